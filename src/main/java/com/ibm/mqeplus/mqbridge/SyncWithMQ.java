package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;
import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Set up a queue manager alias in WMQ, enabling all
 * known MQe queue managers be accessible as if they were MQ
 * queue managers.
 *
 * To do this, we need to find out what MQ queue managers are
 * accessible via our MQe QM. This consists of iterating:
 *
 * 1. Inquiring what bridges are available.
 *
 * 2. Inquiring what MQ queue manager proxies are known on each bridge.
 *
 * 3. Inquiring what client connections each MQ queue manager proxy has.
 *
 * Then, we gather a list of MQe queue managers that are accessible
 * from our own queue manager, from its connections and its S&F queues,
 * leaving out the MQ queue manager proxies known on the bridge.
 *
 * Then, we invoke PCF commands to WMQ, asking it to set up a
 * queue manager alias for each MQe queue manager in the list.
 */
public class SyncWithMQ extends AbstractTask {
	public static final String PREFIX_MQE_Q_MGR      = "-mqeqmgr";
	public static final String PREFIX_MQE_QMGR_HOST  = "-mqeqmgrhost";
	public static final String PREFIX_MQE_QMGR_PORT  = "-mqeqmgrport";
	
	public static final String MQE_QMGR_PORT_UNKNOWN     = "unknown";
	public static final String MQE_QMGR_HOST_DEFAULT     = "127.0.0.1";
	

    protected ResourceBundle resource = null;

    String replyToQName       = "AdminReplyQ";
    String targetAdminQName   = "AdminQ";
    int waitForTimeoutMilliSecs = 100000;
    MQe myMQe = new MQe();

    private static final int POLL_PERIOD = 100;


    void SyncNow( MQeQueueManager _mqeQMgr, String _theMQeQueueManagerName ) throws Exception {
        trace("d: SyncNow() entered.");
        Vector bridgePlusMQQMgrPlusHostnameConn     = listMQQMgrs( _mqeQMgr, _theMQeQueueManagerName );

        Enumeration e = bridgePlusMQQMgrPlusHostnameConn.elements();
        while (e.hasMoreElements()) {
            String connectionPort              = null;
        	// Used when no inquired connection yields a readable "port" field.
        	int imQueueManagerListensAtThisPort= 1414;
            String mqQueueManagerHostname      = null;
            MQConnectionDetails mqConnDetails  = (MQConnectionDetails) e.nextElement(); 
            MQQueueManagerDetails mqQueueManagerDetails;

            // discover the connection port to the mq queue manager which listens at this host
            String itsHost = mqConnDetails.getHostName();
            boolean isLocal=false;
            if( itsHost.equals("localhost") || itsHost.equals("127.0.0.1") || itsHost.equals("") ) {
                isLocal=true;
            }
            Enumeration ec = mqConnDetails.getConnections().elements();
            // Stops at the first connection whose inquiry lists a child. connectionPort is left as
            // the last connection inquired, and that is the one used for a remote queue manager.
            // If no connection lists a child, the name passed on below is null.
            while( ec.hasMoreElements() && mqQueueManagerHostname==null ) {
            	connectionPort = (String) ec.nextElement();
            	MQeFields connectionInfo = inquireAllClientConnection( _mqeQMgr, _theMQeQueueManagerName, mqConnDetails.getBridgeName(), mqConnDetails.getQMgrName(), connectionPort );
            	Enumeration children = listChildrenOf( connectionInfo ).elements();
            	while( children.hasMoreElements() && mqQueueManagerHostname==null ) {
            		mqQueueManagerHostname = (String) children.nextElement();
            	}
            	// A failure here keeps the previous port, or 1414, and moves on.
            	try { imQueueManagerListensAtThisPort = connectionInfo.getInt( "port" ); }
            	catch (Exception ex) { trace("d: Failed to get the port on which the MQSeries queue manager "+mqConnDetails.getQMgrName()+" is listening."+ex.toString()); }
            }

            // A local queue manager is reached by name only. A remote one is reached by host, port
            // and connection name.
            if( isLocal==true ) {
                mqQueueManagerDetails = new MQQueueManagerDetails(mqConnDetails.getQMgrName());
            } else {
                mqQueueManagerDetails = new MQQueueManagerDetails(itsHost, imQueueManagerListensAtThisPort, connectionPort);
            }

            mqQueueManagerDetails.getPCFAgent().disconnect();

            /*
             *  Find the reachable MQe queue managers and set up their aliases on MQ
             */
            setupMQeQMgrAliasesOnMQ( mqQueueManagerDetails, mqQueueManagerHostname, _theMQeQueueManagerName, mqConnDetails.getBridgeName() );
        }
        trace("d: SyncNow exiting.");
    }

