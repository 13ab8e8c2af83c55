package com.ibm.mqe;

import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.util.Hashtable;

/**
 * The definition of a connection to another queue manager, as its "RemoteQMgr" registry entry
 * and MQeConnectionAdminMsg hold it: "admname" the queue manager's name, "ccc" the channel class,
 * "cd" a description, "cals" alias names and "cads" the adapters, each {"cad", "cadap", "caopt"}.
 * An adapter "cad" is "class:address:port" (the port may be followed by "/servlet path"), or the
 * name of another queue manager the connection goes through. The option "&lt;PERSIST&gt;" keeps
 * the adapter's connection open between requests.
 * <p>
 * Channels find the definitions that are active, by queue manager name.
 */
public class MQeConnectionDefinition extends MQeFields
{
    public static short[] version = { 2, 0, 0, 10 };

    private static Hashtable active = new Hashtable();

    public MQeConnectionDefinition()
    {
    }

    public MQeConnectionDefinition(MQeFields definition) throws Exception
    {
        copy(definition, true);
    }

    public String getName() throws MQeException
    {
        return getAscii(MQeAdminMsg.Admin_Name);
    }

    /**
     * The channel class, null when the definition names none.
     */
    public String getChannel() throws Exception
    {
        return contains("ccc") ? getAscii("ccc") : null;
    }

    public MQeFields[] getAdapters() throws Exception
    {
        return contains("cads") ? getFieldsArray("cads") : new MQeFields[0];
    }

    /**
     * Makes the definition the one channels to its queue manager use, or (false) withdraws it.
     */
    public void activate(boolean activate) throws Exception
    {
        if (activate)
            active.put(getName(), this);
        else if (active.get(getName()) == this)
            active.remove(getName());
    }

    /**
     * The properties that create the communications adapter reaching the queue manager, through
     * the queue managers its connection goes through.
     * @exception MQeException 106 when no active definition leads there
     */
    static Hashtable adapterProperties(String queueManagerName) throws Exception
    {
        MQeConnectionDefinition definition = (MQeConnectionDefinition) active.get(queueManagerName);
        MQeFields[] adapters = definition == null ? new MQeFields[0] : definition.getAdapters();
        if (adapters.length == 0)
            throw new MQeException(106, "No connection to " + queueManagerName);
        String cad = adapters[0].getAscii("cad");
        int first = cad.indexOf(':');
        if (first < 0)
            return adapterProperties(cad);
        Hashtable properties = new Hashtable();
        properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_CLASS, cad.substring(0, first));
        int last = cad.lastIndexOf(':');
        if (last > first) {
            properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_ADDRESS, cad.substring(first + 1, last));
            String port = cad.substring(last + 1);
            if (port.indexOf('/') >= 0) {
                properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_SERVLET, port.substring(port.indexOf('/')));
                port = port.substring(0, port.indexOf('/'));
            }
            properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_PORT, port);
        }
        String options = adapters[0].contains("caopt") ? adapters[0].getAscii("caopt") : null;
        if (options != null && options.indexOf(MQeCommunicationsAdapter.MQe_Adapter_PERSIST) >= 0)
            properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_PERSIST, "true");
        return properties;
    }
}
