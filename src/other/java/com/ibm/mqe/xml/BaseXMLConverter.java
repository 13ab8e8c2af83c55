/*
 * Converts MQeFields objects to indented XML text and parses that text back into MQeFields.
 * Writing runs toString, then toTags, then _handleField, which picks a _handle method by the
 * field's type code. Embedded fields and dynamic arrays call back into toTags and _handleField,
 * and the shared indent counter sets each line's leading spaces. Reading runs toMQeFields, then
 * _putMQeFieldsNode, then _putNode, which picks a _put method from the element's type attribute
 * through type2char and stores the value under the element's name. Numeric arrays travel as "[n]
 * {a;b;c}" text, and dynamic array elements travel as child tags named with
 * MQeFields.ArraySeperator and an index.
 */
package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.uia.xml.Element;
import com.ibm.uia.xml.Parser;

import java.util.Enumeration;

/**
 * info Base class for all the XMLC converter
 * 
 * This Class offers general utilities for MQeFields to XML (XMLC) converters
 * and XML to MQeFields converters
 */

public class BaseXMLConverter {
    public static short version[] = {1, 0, 0};

    /**
     * Current nesting depth of the XML being written; newLine turns it into four spaces per level.
     * It persists between calls on the same instance, so every indent call must be paired with an
     * outdent around its nested block.
     */
    private int indent = 0;

    /**
     * Replaces &, < and > with their XML entities so field text cannot open or close a tag; for
     * example "a<b&c" becomes "a&lt;b&amp;c". Only these three characters are replaced. Callers
     * check for null first, because s.length() needs a non-null string.
     */
    private static String escapeText(String s) {
	StringBuffer out = new StringBuffer(s.length());

	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);

