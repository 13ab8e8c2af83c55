package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeCommsListenerProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Dialog to modify a Listener definition.
 * Overriding some code from the superclass since some fields are read only.
 */
public class MQeCommsListenerMod extends MQeCommsListener {

  //~ Static fields/initializers ---------------------------------------------

  public static final String copyright = "Licensed Materials - Property of Examplesoft\n\r" +
      "Product number: 5724-C77\n\r" +
      "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
      "US Government Users Restricted Rights - use, duplication or\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  /** version as an array of shorts */
  public static short[] version = {2, 0, 0, 0};

  //-----------------------------------------------------------------
  // object caches where we store some of the hidden fields in the dialog form
  Hashtable newObjectCache = new Hashtable();
  /**
   * Both caches share the ComboBox hash code as key; setHiddenHidden relies on this pairing.
   */
  Hashtable oldObjectCache = new Hashtable();
  //--------------------------------------------------------------

  /**
   * Loads the fields on the form.
   */
   void loadFields() {

    // Online, the latest proxy is fetched from the queue manager. Offline, an instance is taken
    // from getInstance without that fetch.
    if (workOffline.getChecked() == false) {
     commsListenerProxy = (MQeCommsListenerProxy)
     com.ibm.mqe.mqe_explorer.MQeAdminOps.getLatestProxy(treeQMgrName,
               commsListenerName, commsListenerProxy,
               1100005);

    } else {
      commsListenerProxy = MQeCommsListenerProxy.getInstance(treeQMgrName, commsListenerName, null);
    }

      // The early return with a placeholder applies only online. Offline, loading continues with
      // whatever getInstance returned.
      if ((workOffline.getChecked() == false) && ((commsListenerProxy == null) ||
         (commsListenerProxy.dataExists() == false))) {
        descr.setText("*** data not yet available ***");
        return;
     }

     MQeAdminOps.loadValue(refreshed, null, commsListenerProxy.getLastRefreshDate(), "", workOffline.getChecked());

      localQMgr.setText(treeQMgrName);
      localQMgr.setReadOnly(true);
     name.setText(commsListenerName);
     // Offline, the name stays editable; online it is locked.
     if (!workOffline.getChecked()) {
       name.setReadOnly(true);
     }

     MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(),
                new String[] {"(no change)"}, commsListenerProxy.getDescription(),
                "(no change)", workOffline.getChecked());

     // The value is loaded before setReadOnly, so the twin copies the loaded text.
     MQeAdminOps.loadValue(objectClass, null, commsListenerProxy.getObjectClass(), "(no information)", workOffline.getChecked());
     setReadOnly(objectClass);                // it can't be modified

     MQeAdminOps.loadValue(commsAdapter, null,  commsListenerProxy.getCommsAdapter(), "(no information)", workOffline.getChecked());
     setReadOnly(commsAdapter);              // it can't be modified

     String xTimeout = null;
     long tempTimeout = commsListenerProxy.getChnlTimeout();
     // if the timeout is the default value then leave it null
     if (tempTimeout != 1004203L)
     {
     xTimeout = Long.toString(tempTimeout);
     }
     MQeAdminOps.loadValue(timeout, null, xTimeout, "", workOffline.getChecked());

     int tempPort = commsListenerProxy.getCommsPort();
     String xPort = null;
       // A port equal to this marker is passed as null rather than shown as a number. The field is
       // then made read-only.
       if (tempPort != 1004206) {
         xPort = Integer.toString(tempPort);
       }
     MQeAdminOps.loadValue(port, null, xPort, "", workOffline.getChecked());
     setReadOnly(port);              // it can't be modified

     String xStatus = "Unknown";
     if ( commsListenerProxy.getRunState() == 1004202 ) {
         xStatus = "Running";
     } else if ( commsListenerProxy.getRunState() == 1004201 ) {
         xStatus = "Stopped";
     }
     MQeAdminOps.loadValue(status, null,  xStatus);

