package com.ibm.mqe.trace;

import com.ibm.mqe.MQeTraceHandler;

/**
 * Turns each trace call into one record: the time, the id, the calling thread, the class of the
 * traced object, the filter bits of the point and the inserts as strings. The filter itself is
 * applied by MQeTrace before a handler is called.
 */
abstract class MQeTraceRecordHandler implements MQeTraceHandler {

   public void traceMessage(Object source, short id, long filter) {
      record(source, id, filter, new Object[] {});
   }

   public void traceMessage(Object source, short id, long filter, Object ins1) {
      record(source, id, filter, new Object[] {ins1});
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2) {
      record(source, id, filter, new Object[] {ins1, ins2});
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2, Object ins3) {
      record(source, id, filter, new Object[] {ins1, ins2, ins3});
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2, Object ins3,
                            Object ins4) {
      record(source, id, filter, new Object[] {ins1, ins2, ins3, ins4});
   }

   private void record(Object source, short id, long filter, Object[] inserts) {
      Thread thread = Thread.currentThread();
      String[] strings = new String[inserts.length];
      for (int i = 0; i < inserts.length; i++) {
         strings[i] = String.valueOf(inserts[i]);
      }
      outputRecord(System.currentTimeMillis(),
                   id,
                   thread.getName(),
                   thread.hashCode(),
                   (source == null) ? "" : source.getClass().getName(),
                   System.identityHashCode(source),
                   filter,
                   strings);
   }

   abstract void outputRecord(long time, short id, String threadName, int threadHash,
                              String className, int sourceHash, long filter, String[] inserts);
}
