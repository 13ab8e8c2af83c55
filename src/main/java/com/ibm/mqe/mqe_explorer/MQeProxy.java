/*
 * Provides an abstract dialog form that creates a new MQ proxy, or changes an existing one, under
 * a bridge on a queue manager in the explorer tree. The constructor registers the form with the
 * explorer singleton and sizes the flag arrays. activate then fetches the queue manager, host,
 * bridges and bridge proxies, reloads the fields through the subclass's loadFields, clears the
 * change flags and shows the form. Edits to the property controls set entries in propsToChange.
 * applyBtn_click reads those entries, validates with checkValidity, copies the changes into the
 * MQeMQProxyProxy through setUpdates, submits them via MQeAdminOps and then refreshes. The
 * incomplete flag keeps setFieldDependencies inert while fields are being loaded.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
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

/**
 * Subclasses supply loadFields, which fills the controls from proxyProxy, and forceChanges, which
 * activate calls as its last step before showing the form.
 */
public abstract class MQeProxy extends Form implements MQeFormInterface
{
	public static short[] version = { 2, 0, 0, 0 };

	public static final String copyright = "Licensed Materials - Property of IBM\n\r" +
											   "Product number: 5724-C77\n\r" +
											   "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
											   "US Government Users Restricted Rights - use, duplication or\n\r" +
											   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Released in dispose after the form itself.
     */
    Container components = new Container();

	// form entry data

	String proxyName;
	String bridgeName;
	/**
	 * Two elements, bridge name then proxy name; applyBtn_click builds it for a new proxy, and
	 * checkValidity looks it up in the bridge's list of MQ proxy names.
	 */
	String[] fullProxyName;
	String treeQMgrName;
	MQeMQProxyProxy proxyProxy;

	Button applyBtn = new Button();
	TabControl proxyTab = new TabControl();
	TabPage general = new TabPage();
	Button closeBtn = new Button();

	/**
	 * Indexed by the PROPERTY_ offsets; an entry is true when the user has edited that property
	 * since the last activate reset it.
	 */
	boolean[] propsToChange;
	boolean newProxy;
	/**
	 * activate stops before showing the form when this is false; nothing in this class sets it
	 * false.
	 */
	boolean running;
	/**
	 * True while activate is loading fields, so setFieldDependencies does nothing during that
	 * time.
	 */
	boolean incomplete;
	/**
	 * Per-property flags, indexed like propsToChange; a true entry greys out the control, and
	 * applyBtn_click ignores that property's change flag.
	 */
	boolean[] disable;
	Button refreshBtn = new Button();

	String hostQMgrName;
	MQeQMgrProxy qMgrProxy;
	MQeQMgrProxy hostQMgrProxy;
	MQeBridgesProxy bridgesProxy;
	MQeBridgeProxy bridgeProxy;

	MQeExplProperty properties;
	MQeTreeView treeView;
	MQe_Explorer mqe_explorer;

	TabPage[] tabPages;

	boolean[] disableN;

// proxy component offsets

	static final int PROPERTY_OBJECT_CLASS  = 0;
	static final int PROPERTY_STARTUP_RULE  = 1;
	static final int PROPERTY_HOST          = 2;
	static final int PROPERTY_DESCR         = 3;

	static final int COUNT_PROPERTIES       = 4;

	/**
	 * Offsets into disableN, handled by setNonPropDisabled.
	 */
	static final int NON_PROPERTY_STATUS    = 0;

	static final int COUNT_NON_PROPERTIES   = 1;

// these are the property components

	Edit name = new Edit();
	Edit mqBridge = new Edit();
	Edit localQMgr = new Edit();
	Label nameLabel = new Label();
	Label mqBridgeLabel = new Label();
	Label localQMgrLabel = new Label();
	Label proxyClassLabel = new Label();
	Label ruleLabel = new Label();
	Label hostLabel = new Label();
	Label statusLabel = new Label();
	ComboBox proxyClass = new ComboBox();
	ComboBox rule = new ComboBox();
	ComboBox host = new ComboBox();
	Label status = new Label();
	Label descrLabel = new Label();
	ComboBox descr = new ComboBox();
	Label refreshed = new Label();

