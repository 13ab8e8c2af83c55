package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.mqbridge.MQeBridgeResourceAdminMsg;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueueAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;
import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used for setting up a given MQ queue manager as a Bridge
 * object in a given MQe queue manager.
 *  
 */
public class ConnectMQeToMQ extends MQAbstractTask
{

	// Parameter prefixes
	public final static String PREFIX_XMITQ = "-xmitq";
	public final static String PREFIX_MQECHANNEL = "-mqechannel";
	public final static String PREFIX_BRIDGE = "-bridge";
	public final static String PREFIX_NLS_BUNDLE = "-nlsbundle";
	public final static String PREFIX_SYNC_Q = "-syncq";
	public final static String PREFIX_POSTCARDQ = "-postcardq";
	public final static String PREFIX_MQE_Q_MGR = "-mqeqmgr";
	public final static String PREFIX_MQE_QMGR_HOST = "-mqeqmgrhost";
	public final static String PREFIX_MQE_QMGR_PORT = "-mqeqmgrport";

	// Default values used for parameters
	public final static String DEFAULT_SYNC_Q_NAME = "MQE.SYNC.Q";
	public final static String DEFAULT_NLS_BUNDLE =
		"com.ibm.mqeplus.mqbridge.WizardResource";

	// Postcard specific settings
	public final static String POSTCARD_Q_NAME = "postcard";
	/**
	 * Used as the bridge's default transformer in createBridge and as the postcard bridge queue's
	 * transformer. The bridge loads it by class name.
	 */
	public final static String POSTCARD_TRANSFORMER =
		"com.ibm.mqeplus.getstarted.postcard." + "MQePostcardTransformer";

	// Special values for parameters
	public final static String MQE_QMGR_PORT_UNKNOWN = "unknown";
	/**
	 * Serves as the host default and, together with "localhost", as the test for looking the port
	 * up locally.
	 */
	public final static String MQE_QMGR_HOST_DEFAULT = "127.0.0.1";

	// Resources
	protected ResourceBundle resource = null;

	// class variables
	String replyToQName = "AdminReplyQ";
	/**
	 * getWaitMessage puts requests on targetAdminQName and reads replies from replyToQName, both
	 * on the local MQe queue manager. The reply queue name is also carried in each request.
	 */
	String targetAdminQName = "AdminQ";
	/**
	 * This is the total wait per admin request; with POLL_PERIOD at 100 it allows about 100 polls.
	 */
	int waitForTimeoutMilliSecs = 10000;
	MQe myMQe = new MQe();

	//----------------------------------------------------------------------
	private final static int POLL_PERIOD = 100; //ms between messages polls

	/**
	 * Adds mqePlusQMgrName as an alias on the existing MQe connection named MQQMgrName. Failures
	 * are traced and rethrown; setupMQeQMgr catches and ignores them.
	 */
	protected void addAliasToMQeConnection(MQeQueueManager qMgr, String localQMgrName,
										   String MQQMgrName, String mqePlusQMgrName)
		throws Exception
	{
		trace("d: addAliasToMQeConnection( ... , " + localQMgrName
			+ "," + MQQMgrName + "," + mqePlusQMgrName
			+ ") entered.");

		MQeAdminMsg addAliasMsg = new MQeConnectionAdminMsg();
		((MQeConnectionAdminMsg) addAliasMsg).addAlias(mqePlusQMgrName);
		addAliasMsg.setName(MQQMgrName);
		try
		{
			getWaitMessage(qMgr, localQMgrName, addAliasMsg);
		}
		catch (MQeException e)
			{
			trace("d: addAliasToMQeConnection(): " +
					"Problem adding the alias to the connection "
					+ "code=" + e.code()
					+ " reason=" + e.toString());
			throw e;
			}
		
		trace("d: addAliasToMQeConnection( ... , "
			+ localQMgrName + "," + MQQMgrName + ","
			+ mqePlusQMgrName + ") exiting");
	} // end of addAliasToMQeConnection

	//------------------------------------------------------------
	protected void createBridge(MQeQueueManager qMgr,
								String mqeQMgrName, String bridgeName)
		throws Exception
	{
		// Creates the bridge only if the bridges object lists no child with this name, then starts
		// it either way, so the method can be rerun on the same queue manager.
		trace("d: createBridge() entered.");

		// Query qmgr for the bridges it contains
		MQeFields bridgesFields = inquireAllBridges(qMgr, mqeQMgrName);
		MQeFields[] bridgesFieldsArray =
			bridgesFields.getFieldsArray("children");

		boolean bridgeAlreadyExists = false;

		for(int bridgePos = 0; bridgePos < bridgesFieldsArray.length;
				bridgePos++)
		{
			MQeFields childFields = bridgesFieldsArray[bridgePos];
			String bridgeChildName =
				childFields.getUnicode("child");
			if (bridgeChildName.equals(bridgeName))
			{
				bridgeAlreadyExists = true;
				break;
			}
		}

		if (bridgeAlreadyExists)
		{
			trace("d: createBridge(): bridge " + bridgeName +
				" on qmgr " + mqeQMgrName + " exists already.");

			// The bridge exists already, no need to create
		} else {
			trace("d: createBridge(): bridge " + bridgeName +
				" on qmgr " + mqeQMgrName + " does not exist already.");

			// The bridge did not already exist so we need to create it
			MQeAdminMsg createBridgeMsg = new MQeMQBridgeAdminMsg();

			MQeFields inputFields = new MQeFields();

			// The postcard transformer becomes the default transformer of every bridge created
			// here. An existing bridge keeps whatever it already has.
			inputFields.putUnicode("default-transformer",
				POSTCARD_TRANSFORMER);

			createBridgeMsg.create(inputFields);

			createBridgeMsg.setName(bridgeName);

			// send the create request and wait for the reply message
			trace("d: createBridge(): sending admin msg to create the bridge.");

			getWaitMessage(qMgr, mqeQMgrName, createBridgeMsg);

			trace("d: createBridge(): bridge object created ok.");
		}

		// Start the bridge now
		trace("d: createBridge(): starting bridge " + bridgeName + " now.");

		MQeAdminMsg startBridgeMsg = new MQeMQBridgeAdminMsg();
		startBridgeMsg.setName(bridgeName);
		((MQeBridgeResourceAdminMsg) startBridgeMsg).start(false);
		getWaitMessage(qMgr, mqeQMgrName, startBridgeMsg);

		trace("d: createBridge(): bridge " + bridgeName + " started ok.");

		trace("d: createBridge() exiting.");

	} // end of createBridge

