package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Holds the trace point table keyed by id. Each entry pairs a short id with its message text,
 * class name, method signature, a short value and an int flag value, all written as literals here.
 */
class MQeTraceResource
{

   /**
    * This table is shared by every instance and starts null, so it must be assigned a Hashtable
    * before any initN method runs. A put on null throws NullPointerException. Hashtable also
    * rejects null keys and values with the same exception, so no entry here may pass null.
    */
   private static Hashtable tracePointsTable = null;

   /**
    * Registers ids -14400 to -14807. The id ranges of init28, init29 and init30 do not overlap, so
    * these methods can run in any order. Running one again only replaces each entry with an equal
    * one.
    */
   private void init28()
   {
        // The key and the id are written separately, so they must be kept equal by hand: id -14400
        // goes under "-14400". Hashtable.put replaces any earlier value for an equal key, so
        // reusing an id silently drops the older point. The (short) casts wrap outside
        // -32768..32767. For example, (short) -40000 would store 25536 while the key still read
        // "-40000". Every id here, down to -15807, fits.
        tracePointsTable.put("-14400", new MQeTracePoint( (short) -14400, "MQeMQQMgrProxyCharacteristics constructor(bridge) sccsid=# ",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics( MQeAdministeredObject )",
         (short) 61,
         0x104));

        // Within one method's points, the 0x104 entry comes before the 0x108 entry and has the
        // lower short value, as with 61 and 69 here. Within each class the short value rises as
        // the id falls, so a point added between two others keeps that order with its neighbours.
        tracePointsTable.put("-14401", new MQeTracePoint( (short) -14401, "MQeMQQMgrProxyCharacteristics constructor(bridge)",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics( MQeAdministeredObject )",
         (short) 69,
         0x108));

        tracePointsTable.put("-14402", new MQeTracePoint( (short) -14402, "MQeMQQMgrProxyCharacteristics constructor() sccsid=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 86,
         0x104));

        tracePointsTable.put("-14403", new MQeTracePoint( (short) -14403, "MQeMQQMgrProxyCharacteristics constructor()",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 93,
         0x108));

        tracePointsTable.put("-14404", new MQeTracePoint( (short) -14404, "MQeMQQMgrProxyCharacteristics handleGetCharacteristics attr=#",
        "MQeMQQMgrProxyCharacteristics",
         "boolean  handleGetCharacteristic( String,MQeFields )",
         (short) 112,
         0x104));

        tracePointsTable.put("-14405", new MQeTracePoint( (short) -14405, "MQeMQQMgrProxyCharacteristics GetCharacteristics attr=# handled=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 134,
         0x108));

        tracePointsTable.put("-14406", new MQeTracePoint( (short) -14406, "MQeMQQMgrProxyCharacteristics handleSetCharacteristic attrName=#",
        "MQeMQQMgrProxyCharacteristics",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 178,
         0x104));

        tracePointsTable.put("-14407", new MQeTracePoint( (short) -14407, "w: MQeMQQMgrProxyCharacteristic: handleSetCharacteristic: Admin msg tried to set the  # read-only characterisic. Ignored.",
        "MQeMQQMgrProxyCharacteristics",
         "boolean handleSetCharacteristic(String, MQeFields, boolean )",
         (short) 190,
         0x200000));

        tracePointsTable.put("-14408", new MQeTracePoint( (short) -14408, "MQeMQQMgrProxyCharacteristics GetCharacteristics attrName=# handled=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 203,
         0x108));

        tracePointsTable.put("-14409", new MQeTracePoint( (short) -14409, "MQeMQQMgrProxyCharacteristics putBridgeName",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 225,
         0x104));

        // The text here is the same as for -14409. Entries may share text, class and method; only
        // the id tells them apart, so it alone must be unique.
        tracePointsTable.put("-14410", new MQeTracePoint( (short) -14410, "MQeMQQMgrProxyCharacteristics putBridgeName",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 244,
         0x108));

        tracePointsTable.put("-14411", new MQeTracePoint( (short) -14411, "MQeMQQMgrProxyCharacteristics toMQeFields",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 260,
         0x104));

        tracePointsTable.put("-14412", new MQeTracePoint( (short) -14412, "MQeMQQMgrProxyCharacteristics toMQeFields",
        "MQeMQQMgrProxyCharacteristics",
         "MQeFields toMQeFields()",
         (short) 277,
         0x108));

        // Each class takes its own block of ids starting at a round hundred: -14400 for
        // MQeMQQMgrProxyCharacteristics, -14600 for MQeMQQMgrProxyRegistryEntry and -14800 for
        // MQePersistentBridgeResourceAdminMsg. New points for a class go inside its block, so the
        // ids stay unique across all three initN methods.
        tracePointsTable.put("-14600", new MQeTracePoint( (short) -14600, "MQeMQQMgrProxyRegistryEntry constructor() sccsid= # ",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry()",
         (short) 93,
         0x104));

        tracePointsTable.put("-14601", new MQeTracePoint( (short) -14601, "MQeMQQMgrProxyRegistryEntry constructor()",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry()",
         (short) 100,
         0x108));

        tracePointsTable.put("-14602", new MQeTracePoint( (short) -14602, "MQeMQQMgrProxyRegistryEntry constructor(...) sccsid= # ",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry( String )",
         (short) 125,
         0x104));

        tracePointsTable.put("-14603", new MQeTracePoint( (short) -14603, "MQeMQQMgrProxyRegistryEntry constructor(name)",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry( String )",
         (short) 135,
         0x108));

        tracePointsTable.put("-14604", new MQeTracePoint( (short) -14604, "MQeMQQMgrProxyRegistryEntry update ",
        "MQeMQQMgrProxyRegistryEntry",
         "void update( MQeFields )",
         (short) 163,
         0x104));

        tracePointsTable.put("-14605", new MQeTracePoint( (short) -14605, "MQeMQQMgrProxyRegistryEntry update",
        "MQeMQQMgrProxyRegistryEntry",
         "void update( MQeFields )",
         (short) 173,
         0x108));

        tracePointsTable.put("-14606", new MQeTracePoint( (short) -14606, "MQeMQQMgrProxyRegistryEntry handleSetCharacteristic attrName=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 260,
         0x104));

        tracePointsTable.put("-14607", new MQeTracePoint( (short) -14607, "MQeMQQMgrProxyRegistryEntry.handleSetCharacteristic(): ",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 271,
         0x200000));

        tracePointsTable.put("-14608", new MQeTracePoint( (short) -14608, "MQeMQQMgrProxyRegistryEntry.setCharacteristic(): ",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 308,
         0x200000));

        tracePointsTable.put("-14609", new MQeTracePoint( (short) -14609, "MQeMQQMgrProxyRegistryEntry handleSetCharacteristic attrName=# handled=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields,boolean)",
         (short) 328,
         0x108));

        tracePointsTable.put("-14610", new MQeTracePoint( (short) -14610, "MQeMQQMgrProxyRegistryEntry handleGetCharacteristic attrName=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleGetCharacteristic(String, MQeFields)",
         (short) 355,
         0x104));

        tracePointsTable.put("-14611", new MQeTracePoint( (short) -14611, "MQeMQQMgrProxyRegistryEntry handleGetCharacteristic attrName=# handled=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleGetCharacteristic(String, MQeFields)",
         (short) 380,
         0x108));

        tracePointsTable.put("-14800", new MQeTracePoint( (short) -14800, "MQeMQBridgeAdminMsg PerformAction",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 268,
         0x104));

        // 0x200100 appears only on these two points in the table. Every other point that is
        // neither 0x104 nor 0x108 uses 0x200000.
        tracePointsTable.put("-14801", new MQeTracePoint( (short) -14801, "creating resource",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 278,
         0x200100));

        tracePointsTable.put("-14802", new MQeTracePoint( (short) -14802, "deleting resource",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 288,
         0x200100));

        tracePointsTable.put("-14803", new MQeTracePoint( (short) -14803, "MQeMQBridgeAdminMsg PerformAction",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 306,
         0x108));

        tracePointsTable.put("-14804", new MQeTracePoint( (short) -14804, "MQeMQQMgrProxyAdminMsg performCreate",
        "MQePersistentBridgeResourceAdminMsg",
         "void performCreate()",
         (short) 326,
         0x104));

        tracePointsTable.put("-14805", new MQeTracePoint( (short) -14805, "MQeMQQMgrProxyAdminMsg performCreate",
        "MQePersistentBridgeResourceAdminMsg",
         "void performCreate()",
         (short) 348,
         0x108));


        tracePointsTable.put("-14806", new MQeTracePoint( (short) -14806, "MQeMQQMgrProxyAdminMsg performDelete",
        "MQePersistentBridgeResourceAdminMsg",
         "void performDelete()",
         (short) 370,
         0x104));

        tracePointsTable.put("-14807", new MQeTracePoint( (short) -14807, "MQeMQQMgrProxyAdminMsg performDelete",
        "MQePersistentBridgeResourceAdminMsg",
         "void performDelete()",
         (short) 390,
         0x108));

   }