     String xNoChannels = null;
     int tempChannels = commsListenerProxy.getChannelCount();
     if (tempChannels != 1004205) {
       xNoChannels = Integer.toString(tempChannels);
    }

    MQeAdminOps.loadValue(noChannels, null, xNoChannels, "", workOffline.getChecked());

    String xMaxChannels = null;
    int tempMax = commsListenerProxy.getMaxChannels();
    // Either of these two values counts as no limit. The field shows "0" and the no-limit box is
    // checked, the same as in the Add dialog.
    if ((tempMax == 1004207)  || (tempMax == 1004204)) {
      xMaxChannels = "0";
      maxChannelsNoLimit.setChecked(true);
    } else {
         xMaxChannels = Integer.toString(tempMax);
         maxChannelsNoLimit.setChecked(false);
    }
    MQeAdminOps.loadValue(maxChannels, null, xMaxChannels, "", workOffline.getChecked());
 }

   /**
   * Constructor.
   */
  public MQeCommsListenerMod() {
    super(false);               // pass "create" to the superclass

  }

  // Nothing is forced when modifying
  void forceChanges(){

  }

  // Activate the dialogue
  public void activate(String zqmgrname, String zcommsListenerName, boolean readOnly) {
    super.activate(zqmgrname, zcommsListenerName, readOnly);
  }

     /*
   * Receives the control object and creates a duplicate Edit instance
   * on the same form, at the same position and with the same size.
   */
  Edit getTwin(ComboBox twin1) {

    // The twin is keyed by hash code, so the same ComboBox always gets the same Edit back.
    int myHash = twin1.hashCode();

    Long hashLong = new Long(myHash);

    Edit twin2 = (Edit) newObjectCache.get(hashLong);

    if (twin2 != null) {
       // we've already created the object. return
       return twin2;
    }

    // do not immediately hide/disable that object

    twin2 = new Edit();

    // Parent, position, size and tab index are copied so the twin exactly covers the ComboBox.
    twin2.setParent(twin1.getParent());

    twin2.setLocation(twin1.getLocation());
    twin2.setSize(twin1.getSize());

    twin2.setTabIndex(twin1.getTabIndex());

    // we cache the 'new' object and its corresponding 'old' object so that their contents can be synchronised

    newObjectCache.put(hashLong, twin2);
    oldObjectCache.put(hashLong, twin1);

    return twin2;
  }

  /**
     * Sets the Enabled and Hidden flags and the text in the read-only Edit fields equal to the values in the ComboBox.
     * We should call this method after any code that may modify a read-only field, ie. after setting
     * field dependencies.
     */
    void setHiddenHidden() {
        // The sync runs one way only: twins are hidden or disabled, never shown or re-enabled
        // here. The text is always copied.
        Enumeration ob = oldObjectCache.keys();
        ComboBox zbox;
        Edit zEdit;
        while (ob.hasMoreElements()) {
            Object obKey = ob.nextElement();
            zbox = (ComboBox) oldObjectCache.get(obKey);
            zEdit =  (Edit)newObjectCache.get(obKey);
            if (zbox.getVisible() == false) {
                zEdit.hide();
            }
            if (zbox.getEnabled() == false) {
                zEdit.setEnabled(false);
            }
        zEdit.setText(zbox.getText());
        }
    }



    ////////////////////////////////////////
    // This sets field dependencies
    public void setFieldDependencies() {
      super.setFieldDependencies();
      // This must follow the superclass call, so the twins reflect the dependencies it has just
      // set.
      setHiddenHidden();
    }



  /*
  * Hides the ComboBox and shows a read-only Edit box (twin) with its text instead
  */
  void setReadOnly(ComboBox pw) {
    Edit twin = getTwin(pw);
    twin.setText(pw.getText());
    twin.setReadOnly(true);
    twin.show();
    twin.bringToFront();
    // The ComboBox stays cached as the source of the twin's text.
    pw.hide();
  }
  //--------------------------------------------------------------

} // end of class MQeCommsListenerMod
