package com.ibm.uia.xml;

/**
 * A class to encapsulate all the characters in an XML Document
 */
public interface XMLConstants {

	/**
	 * Kept as int so they compare directly with Reader.read() results, where -1 marks the end of
	 * the stream.
	 */
	int START_OF_TAG = '<';
	int END_OF_TAG = '>';
	int SPACE = ' ';
	int FORWARD_SLASH = '/';
	int EQUALS = '=';
	int QUOTE = '\"';
	int END_OF_FILE = -1;
	int MINUS = '-';

	boolean DEBUG = false;

}
