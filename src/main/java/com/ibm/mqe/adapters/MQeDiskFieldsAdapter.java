package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Stores a MQeFields object on disk.
 *
 */
public class MQeDiskFieldsAdapter extends MQeAdapter {


/** Version
  */
  public static short[] version = {2,0,0,10};


/** File name filter.
  */
    protected String    filter = "";

/** File path.
  */
    protected String   filePath = "";

/** File name.
  */
    protected String   fileName = "";

/** Reading mode flag.
  */
    protected boolean reading   = false;

/** Writing mode flag.
  */
    protected boolean writing   = false;

	/**
	 * Format used for writing, 1 or 2. activate replaces it from the system property. Reading
	 * accepts either format whatever this is set to.
	 */
	private byte writeFileFormat = 2;
	private static final String SYSTEM_PROPERTY_NAME_FORMAT = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter.WriteFormatVersion";

  //Length of the version 2 file header
  private static final int V2_HEADER_LENGTH = 10;
  /**
   * Static, so directory creation is serialized across every instance in the VM. Two activations
   * on the same path then cannot race between the isDirectory check and mkdirs.
   */
  private static Object mkdirsLock = new Object();
  /**
   * Activate the MQeAdapter implementation adding the property provider.
   * The directory for the files is created if it does not exist.
   *
   * @param type Type of adapter.
   * @param id Adapter ID to activate.
   * @param configuration MQeFields The name value pairs for activation.
   * @param permission the permissions granted on this instance of the adapter.
   * @param permissionFlags the permission flags.
   * @exception Only exceptions related to the configuration of the instance
   *            should be raised.
   */
    public void activate(String type,
                         Object id,
                         Object configuration,
                         int permission,
                         int permissionFlags) throws Exception{


        super.activate(type,id,configuration,permission,permissionFlags);
		// The path is the text after the first colon, e.g. "MsgLog:/data/q" gives "/data/q". With
		// no colon the whole fileId is used.
		filePath = fileId.substring(fileId.indexOf(':') + 1);
        //Insert a file separator token if required
		String newFilePath = filePath;

		// Keeps two forms of the path: newFilePath without a trailing separator for mkdirs, and
		// filePath with one. For example, "/data/q/" gives newFilePath "/data/q", and "/data/q"
		// gives filePath "/data/q/".
		if(filePath.endsWith(File.separator)){
			newFilePath = filePath.substring(0,filePath.length()-File.separator.length());
		}else{
			filePath = filePath+File.separator;
		}

		File tmpFile = new File(newFilePath);
		synchronized(mkdirsLock) {
			// If creating the path without the separator fails, it is retried with the
			// trailing-separator form. Only a second failure raises MQeException 12.
			if(!tmpFile.isDirectory() && (!tmpFile.mkdirs())){
				//Try the path with the trailing separator if the first attempt failed.
				tmpFile = new File(filePath);
				if(!tmpFile.isDirectory() && (!tmpFile.mkdirs())){
					throw new MQeException(12,"mkdirs '"
							+filePath+"' failed");
				}
			}
		 }
		// From here filePath is absolute and ends in exactly one separator, because every file
		// name is appended directly to it.
		filePath = tmpFile.getAbsolutePath() + File.separator;
		// Size here is File.length() of the directory, truncated to int.
		qos.putInt("Size",(int)tmpFile.length());

		// Only 1 or 2 are accepted. An out-of-range number is traced and replaced by 2. An
		// unparseable value is traced and leaves writeFileFormat unchanged, because parseByte
		// throws before the assignment.
		String formatVersion = System.getProperty(SYSTEM_PROPERTY_NAME_FORMAT, "2" /*default value*/);
		try {
			writeFileFormat = Byte.parseByte(formatVersion);
			if (writeFileFormat > 2 ||
			    writeFileFormat < 1)
			{
				MQeTrace.trace(this,  (short) -207, 2L,
				               SYSTEM_PROPERTY_NAME_FORMAT,
				               formatVersion);
				writeFileFormat = 2;
			}
		}catch(Exception ex) {
			MQeTrace.trace(this, 	(short) -206, 1L,
					                   SYSTEM_PROPERTY_NAME_FORMAT,
					                   formatVersion);
		}

        // Sets the reading and writing flags from the options with no current file selected.
        open(null);
    }

/**
 * Close the adapter.
 * Reading and writing are disabled.
 * @param key Object The Opaque key to the queue to close.
 * @exception Only exceptions related to the configuration of the instance should
 *            be raised.
 */
    public void close(Object key) throws Exception {
        reading = false;
        writing = false;
    }

/**
 * Control or query the adapter configuration.
 * This method allows external entities to make modifications to the
 * configuration of the adapter.
 * @param option Object Symbolic string identifying the control option.
 * @param value Object (optional) the control value.
 * @return Object the returned control or query value.
 * @exception Only exceptions related to the configuration of the instance
 *            should be raised.
 */
    public Object control(Object option,
                          Object value) throws Exception {
        Object result = null;

        if (checkOption(option,"<LIST>")) {
            result = listMatchingFiles();
        }else
        if (checkOption(option,"<FILTER>")) {
            this.filter = (String)value;
        }else
        if (checkOption(option,"<EXISTS>")) {
            // The path is checked as given, not relative to filePath.
            result = new Boolean(new File((String)value).exists());
        }else
        if (checkOption(option,"<RENAME>")) {
            File file = new File((String)value);
            // Renames to the current filter value taken as a path. The result of renameTo is not
            // checked, and null is returned either way.
            file.renameTo(new File(filter));
        }else{
            result = super.control(option,value);
        }

        return result;
    }

/**
 * Erase the specified file.
 * The file associated with the String key is erased from the storage.
 * @param key Object The key of a file to delete.
 * @exception Exceptions are thrown if an error occurs.
 */
    public void erase(Object key) throws Exception {
        if (key instanceof String) {
            String fileName = (String)key;
            // Names containing the separator are refused, so erase only ever deletes entries
            // directly inside filePath.
            if (fileName.indexOf(File.separator) > -1) {
                throw new MQeException(3,"Not allowed");
            }
            MQeTrace.trace(this,(short) -200,2097152L,filePath,fileName);
            // A delete that fails, including on a missing file, raises MQeException 12.
            if (!new File(filePath + fileName).delete()) throw new
				MQeException(12,"Erase failed");
        }else{
            throw new MQeException(2,"Not supported");
        }
    }

/**
 * List matching files in the path.
 * Empty files are erased and left out of the list.
 * @return String[] An array of file names.
 */
    public String[] listMatchingFiles() {
        // list() returns null when filePath is not a readable directory. That case returns an
        // empty array.
        String[] list = new File(filePath).list();
        if (list != null) {
        Vector matchingList = new Vector();
        for (int index = 0; index < list.length; index++) {
            String  file    = list[index];
            boolean include = false;
            if (filter == null || filter.length() == 0) {
                include = true; // no filter, include everything
            }else{
                // The suffix match is case sensitive.
                if (file.endsWith(filter)) include = true;
            }

            String newName = filePath + file;
            // Zero-length files are erased and left out even if they do not match the filter.
            // Erase failures are ignored.
            if (new File(newName).length() == 0) {
                try{ erase(file); } catch(Exception e) {}
                include = false;
            }

            if (include)matchingList.addElement(file);
        }
        String[] dump = new String[matchingList.size()];
        // An empty list skips copyInto, and a zero-length array is returned.
        if (matchingList.size() > 0)matchingList.copyInto((Object[])dump);

        MQeTrace.trace(this,(short) -212,2097152L,
                       new Integer(dump.length),filePath,filter,
                       new Integer(dump.length)
                       );
        return dump;
        }else{
            MQeTrace.trace(this,(short) -210,2097152L,filePath);
            return new String[0];
        }
    }

/**
  * Open the next file.
  * @param key Object The key identifying the required file.
  */
    public void open(Object key) throws Exception {
        // Calling close first clears both flags, so they are always recomputed from the current
        // options below.
        close(null); // Just in case
        this.fileName = null;
        if (key instanceof String) {
            this.fileName = (String)key;
            MQeTrace.trace(this,(short) -201,2097152L,filePath,fileName);
            File file = new File(filePath+fileName);
            // A missing file reports Size 0.
            qos.putInt("Size",(int)file.length());
        }
        // <UPDATE> grants both reading and writing.
        reading = checkOption("<READ>") ||
                  checkOption("<UPDATE>");
        writing = checkOption("<WRITE>") ||
                  checkOption("<UPDATE>");
    }

/**
 * Read file from the storage.
 * @param key Object The MQeFields to match; otherwise the current file is read.
 * @return Object Returned from file.
 * @exception An exception will be returned if any errors occur.
 */
    public synchronized Object readObject(Object key) throws Exception {
        if (reading) {
            if (key instanceof MQeFields) {
                // Match search scans every listed file in listing order and opens each one. This
                // leaves fileName on the matching file, or on the last one tried. Files that fail
                // to read or decode are traced and skipped. With no match, MQeException 6 is
                // raised.
                String[] fileArray = listMatchingFiles();
                MQeFields match    = null;
                for (int index = 0; index < fileArray.length; index++) {
                    try {
                        fileName = fileArray[index];
                        open(fileName);
                        // A null key makes the recursive call read the file just opened.
                        MQeFields fields = (MQeFields)readObject(null);
                        if (fields.includes((MQeFields)key)) {
                            MQeTrace.trace(this,(short) -202,2097152L,fileName);
                            return fields;
                        }
                    }catch(Exception e) {
                        MQeTrace.trace(this,(short) -205,32769L,e);
                    }
                }
                throw new MQeException(6,"No match");
            }else{
                File file = new File(filePath + fileName);

			//Read the whole file; it may be in version 1 or version 2 format.
				byte[] data = new byte[(int) file.length()];
                FileInputStream in = new FileInputStream(file);
                try {
                    new DataInputStream(in).readFully(data);
                } finally {
                    in.close();
                }
                qosIncrement("BytesRead",data.length);

                //Now determine if it is version 1
                MQeFields fields = null;
                // Version 1 files have no header, so the whole content is decoded.
                if(1 == getDataFormat(data)){
                     //No header. Do raw decode now.
						fields = MQeFields.reMake(attributeDecode(data), null);
                 }else{
                     //Length of the data following the header
                     int numberOfBytes = MQe.byteToInt(data, 6);
                     //Next populate a new byte array with the data excluding header
                     byte [] newData = new byte[numberOfBytes];
                     System.arraycopy(data, V2_HEADER_LENGTH, newData, 0, numberOfBytes);
                     //Next attempt to recreate the fields; if this fails
                     //decode the whole file instead.
                     try{
                         fields = MQeFields.reMake(attributeDecode(newData), null);
                     }catch(Exception ex) {
                         // If the payload fails to decode, the whole file including the header is
                         // decoded instead. This covers version 1 data whose first bytes happen to
                         // look like a version 2 header.
                         fields = MQeFields.reMake(attributeDecode(data), null);
					}
				}

                MQeTrace.trace(this,(short) -203,2097152L);
                return fields;
            }
        }else{
            throw new MQeException(2,"Not supported");
        }
    }

/**
 * Get status.
 * @param option Object the status query.
 * @return String Status value.
 * @exception An exception will be returned if any errors occur.
 */
    public String status(Object option) throws Exception {
        String value = "";
        if      (checkOption(option,"<FILTER>")) value = filter;
        else if (checkOption(option,"<FILENAME>")) value = fileName;
        else    value = super.status(option);
        return value;
    }

/**
 * Write file to the storage.
 * @param key Object The key to store the MQeFields under.
 * @param data Object The MQeFields to persist.
 * @exception An exception will be returned if any errors occur.
 */
    public synchronized void writeObject(Object key, Object data) throws Exception {
		MQeTrace.trace(this,(short) -208,4L);
        if (writing && data instanceof MQeFields) {
            // Size and BytesWritten count the encoded payload, never the 10-byte header.
            byte[] dump = attributeEncode(((MQeFields)data).dump());
            qos.putInt("Size",dump.length);
            File file   = new File(filePath + fileName);

			// Format 1 writes the raw encoded bytes with no header. FileOutputStream truncates any
			// previous content.
			if(writeFileFormat == 1){
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(dump);
					out.getFD().sync();
				} finally {
					out.close();
				}
			}else{
				int lengthOfFile = dump.length;

				//Get our byte representation for the amount of bytes in the file
				byte[] byteLengthOfFile = MQe.intToByte(lengthOfFile);

				//Version 2 header...first byte is zero
				byte[] fileData = new byte[lengthOfFile + V2_HEADER_LENGTH]; // allocate space for header
				// Header layout: bytes 0 to 5 are the fixed marker that getDataFormat checks, with
				// the version 2 at byte 4. Bytes 6 to 9 hold the payload length from
				// MQe.intToByte. For example, a 300-byte payload makes a 310-byte file.
				fileData[0] = 0x00;
				fileData[1] = (byte)0xCF;
				fileData[2] = (byte)0xDE;
				fileData[3] = (byte)0xAF;
				fileData[4] = 2;
				fileData[5] = 0x00;
				fileData[6] = byteLengthOfFile[0];
				fileData[7] = byteLengthOfFile[1];
				fileData[8] = byteLengthOfFile[2];
				fileData[9] = byteLengthOfFile[3];
		//Now copy in the actual data
		System.arraycopy(dump, 0, fileData, V2_HEADER_LENGTH, lengthOfFile);

		// Mode "rw" does not truncate. Rewriting over a longer file leaves old trailing bytes,
		// which readers ignore because the header length bounds the payload.
		RandomAccessFile rFile = new RandomAccessFile(file, "rw");
		try {
		rFile.seek(0);
		rFile.write(fileData);

		// Sync to disk unless a subclass disables it
		if (isSyncToDiskEnabled()) {
		    rFile.getFD().sync();
		}
		} finally {
		rFile.close();
		}

			}
            qosIncrement("BytesWritten",dump.length);
            MQeTrace.trace(this,(short) -204,8L);
        }else{
            throw new MQeException(2,"Not supported");
        }
    }

	/**
	 * Whether we sync each record to disk as it is written
	 * @return true to sync each record
	 */
	protected boolean isSyncToDiskEnabled() {
		// By default every version 2 record is synced before close.
		return true;
	}
	/**
	* This method works out what version the data is
	*
	* @param data Byte array containing the record
	* @return 2 for a valid version 2 header, otherwise 1
	*/
	private static byte getDataFormat(byte[] data)
	{
		byte returnValue = 1;

		// Data shorter than the 10-byte header is always treated as version 1.
		if (data.length >= V2_HEADER_LENGTH)
		{
			if ((0         == data[0]) &&
				((byte)0xCF == data[1]) &&
				((byte)0xDE == data[2]) &&
				((byte)0xAF == data[3]) &&
				(2 == data[4]) &&
				(0         == data[5]))
			{
				int numberOfBytes = MQe.byteToInt(data, 6);
				// The declared length must fit after the header and be at least 2, otherwise the
				// data is treated as version 1. For example, a 310-byte file accepts lengths from
				// 2 to 300.
				if (numberOfBytes <= (data.length - V2_HEADER_LENGTH) &&
					numberOfBytes >= 2) // minimum data length
				{
					returnValue = data[4];
				}
			}
		}
		return returnValue;
	}

/**
 * Return the attribute.
 * @return MQeAttribute.
 */
    protected MQeAttribute getAttribute() {
        // Throws ClassCastException if parameter holds anything other than an MQeAttribute.
        return (MQeAttribute)this.parameter;
    }
}
