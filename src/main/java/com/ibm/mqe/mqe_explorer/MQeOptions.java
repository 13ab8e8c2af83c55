/*
 * Presents and edits the explorer's saved options in a tabbed dialog that is built once and then
 * shown and hidden repeatedly. activate empties the tab pages, copies each value from the current
 * MQeExplProfile into the controls through loadFields, and shows the form with Apply disabled. As
 * the user edits, the change handlers enable Apply again and replace bad input. Apply runs
 * saveFields, which validates a custom HTTP proxy, writes each control back to the profile and
 * then flushes the column-width and class-list edits kept in two hashtables. The profile is then
 * saved, the form reloaded and the selected tree node shown again. Ten checked list boxes, paired
 * by index with ten display types, let the user reorder and hide columns, with the first entry of
 * each list fixed in place and kept checked.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.CheckedListBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ItemCheckEvent;
import com.ms.wfc.ui.ItemCheckEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.MouseEvent;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.ui.UpDown;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * The MQeOptions class details the options form for MQe_Explorer.  This form is used to
 * display and update the options defined for MQe_Explorer.  When the Options form loads,
 * any options that were previously defined are displayed.
 *
 * <p>This class manages all the controls associated with the options form in MQe_Explorer.
 * Methods are provided to perform the following functions:  <br>
 * - Removes all text elements displayed when the options form activates.<br>
 * - Loads the options held in the current MQeExplProfile into the controls.<br>
 * - Activates the Options form displaying the options properties and allows the user to
 *   apply them when the Apply button is selected.<br>
 * - Updates the properties of the options.<br>
 * - Validates the changes that have been made by the user within the various options.<br>
 * <p> The form also allows manipulation of the fields that are displayed in the list views.
 * Each of the views defines fields that can be displayed.  These fields can be displayed in any
 * order, and the width of each field's column can be changed.
 *
 * @see MQe_Explorer
 *
 */
public class MQeOptions extends Form {

    /**
     * Property changes.
     */
    private Hashtable _widthChanges;
    /**
     * Pending class lists, keyed by the Integer type taken from groupBox, each holding the whole
     * String[] shown in classesBox after an add or delete. groupBox_selectedIndexChanged reads it
     * before the stored lists, so unsaved edits survive switching type, and saveFields writes
     * every entry through setClass. Like _widthChanges it is replaced with an empty table on each
     * activate, so edits not applied are dropped when the form reloads.
     */
    private Hashtable _classChanges;
    /**
     * Controls for the various display panels.
     */
    Container components = new Container();
    /**
     * Tab container for the fifteen pages that initForm adds. clearFields passes its tabs to
     * MQeAdminOps.clearTabPages before each reload.
     */
    TabControl optionsTab = new TabControl();
    TabPage Load = new TabPage();
    Button closeBtn = new Button();
    Button applyBtn = new Button();
    GroupBox objectAccessGroup = new GroupBox();
    /**
     * Each numeric Edit below is the buddy of an UpDown set up in initForm. That UpDown's minimum
     * doubles as the fallback text that the Edit's textChanged handler writes when the text stops
     * being an integer.
     */
    Edit onlineLife = new Edit();
    UpDown triesUpDown = new UpDown();
    Label offlineLifeLabel = new Label();
    Edit offlineLife = new Edit();
    UpDown maxThreadsUpDown = new UpDown();
    UpDown onlineLifeUpDown = new UpDown();
    UpDown timeoutUpDown = new UpDown();
    UpDown offlineLifeUpDown = new UpDown();
    Label maxThreadsLabel = new Label();
    TabPage qMgrs = new TabPage();
    TabPage queues = new TabPage();
    TabPage messages = new TabPage();
    CheckedListBox qMgrsList = new CheckedListBox();
    Label label6 = new Label();
    CheckedListBox queuesList = new CheckedListBox();
    CheckedListBox messagesList = new CheckedListBox();
    Label label7 = new Label();
    Label label8 = new Label();
    Button qMgrsUpBtn = new Button();
    Button qMgrsDownBtn = new Button();
    Button queuesUpBtn = new Button();
    Button queuesDownBtn = new Button();
    Button messagesUpBtn = new Button();
    Button messagesDownBtn = new Button();
    TabPage conns = new TabPage();
    Label label1 = new Label();
    CheckedListBox connsList = new CheckedListBox();
    Button connsUpBtn = new Button();
    Button connsDownBtn = new Button();
    TabPage fields = new TabPage();
    Label label10 = new Label();
    CheckedListBox fieldsList = new CheckedListBox();
    Button fieldsUpBtn = new Button();
    Button fieldsDownBtn = new Button();
    TabPage Host = new TabPage();
    GroupBox queuesGroup = new GroupBox();
    CheckBox defaultAdminQBox = new CheckBox();
    CheckBox defaultAdminReplyQBox = new CheckBox();
    CheckBox defaultSystemQBox = new CheckBox();
    CheckBox systemDLQBox = new CheckBox();
    ComboBox offlineQ = new ComboBox();
    Label label11 = new Label();
    GroupBox requestQueuesGroup = new GroupBox();
    Label label12 = new Label();
    ComboBox onlineQ = new ComboBox();
    Edit timeout = new Edit();
    RadioButton high = new RadioButton();
    Label triesLabel = new Label();
    Edit maxThreads = new Edit();
    TabPage properties = new TabPage();
    ComboBox propNames = new ComboBox();
    /**
     * Read-only copy of the stored width of the column picked in propNames. newWidth_textChanged
     * compares against this text to decide whether the typed width counts as a change.
     */
    Edit oldWidth = new Edit();
    Label currentWidth = new Label();
    Edit newWidth = new Edit();
    UpDown upDownWidth = new UpDown();
    Label updatedWidth = new Label();
    RadioButton low = new RadioButton();
    RadioButton medium = new RadioButton();
    Label onlineLifeLabel = new Label();
    GroupBox groupBox1 = new GroupBox();
    Label timeoutLabel = new Label();
    GroupBox preloadingGroup = new GroupBox();
    Edit tries = new Edit();
    GroupBox adminMessagesGroup = new GroupBox();
    TabPage classes = new TabPage();
    ComboBox classesBox = new ComboBox();
    Button addBtn = new Button();
    Button deleteBtn = new Button();
    ComboBox groupBox = new ComboBox();
    GroupBox groupBox8 = new GroupBox();
    GroupBox groupBox7 = new GroupBox();
    Button resetBtn = new Button();
    TabPage bridges = new TabPage();
    CheckedListBox bridgesList = new CheckedListBox();
    Label label5 = new Label();
    Button bridgesUpBtn = new Button();
    Button bridgesDownBtn = new Button();
    TabPage proxies = new TabPage();
    TabPage clientConns = new TabPage();
    TabPage listeners = new TabPage();
    CheckedListBox proxiesList = new CheckedListBox();
    CheckedListBox clientConnsList = new CheckedListBox();
    CheckedListBox listenersList = new CheckedListBox();
    Label label13 = new Label();
    Label label14 = new Label();
    Label label15 = new Label();
    Button proxiesUpBtn = new Button();
    Button proxiesDownBtn = new Button();
    Button clientConnsUpBtn = new Button();
    Button clientConnsDownBtn = new Button();
    Button listenersUpBtn = new Button();
    Button listenersDownBtn = new Button();
    TabPage commsListeners = new TabPage();
    CheckedListBox commsListenersList = new CheckedListBox();
    Label label2 = new Label();
    Button commsListenersUpBtn = new Button();
    Button commsListenersDownBtn = new Button();
    TabPage commsProxy = new TabPage();
    GroupBox httpProxyGroup = new GroupBox();
    GroupBox proxyOptionsGroup = new GroupBox();
    RadioButton proxyOptionNone = new RadioButton();
    RadioButton proxyOptionIE = new RadioButton();
    RadioButton proxyOptionCustom = new RadioButton();
    Edit proxyHost = new Edit();
    Edit proxyPort = new Edit();
    Label proxyHostLabel = new Label();
    Label proxyPortLabel = new Label();
    public static final String copyright = "Licensed Materials - Property of Example Corp\n\r" +
            "Product number: 5724-C77\n\r" +
            "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
            "US Government Users Restricted Rights - use, duplication or\n\r" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Main explorer instance, used to register this form and to reach the tree view whose
     * selection is shown again after Apply or Reset.
     */
    private MQe_Explorer _mqe_explorer;
    /**
     * Profile taken once in the constructor; every later activate, save and reset acts on this
     * same object.
     */
    private MQeExplProfile _profile;
    /**
     * Fetched again from the explorer on each Apply or Reset. It may be null, in which case no
     * node is redisplayed.
     */
    private MQeTreeView _treeView;
    /**
     * Display types whose columns are listed, in the same order as _listBoxes.
     */
    private int _displays[] = {MQeExplProperty.DISPLAY_Q_MGRS, MQeExplProperty.DISPLAY_CONNS, MQeExplProperty.DISPLAY_COMMS_LISTENERS,
            MQeExplProperty.DISPLAY_QUEUES, MQeExplProperty.DISPLAY_MSGS, MQeExplProperty.DISPLAY_FIELDS,
            MQeExplProperty.DISPLAY_BRIDGES, MQeExplProperty.DISPLAY_MQ_PROXIES, MQeExplProperty.DISPLAY_CLIENT_CONNS,
            MQeExplProperty.DISPLAY_LISTENERS};
    /**
     * List boxes parallel to _displays: entry j lists the columns of display _displays[j], so
     * loadFields and saveFields rely on both arrays having the same length and order. Built in the
     * constructor once initForm has created the controls.
     */
    private CheckedListBox _listBoxes[];
    public static short version[] = {2, 0, 0, 0};


    /**
     * Creates the Options form, registers it with MQe_Explorer and gets the current
     * profile.  The queue managers tab is selected by default.
     */
    public MQeOptions() {
        super();
        // initForm must run first so that every control exists and has its handlers before the
        // form is registered or a tab is selected.
        initForm();
        _mqe_explorer = MQe_Explorer.getInstance();
        // The current profile is cast to MQeExplProfile, so it must be of that class or the
        // constructor throws ClassCastException.
        _profile = (MQeExplProfile) MQeExplProperty.getCurrentProfile();
        _mqe_explorer.addForm(this);
        // This replaces the selected index of 14 set inside initForm, so the form opens on the
        // queue managers tab.
        optionsTab.setSelectedTab(qMgrs);
        // Order must match _displays entry by entry: qMgrsList pairs with DISPLAY_Q_MGRS,
        // connsList with DISPLAY_CONNS, and so on through listenersList with DISPLAY_LISTENERS.
        _listBoxes = new CheckedListBox[]{qMgrsList, connsList,
                commsListenersList, queuesList, messagesList,
                fieldsList, bridgesList,
                proxiesList, clientConnsList, listenersList};
    }

    /**
     * Removes all elements displayed on the tab pages that appear on the Options form.
     *
     * @see #loadFields
     */
    private void clearFields() {
        // Called only from activate, just before loadFields. loadFields appends items with addItem
        // and so depends on the pages having been emptied here.
        MQeAdminOps.clearTabPages(optionsTab.getTabs());
    }