	//------------------------------------------------------------
	protected void createClientConnection(MQeQueueManager qMgr, int port,
							  String mqeQMgrName, String bridgeName,
							  String proxyName, String mqeChannelName,
							  String syncQName)
		throws Exception
	{
		// Makes sure the client connection mqeChannelName exists under the proxy with the wanted
		// sync queue and port, then starts it. Only the sync queue and port are compared; other
		// attributes of an existing connection are left as they are.
		trace("d: createClientConnection() entered. "
			+ mqeChannelName + " " + proxyName + " "
			+ bridgeName + " " + mqeQMgrName);

		// Query the proxy for all the current settings for client connection
		MQeFields mqQMgrProxyFields = inquireAllMQQMgrProxy(qMgr, mqeQMgrName,
			bridgeName, proxyName);
		MQeFields[] clientConnections =
			mqQMgrProxyFields.getFieldsArray("children");

		// look through the current list of client connections to this proxy
		boolean connectionAlreadyExists = false;

		for(int i = 0; i < clientConnections.length; i++)
		{
			MQeFields connFields = clientConnections[i];
			String chlName = connFields.getUnicode("child");
			if (chlName.equals(mqeChannelName))
			{
				connectionAlreadyExists = true;
				break;
			}
		}

		if (connectionAlreadyExists)
		{
			trace("d: createClientConnection(): "
				+ "client connection already exists. "
				+ mqeChannelName + " " + proxyName + " "
				+ bridgeName + " " + mqeQMgrName);

			// Inquire about and attempt to update the settings of the existing
			// client connection (in case any attributes have changed, like
			// the sync queue or port )
			MQeFields ccFields =  inquireAllClientConnection(qMgr, mqeQMgrName,
										bridgeName, proxyName, mqeChannelName);

			// We have all the current settings for this client connection
			// check each of the required settings against these and see
			// if we need to update anything

			// Check if the sync queue is correct
			String curSyncQName =
				ccFields.getUnicode("sync-q-name");

			// port to listen on
			int port2use = ccFields.getInt("port");

			boolean needsUpdating = false;

			if (! curSyncQName.equals(syncQName))
			{
				trace("d: createClientConnection(): "
					+ "client connection needs updating: "
					+ " sync q is " + curSyncQName
					+ " should be " + syncQName);
				needsUpdating = true;
			} // end of syncq check

			if (port2use != port)
			{
				trace("d: createClientConnection(): "
					+ "client connection needs updating: "
					+ "port set to " + Integer.toString(port2use)
					+ " should be " + Integer.toString(port));
				needsUpdating = true;
			}

			if (needsUpdating)
			{
				trace("d: createClientConnection(): "
					+ "update to the client connection is needed.");


				// Build the admin message to send
				MQeClientConnectionAdminMsg updateChannelMsg =
					new MQeClientConnectionAdminMsg();

				MQeFields updateFields = new MQeFields();

				// Both fields are sent even when only one of them differs.
				updateFields.putUnicode(
					"sync-q-name",
					syncQName);

				updateFields.putInt(
					"port",
					port);

				updateChannelMsg.setName(bridgeName,
										proxyName, mqeChannelName);
				updateChannelMsg.update(updateFields);

				//now send the update message and wait for the reply
				trace("d: createClientConnection(): "
					+ "sending admin msg to update the client connection... "
					+ mqeChannelName + " " + proxyName + " "
					+ bridgeName + " " + mqeQMgrName);

				getWaitMessage(qMgr, mqeQMgrName, updateChannelMsg);

				trace("d: createClientConnection(): "
					+ "client connection udpated ok. "
					+ mqeChannelName + " " + proxyName + " "
					+ bridgeName + " " + mqeQMgrName);


				// Check if the connection is runnning currently
				int runState = ccFields.getInt("run-state");
				// run-state comes from the inquiry made before the update. A running connection is
				// stopped here and started again by the start message after this block, so the new
				// values take effect. A stopped one is simply started.
				if (runState == 1)
				{
					trace("d: createClientConnection(): "
						+ "Client connection is currently running so "
						+ "the updated parameters "
						+ " will not take effect until it is re-started. "
						+ "Re-starting it dynamically now...");

					// Create the admin message to stop the client conn
					MQeClientConnectionAdminMsg stopMsg = new MQeClientConnectionAdminMsg();

					stopMsg.setName(bridgeName, proxyName,
						mqeChannelName);

					// send another admin message and wait for the reply
					((MQeBridgeResourceAdminMsg)stopMsg).stop();

					trace("d: createClientConnection(): "
						+ "stopping client connection. "
						+ mqeChannelName + " " + proxyName + " "
						+ bridgeName + " " + mqeQMgrName);

		                        getWaitMessage(qMgr, mqeQMgrName, stopMsg);

					trace("d: createClientConnection(): "
						+ "client connection stopped ok. "
						+ mqeChannelName + " " + proxyName + " "
						+ bridgeName + " " + mqeQMgrName);
				}

			} // connection is there but needs updating
		} else {
			trace("d: createClientConnection(): "
				+ "client connection does not already exist. "
				+ mqeChannelName + " " + proxyName + " "
				+ bridgeName + " " + mqeQMgrName);

			// Need to create the client connection
			MQeClientConnectionAdminMsg createClientConnMsg =
				new MQeClientConnectionAdminMsg();

			MQeFields inputFields = new MQeFields();
			inputFields.putUnicode(
				"sync-q-name",
				syncQName);

			inputFields.putInt("port",
								port);

			createClientConnMsg.create(inputFields);
			createClientConnMsg.setName(bridgeName,
										proxyName, mqeChannelName);
			trace("d: createClientConnection(): "
				+ "creating the client connection.");

			getWaitMessage(qMgr, mqeQMgrName, createClientConnMsg);

			trace("d: createClientConnection(): "
				+ "client connection created ok. "
				+ mqeChannelName + " " + proxyName + " "
				+ bridgeName + " " + mqeQMgrName);
		}

		// Create the admin message to start up or run the client conn
		MQeClientConnectionAdminMsg startChlnMsg =
			new MQeClientConnectionAdminMsg();

		// The start is sent on every path, whether the connection was created, updated or left
		// alone.
		startChlnMsg.setName(bridgeName, proxyName, mqeChannelName);
		((MQeBridgeResourceAdminMsg)startChlnMsg).start(false);

		// send another admin message and wait for the reply
		trace("d: createClientConnection(): "
			+ "sending admin msg to start client connection. "
			+ mqeChannelName + " " + proxyName + " "
			+ bridgeName + " " + mqeQMgrName);

		getWaitMessage(qMgr, mqeQMgrName, startChlnMsg);

		trace("d: createClientConnection(): "
			+ "client connection started ok. "
			+ mqeChannelName + " " + proxyName + " "
			+ bridgeName + " " + mqeQMgrName);

		trace("d: createClientConnection() exiting.");
	} // end of createClientConnection

	//------------------------------------------------------------
	protected void createListener(MQeQueueManager qMgr,
								  String mqeQMgrName,
								  String bridgeName,
								  String proxyName,
								  String mqeChannelName,
								  String localMQeXmitQName)
		throws Exception
	{
		// The listener is named after the MQ transmission queue. It sits under bridge, proxy and
		// client connection, so those must exist first. It is started whether or not it was just
		// created.
		trace("d: createListener() entered.");
		// Query client connection for the listeners it contains
		MQeFields connFields = inquireAllClientConnection(
			qMgr, mqeQMgrName, bridgeName, proxyName, mqeChannelName);

		MQeFields[] listenersArray =
			connFields.getFieldsArray("children");

		boolean listenerAlreadyExists = false;

		for(int i = 0; i < listenersArray.length; i++)
		{
			MQeFields childFields = listenersArray[i];
			String listenerName =
				childFields.getUnicode("child");
			if (listenerName.equals(localMQeXmitQName))
			{
				listenerAlreadyExists = true;
				break;
			}
		}

		if (listenerAlreadyExists)
		{
			trace("d: createListener(): listener already exists. "
				+ localMQeXmitQName + " " + proxyName + " "
				+ mqeChannelName + " " + bridgeName + " " + mqeQMgrName);
		} else {
			trace("d: createListener(): "
				+ "listener does not already exist. "
				+ localMQeXmitQName + " " + mqeChannelName + " "
				+ proxyName + " " + bridgeName + " " + mqeQMgrName);

			// Create the listener
			MQeListenerAdminMsg createListenerMsg = new MQeListenerAdminMsg();

			MQeFields inputFields = new MQeFields();
			createListenerMsg.create(inputFields);

			createListenerMsg.setName(bridgeName, proxyName,
				mqeChannelName, localMQeXmitQName);

			trace("d: createListener(): "
				+ "sending admin msg to create the listener.");

			getWaitMessage(qMgr, mqeQMgrName, createListenerMsg);

			trace("d: createListener(): " + "created listener  "
				+ localMQeXmitQName + " " + mqeChannelName + " "
				+ proxyName + " " + bridgeName + " " + mqeQMgrName);
		}

		// Start the listener now
		trace("d: createListener(): starting the listener now");
		startListener(qMgr, mqeQMgrName, bridgeName, proxyName,
			mqeChannelName, localMQeXmitQName);

		trace("d: createListener() exiting.");
	} // end of createListener

