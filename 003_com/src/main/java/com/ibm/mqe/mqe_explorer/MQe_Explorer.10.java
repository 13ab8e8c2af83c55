package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeListenerProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ms.wfc.app.DataObject;
import com.ms.wfc.app.ThreadExceptionEvent;
import com.ms.wfc.app.Version;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MouseEvent;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.SplitterEvent;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.ToolTip;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;
import java.util.Enumeration;
import java.util.Hashtable;

public class MQe_Explorer extends Form implements MQeExplInterface
{
	/**
	 * When 1, processRoot builds no manager nodes and does not refresh the list.
	 */
	private short _supervisorState = 0;
	private MQeListView explListView;
	/**
	 * Static, so it is shared by every instance. Keys are tree paths that mark expanded nodes and
	 * slash-joined names that map to message objects.
	 */
	private static MQeFieldCache myTable;
	private ToolBarButton showMultipleRowsBtn;
	private int place;

	private MQeExplProperty properties;

	private MQeOptions options;

	private String localQMgrName;

	private boolean dragDropSuccess;
	private boolean dragDropCopy;

	private static String curDirectory;

	private Version platformVersion;
	String     progName = "MQe_Explorer";

	private Hashtable destroyForms;

	private MQeNetworkProxy networkProxy;

	TreeView treeView1 = new TreeView();
	public ListView listView1 = new ListView();
	Splitter splitter1 = new Splitter();
	MenuItem smallViewMnu = new MenuItem();
	StatusBarPanel statusBarPanel1 = new StatusBarPanel();
	MenuItem listViewMnu = new MenuItem();
	MenuItem useMultipleViewMnu = new MenuItem();
	MenuItem detailsViewMnu = new MenuItem();

	ToolTip toolTip1 = new ToolTip(components);