    /**
     * Defines the user action to the close button.  When this button is selected, the
     * Options form is hidden.
     *
     * @param sender        The event sender.
     * @param e             The event.
     */
    private void closeBtn_click(Object sender, Event e) {
        // Close only hides the form, through the dispose override below. initForm also makes this
        // button the form's cancel button, so the Escape key takes the same path.
        dispose();
    }

    /**
     * Overrides form.dispose().
     */
    public void dispose() {
        // Hiding instead of releasing keeps the controls and their handlers alive, so the explorer
        // can show this same instance again by calling activate.
        hide();
    }

    /**
     * Loads the options held in the current profile into the controls of each tab page:
     * admin queues, queue creation, object access, admin messages, HTTP proxy,
     * list view columns, column widths and classes.
     */
    private void loadFields() {
        // getAdminQName(true) gives the online request queue and false the offline one. Each combo
        // box gets the stored name plus a literal (default) entry and shows the stored name.
        // Setting the text fires the queue textChanged handlers, which enable Apply, so activate
        // disables Apply again after loading.
        String adminQName = _profile.getAdminQName(true);
        MQeAdminOps.loadValue(onlineQ,
                new String[]{adminQName, "(default)"}, adminQName);
        adminQName = _profile.getAdminQName(false);
        MQeAdminOps.loadValue(offlineQ,
                new String[]{adminQName, "(default)"}, adminQName);
        // The admin and admin reply queue boxes are always shown checked, and their click handlers
        // keep them so. Only the dead letter and default system queue choices come from the
        // profile.
        defaultAdminQBox.setChecked(true);
        defaultAdminReplyQBox.setChecked(true);
        if (_profile.getCreateQueue(MQeExplProperty.QUEUE_DEAD_LETTER_QUEUE))
            systemDLQBox.setChecked(true);
        else
            systemDLQBox.setChecked(false);
        if (_profile.getCreateQueue(MQeExplProperty.QUEUE_DEFAULT_SYSTEM_QUEUE))
            defaultSystemQBox.setChecked(true);
        else
            defaultSystemQBox.setChecked(false);
        // The profile holds milliseconds and the field shows whole seconds, truncated: 30000 ms
        // shows 30 and 1500 ms shows 1. saveFields multiplies by 1000 on the way back.
        timeout.setText(Integer.toString(_profile.getDefaultTimeout() / 1000));
        maxThreads.setText(Integer.toString(_profile.getLoaderLimit()));
        // The MIN, NORMAL and MAX levels select Low, Medium and High, matching saveFields. Any other
        // value leaves all three unchecked.
        switch (_profile.getRefreshObjectsLevel()) {
            // The MIN, NORMAL and MAX levels map to the Low, Medium and High buttons, the reverse
            // of the tests in saveFields.
            case MQeExplProperty.REFRESH_OBJECTS_LEVEL_MIN:
                low.setChecked(true);
                break;
            case MQeExplProperty.REFRESH_OBJECTS_LEVEL_NORMAL:
                medium.setChecked(true);
                break;
            case MQeExplProperty.REFRESH_OBJECTS_LEVEL_MAX:
                high.setChecked(true);
                break;
        }
        // The retry count is stored and shown as a plain number.
        tries.setText(Integer.toString(_profile.getAdminMsgRetries()));
        // Lifetimes are held in milliseconds and shown in whole minutes. For example, 300000 ms
        // shows 5, and 90000 ms shows 1 because integer division drops the remaining 30 seconds.
        onlineLife.setText(
                Integer.toString(_profile.getAdminMsgTimeout(true) / 60000));
        offlineLife.setText(
                Integer.toString(_profile.getAdminMsgTimeout(false) / 60000));

        // The NONE, IE and CUSTOM options check None, Internet Explorer and Custom, matching saveFields.
        // Any other value checks no option, and saveFields then stores no proxy setting.
        switch (_profile.getHttpProxyOption()) {
            case MQeExplProperty.OPTION_HTTP_PROXY_NONE:
                proxyOptionNone.setChecked(true);
                proxyHost.setText("");
                proxyPort.setText("");
                break;
            case MQeExplProperty.OPTION_HTTP_PROXY_IE:
                proxyOptionIE.setChecked(true);
                // Shows the stored host and port, and a null value shows as an empty field.
                String s = _profile.getHttpProxyHostName();
                if (s != null) {
                    proxyHost.setText(s);
                } else
                    proxyHost.setText("");
                s = _profile.getHttpProxyPort();
                if (s != null) {
                    proxyPort.setText(s);
                } else
                    proxyPort.setText("");
                break;
            case MQeExplProperty.OPTION_HTTP_PROXY_CUSTOM:
                proxyOptionCustom.setChecked(true);
                s = _profile.getHttpProxyHostName();
                if (s != null) {
                    proxyHost.setText(s);
                } else
                    proxyHost.setText("");
                s = _profile.getHttpProxyPort();
                if (s != null) {
                    proxyPort.setText(s);
                } else
                    proxyPort.setText("");
                break;
        }

        // For each display, this builds a map from stored column order to column type, then walks
        // orders 0 to n-1 so the list shows columns in their saved order. For example, columns A,
        // B and C with orders A=2, B=0 and C=1 give the map {0:B, 1:C, 2:A} and the list B, C, A.
        // An order no column holds is skipped. If two columns share an order, the later one
        // replaces the earlier in the map and only it is listed.
        for (int j = 0; j < _listBoxes.length; j++) {
            int columns[] = MQeExplProperty.getDisplayColumns(_displays[j]);
            Hashtable columnsOrder = new Hashtable();
            for (int orig = 0; orig < columns.length; orig++) {
                columnsOrder.put(new Integer(_profile.getColumnOrder(
                        columns[orig])), new Integer(columns[orig]));
            }
            for (int i = 0; i < columns.length; i++) {
                Integer I = (Integer) columnsOrder.get(new Integer(i));
                if (I != null) {
                    int column = I.intValue();
                    _listBoxes[j].addItem(MQeExplProperty.typeToString(column));
                    // The check box of the item just appended, at index count-1, is set from that
                    // column's stored visibility.
                    _listBoxes[j].setItemCheck(_listBoxes[j].getItemCount() - 1, _profile.getColumnVisible(column));
                }
            }
        }
        // propNames gets every column of every display. Because the combo box is sorted, index 0
        // is the alphabetically first name, and selecting it runs propNames_selectedIndexChanged,
        // which fills the width fields.
        for (int i = 0; i < _displays.length; i++) {
            int columns[] = MQeExplProperty.getDisplayColumns(_displays[i]);
            for (int j = 0; j < columns.length; j++)
                propNames.addItem(MQeExplProperty.typeToString(columns[j]));
        }
        propNames.setSelectedIndex(0);
        // Selecting the first class type runs groupBox_selectedIndexChanged, which fills
        // classesBox for that type.
        int classes[] = MQeExplProperty.getClasses();
        for (int i = 0; i < classes.length; i++)
            groupBox.addItem(MQeExplProperty.typeToString(classes[i]));
        groupBox.setSelectedIndex(0);
    }

