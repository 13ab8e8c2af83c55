/*
 * Provides an abstract dialog for defining a new queue or changing an existing one, with tabs for
 * general settings, properties, storage, bridge, security, certificates, destinations and aliases.
 * activate loads the form: it asks the queue manager proxies for data, clears the tabs, lets the
 * subclass fill them through loadFields, resets the change flags, and then lays out the fields
 * through setFieldDependencies before showing the form. While the user edits, each field's handler
 * records the change in propsToChange and enables Apply. setFieldDependencies hides or disables
 * fields for the selected queue type and the off-line mode, using the disable and disableN arrays.
 * Apply runs checkValidity, copies the changed values into qProxy through setUpdates, sends them
 * with MQeAdminOps.applyUpdates and reloads through refreshBtn_click, which calls activate again.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.ui.UpDown;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Subclasses supply loadFields, which fills the widgets from the proxies, and forceChanges, which
 * runs just before the form is shown. Everything else (validation, layout rules and sending
 * updates) lives here and is driven by the shared propsToChange, disable and disableN arrays.
 */
public abstract class MQeQ extends Form implements MQeFormInterface {

    public static final String copyright = "Licensed Materials - Property of IBM\n" + "\r" + "Product number: 5724-C77\n" + "\r"
            + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n" + "\r"
            + "US Government Users Restricted Rights - use, duplication or\n" + "\r"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short[] version = { 2, 0, 0, 0 };

    /**
     * Decides create versus update throughout the form. In applyBtn_click it selects operation
     * code 2 rather than 4. In setFieldDependencies it hides the status, created, depth and
     * certificate fields. It also stops "(no change)" entries being added to the bridge lists.
     */
    boolean newQ;

    /** Images in local queue */
    private Icon localQIcon;

    /** Images in remote queue */
    private Icon remoteQIcon;

    /** Queue type */
    int qType;

    /** Set when the form has just been activated */
    private boolean newActivation;

    /** When running */
    private boolean running;

    /**
     * Indexed by the PROPERTY_* constants. The text and click handlers set an entry when the user
     * edits that property, and activate clears all entries after loadFields. applyBtn_click,
     * checkValidity and setUpdates read it, so only properties the user actually touched are
     * checked and sent.
     */
    boolean[] propsToChange;

    long curTime;

    /** Host QMgr name */
    String hostQMgrName;

    /** Tree QMgr name */
    String treeQMgrName;

    /**
     * Taken from qTab in the constructor, after initForm has added every page and before any page
     * is hidden. This lets MQeAdminOps clear, enable, unhide and re-show the full set even after
     * setFieldDependencies has hidden some pages.
     */
    TabPage[] tabPages;

    /**
     * True while activate is loading the form. setFieldDependencies returns at once while it is
     * set, so handlers fired by clearFields and loadFields do not rebuild the layout from
     * half-loaded fields. activate clears it just before its own call to setFieldDependencies.
     */
    boolean incomplete;

    /**
     * Name of the queue manager that owns the queue. activate sets it from the antecedent name,
     * and applyBtn_click and refreshBtn_click take it from getQQMgrName. It is the first element
     * of fullQName and of every alias pair sent by setUpdates.
     */
    String qQMgrName;

    /**
     * Queue name, trimmed from the name box when Apply is pressed. It is used in
     * refreshBtn_click's name checks and in the AdminReplyQ guard in checkValidity.
     */
    String qName;

    /**
     * Two-element array {qQMgrName, qName}, built in applyBtn_click before checkValidity runs.
     * checkValidity uses it for the duplicate-queue lookups. checkAliases and checkDestinations
     * pass it to the proxy's "Except" list calls, so it must be built before either of them runs.
     */
    String[] fullQName;

    /**
     * Queue type used by the previous setFieldDependencies pass. The class list is refilled only
     * when the new type differs from it or when newActivation is set. Because the start value
     * equals one of the handled types, the first pass for that type relies on newActivation to
     * fill the list.
     */
    int lastQType = 1100100;

    /**
     * Bridge box text for which the MQ proxy list was last built. setFieldDependencies rebuilds
     * that list whenever the current bridge text differs from this value, so the odd start value
     * forces a rebuild on the first bridge-queue pass.
     */
    String lastBridge = "&";

    /**
     * MQ proxy text for which the client connection list was last built. It is set to "%" whenever
     * the MQ proxy list is rebuilt, which forces the client connection list to be rebuilt on the
     * same pass.
     */
    String lastMQQMgr = "&";

    /**
     * Per-property disable flags, indexed like propsToChange. setFieldDependencies clears and
     * recomputes them on every pass, and setPropDisabled applies them to the widgets.
     * applyBtn_click skips the change flags of disabled properties when deciding whether anything
     * was updated.
     */
    boolean[] disable;

    /**
     * Disable flags for the read-only NON_PROPERTY_* fields. They are recomputed on every
     * setFieldDependencies pass and applied by setNonPropDisabled.
     */
    boolean[] disableN;

    /**
     * Set in activate to true when the tree queue manager and the antecedent queue manager have
     * the same name, and false otherwise.
     */
    boolean localFolder;

    /** Reference to the main explorer */
    MQe_Explorer mqe_explorer;

    /**
     * Proxy for the queue manager of the explorer itself, taken from the network proxy in
     * activate. Its name, hostQMgrName, is compared with treeQMgrName to recognise that local
     * manager. That comparison controls the AdminReplyQ guard and the partner list refresh after
     * applying a store or forwarding queue.
     */
    MQeQMgrProxy hostQMgrProxy;

    /**
     * Proxy for the queue manager selected in the tree, looked up in activate. It supplies the
     * name lists used by the validators and the registry security value read in
     * setFieldDependencies, so activate must set it before setFieldDependencies can do any work.
     */
    MQeQMgrProxy qMgrProxy;

    /**
     * Proxy for the queue being edited. applyBtn_click creates a fresh one for a new queue.
     * setUpdates records values on it, MQeAdminOps.applyUpdates sends it, and refreshBtn_click
     * refreshes and waits on it.
     */
    MQeQProxy qProxy;

    /**
     * Bridges proxy for the tree queue manager, renewed in activate through getLatestProxy, which
     * is given the previous value. checkValidity uses it to warn about bridge and MQ proxy names
     * it does not list.
     */
    MQeBridgesProxy bridgesProxy;

    MQeExplProperty properties;

    MQeTreeView treeView;

    /**
     * The PROPERTY_* constants number the editable queue properties from 0 to 24. They index
     * propsToChange and disable, and each one matches one case in setPropDisabled.
     */
    final static int PROPERTY_DESCR = 0;

    final static int PROPERTY_QUEUE_RULE = 1;

    final static int PROPERTY_TRANSPORTER = 2;

    final static int PROPERTY_MAX_MSG_LENGTH = 3;

    final static int PROPERTY_MAX_DEPTH = 4;

    final static int PROPERTY_PRIORITY = 5;

    final static int PROPERTY_TIME_INTVL = 6;

    final static int PROPERTY_MSG_EXPIRY = 7;

    final static int PROPERTY_ATTRIBUTE_RULE = 8;

    final static int PROPERTY_CRYPTOR = 9;

    final static int PROPERTY_AUTHENTICATOR = 10;

    final static int PROPERTY_COMPRESSOR = 11;

    final static int PROPERTY_TARGET_REGISTRY = 12;

    final static int PROPERTY_DESTINATIONS = 13;

    final static int PROPERTY_ALIASES = 14;

    final static int PROPERTY_ADAPTER = 15;

    final static int PROPERTY_PATH = 16;

    final static int PROPERTY_MSG_STORE = 17;

    final static int PROPERTY_OBJECT_CLASS = 18;

    final static int PROPERTY_BRIDGE = 19;

    final static int PROPERTY_MQ_QMGR = 20;

    final static int PROPERTY_CLIENT_CONN = 21;

    final static int PROPERTY_REMOTE_QUEUE = 22;

    final static int PROPERTY_TRANSFORMER = 23;

    final static int PROPERTY_MAX_IDLE = 24;

    /**
     * Sizes propsToChange and disable, so it must stay one greater than the highest PROPERTY_*
     * index.
     */
    final static int COUNT_PROPERTIES = 25;

    /**
     * The NON_PROPERTY_* constants number the read-only or non-sent fields that can be disabled.
     * They index disableN and match the cases in setNonPropDisabled.
     */
    final static int NON_PROPERTY_PARTNER_QMGR = 0;

    final static int NON_PROPERTY_STATUS = 1;

    final static int NON_PROPERTY_DEPTH = 2;

    final static int NON_PROPERTY_CREATED = 3;

    final static int NON_PROPERTY_PATH = 4;

    /**
     * Sizes disableN and must stay one greater than the highest NON_PROPERTY_* index.
     */
    final static int COUNT_NON_PROPERTIES = 5;

    /**
     * Component container, disposed in dispose after the form itself.
     */
    Container components = new Container();

    /**
     * Holds every tab page in the order set by initForm. setFieldDependencies hides pages per
     * queue type and then restores the previously selected tab.
     */
    TabControl qTab = new TabControl();

    TabPage general = new TabPage();

    TabPage qProperties = new TabPage();

    /**
     * Registered as the form's cancel button in initForm, and made the active control again after
     * an apply or an activation.
     */
    Button closeBtn = new Button();

    /**
     * Starts disabled. The edit handlers enable it, and it is disabled again after every apply
     * attempt and at the end of activate.
     */
    Button applyBtn = new Button();

    TabPage security = new TabPage();

    TabPage destinations = new TabPage();

    Label nameLabel = new Label();

    ComboBox qClass = new ComboBox();

    Label queueAdapterLabel = new Label();

    Label descrLabel = new Label();

    Label typeLabel = new Label();

    Label localQMgrLabel = new Label();

    Label qClassLabel = new Label();

    Label ruleLabel = new Label();

    Label transporterLabel = new Label();

    Label maxMsgLenLabel = new Label();

    Label expiryLabel = new Label();

    Label maxDepthLabel = new Label();

    Label priorityLabel = new Label();

    Edit name = new Edit();

    ComboBox descr = new ComboBox();

    /**
     * Queue type selector. Its text is turned into a type code with MQeProperty.stringToType, and
     * changing the selection reruns setFieldDependencies.
     */
    ComboBox type = new ComboBox();

    Edit localQMgr = new Edit();

    /**
     * Partner, destination or forward-to queue manager, labelled per type by setFieldDependencies.
     * The "(none)" item is added for store and forwarding queues and removed for the other
     * destination types. getQQMgrName reads this box only when it is enabled.
     */
    ComboBox queueQMgr = new ComboBox();

    ComboBox queueAdapter = new ComboBox();

    ComboBox rule = new ComboBox();

    ComboBox transporter = new ComboBox();

    Edit maxMsgLen = new Edit();

    Edit maxDepth = new Edit();

    Edit priority = new Edit();

    Edit expiry = new Edit();

    Label timeIntervalLabel = new Label();

    Edit timeInterval = new Edit();

    Button refreshBtn = new Button();

    /**
     * Toggling it reloads the whole form through activate. While it is checked, requests to and
     * waits on the proxies are skipped, live-list checks in checkValidity are skipped, and fields
     * needing live data are hidden.
     */
    CheckBox workOffline = new CheckBox();

    TabPage aliases = new TabPage();

    /**
     * Editable list of alias names. The Add and Delete buttons and the Delete and Enter keys
     * change its items, and setUpdates sends the items paired with qQMgrName.
     */
    ComboBox aliasesBox = new ComboBox();

    /**
     * Editable list of destination names. checkDestinations requires at least one item whenever
     * the box is enabled.
     */
    ComboBox destinationsBox = new ComboBox();

    Button addBtn = new Button();

    Button deleteBtn = new Button();

    Button addDestinationsBtn = new Button();

    Button deleteDestinationsBtn = new Button();

    /**
     * Spin control tied to the priority box, with a maximum of 9 and a start value of 4, matching
     * the range enforced in priority_textChanged.
     */
    UpDown upDownPriority = new UpDown();

    Label timeIntervalTimeLabel = new Label();

    Label expiryTimeLabel = new Label();

    Label attrRuleLabel = new Label();

    Label cryptorLabel = new Label();

    Label authenticatorLabel = new Label();

    Label compressorLabel = new Label();

    Label targetRegistryLabel = new Label();

    ComboBox attrRule = new ComboBox();

    ComboBox cryptor = new ComboBox();

    ComboBox authenticator = new ComboBox();

    ComboBox compressor = new ComboBox();

    ComboBox targetRegistry = new ComboBox();

    Label queueQMgrLabel = new Label();

    Label createdLabel = new Label();

    Edit created = new Edit();

    Label statusLabel = new Label();

    Label depthLabel = new Label();

    Edit status = new Edit();

    Edit depth = new Edit();

    /**
     * When checked, setUpdates sends a fixed size code instead of the number in maxMsgLen, and the
     * number box stays disabled.
     */
    CheckBox noLimitLen = new CheckBox();

    CheckBox noLimitDepth = new CheckBox();

    ComboBox queuePath = new ComboBox();

    Label queuePathLabel = new Label();

    TabPage mqbridge = new TabPage();

    ComboBox bridge = new ComboBox();

    ComboBox mqQMgr = new ComboBox();

    ComboBox clientConn = new ComboBox();

    ComboBox remoteQ = new ComboBox();

    ComboBox transformer = new ComboBox();

    Edit maxIdle = new Edit();

    Label bridgeLabel = new Label();

    Label mqQMgrLabel = new Label();

    Label clientConnLabel = new Label();

    Label remoteQLabel = new Label();

    Label transformerLabel = new Label();

    Label maxIdleLabel = new Label();

    Label maxIdleTimeLabel = new Label();

    /**
     * Text beside the current depth. setFieldDependencies sets it per queue type, and it is
     * cleared when the depth field is disabled.
     */
    Label depthInTransit = new Label();

    TabPage storage = new TabPage();

    ComboBox msgStore = new ComboBox();

    Label msgStoreLabel = new Label();

    ImageList imageList1 = new ImageList();

    TabPage certs = new TabPage();

    ListView certList = new ListView();

    Label refreshed = new Label();

    CheckBox noLimitExpiry = new CheckBox();

    /**
     * Has no click handler. Its state is read only in setFieldDependencies, to keep maxIdle
     * disabled, and in setUpdates, to swap in a fixed idle code.
     */
    CheckBox maxIdleNoLimit = new CheckBox();

