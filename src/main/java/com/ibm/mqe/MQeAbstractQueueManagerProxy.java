package com.ibm.mqe;

import com.ibm.mqe.registry.MQeRegistry;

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

    /**
     * Adds a queue that carries messages to this queue manager; the proxy of a
     * remote queue manager opens it when its rule asks.
     */
    void registerOutputQueue(MQeQueue queue) throws Exception
    {
        attachQueue(queue);
    }

    // The short names MQeAdministrator calls.

    final void a(MQeQueue queue, boolean bindChannel) throws Exception
    {
        openQueue(queue, bindChannel);
    }

    final MQeQueue c(String queueName)
    {
        return findQueue(queueName);
    }

    final void d(MQeQueue queue)
    {
        attachQueue(queue);
    }

    /**
     * The store-and-forward queue among this queue manager's queues; null when
     * there is none.
     */
    final MQeQueue d(String qmName)
    {
        for (Enumeration e = getQueues(); e.hasMoreElements();) {
            MQeQueue queue = (MQeQueue) e.nextElement();
            if (queue instanceof MQeStoreAndForwardQueue)
                return queue;
        }
        return null;
    }

    final void f(MQeQueue queue)
    {
        markQueueUsed(queue);
    }

    final boolean h()
    {
        return !isRemoteQueueManager();
    }

    final boolean i()
    {
        return isRemoteQueueManager();
    }

    /**
     * Releases a use of the queue.
     */
    final void h(MQeQueue queue)
    {
        if (queue.getUseCount() > 0)
            queue.updateUseCount(false);
    }

    /**
     * Whether the queue is free of uses, so that it may be removed.
     */
    final boolean i(MQeQueue queue)
    {
        return queue.getUseCount() <= 0;
    }

    final void j(MQeQueue queue)
    {
        detachQueue(queue);
    }

    /**
     * The home-server queue among this queue manager's queues; null when there
     * is none.
     */
    final MQeQueue k()
    {
        Vector queues = new Vector();
        collectQueues(queues);
        for (int n = 0; n < queues.size(); n++) {
            if (queues.elementAt(n) instanceof MQeHomeServerQueue)
                return (MQeQueue) queues.elementAt(n);
        }
        return null;
    }

    final void m(MQeQueue queue) throws Exception
    {
        registerOutputQueue(queue);
    }

    final void addQueue(MQeHomeServerQueue queue, Vector results)
    {
        results.addElement(queue);
    }

    /**
     * Opens the queue of that name, if it is known.
     */
    final void activateQueueByName(String queueName) throws Exception
    {
        MQeQueue queue = findQueue(queueName);
        if (queue != null)
            activateQueue(queue);
    }

    void activateQueue(MQeQueue queue) throws Exception
    {
        synchronized (queue) {
            if (queue.state() == 0)
                openQueue(queue, true);
        }
    }

    /**
     * The number of messages waiting on the queues of this queue manager for
     * transmission to it, counted without connecting.
     */
    int countPendingMessages()
    {
        return 0;
    }

    /**
     * The number of messages waiting for transmission; queues that hold some
     * are connected on the way.
     */
    int getTotalMessageCount()
    {
        return 0;
    }

    /**
     * Transmits the messages waiting on the asynchronous remote and home-server
     * queues of this queue manager; a queue that cannot transmit now keeps them
     * for the next time.
     */
    final void transmit()
    {
        if (!isRemoteQueueManager())
            return;
        getTotalMessageCount();
        Vector queues = new Vector();
        collectQueues(queues);
        for (int i = 0; i < queues.size(); i++) {
            MQeRemoteQueue queue = (MQeRemoteQueue) queues.elementAt(i);
            try {
                if (queue.state() != 0)
                    queue.transmit();
            } catch (Exception e) {
                trace(5, e);
            }
        }
    }

    /**
     * The queue manager whose channel the queue is reached through.
     */
    final String getDestinationName(MQeQueue queue)
    {
        return queueManagerName;
    }

    final MQeKey getKey()
    {
        return queueManager.getKey();
    }

    final MQeQueueManagerRule getQueueManagerRule()
    {
        return queueManager.getRules();
    }

    final MQeRegistry getRegistry()
    {
        return queueManager.getRegistry();
    }

    /**
     * Notes that a queue made or released on demand was used; nothing is kept
     * for it here.
     */
    final void markQueueUsed(MQeQueue queue)
    {
    }

    /**
     * Notes that the queue of that name holds no more messages; nothing is kept
     * for it here.
     */
    final void queueEmptied(String queueName)
    {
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