	//----------------------------------------------------------------------
	public void createMQQMgrAlias(PCFAgent remoteAgent, String xmitQueueName,
		String remoteQMgrName) throws Exception
	{
		// Creates on MQ a remote queue definition named after remoteQMgrName that routes through
		// xmitQueueName. A failure is traced and rethrown.
		try
		{
			MQRemoteQueueCreator.createMQQueue(
				remoteAgent,
				remoteQMgrName, // queue name is same as qmgr name
				"", // no suffix
				xmitQueueName, // xmitQueue to put msgs on is xmitQName
				true, // put enabled
				true, // replace
				"", // no description
				remoteQMgrName); // qmgr to create the alias on

			trace("d: Created queue manager alias on MQSeries for the "
				+ remoteQMgrName + " queue manager");
		}
		catch (Exception e)
		{
			trace("d: Failed to create queue manager alias on MQSeries for the "
				+ remoteQMgrName + " queue manager");
			throw e;
		}
	} // end of createMQQMgrAlias

	//------------------------------------------------------------
	protected void createMQQMgrProxy(MQeQueueManager qMgr,
							String afterburnerHost,
							String localQMgrName,
							String bridgeName,
							String MQQMgrName)
		throws Exception
	{
		// Makes sure the proxy named after the MQ queue manager exists on the bridge with
		// afterburnerHost as its host name, then starts it. An existing proxy is updated only when
		// its host differs.
		trace("d: createMQQMgrProxy() entered.");

		// query bridge for all its children (the proxy queue mgr names)
		MQeFields bridgeFields = inquireAllBridge(qMgr, localQMgrName, bridgeName);

		MQeFields[] proxyArray =
			bridgeFields.getFieldsArray("children");

		boolean proxyAlreadyExists = false;

		for(int proxyPos = 0; proxyPos < proxyArray.length; proxyPos++)
		{
			MQeFields proxyFields = proxyArray[proxyPos];
			String proxyName = proxyFields.getUnicode("child");
			if (proxyName.equals(MQQMgrName))
			{
				proxyAlreadyExists = true;
				break;
			}
		}

		if (proxyAlreadyExists)
		{
			trace("d: createMQQMgrProxy(): proxy " + MQQMgrName
				+ " on bridge " + bridgeName
				+ " on qmgr " + localQMgrName + " exists.");

			MQeFields thisMQQMgrFields = inquireAllMQQMgrProxy(qMgr, localQMgrName,
				bridgeName, MQQMgrName);

			// check the host name
			String host2Use = thisMQQMgrFields.getUnicode(
				"host-name");

			if (host2Use.equals(afterburnerHost))
			{
				// updating not needed as the host is the same
				trace("d: createMQQMgrProxy(): proxy already "
					+ "has the correct host setting.");
			}
			else
			{
				trace("d: createMQQMgrProxy(): proxy has "
					+ "the wrong host name setting. "
					+ "Current host name=" + host2Use + " should be "
					+ afterburnerHost);

				MQeMQQMgrProxyAdminMsg updateProxyInfo =
					new MQeMQQMgrProxyAdminMsg();

				MQeFields updateFields = new MQeFields();

				updateFields.putUnicode("host-name",
					afterburnerHost);

				updateProxyInfo.setName(bridgeName, MQQMgrName);
				updateProxyInfo.update(updateFields);

				trace("d: createMQQMgrProxy(): "
					+ "sending the admin msg to update the proxy ");

				getWaitMessage(qMgr, localQMgrName,
												updateProxyInfo);

				trace("d: createMQQMgrProxy(): "
					+ "proxy " + MQQMgrName + " has had its' host entry "
					+ "updated to " + afterburnerHost + " ok");


				int runState =
					thisMQQMgrFields.getInt("run-state");

				// Same pattern as for the client connection: a running proxy is stopped so the
				// start below picks up the new host.
				if (runState == 1)
				{
					trace("d: createMQQMgrProxy(): proxy "
						+ MQQMgrName + " is running currently. "
						+ "Needs re-starting.");

					MQeMQQMgrProxyAdminMsg stopProxy =
						new MQeMQQMgrProxyAdminMsg();

					stopProxy.setName(bridgeName, MQQMgrName);

					// now stop it
					((MQeBridgeResourceAdminMsg)stopProxy).stop();
					trace("d: createMQQMgrProxy(): sending "
						+ "admin msg to stop the proxy " + MQQMgrName
						+ " on qmgr " + localQMgrName);

					getWaitMessage(qMgr,
												localQMgrName, stopProxy);

					trace("d: createMQQMgrProxy(): stopped "
						+ "proxy " + MQQMgrName + " ok.");

				} // end of if running stop it, it is started again below

			}
		}
		else
		{

			trace("d: createMQQMgrProxy(): proxy "
				+ MQQMgrName
				+ " on bridge "
				+ bridgeName
				+ " on qmgr "
				+ localQMgrName
				+ " does not exist yet.");

			// create an mqe queue manager to represent the mq one
			MQeMQQMgrProxyAdminMsg createNewProxy =
				new MQeMQQMgrProxyAdminMsg();

			// the bridge host to use is set up here
			MQeFields inputFields = new MQeFields();
			inputFields.putUnicode("host-name",
				afterburnerHost);

			createNewProxy.create(inputFields);

			createNewProxy.setName(bridgeName, MQQMgrName);
			trace("d: createMQQMgrProxy(): sending admin msg "
				+ "to create the proxy " + MQQMgrName
				+ " on qmgr " + localQMgrName);

			getWaitMessage(qMgr, localQMgrName,
											createNewProxy);

			trace("d: createMQQMgrProxy(): proxy "
				+ MQQMgrName
				+ " on bridge "
				+ bridgeName
				+ " on qmgr " + localQMgrName
				+ " created ok.");
		}

		// Create the admin message to start the proxy
		MQeMQQMgrProxyAdminMsg startProxyMsg =
			new MQeMQQMgrProxyAdminMsg();

		startProxyMsg.setName(bridgeName, MQQMgrName);
		((MQeBridgeResourceAdminMsg)startProxyMsg).start(false);
		trace("d: createMQQMgrProxy(): sending msg to start proxy "
			+ MQQMgrName);

		getWaitMessage(qMgr, localQMgrName,
										startProxyMsg);

		trace("d: createMQQMgrProxy(): proxy " + MQQMgrName
			+ " started ok.");

		trace("d: createMQQMgrProxy() exiting.");
	} // end of createMQQMgrProxy

	//----------------------------------------------------------------------
	public void createMQServerConnectionChannel(PCFAgent remoteAgent,
		String channelName)
		throws Exception
	{
		// Failures are traced and rethrown. replace is true, so an existing channel of this
		// name is redefined.
		try
		{
			MQServerConnectionChannelCreator.createMQChannel(remoteAgent,
				channelName, // channel name
				"", // no description
				true); // replace

			trace("d: Created server connection channel "
				+ channelName + " on MQSeries");
		}
		catch (Exception e)
		{
			trace("d: Failed to create server connection channel "
				+ channelName + " on MQSeries");
			throw e;
		}
	} // end of createMQServerConnectionChannel

