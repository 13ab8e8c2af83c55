/*
 * Wraps a queue manager name after checking it in order: not null, at most 48 characters, only
 * letters, digits, underscore, slash, percent and dot, and not blank. Any failure throws
 * MQeException with the queue-manager invalid-name code.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;

class MQeMQQMgrName
{
	public final static String copyright =
		"Licensed Materials - Property of Example Vendor\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	public static short version[] = {2, 0, 0, 10};

	private static final String sccsid =
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrName.java, MQemqbridge, la200, la200-L030324.1 1.5";

	//Member Variables
	private String name;

	//Constants
	private static final int maxLength = 48;

	MQeMQQMgrName(String qmgrName) throws MQeException

	{
		if (qmgrName == null)
		{

			throw new MQeException (MQeBridgeServices.Except_MQ_QMgr_InvalidName,"MQ QMgr name is null!");
		}
		
		// A 49-character name fails here; a name of exactly 48 characters passes.
		if (qmgrName.length() > maxLength)
		{

			throw new MQeException (MQeBridgeServices.Except_MQ_QMgr_InvalidName, "MQ QueueMgr Name is > " + maxLength + " characters long!", qmgrName);
		}

		//Check chars are all A-Z, a-z, 0-9, _, /, % or .

		for (int i = 0; i < qmgrName.length(); i++)
		{
			char ch = qmgrName.charAt(i);

			if ((ch < 'a' || ch > 'z') &&
			    (ch < 'A' || ch > 'Z') &&
		            (ch < '0' || ch > '9') &&
			    ch != '_' && ch != '/' && ch != '%' && ch != '.')
			{

				throw new MQeException (MQeBridgeServices.Except_MQ_QMgr_InvalidName, "MQ QMgr name contains one or more invalid characters!", qmgrName);
			}
		}

		// Only the empty string can reach this point blank, because spaces and the other
		// characters that trim removes already fail the loop above.
		if (qmgrName.trim().equals("")){

			throw new MQeException (MQeBridgeServices.Except_MQ_QMgr_InvalidName, "MQ QMgr name is blank!");
		}

		name = qmgrName;


	}

	/**
	 * Returns the validated name; MQeMQQMgrProxyFinder uses it as the child name to look up under
	 * a bridge.
	 */
	public String toString()
	{
		return name;
	}

}