    /**
     * addToResults() - add string to the results shown to the user as we go.
     * This implementation prints it to the command line.
     */
    protected void addToResults(String _str) {
        System.out.println(_str);
    }

    /**
     * createMQQMgrAlias() - create an alias on our MQ queue manager (via PCF command)
     */
    public void createMQQMgrAlias( PCFAgent _mqQMPCFMQ, String _mqQMSvrConn, String _qmName )
    throws Exception {
        // A failure is traced and rethrown, so the sync stops at the first alias that fails.
        try {
            MQRemoteQueueCreator.createMQQueue(
                _mqQMPCFMQ,
                _qmName,
                "",
                _mqQMSvrConn,
                true,
                true,
                "",
                _qmName
            );
            trace("d: Created queue manager alias on MQSeries for the "+_qmName+" queue manager");
        } catch (Exception e) {
            trace("d: Failed to create queue manager alias on MQSeries for the "+_qmName+" queue manager");
            throw e;
        }
    }

    /**
     * doWorkInSubclass - starts an admin queue manager and synchronizes the aliases on MQ
     */
    public String doWorkInSubclass( Hashtable _args ) {
        trace("d: SyncWithMQ: doWorkInSubclass entered. Args: "+_args.toString());
        String retval;
        try {
            // Establish the name of the MQe queue manager where this task should set up aliases.
            String theMQeQueueManagerName = handleMQeQMgrNameParam(_args);
            trace("d: MQe queue manager name is "+theMQeQueueManagerName);

            // Establish the hostname of the MQe queue manager where this task should set up aliases.
            String theMQeQueueManagerHost = handleMQeQMgrHost(_args);
            trace("d: MQe queue manager host name is "+theMQeQueueManagerHost);

            String theMQeQueueManagerPort = handleMQeQMgrPort(_args);
            trace("d: MQe queue manager port is "+theMQeQueueManagerPort);

            String pcGetStartedDir = PostcardAssistant.resolveDir();
            trace("d: Getstarted directory is "+pcGetStartedDir);

            // if the port is specified as unknown, look up that port if we are on localhost
            String portToUse = theMQeQueueManagerPort;
            if( theMQeQueueManagerPort.equals(MQE_QMGR_PORT_UNKNOWN)
                    && ( theMQeQueueManagerHost.equals("localhost") || theMQeQueueManagerHost.equals("127.0.0.1") ) ) {
                portToUse = PostcardTasks.getQMPort(theMQeQueueManagerName);
                if( portToUse == null ) {
                    throw new Exception("Port not specified, and cannot be looked up from the queue manager ini file on this machine !");
                }
                trace("d: Port is "+portToUse);
            }

            // Start of real work.

        	try {

		        AdministerQM theManagerToInquireFrom = new AdministerQM( theMQeQueueManagerName, portToUse, theMQeQueueManagerHost);
        	
		        // The finally block shuts down the admin queue manager whether the sync succeeds
		        // or fails. Failures are traced, rethrown, and then turned into the bad value by
		        // the outer catch, so no exception leaves this method.
		        try {
	           		theManagerToInquireFrom.start();

			        // SyncNow and the inquire methods all work through the queue manager returned
			        // by getReference(null), so the admin queue manager must be started first.
			        MQeQueueManager _mqeQMgr = MQeQueueManager.getReference(null);

			        SyncNow( _mqeQMgr, theMQeQueueManagerName );

	        	} catch (Exception e) {
	                trace ("d: Shutting down (and removing if necessary) the adminQM... "+e.toString());
	                throw e;
	            } finally {
	                theManagerToInquireFrom.shutdown();
	            }
		} catch (Exception e) {
		    trace("d: Failure with the adminQM... "+e.toString());
		    e.printStackTrace();
		    throw e;
		}

            retval = getGoodValue();
        } catch (Exception e) {
            retval = getBadValue();
        }
        return retval; 
    }

