package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;

import javax.jms.JMSException;

/**
 * Helpers of the JMS classes: message ids, hex text, and the names the selector and the
 * destinations accept.
 */
public class MQeJMSUtilityMethods
{
    public static short[] version = { 2, 0, 0, 10 };

/**
 * generateMessageID - the 24 byte message id of the message whose unique id is the origin queue
 * manager name and time: the name (at most 16 characters, padded with zeros), then the time
 */
    public static byte[] generateMessageID( String queueManagerName, long time )
    {
        byte[] id = new byte[24];
        byte[] name = MQe.asciiToByte(queueManagerName);
        System.arraycopy(name, 0, id, 0, Math.min(16, name.length));
        System.arraycopy(MQe.longToByte(time), 0, id, 16, 8);
        return id;
    }

/**
 * binToHex - appends two upper case hex digits for each of length bytes from offset
 */
    public static void binToHex( byte[] data, int offset, int length, StringBuffer out )
    {
        out.append(MQe.byteToHex(data, offset, length));
    }

/**
 * isJavaIdentifierStart - whether a selector identifier may start with the character: a-z, A-Z,
 * _ or $
 */
    public static boolean isJavaIdentifierStart( char c )
    {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == '$';
    }

/**
 * isJavaIdentifierPart - whether the character may stand in a selector identifier: a start
 * character or 0-9
 */
    public static boolean isJavaIdentifierPart( char c )
    {
        return isJavaIdentifierStart(c) || (c >= '0' && c <= '9');
    }

/**
 * isValidMQeName - whether the name is a queue or queue manager name MQe accepts: letters,
 * digits, '_', '%' and '.', not starting or ending with '.'; null is valid: it stands for the
 * local queue manager
 */
    public static boolean isValidMQeName( String name )
    {
        if (name == null)
            return true;
        if (name.length() == 0 || name.startsWith(".") || name.endsWith("."))
            return false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '$' || !isJavaIdentifierPart(c) && c != '%' && c != '.')
                return false;
        }
        return true;
    }

/**
 * failed - the exception to throw for a failure: the cause itself when it is a JMSException,
 * else a JMSException with the text, linked to the cause
 */
    static JMSException failed( String text, Exception cause )
    {
        if (cause instanceof JMSException)
            return (JMSException)cause;
        JMSException exception = new JMSException(text);
        exception.setLinkedException(cause);
        return exception;
    }
}
