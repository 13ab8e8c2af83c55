/*
 * A dialog form for creating or changing one connection from a local queue manager to a remote
 * one, with General, Detail and Aliases tabs. The constructor builds the controls and registers
 * the form with the explorer. activate then loads data through the queue manager proxies, lets the
 * subclass fill the fields, applies the rules for the selected connection type and shows the form.
 * Edit handlers set per-property change flags in propsToChange. On Apply, the input is validated,
 * the flagged values are copied into the connection proxy and sent through MQeAdminOps, and the
 * form reloads itself. The incomplete flag keeps setFieldDependencies idle while activate is
 * loading.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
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
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeViewEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Subclasses supply loadFields, which fills the controls after activate has cleared them, and
 * forceChanges, which activate calls just before the form is shown.
 */
public abstract class MQeConn extends Form implements MQeFormInterface 
{
	public static final String copyright = "Licensed Materials - Property of IBM\n\r"
		+ "Product number: 5724-C77\n\r"
		+ "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r"
		+ "US Government Users Restricted Rights - use, duplication or\n\r"
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Generate a version identification
	public static short[] version = new short[] { 2, 0, 0, 0 };


	/**
	 * When true, this field sets the window titles, turns on the duplicate-name checks in
	 * checkValidity, makes applyBtn_click create connProxy, and picks the operation code for a new
	 * connection.
	 */
	boolean newConn = false;
	/**
	 * Set by activate. Used to look up proxies, build window titles, and reject names that clash
	 * with the local queue manager.
	 */
	String treeQMgrName = null;
	/**
	 * Compared with treeQMgrName to decide whether checkValidity warns about addressability and
	 * whether applyBtn_click adds a queue manager node to the tree.
	 */
	String hostQMgrName = null;
	/**
	 * For a new connection this is replaced by the trimmed name field text in applyBtn_click.
	 * refreshBtn_click re-activates a new form with an empty name instead.
	 */
	String connName = null;
	MQeQueueManager qM = null;
	/**
	 * One flag per PROPERTY_ index. Edit handlers set it, activate clears it after loading, and
	 * setUpdates, checkValidity and applyBtn_click read it.
	 */
	boolean[] propsToChange;
	/**
	 * dispose clears this flag. activate checks it after pumping events, so loading stops if the
	 * form was closed meanwhile.
	 */
	boolean running;
	/**
	 * Read only in applyBtn_click. When false, applying a new connection on the host queue manager
	 * also adds a queue manager node named after the connection.
	 */
	boolean localConn;
	/**
	 * Snapshot of the tab control's pages, taken once in the constructor. It is passed to
	 * MQeAdminOps to enable, unhide and clear every page.
	 */
	TabPage [] tabPages;
	/**
	 * True while activate is loading. It makes setFieldDependencies return at once, so
	 * text-changed events fired by loading do not rearrange the controls mid-load.
	 */
	boolean incomplete;
	/**
	 * Rebuilt by every setFieldDependencies call, indexed like propsToChange. A true entry
	 * disables the matching controls and stops that property from counting as a change in
	 * applyBtn_click.
	 */
	boolean disable [];
	/**
	 * Indexed by the NON_PROPERTY_ constants. Each entry disables one Detail field and its label.
	 */
	boolean disableN [];
	String oldDirectAddress;
	String oldIndirectAddress;
	/**
	 * These two flags record which type the address list was last prepared for. Switching between
	 * direct and indirect then clears the address text or list once per switch, not on every call.
	 */
	boolean hasBeenVia, hasBeenDirect;
	MQe_Explorer mqe_explorer;
	/**
	 * Looked up again on each activate, because the tree queue manager may differ. It becomes the
	 * parent of a newly applied connection proxy.
	 */
	MQeQMgrProxy qMgrProxy = null;
	/**
	 * Requested on every activate, even off-line, because its name and connection aliases are used
	 * during validation and apply.
	 */
	MQeQMgrProxy hostQMgrProxy = null;
	/**
	 * For a new connection this is created in applyBtn_click. It is not assigned elsewhere in this
	 * class, yet setUpdates and refreshBtn_click call it without a null check, so it must be set
	 * before either runs.
	 */
	MQeConnProxy connProxy = null;
	MQeExplProperty properties;
	MQeTreeView treeView;

	/**
	 * These constants also index disable[]. COUNT_PROPERTIES sizes both arrays, so a new property
	 * needs a constant placed before the count and a case in setPropDisabled.
	 */
	static final int PROPERTY_DESCR = 0;									// Correlate with propsToChange[ ]
	static final int PROPERTY_CHANNEL_CLASS = PROPERTY_DESCR + 1; 		// Correlate with propsToChange[ ]
	static final int PROPERTY_ADAPTER_INFO = PROPERTY_DESCR + 2; 		// Correlate with propsToChange[ ]
	static final int PROPERTY_ALIASES = PROPERTY_DESCR + 3;				// Correlate with propsToChange[ ]
	static final int COUNT_PROPERTIES = PROPERTY_DESCR + 4;				// Correlate with propsToChange[ ]

	/**
	 * COUNT_NON_PROPERTIES sizes disableN. Each index needs a matching case in setNonPropDisabled,
	 * or its flag has no effect.
	 */
	static final int NON_PROPERTY_ADDRESS = 0;								// Correlate with disableN[ ]
	static final int NON_PROPERTY_PORT = NON_PROPERTY_ADDRESS + 1; 		// Correlate with disableN[ ]
	static final int NON_PROPERTY_ADAPTER = NON_PROPERTY_ADDRESS + 2; 	// Correlate with disableN[ ]
	static final int NON_PROPERTY_OPTIONS = NON_PROPERTY_ADDRESS + 3; 	// Correlate with disableN[ ]
	static final int NON_PROPERTY_ASCII_PARMS = NON_PROPERTY_ADDRESS + 4; 	// Correlate with disableN[ ]
	static final int COUNT_NON_PROPERTIES = NON_PROPERTY_ADDRESS + 5; 	// Correlate with disableN[ ]

//{{DECLARE_CONTROLS
	Container components = new Container();
	Button closeBtn = new Button();
	Button applyBtn = new Button();
	/**
	 * Holds the general, primary (shown as Detail) and aliases pages, in that order, as set in
	 * initForm.
	 */
	TabControl rQMgrTab = new TabControl();
	TabPage general = new TabPage();
	TabPage primary = new TabPage();
	Label nameLabel = new Label();
	Label chClassLabel = new Label();
	Edit name = new Edit();
	ComboBox chClass = new ComboBox();
	Label pCommsAdapterLabel = new Label();
	Label pParmsLabel = new Label();
	Label pOptionsLabel = new Label();
	ComboBox pCommsAdapter = new ComboBox();
	ComboBox pParms = new ComboBox();
	ComboBox pOptions = new ComboBox();
	Button deleteBtn = new Button();
	Label sCommsAdapterLabel = new Label();
	Label sParmsLabel = new Label();
	Label sEncParmsLabel = new Label();
	Label sRulesDataLabel = new Label();
	Label sOptionsLabel = new Label();
	Button addBtn = new Button();
	ComboBox aliasesBox = new ComboBox();
	Label descrLabel = new Label();
	ComboBox descr = new ComboBox();
	Label localQMgrLabel = new Label();
	Edit localQMgr = new Edit();
	TabPage aliases = new TabPage();
	CheckBox workOffline = new CheckBox();
	Button refreshBtn = new Button();
	Label pAddressLabel = new Label();
	ComboBox pAddress = new ComboBox();
	Label pPortLabel = new Label();
	ComboBox pPort = new ComboBox();
	Label sAddressLabel = new Label();
	Label sPortLabel = new Label();
	Label typeLabel = new Label();
	ComboBox type = new ComboBox();
	Label refreshed = new Label();
//}}

