package com.ibm.uia.xml;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

/**
 * The Parser and its services are not synchronized and can't guarantee consistency if used by multiple threads.
 */

public final class Parser {

	Vector tagStack = new Vector();
	/**
	 * All static entry points share this one instance and its tagStack, so they inherit the
	 * class's lack of synchronization.
	 */
	private static Parser singleton;
/**
 * @return the tag on top of the tag stack, or null if the stack is empty
 */
private final Element _currentTag() {
	Element tag = null;
	int size = tagStack.size();
	if (size >0  ) {
		tag = (Element)tagStack.lastElement();
	}

	return tag;
}
 /**
 * Parses and returns first XML element found in String
 * @param a reader to get the XML string
 */
private final Element _firstTag(Reader in) throws XMLException {
	Element e;
	// A fresh stack on every call keeps tags left open by an earlier failed parse from leaking in.
	tagStack = new Vector();
	try {
		TagStream ts = new TagStream(in);
		// Only the first tag is read. Its value or self-closing state is resolved, but its
		// children are not parsed.
		e = ts.nextTag();
	}
	catch(XMLException xe) {
		throw xe		;
	}

	return e;
}
/**
 * Parses the XML into an Element and returns it
 * @param a reader to get the XML string
 */
private final Element _parse(Reader in) throws XMLException {

	Element e, root;
	tagStack = new Vector();
	TagStream ts = new TagStream(in);
	root = null;

	try {
		e = ts.nextTag();
		if (null == e) 
				throw new XMLException("the input is not XML",XMLException.NOT_XML_FORMAT);

		root = e;

		// The root is pushed so that following tags attach beneath it, unless it was already closed.
		if (!e._isEmptyTag()) this._pushTag(e);

		e = ts.nextTag();

		while (null != e ) {

			// Nothing may follow once the root element has been closed.
			if (null == this._currentTag()) {
				throw new XMLException("the tag "+e.getName()+" follows the closed root element",XMLException.NOT_XML_FORMAT);
			}

			// TagStream reports a tag as empty when it self-closes or when its text value and end
			// tag were already consumed. Either way nothing is pushed, because no end tag for it
			// will follow.
			if (e._isEmptyTag() ) {
				this._currentTag().addChild(e);
			}

			else if (e._isEndTag()) {
				// An end tag must close the innermost open tag. Nothing is closed implicitly.
				if (!e._isEndTagFor(this._currentTag())) {
					throw new XMLException(
						"the end tag "+e.getName()+" mismatch the previous opened tag ",XMLException.MISMATCHED_TAG);
				}

				//unstacking current tag
				this._popTag();
					
			}

			else {
				this._currentTag().addChild(e);
				this._pushTag(e);
			}
			e = ts.nextTag();
		}

		if (tagStack.size() > 0) {
			throw new XMLException("the input ended before the tag "+this._currentTag().getName()+" was closed",XMLException.NOT_XML_FORMAT);
		}

	}
	catch(XMLException xe) {

		throw xe;
	}
	return root;
}
/**
 * @param Element remove the the current tag from the current tag stack
 */
private final Element _popTag() {
	Element e = null;
	int size = tagStack.size();
	if (size > 0) {
		e = (Element)tagStack.lastElement();
		tagStack.removeElementAt(size-1);
	}
	return e;
}
/**
 * @param Element push this tag as a current tag and add to the current tag stack
 */
private final void _pushTag(Element tag) {
	tagStack.addElement(tag);
}
private static Parser _singleton() {
	if (null == singleton)
		singleton = new Parser();

	return singleton; 
}
/**
 * parses and returns first XML element found in String
 * @param a reader to input the XML string
*/
public final Element firstTag(Reader in) throws XMLException {
	return _firstTag(in);
}
/**
 * parses and returns first XML element found in String
 * @param a String containing XML code
*/
public final Element firstTag(String xmlString) throws XMLException {
	StringReader reader;
	reader = new StringReader( xmlString);
	return _firstTag(reader);
}
/**
 * @param String containing xml code
 */
public static final Element FirstTag(String xml ) throws XMLException {
	StringReader reader;
	reader = new StringReader( xml);
	return _singleton().firstTag(reader);
}
/**
 * parses the xml into a Document
 * @param a reader to input the XML string
*/
public final Document parse(Reader in) throws XMLException {

	Document doc = new Document();
	doc.appendChild(this._parse(in));

	return doc;
}
/**
 * static parses the xml into a Document
 * @param a reader to input the XML string
*/
public static final Document Parse(Reader in) throws XMLException {

	return _singleton().parse(in);

}
/**
 * parses the xml into a Document
 * @param a String containing the XML string
*/
public final Document parse(String xmlString) throws XMLException {

	if (xmlString == null) {
		throw new XMLException("the string passed as input is null",XMLException.NOT_XML_FORMAT);
	}
	StringReader in = new StringReader(xmlString);
	
	return this.parse(in);
}
/**
 * static parses the xml into a Document
 * @param a String containing the XML string
*/
public static final Document Parse(String xmlString) throws XMLException {

	// Unlike parse(String), this does not turn a null string into an XMLException.
	return _singleton().parse(new StringReader(xmlString));
}
/**
* parses a file containing xml code
* @param fileName a String containing file path name
*/
public final Document parseFile(String fileName) throws XMLException {

	FileReader file = null;
	try {
		File source = new File(fileName);
		file = new FileReader(source);
	}
	catch(IOException ioe) {
		// A missing file arrives as FileNotFoundException and is reported as UNREADABLE_DOCUMENT.
		throw new XMLException(ioe.getMessage(),XMLException.UNREADABLE_DOCUMENT);
	}

	try {
		return parse(file);
	}
	finally {
		try {
			file.close();
		}
		catch(IOException ce) {
		}
	}
}
/**
* parses a file containing xml code
* @param fileName a String containing file path name
*/
public static final Document ParseFile(String fileName) throws XMLException {
	FileReader file = null;
	Document doc;

	try {
		File source = new File(fileName);
		file = new FileReader(source);
		doc = _singleton().parse(file);
		file.close();
	}
	catch(IOException ioe) {
		// This also covers a failure while closing the reader after a successful parse.
		throw new XMLException(ioe.getMessage(), XMLException.UNREADABLE_DOCUMENT);
	}
	finally {
		if (null != file) {
			try {
				file.close();
			}
			catch(IOException ce) {
			}
		}
	} 

	return doc;
}
}
