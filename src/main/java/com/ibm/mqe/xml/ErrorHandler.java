package com.ibm.mqe.xml;

/*
 * This interface will provide a way to implement your own function to catch errors.
 */
public interface ErrorHandler {
  /** version of the class */
  public short[] version = { 1, 0, 0 };

  /**
   * Reports an error.
   * 
   * @param shortText
   *          is a <String> describing the error.
   * @param e
   *          is a generic Exception that will be reported.
   */
  public void error(String shortText, Exception e);

}// end of interface ErrorHandler
