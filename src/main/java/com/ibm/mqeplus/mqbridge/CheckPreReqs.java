package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Hashtable;

/**
 * Checks if we have the right version of java, PCF, MQ client classes and a hub queue manager.
 * -good a page to jump to if everything is fine
 * -pcf a page to jump if the PCF API is missing
 * -java2 a page to jump to if Java is not recent enough
 * -mqclient a page to jump if the MQ client classes are missing
 * -nohub a page to jump if no hub queue manager is found
 */
public class CheckPreReqs extends AbstractTask {

	public static final String DEFAULT_RESULT = "unknown";
	
	/**
	 * All four flags and -good are required here. This class never reads -bad, so any flag error
	 * makes doWork return "".
	 */
	public static final String PREFIX_PCF = "-pcf";
	public static final String PREFIX_JAVA2 = "-java2";
	public static final String PREFIX_MQCLIENT = "-mqclient";
	public static final String PREFIX_NOHUB = "-nohub";
	
	/**
	 * These defaults are always overwritten by handleFlags before doWorkInSubclass runs.
	 */
	protected String pcfMissingResponse = "PCFMissing";
	protected String java2MissingResponse = "Java2Missing";
	protected String mqClientMissingResponse = "MQClientMissing";
	protected String noHubResponse = "HubMissing";
	
	/**
	 * Check if Java is new enough
	 * @return if java is new enough.
	 */
	protected boolean checkJava2() {
		trace("d: checkJava2 entered");
		// Matches on prefix only. Any other 1.x value, such as "1.2.2", gives false.
		boolean outcome = false;
		
		// get and check the java version
		String version = System.getProperty("java.version");
		// Printed to standard output whether or not tracing works.
		System.out.println("This JVM supports version " + version +
		                   " of the Java Specification.");
		
		if (version == null) {
			outcome = false; // no property, no java
		} else if (version.startsWith("1.3")) {
			outcome = true; // we have java 1.3, regardless of sub version
		} else if (version.startsWith("1.4")) {
			outcome = true; // we have java 1.4, regardless of sub version
		} else if (version.startsWith("1.5")) {
			outcome = true; // we have java 1.5, regardless of sub version
		} else if (version.startsWith("1.6") || version.startsWith("1.7") || version.startsWith("1.8")) {
			outcome = true; // we have java 1.6, 1.7 or 1.8, regardless of sub version
		} else if (!version.startsWith("1.")) {
			outcome = true; // we have java 9 or later (no "1." prefix), regardless of sub version
		}
		trace("d: checkJava2 exiting. returning "+outcome);
		return outcome;
	}

	public String doWorkInSubclass(Hashtable argsHashtable) {
	
		trace("d: doWorkInSubclass entered. args="+argsHashtable.toString());
		
		// Checks run in order: Java, MQ client classes, PCF, then hub. The first failure found
		// decides the outcome.
		String outcome = getGoodValue();
		
		// if java version is not ok
		if(!checkJava2()) {
			trace("d: Java virtual machine is not recent enough !");
			outcome = java2MissingResponse;

		} else {

			// see if we have access to the MQ client classes
			try {
				trace("d: creating an MQ test message. to see if we can access com.ibm.mq.jar");
				// A missing client jar shows up as an Error such as NoClassDefFoundError, not an
				// Exception, hence the Throwable catch below.
				MQMessage message = new MQMessage();
				trace("d: MQ test message created ok. We have access to com.ibm.mq.jar");

				
				trace("d: trying to access com.ibm.mq.iiop.MQSESSION.MQRC_NONE in com.ibm.mq.iiop.jar");
				int iiopTest = com.ibm.mq.iiop.MQSESSION.MQRC_NONE;
				trace("d: accessed com.ibm.mq.iiop.MQSESSION.MQRC_NONE in com.ibm.mq.iiop.jar ok.");

				trace("d: trying to access com.ibm.mqbind.MQC.MQMO_NONE in com.ibm.mqbind.jar.");
				int bindTest = com.ibm.mqbind.MQC.MQMO_NONE;
				trace("d: accessed com.ibm.mqbind.MQC.MQMO_NONE in com.ibm.mqbind.jar ok.");
			
				// see if we have PCF
				try {
					trace("d: creating the PCF agent.");
					// The hub lookup sits inside this same try, so any Throwable it raises is also
					// reported as missing PCF.
					PCFAgent pcf = new PCFAgent();
					trace("d: PCF agent created ok.");
					
					// check that we have a hub queue manager
					if (PostcardTasks.firstQMbyType("Hub")==null) {
						trace("d: Cannot find the hubs' name. Assuming it doesn't exist.");
						// Only a null result counts as no hub.
						outcome = noHubResponse;
					}
					
				} catch (Throwable t) {
					// ok, we don't have PCF
					trace("e: missing PCF classes!");
					outcome = pcfMissingResponse;
				}
				
				
			} catch (Throwable t) {
				// ok, we don't have MQ client classes
				trace("e: Missing MQ client classes!");
				// The inner catch handles everything from the PCF block, so only failures before
				// it reach here.
				outcome = mqClientMissingResponse;			
			}	

			
		} // end if java ok then
		
		trace("d: doWorkInSubclass returning "+outcome);
		return outcome;
	}
	// end method


