package com.ibm.mqe.mqe_explorer;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.Version;
import com.ms.wfc.ui.ContextMenu;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.DragEvent;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolTip;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;
import java.util.Enumeration;
import java.util.Hashtable;

public class MQe_Explorer extends Form implements MQeExplInterface {
	private MQeListView explListView;
	private static MQeFieldCache myTable;

	private int place;

	// Object holding values configured for the Explorer UI component
	private MQeExplProperty properties;

	private String localQMgrName;

	// Maps list item text to the text of the matching tree node
	Hashtable aliasTable;

	// Drag and drop state
	private boolean dragDropSuccess;
	private boolean dragDropCopy;

	private static String[] invokedArgs;
	private static String curDirectory;

	private Version platformVersion;
   
	public MQeExplTrace explTrace;

	private MQeNetworkProxy networkProxy;

	StatusBar statusBar1 = new StatusBar();
	TreeView treeView1 = new TreeView();
	public ListView listView1 = new ListView();
	Splitter splitter1 = new Splitter();
	MenuItem smallViewMnu = new MenuItem();
	StatusBarPanel statusBarPanel1 = new StatusBarPanel();
	MenuItem listViewMnu = new MenuItem();
	MenuItem traceViewMnu = new MenuItem();
	MenuItem hideEmptyViewMnu = new MenuItem();
	MenuItem useMultipleViewMnu = new MenuItem();
	ContextMenu contextMenuList = new ContextMenu();
	MenuItem newConnListMnu = new MenuItem();
	MenuItem newMessageListMnu = new MenuItem();
	MenuItem newQueueListMnu = new MenuItem();
	MenuItem detailsViewMnu = new MenuItem();
	MenuItem barListMnu = new MenuItem();
	ToolTip toolTip1 = new ToolTip(components);
	MenuItem translateViewMnu = new MenuItem();
	MenuItem newBridgeListMnu = new MenuItem();
   MenuItem newClientListMnu = new MenuItem();
   MenuItem newListenerListMnu = new MenuItem();
   MenuItem newProxyListMnu = new MenuItem();
   MenuItem newCommsListenerListMnu = new MenuItem();

    /**
     * Resolves the node the user is acting on. Tree focus gives the selected node. List focus
     * matches the first selected list item, by text, against the children of the selected tree
     * node. Returns null if neither control has focus or nothing matches.
     */
    TreeNode getTreeViewNode() {
        TreeNode treeNode = null;
        if (treeView1.getFocused()) {
            treeNode = treeView1.getSelectedNode();
            if (treeNode == null)
                return null;
            else
                return treeNode;
        } else if (listView1.getFocused()) {
            TreeNode[] treeNodes;
            
            treeNodes = treeView1.getSelectedNode().getNodes();
            if (treeNodes == null)
            	return null;

            ListItem[] aListView = listView1.getSelectedItems();

            if (aListView == null)
                return null;

            if (aListView.length == 0)
                return null;

            String itemName = aListView[0].getText();

            // These list entries show an alias; look up the tree node text
            switch (aListView[0].getImageIndex()) {
            	case 9:
            	case 23:
            	case 24:
            	case 25:
            	case 26:
            	case 49:
            	case 70:
            	case 71:
            	case 72:
            	case 73:
            	case 74:
                     itemName = (String) aliasTable.get(itemName);
                     break;
            	}

            for (int i = 0; i < treeNodes.length; i++) {
                if (treeNodes[i].getText().equals(itemName)) {
                    return treeNodes[i];
                }
            }
            return null;
        } else {
            return null;
        }
    }

	//
	// cutCopyMessages() - copy msgs from MQe_Fields structure to clipboard.
	//                     Optionally delete the msgs - to complete a "cut".
	//
   private void cutCopyMessages(String owner,
	     String connName, String queueName, String[] msgNames,
		  boolean cut, String[] qualName) {
      MQeMsgObject msgObjs[] = null;    // local copy of msg objects
      MQeMsgObject msgObj;

      // Create copy of message objects
      msgObjs = new MQeMsgObject[msgNames.length];
      for (int i = 0; i < msgNames.length; i++) {
			// Cache key is owner/conn/queue/message, joined with forward slashes.
			String msgQualName = owner + "/" + connName + "/" + queueName +
			                     "/" + msgNames[i];
			msgObj = (MQeMsgObject)myTable.get(msgQualName);
			try { 
				// The object is created before copy(), so a failed copy leaves an empty message in
				// this slot rather than null.
				msgObjs[i] = new MQeMsgObject();
				msgObjs[i].copy(msgObj, true);
			} catch (Exception ce) {
				MQeAdminOps.printStackTrace(ce);
			}
      }

      // Place a copy of the msg objects on the clipboard
		com.ms.wfc.app.DataObject dataObject = new com.ms.wfc.app.DataObject("IBM_MQe_msg",msgObjs);
		Integer nCount = new Integer(msgNames.length);

		// Clipboard is filled with independent copies before any delete, so a cut still leaves the
		// messages on the clipboard.
		Clipboard.setDataObject(dataObject);

		// Remove msgs if user wants to "cut"
		if (cut) {
			deleteMessage(owner,connName,queueName,msgNames,true,qualName);

			// The count is the number requested, not the number copied successfully.
			statusBarPanel1.setText(nCount.toString() +
		                        " message(s) cut to clipboard");
		} else {
			statusBarPanel1.setText(nCount.toString() +
		                        " message(s) copied to clipboard");
		}
		return;
   }


