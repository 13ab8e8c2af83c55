package com.ibm.mqservices;

/**
 * 
 * <p>This subclass of <a href="Exception.html">Exception</a> allows us to track down
 * are current position in the stack.</p>
 * 
 */
public class CallStackTrace extends Exception
{
    /**
     * Trace.dumpCallStack throws and catches an instance of this class so that printStackTrace can
     * write the current thread's stack to the trace stream.
     */
    private static final String sccsid =
        "@(#) lib/wmq/java/com/ibm/mqservices/CallStackTrace.java, remote, p510b  99/05/31 00:14:52";

    private static final String copyright_notice =
        "Licensed Materials - Property of IBM " +
        "5765-B73, 04L17735639-B42, 04L18025765-B74, 04L17885765-B75, 04L18165639-B43, 04L1830" +
        "(c) Copyright IBM Corp. 1998     All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
}// end com.ibm.mqservices.CallStackTrace
