package com.ibm.mqe;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

/**
 * The root of the MQe classes: byte and string conversions, text patterns, class loading with
 * aliases, unique values, and the old style of trace through an MQeTraceInterface handler.
 * Numbers are held in bytes high byte first.
 */
public class MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // debug switches set by the trace windows
    public static boolean debugCall = false;

    public static boolean debugExcept = false;

    public static boolean debugMQeExcept = false;

    // loads classes and objects by alias or name
    public static MQeLoader loader = new MQeLoader();

    // the abbreviated form of a class name in the MQe package starts with this in place of
    // the package prefix, so "com.ibm.mqe.MQeRemoteQueue" is "mqe:MQeRemoteQueue"
    protected final static String AbbreviatedPrefix = "mqe:";

    protected final static String PackagePrefix = "com.ibm.mqe.";

    // file that log() appends to
    protected final static String LogFileName = "MQe.log";

    private static final String HexDigits = "0123456789ABCDEF";

    // handler of the old style trace; null means no trace
    private static MQeTraceInterface traceHandler = null;

    // permissions that aliases and map files are checked against; null allows everything
    private static MQeSecurityInterface permissions = null;

    // last value given by uniqueValue
    private static long lastUnique = 0;

/**
 * MQe - empty constructor
 */
    public MQe()
    {
    }

/**
 * finalize - nothing to release here; subclasses that release something call it as their last step
 */
    protected void finalize()
    {
    }

/**
 * abbreviate - change a class name between its full and its abbreviated form
 * @param mode 0 gives the full name, 1 the abbreviated name; other names are returned as given
 */
    public static String abbreviate( String name, int mode )
    {
        if (name == null)
            return null;
        if (mode == 0 && name.startsWith(AbbreviatedPrefix))
            return PackagePrefix + name.substring(AbbreviatedPrefix.length());
        if (mode == 1 && name.startsWith(PackagePrefix))
            return AbbreviatedPrefix + name.substring(PackagePrefix.length());
        return name;
    }

/**
 * alias - make name stand for className (or another alias) in loadObject and loadClass
 */
    public static void alias( String name, String className ) throws Exception
    {
        if (permissions != null)
            permissions.alias(name, className);
        loader.addAlias(name, className);
    }

/**
 * resolveAlias - the class name that an alias stands for, or the name itself
 */
    public static String resolveAlias( String name ) throws Exception
    {
        return loader.resolveAlias(name);
    }

/**
 * loadObject - a new object of the class that name (an alias or class name) stands for
 */
    public static Object loadObject( String name ) throws Exception
    {
        return loader.loadObject(name);
    }

/**
 * loadClass - the class that name (an alias or class name) stands for
 */
    public static Class loadClass( String name, boolean reserved ) throws Exception
    {
        return loader.loadClass(name, reserved);
    }

/**
 * checkForLinkageError - true when the error is a class linkage failure (a missing or
 * incompatible class) that the caller may treat like a failed operation
 */
    public static boolean checkForLinkageError( Error error )
    {
        return error instanceof LinkageError;
    }

/**
 * permissionObject - set the permissions that later aliases and map files are checked against
 */
    public static void permissionObject( MQeSecurityInterface permission ) throws Exception
    {
        permissions = permission;
    }

/**
 * mapFileNameResolve - resolve a map file descriptor "adapter:path"
 * @param descriptor descriptor[0] is the descriptor text
 * @return { descriptor text, adapter name, adapter class name, path }
 */
    public static Object[] mapFileNameResolve( Object[] descriptor, Object reserved ) throws Exception
    {
        if (descriptor == null || descriptor.length == 0 || descriptor[0] == null)
            return null;
        String text = descriptor[0].toString();
        if (permissions != null)
            permissions.mapFileDescriptor(text, reserved);
        int split = text.indexOf(':');
        String adapter = split < 0 ? "" : text.substring(0, split);
        return new Object[] { text, adapter, abbreviate(resolveAlias(adapter), 0), text.substring(split + 1) };
    }

/**
 * fileSeparator - the separator of the file names of this machine
 */
    public static String fileSeparator()
    {
        return File.separator;
    }

/**
 * uniqueValue - a value that no earlier call in this JVM gave; it is the time in milliseconds
 * unless calls come faster than that
 */
    public static synchronized long uniqueValue()
    {
        lastUnique = Math.max(lastUnique + 1, System.currentTimeMillis());
        return lastUnique;
    }

