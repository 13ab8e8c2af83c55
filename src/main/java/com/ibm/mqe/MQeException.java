package com.ibm.mqe;

/**
 * The exception thrown by MQe classes. It carries a numeric code that callers test, for example
 * 6 for "not found", 113 for an undefined queue manager or 121 for "no message yet", and a text.
 * Codes are written as literals by the callers.
 */
public class MQeException extends Exception
{
    public static short[] version = { 2, 0, 0, 10 };

    // the code callers test
    protected int    code   = 0;

    // optional insert, such as the name or the original exception that caused this one
    protected String insert = null;

/**
 * MQeException - text only, code 0 (a wrapped failure)
 */
    public MQeException( String text )
    {
        super(text);
    }

/**
 * MQeException - code only
 */
    public MQeException( int code )
    {
        super("Code=" + code);
        this.code = code;
    }

/**
 * MQeException - code and text; a null text gives the code as text
 */
    public MQeException( int code, Object text )
    {
        super(text == null ? "Code=" + code : text.toString());
        this.code = code;
    }

/**
 * MQeException - code, text and an insert that says where or what failed
 */
    public MQeException( int code, String text, String insert )
    {
        super(text);
        this.code = code;
        this.insert = insert;
    }

/**
 * code - the code of this exception
 */
    public int code()
    {
        return code;
    }

/**
 * code - the code to pass to another queue manager; the negative codes some local paths use
 *        are sent as their positive value
 */
    public int code( boolean forRemote )
    {
        return (forRemote && code < 0) ? -code : code;
    }

/**
 * getMessage - the text, followed by the insert when there is one
 */
    public String getMessage()
    {
        String text = super.getMessage();
        if (insert != null)
            text = text + ": " + insert;
        return text;
    }
}
