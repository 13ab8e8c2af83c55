/*
 * Receives replies to administration requests and hands each one to an MQeCache. The constructor
 * registers this object as a message listener on "AdminReplyQ" using MQeWatcher.listenerFilter,
 * and terminate removes it with the same queue name and filter. For each arrival, messageArrived
 * fetches the reply through MQeCreator.get with that filter, reads its return code and picks a
 * branch by the reply's message class. Each branch passes a numeric work type and the names that
 * locate the object to loadCache.reportWork.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;

  public class MQeReturns implements MQeMessageListenerInterface 
    {
	public static final String copyright = 
          "Licensed Materials - Property of Example Vendor\n\r" +
          "Product number: 5765-E63\n\r"+
          "Copyright Example Vendor 1999, 2000, 2001  All Rights Reserved.\n\r" +
          "US Government Users Restriced Rights - use, duplication or\n\r" +
          "disclosure restriced by GSA ADP Schedule Contract with Example Vendor."; 
        /**
         * Version with version and release
         */
        public static short[] version = {1, 2, 6};

        public boolean running;

   	private MQeQueueManager queueMgr;
        private String queueMgrName;

   	/**
   	 * Cache that receives every decoded reply; it is supplied by the caller and is not created
   	 * here.
   	 */
   	private MQeCache loadCache;

	public MQeReturns(MQeCache theCache)
	{
          loadCache = theCache;

          queueMgr = MQeCreator.qMgr();
          queueMgrName = MQeCreator.qMgrName();

          try
            {
              // The listener is live as soon as this call returns, so replies can start arriving
              // before the constructor finishes.
              queueMgr.addMessageListener(
                this,
                "AdminReplyQ",
                MQeWatcher.listenerFilter);
            }
          catch (Exception e)
	    {
              // A failed registration is only printed, and the constructor still completes.
              MQeAdminOps.printStackTrace(e);
	    }
	}// Constructor

        /**
         * Synchronized, so replies are handled one at a time for each instance and reportWork
         * calls do not interleave. The event argument is not read; the reply is fetched from the
         * queue instead.
         */
        synchronized public void messageArrived(MQeMessageEvent me) throws Exception
          {
            try
              {
                // The cast throws ClassCastException if the fetched message is not an MQeAdminMsg,
                // and the catch block at the end absorbs it.
                MQeAdminMsg replyMsg       = (MQeAdminMsg)MQeCreator.get(MQeWatcher.listenerFilter);

                // In every branch below, a non-zero value is treated as a failed request.
                byte rc                    = replyMsg.getByte("admrc");
                String adminClassName      = "";
                String qmgr                = "";
		String bridge              = "";
		String proxy               = "";
		String clientConn          = "";
		String listener            = "";

		String queueName           = "";
                String adminName           = "";
                MQeFields replyFields      = replyMsg.getOutputFields();

                // Each branch returns after reporting. The work types run from 1 (queue manager)
                // to 8 (listener), and the number of names grows with the depth of the object. A
                // reply matching no branch is dropped without a report.
                if (replyMsg instanceof MQeQueueManagerAdminMsg)
                  {
		    int workType = 1;

                    adminName = replyFields.getAscii("admname");

           	    // The names are read before the fields are nulled, because they come from those
           	    // fields. A null field set is how the cache learns that the request failed.
           	    if (rc!=0) replyFields = null;
      		
		    loadCache.reportWork(workType, adminName, replyFields);

		    return;
                  }// if QMgr admin
                else if (replyMsg instanceof MQeConnectionAdminMsg)
                  {
		    int workType = 2;

                    adminName  = replyFields.getAscii("admname");
		    // The target queue manager name is read from the message itself rather than from its
		    // output fields.
		    qmgr = replyMsg.getAscii("admqmgr");

           	    if (rc!=0) replyFields = null;

		    loadCache.reportWork(workType, qmgr, adminName, replyFields);

		    return;
                  }// if Connection admin
                else if (replyMsg instanceof MQeQueueAdminMsg)
                  {
		    int workType = 3;

 		    // The queue name and the admin name are two separate fields, and both are passed on.
 		    queueName = replyFields.getAscii("qqmn");
                    adminName = replyFields.getAscii("admname");
		    qmgr      = replyMsg.getAscii("admqmgr");

           	    if (rc!=0) replyFields = null;
      
		    loadCache.reportWork(workType, qmgr, queueName, adminName, replyFields);

		    return;
                  }// if Queue admin
                else if (replyMsg instanceof MQeListenerAdminMsg)
                  {
		    int workType     = 8;

		    qmgr             = replyMsg.getAscii("admqmgr");
		    
		    // Bridge-level names are Unicode fields, unlike the ASCII queue manager name.
		    bridge           = replyFields.getUnicode("bridge-name"); 
		    proxy            = replyFields.getUnicode("mq-q-mgr-proxy-name");
		    clientConn       = replyFields.getUnicode("client-connection-name");
		    listener         = replyFields.getUnicode("listener-name");

                    if (rc!=0) replyFields = null;

		    // The arguments follow the object chain from queue manager through proxy and bridge to
		    // client connection and then listener.
		    loadCache.reportWork(workType, qmgr, proxy, bridge, clientConn, listener, replyFields);
      
		    return;
                  }// if Listener 
                else if (replyMsg instanceof MQeClientConnectionAdminMsg)
                  {
		    int workType     = 7;

		    qmgr             = replyMsg.getAscii("admqmgr");
		    
		    bridge           = replyFields.getUnicode("bridge-name"); 
		    proxy            = replyFields.getUnicode("mq-q-mgr-proxy-name");
		    clientConn       = replyFields.getUnicode("client-connection-name");

                    if (rc!=0) replyFields = null;

		    loadCache.reportWork(workType, qmgr, proxy, bridge, clientConn, replyFields);
      
		    return;
                  }// if ClientConnection 
                else if (replyMsg instanceof MQeMQQMgrProxyAdminMsg)
                  {
		    int workType  = 6;

		    qmgr      = replyMsg.getAscii("admqmgr");
		    
		    bridge    = replyFields.getUnicode("bridge-name"); 
		    proxy     = replyFields.getUnicode("mq-q-mgr-proxy-name");

                    if (rc!=0) replyFields = null;

		    loadCache.reportWork(workType, qmgr, proxy, bridge, replyFields);
      
		    return;
                  }// if proxy   
                else if (replyMsg instanceof MQeMQBridgeAdminMsg)
                  {
		    int workType = 5;

		    qmgr     = replyMsg.getAscii("admqmgr");

		    bridge   = replyFields.getUnicode("bridge-name");

                        if (rc!=0) replyFields = null;

                    loadCache.reportWork(workType, qmgr, bridge, replyFields);

		    return;
                  }// if Bridge 
                else if (replyMsg instanceof MQeMQBridgesAdminMsg)
                  {
                    int workType = 4;

                    qmgr     = replyMsg.getAscii("admqmgr");

                        // Unlike the other branches, a failure keeps the fields and writes the
                        // return code into them under "admrc". The cache therefore gets both the
                        // data and the error code.
                        if (rc!=0) replyFields.putByte("admrc", rc);

                    loadCache.reportWork(workType, qmgr, replyFields);

		    return;
                  }// if Bridges
	      }// try 
            catch (Exception e)
	      {
	        // All exceptions are printed and absorbed, so no error reaches the caller of
	        // messageArrived.
	        MQeAdminOps.printStackTrace(e);
      	      }
          }// messageArrived

	/**
	 * Must be called with the same queue manager that the constructor used. It is stored in
	 * queueMgr, so that holds unless the field is reassigned.
	 */
	public void terminate()
	{
          try
            {
              queueMgr.removeMessageListener(
                 this, 
                 "AdminReplyQ",
                 MQeWatcher.listenerFilter);
                 }
          catch (Exception e)
	    {
              MQeAdminOps.printStackTrace(e);
	    }
	}// terminate
     }// class
