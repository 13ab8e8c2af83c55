/*
 * Stands in for the connection settings of the larger queuing server's Java client (com.ibm.mq):
 * where MQQueueManager finds the server (MQServer) when its caller gives no settings of its own.
 * An empty host name means the server on this machine that registered the queue manager's name.
 */
package com.ibm.mq;

import java.io.OutputStream;
import java.io.PrintStream;

public class MQEnvironment
{
    public static String hostname = null;

    public static int port = 1414;

    public static String channel = null;

    public static String userID = "";

    public static String password = "";

    public static int CCSID = 0;

    /** Where each call to the server is traced; null when tracing is off. */
    static PrintStream trace = null;

    public static void enableTracing(int level, OutputStream out)
    {
        trace = (out instanceof PrintStream) ? (PrintStream) out : new PrintStream(out, true);
    }

    public static void disableTracing()
    {
        trace = null;
    }
}
