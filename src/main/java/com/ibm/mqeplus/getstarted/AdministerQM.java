package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeChannelListener;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridges;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class can be used for admin tasks. Administration is done by
 * submitting admin messages to the target queue manager and waiting for
 * the replies.
 * <p>
 * If the target queue manager is not on this machine, or cannot be started
 * in place, a temporary local queue manager is created which sends the
 * admin messages to the target queue manager.
 */
public class AdministerQM {
	
	
	// =================================================================
	// Private Fields
	// =================================================================
	
	/**
	 *  This is the queue manager that will process the administration
	 *  commands.
	 */
	private MQeQueueManager queueManager = null;

	// Ini file section names which describe key QM components.
	
	/** Section Alias */
	public final static String SECTION_ALIAS          = "Alias";
	
	/** Section ChannelManager */
	public final static String SECTION_CHANNELMANAGER = "ChannelManager";
	
	/** Section Listener */
	public final static String SECTION_LISTENER       = "Listener";
	
	/** Section MQBridge */
	public final static String SECTION_MQBRIDGE       = "MQBridge";
	
	/** Section Preload */
	public final static String SECTION_PRELOAD        = "PreLoad";
	
	/** Section for Name of QM */
	public final static String SECTION_QUEUEMANAGER   = "QueueManager";
	
	/**
	 *  Cached attribute rule class, loaded on first use.
	 */
	static Class attributeRuleClass;
	
	/**
	 *  Name of the attribute rule class used as the channel attribute
	 *  rule for new queue managers.
	 */
	private static final String MY_ATTRIBUTE_RULES;
	static {
		// Loading the class here makes a missing attribute rule class fail class initialisation.
		// loadClass turns ClassNotFoundException into NoClassDefFoundError, because a static
		// initialiser cannot throw a checked exception. attributeRuleClass has no initialiser of
		// its own, so it is still null when this block runs.
		Class arc = attributeRuleClass != null ? attributeRuleClass : (attributeRuleClass = loadClass("com.ibm.mqeplus.rules.AttributeRule"));
			
		// Only the name is kept; _createDefaultRegistry passes it as the channel attribute rule
		// for every queue manager this class defines.
		MY_ATTRIBUTE_RULES = arc.getName();
	}
	
	/**
	 *  Fields that configures a queue manager independently of administration
	 *  commands.
	 */
	private MQeFields iniFields = null;
	
	/**
	 *  The MQ bridges, loaded when the ini fields contain an MQBridge section.
	 */
	private MQeMQBridges mqBridges = null;
	
	/**
	 *  The channel listener created from the ini file fields.
	 */
	private MQeChannelListener channelListener = null;
	
	/**
	 *  The name of the queuemanager specified at construction time. 
	 */
	private String targetQMname = null;
	
	/**
	 *  The port number that the queuemanager with the above name can be
	 *  contacted on.
	 */
	private String targetQMport = null;
	
	/**
	 *  The name of the machine running the specified queuemanager
	 */
	private String targetQMmachine = null;
	
	/**
	 *  The name of the queuemanager that is administering the above 
	 *  value of queuemanager. This value will be the same as the above
	 *  value in all circumstances except where a temporary queuemanager
	 *  is used.
	 */
	private String localQMname = null;
	
	/**
	 *  The port that the local queuemanager is listening on.
	 */
	private String localQMport = null;
	
	/**
	 *  The directory containing the local queuemanagers configuration and queues. 
	 */
	private String localQMdir = System.getProperty("java.io.tmpdir");
	
	/**
	 *  True indicates that the target queue manager is run directly by
	 *  this object rather than through a temporary queue manager.
	 */
	private boolean administerThisQM = false;
	
	/**
	 *  Adapter is used for all communications unless otherwise specified. The 
	 *  value for this field defaults to "Network".
	 */
	private String targetAdaptor = "Network";
	
	/**
	 *  Flag indicating whether additional debugging is required.
	 */
	public static boolean debug = true;
	
	// =================================================================
	// Public Constructors
	// =================================================================

	/**
	 *  Use the default port and host machine.
	 *  
	 *  @param qmName        the name of an existing queuemanager on this machine
	 */
	public AdministerQM(String qmName) {
		// The port is looked up by queue manager name. "localhost" resolves to the loopback
		// address, so onLocal treats it as this machine.
		this(qmName, PostcardTasks.getQMPort(qmName), "localhost");
	}
	
	/**
	 *  Use specified port and default host machine.
	 * 
	 *  @param qmName        the name of an existing queuemanager on this machine
	 *  @param qmPort        the port number that the queuemanager is listening on this machine
	 */
	public AdministerQM(String qmName, String qmPort) {
		this(qmName, qmPort, "localhost");
	}
	
	/**
	 *  Use specified port and machine.
	 * 
	 *  @param qmName        the name of an existing queuemanager on this machine
	 *  @param qmPort        the port number that the queuemanager is listening on this machine
	 *  @param qmMachine     the machine that the queuemanager is running
	 */
	public AdministerQM(String qmName, String qmPort, String qmMachine) {
		this(qmName, qmPort, qmMachine, "Network");
	}
	
	/**
	 *  Use specified port, machine, and adaptor.
	 * 
	 *  @param qmName        the name of an existing queuemanager on this machine
	 *  @param qmPort        the port number that the queuemanager is listening on this machine
	 *  @param qmMachine     the machine that the queuemanager is running
	 *  @param qmAdaptor     the adaptor that the queuemanager is listening on. Default="Network"
	 */
	public AdministerQM(String qmName, String qmPort, String qmMachine, String qmAdaptor) {
		this(qmName, PostcardTasks.getQMsDir(), qmPort, qmMachine, qmAdaptor, null, true, true, true);
	}
	
	/**
	 *  Create an AdministerQM object, optionally creating the QM. 
	 * 
	 *  @param qmDir         the directory in which the queuemanager resides. 
	 *  @param qmName        the name of an existing queuemanager on this machine
	 *  @param qmMachine     the machine that the queuemanager is running
	 *  @param qmPort        the port number that the queuemanager is listening on this machine
	 *  @param fields        the fields that contain the ini fields passed to the queue
	 *                       manager configuration method.
	 *  @param create        false allows the queue manager to be used in place or
	 *                       to be created
	 */
	protected AdministerQM(String qmName, String qmDir, String qmPort, String qmMachine, MQeFields fields, boolean create) {
		// The create flag is inverted before it is passed on. create=false enables both in-place
		// use and creation; create=true disables both, leaving only the temporary queue manager
		// path, which is always allowed here.
		this(qmName, qmDir, qmPort, qmMachine, "Network", fields, true, !create, !create);
	}
	
	/**
	 * Main constructor; every other constructor ends here. It stores the target details and then
	 * picks one of three paths: run the target queue manager in place, create it here, or build a
	 * temporary queue manager that relays admin messages to it. If none of the paths applies
	 * (local machine, no usable ini file and createQM false), localQMname stays null and no queue
	 * manager is prepared. The constructor never leaves a queue manager running; callers must call
	 * start() before sending admin messages.
	 */
	protected AdministerQM(String qmName, String qmDir, String qmPort, String qmMachine, String qmAdaptor, 
		MQeFields fields, boolean allowTemp, boolean createQM, boolean inPlace) {
		
		if (qmDir == null) qmDir = PostcardTasks.getQMsDir();

		this.targetQMname = qmName;
		this.targetQMport = qmPort;
		this.targetQMmachine = qmMachine;
		this.targetAdaptor = qmAdaptor;
        this.localQMdir = qmDir;
        
        // if qmMachine refers to this machine then process as usual.
        if (onLocal(qmMachine)) {
            
			if (inPlace && iniFileExists(qmName, qmDir)) {
				this.iniFields = loadIniFields(qmDir + File.separator + qmName + File.separator + qmName + ".ini");
				// Minimal start only tests whether the existing queue manager can be activated
				// from its own ini file. Preloads, bridges and the connection step are skipped. On
				// success the names are recorded and the queue manager is stopped again, so a
				// later start() reactivates it.
				if (start(true)) {
					administerThisQM = true;
					this.localQMdir = qmDir;
					this.localQMname = qmName;
					this.localQMport = qmPort;
					stop();
				} else {
					_comment("Unable to start in place, creating temporary queuemanager");
					try {
						// The failed start may have left a partly activated queue manager or
						// listener behind. Stop it before switching to a temporary queue manager;
						// any error from stopping is ignored.
						stop();
					} catch (Exception eex) {}
					if (allowTemp) { // Use a temporary QMgr if /in/place failed.
	
						administerThisQM = false;
						// The temporary name is "TmpQM" followed by the current time in
						// milliseconds, so each run gets a new name and a new directory under
						// java.io.tmpdir. shutdown() later deletes that directory because its name
						// differs from the target name.
						localQMname = "TmpQM" + System.currentTimeMillis();
						localQMport = PostcardTasks.suggestPort();
						localQMdir = System.getProperty("java.io.tmpdir");
						// save is false, so the temporary ini fields exist only in memory. Only
						// the registry and queue directories are written to disk, by
						// _createQueueManager.
						this.iniFields = createIniFields(localQMname, localQMport, localQMdir, false);
						_createQueueManager(this.iniFields, localQMdir + File.separator + localQMname);
						
					}
				}

			} else if (createQM) {

				// Queue manager does not exist and does not administer another queue manager.
				localQMname = targetQMname;
				localQMport = targetQMport;
				localQMdir = qmDir;
				administerThisQM = true;
				this.iniFields = createIniFields(localQMname, localQMport, localQMdir, true, fields);
				_createQueueManager(iniFields, localQMdir + File.separator + localQMname);
				
			}
		} else {
			if (allowTemp) {
				
				administerThisQM = false;
				localQMname = "TmpQM" + System.currentTimeMillis();
				localQMport = PostcardTasks.suggestPort();
				localQMdir = System.getProperty("java.io.tmpdir");
				this.iniFields = createIniFields(localQMname, localQMport, localQMdir, false);
				_createQueueManager(iniFields, localQMdir + File.separator + localQMname);
				
			}
		}
		
	}
	
