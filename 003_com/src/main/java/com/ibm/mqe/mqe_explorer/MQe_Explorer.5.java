package com.ibm.mqe.mqe_explorer;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ColumnClickEventHandler;
import com.ms.wfc.ui.ContextMenu;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.DragEventHandler;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.ImageListStreamer;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.Menu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.SplitterEventHandler;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolTip;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.ui.TreeViewEventHandler;

// The MQe_Explorer form. initForm builds the form's controls: the toolbar,
// splitter, menus, status bar, context menus, tree and list views, and wires
// their event handlers.
public class MQe_Explorer extends Form implements MQeExplInterface
{
	StatusBar statusBar1 = new StatusBar();
	MainMenu mainMenu1 = new MainMenu();
	ToolBar toolBar1 = new ToolBar();
	TreeView treeView1 = new TreeView();
	public ListView listView1 = new ListView();
	Splitter splitter1 = new Splitter();
	MenuItem messageNewFileMnu = new MenuItem();
	MenuItem openFileMnu = new MenuItem();
	MenuItem remoteNewFileMnu = new MenuItem();
	MenuItem menuItem6 = new MenuItem();
	MenuItem propertiesFileMnu = new MenuItem();
	MenuItem menuItem7 = new MenuItem();
	MenuItem refreshViewMnu = new MenuItem();
	MenuItem loadToolsMnu = new MenuItem();
	MenuItem optionsToolsMnu = new MenuItem();
	MenuItem toolsMnu = new MenuItem();
	MenuItem menuItem2 = new MenuItem();
	MenuItem menuItem4 = new MenuItem();
	MenuItem smallViewMnu = new MenuItem();
	MenuItem viewMnu = new MenuItem();
	StatusBarPanel statusBarPanel1 = new StatusBarPanel();
	StatusBarPanel statusBarPanel2 = new StatusBarPanel();
	StatusBarPanel statusBarPanel3 = new StatusBarPanel();
	MenuItem clearEditMnu = new MenuItem();
	MenuItem cutEditMnu = new MenuItem();
	MenuItem pasteEditMnu = new MenuItem();
	MenuItem listViewMnu = new MenuItem();
	MenuItem menuItem1 = new MenuItem();
	MenuItem traceViewMnu = new MenuItem();
	MenuItem hideEmptyViewMnu = new MenuItem();
	MenuItem useMultipleViewMnu = new MenuItem();
	MenuItem closeFileMnu = new MenuItem();
	MenuItem menuItem5 = new MenuItem();
	ContextMenu contextMenuTree = new ContextMenu();
	ContextMenu contextMenuList = new ContextMenu();
	MenuItem menuItem8 = new MenuItem();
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
	MenuItem menuItem11 = new MenuItem();
	MenuItem newConnTreeMnu = new MenuItem();
	MenuItem newMessageListMnu = new MenuItem();
	MenuItem exitFileMnu = new MenuItem();
	MenuItem propListMnu = new MenuItem();
	MenuItem newQueueListMnu = new MenuItem();
	StatusBarPanel statusBarPanel4 = new StatusBarPanel();
	MenuItem helpMnu = new MenuItem();
	MenuItem menuItem9 = new MenuItem();
	MenuItem menuItem10 = new MenuItem();
	MenuItem demoToolsMnu = new MenuItem();
	MenuItem repliesViewMnu = new MenuItem();
	MenuItem aboutHelpMnu = new MenuItem();
	MenuItem detailsViewMnu = new MenuItem();
	MenuItem menuItem12 = new MenuItem();
	MenuItem barTreeMnu = new MenuItem();
	MenuItem refreshTreeMnu = new MenuItem();
	MenuItem menuItem14 = new MenuItem();
	MenuItem barListMnu = new MenuItem();
	MenuItem refreshListMnu = new MenuItem();
	MenuItem menuItem16 = new MenuItem();
	MenuItem selectAllEditMnu = new MenuItem();
	public ImageList imageList = new ImageList();
	MenuItem newQueueTreeMnu = new MenuItem();
	MenuItem bridgeNewFileMnu = new MenuItem();
	MenuItem windowMnu = new MenuItem();
	MenuItem closeWindowMnu = new MenuItem();
	MenuItem minimiseWindowMnu = new MenuItem();
	MenuItem menuItem13 = new MenuItem();
	MenuItem restoreWindowMnu = new MenuItem();
	ToolTip toolTip1 = new ToolTip(components);
	MenuItem translateViewMnu = new MenuItem();
	MenuItem queueManagerNewFileMnu = new MenuItem();
	MenuItem actionMnu = new MenuItem();
	MenuItem startActionMnu = new MenuItem();
	MenuItem stopActionMnu = new MenuItem();
	MenuItem triggerActionMnu = new MenuItem();
	MenuItem menuItem15 = new MenuItem();
	MenuItem proxyNewFileMnu = new MenuItem();

