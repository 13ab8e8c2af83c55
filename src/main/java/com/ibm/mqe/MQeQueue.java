package com.ibm.mqe;

import com.ibm.mqe.messagestore.MQeMessageStore;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A local queue: its characteristics and the messages it holds in a message
 * store.
 * <p>
 * A message put with a confirm id other than 0 stays invisible until
 * confirmPutMessage (or confirm) and is removed by undo. A message got with a
 * confirm id other than 0 stays on the queue, invisible, until
 * confirmGetMessage (or confirm) removes it; undo makes it available again.
 * A browse with a confirm id locks the messages it returns under a lock id;
 * they are reached again with a filter holding that lock id ("\u00b8"), and
 * unlockMessage or undo releases them.
 * <p>
 * Characteristics, as admin messages and the registry name them:
 * qname, qqmgrname, qtype (class), qd description, qms max message size,
 * qmqs max queue size (-1 no limit), qe expiry interval (ms, 0 none),
 * qp default priority, qfd queue store, qr rule class, qcr/qau/qco/qar
 * cryptor, authenticator, compressor and attribute rule classes, qtr target
 * registry, qcd creation date, qanl alias names, qm access mode.
 */
public class MQeQueue extends MQeQueueProxy
{
    public static short[] version = { 2, 0, 0, 10 };

    protected String   description     = "";
    protected int      maxMessageSize  = -1;
    protected int      maxQueueSize    = -1;
    protected long     expiryInterval  = 0;
    protected byte     defaultPriority = 4;
    protected String   queueStore      = null;
    protected String   ruleClass       = null;
    protected String   cryptor         = null;
    protected String   authenticator   = null;
    protected String   compressor      = null;
    protected String   attributeRule   = null;
    protected byte     targetRegistry  = 0;
    protected long     creationDate    = 0;
    protected String[] aliases         = new String[0];
    protected byte     accessMode      = 0;

    protected MQeQueueManager owner    = null;
    protected MQeMessageStore store    = null;
    private   int             state    = 0;
    private   int             useCount = 0;
    private   MQeQueueRule    rule     = null;
    private   MQeAttribute    attribute = null;
    private   Vector          listeners = new Vector();
    private   String          storeParameter = null;
    private   MQeQoS          qos       = new MQeQoS();

    public String getDescription()
    {
        return description;
    }

    public int getMaxMessageSize()
    {
        return maxMessageSize;
    }

    public int getMaxQueueSize()
    {
        return maxQueueSize;
    }

    public long getExpiryInterval()
    {
        return expiryInterval;
    }

    public byte getDefaultPriority()
    {
        return defaultPriority;
    }

    public byte getAccessMode()
    {
        return accessMode;
    }

    public void setAccessMode(byte mode) throws MQeException
    {
        accessMode = mode;
    }

    /**
     * Sets the access mode without the checks a subclass puts in setAccessMode.
     */
    protected final void _setAccessMode(byte mode)
    {
        accessMode = mode;
    }

    public String getQueueStore()
    {
        return queueStore;
    }

    public final void setQueueStore(String store)
    {
        queueStore = store;
    }

    public String[] getAliases()
    {
        return aliases;
    }

    public MQeAttribute getQueueAttribute() throws MQeException
    {
        return attribute;
    }

    public final void setQueueAttribute(MQeAttribute attribute)
    {
        this.attribute = attribute;
    }

    public void setOwningQueueManager(MQeQueueManager owner)
    {
        this.owner = owner;
        keyAttribute();
    }

    /**
     * A queue attribute with a cryptor encrypts with the key of the owning queue manager.
     */
    private void keyAttribute()
    {
        if (attribute != null && owner != null)
            attribute.setKey(owner.getKey());
    }

    public MQeQueueManager getOwningQueueManager()
    {
        return owner;
    }

    /**
     * The queue's rule, loaded from its rule class the first time it is needed.
     */
    public final MQeQueueRule rule() throws Exception
    {
        if (rule == null && ruleClass != null && ruleClass.length() > 0) {
            rule = (MQeQueueRule) MQe.loadObject(ruleClass);
            rule.activate(this);
        }
        return rule;
    }

    /**
     * 0 when closed, 1 when the message store is open.
     */
    public int state()
    {
        return state;
    }

