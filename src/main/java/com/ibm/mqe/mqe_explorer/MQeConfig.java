/*
 * Configures a chosen target queue manager so that it can be administered remotely from the local
 * queue manager that hosts the explorer. activate records the local queue manager, its admin queue
 * names and the target name, then calls resetBtn_click to fill the controls from the saved
 * "MQe_Explorer" configuration fields and the MQeClasses option lists. Apply checks the entries
 * with checkValidity, saves them to the configuration file, then runs four admin steps in a fixed
 * order: remote queues on the local side, a connection on the target, a remote reply queue on the
 * target, and admin queue aliases on the target. Each admin message gets a time-based key from
 * setKey, and its reply is awaited with MQeCreator.getWait using that key, so replyMsg and
 * msgParms are shared and overwritten by every step. The constructor and dispose add this form to,
 * and remove it from, the destroyForms registry.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeAdminQueueAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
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
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.ProgressBar;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.util.IEnumerator;
import com.ms.wfc.util.List;

/**
 *
 * MQe Admin Config form
 *
 */

public class  MQeConfig extends Form {

   public static final String copyright = "Licensed Materials - Property of Acme Vendor\n\rProduct number: 5765-E63\n\rCopyright Acme Vendor 1999, 2000, 2001  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Acme Vendor.";

   public static short[] version = { 1,  2,  6 };

   String remoteQMgrName; // Name of qMgr to receive remote admin conig messages
   MQeQueueManager localQMgr; // qMgr hosting MQe_Explorer applet
   String localQMgrName; // localQMgr queue manager name
   MQeAdminMsg replyMsg; // Last reply msg from admin mon.
   MQeFields msgParms; // Fields used in messages put to mon. admin Q.
   String localAdminQ; // Local from which admin msgs sent
   String replyQ; // Local reply q for admin msgs
   /**
    * Swapped with the address text on each useDirect toggle, so the direct and indirect modes each
    * get back the last address typed in them.
    */
   String oldUseDirectAddress; // Value of previous IP address used
   int waitTime; // Milliseconds client is expected to wait for
                 // a reply to an admin message
   public MQeConfig thisForm;
   /**
    * Key built from the hash code in the constructor; dispose uses the same key to remove the form
    * from destroyForms.
    */
   public Integer thisFormKey;

   Container components = new Container();
   Button applyBtn = new Button();
   Button closeBtn = new Button();
   TabControl tabControl = new TabControl();
   GroupBox targetGroupBox = new GroupBox();
   TabPage local = new TabPage();
   ComboBox channelClass = new ComboBox();
   ComboBox commsAdapter = new ComboBox();
   GroupBox groupBox3 = new GroupBox();
   Edit realName = new Edit();
   CheckBox onlineAdminMode = new CheckBox();
   CheckBox offlineAdminMode = new CheckBox();
   Label portLabel = new Label();
   CheckBox useDirect = new CheckBox();
   Label realNameLabel = new Label();
   Button resetBtn = new Button();
   Edit port = new Edit();
   ComboBox channelOptions = new ComboBox();
   Label addressLabel = new Label();
   ComboBox address = new ComboBox();
   GroupBox localGroupBox = new GroupBox();
   ProgressBar progressBar = new ProgressBar();
   Label progressLabel = new Label();
   TabPage remote = new TabPage();
   Label channelOptionsLabel = new Label();
   Label channelClassLabel = new Label();
   Label commsAdapterLabel = new Label();
   ComboBox parameters = new ComboBox();
   ComboBox encParms = new ComboBox();
   ComboBox ruleData = new ComboBox();
   Label parametersLabel = new Label();
   Label encParmsLabel = new Label();
   Label ruleDataLabel = new Label();

