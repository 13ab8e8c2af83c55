/*
 * Stands in for the base of queue and queue manager objects of the larger queuing server's Java
 * client (com.ibm.mq): an object open on a connection to MQServer whose integer attributes can be
 * inquired (the queue manager itself is handle 0).
 */
package com.ibm.mq;

import java.io.DataInputStream;
import java.io.IOException;

public class MQManagedObject
{
    MQQueueManager connection;

    int handle;

    public void inquire(int[] selectors, int[] intAttrs, byte[] charAttrs) throws MQException
    {
        DataInputStream in = connection.call(MQServer.INQUIRE, handle, selectors);
        try
        {
            in.readInt();   // the count, as many as asked
            for (int i = 0; i < selectors.length; i++)
                intAttrs[i] = in.readInt();
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, this);
        }
    }
}
