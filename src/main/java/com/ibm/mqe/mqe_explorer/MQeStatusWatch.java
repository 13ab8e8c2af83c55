/*
 * Runs a background thread that refreshes the explorer's queue manager status about every five
 * seconds for as long as running is true. Each pass hands up to four delegates to the controls
 * that own them. tCallback and lCallback swap queue manager images between the up and down icons
 * according to whether each proxy's data is available. sCallback shows the network proxy's work
 * depth in the status bar, and cCallback reactivates the console. The main-window updates happen
 * only after setMainEnabled(true), and the console update only after setConsoleEnabled(true); both
 * flags start false.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProxyWork;
import com.ms.wfc.app.MethodInvoker;
import com.ms.wfc.core.WFCException;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.TreeNode;

/**
 * Status watch thread
 */
public class MQeStatusWatch extends Thread
{
    /**	Version information */
    public static short[] version = {2 , 0 , 0 , 0};

public final static String copyright = "" +
	"Licensed Materials - Property of Example Corp" + '\n' +
	"" + '\r' +
	"Product number: 5724-C77" + '\n' +
	"" + '\r' +
	"Copyright Example Corp. 1999 - 2003 " +
	" All Rights Reserved." + '\n' +
	"" + '\r' +
	"US Government Users Restricted Rights - " +
	"use, duplication or" + '\n' +
	"" + '\r' +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Each delegate binds its callback by method name, so renaming a callback breaks its binding;
	 * invoke runs the delegate on the thread that owns the control.
	 */
	MethodInvoker tDelegate = new MethodInvoker(this, "tCallback");
	MethodInvoker lDelegate = new MethodInvoker(this, "lCallback");
	MethodInvoker sDelegate = new MethodInvoker(this, "sCallback");
	MethodInvoker cDelegate = new MethodInvoker(this, "cCallback");

	/**
	 * Checked once per loop pass, so setting it false stops run only after the current pass and
	 * sleep finish.
	 */
	public boolean running = true;
	private MQe_Explorer mqe_explorer ;

	private boolean mainEnabled = false;
	private boolean consoleEnabled = false;

	/**
	 * MQeStatusWatch constructor.
	 * @param group java.lang.ThreadGroup
	 * @param name java.lang.String
	 */
	public MQeStatusWatch(java.lang.ThreadGroup group, java.lang.String name) 
	{
		super(group, name);
		mqe_explorer = MQe_Explorer.getInstance();
	}

	private void sCallback()
		{
			try
			{
				MQeProxyWork mw = MQeNetworkProxy.getProxyWork();
				// The work depth is shown only when the network proxy has a work object; otherwise
				// the panel keeps its last text.
				if(mw != null)
					mqe_explorer.statusBarPanel2.setText(Integer.toString(mw.getWorkDepth()));
			}
			catch (Throwable t){MQeAdminOps.printStackTrace(t);};
		}

	// Image 75/76 marks a queue manager whose data is not available, 1/2 one whose data is available
	private void tCallback()
		{
			try
			{
				if(mqe_explorer.treeView1 == null) return;
				// Checked again here because the flag can change between run handing over this
				// delegate and the UI thread executing it.
				if(!mainEnabled) return;

				TreeNode[] tn = mqe_explorer.treeView1.getNodes();
				if(tn == null) return;
				if(tn.length==0) return;
				// Queue manager nodes are the children of the first root node; no other root is
				// scanned.
				tn = tn[0].getNodes();
				if((tn == null) || (tn.length == 0)) return;
					
				for(int i=0; i<tn.length; i++)
				{
					if(tn[i] != null)
					{
						// The node text is used as the queue manager name when looking up its
						// proxy.
						if(!MQeAbstractProxy.findQMgrProxy(tn[i].getText()).dataIsAvailable())
						{
							if(tn[i].getImageIndex() != MQeTreeView.TREE_NODE_QMGR_DOWN)
							{
								// Only a node now showing the up image switches to down, and the
								// reverse below, so nodes with any other image are left alone; the
								// selected image is changed in step.
								if(tn[i].getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP)
								{
									tn[i].setImageIndex(MQeTreeView.TREE_NODE_QMGR_DOWN);
									tn[i].setSelectedImageIndex(MQeTreeView.TREE_NODE_QMGR_DOWN_SELECTED);
								}
							}
						}
						else
						{
							if(tn[i].getImageIndex() != MQeTreeView.TREE_NODE_QMGR_UP)
							{
								if(tn[i].getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN)
								{
									tn[i].setImageIndex(MQeTreeView.TREE_NODE_QMGR_UP);
									tn[i].setSelectedImageIndex(MQeTreeView.TREE_NODE_QMGR_UP_SELECTED);
								}
							}
						}
					}
				}
			}
			catch (Throwable t){MQeAdminOps.printStackTrace(t);};
		}

