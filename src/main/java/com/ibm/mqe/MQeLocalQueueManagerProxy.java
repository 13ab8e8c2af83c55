/*
 * Looks up queues held by this queue manager. findQueue tries the plain name through the
 * superclass and then any queue's alias names, and getOrCreateQueue uses it, fails with code 108
 * when nothing matches, and opens a found queue while its state is 0.
 */
package com.ibm.mqe;

import java.util.Enumeration;

/**
 * The proxy of the queue manager itself: its local queues, found by name or
 * by one of their alias names.
 */
class MQeLocalQueueManagerProxy extends MQeAbstractQueueManagerProxy
{
    public static short[] version = { 2, 0, 0, 10 };

    MQeLocalQueueManagerProxy(MQeQueueManager manager, String name)
    {
        super(manager, name);
    }

    MQeQueue findQueue(String queueName)
    {
        MQeQueue queue = super.findQueue(queueName);
        // The scan stops at the first queue with a matching alias, so when two queues share an
        // alias the earlier one in the enumeration wins.
        for (Enumeration e = getQueues(); queue == null && e.hasMoreElements();) {
            MQeQueue candidate = (MQeQueue) e.nextElement();
            String[] aliases = candidate.getAliases();
            for (int i = 0; i < aliases.length; i++) {
                if (aliases[i].equals(queueName))
                    queue = candidate;
            }
        }
        return queue;
    }

    final MQeQueue getOrCreateQueue(String queueName, boolean transmit) throws Exception
    {
        MQeQueue queue = findQueue(queueName);
        if (queue == null)
            throw new MQeException(108, "Queue " + queueManagerName + nameSeparator + queueName + " does not exist");
        // Locking the queue makes the state check and the open one step, so concurrent callers
        // open it only once.
        synchronized (queue) {
            if (queue.state() == 0)
                openQueue(queue, transmit);
        }
        return queue;
    }
}
