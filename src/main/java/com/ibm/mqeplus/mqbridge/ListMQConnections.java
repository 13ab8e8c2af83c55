/*
 * Lists the MQSeries queue managers that an MQe queue manager can reach through its bridges, and
 * reports each one's name and host as a single pipe-separated string. doWorkInSubclass reads the
 * MQe queue manager name, host and port from the flag table. When the host is local and no port is
 * given, it looks the port up. It then starts an AdministerQM and calls listMQQMgrs. listMQQMgrs
 * asks for the bridge list, then the proxies of each bridge, then the host and children of each
 * proxy. Every request goes through getWaitMessage, which puts it on the target's admin queue and
 * waits on the reply queue for a reply with the same correlation ID.
 */
package com.ibm.mqeplus.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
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
 * The three flag prefixes below are the keys read from the flag table. The two queue names and the
 * timeout are used by every request that getWaitMessage sends.
 */
public class ListMQConnections extends AbstractTask {
  
  public static final String PREFIX_MQE_Q_MGR        = "-mqeqmgr";
  public static final String PREFIX_MQE_QMGR_HOST    = "-mqeqmgrhost";
  public static final String PREFIX_MQE_QMGR_PORT    = "-mqeqmgrport";
  /**
   * Port value meaning none was given. With a local host, this value or an empty port makes
   * doWorkInSubclass look the port up through PostcardTasks.getQMPort.
   */
  public static final String MQE_QMGR_PORT_UNKNOWN   = "unknown";
  public static final String MQE_QMGR_HOST_DEFAULT   = "127.0.0.1";
  
  protected ResourceBundle resource = null;      // Resource bundle for message texts
  
  String      replyToQName            = "AdminReplyQ";
  String      targetAdminQName        = "AdminQ";
  /**
   * Longest wait for each admin reply, passed to waitForMessage: 100000 ms is 100 seconds.
   */
  int         waitForTimeoutMilliSecs = 100000;
  
  MQe       myMQe            = new MQe();