	public static String getPassedValue(short type) {
		final String[][] passedValues = { {"/i","-i"},{"/o","-o"},{"/s","-s"}};
		final String[] defaultValues = {".ini",".opt",""};
		String ans = null;
		int i,j = 0;

		if ( (invokedArgs == null) || (invokedArgs.length == 0)) {
			return null;
		}

		if ( (type < 0) || (type >= defaultValues.length)) {
			return null;
		}

		// Arguments are read in flag/value pairs, so a flag only counts at an even index. Example:
		// {"-I","myqm"} with type 0 gives "myqm.ini", because the flag is lowercased first.
		for (i = 0; i < invokedArgs.length ; i = i + 2 ) {
			String curr = invokedArgs[i].toLowerCase();
			boolean found = false;

			//
			// Check if a value appears after invokedArgs[i]
			//
			if ((i+1) < invokedArgs.length) {
				ans = invokedArgs[i+1];
			} else {
				return null;
			}

			for (j = 0; j<passedValues[type].length;j++) {
				if (curr.equals(passedValues[type][j])) {
					found = true;
					break;
				}
			}
			if (found) break;

			// Clear the value read from a pair that did not match, so a miss falls through to
			// null.
			ans = null;
		}

		if (ans == null) return null;

		switch (type) {
			// Type 0 (.ini) falls through to share the path handling of type 1 (.opt).
			case 0 :;
			case 1 :
				if ( ans.startsWith(".\\") || ans.startsWith("./") ) {
					// substring(1) keeps the separator, so ".\cfg" becomes curDirectory + "\cfg".
					ans = curDirectory + ans.substring(1);
				}

				// Any dot anywhere in the path, including one in curDirectory, stops the default
				// extension from being added.
				if (ans.indexOf(".") == -1) {
					ans = ans + defaultValues[type];
				}
				break;
			case 2 :
				ans = ans.toLowerCase();
				break;

		}

		return ans;
	}

