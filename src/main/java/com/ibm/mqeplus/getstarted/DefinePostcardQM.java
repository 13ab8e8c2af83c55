/*
 * Creates and configures postcard queue managers through AdministerQM, from a Smart Guide argument
 * string in go or from the command line in main, and both paths end in createQM. createQM builds
 * the queue manager with configuration sections from getExtraFields, runs the set-up routine for
 * its type, then links it to an Explore queue manager or deletes its directory. Each set-up
 * routine starts the AdministerQM and chains boolean results, so the first false skips the
 * remaining steps. Each routine then connects to an existing or newly suggested explorer and shuts
 * the queue manager down, even after an exception. The timed-trigger rule class is loaded once and
 * kept in a static field.
 */
package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQeFields;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardConfigQMgr;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * The DefinePostcardQM class implements the Smart Guide exit for the
 * creation of the Postcard application. It parses the arguments for the
 * creations and then calls its createQM method, which uses <code>AdministerQM</code>
 * to create the queue managers. Depending on the type of the queue manager, creation of 
 * queue managers varies.
 * The following types of queue managers are supported: 
 * <ul>
 * <li>Explore - creates a queue manager that is used to explore connections and queue managers</li>
 * <li>Hub - creates a queue manager that hosts the central postcard queue for the postcard application </li>
 * <li>AsyncSat - creates a queue manager that contains postcard and store and forward queues</li>
 * <li>SyncSat - creates a queue manager that contains a remote queue to the central postcard queue in hub</li>
 * </ul>
 */
public class DefinePostcardQM implements SmartGuideExit {
    
	/**
	 * go and main share this syntax, so both accept the same keys; the values are read back from
	 * the table under these exact names.
	 */
	public static Arg[] syntax = {
		new Arg("Name"),
		new Arg("Port"),
		new Arg("Type",true),
		new Arg("HubName",true),
		new Arg("HubPort",true),
		new Arg("HubMachine",true),
		new Arg("Good",true,Arg.SYSTEM),
		new Arg("Bad",true,Arg.SYSTEM),
	};

	/**
	 * getExtraFields writes these section names and values into the queue manager's configuration.
	 * The four type strings select the set-up routine in createQM, and EXPLORE also drives the
	 * explorer lookup.
	 */
	public static final String TASKS_SECTION = "LaunchTasks";
	public static final String GETSTARTED_SECTION = "GetStarted";
	public static final String QUEUEMANAGER_TYPE = "QMType";
	public static final String REGISTERED_HUB = "RegisteredHub";
	public static final String HUB="Hub";
    public static final String ASYNCSAT="AsyncSat";
    public static final String SYNCSAT="SyncSat";
    public static final String EXPLORE="Explore";

    /**
     * Filled on first use by setupAsyncSat, so Class.forName runs once per class loading unless it
     * fails.
     */
    static Class timedTriggerQMRuleClass;
    
    /**
     * Discards its message, so the progress notes in this class produce no output.
     */
    private static void _comment(String s) {
    }
    private static void _error(String s, Exception e) {
        System.out.println(s);
        e.printStackTrace();
    }
    
