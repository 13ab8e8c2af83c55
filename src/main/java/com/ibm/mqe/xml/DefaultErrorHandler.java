package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;
import com.ibm.uia.xml.XMLException;

/**
 * This is a default ErrorHandler.  You can create your own special one
 * that specifices the version[] and implements the error() method.
 */
public class DefaultErrorHandler implements ErrorHandler {
  protected static MQe myMQe = null;
  public static short[] version = { 1, 0, 0 };

  public DefaultErrorHandler() {
    // myMQe is static, so every new handler replaces the one instance shared by all handlers.
    myMQe = new MQe();
  }// CTOR

  /**
   * This is a default Error handler based on the MQe trace facility.
   * 
   * @param <String> shortText
   * @param <Exception> e This is a generic Exception that will be traced
   */
  public void error(String shortText, Exception e) {
    // Nothing escapes this method, so reporting an error never changes the caller's control flow.
    try {
      if (e instanceof com.ibm.mqe.MQeException) {
        MQeException me = (com.ibm.mqe.MQeException) e;
        com.ibm.mqe.MQeTrace.trace(this, (short) 0, 1L, shortText + me.getMessage());
      } else if (e instanceof XMLException) {
        XMLException xe = (XMLException) e;
        com.ibm.mqe.MQeTrace.trace(this, (short) 0, 1L, shortText + xe.getMessage());
      } else {
        // A null e lands here; its toString() then throws, and that is ignored like any tracing
        // failure.
        com.ibm.mqe.MQeTrace.trace(this, (short) 0, 1L, shortText + e.toString());
      }
    } catch (Exception par) {
      // a failure while tracing is ignored
    }
  }

}// end of class DefaultErrorHandler
