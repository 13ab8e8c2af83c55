/*
 * Loads the admin messages held on the "AdminReplyQ" queue of the queue manager from MQeCreator
 * into a proxy cache, and shows each one as a row of a sortable list view with its id, style,
 * target object, action, timestamp, result and reason. The constructor builds the UI and fills the
 * cache through loadCache, while activate rebuilds every row from that cache and shows the form.
 * Toolbar buttons, menu items and context-menu items funnel into shared handlers. The three view
 * toggles keep each button's pushed state equal to its menu item's checked state, and activate
 * reads those states to filter rows. Delete and refresh both change adminCache first and then
 * update the list, so the cache is the single source the rows are drawn from.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeProxyHashtable;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgesAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;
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

import java.util.Date;
import java.util.Enumeration;

/**
 * MQe admin reply window
 */

public class MQeAdminReplies extends Form {
  public static final String copyright = "Licensed Materials - Property of Example Corp.\n\r" +
      "Product number: 5724-C77\n\r" +
      "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private ImageList listImageList;
  /**
   * Sort state handed to MQeAdminOps.listViewSort on every column click; both entries start at 0
   * in the constructor.
   */
  MQeFields sortInfo;

  /**
   * Cached admin messages, keyed by the String[] name of each message's fields proxy; activate
   * reads element 2 of that key as the row text, and deleteEditMnu_click rebuilds the key as
   * {qMgrName, qName, row text}.
   */
  private MQeProxyHashtable adminCache;
  /**
   * Queue read by loadCache and used as the second element of every cache key built for deletion.
   */
  private String qName;
  private String qMgrName;
  private MQeQueueManager qMgr;
  private ToolBarButton closeBtn;
  private ToolBarButton refreshBtn;
  private ToolBarButton deleteBtn;
  private ToolBarButton showDetailBtn;
  private ToolBarButton requestViewBtn;
  private ToolBarButton replyViewBtn;
  private ToolBarButton otherViewBtn;
  private Version platformVersion;
  private MQe_Explorer mqe_explorer;

  Container components = new Container();
  ListView repliesList = new ListView();
  ToolBar toolBar1 = new ToolBar();
  StatusBar statusBar = new StatusBar();
  StatusBarPanel statusBarPanel1 = new StatusBarPanel();
  StatusBarPanel statusBarPanel2 = new StatusBarPanel();
  MainMenu mainMenu1 = new MainMenu();
  MenuItem fileMnu = new MenuItem();
  MenuItem exitFileMnu = new MenuItem();
  MenuItem editMnu = new MenuItem();
  MenuItem deleteEditMnu = new MenuItem();
  MenuItem viewMnu = new MenuItem();
  MenuItem refreshViewMnu = new MenuItem();
  StatusBarPanel statusBarPanel3 = new StatusBarPanel();
  MenuItem detailViewMnu = new MenuItem();
  ContextMenu contextMenu1 = new ContextMenu();
  MenuItem deleteMnu = new MenuItem();
  MenuItem detailMnu = new MenuItem();
  MenuItem refreshMnu = new MenuItem();
  MenuItem menuItem1 = new MenuItem();
  MenuItem menuItem3 = new MenuItem();
  MenuItem selectAllEditMnu = new MenuItem();
  MenuItem requestViewMnu = new MenuItem();
  MenuItem replyViewMnu = new MenuItem();
  MenuItem otherViewMnu = new MenuItem();
  MenuItem menuItem7 = new MenuItem();
  MenuItem clearEditMnu = new MenuItem();

  public static short[] version = new short[] { 2, 0, 0, 0 };

