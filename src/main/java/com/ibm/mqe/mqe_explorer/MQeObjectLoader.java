/*
 * Runs as a background thread that takes load requests from a shared cache, builds an
 * administration inquiry message for the requested object kind, and sends it to a queue manager,
 * so that server communication does not block the GUI thread. run polls MQeCache.getWork with one
 * reused MQeFields record, and the integer it returns chooses the message class and which fields
 * (qm, other, qqm, clientConn, listener) are read. loadMsg stamps each message with the admin key,
 * the async-load flag and the action before the per-kind name details are added. Clearing running
 * stops the loop, and the public working and loadCount fields show its progress.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;

import java.io.IOException;

/**
 * MQe_Explorer object loader thread
 * <P>
 * Instances of this class retrieve MQSeries object and administration
 * information necessary for processing that is not efficient to retrieve
 * in the GUI thread. Comms to the server is free from the GUI.
 */

public class MQeObjectLoader extends Thread {
	public static final String copyright = 
		"Licensed Materials - Property of IBM\n\r"+
		"Product number: 5765-E63\n\r"+
		"Copyright IBM Corp. 1999, 2000, 2001  "+
		"All Rights Reserved.\n\r"+
		"US Government Users Restriced Rights - use, duplication or\n\r"+
		"disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";
	public static short version[] = {1, 2, 6};

	/**
	 * Volatile so that a stop request from another thread is seen; it is checked only between
	 * items, so a send already in progress still completes.
	 */
	public volatile boolean running;
	/**
	 * True only while MQeCreator.put is in progress; it is not volatile.
	 */
	public boolean working;
	/**
	 * Counted before the message is built, so items whose send failed are included.
	 */
	public long loadCount;

	public MQeCache loadCache;
	private MQeFields work;
	private long confirmId;
	private MQeQueueManager queueMgr;
	private String queueMgrName;
	private String replyQ;
	private int tries;
	/**
	 * Passed to getWork under "tries" and read back. Each idle poll lowers it, but never below 1.
	 * New work resets it to optionsCommsRetries + 1.
	 */
	private int commsTries;
	private int getType;

	/**
	 * Returns the same object it was given, so callers can cast it to the concrete admin message
	 * type. If a put fails, the trace is printed and the message is returned without the remaining
	 * fields.
	 */
	MQeAdminMsg loadMsg(MQeAdminMsg m) {
		try { 
			m.putArrayOfByte("\u00b0", 
				MQeWatcher.adminKey); 
			m.putBoolean(MQeCreator.explIdAsyncLoad, true);
			m.putInt("admact", 5);
		} catch(Exception e) {
			MQeAdminOps.printStackTrace(e);
		}
		return m;
	}

	public MQeObjectLoader(MQeCache loader, ThreadGroup group, String name) {
		super(group, name);
		confirmId = 0;
		running = true;
		working = false;
		loadCache = loader;
		loadCount = 0;
		queueMgr = MQeCreator.qMgr();
		queueMgrName = MQeCreator.qMgrName();
		replyQ = "AdminReplyQ"; 
		// The + 1 counts the first attempt, so 2 configured retries give 3 tries.
		tries = MQe_Explorer.option.optionsAdminRetries + 1;
		commsTries = MQe_Explorer.option.optionsCommsRetries + 1;
		work = new MQeFields();
	}

