/*
 * Defines an abstract form that creates a new MQ client connection under a bridge's MQ proxy, or
 * modifies an existing one, through a client connection admin proxy. The constructor builds the
 * controls and the per-property flag arrays. activate then fetches queue manager, bridge and proxy
 * data, and has the subclass's loadFields fill the fields. It clears the change flags and runs
 * forceChanges before showing the form. Each text-changed handler records in propsToChange whether
 * its property was edited. Apply validates names and edited fields, copies flagged, enabled values
 * onto the proxy, submits them and reloads through refreshBtn_click, which calls activate again.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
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
 * Form for creating or modifying an MQ client connection
 * 
 */
public abstract class MQeClientConn extends Form implements MQeFormInterface {
	public static final String copyright = "Licensed Materials - Property of Example Corp.\n\rProduct number: 5724-C77\n\rCopyright Example Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Form constructor. 
	 * 
	 * @param newClientConn true to create a new client connection, false to modify an existing one 
	 */
	public MQeClientConn (boolean newClientConn) {
		// initForm runs first so the controls, tab pages and handler bindings exist before getTabs
		// and the fields below are used.
		initForm ();
		mqe_explorer = MQe_Explorer.getInstance();
		// The form registers with the explorer here and is removed again in dispose.
		mqe_explorer.addForm (this);
	
	
		properties = MQeExplProperty.getCurrentProfile ();
		treeView = mqe_explorer.getTreeView();
	
		// While incomplete is true, setFieldDependencies returns at once, so the text changes made
		// while loading do not recompute which controls are disabled or hidden.
		incomplete = true;
		this.newClientConn = newClientConn;		
		// activate checks running after pumping events and returns early, leaving the form
		// unshown, when it is false.
		running = true;
		
		// Both property arrays have COUNT_PROPERTIES (15) slots, indexed by the PROPERTY_*
		// constants 0 to 14, while disableN is indexed by the NON_PROPERTY_* constants.
		propsToChange = new boolean[COUNT_PROPERTIES];
		tabPages = clientConnTab.getTabs();
		
		disable = new boolean[COUNT_PROPERTIES];
		disableN = new boolean[COUNT_NON_PROPERTIES];
	}
	/**
	 * Loads or reloads the form for one client connection path. It is called from outside and
	 * again by refreshBtn_click, which passes an empty clientConnName for a new connection. The
	 * identity fields are set first, and their handlers enable Apply, but everything is reset
	 * further down.
	 */
	public void activate (String treeQMgrName, String bridgeName, String proxyName, String clientConnName) {
		name.setText (clientConnName);
		proxy.setText (proxyName);
		mqBridge.setText (bridgeName);
		localQMgr.setText (treeQMgrName);
		clientConnTab.setEnabled (true);
		setCursor (Cursor.WAIT);
		
		incomplete = true;
		this.treeQMgrName = treeQMgrName; this.bridgeName = bridgeName; this.proxyName = proxyName;
		this.clientConnName = clientConnName;		
		
		// The two-element path {bridge, proxy} is the key for the proxy lookup below and for the
		// existence check in checkValidity.
		fullProxyName = new String[] {bridgeName, proxyName};
		
		// The queue manager data is requested here but only awaited at waitForData, after the host
		// queue manager proxy has also been requested.
		qMgrProxy = MQeAbstractProxy.findQMgrProxy (treeQMgrName);
		// request the queue manager data needed by this form
		qMgrProxy.request (new int[] {1100004, 1100006, 1100007, 1100008});
		
		hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
		hostQMgrProxy.request ();
		hostQMgrName = (String) hostQMgrProxy.getName();
		
		qMgrProxy.waitForData();
		// Each lookup receives the field's current value and its result replaces it. The key grows
		// from null for all bridges, to the bridge name, to the bridge and proxy path.
		bridgesProxy = ((MQeBridgesProxy) MQeAdminOps.getLatestProxy (treeQMgrName, null, bridgesProxy, 1100004));
		bridgeProxy = ((MQeBridgeProxy) MQeAdminOps.getLatestProxy (treeQMgrName, bridgeName, bridgeProxy, 1100006));
		proxyProxy = ((MQeMQProxyProxy) MQeAdminOps.getLatestProxy (treeQMgrName, fullProxyName, proxyProxy, 1100007));
	
		// clearFields empties every tab page before the subclass's loadFields fills them, so no
		// value from an earlier connection survives a reload.
		clearFields();
		loadFields();
		
		// Pumping events here lets the text-changed handlers fired by loading run before the flags
		// are cleared. Otherwise their marks would count as user edits.
		Application.doEvents(); if (!running) {setCursor (Cursor.DEFAULT); return;}
		// After this reset, only edits made after loading, or marks set by forceChanges, count as
		// changes for Apply.
		for (int i=0; i<propsToChange.length; i++) propsToChange[i] = false;  
		
		setActiveControl (closeBtn);
		setCursor (Cursor.DEFAULT);
		
		Application.doEvents();
		// incomplete is cleared only once loading is done, so the setFieldDependencies call on the
		// next line does its work instead of returning.
		incomplete = false;
		setFieldDependencies();
		clientConnTab.setSelectedTab (general);
		Application.doEvents();
		// Apply is disabled after the loading handlers have enabled it. forceChanges runs after
		// both the flag reset and this step, so whatever it marks or enables stays that way when
		// the form is shown.
		applyBtn.setEnabled (false);
		forceChanges();
      this.show();
	}
	/**
	 * Handles Apply. It counts only flags of properties that are not disabled. For example, if
	 * only PROPERTY_PORT is flagged but disable[2] is true, changed stays false: a modify form
	 * then shows the warning and sends nothing, while a new form carries on regardless.
	 */
	private void applyBtn_click(Object sender, Event evt) {
		boolean changed = false;
		for (int i=0; i<COUNT_PROPERTIES; i++) if (!disable[i]) if (propsToChange[i]) {changed=true; break;}
		if (!changed && !newClientConn) {MessageBox.show ("No client connection updates specified", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			applyBtn.setEnabled (false); setCursor (Cursor.DEFAULT);
			return;
		}
		
		setCursor (Cursor.WAIT); 
		
		// For a new connection, the name is taken from the trimmed name field and a fresh admin
		// proxy is made for the full three-part path. For a modify form, clientConnProxy and
		// fullClientConnName are used as already set.
		if (newClientConn) {this.clientConnName = name.getText().trim();
			fullClientConnName = new String[] {bridgeName, proxyName, clientConnName};
			clientConnProxy = MQeClientConnProxy.getInstance (treeQMgrName, fullClientConnName, null);
		}
		
		// On a failed check, Apply is disabled until a later edit re-enables it through one of the
		// text-changed handlers.
		if (!checkValidity()) {applyBtn.setEnabled (false); setCursor (Cursor.DEFAULT); return;}
				
		// setUpdates runs only after validation, so the integer parses in it see fields that
		// passed the empty-text checks.
		setUpdates();
		
		// By this point, changed or newClientConn is already true, because the early return above
		// handles the case where both are false.
		if (changed || newClientConn) {
			// request code: 2 for a new client connection, 4 for an existing one
			int action = 2;
			if (!newClientConn) 
				action = 4;
			// A false result from applyUpdates ends the click here, with no tree insert and no
			// refresh.
			if(!MQeAdminOps.applyUpdates (this, clientConnProxy, action, false)) return;
			// A new connection is linked to its MQ proxy and added to the tree before the refresh,
			// so findClientConn in refreshBtn_click can locate its node.
			if (newClientConn) clientConnProxy.setParent (proxyProxy);
			if (newClientConn) treeView.addClientConn (treeQMgrName, bridgeName, proxyName, clientConnName, false);
			clientConnTab.setSelectedTab (general);
			// Passing this form as sender makes the refresh request fresh data and, for a running
			// connection, tell the user when the updates take effect.
			refreshBtn_click (this, new Event());// refresh
		}
		
		Application.doEvents();
		
		setCursor (Cursor.DEFAULT);
		applyBtn.setEnabled (false);
		setActiveControl (closeBtn);
	}
	private void clearFields () {
		MQeAdminOps.clearTabPages (tabPages);
	}
	/**
	 * Closing goes through dispose, which also unregisters the form from the explorer.
	 */
	private void closeBtn_click(Object sender, Event evt) {
		dispose();
	}
	/**
	 * Subclass hook, called last in activate, after the flags are cleared and Apply is disabled
	 * and just before the form is shown.
	 */
	abstract void forceChanges();
	/**
	 * Like the other combo-box handlers, this one stores the result of property_TextChanged as the
	 * edited flag for its slot, so a false result also clears an earlier mark.
	 */
	private void clientConnClass_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged (this, sender);
	}
	/** 
	 * Check that all of the names are valid, returns true if valid
	 *
	 */	
	private boolean checkValidity () {
		//<check names>
		Vector bridgeNames = null;
		// A list is read only from a proxy that is non-null and has data. When a list stays null,
		// the existence check that uses it is skipped and only the name syntax is checked.
		MQeList proxyNames = null;
		MQeList clientConnNames = null;
		if (bridgesProxy != null) if (bridgesProxy.dataIsAvailable()) bridgeNames = bridgesProxy.getBridgeNames ();
		if (bridgeProxy != null) if (bridgeProxy.dataIsAvailable()) proxyNames = bridgeProxy.getMQProxyNames ();
		if (proxyProxy != null) if (proxyProxy.dataIsAvailable()) clientConnNames = proxyProxy.getClientConnNames ();
		
		// Names are checked in order: bridge, then proxy, then client connection. The first
		// failure shows a message and returns false.
		if (!MQeAbstractProxy.checkMQeName (bridgeName))
		{MessageBox.show ("Input error - MQ bridge name is invalid", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}		
		if (bridgeNames != null) if (!bridgeNames.contains (bridgeName)) 
		{MessageBox.show ("Input error - MQ bridge '"+bridgeProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}	

		if (!MQeAbstractProxy.checkMQeName (proxyName))
		{MessageBox.show ("Input error - MQ proxy name is invalid", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}		
		if (proxyNames != null) if (!proxyNames.containsName (fullProxyName)) 
		{MessageBox.show ("Input error - MQ proxy '"+proxyProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}	

		if (!MQeAbstractProxy.checkMQeName (clientConnName))
		{MessageBox.show ("Input error - MQ client connection name is invalid", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}		
		// A name already under the proxy is rejected only when creating; a missing name is
		// rejected only when modifying.
		if (clientConnNames != null) if (clientConnNames.containsName (fullClientConnName) && newClientConn) 
		{MessageBox.show ("Input error - MQ client connection '"+clientConnProxy.toString() + "' already exists", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}		
		if (clientConnNames != null) if (!clientConnNames.containsName (fullClientConnName) && !newClientConn) 
		{MessageBox.show ("Input error - MQ client connection '"+clientConnProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}		
		//</check names>

		//<check properties>
		String s;
		// Each property is checked only when its control is enabled and its flag is set. Unedited
		// fields pass whatever they contain.
		s = clientConnClass.getText().trim();
		if (clientConnClass.getEnabled()) if (propsToChange[PROPERTY_OBJECT_CLASS])
		if (!MQeAbstractProxy.checkClassName (s)) if (!s.equals("(default)"))
		{MessageBox.show ("Input error - invalid MQ client connection class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}
		
		s = rule.getText().trim();
		// The start-up rule passes if it is "(no change)", a valid class name, "(default)",
		// "(none)" or empty. For example, "(none)" skips the message, and so does any text
		// accepted by checkClassName.
		if (rule.getEnabled()) if (propsToChange[PROPERTY_STARTUP_RULE]) if (!s.equals("(no change)")) if (!MQeAbstractProxy.checkClassName (s)) 
		if (!s.equals("(default)")) 
		if (!s.equals("(none)")) 
		if (!s.equals("")) 
		{MessageBox.show ("Input error - invalid startup rule class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}
		
		s = port.getText().trim();
		// An empty port passes here and is later skipped by setUpdates. Any other text must
		// satisfy checkIPPort.
		if (port.getEnabled()) if (propsToChange[PROPERTY_PORT]) if (!MQeAbstractProxy.checkIPPort (s)) if (!s.equals("")) 
		{MessageBox.show ("Input error - invalid port", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}
		
		s = adapter.getText().trim();
		// The braces scope the inner checks to text other than "(no change)". The adapter accepts
		// only a class name or "(default)", not "(none)" or empty.
		if (adapter.getEnabled()) if (propsToChange[PROPERTY_MQ_ADAPTER]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkClassName (s)) if (!s.equals("(default)")) 
		{MessageBox.show ("Input error - invalid bridge adapter class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}
		
		s = userId.getText().trim();
		if (userId.getEnabled()) if (propsToChange[PROPERTY_USER_ID]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkMQeName (s)) 
			if (!s.equals("(none)")) 
			if (!s.equals("(default)"))
			if (!s.equals("")) 
			{MessageBox.show ("Input error - invalid user id.", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}
			
		s = sendExit.getText().trim();
		if (sendExit.getEnabled()) if (propsToChange[PROPERTY_SEND_EXIT]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkMQeName (s)) 
			if (!s.equals("(none)")) 
			if (!s.equals(""))		
			if (!s.equals("(default)")) {MessageBox.show ("Input error - invalid send exit", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}
			
		s = receiveExit.getText().trim();
		if (receiveExit.getEnabled()) if (propsToChange[PROPERTY_RECEIVE_EXIT]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkMQeName (s)) 
			if (!s.equals("(none)")) 
			if (!s.equals("")) 
			if (!s.equals("(default)")) {MessageBox.show ("Input error - invalid receive exit", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}
		
		s = securityExit.getText().trim();
		if (securityExit.getEnabled()) if (propsToChange[PROPERTY_SECURITY_EXIT]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkMQeName (s)) 
			if (!s.equals("(none)")) 
			if (!s.equals("")) 
			if (!s.equals("(default)")) {MessageBox.show ("Input error - invalid security exit", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}
		
		s = ccsid.getText().trim();
		// Only emptiness is checked for CCSID, max idle and purger interval, because their
		// handlers already rewrite negative or non-numeric text to a number. This keeps the later
		// Integer.parseInt calls in setUpdates from seeing an empty flagged field.
		if (ccsid.getEnabled()) if (propsToChange[PROPERTY_CCSID]) if (s.equals("")) {MessageBox.show ("Input error - invalid CCSID", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;} 
		
		s = syncQueue.getText().trim();
		if (syncQueue.getEnabled()) if (propsToChange[PROPERTY_SYNC_QUEUE]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkMQeName (s)) 
			if (!s.equals("(none)")) 
			if (!s.equals("")) 
			if (!s.equals("(default)")) {MessageBox.show ("Input error - invalid synchronization queue name", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}		

		s = purgerRule.getText().trim();
		// The purger rule accepts only a class name, "(default)" or "(no change)". Empty text or
		// "(none)" is refused unless checkClassName accepts it.
		if (purgerRule.getEnabled()) if (propsToChange[PROPERTY_PURGER_RULE]) if (!s.equals("(no change)")) {if (!MQeAbstractProxy.checkClassName (s)) 
			if (!s.equals("(default)")) {MessageBox.show ("Input error - invalid purger rule class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;}}	

		s = maxIdle.getText().trim();
		if (maxIdle.getEnabled()) if (propsToChange[PROPERTY_MAX_IDLE]) if (s.equals("")) {MessageBox.show ("Input error - invalid max. idle time", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;} 


		s = purgerInterval.getText().trim();
		if (purgerInterval.getEnabled()) if (propsToChange[PROPERTY_PURGER_INTVL]) if (s.equals("")) {MessageBox.show ("Input error - invalid purger interval", "MQe_Explorer", MessageBox.ICONEXCLAMATION); return false;} 
		//</check properties>
		
		return true;
	}
	private void sendExit_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_SEND_EXIT] = MQeAdminOps.property_TextChanged (this, sender);
	}
	/**
	 * Does nothing while loading. Otherwise, it sets the title for create or modify, enables and
	 * unhides every tab page, clears both disable arrays and reapplies them.
	 */
	public void setFieldDependencies() {
		if (incomplete) return;
		TabPage tp = general;
		// The selected tab is read before the pages are re-enabled and unhidden, and restored at
		// the end so the user stays on the same page. If the read fails, the General page is used.
		try {tp = clientConnTab.getSelectedTab();} catch (Exception e) {tp = general;}
		if (newClientConn) this.setText (treeQMgrName + ": new client connection");
			else this.setText (treeQMgrName + ": modify client connection");
		MQeAdminOps.enableTabPages (tabPages);
		MQeAdminOps.unhideTabPages (tabPages);
		// Within this method no disable entry is set again, so setPropDisabled here disables only
		// what a caller has not reset. Only the status entry of disableN can be set, and only for
		// a new connection.
		for (int i=0; i<disable.length; i++) disable[i] = false; // reset disabled properties
		for (int i=0; i<disableN.length; i++) disableN[i] = false; // reset disabled non-properties
		// A new connection has no status yet, so the status label and its caption are both
		// disabled and hidden.
		if (newClientConn) {
			disableN[NON_PROPERTY_STATUS] = true;
			status.hide();
			statusLabel.hide();
		}
		setNonPropDisabled(disableN);
		setPropDisabled(disable); // set all relevant fields disabled	
		// Tab visibility is recomputed only after every control's enabled state is final.
		MQeAdminOps.showUnhiddenTabs (clientConnTab, tabPages); // set tabs accordingly	
		clientConnTab.setSelectedTab (tp);
	}
	/**
	 * Lets code that holds the form switch Apply on or off, since property_TextChanged is given
	 * the form itself.
	 */
	public void setApplyButton (boolean enabled) {
		applyBtn.setEnabled (enabled);
	}
	/**
	 * An empty field returns without marking anything. Any other text enables Apply and flags
	 * CCSID before parsing, so rejected text also counts as an edit. For example, "-5" becomes
	 * "0", "abc" becomes "0", and the handler fires again on "0", which parses and ends the chain.
	 */
	private void ccsid_textChanged(Object sender, Event evt) {
		if (ccsid.getText().equals("")) return;
		Integer status = null;
		try {applyBtn.setEnabled (true);
			propsToChange[PROPERTY_CCSID] = true;
			status = new Integer (ccsid.getText());
			if (status.intValue() < 0) ccsid.setText ("0");
		} catch (Exception e) {ccsid.setText ("0");}
	}
	private void descr_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged (this, sender, "", false);
	}
	/**
	 * Editing an identity field enables Apply and recomputes dependencies, which also refreshes
	 * the title. These fields have no property slot, so they set no flag.
	 */
	private void localQMgr_textChanged(Object sender, Event evt) {
		applyBtn.setEnabled (true); 
		setFieldDependencies();	
	}
	private void mqBridge_textChanged(Object sender, Event evt) {
		applyBtn.setEnabled (true); 
		setFieldDependencies();			
	}
// Event handler
	private void name_textChanged(Object sender, Event evt) {
		applyBtn.setEnabled (true); 
		setFieldDependencies();	
	}
// Event handler
	private void proxy_textChanged(Object sender, Event evt) {
		applyBtn.setEnabled (true); 
		setFieldDependencies();	
	}
// Event handler
	private void port_textChanged(Object sender, Event evt) {
		// Unlike CCSID, text that is not a number is cleared to "" rather than "0". The handler
		// fires again on "" and returns at once, so the flag stays set with an empty field, which
		// checkValidity accepts and setUpdates skips.
		if (port.getText().equals("")) return;
		Integer status = null;
		try {applyBtn.setEnabled (true);
			propsToChange[PROPERTY_PORT] = true;
			status = new Integer (port.getText());
			if (status.intValue() < 0) port.setText ("0");
		} catch (Exception e) {port.setText ("");}
	}
	abstract void loadFields();
	/**
	 * Disables the control set for each true entry, and leaves controls with false entries
	 * untouched rather than enabling them.
	 */
	void setNonPropDisabled (boolean[] disable) {
		for (int i=0; i<disable.length; i++) {
			if (!disable[i]) continue;
			switch (i) { 
				case NON_PROPERTY_STATUS: {status.setEnabled (false); statusLabel.setEnabled (false); } break;
				default: break;
			}
		}
	}
	/**
	 * Maps each true slot to its field and caption. Max idle and purger interval also disable
	 * their "(mins)" caption and up-down spinner, so that no control can still edit a disabled
	 * value.
	 */
	void setPropDisabled (boolean[] disable) {
		for (int i=0; i<disable.length; i++) {
			if (!disable[i]) continue;
			switch (i) { 
				case PROPERTY_OBJECT_CLASS: {clientConnClass.setEnabled (false); clientConnClassLabel.setEnabled (false); } break;
				case PROPERTY_STARTUP_RULE: {rule.setEnabled (false); ruleLabel.setEnabled (false); } break;
				case PROPERTY_PORT: {port.setEnabled (false); portLabel.setEnabled (false); } break;
				case PROPERTY_MQ_ADAPTER: {adapter.setEnabled (false); adapterLabel.setEnabled (false); } break;
				case PROPERTY_USER_ID: {userId.setEnabled (false); userIdLabel.setEnabled (false); } break;
				case PROPERTY_SEND_EXIT: {sendExit.setEnabled (false); sendExitLabel.setEnabled (false); } break;
				case PROPERTY_RECEIVE_EXIT: {receiveExit.setEnabled (false); receiveExitLabel.setEnabled (false); } break;
				case PROPERTY_SECURITY_EXIT: {securityExit.setEnabled (false); securityExitLabel.setEnabled (false); } break;
				case PROPERTY_CCSID: {ccsid.setEnabled (false); ccsidLabel.setEnabled (false); } break;
				case PROPERTY_SYNC_QUEUE: {syncQueue.setEnabled (false); syncQueueLabel.setEnabled (false); } break;
				case PROPERTY_PURGER_RULE: {purgerRule.setEnabled (false); purgerRuleLabel.setEnabled (false); } break;
				case PROPERTY_MAX_IDLE: {maxIdle.setEnabled (false); maxIdleLabel.setEnabled (false); maxIdleTimeLabel.setEnabled (false); maxIdleUpDown.setEnabled (false); } break;
				case PROPERTY_PURGER_INTVL: {purgerInterval.setEnabled (false); purgerIntervalLabel.setEnabled (false); purgerIntervalTimeLabel.setEnabled (false); purgerIntervalUpDown.setEnabled (false); } break;
				case PROPERTY_PASSWORD: {password.setEnabled (false); passwordLabel.setEnabled (false); } break;
				case PROPERTY_DESCR: {descr.setEnabled (false); descrLabel.setEnabled (false); } break;
				default: break;
			}
		}
	}
// Event handler
	private void securityExit_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_SECURITY_EXIT] = MQeAdminOps.property_TextChanged (this, sender);
	}
// Event handler
	private void syncQueue_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_SYNC_QUEUE] = MQeAdminOps.property_TextChanged (this, sender);
	}
// Event handler
	private void rule_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_STARTUP_RULE] = MQeAdminOps.property_TextChanged (this, sender, "(none)", true);
	}
// Event handler
	private void maxIdle_textChanged(Object sender, Event evt) {
		// The parsed value is clamped to 0 to 720 and text that is not a number becomes "5". For
		// example, "900" is rewritten to "720", the handler fires again, 720 is in range, and the
		// chain stops. Both bounds test the first parsed value, so only one rewrite happens per
		// entry.
		if (maxIdle.getText().equals("")) return;
		Integer status = null;
		try {applyBtn.setEnabled (true);
			propsToChange[PROPERTY_MAX_IDLE] = true;
			status = new Integer (maxIdle.getText());
			if (status.intValue() < 0) maxIdle.setText ("0");
			if (status.intValue() > 720) maxIdle.setText ("720");
		} catch (Exception e) {maxIdle.setText ("5");}
	}
// Event handler
	private void purgerInterval_textChanged(Object sender, Event evt) {
		// Only a lower bound applies here: negative values become "0" and text that is not a
		// number becomes "60". The larger values are limited only by the spinner's maximum of
		// 32767 when it is used.
		if (purgerInterval.getText().equals("")) return;
		Integer status = null;
		try {applyBtn.setEnabled (true);
			propsToChange[PROPERTY_PURGER_INTVL] = true;
			status = new Integer (purgerInterval.getText());
			if (status.intValue() < 0) purgerInterval.setText ("0");
		} catch (Exception e) {purgerInterval.setText ("60");}
	}
// Event handler
	/*
	 * Refresh the client connection data and reload this form
	 * 
	 * @param sender the source of the event, null when called after an update
	 * @param evt the event
	 */
	private void refreshBtn_click(Object sender, Event evt) {
		setCursor (Cursor.WAIT);
		// If any of the four names fails checkMQeName, the admin proxy and tree are not touched
		// and the form only reloads. This happens, for example, with a new form whose name field
		// is still empty.
		if (MQeAbstractProxy.checkMQeName (treeQMgrName) && MQeAbstractProxy.checkMQeName (bridgeName) &&
			MQeAbstractProxy.checkMQeName (proxyName) && MQeAbstractProxy.checkMQeName (clientConnName)) {
				// A null sender issues no new refresh request; only the pending data is awaited.
				if (sender != null) {
					int[] params = new int[] {1100099};
					clientConnProxy.refresh (params);
				}
				clientConnProxy.waitForData();
				// The tree node is selected only when nodeBelow agrees, but in either case the
				// tree's current selection is passed to the explorer's after-select handler so
				// that other views follow.
				TreeNode node = treeView.findClientConn (treeQMgrName, bridgeName, proxyName, clientConnName);
				if (node != null) {
				  	if (treeView.nodeBelow (node)) treeView.setSelectedNode (node);
					TreeNode selectedNode = treeView.getSelectedNode();
					mqe_explorer.treeViewAfterSelect (this, new TreeViewEvent (selectedNode));
				}
 		}
		// A new form reloads with an empty name, so that after a successful create it is ready for
		// another connection, while a modify form reloads the same connection.
		if (newClientConn)
			activate (treeQMgrName, bridgeName, proxyName, "");
		else activate (treeQMgrName, bridgeName, proxyName, clientConnName);
		Application.doEvents();
		setCursor (Cursor.DEFAULT);
		// The running-state message is shown only for an existing connection and only when the
		// sender is a Form, as after Apply.
		if (!newClientConn) if (sender instanceof Form) {
			// client connection is running, so updates wait until it is stopped
			if (clientConnProxy.getRunState() == 1007202) {
					MessageBox.show ("Updates will be actioned when the client connection '"+clientConnProxy.toString()+"' " +
									"is next stopped", "MQe_Explorer", MessageBox.ICONINFORMATION);
			}
		}
		
	}
	/** 
	 * Set updates onto the proxy
	 *
	 */	
	private void setUpdates () {
 		// Updates already held by the proxy are dropped first, so the proxy carries only this
 		// pass's values when it is submitted.
 		clientConnProxy.cancelUpdates();
 		
		String s;
		s = descr.getText().trim();
		// Each property is sent only if it is both flagged and enabled. Combo boxes also skip the
		// "(no change)" placeholder, so an untouched field keeps its current value on the server.
		if (propsToChange[PROPERTY_DESCR] && descr.getEnabled()) if (!descr.getText().trim().equals("(no change)")) clientConnProxy.setDescription (descr.getText().trim());
		
		s = clientConnClass.getText().trim();
		if (propsToChange[PROPERTY_OBJECT_CLASS] && clientConnClass.getEnabled())
		clientConnProxy.setObjectClass (clientConnClass.getText().trim());
		
		s = rule.getText().trim();
		if (propsToChange[PROPERTY_STARTUP_RULE] && rule.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setStartupRule (s);
		
		s = port.getText().trim();
		// An empty port is skipped, so clearing the field sends no port at all rather than a zero.
		if (propsToChange[PROPERTY_PORT] && port.getEnabled()) if (!s.equals("")) clientConnProxy.setPort (Integer.parseInt (s));
		
		s = adapter.getText().trim();
		if (propsToChange[PROPERTY_MQ_ADAPTER] && adapter.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setBridgeAdapter (s);
		
		s = userId.getText().trim();
		if (propsToChange[PROPERTY_USER_ID] && userId.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setUserId (s);
			
		s = sendExit.getText().trim();
		if (propsToChange[PROPERTY_SEND_EXIT] && sendExit.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setSendExit (s);
			
		s = receiveExit.getText().trim();
		if (propsToChange[PROPERTY_RECEIVE_EXIT] && receiveExit.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setReceiveExit (s);
		
		s = securityExit.getText().trim();
		if (propsToChange[PROPERTY_SECURITY_EXIT] && securityExit.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setSecurityExit (s);
		
		s = ccsid.getText().trim();
		// CCSID, max idle and purger interval are parsed with no placeholder check; checkValidity
		// has already rejected them when they are empty.
		if (propsToChange[PROPERTY_CCSID] && ccsid.getEnabled()) clientConnProxy.setCcsid (Integer.parseInt (s));
		
		s = syncQueue.getText().trim();
		if (propsToChange[PROPERTY_SYNC_QUEUE] && syncQueue.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setSyncQName (s);

		s = purgerRule.getText().trim();
		if (propsToChange[PROPERTY_PURGER_RULE] && purgerRule.getEnabled()) if (!s.equals("(no change)")) clientConnProxy.setSyncQPurgerRule (s);

		s = maxIdle.getText().trim();
		if (propsToChange[PROPERTY_MAX_IDLE] && maxIdle.getEnabled()) clientConnProxy.setMaxIdleTime (Integer.parseInt (s));

		s = purgerInterval.getText().trim();
		if (propsToChange[PROPERTY_PURGER_INTVL] && purgerInterval.getEnabled()) clientConnProxy.setSyncQPurgerInterval (Integer.parseInt (s));

		s = password.getText().trim();
		// The password is sent as trimmed text whenever it is flagged and enabled, including when
		// it is empty.
		if (propsToChange[PROPERTY_PASSWORD] && password.getEnabled()) clientConnProxy.setPassword (s);
	}
	
	private void purgerRule_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_PURGER_RULE] = MQeAdminOps.property_TextChanged (this, sender);
	}
	
	private void receiveExit_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_RECEIVE_EXIT] = MQeAdminOps.property_TextChanged (this, sender);		
	}
	/**
	 * Dispose of this object 
	 * removes it from the owners collection
	 *
	 */	
	public void dispose() {
	   mqe_explorer.removeForm (this);
		super.dispose();
		components.dispose();
	}   
	private void userId_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_USER_ID] = MQeAdminOps.property_TextChanged (this, sender);	
	}
	private void adapter_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_MQ_ADAPTER] = MQeAdminOps.property_TextChanged (this, sender);	
	}
	private void password_textChanged(Object sender, Event evt) {
		propsToChange[PROPERTY_PASSWORD] = MQeAdminOps.property_TextChanged (this, sender, "", false);	
	}
	//
	// MQe objects
	//
	MQeQMgrProxy qMgrProxy;		// queue manager this object belongs to
	/**
	 * Proxy for the network's host queue manager, used in activate only to read hostQMgrName.
	 */
	MQeQMgrProxy hostQMgrProxy;	
	/**
	 * These three proxies are refreshed in activate and supply the existence lists that
	 * checkValidity tests names against.
	 */
	MQeBridgesProxy bridgesProxy;	// bridges of the queue manager
	MQeBridgeProxy bridgeProxy;		// bridge holding the MQ proxy
	MQeMQProxyProxy proxyProxy;		// MQ proxy holding the client connection
	
	MQeClientConnProxy clientConnProxy;		// holds the update object for this object only
	
	private MQe_Explorer mqe_explorer; // holds controlling Explorer object 
	MQeExplProperty properties; // current profile
	MQeTreeView treeView; // tree object


	/**
	 * Set to true at construction; activate stops early after pumping events when it is false.
	 */
	boolean running; // active or not

	/**
	 * Path of the connection being edited. clientConnName is empty for a new connection until
	 * Apply takes it from the name field.
	 */
	String treeQMgrName, bridgeName, proxyName, clientConnName, hostQMgrName;
	String[] fullProxyName;
	/**
	 * Three-part path {bridge, proxy, connection}, used to look up the admin proxy and to test
	 * existence under the proxy.
	 */
	String[] fullClientConnName;
	
	/**
	 * These indices must match the switch cases in setPropDisabled and stay below
	 * COUNT_PROPERTIES. A new property needs a new index, a larger count and a case.
	 */
	static final int PROPERTY_OBJECT_CLASS = 0;
	static final int PROPERTY_STARTUP_RULE = 1;
	static final int PROPERTY_PORT = 2;
	static final int PROPERTY_MQ_ADAPTER = 3;
	static final int PROPERTY_USER_ID = 4;
	static final int PROPERTY_SEND_EXIT = 5;
	static final int PROPERTY_RECEIVE_EXIT = 6;
	static final int PROPERTY_SECURITY_EXIT = 7;
	static final int PROPERTY_CCSID = 8;
	static final int PROPERTY_SYNC_QUEUE = 9;
	static final int PROPERTY_PURGER_RULE = 10;
	static final int PROPERTY_MAX_IDLE = 11;
	static final int PROPERTY_PURGER_INTVL = 12;
	static final int PROPERTY_PASSWORD = 13;
	static final int PROPERTY_DESCR = 14;
	static final int COUNT_PROPERTIES = 15;
	
	/**
	 * Slot indices for controls that are not properties; COUNT_NON_PROPERTIES sizes disableN.
	 */
	static final int NON_PROPERTY_STATUS = 0;
	static final int COUNT_NON_PROPERTIES = 1;
	
	/**
	 * incomplete is true while activate is loading and gates setFieldDependencies. newClientConn
	 * chooses between create and modify in activate, Apply, setUpdates and refresh.
	 */
	boolean incomplete, newClientConn;
	/**
	 * One flag per PROPERTY_* slot, set by the text-changed handlers and cleared after each load.
	 * Apply sends only the flagged slots.
	 */
	boolean[] propsToChange;
	
	TabPage[] tabPages;
	boolean[] disable, disableN; // these properties are not changeable
  /**
   * Automatically generated control container
   */
  Container components = new Container();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Button applyBtn = new Button();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  TabControl clientConnTab = new TabControl();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  TabPage general = new TabPage();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Button closeBtn = new Button ();
  Button refreshBtn = new Button ();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  TabPage detail = new TabPage();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit name = new Edit();
  
public static short[] version = new short[]{2, 0, 0, 0};  
    

  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit proxy = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit mqBridge = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit localQMgr = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label nameLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label proxyLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label mqBridgeLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label localQMgrLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox clientConnClass = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox rule = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label status = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label clientConnClassLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label ruleLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label statusLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit port = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox adapter = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox userId = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox sendExit = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox receiveExit = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox securityExit = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit ccsid = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox syncQueue = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox purgerRule = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit maxIdle = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit purgerInterval = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label portLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label adapterLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label userIdLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label sendExitLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label receiveExitLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label securityExitLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label ccsidLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label syncQueueLabel = new Label();

  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label purgerRuleLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label maxIdleLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label purgerIntervalLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label passwordLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Edit password = new Edit();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label purgerIntervalTimeLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label maxIdleTimeLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label descrLabel = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  ComboBox descr = new ComboBox();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  Label refreshed = new Label();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  UpDown purgerIntervalUpDown = new UpDown();
  /**
   * Automatically generated control
   * Published:  true, parent: components
   */
  UpDown maxIdleUpDown = new UpDown();

  /**
   * Builds the layout and binds each handler by its method name as a string, so renaming a handler
   * method also needs the matching string changed.
   */
  private void initForm() {
    IResourceManager resources = new ResourceManager(this, "MQeClientConn");
    applyBtn.setLocation(new Point(256, 336));
    applyBtn.setSize(new Point(56, 24));
    applyBtn.setTabIndex(0);
    applyBtn.setText("Apply");
    applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
    clientConnTab.setLocation(new Point(8, 8));
    clientConnTab.setSize(new Point(312, 320));
    clientConnTab.setTabIndex(1);
    clientConnTab.setText("tabControl1");
    // The Detail tab is chosen at build time, but activate always switches to General before the
    // form is shown.
    clientConnTab.setSelectedIndex(1);
    general.setLocation(new Point(4, 25));
    general.setSize(new Point(304, 291));
    general.setTabIndex(0);
    general.setText("General");
    general.setToolTipText("General properties of an MQ client connection");
    closeBtn.setLocation(new Point(184, 336));
    closeBtn.setSize(new Point(56, 24));
    closeBtn.setTabIndex(2);
    closeBtn.setText("Close");
    closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
    setText("MQeClientConn");
    setAutoScaleBaseSize(new Point(5, 13));
    setBorderStyle(1);
    // Setting closeBtn as the cancel button lets the Escape key close the form through the same
    // dispose path as the Close button.
    setCancelButton(closeBtn);
    setClientSize(new Point(329, 365));
    // The window icon is read from the form's resources under the key "this_icon".
    setIcon((Icon)resources.getObject("this_icon"));
    setMaximizeBox(false);
    setStartPosition(1);
    refreshBtn.setLocation(new Point(112, 336));
    refreshBtn.setSize(new Point(56, 24));
    refreshBtn.setTabIndex(3);
    refreshBtn.setText("Refresh");
    refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
    detail.setLocation(new Point(4, 25));
    detail.setSize(new Point(304, 291));
    detail.setTabIndex(1);
    detail.setText("Detail");
    detail.setToolTipText("detailed properties of an MQ client connection");
    // Each control's text is set before its handler is added, so these starting values do not mark
    // any property.
    name.setLocation(new Point(80, 16));
    name.setSize(new Point(216, 20));
    name.setTabIndex(0);
    name.setText("");
    name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
    proxy.setLocation(new Point(80, 40));
    proxy.setSize(new Point(216, 20));
    proxy.setTabIndex(1);
    proxy.setText("");
    proxy.addOnTextChanged(new EventHandler(this, "proxy_textChanged"));
    mqBridge.setLocation(new Point(80, 64));
    mqBridge.setSize(new Point(216, 20));
    mqBridge.setTabIndex(2);
    mqBridge.setText("");
    mqBridge.addOnTextChanged(new EventHandler(this, "mqBridge_textChanged"));
    localQMgr.setLocation(new Point(80, 88));
    localQMgr.setSize(new Point(216, 20));
    localQMgr.setTabIndex(3);
    localQMgr.setText("");
    localQMgr.addOnTextChanged(new EventHandler(this, "localQMgr_textChanged"));
    nameLabel.setLocation(new Point(8, 18));
    nameLabel.setSize(new Point(64, 16));
    nameLabel.setTabIndex(7);
    nameLabel.setTabStop(false);
    nameLabel.setText("Name:");
    proxyLabel.setLocation(new Point(8, 42));
    proxyLabel.setSize(new Point(64, 16));
    proxyLabel.setTabIndex(8);
    proxyLabel.setTabStop(false);
    proxyLabel.setText("MQ proxy:");
    mqBridgeLabel.setLocation(new Point(8, 66));
    mqBridgeLabel.setSize(new Point(64, 16));
    mqBridgeLabel.setTabIndex(9);
    mqBridgeLabel.setTabStop(false);
    mqBridgeLabel.setText("Bridge:");
    localQMgrLabel.setLocation(new Point(8, 90));
    localQMgrLabel.setSize(new Point(64, 16));
    localQMgrLabel.setTabIndex(10);
    localQMgrLabel.setTabStop(false);
    localQMgrLabel.setText("Local qMgr:");
    clientConnClass.setLocation(new Point(80, 160));
    clientConnClass.setSize(new Point(216, 21));
    clientConnClass.setTabIndex(5);
    clientConnClass.setText("");
    clientConnClass.setSorted(true);
    clientConnClass.addOnTextChanged(new EventHandler(this, "clientConnClass_textChanged"));
    rule.setLocation(new Point(80, 184));
    rule.setSize(new Point(216, 21));
    rule.setTabIndex(6);
    rule.setText("");
    rule.setSorted(true);
    rule.addOnTextChanged(new EventHandler(this, "rule_textChanged"));
    status.setLocation(new Point(80, 210));
    status.setSize(new Point(216, 16));
    status.setTabIndex(11);
    status.setTabStop(false);
    status.setText("");
    clientConnClassLabel.setLocation(new Point(8, 162));
    clientConnClassLabel.setSize(new Point(64, 16));
    clientConnClassLabel.setTabIndex(12);
    clientConnClassLabel.setTabStop(false);
    clientConnClassLabel.setText("Class:");
    ruleLabel.setLocation(new Point(8, 186));
    ruleLabel.setSize(new Point(64, 16));
    ruleLabel.setTabIndex(13);
    ruleLabel.setTabStop(false);
    ruleLabel.setText("Start-up rule:");
    statusLabel.setLocation(new Point(8, 210));
    statusLabel.setSize(new Point(64, 16));
    statusLabel.setTabIndex(14);
    statusLabel.setTabStop(false);
    statusLabel.setText("Status:");
    port.setLocation(new Point(80, 88));
    port.setSize(new Point(80, 20));
    port.setTabIndex(3);
    port.setText("");
    port.setTextAlign(1);
    port.addOnTextChanged(new EventHandler(this, "port_textChanged"));
    adapter.setLocation(new Point(80, 16));
    adapter.setSize(new Point(216, 21));
    adapter.setTabIndex(0);
    adapter.setText("");
    adapter.setSorted(true);
    adapter.addOnTextChanged(new EventHandler(this, "adapter_textChanged"));
    userId.setLocation(new Point(80, 40));
    userId.setSize(new Point(216, 21));
    userId.setTabIndex(1);
    userId.setText("");
    userId.setSorted(true);
    userId.addOnTextChanged(new EventHandler(this, "userId_textChanged"));
    sendExit.setLocation(new Point(80, 112));
    sendExit.setSize(new Point(216, 21));
    sendExit.setTabIndex(5);
    sendExit.setText("");
    sendExit.setSorted(true);
    sendExit.addOnTextChanged(new EventHandler(this, "sendExit_textChanged"));
    receiveExit.setLocation(new Point(80, 136));
    receiveExit.setSize(new Point(216, 21));
    receiveExit.setTabIndex(6);
    receiveExit.setText("");
    receiveExit.setSorted(true);
    receiveExit.addOnTextChanged(new EventHandler(this, "receiveExit_textChanged"));
    securityExit.setLocation(new Point(80, 160));
    securityExit.setSize(new Point(216, 21));
    securityExit.setTabIndex(7);
    securityExit.setText("");
    securityExit.setSorted(true);
    securityExit.addOnTextChanged(new EventHandler(this, "securityExit_textChanged"));
    ccsid.setLocation(new Point(216, 88));
    ccsid.setSize(new Point(80, 20));
    ccsid.setTabIndex(4);
    ccsid.setText("0");
    ccsid.setTextAlign(1);
    ccsid.addOnTextChanged(new EventHandler(this, "ccsid_textChanged"));
    syncQueue.setLocation(new Point(80, 184));
    syncQueue.setSize(new Point(216, 21));
    syncQueue.setTabIndex(8);
    syncQueue.setText("");
    syncQueue.setSorted(true);
    syncQueue.addOnTextChanged(new EventHandler(this, "syncQueue_textChanged"));
    purgerRule.setLocation(new Point(80, 208));
    purgerRule.setSize(new Point(216, 21));
    purgerRule.setTabIndex(9);
    purgerRule.setText("");
    purgerRule.setSorted(true);
    purgerRule.addOnTextChanged(new EventHandler(this, "purgerRule_textChanged"));
    maxIdle.setLocation(new Point(80, 256));
    maxIdle.setSize(new Point(64, 20));
    maxIdle.setTabIndex(12);
    maxIdle.setText("0");
    maxIdle.setTextAlign(1);
    maxIdle.addOnTextChanged(new EventHandler(this, "maxIdle_textChanged"));
    purgerInterval.setLocation(new Point(80, 232));
    purgerInterval.setSize(new Point(64, 20));
    purgerInterval.setTabIndex(10);
    purgerInterval.setText("0");
    purgerInterval.setTextAlign(1);
    purgerInterval.addOnTextChanged(new EventHandler(this, "purgerInterval_textChanged"));
    portLabel.setLocation(new Point(8, 90));
    portLabel.setSize(new Point(64, 16));
    portLabel.setTabIndex(14);
    portLabel.setTabStop(false);
    portLabel.setText("Port:");
    adapterLabel.setLocation(new Point(8, 18));
    adapterLabel.setSize(new Point(72, 16));
    adapterLabel.setTabIndex(15);
    adapterLabel.setTabStop(false);
    adapterLabel.setText("Bridge adptr:");
    userIdLabel.setLocation(new Point(8, 42));
    userIdLabel.setSize(new Point(64, 16));
    userIdLabel.setTabIndex(16);
    userIdLabel.setTabStop(false);
    userIdLabel.setText("User id:");
    sendExitLabel.setLocation(new Point(8, 114));
    sendExitLabel.setSize(new Point(56, 16));
    sendExitLabel.setTabIndex(17);
    sendExitLabel.setTabStop(false);
    sendExitLabel.setText("Send exit:");
    receiveExitLabel.setLocation(new Point(8, 138));
    receiveExitLabel.setSize(new Point(64, 16));
    receiveExitLabel.setTabIndex(18);
    receiveExitLabel.setTabStop(false);
    receiveExitLabel.setText("Receive exit:");
    securityExitLabel.setLocation(new Point(8, 162));
    securityExitLabel.setSize(new Point(64, 16));
    securityExitLabel.setTabIndex(19);
    securityExitLabel.setTabStop(false);
    securityExitLabel.setText("Security exit:");
    ccsidLabel.setLocation(new Point(176, 90));
    ccsidLabel.setSize(new Point(32, 16));
    ccsidLabel.setTabIndex(20);
    ccsidLabel.setTabStop(false);
    ccsidLabel.setText("CCSID:");
    syncQueueLabel.setLocation(new Point(8, 186));
    syncQueueLabel.setSize(new Point(64, 16));
    syncQueueLabel.setTabIndex(21);
    syncQueueLabel.setTabStop(false);
    syncQueueLabel.setText("Sync queue:");
    purgerRuleLabel.setLocation(new Point(8, 210));
    purgerRuleLabel.setSize(new Point(64, 16));
    purgerRuleLabel.setTabIndex(22);
    purgerRuleLabel.setTabStop(false);
    purgerRuleLabel.setText("Purger rule:");
    maxIdleLabel.setLocation(new Point(8, 258));
    maxIdleLabel.setSize(new Point(48, 16));
    maxIdleLabel.setTabIndex(23);
    maxIdleLabel.setTabStop(false);
    maxIdleLabel.setText("Max. idle:");
    purgerIntervalLabel.setLocation(new Point(8, 234));
    purgerIntervalLabel.setSize(new Point(64, 16));
    purgerIntervalLabel.setTabIndex(24);
    purgerIntervalLabel.setTabStop(false);
    purgerIntervalLabel.setText("Purger intvl:");
    passwordLabel.setLocation(new Point(8, 66));
    passwordLabel.setSize(new Point(64, 16));
    passwordLabel.setTabIndex(25);
    passwordLabel.setTabStop(false);
    passwordLabel.setText("Password:");
    password.setLocation(new Point(80, 64));
    password.setSize(new Point(216, 20));
    password.setTabIndex(2);
    password.setText("");
    password.setPasswordChar('*');
    password.addOnTextChanged(new EventHandler(this, "password_textChanged"));
    purgerIntervalTimeLabel.setLocation(new Point(176, 234));
    purgerIntervalTimeLabel.setSize(new Point(32, 16));
    purgerIntervalTimeLabel.setTabIndex(26);
    purgerIntervalTimeLabel.setTabStop(false);
    purgerIntervalTimeLabel.setText("(mins)");
    maxIdleTimeLabel.setLocation(new Point(176, 258));
    maxIdleTimeLabel.setSize(new Point(32, 16));
    maxIdleTimeLabel.setTabIndex(27);
    maxIdleTimeLabel.setTabStop(false);
    maxIdleTimeLabel.setText("(mins)");
    descrLabel.setLocation(new Point(8, 138));
    descrLabel.setSize(new Point(64, 16));
    descrLabel.setTabIndex(15);
    descrLabel.setTabStop(false);
    descrLabel.setText("Description:");
    descr.setLocation(new Point(80, 136));
    descr.setSize(new Point(216, 21));
    descr.setTabIndex(4);
    descr.setText("");
    descr.setSorted(true);
    descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
    refreshed.setLocation(new Point(200, 272));
    refreshed.setSize(new Point(96, 16));
    refreshed.setTabIndex(16);
    refreshed.setTabStop(false);
    refreshed.setText("");
    // Each spinner is tied to its edit field, so stepping it rewrites the field's text and runs
    // that field's text-changed handler, which applies the range rules.
    purgerIntervalUpDown.setBuddyControl(purgerInterval);
    purgerIntervalUpDown.setLocation(new Point(144, 232));
    purgerIntervalUpDown.setSize(new Point(16, 20));
    purgerIntervalUpDown.setTabIndex(11);
    purgerIntervalUpDown.setInterceptArrowKeys(true);
    purgerIntervalUpDown.setMaximum(32767);
    purgerIntervalUpDown.setThousandsSeparator(false);
    maxIdleUpDown.setBuddyControl(maxIdle);
    maxIdleUpDown.setLocation(new Point(144, 256));
    maxIdleUpDown.setSize(new Point(16, 20));
    maxIdleUpDown.setTabIndex(13);
    maxIdleUpDown.setInterceptArrowKeys(true);
    maxIdleUpDown.setMaximum(32767);
    maxIdleUpDown.setThousandsSeparator(false);
    // The form holds the buttons and the tab control, and the tabs hold the fields. This page
    // split is what clearTabPages, enableTabPages and showUnhiddenTabs work on.
    setNewControls(new Control[] {
      refreshBtn,
      closeBtn,
      clientConnTab,
      applyBtn});
    clientConnTab.setNewControls(new Control[] {
      general,
      detail});
    // The General page holds the identity fields, class, start-up rule, status and description, so
    // hiding the status controls for a new connection affects this page only.
    general.setNewControls(new Control[] {
      refreshed,
      descr,
      descrLabel,
      statusLabel,
      ruleLabel,
      clientConnClassLabel,
      status,
      rule,
      clientConnClass,
      localQMgrLabel,
      mqBridgeLabel,
      proxyLabel,
      nameLabel,
      localQMgr,
      mqBridge,
      proxy,
      name});
    // The Detail page holds the connection settings: adapter, user id, password, port, CCSID,
    // exits, sync queue and the purger and idle values with their spinners.
    detail.setNewControls(new Control[] {
      maxIdleUpDown,
      purgerIntervalUpDown,
      maxIdleTimeLabel,
      purgerIntervalTimeLabel,
      password,
      passwordLabel,
      purgerIntervalLabel,
      maxIdleLabel,
      purgerRuleLabel,
      syncQueueLabel,
      ccsidLabel,
      securityExitLabel,
      receiveExitLabel,
      sendExitLabel,
      userIdLabel,
      adapterLabel,
      portLabel,
      purgerInterval,
      maxIdle,
      purgerRule,
      syncQueue,
      ccsid,
      securityExit,
      receiveExit,
      sendExit,
      userId,
      adapter,
      port});
  }
}
