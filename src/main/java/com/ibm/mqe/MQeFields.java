package com.ibm.mqe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A set of named, typed fields: the container of messages, configurations and registry entries.
 *
 * Each field has one of the types that dataType returns: ascii, unicode, boolean, byte, short,
 * int, long, float (held as its int bits), double (held as its long bits), a dynamic array
 * (whose elements are the fields "name:0", "name:1", ...) or embedded fields. Numeric fields are
 * a single value or a fixed array; both have the same type code, getArrayOf... gives null for a
 * single value, and a one-element array reads as its element.
 *
 * dump gives the fields as bytes, with the type of this object first, so reMake rebuilds an
 * object of the same class. dumpToString and restoreFromString give and read the text of .ini
 * files: "[Section]" lines, each followed by "(type)name=value" lines.
 */
public class MQeFields extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // between the name of a dynamic array and the index of an element
    public final static String ArraySeparator = ":";

    // the spelling of the 1.2 releases
    public final static String ArraySeperator = ArraySeparator;

    // type codes that dataType returns
    protected final static char TypeAscii = '\u00c1';

    protected final static char TypeUnicode = '\u00c2';

    protected final static char TypeBoolean = '\u00c3';

    protected final static char TypeByte = '\u00c4';

    protected final static char TypeShort = '\u00c5';

    protected final static char TypeInt = '\u00c6';

    protected final static char TypeLong = '\u00c7';

    protected final static char TypeFloat = '\u00c8';

    protected final static char TypeDouble = '\u00c9';

    protected final static char TypeArray = '\u00ca';

    protected final static char TypeFields = '\u00cb';

    // names of the types in the text form, indexed by type code - TypeAscii
    protected final static String[] TypeNames = { "ascii", "unicode", "boolean", "byte", "short", "int", "long", "float",
            "double", "array", "fields" };

    // a fixed array in the text form has this after its type name, for example "(int[])"
    protected final static String ArrayMark = "[]";

    // between the elements of a fixed array in the text form
    protected final static String ElementSeparator = ";";

    // flags of a field in the binary form
    private final static int FlagArray = 1;

    private final static int FlagNull = 2;

    // one field: its type code, whether it is a fixed array, and its value (null allowed)
    protected static class Field
    {
        char    type;

        boolean array;

        Object  value;

        Field( char type, boolean array, Object value )
        {
            this.type = type;
            this.array = array;
            this.value = value;
        }
    }

    // field names in the order they were first put
    protected Vector    names  = new Vector();

    // field name -> Field
    protected Hashtable table  = new Hashtable();

    // whether dump(true) and restore(data, true) scramble the bytes
    protected boolean   xor    = false;

    // the attribute that protects these fields (not part of the dump)
    protected MQeAttribute attribute = null;

/**
 * MQeFields - empty constructor
 */
    public MQeFields()
    {
        super();
    }

/**
 * MQeFields - fields restored from a dump
 */
    public MQeFields( byte[] data ) throws Exception
    {
        this();
        restore(data);
    }

    // ------------------------------------------------------------------ field table

    protected synchronized void putField( String name, Field field )
    {
        if (table.put(name, field) == null)
            names.addElement(name);
    }

    protected synchronized Field getField( String name ) throws MQeException
    {
        Field field = name == null ? null : (Field)table.get(name);
        if (field == null)
            throw new MQeException(6, "field not found", name);
        return field;
    }

    // the field, which must have the type code given
    protected Field getField( String name, char type ) throws MQeException
    {
        Field field = getField(name);
        if (field.type != type)
            throw new MQeException(4, "field type is " + typeName(field) + ", not " + TypeNames[type - TypeAscii], name);
        return field;
    }

    // a single value, or the element of a one-element array
    protected Object getScalar( String name, char type ) throws MQeException
    {
        Field field = getField(name, type);
        if (!field.array)
            return field.value;
        if (field.value != null && java.lang.reflect.Array.getLength(field.value) == 1)
            return java.lang.reflect.Array.get(field.value, 0);
        throw new MQeException(4, "field is an array", name);
    }

    // a fixed array, or null for a single value
    protected Object getArray( String name, char type ) throws MQeException
    {
        Field field = getField(name, type);
        return field.array ? field.value : null;
    }

