package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.pcf.PCFAgent;

import java.util.Hashtable;

import sguide.SmartGuideExit;

/**
 * Checks whether the MQ queue manager can be contacted.
 */
public class IsMQQMgrContactable extends MQAbstractTask implements SmartGuideExit {

	/**
	 * Called once the queue manager has been contacted.
	 * @param argsHashtable The flags.
	 * @param agent the PCF agent.
	 * @param qmgrDetails details of the queue manager.
	 * @return the good value.
	 * @throws Exception
	 */
	protected String doMQTaskWork(Hashtable argsHashtable,
			PCFAgent agent, MQQueueManagerDetails qmgrDetails) throws Exception {

		// should get here.
		
		// An exception will be thrown if cannot get queue manager details
		
		return getGoodValue();
	}
	// end method
	
	/**
	 * @return the name of the task.
	 */
	public String getTaskName() {
		// Fixed name for this task, the same as the class name.
		return "IsMQQMgrContactable";
	}

	/**
	 * Main method.
	 * Instantiates and does the work
	 * @param args
	 */
	public static void main(String[] args) {
		// Arguments are passed on unchanged, and the printed result is what the task returns for
		// them.
		IsMQQMgrContactable det = new IsMQQMgrContactable();
		det.invokedFromMain(args);
	}

}
