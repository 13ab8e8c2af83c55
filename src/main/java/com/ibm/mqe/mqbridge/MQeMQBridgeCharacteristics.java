/*
 * Holds the characteristics of an MQ bridge administered object: it handles the "bridge-name"
 * characteristic itself and passes every other name to the base class. Reading the name reports
 * the owner's registry short name, or an empty string when there is no owner. Setting the name is
 * reported as handled but changes nothing, so the name stays as created. toMQeFields adds the name
 * to the base class fields.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * This class is used to represent the characteristics of the MQe <em>mqBridge</em>.
 */
class MQeMQBridgeCharacteristics extends MQeCharacteristics {

    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor Corp. 1999 " +
        " All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    public static short[] version = {2, 0, 0, 10};
        
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeCharacteristics.java, MQemqbridge, la200, la200-L030807 1.8";

    protected MQeMQBridgeCharacteristics(MQeAdministeredObject owner) throws Exception {
        super(owner);
    }

    /**
     * Without an owner, putBridgeName writes an empty name; the admin message's characteristics()
     * uses this constructor to list the default fields.
     */
    protected MQeMQBridgeCharacteristics() throws Exception {
        super();
    }
    /**
     * Returns true when the name was handled here; for any other name, the base class result is
     * passed through unchanged.
     */
    protected boolean handleGetCharacteristic(String characteristicName, MQeFields outputFields) throws Exception {
        MQeTrace.trace(this, (short) -12900, 260L, characteristicName);
        
        boolean characteristicHandled = false;
        
        if (characteristicName.equals("bridge-name")) {
            putBridgeName(outputFields);
            characteristicHandled = true;
        } else {
            characteristicHandled = super.handleGetCharacteristic(characteristicName, outputFields);
        }

        MQeTrace.trace(this, (short) -12901, 264L, characteristicName, String.valueOf(characteristicHandled));

        return characteristicHandled;
    }

    protected boolean handleSetCharacteristic(String characteristicName, MQeFields outputFields, boolean characteristicsPresent) throws Exception {
        boolean characteristicHandled = false;
        
        MQeTrace.trace(this, (short) -12902, 260L, characteristicName);

        // Marks the set as handled without touching outputFields, so the base class never sees
        // "bridge-name" and the stored name cannot change.
        if (characteristicName.equals("bridge-name")) {
        	MQeTrace.trace(this, (short) -12903, 2097152L, characteristicName); // Bridge name cannot be set after creation
            characteristicHandled = true;
        } else {
            characteristicHandled = super.handleSetCharacteristic(characteristicName, outputFields, characteristicsPresent);
        }
    		
        MQeTrace.trace(this, (short) -12904, 264L, characteristicName, String.valueOf(characteristicHandled));
        
        return characteristicHandled;
    }
    protected void putBridgeName(MQeFields outputFields) throws Exception {
        MQeTrace.trace(this, (short) -12905, 260L);
        String bridgeName = "";
        
        MQeAdministeredObject owner = getOwner();

        // With no owner the name stays "", so the no-argument constructor yields bridge-name = "".
        if (owner != null) {
            bridgeName = owner.getRegistryEntryName().getShortName();
        }
        
        outputFields.putUnicode("bridge-name", bridgeName);

        MQeTrace.trace(this, (short) -12906, 264L);
    }
    protected MQeFields toMQeFields() throws Exception {
        MQeTrace.trace(this, (short) -12907, 260L);
        
        // The base fields are built first, and the bridge name is then added to that same object.
        MQeFields fields = super.toMQeFields();
        putBridgeName(fields);

        MQeTrace.trace(this, (short) -12908, 264L);
        
        return fields;
    }
}