	//----------------------------------------------------------------------
	public void createMQSyncQ(PCFAgent remoteAgent, String syncQName)
		throws Exception
	{
		// Failures are traced and rethrown. replace is true, so a rerun redefines an existing queue
		// of this name.
		try
		{
			MQLocalQueueCreator.createMQQueue(remoteAgent,
				syncQName, // q name
				"", // no description
				false, // get enabled
				true, // put enabled
				true); // replace

			trace("d: Created sync queue " + syncQName + " on MQSeries");
		}
		catch (Exception e)
		{
			trace("d: Failed to create sync queue " + syncQName + " on MQSeries");
			throw e;
		}
	} // end of createMQSyncQ

	//----------------------------------------------------------------------
	public void createMQXmitQ(PCFAgent remoteAgent, String transmissionQName)
		throws Exception
	{
		// Failures are traced and rethrown. replace is true, so a rerun redefines an existing queue
		// of this name.
		try
		{
			MQLocalQueueCreator.createMQQueue(remoteAgent,
				transmissionQName, // transmission queue name
				"", // no description
				true, // get enabled
				true, // put enabled
				true); // replace

			trace("d: Created MQSeries transmission queue " + transmissionQName);
		}
		catch (Exception e)
		{
			trace("d: Failed to create MQSeries transmission queue "
				+ transmissionQName);
			throw e;
		}
	} // end of createMQXmitQ

	//------------------------------------------------------------
	protected void createMQeBridgeQueue(MQeQueueManager qMgr,
								String localQMgrName,
								String bridgeName,
								String proxyName,
								String bridgeChannelName,
								String bridgeMQeQueueName,
								String queueName,
								String transformerName)
		throws Exception
	{
		// Defines an MQe bridge queue that forwards to queueName on the MQ queue manager reached
		// through proxyName and bridgeChannelName, using transformerName. An already existing
		// queue (105) is not an error, so reruns continue.
		trace("d: createMQeBridgeQueue() entered. " + bridgeMQeQueueName
				+ " " + queueName + " " + proxyName);

		MQeAdminMsg createQueue =
			new MQeMQBridgeQueueAdminMsg(bridgeName,
										proxyName,
										bridgeChannelName,
										3);

		MQeFields inputFields = new MQeFields();
		inputFields.putAscii("q-mq-remote-q",
			queueName);
		inputFields.putAscii("qqmn", proxyName);
		inputFields.putByte("qm",
			(byte) 2);

		inputFields.putAscii(
			"q-mq-transformer",
			transformerName);


		inputFields.putAscii("qfd", "location:");

		createQueue.create(inputFields);
		createQueue.setName(bridgeMQeQueueName);

		try
		{
			getWaitMessage(qMgr, localQMgrName, createQueue);
		}
		catch (MQeException e)
		{
			// 105: the queue already exists
			if (e.code() == 105)
			{
				trace("d: The queue " + queueName + " already existed");
			}
			else
			{
				throw e;
			}
		}

		trace("d: created MQ bridge queue ok. "
			+ bridgeMQeQueueName + " "
			+ queueName
			+ " " + proxyName);

	} // end of createMQeBridgeQueue

	//------------------------------------------------------------
	protected void createMQeToMQConnection(MQeQueueManager qMgr,
								String localQMgrName,
								String MQQMgrName)
		throws Exception
	{
		// Creates the MQe connection named after the MQ queue manager. Code 103 is accepted so
		// reruns succeed; any other failure is rethrown.
		trace("d: createMQeToMQConnection() entered. " + MQQMgrName);

		MQeAdminMsg createNewConnection = new MQeConnectionAdminMsg();

		MQeFields inputFields = new MQeFields();
		inputFields.putAscii("ccc", null);
		createNewConnection.create(inputFields);

		createNewConnection.setName(MQQMgrName);

		try
		{
			getWaitMessage(qMgr, localQMgrName, createNewConnection);
		}
		catch (MQeException e)
			{
			// 103: the connection already exists
			if (e.code() == 103)
				trace("d: createMQeToMQConnection(): "
					+ "The Connection already exists");
			else
			{
				trace("d: createMQeToMQConnection(): "
					+ "Problem creating the connection " + e.code());
				throw e;
			}
		}
		trace("d: createMQeToMQConnection() exiting." + MQQMgrName);
	} // end of createMQeToMQConnection

	//----------------------------------------------------------------------
	protected String doMQTaskWork(	Hashtable parameters,
									PCFAgent remoteAgent,
									MQQueueManagerDetails qMgrDetails)
		throws Exception
	{
		// All parameters are read before any queue or bridge object is created, so a missing
		// -xmitq, -mqechannel or -syncq fails early. handleLanguages runs first so that resource
		// is set.
		System.out.println("ConnectMQeToMQ: doMQTaskWork");
		handleLanguages(parameters);

		String localQMgrName = handleMQeQMgrNameParam(parameters);
		System.out.println("MQe queue manager name is " + localQMgrName);

		String xmitQName = handleXmitQParam(parameters);
		System.out.println("MQ transmission queue name is " + xmitQName);

		String mqeChannelName = handleMQeChannelParam(parameters);
		System.out.println("MQ server connection channel name is " +
			mqeChannelName);

		String bridgeName = handleBridgeParam(parameters, localQMgrName);
		System.out.println("MQe bridge name is " + bridgeName);

		String syncQName = handleSyncQ(parameters);
		System.out.println("Sync q name is " + syncQName);

		String mqeQMgrHost = handleMQeQMgrHost(parameters);
		System.out.println("MQe queue manager host name is " +
			mqeQMgrHost);

		String mqeQMgrPort = handleMQeQMgrPort(parameters);
		System.out.println("MQe queue manager port is "
			+ mqeQMgrPort);

		// Find out where the GetStarted directory is
		String getstartedDir = PostcardAssistant.resolveDir();
		System.out.println("Getstarted directory is " + getstartedDir);

		boolean createPostcardQ = handlePostcardQParam(parameters);
		if (createPostcardQ)
			System.out.println("Yes we want postcard q created.");
		else
			System.out.println("No we do not want postcard q created.");

		AdministerQM adminQM = null;

		// If the host is localhost/127.0.0.1 and the port is
		// unknown we can find the port value from the ini file
		if (mqeQMgrPort.equals(MQE_QMGR_PORT_UNKNOWN)
			&& (mqeQMgrHost.equals("localhost")
				|| mqeQMgrHost.equals(MQE_QMGR_HOST_DEFAULT)))
		{
			mqeQMgrPort = PostcardTasks.getQMPort(localQMgrName);
			if (mqeQMgrPort == null)
			{
				throw new Exception("Port not specified, and cannot be looked up "
					+ "from the queue manager ini file on this machine !");
			}
			trace("d: Port is " + mqeQMgrPort);
		}

		try
		{
			adminQM = new AdministerQM(localQMgrName,
				mqeQMgrPort,
				mqeQMgrHost);

			try
			{
				// The steps run in this order: MQ objects (transmission queue, sync queue,
				// channel, alias), then the MQe bridge objects, then MQ aliases for other MQe
				// queue managers. The last step reads the bridge's proxies, so it needs the bridge
				// and proxy from the step before.
				adminQM.start();

				try
				{
					trace("d: Setting up MQSeries queue manager objects...");
					setupMQQMgr(qMgrDetails, xmitQName, mqeChannelName,
						syncQName, localQMgrName);
					trace("d: Set up MQSeries queue manager objects");
				}
				catch (Exception ex)
				{
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					trace("d: Failed to setup MQSeries queue manager objects"
						+ ex.toString() + " " + sw.toString());
					throw ex;
				}

				try
				{
					trace("d: Setting up MQSeries "
						+ "everyplace queue manager objects...");

					setupMQeQMgr(qMgrDetails, bridgeName,
						xmitQName, mqeChannelName, syncQName,
						createPostcardQ, localQMgrName);

					trace("d: Setup MQSeries Everyplace "
						+ "queue manager objects");
				}
				catch (Exception ex)
				{
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					trace("d: Failed to setup MQSeries Everyplace "
						+ "queue manager objects "
						+ ex.toString() + " " + sw.toString());
					throw ex;
				}

				try
				{
					trace("d: Setting up remote queue manager "
						+ "aliases in MQSeries");

					setupMQeQMgrAliasesOnMQ(qMgrDetails,
						xmitQName, localQMgrName,
						bridgeName);

					trace("d: Set up of remote queue manager "
						+ "aliases OK.");
				}
				catch (Exception ex)
				{
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					trace("d: Set up of remote queue manager "
						+ "aliases failed! "
						+ ex.toString() + " " + sw.toString());
					throw ex;
				}
			}
			catch (Exception ex1)
			{
				if (adminQM != null)
				{
					trace("d: Shutting down (and removing if necessary) "
						+ "the adminQM... " + ex1.toString());
					adminQM.shutdown();
				}
				throw ex1;
			}
			finally
			{
				if (adminQM != null)
					adminQM.shutdown();
			}
		}
		catch (Exception ex2)
		{
			trace("d: Failure with the adminQM... " + ex2.toString());
			throw ex2;
		}

		String results = getGoodValue();
		trace("d: doMQTaskWork() existing. " + results);
		return results;

	} // end of doMQTaskWork

