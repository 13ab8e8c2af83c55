package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * This class is used to find out the characteristcs of a MQeClientConnection.
 * You should get allocted by calling the createCharacteristics() in the thing
 * that it characterises.
 *
 * If you want more information or to cause an action this isn't the place.
 *
 */

class MQeClientConnectionCharacteristics extends MQeCharacteristics
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeClientConnectionCharacteristics.java, MQemqbridge, la200, la200-L030807 1.7";

    /**
     * Something simple for the base characterstic
     */

    protected MQeClientConnectionCharacteristics(MQeAdministeredObject owner)
    throws Exception
    {
        super(owner);
        // The owner ties this object to the client connection whose names are reported.
        MQeTrace.trace(this, (short) -10700, 2097420L, sccsid);
    }

    /**
     * Make a characteristics object without an owner.
     *
     * @exception Exception Something went wrong in the base class.
     *
     */

    protected MQeClientConnectionCharacteristics()
    throws Exception
    {
        // No owner is passed here. The name fields come out as empty strings whenever getOwner()
        // returns null.
        MQeTrace.trace(this, (short) -10701, 2097420L, sccsid);
    }

    /**
     * Call manually when the others have failed.
     *
     * @param ch Characteristic we are interested in.
     * @param fields Our class specific fields will be added
     * @exception MQeException A bit harsh to stop but we need to expand all fields.
     */

    protected boolean handleGetCharacteristic(String ch, MQeFields fields)
    throws Exception
    {
        MQeTrace.trace(this, (short) -10702, 2097412L, ch);
        boolean gotit = false;
        // The three names are not stored. Each is read from the owner and its ancestors at the
        // time of the call. Any other name goes to the base class.
        if (ch.equals("mq-q-mgr-proxy-name"))
        {
            putMQQMgrProxyName(fields);
            gotit = true;
        }
        else
        if (ch.equals("bridge-name"))
        {
            putBridgeName(fields);
            gotit = true;
        }
        else
        if (ch.equals("client-connection-name"))
        {
            putClientConnectionName(fields);
            gotit = true;
        }
        else
        gotit = super.handleGetCharacteristic(ch, fields);

        MQeTrace.trace(this, (short) -10703, 2097416L, ch, new Boolean(gotit));
        return gotit;
    }

    /**
     * Add the client connection name to our output fields.
     */

    protected void putClientConnectionName(MQeFields fields)
    throws Exception
    {
        MQeAdministeredObject mao = getOwner();
        String thename = "";
        // Empty string when there is no owner. The field is always written.
        if (mao != null)
            thename = mao.getRegistryEntryName().getShortName();
        fields.putUnicode("client-connection-name", thename);
    }

    /**
     * Add the queue manager proxy name to our output fields.  The parent
     * of our owner is a queue manager proxy.
     */

    protected void putMQQMgrProxyName(MQeFields fields)
    throws Exception
    {
        MQeAdministeredObject mao = getOwner();
        String thename = "";
        if (mao != null)
        {
            // The queue manager proxy is the owner's parent. A missing owner or parent gives an
            // empty name.
            MQeAdministeredObject qmgrproxy = mao.getParent();
            if (qmgrproxy != null)
                thename = qmgrproxy.getRegistryEntryName().getShortName();
        }
        fields.putUnicode("mq-q-mgr-proxy-name", thename);
    }

    /**
     * Call manually when the others have failed.  As this is a characteristics class I
     * don't allow updates and the as part of that I need to check gor names that might cause
     * updates to the object.  In this case all fields I know about manage on my behalf.
     * The base class can cope with the rest.
     *
     * @param ch Characteristic we are interested in.
     * @param fields Fields containing a set command.
     * @param allowupdate True if to allow a characteristic to be set, false otherwise.
     *
     * @return True if we had a field you were interested in.
     *
     * @exception MQeException Illegal value or not allowed to do the update.
     */

    protected boolean handleSetCharacteristic(String ch, MQeFields fields, boolean allowupdate)
    throws Exception
    {
        boolean handled = false;
        MQeTrace.trace(this, (short) -10704, 2097412L, ch);
        // These fields we could handle if we managed state, but we don't In this
        // case these characteristics should be managed by the registry and a
        // replace message.
        if ((ch.equals("mq-q-mgr-proxy-name")) ||
        (ch.equals("bridge-name")) ||
        (ch.equals("client-connection-name")))
        {
            // The three names are claimed as handled so the base class never sees them, but
            // nothing is changed, whatever allowupdate says. They change only through the registry
            // and a replace message.
            MQeTrace.trace(this, (short) -10705, 257L, ch);
            handled = true;
    }
    else
    handled = super.handleSetCharacteristic(ch, fields, allowupdate);
    MQeTrace.trace(this, (short) -10706, 2097416L, ch, new Boolean(handled));
    return handled;
}


    /**
     * Add the bridge name to our output fields.
     */

    protected void putBridgeName(MQeFields fields)
    throws Exception
    {
        String thename = "";
        MQeAdministeredObject mao = getOwner();
        if (mao != null)
    {
        MQeAdministeredObject qmgrproxy = mao.getParent();
        if (qmgrproxy != null)
        {
            // The bridge is the owner's grandparent. Any missing link gives an empty name.
            MQeAdministeredObject bridgeObject = qmgrproxy.getParent();
            if (bridgeObject != null)
                thename = bridgeObject.getRegistryEntryName().getShortName();
        }
    }

    fields.putUnicode("bridge-name", thename);
}

    /**
     * Make a field with all our data in: the fields of the parent class plus
     * the queue manager proxy, bridge and client connection names.
     *
     * @return MQeFields object with all of the data from the characteristics class and its parent.
     *
     * @exception Exception So many things are used in this process! Null class field, a lost owner
     */

    protected MQeFields toMQeFields()
    throws Exception
    {
        MQeFields mqf = super.toMQeFields();
        // The names are added after the base fields, in the order proxy, bridge, client
        // connection.
        putMQQMgrProxyName(mqf);
        putBridgeName(mqf);
        putClientConnectionName(mqf);
        return mqf;
    }
}
