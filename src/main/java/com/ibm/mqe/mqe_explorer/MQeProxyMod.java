/*
 * Modify-mode form for an existing proxy. loadFields fetches the latest admin proxy for the bridge
 * and proxy name pair and fills the fields from it. The proxy class stays visible but cannot be
 * edited: setReadOnly hides its ComboBox and shows an Edit "twin" in the same place. The two
 * hashtables map each such combo's hash code to the combo and to its twin. After each dependency
 * pass, setHiddenHidden copies the combo's visibility, enabled state and text onto the twin.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeProxyMod extends MQeProxy
{
  public static final String copyright = "Licensed Materials - Property of ExampleCorp\n\rProduct number: 5724-C77\n\rCopyright ExampleCorp 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with ExampleCorp.";
  public static short[] version = { 2, 0, 0, 0 };

  /**
   * Key is the owning ComboBox's hashCode as a Long; the same key is used in oldObjectCache.
   */
  Hashtable newObjectCache = new Hashtable(); // Edit twins created at runtime
  Hashtable oldObjectCache = new Hashtable(); // cache of initial ComboBox objects

  //-> loadFields()
 
  void loadFields()
  {
    // Full proxy name is a two-element path: bridge first, then proxy.
    fullProxyName = new String[2];
    fullProxyName[0] = bridgeName;
    fullProxyName[1] = proxyName;

    proxyProxy = (MQeMQProxyProxy)MQeAdminOps.getLatestProxy(treeQMgrName, fullProxyName, proxyProxy, 1100007);

    // With no proxy or no data yet, the other fields stay as they are and only the description
    // shows a notice.
    if((proxyProxy != null) && proxyProxy.dataExists())
    {
      MQeAdminOps.loadValue(refreshed, null, proxyProxy.getLastRefreshDate());
      localQMgr.setText(treeQMgrName);                                                      // qmgr name
      localQMgr.setReadOnly(true);

      mqBridge.setText(bridgeName);                                                         // bridge name
      mqBridge.setReadOnly(true); 

      name.setText(proxyName);                                                              // proxy name
      name.setReadOnly(true); 

      // "(no change)" is offered as an extra choice ahead of the known descriptions, and the
      // proxy's current description is the selected value.
      MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), new String[]{"(no change)"}, proxyProxy.getDescription());

      MQeAdminOps.loadValue(proxyClass, null, proxyProxy.getObjectClass());
      // The object class cannot be changed after creation, so it is shown through a read-only
      // twin.
      setReadOnly(proxyClass);

      MQeAdminOps.loadValue(rule, MQeProperty.getStartUpRules(), new String[]{"(no change)"}, proxyProxy.getStartupRule());

      MQeAdminOps.loadValue(host, MQeProperty.getHostNames(), new String[]{"(no change)"}, proxyProxy.getHostName());

      MQeAdminOps.loadValue(status,   null, MQeProperty.typeToString(proxyProxy.getRunState()));                      // run state
    }
    else descr.setText("*** data not yet available ***");
  }

  //-> MQeProxyMod()

  public MQeProxyMod()
  {
    super(false);     // update mode
  }

  //-> forceChanges()

  void forceChanges()
  {
  }

  //-> activate()

  public void activate(String qMgrName, String treeName, String proxyName)
  {
    super.activate(qMgrName, treeName, proxyName);
  }

  //-> getTwin()

  Edit getTwin(ComboBox owner)
  {
    Edit twin;

    // Looking up by hash code means each combo gets at most one twin, and repeated setReadOnly
    // calls reuse it.
    int code = owner.hashCode();
    Long longCode = new Long(code);
    twin = (Edit)newObjectCache.get(longCode);
    if(twin == null)
    {
      twin = new Edit();
      // Copying parent, location, size and tab index places the twin exactly over the combo, in
      // the same tab order.
      twin.setParent(owner.getParent());
      twin.setLocation(owner.getLocation());
      twin.setSize(owner.getSize());
      twin.setTabIndex(owner.getTabIndex());
      newObjectCache.put(longCode, twin);
      oldObjectCache.put(longCode, owner);
    }

    return twin;
  }

  //-> setHiddenHidden()

  void setHiddenHidden()
  {
    ComboBox oldObj;
    Edit newObj;

    // Only combos that have been given twins are visited.
    Enumeration enu = oldObjectCache.keys();
    while(enu.hasMoreElements())
    {
      Object code = enu.nextElement();
      oldObj = (ComboBox)oldObjectCache.get(code); // get old ComboBox object
      newObj = (Edit)newObjectCache.get(code);     // get new Edit object
      // A twin is only hidden or disabled here, never shown or enabled again.
      if(!oldObj.getVisible()) newObj.hide();      // check visibility
      if(!oldObj.getEnabled()) newObj.setEnabled(false); // check enabled state
      newObj.setText(oldObj.getText());            // set text
    }
  }

  //-> setFieldDependencies()

  public void setFieldDependencies()
  {
    super.setFieldDependencies();

    // Runs after the inherited dependency logic so the twins reflect the combo states it just set.
    setHiddenHidden();
  }

  //-> setReadOnly()

  void setReadOnly(ComboBox mebObj)
  {
    Edit twin = getTwin(mebObj);
    twin.setText(mebObj.getText());
    twin.setReadOnly(true);
    twin.show();
    twin.bringToFront();
    // Hiding the combo leaves the read-only twin as the only visible control in that spot.
    mebObj.hide();
  }
}
