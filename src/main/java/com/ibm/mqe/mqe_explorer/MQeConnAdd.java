package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

/**
 * Dialog to create a connection object.
 * Overriding some code from the superclass since some fields are different.
 */
public class MQeConnAdd extends MQeConn {

  //~ Static fields/initializers ---------------------------------------------

  public static final String copyright = "Licensed Materials - Property of Examplesoft\n\r" +
      "Product number: 5724-C77\n\r" +
      "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  /** version as an array of shorts */
  public static short[] version = {2, 0, 0, 0};

  /**
   * This is set in activate before the superclass is activated. loadFields uses it as both the
   * value and the default for the description.
   */
  String defDescr;

  /**
   * Loads the fields on the form.
   */
   void loadFields() {

     localQMgr.setText(treeQMgrName);
     localQMgr.setReadOnly(true);
     name.setText(connName);

     MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), defDescr, defDescr, workOffline.getChecked());
     // The connection type starts from the string form of this type constant, used as both the
     // value and the default.
     MQeAdminOps.loadValue(type, MQeProperty.getConnectionTypes(),
     MQeProperty.typeToString(1100202),
     MQeProperty.typeToString(1100202),
     workOffline.getChecked());
     MQeAdminOps.loadValue(chClass, MQeProperty.getChannels(), "(default)", "(default)", workOffline.getChecked());
     MQeAdminOps.loadValue(pCommsAdapter, MQeProperty.getCommsAdapters(), "(default)", "(default)", workOffline.getChecked());
     // Address and port start empty, with empty defaults.
     MQeAdminOps.loadValue(pAddress, null, "",  "", workOffline.getChecked());
     MQeAdminOps.loadValue(pPort, null, "",  "", workOffline.getChecked());
     MQeAdminOps.loadValue(pOptions, MQeProperty.getCommsOptions(), "(default)", "(default)", workOffline.getChecked());
     MQeAdminOps.loadValue(pParms, MQeProperty.getCommsAsciiParms(), "",  "", workOffline.getChecked());
   }

   /**
   * Constructor.
   */
  public MQeConnAdd() {
    super(true);               // pass "create" to the superclass

    MQeAdminOps.useCreate(this);
  }

  // Force all mods upon a create panel
  void forceChanges(){
    // Only the first three property flags are forced on create.
    propsToChange[PROPERTY_DESCR] = true;
    propsToChange[PROPERTY_CHANNEL_CLASS] = true;
    propsToChange[PROPERTY_ADAPTER_INFO] = true;

    // Apply Button is disabled
    Application.doEvents();
    applyBtn.setEnabled(false);
  }

  // Activate the dialogue
  public void activate(String zqmgrname, String zconnName, boolean zworkOffline) {
    // in this dialogue an empty description is the "(default)" type" so set this first.
    defDescr = descr.getText();
    // An empty description becomes "(default)" before activation, so loadFields can offer it.
    if (defDescr.equals("")) {
    defDescr = "(default)";
    }
    super.activate(zqmgrname, zconnName, zworkOffline);
 }


//--------------------------------------------------------------

} // end of class MQeConnAdd