    /**
     * The counters of the work this queue has done.
     */
    public MQeQoS getQoS()
    {
        return qos;
    }

    public int getUseCount()
    {
        return useCount;
    }

    public synchronized void updateUseCount(boolean increment)
    {
        useCount = useCount + (increment ? 1 : -1);
    }

    /**
     * Opens the queue's message store.
     */
    public synchronized void activateQueue(MQeKey key, boolean local) throws Exception
    {
        if (state != 0)
            return;
        store = createMessageStore();
        store.open(qMgrName, qName, storeParameter, getQueueAttribute());
        state = 1;
    }

    /**
     * The queue store is "[message store class:]adapter class:path"; without a
     * message store class the default store is used.
     */
    protected MQeMessageStore createMessageStore() throws Exception
    {
        String first = queueStore.substring(0, queueStore.indexOf(':'));
        storeParameter = queueStore;
        Object loaded = null;
        try {
            loaded = MQe.loadObject(first);
        } catch (Exception e) {
        }
        if (!(loaded instanceof MQeMessageStore))
            return new MQeMessageStore();
        storeParameter = queueStore.substring(first.length() + 1);
        return (MQeMessageStore) loaded;
    }

    public MQeMessageStore getMessageStore() throws Exception
    {
        open();
        return store;
    }

    private void open() throws Exception
    {
        if (state == 0)
            activateQueue(owner == null ? null : owner.getKey(), true);
    }

    public synchronized void close()
    {
        try {
            if (store != null)
                store.close();
        } catch (Exception e) {
            MQeTrace.trace(this, (short) -19717, 0x8001L, e);
        }
        store = null;
        state = 0;
    }

    public synchronized int getNumberOfMessages() throws Exception
    {
        open();
        return store.entries().size();
    }

    /**
     * Adds a listener for the messages the filter matches; a listener added
     * before with the same filter is not added again.
     */
    public synchronized void addListener(MQeMessageListenerInterface listener, MQeFields filter) throws Exception
    {
        for (int i = 0; i < listeners.size(); i++) {
            Object[] entry = (Object[]) listeners.elementAt(i);
            if (entry[0] == listener && entry[1] == filter)
                return;
        }
        listeners.addElement(new Object[] { listener, filter });
    }

