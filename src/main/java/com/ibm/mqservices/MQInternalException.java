package com.ibm.mqservices;

import com.ibm.mq.MQException;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * The <code>MQInternalException</code> class is used to represent errors within 
 * the library.  An internal error is one that will not normally be returned
 * if the API is correctly used.
 * It subclasses the <code>MQException</code> class.
 *
 * @see         MQException
 */
public 
class MQInternalException extends MQException { 

    private static final String sccsid =
        "@(#) lib/wmq/java/com/ibm/mqservices/MQInternalException.java, java, p510b  99/05/30 17:08:26";

    private static final String clsName = "MQInternalException";

    private static final String copyright =
        "Licensed Materials - Property of IBM "+
        "5639-B43 (c) Copyright IBM Corp. 1997, 1999  All Rights Reserved. "+
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Write a message to the log file for an MQInternalException that is about to be
     * thrown.  
     * 
     */
    public static void logMQInternalException(int messageNumber, String messageInsert) 
    {
      Trace.entry(clsName, "logMQInternalException");
      Trace.trace(2, clsName, sccsid);
      String outString;

      String message;

      // The log line is written only when both the inherited log stream and the message catalog
      // are set; otherwise the method only traces entry and exit.
      if (log != null && exceptionMessages != null) {
         // The catalog key is the message number in decimal, so message number 7 looks up key "7".
         message = exceptionMessages.getString(Integer.toString(messageNumber));
         Object[] messageInserts = new Object[1];
         messageInserts[0] = messageInsert;
         // The insert replaces {0} in the catalog text, so "Queue {0} not found" with insert "Q1"
         // gives "Queue Q1 not found". Single quotes in the catalog text are MessageFormat quote
         // characters.
         outString = MessageFormat.format(message, messageInserts);

         try {
            log.write(outString+"\n");
            log.flush();
         }
         catch (IOException e) {
            Trace.trace(1, clsName, "Exception writing to log stream: " + e);
         }
         Trace.trace(1, clsName, outString);
      }
      Trace.exit(clsName, "logMQInternalException");
    }

    /** 
     * Constructor for exceptions where there is no exception source.
     * 
     */
    public MQInternalException(int completionCode, int reasonCode, int messageNumber)
    {
      super();
      Trace.entry(this, "MQInternalException constructor");
      Trace.trace(2, this, sccsid);
      String message;

      // The fields are set directly after the no-argument superclass constructor. A null
      // exceptionSource means the exception has no source.
      super.completionCode = completionCode;
      super.reasonCode = reasonCode;
      super.exceptionSource = null;

      if (log != null && exceptionMessages != null) {
         // This text is written without MessageFormat, so any {0} in it stays literal.
         message = exceptionMessages.getString(Integer.toString(messageNumber));

         try {
            log.write(message+"\n");
            log.flush();
         }
         catch (IOException e) {
            Trace.trace(1, this, "Exception writing to log stream: " + e);
         }
         Trace.trace(1, this, message);
      }
      Trace.exit(this, "MQException private constructor");
    }


    /** 
     * @param messageNumber a message number into the messagCatalog
     * @param reasonCode An reasonCode.
     * 
     */
    public MQInternalException(int completionCode, int reasonCode, int messageNumber, String messageInsert)
    {
      super();
      Trace.entry(this, "MQInternalException private constructor");
      Trace.trace(2, this, sccsid);
      String message, outString;

      super.completionCode = completionCode;
      super.reasonCode = reasonCode;
      super.exceptionSource = null;

      if (log != null && exceptionMessages != null) {
         message = exceptionMessages.getString(Integer.toString(messageNumber));
         Object[] messageInserts = new Object[1];
         messageInserts[0] = messageInsert;
         outString = MessageFormat.format(message, messageInserts);

         try {
            log.write(outString+"\n");
            log.flush();
         }
         catch (IOException e) {
            Trace.trace(1, this, "Exception writing to log stream: " + e);
         }
         Trace.trace(1, this, outString);
      }
      Trace.exit(this, "MQException private constructor");
    }

} // end MQInternalException
