package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.DataObject;
import com.ms.wfc.app.ThreadExceptionEventHandler;
import com.ms.wfc.app.Version;
import com.ms.wfc.core.Event;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.DragEvent;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.ToolBarButtonClickEventHandler;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Administration Explorer Form.
 *
 */

public class MQe_Explorer extends Form implements MQeExplInterface {

    private short _supervisorState = 0;
    private MQeCreator qManagerCreator;
    private static MQeTreeView explTreeView; // object that wraps the WFC
                         // TreeView
    private MQeListView explListView; // object that wraps the WFC ListView
    private MQePing pinger; // manages ping requests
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
    /**
     * place is shared scratch state, overwritten by each handler with the image index of the node
     * it acts on.
     */
    private int place;
    private MQeExplProperty properties;
    private MQeOptions options;
    static MQeConsole console;
    private static long newStatWatchers = 0;
    private String explReplyQ;
    Hashtable aliasTable;
    private static String[] invokedArgs;
    private static String curDirectory;
    private MQeStatusWatch myStatusWatch;
    private ThreadGroup statusGroup;
    private Version platformVersion;
    private static short operatingMode; // 0 = no local queue manager found,
                         // 2 = local queue manager already running
    private static Date dateSavedDate;
    private static Thread mainThread;
    ThreadExceptionEventHandler threadExceptionEventHandler;
    String progName = "MQe_Explorer";
    private Hashtable destroyForms;
    private MQeNetworkProxy networkProxy;

    private static MQe_Explorer mqe_explorer;
    ToolBar toolBar1 = new ToolBar();
    TreeView treeView1 = new TreeView();
    public ListView listView1 = new ListView();
    Splitter splitter1 = new Splitter();
    MenuItem smallViewMnu = new MenuItem();
    StatusBarPanel statusBarPanel1 = new StatusBarPanel();
    StatusBarPanel statusBarPanel2 = new StatusBarPanel();
    StatusBarPanel statusBarPanel3 = new StatusBarPanel();
    MenuItem listViewMnu = new MenuItem();
    MenuItem hideEmptyViewMnu = new MenuItem();
    StatusBarPanel statusBarPanel4 = new StatusBarPanel();
    MenuItem detailsViewMnu = new MenuItem();
    public ImageList imageList = new ImageList();
    StatusBarPanel statusBarPanel5 = new StatusBarPanel();
    MenuItem renewActionMnu = new MenuItem();

    //
    // Method: getHideEmptyColumns
    //
    /**
     * Determine the state of the hide-empty-columns menu item.
     * @return true if the menu item is currently checked, false otherwise.
     */

    boolean getHideEmptyColumns() {
        if (hideEmptyViewMnu.getChecked())
            return true;
        else
            return false;
    }
    /**
     * Gets the supervisor status indicator
     *
     * @return The supervisor status indicator as a short.
     *
     */
    public short getSupervisorState() {
        return _supervisorState;
    }
    /**
     * Sets the supervisor status indicator
     *
     * @param state The supervisor status indicator as a short.
     *
     */
    public void setSupervisorState(short state) {
        _supervisorState = state;
        // The state is always stored, but only 0 and 1 change the status bar text. Any other value
        // leaves the text unchanged.
        switch (_supervisorState) {
        case 0:
            statusBarPanel5.setText("MQe");
            break;
        case 1:
            statusBarPanel5.setText("MQe+");
            break;
        default:
            //  do nothing
        }
    }

    //
    // Method: processQueueManager
    //
    /**
     * Perform expansion of a queue manager tree item label.
     *
     * @param node The '+' node of the queue manager.
     * @param qmgrName The name of the queue manager being expanded.
     * @param level The expansion level.
     */

