/*
 * An abstract form for creating a new MQe bridge on a queue manager or modifying an existing one,
 * with subclasses supplying loadFields and forceChanges. The constructor builds the controls and
 * registers the form with the explorer. activate then fetches the queue manager and bridges
 * proxies, clears and reloads the fields, enables them through setFieldDependencies and shows the
 * form. Text-change handlers record edited properties in propsToChange. applyBtn_click validates
 * with checkValidity, copies the edited values into the bridge proxy with setUpdates, applies them
 * through MQeAdminOps and then calls refreshBtn_click, which calls activate again.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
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
 * Base bridge form; concrete subclasses must implement loadFields, which fills the controls, and
 * forceChanges, which activate calls just before showing the form.
 */
public abstract class MQeBridge extends Form implements MQeFormInterface
{
    public static final String copyright =
        "Licensed Materials - Property of Sample Vendor\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright Sample Vendor 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    public static short version []  = {2,0,0,0};
    /**
     * While true, setFieldDependencies returns at once. It is true after construction and during
     * each activate, and becomes false only when activate finishes loading on the running path.
     */
    boolean incomplete;

    // declare variable local to this class here
    boolean newBridge;
    /**
     * activate checks this flag: when false it only restores the cursor and never shows the form.
     */
    boolean running;
    /**
     * One flag per PROPERTY_* index. The text-change handlers set the flags, activate clears them,
     * and checkValidity and setUpdates read them to decide which fields to check and send.
     */
    boolean propsToChange[];
    /**
     * The tab pages captured from mqBridgeTab in the constructor; MQeAdminOps clears, enables and
     * unhides them as a group.
     */
    TabPage tabPages[];
    /**
     * Per-property disable flags, reset and passed to setPropDisabled by setFieldDependencies;
     * applyBtn_click does not count a property as updated while its flag is set.
     */
    boolean disable[];
    /**
     * Same as disable, but for display-only fields, indexed by NON_PROPERTY_* constants.
     */
    boolean disableN[];

    // other variables used by this class here
    String treeQMgrName;
    /**
     * Set by activate, or for a new bridge read from the name field when Apply is pressed.
     */
    String bridgeName;
    /**
     * Name read from the network's host queue manager proxy during activate.
     */
    String hostQMgrName;



	   private MQe_Explorer mqe_explorer;
	   MQeQMgrProxy qMgrProxy;
	   MQeQMgrProxy hostQMgrProxy;
	   /**
	    * For a new bridge, applyBtn_click creates this proxy from treeQMgrName and the typed name.
	    * refreshBtn_click and setUpdates dereference it.
	    */
	   MQeBridgeProxy bridgeProxy;
	   /**
	    * Latest bridges-list proxy, fetched in activate. checkValidity reads bridge names from it,
	    * and a newly added bridge is given it as parent.
	    */
	   MQeBridgesProxy bridgesProxy;
	   MQeExplProperty properties;
	   MQeTreeView treeView;


    /**
     * Each index selects a slot in propsToChange and disable and a case in setPropDisabled.
     * COUNT_PROPERTIES sizes those arrays and must stay one above the highest index.
     */
    static final int PROPERTY_OBJECT_CLASS = 0;
    static final int PROPERTY_STARTUP_RULE = 1;
    static final int PROPERTY_TRANSFORMER = 2;
    static final int PROPERTY_HEARTBEAT = 3;
	   static final int PROPERTY_DESCR = 4;
    static final int COUNT_PROPERTIES = 5;