/**
 * pattern - replace the markers in a text by inserts
 * A marker followed by a digit (#0, #1, ...) takes that insert; a marker followed by anything
 * else takes the next insert in turn. inserts is an array or a single object (insert 0).
 * A marker without an insert stays as it is.
 */
    public static String pattern( String text, char marker, Object inserts )
    {
        if (text == null)
            return null;
        Object[] values;
        if (inserts instanceof Object[])
            values = (Object[])inserts;
        else
            values = new Object[] { inserts };
        StringBuffer result = new StringBuffer();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != marker) {
                result.append(c);
                continue;
            }
            int index = next;
            int end = i + 1;
            if (end < text.length() && Character.isDigit(text.charAt(end))) {
                index = text.charAt(end) - '0';
                end++;
            }
            if (index < values.length) {
                result.append(values[index]);
                next = index + 1;
                i = end - 1;
            } else
                result.append(c);
        }
        return result.toString();
    }

/**
 * type - the abbreviated class name of this object
 */
    public String type()
    {
        return abbreviate(getClass().getName(), 1);
    }

/**
 * dump - the state of this object as bytes; a plain MQe object has no state beyond its type
 */
    public byte[] dump() throws Exception
    {
        return new MQeFields().dumpAs(type());
    }

/**
 * toMQeFieldsRepresentation - this object as fields, as a registry stores it: a copy of the
 * fields tagged with the class in "MQe_Class" so fromMQeFieldsRepresentation can rebuild it
 */
    public MQeFields toMQeFieldsRepresentation() throws Exception
    {
        if (!(this instanceof MQeFields))
            throw new MQeException(2, "Not supported");
        MQeFields result = new MQeFields();
        result.copy((MQeFields)this, true);
        if (getClass() != MQeFields.class)
            result.putAscii(ClassTag, type());
        return result;
    }

    // the field that names the class of an object held as fields (as MQeRegistry tags it)
    protected final static String ClassTag = "MQe_Class";

/**
 * fromMQeFieldsRepresentation - rebuild an object from fields made by toMQeFieldsRepresentation
 * Fields without a class tag are returned as they are.
 */
    public static MQe fromMQeFieldsRepresentation( Object representation ) throws Exception
    {
        if (!(representation instanceof MQeFields) || !((MQeFields)representation).contains(ClassTag))
            return (MQe)representation;
        MQeFields fields = ((MQeFields)representation).deepCopy();
        MQe result = (MQe)loadObject(fields.getAscii(ClassTag));
        fields.delete(ClassTag);
        result.restoreFromMQeFieldsRepresentation(fields);
        return result;
    }

/**
 * restoreFromMQeFieldsRepresentation - take the state held in fields (class tag removed)
 */
    protected void restoreFromMQeFieldsRepresentation( MQeFields fields ) throws Exception
    {
        if (!(this instanceof MQeFields))
            throw new MQeException(2, "Not supported");
        ((MQeFields)this).restore(fields.dump());
    }

/**
 * setTraceHandler - set (or with null remove) the handler of the old style trace
 */
    public static void setTraceHandler( MQeTraceInterface handler )
    {
        traceHandler = handler;
    }

/**
 * getTraceHandler - the handler of the old style trace, or null
 */
    public static MQeTraceInterface getTraceHandler()
    {
        return traceHandler;
    }

/**
 * trace - pass a numbered trace message with its inserts (an object or an array) to the handler
 */
    public void trace( int number, Object inserts )
    {
        MQeTraceInterface handler = traceHandler;
        if (handler != null)
            handler.traceMessage(type(), number, inserts);
    }

/**
 * trace - pass a trace text to the handler; message number 0 means the text is the message
 */
    public void trace( String text )
    {
        MQeTraceInterface handler = traceHandler;
        if (handler != null)
            handler.traceMessage(type(), 0, text);
    }