/**
 * contains - whether a field of this name is present
 */
    public synchronized boolean contains( String name )
    {
        return name != null && table.containsKey(name);
    }

/**
 * delete - remove a field; an absent field is ignored
 */
    public synchronized void delete( String name )
    {
        if (name != null && table.remove(name) != null)
            names.removeElement(name);
    }

/**
 * fields - the names of the fields, in the order they were first put
 */
    public synchronized Enumeration fields()
    {
        return ((Vector)names.clone()).elements();
    }

/**
 * dataType - the type code of a field, '\u00c1' (ascii) to '\u00cb' (embedded fields)
 */
    public char dataType( String name ) throws MQeException
    {
        return getField(name).type;
    }

/**
 * getAttribute - the attribute that protects these fields, or null
 */
    public MQeAttribute getAttribute()
    {
        return attribute;
    }

/**
 * setAttribute - set the attribute that protects these fields
 */
    public void setAttribute( MQeAttribute attribute ) throws Exception
    {
        this.attribute = attribute;
    }

    // ------------------------------------------------------------------ single values

    public void putAscii( String name, String value )
    {
        putField(name, new Field(TypeAscii, false, value));
    }

    public String getAscii( String name ) throws MQeException
    {
        return (String)getField(name, TypeAscii).value;
    }

    public void putUnicode( String name, String value )
    {
        putField(name, new Field(TypeUnicode, false, value));
    }

    public String getUnicode( String name ) throws MQeException
    {
        return (String)getField(name, TypeUnicode).value;
    }

    public void putBoolean( String name, boolean value )
    {
        putField(name, new Field(TypeBoolean, false, Boolean.valueOf(value)));
    }

    public boolean getBoolean( String name ) throws MQeException
    {
        return ((Boolean)getField(name, TypeBoolean).value).booleanValue();
    }

    public void putByte( String name, byte value )
    {
        putField(name, new Field(TypeByte, false, Byte.valueOf(value)));
    }

    public byte getByte( String name ) throws MQeException
    {
        return ((Byte)getScalar(name, TypeByte)).byteValue();
    }

    public void putShort( String name, short value )
    {
        putField(name, new Field(TypeShort, false, Short.valueOf(value)));
    }

    public short getShort( String name ) throws MQeException
    {
        return ((Short)getScalar(name, TypeShort)).shortValue();
    }

    public void putInt( String name, int value )
    {
        putField(name, new Field(TypeInt, false, Integer.valueOf(value)));
    }

    public int getInt( String name ) throws MQeException
    {
        return ((Integer)getScalar(name, TypeInt)).intValue();
    }

    public void putLong( String name, long value )
    {
        putField(name, new Field(TypeLong, false, Long.valueOf(value)));
    }

    public long getLong( String name ) throws MQeException
    {
        return ((Long)getScalar(name, TypeLong)).longValue();
    }

/**
 * putFloatAsInt - a float given as its int bits (Float.floatToIntBits)
 */
    public void putFloatAsInt( String name, int value )
    {
        putField(name, new Field(TypeFloat, false, Integer.valueOf(value)));
    }

    public int getFloatAsInt( String name ) throws MQeException
    {
        return ((Integer)getScalar(name, TypeFloat)).intValue();
    }

    public void putFloat( String name, float value )
    {
        putFloatAsInt(name, Float.floatToIntBits(value));
    }

    public float getFloat( String name ) throws MQeException
    {
        return Float.intBitsToFloat(getFloatAsInt(name));
    }

/**
 * putDoubleAsLong - a double given as its long bits (Double.doubleToLongBits)
 */
    public void putDoubleAsLong( String name, long value )
    {
        putField(name, new Field(TypeDouble, false, Long.valueOf(value)));
    }

    public long getDoubleAsLong( String name ) throws MQeException
    {
        return ((Long)getScalar(name, TypeDouble)).longValue();
    }

    public void putDouble( String name, double value )
    {
        putDoubleAsLong(name, Double.doubleToLongBits(value));
    }

    public double getDouble( String name ) throws MQeException
    {
        return Double.longBitsToDouble(getDoubleAsLong(name));
    }

