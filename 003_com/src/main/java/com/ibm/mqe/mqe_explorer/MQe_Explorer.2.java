package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.DataObject;
import com.ms.wfc.app.Version;
import com.ms.wfc.ui.ContextMenu;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolTip;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;

/**
 * Main explorer form. selectMenuEnable rebuilds menu, toolbar, context menu and tooltip state from
 * whatever is selected in the tree or list view.
 */
public class MQe_Explorer extends Form implements MQeExplInterface
{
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

  /**
   * Holds the image index or selector code that last drove selectMenuEnable. It is -1 when nothing
   * was derived and 195 when several list items are selected.
   */
  private int place;
  private Version platformVersion;

  /**
   * Static, so every instance shares the same mode. A value of 2 keeps close disabled and blocks
   * renew/get, and for places 196 and 197 it also blocks new/open.
   */
  private static short operatingMode;

  TreeView treeView1 = new TreeView();

  public ListView listView1 = new ListView(); 
  MenuItem messageNewFileMnu = new MenuItem();
  MenuItem openFileMnu = new MenuItem();
  MenuItem remoteNewFileMnu = new MenuItem();
  MenuItem propertiesFileMnu = new MenuItem();
  MenuItem refreshViewMnu = new MenuItem();
  MenuItem loadToolsMnu = new MenuItem();
  MenuItem optionsToolsMnu = new MenuItem();
  MenuItem toolsMnu = new MenuItem();
  MenuItem smallViewMnu = new MenuItem();
  MenuItem viewMnu = new MenuItem();
  StatusBarPanel statusBarPanel1 = new StatusBarPanel();
  MenuItem clearEditMnu = new MenuItem();
  MenuItem cutEditMnu = new MenuItem();
  MenuItem pasteEditMnu = new MenuItem();
  MenuItem listViewMnu = new MenuItem();
  MenuItem traceViewMnu = new MenuItem();
  MenuItem hideEmptyViewMnu = new MenuItem();
  MenuItem useMultipleViewMnu = new MenuItem();
  MenuItem closeFileMnu = new MenuItem();
  ContextMenu contextMenuTree = new ContextMenu();
  ContextMenu contextMenuList = new ContextMenu();
  MenuItem newConnListMnu = new MenuItem();
  MenuItem deleteListMnu = new MenuItem();
  MenuItem newFileMnu = new MenuItem();
  MenuItem queueNewFileMnu = new MenuItem();
  MenuItem fileMnu = new MenuItem();
  MenuItem copyEditMnu = new MenuItem();
  MenuItem deleteEditMnu = new MenuItem();
  MenuItem editMnu = new MenuItem();
  MenuItem clearListMnu = new MenuItem();
  MenuItem deleteTreeMnu = new MenuItem();
  MenuItem clearTreeMnu = new MenuItem();
  MenuItem propTreeMnu = new MenuItem();
  MenuItem newMessageTreeMnu = new MenuItem();
  MenuItem newConnTreeMnu = new MenuItem();
  MenuItem newMessageListMnu = new MenuItem();
  MenuItem exitFileMnu = new MenuItem();
  MenuItem propListMnu = new MenuItem();
  MenuItem newQueueListMnu = new MenuItem();
  StatusBarPanel statusBarPanel4 = new StatusBarPanel();
  MenuItem helpMnu = new MenuItem();
  MenuItem demoToolsMnu = new MenuItem();
  MenuItem repliesViewMnu = new MenuItem();
  MenuItem detailsViewMnu = new MenuItem();
  MenuItem barTreeMnu = new MenuItem();
  MenuItem refreshTreeMnu = new MenuItem();
  MenuItem barListMnu = new MenuItem();
  MenuItem refreshListMnu = new MenuItem();
  MenuItem selectAllEditMnu = new MenuItem();
  MenuItem newQueueTreeMnu = new MenuItem();
  MenuItem bridgeNewFileMnu = new MenuItem();
  MenuItem windowMnu = new MenuItem();
  ToolTip toolTip1 = new ToolTip(components);
  MenuItem translateViewMnu = new MenuItem();
  MenuItem queueManagerNewFileMnu = new MenuItem();
  MenuItem actionMnu = new MenuItem();
  MenuItem startActionMnu = new MenuItem();
  MenuItem stopActionMnu = new MenuItem();
  MenuItem triggerActionMnu = new MenuItem();
  MenuItem proxyNewFileMnu = new MenuItem();
  MenuItem clientNewFileMnu = new MenuItem();
  MenuItem listenerNewFileMnu = new MenuItem();
  MenuItem startTreeMnu = new MenuItem();
  MenuItem stopTreeMnu = new MenuItem();
  MenuItem stopListMnu = new MenuItem();
  MenuItem startListMnu = new MenuItem();
  MenuItem newBridgeTreeMnu = new MenuItem();
  MenuItem newClientTreeMnu = new MenuItem();
  MenuItem newListenerTreeMnu = new MenuItem();
  MenuItem newProxyTreeMnu = new MenuItem();
  MenuItem newBridgeListMnu = new MenuItem();
  MenuItem newClientListMnu = new MenuItem();

/**
 * Sets every menu, button and context menu entry to fit the current selection. A selectorHere of 0
 * derives the place from the focused view's selected item. Any other value is used as the place
 * directly and skips the focus checks.
 */
public void selectMenuEnable(int selectorHere) {
  // Start from "no place". If neither view yields a place and no selector is given, the method
  // returns after clearing the status bar and changes nothing else.
  place = -1;
  statusBarPanel4.setText("");
  statusBarPanel1.setText("");
  if (treeView1.getFocused() && selectorHere == 0) {
    TreeNode tn = treeView1.getSelectedNode();
    if (tn != null) {
      place = tn.getImageIndex();
    }
  }
  // This runs after the tree check, so if both views report focus, the list selection wins.
  if (listView1.getFocused() && selectorHere == 0) {
 
    ListItem[] lia = listView1.getSelectedItems();
    // With an empty list selection, every list context entry is disabled and the method returns.
    // The previous entries stay in the context menu, the tree menus keep their prior state, and
    // place stays -1.
    if (lia == null || lia.length == 0) {
      MenuItem[] mia = contextMenuList.getMenuItems();
      for (int i=0; i<mia.length; i++) {
        mia[i].setEnabled(false);
      }
      return;
    }
    if (lia.length == 1) {
      place = lia[0].getImageIndex();
    }
    if (lia.length > 1) {
      // 195 is the code used for any multiple selection, whatever the item types. Three selected
      // items show "3 selected" in the status bar.
      place = 195;

      // Display number selected
      String numberSelected = (new Integer(lia.length)).toString();
      statusBarPanel4.setText((numberSelected + " selected"));       
    }

  }
  // A nonzero selector always overrides anything derived from focus. This lets callers force the
  // state for places that no selection produces, such as 196 and 197.
  if (selectorHere != 0) {
    place = selectorHere;  // A place has to be set.
  }
  if (place == -1) {
    return;
  }

  // The inserted entries must be removed first, because each case inserts at fixed positions 0, 1
  // and 2. Without the removal, repeated calls would stack duplicate entries.
  removeTreeMenuItems();
  removeListMenuItems();
  // Set to 1 when the selection lies under a node with image index 75
  int parentMatch = 0;
  // Tooltips are cleared on every call. Only place 0 adds them back.
  toolTip1.removeAll();
  // Baseline: disable everything place-specific, and enable only the menus that are always
  // available. The switch below then only turns items on, so this must run before it.
  MQeAdminOps.disableMenus(contextMenuTree);
  MQeAdminOps.disableMenus(contextMenuList);
  fileMnu.setEnabled(true);

  if (operatingMode == (short)2) {
    closeFileMnu.setEnabled(false);
    fileCloseBtn.setEnabled(false);
  } else {
    closeFileMnu.setEnabled(true);
    fileCloseBtn.setEnabled(true);
  }
  newFileMnu.setEnabled(false);
  remoteNewFileMnu.setEnabled(false);
  queueNewFileMnu.setEnabled(false);
  queueManagerNewFileMnu.setEnabled(false);
  messageNewFileMnu.setEnabled(false);
  bridgeNewFileMnu.setEnabled(false);
  proxyNewFileMnu.setEnabled(false);
  clientNewFileMnu.setEnabled(false);
  listenerNewFileMnu.setEnabled(false);
  commsListenerNewFileMnu.setEnabled(false);
  openFileMnu.setEnabled(false);
  propertiesFileMnu.setEnabled(false);
  exitFileMnu.setEnabled(true);
 
  MQeAdminOps.disableMenus(editMnu);
  viewMnu.setEnabled(true);
  traceViewMnu.setEnabled(true);

  hideEmptyViewMnu.setEnabled(true);
  useMultipleViewMnu.setEnabled(true);
  translateViewMnu.setEnabled(true);

  smallViewMnu.setEnabled(true);
  listViewMnu.setEnabled(true);
  detailsViewMnu.setEnabled(true);
  refreshViewMnu.setEnabled(false);
  repliesViewMnu.setEnabled(true);
  consoleViewMnu.setEnabled(true);
  actionMnu.setEnabled(true);
  startActionMnu.setEnabled(false);
  stopActionMnu.setEnabled(false);
  triggerActionMnu.setEnabled(true);
  pingActionMnu.setEnabled(false);
  renewActionMnu.setEnabled(false);
  getActionMnu.setEnabled(false);
  sendActionMnu.setEnabled(false);
  receiveActionMnu.setEnabled(false);
  toolsMnu.setEnabled(true);
  loadToolsMnu.setEnabled(true);
  optionsToolsMnu.setEnabled(true);

  demoToolsMnu.setEnabled(true);
  MQeAdminOps.enableMenus(windowMnu);
  MQeAdminOps.enableMenus(helpMnu);
 
  fileOpenBtn.setEnabled(false);
  fileNewBtn.setEnabled(false);

  triggerBtn.setEnabled(true);
  pingBtn.setEnabled(false);

  upOneLevelBtn.setEnabled(true);
  cutBtn.setEnabled(false);
  copyBtn.setEnabled(false);
  pasteBtn.setEnabled(false);
  refreshBtn.setEnabled(false);
  startBtn.setEnabled(false);
  stopBtn.setEnabled(false);
  // Each case adds to the baseline for one image index or selector code. Cases that share a body
  // treat those indexes alike.
  switch (place) {
    case 0 :
      upOneLevelBtn.setEnabled(false);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      // Tooltips are skipped when the platform id is 1.
      if (platformVersion.platformId != 1) {
        toolTip1.setToolTip(treeView1, "MQe network object hierarchy");
        toolTip1.setToolTip(listView1, "Selected object's children");
      }
    break;
    case 1 :
    case 23 :
    case 75 :
      fileMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      // The new-item entry goes first with a separator after it. This same pattern is used for the
      // list context menu below.
      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      if (listView1.getFocused()) {
        upOneLevelBtn.setEnabled(false);
      }

      refreshBtn.setEnabled(true);
      pingActionMnu.setEnabled(true);
      pingBtn.setEnabled(true);
      sendActionMnu.setEnabled(true);
      // Place 75 still gets ping and send, but never renew/get. The other places in this group get
      // renew/get unless the mode is 2.
      if (place != 75 && operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 3 :
        // The list shows the children of the tree's selected node. So with tree focus the check
        // looks at the selected node's parent. With any other focus or a forced selector, it looks
        // at the tree's selected node itself, which is the list item's parent. Either way,
        // parentMatch is 1 when that parent has image index 75.
        if (treeView1.getFocused()) {
          if (treeView1.getSelectedNode().getParent().getImageIndex() == 75) {
            parentMatch = 1;
          }
        } else if (treeView1.getSelectedNode().getImageIndex() == 75) {
          parentMatch = 1;
        }
		sendActionMnu.setEnabled(true);
          // New....
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // Same for list view....
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        // Not under an index-75 node: refresh only. Under one: properties and delete instead, and
        // no refresh.
        if (parentMatch == 0) {
            refreshViewMnu.setEnabled(true);
            refreshTreeMnu.setEnabled(true);
            refreshListMnu.setEnabled(true);
            refreshBtn.setEnabled(true);
        } else {
            propertiesFileMnu.setEnabled(true);
            propListMnu.setEnabled(true);
            propTreeMnu.setEnabled(true);
            deleteTreeMnu.setEnabled(true);
            deleteListMnu.setEnabled(true);
            editMnu.setEnabled(true);
            deleteEditMnu.setEnabled(true);
        }
    break;    
    case 5 :
    case 40 :
      sendActionMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      clearEditMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      clearTreeMnu.setEnabled(true);
      clearListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      // Paste is enabled only when the clipboard holds data in the "IBM_MQe_msg" format. It is not
      // enabled for any other clipboard content.
      if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
        pasteBtn.setEnabled(true);
        pasteEditMnu.setEnabled(true);
      }
      if (operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 7 :
    case 37 :
      receiveActionMnu.setEnabled(true);

      // Edit menu
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      cutBtn.setEnabled(true);
      copyBtn.setEnabled(true);
      cutEditMnu.setEnabled(true);
      copyEditMnu.setEnabled(true);
      selectAllEditMnu.setEnabled(true);

      // View menu
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
    break;
    case 9 :
    case 26 :
		// Only the list context menu gets entries here. The tree context menu stays empty apart
		// from the baseline, and tree refresh/properties stay disabled.
		contextMenuList.insert(0, newMessageListMnu);
        contextMenuList.insert(1, barListMnu);
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);

        refreshViewMnu.setEnabled(true);

        deleteListMnu.setEnabled(false);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);

        cutBtn.setEnabled(false);
        copyBtn.setEnabled(false);
        pasteBtn.setEnabled(false);
        refreshBtn.setEnabled(true);

        // Display paste button if MQe object in Clipboard
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
            pasteBtn.setEnabled(true);
            
            pasteEditMnu.setEnabled(true);
        }

