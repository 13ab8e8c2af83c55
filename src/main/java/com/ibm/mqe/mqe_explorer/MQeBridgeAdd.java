package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

/**
 * Add variant of the bridge page. Fields start from the profile defaults, and every property is
 * sent when Apply is pressed.
 */
public class MQeBridgeAdd extends MQeBridge   {
    public static final String copyright =
        "Licensed Materials - Property of Examplesoft\n\rProduct number: 5724-C77\n\rCopyright Examplesoft 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    public static short[] version =
        new short[] { 2, 0, 0, 0 };
    /** text used for a default description */
    String defDescr;    

    void loadFields() {
        this.localQMgr.setText(treeQMgrName);
        this.localQMgr.setReadOnly(true);
        this.name.setText(bridgeName);
        // Shows the description captured in activate, or "(default)" when that text was empty.
        MQeAdminOps.loadValue(this.descr, MQeProperty.getDescriptions(), defDescr);
        MQeAdminOps.loadValue(this.bridgeClass, MQeProperty.getBridges(), "(default)");
        MQeAdminOps.loadValue(this.rule, MQeProperty.getStartUpRules(), "(default)");
        MQeAdminOps.loadValue(this.transformer, MQeProperty.getTransformers(), "(default)");
        this.heartbeat.setText(Integer.toString(MQeProperty.getDefaultHeartbeat()));
    }

    public MQeBridgeAdd() {
        super(true);
        MQeAdminOps.useCreate(this);
    }

    /**
     * The add method forces changes when the Apply button is pressed, using
     * methods defined in the super class, so that properties are always
     * added to the properties or definition files associated with the object.
     */
    void forceChanges() {

        // Entries 0 to 4 are all marked as changed, so Apply writes them even if the user edited
        // no field.
        super.propsToChange[PROPERTY_OBJECT_CLASS] = true;
        super.propsToChange[PROPERTY_STARTUP_RULE] = true;
        super.propsToChange[PROPERTY_TRANSFORMER] = true;
        super.propsToChange[PROPERTY_HEARTBEAT] = true;
        super.propsToChange[PROPERTY_DESCR] = true;

        /*
         * We need to make sure that all the events are processed.  This is
         * included to prevent the user from pressing the Apply button again
         * before the responses to all the previous events have finished
         * processing.
         */
        Application.doEvents();

        /*
         * The Apply button can be disabled now, but it will be enabled again
         * if a change is made to a field.
         */
        this.applyBtn.setEnabled(false);

    }


    /** <p>
     * Show the properties for the named bridge.</p>
     * <p>
     * If the Apply button is pressed, the bridge is added.</p>
     * @param qmgr - fully qualified path, entry 0 is localQMgr
     * @param bridgeName - name of the bridge to be added
     */
    public void activate(String qmgr, String bridgeName) {
        // Read before super.activate runs. Any text already in the Description field becomes the
        // default description; empty text becomes "(default)".
        this.defDescr = this.descr.getText();
        if (defDescr.equals(""))
            defDescr = "(default)";
        super.activate(qmgr, bridgeName);
    }

}
