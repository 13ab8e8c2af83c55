package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQException;
import com.ibm.mqe.MQeException;

import java.util.Hashtable;
import java.util.Vector;

//-------------------------------------------------------------------------------------------------
/**
This class maps MQSeries exceptions to MQe exceptions, supplementing the message text where
appropriate.
**/
//-------------------------------------------------------------------------------------------------
class MQeExceptionMapper
{
	/*************************************************/
    /* MQe Version declaration                       */
    /*  by=@(#) 1.7                          */
    /*************************************************/
    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Corp. 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";
        
    public static short version[] = {2, 0, 0, 10};
	
	private static final String sccsid =
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeExceptionMapper.java, MQemqbridge, la200, la200-L030324.1 1.7";

/**
The hashtable associating a reason code with an error string
**/
	private static final Hashtable specialExceptions = new Hashtable();
/**
The vector containing reason codes that mean a queue manager is offline
**/
	private static final Vector deadQMgrExceptions = new Vector();
/**
String prepended to MQException reason code to create a readable exception error string
**/
	private static final String	errorText = "Error ";
/**
String prepended to MQException reason code to create a readable exception message string
**/
	private static final String	warnText = "Warning ";
/**
Substring to separate the code from the source of the exception
**/
	private static final String	sourceText = " caught in ";
/**
Adds exception descriptions for selected MQSeries reason codes to the hashtable
**/
	static
	{
		// Codes listed here get this fixed text instead of the generated Warning or Error text,
		// whatever the completion code.
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_NO_MSG_AVAILABLE),"No messages are available on the MQSeries queue");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_OBJECT_IN_USE),"The MQSeries object is currently in use");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_NAME_ERROR),"Unknown MQSeries queue manager name");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_NOT_AVAILABLE),"The MQSeries Queue Manager is not available");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_UNKNOWN_OBJECT_NAME),"Unknown MQSeries object name");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_QUIESCING),"The MQSeries Queue Manager is quiescing");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_STOPPING),"The MQSeries Queue Manager is stopping");
		specialExceptions.put(new Integer(com.ibm.mq.MQException.MQRC_UNEXPECTED_ERROR),"Unexpected error");

		// Quiescing and stopping count as a dead queue manager. transform maps them to 601 and
		// every other reason code to 600. Both codes are also in specialExceptions above.
		deadQMgrExceptions.addElement(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_QUIESCING));
		deadQMgrExceptions.addElement(new Integer(com.ibm.mq.MQException.MQRC_Q_MGR_STOPPING));
	};


//-------------------------------------------------------------------------------------------------
/**
Transforms an MQSeries exception into an MQe exception and constructs an informative error string

@param transformedException The exception to transform
@param context Text appended in brackets to the error string
**/
//-------------------------------------------------------------------------------------------------
	public static MQeException transform(MQException transformedException,String context)
	{
		// Vector.contains compares with equals, so a new Integer matches the stored one by value.
		Integer reason = new Integer(transformedException.reasonCode);
		if (deadQMgrExceptions.contains(reason))
		{

			// The MQ reason code is passed on as a decimal string in the third argument.
			return new MQeException(MQeBridgeServices.Except_MQ_QMgr_Unavailable,
									generateInfoString(transformedException) + " (" + context + ")",
									String.valueOf(transformedException.reasonCode));
		}
		else
		{
			return new MQeException(MQeBridgeServices.Except_Generic_MQ_Error,
									generateInfoString(transformedException) + " (" + context + ")",
									String.valueOf(transformedException.reasonCode));
		}

	}

//-------------------------------------------------------------------------------------------------
/**
Transforms an MQSeries exception into an MQe exception and constructs an informative error string

@param transformedException The exception to transform
**/
//-------------------------------------------------------------------------------------------------
	public static MQeException transform(MQException transformedException)
	{
		// The info string also serves as context, so the text repeats itself, e.g. "Error 1234
		// caught in X (Error 1234 caught in X)".
		return transform(transformedException,generateInfoString(transformedException));
	}

//-------------------------------------------------------------------------------------------------
/**
Constructs an informative error string for an MQSeries exception

@param transformedException The exception to describe
**/
//-------------------------------------------------------------------------------------------------
	private static String generateInfoString(MQException transformedException)
	{
		String errorString = null;

		Integer errorNumber = new Integer(transformedException.reasonCode);
		if (specialExceptions.containsKey(errorNumber))
		{
			errorString = (String) specialExceptions.get(errorNumber);
		}
		else
		{
			// Only MQCC_WARNING gives the Warning prefix, and any other completion code gives
			// Error. Reason 1234 as a warning from source X gives "Warning 1234 caught in X".
			if (transformedException.completionCode == com.ibm.mq.MQException.MQCC_WARNING)
			{
				errorString = new String(warnText + transformedException.reasonCode + sourceText + transformedException.exceptionSource);
			}
			else
			{
				errorString = new String(errorText + transformedException.reasonCode + sourceText + transformedException.exceptionSource);
			}
		}
		
		return errorString;
	}
}
