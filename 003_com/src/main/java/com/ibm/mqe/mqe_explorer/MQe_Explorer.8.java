package com.ibm.mqe.mqe_explorer;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.adminservices.MQeResult;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * MQe Explorer main class
 * <p>All user initiated event management runs through here and the main menu
 * is contained here as well.
 */

public class MQe_Explorer extends Form implements MQeExplInterface
{
	private static MQeTreeView explTreeView;
	private MQeListView explListView;
	private static MQeFieldCache myTable;
	private ToolBarButton fileNewBtn;
	private ToolBarButton hideEmptyColsBtn;
	private ToolBarButton fileOpenBtn;
	private ToolBarButton fileCloseBtn;
	private ToolBarButton cutBtn;
	private ToolBarButton copyBtn;
	private ToolBarButton pasteBtn;
	private ToolBarButton refreshBtn;
	private ToolBarButton triggerBtn;
	private ToolBarButton showMultipleRowsBtn;
	private ToolBarButton translateBtn;
	private ToolBarButton upOneLevelBtn;
	private ToolBarButton startBtn;
	private ToolBarButton stopBtn;
	private ToolBarButton pingBtn;
	private int place;

	private MQeExplProperty properties;

	private String localQMgrName;

	private static Date dateSavedDate;

	/**
	 * Just a name for our program
	 */
	String progName = "MQe_Explorer";

	/**
	 * Where we store the Forms opened by MQe_Explorer
	 */
	private Hashtable destroyForms;

	/**
	 * The network proxy
	 */
	private MQeNetworkProxy networkProxy;
	TreeView treeView1 = new TreeView();
	public ListView listView1 = new ListView();
	Splitter splitter1 = new Splitter();
	MenuItem hideEmptyViewMnu = new MenuItem();
	MenuItem useMultipleViewMnu = new MenuItem();
	StatusBarPanel statusBarPanel4 = new StatusBarPanel();

	MenuItem translateViewMnu = new MenuItem();

	private void propListMnu_click(Object source, Event e)
	{
		// Defer to properties menu code
		propertiesFileMnu_click(source, e);
	}

	/**
	 * 'Refresh' the data held in a tree node
	 * 
	 * @param node the node whose contents will be 'refreshed'
	 */
	public void refresh(TreeNode node)
	{
		// Remove it from the field cache and see what we get ...
		String selectedStr = node.getFullPath();

		// Drop the cached fields for this path first, so that the redisplay below fetches fresh
		// data rather than reusing the cache.
		myTable.clearPath(selectedStr);

		node.removeAll();
		treeViewAfterSelect(treeView1, null);
	}

	private void refreshListMnu_click(Object source, Event e)
	{
		// Defer to refresh menu code
		refreshViewMnu_click(source, e);
	}

	/**
	 * Returns the id for this instance of MQe_Explorer
	 * 
	 * @return java.lang.String the id for this instance of MQe_Explorer
	 */
	public String getUniqueId()
	{
		// This value comes from a static field, so every instance returns the same id.
		return MQeCreator.explIdName;
	}

	/**
	 * Returns the MQeQueueManager object for this instance of MQe_Explorer
	 * 
	 * @return com.ibm.mqe.MQeQueueManager the host queue manager, or null if there is no network proxy
	 */
	public MQeQueueManager getQMgr()
	{
		MQeQueueManager result = null;
		if (networkProxy != null)
			result = MQeNetworkProxy.getHostQMgr();

		return result;
	}

	/**
	 * Remove a Form from the table of forms opened by MQe_Explorer.
	 *
	 * @param form com.ms.wfc.ui.Form the form to be removed from the list
	 */
	void removeForm(Form form)
	{
		// The key is the form's hashCode wrapped in an Integer, so it only matches if the form was
		// stored under that same key.
		destroyForms.remove(new Integer(form.hashCode()));
	}

	/**
	 * Returns the number of times that the admin msg sender will retry an 'operation'
	 * 
	 * @return int the number of times an 'operation' is retried
	 */
	public int getAdminRetries()
	{
		return properties.getAdminMsgRetries();
	}