  protected void addToResults(String msg) { 
	System.out.println(msg);
  }


  
  /**
   * Returns getGoodValue() once the listing succeeds. The outer catch swallows anything rethrown
   * by the inner blocks, so any failure returns getBadValue() instead.
   */
  public String doWorkInSubclass(Hashtable flags) { 
	// List all the MQSeries queue managers connected to the local MQe queue manager on a specified host
    trace("d: ListMQConnections called. Args: "+flags.toString());
    String retval = "";
    String mqeQMgrName  = "";
    String mqeQMgrHost  = "";
    String mqeQMgrPort  = "";
    String getstartDir  = "";
    
    try {
      mqeQMgrName = handleMQeQMgrNameParam(flags);
      trace("d: MQe queue manager name is "+mqeQMgrName);
      mqeQMgrHost = handleMQeQMgrHost(flags);
      trace("d: MQe queue manager host name is "+mqeQMgrHost);
      mqeQMgrPort = handleMQeQMgrPort(flags);
      trace("d: MQe queue manager port is "+mqeQMgrPort);

      // Resolve the getstarted directory.
      getstartDir = PostcardAssistant.resolveDir();
      trace("d: Getstarted directory is "+getstartDir);

      AdministerQM adminQM = null;

      if ((mqeQMgrPort.equals(MQE_QMGR_PORT_UNKNOWN)  ||
           mqeQMgrPort.equals("")  ||
           mqeQMgrPort == null) &&
          (mqeQMgrHost.equals("localhost")  ||
           mqeQMgrHost.equals("127.0.0.1"))) {
    	 // If not defined and running on the same host, look up the port of the MQe queue manager
    	 // in the local ini file.
        trace("d: QMgr port not specified, getting the qm port...");
        mqeQMgrPort = PostcardTasks.getQMPort(mqeQMgrName);
        if (mqeQMgrPort == null) {
          // The outer catch turns this into getBadValue(), so the task stops before any
          // AdministerQM is created.
          throw new Exception("Port not specified, and cannot be looked up from the queue manager ini file on this machine !"); 
          }
        trace("d: Port is "+mqeQMgrPort);        	  
      }
      
      try {
        
        trace("d: ListMQConnections: about to call AdministerQM name "+mqeQMgrName+" port "+mqeQMgrPort+" host "+mqeQMgrHost);
        adminQM = new AdministerQM(mqeQMgrName, mqeQMgrPort, mqeQMgrHost);
        trace("d: Got an adminQM.");
        
        try {
          trace("d: starting the adminqm");
          // Started before the local queue manager reference is taken below; that reference is the
          // sender of every admin request.
          adminQM.start();
          trace("d: adminqm started ok.");

          // Get a reference to the local queue manager.
          MQeQueueManager qm = MQeQueueManager.getReference(null);

          // Get a list of all the MQSeries queue managers already connected...

          trace("d: about to get a list of all the MQ qmgrs connected so far.");
          // Returns one MQConnectionDetails per queue manager proxy found, across all bridges of
          // mqeQMgrName.
          Vector vMQQMgrs = listMQQMgrs(qm, mqeQMgrName);
          trace("d: got a list of connected MQ qmgrs ok.");
       
          // Parse the return value from listMQQMgrs
          String result = "";
          boolean firstLoop = true;
          int numSoFar = 1;
          
          // Builds name|host pairs joined by "|". For example, QM1 on hostA and QM2 on hostB give
          // QM1|hostA|QM2|hostB, and firstLoop suppresses the separator before the first pair.
          // setGoodValue is called on each pass, so the stored value ends as the full string. With
          // no queue managers it is never called.
          for (Enumeration e1 = vMQQMgrs.elements() ; e1.hasMoreElements() ;) {
        	  
        	MQConnectionDetails aBridge = (MQConnectionDetails)e1.nextElement();
            if (firstLoop == true)  {
              firstLoop=false;
            } 
            else {
              result = result + "|";
            }
            
            result = result+aBridge.getQMgrName();
            result = result + "|";
            result = result + aBridge.getHostName();
            setGoodValue(result);
          }
          
          trace("d: output string for tool should be "+result);
        }
        catch(Exception e ) {
          trace("d: Shutting down (and removing if necessary) the adminQM... "+e.toString());
          // Rethrown so the failure still reaches the outer handlers, after the finally block has
          // shut the admin queue manager down.
          throw e;
        }
        finally {
          trace("d: ListMQConnections: closing down the adminqm.");
          // Runs on both success and failure, so the AdministerQM started above is shut down
          // before the task returns.
          adminQM.shutdown();
        }
      }
      catch(Exception e) {
        trace("d: Failure with the adminQM... "+e.toString());
        e.printStackTrace();
        throw e;
      }
      // Reached only when nothing was thrown, and returns whatever setGoodValue last stored.
      retval = getGoodValue();
    }
    catch(Exception e) {
      retval = getBadValue();
    }
    trace("d: ListMQConnections returning "+retval);
    return retval;
  }

