package com.ibm.mqeplus.getstarted.postcard;

/**
 * 
 * Exception thrown when a Postcard operation fails.
 * 
 */
public class MQePostcardException extends Exception
{
	public MQePostcardException()
	{
		super();
	}

	/**
	 * s is the text callers see, such as "Not a Postcard" or "Postcard Different Version".
	 */
	public MQePostcardException(String s)
	{
		super(s);
	}

}
