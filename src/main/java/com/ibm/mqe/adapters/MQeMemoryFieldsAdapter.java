package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stores a MQeFields object in memory.
 *
 */
public class MQeMemoryFieldsAdapter extends MQeAdapter {


/** Version
  */
  public static short[] version = {2,0,0,10};

/** File name.
  */
    protected String   fileName = "";

/** File path.
  */
    protected String   filePath = "";

/** File name filter.
  */
    protected String   filter   = "";

/** Contained path.
  */
    protected Hashtable path    = null;

/** Reading mode flag.
  */
    protected boolean reading   = false;

/** Writing mode flag.
  */
    protected boolean writing   = false;

/** Static directory.
  */
    private static Hashtable directory = new Hashtable();

/** Lock for static directory.
  */
    private static String lock = new String();


/**
 * Activate the MQeAdapter implementation adding the property provider.
 * The path is created in the static directory if it does not exist and
 * the adapter is writing.
 *
 * @param type Type of adapter.
 * @param id Adapter ID to activate.
 * @param configuration MQeFields The name value pairs for activation.
 * @param permission the permissions granted on this instance of the adapter.
 * @param permissionFlags the permission flags.
 * @exception Only exceptions related to the configuration of the instance should be raised.
 */
    public void activate(String type,
                         Object id,
                         Object configuration,
                         int permission,
                         int permissionFlags) throws Exception{
        super.activate(type,id,configuration,permission,permissionFlags);
        // Same parsing as the disk adapter: the text after the first colon, or the whole fileId if
        // there is none.
        filePath = fileId.substring(fileId.indexOf(':') + 1);
        // Memory storage has no byte size, so Size is always reported as -1.
        qos.putInt("Size",-1);
        // The static directory is shared by every instance in the VM and maps each path to its
        // table of name-to-fields entries. Adapters on the same path see the same entries.
        path     = (Hashtable)directory.get(filePath);
        open(null);
        // Only a writing adapter creates a missing path. A read-only adapter on an unknown path
        // keeps path null.
        if (path == null) {
            // Create the directory
            if (writing) {
                synchronized (lock) {
                    path = (Hashtable)directory.get(filePath);
                    if (path == null) {
                        path = new Hashtable();
                        directory.put(filePath,path);
                    }
                }
            }
        }
    }

/**
 * Close the adapter.
 * Reading and writing are disabled.
 * @param key Object The Opaque key to the queue to close.
 * @exception Only exceptions related to the configuration of the instance should be raised.
 */
    public void close(Object key) throws Exception {
        reading = false;
        writing = false;
    }

/**
 * Control or query the adapter configuration.
 * This method allows external entities to make modifications to the configuration of the adapter.
 * @param option Object Symbolic string identifying the control option.
 * @param value Object (optional) the control value.
 * @return Object the returned control or query value.
 * @exception Only exceptions related to the configuration of the instance should be raised.
 */
    public Object control(Object option,
                          Object value) throws Exception {
        Object result = null;

        if (checkOption(option,"<LIST>")) {
            Vector matchingList = new Vector();

            Enumeration keys = path.keys();
            while (keys.hasMoreElements()){
                String file    = (String)keys.nextElement();
                boolean include = true;
                // Empty names are left out of the listing.
                if (file == null || file.length() == 0)
                    include = false;
                if (include) {
                    if (filter == null || filter.length() == 0)
                        matchingList.addElement(file);
                    else if (file.endsWith(filter))
                        matchingList.addElement(file);
                }
            }

            String[] dump = new String[matchingList.size()];
            matchingList.copyInto((Object[])dump);
            result = dump;
        }else
        if (checkOption(option,"<FILTER>")) {
            this.filter = (String)value;
        }else
        if (checkOption(option,"<RENAME>")) {
            // Moves the entry named by value to the current filter name. If value has no entry,
            // Hashtable.put throws NullPointerException on the null value.
            Object file = path.get(value);
            path.put(filter,file);
            path.remove(value);
        }else
        if (checkOption(option,"<EXISTS>")) {
            String staticDirectory = (String)value;
            if (staticDirectory.endsWith(MQe.fileSeparator())) {
                int index = staticDirectory.lastIndexOf(MQe.fileSeparator().charAt(0)) + 1;
                staticDirectory = ((String)value).substring(0,index);
            }
            // Checks the static directory's path keys, not the entries under the current path.
            result = new Boolean(directory.containsKey(staticDirectory));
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
            // Names containing the separator are refused, matching the disk adapter.
            if (fileName.indexOf(MQe.fileSeparator()) > -1) {
                throw new MQeException(3,"Not allowed - " + key);
            }
            MQeTrace.trace(this,(short) -300,2097152L,filePath,key);
            path.remove((String)key);
        }else{
            throw new MQeException(2,"Not supported");
        }
    }

/**
  * Open the next file.
  * @param key Object The key identifying the required file.
  */
    public void open(Object key) throws Exception {
        // Unlike the disk adapter, open does not call close first. The flags are overwritten below
        // instead. A null or non-String key clears the current name.
        this.fileName = null;
        if (key instanceof String) {
            this.fileName = (String)key;
            MQeTrace.trace(this,(short) -301,2097152L,filePath,fileName);
            qos.putInt("Size",-1);
        }
        // <UPDATE> grants both reading and writing.
        reading = checkOption("<READ>") || checkOption("<UPDATE>");
        writing = checkOption("<WRITE>") || checkOption("<UPDATE>");
    }

/**
 * Read file from the storage.
 * @param key Object The MQeFields to match; otherwise the current file is read.
 * @return Object A copy of the stored MQeFields.
 * @exception An exception will be returned if any errors occur.
 */
    public Object readObject(Object key) throws Exception {
        if (reading) {
            MQeFields fields = null;
            if (key instanceof MQeFields) {
            // The scan follows Hashtable enumeration order, so when several entries match, which
            // one is returned is not fixed.
            Enumeration keys = path.keys();
            while(keys.hasMoreElements()) {
                String file = (String)keys.nextElement();
                fields = (MQeFields)path.get(file);
                if (fields.includes((MQeFields)key)) {
                        MQeTrace.trace(this,(short) -302,2097152L,fileName);
                        // A copy is returned, so callers cannot change the stored entry.
                        return fields.deepCopy();
                    }
                }
                throw new MQeException(6,"No match");
            }else{
                // A name with no entry gives null, and deepCopy below then throws
                // NullPointerException.
                fields = (MQeFields)path.get(fileName);
            }

            MQeTrace.trace(this,(short) -303,2097152L,fields);
            return fields.deepCopy();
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
        if (checkOption(option,"<FILENAME>")) value = fileName;
        else    value = super.status(option);
        return value;
    }

/**
 * Write file to the storage.
 * @param key Object The key to store the MQeFields under.
 * @param data Object The MQeFields to persist.
 * @exception An exception will be returned if any errors occur.
 */
    public void writeObject(Object key, Object data) throws Exception {
        if (writing && data instanceof MQeFields) {
            // The key argument is not used; data is stored under the current fileName. A copy is
            // stored, so later changes by the caller do not reach it.
            path.put(fileName,((MQeFields)data).deepCopy());
            MQeTrace.trace(this,(short) -304,2097152L,data);
        }else{
            throw new MQeException(2,"Not supported");
        }
    }
}
