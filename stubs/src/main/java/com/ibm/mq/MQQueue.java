/*
 * Stands in for a queue of the larger queuing server's Java client (com.ibm.mq): a queue open on
 * MQServer through an MQQueueManager connection, to put, get and browse messages.
 */
package com.ibm.mq;

import java.io.DataInputStream;
import java.io.IOException;

public class MQQueue extends MQManagedObject
{
    private static final int MQIA_INHIBIT_GET = 10;

    private static final int MQIA_INHIBIT_PUT = 9;

    MQQueue(MQQueueManager connection, int handle)
    {
        this.connection = connection;
        this.handle = handle;
    }

    /** Reads a message into the given one, matching its message and correlation ids as asked. */
    public void get(MQMessage message, MQGetMessageOptions options) throws MQException
    {
        DataInputStream in = connection.call(MQServer.GET, handle, options.options, options.matchOptions,
            options.waitInterval, message.messageId, message.correlationId);
        try
        {
            message.readFrom(in);
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, this);
        }
    }

    /** Puts the message; its descriptor comes back as the server completed it (message id, context). */
    public void put(MQMessage message, MQPutMessageOptions options) throws MQException
    {
        DataInputStream in = connection.call(MQServer.PUT, handle, options.options, message);
        try
        {
            message.readDescriptor(in);
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, this);
        }
    }

    public void close() throws MQException
    {
        connection.call(MQServer.CLOSE, handle);
    }

    public int getInhibitGet() throws MQException
    {
        int[] value = new int[1];
        inquire(new int[] {MQIA_INHIBIT_GET}, value, null);
        return value[0];
    }

    public int getInhibitPut() throws MQException
    {
        int[] value = new int[1];
        inquire(new int[] {MQIA_INHIBIT_PUT}, value, null);
        return value[0];
    }
}
