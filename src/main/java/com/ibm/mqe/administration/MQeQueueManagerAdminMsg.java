/*
 * Lets an admin message inquire on and update the queue manager that owns the admin queue, while
 * create and delete always fail with code 401. characteristics declares each field's type and
 * default, and getResource checks that any name the message carries is this queue manager's.
 * current builds the reply from the queue manager's own dump plus names listed in its registry.
 * current, change and definition cast manageResource to MQeQueueManager, so it must hold the queue
 * manager before they run.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.event.MQeAdminEvent;

/**
 * Administers the queue manager the admin queue belongs to: inquire and
 * update. Characteristics: desc (description), rules (queue manager rule
 * class), chnltimeout, chnlattrrules (channel attribute rule class),
 * queueStore, qmals (alias names of the queue manager itself), and, read
 * only, queues (each queue's qname, qqmgrname and qtype), conns (connection
 * names), commsls (listener names) and bridge_capable (whether the queue
 * manager runs bridges).
 */
public class MQeQueueManagerAdminMsg extends MQeDefinitionAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeQueueManagerAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeQueueManager";
    }

    public MQeQueueManagerAdminMsg(String qmName) throws Exception
    {
        this();
        setName(qmName);
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        // Each put fixes the field's type and its default: empty text, null class names, a zero
        // timeout, empty arrays and false.
        fields.putUnicode("desc", "");
        fields.putAscii("rules", null);
        fields.putLong("chnltimeout", 0);
        fields.putAscii("chnlattrrules", null);
        fields.putAscii("queueStore", null);
        fields.putFieldsArray("queues", new MQeFields[0]);
        fields.putAsciiArray("conns", new String[0]);
        fields.putAsciiArray("commsls", new String[0]);
        fields.putAsciiArray("qmals", new String[0]);
        fields.putBoolean("bridge_capable", false);
        return fields;
    }

    protected int[][] events()
    {
        // Only an update raises an event, because create and delete throw before anything changes.
        return new int[][] { { Action_Update, MQeAdminEvent.MQE_QUEUEMANAGER_UPDATED } };
    }

    protected String getAliasField()
    {
        // No field is the alias list here, unlike the store-and-forward message, which returns
        // qqmnl; qmals is set like any other field.
        return null;
    }

    protected void performCreate() throws Exception
    {
        throw new MQeException(401, "create not supported");
    }

    protected void performDelete() throws Exception
    {
        throw new MQeException(401, "delete not supported");
    }

    protected String getRegistryType()
    {
        return "QueueManager";
    }

    protected String getRegistryKey()
    {
        // Keyed by the live queue manager's name rather than getName(), so an unnamed message
        // still finds the entry.
        return getAdministeredQueueManager().getName();
    }

    /**
     * @exception MQeException 106 when the message names another queue manager
     */
    protected MQe getResource() throws Exception
    {
        MQeQueueManager queueManager = getAdministeredQueueManager();
        // A null name addresses the local queue manager; a message naming QM2 that reaches QM1
        // fails with 106.
        if (getName() != null && !getName().equals(queueManager.getName()))
            throw new MQeException(106, "Queue Manager " + getName() + " not known");
        return queueManager;
    }

    protected MQeFields current() throws Exception
    {
        MQeQueueManager queueManager = (MQeQueueManager) manageResource;
        MQeFields current = queueManager.dumpToFields(new MQeFields());
        current.putAscii(Admin_Name, queueManager.getName());
        current.putAscii(Admin_Class, queueManager.type());
        // For each registered queue only qname, qqmgrname and qtype are copied, in the order the
        // registry lists them.
        String[] names = getRegistry().list("Queue");
        MQeFields[] queues = new MQeFields[names.length];
        for (int i = 0; i < names.length; i++) {
            MQeFields definition = getRegistry().readFields("Queue", names[i]);
            queues[i] = new MQeFields();
            queues[i].putAscii("qname", definition.getAscii("qname"));
            queues[i].putAscii("qqmgrname", definition.getAscii("qqmgrname"));
            queues[i].putAscii("qtype", definition.getAscii("qtype"));
        }
        current.putFieldsArray("queues", queues);
        // Connections and listeners are reported by registry name only.
        current.putAsciiArray("conns", getRegistry().list("RemoteQMgr"));
        current.putAsciiArray("commsls", getRegistry().list("Listener"));
        current.putBoolean("bridge_capable", queueManager.getBridges() != null);
        return withDefaults(current);
    }

    protected boolean settable(String field)
    {
        // The four fields that current builds cannot be written, on top of whatever the superclass
        // refuses.
        return super.settable(field) && !field.equals("queues") && !field.equals("conns")
               && !field.equals("commsls") && !field.equals("bridge_capable");
    }

    protected void change(String field, MQeFields from) throws Exception
    {
        // A fresh fields holding only the one field, so restoreFromFields is handed that field
        // alone.
        MQeFields fields = new MQeFields();
        copyField(fields, from, field);
        ((MQeQueueManager) manageResource).restoreFromFields(fields);
    }

    /**
     * The queue manager's fields, with the registryVersion its entry was written with.
     */
    protected MQeFields definition() throws Exception
    {
        MQeFields definition = ((MQeQueueManager) manageResource).dumpToFields(new MQeFields());
        // Calls the superclass load directly, because this class's override would also restore the
        // queue manager from the entry.
        MQeFields entry = (MQeFields) super.performRegistryLoad();
        if (entry.contains("registryVersion"))
            definition.copy(entry, true, "registryVersion");
        return definition;
    }

    /**
     * After a failed update the queue manager takes its registry definition back.
     */
    protected MQe performRegistryLoad() throws Exception
    {
        // Restores the running queue manager in place from the stored entry and returns that same
        // object.
        getAdministeredQueueManager().restoreFromFields((MQeFields) super.performRegistryLoad());
        return getAdministeredQueueManager();
    }
}
