package com.ibm.mqe.adminservices;

/**
 * This interface provides details for the results produced when administration
 * requests are processed by the Host Administrator.
 */
public interface MQeResultsInterface
{
	// Product Identification
	static final String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      	"Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      	"disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	/**
	 * This builds {2, 0, 0, 0}, the same value the classes declare as a literal. Only the first
	 * element is set, because a new short array is zero-filled. Static methods in an interface
	 * need Java 8 or later.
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
	* Unique identifier for a request type.
	* @return the unique ID associated with this object.
		*/
	public String getUniqueId();

	/**
	 * Return the Results object for a previously processed request.
	 * Results instances containing the information gathered
	 * from an action are produced when the action is
	 * processed by the Host Administrator.  The <code>MQeResult</code> object
	 * returns the status of the administration action plus information.  Information
	 * provided depends on the action.
	 *
	 * @return the results of the request
	 */
	public MQeResult getRequestResults();

	/**
	 * Returns the time at which the Host Administrator queue listener acted on the request.
	 * The value is in milliseconds (as returned from System.currentTimeMillis()) and may
	 * be used for diagnostic purposes.
	 */
	public long getActionTime();
}