		if (operatingMode != (short)2) {
          renewActionMnu.setEnabled(true);
          getActionMnu.setEnabled(true);
		}
    break;
    case 10 :
    case 11 :
    case 12 :
    case 13 :
    case 14 :
    case 15 :
    case 16 :
    case 17 :
    case 18 :
    case 19 :
    case 20 :
    case 21 :
      // Places 10 to 21 keep the baseline exactly, with no context menu entries inserted. Return
      // and break behave the same here, because nothing follows the switch.
      return;
    case 24 :
        sendActionMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        newFileMnu.setEnabled(true);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        contextMenuList.insert(1, newMessageListMnu);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        pingActionMnu.setEnabled(true);
        pingBtn.setEnabled(true);
        refreshBtn.setEnabled(true);
    break;
    case 25 :
    case 71 :
    case 74 :
    		contextMenuList.insert(0, newMessageListMnu);
        contextMenuList.insert(1, barListMnu);
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);

        refreshViewMnu.setEnabled(true);
        deleteListMnu.setEnabled(false);
        clearListMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        cutBtn.setEnabled(false);
        copyBtn.setEnabled(false);
        pasteBtn.setEnabled(false);
        refreshBtn.setEnabled(true);
        clearEditMnu.setEnabled(true);

        // Paste button
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
            pasteBtn.setEnabled(true);

            pasteEditMnu.setEnabled(true);
        }
		if (operatingMode != (short)2) {
          renewActionMnu.setEnabled(true);
          getActionMnu.setEnabled(true);
		}
    break;
    case 27 :
    case 42 :
    case 66 :
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      if (operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 29 :
      // Same parent check as place 3. Here it switches between refresh and properties/delete for
      // the connection entries.
      if (treeView1.getFocused()) {
        if (treeView1.getSelectedNode().getParent().getImageIndex() == 75) {
          parentMatch = 1;
        }
      } else if (treeView1.getSelectedNode().getImageIndex() == 75) {
        parentMatch = 1;
      }
      newFileMnu.setEnabled(true);
      remoteNewFileMnu.setEnabled(true);
      contextMenuTree.insert(0,newConnTreeMnu);
      newConnTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newConnListMnu);
      newConnListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);

      if (parentMatch == 0) {
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
      } else {
        propertiesFileMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
      }
    break;
    case 31 :
    		sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // treeView
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list View...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
        pingActionMnu.setEnabled(true);
        pingBtn.setEnabled(true);
    break;
    case 35 :
    case 50 :
      sendActionMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
        pasteBtn.setEnabled(true);
        pasteEditMnu.setEnabled(true);
      }
      if (operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 44 :
    case 98 :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case 46 :
      // Same parent check as place 3, applied to the comms listener entries.
      if (treeView1.getFocused()) {
        if (treeView1.getSelectedNode().getParent().getImageIndex() == 75) {
          parentMatch = 1;
        }
      } else if (treeView1.getSelectedNode().getImageIndex() == 75) {
        parentMatch = 1;
      }
      newFileMnu.setEnabled(true);
      commsListenerNewFileMnu.setEnabled(true);
      contextMenuTree.insert(0,newCommsListenerTreeMnu);
      newCommsListenerTreeMnu.setEnabled(true);
      contextMenuTree.insert(1,barTreeMnu);

      // same for list view....
      contextMenuList.insert(0,newCommsListenerListMnu);
      newCommsListenerListMnu.setEnabled(true);
      contextMenuList.insert(1,barListMnu);

      if (parentMatch == 0) {
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
      } else {
        propertiesFileMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
      }
    break;
    case 49 :
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // tree view
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
    break;
    case 68 :
    	sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        clearEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);

        propListMnu.setEnabled(true);
        contextMenuTree.insert(0, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, barTreeMnu);

        // Same for list view....
        contextMenuList.insert(0, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(1, barListMnu);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        clearTreeMnu.setEnabled(true);
        clearListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);

        // Paste button
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
          pasteBtn.setEnabled(true);
          pasteEditMnu.setEnabled(true);
        }
      if (operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 70 :
    case 72 :
    case 73 :
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      refreshBtn.setEnabled(true);
      if (operatingMode != (short)2) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case 88 :
		sendActionMnu.setEnabled(true);
        // New....
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // tree view
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);

        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);

        refreshBtn.setEnabled(true);
    break;
    case 90 :
      {
        String qmgrName;
        // With tree focus, the selected node is the child, so its parent's text names the queue
        // manager. Otherwise the selected tree node itself is taken as the queue manager.
        if (treeView1.getFocused()) {
          qmgrName = treeView1.getSelectedNode().getParent().getText();
        } else {
          qmgrName = treeView1.getSelectedNode().getText();
        }

        // Bridge menus only apply to a gateway capable queue manager
        MQeQMgrProxy proxy = MQeAbstractProxy.findQMgrProxy(qmgrName);
        // Bridge start/stop/new are enabled only when a proxy is found for that name and reports
        // exactly this gateway value. If no proxy is found, or it reports any other value, the
        // baseline is left unchanged.
        if (proxy != null && proxy.getGatewayCapable() == 1000204) {
          stopActionMnu.setEnabled(true);
          stopTreeMnu.setEnabled(true);
          stopListMnu.setEnabled(true);
          stopBtn.setEnabled(true);
          startActionMnu.setEnabled(true);
          startTreeMnu.setEnabled(true);
          startListMnu.setEnabled(true);
          startBtn.setEnabled(true);
          refreshViewMnu.setEnabled(true);
          refreshTreeMnu.setEnabled(true);
          refreshListMnu.setEnabled(true);
          refreshBtn.setEnabled(true);
          newFileMnu.setEnabled(true);
          bridgeNewFileMnu.setEnabled(true);
          contextMenuTree.insert(0, newBridgeTreeMnu);
          newBridgeTreeMnu.setEnabled(true);
          contextMenuTree.insert(1, barTreeMnu);

          // same for list view....
          contextMenuList.insert(0, newBridgeListMnu);
          newBridgeListMnu.setEnabled(true);
          contextMenuList.insert(1, barListMnu);
        }
      }
    break;
    case 92 :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      proxyNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newProxyTreeMnu);
      newProxyTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newProxyListMnu);
      newProxyListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case 94 :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      clientNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newClientTreeMnu);
      newClientTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newClientListMnu);
      newClientListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case 96 :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      listenerNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newListenerTreeMnu);
      newListenerTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newListenerListMnu);
      newListenerListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    // Multiple selection allows only delete, cut and copy, whatever the selected types.
    // Properties, new and refresh stay disabled.
    case 195 :
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      cutEditMnu.setEnabled(true);
      copyEditMnu.setEnabled(true);
      cutBtn.setEnabled(true);
      copyBtn.setEnabled(true);
    break;
    case 196 :
    case 197 :
        // Mode 2 forces new/open off for both 196 and 197. Otherwise only 196 enables them. 197
        // never enables new, open or new queue manager.
        if (operatingMode == (short)2) {
          newFileMnu.setEnabled(false);
          openFileMnu.setEnabled(false);
          fileOpenBtn.setEnabled(false);
          fileNewBtn.setEnabled(false);
        } else if (place != 197) {
          openFileMnu.setEnabled(true);
          newFileMnu.setEnabled(true);
          fileOpenBtn.setEnabled(true);
          fileNewBtn.setEnabled(true);
        }
        // For these places almost everything is disabled, including actions, refresh, start/stop
        // and the view toggle buttons. The file, window and tools menus stay usable.
        closeFileMnu.setEnabled(false);
        if (place != 197) {
		    queueManagerNewFileMnu.setEnabled(true);
        }
        bridgeNewFileMnu.setEnabled(false);
        clientNewFileMnu.setEnabled(false);
        listenerNewFileMnu.setEnabled(false);
        proxyNewFileMnu.setEnabled(false);
        commsListenerNewFileMnu.setEnabled(false);
        refreshViewMnu.setEnabled(false);
        repliesViewMnu.setEnabled(false);
        windowMnu.setEnabled(true);
        actionMnu.setEnabled(false);
        toolsMnu.setEnabled(true);
        optionsToolsMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(false);
        startTreeMnu.setEnabled(false);
        stopTreeMnu.setEnabled(false);
        refreshListMnu.setEnabled(false);
        startListMnu.setEnabled(false);
        stopListMnu.setEnabled(false);
        fileCloseBtn.setEnabled(false);
        triggerBtn.setEnabled(false);
        pingBtn.setEnabled(false);
        upOneLevelBtn.setEnabled(false);
        refreshBtn.setEnabled(false);
        startBtn.setEnabled(false);
        stopBtn.setEnabled(false);
        hideEmptyColsBtn.setEnabled(false);
        showMultipleRowsBtn.setEnabled(false);
        hideEmptyColsBtn.setEnabled(false);
        translateBtn.setEnabled(false);

        // Forces the file buttons off for 197 whatever the branch above did.
        if (place == 197) {
            fileNewBtn.setEnabled(false);
            fileOpenBtn.setEnabled(false);
        }
    // Returns directly, so nothing added later after the switch would run for 196 or 197.
    return;
    // Unknown places keep the baseline state.
    default :
      return;
  }
}
}
