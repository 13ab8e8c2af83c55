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
 * Extend MQeDiskFieldsAdapter to support reading/writing
 * of embedded or local messages
 */
 
public class MQeMirroredDiskFieldsAdapter extends MQeDiskFieldsAdapter
{
   /** Adapter Version */
   public static short[] version = new short[] {2, 0, 0, 10};   
   

   /**
    * Serialises the MQeFields object to file by encoding
    * the MQeFields data object and calling the writeFile method.
    *
    * @exception Exception
    */
   synchronized public void writeObject(Object key, Object messageFields)
                                       throws Exception {
		MQeTrace.trace(this, (short)-25501, 4L);
		// Only MQeFields values are written, and only while the writing flag is set; anything else
		// throws MQeException code 2.
		if (writing && messageFields instanceof MQeFields )
		{			
       		MQeFields fieldsObject = (MQeFields) messageFields;
            // The QOS "Size" records the encoded length without the 4-byte prefix that writeFile
            // adds.
            byte[] data = attributeEncode (fieldsObject.dump());
            // Update the file size, in bytes,  in QOS
            qos.putInt("Size", data.length);
            // Write it to disk
            writeFile (fileName, data);

            qosIncrement("BytesWritten", data.length);
       		MQeTrace.trace(this, (short)-25503, 2097152L,
        		filePath, messageFields);
       		MQeTrace.trace(this, (short)-25502, 8L);
		}else{
	        throw new MQeException(
    	               2,"Not supported");
		}
	}	
	
   /**
    * Writes a byte[] to the destination as a POS file, prefixed
    * by the length of the data.
    */
   protected void writeFile (String file, byte[] theData)
                             throws Exception {
      POSFile posFile;
      File fl = new File(filePath+file);
  	  

  	  //to the embedded machine
  	  ByteArrayOutputStream baos = new ByteArrayOutputStream();
	  DataOutputStream dos = new DataOutputStream (baos);
  	  // File layout is a 4-byte big-endian length followed by the data, so a 10-byte payload
  	  // becomes a 14-byte record.
  	  dos.writeInt(theData.length);
  	  dos.write(theData);
  	  theData = baos.toByteArray();
  	  // A missing file is created sized to the whole record, prefix included; an existing file is
  	  // opened as it is.
  	  posFile = getPOSFile(fl,  theData.length);
      posFile.write(theData, 0, 0, (short) 1, theData.length );
  	  posFile.closeFull();
  }
  
  	// opens an existing EnhancedPOSFile, or creates one of the given size
  	// (a negative size means the file must already exist)

	private POSFile getPOSFile( File fl, int filesize)throws Exception{

		POSFile posFile = null;

		if(fl.exists()){
	 	 	posFile = new EnhancedPOSFile( fl, "rw", 0);
		}else{
  	  	  	if(filesize < 0)
  	  	  		throw new FileNotFoundException (fl.getAbsolutePath());
			posFile = new EnhancedPOSFile(fl ,"rw", 0, filesize, (short) 16, (byte) 1);
		}
	    return posFile;
	}
	
   public String[] listMatchingFiles() {
      /*
       * List all of the files in directory.
       */
      String[] fileList = new File(filePath).list();

      /*
       * If there are any files, copy matching ones to
       * a Vector.
       */
      if (fileList == null)
            return new String[0];
    
	  // With no filter, every directory entry is returned unfiltered.
	  if ((filter == null) || (filter.length() == 0)) {
        return fileList;
	  } else {
        Vector fileVector = new Vector();
        for (int i = 0; i < fileList.length; i++) {
            String fileListEntry = fileList[i];
            // Matching is a case-insensitive suffix test, so a filter of ".MSG" matches "a.msg".
            String filtercompare=filter.toLowerCase();
            String fileName=fileListEntry.toLowerCase();
            // filter is a string containing the extension
            if (fileName.endsWith(filtercompare)) {
               fileVector.addElement(fileListEntry);
            }
        }
        /*
         * Get the files matching the filter from the vector
         * and copy to a return array
         */
        String[] filterFiles = new String[fileVector.size()];
        fileVector.copyInto(filterFiles);
        MQeTrace.trace(this, (short)-25504, 2097152L, new Integer(filterFiles.length), filePath, filter, new Integer(fileList.length));
        return filterFiles;
	  }
   }

    public void activate( String name,
                          Object destination,
                          Object connectData,
                          int    depth,
                          int    bufSize)
                          throws Exception
    {
	   super.activate(name, destination, connectData, depth, bufSize);
    }
    

    /**Deletes a file
     *
     * @param key Object representing the file to deleted
     *
     * @exception Exception Thrown if unable to delete the file.
     */
    public void erase(Object key)
                      throws Exception {
		MQeTrace.trace(this, (short)-25500, 2097152L, filePath, key);
		super.erase(key);
    }
    
    /**
     * Reads the file given to the method.
	 * NOTE THAT THE FILE IS CLOSED ALWAYS AT THE END OF THIS METHOD !!!
     *
     * @param filename The name of the file to be read
     * @return byte[] The file contents.
     * @exception exception.
     */
    protected byte[] readFile(String filename)
                              throws Exception {
        // Passing -1 makes a missing file throw FileNotFoundException instead of creating an empty
        // one.
        POSFile posFile = getPOSFile(new File(filePath+filename), -1);
        byte[] buf =new byte[4];
        try {
        posFile.seek(0);
        // The first 4 bytes are the length prefix written by writeFile.
        posFile.read(buf, 0, 0, 0, buf.length);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(buf));
        int msglen = dis.readInt();
        // The payload buffer is sized from the prefix; a negative prefix throws
        // NegativeArraySizeException here.
        buf =new byte[msglen];
        posFile.read(buf, 0, 256, 0, buf.length);
        } finally {
  	    posFile.closeFull();
        }

		return buf;
	}
         /**
    * Retrieves a previously stored MQeFields object from the
    * file manager. An MQeFields object will be read from the
    * current file.
    *
    * @return e Object containing the data that was read
    * @exception Exception
    */
   synchronized public Object readObject(Object key)
                                        throws Exception {
		if (reading)
		{
			// An MQeFields key is handled by the superclass; any other key is ignored and the
			// current fileName is read.
			if (key instanceof MQeFields) {
				return super.readObject(key);
			} else {
				MQeFields messageFieldsObject;
				byte[] data = readFile (fileName);

				qosIncrement("BytesRead", data.length);

				messageFieldsObject = MQeFields.reMake(attributeDecode (data),
													   null);
				MQeTrace.trace(this, (short)-25507, 2097152L);
				return messageFieldsObject;
			}
        } else {
			throw new MQeException(2,
						   "Not supported");
        }
	}	
}
