package com.ibm.mqe.bindings;

/**
 *	A public interface describing the functionality required of certain Java objects.
 */
 
public interface CallbackHandlerInterface
{

	/**
	 * Interface fields are implicitly public, static and final. Implementing classes inherit these
	 * constants unless they declare their own.
	 */
	final static String copyright = "Licensed Materials - Property of Example Vendor\n\r" +
										   "Product number: 5765-E63\n\r" +
										   "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
										   "US Government Users Restriced Rights - use, duplication or\n\r" +
										   "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";
										   
	/**
	 * Holds the Callback version.
	 */
	 
	final static short[] version = {2, 0, 0, 10};

	/**
	 * Gets the CallbackHandler object for an application API object.
	 * 
	 */

	public CallbackHandler getCallbackHandler();


	/**
	 * Sets the CallbackHandler object for an application API object.
	 * 
	 * @param handler The CallbackHandler object this application API object is to use.
	 */

	public void setCallbackHandler(CallbackHandler handler);	
	

}
