package com.ibm.mqe.bindings;

import java.util.Hashtable;

/**
 *	The class responsible for handling all Callback notifications back to Java or to the non-Java
 *	layers.
 */
 
public class CallbackHandler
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
	 * Static, so the shutdown flag and the active count are shared by every CallbackHandler, and
	 * all of them read and write these fields under this one lock.
	 */
	public static Object lockObject = new Object (); // a 'generic' object, it holds no data (ie no state). Its methods are not used, but it can be used for locks.
	public static boolean shutdownInProgress = false;	
	public static int activeCallbackCount = 0;
	 	 
		
	/**
	 * The constructor for the CallbackHandler class.
	 */
	
	public CallbackHandler()	{
	}
	
	
	/**
	 * This native method is used for making callbacks. This method is used for synchronous callbacks.
	 * 
	 * @param callback The information pertinent to the callback to be made.
	 * @param insertValues The data to be passed back to the user.
	 */
	
	public native Object makeCallback_(Callback callback, Object[] insertValues);
	
	/**
	 * Makes a callback unless a shutdown is in progress, keeping count of the
	 * callbacks currently active.
	 */
	
	public Object makeCallback(Callback callback, Object[] insertValues)	{
		
		Object returnObject = null;
			
		boolean callback_ok = false;
		

		// begin critical section...
		synchronized(lockObject) {
		
			
			// Once shutdown is flagged, the callback is skipped and makeCallback returns null.
			// Callbacks already counted still run to completion and are then decremented.
			if(shutdownInProgress == false)	{
				// keep track of the number of active inbound operations.
				activeCallbackCount++;
				callback_ok = true;
			}
			// the notify is used to show that the CallbackHandler's state has changed.
			lockObject.notify();
		} // end of critical section
		
		
		// The native call runs outside the lock, so other threads can start or finish callbacks
		// while this one is in progress.
		if(callback_ok == true) {
		
			// The native result is returned as is. Null therefore means either that the callback
			// returned null or that it was skipped.
			returnObject = makeCallback_(callback, insertValues);
			// begin critical section...
			synchronized(lockObject) {
			
			
				// keep track of the number of active inbound operations.
				activeCallbackCount--;
				// the notify is used to show that the CallbackHandler's state has changed.
				lockObject.notify();
			} // end of critical section
				
		

		}
		
		return returnObject;


	}


	/**
	 *	Used to create a new Callback object.
	 *	@param newFnPtr The function pointer.
	 *	@param newDataPtr The function data.
	 *	@param methodSig The method signature.
	 */
	 
	public static Callback formNewCallback(long newFnPtr, long newDataPtr, String methodSig)	{
		return new Callback(newFnPtr, newDataPtr, methodSig);
	}


	/**
	 *	Used to register a Callback object.
	 *	@param newCallback A previously constructed Callback object.
	 */

	public void addCallback(Callback newCallback)	{
		// Parse the method signature to get the method name.
		String methodName = parseMethodName(newCallback.methodSig);
		// Callbacks are keyed by method name only. A later registration with the same name
		// replaces the earlier one, whatever its parameters.
		callbacks.put(methodName, newCallback);
	}


	/**
	 *	Used to get a Callback object, so this Java layer can make the callbacks.
	 *	@param name The name of the Callback operation to return. This name is the method name
	 *	of a registered Callback object's method signature, without any parameters.
	 */

	public Callback getCallback(String name)	{
		// Returns null when nothing is registered under this name. Hashtable throws
		// NullPointerException for a null name.
		return (Callback) callbacks.get(name);
	}

	/**
	 *	Allows a specific callback handler to be registered.
	 *	@param fnptr Function pointer to a function used to process the callback.
	 */

	public void setSpecificHandler(long fnptr)	{
		handlerFnPtr = fnptr;
	}


	/**
	 *	Returns a previously registered specific handler.
	 */

	public long getSpecificHandler()	{
		return handlerFnPtr;
	}
	

	/**
	 *	Returns the method name part of a method signature, that is the text before
	 *	the first "(", or the whole signature if there is none.
	 *	@param methodSig The method signature.
	 */

	private String parseMethodName(String methodSig)	{
			
		// find the first "(" in the methodSig, this determines the end of the method name.
		int index = methodSig.indexOf("(");
		
		// For example, "foo(I)V" gives "foo" and "foo" gives "foo".
		if(index == -1)
			return methodSig;
		else
			return methodSig.substring(0, index);
			
	}



	/**
	 *	Responsible for setting up a new Callback and inserting it
	 *	into the Hashtable for use on callbacks.
	 */

	public void setNewCallback(long fnPtr, long dataPtr, String methodSig)	{
		Callback c = formNewCallback(fnPtr, dataPtr, methodSig);
		addCallback(c);
	}


	
	public Hashtable callbacks = new Hashtable();
	/**
	 * getSpecificHandler returns this initial value until setSpecificHandler is called.
	 */
	long handlerFnPtr = 0xcafebade;


}
