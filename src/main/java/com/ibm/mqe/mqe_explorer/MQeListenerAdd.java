/*
 * Form for creating a listener. loadFields shows the owning queue manager, bridge, proxy and
 * client connection names as read-only text, fills each option box from the default lists, and
 * sets up the flows-per-commit limit from its default. forceChanges flags every property as
 * changed, so all values are applied on create. activate records the description box's text and
 * then hands over to the shared listener form logic.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;
import com.ms.wfc.ui.Control;

public class MQeListenerAdd extends MQeListener
{

final public static String copyright =
   "Licensed Materials - Property of Examplesoft\n\r" +
   "Product number: 5724-C77\n\r" +
   "Copyright Examplesoft Inc. 1999 - 2003  All Rights Reserved.\n\r" +
   "US Government Users Restricted Rights - use, duplication or\n\r" +
   "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

   public static short[] version = createVersion();
   private static short[] createVersion()
   {
     short[] version = new short[4];
     version[0] = 2;
     return version;
   }
  String defDescr;

  public MQeListenerAdd()
  {
    super(true);
    MQeAdminOps.useCreate(this);
  }

  /**
   * The listener name stays editable here, unlike the owning names above it, because the user
   * supplies it for the new listener.
   */
  void loadFields()
  {
    localQMgr.setText(treeQMgrName);
    localQMgr.setReadOnly(true);
    mqBridge.setText(bridgeName);
    mqBridge.setReadOnly(true);
    proxy.setText(proxyName);
    proxy.setReadOnly(true);
    clientConn.setText(clientConnName);
    clientConn.setReadOnly(true);
    name.setText(listenerName);

    MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), "(default)");
    MQeAdminOps.loadValue(listenerClass, MQeProperty.getListeners(), "(default)");
    MQeAdminOps.loadValue(rule, MQeProperty.getStartUpRules(), "(default)");
    MQeAdminOps.loadValue(dlq, MQeProperty.getDLQNames(), "(default)");
    MQeAdminOps.loadValue(stateStore, MQeProperty.getStateStoreAdapters(), "(default)");
    MQeAdminOps.loadValue(undeliveredRule, MQeProperty.getUndeliveredMsgRules(), "(default)");
    MQeAdminOps.loadValue(transformer, MQeProperty.getTransformers(), "(default)");

    // Load combo box and checkbox
    int limit = MQeProperty.getDefaultFlowsPerCommit();
    // With the no-limit default the edit shows 1 and the checkbox is ticked; a default of, say, 5
    // shows 5 with the box unticked.
    if (limit == 1008203) // no limit on flows per commit
    {
      flowsPerCommit.setText("1");
      flowsPerCommitNoLimit.setChecked(true);
    }
    else
    {
      flowsPerCommit.setText(Integer.toString(limit));
      flowsPerCommitNoLimit.setChecked(false);
    }
  }

  void forceChanges()
  {
    // Every property is flagged, so on create all values are sent even if the user changed none of
    // them.
    propsToChange[PROPERTY_OBJECT_CLASS] = true;
    propsToChange[PROPERTY_STARTUP_RULE] = true;
    propsToChange[PROPERTY_DEAD_LETTER_QUEUE] = true;
    propsToChange[PROPERTY_STATE_STORE] = true;
    propsToChange[PROPERTY_UNDELIVERED_RULE] = true;
    propsToChange[PROPERTY_TRANSFORMER] = true;
    propsToChange[PROPERTY_DESCR] = true;
    propsToChange[PROPERTY_FLOWS_PER_COMMIT] = true;
    // Pending UI events are run first, so anything they trigger happens before the apply button is
    // turned off.
    Application.doEvents();
    applyBtn.setEnabled(false);
  }

  public void activate(String qMgrName, String bridgeName,
                       String proxyName, String clientConnName,
                       String listenerName)
  {
    // record the default description contents
    defDescr = descr.getText();
    // An empty box is recorded as "(default)", the same placeholder that loadFields passes to
    // loadValue for the description.
    if (defDescr.equals("")) defDescr = "(default)";
    super.activate(qMgrName, bridgeName, proxyName, clientConnName, listenerName);
  }
}