/**
 * putFields - embed a fields object (held by reference, so later changes to it show here)
 */
    public void putFields( String name, MQeFields value )
    {
        putField(name, new Field(TypeFields, false, value));
    }

    public MQeFields getFields( String name ) throws MQeException
    {
        return (MQeFields)getField(name, TypeFields).value;
    }

/**
 * getObject - the value of a field of any type as an object (a String, Boolean, Byte, Short,
 * Integer, Long, array or MQeFields; floats and doubles as their bits)
 */
    public Object getObject( String name ) throws MQeException
    {
        return getField(name).value;
    }

    // ------------------------------------------------------------------ fixed arrays

    public void putArrayOfByte( String name, byte[] value )
    {
        putField(name, new Field(TypeByte, true, value));
    }

    public byte[] getArrayOfByte( String name ) throws MQeException
    {
        return (byte[])getArray(name, TypeByte);
    }

    public void putArrayOfShort( String name, short[] value )
    {
        putField(name, new Field(TypeShort, true, value));
    }

    public short[] getArrayOfShort( String name ) throws MQeException
    {
        return (short[])getArray(name, TypeShort);
    }

    public void putArrayOfInt( String name, int[] value )
    {
        putField(name, new Field(TypeInt, true, value));
    }

    public int[] getArrayOfInt( String name ) throws MQeException
    {
        return (int[])getArray(name, TypeInt);
    }

    public void putArrayOfLong( String name, long[] value )
    {
        putField(name, new Field(TypeLong, true, value));
    }

    public long[] getArrayOfLong( String name ) throws MQeException
    {
        return (long[])getArray(name, TypeLong);
    }

    public void putArrayOfFloatAsInt( String name, int[] value )
    {
        putField(name, new Field(TypeFloat, true, value));
    }

    public int[] getArrayOfFloatAsInt( String name ) throws MQeException
    {
        return (int[])getArray(name, TypeFloat);
    }

    public void putArrayOfFloat( String name, float[] value )
    {
        int[] bits = null;
        if (value != null) {
            bits = new int[value.length];
            for (int i = 0; i < value.length; i++)
                bits[i] = Float.floatToIntBits(value[i]);
        }
        putArrayOfFloatAsInt(name, bits);
    }

    public float[] getArrayOfFloat( String name ) throws MQeException
    {
        int[] bits = getArrayOfFloatAsInt(name);
        if (bits == null)
            return null;
        float[] result = new float[bits.length];
        for (int i = 0; i < bits.length; i++)
            result[i] = Float.intBitsToFloat(bits[i]);
        return result;
    }

    public void putArrayOfDoubleAsLong( String name, long[] value )
    {
        putField(name, new Field(TypeDouble, true, value));
    }

    public long[] getArrayOfDoubleAsLong( String name ) throws MQeException
    {
        return (long[])getArray(name, TypeDouble);
    }

    public void putArrayOfDouble( String name, double[] value )
    {
        long[] bits = null;
        if (value != null) {
            bits = new long[value.length];
            for (int i = 0; i < value.length; i++)
                bits[i] = Double.doubleToLongBits(value[i]);
        }
        putArrayOfDoubleAsLong(name, bits);
    }

    public double[] getArrayOfDouble( String name ) throws MQeException
    {
        long[] bits = getArrayOfDoubleAsLong(name);
        if (bits == null)
            return null;
        double[] result = new double[bits.length];
        for (int i = 0; i < bits.length; i++)
            result[i] = Double.longBitsToDouble(bits[i]);
        return result;
    }

    // ------------------------------------------------------------------ dynamic arrays

