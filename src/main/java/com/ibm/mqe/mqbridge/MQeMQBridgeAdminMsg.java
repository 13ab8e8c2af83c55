package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.event.MQeAdminEventDispatch;

/**
 * This class represents an admin message for an MQe <em>bridge</em>.
 * It provides the attributes associated with an MQe <em>bridge</em>.
 * 
 * <br>
 */

public class MQeMQBridgeAdminMsg extends com.ibm.mqe.mqbridge.MQePersistentBridgeResourceAdminMsg {

    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor Corp. 1999 " +
        " All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    public static short[] version = {2, 0, 0, 10};
        
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeAdminMsg.java, MQemqbridge, la000, la000-L030502 1.20";

    public static final String DEFAULT_MQBRIDGE_NAME = "MQBridgeV100";

    /**
     * Creates an admin message.
     *<br>
     *<br> The message is initialised to an MQe <em>bridge</em> and may be populated
     * with instance information as appropriate.
     *
     * @exception   Exception if the messages cannot be initialised.
     */

    public MQeMQBridgeAdminMsg() throws Exception {
        MQeTrace.trace(this, (short) -12800, 260L, sccsid);
        MQeTrace.trace(this, (short) -12801, 264L);
    }

    /**
     * Creates an admin message for the specified bridge.
     * @param bridgeName String representing the name of the bridge that this message is destined for.
     * @param affectChildren boolean controlling propagation to child objects.
     * @exception   Exception if the messages cannot be initialised.
     */

    public MQeMQBridgeAdminMsg(String bridgeName, boolean affectChildren) throws Exception {
        // A null or blank name is not stored, which leaves the bridge name unset. The
        // affectChildren flag is always recorded.
        MQeTrace.trace(this, (short) -12802, 260L, bridgeName, String.valueOf(affectChildren), sccsid);
        if (bridgeName != null && !bridgeName.trim().equals("")) {
            setName(bridgeName);
        }
        putAffectChildren(affectChildren);
        MQeTrace.trace(this, (short) -12803, 264L);
    }

    /**
     * Both setName and putBridgeName store the value in the superclass's bridge name field.
     */
    public void setName(String name) throws Exception {
        putBridgeName(name);
    }

    public void putBridgeName(String bridgeName) throws Exception {
        super.putBridgeName(bridgeName);
    }

    public String getBridgeName() throws Exception {
        return super.getBridgeName();
    }

    /**
     * Builds a template of every attribute from a characteristics object and a registry entry,
     * both newly made. Because the characteristics object has no owner, its bridge-name is the
     * empty string.
     */
    public MQeFields characteristics() throws Exception {
        MQeTrace.trace(this, (short) -12804, 260L);

        MQeFields fields = new MQeFields();
        MQeMQBridgeCharacteristics bridgeCharacteristics = new MQeMQBridgeCharacteristics();
        MQeMQBridgeRegistryEntry bridgeRegistryEntry = new MQeMQBridgeRegistryEntry();
        fields.copy(bridgeCharacteristics.toMQeFields(), true);
        fields.copy(bridgeRegistryEntry.toMQeFields(), true);

        MQeTrace.trace(this, (short) -12805, 264L);

        return fields;
    }

    /**
      * Gets the resource to be administered.
      * @return MQe the resource to admin.
      * @exception   Exception if get fails.
      */

    protected MQe getResource() throws Exception {
        MQeTrace.trace(this, (short) -12806, 260L, getBridgeName());
        MQeBridges bridges = (MQeBridges) (new MQeMQBridgesAdminMsg()).getResource();
        // Returns null if the bridges object is absent or has no child with this name. That case
        // is reported as 614.
        MQeMQBridge bridge = MQeMQBridgeFinder.find(new MQeBridgeName(getBridgeName()));
        if(bridge == null)
        {
            throw new MQeException(MQeBridgeServices.Except_Resource_Not_Found, "Admin msg tried to find a resource to administer. It does not exist", "Bridge="+getBridgeName());
        }
        MQeTrace.trace(this, (short) -12807, 264L);
        return (MQe) bridge;
    }

    /**
     * Releases the managed resource.
     * @exception   Exception if release fails.
     */

    protected void releaseResource() throws Exception {}

    /**
     * Returns the simple name of the administered object.
     * @return the simple name of the administered object.
     */
    
    public String getName(){
        // Any failure while reading the name is swallowed, and null is returned.
        String name = null;
        try {
            name = getBridgeName();
        } catch(Exception e) {}
        return name;
    }

    /**
     * Returns type of registry under which MQeMQBridge information is stored.
     * @return type of registry under which this admin msg operates.
     */

    protected String getRegistryType() {
        return "mq-bridge";
    }

    /**
     * Creates a bridge registry entry for the appropriate bridge.
     * @return new MQeMQBridgeRegistryEntry for the specified bridge.
     * @exception Exception if create of the new MQeMQBridgeRegistryEntry fails.
     */

    protected MQeRegistryEntry createNewRegistryEntry() throws Exception {
        return new MQeMQBridgeRegistryEntry(getInputFields());
    }

    /**
     * Posts the specified event to the bridges administered object.
     * @param event MQeEvent to post.
     * @exception   Exception if posting fails.
     */

    protected void postEvent(MQeEvent event) throws Exception {
        // Targets both this named bridge and the bridges container, the container with an empty
        // name. The event is then delivered through the bridges object.
        event.addTargetAddress(
            "mq-bridge", getBridgeName());
        event.addTargetAddress(
            "mq-bridges", "");

        MQeMQBridgesFinder.find().eventOccurred(event);
    }

    /**
     * Action 1 fires event 4096 and action 2 fires event 8192; any other action fires nothing. The
     * output fields must already contain bridge-name, or getUnicode throws before any event is
     * fired.
     */
    protected void postEvent() throws Exception {
      try {
        MQeFields eventFields = new MQeFields();
        eventFields.putUnicode(
          "bridge-name",
          getOutputFields().getUnicode("bridge-name"));
        
        if(getAction() == Action_Create) {

          MQeAdminEventDispatch.FireEvent(this,
                                            4096,
                                            eventFields);

        } else if (getAction() == Action_Delete) {

          MQeAdminEventDispatch.FireEvent(this,
                                            8192,
                                            eventFields);

        }
      } catch(Exception ex) {
    	  throw ex;
      }
    }
}