	    if (c == '&')
		out.append("&amp;");
	    else if (c == '<')
		out.append("&lt;");
	    else if (c == '>')
		out.append("&gt;");
	    else
		out.append(c);
	}
	return out.toString();
    }

    /**
     * Reverses escapeText, and null passes through unchanged. &amp; is replaced last so that
     * entity text survives a round trip: the text "&lt;" is written as "&amp;lt;", which contains
     * no "&lt;" for the first two replacements to match, and only the final step turns it back
     * into "&lt;".
     */
    private static String unescapeText(String s) {
	if (null == s)
	    return s;
	return s.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * Root tag name that toString writes when the fields carry no stored root name. toMQeFields
     * compares the parsed root against it and records any other name under XML_Document_Root.
     */
    public String Document_Root = "MQeFields";

    public String XML_Prolog = "<?XML version \"1.0\" ?>";

    /**
     * Receives a message and an exception for each reported error or warning. It is called without
     * a null check, so it must be non-null whenever an error or warning can occur.
     */
    protected Errorhandler errorhandler = null;

    // Exception Type
    public static final int Except_Type_NotSupported = 66;

    /**
     * These codes tag the MQeException instances thrown here: child_notexpected for a typed leaf
     * tag that has child elements, attribute_notpresent for a missing type or class attribute,
     * node_wrongtype for mixed element types in a dynamic array, array_wronglenght for an element
     * count that differs from the "[n]" header, and wrong_XML for a document that cannot become an
     * MQeFields.
     */
    public static final int Except_child_notexpected = 67; // XML Node

    public static final int Except_child_notpresent = 68;

    public static final int Except_attribute_notpresent = 69; // XML Attribute

    public static final int Except_node_wrongtype = 70; // XML Node Type

    public static final int Except_array_wronglenght = 71;

    public static final int Except_wrong_XML = 72;

    /**
     * Separates array values in the "[n] {a;b;c}" text. The writers place it between values and
     * the readers search for it, so both sides depend on this one value.
     */
    public static final String Seperator = ";";

    /**
     * XML parser created once by the constructor and reused by every toMQeFields call on this
     * instance.
     */
    protected Parser pars = null;

    /**
     * Class name that toMQeFields loads when the root element has no class attribute;
     * setDefault_Class replaces it.
     */
    public String Default_Class = "com.ibm.mqe.MQeFields";

    /**
     * BaseXMLConverter constructor
     *
     * @param  errorhandler 
     */
    public BaseXMLConverter(Errorhandler errorhandler) {
	this.errorhandler = errorhandler;
	this.pars = new Parser();
    }

    /**
     * _handleAsciiField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xascii into XML
     */
    protected String _handleAsciiField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	// Writes <name type="ascii">text</name> with the text escaped; a null value is written as an
	// empty element.
	buf.append(fieldName).append(" type=\"ascii\">");

	String s = fields.getAscii(fieldName);

	if (null != s)
	    buf.append(escapeText(s));

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleBooleanField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xboolean into XML
     */
    protected String _handleBooleanField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"boolean\">");

	// Writes true or false, which _putbooleanNode reads back with Boolean.valueOf.
	buf.append(fields.getBoolean(fieldName));

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleByteField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xbyte into XML
     */
    protected String _handleByteField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"byte\">");

	byte b[] = fields.getArrayOfByte(fieldName);

	// When getArrayOfByte returns an array, it is written as "[length] {v0;v1;...}": {1,-2,3}
	// becomes "[3] {1;-2;3}" and an empty array becomes "[0] {}". When it returns null, the field
	// is written as a single byte.
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    // The loop stops one short of the end so that the separator goes only between values. The
	    // last value is appended only when the array is not empty.
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(Byte.toString(b[i])).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(Byte.toString(b[b.length - 1]));
	    buf.append("}");
	} else {
	    buf.append(Byte.toString(fields.getByte(fieldName)));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleDoubleField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xdouble into XML
     */
    protected String _handleDoubleField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"double\">");

	double[] b = fields.getArrayOfDouble(fieldName);

	// Same layout as the byte array, with each double in Java's default text form; {0.5,2.0}
	// becomes "[2] {0.5;2.0}".
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(b[i]).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(b[b.length - 1]);
	    buf.append("}");
	} else {
	    buf.append(fields.getDouble(fieldName));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleDynamicArray
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField XdynamicArray into XML
     */
    protected String _handleDynamicArray(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"dynamicArray\">");

	// Raising the level before the elements makes each element tag start one level deeper than
	// this array's tag. The closing tag is written after outdent, so it lines up with the opening
	// tag.
	indent();

	int length = fields.getArrayLength(fieldName);

	for (int i = 0; i < length; i++) {
	    // Each element is stored under the array name plus ArraySeperator plus its index, and is
	    // written through _handleField as its own tag named by that key. toTags skips such keys,
	    // so the elements appear only inside this tag.
	    buf.append(_handleField(fieldName + MQeFields.ArraySeperator + i, fields));
	}

	outdent();

	buf.append(newLine()).append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleEmbeddedFields
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xfields into XML
     */
    protected String _handleEmbeddedFields(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"fields\">");

	indent();

	// The nested fields go through toTags, so each of their fields is again dispatched by
	// _handleField, to any depth.
	buf.append(toTags(fields.getFields(fieldName)));

	outdent();

	buf.append(newLine()).append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info Handle the MQeField to XML conversion
     */
    protected String _handleField(String fieldName, MQeFields fields) throws Exception {
	// Every field tag begins on a fresh line at the current indent.
	StringBuffer buf = new StringBuffer(newLine());
	// Masking with 0xCF clears the 0x10 and 0x20 bits of the type code. A code that differs from a
	// listed case only in those bits therefore takes that case; for example 0xD1 (209) & 0xCF =
	// 0xC1 (193), the ascii case. The case numbers match the characters returned by type2char.
	int type = fields.dataType(fieldName) & 0xCF;

	switch (type) {
	    case 193: // ascii
		buf.append(_handleAsciiField(fieldName, fields));
		break;
	    case 194: // unicode
		buf.append(_handleUnicodeField(fieldName, fields));
		break;
	    case 195: // boolean
		buf.append(_handleBooleanField(fieldName, fields));
		break;
	    case 196: // byte
		buf.append(_handleByteField(fieldName, fields));
		break;
	    case 197: // short
		buf.append(_handleShortField(fieldName, fields));
		break;
	    case 198: // int
		buf.append(_handleIntegerField(fieldName, fields));
		break;
	    case 199: // long
		buf.append(_handleLongField(fieldName, fields));
		break;
	    case 200: // float
		buf.append(_handleFloatField(fieldName, fields));
		break;
	    case 201: // double
		buf.append(_handleDoubleField(fieldName, fields));
		break;
	    case 202: // dynamic array
		buf.append(_handleDynamicArray(fieldName, fields));
		break;
	    case 203: // embedded fields
		buf.append(_handleEmbeddedFields(fieldName, fields));
		break;
	    default:
		MQeException e = new MQeException(Except_Type_NotSupported, "unknown type for an MQeFields");

		// The unknown code is reported with the field name before the throw. toTags catches this
		// exception and replaces it with a generic one, so the handler message is where the field
		// name survives.
		errorhandler.error("Unhandled field type? (" + type + ") " + fieldName, e);
		throw e;
	}
	return buf.toString();
    }

    /**
     * _handleFloatField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xfloat into XML
     */
    protected String _handleFloatField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"float\">");

	float[] b = fields.getArrayOfFloat(fieldName);

	// Same "[n] {a;b}" layout as the other numeric arrays, using Java's default float text.
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(b[i]).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(b[b.length - 1]);
	    buf.append("}");
	} else {
	    buf.append(fields.getFloat(fieldName));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleIntegerField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xinteger into XML
     */
    protected String _handleIntegerField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"int\">");

	int[] b = fields.getArrayOfInt(fieldName);

	// Same array layout; a scalar int is written as plain decimal text, which _putintNode reads
	// with Integer.parseInt.
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(b[i]).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(b[b.length - 1]);
	    buf.append("}");
	} else {
	    buf.append(fields.getInt(fieldName));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleLongField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xlong into XML
     */
    protected String _handleLongField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"long\">");

	long[] b = fields.getArrayOfLong(fieldName);

	// Same array layout; each long is written in decimal and read back by Long.parseLong in
	// _putlongNode.
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(b[i]).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(b[b.length - 1]);
	    buf.append("}");
	} else {
	    buf.append(fields.getLong(fieldName));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleShortField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xshort into XML
     */
    protected String _handleShortField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"short\">");

	short[] b = fields.getArrayOfShort(fieldName);

	// Short.toString writes decimal text that Short.parseShort reads back in _putshortNode.
	if (null != b) {
	    buf.append("[").append(b.length).append("] {");
	    for (int i = 0; i < (b.length - 1); i++) {
		buf.append(Short.toString(b[i])).append(Seperator);
	    }
	    if (b.length > 0)
		buf.append(Short.toString(b[b.length - 1]));
	    buf.append("}");
	} else {
	    buf.append(Short.toString(fields.getShort(fieldName)));
	}

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _handleUnicodeField
     *
     * @protected
     * @param  fieldName 
     * @param  fields 
     * @return String
     * info handle the conversion of a MQeField Xunicode into XML
     */
    protected String _handleUnicodeField(String fieldName, MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("<");

	buf.append(fieldName).append(" type=\"unicode\">");

	// Handled like ascii text; only the getter and the type attribute differ.
	String s = fields.getUnicode(fieldName);

	if (null != s)
	    buf.append(escapeText(s));

	buf.append("</").append(fieldName).append(">");

	return buf.toString();
    }

    /**
     * _putasciiNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putasciiNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    // A typed leaf tag must have no child elements. One with children fails with
	    // Except_child_notexpected, which the catch below reports and rethrows.
	    if (node.getNumberOfChildren() != 0) {
		MQeException e = new MQeException(Except_child_notexpected, "there should not be any child for this node");

		throw e;
	    }
	    // The element text is unescaped before it is stored, undoing escapeText from the writer.
	    fields.putAscii(NodeName, unescapeText(value));
	    return fields;
	} catch (Exception e) {
	    // Every failure in this method, including the child check, is reported with the tag name
	    // and then rethrown unchanged.
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putbooleanNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putbooleanNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		MQeException e = new MQeException(Except_child_notexpected, "there should not be any child for this node");

		throw e;
	    }
	    // Boolean.valueOf gives true only for "true" in any letter case. Any other text, including
	    // a null value, stores false.
	    fields.putBoolean(NodeName, Boolean.valueOf(value).booleanValue());
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putbyteNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putbyteNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }

	    // The array form is chosen when '{' appears after the first character, as in "[3]
	    // {1;2;3}". Plain text such as "7" goes to putByte instead. The number between '[' and ']'
	    // sets the array size.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		byte[] b = new byte[nbr];
		int start = value.indexOf('{') + 1;

		int i = 0;

		do {
		    int next = 0;
		    // Each pass searches from one past start, so a value is at least one character long.
		    // pos is the next separator and end is the closing brace, both as offsets into value.
		    // When no separator is left, indexOf gives -1, so pos equals start and falls below
		    // start + 1. That marks the last value, which ends at the brace.
		    int pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    int end = value.substring(start + 1).indexOf('}') + start + 1;

		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    // For "[3] {1;2;3}", start begins at 5. The passes take "1" from 5 to 6 and "2" from 7
		    // to 8. With no separator after 9, the last pass takes "3" up to the brace at 10.
		    // Setting pos to -1 makes start 0, which ends the loop with i = 3.
		    b[i] = (Byte.valueOf(value.substring(start, next))).byteValue();
		    start = pos + 1;
		    i++;
		} while (start > 0);
		// More values than the header count fail earlier, when b[i] goes out of bounds; fewer
		// values fail here. The catch reports both cases.
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of byte " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfByte(NodeName, b);
	    } else {
		fields.putByte(NodeName, Byte.parseByte(value));
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putdoubleNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putdoubleNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }
	    // Same scanning as _putbyteNode, with each value parsed by Double.valueOf; text without
	    // '{' after the first character becomes a single double.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		double[] b = new double[nbr];
		int start = value.indexOf('{') + 1;

		int i = 0;

		do {
		    int next = 0;
		    int pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    int end = value.substring(start + 1).indexOf('}') + start + 1;

		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    // A value that is not a valid number throws NumberFormatException, which the catch
		    // reports with the tag name.
		    b[i] = (Double.valueOf(value.substring(start, next))).doubleValue();
		    start = pos + 1;
		    i++;
		} while (start > 0);
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of double " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfDouble(NodeName, b);
	    } else {
		Double a = Double.valueOf(value);
		double b = a.doubleValue();

		fields.putDouble(NodeName, b);
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putdynamicArrayNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putdynamicArrayNode(Element node, MQeFields fields) throws Exception {
	String NodeName = node.getNodeName();
	String previoustype = null;
	String nstype = null;

	try {
	    if (node.getNumberOfChildren() != 0) {
		Enumeration enumelem = node.getChildren();

		// The array length is stored first from the child count. Each child is then stored by
		// _putNode under its own tag name, which the writer forms from the array name,
		// ArraySeperator and the index.
		fields.putArrayLength(NodeName, node.getNumberOfChildren());
		for (int cpt = 0; cpt < node.getNumberOfChildren(); cpt++) {
		    Element currentelem = (Element) enumelem.nextElement();

		    if (cpt == 0) {
			try {
			    // The first child's type attribute becomes the type every later child must match;
			    // it defaults to unicode when the attribute is absent.
			    previoustype = currentelem.getAttribute("type");
			    if (previoustype == null)
				previoustype = "unicode";
			} catch (Exception e) {
			    MQeException w =
				    new MQeException(Except_attribute_notpresent, "the node " + currentelem.getName()
					    + " don't specify any type, by default it"
					    + " will be put as a unicode field");

			    errorhandler.error("Warning : ", e);
			    previoustype = "unicode";
			}
			fields = _putNode(currentelem, fields);
		    }
		    if (cpt != 0) {
			try {
			    nstype = currentelem.getAttribute("type");
			    if (nstype == null)
				nstype = "unicode";
			} catch (Exception e) {
			    MQeException w =
				    new MQeException(Except_attribute_notpresent, "the node " + currentelem.getName()
					    + " don't specify any type, by default it"
					    + " will be put as a unicode field");

			    errorhandler.error("Warning : ", e);
			    nstype = "unicode";
			}
			// A child whose type differs, for example an int after a unicode first element, stops
			// the conversion with Except_node_wrongtype. Children stored before it remain in
			// fields.
			if (nstype.equals(previoustype)) {
			    fields = _putNode(currentelem, fields);
			} else {
			    throw new MQeException(Except_node_wrongtype, "the element" + " of the dynamic are not of the same type");
			}
		    }
		}
	    } else {
		// An element with no children records an array of length 0.
		fields.putArrayLength(NodeName, 0);
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the dynamic array tag : " + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putembeddedfieldNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putembeddedfieldNode(Element node, MQeFields fields) throws Exception {
	MQeFields newField = new MQeFields();
	String NodeName = node.getNodeName();

	// The children are converted into a new MQeFields first. A failure there propagates before the
	// try, so this method reports only the putFields step.
	newField = _putMQeFieldsNode(node, newField);
	try {
	    fields.putFields(NodeName, newField);
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the embeddedfields tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putfloatNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putfloatNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }
	    // Same scanning as _putbyteNode, parsing each value with Float.valueOf.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		float[] b = new float[nbr];
		int start = value.indexOf('{') + 1;

		int i = 0;

		do {
		    int next = 0;
		    int pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    int end = value.substring(start + 1).indexOf('}') + start + 1;

		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    b[i] = (Float.valueOf(value.substring(start, next))).floatValue();
		    start = pos + 1;
		    i++;
		} while (start > 0);
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of float " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfFloat(NodeName, b);
	    } else {
		Float a = Float.valueOf(value);
		float b = a.floatValue();

		fields.putFloat(NodeName, b);
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putintNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putintNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }
	    // Same scanning as _putbyteNode, parsing each value with Integer.parseInt; "[2] {4;-5}"
	    // stores {4, -5}.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		int[] b = new int[nbr];
		int start = value.indexOf('{') + 1;

		int i = 0;

		do {
		    int next = 0;
		    int pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    int end = value.substring(start + 1).indexOf('}') + start + 1;

		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    b[i] = (Integer.parseInt(value.substring(start, next)));
		    start = pos + 1;
		    i++;
		} while (start > 0);
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of long " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfInt(NodeName, b);
	    } else {
		fields.putInt(NodeName, Integer.parseInt(value));
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putlongNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putlongNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }
	    // Same scanning as _putbyteNode, parsing each value with Long.parseLong.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		long[] b = new long[nbr];
		int start = value.indexOf('{') + 1;

		int i = 0;

		do {
		    int next = 0;
		    int pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    int end = value.substring(start + 1).indexOf('}') + start + 1;

		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    b[i] = (Long.parseLong(value.substring(start, next)));
		    start = pos + 1;
		    i++;
		} while (start > 0);
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of long " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfLong(NodeName, b);
	    } else {
		fields.putLong(NodeName, Long.parseLong(value));
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * Stores each child element of me into newField through _putNode and returns newField.
     * Children whose names contain ArraySeperator are skipped, because their dynamic array node
     * stores them. A failing child does not stop the loop: the remaining children are still
     * converted, and only afterwards is Except_wrong_XML thrown, so newField may already hold the
     * good children. An element with no children returns newField untouched.
     */
    protected MQeFields _putMQeFieldsNode(Element me, MQeFields newField) throws Exception {
	String NodeName;
	boolean isHere = false;

	if (me.getNumberOfChildren() != 0) {
	    Enumeration child = me.getChildren();

	    while (child.hasMoreElements()) {
		Element currentelem = (Element) child.nextElement();

		NodeName = currentelem.getNodeName();
		// array element tags are handled by their dynamic array node
		if (NodeName.indexOf(MQeFields.ArraySeperator) < 0) {
		    try {
			newField = _putNode(currentelem, newField);
		    } catch (Exception e) {
			isHere = true;
		    }
		}
	    }
	    if (isHere) {
		throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
	    }
	}
	return newField;
    }

    /**
     * _putNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putNode(Element node, MQeFields fields) throws Exception {
	MQeFields newField = null;
	String NodeName = node.getNodeName();
	String type = node.getAttribute("type");

	// A missing type is inferred with a warning: a leaf becomes unicode, and an element with
	// children becomes embedded fields.
	if (type == null) {

	    if (node.getNumberOfChildren() == 0) {
		MQeException w =
			new MQeException(Except_attribute_notpresent, "the node " + NodeName
				+ " don't specify any type, by default it will be put as a unicode field");

		errorhandler.error("Warning : ", w);
		type = "unicode";
	    } else {
		MQeException w =
			new MQeException(Except_attribute_notpresent, "the node " + NodeName
				+ " don't specify any type, by default it will be put as a embedded field");

		errorhandler.error("Warning : ", w);
		type = "fields";
	    }
	}
	// type2char returns 0 for an unrecognized name such as "string". That value falls to the
	// default case, which reports it and throws Except_Type_NotSupported.
	switch (type2char(type)) {
	    case '\u00c1':
		newField = _putasciiNode(node, fields);
		break;
	    case '\u00c2':
		newField = _putunicodeNode(node, fields);
		break;
	    case '\u00c3':
		newField = _putbooleanNode(node, fields);
		break;
	    case '\u00c4':
		newField = _putbyteNode(node, fields);
		break;
	    case '\u00c5':
		newField = _putshortNode(node, fields);
		break;
	    case '\u00c6':
		newField = _putintNode(node, fields);
		break;
	    case '\u00c7':
		newField = _putlongNode(node, fields);
		break;
	    case '\u00c8':
		newField = _putfloatNode(node, fields);
		break;
	    case '\u00c9':
		newField = _putdoubleNode(node, fields);
		break;
	    case '\u00ca':
		newField = _putdynamicArrayNode(node, fields);
		break;
	    case '\u00cb':
		newField = _putembeddedfieldNode(node, fields);
		break;
	    default:
		MQeException e = new MQeException(Except_Type_NotSupported, "unknown type");

		errorhandler.error("Unhandled node type? (" + type + ") " + NodeName, e);
		throw e;
	}
	return newField;
    }

    /**
     * _putshortNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putshortNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		throw new MQeException(Except_child_notexpected, "there should not be any child for this node");
	    }
	    // Same scanning as _putbyteNode, parsing each value with Short.parseShort; a value outside
	    // the short range fails with NumberFormatException.
	    if (value.indexOf('{') > 0) {
		int nbr = Integer.parseInt(value.substring(value.indexOf('[') + 1, value.indexOf(']')));
		short[] b = new short[nbr];
		int pos;
		int start = value.indexOf('{') + 1;
		int end;

		int i = 0;

		do {
		    int next = 0;

		    pos = value.substring(start + 1).indexOf(Seperator) + start + 1;
		    end = value.substring(start + 1).indexOf('}') + start + 1;
		    if (pos < start + 1) {
			pos = -1;
			next = end;
		    } else {
			next = pos;
		    }
		    b[i] = (Short.parseShort(value.substring(start, next)));
		    start = pos + 1;
		    i++;
		} while (start > 0);
		if (i != nbr) {
		    throw new MQeException(Except_array_wronglenght, "the array of short " + NodeName + "is not of the good lenght");
		}
		fields.putArrayOfShort(NodeName, b);
	    } else {
		fields.putShort(NodeName, Short.parseShort(value));
	    }
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * _putunicodeNode
     *
     * @protected
     * @param  node 
     * @param  fields 
     * @return MQeFields
     */
    protected MQeFields _putunicodeNode(Element node, MQeFields fields) throws Exception {
	String value;
	String NodeName;

	value = node.getValue();
	NodeName = node.getNodeName();
	try {
	    if (node.getNumberOfChildren() != 0) {
		MQeException e = new MQeException(Except_child_notexpected, "there should not be any child for this node");

		throw e;
	    }
	    // Unescaped like ascii text, then stored with putUnicode.
	    fields.putUnicode(NodeName, unescapeText(value));
	    return fields;
	} catch (Exception e) {
	    errorhandler.error("error accessing the tag :" + NodeName, e);
	    throw e;
	}
    }

    /**
     * getDefault_Class
     *
     * @public
     * @return String
     */
    public String getDefault_Class() {
	return this.Default_Class;
    }

    /**
     * indent description
     * info Increase the indentation level of the generated XML
     */
    protected void indent() {
	indent++;
    }

    /**
     * newLine
     *
     * @protected
     * @return String
     */
    protected String newLine() {
	// Returns a line break followed by four spaces per indent level; level 2 gives "\n" and eight
	// spaces. A level of zero or below gives just "\n".
	StringBuffer buf = new StringBuffer("\n");

	for (int i = 0; i < indent; i++) {
	    buf.append("    ");
	}
	return buf.toString();
    }

    /**
     * outdent description
     * info Decrease the indentation level of the generated XML
     */
    protected void outdent() {
	indent--;
    }

    /**
     * setDefault_Class
     *
     * @public
     * @param  dragon 
     */
    public void setDefault_Class(String dragon) {
	this.Default_Class = dragon;
    }

    /**
     * toMQeFields
     *
     * @public
     * @param  bytes 
     * @return MQeFields
     * info Convert a byte array XML MQeFields in to a MQeFields object
     */
    public MQeFields toMQeFields(byte[] bytes) throws Exception {
	// Decodes the bytes with the platform default charset, the same one toXMLbyteArray uses to
	// encode.
	return toMQeFields(new String(bytes));
    }

    /**
     * toMQeFields
     *
     * @public
     * @param  xml 
     * @return MQeFields
     * info Convert a String representing a XML MQeFields in to a MQeFields object
     */
    public MQeFields toMQeFields(String xml) throws Exception {
	// Parse errors propagate directly, without going through the error handler.
	Element root = pars.parse(xml).getDocumentElement();
	MQeFields returnedObject = null;

	String DocumentClass = null;

	try {
	    // A missing class attribute, whether the lookup returns null or throws, falls back to
	    // Default_Class with a warning.
	    DocumentClass = root.getAttributeValue("class");
	    if (DocumentClass == null)
		throw new MQeException(Except_attribute_notpresent);
	} catch (Exception e) {
	    MQeException warning =
		    new MQeException(Except_attribute_notpresent, "the root has no class attribute, by default the object return" + " will be " + Default_Class);

	    errorhandler.error("Warning", warning);
	    DocumentClass = Default_Class;
	}
	// only an MQeFields class is instantiated
	returnedObject = (MQeFields) ((MQe.loader).loadObject(DocumentClass, MQeFields.class));
	// A null result from the loader means no MQeFields object was created, and is reported as
	// Except_wrong_XML.
	if (returnedObject == null)
	    throw new MQeException(Except_wrong_XML, "the XML document doesn't represent an MQeFields");
	// set the name of the root document on its correct name
	if (!root.getNodeName().equals(Document_Root)) {
	    // Stored under XML_Document_Root so that toString can write the same root tag again.
	    returnedObject.putUnicode("XML_Document_Root", root.getNodeName());
	}
	// The children are stored into the loaded object, so the returned instance has the class named
	// in the document.
	returnedObject = _putMQeFieldsNode(root, returnedObject);
	return returnedObject;
    }

    /**
     * toString
     *
     * @public
     * @param  f 
     * @return String
     * info Convert a MQeFields into its XML representation
     */
    public String toString(MQeFields f) throws Exception {
	// The runtime class of f is written as the class attribute, which toMQeFields loads on the way
	// back.
	String classname = f.getClass().getName();
	MQeFields temp = new MQeFields();

	// The fields are copied into a separate MQeFields, so the root-name key below is deleted from
	// temp and delete is never called on f.
	temp.copy(f, true);

	StringBuffer buf = null;

	// Level 1 applies to the top-level fields; the outdent before the closing tag returns to 0.
	indent();

	String docroot = null;
	
	// A stored root name replaces Document_Root and is removed before writing, so it does not
	// appear as a tag. If reading it fails, the default root is used with a warning.
	if (temp.contains("XML_Document_Root")) {
	    try {
		docroot = temp.getUnicode("XML_Document_Root");
		temp.delete("XML_Document_Root");
	    } catch (Exception e) {
		errorhandler.error("Warning : ", e);
		docroot = Document_Root;
	    }
	} else {
	    docroot = Document_Root;
	}

	buf = new StringBuffer("<");
	buf.append(docroot).append(" class=\"").append(classname).append("\">");
	buf.append(toTags(temp));
	outdent();
	buf.append(newLine()).append("</").append(docroot).append(">");
	return buf.toString();
    }

    /**
     * toTags
     *
     * @public
     * @param  fields 
     * @return String
     * info Convert a MQeFields into its XML representation without the Class Attribut
     */
    public String toTags(MQeFields fields) throws Exception {
	StringBuffer buf = new StringBuffer("");
	Enumeration keys = fields.fields();
	String key = "";
	boolean isBroken = false;

	while (keys.hasMoreElements()) {
	    key = keys.nextElement().toString();

	    // Keys containing ArraySeperator are array elements written by _handleDynamicArray, so
	    // they are skipped here.
	    if (key.indexOf(MQeFields.ArraySeperator) < 0) {
		try {
		    buf.append(_handleField(key, fields));
		} catch (Exception e) {
		    isBroken = true;
		}
	    }
	}
	// A failing field does not stop the loop, so later fields are still attempted. Any failure,
	// though, discards the whole text and throws one generic MQeException here.
	if (isBroken) {
	    throw new MQeException("An error occured while processing the MQeFields");
	}
	return buf.toString();
    }

    /**
     * toXMLbyteArray
     *
     * @public
     * @param  fields 
     * @return byte[]
     * info Convert a MQeFields into a XML serialize version.
     */
    public byte[] toXMLbyteArray(MQeFields fields) throws Exception {
	// Encodes with the platform default charset, matching toMQeFields(byte[]).
	return toString(fields).getBytes();
    }

    /**
     * type2char
     *
     * @public
     * @param  type 
     * @return char
     * info Map a type attribute to its MQeFields type code, 0 if unknown
     */
    public char type2char(String type) {
	if (type.equals("ascii"))
	    return '\u00c1';
	if (type.equals("boolean"))
	    return '\u00c3';
	if (type.equals("byte"))
	    return '\u00c4';
	if (type.equals("double"))
	    return '\u00c9';
	if (type.equals("dynamicArray"))
	    return '\u00ca';
	if (type.equals("fields"))
	    return '\u00cb';
	if (type.equals("float"))
	    return '\u00c8';
	if (type.equals("int"))
	    return '\u00c6';
	if (type.equals("long"))
	    return '\u00c7';
	if (type.equals("short"))
	    return '\u00c5';
	if (type.equals("unicode"))
	    return '\u00c2';
	return (char) 0;
    }
}
