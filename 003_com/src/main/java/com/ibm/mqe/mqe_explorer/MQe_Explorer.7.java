package com.ibm.mqe.mqe_explorer;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.app.ThreadExceptionEventHandler;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.CommonDialog;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.FileDialog;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.OpenFileDialog;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;
import java.util.Enumeration;
import java.util.Hashtable;

// MQe_Explorer provides a GUI environment for administering
// MQe queue managers and networks.

public class MQe_Explorer extends Form implements MQeExplInterface {
    private MQeCreator qManagerCreator;
    private MQeListView explListView;
    private MQePing pinger;
    private static MQeFieldCache myTable;

    private ToolBarButton hideEmptyColsBtn;
    private ToolBarButton showMultipleRowsBtn;
    private ToolBarButton translateBtn;
    /**
     * place is shared by several handlers, and each one sets it from the current node before its
     * switch.
     */
    private int place; // image index of the current selection

    private MQeExplProperty properties;
    private String localQMgrName;
    private MQeQueueManager localQMgr;
    Hashtable aliasTable;
    private MQeStatusWatch myStatusWatch;
    private static short operatingMode;
    ThreadExceptionEventHandler threadExceptionEventHandler;

    // Locals
    String progName = "MQe_Explorer";

    // Control integration
    private MQeNetworkProxy networkProxy;
    private MQeQMgrProxy hostProxy;
    private MQeNetworkListener networkListener;
    //-------------------------------------------------------------------------
    //  Useful methods
    //-------------------------------------------------------------------------
    private void saveSessionInfo(){

        // Save windows coordinates
        int[] windowCoords = new int[5];
        // The five slots are stored in the order top, left, height, width, splitter position, and
        // whatever restores the window must read them back in that same order.
        windowCoords[0] = getTop();
        windowCoords[1] = getLeft();
        windowCoords[2] = getHeight();
        windowCoords[3] = getWidth();
        windowCoords[4] = splitter1.getLeft();
        properties.setWindowCoords(windowCoords);
        // Save default view modes for listview
        properties.setHideEmptyViewMenu(hideEmptyViewMnu.getChecked());
        properties.setUseMultipleViewMenu(useMultipleViewMnu.getChecked());
        properties.setTranslateViewMenu(translateViewMnu.getChecked());
        properties.setSmallViewMenu(smallViewMnu.getChecked());
        properties.setListViewMenu(listViewMnu.getChecked());
        properties.setDetailsViewMenu(detailsViewMnu.getChecked());
    }
    
    TreeView treeView1 = new TreeView();
    public ListView listView1 = new ListView();

    Splitter splitter1 = new Splitter();

    /**
     * A list click restores the normal cursor and recomputes the menu state with flag 0.
     */
    private void listView1_click (Object sender, Event e)
    {
        setCursor(Cursor.DEFAULT);
        selectMenuEnable(0);
    }

    MenuItem smallViewMnu = new MenuItem();
    StatusBarPanel statusBarPanel1 = new StatusBarPanel();
    StatusBarPanel statusBarPanel2 = new StatusBarPanel();
    StatusBarPanel statusBarPanel3 = new StatusBarPanel();
    MenuItem listViewMnu = new MenuItem();
    MenuItem hideEmptyViewMnu = new MenuItem();
    MenuItem useMultipleViewMnu = new MenuItem();
    MenuItem closeFileMnu = new MenuItem();
    StatusBarPanel statusBarPanel4 = new StatusBarPanel();
    MenuItem demoToolsMnu = new MenuItem();
    MenuItem detailsViewMnu = new MenuItem();
    MenuItem translateViewMnu = new MenuItem();

    private void newClientTreeMnu_click (Object sender, Event e)
    {
        clientNewFileMnu_click(sender, e);
    }

    private void newListenerListMnu_click (Object sender, Event e)
    {
        listenerNewFileMnu_click(sender, e);
    }

    private void newMessageTreeMnu_click (Object sender, Event e)
    {
        messageNewFileMnu_click(sender, e);
    }