    /**
     * initForm must run first, so the tab control already holds its pages when getTabs captures
     * them below; the explorer registration is undone in dispose.
     */
    public MQeProxy(boolean newProxy)
    {
		initForm();

		mqe_explorer = MQe_Explorer.getInstance();

		mqe_explorer.addForm(this);

		properties = MQeExplProperty.getCurrentProfile();
		treeView = mqe_explorer.getTreeView();
		incomplete = true;
		this.newProxy = newProxy;
		running = true;
		propsToChange = new boolean[COUNT_PROPERTIES];
		tabPages = proxyTab.getTabs();
		disable = new boolean[COUNT_PROPERTIES];
		disableN = new boolean[COUNT_NON_PROPERTIES];
	}

	/**
	 * Called at the end of activate, after the change flags are cleared and Apply is disabled.
	 */
	abstract void forceChanges();

	public void dispose()
	{
		mqe_explorer.removeForm(this);
		super.dispose();
		components.dispose();
	}

	/**
	 * Lays out the form and binds each handler by its method name as a string, so renaming a
	 * handler method requires changing the matching string here.
	 */
	private void initForm()
	{
		IResourceManager resources = new ResourceManager(this, "MQeProxy");

		applyBtn.setLocation(new Point(256, 336));
		applyBtn.setSize(new Point(56, 24));
		applyBtn.setTabIndex(0);
		applyBtn.setText("Apply");
		applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
		proxyTab.setLocation(new Point(8, 8));
		proxyTab.setSize(new Point(312, 320));
		proxyTab.setTabIndex(1);
		proxyTab.setText("tabControl1");
		proxyTab.setSelectedIndex(0);
		general.setLocation(new Point(4, 25));
		general.setSize(new Point(304, 291));
		general.setTabIndex(0);
		general.setText("General");
		general.setToolTipText("General properties of an MQ proxy queue manager");
		closeBtn.setLocation(new Point(184, 336));
		closeBtn.setSize(new Point(56, 24));
		closeBtn.setTabIndex(2);
		closeBtn.setText("Close");
		closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
		setText("MQeProxy");
		setAutoScaleBaseSize(new Point(5, 13));
		setBorderStyle(1);
		setCancelButton(closeBtn);
		setClientSize(new Point(329, 365));
		// The icon is read from the resources created above under the name MQeProxy.
		setIcon((Icon)resources.getObject("this_icon"));
		setMaximizeBox(false);
		setStartPosition(1);
		refreshBtn.setLocation(new Point(112, 336));
		refreshBtn.setSize(new Point(56, 24));
		refreshBtn.setTabIndex(3);
		refreshBtn.setText("Refresh");
		refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
		name.setLocation(new Point(80, 16));
		name.setSize(new Point(216, 20));
		name.setTabIndex(0);
		name.setText("");
		name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
		mqBridge.setLocation(new Point(80, 40));
		mqBridge.setSize(new Point(216, 20));
		mqBridge.setTabIndex(1);
		mqBridge.setText("");
		mqBridge.addOnTextChanged(new EventHandler(this, "mqBridge_textChanged"));
		localQMgr.setLocation(new Point(80, 64));
		localQMgr.setSize(new Point(216, 20));
		localQMgr.setTabIndex(2);
		localQMgr.setText("");
		localQMgr.addOnTextChanged(new EventHandler(this, "localQMgr_textChanged"));
		nameLabel.setLocation(new Point(8, 18));
		nameLabel.setSize(new Point(56, 16));
		nameLabel.setTabIndex(7);
		nameLabel.setTabStop(false);
		nameLabel.setText("Name:");
		mqBridgeLabel.setLocation(new Point(8, 42));
		mqBridgeLabel.setSize(new Point(64, 16));
		mqBridgeLabel.setTabIndex(8);
		mqBridgeLabel.setTabStop(false);
		mqBridgeLabel.setText("Bridge:");
		localQMgrLabel.setLocation(new Point(8, 66));
		localQMgrLabel.setSize(new Point(64, 16));
		localQMgrLabel.setTabIndex(9);
		localQMgrLabel.setTabStop(false);
		localQMgrLabel.setText("Local qMgr:");
		proxyClassLabel.setLocation(new Point(8, 138));
		proxyClassLabel.setSize(new Point(64, 16));
		proxyClassLabel.setTabIndex(10);
		proxyClassLabel.setTabStop(false);
		proxyClassLabel.setText("Class:");
		ruleLabel.setLocation(new Point(8, 162));
		ruleLabel.setSize(new Point(64, 16));
		ruleLabel.setTabIndex(11);
		ruleLabel.setTabStop(false);
		ruleLabel.setText("Start-up rule:");
		hostLabel.setLocation(new Point(8, 186));
		hostLabel.setSize(new Point(64, 16));
		hostLabel.setTabIndex(12);
		hostLabel.setTabStop(false);
		hostLabel.setText("Host:");
		statusLabel.setLocation(new Point(8, 210));
		statusLabel.setSize(new Point(56, 16));
		statusLabel.setTabIndex(13);
		statusLabel.setTabStop(false);
		statusLabel.setText("Status:");
		proxyClass.setLocation(new Point(80, 136));
		proxyClass.setSize(new Point(216, 21));
		proxyClass.setTabIndex(4);
		proxyClass.setText("");
		proxyClass.setSorted(true);
		proxyClass.addOnTextChanged(new EventHandler(this, "proxyClass_textChanged"));
		rule.setLocation(new Point(80, 160));
		rule.setSize(new Point(216, 21));
		rule.setTabIndex(5);
		rule.setText("");
		rule.setSorted(true);
		rule.addOnTextChanged(new EventHandler(this, "rule_textChanged"));
		host.setLocation(new Point(80, 184));
		host.setSize(new Point(216, 21));
		host.setTabIndex(6);
		host.setText("");
		host.setSorted(true);
		host.addOnTextChanged(new EventHandler(this, "host_textChanged"));
		status.setLocation(new Point(80, 210));
		status.setSize(new Point(216, 16));
		status.setTabIndex(14);
		status.setTabStop(false);
		status.setText("");
		descrLabel.setLocation(new Point(8, 114));
		descrLabel.setSize(new Point(64, 16));
		descrLabel.setTabIndex(15);
		descrLabel.setTabStop(false);
		descrLabel.setText("Description:");
		descr.setLocation(new Point(80, 112));
		descr.setSize(new Point(216, 21));
		descr.setTabIndex(3);
		descr.setText("");
		descr.setSorted(true);
		descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
		refreshed.setLocation(new Point(200, 272));
		refreshed.setSize(new Point(96, 16));
		refreshed.setTabIndex(16);
		refreshed.setTabStop(false);
		refreshed.setText("");
		// The form holds the buttons and the tab control, and the General tab holds every property
		// control.
		setNewControls(new Control[] { refreshBtn, closeBtn, proxyTab, applyBtn });
		proxyTab.setNewControls(new Control[] { general });
		general.setNewControls(new Control[] { refreshed, descr, descrLabel, host, status, rule, proxyClass, statusLabel, hostLabel,
									           ruleLabel, proxyClassLabel, localQMgrLabel, mqBridgeLabel, nameLabel, localQMgr,
									           mqBridge, name });
	}