    public synchronized void removeListener(MQeMessageListenerInterface listener, MQeFields filter)
    {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Object[] entry = (Object[]) listeners.elementAt(i);
            if (entry[0] == listener && entry[1] == filter)
                listeners.removeElementAt(i);
        }
    }

    /**
     * Tells each listener whose filter the message matches that it is available.
     * A failing listener is traced and does not stop the others.
     */
    protected void callListeners(MQeMsgObject message) throws Exception
    {
        MQeFields selector = new MQeFields();
        String[] keys = { "\u00b2", "\u00b4", "\u00b1", "\u00b0" };
        for (int i = 0; i < keys.length; i++) {
            if (message.contains(keys[i]))
                selector.copy(message, true, keys[i]);
        }
        Object[] entries;
        synchronized (listeners) {
            entries = new Object[listeners.size()];
            listeners.copyInto(entries);
        }
        for (int i = 0; i < entries.length; i++) {
            Object[] entry = (Object[]) entries[i];
            if (entry[1] == null || message.includes((MQeFields) entry[1])) {
                try {
                    ((MQeMessageListenerInterface) entry[0]).messageArrived(
                        new MQeMessageEvent(qMgrName, qName, selector.deepCopy()));
                } catch (Exception e) {
                    if (MQe.debugExcept)
                        e.printStackTrace(System.err);
                }
            }
        }
    }

    public void putMessage(MQeMsgObject message, MQeAttribute attribute, long confirmId) throws Exception
    {
        putMessage(qMgrName, qName, message, confirmId);
    }

    /**
     * Stores a message, refusing it when larger than the maximum message size,
     * when the queue is full or when a message with the same unique id is held.
     */
    public void putMessage(String qmName, String queueName, MQeMsgObject message, long confirmId) throws Exception
    {
        if (rule() != null)
            rule().putMessage(message, confirmId);
        synchronized (this) {
            open();
            if (maxMessageSize >= 0 && message.dump().length > maxMessageSize)
                throw new MQeException(119, "Message too large for queue " + qName);
            if (maxQueueSize >= 0 && store.entries().size() >= maxQueueSize)
                throw new MQeException(118, "Queue " + qName + " full");
            if (find(message, -1) != null)
                throw new MQeException(103, "Duplicate message");
            store.addMessage(message, confirmId == 0 ? MQeMessageStore.AVAILABLE
                                                     : MQeMessageStore.PUT_UNCONFIRMED, confirmId);
        }
        if (confirmId == 0)
            callListeners(message);
    }

    /**
     * Takes the first message, highest priority first, that matches the
     * filter; null when there is none.
     */
    public MQeMsgObject getMessage(MQeFields filter, MQeAttribute attribute, long confirmId) throws Exception
    {
        checkFilter(filter);
        synchronized (this) {
            Vector matches = select(filter);
            for (int i = 0; i < matches.size(); i++) {
                Object[] match = (Object[]) matches.elementAt(i);
                MQeMsgObject message = (MQeMsgObject) match[1];
                if (rule() != null && !rule().getMessage(message, confirmId))
                    continue;
                if (attribute != null)
                    message = message.unwrapMsgObject(attribute);
                if (confirmId == 0)
                    store.removeMessage((MQeFields) match[0]);
                else
                    store.setState((MQeFields) match[0], MQeMessageStore.GET_UNCONFIRMED, confirmId);
                return message;
            }
        }
        return null;
    }

    public Enumeration browseMessages(MQeFields filter, MQeAttribute attribute, long confirmId, boolean justUID)
        throws Exception
    {
        Vector messages = new Vector();
        long lockId = browseMessages(filter, attribute, confirmId, justUID, messages);
        return new MQeEnumeration(messages.elements(), lockId);
    }

    /**
     * Adds the matching messages (or only their unique ids) to messages. With a
     * confirm id the messages are locked.
     * @return the lock id, 0 when nothing was locked
     */
    public long browseMessages(MQeFields filter, MQeAttribute attribute, long confirmId, boolean justUID,
                               Vector messages) throws Exception
    {
        checkFilter(filter);
        long lockId = confirmId == 0 ? 0 : MQe.uniqueValue();
        synchronized (this) {
            Vector matches = select(filter);
            for (int i = 0; i < matches.size(); i++) {
                Object[] match = (Object[]) matches.elementAt(i);
                MQeMsgObject message = (MQeMsgObject) match[1];
                if (rule() != null && !rule().browseMessage(message, confirmId))
                    continue;
                if (confirmId != 0) {
                    ((MQeFields) match[0]).putLong(MQeMessageStore.LockId, lockId);
                    store.setState((MQeFields) match[0], MQeMessageStore.LOCKED, confirmId);
                }
                if (justUID)
                    messages.addElement(message.getMsgUIDFields());
                else
                    messages.addElement(message);
            }
        }
        return lockId;
    }

    public synchronized void deleteMessage(MQeFields filter) throws Exception
    {
        MQeFields index = find(filter, filter.contains(MQeMessageStore.LockId) ? MQeMessageStore.LOCKED
                                                                               : MQeMessageStore.AVAILABLE);
        store.removeMessage(index);
    }

    public synchronized void unlockMessage(MQeFields filter) throws Exception
    {
        MQeFields index = find(filter, MQeMessageStore.LOCKED);
        index.delete(MQeMessageStore.LockId);
        store.setState(index, MQeMessageStore.AVAILABLE, 0);
    }

    public synchronized void confirmGetMessage(MQeFields filter) throws Exception
    {
        store.removeMessage(find(filter, MQeMessageStore.GET_UNCONFIRMED));
    }

    public void confirmPutMessage(MQeFields filter) throws Exception
    {
        MQeMsgObject message = null;
        synchronized (this) {
            MQeFields index = find(filter, MQeMessageStore.PUT_UNCONFIRMED);
            store.setState(index, MQeMessageStore.AVAILABLE, 0);
            message = store.readMessage(index);
        }
        callListeners(message);
    }

    /**
     * Confirms every unconfirmed put and get made under the confirm id.
     */
    public void confirm(long confirmId) throws Exception
    {
        Vector arrived = new Vector();
        synchronized (this) {
            Vector entries = entries(confirmId);
            for (int i = 0; i < entries.size(); i++) {
                MQeFields index = (MQeFields) entries.elementAt(i);
                byte logType = index.getByte(MQeMessageStore.LogType);
                if (logType == MQeMessageStore.PUT_UNCONFIRMED) {
                    store.setState(index, MQeMessageStore.AVAILABLE, 0);
                    arrived.addElement(store.readMessage(index));
                } else if (logType == MQeMessageStore.GET_UNCONFIRMED)
                    store.removeMessage(index);
            }
        }
        for (int i = 0; i < arrived.size(); i++)
            callListeners((MQeMsgObject) arrived.elementAt(i));
    }

    /**
     * Backs out every unconfirmed put, get and lock made under the confirm id.
     */
    public synchronized void undo(long confirmId) throws Exception
    {
        Vector entries = entries(confirmId);
        for (int i = 0; i < entries.size(); i++) {
            MQeFields index = (MQeFields) entries.elementAt(i);
            if (index.getByte(MQeMessageStore.LogType) == MQeMessageStore.PUT_UNCONFIRMED)
                store.removeMessage(index);
            else {
                if (index.contains(MQeMessageStore.LockId))
                    index.delete(MQeMessageStore.LockId);
                store.setState(index, MQeMessageStore.AVAILABLE, 0);
            }
        }
    }

    /**
     * The index entries of the messages put, got or locked under the confirm id.
     */
    private Vector entries(long confirmId) throws Exception
    {
        open();
        Vector found = new Vector();
        Vector entries = store.entries();
        for (int i = 0; i < entries.size(); i++) {
            MQeFields index = (MQeFields) entries.elementAt(i);
            if (index.contains(MQeMessageStore.ConfirmId) && index.getLong(MQeMessageStore.ConfirmId) == confirmId)
                found.addElement(index);
        }
        return found;
    }

    private void checkFilter(MQeFields filter) throws Exception
    {
        if (rule() != null && !rule().filterMessage(0, filter))
            throw new MQeException(13, "Disallowed by rule");
        open();
    }

    /**
     * The messages a get or browse may take, as {index, message} pairs, highest
     * priority first, then in arrival order. Expired messages are removed on the way.
     */
    private Vector select(MQeFields filter) throws Exception
    {
        MQeFields rest = filter == null ? new MQeFields() : filter.deepCopy();
        byte wanted = MQeMessageStore.AVAILABLE;
        long lockId = 0;
        if (rest.contains(MQeMessageStore.LockId)) {
            lockId = rest.getLong(MQeMessageStore.LockId);
            rest.delete(MQeMessageStore.LockId);
            wanted = MQeMessageStore.LOCKED;
        }
        Vector matches = new Vector();
        Object[] entries = new Object[store.entries().size()];
        store.entries().copyInto(entries);
        for (int i = 0; i < entries.length; i++) {
            MQeFields index = (MQeFields) entries[i];
            if (index.getByte(MQeMessageStore.LogType) != wanted
                || (wanted == MQeMessageStore.LOCKED && index.getLong(MQeMessageStore.LockId) != lockId))
                continue;
            if (expired(index)) {
                store.removeMessage(index);
                continue;
            }
            boolean indexOnly = true;
            for (Enumeration keys = rest.fields(); keys.hasMoreElements();) {
                if (!index.contains((String) keys.nextElement()))
                    indexOnly = false;
            }
            if (indexOnly && !index.includes(rest))
                continue;
            MQeMsgObject message = store.readMessage(index);
            if (!indexOnly && !message.includes(rest))
                continue;
            byte priority = message.contains("\u00b3") ? message.getByte("\u00b3") : defaultPriority;
            int at = matches.size();
            while (at > 0 && ((Byte) ((Object[]) matches.elementAt(at - 1))[2]).byteValue() < priority)
                at--;
            matches.insertElementAt(new Object[] { index, message, new Byte(priority) }, at);
        }
        return matches;
    }

    private boolean expired(MQeFields index) throws Exception
    {
        long now = System.currentTimeMillis();
        long time = index.getLong("\u00b4");
        if (expiryInterval > 0 && now > time + expiryInterval)
            return true;
        if (index.contains("\u00ba")) {
            if ((index.dataType("\u00ba") & 0xCF) == 0xC6)
                return index.getInt("\u00ba") != 0 && now > time + index.getInt("\u00ba");
            return index.getLong("\u00ba") != 0 && now > index.getLong("\u00ba");
        }
        return false;
    }

    /**
     * The index entry of the message whose unique id the fields hold, in the
     * given state (-1 any state); with state LOCKED the lock id must match too.
     */
    private MQeFields find(MQeFields uid, int logType) throws Exception
    {
        open();
        long time = uid.getLong("\u00b4");
        Vector entries = store.entries();
        for (int i = 0; i < entries.size(); i++) {
            MQeFields index = (MQeFields) entries.elementAt(i);
            if (index.getLong("\u00b4") != time || !origin(uid).equals(origin(index)))
                continue;
            if (logType == -1)
                return index;
            if (index.getByte(MQeMessageStore.LogType) == logType
                && (logType != MQeMessageStore.LOCKED || !uid.contains(MQeMessageStore.LockId)
                    || uid.getLong(MQeMessageStore.LockId) == index.getLong(MQeMessageStore.LockId)))
                return index;
            break;
        }
        if (logType == -1)
            return null;
        throw new MQeException(6, "Message not found on queue " + qName);
    }

    private static String origin(MQeFields uid) throws Exception
    {
        return uid.contains("\u00b2") ? uid.getAscii("\u00b2") : "";
    }

    /**
     * Puts the queue's characteristics into fields, as the registry keeps them.
     */
    public MQeFields dumpToFields(MQeFields fields) throws Exception
    {
        fields.putAscii("qname", qName);
        fields.putAscii("qqmgrname", qMgrName);
        fields.putAscii("qtype", type());
        fields.putUnicode("qd", description);
        fields.putInt("qms", maxMessageSize);
        fields.putInt("qmqs", maxQueueSize);
        fields.putLong("qe", expiryInterval);
        fields.putByte("qp", defaultPriority);
        fields.putByte("qtr", targetRegistry);
        fields.putLong("qcd", creationDate);
        fields.putAsciiArray("qanl", aliases);
        fields.putByte("qm", accessMode);
        String[] names = { "qfd", "qr", "qcr", "qau", "qco", "qar" };
        String[] values = { queueStore, ruleClass, cryptor, authenticator, compressor, attributeRule };
        for (int i = 0; i < names.length; i++)
            fields.putAscii(names[i], values[i]);
        return fields;
    }

    /**
     * Sets the characteristics present in the fields.
     */
    public void restoreFromFields(MQeFields fields) throws Exception
    {
        if (fields.contains("qname"))
            qName = fields.getAscii("qname");
        if (fields.contains("qqmgrname"))
            qMgrName = fields.getAscii("qqmgrname");
        if (fields.contains("qd"))
            description = fields.getUnicode("qd");
        if (fields.contains("qms"))
            maxMessageSize = fields.getInt("qms");
        if (fields.contains("qmqs"))
            maxQueueSize = fields.getInt("qmqs");
        if (fields.contains("qe"))
            expiryInterval = fields.getLong("qe");
        if (fields.contains("qp"))
            defaultPriority = fields.getByte("qp");
        if (fields.contains("qtr"))
            targetRegistry = fields.getByte("qtr");
        if (fields.contains("qcd"))
            creationDate = fields.getLong("qcd");
        if (fields.contains("qanl"))
            aliases = fields.getAsciiArray("qanl");
        if (fields.contains("qm"))
            setAccessMode(fields.getByte("qm"));
        if (fields.contains("qfd"))
            queueStore = fields.getAscii("qfd");
        if (fields.contains("qr")) {
            ruleClass = fields.getAscii("qr");
            rule = null;
        }
        if (fields.contains("qcr"))
            cryptor = fields.getAscii("qcr");
        if (fields.contains("qau"))
            authenticator = fields.getAscii("qau");
        if (fields.contains("qco"))
            compressor = fields.getAscii("qco");
        if (fields.contains("qar"))
            attributeRule = fields.getAscii("qar");
        if (named(cryptor) || named(authenticator) || named(compressor)) {
            setQueueAttribute(new MQeAttribute((MQeRule) loaded(attributeRule), (MQeAuthenticator) loaded(authenticator),
                                               (MQeCryptor) loaded(cryptor), (MQeCompressor) loaded(compressor)));
            keyAttribute();
        }
    }

    private static boolean named(String className)
    {
        return className != null && className.length() > 0;
    }

    private static Object loaded(String className) throws Exception
    {
        return named(className) ? MQe.loadObject(className) : null;
    }
}
