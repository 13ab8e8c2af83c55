/*
 * Add-mode form for creating a queue. activate first captures defaults from the current
 * description, path and type fields, then delegates to the inherited activate. loadFields fills
 * every field with defaults, using the workOffline setting to decide where the list of queue
 * managers comes from. "No limit" sentinels are shown as 0 with the matching checkbox ticked.
 * applyBtn_click copies any twin Edit text back into its ComboBox before the inherited apply runs.
 * forceChanges marks every property except six indexes as needing to be written.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeQAdd extends MQeQ
{
  public static final String copyright = "Licensed Materials - Property of ExampleCorp\n\rProduct number: 5724-C77\n\rCopyright ExampleCorp 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with ExampleCorp.";
  public static short[] version = { 2, 0, 0, 0 };

  /**
   * Twin caches keyed by the same Long values, as in the modify form; they start empty in the
   * constructor.
   */
  Hashtable newObjectCache;
  Hashtable oldObjectCache;
  String    defDescr;
  /**
   * Queue type to preselect. activate resolves the system-default type to local or remote.
   */
  int       defQType;
  String    defQPath;

  void applyBtn_click(Object sender, Event args)
  {
    ComboBox oldObj;
    Edit newObj;

    Enumeration enu = oldObjectCache.keys();
    if(enu != null)
    {
      while(enu.hasMoreElements())
      {
        Object code = enu.nextElement();
        oldObj = (ComboBox)oldObjectCache.get(code); // get old ComboBox object
        newObj = (Edit)newObjectCache.get(code);     // get new Edit object
        // The combo receives the twin's text so the inherited apply reads what the user saw.
        oldObj.setText(newObj.getText());            // set text
      }
    }

    super.applyBtn_click(sender, args);  // perform the inherited actions
  }

  //-> loadFields()

  void loadFields()
  {
    localQMgr.setText(treeQMgrName);
    localQMgr.setReadOnly(true);
    name.setText(qName);
    // Every loadValue call in this method passes the offline flag along with the list, selected
    // value and default.
    MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(), defDescr, defDescr, workOffline.getChecked());
    MQeAdminOps.loadValue(msgStore, MQeProperty.getMsgStores(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(queueAdapter, MQeProperty.getQueueAdapters(), "(default)", "(default)", workOffline.getChecked());

    queuePath.addItem("(default)");
    // A path captured by activate is kept; otherwise "(default)" is selected.
    if((defQPath != null) && !defQPath.equals("")) queuePath.setText(defQPath);
    else queuePath.setSelectedItem("(default)");

    MQeAdminOps.loadValue(type, MQeProperty.getQueueTypes(), MQeProperty.typeToString(defQType), MQeProperty.typeToString(defQType), workOffline.getChecked());

    int defMaxMsgSize = MQeProperty.getDefaultMaxMsgSize();
    // The existing comment marks this value as "no limit": 0 is shown and no-limit is ticked.
    // Otherwise the number is shown, e.g. 4096 becomes "4096" with the box unticked.
    if(defMaxMsgSize == 1001208)  // no limit
    {
      maxMsgLen.setText("0");
      noLimitLen.setChecked(true);
    }
    else
    {
      maxMsgLen.setText(Integer.toString(defMaxMsgSize));
      noLimitLen.setChecked(false);
    }

    int defMaxDepth = MQeProperty.getDefaultMaxDepth();
    if(defMaxDepth == 1001210)  // no limit
    {
      maxDepth.setText("0");
      noLimitDepth.setChecked(true);
    }
    else
    {
      maxDepth.setText(Integer.toString(defMaxDepth));
      noLimitDepth.setChecked(false);
    }

    timeInterval.setText(Long.toString(MQeProperty.getDefaultTimerInterval()));
    priority.setText(Integer.toString(MQeProperty.getDefaultPriority()));

    int defExpiry = MQeProperty.getDefaultMsgExpiry();
    if(defExpiry == 1001214)  // no limit
    {
      expiry.setText("0");
      noLimitExpiry.setChecked(true);
    }
    else
    {
      expiry.setText(Integer.toString(defExpiry));
      noLimitExpiry.setChecked(false);
    }

    // Online, the list is the queue managers known to qMgrProxy. The first is selected, and
    // qQMgrName replaces it only on an exact match.
    if(!workOffline.getChecked())
    {
      Enumeration enu = qMgrProxy.getKnownQMgrNames().elements();
      while(enu.hasMoreElements())
      {
        String qMgr = (String)enu.nextElement();
        queueQMgr.addItem(qMgr);
      }

      queueQMgr.setSelectedIndex(0);
      if(!qQMgrName.equals("")) // if qQMgrName is set
      {
        int index = queueQMgr.findStringExact(qQMgrName);
        if(index != -1) queueQMgr.setSelectedIndex(index);
      }
    }

    else  // offline
    {
      // Offline, index 0 is selected before names from the network proxy are appended. The tree's
      // own queue manager and any name already listed are skipped, e.g. the names A, B, A with
      // tree B add only A.
      queueQMgr.setSelectedIndex(0);

      Enumeration enu = MQeNetworkProxy.getNetworkProxy().getQMgrNames().elements();
      while(enu.hasMoreElements())
      {
        String aQMgrName = (String)enu.nextElement();
        if(aQMgrName.equals(treeQMgrName))
        {
          // do not write it in the list!
        }
        else if(queueQMgr.findStringExact(aQMgrName) != -1) { }
        else queueQMgr.addItem(aQMgrName);
      }
    }

    MQeAdminOps.loadValue(rule, MQeProperty.getQueueRules(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(transporter, MQeProperty.getTransporters(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(attrRule, MQeProperty.getAttributeRules(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(compressor, MQeProperty.getCompressors(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(authenticator, MQeProperty.getAuthenticators(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(cryptor, MQeProperty.getCryptors(), "(default)", "(default)", workOffline.getChecked());
    MQeAdminOps.loadValue(targetRegistry, MQeProperty.getTargetRegistries(), MQeProperty.typeToString(MQeProperty.getDefaultTargetRegistry()), MQeProperty.typeToString(MQeProperty.getDefaultTargetRegistry()), workOffline.getChecked());

    if(bridgesProxy != null)
    {
      try
      {
        // Bridge names are converted to a String array. On failure the stack trace is printed and
        // the bridge box is left unfilled.
        MQeAdminOps.loadValue(bridge, (String[])bridgesProxy.getBridgeNames().getAllElements(Class.forName("java.lang.String")), qProxy.getBridgeName(), "(default)", workOffline.getChecked());
      }
      catch(Exception e) { MQeAdminOps.printStackTrace(e); }
    }
    remoteQ.addItem("(default)");
    remoteQ.setText("(default)");

    // "(null)" is an extra choice that sits beside the known transformers.
    MQeAdminOps.loadValue(transformer, MQeProperty.getTransformers(), new String[]{"(null)"}, "(default)", "(default)", workOffline.getChecked());

    int defaultMaxIdle = MQeProperty.getDefaultMaxIdleTime();
    if(defaultMaxIdle == 1001204)  // no limit
    {
      maxIdle.setText("0");
      maxIdleNoLimit.setChecked(true);
    }
    else
    {
      maxIdle.setText(Integer.toString(defaultMaxIdle));
      maxIdleNoLimit.setChecked(false);
    }
  }

  //-> MQeQAdd()

  public MQeQAdd()
  {
    super(true);           // add mode

    MQeAdminOps.useCreate(this);

    newObjectCache = new Hashtable(); // Edit twins created at runtime
    oldObjectCache = new Hashtable(); // cache of initial ComboBox objects
  }

  //-> forceChanges()

  void forceChanges()
  {
    // Force write of all properties except those listed below

    for(int idx = 0; idx < propsToChange.length; idx++) switch(idx)
    {
      case 8:
      case 9:
      case 10:
      case 11:
      case 13:
      case 14:
        propsToChange[idx] = false;
        break;

      default:
        propsToChange[idx] = true;
        break;
    }
    Application.doEvents();
    applyBtn.setEnabled(false);
  }

  //-> activate()

  public void activate(String qMgrName, String treeName, String qName, boolean offline)
  {
    defDescr = descr.getText();
    if(defDescr.equals("")) defDescr = "(default)";

    // Kept even when empty; loadFields then selects "(default)".
    defQPath = queuePath.getText();

    defQType = MQeProperty.stringToType(type.getText());
    // Example: adding on queue manager QM1 within tree QM1 gives the local type; a different queue
    // manager gives the remote type.
    if(defQType == 1500004)  // system default: local if same qmgr, else remote
    {
      if(qMgrName.equals(treeName)) defQType = 1100101;
      else defQType = 1100102;
    }

    super.activate(qMgrName, treeName, qName, offline);
  }
}