	/**
	 *  Create an AdministerQM object.
	 * 
	 *  @param qmName        the name of an existing queuemanager on this machine
	 *  @param qmPort        the port number that the queuemanager is listening on this machine
	 *  @param qmMachine     the machine that the queuemanager is running
	 *  @param inPlace       if false, the ini file may be used or the queue manager
	 *                       created; if true, neither is done
	 */
	public AdministerQM(String qmName, String qmPort, String qmMachine, boolean inPlace) {
		this(qmName, PostcardTasks.getQMsDir(), qmPort, qmMachine, null, inPlace);
	}
	
	/**
	 * Use an existing queuemanager, or create new queuemanager if required.
	 * 
	 * @param qmName       name of the queuemanager
	 * @param allowTemp    true allows a temporary queuemanager to be used
	 * @param createQM     true allows the queuemanager to be created
	 * @param inPlace      true allows the existing queuemanager to be started in place
	 */
	public AdministerQM(String qmName, boolean allowTemp, boolean createQM, boolean inPlace) {
		this(qmName, PostcardTasks.getQMsDir(), PostcardTasks.getQMPort(qmName), "127.0.0.1", "Network",  null, allowTemp, createQM, inPlace);
	}

	// =================================================================
	// Private Methods
	// =================================================================
	private static void _comment(String str) {
		// Debug output goes to standard error and is written only while debug is true, which is
		// the default.
		if (debug) System.err.println(str);
	}
	
	/**
	 *  Create a default registry for the specified queue manager. Only 
	 *  called from _createQueueManager().
	 */
	private final boolean _createDefaultRegistry(MQeFields fields, String qmDir) {
		
		boolean result = false;
		MQeQueueManagerConfigure qmConfig = null;
		
		try {

			// Definition order is queue manager first, then the admin, admin reply and system
			// queues. The configure object is closed in finally, whether or not a step failed.
			qmConfig = new MQeQueueManagerConfigure(fields, qmDir);
			qmConfig.setChnlAttributeRuleName(MY_ATTRIBUTE_RULES);
			qmConfig.defineQueueManager();
			qmConfig.defineDefaultAdminQueue();
			qmConfig.defineDefaultAdminReplyQueue();
			qmConfig.defineDefaultSystemQueue();
			result = true;

		} catch (Exception qmcex) {
			_error("Unable to create default registry", qmcex);
		} finally {
			if (null != qmConfig) qmConfig.close();
		}
		return result;	
		
	}
	
	/**
	 *  Create a new queue manager using an existing set of 
	 * 	fields. These fields describe the set of queue manager
	 *  attributes and components. It is called when a new queue
	 *  manager is being created.
	 *
	 */
	private final boolean _createQueueManager(MQeFields fields, String qmDir) {
		
		boolean result = true;
		
		// Ensure that all of the alias (i.e. MQeClass) values are known
		// before calling any Mqe methods.
		try {
			// Aliases must be registered before MQeQueueManagerConfigure runs, because the
			// registry and queue definitions refer to classes by alias, for example the "MsgLog:"
			// prefix used below.
			processAliasSection(defaultAliases());
		} catch (Exception excp) {
			_error("Unable to process aliases", excp);
		}
		
		// Ensure that we have a queues subdirectory so that all of our queues can remain there.
		File qmDirFile = null;
		String qdirName = qmDir + java.io.File.separator + "queues" + java.io.File.separator;
		int qdirCreated = 0;
		qmDirFile = new File(qdirName);
		if (qmDirFile.exists() == false) {
			_comment("Creating QueueManager queue directory");
			qmDirFile.mkdirs();
			qdirCreated = 1;
		}
		
		// The queue store is given as "MsgLog:" plus the queues directory path ending in a
		// separator, for example "MsgLog:/tmp/QM1/queues/".
		result = _createDefaultRegistry(fields, "MsgLog:" + qdirName);
		if (result == false) {
			File dir = null;
			dir = new File(qmDir);
			// Delete the QM directory, unless its queues directory was there before
			if (qdirCreated == 1) delTree(qmDir);
		}
		
		return result;
	}
	
	private static void _error(String message, Exception exc) {
		// exc must be non-null, because its message is read whenever debug is on.
		if (debug)
			System.err.println(message + " " + exc.getMessage());
	}
	
	/**
	 *  Add a reply to queue field to a message. This is used when the the message will be 
	 *  processed by the local queue manager.
	 *  
	 *  @param msgObj        the admin message that will have the reply fields added to it.
	 */
	private final String addLocalAdminReplyRequestTo(MQeMsgObject msgObj) {
		return addReplyRequestTo(localQMname, "AdminReplyQ", msgObj);
	}
	
	/**
	 *  Add the specified QManager to an existing store and forward queue. The
	 *  queue is on the queue manager specified in the constructor.
	 *  
	 *  
	 *  @return true    the queue manager has been added.
	 *  @param nameToAdd     the name of the queuemanager to be added.
	 *  @param queueSAF      the name of the store and forward queue
	 *  @exception Exception
	 *  
	 */
	public boolean addQMtoSAFQ(String nameToAdd, String queueSAF) throws Exception {
		return addQMtoSAFQ(nameToAdd, targetQMname, queueSAF, targetQMname);
	}
	
	/**
	 *  Add the specified QManager to an existing store and forward queue. The
	 *  queue is on the named queue manager.
	 *  
	 *  
	 *  @return true    the queue manager has been added.
	 *  @param nameToAdd     the name of the queuemanager to be added.
	 *  @param queueSAF      the name of the store and forward queue
	 *  @param queueMgr      the name of the queue manager hosting the store and forward queue
	 *  @exception Exception
	 *  
	 */
	public boolean addQMtoSAFQ(String nameToAdd, String queueSAF, String queueMgr) throws Exception {
		return addQMtoSAFQ(nameToAdd, targetQMname, queueSAF, queueMgr);
	}

	/**
	 *  Add the specified QManager to an existing store and forward queue. The
	 *  queue is on the named queue manager.
	 *  
	 *  
	 *  @return true    the queue manager has been added.
	 *  @param nameToAdd     the name of the queuemanager to be added.
	 *  @param adminQM       the name of the queue manager the admin message is sent to
	 *  @param queueSAF      the name of the store and forward queue
	 *  @param queueMgr      the name of the queue manager hosting the store and forward queue
	 *  @exception Exception
	 *  
	 */
	public boolean addQMtoSAFQ(String nameToAdd, String adminQM, String queueSAF, String queueMgr) throws Exception {

		_comment("Add QM:  " + nameToAdd);
		MQeStoreAndForwardQueueAdminMsg admin = new MQeStoreAndForwardQueueAdminMsg();
		MQeFields fields = new MQeFields();
		admin.setName(queueMgr, queueSAF);
		admin.create(fields);
		admin.addQueueManager(nameToAdd);

		return displayRC(remoteAdmin(adminQM, admin));

	}

	private final String addRemoteAdminReplyRequestTo(String qmName, MQeMsgObject msgObj) {
		return addReplyRequestTo(qmName, "AdminReplyQ", msgObj);
	}
	
	private final String addReplyRequestTo(String qmName, String queueName, MQeMsgObject msgObj) {
		String replyID = null;
		try {
			replyID = "Msg" + System.currentTimeMillis();
			msgObj.putInt("\u00b7", 1); 
			msgObj.putAscii("\u00b5", queueName);
			msgObj.putAscii("\u00b6", qmName);
			msgObj.putArrayOfByte("\u00b0", replyID.getBytes());
		} catch (Exception excp) {
			replyID = null;
			_error("Unable to add reply details to message ", excp);
		}
		return replyID;
	}
	
	/**
	 * Send an admin message to the administered queue manager and return the response (which might be null)
	 *
	 */
	public final MQeAdminMsg admin(MQeAdminMsg admin) {
		return remoteAdmin(targetQMname, admin);	
	}
	
	/**
	 * Applies the rules passed to the default queue manager.
  	 * 
  	 * @param rules             the string of rules to be applied.
  	 * @return true             the rules have been applied.
  	 * @exception Exception
	 */
	public boolean applyRuleToQM(String rules) throws Exception {
		return applyRuleToQM(rules, targetQMname);
	}

	/**
	 * Applies the rules passed to the named queue manager.
   	 * 
   	 * @param rules             the string of rules to be applied.
   	 * @param qMgrName          the queue manager the rules are applied to.
   	 * @return true             the rules have been applied.
   	 * @exception Exception
	 */
	public boolean applyRuleToQM(String rules, String qMgrName) throws Exception {

		_comment("Applying some rules");
		MQeAdminMsg admin 		= new MQeQueueManagerAdminMsg();
		MQeFields adminFields   = new MQeFields();
		admin.setName(qMgrName);
		adminFields.putAscii("rules", rules);
		admin.update(adminFields);
		return displayRC(this.remoteAdmin(qMgrName, admin)); 
	}
	