/**
 * putArrayLength - make name a dynamic array of length elements; the elements are the fields
 * name + ArraySeparator + index, put separately
 */
    public void putArrayLength( String name, int length )
    {
        putField(name, new Field(TypeArray, false, Integer.valueOf(length)));
    }

    public int getArrayLength( String name ) throws MQeException
    {
        return ((Integer)getField(name, TypeArray).value).intValue();
    }

    // the name of element index of a dynamic array
    protected static String elementName( String name, int index )
    {
        return name + ArraySeparator + index;
    }

    // start a dynamic array of length elements, dropping the elements of an earlier one
    protected synchronized void startArray( String name, int length )
    {
        if (contains(name) && ((Field)table.get(name)).type == TypeArray) {
            int old = ((Integer)((Field)table.get(name)).value).intValue();
            for (int i = 0; i < old; i++)
                delete(elementName(name, i));
        }
        putArrayLength(name, length);
    }

    // the elements of a dynamic array as objects; a missing element gives null
    protected Object[] getElements( String name, char type ) throws MQeException
    {
        Object[] result = new Object[getArrayLength(name)];
        for (int i = 0; i < result.length; i++) {
            if (contains(elementName(name, i)))
                result[i] = getScalar(elementName(name, i), type);
        }
        return result;
    }

    // put a dynamic array of type; null elements are left out
    protected void putElements( String name, char type, Object[] values )
    {
        int length = values == null ? 0 : values.length;
        startArray(name, length);
        for (int i = 0; i < length; i++) {
            if (values[i] != null)
                putField(elementName(name, i), new Field(type, false, values[i]));
        }
    }

    public void putAsciiArray( String name, String[] values )
    {
        putElements(name, TypeAscii, values);
    }

    public String[] getAsciiArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeAscii);
        String[] result = new String[elements.length];
        System.arraycopy(elements, 0, result, 0, elements.length);
        return result;
    }

    public void putUnicodeArray( String name, String[] values )
    {
        putElements(name, TypeUnicode, values);
    }

    public String[] getUnicodeArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeUnicode);
        String[] result = new String[elements.length];
        System.arraycopy(elements, 0, result, 0, elements.length);
        return result;
    }

    public void putFieldsArray( String name, MQeFields[] values )
    {
        putElements(name, TypeFields, values);
    }

    public MQeFields[] getFieldsArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeFields);
        MQeFields[] result = new MQeFields[elements.length];
        System.arraycopy(elements, 0, result, 0, elements.length);
        return result;
    }

    public void putIntArray( String name, int[] values )
    {
        Object[] elements = null;
        if (values != null) {
            elements = new Object[values.length];
            for (int i = 0; i < values.length; i++)
                elements[i] = Integer.valueOf(values[i]);
        }
        putElements(name, TypeInt, elements);
    }

    public int[] getIntArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeInt);
        int[] result = new int[elements.length];
        for (int i = 0; i < result.length; i++)
            result[i] = elements[i] == null ? 0 : ((Integer)elements[i]).intValue();
        return result;
    }

    public short[] getShortArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeShort);
        short[] result = new short[elements.length];
        for (int i = 0; i < result.length; i++)
            result[i] = elements[i] == null ? 0 : ((Short)elements[i]).shortValue();
        return result;
    }

    public long[] getLongArray( String name ) throws MQeException
    {
        Object[] elements = getElements(name, TypeLong);
        long[] result = new long[elements.length];
        for (int i = 0; i < result.length; i++)
            result[i] = elements[i] == null ? 0 : ((Long)elements[i]).longValue();
        return result;
    }

/**
 * getByteArray - a dynamic array whose elements are byte arrays
 */
    public byte[][] getByteArray( String name ) throws MQeException
    {
        byte[][] result = new byte[getArrayLength(name)][];
        for (int i = 0; i < result.length; i++) {
            if (contains(elementName(name, i)))
                result[i] = getArrayOfByte(elementName(name, i));
        }
        return result;
    }

    // ------------------------------------------------------------------ copy and compare

    // a copy of a value that shares nothing that can change with the original
    protected static Object copyValue( Object value ) throws Exception
    {
        if (value instanceof MQeFields)
            return ((MQeFields)value).deepCopy();
        if (value != null && value.getClass().isArray()) {
            int length = java.lang.reflect.Array.getLength(value);
            Object result = java.lang.reflect.Array.newInstance(value.getClass().getComponentType(), length);
            System.arraycopy(value, 0, result, 0, length);
            return result;
        }
        return value;
    }

/**
 * copy - copy the fields of source into these fields
 * @param replace true to overwrite fields already here, false to keep them
 */
    public void copy( MQeFields source, boolean replace ) throws Exception
    {
        Enumeration e = source.fields();
        while (e.hasMoreElements())
            copy(source, replace, (String)e.nextElement());
    }

