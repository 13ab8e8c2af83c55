package com.ibm.mqeplus.tools;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeChannelListener;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeSecurityInterface;
import com.ibm.mqe.MQeTraceInterface;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqeplus.getstarted.MQeLauncher;
import com.ibm.mqeplus.getstarted.smartguidetasks.DefineQM;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class contains some "helper" methods for use in scripting.
 * Any methods added here can be run from the command line using:
 * java com.ibm.mqeplus.tools.MQeAssistant -Method <method name> <params>
 *
 * If no queue manager is active in this JVM, a temporary one is started.
 * TIMEOUT_MILLISECS is the timeout we use when waiting for the response to an admin message.
 */
public class MQeAssistant {

	protected static MQeQueueManager ActiveQM = null;
	public static String REPLY_TO_Q = "AdminReplyQ";
	public static String ADMIN_Q = "AdminQ";
	/**
	 * Timeout in milliseconds for each admin reply: 20000 gives 20 seconds.
	 */
	public static int TIMEOUT_MILLISECS = 20000;  

	public static final String Section_Alias = "Alias";
	public static final String Section_ChannelManager = "ChannelManager";
	public static final String Section_Listener = "Listener";
	public static final String Section_PreLoad = "PreLoad";
	public static final String Section_QueueManager = "QueueManager";
	public static final String Section_Permission = "Permission";
	public static final String Section_MQBridge = "MQBridge";

	/**
	 * Command line arguments accepted by main
	 */
	public final static Arg SYNTAX[] = { 
			new Arg("IniFile", Arg.FILE, true),
			new Arg("OutputFile", Arg.FILE, true),
			new Arg("Serial", Arg.FLAG, true)
	};

	/**
	 * Print a comment message
	 * @param message text of message to print
	 */
	public static final void _comment(String message) {
		// Only comments are gated by verbose. Errors and warnings always print.
		if (verbose) {
			System.err.println("Comment: " + message);
		}
	}


	private static boolean verbose = true;

	/**
	 * @param message text of message to print
	 * @param e       exception that was trapped to provoke this message
	 */
	public static final void _comment(String message, Exception e) {
		if (verbose) {
			// Prints "{null}" when the exception has no message.
			System.err.println("Comment: " + message + "{" + e.getMessage()+ "}");
		}
	}

	/** Print an error message
	 * @param message text of message to report
	 */
	public static final void _error(String message) {
		System.err.println("Error: " + message);
	}
	/** Print an error message
	 * @param message text of message to report
	 * @param e       exception that was trapped to provoke this message
	 */
	public static final void _error(String message, Exception e) {
		System.err.println("Error: " + message + "{" + e.getMessage() + "}");
	}
	/** Print a warning message
	 * @param message text of the message to report
	 */
	public static final void _warning(String message) {
		System.err.println("Warning: " + message);
	}
	/** Print a warning message
	 * @param message text of message to report
	 * @param e       exception that provoked this message
	 */
	public static final void _warning(String message, Exception e) {
		System.err.println("Warning: " + message + "{" + e.getMessage() + "}");
	}

	/** 
	 * Add a queue manager (on another machine) to a store and forward queue on this machine  
	 * @param qmName         name of queue manager
	 * @param qmgr           name of queue manager to create the definition on
	 * @param queueName      name of the store and forward queue 
	 * @throws Exception     an exception is thrown if the queue cannot be created.
	 */    
	public static void addQMtoSAFQ(String qmName, String qmgr, String queueName) throws Exception {
		// The definition is both located on and addressed to qmgr.
		addQMtoSAFQ(qmName,qmgr,queueName, qmgr);
	}


	/**
	 * Add a queue manager (on another machine) to a store and forward queue on this machine  
	 * 
	 * @param qmName            queuemanager to add to store and forward Q
	 * @param qmgr              where the (local) store and forward queue definition is located 
	 * @param queueName         name of the (local) store and forward queue
	 * @param queueQMgr         location of the store and forward queue 
	 * @throws Exception        if any queue cannot be created
	 */
	public static void addQMtoSAFQ(String qmName, String qmgr, String queueName, String queueQMgr) throws Exception {
		_comment("Add QM:  " + qmName);

		MQeStoreAndForwardQueueAdminMsg admQmma = new MQeStoreAndForwardQueueAdminMsg();
		MQeFields cfields = new MQeFields();
		admQmma.setName(queueQMgr,queueName);
		admQmma.create(cfields);
		// The queue manager is added after create, so the admin message both defines the queue and
		// lists qmName on it.
		admQmma.addQueueManager(qmName);
		sendWaitMessage(qmgr,admQmma);
	}

	/**
	 *  Add a queue manager to a store and forward queue on this machine. (No Exception is thrown) 
	 * @param qmName queue manager on the other JVM machine
	 * @param qmgr The name of the queue manager
	 * @param queueName The name of the store and forward queue
	 */
	public static void addQMtoSAFQnoThrow(String qmName, String qmgr, String queueName) {
		addQMtoSAFQnoThrow( qmName,  qmgr,  queueName,  qmgr);
	}
	
	/**
	 * Add a queue manager to a store and forward queue. No exception is thrown.
	 * 
	 * @param qmName can reside on a different machine
	 * @param qmgr The name of the queue manager where the store and forward queue is located
	 * @param queueName The name of the store and forward queue
	 * @param queueQMgr Where the store and forward queue is located 
	 */
	public static void addQMtoSAFQnoThrow(String qmName, String qmgr, String queueName, String queueQMgr) {
		try {
			addQMtoSAFQ( qmName, qmgr, queueName, queueQMgr);
		} catch (Exception e) {
			// The no-throw variants print the stack trace and return normally.
			e.printStackTrace();
		}
	}
	
	/**
	 * A way to set administrator rules on the local queue manager
	 * 
	 * @param rules A string representation of some rules
	 * @param qmName Name of the queue manager.
	 * @throws Exception if the update fails.
	 */
	public static void applyRuleToQM(String rules, String qmName) throws Exception {
		_comment("Applying some rules");
		MQeAdminMsg adm = new MQeQueueManagerAdminMsg();
		MQeFields cfields = new MQeFields();
		adm.setName(qmName);
		cfields.putAscii("rules",rules);
		adm.update(cfields);
		sendWaitMessage(qmName,adm);
	}
	