	/**
	 *  Used to load classes for the bulk of the package
	 * 
	 *  @param className        name of class to be loaded.
	 *  @return Class           the class loaded.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
	/**
	 *  Configure a server to know about another server. This configuration
	 *  method should be used to create a channel between two existing 
	 *  machines. 
	 *  
	 *  @param nameToAdd        target queuemanager name in reference to queuemanager to be updated
	 *  @param portToAdd        the port number for the target queue manager
	 *  @param serverName       the unique name that will be known by the local queuemanager
	 *  @param serverIP         the connection addresses of the server
	 *  @param qMgrID           the machine of the target queue manager, also used as the connection description
	 *  @return true            true=the queuemanager has been successfully configured.
	 *  @exception Exception
	 */
	public boolean connectBetween(String nameToAdd, String portToAdd, 
		String serverName, String serverIP, String qMgrID) throws Exception {
			// Before the connection definition can be routed to nameToAdd, the local queue manager
			// needs a way to reach it. If none exists, one is defined through connectToQM, with
			// qMgrID used as the host.
			if (!connectionExistsBetween(localQMname, nameToAdd)) {
				connectToQM(nameToAdd, portToAdd, qMgrID);
			}

			MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
			admin.setName(serverName);
			admin.create(serverIP, null, null, "DefaultChannel", qMgrID);

			return displayRC(this.remoteAdmin(nameToAdd, admin));
	}	
			
	/**
	 *  Adds a connection to another QManager on the queue manager specified
	 *  in the constructor.
	 *  
	 *  @param nameToAdd        target queuemanager name in reference to queuemanager to send/recv msgs
	 *  @param portToAdd        the port number for the target queue manager
	 *  @param connName         the machine hosting the target queue manager
	 *  @return true            true=the queuemanager has been successfully configured.
	 *  @exception Exception
	 *  
	 */
	public boolean connectToQM(String nameToAdd, String portToAdd, String connName) throws Exception {
		
		MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
		admin.setName(nameToAdd);
		// Address takes the form adaptor:host:port, for example "Network:host1:8081", using the
		// adaptor given at construction.
		admin.create(targetAdaptor + ":" + connName + ":" + portToAdd, null, null, "DefaultChannel", "DefaultChannel");
		
		return displayRC(this.remoteAdmin(targetQMname, admin));
	}
	
	/**
	 *  Adds a connection to another QManager on the queue manager specified
	 *  in the constructor.
	 *  
	 *  @param nameToAdd        target queuemanager name in reference to queuemanager to send/recv msgs
	 *  @param addresses        target address list
	 *  @exception Exception
	 *  
	 */
	public boolean connectVia(String nameToAdd, String addresses) throws Exception {
		_comment("..(connectVia) Setup an admin message to add routes through the sorting office ");
		MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
		admin.setName(nameToAdd);
		admin.create(addresses, null, null, "DefaultChannel", "A Via Route");
		return displayRC(this.remoteAdmin(targetQMname, admin));
	}
	
	/**
	 *  Adds a connection on the named QManager.
	 *  
	 *  @param qm               queuemanager name where connection is required
	 *  @param nameToAdd        target queuemanager name in reference to queuemanager to send/recv msgs
	 *  @param addresses        target address list
	 *  @exception Exception
	 *  
	 */
	public boolean connectVia(String qm, String nameToAdd, String addresses) throws Exception {
		_comment("..(connectVia) Setup an admin message to add routes through the sorting office ");
		MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
		admin.setName(nameToAdd);
		admin.create(addresses, null, null, "DefaultChannel", "A Via Route");
		return displayRC(this.remoteAdmin(qm, admin));
	}

	/**
	 * Checks if a connection exists from the source QM to the target QM.
	 * @param sourceQM  source queue manager
	 * @param targetQM  target queue manager
	 */
	public boolean connectionExistsBetween(String sourceQM, String targetQM) throws Exception {
		_comment("Checking for connection from " + sourceQM + " to " + targetQM);
		Enumeration connections = getConnections(sourceQM);
		boolean result = false;
		String connectionQM;
		String connectionsList[]; 
		while (connections.hasMoreElements() && !result) {
			connectionsList = (String[])connections.nextElement();
			connectionQM = connectionsList[0]; // The queue manager name is first.
			_comment(connectionQM);
			if (connectionQM.equals(targetQM)) {
				_comment(connectionQM + "==" + targetQM);
				result = true;
			} else {
				_comment(connectionQM + "!=" + targetQM);
			}
		}
		_comment("ConnectionExists returns :"+result);
		return result;
	}

	/**
	 *  Create a fields object containing the registry, queue manager,
	 *  channel manager, listener and alias sections for a queue manager,
	 *  optionally saving them to the queue manager's ini file.
	 *  
	 *  @param qmName     the name of the queue manager
	 *  @param port       the listening port, or null for no listener section
	 *  @param dir        the directory holding the queue manager directories
	 *  @param save       true to save the fields to the ini file
	 */
	private final MQeFields createIniFields(String qmName, String port, String dir, boolean save) {
		return createIniFields(qmName, port, dir, save, null);
	}

	/**
	 * When specified is non-null, that same object is filled in and returned, so the caller's
	 * fields are changed. The Registry, QueueManager, ChannelManager, Listener and Alias sections
	 * are written into it. On error the partly filled fields are still returned.
	 */
	private final MQeFields createIniFields(String qmName, String port, String dir, boolean save, MQeFields specified) {
		
		MQeFields result = (specified != null) ? specified : new MQeFields();
		
		try {
			
			MQeFields fields = null;
			
			//======================================
			// Create this QMs Registry field section
			//======================================
			fields = new MQeFields();
			fields.putAscii("LocalRegType", "com.ibm.mqe.registry.MQeFileSession");
			// Registry directory layout is dir/qmName/registry, for example "/tmp/QM1/registry".
			// iniFileExists and loadIniFields use the matching dir/qmName/qmName.ini.
			fields.putAscii("DirName", dir + File.separator + qmName + File.separator + "registry");
			result.putFields("Registry", fields);
			
			//=========================================
			// Create this QMs queuemanager  field section
			//=========================================
			fields = new MQeFields();
			fields.putAscii("Name", qmName);
			result.putFields("QueueManager", fields);

			//=========================================
			// Create this QMs channelmanager  field section
			//=========================================
			fields = new MQeFields();
			// MaxChannels 0 is what processChannelManager reads back into numberOfChannels.
			fields.putInt("MaxChannels", 0);
			result.putFields("ChannelManager", fields);
			
			// Create this QMs listener field section if a port has been specified
			if (port != null) {
				fields = new MQeFields();
				// Listener address takes the form "Network::" plus the port, for example
				// "Network::8081". TimeInterval 300 here overrides the default of 30 used by
				// processListener.
				fields.putAscii("Listen", "Network::" + port);
				fields.putAscii("Network", "Network:");
				fields.putInt("TimeInterval", 300);
				result.putFields("Listener", fields);
			}
				
			// Create this QMs Alias field section (or section)
			result.putFields("Alias", defaultAliases());
			
			// save the data
			if (save) {

				// Create the directory
				(new File(dir + File.separator + qmName)).mkdirs();
				// Save the ini file to disk
				saveConfigFile(dir + File.separator + qmName + File.separator + qmName + ".ini", result);
				
			}
			
		} catch (Exception excp) {
			_error("Unable to create inifields ", excp);
		}
		
		return result;
	}
	
	
	/**
	 *  Create a queue on the queue manager this class is based on.
	 *  
	 *  @param name         name of the queue
	 *  @return true        true=if the queue has been successfully created. The message returned
	 *                     from the admin message checked. If the reason = 0 then the queue creation
	 *                     was successful.
	 *  @exception Exception
	 */
	public boolean createQueue(String name) throws Exception {
		return createQueue(name, targetQMname);
	}

	/**
	 *  Create a queue on the named queue manager.
	 *  
	 *  @param name         name of the queue
	 *  @param qmName       the target queue manager 
	 *  @return true        true=if the queue has been successfully created. The message returned
	 *                     from the admin message checked. If the reason = 0 then the queue creation
	 *                     was successful.
	 *  @exception Exception
	 */
	public boolean createQueue(String name, String qmName) throws Exception {
		_comment("..Setup an admin message to create queue " + name);
		MQeQueueAdminMsg admin = new MQeQueueAdminMsg();
		MQeFields adminFields = new MQeFields();
		admin.setName(qmName, name);
		adminFields.putUnicode("qd", "Queue created by MQePostcard");
		admin.create(adminFields);
		_comment("..Put admin message to QM/queue: " + qmName + "/AdminQ");
		return this.displayRC(this.remoteAdmin(qmName, admin));
	}

	/**
	 *  Create a remote queue definition
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue creation
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @exception Exception
	 *  
	 */
	public boolean createRemoteQueue(String queueName, String queueMgr) throws Exception {
		return createRemoteQueue(queueName, targetQMname, queueMgr, false);
	}

	/**
	 *  Create a remote queue definition
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue creation
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param adminQM           the name of the queue manager hosting this definition
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @exception Exception
	 *  
	 */
	public boolean createRemoteQueue(String queueName, String adminQM, String queueMgr) throws Exception {
		return createRemoteQueue(queueName, adminQM, queueMgr, false);
	}

	/**
	 *  Create a remote queue definition. If <em>isLocalQM</em> is set to true
	 *  then the remote queue definition will be created with a local queue manager 
	 *  attribute, alternatively this attribute will be set to remote queue manager.
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue createion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @param isLocalQM         boolean specifying whether to use local or remote queue manager attribute
	 *  @exception Exception
	 *  
	 */
	public boolean createRemoteQueue(String queueName, String queueMgr, boolean isLocalQM) throws Exception {
		return createRemoteQueue(queueName, targetQMname, queueMgr, isLocalQM);		
	}

