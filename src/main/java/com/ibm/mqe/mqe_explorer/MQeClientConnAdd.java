package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.app.Application;

/**
 * Add variant of the client connection page. Fields start from the profile defaults, and all
 * properties are sent when Apply is pressed.
 */
public class MQeClientConnAdd extends MQeClientConn   {
    public static final String copyright =
        "Licensed Materials - Property of Examplesoft\n\rProduct number: 5724-C77\n\rCopyright Examplesoft 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    public static short[] version =
        new short[] { 2, 0, 0, 0 };
    /** default description text displayed in Description field */
    String defDescr;

    void loadFields() {
        this.localQMgr.setText(treeQMgrName);
        this.localQMgr.setReadOnly(true);
        // The bridge and proxy names come from activate and are read-only on this page. Of the
        // name fields, only the connection name can be edited.
        this.mqBridge.setText(bridgeName);
        this.mqBridge.setReadOnly(true);
        this.proxy.setText(proxyName);
        this.proxy.setReadOnly(true);
        this.name.setText(clientConnName);
        MQeAdminOps.loadValue(this.descr, MQeProperty.getDescriptions(), defDescr);
        MQeAdminOps.loadValue(this.clientConnClass, MQeProperty.getClientConnections(), "(default)");
        MQeAdminOps.loadValue(this.rule, MQeProperty.getStartUpRules(), "(default)");
        // Numeric defaults (port, CCSID, maximum idle time, purger interval) are converted to text
        // for their fields.
        MQeAdminOps.loadValue(this.port, null, Integer.toString(MQeProperty.getDefaultMQPort()));
        MQeAdminOps.loadValue(this.adapter, MQeProperty.getBridgeAdapters(), "(default)");
        MQeAdminOps.loadValue(this.userId, MQeProperty.getUserIds(), "(default)");
        MQeAdminOps.loadValue(this.sendExit, MQeProperty.getSendExits(), "(default)");
        MQeAdminOps.loadValue(this.receiveExit, MQeProperty.getReceiveExits(), "(default)");
        MQeAdminOps.loadValue(this.securityExit, MQeProperty.getSecurityExits(), "(default)");
        MQeAdminOps.loadValue(this.ccsid, null, Integer.toString(MQeProperty.getDefaultCcsid()));
        MQeAdminOps.loadValue(this.syncQueue, MQeProperty.getSyncQNames(), "(default)");
        MQeAdminOps.loadValue(this.purgerRule, MQeProperty.getSyncQPurgerRules(), "(default)");
        MQeAdminOps.loadValue(this.maxIdle, null, Integer.toString(MQeProperty.getDefaultMaxIdleTime()));
        MQeAdminOps.loadValue(this.purgerInterval, null, Integer.toString(MQeProperty.getDefaultPurgerInterval()));
        // The profile's default password is loaded with no list of choices.
        MQeAdminOps.loadValue(this.password, null, MQeProperty.getDefaultPassword());
    }

    public MQeClientConnAdd() {
        super(true);
        MQeAdminOps.useCreate(this);
    }

    /**
     * The add method forces changes when the Apply button is pressed, using
     * methods defined in the super class, so that properties are always
     * added to the properties or definition files associated with the object.
     */
    void forceChanges() {
        // Entries 0 to 14 are all marked, so Apply writes every property, including those left at
        // their defaults.
        super.propsToChange[PROPERTY_OBJECT_CLASS] = true;
        super.propsToChange[PROPERTY_STARTUP_RULE] = true;
        super.propsToChange[PROPERTY_PORT] = true;
        super.propsToChange[PROPERTY_MQ_ADAPTER] = true;
        super.propsToChange[PROPERTY_USER_ID] = true;
        super.propsToChange[PROPERTY_SEND_EXIT] = true;
        super.propsToChange[PROPERTY_RECEIVE_EXIT] = true;
        super.propsToChange[PROPERTY_SECURITY_EXIT] = true;
        super.propsToChange[PROPERTY_CCSID] = true;
        super.propsToChange[PROPERTY_SYNC_QUEUE] = true;
        super.propsToChange[PROPERTY_PURGER_RULE] = true;
        super.propsToChange[PROPERTY_MAX_IDLE] = true;
        super.propsToChange[PROPERTY_PURGER_INTVL] = true;
        super.propsToChange[PROPERTY_PASSWORD] = true;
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
     * Request the properties of a client connection with a given
     * name to be displayed and equipped with an Apply button.</p>
     * <p>
     * If the Apply button is pressed, the client connection is added.</p>
     * @param qmgr - fully qualified path, entry 0 is localQMgr
     * @param bridge - name of the bridge the client connection is to connect to
     * @param proxy - name of the proxy hosting the client connection
     * @param clientConn - name for the client connection to be added to the proxy's properties
     */
    public void activate(String qmgr, String bridge, String proxy, String clientConn) {
        // Captured before super.activate runs. Empty text is replaced by "(default)", and
        // loadFields then shows that value in the Description field.
        this.defDescr = this.descr.getText();
        if (defDescr.equals(""))
            defDescr = "(default)";
        super.activate(qmgr, bridge, proxy, clientConn);
    }

}