	public void setConsoleEnabled(boolean state)
		{
			consoleEnabled = state;
		}

	public void setMainEnabled(boolean state)
		{
			mainEnabled = state;
		}

	private void lCallback()
		{
			try
			{
				if(mqe_explorer.listView1 == null) return;
				if(!mainEnabled) return;

				
				if(mqe_explorer.listView1.getItemCount() == 0) return;

				ListItem[] items = mqe_explorer.listView1.getItems();

				if((items == null) || (items.length == 0)) return;
					
				for(int i=0; i<items.length; i++)
				{
					if(items[i] != null)
					{
						int imageIndex = items[i].getImageIndex();

						// The first item whose image is neither up nor down ends the whole pass,
						// so items after it are not updated in this pass.
						if((imageIndex != MQeTreeView.TREE_NODE_QMGR_UP) &&
							(imageIndex != MQeTreeView.TREE_NODE_QMGR_DOWN)) return;

						
						// List items have no selected image here, so only the image index changes.
						if(!MQeAbstractProxy.findQMgrProxy(items[i].getText()).dataIsAvailable())
						{
							if(items[i].getImageIndex() != MQeTreeView.TREE_NODE_QMGR_DOWN)
							{
								if(items[i].getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP)
								{
									items[i].setImageIndex(MQeTreeView.TREE_NODE_QMGR_DOWN);
								}
							}
						}
						else
						{
							if(items[i].getImageIndex() != MQeTreeView.TREE_NODE_QMGR_UP)
							{
								if(items[i].getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN)
								{
									items[i].setImageIndex(MQeTreeView.TREE_NODE_QMGR_UP);
								}
							}
						}
					}
				}
			}
			catch (Throwable t){MQeAdminOps.printStackTrace(t);};
		}

	private void cCallback()
		{
			try
			{
				if(MQe_Explorer.console == null) return;
				if(!MQe_Explorer.console.getVisible()) return;
				
 				// window state 1: minimized
 				if(MQe_Explorer.console.getWindowState() != 1)
				{
					// The console is reactivated only when its refresh-view menu item is checked,
					// the console is not busy and console updates are enabled.
					if(MQe_Explorer.console.refreshViewMnu.getChecked())
					{
						if(!MQeConsole.isBusy())
						{
							if(consoleEnabled)
							{
								MQe_Explorer.console.activate();
							}
						}
					}
 				}
			}
			catch (Throwable t){MQeAdminOps.printStackTrace(t);};
		}
		
	public void run()
	{
		while(running)
		{
			// Failures in a pass are printed rather than rethrown, so one bad pass does not end
			// the thread.
			try
			{
				try
					{
						if(mqe_explorer.treeView1 != null)
						{
							// Each control's own invoke is used so the callback runs on that
							// control's thread.
							if(mainEnabled)mqe_explorer.treeView1.invoke(tDelegate);
						}
					
						if(mqe_explorer.listView1 != null)
						{
							if(mainEnabled)mqe_explorer.listView1.invoke(lDelegate);
						}
					
						if(mqe_explorer.statusBarPanel2 != null)
						{
							if(mainEnabled)mqe_explorer.statusBar1.invoke(sDelegate);
						}
					
						if(MQe_Explorer.console != null)
						{
							// The console is skipped while minimized or hidden; cCallback repeats
							// these tests when it runs.
							if(MQe_Explorer.console.getWindowState() != 1)
							{
								if(MQe_Explorer.console.getVisible())
								{
									if(consoleEnabled)MQe_Explorer.console.invoke(cDelegate);
								}
							}
						}
					}
					catch (WFCException wfce){MQeAdminOps.printStackTrace(wfce);}
					catch (Throwable t){MQeAdminOps.printStackTrace(t);};
					
					// Five-second interval between passes; an interrupt is only printed and the
					// loop goes on, so interrupting alone does not stop the thread.
					try{sleep(5000);}
					catch(InterruptedException ie){MQeAdminOps.printStackTrace(ie);}
					catch(WFCException wf){MQeAdminOps.printStackTrace(wf);};
			}
			catch(Exception ee){;}			
			}
	}
}