  /**
   * initForm must run first because the lines after it change settings it made, such as the
   * checked state of otherViewMnu. The constructor fills the cache but never calls activate, so
   * the list stays empty and the form stays hidden until a caller invokes activate.
   */
  public MQeAdminReplies() {
    initForm();
    mqe_explorer = MQe_Explorer.getInstance();
    mqe_explorer.addForm(this);

    //Set specific listView features.
    repliesList.setSmallImageList(mqe_explorer.imageList); // Set the small image list.
    repliesList.setAllowColumnReorder(true); // Allow column drag. 
    repliesList.setSorting(1);
    repliesList.setView(1);
    repliesList.setHeaderStyle(2);
    repliesList.setScrollable(true);
    repliesList.setFullRowSelect(true);
    repliesList.setMultiSelect(true);

    //Setup the sort catalog
    sortInfo = new MQeFields();
    // Both sort entries start at 0 before listViewSort reads or updates them.
    sortInfo.putInt ("lastSortOrder", 0);
    sortInfo.putInt ("lastSortedColumn", 0);

    // qMgrName and qName together form the first two parts of every cache key, so they must match
    // what loadCache reads from.
    qName = "AdminReplyQ";
    qMgrName = MQeCreator.getQMgrName();
    qMgr = MQeCreator.getQMgr();

    //Find out where we are running.
    platformVersion = Version.getVersion();

    //Add the toolbar.
    ImageList imageList = mqe_explorer.imageList;
    toolBar1.setImageList(imageList);
    toolBar1.setShowToolTips(true);
    toolBar1.setDivider(true);
    toolBar1.setAppearance(1);
    toolBar1.addOnButtonClick(new ToolBarButtonClickEventHandler(
        this, "toolbar_click"));

    ToolBarButton separator1 = null;
    ToolBarButton separator2 = null;
    ToolBarButton separator3 = null;

    closeBtn = new ToolBarButton();
    toolBar1.addButton(closeBtn);
    closeBtn.setImageIndex(MQe_Explorer.ICON_CLOSE);

    separator1 = new ToolBarButton();
    toolBar1.addButton(separator1);
    separator1.setStyle(3);

    deleteBtn = new ToolBarButton();
    toolBar1.addButton(deleteBtn);
    deleteBtn.setImageIndex(MQe_Explorer.ICON_DELETE);

    separator2 = new ToolBarButton();
    toolBar1.addButton(separator2);
    separator2.setStyle(3);

    refreshBtn = new ToolBarButton();
    toolBar1.addButton(refreshBtn);
    refreshBtn.setImageIndex(MQe_Explorer.ICON_REFRESH);

    showDetailBtn = new ToolBarButton();
    toolBar1.addButton(showDetailBtn);
    showDetailBtn.setImageIndex(MQe_Explorer.ICON_SHOW_DETAIL);


    separator3 = new ToolBarButton();
    toolBar1.addButton(separator3);
    separator3.setStyle(3);

    requestViewBtn = new ToolBarButton();
    toolBar1.addButton(requestViewBtn);
    // Buttons with this style keep a pushed state that toolbar_click copies onto the matching View
    // menu item.
    requestViewBtn.setStyle(2);
    requestViewBtn.setImageIndex(MQe_Explorer.ICON_VIEW_REQUEST);

    replyViewBtn = new ToolBarButton();
    toolBar1.addButton(replyViewBtn);
    replyViewBtn.setStyle(2);
    replyViewBtn.setImageIndex(MQe_Explorer.ICON_VIEW_REPLY);

    otherViewBtn = new ToolBarButton();
    toolBar1.addButton(otherViewBtn);
    otherViewBtn.setStyle(2);
    otherViewBtn.setImageIndex(MQe_Explorer.ICON_VIEW_OTHER);

    //Initialise UI elements.
    requestViewBtn.setPushed(true);
    replyViewBtn.setPushed(true);
    otherViewBtn.setPushed(false);

    // These menu states match the button states above and replace the ones initForm set; in
    // initForm otherViewMnu starts checked, so without this line the Others filter would start on
    // while its button shows off.
    requestViewMnu.setChecked(true);
    replyViewMnu.setChecked(true);
    otherViewMnu.setChecked(false);

    //Add tooltips explicitly on other platforms.
    if (platformVersion.platformId != 1) {
      closeBtn.setToolTipText("Close the admin replies window");
      deleteBtn.setToolTipText("Delete admin reply(s)");
      refreshBtn.setToolTipText("Refresh the admin replies");
      showDetailBtn.setToolTipText("Show admin parameters and error fields");
      requestViewBtn.setToolTipText("Show off-line admin requests");
      replyViewBtn.setToolTipText("Show off-line admin replies");
      otherViewBtn.setToolTipText("Show other admin messages");
    }


    //Set status panel according to the explorer mode.
    if (mqe_explorer.getMode() == MQe_Explorer.MODE_SLAVE) {
      // In slave mode the queue manager name is shown in brackets; otherwise it is shown bare.
      statusBarPanel3.setText("[" + qMgrName + "]");
    } else {
      statusBarPanel3.setText(qMgrName);
    }

    //Add the columns.
    repliesList.insertColumn (0,"Admin msg.", 70, 0);
    // Column 0 is filled by the row text, the last part of the cache key. Each subItems[i] built
    // in activate therefore lands in column i + 1, so subItems[0] is "Admin id." and subItems[14]
    // is "Attempt".
    repliesList.insertColumn (1,"Admin id.", 60, 0);
    repliesList.insertColumn (2,"Style",70, 0);
    repliesList.insertColumn (3,"Local qMgr.",100, 0);
    repliesList.insertColumn (4,"Object name",100, 0);
    repliesList.insertColumn (5,"Object type",90, 0);
    repliesList.insertColumn (6,"Partner qMgr.",100, 0);
    repliesList.insertColumn (7,"Bridge",100, 0);
    repliesList.insertColumn (8,"MQ proxy",100, 0);
    repliesList.insertColumn (9,"Client conn.",100, 0);
    repliesList.insertColumn (10,"Action",65, 0);
    repliesList.insertColumn (11,"Request date",110, 0);
    repliesList.insertColumn (12,"Request time",90, 0);
    repliesList.insertColumn (13,"Result",55, 0);
    repliesList.insertColumn (14,"Reason", 150, 0);
    repliesList.insertColumn (15,"Attempt",50, 1);

    //Create the admincache.
    adminCache = new MQeProxyHashtable (200);

    //Populate the cache.
    loadCache (qMgrName, qName);
  }

