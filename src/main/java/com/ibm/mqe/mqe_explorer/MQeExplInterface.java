/*
 * Declares what the explorer's main form supplies to its helper forms: queue manager access,
 * configuration, trace, and menu handlers that other forms can invoke. The find form reads only
 * getProgName, using it as the title and prefix of its message boxes.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ms.wfc.core.Event;

import java.util.Hashtable;

/**
 * The public interface of the MQe Explorer class.
 * @class	MQeExplInterface
 */
public interface MQeExplInterface 
{
 	static public final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5724-C77\n\rCopyright Example Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	static public final short[] version = {2, 0, 0, 0};
	
	public String getUniqueId();
	public MQeQueueManager getQMgr();
	public int getAdminRetries();		
	public MQeExplTrace getTrace();
	public MQeFields getConfiguration();
	/**
	 * Takes the same (sender, event) pair as the WFC event handlers, so other forms can call it
	 * directly.
	 */
	public void traceViewMnu_click(Object sender, Event event);
	public void reportViewMnu_click(Object sender, Event event);
	public Thread getMainThread();
	public String getQMgrName();
	public Hashtable getDestroyForms();
	public String getCurDirectory();
	public String getProgName();
}
