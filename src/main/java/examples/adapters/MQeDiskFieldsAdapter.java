package examples.adapters;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;

/**
 * Stores each MQeFields as one file in a single directory. The FilenameFilter lets listing select
 * files by the suffix held in filter.
 */
public class MQeDiskFieldsAdapter extends MQeAdapter implements FilenameFilter {
   //register this version's code level
   static public short[] version={2,0,0,10};
   //A file name filter
      protected String filter="";
   //The currently open file's name
      protected String fileName="";
   //The absolute name of the directory that holds the files
      protected String filePath="";

   //Is the open file for reading?
      protected boolean reading=false;
   //Is the open file for writing?
      protected boolean writing=false;

   /**
    * The filter is set to a string and the list function will only return the
    * files that end with this string.
    * @param dir java.io.File The directory that the file lives in
    * @param name String The name of the file
    * @return boolean Returns true only if the file name ends with the filter string.
    */
   public boolean accept(File dir, String name) {return name.endsWith(filter);}

   /**
    * This method is called by users of the adapter to set values associated with the adapter.
    * The fileID of this disk based adapter is of the form:<br>
    * DKFIL:&lt;Absolute Directory Name&gt;<br>
    * This defines the directory where the files are read and written.
    * Note the ending 'separator' will be added if not specified already.<br>
    * If the directory does not exist it will attempt to create
    * the directory. If the attempt fails an Exception is thrown.<br>
    * Finally a call to open is made to preopen the default file.
    * @param fileId java.lang.String Stores the information to identify the file to open
    * @param watchDog Object The watchdog object delegated the task of monitoring on of the backing store operations
    * @param flowControl Object Not used
    * @param redundantInactivity int Not used
    * @param msgLength int The maximum number of bytes stored in any one of the files
    */
   public void activate( String fileId, Object watchDog, Object flowControl, int redundantInactivity, int msgLength) throws Exception {
      super.activate( fileId, watchDog, flowControl, redundantInactivity, msgLength);
      // Everything after the first ':' of fileId is the directory. For example, "DKFIL:/tmp/q"
      // gives "/tmp/q"; with no colon the whole fileId is used.
      filePath=this.fileId.substring(this.fileId.indexOf(':')+1);

      //Validate filePath
      String newFilePath=filePath;

      // newFilePath is used for the directory test without the trailing separator, while filePath
      // gains one if it lacks it.
      if (filePath.endsWith(File.separator)) { //Remove trailing separator - it might be the only '/' char
         newFilePath=newFilePath.substring(0, newFilePath.length()-File.separator.length());
      } else {
         filePath+=File.separator;  //Add separator to the filePath variable
      }
      File file=new File(newFilePath);
      //Create directory if not existant
      if (!file.isDirectory() && !file.mkdirs()) {
         //Only throw the exception for the full path being tested
         file=new File(filePath);
         if (!file.isDirectory() && !file.mkdirs()) {
            throw new MQeException( 12, "mkdirs '"+filePath+"' failed");
         }
      }
      //Canonicalise filePath
      filePath=file.getAbsolutePath()+File.separator;
      //Record the size of the directory entry
      qos.putInt( "Size", (int)file.length());

      //Preopen to default file
      open(null);
   }

   /**
    * This method closes all the files.
    * @param qualifier String Not used.
    */
   public void close(Object qualifier) throws Exception {
      // No stream is held between calls, because read and write open and close their own streams.
      // Closing therefore only clears the modes.
      reading=false;
      writing=false;
   }

   /**
    * <LIST>, <FILTER> are used to extend the control variable's functionality.<br>
    * <LIST> - Returns all files with a suffix matching the filter.<br>
    * <FILTER> - Sets the filter variable.<br>
    * <EXISTS> - Does the specified file name exist<br>
    * <RENAME> - Renames the specified file to the name held in the filter variable
    * @param qualifier Object Used to control the performance of the method
    * @param infoBlock Object The object filled in by the method
    * @return Object The object filled in by the method
    */
   public Object control(Object qualifier, Object infoBlock) throws Exception {
      Object reply=null;

      if (checkOption(qualifier, "<LIST>")) {
	 // File.list returns null if the directory cannot be read.
	 reply=new File(filePath).list(this);
      } else if (checkOption(qualifier, "<FILTER>")) {
	 filter=(String)infoBlock;
      } else if (checkOption(qualifier, "<EXISTS>")) {
	 // <EXISTS> and <RENAME> use the given path as is, not relative to filePath.
	 reply=new Boolean(new File((String)infoBlock).exists());
      } else if (checkOption(qualifier, "<RENAME>")) {
         (new File((String)infoBlock)).renameTo( new File( filter));
      } else {
	 reply=super.control(qualifier, infoBlock);
      }
      return reply;
   }

