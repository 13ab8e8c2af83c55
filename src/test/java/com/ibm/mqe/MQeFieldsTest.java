/*
 * Checks that `MQeFields` content survives each of its serialisations: the binary dump and
 * `reMake`, a scrambled dump read back with the same setting, and the bracketed ini-style text
 * form. It also checks that nulls take part in equality, how `includes` matches a filter by name,
 * type and value, and how `copy` and `deepCopy` treat existing entries and arrays. The `everyType`
 * helper builds one instance holding every kind of value the tests round-trip.
 */
package com.ibm.mqe;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MQeFieldsTest {

    /**
     * Holds a null ascii, a non-Latin unicode, signed numbers, arrays, a string array with a null
     * element, nested fields, an embedded message and a fields array. The round-trip tests can
     * therefore compare every type at once.
     */
    private static MQeFields everyType() throws Exception {
        MQeFields f = new MQeFields();
        f.putAscii("a", "QM1");
        f.putAscii("nullAscii", null);
        f.putUnicode("u", "\u00e9t\u00e9 \u4e2d");
        f.putBoolean("b", true);
        f.putByte("y", (byte) -3);
        f.putShort("s", (short) 300);
        f.putInt("i", -70000);
        f.putLong("l", 1L << 40);
        // Floats and doubles are stored as their raw bit patterns, so equality after a round trip
        // is exact and no rounding is involved.
        f.putFloatAsInt("f", Float.floatToIntBits(1.5f));
        f.putDoubleAsLong("d", Double.doubleToLongBits(-2.25));
        f.putArrayOfByte("\u00b0", new byte[] { 1, 2, (byte) 0xff });
        f.putArrayOfShort("as", new short[] { 1, -2 });
        f.putArrayOfInt("ai", new int[] { 7, 8, 9 });
        f.putArrayOfLong("al", new long[] { -1L });
        f.putArrayOfFloatAsInt("af", new int[] { Float.floatToIntBits(0.5f) });
        f.putArrayOfDoubleAsLong("ad", new long[] { Double.doubleToLongBits(3.0), 0 });
        f.putAsciiArray("names", new String[] { "x", null, "z" });
        MQeFields inner = new MQeFields();
        inner.putInt("deep", 1);
        f.putFields("inner", inner);
        MQeMsgObject msg = new MQeMsgObject();
        msg.putOriginQMgr("QM2");
        f.putFields("msg", msg);
        f.putFieldsArray("list", new MQeFields[] { inner });
        return f;
    }

    @Test
    void binaryDumpRestoresEveryTypeAndRebuildsTheClass() throws Exception {
        MQeFields f = everyType();
        // The dump carries the class of the object, so `reMake` rebuilds a plain `MQeFields` here
        // and an `MQeMsgObject` for a message dump.
        MQeFields back = MQeFields.reMake(f.dump(), null);
        assertSame(MQeFields.class, back.getClass());
        // Equality is checked in both directions, so an entry present on only one side fails one
        // of the two calls.
        assertTrue(back.isEqualTo(f));
        assertTrue(f.isEqualTo(back));
        assertNull(back.getAscii("nullAscii"));
        assertEquals("\u00e9t\u00e9 \u4e2d", back.getUnicode("u"));
        assertEquals(-70000, back.getInt("i"));
        assertArrayEquals(new byte[] { 1, 2, (byte) 0xff }, back.getArrayOfByte("\u00b0"));
        assertArrayEquals(new String[] { "x", null, "z" }, back.getAsciiArray("names"));
        // A string array is stored as `TypeArray`, and its elements can be addressed as
        // `name:index` with their own element type.
        assertEquals(MQeFields.TypeArray, back.dataType("names"));
        assertEquals(MQeFields.TypeAscii, back.dataType("names:0"));
        assertEquals(MQeFields.TypeInt, back.dataType("ai"));
        // Reading a scalar as an array gives null. Reading a one-element array as a scalar gives
        // the element, here -1 from `{ -1L }`.
        assertNull(back.getArrayOfInt("i"), "a single value is no array");
        assertEquals(-1L, back.getLong("al"), "a one-element array reads as its element");
        assertEquals(1, back.getFields("inner").getInt("deep"));
        // the embedded message comes back as a message, and a message dump rebuilds a message
        MQeMsgObject msg = (MQeMsgObject) back.getFields("msg");
        assertEquals("QM2", msg.getOriginQMgr());
        assertTrue(MQeFields.reMake(msg.dump(), null) instanceof MQeMsgObject);
        assertEquals(1, back.getFieldsArray("list")[0].getInt("deep"));

        // Reading an ascii field as an int is expected to fail with code 4. Reading a name that is
        // absent is expected to fail with code 6.
        MQeException e = assertThrows(MQeException.class, () -> back.getInt("a"));
        assertEquals(4, e.code());
        e = assertThrows(MQeException.class, () -> back.getInt("missing"));
        assertEquals(6, e.code());
    }

    @Test
    void scrambledDumpNeedsTheSameSetting() throws Exception {
        MQeFields f = everyType();
        // Both the writer and the reader set xor. The scrambled bytes differ from the plain dump,
        // and they restore to equal fields only when the reader passes the same flag.
        f.setXor(true);
        byte[] wire = f.dump(true);
        assertFalse(java.util.Arrays.equals(f.dump(), wire));
        MQeFields in = new MQeFields();
        in.setXor(true);
        in.restore(wire, true);
        assertTrue(in.isEqualTo(f));
    }

    @Test
    void iniTextRoundTripsSections() throws Exception {
        MQeFields ini = new MQeFields();
        MQeFields qm = new MQeFields();
        qm.putAscii("Name", "QM1 x=y");
        qm.putInt("Port", 8081);
        qm.putBoolean("Secure", false);
        qm.putFloatAsInt("Ratio", Float.floatToIntBits(0.1f));
        qm.putArrayOfByte("Key", new byte[] { 10, -1 });
        qm.putArrayOfInt("Ints", new int[] { 1, 2 });
        qm.putAsciiArray("Adapters", new String[] { "Network:127.0.0.1" });
        ini.putFields("QueueManager", qm);
        MQeFields alias = new MQeFields();
        alias.putAscii("MsgLog", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter");
        ini.putFields("Alias", alias);

        // written the way the config savers write it: a section line, then its entries
        StringBuffer text = new StringBuffer();
        java.util.Enumeration e = ini.fields();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            // In the entry template `#0` is the type, `#1` the name and `#2` the value. For
            // example, `Port` with int 8081 becomes `(int)Port=8081`.
            text.append("[" + name + "]\r\n").append(ini.getFields(name).dumpToString("(#0)#1=#2\r\n")).append("\r\n");
        }
        assertTrue(text.toString().contains("(int)Port=8081\r\n"), text.toString());
        // Parses with the line separator, the section template and the entry template. Each
        // `[name]` line opens a nested fields object that receives the lines after it.
        MQeFields back = MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", text + "\r\n");
        assertTrue(back.isEqualTo(ini), back.dumpToString("\r\n", "[#0]", "(#0)#1=#2"));
        // A value containing a space and an equals sign must come back unchanged through the text
        // form.
        assertEquals(MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", ini.dumpToString("\r\n", "[#0]", "(#0)#1=#2"))
                .getFields("QueueManager").getAscii("Name"), "QM1 x=y");

        // An entry whose type word the parser does not know is expected to be refused with code 3.
        MQeException bad = assertThrows(MQeException.class,
                () -> MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", "[S]\r\n(integer)x=1\r\n"));
        assertEquals(3, bad.code());
    }

    @Test
    void aNullEmbeddedFieldsComesBackFromTextAndNullFieldsStillCountForEquality() throws Exception {
        MQeFields f = new MQeFields();
        f.putAscii("a", "QM1");
        f.putFields("inner", null);
        // A null embedded fields object is written and read back as a name that is present with a
        // null value, rather than being dropped.
        MQeFields back = MQeFields.restoreFromString("\r\n", "[#0]", "(#0)#1=#2", f.dumpToString("\r\n", "[#0]", "(#0)#1=#2"));
        assertTrue(back.contains("inner"));
        assertNull(back.getFields("inner"));
        MQeFields g = new MQeFields();
        g.putAscii("a", "QM1");
        g.putAscii("other", null);
        // `f` and `g` differ only in a second entry that holds null. Equality still fails both
        // ways, so null entries are compared like any other.
        assertFalse(f.isEqualTo(g));
        assertFalse(g.isEqualTo(f));
    }

    @Test
    void includesSelectsByTypeAndValueAndCopyKeepsOrReplaces() throws Exception {
        MQeMsgObject msg = new MQeMsgObject();
        msg.putOriginQMgr("QM1");
        msg.putArrayOfByte("\u00b0", new byte[] { 5, 6 });
        msg.putUnicode("text", "hello");

        // An empty filter matches anything. A message also matches its own UID fields.
        assertTrue(msg.includes(new MQeFields()));
        assertTrue(msg.includes(msg.getMsgUIDFields()));
        MQeFields filter = new MQeFields();
        filter.putArrayOfByte("\u00b0", new byte[] { 5, 6 });
        assertTrue(msg.includes(filter));
        filter.putAscii("text", "hello");
        // The filter's ascii "hello" does not match the message's unicode "hello", because the
        // types must agree as well as the values.
        assertFalse(msg.includes(filter), "same value, other type");
        filter.putUnicode("text", "bye");
        assertFalse(msg.includes(filter));

        MQeMsgObject copy = (MQeMsgObject) msg.deepCopy();
        // After a deep copy, resetting the UID fields clears the origin queue manager and gives a
        // new timestamp. The copy then no longer matches the original's identity.
        copy.resetMsgUIDFields();
        assertNull(copy.getOriginQMgr());
        assertFalse(copy.includes(msg.getMsgUIDFields()));
        assertNotEquals(msg.getTimeStamp(), copy.getTimeStamp());

        MQeFields target = new MQeFields();
        target.putUnicode("text", "mine");
        // With false, `copy` keeps entries the target already has; with true it overwrites them.
        // Changing the source array afterwards leaves the target unchanged, so the copied arrays
        // are separate.
        target.copy(msg, false);
        assertEquals("mine", target.getUnicode("text"));
        target.copy(msg, true);
        assertEquals("hello", target.getUnicode("text"));
        msg.getArrayOfByte("\u00b0")[0] = 9;
        assertEquals(5, target.getArrayOfByte("\u00b0")[0], "copy shares no arrays");
    }
}