  public String getTaskName() {
    return "ListMQConnections";
  }

  
  /**
   * Sends one admin request and blocks until its reply arrives. It writes the target, the reply
   * queue and a fresh correlation ID into the message under single-character field keys, then puts
   * it on targetAdminQName at tgtQMgr. It then waits up to waitForTimeoutMilliSecs on replyToQName
   * for a matching reply. It returns the reply's output fields, or throws MQeException on timeout
   * or a non-success return code.
   */
  protected MQeFields getWaitMessage(MQeQueueManager localQM, 
                                     String          tgtQMgr, 
                                     MQeAdminMsg     adminMsg) throws Exception {
    adminMsg.setTargetQMgr(tgtQMgr);
    adminMsg.putInt("\u00b7", 1);
    adminMsg.putAscii("\u00b5", replyToQName);
    adminMsg.putAscii("\u00b6", tgtQMgr);
    // MQe.uniqueValue gives a long, and its hexadecimal text becomes the correlation bytes that
    // the reply must carry back.
    String uniqueCorrelID = Long.toHexString(MQe.uniqueValue());
    adminMsg.putArrayOfByte("\u00b0", uniqueCorrelID.getBytes());
 
    localQM.putMessage(tgtQMgr, targetAdminQName, adminMsg , null, 0);
      
    // Wait for a response...
    MQeFields corrID = new MQeFields();
    // The filter holds only the correlation field, so waitForMessage picks the reply to this
    // request and not other replies on the same reply queue.
    corrID.putArrayOfByte("\u00b0", adminMsg.getArrayOfByte("\u00b0"));
    
    // Do a wait to get the reply.
    MQeAdminMsg reply = (MQeAdminMsg)localQM.waitForMessage(tgtQMgr, 
      replyToQName, corrID, null, 0, waitForTimeoutMilliSecs);

    if (reply == null) {
      trace("d: No response to the request message was received.");
      throw new MQeException("No response to the request message was received.");
    }

    // Check return code ..
    if (reply.getRC() != MQeAdminMsg.RC_Success) {
      String reason = reply.getReason();
      trace("d: Inquire failed: "+reason);

      // A reason such as "Code=42;text" carries a numeric code. indexOf gives 7, substring(5, 7)
      // yields 42, and MQeException(42) is thrown. Other reasons, or a "Code=" prefix with no
      // semicolon, fall through to the plain reason below.
      if (reason.startsWith("Code=")) {
        int ind = reason.indexOf(";");
        if (ind >= 0) {
          int rc = Integer.parseInt(reason.substring(5, ind));
          throw new MQeException(rc);
        }
      }
            
      throw new MQeException(0, reply.getReason());
    }

    // Get details of the queue manager object..
    return reply.getOutputFields();
  }
  // Get the MQe queue manager host, defaulting to the local address
  public String handleMQeQMgrHost(Hashtable flags) throws Exception { 
    // The value "true" is treated as the flag given with no host after it, and is rejected.
    String host= (String) flags.get(PREFIX_MQE_QMGR_HOST);
    if (host == null) {
    	host = MQE_QMGR_HOST_DEFAULT; 
    } 

    if (host.equals("true"))
      throw new Exception(PREFIX_MQE_QMGR_HOST+" must be followed by a host name or dotted ip address");

    return host;
  }
 
  // Get the MQe queue manager name, defaulting to the local queue manager
  public String handleMQeQMgrNameParam(Hashtable flags) throws Exception { 
    String mqeQMgrName= (String) flags.get(PREFIX_MQE_Q_MGR);
    // A missing flag and the word "default" both resolve to the name of the running local queue
    // manager.
    if (mqeQMgrName == null || mqeQMgrName.equals("default")) { 
    	mqeQMgrName = MQeQueueManager.getReference(null).getName();
    } 
    return mqeQMgrName;
  }

  // Get the MQe queue manager port, defaulting to unknown
  public String handleMQeQMgrPort(Hashtable flags) throws Exception { 
    String port= (String) flags.get(PREFIX_MQE_QMGR_PORT);
    if (port == null) {
    	port = MQE_QMGR_PORT_UNKNOWN; 
    	} 

    // As with the host, "true" means the flag had no port after it.
    if (port.equals("true"))
      throw new Exception(PREFIX_MQE_QMGR_PORT+" must be followed by a port number");

    return port;
  }

  /**
   * Inquires all attributes of one bridge on tgtQMgr. The children of the reply are the proxy
   * names that listMQQMgrs walks.
   */
  protected MQeFields inquireAllBridge(MQeQueueManager localQM, String tgtQMgr, String bridgeName) throws Exception {
    MQeMQBridgeAdminMsg msg = new MQeMQBridgeAdminMsg();

    msg.inquireAll(new MQeFields());

    msg.setName(bridgeName);

    return getWaitMessage(localQM, tgtQMgr, msg);
  }
  
  /**
   * Inquires the bridges collection on tgtQMgr. The children of the reply name each bridge.
   */
  protected MQeFields inquireAllBridges(MQeQueueManager localQM, String tgtQMgr) throws Exception {

    MQeAdminMsg msg = new MQeMQBridgesAdminMsg();

    msg.inquireAll(new MQeFields());

    return getWaitMessage(localQM, tgtQMgr, msg);
  }

  /**
   * Inquires one queue manager proxy under a bridge. listMQQMgrs reads its host-name field and its
   * children from the reply.
   */
  protected MQeFields inquireAllMQQMgrProxy(MQeQueueManager localQM, String tgtQMgr, String bridgeName, String qmgrProxyName) throws Exception {
    MQeMQQMgrProxyAdminMsg msg = new MQeMQQMgrProxyAdminMsg();

    msg.inquireAll(new MQeFields());

    msg.setName(bridgeName, qmgrProxyName);

    return getWaitMessage(localQM, tgtQMgr, msg);

  }
  