	private void deleteEditMnu_click(Object sender, Event e)
	{
		TreeNode tempNode = null;

		String qMgrName = null;
		String listName = null;
		String connName = null;
		String qName = null;
		String msgName = null;
		String statusMsg = null;
		String fullPath = null;
		String nodeLabel = null;
		String[] names = null;
		String[] paths = null;

		if (listView1.getFocused())
		{
			ListItem[] selectedItems = listView1.getSelectedItems();

			if (selectedItems == null)
				return;

			// A single selected list item, or a first item of another type, falls through to
			// deleting the selected tree node instead.
			if (selectedItems.length > 1)
			{
				// The first selected item's image decides how the whole selection is handled.
				// Images 7 and 37 are the message images set in processQueue. 37 nodes sit one
				// tree level deeper, so their ancestors are read one step further up.
				switch (selectedItems[0].getImageIndex())
				{
				case 7 :
					// While messages are listed, the selected tree node is the queue, so its
					// grandparent is the queue manager.
					qMgrName = treeView1.getSelectedNode().getParent().getParent().getText();
					listName = qMgrName;
					qName = treeView1.getSelectedNode().getText();
					names = new String[selectedItems.length];
					fullPath = treeView1.getSelectedNode().getFullPath();
					paths = new String[selectedItems.length];

					for (int i = 0; i < selectedItems.length; i++)
					{
						names[i] = selectedItems[i].getText();
						// Item paths extend the tree path with a backslash; a queue path P and
						// message M1 give "P\M1".
						paths[i] = fullPath + "\\" + names[i];
					}

					deleteMessage(qMgrName, listName, qName, names, false, paths);
					return;
				case 37 :
					// For image 37 the queue node is one level deeper, and its parent supplies the
					// list name.
					qMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
					listName = treeView1.getSelectedNode().getParent().getText();
					qName = treeView1.getSelectedNode().getText();
					names = new String[selectedItems.length];
					fullPath = treeView1.getSelectedNode().getFullPath();
					paths = new String[selectedItems.length];

					for (int i = 0; i < selectedItems.length; i++)
					{
						names[i] = selectedItems[i].getText();
						paths[i] = fullPath + "\\" + names[i];
					}

					deleteMessage(qMgrName, listName, qName, names, false, paths);
					return;
				default :
					break;
				}
			}
		}

		tempNode = getTreeViewNode();
		if (tempNode == null)
			return;

		// place keeps the image index of the last node handled; receiveActionMnu_click overwrites
		// it too.
		place = tempNode.getImageIndex();
		fullPath = tempNode.getFullPath();

		switch (place)
		{
		case 3 : // Queue
			qMgrName = tempNode.getParent().getText();

			MQeDelQ delQ = new MQeDelQ(qMgrName);
			MQeFields mqeFields = delQ.activate();

			// A null result from the dialog ends the command without deleting anything.
			if (mqeFields == null)
				return;

			String queueQMgrName = null;
			try
			{
				queueQMgrName = mqeFields.getAscii("qQMgrName");
				qName = mqeFields.getAscii("qName");
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}

			// A null path is passed where the object was chosen in a dialog rather than taken from
			// a tree node. The same holds for the connection and listener dialogs below.
			deleteQueue(qMgrName, new String[] { queueQMgrName, qName }, null);
			return;
		case 27 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 5 :
		case 40 :
		case 42 :
			qMgrName = tempNode.getParent().getParent().getText();
			qName = qMgrName;
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 66 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 68 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 50 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 35 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case 88 :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			deleteConnection(qMgrName, connName, fullPath);
			return;
		case 31 :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			deleteConnection(qMgrName, connName, fullPath);
			return;
		case 29 : // connection chosen in a dialog
			qMgrName = tempNode.getParent().getText();

			MQeDelConn delConn = new MQeDelConn(qMgrName);
			String connSelect = delConn.activate();
			if (connSelect == null)
				return;

			deleteConnection(qMgrName, connSelect, null);
			return;
		case 7 :
			// Here the tree node is the message itself, so each ancestor is one step higher than
			// in the list-selection case above.
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = qMgrName;
			names = new String[1];
			names[0] = tempNode.getText();
			paths = new String[1];
			paths[0] = fullPath;

			deleteMessage(qMgrName, listName, qName, names, false, paths);
			return;
		case 44 :
			listName = tempNode.getParent().getParent().getText();
			msgName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(listName, new String[] { msgName }, 1100005, fullPath);
			return;
		case 37 :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			listName = tempNode.getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			names = new String[1];
			names[0] = tempNode.getText();
			paths = new String[1];
			paths[0] = fullPath;

			deleteMessage(qMgrName, listName, qName, names, false, paths);
			return;
		case 96 :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			connName = tempNode.getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			statusMsg = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName, qName, statusMsg }, 1100008, fullPath);
			return;
		case 98 :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getParent().getText();
			connName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getParent().getText();
			statusMsg = tempNode.getParent().getText();
			nodeLabel = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName, qName, statusMsg, nodeLabel }, 1100009, fullPath);
			return;

		case 46 : // listener chosen in a dialog
			qName = tempNode.getParent().getText();

			MQeDelCommsListener delListener = new MQeDelCommsListener(qName);
			String listenerSelect = delListener.activate();
			if (listenerSelect == null)
				return;

			deleteObject(qName, new String[] { listenerSelect }, 1100005, null);
			return;
		case 94 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			listName = tempNode.getParent().getText();
			msgName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { listName, msgName }, 1100007, fullPath);
			return;
		case 92 :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName }, 1100006, fullPath);
			return;

		}
		return;
	}

	private void deleteListMnu_click(Object sender, Event e)
	{
		deleteEditMnu_click(sender, e);
	}

	private void detailsViewMnu_click(Object sender, Event e)
	{
		listView1.setView(1);
		smallViewMnu.setChecked(false);
		listViewMnu.setChecked(false);
		detailsViewMnu.setChecked(true);
	}

	private void loadToolsMnu_click(Object sender, Event e)
	{
		MQeClassLoad load = new MQeClassLoad();
		load.activate();
		load.show();

		setCursor(Cursor.DEFAULT);
	}

	private void newConnTreeMnu_click(Object sender, Event e)
	{
		remoteNewFileMnu_click(sender, e);
	}

	private void newBridgeListMnu_click(Object sender, Event e)
	{
		bridgeNewFileMnu_click(sender, e);
	}

	private void newProxyTreeMnu_click(Object sender, Event e)
	{
		proxyNewFileMnu_click(sender, e);
	}

	private void newQueueTreeMnu_click(Object sender, Event e)
	{
		queueNewFileMnu_click(sender, e);
	}

	private void optionsToolsMnu_click(Object sender, Event e)
	{
		options.activate();
		options.setWindowState(0);
	}

	private void propTreeMnu_click(Object sender, Event e)
	{
		propertiesFileMnu_click(sender, e);
	}

	private void propTreeView_click(Object sender, Event e)
	{
		propertiesFileMnu_click(sender, e);
	}

	private void receiveActionMnu_click(Object sender, Event e)
	{
		TreeNode tempNode = getTreeViewNode();
		if (tempNode == null)
			return;
		place = tempNode.getImageIndex();
		String qMgrName = null;
		// Holds the list or manager name, the queue name and the message name, in that order, for
		// receiveFile.
		String[] names = new String[3];
		String fullPath = null;

		switch (place)
		{
		case 7 :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			names[0] = qMgrName;
			names[1] = tempNode.getParent().getText();
			names[2] = tempNode.getText();
			fullPath = tempNode.getFullPath();
			receiveFile(qMgrName, names, fullPath);
			return;
		case 37 :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			names[0] = tempNode.getParent().getParent().getText();
			names[1] = tempNode.getParent().getText();
			names[2] = tempNode.getText();
			fullPath = tempNode.getFullPath();
			receiveFile(qMgrName, names, fullPath);
			return;
		}
		return;
	}

	private void refreshTreeMnu_click(Object sender, Event e)
	{
		refreshViewMnu_click(sender, e);
	}

	private void repliesViewMnu_click(Object sender, Event e)
	{
		MQeAdminReplies r = new MQeAdminReplies();
		r.activate();
	}

	private void restoreWindowMnu_click(Object sender, Event e)
	{
		Form form = null;
		Enumeration formEnum = destroyForms.elements();

		while (formEnum.hasMoreElements())
		{
			form = (Form)formEnum.nextElement();

			if (form == null)
				continue;

			// Options and console forms are restored only when visible; every other stored form is
			// restored regardless.
			if ((form instanceof MQeOptions) || (form instanceof MQeConsole))
			{
				if (form.getVisible())
					form.setWindowState(0);
			}
			else
			{
				form.setWindowState(0);
			}
		}
	}

	private void selectAllEditMnu_click(Object sender, Event e)
	{
		ListItem[] items = listView1.getItems();
		if ((items != null) && (items.length > 0))
		{
			for (int i = 0; i < items.length; i++)
				items[i].setSelected(true);
		}
		// Menus are updated even when the list is empty.
		selectMenuEnable(0);
	}

	private void useMultipleViewMnu_click(Object sender, Event e)
	{
		// The event names the toolbar button, so toolbar_click handles the menu command as a click
		// on that button.
		ToolBarButtonClickEvent tbce = new ToolBarButtonClickEvent(showMultipleRowsBtn);
		// The pushed state is flipped before toolbar_click runs, and the menu check always ends
		// opposite to the button's pushed state.
		if (showMultipleRowsBtn.getPushed())
		{
			showMultipleRowsBtn.setPushed(false);
			useMultipleViewMnu.setChecked(true);
		}
		else
		{
			showMultipleRowsBtn.setPushed(true);
			useMultipleViewMnu.setChecked(false);
		}
		toolbar_click(this, tbce);
	}

	private void splitterMoved(Object sender, SplitterEvent e)
	{
		int leftPos = e.x;
		int splitWidth = splitter1.getWidth();

		// Clamps the left edge so the tree never gets narrower than the splitter's minimum size.
		if (leftPos <= splitter1.getMinSize())
			leftPos = splitter1.getMinSize();

		// Past the right limit, the list is pinned at the furthest allowed position instead of
		// following the splitter.
		if (leftPos >= getWidth() - splitter1.getMinExtra() - splitWidth)
		{
			int rightPos = getWidth() - splitter1.getMinExtra() - splitWidth;
			listView1.setLeft(rightPos - splitWidth);
			listView1.setWidth(getWidth() - rightPos - splitWidth - 7);
		}
		else
		{
			listView1.setLeft(leftPos + splitWidth);
			listView1.setWidth(getWidth() - splitWidth - leftPos - 7);

			// switch the view and back to make the list redraw its layout
			int viewType = listView1.getView();
			listView1.setView(2);
			listView1.setView(viewType);
		}
	}

	public String getCurDirectory()
	{
		return curDirectory;
	}

	private void processRoot(TreeNode tempNode)
	{
		selectMenuEnable(0);
		String fullPath = tempNode.getFullPath();
		TreeNode node;

		// Supervisor state 1 stops before any tree or list update, after the menus have already
		// been reset.
		if (_supervisorState == 1)
			return;
		// An entry with an empty array marks this path as already expanded. Child nodes are built
		// only on the first visit; later visits only redisplay the list.
		if (! myTable.containsKey(fullPath))
		{
			// The marker is stored before the request, so if the request throws, the path stays
			// marked and is not expanded again.
			myTable.put(fullPath, new String[0]);

			networkProxy.requestQMgrs(properties.getRefreshObjects(1100000));

			MQeList list = new MQeList();
			String qMgrName;

			for (Enumeration en = networkProxy.getQMgrNames().elements(); en.hasMoreElements();)
			{
				qMgrName = (String)en.nextElement();

				// The local manager gets images 1 and 2; every other manager gets 75 and 76.
				if (qMgrName.equals(localQMgrName))
					node = new TreeNode(qMgrName, 1, 2);
				else
					node = new TreeNode(qMgrName, 75, 76);

				list.addElement(node);
			}

			try
			{
				if (list.size() > 0)
					tempNode.setNodes((TreeNode[])list.getAllElements(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayQMgrs();
	}

	private void treeView1_enter(Object sender, Event e)
	{
		if (treeView1.getNodeCount() == 0)
			return;
		selectMenuEnable(0);
	}

	private void processMQClientConn(TreeNode tempNode, String fileName, String qMgrName, String listName, String connName, int place)
	{
		MQeClientConnProxy abstProxy = MQeAbstractProxy.findClientConnProxy(fileName, new String[] { qMgrName, listName, connName });
		selectMenuEnable(0);
		String fullPath = tempNode.getFullPath();

		// Children are built only when the path is unmarked and the proxy reports data. Otherwise
		// only the list is refreshed.
		if (!myTable.containsKey(fullPath) && abstProxy.dataExists(properties.getRefreshObjects(1100008)))
		{
			myTable.put(fullPath, new String[0]);
			abstProxy.requestListeners();

			MQeListenerProxy listenerProxy;
			List list = new List();
			String[] temp;

			for (Enumeration en = abstProxy.getListenerProxies(); en.hasMoreElements();)
			{
				listenerProxy = (MQeListenerProxy)en.nextElement();
				listenerProxy.dataExists(properties.getRefreshObjects(1100008));
				temp = (String[])listenerProxy.getName();

				// Index 3 of the listener's name array is used as the node label, so the array
				// must hold at least four elements.
				list.addItem(new TreeNode(temp[3], 98, 99));
			}

			try
			{
				if (list.getSize() > 0)
					tempNode.setNodes((TreeNode[])list.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayListeners(abstProxy);
	}

	public MQeFields getConfiguration()
	{
		// Always returns null.
		return null;
	}

	public void threadException(Object sender,ThreadExceptionEvent e)
	{
		if (MQeTrace.getHandler() != null)
		{
			MQeTrace.trace(sender,(short)2001,32768L, "MQe_Explorer: ",e);
		}
		// The cursor is reset whether or not a trace handler is set, so a cursor changed before
		// the failure does not persist.
		setCursor(Cursor.DEFAULT);
	}

	private void processQueue(TreeNode tempNode, String fileName, String qMgrName, String qListName, int place)
	{
		MQeQProxy abstProxy = MQeAbstractProxy.findQProxy(fileName, new String[] { qMgrName, qListName });
		selectMenuEnable(0);
		String fullPath = tempNode.getFullPath();

		if (!myTable.containsKey(fullPath) && abstProxy.dataExists(properties.getRefreshObjects(1100002)))
		{
			myTable.put(fullPath, new String[0]);

			abstProxy.requestMsgs(properties.getRefreshObjects(1100010));

			MQeMsgProxy msgProxy;
			List list = new List();
			String[] name;
			TreeNode node;

			for (Enumeration en = abstProxy.getMsgProxies(); en.hasMoreElements();)
			{
				msgProxy = (MQeMsgProxy)en.nextElement();
				msgProxy.dataExists(properties.getRefreshObjects(1100010));

				name = (String[])msgProxy.getName();

				// Messages whose first name part equals fileName get images 7 and 8, others 37 and
				// 38. The delete, receive and drag handlers choose their ancestor depth from these
				// indices.
				if (fileName.equals(name[0]))
				{
					node = new TreeNode(name[2], 7, 8);
				}
				else
				{
					node = new TreeNode(name[2], 37, 38);
				}

				list.addItem(node);
			}

			try
			{
				if (list.getSize() > 0)
					tempNode.setNodes((TreeNode[])list.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayMessages(abstProxy);

		String toolcontent = abstProxy.getObjectClass();
		if (toolcontent != "")
		{
			if (platformVersion.platformId != 1)
			toolTip1.setToolTip(treeView1, toolcontent);
		}
	}

	private void processLeafNode()
	{
		selectMenuEnable(0);
		listView1.clear();
		statusBarPanel1.setText("No child objects");
	}

	public Hashtable getDestroyForms()
	{
		return destroyForms;
	}

	private void listView1_mouseMove(Object sender, MouseEvent e)
	{
		// The drag starts only when the mouse button state equals exactly this value. No button,
		// or any other combination, ends the handler.
		if (Control.getMouseButtons() != 1048576)
				return;

		ListItem[] selectedItems = listView1.getSelectedItems();

		if (selectedItems == null)
			return;

		if (selectedItems.length == 0)
			return;

		String fullPath = null;
		String qMgrName = null;
		String qName = null;
		String listName = null;
		String[] names = null;
		String[] paths = null;

		switch (selectedItems[0].getImageIndex())
		{
		case 7 :
			qMgrName = treeView1.getSelectedNode().getParent().getParent().getText();
			// Here qName holds the queue manager name and listName holds the selected node's text.
			// This is the reverse of the naming in deleteEditMnu_click, but the argument order
			// passed to deleteMessage is the same in both.
			qName = qMgrName;
			listName = treeView1.getSelectedNode().getText();
			names = new String[selectedItems.length];
			fullPath = treeView1.getSelectedNode().getFullPath();
			paths = new String[selectedItems.length];

			for (int i = 0; i < selectedItems.length; i++)
			{
				names[i] = selectedItems[i].getText();
				paths[i] = fullPath + "\\" + names[i];
			}
			break;
		case 37 :
			qMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
			qName = treeView1.getSelectedNode().getParent().getText();
			listName = treeView1.getSelectedNode().getText();
			names = new String[selectedItems.length];
			fullPath = treeView1.getSelectedNode().getFullPath();
			paths = new String[selectedItems.length];

			for (int i = 0; i < selectedItems.length; i++)
			{
				names[i] = selectedItems[i].getText();
				paths[i] = fullPath + "\\" + names[i];
			}
			break;
		default :
			return;
		}

		// Drops are accepted only on the tree, so messages cannot be dropped back onto the list
		// they came from.
		treeView1.setAllowDrop(true);
		listView1.setAllowDrop(false);

		int allowedEffects = -2147483645;

		MQeMsgObject[] msgs = new MQeMsgObject[names.length];

		for (int i = 0; i < names.length; i++)
		{
			// The key joins manager, manager-or-list, queue and message with slashes. For a
			// message M1 in queue Q1 under manager QM1 from the image 7 branch, it is
			// "QM1/QM1/Q1/M1".
			String msgQueueName = qMgrName + "/" + qName + "/" + listName + "/" + names[i];
			MQeMsgObject tempMsg = (MQeMsgObject)myTable.get(msgQueueName);
			try
			{
				// The slot is filled before copy runs, so if copy throws, the slot keeps an empty
				// message object rather than null.
				msgs[i] = new MQeMsgObject();
				msgs[i].copy(tempMsg, true);
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}

		DataObject data = new DataObject("IBM_MQe_msg", msgs);
		Integer msgCount = new Integer(names.length);

		statusBarPanel1.setText(msgCount.toString() + " message(s) dragging");

		// Cleared before every drag so that a success flag left over from an earlier drag cannot
		// cause these messages to be deleted.
		dragDropSuccess = false;
		listView1.doDragDrop(data, allowedEffects);
		if (!dragDropSuccess)
		{
			statusBarPanel1.setText("");
			return;
		}

		// a move removes the dragged messages from their source queue
		if (dragDropCopy == false)
			deleteMessage(qMgrName, qName, listName, names, true, paths);
	}

	/**
	* Returns MQe Explorers program/class name
	*
	*/
	public String getProgName()
	{
		return (progName);
	}
}
