/*
 * Stands in for the exception of the larger queuing server's Java client (com.ibm.mq): the
 * completion and reason codes a call failed with. Thrown by the client classes and by MQServer,
 * which sends the codes back to the client.
 */
package com.ibm.mq;

import java.io.Writer;
import java.util.ResourceBundle;

public class MQException extends Exception
{
    public static final int MQCC_WARNING = 1;

    public static final int MQRC_MSG_TYPE_ERROR = 2029;
    public static final int MQRC_NO_MSG_AVAILABLE = 2033;
    public static final int MQRC_NO_MSG_UNDER_CURSOR = 2034;
    public static final int MQRC_OBJECT_IN_USE = 2042;
    public static final int MQRC_Q_MGR_NAME_ERROR = 2058;
    public static final int MQRC_Q_MGR_NOT_AVAILABLE = 2059;
    public static final int MQRC_UNKNOWN_OBJECT_NAME = 2085;
    public static final int MQRC_Q_MGR_QUIESCING = 2161;
    public static final int MQRC_Q_MGR_STOPPING = 2162;
    public static final int MQRC_UNEXPECTED_ERROR = 2195;

    /** Where subclasses log their messages; null logs nothing. */
    public static Writer log = null;

    /** Message texts of subclasses, by message number; none are installed. */
    public static ResourceBundle exceptionMessages = null;

    public int completionCode;

    public int reasonCode;

    public Object exceptionSource;

    protected MQException()
    {
    }

    public MQException(int completionCode, int reasonCode, Object source)
    {
        this.completionCode = completionCode;
        this.reasonCode = reasonCode;
        this.exceptionSource = source;
    }

    public String getMessage()
    {
        return "MQ completion code " + completionCode + ", reason " + reasonCode;
    }
}
