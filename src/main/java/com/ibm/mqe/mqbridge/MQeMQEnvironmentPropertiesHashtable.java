/*
 * Builds the name/value table used to connect to a queue manager, from a client-connection entry
 * and a queue-manager-proxy entry. getProperties copies CCSID, channel, password, port and user ID
 * from the client-connection entry and the host name from the proxy entry. It then adds send,
 * receive and security exit objects when their class names yield an object. The constructor
 * creates the single Hashtable that every getProperties call fills and returns, so all callers
 * share that instance.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQReceiveExit;
import com.ibm.mq.MQSecurityExit;
import com.ibm.mq.MQSendExit;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

import java.util.Hashtable;

class MQeMQEnvironmentPropertiesHashtable extends MQeBridgeServices
{

	public final static String copyright =
		"Licensed Materials - Property of Example Vendor\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	public static short version[] = {2, 0, 0, 10};

	private static final String sccsid =
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeMQEnvironmentPropertiesHashtable.java, MQemqbridge, la200, la200-L030324.1 1.8";

	/**
	 * Created once in the constructor; getProperties writes into it and returns this same object
	 * rather than a new table per call.
	 */
	Hashtable properties;

	public MQeMQEnvironmentPropertiesHashtable()
	{
		MQeTrace.trace(this, (short) -14000, 264L,
					   "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQEnvironmentPropertiesHashtable.java, MQemqbridge, la200, la200-L030324.1 1.8");

		properties = new Hashtable();

		MQeTrace.trace(this, (short) -14001, 264L);
	}

	/**
	 * An exit of the wrong type ends the call with an MQeException, after the mandatory pairs have
	 * already been written into the shared table.
	 */
	public Hashtable getProperties(MQeClientConnectionRegistryEntry cctEntry,
					   MQeMQQMgrProxyRegistryEntry qmpEntry)
					   throws MQeException
	{
		MQeTrace.trace(this, (short) -14002, 264L);

		// Mandatory name/value pairs...
		properties.put("CCSID", new Integer(cctEntry.getCCSID()));
		// Hashtable refuses null values, so a null channel, host name, password or user ID stops
		// the call here with a NullPointerException.
		properties.put("channel", cctEntry.getChannelName());
		properties.put("hostname", qmpEntry.getHostName());
		properties.put("password", cctEntry.getPassword());
		properties.put("port", new Integer(cctEntry.getPort()));
		properties.put("userID", cctEntry.getUserID());

		// Optional classes  will be located and added if present...

		Object exit = objectFromString(cctEntry.getSendExitName());

		// A null result skips the send exit; any other object must implement MQSendExit or the
		// call fails with Except_Exit_Class_Init_Error.
		if (exit != null)
		{
			if ( exit instanceof MQSendExit)
			{
				properties.put("sendExit", (MQSendExit) exit);
				MQeTrace.trace(this, (short) -14003, 2097152L, null);
			}
			else
				throw new MQeException(Except_Exit_Class_Init_Error,
									  "Class " + cctEntry.getSendExitName() + " is not a Send Exit.",
									   "MQeMQEnvironmentPropertiesHashTable" );
		}

		// The receive exit follows the same rule: null skips it, and a non-MQReceiveExit object
		// throws.
		exit = objectFromString(cctEntry.getReceiveExitName());

		if (exit != null)
		{
			if ( exit instanceof MQReceiveExit)
			{
				properties.put("receiveExit", (MQReceiveExit) exit);
				MQeTrace.trace(this, (short) -14004, 2097152L, null);
			}
			else
				throw new MQeException(Except_Exit_Class_Init_Error,
									  "Class " + cctEntry.getReceiveExitName() + " is not a Receive Exit.",
									   "MQeMQEnvironmentPropertiesHashTable" );
		}

		// The security exit follows the same rule, checked against MQSecurityExit.
		exit = objectFromString(cctEntry.getSecurityExitName());

		if (exit != null)
		{

			if ( exit instanceof MQSecurityExit)
			{
				properties.put("securityExit", (MQSecurityExit) exit);
				MQeTrace.trace(this, (short) -14005, 2097152L, null);
			}
			else
				throw new MQeException(Except_Exit_Class_Init_Error,
									  "Class " + cctEntry.getSecurityExitName() + " is not a Security Exit.",
									   "MQeMQEnvironmentPropertiesHashTable" );
		}

		MQeTrace.trace(this, (short) -14006, 264L);

		return properties;
	}
}
