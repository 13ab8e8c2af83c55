package com.ibm.mqe.mqemqmessage;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

import java.util.GregorianCalendar;

/**
 * A message that carries the message descriptor of the larger queuing server besides its data,
 * so a message crosses the bridge and comes back with the same descriptor. Values held in an MQe
 * message field of their own use that field: priority "\u00b3", message id "\u00b1", correlation
 * id "\u00b0", reply-to queue "\u00b5" and queue manager "\u00b6", expiry "\u00ba" (relative, in
 * milliseconds). A value never set reads as the descriptor's default; the put date and time
 * default to the message's time.
 */
public class MQeMQMsgObject extends MQeMsgObject
{
    public static short[] version = { 2, 0, 0, 10 };

    protected final static String Msg_Data = "MQData";

    public MQeMQMsgObject() throws Exception
    {
        super();
    }

/**
 * mqeRelativetExpiryToMQ - a relative expiry in milliseconds as tenths of a second (at least 1;
 * 0, never expires, as -1, unlimited)
 */
    public static int mqeRelativetExpiryToMQ( int milliseconds )
    {
        return milliseconds == 0 ? -1 : Math.max(1, (milliseconds + 99) / 100);
    }

/**
 * mqeAbsolutetExpiryToMQ - an expiry time (milliseconds since 1970) as the tenths of a second
 * left until then (at least 1)
 */
    public static int mqeAbsolutetExpiryToMQ( long expiryTime )
    {
        return (int) Math.max(1L, (expiryTime - System.currentTimeMillis() + 99) / 100);
    }

    public byte[] getData() throws Exception
    {
        return contains(Msg_Data) ? getArrayOfByte(Msg_Data) : null;
    }

    public void setData( byte[] data ) throws Exception
    {
        putArrayOfByte(Msg_Data, data);
    }

    public int getPriority() throws Exception
    {
        return contains("\u00b3") ? getByte("\u00b3") : -1;
    }

    public void setPriority( int priority ) throws Exception
    {
        if (priority < 0)
            delete("\u00b3");
        else
            putByte("\u00b3", (byte) priority);
    }

    public byte[] getMessageId() throws Exception
    {
        return bytes("\u00b1", 24);
    }

    public void setMessageId( byte[] id ) throws Exception
    {
        putArrayOfByte("\u00b1", id);
    }

    public byte[] getCorrelationId() throws Exception
    {
        return bytes("\u00b0", 24);
    }

    public void setCorrelationId( byte[] id ) throws Exception
    {
        putArrayOfByte("\u00b0", id);
    }

    public String getReplyToQueueName() throws Exception
    {
        return ascii("\u00b5", "");
    }

    public void setReplyToQueueName( String name ) throws Exception
    {
        putAscii("\u00b5", name);
    }

    public String getReplyToQueueManagerName() throws Exception
    {
        return ascii("\u00b6", "");
    }

    public void setReplyToQueueManagerName( String name ) throws Exception
    {
        putAscii("\u00b6", name);
    }

/**
 * getExpiry - tenths of a second, -1 when the message does not expire
 */
    public int getExpiry() throws Exception
    {
        if (!contains("\u00ba"))
            return -1;
        if (dataType("\u00ba") == '\u00c7')
            return mqeAbsolutetExpiryToMQ(getLong("\u00ba"));
        return mqeRelativetExpiryToMQ(getInt("\u00ba"));
    }

    public void setExpiry( int tenths ) throws Exception
    {
        if (tenths < 0)
            delete("\u00ba");
        else
            putMQExpiry(this, tenths);
    }

/**
 * putMQExpiry - stores an MQ expiry (tenths of a second) as the fields' expiry: relative
 * milliseconds, or an expiry time (milliseconds since 1970) when that is too large for an int
 */
    public static void putMQExpiry( MQeFields fields, int tenths ) throws Exception
    {
        if (tenths > Integer.MAX_VALUE / 100)
            fields.putLong("\u00ba", System.currentTimeMillis() + tenths * 100L);
        else
            fields.putInt("\u00ba", tenths * 100);
    }

