package com.ibm.mqe.trace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Binary trace handler that writes to a ring of files <code>&lt;directory&gt;/&lt;name&gt;N&lt;extension&gt;</code>,
 * N from 0 to one less than the number of files. When a record would take a file past its size,
 * the file is closed with the record -24000 and the next file of the ring is started, the first
 * again after the last. A file is read back with MQeTraceFromBinaryFile.
 *
 * @see         com.ibm.mqe.trace.MQeTraceToBinary
 * @see         com.ibm.mqe.trace.MQeTraceFromBinaryFile
 */
public class MQeTraceToBinaryFile extends MQeTraceToBinary {

   public  static         short[] version = { 2, 0, 0, 10 };

   private String directory;
   private String name;
   private String extension;
   private int numberOfFiles;
   private long maxFileSize;

   private int fileIndex = -1;
   private FileOutputStream file = null;
   private long fileSize = 0;

   public MQeTraceToBinaryFile(String directory, String name, String extension, int numberOfFiles,
                               long maxFileSize) {
      this.directory = directory;
      this.name = name;
      this.extension = extension;
      this.numberOfFiles = numberOfFiles;
      this.maxFileSize = maxFileSize;
   }

   protected synchronized boolean on() {
      return (file != null) || openNextFile();
   }

   protected synchronized boolean off() {
      return closeFile((short) -24001);
   }

   protected synchronized boolean writeRecord(byte[] record) {
      if (file == null) {
         return false;
      }
      if (fileSize + record.length > maxFileSize) {
         closeFile((short) -24000);
         if (!openNextFile()) {
            return false;
         }
      }
      return write(record);
   }

   protected void finalize() {
      closeFile((short) -24002);
   }

   private boolean openNextFile() {
      fileIndex = (fileIndex + 1) % numberOfFiles;
      try {
         file = new FileOutputStream(new File(directory, name + fileIndex + extension));
         fileSize = 0;
         return write(header());
      } catch (IOException e) {
         file = null;
         return false;
      }
   }

   private synchronized boolean closeFile(short closingId) {
      if (file == null) {
         return false;
      }
      boolean written = write(ownRecord(closingId));
      try {
         file.close();
      } catch (IOException e) {
         written = false;
      }
      file = null;
      return written;
   }

   private boolean write(byte[] bytes) {
      try {
         file.write(bytes);
         fileSize = fileSize + bytes.length;
         return true;
      } catch (IOException e) {
         return false;
      }
   }
}
