package com.ibm.mqe.bindings;

/**
 * The structure used to keep track of a callback.<br>
 * It holds the function pointer, the data pointer and the method signature of the callback.<br>
 */
 
public class Callback
{

	public final static String copyright = "Licensed Materials - Property of Example Vendor\n\r" +
										   "Product number: 5765-E63\n\r" +
										   "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
										   "US Government Users Restriced Rights - use, duplication or\n\r" +
										   "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	
	/**
	 * Holds the callback version.
	 */
	 
	public static short[] version = {2, 0, 0, 10};
	

	/**
	 * Holds the pointer to the function to be called.<br>
	 */

	public long fnPtr;

	
	/**
	 * Holds the data pointer.<br>
	 */

	public long dataPtr;


	/**
	 * Holds the method signature of the method being called back.<br>
	 */

	public String methodSig;
	
	
	/**
	 *	Class constructor.
	 */

	public Callback(long newFnPtr, long newDataPtr, String newMethodSig)
	{
		// Values are stored as given with no checks. A null signature fails later, when
		// CallbackHandler.addCallback parses it for the method name.
		fnPtr = newFnPtr;
		dataPtr = newDataPtr;
		methodSig = newMethodSig;
	}
}