    public Vector getMQeQMgrList( String _theMQeQueueManagerName, String _bridgeName ) throws Exception {
        trace("d: getMQeQMgrList() entered.");
        // Build list of known queue managers from MQe queue manager information.
        Vector mqeQMgrs = listAllQMgrsKnownFrom( _theMQeQueueManagerName );

        // For each MQ queue manager proxy entry on this bridge, remove from mqeQMgrs list if present.
        Vector mqQMgrProxies            = listAllMQQMgrsKnownFrom( _theMQeQueueManagerName, _bridgeName );

        // Vector.remove drops only the first match. A name that was collected twice, once from a
        // connection and once from a store-and-forward queue, keeps one copy after this loop.
        Enumeration e = mqQMgrProxies.elements();
        while (e.hasMoreElements()) {
            String qmgrName = (String) e.nextElement();
            if (mqeQMgrs.contains(qmgrName)) {
                mqeQMgrs.remove(qmgrName);
            }
        }
        trace("d: getMQeQMgrList() exiting.");
        return mqeQMgrs;
    }

    public String getTaskName() {
        return "SyncWithMQ";
    }


    protected MQeFields getWaitMessage( MQeQueueManager _mqeQM, String _admQMgr, MQeAdminMsg _msg ) throws Exception {
		MQeFields message=null;
		trace("d: getWaitMessage() entered. sending to "+_admQMgr );

		// The request is put on this queue manager's admin queue and the reply is read back from
		// the reply queue on the same queue manager, so both must exist there.
		_msg.setTargetQMgr(_admQMgr);

		_msg.putInt("\u00b7", 1);
		_msg.putAscii("\u00b5",   replyToQName);
		_msg.putAscii("\u00b6", _admQMgr);

		// A fresh unique value, sent as hex text bytes, tags this request. The same field is
		// copied into the get selection below, so only the reply carrying that value is taken,
		// never the reply to another request.
		long uniquifier=MQe.uniqueValue();
		_msg.putArrayOfByte("\u00b0", Long.toHexString(uniquifier).getBytes());
		_mqeQM.putMessage( _admQMgr, targetAdminQName, _msg, null, 0L );

		MQeFields getSelection = new MQeFields();
		getSelection.putArrayOfByte("\u00b0", _msg.getArrayOfByte("\u00b0"));

		// loop here with delay looking for the message
		int timeLeft = waitForTimeoutMilliSecs;

		// Each empty poll costs 100 ms off the 100000 ms budget. The loop keeps going while the
		// budget is zero or more, so it makes up to 1001 get attempts, about 100 s plus the time
		// each get takes.
		while( timeLeft>=0 && message == null )
		{
			trace("d: looking for the response message. timeLeft=" + Integer.toString(timeLeft) + " ms left to wait.");
			try 
			{
				// Any reply is cast to an admin message. A ClassCastException is not caught here
				// and leaves the method at once.
				message = (MQeAdminMsg) _mqeQM.getMessage(_admQMgr, replyToQName, getSelection, null, 0L);
			}
			catch (MQeException e)
			{
				// Other get failures are only traced, and polling goes on until the time runs out.
				if (e.code() == 6) {
					// The reply isn't on the queue yet; we'll wait.
				} else {
					trace("d: get failure ! "+e.toString());
				}
			}

			if (message == null)
			{
				// Must have failed to find the reply message for some reason
				trace("d: Message not found. Sleeping for "+Integer.toString(POLL_PERIOD)+"ms");
				timeLeft = timeLeft - POLL_PERIOD;
				Thread.sleep(POLL_PERIOD);
			}
		}

		if (message == null) {
			// Well this is bad. No reply message arrived.
			trace("d: No response from MQe queue manager!");
			throw new MQeException("No response to the request message was received.");
		}

		trace("d: Got a response message.");

		MQeAdminMsg reply = (MQeAdminMsg) message;
		if (reply.getRC() != MQeAdminMsg.RC_Success)
		{
			// The admin message failed for some reason
			// Extract and convert the RC embedded in the reason field.
			String reason = reply.getReason();
			trace("d: Failed to get the response message. "+reason);

			//  Reason code is valued..............
			if (reason.startsWith("Code="))
			{
				int len = reason.indexOf(";");
				if (len >= 0)
				{
					int rc = Integer.parseInt(reason.substring(5, len));
					throw new MQeException(rc);
				}
			}
			//  Otherwise just throw a generic exception.
			throw new MQeException(0, reply.getReason());
		}
		MQeFields outputFields = reply.getOutputFields();

		return outputFields;
	}


