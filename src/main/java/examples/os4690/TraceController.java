package examples.os4690;

import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.trace.MQeTraceToReadable;

/**
 * TraceController
 * 
 * This class is used to start or end a MQ Everywhere trace controller within an
 * MQ Everywhere application for the 4690 operating system.
 * 
 *
 */
public class TraceController 

{
	/**
	 * The version.
	 */
	public static short[] version= {
		2,0,0,10
	};
	
	/**
	 * The MQe tracer.
	 */
	MQeTrace myMQeTrace;
	
	/**
	 * traceOn
	 * Starts the tracing.
	 */
	public void traceOn() throws Exception
	{
		// Create the object that will receive trace output.
		myMQeTrace = new MQeTrace();
		
		//
		// Start the tracing
		//
		
		// Start tracing to a readable file. Note you may have to
		// change the trace file names in MQeTraceToReadable if several
		// applications are running on the system, all with traces turned on
		// otherwise each application would be appending to the same trace files.
		
		// The handler is static, so it receives trace from the whole JVM, not just this object.
		MQeTrace.setHandler(new MQeTraceToReadable());
		
		// Just the information trace for the verys start of application
		// and disaster traces.
		long flags = 1081347L;
		
		// The filter is also static and selects which trace points reach the handler.
		MQeTrace.setFilter(flags);
		
		
		
	}
	
	/**
	 * traceOff
	 * Cancels previous tracing 
	 */
	public void traceOff() throws Exception
	{
		// Stop any trace
		MQeTrace.setFilter(0L);
		// The filter is zeroed first, so no trace points are selected when the handler is cleared.
		MQeTrace.setHandler(null);
	}
}
