package com.ibm.mqe.bindings;

/*
 * Helper method to extract the stack trace from an exception as a string.
 */
 
public class MQeBindingsExceptionHelpers
{
	  
	/**
	 * Holds the Exception version.
	 */
	 
	public static short[] version = {2, 0, 0, 10};
	
	

	/**
	 * Returns exactly the text printStackTrace would print, causes included. The flush ensures the
	 * writer holds all of it before toString.
	 */
	public static final String getStringStackTrace(Exception e) {
	
		java.io.StringWriter stringWriter = new java.io.StringWriter();
		java.io.PrintWriter printWriter = new java.io.PrintWriter(stringWriter);
		e.printStackTrace(printWriter);
		printWriter.flush();
		stringWriter.flush();
  		return stringWriter.toString();
  	}

  	
}
