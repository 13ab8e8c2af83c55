package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.event.MQeAdminEventDispatch;

/**
 * An admin msg to administer an MQSeries Client Connection.
 *
 */

public class MQeClientConnectionAdminMsg extends MQePersistentBridgeResourceAdminMsg
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeClientConnectionAdminMsg.java, MQemqbridge, la000, la000-L030502 1.18";

    /**
     * Use this constructor if you are going to set the names later.
     * Use the other constructor to give the names straight away.
     */

    public MQeClientConnectionAdminMsg()
    throws Exception
    {
        super();
    }

    public MQeClientConnectionAdminMsg(String bridgename, String qmgrproxyname,
    String clientconnectionname, boolean doChildren)
    throws Exception
    {
        super();
        MQeTrace.trace(this, (short) -10600, 2097412L, bridgename, qmgrproxyname, clientconnectionname, new Boolean(doChildren));
        // The three names are set before the affect-children flag.
        setName(bridgename, qmgrproxyname, clientconnectionname);
        putAffectChildren(doChildren);
        MQeTrace.trace(this, (short) -10601, 2097416L, bridgename, qmgrproxyname, clientconnectionname, new Boolean(doChildren));
    }

    /**
     * Put the identity of the client connection, queue manager proxy and bridge.
     *
     * @param bridgename The name of a Bridge fully qualifed in it's registry.
     * @param qmgrproxyname The name of a Queue manager fully qualifed in it's registry.
     * @param clientconnectionname The name of a Client connection fully qualifed in it's registry.
     *
     * @exception Exception Something went wrong with the fields. Something important is missing.
     */

    public void setName(String bridgename, String qmgrproxyname, String clientconnectionname)
    throws Exception
    {
        super.putBridgeName(bridgename);
        super.putMQQMgrProxyName(qmgrproxyname);
        super.putClientConnectionName(clientconnectionname);
    }

    /**
     * Put the identity of the client connection
     */

    public void putClientConnectionName(String theclientconnectionname)
    throws Exception
    {
        super.putClientConnectionName(theclientconnectionname);
    }

    /**
     * Get the name of client connection from the fields.
     *
     * @return The name.
     *
     * @exception Exception Something went wrong with the fields. Something important is missing.
     */

    public String getClientConnectionName()
    throws Exception
    {
        return super.getClientConnectionName();
    }

    /**
     * Put the identity of the queue manager proxy
     */

    public void putMQQMgrProxyName(String thename)
    throws Exception
    {
        super.putMQQMgrProxyName(thename);
    }

    /**
     * Get the name of the queue manager proxy from the fields.
     *
     * @return The name.
     *
     * @exception Exception Something went wrong with the fields. Something important is missing.
     */

    public String getMQQMgrProxyName()
    throws Exception
    {
        return super.getMQQMgrProxyName();
    }

    /**
     * Put the identity of the bridge
     */

    public void putBridgeName(String thename)
    throws Exception
    {
        super.putBridgeName(thename);
    }

    /**
     * Get the name of the bridge from the fields.
     *
     * @return The name.
     *
     * @exception Exception Something went wrong with the fields. Something important is missing.
     */

    public String getBridgeName()
    throws Exception
    {
        return super.getBridgeName();
    }

    /**
     * Make a list of fields holding the default characteristics and
     * registry entry fields of a client connection.
     *
     * @return The fields.
     */

    public MQeFields characteristics()
    throws Exception
    {
        MQeFields mqf = new MQeFields();
        MQeClientConnectionCharacteristics mqcc = new MQeClientConnectionCharacteristics();
        MQeClientConnectionRegistryEntry mqcre = new MQeClientConnectionRegistryEntry();
        // Characteristic defaults go in first, then the registry entry fields. Both come from
        // objects made fresh here, not from a running client connection.
        mqf.copy(mqcc.toMQeFields(), true);
        mqf.copy(mqcre.toMQeFields(), true);
        return mqf;
    }

    /**
     * Get the name of the client connection.
     */

    public String getName()
    {
        String thename = null;
        try
    {
        thename = getClientConnectionName();
}
catch (Exception e)
{
}
// Any failure reading the name is swallowed, so the result is null when no client connection name
// has been put.
return thename;
    }

    /**
     * Return the registry type this registry entry operates against.
     *
     * @return The registry type.
     */

    protected String getRegistryType()
    {
        // Must equal MQeClientConnection.getType, both being mq-client-connection.
        return "mq-client-connection";
    }

    /**
     * Make a new operating registry entry.
     *
     * @return The entry.
     *
     * @exception Excpetion You don't have enough info to make it.
     */

    protected MQeRegistryEntry createNewRegistryEntry()
    throws Exception
    {
        // The entry is built from this message's input fields.
        return new MQeClientConnectionRegistryEntry(getInputFields());
    }

    /**
     * Find the object we a supposed to be administering.
     *
     * @return The class that owns the resource.
     *
     * @exception Exception Not available.
     */

    protected MQe getResource()
    throws Exception
    {
        // The lookup goes bridge, then queue manager proxy, then client connection by name. Null
        // from the finder means one of the three is missing, and error 614 names all three.
        MQeClientConnection mqbi = MQeClientConnectionFinder.find(new MQeBridgeName(getBridgeName()), new MQeMQQMgrName(getMQQMgrProxyName()), getClientConnectionName());
        if (mqbi == null)
        {
            MQeTrace.trace(this, (short) -10600, 33033L, getBridgeName(), getMQQMgrProxyName(), getClientConnectionName());
            throw new MQeException(MQeBridgeServices.Except_Resource_Not_Found, "Admin msg tried to find a resource to administer. It does not exist", "Bridge=" + getBridgeName() + " MQQMgr=" + getMQQMgrProxyName() + " ClientConnection=" + getClientConnectionName());
        }
        else
            return (MQe)mqbi;
    }

    /**
     * Release the object you were administering.
     *
     * @exception Exception
     */

    protected void releaseResource()
    throws Exception
    {
    }

    /**
     * Post the event down to the given resource in the hierarchy.
     *
     * @param mqe The event to post.
     *
     * @exception Exception Something bad happened.
     */

    protected void postEvent(MQeEvent mqe)
    throws Exception
    {
        // Target addresses run from the client connection up to the bridges root, which has an
        // empty name. The event is handed to the root object found by MQeMQBridgesFinder.
        mqe.addTargetAddress("mq-client-connection", getClientConnectionName());
        mqe.addTargetAddress("mq-queue-manager-proxy", getMQQMgrProxyName());
        mqe.addTargetAddress("mq-bridge", getBridgeName());
        mqe.addTargetAddress("mq-bridges", "");
        MQeMQBridgesFinder.find().eventOccurred(mqe);
    }

    /**
     * Fire an admin event for a start or stop action.
     */

    protected void postEvent()
    throws Exception
    {
        try {
            MQeFields mqeFields = new MQeFields();

            // The names come from the output fields, not from the input fields of the request.
            mqeFields.putUnicode("bridge-name", getOutputFields().getUnicode("bridge-name"));
            mqeFields.putUnicode("mq-q-mgr-proxy-name", getOutputFields().getUnicode("mq-q-mgr-proxy-name"));
            mqeFields.putUnicode("client-connection-name", getOutputFields().getUnicode("client-connection-name"));

            // Only actions 1 and 2 fire an admin event. Any other action fires none.
            if (getAction() == Action_Create)
                MQeAdminEventDispatch.FireEvent(this,
                    65536, mqeFields);
            else if (getAction() == Action_Delete)
                MQeAdminEventDispatch.FireEvent(this,
                    131072, mqeFields);
            } catch (Exception ex) {
                // The exception is rethrown unchanged.
                throw ex;
            }
    }

}