	/**
	 * Deletes some messages on a queue
	 * 
	 * @param qMgrName is the name of the Queue Manager holding the queue
	 * @param networkName is the name of the Queue Manager that owns the queue
	 * @param queueName the name of the queue
	 * @param msgIds an array of Strings that provide the msg-ids involved
	 * @param silent if true no confirmations are asked for
	 * @param msgPaths the tree paths of the messages to clear from the field cache
	 */
	private void deleteMessage(
		String qMgrName,
		String networkName,
		String queueName,
		String[] msgIds,
		boolean silent,
		String[] msgPaths)
	{
		// Counts only the ids whose message proxy was found and sent a delete; ids with no proxy
		// are reported below as failures.
		int deleteCount = 0;

		// Warn on admin q delete if not set by caller

		if ((queueName.equals("AdminQ")
			|| queueName.equals(properties.getAdminQName(true))
			|| queueName.equals(properties.getAdminQName(false)))
			&& !silent)
		{
			// When not silent, an admin queue gets two prompts: this warning, then the count
			// confirmation. A result of 7 from either prompt abandons the delete.
			if (MessageBox
				.show(
					"Confirm the deletion of message(s) on an admin queue",
					progName,
					52) ==
				7)
				return;
		};

		String countStr = new Integer(msgIds.length).toString();
		// Ask for confirmation
		if (!silent)
		{
			if (MessageBox
				.show(
					"Confirm " + countStr + " message(s) to be deleted",
					progName,
					52) ==
				7)
				return;
		}

		// Get MQeMsgProxy objects to determine whether deleted or not
		MQeQProxy p = (MQeQProxy) MQeAbstractProxy.findQProxy(qMgrName, new String[] { networkName, queueName });
		MQeMsgProxy msgProxy;

		for (int x = 0; x < msgIds.length; x++)
		{
			msgProxy = (MQeMsgProxy) MQeAbstractProxy.findMsgProxy(qMgrName, new String[] { networkName, queueName, msgIds[x]});

			if (msgProxy != null)
			{
				msgProxy.deleteObject(null);
				deleteCount++;

				if (p != null)
				{
					p.removeMsgProxy(msgProxy);
				}
			}
		}
		// msgPaths is walked separately from msgIds, so the two arrays need not be the same
		// length.
		for (int i = 0; i < msgPaths.length; i++)
		{
			myTable.clearPath(msgPaths[i]);
		}
		// Remove the messages from the tree view

		explTreeView.deleteMessages(qMgrName, networkName, queueName, msgIds);

		// Refresh if necessary

		TreeNode selectedNode = treeView1.getSelectedNode();
		if (selectedNode != null)
		{
			place = selectedNode.getImageIndex();

			// For these node images the list view is redisplayed so that it no longer shows the
			// deleted messages.
			switch (place)
			{
				case 3 :
				case 5 :
				case 27 :
				case 31 :
				case 35 :
				case 40 :
				case 42 :
				case 50 :
				case 66 :
				case 68 :
				case 88 :
					{
						treeViewAfterSelect(treeView1, null);

					}
				default :
					break;
			}
		}

		if (silent == false)
		{
			// For example, 5 ids with 3 proxies found gives 2 reported failures. This is only
			// shown when not silent.
			int errCount = msgIds.length - deleteCount;
			if (errCount != 0)
			{
				String errCountStr = new Integer(errCount).toString();
				MessageBox.show("Unable to delete " + errCountStr + " messages(s)", progName, 16);

			}
		}
		
		statusBarPanel4.setText("");
	}

	private void startListMnu_click(Object source, Event e)
	{
		// Defer to start menu processing
		startActionMnu_click(source, e);
	}

	private void stopListMnu_click(Object source, Event e)
	{
		// Defer to stop menu processing
		stopActionMnu_click(source, e);
	}

	private void statusBar1_doubleClick(Object sender, Event e)
	{
		// Display the status window when the Status Bar is clicked
		MQeStatus status = new MQeStatus();
		status.activate();
	}

