package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Dialog to modify a Client Connection.
 * Overriding some code from the superclass since a few fields are not modifiable.
 */
public class MQeClientConnMod extends MQeClientConn {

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
     * Both caches are keyed by the same value, the ComboBox hash code wrapped in a Long, so every
     * twin Edit has its ComboBox under the same key in the other cache. setHiddenHidden relies on
     * that pairing.
     */
    Hashtable oldObjectCache = new Hashtable();

    /**
    * Loads the fields on the form.
     */
    void loadFields() {
       // The client connection is addressed by a three-part name in the order bridge, proxy,
       // client connection. getLatestProxy receives the parts in that order.
       fullClientConnName = new String[3];
       fullClientConnName[0] = bridgeName;
       fullClientConnName[1] = proxyName;
       fullClientConnName[2] = clientConnName;

        // The proxy held so far is passed in and replaced by whatever comes back, which may be
        // null. The check below guards against that.
        clientConnProxy =  (MQeClientConnProxy)
        com.ibm.mqe.mqe_explorer.MQeAdminOps.getLatestProxy(treeQMgrName,
        fullClientConnName, clientConnProxy,
        1100008);

        // Fields are filled only when a proxy came back and holds data. Otherwise only the
        // description gets a placeholder, and every other field keeps its earlier content.
        if ((clientConnProxy != null) && (clientConnProxy.dataExists()))
        {
          com.ibm.mqe.mqe_explorer.MQeAdminOps.loadValue(refreshed, null, clientConnProxy.getLastRefreshDate());

          localQMgr.setText(treeQMgrName);
          localQMgr.setReadOnly(true);

          mqBridge.setText(bridgeName);             // it can't be modified
          mqBridge.setReadOnly(true);               // a read-only Edit looks better...

          proxy.setText(proxyName);                 // it can't be modified
          proxy.setReadOnly(true);                  // a read-only Edit looks better...

          name.setText(clientConnName);             // it can't be modified
          name.setReadOnly(true);                   // a read-only Edit looks better...

          MQeAdminOps.loadValue(descr, MQeProperty.getDescriptions(),
                new String[] {"(no change)"}, clientConnProxy.getDescription());

          MQeAdminOps.loadValue(clientConnClass, null,
                clientConnProxy.getObjectClass());
          // The value is loaded into the ComboBox before it is made read-only, because setReadOnly
          // copies the ComboBox text into the twin. In the reverse order the twin would show old
          // or empty text.
          setReadOnly(clientConnClass);             // it can't be modified

          MQeAdminOps.loadValue(rule, MQeProperty.getStartUpRules(),
                new String[] {"(no change)"}, clientConnProxy.getStartupRule());

         // When the port equals the marker value compared below, null is passed instead of a
         // number, so the marker itself never appears in the field. The ccsid, max idle and purger
         // interval fields follow the same rule, each with its own marker.
         String xPort = null;
         int tempPort = clientConnProxy.getPort();
         // if the port is the default value then leave it null
         if (tempPort != 1007203)
         {
         xPort = Integer.toString(tempPort);
         }
         MQeAdminOps.loadValue(port, null, xPort);

          MQeAdminOps.loadValue(adapter, MQeProperty.getBridgeAdapters(),
                new String[] {"(no change)"}, clientConnProxy.getBridgeAdapter());

          MQeAdminOps.loadValue(userId, MQeProperty.getUserIds(),
                new String[] {"(no change)"}, clientConnProxy.getUserId());

          MQeAdminOps.loadValue(sendExit, MQeProperty.getSendExits(),
                new String[] {"(no change)"}, clientConnProxy.getSendExit());

          MQeAdminOps.loadValue(receiveExit, MQeProperty.getReceiveExits(),
                new String[] {"(no change)"}, clientConnProxy.getReceiveExit());

          MQeAdminOps.loadValue(securityExit, MQeProperty.getSecurityExits(),
                new String[] {"(no change)"}, clientConnProxy.getSecurityExit());

          String xCcsid = null;
          int tempCcsid = clientConnProxy.getCcsid();
          // if the ccsid is the default value then leave it null
          if (tempCcsid != 1007204)
          {
          xCcsid = Integer.toString(tempCcsid);
          }
          MQeAdminOps.loadValue(ccsid, null, xCcsid);

          MQeAdminOps.loadValue(syncQueue, MQeProperty.getSyncQNames(),
                new String[] {"(no change)"}, clientConnProxy.getSyncQName());

          MQeAdminOps.loadValue(purgerRule, MQeProperty.getSyncQPurgerRules(),
                new String[] {"(no change)"}, clientConnProxy.getSyncQPurgerRule());

         String xMaxIdle = null;
         int tempMaxIdle = clientConnProxy.getMaxIdleTime();
         // if the max idle time is the default value then leave it null
         if (tempMaxIdle != 1007205)
         {
         xMaxIdle = Integer.toString(tempMaxIdle);
         }
         MQeAdminOps.loadValue(maxIdle, null, xMaxIdle);

         String xPurgerInt = null;
         int tempPurgerInt = clientConnProxy.getSyncQPurgerInterval();
         // if the purger interval is the default value then leave it null
         if (tempPurgerInt != 1007206)
         {
         xPurgerInt = Integer.toString(tempPurgerInt);
         }
         MQeAdminOps.loadValue(purgerInterval, null, xPurgerInt);

          MQeAdminOps.loadValue(password, null,  clientConnProxy.getPassword());


          // Any run state other than the two values compared here is shown as "Unknown".
          String xStatus = "Unknown";
          if ( clientConnProxy.getRunState() == 1006202 ) {
              xStatus = "Running";
          } else if ( clientConnProxy.getRunState() == 1006201 ) {
              xStatus = "Stopped";
          }
          MQeAdminOps.loadValue(status, null,  xStatus);
        } else {
           descr.setText("*** data not yet available ***");
        }
    }