    /**
     * Turning ClassNotFoundException into NoClassDefFoundError makes a missing rule class an
     * Error, which escapes setupAsyncSat's catch of Exception.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static public boolean connectExplorerTo(String name, String port, String machine)
    {        
            _comment("Running Explorer connect");
            //
            // Connect the explorer
            //
            // Detect if an explorer already exists
            // If not create one
            //
            
            // get the explorer name

            String explorerName = PostcardTasks.firstQMbyType(EXPLORE);
            String explorerPort=null;

            if(explorerName == null){
                explorerName = PostcardTasks.suggestName("Explore");
                String ports[] = PostcardTasks.suggestPorts(4);
                explorerPort=ports[3];
            }
            else {
                // Get the explorer port
                explorerPort=PostcardTasks.getQMPort(explorerName);
            }
            
            AdministerQM qm = new AdministerQM(explorerName, PostcardTasks.getQMsDir(), explorerPort, "127.0.0.1", getExtraFields("Explore"),false);
            qm.start();

            boolean connectOK=false;
            try {
                connectOK=qm.connectToQM(name, port, machine);
            }
            catch (Exception _e){
                _error("failed to connect the explorer",_e);
            }
            // The connect exception is caught above, so the explorer is shut down whether or not
            // the connection was made.
            qm.shutdown();
            return connectOK; 
    }
    
	static public boolean createQM(String name, String port, String qmsDir, String type, String hubName, String hubPort, String hubMachine, boolean setup) {

        // NOTE:  Always set this to false if connecting to the hub
        boolean connectToHub = false;


		// hubName is passed on only when it differs from the queue manager's own name: name "Hub1"
		// with hubName "Hub1" gives null, so no RegisteredHub entry is written.
		AdministerQM qm = new AdministerQM(name, qmsDir, port, "127.0.0.1", getExtraFields(type, hubName != null && !hubName.equals(name) ? hubName:null), connectToHub);

		boolean ok = true;

        // With setup false, or with a type that has no routine such as Explore or an unknown
        // string, ok stays true.
        if (setup) {
            if (HUB.equals(type))   ok=setupHub(qm);
            if (ASYNCSAT.equals(type)) ok=setupAsyncSat(qm, hubName, hubPort, hubMachine);
            if (SYNCSAT.equals(type)) ok=setupSyncSat(qm, hubName, hubPort, hubMachine);
        }

        // On success the explorer is linked to the new queue manager on localhost. On failure the
        // whole qmsDir/name directory is removed.
        if (ok)  connectExplorerTo(name, port, "127.0.0.1");
        else      AdministerQM.delTree(qmsDir+File.separator+name);
        return ok;
	}

	private static MQeFields getExtraFields(String type) {
		return getExtraFields(type,null);
	}

	/**
	 * Builds a root with three sections: LaunchTasks holds task class names, GetStarted holds the
	 * type and optional registered hub, and MQBridge holds the bridge rule. Any exception is
	 * logged, and null is returned to the AdministerQM constructor.
	 */
	private static MQeFields getExtraFields(String type, String hubName) {
		MQeFields root = new MQeFields();
		MQeFields taskfields = new MQeFields();
		MQeFields gsfields = new MQeFields();
		MQeFields bridgerFields = new MQeFields();

		try {
			taskfields.putAscii(
				"StandardTasks",
				"com.ibm.mqeplus.getstarted.MQeLauncherStandardTasks");
			taskfields.putAscii(
				"PostcardButtons",
				"com.ibm.mqeplus.getstarted.postcard.PostcardButtons");
            taskfields.putAscii(
                "LauncherRunClass",
                "com.ibm.mqeplus.getstarted.MQeLauncherRunClass");
            bridgerFields.putAscii("MQLoadBridgeRule", "com.ibm.mqe.mqbridge.MQeLoadBridgeRule");
            
			gsfields.putAscii(QUEUEMANAGER_TYPE, type);
			if (hubName != null) {
				gsfields.putAscii(REGISTERED_HUB, hubName);
			}

			root.putFields(TASKS_SECTION, taskfields);
			root.putFields(GETSTARTED_SECTION, gsfields);
			root.putFields("MQBridge", bridgerFields);

		} catch (Exception e) {
			_error("Error specifying extra fields ", e);
			return null;
		}

		return root;
	}

	/**
	 * Smart Guide exit entry point: parses the arguments and creates the
	 * queue manager.
	 * @return java.lang.String
	 * @param vset sguide.XVariableSet
	 * @param args java.util.Hashtable
	 * @param g java.lang.String
	 */
	public String go(XVariableSet vset, Hashtable args, String g)
	{
		// The incoming args table is replaced; only the string g is parsed against syntax.
		args = Arg.parseArgs(g, syntax);
		if (args == null) {
			return "Failure";
		}

		String success = "Success";
		String goodExit = (String)args.get("Good");
		String failure ="Failure";
		String badExit = (String)args.get("Bad");

        String name = (String)args.get("Name");
        String port = (String)args.get("Port");
        String qmsDir = PostcardTasks.getQMsDir();
        String type = (String)args.get("Type");
        String hubName =(String) args.get("HubName");
        String hubPort = (String)args.get("HubPort");
        String hubMachine = (String)args.get("HubMachine");


		boolean ok = createQM(name, port, qmsDir, type, hubName,hubPort, hubMachine,true);
		// Returns the Good or Bad value exactly as given; when that key was not supplied the
		// lookup yields null.
		if (ok) {
			return goodExit;
		} else {
			return badExit;
		}
	}