  /**
   * Selects every row and then runs the click handler, so the selection count and the enabled
   * state of the detail controls match the new selection; clearEditMnu_click relies on this before
   * deleting.
   */
  private void selectAllEditMnu_click(Object sender, Event e) {
    ListItem[] listItems = repliesList.getItems();
    if (listItems != null)
      for (int i = 0; i < listItems.length; i++)
        listItems[i].setSelected(true);
    repliesList_click (sender, e);
  }


  /**
   * Lays out the form and binds each menu and list event to a handler by its method name string. A
   * renamed handler no longer matches its string, so the binding fails.
   */
  private void initForm()
  {
    IResourceManager resources = new ResourceManager(
        this, "MQeAdminReplies");
    toolBar1.setSize(new Point(705, 22));
    toolBar1.setTabIndex(4);
    toolBar1.setDropDownArrows(true);
    toolBar1.setShowToolTips(true);
    statusBarPanel1.setAutoSize(2);
    statusBarPanel1.setToolTipText("Number of off-line admin replies");
    statusBarPanel1.setWidth(589);
    statusBarPanel2.setMinWidth(60);
    statusBarPanel2.setToolTipText("Requests/responses selected");
    statusBarPanel2.setWidth(80);
    exitFileMnu.setText("E&xit");
    exitFileMnu.addOnClick(new EventHandler(this, "exitFileMnu_click"));
    fileMnu.setMenuItems(new MenuItem[]{exitFileMnu});
    fileMnu.setText("&File");
    deleteEditMnu.setShortcut(46);
    deleteEditMnu.setText("&Delete");
    deleteEditMnu.addOnClick(new EventHandler(this, "deleteEditMnu_click"));
    refreshViewMnu.setShortcut(116);
    refreshViewMnu.setText("&Refresh");
    refreshViewMnu.addOnClick(new EventHandler(this, "refreshViewMnu_click"));
    statusBarPanel3.setAutoSize(3);
    statusBarPanel3.setToolTipText("Local queue manager");
    statusBarPanel3.setWidth(20);
    statusBar.setBackColor(Color.CONTROL);
    statusBar.setLocation(new Point(0, 280));
    statusBar.setSize(new Point(705, 20));
    statusBar.setTabIndex(1);
    statusBar.setText("");
    statusBar.setShowPanels(true);
    statusBar.setPanels(new StatusBarPanel[]{statusBarPanel1, statusBarPanel2, statusBarPanel3});
    detailViewMnu.setText("&Detail");
    detailViewMnu.addOnClick(new EventHandler(this, "detailViewMnu_click"));
    deleteMnu.setText("&Delete");
    deleteMnu.addOnClick(new EventHandler(this, "deleteMnu_click"));
    detailMnu.setText("&Detail");
    detailMnu.addOnClick(new EventHandler(this, "detailMnu_click"));
    refreshMnu.setText("&Refresh");
    refreshMnu.addOnClick(new EventHandler(this, "refreshMnu_click"));
    menuItem1.setText("-");
    // The context menu reuses the same Delete, Detail and Refresh paths as the main menu through
    // thin forwarding handlers.
    contextMenu1.setMenuItems(new MenuItem[]{deleteMnu, menuItem1, detailMnu, refreshMnu});
    repliesList.setContextMenu(contextMenu1);
    repliesList.setDock(5);
    repliesList.setLocation(new Point(0, 22));
    repliesList.setSize(new Point(705, 258));
    repliesList.setTabIndex(0);
    repliesList.setText("listView1");
    repliesList.setAllowColumnReorder(true);
    repliesList.setFullRowSelect(true);
    repliesList.setSorting(1);
    repliesList.setView(1);
    repliesList.addOnClick(new EventHandler(this, "repliesList_click"));
    repliesList.addOnDoubleClick(new EventHandler(this, "repliesList_doubleClick"));
    repliesList.addOnColumnClick(new ColumnClickEventHandler(this, "repliesList_columnClick"));
    menuItem3.setText("-");
    selectAllEditMnu.setShortcut(131137);
    selectAllEditMnu.setText("Select A&ll");
    selectAllEditMnu.addOnClick(new EventHandler(this, "selectAllEditMnu_click"));
    requestViewMnu.setChecked(true);
    requestViewMnu.setText("&Requests");
    requestViewMnu.addOnClick(new EventHandler(this, "requestViewMnu_click"));
    replyViewMnu.setChecked(true);
    replyViewMnu.setText("Re&plies");
    replyViewMnu.addOnClick(new EventHandler(this, "replyViewMnu_click"));
    // This checked state is replaced in the constructor, which starts the Others filter off.
    otherViewMnu.setChecked(true);
    otherViewMnu.setText("&Others");
    otherViewMnu.addOnClick(new EventHandler(this, "otherViewMnu_click"));
    menuItem7.setText("-");
    viewMnu.setMenuItems(new MenuItem[]{requestViewMnu, replyViewMnu, otherViewMnu,
			 menuItem7, detailViewMnu, menuItem3, refreshViewMnu});
    viewMnu.setText("&View");
    clearEditMnu.setShortcut(131118);
    clearEditMnu.setText("Cle&ar");
    clearEditMnu.addOnClick(new EventHandler(this, "clearEditMnu_click"));
    editMnu.setMenuItems(new MenuItem[]{clearEditMnu, deleteEditMnu, selectAllEditMnu});
    editMnu.setText("&Edit");
    mainMenu1.setMenuItems(new MenuItem[]{fileMnu, editMnu, viewMnu});
    setText("Off-line administration");
    setAutoScaleBaseSize(new Point(5, 13));
    setClientSize(new Point(705, 300));
    setIcon ((Icon)resources.getObject("this_icon"));
    setMenu(mainMenu1);
    setStartPosition(1);
    setNewControls(new Control[]{toolBar1, statusBar, repliesList});
  }


