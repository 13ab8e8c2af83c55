package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Holds the static lookup table of trace points; each entry ties a numeric id to a message
 * template, the class and method it belongs to, a source line and a mask value.
 */
class MQeTraceResource {

	/**
	 * Keyed by the decimal text of each point's id, e.g. "-8201" for id -8201. Every put goes
	 * through Hashtable, so a null key or value throws NullPointerException, and a repeated key
	 * replaces the earlier entry without warning.
	 */
	private static Hashtable tracePointsTable;

	/**
	 * Fills the table with the ids from -8201 to -8703. The static table has to exist before this
	 * runs; a put on a null field throws NullPointerException. Every key here is distinct, so
	 * running this twice just replaces each entry with an equal one.
	 */
	private void init16() {

		// The string key and the short id must stay the same number. If they differ, a lookup by
		// the id's text finds nothing, or finds the wrong point. Every id here is between -8201
		// and -8703, well inside the short range of -32768 to 32767, so the cast keeps the value.
		tracePointsTable.put("-8201", new MQeTracePoint((short) -8201, "constructor entry",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 43,
				0x110004L));

		tracePointsTable.put("-8202", new MQeTracePoint((short) -8202, "constructor exit",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 49,
				0x110008L));

		tracePointsTable.put("-8203", new MQeTracePoint((short) -8203, "constructor entry",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 66,
				0x110004L));

		tracePointsTable.put("-8204", new MQeTracePoint((short) -8204, "constructor exit",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 72,
				0x110008L));

		// Across this table, "method entry" and "constructor entry" points use a mask ending in
		// 0x0004 and the matching exits use one ending in 0x0008. A new entry or exit point should
		// follow the same pairing.
		tracePointsTable.put("-8205", new MQeTracePoint((short) -8205, "method entry",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 97,
				0x110004L));

		// Every "Exception=#" point in this table uses 0x018000, whichever class or method it
		// belongs to.
		tracePointsTable.put("-8206", new MQeTracePoint((short) -8206, "Exception=#",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 108,
				0x018000L));

		// Free-text progress messages use 0x210000, unlike the entry, exit and exception masks.
		tracePointsTable.put("-8207", new MQeTracePoint((short) -8207, "createQueueSession() successful, returning",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 124,
				0x210000L));

		tracePointsTable.put("-8208", new MQeTracePoint((short) -8208, "method exit",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 134,
				0x110008L));

		tracePointsTable.put("-8209", new MQeTracePoint((short) -8209, "method entry",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 168,
				0x110004L));

		tracePointsTable.put("-8210", new MQeTracePoint((short) -8210, "Exception=#",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 177,
				0x018000L));

		tracePointsTable.put("-8211", new MQeTracePoint((short) -8211, "method exit",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 186,
				0x110008L));

		tracePointsTable.put("-8301", new MQeTracePoint((short) -8301, "constructor entry",
				"MQeQueueConnectionFactory", "MQeQueueConnectionFactory()", (short) 50,
				0x110004L));

		tracePointsTable.put("-8302", new MQeTracePoint((short) -8302, "constructor exit",
				"MQeQueueConnectionFactory", "MQeQueueConnectionFactory()", (short) 56,
				0x110008L));

		tracePointsTable.put("-8303", new MQeTracePoint((short) -8303, "method entry",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 75,
				0x110004L));

		tracePointsTable.put("-8304", new MQeTracePoint((short) -8304, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 90,
				0x018000L));

		// The ids do not have to be consecutive. No point with id -8305 is added here, so a lookup
		// of "-8305" finds nothing unless some other code adds it.
		tracePointsTable.put("-8306", new MQeTracePoint((short) -8306, "method exit",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 152,
				0x110008L));

		// A second entry and exit pair under the same method text has its own ids and lines. The
		// id and the source line are what tell the two apart, not the signature string.
		tracePointsTable.put("-8307", new MQeTracePoint((short) -8307, "method entry",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 176,
				0x110004L));

		tracePointsTable.put("-8308", new MQeTracePoint((short) -8308, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 185,
				0x018000L));

		// The ids are not in source-line order: -8309 points at line 118 while -8308 points at
		// line 185. Do not rely on the id order to find a line.
		tracePointsTable.put("-8309", new MQeTracePoint((short) -8309, "found expected QMgr named=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 118,
				0x018000L));

		tracePointsTable.put("-8310", new MQeTracePoint((short) -8310, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 128,
				0x018000L));

		tracePointsTable.put("-8311", new MQeTracePoint((short) -8311, "expectedQMgrName is null, skipping name check (this shouldn't happen)",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 138,
				0x210000L));

		// Points for this class use masks that start with 0x01 rather than the 0x11 used by the
		// public connection and session methods above. When adding a point, copy the mask of its
		// neighbours in the same class rather than one from another class.
		tracePointsTable.put("-8321", new MQeTracePoint((short) -8321, "method entry",
				"MQeJNDIQueueConnectionFactory", "Reference getReference()", (short) 110,
				0x010004L));

		tracePointsTable.put("-8322", new MQeTracePoint((short) -8322, "method exit",
				"MQeJNDIQueueConnectionFactory", "Reference getReference()", (short) 121,
				0x010008L));

		tracePointsTable.put("-8323", new MQeTracePoint((short) -8323, "method entry",
				"MQeJNDIQueueConnectionFactory", "void getReferences()", (short) 155,
				0x010004L));

		tracePointsTable.put("-8324", new MQeTracePoint((short) -8324, "method exit",
				"MQeJNDIQueueConnectionFactory", "void getReferences()", (short) 191,
				0x010008L));

		tracePointsTable.put("-8325", new MQeTracePoint((short) -8325, "method entry",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 221,
				0x010004L));

		tracePointsTable.put("-8326", new MQeTracePoint((short) -8326, "method exit",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 272,
				0x010008L));

		tracePointsTable.put("-8327", new MQeTracePoint((short) -8327, "setTransactionLoggerURL failed, using default. Exception=#",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 243,
				0x210000L));

		tracePointsTable.put("-8328", new MQeTracePoint((short) -8328, "setDUPSOKCount failed, using default. Exception=#",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 264,
				0x210000L));

		tracePointsTable.put("-8401", new MQeTracePoint((short) -8401, "constructor entry",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 109,
				0x110004L));

		tracePointsTable.put("-8402", new MQeTracePoint((short) -8402, "Exception=#",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 119,
				0x018000L));

		tracePointsTable.put("-8403", new MQeTracePoint((short) -8403, "constructor exit",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 145,
				0x110008L));

		tracePointsTable.put("-8404", new MQeTracePoint((short) -8404, "method entry",
				"MQeQueueReceiver", "Queue getQueue()", (short) 164,
				0x110004L));

		tracePointsTable.put("-8405", new MQeTracePoint((short) -8405, "method exit",
				"MQeQueueReceiver", "Queue getQueue()", (short) 180,
				0x110008L));

		tracePointsTable.put("-8406", new MQeTracePoint((short) -8406, "method entry",
				"MQeQueueReceiver", "MessageListener getMessageListener()", (short) 201,
				0x110004L));

		tracePointsTable.put("-8407", new MQeTracePoint((short) -8407, "method exit",
				"MQeQueueReceiver", "MessageListener getMessageListener()", (short) 216,
				0x110008L));

		tracePointsTable.put("-8408", new MQeTracePoint((short) -8408, "method entry",
				"MQeQueueReceiver", "void setMessageListener()", (short) 236,
				0x110004L));

		// This template has two "#" markers where the single-exception ones have one. Anything
		// that fills the markers has to supply both values.
		tracePointsTable.put("-8409", new MQeTracePoint((short) -8409, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void setMessageListener()", (short) 267,
				0x018000L));

		tracePointsTable.put("-8410", new MQeTracePoint((short) -8410, "Exception=#",
				"MQeQueueReceiver", "void setMessageListener()", (short) 279,
				0x018000L));

		tracePointsTable.put("-8411", new MQeTracePoint((short) -8411, "method exit",
				"MQeQueueReceiver", "void setMessageListener()", (short) 306,
				0x110008L));

		tracePointsTable.put("-8412", new MQeTracePoint((short) -8412, "method entry",
				"MQeQueueReceiver", "Message receive()", (short) 326,
				0x110004L));

		tracePointsTable.put("-8413", new MQeTracePoint((short) -8413, "method exit",
				"MQeQueueReceiver", "Message receive()", (short) 338,
				0x110008L));

		// This is the second pair for "Message receive()", at lines 361 to 384. The first pair,
		// -8412 to -8413, sits at lines 326 to 338.
		tracePointsTable.put("-8414", new MQeTracePoint((short) -8414, "method entry",
				"MQeQueueReceiver", "Message receive()", (short) 361,
				0x110004L));

		tracePointsTable.put("-8415", new MQeTracePoint((short) -8415, "Exception=#",
				"MQeQueueReceiver", "Message receive()", (short) 372,
				0x018000L));

		tracePointsTable.put("-8416", new MQeTracePoint((short) -8416, "method exit",
				"MQeQueueReceiver", "Message receive()", (short) 384,
				0x110008L));

		tracePointsTable.put("-8417", new MQeTracePoint((short) -8417, "method entry",
				"MQeQueueReceiver", "Message receiveNoWait()", (short) 403,
				0x110004L));

		tracePointsTable.put("-8418", new MQeTracePoint((short) -8418, "method exit",
				"MQeQueueReceiver", "Message receiveNoWait()", (short) 415,
				0x110008L));

		tracePointsTable.put("-8419", new MQeTracePoint((short) -8419, "method entry",
				"MQeQueueReceiver", "void close()", (short) 435,
				0x110004L));

		tracePointsTable.put("-8420", new MQeTracePoint((short) -8420, "method exit",
				"MQeQueueReceiver", "void close()", (short) 453,
				0x110008L));

		// Helper methods of the receiver use the 0x010004 and 0x010008 masks, while its
		// public-facing methods above use 0x110004 and 0x110008.
		tracePointsTable.put("-8421", new MQeTracePoint((short) -8421, "method entry",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 480,
				0x010004L));

		// The free-text points from -8422 to -8429 follow the steps of receiveInternal() in line
		// order, from 510 up to 626.
		tracePointsTable.put("-8422", new MQeTracePoint((short) -8422, "receiveInternal() checking if there is already a message",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 510,
				0x210000L));

		tracePointsTable.put("-8423", new MQeTracePoint((short) -8423, "receiveInternal() message waiting, returning it",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 522,
				0x210000L));

		tracePointsTable.put("-8424", new MQeTracePoint((short) -8424, "receiveInternal() no message found, returning null",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 536,
				0x210000L));

		tracePointsTable.put("-8425", new MQeTracePoint((short) -8425, "receiveInternal() no message found, starting to wait",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 551,
				0x210000L));

		tracePointsTable.put("-8426", new MQeTracePoint((short) -8426, "receiveInternal() receiver has closed",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 582,
				0x210000L));

		tracePointsTable.put("-8427", new MQeTracePoint((short) -8427, "receiveInternal() checking for message",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 595,
				0x210000L));

		tracePointsTable.put("-8428", new MQeTracePoint((short) -8428, "receiveInternal() session stopped, continue to wait",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 605,
				0x210000L));

		tracePointsTable.put("-8429", new MQeTracePoint((short) -8429, "receiveInternal() wait completed, returning",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 626,
				0x210000L));

		tracePointsTable.put("-8430", new MQeTracePoint((short) -8430, "Exception=#",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 645,
				0x018000L));

		tracePointsTable.put("-8431", new MQeTracePoint((short) -8431, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 655,
				0x018000L));

		tracePointsTable.put("-8432", new MQeTracePoint((short) -8432, "method exit",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 672,
				0x010008L));

		tracePointsTable.put("-8433", new MQeTracePoint((short) -8433, "method entry",
				"MQeQueueReceiver", "MQeMessage getMessage()", (short) 693,
				0x010004L));

		tracePointsTable.put("-8434", new MQeTracePoint((short) -8434, "method exit",
				"MQeQueueReceiver", "MQeMessage getMessage()", (short) 722,
				0x010008L));

		tracePointsTable.put("-8435", new MQeTracePoint((short) -8435, "method entry",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 740,
				0x010004L));

		// Two "method entry" points are registered for checkReceiverOpen(), at lines 740 and 749,
		// and both lead to the single exit at 757.
		tracePointsTable.put("-8436", new MQeTracePoint((short) -8436, "method entry",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 749,
				0x010004L));

		tracePointsTable.put("-8437", new MQeTracePoint((short) -8437, "method exit",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 757,
				0x010008L));

		tracePointsTable.put("-8438", new MQeTracePoint((short) -8438, "method entry",
				"MQeQueueReceiver", "void messageArrived()", (short) 774,
				0x010004L));

		tracePointsTable.put("-8439", new MQeTracePoint((short) -8439, "messageArrived(), event arrived from MQe queue=#",
				"MQeQueueReceiver", "void messageArrived()", (short) 780,
				0x210000L));

		tracePointsTable.put("-8440", new MQeTracePoint((short) -8440, "method exit",
				"MQeQueueReceiver", "void messageArrived()", (short) 791,
				0x010008L));

		tracePointsTable.put("-8441", new MQeTracePoint((short) -8441, "method entry",
				"MQeQueueReceiver", "MQeMessageEvent getNextAsyncEvent()", (short) 805,
				0x010004L));

		tracePointsTable.put("-8442", new MQeTracePoint((short) -8442, "method exit",
				"MQeQueueReceiver", "MQeMessageEvent getNextAsyncEvent()", (short) 823,
				0x010008L));

		tracePointsTable.put("-8443", new MQeTracePoint((short) -8443, "method entry",
				"MQeQueueReceiver", "void addListener()", (short) 841,
				0x010004L));

		// -8444 and -8445 share the same template and differ only in source line (853 and 871).
		// Only the id tells them apart in output.
		tracePointsTable.put("-8444", new MQeTracePoint((short) -8444, "changed listener on MQe queue=#",
				"MQeQueueReceiver", "void addListener()", (short) 853,
				0x210000L));

		tracePointsTable.put("-8445", new MQeTracePoint((short) -8445, "changed listener on MQe queue=#",
				"MQeQueueReceiver", "void addListener()", (short) 871,
				0x210000L));

		tracePointsTable.put("-8446", new MQeTracePoint((short) -8446, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void addListener()", (short) 887,
				0x018000L));

		tracePointsTable.put("-8447", new MQeTracePoint((short) -8447, "method exit",
				"MQeQueueReceiver", "void addListener()", (short) 897,
				0x010008L));

		tracePointsTable.put("-8448", new MQeTracePoint((short) -8448, "method entry",
				"MQeQueueReceiver", "void removeListener()", (short) 911,
				0x010004L));

		// No point with id -8449 is added here; the removeListener() points jump from -8448 to
		// -8450.
		tracePointsTable.put("-8450", new MQeTracePoint((short) -8450, "trying to remove a non-existent listener on queue=#",
				"MQeQueueReceiver", "void removeListener()", (short) 922,
				0x210000L));

		tracePointsTable.put("-8451", new MQeTracePoint((short) -8451, "removed listener from MQe queue=#",
				"MQeQueueReceiver", "void removeListener()", (short) 935,
				0x210000L));

		tracePointsTable.put("-8452", new MQeTracePoint((short) -8452, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void removeListener()", (short) 948,
				0x018000L));

		tracePointsTable.put("-8453", new MQeTracePoint((short) -8453, "method exit",
				"MQeQueueReceiver", "void removeListener()", (short) 958,
				0x010008L));

		// This point is the only one for getListener(). No entry or exit point is registered for
		// it.
		tracePointsTable.put("-8454", new MQeTracePoint((short) -8454, "returning listener",
				"MQeQueueReceiver", "MessageListener getListener()", (short) 973,
				0x210000L));

		tracePointsTable.put("-8501", new MQeTracePoint((short) -8501, "constructor entry",
				"MQeQueueSender", "MQeQueueSender()", (short) 83,
				0x110004L));

		tracePointsTable.put("-8502", new MQeTracePoint((short) -8502, "Exception=#",
				"MQeQueueSender", "MQeQueueSender()", (short) 93,
				0x018000L));

		tracePointsTable.put("-8503", new MQeTracePoint((short) -8503, "constructor exit",
				"MQeQueueSender", "MQeQueueSender()", (short) 115,
				0x110008L));

		tracePointsTable.put("-8504", new MQeTracePoint((short) -8504, "method entry",
				"MQeQueueSender", "Queue getQueue()", (short) 134,
				0x110004L));

		tracePointsTable.put("-8505", new MQeTracePoint((short) -8505, "method exit",
				"MQeQueueSender", "Queue getQueue()", (short) 150,
				0x110008L));

		// "void send()" appears under four separate entry, exception and exit groups (-8506 to
		// -8517), one per overload, told apart by line number.
		tracePointsTable.put("-8506", new MQeTracePoint((short) -8506, "method entry",
				"MQeQueueSender", "void send()", (short) 177,
				0x110004L));

		tracePointsTable.put("-8507", new MQeTracePoint((short) -8507, "Exception=#",
				"MQeQueueSender", "void send()", (short) 192,
				0x018000L));

		tracePointsTable.put("-8508", new MQeTracePoint((short) -8508, "method exit",
				"MQeQueueSender", "void send()", (short) 204,
				0x110008L));

		tracePointsTable.put("-8509", new MQeTracePoint((short) -8509, "method entry",
				"MQeQueueSender", "void send()", (short) 234,
				0x110004L));

		tracePointsTable.put("-8510", new MQeTracePoint((short) -8510, "Exception=#",
				"MQeQueueSender", "void send()", (short) 249,
				0x018000L));

		tracePointsTable.put("-8511", new MQeTracePoint((short) -8511, "method exit",
				"MQeQueueSender", "void send()", (short) 261,
				0x110008L));

		tracePointsTable.put("-8512", new MQeTracePoint((short) -8512, "method entry",
				"MQeQueueSender", "void send()", (short) 289,
				0x110004L));

		tracePointsTable.put("-8513", new MQeTracePoint((short) -8513, "Exception=#",
				"MQeQueueSender", "void send()", (short) 304,
				0x018000L));

		tracePointsTable.put("-8514", new MQeTracePoint((short) -8514, "method exit",
				"MQeQueueSender", "void send()", (short) 319,
				0x110008L));

		tracePointsTable.put("-8515", new MQeTracePoint((short) -8515, "method entry",
				"MQeQueueSender", "void send()", (short) 350,
				0x110004L));

		tracePointsTable.put("-8516", new MQeTracePoint((short) -8516, "Exception=#",
				"MQeQueueSender", "void send()", (short) 365,
				0x018000L));

		tracePointsTable.put("-8517", new MQeTracePoint((short) -8517, "method exit",
				"MQeQueueSender", "void send()", (short) 380,
				0x110008L));

		tracePointsTable.put("-8518", new MQeTracePoint((short) -8518, "method entry",
				"MQeQueueSender", "void sendInternal()", (short) 412,
				0x010004L));

		tracePointsTable.put("-8519", new MQeTracePoint((short) -8519, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 422,
				0x018000L));

		tracePointsTable.put("-8520", new MQeTracePoint((short) -8520, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 433,
				0x018000L));

		tracePointsTable.put("-8521", new MQeTracePoint((short) -8521, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 444,
				0x018000L));

		// Both "#" markers here take two values, the queue manager and then the queue, in that
		// order.
		tracePointsTable.put("-8522", new MQeTracePoint((short) -8522, "about to send a message to QMgr=#, Queue=#",
				"MQeQueueSender", "void sendInternal()", (short) 508,
				0x210000L));

		tracePointsTable.put("-8523", new MQeTracePoint((short) -8523, "sent a message to QMgr=#, Queue=#",
				"MQeQueueSender", "void sendInternal()", (short) 522,
				0x210000L));

		tracePointsTable.put("-8524", new MQeTracePoint((short) -8524, "Exception=#, linked Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 531,
				0x018000L));

		tracePointsTable.put("-8525", new MQeTracePoint((short) -8525, "method exit",
				"MQeQueueSender", "void sendInternal()", (short) 548,
				0x010008L));

		tracePointsTable.put("-8526", new MQeTracePoint((short) -8526, "method entry",
				"MQeQueueSender", "void checkSenderOpen()", (short) 562,
				0x010004L));

		tracePointsTable.put("-8527", new MQeTracePoint((short) -8527, "Exception=#",
				"MQeQueueSender", "void checkSenderOpen()", (short) 571,
				0x018000L));

		tracePointsTable.put("-8528", new MQeTracePoint((short) -8528, "method exit",
				"MQeQueueSender", "void checkSenderOpen()", (short) 579,
				0x010008L));

		// No point with id -8603 is added for MQeQueueSession, and this constructor has only an
		// exit point in this table.
		tracePointsTable.put("-8601", new MQeTracePoint((short) -8601, "constructor exit",
				"MQeQueueSession", "MQeQueueSession()", (short) 58,
				0x110008L));

		tracePointsTable.put("-8602", new MQeTracePoint((short) -8602, "method entry",
				"MQeQueueSession", "Queue createQueue()", (short) 81,
				0x110004L));

		tracePointsTable.put("-8604", new MQeTracePoint((short) -8604, "method exit",
				"MQeQueueSession", "Queue createQueue()", (short) 129,
				0x110008L));

		tracePointsTable.put("-8605", new MQeTracePoint((short) -8605, "method entry",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 151,
				0x110004L));

		tracePointsTable.put("-8606", new MQeTracePoint((short) -8606, "method exit",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 163,
				0x110008L));

		tracePointsTable.put("-8607", new MQeTracePoint((short) -8607, "method entry",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 188,
				0x110004L));

		tracePointsTable.put("-8608", new MQeTracePoint((short) -8608, "method exit",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 200,
				0x110008L));

		tracePointsTable.put("-8609", new MQeTracePoint((short) -8609, "method entry",
				"MQeQueueSession", "QueueSender createSender()", (short) 223,
				0x110004L));

		tracePointsTable.put("-8610", new MQeTracePoint((short) -8610, "Exception=#",
				"MQeQueueSession", "QueueSender createSender()", (short) 235,
				0x018000L));

		tracePointsTable.put("-8611", new MQeTracePoint((short) -8611, "method exit",
				"MQeQueueSession", "QueueSender createSender()", (short) 254,
				0x110008L));

		tracePointsTable.put("-8612", new MQeTracePoint((short) -8612, "method entry",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 276,
				0x110004L));

		tracePointsTable.put("-8613", new MQeTracePoint((short) -8613, "method exit",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 288,
				0x110008L));

		tracePointsTable.put("-8614", new MQeTracePoint((short) -8614, "method entry",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 313,
				0x110004L));

		tracePointsTable.put("-8615", new MQeTracePoint((short) -8615, "method exit",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 325,
				0x110008L));

		// createTemporaryQueue() has only this exception point. No entry or exit is registered for
		// it.
		tracePointsTable.put("-8616", new MQeTracePoint((short) -8616, "Exception=#",
				"MQeQueueSession", "TemporaryQueue createTemporaryQueue()", (short) 347,
				0x018000L));

		tracePointsTable.put("-8617", new MQeTracePoint((short) -8617, "method entry",
				"MQeQueueSession", "void checkQueue()", (short) 371,
				0x010004L));

		tracePointsTable.put("-8618", new MQeTracePoint((short) -8618, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 391,
				0x018000L));

		tracePointsTable.put("-8619", new MQeTracePoint((short) -8619, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 411,
				0x018000L));

		tracePointsTable.put("-8620", new MQeTracePoint((short) -8620, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 426,
				0x018000L));

		tracePointsTable.put("-8621", new MQeTracePoint((short) -8621, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 436,
				0x018000L));

		tracePointsTable.put("-8622", new MQeTracePoint((short) -8622, "method exit",
				"MQeQueueSession", "void checkQueue()", (short) 447,
				0x010008L));

		tracePointsTable.put("-8623", new MQeTracePoint((short) -8623, "method entry",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 472,
				0x010004L));

		tracePointsTable.put("-8624", new MQeTracePoint((short) -8624, "Exception=#",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 482,
				0x018000L));

		tracePointsTable.put("-8625", new MQeTracePoint((short) -8625, "Exception=#",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 494,
				0x018000L));

		tracePointsTable.put("-8626", new MQeTracePoint((short) -8626, "method exit",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 507,
				0x010008L));

		tracePointsTable.put("-8627", new MQeTracePoint((short) -8627, "method entry",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 533,
				0x010004L));

		tracePointsTable.put("-8628", new MQeTracePoint((short) -8628, "Exception=#",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 543,
				0x018000L));

		tracePointsTable.put("-8629", new MQeTracePoint((short) -8629, "Exception=#",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 555,
				0x018000L));

		tracePointsTable.put("-8630", new MQeTracePoint((short) -8630, "method exit",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 568,
				0x010008L));

		// This point belongs to createQueue() at line 93, between the entry at 81 and the exit at
		// 129. It still takes the last id in the -86xx range because ids are not kept in method
		// order.
		tracePointsTable.put("-8631", new MQeTracePoint((short) -8631, "Exception=#",
				"MQeQueueSession", "Queue createQueue()", (short) 93,
				0x018000L));

		tracePointsTable.put("-8701", new MQeTracePoint((short) -8701, "constructor entry",
				"MQeSession", "MQeSession()", (short) 190,
				0x110004L));

		tracePointsTable.put("-8702", new MQeTracePoint((short) -8702, "Exception=#",
				"MQeSession", "MQeSession()", (short) 210,
				0x018000L));

		// The last point added by this method. Ids from -8704 on are not registered here.
		tracePointsTable.put("-8703", new MQeTracePoint((short) -8703, "Exception=#, linked Exception=#",
				"MQeSession", "MQeSession()", (short) 247,
				0x018000L));

	}

}