/**
 * log - append an event to the MQe log file
 * @param type 1 error, 2 warning, 4 security or information, 0 other
 */
    public static synchronized void log( byte type, int number, String text )
    {
        String kind;
        switch (type) {
            case 1 : kind = "E"; break;
            case 2 : kind = "W"; break;
            case 4 : kind = "I"; break;
            default : kind = "-";
        }
        try {
            FileWriter out = new FileWriter(LogFileName, true);
            try {
                out.write(new Date() + " " + kind + " [" + number + "] " + text + System.getProperty("line.separator"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            if (debugExcept)
                e.printStackTrace();
        }
    }

/**
 * asciiToByte - one byte per character (the low byte)
 */
    public static byte[] asciiToByte( String text )
    {
        if (text == null)
            return null;
        byte[] result = new byte[text.length()];
        for (int i = 0; i < result.length; i++)
            result[i] = (byte)text.charAt(i);
        return result;
    }

/**
 * byteToAscii - one character per byte
 */
    public static String byteToAscii( byte[] data )
    {
        if (data == null)
            return null;
        char[] result = new char[data.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (char)(data[i] & 0xff);
        return new String(result);
    }

/**
 * unicodeToByte - two bytes per character
 */
    public static byte[] unicodeToByte( String text )
    {
        if (text == null)
            return null;
        byte[] result = new byte[text.length() * 2];
        for (int i = 0; i < text.length(); i++) {
            result[2 * i] = (byte)(text.charAt(i) >> 8);
            result[2 * i + 1] = (byte)text.charAt(i);
        }
        return result;
    }

/**
 * byteToUnicode - one character per two bytes
 */
    public static String byteToUnicode( byte[] data )
    {
        if (data == null)
            return null;
        char[] result = new char[data.length / 2];
        for (int i = 0; i < result.length; i++)
            result[i] = (char)(((data[2 * i] & 0xff) << 8) | (data[2 * i + 1] & 0xff));
        return new String(result);
    }

/**
 * byteToHex - two hex digits per byte
 */
    public static String byteToHex( byte[] data )
    {
        if (data == null)
            return null;
        return byteToHex(data, 0, data.length);
    }

/**
 * byteToHex - two hex digits per byte of data[offset .. offset+length-1]
 */
    public static String byteToHex( byte[] data, int offset, int length )
    {
        StringBuffer result = new StringBuffer(length * 2);
        for (int i = offset; i < offset + length; i++) {
            result.append(HexDigits.charAt((data[i] >> 4) & 0x0f));
            result.append(HexDigits.charAt(data[i] & 0x0f));
        }
        return result.toString();
    }

/**
 * hexToByte - the bytes of a text of hex digit pairs
 */
    public static byte[] hexToByte( String hex ) throws Exception
    {
        if (hex == null)
            return null;
        if (hex.length() % 2 != 0)
            throw new MQeException(3, "Syntax: odd number of hex digits");
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
                throw new MQeException(3, "Syntax: not hex: " + hex);
            result[i] = (byte)((high << 4) | low);
        }
        return result;
    }

/**
 * intToByte - four bytes, high byte first
 */
    public static byte[] intToByte( int value )
    {
        return new byte[] { (byte)(value >> 24), (byte)(value >> 16), (byte)(value >> 8), (byte)value };
    }

/**
 * longToByte - eight bytes, high byte first
 */
    public static byte[] longToByte( long value )
    {
        byte[] result = new byte[8];
        for (int i = 7; i >= 0; i--) {
            result[i] = (byte)value;
            value >>= 8;
        }
        return result;
    }

/**
 * byteToShort - the two bytes at offset, high byte first
 */
    public static short byteToShort( byte[] data, int offset )
    {
        return (short)(((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff));
    }

/**
 * byteToInt - the four bytes at offset, high byte first
 */
    public static int byteToInt( byte[] data, int offset )
    {
        return ((data[offset] & 0xff) << 24) | ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8)
               | (data[offset + 3] & 0xff);
    }

/**
 * byteToLong - the eight bytes at offset, high byte first
 */
    public static long byteToLong( byte[] data, int offset )
    {
        return ((long)byteToInt(data, offset) << 32) | (byteToInt(data, offset + 4) & 0xffffffffL);
    }

/**
 * shortsToLong - four shorts (such as the parts of a version) in one long, the first highest
 */
    public static long shortsToLong( short s1, short s2, short s3, short s4 )
    {
        return ((long)(s1 & 0xffff) << 48) | ((long)(s2 & 0xffff) << 32) | ((long)(s3 & 0xffff) << 16) | (s4 & 0xffff);
    }

/**
 * sliceByteArray - a copy of length bytes from offset
 */
    public static byte[] sliceByteArray( byte[] data, int offset, int length ) throws Exception
    {
        byte[] result = new byte[length];
        System.arraycopy(data, offset, result, 0, length);
        return result;
    }
}