	//----------------------------------------------------------------------
	public Vector getMQeQMgrList(String localQMgrName, String bridgeName)
		throws Exception
	{
		// Find this MQ qmgr's backenders
		Vector backenders = listAllQMgrsKnownFrom(localQMgrName);

		// Find the MQ qmgrs that are already 'known-of' by the bridge
		Vector proxyQMgrs = listAllMQQMgrsKnownFrom(localQMgrName, bridgeName);

		// For each backender (this MQ qmgr's mqe backender) check if it is
		// on the list of known mqe proxy qmgrs of this bridge.
		// If so remove it from the MQe qmgr list (the rest will need
		// an MQ alias in MQSeries later)
		// Walk a copy so that removing from the list does not skip entries
		Enumeration backendersEnum = ((Vector) backenders.clone()).elements();
		// Removing by value takes the first match only, but the copy yields each duplicate once,
		// so every occurrence of a proxy name is removed. Example: known [A, QM1, B, QM1] with
		// proxies [QM1] gives [A, B].
		while (backendersEnum.hasMoreElements())
		{
			String backender = (String)backendersEnum.nextElement();
			if (proxyQMgrs.contains(backender))
			{
				backenders.remove(backender);
			}
		}

		return backenders;
	} // end of getMQeQMgrList

	//----------------------------------------------------------------------
	public String getTaskName()
	{
		return "ConnectMQeToMQ";
	}

	//------------------------------------------------------------
	protected MQeFields getWaitMessage(MQeQueueManager qm1,
										String localQMgrName,
										MQeAdminMsg reqMsg)
		throws Exception
	{
		// Sends one admin request to targetAdminQName on localQMgrName, then polls replyToQName
		// for the reply that matches it and returns that reply's output fields. A reply with a
		// non-zero return code becomes an MQeException, so every create, update, start and inquire
		// in this class fails through here.
		trace("d: getWaitMessage() entered. "
			+ "sending to " + localQMgrName);

		// prepare the admin msg for sending: reply details and a
		// unique id to match the reply against
		reqMsg.setTargetQMgr(localQMgrName);
		reqMsg.putInt("\u00b7", 1);

		reqMsg.putAscii("\u00b5", replyToQName);
		reqMsg.putAscii("\u00b6", localQMgrName);

		// Each call gets a fresh unique value as hex text bytes. The same bytes are the get filter
		// below, so only the reply to this request is taken and replies to other requests stay on
		// the reply queue.
		byte[] htBytes = Long.toHexString(MQe.uniqueValue()).getBytes();
		reqMsg.putArrayOfByte("\u00b0", htBytes);

		// then send the message
		qm1.putMessage(localQMgrName, targetAdminQName, reqMsg,
			null, 0);

		// -------------- now wait for reply -------------------

		MQeFields getHeaderInput = new MQeFields();
		getHeaderInput.putArrayOfByte("\u00b0",
			reqMsg.getArrayOfByte("\u00b0"));

		int timeLeft = waitForTimeoutMilliSecs;

		boolean responseArrived = false;
		MQeAdminMsg replyAdminMsg = null;


trace("d: getWaitMessage(): sleeping for initial sleep period... to give admin thread time to do its' work.");
		Thread.sleep(POLL_PERIOD);
trace("d: getWaitMessage(): woken up from initial sleep.");


		while (! responseArrived)
		{
			trace("d: getWaitMessage(): looking for the "
				+ "response message. "
				+ "timeLeft=" + Integer.toString(timeLeft)
				+ " ms left to wait.");
			try
			{
				replyAdminMsg =
					(MQeAdminMsg) qm1.getMessage(localQMgrName,
						replyToQName, getHeaderInput,
						null, 0);

				if (replyAdminMsg != null)
				{
					trace("d: getWaitMessage(): response to our "
						+ "admin message arrived ok.");

					responseArrived = true;
				}
			} // end of getting the reply admin msg try block
			catch (MQeException e)
			{
				// 121: no message available yet
				if (e.code() == 121)
				{
					trace("d: getWaitMessage(): admin messsage reply not arrived yet. Sleep ?");

					// check when we should stop waiting
					timeLeft = timeLeft - POLL_PERIOD;
					// Each "no message yet" result costs one POLL_PERIOD. With 10000 ms and 100 ms
					// polls, the 100th empty get brings timeLeft to 0 and throws. That is after
					// about 100 sleeps (the initial one plus 99), roughly ten seconds.
					if (timeLeft <= 0)
					{
						trace("d: getWaitMessage(): Ran out of time. "
							+ "Giving up waiting for admin "
							+ "reply msg.");
						trace("d: getWaitMessage(): "
							+ "Waited, but got no response from "
							+ "MQe queue manager!");

						throw new MQeException(
							"No response to the request message was received "
							+ "after a long wait.");
					}

					//Just wait for a bit then try again later
					trace("d: getWaitMessage(): sleeping for "
						+ Integer.toString(POLL_PERIOD) + "ms");

					Thread.sleep(POLL_PERIOD);

					trace("d: getWaitMessage(): woken up from sleep.");
				}
				else
				{
					trace("d: getWaitMessage(): get failure ! failure="
						+ e.toString() + " code=" + e.code());

					throw e;
				}
			} // end of handling get message from reply queue to admin thread
			catch (Exception aEx)
			{
				// If any other exception was caught better let it
				// propogate
				trace("d: getWaitMessage(): get failure. "
						+ "Got an exception ! " + aEx.toString());
				throw aEx;
			} // end of if any other exception was caught we propogate it
		} // end of while (! responseArrived)

		// At this point we have the response to re-create the msg with
		// and all its inner objects

		int rc = replyAdminMsg.getRC();
		// A reason without a "Code=" prefix or without a semicolon surfaces as code 0 carrying the
		// reply's reason text.
		if (rc != MQeAdminMsg.RC_Success)
		{

			// Extract failure reason from message
			String errCodeStr =
				replyAdminMsg.getReason();

			trace("d: getWaitMessage(): admin reply message "
				+ "indicates a failure in the admin operation ! "
				+ errCodeStr);

			// The reason is expected as "Code=<number>;..." so the original code can be rethrown.
			// For "Code=105;..." the text between index 5 and the semicolon is "105".
			// createMQeBridgeQueue and createMQeToMQConnection test e.code() and rely on this.
			if (errCodeStr.startsWith("Code="))
			{
				// Extract original exception code from
				// MQe format error string
				int semicolon = errCodeStr.indexOf(";");
				if (semicolon >= 0)
				{
					String failureCode =
						errCodeStr.substring(5, semicolon);
					// If the text between "Code=" and ";" is not numeric, parseInt throws
					// NumberFormatException instead of an MQeException.
					int intCode =
						Integer.parseInt(failureCode);

					throw new MQeException(intCode);
				}
				// else we fall through to the generic mqe exception
			}

			// Just throw a basic generic MQe exception with a reason
			throw new MQeException(0, replyAdminMsg.getReason());
		}

		// For inquiries these output fields hold the object's attributes, including the "children"
		// array that the create methods scan.
		MQeFields bridgeFields = replyAdminMsg.getOutputFields();

		return bridgeFields; // return the reply payload
	} // end of getWaitMessage