	public MQeConn(boolean newConn)
	{

		// Must run first, because getTabs at the tabPages assignment needs the pages that initForm
		// adds to rQMgrTab.
		initForm();

		this.mqe_explorer = MQe_Explorer.getInstance();
		// Starts true, so handlers fired before the first activate do not run
		// setFieldDependencies.
		this.incomplete = true;
		this.newConn = newConn;
		running = true;
		// All three flag arrays start all false, sized by the COUNT constants.
		propsToChange = new boolean[COUNT_PROPERTIES];
		tabPages = rQMgrTab.getTabs();

		disable = new boolean[COUNT_PROPERTIES];
		disableN = new boolean[COUNT_NON_PROPERTIES];

		// dispose undoes this registration with removeForm.
		mqe_explorer.addForm(this);
		properties = MQeExplProperty.getCurrentProfile();
		treeView = mqe_explorer.getTreeView();
	}

	@SuppressWarnings("unchecked")
	public void setFieldDependencies()
	{

	    // Skipped while activate is still filling the fields. activate calls this method itself
	    // once loading ends.
	    if (incomplete) return;

	    // Falls back to General if reading the selection throws. The tab is restored at the end,
	    // because hiding and re-showing pages can move the selection.
	    TabPage fixTab = general; 
	    
	    try{fixTab = rQMgrTab.getSelectedTab(); }catch(Exception e){}

	    // Pages are enabled and unhidden, and both flag arrays cleared, before the type rules run.
	    // setPropDisabled and setNonPropDisabled only ever disable, so without this reset flags
	    // from an earlier type would stay in force.
	    MQeAdminOps.enableTabPages(tabPages);
	    MQeAdminOps.unhideTabPages(tabPages);

	    for (int i = 0; i<disable.length;disable[i++]=false);
    	    for (int i = 0; i<disableN.length;disableN[i++]=false);

	    // Text that stringToType does not map to one of the three cases falls through to default,
	    // so no control is disabled for it.
	    int connType = getConnTypex();				// Determine the defined type

	    switch (connType)
	    {
	    case 1100201: // alias-only
	        	if (newConn)
				setText(treeQMgrName+ ": new alias-only/MQ connection");
	        	else
				setText(treeQMgrName+ ": modify alias-only/MQ connection");

	        	// For alias-only the Detail tab is hidden and every Detail field is disabled. The
	        	// channel class and adapter info properties are also disabled, so earlier edits to
	        	// them are neither counted nor sent.
	        	primary.hide();					// Remove this tab

	        	disableN[NON_PROPERTY_ADDRESS]=true;
	        	disableN[NON_PROPERTY_PORT]=true;
	        	disableN[NON_PROPERTY_ADAPTER]=true;
	        	disableN[NON_PROPERTY_OPTIONS]=true;
	        	disableN[NON_PROPERTY_ASCII_PARMS]=true;

	        	disable[PROPERTY_CHANNEL_CLASS]=true;
	        	disable[PROPERTY_ADAPTER_INFO]=true;
		     
	        	break;

	    case 1100202: // direct
	        	if (newConn)
				setText(treeQMgrName+ ": new direct connection");
	        	else
				setText(treeQMgrName+ ": modify direct connection");
	    	
		     	// When coming from the indirect type, the list still holds queue manager names
		     	// rather than IP addresses, so both the text and the list are cleared.
		     	pAddressLabel.setText("IP address:");

			if (hasBeenVia)
			{
				pAddress.setText("");
				pAddress.removeAll();
				hasBeenVia = false;
			}

		     	// The typed address is kept as a list item (once) so it survives the list being
		     	// cleared on a later switch.
		     	if (pAddress.findStringExact(pAddress.getText().trim()) == -1)
		     		pAddress.addItem(pAddress.getText().trim());

	        	// Tells a later switch to indirect that the address text is an IP address that
	        	// must be blanked.
	        	hasBeenDirect = true;

		     	break;

	    // For indirect only the address field stays enabled, holding the via queue manager name.
	    // Port, adapter, options, parms and channel class are all disabled.
	    case 1100203: // indirect
	        	if (newConn)
				setText(treeQMgrName+ ": new indirect connection");
	        	else
				setText(treeQMgrName+ ": modify indirect connection");

	        	disable[PROPERTY_CHANNEL_CLASS]=true;
	        	disableN[NON_PROPERTY_PORT]=true;
	        	disableN[NON_PROPERTY_ADAPTER]=true;
	        	disableN[NON_PROPERTY_OPTIONS]=true;
	        	disableN[NON_PROPERTY_ASCII_PARMS]=true;

		     	pAddressLabel.setText("Via qMgr:");

			// The list is filled only on the first pass after switching to indirect. It gets the
			// names known to the tree queue manager's proxy, minus the local queue manager and the
			// connection name, since checkValidity rejects both as the via target. Off-line, the
			// list stays empty.
			if (!hasBeenVia)
			{
				pAddress.removeAll();

			    	if (!workOffline.getChecked()) 
				{			
					Vector knownNames = MQeAbstractProxy.findQMgrProxy(treeQMgrName).getKnownQMgrNames();
					knownNames.removeElement(treeQMgrName);
					knownNames.removeElement(name.getText().trim());

					Enumeration e = knownNames.elements();
				    	if (e != null)
					    while (e.hasMoreElements()) pAddress.addItem((String) e.nextElement());
			    	}
			}

		     	// A typed IP address left over from direct mode is not a valid via name, so it is
		     	// blanked once.
		     	if (hasBeenDirect)
			{
				pAddress.setText("");
				hasBeenDirect = false;
			}

	        	hasBeenVia = true;

		     	break;

	    default: break;
	    }

	    // The Aliases tab is hidden off-line, which also happens when the type text matches no
	    // case.
	    if (workOffline.getChecked())
	    {
	        	// Remove this tab
	        	aliases.hide();
	    }

	    // Both methods only disable, so a control ends up disabled if either array flags it.
	    setNonPropDisabled(disableN);
	    setPropDisabled(disable);
	    MQeAdminOps.showUnhiddenTabs(rQMgrTab,tabPages);

	    // Restore the previously selected tab
	    rQMgrTab.setSelectedTab(fixTab);
	}


