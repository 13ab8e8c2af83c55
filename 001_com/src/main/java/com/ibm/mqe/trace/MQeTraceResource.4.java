package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Package-private holder of a static table of trace point definitions, keyed by the id written as
 * a decimal string. Ids in the -53xx range belong to MQeChannelControlBlock, -55xx to
 * MQeCommunicationsManager and -56xx to MQeConnectionDefinition.
 */
class MQeTraceResource {

	/**
	 * Starts as null and init10 calls put on it with no check, so the table must be assigned
	 * before init10 runs, or the first put throws NullPointerException. Because it is static,
	 * every instance fills the same table.
	 */
	private static Hashtable tracePointsTable = null;

	/*
	 * Adds the trace point definitions for the channel control block,
	 * communications manager and connection definition classes.
	 */
	private void init10()
	{
		// Each key is the same number as the first constructor argument, written in decimal:
		// "-5300" goes with (short)-5300. Keep the two equal when adding an entry. Hashtable keeps
		// one value per key, so a repeated key replaces the earlier point without any error.
		// Hashtable also rejects null keys and values, so both must always be non-null here.
		tracePointsTable.put("-5300" ,new MQeTracePoint(
    		(short)-5300 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"MQeChannelControlBlock <init>(MQeChannel) " ,
    		(short)27 ,
    		0x200000L 
    	));
		// Every channel control block entry uses the same flag value, 0x200000L, and an empty
		// message. They differ only in id, method text and the short fifth argument.
		tracePointsTable.put("-5301" ,new MQeTracePoint(
    		(short)-5301 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"void cleanupResource(Object) " ,
    		(short)36 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5302" ,new MQeTracePoint(
    		(short)-5302 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final MQeChannel getChannel() " ,
    		(short)54 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5303" ,new MQeTracePoint(
    		(short)-5303 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final boolean isValid() " ,
    		(short)80 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5304" ,new MQeTracePoint(
    		(short)-5304 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final void releaseChannel() " ,
    		(short)111 ,
    		0x200000L 
    	));
		// 0x8002L is the bitwise OR of 0x8000L and 0x2L. Compare 0x8001L, which is 0x8000L OR
		// 0x1L. Entries in this group do not share a single flag value, so copy the flag from the
		// entry whose kind matches when adding a new one.
		tracePointsTable.put("-5501" ,new MQeTracePoint(
    		(short)-5501 ,
    		"exception found while processing the registry. Destination=# Exception=#" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)963 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5502" ,new MQeTracePoint(
    		(short)-5502 ,
    		"method does nothing!" ,
    		"MQeCommunicationsManager" ,
    		"void close()" ,
    		(short)319 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5503" ,new MQeTracePoint(
    		(short)-5503 ,
    		"no exit trace" ,
    		"MQeCommunicationsManager" ,
    		"init MQeCommunicationsManager(MQeQueueManager)" ,
    		(short)114 ,
    		0x4L 
    	));
		// 0x208000L equals 0x200000L OR 0x8000L, so it carries both bits used on their own
		// elsewhere in this table.
		tracePointsTable.put("-5504" ,new MQeTracePoint(
    		(short)-5504 ,
    		"exception being ignored. Exception=#" ,
    		"MQeCommunicationsManager" ,
    		"String getQueueManagerName()" ,
    		(short)463 ,
    		0x208000L 
    	));
		tracePointsTable.put("-5505" ,new MQeTracePoint(
    		(short)-5505 ,
    		"Ignoring peer connection in registry #" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)949 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5506" ,new MQeTracePoint(
    		(short)-5506 ,
    		"destination, #" ,
    		"MQeCommunicationsManager" ,
    		"MQeConnectionDefinition _findConnectionFor(String)" ,
    		(short)131 ,
    		0x4L 
    	));
		tracePointsTable.put("-5508" ,new MQeTracePoint(
    		(short)-5508 ,
    		"exception adding listener(#) from registry: #" ,
    		"MQeCommunicationsManager" ,
    		"void close()" ,
    		(short)987 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5509" ,new MQeTracePoint(
    		(short)-5509 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1061 ,
    		0x4L 
    	));
		tracePointsTable.put("-5510" ,new MQeTracePoint(
    		(short)-5510 ,
    		"Throwable caught in CommsManager thread. Throwable=#" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1079 ,
    		0x8001L 
    	));
		// The fifth arguments in this group do not rise with the id. For example, -5511 has 145
		// while -5510 has 1079. Nothing here sorts by either value.
		tracePointsTable.put("-5511" ,new MQeTracePoint(
    		(short)-5511 ,
    		"connection returned: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeConnectionDefinition _findConnectionFor(String)" ,
    		(short)145 ,
    		0x8L 
    	));
		tracePointsTable.put("-5512" ,new MQeTracePoint(
    		(short)-5512 ,
    		"connection being added: #" ,
    		"MQeCommunicationsManager" ,
    		"void addConnectionDefinition(MQeConnectionDefinition" ,
    		(short)180 ,
    		0x4L 
    	));
		tracePointsTable.put("-5513" ,new MQeTracePoint(
    		(short)-5513 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void addConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)192 ,
    		0x8L 
    	));
		tracePointsTable.put("-5514" ,new MQeTracePoint(
    		(short)-5514 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)218 ,
    		0x4L 
    	));
		// Ids -5515 to -5518 share the same message, class and method text and differ only in id
		// and fifth argument. The id is what tells these otherwise identical entries apart, so
		// each one needs a key of its own.
		tracePointsTable.put("-5515" ,new MQeTracePoint(
    		(short)-5515 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)251 ,
    		0x8L 
    	));
		tracePointsTable.put("-5516" ,new MQeTracePoint(
    		(short)-5516 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)264 ,
    		0x8L 
    	));
		tracePointsTable.put("-5517" ,new MQeTracePoint(
    		(short)-5517 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)282 ,
    		0x8L 
    	));
		tracePointsTable.put("-5518" ,new MQeTracePoint(
    		(short)-5518 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)303 ,
    		0x8L 
    	));
		tracePointsTable.put("-5519" ,new MQeTracePoint(
    		(short)-5519 ,
    		"no exit trace" ,
    		"MQeCommunicationsManager" ,
    		"void ensureBackgroundThreadStarted()" ,
    		(short)332 ,
    		0x4L 
    	));
		tracePointsTable.put("-5520" ,new MQeTracePoint(
    		(short)-5520 ,
    		"destination: #, attribute: #, new channel: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)369 ,
    		0x4L 
    	));
		tracePointsTable.put("-5521" ,new MQeTracePoint(
    		(short)-5521 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)385 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5522" ,new MQeTracePoint(
    		(short)-5522 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)426 ,
    		0x8L 
    	));
		// Not every message holds a '#'. Some hold one, some several, and some are empty. The text
		// is stored exactly as written, including trailing spaces on several
		// MQeConnectionDefinition entries.
		tracePointsTable.put("-5523" ,new MQeTracePoint(
    		(short)-5523 ,
    		"single trace point in this method, we are active is: #" ,
    		"MQeCommunicationsManager" ,
    		"boolean isActive()" ,
    		(short)490 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5524" ,new MQeTracePoint(
    		(short)-5524 ,
    		"listener: #, timeout value: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCheckChannelTimeout(String, long)" ,
    		(short)507 ,
    		0x4L 
    	));
		tracePointsTable.put("-5525" ,new MQeTracePoint(
    		(short)-5525 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCheckChannelTimeout(String, long)" ,
    		(short)525 ,
    		0x8L 
    	));
		tracePointsTable.put("-5526" ,new MQeTracePoint(
    		(short)-5526 ,
    		"name: #, protocol: #, channel timeout: #, max channels: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)549 ,
    		0x4L 
    	));
		tracePointsTable.put("-5527" ,new MQeTracePoint(
    		(short)-5527 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)623 ,
    		0x8L 
    	));
		tracePointsTable.put("-5528" ,new MQeTracePoint(
    		(short)-5528 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)569 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5529" ,new MQeTracePoint(
    		(short)-5529 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)585 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5530" ,new MQeTracePoint(
    		(short)-5530 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)607 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5531" ,new MQeTracePoint(
    		(short)-5531 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)644 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5532" ,new MQeTracePoint(
    		(short)-5532 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"Hashtable listenerEnquire(String)" ,
    		(short)633 ,
    		0x4L 
    	));
		tracePointsTable.put("-5533" ,new MQeTracePoint(
    		(short)-5533 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeListener listenerFind(String)" ,
    		(short)665 ,
    		0x4L 
    	));
		tracePointsTable.put("-5534" ,new MQeTracePoint(
    		(short)-5534 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeListener listenerFind(String)" ,
    		(short)682 ,
    		0x8L 
    	));
		tracePointsTable.put("-5535" ,new MQeTracePoint(
    		(short)-5535 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"String[] listenerGetAllNames()" ,
    		(short)695 ,
    		0x4L 
    	));
		tracePointsTable.put("-5536" ,new MQeTracePoint(
    		(short)-5536 ,
    		"listeners: #" ,
    		"MQeCommunicationsManager" ,
    		"String[] listenerGetAllNames()" ,
    		(short)708 ,
    		0x8L 
    	));
		tracePointsTable.put("-5537" ,new MQeTracePoint(
    		(short)-5537 ,
    		"name: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)733 ,
    		0x4L 
    	));
		tracePointsTable.put("-5538" ,new MQeTracePoint(
    		(short)-5538 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)790 ,
    		0x8L 
    	));
		tracePointsTable.put("-5539" ,new MQeTracePoint(
    		(short)-5539 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)743 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5540" ,new MQeTracePoint(
    		(short)-5540 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)760 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5541" ,new MQeTracePoint(
    		(short)-5541 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)777 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5542" ,new MQeTracePoint(
    		(short)-5542 ,
    		"listener name is: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)809 ,
    		0x4L 
    	));
		tracePointsTable.put("-5543" ,new MQeTracePoint(
    		(short)-5543 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)832 ,
    		0x8L 
    	));
		// 0x8000L appears here on its own, while the error entries above use 0x8001L. The two
		// values differ only in the low bit.
		tracePointsTable.put("-5544" ,new MQeTracePoint(
    		(short)-5544 ,
    		"error, not rethrown is #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)824 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5545" ,new MQeTracePoint(
    		(short)-5545 ,
    		"listener name is: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)846 ,
    		0x4L 
    	));
		tracePointsTable.put("-5546" ,new MQeTracePoint(
    		(short)-5546 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)874 ,
    		0x8L 
    	));
		tracePointsTable.put("-5547" ,new MQeTracePoint(
    		(short)-5547 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)857 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5548" ,new MQeTracePoint(
    		(short)-5548 ,
    		"listener name is: #, immediately: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)889 ,
    		0x4L 
    	));
		tracePointsTable.put("-5549" ,new MQeTracePoint(
    		(short)-5549 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)920 ,
    		0x8L 
    	));
		tracePointsTable.put("-5550" ,new MQeTracePoint(
    		(short)-5550 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)904 ,
    		0x8L 
    	));
		tracePointsTable.put("-5551" ,new MQeTracePoint(
    		(short)-5551 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)933 ,
    		0x4L 
    	));
		tracePointsTable.put("-5552" ,new MQeTracePoint(
    		(short)-5552 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)1000 ,
    		0x8L 
    	));
		tracePointsTable.put("-5553" ,new MQeTracePoint(
    		(short)-5553 ,
    		"connection being removed: #" ,
    		"MQeCommunicationsManager" ,
    		"void removeConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)1012 ,
    		0x4L 
    	));
		tracePointsTable.put("-5554" ,new MQeTracePoint(
    		(short)-5554 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void removeConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)1025 ,
    		0x8L 
    	));
		tracePointsTable.put("-5555" ,new MQeTracePoint(
    		(short)-5555 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1092 ,
    		0x8L 
    	));
		tracePointsTable.put("-5556" ,new MQeTracePoint(
    		(short)-5556 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableStart()" ,
    		(short)1107 ,
    		0x4L 
    	));
		tracePointsTable.put("-5557" ,new MQeTracePoint(
    		(short)-5557 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableStart()" ,
    		(short)1120 ,
    		0x8L 
    	));
		tracePointsTable.put("-5558" ,new MQeTracePoint(
    		(short)-5558 ,
    		"listener: #, timeout: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1166 ,
    		0x4L 
    	));
		tracePointsTable.put("-5559" ,new MQeTracePoint(
    		(short)-5559 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1193 ,
    		0x8L 
    	));
		tracePointsTable.put("-5560" ,new MQeTracePoint(
    		(short)-5560 ,
    		"error being ignored: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1183 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5561" ,new MQeTracePoint(
    		(short)-5561 ,
    		"listener: #, new description: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1211 ,
    		0x4L 
    	));
		tracePointsTable.put("-5562" ,new MQeTracePoint(
    		(short)-5562 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1236 ,
    		0x8L 
    	));
		tracePointsTable.put("-5563" ,new MQeTracePoint(
    		(short)-5563 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1227 ,
    		0x8000L 
    	));
		// Start of the MQeConnectionDefinition group. Its method texts are written in several
		// styles, some without a return type or parameter list. They are stored exactly as
		// written, so any lookup by this text must use the same spelling.
		tracePointsTable.put("-5600" ,new MQeTracePoint(
    		(short)-5600 ,
    		"instantiating connection definition" ,
    		"MQeConnectionDefinition" ,
    		"contructor()" ,
    		(short)197 ,
    		0x4L 
    	));
		tracePointsTable.put("-5601" ,new MQeTracePoint(
    		(short)-5601 ,
    		"connection definition instatiated" ,
    		"MQeConnectionDefinition" ,
    		"contructor()" ,
    		(short)207 ,
    		0x8L 
    	));
		tracePointsTable.put("-5602" ,new MQeTracePoint(
    		(short)-5602 ,
    		"channel attribute: #, attribute: #, rules name: # " ,
    		"MQeConnectionDefinition" ,
    		"_attributeCompare(MQeAttribute,MQeAttribute,String)" ,
    		(short)1136 ,
    		0x4L 
    	));
		tracePointsTable.put("-5603" ,new MQeTracePoint(
    		(short)-5603 ,
    		"result of compare is: # " ,
    		"MQeConnectionDefinition" ,
    		"_attributeCompare(MQeAttribute,MQeAttribute,String)" ,
    		(short)1172 ,
    		0x8L 
    	));
		tracePointsTable.put("-5604" ,new MQeTracePoint(
    		(short)-5604 ,
    		"parameter is: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1185 ,
    		0x4L 
    	));
		// This message is a single space, not an empty string, so it differs from the empty
		// messages elsewhere in the table.
		tracePointsTable.put("-5605" ,new MQeTracePoint(
    		(short)-5605 ,
    		" " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1206 ,
    		0x8L 
    	));
		tracePointsTable.put("-5606" ,new MQeTracePoint(
    		(short)-5606 ,
    		"attribute: #, registry: #, attribute rules: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1257 ,
    		0x4L 
    	));
		// Every fifth argument is cast to short, so values must lie in -32768 to 32767. The
		// largest here is 1727. A value such as 40000 would still compile but would wrap to
		// -25536.
		tracePointsTable.put("-5607" ,new MQeTracePoint(
    		(short)-5607 ,
    		"chanell number: # to queue manager: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1324 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5608" ,new MQeTracePoint(
    		(short)-5608 ,
    		"no attribute for this channel " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1334 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5609" ,new MQeTracePoint(
    		(short)-5609 ,
    		"attribute info is: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1342 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5610" ,new MQeTracePoint(
    		(short)-5610 ,
    		"channel created: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1359 ,
    		0x8L 
    	));
		tracePointsTable.put("-5611" ,new MQeTracePoint(
    		(short)-5611 ,
    		"matching channel found for: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1422 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5612" ,new MQeTracePoint(
    		(short)-5612 ,
    		"!! error in _findChannel, exception: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannel(MQeAttribute, String, long)" ,
    		(short)1444 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5613" ,new MQeTracePoint(
    		(short)-5613 ,
    		"returning: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannel(MQeAttribute, String, long)" ,
    		(short)1456 ,
    		0x8L 
    	));
		tracePointsTable.put("-5614" ,new MQeTracePoint(
    		(short)-5614 ,
    		"attribute: #, rules name: #, timeout: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannelUpgrade(MQeAttribute, String, long)" ,
    		(short)1488 ,
    		0x4L 
    	));
		tracePointsTable.put("-5615" ,new MQeTracePoint(
    		(short)-5615 ,
    		"returning: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannelUpgrade(MQeAttribute, String, long)" ,
    		(short)1528 ,
    		0x8L 
    	));
		tracePointsTable.put("-5616" ,new MQeTracePoint(
    		(short)-5616 ,
    		"old style string: #" ,
    		"MQeConnectionDefinition" ,
    		"_parseInOldStyleAdapterName(String)" ,
    		(short)1542 ,
    		0x4L 
    	));
		tracePointsTable.put("-5617" ,new MQeTracePoint(
    		(short)-5617 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"_parseInOldStyleAdapterName(String)" ,
    		(short)1592 ,
    		0x8L 
    	));
		tracePointsTable.put("-5618" ,new MQeTracePoint(
    		(short)-5618 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1608 ,
    		0x4L 
    	));
		tracePointsTable.put("-5619" ,new MQeTracePoint(
    		(short)-5619 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1654 ,
    		0x8L 
    	));
		// This entry's fifth argument, 1627, lies between those of -5618 (1608) and -5619 (1654),
		// even though its id comes after both. Ids here are not assigned in the order of that
		// value.
		tracePointsTable.put("-5620" ,new MQeTracePoint(
    		(short)-5620 ,
    		"!! read adapter fields exception: #" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1627 ,
    		0x8L 
    	));
		tracePointsTable.put("-5621" ,new MQeTracePoint(
    		(short)-5621 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1670 ,
    		0x4L 
    	));
		// Message made of four '#' marks separated by spaces, with no other text.
		tracePointsTable.put("-5622" ,new MQeTracePoint(
    		(short)-5622 ,
    		"# # # # " ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1710 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5623" ,new MQeTracePoint(
    		(short)-5623 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1727 ,
    		0x8L 
    	));
		tracePointsTable.put("-5624" ,new MQeTracePoint(
    		(short)-5624 ,
    		"!! error in _traceAttribute, exception: #" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1719 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5625" ,new MQeTracePoint(
    		(short)-5625 ,
    		"getAdapters" ,
    		"MQeConnectionDefinition" ,
    		"MQeFields[] getAdapters" ,
    		(short)223 ,
    		0x4L 
    	));
		tracePointsTable.put("-5626" ,new MQeTracePoint(
    		(short)-5626 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"MQeFields[] getAdapters" ,
    		(short)241 ,
    		0x8L 
    	));
		tracePointsTable.put("-5629" ,new MQeTracePoint(
    		(short)-5629 ,
    		"setAdapters" ,
    		"MQeConnectionDefinition" ,
    		"void setAdapters(MQeFields[])" ,
    		(short)295 ,
    		0x4L 
    	));
		tracePointsTable.put("-5630" ,new MQeTracePoint(
    		(short)-5630 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void setAdapters(MQeFields[])" ,
    		(short)309 ,
    		0x8L 
    	));
		// Last entry that init10 adds. It opens -5631 with the flag 0x4L, but init10 adds no later
		// id in this range.
		tracePointsTable.put("-5631" ,new MQeTracePoint(
    		(short)-5631 ,
    		"channel class name being set to: #" ,
    		"MQeConnectionDefinition" ,
    		"void setChannel(String )" ,
    		(short)324 ,
    		0x4L 
    	));

	}

	
}