    public String handleMQeQMgrHost(Hashtable _args) throws Exception {
            String arg = (String) _args.get(PREFIX_MQE_QMGR_HOST);
            if( arg == null ) {
                return MQE_QMGR_HOST_DEFAULT;
            } else if( arg.equals("true") ) {
                throw new Exception("-mqeqmgrhost must be followed by a host name or dotted ip address");
            }
            return arg;
    }

    public String handleMQeQMgrNameParam(Hashtable _args) throws Exception {
            String arg = (String) _args.get(PREFIX_MQE_Q_MGR);
            // If the flag is absent or "default", the name of the queue manager returned by
            // getReference(null) is used.
            if( (arg == null || arg.equals("default")) ) {
                return MQeQueueManager.getReference(null).getName();
            }
            return arg;
    }

    public String handleMQeQMgrPort(Hashtable _args) throws Exception {
            String arg = (String) _args.get(PREFIX_MQE_QMGR_PORT);
            if( arg == null ) {
                return MQE_QMGR_PORT_UNKNOWN;
            } else if( arg.equals("true") ) {
                throw new Exception("-mqeqmgrport must be followed by a port number");
            }
            return arg;
    }

    protected MQeFields inquireAllBridge( MQeQueueManager _mqeQM, String _admQmgr, String _bridgeName ) throws Exception {
        MQeMQBridgeAdminMsg admin = new MQeMQBridgeAdminMsg();
        admin.inquireAll(new MQeFields());
        admin.setName(_bridgeName);
        return getWaitMessage(_mqeQM, _admQmgr, admin);
    }

    protected MQeFields inquireAllBridges( MQeQueueManager _mqeQM, String _admQmgr ) throws Exception {
        MQeAdminMsg admin = new MQeMQBridgesAdminMsg();
        admin.inquireAll(new MQeFields());
        return getWaitMessage(_mqeQM, _admQmgr, admin);
    }

	protected MQeFields inquireAllClientConnection( MQeQueueManager _mqeQM, String _admQmgr, String _bridgeName, String _mqQmgrName, String _conn ) throws Exception {
        trace("d: inquireAllClientConnection() entered.");
        MQeClientConnectionAdminMsg admin = new MQeClientConnectionAdminMsg();
        admin.inquireAll(new MQeFields());
        admin.setName(_bridgeName,_mqQmgrName,_conn);
        MQeFields result = getWaitMessage(_mqeQM, _admQmgr, admin);
        trace("d: inquireAllClientConnection() exiting.");
        return result;
	}
	
