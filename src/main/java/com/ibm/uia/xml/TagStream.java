package com.ibm.uia.xml;

import java.io.IOException;
import java.io.Reader;

/**
 * A class that implements an XML Tag Stream. 
 * Has methods to parse a InputStream and read tags.
 *
 */

public final class TagStream implements XMLConstants {  

	private static final String COMMENT_START = "!--"; 

	private static final int NEWLINE = 10;

	//the last anc accumuled characterCount
	private int _characterCount = -1;
	private int _lastCharacterRead = -1;

	private Reader _inReader;
	//flag to mark end of tag i.e </tag>
	private boolean isEndTag;

	//accumulates name of the tag 
	private StringBuffer tagName;
	//accumulates name of the attribute 
	private StringBuffer attrName;
	//accumulates value of the attribute 
	private StringBuffer attrValue;
	//points to the current tag element class representation
	private Element  currentTag;
	//a buffer to accoumulate a value from an element
	private StringBuffer ElementValue = null;

/**
 * @param in a reader to be read
 */
public TagStream(Reader in) {

	_inReader = in;

	attrName = new StringBuffer();
	attrValue = new StringBuffer();
	tagName = new StringBuffer();
	ElementValue = new StringBuffer();
}
/**
 * Determine if/what the text between is tag is 
 */
private boolean _checkValue() throws XMLException {
	ElementValue.setLength(0);
	int startValue = _characterCount;
	String valueString = ""; 	
	// read characters until the next possible tag Start
	while (_lastCharacterRead != START_OF_TAG){
		// Only the space, CR and LF characters are skipped here. Tabs begin a value.
		if (_lastCharacterRead != SPACE && _lastCharacterRead != NEWLINE && _lastCharacterRead != '\r') break;	
		if (_lastCharacterRead == '\r' || ElementValue.length() > 0) ElementValue.append((char)_lastCharacterRead);
		_readCharacter();
	}

	// Text made only of spaces and newlines counts as no value. The '<' is left unread for the
	// next nextTag call.
	if (_lastCharacterRead == START_OF_TAG){
		//has no value - check if this was the result of an end tag
		currentTag._setHasValue(false);
		currentTag._setEndPos(startValue); 
		return  false;
	}

	//if _lastCharacterRead did not start with an end tag there is a value
	currentTag._setHasValue(true);

	// Spaces and LFs skipped before the first other character are not part of the value, unless a
	// CR came before them.
	// Trailing whitespace is kept.
	do {
		ElementValue.append((char)_lastCharacterRead);
		_readCharacter();
	}
	while (_lastCharacterRead != START_OF_TAG && END_OF_FILE != _lastCharacterRead);

	if (_lastCharacterRead == START_OF_TAG ) {
		_readCharacter();
		_readTagName();
		// Text must be followed directly by this element's own end tag. A child start tag after
		// text raises MISMATCHED_TAG.
		if (!isEndTag || !tagName.toString().equals(currentTag.getName())) {
			throw new XMLException("the name of the closing tag " + tagName.toString() + " mismatched the previous name", 
				XMLException.MISMATCHED_TAG);
		}

		valueString =  ElementValue.toString();
		currentTag.setValue( valueString);
		if(!_findEndOfTag())
		{
			throw new XMLException("No end of tag found for the tag "+ tagName.toString(), 
				XMLException.END_TAG_NOT_FOUND);
		}
		else currentTag._setEndPos( _characterCount );
		return true;
	}

	throw new XMLException( "Unexpected end of file while reading the tag " + tagName.toString(), 
		XMLException.END_FILE_NOT_EXPECTED);
}
/**
 * find comment
 */
private final void _findEndOfComment()  throws  XMLException {

	do {

		if (MINUS == _lastCharacterRead) {
			_readCharacter();
			if (MINUS == _lastCharacterRead) {

				_readCharacter();
				if (END_OF_TAG == _lastCharacterRead) {
					_readCharacter();
					//comment end found
					break;
				}
			}
		}

		_readCharacter();
	}
	while (END_OF_FILE != _lastCharacterRead);
}
/**
 * Parse tag. Reads first character after the ending '>'
 */
private final boolean _findEndOfTag() throws XMLException {

	do {
		
		// Every caller relies on the character after '>' already being read when this returns
		// true.
		if (END_OF_TAG == _lastCharacterRead) {
			
			_readCharacter();
			return true;
		}

		if (FORWARD_SLASH == _lastCharacterRead) {

			// A '/' anywhere before '>' in a start tag marks it self-closing. Quoted attribute
			// values were consumed earlier, so a '/' inside them does not count.
			if (!currentTag._isEndTag()) {

				currentTag._setIsEmptyTag( true );

			}
		}
		
		else if (START_OF_TAG == _lastCharacterRead) {
			
			// Only a closing tag be encountered inside a tag
			throw new XMLException("a '<' character was found in the middle of the tag " + tagName.toString(), 
				XMLException.START_TAG_NOT_EXPECTED);
		}

		_readCharacter();
	}

	while (END_OF_FILE != _lastCharacterRead);

	return false;
}
/** 
 * Advances the input stream to the beginning of a tag.
 * @return boolean true if a start of tag is found, false if file end reached.
 */
private final boolean _findStartOfTag() throws XMLException{

	do {

		if (START_OF_TAG == _lastCharacterRead) {

			_readCharacter();
			//get the name of the tag
			_removeWhitespace();
			_readTagName();

			// Comments are skipped entirely and never returned as tags.
			if (tagName.toString().equals(COMMENT_START)) {
				_readCharacter();
				_findEndOfComment();
				continue;
			}
			else {
				return true;
			}
		}
		else if (END_OF_TAG == _lastCharacterRead) {
			throw new  XMLException("the tag "+ tagName.toString()+" is an end tag but there is no opened tag" , 
				XMLException.END_TAG_NOT_EXPECTED);
		}

		_readCharacter();
	}
	while (END_OF_FILE != _lastCharacterRead);
	
	return false;
}
/**
 * @return true if the end of a attribute value, that has the quotes character 
 */
private final boolean _isEndOfString() {

	return (END_OF_FILE == _lastCharacterRead) || (QUOTE == _lastCharacterRead);

}
/**
 * @return true if the last character read is end of file or one of '>' '/' '"' '=' '<'
 */
private final boolean _isSyntax()  {

	return (END_OF_FILE == _lastCharacterRead)
	|| (END_OF_TAG == _lastCharacterRead)
	|| (FORWARD_SLASH == _lastCharacterRead)
	|| (QUOTE == _lastCharacterRead)
	|| (EQUALS == _lastCharacterRead)    
	|| (START_OF_TAG == _lastCharacterRead);
}
/**
 * parse tag info. Does not read the first character of the next tag.
 */
private final Element _parseTagData() throws XMLException {

	currentTag = new Element(_characterCount);
	currentTag._setIsEndTag( isEndTag );
	currentTag._setName(tagName.toString());

	if (!isEndTag) {

		while (!_isSyntax()) {

			// get rid of leading whitespace
			_removeWhitespace();
			if (_isSyntax()) break;
			// try to get the attribute name 
			_readTagAttribute();
		}
	}
	else {
		// get rid of trailing whitespace
		_removeWhitespace();
	}

	// Tag should conclude with "/>" or ">"
	
	if (_findEndOfTag()) {
		// End tags and self-closing tags end here. Otherwise _checkValue looks for text: true
		// means the text and the matching end tag were consumed, so the tag is marked empty and
		// the parser does not push it.
		if (isEndTag || currentTag._isEmptyTag()) currentTag._setEndPos( _characterCount );
		else 	currentTag._setIsEmptyTag(_checkValue() );
		return currentTag;
	}

	throw new XMLException("No '>' for the tag " + tagName.toString(),XMLException.END_FILE_NOT_EXPECTED);
}
/**
 * Reads next character from inStream, and advances current characterCount.
 * files throws a xml exception if an IO exception is raised
 */
private final void _readCharacter() throws XMLException {

	try {
		_lastCharacterRead = _inReader.read();
		_characterCount++;
	}
	catch (IOException ioe) {
		// Any IOException from the reader is reported as END_FILE_NOT_EXPECTED.
		throw new XMLException("Unexpected end of file while reading the stream", XMLException.END_FILE_NOT_EXPECTED);
	} 
}
/**
 * Reads an attribute of the current tag and stores it in the current tag - Works with "attr = val" or "attr=val". 
 */
private final void _readTagAttribute()  throws  XMLException {

	attrName.setLength( 0 );

	while (!_isSyntax() ) {
		
		attrName.append( (char)_lastCharacterRead);
		_readCharacter();
	}

	// attribute has a value ?

	if (EQUALS == _lastCharacterRead) {

		attrValue.setLength( 0 );
		_readCharacter();				
		_removeWhitespace();

		// Attribute value may be surrounded by quotes.
	
		if (QUOTE == _lastCharacterRead) {

			_readCharacter();
			while (!_isEndOfString()) {
				attrValue.append( (char)_lastCharacterRead);
				_readCharacter();
			}

			// if its not a QUOTE token then its not a valid xml document
			if (QUOTE == _lastCharacterRead) {
				// Names and values are trimmed. A repeated attribute name overwrites the earlier
				// value.
				currentTag.setAttribute(attrName.toString().trim(), attrValue.toString().trim());
				_readCharacter();
			}
			else
				throw new XMLException("Unexpected end of file while reading the attribute of the tag : "+ tagName.toString(),
					XMLException.END_FILE_NOT_EXPECTED);
		}
		else 
			throw new XMLException("One attribute of the tag "+tagName.toString()+" has no value",XMLException.ATTRIBUTE_VALUE_EXPECTED);
	}
	else 
			throw new XMLException("One attribute of the tag "+tagName.toString()+" has no value",XMLException.QUOTE_EXPECTED);
}
/** 
 * reads name of the tag, skipping a leading "/" 
 */
private final void _readTagName() throws XMLException {

	tagName.setLength(0);
	// if and end tag, skip the "/"
	if (FORWARD_SLASH == _lastCharacterRead) {
		// isEndTag is a field because _parseTagData reads it after this method returns.
		isEndTag = true;
		_readCharacter();
	}
	else {
		isEndTag = false;
	}
	while ( !(_isSyntax() || SPACE == _lastCharacterRead)) {

		tagName.append((char)_lastCharacterRead);
		_readCharacter();

		// Stopping after "!--" lets "<!--text" be recognized as a comment without a following
		// space.
		if(tagName.length() == 3 && tagName.toString().equals(COMMENT_START))
			return;
	}

	if(_lastCharacterRead == -1){
		throw new XMLException("the file end after in the midle of the "+tagName+"tag", XMLException.END_FILE_NOT_EXPECTED);

	}
}
/**
 * Reads next character on inStream while character read is whitespace. Not a reentrant.
 */
private final void _removeWhitespace()  throws XMLException {

	// Only the space character is skipped. Other whitespace inside a tag is removed later by
	// trim() on attribute names and values.
	while (SPACE == _lastCharacterRead) {

		_readCharacter();
	}
}
/**
 * parses an XML stream until an XML tag is found, then returns a Element representation of it
 * @return Element containing the tag representation
 */
public final Element nextTag() throws XMLException {

	// Returns null once input ends without another tag.
	Element tag = null;
	if (_findStartOfTag())
	{
		tag = _parseTagData();
	}
	return tag;
}
}
