package com.ibm.mqeplus.getstarted;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Starts the command and returns an empty string at once; the output is never read and a failure
 * only prints a stack trace.
 */
public class ExternalExecuteQuit implements SmartGuideExit {

	public String go(XVariableSet vset, Hashtable args, String a)
	{
		String cmd = a;
		Process child = null;
		try {
			// Start running the process
			child = Runtime.getRuntime().exec(cmd);		
		} catch (Exception ex) {
				ex.printStackTrace();
		}		
		return "";		
	}
}
