package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A fields adapter for file systems that only take short names. Each
 * logical name (the adapter's location plus the name it is opened on) is
 * mapped to a physical name of a fixed length that a delegate adapter keeps
 * in one directory; the translation table is kept by a private adapter.
 * Both are set by system properties:
 * <ul>
 * <li>com.ibm.mqe.adapters.MQeMappingAdapter.PrivateAdapter.Name: the class of the
 *     adapter that keeps the table, NameDesc: its directory, NameTable: the table's file name
 * <li>com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.Name: the class of the
 *     adapter that keeps the data, NameDesc: its directory; physical names are NamePrefix
 *     and a number, NameLength characters together, then NameExtension;
 *     NameCaseSensitive "no": logical names match whatever their case and
 *     physical names are upper case
 * </ul>
 */
public class MQeMappingAdapter extends MQeAdapter
{
    public static short[] version = { 2, 0, 0, 10 };

    private static final String Property = "com.ibm.mqe.adapters.MQeMappingAdapter.";

    // logical -> physical names of each table in this VM, by the table's location
    private static Hashtable tables = new Hashtable();

    private MQeAdapter delegate;
    private MQeAdapter privateAdapter;
    private MQeFields  table;
    private String     tableName;
    private String     path;
    private String     prefix;
    private String     extension;
    private int        length;
    private boolean    caseSensitive;
    private String     filter  = "";
    private String     logical = null;

    private static String property(String name, String defaultValue)
    {
        return System.getProperty(Property + name, defaultValue);
    }

    public void activate(String fileId, Object parameter, Object options, int value1, int value2)
        throws Exception
    {
        super.activate(fileId, parameter, options, value1, value2);
        path = fileId.substring(fileId.indexOf(':') + 1);
        if (path.endsWith(File.separator))
            path = path.substring(0, path.length() - File.separator.length());
        String disk = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";
        prefix = property("DelegateAdapter.NamePrefix", "");
        extension = property("DelegateAdapter.NameExtension", "");
        length = Integer.parseInt(property("DelegateAdapter.NameLength", "8").trim());
        caseSensitive = !property("DelegateAdapter.NameCaseSensitive", "yes").trim().equalsIgnoreCase("no");

        String delegateName = property("DelegateAdapter.Name", disk);
        delegate = (MQeAdapter) MQe.loadObject(delegateName);
        delegate.activate(delegateName + ":" + property("DelegateAdapter.NameDesc", path + File.separator),
                          parameter, options, value1, value2);

        String privateName = property("PrivateAdapter.Name", disk);
        String privateDesc = property("PrivateAdapter.NameDesc", path + File.separator);
        privateAdapter = (MQeAdapter) MQe.loadObject(privateName);
        privateAdapter.activate(privateName + ":" + privateDesc, null, "<UPDATE>", 0, 0);
        tableName = property("PrivateAdapter.NameTable", "TRANSTBL.MQE");
        String tableKey = new File(privateDesc, tableName).getAbsolutePath();
        synchronized (tables) {
            table = (MQeFields) tables.get(tableKey);
            if (table == null) {
                table = new MQeFields();
                if (new File(tableKey).exists()) {
                    privateAdapter.open(tableName);
                    table = (MQeFields) privateAdapter.readObject(null);
                }
                tables.put(tableKey, table);
            }
        }
    }

    /**
     * The logical name of a name this adapter is opened on.
     */
    private String logicalName(Object key)
    {
        return path + File.separator + key;
    }

    /**
     * The entries of the table: logical name, physical name.
     */
    private String[][] entries() throws Exception
    {
        if (!table.contains("Logical"))
            return new String[0][];
        String[] logicals = table.getAsciiArray("Logical");
        String[] physicals = table.getAsciiArray("Physical");
        String[][] entries = new String[logicals.length][];
        for (int i = 0; i < logicals.length; i++)
            entries[i] = new String[] { logicals[i], physicals[i] };
        return entries;
    }

    private boolean same(String a, String b)
    {
        return caseSensitive ? a.equals(b) : a.equalsIgnoreCase(b);
    }

    /**
     * The physical name of a logical name; a new one when create is set and
     * the name has none, else null.
     */
    private String physical(String logical, boolean create) throws Exception
    {
        synchronized (table) {
            String[][] entries = entries();
            for (int i = 0; i < entries.length; i++) {
                if (same(entries[i][0], logical))
                    return entries[i][1];
            }
            if (!create)
                return null;
            int next = table.contains("Next") ? table.getInt("Next") : 1;
            String number = String.valueOf(next);
            while (prefix.length() + number.length() < length)
                number = "0" + number;
            String physical = prefix + number + extension;
            if (!caseSensitive)
                physical = physical.toUpperCase();
            table.putInt("Next", next + 1);
            save(append(entries, new String[] { logical, physical }));
            return physical;
        }
    }

    private static String[][] append(String[][] entries, String[] entry)
    {
        String[][] more = new String[entries.length + 1][];
        System.arraycopy(entries, 0, more, 0, entries.length);
        more[entries.length] = entry;
        return more;
    }

    private void save(String[][] entries) throws Exception
    {
        String[] logicals = new String[entries.length];
        String[] physicals = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            logicals[i] = entries[i][0];
            physicals[i] = entries[i][1];
        }
        table.putAsciiArray("Logical", logicals);
        table.putAsciiArray("Physical", physicals);
        synchronized (privateAdapter) {
            privateAdapter.open(tableName);
            privateAdapter.writeObject(null, table);
        }
    }

    public void open(Object key) throws Exception
    {
        logical = key instanceof String ? logicalName(key) : null;
        String physical = logical == null ? null : physical(logical, false);
        delegate.open(physical);
    }

    public void close(Object key) throws Exception
    {
        delegate.close(key);
    }

    public Object readObject(Object key) throws Exception
    {
        if (logical == null || physical(logical, false) == null) {
            MQeException e = new MQeException(6, "Not found", logical);
            MQeTrace.trace(this, (short) -25200, 0x00008002L, e);
            throw e;
        }
        return delegate.readObject(key);
    }

    public void writeObject(Object key, Object data) throws Exception
    {
        if (logical == null)
            throw new MQeException(2, "Not supported");
        delegate.open(physical(logical, true));
        delegate.writeObject(key, data);
    }

    public void erase(Object key) throws Exception
    {
        if (!(key instanceof String))
            throw new MQeException(2, "Not supported");
        String name = logicalName(key);
        synchronized (table) {
            String[][] entries = entries();
            for (int i = 0; i < entries.length; i++) {
                if (same(entries[i][0], name)) {
                    delegate.erase(entries[i][1]);
                    Vector kept = new Vector();
                    for (int j = 0; j < entries.length; j++) {
                        if (j != i)
                            kept.addElement(entries[j]);
                    }
                    String[][] rest = new String[kept.size()][];
                    kept.copyInto(rest);
                    save(rest);
                    return;
                }
            }
        }
        throw new MQeException(12, "Erase failed");
    }

    /**
     * <LIST>: the names of this location that end with the filter;
     * <FILTER>: set the filter.
     */
    public Object control(Object option, Object value) throws Exception
    {
        if (checkOption(option, "<FILTER>")) {
            filter = value == null ? "" : (String) value;
            return null;
        }
        if (!checkOption(option, "<LIST>"))
            return delegate.control(option, value);
        String here = path + File.separator;
        Vector names = new Vector();
        synchronized (table) {
            String[][] entries = entries();
            for (int i = 0; i < entries.length; i++) {
                String logical = entries[i][0];
                if (logical.length() <= here.length() || !same(logical.substring(0, here.length()), here))
                    continue;
                String name = logical.substring(here.length());
                String end = name.substring(Math.max(0, name.length() - filter.length()));
                if (name.indexOf(File.separator) < 0 && same(end, filter))
                    names.addElement(name);
            }
        }
        MQeTrace.trace(this, (short) -25201, 0x00200000L, names);
        String[] list = new String[names.size()];
        names.copyInto(list);
        return list;
    }
}
