package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

/**
 * Dialog to create a Listener definition.
 * Overriding some code from the superclass since some fields are different.
 */
public class MQeCommsListenerAdd extends MQeCommsListener {

  //~ Static fields/initializers ---------------------------------------------

  public static final String copyright = "Licensed Materials - Property of Examplesoft\n\r" +
      "Product number: 5724-C77\n\r" +
      "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  /** version as an array of shorts */
  public static short[] version = {2, 0, 0, 0};

  /**
   * This is filled in activate before the superclass is activated. loadFields uses it both as the
   * value and as the default for the description.
   */
  String defDescr;

  /**
   * Loads the fields on the form.
   */
   void loadFields() {

     localQMgr.setText(treeQMgrName);
     localQMgr.setReadOnly(true);
     name.setText(commsListenerName);

     MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), defDescr, defDescr, workOffline.getChecked());

     MQeAdminOps.loadValue(objectClass, MQeProperty.getCommsListeners(),
               "(default)", "(default)" , workOffline.getChecked());

     MQeAdminOps.loadValue(commsAdapter, MQeProperty.getCommsAdapters(),
               "(default)", "(default)", workOffline.getChecked());

     timeout.setText(Long.toString(MQeProperty.getDefaultListenerChnlTimeout()));

     MQeAdminOps.loadValue(port, null, "");
     int currentMaxChannels = MQeProperty.getDefaultMaxChannels();
     // the default max channels value means no limit
     if (currentMaxChannels == 1004207) {
       maxChannels.setText("0");
       maxChannelsNoLimit.setChecked(true);

     } else {
       maxChannels.setText(Integer.toString(currentMaxChannels));
       maxChannelsNoLimit.setChecked(false);
     }

   }


   /**
   * Constructor.
   */
  public MQeCommsListenerAdd() {
    super(true);               // pass "create" to the superclass

    MQeAdminOps.useCreate(this);
  }

  // Force all mods upon a create panel
  void forceChanges(){
    // All six property flags are set, so every property counts as changed on create.
    propsToChange[PROPERTY_CHNL_TIMEOUT] = true;
    propsToChange[PROPERTY_COMMS_ADAPTER] = true;
    propsToChange[PROPERTY_COMMS_PORT] = true;
    propsToChange[PROPERTY_DESCR] = true;
    propsToChange[PROPERTY_MAX_CHNLS] = true;
    propsToChange[PROPERTY_OBJECT_CLASS] = true;

    // Apply Button is disabled
    Application.doEvents();
    // Pending UI events are processed before the Apply button is disabled.
    applyBtn.setEnabled(false);
  }

  // Activate the dialogue
  public void activate(String zqmgrname, String zcommsListenerName, boolean zworkOffline) {
    // in this dialogue an empty description is the "(default)" type" so set this first.
    defDescr = descr.getText();
    // An empty description becomes "(default)", so loadFields offers "(default)" as the
    // description.
    if (defDescr.equals("")) {
    defDescr = "(default)";
    }

    super.activate(zqmgrname, zcommsListenerName, zworkOffline);
  }
  //--------------------------------------------------------------

} // end of class MQeCommsListenerAdd
