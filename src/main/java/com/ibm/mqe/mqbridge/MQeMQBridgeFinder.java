package com.ibm.mqe.mqbridge;

/**
 * This is the finder for MQeMQBridge administered objects.
 * <br>The finder provides access to the MQeAdministeredObject representing a
 * named MQeMQBridge within the system
 */

class MQeMQBridgeFinder extends com.ibm.mqe.mqbridge.MQeMQBridgesFinder {

    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor Corp. 1999 " +
        " All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    public static short[] version = {2, 0, 0, 10};
        
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeFinder.java, MQemqbridge, la200, la200-L030807 1.6";

    /** 
     * Gets the administered object for the named bridge
     * @param bridgeName bridge name.
     * @return MQeAdministeredObject representing the bridge, or null if not found
     */
    
    protected static MQeAdministeredObject findAdministeredObject(MQeBridgeName bridgeName) {
        // Two-step lookup: first the bridges object, then its child named by the bridge name
        // string. A null at either step gives null.
        MQeAdministeredObject bridgesAdministeredObject =
            MQeMQBridgesFinder.findAdministeredObject();
        MQeAdministeredObject bridgeAdministeredObject = null;
        if (bridgesAdministeredObject != null) {
            bridgeAdministeredObject = bridgesAdministeredObject.findChild(bridgeName.toString());
        }
        return bridgeAdministeredObject;
    }

    /** 
     * Gets the named bridge
     * @param bridgeName bridge name.
     * @return MQeMQBridge within system, or null if not found
     */
    
    public static MQeMQBridge find(MQeBridgeName bridgeName) {
        // The cast throws ClassCastException if the named child is not an MQeMQBridge. A missing
        // child comes back as null.
        return (MQeMQBridge)findAdministeredObject(bridgeName);
    }
}
