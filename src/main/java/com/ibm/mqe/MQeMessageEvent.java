package com.ibm.mqe;

/**
 * The event handed to a message listener: the queue a message arrived on and
 * the fields that select that message (its unique id and message/correlation ids).
 */
public class MQeMessageEvent
{
    public static short[] version = { 2, 0, 0, 10 };

    private String    queueManagerName;
    private String    queueName;
    private MQeFields msgFields;

    public MQeMessageEvent(String queueManagerName, String queueName, MQeFields msgFields)
    {
        this.queueManagerName = queueManagerName;
        this.queueName = queueName;
        this.msgFields = msgFields;
    }

    public String getQueueManagerName()
    {
        return queueManagerName;
    }

    public String getQueueName()
    {
        return queueName;
    }

    /**
     * The fields are a selector: passed as the filter of getMessage they
     * pick exactly the message that raised the event.
     */
    public MQeFields getMsgFields()
    {
        return msgFields;
    }
}
