package com.ibm.mqe.transaction;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

/**
 * Defines and deletes local queues of the queue manager running in this JVM
 * (the default queue manager), as the JMS temporary queues need them. Such a
 * queue lives as long as the queue manager runs: it is not kept in the
 * registry.
 */
public class MQeTransactionManagerUtils
{
    public static short[] version = { 2, 0, 1, 4 };

    /**
     * Adds a local queue of that name, kept in the queue manager's queue store.
     * @exception MQeException 105 when the queue exists, 100 when no queue manager runs
     */
    public static void createLocalQueueDef(String queueName) throws Exception
    {
        MQeQueueManager queueManager = queueManager();
        MQeFields definition = new MQeFields();
        definition.putAscii("qname", queueName);
        definition.putAscii("qqmgrname", queueManager.getName());
        definition.putAscii("qtype", "com.ibm.mqe.MQeQueue");
        queueManager.addQueue(queueManager.restoreQueue(definition));
    }

    /**
     * Removes the local queue of that name.
     * @exception MQeException 107 when it holds messages, 108 when there is no such queue
     */
    public static void deleteLocalQueueDef(String queueName) throws Exception
    {
        MQeQueueManager queueManager = queueManager();
        queueManager.removeQueue(queueManager.getQueue(null, queueName, false));
    }

    private static MQeQueueManager queueManager() throws MQeException
    {
        MQeQueueManager queueManager = MQeQueueManager.getDefaultQueueManager();
        if (queueManager == null)
            throw new MQeException(100, "Queue Manager not active");
        return queueManager;
    }
}