    /**
     * Creates the queue form.
     * 
     * @param newQ true when a new queue is being defined
     */
    public MQeQ(boolean newQ) {
        // initForm must run before the fields below are set up, because tabPages is read from
        // qTab, which has no pages until initForm adds them.
        super();
        initForm();

        // Singleton explorer instance. It is needed before its image list is used for the queue
        // icons and before the form is registered.
        mqe_explorer = MQe_Explorer.getInstance();

        this.newQ = newQ;
        // Cleared by closeBtn_click. activate checks it after letting pending events run, so
        // closing the form while it loads stops the load early.
        running = true;

        localQIcon = mqe_explorer.imageList.getIcon(MQeTreeView.TREE_NODE_QUEUE_APPLICATION);
        remoteQIcon = mqe_explorer.imageList.getIcon(MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY);

        // One change flag per property, all false until the user edits something.
        propsToChange = new boolean[COUNT_PROPERTIES];

        tabPages = qTab.getTabs();

        // Blocks setFieldDependencies until the first activate has finished loading.
        incomplete = true;

        // The disable arrays are reused and recomputed on every setFieldDependencies pass rather
        // than being reallocated.
        disable = new boolean[COUNT_PROPERTIES];
        disableN = new boolean[COUNT_NON_PROPERTIES];

        // Registers the form with the explorer. dispose makes the matching removeForm call.
        mqe_explorer.addForm(this);

        properties = MQeExplProperty.getCurrentProfile();
        treeView = mqe_explorer.getTreeView();
    }

    /**
     * Runs when Apply is clicked. It checks that something changed, builds the queue names,
     * creates a proxy for a new queue, validates, copies the changed fields into the proxy and
     * sends them. After a successful send it updates the tree, refreshes the form and selects the
     * General tab.
     */
    void applyBtn_click(Object sender, Event e) {
        int oldQType = 1100101;
        String oldQName = "";
        boolean anyUpdates = false;

        // Check for updates
        for (int i = 0; i < COUNT_PROPERTIES; i++) {
            // Only a property that is both changed and not disabled for the current type counts as
            // an update.
            if (!disable[i] && propsToChange[i]) anyUpdates = true;
        }

        // Editing an existing queue with nothing changed only shows a warning. A new queue goes
        // ahead even with no flags set, because its name, queue manager and type alone define it.
        if (!anyUpdates && !newQ) {
            MessageBox.show("No queue updates specified", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);
            applyBtn.setEnabled(false);

            setCursor(Cursor.DEFAULT);

            return;
        }

        // The wait cursor stays on through validation, sending and the refresh, and is reset on
        // every return path shown below it.
        setCursor(Cursor.WAIT);

        // Get the current qMgr.
        qQMgrName = getQQMgrName();
        // Trimmed, so " Q1 " and "Q1" name the same queue in every later check.
        qName = name.getText().trim();

        // Need a String[] of qMgr + queue for MQeQProxy.getInstance.
        fullQName = new String[2];
        fullQName[0] = qQMgrName;
        fullQName[1] = qName;

        if (newQ) {
            // A new queue gets a fresh proxy built from the tree queue manager and the {qMgr,
            // queue} pair. This happens before validation, so setUpdates and the send below act on
            // this new proxy.
            qProxy = MQeQProxy.getInstance(treeQMgrName, new String[] { qQMgrName, qName }, null);
        }

        // On any validation failure Apply is disabled, so the user must edit a field again before
        // retrying.
        if (!checkValidity()) {
            applyBtn.setEnabled(false);
            setCursor(Cursor.DEFAULT);

            return;
        }
        // --------------------------------
        // Apply the updates
        // --------------------------------
        setUpdates();

        if (anyUpdates || newQ) {
            // Different admin action for a new queue than for an update
            int applyOp = 2;

            // Operation code 2 is used for a new queue and 4 for an existing one. Both are passed
            // to MQeAdminOps.applyUpdates together with the off-line flag.
            if (!newQ) applyOp = 4;

            // When applyUpdates returns false, nothing below runs: the tree is not updated and the
            // form is not refreshed.
            if (!MQeAdminOps.applyUpdates(this, qProxy, applyOp, workOffline.getChecked())) return;

            // For these queue types wait to ensure we have data
            if (!workOffline.getChecked()
              && (MQeProperty.stringToType(type.getText()) == 1100105 || MQeProperty.stringToType(type.getText()) == 1100106))
                qProxy.waitForData();

            // Links the new queue proxy under the tree queue manager's proxy.
            if (newQ) qProxy.setParent(qMgrProxy);

            String newName = qName;

            String qMgrName = qQMgrName;

            // Parsed again from the type box so the tree entry gets the type that was just sent.
            int newType = MQeProperty.stringToType(type.getText());

            if (!workOffline.getChecked()) {
                // Adds a tree node only for a queue created on-line. An existing queue already has
                // one.
                if (newQ) treeView.addQueue(treeQMgrName, qMgrName, newName, newType, false);

                // These queue types on the host qMgr may change the known partner qMgrs.
                if ((newType == 1100105 || newType == 1100106) && (treeQMgrName.equals(hostQMgrName))) {
                    // Store and forwarding queue types on the explorer's own queue manager can
                    // change the known partners, so the tree's list of queue manager names is
                    // reset from the network proxy.
                    MQeList partners = MQeNetworkProxy.getNetworkProxy().getQMgrNames();
                    treeView.resetQueueManagerNames(partners);
                }
            }

            qTab.setSelectedTab(general);
            // A null sender makes refreshBtn_click skip its explicit refresh request. It still
            // waits for data, reselects the tree node and calls activate again, which reloads
            // every field.
            refreshBtn_click(null, new Event());
        }

        qTab.setSelectedTab(general);
        setCursor(Cursor.DEFAULT);

        // Disabled after both a successful apply and the early return from a failed send is
        // skipped, so Apply is lit only by new edits.
        applyBtn.setEnabled(false);

        // Return to Close as default button
        setActiveControl(closeBtn);
    }

    /**
     * Empties the widgets on every tab page through MQeAdminOps before loadFields refills them.
     */
    private void clearFields() {
        MQeAdminOps.clearTabPages(tabPages);
    }

    /**
     * Clears running before dispose, so an activate still waiting in Application.doEvents returns
     * early instead of continuing on a disposed form.
     */
    private void closeBtn_click(Object sender, Event e) {
        running = false;
        dispose();
    }

    /**
     * Removes the selected alias. It does nothing when no item is selected, which is index -1.
     */
    private void deleteBtn_click(Object sender, Event e) {
        int index = aliasesBox.getSelectedIndex();

        if (index == -1) {
            return;
        }

        aliasesBox.removeItem(index);
        // Marks the alias list as changed, so checkAliases and setUpdates handle the whole
        // remaining list.
        propsToChange[PROPERTY_ALIASES] = true;

        setCursor(Cursor.DEFAULT);
        applyBtn.setEnabled(true);
    }

    /**
     * Fills the widgets from the proxies. activate calls it after clearFields and before resetting
     * propsToChange, so change flags raised while loading are discarded.
     */
    abstract void loadFields();

    /**
     * Picking an existing alias allows deleting it but not adding it again.
     */
    private void aliasesBox_selectedIndexChanged(Object sender, Event e) {
        deleteBtn.setEnabled(true);
        addBtn.setEnabled(false);
    }

    /**
     * Typing a new alias disables Delete, and Add is enabled only once the text is not blank.
     */
    private void aliasesBox_textChanged(Object sender, Event e) {
        deleteBtn.setEnabled(false);
        if (aliasesBox.getText().trim().equals("")) {
            addBtn.setEnabled(false);
        } else {
            addBtn.setEnabled(true);
        }
    }