    private void processQueueManager(
            TreeNode node,
            String qmgrName,
            int level) {
        MQeQMgrProxy qMgrProxy;
        //
        // This method is called to expand a '+' in a queue manager. Make sure
        // that we update the objects in the queue manager.
        //
        qMgrProxy = networkProxy.getQMgrProxy(qmgrName);
        //
        // Set menu items appropriately
        //
        selectMenuEnable(0);
        String fullPath = node.getFullPath();
        // The cache entry for the node's full path marks this queue manager as already expanded.
        // The folder nodes are built and the initial data request is sent only on the first
        // expansion, so repeated expansions never duplicate the folders.
        if (!myTable.containsKey(fullPath)) {
            myTable.put(fullPath, new String[0]);
            qMgrProxy.dataExists( properties.
                        getRefreshObjects(1100001));
            List list = new List();
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_BRIDGES_FOLDER, 90, 91));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_CONNECTIONS_FOLDER, 29, 30));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_LOCAL_QUEUES_FOLDER, 3, 4));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_COMMS_LISTENER_FOLDER, 46, 47));
            try {
                if (list.getSize() > 0)
                    node.setNodes((TreeNode[]) list.getAllItems(
                            Class.forName("com.ms.wfc.ui.TreeNode")));
            } catch (Exception e) {
                MQeAdminOps.printStackTrace(e);
            }
        }
        // Every expansion, including the first, re-requests the objects whenever the proxy reports
        // that its last refresh has timed out.
        if (qMgrProxy.refreshHasTimedOut())
            qMgrProxy.refresh(properties.
                    getRefreshObjects(1100001));
        //
        // Ensure that the queue manager itself becomes the current object
        // being considered
        //
        explListView.displayFolders(qMgrProxy);
    }

    //
    // Method: pasteMessages
    //
    /**
     * Paste messages from the clipboard into the specified queue.
     *
     * @param qmgr The queue manager where the queue is located.
     * @param queue The name of the queue to paste to.
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void pasteMessages(
            String qmgr,
            String queue,
            Object sender,
            Event event) {
        //
        // Paste the messages into the queue so that new ids are created for
        // them
        //
        MQeMsgObject messages[] = (MQeMsgObject[]) ((DataObject) Clipboard
                .getDataObject()).getData("IBM_MQe_msg");
        // Each message is copied into a fresh object with its unique id fields reset, so the queue
        // gives it new ids. A failed put is logged and the loop goes on to the next message.
        for (int i = 0; i < messages.length; i++) {
            try {
                MQeMsgObject mobj = new MQeMsgObject();
                ((MQeFields) mobj).copy(messages[i], true);
                mobj.resetMsgUIDFields(); // reset uid for paste

                MQeCreator.put(qmgr, queue, mobj);
            } catch (Exception e) {
                MQeAdminOps.printStackTrace(e);
            }
        }
        // update status bar, and Refresh the ListView.

        Integer n = new Integer(messages.length);

        refreshViewMnu_click(sender, event);
        // The count shown is the number of messages on the clipboard.
        statusBarPanel1.setText(n.toString() + " message(s) pasted");
    }

    //
    // Method: getTreeView
    //
    /**
     * Get the TreeView object.
     *
     */

    MQeTreeView getTreeView() {
        return explTreeView;
    }

    // F6 switches the focus between the tree and the list

    private void MQe_Explorer_keyDown(
            Object source,
            com.ms.wfc.ui.KeyEvent kEvent) {
        if (kEvent.getKeyCode() == 117) { // F6
            if (((Control) treeView1).getFocused()) {
                ((Control) listView1).focus();
                // On switching focus to the list, the first item is selected only if the list has
                // items and none is selected yet.
                if (listView1.getItemCount() > 0) {
                    ListItem li[] = listView1.getSelectedItems();
                    if ((li != null) && (li.length == 0)) {
                        listView1.getItems()[0].setSelected(true);
                    }
                }
            } else {
                ((Control) treeView1).focus();
                // On switching focus to the tree, the first root node is selected only if nothing
                // is selected yet.
                if ((treeView1.getNodeCount() > 0) &&
                        (treeView1.getSelectedNode() == null))
                    treeView1.setSelectedNode(treeView1.getNode(0));
            }
        }
    }

    //
    // Method : getMainThread
    //
    /**
     * return the thread that is processing the Explorer main function
     *
     * @return a Thread object
     */

    public Thread getMainThread() {
        return mainThread;
    }

    //
    // Method : MQe_Explorer
    //
    /**
     * Constructor
     * 
     * @param args array containing the input parameters
     */

    public MQe_Explorer(String[] args) {
        // The form's controls must be built before any of the sizing and text calls below.
        initForm();
        invokedArgs = args;
        curDirectory = File.getCurrentDirectory();

        dateSavedDate = new Date();
        dateSavedDate.toLocaleString();
        // Static fields keep only the most recently constructed explorer, its tree view, cache and
        // thread.
        mqe_explorer = this;
        // The constructing thread is recorded as the main thread returned by getMainThread.
        mainThread = Thread.currentThread();
        //
        // Initialise this thread to handler method that has been defined
        threadExceptionEventHandler = new ThreadExceptionEventHandler(
                this, "threadException");
        Application.addOnThreadException(threadExceptionEventHandler);
        destroyForms = new Hashtable();
        ((Control) this).setCursor(Cursor.WAIT); // wait while we initialise

        new MQeAdminOps(this);
        setSupervisorState((short) 0);

        splitter1.setMinSize(50);
        splitter1.setMinExtra(50);

        ((Control) listView1).setLeft(((Control) treeView1).getWidth() + ((Control) splitter1).getWidth());
        ((Control) listView1).setWidth(((Control) (Form) this).getWidth() - 
                ((Control) splitter1).getWidth() - ((Control) treeView1).getWidth() - 4);

        MQeProperty.setApplicationName("MQe_Explorer");
        properties = new MQeExplProfile();
        ((MQeExplProfile) properties).load(getPassedValue((short) 1));
        options = new MQeOptions();
        myTable = new MQeFieldCache();
        aliasTable = new Hashtable();
        explTreeView = new MQeTreeView(treeView1, myTable);
        explListView = new MQeListView(listView1);
        statusBarPanel1.setText("Ready...");
        statusBarPanel3.setText("      ");
        ((Control) this).setText(progName);
        // Starts the list in details view and sets the view menu checks to match.
        detailsViewMnu_click(this, null);
        //
        // Initialise the status view window
        //
        console = new MQeConsole();
        // The console window is created here and then hidden, so consoleViewMnu_click only has to
        // restore and show it.
        console.activate(); // create the console window
        ((Control) console).hide(); // then hide it
        explReplyQ = "AdminReplyQ";
        statusGroup = new ThreadGroup("Status");
        // The static counter gives each watcher a unique thread name in hex. The first is
        // "Status-1" and the eleventh is "Status-b".
        newStatWatchers++;
        myStatusWatch = new MQeStatusWatch(
                statusGroup,
                "Status-" + Long.toHexString(newStatWatchers));
        // setDaemon must come before start, since Thread rejects it on a live thread. As a daemon,
        // the watcher does not keep the process alive after the form closes.
        myStatusWatch.setDaemon(true); // make this thread into a daemon
        myStatusWatch.start();
        myStatusWatch.setConsoleEnabled(true);
        restoreSessionInfo();
        toolBar1.setImageList(imageList);
        toolBar1.setShowToolTips(true);
        toolBar1.setDivider(true);
        toolBar1.setAppearance(1); // flat
        toolBar1.addOnButtonClick(new com.ms.wfc.ui.ToolBarButtonClickEventHandler(this,
                "toolbar_click"));

        fileNewBtn = new ToolBarButton();
        // The buttons are added in display order, and each image index selects from imageList.
        // Separators (style 3) group them, and style 2 makes a button a toggle.
        toolBar1.addButton(fileNewBtn);
        fileNewBtn.setImageIndex(85);

        fileOpenBtn = new ToolBarButton();
        toolBar1.addButton(fileOpenBtn);
        fileOpenBtn.setImageIndex(58);

        fileCloseBtn = new ToolBarButton();
        toolBar1.addButton(fileCloseBtn);
        fileCloseBtn.setImageIndex(59);

        ToolBarButton sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3); // separator

        cutBtn = new ToolBarButton();
        toolBar1.addButton(cutBtn);
        cutBtn.setImageIndex(60);

        copyBtn = new ToolBarButton();
        toolBar1.addButton(copyBtn);
        copyBtn.setImageIndex(61);

        pasteBtn = new ToolBarButton();
        toolBar1.addButton(pasteBtn);
        pasteBtn.setImageIndex(62);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        refreshBtn = new ToolBarButton();
        toolBar1.addButton(refreshBtn);
        refreshBtn.setImageIndex(63);

        triggerBtn = new ToolBarButton();
        toolBar1.addButton(triggerBtn);
        triggerBtn.setImageIndex(80);

        pingBtn = new ToolBarButton();
        toolBar1.addButton(pingBtn);
        pingBtn.setImageIndex(39);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        startBtn = new ToolBarButton();
        toolBar1.addButton(startBtn);
        startBtn.setImageIndex(100);

        stopBtn = new ToolBarButton();
        toolBar1.addButton(stopBtn);
        stopBtn.setImageIndex(101);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        hideEmptyColsBtn = new ToolBarButton();
        toolBar1.addButton(hideEmptyColsBtn);
        hideEmptyColsBtn.setImageIndex(57);
        hideEmptyColsBtn.setStyle(2); // toggle

        showMultipleRowsBtn = new ToolBarButton();
        toolBar1.addButton(showMultipleRowsBtn);
        showMultipleRowsBtn.setImageIndex(64);
        showMultipleRowsBtn.setStyle(2);

        translateBtn = new ToolBarButton();
        toolBar1.addButton(translateBtn);
        translateBtn.setImageIndex(84);
        translateBtn.setStyle(2);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        upOneLevelBtn = new ToolBarButton();
        toolBar1.addButton(upOneLevelBtn);
        upOneLevelBtn.setImageIndex(65);

        platformVersion = Version.getVersion();
        // Tooltips are set only when the platform id is not 1.
        if (platformVersion.platformId != 1) {
            fileNewBtn.setToolTipText("Create a new queue manager configuration");
            fileOpenBtn.setToolTipText("Start an existing queue manager");
            fileCloseBtn.setToolTipText("Close current queue manager");
            cutBtn.setToolTipText("Cut selected object(s) in list to clipboard");
            copyBtn.setToolTipText("Copy selected object(s) in list to clipboard");
            pasteBtn.setToolTipText("Paste clipboard contents");
            refreshBtn.setToolTipText("Refresh selected object in tree");
            triggerBtn.setToolTipText("Trigger local message transmission");
            pingBtn.setToolTipText("Ping a queue manager to check if active on the network");
            startBtn.setToolTipText("Start object itself and any children");
            stopBtn.setToolTipText("Stop object itself and any children");
            hideEmptyColsBtn.setToolTipText("Hide empty columns");
            showMultipleRowsBtn.setToolTipText("Use multiple rows for aliases");
            translateBtn.setToolTipText("Translate coded admin field names");
            upOneLevelBtn.setToolTipText("Up one level");
        }
        // Mode is reset to 0 first and raised to 2 only if a queue manager reference is already
        // available. The exception thrown when none is running is the normal path for mode 0, yet
        // its stack trace is still printed.
        operatingMode = 0;
        try {
            MQeQueueManager.getReference(null);
            // QMgr ref exists.
            operatingMode = 2;
        } catch (Exception e) {
            MQeAdminOps.printStackTrace(e);
        }
        checkMQeLevel();

        //
        // Handle initial menu state
        //
        selectMenuEnable(196);
        // If we are already within an MQe system then open the local QMgr
        // and go directly to the explorer mode.
        if (operatingMode == 2) {
            // Open the current QMgr

            openFileMnu_click(null, null);

        } else {
            String name = getPassedValue((short) 0);
            if (name != null) {
                openFileMnu_click(name, null);
            }
        }
        ((Control) this).setCursor(Cursor.DEFAULT);
    }

    //
    // Method: getMode
    //
    /**
     * Get the current operating mode of MQe_Explorer.
     *
     * The possible modes are:
     *
     * <ul>
     * <li>0 no local queue manager was found at start-up</li>
     * <li>2 a local queue manager was already running at start-up</li>
     * </ul>
     *
     * @see MQe_Explorer
     */

    public short getMode() {
        return operatingMode;
    }

    //
    // Method: setMode
    //
    /**
     * Sets the mode, does not alter the menus or anything else
     *
     * @param mode The mode desired
     *
     * @see MQe_Explorer
     * @see #getMode
     */

    public void setMode(short mode) {
        // Only the stored mode changes. Menus and open windows are not touched.
        operatingMode = mode;
    }


    // Choose the drop effect for the tree node under the mouse, scrolling
    // the tree when near its top or bottom edge

    private void treeView1_dragOver(
            Object sender,
            DragEvent dr) {
        // The effect starts as Integer.MIN_VALUE, so a drag over empty space, or over a node that
        // is not a drop target, leaves that value in place.
        int effect = Integer.MIN_VALUE;
        dr.effect = effect;
        int startY = ((Control) treeView1).getTop();
        int startX = ((Control) treeView1).getLeft();
        // Drag coordinates are converted to form-client coordinates and then offset by the tree's
        // position to get tree-relative coordinates.
        Point p = ((Form) this).pointToClient(new Point(dr.x, dr.y));
        int mouseY = p.y - startY;
        int mouseX = p.x - startX;
        Point mp = new Point(mouseX, mouseY);

        TreeNode targetNode = treeView1.getNodeAt(mp);
        if (targetNode == null)
            return;
        TreeNode node = null;
        // Within 10 pixels of the tree's top or bottom edge, the target moves to the neighbouring
        // visible node. ensureVisible then scrolls the tree one node per drag-over event.
        if (mouseY <= 10) {
            node = targetNode.getPrevVisibleNode();
            if (node != null) {
                targetNode = node;
                targetNode.ensureVisible();
            }
        }
        if (mouseY >= (((Control) treeView1).getClientSize().y - 10)) {
            node = targetNode.getNextVisibleNode();
            if (node != null) {
                targetNode = node;
                targetNode.ensureVisible();
            }
        }
        place = targetNode.getImageIndex();
        // Only nodes with these image indexes accept a drop, and never the selected node itself.
        // Holding Ctrl (modifier 131072) picks the second effect value.
        switch (place) {
        case 5:
        case 35:
        case 40:
        case 50:
        case 68:
            if (!targetNode.isSelected()) {
                if (Control.getModifierKeys() == 131072) { // Ctrl held
                    effect = -2147483645;
                } else {
                    effect = -2147483646;
                }
            }
            break;
        default:
        }
        dr.effect = effect;
    }
    //
    // Method: renewActionMnu_click
    //
    /**
     * Renew the credentials of the selected object.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void renewActionMnu_click(
            Object sender,
            Event event) {
        MQeAbstractProxy q;

        TreeNode object = getTreeViewNode();
        if (object == null)
            return;
        place = object.getImageIndex();
        boolean fromRenew = false;
        // fromRenew is true only when the renew menu item itself is the sender. Any other caller
        // passes false to renewCredentials.
        if (sender == renewActionMnu) {
            fromRenew = true;
        }
        String ownerName = null;
        String itemName = null;
        switch (place) {
        //
        // Renew on a queue manager
        //
        case 1:
            q = MQeAbstractProxy.findQMgrProxy(object.getText());
            break;
        case 5:
        case 40:
        case 42:
            // For these node types, the owning queue manager is the grandparent node, and the
            // owner name and queue manager name are the same.
            ownerName = object.getParent().getParent().getText();
            itemName = object.getText();
            q = (MQeAbstractProxy)(
                MQeAbstractProxy.findQProxy(
                    ownerName,
                    new String[] { ownerName, itemName }));
            break;
        case 27:
        case 35:
        case 50:
        case 66:
        case 68:
            // For these node types, the owner is the parent node and the queue manager is three
            // levels up.
            ownerName = object.getParent().getText();
            itemName = object.getText();
            q = (MQeAbstractProxy)(
                MQeAbstractProxy.findQProxy(object.getParent().getParent().getParent().getText(),
                new String[] { ownerName, itemName}));
            break;
        default:
            return;
        }
        //
        // This is the proxy that we want to renew upon.
        if ((q != null) && (renewCredentials(q, fromRenew))) {
            // If it returns, then we want to update.
            q.refresh(new int[] {1100099});
        }
    }

    //
    // Method: smallViewMnu_click
    //
    /**
     * Change the view type in the ListView to small icons list.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void smallViewMnu_click(
            Object sender,
            Event event) {
        listView1.setView(2); // small icons
        smallViewMnu.setChecked(true);
        listViewMnu.setChecked(false);
        detailsViewMnu.setChecked(false);
    }

    //
    // Method: bridgeNewFileMnu_click
    //
    /**
     * Add a new bridge.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void bridgeNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which queue manager is currently selected.
        //
        TreeNode node = getTreeViewNode();

        if (node == null)
            return;

        place = node.getImageIndex();
        switch (place) {
        case 90:
            //
            // Determine qmgr name.
            //
            qmName = node.getParent().getText();
            new MQeBridgeAdd().activate(qmName, "");
            break;
        default:
        }
    }
    //
    // Method: closeFileMnu_click
    //
    /**
     * Close the current queue manager and all open object windows.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void closeFileMnu_click(
            Object sender,
            Event event) {
        statusBarPanel1.setText("Closing...");
        ((Control) this).setCursor(Cursor.WAIT);
        // The status watcher is disabled, then pending events are pumped. This lets in-flight UI
        // work finish before the object windows and the proxy are torn down.
        myStatusWatch.setMainEnabled(false);
        Application.doEvents();
        closeWindowMnu_click(sender, event);
        // This method assumes a queue manager was opened, because networkProxy and pinger are used
        // without null checks. After this, networkProxy is null until the next open.
        networkProxy.close();
        networkProxy = null;
        pinger.terminate();
        pinger.running = false;
        myTable.clear();
        if (qManagerCreator != null) {
            // A queue manager that was found running at start-up (mode 2) is left open. Only one
            // this program created is closed.
            if (operatingMode != 2) {
                qManagerCreator.close();
                qManagerCreator = null;
            }
            statusBarPanel1.setText("MQe unloaded");
            statusBarPanel2.setText(" ");
            statusBarPanel3.setText("      ");
            statusBarPanel4.setText(" ");
            ((Control) this).setText(progName);
            explTreeView.close();
            explListView.close();
        }
        // The session and the profile are saved even when no queue manager creator existed.
        saveSessionInfo();
        ((MQeExplProfile) properties).save();
        selectMenuEnable(196);
        ((Control) this).setCursor(Cursor.DEFAULT);
    }
    //
    // Method: closeWindowMnu_click
    //
    /**
     * Allow the user to close all open object windows
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void closeWindowMnu_click(
            Object sender,
            Event event) {

        // Every tracked form is disposed except the console, options and trace windows, which stay
        // open across a close.
        Enumeration che = destroyForms.elements();
        Form tempo;
        while (che.hasMoreElements()) {
            tempo = (Form) (che.nextElement());
            if (tempo != null)
                if (!(tempo instanceof MQeConsole)) {
                    if (!(tempo instanceof MQeOptions)) {
                        if (!(tempo instanceof MQeExplTrace)) {
                            (tempo).dispose();
                        }
                    }
                }
        }
    }
    //
    // Method: commsListenerNewFileMnu_click
    //
    /**
     * Add a Comms Listener.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void commsListenerNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which queue manager is currently selected.
        //
        TreeNode node = this.getTreeViewNode();
        if (node == null)
            return;
        place = node.getImageIndex();
        boolean fromRoot = false;
        switch (place) {
        case 46:
            //
            // Determine qmgr name.
            //
            qmName = node.getParent().getText();
            // fromRoot is set when the folder's parent has image index 75.
            if (node.getParent().getImageIndex() == 75) {
                fromRoot = true;
            }
            new MQeCommsListenerAdd().activate(qmName, "", fromRoot);
            break;
        default:
        }
    }
    //
    // Method: consoleViewMnu_click
    //
    /**
     * Open the console.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void consoleViewMnu_click(
            Object sender,
            Event event) {
        ((Form) console).setWindowState(0); // normal
        ((Control) console).show();
    }

    //
    // Method: copyEditMnu_click
    //
    /**
     * Perform a copy operation from the ListView
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void copyEditMnu_click(
            Object sender,
            Event event) {
        cutCopyEditMnu_click(sender, event, false);
    }

    // Toggle the hide-empty-columns state and pass it on as a toolbar click

    private void hideEmptyViewMnu_click(
            Object sender,
            Event event) {
        ToolBarButtonClickEvent s;

        s = new ToolBarButtonClickEvent(hideEmptyColsBtn);
        // The button's pushed state and the menu check are swapped here. The event is then routed
        // through toolbar_click, so the menu item and the button share one handler.
        if (hideEmptyColsBtn.getPushed()) {
            hideEmptyColsBtn.setPushed(false);
            hideEmptyViewMnu.setChecked(true);
        } else {
            hideEmptyColsBtn.setPushed(true);
            hideEmptyViewMnu.setChecked(false);
        }
        toolbar_click(this, s);
    }

    //
    // Method: listenerNewFileMnu_click
    //
    /**
     * Add a Listener
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void listenerNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which item is currently selected.
        //
        TreeNode node = getTreeViewNode();
        if (node == null)
            return;
        place = node.getImageIndex();
        Object grp = null;
        Object parent = null;
        switch (place) {
        case 96:

             // The queue manager sits four levels above this node and the listener two levels
             // above. The group and parent come from the node's parent and from the node itself.
             qmName = node.getParent().getParent().getParent().getParent().getText();
            String listenerName = node.getParent().getParent().getText();
             grp = node.getParent().getText();
             parent = node.getText();

            new MQeListenerAdd().activate(
                qmName, listenerName, (String) grp, (String) parent, "");
            break;
        default:
        }
    }
}