	/**
	 * Builds the argument table from the command line through Arg.complete. A null table ends the
	 * run silently; otherwise the Good or Bad value is printed in place of a return.
	 */
	public static void main(String args[]) {
		Hashtable argsTable = Arg.complete("DefinePostcardQM",
                                                  "Please enter the name and port number of the queuemanager.\nFor type, use Hub, AsyncSat, SyncSat or Explore",
                                                  syntax, args);
        
        if (argsTable == null) return;
        
		String name = (String)argsTable.get("Name");
		String port = (String)argsTable.get("Port");
		String type = (String)argsTable.get("Type");
        String hubName =(String) argsTable.get("HubName");
        String hubPort = (String)argsTable.get("HubPort");
        String hubMachine = (String)argsTable.get("HubMachine");
		
		String success = "Success";
		String goodExit = (String)argsTable.get("Good");
		String failure ="Failure";
		String badExit = (String)argsTable.get("Bad");

        boolean ok = createQM(name, port, PostcardTasks.getQMsDir(), type, hubName,hubPort, hubMachine,true);
        if (ok) {
            System.out.println(goodExit);
        } else {
            System.out.println(badExit);
        }
	}



    /**
     * Starts the satellite, connects it to the hub, sets up its queues, applies the timed-trigger
     * rule and sends a registration message. It then connects the explorer and registers the
     * satellite on the hub's store queue. An exception gives false after a best-effort shutdown.
     */
    public static boolean setupAsyncSat(AdministerQM qm, String hubName, String hubPort, String hubNetwork )
    {
        String satName = qm.getTargetQMname();
        qm.getTargetQMport();
        // With no hub machine given, the hub is assumed to be on localhost.
        if (hubNetwork==null) hubNetwork="127.0.0.1";


        boolean ok=true;

        try {
            qm.start();

            // connect to the hub

            ok=ok && qm.connectToQM(hubName, hubPort, hubNetwork); 
            ok=ok && qm.setHomeServer(PostcardAssistant.STORE_Q,hubName); 

            ok=ok && qm.createQueue(PostcardAssistant.POSTCARD_QUEUE);
            ok=ok && qm.createQueue(PostcardConfigQMgr.CONFIG_QUEUE_NAME);
            ok=ok && qm.createStoreAndForwardQ(PostcardAssistant.OUTGOING_Q,satName,hubName);

            // Apply the rules
            if (ok ) {
                // The class is loaded on first use and cached; getName supplies the fully
                // qualified class name that applyRuleToQM takes.
                ok = qm.applyRuleToQM((timedTriggerQMRuleClass != null ? timedTriggerQMRuleClass :
                                      (timedTriggerQMRuleClass=loadClassByName("com.ibm.mqeplus.rules.TimedTriggerQMRule"))).getName());
            }


            // Config for the sat
            if (ok) {
                // The configuration message has four strings: the message type, the register
                // record twice and the hub name, in that order. It goes to the satellite's own
                // configuration queue.
                String [] msg = new String [4];
                msg[0] = PostcardConfigQMgr.CONFIG_MSG_TYPE;
                msg[1] = PostcardConfigQMgr.REGISTER_RECORD;
                msg[2] = PostcardConfigQMgr.REGISTER_RECORD;
                msg[3] = hubName;

                ok = qm.sendSimpleMessage(msg, PostcardConfigQMgr.CONFIG_QUEUE_NAME);
            }
            
            // A failed explorer connection is only logged, and the boolean from connectToQM is not
            // used, so ok is unaffected.
            if (ok) {
                // Connect the explorer
                try 
                {
                    // get the explorer name
                    String explorerName=PostcardTasks.firstQMbyType(EXPLORE);
                    String explorerPort=null;
                    
                    if(explorerName == null){
                        explorerName = PostcardTasks.suggestName("Explore");
                        String ports[] = PostcardTasks.suggestPorts(4);
                        explorerPort=ports[3];
                    }
                    else {
                        // Get the explorer port
                        explorerPort=PostcardTasks.getQMPort(explorerName);
                    }
                    
                    // Connect this queue manager to the explorer
                    qm.connectToQM(explorerName, explorerPort, "127.0.0.1");
                    
                }
                catch (Exception _e)
                    {
                        _error("failed to connect the explorer",_e);
                    }
            }            

            // If this queue manager cannot add itself to the hub's store queue, it is shut down
            // and the hub's own queue manager is opened at the hub address with Hub fields. The
            // satellite is then added from the hub side, and qm now refers to the hub.
            if (ok && !qm.addQMtoSAFQ(satName, hubName ,PostcardAssistant.STORE_Q, hubName)) {
                qm.shutdown();
                // Try to connect again
                qm = new AdministerQM(hubName, PostcardTasks.getQMsDir(), hubPort,
                                      hubNetwork, "Network", getExtraFields(HUB), false,
                                      false, true);
                
                ok=ok&&qm.start();
                
                ok=ok&&qm.addQMtoSAFQ(satName, PostcardAssistant.STORE_Q);
            }
            // Shuts down whichever queue manager qm holds at this point: the satellite, or the hub
            // after the retry.
            qm.shutdown();

            _comment("Async Sat setup successful");
            
        }
        catch (Exception e) {
            _error("Error registering satellite with hub ", e);
            ok=false;
            // The shutdown's own exception is swallowed so that false is still returned.
            try { qm.shutdown(); } catch(Exception _e) {};
        }

        return (ok);
    }


    
    /**
     * Creates the postcard queue and the store queue, then connects the explorer. A hub that does
     * not start, or an exception, gives false.
     */
    public static boolean setupHub(AdministerQM qm)
    {

        boolean ok=true;

        try {
            // start's result gates the rest, so a hub that fails to start gets no queues and no
            // explorer link.
            ok=ok&&qm.start();
            ok=ok&&qm.createQueue(PostcardAssistant.POSTCARD_QUEUE);
            ok=ok&&qm.createStoreAndForwardQ(PostcardAssistant.STORE_Q);

            // Connect the explorer
            if (ok) {
                try 
                {
                    // get the explorer name
                    String explorerName=PostcardTasks.firstQMbyType(EXPLORE);
                    String explorerPort=null;
                    
                    // Same explorer choice as connectExplorerTo: reuse the first Explore queue
                    // manager, else a suggested name with the fourth suggested port.
                    if(explorerName == null){
                        explorerName = PostcardTasks.suggestName("Explore");
                        String ports[] = PostcardTasks.suggestPorts(4);
                        explorerPort=ports[3];
                    }
                    else {
                        // Get the explorer port
                        explorerPort=PostcardTasks.getQMPort(explorerName);
                    }
                    
                    // Connect the explorer and the hub together
                    qm.connectToQM(explorerName, explorerPort, "127.0.0.1");
                    
                }
                catch (Exception _e)
                    {
                        _error("failed to connect the explorer",_e);
                    }
            }            
            qm.shutdown();
		} catch (Exception e) {
            _error("Error setting up hub", e);
            ok=false;
            try { qm.shutdown(); } catch(Exception _e) {};
		}	
        
        return ok;
    }

