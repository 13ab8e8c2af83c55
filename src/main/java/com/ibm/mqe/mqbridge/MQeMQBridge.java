package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * This class is the administered object representing an MQ bridge.
 * <br>
 */

public class MQeMQBridge extends MQeAdministeredObject {

    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor Corp. 1999 " +
        " All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    public static short[] version = {2, 0, 0, 10};
        
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridge.java, MQemqbridge, la200, la200-L030807 1.7";

    /**
     * Created in startMe and stopped in stopMe. It stays null until startMe has run.
     */
    private MQeHeart heart = null;

    /**
     * Creates a collection of MQeMQQueueManagerProxies.
     * @param owner MQeAdministeredObject the proxies are associated with.
     * @return   MQeChildList containing the queue manager proxies.
     * @exception   Exception if create of proxies fails.
     */

    protected MQeChildList createChildList(MQeAdministeredObject owner) throws Exception {
        MQeTrace.trace(this, (short) -12700, 260L);
        
        MQeAdministeredObjectCreator creator = new MQeAdministeredObjectCreator();
        // Proxies are listed under this bridge's full registry name followed by the registry
        // separator. The child type here has to match getChildType.
        MQeChildList childList = new MQeChildList(
          owner,
          getRegistryEntryName().getFullName()+getRegistry().getSeparator(),
          "mq-queue-manager-proxy",
          creator
          );

        MQeTrace.trace(this, (short) -12701, 264L);

        return childList;
    }
    /**
     * Returns the type of administered object
     * @return type of administered object
     */
    protected String getType() {
        return "mq-bridge";
    }
    /**
     * Reads an MQeMQBridge MQeRegistryEntry from the Registry.
     * @param entityType type of registry entry to be read
     * @param name name of the registry entry to be read
     * @return   the MQeRegistryEntry read
     * @exception   Exception if read fails.
     */
    protected MQeRegistryEntry readRegistryEntry(String entityType, MQeRegistryEntryName name)
    throws Exception {
        MQeTrace.trace(this, (short) -12702, 260L);

        MQeMQBridgeRegistryEntry mqBridgeRegistryEntry = null;

        MQeFields fields = getRegistry().read(entityType, name);

        mqBridgeRegistryEntry = new MQeMQBridgeRegistryEntry(fields);

        MQeTrace.trace(this, (short) -12703, 264L);

        return mqBridgeRegistryEntry;
    }
    /**
     * Creates an MQeCharacteristics object associated with this administered object
     * @param owner administered object of which this is a characteristics object
     * @return created MQeCharacteristics
     * @exception   Exception if create fails.
     */
    protected MQeCharacteristics createCharacteristics(MQeAdministeredObject owner) throws Exception {
        return new MQeMQBridgeCharacteristics(owner);
    }
    
    /**
     * Performs start of the administered objects.
     * <br> The administered object is enabled for work.
     * @exception   Exception if start of the the administered object fails.
     */
    
    protected void startMe() throws Exception {
        MQeTrace.trace(this, (short) -12704, 260L);
        super.startMe();

        // start the heart beat.
        heart = new MQeHeart();

        MQeEvent event = new MQeEvent(MQeEvent.MQE_EVENT_HEARTBEAT);
        // send heartbeat to the parent
        event.addTargetAddress(getParent().getType(), getParent().getName());
        // and to this bridge
        event.addTargetAddress(getType(), getName());
        // let the heartbeat reach the children too
        event.setPropogateToChildren(true);
        
        // The registry interval is multiplied by 60 before use; for example, 5 gives 300. The
        // heart runs against the parent object, not this bridge.
        heart.startHeart(this.getParent(), ((MQeMQBridgeRegistryEntry)getRegistryEntry()).getHeartbeatInterval()*60, event);
        
        MQeTrace.trace(this, (short) -12705, 264L);
    }
    /**
     * Performs stop of the administered object.
     * <br> The administered object is disabled for work.
     * @exception   Exception if stop fails.
     */
    
    protected void stopMe() throws Exception {
        MQeTrace.trace(this, (short) -12706, 260L);
        // first stop heart
        heart.stopHeart();
        super.stopMe();
        MQeTrace.trace(this, (short) -12707, 264L);
    }

    /**
     * Return the type of our children.
     * @return type of our children.
     */
    protected String getChildType() {
        // Must match the child type passed to the child list in createChildList.
        return "mq-queue-manager-proxy";
    }
}