	//
	// treeView1_dragDrop()
	//
	// Process the dropping of a message on the treeview. We have two cases:
	// 1. Dropped on the currently selected node - nothing to do.
	// 2. Dropped on another destination queue or secondary queue residing
	//    under a connection - we must move or copy the message to the
	//    new destination
	//
	private void treeView1_dragDrop(Object eventSender, DragEvent eventParam) {
		MQeMsgObject  msgObj;

		statusBarPanel1.setText("");

		int tmp1 = treeView1.getTop();
		int tmp2 = treeView1.getLeft();
		// Drop coordinates are mapped to form client space and then offset by the tree's position,
		// because getNodeAt works in tree coordinates.
		Point tmpPt = pointToClient(new Point(eventParam.x,eventParam.y));
		Point tmpPt2 = new Point(tmpPt.x - tmp2, tmpPt.y - tmp1);
		TreeNode tmpNode = treeView1.getNodeAt(tmpPt2);

		if (tmpNode == null) {
			return;
		}

		// Dropping on the selected node means dropping on the source queue, so nothing is done.
		if (tmpNode.isSelected()) {
			return;
		}

		com.ms.wfc.app.DataObject data = (com.ms.wfc.app.DataObject) eventParam.data;
		if (!data.getDataPresent("IBM_MQe_msg")) {
			return;
		}

		String tmpQName;
		String tmpConn;
		String destQMgrName;

		switch (tmpNode.getImageIndex()) {
			case 5 :
			case 40 :
				// Destination is queue or secondary queue
				tmpQName = tmpNode.getText();
				// A queue directly under a connection uses the connection name as the queue
				// manager name as well.
				tmpConn = tmpNode.getParent().getParent().getText();
				destQMgrName = tmpConn;
				break;
			case 35 :
			case 50 :
			case 68 :
				tmpQName = tmpNode.getText();
				tmpConn = tmpNode.getParent().getText();
				// For these images the connection is the parent and the queue manager is three
				// levels up.
				destQMgrName = tmpNode.getParent().getParent().getParent().getText();
				break;
			default :
				return;
		}

		MQeMsgObject[] aListView = (MQeMsgObject[]) data.getData("IBM_MQe_msg");

      // Set up flag indicating whether this is a Copy or a Move
      if (Control.getModifierKeys() == 131072) {
			dragDropCopy = true;
	   } else {
			dragDropCopy = false;
      }

		for (int i = 0; i < aListView.length; i++) {
			try {
				msgObj = new MQeMsgObject();
				msgObj.copy(aListView[i], true);
				// Each put sends a fresh copy with its UID fields reset. A failed put is logged
				// and skipped, but it is still counted in the status text.
				msgObj.resetMsgUIDFields();
				
				MQeCreator.put(tmpConn, tmpQName, msgObj);
			} catch (Exception e) {
				MQeAdminOps.printStackTrace(e);
			}
		}

		Integer nCount = new Integer(aListView.length);
		if (dragDropCopy) {
			statusBarPanel1.setText(nCount.toString() + " message(s) copied");
		} else {
			statusBarPanel1.setText(nCount.toString() + " message(s) moved");
		}

		// Set only after the puts are attempted. Every early return above leaves the flag
		// unchanged.
		dragDropSuccess = true;
		// The destination's children and cache entry are dropped so the queue is read again on its
		// next selection.
		tmpNode.removeAll();
		myTable.clearQueue(destQMgrName,
		                   tmpConn,
		                   tmpNode.getText());
		return;
	}

	public String getQMgrName() {
		if (networkProxy != null) {
			// The host name is static, but it is only reported once a network proxy exists.
			return MQeNetworkProxy.getHostQMgrName();
		} else {
			return null;
		}
	}

