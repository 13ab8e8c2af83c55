package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Package-private holder for the trace point table, so only classes in this package can reach it.
 * Each entry maps the decimal text of a trace id to the MQeTracePoint built with that same id.
 */
class MQeTraceResource
{
  /**
   * Static, so every instance shares this one table. It starts out null here, so it must be given
   * a Hashtable before init24 runs, or the first put throws NullPointerException. Hashtable also
   * rejects null keys and null values, so each entry needs both an id string and a trace point
   * object.
   */
  private static Hashtable   tracePointsTable    = null;

  /**
   * Fills the table with trace points whose ids lie between -12400 and -12707, though not every
   * number in that span is used. Each put replaces whatever is already stored under the same key,
   * so calling this again swaps in fresh MQeTracePoint objects instead of adding duplicates, and
   * the last put for a key always wins. Hashtable locks each put on its own, not the whole method,
   * so code reading the table while this runs can see some of these entries and not others. The
   * order of the puts does not affect lookups, and enumerating a Hashtable does not follow
   * insertion order.
   */
  private void init24()
  {
    // Keep the key string and the short id in step. The key is exactly the decimal text of the id,
    // so String.valueOf((short)-12400) gives "-12400" and finds this entry. Keys compare with
    // String.equals, so text such as "-012400" or "-12400 " would be a different key and would
    // miss. Entries -12400 to -12418 give MQeListenerRegistryEntry as their class name.
    tracePointsTable.put( "-12400", new MQeTracePoint( (short)-12400, "MQeListenerRegistryEntry constructor() sccsid=#",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry()", (short)151 , 0x104L) ); 
    // Ids are cast to short, which holds -32768 to 32767. A number outside that range wraps
    // without any error: (short)-40000 becomes 25536, and the id stored in the trace point would
    // then no longer match its key. Every id in this method, down to -12707, is inside the range.
    tracePointsTable.put( "-12401", new MQeTracePoint( (short)-12401, "MQeListenerRegistryEntry constructor()",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry()", (short)158 , 0x108L) ); 
    tracePointsTable.put( "-12402", new MQeTracePoint( (short)-12402, "MQeListenerRegistryEntry constructr(...) sccsid=#",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeMQQName,int,String,String,String )", (short)178 , 0x104L) ); 
    tracePointsTable.put( "-12403", new MQeTracePoint( (short)-12403, "MQeListenerRegistryEntry constructr(...)",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry(MQeMQQName,int,String,String,String)", (short)192 , 0x108L) ); 
    tracePointsTable.put( "-12404", new MQeTracePoint( (short)-12404, "MQeListenerRegistryEntry constructor(fields) sccsid= #",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeFields )", (short)410 , 0x104L) ); 
    tracePointsTable.put( "-12405", new MQeTracePoint( (short)-12405, "MQeListenerRegistryEntry constructor(fields)",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeFields )", (short)419 , 0x108L) ); 
    tracePointsTable.put( "-12406", new MQeTracePoint( (short)-12406, "MQeListenerRegistryEntry update", "MQeListenerRegistryEntry",
        "void update( MQeFields )", (short)437 , 0x104L) ); 
    // This signature text has a tab character between "MQeFields" and ")", so it is not the same
    // string as the signature in -12406, even though both name update.
    tracePointsTable.put( "-12407", new MQeTracePoint( (short)-12407, "MQeListenerRegistryEntry update", "MQeListenerRegistryEntry",
        "void update( MQeFields\t)", (short)452 , 0x108L) ); 
    // -12408 and -12409 share message, class and signature text and differ only in id and in the
    // numeric arguments. Within the table, the id is the only thing that tells such a pair apart.
    tracePointsTable.put( "-12408", new MQeTracePoint( (short)-12408, "MQeListenerRegistryEntry toMQeFields",
        "MQeListenerRegistryEntry", "MQeFields toMQeFields()", (short)474 , 0x104L) ); 
    tracePointsTable.put( "-12409", new MQeTracePoint( (short)-12409, "MQeListenerRegistryEntry toMQeFields",
        "MQeListenerRegistryEntry", "MQeFields toMQeFields()", (short)492 , 0x108L) ); 
    tracePointsTable.put( "-12410", new MQeTracePoint( (short)-12410, "MQeMQBridgeRegistryEntry getListenerStateStoreAdapterFromFields", 
    		"MQeListenerRegistryEntry", "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)591 , 0x104L) ); 
    // The + joins two constant literals at compile time, so the stored message is one string that
    // includes the seven tab characters from the second literal. Code that prints or compares this
    // text gets those tabs as well.
    tracePointsTable.put( "-12411", new MQeTracePoint( (short)-12411, "MQeMQBridgeRegistryEntry " +
                                            			"\t\t\t\t\t\t\tgetListenerStateStoreAdapterFromFields", "MQeListenerRegistryEntry", 
                                                                 "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)603 , 0x108L) ); 
    tracePointsTable.put( "-12412", new MQeTracePoint( (short)-12412, "remember to validate the listener state store adapter parameter !", "MQeListenerRegistryEntry",
        "void validateListenerStateStoreAdapter( String )", (short)669 , 0x200000L) ); 
    // The same compile-time join applies here: the stored message ends with "attrName=# " followed
    // by seven tab characters.
    tracePointsTable.put( "-12413", new MQeTracePoint( (short)-12413, "MQeListenerRegistryEntry handleSetCharacteristic attrName=# " +
                                            			"\t\t\t\t\t\t\t", "MQeListenerRegistryEntry", "boolean handleSetCharacteristic(String,MQeFields,boolean)", (short)723 , 0x104L) ); 
    tracePointsTable.put( "-12414", new MQeTracePoint( (short)-12414, "MQeListenerRegistryEntry.handleSetCharacteristic(): ", "MQeListenerRegistryEntry",
        "boolean handleSetCharacteristic( String, MQeFields, boolean )", (short)734 , 0x200000L) ); 
    tracePointsTable.put( "-12415", new MQeTracePoint( (short)-12415, "MQeListenerRegistryEntry.setCharacteristic(): ", "MQeListenerRegistryEntry",
        "boolean handleSetCharacteristic( String, MQeFields, boolean )", (short)847 , 0x200000L) ); 
    // The joined message carries seven tabs between "MQeMQBridgeRegistryEntry " and
    // "handleSetCharacteristic", so matching on this text has to include them.
    tracePointsTable.put( "-12416", new MQeTracePoint( (short)-12416, "MQeMQBridgeRegistryEntry " +
                                            			"\t\t\t\t\t\t\thandleSetCharacteristic attrName=# handled=#", "MQeListenerRegistryEntry", 
                                                                 "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)868 , 0x108L) ); 
    tracePointsTable.put( "-12417", new MQeTracePoint( (short)-12417, "MQeListenerRegistryEntry handleGetCharacteristic attrName=# ",
        "MQeListenerRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields) ", (short)894 , 0x104L) ); 
    tracePointsTable.put( "-12418", new MQeTracePoint( (short)-12418, "MQeListenerRegistryEntry handleGetCharacteristic attrName=# handled=# ",
        "MQeListenerRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields) ", (short)935 , 0x104L) ); 
    // Entries -12500 to -12518 give MQeListenerState as their class name. -12500 to -12507 all use
    // one constructor signature and differ only in id, message and short value.
    tracePointsTable.put( "-12500", new MQeTracePoint( (short)-12500, "MQeListenerState is parsing StateFile config string # # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)160 , 0x200000L) ); 
    tracePointsTable.put( "-12501", new MQeTracePoint( (short)-12501, "MQeListenerState is parsing StateFile config parameter string- # # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)204 , 0x200000L) ); 
    tracePointsTable.put( "-12502", new MQeTracePoint( (short)-12502, "MQeListenerState is issuing NewAdapter call with parameters: # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)222 , 0x200000L) ); 
    tracePointsTable.put( "-12503", new MQeTracePoint( (short)-12503, "MQeListenerState will be using MQeDiskFieldsAdapter type ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)268 , 0x200000L) ); 
    tracePointsTable.put( "-12504", new MQeTracePoint( (short)-12504, "MQeListenerState will be using MQeMQAdapter type method calls...",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)257 , 0x200000L) ); 
    tracePointsTable.put( "-12505", new MQeTracePoint( (short)-12505, "MQeListenerState is attempting to open() state file #.",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)287 , 0x200000L) ); 
    tracePointsTable.put( "-12506", new MQeTracePoint( (short)-12506, "MQeListenerState has read state from store (state was #). ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)372 , 0x200000L) ); 
    tracePointsTable.put( "-12507", new MQeTracePoint( (short)-12507, "MQeListenerState will create a new state store...", "MQeListenerState",
        "MQeListenerState( MQeListener, MQeMQConnection )", (short)391 , 0x200000L) ); 
    tracePointsTable.put( "-12508", new MQeTracePoint( (short)-12508, "MQeListenerState progress marker was not available.", "MQeListenerState",
        "int getState()", (short)431 , 0x200000L) ); 
    tracePointsTable.put( "-12509", new MQeTracePoint( (short)-12509, "MQeListenerState MQ Unique ID information was not available.", "MQeListenerState",
        "byte[] getMQUniqueId()", (short)456 , 0x200000L) ); 
    tracePointsTable.put( "-12510", new MQeTracePoint( (short)-12510, "MQeListenerState MQe Unique ID information was not available.", "MQeListenerState",
        "MQeFields getMQeUniqueId()", (short)480 , 0x200000L) ); 
    tracePointsTable.put( "-12511", new MQeTracePoint( (short)-12511, "MQeListenerState Remote QMgr information was not available.", "MQeListenerState",
        "String getRemoteQMgrName()", (short)504 , 0x200000L) ); 
    tracePointsTable.put( "-12512", new MQeTracePoint( (short)-12512, "MQeListenerState Remote Queue information was not available.", "MQeListenerState",
        "String getRemoteQName()", (short)528 , 0x200000L) ); 
    tracePointsTable.put( "-12513", new MQeTracePoint( (short)-12513, "MQeListenerState Bridge name information was not available.", "MQeListenerState",
        "String getBridgeName()", (short)552 , 0x200000L) ); 
    tracePointsTable.put( "-12514", new MQeTracePoint( (short)-12514, "MQeListenerState couldn't set state.", "MQeListenerState",
        "void setState(int, byte[], MQeFields, String, String, String )", (short)647 , 0x2L) ); 
    tracePointsTable.put( "-12515", new MQeTracePoint( (short)-12515, "MQeListenerState couldn't set progress marker.", "MQeListenerState",
        "void setState(int progress)", (short)679 , 0x2L) ); 
    tracePointsTable.put( "-12516", new MQeTracePoint( (short)-12516, "MQeListenerState erased state file, as it is finishing cleanly.",
        "MQeListenerState", "void finish()", (short)715 , 0x200000L) ); 
    tracePointsTable.put( "-12517", new MQeTracePoint( (short)-12517, "MQeListenerState couldn't erase state file #.", "MQeListenerState",
        "void finish()", (short)730 , 0x2L) ); 
    // Joining with the empty literal adds nothing. The stored message ends with "The listener will
    // ", including its trailing space.
    tracePointsTable.put( "-12518", new MQeTracePoint( (short)-12518, "MQeListenerState is finishing in state #. The listener will " +
                                            			"", "MQeListenerState", "void finish()", (short)745 , 0x200000L) ); 
    // Entries -12600 to -12699 give MQeMQAdapter as their class name. The short values do not
    // always rise with the id; for example, -12636 carries 1140 while -12635 carries 1208. Nothing
    // should assume that one order follows the other.
    tracePointsTable.put( "-12600", new MQeTracePoint( (short)-12600, " Activate ", "MQeMQAdapter",
        "void Activate(String, Object, Object, int, int)", (short)301 , 0x104L) ); 
    tracePointsTable.put( "-12601", new MQeTracePoint( (short)-12601, "Activate", "MQeMQAdapter",
        "void Activate(String, Object, Object, int, int)", (short)308 , 0x108L) ); 
    tracePointsTable.put( "-12602", new MQeTracePoint( (short)-12602, " open ", "MQeMQAdapter",
        "void open(Object)", (short)365 , 0x104L) ); 
    tracePointsTable.put( "-12603", new MQeTracePoint( (short)-12603, "open ...parameter supplied was null", "MQeMQAdapter",
        "void open(Object)", (short)374 , 0x108L) ); 
    tracePointsTable.put( "-12604", new MQeTracePoint( (short)-12604, "open ...parameter supplied was not an Object[]", "MQeMQAdapter",
        "void open(Object)", (short)390 , 0x108L) ); 
    tracePointsTable.put( "-12605", new MQeTracePoint( (short)-12605, "open ...array supplied had fewer than seven elements", "MQeMQAdapter",
        "void open(Object)", (short)412 , 0x108L) ); 
    tracePointsTable.put( "-12606", new MQeTracePoint( (short)-12606, "open...elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)431 , 0x108L) ); 
    // -12606 and -12607 store identical message text, class and signature. Only the id and the
    // short value tell the two entries apart.
    tracePointsTable.put( "-12607", new MQeTracePoint( (short)-12607, "open...elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)458 , 0x108L) ); 
    tracePointsTable.put( "-12608", new MQeTracePoint( (short)-12608, "This MQeMQAdapter is being used as a listener state store.", "MQeMQAdapter",
        "void open( Object paramO )", (short)483 , 0x200000L) ); 
    tracePointsTable.put( "-12609", new MQeTracePoint( (short)-12609, "This MQeMQAdapter is being used as a transporter of MQe messages.",
        "MQeMQAdapter", "void open( Object paramO )", (short)494 , 0x200000L) ); 
    tracePointsTable.put( "-12610", new MQeTracePoint( (short)-12610, "MQeMQAdapter is using supplied MQ connection handle.", "MQeMQAdapter",
        "void open( Object paramO )", (short)509 , 0x200000L) ); 
    tracePointsTable.put( "-12611", new MQeTracePoint( (short)-12611, "MQeMQAdapter open ...after invalid connection handle", "MQeMQAdapter",
        "void open(Object)", (short)518 , 0x108L) ); 
    tracePointsTable.put( "-12612", new MQeTracePoint( (short)-12612, "open ...invalid fourth parameter to open() array", "MQeMQAdapter",
        "void open(Object)", (short)551 , 0x108L) ); 
    tracePointsTable.put( "-12613", new MQeTracePoint( (short)-12613, "MQeMQAdapter is about to ask its MQ Connection Pool for a queue ",
        "MQeMQAdapter", "void open( Object paramO )", (short)574 , 0x200000L) ); 
    tracePointsTable.put( "-12614", new MQeTracePoint( (short)-12614, "open ...invalid parameter to open() array (index 5)", "MQeMQAdapter",
        "void open(Object)", (short)608 , 0x108L) ); 
    tracePointsTable.put( "-12615", new MQeTracePoint( (short)-12615, "open... elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)629 , 0x108L) ); 
    tracePointsTable.put( "-12616", new MQeTracePoint( (short)-12616, "open", "MQeMQAdapter",
        "void open(Object)", (short)654 , 0x108L) ); 
    tracePointsTable.put( "-12617", new MQeTracePoint( (short)-12617, "close", "MQeMQAdapter",
        "void close(Object)", (short)693 , 0x104L) ); 
    tracePointsTable.put( "-12618", new MQeTracePoint( (short)-12618, "MQeMQAdapter has removed the listener's state information- ",
        "MQeMQAdapter", "void close(Object opt)", (short)714 , 0x200000L) ); 
    tracePointsTable.put( "-12619", new MQeTracePoint( (short)-12619, "MQeMQAdapter is not attemping to remove the listener's state # ",
        "MQeMQAdapter", "void close(Object opt)", (short)724 , 0x200000L) ); 
    tracePointsTable.put( "-12620", new MQeTracePoint( (short)-12620, "MQeMQAdapter close ...after unknown parameter was passed",
        "MQeMQAdapter", "void close(Object)", (short)738 , 0x108L) ); 
    tracePointsTable.put( "-12621", new MQeTracePoint( (short)-12621, "w: Connection did not originate from pool, but close() was supplied a null argument... ) ",
        "MQeMQAdapter", "void close(Object opt)", (short)766 , 0x200000L) ); 
    tracePointsTable.put( "-12622", new MQeTracePoint( (short)-12622, "MQeMQAdapter close ...after Adapter got confused", "MQeMQAdapter",
        "void close(Object)", (short)773 , 0x108L) ); 
    tracePointsTable.put( "-12623", new MQeTracePoint( (short)-12623, "close", "MQeMQAdapter",
        "void close(Object)", (short)790 , 0x108L) ); 
    tracePointsTable.put( "-12624", new MQeTracePoint( (short)-12624, "writeMessage", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)853 , 0x104L) ); 
    tracePointsTable.put( "-12625", new MQeTracePoint( (short)-12625, "MQeMQAdapter is processing a message with the resend bit set. ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)893 , 0x200000L) ); 
    tracePointsTable.put( "-12626", new MQeTracePoint( (short)-12626, "MQeMQAdapter found a sync record for this message. In other words, ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)935 , 0x200000L) ); 
    tracePointsTable.put( "-12627", new MQeTracePoint( (short)-12627, "MQeMQAdapter found a similar *but not identical* sync queue #",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)945 , 0x200000L) ); 
    tracePointsTable.put( "-12628", new MQeTracePoint( (short)-12628, "MQeMQAdapter did not find a sync record for this message. In other ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)966 , 0x200000L) ); 
    tracePointsTable.put( "-12629", new MQeTracePoint( (short)-12629, "writeMessage ...after MQException #", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)990 , 0x108L) ); 
    tracePointsTable.put( "-12630", new MQeTracePoint( (short)-12630, "MQeMQAdapter is ignoring duplicate message passed to WriteMessage().",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)1039 , 0x2L) ); 
    tracePointsTable.put( "-12631", new MQeTracePoint( (short)-12631, "MQeMQAdapter is about to put # message(s) to MQ.", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean )", (short)1070 , 0x200000L) ); 
    tracePointsTable.put( "-12632", new MQeTracePoint( (short)-12632, "MQeMQAdapter is putting message with MQe unique ID", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean )", (short)1100 , 0x200000L) ); 
    tracePointsTable.put( "-12633", new MQeTracePoint( (short)-12633, "MQeMQAdapter suppressing transmission of MQ message as it expired!",
        "MQeMQAdapter", "void writeMessage( Enumeration, boolean )", (short)1121 , 0x200000L) ); 
    tracePointsTable.put( "-12634", new MQeTracePoint( (short)-12634, "MQeMQAdapter is saving a sync queue record for this message.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1131 , 0x200000L) ); 
    tracePointsTable.put( "-12635", new MQeTracePoint( (short)-12635, "writeMessage ...after MQeException #", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)1208 , 0x108L) ); 
    tracePointsTable.put( "-12636", new MQeTracePoint( (short)-12636, "MQeMQAdapter is quick-putting message", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1140 , 0x200000L) ); 
    // This message text, class and signature match -12633 exactly. The two entries differ only in
    // id and short value.
    tracePointsTable.put( "-12638", new MQeTracePoint( (short)-12638, "MQeMQAdapter suppressing transmission of MQ message as it expired!",
        "MQeMQAdapter", "void writeMessage( Enumeration, boolean )", (short)1160 , 0x200000L) ); 
    tracePointsTable.put( "-12639", new MQeTracePoint( (short)-12639, "MQeMQAdapter sent # message(s) to MQ.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1234 , 0x200000L) ); 
    tracePointsTable.put( "-12640", new MQeTracePoint( (short)-12640, "MQeMQAdapter had no messages to send to MQ.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1250 , 0x200000L) ); 
    tracePointsTable.put( "-12641", new MQeTracePoint( (short)-12641, "writeMessage", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)1259 , 0x108L) ); 
    tracePointsTable.put( "-12642", new MQeTracePoint( (short)-12642, "writeConfirm", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1277 , 0x104L) ); 
    tracePointsTable.put( "-12643", new MQeTracePoint( (short)-12643, "MQeMQAdapter is attempting to confirm message with MQe Unique Id #.",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1300 , 0x200000L) ); 
    tracePointsTable.put( "-12644", new MQeTracePoint( (short)-12644, "MQeMQAdapter confirmed message with MQe unique Id #.", "MQeMQAdapter",
        "void writeConfirm( Enumeration )", (short)1353 , 0x200000L) ); 
    tracePointsTable.put( "-12645", new MQeTracePoint( (short)-12645, "MQeMQAdapter skipped sync queue record with identical messageId.",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1367 , 0x200000L) ); 
    tracePointsTable.put( "-12646", new MQeTracePoint( (short)-12646, "MQeMQAdapter could not find message with MQe Unique Id # on the ",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1391 , 0x2L) ); 
    tracePointsTable.put( "-12647", new MQeTracePoint( (short)-12647, "writeConfirm...via MQException # !", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1407 , 0x108L) ); 
    tracePointsTable.put( "-12648", new MQeTracePoint( (short)-12648, "writeConfirm", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1439 , 0x108L) ); 
    tracePointsTable.put( "-12649", new MQeTracePoint( (short)-12649, "transform", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject,MQeMQBridgeQueue, MQPutMessageOptions)", (short)1471 , 0x104L) ); 
    tracePointsTable.put( "-12650", new MQeTracePoint( (short)-12650, "transform ...after # ", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1491 , 0x108L) ); 
    tracePointsTable.put( "-12651", new MQeTracePoint( (short)-12651, "transform ...after exception (Transformer returned null object)",
        "MQeMQAdapter", "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1521 , 0x108L) ); 
    tracePointsTable.put( "-12652", new MQeTracePoint( (short)-12652, "transform", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1535 , 0x108L) ); 
    tracePointsTable.put( "-12653", new MQeTracePoint( (short)-12653, "MQeMQAdapter transform", "MQeMQAdapter",
        "MQeMsgObject transform(MQMessage,String,String)", (short)1555 , 0x104L) ); 
    tracePointsTable.put( "-12654", new MQeTracePoint( (short)-12654, "MQeMQAdapter transform ...after #", "MQeMQAdapter",
        "MQeMsgObject transform( MQMessage, String,String )", (short)1574 , 0x108L) ); 
    tracePointsTable.put( "-12655", new MQeTracePoint( (short)-12655, "transform ...after exception (Transformer returned null object)",
        "MQeMQAdapter", "MQeMsgObject transform( MQMessage, String,String )", (short)1595 , 0x108L) ); 
    tracePointsTable.put( "-12656", new MQeTracePoint( (short)-12656, "MQeMQAdapter transform", "MQeMQAdapter",
        "MQeMsgObject transform(MQMessage,String,String)", (short)1611 , 0x108L) ); 
    tracePointsTable.put( "-12657", new MQeTracePoint( (short)-12657, "MQeMQAdapter readObject", "MQeMQAdapter",
        "Object readObject(Object)", (short)1649 , 0x104L) ); 
    tracePointsTable.put( "-12658", new MQeTracePoint( (short)-12658, "MQeMQAdapter readObject", "MQeMQAdapter",
        "Object readObject(Object)", (short)1683 , 0x108L) ); 
    tracePointsTable.put( "-12659", new MQeTracePoint( (short)-12659, "d: MQeMQAdapter.doGetMessage(): No more messages available",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1732 , 0x200000L) ); 
    tracePointsTable.put( "-12660", new MQeTracePoint( (short)-12660, "d: MQeMQAdapter.doGetMessage(): Potential match found: # ", "MQeMQAdapter",
        "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1746 , 0x200000L) ); 
    tracePointsTable.put( "-12661", new MQeTracePoint( (short)-12661, "d: Rule allows get of this message - attempting to remove message from MQ.",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1760 , 0x200000L) ); 
    tracePointsTable.put( "-12662", new MQeTracePoint( (short)-12662, "d: Message was removed since the original browse ( # )... Continuing with next message",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1786 , 0x200000L) ); 
    tracePointsTable.put( "-12663", new MQeTracePoint( (short)-12663, "MQeMQAdapter readFilteredQueue getType=# ", "MQeMQAdapter",
        "Object readFilteredQueue(MQeFields, Object)", (short)1833 , 0x104L) ); 
    tracePointsTable.put( "-12664", new MQeTracePoint( (short)-12664, "d: filter is null", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1895 , 0x200000L) ); 
    tracePointsTable.put( "-12665", new MQeTracePoint( (short)-12665, "d: filter being used is : # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1908 , 0x200000L) ); 
    tracePointsTable.put( "-12666", new MQeTracePoint( (short)-12666, "d: correlation id field is in filter, but it's null!",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)1928 , 0x200000L) ); 
    tracePointsTable.put( "-12667", new MQeTracePoint( (short)-12667, "d: filter contains a correlation ID : ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1938 , 0x200000L) ); 
    tracePointsTable.put( "-12668", new MQeTracePoint( (short)-12668, "d: messageId field is in filter, but it's null!", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1957 , 0x200000L) ); 
    tracePointsTable.put( "-12669", new MQeTracePoint( (short)-12669, "d: filter contains a message ID : ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1967 , 0x200000L) ); 
    tracePointsTable.put( "-12670", new MQeTracePoint( (short)-12670, "d: filter is blank", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1983 , 0x200000L) ); 
    tracePointsTable.put( "-12671", new MQeTracePoint( (short)-12671, "d: Bypassing message transformation and filtering. Just removing message from MQ.",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2032 , 0x200000L) ); 
    tracePointsTable.put( "-12672", new MQeTracePoint( (short)-12672, "d: Added browsed message to results", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2104 , 0x200000L) ); 
    tracePointsTable.put( "-12673", new MQeTracePoint( (short)-12673, "d: Failed to match the filter. Skipping over this message.",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2119 , 0x200000L) ); 
    tracePointsTable.put( "-12674", new MQeTracePoint( (short)-12674, "d: MQException # detected while attempting to remove browsed message",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2136 , 0x200000L) ); 
    tracePointsTable.put( "-12675", new MQeTracePoint( (short)-12675, "d: No messages remaining...", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2155 , 0x200000L) ); 
    tracePointsTable.put( "-12676", new MQeTracePoint( (short)-12676, "d: Cannot browse or get messages from this bridge queue. It probably refers to a remote queue definition",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2164 , 0x200000L) ); 
    tracePointsTable.put( "-12677", new MQeTracePoint( (short)-12677, "d: MQException # detected while attempting to browse", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2180 , 0x200000L) ); 
    tracePointsTable.put( "-12678", new MQeTracePoint( (short)-12678, "d: Exception detected in readFilteredQueue # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2197 , 0x200000L) ); 
    tracePointsTable.put( "-12679", new MQeTracePoint( (short)-12679, "d: Exception detected in readFilteredQueue  # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2207 , 0x200000L) ); 
    tracePointsTable.put( "-12680", new MQeTracePoint( (short)-12680, "MQeMQAdapter readFilteredQueue", "MQeMQAdapter",
        " Object readFilteredQueue(MQeFields, Object)", (short)2227 , 0x108L) ); 
    tracePointsTable.put( "-12681", new MQeTracePoint( (short)-12681, "MQeMQAdapter readListenerState ", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2268 , 0x104L) ); 
    tracePointsTable.put( "-12682", new MQeTracePoint( (short)-12682, "MQeMQAdapter.readObject() caught #.", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2289 , 0x200000L) ); 
    tracePointsTable.put( "-12683", new MQeTracePoint( (short)-12683, "MQeMQAdapter.readObject() caught and ignored #.", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2342 , 0x200000L) ); 
    tracePointsTable.put( "-12684", new MQeTracePoint( (short)-12684, "MQeMQAdapter readListenerState", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2364 , 0x108L) ); 
    tracePointsTable.put( "-12685", new MQeTracePoint( (short)-12685, "getTransformerClassName ", "MQeMQAdapter",
        "String getTransformerClassName()", (short)2386 , 0x104L) ); 
    tracePointsTable.put( "-12686", new MQeTracePoint( (short)-12686, "MQeMQAdapter will use transformer from queue definition: #",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2405 , 0x200000L) ); 
    tracePointsTable.put( "-12687", new MQeTracePoint( (short)-12687, "MQeMQAdapter will use bridge's default transformer: #",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2431 , 0x200000L) ); 
    tracePointsTable.put( "-12688", new MQeTracePoint( (short)-12688, "MQeMQAdapter could not find a default transformer!",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2448 , 0x1L) ); 
    tracePointsTable.put( "-12689", new MQeTracePoint( (short)-12689, "getTransformerClassName", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2462 , 0x108L) ); 
    tracePointsTable.put( "-12690", new MQeTracePoint( (short)-12690, "<init> # ", "MQeMQAdapter",
        "MQeMQAdapter()", (short)2477 , 0x104L) ); 
    tracePointsTable.put( "-12691", new MQeTracePoint( (short)-12691, "<init>", "MQeMQAdapter",
        "MQeMQAdapter()", (short)2484 , 0x108L) ); 
    tracePointsTable.put( "-12692", new MQeTracePoint( (short)-12692, "MQeMQAdapter writeListenerState", "MQeMQAdapter",
        "void writeListenerState(MQeFields)", (short)2504 , 0x104L) ); 
    tracePointsTable.put( "-12693", new MQeTracePoint( (short)-12693, "MQeMQAdapter ListenerState store couldn't clearMessage()...",
        "MQeMQAdapter", "void writeListenerState(MQeFields newState)", (short)2543 , 0x2L) ); 
    tracePointsTable.put( "-12694", new MQeTracePoint( (short)-12694, "MQeMQAdapter writeListenerState ...via exception", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2580 , 0x108L) ); 
    tracePointsTable.put( "-12695", new MQeTracePoint( (short)-12695, "MQeMQAdapter writeListenerState ...via IOexception", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2600 , 0x108L) ); 
    tracePointsTable.put( "-12696", new MQeTracePoint( (short)-12696, "MQeMQAdapter writeListenerState", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2646 , 0x108L) ); 
    tracePointsTable.put( "-12697", new MQeTracePoint( (short)-12697, "MQeMQAdapter ensureValidMQConnection", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2695 , 0x104L) ); 
    tracePointsTable.put( "-12698", new MQeTracePoint( (short)-12698, "MQeMQAdapter couldn't get MQ queue handle (MQeException #)", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2732 , 0x2L) ); 
    tracePointsTable.put( "-12699", new MQeTracePoint( (short)-12699, "MQeMQAdapter ensureValidMQConnection ...after MQeException", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2752 , 0x2L) ); 
    // Entries -12700 to -12707 give MQeMQBridge as their class name. -12707 is the lowest id this
    // method adds.
    tracePointsTable.put( "-12700", new MQeTracePoint( (short)-12700, "MQeMQBridge createChildList", "MQeMQBridge",
        "MQeChildList createChildList( MQeAdministeredObject )", (short)89 , 0x104L) ); 
    tracePointsTable.put( "-12701", new MQeTracePoint( (short)-12701, "MQeMQBridge createChildList", "MQeMQBridge",
        "MQeChildList createChildList(MQeAdministeredObject)", (short)107 , 0x108L) ); 
    tracePointsTable.put( "-12702", new MQeTracePoint( (short)-12702, "readRegistryEntry", "MQeMQBridge",
        "MQeRegistryEntry readRegistryEntry(String, MQeRegistryEntryName)", (short)138 , 0x104L) ); 
    tracePointsTable.put( "-12703", new MQeTracePoint( (short)-12703, "readRegistryEntry", "MQeMQBridge",
        "MQeRegistryEntry readRegistryEntry(String, MQeRegistryEntryName)", (short)153 , 0x108L) ); 
    tracePointsTable.put( "-12704", new MQeTracePoint( (short)-12704, "MQeMQBridge startMe", "MQeMQBridge",
        "void startMe()", (short)188 , 0x104L) ); 
    tracePointsTable.put( "-12705", new MQeTracePoint( (short)-12705, "MQeMQBridge startMe", "MQeMQBridge",
        "void startMe()", (short)222 , 0x108L) ); 
    tracePointsTable.put( "-12706", new MQeTracePoint( (short)-12706, "MQeMQBridge stopMe", "MQeMQBridge",
        "void stopMe()", (short)241 , 0x104L) ); 
    tracePointsTable.put( "-12707", new MQeTracePoint( (short)-12707, "MQeMQBridge stopMe", "MQeMQBridge",
        "void stopMe()", (short)255 , 0x108L) ); 
  }

}
