package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Lookup table of trace point definitions. Each entry is keyed by the decimal text of its short
 * id, for example "-25100" for id -25100. This file holds the block of ids from -25100 down to
 * -25507.
 */
class MQeTraceResource {
    /**
     * Shared by every instance because it is static, and it starts as null. It must be assigned a
     * Hashtable before init49 runs, or the first put below throws NullPointerException and no
     * entry from this block is registered. Hashtable methods are synchronized, so concurrent puts
     * and lookups do not corrupt the table, but a lookup made while init49 is still running may
     * not find entries that have not been added yet.
     */
    private static Hashtable tracePointsTable = null;

    /**
     * Registers one MQeTracePoint per id in this block. The id is passed twice: once as the String
     * key and once as the short inside the point, and the two must stay in step. A lookup by
     * "-25100" returns the point built with (short) -25100, and nothing checks that they agree.
     * Hashtable.put replaces any earlier value under the same key, so a repeated key silently
     * discards the earlier definition. Calling this method again rebuilds every entry with the
     * same contents, so repeated calls leave the table looking the same. The order of the puts
     * does not affect lookups.
     */
    private void init49() {
    	
    // Each call passes, in order, the id, the message text, a class name, a method description, a
    // short source position and a long flag word. Ids and positions are cast to short, which holds
    // -32768 to 32767. Every id here, down to -25507, fits in that range, and so does the largest
    // position, 4981. A position above 32767 would wrap: (short) 40000 becomes -25536. The flag
    // literals are int hex constants widened to long without any change in value.
    tracePointsTable.put("-25100", 
    	 new MQeTracePoint((short) -25100, " abend: #", 
    	 "MQeQueueManager", 
    	 "void activate(qMgr, regLocation)", 
    	(short)1036,
    	 (long)0x00308000));
    	 
    tracePointsTable.put("-25101", 
    	 new MQeTracePoint((short) -25101, "abend #", 
    	 "MQeQueueManager", 
    	 "void activate(MQeFields)", 
    	(short)1157,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25102", 
    	 new MQeTracePoint((short) -25102, "abend #", 
    	 "MQeQueueManager", 
    	 "void MQeQueueManager.addMessageListener", 
    	(short)1283,
    	 (long)0x00108008));
    	 
    // Ids -25103 and -25104 are not registered here, so a lookup of "-25103" or "-25104" returns
    // null from Hashtable.get. Callers must handle a missing point.
    tracePointsTable.put("-25105", 
    	 new MQeTracePoint((short) -25105, "new message notification", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.asyncMessagePending", 
    	(short)1757,
    	 (long)0x00200200));
    	 
    // Several texts contain '#' where a value appears in the wording, for example queue names or
    // an exception. Keep those marks if the text is edited, so the wording still lines up with
    // what is written at that point.
    tracePointsTable.put("-25106", 
    	 new MQeTracePoint((short) -25106, "Browsing Messages. #@# abend #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)1870,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25107", 
    	 new MQeTracePoint((short) -25107, "abend BrowseMessagesAndLock. queue manager name = # separator = # queue name = # : #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)2021,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25108", 
    	 new MQeTracePoint((short) -25108, "abend # ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.close()", 
    	(short)2093,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25109", 
    	 new MQeTracePoint((short) -25109, "exception: #", 
    	 "MQeQueueManager", 
    	 "void closeQuiesce(long)", 
    	(short)2256,
    	 (long)0x00108008));
    	 
    // The next five entries share the class and the method text "void run()". Only the id, the
    // text and the position tell them apart. The key must therefore stay unique even when
    // everything else in the entry matches.
    tracePointsTable.put("-25110", 
    	 new MQeTracePoint((short) -25110, "async message service new message to TX(#)", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3642,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25111", 
    	 new MQeTracePoint((short) -25111, "async message service - queue trigger request", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3660,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25112", 
    	 new MQeTracePoint((short) -25112, "async message service waiting", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3675,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25113", 
    	 new MQeTracePoint((short) -25113, "async message service - threadpool already running", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3707,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25114", 
    	 new MQeTracePoint((short) -25114, "async message service - starting threadpool with # threads", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3731,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25115", 
    	 new MQeTracePoint((short) -25115, "async message service - trigger prevented by rule", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3744,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25116", 
    	 new MQeTracePoint((short) -25116, "queuing trigger request", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.triggerTransmission", 
    	(short)4150,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25117", 
    	 new MQeTracePoint((short) -25117, "exiting triggerTransmission", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.triggerTransmission", 
    	(short)4160,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25118", 
    	 new MQeTracePoint((short) -25118, "abend unlockMessage. queue manager name = # seperator # queue name = #: #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.unlockMessage", 
    	(short)4324,
    	 (long)0x00108004));
    	 
    tracePointsTable.put("-25119", 
    	 new MQeTracePoint((short) -25119, "abend #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)4981,
    	 (long)0x00108008));
    	 
    // The positions in this block are not in id order: -25120 carries 291 while -25119 carries
    // 4981. The table is a keyed lookup, not a sequence, so nothing depends on ids and positions
    // rising together.
    tracePointsTable.put("-25120", 
    	 new MQeTracePoint((short) -25120, "entered", 
    	 "MQeQueueManager", 
    	 "constructor", 
    	(short)291,
    	 (long)0x00300004));
    	 
    // -25108 and -25121 name the same method with different texts and flags. Both keys are kept,
    // and each resolves only to its own entry.
    tracePointsTable.put("-25121", 
    	 new MQeTracePoint((short) -25121, "In MQeQueueManager.close ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.close()", 
    	(short)2085,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25122", 
    	 new MQeTracePoint((short) -25122, "Enter closeQuiesce(#) at #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.closeImmediate()", 
    	(short)2193,
    	 (long)0x00300004));
    	 
    tracePointsTable.put("-25123", 
    	 new MQeTracePoint((short) -25123, "Exit closeQuiesce(#) at #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.closeImmediate()", 
    	(short)2243,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25124", 
    	 new MQeTracePoint((short) -25124, "adminDeleteQueue #@# ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)1559,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25125", 
    	 new MQeTracePoint((short) -25125, "exited", 
    	 "MQeQueueManager", 
    	 "void activate(MQeFields)", 
    	(short)1149,
    	 (long)0x00300008));
    	 
    // The four entries from -25126 to -25129 are registered with an empty message text. They are
    // still real entries, so a lookup returns a point here, not null.
    tracePointsTable.put("-25126", 
    	 new MQeTracePoint((short) -25126, "", 
    	 "MQeQueueManager", 
    	 "final void _ensureQueueActive(MQeQueueControlBlock, boolean )", 
    	(short)4796,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25127", 
    	 new MQeTracePoint((short) -25127, "", 
    	 "MQeQueueManager", 
    	 "final void _ensureQueueActive(MQeQueueControlBlock, boolean )", 
    	(short)4830,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25128", 
    	 new MQeTracePoint((short) -25128, "", 
    	 "MQeQueueManager", 
    	 "final MQeQueueControlBlock _getQueueControlBlock(String,String,boolean)", 
    	(short)4872,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25129", 
    	 new MQeTracePoint((short) -25129, "", 
    	 "MQeQueueManager", 
    	 "final MQeQueueControlBlock _getQueueControlBlock(String,String,boolean)", 
    	(short)4904,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25130", 
    	 new MQeTracePoint((short) -25130, "adminDeleteQueue ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.adminDeleteQueue", 
    	(short)1632,
    	 (long)0x00000004));
    	 
    // The MQeMappingAdapter points start here. Ids -25131 to -25199 are never put, so lookups for
    // them return null.
    tracePointsTable.put("-25200", 
    	 new MQeTracePoint((short) -25200, "Failure detected. Exception=#", 
    	 "MQeMappingAdapter", 
    	 "Object readObject(Object)", 
    	(short)1325,
    	 (long)0x00008002));
    	 
    tracePointsTable.put("-25201", 
    	 new MQeTracePoint((short) -25201, "Listing names the delegate adapter knows about: #", 
    	 "MQeMappingAdapter", 
    	 "<init>()", 
    	(short)687,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25202", 
    	 new MQeTracePoint((short) -25202, "Listing all physical names. physical name[#]=#", 
    	 "MQeMappingAdapter", 
    	 "<init>()", 
    	(short)730,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25203", 
    	 new MQeTracePoint((short) -25203, "status: logical: #", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object,Object)", 
    	(short)944,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25204", 
    	 new MQeTracePoint((short) -25204, "status: physical: #", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object.Object)", 
    	(short)955,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25205", 
    	 new MQeTracePoint((short) -25205, "status: Physical: # Logical:#", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object,Object)", 
    	(short)990,
    	 (long)0x00200000));
    	 
    // -25206 and -25207 share the text "# Exception=#" and differ only in method, position and
    // flag word. Changing the flag on one does not change the other.
    tracePointsTable.put("-25206", 
    	 new MQeTracePoint((short) -25206, "# Exception=#", 
    	 "MQeMappingAdapter", 
    	 "doWarning(Exception,String)", 
    	(short)1476,
    	 (long)0x00008002));
    	 
    tracePointsTable.put("-25207", 
    	 new MQeTracePoint((short) -25207, "# Exception=#", 
    	 "MQeMappingAdapter", 
    	 "doError(Exception,String)", 
    	(short)1493,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25208", 
    	 new MQeTracePoint((short) -25208, "debug information : #", 
    	 "MQeMappingAdapter", 
    	 "doDebug(String)", 
    	(short)1507,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25209", 
    	 new MQeTracePoint((short) -25209, "verbose debug information:#", 
    	 "MQeMappingAdapter", 
    	 "doVerbose(String)", 
    	(short)1518,
    	 (long)0x00200000));
    	 
    // The MQeQueueManagerJmx points start here. Most come in pairs with the same method name, one
    // "entered" and one "exiting", at nearby positions. Add a new method's points as a pair with
    // distinct ids so each one can be looked up separately.
    tracePointsTable.put("-25300", 
    	 new MQeTracePoint((short) -25300, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)402,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25301", 
    	 new MQeTracePoint((short) -25301, "error deleting MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)417,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25302", 
    	 new MQeTracePoint((short) -25302, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)426,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25303", 
    	 new MQeTracePoint((short) -25303, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getAccessible", 
    	(short)442,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25304", 
    	 new MQeTracePoint((short) -25304, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getMQBridges", 
    	(short)573,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25305", 
    	 new MQeTracePoint((short) -25305, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getMQBridges", 
    	(short)589,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25306", 
    	 new MQeTracePoint((short) -25306, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createCustomConnection", 
    	(short)751,
    	 (long)0x00200004));
    	 
    // The text and the method fields of this entry hold the values shown, and the lookup returns
    // them as written.
    tracePointsTable.put("-25307", 
    	 new MQeTracePoint((short) -25307, "createCustomConnection", 
    	 "MQeQueueManagerJmx", 
    	 "get", 
    	(short)763,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25308", 
    	 new MQeTracePoint((short) -25308, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHttpConnection", 
    	(short)782,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25309", 
    	 new MQeTracePoint((short) -25309, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHttpConnection", 
    	(short)794,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25310", 
    	 new MQeTracePoint((short) -25310, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHistoryConnection", 
    	(short)813,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25311", 
    	 new MQeTracePoint((short) -25311, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHistoryConnection", 
    	(short)825,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25312", 
    	 new MQeTracePoint((short) -25312, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipLengthConnection", 
    	(short)844,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25313", 
    	 new MQeTracePoint((short) -25313, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createUdpipConnection", 
    	(short)875,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25314", 
    	 new MQeTracePoint((short) -25314, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createUdpipConnection", 
    	(short)887,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25315", 
    	 new MQeTracePoint((short) -25315, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createIndirectConnection", 
    	(short)906,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25316", 
    	 new MQeTracePoint((short) -25316, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createIndirectConnection", 
    	(short)918,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25317", 
    	 new MQeTracePoint((short) -25317, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQConnection", 
    	(short)936,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25318", 
    	 new MQeTracePoint((short) -25318, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQConnection", 
    	(short)948,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25319", 
    	 new MQeTracePoint((short) -25319, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAliasConnection", 
    	(short)964,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25320", 
    	 new MQeTracePoint((short) -25320, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAliasConnection", 
    	(short)976,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25321", 
    	 new MQeTracePoint((short) -25321, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridge", 
    	(short)994,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25322", 
    	 new MQeTracePoint((short) -25322, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridge", 
    	(short)1006,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25323", 
    	 new MQeTracePoint((short) -25323, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createCommsListener", 
    	(short)1025,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25324", 
    	 new MQeTracePoint((short) -25324, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createCommsListener", 
    	(short)1037,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25325", 
    	 new MQeTracePoint((short) -25325, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createApplicationQueue", 
    	(short)1058,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25326", 
    	 new MQeTracePoint((short) -25326, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createApplicationQueue", 
    	(short)1070,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25327", 
    	 new MQeTracePoint((short) -25327, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAdminQueue", 
    	(short)1091,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25328", 
    	 new MQeTracePoint((short) -25328, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAdminQueue", 
    	(short)1103,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25329", 
    	 new MQeTracePoint((short) -25329, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAsyncProxyQueue", 
    	(short)1125,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25330", 
    	 new MQeTracePoint((short) -25330, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAsyncProxyQueue", 
    	(short)1137,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25331", 
    	 new MQeTracePoint((short) -25331, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createSyncProxyQueue", 
    	(short)1159,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25332", 
    	 new MQeTracePoint((short) -25332, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createSyncProxyQueue", 
    	(short)1171,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25333", 
    	 new MQeTracePoint((short) -25333, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createHomeServerQueue", 
    	(short)1190,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25334", 
    	 new MQeTracePoint((short) -25334, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createHomeServerQueue", 
    	(short)1202,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25335", 
    	 new MQeTracePoint((short) -25335, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createStoreQueue", 
    	(short)1223,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25336", 
    	 new MQeTracePoint((short) -25336, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createStoreQueue", 
    	(short)1235,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25337", 
    	 new MQeTracePoint((short) -25337, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createForwardQueue", 
    	(short)1257,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25338", 
    	 new MQeTracePoint((short) -25338, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createForwardQueue", 
    	(short)1269,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25339", 
    	 new MQeTracePoint((short) -25339, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeQueue", 
    	(short)1288,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25340", 
    	 new MQeTracePoint((short) -25340, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeQueue", 
    	(short)1300,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25341", 
    	 new MQeTracePoint((short) -25341, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "triggerTransmission", 
    	(short)1346,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25342", 
    	 new MQeTracePoint((short) -25342, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "triggerTransmission", 
    	(short)1355,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25343", 
    	 new MQeTracePoint((short) -25343, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1373,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25344", 
    	 new MQeTracePoint((short) -25344, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1389,
    	 (long)0x00200008));
    	 
    // A second "entered"/"exiting" pair for addAlias at later positions. The method name alone
    // does not identify a point here; only the id does.
    tracePointsTable.put("-25345", 
    	 new MQeTracePoint((short) -25345, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1406,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25346", 
    	 new MQeTracePoint((short) -25346, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1425,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25347", 
    	 new MQeTracePoint((short) -25347, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1441,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25348", 
    	 new MQeTracePoint((short) -25348, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1456,
    	 (long)0x00200008));
    	 
    // Likewise, removeAlias has two pairs of points, told apart only by id and position.
    tracePointsTable.put("-25349", 
    	 new MQeTracePoint((short) -25349, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1472,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25350", 
    	 new MQeTracePoint((short) -25350, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1490,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25351", 
    	 new MQeTracePoint((short) -25351, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1510,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25352", 
    	 new MQeTracePoint((short) -25352, "error processing admin event: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1548,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25353", 
    	 new MQeTracePoint((short) -25353, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1556,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25354", 
    	 new MQeTracePoint((short) -25354, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1653,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25355", 
    	 new MQeTracePoint((short) -25355, "error creating queue manager MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1739,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25356", 
    	 new MQeTracePoint((short) -25356, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1747,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25357", 
    	 new MQeTracePoint((short) -25357, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1782,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25358", 
    	 new MQeTracePoint((short) -25358, "error creating queue manager MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1844,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25359", 
    	 new MQeTracePoint((short) -25359, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1852,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25360", 
    	 new MQeTracePoint((short) -25360, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getQueueObjName", 
    	(short)1867,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25361", 
    	 new MQeTracePoint((short) -25361, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getQueueObjName", 
    	(short)1896,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25362", 
    	 new MQeTracePoint((short) -25362, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getConnObjName", 
    	(short)1912,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25363", 
    	 new MQeTracePoint((short) -25363, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getConnObjName", 
    	(short)1927,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25364", 
    	 new MQeTracePoint((short) -25364, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "deleteQueueMBean", 
    	(short)1942,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25365", 
    	 new MQeTracePoint((short) -25365, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "deleteQueueMBean", 
    	(short)1957,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25366", 
    	 new MQeTracePoint((short) -25366, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "deleteConnectionMBean", 
    	(short)1970,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25367", 
    	 new MQeTracePoint((short) -25367, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "deleteConnectionMBean", 
    	(short)1996,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25368", 
    	 new MQeTracePoint((short) -25368, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createConnectionMBean", 
    	(short)2024,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25369", 
    	 new MQeTracePoint((short) -25369, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createConnectionMBean", 
    	(short)2055,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25370", 
    	 new MQeTracePoint((short) -25370, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeMBean", 
    	(short)2079,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25371", 
    	 new MQeTracePoint((short) -25371, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeMBean", 
    	(short)2089,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25372", 
    	 new MQeTracePoint((short) -25372, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getQStore", 
    	(short)2104,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25373", 
    	 new MQeTracePoint((short) -25373, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getQStore", 
    	(short)2142,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25374", 
    	 new MQeTracePoint((short) -25374, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "setQStore", 
    	(short)2158,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25375", 
    	 new MQeTracePoint((short) -25375, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "setQStore", 
    	(short)2221,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25376", 
    	 new MQeTracePoint((short) -25376, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2242,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25377", 
    	 new MQeTracePoint((short) -25377, "error deregistering alias beans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2255,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25378", 
    	 new MQeTracePoint((short) -25378, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2263,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25379", 
    	 new MQeTracePoint((short) -25379, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "queueManagerAdminChanged", 
    	(short)2278,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25380", 
    	 new MQeTracePoint((short) -25380, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "queueManagerAdminChanged", 
    	(short)2319,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25381", 
    	 new MQeTracePoint((short) -25381, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "queueAdminChanged", 
    	(short)2336,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25382", 
    	 new MQeTracePoint((short) -25382, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "queueAdminChanged", 
    	(short)2391,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25383", 
    	 new MQeTracePoint((short) -25383, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "connectionAdminChanged", 
    	(short)2407,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25384", 
    	 new MQeTracePoint((short) -25384, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "connectionAdminChanged", 
    	(short)2463,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25385", 
    	 new MQeTracePoint((short) -25385, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "commsListenerAdminChanged", 
    	(short)2478,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25386", 
    	 new MQeTracePoint((short) -25386, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "commsListenerAdminChanged", 
    	(short)2495,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25387", 
    	 new MQeTracePoint((short) -25387, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "bridgeAdminChanged", 
    	(short)2510,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25388", 
    	 new MQeTracePoint((short) -25388, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "bridgeAdminChanged", 
    	(short)2530,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25389", 
    	 new MQeTracePoint((short) -25389, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "mqproxyAdminChanged", 
    	(short)2545,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25390", 
    	 new MQeTracePoint((short) -25390, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "mqproxyAdminChanged", 
    	(short)2568,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25391", 
    	 new MQeTracePoint((short) -25391, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "clientConnectionAdminChanged", 
    	(short)2583,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25392", 
    	 new MQeTracePoint((short) -25392, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "clientConnectionAdminChanged", 
    	(short)2607,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25393", 
    	 new MQeTracePoint((short) -25393, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "mqlistenerAdminChanged", 
    	(short)2622,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25394", 
    	 new MQeTracePoint((short) -25394, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "mqlistenerAdminChanged", 
    	(short)2644,
    	 (long)0x00200008));
    	 
    // -25395 and -25396 are the "exiting" partners of -25303 and -25312. They were placed after
    // the rest of the group but are keyed like any other entry. Their placement here has no effect
    // on lookups.
    tracePointsTable.put("-25395", 
    	 new MQeTracePoint((short) -25395, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getAccessible", 
    	(short)456,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25396", 
    	 new MQeTracePoint((short) -25396, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipLengthConnection", 
    	(short)856,
    	 (long)0x00200008));
    	 
    // The MQeJmx points start here. Ids -25397 to -25399 are not registered, so lookups for them
    // return null.
    tracePointsTable.put("-25400", 
    	 new MQeTracePoint((short) -25400, "entered", 
    	 "MQeJmx", 
    	 "getMQeClass", 
    	(short)252,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25401", 
    	 new MQeTracePoint((short) -25401, "entered", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)274,
    	 (long)0x00200004));
    	 
    // The flag words in this group are not uniform. Some error texts carry 0x00000001 and others
    // 0x00008001. Each entry stores its own value as given, so editing one flag does not affect
    // another entry with a similar text.
    tracePointsTable.put("-25402", 
    	 new MQeTracePoint((short) -25402, "attribute # is not readable", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)291,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25403", 
    	 new MQeTracePoint((short) -25403, "throwing exception trying to invoke method: exception #", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)306,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25404", 
    	 new MQeTracePoint((short) -25404, "attribute # not found", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)320,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25405", 
    	 new MQeTracePoint((short) -25405, "entered", 
    	 "MQeJmx", 
    	 "SetAttribute", 
    	(short)342,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25406", 
    	 new MQeTracePoint((short) -25406, "exiting", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)368,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25407", 
    	 new MQeTracePoint((short) -25407, "Exception thrown trying to call set method: ", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)377,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25408", 
    	 new MQeTracePoint((short) -25408, "Attribute # not found", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)393,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25409", 
    	 new MQeTracePoint((short) -25409, "entered", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)414,
    	 (long)0x00200004));
    	 
    // A point keyed "-25410" whose text reports a null attribute name. The message is fixed text
    // with no '#', so nothing is inserted into it.
    tracePointsTable.put("-25410", 
    	 new MQeTracePoint((short) -25410, "attname is null", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)422,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25411", 
    	 new MQeTracePoint((short) -25411, "exiting", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)442,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25412", 
    	 new MQeTracePoint((short) -25412, "Exception thrown trying to call set method: #", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)451,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25413", 
    	 new MQeTracePoint((short) -25413, "attribute # not found", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)466,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25414", 
    	 new MQeTracePoint((short) -25414, "entered", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)485,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25415", 
    	 new MQeTracePoint((short) -25415, "attributeNames is null", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)494,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25416", 
    	 new MQeTracePoint((short) -25416, "Could not update attributes: exception #", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)517,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25417", 
    	 new MQeTracePoint((short) -25417, "Failure in creating the list of updated values: exception #", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)537,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25418", 
    	 new MQeTracePoint((short) -25418, "exiting", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)548,
    	 (long)0x00200008));
    	 
    // Id -25419 is skipped, so "-25419" has no entry and a lookup returns null.
    tracePointsTable.put("-25420", 
    	 new MQeTracePoint((short) -25420, "entered", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)564,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25421", 
    	 new MQeTracePoint((short) -25421, "attributes is null", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)589,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25422", 
    	 new MQeTracePoint((short) -25422, "error trying to create admin message: #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)612,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25423", 
    	 new MQeTracePoint((short) -25423, "could not set attribute: exception #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)645,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25424", 
    	 new MQeTracePoint((short) -25424, "admin message failed: exception #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)666,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25425", 
    	 new MQeTracePoint((short) -25425, "exiting", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)676,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25426", 
    	 new MQeTracePoint((short) -25426, "entered", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)696,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25427", 
    	 new MQeTracePoint((short) -25427, "operationName is null", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)704,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25428", 
    	 new MQeTracePoint((short) -25428, "failed to invoke method: exception #", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)743,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25429", 
    	 new MQeTracePoint((short) -25429, "no such method as #", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)758,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25430", 
    	 new MQeTracePoint((short) -25430, "entered", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)786,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25431", 
    	 new MQeTracePoint((short) -25431, "could not instantiate object name: exception #", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)803,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25432", 
    	 new MQeTracePoint((short) -25432, "exiting", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)812,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25433", 
    	 new MQeTracePoint((short) -25433, "entered", 
    	 "MQeJmx", 
    	 "delete", 
    	(short)847,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25434", 
    	 new MQeTracePoint((short) -25434, "exiting", 
    	 "MQeJmx", 
    	 "delete", 
    	(short)858,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25435", 
    	 new MQeTracePoint((short) -25435, "entered", 
    	 "MQeJmx", 
    	 "addNotificationListener", 
    	(short)887,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25436", 
    	 new MQeTracePoint((short) -25436, "exiting", 
    	 "MQeJmx", 
    	 "addNotificationListener", 
    	(short)896,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25437", 
    	 new MQeTracePoint((short) -25437, "entered", 
    	 "MQeJmx", 
    	 "removeNotificationListener", 
    	(short)911,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25438", 
    	 new MQeTracePoint((short) -25438, "exiting", 
    	 "MQeJmx", 
    	 "removeNotificationListener", 
    	(short)919,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25439", 
    	 new MQeTracePoint((short) -25439, "entered", 
    	 "MQeJmx", 
    	 "isMsgStorePresent", 
    	(short)945,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25440", 
    	 new MQeTracePoint((short) -25440, "invalid queue store", 
    	 "MQeJmx", 
    	 "isMsgStorePresent", 
    	(short)991,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25441", 
    	 new MQeTracePoint((short) -25441, "entered", 
    	 "MQeJmx", 
    	 "get", 
    	(short)1013,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25442", 
    	 new MQeTracePoint((short) -25442, "exiting", 
    	 "MQeJmx", 
    	 "get", 
    	(short)1030,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25443", 
    	 new MQeTracePoint((short) -25443, "entered", 
    	 "MQeJmx", 
    	 "sendMessage", 
    	(short)1046,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25444", 
    	 new MQeTracePoint((short) -25444, "exiting", 
    	 "MQeJmx", 
    	 "sendMessage", 
    	(short)1071,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25445", 
    	 new MQeTracePoint((short) -25445, "entered", 
    	 "MQeJmx", 
    	 "sendAttributeChangeNotification", 
    	(short)1094,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25446", 
    	 new MQeTracePoint((short) -25446, "exiting", 
    	 "MQeJmx", 
    	 "sendAttributeChangeNotification", 
    	(short)1106,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25447", 
    	 new MQeTracePoint((short) -25447, "entered", 
    	 "MQeJmx", 
    	 "sendAliasNotification", 
    	(short)1121,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25448", 
    	 new MQeTracePoint((short) -25448, "exiting", 
    	 "MQeJmx", 
    	 "sendAliasNotification", 
    	(short)1136,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25449", 
    	 new MQeTracePoint((short) -25449, "entered", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1149,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25450", 
    	 new MQeTracePoint((short) -25450, "error registering MBean: exception #", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1167,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25451", 
    	 new MQeTracePoint((short) -25451, "exiting", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1175,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25452", 
    	 new MQeTracePoint((short) -25452, "entered", 
    	 "MQeJmx", 
    	 "deregisterBean", 
    	(short)1188,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25453", 
    	 new MQeTracePoint((short) -25453, "exiting", 
    	 "MQeJmx", 
    	 "deregisterBean", 
    	(short)1200,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25454", 
    	 new MQeTracePoint((short) -25454, "entered", 
    	 "MQeJmx", 
    	 "registerAliasBean", 
    	(short)1213,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25455", 
    	 new MQeTracePoint((short) -25455, "exiting", 
    	 "MQeJmx", 
    	 "registerAliasBean", 
    	(short)1223,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25456", 
    	 new MQeTracePoint((short) -25456, "entered", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1237,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25457", 
    	 new MQeTracePoint((short) -25457, "throwing exception #", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1249,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25458", 
    	 new MQeTracePoint((short) -25458, "exiting", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1258,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25459", 
    	 new MQeTracePoint((short) -25459, "entered", 
    	 "MQeJmx", 
    	 "deleteAliasBeans", 
    	(short)1273,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25460", 
    	 new MQeTracePoint((short) -25460, "exiting", 
    	 "MQeJmx", 
    	 "deleteAliasBeans", 
    	(short)1283,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25461", 
    	 new MQeTracePoint((short) -25461, "entered", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1299,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25462", 
    	 new MQeTracePoint((short) -25462, "error converting class number: exception #", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1313,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25463", 
    	 new MQeTracePoint((short) -25463, "exiting", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1321,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25464", 
    	 new MQeTracePoint((short) -25464, "entered", 
    	 "MQeJmx", 
    	 "notifyAttributeChanged", 
    	(short)1335,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25465", 
    	 new MQeTracePoint((short) -25465, "exiting", 
    	 "MQeJmx", 
    	 "notifyAttributeChanged", 
    	(short)1369,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25466", 
    	 new MQeTracePoint((short) -25466, "entered", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1383,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25467", 
    	 new MQeTracePoint((short) -25467, "error sending alias notification: exception #", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1412,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25468", 
    	 new MQeTracePoint((short) -25468, "exiting", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1419,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25469", 
    	 new MQeTracePoint((short) -25469, "entered", 
    	 "MQeJmx", 
    	 "getType", 
    	(short)1433,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25470", 
    	 new MQeTracePoint((short) -25470, "exiting", 
    	 "MQeJmx", 
    	 "getType", 
    	(short)1449,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25471", 
    	 new MQeTracePoint((short) -25471, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1483,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25472", 
    	 new MQeTracePoint((short) -25472, "error getting queue type: exception #", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1520,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25473", 
    	 new MQeTracePoint((short) -25473, "exiting", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1527,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25474", 
    	 new MQeTracePoint((short) -25474, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1543,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25475", 
    	 new MQeTracePoint((short) -25475, "error getting connection type: exception #", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1577,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25476", 
    	 new MQeTracePoint((short) -25476, "exiting", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1584,
    	 (long)0x00200008));
    	 
    // A second "entered" point for getTypeOfConnection, at a later position than -25474. Both stay
    // registered because their keys differ.
    tracePointsTable.put("-25477", 
    	 new MQeTracePoint((short) -25477, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1600,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25478", 
    	 new MQeTracePoint((short) -25478, "entered", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1637,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25479", 
    	 new MQeTracePoint((short) -25479, "MQe exception getting queue mode: exception #", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1659,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25480", 
    	 new MQeTracePoint((short) -25480, "non-MQe exception getting connection type: exception #", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1667,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25481", 
    	 new MQeTracePoint((short) -25481, "exiting", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1680,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25482", 
    	 new MQeTracePoint((short) -25482, "entered", 
    	 "MQeJmx", 
    	 "primeAdminMsg", 
    	(short)1701,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25483", 
    	 new MQeTracePoint((short) -25483, "exiting", 
    	 "MQeJmx", 
    	 "primeAdminMsg", 
    	(short)1726,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25484", 
    	 new MQeTracePoint((short) -25484, "entered", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1749,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25485", 
    	 new MQeTracePoint((short) -25485, "MQe exception putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1761,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25486", 
    	 new MQeTracePoint((short) -25486, "ConnectException putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1785,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25487", 
    	 new MQeTracePoint((short) -25487, "Exception putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1794,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25488", 
    	 new MQeTracePoint((short) -25488, "exiting", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1802,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25489", 
    	 new MQeTracePoint((short) -25489, "entered", 
    	 "MQeJmx", 
    	 "checkReply", 
    	(short)1820,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25490", 
    	 new MQeTracePoint((short) -25490, "exiting", 
    	 "MQeJmx", 
    	 "checkReply", 
    	(short)1866,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25491", 
    	 new MQeTracePoint((short) -25491, "entered", 
    	 "MQeJmx", 
    	 "waitForReply", 
    	(short)1882,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25492", 
    	 new MQeTracePoint((short) -25492, "exiting", 
    	 "MQeJmx", 
    	 "waitForReply", 
    	(short)1899,
    	 (long)0x00200008));
    	 
    // Id -25493 is skipped, so "-25493" has no entry. The waitForMessage pair starts at -25494.
    tracePointsTable.put("-25494", 
    	 new MQeTracePoint((short) -25494, "entered", 
    	 "MQeJmx", 
    	 "waitForMessage", 
    	(short)1926,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25495", 
    	 new MQeTracePoint((short) -25495, "exiting", 
    	 "MQeJmx", 
    	 "waitForMessage", 
    	(short)1951,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25496", 
    	 new MQeTracePoint((short) -25496, "entered", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)1979,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25497", 
    	 new MQeTracePoint((short) -25497, "Exception getting admin reply: exception #", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)1994,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25498", 
    	 new MQeTracePoint((short) -25498, "exiting", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)2003,
    	 (long)0x00200008));
    	 
    // This is the last MQeJmx point in this block. "deleteMBeans" has no "exiting" entry among
    // these ids, so any matching exit point must come from elsewhere or a lookup for it returns
    // null.
    tracePointsTable.put("-25499", 
    	 new MQeTracePoint((short) -25499, "entered", 
    	 "MQeJmx", 
    	 "deleteMBeans", 
    	(short)2039,
    	 (long)0x00200004));
    	 
    // The MQeMirroredDiskFieldsAdapter points start here. Their positions are small and out of id
    // order: -25501 carries 75 while -25500 carries 319. That is fine because only the key is used
    // for lookup.
    tracePointsTable.put("-25500", 
    	 new MQeTracePoint((short) -25500, "Object deleted. Filepath=# FN=#", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void erase( Object opt )", 
    	(short)319,
    	 (long)0x00200000));
    	 
    // -25501 and -25502 share the text "writeObject" and the same method. They differ in id,
    // position and flag word, so both keys must stay distinct for each to remain reachable.
    tracePointsTable.put("-25501", 
    	 new MQeTracePoint((short) -25501, "writeObject", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)75,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25502", 
    	 new MQeTracePoint((short) -25502, "writeObject", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)117,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25503", 
    	 new MQeTracePoint((short) -25503, "Object deleted. Filepath=# Data=#", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)103,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25504", 
    	 new MQeTracePoint((short) -25504, "# files in # using # as filter - # originally", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "String[] listMatchingFiles()", 
    	(short)280,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25505", 
    	 new MQeTracePoint((short) -25505, "adapter: file match [ # ]", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "String[] listMatchingFiles()", 
    	(short)267,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25506", 
    	 new MQeTracePoint((short) -25506, "adapter: activating [fileDesc=#, param=#]", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void activate()", 
    	(short)302,
    	 (long)0x00200000));
    	 
    // This is the last put in the block. Any id from -25508 downward that is not registered
    // elsewhere has no entry, and a lookup for it returns null.
    tracePointsTable.put("-25507", 
    	 new MQeTracePoint((short) -25507, "Object- loaded", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "Object readObject( Object opt )", 
    	(short)406,
    	 (long)0x00200000));
    }
}
