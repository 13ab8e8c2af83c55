/*
 * Fills the connection-modify dialog from a connection proxy for the tree's queue manager. Online
 * it fetches the latest proxy; offline it takes an instance that has not been refreshed. When
 * online data is missing it shows a placeholder and stops; otherwise each field is loaded through
 * MQeAdminOps.loadValue with a fallback text and the offline flag. forceChanges marks changes only
 * when working offline.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Dialog to modify a connection object.
 */
public class MQeConnMod extends MQeConn {

  //~ Static fields/initializers ---------------------------------------------

  public static final String copyright = "Licensed Materials - Property of Examplesoft\n\r" +
      "Product number: 5724-C77\n\r" +
      "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  /** version as an array of shorts */
  public static short[] version = {2, 0, 0, 0};

  /**
   * Loads the fields on the form.
   */
   void loadFields() {

    // The offline checkbox picks the proxy source and, further down, whether the name stays
    // editable and whether aliases are listed.
    if (workOffline.getChecked() == false) {
     connProxy = (MQeConnProxy)
     com.ibm.mqe.mqe_explorer.MQeAdminOps.getLatestProxy(treeQMgrName,
               connName, connProxy,
               1100003);
    } else {
      connProxy = MQeConnProxy.getInstance(treeQMgrName, connName, null);
    }

      // Only the online path is checked here; offline, the proxy from getInstance is used without
      // a dataExists test.
      if ((workOffline.getChecked() == false) && ((connProxy == null) ||
         (connProxy.dataExists() == false))) {
        descr.setText("*** data not yet available ***");
        return;
     }

     MQeAdminOps.loadValue(refreshed, null, connProxy.getLastRefreshDate(), "", workOffline.getChecked());

      localQMgr.setText(treeQMgrName);
      localQMgr.setReadOnly(true);
     name.setText(connName);
     // Offline the name stays editable, so a different connection name can be typed.
     if (!workOffline.getChecked()) {
       name.setReadOnly(true);
     }

     MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(),
                new String[] {"(no change)"}, connProxy.getDescription(),
                "(no change)", workOffline.getChecked());

     MQeAdminOps.loadValue(type, MQeProperty.getConnectionTypes(),
                MQeProperty.typeToString(connProxy.getConnType()), "(no information)", workOffline.getChecked());

     MQeAdminOps.loadValue(chClass, MQeProperty.getChannels(),
                new String[] {"(no change)"}, connProxy.getChannel(), "(default)", workOffline.getChecked());

     MQeAdminOps.loadValue(pCommsAdapter, MQeProperty.getCommsAdapters(),  connProxy.getCommsAdapter(), "(default)", workOffline.getChecked());

     MQeAdminOps.loadValue(pAddress, null,  connProxy.getCommsAddress(), "", workOffline.getChecked());

       // A port equal to 1002200 leaves xPort null, so that number is never shown; any other
       // value, such as 8081, is loaded as the text "8081".
       int tempPort = connProxy.getCommsPort();
       String xPort = null;
         if (tempPort != 1002200) {
           xPort = Integer.toString(tempPort);
         }
     MQeAdminOps.loadValue(pPort, null, xPort, "", workOffline.getChecked());

     MQeAdminOps.loadValue(pOptions, MQeProperty.getCommsOptions(),  connProxy.getCommsOptions(), "(default)", workOffline.getChecked());

     MQeAdminOps.loadValue(pParms, MQeProperty.getCommsAsciiParms(), connProxy.getCommsAsciiParms(), "", workOffline.getChecked());

     // Aliases are added to the list box directly, not through loadValue()
     if (workOffline.getChecked() == false) {
     Vector aliases = connProxy.getAliasNames();

       // A null alias vector ends loading early; every field above is already filled, so only the
       // alias list stays empty.
       if (aliases == null) { return; }

       Enumeration aliasesEnum = aliases.elements();
       while (aliasesEnum.hasMoreElements()) {
         String alias = (String) aliasesEnum.nextElement();
         aliasesBox.addItem(alias);
       }
       // Clears the selection so that no alias appears chosen after the list is filled.
       aliasesBox.setSelectedIndex(-1);
     }
 }

    /**
   * Constructor.
   */
  public MQeConnMod() {
    super(false);               // pass "create" to the superclass
  }

  // Force all mods when working offline
  void forceChanges(){
    // Online, nothing is forced and the Apply button keeps its state; offline, channel class and
    // adapter info are marked as changed and Apply is disabled after pending UI events are
    // processed.
    if (workOffline.getChecked()) {
        propsToChange[PROPERTY_CHANNEL_CLASS] = true;
        propsToChange[PROPERTY_ADAPTER_INFO] = true;

        // Apply Button is disabled
        Application.doEvents();
        applyBtn.setEnabled(false);
    }
  }


  ////////////////////////////////////////
  // This sets field dependencies
  public void setFieldDependencies() {
     // Adds nothing to the superclass's dependency rules.
     super.setFieldDependencies();
 }

  //--------------------------------------------------------------

} // end of class MQeConnMod
