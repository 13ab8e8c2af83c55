package com.ibm.mqe.administration;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeStoreAndForwardQueue;

import java.util.Vector;

/**
 * Administers a store-and-forward queue and the list of queue managers it
 * holds messages for (qqmnl). addQueueManager and removeQueueManager act on
 * that list: with no other action they add to or remove from it.
 */
public class MQeStoreAndForwardQueueAdminMsg extends MQeRemoteQueueAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public static final String Queue_QMgrNameList = "qqmnl";

    public MQeStoreAndForwardQueueAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeStoreAndForwardQueue";
    }

    public MQeStoreAndForwardQueueAdminMsg(String qmName, String queueName) throws Exception
    {
        this();
        setName(qmName, queueName);
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putAsciiArray(Queue_QMgrNameList, new String[0]);
        return fields;
    }

    /**
     * A create that names queue managers for a queue that exists already adds
     * them to its list (which is how a satellite is added to its hub's queue).
     */
    protected void performCreate() throws Exception
    {
        if (getInputFields().contains(Queue_QMgrNameList)
            && getRegistry().readFields(getRegistryType(), getRegistryKey()) != null) {
            manageResource = getResource();
            performAlias(true);
            return;
        }
        super.performCreate();
        if (getInputFields().contains(Queue_QMgrNameList))
            change(Queue_QMgrNameList, getInputFields());
    }

    /**
     * The queue managers the queue holds messages for, as the queue lists them.
     */
    protected MQeFields current() throws Exception
    {
        MQeFields current = super.current();
        if (manageResource instanceof MQeStoreAndForwardQueue)
            current.putAsciiArray(Queue_QMgrNameList, ((MQeStoreAndForwardQueue) manageResource).listQueueManagers());
        return current;
    }

    /**
     * A new list of queue managers replaces the queue's list.
     */
    protected void change(String field, MQeFields from) throws Exception
    {
        if (field.equals(Queue_QMgrNameList) && manageResource instanceof MQeStoreAndForwardQueue) {
            ((MQeStoreAndForwardQueue) manageResource).removeAllQueueManagers();
            ((MQeStoreAndForwardQueue) manageResource).addQueueManagers(from.getAsciiArray(field));
        } else
            super.change(field, from);
    }

    protected String getAliasField()
    {
        return Queue_QMgrNameList;
    }

    public void addQueueManager(String qmName) throws Exception
    {
        if (getAction() == Action_Unknown)
            setAction(Action_AddAlias);
        Vector names = new Vector();
        if (getInputFields().contains(Queue_QMgrNameList)) {
            String[] existing = getInputFields().getAsciiArray(Queue_QMgrNameList);
            for (int i = 0; i < existing.length; i++)
                names.addElement(existing[i]);
        }
        names.addElement(qmName);
        String[] result = new String[names.size()];
        names.copyInto(result);
        getInputFields().putAsciiArray(Queue_QMgrNameList, result);
    }

    public void removeQueueManager(String qmName) throws Exception
    {
        if (getAction() == Action_Unknown)
            setAction(Action_RemoveAlias);
        addQueueManager(qmName);
    }
}
