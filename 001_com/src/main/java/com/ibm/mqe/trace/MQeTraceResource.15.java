package com.ibm.mqe.trace;

import java.util.Hashtable;

// Fills the shared trace point table with entries for the MQeQueue, MQeQueueControlBlock and
// MQeQueueManager trace points.
class MQeTraceResource {
    /**
     * Shared by every instance because it is static, and null until some code assigns it. No code
     * in this class assigns it, so it must already hold a Hashtable before init38 runs. Otherwise
     * the first put throws NullPointerException and no entry is added.
     */
    private static Hashtable tracePointsTable = null;


    /**
     * Registers one trace point per put, keyed by the decimal text of its short id: MQeQueue in
     * -19700..-19791, MQeQueueControlBlock in -19800..-19821, MQeQueueManager in -19900..-19967.
     * Keys are Strings, so a lookup has to pass "-19700", not a Short or an int. Hashtable.put
     * replaces any earlier value under the same key, so a repeated key drops the first point
     * without error. Hashtable also rejects null keys and values, so every key and point here has
     * to be non-null. The order of the puts has no effect on lookups, because Hashtable keeps no
     * order.
     */
    private void init38() {
    	// MQeQueue
    	tracePointsTable.put("-19700", new MQeTracePoint((short) -19700, "","MQeQueue", "MQeQueue constructor", (short) 224, (long) 4L));
    	// Same class and method text as -19700; only the key, the fifth argument and the last
    	// argument (8L here, 4L there) tell the two apart. Each key string has to spell the same
    	// number as the first constructor argument. Otherwise a lookup by key returns a point
    	// whose own id differs.
    	tracePointsTable.put("-19701", new MQeTracePoint((short) -19701, "","MQeQueue", "MQeQueue constructor", (short) 244, (long) 8L));
    	tracePointsTable.put("-19702", new MQeTracePoint((short) -19702, "","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 278, (long) 4L));
    	// First use of 0x8001L. That value is 0x8000 plus 1, so it shares no bit with 4L or 8L.
    	tracePointsTable.put("-19703", new MQeTracePoint((short) -19703, "exception in _assertIncomingChannelSecurity, exception: #","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 312, (long) 0x8001L));
    	tracePointsTable.put("-19704", new MQeTracePoint((short) -19704, "","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 321, (long) 8L));
    	tracePointsTable.put("-19705", new MQeTracePoint((short) -19705, "access mode set to: #","MQeQueue", "final void _setAccessMode(byte)", (short) 337, (long) 4L));
    	tracePointsTable.put("-19706", new MQeTracePoint((short) -19706, "#@# activate key is: #, local is: #","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 355, (long) 4L));
    	tracePointsTable.put("-19707", new MQeTracePoint((short) -19707, "","MQeQueue", "#@# void activateQueue(MQeKey, boolean)", (short) 479, (long) 8L));
    	tracePointsTable.put("-19708", new MQeTracePoint((short) -19708, "listener - #, filter = #","MQeQueue", "void addListener(MQeMessageListenerInterface, MQeFields)", (short)  499, (long)  4L));
    	tracePointsTable.put("-19709", new MQeTracePoint((short) -19709, "listener - #, filter = #","MQeQueue", "void addListener(MQeMessageListenerInterface, MQeFields)", (short)  524, (long) 8L));
    	tracePointsTable.put("-19710", new MQeTracePoint((short) -19710, "filter = #, attribute = #, confirmID = #, justUID = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 552, (long) 4L));
    	tracePointsTable.put("-19711", new MQeTracePoint((short) -19711, "lockID = #, number of elements returned = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 603, (long) 8L));
    	// Put after -19711 although its fifth argument (577) is lower than -19711's (603). Nothing
    	// here keeps the fifth argument in step with the id.
    	tracePointsTable.put("-19712", new MQeTracePoint((short) -19712, "filter = #, attribute = #, confirmID = #, justUID = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 577, (long) 0x8001L));
    	tracePointsTable.put("-19713", new MQeTracePoint((short) -19713, "message:","MQeQueue", "void callListeners(MQeMsgObject)", (short) 625, (long) 4L));
    	tracePointsTable.put("-19714", new MQeTracePoint((short) -19714, "","MQeQueue", "void callListeners(MQeMsgObject)", (short) 674, (long) 8L));
    	tracePointsTable.put("-19715", new MQeTracePoint((short) -19715, "","MQeQueue", "void close()", (short) 689, (long) 4L));
    	tracePointsTable.put("-19716", new MQeTracePoint((short) -19716, "","MQeQueue", "void close()", (short) 733, (long) 8L));
    	tracePointsTable.put("-19717", new MQeTracePoint((short) -19717, "exception caught on close: #","MQeQueue", "void close()", (short) 724, (long)  0x8001L));
    	tracePointsTable.put("-19718", new MQeTracePoint((short) -19718, "no exit trace point, confirmID is: #","MQeQueue", "void confirm(long)", (short) 747, (long) 4L));
    	tracePointsTable.put("-19719", new MQeTracePoint((short) -19719, "filter is: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 770, (long) 4L));
    	tracePointsTable.put("-19720", new MQeTracePoint((short) -19720, "","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 811, (long)8L));
    	tracePointsTable.put("-19721", new MQeTracePoint((short) -19721, "error: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 784, (long)  0x8001L));
    	tracePointsTable.put("-19722", new MQeTracePoint((short) -19722, "error: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 800, (long) 0x8001L));
    	tracePointsTable.put("-19723", new MQeTracePoint((short) -19723, "filter is: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 833, (long) 4L));
    	tracePointsTable.put("-19724", new MQeTracePoint((short) -19724, "","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 876, (long) 8L));
    	tracePointsTable.put("-19725", new MQeTracePoint((short) -19725, "error: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 849, (long) 0x8001L));
    	tracePointsTable.put("-19726", new MQeTracePoint((short) -19726, "error: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 864, (long) 0x8001L));
    	tracePointsTable.put("-19727", new MQeTracePoint((short) -19727, "","MQeQueue", "MQeAbstractMessageStore createMessageStore()", (short) 891, (long) 4L));
    	tracePointsTable.put("-19728", new MQeTracePoint((short) -19728, "","MQeQueue", "MQeAbstractMessageStore createMessageStore()", (short) 946, (long) 8L));
    	tracePointsTable.put("-19729", new MQeTracePoint((short) -19729, "filter is: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 964, (long) 4L));
    	tracePointsTable.put("-19730", new MQeTracePoint((short) -19730, "","MQeQueue", "void deleteMessage(MQeFields)", (short) 1019, (long)8L));
    	tracePointsTable.put("-19731", new MQeTracePoint((short) -19731, "error: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 991, (long) 0x8001L));
    	tracePointsTable.put("-19732", new MQeTracePoint((short) -19732, "error: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 1008, (long) 0x8001L));
    	tracePointsTable.put("-19733", new MQeTracePoint((short) -19733, "fields to be dumped: #","MQeQueue", "MQeFields dumpToFields(MQeFields)", (short) 1032, (long) 4L));
    	tracePointsTable.put("-19734", new MQeTracePoint((short) -19734, "","MQeQueue", "MQeFields dumpToFields(MQeFields)", (short) 1055, (long) 8L));
    	tracePointsTable.put("-19735", new MQeTracePoint((short) -19735, "filter is: #, attribute is: #, confirmID is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1184, (long) 4L));
    	tracePointsTable.put("-19736", new MQeTracePoint((short) -19736, "message returned is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1225, (long)8L));
    	tracePointsTable.put("-19737", new MQeTracePoint((short) -19737, "error is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1193, (long) 0x8001L));
    	tracePointsTable.put("-19738", new MQeTracePoint((short) -19738, "error is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1213, (long) 0x8001L));
    	tracePointsTable.put("-19739", new MQeTracePoint((short) -19739, "","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1250, (long) 4L));
    	tracePointsTable.put("-19740", new MQeTracePoint((short) -19740, "","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1281, (long) 8L));
    	tracePointsTable.put("-19741", new MQeTracePoint((short) -19741, "error: #","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1270, (long) 0x8001L));
    	// The text starts with "#@#"; the string is stored exactly as written, markers included.
    	tracePointsTable.put("-19742", new MQeTracePoint((short) -19742, "#@#","MQeQueue", "int getNumberOfMessages()", (short) 1318, (long) 4L));
    	tracePointsTable.put("-19743", new MQeTracePoint((short) -19743, "#@# number of entries is: #","MQeQueue", "int getNumberOfMessages()", (short) 1366, (long) 8L));
    	tracePointsTable.put("-19744", new MQeTracePoint((short) -19744, "","MQeQueue", "getQueueState", (short) 1433, (long) 4L));
    	tracePointsTable.put("-19745", new MQeTracePoint((short) -19745, "(#@#)returning queue state: #","MQeQueue", "getQueueState", (short) 1466, (long) 8L));
    	tracePointsTable.put("-19746", new MQeTracePoint((short) -19746, "confirm id is: #","MQeQueue", "void putMessage(String, String, MQeMsgObject, long )", (short) 1525, (long) 4L));
    	tracePointsTable.put("-19747", new MQeTracePoint((short) -19747, "","MQeQueue", "void putMessage(String, String, MQeMsgObject, long )", (short) 1538, (long) 8L));
    	tracePointsTable.put("-19748", new MQeTracePoint((short) -19748, "","MQeQueue", "final MQeFields putPendingMessage(MQeMsgObject)", (short) 1552, (long) 4L));
    	tracePointsTable.put("-19749", new MQeTracePoint((short) -19749, "","MQeQueue", "final MQeFields putPendingMessage(MQeMsgObject)", (short) 1571, (long)8L));
    	tracePointsTable.put("-19750", new MQeTracePoint((short) -19750, "listener is: # filter is: #","MQeQueue", "synchronized void removeListener(MQeMessageListenerInterface listener, MQeFields)", (short)  1595, (long) 4L));
    	tracePointsTable.put("-19751", new MQeTracePoint((short) -19751, "","MQeQueue", "synchronized void removeListener(MQeMessageListenerInterface listener, MQeFields)", (short)  1627, (long)8L));
    	tracePointsTable.put("-19752", new MQeTracePoint((short) -19752, "fields to be restored: #","MQeQueue", "void restoreFromFields(MQeFields)", (short) 1644, (long) 4L));
    	tracePointsTable.put("-19753", new MQeTracePoint((short) -19753, "","MQeQueue", "void restoreFromFields(MQeFields)", (short) 1676, (long) 8L));
    	tracePointsTable.put("-19754", new MQeTracePoint((short) -19754, "","MQeQueue", "final MQeQueueRule rule()", (short) 1688, (long) 4L));
    	tracePointsTable.put("-19755", new MQeTracePoint((short) -19755, "","MQeQueue", "final MQeQueueRule rule()", (short) 1716, (long) 8L));
    	tracePointsTable.put("-19756", new MQeTracePoint((short) -19756, "error is: #","MQeQueue", "final MQeQueueRule rule()", (short) 1700, (long) 0x8001L));
    	tracePointsTable.put("-19757", new MQeTracePoint((short) -19757, "access mode to set: #","MQeQueue", "void setAccessMode(byte )", (short) 1734, (long) 4L));
    	tracePointsTable.put("-19758", new MQeTracePoint((short) -19758, "","MQeQueue", "void setAccessMode(byte )", (short) 1766, (long) 8L));
    	tracePointsTable.put("-19759", new MQeTracePoint((short) -19759, "error is: #","MQeQueue", "void setAccessMode(byte )", (short) 1743, (long) 0x8001L));
    	tracePointsTable.put("-19760", new MQeTracePoint((short) -19760, "error is: #","MQeQueue", "void setAccessMode(byte )", (short) 1757, (long) 0x8001L));
    	tracePointsTable.put("-19761", new MQeTracePoint((short) -19761, "error is: #","MQeQueue", "final void setAttribute(MQeAttribute )", (short) 1784, (long) 0x8001L));
    	tracePointsTable.put("-19762", new MQeTracePoint((short) -19762, "error is: #","MQeQueue", "final void setDefaultPriority(byte)", (short) 1814, (long) 0x8001L));
    	tracePointsTable.put("-19763", new MQeTracePoint((short) -19763, "new priority is: #","MQeQueue", "final void setDefaultPriority(byte )", (short) 1799, (long) 4L));
    	tracePointsTable.put("-19764", new MQeTracePoint((short) -19764, "","MQeQueue", "final void setDefaultPriority(byte )", (short) 1824, (long) 8L));
    	// First use of 0x00200000L in this group. It has no bit in common with 4L, 8L or 0x8001L.
    	tracePointsTable.put("-19765", new MQeTracePoint((short) -19765, "new expiry interval is: #","MQeQueue", "final void setExpiryInterval(long)", (short) 1845, (long) 0x00200000L));
    	tracePointsTable.put("-19766", new MQeTracePoint((short) -19766, "new max queue size is: #","MQeQueue", "final void setMaxQueueSize(int)", (short) 1885, (long) 0x00200000L));
    	tracePointsTable.put("-19767", new MQeTracePoint((short) -19767, "no exit trace","MQeQueue", "void setOwningQueueManager(MQeQueueManager)", (short) 1907, (long) 4L));
    	tracePointsTable.put("-19768", new MQeTracePoint((short) -19768, "new attribute is: #","MQeQueue", "final void setQueueAttribute(MQeAttribute)", (short) 1924, (long) 0x00200000L));
    	tracePointsTable.put("-19769", new MQeTracePoint((short) -19769, "new message store class is: #","MQeQueue", "final void setQueueMessageStoreName(String)", (short)  1945, (long) 0x00200000L));
    	tracePointsTable.put("-19770", new MQeTracePoint((short) -19770, "(#@#)setting queue state: #","MQeQueue", "getQueueState", (short) 1960, (long) 4L));
    	tracePointsTable.put("-19771", new MQeTracePoint((short) -19771, "","MQeQueue", "getQueueState()", (short) 2014, (long) 8L));
    	tracePointsTable.put("-19772", new MQeTracePoint((short) -19772, "","MQeQueue", "getQueueState()", (short) 1990, (long)  0x8001L));
    	tracePointsTable.put("-19773", new MQeTracePoint((short) -19773, "message directory is: #","MQeQueue", "final void setQueueStore(String )", (short) 2029, (long) 4L));
    	tracePointsTable.put("-19774", new MQeTracePoint((short) -19774, "","MQeQueue", "final void setQueueStore(String )", (short) 2049, (long) 8L));
    	tracePointsTable.put("-19775", new MQeTracePoint((short) -19775, "error is: #","MQeQueue", "final void setQueueStore(String )", (short) 2040, (long) 0x8001L));
    	tracePointsTable.put("-19776", new MQeTracePoint((short) -19776, "new rule is: #","MQeQueue", "final void setRuleClass(String )", (short) 2066, (long) 4L));
    	tracePointsTable.put("-19777", new MQeTracePoint((short) -19777, "","MQeQueue", "final void setRuleClass(String )", (short) 2090, (long) 8L));
    	tracePointsTable.put("-19778", new MQeTracePoint((short) -19778, "confirm id on undo is: #, no exit trace","MQeQueue", " void undo(long )", (short) 2108, (long)  4L));
    	tracePointsTable.put("-19779", new MQeTracePoint((short) -19779, "error is: #","MQeQueue", " void undo(long )", (short) 2117, (long) 0x8001L));
    	tracePointsTable.put("-19780", new MQeTracePoint((short) -19780, "filter is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2137, (long) 4L));
    	tracePointsTable.put("-19781", new MQeTracePoint((short) -19781, "","MQeQueue", " void unlockMessage(MQeFields )", (short) 2188, (long) 8L));
    	tracePointsTable.put("-19782", new MQeTracePoint((short) -19782, "error is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2148, (long) 0x8001L));
    	tracePointsTable.put("-19783", new MQeTracePoint((short) -19783, "error is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2174, (long) 0x8001L));
    	tracePointsTable.put("-19784", new MQeTracePoint((short) -19784, "wrapper = #, attribute = #","MQeQueue", " static MQeMsgObject unWrapMsg(MQeMsgObject, MQeAttribute)", (short) 2201, (long) 4L));
    	// Added after -19784 though its fifth argument (1864) falls between those of -19785's
    	// neighbours by id. Only the key decides where a lookup lands.
    	tracePointsTable.put("-19785", new MQeTracePoint((short) -19785, "new max message size is: #","MQeQueue", "final void setMaxMessageSize(int)", (short) 1864, (long) 0x00200000L));
    	// Three more activateQueue points after the numbered run of -19706/-19707. They are
    	// reached only through their own keys, -19786 to -19788.
    	tracePointsTable.put("-19786", new MQeTracePoint((short) -19786, "#@# activating message store","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 448, (long) 0x00200000L));
    	tracePointsTable.put("-19787", new MQeTracePoint((short) -19787, "#@# activated message store. size = #","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 458, (long) 0x00200000L));
    	tracePointsTable.put("-19788", new MQeTracePoint((short) -19788, "#@# activate got exclusive lock ","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 375, (long) 0x00200000L));
    	// Carries 4L like the entry points, yet the text records a step inside
    	// getNumberOfMessages. The flag value is stored as given, whatever the text says.
    	tracePointsTable.put("-19789", new MQeTracePoint((short) -19789, "#@# activating queue","MQeQueue", "int getNumberOfMessages()", (short) 1334, (long) 4L));
    	tracePointsTable.put("-19790", new MQeTracePoint((short) -19790, "#@# activated queue","MQeQueue", "int getNumberOfMessages()", (short) 1343, (long) 4L));
    	tracePointsTable.put("-19791", new MQeTracePoint((short) -19791, "#@# failed to activate queue","MQeQueue", "int getNumberOfMessages()", (short) 1353, (long) 4L));

    	// MQeQueueControlBlock
    	tracePointsTable.put("-19800", new MQeTracePoint((short) -19800, "","MQeQueueControlBlock", " MQeQueueControlBlock <init>(MQeAbstractQueueImplementation) ", (short) 36, (long) 0x00200000L));
    	// The MQeQueueControlBlock ids start a fresh hundred at -19800 rather than continuing from
    	// -19791. A new MQeQueue point can therefore take -19792..-19799 without touching this
    	// group.
    	tracePointsTable.put("-19801", new MQeTracePoint((short) -19801, "adding listener: #","MQeQueueControlBlock", " void addListener(MQeMessageListenerInterface, MQeFields) ", (short) 53, (long) 0x00200000L));
    	tracePointsTable.put("-19802", new MQeTracePoint((short) -19802, "confirm id: #","MQeQueueControlBlock", " final void confirm(long) ", (short) 84, (long) 0x00200000L));
    	tracePointsTable.put("-19803", new MQeTracePoint((short) -19803, "","MQeQueueControlBlock", " final void confirmGetMessage(MQeFields) ", (short) 103, (long) 0x00200000L));
    	tracePointsTable.put("-19804", new MQeTracePoint((short) -19804, "","MQeQueueControlBlock", " final void confirmPutMessage(MQeFields) ", (short) 122, (long) 0x00200000L));
    	tracePointsTable.put("-19805", new MQeTracePoint((short) -19805, "","MQeQueueControlBlock", " final java.util.Hashtable getQueueInfo() ", (short) 142, (long) 0x00200000L));
    	tracePointsTable.put("-19806", new MQeTracePoint((short) -19806, "","MQeQueueControlBlock", " final void deleteMessage(MQeFields) ", (short) 162, (long) 0x00200000L));
    	tracePointsTable.put("-19807", new MQeTracePoint((short) -19807, "","MQeQueueControlBlock", " final MQeMsgObject getMessage(MQeFields, MQeAttribute) ", (short) 186, (long) 0x00200000L));
    	tracePointsTable.put("-19808", new MQeTracePoint((short) -19808, "","MQeQueueControlBlock", " MQeMsgObject getPendingMessage(String, MQeFields, long) ", (short) 214, (long) 0x00200000L));
    	tracePointsTable.put("-19809", new MQeTracePoint((short) -19809, "","MQeQueueControlBlock", " final MQeAbstractQueueImplementation getQueue() ", (short) 239, (long) 0x00200000L));
    	tracePointsTable.put("-19810", new MQeTracePoint((short) -19810, "error: #","MQeQueueControlBlock", " final MQeAbstractQueueImplementation getQueue() ", (short) 248, (long) 0x8001L));
    	tracePointsTable.put("-19811", new MQeTracePoint((short) -19811, "","MQeQueueControlBlock", " final boolean isActive() ", (short) 268, (long) 0x00200000L));
    	tracePointsTable.put("-19812", new MQeTracePoint((short) -19812, "","MQeQueueControlBlock", " final boolean isValid() ", (short) 291, (long) 0x00200000L));
    	tracePointsTable.put("-19813", new MQeTracePoint((short) -19813, "","MQeQueueControlBlock", " MQeFields putPendingMessage(MQeMsgObject) ", (short) 309, (long) 0x00200000L));
    	tracePointsTable.put("-19814", new MQeTracePoint((short) -19814, "","MQeQueueControlBlock", " final void releaseQueue() ", (short) 331, (long) 0x00200000L));
    	// No put uses "-19815", so get("-19815") on this table returns null. Code reading the
    	// table has to cope with a missing key.
    	tracePointsTable.put("-19816", new MQeTracePoint((short) -19816, "","MQeQueueControlBlock", " synchronized void removeListener(MQeMessageListenerInterface, MQeFields) ", (short) 350, (long) 0x00200000L));
    	// Unlike the rest of this group, which use 0x00200000L, this pair uses 4L and 8L.
    	tracePointsTable.put("-19817", new MQeTracePoint((short) -19817, "","MQeQueueControlBlock", " final void triggerTransmission() ", (short) 370, (long) 4L));
    	tracePointsTable.put("-19818", new MQeTracePoint((short) -19818, "","MQeQueueControlBlock", " final void triggerTransmission() ", (short) 409, (long) 8L));
    	tracePointsTable.put("-19819", new MQeTracePoint((short) -19819, "","MQeQueueControlBlock", " final void undo() ", (short) 427, (long) 0x00200000L));
    	tracePointsTable.put("-19820", new MQeTracePoint((short) -19820, "","MQeQueueControlBlock", " final void unlockMessage(MQeFields) ", (short) 446, (long) 0x00200000L));
    	// Last MQeQueueControlBlock entry. Its fifth argument, 484, is the highest in the group,
    	// and its method text has no leading space, unlike the other strings here.
    	tracePointsTable.put("-19821", new MQeTracePoint((short) -19821, "","MQeQueueControlBlock", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector) ", (short) 484, (long) 0x00200000L));

    	// MQeQueueManager
    	tracePointsTable.put("-19900", new MQeTracePoint((short) -19900, "Adding a secure registry. registry name = # queue name = # authenticator = #","MQeQueueManager", "void _addLocalQueue(MQeQueue)", (short) 363, (long) 0x00200000L));
    	// 0x00208001L is 0x00200000 + 0x8000 + 0x1, which is the bits of 0x00200000L and 0x8001L
    	// together.
    	tracePointsTable.put("-19901", new MQeTracePoint((short) -19901, "Cannot add a queue. Secure registry is required, but the one specified is not secure. Throwing MQe.Except_Reg_NotSecure.","MQeQueueManager", "void _addLocalQueue(MQeQueue)", (short) 400, (long) 0x00208001L));
    	// 0x00200004L is 0x00200000 + 4, and 0x00200008L on the next line is 0x00200000 + 8. In
    	// this group "entered" and "exiting" texts carry these values.
    	tracePointsTable.put("-19902", new MQeTracePoint((short) -19902, "entered","MQeQueueManager", "void _closeCleanup()", (short) 428, (long) 0x00200004L));
    	tracePointsTable.put("-19903", new MQeTracePoint((short) -19903, "exiting","MQeQueueManager", "void _closeCleanup()", (short) 449, (long) 0x00200008L));
    	tracePointsTable.put("-19904", new MQeTracePoint((short) -19904, "background thread not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 471, (long) 0x00200000L));
    	tracePointsTable.put("-19905", new MQeTracePoint((short) -19905, "event trigger not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 479, (long) 0x00200000L));
    	tracePointsTable.put("-19906", new MQeTracePoint((short) -19906, "threadpool not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 487, (long) 0x00200000L));
    	tracePointsTable.put("-19907", new MQeTracePoint((short) -19907, "comms manager not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 495, (long) 0x00200000L));
    	tracePointsTable.put("-19908", new MQeTracePoint((short) -19908, "bridge manager not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 503, (long) 0x00200000L));
    	tracePointsTable.put("-19909", new MQeTracePoint((short) -19909, "queue manager proxy not closed. proxy name = #","MQeQueueManager", "boolean _closeIsClosed()", (short) 521, (long) 0x00200000L));
    	tracePointsTable.put("-19910", new MQeTracePoint((short) -19910, "returning #","MQeQueueManager", "boolean _closeIsClosed()", (short) 531, (long) 0x00200000L));
    	tracePointsTable.put("-19911", new MQeTracePoint((short) -19911, "","MQeQueueManager", "void _closeNow()", (short) 550, (long) 0x00200004L));
    	tracePointsTable.put("-19912", new MQeTracePoint((short) -19912, "async notifying...","MQeQueueManager", "void _closeNow()", (short) 570, (long) 0x00200000L));
    	tracePointsTable.put("-19913", new MQeTracePoint((short) -19913, "async joining...","MQeQueueManager", "void _closeNow()", (short) 589, (long) 0x00200000L));
    	tracePointsTable.put("-19914", new MQeTracePoint((short) -19914, "async joined","MQeQueueManager", "void _closeNow()", (short) 598, (long) 0x00200000L));
    	tracePointsTable.put("-19915", new MQeTracePoint((short) -19915, "exiting","MQeQueueManager", "void _closeNow()", (short) 620, (long) 0x00200008L));
    	tracePointsTable.put("-19916", new MQeTracePoint((short) -19916, "currently active.","MQeQueueManager", "void _closeRequest()", (short) 640, (long) 0x00200000L));
    	tracePointsTable.put("-19917", new MQeTracePoint((short) -19917, "QM async service thread being started...","MQeQueueManager", "void _ensureBackgroundThreadStarted()", (short) 686, (long) 0x00200000L));
    	tracePointsTable.put("-19918", new MQeTracePoint((short) -19918, "queue manager rule class = #","MQeQueueManager", "_processRegistry()", (short) 890, (long) 0x00200000L));
    	// 0x00220000L is 0x00200000 + 0x00020000. That extra bit appears here and at -19934 only.
    	tracePointsTable.put("-19919", new MQeTracePoint((short) -19919, "channel attribute rules class = #","MQeQueueManager", "_processRegistry()", (short) 899, (long) 0x00220000L));
    	// 0x00300004L is 0x00200000 + 0x00100000 + 4. The paired exit at -19921 uses 0x00300008L.
    	tracePointsTable.put("-19920", new MQeTracePoint((short) -19920, "entered","MQeQueueManager", "void activate(qMgr, regLocation)", (short) 1009, (long) 0x00300004L));
    	tracePointsTable.put("-19921", new MQeTracePoint((short) -19921, "exiting","MQeQueueManager", "void activate(qMgr, regLocation)", (short) 1028, (long) 0x00300008L));
    	tracePointsTable.put("-19922", new MQeTracePoint((short) -19922, "entered","MQeQueueManager", "void activate(MQeFields)", (short) 1120, (long) 0x00300004L));
    	// No put uses "-19923", so the queue manager ids run from -19922 straight to -19924, and a
    	// lookup of "-19923" returns null.
    	tracePointsTable.put("-19924", new MQeTracePoint((short) -19924, "activated registry OK. queue manager name = #","MQeQueueManager", "void activate(MQeFields)", (short)  1137, (long) 0x00200000L));
    	// The method text is the literal "<MethodName>"; it is stored as given, and -19939 uses
    	// the same string.
    	tracePointsTable.put("-19925", new MQeTracePoint((short) -19925, "activating... queue manager name = #","MQeQueueManager", "<MethodName>", (short) 1194, (long) 0x00200000L));
    	tracePointsTable.put("-19926", new MQeTracePoint((short) -19926, "entered","MQeQueueManager", "void MQeQueueManager.addMessageListener", (short)  1261, (long) 0x00300004L));
    	tracePointsTable.put("-19927", new MQeTracePoint((short) -19927, "exiting","MQeQueueManager", "void MQeQueueManager.addMessageListener", (short)  1275,(long)  0x00300008L));
    	// 0x00208000L is 0x00200000 + 0x8000, without the low 1 bit that 0x00208001L at -19901
    	// has.
    	tracePointsTable.put("-19928", new MQeTracePoint((short) -19928, "entity name is null !","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1316, (long) 0x00208000L));
    	tracePointsTable.put("-19929", new MQeTracePoint((short) -19929, "entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1325, (long) 0x00200000L));
    	tracePointsTable.put("-19930", new MQeTracePoint((short) -19930, "LocalRegType given = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1334, (long) 0x00200000L));
    	tracePointsTable.put("-19931", new MQeTracePoint((short) -19931, "registry type not given, using default: com.ibm.mqe.registry.MQeFileSession","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1342, (long) 0x00208000L));
    	tracePointsTable.put("-19932", new MQeTracePoint((short) -19932, "global table updated Ok","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1359, (long) 0x00200000L));
    	// The text ends in "#0", not a bare "#". The string is kept exactly as written.
    	tracePointsTable.put("-19933", new MQeTracePoint((short) -19933, "Error adding Registry to global table: #0","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1367, (long) 0x8001L));
    	tracePointsTable.put("-19934", new MQeTracePoint((short) -19934, "entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1446, (long) 0x00220000L));
    	tracePointsTable.put("-19935", new MQeTracePoint((short) -19935, "LocalRegType PrivateRegistry. entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1454, (long) 0x00200000L));
    	tracePointsTable.put("-19936", new MQeTracePoint((short) -19936, "LocalRegType FileRegistry. entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1465, (long) 0x00200000L));
    	tracePointsTable.put("-19937", new MQeTracePoint((short) -19937, "added queue. queue name = #","MQeQueueManager", "void addQueue(MQeQueue)", (short) 1496, (long) 0x00200004L));
    	tracePointsTable.put("-19938", new MQeTracePoint((short) -19938, "added queue. queue name = #","MQeQueueManager", "void addQueue(MQeQueue)", (short) 1528, (long) 0x00200008L));
    	tracePointsTable.put("-19939", new MQeTracePoint((short) -19939, "removed queue. queue manager name = # separator = # queue name = #","MQeQueueManager", "<MethodName>", (short) 1614, (long) 0x00200000L));
    	tracePointsTable.put("-19940", new MQeTracePoint((short) -19940, "Browsing Messages. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  1827, (long) 0x00300004L));
    	tracePointsTable.put("-19941", new MQeTracePoint((short) -19941, "Browsing Messages. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  1854,(long)  0x00300008L));
    	tracePointsTable.put("-19942", new MQeTracePoint((short) -19942, "Enter BrowseMessagesAndLock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessagesAndLock", (short)  1978, (long) 0x00300004L));
    	// Shares its method text "MQeQueueManager.browseMessages" with -19940/-19941 although its
    	// message names BrowseMessagesAndLock. The id is the only thing that separates it from
    	// those two.
    	tracePointsTable.put("-19943", new MQeTracePoint((short) -19943, "Exit BrowseMessagesAndLock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  2005, (long) 0x00300008L));
    	tracePointsTable.put("-19944", new MQeTracePoint((short) -19944, "In MQeQueueManager.checkActive ","MQeQueueManager", "MQeQueueManager.checkActive()", (short) 2050, (long) 0x00200000L));
    	tracePointsTable.put("-19945", new MQeTracePoint((short) -19945, "In MQeQueueManager.close ","MQeQueueManager", "MQeQueueManager.close()", (short) 2078, (long) 0x00300004L));
    	tracePointsTable.put("-19946", new MQeTracePoint((short) -19946, "Enter closeImmediate","MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2126, (long) 0x00300004L));
    	// 0x00108008L is 0x00100000 + 0x8000 + 8 and lacks the 0x00200000 bit. The exit points of
    	// confirmGetMessage, confirmPutMessage, deleteMessage, getMessage, putMessage and
    	// removeMessageListener carry the same value.
    	tracePointsTable.put("-19947", new MQeTracePoint((short) -19947, "exception: #","MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2158, (long) 0x00108008L));
    	tracePointsTable.put("-19948", new MQeTracePoint((short) -19948, "entity name = #","MQeQueueManager", "void closeQuiesce(long) waiting", (short) 2225, (long) 0x00200000L));
    	tracePointsTable.put("-19949", new MQeTracePoint((short) -19949, "Enter confirmGetMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmGetMessage", (short)  2332, (long) 0x00300004L));
    	tracePointsTable.put("-19950", new MQeTracePoint((short) -19950, "Exit confirmGetMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmGetMessage", (short)  2353,(long)  0x00108008L));
    	tracePointsTable.put("-19951", new MQeTracePoint((short) -19951, "Enter confirmPutMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmPutMessage", (short)  2397, (long) 0x00300004L));
    	tracePointsTable.put("-19952", new MQeTracePoint((short) -19952, "Exit confirmPutMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmPutMessage", (short)  2418,(long)  0x00108008L));
    	tracePointsTable.put("-19953", new MQeTracePoint((short) -19953, "Enter deleteMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.deleteMessage", (short) 2474,(long)  0x00300004L));
    	tracePointsTable.put("-19954", new MQeTracePoint((short) -19954, "Exit deleteMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.deleteMessage", (short) 2499, (long) 0x00108008L));
    	tracePointsTable.put("-19955", new MQeTracePoint((short) -19955, "dumpToFields(MQeFields)","MQeQueueManager", "MQeQueueManager.dumpToFields", (short) 2521, (long) 0x00200000L));
    	tracePointsTable.put("-19956", new MQeTracePoint((short) -19956, "entered getMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getMessage()", (short) 2755, (long) 0x00300004L));
    	tracePointsTable.put("-19957", new MQeTracePoint((short) -19957, "exiting  getMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getMessage()", (short) 2788, (long) 0x00108008L));
    	// 0x00008000L has only the 0x8000 bit and none of the 0x00200000 or 0x00100000 bits used
    	// around it.
    	tracePointsTable.put("-19958", new MQeTracePoint((short) -19958, "entered getName when name is null.","MQeQueueManager", "MQeQueueManager.getName()", (short) 2822, (long) 0x00008000L));
    	tracePointsTable.put("-19959", new MQeTracePoint((short) -19959, "entered getPendingMessage.","MQeQueueManager", "MQeQueueManager.getPendingMessage", (short) 2856, (long) 0x00200000L));
    	tracePointsTable.put("-19960", new MQeTracePoint((short) -19960, "entered getPendingMessageCount.","MQeQueueManager", "MQeQueueManager.getPendingMessageCount()", (short) 2883, (long) 0x00200000L));
    	tracePointsTable.put("-19961", new MQeTracePoint((short) -19961, "entered getQueueControlBlock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getQueueControlBlock()", (short) 2924, (long) 0x00200004L));
    	tracePointsTable.put("-19962", new MQeTracePoint((short) -19962, "entered getQueueControlBlock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getQueueControlBlock()", (short) 2963, (long) 0x00200008L));
    	tracePointsTable.put("-19963", new MQeTracePoint((short) -19963, "In getQueueList.","MQeQueueManager", "MQeQueueManager.getQueueList", (short)  2995, (long) 0x00200000L));
    	// The text spells "seperator" and leaves out "=", unlike the "separator =" entries above.
    	// The string is stored as given.
    	tracePointsTable.put("-19964", new MQeTracePoint((short) -19964, "entered putMessage. queue manager name = # seperator # queue name = #","MQeQueueManager", "MQeQueueManager.putMessage", (short)  3308, (long) 0x00300004L));
    	tracePointsTable.put("-19965", new MQeTracePoint((short) -19965, "exiting with an exception. queue manager name = # seperator # queue name = # exception=#","MQeQueueManager", "MQeQueueManager.putMessage", (short) 3351,(long)  0x00108008L));
    	tracePointsTable.put("-19966", new MQeTracePoint((short) -19966, "entered removeMessageListener. queue name = #","MQeQueueManager", "MQeQueueManager.removeMessageListener", (short)  3477, (long) 0x00300004L));
    	// The fifth argument is a short, so it has to stay within -32768..32767. The largest here,
    	// 3496, fits, and so does the lowest id, -19967.
    	tracePointsTable.put("-19967", new MQeTracePoint((short) -19967, "exiting removeMessageListener. queue name = #","MQeQueueManager", "MQeQueueManager.removeMessageListener", (short)  3496,(long)  0x00108008L));
    }
}