    protected MQeFields inquireAllMQQMgrProxy( MQeQueueManager _mqeQM, String _admQmgr, String _bridgeName, String _mqQmgr ) throws Exception {
        MQeMQQMgrProxyAdminMsg admin = new MQeMQQMgrProxyAdminMsg();
        admin.inquireAll(new MQeFields());
        admin.setName(_bridgeName,_mqQmgr);
        return getWaitMessage(_mqeQM, _admQmgr, admin);
	}
	
    public MQeFields inquireAllQueue( String _theMQeQueueManagerName, String _qName, String _qmgrName) throws Exception {
        trace("d: inquireAllQueue() entered.");
        MQeQueueManager _mqeQMgr = MQeQueueManager.getReference(null);

        MQeQueueAdminMsg admin = new MQeStoreAndForwardQueueAdminMsg();
        admin.inquireAll(new MQeFields());
        trace("d: admin msg setName( qmgr="+_qmgrName+" ,q="+_qName+" )");
        admin.setName(_qmgrName,_qName);

        MQeFields result = null;
        try {
            // The request is sent to the named queue manager's admin queue, but it is put through
            // the queue manager returned by getReference(null).
            result = getWaitMessage(_mqeQMgr, _theMQeQueueManagerName, admin);
        } catch( MQeException e ) {
            trace("d: Failed to query the queue manager for information! "+e.toString());
            throw e;
        }
        trace("d: inquireAllQueue() exiting.");
        return result;
    }

	public MQeFields inquireAllQueueManager( String _theMQeQueueManagerName ) throws Exception {

		trace("d: inquireAllQueueManager entered.");
        MQeQueueManager _mqeQMgr = MQeQueueManager.getReference(null);

		MQeAdminMsg _admin = new MQeQueueManagerAdminMsg();
		_admin.inquireAll(new MQeFields());
		_admin.setName(_theMQeQueueManagerName);// inquire for the queue manager with this name

	    MQeFields result = null;
	    try {
	        result = getWaitMessage(_mqeQMgr, _theMQeQueueManagerName, _admin);
		} catch (MQeException e) {
	        trace("d: Failed to query the queue manager for information!"+e.toString());
	        throw e;
		}
		trace("d: inquireAllQueueManager exiting.");
		return result;
	}

	/**
	 * Queries the bridge bridgeName on MQe queue manager theMQeQueueManagerName to
	 * check what MQ queue manager proxies are configured on it, and returns their
	 * names in a Vector.
	 *
	 * @return Vector A vector containing the name of each MQ queue manager proxy on the bridge.
	 */
	public Vector listAllMQQMgrsKnownFrom( String _theMQeQueueManagerName, String _bridgeName ) throws Exception {
	    MQeQueueManager _mqeQMgr = MQeQueueManager.getReference(null);
	    MQeFields proxyDescriptions = inquireAllBridge( _mqeQMgr, _theMQeQueueManagerName, _bridgeName );
	    return listChildrenOf( proxyDescriptions );
	}