   /**
    * Registers ids -14900 to -15018 in two class blocks: MQeQMgrName from -14900 and
    * MQeRegistryEntry from -15000.
    */
   private void init29()
   {
        tracePointsTable.put("-14900", new MQeTracePoint( (short) -14900, "constructor(name) name=# sccsid=#",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 59,
         0x104));


        // Texts that open with "e: ", "w: " or "d: " carry 0x200000 in this table, never 0x104 or
        // 0x108.
        tracePointsTable.put("-14901", new MQeTracePoint( (short) -14901, "e: MQe QMgr name is null, or has 0 length !",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 70,
         0x200000));

        tracePointsTable.put("-14902", new MQeTracePoint( (short) -14902, "e: name contains a colin character. This is invalid.",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 83,
         0x200000));

        tracePointsTable.put("-14903", new MQeTracePoint( (short) -14903, "constructor(name) name=# ",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 101,
         0x108));

        tracePointsTable.put("-14904", new MQeTracePoint( (short) -14904, "constructor(name) name=# sccsid=#",
        "MQeQMgrName",
         "MQeQMgrName( MQeQMgrName )",
         (short) 112,
         0x104));

        tracePointsTable.put("-14905", new MQeTracePoint( (short) -14905, "constructor(name) name=# ",
        "MQeQMgrName",
         "MQeQMgrName( MQeQMgrName )",
         (short) 119,
         0x108));

        // MQeRegistryEntry has two constructors, and each gets its own 0x104 and 0x108 pair, told
        // apart by the method signature in the third argument.
        tracePointsTable.put("-15000", new MQeTracePoint( (short) -15000, "MQeRegistryEntry constructor() sccsid=# ",
        "MQeRegistryEntry",
         "MQeRegistryEntry()",
         (short) 82,
         0x104));

        tracePointsTable.put("-15001", new MQeTracePoint( (short) -15001, "MQeRegistryEntry constructor()",
        "MQeRegistryEntry",
         "MQeRegistryEntry()",
         (short) 93,
         0x108));

        tracePointsTable.put("-15002", new MQeTracePoint( (short) -15002, "MQeRegistryEntry constructor(fields) sccsid=#",
        "MQeRegistryEntry",
         "MQeRegistryEntry( MQeFields )",
         (short) 109,
         0x104));

        tracePointsTable.put("-15003", new MQeTracePoint( (short) -15003, "MQeRegistryEntry constructor(fields)",
        "MQeRegistryEntry",
         "MQeRegistryEntry( MQeFields )",
         (short) 118,
         0x108));

        tracePointsTable.put("-15004", new MQeTracePoint( (short) -15004, "MQeRegistryEntry update ",
        "MQeRegistryEntry",
         "void update( MQeFields )",
         (short) 146,
         0x104));

        tracePointsTable.put("-15005", new MQeTracePoint( (short) -15005, "MQeRegistryEntry update",
        "MQeRegistryEntry",
         "void update( MQeFields )",
         (short) 157,
         0x108));

        tracePointsTable.put("-15006", new MQeTracePoint( (short) -15006, "MQeRegistryEntry handleGetCharacteristics attr= ",
        "MQeRegistryEntry",
         "boolean handleGetCharacteristic(String,MQeFields )",
         (short) 225,
         0x104));

        tracePointsTable.put("-15007", new MQeTracePoint( (short) -15007, "MQeRegistryEntry handleGetCharacteristics attr= # handled= #",
        "MQeRegistryEntry",
         "boolean handleGetCharacteristic( String,MQeFields )",
         (short) 262,
         0x108));

        tracePointsTable.put("-15008", new MQeTracePoint( (short) -15008, "MQeRegistryEntry update ",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic(String,MQeFields,boolean)",
         (short) 290,
         0x104));

        tracePointsTable.put("-15009", new MQeTracePoint( (short) -15009, "MQeRegistryEntry.setCharacteristic(): About to update the registry.",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic( String, MQeFields, boolean )",
         (short) 358,
         0x200000));

        tracePointsTable.put("-15010", new MQeTracePoint( (short) -15010, "MQeRegistryEntry handleGetCharacteristics attr= # handled= #",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic( String,MQeFields,boolean )",
         (short) 377,
         0x108));

        tracePointsTable.put("-15011", new MQeTracePoint( (short) -15011, "MQeRegistryEntry getAdminObjectClassFromFields",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 441,
         0x104));

        tracePointsTable.put("-15012", new MQeTracePoint( (short) -15012, "MQeRegistryEntry getAdminObjectClassFromFields returning adminClass=# ",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 455,
         0x108));

        tracePointsTable.put("-15013", new MQeTracePoint( (short) -15013, "MQeRegistryEntry getStartupRuleClassFromFields",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 468,
         0x104));

        tracePointsTable.put("-15014", new MQeTracePoint( (short) -15014, "MQeRegistryEntry getStartupRuleClassFromFields returning adminClass= # ",
        "MQeRegistryEntry",
         "String getStartupRuleClassFromFields( MQeFields )",
         (short) 482,
         0x108));

        tracePointsTable.put("-15015", new MQeTracePoint( (short) -15015, "MQeRegistryEntry getDescriptionFromFields",
        "MQeRegistryEntry",
         "String getDescriptionFromFields( MQeFields )",
         (short) 494,
         0x104));

        tracePointsTable.put("-15016", new MQeTracePoint( (short) -15016, "MQeRegistryEntry getDescriptionFromFields",
        "MQeRegistryEntry",
         "String getDescriptionFromFields( MQeFields )",
         (short) 506,
         0x108));

        tracePointsTable.put("-15017", new MQeTracePoint( (short) -15017, "MQeRegistryEntry setAdminObjectClass name=#",
        "MQeRegistryEntry",
         "void setAdminObjectClass( String )",
         (short) 524,
         0x104));

        tracePointsTable.put("-15018", new MQeTracePoint( (short) -15018, "MQeRegistryEntry setAdminObjectClass",
        "MQeRegistryEntry",
         "void setAdminObjectClass( String )",
         (short) 533,
         0x108));

   }

