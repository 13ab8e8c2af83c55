package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

/**
 * This interface provides details generated when an action is processed.
 */
public interface MQeReturnInterface
{
	// Product Identification
	static final String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      "Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";		
	/**
	 * This returns {2, 0, 0, 0}. The later elements stay zero because Java zero-fills a new short
	 * array.
	 */
	static short[] createVersion()
	{
		short SHORT_VER = 2;
		short[] result = new short[4];
		result[0] = SHORT_VER;
		return result;
	}

	/**
	@Version 2.00
	 */
	public final static short version[] = createVersion();

	/**
	 * Gets the object details returned from the Host Administrator for the action.
	 *
	 * @return the object details
	 */
	public MQeFields getObjectDetails();

	/**
	 * Returns the time at which the action was processed.
	 *
	 * @return the action time
	 */
	public long getActionTime();

	/**
	 * Get an array of the admin object ids that have changed as a result of the requested action.
	 *
	 * @return an array of object ids affected
	 */
	public int[] getRefreshObjects();
}
