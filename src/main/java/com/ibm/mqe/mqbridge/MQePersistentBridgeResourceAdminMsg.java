package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Base class for those messages which are used to deal with the 
 * persistent resources used by the MQ bridge, for example, 
 * queue managers, MQ local objects, MQ remote objects and MQ listeners.
 */
public abstract class MQePersistentBridgeResourceAdminMsg extends MQeBridgeResourceAdminMsg {

    public static short[] version = {2, 0, 0, 10};
    protected MQePersistentBridgeResourceAdminMsg() throws Exception {}
    /**
     * Set the bridge name in the input fields.
     *
     * @param bridgeName The bridge name string
     * @exception Exception If an error occurs
     */
    protected void putBridgeName(String bridgeName) throws Exception {
        // The name is checked before it is stored, so a rejected name never reaches the input
        // fields and the fields keep their previous value.
        validateName(bridgeName);
        getInputFields().putUnicode("bridge-name", bridgeName);
    }
    /**
     * Get the bridge name from the input fields.
     *
     * @return The bridge name
     * @exception Exception If an error occurs
     */
    protected String getBridgeName() throws Exception {
        String bridgeName = getInputFields().getUnicode("bridge-name");
        //-- constructing the name object validates the value
        MQeBridgeName bridgeNameObj = new MQeBridgeName(bridgeName);

        // The name object is built only so its constructor can check the value; the plain string
        // is what gets returned.
        return bridgeName;
    }

    /**
     * Set the MQ queue manager proxy name in the input fields.
     *
     * @param qMgrName The MQ queue manager name
     * @exception Exception If an error occurs
     */
    protected void putMQQMgrProxyName(String qMgrName) throws Exception {
        // As with the bridge name, the object is built only so its constructor can reject the
        // value before it is stored, and is then discarded.
        MQeMQQMgrName qMgrNameObj = new MQeMQQMgrName(qMgrName);
        getInputFields().putUnicode("mq-q-mgr-proxy-name", qMgrName);
    }
    /**
     * Get the MQ queue manager proxy name from the input fields.
     *
     * @return The message value
     * @exception Exception If an error occurs
     */
    protected String getMQQMgrProxyName() throws Exception {
        // The value is checked again on read because create() and delete() copy caller fields
        // straight in, which skips the check in the setter.
        String qMgrName = getInputFields().getUnicode("mq-q-mgr-proxy-name");
        MQeMQQMgrName qMgrNameObj = new MQeMQQMgrName(qMgrName);

        return qMgrName;
    }
    /**
     * Set the client connection name in the input fields.
     *
     * @param clientName The client name 
     * @exception Exception If an error occurs
     */
    protected void putClientConnectionName(String clientName) throws Exception {
        // The getter uses the same limit of 20, so change both together.
        validateName(clientName, 20);
        getInputFields().putUnicode("client-connection-name", clientName);
    }
    /**
     * Get the client connection name from the input fields.
     *
     * @return The message value
     * @exception Exception If an error occurs
     */
    protected String getClientConnectionName() throws Exception {
        String clientName = getInputFields().getUnicode("client-connection-name");
        validateName(clientName, 20);

        return clientName;
    }
    /**
     * Set the MQ listener name.
     *
     * @param listener The listener name
     * @exception Exception If an error occurs
     */
    public void putListenerName(String listener) throws Exception {
        // Listener names are checked with the same class used for MQ queue names.
        MQeMQQName listenerNameObj = new MQeMQQName(listener);
        getInputFields().putUnicode("listener-name", listener);
    }
    /**
     * Get the MQ listener name.
     *
     * @return The message value
     * @exception Exception If an error occurs
     */
    public String getListenerName() throws Exception {
        String listener = getInputFields().getUnicode("listener-name");
        MQeMQQName listenerNameObj = new MQeMQQName(listener);

        return listener;
    }
    //---- public methods which get exposed through the admin interface

    /**
     * Create an object.
     * 
     * @param inputFields
     * @exception Exception If an error occurs
     */
    public void create(MQeFields inputFields) throws Exception {

        // Action 1 is the value performAction() maps to performCreate().
        setAction(Action_Create);

        //-- if specified, copy the fields
        if (inputFields != null) {
            // Copying is skipped on null, so create() can be called with no extra fields.
            getInputFields().copy(inputFields, true);
        }
    }

    /**
     * Delete an object
     * 
     * @param inputFields
     * @param affectChildren
     * @exception Exception If an error occurs
     */
    public void delete(MQeFields inputFields, boolean affectChildren)
      throws Exception {
        // Action 2 is the value performAction() maps to performDelete().
        setAction(Action_Delete);
        // performDelete() reads this flag back to decide whether the delete event also applies to
        // children.
        putAffectChildren(affectChildren);

        //-- if specified, copy the fields
        if (inputFields != null) {
            getInputFields().copy(inputFields, true);
        }
    }

    //-------------------------------------------------------------------------
    // protected methods
    //-------------------------------------------------------------------------
    protected void performAction() throws Exception {
        MQeTrace.trace (this, (short)-14800, 260L);

        // Only actions 1 and 2 are handled here; any other action goes to the superclass.
        switch (getAction()) {
        case Action_Create:
            MQeTrace.trace (this, (short)-14801, 2097408L);
            performCreate();
            break;
        case Action_Delete:
            MQeTrace.trace (this, (short)-14802, 2097408L);
            performDelete();
            break;
        default:
            //-- not known, let the parent class try and deal with it
            super.performAction();
        }

        //-- post an event
        if ((getAction() == Action_Create) || (getAction() == Action_Delete)) {
            // This is reached only if the create or delete above did not throw, so a failed action
            // posts no event here. It is posted in addition to the event that performCreate or
            // performDelete has already posted.
            postEvent();
        }

        MQeTrace.trace (this, (short)-14803, 264L);
    }

    /**
     * Perform admin 'create' behaviour. This involves creating a new registry
     * entry, and posting a create event carrying it
     */
    protected void performCreate() throws Exception {
        MQeTrace.trace (this, (short)-14804, 260L);

        MQeBridgeServices.enter("MQeMQQMgrProxyAdminMsg","performCreate");

        //-- create a new entry for the registry. 
        MQeRegistryEntry registryEntry = createNewRegistryEntry();

        //-- post a 'new registry' event
        MQeEvent event = new MQeEvent(MQeEvent.MQE_EVENT_CREATE_CHILD);
        // The event carries the name, the new entry and its registry type, so a listener has
        // everything it needs to add the entry.
        event.setChildName(getName());
        event.setChildRegistryEntry(registryEntry);
        event.setChildRegistryEntryType(getRegistryType());
        postEvent(event);

        MQeTrace.trace (this, (short)-14805, 264L);
    }

    /**
     * Create a registry entry for an object of the specified type. 
     */
    protected abstract MQeRegistryEntry createNewRegistryEntry() throws Exception;

    /**
     * Perform admin 'delete' behaviour. This involves posting a delete event
     */
    protected void performDelete() throws Exception {
        MQeTrace.trace (this, (short)-14806, 260L);
        // No registry entry is built for a delete; the event carries only the children flag.
        MQeEvent event = new MQeEvent(MQeEvent.MQE_EVENT_DELETE);

        //-- indicate whether we're also deleting the objects children
        event.setPropogateToChildren(getAffectChildren(false ));

        postEvent(event);
        MQeTrace.trace (this, (short)-14807, 264L);
    }
}
