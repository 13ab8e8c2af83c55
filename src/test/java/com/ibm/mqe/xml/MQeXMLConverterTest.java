/*
 * Round-trips MQeFields and MQeMsgObject through MQeXMLConverter's toString and toMQeFields, then
 * compares the result with isEqualTo. The round trips cover every typed put, nested fields and
 * arrays of them, each reserved name of replacementList, empty arrays, and text that already looks
 * like entities. Other tests parse hand-written XML instead: elements with no type attribute, a
 * root whose class attribute names a class that is not MQeFields, and a root with no class. A last
 * test feeds a value that fails to parse; it must raise Except_wrong_XML and reach the trace
 * handler.
 */
package com.ibm.mqe.xml;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.MQeTraceHandler;

import java.lang.reflect.Proxy;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class MQeXMLConverterTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own converter.
     */
    MQeXMLConverter converter = new MQeXMLConverter(new DefaultErrorHandler());

    @Test
    void aMessageOfEveryFieldTypeComesBackEqualFromItsXML() throws Exception {
        MQeMsgObject msg = new MQeMsgObject();
        // Markup characters in this value must be escaped on output and restored on input, or
        // isEqualTo fails.
        msg.putAscii("ascii", "a<b>&\"'c");
        msg.putUnicode("unicode", "h\u00e9llo \u20ac");
        // A null value must survive the round trip in a form that isEqualTo accepts as equal.
        msg.putUnicode("none", null);
        msg.putBoolean("boolean", true);
        msg.putByte("byte", (byte) -5);
        msg.putShort("short", (short) 300);
        msg.putInt("int", 70000);
        msg.putLong("long", 1L << 40);
        msg.putFloat("float", 1.5f);
        msg.putDouble("double", 2.25);
        msg.putArrayOfByte("bytes", new byte[] { 1, 2, 3 });
        msg.putArrayOfShort("shorts", new short[] { 4, 5 });
        msg.putArrayOfInt("ints", new int[] { 6, 7, 8 });
        msg.putArrayOfLong("longs", new long[] { 9, 10 });
        msg.putArrayOfFloat("floats", new float[] { 1.25f, 2.5f });
        msg.putArrayOfDouble("doubles", new double[] { 3.5, 4.75 });
        msg.putAsciiArray("asciis", new String[] { "x", "y" });
        msg.putIntArray("dynamicInts", new int[] { 1, 2 });
        MQeFields inner = new MQeFields();
        inner.putAscii("in", "side");
        MQeFields outer = new MQeFields();
        outer.putFields("deeper", inner);
        msg.putFields("nested", outer);
        msg.putFieldsArray("fieldsArray", new MQeFields[] { inner, outer });
        // An XML element name cannot contain a space, so this field name must be encoded on output
        // and decoded back on input.
        msg.putAscii("a name_with-marks", "v");
        // every reserved name of replacementList, with its type
        for (int i = 0; i < MQeXMLConverter.replacementList.length; i++) {
            // Each row is read as column 1 for the field name and column 2 for its type; a type
            // outside these six adds no field.
            String code = MQeXMLConverter.replacementList[i][1], type = MQeXMLConverter.replacementList[i][2];
            if (type.equals("ascii")) msg.putAscii(code, "name" + i);
            if (type.equals("byte")) msg.putByte(code, (byte) -i);
            if (type.equals("long")) msg.putLong(code, 1000L * i);
            if (type.equals("int")) msg.putInt(code, i);
            if (type.equals("short")) msg.putShort(code, (short) i);
            if (type.equals("boolean")) msg.putBoolean(code, true);
        }

        String xml = converter.toString(msg);
        assertTrue(xml.startsWith("<MQeFields class=\"com.ibm.mqe.MQeMsgObject\">"), xml);
        // These element names must appear in the output for fields that were put under the codes
        // of replacementList.
        assertTrue(xml.contains("<OriginQMgr type=\"ascii\">") && xml.contains("<INDEX__CONFIRMID type=\"long\">")
                   && xml.contains("<JMS_rbl_version type=\"short\">"), xml);
        MQeFields back = converter.toMQeFields(xml);
        // The root's class attribute decides which class is made on input, so a message comes back
        // as an MQeMsgObject.
        assertEquals(MQeMsgObject.class, back.getClass());
        assertTrue(back.isEqualTo(msg), converter.toString(back));
    }

    @Test
    void emptyArraysAndTextThatLooksEscapedComeBackEqual() throws Exception {
        MQeFields fields = new MQeFields();
        fields.putArrayOfByte("bytes", new byte[0]);
        fields.putArrayOfInt("ints", new int[0]);
        fields.putArrayOfDouble("doubles", new double[0]);
        // Text that already looks escaped must be escaped again so it is not decoded twice: "&lt;"
        // must come back as those four characters, not as "<".
        fields.putUnicode("text", "a &lt; b &amp;gt; c");
        MQeFields back = converter.toMQeFields(converter.toString(fields));
        assertTrue(back.isEqualTo(fields), converter.toString(back));
    }

    @Test
    void anElementWithoutTypeIsReadAsNestedFieldsOrUnicode() throws Exception {
        // The untyped parent holds child elements, so it becomes nested fields; the untyped text
        // holds only text, so it becomes a unicode field.
        MQeFields fields = converter.toMQeFields("<Doc><parent><child type=\"int\">3</child></parent><text>hi</text></Doc>");
        assertEquals(3, fields.getFields("parent").getInt("child"));
        assertEquals("hi", fields.getUnicode("text"));
        // The root element's name is kept in XML_Document_Root, and output reuses it as the root
        // tag.
        assertEquals("Doc", fields.getUnicode("XML_Document_Root"));
        assertTrue(converter.toString(fields).startsWith("<Doc class=\"com.ibm.mqe.MQeFields\">"));
    }

    /** Counts its instances; it is no MQeFields. */
    public static class Made {
        /**
         * Static, so the test can tell whether any instance was made while the class was checked;
         * only the constructor raises it.
         */
        static int count = 0;

        public Made() {
            count++;
        }
    }

    @Test
    void aRootClassThatIsNoFieldsIsRefusedWithoutBeingMade() throws Exception {
        BaseXMLConverter base = new BaseXMLConverter(new DefaultErrorHandler());
        MQeException e = assertThrows(MQeException.class,
            () -> base.toMQeFields("<MQeFields class=\"" + Made.class.getName() + "\"></MQeFields>"));
        assertEquals(BaseXMLConverter.Except_wrong_XML, e.code());
        // A count of zero shows this root was refused before the named class was instantiated.
        assertEquals(0, Made.count);
        assertEquals(MQeMsgObject.class, base.toMQeFields("<MQeFields class=\"com.ibm.mqe.MQeMsgObject\"></MQeFields>").getClass());
    }

    @Test
    void aRootWithoutClassIsReadAsTheDefaultClass() throws Exception {
        MQeFields fields = new BaseXMLConverter(new DefaultErrorHandler()).toMQeFields("<Doc><a type=\"int\">1</a></Doc>");
        assertEquals(MQeFields.class, fields.getClass());
        assertEquals(1, fields.getInt("a"));
    }

    @Test
    void aBadValueFailsTheConversionAndIsReportedThroughTheTrace() throws Exception {
        // The proxy records args[3] of each traceMessage call that has more than three arguments,
        // and returns null for every call.
        Vector traced = new Vector();
        MQeTrace.setHandler((MQeTraceHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { MQeTraceHandler.class }, (proxy, method, args) -> {
                if (method.getName().equals("traceMessage") && args.length > 3)
                    traced.addElement(args[3]);
                return null;
            }));
        try {
            MQeException e = assertThrows(MQeException.class, () -> converter.toMQeFields(
                "<MQeFields class=\"com.ibm.mqe.MQeFields\"><ok type=\"int\">1</ok><bad type=\"int\">x</bad></MQeFields>"));
            assertEquals(BaseXMLConverter.Except_wrong_XML, e.code());
            // The failing tag is reported through the trace before the exception leaves
            // toMQeFields.
            assertTrue(traced.toString().contains("error accessing the tag :bad"), traced.toString());
        } finally {
            // Resetting the global handler stops the proxy from collecting trace in later tests.
            MQeTrace.setHandler(null);
        }
    }
}