	private void toolbar_click(Object sender, com.ms.wfc.ui.ToolBarButtonClickEvent e)
	{

		ToolBarButton button = e.button;
		if (button == fileOpenBtn)
			openFileMnu_click(sender, e);
		else if (button == fileNewBtn)
			queueManagerNewFileMnu_click(sender, e);
		else if (button == fileCloseBtn)
			closeFileMnu_click(sender, e);
		else if (button == triggerBtn)
			triggerActionMnu_click(sender, e);
		else if (button == pingBtn)
			pingActionMnu_click(sender, e);
		else if (button == cutBtn)
			cutEditMnu_click(sender, e);
		else if (button == copyBtn)
			copyEditMnu_click(sender, e);
		else if (button == pasteBtn)
			pasteEditMnu_click(sender, e);
		else if (button == refreshBtn)
			refreshViewMnu_click(sender, e);
		else if (button == startBtn)
			startActionMnu_click(button, e);
		else if (button == stopBtn)
			stopActionMnu_click(button, e);
		else if (button == hideEmptyColsBtn)
		{
			// Hide empty columns toggle button pushed
			if (hideEmptyColsBtn.getPushed() == true)
			{
				// Keep the View menu check mark in step with the toggle button.
				hideEmptyViewMnu.setChecked(true);
				explListView.hideEmptyColumns();
			}
			// Hide empty columns toggle button de-pushed
			else
			{
				hideEmptyViewMnu.setChecked(false);
				explListView.unhideEmptyColumns();
			}
		}
		else if (button == showMultipleRowsBtn)
		{
			// Display column details for multiple row entries toggle button pushed
			if (showMultipleRowsBtn.getPushed() == true)
			{
				useMultipleViewMnu.setChecked(true);
			}
			// Display column details for multiple row entries toggle button de-pushed
			else
			{
				useMultipleViewMnu.setChecked(false);
			}

			// Redisplay the selected node so the list picks up the new row setting.
			treeViewAfterSelect(treeView1, null);
		}

		else if (button == translateBtn)
		{
			// Translate toggle button pushed
			if (translateBtn.getPushed() == true)
			{
				translateViewMnu.setChecked(true);
			}
			// Translate toggle button de-pushed
			else
			{
				translateViewMnu.setChecked(false);
			}

			// Redisplay the selected node so the list picks up the new translate setting.
			treeViewAfterSelect(treeView1, null);

		}

		else if (button == upOneLevelBtn)
		{
			if (treeView1.getSelectedNode().getParent() == null)
			{
				// A root node has no parent, so the button is disabled instead.
				upOneLevelBtn.setEnabled(false);

			}
			else
			{
				TreeNode parent = treeView1.getSelectedNode().getParent();
				if (parent != null)
				{
					treeView1.setSelectedNode(parent);
				}
			}

		}

	}

	private void treeView1_click(Object sender, Event e)
	{
		setCursor(Cursor.DEFAULT);

		if (treeView1.getFocused() == true)
		{
			// Is this updating a valid node?
			TreeNode originalNode = treeView1.getSelectedNode();

			// The mouse position is in form client coordinates; subtracting the tree view's top
			// and left gives tree coordinates. For example, mouse (250, 120) with the tree at left
			// 10, top 40 gives (240, 80).
			int topPos = treeView1.getTop();
			int leftPos = treeView1.getLeft();

			// Find out where the mouse pointer is (on an MS Windows desktop)
			Point mousePos = pointToClient(Control.getMousePosition());

			int mouseTop = mousePos.y;
			int mouseLeft = mousePos.x;

			// This describes the offset from the tree view's top left corner
			Point mousePointer = new Point(mouseLeft - leftPos, mouseTop - topPos);

			TreeNode newNode = treeView1.getNodeAt(mousePointer);

			if (newNode == null)
				return;

			// Only a click on the node that is already selected is handled here; clicks on other
			// nodes or on empty space are ignored.
			if (originalNode != newNode)
				return;

			// Which 'bit' did we select anyway?
			place = newNode.getImageIndex();

			// Now decide what to do ... If it is one of these nodes
			// there is data to be 'got' else no action can be taken

			switch (place)
			{
				case 0 :
				case 1 :
				case 3 :
				case 5 :
				case 7 :
				case 21 :
				case 27 :
				case 29 :
				case 31 :
				case 35 :
				case 37 :
				case 40 :
				case 42 :
				case 44 :
				case 46 :
				case 50 :
				case 66 :
				case 68 :
				case 75 :
				case 88 :
				case 90 :
				case 92 :
				case 94 :
				case 96 :
				case 98 :
					{
						// Check the field cache to see if anything needs refreshing
						treeViewAfterSelect(treeView1, null);
						break;
					}
				default :
					break;
			};
		};
	}

