package com.ibm.mqservices;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * A trace class which writes messages to a trace stream.
 * 
 * <p>The trace always defaults to <b>OFF</b>; see the 
 * methods which turn the trace on and off (<code>turnTracingOn()</code>
 * and <code>turnTracingOff()</code>).</p>
 */

public class Trace
{

    private static final String sccsid =
        "@(#) lib/wmq/java/com/ibm/mqservices/Trace.java, remote, p510b  99/11/17 17:40:10";

    private static final String copyright_legal =
        "Licensed Materials - Property of IBM " +
        "5765-B73, 04L17735639-B42, 04L18025765-B74, 04L17885765-B75, 04L18165639-B43, 04L1830" +
        "(c) Copyright IBM Corp. 1998     All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";

    private final static String mqTraceExt = ".TRC";

    // Runtime.traceMethodCalls (a hint the JVM was free to ignore) is gone from the JDK since
    // Java 13; inside this class this Runtime takes its place and ignores the hint.
    private static class Runtime {
        static Runtime getRuntime() { return new Runtime(); }
        void traceMethodCalls(boolean on) { }
    }

    
    // indentation level per thread, keyed by the thread's hash code
    private static Hashtable indentsTable = null;

    // determines whether trace is written at all
    private static boolean trace = false;

    // shows method trace
    private static boolean methodTrace = false;

    //** this lock is used to synchronize access to the trace stream.
    private static Object traceLock = new Object();

    //** the stream where all trace is written to.
    private static PrintWriter trc = new PrintWriter(System.err,true);

	//Trace level is normally set to 1.
	//Values less than 1 restrict the trace.
    private static int traceLevel = 1;

    // Please do not trace a method unless the same is done for its partner "exit" method.


    private final static void traceTime() {
        Date rightNow      = new java.util.Date();
        Calendar calendar  = new GregorianCalendar();
        calendar.setTime(rightNow);
        
        // Each nested entry on this thread adds two spaces. indentsTable exists only after
        // turnTracingOn, and every caller gets here only while trace is true.
        int indentsInteger = getIndentationLevel();
        
        for(int i=0; i < indentsInteger; i++) 
            trc.print("  ");

        // Calendar.HOUR is the 12-hour clock (0 to 11), so 15:04:05 prints as "03:04:05". The
        // millisecond value that follows tells morning from afternoon.
        int hours    = calendar.get(Calendar.HOUR);
        int minutes  = calendar.get(Calendar.MINUTE);
        int seconds  = calendar.get(Calendar.SECOND);
        if(hours < 10)
            trc.print("0" + hours + ":");
        else
            trc.print(hours+":");
        if(minutes < 10)
            trc.print("0" + minutes+":");
        else
            trc.print(minutes + ":");
        if(seconds < 10)
            trc.print("0" + seconds+" ");
		else
			trc.print(seconds + " ");
		// The raw milliseconds since the epoch give an exact ordering between lines.
		trc.print("["+rightNow.getTime() + "] ");
    }

    /**
     * This causes tracing to be sent to the trace stream.
     *
     */
    public final static void turnTracingOn() {
        synchronized (traceLock) {
            // Trace in the body of the trace methods is not allowed here
			trace = true;
            // A new table each time tracing is turned on, so every thread starts again at
            // indentation level 0.
            indentsTable = new Hashtable();
        }
    }

    /**
     * This stops tracing.
     *
     */
    public final static void turnTracingOff() {
        // Trace in the body of the trace methods is not allowed here
        synchronized (traceLock) {
			trace = false;
			// The table is null if tracing was never turned on.
			if (indentsTable != null)
				indentsTable.clear();
			if (trc != null) {
				try {
					trc.flush();
				}
				catch (Exception trcException)
				{
				}
			}
		}
	}


