package com.ibm.mqe;

/**
 * A message: fields with a unique identity. The identity (getMsgUIDFields) is the name of the
 * queue manager the message came from, field "\u00b2", and its time, field "\u00b4" in
 * milliseconds since 1970, unique within the JVM that made the message. A new message has its
 * time; the queue manager puts the origin when the message is first put.
 * Reserved field names (as the XML converter lists them): "\u00b2" origin queue manager,
 * "\u00b4" time, "\u00b1" message id, "\u00b0" correlation id, "\u00b8" lock id, "\u00b3"
 * priority, "\u00b5"/"\u00b6" reply-to queue and queue manager, "\u00b9" resend, "\u00b7"
 * style, "\u00ba" expiry time, "\u00bb" wrapped message, "\u00bc" JMS version.
 */
public class MQeMsgObject extends MQeFields
{
    public static short[] version = { 2, 0, 0, 10 };

    // name of the queue manager the message came from
    protected final static String Msg_OriginQMgr = "\u00b2";

    // time the message was made (or its identity reset)
    protected final static String Msg_Time = "\u00b4";

    // a whole message encoded by an attribute
    protected final static String Msg_Wrapped = "\u00bb";

/**
 * MQeMsgObject - a new message with a new time
 */
    public MQeMsgObject() throws Exception
    {
        super();
        putLong(Msg_Time, uniqueValue());
    }

/**
 * MQeMsgObject - a message restored from a dump
 */
    public MQeMsgObject( byte[] data ) throws Exception
    {
        super(data);
    }

/**
 * MQeMsgObject - a copy of a message, with the same identity; later changes to either do not
 * show in the other
 */
    public MQeMsgObject( MQeMsgObject message ) throws Exception
    {
        super();
        copy(message, true);
    }

/**
 * getMsgUIDFields - the fields that identify this message: origin queue manager (when set) and
 * time; used to select the message in confirm, delete and get calls
 */
    public MQeFields getMsgUIDFields() throws Exception
    {
        MQeFields uid = new MQeFields();
        if (contains(Msg_OriginQMgr))
            uid.copy(this, true, Msg_OriginQMgr);
        if (contains(Msg_Time))
            uid.copy(this, true, Msg_Time);
        return uid;
    }

/**
 * resetMsgUIDFields - give this message a new identity: no origin yet and a new time
 */
    public void resetMsgUIDFields() throws Exception
    {
        delete(Msg_OriginQMgr);
        putLong(Msg_Time, uniqueValue());
    }

/**
 * getOriginQMgr - the queue manager the message came from, or null before it is put
 */
    public String getOriginQMgr()
    {
        try {
            return contains(Msg_OriginQMgr) ? getAscii(Msg_OriginQMgr) : null;
        } catch (MQeException e) {
            return null;
        }
    }

/**
 * putOriginQMgr - set the queue manager the message came from
 */
    public void putOriginQMgr( String name ) throws Exception
    {
        putAscii(Msg_OriginQMgr, name);
    }

/**
 * getTimeStamp - the time of the message's identity, 0 if it has none
 */
    public long getTimeStamp()
    {
        try {
            return contains(Msg_Time) ? getLong(Msg_Time) : 0;
        } catch (MQeException e) {
            return 0;
        }
    }

/**
 * unwrapMsgObject - the message held wrapped in field "\u00bb" (the dump of the whole message,
 * encoded by attribute), decoded with attribute; this message itself when it holds none
 */
    public MQeMsgObject unwrapMsgObject( MQeAttribute attribute ) throws Exception
    {
        if (!contains(Msg_Wrapped))
            return this;
        byte[] data = getArrayOfByte(Msg_Wrapped);
        if (attribute != null)
            data = attribute.decodeData(null, data, 0, data.length);
        MQeMsgObject message = (MQeMsgObject)reMake(data, null);
        message.setAttribute(attribute);
        return message;
    }
}