	/**
	 * Lays out the list view beside the tree view and the splitter
	 */
	private void formResized(Object sender, Event e)
	{
		int treeViewWidth = treeView1.getWidth();
		int splitWidth = splitter1.getWidth();

		listView1.setLeft(treeViewWidth + splitWidth);

		// For example, a tree view 200 wide, a splitter 4 wide and a form 800 wide put the list at
		// left 204 with width 800 - 4 - 200 - 7 = 589.
		listView1.setWidth(getWidth() - splitWidth - treeViewWidth - 7);
		listView1.setHeight(treeView1.getHeight());

	}

	private void newCommsListenerListMnu_click(Object source, Event e)
	{
		// Defer to the New Comms Listener menu code
		commsListenerNewFileMnu_click(source, e);
	}

	/**
	 * Display the list of connection proxies defined for this (local) Queue Manager 
	 */
	private void processConnectionsFolder(TreeNode selectedNode, String path, int place)
	{
		// First ask for a MQeQMgrProxy
		MQeQMgrProxy qMgrProxy = networkProxy.getQMgrProxy(path);

		// Set the menu items for this place
		selectMenuEnable(0);

		// Next expand the folder

		String selectedStr = selectedNode.getFullPath();

		// The full tree path is the cache key. Once an entry exists, even an empty one, later
		// selections skip the request and child build below and just redisplay.
		if (myTable.containsKey(selectedStr) == false)
		{
			if (qMgrProxy.dataExists(new int[0]))
			{
				// Even though no data exists its name needs to be saved
				myTable.put(selectedStr, new String[0]);

				// Request update of the connections from the Queue manager
				qMgrProxy.requestConns();

				List treeNodes = new List();
				// Now expand the data relative to the TreeNode
				for (Enumeration e = qMgrProxy.getConnProxies(); e.hasMoreElements();)
				{
					MQeConnProxy proxy = (MQeConnProxy) e.nextElement();

					// Load the proxy data so that the connection type is known
					proxy.dataExists();
					int connType = proxy.getConnType();
					TreeNode tmpNode = null;
					String connName = (String) proxy.getName();

					switch (connType)
					{
						case 1100200 :
						case 1100202 :
						case 1100203 :
							{
								// Display MQe_Explorer candidate senders for Queue Managers
								tmpNode =
									new TreeNode(
										connName,
										31,
										32);

								break;
							}
						case 1100201 :
						{
							// Display connections to MQ queue managers
							tmpNode =
							new TreeNode(
								connName,
								88,
								89);

								break;
						}
						default :
							{
								break;

							}
					}

					treeNodes.addItem(tmpNode);

				}

				try
				{

					// getAllItems needs the element class to build a TreeNode[] rather than an
					// Object[]. Any failure here is only printed, so the folder is left without
					// children.
					if (treeNodes.getSize() > 0)
						selectedNode.setNodes((TreeNode[]) treeNodes.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));

				}
				catch (Exception ex)
				{
					MQeAdminOps.printStackTrace(ex);
				}
			}
		}

		// Now display the updated properties in the window