/**
 * copy - copy one field of source into these fields
 * @param replace true to overwrite the field if it is already here, false to keep it
 */
    public void copy( MQeFields source, boolean replace, String name ) throws Exception
    {
        Field field = source.getField(name);
        if (replace || !contains(name))
            putField(name, new Field(field.type, field.array, copyValue(field.value)));
    }

/**
 * deepCopy - a new object of the same class holding copies of all the fields
 */
    public MQeFields deepCopy() throws Exception
    {
        MQeFields result = (MQeFields)getClass().getDeclaredConstructor().newInstance();
        result.restore(dump());
        return result;
    }

    // whether two values of the same type are equal
    protected static boolean equalValues( Object a, Object b ) throws Exception
    {
        if (a == null || b == null)
            return a == b;
        if (a instanceof MQeFields)
            return b instanceof MQeFields && ((MQeFields)a).isEqualTo((MQeFields)b);
        if (a instanceof byte[])
            return b instanceof byte[] && java.util.Arrays.equals((byte[])a, (byte[])b);
        if (a instanceof short[])
            return b instanceof short[] && java.util.Arrays.equals((short[])a, (short[])b);
        if (a instanceof int[])
            return b instanceof int[] && java.util.Arrays.equals((int[])a, (int[])b);
        if (a instanceof long[])
            return b instanceof long[] && java.util.Arrays.equals((long[])a, (long[])b);
        return a.equals(b);
    }

/**
 * includes - whether every field of filter is here with the same type and value, embedded
 * fields including those of the filter's; this is how messages are selected (an empty filter
 * matches all; a filter field with a null value also matches where the field is absent)
 */
    public boolean includes( MQeFields filter ) throws Exception
    {
        if (filter == null)
            return true;
        Enumeration e = filter.fields();
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            if (!contains(name)) {
                if (filter.getField(name).value == null)
                    continue;
                return false;
            }
            Field mine = getField(name);
            Field theirs = filter.getField(name);
            if (mine.type != theirs.type || mine.array != theirs.array)
                return false;
            if (mine.value instanceof MQeFields && theirs.value instanceof MQeFields
                ? !((MQeFields)mine.value).includes((MQeFields)theirs.value) : !equalValues(mine.value, theirs.value))
                return false;
        }
        return true;
    }

/**
 * isEqualTo - whether both hold the same fields with the same types and values
 */
    public boolean isEqualTo( MQeFields other ) throws Exception
    {
        if (other == null || other.names.size() != names.size())
            return false;
        Enumeration e = other.fields();
        while (e.hasMoreElements()) {
            if (!contains((String)e.nextElement()))
                return false;
        }
        return includes(other) && other.includes(this);
    }

    // ------------------------------------------------------------------ binary form

/**
 * setXor - whether dump(true) and restore(data, true) scramble the bytes (for the wire)
 */
    public void setXor( boolean xor )
    {
        this.xor = xor;
    }

/**
 * dump - the fields as bytes, led by the type of this object
 */
    public byte[] dump() throws Exception
    {
        return dumpAs(type());
    }

/**
 * dump - as dump(), scrambled when scramble is true and setXor(true) was called
 */
    public byte[] dump( boolean scramble ) throws Exception
    {
        byte[] data = dump();
        if (scramble && xor)
            scramble(data);
        return data;
    }

    // scramble or unscramble (the same operation) bytes in place
    private static void scramble( byte[] data )
    {
        for (int i = 0; i < data.length; i++)
            data[i] ^= (byte)(0xA5 + i);
    }