	//----------------------------------------------------------------------
	public String handleBridgeParam(Hashtable parameters, String localQMgrName)
		throws Exception
	{
		// A bare flag arrives as the string "true", so a bridge literally named "true" cannot be
		// given. Without the flag, the name is the MQe queue manager name plus ".MQBridgeV100";
		// "QM1" gives "QM1.MQBridgeV100".
		String bridgeName = (String) parameters.get(PREFIX_BRIDGE);

		if (bridgeName == null)
		{
			bridgeName = localQMgrName + ".MQBridgeV100";
		}
		else
		{
			if (bridgeName.equals("true"))
			{
				throw new Exception(
					"-bridge must be followed by the bridge name");
			}
		}
		return bridgeName;
	}

	// ----------------------------------------------------------------------
	public void handleLanguages(Hashtable parameters) throws Exception
	{
		// The default bundle is used when -nlsbundle is absent. getBundle throws
		// MissingResourceException if the named bundle cannot be found.
		String nlsBundle = (String) parameters.get(PREFIX_NLS_BUNDLE);

		if (nlsBundle == null)
		{
			nlsBundle = DEFAULT_NLS_BUNDLE;
		}
		else
		{
			if (nlsBundle.equals("true"))
			{
				throw new Exception(
					"Flag " + PREFIX_NLS_BUNDLE
					+ " needs a parameter !");
			}
		}

		resource = ResourceBundle.getBundle(nlsBundle);
	} // end of handleLanguages

	// ----------------------------------------------------------------------
	public String handleMQeChannelParam(Hashtable parameters) throws Exception
	{
		// Mandatory: absent and bare-flag both fail with the same message.
		String mqechannel = (String) parameters.get(PREFIX_MQECHANNEL);

		if (mqechannel == null)
		{
			// User hasn't set the channel
			throw new Exception(PREFIX_MQECHANNEL + "must be set");
		}
		else
		{
			if (mqechannel.equals("true"))
			{
				// A flag has been set, and not the values
				throw new Exception(PREFIX_MQECHANNEL + "must be set");
			}
		}

		return mqechannel;
	} // end of handleMQeChannelParam

	// ----------------------------------------------------------------------
	public String handleMQeQMgrHost(Hashtable parameters) throws Exception
	{
		String mqeQMgrHost = (String) parameters.get(PREFIX_MQE_QMGR_HOST);

		if (mqeQMgrHost == null)
		{
			// User hasn't set the host
			mqeQMgrHost = MQE_QMGR_HOST_DEFAULT;
		}
		else
		{
			if (mqeQMgrHost.equals("true"))
			{
				// A flag has been set, and not the values
				throw new Exception(PREFIX_MQE_QMGR_HOST +
					" must be followed by a host name or dotted ip address");
			}
		}

		return mqeQMgrHost;
	} // end of handleMQeQMgrHost

	// ----------------------------------------------------------------------
	public String handleMQeQMgrNameParam(Hashtable parameters) throws Exception
	{
		// Absent or "default" means the queue manager reference obtained with a null name. Any
		// other value is used as given.
		String qmgr = (String) parameters.get(PREFIX_MQE_Q_MGR);

		if (qmgr == null || qmgr.equals("default"))
			qmgr = MQeQueueManager.getReference(null).getName();

		return qmgr;
	}

	// ----------------------------------------------------------------------
	public String handleMQeQMgrPort(Hashtable parameters) throws Exception
	{
		// "unknown" marks a missing port; doMQTaskWork may replace it with a value from the local
		// ini file.
		String mqeQMgrPort = (String) parameters.get(PREFIX_MQE_QMGR_PORT);

		if (mqeQMgrPort == null)
		{
			mqeQMgrPort = MQE_QMGR_PORT_UNKNOWN;
		}
		else
		{
			if (mqeQMgrPort.equals("true"))
			{
				// A flag has been set, and not the values
				throw new Exception(
					PREFIX_MQE_QMGR_PORT
					+ " must be followed by a port number");
			}
		}

		return mqeQMgrPort;
	} // end of handleMQeQMgrPort

	// ----------------------------------------------------------------------
	public boolean handlePostcardQParam(Hashtable parameters) throws Exception
	{
		// Any value, including the bare-flag "true", turns the postcard queue on. Only absence
		// turns it off.
		boolean doPostcardQ = true;
		String createPostcardQ = (String) parameters.get(PREFIX_POSTCARDQ);

		// the postcard queue is only wanted if the flag was given
		if (createPostcardQ == null)
			doPostcardQ = false;

		return doPostcardQ;
	}

	// ----------------------------------------------------------------------
	public String handleSyncQ(Hashtable parameters) throws Exception
	{
		trace("d: handleSyncQ() entered.");

		// Mandatory with no default here; absent or a bare flag fails.
		String syncQName = (String) parameters.get(PREFIX_SYNC_Q);
		if (syncQName == null)
		{
			// mandatory parameter
			throw new Exception("Flag " + PREFIX_SYNC_Q + " and it\'s "
				+ "parameter needs specifying!");
		}
		else
		{
			if (syncQName.equals("true"))
			{
				throw new Exception("Flag " + PREFIX_SYNC_Q
					+ " needs a parameter !");
			}
		}

		trace("d: handleSyncQ() exiting.");

		return syncQName;
	}

	// ----------------------------------------------------------------------
	public String handleXmitQParam(Hashtable parameters) throws Exception
	{
		// Mandatory, with the same checks as -mqechannel.
		String xmitq = (String) parameters.get(PREFIX_XMITQ);

		if (xmitq == null)
		{
			// User hasn't set the queue
			throw new Exception(PREFIX_XMITQ + " must be set");
		}
		else
		{

			if (xmitq.equals("true"))
			{
				// If user has just set flag for MQ queue
				throw new Exception(PREFIX_XMITQ + " must be set");
			}
		}

		return xmitq;
	} // end of handleXmitQParam

	//----------------------------------------------------------------------
	// returns MQeFields from bridge
	protected MQeFields inquireAllBridge(MQeQueueManager qMgr,
								String localQMgrName, String bridgeName)
		throws Exception
	{
		trace("d: inquireAllBridge() entered");

		MQeMQBridgeAdminMsg bridgeForThisConnection =
			new MQeMQBridgeAdminMsg();

		MQeFields inputFields = new MQeFields();
		bridgeForThisConnection.inquireAll(inputFields);
		bridgeForThisConnection.setName(bridgeName);

		MQeFields responseFields = getWaitMessage(
			qMgr, localQMgrName, bridgeForThisConnection);

		trace("d: inquireAllBridge() exiting");
		return responseFields;
	} // end of inquireAllBridge