    //--------------------------------------------------------------

    /**
    * Constructor.
    */
    public MQeClientConnMod() {
        // This modify dialog passes false, while the Add dialogs pass true.
        super(false);               // pass "create" to the superclass

    }

    // Nothing is forced when modifying
    void forceChanges(){

    }

    // Activate the dialogue
    public void activate(String zqmgrname, String zclientConnName, String zbridgeName, String zproxyName) {
    super.activate(zqmgrname, zclientConnName, zbridgeName, zproxyName);
    }

    /**
     * Receives the control object and creates a duplicate Edit instance
     * on the same form, at the same position and with the same size.
     */
    Edit getTwin(ComboBox twin1) {

        // The twin is keyed by the ComboBox hash code, so repeated calls for the same ComboBox
        // return the same Edit. setReadOnly can therefore run on every load without stacking new
        // Edits on the form.
        int myHash = twin1.hashCode();

        Long hashLong = new Long(myHash);

        Edit twin2 = (Edit) newObjectCache.get(hashLong);

        if (twin2 != null) {
            // we've already created the object. return
            return twin2;
        }

    // do not immediately hide/disable that object

        // create it

        twin2 = new Edit();

        // Parent, location, size and tab index are copied so the twin takes exactly the ComboBox's
        // place on the form and in the tab order.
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
        // The sync runs one way only. A hidden or disabled ComboBox hides or disables its twin,
        // but nothing here shows or re-enables a twin again.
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
        // The text is copied on every pass, so the twin reflects any change the field dependencies
        // made to the ComboBox.
        zEdit.setText(zbox.getText());
        }
    }

    ////////////////////////////////////////
    // This sets field dependencies
    public void setFieldDependencies() {
      super.setFieldDependencies();
      // This must run after the superclass call, so the twins pick up the visibility, enabled
      // state and text it has just set.
      setHiddenHidden();
    }


    /**
     * Hides the ComboBox and shows a read-only Edit box (twin) with its text instead
     */
    void setReadOnly(ComboBox pw) {
    Edit twin = getTwin(pw);
    twin.setText(pw.getText());
    twin.setReadOnly(true);
    twin.show();
    twin.bringToFront();
    // The hidden ComboBox stays in the caches and remains the source that the twin's text is
    // copied from.
    pw.hide();
   }

    } // end of class MQeClientConnMod