    /**
     * This is used to dump the Java Method stack to the trace stream.
     *
     */
    public final static void dumpCallStack() {
		// The read outside the lock only skips work. trace is checked again inside the lock before
		// anything is written.
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
            // The runtime's method-call tracing is paused while the lock is held, so the trace
            // code's own calls are not traced. It is turned back on before the lock is released.
            if (methodTrace) 
               Runtime.getRuntime().traceMethodCalls(false);
            if (trace){
				// The stack is captured when the exception is created, so its first frame is this
				// method, followed by its callers.
				CallStackTrace stack = new CallStackTrace ();
				try{
					throw stack;
				}
				catch (CallStackTrace e)
					{
					traceTime();
					trc.println("Thread: "+ Thread.currentThread().getName()+
						" Stack Trace Follows: (stack trace requires java_g or appletviewer_g)");
					e.printStackTrace(trc);
					}
			}
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * This is used to trace variable data
     *
     */
    public final static void dataTrace(int traceLevel, Object object, byte[] data) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            // A statement prints when the configured level is at least its own level. With the
            // default of 1, the level-2 calls made elsewhere stay hidden.
            if (trace && (Trace.traceLevel >= traceLevel)){
                traceTime();
				trc.print("Thread: "+Thread.currentThread().getName()+", ");
                if (object != null)
					trc.print("Object: "+object);
				// data must not be null, because its length is read here.
				trc.println(" Data trace, "+
					data.length+" bytes of data follow: \n");
				printHexBytes(trc,data);
				trc.println();
            }
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace a specific trace statement.  This method is more generic than the method
     * containing a string parameter. 
     *
     * @see Trace
     */
    public final static void trace(Object object, String stringToTrace) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
            if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            if (trace){
                traceTime();
                trc.println("Thread: "+
					Thread.currentThread().getName()+", Object: "+object+" "+stringToTrace);
            }
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace a specific trace statements which match a given trace level.
     * This method allows a trace statement to match the current trace level
     * configured by the admistrator.
     *
     * @param traceLevel A trace level specification.
     * @param stringToTrace A String which identifies the trace statement.
     * @see Trace
     */
    public final static void trace(int traceLevel, Object object, String stringToTrace) {
		// The level is compared before the lock is taken. The called overload then checks trace
		// under the lock.
		if (Trace.traceLevel >= traceLevel)
		{	// this trace statement has a level enabled so trace it
			trace(object,stringToTrace);
		}
	}

    /**
     * Trace a specific trace statement.  this method is a more generic 
     * method what allows non-object caller to identify themeselves.
     *
     * @see Trace
     */
    public final static void trace(String className, String stringToTrace) {
        // Trace in the body of the trace methods is not allowed here
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
            if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            if (trace){
                String threadName = "Thread: "+Thread.currentThread().getName();
                traceTime();
                trc.println(threadName+" Class: "+className+ " "+stringToTrace);
            }
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace a specific trace statement for the level instruction.  This method
     *  is a more generic method what allows non-object caller to
     * identify themeselves.
     *
     * @see Trace
     */
    public final static void trace(int traceLevel,String className, String stringToTrace) {
		if (Trace.traceLevel >= traceLevel)
		{	// this trace statement has a level enabled so trace it
			trace(className,stringToTrace);
		}
    }

    /**
     * Trace entry into a method (with and object).
     *
     * @see Trace#exit
     */
    public final static void entry(Object object, String stringToTrace) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
		synchronized (traceLock) {
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
			if (trace) {
				String threadName = "Thread: "+Thread.currentThread().getName();
				traceTime();
				trc.println(threadName+", Object: "+object+" ==> "+stringToTrace+"() entry");
				// The indent grows after the entry line is printed, and exit reduces it before
				// printing. This lines each exit up with its entry, and only calls that come in
				// matched pairs keep the levels right.
				incrementIndents();
			}
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace entry into a method. 
     *
     * @see Trace#exit
     */
    public final static void entry(String className, String stringToTrace) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            if (trace) {
                String threadName = "Thread: "+Thread.currentThread().getName();
                traceTime();
                trc.println(threadName + " ==> "+ className + "::" +stringToTrace+"() entry");
                incrementIndents();
            }
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace exit from a method (with an object).
     *
     * @see Trace#entry
     */
    public final static void exit(Object object, String stringToTrace) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
            if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            // Decrementing before the time stamp puts the exit line at the same depth as its entry
            // line.
            if (trace) {
                // Decrement the level
                decrementIndents();
                String threadName = "Thread: "+Thread.currentThread().getName();
                traceTime();
                trc.println(threadName+", Object: "+object+" <== "+stringToTrace+"() exit");
            }
			if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Trace exit from a method.
     *
     * @see Trace#entry
     */
    public final static void exit(String className, String stringToTrace) {
		if (trace == false)	// quick check to avoid synchronizing
			return;		// when tracing is turned off
        synchronized (traceLock) {
            if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(false);
            if (trace) {
                // Decrement the level
                decrementIndents();
                String threadName = "Thread: "+Thread.currentThread().getName();
                traceTime();
                trc.println(threadName + " <== " + className +"::"+stringToTrace+"() exit");
            }
            if (methodTrace) 
				Runtime.getRuntime().traceMethodCalls(true);
        }
    }

    /**
     * Turns method tracing on.  This causes all java method calls 
     * to be traced under most JVM's.
     *
     */
    public final static void turnMethodTracingOn() {
        // The flag changes together with the runtime setting, so the other methods restore the
        // runtime to the state set here.
        synchronized (traceLock) {
            Runtime.getRuntime().traceMethodCalls(true);
			methodTrace = true;
		}
    }

    /**
     * Turns method tracing off.
     *
     */
    public final static void turnMethodTracingOff() {
        synchronized (traceLock) {
			Runtime.getRuntime().traceMethodCalls(false);
			methodTrace = false;
		}
    }

    /**
     * This sets the trace output stream.
     */
    public final static void setTraceStream(PrintWriter pw) {
        synchronized (traceLock) {
            // A null writer is ignored and the current stream is kept.
            if (pw != null) trc = pw;
        }
    }

    /**
     * Threads are told apart only by their hashCode. A thread with no entry in the table is at
     * level 0.
     */
    private final static int getIndentationLevel() {
        int intIndents = 0;
        if (indentsTable.containsKey(new Integer(Thread.currentThread().hashCode())))
			intIndents = ((Integer) indentsTable.get(new Integer(Thread.currentThread().hashCode()))).intValue();
        return intIndents;
    }

    private final static void incrementIndents() {
        int intIndents = getIndentationLevel();
        intIndents++;
        indentsTable.put(new Integer(Thread.currentThread().hashCode()),new Integer(intIndents));
    }

    private final static void decrementIndents() {
        int intIndents = getIndentationLevel();
        // At level 1 the key is removed rather than storing 0, so the table holds only threads
        // that are inside traced methods. At level 0 nothing changes, so an extra exit never
        // drives the level below zero.
        if(intIndents > 1)
        {
            intIndents --;
            indentsTable.put(new Integer(Thread.currentThread().hashCode()),new Integer(intIndents));
        }
        else if(intIndents == 1)
        { // This is the last decrement.  Get rid of the key from the hashtable
            indentsTable.remove(new Integer(Thread.currentThread().hashCode()));
        }
    }

    /**
     * This sets the trace output stream.
     */
    public final static void setTraceStream(FileWriter fw) {
        synchronized (traceLock) {
            // This PrintWriter has no auto-flush, unlike the default System.err writer. Output may
            // stay buffered until turnTracingOff flushes it.
            if (fw != null) trc = new PrintWriter(fw);
        }
    }

    /** 
     * This sets the trace level.
     */
	public final static void setTraceLevel(int level) {
		synchronized (traceLock) {
			traceLevel = level;
		}
	}

    /** 
     * Test if we are currently tracing or not.
     */
	public static boolean isOn() {
		// This read is not synchronized.
		return trace;
	}

    /**
     * Prints 19 bytes per row as two-digit lowercase hex, followed by their characters. An empty
     * array prints nothing, and a null array is not accepted.
     */
    public static void printHexBytes(PrintWriter out,byte[] data)
        {
        int max, count = 0;

        while (count < data.length)
        {
            max = Math.min(count + 19, data.length);
            String charRep="";
            for(int i = count;i<max;i++)
            {
                int num = data[i];
                // Converts a signed byte to 0 to 255, so -1 becomes 255 and prints as "ff".
                if(num < 0)num = 256+num;
                String rep = Integer.toString(num,16);
                if(num < 16)rep = "0"+rep;
                out.print(rep+" ");
                // Only printable ASCII (32 to 126) is shown as itself. Every other byte shows as
                // '.'.
                if(num < 32 || num > 126)
                    charRep+='.';
                else
                    charRep+=new Character((char)num);
            }
            // Pads a short last row with three spaces per missing byte so the character column
            // lines up. With 5 bytes left, 14 pads are printed.
            int diff = 19 -(max - count);
            for(int i = 0;i<diff;i++)
                out.print("   ");
            out.println("  "+charRep);
            count = count+19;
        }
    }// end printHexBytes

}