	/**
	 * Queries inquireQueueManager and inquireQueue (s&f queue) on an MQe
	 * queue manager and returns the name of each MQe queue manager the machine is
	 * configured to know about.
	 */
	public Vector listAllQMgrsKnownFrom( String _theMQeQueueManagerName ) throws Exception {
		MQeFields result;
		trace("d: listAllQMgrsKnownFrom() entered.");
		Vector theList = new Vector();
		
		result = inquireAllQueueManager( _theMQeQueueManagerName );
		// Connections and store-and-forward queues are read from the same reply. Names are
		// appended without removing duplicates, so a queue manager can appear more than once.
		String[] previousConnections = result.getAsciiArray("conns");
		for( int entryNum=0 ; entryNum<previousConnections.length ; entryNum++ ) {
			String name = previousConnections[entryNum];
			trace("d: Connection " +name+" added to the list of known MQe qmgrs");
			theList.addElement(name);
		}

		MQeFields[] queues = result.getFieldsArray("queues");
		for( int entryNum=0 ; entryNum<queues.length ; entryNum++ ) {
			MQeFields queue = queues[entryNum];
			String qTypeName  = queue.getAscii("qtype");
			String qName      = queue.getAscii("qname");
			String qQMgrName  = queue.getAscii("qqmgrname");
			qTypeName         = MQe.abbreviate(qTypeName,0);
			trace("d: Looking at queue "+qName+" (qmgr:"+qQMgrName+") which is type "+qTypeName);
			// Only store-and-forward queues are inquired further. The queue managers they list are
			// added as well.
			if( qTypeName.equals("com.ibm.mqe.MQeStoreAndForwardQueue")) {
				trace("d: Queue "+qName+" (qmgr:"+qQMgrName+") is being queried...");
				// Look up the s&f queue's full details and collect the queue managers it knows.
				MQeFields r = inquireAllQueue( _theMQeQueueManagerName, qName, qQMgrName );
				String[] l = r.getAsciiArray("qqmnl");
				for( int r_num=0 ; r_num<l.length ; r_num++ ) {
					String qMgrKnownItOnTheQueue = l[r_num];
					trace("d: Found queue manager "+qMgrKnownItOnTheQueue+" from S&F queue");
					theList.addElement(qMgrKnownItOnTheQueue);                            
				}
			}
		}
		trace("d: listAllQMgrsKnownFrom() exiting.");
		return theList;
	}

	/**
	 * Given a fields object, what it's children are. This method is
	 * counterpart to the getInquireXXX methods on the APIs for each
	 * MQe component (bridge, queue managers, s&f queues, etc).
	 */
	Vector listChildrenOf(MQeFields _thisComp) throws Exception {
		Vector theList = new Vector();
		// Every entry under "children" is expected to carry a unicode "child" field. The names
		// keep the order in which they were returned.
		MQeFields[] r = _thisComp.getFieldsArray("children");
		for( int r_num=0 ; r_num<r.length ; r_num++ ) {
			String keyFieldName   = r[r_num].getUnicode("child");
			theList.addElement(keyFieldName);
		}
		return theList;
	}

