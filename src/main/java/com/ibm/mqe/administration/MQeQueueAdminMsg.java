package com.ibm.mqe.administration;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueue;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.event.MQeAdminEvent;

/**
 * Administers a queue: create, delete, inquire, update and its alias names.
 * The characteristics are those of MQeQueue, plus qqmn (the queue manager
 * owning the queue) and qcs (the number of messages held). The queue is kept
 * in the registry under "queue manager" + separator + "queue". A queue this
 * queue manager does not run itself (one of another queue manager, or of a
 * class not present here) is administered as its registry definition only.
 */
public class MQeQueueAdminMsg extends MQeDefinitionAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public static final String Queue_QMgrName    = "qqmn";
    public static final String Queue_CurrentSize = "qcs";
    public static final String Queue_Aliases     = "qanl";

    public MQeQueueAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeQueue";
    }

    public MQeQueueAdminMsg(String qmName, String queueName) throws Exception
    {
        this();
        setName(qmName, queueName);
    }

    public void setName(String qmName, String queueName) throws Exception
    {
        setName(queueName);
        getInputFields().putAscii(Queue_QMgrName, qmName);
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putAscii(Queue_QMgrName, null);
        fields.putUnicode("qd", "");
        fields.putInt("qms", 0);
        fields.putInt("qmqs", 0);
        fields.putLong("qe", 0);
        fields.putByte("qp", (byte) 0);
        fields.putByte("qtr", (byte) 0);
        fields.putLong("qcd", 0);
        fields.putAsciiArray(Queue_Aliases, new String[0]);
        fields.putInt(Queue_CurrentSize, 0);
        String[] names = { "qfd", "qr", "qcr", "qau", "qco", "qar" };
        for (int i = 0; i < names.length; i++)
            fields.putAscii(names[i], null);
        return fields;
    }

    protected int[][] events()
    {
        return new int[][] { { Action_Create, MQeAdminEvent.MQE_QUEUE_ADDED },
                             { Action_Delete, MQeAdminEvent.MQE_QUEUE_REMOVED },
                             { Action_AddAlias, MQeAdminEvent.MQE_QUEUE_ALIAS_ADDED },
                             { Action_RemoveAlias, MQeAdminEvent.MQE_QUEUE_ALIAS_REMOVED },
                             { Action_Update, MQeAdminEvent.MQE_QUEUE_UPDATED } };
    }

    protected String getAliasField()
    {
        return Queue_Aliases;
    }

    /**
     * The queue manager owning the queue: the one the message names, else the
     * administered one.
     */
    protected String getQueueManagerName() throws Exception
    {
        if (getInputFields().contains(Queue_QMgrName))
            return getInputFields().getAscii(Queue_QMgrName);
        return getAdministeredQueueManager().getName();
    }

    protected String getRegistryType()
    {
        return "Queue";
    }

    protected String getRegistryKey()
    {
        try {
            return getQueueManagerName() + getSeparator() + getName();
        } catch (Exception e) {
            return getName();
        }
    }

    /**
     * The running queue, or the definition of a queue that is not run here.
     * @exception MQeException 108 when there is no such queue
     */
    protected MQe getResource() throws Exception
    {
        MQeFields definition = getRegistry().readFields(getRegistryType(), getRegistryKey());
        if (definition == null)
            throw new MQeException(108, "Queue " + getRegistryKey() + " does not exist");
        if (getAdministeredQueueManager().restoreQueue(definition) == null)
            return definition;
        return getAdministeredQueueManager().getQueue(getQueueManagerName(), getName(), false);
    }

    protected void performCreate() throws Exception
    {
        if (!checkName(getQueueManagerName()))
            throw new MQeException(101, "Invalid Queue Manager name");
        super.performCreate();
        MQeFields definition = (MQeFields) manageResource;
        definition.delete(Admin_Name);
        definition.putAscii("qname", getName());
        definition.putAscii("qqmgrname", getQueueManagerName());
        definition.putAscii("qtype", getInputFields().getAscii(Admin_Class));
        definition.putLong("qcd", System.currentTimeMillis());
        MQeQueueManager queueManager = getAdministeredQueueManager();
        MQeQueue queue = queueManager.restoreQueue(definition);
        if (queue == null)
            return;
        // opening the queue proves its queue store
        queue.getNumberOfMessages();
        try {
            queueManager.addQueue(queue);
        } catch (Exception e) {
            queue.close();
            throw e;
        }
        manageResource = queue;
    }

    protected void performDelete() throws Exception
    {
        if (manageResource instanceof MQeQueue)
            getAdministeredQueueManager().removeQueue((MQeQueue) manageResource);
    }

    protected MQeFields current() throws Exception
    {
        MQeFields current;
        if (manageResource instanceof MQeQueue) {
            current = ((MQeQueue) manageResource).dumpToFields(new MQeFields());
            current.putInt(Queue_CurrentSize, ((MQeQueue) manageResource).getNumberOfMessages());
        } else {
            current = super.current();
            current.putInt(Queue_CurrentSize, 0);
        }
        current.putAscii(Admin_Name, current.getAscii("qname"));
        current.putAscii(Queue_QMgrName, current.getAscii("qqmgrname"));
        current.putAscii(Admin_Class, current.getAscii("qtype"));
        return current;
    }

    protected void change(String field, MQeFields from) throws Exception
    {
        if (!(manageResource instanceof MQeQueue)) {
            super.change(field, from);
            return;
        }
        MQeFields fields = new MQeFields();
        copyField(fields, from, field);
        ((MQeQueue) manageResource).restoreFromFields(fields);
    }

    protected boolean settable(String field)
    {
        return super.settable(field) && !field.equals(Queue_QMgrName) && !field.equals(Queue_CurrentSize)
               && !field.equals("qcd");
    }

    protected MQeFields definition() throws Exception
    {
        if (manageResource instanceof MQeQueue)
            return ((MQeQueue) manageResource).dumpToFields(new MQeFields());
        return super.definition();
    }

    protected MQe performRegistryLoad() throws Exception
    {
        MQeFields definition = (MQeFields) super.performRegistryLoad();
        MQeQueue queue = getAdministeredQueueManager().restoreQueue(definition);
        return queue == null ? (MQe) definition : queue;
    }

    /**
     * After a failed update the definition reloaded from the registry is put
     * back into the running queue.
     */
    protected void performRefreshRuntime() throws Exception
    {
        if (!(manageResource instanceof MQeQueue))
            return;
        MQe running = getResource();
        if (running != manageResource)
            ((MQeQueue) running).restoreFromFields(((MQeQueue) manageResource).dumpToFields(new MQeFields()));
    }
}
