package com.ibm.mqe.trace;
import java.util.Hashtable;

class MQeTraceResource
{
  /**
   * Stays null until something assigns a table; init18 calls put on it directly, so running init18
   * first throws NullPointerException.
   */
  private static Hashtable tracePointsTable = null;

  /**
   * Adds one group of trace points to the shared static table, each keyed by the decimal string of
   * its own short id. Hashtable.put replaces any entry already under the same key, so calling this
   * again swaps in new MQeTracePoint objects with the same contents. Each put is synchronized on
   * its own, but the run as a whole is not, so a reader in another thread can see only part of
   * this group.
   */
  private void init18()
  {
    // Every key must be the exact decimal text of the id cast on the same line, minus sign
    // included, such as "-9216" for (short)(-9216). A typo in either one files the point under a
    // key that lookup by id never forms. The casts to short are needed because Java does not
    // narrow int literals to short in a constructor call. Values outside -32768..32767 would wrap
    // silently, for example (short)40000 becomes -25536, so ids and the fifth argument must stay
    // in that range.
    tracePointsTable.put("-9216", new MQeTracePoint( (short)(-9216), "Initial error deleting #  #", "MQeIndexEntry", "linkDelete", (short)981, 40960L));
    tracePointsTable.put("-9217", new MQeTracePoint( (short)(-9217), "Unexpected exception #", "MQeIndexEntry", "boolean confirmPutMessage()", (short)546, 40960L));
    tracePointsTable.put("-9218", new MQeTracePoint( (short)(-9218), "IEntry getPendingMessage ", "MQeIndexEntry", "MQeIndexEntry.getPendingMessage()", (short)877, 4L));
    tracePointsTable.put("-9219", new MQeTracePoint( (short)(-9219), "Exception in messageExpired() #", "MQeIndexEntry", "messageExpired()", (short)1128, 2097152L));
    // The table gets no entry for -9220 here; the ids do not have to be consecutive.
    tracePointsTable.put("-9221", new MQeTracePoint( (short)(-9221), "IEntry getPendingMessage for #", "MQeIndexEntry", "MQeIndexEntry.getPendingMessage()", (short)822, 4L));

    // Entries are grouped by the class named in the third argument, and each block takes its own
    // range of ids. A new point for a class should take an unused id from that class's range,
    // because reusing a key silently replaces the earlier point.
    tracePointsTable.put("-9300", new MQeTracePoint( (short)(-9300), "Queue[] Transmission of message to # prevented by rule", "MQeMessageStore", "boolean _allowMessageTransmit(MQeMsgObject,String)", (short)344, 2097152L));
    tracePointsTable.put("-9301", new MQeTracePoint( (short)(-9301), "message store (#@#) throwing # in response to #", "MQeMessageStore", "boolean _transmuteException()", (short)203, 32769L));
    tracePointsTable.put("-9302", new MQeTracePoint( (short)(-9302), "message store (#@#) rethrowing #", "MQeMessageStore", "boolean _assertLastException()", (short)226, 32769L));
    tracePointsTable.put("-9303", new MQeTracePoint( (short)(-9303), "#@# Restore Message #", "MQeMessageStore", "void open(String,String,String,MQeAttribute)", (short)1546, 2097152L));
    // This text is nearly the same as -9350 (that one ends with "(# #)" instead of "(#)"), and the
    // two name different methods. The id and the method name, not the text, tell them apart.
    tracePointsTable.put("-9310", new MQeTracePoint( (short)(-9310), "MsgStore (#@#) message has no locktype - assuming synchronise flow (#)", "MQeMessageStore", "void getPendingMessage()", (short)1345, 8194L));
    tracePointsTable.put("-9311", new MQeTracePoint( (short)(-9311), "#@# queue full(#)", "MQeMessageStore", "void putMessage()", (short)1639, 2097152L));
    tracePointsTable.put("-9312", new MQeTracePoint( (short)(-9312), "#@# queue full(#>#)", "MQeMessageStore", "void putMessage()", (short)1662, 2097152L));
    // -9320 and -9330 have the same text, and -9335 and -9345 have the same text too. The method
    // argument is the only thing that separates them, so keep it accurate when copying a line.
    tracePointsTable.put("-9320", new MQeTracePoint( (short)(-9320), "MsgStore (#@#) TX to #", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)720, 2105344L));
    tracePointsTable.put("-9321", new MQeTracePoint( (short)(-9321), "MsgStore (#@#) SYNC msg to transmit (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)743, 2105344L));
    tracePointsTable.put("-9322", new MQeTracePoint( (short)(-9322), "MsgStore (#@#) SYNC retransmit msg disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)753, 2105344L));
    tracePointsTable.put("-9323", new MQeTracePoint( (short)(-9323), "MsgStore (#@#) TX msg to transmit (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)769, 2105344L));
    tracePointsTable.put("-9324", new MQeTracePoint( (short)(-9324), "MsgStore (#@#) TXing (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)780, 2105344L));
    tracePointsTable.put("-9325", new MQeTracePoint( (short)(-9325), "MsgStore (#@#) TX rule disallowed (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)794, 2105344L));
    tracePointsTable.put("-9326", new MQeTracePoint( (short)(-9326), "MsgStore (#@#) SYNC, no message for #", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)804, 2105344L));
    tracePointsTable.put("-9327", new MQeTracePoint( (short)(-9327), "MsgStore (#@#) SYNC found message (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)814, 2105344L));
    tracePointsTable.put("-9328", new MQeTracePoint( (short)(-9328), "MsgStore (#@#) SYNC rule disallowed (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)825, 2105344L));

    // No -9334 is added in this block.
    tracePointsTable.put("-9330", new MQeTracePoint( (short)(-9330), "MsgStore (#@#) TX to #", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)622, 2105344L));
    tracePointsTable.put("-9331", new MQeTracePoint( (short)(-9331), "MsgStore (#@#) TX - second call for TXing message (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)642, 2105344L));
    tracePointsTable.put("-9332", new MQeTracePoint( (short)(-9332), "MsgStore (#@#) TX to # - no message, resyncing", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)651, 2105344L));
    tracePointsTable.put("-9333", new MQeTracePoint( (short)(-9333), "MsgStore (#@#) TX - transmitting (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)672, 2105344L));
    tracePointsTable.put("-9335", new MQeTracePoint( (short)(-9335), "MsgStore (#@#) TX - disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)688, 2105344L));

    // -9342 and -9344 say "TX" even though they are filed under _getPendingMessageConfirming().
    // The text appears as written, so a search by wording will not find them under the confirming
    // flow.
    tracePointsTable.put("-9340", new MQeTracePoint( (short)(-9340), "MsgStore (#@#) CF to #", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)496, 2105344L));
    tracePointsTable.put("-9341", new MQeTracePoint( (short)(-9341), "MsgStore (#@#) CF to # - no message", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)516, 2105344L));
    tracePointsTable.put("-9342", new MQeTracePoint( (short)(-9342), "MsgStore (#@#) TX - deleting confirmed message (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)526, 2105344L));
    tracePointsTable.put("-9343", new MQeTracePoint( (short)(-9343), "MsgStore (#@#) CF to # - no follow on message", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)562, 2105344L));
    tracePointsTable.put("-9344", new MQeTracePoint( (short)(-9344), "MsgStore (#@#) TX - returning follow on message (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)574, 2105344L));
    tracePointsTable.put("-9345", new MQeTracePoint( (short)(-9345), "MsgStore (#@#) TX - disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)590, 2105344L));

    tracePointsTable.put("-9350", new MQeTracePoint( (short)(-9350), "MsgStore (#@#) message has no locktype - assuming synchronise flow (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1807, 8194L));
    tracePointsTable.put("-9351", new MQeTracePoint( (short)(-9351), "MsgStore (#@#) PUTPEND: TX (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1821, 2105344L));
    tracePointsTable.put("-9352", new MQeTracePoint( (short)(-9352), "MsgStore (#@#) PUTPEND: TX put (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1837, 2105344L));
    tracePointsTable.put("-9353", new MQeTracePoint( (short)(-9353), "MsgStore (#@#) confirm request", "MQeMessageStore", "void putPendingMessage()", (short)1848, 2105344L));
    tracePointsTable.put("-9354", new MQeTracePoint( (short)(-9354), "MsgStore (#@#) PUTPEND: CF confirmed (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1873, 2105344L));
    tracePointsTable.put("-9355", new MQeTracePoint( (short)(-9355), "MsgStore (#@#) unrecognised locktype #", "MQeMessageStore", "void putPendingMessage()", (short)1884, 8194L));

    // The method text is stored as written. Spacing and parameter names differ from point to
    // point, even for the same method, so it should not be matched against as an exact signature.
    tracePointsTable.put("-9356", new MQeTracePoint( (short)(-9356), "Open # # Param=#", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1411, 4L));
    tracePointsTable.put("-9357", new MQeTracePoint( (short)(-9357), "Loading from #", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1492, 2097152L));
    tracePointsTable.put("-9358", new MQeTracePoint( (short)(-9358), "No Files in location", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1574, 2097152L));
    tracePointsTable.put("-9359", new MQeTracePoint( (short)(-9359), "Msg Open Done", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1588, 8L));
    tracePointsTable.put("-9360", new MQeTracePoint( (short)(-9360), "Number of files is #", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1501, 2097152L));

    // -9361 and -9362 have the same text and method and differ only in id, fifth argument and last
    // argument. The id is the only thing that tells them apart when read back.
    tracePointsTable.put("-9361", new MQeTracePoint( (short)(-9361), "putMessage", "MQeMessageStore", "void putMessage()", (short)1620, 2097152L));
    tracePointsTable.put("-9362", new MQeTracePoint( (short)(-9362), "putMessage", "MQeMessageStore", "void putMessage()", (short)1763, 8L));
    tracePointsTable.put("-9363", new MQeTracePoint( (short)(-9363), "MsgStore _findPendingMessage for #", "MQeMessageStore", "void _findPendingMessageConfirming()", (short)418, 8196L));
    tracePointsTable.put("-9364", new MQeTracePoint( (short)(-9364), "Duplicate msg found", "MQeMessageStore", "void putMessage()", (short)1689, 2097152L));
    tracePointsTable.put("-9365", new MQeTracePoint( (short)(-9365), "MsgStore _findPendingMessage", "MQeMessageStore", "void _findPendingMessageConfirming()", (short)457, 8196L));
    tracePointsTable.put("-9366", new MQeTracePoint( (short)(-9366), "Passed the message expiry check", "MQeMessageStore", "void putMessage()", (short)1744, 2097152L));
    // The same applies to -9367 and -9368.
    tracePointsTable.put("-9367", new MQeTracePoint( (short)(-9367), "MsgStore adding entry", "MQeMessageStore", "addEntry()", (short)273, 4L));
    tracePointsTable.put("-9368", new MQeTracePoint( (short)(-9368), "MsgStore adding entry", "MQeMessageStore", "addEntry()", (short)311, 8L));
    // Nothing is added for -9369 or -9370, so the next entry here jumps from -9368 to -9371.
    tracePointsTable.put("-9371", new MQeTracePoint( (short)(-9371), "Details of sizes are dumped=# limit=#", "MQeMessageStore", "void putMessage()", (short)1653, 2097152L));

    // The class name here is different from the class name inside the fourth argument, where
    // "<init>()" is followed by extra text. Both are stored exactly as given.
    tracePointsTable.put("-9500", new MQeTracePoint( (short)(-9500), "constucted.", "MQeAdministeredObject", "<init>() sccsid=#", (short)171, 2097412L));
    tracePointsTable.put("-9501", new MQeTracePoint( (short)(-9501), "activating. type=# name=#", "MQeAdministeredObject", "void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)215, 2097412L));
    tracePointsTable.put("-9502", new MQeTracePoint( (short)(-9502), "e: MQBridge object of type # could not read it's registry entry # ", "MQeAdministeredObject", "void activate( MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)237, 2097152L));
    tracePointsTable.put("-9503", new MQeTracePoint( (short)(-9503), "d: MQBridge object # of type # has been activated ok ", "MQeAdministeredObject", "void activate( MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)265, 2097416L));
    tracePointsTable.put("-9504", new MQeTracePoint( (short)(-9504), "entered", "MQeAdministeredObject", "void justLoaded()", (short)310, 2097412L));
    tracePointsTable.put("-9505", new MQeTracePoint( (short)(-9505), "Administered object # type # has a startup rule class of # ", "MQeAdministeredObject", "void justLoaded()", (short)325, 2097408L));
    // The 2097152L bit is not set in the last argument of -9506 through -9508, while most
    // neighbouring MQeAdministeredObject points carry it. Keep that in mind before copying one of
    // these lines to make a new point.
    tracePointsTable.put("-9506", new MQeTracePoint( (short)(-9506), "MQBridge object # justLoaded rule returned invalid response # ", "MQeAdministeredObject", "void justLoaded()", (short)370, 258L));
    tracePointsTable.put("-9507", new MQeTracePoint( (short)(-9507), "MQBridge object # startup rule failed. Exception code=# description= # ", "MQeAdministeredObject", "void justLoaded()", (short)392, 33026L));
    tracePointsTable.put("-9508", new MQeTracePoint( (short)(-9508), "w: MQBridge object # startup rule failed. Exception description=# ", "MQeAdministeredObject", "void justLoaded()", (short)408, 33026L));
    tracePointsTable.put("-9509", new MQeTracePoint( (short)(-9509), "MQBridge object # failed when processing start event. Code= # Exception=# ", "MQeAdministeredObject", "void justLoaded()", (short)473, 2130177L));
    tracePointsTable.put("-9510", new MQeTracePoint( (short)(-9510), "MQBridge object # failed when processing start event. Exception=# ", "MQeAdministeredObject", "void justLoaded()", (short)485, 2130177L));
    tracePointsTable.put("-9511", new MQeTracePoint( (short)(-9511), "entered", "MQeAdministeredObject", "void justLoaded()", (short)512, 2097416L));
    tracePointsTable.put("-9512", new MQeTracePoint( (short)(-9512), "entered", "MQeAdministeredObject", "Enumeration getChildrenNames()", (short)639, 2097412L));
    tracePointsTable.put("-9513", new MQeTracePoint( (short)(-9513), "exited", "MQeAdministeredObject", "Enumeration getChildrenNames()", (short)660, 2097416L));
    tracePointsTable.put("-9514", new MQeTracePoint( (short)(-9514), "characteristic being changed. attrName=# updateNow=#", "MQeAdministeredObject", "void setCharacteristic(String,MQeFields,boolean)", (short)706, 2097412L));
    tracePointsTable.put("-9515", new MQeTracePoint( (short)(-9515), "MQBridge object # of type # does not understand attribute # to set.  failing with Except_Characteristic_Unknown", "MQeAdministeredObject", "void setCharacteristic(String, MQeFields, boolean)", (short)732, 33033L));
    tracePointsTable.put("-9516", new MQeTracePoint( (short)(-9516), "characteristic being changed. attrName=# updateNow=#", "MQeAdministeredObject", "void setCharacteristic(String,MQeFields,boolean)", (short)753, 2097416L));
    tracePointsTable.put("-9517", new MQeTracePoint( (short)(-9517), "getting characteristic value. Characteristic name=#", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)780, 2097412L));
    tracePointsTable.put("-9518", new MQeTracePoint( (short)(-9518), "MQBridge object # of type # does not understand attribute # to get. Throwing Except_Characteristic_Unknown", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)801, 2130177L));
    tracePointsTable.put("-9519", new MQeTracePoint( (short)(-9519), "got characteristic value. Characteristic name=#", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)819, 2097416L));
    tracePointsTable.put("-9520", new MQeTracePoint( (short)(-9520), "looking for child. name=#", "MQeAdministeredObject", "MQeAdministeredObject findChild(String)", (short)846, 2097412L));
    tracePointsTable.put("-9521", new MQeTracePoint( (short)(-9521), "d:MQeAdministeredObject:findChild: childList is null, so can't find child # ", "MQeAdministeredObject", "MQeAdministeredObject findChild( String name )", (short)860, 2097408L));
    tracePointsTable.put("-9522", new MQeTracePoint( (short)(-9522), "looked for child. result=#", "MQeAdministeredObject", "MQeAdministeredObject findChild(String)", (short)872, 2097416L));
    tracePointsTable.put("-9523", new MQeTracePoint( (short)(-9523), "event occurred. event=#", "MQeAdministeredObject", "void eventOccurred( MQeEvent)", (short)930, 2097412L));
    tracePointsTable.put("-9524", new MQeTracePoint( (short)(-9524), "Failed to find the MQBridge resource of type #. It does not exist ! ", "MQeAdministeredObject", "void eventOccurred( MQeEvent event) ", (short)1009, 2097409L));
    tracePointsTable.put("-9525", new MQeTracePoint( (short)(-9525), "processed event. event=#", "MQeAdministeredObject", "void eventOccurred( MQeEvent)", (short)1027, 2097416L));
    tracePointsTable.put("-9526", new MQeTracePoint( (short)(-9526), "event occurred. event=#", "MQeAdministeredObject", "void processEventStart(MQeEvent)", (short)1061, 2097412L));
    tracePointsTable.put("-9527", new MQeTracePoint( (short)(-9527), "done processing event.", "MQeAdministeredObject", "void processEventStart(MQeEvent)", (short)1122, 2097416L));
    tracePointsTable.put("-9528", new MQeTracePoint( (short)(-9528), "entry", "MQeAdministeredObject", "void startMe()", (short)1149, 2097412L));
    tracePointsTable.put("-9529", new MQeTracePoint( (short)(-9529), "MQBridge object # of type # is now running ", "MQeAdministeredObject", "void startMe() ", (short)1161, 2097408L));
    tracePointsTable.put("-9530", new MQeTracePoint( (short)(-9530), "exiting", "MQeAdministeredObject", "void startMe()", (short)1172, 2097416L));

    tracePointsTable.put("-9531", new MQeTracePoint( (short)(-9531), "entering", "MQeAdministeredObject", "void processEventPreStopWarning(MQeEvent)", (short)1195, 2097412L));
    tracePointsTable.put("-9532", new MQeTracePoint( (short)(-9532), "exiting", "MQeAdministeredObject", "void processEventPreStopWarning(MQeEvent)", (short)1249, 2097416L));
    tracePointsTable.put("-9533", new MQeTracePoint( (short)(-9533), "entering", "MQeAdministeredObject", "void processEventStop(MQeEvent)", (short)1276, 2097412L));
    tracePointsTable.put("-9534", new MQeTracePoint( (short)(-9534), "exiting", "MQeAdministeredObject", "void processEventStop(MQeEvent)", (short)1338, 2097416L));

    tracePointsTable.put("-9535", new MQeTracePoint( (short)(-9535), "entering", "MQeAdministeredObject", "void preStopWarningMe()", (short)1382, 2097412L));
    tracePointsTable.put("-9536", new MQeTracePoint( (short)(-9536), "exiting", "MQeAdministeredObject", "void preStopWarningMe()", (short)1395, 2097416L));
    tracePointsTable.put("-9537", new MQeTracePoint( (short)(-9537), "entered", "MQeAdministeredObject", "void stopMe()", (short)1425, 2097412L));
    tracePointsTable.put("-9538", new MQeTracePoint( (short)(-9538), "d: MQBridge object # of type # is now stopped.", "MQeAdministeredObject", "void stopMe()", (short)1436, 2097408L));
    // Like -9539, -9602 uses 257L instead of the values shared by the rest of its block.
    tracePointsTable.put("-9539", new MQeTracePoint( (short)(-9539), "MQBridge object # of type # could not load registry entry # ", "MQeAdministeredObject", "void stopMe()", (short)1458, 257L));
    tracePointsTable.put("-9540", new MQeTracePoint( (short)(-9540), "exiting", "MQeAdministeredObject", "void stopMe()", (short)1473, 2097416L));

    tracePointsTable.put("-9541", new MQeTracePoint( (short)(-9541), "entered", "MQeAdministeredObject", "void processEventDelete(MQeEvent)", (short)1512, 2097412L));
    tracePointsTable.put("-9542", new MQeTracePoint( (short)(-9542), "MQBridge object # of type # cannot be deleted until it's children have first. throwing Except_Delete_Children_First", "MQeAdministeredObject", "void processEventDelete( MQeEvent event )", (short)1588, 33025L));
    tracePointsTable.put("-9543", new MQeTracePoint( (short)(-9543), "exiting", "MQeAdministeredObject", "void processEventDelete(MQeEvent)", (short)1611, 2097416L));
    tracePointsTable.put("-9544", new MQeTracePoint( (short)(-9544), "entering", "MQeAdministeredObject", "void deleteMe()", (short)1640, 2097412L));
    tracePointsTable.put("-9545", new MQeTracePoint( (short)(-9545), "exiting", "MQeAdministeredObject", "void deleteMe()", (short)1654, 2097416L));

    tracePointsTable.put("-9546", new MQeTracePoint( (short)(-9546), "entered", "MQeAdministeredObject", "void processEventShutDown(MQeEvent)", (short)1688, 2097412L));
    tracePointsTable.put("-9547", new MQeTracePoint( (short)(-9547), "MQBridge object # of type # failed to shut down as # of it's children have not shut down. throwing Except_ShutDown_Children_First", "MQeAdministeredObject", "void processEventShutDown( MQeEvent event )", (short)1736, 33025L));
    tracePointsTable.put("-9548", new MQeTracePoint( (short)(-9548), "exiting", "MQeAdministeredObject", "void processEventShutDown(MQeEvent)", (short)1758, 2097416L));
    tracePointsTable.put("-9549", new MQeTracePoint( (short)(-9549), "entering", "MQeAdministeredObject", "void shutDownMe()", (short)1786, 2097412L));
    tracePointsTable.put("-9550", new MQeTracePoint( (short)(-9550), "exiting", "MQeAdministeredObject", "void shutDownMe()", (short)1802, 2097416L));

    // -9551 and -9552 share their text and method and differ only in id and fifth argument.
    tracePointsTable.put("-9551", new MQeTracePoint( (short)(-9551), "MQeAdministeredObject myHeartbeat", "MQeAdministeredObject", "myHeartbeat()", (short)1895, 260L));
    tracePointsTable.put("-9552", new MQeTracePoint( (short)(-9552), "MQeAdministeredObject myHeartbeat", "MQeAdministeredObject", "myHeartbeat()", (short)1907, 260L));

    tracePointsTable.put("-9553", new MQeTracePoint( (short)(-9553), "entering", "MQeAdministeredObject", "int compareTo(Object)", (short)1952, 2097412L));
    tracePointsTable.put("-9554", new MQeTracePoint( (short)(-9554), "copared # to # getting #", "MQeAdministeredObject", "int compareTo(Object)", (short)1979, 2097416L));

    tracePointsTable.put("-9555", new MQeTracePoint( (short)(-9555), "entered", "MQeAdministeredObject", "void processEventCreateChild(MQeEvent)", (short)2030, 2097412L));
    tracePointsTable.put("-9556", new MQeTracePoint( (short)(-9556), "exiting", "MQeAdministeredObject", "void processEventCreateChild(MQeEvent)", (short)2066, 2097416L));

    // Ids jump from -9556 to -9600 when the class changes. Gaps like this leave room to add points
    // to one class without renumbering the next.
    tracePointsTable.put("-9600", new MQeTracePoint( (short)(-9600), "entered. registry entry name=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)70, 2097412L));
    tracePointsTable.put("-9601", new MQeTracePoint( (short)(-9601), "exiting. registry entry name=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)119, 2097416L));
    // This id falls between -9600 and -9601 in number but is added after them. Hashtable keeps no
    // insertion order, so the order of these puts makes no difference to lookups.
    tracePointsTable.put("-9602", new MQeTracePoint( (short)(-9602), "No registry exists for an entry of that name.  throwing Except_Reg_DoesNotExist.  registry entry name=# type=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)84, 257L));
  }
}
