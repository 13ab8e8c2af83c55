/*
 * Shows a window listing the threads the JVM enumerates, one row per thread with its group, parent
 * group, priority, daemon, alive and interrupted flags, class and string form, and lets the user
 * interrupt a thread or move its priority up or down by one step. The constructor builds the menus
 * through initForm, then the toolbar and list columns, and activate clears and refills the list.
 * Menu, context menu and toolbar handlers lead into three action methods, which find the live
 * thread by the selected row's name and call activate again after changing it. A static busy flag
 * is set when a menu opens or a toolbar action starts, cleared on pointer entry or when an action
 * ends, and reported by isBusy. The auto refresh setting is held in both the refresh button's
 * pushed state and the View menu check mark, and column sorting is allowed only while it is off.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ms.wfc.app.Version;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ColumnClickEvent;
import com.ms.wfc.ui.ColumnClickEventHandler;
import com.ms.wfc.ui.ContextMenu;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.ImageListStreamer;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.ToolBarButtonClickEventHandler;

/**
 * Provides a mechanism for accessing information about threads running in the Java Virtual Machine (JVM)
 * within which MQe_Explorer is running.
 */
public class MQeConsole extends Form{


	public static final String copyright =
	 "Licensed Materials - Property of IBM\n\r"+
	 "Product number: 5724-C77\n\r"+
	 "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r"+
	 "US Government Users Restricted Rights - use, duplication or\n\r"+
	 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Form version
	public static short[] version = {2,0,0,0};

	private ImageList listImageList;
	/**
	 * Both sort keys start at 0; the same object is reused and handed to MQeAdminOps.listViewSort
	 * on every header click.
	 */
	private MQeFields sortInfo;
	/**
	 * Static, so there is one flag shared by every console instance; busyOn sets it, busyOff
	 * clears it and isBusy reports it.
	 */
	private static boolean busy;
	private ToolBarButton interruptBtn;
	private ToolBarButton closeBtn;
	private ToolBarButton refreshBtn;
	private ToolBarButton increaseBtn;
	private ToolBarButton decreaseBtn;
	private ToolBarButton launchBtn;
	
	/**
	 * Read once in the constructor; its platformId decides whether toolbar tooltips are assigned.
	 */
	private Version platformVersion;
	private MQe_Explorer mqe_explorer;
	/**
	 * Set to the most recently constructed console and returned by getConsoleForm; dispose only
	 * hides the window, so this reference keeps pointing at a form that can be shown again.
	 */
	private static MQeConsole _thisForm = null;

	/*========================================
	 * Attributes for thread details columns
	 *========================================
	 */
	private final int COLUMN_NAME			= 0;
	/**
	 * Columns are numbered in insert order; activate stores column n's text at sub-item n-1, so
	 * COLUMN_NAME has no sub-item slot and the sub-item array holds nine entries.
	 */
	private final int COLUMN_DESCRIPTION 	= 1;
	private final int COLUMN_GROUP     		= 2;
	private final int COLUMN_PARENT    		= 3;
	private final int COLUMN_PRIORITY		= 4;
	private final int COLUMN_DAEMON			= 5;    // Is the thread a daemon thread
	private final int COLUMN_ALIVE     		= 6;
	private final int COLUMN_INTERRUPTED	= 7;
	private final int COLUMN_CLASS			= 8;
	private final int COLUMN_INFO			= 9;

	private final int NUMBER_OF_COLUMNS		= 10;

	/*========================================
	 * Attributes for images used in the image lists
	 *========================================
	 */

	private final int ICON_INTERRUPT			= 0;
	/**
	 * Indices into imageList1; the ICON_THREAD_* values also serve as each row's thread category,
	 * stored as its image index and read back by selectMenuEnable.
	 */
	private final int ICON_INCREASE				= 1;
	private final int ICON_DECREASE				= 2;
	private final int ICON_THREAD_MQE_EXPLORER	= 3;
	private final int ICON_THREAD_LOADED_CLASS	= 4;
	private final int ICON_THREAD_OTHER			= 5;
	private final int ICON_CLOSE				= 6;
	private final int ICON_THREAD_MAIN			= 7;
	private final int ICON_REFRESH				= 8;
	private final int ICON_LAUNCH				= 9;