	//------------------------------------------------------------
	protected MQeFields inquireAllBridges(MQeQueueManager qMgr, String localQMgrName)
		throws Exception
	{
		trace("d: inquireAllBridges() entered.");
		MQeMQBridgesAdminMsg bridgesAdminMsg = new MQeMQBridgesAdminMsg();

		// query the bridges object
		MQeFields getAllBridges = new MQeFields();
		bridgesAdminMsg.inquireAll(getAllBridges);

		trace("d: Inquiring about the bridges object on qmgr "
			+ localQMgrName);

		MQeFields reply =
			getWaitMessage(qMgr, localQMgrName, bridgesAdminMsg);

		trace("d: Inquiry worked ok.");

		trace("d: inquireAllBridges() exiting.");
		return reply;
	} // end of inquireAllBridges

	//------------------------------------------------------------
	// returns MQeFields from client connection
	//------------------------------------------------------------
	protected MQeFields inquireAllClientConnection(MQeQueueManager qMgr,
									String localQMgrName,
									String bridgeName,
									String proxyName,
									String mqeChannelName)
		throws Exception
	{
		trace("d: inquireAllClientConnection() entered.");

		MQeClientConnectionAdminMsg ccAdminMsg =
			new MQeClientConnectionAdminMsg();

		// query all attributes of the client connection
		MQeFields inputFields = new MQeFields();
		ccAdminMsg.inquireAll(inputFields);
		ccAdminMsg.setName(bridgeName, proxyName,
								mqeChannelName);

		trace("d: inquireAllClientConnection(): "
			+ "Finding all the attributes of client connection "
			+ localQMgrName + " " + bridgeName + " "
			+ proxyName + " " + mqeChannelName);

		MQeFields replyFields =
			getWaitMessage(qMgr, localQMgrName, ccAdminMsg);

		trace("d: inquireAllClientConnection() exiting.");
		return replyFields;

	} // end of inquireAllClientConnection

	//------------------------------------------------------------
	// returns MQeFields
	protected MQeFields inquireAllMQQMgrProxy(MQeQueueManager qMgr,
									String localQMgrName,
									String bridgeName,
									String proxyName)
		throws Exception
	{
		trace("d: inquireAllMQQMgrProxy() entered");

		MQeMQQMgrProxyAdminMsg thisMQQMgr = new MQeMQQMgrProxyAdminMsg();

		// query all attributes of the queue manager
		MQeFields inputFields = new MQeFields();
		thisMQQMgr.inquireAll(inputFields);
		thisMQQMgr.setName(bridgeName, proxyName);

		MQeFields proxyFields = getWaitMessage(
			qMgr, localQMgrName, thisMQQMgr);

		trace("d: inquireAllMQQMgrProxy() exiting");
		return proxyFields;

	} // end of inquireAllMQQMgrProxy

	//------------------------------------------------------------
	// This method inquires about one of the queues that
	// exists in the given queue manager
	public MQeFields inquireAllQueue(String localQMgrName,
								String queueName,
								String qmgrName)
		throws Exception
	{

		// Sends through the queue manager reference obtained with a null name, to localQMgrName.
		// The queue itself is named by qmgrName, which can be another queue manager.
		MQeQueueManager qMgr = MQeQueueManager.getReference(null);

		MQeQueueAdminMsg Queue = new MQeStoreAndForwardQueueAdminMsg();
		MQeFields inputFields = new MQeFields();
		Queue.inquireAll(inputFields);
		System.out.println("admin msg setName( qmgr=" +
			qmgrName + " ,q=" + queueName + " )");

		Queue.setName(qmgrName, queueName);

		MQeFields queueFields = null;

		try
		{
			queueFields =
				getWaitMessage(qMgr, localQMgrName, Queue);
		}
		catch (MQeException e)
		{
			trace("d: Failed to query the queue manager for information! "
				+ e.toString());
			throw e;
		}

		return queueFields;
	} // end of inquireAllQueue

	//------------------------------------------------------------
	// This method gets from the given queue manager, information
	// about its' attributes and the attributes of all the
	// queues that are in that Queue manager
	public MQeFields inquireAllQueueManager(String qMgrName)
		throws Exception
	{

		// listAllQMgrsKnownFrom reads "conns" and "queues" from this reply.
		MQeQueueManager qMgr = MQeQueueManager.getReference(null);

		MQeAdminMsg qmgrAdminMsg = new MQeQueueManagerAdminMsg();

		MQeFields inputFields = new MQeFields();
		qmgrAdminMsg.inquireAll(inputFields);
		qmgrAdminMsg.setName(qMgrName);

		MQeFields replyFields = null;

		try
		{
			replyFields =
				getWaitMessage(qMgr, qMgrName, qmgrAdminMsg);
		}
		catch (MQeException e)
		{
			trace("d: Failed to query the queue manager for information! "
				+ e.toString());
			throw e;
		}

		return replyFields;
	} // end of inquireAllQueueManager


	//----------------------------------------------------------------------
	public Vector listAllMQQMgrsKnownFrom(String localQMgrName, String bridgeName)
		throws Exception
	{
		// Returns the names of the bridge's children, its MQ queue manager proxies, in reply
		// order.
		MQeQueueManager qMgr = MQeQueueManager.getReference(null);

		// Query the bridge for its children (the proxy queue mgr names)
		MQeFields bridgeDetails =
			inquireAllBridge(qMgr, localQMgrName, bridgeName);

		Vector qMgrList = new Vector();

		MQeFields[] childrenFields =
			bridgeDetails.getFieldsArray("children");

		for(int i = 0; i < childrenFields.length; i++)
		{
			String childName =
				childrenFields[i].getUnicode("child");

			qMgrList.addElement(childName);
		}

		return qMgrList;
	} // end of listAllMQQMgrsKnownFrom

	//----------------------------------------------------------------------
	public Vector listAllQMgrsKnownFrom(String localQMgrName)
			throws Exception
	{
		// Collects the connection names plus every queue manager listed by each store-and-forward
		// queue. Names are not de-duplicated, so one name can appear several times.
		Vector qMgrList = new Vector();

		// This one on it's own provides:
		//    - the backender q mgr names,
		//    - queues they know about
		MQeFields qmgrInfoFields = inquireAllQueueManager(localQMgrName);

		// add the MQe backenders into the list
		String[] backendersList =
			qmgrInfoFields.getAsciiArray("conns");

		for(int i = 0; i < backendersList.length; i++)
		{
			String name = backendersList[i];
			System.out.println("i: Connection " + name
				+ " added to the list of known MQe qmgrs");

			qMgrList.addElement(name);
		}

		MQeFields[] propertiesList =
			qmgrInfoFields.getFieldsArray("queues");

		for(int i = 0; i < propertiesList.length; i++)
		{
			MQeFields queueInfo = propertiesList[i];
			String qType = queueInfo.getAscii("qtype");
			String qName = queueInfo.getAscii("qname");
			String qqmgrName = queueInfo.getAscii("qqmgrname");
			String abbreviatedQType = MQe.abbreviate(qType, 0);
			System.out.println("i: Looking at queue " + qName
				+ " (qmgr:" + qqmgrName + ") which is type "
				+ abbreviatedQType);

			// Only store-and-forward queues are queried, and each one costs another admin round
			// trip.
			if (abbreviatedQType.equals(
					"com.ibm.mqe.MQeStoreAndForwardQueue"))
			{
				System.out.println("Queue "
					+ qName + " (qmgr:" + qqmgrName
					+ ") is being queried...");

				// For each defined S & F queue, get a list of the q mgrs they
				// know of (places they can send messages to)
				MQeFields queueFields = inquireAllQueue(localQMgrName, qName, qqmgrName);
				String[] qqmnl = queueFields.getAsciiArray("qqmnl");
				for(int j = 0; j < qqmnl.length; j++)
				{
					String qqmnName = qqmnl[j];
					System.out.println(" Found queue manager "
						+ qqmnName + " from S&F queue");

					qMgrList.addElement(qqmnName);
				}
			}
		}
		return qMgrList;
	} // end of listAllQMgrsKnownFrom