  public Vector listAllMQQMgrsKnownFrom(String srcQMgr, String bridgeName) throws Exception {
	    // The local queue manager is only the sender; the inquiry itself is addressed to srcQMgr.
	    MQeQueueManager localQM = MQeQueueManager.getReference(null);
	    Vector retval = new Vector();
	    return listChildrenOf(inquireAllBridge(localQM, srcQMgr, bridgeName));    
  }
  
  /**
   * Collects the "child" Unicode value of each entry in the "children" array, in order. An empty
   * array gives an empty Vector.
   */
  Vector listChildrenOf(MQeFields fields) throws Exception {
    
	  Vector children = new Vector();

    MQeFields[] entries = fields.getFieldsArray("children");
    for (int i=0;i<entries.length;i++) {
      children.addElement(entries[i].getUnicode("child"));
    }
    return children;

  }
  
  /**
   * Issues one admin request for the bridge list, one per bridge and one per proxy. For example, 2
   * bridges with 3 proxies each cost 1 + 2 + 6 = 9 requests. Exceptions from these inquiries
   * propagate to the caller. A missing host-name field only leaves the host as "unknown".
   */
  Vector listMQQMgrs(MQeQueueManager localQM, String srcQMgr) throws Exception {
	  
    trace("d: listMQQMgrs entered. qmgr name="+srcQMgr);

    Vector vMQQMgrs = new Vector();

    
    // Get a list of all the bridges in the Q Manager
    MQeFields mqeBridges = inquireAllBridges(localQM, srcQMgr);

    if (mqeBridges != null) {
    
      // For each bridge, locate all the MQSeries queue managers known about. ( for which there are proxy objects )
      for (Enumeration vBridgeNames = listChildrenOf(mqeBridges).elements() ; vBridgeNames.hasMoreElements() ;) {
        String bridgeName = (String)vBridgeNames.nextElement();
        // get a list of all the MQ queue manager contacts for this bridge
          for (Enumeration vMQQMgrNames = listAllMQQMgrsKnownFrom(srcQMgr, bridgeName).elements() ; vMQQMgrNames.hasMoreElements() ;) {
          // Find the name and host the MQSeries queue manager is on
          String hostName = "unknown";
          String mqQMgrName = (String)vMQQMgrNames.nextElement();
          trace("d: Examining MQ queue manager proxy "+mqQMgrName+" on bridge "+bridgeName+" on MQe queue manager "+srcQMgr);
          // Inquire about the MQ queue manager object
          MQeFields mqqProxy = inquireAllMQQMgrProxy(localQM, srcQMgr, bridgeName, mqQMgrName);
          if (mqqProxy == null) 
            trace("d: Failure to find which host the "+mqQMgrName+" MQSeries queue manager is on.");
          else {
            // Grab the host name
            try {
              hostName = mqqProxy.getUnicode("host-name");
            }
            catch(Exception e) {
              trace("d: Failed to find out the host name for MQSeries queue manager "+mqQMgrName+" "+e.toString());
              hostName = "unknown";
            }
            // An empty or all-space host name is reported as "this machine".
            if (hostName.trim().equals("")) hostName = "this machine";
          }
          trace("d: MQSeries queue manager "+mqQMgrName+" is on machine "+hostName);

          // A proxy inquiry that returned no fields gets an empty children list, so listChildrenOf
          // is never given null.
          Vector mqqChildren = (mqqProxy == null) ? new Vector() : listChildrenOf(mqqProxy);
         
          // We have everything, add it to our list.
          vMQQMgrs.addElement(new MQConnectionDetails(bridgeName, mqQMgrName, hostName, mqqChildren));
        }
      }
    } else 
      trace("d: Failure to get the list of bridges available on queue manager "+srcQMgr);

    return vMQQMgrs;
  }

  /**
   * Joins the arguments into one string, each preceded by a space, runs doWork on it and prints
   * the returned value.
   */
  public static void main(String []args) {
    System.out.println("Inside main() of ListMQConnections( "+args.toString()+" )");
    AbstractTask tsk = new ListMQConnections();
    String argArray = "";
    String rtn ="";
    //Loop through the arguments collecting them into a single string for use in tasks
    for (int i=0; i<args.length; i++){
        argArray =argArray+" "+args[i];
      }   
     rtn = tsk.doWork( argArray );
	 System.out.println(rtn);
  }
}