	public String getTaskName() {
		return "CheckPreReqs";
	}

	/** 
	 * Handle the flags
	 */
	protected void handleFlags(Hashtable argsHashtable) throws Exception {

		// Deal with the flags from the arguments 
		// -good (page) to jump to
		handleGoodFlag(argsHashtable);

		// -pcf (page) if PCF doesn't exist
		handlePCFFlag(argsHashtable);
	
		// -java2 (page) if Java isn't recent version
		handleJava2Flag(argsHashtable);
	
		// -mqclient (page) if MQ client classes are missing
		handleMQClientFlag(argsHashtable);

		// -nohub (page) if no hub exists.
		handleNoHubFlag(argsHashtable);
		
	}
	
	/**
	 * Handle the -java2 flag
	 * @param argsHashtable the flags. must contain a -java2 key with a value
	 * @throws Exception if no value given
	 */
	public void handleJava2Flag( Hashtable argsHashtable ) throws Exception {
		// The field is assigned before it is validated. If this throws, it holds null or "true".
		java2MissingResponse = (String) argsHashtable.get(PREFIX_JAVA2);
		
		if (java2MissingResponse==null) {
			throw new Exception("Flag -java2 and it's parameter needs specifying!");
		} else if (java2MissingResponse.equals("true")) {
			throw new Exception("Flag -java2 needs a parameter !");
		}			
	}

	/**
	 * Handle the -mqclient flag
	 * @param argsHashtable the flags. must contain a -mqclient key with a value
	 * @throws Exception if no value given
	 */
	public void handleMQClientFlag( Hashtable argsHashtable ) throws Exception {
		mqClientMissingResponse = (String) argsHashtable.get(PREFIX_MQCLIENT);
				
		if (mqClientMissingResponse==null) {
			throw new Exception("Flag -mqclient and it's parameter needs specifying!");
		} else if (mqClientMissingResponse.equals("true")) {
			throw new Exception("Flag -mqclient needs a parameter !");
		}			
	}
	
	/**
	 * Handle the -nohub flag
	 * @param argsHashtable the flags. must contain a -nohub key with a value
	 * @throws Exception if no value given
	 */
	public void handleNoHubFlag( Hashtable argsHashtable ) throws Exception {
		noHubResponse = (String) argsHashtable.get(PREFIX_NOHUB);
				
		if (noHubResponse==null) {
			throw new Exception("Flag -nohub and its' parameter need specifying!");
		} else if (noHubResponse.equals("true")) {
			throw new Exception("Flag -nohub needs a parameter !");
		}			
	}
	
	/**
	 * Handle the -pcf flag
	 * @param argsHashtable the flags. must contain a -pcf key with a value
	 * @throws Exception if no value given
	 */
	public void handlePCFFlag( Hashtable argsHashtable ) throws Exception {
		pcfMissingResponse = (String) argsHashtable.get(PREFIX_PCF);

		if (pcfMissingResponse==null) {
			throw new Exception("Flag -pcf and it's parameter needs specifying!");
		} else if (pcfMissingResponse.equals("true")) {
			throw new Exception("Flag -pcf needs a parameter !");
		}						
	}
	
	/**
	 * The main method. Instantiates and does the method work.
	 * @param args
	 */
	public static void main(String[] args) {
		// Run from the command line with all five flags, for example -good A -pcf B -java2 C
		// -mqclient D -nohub E.
		CheckPreReqs c = new CheckPreReqs();
		c.invokedFromMain(args);
	}

}
