/*
 * Provides the shared form for creating a queue manager or changing an existing one. Controls are
 * laid out in initForm, and most edits go through small handlers that set a flag in propsToChange
 * (queue manager properties) or envsToChange (initialization-file settings) and enable Apply.
 * activate records the target and host names, clears and reloads the fields through the subclass
 * and resets every change flag. It then calls setFieldDependencies, which fills the disable,
 * disableE and disableN arrays and hides tabs depending on whether the manager is new, offline,
 * the host or has an ini file. checkValidity vets the flagged values, getEnvParms turns the
 * controls into MQeFields sections, and saveIniFile writes them.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.ImageListStreamer;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.SaveFileDialog;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.UpDown;

import java.util.Vector;

/**
 * Base form for creating a new queue manager or modifying an existing one.
 * It holds the common controls, their dependencies and the field checking.
 */
abstract public class MQeQMgr extends Form implements MQeFormInterface {

    /**
     * Holder for designer components; dispose releases it after the form itself has been disposed.
     */
    Container			components = new Container();

    /**
     * True when the form creates a queue manager. It decides which checks in checkValidity run,
     * which sections getEnvParms builds, and which tabs setFieldDependencies hides.
     */
    boolean 				newQMgr;
    /**
     * Snapshot of the tab control's pages, taken once in the constructor after initForm. It is
     * used to clear the pages, enable and unhide them, and show the unhidden ones again.
     */
    TabPage[]				tabPages;
    /**
     * One flag per PROPERTY_* index, set by the edit handlers and cleared by activate after
     * loading. checkValidity only checks a field whose flag is set, so a handler that forgets its
     * flag lets that field through unchecked.
     */
    boolean[]				propsToChange;
    /**
     * One flag per ENV_PROPERTY_* index. getEnvParms writes a section only for flagged, enabled
     * controls, and checkValidity checks only those same controls.
     */
    boolean[]				envsToChange;
    /**
     * Set true by the constructor. activate stops right after loading and before showing the form
     * whenever this is false.
     */
    boolean					running;
    /**
     * activate resets this to false on each load.
     */
    boolean					incomplete;
    /**
     * Name of the queue manager being edited, set by activate. setFieldDependencies calls equals
     * on it, so activate must run before any handler that reaches setFieldDependencies.
     */
    String					treeQMgrName;
    /**
     * Host queue manager and its name, read from MQeNetworkProxy on each activate. Comparing
     * treeQMgrName against the name tells setFieldDependencies whether the edited manager is the
     * host.
     */
    MQeQueueManager			explQMgr;
    String					explQMgrName;

    long					curTime;
    MQeFields				connDetails;
    /**
     * Disable flags rebuilt from all-false on every setFieldDependencies call and then applied by
     * setPropDisabled, setEnvDisabled and setNonPropDisabled; disable uses PROPERTY_*, disableE
     * uses ENV_PROPERTY_* and disableN uses NON_PROPERTY_* indexes.
     */
    boolean[]				disable;
    boolean[]				disableE;
    boolean[]				disableN;

    /**
     * Explorer singleton that this form registers with in the constructor and deregisters from in
     * dispose.
     */
    MQe_Explorer 		mqe_explorer;
    /**
     * Current explorer profile; searchBtn_click takes its ini path as the dialog's starting
     * folder.
     */
    MQeExplProperty		properties;
    // the separator between names in this machine's paths ('\\' where the Explorer was written)
    static final String SEP = java.io.File.separator;
    MQeTreeView			treeView;

	// Indexes into propsToChange and disable

	static final int PROPERTY_ALIASES							= 0;
	static final int PROPERTY_DESCR								= 1;
	static final int PROPERTY_DEFAULT_QUEUE_FD					= 2;		// Queue file descriptors
	static final int PROPERTY_QMGR_RULE							= 3;		// Queue manager rule
	static final int PROPERTY_CHNL_ATTRIBUTE_RULE				= 4;		// Channel attribute rule
	static final int PROPERTY_CHNL_TIMEOUT						= 5;		// Channel timeout
	static final int PROPERTY_OBJECT_CLASS						= 6;		// Queue manager class
	static final int PROPERTY_MAX_TRANS_THREADS					= 7;		// The max. no of transmitters
	static final int PROPERTY_VERSION							= 8;		// Queue manager version
	/**
	 * Length of propsToChange and disable; a new PROPERTY_* index must stay below this count and
	 * needs a case in setPropDisabled.
	 */
	static final int COUNT_PROPERTIES							= 9;
	
	// Indexes into disableN
	
	static final int NON_PROPERTY_OBJECTS						= 0;
	static final int NON_PROPERTY_PATH							= 1;
	static final int NON_PROPERTY_NO_LOCAL_QUEUES				= 2;
	static final int NON_PROPERTY_NO_REMOTE_QUEUES				= 3;
	static final int NON_PROPERTY_NO_CONNECTIONS				= 4;
	static final int NON_PROPERTY_NO_COMMS_LISTENERS			= 5;
	static final int NON_PROPERTY_BRIDGE_CAPABLE				= 6;
	static final int NON_PROPERTY_CREDENTIALS					= 7;
	/**
	 * Length of disableN; a new NON_PROPERTY_* index also needs a case in setNonPropDisabled.
	 */
	static final int COUNT_NON_PROPERTIES						= 8;

	// Indexes into envsToChange and disableE
	
	static final int ENV_PROPERTY_ALIAS_CLASSES					= 0;
	static final int ENV_PROPERTY_PRELOADS						= 1;
	static final int ENV_PROPERTY_FILE_REGISTRY					= 2;
	static final int ENV_PROPERTY_PRIVATE_REGISTRY				= 3;
	static final int ENV_PROPERTY_REGISTRY_ADAPTER				= 4;
	static final int ENV_PROPERTY_REGISTRY_PATH					= 5;
	static final int ENV_PROPERTY_PROMPT						= 6;
	static final int ENV_PROPERTY_REGISTRY_PIN					= 7;
	static final int ENV_PROPERTY_CERT_BASED					= 8;
	static final int ENV_PROPERTY_CERT_REQUEST_PIN				= 9;
	static final int ENV_PROPERTY_KEYRING_PASSWORD				= 10;
	static final int ENV_PROPERTY_CERT_AUTHORITY_ADDRESS		= 11;
	static final int ENV_PROPERTY_CERT_AUTHORITY_PORT			= 12;
	static final int ENV_PROPERTY_CERT_AUTHORITY_ADAPTER		= 13;
	static final int ENV_PROPERTY_QUEUE_REGISTRY				= 14;
	/**
	 * Length of envsToChange and disableE; a new ENV_PROPERTY_* index also needs a case in
	 * setEnvDisabled.
	 */
	static final int COUNT_ENV_PROPERTIES						= 15;
	/**
	 * Each control below is created with the form object and is placed, labelled and wired to its
	 * handler in initForm.
	 */
	Button applyBtn = new Button();
	Button closeBtn = new Button();
	TabControl qMgrTab = new TabControl();
	GroupBox objectsBox = new GroupBox();
	Label noConnectionsLabel = new Label();
	Edit noConnections = new Edit();
	CheckBox bridgeCapable = new CheckBox();
	Label chTimeoutBoxLabel = new Label();
	Edit noRemoteQueues = new Edit();
	Label noRemoteQueuesLabel = new Label();
	Label chAttrRulesLabel = new Label();
	Label msgStoreLabel = new Label();
	ComboBox registryAdapter = new ComboBox();
	Edit noLocalQueues = new Edit();
	ComboBox msgStore = new ComboBox();
	Label registryPinLabel = new Label();
	Edit registryPin = new Edit();
	TabPage security = new TabPage();
	Label registryClassLabel = new Label();
	ComboBox cAdapter = new ComboBox();
	TabPage certs = new TabPage();
	Edit certRequestPin = new Edit();
	Label cAdapterLabel = new Label();
	Edit cAuthorityPort = new Edit();
	ListView certList = new ListView();
	TabPage classAliases = new TabPage();
	Button classAliasesDeleteBtn = new Button();
	CheckBox queueRegistry = new CheckBox();
	Button classAliasesResetBtn = new Button();
	Label certRequestPinLabel = new Label();
	Edit keyRingPassword = new Edit();
	GroupBox certificateGroup = new GroupBox();
	TabPage preLoads = new TabPage();
	TabPage general = new TabPage();
	ComboBox preLoadsBox = new ComboBox();
	ComboBox qMgrClass = new ComboBox();
	Label qMgrClassLabel = new Label();
	ComboBox descr = new ComboBox();
	Button preLoadsAddBtn = new Button();
	Button preLoadsDeleteBtn = new Button();
	Button refreshBtn = new Button();
	ComboBox registryClass = new ComboBox();
	ComboBox registryPath = new ComboBox();
	GroupBox registryTypeGroup = new GroupBox();
	Label registryAdapterLabel = new Label();
	TabPage registry = new TabPage();
	TabPage detail = new TabPage();
	Label registryPathLabel = new Label();
	Label cAuthorityAddressLabel = new Label();
	CheckBox certificateBased = new CheckBox();
	Label qMgrRulesLabel = new Label();
	Button searchBtn = new Button();
	CheckBox credentials = new CheckBox();
	ComboBox aliasesBox = new ComboBox();
	Button addBtn = new Button();
	Button deleteBtn = new Button();
	TabPage aliases = new TabPage();
	Label nameLabel = new Label();
	Edit name = new Edit();
	ComboBox queueAdapter = new ComboBox();
	CheckBox fileRegistry = new CheckBox();
	ComboBox queuePath = new ComboBox();
	ComboBox qMgrRules = new ComboBox();
	ComboBox chAttrRules = new ComboBox();
	Edit chTimeoutBox = new Edit();
	Label chTimeoutUnits = new Label();
	ComboBox path = new ComboBox();
	CheckBox prompt = new CheckBox();
	CheckBox workOffline = new CheckBox();
	TabPage summary = new TabPage();
	Label maxThreadsLabel = new Label();
	Edit maxThreads = new Edit();
	Label pathLabel = new Label();
	Label descrLabel = new Label();
	Button preLoadsResetBtn = new Button();
	Label queueAdapterLabel = new Label();
	Label queuePathLabel = new Label();
	Label cAuthorityPortLabel = new Label();
	Edit cAuthorityAddress = new Edit();
	Label noLocalQueuesLabel = new Label();
	CheckBox privateRegistry = new CheckBox();
	GroupBox privateRegistryGroup = new GroupBox();
	CheckBox maxThreadsNoLimit = new CheckBox();
	Label keyRingPasswordLabel = new Label();
	Button classAliasesAddBtn = new Button();
	ComboBox classAliasesBox = new ComboBox();
	/**
	 * Image list filled from the form's resources in initForm.
	 */
	ImageList imageList1 = new ImageList();
	Label refreshed = new Label();
	/**
	 * Spin control bound to maxThreads in initForm with an upper limit of 32767; the maxThreads
	 * handler keeps the lower end at zero.
	 */
	UpDown maxThreadsUpDown = new UpDown();
	Edit noCommsListeners = new Edit();
	Label noCommsListenersLabel = new Label();
	Edit qMgrVersion = new Edit();
	Label qMgrVersionLabel = new Label();


	/**
	 * Licence notice held as a public constant string.
	 */
	public static final String copyright="Licensed Materials - Property of Example Corp.\n\r"+
	"Product number: 5724-C77\n\r"+
		"Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Version held as four short parts in a public static array.
	 */
	public static  short[]	version							= { 2, 0, 0, 0 } ;

	/**
	 * Choosing an existing alias leaves text that is already in the list, so Add is turned off and
	 * Delete turned on.
	 */
	private void aliasesBox_selectedIndexChanged(Object sender, Event e) {
		deleteBtn.setEnabled(true);
		addBtn.setEnabled(false);
	}

	/**
	 * Typed text is not yet an item, so Delete is turned off; Add is offered only when the text is
	 * not blank after trimming.
	 */
	private void aliasesBox_textChanged(Object sender, Event e) {
		if( aliasesBox.getText().trim().equals("")) {
			addBtn.setEnabled(false);
		} else {
			addBtn.setEnabled(true);
		}
		deleteBtn.setEnabled(false);
	}