	//----------------------------------------------------------------------
	public static void main(String args[])
	{
		System.out.println("Inside main() of ConnectMQeToMQ");

		ConnectMQeToMQ thisClass = new ConnectMQeToMQ();
		String commandLine = "";

		// Arguments are joined with single spaces and a leading space: {"-xmitq", "XQ"} becomes "
		// -xmitq XQ". An argument containing spaces loses its boundaries.
		for (int i = 0; i < args.length; i++)
		{
			commandLine = commandLine + " " + args[i];
		}

		String results = thisClass.doWork(commandLine);

		System.out.println(results);
	}

	//----------------------------------------------------------------------
	public void setupMQQMgr(MQQueueManagerDetails qMgrDetails,
							String xmitQName,
							String svrConnChlName,
							String syncQName,
							String localQMgrName)
		throws Exception
	{
		PCFAgent remoteAgent;

		try
		{
			// A connection failure is reported and rethrown, so no MQ object is attempted without
			// an agent.
			remoteAgent = qMgrDetails.getPCFAgent();
		}
		catch (Exception e)
		{
			outputError("Failure: Could not connect to "
				+ "that MQ queue manager " + qMgrDetails);

			outputError(e.toString());
			throw e;
		}

		// The transmission queue is created before the alias that names it. The first creator
		// that fails ends the setup with its exception.
		try
		{
			createMQXmitQ(remoteAgent, xmitQName);

			createMQSyncQ(remoteAgent, syncQName);

			createMQServerConnectionChannel(remoteAgent,
				svrConnChlName);

			// Create the MQ queue manager alias for the local MQe queue manager
			createMQQMgrAlias(remoteAgent, xmitQName, localQMgrName);
		}
		finally
		{
			remoteAgent.disconnect();
		}
	} // end of setupMQQMgr

	//----------------------------------------------------------------------
	public void setupMQeQMgr(MQQueueManagerDetails qMgrDetails,
							String bridgeName,
							String xmitQName,
							String mqeChannelName,
							String syncQName,
							boolean createPostcardQ,
							String localQMgrName)
		throws Exception
	{
		trace("d: setupMQeQMgr() entered.");

		// The MQ queue manager name is used as the proxy name for the proxy, client connection,
		// listener, connection and bridge queue below.
		String MQQMgrNameDefinedOnCmdLine = qMgrDetails.getName();

		// Order matters here. Bridge, proxy, client connection and listener are each addressed by
		// the names of the objects above them, and each create step first inquires its parent, so
		// the parent must already exist.
		MQeQueueManager qMgr = MQeQueueManager.getReference(null);

		// Create (or start) the bridge
		createBridge(qMgr, localQMgrName, bridgeName);

		// Create one proxy per remote MQ queue manager
		createMQQMgrProxy(qMgr, qMgrDetails.getHost(),
			localQMgrName, bridgeName, MQQMgrNameDefinedOnCmdLine);

		// Create the client connection that creates the connection
		createClientConnection(qMgr, qMgrDetails.getPort(),
			localQMgrName, bridgeName,
			MQQMgrNameDefinedOnCmdLine, mqeChannelName, syncQName);

		// Create one listener to read from the mq xmit queue
		createListener(qMgr, localQMgrName, bridgeName,
			MQQMgrNameDefinedOnCmdLine,
			mqeChannelName, xmitQName);

		// Only when the postcard queue was asked for
		if (createPostcardQ)
		{
			// The connection is created before the alias step, which adds the alias to this
			// connection.
			createMQeToMQConnection(qMgr, localQMgrName,
				MQQMgrNameDefinedOnCmdLine);

			createMQeBridgeQueue(qMgr,
				localQMgrName,
				bridgeName,
				MQQMgrNameDefinedOnCmdLine,
				mqeChannelName,
				POSTCARD_Q_NAME, // mqe queue
				POSTCARD_Q_NAME, // mq queue name
				POSTCARD_TRANSFORMER);

			// If the mq qmgr name is prefixed with QM_ then add the
			// name without the prefix as an alias on the connection,
			// so the MQ qmgr is also accessible under that name

			if (MQQMgrNameDefinedOnCmdLine.startsWith("QM_"))
			{
				// "QM_" is 3 characters, so "QM_ABC" yields the alias "ABC".
				String mqePlusQMgrName = MQQMgrNameDefinedOnCmdLine.substring(3);
				try
				{
					addAliasToMQeConnection(qMgr, localQMgrName,
						MQQMgrNameDefinedOnCmdLine, mqePlusQMgrName);

					trace("d: addAliasToMQeConnection worked.");
				}
				catch (Exception excp)
			{
					trace("d: addAliasToMQeConnection failed with an exception. " +
						excp.toString() + " Ignoring it.");
				}
			}
		}

		trace("d: setupMQeQMgr() exiting.");

	} // end of setupMQeQMgr

	//----------------------------------------------------------------------
	public void setupMQeQMgrAliasesOnMQ(	MQQueueManagerDetails qMgrDetails,
											String xmitQName,
											String localQMgrName,
											String bridgeName)
		throws Exception
	{
		PCFAgent remoteAgent;

		try
		{
			// The agent is obtained again here, independently of setupMQQMgr.
			remoteAgent = qMgrDetails.getPCFAgent();
		}
		catch (Exception e)
		{
			outputError("Failure: Could not connect to "
				+ "that MQ queue manager " + qMgrDetails);

			outputError(e.toString());
			throw e;
		}

		try
		{
			// get list of MQe qmgrs to alias in MQ
			Vector qMgrList = getMQeQMgrList(localQMgrName, bridgeName);

			// Duplicate names in the list lead to repeated alias creation; with replace set, the
			// same definition is simply made again.
			Enumeration list = qMgrList.elements();

			// Create MQ queue manager aliases here for each
			// MQe q mgr in the list

			while (list.hasMoreElements())
			{
				String remoteQMgrName = (String)list.nextElement();

				createMQQMgrAlias(remoteAgent, xmitQName,
					remoteQMgrName);
			}
		}
		finally
		{
			remoteAgent.disconnect();
		}
	} // end of setupMQeQMgrAliasesOnMQ

	//------------------------------------------------------------
	protected void startListener(MQeQueueManager qMgr, String localQMgrName,
								String bridgeName, String proxyName,
								String mqeChannelName,
								String bridgeMQeQueueName)
		throws Exception
	{
		// bridgeMQeQueueName is the listener name; createListener passes the MQ transmission queue
		// name here.
		trace("d: startListener() entered. " + bridgeMQeQueueName
			+ " " + mqeChannelName + " "
			+ proxyName + " " + bridgeName + " " + localQMgrName);

		MQeListenerAdminMsg startListenerMsg = new MQeListenerAdminMsg();

		startListenerMsg.setName(bridgeName, proxyName,
			mqeChannelName, bridgeMQeQueueName);

		// send the message and wait for the reply
		((MQeBridgeResourceAdminMsg)startListenerMsg).start(false);

		trace("d: sending the start admin msg to the listener.");

		getWaitMessage(qMgr, localQMgrName, startListenerMsg);

		trace("d: listener started. "
			+ bridgeMQeQueueName
			+ " " + mqeChannelName
			+ " " + proxyName + " " + bridgeName + " " + localQMgrName);

		trace("d: startListener() exiting.");
	} // end of startListener
}
