/*
 * Runs the command line given as the exit's string argument, then prints and returns the first
 * line of its standard output.
 */
package com.ibm.mqeplus.getstarted;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class ExternalExecute implements SmartGuideExit {

	public String go(XVariableSet vset, Hashtable args, String a)
	{
		String cmdout="nothing";
		
		String cmd = a;
		Process child = null;
		try {
			// Start running the process
			child = Runtime.getRuntime().exec(cmd);
			// It has been started, but is not necessarily running

			// Just get the first line of the output
			BufferedReader stdout = new BufferedReader(new InputStreamReader(child.getInputStream()));
			// readLine gives null when the process writes nothing; an exception leaves "nothing".
			cmdout = stdout.readLine();	
		
		} catch (Exception ex) {
				ex.printStackTrace();
		} finally {
			if (child != null) {
				try {
					child.getInputStream().close();
					child.getOutputStream().close();
					child.getErrorStream().close();
				} catch (Exception ex) {
				}
			}
		}
				
		System.out.println(cmdout);
		return (cmdout);		
	}

	public static void main(String[] args)
	{
		String cmd = new String("");
	    for (int i=0; i<args.length; i++) {
	    	cmd = cmd + " " + args[i];
	    }
	    // With no arguments cmd stays empty and substring(1) throws, so at least one argument is
	    // needed.
	    cmd = cmd.substring(1);
	    
	    ExternalExecute self = new ExternalExecute(); // Get an instance
	    String answer = self.go(null, null, cmd);
	    System.out.println(answer);
	    System.exit(0);
	}
	

}
