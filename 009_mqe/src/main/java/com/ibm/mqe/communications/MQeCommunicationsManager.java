package com.ibm.mqe.communications;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeQueueManager;

/**
 * The communications side of a queue manager: its listeners and connection
 * definitions. Each active queue manager has one.
 */
public class MQeCommunicationsManager extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    protected MQeQueueManager queueManager;

    public MQeCommunicationsManager(MQeQueueManager queueManager)
    {
        this.queueManager = queueManager;
    }

    public String getQueueManagerName()
    {
        return queueManager.getName();
    }

    public void close()
    {
    }
}
