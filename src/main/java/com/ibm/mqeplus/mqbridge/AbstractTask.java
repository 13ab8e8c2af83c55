package com.ibm.mqeplus.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeTraceInterface;
import com.ibm.mqeplus.trace.MQeTraceToFile;

import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * A generic facility to handle flags and go to the appropriate
 * spot in the SmartGuide.
 */
public abstract class AbstractTask implements SmartGuideExit {

	/**
	 * Stays "" until handleBadFlag succeeds. doWork returns this on any exception, so a call whose
	 * -bad flag is missing or has no parameter returns "".
	 */
	private String badValue = "";
	private String goodValue = "";
	
	/**
	 * Held only so trace() can call it.
	 */
	private MQe myMQe = new MQe();
	public MQeTraceInterface myTracer = null;  // The trace object.
	
	// this is used throughout the task classes to enable/disable 
	// debugging output statements in the object code.
	public static final boolean debug = true;

	/** -good flag for the task */
	public static final String PREFIX_GOOD = "-good"; 
	/** -bad flag for the task */
	public static final String PREFIX_BAD = "-bad"; 

	/**
	 * Uses -good -bad and any subclass-specific method to carry
	 * out the work.
	 * 
	 * First calls gatherCommandArgs() to find out what we should do.
	 * Then calls doWorkInSubclass() to carry out the work and 
	 * catches and traces exceptions.
	 * @param args The input arguments to check
	 * @return the correct value
	 */ 
	public String doWork(String args) {
		
		traceOn(getTaskName());
		
		Hashtable argsHashtable = null;
		
		// Holds "" only until doWorkInSubclass returns or the catch below sets it.
		String outcome = "";
		
		try {
			argsHashtable = gatherCommandArgs(args);
			trace("d: arguments: "+argsHashtable.toString());
	
			// check the flags and set the correct values.
			handleFlags(argsHashtable);
			
			// do the work
			outcome = doWorkInSubclass(argsHashtable);
			
		} catch (Exception e) {
			// Every failure in parsing, flag checks or the subclass is traced and then mapped to
			// the bad page, never rethrown.
			outputError(e.toString());
			outcome = badValue;
		}
		
		return outcome;
	} // end doWork()

	/**
	 * Do the work for the subclass
	 * @param argsHashtable the input arguments
	 * @return the outcome
	 */
	public abstract String doWorkInSubclass(Hashtable argsHashtable);
	
	/**
	 * Returns a hashtable of flags and their parameters
	 * @param argsString
	 * @return a hashtable
	 * @throws Exception
	 */
	protected Hashtable gatherCommandArgs(String argsString) throws Exception {
		
		// StringTokenizer merges runs of spaces, so empty tokens never appear and the leading
		// space added by invokedFromMain is harmless.
		StringTokenizer st = new StringTokenizer(argsString," ");
		
		Hashtable argsHashtable = new Hashtable();
		// True whenever a bare token has no flag to attach to. That holds at the start and again
		// once a flag has taken its one parameter.
		boolean ignoreFlags = true;
		String lastFlagGiven = null;
		
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// Any token starting with "-" counts as a flag, so a parameter can never begin with
			// "-".
			if (token.startsWith("-")) {
				
				// if the flag has already been used or set, throw warning
				if (argsHashtable.get(token)!=null) {
					// ignore this flag - it has been used already
					outputError("The "+token+" argument has already been used or set. Ignored.");
				} else {

					// new flag found.
					argsHashtable.put(token, "true");
					lastFlagGiven = token;
					// For example, "-good A B" gives -good=A, and B is reported as unexpected.
					ignoreFlags = false;
				}

			} else { // this is a parameter for the flag

				if (ignoreFlags) {
					// but no flags previously been given.
					outputError(token+" was not expected. Ignored.");
					
					// ignore this parameter, since it doesn't belong
					// to any flags
				} else {
					// We have a parameter given. check if have one already
					if (((String) argsHashtable.get(lastFlagGiven)).equals("true")) {
						
						// no parameter given yet. ok. 
						argsHashtable.remove(lastFlagGiven);
						// A parameter that is literally "true" cannot be told apart from a flag
						// given no parameter, so "-good true" is later rejected.
						argsHashtable.put(lastFlagGiven, token);	
						ignoreFlags = true;
						
					} else {
						outputError(lastFlagGiven+" has already been set. "+token+" ignored.");
					}
					
				}
			}
		} // end token parsing

