package com.ibm.mqe.adapters;

import com.ibm.OS4690.POSFile;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

/**
 *  The MQeMirroredDiskFieldsAdapter Class.
 *  <p>
 *  This specialisation of MQeDiskFieldsAdapter uses OS4690 specific POSFile APIs
 *  to read and write its files. 
 *  <p>
 *  It provides an implementation of the activate, writeObject, readObject and erase methods.
 *  <p>
 */

public class MQeMirroredDiskFieldsAdapter extends MQeDiskFieldsAdapter 
{

/**
 *  File Adapter Version Identifier
 */
public static short[] version = {2, 0, 0, 0xa};

/**
 *  Activates this adapter by delegating to MQeDiskFieldsAdapter.
 *
 *  @param storeName The store name.
 *  @param parms The path and filename.
 *  @param initialise A flag that determines whether or not to initialise.
 *  @param reserved Reserved
 *  @param mode Defines the read/write mode to be enabled for the store.
 *
 *  @exception Exception executing method
 */

public void activate(String storeName, 
                     Object parms, 
                     Object initialise, 
                     int reserved, 
                     int mode)
                     throws Exception {

   super.activate(storeName, parms, initialise, reserved, mode);
}


/**
 *   Dumps and encodes the given MQeFields and writes it to the current file.
 *   Anything other than an MQeFields, or writing when not enabled, is not supported.
 */

public synchronized void writeObject(Object recordIdentifier, Object toBeWritten) 
 throws Exception {
    MQeTrace.trace(this, (short) -25501, 4L);
    // Writing while disabled and non-MQeFields data both fail with the same code 2 exception.
    if(writing) {
      if(toBeWritten instanceof MQeFields) {
        MQeFields mqeFields = (MQeFields)toBeWritten;
        byte[] bytes = attributeEncode(mqeFields.dump());
        // Size and BytesWritten count the encoded bytes, without the four-byte prefix.
        qos.putInt("Size", bytes.length);
        writeFile(fileName, bytes);
        qosIncrement("BytesWritten", bytes.length);
        MQeTrace.trace(this, (short) -25503, 2097152L, filePath, toBeWritten); 
      } else {
        throw new MQeException(2, "Not supported");
      }
    } else {
        throw new MQeException(2, "Not supported");
    }
    // Exit trace is skipped when an exception is thrown above.
    MQeTrace.trace(this, (short) -25502, 8L);
 }

/**
 * Writes the data, prefixed by its length, to the named file under filePath.
 * <p>
 */

protected void writeFile(String fileName, byte[] bytes)
    throws Exception {
   File f = new File(filePath + fileName);

   ByteArrayOutputStream baos = new ByteArrayOutputStream();
   DataOutputStream dos = new DataOutputStream(baos);
   // Four-byte big-endian length prefix, so 100 encoded bytes become a 104-byte file; readFile
   // relies on it.
   dos.writeInt(bytes.length);
   dos.write(bytes);
   bytes = baos.toByteArray();

   // The prefixed total sizes the file only when it is created; an existing file is opened as is.
   POSFile fds = getPOSFile(f, bytes.length);
   fds.write(bytes, 0, 0, (short) 1, bytes.length);
   fds.closeFull();
}

// Opens the file; a missing file is created with the given length, unless length is negative.
private POSFile getPOSFile(File f, int length)
   throws Exception
{
   POSFile fds = null;
   if (f.exists() != false) {
      fds = new EnhancedPOSFile(f, "rw", 0);
   } else if(length < 0) {
      throw new FileNotFoundException(f.getAbsolutePath());
   } else {
      fds = new EnhancedPOSFile(f, "rw", 0, length, (short) 16, (byte) 1);
   }
   return fds;
}

/**
 *  Examine the directory given by the filePath.  Return an array of strings,
 *  each one naming a file in the given directory.  If the filter argument is
 *  not null, only the names of the files that have the specified suffix are
 *  returned.
 *
 *  @return A String array containing the file names.
 */

public String[] listMatchingFiles() 
{
  // Generate a String array of matching file names.
  String[] files = new java.io.File(filePath).list();

  // None found?
  if (files == null)
  {
    // Yes so return an empty list.
    files = new String[0];
  }
  // Filter specified?
  else if (filter == null || filter.length() == 0)
  {
    // No so just return the list of files as-is.
  }
  else
  {
    // Yes so filter (case-insensitive) files on their suffix.
    Vector	fileVector = new Vector();
    String	file;
    for (int i = 0; i < files.length; i++)
    {
      file = files[i];
      if (file.toLowerCase().endsWith(filter.toLowerCase()))
      {
        // File matches the filtered type so add it to the list.
        fileVector.addElement(file);
      }
    }
    // Traces the matched count against the size of the whole directory listing.
    MQeTrace.trace(this, (short) -25504, 2097152L, 
                                         new Integer(fileVector.size()), 
                                         filePath, 
                                         filter,
                                         new Integer(files.length));
    // Convert the vector back to an array.
    files = new String[fileVector.size()];
    fileVector.copyInto(files);
  }

  return files;
}

/**
 * Erases the data identified by key, delegating to MQeDiskFieldsAdapter.
 *
 * @param key Identifier used to locate data associated with record.
 *
 * @exception Exception thrown on error.
 */
public void erase(Object key)
  throws Exception {

   MQeTrace.trace(this, (short) -25500, 2097152L, filePath, key);

   super.erase(key);
}


// Reads the length-prefixed data written by writeFile.
protected byte[] readFile(String fileName)
  throws Exception
{
   File f = new File(filePath + fileName);
   POSFile fds = getPOSFile(f, -1);
   byte[] bs;
   try {
   fds.seek(0);
   bs = new byte[4];
   fds.read(bs, 0, 0, 0, bs.length);
   DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bs));
   // The stored prefix gives the payload length written by writeFile.
   int l = dis.readInt();
   bs = new byte[l];
   fds.read(bs, 0, 256, 0, l);
   } finally {
   fds.closeFull();
   }
   return bs;
}

/**
 * Reads back what writeObject stored: the length-prefixed file is read, counted, attribute-decoded
 * and rebuilt as MQeFields. Throws when reading is not enabled.
 */
public synchronized Object readObject(Object recordIdentifier) throws Exception {
    byte[] b = null;
    if(reading) {
      Object ret;
      // An MQeFields identifier is handled by the superclass; any other identifier reads this
      // adapter's current fileName.
      if(recordIdentifier instanceof MQeFields) {
         ret = super.readObject(recordIdentifier);
      } else {
         b = readFile(fileName);
         // BytesRead is counted before decoding, matching the encoded count used on write.
         qosIncrement("BytesRead", b.length);
         b = attributeDecode(b);
         ret = MQeFields.reMake(b, null);
         MQeTrace.trace(this, (short) -25507, 2097152L);
      }
      return ret;
    } else {
      throw new MQeException(2, "Not supported");
    }  
}

}
