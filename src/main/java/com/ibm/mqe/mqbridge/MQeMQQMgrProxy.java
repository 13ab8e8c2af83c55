/*
 * Administered object for a queue manager proxy whose children are client connections. getType and
 * readRegistryEntry load its registry fields into an MQeMQQMgrProxyRegistryEntry.
 * createCharacteristics supplies the attribute handler. createChildList builds the list that holds
 * its client-connection children under this object's registry path.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

public class MQeMQQMgrProxy extends MQeAdministeredObject
{

    public final static String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

    public static short version[] = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrProxy.java, MQemqbridge, la200, la200-L030807 1.7";

    // ------------------------------------------------------
    //  Required abstract method implementations
    // ------------------------------------------------------

    protected MQeChildList createChildList(MQeAdministeredObject parent) throws Exception
    {
        MQeTrace.trace(this, (short) -14200, 260L);

        MQeAdministeredObjectCreator client_connection_creator;
        MQeChildList client_connection_list;
        String                    client_connection_queue_path;

        // create the client-connection list ...
        client_connection_creator    = new MQeAdministeredObjectCreator();
        // Children are stored under this entry's full registry name followed by the registry
        // separator, so each client connection sits beneath its own proxy.
        client_connection_queue_path = getRegistryEntryName().getFullName() + getRegistry().getSeparator();

        // create the client connection list object
        client_connection_list =
            new MQeChildList( parent,                                                // parent
                              client_connection_queue_path,                          // queue path
                              "mq-client-connection",                                // child type
                              client_connection_creator); // creator

        MQeTrace.trace(this, (short) -14201, 264L);

        // We want to return the client connection list
        return client_connection_list;
    }

    protected String getType() {

        return "mq-queue-manager-proxy";
    }

    /**
     * Reads the raw fields for the given type and name and wraps them; the registry entry
     * constructor unpacks the host name, using an empty one when the field is absent.
     */
    protected MQeRegistryEntry readRegistryEntry(String type, MQeRegistryEntryName name) throws Exception
    {
        MQeFields                    entryFields;
        MQeMQQMgrProxyRegistryEntry        registryEntry;

        // Get the registry entry from the registry
        entryFields = getRegistry().read(type, name);

        registryEntry = new MQeMQQMgrProxyRegistryEntry (entryFields);
        return registryEntry;
    }

    /**
     * Hands the parent to MQeMQQMgrProxyCharacteristics, which derives the proxy and bridge names
     * from its owner.
     */
    protected MQeCharacteristics createCharacteristics(MQeAdministeredObject parent) throws Exception
    {
        return new MQeMQQMgrProxyCharacteristics(parent);
    }

    protected String getChildType() {

        return "mq-client-connection";
    }

}