  /**
   * Builds readable text from the message's "admreason" field and falls back to "details unknown"
   * when the field is missing, null, or when parsing throws. A value of the form "Code=123;..."
   * has the digits between index 5 and the first ';' parsed and passed to
   * MQeProperty.errorToString. Any other value is returned as "details: " followed by the raw
   * text.
   */
  private String getReason (MQeAdminMsg admmsg)
  {
    String reason = "details unknown";
    try
    {
      if (admmsg.contains ("admreason") != true)    // No reason field.
      {
        return reason;
      }

      String fieldValue = admmsg.getUnicode ("admreason");    // Extract admreason.    
      if (fieldValue == null)
        return reason;

      // Values under 8 characters skip the "Code=" check and are shown raw, e.g. "bad" gives
      // "details: bad".
      if (fieldValue.length() < 8)
      {
        return "details: " + fieldValue;
      }

      // If no ';' follows, indexOf returns -1 and substring throws. The catch then returns
      // "details unknown", so "Code=123" on its own yields that fallback.
      if (fieldValue.substring(0, 5).equals ("Code="))
      {
        reason =  MQeProperty.errorToString(
            Integer.parseInt(fieldValue.substring (5, fieldValue.indexOf (";"))));
      }
      else
      {
        reason = "details: " + fieldValue;
      }

      return reason;
    }
    catch (Exception e)
    {
      return reason;
    }
  }