	/**
	 * Any change to the request PIN marks it for validation and for writing into the Registry
	 * section.
	 */
	private void certRequestPin_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_CERT_REQUEST_PIN]=true;
		applyBtn.setEnabled(true);
	}

	
	/**
	 * Does nothing while the box is in three-state mode. Otherwise it refills the registry class
	 * list with file or private registry names, ticks the opposite box so the two stay exclusive,
	 * and resets the class to "(default)".
	 */
	private void fileRegistry_checkedChanged(Object sender, Event e) {
		if( fileRegistry.getThreeState() ) return;

		registryClass.removeAll();

		if( fileRegistry.getChecked() ) {
			privateRegistry.setChecked(false);

			String[] fileRegistries = MQeProperty.getFileRegistries();

			for(int i=0;i<fileRegistries.length;i++) {
				registryClass.addItem(fileRegistries[i]);
			}
		} else {
			privateRegistry.setChecked(true);

			String[] privateRegistries = MQeProperty.getPrivateRegistries();

			for(int i=0;i<privateRegistries.length;i++) {
				registryClass.addItem(privateRegistries[i]);
			}
		}
		// "(default)" is the marker that getEnvParms later replaces with the default file or
		// private registry class.
		registryClass.setText("(default)");
		// Recomputes the enabled state, because a file registry hides the security tab and
		// disables every security and certificate setting.
		setFieldDependencies();
		qMgrTab.setSelectedTab(registry);
		applyBtn.setEnabled(true);
	}

	private void keyRingPassword_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_KEYRING_PASSWORD]=true;
		applyBtn.setEnabled(true);
	}
	/**
	 * An empty box is left alone so the user can clear it while typing. A negative value such as
	 * "-5" or text such as "abc" is replaced by "0", which runs this handler again with valid
	 * text.
	 */
	private void maxThreads_textChanged(Object sender, Event e) {
		if(maxThreads.getText().equals("")) return;

		Integer	tempValue = null;

		try {
			// The flag is set before parsing, so even an entry that gets reset to "0" counts as a
			// change.
			propsToChange[PROPERTY_MAX_TRANS_THREADS]=true;
			applyBtn.setEnabled(true);

			tempValue = new Integer(maxThreads.getText());

			if( tempValue.intValue() < 0 ) {
				maxThreads.setText("0");
			}
		} catch( Exception exception ) {
			maxThreads.setText("0");
		}
	}


	/**
	 * The shared helper decides whether the edit counts as a change. Message store, queue adapter
	 * and queue path all share PROPERTY_DEFAULT_QUEUE_FD, so the last handler to fire sets its
	 * value.
	 */
	private void queueAdapter_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_DEFAULT_QUEUE_FD] = MQeAdminOps.property_TextChanged(this, sender);		
	}

	private void aliasesBox_keyDown(Object sender, KeyEvent e) {
		if( e.getKeyCode() == 46 ) deleteBtn_click(sender, e);		// Delete key
		if( e.getKeyCode() == 13 ) addBtn_click(sender, e);			// Enter key
	}

	/**
	 * Blank text adds nothing. Text matching an existing alias exactly is refused with a warning,
	 * and the cursor is reset in case a wait cursor is showing.
	 */
	private void addBtn_click(Object sender, Event e) {
		String description = aliasesBox.getText().trim();

		if( description.equals("") ) {
			return;
		} else if( (aliasesBox.findStringExact(description) != -1) ) {
			MessageBox.show("Input error - alias '"+description+"' is a duplicate request", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
			setCursor(Cursor.DEFAULT);
			return;
		} else {
			aliasesBox.addItem(description);
		}
		deleteBtn.setEnabled(true);
		applyBtn.setEnabled(true);
		// Marks the alias list so checkAliases validates it and the subclass's apply path can act
		// on it.
		propsToChange[PROPERTY_ALIASES]=true;
	}

	/**
	 * Each entry has the form name=value. A new line is refused if it matches an existing line
	 * exactly, or if the text before its "=" equals the text before "=" in any existing line. For
	 * example, "A=x" is refused when "A=y" exists.
	 */
	private void classAliasesAddBtn_click(Object sender, Event e) {
		String item = classAliasesBox.getText().trim();
		String check;

		if( item.equals("") ) {
			return;
		} else if( (classAliasesBox.findStringExact(item) != -1) ) {
			MessageBox.show("Input error - item '"+item+"' is a duplicate statement", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
			return;
		} else {
			int equalsPos = item.indexOf("=");

			check = "";

			// Without an "=", check stays empty and only clashes with a line that begins with "=".
			// The statement format itself is checked later in checkValidity.
			if( equalsPos != -1 ) check=item.substring(0, equalsPos);

			for(int i=0;i<classAliasesBox.getItemCount();++i) {
				String line = (String)classAliasesBox.getItem(i);
				equalsPos = line.indexOf("=");

				if( equalsPos != -1 ) {
					if( check.equals(line.substring(0, equalsPos)))  {
						MessageBox.show("Input error - item '"+item+"' is a duplicate definition", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return;
					}
				}
			}

			classAliasesBox.addItem(item);
		}
		classAliasesDeleteBtn.setEnabled(true);
		applyBtn.setEnabled(true);
		envsToChange[ENV_PROPERTY_ALIAS_CLASSES]=true;
	}

	/**
	 * Replaces the list with the default alias pairs joined as name=value. Delete is enabled only
	 * if at least one pair came back, and the list is marked changed even when it matches the
	 * defaults.
	 */
	void classAliasesResetBtn_click(Object sender, Event e) {
		String[][] aliases;

		classAliasesBox.removeAll();
		aliases = MQeProperty.getClassAliasNames();
		for(int i=0;i<aliases.length;++i) {
			classAliasesBox.addItem(aliases[i][0]+"="+aliases[i][1]);
		}
		if( aliases.length == 0 ) {
			classAliasesDeleteBtn.setEnabled(false);
		} else {
			classAliasesDeleteBtn.setEnabled(true);
		}
		envsToChange[ENV_PROPERTY_ALIAS_CLASSES]=true;
		applyBtn.setEnabled(true);
	}

	/**
	 * Same blank and duplicate handling as the alias list, but with no name=value parsing, since
	 * pre-loads are plain class names.
	 */
	private void preLoadsAddBtn_click(Object sender, Event e) {
		String item = preLoadsBox.getText().trim();

		if( item.equals("") ) {
			return;
		} else if( (preLoadsBox.findStringExact(item) != -1) ) {
			MessageBox.show("Input error - item '"+item+"' is a duplicate name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
			return;
		} else {
			preLoadsBox.addItem(item);
		}
		preLoadsDeleteBtn.setEnabled(true);
		applyBtn.setEnabled(true);
		envsToChange[ENV_PROPERTY_PRELOADS]=true;
	}

	/**
	 * Reloads the default pre-load names and marks the list as changed even when the defaults are
	 * what was already shown.
	 */
	void preLoadsResetBtn_click(Object sender, Event e) {
		String[] preloads;

		preLoadsBox.removeAll();
		preloads = MQeProperty.getPreloads();
		for(int i=0;i<preloads.length;++i) {
			preLoadsBox.addItem(preloads[i]);
		}
		if( preloads.length == 0 ) {
			preLoadsDeleteBtn.setEnabled(false);
		} else {
			preLoadsDeleteBtn.setEnabled(true);
		}
		envsToChange[ENV_PROPERTY_PRELOADS]=true;
		applyBtn.setEnabled(true);
	}

	/**
	 * Uses a save dialog only to choose a path; with the create and overwrite prompts off, an
	 * existing file is not flagged here. For a new manager, checkValidity refuses a file that
	 * already exists.
	 */
	private void searchBtn_click(Object sender, Event e) {
		SaveFileDialog dialog = new SaveFileDialog();

		dialog.setTitle("Set queue manager initialization path");
		dialog.setInitialDir(properties.getIniPath());
		dialog.setDefaultExt("ini");
		dialog.setFilter("Init files (*.ini)|*.ini");
		dialog.setFilterIndex(0);
		// Proposes the manager name plus ".ini" as the file name, so a chosen path normally ends
		// in a single-dot file that getDirPath and getFilePath treat as a file.
		dialog.setFileName(name.getText().trim()+".ini");
		dialog.setCreatePrompt(false);
		dialog.setOverwritePrompt(false);
		if( dialog.showDialog() == 1 ) {		// OK pressed
			path.setText(dialog.getFileName());
			applyBtn.setEnabled(true);
		}
	}

	private void chAttrRules_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_CHNL_ATTRIBUTE_RULE] = MQeAdminOps.property_TextChanged(this, sender);		
	}

	/**
	 * Same pattern as maxThreads but parsed as a Long. Negative or non-numeric text becomes "0",
	 * which checkValidity then rejects because it needs at least 1000 ms.
	 */
	private void chTimeoutBox_textChanged(Object sender, Event e) {
		if(chTimeoutBox.getText().equals("")) return;

		Long	tempValue = null;

		try {
			applyBtn.setEnabled(true);
			propsToChange[PROPERTY_CHNL_TIMEOUT]=true;
			tempValue = new Long(chTimeoutBox.getText());

			if( tempValue.longValue() < 0 ) {
				chTimeoutBox.setText("0");
			}
		} catch( Exception exception ) {
			chTimeoutBox.setText("0");
		}
	}

	/**
	 * Selecting an existing entry turns Add off and Delete on, as with the alias box.
	 */
	private void classAliasesBox_selectedIndexChanged(Object sender, Event e) {
		classAliasesDeleteBtn.setEnabled(true);
		classAliasesAddBtn.setEnabled(false);
	}

	/**
	 * Editing the text turns Delete off; Add is offered only for text that is not blank.
	 */
	private void classAliasesBox_textChanged(Object sender, Event e) {
		if( classAliasesBox.getText().trim().equals("")) {
			classAliasesAddBtn.setEnabled(false);
		} else {
			classAliasesAddBtn.setEnabled(true);
		}
		classAliasesDeleteBtn.setEnabled(false);
	}

	/**
	 * Unlike the other property handlers, this passes two extra arguments to the shared helper.
	 */
	private void descr_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this, sender, "", false);		
	}

	private void msgStore_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_DEFAULT_QUEUE_FD] = MQeAdminOps.property_TextChanged(this, sender);
	}

	/**
	 * The path is not a property flag; it is read directly by getDirPath and getFilePath, so a
	 * change only needs Apply enabled.
	 */
	private void path_textChanged(Object sender, Event e) {
		applyBtn.setEnabled(true);
	}

	private void preLoadsBox_selectedIndexChanged(Object sender, Event e) {
		preLoadsDeleteBtn.setEnabled(true);
		preLoadsAddBtn.setEnabled(false);
	}

	private void preLoadsBox_textChanged(Object sender, Event e) {
		if( preLoadsBox.getText().trim().equals("")) {
			preLoadsAddBtn.setEnabled(false);
		} else {
			preLoadsAddBtn.setEnabled(true);
		}
		preLoadsDeleteBtn.setEnabled(false);
	}

	private void classAliasesBox_keyDown(Object sender, KeyEvent e) {
		if( e.getKeyCode() == 46 ) classAliasesDeleteBtn_click(sender, e);		// Delete key
		if( e.getKeyCode() == 13 ) classAliasesAddBtn_click(sender, e);			// Enter key
	}

	private void preLoadsBox_keyDown(Object sender, KeyEvent e) {
		if( e.getKeyCode() == 46 ) preLoadsDeleteBtn_click(sender, e);		// Delete key
		if( e.getKeyCode() == 13 ) preLoadsAddBtn_click(sender, e);			// Enter key
	}

	/**
	 * Keeps fileRegistry opposite to this box. The fileRegistry handler does the list refill and
	 * the dependency update.
	 */
	private void privateRegistry_checkedChanged(Object sender, Event e) {
		if( privateRegistry.getThreeState() ) return;

		if( privateRegistry.getChecked() ) {
			fileRegistry.setChecked(false);
		} else {
			fileRegistry.setChecked(true);
		}
	}

	private void qMgrClass_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged(this, sender);
	}

	private void qMgrRules_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_QMGR_RULE] = MQeAdminOps.property_TextChanged(this, sender);
	}

	private void registryPath_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_REGISTRY_PATH]=true;
		applyBtn.setEnabled(true);
	}

	private void registryPin_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_REGISTRY_PIN]=true;
		applyBtn.setEnabled(true);
	}

	private void cAuthorityAddress_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS]=true;
		applyBtn.setEnabled(true);
	}

	/**
	 * Clamped the same way as maxThreads. Values above the port range are not caught here but by
	 * checkIPPort in checkValidity.
	 */
	private void cAuthorityPort_textChanged(Object sender, Event e) {
		if(cAuthorityPort.getText().equals("")) return;
		
		Integer	tempValue = null;

		try {
			envsToChange[ENV_PROPERTY_CERT_AUTHORITY_PORT]=true;
			applyBtn.setEnabled(true);

			tempValue = new Integer(cAuthorityPort.getText());

			if( tempValue.intValue() < 0 ) {
				cAuthorityPort.setText("0");
			}
		} catch( Exception exception ) {
			cAuthorityPort.setText("0");
		}
	}

	/**
	 * Passes true as the last helper argument, where the description handler passes false.
	 */
	private void queuePath_textChanged(Object sender, Event e) {
		propsToChange[PROPERTY_DEFAULT_QUEUE_FD] = MQeAdminOps.property_TextChanged(this, sender, "", true);
	}

	private void registryAdapter_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_REGISTRY_ADAPTER]=true;
		applyBtn.setEnabled(true);
	}

	/**
	 * initForm must run first so the controls and tabs exist before getTabs takes its snapshot.
	 * All flag arrays start false and are sized from the COUNT_* constants.
	 */
	public MQeQMgr(boolean newInstance) {

		initForm();

		mqe_explorer = MQe_Explorer.getInstance();
		mqe_explorer.addForm(this);

		properties = MQeExplProperty.getCurrentProfile();
		treeView = mqe_explorer.getTreeView();
		tabPages = qMgrTab.getTabs();
		newQMgr = newInstance;
		running = true;
		propsToChange = new boolean[COUNT_PROPERTIES];
		envsToChange = new boolean[COUNT_ENV_PROPERTIES];
		disable = new boolean[COUNT_PROPERTIES];
		disableE = new boolean[COUNT_ENV_PROPERTIES];
		disableN = new boolean[COUNT_NON_PROPERTIES];
	}
    /**
     * Removes the form from the explorer and disposes of its components.
     */
    public void dispose() {
    	// Deregisters from the explorer before the form and its components are released.
    	mqe_explorer.removeForm(this);
        super.dispose();
        components.dispose();
    }

	/**
	 * Returns a section of the configuration file.
	 */
	MQeFields getSection(String name) {
		// Returns null when no configuration is loaded, when the section name is absent, or when
		// the lookup throws; the exception is printed rather than raised.
		MQeFields	field = null;

		try {
            if( MQeCreator.configuration != null && MQeCreator.configuration.contains(name) ) {
                field = MQeCreator.configuration.getFields(name);
            }
        }catch(Exception e){
			MQeAdminOps.printStackTrace(e);
		}
		return field;
	}


    abstract void applyBtn_click(Object sender, Event e);

	/**
	 * A selected index of -1 means nothing is selected, so there is nothing to remove. Delete is
	 * turned off once the list becomes empty.
	 */
	private void classAliasesDeleteBtn_click(Object sender, Event ev) {
		int	indexItem = classAliasesBox.getSelectedIndex();

		if( indexItem == -1 ) return;

		classAliasesBox.removeItem(indexItem);
		if( classAliasesBox.getItemCount() == 0 ) classAliasesDeleteBtn.setEnabled(false);
		applyBtn.setEnabled(true);
		envsToChange[ENV_PROPERTY_ALIAS_CLASSES]=true;
	}

	private void clearFields() {
		MQeAdminOps.clearTabPages(tabPages);
	}

    public void closeBtn_click(Object sender, Event ev) {

	    dispose();
    }

	/**
	 * Same rules as the class alias delete, but marks PROPERTY_ALIASES so the alias list is
	 * re-checked.
	 */
	private void deleteBtn_click(Object sender, Event ev) {
		int	indexItem = aliasesBox.getSelectedIndex();

		if( indexItem == -1 ) return;

		aliasesBox.removeItem(indexItem);
		if( aliasesBox.getItemCount() == 0 ) deleteBtn.setEnabled(false);
		applyBtn.setEnabled(true);
		propsToChange[PROPERTY_ALIASES]=true;
	}

	/**
	 * Filled in by each subclass; activate calls it after the tab pages are cleared.
	 */
	abstract void loadFields();

	/**
	 * Removing the last pre-load turns Delete off; getEnvParms then drops the PreLoad section
	 * entirely.
	 */
	private void preLoadsDeleteBtn_click(Object sender, Event ev) {
		int	indexItem = preLoadsBox.getSelectedIndex();

		if( indexItem == -1 ) return;

		preLoadsBox.removeItem(indexItem);
		if( preLoadsBox.getItemCount() == 0 ) preLoadsDeleteBtn.setEnabled(false);
		applyBtn.setEnabled(true);
		envsToChange[ENV_PROPERTY_PRELOADS]= true;
	}

	//------------------------------------------------------------------------
	// This method initializes the form
	//------------------------------------------------------------------------
	private void initForm() {
		// Icon and image stream are read from the resources named after this form. Handlers are
		// bound by method name in the EventHandler calls below, so renaming a handler method means
		// changing its string too.
		IResourceManager resources = new ResourceManager(this, "MQeQMgr");

		applyBtn.setLocation(new Point(256, 336));
		applyBtn.setSize(new Point(56, 24));
		applyBtn.setTabIndex(0);
		applyBtn.setText("Apply");
		applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));

		closeBtn.setLocation(new Point(184, 336));
		closeBtn.setSize(new Point(56, 24));
		closeBtn.setTabIndex(1);
		closeBtn.setText("Close");
		closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));

		this.setText("Create a new queue manager");
		setAutoScaleBaseSize(new Point(5, 13));
		setBorderStyle(1);
		// Makes closeBtn the form's cancel button, so cancelling the form runs closeBtn_click and
		// disposes it.
		setCancelButton(closeBtn);
		this.setClientSize(new Point(329, 365));
		setIcon((Icon)resources.getObject("this_icon"));
		setMaximizeBox(false);
		setStartPosition(1);

		qMgrTab.setLocation(new Point(8, 8));
		qMgrTab.setSize(new Point(312, 320));
		qMgrTab.setTabIndex(4);
		qMgrTab.setText("tabControl1");
		// The start tab chosen here does not last; activate selects the general tab before the
		// form is used.
		qMgrTab.setSelectedIndex(2);

		objectsBox.setLocation(new Point(8, 16));
		objectsBox.setSize(new Point(288, 144));
		objectsBox.setTabIndex(0);
		objectsBox.setTabStop(false);
		objectsBox.setText("Objects present");

		noConnectionsLabel.setLocation(new Point(8, 50));
		noConnectionsLabel.setSize(new Point(80, 16));
		noConnectionsLabel.setTabIndex(7);
		noConnectionsLabel.setTabStop(false);
		noConnectionsLabel.setText("Connections:");

		noConnections.setLocation(new Point(88, 48));
		noConnections.setSize(new Point(48, 20));
		noConnections.setTabIndex(2);
		noConnections.setText("");
		noConnections.setTextAlign(1);

		bridgeCapable.setLocation(new Point(8, 88));
		bridgeCapable.setSize(new Point(160, 16));
		bridgeCapable.setTabIndex(4);
		bridgeCapable.setText("Gateway capable:");
		bridgeCapable.setTextAlign(0);

		chTimeoutBoxLabel.setLocation(new Point(8, 138));
		chTimeoutBoxLabel.setSize(new Point(72, 16));
		chTimeoutBoxLabel.setTabIndex(12);
		chTimeoutBoxLabel.setTabStop(false);
		chTimeoutBoxLabel.setText("Ch. timeout:");

		noRemoteQueues.setLocation(new Point(232, 24));
		noRemoteQueues.setSize(new Point(48, 20));
		noRemoteQueues.setTabIndex(1);
		noRemoteQueues.setText("");
		noRemoteQueues.setTextAlign(1);

		noRemoteQueuesLabel.setLocation(new Point(144, 26));
		noRemoteQueuesLabel.setSize(new Point(80, 16));
		noRemoteQueuesLabel.setTabIndex(8);
		noRemoteQueuesLabel.setTabStop(false);
		noRemoteQueuesLabel.setText("Remote queues:");

		chAttrRulesLabel.setLocation(new Point(8, 114));
		chAttrRulesLabel.setSize(new Point(72, 16));
		chAttrRulesLabel.setTabIndex(13);
		chAttrRulesLabel.setTabStop(false);
		chAttrRulesLabel.setText("Ch. attr. rule:");

		msgStoreLabel.setLocation(new Point(8, 18));
		msgStoreLabel.setSize(new Point(72, 16));
		msgStoreLabel.setTabIndex(16);
		msgStoreLabel.setTabStop(false);
		msgStoreLabel.setText("Q msg. store:");

		registryAdapter.setLocation(new Point(64, 96));
		registryAdapter.setSize(new Point(216, 21));
		registryAdapter.setTabIndex(4);
		registryAdapter.setText("");
		registryAdapter.setSorted(true);

		noLocalQueues.setLocation(new Point(88, 24));
		noLocalQueues.setSize(new Point(48, 20));
		noLocalQueues.setTabIndex(0);
		noLocalQueues.setText("");
		noLocalQueues.setTextAlign(1);

		msgStore.setLocation(new Point(80, 16));
		msgStore.setSize(new Point(216, 21));
		msgStore.setTabIndex(0);
		msgStore.setText("");
		msgStore.setSorted(true);
		msgStore.addOnTextChanged(new EventHandler(this, "msgStore_textChanged"));

		registryPinLabel.setLocation(new Point(16, 58));
		registryPinLabel.setSize(new Point(64, 16));
		registryPinLabel.setTabIndex(4);
		registryPinLabel.setTabStop(false);
		registryPinLabel.setText("Registry PIN:");

		registryPin.setLocation(new Point(88, 56));
		registryPin.setSize(new Point(184, 20));
		registryPin.setTabIndex(2);
		registryPin.setText("");
		registryPin.setPasswordChar('*');
		registryPin.addOnTextChanged(new EventHandler(this, "registryPin_textChanged"));

		security.setLocation(new Point(4, 25));
		security.setSize(new Point(304, 291));
		security.setTabIndex(5);
		security.setText("Security");
		security.setToolTipText("Registry security settings");

		registryClassLabel.setLocation(new Point(8, 74));
		registryClassLabel.setSize(new Point(48, 16));
		registryClassLabel.setTabIndex(6);
		registryClassLabel.setTabStop(false);
		registryClassLabel.setText("Class:");

		cAdapter.setLocation(new Point(56, 144));
		cAdapter.setSize(new Point(192, 21));
		cAdapter.setTabIndex(5);
		cAdapter.setText("");
		cAdapter.setSorted(true);
		cAdapter.addOnTextChanged(new EventHandler(this, "cAdapter_textChanged"));

		certs.setLocation(new Point(4, 25));
		certs.setSize(new Point(304, 291));
		certs.setTabIndex(6);
		certs.setText("Certificates");
		certs.setToolTipText("WTLS certificates");

		certRequestPin.setLocation(new Point(56, 48));
		certRequestPin.setSize(new Point(192, 20));
		certRequestPin.setTabIndex(1);
		certRequestPin.setText("");
		certRequestPin.setPasswordChar('*');
		certRequestPin.addOnTextChanged(new EventHandler(this, "certRequestPin_textChanged"));

		cAdapterLabel.setLocation(new Point(8, 146));
		cAdapterLabel.setSize(new Point(40, 16));
		cAdapterLabel.setTabIndex(9);
		cAdapterLabel.setTabStop(false);
		cAdapterLabel.setText("Adapter:");

		cAuthorityPort.setLocation(new Point(56, 120));
		cAuthorityPort.setSize(new Point(72, 20));
		cAuthorityPort.setTabIndex(4);
		cAuthorityPort.setText("");
		cAuthorityPort.setTextAlign(1);
		cAuthorityPort.addOnTextChanged(new EventHandler(this, "cAuthorityPort_textChanged"));

		certList.setLocation(new Point(16, 16));
		certList.setSize(new Point(272, 264));
		certList.setTabIndex(0);
		certList.setText("listView1");
		certList.setAllowColumnReorder(true);
		certList.setHeaderStyle(1);
		certList.setMultiSelect(false);
		certList.setSorting(1);
		certList.setView(1);

		classAliases.setLocation(new Point(4, 25));
		classAliases.setSize(new Point(304, 291));
		classAliases.setTabIndex(7);
		classAliases.setText("Class aliases");
		classAliases.setToolTipText("Class aliases");

		classAliasesDeleteBtn.setLocation(new Point(256, 128));
		classAliasesDeleteBtn.setSize(new Point(40, 24));
		classAliasesDeleteBtn.setTabIndex(2);
		classAliasesDeleteBtn.setText("Delete");
		classAliasesDeleteBtn.addOnClick(new EventHandler(this, "classAliasesDeleteBtn_click"));

		queueRegistry.setLocation(new Point(56, 24));
		queueRegistry.setSize(new Point(192, 16));
		queueRegistry.setTabIndex(0);
		queueRegistry.setText("Alllow queue registry");
		queueRegistry.addOnClick(new EventHandler(this, "queueRegistry_click"));

		classAliasesResetBtn.setLocation(new Point(256, 168));
		classAliasesResetBtn.setSize(new Point(40, 24));
		classAliasesResetBtn.setTabIndex(3);
		classAliasesResetBtn.setText("Reset");
		classAliasesResetBtn.addOnClick(new EventHandler(this, "classAliasesResetBtn_click"));

		certRequestPinLabel.setLocation(new Point(8, 50));
		certRequestPinLabel.setSize(new Point(40, 16));
		certRequestPinLabel.setTabIndex(8);
		certRequestPinLabel.setTabStop(false);
		certRequestPinLabel.setText("PIN:");

		keyRingPassword.setLocation(new Point(56, 72));
		keyRingPassword.setSize(new Point(192, 20));
		keyRingPassword.setTabIndex(2);
		keyRingPassword.setText("");
		keyRingPassword.setPasswordChar('*');
		keyRingPassword.addOnTextChanged(new EventHandler(this, "keyRingPassword_textChanged"));

		certificateGroup.setLocation(new Point(16, 88));
		certificateGroup.setSize(new Point(256, 176));
		certificateGroup.setTabIndex(3);
		certificateGroup.setTabStop(false);
		certificateGroup.setText("Certificates");

		preLoads.setLocation(new Point(4, 25));
		preLoads.setSize(new Point(304, 291));
		preLoads.setTabIndex(8);
		preLoads.setText("Pre-loads");
		preLoads.setToolTipText("Classes to be loaded with queue manager");

		general.setLocation(new Point(4, 25));
		general.setSize(new Point(304, 291));
		general.setTabIndex(0);
		general.setText("General");
		general.setToolTipText("General queue manager information");

		preLoadsBox.setLocation(new Point(16, 16));
		preLoadsBox.setSize(new Point(232, 264));
		preLoadsBox.setTabIndex(0);
		preLoadsBox.setText("");
		preLoadsBox.setSorted(true);
		preLoadsBox.setStyle(0);
		preLoadsBox.addOnKeyDown(new KeyEventHandler(this, "preLoadsBox_keyDown"));
		preLoadsBox.addOnSelectedIndexChanged(new EventHandler(this, "preLoadsBox_selectedIndexChanged"));
		preLoadsBox.addOnTextChanged(new EventHandler(this, "preLoadsBox_textChanged"));

		qMgrClass.setLocation(new Point(80, 88));
		qMgrClass.setSize(new Point(216, 21));
		qMgrClass.setTabIndex(2);
		qMgrClass.setText("");
		qMgrClass.setSorted(true);
		qMgrClass.addOnTextChanged(new EventHandler(this, "qMgrClass_textChanged"));

		qMgrClassLabel.setLocation(new Point(8, 90));
		qMgrClassLabel.setSize(new Point(56, 16));
		qMgrClassLabel.setTabIndex(8);
		qMgrClassLabel.setTabStop(false);
		qMgrClassLabel.setText("Class:");

		descr.setLocation(new Point(80, 64));
		descr.setSize(new Point(216, 21));
		descr.setTabIndex(1);
		descr.setText("");
		descr.setSorted(true);
		descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));

		preLoadsAddBtn.setLocation(new Point(256, 88));
		preLoadsAddBtn.setSize(new Point(40, 24));
		preLoadsAddBtn.setTabIndex(1);
		preLoadsAddBtn.setText("Add");
		preLoadsAddBtn.addOnClick(new EventHandler(this, "preLoadsAddBtn_click"));

		preLoadsDeleteBtn.setLocation(new Point(256, 128));
		preLoadsDeleteBtn.setSize(new Point(40, 24));
		preLoadsDeleteBtn.setTabIndex(2);
		preLoadsDeleteBtn.setText("Delete");
		preLoadsDeleteBtn.addOnClick(new EventHandler(this, "preLoadsDeleteBtn_click"));

		refreshBtn.setLocation(new Point(112, 336));
		refreshBtn.setSize(new Point(56, 24));
		refreshBtn.setTabIndex(2);
		refreshBtn.setText("Refresh");
		refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));

		registryClass.setLocation(new Point(64, 72));
		registryClass.setSize(new Point(216, 21));
		registryClass.setTabIndex(2);
		registryClass.setText("");
		registryClass.setSorted(true);
		registryClass.addOnTextChanged(new EventHandler(this, "registryClass_textChanged"));

		registryPath.setLocation(new Point(64, 120));
		registryPath.setSize(new Point(216, 21));
		registryPath.setTabIndex(3);
		registryPath.setText("");
		registryPath.setSorted(true);
		registryPath.addOnTextChanged(new EventHandler(this, "registryPath_textChanged"));

		registryTypeGroup.setLocation(new Point(8, 8));
		registryTypeGroup.setSize(new Point(288, 160));
		registryTypeGroup.setTabIndex(0);
		registryTypeGroup.setTabStop(false);
		registryTypeGroup.setText("Registry type");

		registryAdapterLabel.setLocation(new Point(16, 106));
		registryAdapterLabel.setSize(new Point(48, 16));
		registryAdapterLabel.setTabIndex(1);
		registryAdapterLabel.setTabStop(false);
		registryAdapterLabel.setText("Adapter:");

		registry.setLocation(new Point(4, 25));
		registry.setSize(new Point(304, 291));
		registry.setTabIndex(4);
		registry.setText("Registry");
		registry.setToolTipText("Registry details");

		detail.setLocation(new Point(4, 25));
		detail.setSize(new Point(304, 291));
		detail.setTabIndex(2);
		detail.setText("Detail");
		detail.setToolTipText("Detailed properties of a queue manager");

		registryPathLabel.setLocation(new Point(8, 122));
		registryPathLabel.setSize(new Point(40, 16));
		registryPathLabel.setTabIndex(5);
		registryPathLabel.setTabStop(false);
		registryPathLabel.setText("Path:");

		cAuthorityAddressLabel.setLocation(new Point(24, 184));
		cAuthorityAddressLabel.setSize(new Point(48, 16));
		cAuthorityAddressLabel.setTabIndex(5);
		cAuthorityAddressLabel.setTabStop(false);
		cAuthorityAddressLabel.setText("Address:");

		certificateBased.setLocation(new Point(176, 24));
		certificateBased.setSize(new Point(104, 16));
		certificateBased.setTabIndex(1);
		certificateBased.setText("Certificate-based");
		certificateBased.addOnClick(new EventHandler(this, "certificateBased_click"));

		qMgrRulesLabel.setLocation(new Point(8, 90));
		qMgrRulesLabel.setSize(new Point(64, 16));
		qMgrRulesLabel.setTabIndex(11);
		qMgrRulesLabel.setTabStop(false);
		qMgrRulesLabel.setText("QMgr. rule:");

		searchBtn.setLocation(new Point(240, 144));
		searchBtn.setSize(new Point(56, 24));
		searchBtn.setTabIndex(4);
		searchBtn.setText("Search...");
		searchBtn.addOnClick(new EventHandler(this, "searchBtn_click"));

		credentials.setLocation(new Point(8, 112));
		credentials.setSize(new Point(160, 16));
		credentials.setTabIndex(5);
		credentials.setText("Credentials:");
		credentials.setTextAlign(0);

		aliasesBox.setLocation(new Point(16, 16));
		aliasesBox.setSize(new Point(232, 264));
		aliasesBox.setTabIndex(0);
		aliasesBox.setText("");
		aliasesBox.setMaxDropDownItems(1);
		aliasesBox.setSorted(true);
		aliasesBox.setStyle(0);
		aliasesBox.addOnKeyDown(new KeyEventHandler(this, "aliasesBox_keyDown"));
		aliasesBox.addOnSelectedIndexChanged(new EventHandler(this, "aliasesBox_selectedIndexChanged"));
		aliasesBox.addOnTextChanged(new EventHandler(this, "aliasesBox_textChanged"));

		addBtn.setEnabled(false);
		addBtn.setLocation(new Point(256, 104));
		addBtn.setSize(new Point(40, 24));
		addBtn.setTabIndex(1);
		addBtn.setText("Add");
		addBtn.addOnClick(new EventHandler(this, "addBtn_click"));

		deleteBtn.setEnabled(false);
		deleteBtn.setLocation(new Point(256, 144));
		deleteBtn.setSize(new Point(40, 24));
		deleteBtn.setTabIndex(2);
		deleteBtn.setText("Delete");
		deleteBtn.addOnClick(new EventHandler(this, "deleteBtn_click"));

		aliases.setLocation(new Point(4, 25));
		aliases.setSize(new Point(304, 291));
		aliases.setTabIndex(3);
		aliases.setText("Aliases");
		aliases.setToolTipText("Alias queue manager names");

		nameLabel.setLocation(new Point(8, 18));
		nameLabel.setSize(new Point(48, 16));
		nameLabel.setTabIndex(5);
		nameLabel.setTabStop(false);
		nameLabel.setText("Name:");

		name.setLocation(new Point(80, 16));
		name.setSize(new Point(216, 20));
		name.setTabIndex(0);
		name.setText("");
		name.addOnTextChanged(new EventHandler(this, "name_textChanged"));

		queueAdapter.setLocation(new Point(80, 40));
		queueAdapter.setSize(new Point(216, 21));
		queueAdapter.setTabIndex(1);
		queueAdapter.setText("");
		queueAdapter.setSorted(true);
		queueAdapter.addOnTextChanged(new EventHandler(this, "queueAdapter_textChanged"));

		fileRegistry.setLocation(new Point(32, 32));
		fileRegistry.setSize(new Point(100, 23));
		fileRegistry.setTabIndex(0);
		fileRegistry.setText("File registry");
		fileRegistry.setTextAlign(0);
		fileRegistry.addOnCheckedChanged(new EventHandler(this, "fileRegistry_checkedChanged"));

		queuePath.setLocation(new Point(80, 64));
		queuePath.setSize(new Point(216, 21));
		queuePath.setTabIndex(2);
		queuePath.setText("");
		queuePath.setSorted(true);
		queuePath.addOnTextChanged(new EventHandler(this, "queuePath_textChanged"));

		qMgrRules.setLocation(new Point(80, 88));
		qMgrRules.setSize(new Point(216, 21));
		qMgrRules.setTabIndex(3);
		qMgrRules.setText("");
		qMgrRules.setSorted(true);
		qMgrRules.addOnTextChanged(new EventHandler(this, "qMgrRules_textChanged"));

		chAttrRules.setLocation(new Point(80, 112));
		chAttrRules.setSize(new Point(216, 21));
		chAttrRules.setTabIndex(4);
		chAttrRules.setText("");
		chAttrRules.setSorted(true);
		chAttrRules.addOnTextChanged(new EventHandler(this, "chAttrRules_textChanged"));

		chTimeoutBox.setLocation(new Point(80, 136));
		chTimeoutBox.setSize(new Point(72, 20));
		chTimeoutBox.setTabIndex(5);
		// Timeout and thread count start at "0" rather than empty, so their handlers have a number
		// to parse.
		chTimeoutBox.setText("0");
		chTimeoutBox.setTextAlign(1);
		chTimeoutBox.addOnTextChanged(new EventHandler(this, "chTimeoutBox_textChanged"));

		chTimeoutUnits.setLocation(new Point(160, 138));
		chTimeoutUnits.setSize(new Point(48, 16));
		chTimeoutUnits.setTabIndex(14);
		chTimeoutUnits.setTabStop(false);
		chTimeoutUnits.setText("(ms)");

		path.setLocation(new Point(80, 112));
		path.setSize(new Point(216, 21));
		path.setTabIndex(3);
		path.setText("");
		path.setSorted(true);
		path.addOnTextChanged(new EventHandler(this, "path_textChanged"));

		prompt.setLocation(new Point(16, 24));
		prompt.setSize(new Point(128, 16));
		prompt.setTabIndex(0);
		prompt.setText("Prompt for passwords");
		prompt.addOnClick(new EventHandler(this, "prompt_click"));

		workOffline.setLocation(new Point(16, 336));
		workOffline.setSize(new Point(88, 24));
		workOffline.setTabIndex(3);
		workOffline.setText("Work off-line");
		workOffline.addOnClick(new EventHandler(this, "workOffline_click"));

		summary.setLocation(new Point(4, 25));
		summary.setSize(new Point(304, 291));
		summary.setTabIndex(1);
		summary.setText("Summary");

		maxThreadsLabel.setLocation(new Point(8, 186));
		maxThreadsLabel.setSize(new Point(64, 16));
		maxThreadsLabel.setTabIndex(17);
		maxThreadsLabel.setTabStop(false);
		maxThreadsLabel.setText("Max. threads:");

		maxThreads.setLocation(new Point(80, 184));
		maxThreads.setSize(new Point(72, 20));
		maxThreads.setTabIndex(7);
		maxThreads.setText("0");
		maxThreads.setTextAlign(1);
		maxThreads.addOnTextChanged(new EventHandler(this, "maxThreads_textChanged"));

		pathLabel.setLocation(new Point(8, 114));
		pathLabel.setSize(new Point(40, 16));
		pathLabel.setTabIndex(7);
		pathLabel.setTabStop(false);
		pathLabel.setText("Path:");

		descrLabel.setLocation(new Point(8, 66));
		descrLabel.setSize(new Point(64, 16));
		descrLabel.setTabIndex(6);
		descrLabel.setTabStop(false);
		descrLabel.setText("Description:");

		preLoadsResetBtn.setLocation(new Point(256, 168));
		preLoadsResetBtn.setSize(new Point(40, 24));
		preLoadsResetBtn.setTabIndex(3);
		preLoadsResetBtn.setText("Reset");
		preLoadsResetBtn.addOnClick(new EventHandler(this, "preLoadsResetBtn_click"));

		queueAdapterLabel.setLocation(new Point(8, 42));
		queueAdapterLabel.setSize(new Point(64, 16));
		queueAdapterLabel.setTabIndex(10);
		queueAdapterLabel.setTabStop(false);
		queueAdapterLabel.setText("Q adapter:");

		queuePathLabel.setLocation(new Point(8, 66));
		queuePathLabel.setSize(new Point(64, 16));
		queuePathLabel.setTabIndex(15);
		queuePathLabel.setTabStop(false);
		queuePathLabel.setText("Q path:");

		cAuthorityPortLabel.setLocation(new Point(8, 122));
		cAuthorityPortLabel.setSize(new Point(40, 16));
		cAuthorityPortLabel.setTabIndex(6);
		cAuthorityPortLabel.setTabStop(false);
		cAuthorityPortLabel.setText("Port:");

		cAuthorityAddress.setLocation(new Point(56, 96));
		cAuthorityAddress.setSize(new Point(192, 20));
		cAuthorityAddress.setTabIndex(3);
		cAuthorityAddress.setText("");
		cAuthorityAddress.addOnTextChanged(new EventHandler(this, "cAuthorityAddress_textChanged"));

		noLocalQueuesLabel.setLocation(new Point(8, 26));
		noLocalQueuesLabel.setSize(new Point(72, 16));
		noLocalQueuesLabel.setTabIndex(6);
		noLocalQueuesLabel.setTabStop(false);
		noLocalQueuesLabel.setText("Local queues:");

		privateRegistry.setLocation(new Point(152, 32));
		privateRegistry.setSize(new Point(100, 23));
		privateRegistry.setTabIndex(1);
		privateRegistry.setText("Private registry");
		privateRegistry.setTextAlign(0);
		privateRegistry.addOnCheckedChanged(new EventHandler(this, "privateRegistry_checkedChanged"));

		privateRegistryGroup.setLocation(new Point(8, 8));
		privateRegistryGroup.setSize(new Point(288, 272));
		privateRegistryGroup.setTabIndex(0);
		privateRegistryGroup.setTabStop(false);
		privateRegistryGroup.setText("Private registry");

		maxThreadsNoLimit.setLocation(new Point(208, 183));
		maxThreadsNoLimit.setSize(new Point(88, 23));
		maxThreadsNoLimit.setTabIndex(8);
		maxThreadsNoLimit.setText("No limit");
		maxThreadsNoLimit.addOnClick(new EventHandler(this, "maxThreadsNoLimit_click"));

		keyRingPasswordLabel.setLocation(new Point(8, 72));
		keyRingPasswordLabel.setSize(new Point(48, 16));
		keyRingPasswordLabel.setTabIndex(7);
		keyRingPasswordLabel.setTabStop(false);
		keyRingPasswordLabel.setText("Key ring:");

		classAliasesAddBtn.setLocation(new Point(256, 88));
		classAliasesAddBtn.setSize(new Point(40, 24));
		classAliasesAddBtn.setTabIndex(1);
		classAliasesAddBtn.setText("Add");
		classAliasesAddBtn.addOnClick(new EventHandler(this, "classAliasesAddBtn_click"));

		classAliasesBox.setLocation(new Point(16, 16));
		classAliasesBox.setSize(new Point(232, 264));
		classAliasesBox.setTabIndex(0);
		classAliasesBox.setText("");
		classAliasesBox.setSorted(true);
		classAliasesBox.setStyle(0);
		classAliasesBox.addOnKeyDown(new KeyEventHandler(this, "classAliasesBox_keyDown"));
		classAliasesBox.addOnSelectedIndexChanged(new EventHandler(this, "classAliasesBox_selectedIndexChanged"));
		classAliasesBox.addOnTextChanged(new EventHandler(this, "classAliasesBox_textChanged"));

		imageList1.setImageStream((ImageListStreamer)resources.getObject("imageList1_imageStream"));

		refreshed.setLocation(new Point(200, 272));
		refreshed.setSize(new Point(96, 16));
		refreshed.setTabIndex(9);
		refreshed.setTabStop(false);
		refreshed.setText("");

		maxThreadsUpDown.setBuddyControl(maxThreads);
		maxThreadsUpDown.setLocation(new Point(152, 184));
		maxThreadsUpDown.setSize(new Point(16, 20));
		maxThreadsUpDown.setTabIndex(9);
		maxThreadsUpDown.setInterceptArrowKeys(true);
		maxThreadsUpDown.setMaximum(32767);
		maxThreadsUpDown.setThousandsSeparator(false);

		noCommsListeners.setLocation(new Point(232, 48));
		noCommsListeners.setSize(new Point(48, 20));
		noCommsListeners.setTabIndex(3);
		noCommsListeners.setText("");
		noCommsListeners.setTextAlign(1);

		noCommsListenersLabel.setLocation(new Point(144, 50));
		noCommsListenersLabel.setSize(new Point(72, 16));
		noCommsListenersLabel.setTabIndex(9);
		noCommsListenersLabel.setTabStop(false);
		noCommsListenersLabel.setText("Comms. listns:");

		qMgrVersion.setLocation(new Point(80, 160));
		qMgrVersion.setSize(new Point(72, 20));
		qMgrVersion.setTabIndex(6);
		qMgrVersion.setText("");

		qMgrVersionLabel.setLocation(new Point(8, 162));
		qMgrVersionLabel.setSize(new Point(64, 16));
		qMgrVersionLabel.setTabIndex(18);
		qMgrVersionLabel.setTabStop(false);
		qMgrVersionLabel.setText("Version:");

		// Builds the control tree from top to bottom. The order of pages passed to qMgrTab is the
		// order getTabs returns for tabPages.
		this.setNewControls(new Control[] {
			workOffline,
			refreshBtn,
			closeBtn,
			applyBtn,
			qMgrTab});
		qMgrTab.setNewControls(new Control[] {
			general,
			summary,
			detail,
			aliases,
			registry,
			security,
			certs,
			classAliases,
			preLoads});
		objectsBox.setNewControls(new Control[] {
			noCommsListenersLabel,
			noCommsListeners,
			credentials,
			noLocalQueuesLabel,
			noLocalQueues,
			noRemoteQueues,
			noRemoteQueuesLabel,
			noConnections,
			noConnectionsLabel,
			bridgeCapable});
		security.setNewControls(new Control[] {
			privateRegistryGroup});
		certs.setNewControls(new Control[] {
			certList});
		classAliases.setNewControls(new Control[] {
			classAliasesResetBtn,
			classAliasesDeleteBtn,
			classAliasesAddBtn,
			classAliasesBox});
		certificateGroup.setNewControls(new Control[] {
			keyRingPassword,
			queueRegistry,
			cAdapterLabel,
			cAdapter,
			certRequestPinLabel,
			certRequestPin,
			keyRingPasswordLabel,
			cAuthorityAddress,
			cAuthorityPortLabel,
			cAuthorityPort});
		preLoads.setNewControls(new Control[] {
			preLoadsResetBtn,
			preLoadsDeleteBtn,
			preLoadsAddBtn,
			preLoadsBox});
		general.setNewControls(new Control[] {
			refreshed,
			descrLabel,
			descr,
			qMgrClassLabel,
			qMgrClass,
			searchBtn,
			path,
			pathLabel,
			name,
			nameLabel});
		registryTypeGroup.setNewControls(new Control[] {
			registryPath,
			registryClass,
			registryAdapter,
			registryClassLabel,
			registryPathLabel,
			fileRegistry,
			privateRegistry});
		registry.setNewControls(new Control[] {
			registryAdapterLabel,
			registryTypeGroup});
		detail.setNewControls(new Control[] {
			qMgrVersionLabel,
			qMgrVersion,
			maxThreadsUpDown,
			maxThreadsNoLimit,
			maxThreads,
			maxThreadsLabel,
			msgStoreLabel,
			msgStore,
			chTimeoutBoxLabel,
			chAttrRulesLabel,
			qMgrRulesLabel,
			queuePathLabel,
			queueAdapterLabel,
			chTimeoutUnits,
			chTimeoutBox,
			chAttrRules,
			qMgrRules,
			queuePath,
			queueAdapter});
		aliases.setNewControls(new Control[] {
			deleteBtn,
			addBtn,
			aliasesBox});
		summary.setNewControls(new Control[] {
			objectsBox});
		privateRegistryGroup.setNewControls(new Control[] {
			prompt,
			certificateBased,
			cAuthorityAddressLabel,
			registryPinLabel,
			registryPin,
			certificateGroup});
	}

    abstract void forceChanges();

	/**
	 * Shows a wait cursor for the reload. A new manager is never opened offline, whatever the
	 * caller passes.
	 */
	void activate(String qMgrName, boolean offline) {

        setCursor(Cursor.WAIT);

		treeQMgrName = qMgrName;
		explQMgr = MQeNetworkProxy.getHostQMgr();
		explQMgrName = MQeNetworkProxy.getHostQMgrName();

		if( newQMgr )
		{
			setText("New queue manager");
		}
		else
		{
			setText(treeQMgrName+": modify queue manager");
		}

		if(	!newQMgr && offline ) {
			workOffline.setChecked(true);
		} else {
			workOffline.setChecked(false);
		}
		// Clears and then reloads through the subclass. Application.doEvents lets pending UI
		// messages run before the running check.
		clearFields();
		loadFields();
		Application.doEvents();
		if( !running ) {
			setCursor(Cursor.DEFAULT);
			return;
		}
		// Flags are cleared after loading, so any set while the fields were being filled do not
		// count as user edits.
		for(int i=0;i<propsToChange.length;++i) {
			propsToChange[i]=false;
		}
		for(int i=0;i<envsToChange.length;++i) {
			envsToChange[i]=false;
		}
		applyBtn.setEnabled(false);
		deleteBtn.setEnabled(false);
		addBtn.setEnabled(false);
		searchBtn.setEnabled(false);
		classAliasesAddBtn.setEnabled(false);
		classAliasesDeleteBtn.setEnabled(false);
		preLoadsAddBtn.setEnabled(false);
		preLoadsDeleteBtn.setEnabled(false);
		incomplete = false;
		// Dependencies run after the flags and buttons are reset. forceChanges comes after that so
		// the subclass can mark flags that must count as changed from the start.
		setFieldDependencies();
		forceChanges();
		show();
        setCursor(Cursor.DEFAULT);
		setActiveControl(closeBtn);
		qMgrTab.setSelectedTab(general);

	}
	/**
	 * Decides, from the edit mode and the current checkboxes, which controls are disabled and
	 * which tabs are hidden. It starts by enabling and unhiding every page and clearing all three
	 * flag arrays. Each rule block below only adds disables or hides, so the blocks can run in any
	 * order.
	 */
	public void setFieldDependencies() {

		MQeQMgrProxy		proxy = null;
		boolean				isOn = true;
		boolean				isExplQMgr = true;
		boolean				isProxyQMgr = true;
		TabPage 			info;

		// A new manager has no proxy, which leaves isProxyQMgr false and also hides the
		// certificates tab further down.
		if( !newQMgr ) {
			proxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);
		}

		if( workOffline.getChecked() ) isOn = false;
		if( !treeQMgrName.equals(explQMgrName) ) isExplQMgr = false;
		// The manager counts as having an editable ini file only when a proxy exists and reports a
		// non-null file path.
		if( proxy == null ) {
			isProxyQMgr = false;
		} else if( proxy.getIniFilePath( ) == null ) {
			isProxyQMgr = false;
		}

		// Remembers the current tab so that re-running this after a click keeps the user on the
		// same page; if reading it fails, the general tab is used.
		try			{info = qMgrTab.getSelectedTab();}
		catch(Exception e) {info = general;}

		MQeAdminOps.enableTabPages(tabPages);
		MQeAdminOps.unhideTabPages(tabPages);

		for(int i=0;i<disable.length;++i) {
			disable[i] = false;
		}
		for(int i=0;i<disableN.length;++i) {
			disableN[i] = false;
		}
		for(int i=0;i<disableE.length;++i) {
			disableE[i] = false;
		}
		// Creating a manager means there are no counts, aliases, certificates or offline mode to
		// show. Editing locks the registry settings that can only be chosen at creation.
		if( newQMgr ) {
			summary.hide();
			disableN[NON_PROPERTY_OBJECTS] = true;
			disableN[NON_PROPERTY_NO_LOCAL_QUEUES] = true;
			disableN[NON_PROPERTY_NO_REMOTE_QUEUES] = true;
			disableN[NON_PROPERTY_NO_CONNECTIONS] = true;
			disableN[NON_PROPERTY_NO_COMMS_LISTENERS] = true;
			disableN[NON_PROPERTY_BRIDGE_CAPABLE] = true;
			disableN[NON_PROPERTY_CREDENTIALS] = true;
			disable[PROPERTY_ALIASES] = true;
			disable[PROPERTY_MAX_TRANS_THREADS] = true;
			aliases.hide();
			workOffline.hide();
			certs.hide();
		} else {
			disableE[ENV_PROPERTY_PROMPT] = true;
			disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
			disableE[ENV_PROPERTY_CERT_BASED] = true;
			searchBtn.hide();
		}
		// Editing a manager other than the host hides every environment tab and leaves only its
		// properties.
		if( !newQMgr && !isExplQMgr ) {
			classAliases.hide();
			disableE[ENV_PROPERTY_ALIAS_CLASSES] = true;
			preLoads.hide();
			disableE[ENV_PROPERTY_PRELOADS] = true;
			registry.hide();
			disableE[ENV_PROPERTY_FILE_REGISTRY] = true;
			disableE[ENV_PROPERTY_PRIVATE_REGISTRY] = true;
			disableE[ENV_PROPERTY_REGISTRY_ADAPTER] = true;
			disableE[ENV_PROPERTY_REGISTRY_PATH] = true;
			disableN[NON_PROPERTY_CREDENTIALS] = true;

			security.hide();
			disableE[ENV_PROPERTY_PROMPT] = true;
			disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			disableE[ENV_PROPERTY_CERT_BASED] = true;
			disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
			disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
			disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
			searchBtn.hide();
			certs.hide();
		}
		// The host without an ini file path also loses its environment settings and the path
		// field, since there is no file to write them to.
		if( !newQMgr && isExplQMgr && !isProxyQMgr ) {
			classAliases.hide();
			disableE[ENV_PROPERTY_ALIAS_CLASSES] = true;
			preLoads.hide();
			disableE[ENV_PROPERTY_PRELOADS] = true;
			registry.hide();
			disableE[ENV_PROPERTY_FILE_REGISTRY] = true;
			disableE[ENV_PROPERTY_PRIVATE_REGISTRY] = true;
			disableE[ENV_PROPERTY_REGISTRY_ADAPTER] = true;
			disableE[ENV_PROPERTY_REGISTRY_PATH] = true;
			security.hide();
			disableE[ENV_PROPERTY_PROMPT] = true;
			disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			disableE[ENV_PROPERTY_CERT_BASED] = true;
			disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
			disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
			disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
			disableN[NON_PROPERTY_PATH] = true;
			disableN[NON_PROPERTY_CREDENTIALS] = true;
			searchBtn.hide();
		}
		// Offline editing disables everything except the detail properties not listed here, such
		// as description, rules, timeout, threads and version.
		if( !newQMgr && !isOn ) {
			aliases.hide();
			disable[PROPERTY_ALIASES] = true;
			disable[PROPERTY_DEFAULT_QUEUE_FD] = true;
			disable[PROPERTY_OBJECT_CLASS] = true;
			summary.hide();
			disableN[NON_PROPERTY_OBJECTS] = true;
			disableN[NON_PROPERTY_PATH] = true;
			disableN[NON_PROPERTY_NO_LOCAL_QUEUES] = true;
			disableN[NON_PROPERTY_NO_REMOTE_QUEUES] = true;
			disableN[NON_PROPERTY_NO_CONNECTIONS] = true;
			disableN[NON_PROPERTY_NO_COMMS_LISTENERS] = true;
			disableN[NON_PROPERTY_BRIDGE_CAPABLE] = true;
			disableN[NON_PROPERTY_CREDENTIALS] = true;
			classAliases.hide();
			disableE[ENV_PROPERTY_ALIAS_CLASSES] = true;
			preLoads.hide();
			disableE[ENV_PROPERTY_PRELOADS] = true;
			registry.hide();
			disableE[ENV_PROPERTY_FILE_REGISTRY] = true;
			disableE[ENV_PROPERTY_PRIVATE_REGISTRY] = true;
			disableE[ENV_PROPERTY_REGISTRY_ADAPTER] = true;
			disableE[ENV_PROPERTY_REGISTRY_PATH] = true;
			security.hide();
			disableE[ENV_PROPERTY_PROMPT] = true;
			disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			disableE[ENV_PROPERTY_CERT_BASED] = true;
			disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
			disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
			disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
			searchBtn.hide();
			certs.hide();
		}
		if( fileRegistry.getChecked() ) {
			security.hide();
			disableE[ENV_PROPERTY_PROMPT] = true;
			disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			disableE[ENV_PROPERTY_CERT_BASED] = true;
			disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
			disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
			disableE[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
			disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
		}
		// For a private registry, prompting for passwords removes the PIN field. Without
		// certificate support every certificate setting is disabled; with it, prompting disables
		// only the request PIN and key ring password.
		if( privateRegistry.getChecked() ) {
			if( prompt.getChecked() ) {
				disableE[ENV_PROPERTY_REGISTRY_PIN] = true;
			}
			if( !certificateBased.getChecked() ) {
				disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
				disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
				disableE[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
				disableE[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
				disableE[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
				disableE[ENV_PROPERTY_QUEUE_REGISTRY] = true;
			} else if( prompt.getChecked() ) {
				disableE[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
				disableE[ENV_PROPERTY_KEYRING_PASSWORD] = true;
			}
		}
		// The certificates tab stays visible only when the proxy returns a certificate field set
		// with at least one entry.
		if( proxy != null ) {
			MQeFields	fields = proxy.getCertificates();

			if( fields == null ) certs.hide();
			else if( !fields.fields().hasMoreElements() ) certs.hide();
		} else {
			certs.hide();
		}

		// A ticked "No limit" disables the thread count and its spinner, provided the checkbox
		// itself is enabled.
		if( maxThreadsNoLimit.getEnabled() ) {
			if(maxThreadsNoLimit.getChecked()) {
				maxThreads.setEnabled(false);
				maxThreadsUpDown.setEnabled(false);
			}
		}
		// These calls only ever disable. A control turned off on an earlier pass stays off unless
		// the enable and unhide calls at the top of this method restore it.
		setNonPropDisabled(disableN);
		setPropDisabled(disable);
		setEnvDisabled(disableE);
		MQeAdminOps.showUnhiddenTabs(qMgrTab, tabPages);
		qMgrTab.setSelectedTab(info);
	}


	/**
	 * Lets other forms turn the Apply button on or off.
	 */
	public void setApplyButton(boolean enabled) {
		applyBtn.setEnabled(enabled);
	}

	/**
	 * Trims trailing separators, then treats a last segment with exactly one dot as a file name
	 * and drops it. With SEP as '\', "C:\MQe\QM1.ini" gives "C:\MQe", "C:\MQe\" gives "C:\MQe",
	 * and "MQe" gives "MQe\"; "C:\a\b.c.d" has two dots and is kept whole.
	 */
	String getDirPath() {
		String dirPath = path.getText().trim();

		while( dirPath.length() > 0 && dirPath.substring(dirPath.length()-1).equals(SEP)) {
			dirPath = dirPath.substring(0, dirPath.length()-1);
		}
		int pos = dirPath.lastIndexOf(SEP);

		if( pos == -1 ) dirPath += SEP;
		else {
			String name = dirPath.substring(0,pos);
			String file = dirPath.substring(pos+1);

			if( file.indexOf(".") != -1 ) {
				if( file.indexOf(".") == file.lastIndexOf(".") ) {
					dirPath = name;		// got valid directory and file
				}
			}
		}
		return dirPath;
	}

	/**
	 * Runs only when the alias box is enabled and edited; an empty list passes. Known manager
	 * names and connection aliases are checked only when a proxy exists and has data, and the
	 * first offending alias is reported and stops the check.
	 */
	private boolean checkAliases() {
		Vector			qMgrNames = null;
		Vector			aliasNames = null;
		Object[]		items;
		String			name;
		MQeQMgrProxy	proxy;

		if( aliasesBox.getEnabled() ) {
			if( propsToChange[PROPERTY_ALIASES]) {
				items = aliasesBox.getItems();
				if(items == null ) return true;
				if(items.length == 0 ) return true;

				proxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);

				if(proxy != null) {
					if(proxy.dataIsAvailable()) {
						qMgrNames = proxy.getKnownQMgrNames();
						aliasNames = proxy.getConnAliasNames();
					}
				}

				for(int i=0; i<items.length; i++) {
					name = (String)items[i];
					if(!MQeAbstractProxy.checkMQeName(name)) {
						MessageBox.show("Input error - invalid alias name '"+name+"'", "MQe_Explorer",	MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
					if(name.equals(treeQMgrName)) {
						MessageBox.show("Input error - alias matches the local queue manager name", "MQe_Explorer",	MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
					if(qMgrNames!=null&& qMgrNames.contains(name)) {
						MessageBox.show("Input error - alias '"+name+"' matches a known qMgr. name", "MQe_Explorer",	MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
					if(aliasNames!=null && aliasNames.contains(name)) {
						MessageBox.show("Input error - alias '"+name+"' matches an existing connection alias name", "MQe_Explorer",	MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
				}	
			}
		}
		return true;
	}

	/**
	 * Re-activates the form so the fields reload and setFieldDependencies re-applies the offline
	 * or online rules.
	 */
	private void workOffline_click(Object sender, Event e) {
		if( workOffline.getChecked() ) {
			MessageBox.show(MQeAdminOps.offlineMsg,	"MQe_Explorer", MessageBox.OK | MessageBox.ICONINFORMATION);
			activate(treeQMgrName, true);
		} else {
			activate(treeQMgrName, false);
		}
	}

	/**
	 * Maps each set flag to its controls and disables them; indexes without a case are ignored.
	 * Nothing here re-enables a control.
	 */
	void setPropDisabled(boolean[] disabled) {
		for(int i=0; i<disabled.length; i++) {
			if(disabled[i])
			{
				switch(i)
				{
					case PROPERTY_ALIASES				: aliasesBox.setEnabled(false);
														  break;

					case PROPERTY_DESCR					: descr.setEnabled(false);
														  descrLabel.setEnabled(false);
														  break;

					case PROPERTY_DEFAULT_QUEUE_FD		: msgStore.setEnabled(false);
														  msgStoreLabel.setEnabled(false);
														  queueAdapter.setEnabled(false);
														  queueAdapterLabel.setEnabled(false);
														  queuePath.setEnabled(false);
														  queuePathLabel.setEnabled(false);	
														  break;

					case PROPERTY_QMGR_RULE				: qMgrRules.setEnabled(false);
														  qMgrRulesLabel.setEnabled(false);
														  break;

					case PROPERTY_CHNL_ATTRIBUTE_RULE	: chAttrRules.setEnabled(false);	
														  chAttrRulesLabel.setEnabled(false);
														  break;

					case PROPERTY_CHNL_TIMEOUT			: chTimeoutBox.setEnabled(false);
														  chTimeoutBoxLabel.setEnabled(false);
														  chTimeoutUnits.setEnabled(false);	
														  break;

					case PROPERTY_OBJECT_CLASS			: qMgrClass.setEnabled(false);
														  qMgrClassLabel.setEnabled(false);	
														  break;

					case PROPERTY_MAX_TRANS_THREADS		: maxThreads.setEnabled(false);
														  maxThreadsLabel.setEnabled(false);
														  maxThreadsNoLimit.setEnabled(false);
														  maxThreadsUpDown.setEnabled(false);	
														  break;
					case PROPERTY_VERSION				: qMgrVersion.setEnabled(false);
														  qMgrVersionLabel.setEnabled(false);	
														  break;
				}
			}
		}
	}

	/**
	 * Same mapping for the ENV_PROPERTY_* indexes.
	 */
	void setEnvDisabled(boolean[] disabled) {
		for(int i=0; i<disabled.length; i++) {
			if(disabled[i])
			{
				switch(i)
				{
					case ENV_PROPERTY_ALIAS_CLASSES		: classAliasesBox.setEnabled(false);
														  break;

					case ENV_PROPERTY_PRELOADS			: preLoadsBox.setEnabled(false);	
														  break;

					case ENV_PROPERTY_FILE_REGISTRY		: fileRegistry.setEnabled(false);	
														  break;

					case ENV_PROPERTY_PRIVATE_REGISTRY	: privateRegistry.setEnabled(false);
														  break;

					case ENV_PROPERTY_REGISTRY_ADAPTER	: registryAdapter.setEnabled(false);
														  registryAdapterLabel.setEnabled(false);
														  break;

					case ENV_PROPERTY_REGISTRY_PATH		: registryPath.setEnabled(false);
														  registryPathLabel.setEnabled(false);
														  break;

					case ENV_PROPERTY_PROMPT			: prompt.setEnabled(false);	
														  break;

					case ENV_PROPERTY_REGISTRY_PIN		: registryPin.setEnabled(false);
														  registryPinLabel.setEnabled(false);
														  break;

					case ENV_PROPERTY_CERT_BASED		: certificateBased.setEnabled(false);	
														  break;

					case ENV_PROPERTY_CERT_REQUEST_PIN	: certRequestPin.setEnabled(false);		
														  certRequestPinLabel.setEnabled(false);
														  break;
					
					case ENV_PROPERTY_KEYRING_PASSWORD	: keyRingPassword.setEnabled(false);
														  keyRingPasswordLabel.setEnabled(false);
														  break;
					
					case ENV_PROPERTY_CERT_AUTHORITY_ADDRESS: cAuthorityAddress.setEnabled(false);
															cAuthorityAddressLabel.setEnabled(false);
															  break;					

					case ENV_PROPERTY_CERT_AUTHORITY_PORT	: cAuthorityPort.setEnabled(false);	
															  cAuthorityPortLabel.setEnabled(false);
															  break;
					
					case ENV_PROPERTY_CERT_AUTHORITY_ADAPTER: cAdapter.setEnabled(false);				
															  cAdapterLabel.setEnabled(false);
															  break;
					
					case ENV_PROPERTY_QUEUE_REGISTRY	: queueRegistry.setEnabled(false);
														  break;
				}
			}
		}
	}

	/**
	 * Same mapping for the NON_PROPERTY_* indexes; disabling objectsBox covers the summary group
	 * as a whole.
	 */
	void setNonPropDisabled(boolean[] disabled) {
		for(int i=0; i<disabled.length; i++) {
			if(disabled[i])
			{
				switch(i)
				{
					case NON_PROPERTY_OBJECTS			: objectsBox.setEnabled(false);
														  break;

					case NON_PROPERTY_PATH				: path.setEnabled(false);		
														  pathLabel.setEnabled(false);
														  break;

					case NON_PROPERTY_NO_LOCAL_QUEUES	: noLocalQueues.setEnabled(false);	
														  noLocalQueuesLabel.setEnabled(false);
														  break;

					case NON_PROPERTY_NO_REMOTE_QUEUES	: noRemoteQueues.setEnabled(false);		
														  noRemoteQueuesLabel.setEnabled(false);	
														  break;

					case NON_PROPERTY_NO_CONNECTIONS	: noConnections.setEnabled(false);		
														  noConnectionsLabel.setEnabled(false);	
														  break;

					case NON_PROPERTY_NO_COMMS_LISTENERS: noCommsListeners.setEnabled(false);		
														  noCommsListenersLabel.setEnabled(false);	
														  break;

					case NON_PROPERTY_BRIDGE_CAPABLE	: bridgeCapable.setEnabled(false);
														  break;

					case NON_PROPERTY_CREDENTIALS		: credentials.setEnabled(false);
														  break;
				}
			}
		}
	}

	/**
	 * A blank name turns Search off but leaves Apply as it was; a non-blank name enables both.
	 */
	private void name_textChanged(Object sender, Event e) {
		if( name.getText().trim().equals("")) {
			searchBtn.setEnabled(false);
		} else {
			searchBtn.setEnabled(true);
			applyBtn.setEnabled(true);
		}
	}

	private void registryClass_textChanged(Object sender, Event e) {
		applyBtn.setEnabled(true);
	}

	/**
	 * A cleared adapter box is set back to "(default)", which fires this handler again with text
	 * that is not blank.
	 */
	private void cAdapter_textChanged(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;

		if(cAdapter.getText().trim().equals("")) cAdapter.setText("(default)");
		applyBtn.setEnabled(true);
	}

	/**
	 * Uses the same trimming as getDirPath. A path whose last segment has exactly one dot is taken
	 * as the file itself; otherwise the manager name plus ".ini" is added. With SEP as '\' and
	 * name QM1, "C:\MQe" gives "C:\MQe\QM1.ini" and "C:\MQe\x.ini" stays as it is.
	 */
	String getFilePath() {
		String dirPath = path.getText().trim();

		while( dirPath.length() > 0 && dirPath.substring(dirPath.length()-1).equals(SEP)) {
			dirPath = dirPath.substring(0, dirPath.length()-1);
		}
		int pos = dirPath.lastIndexOf(SEP);
		String filePath = dirPath+SEP+name.getText().trim()+".ini";

		if( pos != -1 ) {
			String file = dirPath.substring(pos+1);

			if( file.indexOf(".") != -1 ) {
				if( file.indexOf(".") == file.lastIndexOf(".") ) {
					filePath = dirPath;		// got valid directory and file
				}
			}
		}
		return filePath;
	}

	/**
	 * Returns true only if the file was written. A missing directory is created only after the
	 * user agrees; declining, a failed creation and a failed save each show a message and return
	 * false.
	 */
	boolean saveIniFile(MQeFields fields, String iniDirPath, String iniFilePath) {
		if(!File.isDirectory(iniDirPath)) {
			try {
				if(MessageBox.show("The file path does not exist. Do you want MQe_Explorer to create it?", "MQe_Explorer", MessageBox.YESNO | MessageBox.ICONQUESTION) == 7 ) {		// 7: No pressed
					return false;
				}
				File.createDirectories(iniDirPath);
			} catch( Exception e) {
				MessageBox.show("The path cannot be created - "+e.toString(),
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONERROR);
				return false;
			}
		}
		try {
			MQeAdminOps.saveConfigFile(iniFilePath, fields);
		}  catch(Exception exception) {
			MQeAdminOps.printStackTrace(exception);
			MessageBox.show("Unable to create the initialization file - "+exception.toString(),
								"MQe_Explorer", MessageBox.OK | MessageBox.ICONERROR);
			return false;
		}
		return true;
	}

	/*
	 * Checks the values entered in the form. Shows an error and returns
	 * false at the first invalid value.
	 */ 
	boolean checkValidity() {
		// Stops at the first failing check. The creation-only checks run first: the name may not
		// be "Default", class names accept "(default)", and the ini directory must pass both path
		// checks. The ini file must not already exist, and existing registry or queue directories
		// need the user's consent. The remaining checks apply only to controls that are enabled
		// and flagged as changed.
		String		item;
		String		dirPath;
		String		filePath;

		if( newQMgr ) {
			item = name.getText().trim();
			if( !MQeAbstractProxy.checkMQeName(item) || item.equals("Default") ) {
				item = "Input error - invalid queue manager name";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		if( newQMgr ) {
			item = qMgrClass.getText().trim();
			if( !MQeAbstractProxy.checkClassName(item) ) if(!"(default)".equals(item)) {
				item = "Input error - invalid queue manager class or alias name";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		if( newQMgr ) {
			dirPath = getDirPath();
			filePath = getFilePath();
			if( !MQeAbstractProxy.checkDirectoryPath(dirPath) || !MQeAdminOps.checkWindowsPath(dirPath)) {
				item = "Input error - invalid initialization file path";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
			else if( File.exists(filePath)) {
				item = "An initialization file of the same name already exists in the directory";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONERROR);
				return false;
			}
			else
			{
				// "(default)" expands under the ini directory and the manager name. For example,
				// directory "C:\MQe" and name QM1 give "C:\MQe\QM1\Registry\"; the queues default
				// below gives "C:\MQe\QM1\Queues\".
				String defaultRegistryPath = dirPath+SEP+name.getText().trim()+SEP+"Registry"+SEP;

				item = registryPath.getText().trim();
				if(item.equals("(default)")) item = defaultRegistryPath;
				if( !MQeAbstractProxy.checkDirectoryPath(item) || !MQeAdminOps.checkWindowsPath(item)) {
					item = "Input error - invalid registry path";
					MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
				else if( File.exists(item)) {
					int answer;

					if( !MQeAdminOps.isDirectoryEmpty(item)) {
						answer = MessageBox.show("The registry path already exists and contains files and/or directories. Continue?",
							"MQe_Explorer",
							MessageBox.YESNO | MessageBox.ICONEXCLAMATION);
					} else {
						answer = MessageBox.show("The registry path already exists but is empty. Continue?",
							"MQe_Explorer",
							MessageBox.YESNO | MessageBox.ICONINFORMATION);
					}
					if(answer == 7) return false;		// 7: No pressed
				}
				String registryDir = item;
				String defaultQueuesPath = dirPath+SEP+name.getText().trim()+SEP+"Queues"+SEP;
								
				item = queuePath.getText().trim();
				if(item.equals("(default)")) item = defaultQueuesPath;
				if( !MQeAbstractProxy.checkDirectoryPath(item) || !MQeAdminOps.checkWindowsPath(item)) {
					item = "Input error - invalid queues path";
					MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
				else if( File.exists(item)) {
					int answer;

					if( !MQeAdminOps.isDirectoryEmpty(item)) {
						answer = MessageBox.show("The default queues path already exists and contains files and/or directories. Continue?",
							"MQe_Explorer",
							MessageBox.YESNO | MessageBox.ICONEXCLAMATION);
					} else {
						answer = MessageBox.show("The default queues path already exists but is empty. Continue?",
							"MQe_Explorer",
							MessageBox.YESNO | MessageBox.ICONINFORMATION);
					}
					if(answer == 7) return false;		// 7: No pressed
				}
				// Compares the text of the two final paths, so the two defaults never clash
				// because their last folders differ.
				if(item.equals(registryDir)) {
					item = "The default queues path cannot be the same as the registry path";
					MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( newQMgr ) {
			item = registryAdapter.getText().trim();
			if( !MQeAbstractProxy.checkClassName(item) ) if(!"(default)".equals(item)) {
				item = "Input error - invalid registry adapter class or alias name";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		if( newQMgr ) {
			item = registryClass.getText().trim();
			if( !MQeAbstractProxy.checkClassName(item) ) if(!"(default)".equals(item)) {
				item = "Input error - invalid registry class or alias name";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		if( newQMgr ) {
			// The PIN is checked only while its field is enabled and its text is not the
			// "(prompt)" marker.
			item = registryPin.getText().trim();
			if( registryPin.getEnabled() ) {
				if( !item.equals("(prompt)") ) {
					if( !MQeAdminOps.checkPassword(item) ) {
						item = "Input error - invalid registry PIN";
						MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
				}
			}
		}
		// Either prompt marker is accepted; otherwise the only rule is that the request PIN may
		// not be empty.
		if( certRequestPin.getEnabled() ) {
			if( envsToChange[ENV_PROPERTY_CERT_REQUEST_PIN] ) {
				item = certRequestPin.getText().trim();
				if( certRequestPin.getEnabled() ) {
					if( !item.equals("(prompt)") ) if( !item.equals("(prompted)") ) {
						if( item.equals("") ) {
							item = "Input error - invalid certificate request PIN";
							MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
						}
					}
				}
			}
		}
		if( keyRingPassword.getEnabled() ) {
				if( envsToChange[ENV_PROPERTY_KEYRING_PASSWORD] ) {
				item = keyRingPassword.getText().trim();
				if( keyRingPassword.getEnabled() ) {
					if( !item.equals("(prompt)") ) {
						if( !MQeAdminOps.checkPassword(item) ) {
							item = "Input error - invalid key ring password";
							MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
						}
					}
				}
			}
		}
		if( cAdapter.getEnabled() ) {
			if( envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] ) {
				item = cAdapter.getText().trim();
				if( !item.equals("(default)")) {
					if( !MQeAbstractProxy.checkClassName(item) ) {	
						item = "Input error - invalid certificate authority adapter";
						MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
					}
				}
			}
		}
		if( cAuthorityAddress.getEnabled() ) {
			if( envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] ) {
				item = cAuthorityAddress.getText().trim();
				// An empty address is refused even if checkIPAddress would accept it.
				if( !MQeAbstractProxy.checkIPAddress(item) || item.equals("")) {
					item = "Input error - invalid certificate authority IP address";
					MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( cAuthorityPort.getEnabled() ) {
			if( envsToChange[ENV_PROPERTY_CERT_AUTHORITY_PORT] ) {
				if( !MQeAbstractProxy.checkIPPort(cAuthorityPort.getText().trim())) {
					item = "Input error - invalid certificate authority IP port number";
					MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( msgStore.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] ) {
			item = msgStore.getText().trim();
			if( !item.equals("(default)"))
			{
				if( !MQeAbstractProxy.checkClassName(item)) {
					item = "Input error - invalid default queue message store class or alias name";
					MessageBox.show(item,
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( queueAdapter.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] ) {
			item = queueAdapter.getText().trim();
			if( !MQeAbstractProxy.checkClassName(item) ) {
				if(!item.equals("(default)")) {
					item = "Input error - invalid default queue adapter class or alias name";
					MessageBox.show(item,
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( queuePath.getEnabled() && propsToChange[PROPERTY_DEFAULT_QUEUE_FD] ) {
			item = queuePath.getText().trim();
			if( !MQeAbstractProxy.checkDirectoryPath(item)) {
				item = "Input error - invalid default queue path";
				MessageBox.show(item,
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		// The rule class is checked whether or not the box is enabled, and the sentinel texts are
		// accepted. An error is raised only if the rule was actually edited.
		item = qMgrRules.getText().trim();
		if( !MQeAbstractProxy.checkClassName(item) ) {
			if(!item.equals("(default)") && !item.equals("(no change)") && !item.equals("(null)")) {
				if( propsToChange[PROPERTY_QMGR_RULE] ) {
					item = "Input error - invalid queue manager rule class or alias name";
					MessageBox.show(item,
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		item = chAttrRules.getText().trim();
		if( !MQeAbstractProxy.checkClassName(item) ) {
			if(!item.equals("(default)") && !item.equals("(no change)")) {
				if( propsToChange[PROPERTY_CHNL_ATTRIBUTE_RULE] ) {
					item = "Input error - invalid channel attribute rule class or alias name";
					MessageBox.show(item,
								"MQe_Explorer",
								MessageBox.OK | MessageBox.ICONEXCLAMATION);
					return false;
				}
			}
		}
		if( chTimeoutBox.getEnabled() && propsToChange[PROPERTY_CHNL_TIMEOUT]) {
			// The handler keeps this text numeric, so the parse normally succeeds. Values below
			// 1000 ms fail; for example, 500 is rejected and 1000 passes.
			if(chTimeoutBox.getText().equals("") || Long.parseLong(chTimeoutBox.getText()) < 1000 ) {
				item = "Input error - invalid channel timeout value";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;
			}
		}
		// The handler already keeps the value non-negative and numeric, so only an empty box is
		// refused.
		if( maxThreads.getEnabled() && propsToChange[PROPERTY_MAX_TRANS_THREADS]) {
			if(maxThreads.getText().equals("")) {
				item = "Input error - invalid max. transmission threads value";
				MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
				return false;	
			}
		}
		if( classAliasesBox.getEnabled() && envsToChange[ENV_PROPERTY_ALIAS_CLASSES] ) {
			Object[] items = classAliasesBox.getItems();

			if(items != null) {
				for(int i=0; i<items.length; i++) {
					item = (String)items[i];
					if( !MQeAdminOps.checkMQeStatement(item) ) {
						item = "Input error - class alias '"+item+"' invalid statement";
						MessageBox.show(item,
							"MQe_Explorer",
							MessageBox.OK | MessageBox.ICONEXCLAMATION);
							return false;
					}
				}
			}
		}
		if( preLoadsBox.getEnabled() && envsToChange[ENV_PROPERTY_PRELOADS] ) {
			Object[] items = preLoadsBox.getItems();

			if(items != null) {
			for(int i=0; i<items.length; i++) {
				item = (String)items[i];
				if( !MQeAbstractProxy.checkClassName(item) ) {
					item = "Input error - preload '"+item+"' invalid class or alias name";
					MessageBox.show(item,
						"MQe_Explorer",
						MessageBox.OK | MessageBox.ICONEXCLAMATION);
						return false;
				}
			}
			}
		}
		// Alias names are checked last, against the proxy's known names.
		if( !checkAliases() ) return false;

		return true;
	}

	/**
	 * Either state counts as a thread-limit change. Ticking "No limit" disables the count and
	 * spinner; unticking re-enables both.
	 */
	private void maxThreadsNoLimit_click(Object sender, Event e) {
		applyBtn.setEnabled(true);
		propsToChange[PROPERTY_MAX_TRANS_THREADS]=true;

		if( maxThreadsNoLimit.getChecked() ) {
			maxThreads.setEnabled(false);
			maxThreadsUpDown.setEnabled(false);
		} else {
			maxThreads.setEnabled(true);
			maxThreadsUpDown.setEnabled(true);
		}	
	}

	/**
	 * Build a modified set of new environment fields
	 */
	MQeFields getEnvParms(String iniDirPath, MQeFields alterationFields) {
		MQeFields	envFields;
		MQeFields	section = null;

		envFields = new MQeFields();

		// Take a copy of the alteration fields

		try {
			envFields.copy(alterationFields, true);
		}
		catch(Exception e){
			MQeAdminOps.printStackTrace(e);
		}

		// Set up any changes needed into the new fields tree structure

		try {
			// The whole Alias section is replaced; each line is split at its first "=" into a key
			// and a value.
			if( classAliasesBox.getEnabled() && (envsToChange[ENV_PROPERTY_ALIAS_CLASSES] ) ) 
			{
				section = new MQeFields();
				
				int itemCount = classAliasesBox.getItemCount();

				if(itemCount > 0) {
					for(int i=0;i<itemCount;++i) {
						String item = (String)classAliasesBox.getItem(i);
						int equalsPos = item.indexOf("=");

						section.putAscii(item.substring(0, equalsPos), item.substring(equalsPos+1));
					}
				}
				envFields.putFields("Alias", section);
			}
			// Pre-loads are stored as Item0, Item1 and so on in list order; an empty list removes
			// any PreLoad section already present.
			if( envsToChange[ENV_PROPERTY_PRELOADS] ) if( preLoadsBox.getEnabled() ) {
				section = new MQeFields();

				int itemCount = preLoadsBox.getItemCount();

				if( itemCount > 0 ) {
					Integer		itemIndex = null;

					for(int i=0;i<itemCount;++i) {
						itemIndex = new Integer(i);
						section.putAscii("Item"+itemIndex.toString(), (String)preLoadsBox.getItem(i));
					}
					envFields.putFields("PreLoad", section);
				} else {
					if( envFields.contains("PreLoad") ) envFields.delete("PreLoad");
				}
			}

			// Incorporate all certificate authority data - if editing an existing QMgr

			if( !newQMgr ) if( ((cAuthorityAddress.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS]) ||
								(cAuthorityPort.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_PORT]) ||
								(cAdapter.getEnabled() && envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER])) &&
									(envFields.contains("Registry"))) {
					String	item;

					section = envFields.getFields("Registry");
					if( section != null) {
						item = cAdapter.getText().trim();
						if(item.equals("(default)")) item = MQeProperty.getDefaultCommsAdapter();
						section.putAscii("CAIPAddrPort", item+":"+cAuthorityAddress.getText().trim()+":"+cAuthorityPort.getText().trim());
						envFields.putFields("Registry", section);
					}
			} 

			// When either secret was edited, both are rewritten together; with prompting on, each
			// gets the "(prompt)" marker instead of its text.
			if( !newQMgr ) if( ( certRequestPin.getEnabled() && envsToChange[ENV_PROPERTY_CERT_REQUEST_PIN] ) ||
								( keyRingPassword.getEnabled() && envsToChange[ENV_PROPERTY_KEYRING_PASSWORD] )) 
							if(envFields.contains("Registry")) {
				section = envFields.getFields("Registry");
				if(section!= null) {
					if(prompt.getChecked()) {
						section.putAscii("CertReqPIN", "(prompt)");
					} else {
						section.putAscii("CertReqPIN",  certRequestPin.getText().trim());
					}
					if(prompt.getChecked()) {
						section.putAscii("KeyRingPassword", "(prompt)");
					} else {
						section.putAscii("KeyRingPassword", keyRingPassword.getText().trim());
					}
				}
				envFields.putFields("Registry", section);
			} 

			// If certificate support is switched on while both secret fields are disabled, both
			// keys are written as "(prompt)" so the registry still has values for them.
			if( !newQMgr && !certRequestPin.getEnabled() && !keyRingPassword.getEnabled() &&
				envsToChange[ENV_PROPERTY_CERT_BASED] && (certificateBased.getChecked()) &&
				envFields.contains("Registry") ) 
			{
				section = envFields.getFields("Registry");
				if(section!= null) {
					section.putAscii("CertReqPIN", "(prompt)");
					section.putAscii("KeyRingPassword", "(prompt)");
				}
				envFields.putFields("Registry", section);
			}
			// Switching certificate support off removes all three certificate keys from the
			// existing Registry section.
			if( !newQMgr ) if( envsToChange[ENV_PROPERTY_CERT_BASED] && (!certificateBased.getChecked())) 
				if(envFields.contains("Registry")) {
					section = envFields.getFields("Registry");
					if(section != null ) {
						section.delete("CertReqPIN");			
						section.delete("KeyRingPassword");
						section.delete("CAIPAddrPort");
					}
					envFields.putFields("Registry", section);
				}
		}
		catch(Exception e){
			MQeAdminOps.printStackTrace(e);
		}

		// Incorporate all instance data - if creating a new QMgr

		if(newQMgr) {
			try {
				section = new MQeFields();
				section.putAscii("Name", name.getText().trim());

				// "(default)" is replaced by the literal base queue manager class name. The other
				// detail fields are stored exactly as typed.
				String item = qMgrClass.getText().trim();
				if( item.equals("(default)") ) {
					item = "com.ibm.mqe.MQeQueueManager";					
				}
				section.putAscii("QueueManager", item);
				section.putUnicode("Description", descr.getText().trim());
				section.putAscii("MessageStore", msgStore.getText().trim());
				section.putAscii("QueueAdapter", queueAdapter.getText().trim());
				section.putAscii("QueuePath", queuePath.getText().trim());
				section.putAscii("QMgrRule", qMgrRules.getText().trim());
				section.putAscii("ChAttrRule", chAttrRules.getText().trim());

				// Starts from the default channel timeout and keeps it if the box does not parse
				// as a Long.
				Long timeoutValue = new Long(MQeProperty.getDefaultQMgrChnlTimeout());
	
				try {
					timeoutValue = new Long(chTimeoutBox.getText().trim());
				} catch( Exception e ) {
					MQeAdminOps.printStackTrace(e);
				}
				section.putLong("ChTimeout", timeoutValue );
				envFields.putFields("QueueManager", section);
			}
			catch(Exception e){
				MQeAdminOps.printStackTrace(e);
			}
		}

		// Incorporate any new registry instance

		if( newQMgr ) try {
			String	item;

			// Builds the new manager's Registry section. Directory, registry class and adapter
			// each replace "(default)" with a derived or library default, and the registry class
			// default depends on the file or private choice.
			section = new MQeFields();

			item = registryPath.getText().trim();
			if(item.equals("(default)")) {
				item = iniDirPath+SEP+name.getText().trim()+SEP+"Registry"+SEP;
			}
			section.putAscii("DirName", item);

			item = registryClass.getText().trim();
			if(item.equals("(default)")) {
				if(fileRegistry.getChecked()) item = MQeProperty.getDefaultFileRegistry();
				else item = MQeProperty.getDefaultPrivateRegistry();
			}
			section.putAscii("LocalRegType", item);

			// Only a private registry gets a PIN. Only a certificate-based one also gets the
			// request PIN, key ring password, authority address and the QueueRegistry boolean,
			// with "(prompt)" written in place of each secret when prompting is on.
			if(!fileRegistry.getChecked()) {
				if(prompt.getChecked()) { 
					section.putAscii("PIN", "(prompt)");
				} else {
					section.putAscii("PIN", registryPin.getText().trim());
				}
				if( certificateBased.getChecked()) {
					item = cAdapter.getText().trim();
					if(item.equals("(default)")) item = MQeProperty.getDefaultCertificateServerAdapter();
					if(prompt.getChecked()) {
						section.putAscii("CertReqPIN", "(prompt)");
					} else {
						section.putAscii("CertReqPIN", certRequestPin.getText().trim());
					}
					if(prompt.getChecked()) {
						section.putAscii("KeyRingPassword", "(prompt)");
					} else {
						section.putAscii("KeyRingPassword", keyRingPassword.getText().trim());
					}
					section.putAscii("CAIPAddrPort", item+":"+cAuthorityAddress.getText().trim()+":"+cAuthorityPort.getText().trim());
					if( queueRegistry.getChecked()) section.putBoolean("QueueRegistry", true);
					else section.putBoolean("QueueRegistry", false);
				}
			}

			item = registryAdapter.getText().trim();
			if(item.equals("(default)")) item = MQeProperty.getDefaultRegistryAdapter();				
			section.putAscii("Adapter", item);
			envFields.putFields("Registry", section);
		}
		catch(Exception e){
			MQeAdminOps.printStackTrace(e);
		}

		return envFields;
	}

	/**
	 * Toggling certificate support marks every certificate-related setting as changed, so
	 * checkValidity checks them and getEnvParms writes or removes them together.
	 */
	private void certificateBased_click(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_CERT_BASED] = true;
		envsToChange[ENV_PROPERTY_CERT_REQUEST_PIN] = true;
		envsToChange[ENV_PROPERTY_KEYRING_PASSWORD] = true;
		envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADDRESS] = true;
		envsToChange[ENV_PROPERTY_CERT_AUTHORITY_PORT] = true;
		envsToChange[ENV_PROPERTY_CERT_AUTHORITY_ADAPTER] = true;
		// Re-runs the dependencies because the certificate fields become enabled or disabled with
		// this box.
		setFieldDependencies();
		applyBtn.setEnabled(true);
	}

	private void prompt_click(Object sender, Event e) {
		// Only unticking an enabled prompt box asks for confirmation; answering No ticks it again.
		// Either way the dependencies are recomputed, because prompting changes which PIN fields
		// are enabled.
		if( prompt.getEnabled() && !prompt.getChecked()) {
			if( MessageBox.show("Use of this option may compromise security since passwords & pins will be available in the initialization file. Proceed?",
						"MQe_Explorer",
						MessageBox.YESNO | MessageBox.ICONEXCLAMATION ) == 7 ) {		// 7: No pressed
				prompt.setChecked(true);
			}
		}

		setFieldDependencies();
		applyBtn.setEnabled(true);
	}

	/**
	 * Records the change so the QueueRegistry value is considered on apply.
	 */
	private void queueRegistry_click(Object sender, Event e) {
		envsToChange[ENV_PROPERTY_QUEUE_REGISTRY] = true;
		applyBtn.setEnabled(true);
	}

	/**
	 * Filled in by each subclass; initForm binds it to the Refresh button by name.
	 */
	abstract void refreshBtn_click(Object sender, Event e);
}