   /**
    * Runs the whole configuration. Each admin step moves the progress bar on (5, 27, 50, 70, 90).
    * A step that returns false or throws shows a message, resets the bar to 0 and returns, so
    * later steps are not sent, but definitions made by earlier steps stay in place.
    */
   private void applyBtn_click(Object sender, Event e) {

      boolean ok;
      // Cached details of the target are discarded before any change is sent.
      MQe_Explorer.myCache.deleteAllQueueManagerDetails(remoteQMgrName);
      progressBar.setValue(0);

      setCursor(Cursor.WAIT);
      // A little validation
      ok = checkValidity();
      // A failed check disables Apply. Every text-change or click handler turns it back on once
      // the user edits a field.
      if (!ok) {
         applyBtn.setEnabled(false);
         setCursor(Cursor.DEFAULT);
         return;
      }
      // Saving is best effort. Each putAscii has its own empty catch, so one failing field does
      // not stop the rest, and the outer catch lets the admin steps run even if the save fails.
      try {
	 // Write the new details to the configuration file
	 if (MQeCreator.configuration != null) {
	    MQeFields configuration = MQeCreator.configuration;
	    MQeFields explorerFlds = null;

	    // Existing subfields are reused so that keys not written here, such as "Type" read by
	    // activate, are kept in the file.
	    if (configuration.contains("MQe_Explorer")) {
	       explorerFlds = configuration.getFields("MQe_Explorer");
	    } else {
	       explorerFlds = new MQeFields();
	    }
	    // Store new values
	    try {
	       explorerFlds.putAscii("CommsAdapter", commsAdapter.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("Address", address.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("Port", port.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("ChannelClass", channelClass.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("ChannelOptions", channelOptions.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("Parameters", parameters.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("EncParms", encParms.getText().trim());
	    } catch (Exception x) { }
	    try {
	       explorerFlds.putAscii("RuleData", ruleData.getText().trim());
	    } catch (Exception x) { }

	    // Putting the subfields back is needed when a new MQeFields was created above; otherwise
	    // the new values would not be part of the saved configuration.
	    configuration.putFields("MQe_Explorer",explorerFlds);
	    try {
	       MQeAdminOps.saveConfigFile(MQeCreator.fileString,configuration);
	    } catch(Exception x) {
	       MQeAdminOps.printStackTrace(x);
	       MessageBox.show("Unable to save initialization file '" +
			       MQeOptions.fileString + "' - " + x.toString(),
			       "MQe_Explorer",
			       16);
	    }
	 }
      } catch (Exception x) { }
      progressBar.setValue(5);

      // Create remote queue(s) definition on local queue manager
      try {
         // Local remote queue definitions come first, so that the messages for the later steps can
         // be routed to the target.
         ok = putLocalRemoteQueues();
         if (!ok) {
            MessageBox.show("Unable to create remote queue(s) definition on local queue manager",
                            "MQe_Explorer", 48);
            progressBar.setValue(0);
            setCursor(Cursor.DEFAULT);
            applyBtn.setEnabled(false);
            return;
         }
      } catch (Exception x) {
         MessageBox.show("Unable to create remote queue(s) definition on local queue manager - " +
			 MQeAdminOps.exceptText(x),
                         "MQe_Explorer", 48);
         progressBar.setValue(0);
         setCursor(Cursor.DEFAULT);
         applyBtn.setEnabled(false);
         return;
      }
      progressBar.setValue(27);

      // Create connection definitions on target qMgr(s).
      try {
         // The connection back to the local queue manager lets the target's replies reach this
         // side.
         ok = putRemoteConnection();
         if (!ok) {
            MessageBox.show("Unable to create connection definition on target queue manager",
                            "MQe_Explorer", 48);
            progressBar.setValue(0);
            setCursor(Cursor.DEFAULT);
            applyBtn.setEnabled(false);
            return;
         }
      } catch (Exception x) {
         MQeAdminOps.printStackTrace(x);
         MessageBox.show("Unable to create connection definition on target queue manager - " +
			 MQeAdminOps.exceptText(x),
                         "MQe_Explorer", 48);
         progressBar.setValue(0);
         setCursor(Cursor.DEFAULT);
         applyBtn.setEnabled(false);
         return;
      }
      progressBar.setValue(50);

      // Create remote queue definitions on target qMgrs
      try {
         // Defines AdminReplyQ for the local queue manager on the target, in online or offline
         // mode.
         ok = putRemoteRemoteQueues();
         if (!ok) {
            MessageBox.show("Unable to create remote queue definition(s) on target queue manager",
                            "MQe_Explorer", 48);
            progressBar.setValue(0);
            setCursor(Cursor.DEFAULT);
            applyBtn.setEnabled(false);
            return;
         }
      } catch (Exception x) {
         MessageBox.show("Unable to create remote queue definition(s) on target queue manager - " +
			 MQeAdminOps.exceptText(x),
                         "MQe_Explorer", 48);
         progressBar.setValue(0);
         setCursor(Cursor.DEFAULT);
         applyBtn.setEnabled(false);
         return;
      }
      progressBar.setValue(70);

      // Create admin queue alias definitions on target qMgr.
      // This will allow the real queue names to be specified independently.
      try {
         // Returns true at once, with no message sent, when no alias is needed.
         ok = putRemoteAliases();
         if (!ok) {
            MessageBox.show("Unable to create admin queue alias definition(s) on target queue manager",
                            "MQe_Explorer", 48);
            progressBar.setValue(0);
            setCursor(Cursor.DEFAULT);
            applyBtn.setEnabled(false);
            return;
         }
      } catch (Exception x) {
         MessageBox.show("Unable to create admin queue alias definition(s) on target queue manager - " +
			 MQeAdminOps.exceptText(x),
                         "MQe_Explorer", 48);
         progressBar.setValue(0);
         setCursor(Cursor.DEFAULT);
         applyBtn.setEnabled(false);
         return;
      }
      progressBar.setValue(90);
      
      // Refresh the new remote queue manager definition details in the treeview
      int countUpdates = 90;
    
      // Two nodes are refreshed: the target queue manager and the connection from the local to the
      // target. Each node that is found is selected, focused and refreshed, and adds 5 to the bar,
      // so two hits take it from 90 to 100.
      TreeNode[] retTreeNodes = new TreeNode[2];
      retTreeNodes[0] = MQe_Explorer.explTreeView.findQueueManager(remoteQMgrName);
      retTreeNodes[1] = MQe_Explorer.explTreeView.findConnection(localQMgrName,remoteQMgrName);

      for(int i=0; i < retTreeNodes.length; i++) {
        if(retTreeNodes[i] != null) {
           MQe_Explorer.form.treeView1.setSelectedNode((TreeNode)retTreeNodes[i]);
           // Set focus on the treeView
           MQe_Explorer.form.treeView1.focus();

           MQe_Explorer.form.refreshViewMnu_click(this, new Event());
           countUpdates += 5;
           progressBar.setValue(countUpdates);
        }
      }
	
      progressBar.setValue(100);
      MessageBox.show("'" + MQeAdminOps.toFirstCap(remoteQMgrName) +
                        "' successfully configured for remote administration",
                      "MQe_Explorer", 64);
      // Apply is disabled after success, so running it again needs a field change first.
      progressBar.setValue(0);
      setCursor(Cursor.DEFAULT);
      applyBtn.setEnabled(false);
      return;
   }

   /**
    * closeBtn is also the form's cancel button (see initForm). dispose removes the form from the
    * registry.
    */
   public void closeBtn_click(Object sender, Event e) {

      dispose();
   }
    
   private void address_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void offlineAdminMode_click(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void offlineName_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   /**
    * The check state read here is treated as the new mode. The current address text is stored, and
    * the text last used in the other mode is restored. For example, leaving direct mode with "A"
    * typed shows the previous via-name and keeps "A" for the next switch back.
    */
   private void useDirect_click(Object sender, Event e) {

      String temp = address.getText().trim();
      address.removeAll();
      address.setText(oldUseDirectAddress);
      oldUseDirectAddress = temp;

      // In indirect mode the address combo lists known queue managers other than the local one and
      // the target. All adapter, channel and port controls are disabled because
      // putRemoteConnection ignores them in this mode.
      if ( !useDirect.getChecked() ) {
         // Combo line entry must consist of one of the other qMgr. names from
         // the partial list
         String thisName = MQeCreator.qMgrName();
         List theList = MQeCreator.getKnownQMgrs(thisName);
         theList.removeItem(thisName); // Cannot access self
         theList.removeItem(remoteQMgrName); // Cannot access target
         IEnumerator thisEnumeration = theList.getItemEnumerator();
         for (;thisEnumeration.hasMoreItems();) {
            address.addItem((String)thisEnumeration.nextItem());
         }

         port.setEnabled(false);
         portLabel.setEnabled(false);

         addressLabel.setText("Via qMgr:");
         commsAdapter.setEnabled(false);
         commsAdapterLabel.setEnabled(false);

         channelClass.setEnabled(false);
         channelClassLabel.setEnabled(false);
         channelOptions.setEnabled(false);
         channelOptionsLabel.setEnabled(false);
         parameters.setEnabled(false);
         parametersLabel.setEnabled(false);
         encParms.setEnabled(false);
         encParmsLabel.setEnabled(false);
         ruleData.setEnabled(false);
         ruleDataLabel.setEnabled(false);
      } else {
	 // In direct mode the combo's only item is the address text restored above.
	 address.addItem(address.getText().trim());
         port.setEnabled(true);
         portLabel.setEnabled(true);

         addressLabel.setText("IP address:");
         commsAdapter.setEnabled(true);
         commsAdapterLabel.setEnabled(true);

         channelClass.setEnabled(true);
         channelClassLabel.setEnabled(true);
         channelOptions.setEnabled(true);
         channelOptionsLabel.setEnabled(true);
         parameters.setEnabled(true);
         parametersLabel.setEnabled(true);
         encParms.setEnabled(true);
         encParmsLabel.setEnabled(true);
         ruleData.setEnabled(true);
         ruleDataLabel.setEnabled(true);
      }
      applyBtn.setEnabled(true);
   }


   /**
    * The form is stored in MQe_Explorer.form.destroyForms so that it stays referenced until
    * dispose removes it.
    */
   public MQeConfig() {
      
      initForm();

      thisForm = this;
      thisFormKey = new Integer(thisForm.hashCode());

      // collect created forms - placed in list to avoid garbage collection
      MQe_Explorer.form.destroyForms.put(thisFormKey,thisForm);
   }

   private void channelClass_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void onlineName_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void ruleData_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   /**
    * Initialize this form.
    */
   private void initForm() {
      // The resource manager supplies only the form icon used below.
      IResourceManager resources = new ResourceManager(this, "MQeConfig");

      applyBtn.setLocation(new Point(256, 336));
      applyBtn.setSize(new Point(56, 24));
      applyBtn.setTabIndex(0);
      applyBtn.setText("Apply");
      // Handlers are bound by method name, so each handler method must keep the name given here.
      applyBtn.addOnClick(new EventHandler(this, "applyBtn_click"));

      closeBtn.setLocation(new Point(184, 336));
      closeBtn.setSize(new Point(56, 24));
      closeBtn.setTabIndex(1);
      closeBtn.setText("Close");
      closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));

      this.setText("Remote admin configuration");
      this.setAutoScaleBaseSize(new Point(5, 13));
      this.setBorderStyle(1);
      this.setCancelButton(closeBtn);
      this.setClientSize(new Point(329, 365));
      this.setIcon((Icon)resources.getObject("this_icon"));
      this.setMaximizeBox(false);
      this.setStartPosition(1);

      tabControl.setLocation(new Point(8, 8));
      tabControl.setSize(new Point(312, 296));
      tabControl.setTabIndex(5);
      tabControl.setText("tabControl1");
      // Index 1 opens the form on the "Remote qMgr." page, because pages are added local first and
      // then remote.
      tabControl.setSelectedIndex(1);

      targetGroupBox.setLocation(new Point(8, 8));
      targetGroupBox.setSize(new Point(288, 144));
      targetGroupBox.setTabIndex(0);
      targetGroupBox.setTabStop(false);
      targetGroupBox.setText("Target remote queue manager"); // Will be part of a QMgrName

      local.setLocation(new Point(4, 25));
      local.setSize(new Point(304, 267));
      local.setTabIndex(0);
      local.setText("Local qMgr.");
      local.setToolTipText("Local queue manager (hosting MQe_Explorer)");

      channelClass.setLocation(new Point(80, 96));
      channelClass.setSize(new Point(200, 21));
      channelClass.setTabIndex(3);
      channelClass.setText("");
      channelClass.setSorted(true);
      channelClass.addOnTextChanged(new EventHandler(this, "channelClass_textChanged"));

      commsAdapter.setLocation(new Point(80, 72));
      commsAdapter.setSize(new Point(200, 21));
      commsAdapter.setTabIndex(2);
      commsAdapter.setText("");
      commsAdapter.setSorted(true);
      commsAdapter.addOnTextChanged(new EventHandler(this, "commsAdapter_textChanged"));

      groupBox3.setLocation(new Point(24, 72));
      groupBox3.setSize(new Point(240, 64));
      groupBox3.setTabIndex(1);
      groupBox3.setTabStop(false);
      groupBox3.setText("Connectivity");

      realName.setLocation(new Point(80, 32));
      realName.setSize(new Point(200, 20));
      realName.setTabIndex(0);
      realName.setText("");
      realName.addOnTextChanged(new EventHandler(this, "realName_textChanged"));

      onlineAdminMode.setLocation(new Point(24, 24));
      onlineAdminMode.setSize(new Point(72, 16));
      onlineAdminMode.setTabIndex(0);
      onlineAdminMode.setText("On-line");
      onlineAdminMode.addOnClick(new EventHandler(this, "onlineAdminMode_click"));

      offlineAdminMode.setLocation(new Point(144, 24));
      offlineAdminMode.setSize(new Point(72, 16));
      offlineAdminMode.setTabIndex(1);
      offlineAdminMode.setText("Off-line");
      offlineAdminMode.addOnClick(new EventHandler(this, "offlineAdminMode_click"));

      portLabel.setLocation(new Point(16, 48));
      portLabel.setSize(new Point(40, 16));
      portLabel.setTabIndex(13);
      portLabel.setTabStop(false);
      portLabel.setText("IP port:");

      useDirect.setLocation(new Point(16, 224));
      useDirect.setSize(new Point(136, 16));
      useDirect.setTabIndex(8);
      useDirect.setText("Use direct connection");
      useDirect.addOnClick(new EventHandler(this, "useDirect_click"));

      realNameLabel.setLocation(new Point(8, 32));
      realNameLabel.setSize(new Point(72, 16));
      realNameLabel.setTabIndex(2);
      realNameLabel.setTabStop(false);
      realNameLabel.setText("Admin queue:");

      resetBtn.setLocation(new Point(112, 336));
      resetBtn.setSize(new Point(56, 24));
      resetBtn.setTabIndex(2);
      resetBtn.setText("Reset");
      resetBtn.addOnClick(new EventHandler(this, "resetBtn_click"));

      port.setLocation(new Point(80, 46));
      port.setSize(new Point(72, 20));
      port.setTabIndex(1);
      port.setText("");
      port.addOnTextChanged(new EventHandler(this, "port_textChanged"));

      channelOptions.setLocation(new Point(80, 120));
      channelOptions.setSize(new Point(200, 21));
      channelOptions.setTabIndex(4);
      channelOptions.setText("");
      channelOptions.setSorted(true);
      channelOptions.addOnTextChanged(new EventHandler(this, "channelOptions_textChanged"));

      addressLabel.setLocation(new Point(16, 26));
      addressLabel.setSize(new Point(56, 16));
      addressLabel.setTabIndex(12);
      addressLabel.setTabStop(false);
      addressLabel.setText("IP address:");

      address.setLocation(new Point(80, 24));
      address.setSize(new Point(200, 21));
      address.setTabIndex(0);
      address.setText("");
      address.setSorted(true);
      address.addOnTextChanged(new EventHandler(this, "address_textChanged"));

      localGroupBox.setLocation(new Point(8, 8));
      localGroupBox.setSize(new Point(288, 248));
      localGroupBox.setTabIndex(0);
      localGroupBox.setTabStop(false);
      localGroupBox.setText("Local queue manager hosting MQe_Explorer");

      progressBar.setLocation(new Point(72, 312));
      progressBar.setSize(new Point(240, 16));
      progressBar.setTabIndex(3);
      progressBar.setText("progressBar1");

      progressLabel.setLocation(new Point(16, 312));
      progressLabel.setSize(new Point(48, 16));
      progressLabel.setTabIndex(4);
      progressLabel.setTabStop(false);
      progressLabel.setText("Progress:");

      remote.setLocation(new Point(4, 25));
      remote.setSize(new Point(304, 267));
      remote.setTabIndex(1);
      remote.setText("Remote qMgr.");
      remote.setToolTipText("Queue manager to be configured");

      channelOptionsLabel.setLocation(new Point(16, 122));
      channelOptionsLabel.setSize(new Point(48, 16));
      channelOptionsLabel.setTabIndex(11);
      channelOptionsLabel.setTabStop(false);
      channelOptionsLabel.setText("Options:");

      channelClassLabel.setLocation(new Point(16, 98));
      channelClassLabel.setSize(new Point(56, 16));
      channelClassLabel.setTabIndex(10);
      channelClassLabel.setTabStop(false);
      channelClassLabel.setText("Chnl. class:");

      commsAdapterLabel.setLocation(new Point(16, 74));
      commsAdapterLabel.setSize(new Point(48, 16));
      commsAdapterLabel.setTabIndex(9);
      commsAdapterLabel.setTabStop(false);
      commsAdapterLabel.setText("Adapter:");

      parameters.setLocation(new Point(80, 144));
      parameters.setSize(new Point(200, 21));
      parameters.setTabIndex(5);
      parameters.setText("");
      parameters.setSorted(true);
      parameters.addOnTextChanged(new EventHandler(this, "parameters_textChanged"));

      encParms.setLocation(new Point(80, 168));
      encParms.setSize(new Point(200, 21));
      encParms.setTabIndex(6);
      encParms.setText("");
      encParms.setSorted(true);
      encParms.addOnTextChanged(new EventHandler(this, "encParms_textChanged"));

      ruleData.setLocation(new Point(80, 192));
      ruleData.setSize(new Point(200, 21));
      ruleData.setTabIndex(7);
      ruleData.setText("");
      ruleData.setSorted(true);
      ruleData.addOnTextChanged(new EventHandler(this, "ruleData_textChanged"));

      parametersLabel.setLocation(new Point(16, 146));
      parametersLabel.setSize(new Point(56, 16));
      parametersLabel.setTabIndex(14);
      parametersLabel.setTabStop(false);
      parametersLabel.setText("Parameters:");

      encParmsLabel.setLocation(new Point(16, 170));
      encParmsLabel.setSize(new Point(56, 16));
      encParmsLabel.setTabIndex(15);
      encParmsLabel.setTabStop(false);
      encParmsLabel.setText("Enc. parms:");

      ruleDataLabel.setLocation(new Point(16, 194));
      ruleDataLabel.setSize(new Point(56, 16));
      ruleDataLabel.setTabIndex(16);
      ruleDataLabel.setTabStop(false);
      ruleDataLabel.setText("Rule data:");

      // The control tree is built after every control is set up. Connection fields sit on the
      // local page, and the admin queue and modes sit on the remote page.
      this.setNewControls(new Control[] {tabControl, progressLabel, progressBar, applyBtn, closeBtn, resetBtn});
      tabControl.setNewControls(new Control[] {local, remote});
      targetGroupBox.setNewControls(new Control[] {groupBox3, realName, realNameLabel});
      local.setNewControls(new Control[] {localGroupBox});
      groupBox3.setNewControls(new Control[] {onlineAdminMode, offlineAdminMode});
      localGroupBox.setNewControls(new Control[] {ruleData, encParms, parameters, ruleDataLabel,
                                                  encParmsLabel, parametersLabel, commsAdapterLabel,
                                                  channelClassLabel, channelOptionsLabel, channelClass,
                                                  channelOptions, addressLabel, portLabel, port, commsAdapter,
                                                  useDirect, address});
      remote.setNewControls(new Control[] {targetGroupBox});
   }

   /**
    * Creates a connection definition on the target qMgr.
    * @return true if a successful reply message was received, false otherwise
    */
   private boolean putRemoteConnection() throws Exception {
      MQeConnectionAdminMsg msg;

      // If 'useDirect' selected then the target qMgr. will specify the local qMgr. as
      // a channel. Else the target will specify the local as via another qMgr. name
      boolean ok = false;
      String realConnectQ = realName.getText().trim();
      // With the target as onWhatQmgr, no local messages are purged. A delete of the AdminReplyQ
      // definition owned by the local queue manager is sent to the target's admin queue, and its
      // reply is not awaited.
      deleteQueue(remoteQMgrName,localQMgrName,"AdminReplyQ",realConnectQ);

      // If connection already exists a 121 or 120 exception may be received, so cater for this.
      // First try to update the connection, then to create it.
      int[] actionType = {6,1};
      String[] actionText = {"Updated ","Created "};
      MQeFields theFields = null;
      // A single address entry is reused by both attempts, and its fields are overwritten each
      // time.
      MQeFields[] addresses = new MQeFields[1];
      addresses[0] = new MQeFields();
      replyMsg = null;

      for (int pointer = 0; pointer < actionType.length; pointer++) {

         msg = MQeAdminOps.getNewConnMsg(remoteQMgrName);
         msg.putInt("admact",actionType[pointer]);
         msgParms = new MQeFields();
         msgParms.putAscii("admname",localQMgrName);
         msgParms.putUnicode("cd",actionText[pointer]+MQeAdminOps.getDefaultComment());
         msgParms.putAscii("admtype","com.ibm.mqe.MQeConnectionDefinition");

         // In direct mode the "cad" value has the form adapter:address:port. For example, a
         // default adapter, address "A" and port "8081" give
         // "com.ibm.mqe.adapters.MQeTcpipHistoryAdapter:A:8081".
         if (useDirect.getChecked()) {
            String commsClass = channelClass.getText().trim();
            if (commsClass.equals(MQeClasses.defString)) {
               commsClass = "com.ibm.mqe.MQeChannel";
            }
            msgParms.putAscii("ccc",commsClass);

            String address_ = null;
            String port_ = null;
            String commsAdptr = commsAdapter.getText().trim();
            if (commsAdptr.equals(MQeClasses.defString)) {
               commsAdptr = "com.ibm.mqe.adapters.MQeTcpipHistoryAdapter";
            }
            address_ = address.getText().trim();
            // Parsing through Integer drops leading zeros ("08081" becomes "8081"). Non-numeric
            // text throws out of the method to the caller's catch.
            port_ = (new Integer(port.getText())).toString();

            addresses[0].putAscii("cad",commsAdptr+":"+address_+":"+port_);
            String chnlOptStr = channelOptions.getText().trim();
            // Default options depend on the adapter: the history adapter or "FastNetwork" get
            // "<PERSIST><HISTORY>", and any other adapter gets none.
            if (chnlOptStr.equals(MQeClasses.defString)) {
               if (commsAdptr.equals("com.ibm.mqe.adapters.MQeTcpipHistoryAdapter") || commsAdptr.equals("FastNetwork")) {
                  chnlOptStr = "<PERSIST><HISTORY>";
               } else {
                  chnlOptStr = "";
               }
            }
            if (chnlOptStr.equals(MQeClasses.noneString)) {
               chnlOptStr = "";
            }
            addresses[0].putAscii("caopt",chnlOptStr);
            String adaptParam = parameters.getText().trim();
            if (adaptParam.equals(MQeClasses.defString)) {
               adaptParam = "";
            }
            if (adaptParam.equals(MQeClasses.noneString)) {
               adaptParam = "";
            }
            addresses[0].putAscii("cadap",adaptParam);


         } else {
            // In indirect mode the address text is a queue manager name chosen from the combo, and
            // the channel class is fixed.
            msgParms.putAscii("ccc","com.ibm.mqe.MQeChannel");
            addresses[0].putAscii("cad",address.getText().trim());
         }
         msgParms.putFieldsArray("cads", addresses);
        
         msg.putFields("admparms", msgParms);

         theFields = setKey(msg);

         MQeCreator.put(remoteQMgrName, realConnectQ, msg);

         // Wait for the reply message
         try {
            // A null reply or a non-zero RC falls through to the next action type.
            replyMsg = (MQeAdminMsg)MQeCreator.getWait(theFields);
            if (replyMsg != null && replyMsg.getRC() == 0) {
               return true;
            }
         }
         catch(MQeException mqe) {
            // Receiving MQe 121 or 120 exception not uncommon. Let pass.
            int code = mqe.code();
            if (code != 121 && code != 120) {
               throw mqe;
            }
         }
      }
      return ok;
   }

   /**
    * Checks certain values entered on form are valid
    * @return true if entered values good otherwise false.
    */
   private boolean checkValidity() {

      // Tests
      if (useDirect.getChecked()) {
         String chnlAdapt = commsAdapter.getText().trim();
         // Besides a valid class name, the default and null markers are accepted.
         if (   MQeClasses.checkClassName(chnlAdapt) == false
                && chnlAdapt.equals(MQeClasses.defString) == false
                && chnlAdapt.equals(MQeClasses.nullString) == false) {
            MessageBox.show("Input error - invalid adapter class or alias name", "MQe_Explorer", 48);
            return false;
         }
      }
      if (useDirect.getChecked()) {
	 if ( !MQeClasses.checkIPAddress(address.getText().trim())) {
            MessageBox.show("Input error - invalid IP address", "MQe_Explorer", 48);
            return false;
         }
      } else {
	 if ( !MQeClasses.checkMQeName(address.getText().trim())) {
            MessageBox.show("Input error - invalid indirect address", "MQe_Explorer", 48);
            return false;
         }
      }
      if (useDirect.getChecked()) {
	 if ( !MQeClasses.checkIPPort(port.getText().trim())) {
            MessageBox.show("Input error - invalid IP port number", "MQe_Explorer", 48);
            return false;
         }
      }
      if (useDirect.getChecked()) {
	 String chnlClass = channelClass.getText().trim();
         if (    MQeClasses.checkClassName(chnlClass) == false
               && MQeClasses.defString.equals(chnlClass) == false) {
            MessageBox.show("Input error - invalid channel class", "MQe_Explorer", 48);
            return false;
         }
      }
      if (useDirect.getChecked()) {
	 String chnlOpt = channelOptions.getText().trim();
         if (    MQeClasses.checkMQeOptions(chnlOpt) == false
               && MQeClasses.defString.equals(chnlOpt) == false
               && MQeClasses.noneString.equals(chnlOpt) == false) {
            MessageBox.show("Input error - invalid channel options", "MQe_Explorer", 48);
            return false;
         }
      }
      if (useDirect.getChecked()) {
	 // Encoded parameters must convert with MQeClasses.stringToByte unless the default marker is
	 // chosen.
	 String encData = encParms.getText().trim();
         if (MQeClasses.defString.equals(encData) == false) {
            try {
               MQeClasses.stringToByte(encData);
            } catch (Exception t) {
               MessageBox.show("Input error - encoded parameters format not recognized", "MQe_Explorer", 48);
               return false;
            }
         }
      }

      if ( !MQeClasses.checkMQeName(realName.getText().trim())) {
         MessageBox.show("Input error - invalid real admin queue name", "MQe_Explorer", 48);
         return false;
      }

      if( onlineAdminMode.getChecked() == false && offlineAdminMode.getChecked() == false) {
         MessageBox.show("Input error - no admin mode(s) selected", "MQe_Explorer", 48);
         return false;
      }
      return true;
   }

   private void onlineAdminMode_click(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   /**
    * Restores the saved values, or empty strings, for each connection field. An exception while
    * reading leaves the remaining values empty. Each combo is refilled from its MQeClasses list,
    * and an empty saved value selects the first item. The admin queue, modes and direct checkbox
    * are then set to fixed starting values.
    */
   private void resetBtn_click(Object sender, Event e) {

      String s_commsAdapter = "";
      String s_address = "";
      String s_port = "";
      String s_channelClass = "";
      String s_channelOptions = "";
      String s_parameters = "";
      String s_encParms = "";
      String s_ruleData = "";

      try {
	 // Reply details saved in configuration file ?
	 if (MQeCreator.configuration != null) {
	    MQeFields explorerFlds = null;
	    explorerFlds = MQeCreator.configuration.getFields("MQe_Explorer");

	    if (explorerFlds != null) {
	       // Recall old values
	       try {
		  s_commsAdapter = explorerFlds.getAscii("CommsAdapter");
	       } catch (Exception x) { }
	       try {
		  s_address = explorerFlds.getAscii("Address");
	       } catch (Exception x) { }
	       try {
		  s_port = explorerFlds.getAscii("Port");
	       } catch (Exception x) { }
	       try {
		  s_channelClass = explorerFlds.getAscii("ChannelClass");
	       } catch (Exception x) { }
	       try {
		  s_channelOptions = explorerFlds.getAscii("ChannelOptions");
	       } catch (Exception x) { }
	       try {
		  s_parameters = explorerFlds.getAscii("Parameters");
	       } catch (Exception x) { }
	       try {
		  s_encParms = explorerFlds.getAscii("EncParms");
	       } catch (Exception x) { }
	       try {
		  s_ruleData = explorerFlds.getAscii("RuleData");
	       } catch (Exception x) { }

	    }
	 }
      } catch (Exception x) { }

      // getAscii may return null for a missing field, so each value is normalised to "" before the
      // equals checks below.
      if(s_commsAdapter == null) s_commsAdapter = "";
      commsAdapter.removeAll();
      for(int k = 0; k < MQeClasses.commsAdapters.length; k++) {
         // Null-marker entries are left out of the adapter and channel lists, although
         // checkValidity still accepts a typed null marker for the adapter.
         if (MQeClasses.commsAdapters[k].equals(MQeClasses.nullString) == false) {
            commsAdapter.addItem(MQeClasses.commsAdapters[k]);
         }
      }
      if(s_commsAdapter.equals("")) {
         commsAdapter.setSelectedIndex(0);
      } else {
         commsAdapter.setText(s_commsAdapter);
      }

      if(s_address == null) s_address = ""; address.setText(s_address);
      if(s_port == null) s_port = ""; port.setText(s_port);
      if(s_channelClass == null) s_channelClass = "";
      channelClass.removeAll();
      for(int k = 0; k < MQeClasses.channels.length; k++) {
         if (MQeClasses.channels[k].equals(MQeClasses.nullString) == false) {
            channelClass.addItem(MQeClasses.channels[k]);
         }
      }
      if(s_channelClass.equals("")) {
         channelClass.setSelectedIndex(0);
      } else {
         channelClass.setText(s_channelClass);
      }

      if(s_channelOptions == null) {
	 s_channelOptions = "";
      }
      channelOptions.removeAll();
      for(int k = 0; k < MQeClasses.options.length; k++) {
         channelOptions.addItem(MQeClasses.options[k]);
      }
      if(s_channelOptions.equals("")) {
         channelOptions.setSelectedIndex(0);
      } else {
         channelOptions.setText(s_channelOptions);
      }
      if(s_parameters == null) s_parameters = "";
      parameters.removeAll();
      for(int k = 0; k < MQeClasses.parameters.length; k++) {
         parameters.addItem(MQeClasses.parameters[k]);
      }
      if(s_parameters.equals("")) {
         parameters.setSelectedIndex(0);
      } else {
         parameters.setText(s_parameters);
      }
      if(s_encParms == null) s_encParms = "";
      encParms.removeAll();
      for(int k = 0; k < MQeClasses.encParameters.length; k++) {
         encParms.addItem(MQeClasses.encParameters[k]);
      }
      if(s_encParms.equals("")) {
         encParms.setSelectedIndex(0);
      } else {
         encParms.setText(s_encParms);
      }

      if(s_ruleData == null) s_ruleData = "";
      ruleData.removeAll();
      for(int k = 0; k < MQeClasses.rulesData.length; k++) {
         ruleData.addItem(MQeClasses.rulesData[k]);
      }
      if(s_ruleData.equals("")) {
         ruleData.setSelectedIndex(0);
      } else {
         ruleData.setText(s_ruleData);
      }


      // The admin queue always starts as the configured online queue name, with online mode only
      // and a direct connection.
      realName.setText(MQeOptions.optionsOnlineQ);
      onlineAdminMode.setChecked(true);
      offlineAdminMode.setChecked(false);
      useDirect.setChecked(true);
      progressBar.setValue(0);
      applyBtn.setEnabled(true);
   }

   /**
    * Activates this form.
    * @param remoteQMgrName Name of the queue manager to be configured.
    * @return false if configuration is not supported or was declined, true otherwise.
    */
   public boolean activate(String remoteQMgrName) {

      int resultCode = 1;
      boolean typeFound = false;

      // The type check runs only when the operating mode is not 2 or there is no configuration.
      // Any exception inside it, including a missing configuration, is printed and treated as no
      // type found.
      if(MQe_Explorer.operatingMode != 2 ||
         MQeCreator.configuration == null)
      {

	 try {
	    MQeFields explorerFlds = null;
	    if(MQeCreator.configuration.contains("MQe_Explorer") ) {
	       explorerFlds = MQeCreator.configuration.getFields("MQe_Explorer");
	       if(explorerFlds.contains("Type")) {
		  String typeStr = explorerFlds.getAscii("Type");
		  if(typeStr.equals("client")) {
		     MessageBox.show(
                                    "Automatic remote configuration is not supported from a client queue manager",
                                    "MQe_Explorer",16);
		     return false;
		  }
		  typeFound = true;
		  resultCode = MessageBox.show(
                                    "Automatic remote configuration is not supported to a client queue manager. Continue?",
                                    "MQe_Explorer",36);
		  if (resultCode == 7) { return false; }
	       }
	    }
         } catch (Exception x) {
	   MQeAdminOps.printStackTrace(x);
         }
      }

      if (typeFound == false) {
         resultCode = MessageBox.show("Automatic remote configuration is supported between " +
                                         "server/gateway qMgrs. or between peer qMgrs. Continue?",
                                      "MQe_Explorer",36);
         if (resultCode == 7) { return false; }
      }

      // Secure local environment for AdminClient to run
      localQMgr = MQeCreator.qMgr();
      localQMgrName = MQeCreator.qMgrName();
      localAdminQ = MQeOptions.optionsOnlineQ;// Client MUST specify a local q. to be passed
                                                // back for any MQe_Explorer related messages
      replyQ = "AdminReplyQ";
      int waitTimeSecs = MQe_Explorer.option.optionsWaitTime;
      // The option is in seconds, so 30 becomes 30000.
      waitTime = waitTimeSecs * 1000; // Convert to milliseconds

      progressBar.setValue(0);

      // Treat same as if remote qMgr. name overtyped. ...
      this.remoteQMgrName = remoteQMgrName; // Name of qMgr to receive remote admin config. messages
      String firstCapName = MQeAdminOps.toFirstCap(remoteQMgrName);
      localGroupBox.setText(localQMgrName + " - local qMgr. (hosting MQe_Explorer)");
      targetGroupBox.setText(firstCapName +  " - target qMgr.");
      setText(localQMgrName + ": remote config. of " + firstCapName);

      // A dummy sender and event are passed because the handler uses neither.
      resetBtn_click(new Object(), new Event());

      return true;
   }

   /**
    * Sends onWhatQmgr a delete (action 2) for the queue whose owner is qmName and whose name is
    * replyQMgr, through the admin queue replyQueue. The reply is never awaited, and every
    * exception is ignored.
    */
   private void deleteQueue(String onWhatQmgr, String qmName, String replyQMgr, String replyQueue) {

      MQeQueueAdminMsg theMsg = null;

      try{
         // Local messages are purged only when the queue manager being changed is the local one
         // hosting MQe_Explorer.
         if(onWhatQmgr.equals(localQMgrName)) {

            // Delete any local messages
            MQeEnumeration queueMsgs = null;
            try {
               queueMsgs = localQMgr.browseMessages(qmName,replyQMgr,null,null,true);
               if (queueMsgs != null) {
                  // Each browsed element that is an MQeFields is passed back to deleteMessage. Any
                  // failure stops the purge silently, and the delete message is still sent.
                  for(; queueMsgs.hasMoreElements() ; ) {
                     Object obj = queueMsgs.nextElement();
                     if (obj != null && obj instanceof MQeFields) {
                        MQeFields aFields = (MQeFields)obj;
                        localQMgr.deleteMessage(qmName, replyQMgr, aFields);
                     }
                  }
               }
            } catch (Throwable t) {}
         }

         // Delete the queue definition
         theMsg = MQeAdminOps.getNewQueueMsg(onWhatQmgr);
         ((MQeFields)theMsg).putInt("\u00b7",8);
         ((MQeFields)theMsg).putInt("admact",2);
         msgParms = new MQeFields();

         msgParms.putAscii("qqmn",qmName);
         msgParms.putAscii("admname",replyQMgr);

         ((MQeFields)theMsg).putFields("admparms",msgParms);

         MQeCreator.put(onWhatQmgr, replyQueue, theMsg);

      }catch(Exception delx) { /* ignore */ }
   }

   /**
    * Empty text returns without enabling Apply. A negative or non-integer entry is replaced by
    * "0"; for example, "-5" and "abc" both become "0".
    */
   private void port_textChanged(Object sender, Event e) {
      if(port.getText().equals("")) return;
      Integer dummy = null;
      try {
         applyBtn.setEnabled(true);
         dummy = new Integer(port.getText());
         if(dummy.intValue() < 0) {
            port.setText("0");
         }
      } catch(Exception x) {
         port.setText("0");
      }
   }

   /**
    * Creates remote queue definitions on the target qMgr.
    * @return true if the remote queue was created or updated, false otherwise
    */
   private boolean putRemoteRemoteQueues() throws Exception {
      boolean ok = true;

      int numReplies = 1;
      String realConnectQ = realName.getText().trim();
      deleteQueue(remoteQMgrName,localQMgrName,"AdminReplyQ",realConnectQ);
      byte queueMode = 2; // online
      if(offlineAdminMode.getChecked()) queueMode = 1; // offline

      if (!createRemoteQueue(remoteQMgrName,localQMgrName,"AdminReplyQ",queueMode,realConnectQ)) {
         ok = false;
      }
      return ok;
   }

   /**
    * Method called as class disposed of.
    */
   public void dispose() {
      MQe_Explorer.form.destroyForms.remove(thisFormKey);
      super.dispose();
      components.dispose();
   }

   /**
    * Generic method to return MQeFields object containing value for the reply key
    */
   private MQeFields setKey(MQeAdminMsg theMsg) {

      long uniqueTime = System.currentTimeMillis();
      byte[] uniqueBytes = MQe.longToByte(uniqueTime);
      MQeFields theKey = null;
      try{

         theMsg.putInt("admmaxtry",2);

         // Unique message key used to match the reply
         theMsg.putArrayOfByte("\u00b0",uniqueBytes);
         theKey = new MQeFields();
         theKey.putArrayOfByte("\u00b0",uniqueBytes);
      }catch(Exception sx) { /* ignore  */ }

      return theKey;
   }

   /**
    * This method will put new remote queue definition on qMgr. hosting
    * the MQe_Explorer applet
    * @return - true if the remote queue definitions succeed otherwise false
    */
   private boolean putLocalRemoteQueues() throws Exception {
      boolean ok = true;

      // The returned reply message may indicate that the remote queue definition already existed.
      // Handle this by ignoring this error. Otherwise return all unexpected replies and errors.
      String onlineQ = MQeOptions.optionsOnlineQ;
      boolean remQOK = true;

      // Delete the existing remote admin queue definitions and any messages on them
      // before they are recreated
      deleteQueue(localQMgrName,remoteQMgrName,MQeOptions.optionsOfflineQ,onlineQ);
      deleteQueue(localQMgrName,remoteQMgrName,MQeOptions.optionsOnlineQ,onlineQ);

      // Create the offline queue definition if offline admin mode is selected
      if (offlineAdminMode.getChecked()) {
         remQOK = createRemoteQueue(localQMgrName,remoteQMgrName,MQeOptions.optionsOfflineQ,(byte) 1,onlineQ);
      }

      if (!remQOK) ok = false;

      try {
         // The online definition is created even when only offline mode is checked.
         remQOK = createRemoteQueue(localQMgrName,remoteQMgrName,MQeOptions.optionsOnlineQ,(byte) 2,onlineQ);
      } catch(MQeException mqe) {
         int code = mqe.code();
         if (code != 105) {
            throw mqe;
         }
         remQOK = true;
      }
      if (!remQOK) ok = false;

      return ok;
   }

   /**
    * Creates a remote queue alias on the target qMgr. for all local monitored administration
    * queues. The actual or real name of the remote administration queue can be whatever
    * is chosen
    * @return true if the aliases were defined or already existed
    */
   private boolean putRemoteAliases() throws Exception {
      boolean ok = false;
      MQeAdminQueueAdminMsg msg = null;

      String[] aliasQs = new String[2];
      int aliasPtr = 0;
      if (onlineAdminMode.getChecked() == true
           && realName.getText().trim().equals(MQeOptions.optionsOnlineQ) == false) {
         aliasQs[aliasPtr] = MQeOptions.optionsOnlineQ;
         aliasPtr++;
      }
      if (offlineAdminMode.getChecked() == true
           && realName.getText().trim().equals(MQeOptions.optionsOfflineQ) == false) {
         aliasQs[aliasPtr] = MQeOptions.optionsOfflineQ;
         aliasPtr++;
      }
      String[] realAdminQs = null;
      if (aliasPtr > 0) {
         realAdminQs = new String[aliasPtr];
         for (int k=0; k < aliasPtr; k++) {
            realAdminQs[k] = aliasQs[k];
         }
      } else {
         return true;
      }

      String realConnectQ = realName.getText().trim();
      String ty = "com.ibm.mqe.administration.MQeAdminQueueAdminMsg";
      // Action 52 asks the target's real admin queue to register the alias names carried in
      // "qanl".
      msg = (MQeAdminQueueAdminMsg)MQeAdminOps.getNewQueueMsg(remoteQMgrName,ty);

      msg.putInt("admact",52);

      msgParms = new MQeFields();
      msgParms.putAscii("qqmn",remoteQMgrName);
      msgParms.putAscii("admname",realConnectQ);
      msgParms.putAscii("admtype","com.ibm.mqe.MQeAdminQueue");
      msgParms.putAsciiArray("qanl",realAdminQs);

      msg.putFields("admparms", msgParms);

      // For this special administration msg. we need to be able to differentiate the new
      // admin message from all others to an alias queue. Only messages defining the alias
      // should be removed from the administrators 'queue'
      MQeFields theFields = setKey(msg);

      MQeCreator.put(remoteQMgrName, realConnectQ, msg);

      // RC 0 is success. Otherwise success only when the first "qanl" error entry starts with
      // "Code=105", which is 8 characters, hence substring(0,8).
      replyMsg = (MQeAdminMsg)MQeCreator.getWait(theFields);
      if(replyMsg.getRC() == 0) {
         ok = true;
      } else {
          // Test for 105 (already existing q.)
          MQeFields errorFields = replyMsg.getErrorFields();
          if(errorFields.contains("qanl")) {
             String[] tempAnls = errorFields.getAsciiArray("qanl");
             if(tempAnls[0].substring(0,8).equals("Code=105")) {
                ok = true;
             }
          }
      }

      return ok;
   }

   /**
    * Generic method to create a remote queue at a specified queue manager
    * @param onWhatQmgr Name of the queue manager that the remote queue is to be placed.
    * @param remoteName Name of the queue manager owning the queue
    * @param queueName Name of remote queue
    * @param typeOfQueue ONLINE or OFFLINE indicator
    * @param replyQueue Name of the admin queue the message is put to
    * @return true for success otherwise false
    */
   private boolean createRemoteQueue(String onWhatQmgr, String remoteName,
                                        String queueName, byte typeOfQueue, String replyQueue)
                                        throws MQeException, Exception {

      MQeRemoteQueueAdminMsg msg = null;

      boolean ok = false;
      String ty = "com.ibm.mqe.administration.MQeRemoteQueueAdminMsg";
      int[] actionType = {1,6};
      String[] actionText = {"Created ","Updated "};
      int pointer=0;
      while(pointer < 2) {
         msg = (MQeRemoteQueueAdminMsg)MQeAdminOps.getNewQueueMsg(onWhatQmgr,ty);
         msg.putInt("admact",actionType[pointer]); // On queue - 'create' then 'update'
         msgParms = new MQeFields();

         msgParms.putAscii("qqmn",remoteName);
         msgParms.putAscii("admname",queueName);
         msgParms.putUnicode("qd",actionText[pointer]+MQeAdminOps.getDefaultComment());
         msgParms.putAscii("admtype","com.ibm.mqe.MQeRemoteQueue");
         msgParms.putByte("qm",typeOfQueue);

         msg.putFields("admparms", msgParms);

         MQeFields theFields = setKey(msg);

         MQeCreator.put(onWhatQmgr, replyQueue, msg);

         replyMsg = (MQeAdminMsg)MQeCreator.getWait(theFields);
         if(replyMsg.getRC() == 0) {
            ok = true;
            break;
         } else {
            String reason = replyMsg.getReason();
            // A reason without "Code=105;" ends the method with false straight away, without
            // trying the update action. A 105 reason (already exists) goes on to the next action.
            if(reason.indexOf("Code=105;") == -1) {
               return false;
            }
         }
         pointer++;
      }
      return ok;
   }

   private void channelOptions_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   /**
    * Choosing the null adapter disables the port, since no port value is meaningful for it; any
    * other adapter enables it again.
    */
   private void commsAdapter_textChanged(Object sender, Event e) {
     if(commsAdapter.getText().trim().equals(MQeClasses.nullString)) {
     	port.setEnabled(false);
     	portLabel.setEnabled(false);
     } else {
     	port.setEnabled(true);
     	portLabel.setEnabled(true);
     }
     applyBtn.setEnabled(true);
   }

   private void realName_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void parameters_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }

   private void encParms_textChanged(Object sender, Event e) {
     applyBtn.setEnabled(true);
   }
}