  /**
   * Rebuilds every row from adminCache, applying the Requests, Replies and Others filters, and
   * then shows the form. A failure on one message is printed and only that row is skipped.
   */
  public void activate() {
    ListItem listItem = null;
    repliesList.beginUpdate();
    // Clearing first means each call rebuilds the list from scratch, so a row filtered out by a
    // toggle simply isn't re-added.
    repliesList.removeAllItems();

    //Enumerate objects in the admin cache and add them to the list.
    String[] subItems = new String[16];
    Enumeration keys = adminCache.keys();
    if (keys != null) {
      while (keys.hasMoreElements()) {
        try {
          // subItems is reused for every message, so it is blanked here; otherwise a column not
          // set for this message would keep the previous message's value.
          for (int i=0; i<subItems.length; i++) subItems[i] = "";
          // The key is also the row text source (key[2]) used below.
          String[] key = (String[]) keys.nextElement();
          MQeFieldsProxy fproxy = (MQeFieldsProxy) adminCache.get (key);
          // The full message is taken from the fields proxy's parent and is used only for its
          // class, which decides the object type columns, and for getReason.
          MQeAdminMsg amsg = (MQeAdminMsg) ((MQeMsgProxy) fproxy.getParentProxy()).toMessage();
          MQeFieldsProxy pfproxy = null;

          //Admin parameters, if any.
          if (fproxy.contains ("admparms")) {
            pfproxy = fproxy.getFieldsProxy("admparms");
          }

          //Determine unique admin id.
          if (fproxy.contains ("\u00b0E8"))
            subItems[0] = MQeAdminOps.genAdminId (fproxy.toStringValue("\u00b0E8"));
          else
            subItems[0] = "Unknown";   // Unknown admin message style. Render for deletion.

          //Determine style.
          if (fproxy.contains ("\u00b7")) {
            switch (((Integer) fproxy.toValue ("\u00b7")).intValue()) {

              case 1:
                if (!subItems[0].equals ("Unknown") && !fproxy.contains ("\u00b0E4")) {
                  if (requestViewMnu.getChecked() != true)  // Do not show this style of message.
                    continue; // out.
                }
                subItems[1] = "Request";
                break;
              case 2:
                if (!subItems[0].equals ("Unknown") && !fproxy.contains ("\u00b0E4")) {
                  if (replyViewMnu.getChecked() != true)  // Do not show this style of message.
                    continue; // out.
                }
                subItems[1] = "Reply";
                break;
              case 8:
                if (!subItems[0].equals ("Unknown")) {
                  if (requestViewMnu.getChecked() != true)  // Do not show this style of message.
                    continue; // out.
                }
                subItems[1] = "Datagram";
                break;
              default:
                subItems[1] = "Unknown";
                break;
            }
          }

          //Do not display admin messages whose style is unknown.
          //However, do not ignore if caller has set view others preference.
          if (otherViewMnu.getChecked() ||
              !subItems[0].equals ("Unknown") &&
              !subItems[1].equals ("Unknown") &&
              !fproxy.contains ("\u00b0E4"))
          {
            //Determine the local queue manager.
            subItems[2] = "Unknown";
            if (fproxy.contains ("admqmgr")) subItems[2] = fproxy.toStringValue("admqmgr");

            //Determine admin object from the type and subItems administration parameters.
            if (amsg instanceof MQeQueueAdminMsg && pfproxy != null && pfproxy.contains ("qqmn"))
              subItems[5] = pfproxy.toStringValue ("qqmn");
            // The bridge classes are tested in sequence, so a later matching test overwrites the
            // type label and object name set by an earlier one. The name read from the admin
            // parameters also fills that object's own column.
            if (amsg instanceof MQeMQBridgesAdminMsg)
            {
              subItems[4] = "Bridges";
              subItems[3] = subItems[2];      // Object name defaults to the local queue manager.
              if (amsg instanceof MQeMQBridgeAdminMsg)
              {
                subItems[4] = "Bridge";
                if (pfproxy.contains ("bridge-name") == true)
                  subItems[3] = pfproxy.toStringValue ("bridge-name");
                subItems[6] = subItems[3];      // Show bridge name.
              }
              if (amsg instanceof MQeMQQMgrProxyAdminMsg)
              {
                subItems[4] = "MQ proxy";
                if (pfproxy.contains ("mq-q-mgr-proxy-name") == true)
                  subItems[3] = pfproxy.toStringValue ("mq-q-mgr-proxy-name");
                subItems[7] = subItems[3];      // Show MQ Q Mgr Proxy.
              }
              if (amsg instanceof MQeClientConnectionAdminMsg)
              {
                subItems[4] = "Client connection";
                if (pfproxy.contains ("client-connection-name") == true)
                  subItems[3] = pfproxy.toStringValue ("client-connection-name");
                subItems[8] = subItems[3];      // Show client connection name.
              }
              if (amsg instanceof MQeListenerAdminMsg)
              {
                subItems[4] = "Listener";
                if (pfproxy.contains ("listener-name") == true)
                  subItems[3] = pfproxy.toStringValue ("listener-name");
              }
            }
            else
            {
              // Outside the bridge family the object name comes from "admname". For connections it
              // is copied into the Partner qMgr. column, while for queues that column holds the
              // "qqmn" parameter instead.
              if (pfproxy != null && pfproxy.contains ("admname")) subItems[3] = pfproxy.toStringValue ("admname");
              if (amsg instanceof MQeQueueManagerAdminMsg) subItems[4] = "Queue manager";
              if (amsg instanceof MQeConnectionAdminMsg)
              {
                subItems[4] = "Connection";
                subItems[5] = subItems[3];
              }
              if (amsg instanceof MQeQueueAdminMsg)
              {
                subItems[4] = "Queue";
                if (pfproxy != null && pfproxy.contains ("qqmn")) subItems[5] = pfproxy.toStringValue ("qqmn");
              }
              if (amsg instanceof MQeCommunicationsListenerAdminMsg) subItems[4] = "Comms. listener";
            }

            //Determine action.
            if (fproxy.contains ("admact")) {
              // Maps the "admact" value to a label. Codes 54 and 55 have their own labels here,
              // and any code not listed shows as "Unknown".
              switch (((Integer) fproxy.toValue ("admact")).intValue()) {
                case MQeAdminMsg.Action_Unknown:
                  subItems[9] = "Unknown";
                  break;
                case MQeAdminMsg.Action_Create:
                  subItems[9] = "Create";
                  break;
                case MQeAdminMsg.Action_Delete:
                  subItems[9] = "Delete";
                  break;
                case MQeAdminMsg.Action_Inquire:
                  subItems[9] = "Inquire";
                  break;
                case MQeAdminMsg.Action_InquireAll:
                  subItems[9] = "Inquire all";
                  break;
                case MQeAdminMsg.Action_Update:
                  subItems[9] = "Update";
                  break;
                case MQeAdminMsg.Action_Stop:
                  subItems[9] = "Stop";
                  break;
                case MQeAdminMsg.Action_Start:
                  subItems[9] = "Start";
                  break;
                case MQeAdminMsg.Action_AddAlias:
                  subItems[9] = "Add alias";
                  break;
                case MQeAdminMsg.Action_RemoveAlias:
                  subItems[9] = "Remove alias";
                  break;
                // These two action codes are matched by literal value, not by named constants.
                case 54:
                  subItems[9] = "Add destination";
                  break;
                case 55:
                  subItems[9] = "Remove destination";
                  break;
                default:                                                 // Don't support rest.
                  subItems[9] = "Unknown";
                  break;
              }
            }

            //Determine time stamp date and time.
            if (fproxy.contains ("\u00b0E8") && subItems[0].equals ("Unknown") != true) {
              String strAmt = fproxy.toStringValue ("\u00b0E8");
              Long timeStamp = new Long (strAmt);
              Date date = null;
              if (strAmt.length() >= 9) {                                    // Account for older timestamps.
                date = new Date (timeStamp.longValue());
                subItems[10] = date.toLocaleString();
                subItems[11] = strAmt;
              }
            } else {
              String strAmt = fproxy.toStringValue ("\u00b4");
              Long timeStamp = (Long) fproxy.toValue ("\u00b4");
              Date date = new Date (timeStamp.longValue());
              subItems[10] = date.toLocaleString() + "~";
              subItems[11] = strAmt + "~";
            }

            //Number of attempts, if it exists and this is a reply.
            if (subItems[1].equals ("Reply") && fproxy.contains ("admtry")) {
              // The attempt count is only shown for replies; requests leave the column empty.
              subItems[14] = fproxy.toStringValue ("admtry");
            }

            //Determine success/fail/mixed and errors if any.
            if (subItems[1].equals ("Reply")) {
              if (fproxy.contains ("admrc")) {
                // "admrc" values 0, 1 and 2 map to Success, Fail and Mixed; any other value leaves
                // the Result column empty. The reason from getReason is added for every non-zero
                // value, so a Success row never shows a reason.
                byte reply = ((Byte) fproxy.toValue("admrc")).byteValue();
                if (reply == 1) subItems[12] = "Fail";
                if (reply == 2) subItems[12] = "Mixed";
                if (reply == 0) subItems[12] = "Success";

                //Determine errors. Only show for non-success results.
                if (reply != 0) subItems[13] = MQeAdminOps.toFirstCap (getReason (amsg));  //Add MQe error codes.
              } else {
                // A reply with no "admrc" field shows "Unknown" for both result and reason, and
                // gets the error icon below because its result is not "Success".
                subItems[12] = "Unknown";
                subItems[13] = "Unknown";
              }
            }

            //Find out the correct image to show against the message.
            if (!subItems[1].equals ("Reply")) listItem = new ListItem (key[2], MQeTreeView.TREE_NODE_OFFLINE_ADMIN_REQUEST);
            // Non-replies get the request icon, replies get the reply icon only on Success and the
            // error icon otherwise. The final test overrides both when the admin id is unknown.
            if (subItems[1].equals ("Reply")) {
              if (subItems[12].equals ("Success"))
                listItem = new ListItem (key[2], MQeTreeView.TREE_NODE_OFFLINE_ADMIN_REPLY);
              else
                listItem = new ListItem (key[2], MQeTreeView.TREE_NODE_OFFLINE_ADMIN_REPLY_ERROR);
            }
            if (subItems[0].equals ("Unknown"))
              listItem = new ListItem (key[2], MQeTreeView.TREE_NODE_OFFLINE_ADMIN_UNKNOWN);

            //Add admin replies and associated properties to the admin replies form.
            listItem.setSubItems (subItems);
            repliesList.addItem (listItem);
          }
        } catch (Exception e) { MQeAdminOps.printStackTrace (e); }
      }
    }

    //Update status bar.
    statusBarPanel1.setText(Integer.toString(adminCache.size()) + " available admin message(s)");
    // The count is the size of the whole cache, so it includes messages hidden by the view
    // toggles.
    statusBarPanel2.setText("");

    //Redraw the form.
    repliesList.endUpdate();

    //Show the form.
    show();
  }