	/**
	 * Reloads the whole form for one connection and shows it. Any unapplied edits are discarded,
	 * because the fields are cleared and refilled.
	 */
	public void activate(String treeQMgrName, String connName, boolean offLine)
	{
		name.setText(connName);
		localQMgr.setText(treeQMgrName);
		
		if (offLine)
			workOffline.setChecked(true);
		else
			workOffline.setChecked(false);

		rQMgrTab.setEnabled(true);
		setCursor(Cursor.WAIT);

		// Set again here because activate is re-entered from refresh and off-line toggling. It
		// stays set until every field has been loaded.
		this.incomplete = true;

		this.treeQMgrName = treeQMgrName;
		this.connName = connName;
		oldDirectAddress = "";
		oldIndirectAddress = "";

		// With the off-line box checked, no data is requested or awaited, so loadFields sees only
		// what this proxy already holds.
		qMgrProxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);

		// Only request fresh data when on-line
    if (!workOffline.getChecked())
		qMgrProxy.request(new int [] {	1100003, 1100002 });

		// The host proxy is requested even off-line, because hostQMgrName is needed in
		// checkValidity and applyBtn_click.
		hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
		hostQMgrProxy.request();
		hostQMgrName = (String) hostQMgrProxy.getName();

    // Waits only when the data was requested above.
    if (!workOffline.getChecked())
			qMgrProxy.waitForData();
		
		// Pages are cleared before the subclass refills them, so values from a previously shown
		// connection cannot remain.
		clearFields();

		loadFields();

		// Lets queued events run, including a Close click. If dispose ran meanwhile, running is
		// false and loading stops with the form unshown.
		Application.doEvents();

		if (running == false)
		{
			this.setCursor(Cursor.DEFAULT);
			return;	
		}

		// Reset pending property changes
		for (int i = 0; i< propsToChange.length; i++)
			propsToChange[i] = false;

		// Add waits for typed text and Delete waits for a selected alias, through the aliasesBox
		// handlers.
		addBtn.setEnabled(false);
		deleteBtn.setEnabled(false);

		this.setActiveControl(closeBtn); // required to NOT default to the apply button

