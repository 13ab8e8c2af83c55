/*
 * A WFC form for viewing, creating and altering an MQe listener that sits under a queue manager,
 * bridge, MQ proxy and client connection. activate fills the name boxes and fetches fresh admin
 * proxies for each parent level. It then clears the tab pages and calls the subclass's loadFields
 * and forceChanges, while the incomplete flag holds off setFieldDependencies until loading ends.
 * Change handlers mark edited properties in propsToChange, indexed by the PROPERTY_ constants, and
 * enable Apply. applyBtn_click validates, queues the marked values on the listener proxy and sends
 * them through MQeAdminOps as an add or alter, then runs refreshBtn_click, which re-activates the
 * form with fresh data.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeListenerProxy;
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

/**
 *
 *  Title: MQe_Explorer Form (MQeListener)
 *
 *  Description: Used to display (and maintain) attributes of an MQ listener
 *
 */
public abstract class MQeListener extends Form implements MQeFormInterface
{
  public static final String copyright="Licensed Materials - Property of Acme Software\n\r"+
  "Product number: 5724-C77\n\r"+
  "Copyright Acme Software 1999 - 2003  All Rights Reserved.\n\r"+
  "US Government Users Restricted Rights - use, duplication or\n\r"+
  "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

  public static short[] version = { 2, 0, 0, 0 };

  /**
   * While true, setFieldDependencies returns at once; activate sets it before clearing and loading
   * the fields and clears it only after the flags are reset.
   */
  boolean incomplete; // true until all fields have been loaded
  boolean newListener;
  /**
   * Cleared by dispose; activate checks it after pumping events so that it stops if the form was
   * closed while loadFields was running.
   */
  boolean running;
  /**
   * One flag per PROPERTY_ index, set by the change handlers and reset after loading;
   * applyBtn_click and setUpdates act only on flagged properties.
   */
  boolean[] propsToChange;
  /**
   * Read from listenerTab in the constructor, after initForm has added the pages; the MQeAdminOps
   * tab helpers work on this array.
   */
  TabPage[] tabPages;
  /**
   * Index-aligned with propsToChange; a true entry greys out that property's controls in
   * setPropDisabled and keeps the property out of applyBtn_click's update test.
   */
  boolean[] disable;
  /**
   * Same role as disable, but for the NON_PROPERTY_ indices handled by setNonPropDisabled.
   */
  boolean[] disableN;

  // The following fields contain the MQe system components, for which the
  // current (new or modified) mqeListener is a subcomponent or potential
  // subcomponent:-
  String treeQMgrName; // Java name, e.g. 'QM1'
  /**
   * Read from the network's host queue manager proxy in activate.
   */
  String hostQMgrName; // name of the host qMgr
  String bridgeName;
  String proxyName;
  String listenerName;
  String clientConnName;
  /**
   * Name paths from the bridge downward, used for proxy lookups and name-list searches: the proxy
   * path has two entries, the client connection path three and the listener path four.
   */
  String[] fullProxyName;
  String[] fullClientConnName;
  String[] fullListenerName;

  /**
   * Admin proxies for each level of the path; activate replaces all but listenerProxy, which
   * applyBtn_click creates when adding a new listener.
   */
  MQeQMgrProxy qMgrProxy;
  MQeQMgrProxy hostQMgrProxy;
  MQeBridgesProxy bridgesProxy;
  MQeBridgeProxy bridgeProxy;
  MQeMQProxyProxy proxyProxy;
  MQeClientConnProxy clientConnProxy;
  MQeListenerProxy listenerProxy;

  private MQe_Explorer mqe_explorer;
  MQeExplProperty properties;
  /**
   * Used to find, select and add listener nodes so the tree matches the form.
   */
  MQeTreeView treeView;

  /**
   * Indices into propsToChange and disable and case labels in setPropDisabled; COUNT_PROPERTIES
   * must stay one past the largest so the arrays cover every index.
   */
  static final int PROPERTY_OBJECT_CLASS = 0;
  static final int PROPERTY_STARTUP_RULE = 1;
  static final int PROPERTY_DEAD_LETTER_QUEUE = 2;
  static final int PROPERTY_STATE_STORE = 3;
  static final int PROPERTY_UNDELIVERED_RULE = 4;
  static final int PROPERTY_TRANSFORMER = 5;
  static final int PROPERTY_DESCR = 6;
  static final int PROPERTY_FLOWS_PER_COMMIT = 7;
  static final int COUNT_PROPERTIES = 8;

  // And now the non-properties:-
  static final int NON_PROPERTY_STATUS = 0;
  /**
   * Sizes disableN; NON_PROPERTY_STATUS is its only index.
   */
  static final int COUNT_NON_PROPERTIES = 1;

  /**
   * Disposed after the form itself in dispose.
   */
  Container components = new Container();

  Button applyBtn = new Button();
  TabControl listenerTab = new TabControl();
  TabPage general = new TabPage();
  Button closeBtn = new Button();
  Button refreshBtn = new Button();
  Edit name = new Edit();
  Edit proxy = new Edit();
  Edit mqBridge = new Edit();
  Edit localQMgr = new Edit();
  ComboBox listenerClass = new ComboBox();
  ComboBox rule = new ComboBox();
  Label nameLabel = new Label();
  Label localQMgrLabel = new Label();
  Label mqBridgeLabel = new Label();
  Label proxyLabel = new Label();
  Label listenerClassLabel = new Label();
  Label ruleLabel = new Label();
  Label clientConnLabel = new Label();
  Edit clientConn = new Edit();
  Label status = new Label();
  Label statusLabel = new Label();
  ComboBox dlq = new ComboBox();
  TabPage detail = new TabPage();
  ComboBox stateStore = new ComboBox();
  ComboBox undeliveredRule = new ComboBox();
  ComboBox transformer = new ComboBox();
  Label dlqLabel = new Label();
  Label stateStoreLabel = new Label();
  Label undeliveredRuleLabel = new Label();
  Label transformerLabel = new Label();
  Label descrLabel = new Label();
  ComboBox descr = new ComboBox();
  Label refreshed = new Label();
  Label flowsPerCommitLabel = new Label();
  Edit flowsPerCommit = new Edit();
  CheckBox flowsPerCommitNoLimit = new CheckBox();
  UpDown flowsPerCommitUpDown = new UpDown();