    /**
     * Shows a message box and returns false at the first failed check. The bridge and proxy name
     * lists are read only when their proxies have data, so without data the existence and
     * duplicate checks are skipped. Example: a new proxy P1 under bridge B1, with B1's list
     * containing {B1, P1}, fails as a duplicate.
     */
    private boolean checkValidity()
	{
		MQeList bridgeNames = null;
		MQeList mqProxyNames = null;

		if ((bridgesProxy != null) && (bridgesProxy.dataIsAvailable()))
		{
			bridgeNames = bridgesProxy.getBridgeNames();
		}
		if ((bridgeProxy != null) && (bridgeProxy.dataIsAvailable()))
		{
			mqProxyNames = bridgeProxy.getMQProxyNames();
		}

		if (!MQeAbstractProxy.checkMQeName(bridgeName)) // check the bridge name for validity
		{
			MessageBox.show("Input error - MQ bridge name is invalid", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			return false;
		}
		else if ((bridgeNames != null) && (!bridgeNames.containsName(bridgeName))) // check the bridge name for existence
		{
			MessageBox.show("Input error - MQ bridge '" + bridgeProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			return false;
		}

		if (!MQeAbstractProxy.checkMQeName(proxyName)) // check the mq proxy name for validity
		{
			MessageBox.show("Input error - MQ proxy name is invalid", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			return false;
		}
		else if ((mqProxyNames != null) && (mqProxyNames.containsName(fullProxyName)) && (newProxy)) // check the proxy name for duplication
		{
			MessageBox.show("Input error - MQ proxy '" + proxyProxy.toString() + "' already exists", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			return false;
		}
		else if ((mqProxyNames != null) && (!mqProxyNames.containsName(fullProxyName)) && (!newProxy)) // check the proxy name for existence
		{
			MessageBox.show("Input error - MQ proxy '" + proxyProxy.toString() + "' does not exist", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			return false;
		}

		// The class is checked only when it is enabled and edited; "(default)" is accepted as well
		// as a valid class or alias name.
		if (proxyClass.getEnabled() && (propsToChange[PROPERTY_OBJECT_CLASS])) // check proxy class name for validity
		{
			String input = proxyClass.getText().trim();

			if ((!MQeAbstractProxy.checkClassName(input)) && (!input.equals("(default)")))
			{
				MessageBox.show("Input error - invalid MQ proxy class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
				return false;
			}
		}

		// Apart from a valid class or alias, the rule accepts the placeholders "(no change)",
		// "(default)" and "(none)", or an empty string.
		String input = rule.getText().trim();

		if ((rule.getEnabled())
			 && (propsToChange[PROPERTY_STARTUP_RULE])) // check the startup rule name for validity
		{
			if ((!input.equals("(no change)"))
				&& (!MQeAbstractProxy.checkClassName(input)) && (!input.equals("(default)"))
				&& (!input.equals("(none)")) && (!input.equals("")))
			{
				MessageBox.show("Input error - invalid startup rule class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
				return false;
			}
		}

		// The host text is kept in input, because the bindings warning below tests it even when
		// the host was not edited.
		input = host.getText().trim();

		if (host.getEnabled() && (propsToChange[PROPERTY_HOST])) // check the host name for validity
		{
			if (!input.equals("(no change)"))
			{
				if ((!MQeAbstractProxy.checkIPAddress(input)) && (!input.equals("(default)"))
					&& (!input.equals("(none)")) && (!input.equals("")))
				{
					MessageBox.show("Input error - invalid host specification", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}

		// hostQMgrName is set in activate, so activate must run before this method. The warning
		// appears only when the tree queue manager is the host queue manager and the host field is
		// blank, "(default)" or "(none)"; answering No cancels the apply.
		if (host.getEnabled()
			&& (hostQMgrName.equals(treeQMgrName)))	// create a warning if running in bindings
		{
			// 52 = yes/no buttons with a warning icon, 7 = "No" answer
			if (((input.equals("(default)")) || (input.equals("(none)")) || (input.equals("")))
				&& (MessageBox.show("The gateway cannot be run in bindings mode on the Microsoft JVM. " +
					 "\n\rSpecify a host name to use client mode. Continue anyway?", "MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7))
			{
				return false;
			}
		}
		return true;	// all is valid
	}

	/**
	 * result becomes true when any enabled property has been edited. For an existing proxy with no
	 * such edit, the method shows a message and sends nothing.
	 */
	private void applyBtn_click(Object sender, Event e) // handle the Apply button
	{
		boolean result = false;

		for (int i = 0; i < COUNT_PROPERTIES; i++)
		{
			if (!disable[i])
			{
				if (propsToChange[i])
					result = true;
			}
		}

		if ((!result) && (!newProxy))
		{
			MessageBox.show("No MQ proxy updates specified", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
			applyBtn.setEnabled(false);
			setCursor(Cursor.DEFAULT);
			return;
		}
		
		setCursor(Cursor.WAIT);
		
		if (newProxy) // if required, create the new mq proxy proxy
		{
			// Only a new proxy takes its name from the Name field; the proxy object is keyed by
			// the tree queue manager and the bridge/proxy name pair.
			proxyName = name.getText().trim();
			fullProxyName = new String[] { bridgeName , proxyName };
			proxyProxy = MQeMQProxyProxy.getInstance(treeQMgrName, fullProxyName, null);
		}

		if (!checkValidity()) // perform validity checking
		{
			applyBtn.setEnabled(false);
			setCursor(Cursor.DEFAULT);
			return;
		}

		// Runs only after validation passes, so rejected input never reaches the proxy.
		setUpdates();	// load updated attributes into the proxy

		if ((result) || (newProxy)) // if an update is required
		{
			// Operation code 2 is passed for a new proxy and 4 for an existing one.
			int operation = 2;

			if (!newProxy) operation = 4;

			boolean status = MQeAdminOps.applyUpdates(this, proxyProxy, operation, false);

			// On failure the method returns at once, which skips the refresh and the cursor and
			// button resets below.
			if (!status) return;

			// The parent link and the tree node are added only after the create has succeeded.
			if (newProxy) proxyProxy.setParent(bridgeProxy);	// set its parent

			if (newProxy) // add a new tree view node
			{
				treeView.addProxy(treeQMgrName, bridgeName, proxyName, false);
			}

		   	proxyTab.setSelectedTab(general);

			// Passing the form as sender forces a refresh and allows the running-state notice in
			// refreshBtn_click.
			refreshBtn_click(this, new Event()); // update attribute values
		}

		Application.doEvents();

		setCursor(Cursor.DEFAULT);

		applyBtn.setEnabled(false);
		setActiveControl(closeBtn);
	}

	private void clearFields()
	{
		MQeAdminOps.clearTabPages(tabPages);
	}

	private void closeBtn_click(Object sender, Event e) // handle the Close button
	{
		this.dispose();
	}

	/**
	 * Only turns controls off. setFieldDependencies clears the flags and calls
	 * MQeAdminOps.enableTabPages before it calls this method.
	 */
	void setPropDisabled(boolean[] disable)
	{
		for (int i = 0; i < disable.length; i++)
		{
			if (disable[i])
			{
				switch (i)
				{
					case PROPERTY_OBJECT_CLASS :
						proxyClass.setEnabled(false);
						proxyClassLabel.setEnabled(false);
						break;
					case PROPERTY_STARTUP_RULE :
						rule.setEnabled(false);
						ruleLabel.setEnabled(false);
						break;
					case PROPERTY_DESCR :
						descr.setEnabled(false);
						descrLabel.setEnabled(false);
						break;
					case PROPERTY_HOST :
						host.setEnabled(false);
						hostLabel.setEnabled(false);
						break;
				}
			}
		}
	}

	/**
	 * Disables the status label and its caption for each flagged entry; STATUS is the only offset
	 * handled.
	 */
	void setNonPropDisabled(boolean[] disableN)
	{
		for (int i = 0; i < disableN.length; i++)
		{
			if (disableN[i])
			{
				switch (i)
				{
					case NON_PROPERTY_STATUS :
						status.setEnabled(false);
						statusLabel.setEnabled(false);
						break;
				}
			}
		}
	}

	/**
	 * Called by activate after clearFields and before the change flags are reset, so text-change
	 * events fired while loading do not count as user edits.
	 */
	abstract void loadFields();

	/**
	 * Order matters. The queue manager and host proxies are requested together and then awaited.
	 * The bridge proxies are refreshed before the fields load. The change flags are cleared after
	 * loading. incomplete is cleared before setFieldDependencies, and Apply is disabled last,
	 * because loading and field setup fire text-change handlers that enable it.
	 */
	public void activate(String treeQMgrName, String bridgeName, String proxyName) // activate the form
	{
		name.setText(proxyName);
		mqBridge.setText(bridgeName);
		localQMgr.setText(treeQMgrName);
		proxyTab.setEnabled(true);
		this.setCursor(Cursor.WAIT);

		incomplete = true;
		this.treeQMgrName = treeQMgrName;
		this.proxyName = proxyName;
		this.bridgeName = bridgeName;

		qMgrProxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName); // retrieve the queue manager proxy
		int[] objectAttributes = { 1100004, 1100006, 1100007 };
		// The host queue manager is requested before the wait below, so both requests can be
		// outstanding at the same time.
		qMgrProxy.request(objectAttributes); // request the values we need from the qmgr

		hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy(); // retrieve the network/host qmgr
		hostQMgrProxy.request();
		hostQMgrName = (String)hostQMgrProxy.getName();

		qMgrProxy.waitForData(); // wait until the requested qmgr data is available

		// The current bridges and bridge proxy fields are passed in and replaced by whatever
		// getLatestProxy returns.
		bridgesProxy = (MQeBridgesProxy)MQeAdminOps.getLatestProxy(treeQMgrName, null, bridgesProxy, 1100004);
		bridgeProxy = (MQeBridgeProxy)MQeAdminOps.getLatestProxy(treeQMgrName, bridgeName, bridgeProxy, 1100006);

		clearFields();
		loadFields();

		Application.doEvents();

		// Returning here leaves incomplete true and the form not shown.
		if (!running)
		{
			setCursor(Cursor.DEFAULT);
			return;
		}

		for (int i = 0; i < propsToChange.length; i++)
			propsToChange[i] = false;

		setActiveControl(closeBtn);

		this.setCursor(Cursor.DEFAULT);

		Application.doEvents();

		// Must be cleared before setFieldDependencies, which returns early while incomplete is
		// true.
		incomplete = false;

		setFieldDependencies();

		proxyTab.setSelectedTab(general);

		Application.doEvents();

		applyBtn.setEnabled(false);

		forceChanges();

		show();
	}

	/**
	 * Remembers the selected tab and restores it at the end. If getSelectedTab throws, the General
	 * tab is used. The method resets both disable arrays, then hides the status row for a new
	 * proxy before applying the flags.
	 */
	public void setFieldDependencies()
	{
		if (incomplete) return;

		TabPage current = general;

		try
		{
			current = proxyTab.getSelectedTab();
		}
		catch (Exception e)
		{
		}

		if (newProxy)
		{
			this.setText(treeQMgrName + ": new MQ proxy");
		}
		else
		{
			this.setText(treeQMgrName + ": modify MQ proxy");
		}

		MQeAdminOps.enableTabPages(tabPages);
		MQeAdminOps.unhideTabPages(tabPages);

		for (int i = 0; i < disable.length; i++)
			disable[i] = false;

		for (int i = 0; i < disableN.length; i++)
			disableN[i] = false;

		if (newProxy) // disable fields for the new proxy operation
		{
			disableN[NON_PROPERTY_STATUS] = true;
			status.hide();
			statusLabel.hide();
		}

		setNonPropDisabled(disableN);
		setPropDisabled(disable);

		MQeAdminOps.showUnhiddenTabs(proxyTab, tabPages);

		proxyTab.setSelectedTab(current);
	}

	/**
	 * Lets callers outside this class turn the Apply button on or off.
	 */
	public void setApplyButton(boolean on)
	{
		applyBtn.setEnabled(on);
	}

	/**
	 * Name, bridge and queue manager edits enable Apply but set no propsToChange entry, so for an
	 * existing proxy Apply then reports that no updates were specified.
	 */
	private void name_textChanged(Object sender, Event e)
	{
		applyBtn.setEnabled(true);
		setFieldDependencies();
	}

	/**
	 * cancelUpdates runs first, so a repeated Apply does not resend values from an earlier
	 * attempt. Each property is copied only when it is edited and enabled, and "(no change)" is
	 * skipped for description, rule and host but not for class.
	 */
	private void setUpdates() // update all proxy details
	{
		proxyProxy.cancelUpdates(); // clear any existing updates

		if  ((propsToChange[PROPERTY_DESCR]) && (descr.getEnabled()) && (!descr.getText().trim().equals("(no change)")))
			proxyProxy.setDescription(descr.getText().trim());
		if ((propsToChange[PROPERTY_OBJECT_CLASS]) && (proxyClass.getEnabled()))
			proxyProxy.setObjectClass(proxyClass.getText().trim());
		String input = rule.getText().trim();
		if ((rule.getEnabled()) && (propsToChange[PROPERTY_STARTUP_RULE]) && (!input.equals("(no change)")))
			proxyProxy.setStartupRule(input);
		input = host.getText().trim();
		if ((host.getEnabled()) && (propsToChange[PROPERTY_HOST]) && (!input.equals("(no change)")))
			proxyProxy.setHostName(input);
	}

	/**
	 * When sender is null, no refresh request is sent and the method only waits for data. The
	 * matching tree node is then reselected and passed to the explorer. Finally activate reloads
	 * the form; for a new proxy it reloads with an empty name, because newProxy is never cleared.
	 */
	private void refreshBtn_click(Object sender, Event e) // handle the Refresh button
	{
		this.setCursor(Cursor.WAIT);

		if ((MQeAbstractProxy.checkMQeName(treeQMgrName)) && (MQeAbstractProxy.checkMQeName(bridgeName))
		  && (MQeAbstractProxy.checkMQeName(proxyName)))
		{
			if (sender != null) // force a refresh of the proxy data
			{
				int[] objectAttributes = { 1100099 };
				proxyProxy.refresh(objectAttributes);
			}

			proxyProxy.waitForData();

			TreeNode node = treeView.findProxy(treeQMgrName, bridgeName, proxyName);

			if (node != null)
			{
				if (treeView.nodeBelow(node))
					treeView.setSelectedNode(node);

				node = treeView.getSelectedNode();
				mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(node));
			}
		}
		if (newProxy)
		{
			activate(treeQMgrName, bridgeName, "");
		}
		else
			activate(treeQMgrName, bridgeName, proxyName);

		Application.doEvents();

		this.setCursor(Cursor.DEFAULT);

		if (!newProxy)
		{
			// Buttons pass themselves as sender, so this notice appears only when applyBtn_click
			// passes the form and the proxy's run state equals 1006202.
			if ((sender instanceof Form) && (proxyProxy.getRunState() == 1006202))
			{
				MessageBox.show("Updates will be actioned when the MQ proxy '" + proxyProxy.toString() + "' is next stopped", 
									      "MQe_Explorer", MessageBox.ICONINFORMATION);
			}
		}
	}

	/**
	 * Stores the result of MQeAdminOps.property_TextChanged as the class's change flag.
	 */
	private void proxyClass_textChanged(Object sender, Event e)
	{
		propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged(this, sender);
	}

	private void descr_textChanged(Object sender, Event e)
	{
		// Description and rule pass extra arguments ("" and false, "(none)" and true) to the same
		// helper; class and host use the two-argument form.
		propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this, sender, "", false);
	}

	private void rule_textChanged(Object sender, Event e)
	{
		propsToChange[PROPERTY_STARTUP_RULE] = MQeAdminOps.property_TextChanged(this, sender, "(none)", true);
	}

	private void host_textChanged(Object sender, Event e)
	{
		propsToChange[PROPERTY_HOST] = MQeAdminOps.property_TextChanged(this, sender);
	}

	/**
	 * Like name_textChanged, this only enables Apply and re-runs setFieldDependencies.
	 */
	private void localQMgr_textChanged(Object sender, Event e)
	{
		applyBtn.setEnabled(true);
		setFieldDependencies();
	}

	private void mqBridge_textChanged(Object sender, Event e)
	{
		applyBtn.setEnabled(true);
		setFieldDependencies();
	}

}
