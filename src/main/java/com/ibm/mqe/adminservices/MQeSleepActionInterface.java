/*
 * A callback that MQeWatcher.processSleepAction invokes, in registration order, on each registered
 * implementation, passing the proxy and its sleep element ID.
 */
package com.ibm.mqe.adminservices;

public interface MQeSleepActionInterface
{
	// Product Identification
	static final String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      "Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	/**
	 * Builds a four-element array with only the first element set to 2; the other three stay at
	 * the default 0.
	 */
	static short[] createVersion()
	{
		short SHORT_VER = 2;
		short[] result = new short[4];
		result[0] = SHORT_VER;
		return result;
	}

	/**
	* @Version 2.00
	*/
	public final static short version[] = createVersion();

	/**
	 * Runs on the thread that called processSleepAction; nothing there catches an exception thrown
	 * here, so it stops the remaining actions.
	 */
	public void enteringSleepElement(MQeAbstractProxy proxy, int sleepElementID);
}
