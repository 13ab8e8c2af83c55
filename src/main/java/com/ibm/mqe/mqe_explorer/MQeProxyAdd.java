/*
 * Add-mode form for creating a proxy under a bridge. activate saves the description box's current
 * text as the default description, or "(default)" when that text is empty, and then hands over to
 * the inherited activate. loadFields shows the queue manager and bridge names read-only and fills
 * each choice box with its known values, preselecting that saved description or "(default)".
 * forceChanges marks four properties to be written and disables the apply button.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

public class MQeProxyAdd extends MQeProxy
{
  public static final String copyright = "Licensed Materials - Property of ExampleCorp\n\rProduct number: 5724-C77\n\rCopyright ExampleCorp 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with ExampleCorp.";
  public static short[] version = { 2, 0, 0, 0 };

  /**
   * Default description, set by activate from the box's text before the inherited activate runs,
   * and preselected by loadFields.
   */
  String defDescr;

  void loadFields()
  {
    localQMgr.setText(treeQMgrName);
    localQMgr.setReadOnly(true);
    mqBridge.setText(bridgeName);
    mqBridge.setReadOnly(true);
    name.setText(proxyName);
    MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), defDescr);
    MQeAdminOps.loadValue(proxyClass, MQeProperty.getMQProxies(), "(default)");
    MQeAdminOps.loadValue(rule, MQeProperty.getStartUpRules(), "(default)");
    MQeAdminOps.loadValue(host, MQeProperty.getHostNames(), "(default)");
  }

  //-> MQeProxyAdd()

  public MQeProxyAdd()
  {
    super(true);      // add mode

    MQeAdminOps.useCreate(this);
  }

  //-> forceChanges()

  void forceChanges()
  {
    propsToChange[PROPERTY_OBJECT_CLASS] = true;
    propsToChange[PROPERTY_STARTUP_RULE] = true;
    propsToChange[PROPERTY_HOST] = true;
    propsToChange[PROPERTY_DESCR] = true;
    Application.doEvents();
    applyBtn.setEnabled(false);
  }

  //-> activate()

  public void activate(String qMgrName, String treeName, String proxyName)
  {
    defDescr = descr.getText();
    // An empty box would leave nothing to preselect, so the placeholder "(default)" is used
    // instead.
    if(defDescr.equals("")) defDescr = "(default)";

    super.activate(qMgrName, treeName, proxyName);
  }
}
