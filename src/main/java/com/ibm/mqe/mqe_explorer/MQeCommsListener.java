package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeCommsListenerProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.ui.UpDown;

import java.util.Vector;

/**
* This form displays the comms listener details for a local qMgr, or lets a new comms listener be created.<br><br>
* 
* Subclasses load the fields and force the field states for the displayed or new comms listener.<br>
*/

public abstract class MQeCommsListener extends Form implements MQeFormInterface {

    public static final String copyright = 
"Licensed Materials - Property of IBM\n\r"
+"Product number: 5724-C77\n\r"
+"Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r"
+"US Government Users Restricted Rights - use, duplication or\n\r"
+"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    
    public static short[] version = {2, 0, 0, 0};
    
    /**
     * While true, setFieldDependencies does nothing.
     */
    boolean incomplete;
    /**
     * Chooses create or update in applyBtn_click and the title set in setFieldDependencies.
     */
    boolean newObject;
    
    
    boolean running;         // false, when the this screen is to be exited, especially on 
                      // excepions, including remote proxy failure.

    
    boolean[] propsToChange;
    
    
    TabPage[] tabPages;
    boolean[] disable; // true=property disabled.
    boolean[] disableN; // true=non-property grade disabled.
    

    String treeQMgrName;
    String commsListenerName;
    String hostQMgrName;
    
    private MQe_Explorer mqe_explorer;
    MQeQMgrProxy qMgrProxy;
    MQeQMgrProxy hostQMgrProxy;
    MQeCommsListenerProxy commsListenerProxy;

    MQeExplProperty properties;
    MQeTreeView treeView;
    
    // properties
    static final int PROPERTY_DESCR = 0;
    /**
     * These values index propsToChange and disable, so they must stay within 0 to
     * COUNT_PROPERTIES-1.
     */
    static final int PROPERTY_CHNL_TIMEOUT = 1;
    static final int PROPERTY_COMMS_ADAPTER = 2;
    static final int PROPERTY_COMMS_PORT = 3;
    static final int PROPERTY_MAX_CHNLS = 4;
    static final int PROPERTY_OBJECT_CLASS = 5;
    
    // Count of properties defined
    static final int COUNT_PROPERTIES = 6;
    
    /**
     * These values index disableN, so they must stay within 0 to COUNT_NON_PROPERTIES-1.
     */
    static final int NON_PROPERTY_STATUS = 0;
    static final int NON_PROPERTY_NO_CHANNELS = 1;
 
    // Count of non-properties defined
    static final int COUNT_NON_PROPERTIES = 2;
    
