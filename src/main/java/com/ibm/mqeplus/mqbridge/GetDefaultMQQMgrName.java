package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIL;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeTraceInterface;
import com.ibm.mqeplus.trace.MQeTraceToFile;

import java.io.IOException;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Determines the name of the default MQ queue manager
 * using a PCF inquiry.
 */
public class GetDefaultMQQMgrName implements SmartGuideExit {

	// this is used throughout the task classes to enable/disable 
	// debugging output statements in the object code.
	private static final boolean debug = true;

	MQe myMQe = new MQe();
	MQeTraceInterface myTracer = null;  // The trace object.
	
	public static final String DEFAULT_RESULT = "";
	
	/**
	 * Asks the default MQ queue manager for its name.
	 * @return the queue manager name, or "" if it could not be found.
	 */
	public String doWork() {

		// Stays "" when the reason code is non-zero, the name attribute is absent, or anything is
		// thrown.
		String qMgrName = "";
		
		traceOn("GetDefaultMQQMgrName");
		trace("d: GetDefaultMQQMgrName task running.");

		MQQueueManager qMgr = null;
		PCFAgent agent = null;
		try {
	        // Asks only for the queue manager name attribute.
	        int attrs[] = {
	           2015  // MQCA_Q_MGR_NAME
	        };
	        PCFParameter[] args = {
	           new MQCFIL(1001, attrs), // MQIACF_Q_MGR_ATTRS
	        };

			// open the default MQ manager
			trace("d: GetDefaultMQQMgrName: doWork: opening the default MQ queue manager...\n");
			// A null name connects to the default queue manager.
			qMgr = new MQQueueManager(null);
			trace("d: Opened the default MQ queue manager ok.\n");
					
			// create the PCF agent
			trace("d: GetDefaultMQQMgrName: doWork: creating PCF agent...\n");
			agent = new PCFAgent(qMgr);
			trace("d: PCF agent Connected ok.");
			
		 	   trace("d: Sending PCF request... ");
	           // Only the first reply message is read.
	           MQMessage[] requests = agent.send(2, args); // MQCMD_INQUIRE_Q_MGR
	           trace("d: Received reply.");
	           MQCFH cfh = new MQCFH(requests[0]);
	           if (cfh.reason == 0) { // MQRC_NONE
 	    		    trace("d: No failure reported.");
	               // nextParameter reads through the message in sequence, so the loop must consume
	               // exactly parameterCount parameters.
	               for (int j = 0; j < cfh.parameterCount; j++) {
	                   PCFParameter parameter = PCFParameter.nextParameter(requests[0]);
	                   if (parameter.getParameter() == 2015) { // MQCA_Q_MGR_NAME
	                	   // Trimmed because MQ pads character attributes with trailing blanks.
	                	   qMgrName = ((String) parameter.getValue()).trim();
	                   }
	        		   trace("d: attribute id "+parameter.getParameter()+"="+
			            	parameter.getValue());
	               }
	           }
	           // if reason code is bad, show the returned details
	           else { 
	        	    trace(cfh.toString());
	                for (int j = 0; j < cfh.parameterCount; j++) {
	                    System.out.println(PCFParameter.nextParameter(requests[0]));
	                }
	            }
	        
	        trace("d: Disconnecting... ");
			agent.disconnect();
			agent = null;
	        trace("d: Done.");
	        
	    } catch (MQException mqe) {
    		trace("d: MQException: "+mqe.toString());
	    	
	    } catch (IOException mqe) {
    		trace("d: IOException: "+mqe.toString());
	    	
	    } catch (Throwable t) {
	    	// Catches Errors too, so missing MQ or PCF classes also give "".
	    	trace("d: Throwable: "+t.toString());
	    } finally {
	    	if (agent != null) {
	    		try {
	    			agent.disconnect();
	    		} catch (Exception e) {
	    			trace("d: Exception: "+e.toString());
	    		}
	    	}
	    	if (qMgr != null) {
	    		try {
	    			qMgr.disconnect();
	    		} catch (Exception e) {
	    			trace("d: Exception: "+e.toString());
	    		}
	    	}
	    }
		
		return qMgrName;
	}

	/**
	 * This required method is called.
	 * It calls doWork().
	 * @return a class name
	 */
	public String go(XVariableSet varSet, Hashtable attrs, String argsString) {
		// Arguments are ignored. The result is the queue manager name, not a page name.
		return doWork();
	}

	/**
	 * Main method.
	 * Instantiates and does the work
	 * @param args
	 */
	public static void main(String[] args) {
		GetDefaultMQQMgrName det = new GetDefaultMQQMgrName();
		
		String out = det.doWork();
		System.out.println(out);
	}

	/**
	 * Wraps myMQe.trace() in a try-catch.
	 * @param val
	 */
	void trace(String val) {
		try {
			myMQe.trace(val);
		} catch (Exception te) {
			// oh bother.!
		}	
	}

	/**
	 * Put trace on
	 */
	void traceOn(String fileName) {
		try {
			MQeTraceInterface tracer = new MQeTraceToFile();
			tracer.activate(fileName, null);
			MQe.setTraceHandler(tracer);
		} catch (Exception e) {
			trace("d:failure. "+e.toString());
			e.printStackTrace();
		}
	}	
	
}