    /**
     * Index into disableN; COUNT_NON_PROPERTIES sizes that array.
     */
    static final int NON_PROPERTY_STATUS = 0;
    static final int COUNT_NON_PROPERTIES = 1;


/**
 * Controls are created here and positioned, wired and parented in initForm.
 */
UpDown heartbeatUpDown = new UpDown();
Container components = new Container();
TabControl mqBridgeTab = new TabControl();
TabPage general = new TabPage();
Label nameLabel = new Label();
Button refreshBtn = new Button();
Button closeBtn = new Button();
Button applyBtn = new Button();
Edit name = new Edit();
Label bridgeClassLabel = new Label();
Label ruleLabel = new Label();
Label transformerLabel = new Label();
Label heartbeatLabel = new Label();
Label statusLabel = new Label();
Label localQMgrLabel = new Label();
Edit localQMgr = new Edit();
ComboBox bridgeClass = new ComboBox();
ComboBox rule = new ComboBox();
ComboBox transformer = new ComboBox();
Edit heartbeat = new Edit();
Label status = new Label();
Label heartbeatTimeLabel = new Label();
Label descrLabel = new Label();
ComboBox descr = new ComboBox();
Label refreshed = new Label();
    	// clear entry fields
	private void clearFields() {
		// Resets the fields on every captured tab page, so activate can refill them with
		// loadFields from an empty state.
		MQeAdminOps.clearTabPages(tabPages);
	}

    /**
     * Also reached through the Escape key, because initForm makes closeBtn the form's cancel
     * button. dispose unregisters the form from the explorer.
     */
    private void closeBtn_click(Object sender, Event e)
    {
	this.dispose();

    }

    // implemented by subclasses to fill in the fields
    abstract void loadFields(); 

	/**
	 * Counts a property as updated only if it was edited and is not disabled. For example, editing
	 * only the heartbeat sets propsToChange[3], and with disable[3] false, updates becomes true.
	 */
	private void applyBtn_click(Object sender, Event e)  {
		boolean updates = false;
		for (int i = 0; i < propsToChange.length; i++) {
			if (!disable[i] && propsToChange[i])
				updates = true;
		}
		// An existing bridge with no edits gets a warning and stays open. A new bridge proceeds
		// even if no property was edited, because creating it is itself the change.
		if (!updates && !newBridge) { //there were no updates specified!
			MessageBox.show( "No bridge updates specified", "MQe_Explorer", MessageBox.ICONEXCLAMATION); 
			applyBtn.setEnabled(false);
			this.setCursor(Cursor.DEFAULT);
			return;
		}
		this.setCursor(Cursor.WAIT);
		// A new bridge's name and proxy are only fixed here, so checkValidity below checks the
		// name as typed.
		if (newBridge) {
			bridgeName = name.getText().trim();
			bridgeProxy = MQeBridgeProxy.getInstance(treeQMgrName, bridgeName, null);
		}
		// On a validation failure the form stays open with Apply disabled; checkValidity has
		// already shown the message.
		if (checkValidity() == false) { //record not valid
			applyBtn.setEnabled(false);
			this.setCursor(Cursor.DEFAULT);
			return;                     //stay in this form
		}		
		setUpdates(); // set the updated fields in the proxy
		if (updates || newBridge) {
			// The operation code passed to applyUpdates depends only on whether the bridge is new
			// or existing.
			int method = 2;
			if (!newBridge) 
				method = 4;
			// The parent link is set only after a successful add, so a failed add leaves
			// bridgesProxy untouched.
			if (!MQeAdminOps.applyUpdates(this, bridgeProxy, method, false)) //failure to apply the updates
				return;
			else if (newBridge) //if adding new object, need to set the parentage up
				bridgeProxy.setParent(bridgesProxy);
		}
		// The tree gains the node only after the add succeeded.
		if (newBridge) 
			treeView.addMQBridge(treeQMgrName, bridgeName, false);
		mqBridgeTab.setSelectedTab(general);
		// Passing this form as sender makes refreshBtn_click request fresh data and, for a
		// running bridge, tell the user when the updates take effect.
		refreshBtn_click(this, new Event());
		mqBridgeTab.setSelectedTab(general);

		this.setCursor(Cursor.DEFAULT);
		applyBtn.setEnabled(false);
		// Focus moves to Close because Apply has just been disabled.
		this.setActiveControl(closeBtn);

	}

  
	/**
	 * Disables the control and its labels for each true entry. It never re-enables anything, and
	 * an index with no matching case is ignored.
	 */
	void setPropDisabled(boolean[] propDisabled)  {
	for (int i = 0; i < propDisabled.length; i++)
		if (propDisabled[i])
			switch (i) {
				case MQeBridge.PROPERTY_OBJECT_CLASS : 
					bridgeClass.setEnabled(false);
					bridgeClassLabel.setEnabled(false);
					break;	 
				case MQeBridge.PROPERTY_STARTUP_RULE :
					rule.setEnabled(false);
					ruleLabel.setEnabled(false);
					break;
				case MQeBridge.PROPERTY_TRANSFORMER :
					transformer.setEnabled(false);
					transformerLabel.setEnabled(false);
					break;
				case MQeBridge.PROPERTY_HEARTBEAT :
					heartbeat.setEnabled(false);
					heartbeatLabel.setEnabled(false);
					heartbeatTimeLabel.setEnabled(false);
					heartbeatUpDown.setEnabled(false);
					break;
				case MQeBridge.PROPERTY_DESCR :
					descr.setEnabled(false);
					descrLabel.setEnabled(false);
					break;
				
			}	
	}

