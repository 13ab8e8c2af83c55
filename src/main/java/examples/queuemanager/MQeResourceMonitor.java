package examples.queuemanager;

import com.ibm.mqe.MQeTrace;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The MQeResourceMonitor is a utility class to analyse the use of resources
 * in the java virtual machine (JVM). This class uses the methods Runtime.freeMemory(),
 * Runtime.getRuntime() and ThreadGroup.enumerate to measure resource use.
 * Memory and thread usage are moitored.
 * <p> Memory is examined to find how much available memory there is in the JVM
 * (Runtime.freeMemory()), how much memory is allocated to the JVM by the operating
 * system (Runtime.totalMemory()), and how much memory is used inside the JVM (total
 *  - free). Note that MQe might not be the only object using the JVM in which it is running.
 * <p>Thread usage is calculated from the number of threads known to the thread group
 * of the monitor thread.
 * <p>The memory data is available to the trace tool by tracing at the MONITOR_TRACE_POINT
 * trace point and at the trace group 0x0001000000000000.
 * <p>Operation of this utility may be modified using the methods
 * <ul>
 * <li> setFormatReadableMemoryData
 * <li> setFormatReadableThreadData
 * <li> setFormatToTrace
 * <li> setFormatCommaSeparatedFields
 * <li> setMilliSecsBetweenReadings
 * </ul>
 * The format methods take a boolean parameter, true to turn formatting on or
 * false to turn formatting off. Formatting is described in the comments
 * relating to the methods.
 */
public class MQeResourceMonitor implements Runnable {

	/**
	 * Status (running/not running) of the monitor.
	 */
	private volatile boolean started = false;

	/**
	 * Is the monitor running as a separate thread ?
	 * @return true if it is, false if it is not.
	 */
	public boolean isRunning() { return started; }

	/**
	 * The current interval between readings in milliseconds.
	 */
	private volatile long milliSecsBetweenReadings = 10000;

	/**
	 * Adjust the rate at which the monitor polls the JVM
	 * for memory and thread usage data.
	 * Polling interval is specified in milliseconds; the monitor
	 * sleeps in steps of one second between readings. The default time
	 * between polling events is 10000mS (ten seconds).
	 * @param msec The time between polling events, in milliseconds.
	 */
	public void setMilliSecsBetweenReadings(int msec) {
		// A value of 0 or less skips the sleep, so readings are taken back to back.
		milliSecsBetweenReadings = msec;
	}

	/** Constants ************************************************************* */

	/** This object's version number */
	public static short[] version = {2, 0, 0, 10 };
	
	/**
	 * How long we will sleep for between testing if we are being closed.
	 */
	private static final long MILLISECS_BETWEEN_CLOSE_CHECKS = 1000L;

	/**
	 * How long we will sleep waiting for our worker thread to finish.
	 */
	private static final long MAX_WAIT_FOR_BACKGROUND_THREAD_MILLISECONDS = 10 * MILLISECS_BETWEEN_CLOSE_CHECKS;

	/** Instance variables **************************************************** */

	/** if true then produce comma separated fields */
	private boolean formatCommaSeparatedFields = false;

	/** if true then produce readable memory data */
	private boolean formatReadableMemoryData = false;

	/** if true then produce readable thread data */
	private boolean formatReadableThreadData = false;

	/** if true then produce trace data */
	private boolean formatToTrace = false;

	/** our worker thread */
	private Thread th = null;

	/** set to true when we have to stop */
	private volatile boolean toldToStop = false;

	/**
	 * Sets whether data is to be formated and printed to the output stream 
	 * as comma separated fields.
	 * @param <code>true</code> to format the data and print comma separated fields. 
	 */
	public void setFormatCommaSeparatedFields(boolean flag) {
		formatCommaSeparatedFields = flag;
	}
	/**
	 * Sets whether the data is formatted in readable form 
	 * and written to the output stream.
	 * @param <code>true</code> to format the data and print readable data. 
	 */
	public void setFormatReadableMemoryData(boolean flag) {
		formatReadableMemoryData = flag;
	}
	/**
	 * Sets whether data is to be formated and written to the output stream
	 * in readable form.
	 * @param <code>true</code> to format the data and print readable data. 
	 */
	public void setFormatReadableThreadData(boolean flag) {
		formatReadableThreadData = flag;
	}
	/**
	 * Sets whether data is to be formated and sent to trace.
	 * In addition to this switch to enable tracing, 
	 * an appropriate trace reader must be started.
	 * @param <code>true</code> to format the data and send trace. 
	 */
	public void setFormatToTrace(boolean flag) {
		formatToTrace = flag;
	}

