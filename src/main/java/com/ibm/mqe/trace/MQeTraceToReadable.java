package com.ibm.mqe.trace;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Trace handler that writes each trace record as one line of text, with the text of its trace
 * point when the renderer knows the id:
 * <pre>
 * time | id | filter bits | thread (hash) | traced class (hash) | text | tracing class, method, line
 * </pre>
 * The no-argument form writes to System.out.
 *
 * @see         com.ibm.mqe.trace.MQeTraceRenderer
 */
public class MQeTraceToReadable extends MQeTraceRecordHandler {

   public  static         short[] version = { 2, 0, 0, 10 };

   private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

   private PrintStream out;
   private MQeTraceRenderer renderer;

   public MQeTraceToReadable() {
      this(System.out, new MQeTraceRenderer());
   }

   public MQeTraceToReadable(PrintStream out, MQeTraceRenderer renderer) {
      this.out = out;
      this.renderer = renderer;
   }

   /**
    * Nothing to do: MQeTrace passes on only the records that meet its filter.
    */
   public void setFilter(long filter) {
   }

   void outputRecord(long time, short id, String threadName, int threadHash,
                     String className, int sourceHash, long filter, String[] inserts) {
      outputRecord(out, renderer, time, id, threadName, threadHash, className, sourceHash, filter, inserts);
   }

   /**
    * Writes one trace record as a line of text. A record whose id has no trace point shows its
    * inserts in quotes instead of the text.
    */
   public static void outputRecord(PrintStream out, MQeTraceRenderer renderer, long time, short id,
                                   String threadName, int threadHash, String className, int sourceHash,
                                   long filter, String[] inserts) {
      MQeTracePoint point = (renderer == null) ? null : renderer.getTracePoint(id);
      StringBuffer line = new StringBuffer();
      synchronized (TIME_FORMAT) {
         line.append(TIME_FORMAT.format(new Date(time)));
      }
      line.append(" | ").append(id);
      line.append(" | ").append(Long.toHexString(filter));
      line.append(" | ").append(threadName).append(" (0x").append(Integer.toHexString(threadHash)).append(')');
      line.append(" | ").append(className).append(" (0x").append(Integer.toHexString(sourceHash)).append(')');
      line.append(" | ");
      if (point == null) {
         for (int i = 0; i < inserts.length; i++) {
            line.append(i == 0 ? "\"" : " \"").append(inserts[i]).append('"');
         }
      } else {
         line.append(point.getMessage(inserts));
         line.append(" | ").append(point.getSourceClassName());
         line.append(", ").append(point.getSourceMethod());
         line.append(", ").append(point.getSourceLineNumber());
      }
      out.println(line.toString());
   }
}
