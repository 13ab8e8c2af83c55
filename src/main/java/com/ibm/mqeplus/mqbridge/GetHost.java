package com.ibm.mqeplus.mqbridge;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Uses the TCPIP stack to dtermine the
 * host's name
 */
public class GetHost implements SmartGuideExit {

	public static final String DEFAULT_RESULT = "localhost"; 

	/**
	 * Get the host name. 
	 * Removes the domain part from the end.
	 * If there is a problem, return "localhost"
	 * @return the host name
	 */
	public String doWork() {
		
		// Kept when the local host cannot be resolved.
		String outcome = "localhost";
		
		try {
			InetAddress localHost = InetAddress.getLocalHost();
			String name = localHost.getHostName();

			int n = name.indexOf(".");
			if (n==-1) {
				// ok, no dots, just a plain name.
				outcome = name;
			} else {
				// Keeps the text before the first dot, for example "abc.def" gives "abc". If the
				// name comes back as a dotted address, only its first number is kept.
				outcome = name.substring(0,n);
			}
			
		} catch (UnknownHostException e) {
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
		GetHost det = new GetHost();
		
		String out = det.doWork();
		System.out.println(out);
	}

}
