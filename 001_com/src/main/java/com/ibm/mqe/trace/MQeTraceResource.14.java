package com.ibm.mqe.trace;
import java.util.Hashtable;

/**
 * Maps trace ids to their message, class, method and flag data.
 */
class MQeTraceResource {
	/**
	 * Stays null until assigned elsewhere, so init36 and init37 throw NullPointerException if
	 * called before the table exists.
	 */
	private static Hashtable tracePointsTable = null;

	/**
	 * Fills ids -18900 to -18914, all for MQeHomeServerQueue. Adding an id here must not reuse a
	 * key from another init method.
	 */
	private void init36()
	{
		// Each key is the decimal text of the entry's short id, as "-18900" for (short)-18900. A
		// repeated key replaces the earlier entry without error.
		tracePointsTable.put("-18900",new MQeTracePoint((short)-18900, "Queue[] Poll timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)70, 0x200000));
		tracePointsTable.put("-18901",new MQeTracePoint((short)-18901, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)80, 0x200000));
		tracePointsTable.put("-18902",new MQeTracePoint((short)-18902, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)92, 0x200000));
		tracePointsTable.put("-18903",new MQeTracePoint((short)-18903, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)108, 0x200000));
		tracePointsTable.put("-18904",new MQeTracePoint((short)-18904, "", "MQeHomeServerQueue", "void runnableRun()", (short)122, 0x200000));
		tracePointsTable.put("-18905",new MQeTracePoint((short)-18905, "Queue[] Using 1.2.4 or below HSQ-SFQ protocol. SFQ is down-level.", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)159, 0x40001));
		tracePointsTable.put("-18906",new MQeTracePoint((short)-18906, "Using 1.2.5 or above HSQ-SFQ protocol.", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)170, 0x200000));
		tracePointsTable.put("-18907",new MQeTracePoint((short)-18907, "new running process(#)", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)193, 2));
		tracePointsTable.put("-18908",new MQeTracePoint((short)-18908, "Queue[] start() entered, No transporter", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)217, 0x200000));
		tracePointsTable.put("-18909",new MQeTracePoint((short)-18909, "Queue[] Failed to put message to target queue. #", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)270, 2));
		tracePointsTable.put("-18910",new MQeTracePoint((short)-18910, "running process ended (#) got: #, put: #", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)315, 0x200000));
		tracePointsTable.put("-18911",new MQeTracePoint((short)-18911, "Queue[] Poll timer interval=#", "MQeHomeServerQueue", "void setTimerInterval( long newTimeInterval )", (short)546, 0x200000));
		// Entries need not be in id or method order, since lookup goes only by key.
		tracePointsTable.put("-18912",new MQeTracePoint((short)-18912, "Partner level not set.Assuming new protocol ", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)145, 0x40002));
		tracePointsTable.put("-18913",new MQeTracePoint((short)-18913, "exception trying to activate queue (#@#)#", "MQeHomeServerQueue", "void startupActivate()", (short)609, 0x208000));
		tracePointsTable.put("-18914",new MQeTracePoint((short)-18914, "Queue[#@#] exception during activation: #", "MQeHomeServerQueue", "HSQ triggerTransmission()", (short)567, 0x200200));
	}

	private void init37()
	{
		// Ids are not contiguous across methods: this one adds -19100, -19101 and -19200.
		tracePointsTable.put("-19100",new MQeTracePoint((short)-19100, "loadClass #", "MQeLoader", "Class loadClass(String className, boolean reserved)", (short)103, 0x200000));
		tracePointsTable.put("-19101",new MQeTracePoint((short)-19101, "Resolved Class #", "MQeLoader", "Class loadClass(String className, boolean reserved)", (short)119, 0x200000));
		tracePointsTable.put("-19200",new MQeTracePoint((short)-19200, "Queue listener user code threw a Throwable in its'  messageArrived method. Throwable=#", "MQeMessageEvent", "void dispatch()", (short)101, 32769));
	}
}