  /**
   * Dispatches by button identity to the same handlers the menus use. For the three view buttons,
   * the button's new pushed state is copied to the menu's checked state before the list is
   * rebuilt, so the filter read by activate always matches the button.
   */
  private void toolbar_click(Object sender, ToolBarButtonClickEvent e) {
    ToolBarButton button = e.button; // retrieve the button from the event data
    if (button == closeBtn) exitFileMnu_click (this, e);
    if (button == refreshBtn) refreshViewMnu_click (this, e);
    if (button == deleteBtn)  deleteEditMnu_click (this, e);
    if (button == showDetailBtn)  detailViewMnu_click (this, e);
    if (button == requestViewBtn)
    {
      if (requestViewBtn.getPushed())
        requestViewMnu.setChecked (true);
      else
        requestViewMnu.setChecked (false);
      activate();
    }

    if (button == replyViewBtn)
    {
      if (replyViewBtn.getPushed())
        replyViewMnu.setChecked (true);
      else
        replyViewMnu.setChecked (false);
      activate();
    }
    if (button == otherViewBtn)
    {
      if (otherViewBtn.getPushed())
        otherViewMnu.setChecked (true);
      else
        otherViewMnu.setChecked (false);
      activate();
    }
  }

  /**
   * Selects every row and deletes through the normal path. The null sender makes the confirmation
   * ask about all displayed messages rather than giving a count.
   */
  private void clearEditMnu_click(Object sender, Event e) {
    // Select and delete all.
    selectAllEditMnu_click (sender, e);
    deleteEditMnu_click (null, e);
    // If rows are still selected after the delete, for example because the confirmation was
    // declined, multi-select is switched off and back on.
    if (repliesList.getSelectedItems().length > 0 && repliesList.getMultiSelect() == true)
    {
      repliesList.setMultiSelect (false);
      repliesList.setMultiSelect (true);
    }
  }

