/*
 * Keeps registry entries as one file each, through adapters loaded by class name: one adapter per
 * entry type, cached in a table until close_sp closes and drops them all. open_sp must run first,
 * since it fixes the adapter class and the directory (DirName plus registry name) that adapter()
 * uses when activating each adapter. Reads and writes lock the type's adapter. Existence checks
 * list the type's files and strip the ".reg" extension. PIN and key operations are not offered:
 * hasPIN_sp and isSecure_sp give false, and the others throw.
 */
package com.ibm.mqe.registry;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A registry kept through a fields adapter: each entry is one file,
 * DirName/registry name/type/entry name.reg. Initialisation fields: DirName,
 * and Adapter, the adapter class (the disk fields adapter when absent).
 */
public class MQeFileSession extends MQe implements MQeRegistrySession
{
    public static short[] version = { 2, 0, 0, 10 };

    private static final String extension = ".reg";

    protected String  dirName      = null;
    protected String  adapterClass = null;
    private Hashtable adapters     = new Hashtable();

    public void open_sp(MQeRegistry registry) throws MQeException
    {
        try {
            MQeFields parms = registry.initParms;
            adapterClass = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";
            if (parms.contains(MQeRegistry.Adapter))
                adapterClass = parms.getAscii(MQeRegistry.Adapter).trim();
            // Surrounding spaces are trimmed, so DirName "data " with registry name "Reg1" gives
            // "data" + separator + "Reg1".
            dirName = parms.getAscii(MQeRegistry.DirName).trim() + File.separator + registry.getRegistryName();
        } catch (Exception e) {
            throw new MQeException(304, "Registry Open Failed", "Msg=" + e);
        }
    }

    public void close_sp()
    {
        // A failing close is ignored so the remaining adapters still close. The table is then
        // replaced, so the next adapter() call loads fresh adapters.
        for (Enumeration e = adapters.elements(); e.hasMoreElements();) {
            try {
                ((MQeAdapter) e.nextElement()).close(null);
            } catch (Exception ignored) {
            }
        }
        adapters = new Hashtable();
    }

    /**
     * The adapter holding the entries of one type.
     */
    private synchronized MQeAdapter adapter(String type) throws Exception
    {
        // The method is synchronized so two threads asking for the same type share one adapter
        // rather than each activating its own.
        MQeAdapter adapter = (MQeAdapter) adapters.get(type);
        if (adapter == null) {
            adapter = (MQeAdapter) MQe.loadObject(adapterClass);
            // Each type gets its own subdirectory, opened in update mode. The filter makes
            // listings return only ".reg" files.
            adapter.activate(adapterClass + ":" + dirName + File.separator + type, null, "<UPDATE>", 0, 0);
            adapter.control("<FILTER>", extension);
            adapters.put(type, adapter);
        }
        return adapter;
    }

    public String[] list_sp(String type) throws Exception
    {
        MQeAdapter adapter = adapter(type);
        synchronized (adapter) {
            String[] files = (String[]) adapter.control("<LIST>", null);
            String[] names = new String[files.length];
            // Strips the extension, so "Queue1.reg" becomes "Queue1"; this relies on the filter,
            // which makes every listed name end in ".reg".
            for (int i = 0; i < files.length; i++)
                names[i] = files[i].substring(0, files[i].length() - extension.length());
            return names;
        }
    }

    private boolean exists(String type, String name) throws Exception
    {
        // Every check lists the whole type, so its cost grows with the number of entries.
        String[] names = list_sp(type);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name))
                return true;
        }
        return false;
    }

    public MQeFields read_sp(String type, String name) throws Exception
    {
        MQeAdapter adapter = adapter(type);
        synchronized (adapter) {
            // The check, open and read all hold the adapter lock, so a write() on the same type
            // cannot run between open and read.
            if (!exists(type, name))
                return null;
            adapter.open(name + extension);
            return (MQeFields) adapter.readObject(null);
        }
    }

    private void write(String type, String name, MQeFields fields) throws Exception
    {
        MQeAdapter adapter = adapter(type);
        synchronized (adapter) {
            adapter.open(name + extension);
            adapter.writeObject(null, fields);
        }
    }

    public void createEntry_sp(String type, String name, MQeFields fields) throws Exception
    {
        // Holding the type's lock across the check and the write makes two creates of one name
        // unable to both pass. The lock is reentrant, so the nested locks in list_sp and write do
        // not block.
        synchronized (adapter(type)) {
            if (exists(type, name))
                throw new MQeException(309, "Error adding entry", "Name=" + name + ": already exists");
            write(type, name, fields);
        }
    }

    public boolean update_sp(String type, String name, MQeFields fields) throws Exception
    {
        if (!exists(type, name))
            return false;
        write(type, name, fields);
        return true;
    }

    public void deleteEntry_sp(String type, String name) throws Exception
    {
        if (!exists(type, name))
            throw new MQeException(303, "Entry not found", "Name=" + name);
        adapter(type).erase(name + extension);
    }

    public MQeFields search_sp(String type) throws Exception
    {
        MQeFields entries = new MQeFields();
        String[] names = list_sp(type);
        for (int i = 0; i < names.length; i++)
            entries.putFields(names[i], read_sp(type, names[i]));
        return entries;
    }

    public void rename_sp(String type, String fromName, String toName) throws Exception
    {
        MQeFields fields = read_sp(type, fromName);
        if (fields == null)
            throw new MQeException(303, "Entry not found", "Name=" + fromName);
        // Creating before deleting means that if toName already exists, error 309 is thrown and
        // the original entry is kept.
        createEntry_sp(type, toName, fields);
        deleteEntry_sp(type, fromName);
    }

    /**
     * Nothing to clean up, since each entry is a plain file.
     */
    public void cleanUp_sp(String type) throws MQeException
    {
    }

    public boolean hasPIN_sp()
    {
        return false;
    }

    public boolean isSecure_sp()
    {
        return false;
    }

    public void resetPIN_sp(String currentPIN, String newPIN) throws MQeException
    {
        throw new MQeException(2, "Not supported");
    }

    public byte[] crtKeyDec_sp(byte[] data) throws MQeException
    {
        throw new MQeException(2, "Not supported");
    }

    public byte[] crtKeySign_sp(byte[] data) throws MQeException
    {
        throw new MQeException(2, "Not supported");
    }
}