	//
	// This method executes when a message is selected by the user
	// The child items will be generated here via a request to the DSS
	//
	private void processMessage(TreeNode tmpItem, String qmgrName,
	                      String connName, String queueName,
	                      int itemRequested) {
		String itemName = tmpItem.getText();
		String[] itemRef = new String[3];
		itemRef[0] = connName;
		itemRef[1] = queueName;
		itemRef[2] = itemName;

		MQeMsgProxy mqeMsg = MQeAbstractProxy.findMsgProxy(qmgrName, itemRef);

		MQeFieldsProxy mqeFieldList = null;

		String[] pName;
		if (mqeMsg.dataExists(properties.getRefreshObjects(1100010))) {
			mqeFieldList = MQeAbstractProxy.findFieldsProxy(qmgrName,
		                                              itemRef);
		}

		String msgQualName;
		selectMenuEnable(0);

		msgQualName = tmpItem.getFullPath();

		// If we have not yet cached .. then so now.
		if ((!myTable.containsKey(msgQualName)) && (mqeFieldList != null) &&
			(mqeFieldList.dataExists(properties.getRefreshObjects(1100011)))) {
			// The empty placeholder is stored first, so the key marks this message as already
			// expanded.
			myTable.put(msgQualName,new String[0]);

			mqeFieldList.requestFields(properties.getRefreshObjects(1100011));

			List newNodes = new List();
			for (Enumeration fieldEnum = mqeFieldList.getFieldsProxies();
			     fieldEnum.hasMoreElements(); ) {

				MQeAbstractProxy tmpField = (MQeFieldsProxy)fieldEnum.nextElement();
				tmpField.dataExists(properties.getRefreshObjects(1100011));
				pName = (String[])tmpField.getName();

				// The field name array must hold at least four entries. Entry 3 is the displayed
				// name.
				newNodes.addItem(new TreeNode(
										 MQeAdminOps.translate(pName[3], false),21,22));

			}
			try {
				if (newNodes.getSize() > 0) {
					tmpItem.setNodes((TreeNode[])newNodes.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
				}
			} catch (Exception e) {
				MQeAdminOps.printStackTrace(e);
			}
		}

		// Called even when no fields proxy was found, in which case null is passed.
		explListView.displayFields(mqeFieldList);

		// The tool tip is not set on platform id 1
		if (platformVersion.platformId != 1) {
			toolTip1.setToolTip(treeView1, mqeMsg.getObjectClass());
		}

		return;
	}

	private void removeListMenuItems() {
		int i;
		MenuItem[] arrMenuItems = contextMenuList.getMenuItems();
		MenuItem[] categoryMenuItems = { barListMnu,newQueueListMnu, newConnListMnu, newMessageListMnu,
			newBridgeListMnu, newClientListMnu, newListenerListMnu, 
          newProxyListMnu, newCommsListenerListMnu };
		  
		// Remove all listview sub menu options
		for (i=0;i < categoryMenuItems.length;i++) {
			// Each item is removed only if it is currently on the context menu.
			for (int k=0;k < arrMenuItems.length;k++) {
				if (arrMenuItems[k] == categoryMenuItems[i]) {
					contextMenuList.remove(categoryMenuItems[i]);
				}
			}
		}

	}

	private void restoreSessionInfo() {
		int[] windowCoords = properties.getWindowCoords();
		boolean hideEmptyViewMenu = properties.getHideEmptyViewMenu();
		boolean useMultipleViewMenu = properties.getUseMultipleViewMenu();
		boolean translateViewMenu = properties.getTranslateViewMenu();
		boolean smallViewMenu = properties.getSmallViewMenu();
		boolean listViewMenu = properties.getListViewMenu();
		boolean detailsViewMenu = properties.getDetailsViewMenu();

		// View menu options
		if (hideEmptyViewMenu) {
			hideEmptyViewMnu.setChecked(true);
		} else {
			hideEmptyViewMnu.setChecked(false);
		}

		if (useMultipleViewMenu) {
			useMultipleViewMnu.setChecked(true);
		} else {
			useMultipleViewMnu.setChecked(false);
		}

		if (translateViewMenu) {
			translateViewMnu.setChecked(true);
		} else {
			translateViewMnu.setChecked(false);
		}

		// If more than one view option is saved as checked, the last one set wins: details, then
		// list, then small.
		if (smallViewMenu) {
			smallViewMnu.setChecked(true);
			listView1.setView(2);
		} else {
			smallViewMnu.setChecked(false);
		}

		if (listViewMenu) {
			listViewMnu.setChecked(true);
			listView1.setView(3);
		} else {
			listViewMnu.setChecked(false);
		}

		if (detailsViewMenu) {
			detailsViewMnu.setChecked(true);
			listView1.setView(1);
		} else {
			detailsViewMnu.setChecked(false);
		}

		setStartPosition(0);

		// Coordinates are used only when exactly five are stored: top, left, height, width,
		// splitter position.
		if ((windowCoords != null) && (windowCoords.length == 5)) {
			setTop(windowCoords[0]);
			setLeft(windowCoords[1]);

			// Height is stored including status bar - we want height excl.
			setHeight(windowCoords[2] - statusBar1.getHeight());

			setWidth(windowCoords[3]);
			splitter1.setSplitPosition(windowCoords[4]);
		}

		return;
	}

	private void contextMenuTree_popup(Object eventSender, com.ms.wfc.core.Event eventParam) {
		int tmp1 = treeView1.getTop();
		int tmp2 = treeView1.getLeft();
		// Selects the node under the mouse so the popup acts on the clicked node rather than the
		// previous selection.
		Point tmpPt1 = pointToClient(Control.getMousePosition());
		int tmp3 = tmpPt1.y;
		int tmp4 = tmpPt1.x;

		Point tmpPt2 = new Point(tmp4 - tmp2, tmp3 - tmp1);
		TreeNode tmpNode = treeView1.getNodeAt(tmpPt2);

		if (tmpNode != null) {
			treeView1.setSelectedNode(tmpNode);
		}
		return;
	}

	public void traceViewMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {

		// If you're turning trace off
		if (traceViewMnu.getChecked()) {
			if (explTrace != null) {
				explTrace.finish();
				explTrace = null;
			}
			traceViewMnu.setChecked(false);
		} else {

			// If you're turning the trace on
			setCursor(Cursor.WAIT);
			traceViewMnu.setChecked(true);

			explTrace = new MQeExplTrace(this);
			explTrace.activate(localQMgrName + ": MQe_Explorer trace");
			explTrace.show();
			setCursor(Cursor.DEFAULT);
		}
	}

    public void reportViewMnu_click(Object eventSender, 
       com.ms.wfc.core.Event eventParam) { 
    }

	 private void clearEditMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		TreeNode tmpNode;

		String fieldClearPath;

		tmpNode = getTreeViewNode();
		if (tmpNode == null) {
			return;
		}

		// The place field is also updated here as a side effect.
		place = tmpNode.getImageIndex();
		fieldClearPath = tmpNode.getFullPath();
		switch (place) {
			case 5 :
			case 40 :
				// For a queue directly under a connection, the grandparent is passed as both queue
				// manager and connection.
				String tmpName = tmpNode.getParent().getParent().getText();
				clearQueue(tmpName, tmpName,tmpNode.getText(),fieldClearPath);
				return;
			case 35 :
			case 50 :
			case 68 :
				clearQueue(tmpNode.getParent().getParent().getParent().getText(),
									tmpNode.getParent().getText(), tmpNode.getText(), fieldClearPath);
				break;
			default :
				return;
		}

		return;
	}