	/**
	 * Is data formatted as comma separated fields.
	 * @return If true then format output for easy processing by copying
	 * to a spreadsheet. If false other formats
	 */
	public boolean isFormatCommaSeparatedFields() {
		return formatCommaSeparatedFields;
	}

	/**
	 * Is data formatted to be readable in a file etc.
	 * @return If true then format output in readable form
	 */
	public boolean isFormatReadableMemoryData() {
		return formatReadableMemoryData;
	}

	/**
	 * Is data formatted as readable thread data.
	 * @return If true then format output as readable thread data
	 */
	public boolean isFormatReadableThreadData() {
		return formatReadableThreadData;
	}

	/**
	 * Is data sent to trace.
	 * @return If true then data is formatted and sent to trace.
	 */
	public boolean isFormatToTrace() {
		return formatToTrace;
	}

	/**
	 * The output stream for this resource monitor. Default is null if no data
is printed
	 */
	private volatile PrintStream outStream = null;
	/**
	 * The raw output stream for this resource monitor. Default is null
	 * if no data is printed.
	 */
	private volatile OutputStream rawOutStream = null;

	/**
	 * Set the <code>OutputStream</code> that this resource monitor will write data to.
	 * A <code>PrintStream</code> is created around it.
	 * @param outs <code>null</code> for no event logging or
	 * the <code>OutputStream</code> to log events to.
	 */
	public void setOutputStream(OutputStream outs) {
		// The raw stream is kept so that clear() can tell whether it is an MQeClearable. The
		// PrintStream wrapper would hide that.
		rawOutStream = outs;
		if (outs == null)
			outStream = null;
		else
			outStream = new PrintStream(outs);
	}

	/** printing data via trace data *********************************************** */
	private static final short MONITOR_TRACE_POINT = 0x15b3; // trace point to capture with trace level

	/** start and stop the monitor ***************************************** */
	/**
	 * Start the monitor thread running. If the monitor is already running
	 * then this method has no effect.
	 */
	public void start() {
		if (started == false) {
			th = new Thread(this, this.toString());
			// The flag is reset before the thread starts. Otherwise a monitor that was stopped
			// earlier would exit its loop at once.
			toldToStop = false;
			th.start();
			started = true;
		}
	}

	/**
	 * Shuts the monitor down, by stopping the polling thread.
	 * If the monitor has not been started then this method has no effect.
	 */
	public void stop() {
		if (started == true) {
			toldToStop = true;
			if (th != null) {
				try {
					// If the worker is still running after the timeout, the monitor is marked as
					// stopped anyway, and the worker ends at its next check.
					th.join(MAX_WAIT_FOR_BACKGROUND_THREAD_MILLISECONDS);
					th = null;
				} catch (InterruptedException e) {
					// interrupted while waiting, carry on stopping
				}
			}
			started = false;
			clear();
		}
	}

	/**
	 * Repeatedly collect the resource data until told to stop,
	 * sleeping between readings.
	 */
	public void run() {
		while (!toldToStop) {
			try {
				// This is checked again so that no reading is taken after a stop request that
				// arrived while waiting.
				if (!toldToStop)
					doMonitorWork();
				long msc = milliSecsBetweenReadings;
				// Waiting happens in one-second sleeps, rounded up to whole seconds: a 2500 ms
				// interval sleeps three times, for 3000 ms in all.
				while ((msc > 0) && !toldToStop) {
					Thread.sleep(MILLISECS_BETWEEN_CLOSE_CHECKS);
					msc = msc - MILLISECS_BETWEEN_CLOSE_CHECKS;
				}
			} catch (Exception e) {
				//trace error and go around loop again
				e.printStackTrace();
			}
		}
		return;
	}

