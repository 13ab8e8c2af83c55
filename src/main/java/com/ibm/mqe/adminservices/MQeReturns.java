package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeQueueManager;

/**
 * A class which processes messages arriving from the Host Administrator.
 *
 */
public class MQeReturns implements MQeMessageListenerInterface
{
	// Product Identification
	public final static String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      "Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";		
   /**
	@Version 2.00
	*/
	public static short version[] = {2,00,00,00};
    /**
     * All four values are read once in the constructor. Later changes to the proxy host or the
     * filter do not reach this instance.
     */
    private MQeQueueManager _hostQMgr;
	private String _hostQMgrName;
	private String _hostReplyQName;
	private MQeFields _listenerFilter;
	private String queueMgrName;
	public boolean running;

	/**
	 * The queue name and filter must be the same ones passed to addMessageListener, or the
	 * listener is not removed.
	 */
	public void close()
	{
		try
		{
			_hostQMgr.removeMessageListener(this, _hostReplyQName, _listenerFilter);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	/**
	 *  Creates an instance of the MQeReturns class.  The MQeReturns becomes a message
	 * listener on the admin reply queue of the host queue manager.
	 *
	 */
	public MQeReturns()
	{
		_hostQMgr = MQeNetworkProxy.getHostQMgr();
		_hostQMgrName = MQeNetworkProxy.getHostQMgrName();
		_hostReplyQName = MQeAbstractProxy.getHostAdminReplyQName();
		_listenerFilter = MQeWatcher.getListenerFilter();
		try
		{
			// If registration fails, the error is only printed, and the instance exists but never
			// receives events.
			_hostQMgr.addMessageListener(this, _hostReplyQName, _listenerFilter);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}
	
	/** <p>Receives messages from the Host Administrator and processes them.
	 * The arrived message is taken from the reply queue and queued as a
	 * return item for the proxy work.</p>
	 *
 	 * <p>Note: There should not normally be a need for client applications
	 * to call this method</p>.
	 *
	 *
	 * @param e message event to be processed
	 */

	public synchronized void messageArrived(MQeMessageEvent e)
	{
		try
		{
			// The same filter used when registering is applied, so only replies matching this
			// watcher's filter are taken from the queue.
			MQeAdminMsg msg = (MQeAdminMsg) _hostQMgr.getMessage(_hostQMgrName, _hostReplyQName, _listenerFilter, null, 0L);
			MQeAbstractProxy.putTrace("","", msg, "Response");
			MQeProxyReturnItem returnItem = null;
			MQeAdminMsg newMsg = null;
			if (MQeAbstractProxy.getDebugMsgCopy())
			{
				newMsg = (MQeAdminMsg) MQeAbstractProxy.copyDebugMsg(msg);
				// put a debug copy of the message back on the reply queue
				_hostQMgr.putMessage(_hostQMgrName, _hostReplyQName, newMsg, null, 0L);
			}
			// The original message is the one queued as proxy work, not the debug copy.
			returnItem = new MQeProxyReturnItem(msg);
			MQeNetworkProxy.getProxyWork().putWork(returnItem);
		}
		catch (Exception ex)
		{
			MQeAbstractProxy.printStackTrace(ex);
		}
	}
}