    Container components = new Container();
    StatusBar statusBar = new StatusBar();
    MainMenu mainMnu = new MainMenu();
    ContextMenu contextMenu1 = new ContextMenu();
    MenuItem fileMnu = new MenuItem();
    MenuItem exitFileMnu = new MenuItem();
    MenuItem decreaseActionMnu = new MenuItem();
    MenuItem increaseActionMnu = new MenuItem();
    MenuItem actionMnu = new MenuItem();
    MenuItem interruptActionMnu = new MenuItem();
    StatusBarPanel statusBarPanel1 = new StatusBarPanel();
    StatusBarPanel statusBarPanel2 = new StatusBarPanel();
    ListView threadList = new ListView();
    MenuItem interruptMnu = new MenuItem();
    ToolBar toolBar1 = new ToolBar();
    ImageList imageList1 = new ImageList();
    MenuItem viewMnu = new MenuItem();
    /**
     * Its check mark mirrors the refresh toolbar button; threadList_columnClick refuses to sort
     * while it is checked.
     */
    public MenuItem refreshViewMnu = new MenuItem();
    MenuItem menuItem1 = new MenuItem();
    MenuItem menuItem2 = new MenuItem();
    MenuItem increaseMnu = new MenuItem();
    MenuItem decreaseMnu = new MenuItem();
    StatusBarPanel statusBarPanel3 = new StatusBarPanel();
    MenuItem toolsMnu = new MenuItem();
    MenuItem loadToolsMnu = new MenuItem();

    /**
     * Pointer entry on the toolbar, list, status bar or form body clears busy, so busy set by
     * opening a menu lasts until the pointer re-enters one of these or an action completes.
     */
    private void toolBar1_mouseEnter(Object sender, Event e) {
        busyOff();
    }

    /**
     * The suspended text is shown only while the refresh button is pushed; otherwise the status
     * text is left as it is.
     */
    private void busyOn() {
        if (refreshBtn.getPushed()) {
            statusBarPanel3.setText("Auto refresh suspended");
        }
        busy = true;
    }

    /**
     * Context menu items forward to the Action menu handlers so both paths share one
     * implementation.
     */
    private void increaseMnu_click(Object sender, Event e) {
        increaseActionMnu_click(sender, e);
    }

    /**
     * Creates a new class loading form on each call and calls its activate before showing it, then
     * resets this form's cursor.
     */
    private void loadToolsMnu_click(Object sender, Event e) {
    	busyOff();
        MQeClassLoad cli= new MQeClassLoad();
        cli.activate();
        cli.show();
        this.setCursor(Cursor.DEFAULT);
    }

