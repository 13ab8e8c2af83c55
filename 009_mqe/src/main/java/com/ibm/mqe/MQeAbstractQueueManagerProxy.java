package com.ibm.mqe;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * What a queue manager holds for each queue manager it knows, itself included:
 * the queues it reaches on that queue manager, by name.
 */
abstract class MQeAbstractQueueManagerProxy extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    protected MQeQueueManager queueManager;
    protected String          queueManagerName;
    protected String          nameSeparator;
    private   Hashtable       queues = new Hashtable();

    MQeAbstractQueueManagerProxy(MQeQueueManager manager, String name)
    {
        queueManager = manager;
        queueManagerName = name;
        nameSeparator = manager.getSeparator();
    }

    /**
     * The queue of that name, opened for use.
     * @exception MQeException 108 when there is no such queue
     */
    abstract MQeQueue getOrCreateQueue(String queueName, boolean transmit) throws Exception;

    protected boolean isRemoteQueueManager()
    {
        return false;
    }

    protected void attachQueue(MQeQueue queue)
    {
        queues.put(getQueueName(queue), queue);
    }

    protected void detachQueue(MQeQueue queue)
    {
        queues.remove(getQueueName(queue));
    }

    MQeQueue findQueue(String queueName)
    {
        return (MQeQueue) queues.get(queueName);
    }

    Enumeration getQueues()
    {
        return queues.elements();
    }

    void collectQueues(Vector results)
    {
        for (Enumeration e = getQueues(); e.hasMoreElements();)
            results.addElement(e.nextElement());
    }

    String getQueueName(MQeQueue queue)
    {
        return queue.getQueueName();
    }

    protected void openQueue(MQeQueue queue, boolean bindChannel) throws Exception
    {
        queue.activateQueue(queueManager.getKey(), !isRemoteQueueManager());
    }

    void closeQueue(MQeQueue queue) throws Exception
    {
        queue.close();
    }

    /**
     * Closes every queue; a queue that fails to close does not stop the others.
     */
    protected void closeAll() throws Exception
    {
        for (Enumeration e = getQueues(); e.hasMoreElements();) {
            try {
                closeQueue((MQeQueue) e.nextElement());
            } catch (Exception exc) {
                MQeTrace.trace(this, (short) -19717, 0x8001L, exc);
            }
        }
    }
}