/**
 * dumpAs - the fields as bytes, led by the type given
 */
    protected synchronized byte[] dumpAs( String typeName ) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(typeName);
        out.writeInt(names.size());
        for (int i = 0; i < names.size(); i++) {
            String name = (String)names.elementAt(i);
            Field field = (Field)table.get(name);
            out.writeByte(field.type);
            out.writeUTF(name);
            out.writeByte((field.array ? FlagArray : 0) | (field.value == null ? FlagNull : 0));
            if (field.value != null)
                writeValue(out, field);
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static void writeValue( DataOutputStream out, Field field ) throws Exception
    {
        Object value = field.value;
        switch (field.type) {
            case TypeAscii :
                byte[] ascii = asciiToByte((String)value);
                out.writeInt(ascii.length);
                out.write(ascii);
                break;
            case TypeUnicode :
                out.writeInt(((String)value).length());
                out.writeChars((String)value);
                break;
            case TypeBoolean :
                out.writeBoolean(((Boolean)value).booleanValue());
                break;
            case TypeArray :
                out.writeInt(((Integer)value).intValue());
                break;
            case TypeFields :
                byte[] nested = ((MQeFields)value).dump();
                out.writeInt(nested.length);
                out.write(nested);
                break;
            default :
                if (!field.array) {
                    writeNumber(out, field.type, value);
                } else {
                    int length = java.lang.reflect.Array.getLength(value);
                    out.writeInt(length);
                    for (int i = 0; i < length; i++)
                        writeNumber(out, field.type, java.lang.reflect.Array.get(value, i));
                }
        }
    }

    private static void writeNumber( DataOutputStream out, char type, Object value ) throws Exception
    {
        switch (type) {
            case TypeByte :
                out.writeByte(((Number)value).byteValue());
                break;
            case TypeShort :
                out.writeShort(((Number)value).shortValue());
                break;
            case TypeInt :
            case TypeFloat :
                out.writeInt(((Number)value).intValue());
                break;
            default :
                out.writeLong(((Number)value).longValue());
        }
    }

/**
 * restore - replace the fields by those of a dump (of any fields class); null empties them
 */
    public void restore( byte[] data ) throws Exception
    {
        Vector newNames = new Vector();
        Hashtable newTable = new Hashtable();
        if (data != null) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                in.readUTF();
                int count = in.readInt();
                for (int i = 0; i < count; i++) {
                    char type = (char)(in.readByte() & 0xff);
                    String name = in.readUTF();
                    int flags = in.readByte();
                    boolean array = (flags & FlagArray) != 0;
                    Object value = (flags & FlagNull) != 0 ? null : readValue(in, type, array);
                    if (newTable.put(name, new Field(type, array, value)) == null)
                        newNames.addElement(name);
                }
            } catch (java.io.IOException e) {
                throw new MQeException(3, "not a valid dump of fields", e.toString());
            }
        }
        synchronized (this) {
            names = newNames;
            table = newTable;
        }
    }

/**
 * restore - as restore(data), unscrambling first when scrambled is true and setXor(true) was
 * called
 */
    public void restore( byte[] data, boolean scrambled ) throws Exception
    {
        if (data != null && scrambled && xor) {
            data = data.clone();
            scramble(data);
        }
        restore(data);
    }

    private static Object readValue( DataInputStream in, char type, boolean array ) throws Exception
    {
        switch (type) {
            case TypeAscii :
                byte[] ascii = new byte[in.readInt()];
                in.readFully(ascii);
                return byteToAscii(ascii);
            case TypeUnicode :
                char[] chars = new char[in.readInt()];
                for (int i = 0; i < chars.length; i++)
                    chars[i] = in.readChar();
                return new String(chars);
            case TypeBoolean :
                return Boolean.valueOf(in.readBoolean());
            case TypeArray :
                return Integer.valueOf(in.readInt());
            case TypeFields :
                byte[] nested = new byte[in.readInt()];
                in.readFully(nested);
                return reMake(nested, null);
            case TypeByte :
                if (!array)
                    return Byte.valueOf(in.readByte());
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            case TypeShort :
                if (!array)
                    return Short.valueOf(in.readShort());
                short[] shorts = new short[in.readInt()];
                for (int i = 0; i < shorts.length; i++)
                    shorts[i] = in.readShort();
                return shorts;
            case TypeInt :
            case TypeFloat :
                if (!array)
                    return Integer.valueOf(in.readInt());
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++)
                    ints[i] = in.readInt();
                return ints;
            case TypeLong :
            case TypeDouble :
                if (!array)
                    return Long.valueOf(in.readLong());
                long[] longs = new long[in.readInt()];
                for (int i = 0; i < longs.length; i++)
                    longs[i] = in.readLong();
                return longs;
            default :
                throw new MQeException(4, "unknown field type " + (int)type);
        }
    }