    /**
     ** Form construction
     **/
    public MQeConsole() {
        // initForm must run first: it loads imageList1 from resources and creates the menu items
        // whose check state and handlers the lines below use.
        initForm();
        mqe_explorer = MQe_Explorer.getInstance();
        
        // activate is not called here, so the list stays empty until a caller activates the form.
        _thisForm  = this;
        mqe_explorer.addForm(this);
        // The list and the toolbar share imageList1, so row icons and button images are both
        // picked by the ICON constants.
        threadList.setSmallImageList(imageList1);
        threadList.setAllowColumnReorder(true);
        threadList.setSorting(1);
        threadList.setView(1);
        threadList.setHeaderStyle(2);
        threadList.setScrollable(true);
        threadList.setFullRowSelect(true);
        threadList.setMultiSelect(false);
        sortInfo = new MQeFields();
        sortInfo.putInt("lastSortOrder", 0);
        sortInfo.putInt("lastSortedColumn", 0);
        platformVersion = Version.getVersion();
        
        // Initialize toolbar
        //
        toolBar1.setImageList(imageList1);
        toolBar1.setShowToolTips(true);
        toolBar1.setDivider(true);
        toolBar1.setAppearance(1);
        // The handler is bound by the method name toolbar_click, so renaming that method
        // disconnects every toolbar button.
        toolBar1.addOnButtonClick(new ToolBarButtonClickEventHandler(this,"toolbar_click"));
        
        // Buttons appear in insertion order: close, separator, interrupt, increase, decrease,
        // separator, refresh, separator, load; toolbar_click tells them apart by reference, not by
        // position.
        closeBtn = new ToolBarButton();
        toolBar1.addButton(closeBtn);
        closeBtn.setImageIndex(ICON_CLOSE);
        ToolBarButton separator1 = new ToolBarButton();
        toolBar1.addButton(separator1);
        separator1.setStyle(3);
        interruptBtn = new ToolBarButton();
        toolBar1.addButton(interruptBtn);
        interruptBtn.setImageIndex(ICON_INTERRUPT);
        increaseBtn = new ToolBarButton();
        toolBar1.addButton(increaseBtn);
        increaseBtn.setImageIndex(ICON_INCREASE);
        decreaseBtn = new ToolBarButton();
        toolBar1.addButton(decreaseBtn);
        decreaseBtn.setImageIndex(ICON_DECREASE);
        ToolBarButton separator2 = new ToolBarButton();
        toolBar1.addButton(separator2);
        separator2.setStyle(3);
        refreshBtn = new ToolBarButton();
        toolBar1.addButton(refreshBtn);
        // Only the refresh button gets style 2, and its pushed state is what busyOn, busyOff and
        // toolbar_click read as the auto refresh setting.
        refreshBtn.setStyle(2);
        refreshBtn.setImageIndex(ICON_REFRESH);
        ToolBarButton sep3 = new ToolBarButton();
        toolBar1.addButton(sep3);
        sep3.setStyle(3);
        launchBtn = new ToolBarButton();
        toolBar1.addButton(launchBtn);
        launchBtn.setImageIndex(ICON_LAUNCH);
        // Auto refresh starts on, so the button, the View menu check mark and the status text are
        // set together to agree.
        refreshBtn.setPushed(true);
        refreshViewMnu.setChecked(true);
        statusBarPanel3.setText("Auto refresh active");
        
        // Tooltips are assigned only when the platform id is not 1; otherwise the buttons have no
        // tooltip text.
        if ( platformVersion.platformId != 1 )
        {
        closeBtn.setToolTipText("Close the console window");
        interruptBtn.setToolTipText("Interrupts the selected thread");
        increaseBtn.setToolTipText("Increase the priority of the selected thread");
        decreaseBtn.setToolTipText("Decreases the priority of the selected thread");
        refreshBtn.setToolTipText("Enables/disables auto refresh");
        launchBtn.setToolTipText("Load a class");
        }

		// Columns must be inserted in the order of the COLUMN constants, because activate fills
		// each row's sub-items by those positions.
		threadList.insertColumn(COLUMN_NAME,			"Name",200,0);
		threadList.insertColumn(COLUMN_DESCRIPTION,		"Description",220,0);
		threadList.insertColumn(COLUMN_GROUP,			"Group",70,0);
		threadList.insertColumn(COLUMN_PARENT,			"Parent",70,0);
		threadList.insertColumn(COLUMN_PRIORITY,		"Priority",50,1);
		threadList.insertColumn(COLUMN_DAEMON,			"Daemon",60,0);
		threadList.insertColumn(COLUMN_ALIVE,			"Alive",60,0);
		threadList.insertColumn(COLUMN_INTERRUPTED,		"Interrupted",70,0);
		threadList.insertColumn(COLUMN_CLASS,			"Class",270,0);
		threadList.insertColumn(COLUMN_INFO,			"Additional information",300,0);
    }

    /**
     ** Returns whether the form is currently busy with a user action
     **/
    public static boolean isBusy() {
        return busy;
    }

    /**
     ** Form control event handlers
     **/
    private void MQeConsole_mouseEnter(Object sender, Event e) {
        busyOff();
    }

    /**
     ** Switch form busy indicator off
     **/
    private void busyOff() {
        // Rewrites the auto refresh text from the button's current pushed state, which also
        // replaces the suspended text set by busyOn.
        if (refreshBtn.getPushed()) {
            statusBarPanel3.setText("Auto refresh active");
        }
        else {
            statusBarPanel3.setText("Auto refresh inactive");
        }
        busy = false;
    }

    /**
     ** Returns the console form instance
     **/
    public static MQeConsole getConsoleForm() {
        // Returns null until the first console has been constructed.
        return _thisForm;
    }