    /**
     * Starts the satellite, connects it to the hub and defines the postcard queue as a remote
     * queue on the hub. It then connects the explorer and judges the result by listing the hub's
     * queues. An exception gives false after a best-effort shutdown.
     */
    public static boolean setupSyncSat(AdministerQM qm, String hubName, String hubPort, String hubNetwork)
    {
        qm.getTargetQMname();
        qm.getTargetQMport();
        // With no hub machine given, the hub is assumed to be on localhost.
        if (hubNetwork==null) hubNetwork="127.0.0.1";


        boolean ok=true;

        try {
            qm.start();

            // Connect to the hub
            ok=ok && qm.connectToQM(hubName, hubPort, hubNetwork);
            // Messages put to the postcard queue here are defined as residing on the hub, so this
            // satellite holds no local postcard queue.
            ok=ok && qm.createRemoteQueue(PostcardAssistant.POSTCARD_QUEUE,hubName);

            if (ok) {
                try 
                {
                    // get the explorer name
                    String explorerName=PostcardTasks.firstQMbyType(EXPLORE);
                    String explorerPort=null;
                    
                    if(explorerName == null){
                        explorerName = PostcardTasks.suggestName("Explore");
                        String ports[] = PostcardTasks.suggestPorts(4);
                        explorerPort=ports[3];
                    }
                    else {
                        // Get the explorer port
                        explorerPort=PostcardTasks.getQMPort(explorerName);
                    }
                    
                    // Connect this queue manager to the explorer
                    qm.connectToQM(explorerName, explorerPort, "127.0.0.1");
                    
                }
                catch (Exception _e)
                    {
                        _error("failed to connect the explorer",_e);
                    }
            }            


            // Setup succeeded if the hub's queues are visible
            try {
                Enumeration listeners = qm.getQueues(hubName);
                // This assignment replaces ok from the earlier steps: a non-empty enumeration
                // gives true, and null, empty or an exception gives false.
                if ((listeners != null) && (listeners.hasMoreElements()))     ok=true;
                else ok=false;

            }
            catch (Exception e) {
                ok=false;
            }

            
            qm.shutdown();

            _comment("Sync Sat setup successful");
            
        }
        catch (Exception e) {
            _error("Error registering satellite with hub ", e);
            ok=false;
            try { qm.shutdown(); } catch(Exception _e) {};
        }

        return (ok);
    }

}