    /**
     * MQeAdminOps.property_TextChanged decides from the sender whether the edit counts as a
     * change. Its result is stored directly, so an edit can clear the flag as well as set it.
     */
    private void compressor_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_COMPRESSOR] = MQeAdminOps.property_TextChanged(this, sender);
    }

    private void cryptor_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_CRYPTOR] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * Empty text is ignored here and rejected later by checkValidity if the flag is set. Any other
     * edit sets the flag and enables Apply before parsing, so even rejected text counts as a
     * change. For example, "-5" becomes "0", and "abc" throws a NumberFormatException and also
     * becomes "0".
     */
    private void expiry_textChanged(Object sender, Event e) {
        if (expiry.getText().equals("")) return;

        Long expiryValue = null;

        try {
            propsToChange[PROPERTY_MSG_EXPIRY] = true;
            applyBtn.setEnabled(true);
            expiryValue = new Long(expiry.getText());
            if (expiryValue.longValue() < 0) expiry.setText("0");
        } catch (Exception ex) {
            expiry.setText("0");
        }
    }

    /**
     * Uses the same pattern as expiry but parses an int. Text such as "99999999999" overflows
     * Integer, throws, and is replaced with "0"; "-1" is also replaced with "0".
     */
    private void maxMsgLen_textChanged(Object sender, Event e) {
        if (maxMsgLen.getText().equals("")) return;

        Integer maxMsgLenValue = null;

        try {
            propsToChange[PROPERTY_MAX_MSG_LENGTH] = true;
            applyBtn.setEnabled(true);
            maxMsgLenValue = new Integer(maxMsgLen.getText());
            if (maxMsgLenValue.intValue() < 0) maxMsgLen.setText("0");
        } catch (Exception ex) {
            maxMsgLen.setText("0");
        }
    }

    /**
     * Uses the four-argument form of property_TextChanged with an empty string and true. The rule
     * handler passes "(null)" and the remote queue handler passes "(default)" in the same
     * position, while the description and transformer handlers pass false.
     */
    private void mqQMgr_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_MQ_QMGR] = MQeAdminOps.property_TextChanged(this, sender, "", true);
    }

    private void qClass_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_OBJECT_CLASS] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * Raises no property flag. The partner name is read through getQQMgrName when Apply or Refresh
     * runs, so only the button needs enabling.
     */
    private void queueQMgr_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Called at the end of activate, after Apply has been disabled and before the form is shown.
     */
    abstract void forceChanges();

    /**
     * Delete removes the selected alias, Enter adds the typed one.
     * 
     * @param sender Object
     * @param e com.ms.wfc.ui.KeyEvent
     */
    private void aliasesBox_keyDown(Object sender, KeyEvent e) {
        // Delete key
        if (e.getKeyCode() == 46) {
            // Passes the key event on as the Event argument. deleteBtn_click returns at once when
            // no alias is selected.
            deleteBtn_click(sender, e);
        }

        // Enter key
        if (e.getKeyCode() == 13) {
            // Enter runs the same path as the Add button, including its duplicate check.
            addBtn_click(sender, e);
        }
    }

    /**
     * Stores whatever the shared text-change helper reports for the adapter box.
     */
    private void queueAdapter_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_ADAPTER] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * "(default)" is the string this handler passes to the shared helper, and it is one of the
     * values checkValidity accepts for the remote queue name.
     */
    private void remoteQ_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_REMOTE_QUEUE] = MQeAdminOps.property_TextChanged(this, sender, "(default)", true);
    }

    /**
     * Builds the layout and binds handlers. Each EventHandler names its method as a string, so
     * renaming a handler method requires changing the matching string here. The setNewControls
     * calls at the end attach every control to its tab and the tabs to qTab, which is what
     * tabPages later captures.
     */
    private void initForm() {
        // The resource manager supplies the form icon and the image stream for imageList1.
        IResourceManager resources = new com.ms.wfc.core.ResourceManager(this, "MQeQ");
        qTab.setLocation(new com.ms.wfc.ui.Point(8, 8));
        qTab.setSize(new com.ms.wfc.ui.Point(312, 320));
        qTab.setTabIndex(4);
        qTab.setText("tabControl1");
        // Start on the first tab, General. activate and setFieldDependencies reselect it later.
        qTab.setSelectedIndex(0);
        general.setLocation(new com.ms.wfc.ui.Point(4, 25));
        general.setSize(new com.ms.wfc.ui.Point(304, 291));
        general.setTabIndex(0);
        general.setText("General");
        general.setToolTipText("General settings");
        qProperties.setLocation(new com.ms.wfc.ui.Point(4, 25));
        qProperties.setSize(new com.ms.wfc.ui.Point(304, 291));
        qProperties.setTabIndex(1);
        qProperties.setText("Properties");
        qProperties.setToolTipText("General properties of a queue");
        closeBtn.setLocation(new com.ms.wfc.ui.Point(184, 336));
        closeBtn.setSize(new com.ms.wfc.ui.Point(56, 24));
        closeBtn.setTabIndex(1);
        closeBtn.setText("Close");
        closeBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "closeBtn_click"));
        this.setText("MQeQ");
        this.setAutoScaleBaseSize(new com.ms.wfc.ui.Point(5, 13));
        this.setBorderStyle(1);
        // Makes Escape act like Close, which disposes the form.
        this.setCancelButton(closeBtn);
        this.setClientSize(new com.ms.wfc.ui.Point(329, 365));
        this.setIcon((com.ms.wfc.ui.Icon) resources.getObject("this_icon"));
        this.setMaximizeBox(false);
        this.setStartPosition(1);
        // Apply stays off until an edit handler enables it.
        applyBtn.setEnabled(false);
        applyBtn.setLocation(new com.ms.wfc.ui.Point(256, 336));
        applyBtn.setSize(new com.ms.wfc.ui.Point(56, 24));
        applyBtn.setTabIndex(0);
        applyBtn.setText("Apply");
        applyBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "applyBtn_click"));
        security.setLocation(new com.ms.wfc.ui.Point(4, 25));
        security.setSize(new com.ms.wfc.ui.Point(304, 291));
        security.setTabIndex(4);
        security.setText("Security");
        security.setToolTipText("Security settings");
        destinations.setLocation(new com.ms.wfc.ui.Point(4, 25));
        destinations.setSize(new com.ms.wfc.ui.Point(304, 291));
        destinations.setTabIndex(6);
        destinations.setText("Destinations");
        destinations.setToolTipText("Queue manager destinations to be handled");
        nameLabel.setLocation(new com.ms.wfc.ui.Point(8, 18));
        nameLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        nameLabel.setTabIndex(7);
        nameLabel.setTabStop(false);
        nameLabel.setText("Name:");
        qClass.setLocation(new com.ms.wfc.ui.Point(80, 160));
        qClass.setSize(new com.ms.wfc.ui.Point(216, 21));
        qClass.setTabIndex(5);
        qClass.setText("");
        qClass.setSorted(true);
        qClass.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "qClass_textChanged"));
        queueAdapterLabel.setLocation(new com.ms.wfc.ui.Point(8, 42));
        queueAdapterLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        queueAdapterLabel.setTabIndex(7);
        queueAdapterLabel.setTabStop(false);
        queueAdapterLabel.setText("Adapter:");
        descrLabel.setLocation(new com.ms.wfc.ui.Point(8, 114));
        descrLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        descrLabel.setTabIndex(8);
        descrLabel.setTabStop(false);
        descrLabel.setText("Description:");
        typeLabel.setLocation(new com.ms.wfc.ui.Point(8, 138));
        typeLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        typeLabel.setTabIndex(9);
        typeLabel.setTabStop(false);
        typeLabel.setText("Type:");
        localQMgrLabel.setLocation(new com.ms.wfc.ui.Point(8, 42));
        localQMgrLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        localQMgrLabel.setTabIndex(10);
        localQMgrLabel.setTabStop(false);
        localQMgrLabel.setText("Local qMgr:");
        qClassLabel.setLocation(new com.ms.wfc.ui.Point(8, 162));
        qClassLabel.setSize(new com.ms.wfc.ui.Point(48, 16));
        qClassLabel.setTabIndex(11);
        qClassLabel.setTabStop(false);
        qClassLabel.setText("Class:");
        ruleLabel.setLocation(new com.ms.wfc.ui.Point(8, 18));
        ruleLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        ruleLabel.setTabIndex(18);
        ruleLabel.setTabStop(false);
        ruleLabel.setText("Rule:");
        transporterLabel.setLocation(new com.ms.wfc.ui.Point(8, 42));
        transporterLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        transporterLabel.setTabIndex(9);
        transporterLabel.setTabStop(false);
        transporterLabel.setText("Transporter:");
        maxMsgLenLabel.setLocation(new com.ms.wfc.ui.Point(8, 66));
        maxMsgLenLabel.setSize(new com.ms.wfc.ui.Point(72, 16));
        maxMsgLenLabel.setTabIndex(10);
        maxMsgLenLabel.setTabStop(false);
        maxMsgLenLabel.setText("Max msg size:");
        expiryLabel.setLocation(new com.ms.wfc.ui.Point(8, 138));
        expiryLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        expiryLabel.setTabIndex(11);
        expiryLabel.setTabStop(false);
        expiryLabel.setText("Expiry:");
        maxDepthLabel.setLocation(new com.ms.wfc.ui.Point(8, 88));
        maxDepthLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        maxDepthLabel.setTabIndex(9);
        maxDepthLabel.setTabStop(false);
        maxDepthLabel.setText("Max depth:");
        priorityLabel.setLocation(new com.ms.wfc.ui.Point(8, 114));
        priorityLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        priorityLabel.setTabIndex(12);
        priorityLabel.setTabStop(false);
        priorityLabel.setText("Priority:");
        name.setLocation(new com.ms.wfc.ui.Point(80, 16));
        name.setSize(new com.ms.wfc.ui.Point(216, 20));
        name.setTabIndex(0);
        name.setText("");
        // Any edit to the name only enables Apply. The name is read and validated when Apply runs.
        name.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "name_textChanged"));
        descr.setLocation(new com.ms.wfc.ui.Point(80, 112));
        descr.setSize(new com.ms.wfc.ui.Point(216, 21));
        descr.setTabIndex(3);
        descr.setText("");
        descr.setSorted(true);
        descr.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "descr_textChanged"));
        type.setLocation(new com.ms.wfc.ui.Point(80, 136));
        type.setSize(new com.ms.wfc.ui.Point(216, 21));
        type.setTabIndex(4);
        type.setText("");
        type.setSorted(true);
        type.setStyle(2);
        // The type box fires on selection rather than on text change. Its handler reruns
        // setFieldDependencies before enabling Apply.
        type.addOnSelectedIndexChanged(new com.ms.wfc.core.EventHandler(this, "type_selectedIndexChanged"));
        localQMgr.setLocation(new com.ms.wfc.ui.Point(80, 40));
        localQMgr.setSize(new com.ms.wfc.ui.Point(216, 20));
        localQMgr.setTabIndex(1);
        localQMgr.setText("");
        localQMgr.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "localQMgr_textChanged"));
        queueQMgr.setLocation(new com.ms.wfc.ui.Point(80, 64));
        queueQMgr.setSize(new com.ms.wfc.ui.Point(216, 21));
        queueQMgr.setTabIndex(2);
        queueQMgr.setText("");
        queueQMgr.setSorted(true);
        queueQMgr.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "queueQMgr_textChanged"));
        queueAdapter.setLocation(new com.ms.wfc.ui.Point(80, 40));
        queueAdapter.setSize(new com.ms.wfc.ui.Point(216, 21));
        queueAdapter.setTabIndex(1);
        queueAdapter.setText("");
        queueAdapter.setSorted(true);
        queueAdapter.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "queueAdapter_textChanged"));
        rule.setLocation(new com.ms.wfc.ui.Point(80, 16));
        rule.setSize(new com.ms.wfc.ui.Point(216, 21));
        rule.setTabIndex(0);
        rule.setText("");
        rule.setSorted(true);
        rule.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "rule_textChanged"));
        transporter.setLocation(new com.ms.wfc.ui.Point(80, 40));
        transporter.setSize(new com.ms.wfc.ui.Point(216, 21));
        transporter.setTabIndex(1);
        transporter.setText("");
        transporter.setSorted(true);
        transporter.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "transporter_textChanged"));
        // Starts disabled because the matching No limit box starts checked.
        maxMsgLen.setEnabled(false);
        maxMsgLen.setLocation(new com.ms.wfc.ui.Point(80, 64));
        maxMsgLen.setSize(new com.ms.wfc.ui.Point(72, 20));
        maxMsgLen.setTabIndex(2);
        maxMsgLen.setText("0");
        maxMsgLen.setTextAlign(1);
        maxMsgLen.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "maxMsgLen_textChanged"));
        // Starts disabled for the same reason, because noLimitDepth starts checked.
        maxDepth.setEnabled(false);
        maxDepth.setLocation(new com.ms.wfc.ui.Point(80, 88));
        maxDepth.setSize(new com.ms.wfc.ui.Point(72, 20));
        maxDepth.setTabIndex(3);
        maxDepth.setText("0");
        maxDepth.setTextAlign(1);
        maxDepth.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "maxDepth_textChanged"));
        priority.setLocation(new com.ms.wfc.ui.Point(80, 112));
        priority.setSize(new com.ms.wfc.ui.Point(72, 20));
        priority.setTabIndex(5);
        // The default priority of 4 matches the spin control's start value and the value
        // priority_textChanged falls back to.
        priority.setText("4");
        priority.setTextAlign(1);
        priority.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "priority_textChanged"));
        expiry.setLocation(new com.ms.wfc.ui.Point(80, 136));
        expiry.setSize(new com.ms.wfc.ui.Point(72, 20));
        expiry.setTabIndex(6);
        expiry.setText("0");
        expiry.setTextAlign(1);
        expiry.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "expiry_textChanged"));
        timeIntervalLabel.setLocation(new com.ms.wfc.ui.Point(8, 90));
        timeIntervalLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        timeIntervalLabel.setTabIndex(13);
        timeIntervalLabel.setTabStop(false);
        timeIntervalLabel.setText("Time interval:");
        timeInterval.setLocation(new com.ms.wfc.ui.Point(80, 88));
        timeInterval.setSize(new com.ms.wfc.ui.Point(72, 20));
        timeInterval.setTabIndex(4);
        timeInterval.setText("0");
        timeInterval.setTextAlign(1);
        timeInterval.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "timeInterval_textChanged"));
        refreshBtn.setLocation(new com.ms.wfc.ui.Point(120, 336));
        refreshBtn.setSize(new com.ms.wfc.ui.Point(48, 24));
        refreshBtn.setTabIndex(2);
        refreshBtn.setText("Refresh");
        refreshBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "refreshBtn_click"));
        workOffline.setLocation(new com.ms.wfc.ui.Point(16, 336));
        workOffline.setSize(new com.ms.wfc.ui.Point(80, 24));
        workOffline.setTabIndex(3);
        workOffline.setText("Work off-line");
        workOffline.addOnClick(new com.ms.wfc.core.EventHandler(this, "workOffline_click"));
        aliases.setLocation(new com.ms.wfc.ui.Point(4, 25));
        aliases.setSize(new com.ms.wfc.ui.Point(304, 291));
        aliases.setTabIndex(7);
        aliases.setText("Aliases");
        aliases.setToolTipText("Alias queue names");
        aliasesBox.setLocation(new com.ms.wfc.ui.Point(16, 16));
        aliasesBox.setSize(new com.ms.wfc.ui.Point(232, 264));
        aliasesBox.setTabIndex(0);
        aliasesBox.setText("");
        aliasesBox.setSorted(true);
        aliasesBox.setStyle(0);
        // The keyDown handlers let the Delete and Enter keys act like the Delete and Add buttons.
        aliasesBox.addOnKeyDown(new com.ms.wfc.ui.KeyEventHandler(this, "aliasesBox_keyDown"));
        aliasesBox.addOnSelectedIndexChanged(new com.ms.wfc.core.EventHandler(this, "aliasesBox_selectedIndexChanged"));
        aliasesBox.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "aliasesBox_textChanged"));
        destinationsBox.setLocation(new com.ms.wfc.ui.Point(16, 16));
        destinationsBox.setSize(new com.ms.wfc.ui.Point(232, 264));
        destinationsBox.setTabIndex(0);
        destinationsBox.setText("");
        destinationsBox.setSorted(true);
        destinationsBox.setStyle(0);
        destinationsBox.addOnKeyDown(new com.ms.wfc.ui.KeyEventHandler(this, "destinationsBox_keyDown"));
        destinationsBox.addOnSelectedIndexChanged(new com.ms.wfc.core.EventHandler(this, "destinationsBox_selectedIndexChanged"));
        destinationsBox.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "destinationsBox_textChanged"));
        addBtn.setEnabled(false);
        addBtn.setLocation(new com.ms.wfc.ui.Point(256, 112));
        addBtn.setSize(new com.ms.wfc.ui.Point(40, 24));
        addBtn.setTabIndex(1);
        addBtn.setText("Add");
        addBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "addBtn_click"));
        deleteBtn.setEnabled(false);
        deleteBtn.setLocation(new com.ms.wfc.ui.Point(256, 144));
        deleteBtn.setSize(new com.ms.wfc.ui.Point(40, 24));
        deleteBtn.setTabIndex(2);
        deleteBtn.setText("Delete");
        deleteBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "deleteBtn_click"));
        addDestinationsBtn.setEnabled(false);
        addDestinationsBtn.setLocation(new com.ms.wfc.ui.Point(256, 104));
        addDestinationsBtn.setSize(new com.ms.wfc.ui.Point(40, 24));
        addDestinationsBtn.setTabIndex(1);
        addDestinationsBtn.setText("Add");
        addDestinationsBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "addDestinationsBtn_click"));
        deleteDestinationsBtn.setEnabled(false);
        deleteDestinationsBtn.setLocation(new com.ms.wfc.ui.Point(256, 144));
        deleteDestinationsBtn.setSize(new com.ms.wfc.ui.Point(40, 24));
        deleteDestinationsBtn.setTabIndex(2);
        deleteDestinationsBtn.setText("Delete");
        deleteDestinationsBtn.addOnClick(new com.ms.wfc.core.EventHandler(this, "deleteDestinationsBtn_click"));
        // Ties the spin control to the priority box so its arrows change that box's text.
        upDownPriority.setBuddyControl(priority);
        upDownPriority.setLocation(new com.ms.wfc.ui.Point(152, 112));
        upDownPriority.setSize(new com.ms.wfc.ui.Point(16, 20));
        upDownPriority.setTabIndex(14);
        upDownPriority.setInterceptArrowKeys(true);
        upDownPriority.setMaximum(9);
        upDownPriority.setThousandsSeparator(false);
        upDownPriority.setValue(4);
        timeIntervalTimeLabel.setLocation(new com.ms.wfc.ui.Point(160, 90));
        timeIntervalTimeLabel.setSize(new com.ms.wfc.ui.Point(32, 16));
        timeIntervalTimeLabel.setTabIndex(15);
        timeIntervalTimeLabel.setTabStop(false);
        timeIntervalTimeLabel.setText("(ms)");
        expiryTimeLabel.setLocation(new com.ms.wfc.ui.Point(160, 138));
        expiryTimeLabel.setSize(new com.ms.wfc.ui.Point(40, 16));
        expiryTimeLabel.setTabIndex(16);
        expiryTimeLabel.setTabStop(false);
        expiryTimeLabel.setText("(ms)");
        attrRuleLabel.setLocation(new com.ms.wfc.ui.Point(8, 90));
        attrRuleLabel.setSize(new com.ms.wfc.ui.Point(48, 16));
        attrRuleLabel.setTabIndex(5);
        attrRuleLabel.setTabStop(false);
        attrRuleLabel.setText("Attr rule:");
        cryptorLabel.setLocation(new com.ms.wfc.ui.Point(8, 66));
        cryptorLabel.setSize(new com.ms.wfc.ui.Point(48, 16));
        cryptorLabel.setTabIndex(6);
        cryptorLabel.setTabStop(false);
        cryptorLabel.setText("Cryptor:");
        authenticatorLabel.setLocation(new com.ms.wfc.ui.Point(8, 18));
        authenticatorLabel.setSize(new com.ms.wfc.ui.Point(72, 16));
        authenticatorLabel.setTabIndex(7);
        authenticatorLabel.setTabStop(false);
        authenticatorLabel.setText("Authenticator:");
        compressorLabel.setLocation(new com.ms.wfc.ui.Point(8, 114));
        compressorLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        compressorLabel.setTabIndex(8);
        compressorLabel.setTabStop(false);
        compressorLabel.setText("Compressor:");
        targetRegistryLabel.setLocation(new com.ms.wfc.ui.Point(8, 42));
        targetRegistryLabel.setSize(new com.ms.wfc.ui.Point(72, 16));
        targetRegistryLabel.setTabIndex(9);
        targetRegistryLabel.setTabStop(false);
        targetRegistryLabel.setText("Target registry:");
        attrRule.setLocation(new com.ms.wfc.ui.Point(80, 88));
        attrRule.setSize(new com.ms.wfc.ui.Point(216, 21));
        attrRule.setTabIndex(3);
        attrRule.setText("");
        attrRule.setSorted(true);
        attrRule.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "attrRule_textChanged"));
        cryptor.setLocation(new com.ms.wfc.ui.Point(80, 64));
        cryptor.setSize(new com.ms.wfc.ui.Point(216, 21));
        cryptor.setTabIndex(2);
        cryptor.setText("");
        cryptor.setSorted(true);
        cryptor.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "cryptor_textChanged"));
        authenticator.setLocation(new com.ms.wfc.ui.Point(80, 16));
        authenticator.setSize(new com.ms.wfc.ui.Point(216, 21));
        authenticator.setTabIndex(0);
        authenticator.setText("");
        authenticator.setSorted(true);
        authenticator.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "authenticator_textChanged"));
        compressor.setLocation(new com.ms.wfc.ui.Point(80, 112));
        compressor.setSize(new com.ms.wfc.ui.Point(216, 21));
        compressor.setTabIndex(4);
        compressor.setText("");
        compressor.setSorted(true);
        compressor.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "compressor_textChanged"));
        targetRegistry.setLocation(new com.ms.wfc.ui.Point(80, 40));
        targetRegistry.setSize(new com.ms.wfc.ui.Point(216, 21));
        targetRegistry.setTabIndex(1);
        targetRegistry.setText("");
        targetRegistry.setSorted(true);
        targetRegistry.setStyle(2);
        // The target registry fires on selection and is handled through the shared text-change
        // helper.
        targetRegistry.addOnSelectedIndexChanged(new com.ms.wfc.core.EventHandler(this, "targetRegistry_selectedIndexChanged"));
        queueQMgrLabel.setLocation(new com.ms.wfc.ui.Point(8, 66));
        queueQMgrLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        queueQMgrLabel.setTabIndex(12);
        queueQMgrLabel.setTabStop(false);
        queueQMgrLabel.setText("Destination:");
        createdLabel.setLocation(new com.ms.wfc.ui.Point(8, 186));
        createdLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        createdLabel.setTabIndex(13);
        createdLabel.setTabStop(false);
        createdLabel.setText("Created:");
        created.setLocation(new com.ms.wfc.ui.Point(80, 184));
        created.setSize(new com.ms.wfc.ui.Point(216, 20));
        created.setTabIndex(6);
        created.setText("");
        statusLabel.setLocation(new com.ms.wfc.ui.Point(8, 162));
        statusLabel.setSize(new com.ms.wfc.ui.Point(48, 16));
        statusLabel.setTabIndex(17);
        statusLabel.setTabStop(false);
        statusLabel.setText("Status:");
        depthLabel.setLocation(new com.ms.wfc.ui.Point(8, 112));
        depthLabel.setSize(new com.ms.wfc.ui.Point(72, 16));
        depthLabel.setTabIndex(10);
        depthLabel.setTabStop(false);
        depthLabel.setText("Current depth:");
        status.setLocation(new com.ms.wfc.ui.Point(80, 160));
        status.setSize(new com.ms.wfc.ui.Point(72, 20));
        status.setTabIndex(8);
        status.setText("");
        depth.setLocation(new com.ms.wfc.ui.Point(80, 112));
        depth.setSize(new com.ms.wfc.ui.Point(72, 20));
        depth.setTabIndex(5);
        depth.setText("");
        depth.setTextAlign(1);
        noLimitLen.setLocation(new com.ms.wfc.ui.Point(208, 66));
        noLimitLen.setSize(new com.ms.wfc.ui.Point(88, 16));
        noLimitLen.setTabIndex(3);
        noLimitLen.setText("No limit");
        // Both start checked and in check state 1, which agrees with maxMsgLen and maxDepth
        // starting disabled.
        noLimitLen.setChecked(true);
        noLimitLen.setCheckState(1);
        noLimitLen.addOnClick(new com.ms.wfc.core.EventHandler(this, "noLimitLen_click"));
        noLimitDepth.setLocation(new com.ms.wfc.ui.Point(208, 88));
        noLimitDepth.setSize(new com.ms.wfc.ui.Point(88, 16));
        noLimitDepth.setTabIndex(4);
        noLimitDepth.setText("No limit");
        noLimitDepth.setChecked(true);
        noLimitDepth.setCheckState(1);
        noLimitDepth.addOnClick(new com.ms.wfc.core.EventHandler(this, "noLimitDepth_click"));
        queuePath.setLocation(new com.ms.wfc.ui.Point(80, 64));
        queuePath.setSize(new com.ms.wfc.ui.Point(216, 21));
        queuePath.setTabIndex(2);
        queuePath.setText("");
        queuePath.setSorted(true);
        queuePath.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "queuePath_textChanged"));
        queuePathLabel.setLocation(new com.ms.wfc.ui.Point(8, 66));
        queuePathLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        queuePathLabel.setTabIndex(6);
        queuePathLabel.setTabStop(false);
        queuePathLabel.setText("Path:");
        mqbridge.setLocation(new com.ms.wfc.ui.Point(4, 25));
        mqbridge.setSize(new com.ms.wfc.ui.Point(304, 291));
        mqbridge.setTabIndex(3);
        mqbridge.setText("Bridge");
        bridge.setLocation(new com.ms.wfc.ui.Point(80, 16));
        bridge.setSize(new com.ms.wfc.ui.Point(216, 21));
        bridge.setTabIndex(0);
        bridge.setText("");
        bridge.setSorted(true);
        bridge.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "bridge_textChanged"));
        mqQMgr.setLocation(new com.ms.wfc.ui.Point(80, 40));
        mqQMgr.setSize(new com.ms.wfc.ui.Point(216, 21));
        mqQMgr.setTabIndex(1);
        mqQMgr.setText("");
        mqQMgr.setSorted(true);
        mqQMgr.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "mqQMgr_textChanged"));
        clientConn.setLocation(new com.ms.wfc.ui.Point(80, 64));
        clientConn.setSize(new com.ms.wfc.ui.Point(216, 21));
        clientConn.setTabIndex(2);
        clientConn.setText("");
        clientConn.setSorted(true);
        clientConn.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "clientConn_textChanged"));
        remoteQ.setLocation(new com.ms.wfc.ui.Point(80, 88));
        remoteQ.setSize(new com.ms.wfc.ui.Point(216, 21));
        remoteQ.setTabIndex(3);
        remoteQ.setText("");
        remoteQ.setSorted(true);
        remoteQ.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "remoteQ_textChanged"));
        transformer.setLocation(new com.ms.wfc.ui.Point(80, 112));
        transformer.setSize(new com.ms.wfc.ui.Point(216, 21));
        transformer.setTabIndex(4);
        transformer.setText("");
        transformer.setSorted(true);
        transformer.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "transformer_textChanged"));
        maxIdle.setLocation(new com.ms.wfc.ui.Point(80, 136));
        maxIdle.setSize(new com.ms.wfc.ui.Point(64, 20));
        maxIdle.setTabIndex(5);
        maxIdle.setText("");
        maxIdle.setTextAlign(1);
        maxIdle.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "maxIdle_textChanged"));
        bridgeLabel.setLocation(new com.ms.wfc.ui.Point(8, 18));
        bridgeLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        bridgeLabel.setTabIndex(7);
        bridgeLabel.setTabStop(false);
        bridgeLabel.setText("Bridge:");
        mqQMgrLabel.setLocation(new com.ms.wfc.ui.Point(8, 42));
        mqQMgrLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        mqQMgrLabel.setTabIndex(8);
        mqQMgrLabel.setTabStop(false);
        mqQMgrLabel.setText("MQ proxy:");
        clientConnLabel.setLocation(new com.ms.wfc.ui.Point(8, 66));
        clientConnLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        clientConnLabel.setTabIndex(9);
        clientConnLabel.setTabStop(false);
        clientConnLabel.setText("Client conn:");
        remoteQLabel.setLocation(new com.ms.wfc.ui.Point(8, 90));
        remoteQLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        remoteQLabel.setTabIndex(10);
        remoteQLabel.setTabStop(false);
        remoteQLabel.setText("MQ queue:");
        transformerLabel.setLocation(new com.ms.wfc.ui.Point(8, 114));
        transformerLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        transformerLabel.setTabIndex(12);
        transformerLabel.setTabStop(false);
        transformerLabel.setText("Transformer:");
        maxIdleLabel.setLocation(new com.ms.wfc.ui.Point(8, 138));
        maxIdleLabel.setSize(new com.ms.wfc.ui.Point(56, 16));
        maxIdleLabel.setTabIndex(11);
        maxIdleLabel.setTabStop(false);
        maxIdleLabel.setText("Max. idle:");
        maxIdleTimeLabel.setLocation(new com.ms.wfc.ui.Point(152, 138));
        maxIdleTimeLabel.setSize(new com.ms.wfc.ui.Point(24, 16));
        maxIdleTimeLabel.setTabIndex(13);
        maxIdleTimeLabel.setTabStop(false);
        maxIdleTimeLabel.setText("(s)");
        depthInTransit.setLocation(new com.ms.wfc.ui.Point(160, 112));
        depthInTransit.setSize(new com.ms.wfc.ui.Point(136, 16));
        depthInTransit.setTabIndex(11);
        depthInTransit.setTabStop(false);
        depthInTransit.setText("(in transit)");
        storage.setLocation(new com.ms.wfc.ui.Point(4, 25));
        storage.setSize(new com.ms.wfc.ui.Point(304, 291));
        storage.setTabIndex(2);
        storage.setText("Storage");
        storage.setToolTipText("Message storage details");
        msgStore.setLocation(new com.ms.wfc.ui.Point(80, 16));
        msgStore.setSize(new com.ms.wfc.ui.Point(216, 21));
        msgStore.setTabIndex(0);
        msgStore.setText("");
        msgStore.setSorted(true);
        msgStore.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "msgStore_textChanged"));
        msgStoreLabel.setLocation(new com.ms.wfc.ui.Point(8, 18));
        msgStoreLabel.setSize(new com.ms.wfc.ui.Point(64, 16));
        msgStoreLabel.setTabIndex(8);
        msgStoreLabel.setTabStop(false);
        msgStoreLabel.setText("Msg. store:");
        imageList1.setImageStream((com.ms.wfc.ui.ImageListStreamer) resources.getObject("imageList1_imageStream"));
        certs.setLocation(new com.ms.wfc.ui.Point(4, 25));
        certs.setSize(new com.ms.wfc.ui.Point(304, 291));
        certs.setTabIndex(5);
        certs.setText("Certificates");
        certList.setLocation(new com.ms.wfc.ui.Point(16, 16));
        certList.setSize(new com.ms.wfc.ui.Point(272, 264));
        certList.setTabIndex(0);
        certList.setText("listView1");
        certList.setAllowColumnReorder(true);
        certList.setHeaderStyle(1);
        certList.setSorting(1);
        certList.setView(1);
        refreshed.setLocation(new com.ms.wfc.ui.Point(200, 272));
        refreshed.setSize(new com.ms.wfc.ui.Point(96, 16));
        refreshed.setTabIndex(14);
        refreshed.setTabStop(false);
        refreshed.setText("");
        // Starts unchecked, so the expiry box starts enabled with "0".
        noLimitExpiry.setLocation(new com.ms.wfc.ui.Point(208, 135));
        noLimitExpiry.setSize(new com.ms.wfc.ui.Point(88, 23));
        noLimitExpiry.setTabIndex(7);
        noLimitExpiry.setText("No limit");
        noLimitExpiry.addOnClick(new com.ms.wfc.core.EventHandler(this, "noLimitExpiry_click"));
        // No handler is attached. Only setFieldDependencies and setUpdates read its state.
        maxIdleNoLimit.setLocation(new com.ms.wfc.ui.Point(208, 138));
        maxIdleNoLimit.setSize(new com.ms.wfc.ui.Point(80, 16));
        maxIdleNoLimit.setTabIndex(6);
        maxIdleNoLimit.setText("No limit");
        // The buttons and the tab control become direct children of the form.
        this.setNewControls(new Control[] { workOffline, refreshBtn, applyBtn, closeBtn, qTab });
        // Sets the order of the tab pages, which the constructor's getTabs snapshot keeps.
        qTab.setNewControls(new Control[] { general, qProperties, storage, mqbridge, security, certs, destinations, aliases });
        // The General tab also holds the refreshed label.
        general.setNewControls(new Control[] { refreshed, queueQMgr, type, created, localQMgr, qClass, name, descr, createdLabel,
                queueQMgrLabel, qClassLabel, localQMgrLabel, typeLabel, descrLabel, nameLabel });
        qProperties.setNewControls(new Control[] { noLimitExpiry, status, noLimitLen, rule, ruleLabel, statusLabel, expiryTimeLabel,
                timeIntervalTimeLabel, upDownPriority, transporter, expiry, timeInterval, timeIntervalLabel, priority, maxMsgLen,
                priorityLabel, expiryLabel, maxMsgLenLabel, transporterLabel });
        security.setNewControls(new Control[] { targetRegistry, compressor, authenticator, cryptor, attrRule, targetRegistryLabel,
                compressorLabel, authenticatorLabel, cryptorLabel, attrRuleLabel });
        destinations.setNewControls(new Control[] { deleteDestinationsBtn, addDestinationsBtn, destinationsBox });
        aliases.setNewControls(new Control[] { deleteBtn, addBtn, aliasesBox });
        mqbridge.setNewControls(new Control[] { maxIdleNoLimit, remoteQ, transformer, clientConn, mqQMgr, bridge, maxIdleTimeLabel,
                transformerLabel, maxIdleLabel, remoteQLabel, clientConnLabel, mqQMgrLabel, bridgeLabel, maxIdle });
        storage.setNewControls(new Control[] { depthInTransit, depth, noLimitDepth, depthLabel, maxDepthLabel, maxDepth,
                queueAdapterLabel, msgStoreLabel, msgStore, queueAdapter, queuePathLabel, queuePath });
        // The certificate list is the only control on its tab, which is hidden unless the registry
        // security check in setFieldDependencies allows it.
        certs.setNewControls(new Control[] { certList });
    }

    /** Each form must support this method. */
    public void activate(String selectedQMgrName, // TreeView QMgr name
            String antecedentQMgrName, // Antecedent QMgr name
            String selectedQName, boolean selOfflineM) {

        // Starts on General so the load does not leave another tab selected.
        qTab.setSelectedTab(general);

        // The names are written into the boxes before loading, so getQQMgrName and loadFields see
        // the values being opened.
        name.setText(selectedQName);
        localQMgr.setText(selectedQMgrName);
        queueQMgr.setText(antecedentQMgrName);

        // For example, tree "QM1" with antecedent "QM1" gives true, and "QM2" gives false.
        if (selectedQMgrName.equals(antecedentQMgrName)) {
            localFolder = true;
        } else {
            localFolder = false;
        }

        // Sets the off-line box to match the caller's mode, so checks below that read workOffline
        // use that mode.
        if (selOfflineM) {
            workOffline.setChecked(true);
        } else {
            workOffline.setChecked(false);
        }

        setCursor(Cursor.WAIT);
        qTab.setEnabled(true);

        // Suppresses setFieldDependencies while clearFields and loadFields fire change handlers.
        incomplete = true;

        treeQMgrName = selectedQMgrName;

        qQMgrName = antecedentQMgrName;
        qName = selectedQName;

        // Every later step that lists names or reads registry security depends on this lookup of
        // the tree queue manager's proxy.
        qMgrProxy = MQeAbstractProxy.findQMgrProxy(selectedQMgrName);

        // ----------------------------------------
        // Request static data concerning the qMgr
        // ----------------------------------------
        if (!workOffline.getChecked()) qMgrProxy.request(new int[] { 1100006, 1100004, 1100003, 1100008, 1100009, 1100007,
                1100002 });

        // The explorer's own queue manager proxy is requested even off-line, so its name is
        // available for the AdminReplyQ and partner checks.
        hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
        hostQMgrProxy.request();

        hostQMgrName = (String) hostQMgrProxy.getName();

        // Waits for the static data requested above before loadFields reads it. Off-line no
        // request was made, so there is nothing to wait for.
        if (!workOffline.getChecked()) qMgrProxy.waitForData();

        // The previous bridgesProxy is handed in, and whatever is returned replaces it.
        bridgesProxy = (MQeBridgesProxy) MQeAdminOps.getLatestProxy(selectedQMgrName, null, bridgesProxy, 1100004);

        // Clearing first means fields that loadFields leaves alone start empty rather than keeping
        // the last queue's values.
        clearFields();
        loadFields();

        // Lets queued UI events run, including a Close click, which clears running.
        Application.doEvents();

        // When the form was closed during the load, the remaining setup is skipped.
        if (!running) {
            setCursor(Cursor.DEFAULT);

            return;
        }

        // The load fired change handlers that may have set flags. Resetting them here means only
        // later user edits count as changes.
        for (int i = 0; i < propsToChange.length; i++) {
            propsToChange[i] = false;
        }

        qTab.setSelectedTab(general);

        // No item is selected after a load, so the list Add and Delete buttons start off.
        addBtn.setEnabled(false);
        deleteBtn.setEnabled(false);
        addDestinationsBtn.setEnabled(false);
        deleteDestinationsBtn.setEnabled(false);

        setActiveControl(closeBtn);

        qTab.setSelectedTab(general);
        setCursor(Cursor.DEFAULT);

        Application.doEvents();

        // Clearing incomplete lets setFieldDependencies work. Setting newActivation makes it
        // refill the class list even when the type is unchanged.
        incomplete = false;
        newActivation = true;

        // Applies the type and off-line rules to the freshly loaded fields.
        setFieldDependencies();

        qTab.setSelectedTab(general);

        Application.doEvents();

        // Disabled again because changes made inside setFieldDependencies, such as selecting
        // "(none)" in the partner box, fire handlers that enable Apply.
        applyBtn.setEnabled(false);

        // The subclass hook runs before show.
        forceChanges();

        show();
    }

    /**
     * Validates the alias list only when the box is enabled and was changed, and an empty list
     * passes. Each alias becomes the pair {qQMgrName, alias}; for example "QM1" with "A" gives
     * {"QM1","A"}. That pair must be a valid name, must not match a queue, and must not match an
     * alias of another queue. The first failure shows a message and returns false.
     */
    private boolean checkAliases() {
        if (aliasesBox.getEnabled() && propsToChange[PROPERTY_ALIASES]) {
            Object[] aliases = aliasesBox.getItems();
            if (aliases == null || aliases.length == 0) return true;

            MQeList qNames = null;
            MQeList existingQs = null;

            // The name lists are fetched only when the tree queue manager proxy exists.
            if (qMgrProxy != null) {
                qNames = qMgrProxy.getQNames();
                // fullQName is passed as the exclusion, so the lookup is made against aliases
                // other than this queue's own.
                existingQs = qMgrProxy.getQAliasNamesExcept(fullQName);
            }

            for (int i = 0; i < aliases.length; i++) {
                String[] aliasPlus = new String[2];
                aliasPlus[0] = qQMgrName;
                aliasPlus[1] = (String) aliases[i];

                // The name check comes first, so an invalid alias is reported before any list
                // lookup.
                if (!MQeAbstractProxy.checkMQeName((String) aliases[i])) {
                    MessageBox.show("Input error - invalid alias name '" + (String) aliases[i] + "'", "MQe_Explorer",
                            MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }

                if (qNames.containsName(aliasPlus)) {
                    MessageBox.show("Input error - alias '" + (String) aliases[i] + "' name matches an existing queue name",
                            "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }

                if (existingQs.containsName(aliasPlus)) {
                    MessageBox.show("Input error - alias name '" + (String) aliases[i] + "' matches an existing queue alias name",
                            "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /** Returns the queue's qMgr name, falling back to the tree qMgr. */
    String getQQMgrName() {
        // Returns the tree queue manager unless the partner box is enabled and names something
        // else. For example, a disabled box gives treeQMgrName, "(none)" gives treeQMgrName, and "
        // QM2 " gives "QM2".
        String qQMgr = treeQMgrName;

        // The partner box is disabled for the types whose rules set NON_PROPERTY_PARTNER_QMGR, so
        // those types always use the tree queue manager.
        if (queueQMgr.getEnabled()) {
            qQMgr = queueQMgr.getText().trim();
            if (qQMgr.equals("(none)")) qQMgr = treeQMgrName;
        }

        return qQMgr;
    }

    /**
     * Validates destinations whenever the box is enabled, changed or not, and at least one
     * destination is required. Each trimmed name must be valid. It must not be the tree queue
     * manager itself, must not appear in the manager's alias or connection alias lists, and must
     * not be a destination of another queue.
     */
    private boolean checkDestinations() {
        if (!destinationsBox.getEnabled()) return true;

        MQeList proxiedQNames = null;
        MQeList proxiedAliases = null;
        MQeList objects = null;

        if (qMgrProxy != null) {
            proxiedQNames = qMgrProxy.getAliasNames();
            proxiedAliases = qMgrProxy.getConnAliasNames();
            // fullQName is passed so the lookup covers destinations of queues other than this one.
            objects = qMgrProxy.getDestNamesExcept(fullQName);
        }

        Object[] dests = destinationsBox.getItems();
        if (dests == null || dests.length == 0) {
            MessageBox.show("Input error - no destinations specified", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // The first bad destination shows a message and stops the loop.
        for (int i = 0; i < dests.length; i++) {
            // Get string, remove spaces
            String dest = dests[i].toString().trim();

            if (!MQeAbstractProxy.checkMQeName(dest)) {
                MessageBox.show("Input error - invalid destination name '" + (String) dests[i] + "'", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }

            // For example, with tree manager "QM1" a destination "QM1" is rejected.
            if (dest.equals(treeQMgrName)) {
                MessageBox.show("Input error - a destination name'" + (String) dests[i]
                        + "' matches that of the local queue manager", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }

            // The three list checks run only when the proxy exists, because the lists are null
            // otherwise.
            if (qMgrProxy != null) {
                if (proxiedQNames.containsName(dest)) {
                    MessageBox.show("Input error - destination name'" + (String) dests[i]
                            + "' matches an alias name of the local queue manager", "MQe_Explorer",
                            MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }

                if (proxiedAliases.containsName(dest)) {
                    MessageBox
                            .show("Input error - destination name'" + (String) dests[i] + "' matches an alias connection name",
                                    "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }

                if (objects.containsName(dest)) {
                    MessageBox.show("Input error - destination name'" + (String) dests[i]
                            + "' matches a destination name in another store & forward queue", "MQe_Explorer",
                            MessageBox.OK | MessageBox.ICONEXCLAMATION);

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Adds the trimmed text as a new alias unless an item already matches it exactly. For example,
     * with items {"A"}, typing "A" gives index 0 and is rejected.
     */
    private void addBtn_click(Object sender, Event e) {
        String aliasName = aliasesBox.getText().trim();

        // Check for duplicate items
        int index = aliasesBox.findStringExact(aliasName);
        if (index != -1) {
            MessageBox.show("Input error - alias '" + aliasName + "' is a duplicate request", "MQe_Explorer", MessageBox.OK
                    | MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);

            return;
        }

        // The flag is set before the item is added, so the new list is validated and sent on the
        // next Apply.
        propsToChange[PROPERTY_ALIASES] = true;
        aliasesBox.addItem(aliasName);

        applyBtn.setEnabled(true);
    }

    /**
     * Removes the selected destination. It does nothing when no item is selected, which is index
     * -1.
     */
    private void deleteDestinationsBtn_click(Object sender, Event e) {
        int index = destinationsBox.getSelectedIndex();

        if (index == -1) {
            return;
        }

        destinationsBox.removeItem(index);
        // Marks the destination list as changed, so setUpdates sends the remaining items.
        propsToChange[PROPERTY_DESTINATIONS] = true;

        setCursor(Cursor.DEFAULT);
        applyBtn.setEnabled(true);
    }

    /**
     * Stores the shared helper's verdict for the attribute rule box.
     */
    private void attrRule_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_ATTRIBUTE_RULE] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * Uses the same helper arguments as the bridge and MQ proxy boxes.
     */
    private void clientConn_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_CLIENT_CONN] = MQeAdminOps.property_TextChanged(this, sender, "", true);
    }

    /**
     * The false final argument is also used for the transformer box.
     */
    private void descr_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_DESCR] = MQeAdminOps.property_TextChanged(this, sender, "", false);
    }

    /**
     * The local queue manager box only enables Apply and raises no property flag.
     */
    private void localQMgr_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Stores the shared helper's verdict for the message store box.
     */
    private void msgStore_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_MSG_STORE] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * "(null)" is one of the values checkValidity accepts for the rule.
     */
    private void rule_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_QUEUE_RULE] = MQeAdminOps.property_TextChanged(this, sender, "(null)", true);
    }

    /**
     * Selection changes on the target registry box go through the same helper as text changes
     * elsewhere.
     */
    private void targetRegistry_selectedIndexChanged(Object sender, Event e) {

        propsToChange[PROPERTY_TARGET_REGISTRY] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * The transformer box uses the shared helper with an empty string and false.
     */
    private void transformer_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_TRANSFORMER] = MQeAdminOps.property_TextChanged(this, sender, "", false);
    }

    /**
     * Stores the shared helper's verdict for the transporter box.
     */
    private void transporter_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_TRANSPORTER] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * Switching mode reloads the whole form through activate with the current names, so loadFields
     * replaces any unsaved edits. The informational message is shown only when going off-line.
     */
    private void workOffline_click(Object sender, Event e) {
        if (workOffline.getChecked()) {
            MessageBox.show(MQeAdminOps.offlineMsg, "MQe_Explorer", MessageBox.OK | MessageBox.ICONINFORMATION);

            activate(treeQMgrName, getQQMgrName(), name.getText().trim(), true);
        } else {
            activate(treeQMgrName, getQQMgrName().trim(), name.getText().trim(), false);
        }
    }

    /**
     * Uses the same pattern as maxMsgLen: empty text is ignored, and negative or non-numeric text
     * becomes "0".
     */
    private void maxDepth_textChanged(Object sender, Event e) {
        if (maxDepth.getText().equals("")) return;

        Integer maxDepthValue = null;

        try {
            propsToChange[PROPERTY_MAX_DEPTH] = true;
            applyBtn.setEnabled(true);
            maxDepthValue = new Integer(maxDepth.getText());
            if (maxDepthValue.intValue() < 0) maxDepth.setText("0");
        } catch (Exception ex) {
            maxDepth.setText("0");
        }
    }

    /**
     * The path box uses the shared helper with an empty string and true.
     */
    private void queuePath_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_PATH] = MQeAdminOps.property_TextChanged(this, sender, "", true);
    }

    /**
     * Only disables, and each case covers the field, its label and any companion such as the No
     * limit box, spin control or unit label. Re-enabling happens earlier, in setFieldDependencies,
     * through MQeAdminOps.enableTabPages. The destination and alias cases disable only the list
     * box, not its buttons.
     */
    void setPropDisabled(boolean[] disable) {
        for (int index = 0; index < disable.length; index++) {
            if (disable[index]) {
                switch (index) {
                    case PROPERTY_DESCR:
                        descr.setEnabled(false);
                        descrLabel.setEnabled(false);
                        break;
                    case PROPERTY_QUEUE_RULE:
                        rule.setEnabled(false);
                        ruleLabel.setEnabled(false);
                        break;
                    case PROPERTY_TRANSPORTER:
                        transporter.setEnabled(false);
                        transporterLabel.setEnabled(false);
                        break;
                    case PROPERTY_MAX_MSG_LENGTH:
                        maxMsgLen.setEnabled(false);
                        maxMsgLenLabel.setEnabled(false);
                        noLimitLen.setEnabled(false);
                        break;
                    case PROPERTY_MAX_DEPTH:
                        maxDepth.setEnabled(false);
                        maxDepthLabel.setEnabled(false);
                        noLimitDepth.setEnabled(false);
                        break;
                    case PROPERTY_PRIORITY:
                        priority.setEnabled(false);
                        priorityLabel.setEnabled(false);
                        upDownPriority.setEnabled(false);
                        break;
                    case PROPERTY_TIME_INTVL:
                        timeInterval.setEnabled(false);
                        timeIntervalLabel.setEnabled(false);
                        timeIntervalTimeLabel.setEnabled(false);
                        break;
                    case PROPERTY_MSG_EXPIRY:
                        expiry.setEnabled(false);
                        expiryLabel.setEnabled(false);
                        expiryTimeLabel.setEnabled(false);
                        noLimitExpiry.setEnabled(false);
                        break;
                    case PROPERTY_ATTRIBUTE_RULE:
                        attrRule.setEnabled(false);
                        attrRuleLabel.setEnabled(false);
                        break;
                    case PROPERTY_CRYPTOR:
                        cryptor.setEnabled(false);
                        cryptorLabel.setEnabled(false);
                        break;
                    case PROPERTY_AUTHENTICATOR:
                        authenticator.setEnabled(false);
                        authenticatorLabel.setEnabled(false);
                        break;
                    case PROPERTY_COMPRESSOR:
                        compressor.setEnabled(false);
                        compressorLabel.setEnabled(false);
                        break;
                    case PROPERTY_TARGET_REGISTRY:
                        targetRegistry.setEnabled(false);
                        targetRegistryLabel.setEnabled(false);
                        break;
                    case PROPERTY_DESTINATIONS:
                        destinationsBox.setEnabled(false);
                        break;
                    case PROPERTY_ALIASES:
                        aliasesBox.setEnabled(false);
                        break;
                    case PROPERTY_ADAPTER:
                        queueAdapter.setEnabled(false);
                        queueAdapterLabel.setEnabled(false);
                        break;
                    case PROPERTY_PATH:
                        queuePath.setEnabled(false);
                        queuePathLabel.setEnabled(false);
                        break;
                    case PROPERTY_MSG_STORE:
                        msgStore.setEnabled(false);
                        msgStoreLabel.setEnabled(false);
                        break;
                    case PROPERTY_OBJECT_CLASS:
                        qClass.setEnabled(false);
                        qClassLabel.setEnabled(false);
                        break;
                    case PROPERTY_BRIDGE:
                        bridge.setEnabled(false);
                        bridgeLabel.setEnabled(false);
                        break;
                    case PROPERTY_MQ_QMGR:
                        mqQMgr.setEnabled(false);
                        mqQMgrLabel.setEnabled(false);
                        break;
                    case PROPERTY_CLIENT_CONN:
                        clientConn.setEnabled(false);
                        clientConnLabel.setEnabled(false);
                        break;
                    case PROPERTY_REMOTE_QUEUE:
                        remoteQ.setEnabled(false);
                        remoteQLabel.setEnabled(false);
                        break;
                    case PROPERTY_TRANSFORMER:
                        transformer.setEnabled(false);
                        transformerLabel.setEnabled(false);
                        break;
                    case PROPERTY_MAX_IDLE:
                        maxIdle.setEnabled(false);
                        maxIdleLabel.setEnabled(false);
                        maxIdleNoLimit.setEnabled(false);
                        maxIdleTimeLabel.setEnabled(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A new type can hide or show whole tabs and refill the class list, so the layout is rebuilt
     * before Apply is enabled.
     */
    private void type_selectedIndexChanged(Object sender, Event e) {
        setFieldDependencies();
        applyBtn.setEnabled(true);
    }

    /**
     * Handles the read-only fields. NON_PROPERTY_PATH disables the same path box as PROPERTY_PATH.
     */
    void setNonPropDisabled(boolean[] disableN) {
        for (int index = 0; index < disableN.length; index++) {
            if (disableN[index]) {
                switch (index) {
                    case NON_PROPERTY_PARTNER_QMGR:
                        queueQMgr.setEnabled(false);
                        queueQMgrLabel.setEnabled(false);
                        break;
                    case NON_PROPERTY_STATUS:
                        status.setEnabled(false);
                        statusLabel.setEnabled(false);
                        break;
                    case NON_PROPERTY_DEPTH:
                        depth.setEnabled(false);
                        depthLabel.setEnabled(false);
                        // The depth note is cleared with the depth field so no stale note stays
                        // visible.
                        depthInTransit.setText("");
                        depthInTransit.setEnabled(false);
                        break;
                    case NON_PROPERTY_CREATED:
                        created.setEnabled(false);
                        createdLabel.setEnabled(false);
                        break;
                    case NON_PROPERTY_PATH:
                        queuePath.setEnabled(false);
                        queuePathLabel.setEnabled(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs the checks in a fixed order and returns false at the first failure after showing a
     * message. The checks cover names and reachability, then class-name fields, then bridge names
     * with Yes/No prompts, then empty numeric fields, then aliases and destinations, and finally
     * the AdminReplyQ prompt. Checks against live lists are skipped off-line or when the proxy has
     * no data.
     */
    private boolean checkValidity() {
        MQeList knownQMgrs = null;
        MQeList qNames = null;
        MQeList qAliases = null;

        // When no data is available the lists stay null and the known-manager and duplicate checks
        // are skipped.
        if (qMgrProxy != null && qMgrProxy.dataIsAvailable()) {
            knownQMgrs = qMgrProxy.getKnownQMgrNames();
            qNames = qMgrProxy.getQNames();
            qAliases = qMgrProxy.getQAliasNames();
        }

        // The queue manager name is checked even off-line.
        if (!MQeAbstractProxy.checkMQeName(qQMgrName)) {
            MessageBox.show("Input error - invalid queue qMgr. name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // For example, with tree manager "QM1" and known managers {"QM2"}, "QM3" is rejected,
        // while "QM1" and "QM2" pass.
        if (!workOffline.getChecked() && knownQMgrs != null && !knownQMgrs.containsName(qQMgrName)
                && !qQMgrName.equals(treeQMgrName)) {
            MessageBox.show("Input error - queue or target qMgr. is not known locally", "MQe_Explorer",
                    MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // The queue's qMgr must be reachable through a suitable connection
        if (!workOffline.getChecked() && !treeQMgrName.equals(qQMgrName)) {
            // The connection from the tree manager to the queue's manager is looked up. When there
            // is none, the default 1500004 stands in as the connection type.
            MQeConnProxy connProxy = MQeAbstractProxy.findConnProxy(treeQMgrName, qQMgrName);
            int connType = 1500004;

            if (connProxy != null) connType = connProxy.getConnType();

            int newType = MQeProperty.stringToType(type.getText());
            boolean badConn = false;

            // Types 1100102, 1100103, 1100106 and 1100107 reject connection type 1100201 and the
            // no-connection default, and type 1100108 accepts only 1100200 or 1100201. For
            // example, type 1100108 with no connection gives 1500004 and fails.
            switch (newType) {
                case 1100102:
                case 1100103:
                case 1100106:
                case 1100107:
                    if (connType == 1100201 || connType == 1500004) badConn = true;
                    break;
                case 1100108:
                    if (connType != 1100201 && connType != 1100200) badConn = true;
                    break;
                default:
                    break;
            }

            if (badConn) {
                MessageBox.show("Input error - destination or forward-to qMgr. does not have an appropriate connection definition",
                        "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (!MQeAbstractProxy.checkMQeName(qName)) {
            MessageBox.show("Input error - invalid queue name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // Only a new queue is checked against existing queue and alias names.
        if (!workOffline.getChecked() && newQ && qNames != null && qNames.containsName(fullQName)) {
            MessageBox.show("Input error - the queue is already defined", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        if (!workOffline.getChecked() && newQ && qAliases != null && qAliases.containsName(fullQName)) {
            MessageBox.show("Input error - the queue name matches an existing queue alias name", "MQe_Explorer",
                    MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // Each class-name field accepts a valid class name or one of the placeholder strings. Some
        // fields also accept "(null)": rule, cryptor, authenticator and compressor.
        if (qClass.getEnabled() && propsToChange[PROPERTY_OBJECT_CLASS]) {
            String value = qClass.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid queue class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (queueAdapter.getEnabled() && propsToChange[PROPERTY_ADAPTER]) {
            String value = queueAdapter.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid queue adapter class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (queuePath.getEnabled() && propsToChange[PROPERTY_PATH]) {
            String value = queuePath.getText().trim();

            // The path accepts a valid directory path, an empty string or "(no change)".
            if (!MQeAbstractProxy.checkDirectoryPath(value) && !value.equals("") && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid queue path", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (msgStore.getEnabled() && propsToChange[PROPERTY_MSG_STORE]) {
            String value = msgStore.getText().trim();

            if (!value.equals("(default)") && !MQeAbstractProxy.checkClassName(value) && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid message store class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (rule.getEnabled() && propsToChange[PROPERTY_QUEUE_RULE]) {
            String value = rule.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(null)")
                    && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid rule class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (transporter.getEnabled() && propsToChange[PROPERTY_TRANSPORTER]) {
            String value = transporter.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid transporter class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (attrRule.getEnabled() && propsToChange[PROPERTY_ATTRIBUTE_RULE]) {
            String value = attrRule.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid attribute rule class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (cryptor.getEnabled() && propsToChange[PROPERTY_CRYPTOR]) {
            String value = cryptor.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(null)")
                    && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid cryptor class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (authenticator.getEnabled() && propsToChange[PROPERTY_AUTHENTICATOR]) {
            String value = authenticator.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(null)")
                    && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid authenticator class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (compressor.getEnabled() && propsToChange[PROPERTY_COMPRESSOR]) {
            String value = compressor.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !value.equals("(default)") && !value.equals("(null)")
                    && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid compressor class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        // For the Yes/No prompts below, 7 is the "No" answer
        String bridgeName = bridge.getText().trim();

        // The bridge name is checked only when the bridge box is enabled and changed.
        if (bridge.getEnabled() && propsToChange[PROPERTY_BRIDGE]) {
            if (!MQeAbstractProxy.checkMQeName(bridgeName) && !bridgeName.equals("(no change)")) {
                MessageBox.show("Input error - invalid bridge name", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }

            // An unknown bridge only prompts. Answering No, which is 7, rejects, and Yes
            // continues.
            if (bridgesProxy != null && !bridgesProxy.getBridgeNames().containsName(bridgeName)
                    && MessageBox.show("MQ bridge '" + bridgeName + "' may not exist. Continue?", "MQe_Explorer",
                            MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 7) {
                return false;
            }
        }

        String mqQMgrName = mqQMgr.getText().trim();
        // The {bridge, MQ proxy} pair is compared with the entries of the bridge's MQ proxy list.
        String[] mqProxyName = { bridgeName, mqQMgrName };
        MQeBridgeProxy bridgeProxy = null;

        if (mqQMgr.getEnabled() && propsToChange[PROPERTY_MQ_QMGR]) {
            if (!MQeAbstractProxy.checkMQeName(mqQMgrName) && !mqQMgrName.equals("(no change)")) {
                MessageBox.show("Input error - invalid MQ queue manager name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }

            // bridgeProxy is fetched only inside this branch, so the client connection lookup
            // below runs only when the MQ proxy was also changed.
            if (bridgesProxy != null) {
                bridgeProxy = bridgesProxy.getBridgeProxy(bridgeName);

                if (bridgeProxy != null && !bridgeProxy.getMQProxyNames().containsName(mqProxyName)
                        && MessageBox.show("MQ queue manager proxy '" + mqQMgrName + "' may not exist. Continue?",
                                "MQe_Explorer", MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 7) {
                    return false;
                }
            }
        }

        String clientConnName = clientConn.getText().trim();
        // The {bridge, MQ proxy, client connection} triple is compared with the MQ proxy's client
        // connection entries.
        String[] clientConnFullName = { bridgeName, mqQMgrName, clientConnName };

        if (clientConn.getEnabled() && propsToChange[PROPERTY_CLIENT_CONN]) {
            if (!MQeAbstractProxy.checkMQeName(clientConnName) && !clientConnName.equals("(no change)")) {
                MessageBox.show("Input error - invalid client connection name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }

            if (bridgeProxy != null) {
                MQeMQProxyProxy mqProxyProxy = bridgeProxy.getMQProxyProxy(mqProxyName);

                if (mqProxyProxy != null && !mqProxyProxy.getClientConnNames().containsName(clientConnFullName)
                        && MessageBox.show("MQ client connection '" + clientConnName + "' may not exist. Continue?",
                                "MQe_Explorer", MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 7) {
                    return false;
                }
            }
        }

        if (remoteQ.getEnabled() && propsToChange[PROPERTY_REMOTE_QUEUE]) {
            String value = remoteQ.getText().trim();

            if (!MQeAbstractProxy.checkMQeName(value) && !value.equals("(no change)") && !value.equals("(default)")) {
                MessageBox.show("Input error - invalid remote MQ queue name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        if (transformer.getEnabled() && propsToChange[PROPERTY_TRANSFORMER]) {
            String value = transformer.getText().trim();

            if (!MQeAbstractProxy.checkClassName(value) && !"(default)".equals(value) && !value.equals("(no change)")) {
                MessageBox.show("Input error - invalid transformer class or alias name", "MQe_Explorer",
                        MessageBox.OK | MessageBox.ICONEXCLAMATION);

                return false;
            }
        }

        // The numeric handlers return early on empty text, so a flag set by an earlier edit can
        // survive a cleared box. For example, typing "12" and then deleting it leaves the flag
        // true with "", which is rejected here.
        if (maxIdle.getEnabled() && propsToChange[PROPERTY_MAX_IDLE] && maxIdle.getText().equals("")) {
            MessageBox.show("Input error - invalid maximum idle value", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        if (timeInterval.getEnabled() && propsToChange[PROPERTY_TIME_INTVL] && timeInterval.getText().equals("")) {
            MessageBox.show("Input error - invalid time interval", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        if (expiry.getEnabled() && propsToChange[PROPERTY_MSG_EXPIRY] && expiry.getText().equals("")) {
            MessageBox.show("Input error - invalid expiry value", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        if (maxDepth.getEnabled() && propsToChange[PROPERTY_MAX_DEPTH] && maxDepth.getText().equals("")) {
            MessageBox.show("Input error - invalid maximum depth value", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        if (maxMsgLen.getEnabled() && propsToChange[PROPERTY_MAX_MSG_LENGTH] && maxMsgLen.getText().equals("")) {
            MessageBox.show("Input error - invalid maximum message size", "MQe_Explorer", MessageBox.OK | MessageBox.ICONEXCLAMATION);

            return false;
        }

        // The list checks run last among the field checks, so their messages appear only when
        // every single field passed.
        if (!checkAliases()) return false;

        if (!checkDestinations()) return false;

        // Editing the AdminReplyQ queue on the explorer's own queue manager asks for confirmation,
        // and No, which is 7, cancels.
        if (treeQMgrName.equals(hostQMgrName) && qName.equals("AdminReplyQ")
                && MessageBox.show("This queue is being used by MQe_Explorer - changes may be unsuitable. Continue?",
                        "MQe_Explorer", MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 7) {
            return false;
        }

        return true;
    }

    /**
     * Checking No limit disables the number box, and unchecking enables it. Either way the depth
     * is marked as changed.
     */
    private void noLimitDepth_click(Object sender, Event e) {
        applyBtn.setEnabled(true);
        propsToChange[PROPERTY_MAX_DEPTH] = true;

        if (noLimitDepth.getChecked()) {
            maxDepth.setEnabled(false);
        } else {
            maxDepth.setEnabled(true);
        }
    }

    /**
     * Stores the shared helper's verdict for the authenticator box. setFieldDependencies also
     * reads this box when deciding whether the target registry and attribute rule stay enabled.
     */
    private void authenticator_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_AUTHENTICATOR] = MQeAdminOps.property_TextChanged(this, sender);
    }

    /**
     * Bridge changes are flagged here. setFieldDependencies compares the bridge text with
     * lastBridge to rebuild the MQ proxy list.
     */
    private void bridge_textChanged(Object sender, Event e) {

        propsToChange[PROPERTY_BRIDGE] = MQeAdminOps.property_TextChanged(this, sender, "", true);
    }

    /**
     * Picking an existing destination allows deleting it but not adding it again.
     */
    private void destinationsBox_selectedIndexChanged(Object sender, Event e) {
        deleteDestinationsBtn.setEnabled(true);
        addDestinationsBtn.setEnabled(false);
    }

    /**
     * Typing disables Delete, and Add is enabled only for non-blank text.
     */
    private void destinationsBox_textChanged(Object sender, Event e) {
        deleteDestinationsBtn.setEnabled(false);
        if (destinationsBox.getText().trim().equals("")) {
            addDestinationsBtn.setEnabled(false);
        } else {
            addDestinationsBtn.setEnabled(true);
        }
    }

    /**
     * Uses the same pattern as the other numeric boxes, but invalid or negative text falls back to
     * "5" rather than "0".
     */
    private void maxIdle_textChanged(Object sender, Event e) {
        if (maxIdle.getText().equals("")) return;

        Integer maxIdleValue = null;

        try {
            propsToChange[PROPERTY_MAX_IDLE] = true;
            applyBtn.setEnabled(true);
            maxIdleValue = new Integer(maxIdle.getText());
            if (maxIdleValue.intValue() < 0) maxIdle.setText("5");
        } catch (Exception ex) {
            maxIdle.setText("5");
        }
    }

    private void name_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * There is no early return on empty text, so clearing the box resets it to "4". For example,
     * "12" becomes "4", "-1" becomes "4", and "" throws during parsing and becomes "4", while "7"
     * stays.
     */
    private void priority_textChanged(Object sender, Event e) {
        Integer priorityValue = null;

        try {
            propsToChange[PROPERTY_PRIORITY] = true;
            applyBtn.setEnabled(true);
            priorityValue = new Integer(priority.getText());
            // Priority must lie in 0..9
            if (priorityValue.intValue() > 9 || priorityValue.intValue() < 0) priority.setText("4");
        } catch (Exception ex) {
            priority.setText("4");
        }
    }

    private void targetQMgr_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Parsed as a long. Empty text is ignored, and negative or non-numeric text becomes "0".
     */
    private void timeInterval_textChanged(Object sender, Event e) {
        if (timeInterval.getText().equals("")) return;

        Long intervalValue = null;

        try {
            propsToChange[PROPERTY_TIME_INTVL] = true;
            applyBtn.setEnabled(true);
            intervalValue = new Long(timeInterval.getText());
            if (intervalValue.longValue() < 0) timeInterval.setText("0");
        } catch (Exception ex) {
            timeInterval.setText("0");
        }
    }

    /**
     * Method to set field dependencies on the queue type, queue manager and off-line state, deciding which fields and
     * tabs to disable or hide.
     */
    public void setFieldDependencies() {
        // Does nothing while activate is still loading.
        if (incomplete) return;

        // The current tab is remembered and reselected at the end, because hiding and showing
        // pages can change the selection. If reading it throws, General is used.
        TabPage selectedTab = general;

        try {
            selectedTab = qTab.getSelectedTab();
        } catch (Exception e) {
        }

        // The title shows the tree queue manager and whether the form creates or modifies.
        if (newQ) setText(treeQMgrName + ": new queue");
        else setText(treeQMgrName + ": modify queue");

        // Unhide all tabs and enable sub-components
        MQeAdminOps.enableTabPages(tabPages);
        MQeAdminOps.unhideTabPages(tabPages);

        // Every pass starts from all-enabled and unhidden, and the rules below only hide or
        // disable. A field disabled for one type therefore returns when the type changes.
        for (int i = 0; i < disable.length; i++) {
            disable[i] = false;
        }

        for (int i = 0; i < disableN.length; i++) {
            disableN[i] = false;
        }

        // qType drives every rule below, and lastQType is set from it at the end.
        qType = MQeProperty.stringToType(type.getText());

        // Off-line there is no live data, so the destination and alias tabs, the status, created
        // and depth fields, and the certificate tab are all hidden.
        if (workOffline.getChecked()) {

            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();
            disable[PROPERTY_ALIASES] = true;
            aliases.hide();

            status.hide();
            disableN[NON_PROPERTY_STATUS] = true;
            statusLabel.hide();

            created.hide();
            disableN[NON_PROPERTY_CREATED] = true;
            createdLabel.hide();

            depth.hide();
            disableN[NON_PROPERTY_DEPTH] = true;
            depthLabel.hide();

            certs.hide();
        }

        // A queue that does not exist yet has no status, creation time, depth or certificates to
        // show.
        if (newQ) {
            status.hide();
            disableN[NON_PROPERTY_STATUS] = true;
            statusLabel.hide();

            created.hide();
            disableN[NON_PROPERTY_CREATED] = true;
            createdLabel.hide();

            depth.hide();
            depthInTransit.hide();
            disableN[NON_PROPERTY_DEPTH] = true;
            depthLabel.hide();

            certs.hide();

            // Refill the class list when the type changes
            if (lastQType != qType || newActivation) {
                // newActivation is consumed here, so later passes refill the class list only when
                // the type changes.
                newActivation = false;

                // The list is emptied and then refilled from the MQeProperty list that matches the
                // type.
                qClass.removeAll();

                String[] s = null;

                // Each type picks a class list from MQeProperty. Types 1100100 and 1100101 share
                // getApplicationQueues.
                switch (qType) {
                    case 1100100:
                    case 1100101:
                        s = MQeProperty.getApplicationQueues();
                        break;
                    case 1100102:
                        s = MQeProperty.getSyncProxyQueues();
                        break;
                    case 1100103:
                        s = MQeProperty.getAsyncProxyQueues();
                        break;
                    case 1100104:
                        s = MQeProperty.getAdminQueues();
                        break;
                    case 1100105:
                        // A new queue of this type starts with "(none)" as its partner, which
                        // getQQMgrName maps back to the tree queue manager.
                        queueQMgr.setSelectedItem("(none)");
                        s = MQeProperty.getStoreQueues();
                        break;
                    case 1100106:
                        s = MQeProperty.getForwardQueues();
                        break;
                    case 1100107:
                        s = MQeProperty.getHomeServerQueues();
                        break;
                    case 1100108:
                        s = MQeProperty.getBridgeQueues();
                        break;
                }

                for (int i = 0; i < s.length; i++) {
                    qClass.addItem(s[i]);
                }

                // The class box starts at "(default)", which checkValidity accepts without a
                // class-name check.
                qClass.setText("(default)");
            }
        }

        // An existing queue edited off-line cannot change its class or storage settings, so those
        // fields and the Storage tab are hidden and flagged as disabled.
        if (workOffline.getChecked() && !newQ) {
            qClass.hide();
            qClassLabel.hide();
            disable[PROPERTY_OBJECT_CLASS] = true;
            queueAdapter.hide();
            queueAdapterLabel.hide();
            queuePath.hide();
            queuePathLabel.hide();
            msgStore.hide();
            msgStoreLabel.hide();

            disable[PROPERTY_ADAPTER] = true;
            disable[PROPERTY_PATH] = true;
            disable[PROPERTY_MSG_STORE] = true;

            storage.hide();
        }

        // Now try the type depending property hides
        if (qType == 1100100 || qType == 1100101) {
            // These two types have no partner or destination. The transporter, timer, attribute
            // rule, destinations and all bridge settings are turned off, and the Bridge tab is
            // hidden.
            disableN[NON_PROPERTY_PARTNER_QMGR] = true;
            queueQMgrLabel.setText("Partner:");
            depthInTransit.setText("");

            disable[PROPERTY_TRANSPORTER] = true;
            disable[PROPERTY_TIME_INTVL] = true;
            disable[PROPERTY_ATTRIBUTE_RULE] = true;

            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();

            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            mqbridge.hide();

            // On the explorer's own queue manager, AdminReplyQ has most fields disabled directly
            // on the widgets rather than through disable[]. setUpdates and checkValidity test
            // getEnabled, so those values are not sent.
            if (name.getText().trim().equals("AdminReplyQ")) { // Queue used by this explorer
                if (treeQMgrName.equals(hostQMgrName)) { // Local qMgr
                    descr.setEnabled(false);
                    maxMsgLen.setEnabled(false);
                    maxDepth.setEnabled(false);
                    priority.setEnabled(false);
                    upDownPriority.setEnabled(false);
                    expiry.setEnabled(false);
                    noLimitLen.setEnabled(false);
                    noLimitDepth.setEnabled(false);

                    rule.setEnabled(false);
                    attrRule.setEnabled(false);
                    compressor.setEnabled(false);
                    cryptor.setEnabled(false);
                    targetRegistry.setEnabled(false);
                    authenticator.setEnabled(false);
                    aliasesBox.setEnabled(false);
                    addBtn.setEnabled(false);
                    deleteBtn.setEnabled(false);
                }
            }
        }

        // Like the application types, but the timer interval stays enabled.
        if (qType == 1100104) { // Admin queue
            disableN[NON_PROPERTY_PARTNER_QMGR] = true;
            queueQMgrLabel.setText("Partner:");
            depthInTransit.setText("");

            disable[PROPERTY_TRANSPORTER] = true;
            disable[PROPERTY_ATTRIBUTE_RULE] = true;

            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();

            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            mqbridge.hide();

        } else if (qType == 1100102) { // Synchronous proxy

            queueQMgrLabel.setText("Destination:");
            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();
            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            disable[PROPERTY_TIME_INTVL] = true;
            mqbridge.hide();

            // A destination is required for this type, so "(none)" is taken out of the partner
            // box. The store and forwarding types add it back.
            if (queueQMgr.findStringExact("(none)") != -1) queueQMgr.removeItem("(none)");

            depthInTransit.setText("");

            // Depth is not shown for this type, and the Storage tab is hidden together with its
            // settings and the queue limits.
            disableN[NON_PROPERTY_DEPTH] = true;

            disable[PROPERTY_ADAPTER] = true;
            disable[PROPERTY_PATH] = true;
            disable[PROPERTY_MSG_STORE] = true;
            storage.hide();

            disable[PROPERTY_MAX_DEPTH] = true;
            disable[PROPERTY_PRIORITY] = true;
            disable[PROPERTY_MSG_EXPIRY] = true;

        } else if (qType == 1100103) { // Asynchronous proxy

            queueQMgrLabel.setText("Destination:");
            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();
            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            disable[PROPERTY_TIME_INTVL] = true;
            mqbridge.hide();

            if (queueQMgr.findStringExact("(none)") != -1) queueQMgr.removeItem("(none)");

            // Depth is labelled as messages in transit for this type.
            depthInTransit.setText("(in transit)");
        } else if (qType == 1100105) { // Store queue
            disableN[NON_PROPERTY_PARTNER_QMGR] = true;
            queueQMgrLabel.setText("Partner:");
            // The partner box is disabled, and depth is labelled as messages awaiting collection.
            depthInTransit.setText("(awaiting collection)");

            disable[PROPERTY_TIME_INTVL] = true;
            disable[PROPERTY_ALIASES] = true;
            aliases.hide();

            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            mqbridge.hide();

            // "(none)" is added only once, because findStringExact guards against a second copy.
            if (queueQMgr.findStringExact("(none)") == -1) queueQMgr.addItem("(none)");
        } else if (qType == 1100106) { // Forwarding queue
            // The partner box is relabelled, and the queue forwards to the manager named there.
            queueQMgrLabel.setText("Forward to:");
            depthInTransit.setText("(in transit)");

            disable[PROPERTY_TIME_INTVL] = true;
            disable[PROPERTY_ALIASES] = true;
            aliases.hide();

            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            mqbridge.hide();

            if (queueQMgr.findStringExact("(none)") == -1) queueQMgr.addItem("(none)");
        } else if (qType == 1100107) { // Home server queue
            // This type gets messages from the named manager. Storage, limits, destinations,
            // aliases and bridge settings are all turned off.
            queueQMgrLabel.setText("Get from:");

            disableN[NON_PROPERTY_DEPTH] = true;
            disable[PROPERTY_ADAPTER] = true;
            disable[PROPERTY_PATH] = true;
            disable[PROPERTY_MSG_STORE] = true;

            storage.hide();

            disable[PROPERTY_MAX_MSG_LENGTH] = true;
            disable[PROPERTY_MAX_DEPTH] = true;
            disable[PROPERTY_PRIORITY] = true;
            disable[PROPERTY_MSG_EXPIRY] = true;

            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();

            disable[PROPERTY_ALIASES] = true;
            aliases.hide();

            disable[PROPERTY_BRIDGE] = true;
            disable[PROPERTY_MQ_QMGR] = true;
            disable[PROPERTY_CLIENT_CONN] = true;
            disable[PROPERTY_REMOTE_QUEUE] = true;
            disable[PROPERTY_TRANSFORMER] = true;
            disable[PROPERTY_MAX_IDLE] = true;
            mqbridge.hide();

            if (queueQMgr.findStringExact("(none)") != -1) queueQMgr.removeItem("(none)");
        } else if (qType == 1100108) { // Bridge queue
            // The bridge type keeps the Bridge tab but hides Storage, Security and Destinations,
            // and turns off transporter, depth, priority and timer.
            queueQMgrLabel.setText("Destination:");

            disableN[NON_PROPERTY_DEPTH] = true;

            disable[PROPERTY_TRANSPORTER] = true;
            disable[PROPERTY_MAX_DEPTH] = true;
            disable[PROPERTY_PRIORITY] = true;
            disable[PROPERTY_TIME_INTVL] = true;
            disable[PROPERTY_DESTINATIONS] = true;
            destinations.hide();

            disable[PROPERTY_ADAPTER] = true;
            disable[PROPERTY_PATH] = true;
            disable[PROPERTY_MSG_STORE] = true;
            storage.hide();

            disable[PROPERTY_ATTRIBUTE_RULE] = true;
            disable[PROPERTY_AUTHENTICATOR] = true;
            disable[PROPERTY_COMPRESSOR] = true;
            disable[PROPERTY_CRYPTOR] = true;
            security.hide();

            if (queueQMgr.findStringExact("(none)") != -1) queueQMgr.removeItem("(none)");
        }

        // The target registry only matters with an authenticator. It is disabled when the
        // authenticator is disabled or reads "(null)" or "(default)".
        if (disable[PROPERTY_AUTHENTICATOR] || authenticator.getText().trim().equals("(null)")
                || authenticator.getText().trim().equals("(default)")) {
            disable[PROPERTY_TARGET_REGISTRY] = true;
        }

        // The attribute rule is disabled when neither the authenticator nor the cryptor can be in
        // effect. That happens when both are disabled, or when one is disabled and the other reads
        // "(default)" or "(null)". For example, a disabled authenticator with cryptor "(null)"
        // disables it.
        if ((disable[PROPERTY_AUTHENTICATOR] && disable[PROPERTY_CRYPTOR])
                || (disable[PROPERTY_AUTHENTICATOR] && ((cryptor.getText().trim().equals("(default)")) || (cryptor.getText().trim()
                        .equals("(null)")))) || (disable[PROPERTY_CRYPTOR] && ((authenticator.getText().trim().equals("(default)")) || (authenticator
                        .getText().trim().equals("(null)"))))) {

            disable[PROPERTY_ATTRIBUTE_RULE] = true;
        }

        // Bridge queues fill the MQ proxy and client connection lists from the tree's proxies,
        // rebuilding each only when its parent selection changed.
        if (qType == 1100108) {
            if (!workOffline.getChecked()) {
                String bridge = this.bridge.getText().trim();
                Vector mqQMs = null;

                // The MQ proxy list is rebuilt only when the bridge text differs from the text it
                // was last built for.
                if (!lastBridge.equals(this.bridge.getText())) {
                    bridge = this.bridge.getText().trim();
                    mqQMs = new MQeList();

                    // With no bridge proxy found, the list stays the empty MQeList created above.
                    MQeBridgeProxy bridgeProxy = MQeAbstractProxy.findBridgeProxy(treeQMgrName, bridge);
                    if (bridgeProxy != null) mqQMs = bridgeProxy.getMQProxyNames();

                    mqQMgr.removeAll();

                    // "(no change)" is offered only for an existing queue, and setUpdates skips
                    // that value.
                    if (!newQ) mqQMgr.addItem("(no change)");

                    String oldMQQMgr = this.mqQMgr.getText().trim();

                    // Any current MQ proxy text is kept as an item, so the user's choice survives
                    // the rebuild.
                    if (!oldMQQMgr.equals("")) mqQMgr.addItem(oldMQQMgr);

                    for (Enumeration e = mqQMs.elements(); e.hasMoreElements();) {
                        // Each entry is a String[] whose index 1 is the MQ proxy name, and
                        // findString skips names already listed.
                        String mqQM[] = (String[]) e.nextElement();

                        if (mqQMgr.findString(mqQM[1]) == -1) mqQMgr.addItem(mqQM[1]);
                    }

                    // With no current text, the first item is selected.
                    if (oldMQQMgr.equals("") && mqQMgr.getItemCount() > 0) mqQMgr.setSelectedIndex(0);

                    // "%" forces the client connection list below to be rebuilt for the new MQ
                    // proxy list.
                    lastMQQMgr = "%";

                    lastBridge = this.bridge.getText();
                }

                // The client connection list is rebuilt only when the MQ proxy text changed since
                // it was last built.
                if (!lastMQQMgr.equals(this.mqQMgr.getText())) {
                    String mqQM = this.mqQMgr.getText().trim();
                    Vector clientConns = new MQeList();

                    // The lookup uses the trimmed bridge name with the trimmed MQ proxy name.
                    MQeMQProxyProxy mqProxyProxy = MQeAbstractProxy.findMQProxyProxy(treeQMgrName, new String[] { bridge, mqQM });
                    if (mqProxyProxy != null) clientConns = mqProxyProxy.getClientConnNames();

                    clientConn.removeAll();

                    if (!newQ) clientConn.addItem("(no change)");

                    String oldConn = clientConn.getText().trim();

                    if (!oldConn.equals("")) clientConn.addItem(oldConn);

                    for (Enumeration e = clientConns.elements(); e.hasMoreElements();) {
                        String mqClientConn[] = (String[]) e.nextElement();

                        // Client connection entries keep the connection name at index 2, and
                        // duplicates are skipped.
                        if (clientConn.findString(mqClientConn[2]) == -1) clientConn.addItem(mqClientConn[2]);
                    }

                    if (oldConn.equals("") && clientConn.getItemCount() > 0) clientConn.setSelectedIndex(0);

                    // Remembering the MQ proxy text stops the list being rebuilt on every pass.
                    lastMQQMgr = this.mqQMgr.getText();
                }
            } else {
                // Off-line, both lists shrink to "(no change)" for an existing queue, or to
                // nothing for a new one.
                mqQMgr.removeAll();

                if (!newQ) mqQMgr.addItem("(no change)");

                clientConn.removeAll();

                if (!newQ) clientConn.addItem("(no change)");
            }
        }

        // Certificates tab only shown for one registry security setting
        if (qMgrProxy.getRegistrySecurity() != 1000215) certs.hide();

        // Recorded so the next pass can tell whether the type changed.
        lastQType = qType;

        // Go through and set all properties and non-props on
        // the selections performed above
        setNonPropDisabled(disableN);
        // The flags are applied only after every rule above has run, because later rules add to
        // the arrays.
        setPropDisabled(disable);

        // Applied after setPropDisabled because enableTabPages turned every box back on. While a
        // No limit box is checked, its number box stays off.
        if (noLimitLen.getEnabled() && noLimitLen.getChecked()) maxMsgLen.setEnabled(false);

        if (noLimitDepth.getEnabled() && noLimitDepth.getChecked()) maxDepth.setEnabled(false);

        if (maxIdle.getEnabled() && maxIdleNoLimit.getChecked()) maxIdle.setEnabled(false);

        if (expiry.getEnabled() && noLimitExpiry.getChecked()) expiry.setEnabled(false);

        // MQeAdminOps re-shows the pages that were not hidden on this pass.
        MQeAdminOps.showUnhiddenTabs(qTab, tabPages);

        // Reselects the tab that was open before the layout changed.
        qTab.setSelectedTab(selectedTab);
    }

    /**
     * Lets code outside this class switch the Apply button on or off.
     */
    public void setApplyButton(boolean b) {
        applyBtn.setEnabled(b);
    }

    /**
     * Adds the trimmed text as a destination unless it already exactly matches an item. For
     * example, typing "QM2" when "QM2" is listed shows the duplicate message.
     */
    private void addDestinationsBtn_click(Object sender, Event e) {
        String destName = destinationsBox.getText().trim();

        // Check for duplicate items
        int index = destinationsBox.findStringExact(destName);

        if (index != -1) {
            MessageBox.show("Input error - destination '" + destName + "' is a duplicate request", "MQe_Explorer", MessageBox.OK
                    | MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);

            return;
        }

        // The destination list is flagged before the item is added, so setUpdates sends the whole
        // list on the next Apply.
        propsToChange[PROPERTY_DESTINATIONS] = true;
        destinationsBox.addItem(destName);

        applyBtn.setEnabled(true);
    }

    /**
     * Delete removes the selected destination, Enter adds the typed one.
     * 
     * @param sender Object
     * @param e com.ms.wfc.ui.KeyEvent
     */
    private void destinationsBox_keyDown(Object sender, KeyEvent e) {
        // Delete key
        if (e.getKeyCode() == 46) {
            // Delete runs the Delete button path, which ignores the key when nothing is selected.
            deleteDestinationsBtn_click(sender, e);
        }

        // Enter key
        if (e.getKeyCode() == 13) {
            // Enter runs the Add button path with the same duplicate check.
            addDestinationsBtn_click(sender, e);
        }
    }

    /**
     * The form is deregistered from the explorer before the form and its component container are
     * disposed.
     */
    public void dispose() {
        mqe_explorer.removeForm(this);

        super.dispose();

        components.dispose();
    }

    /**
     * Checking No limit disables the size box, and unchecking enables it. Either way the size is
     * marked as changed.
     */
    private void noLimitLen_click(Object sender, Event e) {
        applyBtn.setEnabled(true);
        propsToChange[PROPERTY_MAX_MSG_LENGTH] = true;

        if (noLimitLen.getChecked()) {
            maxMsgLen.setEnabled(false);
        } else {
            maxMsgLen.setEnabled(true);
        }
    }

    /**
     * Same pattern as the other No limit boxes: checking disables the expiry box, and the expiry
     * is marked as changed.
     */
    private void noLimitExpiry_click(Object sender, Event e) {
        applyBtn.setEnabled(true);
        propsToChange[PROPERTY_MSG_EXPIRY] = true;

        if (noLimitExpiry.getChecked()) {
            expiry.setEnabled(false);
        } else {
            expiry.setEnabled(true);
        }
    }

    /**
     * Called both by the Refresh button and by applyBtn_click with a null sender. It refreshes the
     * queue data when on-line and the names are valid, and brings the matching tree node to the
     * explorer. It then always reloads the form through activate.
     */
    private void refreshBtn_click(Object sender, Event e) {
        setCursor(Cursor.WAIT);

        // The partner box may have changed, so the queue manager name is read again.
        qQMgrName = getQQMgrName();

        // The refresh is skipped off-line or when any of the three names fails the name check, and
        // the form is then only reactivated.
        if (!workOffline.getChecked() && MQeAbstractProxy.checkMQeName(treeQMgrName) && MQeAbstractProxy.checkMQeName(qQMgrName)
                && MQeAbstractProxy.checkMQeName(qName)) {

            // Only a user click asks for a refresh
            if (sender != null) {

                // Only a real button click sends a new refresh request. The call from Apply only
                // waits for the data already coming back.
                qProxy.refresh(new int[] { 1100099 });
            }

            // Waits until the queue proxy has data before the tree is updated.
            qProxy.waitForData();

            TreeNode foundNode = treeView.findQueue(treeQMgrName, qQMgrName, qName);

            if (foundNode != null) {
                // setSelectedNode runs only when nodeBelow reports true for the found node. The
                // currently selected node is then passed to the explorer either way.
                if (treeView.nodeBelow(foundNode)) {

                    treeView.setSelectedNode(foundNode);
                }

                TreeNode node = treeView.getSelectedNode();

                // The explorer updates its views for the selected node and is told which form
                // asked.
                mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(node));
            } else {
                // Selected node shows the queue's qMgr
                if (treeView.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_UP
                        && qProxy.getQMgrName().equals(treeView.getSelectedNode().getText())) {

                    // When the queue has no tree node, the refresh is still passed on if the
                    // selected node has the TREE_NODE_QMGR_UP image and its text is the queue's
                    // queue manager name.
                    mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeView.getSelectedNode()));
                }
            }
        }

        // Activate the form with selected state
        // or new state...
        if (newQ) activate(treeQMgrName, qQMgrName, "", workOffline.getChecked());
        else activate(treeQMgrName, qQMgrName, qName, workOffline.getChecked());

        // Lets the repaint and tree updates run before the cursor is reset.
        Application.doEvents();

        setCursor(Cursor.DEFAULT);
    }

    /**
     * Copies the form into qProxy. cancelUpdates is called before any setter. Each value is
     * recorded only if its widget is enabled, its flag is set and its text is not "(no change)".
     * The queue type is always recorded.
     */
    private void setUpdates() {
        qProxy.cancelUpdates();

        if (descr.getEnabled() && propsToChange[PROPERTY_DESCR] && !descr.getText().trim().equals("(no change)")) {
            qProxy.setDescription(descr.getText().trim());
        }

        // The type is sent on every apply, changed or not.
        qProxy.setQType(MQeProperty.stringToType(type.getText()));

        if (rule.getEnabled() && propsToChange[PROPERTY_QUEUE_RULE] && !rule.getText().trim().equals("(no change)")) {
            qProxy.setQRule(rule.getText().trim());
        }

        if (transporter.getEnabled() && propsToChange[PROPERTY_TRANSPORTER]
                && !transporter.getText().trim().equals("(no change)")) {
            qProxy.setTransporter(transporter.getText().trim());
        }

        // This block is gated on the No limit box, not the size box, because the size box is
        // disabled while No limit is checked. For example, when checked, 1001208 is sent; when
        // unchecked with "500", 500 is sent.
        if (noLimitLen.getEnabled() && propsToChange[PROPERTY_MAX_MSG_LENGTH]) {
            int maxLength = 1001208;

            if (!noLimitLen.getChecked()) maxLength = Integer.parseInt(maxMsgLen.getText());

            qProxy.setMaxMsgSize(maxLength);
        }

        if (noLimitDepth.getEnabled() && propsToChange[PROPERTY_MAX_DEPTH]) {
            // The text is parsed before the No limit check, so it must hold a number even when No
            // limit wins. Its start value "0" and the reset in maxDepth_textChanged keep it
            // numeric.
            int maxDepth = Integer.parseInt(this.maxDepth.getText());

            // With No limit checked, the fixed depth code replaces the typed value.
            if (noLimitDepth.getChecked()) maxDepth = 1001210;

            qProxy.setMaxDepth(maxDepth);
        }

        if (priority.getEnabled() && propsToChange[PROPERTY_PRIORITY]) {
            // The priority handler keeps the text within 0 to 9, so the parse sees a number in
            // that range.
            qProxy.setPriority(Integer.parseInt(priority.getText()));
        }

        if (timeInterval.getEnabled() && propsToChange[PROPERTY_TIME_INTVL]) {
            qProxy.setTimerInterval(Long.parseLong(timeInterval.getText()));
        }

        if (noLimitExpiry.getEnabled() && propsToChange[PROPERTY_MSG_EXPIRY]) {
            // The expiry text is parsed first and then replaced by the fixed code when No limit is
            // checked.
            long expiryTime = Long.parseLong(expiry.getText());

            if (noLimitExpiry.getChecked()) expiryTime = 1001214L;

            qProxy.setMsgExpiry(expiryTime);
        }

        if (attrRule.getEnabled() && propsToChange[PROPERTY_ATTRIBUTE_RULE]
                && !attrRule.getText().trim().equals("(no change)")) {
            qProxy.setAttrRule(attrRule.getText().trim());
        }

        if (cryptor.getEnabled() && propsToChange[PROPERTY_CRYPTOR]
                && !cryptor.getText().trim().equals("(no change)")) {
            qProxy.setCryptor(cryptor.getText().trim());
        }

        if (authenticator.getEnabled() && propsToChange[PROPERTY_AUTHENTICATOR]
                && !authenticator.getText().trim().equals("(no change)")) {
            qProxy.setAuthenticator(authenticator.getText().trim());
        }

        if (compressor.getEnabled() && propsToChange[PROPERTY_COMPRESSOR]
                && !compressor.getText().trim().equals("(no change)")) {
            qProxy.setCompressor(compressor.getText().trim());
        }

        if (targetRegistry.getEnabled() && propsToChange[PROPERTY_TARGET_REGISTRY]
                && !targetRegistry.getText().trim().equals("(no change)")) {
            // The registry is sent as a type code converted from its text, not as the text itself.
            qProxy.setTargetRegistry(MQeProperty.stringToType(targetRegistry.getText()));
        }

        if (msgStore.getEnabled() && propsToChange[PROPERTY_MSG_STORE]
                && !msgStore.getText().trim().equals("(no change)")) {
            qProxy.setMsgStore(msgStore.getText().trim());
        }

        if (queueAdapter.getEnabled() && propsToChange[PROPERTY_ADAPTER]
                && !queueAdapter.getText().trim().equals("(no change)")) {
            qProxy.setAdapter(queueAdapter.getText().trim());
        }

        if (queuePath.getEnabled() && propsToChange[PROPERTY_PATH] && !queuePath.getText().trim().equals("(no change)")) {
            qProxy.setPath(queuePath.getText().trim());
        }

        if (bridge.getEnabled() && propsToChange[PROPERTY_BRIDGE] && !bridge.getText().trim().equals("(no change)")) {
            qProxy.setBridgeName(bridge.getText().trim());
        }

        if (mqQMgr.getEnabled() && propsToChange[PROPERTY_MQ_QMGR] && !mqQMgr.getText().trim().equals("(no change)")) {
            qProxy.setMQProxyName(mqQMgr.getText().trim());
        }

        if (clientConn.getEnabled() && propsToChange[PROPERTY_CLIENT_CONN]
                && !clientConn.getText().trim().equals("(no change)")) {
            qProxy.setClientConnName(clientConn.getText().trim());
        }

        if (remoteQ.getEnabled() && propsToChange[PROPERTY_REMOTE_QUEUE]
                && !remoteQ.getText().trim().equals("(no change)")) {
            qProxy.setRemoteQName(remoteQ.getText().trim());
        }

        if (transformer.getEnabled() && propsToChange[PROPERTY_TRANSFORMER]
                && !transformer.getText().trim().equals("(no change)")) {
            qProxy.setTransformer(transformer.getText().trim());
        }

        if (maxIdle.getEnabled() && propsToChange[PROPERTY_MAX_IDLE]) {
            // The idle time is parsed first and then replaced by the fixed idle code when
            // maxIdleNoLimit is checked.
            int idle = Integer.parseInt(maxIdle.getText());

            if (maxIdleNoLimit.getChecked()) idle = 1001204;

            qProxy.setMaxIdleTime(idle);
        }

        // Aliases are recorded as qMgr + alias name pairs.
        if (propsToChange[PROPERTY_ALIASES] && aliasesBox.getEnabled()) {
            // The alias list is rebuilt from every item in the box, so a deletion is sent as a
            // shorter list.
            MQeList aliases = new MQeList();

            Object[] qs = aliasesBox.getItems();

            for (int i = 0; i < qs.length; i++) {
                // Each alias is paired with the queue's queue manager. For example, "QM1" with
                // items {"A","B"} sends {"QM1","A"} and {"QM1","B"}.
                aliases.addElement(new String[] { qQMgrName, (String) qs[i] });
            }

            qProxy.setAliasNames(aliases);
        }

        // Finally set destinations...
        if (propsToChange[PROPERTY_DESTINATIONS] && destinationsBox.getEnabled()) {
            MQeList dests = new MQeList();

            // Destinations are sent as the box's plain items, not as pairs like the aliases.
            dests.addElements(destinationsBox.getItems());

            qProxy.setDestNames(dests);
        }
    }

}
