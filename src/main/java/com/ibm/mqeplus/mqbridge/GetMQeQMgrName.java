package com.ibm.mqeplus.mqbridge;

import com.ibm.mqe.MQeQueueManager;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Get's the MQe queue manager name that's running in this JVM.
 * So this is more than just getting the name. This is a small test
 * that an MQe queue manager is running in this JVM.
 * 
 * There should be only one queue manager in this JVM
 * It finds this name with MQeQueueManager.getReference()
 * for this queue manager and determines it's name
 * 
 * 
 */
public class GetMQeQMgrName implements SmartGuideExit {

	/**
	 * Returned both when no queue manager is found and on any exception, so callers cannot tell
	 * those two cases apart.
	 */
	public static final String DEFAULT_RESULT = "unknown"; // mug's game if unknown
	
	/**
	 * Gets the MQe queue manager name.
	 * @return the queue manager name, or "unknown"
	 */
	public String doWork() {

		String outcome = null;
		MQeQueueManager qmgr = null;
		
		try {

			// A null result is treated as no queue manager running in this JVM.
			qmgr = MQeQueueManager.getReference(null);
		
			if (qmgr==null) {
				// No queue manager started!!!
				System.out.println("No qmgr found in this JVM !");
				outcome = "unknown";
			} else {			
				// get qmgr name
				outcome = qmgr.getName();

				System.out.println("QMgr found in this JVM, called "+outcome);
			}

		} catch (Exception e) {
			outcome = "unknown";
			// Errors go to stderr, not to the MQe trace.
			System.err.println("Error:"+e.toString());
			e.printStackTrace(); 
		}
		
		return outcome;
	}

	/**
	 * This required method is called.
	 * It calls doWork().
	 * @return the queue manager name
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
		GetMQeQMgrName cq = new GetMQeQMgrName();
		String result = cq.doWork();
		System.out.println("Queue manager name is :"+result);
	}
	
	
}
