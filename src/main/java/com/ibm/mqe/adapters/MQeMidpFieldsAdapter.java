package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Used to store and retrieve MQeFields objects in MIDP record stores.
 * Each file path is mapped to its own record store, and each record
 * holds one named fields object.
 *
 * <p>Generic parameters for activation :-  </p>
 *
 * <p><code>activate(String storeId, Object storeControl, Object userId, int mode, int subMode)</code></p>
 * <code>
 * &nbsp;&nbsp;storeId          - the name of the store, prefixed with the store
 * type<br>
 * &nbsp;&nbsp;other parameters - passed on to MQeAdapter<br>
 * </code>
 *
 * <p>Generic parameters for open API</p>
 *
 * <p><code>open(Object name)</code></p>
 * <code>
 * &nbsp;&nbsp;name              - name of the fields object to read or write<br>
 * </code>
 *
 * <p>Generic parameters for erase API</p>
 *
 * <p><code>erase(Object name)</code></p>
 * <code>
 * &nbsp;&nbsp;name     - key to delete<br>
 * </code>
 *
 * <p>Generic parameters for write API</p>
 *
 * <p><code>writeObject(Object name, Object objectWrite)</code></p>
 * <code>
 * &nbsp;&nbsp;name        - unused, the name given on open is written<br>
 * &nbsp;&nbsp;objectWrite - object to write to store<br>
 * </code>
 *
 * <p>Generic parameters for read API</p>
 *
 * <p><code>Object readObject(Object versionId)</code></p>
 * &nbsp;&nbsp;versionId  - not used, the object named on open is read<br>
 * <p>Generic parameters for read API in non-destructive read mode</p>
 * <p><code>Object readObject(Object match)</code></p>
 * <code>
 * &nbsp;&nbsp;objectRead - MQeFields object to match<br>
 * </code>
 *
 */

