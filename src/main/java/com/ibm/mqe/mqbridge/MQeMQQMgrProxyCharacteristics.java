/*
 * Reports and guards the two name attributes of a queue manager proxy. Neither name is stored;
 * each is derived from the owner's place in the tree. The proxy name is the owner's short registry
 * name, and the bridge name is the short name of the owner's parent. handleGetCharacteristic and
 * toMQeFields write these names into fields, and handleSetCharacteristic accepts them but changes
 * nothing. Other attributes in both handlers go to MQeCharacteristics.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

class MQeMQQMgrProxyCharacteristics extends MQeCharacteristics
{
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

    public static short version[] = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrProxyCharacteristics.java, MQemqbridge, la200, la200-L030807 1.9";

    // ------------------------------------------------------
    //  Local abstract method implementations
    // ------------------------------------------------------

    /**
    * constructor
    * We create a MQeMQQMgrProxyCharacteristics Object around the parent
    * MQeMQQMgrProxy adminobj.
    * @exception Exception
    */

    protected MQeMQQMgrProxyCharacteristics(MQeAdministeredObject parent)
    throws Exception
    {
        super(parent);
        MQeTrace.trace(this, (short) -14400, 260L, sccsid);

        MQeTrace.trace(this, (short) -14401, 264L);

    }

    /**
    * constructor with no parent
    * @exception Exception
    */
    protected MQeMQQMgrProxyCharacteristics()
    throws Exception
    {
        // The admin message's characteristics template builds one this way to list the supported
        // fields.
        super();
        MQeTrace.trace(this, (short) -14402, 260L, sccsid);

        MQeTrace.trace(this, (short) -14403, 264L);

    }

    protected boolean handleGetCharacteristic(String attrName, MQeFields fields)
        throws Exception
    {
        MQeTrace.trace(this, (short) -14404, 260L, attrName);
        int index=0;
        boolean result;

        // Returns true when the name is handled here; otherwise the superclass's answer is passed
        // back unchanged.
        if (attrName.equals("mq-q-mgr-proxy-name") )
        {

            putMQQMgrProxyName(fields);
            result = true;
        }
        else if (attrName.equals("bridge-name"))
                 {
                    putBridgeName(fields);
                    result = true;
                 }
                 else
                    result = super.handleGetCharacteristic(attrName,fields);

        MQeTrace.trace(this, (short) -14405, 264L, attrName, String.valueOf(result));
        return result;
    }

    protected void putMQQMgrProxyName(MQeFields fields)
    throws Exception
    {
        MQeAdministeredObject parent = getOwner();
        // Starts empty so an instance without an owner still writes the field, for example
        // mq-q-mgr-proxy-name set to "".
        String mqQMgrProxyName = "";

        if (parent != null)
        {
            mqQMgrProxyName = parent.getRegistryEntryName().getShortName();
        }

        fields.putUnicode("mq-q-mgr-proxy-name", mqQMgrProxyName);
    }


    //
    // handleSetCharacteristic
    //
    protected boolean handleSetCharacteristic (String attrName,
            MQeFields    inputFields,
            boolean     deferred )
            throws Exception
    {
        int                index       = 0;
        boolean            result;

        MQeTrace.trace(this, (short) -14406, 260L, attrName);

        // Both names are read-only here: the request is reported as handled so it is not passed
        // up, yet no field or registry entry changes.
        if (attrName.equals("mq-q-mgr-proxy-name") ||
            attrName.equals("bridge-name")) {

            MQeTrace.trace(this, (short) -14407, 2097152L, attrName);
            result = true;
        }
        else
            result = super.handleSetCharacteristic(attrName,inputFields,deferred);

        MQeTrace.trace(this, (short) -14408, 264L, attrName, String.valueOf(result));
        return result;

    }

    protected void putBridgeName(MQeFields fields)
    throws Exception
    {
        MQeTrace.trace(this, (short) -14409, 260L);

        String mqBridgeName = "";
        MQeAdministeredObject parent = getOwner();

        // The bridge is the proxy's parent, matching how the finder looks a proxy up as a child of
        // its bridge; if the owner or its parent is absent the name stays empty.
        if ( parent != null)
        {
            MQeAdministeredObject grandParent = parent.getParent();

            if (grandParent != null)
                mqBridgeName = grandParent.getRegistryEntryName().getShortName();
        }

        fields.putUnicode("bridge-name", mqBridgeName);

        MQeTrace.trace(this, (short) -14410, 264L);
    }

    protected MQeFields toMQeFields()
    throws Exception
    {
        MQeTrace.trace(this, (short) -14411, 260L);

        // The two derived names are added on top of the base fields.
        MQeFields fields = super.toMQeFields();
        putMQQMgrProxyName(fields);
        putBridgeName(fields);

        MQeTrace.trace(this, (short) -14412, 264L);

        return fields;
    }
}
