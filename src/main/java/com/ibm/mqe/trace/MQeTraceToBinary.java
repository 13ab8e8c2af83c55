package com.ibm.mqe.trace;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Trace handler that encodes trace records in the binary form that MQeTraceFromBinary decodes.
 * A subclass stores the bytes: a stream starts with {@link #header()} and holds one
 * {@link #record record} per trace; its last record is one of the closing trace points -24000,
 * -24001 or -24002. All numbers are big-endian.
 * <pre>
 * header: int 0xFEEDABBA, short format version 1, four shorts of version, ascii build name, long time
 * record: long time, short id, ascii thread name, int thread hash, ascii class (see prefixes),
 *         int object hash, short insert count, then each insert in unicode
 * ascii:   short length, one byte a character;  unicode: short length, two bytes a character
 * </pre>
 * Tracing starts when the filter set on the handler turns from 0 to another value and stops when
 * it turns back to 0.
 *
 * @see         com.ibm.mqe.trace.MQeTraceToBinaryFile
 * @see         com.ibm.mqe.trace.MQeTraceFromBinary
 */
public abstract class MQeTraceToBinary extends MQeTraceRecordHandler {

   public  static         short[] version = { 2, 0, 0, 10 };

   /**
    * Pairs of a package prefix and the short form that stands for it in a record's class name,
    * colon included. The longest prefix that fits a class name is used.
    */
   public static String[] prefixes = {
      "com.ibm.mqe.", "m:",
      "com.ibm.mqe.adapters.", "a:",
      "com.ibm.mqe.attributes.", "s:",
      "com.ibm.mqe.jms.", "j:",
      "com.ibm.mqe.mqbridge.", "b:",
      "com.ibm.mqe.registry.", "r:",
      "com.ibm.mqe.trace.", "t:",
      "examples.", "e:"
   };

   private static final int MAGIC_NUMBER = 0xFEEDABBA;
   private static final short FORMAT_VERSION = 1;

   private long currentFilter = 0;

   public synchronized void setFilter(long requestedFilter) {
      if (currentFilter == 0 && requestedFilter != 0) {
         on();
      } else if (currentFilter != 0 && requestedFilter == 0) {
         off();
      }
      currentFilter = requestedFilter;
   }

   /** Starts storing records, beginning with a header. */
   protected abstract boolean on();

   /** Stores the record -24001 and stops storing. */
   protected abstract boolean off();

   /** Stores one encoded record; false when it could not be stored. */
   protected abstract boolean writeRecord(byte[] record);

   void outputRecord(long time, short id, String threadName, int threadHash,
                     String className, int sourceHash, long filter, String[] inserts) {
      writeRecord(record(time, id, threadName, threadHash, className, sourceHash, inserts));
   }

   /**
    * The start of a binary trace stream, stamped with the present time.
    */
   protected static byte[] header() {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream data = new DataOutputStream(bytes);
      try {
         data.writeInt(MAGIC_NUMBER);
         data.writeShort(FORMAT_VERSION);
         for (int i = 0; i < 4; i++) {
            data.writeShort(MQeTraceResource.buildVersion[i]);
         }
         writeAscii(data, MQeTraceResource.buildName);
         data.writeLong(System.currentTimeMillis());
      } catch (IOException e) {
         // not thrown by a ByteArrayOutputStream
      }
      return bytes.toByteArray();
   }

   /**
    * One trace record without inserts, traced now by this handler itself, such as a closing
    * record.
    */
   protected byte[] ownRecord(short id) {
      Thread thread = Thread.currentThread();
      return record(System.currentTimeMillis(), id, thread.getName(), thread.hashCode(),
                    getClass().getName(), System.identityHashCode(this), new String[] {});
   }

   protected static byte[] record(long time, short id, String threadName, int threadHash,
                                  String className, int sourceHash, String[] inserts) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream data = new DataOutputStream(bytes);
      try {
         data.writeLong(time);
         data.writeShort(id);
         writeAscii(data, threadName);
         data.writeInt(threadHash);
         writeAscii(data, compressClassName(className));
         data.writeInt(sourceHash);
         data.writeShort(inserts.length);
         for (int i = 0; i < inserts.length; i++) {
            String insert = limit(inserts[i]);
            data.writeShort(insert.length());
            data.writeChars(insert);
         }
      } catch (IOException e) {
         // not thrown by a ByteArrayOutputStream
      }
      return bytes.toByteArray();
   }

   private static void writeAscii(DataOutputStream data, String text) throws IOException {
      text = limit(text);
      data.writeShort(text.length());
      data.writeBytes(text);
   }

   // Lengths are stored as signed shorts.
   private static String limit(String text) {
      if (text == null) {
         return "";
      }
      return (text.length() > Short.MAX_VALUE) ? text.substring(0, Short.MAX_VALUE) : text;
   }

   private static String compressClassName(String className) {
      int best = -1;
      for (int pp = 0; pp < prefixes.length; pp = pp + 2) {
         if (className != null && className.startsWith(prefixes[pp])
             && (best == -1 || prefixes[pp].length() > prefixes[best].length())) {
            best = pp;
         }
      }
      return (best == -1) ? className : prefixes[best + 1] + className.substring(prefixes[best].length());
   }
}
