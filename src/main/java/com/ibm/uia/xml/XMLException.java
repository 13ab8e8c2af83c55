package com.ibm.uia.xml;

/**
 * Takes care of exceptions raised from the library
 * Add for each XMLError a label and a message to be incorporated by the exception
 */
public class XMLException extends Exception {
  
 
  public static short[] version = { 1, 0, 0 };

  //the xml exception code that identified the problem
  public short code;
  /**
   * Thrown when document is not xml format
   */
  public static final short NOT_XML_FORMAT = 1;
  /**
   * Thrown when an end tag doesn't have a matching start tag
   */
  public static final short MISMATCHED_TAG = 2;
  /**
   * Thrown when no end tag is expected
   */
  public static final short END_TAG_NOT_EXPECTED = 3;
  /**
   * Thrown when no end of file is expected 
   */
  public static final short END_FILE_NOT_EXPECTED = 4;
  /**
   * Thrown when a start tag is not expected 
   */
  public static final short START_TAG_NOT_EXPECTED = 5;
  /**
   * thrown when an attribute does not have an associated value
   */

  public static final short ATTRIBUTE_VALUE_EXPECTED = 6;
  /**
   * Thrown when a quote is expected 
   */
  public static final short QUOTE_EXPECTED = 7;
  /**
   * Thrown when no end tag could not be found 
   */
  public static final short END_TAG_NOT_FOUND = 8;
  /**
   * Thrown when the documented passed is unreadeable 
   */
  public static final short UNREADABLE_DOCUMENT = 9;

  /**
   * Thrown when the root tag is not closed
   */
  public static final short ROOT_TAG_NOT_CLOSED = 10;

/**
 * The code is stored as given. Nothing checks it against the constants above.
 */
public XMLException(String message, short newCode) {
	  super(message);

	  // Handlers read this public code to tell failures apart, since the messages vary with tag
	  // names.
	  this.code = newCode;
  }
}