public class MQeMidpFieldsAdapter
       extends MQeAdapter
{
   /**
   *
   * The version of this adapter.
   */
   public static short[] version = { 2, 0, 0, 10 };

   /**
   * Current file name for reader and writers.
   */
   protected String fileName = "";

   /**
   * File path prefix of current file being processed
   */
   protected String filePath = "";

   /**
   * The RMS Record store name on the MIDP device
   */
   protected String rmsStore = null;

   /**
   * The record store representing the current file path
   */
   protected RecordStore directory = null;

   /**
   * The current list of entries in the record store
   */
   protected Hashtable fileList = null;

   /**
   * Directory filter for directory lists .
   */
   protected String filter = "";

   /**
   * Flag indicates reader activation.
   */
   protected boolean reading = false;

   /**
   * Flag indicates writer activation.
   */
   protected boolean writing = false;


   // Maps the filepath to the rms name that represents it

   private static RecordStore dirList = null;
   private static final String dirListName = "MQEDIR";
   private static Hashtable dirMapping = null;
   private static int rmsCount = 0;
   private static final String prefix = "MQE_";


   /**
   * Construct a new MQeMidpFieldsAdapter with default properties.
   */
   public MQeMidpFieldsAdapter()
   {
   }

   /**
   * Activate this adapter.
   *     storeId - file path for this fields adapter
   */
   public void activate(String adaptername, Object connection, Object startupParms, int primary, int secondary)
            throws Exception
   {
      super.activate(adaptername, connection, startupParms, primary, secondary);

      // Keeps what follows the first ':' of the store id, so "MsgLog:Queues/" gives "Queues/";
      // with no ':' indexOf is -1 and the whole id is kept.
      filePath = fileId.substring(fileId.indexOf(':') + 1);

      // Null means "no store yet"; the block at the next if creates a new store whenever it is
      // still null.
      rmsStore = null;

      // The mapping is static, so it is loaded once and then shared by every instance of this
      // adapter.
      if (dirMapping == null)
         setupDirectoryMapping();

      if (dirMapping.containsKey(filePath))
      {
         // It exists open it
         rmsStore = (String) dirMapping.get(filePath);
         try
         {
            // Opening with create set to false throws RecordStoreException when the mapped store
            // no longer exists; this opens it only as an existence check.
            RecordStore rs = RecordStore.openRecordStore(rmsStore, false);
            rs.closeRecordStore();
         }
         catch (RecordStoreException re)
         {
            // Probably been deleted outside of here
            removeDirectoryEntry(filePath, rmsStore);
            dirMapping.clear();
            // Rebuilds the mapping from the directory list, and clearing rmsStore makes the code
            // below create a fresh store for this path.
            setupDirectoryMapping();
            rmsStore = null;
         }
      }
      if (rmsStore == null)
      {
         // It doesn't exists so create it
         int newRmsCount = rmsCount + 1;

         // Store names are prefix plus a number, e.g. rmsCount 2 gives "MQE_3"; rmsCount is only
         // advanced after the directory record is written.
         rmsStore = prefix + newRmsCount;
         // Create set to true makes an empty store; it is closed at once because every operation
         // reopens it by name.
         directory = RecordStore.openRecordStore(rmsStore, true);
         directory.closeRecordStore();
         try
         {
            // If the directory list is missing, setupDirectoryMapping creates it, and it is then
            // reopened here.
            dirList = RecordStore.openRecordStore(dirListName, false);
         }
         catch (RecordStoreException e)
         {
            // Doesn't exist create it
            setupDirectoryMapping();
            dirList = RecordStore.openRecordStore(dirListName, false);
         }
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         DataOutputStream dos = new DataOutputStream(bos);
         // Record layout is the path then the store name, both UTF; setupDirectoryMapping reads
         // them back in this order.
         dos.writeUTF(filePath);
         dos.writeUTF(rmsStore);
         byte[] temp = bos.toByteArray();
         dirList.addRecord(temp, 0, temp.length);
         dirList.closeRecordStore();

         // The in-memory mapping is only updated after the record has been added to the directory
         // list.
         dirMapping.put(filePath,rmsStore);
         rmsCount = newRmsCount;
      }

      // The file list is only built when it is null, so later activations of this instance keep
      // the existing list.
      if ( null == fileList )
      {
         setupFileList();
      }

      // initially open it up with no file name selected
      open( null );

   }

   /**
   * Close this adapter.
   */
   public void close(Object connection) throws Exception
   {
      // Only the flags are cleared; no record store is held open, since each method opens and
      // closes its own.
      reading = false;
      writing = false;
   }

   /**
   * Directory list for fields on the filesystem.
   *
   */
   public Object control(Object control,Object objectIn)
           throws Exception
   {
      // return currently matching file names
      if ( checkOption(control, "<LIST>") )
         return listMatchingFiles();

      // Set directory filter for match action on list.
      if ( checkOption(control, "<FILTER>") )
      {
         // The filter is also the target name for <RENAME> and the suffix matched by <LIST>.
         filter = (String) objectIn;
         return null;
      }

      // Return true if file identified in objectIn exists
      // If adapter is not active do not report a n/a error but
      // return whether or not the file exists.
      if (checkOption(control, "<EXISTS>"))
      {
         // See if filename ends with the path separator
         int pos = ((String)objectIn).lastIndexOf(MQe.fileSeparator().charAt(0))+1;
         // pos is one past the last separator, e.g. "dir/a.msg" gives path "dir/" and name
         // "a.msg"; "dir/" alone gives pos equal to the length.
         String pathNameCheck = ((String)objectIn).substring(0,pos);
         String justFileNameCheck = ((String)objectIn).substring(pos);

         if (((String)objectIn).length() == pos)
         return (new Boolean( dirMapping.containsKey(pathNameCheck)));     // A path only: check it is mapped

         if ( fileList != null )
         {
            return (new Boolean( fileList.containsKey( justFileNameCheck ) ) );
         }

         // now extract the file name path
         if (dirMapping.containsKey(pathNameCheck))
         {
            // This switches this instance's rmsStore and file list to the checked path.
            rmsStore = (String) dirMapping.get(pathNameCheck);
            setupFileList();
            return (new Boolean(fileList.containsKey(justFileNameCheck)));
         }
         else return new Boolean(false);
      }
      // Rename file identified in objectIn to the name currently held in filter
      if ( checkOption(control, "<RENAME>") )
      {
         // Only live files can be renamed
         if (fileList.containsKey((String)objectIn))
         {
            // Work out the current file name
            int recordId = ((Integer)fileList.get(objectIn)).intValue();
            // Only the name held inside the record changes; the record id stays the same, so the
            // file list is just re-keyed.
            directory = RecordStore.openRecordStore(rmsStore, false);
            RMSFile rmsFile = new RMSFile(directory.getRecord(recordId));
            rmsFile.setFileName(filter);
            byte[] temp = rmsFile.toByteArray();
            directory.setRecord(recordId, temp, 0, temp.length);
            // The old name is removed before the new one is added, so only the new name maps to
            // the record.
            fileList.remove(objectIn);
            fileList.put(filter, new Integer(recordId));
            directory.closeRecordStore();
            return null;
         }
         throw new Exception(
            "Can't rename File \"" +
              objectIn + "\" as it does not Exist");
      }
      return super.control(control, objectIn);
   }

   /**
   * Erase a fields object from the file
   */
   public void erase(Object fileName) throws Exception
   {
      String fileDetails;

      if ( fileName instanceof String )
      {
         fileDetails = (String)fileName;

         MQeTrace.trace(this,(short) -400,
                     2097152L,filePath,fileDetails);

         // Only names in the current file list can be erased; anything else gives MQeException 12.
         if (!fileList.containsKey(fileName))
            throw new MQeException(12,
                                   "Erase failed");
         int recordId = ((Integer)fileList.get(fileName)).intValue();
         directory = RecordStore.openRecordStore(rmsStore, false);
         directory.deleteRecord(recordId); // ok to delete immediately
         // The name leaves the file list only after the record has been deleted.
         fileList.remove(fileName);
         directory.closeRecordStore();
         return;
      }
      throw new MQeException(2,
                                "Not supported");
   }


   /**
   * Return the names of the files that match the current filter.
   * If no filter is current all the files in the directory are returned.
   * The extension is returned as part of the file name.
   */
   public String[] listMatchingFiles()
   {
      String[] fileNames;
      String temp;

      // Sized from the file list, so an empty list gives an empty array; order follows the
      // Hashtable enumeration.
      fileNames = new String[fileList.size()];

      Enumeration en = fileList.keys();
      int i = 0;
      while(en.hasMoreElements())
      {
         fileNames[i] = (String) en.nextElement();
         i++;
      }

      if ( fileNames == null )
         return new String[0];

      if ( filter == null || filter.length() == 0 )
         return fileNames;

      // Now gather list of files with the given filter.
      Vector fvec = new Vector();
      for ( int num = 0; num < fileNames.length; num++ )
      {
         temp = fileNames[num];
         // Suffix match, e.g. the filter ".msg" keeps "a.msg".
         if ( temp.endsWith(filter) )
            fvec.addElement(temp);
      }
      fileNames = new String[fvec.size()];
      fvec.copyInto(fileNames);

      return fileNames;
   }

   /**
   * Open a the file so that the adapter is ready to deal with
   * MQeFields that match the name provided in the open method.
   */
   public void open(Object shouldBeString) throws Exception
   {
      // Resets both flags before they are worked out again below.
      close(null);
      // A non-String argument leaves no file selected; activate opens with null for this reason.
      fileName = null;
      if ( shouldBeString instanceof String )
      {
         // FileName has the path based on the path for the class keyed by
         // a Fully qualified name

         fileName = (String) shouldBeString;
         MQeTrace.trace(this,(short) -401,
                        2097152L,filePath,fileName);
      }

       // Set reader and writer action
      reading = checkOption( "<READ>" ) || checkOption( "<UPDATE>");
      // <UPDATE> turns on both reading and writing.
      writing = checkOption( "<WRITE>" ) || checkOption( "<UPDATE>");
   }

   /**
   * Read a fields message from the file based on the passed in for matches
   * Ignore Version Identification
   * @param versionID pass null to ignore
   */
   public synchronized Object readObject(Object versionID)
                    throws Exception
   {
      if ( reading )
      {
         // Passing an MQeFields selects match mode: the first record whose fields include it is
         // returned, in Hashtable order, so when several records match, which one is returned is
         // not fixed.
         if ( versionID instanceof MQeFields )
         {
            // We must find the first match within this file
            MQeFields mqeFields = null;
            RMSFile rmsFile = null;
            directory = RecordStore.openRecordStore(rmsStore, false);
            Enumeration iter = fileList.keys();
            while (iter.hasMoreElements() )
            {
               // For each Element in the list check it to see if it matches

               int recordId = ((Integer)fileList.get(iter.nextElement())).intValue();
               rmsFile = new RMSFile(directory.getRecord(recordId));
               // Every record is decoded in full before the comparison.
               mqeFields = MQeFields.reMake(attributeDecode(rmsFile.getData()), null);
               if( mqeFields.includes( (MQeFields) versionID ) )
               {
                  // The store is closed on both the match and the no-match paths.
                  directory.closeRecordStore();
                  MQeTrace.trace(this,(short) -402,
                                 2097152L,fileName);
                  return mqeFields;
               }
            }
            directory.closeRecordStore();
            throw new MQeException(6,"No match");
         }

         // Otherwise read the object named when the adapter was opened
         // and return it as is.

         int recordId = ((Integer)fileList.get(fileName)).intValue();
         directory = RecordStore.openRecordStore(rmsStore, false);
         RMSFile rmsFile = new RMSFile(directory.getRecord(recordId));
         directory.closeRecordStore();
         MQeFields mqeFields = MQeFields.reMake(attributeDecode(rmsFile.getData()), null);
         MQeTrace.trace(this,(short) -403, 2097152L,mqeFields);
         return mqeFields;
      }


      // Reads are refused unless the adapter was opened for <READ> or <UPDATE>.
      throw new MQeException(2,
                                "Not supported");
   }

   /**
   * Status request to this adapter to indicate how Filters are currently set and if active
   */
   public String status(Object choice) throws Exception
   {
      if ( checkOption(choice, "<FILTER>") )
         return filter;

      if ( checkOption(choice, "<FILENAME>") )
         return fileName;

      return super.status(choice);
   }

   /**
   * Write a fields message to the file.
   * @param fields the fields object to write
   */
   public synchronized void writeObject(Object rwKey, Object fields)
                    throws Exception
   {
      // Needs the writing flag and an MQeFields object; anything else gives MQeException 2.
      if(writing && ( fields instanceof MQeFields ))
      {
         byte[] attributes = attributeEncode(((MQeFields)fields).dump());
         int filePtr = -1;
         RMSFile rmsFile = null;

         directory = RecordStore.openRecordStore(rmsStore, false);
         byte[] temp = null;
         try
         {

         if (fileList.containsKey(fileName))
         {
            // Must be an update so replace the existing object
            int recordId = ((Integer) fileList.get(fileName)).intValue();
            // On update the stored name is kept and only the data under the same record id is
            // replaced.
            rmsFile = new RMSFile(directory.getRecord(recordId));
            rmsFile.setData(attributes);
            temp = rmsFile.toByteArray();
            directory.setRecord(recordId, temp, 0, temp.length);
         }
         else
         {
            // It is a new object
            rmsFile = new RMSFile();
            rmsFile.setFileName(fileName);
            rmsFile.setData(attributes);
            // Now create the new file
            int recordId = directory.getNextRecordID();
            temp = rmsFile.toByteArray();
            directory.addRecord(temp,0, temp.length);
            // The record is keyed by the name stored inside it, matching what setupFileList
            // builds.
            fileList.put(rmsFile.getFileName(), new Integer(recordId));
         }
         }
         finally
         {
            directory.closeRecordStore();
         }
         MQeTrace.trace(this,(short) -404, 2097152L,fields);
         return;
      }

      throw new MQeException(2,
                                "Not supported");
   }
   /** Class to hold the name of a record inside a record store on the mobile device
   *
   */
  protected class RMSFile
   {
      /**
       * Serialized as the name in UTF followed by the raw data bytes with no length prefix, so the
       * data must come last.
       */
      String FileName = null;
      byte[] data =null;
      public RMSFile() { }
      /*
      This is the Constructor used on the Midp Device
      */
      public RMSFile(byte[]  bos) throws Exception
      {
         ByteArrayInputStream bis = new ByteArrayInputStream(bos);
         DataInputStream dis = new DataInputStream(bis);

         FileName = dis.readUTF();
         // A ByteArrayInputStream reports exactly the remaining bytes, so this takes all the data
         // after the name.
         data = new byte[dis.available()];
         dis.readFully(data);
      }
      public String getFileName()
      {
         return FileName;
      }
      public void setFileName(String fileName)
      {
         FileName = fileName;
      }
      public byte[] getData()
      {
         return data;
      }
      public void setData(byte[] data)
      {
         this.data = data;
      }
      /**
      * Serialize this record into a byte array
      * @return byte[]
      */
      public byte[] toByteArray() throws Exception
      {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         DataOutputStream dos = new DataOutputStream(bos);
         dos.writeUTF(FileName);
         // Written without a length; the reading constructor relies on the data running to the end
         // of the record.
         dos.write(data);
         return bos.toByteArray();
      }
   }
   /**
    * Initialize the Directory Mapping reads all the stores and creates
    * a mapping between the path prefix and the RMS Store that represents it on the Midp Device
    */
   private void setupDirectoryMapping()
      throws Exception
   {
      String Name = null;

      if (dirMapping == null)
         dirMapping = new Hashtable();
      else
         dirMapping.clear();

      // attempt to open the helper Recordstore
      // if we can't create it
      dirList = RecordStore.openRecordStore(dirListName, true);
      RecordEnumeration iter = dirList.enumerateRecords(null,null,false);

      while (iter.hasNextElement())
      {
         int recordId = iter.nextRecordId();
         byte[] temp = dirList.getRecord(recordId);

         ByteArrayInputStream bis = new ByteArrayInputStream(temp);
         DataInputStream dis = new DataInputStream(bis);
         Name = dis.readUTF();
         String key = dis.readUTF();
         // Takes the number after the prefix, e.g. "MQE_12" gives 12; a stored name not in this
         // form makes parseInt throw.
         int rmsNum = Integer.parseInt(key.substring(prefix.length()));
         // rmsCount is only ever raised, so later new stores get a higher number than any listed
         // one.
         if (rmsCount < rmsNum)
            rmsCount =rmsNum;
        // Now we add this name to the hashtable
         dirMapping.put(Name,key);
      }
      // Releases the enumeration before the store is closed.
      iter.destroy();
      dirList.closeRecordStore();
   }

   /**
    * Remove the directory list records that map the given path to the given store
    */
   private void removeDirectoryEntry(String path, String store) throws Exception
   {
      dirList = RecordStore.openRecordStore(dirListName, true);
      RecordEnumeration iter = dirList.enumerateRecords(null,null,false);
      while (iter.hasNextElement())
      {
         int recordId = iter.nextRecordId();
         DataInputStream dis = new DataInputStream(new ByteArrayInputStream(dirList.getRecord(recordId)));
         if (path.equals(dis.readUTF()) && store.equals(dis.readUTF()))
            dirList.deleteRecord(recordId);
      }
      iter.destroy();
      dirList.closeRecordStore();
   }

   /**
    * Setup the File list for the recordstore specified by rmsstore
   */
   private void setupFileList() throws Exception
   {
      if (fileList == null)
         fileList = new Hashtable();
      else
         fileList.clear();

      // Create is false, so rmsStore must name an existing store.
      directory = RecordStore.openRecordStore(rmsStore, false);
      RecordEnumeration iter = directory.enumerateRecords(null,null,false);
      while (iter.hasNextElement())
      {
         int recordId = iter.nextRecordId();
         RMSFile rmsFile = new RMSFile(directory.getRecord(recordId));
         // If two records hold the same name, the later one in the enumeration wins.
         fileList.put(rmsFile.getFileName(),  new Integer(recordId));
      }
      iter.destroy();
      directory.closeRecordStore();
   }
}