	public static Object castObject(Class paramClass, String argument){
		// The literal text "null" passes a null argument. A parameter type not listed below also
		// yields null.
		if (argument.equals("null")) return null;
		Object cast = null;
		if ((paramClass.getName().equals("java.lang.String"))) {
			cast = argument;
		}
		if ((paramClass.getName().equals("[Ljava.lang.String;"))) {
			// Braces and commas are both delimiters, so "{a,b,c}" gives three elements and "{}"
			// gives an empty array. Elements cannot contain commas or braces.
			StringTokenizer parseStringArray = new StringTokenizer(argument,"{},");
			_comment("length " + parseStringArray.countTokens());
			String[] value = new String[parseStringArray.countTokens()];
			for (int k=0; k < value.length ; k++){
				value[k] = parseStringArray.nextToken();
			}
			cast = value;
		}	
		if ((paramClass.getName().equals("boolean"))) {
			// Any text other than "true", in any case, becomes false.
			cast = new Boolean(argument);
		}
		if ((paramClass.getName().equals("int"))) {
			// The number constructors throw NumberFormatException on text that does not parse, and
			// that ends main.
			cast = new Integer(argument);
		}
		if ((paramClass.getName().equals("long"))) {
			cast = new Long(argument);	
		}
		if ((paramClass.getName().equals("float"))) {
			cast = new Float(argument);
		}
		return cast;
	}
	
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so callers need no try block; used to
			// fill the lazily cached Class fields.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public static void connectBetween(String origQM, String middleQM, String destQM, 
			String channel, String connName) throws Exception{
		
		// Checks for a connection named origQM on the active queue manager. One is created only if
		// absent, because the next admin message is sent to origQM and needs that route.
		if (connectionExists(getActiveQM().getName(),origQM) == false){
			connectToQM(origQM,middleQM,connName);
		}
		MQeConnectionAdminMsg adm = new MQeConnectionAdminMsg();
		adm.setName(destQM);
		adm.create(channel,null,null,"DefaultChannel",connName);
		sendWaitMessage(origQM,adm);
		
	}
	
	public static void connectToQM(String fromQM, String toQM) throws Exception{
		connectToQM(fromQM, toQM, "DefaultChannel");
	}
	
	public static void connectToQM(String fromQM, String toQM,
			String connName) throws Exception{
		
		MQeConnectionAdminMsg adm = new MQeConnectionAdminMsg();
		adm.setName(fromQM);
		adm.create(toQM,null,null,"DefaultChannel",connName);
		// The definition is always sent to the active queue manager, whatever fromQM is.
		sendWaitMessage(getActiveQM().getName(),adm);
		
	}
	
	public static void connectToQMnoThrow(String fromQM, String toQM) {
		try {
			connectToQM( fromQM, toQM);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Adds a via route connection from qMgrName through remoteQMgr.
	 * 
	 * @param qMgrName
	 * @param remoteQMgr
	 * @throws Exception
	 */
	public static void connectVia(String qMgrName, String remoteQMgr) throws Exception {
		
		_comment("..(connectVia) Setup an admin message to add routes through the sorting office ");
		MQeConnectionAdminMsg adm = new MQeConnectionAdminMsg();
		adm.setName(qMgrName);
		adm.create(remoteQMgr, null, null, "DefaultChannel", "A Via Route");
		sendWaitMessage(getActiveQM().getName(), adm);

	}  // connectVia
	
	/**
	 * 
	 * This checksfor the existence of a connection record from fromQMgr to connName
	 * 
	 * @param fromQMgr name of queue manager whose connections are checked
	 * @param connName the name of the connection to look for
	 * @return true if the connection exists
	 * @throws Exception on any queing failure.
	 */
	public static boolean connectionExists(String fromQMgr, String connName) throws Exception {
		boolean foundIt = false;
		_comment("Checking for connection from "+fromQMgr+" to "+connName);
		Enumeration e = getConnections(fromQMgr);
		String str = "";
		while (e.hasMoreElements()) {
			str = ((String[])e.nextElement())[0];
			_comment(str);
			// Exact, case-sensitive match on the connection name held in element 0.
			if (str.equals(connName)) {
				_comment(str+"=="+connName);
				foundIt = true;
				break;
			} else {
				_comment(str+"!="+connName);
				continue;
			}
		}
		_comment("ConnectionExists returns :" + foundIt );
		
		return foundIt;
	}
	
	/**
	 * 
	 * This creates the queue "q" on the queue manager.
	 * 
	 * @param q
	 * @param qMgrName
	 * @throws Exception
	 */
	public static void createQueue(String q, String qMgrName) throws Exception {
		_comment("..Setup an admin message to create queue "+q);
		MQeQueueAdminMsg adm = new MQeQueueAdminMsg();
		MQeFields cfields = new MQeFields();
		adm.setName(qMgrName,q);
		cfields.putUnicode("qd", "Queue created by MQePostcard");
		adm.create(cfields);
		_comment("..Put admin message to QM/queue: "+qMgrName+"/AdminQ");
		sendWaitMessage(qMgrName,adm);
		_comment("..Queue creation Successful");
	}
	
	/**Create a queue with no exceptions or callstacks 
	 *
	 * @param queueName
	 * @param qmName
	 * 
	 */
	public static void createQueueNoThrow(String queueName, String qmName) {
		try {
			createQueue(queueName, qmName);
		} catch (Exception e) {
			e.printStackTrace();
			_comment("Exception while creating queue ignored");
		}
	}
	
	/* Creates a remote queue on a queue manager which maps to a queue on another queue manager. */
	public static void createRemoteQueue(String qName, String qMgrName, String qMgrRemoteName)
	throws Exception {
		createRemoteQueue(qName, qMgrName, qMgrRemoteName, false);
	}

	/* Creates a remote queue on a queue manager which maps to a queue on another queue manager. */
	public static void createRemoteQueue(String qName, String qMgrName, String qMgrRemoteName, boolean useToFrom)
	throws Exception {
		_comment("Building the admin message to create a remote queue "+qName+
		" on queue manager " +
		qMgrName +
		" which refers to queue " +
		qName +
		"on queue manager " +
		qMgrRemoteName
		);
		// Build the MQe admin message
		MQeAdminMsg admRemoteQ = new MQeRemoteQueueAdminMsg(qMgrRemoteName, qName);
		MQeFields outbound = new MQeFields();
		// useToFrom selects value 1 for the "qm" byte, otherwise 2.
		if (useToFrom) outbound.putByte ("qm", (byte) 1);
		else outbound.putByte ("qm", (byte) 2);
		admRemoteQ.create(outbound);
		_comment("Built the admin message.");
		sendWaitMessage(qMgrName,admRemoteQ);
	}

	/**
	 * Creates the definition for a store and forward queue which forwards to its own queue manager.
	 * 
	 * @param queueName   qname
	 * @param qmName      where q is held
	 * @throws Exception upon queuing failure
	 */
	public static void createStoreAndForwardQ(String queueName, String qmName) 
	throws Exception {
		createStoreAndForwardQ(queueName, qmName, qmName);
	}
	
	/** Creates the definition for a store and forward queue on another machine. 
	 * This sends a local admin message to this machine telling it about where
	 * othernqMgr is (qMgrRemoteName)    
	 * 
	 * @param queueName   qname
	 * @param qmName      where q is held
	 * @param remoteQM    is remote from qmname
	 * @throws Exception upon queuing failure
	 */
	public static void createStoreAndForwardQ(String queueName, String qmName, String remoteQM) 
	throws Exception {
		
		_comment("Building the admin message to create a store-and-forward queue "+queueName+
				" on queue manager " +
				qmName +
				" forwarding to "  +
				remoteQM );
		
		// Define the queue on the local q manager, telling it that its remote is on qMgrRemote
		MQeStoreAndForwardQueueAdminMsg admQmma = new MQeStoreAndForwardQueueAdminMsg(qmName,queueName);
		
		// The definition is created under qmName/queueName and then renamed to remoteQM/queueName.
		// The message itself is still delivered to qmName.
		admQmma.create(new MQeFields());
		//MQeQueueAdminMsg.setName expects (remoteQmanager,queuename)
		admQmma.setName(remoteQM,queueName);
		_comment("Built the admin message.");
		sendWaitMessage(qmName,admQmma);
	}
	
	public static void createStoreAndForwardQnoThrow(String queueName, String qmName) {
		createStoreAndForwardQnoThrow(queueName, qmName, qmName);
	}
	
	public static void createStoreAndForwardQnoThrow(String queueName, String qmName, String remoteQM) {
		try {
			createStoreAndForwardQ(queueName, qmName, remoteQM);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * 
	 * Deletes the connection record connName from the active queue manager
	 * 
	 * @param connName the name of the connection to delete
	 * @throws Exception on any queing failure.
	 */
	public static void deleteConnectionTo( String connName) throws Exception {

		MQeAdminMsg adm = new MQeConnectionAdminMsg();
		adm.setName(connName);
		adm.delete(new MQeFields());
		sendWaitMessage(getActiveQM().getName(),adm);

	}
	
	/**
	 * 
	 * This deletes the queue "q" on the queue manager.
	 * 
	 * @param q
	 * @param qMgrName
	 * @throws Exception
	 */
	public static void deleteQueue(String q, String qMgrName) throws Exception {
		_comment("..Setup an admin message to delete queue "+q);
		MQeQueueAdminMsg adm = new MQeQueueAdminMsg();
		MQeFields cfields = new MQeFields();
		adm.setName(qMgrName,q);
		adm.delete(cfields);
		_comment("..Put admin message to QM/queue: "+qMgrName+"/AdminQ");
		sendWaitMessage(qMgrName,adm);
		_comment("..Queue deletion Successful");
	}
	
	/** 
	 * Use this function to get the active queue manager for sending queued messages.  
	 * This method will return the queue manager that might be active in this JVM
	 * @return ActiveQM the queue manager that might be active in this JVM
	 */
	public static MQeQueueManager getActiveQM() {
		// The cached field is refreshed on every call and becomes null when no queue manager is
		// running.
		ActiveQM = getRunningQM();
		return ActiveQM;
	}
	
	public static String[] getConnectionAdapters(String qmgr, String connName) throws Exception{
		MQeAdminMsg adm = new MQeConnectionAdminMsg();
		MQeFields cfields = new MQeFields();
		adm.inquireAll(cfields);
		adm.setName(connName);
		MQeFields result = sendWaitMessage(qmgr,adm);
		_comment(showMQeMsg(result));
		String[] ads = new String[result.getFieldsArray("cads").length];
		// Each element is the "cad" value of the matching entry in the "cads" array of the reply.
		for (int i=0; i<ads.length; i++){
			ads[i] = result.getFieldsArray("cads")[i].getAscii("cad");
		}
		
		return ads;
	}
	
	/**
	 * Retrieve an enumeration of the connections defined on the queue manager
	 * 
	 * @param qMgrName name of queue manager whose connections are listed
	 * @throws Exception upon any queuing failure
	 */
	public static Enumeration getConnections(String qMgrName) throws Exception {
		MQeAdminMsg admQMMA = new MQeQueueManagerAdminMsg();
		Vector v = new Vector();
		// Pack name of the queue manager into the message
		admQMMA.setName(qMgrName);
		admQMMA.inquireAll(new MQeFields());
		//Put a admin message to the queue manager (localQmgrName) for the ADMIN_Q queue (ADMQ)
		MQeFields result = sendWaitMessage(qMgrName,admQMMA);
		String[] connNames = result.getAsciiArray("conns");
		// Costs one admin round trip for the list plus one per connection. Each element is {name,
		// "cd" text, "ccc" text}.
		for (int i = 0; i < connNames.length; i++) {
				// Send an Admin request message
				String[] conn = new String[3];
				conn[0] = connNames[i];
				admQMMA = new MQeConnectionAdminMsg();
				admQMMA.inquireAll(new MQeFields());
				admQMMA.setName(connNames[i]);

				MQeFields cfields = sendWaitMessage(qMgrName,admQMMA);
				// Pick out the returned message data
				conn[1] = cfields.getUnicode("cd");
				conn[2] = cfields.getAscii("ccc");
				v.addElement(conn);
		}
		return (v.elements());
	}
	
	/** 
	 * Retrieve an enumeration of all the queues on the queue manager qmName
	 * @param qMgrName  name of queue manager
	 * @return an enumeration of {queue manager name, queue name} pairs
	 * @throws Exception cause by queuing failure
	 */
	public static Enumeration getQueues(String qMgrName)
	throws Exception {
		// Allocate a vector to hold the ouput strings (1 per queue)
		Vector v = new Vector();

		MQeAdminMsg admQMMA = new MQeQueueManagerAdminMsg();
		admQMMA.setName(qMgrName);
		admQMMA.inquireAll(new MQeFields());

		MQeFields qMNamesAndTypes = sendWaitMessage(qMgrName,admQMMA);
		MQeFields[] qnames = qMNamesAndTypes.getFieldsArray("queues");
		String[] qnamesAndTypes;
		// Each element is a two-string array: {queue manager name, queue name}.
		for (int i = 0; i < qnames.length; i++) {
			qnamesAndTypes = new String[2];
			qnamesAndTypes[0] = qnames[i].getAscii("qqmgrname");
			qnamesAndTypes[1] = qnames[i].getAscii("qname");
			v.addElement(qnamesAndTypes);
		}
		return (v.elements());
	}

	/** 
	 * Use this function to get the active queue manager for sending queued messages. 
	 * If there is no queue manager present in the current JVM, null is returned
	 * @return the queue manager that might be active in this JVM
	 */
	private static MQeQueueManager getRunningQM() {
		MQeQueueManager myQm = null;
		try {
			// Any failure to obtain the reference is swallowed, so the caller sees only null.
			myQm = MQeQueueManager.getReference(null);
		} catch (Exception E) {}
		return myQm;
	}

	/** 
	 * Reads in an INI file and copies the field name/value pairs to a MQeFields object.
	 * 
	 * @param filename Name of INI file to load
	 * @return Object containing all field name/value pairs in INI file
	 * @throws Exception Input/Ouput error during INI file read
	 */
	public static MQeFields loadConfigFile (String filename) 
	throws Exception {
		int i, j;
		char c, previous;
		File f;
		FileInputStream fin;
		byte[] data;
		StringBuffer buffer;

		f = new File(filename);
		data = new byte[(int)f.length()];
		fin = new FileInputStream(f);
		fin.read(data);
		fin.close();

		// Decodes with the platform default charset, while saveConfigFile writes through
		// MQe.asciiToByte.
		final String text = new String(data);
		buffer = new StringBuffer(text);

		// Insert a carriage-return before every new-line that lacks one
		j = 0;
		c = 0;
		// Turns a bare LF into CRLF so every line uses the "\r\n" separator passed to
		// restoreFromString. Example: "a\nb" becomes "a\r\nb", while an existing "\r\n" is left
		// alone. After an insert, the '\n' moves to i+1, and i++ steps past it so it is not looked
		// at twice.
		for (i = 0; i < buffer.length(); i++) {
			previous = c;
			c = buffer.charAt(i);
			if (c == '\n') {
				if (previous != '\r') {
					buffer.insert(i, '\r');
					i++;
				}
			}
		}
		final String converted = buffer.toString();

		// Add we need to terminate the list
		final String terminated = converted + "\r\n";

		final String nl = "\r\n";
		// "[#0]" is the section header pattern and "(#0)#1=#2" the entry pattern. They match what
		// saveConfigFile writes, so a saved file can be loaded back.
		final String sprefix = "[#0]";
		final String eprefix = "(#0)#1=#2";

		// Set the rules and process the data file
		final MQeFields fields = MQeFields.restoreFromString(nl, sprefix, eprefix, terminated);
		return(fields);
	}


	/**
	 * Runs the method named after -Method, passing it the remaining arguments
	 * @param args list of command line arguments
	 * @throws Exception Execution of a method threw an exception
 	 */
	public static void main(String args[]) throws Exception {

		// Parse the command line arguments
		Hashtable params = Arg.parseArgs(args, SYNTAX);

		String iniFile = null;
		int methodPos = args.length+1;
		boolean foundMethod = false;
		for(int i=0;i<args.length;i++){
			if (args[i].equalsIgnoreCase("-Method")){
				methodPos = i+1;
				break;
			}
		}
		// Counts the arguments after the method name, which sits at methodPos. Example:
		// {"-Method","createQueue","Q1","QM1"} gives methodPos 1 and paramLength 4-1-1 = 2. A
		// missing -Method gives -2, and a trailing -Method gives -1, so both return here.
		int paramLength = args.length - methodPos-1;
		if (paramLength < 0){return;}
		
		File iniFileObj = (File)params.get("IniFile");
		if ( iniFileObj == null){
			String enginePath = System.getProperty("java.io.tmpdir");
			// Default ini path under the temp directory. It uses the name AdminQM, the same name
			// DefineQM is given below.
			iniFile =  enginePath + File.separator + "AdminQM" + File.separator + "AdminQM" + ".ini";
		}
		else{
			iniFile = iniFileObj.getAbsolutePath();
		}
		
		String[] qmlauncherParams = {"-IniFile",iniFile,"-Silent" };
		if (paramLength < 0){return;}
		MQeLauncher qm = null;
		
		// Create a queue manager if one is not present
		if (getActiveQM() == null){
			_comment("No active queue manager, running temporary queuemanager in the background");
		
			File engineFile = new File(iniFile);
			if (engineFile.exists() == false){
				_comment("No defined AdminQM, creating one");
				String enginePath = System.getProperty("java.io.tmpdir");
				String[] defineQMParams = {"-Name","AdminQM","-Pathname",enginePath};
				DefineQM defineQM = new DefineQM();          
				defineQM.runTask(defineQMParams);
			}
			qm = new MQeLauncher(qmlauncherParams);
		}  
		
		// Find the method by name and parameter count and use it
		String methodName = args[methodPos];
		_comment("Method to run "+methodName);
		Method[] methods = (assistantClass != null ? assistantClass : (assistantClass = classForName("com.ibm.mqeplus.tools.MQeAssistant"))).getDeclaredMethods();
		// Matches case-insensitively on name and exactly on parameter count, and the first match
		// wins. When two overloads share a count, the choice depends on getDeclaredMethods order,
		// which Java does not specify.
		try {
		for (int i=0; i < methods.length ; i++){
			if ((methods[i].getName().equalsIgnoreCase(methodName)) && 
					(methods[i].getParameterTypes().length == paramLength)){
				Class[] paramTypes = methods[i].getParameterTypes();
				Object[] parameters = new Object[paramTypes.length];
				for (int j=0 ; j < paramTypes.length ; j++){
					// Arguments start right after the method name. Each one is converted by
					// castObject, and a null for a primitive parameter makes invoke fail.
					parameters[j] = castObject(paramTypes[j],args[j+methodPos+1]);
				}
				foundMethod = true;
				_comment("Found method "+methods[i].getName()+", invoking");
				Object result = methods[i].invoke(null,parameters);
				_comment("Result is :" + result);
				// The temporary queue manager is stopped in the finally block below, whatever the
				// outcome.
				break;
			}
		}
		if (foundMethod == false){
			_comment("----------  No matching method found -------------------------");
		}
		} finally {
			if (qm != null){_comment("Stopping QM");qm.stop();}
		}
	}
	
	public static void processAlias(MQeFields fields) throws Exception{

		if (fields.contains(Section_Alias) ){
			MQeFields aliasFields = fields.getFields(Section_Alias);
			Enumeration keys = aliasFields.fields();
			while (keys.hasMoreElements()){
				String name = (String)keys.nextElement();
				String value = aliasFields.getAscii(name);
				// Only the value is trimmed; the alias name is used as read.
				MQe.alias(name,value.trim());
			}
		}

	}
	
	/** 
	 * Process information from the ChannelManager section.
	 * It assumes this section is now loaded ready for processing
	 * Initiate threads to service the pool of channels. If there is a problem this 
	 * throws an exception.
	 * @param fields contains all field name/value pairs in INI file
	 * @return the channel manager, or null if there is no ChannelManager section
	 * @throws Exception is thrown in the event of any problems.
	 */
	public static MQeChannelManager processChannelManager(MQeFields fields) throws Exception{
		MQeChannelManager channelmanager = null;

		// get the channel manager fields.  For now we just extract the number of channels to be used.

		if (fields.contains(Section_ChannelManager)) {

			MQeFields channelManagerFields = fields.getFields(Section_ChannelManager);

			// Start up the Channel Manager if necessary
			channelmanager = new MQeChannelManager();

			// Set number of channels for channel pool
			channelmanager.numberOfChannels(channelManagerFields.getInt("MaxChannels"));

		}
		return channelmanager;
	}

	/** 
	 * Process information from the Listener section of the INI file. 
	 * It assumes the section is now already loaded ready for processing.
	 * If there is a problem, this throws an exception.
	 * @param fields contains all field name/value pairs in INI file
	 * @return a channel listener, or null if there is no Listener section
	 * @throws Exception more information
	 */
	public static MQeChannelListener processListener(MQeFields fields,MQeChannelManager channelManager) throws Exception{
		MQeChannelListener listener = null;

		if (fields.contains(Section_Listener) ) {

			MQeFields listenerFields = fields.getFields(Section_Listener);

			// Listen, Network and TimeInterval must all be present in the Listener section.
			String portName = listenerFields.getAscii("Listen").trim();
			String adapterClassName = listenerFields.getAscii("Network").trim();

			listener = new MQeChannelListener(portName,adapterClassName,channelManager);

			listener.setTimer(listenerFields.getInt("TimeInterval"));

		}
		return listener;
	}

	/**
	 * Assigns a security/permission handler and permissions.
	 * If there is a problem this throws an exception.
	 * @param fields contains all field name/value pairs in INI file
	 * @throws Exception for any problems 
	 */
	public static void processPermission(MQeFields fields) throws Exception{

		if (fields.contains(Section_Permission)) {

			MQeFields permissionFields = fields.getFields(Section_Permission);

			MQeSecurityInterface permissions = (MQeSecurityInterface)MQe.loader.loadObject("Permission");

			Enumeration e = permissionFields.fields();
			while (e.hasMoreElements()){
				String permissionSetting = ((String)e.nextElement());
				permissionSetting = permissionFields.getAscii(permissionSetting).trim();
				// Entries must have the form type=value. Entries without '=' are skipped without
				// any message.
				int pos = permissionSetting.indexOf('=');
				if (pos > -1){
					String permissionType = permissionSetting.substring(0,pos);
					String permissionValue = permissionSetting.substring(pos+1);
					if (permissionType.equals("ChannelCommand")){
						permissionValue = MQe.abbreviate(permissionValue,1);
					}
					permissions.allow(permissionType,permissionValue);
				}
			}
			// The permission set is locked after all entries are allowed and before it is
			// registered with MQe.
			permissions.lock();
			MQe.permissionObject(permissions);
			// A permission object that is also a SecurityManager replaces the JVM security manager
			// for the whole process.
			if (permissions instanceof SecurityManager){
				System.setSecurityManager((SecurityManager)permissions);
			}
		}

	}
	
	/**
	 *  Create and loads objects such as plugs-ins, load balancers and locate handler
	 *  If there is a problem this throws an exception.
     *  @param fields the Fields that are to be processed
     *  @return hashtable containing all of the objects that have been loaded
     *  @throws Exception if an exception occurs
     */
	public static Hashtable processPreLoad(MQeFields fields) throws Exception{
		
		Hashtable objectMap = new Hashtable();
		
		if (fields.contains(Section_PreLoad)) {

			MQeFields preLoadFields = fields.getFields("PreLoad");

			// Have PreLoad Section
			Enumeration preLoadFieldsiterator=preLoadFields.fields();
			while (preLoadFieldsiterator.hasMoreElements()){
				// Each preload entry is loaded on its own, so a class that fails is printed and
				// skipped while the rest still load.
				try{
					String preLoadItem = ((String)preLoadFieldsiterator.nextElement());
					preLoadItem = preLoadFields.getAscii(preLoadItem).trim();
					// Keyed by the trimmed class name, so a duplicate entry replaces the earlier
					// object.
					objectMap.put(preLoadItem, MQe.loader.loadObject(preLoadItem));
				}
				catch (Exception PreLoadException){
					PreLoadException.printStackTrace();
				}
			}
		}
		return objectMap;
	}

	/** 
	 * Process information from the queue manager section of the INI file. 
	 * It assumes this section is now loaded ready for processing.
	 * If there is a problem this throws an exception.
	 * @param fields    The MQeFields object containing all INI file information to process
	 * @param globalMap A Hashtable of objects needed by the queue manager
	 * @return an initialized queue manager
	 * @throws Exception for any problems
	 */
	public static MQeQueueManager processQueueManager(MQeFields fields, Hashtable globalMap) throws Exception{
		MQeQueueManager theQueueManager = null;

		if (fields.contains(Section_QueueManager)){

			theQueueManager = (MQeQueueManager)MQe.loader.loadObject(Section_QueueManager);

			// Get the queue manager up and going.
			if (theQueueManager != null) {
				// The global table is set before activate, so objects preloaded from the ini are
				// available while the queue manager activates.
				theQueueManager.setGlobalHashTable(globalMap);
				theQueueManager.activate(fields);
			}
		}
		return theQueueManager;
	}

	/** 
	 * Checks to see if the queue exists inside the queue manager <b>qMgrName</b> on our machine.
	 * Queue will be specified as <b>qName</b> or <b>qMgrName+qName</b> if it resides on another
	 * machine.
	 * @param qName         name of the queue (can be of the form +qMgr+ + qName)
	 * @return true         if the queue exits
	 * @throws Exception    if an exception occurs
	 */
	public static boolean queueExists(String qName) throws Exception {
		return queueExists(qName,getActiveQM().getName());
	}
	
	/**
	 * Checks to see if the queue exists inside the queue manager <b>qMgrName</b>
	 * Queue will be specified as <b>qName</b> or <b>qMgrName+qName</b> if it resides on another
	 * machine.
	 * @param qName         name of the queue (can be of the form +qMgr+ + qName) 
	 * @param listQMgr      name of queue manager to do of the list queues operation on 
	 * @return true         if the queue exits
	 * @throws Exception    if an exception occurs
	 */
	public static boolean queueExists(String qName, String listQMgr) throws Exception {
		String queue = qName;
		String qMgr = getActiveQM().getName();
		// Without a '+', the queue is looked for under the active queue manager's name.
		if (qName.indexOf("+") >= 0){
			qMgr = qName.substring(0,qName.lastIndexOf("+"));
			queue = qName.substring(qName.lastIndexOf("+")+1,qName.length());
		}
		return queueExists(queue,qMgr,listQMgr);
	}
	
	/**
	 * Checks to see if the queue exists inside the queue manager <b>qMgrName</b>
	 * @param qName         name of the queue 
	 * @param qMgrName      name queue manager the queue exits within 
	 * @param listQMgr      name of queue manager to do of the list queues operation on 
	 * @return true         if the queue exits
	 * @throws Exception    if an exception occurs
	 */
	public static boolean queueExists(String qName, String qMgrName, String listQMgr) throws Exception{
		
		_comment("queueExists: Checking to see if queue "+qName + " exists");
		Enumeration e = getQueues(listQMgr);
		String qmNameToCheck = qMgrName;
		String queueToCheck = qName;
		boolean exists = false;
		while (e.hasMoreElements() && !exists) {
			String[] entry = (String[])e.nextElement();
			// Both the queue manager name and the queue name must match exactly, and the
			// comparison is case-sensitive.
			if (qmNameToCheck.equals(entry[0]) && queueToCheck.equals(entry[1])) {
				exists = true;
				break;
			}
		}
		
		return exists;
	}
	
	/**
	 * Removes a queue manager (on another machine) from a store and forward queue on this machine  
	 * This only works if you are connected by a valid path to the queue manager which holds the
	 * store and forward queue definition.
	 * 
	 * @param qmName            queuemanager to remove from the store and forward Q
	 * @param qmgr              where the (local) store and forward queue definition is located 
	 * @param queueName         name of the (local) store and forward queue 
	 * @throws Exception        if the remove fails
	 */
	public static void removeQMfromSAFQ(String qmName, String qmgr, String queueName) throws Exception {
		_comment("Remove QM:  " + qmName);
	
		MQeStoreAndForwardQueueAdminMsg admQmma = new MQeStoreAndForwardQueueAdminMsg();
		((MQeAdminMsg)admQmma).setTargetQMgr(qmgr);
		
		((MQeFields)admQmma).putInt("\u00b7", 8);
		admQmma.setName(qmgr, queueName);
		admQmma.removeQueueManager(qmName);
		sendWaitMessage(qmgr, admQmma);
	}
	
	/**
	 *  Removes a queue manager from a store and forward queue on this machine.
	 *   (No Exception is thrown) 
	 * @param qmName queue manager on the other JVM machine
	 * @param qmgr The name of the queue manager
	 * @param queueName The name of the store and forward queue
	 */
	public static void removeQMfromSAFQnoThrow(String qmName, String qmgr, String queueName) {
		try {
			removeQMfromSAFQ(qmName, qmgr, queueName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes a remote queue definition from a local queue manager that points to a queue 
	 * on a another remote queue manager.
	 * 
	 * @param qMgrNameRemote  - the remote queue manager  
	 * @param qName    - the name of the remote queue whose local definition is removed
	 * @param qmName   - locale queue manager that the remote queue will be removed from 
	 * @throws Exception on exception 
	 */
	public static void removeRemoteQueueDef(String qName, String qmName, String qMgrNameRemote) throws Exception {
		_comment("Removing a remote queue definition to " + qName +
		" on " + qMgrNameRemote);
		MQeRemoteQueueAdminMsg adminRemoteQ = new MQeRemoteQueueAdminMsg();
		// delete is set before setName; the remote queue manager and queue go into the name, while
		// the message goes to qmName.
		adminRemoteQ.delete(new MQeFields());
		// Set the name of the remote queue manager and queue to talk to
		adminRemoteQ.setName(qMgrNameRemote,qName);
		sendWaitMessage(qmName,adminRemoteQ);
	}
	
	/**
	 * Removes the definition for a store and forward queue on another machine. 
	 * 
	 * @param queueName   qname
	 * @param qmName      where q is held
	 * @param remoteQM    is remote from qmname
	 * @throws Exception upon queuing failure
	 */
	public static void removeStoreAndForwardQ(String queueName, String qmName, String remoteQM) 
	throws Exception {
		
		_comment("Building the admin message to remove a store-and-forward queue "+queueName+
				" on queue manager " +
				qmName );		
		MQeStoreAndForwardQueueAdminMsg admQmma = new MQeStoreAndForwardQueueAdminMsg(qmName,queueName);		
		// Same order as creation: delete is set first, then the name is switched to
		// remoteQM/queueName, and the message is sent to qmName.
		admQmma.delete(new MQeFields());
		admQmma.setName(remoteQM,queueName);
		_comment("Built the admin message.");
		sendWaitMessage(qmName,admQmma);
	}
	
	public static void removeStoreAndForwardQnoThrow(String queueName, String qmName, String remoteQM) {
		try {
			removeStoreAndForwardQ( queueName, qmName, remoteQM);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Save the contents of an MQeFields object to an INI file
	 * @param filename Name of file to load contents into
	 * @param fields MQeFields containing the field name/value pairs
	 * @throws Exception Input/Ouput error during INI file write
	 */
	public static void saveConfigFile(String filename, MQeFields fields) 
	throws Exception {
		StringBuffer buffer;
		Enumeration e1;
		String name;
		File f;
		FileOutputStream fout;

		// Run through the objects adding the field name/value pairs to a memory array
		buffer = new StringBuffer();
		e1 = fields.fields();
		// Every top-level field is written as a section and read back with getFields. Each section
		// is followed by a blank line.
		while (e1.hasMoreElements()) {
			name = (String)e1.nextElement();
			buffer.append("[");
			buffer.append(name);
			buffer.append("]\r\n");
			buffer.append(fields.getFields(name).dumpToString("(#0)#1=#2\r\n"));
			buffer.append("\r\n");
		}

		// Write the INI file to disk
		f = new File(filename);
		fout = new FileOutputStream(f);
		fout.write(MQe.asciiToByte(buffer.toString()));
		fout.close();
	}	
	
	/**
	 * This sends a simple message to the indicated queue on the indicated queue manager.
	 * If you need to send a message with some additional settings, use the variant
	 * sendSimpleMessage(String [] fields,String queueName,String queueManagerName) 
	 * which allows you to specify more elements in the fields array
	 * 
	 * @param f1Name name of the field being set in the message
	 * @param f1Value value of the field being set in the message
	 * @param queueName name of the queue
	 * @param queueManagerName name of the queuemanager
	 */
	public static void sendSimpleMessage (String f1Name,String f1Value,String queueName, String queueManagerName){

		try {
			MQeMsgObject userMessage = new MQeMsgObject();
			userMessage.putAscii(f1Name,f1Value);
			getActiveQM().putMessage(queueManagerName, queueName, userMessage,
					null, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This sends a simple message to the indicated queue on the indicated queue manager.
	 * This gives you the option to set multiple top level fields in the message.
	 *
	 * @param fields array of the field name/value pairs.  Use the form field1,field1value,field2,field2value.... 
	 * @param queueName name of the queue
	 * @param queueManagerName name of the queuemanager
	 */
	public static void sendSimpleMessage(String[] fields, String queueName, String queueManagerName) {
		try {
			String f1Name = null;
			String f1Value = null;
			MQeMsgObject userMessage = new MQeMsgObject();
			// Consumes the array as name/value pairs. A trailing name with no value is dropped, so
			// {"a","1","b"} puts only a=1.
			for(int i=0; i<fields.length; i++){
				if (f1Name == null){
					f1Name=fields[i];
				}
				else {
					if (f1Value == null){
						f1Value = fields[i];
					}
				}
				if (f1Name != null && f1Value != null){
					userMessage.putAscii(f1Name, f1Value);
					f1Name = null;
					f1Value = null;
				}
			}
			// Failures of the put are printed, not thrown, so callers cannot tell whether the
			// message went out.
			getActiveQM().putMessage(queueManagerName, queueName, userMessage, null, 0);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}			
	
	/** 
	 * Sends an admin message to the ADMIN_Q queue and waits for the reply on REPLY_TO_Q
	 * 
	 * @param qMgrName name of queue manager to send the message to
	 * @param adminMessage the admin message to send
	 * @return MQeFields returned as a result of issuing the message
	 * @throws Exception thrown from other methods called by this method
	 */
	public static MQeFields sendWaitMessage(String qMgrName, MQeAdminMsg adminMessage)throws Exception{
		//Get a queue manager to use
		MQeQueueManager activeQM = getActiveQM();
		_comment("Sending the admin message to "+qMgrName+" using queue manager "+activeQM.getName());
		MQeAdminMsg admQMMA = adminMessage;
		// Pack the target queue manager into the message
		
		admQMMA.setTargetQMgr(qMgrName);
		// Pack command code into the message
		((MQeFields)admQMMA).putInt("\u00b7", 1);
		// Pack the reply-to address into the message
		((MQeFields)admQMMA).putAscii("\u00b5", REPLY_TO_Q);
		// Pack the reply-to queue manager into the message
		((MQeFields)admQMMA).putAscii("\u00b6", qMgrName);
		((MQeFields)admQMMA).putArrayOfByte("\u00b0",Long.toHexString(MQe.uniqueValue()).getBytes());

		//Put a admin message to the queue manager (localQmgrName) for the ADMIN_Q queue (ADMQ)
		activeQM.putMessage(qMgrName,ADMIN_Q, admQMMA, null,0);
		_comment("Sent the message ok.");
		MQeFields request = new MQeFields();
		request.putArrayOfByte("\u00b0", ((MQeFields)admQMMA).getArrayOfByte("\u00b0"));

		_comment("Waiting for a response to the admin message to arrive");
		// Waits on REPLY_TO_Q of the target queue manager, because the reply-to queue manager
		// packed above is qMgrName itself; a null result means nothing matched within
		// TIMEOUT_MILLISECS.
		admQMMA = (MQeAdminMsg)activeQM.waitForMessage(qMgrName, REPLY_TO_Q, request, null, 0, TIMEOUT_MILLISECS);
		
		if(admQMMA == null)
		{
			_error("No response got back!");
			throw new Exception("No response to the request message was received.");
		}
		else
		{
			_comment("Got a response to the admin message.");
			// Only a return code of RC_Fail is turned into an exception carrying the reason; any
			// other code is treated as success and the output fields are returned.
			if(admQMMA.getRC() == MQeAdminMsg.RC_Fail)
			{
				_error("Action caused by the admin message was not an unalloyed success!");
				throw new MQeException(admQMMA.getReason());
			}
			else
			{
				_comment("Admin message worked ok.");
				return admQMMA.getOutputFields();
			}
		}		
	}
	
	/**
	 * Sets the home server for queue manager <b>qMgrName</b> to queue <b>qName</b>.
	 * This configures the queue manager <b>qMgrName</b> to a home jvm
	 * @param qName  queue whose home server is being set
	 * @param qMgrName home service queue manager name
	 * @throws Exception Exception is thrown for any problems
	 */
	public static void setHomeServer(String qName, String qMgrName) throws Exception 
	{
		_comment("..(Add Home Server Queuemanager)");
		
		MQeFields cfields = new MQeFields();
		MQeHomeServerQueueAdminMsg adm = new MQeHomeServerQueueAdminMsg();
		adm.create(cfields);
		adm.setName(qMgrName,qName);
		sendWaitMessage(getActiveQM().getName(),adm);
	
		_comment("..(setHomeServer) Successful");
	}
	
	/**
	 * Sets the home server for queue manager <b>qMgrName</b> to queue <b>qName</b>.
	 * This configures the queue manager <b>qMgrName</b> to a home jvm
	 * 
	 * @param qName  queue whose home server is being set
	 * @param qMgrName home service queue manager name
	 * @param timeInterval how long it takes for an ack to come back from a message we put on the remote queuemanagers queue.
	 * @throws Exception on failure specifying the home server
	 */
	public static void setHomeServer(String qName, String qMgrName, long timeInterval) throws Exception 
	{
		setHomeServer( qName, qMgrName, timeInterval,getActiveQM().getName());
	}
	
	/**
	 * Sets the home server for queue manager <b>qMgrName</b> to queue <b>qName</b>.
	 * This configures the queue manager <b>qMgrName</b> to a home jvm
	 * 
	 * @param qName  queue whose home server is being set
	 * @param qMgrName home service queue manager name- the queue manager we are connected to
	 * @param timeInterval how long it takes for an ack to come back from a message we put on the remote queuemanagers queue.
	 * @param qmgr the queue manager to send the message to
	 * @throws Exception on failure to touch the remote home server
	 */
	public static void setHomeServer(String qName, String qMgrName, long timeInterval,String qmgr) throws Exception 
	{
		_comment("..(Add Home Server Queuemanager)");
		
		MQeFields cfields = new MQeFields();
		// The timeInterval is passed as the "qti" long. The two-argument setHomeServer sends no
		// interval at all and always targets the active queue manager.
		cfields.putLong("qti", timeInterval);
		
		MQeHomeServerQueueAdminMsg adm = new MQeHomeServerQueueAdminMsg();
		adm.create(cfields);
		adm.setName(qMgrName,qName);
		sendWaitMessage(qmgr,adm);
		
	
		_comment("..(setHomeServer) Successful");
	}
	
	/**
	 * Returns a formatted string for a message
	 * @param fields the MQeFields to display
	 * @return a formatted string of the message and its contents
	 */
	public static String showMQeMsg(MQeFields fields){
		String ms = "";
		try {
			// If dumping fails, an empty string is returned after the stack trace.
			ms = fields.dumpToString("(#0)#1=#2\n");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ms.toString();
	}
	
	// Methods for enabling trace	
	public static void traceOff() {
		MQeTraceInterface trace = MQe.getTraceHandler();
		if (trace != null) {
			trace.close();
		}
		// The handler is closed before it is cleared, so an open trace is not left running.
		MQe.setTraceHandler(null);
	}

	public static void traceOn() {
		traceOn("MQe Trace",null);
	}

	public static void traceOn(String title,String lang) {

		_comment("traceOn entered. Title="+title);
		if(lang==null){
			_comment("traceOn: lang is null");
		}else{
			_comment("traceOn: lang is "+lang);
		}
		// Does nothing when a trace handler is already set. Start-up failures are only reported as
		// a comment.
		if (MQe.getTraceHandler() == null) {
			try {
				String traceClassName = MQe.resolveAlias("Trace");
				// An unresolved "Trace" alias comes back unchanged, and in that case the AWT trace
				// class is used instead.
				if (traceClassName.equals("Trace")){
					traceClassName = (awtMQeTraceClass != null ? awtMQeTraceClass : (awtMQeTraceClass = classForName("com.ibm.mqeplus.trace.AwtMQeTrace"))).getName(); 
				}
				MQeTraceInterface trace = (MQeTraceInterface)MQe.loader.loadObject(traceClassName);
				trace.activate(title,lang);

			} catch (Exception e) {
				_comment("Trace failed to start: "+e.toString());
			}
		}
	}
	static Class assistantClass;
	static Class awtMQeTraceClass;
}
