package com.ibm.mqe.trace;

import java.util.Hashtable;

/**
 * Package-private, so only code in com.ibm.mqe.trace can reach this class. The table is static, so
 * every instance shares it: entries put through one instance are visible through all others.
 */
class MQeTraceResource
{
//static FIELDS
private static Hashtable tracePointsTable = null;

	// Fills the trace point table with the trace point entries of MQeHeart, MQeListener,
	// MQeListenerAdminMsg and MQeListenerCharacteristics.
	private void init23()
	{
		// tracePointsTable starts out null and this method never assigns it, so it must hold a
		// Hashtable before init23 runs, or the first put throws NullPointerException. Each key is
		// the decimal string of the short id passed as the first constructor argument, for example
		// "-11800" for (short)-11800. The two must be kept equal by hand, and a lookup must use
		// the String form, because a Short key never equals a String key. Hashtable also rejects
		// null keys and values with NullPointerException.
		tracePointsTable.put("-11800",new MQeTracePoint((short)-11800, "Heartbeat event being posted ", "MQeHeart", "void run()", (short)228, (long)2097408 ));
		// The (long) casts only widen int literals and do not change any value. The (short) casts
		// on the ids keep their value only inside -32768 to 32767. Outside that range the cast
		// wraps silently, for example (short)-40000 gives 25536, and the key string would no
		// longer match the id.
		tracePointsTable.put("-11801",new MQeTracePoint((short)-11801, "Heartbeat event caused exception. Exception=#", "MQeHeart", "void run()", (short)243, (long)2130176 ));
		tracePointsTable.put("-11802",new MQeTracePoint((short)-11802, "This MQeException had error code # and description #." , "MQeHeart", "void run()", (short)256, (long)33026 ));
		tracePointsTable.put("-11803",new MQeTracePoint((short)-11803, "Interrupted exception detected and ignored. Exception=#", "MQeHeart", "void run()", (short)277, (long)2130176 ));
		tracePointsTable.put("-11804",new MQeTracePoint((short)-11804, "exiting", "MQeHeart", "void run()", (short)289, (long)2097416 ));
		tracePointsTable.put("-11805",new MQeTracePoint((short)-11805, "entered", "MQeHeart", "void run()", (short)189, (long)2097412 ));
		tracePointsTable.put("-11806",new MQeTracePoint((short)-11806, "entered", "MQeHeart", "void startHeart(MQeEventCatcherInterface,int,MQeEvent)", (short)150, (long)2097412 ));
		tracePointsTable.put("-11807",new MQeTracePoint((short)-11807, "exiting", "MQeHeart", "void startHeart(MQeEventCatcherInterface,int,MQeEvent)", (short)173, (long)2097416 ));
		tracePointsTable.put("-11808",new MQeTracePoint((short)-11808, "exiting", "MQeHeart", "void stopHeart()", (short)124, (long)2097416 ));
		tracePointsTable.put("-11809",new MQeTracePoint((short)-11809, "entered", "MQeHeart", "void stopHeart()", (short)112, (long)2097412 ));
		// The MQeListener ids start at -12000, which leaves -11810 to -11999 unused by this method
		// between the MQeHeart block and this one. Hashtable.get returns null for any id that was
		// never put.
		tracePointsTable.put("-12000",new MQeTracePoint((short)-12000, "MQeListener initialise ", "MQeListener", "void initialise()", (short)198, (long)260 ));
		tracePointsTable.put("-12001",new MQeTracePoint((short)-12001, "MQeListener initialise", "MQeListener", "void initialise()", (short)270, (long)264 ));
		tracePointsTable.put("-12002",new MQeTracePoint((short)-12002, "MQeListener initialiseListenerMQConnectionSpecifics ", "MQeListener", "void initialiseListenerMQConnectionSpecifics( \t\t\t\t\t\t\t\t\tMQeClientConnection )", (short)344, (long)260 ));
		tracePointsTable.put("-12003",new MQeTracePoint((short)-12003, "MQeListener initialiseListenerMQConnectionSpecifics", "MQeListener", "void initialiseListenerMQConnectionSpecifics( \t\t\t\t\t\t\t\t\tMQeClientConnection )", (short)383, (long)264 ));
		tracePointsTable.put("-12004",new MQeTracePoint((short)-12004, "MQeListener run ", "MQeListener", "void run()", (short)398, (long)260 ));
		// Several entries share identical text, for example -12005, -12007, -12041 and -12048. So
		// the text alone does not identify a trace point; only the key does, together with the
		// method string and the short value after it.
		tracePointsTable.put("-12005",new MQeTracePoint((short)-12005, "MQeException had error code # and description #", "MQeListener", "void run()", (short)455, (long)257 ));
		tracePointsTable.put("-12006",new MQeTracePoint((short)-12006, "The MQSeries Queue Manager # is no longer available (caught #). ", "MQeListener", "void run()", (short)482, (long)258 ));
		tracePointsTable.put("-12007",new MQeTracePoint((short)-12007, "MQeException had error code # and description #", "MQeListener", "void run()", (short)499, (long)257 ));
		tracePointsTable.put("-12008",new MQeTracePoint((short)-12008, "Error: Exception caught=#", "MQeListener", "void run()", (short)516, (long)257 ));
		tracePointsTable.put("-12009",new MQeTracePoint((short)-12009, "MQ XmitQ Listener finishing (after exception)...", "MQeListener", "void run()", (short)529, (long)258 ));
		tracePointsTable.put("-12010",new MQeTracePoint((short)-12010, "Error:throwable caught=#", "MQeListener", "void run()", (short)540, (long)257 ));
		tracePointsTable.put("-12011",new MQeTracePoint((short)-12011, "MQ XmitQ Listener finishing (after exception)...", "MQeListener", "void run()", (short)547, (long)266 ));
		tracePointsTable.put("-12012",new MQeTracePoint((short)-12012, "MQ XmitQ Listener couldn't finalize its state file. caught exception=#", "MQeListener", "void run()", (short)566, (long)33026 ));
		tracePointsTable.put("-12013",new MQeTracePoint((short)-12013, "MQ XmitQ Listener did not stop successfully.", "MQeListener", "void run()", (short)588, (long)33026 ));
		tracePointsTable.put("-12014",new MQeTracePoint((short)-12014, "MQeListener run", "MQeListener", "void run()", (short)603, (long)264 ));
		tracePointsTable.put("-12015",new MQeTracePoint((short)-12015, "MQeListener startMe ", "MQeListener", "void startMe()", (short)624, (long)260 ));
		tracePointsTable.put("-12016",new MQeTracePoint((short)-12016, "MQ XmitQ Listener had already started, stopping it after exception #." , "MQeListener", "void startMe()", (short)649, (long)258 ));
		tracePointsTable.put("-12017",new MQeTracePoint((short)-12017, "MQ XmitQ Listener couldn't start.", "MQeListener", "void startMe()", (short)670, (long)258 ));
		tracePointsTable.put("-12018",new MQeTracePoint((short)-12018, "MQeListener startMe ...via initialise() exception #", "MQeListener", "void startMe()", (short)685, (long)264 ));
		tracePointsTable.put("-12019",new MQeTracePoint((short)-12019, "MQeListener startMe ", "MQeListener", "void startMe()", (short)696, (long)264 ));
		tracePointsTable.put("-12020",new MQeTracePoint((short)-12020, "MQeListener startMe ", "MQeListener", "void preStopWarningMe()", (short)724, (long)260 ));
		tracePointsTable.put("-12021",new MQeTracePoint((short)-12021, "MQ XmitQ Listener was already stopped.", "MQeListener", "void preStopWarningMe()", (short)735, (long)258 ));
		tracePointsTable.put("-12022",new MQeTracePoint((short)-12022, "MQeListener preStopWarningMe()", "MQeListener", " void preStopWarningMe()", (short)756, (long)264 ));
		tracePointsTable.put("-12023",new MQeTracePoint((short)-12023, "MQeListener stopMe ", "MQeListener", "void stopMe()", (short)773, (long)260 ));
		tracePointsTable.put("-12024",new MQeTracePoint((short)-12024, "MQ XmitQ Listener was already stopped.", "MQeListener", "void stopMe()", (short)784, (long)266 ));
		tracePointsTable.put("-12025",new MQeTracePoint((short)-12025, "MQ XmitQ Listener finishing...", "MQeListener", "void stopMe()", (short)806, (long)2097408 ));
		tracePointsTable.put("-12026",new MQeTracePoint((short)-12026, "MQeListener stopMe()", "MQeListener", "void stopMe()", (short)834, (long)264 ));
		tracePointsTable.put("-12027",new MQeTracePoint((short)-12027, "MQeListener stopMe ...via exception", "MQeListener", " void stopMe()", (short)843, (long)264 ));
		tracePointsTable.put("-12028",new MQeTracePoint((short)-12028, "MQeListener transform ", "MQeListener", "MQeMsgObject transform(MQTransmissionQueueMessage)", (short)865, (long)260 ));
		tracePointsTable.put("-12029",new MQeTracePoint((short)-12029, "MQeListener transform...after Exception in \t\t\t\t\t\t\t\t\t\ttransform()", "MQeListener", " void transform()", (short)883, (long)264 ));
		tracePointsTable.put("-12030",new MQeTracePoint((short)-12030, "MQeListener transform...after Exception (Transformer \t\t\t\t\t\t\t\treturned null object)", "MQeListener", " void transform()", (short)900, (long)264 ));
		tracePointsTable.put("-12031",new MQeTracePoint((short)-12031, "MQeListener transform", "MQeListener", " void transform()", (short)915, (long)264 ));
		tracePointsTable.put("-12032",new MQeTracePoint((short)-12032, "MQeListener getTransformerClassName()", "MQeListener", "String getTransformerClassName()", (short)936, (long)264 ));
		tracePointsTable.put("-12033",new MQeTracePoint((short)-12033, "MQ XmitQ Listener is using its associated transformer: #", "MQeListener", "String getTransformerClassName()", (short)956, (long)2097408 ));
		tracePointsTable.put("-12034",new MQeTracePoint((short)-12034, "MQ XmitQ Listener is using the bridge's default transformer: #" , "MQeListener", "String getTransformerClassName()", (short)984, (long)2097408 ));
		tracePointsTable.put("-12035",new MQeTracePoint((short)-12035, "MQ XmitQ Listener could not find a default transformer!" , "MQeListener", "String getTransformerClassName()", (short)1003, (long)257 ));
		tracePointsTable.put("-12036",new MQeTracePoint((short)-12036, "MQeListener getTransformerClassName()", "MQeListener", "String getTransformerClassName()", (short)1016, (long)264 ));
		tracePointsTable.put("-12037",new MQeTracePoint((short)-12037, "MQeListener listenerFlowsLoop", "MQeListener", "void listenerFlowsLoop()", (short)1064, (long)260 ));
		tracePointsTable.put("-12038",new MQeTracePoint((short)-12038, "MQ XmitQ Listener is attempting recovery from state #.", "MQeListener", "void listenerFlowsLoop()", (short)1164, (long)2097408 ));
		tracePointsTable.put("-12039",new MQeTracePoint((short)-12039, "MQ XmitQ Listener is ready to accept the next message...", "MQeListener", "void listenerFlowsLoop()", (short)1182, (long)2097408 ));
		tracePointsTable.put("-12040",new MQeTracePoint((short)-12040, "MQeListener listenerFlowsLoop...after being told \t\t\t\t\t\t\t\t\t\tto finish", "MQeListener", "void listenerFlowsLoop()", (short)1214, (long)264 ));
		tracePointsTable.put("-12041",new MQeTracePoint((short)-12041, "MQeException had error code # and description #", "MQeListener", "void listenerFlowsLoop()", (short)1242, (long)257 ));
		tracePointsTable.put("-12042",new MQeTracePoint((short)-12042, "MQeListener listenerFlowsLoop...after \t\t\t\t\t\t\t\t\ttransform() exception", "MQeListener", "void listenerFlowsLoop()", (short)1258, (long)264 ));
		// This method puts nothing for -12043, -12044 or -12045, so the ids within a class are not
		// contiguous. Code that walks ids by counting down must allow for a null result.
		tracePointsTable.put("-12046",new MQeTracePoint((short)-12046, "MQ XmitQ Listener is issuing first put flow to # on #." , "MQeListener", "void listenerFlowsLoop()", (short)1294, (long)2097408 ));
		// Several texts here end in mid-sentence with a trailing space, as in -12047, -12051 and
		// -12052. They are stored exactly as written, so anything that matches on message text
		// must use the same string, trailing space included.
		tracePointsTable.put("-12047",new MQeTracePoint((short)-12047, "The message's Origin Queue Manager is already set to #, so the" , "MQeListener", "void listenerFlowsLoop()", (short)1316, (long)2097408 ));
		tracePointsTable.put("-12048",new MQeTracePoint((short)-12048, "MQeException had error code # and description #", "MQeListener", "void listenerFlowsLoop()", (short)1358, (long)257 ));
		tracePointsTable.put("-12049",new MQeTracePoint((short)-12049, "MQeListener listenerFlowsLoop ...after PutMessage() exception:# stack trace:# ", "MQeListener", "void listenerFlowsLoop()", (short)1390, (long)264 ));
		tracePointsTable.put("-12050",new MQeTracePoint((short)-12050, "Message has unique MQe identifier of #." , "MQeListener", "void listenerFlowsLoop()", (short)1413, (long)2097408 ));
		tracePointsTable.put("-12051",new MQeTracePoint((short)-12051, "New message yielded on recovery, MQ XmitQ Listener will confirm ", "MQeListener", "void listenerFlowsLoop()", (short)1472, (long)2097408 ));
		tracePointsTable.put("-12052",new MQeTracePoint((short)-12052, "MQ XmitQ Listener is resending the confirm flow for the current ", "MQeListener", "void listenerFlowsLoop()", (short)1499, (long)2097408 ));
		tracePointsTable.put("-12053",new MQeTracePoint((short)-12053, "MQ XmitQ Listener is confirming message # on # at #.", "MQeListener", "void listenerFlowsLoop()", (short)1515, (long)2097408 ));
		tracePointsTable.put("-12054",new MQeTracePoint((short)-12054, "MQ XmitQ Listener could not confirm MQe message as it was not found ", "MQeListener", "void listenerFlowsLoop()", (short)1536, (long)258 ));
		tracePointsTable.put("-12055",new MQeTracePoint((short)-12055, "MQeListener listenerFlowsLoop...via exception from confirmMessage", "MQeListener", "void listenerFlowsLoop()", (short)1557, (long)264 ));
		tracePointsTable.put("-12056",new MQeTracePoint((short)-12056, "MQe rejected confirm with reason code #.", "MQeListener", "void listenerFlowsLoop()", (short)1573, (long)258 ));
		tracePointsTable.put("-12057",new MQeTracePoint((short)-12057, "MQe rejected confirm, the message was probably confirmed previously." , "MQeListener", "void listenerFlowsLoop()", (short)1587, (long)2097408 ));
		tracePointsTable.put("-12058",new MQeTracePoint((short)-12058, "MQ XmitQ Listener successfully transferred an MQ Message to MQe." , "MQeListener", "void listenerFlowsLoop()", (short)1609, (long)2097416 ));
		tracePointsTable.put("-12059",new MQeTracePoint((short)-12059, "MQeListener handleUndeliveredMessage", "MQeListener", "void handleUndeliveredMessage(MQeException,MQeMsgObject, MQMessage, String[], boolean )", (short)1717, (long)260 ));
		tracePointsTable.put("-12060",new MQeTracePoint((short)-12060, "Rules class was blank, dealing with undelivered MQMessage as per ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1745, (long)2097408 ));
		tracePointsTable.put("-12061",new MQeTracePoint((short)-12061, "# is not an MQeRule, dealing with undelivered MQMessage as per report options." , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1762, (long)258 ));
		tracePointsTable.put("-12062",new MQeTracePoint((short)-12062, "MQ XmitQ Listener is querying rules class #. This is failure # # # #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1786, (long)2097408 ));
		tracePointsTable.put("-12063",new MQeTracePoint((short)-12063, "permit() did not return Integer, dealing with undelivered MQMessage ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1808, (long)258 ));
		tracePointsTable.put("-12064",new MQeTracePoint((short)-12064, "permit() threw exception, dealing with undelivered MQMessage as per ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1821, (long)258 ));
		tracePointsTable.put("-12065",new MQeTracePoint((short)-12065, "MQ XmitQ Listener was told by the rules class to perform #" , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1836, (long)2097408 ));
		tracePointsTable.put("-12066",new MQeTracePoint((short)-12066, "MQeListener handleUndeliveredMessage...via \t\t\t\t\t\t\t\t\tSTOP_LISTENER request", "MQeListener", "void handleUndeliveredMessage(MQeException,MQeMsgObject, MQMessage, String [], boolean )", (short)1850, (long)264 ));
		tracePointsTable.put("-12067",new MQeTracePoint((short)-12067, "MQ XmitQ Listener is sleeping for # seconds before retrying..." , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1870, (long)2097408 ));
		tracePointsTable.put("-12068",new MQeTracePoint((short)-12068, "This wait period is longer than the Max Connection Idle Time #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1900, (long)2097408 ));
		tracePointsTable.put("-12069",new MQeTracePoint((short)-12069, "MQ XmitQ Listener cannot retry non-persistent messages, handling as per message reporting options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1967, (long)258 ));
		tracePointsTable.put("-12070",new MQeTracePoint((short)-12070, "permit() returned unhandled Integer, dealing with undelivered msg using report options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1980, (long)2097408 ));
		tracePointsTable.put("-12071",new MQeTracePoint((short)-12071, "MQ XmitQ Listener is attempting to return message to the MQ Dead ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1990, (long)2097408 ));
		tracePointsTable.put("-12072",new MQeTracePoint((short)-12072, "MQ XmitQ Listener is removing MQXQH structure from the user data...", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2026, (long)2097408 ));
		tracePointsTable.put("-12073",new MQeTracePoint((short)-12073, "MQ XmitQ Listener is removing MQMDE structure from the user data ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2047, (long)2097408 ));
		tracePointsTable.put("-12074",new MQeTracePoint((short)-12074, "MQ XmitQ Listener is preceding user data with MQDLH structure...", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2077, (long)2097408 ));
		tracePointsTable.put("-12075",new MQeTracePoint((short)-12075, "MQ XmitQ Listener is not adding an MQDLH structure to a Windows-", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2090, (long)2097408 ));
		tracePointsTable.put("-12076",new MQeTracePoint((short)-12076, "MQ XmitQ Listener returned undelivered message to the MQ Dead # #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2113, (long)258 ));
		tracePointsTable.put("-12077",new MQeTracePoint((short)-12077, "MQ XmitQ Listener could not return undelivered message to the # # #. so the bridge discarded it.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2140, (long)258 ));
		tracePointsTable.put("-12078",new MQeTracePoint((short)-12078, "MQ XmitQ Listener could not return undelivered message to the # # re-throwing Exception=#", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2160, (long)33034 ));
		tracePointsTable.put("-12079",new MQeTracePoint((short)-12079, "MQ XmitQ Listener discarded undelivered message as per MQMessage reporting options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2188, (long)2097408 ));
		tracePointsTable.put("-12080",new MQeTracePoint((short)-12080, "exiting", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2198, (long)2097416 ));
		// -12099 sits after a gap: nothing is put for -12081 to -12098. Its method string names
		// setThreadPriority, and its short value of 299 is lower than those of the run() entries
		// above it. So neither the ids nor the short values follow a single order through a class.
		tracePointsTable.put("-12099",new MQeTracePoint((short)-12099, "Failed to set thread priority using supplied value. Must be a number 1-10 incl. Property name=# value supplied=# Exception=# ", "MQeListener", "void setThreadPriority(Thread)", (short)299, (long)33025 ));
		// The MQeListenerAdminMsg block starts at -12100 and the MQeListenerCharacteristics block
		// at -12200. The id's hundreds range therefore groups entries by the class string given in
		// the third argument.
		tracePointsTable.put("-12100",new MQeTracePoint((short)-12100, "MQeListenerAdminMsg constructor(...) bridgeName=# nameOfMQQMgrProxy=#  clientConnectionName=# listenerName=# affectChildren=# sccsid=#", "MQeListenerAdminMsg", " MQeListenerAdminMsg(String, String, String, String, boolean )", (short)175, (long)260 ));
		tracePointsTable.put("-12101",new MQeTracePoint((short)-12101, "MQeClientConnectionAdminMsg constructor(...)", "MQeListenerAdminMsg", " MQeListenerAdminMsg(String, String, String, String, boolean)", (short)197, (long)264 ));
		tracePointsTable.put("-12102",new MQeTracePoint((short)-12102, "MQeListenerAdminMsg characteristics", "MQeListenerAdminMsg", "MQeFields characteristics()", (short)300, (long)260 ));
		tracePointsTable.put("-12103",new MQeTracePoint((short)-12103, "MQeListenerAdminMsg characteristics", "MQeListenerAdminMsg", "MQeFields characteristics()", (short)313, (long)264 ));
		tracePointsTable.put("-12104",new MQeTracePoint((short)-12104, "MQeListenerAdminMsg getResource Bridge=# MQQMgr=# ClientConnection=#", "MQeListenerAdminMsg", "MQe getResource()", (short)479, (long)260 ));
		tracePointsTable.put("-12105",new MQeTracePoint((short)-12105, "MQeListenerAdminMsg getResource", "MQeListenerAdminMsg", "MQe getResource()", (short)508, (long)264 ));
		tracePointsTable.put("-12106",new MQeTracePoint((short)-12106, "MQeListenerAdminMsg PerformAction Bridge=# MQQMgr=# ClientConnection=# Listener=#", "MQeListenerAdminMsg", "void performAction()", (short)538, (long)260 ));
		tracePointsTable.put("-12107",new MQeTracePoint((short)-12107, "MQeListenerAdminMsg PerformAction", "MQeListenerAdminMsg", "void performAction()", (short)566, (long)264 ));
		// The short values in this block (65 to 353) fall well below those used for MQeListener
		// (up to 2198). They are only comparable among entries with the same class string, not
		// across blocks.
		tracePointsTable.put("-12200",new MQeTracePoint((short)-12200, "MQeListenerCharacteristics constructor(owner) sccsid= # ", "MQeListenerCharacteristics", "MQeListenerCharacteristics( MQeAdministeredObject )", (short)65, (long)260 ));
		tracePointsTable.put("-12201",new MQeTracePoint((short)-12201, "MQeListenerCharacteristics constructor(owner)", "MQeListenerCharacteristics", "MQeListenerCharacteristics( MQeAdministeredObject )", (short)73, (long)264 ));
		tracePointsTable.put("-12202",new MQeTracePoint((short)-12202, "MQeListenerCharacteristics constructor() sccsid= # ", "MQeListenerCharacteristics", "MQeListenerCharacteristics()", (short)93, (long)260 ));
		tracePointsTable.put("-12203",new MQeTracePoint((short)-12203, "MQeListenerCharacteristics constructor()", "MQeListenerCharacteristics", "MQeListenerCharacteristics()", (short)101, (long)264 ));
		tracePointsTable.put("-12204",new MQeTracePoint((short)-12204, "MQeListenerCharacteristics handleGetCharacteristics attr=# ", "MQeListenerCharacteristics", "boolean  handleGetCharacteristic( String, MQeFields )", (short)124, (long)260 ));
		tracePointsTable.put("-12205",new MQeTracePoint((short)-12205, "MQeListenerCharacteristics GetCharacteristics attr= # handled= #", "MQeListenerCharacteristics", "boolean handleGetCharacteristic( String, MQeFields )", (short)152, (long)264 ));
		tracePointsTable.put("-12206",new MQeTracePoint((short)-12206, "MQeListenerCharacteristics handleSetCharacteristic attrName= # ", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean )", (short)240, (long)260 ));
		tracePointsTable.put("-12207",new MQeTracePoint((short)-12207, "w: MQeClientConnectionCharacteristic: handleSetCharacteristic: Admin msg tried to set the #  read-only characterisic. Ignored. ", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String,MQeFields, boolean ) ", (short)255, (long)2097152 ));
		tracePointsTable.put("-12208",new MQeTracePoint((short)-12208, "MQeListenerCharacteristics handleSetCharacteristic attrName=#  handled=#", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short)267, (long)264 ));
		tracePointsTable.put("-12209",new MQeTracePoint((short)-12209, "MQeListenerCharacteristics putBridgeName", "MQeListenerCharacteristics", "void putBridgeName( MQeFields )", (short)290, (long)260 ));
		tracePointsTable.put("-12210",new MQeTracePoint((short)-12210, "MQeListenerCharacteristics putBridgeName", "MQeListenerCharacteristics", "void putBridgeName( MQeFields )", (short)314, (long)264 ));
		tracePointsTable.put("-12211",new MQeTracePoint((short)-12211, "MQeListenerCharacteristics toMQeFields", "MQeListenerCharacteristics", "MQeFields toMQeFields()", (short)332, (long)260 ));
		tracePointsTable.put("-12212",new MQeTracePoint((short)-12212, "MQeListenerCharacteristics toMQeFields", "MQeListenerCharacteristics", "MQeFields toMQeFields()", (short)353, (long)264 ));
	}
}