	/**
	 * Sets up every control, then hands the top-level ones to the form in one call at the end.
	 * Each handler is named by a string and bound by that name to a method of this class. The Java
	 * language does not tie the string to the method, so renaming a handler method without editing
	 * its string leaves that event unbound.
	 */
	private void initForm()
	{
		// Resources are looked up under the name "MQe_Explorer". The keys read below,
		// "imageList_imageStream" and "this_icon", must hold objects of the types they are cast
		// to, or the cast throws ClassCastException while the form is being built.
		IResourceManager resources = new ResourceManager(this,
						"MQe_Explorer");
		// The toolbar is 22 high. The tree and splitter start at y=22 below it, and the status bar
		// starts at y=183, which is 22 plus the tree's height of 161.
		toolBar1.setSize(new Point(407, 22));
		toolBar1.setTabIndex(3);
		toolBar1.setAppearance(1);
		toolBar1.setDropDownArrows(true);
		toolBar1.setShowToolTips(true);
		// The splitter has the same dock value as the tree and sits at x=136, which is the tree's
		// right edge (x 0 plus width 136). Its 161 height matches the tree's. splitterMoved is
		// called after each move.
		splitter1.setDock(3);
		splitter1.setLocation(new Point(136, 22));
		splitter1.setSize(new Point(4, 161));
		splitter1.setTabIndex(4);
		splitter1.setTabStop(false);
		splitter1.addOnSplitterMoved(new SplitterEventHandler(this,
						"splitterMoved"));
		messageNewFileMnu.setEnabled(false);
		messageNewFileMnu.setText("&Message...");
		messageNewFileMnu.addOnClick(new EventHandler(this,
						"messageNewFileMnu_click"));
		// Several shortcut values are shared between items. 46 is on deleteEditMnu, deleteListMnu
		// and deleteTreeMnu. 131118 is on the three clear items and 116 on the three refresh
		// items. The start and stop values repeat across the Action, tree and list menus. If one
		// item's value changes, keep its set equal.
		openFileMnu.setShortcut(131151);
		openFileMnu.setText("&Open...");
		openFileMnu.addOnClick(new EventHandler(this, "openFileMnu_click"));
		remoteNewFileMnu.setText("&Connection...");
		remoteNewFileMnu.addOnClick(new EventHandler(this,
						"remoteNewFileMnu_click"));
		// An item whose text is "-" is a separator. Its place in the parent's setMenuItems array
		// decides where the line appears.
		menuItem6.setText("-");
		propertiesFileMnu.setEnabled(false);
		propertiesFileMnu.setShortcut(115);
		propertiesFileMnu.setText("&Properties");
		propertiesFileMnu.addOnClick(new EventHandler(this,
						"propertiesFileMnu_click"));
		menuItem7.setText("-");
		refreshViewMnu.setShortcut(116);
		refreshViewMnu.setText("&Refresh");
		refreshViewMnu.addOnClick(new EventHandler(this,
						"refreshViewMnu_click"));
		loadToolsMnu.setShortcut(131148);
		loadToolsMnu.setText("&Load...");
		loadToolsMnu.addOnClick(new EventHandler(this, "loadToolsMnu_click"));
		optionsToolsMnu.setShortcut(131150);
		optionsToolsMnu.setText("&Options...");
		optionsToolsMnu.addOnClick(new EventHandler(this,
						"optionsToolsMnu_click"));
		menuItem2.setText("-");
		menuItem4.setText("-");
		// Small Icons, List and Details are radio-check items for the list view mode. None is
		// checked here, and all three start disabled.
		smallViewMnu.setEnabled(false);
		smallViewMnu.setRadioCheck(true);
		smallViewMnu.setText("S&mall Icons");
		smallViewMnu.addOnClick(new EventHandler(this, "smallViewMnu_click"));
		// Panel 1 takes the spare width. The fixed panels are 20, 20, 20 and 33 wide, so 298 + 93
		// = 391 of the 407-wide bar is given out at start.
		statusBarPanel1.setAutoSize(2);
		statusBarPanel1.setToolTipText("Status and information");
		statusBarPanel1.setWidth(298);
		statusBarPanel2.setAutoSize(3);
		statusBarPanel2.setToolTipText("Outstanding work items");
		statusBarPanel2.setWidth(20);
		statusBarPanel3.setAutoSize(3);
		statusBarPanel3.setToolTipText("Local queue manager");
		statusBarPanel3.setWidth(20);
		clearEditMnu.setEnabled(false);
		clearEditMnu.setShortcut(131118);
		clearEditMnu.setText("Cle&ar");
		clearEditMnu.addOnClick(new EventHandler(this, "clearEditMnu_click"));
		cutEditMnu.setShortcut(131160);
		cutEditMnu.setText("Cu&t");
		cutEditMnu.addOnClick(new EventHandler(this, "cutEditMnu_click"));
		pasteEditMnu.setShortcut(131158);
		pasteEditMnu.setText("&Paste");
		pasteEditMnu.addOnClick(new EventHandler(this, "pasteEditMnu_click"));
		listViewMnu.setEnabled(false);
		listViewMnu.setRadioCheck(true);
		listViewMnu.setText("&List");
		listViewMnu.addOnClick(new EventHandler(this, "listViewMnu_click"));
		menuItem1.setText("-");
		traceViewMnu.setText("&Trace");
		traceViewMnu.addOnClick(new EventHandler(this, "traceViewMnu_click"));
		hideEmptyViewMnu.setEnabled(false);
		hideEmptyViewMnu.setText("&Hide Empty");
		hideEmptyViewMnu.addOnClick(new EventHandler(this,
						"hideEmptyViewMnu_click"));
		useMultipleViewMnu.setEnabled(false);
		useMultipleViewMnu.setText("&Use Multiple");
		useMultipleViewMnu.addOnClick(new EventHandler(this,
						"useMultipleViewMnu_click"));
		closeFileMnu.setEnabled(false);
		closeFileMnu.setText("&Close");
		closeFileMnu.addOnClick(new EventHandler(this, "closeFileMnu_click"));
		menuItem5.setText("-");
		menuItem8.setText("-");
		newConnListMnu.setText("New &Connection");
		newConnListMnu.addOnClick(new EventHandler(this,
						"newConnListMnu_click"));
		deleteListMnu.setEnabled(false);
		deleteListMnu.setShortcut(46);
		deleteListMnu.setText("&Delete");
		deleteListMnu.addOnClick(new EventHandler(this, "deleteListMnu_click"));
		queueNewFileMnu.setEnabled(false);
		queueNewFileMnu.setText("&Queue...");
		queueNewFileMnu.addOnClick(new EventHandler(this,
						"queueNewFileMnu_click"));
		copyEditMnu.setShortcut(131139);
		copyEditMnu.setText("&Copy");
		copyEditMnu.addOnClick(new EventHandler(this, "copyEditMnu_click"));
		deleteEditMnu.setEnabled(false);
		deleteEditMnu.setShortcut(46);
		deleteEditMnu.setText("&Delete");
		deleteEditMnu.addOnClick(new EventHandler(this, "deleteEditMnu_click"));
		clearListMnu.setEnabled(false);
		clearListMnu.setShortcut(131118);
		clearListMnu.setText("C&lear");
		clearListMnu.addOnClick(new EventHandler(this, "clearListMnu_click"));
		deleteTreeMnu.setShortcut(46);
		deleteTreeMnu.setText("&Delete");
		deleteTreeMnu.addOnClick(new EventHandler(this, "deleteTreeMnu_click"));
		clearTreeMnu.setShortcut(131118);
		clearTreeMnu.setText("C&lear");
		clearTreeMnu.addOnClick(new EventHandler(this, "clearTreeMnu_click"));
		propTreeMnu.setText("&Properties");
		propTreeMnu.addOnClick(new EventHandler(this, "propTreeMnu_click"));
		newMessageTreeMnu.setText("New &Message");
		newMessageTreeMnu.addOnClick(new EventHandler(this,
						"newMessageTreeMnu_click"));
		menuItem11.setText("-");
		newConnTreeMnu.setText("New &Connection");
		newConnTreeMnu.addOnClick(new EventHandler(this,
						"newConnTreeMnu_click"));
		newMessageListMnu.setText("New &Message");
		newMessageListMnu.addOnClick(new EventHandler(this,
						"newMessageListMnu_click"));
		exitFileMnu.setText("E&xit");
		exitFileMnu.addOnClick(new EventHandler(this, "exitFileMnu_click"));
		propListMnu.setText("&Properties");
		propListMnu.addOnClick(new EventHandler(this, "propListMnu_click"));
		newQueueListMnu.setText("New &Queue");
		newQueueListMnu.addOnClick(new EventHandler(this,
						"newQueueListMnu_click"));
		statusBarPanel4.setAutoSize(3);
		statusBarPanel4.setToolTipText("Objects selected");
		statusBarPanel4.setWidth(20);
		menuItem9.setText("-");
		menuItem10.setText("-");
		demoToolsMnu.setShortcut(131140);
		demoToolsMnu.setText("&Demo Mode");
		demoToolsMnu.addOnClick(new EventHandler(this, "demoToolsMnu_click"));
		// Array order is menu order: Options, separator, Load, separator, Demo Mode.
		toolsMnu
			.setMenuItems(new MenuItem[]
						{ optionsToolsMnu, menuItem10, loadToolsMnu, menuItem9,
								demoToolsMnu });
		toolsMnu.setText("&Tools");
		repliesViewMnu.setShortcut(131142);
		repliesViewMnu.setText("&Offline Admin");
		repliesViewMnu.addOnClick(new EventHandler(this,
						"repliesViewMnu_click"));
		aboutHelpMnu.setText("&About MQe_Explorer...");
		aboutHelpMnu.addOnClick(new EventHandler(this, "aboutHelpMnu_click"));
		helpMnu.setMenuItems(new MenuItem[]
			{ aboutHelpMnu });
		helpMnu.setText("&Help");
		detailsViewMnu.setEnabled(false);
		detailsViewMnu.setRadioCheck(true);
		detailsViewMnu.setText("&Details");
		detailsViewMnu
			.addOnClick(new EventHandler(this, "detailsViewMnu_click"));
		menuItem12.setText("-");
		barTreeMnu.setText("-");
		refreshTreeMnu.setShortcut(116);
		refreshTreeMnu.setText("&Refresh");
		refreshTreeMnu.addOnClick(new EventHandler(this,
						"refreshTreeMnu_click"));
		menuItem14.setText("-");
		barListMnu.setText("-");
		refreshListMnu.setShortcut(116);
		refreshListMnu.setText("&Refresh");
		refreshListMnu.addOnClick(new EventHandler(this,
						"refreshListMnu_click"));
		menuItem16.setText("-");
		selectAllEditMnu.setShortcut(131137);
		selectAllEditMnu.setText("Select A&ll");
		selectAllEditMnu.addOnClick(new EventHandler(this,
						"selectAllEditMnu_click"));
		// The whole Edit menu starts disabled, and nothing in initForm enables it.
		editMnu.setMenuItems(new MenuItem[]
			{ cutEditMnu, copyEditMnu, pasteEditMnu, menuItem7, deleteEditMnu,
					clearEditMnu, selectAllEditMnu });
		editMnu.setEnabled(false);
		editMnu.setText("&Edit");
		// The image list is filled from resources but is not attached to the tree or list view in
		// initForm. It is public, so it is reachable from outside the form.
		imageList.setImageStream((ImageListStreamer) resources
						.getObject("imageList_imageStream"));
		newQueueTreeMnu.setText("New &Queue");
		newQueueTreeMnu.addOnClick(new EventHandler(this,
						"newQueueTreeMnu_click"));
		bridgeNewFileMnu.setText("&Bridge...");
		bridgeNewFileMnu.addOnClick(new EventHandler(this,
						"bridgeNewFileMnu_click"));
		closeWindowMnu.setText("&Close All");
		closeWindowMnu.addOnClick(new EventHandler(this,
						"closeWindowMnu_click"));
		minimiseWindowMnu.setText("&Minimise All");
		minimiseWindowMnu.addOnClick(new EventHandler(this,
						"minimiseWindowMnu_click"));
		menuItem13.setText("-");
		restoreWindowMnu.setText("&Restore All");
		restoreWindowMnu.addOnClick(new EventHandler(this,
						"restoreWindowMnu_click"));
		windowMnu
			.setMenuItems(new MenuItem[]
						{ closeWindowMnu, menuItem13, minimiseWindowMnu,
								restoreWindowMnu });
		windowMnu.setText("&Window");
		toolTip1.setActivate(true);
		toolTip1.setToolTip(treeView1, "MQe network object hierarchy");
		toolTip1.setToolTip(listView1, "MQe object details");
		// Translate Admin starts disabled, like Hide Empty and Use Multiple above.
		translateViewMnu.setEnabled(false);
		translateViewMnu.setText("Tra&nslate Admin");
		translateViewMnu.addOnClick(new EventHandler(this,
						"translateViewMnu_click"));
		queueManagerNewFileMnu.setText("Queue &Manager...");
		queueManagerNewFileMnu.addOnClick(new EventHandler(this,
						"queueManagerNewFileMnu_click"));
		startActionMnu.setShortcut(131155);
		startActionMnu.setText("&Start");
		startActionMnu
			.addOnClick(new EventHandler(this, "startActionMnu_click"));
		stopActionMnu.setShortcut(131152);
		stopActionMnu.setText("Sto&p");
		stopActionMnu.addOnClick(new EventHandler(this, "stopActionMnu_click"));
		triggerActionMnu.setShortcut(131156);
		triggerActionMnu.setText("&Trigger Local");
		triggerActionMnu.addOnClick(new EventHandler(this,
						"triggerActionMnu_click"));
		menuItem15.setText("-");
		proxyNewFileMnu.setText("MQ &Proxy...");
		proxyNewFileMnu.addOnClick(new EventHandler(this,
						"proxyNewFileMnu_click"));
		clientNewFileMnu.setText("Clie&nt Conn...");
		clientNewFileMnu.addOnClick(new EventHandler(this,
						"clientNewFileMnu_click"));
		listenerNewFileMnu.setText("&Listener...");
		listenerNewFileMnu.addOnClick(new EventHandler(this,
						"listenerNewFileMnu_click"));
		startTreeMnu.setShortcut(131155);
		startTreeMnu.setText("&Start");
		startTreeMnu.addOnClick(new EventHandler(this, "startTreeMnu_click"));
		stopTreeMnu.setShortcut(131152);
		stopTreeMnu.setText("Sto&p");
		stopTreeMnu.addOnClick(new EventHandler(this, "stopTreeMnu_click"));
		menuItem17.setText("-");
		stopListMnu.setShortcut(131152);
		stopListMnu.setText("Sto&p");
		stopListMnu.addOnClick(new EventHandler(this, "stopListMnu_click"));
		startListMnu.setShortcut(131155);
		startListMnu.setText("&Start");
		startListMnu.addOnClick(new EventHandler(this, "startListMnu_click"));
		menuItem20.setText("-");
		newBridgeTreeMnu.setText("New &Bridge");
		newBridgeTreeMnu.addOnClick(new EventHandler(this,
						"newBridgeTreeMnu_click"));
		newClientTreeMnu.setText("New Clie&nt Conn.");
		newClientTreeMnu.addOnClick(new EventHandler(this,
						"newClientTreeMnu_click"));
		newListenerTreeMnu.setText("New &Listener");
		newListenerTreeMnu.addOnClick(new EventHandler(this,
						"newListenerTreeMnu_click"));
		newProxyTreeMnu.setText("New MQ &Proxy");
		newProxyTreeMnu.addOnClick(new EventHandler(this,
						"newProxyTreeMnu_click"));
		newBridgeListMnu.setText("New &Bridge");
		newBridgeListMnu.addOnClick(new EventHandler(this,
						"newBridgeListMnu_click"));
		newClientListMnu.setText("New Clie&nt Conn.");
		newClientListMnu.addOnClick(new EventHandler(this,
						"newClientListMnu_click"));
		newListenerListMnu.setText("New &Listener");
		newListenerListMnu.addOnClick(new EventHandler(this,
						"newListenerListMnu_click"));
		newProxyListMnu.setText("New MQ &Proxy");
		newProxyListMnu.addOnClick(new EventHandler(this,
						"newProxyListMnu_click"));
		statusBarPanel5.setAutoSize(3);
		statusBarPanel5.setText("MQe");
		statusBarPanel5.setToolTipText("Local environment");
		statusBarPanel5.setWidth(33);
		statusBar1.setBackColor(Color.CONTROL);
		statusBar1.setLocation(new Point(0, 183));
		statusBar1.setSize(new Point(407, 20));
		statusBar1.setTabIndex(1);
		statusBar1.setText("");
		statusBar1.setShowPanels(true);
		// Panels appear left to right in this order: status text, local environment ("MQe"),
		// objects selected, outstanding work items, local queue manager. The tooltips set above
		// describe each one.
		statusBar1.setPanels(new StatusBarPanel[]
			{ statusBarPanel1, statusBarPanel5, statusBarPanel4,
					statusBarPanel2, statusBarPanel3 });
		statusBar1.addOnDoubleClick(new EventHandler(this,
						"statusBar1_doubleClick"));
		consoleViewMnu.setShortcut(131162);
		consoleViewMnu.setText("&Console");
		consoleViewMnu.addOnClick(new EventHandler(this,
						"consoleViewMnu_click"));
		// The View menu groups items with separators: trace and admin toggles, then the three view
		// modes, then Console and Offline Admin, then Refresh.
		viewMnu
			.setMenuItems(new MenuItem[]
						{ traceViewMnu, menuItem2, hideEmptyViewMnu,
								useMultipleViewMnu, translateViewMnu, menuItem4,
								smallViewMnu, listViewMnu, detailsViewMnu,
								menuItem1, consoleViewMnu, repliesViewMnu,
								menuItem12, refreshViewMnu });
		viewMnu.setText("&View");
		pingActionMnu.setShortcut(131143);
		pingActionMnu.setText("Pin&g");
		pingActionMnu.addOnClick(new EventHandler(this, "pingActionMnu_click"));
		renewActionMnu.setShortcut(131154);
		renewActionMnu.setText("&Renew Credentials");
		renewActionMnu.addOnClick(new EventHandler(this,
						"renewActionMnu_click"));
		getActionMnu.setText("&Get New Credentials");
		getActionMnu
			.addOnClick(new EventHandler(this, "getActionMnu_click"));
		menuItem18.setText("-");
		menuItem19.setText("-");
		sendActionMnu.setText("Sen&d File");
		sendActionMnu
			.addOnClick(new EventHandler(this, "sendActionMnu_click"));
		receiveActionMnu.setText("Recei&ve File");
		receiveActionMnu.addOnClick(new EventHandler(this,
						"receiveActionMnu_click"));
		actionMnu
			.setMenuItems(new MenuItem[]
						{ startActionMnu, stopActionMnu, menuItem15,
								triggerActionMnu, pingActionMnu, menuItem18,
								getActionMnu, renewActionMnu, menuItem19,
								sendActionMnu, receiveActionMnu });
		actionMnu.setText("&Action");
		commsListenerNewFileMnu.setText("Comms. Listene&r...");
		commsListenerNewFileMnu.addOnClick(new EventHandler(this,
						"commsListenerNewFileMnu_click"));
		// The New submenu lists its nine items alphabetically by label. Because newFileMnu itself
		// starts disabled, none of them can be reached from the menu bar at start, even those
		// enabled one by one.
		newFileMnu
			.setMenuItems(new MenuItem[]
						{ bridgeNewFileMnu, clientNewFileMnu,
								commsListenerNewFileMnu, remoteNewFileMnu,
								listenerNewFileMnu, messageNewFileMnu,
								proxyNewFileMnu, queueNewFileMnu,
								queueManagerNewFileMnu });
		newFileMnu.setEnabled(false);
		newFileMnu.setText("&New");
		fileMnu
			.setMenuItems(new MenuItem[]
						{ newFileMnu, openFileMnu, closeFileMnu, menuItem5,
								propertiesFileMnu, menuItem6, exitFileMnu });
		fileMnu.setText("&File");
		// Top-level menu order on the bar: File, Edit, View, Action, Tools, Window, Help.
		mainMenu1
			.setMenuItems(new MenuItem[]
						{ fileMnu, editMnu, viewMnu, actionMnu, toolsMnu,
								windowMnu, helpMnu });
		this.setText("MQe_Explorer");
		// The positions and sizes in this method are in units for a font whose base size is 5 by
		// 13. Auto-scaling works relative to that base.
		this.setAutoScaleBaseSize(new Point(5, 13));
		// The client height of 203 is the status bar's top (183) plus its height (20). The width
		// of 407 matches the toolbar and status bar widths.
		this.setClientSize(new Point(407, 203));
		this.setIcon((Icon) resources.getObject("this_icon"));
		// With key preview on, MQe_Explorer_keyDown receives keystrokes before the focused control
		// does, including keys typed in the tree or list.
		this.setKeyPreview(true);
		this.setMenu(mainMenu1);
		this.setStartPosition(1);
		this.addOnClick(new EventHandler(this, "MQe_Explorer_click"));
		this.addOnKeyDown(new KeyEventHandler(this, "MQe_Explorer_keyDown"));
		this.addOnResize(new EventHandler(this, "formResized"));
		newCommsListenerTreeMnu.setText("New Comms. Listene&r");
		newCommsListenerTreeMnu.addOnClick(new EventHandler(this,
						"newCommsListenerTreeMnu_click"));
		// The tree and list context menus hold the same kinds of items in the same order, each
		// with its own MenuItem objects. A change to one menu should be mirrored in the other.
		// Only the tree menu has a popup handler, which runs before that menu is shown.
		contextMenuTree.setMenuItems(new MenuItem[]
			{ newBridgeTreeMnu, newClientTreeMnu, newCommsListenerTreeMnu,
					newConnTreeMnu, newListenerTreeMnu, newMessageTreeMnu,
					newProxyTreeMnu, newQueueTreeMnu, barTreeMnu,
					deleteTreeMnu, clearTreeMnu, menuItem14, refreshTreeMnu,
					menuItem17, startTreeMnu, stopTreeMnu, menuItem11,
					propTreeMnu });
		contextMenuTree
			.addOnPopup(new EventHandler(this, "contextMenuTree_popup"));
		// The tree accepts drops. treeView1_dragOver and treeView1_dragDrop handle them.
		treeView1.setAllowDrop(true);
		treeView1.setContextMenu(contextMenuTree);
		treeView1.setDock(3);
		treeView1.setForeColor(Color.WINDOWTEXT);
		treeView1.setLocation(new Point(0, 22));
		treeView1.setSize(new Point(136, 161));
		treeView1.setTabIndex(0);
		treeView1.setText("treeView1");
		treeView1.setIndent(19);
		// The tree is sorted, so nodes show in label order whatever order they are added in.
		treeView1.setSorted(true);
		treeView1.addOnClick(new EventHandler(this, "treeView1_click"));
		treeView1.addOnEnter(new EventHandler(this, "treeView1_enter"));
		treeView1.addOnDragOver(new DragEventHandler(this, "treeView1_dragOver"));
		treeView1.addOnDragDrop(new DragEventHandler(this, "treeView1_dragDrop"));
		// treeViewAfterSelect runs after the selection has changed, not before.
		treeView1.addOnAfterSelect(new TreeViewEventHandler(this,
						"treeViewAfterSelect"));
		newCommsListenerListMnu.setText("New Comms. Listene&r");
		newCommsListenerListMnu.addOnClick(new EventHandler(this,
						"newCommsListenerListMnu_click"));
		contextMenuList.setMenuItems(new MenuItem[]
			{ newBridgeListMnu, newClientListMnu, newCommsListenerListMnu,
					newConnListMnu, newListenerListMnu, newMessageListMnu,
					newProxyListMnu, newQueueListMnu, barListMnu,
					deleteListMnu, clearListMnu, menuItem16, refreshListMnu,
					menuItem8, startListMnu, stopListMnu, menuItem20,
					propListMnu });
		listView1.setAllowDrop(true);
		listView1.setContextMenu(contextMenuList);
		// No dock is set for the list view. It is placed at (136, 26) with a fixed size of 264 by
		// 160, so docking does not move it when the splitter or form changes. formResized and
		// splitterMoved are the handlers wired to those changes.
		listView1.setLocation(new Point(136, 26));
		listView1.setSize(new Point(264, 160));
		listView1.setTabIndex(2);
		listView1.setText("listView1");
		listView1.addOnClick(new EventHandler(this, "listView1_click"));
		listView1.addOnDoubleClick(new EventHandler(this,
						"listViewAfterDoubleClick"));
		listView1.addOnMouseMove(new MouseEventHandler(this,
						"listView1_mouseMove"));
		// Column header clicks go to columnHeaderClicked. Any sorting of the list view is left to
		// that handler.
		listView1.addOnColumnClick(new ColumnClickEventHandler(this,
						"columnHeaderClicked"));
		// Only the controls in this array become children of the form. A new top-level control
		// must be added here to appear.
		this.setNewControls(new Control[]
			{ statusBar1, listView1, splitter1, treeView1, toolBar1 });
	}
}