	private void clearListMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		clearEditMnu_click(eventSender, eventParam);
	}

	//
	//  Determine which item the user wants to edit.  This is either
	//  a queue name or a listview item in which case we normalise
	//  and treat each interchangeably
	//
	private void cutCopyEditMnu_click(Object eventSender,
	                                  com.ms.wfc.core.Event eventParam,
	                                  boolean flag) {
		TreeNode tmpNode;
		String msgQualName = "";

		String editQMgrName;
		String editQName;
		String editQ2Name;
		String editConnName;

		if ((!treeView1.getFocused()) && (!listView1.getFocused())) {
			return;
		}

		// The entry has been selected from the root treeview list
		if (treeView1.getFocused() == true) {
			tmpNode = treeView1.getSelectedNode();
			place = tmpNode.getImageIndex();

			// User has selected msg node
			switch (place) {
				case 7 :

					// message node selected
					editQName = tmpNode.getParent().getParent().getParent().getText();
					// The same ancestor name is passed as both owner and connection, and the
					// parent queue is passed as queue.
					editQ2Name = editQName;
					editConnName = tmpNode.getParent().getText();
					String[] selectedMsg = new String[1];
					selectedMsg[0] = tmpNode.getText();
					String[] objRef = new String[1];
					objRef[0] = tmpNode.getFullPath();
					cutCopyMessages(editQName,editQ2Name,editConnName,selectedMsg,
							flag,objRef);
					break;
				case 37 :

					// user selected secondary message node
					editQName = tmpNode.getParent().getParent().getParent().getParent().getText();
					editQ2Name = tmpNode.getParent().getParent().getText();
					editConnName = tmpNode.getParent().getText();
					String[] selectedSecMsg = new String[1];
					selectedSecMsg[0] = tmpNode.getText();
					String[] objSecRef = new String[1];
					objSecRef[0] = tmpNode.getFullPath();
					cutCopyMessages(editQName,editQ2Name,editConnName,selectedSecMsg,
							flag,objSecRef);
					break;
				default :
					break;
			}
			return;
		}

		// The entry has been selected from the listview
		if (listView1.getFocused()) {
			ListItem[] aListView = listView1.getSelectedItems();

			if (aListView == null) {
				return;
			}
			if (aListView.length == 0) {
				return;
			}

			// The first selected item's image decides how every selected item is treated.
			place = aListView[0].getImageIndex();

			// Message objects selected
			switch (place) {
				case 7 :
					// User has selected message node in listview
					// so pick up the selected nodes and the values needed
					// to process msg further
					msgQualName = treeView1.getSelectedNode().getParent().getParent().getText();
					editQName = msgQualName;
					editQ2Name = treeView1.getSelectedNode().getText();
					String[] selectedMsgNames = new String[aListView.length];
					String qualRef = treeView1.getSelectedNode().getFullPath();
					String[] objRefs = new String[aListView.length];
					for (int k = 0; k < aListView.length; k++) {
						selectedMsgNames[k] = aListView[k].getText();
						// References take the selected node's full path, then a backslash, then
						// the message name.
						objRefs[k] = qualRef + "\\" + selectedMsgNames[k];
					}
					cutCopyMessages(editQName,editQName,editQ2Name,selectedMsgNames,
											flag,objRefs);
					break;
				case 37 :
					editQMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
					editQName = treeView1.getSelectedNode().getParent().getText();
					editQ2Name = treeView1.getSelectedNode().getText();
					String[] selectedSecMsgNames = new String[aListView.length];
					qualRef = treeView1.getSelectedNode().getFullPath();
					objRefs = new String[aListView.length];
					for (int k = 0; k < aListView.length; k++) {
						selectedSecMsgNames[k] = aListView[k].getText();
						objRefs[k] = qualRef + "\\" + selectedSecMsgNames[k];
					}
					cutCopyMessages(editQMgrName,editQName,editQ2Name,selectedSecMsgNames,
											flag,objRefs);
					break;
				default :
					break;
			}

		}
		return;
	}

	private void cutEditMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		cutCopyEditMnu_click(eventSender,eventParam,true);
		return;
	}
}