    Container components = new Container(); 
    TabControl commsListenerTab = new TabControl();
    TabPage general = new TabPage();
    Label nameLabel = new Label(); 
    Button refreshBtn = new Button(); 
    Button closeBtn = new Button(); 
    Button applyBtn = new Button(); 
    Edit name = new Edit(); 
    Label objectClassLabel = new Label(); 
    Label commsAdapterLabel = new Label(); 
    Label maxChannelsLabel = new Label(); 
    Label statusLabel = new Label(); 
    Label localQMgrLabel = new Label();
    Edit localQMgr = new Edit(); 
    ComboBox objectClass = new ComboBox(); 
    ComboBox commsAdapter = new ComboBox();
    Edit maxChannels = new Edit(); 
    Label status = new Label();
    Label descrLabel = new Label(); 
    ComboBox descr = new ComboBox();
    Label refreshed = new Label();
    UpDown maxChannelsUpDown = new UpDown();  
    CheckBox maxChannelsNoLimit = new CheckBox();
    Label noChannels = new Label();
    Label noChannelsLabel = new Label();
    Label portLabel = new Label();
    ComboBox port = new ComboBox();
    Label timeoutLabel = new Label();
    Edit timeout = new Edit();
    Label timeoutTimeLabel = new Label();
    CheckBox workOffline = new CheckBox();


/**
* applyBtn_click() checks that item values have changed and that item values are valid.<br><br>
* 
* If nothing has changed and no new comms listener is to be created, a message is shown.
* Otherwise the validity of the new or currently edited comms listener is checked, the updates are applied,
* and if creating a new comms listener on-line it is added as a child of the owning qMgr in the tree.
* The General tab is then selected and the dialog refreshed.<br><br>
* 
* Finally the Close button is made the active control.
* 
* @param Object unused parameter on action method.
* @param Event unused parameter on action method.
*/

private void applyBtn_click(Object e, Event sender)
{
    boolean anyChange = false;
    int i=0;
    // A property counts as changed only when it is marked and not disabled, so edits to fields
    // disabled off-line (adapter, port, class) never count.
    do {
      if(!disable[i] && propsToChange[i]) {
        anyChange = true;
      }
    } while(++i<COUNT_PROPERTIES);
   
    // An existing listener with no counted edit sends nothing; a new listener goes on even with no
    // property edits, as its name alone defines it.
    if( anyChange == false && !newObject ) {
      MessageBox.show("No comms. listener updates specified", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
      applyBtn.setEnabled(false);
      setCursor(Cursor.DEFAULT);
      return;
    }
    
    setCursor(Cursor.WAIT);
    
    // The name and proxy must be set before checkValidity, which checks commsListenerName and
    // prints the proxy in its messages.
    if( newObject ) {
      commsListenerName = name.getText().trim();
      commsListenerProxy = MQeCommsListenerProxy.getInstance(treeQMgrName,commsListenerName,null);
    }
       
    // Checks the validity of the settings
    
    if( !checkValidity() ) {
      applyBtn.setEnabled(false);
      setCursor(Cursor.DEFAULT);
      return;
    }
    
    // Collect the updates specified
    setUpdates();
   
    // Apply the updates, or cancel them
    
    if( anyChange || newObject) {        // If we have not changed anything, don't update
      // Apply the updates to the remote proxy
       
      // 2 = create a new object, 4 = update an existing object
      int updateType = 2;
      if(!newObject)
          updateType = 4;  
          
      // A false result ends the apply here, before the proxy is parented or added to the tree.
      if( !MQeAdminOps.applyUpdates(this, commsListenerProxy, updateType, workOffline.getChecked()) 
         ) {
              return;
       }
        
      // set the parent to the local qMgr for a new comms.listener
      if(newObject)
          commsListenerProxy.setParent(qMgrProxy);
    
      // A listener created off-line is not added to the tree.
      if( !workOffline.getChecked() && newObject ) {
         // Add the comms listener to the tree
         treeView.addCommsListener(treeQMgrName,commsListenerName,false);
      }
      
      // re-select to general tab
      commsListenerTab.setSelectedTab(general);
    
      // Refresh the contents of the tree view
      refreshBtn_click(null,new Event());  
    }

    // re-select to general tab
    commsListenerTab.setSelectedTab(general);

    setCursor(Cursor.DEFAULT);    
      
    applyBtn.setEnabled(false); 
    
    // Set the default button (deals with multiple click interactions)
    setActiveControl(closeBtn);
}

/**
Clears, disables and hides all the tab pages, for new of modify comms listener
*/
private void clearFields() {
    MQeAdminOps.clearTabPages(tabPages);        // Hide, disable and clear tab pages
    
    
} // ClearFields()


/**
* closeBtn_click() closes the current dialog.
* 
* @param Object unused parameter on action method.
* @param Event unused parameter on action method.
*/
private void closeBtn_click(Object e, Event sender)
{    
    dispose();      
}

/**
 * Loads the fields of the current comms listener
 */
abstract void loadFields();

/** 
 *
 * Disables the properties, from the boolean array
 *
 * @param disabled a boolean array that represents which properties are to be disabled.

*/

void setPropDisabled(boolean[] disabled) {
   // Only disables; a false entry leaves the control as it is, so anything to be re-enabled must
   // be enabled before this is called. Indices match the PROPERTY_ constants; any other index is
   // ignored.
   for(int i=0;i<disabled.length;i++) 
      if(disabled[i])
          switch(i) {
        case PROPERTY_OBJECT_CLASS:
          objectClass.setEnabled(false);
          objectClassLabel.setEnabled(false);
          break;
        case PROPERTY_COMMS_ADAPTER:
          commsAdapter.setEnabled(false);
          commsAdapterLabel.setEnabled(false);
          break;
        case PROPERTY_COMMS_PORT:
          port.setEnabled(false);
          portLabel.setEnabled(false);
          break;
        case PROPERTY_MAX_CHNLS:
          maxChannels.setEnabled(false);
          maxChannelsLabel.setEnabled(false);
          maxChannelsUpDown.setEnabled(false);
          maxChannelsNoLimit.setEnabled(false);
          break;
        case PROPERTY_CHNL_TIMEOUT:
          timeout.setEnabled(false);
          timeoutLabel.setEnabled(false);
          timeoutTimeLabel.setEnabled(false);
          break;
        case PROPERTY_DESCR:
          descr.setEnabled(false);
          descrLabel.setEnabled(false);
          break;
      }
} 


/**
* 
* MQeCommsListener() sets initial values, adds the current class to mqe_explorer,  and sets an arrays for remembering change and disabling.
* 
* @param newObject a boolean which indicates whether this class is to be initialised for a new comms listener or not.
*/

public MQeCommsListener(boolean newObject)
{
    // Must come first: the tab pages read at tabPages below exist only once initForm has built the
    // controls.
    initForm();                         // Bulk call to initalise Form
    mqe_explorer = MQe_Explorer.getInstance();
    mqe_explorer.addForm(this);         // add this to list of open forms
    
    properties = MQeExplProperty.getCurrentProfile();
    treeView  = mqe_explorer.getTreeView();
    // Kept true until activate has loaded the fields, so setFieldDependencies ignores the
    // text-changed events fired meanwhile.
    incomplete = true;                  // incomplete form not yet ready to accept any inputs   

    this.newObject = newObject;
    running = true;
    propsToChange = new boolean[COUNT_PROPERTIES];
    tabPages = commsListenerTab.getTabs();
    disable = new boolean[COUNT_PROPERTIES];
    disableN = new boolean[COUNT_NON_PROPERTIES];
} // MQeCommsListener()


/**
* 
* The setNonPropDisabled() method disables the non-properties, based on the boolean array sent as a parameter.
* 
* @param disabled
*/
void setNonPropDisabled(boolean[] disabled) {
   // As with setPropDisabled, a false entry leaves the controls unchanged.
   for(int i=0;i<disabled.length;i++) 
      if(disabled[i])
          switch(i) {
        case NON_PROPERTY_STATUS:
          status.setEnabled(false);
          statusLabel.setEnabled(false);
          break;
        case NON_PROPERTY_NO_CHANNELS:
          noChannels.setEnabled(false);
          noChannelsLabel.setEnabled(false);
      }
} 


/**
* The initForm() method sets up the controls and layout of the form.
*/
private void initForm() 
{
	IResourceManager resources = new ResourceManager(this, "MQeCommsListener");
    commsListenerTab.setLocation(new Point(8, 8));
    commsListenerTab.setSize(new Point(312, 320));
    commsListenerTab.setTabIndex(0);
    commsListenerTab.setText("tabControl1");
    commsListenerTab.setSelectedIndex(0);
    general.setLocation(new Point(4, 25));
    general.setSize(new Point(304, 291));
    general.setTabIndex(0);
    general.setText("General");
    general.setToolTipText("General properties of an MQ bridge");
    nameLabel.setLocation(new Point(8, 18));
    nameLabel.setSize(new Point(56, 16));
    nameLabel.setTabIndex(12);
    nameLabel.setTabStop(false);
    nameLabel.setText("Name:");
    refreshBtn.setLocation(new Point(112, 336));
    refreshBtn.setSize(new Point(56, 24));
    refreshBtn.setTabIndex(1);
    refreshBtn.setText("Refresh");
    refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
    closeBtn.setLocation(new Point(184, 336));
    closeBtn.setSize(new Point(56, 24));
    closeBtn.setTabIndex(2);
    closeBtn.setText("Close");
    closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
    this.setText("MQeCommsListener");
    this.setAutoScaleBaseSize(new Point(5, 13));
    this.setBorderStyle(1);
    this.setCancelButton(closeBtn);
    this.setClientSize(new Point(329, 365));
    this.setIcon((Icon)resources.getObject("this_icon"));
    this.setMaximizeBox(false);
    this.setStartPosition(1);
    applyBtn.setLocation(new Point(256, 336));
    applyBtn.setSize(new Point(56, 24));
    applyBtn.setTabIndex(4);
    applyBtn.setText("Apply");
    applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
    name.setLocation(new Point(80, 16));
    name.setSize(new Point(216, 20));
    name.setTabIndex(0);
    name.setText("");
    name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
    objectClassLabel.setLocation(new Point(8, 114));
    objectClassLabel.setSize(new Point(64, 16));
    objectClassLabel.setTabIndex(13);
    objectClassLabel.setTabStop(false);
    objectClassLabel.setText("Class:");
    commsAdapterLabel.setLocation(new Point(8, 138));
    commsAdapterLabel.setSize(new Point(64, 16));
    commsAdapterLabel.setTabIndex(14);
    commsAdapterLabel.setTabStop(false);
    commsAdapterLabel.setText("Adapter:");
    maxChannelsLabel.setLocation(new Point(8, 186));
    maxChannelsLabel.setSize(new Point(64, 16));
    maxChannelsLabel.setTabIndex(15);
    maxChannelsLabel.setTabStop(false);
    maxChannelsLabel.setText("Max. chnls:");
    statusLabel.setLocation(new Point(8, 258));
    statusLabel.setSize(new Point(64, 16));
    statusLabel.setTabIndex(16);
    statusLabel.setTabStop(false);
    statusLabel.setText("Status:");
    localQMgrLabel.setLocation(new Point(8, 42));
    localQMgrLabel.setSize(new Point(64, 16));
    localQMgrLabel.setTabIndex(17);
    localQMgrLabel.setTabStop(false);
    localQMgrLabel.setText("Local qMgr:");
    localQMgr.setLocation(new Point(80, 40));
    localQMgr.setSize(new Point(216, 20));
    localQMgr.setTabIndex(1);
    localQMgr.setText("");
    localQMgr.addOnTextChanged(new EventHandler(this, "localQMgr_textChanged"));
    objectClass.setLocation(new Point(80, 112));
    objectClass.setSize(new Point(216, 21));
    objectClass.setTabIndex(3);
    objectClass.setText("");
    objectClass.setSorted(true);
    objectClass.addOnTextChanged(new EventHandler(this, "objectClass_textChanged"));
    commsAdapter.setLocation(new Point(80, 136));
    commsAdapter.setSize(new Point(216, 21));
    commsAdapter.setTabIndex(4);
    commsAdapter.setText("");
    commsAdapter.addOnTextChanged(new EventHandler(this, "commsAdapter_textChanged"));
    maxChannels.setLocation(new Point(80, 184));
    maxChannels.setSize(new Point(72, 20));
    maxChannels.setTabIndex(6);
    maxChannels.setText("0");
    maxChannels.setTextAlign(1);
    maxChannels.addOnTextChanged(new EventHandler(this, "maxChannels_textChanged"));
    status.setLocation(new Point(80, 258));
    status.setSize(new Point(128, 16));
    status.setTabIndex(11);
    status.setTabStop(false);
    status.setText("");
    descrLabel.setLocation(new Point(8, 90));
    descrLabel.setSize(new Point(64, 16));
    descrLabel.setTabIndex(18);
    descrLabel.setTabStop(false);
    descrLabel.setText("Description:");
    descr.setLocation(new Point(80, 88));
    descr.setSize(new Point(216, 21));
    descr.setTabIndex(2);
    descr.setText("");
    descr.setSorted(true);
    descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
    refreshed.setLocation(new Point(200, 272));
    refreshed.setSize(new Point(96, 16));
    refreshed.setTabIndex(19);
    refreshed.setTabStop(false);
    refreshed.setText("");
    // The up-down writes its value into maxChannels, so every arrow step goes through
    // maxChannels_textChanged.
    maxChannelsUpDown.setBuddyControl(maxChannels);
    maxChannelsUpDown.setLocation(new Point(152, 184));
    maxChannelsUpDown.setSize(new Point(16, 20));
    maxChannelsUpDown.setTabIndex(7);
    maxChannelsUpDown.setInterceptArrowKeys(true);
    // Caps only the arrow steps; typed text is bounded only by what Integer can parse in
    // maxChannels_textChanged.
    maxChannelsUpDown.setMaximum(32767);
    maxChannelsUpDown.setThousandsSeparator(false);
    maxChannelsNoLimit.setLocation(new Point(208, 183));
    maxChannelsNoLimit.setSize(new Point(80, 23));
    maxChannelsNoLimit.setTabIndex(8);
    maxChannelsNoLimit.setText("No limit");
    maxChannelsNoLimit.addOnClick(new EventHandler(this, "maxChannelsNoLimit_click"));
    noChannels.setLocation(new Point(80, 234));
    noChannels.setSize(new Point(40, 16));
    noChannels.setTabIndex(10);
    noChannels.setTabStop(false);
    noChannels.setText("");
    noChannels.setTextAlign(1);
    noChannelsLabel.setLocation(new Point(8, 234));
    noChannelsLabel.setSize(new Point(72, 16));
    noChannelsLabel.setTabIndex(20);
    noChannelsLabel.setTabStop(false);
    noChannelsLabel.setText("Current chnls:");
    portLabel.setLocation(new Point(8, 162));
    portLabel.setSize(new Point(64, 16));
    portLabel.setTabIndex(21);
    portLabel.setTabStop(false);
    portLabel.setText("Port:");
    port.setLocation(new Point(80, 160));
    port.setSize(new Point(88, 21));
    port.setTabIndex(5);
    port.setText("");
    port.setSorted(true);
    port.addOnTextChanged(new EventHandler(this, "port_textChanged"));
    timeoutLabel.setLocation(new Point(8, 210));
    timeoutLabel.setSize(new Point(56, 16));
    timeoutLabel.setTabIndex(22);
    timeoutLabel.setTabStop(false);
    timeoutLabel.setText("Ch. timeout:");
    timeout.setLocation(new Point(80, 208));
    timeout.setSize(new Point(72, 20));
    timeout.setTabIndex(9);
    timeout.setText("");
    timeout.setTextAlign(1);
    timeout.addOnTextChanged(new EventHandler(this, "timeout_textChanged"));
    timeoutTimeLabel.setLocation(new Point(168, 210));
    timeoutTimeLabel.setSize(new Point(32, 16));
    timeoutTimeLabel.setTabIndex(23);
    timeoutTimeLabel.setTabStop(false);
    timeoutTimeLabel.setText("(ms)");
    workOffline.setLocation(new Point(16, 336));
    workOffline.setSize(new Point(80, 24));
    workOffline.setTabIndex(3);
    workOffline.setText("Work off-line");
    workOffline.addOnClick(new EventHandler(this, "workOffline_click"));
    this.setNewControls(new Control[] {
                ((Control)workOffline),
                ((Control)applyBtn),
                ((Control)closeBtn),
                ((Control)refreshBtn),
                ((Control)commsListenerTab)});
    commsListenerTab.setNewControls(new Control[] {
                ((Control)general)});
    general.setNewControls(new Control[] {
                ((Control)timeoutTimeLabel),
                ((Control)timeout),
                ((Control)timeoutLabel),
                ((Control)port),
                ((Control)portLabel),
                ((Control)noChannelsLabel),
                ((Control)noChannels),
                ((Control)maxChannelsNoLimit),
                ((Control)maxChannelsUpDown),
                ((Control)refreshed),
                ((Control)descr),
                ((Control)descrLabel),
                ((Control)status),
                ((Control)maxChannels),
                ((Control)commsAdapter),
                ((Control)objectClass),
                ((Control)localQMgr),
                ((Control)localQMgrLabel),
                ((Control)statusLabel),
                ((Control)maxChannelsLabel),
                ((Control)commsAdapterLabel),
                ((Control)objectClassLabel),
                ((Control)name),
                ((Control)nameLabel)});
}


/**
Forces the states of the GUI fields, whenever the dialog is activated.<br>
*/

abstract void forceChanges();

/**
* The checkValidity() method performs various data checks on the input from the fields.
* 
* @return boolean, true if validity acceptable, or false if it is not.
*/

private boolean checkValidity() {
  // Stays null when the qMgr has no data (for example off-line), and then both existence checks
  // below are skipped.
  Vector currcommsListeners = null;
  
  // get a list of the current comms listeners
  if( qMgrProxy != null && qMgrProxy.dataIsAvailable() )
    currcommsListeners = qMgrProxy.getCommsListenerNames();

  if( !MQeAbstractProxy.checkMQeName(commsListenerName) ) { 
    MessageBox.show("Input error - comms. listener name is invalid", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
    return false;
  } 
  
  // Check if the comms listener already exists (and the dialog is for a new comms listener)
  
  if( currcommsListeners != null 
      && currcommsListeners.contains(commsListenerName) 
      && newObject && !workOffline.getChecked() ) {
      
    MessageBox.show("Input error - comms. listener '" + commsListenerProxy.toString() + "' already exists", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION); 
    return false;
  }
  
  // check if the comms listener doesn't exist (and the dialog is NOT for a new comms listener).
  
  if( currcommsListeners != null 
      && !currcommsListeners.contains(commsListenerName) 
      && !newObject && !workOffline.getChecked() ) {
      
    MessageBox.show("Input error - comms. listener '" + commsListenerProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION); 
    return false;
  }

  // Check that the object class is valid
  
  if( objectClass.getEnabled() && propsToChange[COUNT_PROPERTIES-1]) {
    String objectClassText = objectClass.getText().trim();
    if( !MQeAbstractProxy.checkClassName(objectClassText) 
        && !objectClassText.equals("(default)") ) {
        
      MessageBox.show("Input error - invalid comms. listener class or alias name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
      return false;
    }
  }
  
  // Check that the adapter class is valid
  
    String commsAdapterText = commsAdapter.getText().trim();
    // "(no change)" and "(default)" are accepted as they are; any other text must pass the
    // class-name check.
    if( commsAdapter.getEnabled() && propsToChange[PROPERTY_COMMS_ADAPTER] 
        && !commsAdapterText.equals("(no change)")
        && !MQeAbstractProxy.checkClassName(commsAdapterText) 
        && !commsAdapterText.equals("(default)") ) {
        
      MessageBox.show("Input error - invalid adapter class or alias name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
      return false;
    }

  
  // check the max. channels
  if( maxChannels.getEnabled() && propsToChange[PROPERTY_MAX_CHNLS]
      && maxChannels.getText().equals("")) {
         
       MessageBox.show("Input error - invalid max. channels value", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
       return false;
  }


   
  // check the timeout
  if( timeout.getEnabled() && propsToChange[PROPERTY_CHNL_TIMEOUT]
     && timeout.getText().equals("")) {
    MessageBox.show("Input error - invalid channel timeout value", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
    return false;
  } 


  // check the port
  if( port.getEnabled()
          && propsToChange[PROPERTY_COMMS_PORT]
          && 
            !MQeAbstractProxy.checkIPPort(port.getText().trim()))  {
    MessageBox.show("Input error - invalid port number", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
    return false;
  } 
  
  
  return true;                                    // if passed all tests OK
}



/**
* 
* activate() refreshes all fields and various components of the comms listener form, which is then shown.
* 
* @param treeQMgrName a String containing the tree's qMgr name.  
* @param commsListenerName a String that has the name of the comms listener to be edited or displayed.
* @param offline a boolean field that indicates whether the remote qMgr is to be connected or not. 
*/

public void activate(String treeQMgrName, String commsListenerName, boolean offline)

{
    // put the source values
    name.setText(commsListenerName);
    localQMgr.setText(treeQMgrName);
    
        if( offline )
        {
             // work off-line is selected
            workOffline.setChecked(true);
        }
        else
        {
            workOffline.setChecked(false); // work on-line
        }
    
    commsListenerTab.setEnabled(true);
    setCursor(Cursor.WAIT);
    
    // Set only after the name and local qMgr texts are written above, so on a re-activation their
    // text-changed handlers still run setFieldDependencies against the previous, completed state.
    incomplete = true;
    
      // Set the object resources
      this.treeQMgrName = treeQMgrName;
      this.commsListenerName = commsListenerName;
      // The wait for this request comes only after the host qMgr proxy request below, so both
      // requests are issued before blocking.
      qMgrProxy= MQeAbstractProxy.findQMgrProxy(treeQMgrName);
      if( !workOffline.getChecked() )
          qMgrProxy.request(new int[]{1100005});
  
      hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
      hostQMgrProxy.request();
    
      // The host qMgr name is re-read from the network proxy on every activation.
      hostQMgrName = (String)hostQMgrProxy.getName();
     
      if( !workOffline.getChecked() )
          qMgrProxy.waitForData();
      
      // Clear all the fields
       clearFields();
       
      // Load the comms listener details that we've just refreshed
      loadFields();
   
    // Lets queued UI events, including those raised by loadFields, run before the running flag is
    // tested.
    Application.doEvents();

    if(!running) { // running may be set false by loadFields()
      setCursor(Cursor.DEFAULT); 
      return;
    } 
   // Reset arrays
   for(int i=0;i<propsToChange.length;i++) 
     propsToChange[i] = false;
   
    // Set the default button
    setActiveControl(closeBtn);

    setCursor(Cursor.DEFAULT);
    
    Application.doEvents();
    
    // Set dialog up
    incomplete = false;
    // incomplete must be false first, otherwise setFieldDependencies returns without doing
    // anything.
    setFieldDependencies();

    commsListenerTab.setSelectedTab(general);  

    Application.doEvents();
    
    // nothing to apply yet
    applyBtn.setEnabled(false);
    
       // Fix the state of all the fields (enabled and visible)
    forceChanges();     // Fix component states
    
    show();
} //activate()

/**
* name_textChanged() enables the Apply button, and fixes the field dependencies.
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void name_textChanged(Object event, Event a_event)
{
    // A name change marks no property, so for an existing listener a name change alone gets the
    // "No comms. listener updates specified" message.
    applyBtn.setEnabled(true);
    setFieldDependencies();
}

/**
* port_textChanged() resets a negative or invalid port to zero, and sets the system for change to allow updating.
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void port_textChanged(Object event, Event a_event)
{ 
   // Empty text is left alone so the field can be cleared; checkValidity then decides on it.
   if( port.getText().equals("") )
     return;
   Integer newValue = null;
   try {
      // Apply is enabled and the port marked before parsing, so even bad input counts as a change.
      // For example "-5" or "8x" becomes "0", and that new text passes this handler again without
      // change.
      applyBtn.setEnabled(true);
      propsToChange[PROPERTY_COMMS_PORT] = true;
      newValue = new Integer(port.getText());
      if( newValue.intValue() < 0)
        port.setText("0");
    } catch(Exception e) {
        port.setText("0"); 
    }
}

/**
* timeout_textChanged() resets a negative or invalid timeout to zero, and sets the system for change to allow updating.
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void timeout_textChanged(Object event, Event a_event)
{ 
   if( timeout.getText().equals("") )
     return;
   Long newValue = null;
   try {
      applyBtn.setEnabled(true);
      propsToChange[PROPERTY_CHNL_TIMEOUT] = true;
      // Parsed as a Long, so a timeout above the int range is caught here and set to the int maximum.
      newValue = new Long(timeout.getText());
      if( newValue.longValue() < 0L)
        timeout.setText("0");
      else if( newValue.longValue() > Integer.MAX_VALUE )
        timeout.setText(String.valueOf(Integer.MAX_VALUE));
    } catch(Exception e) {
        timeout.setText("0"); 
    }
}


/**
* setFieldDependencies() fixes what is displayed in the fields of the forms for enabling and hiding, including the title of the form.
*/

public void setFieldDependencies()
{
  // Don't bother if we haven't actually loaded the form yet.
    if( incomplete ) 
        return;

  // Determine which tab page is selected
  TabPage selectedTabPage = general;
  // If the selected tab cannot be read, the General page is used.
  try {
    selectedTabPage = commsListenerTab.getSelectedTab();
  } catch(Exception e) {}
  
    // Create the title
    if( newObject ) {
      setText(treeQMgrName+": new comms. listener");
    } else {
      setText(treeQMgrName+": modify comms. listener");
    }
    
     
    // Tab pages are enabled and shown again each time, and the disable arrays are rebuilt from
    // scratch below, so the disabled state depends only on newObject and workOffline, never on
    // earlier calls.
    MQeAdminOps.enableTabPages(tabPages);    // Enable tab pages
    MQeAdminOps.unhideTabPages(tabPages);    // Unhide tab pages
     
    // clear the disable and disableN arrays 
    for(int i=0;i<disable.length;i++) {
                disable[i] = false;                // property default is active
    }
    for(int i=0;i<disableN.length;i++) {
                disableN[i] = false;               // non-property default is active
   }
    
    // A new listener has no status or channel count to show, so both are hidden and disabled.
    if(newObject) {
          disableN[NON_PROPERTY_STATUS] = true;
          status.hide();  
          statusLabel.hide();  
          disableN[NON_PROPERTY_NO_CHANNELS] = true;
          noChannels.hide();  
          noChannelsLabel.hide();  
    }   
    
    // Off-line, the adapter, port and class are disabled, so applyBtn_click does not count them
    // and setUpdates, which checks getEnabled, does not send them. Description, timeout and max
    // channels stay editable.
    if( workOffline.getChecked() ) {
         disableN[NON_PROPERTY_STATUS] = true;
         status.hide();  
         statusLabel.hide();  
         disableN[NON_PROPERTY_NO_CHANNELS] = true;
         noChannels.hide();  
         noChannelsLabel.hide();  
        disable[PROPERTY_COMMS_ADAPTER] = true;
        disable[PROPERTY_COMMS_PORT] = true;
        disable[PROPERTY_OBJECT_CLASS] = true;
    }
    // Keeps the count field disabled while No limit is checked, after the tab pages have been
    // re-enabled above.
    if ( maxChannelsNoLimit.getEnabled()
        &&  maxChannelsNoLimit.getChecked() ) {
            maxChannels.setEnabled(false);
            maxChannelsUpDown.setEnabled(false);
    }    

    setNonPropDisabled(disableN);
    setPropDisabled(disable);
        
    // Show the unhidden tabs in the tab control and select the currently selected tab 
    MQeAdminOps.showUnhiddenTabs(commsListenerTab, tabPages);
    // Restores the tab that was selected before the pages were shown again.
    commsListenerTab.setSelectedTab(selectedTabPage);        

}


/**
* setApplyButton() sets the value of the Apply button according to the value condition.
* 
* @param condition a boolean to determine whether the Apply button is to be set to true. 
* 
*/

public void setApplyButton(boolean condition)
{
    applyBtn.setEnabled(condition);   
}




/** 
*
* dispose() removes the form from mqe_explorer, calls the super.form's dispose() method and disposes of the form's component object.
*/
public void dispose()
{
    // The form is taken off the explorer's list of open forms before its window is disposed.
    mqe_explorer.removeForm(this);
	super.dispose();
	components.dispose();
} 


/**
* refreshBtn_click() refreshes all the fields in the form.
* 
* @param e the object that raised the event, null when not called from the button.
* @param sender a WFC event object, passed to the event handler.
*/

private void refreshBtn_click(Object e, Event sender)
{

  setCursor(Cursor.WAIT);  
  // Refresh the comms. listener information
  if( !workOffline.getChecked()
     && MQeAbstractProxy.checkMQeName(treeQMgrName)
      && MQeAbstractProxy.checkMQeName(commsListenerName) ) { // Only refresh reasonable names
      
      // refresh properties only if called from button
      if( e != null )
        commsListenerProxy.refresh(new int[]{1100099});
      commsListenerProxy.waitForData();       // to allow proxy to wait for more data
       
      // Re-select the comms listener in the treeView (to force an update)
      TreeNode treeNode = treeView.findCommsListener(treeQMgrName, commsListenerName); 
          
      // The listener is selected only when nodeBelow returns true; in either case the node
      // selected at that point is passed to treeViewAfterSelect.
      if( treeNode != null ){        
        // Select the comms listener in the tree
        if(treeView.nodeBelow(treeNode))
            treeView.setSelectedNode(treeNode);
       
        // Force the tree view to refresh
        treeNode = treeView.getSelectedNode();
        mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeNode));
      }
      // the selected node is the owning qMgr (image index 1)
      else if (treeView.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP 
               && commsListenerProxy.getQMgrName().equals(treeView.getSelectedNode().getText())){
        mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeView.getSelectedNode()));
      }      
  }   
     
  // Re-activate using the stored arguments
  if( newObject ) 
    activate(treeQMgrName,"",workOffline.getChecked());
  else
    activate(treeQMgrName,commsListenerName,workOffline.getChecked()); 

  Application.doEvents();
    
  setCursor(Cursor.DEFAULT);    
}    

/**
* setUpdates() prepares the changes to the comms listener in the comms listener proxy object.
*/

private void setUpdates()
{
  // Drops any updates left on the proxy from an earlier Apply, so only the current selections are
  // sent.
  commsListenerProxy.cancelUpdates(); // Take no chances !!
  
  // The literal "(no change)" is never sent as a description.
  if( propsToChange[PROPERTY_DESCR] && descr.getEnabled()
      && !descr.getText().trim().equals("(no change)")) {
     commsListenerProxy.setDescription(descr.getText().trim());
  }
  
  // The class text is sent as typed, including "(default)".
  if( propsToChange[PROPERTY_OBJECT_CLASS] && objectClass.getEnabled()) {
    String className = objectClass.getText().trim(); 
    commsListenerProxy.setObjectClass(className);
  }
  
  
  String commsAdapter1 = commsAdapter.getText().trim();
  if( commsAdapter.getEnabled() && propsToChange[PROPERTY_COMMS_ADAPTER]
      && !commsAdapter1.equals("(no change)")) {
      
     commsListenerProxy.setCommsAdapter(commsAdapter1);
  }

  if( propsToChange[PROPERTY_COMMS_PORT] && port.getEnabled()) {
    commsListenerProxy.setCommsPort(Integer.parseInt(port.getText()));
  }
  
    if( propsToChange[PROPERTY_CHNL_TIMEOUT] && timeout.getEnabled()) {
    commsListenerProxy.setChnlTimeout(Integer.parseInt(timeout.getText()));
  }
    
    // Unlike the other properties this is not gated on getEnabled, so the value is sent even when
    // the field is disabled by No limit. The text is parsed only when No limit is not checked.
    if( propsToChange[PROPERTY_MAX_CHNLS] ) {
    int maxVal = 1004207; // value meaning no channel limit
    if ( !maxChannelsNoLimit.getChecked() ) {
       maxVal = Integer.parseInt(maxChannels.getText());
    }
    commsListenerProxy.setMaxChannels(maxVal);
  }
  
} 



/**
* maxChannelsNoLimit_click() marks the maximum channels for change and enables or disables the max channels fields.
* 
* @param e the object that raised the event.
* @param sender a WFC event object, passed to the event handler.
*/

private void maxChannelsNoLimit_click(Object e, Event sender)
{
 // Either state of the box counts as a change to max channels.
 applyBtn.setEnabled(true);
 propsToChange[PROPERTY_MAX_CHNLS] = true;
 if ( maxChannelsNoLimit.getChecked() ) {
  maxChannels.setEnabled(false);
  maxChannelsUpDown.setEnabled(false);
 } else {
  maxChannels.setEnabled(true);
  maxChannelsUpDown.setEnabled(true);
 }
 
}

/**
* workOffline_click() switches between working on-line and off-line, and re-activates the form so that the field enable/disable states follow the change.<br> 
*/

private void workOffline_click(Object event, Event a_event)
{
    // Both branches re-activate the form with the typed name, which reloads the fields and clears
    // all change marks.
    if(workOffline.getChecked()) { 
        MessageBox.show(MQeAdminOps.offlineMsg,"MQe_Explorer",MessageBox.OK | MessageBox.ICONINFORMATION);
        activate(treeQMgrName,name.getText().trim(),true);
    } else {
        activate(treeQMgrName,name.getText().trim(),false);
    }
}


/**
* commsAdapter_textChanged() sets the property changes array to true if a new adapter name is specified. 
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void commsAdapter_textChanged(Object event,Event a_event)
{
 	// Unlike the port and timeout handlers, this can also clear the mark, as the result of
 	// property_TextChanged replaces it.
 	propsToChange[PROPERTY_COMMS_ADAPTER] = MQeAdminOps.property_TextChanged(this,event,
                                                    "(none)", true);
} 



/**
* localQMgr_textChanged() enables the Apply button, and fixes the field dependencies.
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void localQMgr_textChanged(Object event, Event a_event)
{
    applyBtn.setEnabled(true);
    setFieldDependencies();
}  


/**
* maxChannels_textChanged() resets the channels maximum to 1 if it is less than 1 or invalid, and sets the system to allow updating.
* 
* @param event the usual object called for the event handler to work.
* @param a_event a WFC event object, passed to the event handler.
*/

private void maxChannels_textChanged(Object event, Event a_event)
{ 
   // Empty text is left alone; anything else is made an integer of at least 1, for example "0" or
   // "abc" becomes "1".
   if( maxChannels.getText().equals("") )
     return;
   Integer newValue = null;
   try {
      propsToChange[PROPERTY_MAX_CHNLS] = true;
      applyBtn.setEnabled(true);
      newValue = new Integer(maxChannels.getText());
      if( newValue.intValue() < 1)
        maxChannels.setText("1");
    } catch(Exception e) {
        maxChannels.setText("1"); 
    }
}

/**
* objectClass_textChanged() Sets the object class in the property changes array if a change is indicated.
*/

private void objectClass_textChanged(Object object, Event a_com)
{
    // The result replaces the mark, so it can be cleared as well as set.
    propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged(this,object);
} 
    


/** 
* descr_textChanged() sets the description in the property changes array if a change is indicated.
*
* @param object the usual object called for the event handler to work.
* @param a_com a WFC event object, passed to the event handler.
*/

private void descr_textChanged(Object object, Event a_com)
{
    // The result replaces the mark, so it can be cleared as well as set.
    propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this,object,"", false);
} 



}
