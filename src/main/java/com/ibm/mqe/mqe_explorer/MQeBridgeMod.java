package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Edit;

/**
 * Modify variant of the bridge page. Fields are loaded from the bridge's proxy, and only the
 * properties the user edits are sent.
 */
public class MQeBridgeMod extends MQeBridge {
    public static final String copyright =
        "Licensed Materials - Property of Examplesoft\n\rProduct number: 5724-C77\n\rCopyright Examplesoft 1999 - 2002  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    public static short[] version =
        new short[] { 2, 0, 0, 0 };

    /**
     * Both tables use the same key for a ComboBox, so a twin Edit and its ComboBox can always be
     * looked up together.
     */
    java.util.Hashtable newObjectCache = new java.util.Hashtable();
    java.util.Hashtable oldObjectCache = new java.util.Hashtable();


    void loadFields() {
        this.bridgeProxy = (MQeBridgeProxy) MQeAdminOps.getLatestProxy(treeQMgrName, bridgeName, bridgeProxy, 1100006);
        // With no proxy or no data yet, only the placeholder text is set, and every other field
        // keeps its current contents.
        if ((this.bridgeProxy == null) || (this.bridgeProxy.dataExists() == false)) {
            this.descr.setText("*** data not yet available ***");
            return;
        }
        MQeAdminOps.loadValue(this.refreshed, null, this.bridgeProxy.getLastRefreshDate());
        this.localQMgr.setText(treeQMgrName);
        this.localQMgr.setReadOnly(true);
        this.name.setText(this.bridgeName);
        this.name.setReadOnly(true);
        // "(no change)" is offered alongside the known descriptions. The rule and transformer
        // fields below work the same way.
        MQeAdminOps.loadValue(this.descr, MQeProperty.getDescriptions(), new String[] { "(no change)" }, this.bridgeProxy.getDescription());
        MQeAdminOps.loadValue(this.bridgeClass, null, this.bridgeProxy.getObjectClass());
        // The class cannot be edited on this page, so its ComboBox is replaced by a read-only
        // Edit.
        setReadOnly(this.bridgeClass);
        MQeAdminOps.loadValue(this.rule, MQeProperty.getStartUpRules(), new String[] { "(no change)" }, this.bridgeProxy.getStartupRule());
        MQeAdminOps.loadValue(this.transformer, MQeProperty.getTransformers(), new String[] { "(no change)" }, this.bridgeProxy.getDefaultTransformer());
        String temp = null;
        int heartbeat = this.bridgeProxy.getHeartbeat();
        if (heartbeat != 1005200)  // special value, shown as empty
            temp = Integer.toString(heartbeat);
        MQeAdminOps.loadValue(this.heartbeat, null, temp);
        String status = "Unknown";
        // Any run state other than these two is shown as "Unknown".
        if(this.bridgeProxy.getRunState() == 1005203)
            status = "Running";
        else if(this.bridgeProxy.getRunState() == 1005202)
            status = "Stopped";
        MQeAdminOps.loadValue(this.status, null, status);
    }

    public MQeBridgeMod() {
        super(false);
    }

    /**
     * The modify method does not force changes. The user
     * must make a change to enable the Apply button.
     */
    void forceChanges() {
        // Nothing to force.
    }


    /** <p>
     * Show the properties for the named bridge.</p>
     * <p>
     * If the Apply button is pressed, the properties are applied to the bridge.</p>
     * @param qmgr - fully qualified path, entry 0 is localQMgr
     * @param bridgeName - name for the bridge
     */
    public void activate(String qmgr, String bridgeName) {
        super.activate(qmgr, bridgeName);
    }

    /**
     * <p>
     * Return an Edit box corresponding to the ComboBox supplied.</p>
     * <p>
     * The Edit box is created once per ComboBox and cached; it takes the
     * parent, location, size and tab index of the ComboBox you supply.</p>
     */
    Edit getTwin(com.ms.wfc.ui.ComboBox old) {
        // The key is the ComboBox's hash code, so repeated calls for the same ComboBox return the
        // same Edit.
        int hash = old.hashCode();
        Long key = new Long(hash);
        Edit newObject = (Edit) newObjectCache.get(key);
        if (newObject == null) {  // twin not yet created
            newObject = new Edit();
            newObject.setParent(old.getParent());
            newObject.setLocation(old.getLocation());
            newObject.setSize(old.getSize());
            newObject.setTabIndex(old.getTabIndex());
            newObjectCache.put(key, newObject);
            oldObjectCache.put(key, old);
        }
        return newObject;
    }

    /** Ensure all hidden fields are hidden in the new format properties */
    void setHiddenHidden() {
        // State flows one way only. A twin is hidden or disabled when its ComboBox is, but it is
        // never shown or re-enabled here. Its text is copied again on every call.
        java.util.Enumeration e = oldObjectCache.keys();
        while(e.hasMoreElements()) {
            Object key = e.nextElement();
            ComboBox old = (ComboBox) oldObjectCache.get(key);
            Edit ne = (Edit) newObjectCache.get(key);
            if (! old.getVisible())
                ne.hide();
            if (! old.getEnabled())
                ne.setEnabled(false);
            ne.setText(old.getText());
        }
    }

    /**
     * Set the field dependencies on the page.  ComboBox controls that were
     * replaced by read-only Edit boxes pass their hidden and disabled state
     * and their text on to the Edit boxes.
     */
    public void setFieldDependencies() {
        // Runs after the super class, so the twins copy the state it has just set.
        super.setFieldDependencies();
        setHiddenHidden();
    }

    void setReadOnly(ComboBox listControl) {
        Edit text = getTwin(listControl);
        text.setText(listControl.getText());
        text.setReadOnly(true);
        text.show();
        // The Edit sits where the hidden ComboBox was, and is brought to the front so that it is
        // drawn above it.
        text.bringToFront();
        listControl.hide();

    }

}
