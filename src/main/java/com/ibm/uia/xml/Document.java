package com.ibm.uia.xml;

/**
 * A class to represent an xml document
 * Use getDocumentElement to access the root element of the document
 */

public final class Document {

	Element documentNode;

/**
 * document constructor
 */
public Document() {
	super();

}
/**
 * Set the root element of the document
 */
public Element appendChild(Element newChild) {

	// Replaces any earlier root. A document holds only one element, so a second call discards the
	// first.
	documentNode = newChild;

	return newChild;
}

/**
 * create a new element 
 * @param String tagName the element name 
 */
public Element createElement(String tagName) {

	// The new element is not attached to this document. Pass it to appendChild to make it the
	// root.
	return new Element(tagName);
}

/**
 * Get the Document root element 
 */
public Element getDocumentElement() {

	return documentNode;
}
}