  /**
   * Flips the Others button and then replays a toolbar click for it. The checked value set here is
   * overwritten by toolbar_click, which copies the new pushed state to the menu item, so both end
   * up equal.
   */
  private void otherViewMnu_click(Object sender, Event e) {
    ToolBarButtonClickEvent p = new ToolBarButtonClickEvent(otherViewBtn);
    if (otherViewBtn.getPushed())
    {
      otherViewBtn.setPushed (false);
      otherViewMnu.setChecked (true);
    }
    else
    {
      otherViewBtn.setPushed (true);
      otherViewMnu.setChecked (false);
    }
    toolbar_click (this, p);
  }

  private void detailViewMnu_click(Object sender, Event e) {
    repliesList_doubleClick (sender, e);
  }

  /**
   * Deletes each selected row after confirmation. A null sender only changes the confirmation
   * wording. A dialog result of 7 returns before anything is removed.
   */
  private void deleteEditMnu_click(Object sender, Event event) {
    // Verify the operation.
    ListItem[] items = repliesList.getSelectedItems();
    if (items == null) return;

    int result;
    if (sender == null)
      result = MessageBox.show("Confirm all displayed message(s) to be deleted", "MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);
    else
      result = MessageBox.show(
          "Confirm " + items.length + " message(s) to be deleted", "MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

    //Cancel the action.
    if (result == 7) return;

    //Proceed with the delete.
    setCursor(Cursor.WAIT);
    // Each deletion removes the stored message through its proxy, then the cache entry, then the
    // row. The cache key is rebuilt from qMgrName, qName and the row text, which activate took
    // from key[2].
    repliesList.beginUpdate();

    //Get the selected range and initiate the delete for each selected item.
    for (int i = 0; i < items.length; i++) {
      String message = items[i].getText();
      String[] keys = new String[] {qMgrName, qName, message };
      MQeMsgProxy proxy = (MQeMsgProxy) ((MQeFieldsProxy) adminCache.get (keys)).getParentProxy();
      proxy.deleteObject (null);
      adminCache.remove (keys);
      repliesList.removeItem (items[i]);
    }

    //Update status bar.
    Integer size = new Integer (adminCache.size());
    // Shows the remaining cache size, which also counts messages the view filters hid.
    statusBarPanel1.setText(size.toString() + " off-line admin message(s)");

    //Clear other status info and redraw the form.
    repliesList.endUpdate();
    statusBarPanel2.setText("");
    setCursor(Cursor.DEFAULT);
  }

  /**
   * Removing the form from the explorer's collection before disposing keeps the explorer from
   * holding a disposed form.
   */
  public void dispose() {
    mqe_explorer.removeForm(this); //Remove message form from the collection.

    super.dispose();
    components.dispose();
  }

  private void exitFileMnu_click(Object sender, Event e) {
    dispose();
  }

  /**
   * Fills adminCache from the queue's message proxies. If waitForData returns false, it returns at
   * once and the cache keeps whatever it already held, which is nothing after a refresh.
   */
  private void loadCache(String qMgrName, String qName) {
    //Get MSGs from admin queue.
    MQeQProxy QProxy = MQeQProxy.getInstance (qMgrName, new String[] {qMgrName, qName},
      new int[] {1100002, 1100013});
    if (QProxy.waitForData() == false) {
      return;
    }

    //Collect all messages from the queue.
    Enumeration messages = QProxy.getMsgProxies();

    //Check all messages to make sure they are MQeAdminMsg.
    while (messages.hasMoreElements()) {
      try {
        MQeMsgProxy proxy = (MQeMsgProxy) messages.nextElement();

        //Skip messages that are not fully loaded.
        MQeFieldsProxy fproxy = null;
        MQeMsgObject msg = null;
        // Messages are skipped when either the message proxy or its fields proxy lacks data for
        // the requested type, so only fully loaded messages are converted.
        if (proxy.dataExists (new int[] {1100013}) != true) {
          continue; // on to the next message then.
        }

        fproxy = proxy.getFieldsProxy();
        if (fproxy.dataExists (new int[] {1100013}) != true) {
          continue; // on to the next message then.
        }

        //Have a reference to a fully loaded message. Process appropriately.
        msg = proxy.toMessage();
        if (msg != null && msg instanceof MQeAdminMsg)
          if (fproxy.contains ("\u00b0E") || fproxy.contains ("\u00b0E9"))
            adminCache.put (fproxy.getName(), fproxy);
      } catch (Exception ex) {
        MQeAdminOps.printStackTrace (ex);
      }
    }
  }

  /**
   * With no selection the status is left unchanged. With one row the selection count is cleared
   * and the three detail controls are enabled. With several rows the count is shown and those
   * controls are disabled, because the detail view handles one row only.
   */
  private void repliesList_click(Object sender, Event event) {
    ListItem[] items = repliesList.getSelectedItems();
    if (items == null) return;
    Integer size = new Integer(items.length);

    //Update status bar with selected items.
    if (items.length == 0) return;
    if (items.length == 1) {
      statusBarPanel2.setText("");
      detailViewMnu.setEnabled (true);
      detailMnu.setEnabled (true);
      showDetailBtn.setEnabled (true);
    } else {
      statusBarPanel2.setText(size.toString() + " selected");
      detailViewMnu.setEnabled (false);
      detailMnu.setEnabled (false);
      showDetailBtn.setEnabled (false);
    }
  }

  /**
   * The cache is cleared before reloading so messages deleted elsewhere do not linger, and
   * activate then rebuilds the rows from the fresh cache.
   */
  private void refreshViewMnu_click(Object sender, Event e) {
    //Clear the cache and repopulate.
    setCursor (Cursor.WAIT);
    adminCache.clear();
    loadCache (qMgrName, qName);
    activate();
    setCursor (Cursor.DEFAULT);
  }

  /**
   * Opens the detail view only when exactly one row is selected; no selection or a multi-selection
   * returns without doing anything.
   */
  private void repliesList_doubleClick(Object sender, Event event) {
    ListItem[] items = repliesList.getSelectedItems();
    if (items == null) return;

    //Display the admin message.
    if (items.length > 1 || items.length <= 0) return;
    setCursor(Cursor.WAIT);

    MQeRepDetail repDetail = new MQeRepDetail();
    // The detail form receives the list itself and the shared cache rather than a single message.
    repDetail.activate(repliesList, adminCache);
    repDetail.show();
    setCursor(Cursor.DEFAULT);
  }

  private void detailMnu_click(Object sender, Event event) {
    detailViewMnu_click (sender, event);
  }

  private void refreshMnu_click(Object sender, Event event) {
    refreshViewMnu_click (sender, event);
  }

  private void deleteMnu_click(Object sender, Event event) {
    deleteEditMnu_click (sender, event);
  }

  /**
   * Flips the Requests button and replays a toolbar click; toolbar_click then sets the menu check
   * from the button, replacing the value set here.
   */
  private void requestViewMnu_click(Object sender, Event e) {
    ToolBarButtonClickEvent p = new ToolBarButtonClickEvent(requestViewBtn);
    if (requestViewBtn.getPushed())
    {
      requestViewBtn.setPushed (false);
      requestViewMnu.setChecked (true);
    }
    else
    {
      requestViewBtn.setPushed (true);
      requestViewMnu.setChecked (false);
    }
    toolbar_click (this, p);
  }

  /**
   * Same toggle sequence as for Requests, applied to the Replies button and menu item.
   */
  private void replyViewMnu_click(Object sender, Event e) {
    ToolBarButtonClickEvent p = new ToolBarButtonClickEvent(replyViewBtn);
    if (replyViewBtn.getPushed())
    {
      replyViewBtn.setPushed (false);
      replyViewMnu.setChecked (true);
    }
    else
    {
      replyViewBtn.setPushed (true);
      replyViewMnu.setChecked (false);
    }
    toolbar_click (this, p);
  }

  /**
   * Sorting is delegated with sortInfo, so the last sorted column and order persist between
   * clicks.
   */
  private void repliesList_columnClick(Object sender, ColumnClickEvent event) {
    // Sort the listView with MQe specific ordering.
    MQeAdminOps.listViewSort (sender, event, this, sortInfo);
  }
}
