/*
 * Admin message that targets one queue manager proxy within a named bridge. The constructor stores
 * the bridge and proxy names plus the affect-children flag. getResource locates the live proxy
 * through MQeMQQMgrProxyFinder, and createNewRegistryEntry builds an entry from the input fields.
 * The two postEvent methods route notifications about the change. characteristics returns a
 * template of the fields a proxy supports.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.event.MQeAdminEventDispatch;

public class MQeMQQMgrProxyAdminMsg extends MQePersistentBridgeResourceAdminMsg
{
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

    public static short version[] = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrProxyAdminMsg.java, MQemqbridge, la000, la000-L030502 1.19";

    /**
     * Leaves the names unset; setName or the put methods supply the names that getResource and
     * postEvent read.
     */
    public MQeMQQMgrProxyAdminMsg()
        throws Exception
    {
    }

    public MQeMQQMgrProxyAdminMsg(String mqBridgeName,
                                      String mqQMgrProxyName,
                                      boolean action)
        throws Exception
    {
        MQeTrace.trace(this, (short) -14300, 260L, mqBridgeName, mqQMgrProxyName, String.valueOf(action), sccsid);

        setName(mqBridgeName,mqQMgrProxyName);
        putAffectChildren(action);

        MQeTrace.trace(this, (short) -14301, 264L);
    }


    public void setName(String mqBridgeName, String mqQMgrProxyName)
        throws Exception
    {
        super.putBridgeName(mqBridgeName);
        super.putMQQMgrProxyName(mqQMgrProxyName);
    }

    public void putMQQMgrProxyName(String mqQMgrProxyName)
    throws Exception
    {
        super.putMQQMgrProxyName(mqQMgrProxyName);
    }

    public String getMQQMgrProxyName()
    throws Exception
    {
        return super.getMQQMgrProxyName();
    }

    public void putBridgeName(String mqBridgeName)
    throws Exception
    {
        super.putBridgeName(mqBridgeName);
    }

    public String getBridgeName()
    throws Exception
    {
        return super.getBridgeName();
    }

    /**
     * Builds a template from a characteristics object created with no parent and a default
     * registry entry with an empty host name; both field sets are copied into one MQeFields.
     */
    public MQeFields characteristics()
        throws Exception
    {
        MQeTrace.trace(this, (short) -14302, 260L);

        MQeFields fields = new MQeFields();
        MQeMQQMgrProxyCharacteristics newFields = new MQeMQQMgrProxyCharacteristics();
        MQeMQQMgrProxyRegistryEntry newFields1 = new MQeMQQMgrProxyRegistryEntry();

        fields.copy( newFields.toMQeFields(), true );
        fields.copy( newFields1.toMQeFields(), true );

        MQeTrace.trace(this, (short) -14303, 264L);

        return fields;
    }

    /**
     * Any failure reading the name is swallowed and null is returned, so callers must handle null.
     */
    public String getName()
    {
        String name = null;
        try
        {
            name = getMQQMgrProxyName();
        }
        catch( Exception ex )
        {
            // do nothing
        }
        return name;
    }

    protected String getRegistryType()
    {
        return "mq-queue-manager-proxy";
    }

    protected MQeRegistryEntry createNewRegistryEntry()
    throws Exception
    {
    return new MQeMQQMgrProxyRegistryEntry(getInputFields());
    }

    protected MQe getResource()
    throws Exception
    {
        MQeTrace.trace(this, (short) -14304, 260L, getBridgeName(), getMQQMgrProxyName());

        // Wrapping the proxy name in MQeMQQMgrName validates it first, so a badly formed name
        // throws MQeException before any search.
        MQe mqQMgrProxy = MQeMQQMgrProxyFinder.find(new MQeBridgeName(getBridgeName()),
            new MQeMQQMgrName(getMQQMgrProxyName()));

        // The finder yields null when either the bridge or the proxy under it is missing.
        if (mqQMgrProxy == null) {

            throw new MQeException(MQeBridgeServices.Except_Resource_Not_Found,
                "Admin msg tried to find a resource to administer. It does not exist",
                "Bridge=" + getBridgeName() + " MQQMgr=" + getMQQMgrProxyName());
        }

        MQeTrace.trace(this, (short) -14305, 264L);

        return mqQMgrProxy;
    }

    protected void releaseResource()
    throws Exception
    {
    }

    /**
     * The event is addressed to this proxy, its bridge and the bridges collection (with an empty
     * name) before the bridges object dispatches it.
     */
    protected void postEvent( MQeEvent event )
    throws Exception
    {
    event.addTargetAddress( "mq-queue-manager-proxy", getMQQMgrProxyName() );
    event.addTargetAddress( "mq-bridge",   getBridgeName() );
    event.addTargetAddress( "mq-bridges",  "" );
    MQeMQBridgesFinder.find().eventOccurred(event);
    }

    protected void postEvent()
        throws Exception
    {
        try {

            // Both names are copied from the output fields, not the input fields.
            MQeFields pFields = new MQeFields();
            pFields.putUnicode("bridge-name",
                getOutputFields().getUnicode("bridge-name"));
            pFields.putUnicode("mq-q-mgr-proxy-name",
                getOutputFields().getUnicode("mq-q-mgr-proxy-name"));

            // Action 1 fires event code 16384 and action 2 fires 32768; any other action fires
            // nothing.
            if (getAction() == 1)
            {
                MQeAdminEventDispatch.FireEvent(this,16384,pFields);
            }
            else if (getAction() == 2)
                {
                    MQeAdminEventDispatch.FireEvent(this,32768,pFields);
                }
        }
        catch (Exception e)
        {
            throw e;
        }
    }
}
