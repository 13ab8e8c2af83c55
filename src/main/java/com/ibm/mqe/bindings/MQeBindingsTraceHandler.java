package com.ibm.mqe.bindings;

import com.ibm.mqe.MQeTraceHandler;
import com.ibm.mqe.trace.MQeTracePoint;
import com.ibm.mqe.trace.MQeTraceRenderer;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Trace handler that passes rendered trace records to the non-Java layer through a callback.
 */
 
public class MQeBindingsTraceHandler implements MQeTraceHandler,
		CallbackHandlerInterface {

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n\r"
			+ "Product number: 5724-C77\n\r"
			+ "Copyright Example Vendor 2002  All Rights Reserved.\n\r"
			+ "US Government Users Restriced Rights - use, duplication or\n\r"
			+ "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	public static short[] version = {2, 0, 0, 10};

	/**
	 * Name of the callback used to deliver trace messages.
	 */

	private final static String traceMsgCallback = "TraceMsg";

	/**
	 * Creates the trace handler with its trace renderer.
	 */

	public MQeBindingsTraceHandler() {
		// Supplies the message text for each trace id. Ids it does not know are printed as raw
		// inserts.
		renderer = new MQeTraceRenderer();
	};

	/**
	 * Control flow for filtering and tracing.
	 */

	private void traceFilteredMessage(Object source, short id, long filter,
			Object[] ins) {

		// While off, nothing is formatted or sent. The filter argument is not compared with
		// currentFilter; while isOn, every message is recorded.
		if (isOn) {
			long timeStamp = System.currentTimeMillis();
			String threadName = Thread.currentThread().getName();
			int threadHash = Thread.currentThread().hashCode();
			// A null source gives an empty class name and hash 0.
			String sourceClassName = "";
			int sourceHash = 0;
			if (null != source) {
				sourceClassName = source.getClass().getName();
				sourceHash = source.hashCode();
			}
			outputRecord(timeStamp, id, threadName, threadHash,
					sourceClassName, sourceHash, filter, convertInsertsToStrings(ins));
		}
	}

	
	/**
	 * Trace formatting. Converts the inserts to strings; if the last insert is
	 * a Throwable, its stack trace is appended.
	 */

	String[] convertInsertsToStrings(Object[] ins) {
		int insC = 0;
		// A null inserts array is treated as empty, and null elements become "".
		if (ins == null) {
			insC = 0;
		} else {
			insC = ins.length;
		}
		String[] strIns = new String[insC];
		
		for (int i = 0; i < insC; i++) {
			if (null == ins[i]) {
				strIns[i] = "";
			} else {
				strIns[i] = ins[i].toString();
			}
		}
		
		// Find the last insert, and if the last insert is a throwable, 
		// add the stack trace.
		
		if (insC > 0) {
			// Only the last insert is checked, so a Throwable in any other position contributes
			// its toString alone. Inserts {"x", e} give "x" and e.toString() followed by e's stack
			// trace.
			Object lastObject = ins[insC - 1];
			if (lastObject != null) {
				if (lastObject instanceof Throwable) {
					Throwable t = (Throwable)lastObject;
					strIns[insC - 1] = (new StringBuffer()).append(
							strIns[insC - 1]).append(throwableStackTrace(t))
							.toString();
				}
			}
		}
		
		return strIns;
	}


	/**
	 * Renders the message using the trace point for the id, if one is known,
	 * otherwise lists the raw inserts.
	 */

	void outputRecord(long timeStamp, short id, String threadName,
			int threadHash, String sourceClassName, int sourceHash, long filter,
			String[] ins) {

		MQeTracePoint tp = null;
		String msg;
		String filterLevel;
		String traceClass;
		int sourceLine;
		String sourceMethod;

		if (null == renderer)
			tp = null;
		else
			tp = renderer.getTracePoint(id);

		if (null == tp) {
			msg = "";
			// For example, inserts "a" and "b" give: insert[0]="a" insert[1]="b", each entry
			// preceded by a space.
			for (int i = 0; i < ins.length; i++) {
				msg = (new StringBuffer()).append(msg).append(" insert[")
						.append(Integer.toString(i)).append("]=\"").append(
								ins[i]).append("\"").toString();
			}
			// For example, a filter of 255 is shown as "ff".
			filterLevel = Long.toHexString(filter);
			traceClass = "-";
			sourceLine = -1;
			sourceMethod = "-";
		} else {
			msg = tp.getMessage(ins);
			filterLevel = Long.toHexString(filter);
			traceClass = tp.getSourceClassName();
			sourceLine = tp.getSourceLineNumber();
			sourceMethod = tp.getSourceMethod();
		}
		outputRecord(timeStamp, id, threadName, threadHash, sourceClassName,
				sourceHash, filterLevel, msg, traceClass, sourceLine,
				sourceMethod);
	}

	/**
	 * Formats the trace record as a " | " separated line and sends it on.
	 */
	 
	void outputRecord(long timeStamp, short id, String threadName,
			int threadHash, String sourceClassName, int sourceHash,
			String filterLevel, String msg, String traceClass, int sourceLine,
			String sourceMethod) {
		// Field order is time, id, message, filter, thread name, thread hash, source class, source
		// hash, trace class, method, line. A reader splitting on " | " depends on this order.
		StringBuffer sb = new StringBuffer();
		sb.append(timeStamp).append(" | ");
		sb.append(id).append(" | ");
		sb.append(msg).append(" | ");
		sb.append(filterLevel).append(" | ");
		sb.append(threadName).append(" | 0x");
		sb.append(Integer.toHexString(threadHash)).append(" | ");
		sb.append(sourceClassName).append(" | 0x");
		sb.append(Integer.toHexString(sourceHash)).append(" | ");
		sb.append(traceClass).append(" | ");
		sb.append(sourceMethod).append(" | ");
		sb.append(sourceLine);
		osaTraceMessage(0, sb.toString());
	}

	String throwableStackTrace(Throwable t) {

		StringWriter writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		t.printStackTrace(pw);
		return writer.toString();
	}

	synchronized boolean off() {
		return true;
	}

	synchronized boolean on() {
		return true;
	}

	/**
	 * Sets the trace filter; a non-zero filter turns tracing on, zero turns it off.
	 * 
	 * @param requestedFilter
	 */

	public void setFilter(long requestedFilter) {
		// Only a change between zero and non-zero touches isOn. Moving from one non-zero filter to
		// another only updates currentFilter.
		if (currentFilter == 0) {
			if (requestedFilter != 0) {
				isOn = on();
			}
		} else {
			if (requestedFilter == 0) {
				if (off()) {
					isOn = false;
				}
			}
		}
		currentFilter = requestedFilter;
	}

	public void traceMessage(Object source, short id, long filter) {
		// The overloads always pass an array, never null, holding exactly the inserts given.
		traceFilteredMessage(source, id, filter, new Object[0]);
	}

	public void traceMessage(Object source, short id, long filter, Object ins0) {
		traceFilteredMessage(source, id, filter, new Object[] { ins0 });
	}

	public void traceMessage(Object source, short id, long filter,
			Object ins0, Object ins1) {
		traceFilteredMessage(source, id, filter, new Object[] { ins0, ins1 });
	}

	public void traceMessage(Object source, short id, long filter,
			Object ins0, Object ins1, Object ins2) {
		traceFilteredMessage(source, id, filter, new Object[] { ins0, ins1,
				ins2 });
	}

	public void traceMessage(Object source, short id, long filter,
			Object ins0, Object ins1, Object ins2, Object ins3) {
		traceFilteredMessage(source, id, filter, new Object[] { ins0, ins1,
				ins2, ins3 });
	}

	// ----------------------------------------------------------------
	// CallbackHandlerInterface methods

	public CallbackHandler getCallbackHandler() {
		return handler;
	}

	public void setCallbackHandler(CallbackHandler handler) {
		// Replaces the handler outright. Callbacks registered on the previous handler are no
		// longer found.
		this.handler = handler;
	}

	// ----------------------------------------------------------------
	// Attributes

	CallbackHandler handler = new CallbackHandler();
	MQeTraceRenderer renderer;

	private boolean isOn = false;
	
	private long currentFilter = 0;
	
	private static final int MQE_SEVERITY_INFO = 0;
	private static final int MQE_SEVERITY_WARNING = 0;
	private static final int MQE_SEVERITY_ERROR = 0;

	private void osaTraceMessage(int severity, String traceMsgExt) {

			// Looked up on every message, so a callback registered or replaced later is picked up.
			// If none is registered, c is null and is still passed on.
			Callback c = handler.getCallback(traceMsgCallback);
			Object data[] = new Object[2];
			data[0] = new Integer(severity);
			data[1] = traceMsgExt;
	
			// the callback is made synchronously.
	
			Boolean ok = (Boolean) handler.makeCallback(c, data);

	}

	
	/**
	 * Convert a trace severity character to a severity level.
	 */

	int convertTraceSeverity(char traceSev) {
		int severity = 0;
		// Both cases are accepted, and any unlisted character falls through to info.
		switch (traceSev) {
		case 'e':
		case 'E': {
			severity = MQE_SEVERITY_ERROR;
			break;
		}
		case 'w':
		case 'W': {
			severity = MQE_SEVERITY_WARNING;
			break;
		}
		case 'i':
		case 'I':
		case 'd':
		case 'D':
		case '-':
		case ' ':
		default: {
			severity = MQE_SEVERITY_INFO;
			break;
		}

		} // switch
		return severity;
	}

	/**
	 * Convert a log severity level to a severity level.
	 */

	int convertLogSeverity(byte logSev) {
		int severity = 0;
		// Levels 0, 4 and 8 map to info, 2 and 16 to error, and 1 to warning. Any other value is
		// treated as info.
		switch (logSev) {
		case 0:
		case 4:
		case 8: {
			severity = MQE_SEVERITY_INFO;
			break;
		}
		case 2:
		case 16: {
			severity = MQE_SEVERITY_ERROR;
			break;
		}
		case 1: {
			severity = MQE_SEVERITY_WARNING;
			break;
		}
		default: {
			severity = MQE_SEVERITY_INFO;
			break;
		}

		} // switch
		return severity;
	}

} 
// eof