/**
 * reMake - a new object of the class named in a dump, holding its fields
 * @param reserved not used
 */
    public static MQeFields reMake( byte[] data, Object reserved ) throws Exception
    {
        String typeName;
        try {
            typeName = new DataInputStream(new ByteArrayInputStream(data)).readUTF();
        } catch (java.io.IOException e) {
            throw new MQeException(3, "not a valid dump of fields", e.toString());
        }
        MQeFields result = (MQeFields)loader.loadObject(typeName, MQeFields.class);
        if (result == null)
            throw new MQeException(3, "not a valid dump of fields", typeName);
        result.restore(data);
        return result;
    }

    // ------------------------------------------------------------------ text form

    // the name of the type of a field in the text form
    protected static String typeName( Field field )
    {
        String name = TypeNames[field.type - TypeAscii];
        return field.array ? name + ArrayMark : name;
    }

    // the value of a field in the text form
    protected static String valueText( Field field ) throws Exception
    {
        Object value = field.value;
        if (value == null)
            return "";
        if (field.type == TypeFields)
            return byteToHex(((MQeFields)value).dump());
        if (field.type == TypeByte && field.array)
            return byteToHex((byte[])value);
        if (!field.array)
            return numberText(field.type, value);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
            if (i > 0)
                text.append(ElementSeparator);
            text.append(numberText(field.type, java.lang.reflect.Array.get(value, i)));
        }
        return text.toString();
    }

    private static String numberText( char type, Object value )
    {
        if (type == TypeFloat)
            return String.valueOf(Float.intBitsToFloat(((Integer)value).intValue()));
        if (type == TypeDouble)
            return String.valueOf(Double.longBitsToDouble(((Long)value).longValue()));
        return value.toString();
    }

    // a field read from the text form
    protected static Field parseField( String typeText, String valueText ) throws Exception
    {
        boolean array = typeText.endsWith(ArrayMark);
        String base = array ? typeText.substring(0, typeText.length() - ArrayMark.length()) : typeText;
        char type = 0;
        for (int i = 0; i < TypeNames.length; i++) {
            if (TypeNames[i].equals(base))
                type = (char)(TypeAscii + i);
        }
        if (type == 0 || (array && (type < TypeByte || type > TypeDouble)))
            throw new MQeException(3, "Syntax: unknown field type", typeText);
        try {
            switch (type) {
                case TypeAscii :
                case TypeUnicode :
                    return new Field(type, false, valueText);
                case TypeBoolean :
                    return new Field(type, false, Boolean.valueOf(valueText.trim()));
                case TypeArray :
                    return new Field(type, false, Integer.valueOf(valueText.trim()));
                case TypeFields :
                    return new Field(type, false, valueText.trim().length() == 0 ? null
                            : reMake(hexToByte(valueText.trim()), null));
            }
            if (!array)
                return new Field(type, false, parseNumber(type, valueText.trim()));
            if (type == TypeByte)
                return new Field(type, true, hexToByte(valueText.trim()));
            String[] parts = valueText.trim().length() == 0 ? new String[0] : valueText.trim().split(ElementSeparator);
            Object value = java.lang.reflect.Array.newInstance(type == TypeShort ? short.class
                    : (type == TypeInt || type == TypeFloat) ? int.class : long.class, parts.length);
            for (int i = 0; i < parts.length; i++)
                java.lang.reflect.Array.set(value, i, parseNumber(type, parts[i].trim()));
            return new Field(type, true, value);
        } catch (NumberFormatException e) {
            throw new MQeException(3, "Syntax: not a " + typeText + " value", valueText);
        }
    }

    private static Object parseNumber( char type, String text )
    {
        switch (type) {
            case TypeByte :
                return Byte.valueOf(text);
            case TypeShort :
                return Short.valueOf(text);
            case TypeInt :
                return Integer.valueOf(text);
            case TypeFloat :
                return Integer.valueOf(Float.floatToIntBits(Float.parseFloat(text)));
            case TypeDouble :
                return Long.valueOf(Double.doubleToLongBits(Double.parseDouble(text)));
            default :
                return Long.valueOf(text);
        }
    }

