/*
 * Turns every write into one trace call through MQeTrace.trace, passing this stream, the trace
 * point number and group fixed at construction, and the written bytes decoded with the platform
 * default charset.
 */
package com.ibm.mqe.trace;

import com.ibm.mqe.MQeTrace;

import java.io.OutputStream;

public final class MQeTraceOutputStream extends OutputStream {

   // ===========================================================================
   // Continually set the source posn to be the version string below
   public  static         short[] version = { 2, 0, 0, 10 };
   // ===========================================================================

   private long traceGroup;
   private short tracePointNumber;

   public MQeTraceOutputStream(long traceGroup, short tracePointNumber) {
      this.traceGroup = traceGroup;
      this.tracePointNumber = tracePointNumber;
   }

   public final void write (byte[] b) {
      MQeTrace.trace(this, tracePointNumber ,traceGroup, new String(b));
   }

   /**
    * Exceptions from the trace call or from an out-of-range offset or length are swallowed here,
    * unlike the other two write methods.
    */
   public final void write(byte[] b, int off, int len) {
      try {
         MQeTrace.trace(this, tracePointNumber, traceGroup, new String(b, off, len));
      }
      catch (Exception e) {
      }
   }

   /**
    * The cast keeps only the low eight bits, so 321 is traced as byte value 65.
    */
   public final void write (int b) {
      byte[] bb = new byte[1];
      bb[0] = (byte) b;
      MQeTrace.trace(this, tracePointNumber, traceGroup, new String(bb));
   }
}