    /**
     * Text that fails checkMQeName is replaced with (default). Apply is enabled before that check,
     * so even a rejected edit marks the form as changed.
     */
    private void onlineQ_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
        if (!MQeAbstractProxy.checkMQeName(onlineQ.getText())) onlineQ.setText("(default)");
    }

    private void offlineQ_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
        if (!MQeAbstractProxy.checkMQeName(offlineQ.getText())) offlineQ.setText("(default)");
    }

    /**
     * The system admin queue is always created. Unchecking is undone at once, and Apply is not
     * enabled because nothing can change.
     */
    private void defaultAdminQBox_click(Object sender, Event e) {
        if (!defaultAdminQBox.getChecked()) defaultAdminQBox.setChecked(true);
    }

    /**
     * The admin reply queue box is pinned checked the same way as the admin queue box.
     */
    private void defaultAdminReplyQBox_click(Object sender, Event e) {
        if (!defaultAdminReplyQBox.getChecked()) defaultAdminReplyQBox.setChecked(true);
    }

    /**
     * Only the default system queue and dead letter queue choices are saved, so only their clicks
     * enable Apply.
     */
    private void defaultSystemQBox_click(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    private void systemDLQBox_click(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Only whether the text parses is checked. Text that Integer.parseInt rejects, such as an
     * empty box or letters, becomes the UpDown minimum of 1 second. A value that parses but lies
     * outside the UpDown range is kept and later saved.
     */
    private void timeout_textChanged(Object sender, Event e) {
        try {
            Integer.parseInt(timeout.getText());
        } catch (Exception exc) {
            timeout.setText(Integer.toString(timeoutUpDown.getMinimum()));
        }
        applyBtn.setEnabled(true);
    }

    /**
     * Same repair as for timeout, falling back to maxThreadsUpDown's minimum of 5. The setText
     * call fires this handler again with parseable text, which then only enables Apply.
     */
    private void maxThreads_textChanged(Object sender, Event e) {
        try {
            Integer.parseInt(maxThreads.getText());
        } catch (Exception exc) {
            maxThreads.setText(Integer.toString(maxThreadsUpDown.getMinimum()));
        }
        applyBtn.setEnabled(true);
    }

    /**
     * Each of the three refresh-level radio buttons enables Apply on any change. saveFields reads
     * whichever one is checked.
     */
    private void high_checkedChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    private void medium_checkedChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    private void low_checkedChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Falls back to triesUpDown's minimum of 1 when the retry count is not an integer.
     */
    private void tries_textChanged(Object sender, Event e) {
        try {
            Integer.parseInt(tries.getText());
        } catch (Exception exc) {
            tries.setText(Integer.toString(triesUpDown.getMinimum()));
        }
        applyBtn.setEnabled(true);
    }

    /**
     * The online and offline lifetime fields use the same repair, each falling back to its own
     * UpDown minimum of 1 minute.
     */
    private void onlineLife_textChanged(Object sender, Event e) {
        try {
            Integer.parseInt(onlineLife.getText());
        } catch (Exception exc) {
            onlineLife.setText(Integer.toString(onlineLifeUpDown.getMinimum()));
        }
        applyBtn.setEnabled(true);
    }

    /**
     * Mirror of onlineLife_textChanged for the offline lifetime.
     */
    private void offlineLife_textChanged(Object sender, Event e) {
        try {
            Integer.parseInt(offlineLife.getText());
        } catch (Exception exc) {
            offlineLife.setText(Integer.toString(offlineLifeUpDown.getMinimum()));
        }
        applyBtn.setEnabled(true);
    }

    /**
     * Acts only when this button becomes checked; the option being left fires its own handler with
     * getChecked false and does nothing. None empties and disables host and port, in line with the
     * nulls saveFields stores for this option.
     */
    private void proxyOptionNone_checkedChanged(Object sender, Event e) {
        if (proxyOptionNone.getChecked()) {
            proxyHost.setEnabled(false);
            proxyPort.setEnabled(false);
            proxyHost.setText("");
            proxyPort.setText("");
            proxyHostLabel.setEnabled(false);
            proxyPortLabel.setEnabled(false);
            applyBtn.setEnabled(true);
        }
    }

    /**
     * The IE option shows, read-only, the host and port from getIEHttpProxyHostName and
     * getIEHttpProxyPort. A null value leaves whatever text the field already held. These values
     * are only shown, because saveFields stores this option with a null host and port.
     */
    private void proxyOptionIE_checkedChanged(Object sender, Event e) {
        if (proxyOptionIE.getChecked()) {
            proxyHost.setEnabled(true);
            proxyPort.setEnabled(true);
            proxyHost.setReadOnly(true);
            proxyPort.setReadOnly(true);
            String s = _profile.getIEHttpProxyHostName();
            if (s != null) {
                proxyHost.setText(s);
            }
            s = _profile.getIEHttpProxyPort();
            if (s != null) {
                proxyPort.setText(s);
            }
            proxyHostLabel.setEnabled(true);
            proxyPortLabel.setEnabled(true);
            applyBtn.setEnabled(true);
        }
    }

    /**
     * The custom option makes the fields editable and fills them from the stored proxy, falling
     * back to the IE values when the stored one is null. For example, a null stored host and a set
     * IE host fill in the IE host. initForm also wires a double-click on proxyHost here, and that
     * only reloads the fields while Custom is already checked.
     */
    private void proxyOptionCustom_checkedChanged(Object sender, Event e) {
        if (proxyOptionCustom.getChecked()) {
            proxyHost.setEnabled(true);
            proxyPort.setEnabled(true);
            proxyHost.setReadOnly(false);
            proxyPort.setReadOnly(false);
            String s = _profile.getHttpProxyHostName();
            if (s == null) s = _profile.getIEHttpProxyHostName();
            if (s != null) {
                proxyHost.setText(s);
            }
            s = _profile.getHttpProxyPort();
            if (s == null) s = _profile.getIEHttpProxyPort();
            if (s != null) {
                proxyPort.setText(s);
            }
            proxyHostLabel.setEnabled(true);
            proxyPortLabel.setEnabled(true);
            applyBtn.setEnabled(true);
        }
    }

    /**
     * Host and port edits enable Apply whichever option is selected. They are validated only in
     * saveCheckValidity, and only for the custom option.
     */
    private void proxyHost_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    private void proxyPort_textChanged(Object sender, Event e) {
        applyBtn.setEnabled(true);
    }

    /**
     * Activates the Options form for an individual MQeExplProfile.
     * The Options form is shown and made visible.
     */
    public void activate() {
        // The cursor is set back to DEFAULT further down, which also ends the WAIT cursor set by
        // applyBtn_click and resetBtn_click before they call here.
        setCursor(Cursor.WAIT);
        // Fresh tables drop any width or class edits that were never applied.
        _widthChanges = new Hashtable();
        _classChanges = new Hashtable();
        clearFields();
        loadFields();
        // Lets queued events raised while loading run now, so any Apply enabling they cause
        // happens before the next line disables it.
        Application.doEvents();
        // A freshly loaded form holds no unsaved change, so Apply stays disabled until some
        // handler enables it.
        applyBtn.setEnabled(false);
        setCursor(Cursor.DEFAULT);
        show();
    }

    /**
     * Defines the user action to the apply button.  When this button is selected, the
     * options are validated and saved to the profile, the form is reloaded and the
     * currently selected tree node is shown again.
     *
     * @param sender        The event sender.
     * @param e             The event.
     */
    private void applyBtn_click(Object sender, Event e) {
        setCursor(Cursor.WAIT);
        // A failed validation leaves the form as it stands, with the user's edits kept and nothing
        // copied into the profile.
        if (!saveFields()) {
            setCursor(Cursor.DEFAULT);
            return;
        }
        // A failed save is reported, but the form is still reloaded from the profile object, which
        // already holds the values set by saveFields.
        if (!_profile.save()) {
            MessageBox.show("Unexpected error occurred saving profile", "MQe_Explorer", MessageBox.ICONERROR);
        }
        // Reloading reads the profile again, disables Apply and restores the cursor.
        activate();
        // Running the tree selection handler again for the selected node redisplays it using the
        // new column order, visibility and widths.
        _treeView = _mqe_explorer.getTreeView();
        if (_treeView != null) {
            TreeNode treeNode = _treeView.getSelectedNode();
            if (treeNode != null)
                _mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeNode));
        }
    }

    private void resetBtn_click(Object sender, Event e) {
        setCursor(Cursor.WAIT);
        // Asks the profile to reset itself. On failure a message is shown, and either way the form
        // is reloaded and the selected tree node redisplayed, as after Apply.
        if (!_profile.reset()) {
            MessageBox.show("Unexpected error occurred saving profile", "MQe_Explorer", MessageBox.ICONERROR);
        }
        activate();
        _treeView = _mqe_explorer.getTreeView();
        if (_treeView != null) {
            TreeNode treeNode = _treeView.getSelectedNode();
            if (treeNode != null)
                _mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeNode));
        }
    }

    /**
     * Updates the properties of the options.
     */
    private boolean saveFields() {
        // Validation runs before any setter, so a rejected proxy setting leaves the profile
        // untouched. Returns true once every value is copied into the profile object; writing it
        // out is left to the caller.
        if (!saveCheckValidity()) return false;

        // Queue names are trimmed, and the (default) entry is stored as that literal text.
        _profile.setAdminQName(true, onlineQ.getText().trim());
        _profile.setAdminQName(false, offlineQ.getText().trim());
        MQeExplProfile.setCreateQueue(MQeExplProperty.QUEUE_DEAD_LETTER_QUEUE, systemDLQBox.getChecked());
        MQeExplProfile.setCreateQueue(MQeExplProperty.QUEUE_DEFAULT_SYSTEM_QUEUE, defaultSystemQBox.getChecked());
        // Seconds are converted back to milliseconds, so a field of 30 stores 30000. Non-integer
        // text has already been replaced by the textChanged handlers.
        _profile.setDefaultTimeout(Integer.parseInt(timeout.getText()) * 1000);
        MQeExplProfile.setLoaderLimit(Integer.parseInt(maxThreads.getText()));
        // Each radio button is tested in turn. With one checked, exactly one setter runs; with
        // none checked, the stored level is left as it was.
        if (high.getChecked()) MQeExplProfile.setRefreshObjectsLevel(MQeExplProperty.REFRESH_OBJECTS_LEVEL_MAX);
        if (medium.getChecked()) MQeExplProfile.setRefreshObjectsLevel(MQeExplProperty.REFRESH_OBJECTS_LEVEL_NORMAL);
        if (low.getChecked()) MQeExplProfile.setRefreshObjectsLevel(MQeExplProperty.REFRESH_OBJECTS_LEVEL_MIN);
        _profile.setAdminMsgRetries(Integer.parseInt(tries.getText()));
        // Minutes are converted back to milliseconds, so 5 stores 300000.
        _profile.setAdminMsgTimeout(true, Integer.parseInt(onlineLife.getText()) * 60000);
        _profile.setAdminMsgTimeout(false, Integer.parseInt(offlineLife.getText()) * 60000);


        // Only the custom option stores a host and port. None and IE store nulls, so IE values
        // shown in the fields are not saved.
        if (proxyOptionNone.getChecked()) {
            _profile.setHttpProxyOption(MQeExplProperty.OPTION_HTTP_PROXY_NONE, null, null);
        }
        if (proxyOptionIE.getChecked()) {
            _profile.setHttpProxyOption(MQeExplProperty.OPTION_HTTP_PROXY_IE, null, null);
        }
        if (proxyOptionCustom.getChecked()) {
            _profile.setHttpProxyOption(MQeExplProperty.OPTION_HTTP_PROXY_CUSTOM, proxyHost.getText().trim(), proxyPort.getText().trim());
        }

        // Checked columns are numbered first, then the unchecked ones
        for (int j = 0; j < _listBoxes.length; j++) {
            Object values[] = _listBoxes[j].getItems();
            // index runs across both passes, so the orders for one display go from 0 to the item
            // count minus one.
            int index = 0;
            // Pass 0 skips unchecked items and pass 1 skips checked ones, keeping list order
            // within each group. For example, A checked, B unchecked and C checked give A=0, C=1,
            // B=2.
            for (int i = 0; i < 2; i++) {
                for (int k = 0; k < values.length; k++) {
                    boolean visible = _listBoxes[j].getItemChecked(k);
                    if ((visible || i == 0) && (!visible || i == 1))
                        continue;
                    // Item text is turned back into a column type by stringToType, the reverse of
                    // the typeToString used in loadFields.
                    int column = MQeExplProperty.stringToType((String) values[k]);
                    _profile.setColumnOrder(column, index);
                    // Each column written is printed to standard output as its name, type and new
                    // order.
                    System.out.println((String) values[k] + " " + Integer.toString(column) + " " + Integer.toString(index));
                    index++;
                    _profile.setColumnVisible(column, visible);
                }
            }
        }
        // Pending widths are written after the order, one setColumnWidth call per column changed
        // through newWidth since the last activate.
        for (Enumeration e = _widthChanges.keys(); e.hasMoreElements(); ) {
            Integer index = (Integer) e.nextElement();
            _profile.setColumnWidth(index, (Integer) _widthChanges.get(index));
        }
        // Each pending class type has its whole list replaced with the array taken after its
        // latest add or delete.
        for (Enumeration e = _classChanges.keys(); e.hasMoreElements(); ) {
            Integer type = (Integer) e.nextElement();
            _profile.setClass(type, (String[]) _classChanges.get(type));
        }
        return true;
    }

    /**
     * Only the custom HTTP proxy is checked. The trimmed host must pass checkIPAddress, and only
     * if it does is the trimmed port checked with checkIPPort, so at most one message appears per
     * Apply. On failure Apply is disabled, and editing the host or port enables it again.
     */
    private boolean saveCheckValidity() {
        boolean result = true;

        if (proxyOptionCustom.getChecked()) {
            if (!MQeAbstractProxy.checkIPAddress(proxyHost.getText().trim())) {
                MessageBox.show("Invalid custom HTTP proxy host name", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
                result = false;
            }
            if (result && !MQeAbstractProxy.checkIPPort(proxyPort.getText().trim())) {
                MessageBox.show("Invalid custom HTTP proxy port", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
                result = false;
            }
        }
        if (!result) applyBtn.setEnabled(false);
        return result;
    }

    /**
     * Shows the stored width of the chosen column and, if one was entered, the pending width; the
     * label text tells which one newWidth holds. Setting newWidth fires newWidth_textChanged,
     * which records a pending value again unchanged, or, for the stored value, just keeps the
     * plain label.
     */
    private void propNames_selectedIndexChanged(Object sender, Event e) {
        String name = (String) propNames.getSelectedItem();
        // Names in propNames come from typeToString, so stringToType maps them back to the column
        // type that keys _widthChanges.
        int column = MQeExplProperty.stringToType(name);
        currentWidth.setText(name + ":");
        oldWidth.setText(Integer.toString(_profile.getColumnWidth(column)));
        Integer width = (Integer) _widthChanges.get(new Integer(column));
        if (width != null) {
            updatedWidth.setText("Changed new width:");
            newWidth.setText(width.toString());
        } else {
            updatedWidth.setText("New width:");
            newWidth.setText(oldWidth.getText());
        }
    }

    /**
     * Records an edited width for the selected column in _widthChanges. With no selection, the
     * field is reset to 0. An empty box is allowed while typing and records nothing, and so does a
     * value equal to the stored width. Anything else is parsed and stored. For example, with a
     * stored 100, typing 150 records 150, enables Apply and switches the label.
     */
    private void newWidth_textChanged(Object sender, Event e) {
        Integer width;
        try {
            if (propNames.getSelectedIndex() == -1) {
                updatedWidth.setText("");
                newWidth.setText("0");
                return;
            } else if (newWidth.getText().equals("")) {
                return;
            } else if (!newWidth.getText().trim().equals(oldWidth.getText().trim())) {
                int column = MQeExplProperty.stringToType((String) propNames.getSelectedItem());
                width = Integer.valueOf(newWidth.getText());
                // A negative width is clamped to 0: typing -5 shows 0 and records 0. The setText
                // call also fires this handler again.
                if (width.intValue() < 0) {
                    newWidth.setText("0");
                    width = new Integer(0);
                }
                _widthChanges.put(new Integer(column), width);
                applyBtn.setEnabled(true);
                updatedWidth.setText("Changed new width:");
            } else {
                updatedWidth.setText("New width:");
            }
        }
        catch (Exception exc) {
            // Text that Integer.valueOf cannot parse, such as abc, is replaced with the stored
            // width. That then matches oldWidth when the handler fires again, so nothing is
            // recorded.
            newWidth.setText(oldWidth.getText());
            updatedWidth.setText("New width:");
        }
    }

    /**
     * Picking an existing entry allows Delete only when the entry passes checkClassName. It
     * disables Add, because the name is already in the list.
     */
    private void classesBox_selectedIndexChanged(Object sender, Event e) {
        int selectedItem = classesBox.getSelectedIndex();
        if (!MQeAbstractProxy.checkClassName((String) classesBox.getItem(selectedItem)))
            deleteBtn.setEnabled(false);
        else
            deleteBtn.setEnabled(true);
        addBtn.setEnabled(false);
    }

    /**
     * Typing enables Add for any non-blank text; the duplicate and name checks happen in
     * addBtn_click. Delete is disabled because the typed text may not be a list entry.
     */
    private void classesBox_textChanged(Object sender, Event e) {
        if (classesBox.getText().trim().equals(""))
            addBtn.setEnabled(false);
        else
            addBtn.setEnabled(true);
        deleteBtn.setEnabled(false);
    }

    /**
     * Rebuilds classesBox for the chosen type. A pending list in _classChanges is preferred over
     * MQeExplProperty.getClasses, so unsaved adds and deletes reappear when the user returns to
     * that type.
     */
    private void groupBox_selectedIndexChanged(Object sender, Event e) {
        classesBox.removeAll();
        int type = MQeExplProperty.stringToType((String) groupBox.getSelectedItem());
        String classes[] = (String[]) _classChanges.get(new Integer(type));
        if (classes == null)
            classes = MQeExplProperty.getClasses(type);
        if (classes != null) {
            for (int i = 0; i < classes.length; i++) {
                classesBox.addItem(classes[i]);
            }
        }
        // Delete ends up enabled only if the list is not empty and its first entry, which becomes
        // selected, passes checkClassName. With an empty list, the edit text is cleared as well.
        deleteBtn.setEnabled(true);
        if (classesBox.getItemCount() >= 1) {
            classesBox.setSelectedIndex(0);
            if (!MQeAbstractProxy.checkClassName((String) classesBox.getItem(0)))
                deleteBtn.setEnabled(false);
        } else {
            classesBox.setText("");
        }
        if (classesBox.getItemCount() == 0)
            deleteBtn.setEnabled(false);
    }

    /**
     * Rejects a name already in the list, matched exactly by findStringExact, or one that fails
     * checkClassName. Each case shows a message and changes nothing.
     */
    private void addBtn_click(Object sender, Event e) {
        String className = classesBox.getText().trim();
        if (classesBox.findStringExact(className) != -1) {
            MessageBox.show("Input error - '" + className + "' is already present", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return;
        } else if (!MQeAbstractProxy.checkClassName(className)) {
            MessageBox.show("Input error - '" + className + "' is not a valid class or alias name", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return;
        }
        // classesBox is sorted, so the new name falls into alphabetical place, and the array built
        // below holds the whole sorted list.
        classesBox.addItem(className);
        Object values[] = classesBox.getItems();
        String objects[] = new String[values.length];
        for (int i = 0; i < values.length; i++)
            objects[i] = (String) values[i];
        // The type key is recomputed from groupBox's text, so the full list is stored for the type
        // on show. A later add or delete for the same type replaces it.
        _classChanges.put(new Integer(MQeExplProperty.stringToType(groupBox.getText())), objects);
        applyBtn.setEnabled(true);
        deleteBtn.setEnabled(true);
    }

    private void deleteBtn_click(Object sender, Event e) {
        int itemIndex = classesBox.getSelectedIndex();
        // With nothing selected, there is nothing to remove.
        if (itemIndex == -1) return;
        classesBox.removeItem(itemIndex);
        Object values[] = classesBox.getItems();
        String objects[] = new String[values.length];
        for (int i = 0; i < values.length; i++)
            objects[i] = (String) values[i];
        // As in addBtn_click, the whole remaining list is stored for the type, so deleting the
        // last entry stores an empty array.
        _classChanges.put(new Integer(MQeExplProperty.stringToType(groupBox.getText())), objects);
        if (classesBox.getItemCount() == 0)
            deleteBtn.setEnabled(false);
        else
            deleteBtn.setEnabled(true);
        applyBtn.setEnabled(true);
    }

    /**
     * Moves the selected column one place down in listBox. sender is the Down button that was
     * pressed, and upButton is its partner on the same tab.
     */
    private void movingDown(Object sender, CheckedListBox listBox, Button upButton) {
        int itemIndex = listBox.getSelectedIndex();
        // With no selection, nothing moves and no button changes.
        if (itemIndex < 0) return;
        // Apply and Up are enabled before the edge checks below, so they are enabled even when the
        // move is refused.
        applyBtn.setEnabled(true);
        upButton.setEnabled(true);
        Button downButton = (Button) sender;
        // The first item is fixed and the last cannot move further down
        if (itemIndex == listBox.getItemCount() - 1 | itemIndex == 0) {
            downButton.setEnabled(false);
            return;
        }
        // Text and check state are read before removal, because removeItem discards both.
        // Inserting at itemIndex + 1 puts the item after its former lower neighbour, which has
        // shifted up into itemIndex. For example, A,B,C,D with C (index 2) selected becomes
        // A,B,D,C with C selected at 3.
        String value = (String) listBox.getItem(itemIndex);
        boolean checked = listBox.getItemChecked(itemIndex);
        listBox.removeItem(itemIndex);
        listBox.insertItem(itemIndex + 1, value);
        listBox.setSelected(itemIndex + 1, true);
        listBox.setItemCheck(itemIndex + 1, checked);
        // After the move, the item is last when its old index was count - 2. In the four-item
        // example, index 2 moves to 3, so Down is disabled.
        if (itemIndex == listBox.getItemCount() - 2)
            downButton.setEnabled(false);
    }

    /**
     * Mirror of movingDown for the Up button. downButton is the partner button on the same tab.
     */
    private void movingUp(Object sender, CheckedListBox listBox, Button downButton) {
        int itemIndex = listBox.getSelectedIndex();
        if (itemIndex < 0) return;
        applyBtn.setEnabled(true);
        Button upButton = (Button) sender;
        downButton.setEnabled(true);
        // Nothing may move above the fixed first item
        if (itemIndex <= 1) {
            upButton.setEnabled(false);
            return;
        }
        // For example, A,B,C,D with D (index 3) selected becomes A,B,D,C with D selected at 2.
        String value = (String) listBox.getItem(itemIndex);
        boolean checked = listBox.getItemChecked(itemIndex);
        listBox.removeItem(itemIndex);
        listBox.insertItem(itemIndex - 1, value);
        listBox.setSelected(itemIndex - 1, true);
        listBox.setItemCheck(itemIndex - 1, checked);
        // An item moved from 2 to 1 cannot rise further because index 0 is fixed, so Up is
        // disabled.
        if (itemIndex == 2)
            upButton.setEnabled(false);
    }

    /**
     * Sets Up and Down for the clicked position. Index 0 is fixed, so both are off; index 1 can
     * only go down; a middle index can go either way; the last can only go up. The branches are
     * tried in that order, so index 1 takes the second branch even when it is also the last item.
     */
    private void itemClicked(Object sender, Button upButton, Button downButton) {
        CheckedListBox listBox = (CheckedListBox) sender;
        int itemIndex = listBox.getSelectedIndex();
        int itemCount = listBox.getItemCount();
        if (itemIndex == 0) {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
        } else if (itemIndex == 1) {
            upButton.setEnabled(false);
            downButton.setEnabled(true);
        } else if (itemIndex > 0 & itemIndex < itemCount - 1) {
            upButton.setEnabled(true);
            downButton.setEnabled(true);
        } else if (itemIndex == itemCount - 1) {
            upButton.setEnabled(true);
            downButton.setEnabled(false);
        }
    }

    /**
     * The per-tab handlers from here on pass only their own Up and Down buttons to itemClicked,
     * movingUp or movingDown. For clicks the list box arrives as sender; for moves it is named
     * outright.
     */
    private void qMgrsList_click(Object sender, Event e) {
        itemClicked(sender, qMgrsUpBtn, qMgrsDownBtn);
    }

    private void connsList_click(Object sender, Event e) {
        itemClicked(sender, connsUpBtn, connsDownBtn);
    }

    private void qMgrsUpBtn_click(Object sender, Event e) {
        movingUp(sender, qMgrsList, qMgrsDownBtn);
    }

    private void qMgrsDownBtn_click(Object sender, Event e) {
        movingDown(sender, qMgrsList, qMgrsUpBtn);
    }

    private void connsUpBtn_click(Object sender, Event e) {
        movingUp(sender, connsList, connsDownBtn);
    }

    private void connsDownBtn_click(Object sender, Event e) {
        movingDown(sender, connsList, connsUpBtn);
    }

    private void queuesList_click(Object sender, Event e) {
        itemClicked(sender, queuesUpBtn, queuesDownBtn);
    }

    private void messagesList_click(Object sender, Event e) {
        itemClicked(sender, messagesUpBtn, messagesDownBtn);
    }

    private void queuesUpBtn_click(Object sender, Event e) {
        movingUp(sender, queuesList, queuesDownBtn);
    }

    private void messagesUpBtn_click(Object sender, Event e) {
        movingUp(sender, messagesList, messagesDownBtn);
    }

    private void queuesDownBtn_click(Object sender, Event e) {
        movingDown(sender, queuesList, queuesUpBtn);
    }

    private void messagesDownBtn_click(Object sender, Event e) {
        movingDown(sender, messagesList, messagesUpBtn);
    }

    private void fieldsList_click(Object sender, Event e) {
        itemClicked(sender, fieldsUpBtn, fieldsDownBtn);
    }

    private void fieldsUpBtn_click(Object sender, Event e) {
        movingUp(sender, fieldsList, fieldsDownBtn);
    }

    private void fieldsDownBtn_click(Object sender, Event e) {
        movingDown(sender, fieldsList, fieldsUpBtn);
    }

    private void bridgesList_click(Object sender, Event e) {
        itemClicked(sender, bridgesUpBtn, bridgesDownBtn);
    }

    private void bridgesUpBtn_click(Object sender, Event e) {
        movingUp(sender, bridgesList, bridgesDownBtn);
    }

    private void bridgesDownBtn_click(Object sender, Event e) {
        movingDown(sender, bridgesList, bridgesUpBtn);
    }

    private void proxiesList_click(Object sender, Event e) {
        itemClicked(sender, proxiesUpBtn, proxiesDownBtn);
    }

    private void clientConnsList_click(Object sender, Event e) {
        itemClicked(sender, clientConnsUpBtn, clientConnsDownBtn);
    }

    private void listenersList_click(Object sender, Event e) {
        itemClicked(sender, listenersUpBtn, listenersDownBtn);
    }

    private void proxiesUpBtn_click(Object sender, Event e) {
        movingUp(sender, proxiesList, proxiesDownBtn);
    }

    private void proxiesDownBtn_click(Object sender, Event e) {
        movingDown(sender, proxiesList, proxiesUpBtn);
    }

    private void clientConnsUpBtn_click(Object sender, Event e) {
        movingUp(sender, clientConnsList, clientConnsDownBtn);
    }

    private void clientConnsDownBtn_click(Object sender, Event e) {
        movingDown(sender, clientConnsList, clientConnsUpBtn);
    }

    private void listenersUpBtn_click(Object sender, Event e) {
        movingUp(sender, listenersList, listenersDownBtn);
    }

    private void listenersDownBtn_click(Object sender, Event e) {
        movingDown(sender, listenersList, listenersUpBtn);
    }

    private void commsListenersList_click(Object sender, Event e) {
        itemClicked(sender, commsListenersUpBtn, commsListenersDownBtn);
    }

    private void commsListenersUpBtn_click(Object sender, Event e) {
        movingUp(sender, commsListenersList, commsListenersDownBtn);
    }

    private void commsListenersDownBtn_click(Object sender, Event e) {
        movingDown(sender, commsListenersList, commsListenersUpBtn);
    }

    /**
     * After any mouse-up in a column list, item 0 is checked again, so the first column stays
     * visible however the user clicked it. Every column list uses an identical handler.
     */
    private void qMgrsList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void queuesList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void messagesList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void bridgesList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void clientConnsList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void listenersList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void commsListenersList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void proxiesList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void connsList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    private void fieldsList_mouseUp(Object sender, MouseEvent e) {
        CheckedListBox listBox = (CheckedListBox) sender;
        listBox.setItemCheck(0, true);
    }

    /**
     * Check changes on item 0 are ignored, so the forced re-check from the mouse-up handler does
     * not enable Apply; a change to any other item does.
     */
    private void qMgrsList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void queuesList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void messagesList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void bridgesList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void clientConnsList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void listenersList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void commsListenersList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void proxiesList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void connsList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    private void fieldsList_itemCheck(Object sender, ItemCheckEvent e) {
        if (e.index != 0)
            applyBtn.setEnabled(true);
    }

    /**
     * Creates and lays out the controls of the form and connects their event handlers.
     */

    private void initForm() {
        // Resources for this form, used below only for the window icon.
        IResourceManager resources = new ResourceManager(this, "MQeOptions");
        optionsTab.setLocation(new Point(8, 8));
        optionsTab.setSize(new Point(312, 320));
        optionsTab.setTabIndex(3);
        optionsTab.setText("tabControl1");
        // Replaced by the constructor, which selects the queue managers tab after initForm
        // returns.
        optionsTab.setSelectedIndex(14);
        optionsTab.setShowToolTips(true);
        Load.setLocation(new Point(4, 25));
        Load.setSize(new Point(304, 291));
        Load.setTabIndex(13);
        Load.setText("Advanced-2");
        Load.setToolTipText("Options for accessing remote queue managers");
        closeBtn.setLocation(new Point(184, 336));
        closeBtn.setSize(new Point(56, 24));
        closeBtn.setTabIndex(1);
        closeBtn.setText("Close");
        // Handlers are bound by method name, so renaming any private handler method needs the
        // matching string here changed too.
        closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
        this.setText("MQe_Explorer options");
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setBorderStyle(1);
        // Escape triggers closeBtn, which only hides the form.
        this.setCancelButton(closeBtn);
        this.setClientSize(new Point(329, 365));
        this.setIcon((Icon) resources.getObject("this_icon"));
        this.setMaximizeBox(false);
        this.setStartPosition(1);
        applyBtn.setLocation(new Point(256, 336));
        applyBtn.setSize(new Point(56, 24));
        applyBtn.setTabIndex(0);
        applyBtn.setText("Apply");
        applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
        objectAccessGroup.setLocation(new Point(16, 8));
        objectAccessGroup.setSize(new Point(272, 136));
        objectAccessGroup.setTabIndex(0);
        objectAccessGroup.setTabStop(false);
        objectAccessGroup.setText("Object access");
        onlineLife.setLocation(new Point(176, 24));
        onlineLife.setSize(new Point(40, 20));
        onlineLife.setTabIndex(0);
        // Starting texts equal the UpDown minimums, and loadFields overwrites them on every
        // activate.
        onlineLife.setText("1");
        onlineLife.setTextAlign(1);
        onlineLife.addOnTextChanged(new EventHandler(this, "onlineLife_textChanged"));
        offlineLifeLabel.setLocation(new Point(96, 50));
        offlineLifeLabel.setSize(new Point(48, 16));
        offlineLifeLabel.setTabIndex(5);
        offlineLifeLabel.setTabStop(false);
        offlineLifeLabel.setText("Offline:");
        offlineLife.setLocation(new Point(176, 48));
        offlineLife.setSize(new Point(40, 20));
        offlineLife.setTabIndex(1);
        offlineLife.setText("1");
        offlineLife.setTextAlign(1);
        offlineLife.addOnTextChanged(new EventHandler(this, "offlineLife_textChanged"));
        // setBuddyControl links each spinner to its Edit, so the arrows step the number shown in
        // that Edit.
        onlineLifeUpDown.setBuddyControl(onlineLife);
        onlineLifeUpDown.setLocation(new Point(216, 24));
        onlineLifeUpDown.setSize(new Point(16, 20));
        onlineLifeUpDown.setTabIndex(2);
        // The minimum of 1 is also what onlineLife_textChanged writes back for non-numeric text.
        onlineLifeUpDown.setMinimum(1);
        onlineLifeUpDown.setMaximum(32767);
        onlineLifeUpDown.setThousandsSeparator(false);
        onlineLifeUpDown.setValue(1);
        offlineLifeUpDown.setBuddyControl(offlineLife);
        offlineLifeUpDown.setLocation(new Point(216, 48));
        offlineLifeUpDown.setSize(new Point(16, 20));
        offlineLifeUpDown.setTabIndex(3);
        offlineLifeUpDown.setMinimum(1);
        offlineLifeUpDown.setMaximum(32767);
        offlineLifeUpDown.setThousandsSeparator(false);
        offlineLifeUpDown.setValue(1);
        maxThreadsLabel.setLocation(new Point(104, 50));
        maxThreadsLabel.setSize(new Point(72, 16));
        maxThreadsLabel.setTabIndex(6);
        maxThreadsLabel.setTabStop(false);
        maxThreadsLabel.setText("Max threads:");
        qMgrs.setLocation(new Point(4, 25));
        qMgrs.setSize(new Point(304, 291));
        qMgrs.setTabIndex(0);
        qMgrs.setText("QMgrs.");
        qMgrs.setToolTipText("Local queue manager properties");
        queues.setLocation(new Point(4, 25));
        queues.setSize(new Point(304, 291));
        queues.setTabIndex(3);
        queues.setText("Queues");
        queues.setToolTipText("Queue properties");
        messages.setLocation(new Point(4, 25));
        messages.setSize(new Point(304, 291));
        messages.setTabIndex(4);
        messages.setText("Messages");
        messages.setToolTipText("Message properties");
        qMgrsList.setLocation(new Point(16, 16));
        qMgrsList.setSize(new Point(232, 228));
        qMgrsList.setTabIndex(0);
        qMgrsList.setText("checkedListBox1");
        qMgrsList.setIntegralHeight(true);
        // Column lists start empty and are filled by loadFields on each activate.
        qMgrsList.setItems(new Object[]{});
        qMgrsList.addOnClick(new EventHandler(this, "qMgrsList_click"));
        // Each column list gets a click handler for its Up and Down buttons, a mouse-up handler
        // that re-checks item 0, and an item-check handler that enables Apply.
        qMgrsList.addOnMouseUp(new MouseEventHandler(this, "qMgrsList_mouseUp"));
        qMgrsList.addOnItemCheck(new ItemCheckEventHandler(this, "qMgrsList_itemCheck"));
        label6.setLocation(new Point(16, 256));
        label6.setSize(new Point(272, 32));
        label6.setTabIndex(3);
        label6.setTabStop(false);
        label6.setText("Checked properties are displayed in the detailed local queue manager list view, in the given order");
        label6.setTextAlign(2);
        queuesList.setLocation(new Point(16, 16));
        queuesList.setSize(new Point(232, 228));
        queuesList.setTabIndex(0);
        queuesList.setText("checkedListBox2");
        queuesList.setIntegralHeight(true);
        queuesList.setItems(new Object[]{});
        queuesList.addOnClick(new EventHandler(this, "queuesList_click"));
        queuesList.addOnMouseUp(new MouseEventHandler(this, "queuesList_mouseUp"));
        queuesList.addOnItemCheck(new ItemCheckEventHandler(this, "queuesList_itemCheck"));
        messagesList.setLocation(new Point(16, 16));
        messagesList.setSize(new Point(232, 228));
        messagesList.setTabIndex(0);
        messagesList.setText("checkedListBox3");
        messagesList.setIntegralHeight(true);
        messagesList.setItems(new Object[]{});
        messagesList.addOnClick(new EventHandler(this, "messagesList_click"));
        messagesList.addOnMouseUp(new MouseEventHandler(this, "messagesList_mouseUp"));
        messagesList.addOnItemCheck(new ItemCheckEventHandler(this, "messagesList_itemCheck"));
        label7.setLocation(new Point(16, 256));
        label7.setSize(new Point(272, 32));
        label7.setTabIndex(3);
        label7.setTabStop(false);
        label7.setText("Checked properties are displayed in the detailed messages list view, in the given order");
        label7.setTextAlign(2);
        label8.setLocation(new Point(16, 256));
        label8.setSize(new Point(272, 32));
        label8.setTabIndex(3);
        label8.setTabStop(false);
        label8.setText("Checked properties are displayed in the detailed queues list view, in the given order");
        label8.setTextAlign(2);
        qMgrsUpBtn.setLocation(new Point(256, 104));
        qMgrsUpBtn.setSize(new Point(40, 24));
        qMgrsUpBtn.setTabIndex(1);
        qMgrsUpBtn.setText("Up");
        qMgrsUpBtn.addOnClick(new EventHandler(this, "qMgrsUpBtn_click"));
        qMgrsDownBtn.setLocation(new Point(256, 144));
        qMgrsDownBtn.setSize(new Point(40, 24));
        qMgrsDownBtn.setTabIndex(2);
        qMgrsDownBtn.setText("Down");
        qMgrsDownBtn.addOnClick(new EventHandler(this, "qMgrsDownBtn_click"));
        queuesUpBtn.setLocation(new Point(256, 104));
        queuesUpBtn.setSize(new Point(40, 24));
        queuesUpBtn.setTabIndex(1);
        queuesUpBtn.setText("Up");
        queuesUpBtn.addOnClick(new EventHandler(this, "queuesUpBtn_click"));
        queuesDownBtn.setLocation(new Point(256, 144));
        queuesDownBtn.setSize(new Point(40, 24));
        queuesDownBtn.setTabIndex(2);
        queuesDownBtn.setText("Down");
        queuesDownBtn.addOnClick(new EventHandler(this, "queuesDownBtn_click"));
        messagesUpBtn.setLocation(new Point(256, 104));
        messagesUpBtn.setSize(new Point(40, 24));
        messagesUpBtn.setTabIndex(1);
        messagesUpBtn.setText("Up");
        messagesUpBtn.addOnClick(new EventHandler(this, "messagesUpBtn_click"));
        messagesDownBtn.setLocation(new Point(256, 144));
        messagesDownBtn.setSize(new Point(40, 24));
        messagesDownBtn.setTabIndex(2);
        messagesDownBtn.setText("Down");
        messagesDownBtn.addOnClick(new EventHandler(this, "messagesDownBtn_click"));
        conns.setLocation(new Point(4, 25));
        conns.setSize(new Point(304, 291));
        conns.setTabIndex(1);
        conns.setText("Connections");
        conns.setToolTipText("Connection properties");
        label1.setLocation(new Point(24, 256));
        label1.setSize(new Point(256, 24));
        label1.setTabIndex(1);
        label1.setTabStop(false);
        label1.setText("Checked properties are displayed in the detailed comms. listeners list view, in the given order");
        label1.setTextAlign(2);
        connsList.setLocation(new Point(16, 16));
        connsList.setSize(new Point(232, 228));
        connsList.setTabIndex(0);
        connsList.setText("checkedListBox1");
        connsList.setIntegralHeight(true);
        connsList.setItems(new Object[]{});
        connsList.addOnClick(new EventHandler(this, "connsList_click"));
        connsList.addOnMouseUp(new MouseEventHandler(this, "connsList_mouseUp"));
        connsList.addOnItemCheck(new ItemCheckEventHandler(this, "connsList_itemCheck"));
        connsUpBtn.setLocation(new Point(256, 104));
        connsUpBtn.setSize(new Point(40, 24));
        connsUpBtn.setTabIndex(2);
        connsUpBtn.setText("Up");
        connsUpBtn.addOnClick(new EventHandler(this, "connsUpBtn_click"));
        connsDownBtn.setLocation(new Point(256, 144));
        connsDownBtn.setSize(new Point(40, 24));
        connsDownBtn.setTabIndex(3);
        connsDownBtn.setText("Down");
        connsDownBtn.addOnClick(new EventHandler(this, "connsDownBtn_click"));
        fields.setLocation(new Point(4, 25));
        fields.setSize(new Point(304, 291));
        fields.setTabIndex(5);
        fields.setText("Fields");
        fields.setToolTipText("Field properties");
        label10.setLocation(new Point(16, 256));
        label10.setSize(new Point(272, 32));
        label10.setTabIndex(3);
        label10.setTabStop(false);
        label10.setText("Checked properties are displayed in the detailed fields list view, in the given order");
        label10.setTextAlign(2);
        fieldsList.setLocation(new Point(16, 16));
        fieldsList.setSize(new Point(232, 228));
        fieldsList.setTabIndex(0);
        fieldsList.setText("checkedListBox1");
        fieldsList.setIntegralHeight(true);
        fieldsList.setItems(new Object[]{});
        fieldsList.addOnClick(new EventHandler(this, "fieldsList_click"));
        fieldsList.addOnMouseUp(new MouseEventHandler(this, "fieldsList_mouseUp"));
        fieldsList.addOnItemCheck(new ItemCheckEventHandler(this, "fieldsList_itemCheck"));
        fieldsUpBtn.setLocation(new Point(256, 104));
        fieldsUpBtn.setSize(new Point(40, 24));
        fieldsUpBtn.setTabIndex(1);
        fieldsUpBtn.setText("Up");
        fieldsUpBtn.addOnClick(new EventHandler(this, "fieldsUpBtn_click"));
        fieldsDownBtn.setLocation(new Point(256, 144));
        fieldsDownBtn.setSize(new Point(40, 24));
        fieldsDownBtn.setTabIndex(2);
        fieldsDownBtn.setText("Down");
        fieldsDownBtn.addOnClick(new EventHandler(this, "fieldsDownBtn_click"));
        Host.setLocation(new Point(4, 25));
        Host.setSize(new Point(304, 291));
        Host.setTabIndex(12);
        Host.setText("Advanced-1");
        Host.setToolTipText("Hosting queue manager");
        queuesGroup.setLocation(new Point(8, 16));
        queuesGroup.setSize(new Point(288, 128));
        queuesGroup.setTabIndex(0);
        queuesGroup.setTabStop(false);
        queuesGroup.setText("New configuration - create queues");
        defaultAdminQBox.setLocation(new Point(32, 24));
        defaultAdminQBox.setSize(new Point(240, 16));
        defaultAdminQBox.setTabIndex(0);
        defaultAdminQBox.setText("System admin queue (AdminQ)");
        // Both admin queue boxes start checked, and their click handlers keep them checked.
        defaultAdminQBox.setChecked(true);
        defaultAdminQBox.setCheckState(1);
        defaultAdminQBox.addOnClick(new EventHandler(this, "defaultAdminQBox_click"));
        defaultAdminReplyQBox.setLocation(new Point(32, 48));
        defaultAdminReplyQBox.setSize(new Point(240, 16));
        defaultAdminReplyQBox.setTabIndex(1);
        defaultAdminReplyQBox.setText("System admin reply queue (AdminReplyQ)");
        defaultAdminReplyQBox.setChecked(true);
        defaultAdminReplyQBox.setCheckState(1);
        defaultAdminReplyQBox.addOnClick(new EventHandler(this, "defaultAdminReplyQBox_click"));
        defaultSystemQBox.setLocation(new Point(32, 72));
        defaultSystemQBox.setSize(new Point(240, 16));
        defaultSystemQBox.setTabIndex(2);
        defaultSystemQBox.setText("Default system queue ");
        defaultSystemQBox.setChecked(true);
        defaultSystemQBox.setCheckState(1);
        defaultSystemQBox.addOnClick(new EventHandler(this, "defaultSystemQBox_click"));
        systemDLQBox.setLocation(new Point(32, 96));
        systemDLQBox.setSize(new Point(240, 16));
        systemDLQBox.setTabIndex(3);
        systemDLQBox.setText("Dead letter queue (DeadLetterQ)");
        systemDLQBox.setChecked(true);
        systemDLQBox.setCheckState(1);
        systemDLQBox.addOnClick(new EventHandler(this, "systemDLQBox_click"));
        offlineQ.setLocation(new Point(72, 56));
        offlineQ.setSize(new Point(200, 21));
        offlineQ.setTabIndex(1);
        offlineQ.setText("");
        // Sorted combo boxes put the stored name and the (default) entry in alphabetical order.
        offlineQ.setSorted(true);
        offlineQ.addOnTextChanged(new EventHandler(this, "offlineQ_textChanged"));
        label11.setLocation(new Point(16, 34));
        label11.setSize(new Point(56, 16));
        label11.setTabIndex(2);
        label11.setTabStop(false);
        label11.setText("Online:");
        requestQueuesGroup.setLocation(new Point(8, 168));
        requestQueuesGroup.setSize(new Point(288, 96));
        requestQueuesGroup.setTabIndex(1);
        requestQueuesGroup.setTabStop(false);
        requestQueuesGroup.setText("Admin request queues used");
        label12.setLocation(new Point(16, 58));
        label12.setSize(new Point(48, 16));
        label12.setTabIndex(3);
        label12.setTabStop(false);
        label12.setText("Offline:");
        onlineQ.setLocation(new Point(72, 32));
        onlineQ.setSize(new Point(200, 21));
        onlineQ.setTabIndex(0);
        onlineQ.setText("");
        onlineQ.setSorted(true);
        onlineQ.addOnTextChanged(new EventHandler(this, "onlineQ_textChanged"));
        timeout.setLocation(new Point(192, 24));
        timeout.setSize(new Point(40, 20));
        timeout.setTabIndex(0);
        timeout.setText("1");
        timeout.setTextAlign(1);
        timeout.addOnTextChanged(new EventHandler(this, "timeout_textChanged"));
        timeoutUpDown.setBuddyControl(timeout);
        timeoutUpDown.setLocation(new Point(232, 24));
        timeoutUpDown.setSize(new Point(16, 20));
        timeoutUpDown.setTabIndex(3);
        // The spinner runs from 1 to 300 seconds, and its minimum is also the fallback for bad
        // text.
        timeoutUpDown.setMinimum(1);
        timeoutUpDown.setMaximum(300);
        timeoutUpDown.setThousandsSeparator(false);
        timeoutUpDown.setValue(1);
        high.setLocation(new Point(8, 24));
        high.setSize(new Point(56, 23));
        high.setTabIndex(0);
        high.setText("High");
        high.setTextAlign(0);
        high.addOnCheckedChanged(new EventHandler(this, "high_checkedChanged"));
        triesLabel.setLocation(new Point(112, 26));
        triesLabel.setSize(new Point(64, 16));
        triesLabel.setTabIndex(3);
        triesLabel.setTabStop(false);
        triesLabel.setText("No. tries:");
        maxThreads.setLocation(new Point(192, 48));
        maxThreads.setSize(new Point(40, 20));
        maxThreads.setTabIndex(1);
        maxThreads.setText("5");
        maxThreads.setTextAlign(1);
        maxThreads.addOnTextChanged(new EventHandler(this, "maxThreads_textChanged"));
        maxThreadsUpDown.setBuddyControl(maxThreads);
        maxThreadsUpDown.setLocation(new Point(232, 48));
        maxThreadsUpDown.setSize(new Point(16, 20));
        maxThreadsUpDown.setTabIndex(4);
        // No maximum is set for this spinner here. Its minimum of 5 is the fallback for bad text.
        maxThreadsUpDown.setMinimum(5);
        maxThreadsUpDown.setThousandsSeparator(false);
        maxThreadsUpDown.setValue(5);
        properties.setLocation(new Point(4, 25));
        properties.setSize(new Point(304, 291));
        properties.setTabIndex(10);
        properties.setText("Properties");
        propNames.setLocation(new Point(16, 16));
        propNames.setSize(new Point(272, 208));
        propNames.setTabIndex(0);
        propNames.setText("");
        // propNames is sorted, so its names do not follow the display order in which loadFields
        // adds them.
        propNames.setSorted(true);
        propNames.setStyle(0);
        propNames.addOnSelectedIndexChanged(new EventHandler(this, "propNames_selectedIndexChanged"));
        oldWidth.setLocation(new Point(224, 232));
        oldWidth.setSize(new Point(48, 20));
        oldWidth.setTabIndex(1);
        oldWidth.setText("");
        oldWidth.setReadOnly(true);
        oldWidth.setTextAlign(1);
        currentWidth.setLocation(new Point(8, 234));
        currentWidth.setSize(new Point(208, 16));
        currentWidth.setTabIndex(3);
        currentWidth.setTabStop(false);
        currentWidth.setText("");
        currentWidth.setTextAlign(1);
        newWidth.setLocation(new Point(224, 256));
        newWidth.setSize(new Point(48, 20));
        newWidth.setTabIndex(2);
        newWidth.setText("0");
        newWidth.setTextAlign(1);
        newWidth.addOnTextChanged(new EventHandler(this, "newWidth_textChanged"));
        upDownWidth.setBuddyControl(newWidth);
        upDownWidth.setLocation(new Point(272, 256));
        upDownWidth.setSize(new Point(16, 20));
        upDownWidth.setTabIndex(4);
        // The spinner for new widths tops out at 1000. Negative numbers typed by hand are clamped
        // to 0 in newWidth_textChanged.
        upDownWidth.setMaximum(1000);
        updatedWidth.setLocation(new Point(0, 258));
        updatedWidth.setSize(new Point(216, 16));
        updatedWidth.setTabIndex(5);
        updatedWidth.setTabStop(false);
        updatedWidth.setText("New width:");
        updatedWidth.setTextAlign(1);
        low.setLocation(new Point(160, 24));
        low.setSize(new Point(56, 23));
        low.setTabIndex(2);
        low.setText("Low");
        low.setTextAlign(0);
        low.addOnCheckedChanged(new EventHandler(this, "low_checkedChanged"));
        medium.setLocation(new Point(80, 24));
        medium.setSize(new Point(64, 23));
        medium.setTabIndex(1);
        medium.setText("Medium");
        medium.setTextAlign(0);
        medium.addOnCheckedChanged(new EventHandler(this, "medium_checkedChanged"));
        onlineLifeLabel.setLocation(new Point(96, 26));
        onlineLifeLabel.setSize(new Point(48, 16));
        onlineLifeLabel.setTabIndex(4);
        onlineLifeLabel.setTabStop(false);
        onlineLifeLabel.setText("Online:");
        groupBox1.setLocation(new Point(16, 48));
        groupBox1.setSize(new Point(240, 72));
        groupBox1.setTabIndex(1);
        groupBox1.setTabStop(false);
        groupBox1.setText("Lifetime (mins)");
        timeoutLabel.setLocation(new Point(104, 26));
        timeoutLabel.setSize(new Point(80, 16));
        timeoutLabel.setTabIndex(5);
        timeoutLabel.setTabStop(false);
        timeoutLabel.setText("Timeout (secs):");
        preloadingGroup.setLocation(new Point(16, 72));
        preloadingGroup.setSize(new Point(240, 56));
        preloadingGroup.setTabIndex(2);
        preloadingGroup.setTabStop(false);
        preloadingGroup.setText("Pre-loading");
        tries.setLocation(new Point(192, 24));
        tries.setSize(new Point(40, 20));
        tries.setTabIndex(0);
        tries.setText("1");
        tries.setTextAlign(1);
        tries.addOnTextChanged(new EventHandler(this, "tries_textChanged"));
        triesUpDown.setBuddyControl(tries);
        triesUpDown.setLocation(new Point(232, 24));
        triesUpDown.setSize(new Point(16, 20));
        triesUpDown.setTabIndex(2);
        triesUpDown.setMinimum(1);
        // The spinner allows 1 to 10 retries.
        triesUpDown.setMaximum(10);
        triesUpDown.setThousandsSeparator(false);
        triesUpDown.setValue(1);
        adminMessagesGroup.setLocation(new Point(16, 152));
        adminMessagesGroup.setSize(new Point(272, 128));
        adminMessagesGroup.setTabIndex(1);
        adminMessagesGroup.setTabStop(false);
        adminMessagesGroup.setText("Admin messages");
        classes.setLocation(new Point(4, 25));
        classes.setSize(new Point(304, 291));
        classes.setTabIndex(11);
        classes.setText("Classes");
        classes.setToolTipText("Classes to be available in selection lists");
        classesBox.setLocation(new Point(16, 104));
        classesBox.setSize(new Point(224, 168));
        classesBox.setTabIndex(1);
        classesBox.setText("");
        // Sorted, so added class names fall into alphabetical order, and addBtn_click stores them
        // in that order.
        classesBox.setSorted(true);
        classesBox.setStyle(0);
        classesBox.addOnSelectedIndexChanged(new EventHandler(this, "classesBox_selectedIndexChanged"));
        classesBox.addOnTextChanged(new EventHandler(this, "classesBox_textChanged"));
        addBtn.setLocation(new Point(248, 144));
        addBtn.setSize(new Point(40, 24));
        addBtn.setTabIndex(2);
        addBtn.setText("Add");
        addBtn.addOnClick(new EventHandler(this, "addBtn_click"));
        deleteBtn.setLocation(new Point(248, 184));
        deleteBtn.setSize(new Point(40, 24));
        deleteBtn.setTabIndex(3);
        deleteBtn.setText("Delete");
        deleteBtn.addOnClick(new EventHandler(this, "deleteBtn_click"));
        groupBox.setLocation(new Point(16, 40));
        groupBox.setSize(new Point(272, 21));
        groupBox.setTabIndex(0);
        groupBox.setText("");
        // groupBox is a combo box of class types, not a frame; its selection drives
        // groupBox_selectedIndexChanged.
        groupBox.setSorted(true);
        groupBox.addOnSelectedIndexChanged(new EventHandler(this, "groupBox_selectedIndexChanged"));
        groupBox8.setLocation(new Point(8, 80));
        groupBox8.setSize(new Point(288, 200));
        groupBox8.setTabIndex(5);
        groupBox8.setTabStop(false);
        groupBox8.setText("Classes");
        groupBox7.setLocation(new Point(8, 16));
        groupBox7.setSize(new Point(288, 56));
        groupBox7.setTabIndex(4);
        groupBox7.setTabStop(false);
        groupBox7.setText("Type");
        resetBtn.setLocation(new Point(112, 336));
        resetBtn.setSize(new Point(56, 24));
        resetBtn.setTabIndex(2);
        resetBtn.setText("Reset");
        resetBtn.addOnClick(new EventHandler(this, "resetBtn_click"));
        bridges.setLocation(new Point(4, 25));
        bridges.setSize(new Point(304, 291));
        bridges.setTabIndex(6);
        bridges.setText("Bridges");
        bridges.setToolTipText("Bridge properties");
        bridgesList.setLocation(new Point(16, 16));
        bridgesList.setSize(new Point(232, 228));
        bridgesList.setTabIndex(1);
        bridgesList.setText("checkedListBox1");
        bridgesList.setIntegralHeight(true);
        bridgesList.setItems(new Object[]{});
        bridgesList.addOnClick(new EventHandler(this, "bridgesList_click"));
        bridgesList.addOnMouseUp(new MouseEventHandler(this, "bridgesList_mouseUp"));
        bridgesList.addOnItemCheck(new ItemCheckEventHandler(this, "bridgesList_itemCheck"));
        label5.setLocation(new Point(24, 256));
        label5.setSize(new Point(256, 24));
        label5.setTabIndex(0);
        label5.setTabStop(false);
        label5.setText("Checked properties are displayed in the detailed bridges list view, in the given order");
        label5.setTextAlign(2);
        bridgesUpBtn.setLocation(new Point(256, 104));
        bridgesUpBtn.setSize(new Point(40, 24));
        bridgesUpBtn.setTabIndex(2);
        bridgesUpBtn.setText("Up");
        bridgesUpBtn.addOnClick(new EventHandler(this, "bridgesUpBtn_click"));
        bridgesDownBtn.setLocation(new Point(256, 144));
        bridgesDownBtn.setSize(new Point(40, 24));
        bridgesDownBtn.setTabIndex(3);
        bridgesDownBtn.setText("Down");
        bridgesDownBtn.addOnClick(new EventHandler(this, "bridgesDownBtn_click"));
        proxies.setLocation(new Point(4, 25));
        proxies.setSize(new Point(304, 291));
        proxies.setTabIndex(7);
        proxies.setText("MQ proxies");
        proxies.setToolTipText("MQ proxy properties");
        clientConns.setLocation(new Point(4, 25));
        clientConns.setSize(new Point(304, 291));
        clientConns.setTabIndex(8);
        clientConns.setText("Client conns.");
        clientConns.setToolTipText("Client connection properties");
        listeners.setLocation(new Point(4, 25));
        listeners.setSize(new Point(304, 291));
        listeners.setTabIndex(9);
        listeners.setText("Listeners");
        listeners.setToolTipText("Listener properties");
        proxiesList.setLocation(new Point(16, 16));
        proxiesList.setSize(new Point(232, 228));
        proxiesList.setTabIndex(0);
        proxiesList.setText("checkedListBox1");
        proxiesList.setIntegralHeight(true);
        proxiesList.setItems(new Object[]{});
        proxiesList.addOnClick(new EventHandler(this, "proxiesList_click"));
        proxiesList.addOnMouseUp(new MouseEventHandler(this, "proxiesList_mouseUp"));
        proxiesList.addOnItemCheck(new ItemCheckEventHandler(this, "proxiesList_itemCheck"));
        clientConnsList.setLocation(new Point(16, 16));
        clientConnsList.setSize(new Point(232, 228));
        clientConnsList.setTabIndex(0);
        clientConnsList.setText("checkedListBox1");
        clientConnsList.setIntegralHeight(true);
        clientConnsList.setItems(new Object[]{});
        clientConnsList.addOnClick(new EventHandler(this, "clientConnsList_click"));
        clientConnsList.addOnMouseUp(new MouseEventHandler(this, "clientConnsList_mouseUp"));
        clientConnsList.addOnItemCheck(new ItemCheckEventHandler(this, "clientConnsList_itemCheck"));
        listenersList.setLocation(new Point(16, 16));
        listenersList.setSize(new Point(232, 228));
        listenersList.setTabIndex(0);
        listenersList.setText("checkedListBox1");
        listenersList.setIntegralHeight(true);
        listenersList.setItems(new Object[]{});
        listenersList.addOnClick(new EventHandler(this, "listenersList_click"));
        listenersList.addOnMouseUp(new MouseEventHandler(this, "listenersList_mouseUp"));
        listenersList.addOnItemCheck(new ItemCheckEventHandler(this, "listenersList_itemCheck"));
        label13.setLocation(new Point(24, 256));
        label13.setSize(new Point(256, 24));
        label13.setTabIndex(1);
        label13.setTabStop(false);
        label13.setText("Checked properties are displayed in the detailed MQ proxies list view, in the given order");
        label13.setTextAlign(2);
        label14.setLocation(new Point(24, 256));
        label14.setSize(new Point(256, 24));
        label14.setTabIndex(1);
        label14.setTabStop(false);
        label14.setText("Checked properties are displayed in the detailed client connections list view, in the given order");
        label14.setTextAlign(2);
        label15.setLocation(new Point(24, 256));
        label15.setSize(new Point(256, 24));
        label15.setTabIndex(1);
        label15.setTabStop(false);
        label15.setText("Checked properties are displayed in the detailed listeners list view, in the given order");
        label15.setTextAlign(2);
        proxiesUpBtn.setLocation(new Point(256, 104));
        proxiesUpBtn.setSize(new Point(40, 24));
        proxiesUpBtn.setTabIndex(2);
        proxiesUpBtn.setText("Up");
        proxiesUpBtn.addOnClick(new EventHandler(this, "proxiesUpBtn_click"));
        proxiesDownBtn.setLocation(new Point(256, 144));
        proxiesDownBtn.setSize(new Point(40, 24));
        proxiesDownBtn.setTabIndex(3);
        proxiesDownBtn.setText("Down");
        proxiesDownBtn.addOnClick(new EventHandler(this, "proxiesDownBtn_click"));
        clientConnsUpBtn.setLocation(new Point(256, 104));
        clientConnsUpBtn.setSize(new Point(40, 24));
        clientConnsUpBtn.setTabIndex(2);
        clientConnsUpBtn.setText("Up");
        clientConnsUpBtn.addOnClick(new EventHandler(this, "clientConnsUpBtn_click"));
        clientConnsDownBtn.setLocation(new Point(256, 144));
        clientConnsDownBtn.setSize(new Point(40, 24));
        clientConnsDownBtn.setTabIndex(3);
        clientConnsDownBtn.setText("Down");
        clientConnsDownBtn.addOnClick(new EventHandler(this, "clientConnsDownBtn_click"));
        listenersUpBtn.setLocation(new Point(256, 104));
        listenersUpBtn.setSize(new Point(40, 24));
        listenersUpBtn.setTabIndex(2);
        listenersUpBtn.setText("Up");
        listenersUpBtn.addOnClick(new EventHandler(this, "listenersUpBtn_click"));
        listenersDownBtn.setLocation(new Point(256, 144));
        listenersDownBtn.setSize(new Point(40, 24));
        listenersDownBtn.setTabIndex(3);
        listenersDownBtn.setText("Down");
        listenersDownBtn.addOnClick(new EventHandler(this, "listenersDownBtn_click"));
        commsListeners.setLocation(new Point(4, 25));
        commsListeners.setSize(new Point(304, 291));
        commsListeners.setTabIndex(2);
        commsListeners.setText("Comms. listns.");
        commsListeners.setToolTipText("Communication chanel listener properties");
        commsListenersList.setLocation(new Point(16, 16));
        commsListenersList.setSize(new Point(232, 228));
        commsListenersList.setTabIndex(0);
        commsListenersList.setText("checkedListBox1");
        commsListenersList.setIntegralHeight(true);
        commsListenersList.setItems(new Object[]{});
        commsListenersList.addOnClick(new EventHandler(this, "commsListenersList_click"));
        commsListenersList.addOnMouseUp(new MouseEventHandler(this, "commsListenersList_mouseUp"));
        commsListenersList.addOnItemCheck(new ItemCheckEventHandler(this, "commsListenersList_itemCheck"));
        label2.setLocation(new Point(24, 256));
        label2.setSize(new Point(256, 24));
        label2.setTabIndex(1);
        label2.setTabStop(false);
        label2.setText("Checked properties are displayed in the detailed connections list view, in the given order");
        label2.setTextAlign(2);
        commsListenersUpBtn.setLocation(new Point(256, 104));
        commsListenersUpBtn.setSize(new Point(40, 24));
        commsListenersUpBtn.setTabIndex(2);
        commsListenersUpBtn.setText("Up");
        commsListenersUpBtn.addOnClick(new EventHandler(this, "commsListenersUpBtn_click"));
        commsListenersDownBtn.setLocation(new Point(256, 144));
        commsListenersDownBtn.setSize(new Point(40, 24));
        commsListenersDownBtn.setTabIndex(3);
        commsListenersDownBtn.setText("Down");
        commsListenersDownBtn.addOnClick(new EventHandler(this, "commsListenersDownBtn_click"));
        commsProxy.setLocation(new Point(4, 25));
        commsProxy.setSize(new Point(304, 291));
        commsProxy.setTabIndex(14);
        commsProxy.setText("Advanced-3");
        commsProxy.setToolTipText("HTTP proxy settings");
        httpProxyGroup.setLocation(new Point(8, 16));
        httpProxyGroup.setSize(new Point(288, 216));
        httpProxyGroup.setTabIndex(0);
        httpProxyGroup.setTabStop(false);
        httpProxyGroup.setText("HTTP proxy");
        proxyOptionsGroup.setLocation(new Point(16, 24));
        proxyOptionsGroup.setSize(new Point(256, 100));
        proxyOptionsGroup.setTabIndex(0);
        proxyOptionsGroup.setTabStop(false);
        proxyOptionsGroup.setText("Options");
        proxyOptionNone.setLocation(new Point(24, 16));
        proxyOptionNone.setSize(new Point(160, 23));
        proxyOptionNone.setTabIndex(0);
        proxyOptionNone.setText("No HTTP proxy");
        proxyOptionNone.addOnCheckedChanged(new EventHandler(this, "proxyOptionNone_checkedChanged"));
        proxyOptionIE.setLocation(new Point(24, 40));
        proxyOptionIE.setSize(new Point(160, 23));
        proxyOptionIE.setTabIndex(1);
        proxyOptionIE.setText("Use Internet Explorer settings");
        proxyOptionIE.addOnCheckedChanged(new EventHandler(this, "proxyOptionIE_checkedChanged"));
        proxyOptionCustom.setLocation(new Point(24, 64));
        proxyOptionCustom.setSize(new Point(160, 23));
        proxyOptionCustom.setTabIndex(2);
        proxyOptionCustom.setText("Custom setting");
        proxyOptionCustom.addOnCheckedChanged(new EventHandler(this, "proxyOptionCustom_checkedChanged"));
        proxyHost.setLocation(new Point(80, 144));
        proxyHost.setSize(new Point(200, 20));
        proxyHost.setTabIndex(1);
        proxyHost.setText("");
        // Double-clicking the host field runs the Custom option's handler, which acts only while
        // Custom is checked.
        proxyHost.addOnDoubleClick(new EventHandler(this, "proxyOptionCustom_checkedChanged"));
        proxyHost.addOnTextChanged(new EventHandler(this, "proxyHost_textChanged"));
        proxyPort.setLocation(new Point(80, 176));
        proxyPort.setSize(new Point(40, 20));
        proxyPort.setTabIndex(2);
        proxyPort.setText("");
        proxyPort.addOnTextChanged(new EventHandler(this, "proxyPort_textChanged"));
        proxyHostLabel.setLocation(new Point(16, 146));
        proxyHostLabel.setSize(new Point(64, 16));
        proxyHostLabel.setTabIndex(3);
        proxyHostLabel.setTabStop(false);
        proxyHostLabel.setText("Proxy host:");
        proxyPortLabel.setLocation(new Point(16, 178));
        proxyPortLabel.setSize(new Point(64, 16));
        proxyPortLabel.setTabIndex(4);
        proxyPortLabel.setTabStop(false);
        proxyPortLabel.setText("Proxy port:");
        // Parent-child wiring: the form holds the three buttons and the tab control, the tab
        // control holds the fifteen pages, and each page or group lists its own children.
        this.setNewControls(new Control[]{
                resetBtn, applyBtn, closeBtn, optionsTab});
        optionsTab.setNewControls(new Control[]{
                qMgrs, conns, commsListeners, queues, messages, fields, bridges,
                proxies, clientConns, listeners, properties, classes, Host, Load, commsProxy});
        Load.setNewControls(new Control[]{adminMessagesGroup, objectAccessGroup});
        // The pre-loading radio group sits inside the object access group, with the timeout and
        // thread fields.
        objectAccessGroup.setNewControls(new Control[]{
                maxThreadsUpDown, timeoutUpDown,
                maxThreads, maxThreadsLabel, timeout, timeoutLabel, preloadingGroup});
        qMgrs.setNewControls(new Control[]{qMgrsDownBtn, qMgrsUpBtn, label6, qMgrsList});
        queues.setNewControls(new Control[]{queuesDownBtn, queuesUpBtn, label8, queuesList});
        messages.setNewControls(new Control[]{messagesDownBtn, messagesUpBtn, label7, messagesList});
        conns.setNewControls(new Control[]{label2, connsDownBtn, connsUpBtn, connsList});
        fields.setNewControls(new Control[]{fieldsDownBtn, fieldsUpBtn, fieldsList, label10});
        Host.setNewControls(new Control[]{requestQueuesGroup, queuesGroup});
        queuesGroup.setNewControls(new Control[]{systemDLQBox, defaultSystemQBox, defaultAdminReplyQBox, defaultAdminQBox});
        requestQueuesGroup.setNewControls(new Control[]{offlineQ, label12, onlineQ, label11});
        properties.setNewControls(new Control[]{updatedWidth, upDownWidth, newWidth, currentWidth, oldWidth, propNames});
        groupBox1.setNewControls(new Control[]{offlineLifeUpDown, onlineLifeUpDown, offlineLife, onlineLife, offlineLifeLabel, onlineLifeLabel});
        preloadingGroup.setNewControls(new Control[]{low, medium, high});
        // The lifetime group sits inside the admin messages group, beside the retry count.
        adminMessagesGroup.setNewControls(new Control[]{triesUpDown, groupBox1, triesLabel, tries});
        classes.setNewControls(new Control[]{groupBox, deleteBtn, addBtn, classesBox, groupBox7, groupBox8});
        bridges.setNewControls(new Control[]{bridgesDownBtn, bridgesUpBtn, bridgesList, label5});
        proxies.setNewControls(new Control[]{proxiesDownBtn, proxiesUpBtn, label13, proxiesList});
        clientConns.setNewControls(new Control[]{clientConnsDownBtn, clientConnsUpBtn, label14, clientConnsList});
        listeners.setNewControls(new Control[]{listenersDownBtn, listenersUpBtn, label15, listenersList});
        commsListeners.setNewControls(new Control[]{commsListenersDownBtn, commsListenersUpBtn, label1, commsListenersList});
        commsProxy.setNewControls(new Control[]{httpProxyGroup});
        httpProxyGroup.setNewControls(new Control[]{proxyPortLabel, proxyHostLabel, proxyPort, proxyHost,
                proxyOptionsGroup});
        proxyOptionsGroup.setNewControls(new Control[]{proxyOptionCustom, proxyOptionIE, proxyOptionNone});
    }
}