   /**
    * Registers ids -15400 to -15807 for MQeSortedList, MQeSyncQueuePurgerRule and
    * MQeTransformerCache, each in its own hundred. These entries sit at a different indentation
    * from the earlier methods, but the argument order is the same.
    */
   private void init30()
   {

      // All three MQeSortedList points share 0x200000 and the same signature. Only the id and the
      // short value separate them.
      tracePointsTable.put("-15400", new MQeTracePoint( (short) -15400, "d: MQeSortedList: add: low= # high= #",
      "MQeSortedList",
        "boolean add(MQeComparable )",
        (short) 93,
        0x200000));

      tracePointsTable.put("-15401", new MQeTracePoint( (short) -15401, "d: MQeSortedList: add: compared new object with object at index # result= #",
      "MQeSortedList",
        "boolean add(MQeComparable )",
        (short) 107,
        0x200000));

      tracePointsTable.put("-15402", new MQeTracePoint( (short) -15402, "d: MQeSortedList: add: addIndex is # ",
      "MQeSortedList",
        "boolean add( MQeComparable )",
        (short) 151,
        0x200000));

       tracePointsTable.put("-15600", new MQeTracePoint( (short) -15600, "w: # contains details of an unconfirmed MQe message that was put at # ",
        "MQeSyncQueuePurgerRule",
         "Object permit( Object, Object, Object )",
         (short) 117,
         0x200000));

       // load(String) has one 0x104 point but five 0x108 points: -15802, -15804, -15805, -15806
       // and -15807. Each has its own id and short value, so a new exit point in that method needs
       // a fresh id inside -15800 to -15899.
       tracePointsTable.put("-15800", new MQeTracePoint( (short) -15800, "MQeTransformerCache load",
        "MQeTransformerCache",
         "void load(String)",
         (short) 120,
         0x104));

        tracePointsTable.put("-15801", new MQeTracePoint( (short) -15801, "MQBridge will be using a cached transformer object: #",
        "MQeTransformerCache",
         "void load(String params)",
         (short) 141,
         0x200000));

        tracePointsTable.put("-15802", new MQeTracePoint( (short) -15802, "MQeTransformerCache load ...after I could not parse the transformer parameter.",
        "MQeTransformerCache",
         "void load(String)",
         (short) 163,
         0x108));

        tracePointsTable.put("-15803", new MQeTracePoint( (short) -15803, "MQBridge will be using a new transformer: #",
        "MQeTransformerCache",
         "void load(String params)",
         (short) 174,
         0x200000));

        tracePointsTable.put("-15804", new MQeTracePoint( (short) -15804, "MQeTransformerCache load ...after I could not instantiate the transformer object.",
        "MQeTransformerCache",
         "void load(String)",
         (short) 189,
         0x108));

        tracePointsTable.put("-15805", new MQeTracePoint( (short) -15805, "MQeTransformerCache load ...after transformer object was not an MQeTransformerInterface",
        "MQeTransformerCache",
         "void load(String)",
         (short) 206,
         0x108));

        tracePointsTable.put("-15806", new MQeTracePoint( (short) -15806, "MQeTransformerCache load ...after transformer activate() threw #",
        "MQeTransformerCache",
         "void load(String)",
         (short) 223,
         0x108));

        // This entry repeats the text of -15800 exactly, which is allowed because the key comes
        // from the id, not the text.
        tracePointsTable.put("-15807", new MQeTracePoint( (short) -15807, "MQeTransformerCache load",
        "MQeTransformerCache",
         "void load(String)",
         (short) 241,
         0x108));
   }
}