    /**
     ** Initialise form componets
     **/
    private void initForm() {

        // Toolbar and row images and the window icon are read from the resources named after this
        // form.
        IResourceManager resources = new ResourceManager(this, "MQeConsole");

    
        this.exitFileMnu.setText("E&xit");
        // Each handler is bound by method name, so the named private methods must keep these exact
        // names and signatures.
        this.exitFileMnu.addOnClick(new EventHandler(this,"exitFileMnu_click"));
        this.fileMnu.setMenuItems(new MenuItem[] {this.exitFileMnu});
        this.fileMnu.setText("&File");
        this.decreaseActionMnu.setShortcut(131140);
        this.decreaseActionMnu.setText("&Decrease Priority");
        this.decreaseActionMnu.addOnClick(new EventHandler(this,"decreaseActionMnu_click"));
        this.increaseActionMnu.setShortcut(131145);
        this.increaseActionMnu.setText("&Increase Priority");
        this.increaseActionMnu.addOnClick(new EventHandler(this,"increaseActionMnu_click"));
        this.interruptActionMnu.setShortcut(131156);
        this.interruptActionMnu.setText("In&terrupt");
        this.interruptActionMnu.addOnClick(new EventHandler(this,"interruptActionMnu_click"));
        this.statusBarPanel1.setAutoSize(2);
        this.statusBarPanel1.setToolTipText("Information and messages");
        this.statusBarPanel1.setWidth(649);
        this.statusBarPanel2.setAutoSize(3);
        this.statusBarPanel2.setToolTipText("Local queue manager");
        this.statusBarPanel2.setWidth(20);
        this.interruptMnu.setShortcut(131156);
        this.interruptMnu.setText("In&terrupt");
        this.interruptMnu.addOnClick(new EventHandler(this,"interruptMnu_click"));
        this.toolBar1.setSize(new Point(705, 22));
        this.toolBar1.setTabIndex(5);
        this.toolBar1.setDropDownArrows(true);
        this.toolBar1.setShowToolTips(true);
        this.toolBar1.addOnMouseEnter(new EventHandler(this,"toolBar1_mouseEnter"));
        this.imageList1.setImageStream((ImageListStreamer)resources.getObject("imageList1_imageStream"));
        this.refreshViewMnu.setShortcut(116);
        this.refreshViewMnu.setText("&Refresh");
        this.refreshViewMnu.addOnClick(new EventHandler(this,"refreshViewMnu_click"));
        this.viewMnu.setMenuItems(new MenuItem[] {this.refreshViewMnu});
        this.viewMnu.setText("&View");
        this.menuItem1.setText("-");
        // The Action menu and the list's context menu hold parallel items wired to separate
        // handlers; the context menu handlers just forward to the Action menu handlers.
        this.actionMnu.setMenuItems(new MenuItem[] {this.interruptActionMnu, this.menuItem1, this.increaseActionMnu, this.decreaseActionMnu});
        this.actionMnu.setText("&Action");
        // Opening either menu calls busyOn, marking the form busy while the menu is open.
        this.actionMnu.addOnPopup(new EventHandler(this,"actionMnu_popup"));
        this.menuItem2.setText("-");
        this.increaseMnu.setShortcut(131145);
        this.increaseMnu.setText("&Increase Priority");
        this.increaseMnu.addOnClick(new EventHandler(this,"increaseMnu_click"));
        this.decreaseMnu.setShortcut(131152);
        this.decreaseMnu.setText("&Decrease Priority");
        this.decreaseMnu.addOnClick(new EventHandler(this,"decreaseMnu_click"));
        this.contextMenu1.setMenuItems(new MenuItem[] {this.interruptMnu, this.menuItem2, this.increaseMnu, this.decreaseMnu});
        this.contextMenu1.addOnPopup(new EventHandler(this,"contextMenu1_popup"));
        this.threadList.setContextMenu(this.contextMenu1);
        this.threadList.setDock(5);
        this.threadList.setLocation(new Point(0, 22));
        this.threadList.setSize(new Point(705, 258));
        this.threadList.setTabIndex(3);
        this.threadList.setText("listView1");
        this.threadList.setAllowColumnReorder(true);
        this.threadList.setSorting(1);
        this.threadList.setView(1);
        this.threadList.addOnClick(new EventHandler(this,"threadList_click"));
        this.threadList.addOnMouseEnter(new EventHandler(this,"threadList_mouseEnter"));
        this.threadList.addOnColumnClick(new ColumnClickEventHandler(this,"threadList_columnClick"));
        this.statusBarPanel3.setAutoSize(3);
        this.statusBarPanel3.setToolTipText("Auto refresh active/inactive");
        this.statusBarPanel3.setWidth(20);
        this.statusBar.setBackColor(Color.CONTROLLIGHTLIGHT);
        this.statusBar.setLocation(new Point(0, 280));
        this.statusBar.setSize(new Point(705, 20));
        this.statusBar.setTabIndex(0);
        this.statusBar.setText("");
        this.statusBar.setShowPanels(true);
        // Panels appear as messages, auto refresh state, then queue manager, which is not the
        // order they are declared in.
        this.statusBar.setPanels(new StatusBarPanel[] {this.statusBarPanel1, this.statusBarPanel3, this.statusBarPanel2});
        this.statusBar.addOnMouseEnter(new EventHandler(this,"statusBar_mouseEnter"));
        this.loadToolsMnu.setShortcut(131148);
        this.loadToolsMnu.setText("&Load...");
        this.loadToolsMnu.addOnClick(new EventHandler(this,"loadToolsMnu_click"));
        this.toolsMnu.setMenuItems(new MenuItem[] {this.loadToolsMnu});
        this.toolsMnu.setText("&Tools");
        this.mainMnu.setMenuItems(new MenuItem[] {this.fileMnu, this.viewMnu, this.actionMnu, this.toolsMnu});
        this.setText("MQe_Explorer console");
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setClientSize(new Point(705, 300));
        this.setIcon((Icon)resources.getObject("this_icon"));
        this.setMenu(this.mainMnu);
        this.setStartPosition(1);
        this.addOnMouseEnter(new EventHandler(this,"MQeConsole_mouseEnter"));
        this.setNewControls(new Control[] {this.toolBar1, this.statusBar, this.threadList});
    }