		explListView.displayConns(qMgrProxy);

	}

	/**
	 * Delete a connection from the queue manager
	 */
	private void deleteConnection(String qMgr, String key, String fullPath)
	{

		MQeConnProxy connProxy;

		// Get the MQeConnProxy object  
		if (fullPath != null)
			connProxy = (MQeConnProxy) MQeAbstractProxy.findConnProxy(qMgr, key);
		else
			connProxy = MQeConnProxy.getInstance(qMgr, key, null);

		if (connProxy == null)
			return;

		// Start the cursor running
		setCursor(Cursor.WAIT);

		// The connection to MQe_Explorer itself cannot be deleted
		if (key.equals(localQMgrName) && !qMgr.equals(localQMgrName))
		{
			MessageBox.show("Connection '" + connProxy.toString() + "' to the MQe_Explorer cannot be deleted",
				progName, 16);
			setCursor(Cursor.DEFAULT);
			return;
		}

		if (MessageBox.show("Confirm connection '" + connProxy.toString() + "' to be deleted",
			progName, 52) == 7)
		{
			setCursor(Cursor.DEFAULT);
			return;
		}

		MQeQMgrProxy qMgrProxy = (MQeQMgrProxy) connProxy.getParentProxy();

		// Check whether any queues are defined on the connection's queue manager
		boolean TMAgentExists = false;
		
		Enumeration localQProxies = qMgrProxy.getQNames().elements();
		
		while (localQProxies.hasMoreElements())
		{
			String[] qVals = (String[]) localQProxies.nextElement();
			
			// Only queues whose first name part equals the connection key belong to this
			// connection.
			if (qVals[0].equals(key))
			{
				TMAgentExists = true;
			}
		}
		
		if (TMAgentExists)
		{
			int buttonPressed = 0;
			
			switch (connProxy.getConnType())
			{
				case 1100201 :
				{
					buttonPressed = MessageBox.show("Connection '" + connProxy.toString() + "' to an MQ queue manager has queues defined - re-confirm deletion", progName, 52);
					break;
					
				}
				default :
					{
						buttonPressed = MessageBox.show("Connection '" + connProxy.toString() + "' has queues defined - re-confirm deletion", progName, 52);

						break;
					}
			}

			if (buttonPressed == 7) 
			{
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		boolean deleteError = false;
		String adminId = MQeAbstractProxy.getUniqueId();

		// Delete all associated queues
		if (TMAgentExists)
		{
			MQeQProxy qProxy;
			Enumeration qProxies = qMgrProxy.getQProxies();
			// All queue delete requests go out before any result is awaited, so they are processed
			// together rather than one at a time.
			while (qProxies.hasMoreElements())
			{
				qProxy = (MQeQProxy) qProxies.nextElement();

				String qMgr1 = ((String[]) qProxy.getName())[0];
				if (!key.equals(qMgr1))
					continue;

				qProxy.clearDeleteResults();
				qProxy.deleteObject(adminId);
			}

			// Wait for the responses
			qProxies = qMgrProxy.getQProxies();
			while (qProxies.hasMoreElements())
			{
				qProxy = (MQeQProxy) qProxies.nextElement();

				String qMgr1 = ((String[]) qProxy.getName())[0];
				if (!key.equals(qMgr1))
					continue;

				// A queue whose result does not arrive in time is not counted as an error, so the
				// connection delete still goes ahead.
				if (qProxy.waitForDeleteResult(adminId))
				{
					// Check for an error
					if (qProxy.getDeleteResult(adminId).getResult() != 1)
					{
						deleteError = true;

					}
				}

			}
			if (deleteError)
				MessageBox.show("Error(s) occurred when deleting queues - connection will not be deleted", progName, 16);

		}

		// If no deletion error on any queues, delete the connProxy

		int safeDelete = 1500200;
		boolean ifDelete = false;

		if (!deleteError)
		{
			connProxy.clearDeleteResults();

			// With no tree path there is no wait, so this always ends in the delayed-response
			// message below and returns without updating the tree.
			if (fullPath == null)
			{
				safeDelete = 1500201;
				ifDelete = true;
			}

			adminId = MQeAbstractProxy.getUniqueId();
			connProxy.deleteObject(adminId, safeDelete, ifDelete);

			if (safeDelete == 1500200 && connProxy.waitForDeleteResult(adminId))
			{
				// set the cursor back now I've finished processing this request
				setCursor(Cursor.DEFAULT);

				MQeResult result = connProxy.getDeleteResult(adminId);

				if (result != null && result.getResult() != 1)
				{
					Enumeration eString = result.getErrorStrings().elements();
					if (eString.hasMoreElements())
					{
						MessageBox.show(
							"Error(s) occured whilst deleting the connection '" + connProxy.toString() + "' - " + ((String) eString.nextElement()),
							progName,
							16);

						setCursor(Cursor.DEFAULT);
						return;
					}
				}
			}
			else
			{
				MessageBox.show(
					"Response delayed - available later: Admin id = " + MQeAdminOps.genAdminId(adminId),
					progName,
					64);
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		// Only reached when the delete succeeded or no delete was sent; the proxy is then dropped
		// from its queue manager's set.
		MQeQMgrProxy mainQMgrProxy = (MQeQMgrProxy) connProxy.getParentProxy();

		// Now remove the connProxy from allProxies()
		mainQMgrProxy.removeConnProxy(connProxy);

		// The host's list of queue manager names depends on its connections, so it is rebuilt
		// after one is removed.
		if (qMgr.equals(MQeNetworkProxy.getHostQMgrName()))
		{
			// We need to reset the list of remote connections for this host
			MQeNetworkProxy network = (MQeNetworkProxy) mainQMgrProxy.getParentProxy();
			MQeList qMgrNames = network.getQMgrNames();

			explTreeView.resetQueueManagerNames(qMgrNames);
		}

		// Find the connector for this item on the tree (within its category)
		TreeNode itemNode = explTreeView.findNode(qMgr, connProxy);

		// Refresh the tree
		if (itemNode != null)
		{
			// Move the selected node up to the folder level so that we won't lose it later
			TreeNode parentNode = itemNode.getParent();

			// Select the parent before refresh, because refresh removes all of the parent's
			// children, including this item's node.
			treeView1.setSelectedNode(parentNode);

			refresh(parentNode);
		}

		setCursor(Cursor.DEFAULT);
	}

	private void clearQueue(String qMgr, String networkQMgr, String localQName, String path)
	{
		TreeNode queueNode = explTreeView.findQueue(qMgr, networkQMgr, localQName);

		if (queueNode == null)
			return;

		// First make sure we have up to date data for the currently selected queue
		refreshViewMnu_click(queueNode, new Event());

		MQeQProxy qProxy =
			(MQeQProxy) MQeAbstractProxy.findQProxy(qMgr, new String[] { networkQMgr, localQName });

		if (qProxy != null)
		{
			Object[] msgNames = qProxy.getMsgNames().getAllElements();

			String[] selectedMsgIds = new String[msgNames.length];
			String[] msgPaths = new String[msgNames.length];
			
			int startPos = 0;
			int endPos = msgNames.length;
			int aCtr = 0;

			for (int i = startPos; i < endPos; i++)
			{
				// startPos is 0, so aCtr always equals i. Each path is the queue path plus a
				// backslash and the message id.
				selectedMsgIds[aCtr++] = ((String[]) msgNames[i])[2];
				msgPaths[aCtr-1] = path + "\\" + selectedMsgIds[aCtr-1];
			}

			if (selectedMsgIds.length > 0)
			{
				// silent is true, so no confirmation or failure prompts are shown for a clear.
				deleteMessage(qMgr, networkQMgr, localQName, selectedMsgIds, true, msgPaths);
			}
		}
	}

	private void deleteQueue(String qMgr, String[] qName, String fullPath)
	{
		MQeQProxy qProxy;

		// Get the MQeQProxy object  
		if (fullPath != null)
			qProxy = (MQeQProxy) MQeAbstractProxy.findQProxy(qMgr, qName);
		else
			qProxy = MQeQProxy.getInstance(qMgr, qName, null);

		if (qProxy == null)
			return;

		int buttonPressed = 0;

		// Start the cursor running
		setCursor(Cursor.WAIT);

		// Admin queues are blocked only when they belong to the queue manager being administered;
		// a remote one with the same name can be deleted.
		if ((qName[1].equals(MQeAbstractProxy.getAdminQName(1500200))
			|| qName[1].equals(MQeAbstractProxy.getAdminQName(1500201)))
			&& qName[0].equals(qMgr))
		{
			MessageBox.show("A local admin queue '" + qProxy.toString() + "' cannot be deleted", progName, 16);
			setCursor(Cursor.DEFAULT);
			return;
		}
		else
		{

			// Warn on a local queue delete
			if (qMgr.equals(qName[0]))
				buttonPressed = MessageBox.show("Confirm deletion of local queue '" + qProxy.toString() + "'", progName, 52);
			else
				buttonPressed = MessageBox.show("Confirm deletion of remote queue '" + qProxy.toString() + "'", progName, 52);

			if (buttonPressed == 7)
			{
				setCursor(Cursor.DEFAULT);
				return;
			}

			// Delete all associated messages requires that a delete msg be sent for each known msg

			switch (qProxy.getQType())
			{
				// For these queue types a delete is sent for every known message before the queue
				// itself is deleted, and the user is asked again if any remain.
				case 1100100 :
				case 1100101 :
				case 1100104 :
				case 1100108 :
					{
						int msgCount = qProxy.getMsgCount();

						if (msgCount > 0)
						{
							buttonPressed = MessageBox.show("Queue '" + qProxy.toString() + "' contains message(s) - re-confirm deletion", progName, 52);

							if (buttonPressed == 7)
							{
								setCursor(Cursor.DEFAULT);
								return;
							}

						}

						// Get an MQeMsgProxy for each message

						MQeMsgProxy msgProxy;

						for (Enumeration e = qProxy.getMsgProxies(); e.hasMoreElements();)
						{
							msgProxy = (MQeMsgProxy) e.nextElement();

							msgProxy.deleteObject(null);
							msgProxy.clearDeleteResults();
						}

						break;
					}
				default :
					{
						break;

					}
			}

			int safeDelete = 1500200;
			boolean ifDelete = false;

			// With no tree path the delete is sent without waiting, so the delayed-response branch
			// below is always taken.
			if (fullPath == null)
			{
				safeDelete = 1500201;
				ifDelete = true;
			}

			String adminId = MQeAbstractProxy.getUniqueId();
			qProxy.deleteObject(adminId, safeDelete, ifDelete);

			if (safeDelete == 1500200 && qProxy.waitForDeleteResult(adminId))
			{
				MQeResult result = qProxy.getDeleteResult(adminId);

				if (result == null || result.getResult() == 1)
				{
					MQeQMgrProxy qMgrProxy = (MQeQMgrProxy) qProxy.getParentProxy();
					qMgrProxy.removeQProxy(qProxy);

					// Removing a host queue of these types that has destination names changes the
					// set of known queue managers, so the tree's list of them is rebuilt.
					if (qMgr.equals(MQeNetworkProxy.getHostQMgrName()) && (qProxy.getQType() == 1100105 || qProxy.getQType() == 1100106) && qProxy.getDestNames() != null && qProxy.getDestNames().size() > 0)
					{
						MQeNetworkProxy network = (MQeNetworkProxy) MQeNetworkProxy.getNetworkProxy();
						MQeList qMgrNames = network.getQMgrNames();

						explTreeView.resetQueueManagerNames(qMgrNames);
					}
				}
				else
				{
					Enumeration eString = result.getErrorStrings().elements();
					while (eString.hasMoreElements())
					{
						MessageBox.show(
							"Error(s) occurred whilst deleting the queue '" + qProxy.toString() + "' - " + ((String) eString.nextElement()),
							progName,
							16);
					}

					setCursor(Cursor.DEFAULT);
					return;
				}
			}
			else
			{
				MessageBox.show(
					"Response is delayed - available later: Admin id = " + MQeAdminOps.genAdminId(adminId),
					progName,
					64);
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		// Find the connector for this item on the tree (within its category)
		TreeNode itemNode = explTreeView.findNode(qMgr, qProxy);

		// Refresh the tree
		if (itemNode != null)
		{
			// Move the selected node up to the folder level so that we won't lose it later
			TreeNode parentNode = itemNode.getParent();

			// Select the parent before refresh, because refresh removes all of the parent's
			// children, including this item's node.
			treeView1.setSelectedNode(parentNode);

			refresh(parentNode);
		}

		setCursor(Cursor.DEFAULT);
	}

	/**
	 * The main program for the MQe_Explorer application.
	 *
	 * @param arg The command-line arguments.
	 */

	public static void main(String[] arg)
	{
		// A non-null dateSavedDate means a session is already running in this JVM, so only one may
		// run at a time.
		if (dateSavedDate != null)
		{
			MessageBox.show("MQe_Explorer is already running in this JVM", "MQe_Explorer", 16);

			return;
		}

		try
		{
			// Application.run returns only when the form closes; any Throwable, including errors
			// raised during construction, is reported rather than rethrown.
			Application.run(new MQe_Explorer(arg));
		}
		catch (Throwable t)
		{
			MessageBox.show(
				"Unrecoverable error - " + t.toString(),
				"MQe_Explorer",
				16);
		}

		// Remove the flag to ensure that a further session can run in this JVM
		dateSavedDate = null;
	}
}
