package com.ibm.mqeplus.getstarted;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Starts the command and returns an empty string at once; the output is discarded and a failure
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
			child.getOutputStream().close();
			drain(child.getInputStream());
			drain(child.getErrorStream());
		} catch (Exception ex) {
				ex.printStackTrace();
		}		
		return "";		
	}

	private static void drain(final InputStream in) {
		Thread t = new Thread() {
			public void run() {
				try {
					byte[] buf = new byte[4096];
					while (in.read(buf) != -1) {
					}
				} catch (IOException e) {
				} finally {
					try { in.close(); } catch (IOException e) { }
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}
}