   /**
    * This method deletes the designated file.
    * @param keyOrPattern Object The 'filename' of the file to delete.
    */
   public void erase(Object keyOrPattern) throws Exception {
      if ( keyOrPattern instanceof String) {
         String name=(String)keyOrPattern;

	 // Names containing a separator are refused, so erase can only delete files directly inside
	 // filePath.
	 if (name.indexOf(File.separator)>-1) {
	    throw new MQeException( 3, "Not allowed");
         }
         MQeTrace.trace( this, (short)0,  2097152L, filePath+name);

         // A file that does not exist also fails to delete and raises code 12.
         if (new File(filePath+name).delete()==false) {
            throw new MQeException( 12, "Erase failed");
         }
	 return;
      } else {
         throw new MQeException( 2, "Not supported");
      }
   }

   /**
    * This method selects the specified file.<br>
    * If the qualifier passed into the open method is not a file name then
    * no file is selected.<br>
    * Otherwise the Size QoS value is set to the length of the file.<br>
    * The read and write modes are then set from the options.
    * @param qualifier String This is the 'filename' to be opened
    */
   public void open(Object qualifier) throws Exception {
      // close resets both modes before they are recomputed from the options below.
      close(null);
      // Any qualifier that is not a String leaves no file selected, and fileName stays null.
      fileName=null;

      if (qualifier instanceof String) {
         File file;

         fileName=(String)qualifier;
         MQeTrace.trace( this, (short)0,  2097152L, filePath+fileName);
         file=new File(filePath+fileName);
	 // File.length is 0 for a missing file, so Size is 0 until the file is written.
	 qos.putInt( "Size", (int)file.length());
      }
      // <UPDATE> grants both reading and writing.
      reading=checkOption( "<READ>")||checkOption( "<UPDATE>");
      writing=checkOption( "<WRITE>")||checkOption( "<UPDATE>");
   }

   /**
    * This method reads from the open file.
    * @param qualifier Object If qualifier is a MQeFields object then the first file whose values include it is returned
    * @return Object Returns the values in the file as an MQeFields object
    */
   public synchronized Object readObject(Object qualifier) throws Exception {
      Object reply=null;
      if (reading) {
         // A match search opens each file that passes the filter in turn. This changes fileName
         // and the modes, and leaves fileName at the matched file.
         if (qualifier instanceof MQeFields) {
            //Read matching record
            String[] list;
            MQeFields buffer=null;

            list=(new File(filePath)).list(this);
            for (int loop=0; loop<list.length; loop++) {
               try {
                  MQeFields record;
                  fileName=list[ loop];
                  // open recomputes reading from the options, and the nested readObject(null)
                  // depends on it still being true.
                  open(fileName);
                  record=(MQeFields)readObject(null);

                  if (record.includes((MQeFields)qualifier)) {
                     buffer=record;
                     //return on first match
                     break;
                  }
               } catch (Exception ignored) {}
            }
            if (buffer==null) {
               throw new MQeException( 6, "No match");
            }
            MQeTrace.trace( this, (short)0,  2097152L, fileName);
            return buffer;
         } else {

	    File file=new File(filePath+fileName);
	    // The buffer is sized from the file length before reading; attributeDecode is applied
	    // before reMake rebuilds the fields.
	    byte[] buffer=new byte[(int)file.length()];

	    FileInputStream fileInputStream=new FileInputStream(file);
	    try {
	       new DataInputStream(fileInputStream).readFully(buffer);
	    } finally {
	       fileInputStream.close();
	    }
	    qosIncrement("BytesRead", buffer.length);
	    reply=MQeFields.reMake(attributeDecode(buffer), null);
	    MQeTrace.trace( this, (short)0,  2097152L, reply.toString());
         }
      } else {
         throw new MQeException( 2, "Not supported");
      }
      return reply;
   }

   /**
    * <FILTER>, <FILENAME> are used to extend the status variable's functionality.<br>
    * <FILTER> - Gets the current value of the filter variable.<br>
    * <FILENAME> - Gets the current value of the filename string.
    * @param qualifier String The property to be queried
    * @return String The value of the property
    */
   public String status(Object qualifier) throws Exception {
      if (checkOption(qualifier, "<FILTER>")) {
	 return filter;
      } else if (checkOption(qualifier, "<FILENAME>")) {
	 return fileName;
      } else {
	 return super.status(qualifier);
      }
   }

   /**
    * Writes the MQeFields to the currently open file.
    * @param qualifier Object Used as a key
    * @param infoBlock Object The values to be written stored in an MQeFields object
    */
   public synchronized void writeObject(Object qualifier, Object infoBlock) throws Exception {
      // Each write replaces the whole file with one encoded record. Size is set to the encoded
      // length, not the field count.
      if (writing && infoBlock instanceof MQeFields) {
	 byte[] buffer=attributeEncode(((MQeFields)infoBlock).dump());

	 qos.putInt( "Size", buffer.length);
	 File file=new File(filePath+fileName);
	 FileOutputStream fileOutputStream = new FileOutputStream(file);
	 try {
	    fileOutputStream.write(buffer);
	    // sync forces the bytes to the device before close, so a completed write survives a system
	    // crash.
	    fileOutputStream.getFD().sync();
	 } finally {
            fileOutputStream.close();
	 }
	 qosIncrement("BytesWritten", buffer.length);
         MQeTrace.trace( this, (short)0,  2097152L, infoBlock.toString());
      } else {
         throw new MQeException( 2, "Not supported");
      }
   }
}
