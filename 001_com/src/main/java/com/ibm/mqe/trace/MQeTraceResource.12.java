package com.ibm.mqe.trace;

import java.util.Hashtable;

class MQeTraceResource {
    /**
     * The table is shared by every instance and starts null, so it must be assigned before init26
     * runs, or the first put throws NullPointerException.
     */
    private static Hashtable tracePointsTable = null;

    /*
     * Fills the shared table with the trace points for the MQ bridge registry, its entries,
     * the MQ bridges admin message and the bridge characteristics.
     */
    private void init26() {
        // The key is the decimal text of the id passed as the first argument, and the two must
        // match, or a lookup by the id's string form finds nothing. Putting a key that already
        // exists silently replaces the earlier point, so ids must be unique across everything that
        // fills this table.
        tracePointsTable.put("-13312", new MQeTracePoint((short) -13312,
                "update type=#  baseName=# ", "MQeMQBridgeRegistry",
                "boolean update(String,String, MQeFields)", (short) 481, 0x104L));

        // Each id must stay within the short range of -32768 to 32767. A literal such as -32769
        // would wrap to 32767 under the cast and no longer match its key.
        tracePointsTable.put("-13313", new MQeTracePoint((short) -13313,
                "MQeBridgeRegistry update failed after #.", "MQeMQBridgeRegistry",
                "boolean update( String, String, MQeFields )", (short) 496, 0x200000L));

        tracePointsTable.put("-13314", new MQeTracePoint((short) -13314,
                "update type=# name=# ", "MQeMQBridgeRegistry",
                "boolean update(String,String,MQeFields)", (short) 506, 0x108L));

        // Ids are grouped in a block per class: -13312 onward for the registry, -13400 for its
        // entries, -13600 for the admin message and -13700 for the characteristics. A new point
        // for a class takes an unused number in that class's block.
        tracePointsTable.put("-13400", new MQeTracePoint((short) -13400,
                "MQeMQBridgeRegistryEntry update ", "MQeMQBridgeRegistryEntry",
                "void update( MQeFields )", (short) 197, 0x104L));

        // For each method, the 0x104L point has a smaller short value than the 0x108L point with
        // the same class and signature. Keep these pairs together, in that order, when adding or
        // renumbering points.
        tracePointsTable.put("-13401", new MQeTracePoint((short) -13401,
                "MQeMQBridgeRegistryEntry update", "MQeMQBridgeRegistryEntry",
                "void update( MQeFields )", (short) 213, 0x108L));

        tracePointsTable.put("-13402", new MQeTracePoint((short) -13402,
                "MQeMQBridgeRegistryEntry getDefaultTransformerClassFromFields",
                "MQeMQBridgeRegistryEntry",
                "String getDefaultTransformerClassFromFields(MQeFields)", (short) 265, 0x104L));

        tracePointsTable.put("-13403", new MQeTracePoint((short) -13403,
                "MQeMQBridgeRegistryEntry getDefaultTransformerClassFromFields",
                "MQeMQBridgeRegistryEntry",
                "String getDefaultTransformerClassFromFields(MQeFields)", (short) 282, 0x108L));

        tracePointsTable.put("-13404", new MQeTracePoint((short) -13404,
                "remember to validate the default transformer class name !",
                "MQeMQBridgeRegistryEntry",
                "void validateDefaultTransformerClass( String ) ", (short) 352, 0x200000L));

        tracePointsTable.put("-13405", new MQeTracePoint((short) -13405,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=# ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic(String,MQeFields,String)",
                (short) 378, 0x104L));

        tracePointsTable.put("-13406", new MQeTracePoint((short) -13406,
                "MQeMQBridgeRegistryEntry.handleSetCharacteristic(): ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic( String, MQeFields, boolean )",
                (short) 389, 0x200000L));

        tracePointsTable.put("-13407", new MQeTracePoint((short) -13407,
                "MQeMQBridgeRegistryEntry.setCharacteristic(): ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic( String, MQeFields, boolean )",
                (short) 443, 0x200000L));

        tracePointsTable.put("-13408", new MQeTracePoint((short) -13408,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=#",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic(String,MQeFields,boolean)",
                (short) 463, 0x108L));

        tracePointsTable.put("-13409", new MQeTracePoint((short) -13409,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=# ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleGetCharacteristic( String,MQeFields )", (short) 492, 0x104L));

        tracePointsTable.put("-13410", new MQeTracePoint((short) -13410,
                "MQeMQBridgeRegistryEntry handleGetCharacteristic attrName=#",
                "MQeMQBridgeRegistryEntry",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 511, 0x108L));

        tracePointsTable.put("-13600", new MQeTracePoint((short) -13600,
                "MQeMQBridges AdminMsg constructor() sccsid=#", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg()", (short) 116, 0x104L));

        tracePointsTable.put("-13601", new MQeTracePoint((short) -13601,
                "MQeMQBridgesAdminMsg constructor()", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg()", (short) 123, 0x108L));

        tracePointsTable.put("-13602", new MQeTracePoint((short) -13602,
                "MQeMQBridgesAdminMsg constructor(...)", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg(boolean)", (short) 155, 0x104L));

        tracePointsTable.put("-13603", new MQeTracePoint((short) -13603,
                "MQeMQBridgesAdminMsg constructor(...)", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg(boolean)", (short) 169, 0x108L));

        tracePointsTable.put("-13604", new MQeTracePoint((short) -13604,
                "MQeMQBridgesAdminMsg characteristics", "MQeMQBridgesAdminMsg",
                "MQeFields characteristics()", (short) 194, 0x104L));

        tracePointsTable.put("-13605", new MQeTracePoint((short) -13605,
                "MQeMQBridgesAdminMsg characteristics()", "MQeMQBridgesAdminMsg",
                "MQeFields characteristics()", (short) 205, 0x108L));

        tracePointsTable.put("-13606", new MQeTracePoint((short) -13606,
                "MQeMQBridgesAdminMsg getResource", "MQeMQBridgesAdminMsg",
                "MQe getResource()", (short) 234, 0x104L));

        tracePointsTable.put("-13607", new MQeTracePoint((short) -13607,
                "MQeMQBridgesAdminMsg getResource", "MQeMQBridgesAdminMsg",
                "MQe getResource()", (short) 243, 0x108L));

        tracePointsTable.put("-13608", new MQeTracePoint((short) -13608,
                "MQeMQBridgesAdminMsg postEvent", "MQeMQBridgesAdminMsg",
                "void postEvent(MQeEvent)", (short) 274, 0x104L));

        tracePointsTable.put("-13609", new MQeTracePoint((short) -13609,
                "MQeMQBridgesAdminMsg postEvent", "MQeMQBridgesAdminMsg",
                "void postEvent(MQeEvent)", (short) 293, 0x108L));

        // Spacing in the signature strings varies between points, as between -13312 and -13313.
        // Lookups in this table go by the key alone, so the spacing is only part of the stored
        // text.
        tracePointsTable.put("-13700", new MQeTracePoint((short) -13700,
                "MQeMQBridgesCharacteristics handleGetCharacteristics attr=# ",
                "MQeMQBridgesCharacteristics",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 77, 0x104L));

        tracePointsTable.put("-13701", new MQeTracePoint((short) -13701,
                "MQeMQBridgesCharacteristics handleGetCharacteristics attr=#  handled=#",
                "MQeMQBridgesCharacteristics",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 89, 0x108L));

        tracePointsTable.put("-13702", new MQeTracePoint((short) -13702,
                "MQeMQBridgesCharacteristics handleSetCharacteristics attrName=# ",
                "MQeMQBridgesCharacteristics",
                "boolean handleSetCharacteristic(String,MQeFields,boolean)",
                (short) 118, 0x104L));

        tracePointsTable.put("-13703", new MQeTracePoint((short) -13703,
                "MQeMQBridgesCharacteristics handleSetCharacteristics attr=#  handled=#",
                "MQeMQBridgesCharacteristics",
                "boolean handleSetCharacteristic(String,MQeFields)", (short) 128, 0x108L));

        tracePointsTable.put("-13704", new MQeTracePoint((short) -13704,
                "MQeMQBridgesCharacteristics toMQeFields",
                "MQeMQBridgesCharacteristics",
                "MQeFields toMQeFields()", (short) 149, 0x104L));

        tracePointsTable.put("-13705", new MQeTracePoint((short) -13705,
                "MQeMQBridgesCharacteristics toMQeFields",
                "MQeMQBridgesCharacteristics",
                "MQeFields toMQeFields()", (short) 162, 0x108L));
}

}
