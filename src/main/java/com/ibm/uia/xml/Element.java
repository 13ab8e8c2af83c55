package com.ibm.uia.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A class to represent an XML element (or tag)
 * 
 */
 
public final class Element implements XMLConstants {
    
	// constant shared in other classes
	protected final static String TRUE = "true", FALSE = "false";
	protected final static String NEWLINE = "\n", TAB = "    ";

	//position of tag in raw XML
	private int startPos, endPos; 

	private boolean isEmptyTag = false;
	private boolean isEndTag = false;

	// the tag name
	private String nodeName;

	// tag children
	private Vector children;
	
	// tag attributes
	private Hashtable attributes;

	//contain the node value
	private String value = null;

	private boolean hasValue = false;

/**
 * Every constructor chains here, so attributes and children are never null.
 */
public Element() {
    super();

    attributes = new Hashtable();
    children = new Vector();
}
/**
 * @param pos the start position of the tag in raw XML
 */
public Element(int pos) {
	this();

	this.startPos = pos;
}
/**
 * @param name The tag name
 */
public Element(String name) {
	this();

	this.nodeName  = name;
}
/** 
 * Internal implementation of {@link #generateXML(Writer, boolean)} 
 * @param Writer to write XML into.
 * @param int Initial indentation depth, negative for unformatted output.
 */
private void _generateXML(Writer out, int indentDepth) {	

	try	{
		// create indent if desired
		for (int i = 0; i < indentDepth; i++) out.write(TAB);

		out.write('<'); 
		out.write(this.getName());

		// recur over attributes
		Enumeration attributes = getAttributeNames();
		while (attributes.hasMoreElements()) {
			
			out.write(' ');

			String name = attributes.nextElement().toString();
			out.write(name);
			out.write('=');
			out.write('\"');
			out.write(getAttribute(name));
			out.write('\"');
		}

		// recur over children
		Enumeration children = getChildren();
		if (children.hasMoreElements()) {
			out.write('>');

			// increase indent if desired
			if (indentDepth >= 0) indentDepth++;

			while (children.hasMoreElements()) {
				// Newlines between children are written even when unformatted. A depth of -1 only
				// suppresses the tabs.
				out.write(NEWLINE);
				((Element)children.nextElement())._generateXML(out, indentDepth);
			}
			out.write(NEWLINE);

			// exdent the end tag
			for (int i = 0; i < indentDepth - 1; i++) out.write(TAB);
			out.write('<');
			out.write('/');
			out.write(this.getName());
			out.write('>');
		}
		// if no children, see if there is a value
		else if (this._hasValue()) {
			out.write('>');
			// write value 
			out.write(value);
			out.write('<');
			out.write('/');
			out.write( this.getName());
			out.write('>');
		}
		// no value and no children. close this tag
		else {
			out.write('/');
			out.write('>');
		}
		out.flush();
	}

	catch(IOException io) {
		// IO errors are printed and swallowed, so the caller gets partial output and no exception.
		System.out.println(io );
		io.printStackTrace();
	}

}
/**
 * return true if this node has a value
 */
final boolean _hasValue() {
	return hasValue;	
}
/**
 * return true if it is an empty tag
 */
final boolean _isEmptyTag() {
	return isEmptyTag;
}
/**
 * Access parse support to determine if this tag is of the form </tag>
 */
final boolean _isEndTag() {
	return isEndTag;
}
/**
 * Access parse support to determine if this tag has the same name as the given tag
 */
final boolean _isEndTagFor(Element matchTag) {
	return this.getName().equals(matchTag.getName());
}
void _setEndPos(int endPos){
	this.endPos = endPos;
}
/**
 * Intended to let the xml parser to set if the tag has a value
 */
final void _setHasValue(boolean hasValue) {
	this.hasValue = hasValue;
}
/**
 * Intended to let the xml parser to set if it is an empty tag
 */
final void _setIsEmptyTag(boolean isEmptyTag) {
	this.isEmptyTag = isEmptyTag;
}
/**
 * Intended to let the xml parser to set if it is an end tag
 */
final void _setIsEndTag(boolean isEndTag) {
	this.isEndTag = isEndTag;
}
/**
 * access parse support to set the tag name
 */
final void _setName(String name) {
	setNodeName(name);
}
/**
 * Add this tag to the children of this tag
 * @param a element representing the child element
 */
public void addChild(Element addedChild) {
	this.appendChild(addedChild);
	// Unlike appendChild, this also clears the empty-tag flag set by the parser.
	isEmptyTag = false;
}
/**
 * Add this tag to the children of this tag
 * @param a element representing the child element
 */
public Element appendChild(Element addedChild) {
	children.addElement(addedChild);

	return addedChild;
}
/**
* outputs or returns representation of XML with or without indentation, line feeds, etc.
*/
public void generateXML(Writer out, boolean formatted) {
	// Formatted output starts at depth 0. Depth -1 turns indentation off for the whole subtree.
	_generateXML(out, formatted ? 0 : -1); 
}
/**
 * Get the value from the specified attribute
 * @param the name of the attribute
 * @return the value from the specified attribute
 */
public String getAttribute(String attname) {
	return (String)attributes.get(attname);
}
/**
 * Get the boolean value from the specified attribute
 * @param the name of the attribute
 * @return the value from the specified attribute
 */
public final boolean getAttributeBoolean(String name) {
	boolean bVal = false;
	String attVal = this.getAttributeValue(name);
	if (null != attVal)
		bVal = attVal.equals(TRUE);
	
	return bVal;
}
/**
 * Get the integer value from the specified attribute
 * @param the name of the attribute
 * @return the value from the specified attribute
 */
public final int getAttributeInteger(String name) {
	int iVal = 0;
	String attVal = this.getAttributeValue(name);
	if (null != attVal)
		iVal = Integer.parseInt( attVal );
	return iVal;
}
/**
 * Get the name of the attributes
 * @return the Enumeration of strings that represents the attribute names
 */
public final Enumeration getAttributeNames() {
	return attributes.keys();
}
/**
 * A convenience method for getAttribute().
 * @param name The name of the attribute
 * @return the value from the specified attribute
 */
public final String getAttributeValue(String attname) {
	return this.getAttribute(attname);
}
/**
 * Get the children of the node
 * @return the Enumeration of Element objects representing the children of this element
 */
public Enumeration getChildren() {
	return children.elements();
}
/**
 * A convenience method for getNodeName().
 */
public final String getName() {
	return this.getNodeName();
}
/**
 * Get the name of the element
 */
public String getNodeName() {
	return nodeName;
}
/**
 * @return number of children for this element 
 */
public int getNumberOfChildren() {
	return children.size();
}
/**
 * get the value of the element or null if element has no value
 * @return the value or null if no value is set
 */
public String getValue(){
	
	return value;
}
/**
 * print out Element and it's children
 * @param the level in the document, starting with 0
 */
public final void prettyPrint(int level) {

	for(int i=0;i< level;i++) {

		System.out.print("\t");
	}

	// toString already renders the whole subtree in formatted form, so every descendant is printed
	// again by the recursive calls below.
	System.out.println(this.toString() );

	Enumeration theChildren = this.getChildren();
	Element    einfo;

	while ( theChildren.hasMoreElements() ){
		einfo =  (Element) theChildren.nextElement();
		einfo.prettyPrint( level+1);
	}
}
/**
 * removes the specified attribute from the tag 
 * @param the name of the attribute
 */
public void removeAttribute(String attname) {
	if (null != attname)
		attributes.remove(attname);
}
/**
 * Set the int value for the specified attribute
 * @param attNAme the attribute name
 * @param attValue the attribute int value
 */
public final void setAttribute(String attName, int attValue) {
	this.setAttribute(attName, Integer.toString(attValue));
}
/**
 * Set the value for the specified attribute
 * @param the attribute name
 * @param the atribute value
 */
public void setAttribute(String attname, String attval) {
	// Hashtable rejects null keys and values, so null input is silently ignored instead of
	// throwing.
	if (null == attname || null == attval) return;
	attributes.put(attname, attval);
}
public final void setAttribute(String attName, boolean booleanValue) {
	if (booleanValue == true) {
		this.setAttribute(attName, TRUE);
	}
	else {
		this.setAttribute(attName, FALSE);
	}
}
/**
 * set the name of the element
 */
public void setNodeName(String tagName) {
	this.nodeName = tagName;
}
/**
 * set the value of this element (if the element is a value)
 * @param the value of if this element
 */
public void setValue (String value){
	// A non-null value marks this element as having a value, so generateXML writes it.
	this.value = value;
	this.hasValue = (value != null);
}
/**
 * converts the Element to a string
 * 
 */
public String toString() {

	return Unparser.UnparseToString(this, true);
}
}