	/**
	 *  Create a remote queue definition. If <em>isLocalQM</em> is set to true
	 *  then the remote queue definition will be created with a local queue manager 
	 *  attribute, alternatively this attribute will be set to remote queue manager.
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue createion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param adminQM           the name of the queue manager hosting this definition
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @param isLocalQM         boolean specifying whether to use local or remote queue manager attribute
	 *  @exception Exception
	 *  
	 */
	public boolean createRemoteQueue(String queueName, String adminQM, String queueMgr, boolean isLocalQM) throws Exception {

		_comment("Building the admin message to create a remote queue " + queueName 
			+ " on queue manager " + adminQM + " which refers to queue " + queueName 
			+ "on queue manager " + queueMgr);
		
		MQeAdminMsg remAdmin = new MQeRemoteQueueAdminMsg(queueMgr, queueName);
		MQeFields newFields = new MQeFields();
		// Local or remote queue manager attribute
		if (isLocalQM)
			newFields.putByte("qm", (byte)0x01);
		else
			newFields.putByte("qm", (byte)0x02);
		remAdmin.create(newFields);
		
		_comment("Built the admin message.");

		return this.displayRC(this.remoteAdmin(adminQM, remAdmin));
	}

	/**
	 *  Create a store and forward queue definition on the queue manager
	 *  specified in the constructor.
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue creation
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @exception Exception
	 *  
	 */
	public boolean createStoreAndForwardQ(String queueName) throws Exception {
		return createStoreAndForwardQ(queueName, targetQMname, targetQMname);
	}
	
	/**
	 *  Create a store and forward queue definition
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue creation
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param qmName            the name of the queue manager hosting the queue
	 *  @exception Exception
	 *  
	 */
	public boolean createStoreAndForwardQ(String queueName, String qmName) throws Exception {
	
		return createStoreAndForwardQ(queueName, qmName, qmName);
	
	}
	
	/**
	 *  Create a store and forward queue definition
	 *  
	 *  
	 *  @return true              true if the queue has been successfully created. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue creation
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be created
	 *  @param hostQM            the name of the queue manager hosting the queue
	 *  @param forwardQM         the name of the queue manager that this queue forwards to
	 *  @exception Exception
	 *  
	 */
	public boolean createStoreAndForwardQ(String queueName, String hostQM, String forwardQM) throws Exception {
	
		_comment("Building the admin message to create a store-and-forward queue " + queueName 
			+ " on queue manager " + hostQM + " forwarding to " + forwardQM);
		
		MQeStoreAndForwardQueueAdminMsg admin = new MQeStoreAndForwardQueueAdminMsg(hostQM, queueName);
		MQeFields fields = new MQeFields();
		admin.create(fields);

		// After create the name is reset so the queue manager part becomes forwardQM. The message
		// is still sent to hostQM.
		admin.setName(forwardQM, queueName);		

		_comment("Built the admin message.");

		return this.displayRC(this.remoteAdmin(hostQM, admin));
	}