    //-------------------------------------------------------------------------
    // Connectivity action methods
    //-------------------------------------------------------------------------
    private void pingActionMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        // The image index identifies the node kind; only indices 1, 31 and 75 can be pinged, and
        // every other kind does nothing.
        place = currentNode.getImageIndex();
    
        switch(place) {
            case 1:
            case 31:
            case 75:
                                
                MQeCreator.ping(currentNode.getText());
            break;
                    
        default:
            return;
        }
        return;
    }

    private void processMQProxy(TreeNode node, String qMgr, String text, String firstNodeText, int place) {
        
        // The proxy is looked up by queue manager plus the pair {node text, first node text}.
        MQeMQProxyProxy mQProxy = MQeAbstractProxy.findMQProxyProxy(qMgr, new String[] {text, firstNodeText});

        // Refresh menu flags
        selectMenuEnable(0);
        
        // Display clientConns only if node has not been visited
        String nodeFullPath = node.getFullPath();

        // myTable is keyed by the node's full path, and the empty array only marks the node as
        // visited, so child nodes are built once per path. The list view below is still refreshed
        // on every call.
        if (!myTable.containsKey(nodeFullPath)) {
            // Ensure display info retrieved
            if (mQProxy.dataExists(properties.getRefreshObjects(1100007))) {

                // Mark node as visited
                myTable.put(nodeFullPath, new String[]{});
    
                // Retrieve clientConn list
                mQProxy.requestClientConns(properties.getRefreshObjects(1100008));
                TreeNode [] m_node;
        
                // Build a tree node for each client connection proxy
                List proxiesList = new List();
                Enumeration mQProxies = mQProxy.getClientConnProxies();
                while (mQProxies.hasMoreElements()) {
                    TreeNode mQNode;
                    
                    // Store and load data for each client proxy
                    MQeClientConnProxy clientConnProxy = (MQeClientConnProxy)mQProxies.nextElement();
                    // The result is ignored; the call is made so that the proxy's data is loaded
                    // before getName is read.
                    clientConnProxy.dataExists(properties.getRefreshObjects(1100007));
                    // For client connections getName returns a String array, and element 2 becomes
                    // the node text; bridges return a plain String instead.
                    String tempStr[] = (String[]) clientConnProxy.getName();
                    mQNode = new TreeNode(tempStr[2], 96, 97);
                                
                    proxiesList.addItem(mQNode);
                }
                // Assign nodes to display
                try {
                    if (proxiesList.getSize() > 0)
                    {
                        // Assign tree nodes
                        m_node = (TreeNode[])proxiesList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode"));
                        node.setNodes(m_node);
                    }
                } catch (Exception err) {
                    MQeAdminOps.printStackTrace(err);
                }
            }
        }
        explListView.displayClientConns(mQProxy);
    }

    private void queueNewFileMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        place = currentNode.getImageIndex();
      
        MQeQAdd newQWindow = null;
        String qMgr = null;
        TreeNode qMgrNode = null;
        
        boolean local = false;
        switch(place) {
            case 3: // adding a new queue to selected queue mgr
            
                qMgr = currentNode.getParent().getText();
                // A parent with image index 75 sets the local flag passed to the add-queue window.
                if (currentNode.getParent().getImageIndex() == 75)
                    local = true;
                newQWindow = new MQeQAdd();
                newQWindow.activate(qMgr, qMgr, "", local);
            break;

            case 31: // add queue attached to selected remote queue mgr
            case 88: // add queue attached to selected remote queue mgr

                qMgr = currentNode.getText();
                // For remote queue managers the grandparent's text goes in the first argument,
                // where case 3 passes the queue manager name twice.
                qMgrNode = currentNode.getParent().getParent();
                String cluster = qMgrNode.getText();
                newQWindow = new MQeQAdd();
                newQWindow.activate(cluster, qMgr, "", local);
            break;
                    
            default:
                return;
        }
    }

    private void clearTreeMnu_click(Object sender, Event e)
    {
        clearEditMnu_click(sender, e);
    }

    private void deleteTreeMnu_click(Object sender, Event e)
    {
        deleteEditMnu_click(sender, e);
    }

    private void demoToolsMnu_click (Object sender, Event e)
    {
        // The menu check and the proxy debug-copy flag are toggled together, so the check always
        // reflects the flag.
        if (demoToolsMnu.getChecked()) {
            demoToolsMnu.setChecked(false);
            MQeAbstractProxy.setDebugMsgCopy(false);
        } else {
            demoToolsMnu.setChecked(true);
            MQeAbstractProxy.setDebugMsgCopy(true);
        }
    }

    private void exitFileMnu_click (Object sender, Event e)
    {
        // The thread exception handler is removed first so that errors raised during shutdown are
        // not routed back to this form.
        Application.removeOnThreadException(threadExceptionEventHandler);
        if (operatingMode == 2) {
            // Deleting stuff so as to be identical to Close fn.
            closeFileMnu_click(sender, e);
            // Mode 2 ends through Application.exit after a close, while other modes dispose the
            // form and end the whole VM.
            Application.exit();
        } else {
            // When Close is disabled, session info is saved here directly; properties must then be
            // an MQeExplProfile or the cast throws.
            if (closeFileMnu.getEnabled()) {
                closeFileMnu_click(sender, e);
            } else {
                // save session info
                saveSessionInfo();
                ((MQeExplProfile)properties).save(); 
            }
            dispose();
            System.exit(0);
        }
    }

    private void listViewAfterDoubleClick(Object sender, Event e)
    {
        // When a double-click event occurs for a node in the list view, this code searches for the
        // matching node in the tree view and selects it.
        try {            
            // Any exception, including a missing focused item, is swallowed below and leaves the
            // tree selection unchanged.
            ListItem selectedItem = ((ListView) sender).getFocusedItem();
            String selectedText = selectedItem.getText();
            int selectedImageIndex = selectedItem.getImageIndex();

            switch (selectedImageIndex) {
            case 9:
            case 23:
            case 24:
            case 25:
            case 26:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
                // For aliased items, convert the displayed text to its key
                // so that the correct node on the tree can be selected.
                selectedText = (String) aliasTable.get(selectedText);
                break;
            default:
                break;
            }

            // Translate a quoted admin code title back to its code
            if (selectedImageIndex == 21) {
                if (translateViewMnu.getChecked() == true) {
                    if (selectedText.substring(0,1).equals("'")
                            && (selectedText.substring(selectedText.length() -1).equals("'"))
                            && (selectedText.length() >= 3)) {
                        String savedAdminCodeTitle = selectedText.substring(1, selectedText.length()-1);

                        savedAdminCodeTitle = (savedAdminCodeTitle.length() == 1)
                                ? savedAdminCodeTitle.toLowerCase()
                                : savedAdminCodeTitle.substring(0, 1).toLowerCase() + savedAdminCodeTitle.substring(1);

                        int pos = savedAdminCodeTitle.lastIndexOf(":"); 
                        String initialSubstring = savedAdminCodeTitle;
                        String finalSubstring = "";
                        if (pos != -1) { // if we found one
                            initialSubstring = savedAdminCodeTitle.substring(0, pos);
                            finalSubstring = savedAdminCodeTitle.substring(pos + 1);
                        }
                        String translatedAdminCodeTitle = MQeAdminOps.adminCode(initialSubstring);
                        if (!translatedAdminCodeTitle.equals("unknown")) {
                            selectedText = (pos != -1) ? translatedAdminCodeTitle + ":" + finalSubstring : translatedAdminCodeTitle;
                        }
                    }
                }
            }
            
            // Find the selected node 
            TreeNode selectedTreeNode = treeView1.getSelectedNode();

            // Search through all the nodes to find one with similar text
            TreeNode[] selNodes = selectedTreeNode.getNodes();
            // Only direct children of the selected tree node are searched, and the loop does not
            // stop early, so the last child whose text matches is the one left selected.
            for (int i = 0; i < selNodes.length; i++) {
                TreeNode selNodeChild = selNodes[i];
                if (selNodeChild.getText().equals(selectedText)) {
                    selectedTreeNode = selNodeChild;
                    treeView1.setSelectedNode(selectedTreeNode);
                }
            }
        } catch (Exception err) {
            // On error, do nothing
        }
    }

    private void listViewMnu_click (Object sender, Event e)
    {
        // Enable list view
        listView1.setView(3);
        smallViewMnu.setChecked(false);
        listViewMnu.setChecked(true);
        detailsViewMnu.setChecked(false);
    }

    private void messageNewFileMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        place = currentNode.getImageIndex();
        String fullPath = currentNode.getFullPath();

        // The send window is created before the switch, but it is activated only for the
        // recognised node kinds.
        MQeDataSend sendWin = new MQeTestMessage();
        
        String qMgr = null, mesg = null;
        TreeNode qMgrNode = null;
        
        // open send message properties window
        switch(place) {
        // A queue-folder node (index 3) takes its queue manager from the parent node and sends
        // with an empty message name.
        case 3: // send message on selected queue mgr node
            qMgr = currentNode.getParent().getText();
            sendWin.activate(qMgr, "");
        break;
        case 27: // send message on selected queue msg node
        case 35: // send message on selected queue msg node
        case 50: // send message on selected queue msg node
        case 66: // send message on selected queue msg node
        case 68: // send message on selected queue msg node
            mesg = currentNode.getText();
            qMgr = (currentNode.getParent()).getText();
            sendWin.activate(qMgr, mesg);
        break;
        // For these kinds the queue manager is the grandparent node, one level higher than in the
        // cases above.
        case 5: // send message on selected queue msg node
        case 40: // send message on selected queue msg node
        case 42: // send message on selected queue msg node
            mesg = currentNode.getText();
            qMgrNode = (currentNode.getParent()).getParent();
            qMgr = qMgrNode.getText();
            sendWin.activate(qMgr, mesg);
        break;
        case 1: // send message on selected queue mgr node
        case 31: // send message on selected queue mgr node
        case 75: // send message on selected queue mgr node
        case 88: // send message on selected queue mgr node
            qMgr = currentNode.getText();
            sendWin.activate(qMgr, "");
        break;
        default:
            return;
        }
    }

    private void newConnListMnu_click(Object sender, Event e)
    {
        remoteNewFileMnu_click(sender, e);
    }

    private void newBridgeTreeMnu_click (Object sender, Event e)
    {
        bridgeNewFileMnu_click(sender, e);
    }

    private void newProxyListMnu_click(Object sender, Event e)
    {
        proxyNewFileMnu_click(sender, e);
    }

    private void newQueueListMnu_click (Object sender, Event e)
    {
        queueNewFileMnu_click(sender, e);
    }

    void openFileMnu_click (Object sender, Event e)
    {
        String inputStr;

        // Turn cursor to wait
        setCursor(Cursor.WAIT);

        closeWindowMnu_click(sender, e);

        // establish mode for operation:
        // 0 - using ini file dialog (or, when e is null, the string in sender)
        // 1 - sender is a string and e is set
        // 2 - sender is null
        if (sender == null) {
            // operatingMode is static, so it is shared by every instance and is still set when
            // exitFileMnu_click later reads it to choose how to shut down.
            operatingMode = 2;
        } else if (sender instanceof String && e != null) {
            operatingMode = 1;
        } else {
            operatingMode = 0;
        }

        inputStr = "";

        // The file dialog is shown only in mode 0 with a real event; mode 0 with a null event
        // takes the file name straight from sender instead.
        if ( operatingMode == 0 && e != null) {           // Setup default values

            // Setup file open dialog box
            OpenFileDialog dlg = new OpenFileDialog();
            dlg.setTitle("Open queue manager initialization file");
            dlg.setInitialDir(properties.getIniPath());
            dlg.setDefaultExt("ini");
            dlg.setFilter("Init files (*.ini)|*.ini|All files (*.*)|*.*");
            dlg.setFilterIndex(1);

            // Execute dialog box and exit if anything other than an Ok selected
            int result = ((CommonDialog) dlg).showDialog();
            if ( result != 1 )
            {
                setCursor(Cursor.DEFAULT);
                return;
            }

            // Retrieve specified file name (and save path)
            inputStr = ((FileDialog)dlg).getFileName();
            inputStr = inputStr.trim();
            if ((inputStr == null) || (inputStr.equals(""))) {
                selectMenuEnable(196);
                MessageBox.show("No initialization file name supplied", progName, 16);
                statusBarPanel1.setText("MQe loading failed");
                statusBarPanel2.setText(" ");
                setCursor(Cursor.DEFAULT);
                return;
            } else {
                // Set global init path to dir containing opened ini file
                int pos2 = inputStr.lastIndexOf("\\");
                // The stored ini path keeps everything up to and including the last backslash, so
                // "dir\\qm.ini" gives "dir\\". A name with no backslash gives pos2 = -1 and an
                // empty path.
                properties.setIniPath(inputStr.substring(0,pos2+1));
            }
        }

        // Provide startup message
        setCursor(Cursor.WAIT);
        statusBarPanel1.setText("MQe loading...");

        qManagerCreator = new MQeCreator(); 
        if (operatingMode == 1) inputStr = (String)sender;
        if (operatingMode == 0 && e == null) inputStr = (String)sender;
        // In mode 2 activate receives null rather than a file name.
        if (operatingMode ==2) inputStr = null;

        try {
            // Every failure path below closes the creator, calls selectMenuEnable(196) and resets
            // the status text and cursor before returning, so the form is left in its unloaded
            // state; new exits should do the same.
            if (!qManagerCreator.activate(inputStr)) {
                qManagerCreator.close();
                selectMenuEnable(196);
                statusBarPanel1.setText("MQe loading failed");
                statusBarPanel2.setText(" ");
                setCursor(Cursor.DEFAULT);
                return;
            }
        } catch (Throwable err) {
            // LinkageError, which includes NoClassDefFoundError, and the two reflection exceptions
            // get their own message because they mean the runtime classes could not be loaded, not
            // that the file was bad.
            if ((err instanceof  java.lang.LinkageError) || (err instanceof  java.lang.ClassNotFoundException) || (err instanceof  java.lang.IllegalAccessException)) {
                // Required classes could not be loaded
                MessageBox.show("MQe loading failed as required classes are not available - " + err.toString(), progName, 16);
            } else {
                MessageBox.show("MQe loading failed - " + err.toString(), progName, 16);
            }
            qManagerCreator.close();
            selectMenuEnable(196);
            statusBarPanel1.setText("MQe loading failed");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Initialise connection to local queue manager
        localQMgr = null;
        localQMgrName = "";
        try {
            // Query established queue manager instance for its name
            localQMgrName = MQeCreator.getQMgrName();
            if (localQMgrName != null && localQMgrName != "") {
                // Get reference for this queue manager
                localQMgr = MQeQueueManager.getReference(localQMgrName);
            }
        } catch (Exception err) {
            MQeAdminOps.printStackTrace(err);
        }

        if (localQMgr == null || localQMgrName == "") {
            qManagerCreator.close();
            selectMenuEnable(196);
            MessageBox.show("Unable to open or create a local queue manager", progName, 16);
            statusBarPanel1.setText("MQe loading failed");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Ensure admin queues exist
        if (!qManagerCreator.createKeyQueues()) {
            qManagerCreator.close();
            selectMenuEnable(196);
            MessageBox.show("Unable to create essential admin queue(s)", progName, 16);
            statusBarPanel1.setText("MQe_Explorer initialization error");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Get queue manager
        localQMgr = MQeCreator.getQMgr();

        // Initialise admin function for proxies
        MQeAbstractProxy.setDefaultTimeout(properties.getDefaultTimeout());
        MQeAbstractProxy.setLoaderLimit(properties.getLoaderLimit());
        // Each code is paired with the true variant of the timeout and queue name and the other
        // with the false variant; keep these four calls paired the same way.
        MQeAbstractProxy.setAdminMsgTimeout(1500200, properties.getAdminMsgTimeout(true));
        MQeAbstractProxy.setAdminMsgTimeout(1500201, properties.getAdminMsgTimeout(false));
        MQeAbstractProxy.setAdminQName(1500200, properties.getAdminQName(true));
        MQeAbstractProxy.setAdminQName(1500201, properties.getAdminQName(false));
        MQeAbstractProxy.setHostAdminReplyQName(properties.getHostReplyQueueName());
        MQeAbstractProxy.setAdminMsgRetries(properties.getAdminMsgRetries());

        // Setup control objects
        networkProxy = new MQeNetworkProxy(localQMgr, MQeCreator.getHostFilePath());
	
	// Setup network event listener
        networkListener = new MQeNetworkListener();

        // The refresh must be requested before waitForData; hostProxy is assigned only if that
        // wait succeeds, and otherwise the load is abandoned below.
        networkProxy.refresh(properties.getRefreshObjects(1100000));
        pinger = new MQePing();

        // Wait till host retrieve complete
        if (networkProxy.waitForData()) {
            // Retrieve host queue manager
            hostProxy = networkProxy.getQMgrProxy(networkProxy.getQMgrName());
            // Ensure display info retrieved
            hostProxy.dataExists(properties.getRefreshObjects(1100001));
        }

        statusBarPanel2.setText(" ");
        if (hostProxy == null) {
            networkProxy.close();
            qManagerCreator.close();
            selectMenuEnable(196);
            statusBarPanel2.setText(" ");

            // Restore cursor
            setCursor(Cursor.DEFAULT);

            // Provide startup message
            statusBarPanel1.setText("Unable to complete the load of '" + localQMgrName + "' objects");
            return;
        }

        // Create root node in the tree view
        treeView1.beginUpdate();
        // The tree is rebuilt from a single root node with image index 0; child nodes are added
        // later as nodes are visited.
        TreeNode rootNode = new TreeNode(MQeTreeView.CAPTION_ROOT_NODE, 0, 0);
        treeView1.addNode(rootNode);
        treeView1.endUpdate();

        // Reset menu items
        selectMenuEnable(0);

        // Select the root node
        treeView1.setSelectedNode(rootNode);
        ((Control)treeView1).focus();

        // Update state labels
        if (operatingMode == 2) {
            // Mode 2 shows the queue manager name in square brackets so it can be told apart from
            // a file-based session.
            statusBarPanel3.setText("[" + localQMgrName.trim() + "]");
        } else {
            statusBarPanel3.setText(localQMgrName.trim());
        }
        
        statusBarPanel4.setText(" ");
        setCursor(Cursor.DEFAULT);
        
        // Enable view buttons
        showMultipleRowsBtn.setEnabled(true);
        hideEmptyColsBtn.setEnabled(true);
        translateBtn.setEnabled(true);

        // Match button states to the view menu
        if (hideEmptyViewMnu.getChecked()) hideEmptyColsBtn.setPushed(true);
        else hideEmptyColsBtn.setPushed(false);
        if (useMultipleViewMnu.getChecked()) showMultipleRowsBtn.setPushed(true);
        else showMultipleRowsBtn.setPushed(false);
        if (translateViewMnu.getChecked()) translateBtn.setPushed(true);
        else translateBtn.setPushed(false);

        // Enable status watch
        myStatusWatch.setMainEnabled(true);
    }

    private void pasteEditMnu_click(Object sender, Event e)
    {
        // Nothing happens unless the tree or the list has focus, and the tree is checked first.
        if ((!treeView1.getFocused()) && (!listView1.getFocused())) return;
        
        // paste message to appropriate window using names taken
        // from selected TreeView or ListView object
        if (treeView1.getFocused()) {

            TreeNode currentNode = treeView1.getSelectedNode();
            place = currentNode.getImageIndex();
            String qMgr = null, mesg = null, cluster = null, fullPath = null;
            TreeNode qMgrNode = null;
            
            switch(place) {
            case 5:
            case 40:
                // paste message using grandparent node name and selected node name
                qMgr = currentNode.getParent().getParent().getText();
                mesg = currentNode.getText();
                fullPath = currentNode.getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            case 35: // paste message
            case 50: // paste message
            case 68: // paste message
                    qMgrNode = ((currentNode.getParent()).getParent()).getParent();
                    cluster = qMgrNode.getText();
                // get parent node name
                mesg = (currentNode.getParent()).getText();
                
                // get selected node name
                String childMsg = currentNode.getText();
                fullPath = currentNode.getFullPath();

                // pasteMessages receives the parent node's text as the queue manager name and the
                // selected node's text as the message name.
                pasteMessages(mesg, childMsg, sender, e);
            break;
            default:
                return;
            }
        } else if (listView1.getFocused()) {
            ListItem [] items = listView1.getSelectedItems();

            // A null or empty selection does nothing; only the first selected item decides the
            // kind and the name.
            if ( items == null ) return;
            if ( items.length <= 0 ) return;

            String qMgr = null, mesg = null, cluster = null, fullPath = null;
            
            place = items[0].getImageIndex();
            switch(place) {
            case 5:
            case 25:
            case 40:
            case 71:
                    // For these list kinds the queue manager is the parent of the selected tree
                    // node; for the next group it is the selected tree node itself.
                    qMgr = treeView1.getSelectedNode().getParent().getText();
                // aliased items are converted to their key
                if (place == 25 || place == 71)
                    mesg = (String) aliasTable.get(items[0].getText());
                else mesg = items[0].getText();
                fullPath = treeView1.getSelectedNode().getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            case 9:
            case 26:
            case 35:
            case 50:
            case 68:
            case 74:
                    cluster = treeView1.getSelectedNode().getParent().getParent().getText();

                // get selected tree node name
                qMgr = treeView1.getSelectedNode().getText();
                
                // get list item name, converting aliased items to their key
                mesg = ((place == 26 || place == 9 || place == 74) ? (String) aliasTable.get(items[0].getText()) : items[0].getText());
                fullPath = treeView1.getSelectedNode().getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            default:
                return;
            }
        }
    }
    
    private void processBridges(TreeNode node, String qMgr, int place) {
    
        MQeBridgesProxy bridges = MQeAbstractProxy.findBridgesProxy(qMgr);

        // Refresh menu flags
        selectMenuEnable(0);
        
        // Display bridges only if node has not been visited
        String nodeFullPath = node.getFullPath();

        // bridges can be null here, and then the node is not marked as visited, so it is tried
        // again on the next visit.
        if (!myTable.containsKey(nodeFullPath)) {
            // Ensure display info retrieved
            if (bridges != null && bridges.dataExists(properties.getRefreshObjects(1100004))) {

                // Mark node as visited
                myTable.put(nodeFullPath, new String[]{});
    
                // Retrieve bridge list
                bridges.requestBridges(properties.getRefreshObjects(1100006));
                TreeNode [] m_node;
        
                // Build a tree node for each bridge proxy
                List proxiesList = new List();
                Enumeration bridgeProxies = bridges.getBridgeProxies();
                while (bridgeProxies.hasMoreElements()) {
                    TreeNode bridgeNode;
                    
                    // Store and load data for each bridge proxy
                    MQeBridgeProxy bridgeProxy = (MQeBridgeProxy)bridgeProxies.nextElement();
                    bridgeProxy.dataExists(properties.getRefreshObjects(1100004));
                    String bridgeName = (String) bridgeProxy.getName();
                    bridgeNode = new TreeNode(bridgeName, 92, 93);
                                
                    proxiesList.addItem(bridgeNode);
                }
                // Assign nodes to display
                try {
                    if (proxiesList.getSize() > 0)
                    {
                        // Assign tree nodes
                        m_node = (TreeNode[])proxiesList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode"));
                        node.setNodes(m_node);
                    }
                } catch (Exception err) {
                    MQeAdminOps.printStackTrace(err);
                }
            }
        }
        // The list view is filled from the queue manager proxy, not from the bridges proxy.
        explListView.displayBridges(MQeAbstractProxy.findQMgrProxy(qMgr));
    }
}