/**
 * dumpToString - the fields as text, one copy of entryPattern per field with #0 the type name,
 * #1 the field name and #2 the value; no separator is added between fields
 * For example "(#0)#1=#2\r\n" gives "(ascii)Name=QM1\r\n(int)Port=8081\r\n".
 */
    public String dumpToString( String entryPattern ) throws Exception
    {
        StringBuffer text = new StringBuffer();
        Enumeration e = fields();
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            Field field = getField(name);
            text.append(pattern(entryPattern, '#', new Object[] { typeName(field), name, valueText(field) }));
        }
        return text.toString();
    }

/**
 * toString - the fields as text, one "(type)name=value" line each
 */
    public String toString()
    {
        try {
            return dumpToString("(#0)#1=#2\n");
        } catch (Exception e) {
            return super.toString();
        }
    }

/**
 * dumpToString - the fields as sections: the fields that are not embedded fields as entries
 * first, then for each embedded fields a section line (#0 the name) followed by its entries,
 * each line ended by lineSeparator
 */
    public String dumpToString( String lineSeparator, String sectionPattern, String entryPattern ) throws Exception
    {
        StringBuffer entries = new StringBuffer();
        StringBuffer sections = new StringBuffer();
        Enumeration e = fields();
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            Field field = getField(name);
            if (field.type == TypeFields && field.value != null) {
                sections.append(pattern(sectionPattern, '#', new Object[] { name })).append(lineSeparator);
                sections.append(((MQeFields)field.value).dumpToString(entryPattern + lineSeparator));
            } else
                entries.append(pattern(entryPattern, '#', new Object[] { typeName(field), name, valueText(field) }))
                       .append(lineSeparator);
        }
        return entries.append(sections).toString();
    }

/**
 * restoreFromString - fields from text in the form dumpToString(lineSeparator, sectionPattern,
 * entryPattern) gives: each section line starts embedded fields named by #0 that hold the
 * entries below it. Blank lines are skipped; any other line that fits neither pattern is a
 * syntax error (MQeException 3).
 */
    public static MQeFields restoreFromString( String lineSeparator, String sectionPattern, String entryPattern,
                                               String text ) throws Exception
    {
        MQeFields result = new MQeFields();
        MQeFields current = result;
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(lineSeparator, start);
            if (end < 0)
                end = text.length();
            String line = text.substring(start, end);
            start = end + lineSeparator.length();
            if (line.trim().length() == 0)
                continue;
            String[] parts = match(entryPattern, line);
            if (parts != null && parts[0] != null && parts[1] != null) {
                current.putField(parts[1].trim(), parseField(parts[0].trim(), parts[2] == null ? "" : parts[2]));
                continue;
            }
            parts = match(sectionPattern, line.trim());
            if (parts == null || parts[0] == null)
                throw new MQeException(3, "Syntax: neither section nor entry", line);
            current = new MQeFields();
            result.putFields(parts[0].trim(), current);
        }
        return result;
    }

    // the texts that stand for #0, #1 and #2 of a pattern in line, or null if it does not fit
    protected static String[] match( String pattern, String line )
    {
        String[] values = new String[3];
        int p = 0;
        int l = 0;
        while (p < pattern.length()) {
            if (pattern.charAt(p) == '#' && p + 1 < pattern.length() && Character.isDigit(pattern.charAt(p + 1))) {
                int index = pattern.charAt(p + 1) - '0';
                p += 2;
                // the text up to the next literal part of the pattern (or the end of the line)
                int next = pattern.indexOf('#', p);
                String literal = pattern.substring(p, next < 0 ? pattern.length() : next);
                int stop;
                if (literal.length() == 0)
                    stop = line.length();
                else if (next < 0)
                    stop = line.endsWith(literal) ? line.length() - literal.length() : -1;
                else
                    stop = line.indexOf(literal, l);
                if (stop < l)
                    return null;
                if (index < values.length)
                    values[index] = line.substring(l, stop);
                l = stop;
            } else {
                if (l >= line.length() || line.charAt(l) != pattern.charAt(p))
                    return null;
                p++;
                l++;
            }
        }
        return l == line.length() ? values : null;
    }
}