	public void run() {
		int type = 0;

		while(running) {
			try {
				// The work record is reused; getWork fills it for this item and may change the
				// "tries" value read back below.
				work.putInt("tries",commsTries);
				type = loadCache.getWork(work);
				commsTries = work.getInt("tries");
			} catch (Exception e) {
				// A failed getWork is treated like an empty queue, so the thread backs off instead
				// of stopping.
				type = 0;
				MQeAdminOps.printStackTrace(e);
			}

			// no work queued: back off briefly and poll again
			if (type==0) {
				try {
					working = false;
					// With 2 retries, commsTries goes 3, 2, 1 over idle polls and then stays at 1.
					if (--commsTries <= 0) commsTries = 1;
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					MQeAdminOps.printStackTrace(e);
				}
				continue;
			}

			// These are reset for each item so names from an earlier item never reach this item's
			// error reports.
			String qm = null;
			String qmn = null;
			String cCon = null; 
			String lsnr = null;
			MQeAdminMsg msg = null;
			// Types 1 to 3 send their names inside "admparms", type 4 sends it empty, and types 5
			// to 8 use setName instead.
			MQeFields pDetails = new MQeFields();
			try {
				commsTries = MQe_Explorer.option.optionsCommsRetries + 1;
				loadCount += 1;

				switch (type) {
					case 1: // queue manager
						qmn = work.getAscii("qm");
						MQeQueueManagerAdminMsg qMsg = null;
						qMsg = (MQeQueueManagerAdminMsg)loadMsg(
							MQeAdminOps.getNewQMgrMsg(qmn));
						pDetails.putAscii("admname", qmn);
						qMsg.putFields("admparms", pDetails);
						msg = qMsg;
						break;

					case 2: // connection
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						MQeConnectionAdminMsg cMsg = null;
						cMsg = (MQeConnectionAdminMsg)loadMsg(
							MQeAdminOps.getNewConnMsg(qmn));
						pDetails.putAscii("admname", cCon);
						cMsg.putFields("admparms", pDetails);
						msg = cMsg;
						break;

					case 3: // queue
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						qm = work.getAscii("qqm");
						MQeQueueAdminMsg qMsg2 = null;
						qMsg2 = (MQeQueueAdminMsg)loadMsg(
							MQeAdminOps.getNewQueueMsg(qmn));
						pDetails.putAscii("admname", cCon);
						pDetails.putAscii("qqmn", qm);
						qMsg2.putFields("admparms", pDetails);
						msg = qMsg2;
						break;

					case 4: // bridges
						qmn = work.getAscii("qm");
						MQeMQBridgesAdminMsg brsMsg = null;
						brsMsg = (MQeMQBridgesAdminMsg)loadMsg(
							MQeAdminOps.getNewBridgesMsg(qmn));
						brsMsg.putFields("admparms", pDetails);
						msg = brsMsg;
						break;

					case 5: // bridge
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						MQeMQBridgeAdminMsg brMsg = null;
						brMsg = (MQeMQBridgeAdminMsg)loadMsg(
							MQeAdminOps.getNewBridgeMsg(qmn));
						brMsg.setName(cCon);
						msg = brMsg;
						break;

					case 6: // bridge queue manager proxy
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						qm = work.getAscii("qqm");
						MQeMQQMgrProxyAdminMsg pMsg = null;
						pMsg = (MQeMQQMgrProxyAdminMsg)loadMsg(
							MQeAdminOps.getNewProxyMsg(qmn));
						pMsg.setName(cCon,qm);
						msg = pMsg;
						break;

					case 7: // client connection
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						qm = work.getAscii("qqm");
						String cCon2 = work.getAscii("clientConn");
						MQeClientConnectionAdminMsg ccMsg = null;
						ccMsg = (MQeClientConnectionAdminMsg)loadMsg(
							MQeAdminOps.getNewClientConnMsg(qmn));
						ccMsg.setName(cCon,qm,cCon2);
						msg = ccMsg;
						break;

					case 8: // listener
						qmn = work.getAscii("qm");
						cCon = work.getAscii("other");
						qm = work.getAscii("qqm");
						cCon2 = work.getAscii("clientConn");
						lsnr = work.getAscii("listener");
						MQeListenerAdminMsg lMsg = null;
						lMsg = (MQeListenerAdminMsg)loadMsg(
							MQeAdminOps.getNewListenerMsg(qmn));
						lMsg.setName(cCon,qm,cCon2,lsnr);
						msg = lMsg;
						break;

					default:
						break;
				}

				try {
					working = true; 
					// The message goes to the queue manager named by qmn; any reply is not awaited
					// here.
					MQeCreator.put(qmn, MQeOptions.optionsOnlineQ, msg);
					working = false;
				} catch(LinkageError e) {
					MQeWatcher.errorMessage(qmn,0,type,e);
					MQeAdminOps.printStackTrace(e);
				} catch(ClassNotFoundException e) {
					MQeWatcher.errorMessage(qmn,1,type,e);
					MQeAdminOps.printStackTrace(e);
				} catch(IllegalAccessException e) {
					MQeWatcher.errorMessage(qmn,2,type,e);
					MQeAdminOps.printStackTrace(e);
				} catch(IOException e) {
					MQeWatcher.errorMessage(qmn,3,type,e);
					MQeAdminOps.printStackTrace(e);
				} catch(MQeException e) {
					// Code 108 is only printed and is not passed to errorMessage.
					if (e.code()==108) {
						MQeAdminOps.printStackTrace(e);
					} else {
						MQeWatcher.errorMessage(qmn,4,
							type,e);
						MQeAdminOps.printStackTrace(e);
					}
				} catch(Exception e) {
					MQeWatcher.errorMessage(qmn,4,type,e);
					MQeAdminOps.printStackTrace(e);
				}
				// Clears the flag again, because an exception from put skips the earlier reset.
				working = false;
			} catch(Throwable t) {
				MQeWatcher.errorMessage(qmn,5,
					type,t);
				MQeAdminOps.printStackTrace(t);
			}
		}
	}
}