	/**
	 * Counterpart of setPropDisabled for the status field; it likewise only disables.
	 */
	void setNonPropDisabled(boolean[] propDisabled) {
	for (int i = 0; i < propDisabled.length; i++)
		if (propDisabled[i])
			switch (i) {
				case MQeBridge.NON_PROPERTY_STATUS :
					status.setEnabled(false);
					statusLabel.setEnabled(false);
					break;		
			}	
	} 
   
    /**
     * initForm must run first so that mqBridgeTab already holds its tab pages when getTabs is
     * called below. The change and disable arrays are sized from the COUNT_ constants.
     */
    public MQeBridge(boolean newBridge) {
		initForm();
		// 'newBridge' is true when panel is to be used to create a new bridge.
		mqe_explorer = MQe_Explorer.getInstance();
		mqe_explorer.addForm(this);
		properties = MQeExplProperty.getCurrentProfile();
		treeView = mqe_explorer.getTreeView(); 
		incomplete = true;
		this.newBridge = newBridge;
		running = true;
		propsToChange = new boolean[COUNT_PROPERTIES];
		tabPages = mqBridgeTab.getTabs();
		disable = new boolean[COUNT_PROPERTIES];
		disableN = new boolean[COUNT_NON_PROPERTIES];
	} 
    
    /**
     * Lays out every control. Handlers are bound by method name through EventHandler, so renaming
     * a handler method breaks its binding.
     */
    private void initForm()
    {   
        IResourceManager resources = new ResourceManager(this, "MQeBridge");     
	this.mqBridgeTab.setLocation(new Point(8, 8));
	this.mqBridgeTab.setSize(new Point(312, 320));
	this.mqBridgeTab.setTabIndex(0);
	this.mqBridgeTab.setText("tabControl1");
	this.mqBridgeTab.setSelectedIndex(0);
	this.general.setLocation(new Point(4, 25));
	this.general.setSize(new Point(304, 291));
	this.general.setTabIndex(0);
	this.general.setText("General");
	this.general.setToolTipText("General properties of an MQ bridge");
	this.nameLabel.setLocation(new Point(8, 18));
	this.nameLabel.setSize(new Point(56, 16));
	this.nameLabel.setTabIndex(8);
	this.nameLabel.setTabStop(false);
	this.nameLabel.setText("Name:");
	this.refreshBtn.setLocation(new Point(112, 336));
	this.refreshBtn.setSize(new Point(56, 24));
	this.refreshBtn.setTabIndex(1);
	this.refreshBtn.setText("Refresh");
   this.refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
	this.closeBtn.setLocation(new Point(184, 336));
	this.closeBtn.setSize(new Point(56, 24));
	this.closeBtn.setTabIndex(2);
	this.closeBtn.setText("Close");
  this.closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
	this.setText("MQeBridge");
	this.setAutoScaleBaseSize(new Point(5, 13));
	this.setBorderStyle(1);
	// Makes the Escape key trigger closeBtn_click.
	this.setCancelButton(closeBtn);
	this.setClientSize(new Point(329, 365));
	this.setIcon((Icon)(resources.getObject("this_icon")));
	this.setMaximizeBox(false);
	this.setStartPosition(1);
	this.applyBtn.setLocation(new Point(256, 336));
	this.applyBtn.setSize(new Point(56, 24));
	this.applyBtn.setTabIndex(3);
	this.applyBtn.setText("Apply");
	this.applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
	this.name.setLocation(new Point(80, 16));
	this.name.setSize(new Point(216, 20));
	this.name.setTabIndex(0);
	this.name.setText("");
	this.name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
	this.bridgeClassLabel.setLocation(new Point(8, 114));
	this.bridgeClassLabel.setSize(new Point(64, 16));
	this.bridgeClassLabel.setTabIndex(9);
	this.bridgeClassLabel.setTabStop(false);
	this.bridgeClassLabel.setText("Class:");
	this.ruleLabel.setLocation(new Point(8, 138));
	this.ruleLabel.setSize(new Point(64, 16));
	this.ruleLabel.setTabIndex(10);
	this.ruleLabel.setTabStop(false);
	this.ruleLabel.setText("Start-up rule:");
	this.transformerLabel.setLocation(new Point(8, 162));
	this.transformerLabel.setSize(new Point(64, 16));
	this.transformerLabel.setTabIndex(11);
	this.transformerLabel.setTabStop(false);
	this.transformerLabel.setText("Def. transf'er:");
	this.heartbeatLabel.setLocation(new Point(8, 186));
	this.heartbeatLabel.setSize(new Point(64, 16));
	this.heartbeatLabel.setTabIndex(12);
	this.heartbeatLabel.setTabStop(false);
	this.heartbeatLabel.setText("Heartbeat:");
	this.statusLabel.setLocation(new Point(8, 210));
	this.statusLabel.setSize(new Point(64, 16));
	this.statusLabel.setTabIndex(13);
	this.statusLabel.setTabStop(false);
	this.statusLabel.setText("Status:");
	this.localQMgrLabel.setLocation(new Point(8, 42));
	this.localQMgrLabel.setSize(new Point(64, 16));
	this.localQMgrLabel.setTabIndex(14);
	this.localQMgrLabel.setTabStop(false);
	this.localQMgrLabel.setText("Local qMgr:");
	this.localQMgr.setLocation(new Point(80, 40));
	this.localQMgr.setSize(new Point(216, 20));
	this.localQMgr.setTabIndex(1);
	this.localQMgr.setText("");
	this.localQMgr.addOnTextChanged(new EventHandler(this, "localQMgr_textChanged"));
	this.bridgeClass.setLocation(new Point(80, 112));
	this.bridgeClass.setSize(new Point(216, 21));
	this.bridgeClass.setTabIndex(3);
	this.bridgeClass.setText("");
	this.bridgeClass.setSorted(true);
	this.bridgeClass.addOnTextChanged(new EventHandler(this, "bridgeClass_textChanged"));
	this.rule.setLocation(new Point(80, 136));
	this.rule.setSize(new Point(216, 21));
	this.rule.setTabIndex(4);
	this.rule.setText("");
	this.rule.addOnTextChanged(new EventHandler(this, "rule_textChanged"));
	this.transformer.setLocation(new Point(80, 160));
	this.transformer.setSize(new Point(216, 21));
	this.transformer.setTabIndex(5);
	this.transformer.setText("");
	this.transformer.addOnTextChanged(new EventHandler(this, "transformer_textChanged"));
	this.heartbeat.setLocation(new Point(80, 184));
	this.heartbeat.setSize(new Point(72, 20));
	this.heartbeat.setTabIndex(6);
	this.heartbeat.setText("0");
	this.heartbeat.setTextAlign(1);
	this.heartbeat.addOnTextChanged(new EventHandler(this, "heartbeat_textChanged"));
	this.status.setLocation(new Point(80, 210));
	this.status.setSize(new Point(216, 16));
	this.status.setTabIndex(16);
	this.status.setTabStop(false);
	this.status.setText("");
	this.heartbeatTimeLabel.setLocation(new Point(184, 186));
	this.heartbeatTimeLabel.setSize(new Point(48, 16));
	this.heartbeatTimeLabel.setTabIndex(15);
	this.heartbeatTimeLabel.setTabStop(false);
	this.heartbeatTimeLabel.setText("(mins)");
	this.descrLabel.setLocation(new Point(8, 90));
	this.descrLabel.setSize(new Point(64, 16));
	this.descrLabel.setTabIndex(17);
	this.descrLabel.setTabStop(false);
	this.descrLabel.setText("Description:");
	this.descr.setLocation(new Point(80, 88));
	this.descr.setSize(new Point(216, 21));
	this.descr.setTabIndex(2);
	this.descr.setText("");
	this.descr.setSorted(true);
	this.descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
	this.refreshed.setLocation(new Point(200, 272));
	this.refreshed.setSize(new Point(96, 16));
	this.refreshed.setTabIndex(18);
	this.refreshed.setTabStop(false);
	this.refreshed.setText("");
	// The up/down control steps the heartbeat edit field. Its maximum is 32767, but
	// heartbeat_textChanged still clamps the value to 60.
	this.heartbeatUpDown.setBuddyControl(this.heartbeat);
	this.heartbeatUpDown.setLocation(new Point(152, 184));
	this.heartbeatUpDown.setSize(new Point(16, 20));
	this.heartbeatUpDown.setTabIndex(7);
	this.heartbeatUpDown.setMaximum(32767);
	this.heartbeatUpDown.setThousandsSeparator(false);
	// Builds the control tree: buttons and tab control on the form, the General page in the tab
	// control, and all fields on that page.
	this.setNewControls(new Control[] {applyBtn, closeBtn, refreshBtn, mqBridgeTab});
	this.mqBridgeTab.setNewControls(new Control[] {general});
	this.general.setNewControls(new Control[] {heartbeatUpDown, refreshed, descr, descrLabel, status, heartbeatTimeLabel, heartbeat, transformer, rule, bridgeClass, localQMgr, localQMgrLabel, statusLabel, heartbeatLabel, transformerLabel, ruleLabel, bridgeClassLabel, name, nameLabel});
  }
	/**
	 * Runs the checks in order, and the first failure shows a message and returns false. If the
	 * bridges proxy has no data, bridgeNames stays null and both existence checks are skipped.
	 */
	private boolean checkValidity() { 
		String error = null;
		String msg = null;
		Vector bridgeNames = null;
		if (bridgesProxy != null && bridgesProxy.dataIsAvailable()) 
			bridgeNames = bridgesProxy.getBridgeNames(); 
		if (!MQeAbstractProxy.checkMQeName(bridgeName )) {
			error = "Input error - bridge name is invalid";
			msg = error;
			MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
			return false;
		}		 
		// Adding a bridge whose name is already listed is rejected.
		if (bridgeNames != null && bridgeNames.contains(bridgeName) && newBridge) {
			error = "Input error - bridge '" + bridgeProxy.toString() + "' already exists";
			msg = error;
			MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
			return false;
		}
		// Modifying a bridge that is no longer listed is rejected.
		if (bridgeNames != null && !bridgeNames.contains(bridgeName) && !newBridge) {
			error = "Input error - bridge '" + bridgeProxy.toString() + "' does not exist";
			msg = error;
			MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
			return false;
		}
		// The class is checked only if it was edited; the literal "(default)" is accepted in place
		// of a class name.
		if (bridgeClass.getEnabled() && propsToChange[PROPERTY_OBJECT_CLASS]) {
			String className = bridgeClass.getText().trim();
			if (!MQeAbstractProxy.checkClassName(className) && !className.equals("(default)")) {
				error = "Input error - invalid bridge class or alias name";
				msg = error;
				MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
				return false;
			}
		} 		 
		String startRule = rule.getText().trim();
		// "(no change)" skips the check. "(default)", "(none)" and an empty field are accepted
		// besides valid class names.
		if (rule.getEnabled() && !startRule.equals("(no change)") && propsToChange[PROPERTY_STARTUP_RULE] ) {
			if (!MQeAbstractProxy.checkClassName(startRule) && !startRule.equals("(default)") &&
			!startRule.equals("(none)") && !startRule.equals("")) {
				error = "Input error - invalid startup rule class or alias name";
				msg = error;
				MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
				return false;
			}		
		}
		String transformer = this.transformer.getText().trim();
		if (this.transformer.getEnabled() && !transformer.equals("(no change)") && propsToChange[PROPERTY_TRANSFORMER] ) {
			if (!MQeAbstractProxy.checkClassName(transformer) && !transformer.equals("(default)")) {
				error = "Input error - invalid transformer class or alias name";
				msg = error;
				MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
				return false;
			}		
		}
		// Only an empty heartbeat is rejected here; heartbeat_textChanged has already replaced
		// non-numeric text with 5.
		if (heartbeat.getEnabled() && propsToChange[PROPERTY_HEARTBEAT] ) {
			String hb = heartbeat.getText().trim();
			if (hb.equals("")) {
				error = "Input error - invalid heartbeat value";
				msg = error;
				MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONEXCLAMATION); 			
				return false;
			}				
		}					
		return true;
	} //checkValidity()          