  /**
   *
   * overridden TextChanged methods
   *
   */
  // ----------------------------------------------------------------------
  private void dlq_textChanged(Object sender, Event e)
  {
    // Stores whether MQeAdminOps judged the edit a property change; the other combo-box handlers
    // follow the same pattern, each writing its own slot.
    propsToChange[PROPERTY_DEAD_LETTER_QUEUE] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender);
  }

  // ----------------------------------------------------------------------
  private void stateStore_textChanged(Object sender, Event e)
  {
    propsToChange[PROPERTY_STATE_STORE] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender);
  }

  // ----------------------------------------------------------------------
  private void undeliveredRule_textChanged(Object sender, Event e)
  {
    propsToChange[PROPERTY_UNDELIVERED_RULE] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender);
  }

  // ----------------------------------------------------------------------
  private void transformer_textChanged(Object sender, Event e)
  {
    propsToChange[PROPERTY_TRANSFORMER] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender);
  }

  // ----------------------------------------------------------------------
  private void listenerClass_textChanged(Object sender, Event e)
  {
    propsToChange[PROPERTY_OBJECT_CLASS] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender);
  }
  // ----------------------------------------------------------------------
  private void rule_textChanged(Object sender, Event e)
  {
    // Unlike the plain handlers, passes '(none)' and true to MQeAdminOps; the result marks the
    // start-up rule slot.
    propsToChange[PROPERTY_STARTUP_RULE] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender, "(none)", true);
  }

    // ----------------------------------------------------------------------
    private void flowsPerCommit_textChanged(Object sender, Event e)
    {
    // An empty box is left alone so the user can clear it while typing; checkValidity rejects it
    // if it is still empty when Apply is clicked.
    if (flowsPerCommit.getText().equals("")) return;

    Integer count = null;
    try
    {
        // The flag and Apply are set before parsing, so even a rejected entry counts as a change.
        // Example: '0' parses to 0 and is reset to '1'; 'abc' throws and is also reset to '1'.
        propsToChange[PROPERTY_FLOWS_PER_COMMIT] = true;
        applyBtn.setEnabled(true);
        count = new Integer(flowsPerCommit.getText());
        if (count.intValue() < 1) flowsPerCommit.setText("1");
    }
    catch (Exception exc)
    {
        flowsPerCommit.setText("1");  // must be in range 1-32767 inclusive
    }
    }

  // ----------------------------------------------------------------------
  private void descr_textChanged(Object sender, Event e)
  {
    // Passes '' and false to MQeAdminOps where the start-up rule handler passes '(none)' and true.
    propsToChange[PROPERTY_DESCR] = // warnOnTextChange=
    MQeAdminOps.property_TextChanged(this, sender, "", false);
  }

  // ----------------------------------------------------------------------
  // standard constructor
  // ----------------------------------------------------------------------
  public MQeListener(boolean newListener)
  {
    /** This call is required by the WindowsFormContainer.
        Do not remove initForm(). */
    initForm();

    // Registers with the main window's single instance and picks up the current profile and tree
    // view; initForm has already built the tab pages that getTabs reads below.
    mqe_explorer = MQe_Explorer.getInstance();
    mqe_explorer.addForm(this);
    properties = MQeExplProperty.getCurrentProfile();

    treeView = mqe_explorer.getTreeView();

    // Starts incomplete so change events fired before activate finishes do not run
    // setFieldDependencies.
    incomplete = true;
    this.newListener = newListener;
    running = true;
    propsToChange = new boolean[COUNT_PROPERTIES];
    tabPages = this.listenerTab.getTabs();
    disable = new boolean[COUNT_PROPERTIES];
    disableN = new boolean[COUNT_NON_PROPERTIES];

  }//MQeListener

  /**
   * INTERFACE METHODS
   */
  // ----------------------------------------------------------------------
  public void dispose()
  {
    // running is cleared first so an activate still inside loadFields sees the close when it pumps
    // events; the form is then deregistered and released before its component container.
    running = false;
    mqe_explorer.removeForm(this);
    super.dispose();
    components.dispose();
  }//dispose

  // ----------------------------------------------------------------------
  public void setApplyButton(boolean onOff)
  {
    // Lets code holding this form as an MQeFormInterface switch Apply on or off.
    applyBtn.setEnabled(onOff);
  }//setApplyButton

  /**
 * Initialise the form
 */
  // ----------------------------------------------------------------------
  private void initForm()
  {
      // Builds every control with its position, size and tab order, and wires handlers by
      // method-name string, so renaming a handler method means changing the matching string here.
      // The icon comes from the form's resources under 'this_icon'.
      IResourceManager resources = new ResourceManager(this, "MQeListener");

      this.applyBtn.setLocation(new Point(256, 336));
      this.applyBtn.setSize(new Point(56, 24));
      this.applyBtn.setTabIndex(0);
      this.applyBtn.setText("Apply");
      this.applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));
      this.listenerTab.setLocation(new Point(8, 8));
      this.listenerTab.setSize(new Point(312, 320));
      this.listenerTab.setTabIndex(1);
      this.listenerTab.setText("tabControl1");
      this.listenerTab.setSelectedIndex(0);
      this.general.setLocation(new Point(4, 25));
      this.general.setSize(new Point(304, 291));
      this.general.setTabIndex(0);
      this.general.setText("General");
      this.general.setToolTipText("General properties of an MQ listener");
      this.closeBtn.setLocation(new Point(184, 336));
      this.closeBtn.setSize(new Point(56, 24));
      this.closeBtn.setTabIndex(2);
      this.closeBtn.setText("Close");
      this.closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
      this.setText("MQeListener");
      this.setAutoScaleBaseSize(new Point(5, 13));
      this.setBorderStyle(1);
      // Escape acts as a click on Close, which disposes the form.
      this.setCancelButton(this.closeBtn);
      this.setClientSize(new Point(329, 365));
      this.setIcon((Icon) resources.getObject(
              "this_icon"));
      this.setMaximizeBox(false);
      this.setStartPosition(1);
      this.refreshBtn.setLocation(new Point(112, 336));
      this.refreshBtn.setSize(new Point(56, 24));
      this.refreshBtn.setTabIndex(3);
      this.refreshBtn.setText("Refresh");
      this.refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
      this.name.setLocation(new Point(80, 16));
      this.name.setSize(new Point(216, 20));
      this.name.setTabIndex(0);
      this.name.setText("");
      this.name.addOnTextChanged(new EventHandler(this, "name_textChanged"));
      this.proxy.setLocation(new Point(80, 64));
      this.proxy.setSize(new Point(216, 20));
      this.proxy.setTabIndex(2);
      this.proxy.setText("");
      this.proxy.addOnTextChanged(new EventHandler(this, "proxy_textChanged"));
      this.mqBridge.setLocation(new Point(80, 88));
      this.mqBridge.setSize(new Point(216, 20));
      this.mqBridge.setTabIndex(3);
      this.mqBridge.setText("");
      this.mqBridge.addOnTextChanged(new EventHandler(this,
              "mqBridge_textChanged"));
      this.localQMgr.setLocation(new Point(80, 112));
      this.localQMgr.setSize(new Point(216, 20));
      this.localQMgr.setTabIndex(4);
      this.localQMgr.setText("");
      this.localQMgr.addOnTextChanged(new EventHandler(this,
              "localQMgr_textChanged"));
      this.listenerClass.setLocation(new Point(80, 184));
      this.listenerClass.setSize(new Point(216, 21));
      this.listenerClass.setTabIndex(6);
      this.listenerClass.setText("");
      this.listenerClass.setSorted(true);
      this.listenerClass.addOnTextChanged(new EventHandler(this,
              "listenerClass_textChanged"));
      this.rule.setLocation(new Point(80, 208));
      this.rule.setSize(new Point(216, 21));
      this.rule.setTabIndex(7);
      this.rule.setText("");
      this.rule.setSorted(true);
      this.rule.addOnTextChanged(new EventHandler(this, "rule_textChanged"));
      this.nameLabel.setLocation(new Point(8, 18));
      this.nameLabel.setSize(new Point(64, 16));
      this.nameLabel.setTabIndex(8);
      this.nameLabel.setTabStop(false);
      this.nameLabel.setText("Name:");
      this.localQMgrLabel.setLocation(new Point(8, 114));
      this.localQMgrLabel.setSize(new Point(64, 16));
      this.localQMgrLabel.setTabIndex(11);
      this.localQMgrLabel.setTabStop(false);
      this.localQMgrLabel.setText("Local qMgr:");
      this.mqBridgeLabel.setLocation(new Point(8, 90));
      this.mqBridgeLabel.setSize(new Point(64, 16));
      this.mqBridgeLabel.setTabIndex(10);
      this.mqBridgeLabel.setTabStop(false);
      this.mqBridgeLabel.setText("Bridge:");
      this.proxyLabel.setLocation(new Point(8, 66));
      this.proxyLabel.setSize(new Point(64, 16));
      this.proxyLabel.setTabIndex(9);
      this.proxyLabel.setTabStop(false);
      this.proxyLabel.setText("MQ proxy:");
      this.listenerClassLabel.setLocation(new Point(8, 186));
      this.listenerClassLabel.setSize(new Point(72, 16));
      this.listenerClassLabel.setTabIndex(12);
      this.listenerClassLabel.setTabStop(false);
      this.listenerClassLabel.setText("Class:");
      this.ruleLabel.setLocation(new Point(8, 210));
      this.ruleLabel.setSize(new Point(64, 16));
      this.ruleLabel.setTabIndex(13);
      this.ruleLabel.setTabStop(false);
      this.ruleLabel.setText("Start-up rule:");
      this.clientConnLabel.setLocation(new Point(8, 42));
      this.clientConnLabel.setSize(new Point(64, 16));
      this.clientConnLabel.setTabIndex(14);
      this.clientConnLabel.setTabStop(false);
      this.clientConnLabel.setText("Client conn:");
      this.clientConn.setLocation(new Point(80, 40));
      this.clientConn.setSize(new Point(216, 20));
      this.clientConn.setTabIndex(1);
      this.clientConn.setText("");
      this.clientConn.addOnTextChanged(new EventHandler(this,
              "clientConn_textChanged"));
      this.status.setLocation(new Point(80, 234));
      this.status.setSize(new Point(216, 16));
      this.status.setTabIndex(16);
      this.status.setTabStop(false);
      this.status.setText("");
      this.statusLabel.setLocation(new Point(8, 234));
      this.statusLabel.setSize(new Point(56, 16));
      this.statusLabel.setTabIndex(15);
      this.statusLabel.setTabStop(false);
      this.statusLabel.setText("Status:");
      this.dlq.setLocation(new Point(80, 16));
      this.dlq.setSize(new Point(216, 21));
      this.dlq.setTabIndex(0);
      this.dlq.setText("");
      this.dlq.setSorted(true);
      this.dlq.addOnTextChanged(new EventHandler(this, "dlq_textChanged"));
      this.detail.setLocation(new Point(4, 25));
      this.detail.setSize(new Point(304, 291));
      this.detail.setTabIndex(1);
      this.detail.setText("Detail");
      this.detail.setToolTipText("Detailed properties of an MQ listener");
      this.stateStore.setLocation(new Point(80, 40));
      this.stateStore.setSize(new Point(216, 21));
      this.stateStore.setTabIndex(1);
      this.stateStore.setText("");
      this.stateStore.setSorted(true);
      this.stateStore.addOnTextChanged(new EventHandler(this,
              "stateStore_textChanged"));
      this.undeliveredRule.setLocation(new Point(80, 64));
      this.undeliveredRule.setSize(new Point(216, 21));
      this.undeliveredRule.setTabIndex(2);
      this.undeliveredRule.setText("");
      this.undeliveredRule.setSorted(true);
      this.undeliveredRule.addOnTextChanged(new EventHandler(this,
              "undeliveredRule_textChanged"));
      this.transformer.setLocation(new Point(80, 88));
      this.transformer.setSize(new Point(216, 21));
      this.transformer.setTabIndex(3);
      this.transformer.setText("");
      this.transformer.setSorted(true);
      this.transformer.addOnTextChanged(new EventHandler(this,
              "transformer_textChanged"));
      this.dlqLabel.setLocation(new Point(8, 18));
      this.dlqLabel.setSize(new Point(64, 16));
      this.dlqLabel.setTabIndex(6);
      this.dlqLabel.setTabStop(false);
      this.dlqLabel.setText("Dead letter q:");
      this.stateStoreLabel.setLocation(new Point(8, 42));
      this.stateStoreLabel.setSize(new Point(64, 16));
      this.stateStoreLabel.setTabIndex(7);
      this.stateStoreLabel.setTabStop(false);
      this.stateStoreLabel.setText("State store:");
      this.undeliveredRuleLabel.setLocation(new Point(8, 66));
      this.undeliveredRuleLabel.setSize(new Point(64, 16));
      this.undeliveredRuleLabel.setTabIndex(8);
      this.undeliveredRuleLabel.setTabStop(false);
      this.undeliveredRuleLabel.setText("Undelvr. rule:");
      this.transformerLabel.setLocation(new Point(8, 90));
      this.transformerLabel.setSize(new Point(64, 16));
      this.transformerLabel.setTabIndex(9);
      this.transformerLabel.setTabStop(false);
      this.transformerLabel.setText("Transformer:");
      this.descrLabel.setLocation(new Point(8, 162));
      this.descrLabel.setSize(new Point(64, 16));
      this.descrLabel.setTabIndex(17);
      this.descrLabel.setTabStop(false);
      this.descrLabel.setText("Description:");
      this.descr.setLocation(new Point(80, 160));
      this.descr.setSize(new Point(216, 21));
      this.descr.setTabIndex(5);
      this.descr.setText("");
      this.descr.setSorted(true);
      this.descr.addOnTextChanged(new EventHandler(this, "descr_textChanged"));
      this.refreshed.setLocation(new Point(200, 272));
      this.refreshed.setSize(new Point(96, 16));
      this.refreshed.setTabIndex(18);
      this.refreshed.setTabStop(false);
      this.refreshed.setText("");

      this.flowsPerCommitLabel.setLocation(new Point(8, 114));
      this.flowsPerCommitLabel.setSize(new Point(72, 16));
      this.flowsPerCommitLabel.setTabIndex(10);
      this.flowsPerCommitLabel.setTabStop(false);
      this.flowsPerCommitLabel.setText("Flows/commit:");
      this.flowsPerCommit.setLocation(new Point(80, 112));
      this.flowsPerCommit.setSize(new Point(72, 20));
      this.flowsPerCommit.setTabIndex(4);
      // Starts at the up-down's minimum; flowsPerCommit_textChanged pulls lower or unparsable
      // entries back to 1.
      this.flowsPerCommit.setText("1");  // range 1-s16.max
      this.flowsPerCommit.setTextAlign(1);
      this.flowsPerCommit.addOnTextChanged(
                      new EventHandler(this, "flowsPerCommit_textChanged"));
      this.flowsPerCommitNoLimit.setLocation(new Point(208, 114));
      this.flowsPerCommitNoLimit.setSize(new Point(80, 16));
      this.flowsPerCommitNoLimit.setTabIndex(5);
      this.flowsPerCommitNoLimit.setText("No limit");
      this.flowsPerCommitNoLimit.addOnClick(
                      new EventHandler(this, "flowsPerCommitNoLimit_click"));
      // The buddy link lets the arrows step the Edit's number between 1 and 32767.
      this.flowsPerCommitUpDown.setBuddyControl(this.flowsPerCommit);
      this.flowsPerCommitUpDown.setLocation(new Point(152, 112));
      this.flowsPerCommitUpDown.setSize(new Point(16, 20));
      this.flowsPerCommitUpDown.setTabIndex(11);
      this.flowsPerCommitUpDown.setInterceptArrowKeys(true);
      this.flowsPerCommitUpDown.setMinimum(1);
      this.flowsPerCommitUpDown.setMaximum(32767);
      this.flowsPerCommitUpDown.setThousandsSeparator(false);
      this.flowsPerCommitUpDown.setValue(1);

      // These lists set which container holds each control: buttons and the tab control on the
      // form, the two pages on the tab control, and the fields on each page.
      this.setNewControls(new Control[]
                  { this.refreshBtn, this.closeBtn, this.listenerTab,
                          this.applyBtn });
      this.listenerTab.setNewControls(new Control[]
                  { this.general, this.detail });
      this.general.setNewControls(new Control[]
                  { this.refreshed, this.descr, this.descrLabel, this.status,
                          this.statusLabel, this.clientConn,
                          this.clientConnLabel, this.ruleLabel,
                          this.listenerClassLabel, this.localQMgrLabel,
                          this.mqBridgeLabel, this.proxyLabel, this.nameLabel,
                          this.rule, this.listenerClass, this.localQMgr,
                          this.mqBridge, this.proxy, this.name });
      this.detail.setNewControls(new Control[]
                  { this.flowsPerCommitUpDown,
                          this.flowsPerCommitNoLimit, this.flowsPerCommit,
                          this.flowsPerCommitLabel, this.transformerLabel,
                          this.undeliveredRuleLabel, this.stateStoreLabel,
                          this.dlqLabel, this.transformer,
                          this.undeliveredRule, this.stateStore, this.dlq });
  }

  // ----------------------------------------------------------------------
  private void proxy_textChanged(Object sender, Event e)
  {
    // Path name fields mark no propsToChange slot; they only enable Apply and recompute enabled
    // states. For a new listener the name box is read when Apply is clicked.
    applyBtn.setEnabled(true);
    setFieldDependencies();
  }//proxy_textChanged

  // ----------------------------------------------------------------------
  private void mqBridge_textChanged(Object sender, Event e)
  {
    applyBtn.setEnabled(true);
    setFieldDependencies();
  }//mqBridge_textChanged

  // ----------------------------------------------------------------------
  private void localQMgr_textChanged(Object sender, Event e)
  {
    applyBtn.setEnabled(true);
    setFieldDependencies();
  }//localQMgr_textChanged

  // ----------------------------------------------------------------------
  private void name_textChanged(Object sender, Event e)
  {
    applyBtn.setEnabled(true);
    setFieldDependencies();
  }//name_textChanged

  // ----------------------------------------------------------------------
  // populates the fields of the form; supplied by subclasses
  abstract void loadFields();

    // ----------------------------------------------------------------------
    // Marks properties as changed where no change event would do so,
    // as if they had been changed by the user.
    abstract void forceChanges();

  // ----------------------------------------------------------------------
  private boolean checkValidity()
  {
      // Checks the path names and then each marked property, showing a message and returning false
      // at the first failure. Name lists are fetched only from proxies whose data is available; a
      // null list skips that existence check but not the format check.
      MQeList bridgeNames = null;
      MQeList proxyNames = null;
      MQeList clientConnNames = null;
      MQeList listenerNames = null;

      if (bridgesProxy != null && bridgesProxy.dataIsAvailable())
          bridgeNames = bridgesProxy.getBridgeNames();

      if (bridgeProxy != null && bridgeProxy.dataIsAvailable())
          proxyNames = bridgeProxy.getMQProxyNames();

      if (proxyProxy != null && proxyProxy.dataIsAvailable())
          clientConnNames = proxyProxy.getClientConnNames();

      if (clientConnProxy != null && clientConnProxy.dataIsAvailable())
          listenerNames = clientConnProxy.getListenerNames();

      // The path is checked from the outside in: bridge, MQ proxy, client connection and listener,
      // each name's format before its existence.
      if (!MQeAbstractProxy.checkMQeName(bridgeName))
      {
          MessageBox.show(
                  "Input error - MQ bridge name is invalid", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if checkMQeName fails

      if (bridgeNames != null && !bridgeNames.containsName(bridgeName))
      {
          MessageBox.show(
                  "Input error - MQ bridge '" + bridgeProxy.toString()
                          + "' does not exist", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if bridgeNames != null etc

      if (!MQeAbstractProxy.checkMQeName(proxyName))
      {
          MessageBox.show(
                  "Input error - MQ proxy name is invalid", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if test for proxyName fails

      // The lists hold full paths, so the path arrays are searched rather than the single names.
      if (proxyNames != null && !proxyNames.containsName(fullProxyName))
      {
          MessageBox.show(
                  "Input error - MQ proxy '" + proxyProxy.toString()
                          + "' does not exist", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if mqProxyNames != null etc

      if (!MQeAbstractProxy.checkMQeName(clientConnName))
      {
          MessageBox.show(
                  "Input error - MQ client connection name is invalid",
                  "MQe_Explorer", MessageBox.ICONEXCLAMATION);
          return false;

      }//if test for clientConnName fails

      if (clientConnNames != null && !clientConnNames.containsName(fullClientConnName))
      {
          MessageBox.show(
                  "Input error - MQ client connection '"
                          + clientConnProxy.toString() + "' does not exist",
                  "MQe_Explorer", MessageBox.ICONEXCLAMATION);
          return false;

      }//if clientConnNames != null etc

      if (!MQeAbstractProxy.checkMQeName(listenerName))
      {
          MessageBox.show(
                  "Input error - MQ listener name is invalid", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if test for listenerName fails

      // A new listener must not be found among the client connection's listeners; an existing one
      // must be.
      if (listenerNames != null && listenerNames.containsName(fullListenerName)
              && newListener)
      {
          MessageBox.show(
                  "Input error - MQ listener '" + listenerProxy.toString()
                          + "' already exists", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if mqListenerNames != null etc

      if (listenerNames != null && !listenerNames.containsName(fullListenerName)
              && !newListener)
      {
          MessageBox.show(
                  "Input error - MQ listener '" + listenerProxy.toString()
                          + "' does not exist", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;

      }//if mqListenerNames != null etc

      // Property checks run only for controls that are both enabled and marked as changed.
      if (this.listenerClass.getEnabled()
              && propsToChange[PROPERTY_OBJECT_CLASS])
      {
          String s = this.listenerClass.getText().trim();
          // '(default)' is accepted besides any name checkClassName allows.
          if (!MQeAbstractProxy.checkClassName(s) && !s.equals("(default)"))
          {
              MessageBox.show(
                      "Input error - invalid MQ listener class or alias name",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for class name fails

      }//if propsToChange[PROPERTY_OBJECT_CLASS]

      String s = this.rule.getText().trim();

      if (this.rule.getEnabled() && propsToChange[PROPERTY_STARTUP_RULE])
      {
          // Besides valid class names, '(no change)', '(default)', '(none)' and an empty box all
          // pass for the start-up rule.
          if (!s.equals("(no change)") && !MQeAbstractProxy.checkClassName(s)
                  && !s.equals("(default)") && !s.equals("(none)")
                  && !s.equals(""))
          {
              MessageBox.show(
                      "Input error - invalid startup rule class or alias name",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for class name fails

      }//if propsToChange[PROPERTY_STARTUP_RULE]

      s = this.dlq.getText().trim();

      if (this.dlq.getEnabled() && propsToChange[PROPERTY_DEAD_LETTER_QUEUE])
      {
          // The dead letter queue is tested as an MQe name rather than a class name, with the same
          // accepted words as the start-up rule.
          if (!s.equals("(no change)") && !MQeAbstractProxy.checkMQeName(s)
                  && !s.equals("(default)") && !s.equals("(none)")
                  && !s.equals(""))
          {
              MessageBox.show(
                      "Input error - invalid dead letter queue name",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for queue name fails

      }//if propsToChange[PROPERTY_DEAD_LETTER_QUEUE]

      s = this.stateStore.getText().trim();

      if (this.stateStore.getEnabled() && propsToChange[PROPERTY_STATE_STORE])
      {
          // State store, undelivered rule and transformer accept only '(no change)', '(default)'
          // or a valid class name; '(none)' and an empty box fail here.
          if (!s.equals("(no change)") && !MQeAbstractProxy.checkClassName(s)
                  && !s.equals("(default)"))
          {
              MessageBox.show(
                      "Input error - invalid state store specification",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for class name fails

      }//if propsToChange[PROPERTY_STATE_STORE]

      s = this.undeliveredRule.getText().trim();

      if (this.undeliveredRule.getEnabled()
              && propsToChange[PROPERTY_UNDELIVERED_RULE])
      {
          if (!s.equals("(no change)") && !MQeAbstractProxy.checkClassName(s)
                  && !s.equals("(default)"))
          {
              MessageBox.show(
                      "Input error - invalid undelivered message rule class or alias name",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for class name fails

      }//if propsToChange[PROPERTY_UNDELIVERED_RULE]

      s = this.transformer.getText().trim();

      if (this.transformer.getEnabled()
              && propsToChange[PROPERTY_TRANSFORMER])
      {
          if (!s.equals("(no change)") && !MQeAbstractProxy.checkClassName(s)
                  && !s.equals("(default)"))
          {
              MessageBox.show(
                      "Input error - invalid transformer class or alias name",
                      "MQe_Explorer", MessageBox.ICONEXCLAMATION);
              return false;

          }//if test for class name fails

      }//if propsToChange[PROPERTY_TRANSFORMER]

      // Only emptiness is tested here; flowsPerCommit_textChanged keeps other entries at 1 or
      // more.
      if (this.flowsPerCommit.getEnabled()
              && propsToChange[PROPERTY_FLOWS_PER_COMMIT]
              && this.flowsPerCommit.getText().equals(""))
      {
          MessageBox.show(
                  "Input error - invalid flows/commit", "MQe_Explorer",
                  MessageBox.ICONEXCLAMATION);
          return false;
      }

      return true;

  }//checkValidity

  // ----------------------------------------------------------------------
  /**
 * Method to load the form, when called from the main window
 * @param treeQMgrName
 * @param bridgeName
 * @param proxyName
 * @param clientConnName
 * @param listenerName
 */
  public void activate(String treeQMgrName, String bridgeName,
      String proxyName, String clientConnName, String listenerName)
  {// The window is set up, refreshed and populated.  Any updates for the
    // mqeListener are performed on the Apply button

    name.setText(listenerName);
    // The path names are shown before the slower proxy fetches below.
    clientConn.setText(clientConnName);
    proxy.setText(proxyName);
    mqBridge.setText(bridgeName);
    localQMgr.setText(treeQMgrName);
    listenerTab.setEnabled(true);
    this.setCursor(Cursor.WAIT);

    // Set again because a refresh re-enters activate after it was cleared; it keeps
    // setFieldDependencies idle while fields are cleared and loaded.
    incomplete = true;
    this.treeQMgrName = treeQMgrName;
    this.bridgeName = bridgeName;
    this.proxyName = proxyName;
    this.clientConnName = clientConnName;
    this.listenerName = listenerName;
    // fullListenerName is not built here; applyBtn_click builds it for a new listener.
    fullProxyName = new String[] { bridgeName, proxyName };
    fullClientConnName = new String[] { bridgeName, proxyName, clientConnName };

// Obtain the system components, using the most up-to-date attributes required:-

    qMgrProxy = MQeAbstractProxy.findQMgrProxy(treeQMgrName);
    // waitForData is called only after the host request, so that request is made without first
    // waiting on the queue manager's data.
    qMgrProxy.request(new int[]
              { 1100004, 1100006, 1100007, 1100008, 1100009 });

    hostQMgrProxy = MQeNetworkProxy.getNetworkProxy().getHostQMgrProxy();
    hostQMgrProxy.request();
    hostQMgrName = (String) hostQMgrProxy.getName();

    qMgrProxy.waitForData();

    // Each level's proxy is replaced with the latest one for its path, passing the old field and
    // the same attribute code the queue manager was asked for.
    bridgesProxy = (MQeBridgesProxy) MQeAdminOps.getLatestProxy(treeQMgrName,
            null, bridgesProxy, 1100004);

    bridgeProxy = (MQeBridgeProxy) MQeAdminOps.getLatestProxy(treeQMgrName,
            bridgeName, bridgeProxy, 1100006);

    proxyProxy = (MQeMQProxyProxy) MQeAdminOps.getLatestProxy(treeQMgrName,
            fullProxyName, proxyProxy, 1100007);

    clientConnProxy = (MQeClientConnProxy) MQeAdminOps
            .getLatestProxy(treeQMgrName, fullClientConnName, clientConnProxy,
                    1100008);

    // clearFields must come before loadFields so values left from an earlier activation do not
    // survive.
    clearFields(); // set up fields with no listener

    loadFields(); // populate fields from the latest updates
    // Pumps pending events; if Close was clicked meanwhile, dispose has cleared running and the
    // rest of the setup is skipped.
    Application.doEvents();
    if (!running)
    {
      this.setCursor(Cursor.DEFAULT);
      return;

    }//if no longer running on form shutdown, within loadFields

    // Loading the fields fired the change handlers, which marked properties; clearing the flags
    // here means only later edits count.
    for (int i = 0; i < propsToChange.length; i++)
      propsToChange[i] = false;

    this.setActiveControl(closeBtn);
    this.setCursor(Cursor.DEFAULT);

    Application.doEvents();
    // Only from here on does setFieldDependencies do its work.
    incomplete = false;
    setFieldDependencies();

    listenerTab.setSelectedTab(general);

    Application.doEvents();
    // Load-time change events enabled Apply, so it is turned off; forceChanges then may mark
    // properties that must be sent even though no event fired.
    applyBtn.setEnabled(false);
    forceChanges();
    show();

  }//activate

  // ----------------------------------------------------------------------
  /**
 * Helper methods
 */
// sets up pages to have just enough information to be able to configure
// the mqeListener.  For subsequent updates, use loadFields() after
// activate() has been called.

  private void clearFields()
  {
    // Resets the fields on every tab page through MQeAdminOps.
    MQeAdminOps.clearTabPages(tabPages);

  }//clearFields

  // ----------------------------------------------------------------------
  public void setFieldDependencies()
  {
    // Returns early while activate is loading; afterwards each name or property edit re-runs it.
    if (incomplete)
      return;

    // Remembers the selected tab, falling back to General if the query throws, so the same tab is
    // restored after pages are hidden and shown again.
    TabPage c1 = general;

    try
    {
      c1 = listenerTab.getSelectedTab();

    }
    catch (Exception exc)
    {}

    if (newListener)
      this.setText(treeQMgrName + ": new listener");
    else
      this.setText(treeQMgrName + ": modify listener");

    // Everything is first enabled and all disable flags reset; only the conditions below turn
    // controls off again.
    MQeAdminOps.enableTabPages(tabPages);
    MQeAdminOps.unhideTabPages(tabPages); // may wish to reveal tabs which have
    // just had their disabled pages removed

    for (int i = 0; i < disable.length; i++)
      disable[i] = false;

    for (int i = 0; i < disableN.length; i++)
      disableN[i] = false;

    // A ticked 'No limit' keeps the count and its arrows disabled after the general re-enable.
    if ((flowsPerCommitNoLimit.getEnabled())
            && (flowsPerCommitNoLimit.getChecked()))
    {
        flowsPerCommit.setEnabled(false);
        flowsPerCommitUpDown.setEnabled(false);
    }

    // A new listener has no status to show, so the status and its label are hidden and marked
    // disabled.
    if (newListener)
    {
        disableN[NON_PROPERTY_STATUS] = true;
        status.hide();
        statusLabel.hide();
    }

    // disable holds only the false values set above, so setPropDisabled changes no control on this
    // call; disableN may carry the status flag.
    setNonPropDisabled(disableN);
    setPropDisabled(disable);
    MQeAdminOps.showUnhiddenTabs(listenerTab, tabPages);
    listenerTab.setSelectedTab(c1);

  }//setFieldDependencies

  // ----------------------------------------------------------------------
  void setNonPropDisabled(boolean[] disable)
  { // Set the initial-state non-property fields to disabled (read-only)
    // setPropDisabled does this for those fields which are properties, and are
    // involved in updates

    for (int i = 0; i < disable.length; i++)
    {
      // This method only turns controls off and never back on.
      if (disable[i])
      {
        switch (i)
        {
          case NON_PROPERTY_STATUS :
          {
            status.setEnabled(false);
            statusLabel.setEnabled(false);
            break;

          }//case NON_PROPERTY_STATUS
          default :
        }//switch i
      }//if disable[i]
    }//for i

  }//setNonPropDisabled

  // ----------------------------------------------------------------------
  void setPropDisabled(boolean[] disable)
  {
    // Each set flag greys out its control and label; the flows/commit case also greys out the
    // up-down arrows. Indices with no case fall to the empty default.
    for (int i = 0; i < disable.length; i++)
    {
      if (disable[i])
      {
        switch (i)
        {
          case PROPERTY_OBJECT_CLASS :
          {
            listenerClass.setEnabled(false);
            listenerClassLabel.setEnabled(false);
            break;

          }//case PROPERTY_OBJECT_CLASS
          case PROPERTY_STARTUP_RULE :
          {
            rule.setEnabled(false);
            ruleLabel.setEnabled(false);
            break;

          }//case PROPERTY_STARTUP_RULE
          case PROPERTY_DEAD_LETTER_QUEUE :
          {
            dlq.setEnabled(false);
            dlqLabel.setEnabled(false);
            break;

          }//case PROPERTY_DEAD_LETTER_QUEUE
          case PROPERTY_STATE_STORE :
          {
            stateStore.setEnabled(false);
            stateStoreLabel.setEnabled(false);
            break;

          }//case PROPERTY_STATE_STORE
          case PROPERTY_UNDELIVERED_RULE :
          {
            undeliveredRule.setEnabled(false);
            undeliveredRuleLabel.setEnabled(false);
            break;

          }//case PROPERTY_UNDELIVERED_RULE
          case PROPERTY_TRANSFORMER :
          {
            transformer.setEnabled(false);
            transformerLabel.setEnabled(false);
            break;

          }//case PROPERTY_TRANSFORMER
          case PROPERTY_DESCR :
          {
            descr.setEnabled(false);
            descrLabel.setEnabled(false);
            break;

          }//case PROPERTY_DESCR
          case PROPERTY_FLOWS_PER_COMMIT :
          {
            flowsPerCommit.setEnabled(false);
            flowsPerCommitLabel.setEnabled(false);
              flowsPerCommitUpDown.setEnabled(false);
            break;

          }//case PROPERTY_FLOWS_PER_COMMIT
          default :
        }//switch i
      }//if disable[i]
    }//for i

  }//setPropDisabled

  // ----------------------------------------------------------------------
  private void refreshBtn_click(Object sender, Event e)
  {

    this.setCursor(Cursor.WAIT);
    // All five path names must pass checkMQeName before the listener proxy is used; otherwise the
    // refresh and tree selection are skipped, yet the form is still re-activated.
    if (!MQeAbstractProxy.checkMQeName(treeQMgrName)
            || !MQeAbstractProxy.checkMQeName(bridgeName)
            || !MQeAbstractProxy.checkMQeName(proxyName)
            || !MQeAbstractProxy.checkMQeName(clientConnName)
            || !MQeAbstractProxy.checkMQeName(listenerName))
    {//path not valid
    }
    else
    { // Refresh the listener data and reselect its node in the tree view
        // A null sender skips the fresh refresh request, but the code still waits for the
        // proxy's data.
        if (sender != null)
            listenerProxy.refresh(new int[]
                        { 1100099 });

        listenerProxy.waitForData();

        // The node is found by full path; nodeBelow gates the selection change, and the
        // after-select handler then runs for whichever node is selected, the earlier one if
        // nodeBelow returned false.
        TreeNode treeNode = treeView.findListener(treeQMgrName, bridgeName,
                proxyName, clientConnName, listenerName);

        if (treeNode != null)
        {
            if (treeView.nodeBelow(treeNode))
                treeView.setSelectedNode(treeNode);

            treeNode = treeView.getSelectedNode();
            mqe_explorer.treeViewAfterSelect(this, new TreeViewEvent(treeNode));

        }//if tree node exists

    }//path valid

    // A new listener is re-activated with an empty name, so the name box starts blank again.
    if (newListener)
    {
        activate(treeQMgrName, bridgeName, proxyName, clientConnName, "");
    }
    else
    {
        activate(treeQMgrName, bridgeName, proxyName, clientConnName, listenerName);
    }

    Application.doEvents();
    this.setCursor(Cursor.DEFAULT);

    // Only applyBtn_click passes a Form as sender; then, for an existing listener whose run state
    // equals 1008202, the user is told the updates wait until the listener next stops.
    if ((!newListener) && (sender instanceof Form))
    {//then performed a Refresh after Apply - check the run state of
      // the mqeListener

    if (listenerProxy.getRunState() == 1008202)
        MessageBox.show(
        "Updates will be actioned when the listener '"
            + listenerProxy.toString() + "' is next stopped",
        "MQe_Explorer", MessageBox.ICONINFORMATION);

    }//if refreshBtn_click initiated by the user

  }//refreshBtn_click

  // ----------------------------------------------------------------------
// if all data is available for all MQe components concerned
  // with this mqeListener, all updates requested will be applied (or none)
  private void applyBtn_click(Object sender, Event e)
  {
    // The do-while relies on propsToChange having at least one entry, which COUNT_PROPERTIES
    // gives. A flag counts only where its disable entry is false: a marked description with
    // disable[PROPERTY_DESCR] true makes no update required.
    int i = 0;
    boolean updateRequired = false;

    do
    {//for each of the props in the update list

      if (!disable[i] && propsToChange[i])
        updateRequired = true;

      i++;

    }
    while (i < propsToChange.length);

    // An existing listener needs at least one counted flag; a new listener goes ahead regardless,
    // since adding it is itself the update.
    if (!updateRequired && !newListener)
    { // normal event (ie. not fired from a refreshBtn_click)
      MessageBox.show("No listener updates specified",
              "MQe_Explorer", MessageBox.ICONEXCLAMATION);
      applyBtn.setEnabled(false);
      this.setCursor(Cursor.DEFAULT);
      return;

    }//if no updateRequired

    this.setCursor(Cursor.WAIT);

    // For a new listener the path and proxy are built from the name box here, before checkValidity
    // reads fullListenerName and listenerProxy.
    if (newListener)
    { // update the bean field assignments with the latest information from the
      //  Edit boxes

    listenerName = name.getText().trim();
    fullListenerName = new String[]
          { bridgeName, proxyName, clientConnName, listenerName };

    listenerProxy = MQeListenerProxy.getInstance(
                      treeQMgrName, fullListenerName, null);

    }//if newListener - the name of the mqeListener has to be set up from the
     // 'name' Edit box field contents

    if (!checkValidity())
    {
      applyBtn.setEnabled(false);
      this.setCursor(Cursor.DEFAULT);
      return; // check name fields for validity
    }

    // Validation has passed, so the marked values are queued on the proxy before MQeAdminOps sends
    // them.
    setUpdates();

    if (updateRequired || newListener)
    {
        int operation;

        if (newListener) operation = 2; // add
        else operation = 4; // alter

        boolean isOK = MQeAdminOps.applyUpdates(this, listenerProxy, operation, false);

        // On failure the method returns at once, skipping the tree update and the refresh.
        if (!isOK) return;

        // The new proxy is linked to its client connection and added to the tree only after a
        // successful add.
        if (newListener) listenerProxy.setParent(clientConnProxy);

        if (newListener) treeView.addListener(treeQMgrName, bridgeName,
                    proxyName, clientConnName, listenerName, false);

        listenerTab.setSelectedTab(general);
        // Passing this form as sender makes refreshBtn_click request fresh data and, for a
        // running listener, tell the user when the updates take effect.
        refreshBtn_click(this, new Event());

    }//if updateRequired || newListener

    Application.doEvents();
    this.setCursor(Cursor.DEFAULT);
    this.setActiveControl(closeBtn);

  }//applyBtn_click

  // ----------------------------------------------------------------------
// make changes to the mqeListener which only need be applied when the
  // mqeListener is run - or right away if the mqeListener is stopped
  private void setUpdates()
  {
      // first cancel any previous updates on listenerProxy
      listenerProxy.cancelUpdates();

      // cancelUpdates has dropped anything queued by an earlier Apply, so only this round's values
      // are sent. Each property is queued only if its control is enabled, it is marked and its
      // text is not '(no change)'; the object class has no '(no change)' test.
      if (propsToChange[PROPERTY_DESCR] && this.descr.getEnabled() &&
              !this.descr.getText().trim().equals("(no change)"))
        listenerProxy.setDescription(this.descr.getText().trim());

      if (propsToChange[PROPERTY_OBJECT_CLASS]
              && this.listenerClass.getEnabled())
        listenerProxy.setObjectClass(this.listenerClass.getText().trim());

      String s = this.rule.getText().trim();

      if (this.rule.getEnabled() && propsToChange[PROPERTY_STARTUP_RULE]
              && !s.equals("(no change)")) listenerProxy.setStartupRule(s);

      s = this.dlq.getText().trim();

      if (this.dlq.getEnabled() && propsToChange[PROPERTY_DEAD_LETTER_QUEUE]
              && !s.equals("(no change)")) listenerProxy.setDLQName(s);

      s = this.stateStore.getText().trim();

      if (this.stateStore.getEnabled() && propsToChange[PROPERTY_STATE_STORE]
              && !s.equals("(no change)"))
          listenerProxy.setStateStoreAdapter(s);

      s = this.undeliveredRule.getText().trim();

      if (this.undeliveredRule.getEnabled()
              && propsToChange[PROPERTY_UNDELIVERED_RULE]
              && !s.equals("(no change)"))
          listenerProxy.setUndeliveredMsgRule(s);

      s = this.transformer.getText().trim();

      if (this.transformer.getEnabled()
              && propsToChange[PROPERTY_TRANSFORMER]
              && !s.equals("(no change)")) listenerProxy.setTransformer(s);

      if (this.flowsPerCommit.getEnabled()
              && propsToChange[PROPERTY_FLOWS_PER_COMMIT])
      {
          // checkValidity has already rejected an empty box; a ticked 'No limit' replaces the
          // parsed count with the constant below.
          int i = java.lang.Integer.parseInt(this.flowsPerCommit.getText());

          if (this.flowsPerCommitNoLimit.getChecked())
              i = 1008203; // no limit

          listenerProxy.setFlowsPerCommit(i);
      }
      
  }//setUpdates

  // ----------------------------------------------------------------------
  private void closeBtn_click(Object sender, Event e)
  {
    // Reached from the Close button and from Escape through setCancelButton.
    dispose();

  }//closeBtn_click

  private void clientConn_textChanged(Object sender, Event e)
  {
    // Behaves like the other path name handlers: Apply on, dependencies recomputed, no property
    // flag set.
    applyBtn.setEnabled(true);
    setFieldDependencies();
  }

  //----------------------------------------------------------------------
    private void flowsPerCommitNoLimit_click(Object sender, Event e)
    {
    // Any click marks the count as changed, whichever way the box turns, and toggles the count box
    // and arrows to match; setFieldDependencies applies the same rule for a ticked box when it
    // next runs.
    applyBtn.setEnabled(true);
    propsToChange[PROPERTY_FLOWS_PER_COMMIT] = true;

    if (this.flowsPerCommitNoLimit.getChecked())
    {
        this.flowsPerCommit.setEnabled(false);
        flowsPerCommitUpDown.setEnabled(false);
    }
    else
    {
        this.flowsPerCommit.setEnabled(true);
        flowsPerCommitUpDown.setEnabled(true);
    }
    
    }   // flowsPerCommitNoLimit_click

}//class MQeListener
