package com.ibm.mqe;

/**
 * What a queue manager knows of any queue it holds, local or remote: the
 * queue's name and the name of the queue manager that owns it. Queue manager
 * rules see queues as proxies.
 */
public class MQeQueueProxy extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    protected String qName    = null;
    protected String qMgrName = null;

    public String getQueueName()
    {
        return qName;
    }

    public String getQueueManagerName()
    {
        return qMgrName;
    }

    public void setQueueName(String name)
    {
        qName = name;
    }

    public void setQueueManagerName(String name)
    {
        qMgrName = name;
    }
}