	/**
	 * Collect the memory and thread usage data and for each choice of data
	 * representation print the data out.
	 */
	private synchronized void doMonitorWork() 
    {
		// get memory usage data
		Runtime runTime = Runtime.getRuntime();
		// calculate amounts in long so this works on machines with
		// more than 2GigaBytes
		long localNumberOfBytes = runTime.freeMemory();
		long localTotalNumberOfBytes = runTime.totalMemory();
		// used = total - free. With total 64,000,000 and free 40,000,000, used is 24,000,000.
		long localNumberOfBytesUsed = localTotalNumberOfBytes - localNumberOfBytes;

		// get the timestamp - note same time for all readings but not the same as the timing for acquiring the memory data
		long currentTime = System.currentTimeMillis();

		// get thread usage data from the current thread group
		ThreadGroup threadGr = Thread.currentThread().getThreadGroup();

		String localThreadGroupName = threadGr.getName();
		// The thread data covers only the monitor thread's own group and its subgroups, not the
		// whole JVM.
		int localNumberOfThreads = threadGr.activeCount();

		// The array is sized from activeCount, so threads created after that call are not listed.
		Thread[] threadArr = new Thread[localNumberOfThreads];
		threadGr.enumerate(threadArr);

        // clear any previous data out to prevent it growing indefinitely for each run 
		clear();

		// The column order is time, used, free, total, threads.
		if ((formatCommaSeparatedFields == true) && (outStream != null)) {
			// all together in a simple line
			outStream.println(currentTime
				+ ","
				+ localNumberOfBytesUsed
				+ ","
				+ localNumberOfBytes
				+ ","
				+ localTotalNumberOfBytes
				+ ","
				+ localNumberOfThreads
				+ ", @RESOUCE_REPORT@");
		}

		if ((formatReadableMemoryData == true) && (outStream != null)) {
			// print each memory figure on its own line

			// print the free memory
			long bytesLong = localNumberOfBytes;
			// The split uses decimal units: 12,345,678 bytes gives 12MB + 345k + 678 bytes.
			long megaBytes = bytesLong / (1000 * 1000);
			bytesLong = bytesLong - (megaBytes) * (1000 * 1000);
			long kiloBytes = bytesLong / 1000;
			bytesLong = bytesLong - (kiloBytes) * 1000;
			long bytes = bytesLong; // what is left
			outStream.println(
				currentTime
					+ " Memory free inside JVM : "
					+ megaBytes
					+ "MB + "
					+ kiloBytes
					+ "k + "
					+ bytes
					+ " bytes. Total bytes: "
					+ localNumberOfBytes);
			// print the total memory 
			bytesLong = localTotalNumberOfBytes;
			megaBytes = bytesLong / (1000 * 1000);
			bytesLong = bytesLong - (megaBytes) * (1000 * 1000);
			kiloBytes = bytesLong / 1000;
			bytesLong = bytesLong - (kiloBytes) * 1000;
			bytes = bytesLong; // what is left
			outStream.println(
				currentTime
					+ " Memory allocated by JVM: "
					+ megaBytes
					+ "MB + "
					+ kiloBytes
					+ "k + "
					+ bytes
					+ " bytes. Total bytes: "
					+ localTotalNumberOfBytes);
			// print the used memory
			bytesLong = localNumberOfBytesUsed;
			megaBytes = bytesLong / (1000 * 1000);
			bytesLong = bytesLong - (megaBytes) * (1000 * 1000);
			kiloBytes = bytesLong / 1000;
			bytesLong = bytesLong - (kiloBytes) * 1000;
			bytes = bytesLong; // what is left
			outStream.println(
				currentTime
					+ " Memory used inside JVM : "
					+ megaBytes
					+ "MB + "
					+ kiloBytes
					+ "k + "
					+ bytes
					+ " bytes. Total bytes: "
					+ localNumberOfBytesUsed);
			outStream.println(" ");
			outStream.flush();
		}

		if ((formatReadableThreadData == true) && (outStream != null)) {
			// print the number of threads
			outStream.println(
				currentTime
					+ " Threads: "
					+ localNumberOfThreads
					+ " in thread group \""
					+ localThreadGroupName
					+ "\"");
			//print the thread names
			for (int threadIndex = 0; threadIndex < threadArr.length; threadIndex++) {
				Thread thisThread = threadArr[threadIndex];
				if (thisThread != null)
					outStream.println(currentTime + "    " + thisThread.getName());
			}
			outStream.println(" ");
			outStream.flush();
		}

		if (formatToTrace == true) {
			// 281474976710656L is 0x0001000000000000, the trace group named in the class comment.
			MQeTrace.trace(
				this,
				MONITOR_TRACE_POINT,
				281474976710656L,
				"Used:"
					+ localNumberOfBytesUsed
					+ " Free:"
					+ localNumberOfBytes
					+ " Total:"
					+ localTotalNumberOfBytes
					+ " Threads:"
					+ localNumberOfThreads
					+ " @RESOURCE_REPORT@");
		}

	}

	/**
	 * clear the data accumulated, this is usually because the current
	 * set of data has been sent to a stream.
	 */
	private void clear() {
		// call the MQeClearable interface if there is one
		if ((rawOutStream != null)
			&& (rawOutStream instanceof MQeClearable)) {
			((MQeClearable) rawOutStream).clear();
		}

	}

}