		// Holds every distinct flag seen. A flag without a parameter maps to "true", and a
		// repeated flag keeps its first value.
		return argsHashtable;
	} // end gatherCommandArgs()

	protected String getBadValue() {
		return badValue;
	}
	
	/**
	 * @return the task's good value.
	 */
	protected String getGoodValue() {
		return goodValue;
	}

	/**
	 * @return the task name
	 */
	public abstract String getTaskName();

	/**
	 * This required method is called.
	 * It calls doWork().
	 * @return a class name
	 */
	public String go(XVariableSet varSet, Hashtable attrs, String argsString) {
		// Only argsString is used. varSet and attrs are ignored.
		return doWork(argsString);
	}
	
	/**
	 * Handle the -bad flag
	 * @param argsHashtable
	 * @throws Exception
	 */
	protected void handleBadFlag(Hashtable argsHashtable) throws Exception {

		String badFlag = (String) argsHashtable.get(PREFIX_BAD);
		badValue = "";
		
		if (badFlag==null) {
			String error = "-bad must be specified.";
			outputError(error);
			// The missing case is traced here and traced again by doWork's catch.
			throw new Exception(error); 
		} else if (badFlag.equals("true")) {
			throw new Exception("-bad must specify a panel to jump to.");
		}
		
		badValue = badFlag; // ok to jump to
	}

	/**
	 * Detect the correct flags are set. Input is a hashtable
	 * containing key and value pairs for all the flags.
	 * Throws Exception if
	 * - -bad or -good is missing
	 * - the parameter for -bad or -good is missing
	 */
	protected void handleFlags(Hashtable argsHashtable) throws Exception {
		// -bad is checked first so badValue is already set if the -good check then throws.
		handleBadFlag(argsHashtable);
		handleGoodFlag(argsHashtable);
	}

	/**
	 * Handle the -good flag.
	 * @param argsHashtable the arguments.
	 * @throws Exception
	 */
	protected void handleGoodFlag(Hashtable argsHashtable) throws Exception {
		String goodFlag = (String) argsHashtable.get(PREFIX_GOOD);
		
		if (goodFlag==null) {
			String error = "-good must be specified.";
			outputError(error);
			throw new Exception(error); 
		} else if (goodFlag.equals("true")) {
			throw new Exception("-good must specify a panel to jump to.");
		}
		
		goodValue = goodFlag; // ok to jump to
	}

	/**
	 * Main entry point for regression tests
	 * @param args
	 */
	public void invokedFromMain(String[] args) {
		

		
		// copy all args to the input string
		String input = "";
		// Arguments are joined with spaces, so one argument that contains spaces is split again
		// into several tokens.
		for (int i=0; i<args.length; i++) {
			input = input + " " + args[i];
		}
		
		// do the task work
		String out = doWork(input);
		
		// std out
		System.out.println(out);
		
	}
	// end method

	/**
	 * Output any errors.
	 * This is here incase we want to do anything differently with the
	 * output later.
	 * @param message
	 */
	public void outputError(String message) {
		trace("e: "+message);	
	}

	/**
	 * Sets this object's bad value.
	 * @param badValue
	 */
	protected void setBadValue(String badValue) {
		this.badValue = badValue;		
	}

	
	
	/**
	 * Sets this object's good value.
	 * @param goodValue
	 */
	protected void setGoodValue(String goodValue) {
		this.goodValue = goodValue;
	}

	/**
	 * Wraps myMQe.trace() in a try-catch.
	 * @param val
	 */
	void trace(String val) {
		try {
			// Trace failures are swallowed so tracing can never change a task's outcome.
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
			// Runs on every doWork call, and the task name is passed as the trace file name.
			MQeTraceInterface tracer = new MQeTraceToFile();
			tracer.activate(fileName, null);
			MQe.setTraceHandler(tracer); // now trace goes to here
		} catch (Exception e) {
			// This message only reaches whatever trace handler was installed before.
			trace("d:failure. "+e.toString());
			e.printStackTrace();
		}
	}


}
// end class
