/*
 * Form for changing an existing listener. loadFields fetches the listener's latest proxy, then
 * shows its current settings, last refresh date, run state and flows-per-commit limit, with the
 * names that identify the listener and its class read-only. A combo box is made read-only by
 * hiding it behind an Edit "twin"; two caches pair each replaced combo with its twin under one
 * key. setFieldDependencies copies visibility, enabled state and text from each combo to its twin
 * after the shared dependency rules run.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeListenerProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeListenerMod extends MQeListener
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

   /**
    * Twin Edit controls, keyed by a Long built from the replaced combo box's hashCode.
    */
   Hashtable newObjectCache = new Hashtable();
   /**
    * The replaced combo boxes themselves, under the same keys as their twins in newObjectCache.
    */
   Hashtable oldObjectCache = new Hashtable();

  public MQeListenerMod()
  {
    super(false);
  }

  void loadFields()
  {
    // The bridge-to-listener path, in that order, identifies the listener on the queue manager and
    // is passed to getLatestProxy along with the current proxy.
    fullListenerName = new String[] {bridgeName, proxyName, clientConnName, listenerName};
    listenerProxy = (MQeListenerProxy)MQeAdminOps.getLatestProxy(treeQMgrName,
                                              fullListenerName,
                                              listenerProxy, 1100009);
    // When no proxy or no data comes back, only the description is set and every other field keeps
    // whatever it already held.
    if (listenerProxy == null || !listenerProxy.dataExists())
    {
      // Proxy request timed out - cannot retrieve the previous
      // values for this listener. So say so in the description.
      descr.setText("*** data not yet available ***");
    }
    else
    {
      MQeAdminOps.loadValue(refreshed, null, listenerProxy.getLastRefreshDate());
      localQMgr.setText(treeQMgrName);
      localQMgr.setReadOnly(true);
      mqBridge.setText(bridgeName);
      mqBridge.setReadOnly(true);
      proxy.setText(proxyName);
      proxy.setReadOnly(true);
      clientConn.setText(clientConnName);
      clientConn.setReadOnly(true);
      name.setText(listenerName);
      // Unlike the create form, the name is read-only because it identifies the listener being
      // changed.
      name.setReadOnly(true);

      // Each option box is loaded with a leading "(no change)" entry alongside the listener's
      // current value.
      MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), new String[] {"(no change)"}, listenerProxy.getDescription());
      // Listener class cannot be changed: show it read-only
      MQeAdminOps.loadValue(listenerClass, null, listenerProxy.getObjectClass());
      setReadOnly(listenerClass);
      MQeAdminOps.loadValue(rule, MQeProperty.getStartUpRules(), new String[] {"(no change)"}, listenerProxy.getStartupRule());
      MQeAdminOps.loadValue(dlq, MQeProperty.getDLQNames(), new String[] {"(no change)"}, listenerProxy.getDLQName());
      MQeAdminOps.loadValue(stateStore, MQeProperty.getStateStoreAdapters(), new String[] {"(no change)"}, listenerProxy.getStateStoreAdapter());
      MQeAdminOps.loadValue(undeliveredRule, MQeProperty.getUndeliveredMsgRules(), new String[] {"(no change)"}, listenerProxy.getUndeliveredMsgRule());
      MQeAdminOps.loadValue(transformer, MQeProperty.getTransformers(), new String[] {"(no change)"}, listenerProxy.getTransformer());

      // Get the state of the listener, and show it as read-only information
      String stateText = "Unknown";
      // Any run state other than the two checked here leaves the text "Unknown".
      if (listenerProxy.getRunState() == 1008202) // running
      {
        stateText = "Running";
      }
      else if (listenerProxy.getRunState() == 1008201) // stopped
      {
        stateText = "Stopped";
      }
      MQeAdminOps.loadValue (status, null, stateText);


      // Fill the number and handle the unlimited checkbox
      int limit = listenerProxy.getFlowsPerCommit();
      String value = null;
      // no limit, or undefined
      if (limit == 1008203 ||
          limit == 1008204)
      {
        value = "1";
        flowsPerCommitNoLimit.setChecked(true);
      }
      else
      {
        value = Integer.toString(limit);
        flowsPerCommitNoLimit.setChecked(false);
      }
      MQeAdminOps.loadValue (flowsPerCommit, null, value);
    }
  }

  /**
   * Nothing is forced here, so only properties the user actually changes are flagged for applying.
   */
  void forceChanges()
  {
  }

  public void activate(String qMgrName, String bridgeName,
                       String proxyName, String clientConnName,
                       String listenerName)
  {
    super.activate(qMgrName, bridgeName, proxyName, clientConnName, listenerName);
  }

  Edit getTwin(ComboBox comboBox)
  {
    // One twin is made per combo box; later calls with the same box return the cached Edit instead
    // of adding another control.
    Long hash = new Long(comboBox.hashCode());
    Edit twin = (Edit)newObjectCache.get(hash);
    if (twin == null)
    {
      // Create a new Edit with matching geometry
      Edit newEntry = new Edit();
      // Parent, location, size and tab index are copied so the Edit sits exactly over the combo
      // and keeps its place in the tab order.
      newEntry.setParent(comboBox.getParent());
      newEntry.setLocation(comboBox.getLocation());
      newEntry.setSize(comboBox.getSize());
      newEntry.setTabIndex(comboBox.getTabIndex());
      newObjectCache.put(hash, newEntry);
      oldObjectCache.put(hash, comboBox);
      twin = newEntry;
    }
    return twin;
  }
  void setHiddenHidden()
  {
    ComboBox oldChild;
    Edit twin;
    Object keyId;

    Enumeration keys = oldObjectCache.keys();
    while (keys.hasMoreElements())
    {
      keyId = keys.nextElement();
      oldChild = (ComboBox)oldObjectCache.get(keyId);
      twin = (Edit)newObjectCache.get(keyId);
      // Hiding and disabling only go one way: a twin is never shown again or re-enabled here.
      if (!oldChild.getVisible()) twin.hide();
      if (!oldChild.getEnabled()) twin.setEnabled(false);
      twin.setText(oldChild.getText()); // Maintain disabled text
    }
  }

  public void setFieldDependencies()
  {
    super.setFieldDependencies();

    // Runs after super so the twins reflect any visibility or enabled changes the shared rules
    // just made to the hidden combos.
    setHiddenHidden();
  }
  void setReadOnly(ComboBox value)
  {
    // Replace the combo box with an edit and set it read-only
    Edit twin = getTwin(value);
    twin.setText(value.getText());
    twin.setReadOnly(true);
    // The Edit is brought to the front and the combo hidden, so only the read-only text is seen
    // and reachable.
    twin.bringToFront();
    value.hide();
  }

}
