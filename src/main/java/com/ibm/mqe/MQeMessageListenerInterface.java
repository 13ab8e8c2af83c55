package com.ibm.mqe;

/**
 * Implemented by applications that want to hear of messages arriving on a
 * queue. Register with MQeQueueManager.addMessageListener.
 */
public interface MQeMessageListenerInterface
{
    /**
     * Called after a message matching the listener's filter is made
     * available on the queue.
     */
    public void messageArrived(MQeMessageEvent event) throws Exception;
}
