package com.ibm.mqeplus.mqbridge;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Determines the version of the
 * running Java virtual machine
 */
public class GetJavaLevel implements SmartGuideExit {

	/**
	 * Returned only when java.version is unset or reading it throws.
	 */
	public static final String DEFAULT_RESULT = "localhost"; 

	/**
	 * Get the Java version. 
	 * If there is a problem, return "localhost"
	 * @return the Java version
	 */
	public String doWork() {
		
		String outcome = "localhost";
		
		try {
			// Can throw SecurityException under a security manager, which the catch turns into the
			// default.
			String version = System.getProperty("java.version");
			if (version != null) {
				outcome = version;
			}
			
		} catch (Exception e) {
			// hmm, that's a shame.
			// we'll just keep our default response of "localhost".
		}
		return outcome;
	}

	/**
	 * This required method is called.
	 * It calls doWork().
	 * @return a class name
	 */
	public String go(XVariableSet varSet, Hashtable attrs, String argsString) {
		// Arguments are ignored.
		return doWork();
	}

	/**
	 * Main method.
	 * Instantiates and does the work
	 * @param args
	 */
	public static void main(String[] args) {
		GetJavaLevel jv = new GetJavaLevel();
		
		String out = jv.doWork();
		System.out.println(out);
	}

}
