package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Holds trace point definitions keyed by their label strings. The class is package-private, so
 * only classes in com.ibm.mqe.trace can refer to it directly.
 */
class MQeTraceResource {
  /**
   * Shared by every instance because it is static. It starts as null, so a Hashtable must be
   * assigned before init20 runs, or the first put throws NullPointerException. Hashtable rejects
   * null keys and values, and a put with an existing key replaces the earlier entry, so two
   * definitions with the same label cannot coexist.
   */
  private static Hashtable tracePointsTable = null; //Maps: tracelabels ---> MQeTracePoint objects
  
  /**
   * Registers the trace points with labels from -10300 down to -10706. Hashtable synchronizes each
   * put on its own but not the sequence, so a reader on another thread may see some of these
   * entries and not the rest. Calling this again replaces every entry with a new object holding
   * the same values and changes nothing else. Lookups do not depend on the order of the puts.
   */
  private void init20(){
	// The string key and the first constructor argument must give the same id. Nothing here checks
	// that, so a mismatch would file the point under a label that differs from its own id. The
	// (short) cast wraps silently when a value is out of range: (short) -40000 becomes 25536
	// (-40000 + 65536). The fifth argument is also cast to short, so both must stay within -32768
	// to 32767. Ids -10300 to -10317 all name MQeCharacteristics as their class.
	tracePointsTable.put( "-10300", new MQeTracePoint (	(short) 	-10300, 
							"No owner reference. So no children !", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			170, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10301", new MQeTracePoint (	(short) 	-10301, 
							"Null child list. So no children !", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			181, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10302", new MQeTracePoint (	(short) 	-10302, 
							"d: MQeCharacteristic: putChildrenField : About to add  # items to the child list ", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			190, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10303", new MQeTracePoint (	(short) 	-10303, 
							"Adding name # to children list. ", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			210, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10304", new MQeTracePoint (	(short) 	-10304, 
							"No owner reference. So default the run state. ", 
							"MQeCharacteristics" , 
							"void putRunStateField( MQeFields )", 
							(short) 			274, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10305", new MQeTracePoint (	(short) 	-10305, 
							"Ignoring affect children/parents field ", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			411, 
							2097408L
							             ));			 
	// The fifth argument does not rise with the id: -10306 carries 96 while -10305 carries 411.
	// Nothing should rely on any ordering between the two columns.
	tracePointsTable.put( "-10306", new MQeTracePoint (	(short) 	-10306, 
							"entered. sccsid=#", 
							"MQeCharacteristics" , 
							"<init>()", 
							(short) 			96, 
							2097420L
							             ));			 
	// This message and signature pattern repeats from -10306, so a search by message text alone
	// finds both entries. Only the id and the signature string tell them apart.
	tracePointsTable.put( "-10307", new MQeTracePoint (	(short) 	-10307, 
							"entered. sccsid=#", 
							"MQeCharacteristics" , 
							"<init>(MQeAdministeredObject)", 
							(short) 			126, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10308", new MQeTracePoint (	(short) 	-10308, 
							"entered", 
							"MQeCharacteristics" , 
							"void putChildrenField(MQeFields)", 
							(short) 			154, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10309", new MQeTracePoint (	(short) 	-10309, 
							"exiting", 
							"MQeCharacteristics" , 
							"void putChildrenField(MQeFields)", 
							(short) 			235, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10310", new MQeTracePoint (	(short) 	-10310, 
							"entered", 
							"MQeCharacteristics" , 
							"void putRunStateField(MQeFields)", 
							(short) 			262, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10311", new MQeTracePoint (	(short) 	-10311, 
							"exiting", 
							"MQeCharacteristics" , 
							"void putRunStateField(MQeFields)", 
							(short) 			293, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10312", new MQeTracePoint (	(short) 	-10312, 
							"entered. Attribute to be got=#", 
							"MQeCharacteristics" , 
							"boolean handleGetCharacteristic(String,MQeFields)", 
							(short) 			317, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10313", new MQeTracePoint (	(short) 	-10313, 
							"exiting. Attribute to be got=#. handled=#", 
							"MQeCharacteristics" , 
							"boolean handleGetCharacteristic(String,MQeFields)", 
							(short) 			353, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10314", new MQeTracePoint (	(short) 	-10314, 
							"entered. Attribute to be set=#.", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			384, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10315", new MQeTracePoint (	(short) 	-10315, 
							"exiting. Attribute to be set=#. handled=#", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			425, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10316", new MQeTracePoint (	(short) 	-10316, 
							"entered", 
							"MQeCharacteristics" , 
							"MQeFields toMQeFields()", 
							(short) 			473, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10317", new MQeTracePoint (	(short) 	-10317, 
							"exiting", 
							"MQeCharacteristics" , 
							"MQeFields toMQeFields()", 
							(short) 			487, 
							2097416L
							             ));			 
	// The -104xx block names MQeChildList. This entry's signature is joined from two literals, so
	// the stored text has seven tab characters after the third parameter. Entries -10401 and
	// -10402 spell the same constructor on one line without them, so these signature strings do
	// not compare equal.
	tracePointsTable.put( "-10400", new MQeTracePoint (	(short) 	-10400, 
							"MQeChildList: Constructor(...) childRegistryBaseName=# childType=# sccsid= #", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, " + 
										"\t\t\t\t\t\t\tMQeAdministeredObjectCreator )", 
							(short) 			114, 
							260L
							             ));			 
	tracePointsTable.put( "-10401", new MQeTracePoint (	(short) 	-10401, 
							"MQeChildList: Found child # in the registry.", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, MQeAdministeredObjectCreator) ", 
							(short) 			149, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10402", new MQeTracePoint (	(short) 	-10402, 
							"MQeChildList: Constructor(...) childRegistryBaseName=# childType=# ", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, MQeAdministeredObjectCreator) ", 
							(short) 			161, 
							264L
							             ));			 
	// -10403 and -10405 share message, signature and last argument. They differ only in id and
	// fifth argument, 186 against 217.
	tracePointsTable.put( "-10403", new MQeTracePoint (	(short) 	-10403, 
							"MQeChildList createNewChild childName= #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName, String) ", 
							(short) 			186, 
							264L
							             ));			 
	tracePointsTable.put( "-10404", new MQeTracePoint (	(short) 	-10404, 
							"MQBridge: Put child (key=#) onto child list owned by #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName String) ", 
							(short) 			208, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10405", new MQeTracePoint (	(short) 	-10405, 
							"MQeChildList createNewChild childName= #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName, String) ", 
							(short) 			217, 
							264L
							             ));			 
	tracePointsTable.put( "-10406", new MQeTracePoint (	(short) 	-10406, 
							"MQeChildList find name= #", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String ) ", 
							(short) 			280, 
							260L
							             ));			 
	tracePointsTable.put( "-10407", new MQeTracePoint (	(short) 	-10407, 
							"MQeChildList find name= # not found", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String )", 
							(short) 			304, 
							264L
							             ));			 
	tracePointsTable.put( "-10408", new MQeTracePoint (	(short) 	-10408, 
							"MQeChildList find name= # found", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String ) ", 
							(short) 			313, 
							264L
							             ));			 
	// -10409 and -10410 carry identical message text, including the leading and trailing spaces.
	// The last argument, 260L against 264L, and the fifth argument are the only differences
	// besides the id.
	tracePointsTable.put( "-10409", new MQeTracePoint (	(short) 	-10409, 
							" MQeChildList justLoaded ", 
							"MQeChildList" , 
							"justLoaded() ", 
							(short) 			336, 
							260L
							             ));			 
	tracePointsTable.put( "-10410", new MQeTracePoint (	(short) 	-10410, 
							" MQeChildList justLoaded ", 
							"MQeChildList" , 
							"justLoaded() ", 
							(short) 			380, 
							264L
							             ));			 
	tracePointsTable.put( "-10411", new MQeTracePoint (	(short) 	-10411, 
							" MQeChildList eventOccurred event= # ", 
							"MQeChildList" , 
							"eventOccurred( MQeEvent ) ", 
							(short) 			407, 
							260L
							             ));			 
	tracePointsTable.put( "-10412", new MQeTracePoint (	(short) 	-10412, 
							"MQBridge object # of type # failed to remove itself from its ", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			497, 
							1L
							             ));			 
	tracePointsTable.put( "-10413", new MQeTracePoint (	(short) 	-10413, 
							"MQBridge object # of type # deleted from the bridge run-time.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			516, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10414", new MQeTracePoint (	(short) 	-10414, 
							"MQBridge object # of type # deleted from the registry using ", 
							"MQeChildList" , 
							"<MethodName>", 
							(short) 			529, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10415", new MQeTracePoint (	(short) 	-10415, 
							"MQBridge object # of type # shut down ok.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			550, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10416", new MQeTracePoint (	(short) 	-10416, 
							"MQBridge: Failed to find resource of type #. It does not exist.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			590, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10417", new MQeTracePoint (	(short) 	-10417, 
							" MQeChildList eventOccurred event= # ", 
							"MQeChildList" , 
							"eventOccurred( MQeEvent ) ", 
							(short) 			615, 
							260L
							             ));			 
	tracePointsTable.put( "-10418", new MQeTracePoint (	(short) 	-10418, 
							" MQeChildList removeChild name=# ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			638, 
							260L
							             ));			 
	tracePointsTable.put( "-10419", new MQeTracePoint (	(short) 	-10419, 
							" MQeChildList removeChild name=# not found, so could not delete ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			653, 
							264L
							             ));			 
	tracePointsTable.put( "-10420", new MQeTracePoint (	(short) 	-10420, 
							" MQeChildList removeChild name=# deleted ok ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			665, 
							264L
							             ));			 
	// The -105xx block names MQeClientConnection and is the largest group here, running from
	// -10500 to -10536.
	tracePointsTable.put( "-10500", new MQeTracePoint (	(short) 	-10500, 
							"First sync queue purge is scheduled to begin at the first ", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			175, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10501", new MQeTracePoint (	(short) 	-10501, 
							"Purging of the sync queue has been disabled.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			186, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10502", new MQeTracePoint (	(short) 	-10502, 
							"MQeClientConnection added caller's reference to its list of ", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection( MQeConnectionOwnerInterface )", 
							(short) 			361, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10503", new MQeTracePoint (	(short) 	-10503, 
							"Stopping MQeClientConnection object...", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			493, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10504", new MQeTracePoint (	(short) 	-10504, 
							"Next sync queue purge is scheduled to begin at the next heartbeat.", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			664, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10505", new MQeTracePoint (	(short) 	-10505, 
							"Next sync queue purge is scheduled to begin at the first heartbeat ", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			673, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10506", new MQeTracePoint (	(short) 	-10506, 
							"Purging of the sync queue has been disabled.", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			685, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10507", new MQeTracePoint (	(short) 	-10507, 
							"MQeClientConnection removed caller's reference from its list of ", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			731, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10508", new MQeTracePoint (	(short) 	-10508, 
							"MQeClientConnection couldn't find caller's reference in its list of ", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			740, 
							258L
							             ));			 
	tracePointsTable.put( "-10509", new MQeTracePoint (	(short) 	-10509, 
							"Re-using cached purger rules class #.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			840, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10510", new MQeTracePoint (	(short) 	-10510, 
							"MQeClientConnection loaded MQeRule, and is about to purge sync ", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			861, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10511", new MQeTracePoint (	(short) 	-10511, 
							"Purger class # isn't an MQeRule", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			872, 
							2L
							             ));			 
	tracePointsTable.put( "-10512", new MQeTracePoint (	(short) 	-10512, 
							"Sync Queue purger rules class is not defined.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			885, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10513", new MQeTracePoint (	(short) 	-10513, 
							"Sync Queue purger could not complete, caught MQeException #.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			899, 
							33026L
							             ));			 
	tracePointsTable.put( "-10514", new MQeTracePoint (	(short) 	-10514, 
							"entered.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			149, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10515", new MQeTracePoint (	(short) 	-10515, 
							"exiting.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			200, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10516", new MQeTracePoint (	(short) 	-10516, 
							"entered.", 
							"MQeClientConnection" , 
							"MQeChildList createChildList(MQeAdministeredObject)", 
							(short) 			221, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10517", new MQeTracePoint (	(short) 	-10517, 
							"exiting.", 
							"MQeClientConnection" , 
							"MQeChildList createChildList(MQeAdministeredObject)", 
							(short) 			240, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10518", new MQeTracePoint (	(short) 	-10518, 
							"entered.", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			327, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10519", new MQeTracePoint (	(short) 	-10519, 
							"exiting", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			371, 
							2097416L
							             ));			 
	// Entries are listed by id, not by the fifth argument: 342 here is smaller than the 371
	// carried by -10519, which sits just above.
	tracePointsTable.put( "-10520", new MQeTracePoint (	(short) 	-10520, 
							"exiting via exception. Exception thrown is Except_Object_Not_Started", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			342, 
							33033L
							             ));			 
	tracePointsTable.put( "-10521", new MQeTracePoint (	(short) 	-10521, 
							"entered", 
							"MQeClientConnection" , 
							"void issuePreStopWarningEvent()", 
							(short) 			394, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10522", new MQeTracePoint (	(short) 	-10522, 
							"exiting", 
							"MQeClientConnection" , 
							"void issuePreStopWarningEvent()", 
							(short) 			410, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10523", new MQeTracePoint (	(short) 	-10523, 
							"entered", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			441, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10524", new MQeTracePoint (	(short) 	-10524, 
							"exiting", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			529, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10525", new MQeTracePoint (	(short) 	-10525, 
							"exiting with Except_Object_Not_Started exception. Caught exception=#", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			510, 
							33033L
							             ));			 
	tracePointsTable.put( "-10526", new MQeTracePoint (	(short) 	-10526, 
							"exiting with Except_ShutDown_Children_First exception. Connections in use now=#", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			474, 
							33033L
							             ));			 
	tracePointsTable.put( "-10527", new MQeTracePoint (	(short) 	-10527, 
							"entered", 
							"MQeClientConnection" , 
							"void askOwnersToRelinquishConnections(int)", 
							(short) 			554, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10528", new MQeTracePoint (	(short) 	-10528, 
							"exiting", 
							"MQeClientConnection" , 
							"void askOwnersToRelinquishConnections(int)", 
							(short) 			574, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10529", new MQeTracePoint (	(short) 	-10529, 
							"entering", 
							"MQeClientConnection" , 
							"void myHeartbeat()", 
							(short) 			599, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10530", new MQeTracePoint (	(short) 	-10530, 
							"exiting", 
							"MQeClientConnection" , 
							"void myHeartbeat()", 
							(short) 			622, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10531", new MQeTracePoint (	(short) 	-10531, 
							"entered", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			716, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10532", new MQeTracePoint (	(short) 	-10532, 
							"exiting", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			750, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10533", new MQeTracePoint (	(short) 	-10533, 
							"entered", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			769, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10534", new MQeTracePoint (	(short) 	-10534, 
							"exiting", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			913, 
							2097416L
							             ));			 
	// -10535 and -10536 are listed after -10534 even though their fifth arguments, 810 and 792,
	// are smaller than its 913.
	tracePointsTable.put( "-10535", new MQeTracePoint (	(short) 	-10535, 
							"exiting because we couldn't find an MQConnection.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			810, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10536", new MQeTracePoint (	(short) 	-10536, 
							"exiting because sync queue purger class is not defined.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			792, 
							2097416L
							             ));			 
	// The -106xx block names MQeClientConnectionAdminMsg. Ids jump from -10601 to -10603, so a
	// walk through the range that steps one id at a time meets a label with no entry, and
	// Hashtable.get returns null for it.
	tracePointsTable.put( "-10600", new MQeTracePoint (	(short) 	-10600, 
							"entered. Bridge name=# proxy name=# clientConName=# affectChildren=#", 
							"MQeClientConnectionAdminMsg" , 
							"<init>(String,String,String,boolean)", 
							(short) 			224, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10601", new MQeTracePoint (	(short) 	-10601, 
							"exiting. Bridge name=# proxy name=# clientConName=# affectChildren=#", 
							"MQeClientConnectionAdminMsg" , 
							"<init>(String,String,String,boolean)", 
							(short) 			240, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10603", new MQeTracePoint (	(short) 	-10603, 
							"resource does not exist. Throwing Except_Resource_Not_Found", 
							"MQeClientConnectionAdminMsg" , 
							"MQe getResource()", 
							(short) 			488, 
							33033L
							             ));			 
	// The -107xx block names MQeClientConnectionCharacteristics and is the last group in this
	// method. -10706 is the most negative id registered here.
	tracePointsTable.put( "-10700", new MQeTracePoint (	(short) 	-10700, 
							"called. sccsid=#", 
							"MQeClientConnectionCharacteristics" , 
							"<init>(MQeAdministeredObject)", 
							(short) 			61, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10701", new MQeTracePoint (	(short) 	-10701, 
							"called. sccsid=#", 
							"MQeClientConnectionCharacteristics" , 
							"<init>()", 
							(short) 			79, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10702", new MQeTracePoint (	(short) 	-10702, 
							"entered. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean  handleGetCharacteristic(String,MQeFields)", 
							(short) 			102, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10703", new MQeTracePoint (	(short) 	-10703, 
							"exiting. attribute name=# handled=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean  handleGetCharacteristic(String,MQeFields)", 
							(short) 			132, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10704", new MQeTracePoint (	(short) 	-10704, 
							"entered. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			193, 
							2097412L
							             ));			 
	// -10705 is the only entry in this method that uses 257L as its last argument; the
	// neighbouring entries carry 2097412L and 2097416L.
	tracePointsTable.put( "-10705", new MQeTracePoint (	(short) 	-10705, 
							"Admin msg tried to set a read-only characteristic. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			208, 
							257L
							             ));			 
	tracePointsTable.put( "-10706", new MQeTracePoint (	(short) 	-10706, 
							"exiting. attribute name=# handled=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			224, 
							2097416L
							             ));			 
  }
}
