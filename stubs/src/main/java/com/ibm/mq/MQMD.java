/*
 * Stands in for the message descriptor of the larger queuing server's Java client (com.ibm.mq):
 * the fields the bridge reads and sets, and how they travel to and from MQServer.
 */
package com.ibm.mq;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class MQMD
{
    public int report = 0;
    public int messageType = 8;                 // datagram
    public int expiry = -1;                     // tenths of a second, -1 unlimited
    public int feedback = 0;
    public int encoding = 273;                  // integers reversed (little endian)
    public int characterSet = 819;
    public String format = "        ";
    public int priority = -1;                   // as the queue's default
    public int persistence = 2;                 // as the queue's default
    public byte[] messageId = new byte[24];
    public byte[] correlationId = new byte[MQC.MQ_CORREL_ID_LENGTH];
    public int backoutCount = 0;
    public String replyToQueueName = "";
    public String replyToQueueManagerName = "";
    public String userId = "";
    public byte[] accountingToken = new byte[32];
    public String applicationIdData = "";
    public int putApplicationType = 0;
    public String putApplicationName = "";
    public GregorianCalendar putDateTime = null;
    public String applicationOriginData = "";
    public byte[] groupId = new byte[24];
    public int messageSequenceNumber = 1;
    public int offset = 0;
    public int messageFlags = 0;
    public int originalLength = -1;

    /**
     * Writes a layout only readDescriptor reads back: fourteen ints, seven modified UTF-8 strings
     * (null sent as empty), four length-prefixed byte arrays, then the put time in milliseconds,
     * with Long.MIN_VALUE meaning none. The real client carries the descriptor as the fixed-width
     * MQMD structure instead.
     */
    void writeDescriptor(DataOutput out) throws IOException
    {
        int[] ints = {report, messageType, expiry, feedback, encoding, characterSet, priority,
            persistence, backoutCount, putApplicationType, messageSequenceNumber, offset,
            messageFlags, originalLength};
        for (int i = 0; i < ints.length; i++)
            out.writeInt(ints[i]);
        String[] strings = {format, replyToQueueName, replyToQueueManagerName, userId,
            applicationIdData, putApplicationName, applicationOriginData};
        for (int i = 0; i < strings.length; i++)
            out.writeUTF(strings[i] == null ? "" : strings[i]);
        byte[][] ids = {messageId, correlationId, accountingToken, groupId};
        for (int i = 0; i < ids.length; i++)
        {
            byte[] id = ids[i] == null ? new byte[0] : ids[i];
            out.writeInt(id.length);
            out.write(id);
        }
        out.writeLong(putDateTime == null ? Long.MIN_VALUE : putDateTime.getTimeInMillis());
    }

    void readDescriptor(DataInput in) throws IOException
    {
        report = in.readInt();
        messageType = in.readInt();
        expiry = in.readInt();
        feedback = in.readInt();
        encoding = in.readInt();
        characterSet = in.readInt();
        priority = in.readInt();
        persistence = in.readInt();
        backoutCount = in.readInt();
        putApplicationType = in.readInt();
        messageSequenceNumber = in.readInt();
        offset = in.readInt();
        messageFlags = in.readInt();
        originalLength = in.readInt();
        format = in.readUTF();
        replyToQueueName = in.readUTF();
        replyToQueueManagerName = in.readUTF();
        userId = in.readUTF();
        applicationIdData = in.readUTF();
        putApplicationName = in.readUTF();
        applicationOriginData = in.readUTF();
        messageId = readId(in);
        correlationId = readId(in);
        accountingToken = readId(in);
        groupId = readId(in);
        long time = in.readLong();
        putDateTime = null;
        if (time != Long.MIN_VALUE)
        {
            putDateTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
            putDateTime.setTimeInMillis(time);
        }
    }

    private static byte[] readId(DataInput in) throws IOException
    {
        byte[] id = new byte[in.readInt()];
        in.readFully(id);
        return id;
    }
}