	/**
	 *  The default alias names and the classes they map to.
	 */
	private MQeFields defaultAliases() {
		
		MQeFields defaults = null;
        
        try {

           	defaults = new MQeFields();
    
 			// All of the following alias confign tells MQe what external configurable classes to dynamically load
  			defaults.putAscii("FileRegistry", "com.ibm.mqe.registry.MQeFileSession");    
         	defaults.putAscii("MsgLog", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter");
         	defaults.putAscii("DefaultTransporter", "com.ibm.mqe.MQeTransporter");
         	defaults.putAscii("Network", "com.ibm.mqe.adapters.MQeTcpipHttpAdapter");
         	defaults.putAscii("DefaultChannel", "com.ibm.mqe.MQeChannel");
         	defaults.putAscii("RegistryAdapter", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter");
         	defaults.putAscii("Trace", "com.ibm.mqeplus.trace.AwtMQBridgeTrace");
         	defaults.putAscii("MQBridge", "com.ibm.mqe.mqbridge.MQeMQBridges");
         	defaults.putAscii("QueueManager", "com.ibm.mqe.MQeQueueManager"); 
        	defaults.putAscii("FastNetwork", "com.ibm.mqe.adapters.MQeTcpipHistoryAdapter");
        	defaults.putAscii("ChannelAttrRules", "com.ibm.mqeplus.rules.AttributeRule");
        
	    } catch (Exception excp) {
	    	_comment("Problem with the default aliases" + excp.getMessage());
	    }
        
		return defaults;
	}
	
	/**
	 *  A convenience method that marks all the files and 
	 *  directories in the tree of the file or directory
	 *  passed in for deletion on exit.
	 *  
	 *  @param path      relative name of file or directory to delete
	 */
	public static final void delOnExit(String path) {
		File file = new File(path);
		// Every file and subdirectory is registered for deletion when the JVM exits; nothing is
		// deleted now.
		if (file.isDirectory()) {
			String flist[] = file.list();
			for (int x = 0; x < flist.length; x++) {
				delOnExit(path + File.separator + flist[x]);
			}
		}
		file.deleteOnExit();
	}
	
	public static final boolean delTree(String name) {
		return delTree(name, true);
	}

	/**
	 *  A convenience method that deletes all the files and 
	 *  directories in the tree of the file or directory
	 *  passed in.
	 * 
	 *  @param name         relative name of file or directory to delete
	 *  @param allInTree    false makes the method return false; the
	 *                      tree is deleted either way.
	 */
	private static final boolean delTree(String name, boolean allInTree) {
		
		File file = new File(name);
		boolean result = true;
		
		// Depth-first, so a directory's contents are deleted before the directory itself, because
		// File.delete fails on a non-empty directory.
		if (file.isDirectory()) {
			String flist[] = file.list();
			for (int x = 0; x < flist.length; x++) {
				result = delTree(name + File.separator + flist[x], allInTree);
			}
		}
		
		boolean deleted = file.delete();
		
		if (deleted) 
			_comment(name + " deleted");
		else
			_comment("unable to delete " + name);
			
		// A false allInTree always makes the result false, although the tree is still deleted.
		return allInTree && result && deleted;
	}

	/**
	 *  Delete a connection to the specified QManager. The connection must
 	 *  already exist.
 	 *  
	 *  @param nameToDel        queuemanager name that will be disconnected from
	 *  @exception Exception
	 *  
	 */
	public boolean deleteConnectionTo(String nameToDel) throws Exception {
		return deleteConnectionTo(targetQMname, nameToDel);
	}

	/**
	 *  Delete a connection on the specified QMgr to the named QManager. The connection must
 	 *  already exist.
 	 *  
 	 *  @param  qmName          name of the queue manager where a connection will be deleted
	 *  @param nameToDel        queuemanager name that will be disconnected from
	 *  @exception Exception
	 *  
	 */
	public boolean deleteConnectionTo(String qmName, String nameToDel) throws Exception {
		MQeAdminMsg admin = new MQeConnectionAdminMsg();
		admin.setName(nameToDel);
		MQeFields delFields = new MQeFields();
		admin.delete(delFields);
		return this.displayRC(this.remoteAdmin(qmName, admin)); 
	}
	
	/**
	 *  Delete a queue on the QManager specified in the constructor.
	 *  
	 *  @param name         name of the queue to be deleted
	 *  @return true        true if the queue has been successfully deleted. The message returned
	 *                     from the admin message checked. If the reason = 0 then the queue deletion
	 *                     was successful.
	 *  @exception Exception
	 */
	public boolean deleteQueue(String name) throws Exception {
		return deleteQueue(name, targetQMname);
	}

	/**
	 *  Delete a queue on a named QManager.
	 *  
	 *  @param name         name of the queue to be deleted
	 *  @param qmName       name of the queue manager hosting the queue
	 *  @return true        true if the queue has been successfully deleted. The message returned
	 *                     from the admin message checked. If the reason = 0 then the queue deletion
	 *                     was successful.
	 *  @exception Exception
	 */
	public boolean deleteQueue(String name, String qmName) throws Exception {
		_comment("..Setup an admin message to delete queue " + name);
		MQeQueueAdminMsg admin = new MQeQueueAdminMsg();
		MQeFields adminFields = new MQeFields();
		admin.setName(qmName, name);
		admin.delete(adminFields);
		_comment("..Put admin message to QM/queue: " + qmName + "/AdminQ");
		return this.displayRC(this.remoteAdmin(qmName, admin));
	}
	
	/**
	 *  Display the admin response from the queue manager.
	 *  
	 *  @param resp          the admin response
	 *  @return true         if the RC is 0
	 */
	private boolean displayRC(MQeAdminMsg resp) {
		
		boolean rcCde = false;
		
		// Returns true only for a non-null response whose RC is 0. A missing reply or an error
		// while reading the response gives false.
		try {			
			if (resp != null) {
				if (resp.getRC() != MQeAdminMsg.RC_Success) {
					_comment("..admin failed");
					_comment(resp.getReason());
					System.out.println("this is the reason :"+resp.getReason());
					System.out.println("this is the reason number :"+resp.getRC());
					System.out.println("this is the number for con exists :"+103);
				} else {
					_comment("..admin successful");
					rcCde = true;
				}
			} else {
				_comment("...no admin response received");
			}
		} catch (Exception excp) {
			_error("Unable to handle the admin response", excp);
		}
		
		return rcCde;
	}
	
	/**
	 *  Display a set of fields.
	 *  
	 *  
	 *  @param fields       a set of name values
	 *  @exception Exception
	 *  
	 */
	public static void dumpFields(MQeFields fields) throws Exception {
		// Prints the same layout as saveConfigFile, on standard output.
		StringBuffer outputBuffer = new StringBuffer();
		Enumeration fieldNames = fields.fields();
		while (fieldNames.hasMoreElements()) {
			String name = (String) fieldNames.nextElement();
			outputBuffer.append("[").append(name).append("]\r\n");
			outputBuffer.append(fields.getFields(name).dumpToString("(#0)#1=#2\r\n"));
			outputBuffer.append("\r\n");
		}
		System.out.print(outputBuffer.toString());
	}
	
	/**
	 *  Return the adapters of the named connection.
	 *  
	 *  
	 *  @param remQMname          QM we want to talk to
	 *  @param remQueueName       connection name to ask about
	 *  @exception Exception
	 *  
	 */
	public String[] getConnectionAdapters(String remQMname, String remQueueName) throws Exception {
		MQeAdminMsg admin = new MQeConnectionAdminMsg();
		// The inquiry is set up before the connection name. Each entry of the reply's "cads" array
		// supplies one "cad" adapter string.
		admin.inquireAll(new MQeFields());
		admin.setName(remQueueName);
		MQeFields admResp = this.remoteAdmin(remQMname, admin);
		String adapters[] = new String[admResp.getFieldsArray("cads").length];
		for (int x = 0; x < adapters.length; x++) {
			adapters[x] = admResp.getFieldsArray("cads")[x].getAscii("cad");
		}
		return adapters;
	}
	
	/**
	 *  Return a list of connections that are defined on the queue manager
	 *  specified in the constructor.
	 *  
	 *  
	 *  @exception Exception
	 */
	public Enumeration getConnections() throws Exception {
		return getConnections(targetQMname);
	}

	/**
	 *  Return a list of connections that are defined on the named queue manager.
	 *  <p>Each connection entry in the returned enumeration is a triplet arrayOfStrings
	 *  which contains the target queue manager, connection description and current 
	 *  connection status.
	 *  
	 *  
	 *  @param qMgrName      Queue manager talk to
	 *  @exception Exception
	 */
	public Enumeration getConnections(String qMgrName) throws Exception {
		MQeAdminMsg		resp; 
		MQeFields 		adminParams, respParams;
		Vector			conList;
		String			conNames[];
		
		// build up the message to find the connection list
		conList = new Vector();
		MQeAdminMsg admin = new MQeQueueManagerAdminMsg(); 
		admin.setName(qMgrName);
		adminParams = new MQeFields();
		admin.inquireAll(adminParams);
		
		// An empty enumeration is returned when the inquiry fails or the reply has no "conns"
		// field. Otherwise each entry is {name, "cd" description, "ccc" status}, and each entry
		// needs one more admin round trip to fetch its details.
		resp = remoteAdmin(qMgrName, admin);
		if (!displayRC(resp))
			return (new Vector()).elements();//return an empty elements list
		if (!resp.contains("conns"))
			return (new Vector()).elements();//return an empty elements list
		conNames = ((MQeFields)resp).getAsciiArray("conns");

		for (int count = 0; count < conNames.length; count++) {
			String[] conDetails = new String[3];
			conDetails[0] = conNames[count];
			MQeAdminMsg	conAdmin	= new MQeConnectionAdminMsg();
			respParams = new MQeFields();
			conAdmin.inquireAll(respParams);
			conAdmin.setName(conNames[count]);
			MQeFields msgFields = remoteAdmin(qMgrName, conAdmin);
			if (msgFields != null) {
				conDetails[1] = msgFields.getUnicode("cd");
				conDetails[2] = msgFields.getAscii("ccc");
			}
			conList.addElement(conDetails);
		}
		return conList.elements();
	}

	/**
	 *  Get the queue manager object that this class is based on.
	 *  
	 *  @return MQeQueueManager    returns the queue manager object
	 */
	public MQeQueueManager getQueueManager() {
			return queueManager;
	}

	/**
	 *  Return a list of the queues that are defined on the queue manager
	 *  specified in the constructor.
	 *  
	 *  <p> Each queue entry in the returned enumeration is a pair of strings
	 *  which contain first the queue manager name, followed by the queue name.
	 *  
	 *  
	 *  @exception Exception
	 */
	public Enumeration getQueues() throws Exception {
		return getQueues(targetQMname);
	}
	
	/**
	 *  Return a list of the queues that are defined on the queue manager specified.
	 *  
	 *  <p> Each queue entry in the returned enumeration is a pair of strings
	 *  which contain first the queue manager name, followed by the queue name.
	 *  
	 *  
	 *  @param qMgrName         the queue manager to be asked
	 *  @return Enumeration     the queue name pairs
	 *  @exception Exception
	 */
	public Enumeration getQueues(String qMgrName) throws Exception {
		MQeAdminMsg		admin, resp;
		MQeFields 		adminParams, qMgrTable[];
		Vector			qList;
		
		qList = new Vector();
		admin = new MQeQueueManagerAdminMsg(); 
		admin.setName(qMgrName);
		adminParams = new MQeFields();
		admin.inquireAll(adminParams);
		resp	= remoteAdmin(qMgrName, admin);
		if (resp == null)
			return qList.elements();

		// Each pair is {"qqmgrname", "qname"}, so local queues and definitions for queues on other
		// queue managers both appear.
		MQeFields respParams = resp.getFields("admparms");
		qMgrTable= respParams.getFieldsArray("queues");
		// Collect the queues from the response of the queue manager.
		for (int count = 0; count < qMgrTable.length; count++) {
			String pairs[] = new String[2];
			pairs[0]=qMgrTable[count].getAscii("qqmgrname"); // qmgr
			pairs[1]=qMgrTable[count].getAscii("qname"); // queue
			qList.addElement(pairs);
		} // for
		
		return qList.elements();
	}

	/**
	 *  Get the machine of the queue manager specified in the constructor.
	 *  
	 *  @return String returns the queue manager machine
	 */
	public String getTargetQMmachine() {
			return targetQMmachine;
	}
	/**
	 *  Get the queue manager name specified in the constructor.
	 *  
	 *  @return String returns the queue manager name
	 */
	public String getTargetQMname() {
			return targetQMname;
	}

	/**
	 *  Get the queue manager port that this class is based on.
	 *  
	 *  @return String returns the queue manager port
	 */
	public String getTargetQMport() {
			return targetQMport;
	}

	private static boolean iniFileExists(String qmName, String qmsDir) {
		return (new File(qmsDir + File.separator + qmName + File.separator + qmName + ".ini")).isFile();
	}

	private static MQeFields loadIniFields(String fname) {
		try {
			File iniFile = new File(fname);
			byte[] buffer = new byte[(int)iniFile.length()];
			FileInputStream iniin = new FileInputStream(iniFile);
			iniin.read(buffer);
			iniin.close();
			StringBuffer tmpini = new StringBuffer(new String(buffer));
			
			// ensure the data is in the correct format
			char last = 0;
			// Normalises line ends to CRLF: a '\n' without a preceding '\r' gets one inserted, so
			// "a\nb" becomes "a\r\nb". The extra x++ steps over the inserted character. Existing
			// "\r\n" pairs are left as they are.
			for (int x = 0; x < tmpini.length(); x++) {
				char c = last;
				last = tmpini.charAt(x);
				if (last == '\n' && c != '\r') {
					tmpini.insert(x, '\r');
					x++;
				}
			}

			// Parses the same layout saveConfigFile writes: "[Section]" headers and
			// "(type)name=value" lines separated by CRLF. The appended CRLF makes sure the last
			// line is terminated. Any error is logged and the method returns null.
			MQeFields ini_fields = MQeFields.restoreFromString(
				"\r\n", "["+"#0"+"]", "(#0)#1=#2", tmpini.toString()+"\r\n");

			return ini_fields;

		} catch (FileNotFoundException fnf) {
			_error("File not found " + fname, fnf);
		} catch (IOException ioex) {
			_error("IO Exception reading file " + fname, ioex);
		} catch (Exception excp) {
			_error("MQeFields exception reading file " + fname, excp);
		}
		return null;
	}

	/**
	 *  Adds a connection on the local queuemanager to the named
	 *  queuemanager.
	 *  
	 *  @param nameToAdd        queuemanager name to connect to
	 *  @param portToAdd        the port the queuemanager is listening on
	 *  @param serverName       the machine hosting the queue manager.
	 *  @return true            true=if the local queuemanager has been successfully configured.
	 *  @exception Exception
	 *  
	 */
	public boolean localConnectToQM(String nameToAdd, String portToAdd, String serverName) throws Exception {
		
		MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
		admin.setName(nameToAdd);
		// Unlike connectToQM, this always uses the "Network" adaptor and defines the connection on
		// the local queue manager rather than on the target.
		admin.create(
			"Network" + ":" + serverName + ":" + portToAdd, 
			null, null, "DefaultChannel", "DefaultChannel");
		
		return displayRC(this.remoteAdmin(localQMname, admin));
	}
	
	/**
	 * Check whether the named machine is the local machine.
	 * 
	 */
	 private static boolean onLocal(String remoteMothernodeName) {
		
		if (remoteMothernodeName == null) return true;

		String localhost = "127.0.0.1";
		String remotehost = remoteMothernodeName;

		try {
			remotehost = InetAddress.getByName(remoteMothernodeName).getHostAddress();
			localhost = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException uhe) {
			_error("Unknown host while checking if " + remoteMothernodeName + " is the local machine", uhe);
		}
		
		return localhost.equalsIgnoreCase(remotehost) || remotehost.equalsIgnoreCase("127.0.0.1");
		
	 }

	/**
	 *  Register the aliases of the Alias section of the ini fields, if present.
	 *  
	 *  @param iniFields    the ini fields
	 */
	private static void processAlias(MQeFields iniFields) throws Exception {
		
		if (iniFields.contains(SECTION_ALIAS) == true)
			processAliasSection(iniFields.getFields(SECTION_ALIAS));

	}
	
	/**
	 * @param aliasFields
	 * @throws Exception
	 */
	private static void processAliasSection(MQeFields aliasFields) throws Exception {
		
		for (Enumeration elements = aliasFields.fields(); elements.hasMoreElements();) {
			
			String aliasName = (String) elements.nextElement();
			MQe.alias(aliasName, aliasFields.getAscii(aliasName).trim());
			
		}
		
	}

	/**
	 *  
	 *  @throws Exception
	 *  @param  iniFields
	 *  
	 */
	private static MQeChannelManager processChannelManager(MQeFields iniFields) throws Exception {

		MQeChannelManager result = null;
		
		if (iniFields.contains("ChannelManager")) {

			// Used exactly as given. getInt throws if MaxChannels is missing, and start() then
			// reports that activation failed.
			MQeFields attrFields = iniFields.getFields("ChannelManager");
			
			// If a set of fields have been specified for the channel manager, use these "as is".
			// 1. Instantiace a channel manager object.
			result = new MQeChannelManager();
			// 2. Set the value of max channels
			result.numberOfChannels(attrFields.getInt("MaxChannels"));
			
		}

		return result;
		
	}
	
	/**
	 *  
	 *  @throws Exception
	 *  @param  iniFields
	 *  
	 */
	private MQeChannelListener processListener(MQeFields iniFields, MQeChannelManager chlManager) throws Exception {

		MQeChannelListener result = null;
		
		if (iniFields.contains("Listener")) {

			// These defaults apply only to keys missing from an existing Listener section. The
			// default port comes from localQMport. With no Listener section at all, no listener is
			// created.
			String listenerNetwork = "Network:";
			String listenerPort = "Network::" + localQMport;
			int listenerInterval = 30;
			MQeFields attrFields = iniFields.getFields("Listener");

			if (attrFields.contains("Network") == true) {

				listenerNetwork = attrFields.getAscii("Network").trim();

			}
			
			if (attrFields.contains("Listen") == true) {

				listenerPort = attrFields.getAscii("Listen").trim();

			}

			result = new MQeChannelListener(listenerPort, listenerNetwork, chlManager);
			
			if (attrFields.contains("TimeInterval") == true) {

				listenerInterval = attrFields.getInt("TimeInterval");

			}

			result.setTimer(listenerInterval);
			
		}

		return result;
		
	}
	
	/**
	 *  This method can be used to send an admin message to the local 
	 *  queuemanager.
	 *  <p>
	 *  The local queuemanager may be the target queue manager if the
	 *  queue manager specified in the constructor is run on this machine.
	 *  <br>
	 *  It can be different because the queue manager 
	 *  specified in the constructor method is run on another machine and
	 *  a temporary queue manager is administering the remote queue manager.
	 *  <p>
	 *  
	 *  @return MQeAdminMsg    the response from the message
	 *  @param msgObj          the admin message to be processed
	 * 
	 *  @see com.ibm.mqe.MQeAdminMsg
	 * 	
	 */
	private final MQeAdminMsg processLocalAdminMsg(MQeAdminMsg msgObj) {
		
		MQeAdminMsg result = null;
		try {
			// Send this off to a local queue and wait for a reply
			msgObj.setTargetQMgr(localQMname);				
			// Add reply to queue field
			String replyID = addLocalAdminReplyRequestTo(msgObj);				
			if (putLocalAdminMessage(msgObj)) {
				// Wait and get the reply message
				result = waitForLocalAdminReply(replyID);
			}
		} catch (Exception excp) {
			_error("Unable to handle local admin request", excp);
		}
		
		return result;
		
	}

	/**
	 *  
	 *  @return hashtable of pre loaded objects.
	 *  @throws Exception
	 *  @param  iniFields
	 *  
	 */
	private static Hashtable processPreLoad(MQeFields iniFields) throws Exception {

		Hashtable preLoads = new Hashtable();
		
		if (iniFields.contains(SECTION_PRELOAD) == true) {
			
			MQeFields preLoadSection = iniFields.getFields(SECTION_PRELOAD);
			
			// A class that fails to load is printed and skipped, so one bad entry does not stop
			// the others. The table is keyed by class name.
			for (Enumeration pLoads = preLoadSection.fields(); pLoads.hasMoreElements();) {
				
				try {
					
					String className = preLoadSection.getAscii((String) pLoads.nextElement()).trim();
					preLoads.put(className, MQe.loader.loadObject(className));
					
				} catch(Exception excp) {
					
					excp.printStackTrace();
					
				}
			
			}
			
		}
		
		return preLoads;
		
	}
	
	private final MQeAdminMsg processRemoteAdminMsg(String remoteQMgr, MQeAdminMsg msgObj) {

		MQeAdminMsg result = null;
		try {
			// Send this off to the named queue and wait for the reply		
			msgObj.setTargetQMgr(localQMname);				
			// Add reply to queue field
			String replyID = addRemoteAdminReplyRequestTo(localQMname, msgObj);		
			if (putRemoteAdminMessage(localQMname, msgObj)) {
				// Wait and get the reply message
				result = waitForLocalAdminReply(replyID);
			}
		} catch (Exception excp) {
			_error("Unable to handle remote admin request", excp);
		}
		
		return result;
		
	}
	
	private final boolean putLocalAdminMessage(MQeMsgObject msgObj) {
		return putMessage(localQMname, "AdminQ", msgObj);
	}

	/**
	 *  This method can be called to put a MQeMsgObject or
	 *  MQeAdminMsg object to the queueName specified on the administered
	 *  queue manager.
	 *  
	 *   
	 *  @param msgObj          the  message object or the admin message
	 *  @param queueName       the queue to put the message on
	 *  @return true           true=if the message was added to the correct message queue.
	 *  
	 *  @see com.ibm.mqe.MQeAdminMsg
	 *  @see com.ibm.mqe.MQeMsgObject
	 */
	public final boolean putMessage(String queueName, MQeMsgObject msgObj) {
		return putMessage(targetQMname, queueName, msgObj);
	}

	private final boolean putMessage(String qmName, String queueName, MQeMsgObject msgObj) {

		boolean result = false;
		
		_comment("Putting the message to " + qmName);
		try {
			queueManager.putMessage(qmName, queueName, msgObj, null, 0L);
			result = true;
		} catch (Exception rmaex) {
			_error("Unable to put message to " + queueName + " on " + qmName, rmaex);
		}
		
		return result;
		
	}
	
	private final boolean putRemoteAdminMessage(String qMgr, MQeMsgObject msgObj) {
		return putMessage(qMgr, "AdminQ", msgObj);
	}
 
	/**
	 *  Test to see if the named queue is defined on the queue 
	 *  manager specified in the constructor.
	 *  
	 *  Returns true if the named queue is defined. False means the 
	 *  queue with the name specified does not exist on this queuemanager.
	 *  
	 *  <p> The getQueues method is used to determine whether the queue
	 *  is defined.
	 *  
	 *  @param queueName      name of the queue to be checked
	 *  @return true          queue defined
	 *  
	 *  @see #getQueues
	 */
	public boolean queueExists(String queueName) throws Exception {
		return queueExists(queueName, targetQMname);
	}

	/**
	 *  Test to see if the named queue is defined, asking the named queue 
	 *  manager. A queue name containing "+" is split into a queue manager
	 *  part and a queue part.
	 *  
	 *  Returns true if the named queue is defined. False means the 
	 *  queue with the name specified does not exist on this queuemanager.
	 *  
	 *  <p> The getQueues method is used to determine whether the queue
	 *  is defined.
	 *  
	 *  @param qmName         queue manager that is asked
	 *  @param queueName      name of the queue to be checked
	 *  @return true          queue defined
	 *  
	 *  @see #getQueues
	 */
	public boolean queueExists(String queueName, String qmName) throws Exception {
		
		String qTmp   = queueName;
		// Without a "+" in the name, the queue is looked up under the constructor's target queue
		// manager. qmName is only the queue manager that is asked for the list.
		String qmgTmp = targetQMname;
		if (queueName.indexOf("+") >= 0) {
			qmgTmp = queueName.substring(0,queueName.lastIndexOf("+"));
			qTmp = queueName.substring(queueName.lastIndexOf("+")+1,queueName.length());
		}
		
		return queueExists(qTmp, qmgTmp, qmName);
	}

	/**
	 *  Test to see if the named queue is defined on the named queue 
	 *  manager.
	 *  
	 *  Returns true if the named queue is defined. False means the 
	 *  queue with the name specified does not exist on this queuemanager.
	 *  
	 *  <p> The getQueues method is used to determine whether the queue
	 *  is defined.
	 *  
	 *  @param adminQM        target queue manager
	 *  @param qmName         name of the queue manager to be checked
	 *  @param queueName      name of the queue to be checked
	 *  @return true          queue defined
	 *  
	 *  @see #getQueues
	 */
	public boolean queueExists(String queueName, String qmName, String adminQM) throws Exception {
		
		_comment("queueExists: Checking to see if queue " + queueName + " exists");
		boolean found = false;
		Enumeration queues = getQueues(adminQM);
		String qmgrName; 
		
		// Stops at the first pair whose queue manager and queue name both match exactly; the
		// comparison is case-sensitive.
		while (queues.hasMoreElements() && found == false) {
			
			String pair[] = (String[]) queues.nextElement();
			
			qmgrName = pair[0];
			
			if (qmName.equals(qmgrName) == true && queueName.equals(pair[1])) {
				
				found = true;
				break;
				
			}
			
		}
		
		return found;
	}
	
	/**
	 *  Adds the reply to queue details to an admin message and
	 *  sends the message off.
	 *  <p>
	 *  This method waits until a reply is received. If no reply is received null
	 *  is returned.
	 * 
	 *  @param qMgr         the queue manager the message is sent to
	 *  @param msgObj        the admin message
	 *  
	 *  @return the response from the message
	 *  
	 *  @see com.ibm.mqe.MQeAdminMsg
	 */
	public final MQeAdminMsg remoteAdmin(String qMgr, MQeAdminMsg msgObj) {
			
			// Flow for every admin call: address the message to qMgr, ask for the reply on
			// qMgr's AdminReplyQ, put the message on qMgr's AdminQ, then poll that reply queue
			// through the local queue manager for up to about 1 second. Returns null if the put
			// fails, no reply arrives in time, or any step throws.
			MQeAdminMsg result = null;
			try {
				// Send this off to the named queue and wait for the reply		
				msgObj.setTargetQMgr(qMgr);				
				// Add reply to queue field
				String replyID = addRemoteAdminReplyRequestTo(qMgr, msgObj);		
				// Put the message on the admin queue of the named queue manager.
				if (putRemoteAdminMessage(qMgr, msgObj)) {
					// Wait and get the reply message
					result = waitForMessage(qMgr, "AdminReplyQ", replyID);
				}
			} catch (Exception excp) {
				_error("Unable to handle remote admin request", excp);
			}
			
			return result;
	}
	
	/**
	 *  Remove the specified QManager from an existing store and forward queue. The
	 *  queue is on the queue manager specified in the constructor.
	 * <p>
	 * The <em>nameToRemove</em> is the connection name for the remote 
	 * queue manager, not the remote queue manager name.
	 *  
	 *  
	 *  @return true    the queue manager has been removed.
	 *  @param nameToRemove  the connection name of the queuemanager to be removed.
	 *  @param queueSAF      the name of the store and forward queue
	 *  @exception Exception
	 *  
	 */
	public boolean removeQMfromSAFQ(String nameToRemove, String queueSAF) throws Exception {
		return removeQMfromSAFQ(nameToRemove, targetQMname, queueSAF);
	}
	
	/**
	 *  Remove the specified QManager from an existing store and forward queue. The
	 *  queue is on the named queue manager.
	 * <p>
	 * The <em>nameToRemove</em> is the connection name for the remote 
	 * queue manager, not the remote queue manager name.
	 *  
	 *  
	 *  @return true    the queue manager has been removed.
	 *  @param nameToRemove  the connection name of the queuemanager to be removed.
	 *  @param adminQM       the name of the queue manager hosting the queue
	 *  @param queueSAF      the name of the store and forward queue
	 *  @exception Exception
	 *  
	 */
	public boolean removeQMfromSAFQ(String nameToRemove, String adminQM, String queueSAF) throws Exception {
		_comment("Remove QM:  " + nameToRemove);
		MQeStoreAndForwardQueueAdminMsg admin = new MQeStoreAndForwardQueueAdminMsg();
		MQeFields fields = new MQeFields();
		admin.setTargetQMgr(adminQM);
		admin.putInt("\u00b7", 8);
		admin.setName(adminQM, queueSAF);
		admin.removeQueueManager(nameToRemove);
		return displayRC(this.remoteAdmin(adminQM, admin));
	}

	/**
	 *  Remove a remote queue definition
	 *  
	 *  
	 *  
	 *  @return true              true if the queue has been successfully deleted. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue deletion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be removed
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @exception Exception
	 *  
	 */
	public boolean removeRemoteQueueDef(String queueName, String queueMgr) throws Exception {
		
		return removeRemoteQueueDef(queueName, targetQMname, queueMgr);
		
	}

	/**
	 *  Remove a remote queue definition
	 *  
	 *  
	 *  
	 *  @return true              true if the queue has been successfully deleted. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue deletion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be removed
	 *  @param adminQM           the name of the queue manager hosting the local definition
	 *  @param queueMgr          the name of the queue manager hosting the remote queue
	 *  @exception Exception
	 *  
	 */
	public boolean removeRemoteQueueDef(String queueName, String adminQM, String queueMgr) throws Exception {

		_comment("Removing a remote queue definition to " + queueName + " on " + queueMgr);
		
		MQeRemoteQueueAdminMsg remAdmin = new MQeRemoteQueueAdminMsg();
	    MQeFields fields = new MQeFields();
		
		remAdmin.delete(fields);
		remAdmin.setName(queueMgr, queueName);

		return this.displayRC(this.remoteAdmin(adminQM, remAdmin));
	}

	/**
	 *  Remove a store and forward queue definition
	 *  
	 *  
	 *  
	 *  @return true              true if the queue has been successfully deleted. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue deletion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be removed
	 *  @param queueMgr          the name of the queue manager that we forward to, or receive messages from
	 *  @exception Exception
	 *  
	 */
	public boolean removeStoreAndForwardQ(String queueName, String queueMgr) throws Exception {
		
		return removeStoreAndForwardQ(queueName, targetQMname, queueMgr);
		
	}
	
	/**
	 *  Remove a store and forward queue definition
	 *  
	 *  
	 *  
	 *  @return true              true if the queue has been successfully deleted. The message returned
	 *                           from the admin message checked. If the reason = 0 then the queue deletion
	 *                           was successful.
	 *  @param queueName         the local name of the queue to be removed
	 *  @param adminQM           the name of the queue manager hosting the queue
	 *  @param queueMgr          the name of the queue manager that we forward to, or receive messages from
	 *  @exception Exception
	 *  
	 */
	public boolean removeStoreAndForwardQ(String queueName, String adminQM, String queueMgr) throws Exception {

		_comment("Building the admin message to remove a store-and-forward queue " + queueName 
			+ " on queue manager " + adminQM);
		
		MQeStoreAndForwardQueueAdminMsg admin = new MQeStoreAndForwardQueueAdminMsg(adminQM, queueName);
		MQeFields fields = new MQeFields();
		admin.delete(fields);
		// As when creating, the name is reset to queueMgr after delete, while the message goes to
		// adminQM.
		admin.setName(queueMgr, queueName);		

		_comment("Built the admin message.");

		return this.displayRC(this.remoteAdmin(adminQM, admin));
	}
	
	private static void saveConfigFile(String fname, MQeFields fields)  throws Exception {

		StringBuffer contents = new StringBuffer();
		
		// Output is one "[Section]" line per top-level field, then one "(type)name=value" CRLF
		// line per entry, then a blank line. This is the layout loadIniFields reads back.
		for (Enumeration section = fields.fields(); section.hasMoreElements();) {

			String key = (String) section.nextElement();
			contents.append("[").append(key).append("]\r\n");
			contents.append(fields.getFields(key).dumpToString("(#0)#1=#2\r\n"));
			contents.append("\r\n");
			
		}

		FileOutputStream outf = new FileOutputStream(new File(fname));
		
		outf.write(MQe.asciiToByte(contents.toString()));
		
		outf.close();

	}
	
	/**
	 *  Send a name/value pair to the named QManager queue.
	 *  
	 *  @param nametag            tag name
	 *  @param valuetag           value of the tag
	 *  @param queueName          target queue that we want to put the message to
	 *  @param qMgr               the queue manager
	 *  @return true              true if the message added to the queue.
	 */
	public boolean sendSimpleMessage(String nametag, String valuetag, String queueName, String qMgr) {
		
		boolean result = false;
		
        int status = 0;
        
        try {

	        MQeMsgObject msgObj = new MQeMsgObject();
	                
			msgObj.putAscii(nametag, valuetag);
	        result = putMessage(qMgr, queueName, msgObj);
		        
        } catch (Exception excp) {
  			_error("Unable to send/construct simple message ", excp);
        }

        return result;
	}
	
	/**
	 *  A utility method that packages an array of name value pairs into the
	 *  form expected by the MQeMsgObject class and sends it to the 
	 *  administered queue manager. Obviously the first time set to be the name 
	 *  and the next time the value. If there is nt an even number of nametags
	 *  and value tags the last is ignored.
	 *  
	 *  @param keyAndValues       array of name/value pairs
	 *  @param queueName          target queue that we want to put the message to
	 *  @return true              true if the message added to the queue.
	 *  
	 */
	public boolean sendSimpleMessage(String keyAndValues[], String queueName) {
		return sendSimpleMessage(keyAndValues, queueName, targetQMname);
	}

	/**
	 *  A utility method that packages an array of name value pairs into the
	 *  form expected by the MQeMsgObject class and sends it to the named 
	 *  queue manager. Obviously the first time set to be the name 
	 *  and the next time the value. If there is nt an even number of nametags
	 *  and value tags the last is ignored.
	 *  
	 *  @param keyAndValues       array of name/value pairs
	 *  @param queueName          target queue that we want to put the message to
	 *  @param qMgrName           the queue manager 
	 *  @return true              true if the message added to the queue.
	 *  
	 */
	public boolean sendSimpleMessage(String keyAndValues[], String queueName, String qMgrName) {
		
		boolean result = false;
		
        int status = 0;
       
        String nametag = null;
        String valuetag = null;
        
        try {

	        MQeMsgObject msg = new MQeMsgObject();
	        
	        // Values pair up in order, so {"a","1","b","2"} gives fields a=1 and b=2. With an odd
	        // count, for example {"a","1","b"}, the last name has no value and is dropped.
	        for (int count = 0; count < keyAndValues.length; count++) {
                
	        	if (nametag == null) 
	        		nametag = keyAndValues[count];
	        	else {
	        		if (valuetag == null) 
	        			valuetag = keyAndValues[count];
	        	}
	        	
	        	if (nametag != null && valuetag != null) {
	        	
	                msg.putAscii(nametag, valuetag);
	                nametag = null;
	                valuetag = null;
	                
	        	}
                
	        }
	        
	        result = this.putMessage(qMgrName, queueName, msg);
	        
        } catch (Exception excp) {
  			_error("Unable to send/build simple message ", excp);
        }

		return result;
	}
 
	/**
	 *  Assign a home server to the local queue.
	 *  
	 *  @param queueName     name of the queue on the administered queue manager
	 *  @param qMgrName      sending queue manager
	 *  @return true=successful, false means not done.
	 */
	public boolean setHomeServer(String queueName, String qMgrName) throws Exception {
		_comment("..(Add Home Server Queuemanager)");
		MQeFields params = new MQeFields();
		MQeHomeServerQueueAdminMsg admin = new MQeHomeServerQueueAdminMsg();
		admin.create(params);
		admin.setName(qMgrName, queueName);
		return displayRC(this.remoteAdmin(targetQMname, admin));
	}

	/**
	 *  Assign a home server to a queue on a named queue manager.
	 *  
	 *  @param queueName     name of the queue to be added
	 *  @param qMgrName      sending queue manager
	 *  @param qTimeInterval the interval for forwarding messages to the home server queue manager
	 *  @return true=successful, false means not done.
	 */
	public boolean setHomeServer(String queueName, String qMgrName, long qTimeInterval) throws Exception {
		return setHomeServer(queueName, qMgrName, qTimeInterval, targetQMname);
	}

	/**
	 *  Assign a home server to a queue on a named queue manager.
	 *  
	 *  
	 *  @param adminQM       target queuemanager name where admin request will be directed
	 *  @param queueName     name of the queue to be added
	 *  @param qMgrName      sending queue manager
	 *  @param qTimeInterval the interval for forwarding messages to the home server queue manager
	 *  @return true=successful, false means not done.
	 */
	public boolean setHomeServer(String queueName, String qMgrName, long qTimeInterval, String adminQM) throws Exception {
		
		_comment("..(Add Home Server Queuemanager)");
		
		MQeFields params = new MQeFields();
		// The forwarding interval is passed as a long under "qti". The two-argument overload sends
		// no interval.
		params.putLong("qti", qTimeInterval);
		
		MQeHomeServerQueueAdminMsg admin = new MQeHomeServerQueueAdminMsg();
		admin.create(params);
		admin.setName(qMgrName, queueName);
		
		return displayRC(this.remoteAdmin(adminQM, admin));
		
	}

	public void shutdown() {
		stop();
		// Deletes the queue manager directory only when a temporary queue manager was used. A
		// target run in place or created here keeps its files.
		if (!localQMname.equals(targetQMname)) delTree(localQMdir + File.separator + localQMname);
	}
	
	public boolean start() {
		return start(false);
	}
	
	/**
	 *  Start the queuemanager that will administer the queuemanager
	 *  specified in the constructor, using the ini fields.
	 *  <p>
	 *  It is possible to do repeated calls to this method.
	 *  A new queue manager object is only created on the first call,
	 *  or when the name of the local queue manager changes.
	 *  
	 *  @param  minimal          true skips preloading, the bridges and the
	 *                           connection to the target queue manager
	 *  @return true             true if the queuemanager has been started.
	 */
	private boolean start(boolean minimal) {
		
		boolean result = true;
		boolean restart = false;
		
		try {
			
			// A new MQeQueueManager object is built only on the first start or when localQMname no
			// longer matches its name. Otherwise the existing object is activated again. If
			// getName throws, the error is logged and the existing object is reused.
			if (queueManager == null || !queueManager.getName().equals(localQMname)) 
				restart = true;
			
		} catch (Exception e) {
			
			_error("Trying to determine whether to restart the queuemanager", e);
			
		}
		
		// Only do this once, or when the 
		// name of the queue manager changes.
		if (restart) {
			
			// Only create a new QMgr if necessary.
			try {
				
				// Create the queue manager object
				queueManager = new MQeQueueManager();
				
			} catch (Exception qmex) {
				
				result = false;
				_error("Unable to construct Queuemanager", qmex);
				
			} 
			
			try {
				
                // Default aliases are registered first and the ini file's own Alias section after
                // them, so the ini entries are the last ones applied.
                processAliasSection(defaultAliases());
		 		processAlias(iniFields);
                if (!minimal) processPreLoad(iniFields);
                
			} catch (Exception excpn) {
				
				_error("Unable to create aliases ", excpn);
				
			}
			
		}
		
		try {
			
			MQeChannelManager chlManager = processChannelManager(iniFields);
			// With no ChannelManager section, a channel manager with 0 channels is used instead.
			if (chlManager == null) {
	
				chlManager = new MQeChannelManager();
				chlManager.numberOfChannels(0);
				
			}
			
			// The channel manager's global hashtable must be handed over before activate. The
			// listener is built after activate and shares the same channel manager.
			queueManager.setGlobalHashTable(chlManager.getGlobalHashtable());
			
			queueManager.activate(iniFields);
			channelListener = processListener(iniFields, chlManager);

			_comment("..Started queue manager: ");

			if (!minimal) {

				// 		Establish a bridge for the queue manager running on this machine.
				try {

					// The bridge object is loaded only once. Later starts reuse it and only
					// reactivate it. If the bridge classes are missing, the queue manager still
					// starts without a bridge.
					if (mqBridges == null && iniFields.contains("MQBridge")) 
						mqBridges = (MQeMQBridges)MQe.loader.loadObject("MQBridge");

					if (mqBridges != null) {

						mqBridges.activate(iniFields);
						_comment("activated bridge");
 					
					}

				} catch (NoClassDefFoundError ncdf) {
				
					mqBridges = null;
					_comment("Unable to load bridge classes. Bridge not started.");
					
				} catch (ClassNotFoundException ncdf) {
					
					mqBridges = null;
					_comment("Unable to load bridge classes. Bridge not started.");
					
				} 
				
			}

		} catch (Exception ex) {
			
			result = false;
			_error((minimal?"Initially u":"U")+"nable to activate queue manager ", ex);
			
		}
		
		// If a temporary queue manager administers the target queue manager,
		// a connection must be created from it to the target queue manager.
		if ( 
			!(targetQMname).equals(localQMname) 
		&& !minimal
		) {
			
			// Connect the two queue managers together.
			_comment("Minimal start :"+minimal);
			try {
				// If a connection has not been defined, create one.
				if (connectionExistsBetween(localQMname, targetQMname) == false) {
					localConnectToQM(targetQMname, targetQMport, targetQMmachine);				
				}
			} catch (Exception cex) {
				_error("Unable to connect to " + targetQMname + " on " + targetQMmachine + " listening on port " + targetQMport, cex);
			} 
		}
		// Success here means the queue manager was activated. It does not confirm the connection
		// to the target, whose failure is only logged.
		if (result==true)
			System.err.println("Successfully connected....");
		if (!result && !minimal)
			System.err.println("ERROR: Unable to connect to "+ targetQMname +"on"+targetQMmachine+" listening on port "+targetQMport);
		
		return result;
	}
	
	/**
	 *  This method can be used to stop and restart a queue manager.
	 *
	 */
	public void stop() {
		
		// Resources are stopped in reverse order of startup: bridges, then the listener, then the
		// queue manager. The fields are not cleared, so a later start() reuses these objects.
		try {
			
			if (mqBridges != null) {
				
				mqBridges.close();
				_comment("bridges stopped");
				
			}
			
			if (channelListener != null) {
				
				channelListener.stop();
				_comment("channelListener stopped");
				
			}
			
			if (queueManager != null) {
				
				if (queueManager.checkActive()) 
					queueManager.close();
				
				_comment("queue manager stopped");
				
			}

		} catch (Exception excp) {
			_error("Problem stopping queue manager", excp);
		}
	
	}
	
	/**
	 *  Wait for the local queue manager to 
	 *  respond to the message. If no reply is received in the expected
	 *  time then null is returned.
	 *  
	 * @return the reply message expected
	 * @param replyID    the correlation ID of the message
	 */
	private final MQeAdminMsg waitForLocalAdminReply(String replyID) {
		return waitForMessage(localQMname, "AdminReplyQ", replyID);
	}
	
	/**
	 * Wait a maximum of specified time for the remote queue manager to 
	 * respond to the message.
	 *  
	 * @return the reply message expected
	 * @param replyID    the correlation ID of the message
	 */
	private final MQeAdminMsg waitForMessage(long maxTime, String queueMgr, String queueName, String replyID) {
		
		int increment = 100;
		MQeAdminMsg reply = null;
		MQeFields criteria = new MQeFields();
		
		try {
			
			// Wait and get the reply message
			criteria.putArrayOfByte("\u00b0", replyID.getBytes());
			// Polls every 100 ms while more than one increment of time remains. With maxTime 1000
			// the get is tried at 1000, 900, ... 200, which is 9 attempts, and the loop gives up
			// after about 900 ms of sleeping. A maxTime of 100 or less makes no attempt and
			// returns null.
			while (maxTime > increment && reply == null) {
				try {
					reply = (MQeAdminMsg) queueManager.getMessage(queueMgr, queueName, criteria, null, 0L);
				} catch (MQeException mqex) {
					// An MQeException with code 121 is treated as "try again" and polling
					// continues. Any other MQeException leaves the loop through the outer catch,
					// so the method returns null at once.
					if (mqex.code() != 121) {
						throw mqex;
					}
				} catch (Exception ex) {
				}
				Thread.sleep(increment);
				maxTime = maxTime - increment;
			}
			
		} catch (Exception excp) {
				
		}
		
		return reply;
		
	}
	
	/**
	 * Wait a maximum of 1000 milliseconds for the remote queue manager to 
	 * respond to the message.
	 *  
	 * @return the reply message expected
	 * @param replyID    the correlation ID of the message
	 */
	private final MQeAdminMsg waitForMessage(String queueMgr, String queueName, String replyID) {
		// Uses a fixed wait of 1000 ms, which gives 9 polls as described in the four-argument
		// overload.
		return waitForMessage(1000L, queueMgr, queueName, replyID);	
	}

}
