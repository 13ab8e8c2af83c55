package com.ibm.mqe.trace;

/**
 * Finds the trace point of a trace id in the trace resource, so that a trace record can be shown
 * with its text, class and method.
 *
 * @see         com.ibm.mqe.trace.MQeTraceToReadable
 * @see         com.ibm.mqe.trace.MQeTraceFromBinary
 */
public class MQeTraceRenderer {

   public  static         short[] version = { 2, 0, 0, 10 };

   // Built once: each construction of the resource rebuilds its shared table.
   private static MQeTraceResource resource = null;

   public MQeTraceRenderer() {
      synchronized (MQeTraceRenderer.class) {
         if (resource == null) {
            resource = new MQeTraceResource();
         }
      }
   }

   /**
    * The trace point registered for the id, or null when the resource has none.
    */
   public MQeTracePoint getTracePoint(short id) {
      return (MQeTracePoint) resource.handleGetObject(Short.toString(id));
   }
}