    private void decreaseMnu_click(Object sender, Event e) {
        decreaseActionMnu_click(sender, e);
    }
    /**
     ** Code for interrupt menu click
     **/
    private void interruptActionMnu_click(Object sender, Event e) {
        // The lookup runs before the confirmation, so a missing thread skips the dialog and only
        // clears busy.
        Thread selectedThread = getSelectedThread();
        // 52 = Yes/No buttons with a warning icon, 6 = Yes
        if ((selectedThread != null) && (MessageBox.show("Interrupting a thread may cause unexpected results. Confirm to proceed?","MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 6)) {
            selectedThread.interrupt();
            // Reloads the list so the Interrupted column shows the new flag.
            this.activate();
        }
        busyOff();
    }

    /**
     * Load the form with details of the threads running in the JVM
     */

    public void activate() {

        ListItem    listItem = null;
       	Thread      tlist_copy[];
       	Object 		currentThread=null;
       	int			availableThreads=0;

		// One array serves every row, one slot per column after Name, and is reset to empty
		// strings before each thread.
		String threadArray[]= new String[9];

   		// The title and queue manager panel show the current queue manager name, bracketed in
   		// slave mode, or "(none)" when there is no queue manager.
   		if (MQeCreator.getQMgr() != null) {
        	String qMgr = MQeCreator.getQMgrName();
			if ((mqe_explorer.getMode() == MQe_Explorer.MODE_SLAVE)) {
	            statusBarPanel2.setText("[" + qMgr + "]");
			}
			else {
	            statusBarPanel2.setText(qMgr);
			}
	        this.setText(qMgr + ": MQe_Explorer console");
        }
    	else {
    		statusBarPanel2.setText("(none)");
	        this.setText("MQe_Explorer console");
    	}


        // beginUpdate and endUpdate wrap the clear and refill so the list is rebuilt in one batch;
        // every row is replaced on each call.
        threadList.beginUpdate();
        threadList.removeAllItems();
		int imageIndex=ICON_THREAD_OTHER;

        /*
         * Create an empty Thread array
         */
        currentThread=Thread.currentThread();
        // The array is sized from activeCount at this moment; Thread.enumerate drops threads
        // beyond its length and returns how many it copied, so the loop uses that return value
        // rather than the array length.
        availableThreads=Thread.activeCount();
		tlist_copy=new Thread[availableThreads];
        Thread tlist[]=tlist_copy;

        /*
         * Call for details from JVM. Updates an array of Thread
         * Return value is the number of threads copied
         *
         */
		Thread.currentThread();
		availableThreads=Thread.enumerate(tlist);

       	for (int i = 0; i < availableThreads; i++)
       	{
    		// Clearing every slot keeps the previous thread's text out of this row when an
    		// exception cuts the fill short.
    		for (int ix=0;ix<threadArray.length;ix++)
        	{
        		threadArray[ix] = "";
        	}

       		try
       		{
				/*
				 * The sub items exclude the name column, so each column
				 * is stored one position lower than its column number
				 */
				threadArray[COLUMN_GROUP - 1] = tlist[i].getThreadGroup().getName().trim();
				imageIndex=ICON_THREAD_OTHER;

				// The checks run in order and a later match overwrites an earlier one; a thread
				// matching none keeps the other icon and an empty description. Example: a thread
				// named "Loader-2" in group "Loaders" gets the explorer icon and the background
				// loading description.
				if (( threadArray[COLUMN_GROUP - 1].equals("main") )&&( tlist[i].getName().equals("main")))
				{
					imageIndex=ICON_THREAD_MAIN;
					threadArray[COLUMN_DESCRIPTION - 1] = "Main application thread";
				}

				if (( threadArray[COLUMN_GROUP - 1].equals("Loaders") )&&( tlist[i].getName().startsWith("Loader-") ))
				{
					imageIndex=ICON_THREAD_MQE_EXPLORER;
					threadArray[COLUMN_DESCRIPTION - 1] = "MQe_Explorer background details loading";
				}

				if (( threadArray[COLUMN_GROUP - 1].equals("Watchers") )&&( tlist[i].getName().startsWith("Watcher") ))
				{
					imageIndex=ICON_THREAD_MQE_EXPLORER;
					threadArray[COLUMN_DESCRIPTION - 1] = "MQe_Explorer loader monitoring";
				}

				if (( threadArray[COLUMN_GROUP - 1].equals("Status") )&&( tlist[i].getName().startsWith("Status-") ))
				{
					imageIndex=ICON_THREAD_MQE_EXPLORER;
					threadArray[COLUMN_DESCRIPTION - 1] = "MQe_Explorer background screen updates";
				}

				// Any thread in the "Class loads" group counts as a loaded user class whatever its
				// name; selectMenuEnable allows interrupting rows with this icon.
				if (threadArray[COLUMN_GROUP - 1].equals("Class loads"))
				{
					imageIndex=ICON_THREAD_LOADED_CLASS;
					threadArray[COLUMN_DESCRIPTION - 1] = "User class loaded";
				}

        		// The parent of the top level group is null, as is the group of a thread that has
        		// ended, so such threads reach the exception handler below with the later columns
        		// left empty.
        		threadArray[COLUMN_PARENT - 1] = tlist[i].getThreadGroup().getParent().getName().trim();
        		int priority=tlist[i].getPriority();
				Integer iPriority= new Integer(priority);

        		// Stored as decimal text, for example "5" for Thread.NORM_PRIORITY.
        		threadArray[COLUMN_PRIORITY - 1] = iPriority.toString().trim();
        		if (tlist[i].isDaemon())
        		{
        			threadArray[COLUMN_DAEMON - 1]="Yes";
        		}
        		else
        		{
        			threadArray[COLUMN_DAEMON - 1]="No";
        		}

        		if (tlist[i].isAlive())
        		{
					threadArray[COLUMN_ALIVE - 1] = "Yes";
        		}
        		else
        		{
        			threadArray[COLUMN_ALIVE - 1]="No";
        		}

        		if (tlist[i].isInterrupted())
        		{
        			threadArray[COLUMN_INTERRUPTED - 1]="Yes";
        		}
        		else
        		{
    				threadArray[COLUMN_INTERRUPTED - 1] = "No";
        		}

				/*
				 * Format the class data
				 */

        		threadArray[COLUMN_CLASS - 1] = tlist[i].getClass().toString().trim() ;
        		// Class.toString prefixes the six characters "class ", so "class java.lang.Thread"
        		// becomes "java.lang.Thread".
        		if (threadArray[COLUMN_CLASS - 1].startsWith("class "))
        		{
        			threadArray[COLUMN_CLASS - 1]=threadArray[COLUMN_CLASS - 1].substring(6);
        		}

				// Strips the wrapper from the thread's string form, with or without a space after
				// "Thread": "Thread[Status-1,5,Status]" becomes "Status-1,5,Status".
				String x=tlist[i].toString();
				if (x.startsWith("Thread["))
				{
					x=x.substring(7);
				}
				else if (x.startsWith("Thread ["))
				{
					x=x.substring(8);
				}

				if (x.endsWith("]"))
				{
					x=x.substring(0,x.length()-1);
				}
				threadArray[COLUMN_INFO - 1] = x.trim();

			}
       		catch (Exception e)
       		{
       			// A failure is logged and the row is still added with whatever columns were filled
       			// before it.
       			MQeAdminOps.printStackTrace(e);
       		}

			// The image index doubles as the thread's category, read back by selectMenuEnable when
			// the row is selected.
			listItem = new ListItem(tlist[i].getName(),imageIndex);
			listItem.setSubItems(threadArray);
			threadList.addItem(listItem);

		}

		// Finish updating the list view

		threadList.endUpdate();
        // The count is the number enumerated, which equals the number of rows added.
        statusBarPanel1.setText(new Integer(availableThreads).toString()+ " thread(s)");
    }

    /**
     * Works only with exactly one selected row and finds the thread by name in a fresh
     * enumeration; with duplicate names the first enumerated match is returned, and a thread that
     * ended since the last refresh yields null.
     */
    private Thread getSelectedThread() {
        Thread selectedThread = null;
        ListItem[] selectedQueues = threadList.getSelectedItems();
        if ((selectedQueues != null) && (selectedQueues.length == 1)) {
            String sn = selectedQueues[0].getText();
       	    Thread tlist_copy[];
        	Object currentThread=null;
        	int availableThreads=0;
			currentThread=Thread.currentThread();
			availableThreads=Thread.activeCount();
			tlist_copy=new Thread[availableThreads];
            Thread tlist[]=tlist_copy;
			Thread.currentThread();
			availableThreads=Thread.enumerate(tlist);
            for( int r=0;r<availableThreads;r++) {
                if (tlist[r].getName().equals(sn)) return tlist[r];
            }
        }
        return null;
    }

    private void threadList_click(Object sender, Event e) {
        // Interrupt controls are re-enabled or disabled each time a row is clicked.
        busyOff();
        selectMenuEnable();
    }

     private void toolbar_click(Object sender, ToolBarButtonClickEvent e) {

        ToolBarButton button = e.button;

        // Compares by reference against the buttons created in the constructor; separators and any
        // other button fall through to the final return.
        if (button == closeBtn)  {

             exitFileMnu_click(this,e);
             return;
        }
        
        if (button == interruptBtn)  {

             // Toolbar actions set busy first, and each action method clears it again when it
             // finishes.
             busyOn();
             interruptActionMnu_click(this,e);
             return;
        }
        
        if (button == refreshBtn)  {
        			
             // The button's pushed state has already toggled when this runs, so the menu check and
             // status text are brought in line with it.
             if (refreshBtn.getPushed())
        	 {
	    		refreshViewMnu.setChecked(true);
	    		threadList.setSorting(1);
	            statusBarPanel3.setText("Auto refresh active");       	
        	 }
        	 else
        	 {
        	    refreshViewMnu.setChecked(false);	    		
	            statusBarPanel3.setText("Auto refresh inactive");  
        	 }
             return;
        }
	    		
        if (button == increaseBtn)  {

             busyOn();
             increaseActionMnu_click(this,e);
             return;
        }
        
        if (button == decreaseBtn)  {

             busyOn();
             decreaseActionMnu_click(this,e);
             return;
        }
        
        // The load button does not call busyOn, and loadToolsMnu_click clears busy anyway.
        if (button == launchBtn)  {

             loadToolsMnu_click(this,e);
             return;
        }

         	
      return;

    }

    /**
     * Only the interrupt controls change, and priority controls stay enabled; main and explorer
     * rows disable interrupting, loaded class and other rows enable it, and with no single
     * selection the previous state remains.
     */
    private void selectMenuEnable() {
        ListItem[] selectedItem = threadList.getSelectedItems();
        if ((selectedItem != null) && (selectedItem.length == 1)) {
   		 	switch(selectedItem[0].getImageIndex())
			{
				case ICON_THREAD_LOADED_CLASS:
				{
		           interruptMnu.setEnabled(true);
				   interruptActionMnu.setEnabled(true);
				   interruptBtn.setEnabled(true);
					break;
				}
		     
				case ICON_THREAD_MQE_EXPLORER:
				{
		           interruptMnu.setEnabled(false);
				   interruptActionMnu.setEnabled(false);
				   interruptBtn.setEnabled(false);
					break;
				}
		     
				case ICON_THREAD_MAIN:
				{
		           interruptMnu.setEnabled(false);
				   interruptActionMnu.setEnabled(false);
				   interruptBtn.setEnabled(false);
					break;
				}
					     
				case ICON_THREAD_OTHER:
				{
		           interruptMnu.setEnabled(true);
				   interruptActionMnu.setEnabled(true);
				   interruptBtn.setEnabled(true);
					break;
				}
					     
			}
       	   
        }
    }

    private void statusBar_mouseEnter(Object sender, Event e) {
        busyOff();
    }

    private void threadList_mouseEnter(Object sender, Event e) {
        busyOff();
    }

    private void exitFileMnu_click(Object sender, Event e) {
        // Closing goes through dispose, which hides the form instead of releasing it.
        dispose();
    }

    /**
     ** Form dispose handler
     **/
    public void dispose() {
    	this.hide();
    }

    /**
     ** Invoked on click of the increase priority menu
     **/
    private void increaseActionMnu_click(Object sender, Event e) {
        Thread selectedThread = getSelectedThread();
        if (selectedThread != null) {
            // Priority moves one step; at Thread.MAX_PRIORITY, which is 10, the new value 11 is
            // rejected with a message and nothing changes.
            int newPriority = selectedThread.getPriority() + 1;
            if (newPriority > Thread.MAX_PRIORITY) {
                MessageBox.show("Thread priority cannot be increased","MQe_Explorer", MessageBox.ICONERROR);
            }
            else {
                // Thread.setPriority caps the value at the thread group's maximum priority, so
                // after the reload the shown priority can stay the same.
                selectedThread.setPriority(newPriority);
                this.activate();
            }
        }
        busyOff();
    }

    private void contextMenu1_popup(Object sender, Event e) {
        busyOn();
    }

    private void actionMnu_popup(Object sender, Event e) {
        busyOn();
    }

    /**
     ** Invoked on click of the decrease priority menu
     **/
    private void decreaseActionMnu_click(Object sender, Event e) {
        Thread selectedThread = getSelectedThread();
        if (selectedThread != null) {
            int newPriority = selectedThread.getPriority() - 1;
            // Thread.MIN_PRIORITY is 1, so a thread at priority 1 gets an error message instead of
            // a change.
            if (newPriority < Thread.MIN_PRIORITY) {
                MessageBox.show("Thread priority cannot be decreased","MQe_Explorer", MessageBox.ICONERROR);
            }
            else {
                selectedThread.setPriority(newPriority);
                this.activate();
            }
        }
        busyOff();
    }

    private void interruptMnu_click(Object sender, Event e) {
        interruptActionMnu_click(sender, e);
    }

    /**
     ** Toggle the auto refresh feature ie on/off
     **/
    private void refreshViewMnu_click(Object sender, Event e) {
        // Flips the refresh button's pushed state and then runs the same handler as a toolbar
        // click, which sets the menu check mark and status text from the new pushed state.
        ToolBarButtonClickEvent b = new ToolBarButtonClickEvent(refreshBtn);
        if (refreshBtn.getPushed()) {
            refreshBtn.setPushed(false);
            refreshViewMnu.setChecked(true);
        }
        else {
            refreshBtn.setPushed(true);
            refreshViewMnu.setChecked(false);
        }
        this.toolbar_click(this,b);
    }

    /**
     ** Sorting method for column click events for the thread list view
     **/
    private void threadList_columnClick(Object sender, ColumnClickEvent e) {
        busyOff();
        // Sorting is refused while the menu check shows auto refresh on; otherwise the list, the
        // click event and sortInfo go to the shared sorter.
        if (refreshViewMnu.getChecked()) {
            MessageBox.show("Auto refresh must stopped for column sorting to be enabled","MQe_Explorer", MessageBox.ICONERROR);
        }
        else {
            MQeAdminOps.listViewSort(sender, e, this, sortInfo);
        }
    }
}