	// Try and get a list of MQ queue managers from the Bridge
	// on an arbitrary MQe queue manager
    Vector listMQQMgrs( MQeQueueManager _mqeQMgrUsedAsASource, String _theMQeQueueManagerName )
    throws Exception {

        Vector bridgeList = new Vector();
        MQeFields bridgesList = inquireAllBridges( _mqeQMgrUsedAsASource, _theMQeQueueManagerName );
        // If there is no bridge reply, an empty list is returned and SyncNow does nothing.
        if( bridgesList != null ) {
            Vector theBridges = listChildrenOf( bridgesList );
            Enumeration bridgesEnum = theBridges.elements();
            while (bridgesEnum.hasMoreElements()) {
                String bridgeName = (String) bridgesEnum.nextElement();
                Vector mqQueueManagers  = listAllMQQMgrsKnownFrom( _theMQeQueueManagerName, bridgeName );
                Enumeration mqQueueManagersEnum = mqQueueManagers.elements();
                while (mqQueueManagersEnum.hasMoreElements()) {
                    // Stays "unknown" if the proxy reply is missing or has no "host-name", and
                    // SyncNow then treats that queue manager as remote.
                    String machineWhereListeningOnTheMQeQueueManager  = "unknown";
                    String mqQMName = (String) mqQueueManagersEnum.nextElement();
                    trace("d: Examining MQ queue manager proxy "+mqQMName+" on bridge "+bridgeName+" on MQe queue manager "+_theMQeQueueManagerName);

                    MQeFields mqQueueManagerDetails = inquireAllMQQMgrProxy( _mqeQMgrUsedAsASource, _theMQeQueueManagerName, bridgeName, mqQMName );
                    if( mqQueueManagerDetails == null ) {
                        trace("d: Failure to find which host the "+mqQMName+" MQSeries queue manager is on.");
                    } else {
                        try {
                           machineWhereListeningOnTheMQeQueueManager = mqQueueManagerDetails.getUnicode("host-name");
                        } catch( Exception e ) {
                            trace("d: Failed to find out the host name for MQSeries queue manager "+mqQMName+" "+e.toString());
                            machineWhereListeningOnTheMQeQueueManager = "unknown";
                        }
                        if( (machineWhereListeningOnTheMQeQueueManager.trim()).equals("") ) {
                            machineWhereListeningOnTheMQeQueueManager="localhost";
                        }
                        if( (machineWhereListeningOnTheMQeQueueManager.trim()).equals("127.0.0.1") ) {
                            machineWhereListeningOnTheMQeQueueManager="localhost";
                        }
                    }
                    // Each child name is a client connection name, which SyncNow inquires in turn.
                    Vector connections = (mqQueueManagerDetails == null) ? new Vector() : listChildrenOf(mqQueueManagerDetails);

                    trace("d: MQSeries queue manager "+mqQMName+" is on machine "+machineWhereListeningOnTheMQeQueueManager);
                    bridgeList.addElement(new MQConnectionDetails(bridgeName, mqQMName, machineWhereListeningOnTheMQeQueueManager, connections));
                }
            }
        } else {
            trace("d: Failure to get the list of bridges available on queue manager "+_theMQeQueueManagerName);
            return bridgeList;
        }
        return bridgeList;
	} 

    public static void main(String args[])
    {
        System.out.println( "Inside main() of SyncWithMQ( "+args.toString()+" )" );
        SyncWithMQ mq = new SyncWithMQ();

        String allArgs = "";
        // The arguments are joined with a leading space before each one, so {"-mqeqmgr","QM1"}
        // becomes " -mqeqmgr QM1".
        for (int i = 0; i < args.length; i++) {
            allArgs = allArgs + " " + args[i];
        }

        String retval = mq.doWork(allArgs); 
        System.out.println(retval);
    }

	/*
	 * For each MQe queue manager reachable from our MQe queue manager (and not already
	 * an MQ queue manager proxy on the bridge), create a queue manager alias on MQ.
	 */
    public void setupMQeQMgrAliasesOnMQ(
    		MQQueueManagerDetails _hostMachineDetails, 
            String _mqQMSvrConn, 
            String _theMQeQueueManagerName, 
            String _bridgeName ) throws Exception
    {
        trace("d: setupMQeQMgrAliasesOnMQ() entered.");
        PCFAgent mqQMPCFMQ;
        try {
            mqQMPCFMQ = _hostMachineDetails.getPCFAgent();
        } catch( Exception e ) {
            trace("e: Failure: Could not connect to that MQ queue manager "+_hostMachineDetails+" "+e.toString());
            throw e;
        }

        try {
            // The list is rebuilt for every MQ queue manager handled by SyncNow, and a name that
            // appears twice is aliased twice.
            Vector visibleQMgrs = getMQeQMgrList( _theMQeQueueManagerName, _bridgeName );
            Enumeration e = visibleQMgrs.elements();
            while (e.hasMoreElements()) {
                String nicknameOfQMToAdd = (String) e.nextElement();
                // _mqQMSvrConn is the first child name found in SyncNow and may be null.
                createMQQMgrAlias( mqQMPCFMQ, _mqQMSvrConn, nicknameOfQMToAdd );
            }
        } finally {
            mqQMPCFMQ.disconnect();
        }
        trace("d: setupMQeQMgrAliasesOnMQ() exiting.");
    }
}