	    	this.setCursor( Cursor.DEFAULT );
		Application.doEvents();
		// Cleared before setFieldDependencies so it applies the type rules once, using the final
		// loaded values.
		this.incomplete = false;
		setFieldDependencies();
		rQMgrTab.setSelectedTab(general);
		Application.doEvents();
		// Disabled after the event pumps, since loading may have fired name_textChanged or
		// localQMgr_textChanged, which enable Apply. forceChanges runs afterwards, so whatever it
		// sets survives until show.
		applyBtn.setEnabled(false);
		forceChanges();
		show(); // Causes the form to be displayed
	}


	/**
	 * Checks the pending alias list before an apply. Each alias must be a valid name and must
	 * differ from the connection name, the local queue manager, store-and-forward destinations,
	 * connection names, other connections' aliases and local queue manager aliases. The first
	 * failure shows a message and returns false. It passes without checking when the box is
	 * disabled, no alias was changed, or the list is empty.
	 */
	private boolean checkAliases()
	{
		if (!aliasesBox.getEnabled()) return true;
		if (!propsToChange[PROPERTY_ALIASES]) return true;

		Object [] items = aliasesBox.getItems();

		if (items == null) return true;
		if (items.length == 0) return true;

		// This local lookup shadows the field. If it returns null, only the syntax, connection
		// name and local queue manager checks run.
		MQeQMgrProxy qMgrProxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);

		MQeList qMgrDestNames = null;
		MQeList qMgrConns = null;
		MQeList qMgrConnAliases = null;
		MQeList qMgrAliases = null;

		if (qMgrProxy != null)
		{
			qMgrDestNames = qMgrProxy.getDestNames();
			qMgrConns = qMgrProxy.getConnNames();
	    		// This connection's own aliases are excluded, so an unchanged alias kept in the
	    		// list does not clash with itself.
	    		qMgrConnAliases = qMgrProxy.getConnAliasNamesExcept(connName);
			qMgrAliases = qMgrProxy.getAliasNames();
		}

		for (int i = 0; i < items.length; i++)
		{
			String testThis = (String)items[i];

			if (!MQeAbstractProxy.checkMQeName(testThis))
			{
				MessageBox.show("Input error - alias name '"+(String)items[i]+"' is invalid", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);	
				return false;
			}

			if (testThis.equals(connName))
			{
				MessageBox.show("Input error - alias '"+testThis+"' matches the connection name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);	
				return false;
			}

			if (testThis.equals(treeQMgrName))
			{
				MessageBox.show("Input error - alias '"+testThis+"' matches the local queue manager name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
				return false;
			}

			if (qMgrDestNames != null)
			{
				if (qMgrDestNames.containsName(testThis))
				{
					MessageBox.show("Input error - alias '"+testThis+"' matches the name of a destination in a store and forward queue", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);

					return false;
				}
			}

			if (qMgrConns != null)
			{
				if (qMgrConns.containsName(testThis))
				{
					MessageBox.show("Input error - alias '"+testThis+"' matches a connection name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);

					return false;
				}
			}

			if (qMgrConnAliases != null)
			{
				if (qMgrConnAliases.containsName(testThis))
				{
					MessageBox.show("Input error - alias '"+testThis+"' matches a connection alias name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);

					return false;
				}
			}

			if (qMgrAliases != null && qMgrAliases.containsName(testThis))
			{	
				MessageBox.show("Input error - alias '"+testThis+"' matches an alias name of the local queue manager", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);

				return false;
			}
		}

	    	return true;
	}

	/**
	 * Turns true flags into disabled controls and never re-enables anything. PROPERTY_ADAPTER_INFO
	 * disables the whole Detail group at once.
	 */
	void setPropDisabled(boolean[] disable)
	{
	    for (int i=0; i < disable.length; i++)
			if (disable[i])
			{
				switch(i)
				{
				case PROPERTY_DESCR:
			    		descr.setEnabled(false);
			    		descrLabel.setEnabled(false);
					break;

				case PROPERTY_CHANNEL_CLASS:
			    		chClass.setEnabled(false);
			    		chClassLabel.setEnabled(false);
					break;

				case PROPERTY_ADAPTER_INFO:
			    		pCommsAdapter.setEnabled(false);
			    		pAddress.setEnabled(false);
			    		pPort.setEnabled(false);
			    		pOptions.setEnabled(false);
			    		pParms.setEnabled(false);
			    		pCommsAdapterLabel.setEnabled(false);
			    		pAddressLabel.setEnabled(false);
			    		pPortLabel.setEnabled(false);
			    		pOptionsLabel.setEnabled(false);
			    		pParmsLabel.setEnabled(false);
					break;

				case PROPERTY_ALIASES:
			    		aliasesBox.setEnabled(false);
					break;

				default: break;
				}
			}
	}

	/**
	 * Same pattern as setPropDisabled, but one Detail field and its label per flag.
	 */
	void setNonPropDisabled(boolean[] disableN)
	{
	    for (int i=0; i < disableN.length; i++)
			if (disableN[i])
			{
				switch(i)
				{
				case NON_PROPERTY_ADDRESS:
			    		pAddress.setEnabled(false);
			    		pAddressLabel.setEnabled(false);
					break;

				case NON_PROPERTY_PORT:
			    		pPort.setEnabled(false);
			    		pPortLabel.setEnabled(false);
					break;

				case NON_PROPERTY_ADAPTER:
			    		pCommsAdapter.setEnabled(false);
			    		pCommsAdapterLabel.setEnabled(false);
					break;

				case NON_PROPERTY_OPTIONS:
			    		pOptions.setEnabled(false);
			    		pOptionsLabel.setEnabled(false);
					break;

				case NON_PROPERTY_ASCII_PARMS:
			    		pParms.setEnabled(false);
			    		pParmsLabel.setEnabled(false);
					break;

				default: break;
				}
			}
	}


	/**
	 * Copies only the flagged, enabled values into connProxy, which applyBtn_click then sends.
	 */
	void setUpdates()
	{
		// Drops updates already queued on the proxy, so only this form's current values go out.
		connProxy.cancelUpdates();

		// 0 == descr
   	if (propsToChange[PROPERTY_DESCR] &&  !descr.getText().trim().equals("(no change)") ) 
			connProxy.setDescription(descr.getText().trim());

		//2 == adapter info
		if (propsToChange[PROPERTY_ADAPTER_INFO])
		{
			// The type is always sent with adapter info. Each field goes only if it is enabled for
			// that type, so an indirect connection sends just its address.
			connProxy.setConnType( MQeProperty.stringToType( type.getText() ) );

    		if (pAddress.getEnabled())
				connProxy.setCommsAddress(pAddress.getText().trim());

	   	// parseInt can only see digits here in practice: pPort_textChanged turns non-numeric text
	   	// into "0", and checkValidity has already checked the port when it is enabled and changed.
	   	if (pPort.getEnabled()) 
								connProxy.setCommsPort(Integer.parseInt(pPort.getText()));

    		if (pCommsAdapter.getEnabled())
				connProxy.setCommsAdapter(pCommsAdapter.getText().trim());

   		if (pOptions.getEnabled()) 
				connProxy.setCommsOptions(pOptions.getText().trim());

    		if (pParms.getEnabled())
				connProxy.setCommsAsciiParms(pParms.getText().trim());

		}

		//1 == Channel Class
	   	if (propsToChange[PROPERTY_CHANNEL_CLASS] && chClass.getEnabled() ) 
		{
			if (!chClass.getText().trim().equals("(no change)") )
			{
				connProxy.setChannel( chClass.getText().trim() );
			}
		}

		// 3 == aliases
		if (propsToChange[PROPERTY_ALIASES] && aliasesBox.getEnabled()) 
		{
			// The whole list replaces the stored aliases. Deleting every alias therefore sends an
			// empty list.
			MQeList mQEL = new MQeList();
			mQEL.addElements(aliasesBox.getItems());
			connProxy.setAliasNames(mQEL);
		}
	}


	/**
	 * Called near the end of activate, after Apply has been disabled and just before the form is
	 * shown.
	 */
	abstract void forceChanges();


	public void setApplyButton(boolean doEnable)
	{
    applyBtn.setEnabled(doEnable);
	}


	/**
	 * Validates in this order: connection name syntax, clashes with existing names, the local
	 * queue manager name, host addressability, then checks for the selected type. Each failure
	 * shows a message and returns false.
	 */
	private boolean checkValidity()
	{
		Vector poss_qMgrNames = null;
		MQeList poss_connAliases = null;
		MQeList poss_qMgrAliases = null;

		// The name lists are read only if proxy data is available. Otherwise the duplicate checks
		// below are skipped.
		if ((qMgrProxy != null) && qMgrProxy.dataIsAvailable())
		{
				poss_qMgrNames = qMgrProxy.getConnNames();
				poss_connAliases = qMgrProxy.getConnAliasNames();
				poss_qMgrAliases = qMgrProxy.getAliasNames();
		}

		if (!MQeAbstractProxy.checkMQeName(connName))
		{
			MessageBox.show("Input error - connection name is invalid", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
			return false;
		}

		// The duplicate checks apply only to new connections while on-line. Modifying a connection
		// keeps its own name.
		if (newConn && !workOffline.getChecked())	// Not off-line !!!
		{
			if ((poss_qMgrNames != null) && poss_qMgrNames.contains(connName))
			{
				MessageBox.show("Input error - connection already exists", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
				return false;
			}
		}

		if (newConn && !workOffline.getChecked())	// Not off-line !!!
		{
	    	if ((poss_connAliases != null) && poss_connAliases.containsName(connName))
		    {
				MessageBox.show("Input error - connection name matches an existing connection alias name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
				return false;
		    }
		}

		if (treeQMgrName.equals(connName))
		{
			MessageBox.show("Input error - connection name matches the local queue manager name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
			return false;
		}

		if (newConn && !workOffline.getChecked())	// Not off-line !!!
		{
	    	if ((poss_qMgrAliases != null) && poss_qMgrAliases.containsName(connName))
	   		{
				MessageBox.show("Input error - connection name matches a qMgr. alias name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
				return false;
	    	}
		}

	    	// Asks for confirmation only for a new connection on a non-host queue manager whose
	    	// name is neither a queue manager known to the network nor a host connection alias.
	    	// For example, with host H, tree queue manager T and new connection X known to
	    	// neither, answering No aborts.
	    	if (!treeQMgrName.equals(hostQMgrName))
		    if (!MQeNetworkProxy.getNetworkProxy().getQMgrNames().contains(connName))
		       if (!hostQMgrProxy.getConnAliasNames().contains(connName))
		       if (newConn)
		       {
				// 7 == "No" answer
				if (MessageBox.show("The hosting queue manager '"+hostQMgrProxy.toString()+"' has no addressability to the connection target. Continue?", "MQe_Explorer", MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 7) return false;
		   	}

		// An alias-only connection passes at once. Indirect has its own checks. Anything else
		// falls through to the direct checks.
		int connType = MQeProperty.stringToType(type.getText());

		switch(connType)
		{
		case 1100201: // alias-only
				return true;

		// The via address must be a valid name and must differ from the local queue manager and
		// the connection. On-line, it must also be known to the tree queue manager.
		case 1100203: // indirect
				{
					String testIt = pAddress.getText().trim();

		    			if (!MQeAbstractProxy.checkMQeName(testIt))
					{
		    				MessageBox.show("Input error - invalid indirect address", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
		    				return false;
					}

		    			if (treeQMgrName.equals(testIt))
					{
						MessageBox.show("Input error - local queue manager cannot be used as the indirect address", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
			 			return false;
					}

		    			if (connName.equals(pAddress.getText().trim()))
					{
						MessageBox.show("Input error - connection name cannot be used as the indirect address", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
			 			return false;
					}
					if (!workOffline.getChecked())	// Not off-line !!!
					{
			  			if (!qMgrProxy.getKnownQMgrNames().contains(testIt))
						{
				    			MessageBox.show("Input error - indirect address is unknown locally", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
				    			return false;
						}
					}
				}

				return true; // For indirect connections no other input check
		}

	    // Direct connection checks !
	    if (chClass.getEnabled())
	    {
			String myChannel = chClass.getText().trim();
		    	if (!MQeAbstractProxy.checkClassName(myChannel) && !myChannel.equals("(default)"))
			{
		    		MessageBox.show("Input error - invalid channel class or alias name for a direct connection", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
		    		return false;
			}
	    }
	    {
		String testIt = pCommsAdapter.getText().trim();
	        String addr = pAddress.getText().trim();

	    	// Adapter, address and port are checked only when adapter info was changed and the
	    	// field is enabled, so unedited stored values are not rejected.
	    	if (pCommsAdapter.getEnabled() && propsToChange[PROPERTY_ADAPTER_INFO])
		    if (!MQeAbstractProxy.checkClassName(testIt) && !testIt.equals("(default)"))
			{
		    		MessageBox.show("Input error - invalid adapter class or alias name", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
		    		return false;
			}

	    	if (pAddress.getEnabled() && propsToChange[PROPERTY_ADAPTER_INFO])
		    if (!MQeAbstractProxy.checkIPAddress(addr))
			{
	    			MessageBox.show("Input error - invalid IP address", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
		    		return false;
			}

	    	if (pPort.getEnabled() && propsToChange[PROPERTY_ADAPTER_INFO])
		    if (!MQeAbstractProxy.checkIPPort(pPort.getText().trim()))
			{
	    			MessageBox.show("Input error - invalid port number", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
		    		return false;
			}
	    }

	    if (pOptions.getEnabled() && propsToChange[PROPERTY_ADAPTER_INFO])
		{
		    String testIt = pOptions.getText().trim();
		    // Besides a well-formed options string, the literals "(default)" and "(none)" and
		    // empty text are accepted.
		    if (!MQeAbstractProxy.checkAdapterOptions(testIt) &&
			!("(default)").equals(testIt) &&
			!("(none)").equals(testIt) &&
			!testIt.equals(""))
			{
	    			MessageBox.show("Input error - not recognized options format", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
	    			return false;
			}
		}

		// ALIASES
		if (!checkAliases()) return false;
		return true;
	}


	abstract void loadFields();

	/**
	 * Clears every page, so no previously shown value survives a reload.
	 */
	private void clearFields()
	{
		MQeAdminOps.clearTabPages(tabPages);
	}

	// BEGIN ALIASES
	private void addBtn_click(Object eventSender, Event eventArgs)
	{
		String addThis = aliasesBox.getText().trim();

		if ( aliasesBox.findStringExact(addThis) != -1)
		{
			MessageBox.show("Input error - alias '"+addThis+"' is a duplicate request", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);
			setCursor(Cursor.DEFAULT);
			return;
		}
			
		aliasesBox.addItem(addThis);
		applyBtn.setEnabled(true);
		propsToChange[PROPERTY_ALIASES] = true; // Alias change
	}


	/**
	 * Lets the keyboard stand in for the Add and Delete buttons. Both keys go through the same
	 * checks as the clicks.
	 */
	private void aliasesBox_keyDown(Object eventSender, KeyEvent eventArgs)
	{
		if (eventArgs.getKeyCode() == 46) // Delete key
			deleteBtn_click(eventSender,eventArgs);

		if (eventArgs.getKeyCode() == 13) // Enter key
			addBtn_click(eventSender,eventArgs);
	}


	/**
	 * A selected item can be deleted. Add is off because the text now equals an existing entry.
	 */
	private void aliasesBox_selectedIndexChanged(Object eventSender, Event eventArgs)
	{
		deleteBtn.setEnabled(true);
		addBtn.setEnabled(false);
	}


	/**
	 * Typing enables Add only for non-blank text, and disables Delete because the text no longer
	 * marks a selection.
	 */
	private void aliasesBox_textChanged(Object eventSender, Event eventArgs)
	{
		if (aliasesBox.getText().trim().equals(""))
			addBtn.setEnabled(false);
		else
			addBtn.setEnabled(true);

		deleteBtn.setEnabled(false);
		setFieldDependencies();
	}


	/**
	 * Without a selection nothing is removed and no change is flagged.
	 */
	private void deleteBtn_click(Object eventSender, Event eventArgs)
	{
		int index = aliasesBox.getSelectedIndex();

		if (index == -1) return;

		aliasesBox.removeItem(index);
		applyBtn.setEnabled(true);
		propsToChange[PROPERTY_ALIASES] = true; // Alias change
	}
	// END ALIASES

	private void applyBtn_click(Object eventSender, Event eventArgs) 
	{
		boolean changed = false;
		int connType;
		int admOp;
		String qMgrName;

		setCursor(Cursor.WAIT);

		// Only properties enabled for the current type count. For example, a channel class edited
		// before switching to indirect stays flagged, but disable[PROPERTY_CHANNEL_CLASS] is true,
		// so it does not count.
		for (int i = 0;i<COUNT_PROPERTIES;i++)
		    if (!disable[i] && propsToChange[i]) changed = true;

		// An existing connection with no effective change sends nothing. A new connection always
		// goes on to validation.
		if (!changed && !newConn)
		{
			MessageBox.show("No connection updates specified", "MQe_Explorer", MessageBox.OK|MessageBox.ICONEXCLAMATION);	
			applyBtn.setEnabled(false);
			setCursor(Cursor.DEFAULT);
			return;
		}

		if (newConn) 
		{
			connName = name.getText().trim();
			connProxy = MQeConnProxy.getInstance(treeQMgrName, connName, null);
		}

		// After a failed check Apply stays disabled until another edit enables it again.
		if (!checkValidity())
		{
			applyBtn.setEnabled(false);
			setCursor(Cursor.DEFAULT);
			return;
		}

		setUpdates();

		if (changed || newConn)
		{
			// The operation code is 4 for an existing connection and 2 for a new one. It is passed
			// to applyUpdates along with the off-line state.
			admOp = 4;

			if (newConn)
			{
				admOp = 2;
			}

			// On failure the form stays open with Apply still enabled, so the user can retry.
			if (!MQeAdminOps.applyUpdates(this, connProxy, admOp, workOffline.getChecked()))
			{
				setCursor(Cursor.DEFAULT);
				return;
			}

			// A new proxy is attached to the queue manager proxy only after a successful apply.
			if (newConn)
				connProxy.setParent(qMgrProxy);

			// The connection name doubles as the remote queue manager's name for the tree node
			// added below.
			qMgrName =  connName; // Set for later
			connType = MQeProperty.stringToType(type.getText()); // Set for later

			// The tree changes only for new connections applied on-line.
			if ( !workOffline.getChecked() && newConn )	// Not off-line !!!
			{
				treeView.addConnection( treeQMgrName, connName, connType, false);

				if (!localConn)
				   if (treeQMgrName.equals(hostQMgrName))
					treeView.addQueueManager( qMgrName );
			}

			rQMgrTab.setSelectedTab(general);
    			// The null sender makes refreshBtn_click skip connProxy.refresh and only wait for
    			// data before reloading the form.
    			refreshBtn_click(null,new Event()); 
		}

		rQMgrTab.setSelectedTab(general);
    		setCursor( Cursor.DEFAULT );
		applyBtn.setEnabled(false);
		this.setActiveControl(closeBtn);
	}


	private void closeBtn_click(Object eventSender, Event eventArgs) 
	{
		this.dispose(); // Dispose of the form
	}


	/**
	 * Maps the type combo text through MQeProperty.stringToType. Both setFieldDependencies and
	 * checkValidity branch on this value.
	 */
	private int getConnTypex()
	{
	    	return MQeProperty.stringToType( type.getText() );
	}


	/**
	 * A changed channel class also marks adapter info, so setUpdates resends the type and enabled
	 * Detail fields along with it.
	 */
	private void chClass_textChanged(Object eventSender, Event eventArgs)
	{
		propsToChange[PROPERTY_CHANNEL_CLASS] = 
			MQeAdminOps.property_TextChanged(this, eventSender);

		if (propsToChange[PROPERTY_CHANNEL_CLASS]) 
			propsToChange[PROPERTY_ADAPTER_INFO] = true;
	}

	/**
	 * Toggling reloads the form in the new mode under the current name, discarding unapplied
	 * edits. An informational message is shown only when switching to off-line.
	 */
	private void workOffline_click(Object eventSender, Event eventArgs)
	{
		if (workOffline.getChecked())
		{
			MessageBox.show(MQeAdminOps.offlineMsg, "MQe_Explorer", MessageBox.OK|MessageBox.ICONINFORMATION);
			activate( treeQMgrName, name.getText().trim(), true);
		}
		else
		{
			activate( treeQMgrName, name.getText().trim(), false);
		}
	}

	private void descr_textChanged(Object eventSender, Event eventArgs)
	{
		// The flag is reassigned on every text change rather than accumulated, so the handler's
		// latest result alone decides it.
		propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this, eventSender,"",false); 
	}

	/**
	 * Edits here only enable Apply. They set no property flag, so for an existing connection
	 * applyBtn_click still reports no updates.
	 */
	private void localQMgr_textChanged(Object eventSender, Event eventArgs)
	{
	   applyBtn.setEnabled(true);
	}

	/**
	 * On-line with valid names, this waits for fresh connection data and re-selects the matching
	 * tree node so the explorer redisplays it. It then always re-activates the form, with an empty
	 * name for a new connection.
	 */
	private void refreshBtn_click(Object eventSender, Event eventArgs)
	{
		TreeNode node;
		TreeNode newNode;

		setCursor(Cursor.WAIT);

	   if (!workOffline.getChecked() && MQeAbstractProxy.checkMQeName(treeQMgrName) && MQeAbstractProxy.checkMQeName(connName))
	   {
		if (eventSender != null) connProxy.refresh();
		connProxy.waitForData();

		// When no connection node exists yet, the selected node is refreshed only if it is an
		// active queue manager whose text matches the proxy's queue manager name.
		node = treeView.findConnection(treeQMgrName,connName);
				
		if (node != null)
		{
			if (treeView.nodeBelow(node)) treeView.setSelectedNode(node); // Get it active

			newNode = treeView.getSelectedNode();
			mqe_explorer.treeViewAfterSelect(this,new TreeViewEvent(newNode));
		}
		else
		{
			newNode = treeView.getSelectedNode();

			if (newNode.getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP)
			{
				if ( connProxy.getQMgrName().equals(newNode.getText()))
					mqe_explorer.treeViewAfterSelect(this,new TreeViewEvent(newNode));
			}
		}
	   }


	   if (newConn)
	   	activate(treeQMgrName, "", workOffline.getChecked());
	   else 
	   	activate(treeQMgrName, connName, workOffline.getChecked());

	   Application.doEvents();
	   this.setCursor(Cursor.DEFAULT);
	}

	private void pCommsAdapter_textChanged(Object eventSender, Event eventArgs)
	{
		// pCommsAdapter, pParms, pOptions, pAddress and type all assign this one shared flag, so
		// the most recent event decides it. An event from one field that returns false clears the
		// flag set by another.
		propsToChange[PROPERTY_ADAPTER_INFO] = MQeAdminOps.property_TextChanged(this, eventSender);
	}

	private void pParms_textChanged(Object eventSender, Event eventArgs)
	{
		propsToChange[PROPERTY_ADAPTER_INFO] = MQeAdminOps.property_TextChanged(this, eventSender);
	}

	private void pOptions_textChanged(Object eventSender, Event eventArgs)
	{
		propsToChange[PROPERTY_ADAPTER_INFO] = MQeAdminOps.property_TextChanged(this, eventSender);
	}
		
	private void pPort_textChanged(Object eventSender, Event eventArgs)
	{
		// Empty text is ignored, so a cleared port neither flags a change nor enables Apply.
		if (pPort.getText().equals("")) return;

		Integer asInt = null;
		try
		{
			applyBtn.setEnabled(true);
			propsToChange[PROPERTY_ADAPTER_INFO] = true;

			asInt = new Integer(pPort.getText());

			// A negative number or unparsable text is replaced by "0". For example, "-5" or "abc"
			// both become "0". Setting "0" fires this handler again, which then parses cleanly and
			// stops.
			if (asInt.intValue() < 0) pPort.setText("0");
		}
		catch(Exception nfe) { pPort.setText("0"); }
	}

	private void name_textChanged(Object eventSender, Event eventArgs)
	{
	   applyBtn.setEnabled(true);
	}

	private void type_selectedIndexChanged(Object eventSender, Event eventArgs)
	{
		propsToChange[PROPERTY_ADAPTER_INFO] = MQeAdminOps.property_TextChanged(this, eventSender, null, true);
	}

	private void pAddress_textChanged(Object eventSender, Event eventArgs)
	{
		propsToChange[PROPERTY_ADAPTER_INFO] = MQeAdminOps.property_TextChanged(this, eventSender,"",false);
	}

	/**
	 * Builds the designer layout and binds handlers by method name. Renaming a handler method
	 * without changing its string breaks the binding with no compile error.
	 */
	private void initForm()
	{
		IResourceManager resources = new ResourceManager(this, "MQeConn");

//{{INIT_CONTROLS
		setText("MQeConn");
		setAutoScaleBaseSize(new Point(5, 13));
		setIcon((Icon)resources.getObject("this_icon"));
		this.setClientSize(new Point(329, 365));
		setBorderStyle(1);
		// Makes Escape act like the Close button.
		setCancelButton(closeBtn);
		setStartPosition(1);
		setMaximizeBox(false);
		closeBtn.setLocation(new Point(184, 336));
		closeBtn.setSize(new Point(56, 24));
		closeBtn.setTabIndex(1);
		closeBtn.setText("Close");
		closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
		applyBtn.setEnabled(false);
		applyBtn.setLocation(new Point(256, 336));
		applyBtn.setSize(new Point(56, 24));
		applyBtn.setTabIndex(0);
		applyBtn.setText("Apply");
		applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
		rQMgrTab.setLocation(new Point(8, 8));
		rQMgrTab.setSize(new Point(312, 320));
		rQMgrTab.setTabIndex(4);
		rQMgrTab.setText("tabControl1");
		// The initial selection is the Detail page. activate later selects General before the form
		// is shown.
		rQMgrTab.setSelectedIndex(1);
		general.setLocation(new Point(4, 25));
		general.setSize(new Point(304, 291));
		general.setTabIndex(0);
		general.setText("General");
		general.setToolTipText("General properties of the remote queue manager");
		primary.setLocation(new Point(4, 25));
		primary.setSize(new Point(304, 291));
		primary.setTabIndex(1);
		primary.setText("Detail");
		primary.setToolTipText("Detailed connection properties");
		nameLabel.setLocation(new Point(8, 18));
		nameLabel.setSize(new Point(64, 16));
		nameLabel.setTabIndex(5);
		nameLabel.setTabStop(false);
		nameLabel.setText("Name:");
		chClassLabel.setLocation(new Point(8, 138));
		chClassLabel.setSize(new Point(72, 16));
		chClassLabel.setTabIndex(6);
		chClassLabel.setTabStop(false);
		chClassLabel.setText("Channel class:");
		name.setLocation(new Point(80, 16));
		name.setSize(new Point(216, 20));
		name.setTabIndex(0);
		name.setText("");
		name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
		chClass.setLocation(new Point(80, 136));
		chClass.setSize(new Point(216, 21));
		chClass.setTabIndex(4);
		chClass.setText("");
		chClass.setSorted(true);
		chClass.addOnTextChanged(new EventHandler(this, "chClass_textChanged"));
		pCommsAdapterLabel.setLocation(new Point(8, 66));
		pCommsAdapterLabel.setSize(new Point(56, 16));
		pCommsAdapterLabel.setTabIndex(5);
		pCommsAdapterLabel.setTabStop(false);
		pCommsAdapterLabel.setText("Adapter:");
		pParmsLabel.setLocation(new Point(8, 114));
		pParmsLabel.setSize(new Point(64, 16));
		pParmsLabel.setTabIndex(7);
		pParmsLabel.setTabStop(false);
		pParmsLabel.setText("Ascii parms:");
		pOptionsLabel.setLocation(new Point(8, 90));
		pOptionsLabel.setSize(new Point(64, 16));
		pOptionsLabel.setTabIndex(6);
		pOptionsLabel.setTabStop(false);
		pOptionsLabel.setText("Options:");
		pCommsAdapter.setLocation(new Point(80, 64));
		pCommsAdapter.setSize(new Point(216, 21));
		pCommsAdapter.setTabIndex(2);
		pCommsAdapter.setText("");
		pCommsAdapter.setSorted(true);
		pCommsAdapter.addOnTextChanged(new EventHandler(this, "pCommsAdapter_textChanged"));
		pParms.setLocation(new Point(80, 112));
		pParms.setSize(new Point(216, 21));
		pParms.setTabIndex(4);
		pParms.setText("");
		pParms.setSorted(true);
		pParms.addOnTextChanged(new EventHandler(this, "pParms_textChanged"));
		pOptions.setLocation(new Point(80, 88));
		pOptions.setSize(new Point(216, 21));
		pOptions.setTabIndex(3);
		pOptions.setText("");
		pOptions.setSorted(true);
		pOptions.addOnTextChanged(new EventHandler(this, "pOptions_textChanged"));
		deleteBtn.setEnabled(false);
		deleteBtn.setLocation(new Point(256, 144));
		deleteBtn.setSize(new Point(40, 24));
		deleteBtn.setTabIndex(2);
		deleteBtn.setText("Delete");
		deleteBtn.addOnClick(new EventHandler(this, "deleteBtn_click"));
		sCommsAdapterLabel.setSize(new Point(100, 23));
		sCommsAdapterLabel.setTabIndex(5);
		sCommsAdapterLabel.setTabStop(false);
		sCommsAdapterLabel.setText("");
		sParmsLabel.setSize(new Point(100, 23));
		sParmsLabel.setTabIndex(6);
		sParmsLabel.setTabStop(false);
		sParmsLabel.setText("");
		sEncParmsLabel.setSize(new Point(100, 23));
		sEncParmsLabel.setTabIndex(7);
		sEncParmsLabel.setTabStop(false);
		sEncParmsLabel.setText("");
		sRulesDataLabel.setSize(new Point(100, 23));
		sRulesDataLabel.setTabIndex(8);
		sRulesDataLabel.setTabStop(false);
		sRulesDataLabel.setText("");
		sOptionsLabel.setSize(new Point(100, 23));
		sOptionsLabel.setTabIndex(9);
		sOptionsLabel.setTabStop(false);
		sOptionsLabel.setText("");
		addBtn.setEnabled(false);
		addBtn.setLocation(new Point(256, 104));
		addBtn.setSize(new Point(40, 24));
		addBtn.setTabIndex(1);
		addBtn.setText("Add");
		addBtn.addOnClick(new EventHandler(this, "addBtn_click"));
		aliasesBox.setLocation(new Point(16, 16));
		aliasesBox.setSize(new Point(232, 264));
		aliasesBox.setTabIndex(0);
		aliasesBox.setText("");
		// Simple combo box style
		aliasesBox.setStyle(0);
		aliasesBox.addOnKeyDown(new KeyEventHandler(this, "aliasesBox_keyDown"));
		aliasesBox.addOnSelectedIndexChanged(new EventHandler(this, "aliasesBox_selectedIndexChanged"));
		aliasesBox.addOnTextChanged(new EventHandler(this, "aliasesBox_textChanged"));
		descrLabel.setLocation(new Point(8, 90));
		descrLabel.setSize(new Point(56, 16));
		descrLabel.setTabIndex(7);
		descrLabel.setTabStop(false);
		descrLabel.setText("Description:");
		descr.setLocation(new Point(80, 88));
		descr.setSize(new Point(216, 21));
		descr.setTabIndex(2);
		descr.setText("");
		descr.setSorted(true);
		descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
		localQMgrLabel.setLocation(new Point(8, 42));
		localQMgrLabel.setSize(new Point(64, 16));
		localQMgrLabel.setTabIndex(8);
		localQMgrLabel.setTabStop(false);
		localQMgrLabel.setText("Local qMgr:");
		localQMgr.setLocation(new Point(80, 40));
		localQMgr.setSize(new Point(216, 20));
		localQMgr.setTabIndex(1);
		localQMgr.setText("");
		localQMgr.addOnTextChanged(new EventHandler(this, "localQMgr_textChanged"));
		aliases.setLocation(new Point(4, 25));
		aliases.setSize(new Point(304, 291));
		aliases.setTabIndex(2);
		aliases.setText("Aliases");
		aliases.setToolTipText("Alias remote queue manager names");
		workOffline.setLocation(new Point(16, 336));
		workOffline.setSize(new Point(80, 24));
		workOffline.setTabIndex(3);
		workOffline.setText("Work off-line");
		workOffline.addOnClick(new EventHandler(this, "workOffline_click"));
		refreshBtn.setLocation(new Point(112, 336));
		refreshBtn.setSize(new Point(56, 24));
		refreshBtn.setTabIndex(2);
		refreshBtn.setText("Refresh");
		refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
		pAddressLabel.setLocation(new Point(8, 18));
		pAddressLabel.setSize(new Point(64, 16));
		pAddressLabel.setTabIndex(8);
		pAddressLabel.setTabStop(false);
		pAddressLabel.setText("Address:");
		pAddress.setLocation(new Point(80, 16));
		pAddress.setSize(new Point(216, 21));
		pAddress.setTabIndex(0);
		pAddress.setText("");
		pAddress.setSorted(true);
		pAddress.addOnTextChanged(new EventHandler(this, "pAddress_textChanged"));
		pPortLabel.setLocation(new Point(8, 42));
		pPortLabel.setSize(new Point(64, 16));
		pPortLabel.setTabIndex(9);
		pPortLabel.setTabStop(false);
		pPortLabel.setText("Port:");
		pPort.setLocation(new Point(80, 40));
		pPort.setSize(new Point(88, 21));
		pPort.setTabIndex(1);
		pPort.setText("");
		pPort.setSorted(true);
		pPort.addOnTextChanged(new EventHandler(this, "pPort_textChanged"));
		sAddressLabel.setSize(new Point(100, 23));
		sAddressLabel.setTabIndex(10);
		sAddressLabel.setTabStop(false);
		sAddressLabel.setText("");
		sPortLabel.setSize(new Point(100, 23));
		sPortLabel.setTabIndex(11);
		sPortLabel.setTabStop(false);
		sPortLabel.setText("");
		typeLabel.setLocation(new Point(8, 114));
		typeLabel.setSize(new Point(56, 16));
		typeLabel.setTabIndex(9);
		typeLabel.setTabStop(false);
		typeLabel.setText("Type:");
		type.setLocation(new Point(80, 112));
		type.setSize(new Point(216, 21));
		type.setTabIndex(3);
		type.setText("");
		type.setSorted(true);
		// Drop-down list style
		type.setStyle(2);
		type.addOnSelectedIndexChanged(new EventHandler(this, "type_selectedIndexChanged"));
		refreshed.setLocation(new Point(200, 272));
		refreshed.setSize(new Point(96, 16));
		refreshed.setTabIndex(10);
		refreshed.setTabStop(false);
		refreshed.setText("");
		// The s-prefixed labels are added to the form with sizes but no locations or text.
		setNewControls(new Control[] {
					  refreshBtn,
					  workOffline,
					  rQMgrTab,
					  applyBtn,
					  closeBtn,
					  sCommsAdapterLabel,
					  sParmsLabel,
					  sEncParmsLabel,
					  sRulesDataLabel,
					  sOptionsLabel,
					  sAddressLabel,
					  sPortLabel});
		// Page order here fixes the order of the array that getTabs returns to the constructor.
		rQMgrTab.setNewControls(new Control[] {
					  general,
					  primary,
					  aliases});
		general.setNewControls(new Control[] {
					  refreshed,

					  type,
					  typeLabel,
					  localQMgr,

					  name,
					  descr,
					  chClass,

					  localQMgrLabel,
					  descrLabel,
					  chClassLabel,
					  nameLabel});
		primary.setNewControls(new Control[] {
					  pPort,
					  pPortLabel,
					  pAddress,
					  pAddressLabel,

					  pCommsAdapter,
					  pOptions,
					  pParms,

					  pParmsLabel,
					  pOptionsLabel,
					  pCommsAdapterLabel});
		aliases.setNewControls(new Control[] {
					  deleteBtn,
					  addBtn,
					  aliasesBox});
//}}
	}

	/**
	 * Clears running first, so an activate still pumping events stops instead of showing a
	 * disposed form. It then unregisters from the explorer before releasing resources.
	 */
	public void dispose()
	{
	        running = false;
		mqe_explorer.removeForm(this);

		super.dispose();

		components.dispose();
	}
}