/*
 *   Prepare the bridge panel for user input.
 *      
 */
    public void activate(String qMgrName, String bridgeName) {
	// Setting these texts fires their change handlers, which enable Apply; it is disabled again
	// near the end of this method.
	this.name.setText(bridgeName);
	this.localQMgr.setText(qMgrName);
	mqBridgeTab.setEnabled(true);
	this.setCursor(Cursor.WAIT);		
	incomplete = true;
	treeQMgrName = qMgrName;
	this.bridgeName = bridgeName;
	qMgrProxy = MQeAbstractProxy.findQMgrProxy(qMgrName);
	// Requests two attributes from the queue manager proxy. waitForData below blocks until they
	// arrive, after the host proxy has been queried.
	qMgrProxy.request(new int[] {1100006,
								 1100004});
	hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
	hostQMgrProxy.request();
	hostQMgrName =  (String)hostQMgrProxy.getName();
	qMgrProxy.waitForData();
				// Replaces bridgesProxy with the latest list proxy, passing the previous one to
				// MQeAdminOps.
				bridgesProxy = (MQeBridgesProxy)MQeAdminOps.getLatestProxy(qMgrName, null, bridgesProxy, 1100004);

	// The fields are cleared before loadFields so that no value from a previous activation
	// remains.
	clearFields();
    loadFields();	
	Application.doEvents();
	if (!running) 
		this.setCursor(Cursor.DEFAULT);
	else {
		// Loading fields fires the text handlers, so the change flags are cleared afterwards;
		// otherwise loaded values would count as user edits.
		for (int i = 0; i < propsToChange.length; i++)
			propsToChange[i] = false;
		this.setActiveControl(closeBtn);
		this.setCursor(Cursor.DEFAULT);
		Application.doEvents();
		// Cleared before setFieldDependencies, which does nothing while this flag is set.
		incomplete = false;
		setFieldDependencies();
		mqBridgeTab.setSelectedTab(general);
		Application.doEvents();
		// Apply is disabled after all programmatic text changes, then forceChanges runs before the
		// form is shown.
		applyBtn.setEnabled(false);
		forceChanges();
			this.show();
	}
} 

    private void name_textChanged(Object sender, Event e)
    { 
		// Any name edit enables Apply and recomputes the enabled state of the fields.
		applyBtn.setEnabled(true);
		setFieldDependencies();
    } 
   
   abstract void forceChanges();   

    	// set enabled/disabled status for tabpages and fields 
	public void setFieldDependencies() { 
		// Skipped while activate is still loading, since field text changes call this method
		// repeatedly.
		if (incomplete)
			return;
		TabPage currentTab = general;
		// If the tab control throws, the selection falls back to the General page.
		try {
			currentTab = mqBridgeTab.getSelectedTab();
		} catch (Exception exception) {} 
		if (newBridge) 
			this.setText(treeQMgrName + ": new bridge");
		else
			this.setText(treeQMgrName + ": modify bridge");
		MQeAdminOps.enableTabPages(tabPages);
		MQeAdminOps.unhideTabPages(tabPages);
	
		// All flags are cleared, then only the status field is disabled and hidden for a new
		// bridge.
		for (int i = 0; i < disable.length; i++)
			disable[i] = false;
		for (int i = 0; i < disableN.length; i++)
			disableN[i] = false;
		if (newBridge) {
			disableN[NON_PROPERTY_STATUS] = true;		
			status.hide();
			statusLabel.hide();
		}
		setNonPropDisabled(disableN);
		setPropDisabled(disable);
		MQeAdminOps.showUnhiddenTabs(mqBridgeTab, tabPages);
		// Restores the tab that was selected before the tab pages were re-enabled and re-shown.
		mqBridgeTab.setSelectedTab(currentTab);
	}

    /**
     * Lets MQeAdminOps and other callers toggle Apply.
     */
    public void setApplyButton(boolean state)
    {
	applyBtn.setEnabled(state);
    } 

    public void dispose() {    
		// The form is unregistered from the explorer before the WFC resources are released.
		mqe_explorer.removeForm(this); 
		super.dispose();
        components.dispose();
    }

    /**
     * A non-null sender asks the proxy for fresh data, and a null sender only waits for pending
     * data. The method then syncs the tree view, reactivates the form and, when called from
     * applyBtn_click, may tell the user when changes take effect.
     */
    private void refreshBtn_click(Object sender, Event e){
	this.setCursor(Cursor.WAIT);
		   // A new bridge with an empty name fails this check, so the proxy and tree steps are
		   // skipped and only the reactivation below runs.
		   if (MQeAbstractProxy.checkMQeName(treeQMgrName) && MQeAbstractProxy.checkMQeName(bridgeName)) {
			   if (sender != null) {
				   int[] attributesToRequest = new int[]{1100099};
				   bridgeProxy.refresh(attributesToRequest);
			   }
			   bridgeProxy.waitForData();
			   // If the bridge has a tree node, the explorer re-runs its selection handler so the
			   // tree's view reflects the refreshed data.
			   TreeNode treeNodeBelow = treeView.findMQBridge(treeQMgrName, bridgeName);
			   if (treeNodeBelow != null) {
				   if (treeView.nodeBelow(treeNodeBelow)) {
					   treeView.setSelectedNode(treeNodeBelow);
					   }
				TreeNode treeNodeCurrent = treeView.getSelectedNode();
				   mqe_explorer.treeViewAfterSelect((Control)this, new TreeViewEvent(treeNodeCurrent));  
				} else {
				// If there is no bridge node, the view is refreshed only when the selected node is
				// an up queue manager whose text matches the bridge's queue manager.
				if (treeView.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP &&
				 bridgeProxy.getQMgrName().equals(treeView.getSelectedNode().getText())) {
					   TreeNode treeNodeCurrent = treeView.getSelectedNode();
					   mqe_explorer.treeViewAfterSelect((Control)this, new TreeViewEvent(treeNodeCurrent));  
			   }
				}
		   }
			// After a refresh, a new-bridge form is reactivated with an empty name, ready for
			// another bridge.
			if (newBridge) { 
			   activate(treeQMgrName, "");
		   } else { 
			   activate(treeQMgrName, bridgeName);
		   } 
		   Application.doEvents();
		   this.setCursor(Cursor.DEFAULT);
		   // The message appears only for an existing bridge, only when the sender is a form (as
		   // when applyBtn_click passes itself), and only for one particular run state.
		   if (!newBridge)
			   if (sender instanceof Form) // tell user that updates are applied next time a running bridge is stopped
				if (bridgeProxy.getRunState() == 1005203)
					MessageBox.show("Updates will be actioned when the bridge '" + bridgeProxy.toString() + "' is next stopped", "MQe_Explorer", MessageBox.ICONINFORMATION);
	}

	/**
	 * Discards updates pending from an earlier apply, then copies only the edited, enabled fields
	 * into the proxy. The literal "(no change)" is never sent.
	 */
	private void setUpdates() {
		// prepare bridge for updates
		bridgeProxy.cancelUpdates();
			
		if (propsToChange[PROPERTY_DESCR] && descr.getEnabled()) {
			String hb = descr.getText().trim();
			if (!hb.equals("(no change)")) 
				bridgeProxy.setDescription(descr.getText().trim());
		} 
		if (propsToChange[PROPERTY_OBJECT_CLASS] && bridgeClass.getEnabled()) 
			bridgeProxy.setObjectClass(bridgeClass.getText().trim());
		String startRule = rule.getText().trim(); 
		if (rule.getEnabled() && propsToChange[PROPERTY_STARTUP_RULE] ) 
			if (!startRule.equals("(no change)")) 
				bridgeProxy.setStartupRule(startRule); 

		String bridgeTransformer = transformer.getText().trim(); 
		if (transformer.getEnabled() && propsToChange[PROPERTY_TRANSFORMER] ) 
			if (!bridgeTransformer.equals("(no change)")) 
				bridgeProxy.setDefaultTransformer(bridgeTransformer); 
			
		// parseInt assumes numeric text, which checkValidity (non-empty) and heartbeat_textChanged
		// (numeric, within 1 to 60) together ensure.
		if (heartbeat.getEnabled() && propsToChange[PROPERTY_HEARTBEAT] ) {
			bridgeProxy.setHeartbeat(Integer.parseInt(heartbeat.getText().trim()));
		} 
	}

	private void bridgeClass_textChanged(Object sender, Event e)
	{
		// MQeAdminOps decides whether the new text counts as a change; its result becomes the
		// flag.
		propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged(this, sender);
	}
   
	private void descr_textChanged(Object sender, Event e)
	{
		// Same as the class handler, but with an empty default text and a false flag argument
		// passed to MQeAdminOps.
		propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this, sender, "", false);
	}
    
	private void heartbeat_textChanged(Object sender, Event e)
	{
		// Empty text is ignored so the user can clear the field and type again.
		if (heartbeat.getText().equals(""))
			return;
		try {
			int num = 0;
			applyBtn.setEnabled(true);
			propsToChange[PROPERTY_HEARTBEAT] = true;
			// The flag is set before parsing. Setting clamped text fires this handler again with
			// the corrected value. Examples: 75 becomes 60, 0 becomes 1, and "abc" fails to parse
			// and becomes 5.
			num = new Integer(heartbeat.getText()).intValue();
			// keep the heartbeat between 1 and 60 minutes
			if (num < 1)
				heartbeat.setText("1");
			if (num > 60)
				heartbeat.setText("60");
		} catch (Exception exception) {   
			heartbeat.setText("5");
		}
	}
    
	private void localQMgr_textChanged(Object sender, Event e)
	{
		// Same handling as name_textChanged.
		applyBtn.setEnabled(true);
		setFieldDependencies();
	}
    
	private void rule_textChanged(Object sender, Event e)
	{
		// Unlike the class handler, this passes "(none)" and true to MQeAdminOps.
		propsToChange[PROPERTY_STARTUP_RULE] = MQeAdminOps.property_TextChanged(this, sender, "(none)", true);
	}
    
	private void transformer_textChanged(Object sender, Event e)
	{
		propsToChange[PROPERTY_TRANSFORMER] = MQeAdminOps.property_TextChanged(this, sender);
	}
}