    public GregorianCalendar getPutDateTime() throws Exception
    {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(contains("MQPutDateTime") ? getLong("MQPutDateTime") : getTimeStamp());
        return calendar;
    }

    public void setPutDateTime( GregorianCalendar dateTime ) throws Exception
    {
        if (dateTime == null)
            delete("MQPutDateTime");
        else
            putLong("MQPutDateTime", dateTime.getTimeInMillis());
    }

    public int getReport() throws Exception { return integer("MQReport", 0); }
    public void setReport( int value ) throws Exception { putInt("MQReport", value); }

    public int getMessageType() throws Exception { return integer("MQMsgType", 8); }
    public void setMessageType( int value ) throws Exception { putInt("MQMsgType", value); }

    public int getFeedback() throws Exception { return integer("MQFeedback", 0); }
    public void setFeedback( int value ) throws Exception { putInt("MQFeedback", value); }

    public int getEncoding() throws Exception { return integer("MQEncoding", 273); }
    public void setEncoding( int value ) throws Exception { putInt("MQEncoding", value); }

    public int getCharacterSet() throws Exception { return integer("MQCharacterSet", 819); }
    public void setCharacterSet( int value ) throws Exception { putInt("MQCharacterSet", value); }

    public String getFormat() throws Exception { return ascii("MQFormat", "        "); }
    public void setFormat( String value ) throws Exception { putAscii("MQFormat", value); }

    public int getPersistence() throws Exception { return integer("MQPersistence", 2); }
    public void setPersistence( int value ) throws Exception { putInt("MQPersistence", value); }

    public int getBackoutCount() throws Exception { return integer("MQBackoutCount", 0); }
    public void setBackoutCount( int value ) throws Exception { putInt("MQBackoutCount", value); }

    public String getUserId() throws Exception { return ascii("MQUserId", ""); }
    public void setUserId( String value ) throws Exception { putAscii("MQUserId", value); }

    public byte[] getAccountingToken() throws Exception { return bytes("MQAccountingToken", 32); }
    public void setAccountingToken( byte[] value ) throws Exception { putArrayOfByte("MQAccountingToken", value); }

    public String getApplicationIdData() throws Exception { return ascii("MQApplIdData", ""); }
    public void setApplicationIdData( String value ) throws Exception { putAscii("MQApplIdData", value); }

    public int getPutApplicationType() throws Exception { return integer("MQPutApplType", 0); }
    public void setPutApplicationType( int value ) throws Exception { putInt("MQPutApplType", value); }

    public String getPutApplicationName() throws Exception { return ascii("MQPutApplName", ""); }
    public void setPutApplicationName( String value ) throws Exception { putAscii("MQPutApplName", value); }

    public String getApplicationOriginData() throws Exception { return ascii("MQApplOriginData", ""); }
    public void setApplicationOriginData( String value ) throws Exception { putAscii("MQApplOriginData", value); }

    public byte[] getGroupId() throws Exception { return bytes("MQGroupId", 24); }
    public void setGroupId( byte[] value ) throws Exception { putArrayOfByte("MQGroupId", value); }

    public int getMessageSequenceNumber() throws Exception { return integer("MQMsgSeqNumber", 1); }
    public void setMessageSequenceNumber( int value ) throws Exception { putInt("MQMsgSeqNumber", value); }

    public int getOffset() throws Exception { return integer("MQOffset", 0); }
    public void setOffset( int value ) throws Exception { putInt("MQOffset", value); }

    public int getMessageFlags() throws Exception { return integer("MQMsgFlags", 0); }
    public void setMessageFlags( int value ) throws Exception { putInt("MQMsgFlags", value); }

    public int getOriginalLength() throws Exception { return integer("MQOriginalLength", -1); }
    public void setOriginalLength( int value ) throws Exception { putInt("MQOriginalLength", value); }

    private int integer( String name, int unset ) throws Exception
    {
        return contains(name) ? getInt(name) : unset;
    }

    private String ascii( String name, String unset ) throws Exception
    {
        return contains(name) ? getAscii(name) : unset;
    }

    private byte[] bytes( String name, int unsetLength ) throws Exception
    {
        return contains(name) ? getArrayOfByte(name) : new byte[unsetLength];
    }
}
