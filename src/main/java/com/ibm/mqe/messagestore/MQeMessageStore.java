package com.ibm.mqe.messagestore;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The messages of one queue, kept through a fields adapter (disk, memory...).
 * Each message is two entries: the message itself (".Msg") and a small index
 * (".MQe") holding the fields gets and browses select on plus the state of the
 * message. On open the index entries are read back, so a restarted queue
 * manager still has its messages.
 */
public class MQeMessageStore extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    /** message states, kept in the index under LogType */
    public static final byte AVAILABLE       = 0;
    public static final byte PUT_UNCONFIRMED = -11;
    public static final byte GET_UNCONFIRMED = -12;
    public static final byte LOCKED          = -14;
    /** states of the messages of a remote queue waiting for transmission, as getPendingMessage
     *  shows them: to put to their queue manager (kept as AVAILABLE), and put, to be confirmed */
    public static final byte FORWARD         = -15;
    public static final byte FORWARDED       = -13;

    public static final String LogType   = "\u00b0LT";
    public static final String ConfirmId = "\u00b0CI";
    public static final String LockId    = "\u00b8";
    private static final String FileName = "\u00b0FN";

    /** message fields copied into the index */
    private static final String[] indexKeys = { "\u00b2", "\u00b4", "\u00b1", "\u00b0", "\u00b3",
                                                "\u00ba", "\u00b8", "\u00b0DQM", "\u00b0DQ" };

    protected MQeAdapter adapter          = null;
    protected String     queueManagerName = null;
    protected String     queueName        = null;
    private   Vector     entries          = new Vector();
    private   Hashtable  pending          = new Hashtable();

    /**
     * Opens the store of a queue and reads its index.
     * @param parameter "adapter class:directory", for example
     *        "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:/var/mqe/QM1/Queues"
     * @param attribute applied by the adapter to everything it writes, may be null
     */
    public void open(String qmName, String qName, String parameter, MQeAttribute attribute) throws Exception
    {
        queueManagerName = qmName;
        queueName = qName;
        int colon = parameter.indexOf(':');
        String adapterClass = parameter.substring(0, colon);
        String dir = buildStoreDirName(parameter.substring(colon + 1),
                                       qmName + File.separator + qName,
                                       getMessageFileExtension());
        adapter = (MQeAdapter) MQe.loadObject(adapterClass);
        adapter.activate(adapterClass + ":" + dir, attribute, "<UPDATE>", 0, 0);

        entries = new Vector();
        adapter.control("<FILTER>", getCachedFileExtension());
        String[] files = (String[]) adapter.control("<LIST>", null);
        for (int i = 0; i < files.length; i++) {
            adapter.open(files[i]);
            MQeFields index = (MQeFields) adapter.readObject(null);
            index.putAscii(FileName, files[i].substring(0, files[i].length() - getCachedFileExtension().length()));
            // keep arrival order: messages are ordered by their time stamp
            int at = entries.size();
            long time = index.contains("\u00b4") ? index.getLong("\u00b4") : 0;
            while (at > 0 && ((MQeFields) entries.elementAt(at - 1)).getLong("\u00b4") > time)
                at--;
            entries.insertElementAt(index, at);
        }
    }

    public void close() throws Exception
    {
        if (adapter != null)
            adapter.close(null);
        adapter = null;
        entries = new Vector();
    }

    /**
     * The index entries in arrival order; the caller must not change the vector.
     */
    public Vector entries()
    {
        return entries;
    }

    public synchronized MQeFields addMessage(MQeMsgObject message, byte state, long confirmId) throws Exception
    {
        MQeFields index = new MQeFields();
        for (int i = 0; i < indexKeys.length; i++) {
            if (message.contains(indexKeys[i]))
                index.copy(message, true, indexKeys[i]);
        }
        String name = null;
        do {
            name = uniqueNameGenerate(MQe.uniqueValue());
        } while (find(name) != null);
        index.putAscii(FileName, name);
        write(name + getMessageFileExtension(), message);
        setState(index, state, confirmId);
        entries.addElement(index);
        return index;
    }

    public MQeMsgObject readMessage(MQeFields index) throws Exception
    {
        synchronized (this) {
            adapter.open(index.getAscii(FileName) + getMessageFileExtension());
            return (MQeMsgObject) adapter.readObject(null);
        }
    }

    /**
     * Changes the state of a message and writes its index.
     */
    public synchronized void setState(MQeFields index, byte state, long confirmId) throws Exception
    {
        index.putByte(LogType, state);
        if (confirmId != 0)
            index.putLong(ConfirmId, confirmId);
        else if (index.contains(ConfirmId))
            index.delete(ConfirmId);
        write(index.getAscii(FileName) + getCachedFileExtension(), index);
    }

    public synchronized void removeMessage(MQeFields index) throws Exception
    {
        String name = index.getAscii(FileName);
        entries.removeElement(index);
        adapter.erase(name + getCachedFileExtension());
        adapter.erase(name + getMessageFileExtension());
    }

    /**
     * The next message waiting for transmission to queue manager qmName (the one the message
     * names under "\u00b0DQM", else the store's), its state FORWARD or FORWARDED under LogType;
     * null when there is none. Log type -1 starts a pass and takes a message in either state;
     * another log type continues the pass: the message the last call gave is taken to be sent,
     * so one to forward becomes FORWARDED and a confirmed one is removed. A pass that stopped
     * on a failure and is started again gives that message again.
     */
    public synchronized MQeMsgObject getPendingMessage(String qmName, byte logType) throws Exception
    {
        MQeFields last = (MQeFields) pending.remove(qmName);
        if (logType != -1 && last != null && entries.contains(last)) {
            if (last.getByte(LogType) == FORWARDED)
                removeMessage(last);
            else
                setState(last, FORWARDED, 0);
        }
        for (int i = 0; i < entries.size(); i++) {
            MQeFields index = (MQeFields) entries.elementAt(i);
            byte state = index.getByte(LogType) == AVAILABLE ? FORWARD : index.getByte(LogType);
            String destination = index.contains("\u00b0DQM") ? index.getAscii("\u00b0DQM") : queueManagerName;
            if ((state == FORWARD || state == FORWARDED) && (logType == -1 || logType == state)
                && destination.equals(qmName)) {
                pending.put(qmName, index);
                MQeMsgObject message = readMessage(index);
                message.putByte(LogType, state);
                return message;
            }
        }
        return null;
    }

    private void write(String file, MQeFields fields) throws Exception
    {
        adapter.open(file);
        adapter.writeObject(null, fields);
    }

    private MQeFields find(String name) throws Exception
    {
        for (int i = 0; i < entries.size(); i++) {
            MQeFields index = (MQeFields) entries.elementAt(i);
            if (index.getAscii(FileName).equals(name))
                return index;
        }
        return null;
    }

    /**
     * Generate a file name (without extension) from the given value.
     */
    protected String uniqueNameGenerate(long n)
    {
        return Long.toHexString(n).toUpperCase();
    }

    /**
     * The directory of one store: the queue store directory followed by the
     * store name (queue manager and queue).
     */
    protected String buildStoreDirName(String dirName, String storeName, String fileType)
    {
        if (!dirName.endsWith(File.separator))
            dirName = dirName + File.separator;
        return dirName + storeName + File.separator;
    }

    public String getCachedFileExtension()
    {
        return ".MQe";
    }

    public String getMessageFileExtension()
    {
        return ".Msg";
    }
}
