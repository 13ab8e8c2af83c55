/*
 * Wraps an MQ queue name after the same checks used for queue manager names: not null, at most 48
 * characters, only letters, digits, underscore, slash, percent and dot, and not blank. Each
 * failure throws MQeException carrying the queue invalid-name code.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;

class MQeMQQName
{
	public final static String copyright =
		"Licensed Materials - Property of Example Vendor\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	public static short version[] = {2, 0, 0, 10};

	private static final String sccsid =
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQName.java, MQemqbridge, la200, la200-L030324.1 1.5";

	//Member Variables
	private String name;

	//Constants
	private static final int maxLength = 48;

	MQeMQQName(String qName) throws MQeException

	{
		if (qName == null)
		{
			throw new MQeException (MQeBridgeServices.Except_MQ_Q_InvalidName,"MQ queue name is null!");
		}
		
		// A 49-character name fails here; a name of exactly 48 characters passes.
		if (qName.length() > maxLength)
		{

			throw new MQeException (MQeBridgeServices.Except_MQ_Q_InvalidName, "MQ Queue Name is > " + maxLength + " characters long!", qName);
		}

		//Check chars are all A-Z, a-z, 0-9, _, /, % or .

		for (int i = 0; i < qName.length(); i++)
		{
			char ch = qName.charAt(i);

			if ((ch < 'a' || ch > 'z') &&
			    (ch < 'A' || ch > 'Z') &&
		            (ch < '0' || ch > '9') &&
			    ch != '_' && ch != '/' && ch != '%' && ch != '.')
			{

				throw new MQeException (MQeBridgeServices.Except_MQ_Q_InvalidName, "MQ Q name contains one or more invalid characters!", qName);
			}
		}

		// Only the empty string can get here blank, since spaces already fail the character loop.
		if (qName.trim().equals("")){

			throw new MQeException (MQeBridgeServices.Except_MQ_Q_InvalidName, "MQ Q name is blank!");
		}

		name = qName;


	}

	/**
	 * Returns the name exactly as validated.
	 */
	public String toString()
	{
		return name;
	}

}
