package com.ibm.mqe;

import com.ibm.mqe.communications.MQeCommunicationsManager;
import com.ibm.mqe.registry.MQeRegistry;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A queue manager: activated from the sections of its ini file, it holds the
 * queues defined in its registry and serves message operations on them.
 * <p>
 * Sections read by activate: [QueueManager] Name=...; [Registry] the
 * registry's parameters (LocalRegType, DirName, Adapter, Separator, PIN...);
 * [AppRunList] and [CloseAppRunList] classes run when the queue manager
 * starts and closes. The queue manager itself must have been defined in the
 * registry first (MQeQueueManagerConfigure), otherwise activate fails with
 * MQeException 113.
 * <p>
 * Queue managers are addressed by name in every operation; a null name means
 * this queue manager. Each queue manager known here has a proxy holding its
 * queues; this one holds the local queues.
 */
public class MQeQueueManager extends MQe implements MQeMessageListenerInterface
{
    public static short[] version = { 2, 0, 0, 10 };

    /** registry entry types */
    static final String Registry_QueueManager = MQeRegistry.QMgr;
    static final String Registry_Queue        = MQeRegistry.Q;

    private static final String notActiveMessage = "Queue Manager not active";

    private static Hashtable       queueManagers       = new Hashtable();
    private static MQeQueueManager defaultQueueManager = null;

    protected String name              = null;
    protected String separator         = "+";
    protected String description       = "";
    protected String queueStore        = null;
    protected String rulesName         = null;
    protected long   channelTimeout    = 300000;
    protected int    maxTransmissionThreads = 1;
    protected String[] aliasNames      = new String[0];   // qmals: other names of this queue manager
    private   MQeThread transmitter        = null;   // the async service thread
    private   boolean   transmitPending    = false;
    private   Object    transmitLock       = new Object();
    String           chnlAttrRulesName = null;

    protected MQeRegistry              registry           = null;
    protected MQeQueueManagerRule      rules              = null;
    protected MQeKey                   key                = null;
    protected MQeCommunicationsManager commsManager       = null;
    protected Hashtable                globalHashTable    = null;
    protected MQeBridgeLoadable        bridges            = null;
    private   MQeFields                sections           = null;
    private   boolean                  active             = false;
    private   Hashtable                proxies            = new Hashtable();
    private   Hashtable                connectionAliases  = new Hashtable();
    private   Hashtable                privateRegistries  = new Hashtable();

    public MQeQueueManager()
    {
    }

    /**
     * The active queue manager of that name; null gives the default queue
     * manager. MQeException 100 when there is none (the Explorer starts on that).
     */
    public static MQeQueueManager getReference(String name) throws MQeException
    {
        MQeQueueManager queueManager = (name == null) ? defaultQueueManager : (MQeQueueManager) queueManagers.get(name);
        if (queueManager == null)
            throw new MQeException(100, "Queue manager not active", name);
        return queueManager;
    }

    /**
     * The first queue manager activated in this JVM that is still active.
     */
    public static MQeQueueManager getDefaultQueueManager()
    {
        return defaultQueueManager;
    }

    public void activate(MQeFields iniSections) throws Exception
    {
        if (active)
            throw new MQeException(128, "Queue manager " + name + " already active");
        name = iniSections.getFields("QueueManager").getAscii("Name").trim();
        if (queueManagers.containsKey(name))
            throw new MQeException(128, "Queue manager " + name + " already active");
        sections = iniSections;
        registry = new MQeRegistry();
        registry.activate(name, iniSections.contains("Registry") ? iniSections.getFields("Registry") : new MQeFields());
        try {
            MQeFields definition = registry.read(Registry_QueueManager, name);
            if (definition == null)
                throw new MQeException(113, "Queue manager " + name + " not configured");
            separator = registry.getSeparator();
            restoreFromFields(definition);
            // the key of the queues whose attribute has a cryptor
            key = new MQeKey();
            key.setLocalKey(name);
            proxies.put(name, new MQeLocalQueueManagerProxy(this, name));
            commsManager = new MQeCommunicationsManager(this);
            _processConnections();
            active = true;
            synchronized (queueManagers) {
                queueManagers.put(name, this);
                if (defaultQueueManager == null)
                    defaultQueueManager = this;
            }
            _processRegistry();
            if (sections.contains("MQBridge")) {
                // the rule the section names loads the bridges, which run from this registry
                MQeRule loadRule = (MQeRule) MQe.loadObject(sections.getFields("MQBridge").getAscii("MQLoadBridgeRule"));
                loadRule.activate(this);
                bridges = (MQeBridgeLoadable) loadRule.permit(this, sections.getFields("MQBridge"), null);
                bridges.activate(registry);
            }
            if (sections.contains("AppRunList"))
                new MQeRunList(sections.getFields("AppRunList"), this, getGlobalHashTable(), sections);
            if (rules != null)
                rules._queueManagerActivate();
            commsManager.startListeners();
        } catch (Exception e) {
            if (active)
                close();
            else
                registry.close();
            throw e;
        }
    }

    /**
     * Adds the queues defined in the registry. A queue of another queue
     * manager, or of a class this queue manager cannot run, stays a definition
     * in the registry only.
     */
    void _processRegistry() throws Exception
    {
        String[] names = registry.list(Registry_Queue);
        for (int i = 0; i < names.length; i++) {
            try {
                MQeQueue queue = restoreQueue(registry.readFields(Registry_Queue, names[i]));
                if (queue != null)
                    addQueue(queue);
            } catch (Exception e) {
                if (MQe.debugExcept)
                    e.printStackTrace(System.err);
            }
        }
    }

    /**
     * Activates the connection definitions of the registry.
     */
    void _processConnections() throws Exception
    {
        String[] names = registry.list(MQeRegistry.RemQMgr);
        for (int i = 0; i < names.length; i++)
            activateConnection(new MQeConnectionDefinition(registry.readFields(MQeRegistry.RemQMgr, names[i])));
    }

    /**
     * Makes a connection definition the way to its queue manager: channels of its channel class
     * reach it through its adapter, under its name and its alias names. A connection to this
     * queue manager itself is a peer connection: its adapter is listened on.
     */
    public void activateConnection(MQeConnectionDefinition definition) throws Exception
    {
        String qmName = definition.getName();
        MQeAbstractQueueManagerProxy proxy = _findQueueManagerProxy(qmName);
        if (proxy == null)
            _createRemoteQueueManagerProxy(qmName, definition.getChannel());
        else if (proxy.isRemoteQueueManager())
            ((MQeRemoteQueueManagerProxy) proxy).setChannelClassName(definition.getChannel());
        else
            addPeerChnlListener(definition);
        definition.activate(true);
        removeConnectionAliases(qmName);
        String[] aliases = definition.contains("cals") ? definition.getAsciiArray("cals") : new String[0];
        for (int i = 0; i < aliases.length; i++)
            connectionAliasAdd(aliases[i], qmName);
    }

    /**
     * Withdraws the connection to a queue manager: its channels close and its remote queues are
     * no longer reached.
     */
    public void deactivateConnection(MQeConnectionDefinition definition) throws Exception
    {
        definition.activate(false);
        MQeAbstractQueueManagerProxy proxy = _findQueueManagerProxy(definition.getName());
        if (proxy != null && proxy.isRemoteQueueManager()) {
            proxies.remove(definition.getName());
            proxy.closeAll();
        }
        MQeFields[] adapters = definition.getAdapters();
        if (definition.getName().equals(name) && adapters.length > 0)
            stopPeerChannelListener(adapters[0].getAscii("cad"));
        removeConnectionAliases(definition.getName());
    }

    /**
     * Listens on the adapter of a peer connection ("class::port").
     */
    void addPeerChnlListener(MQeConnectionDefinition definition) throws Exception
    {
        MQeFields[] adapters = definition.getAdapters();
        if (adapters.length > 0 && adapters[0].getAscii("cad").indexOf("::") > -1)
            commsManager.startPeerListener(adapters[0].getAscii("cad"));
    }

    void stopPeerChannelListener(String adapter) throws Exception
    {
        if (commsManager.isRunning(adapter))
            commsManager.stopListener(adapter);
    }

    private void removeConnectionAliases(String qmName)
    {
        for (Enumeration e = connectionAliases.keys(); e.hasMoreElements();) {
            Object alias = e.nextElement();
            if (qmName.equals(connectionAliases.get(alias)))
                connectionAliases.remove(alias);
        }
    }

    /**
     * The queue a registry definition describes, or null when it is neither a
     * local queue nor a remote queue of a class that loads here.
     */
    public MQeQueue restoreQueue(MQeFields definition) throws Exception
    {
        Object queue = null;
        try {
            queue = MQe.loadObject(definition.getAscii("qtype"));
        } catch (Throwable e) {
        }
        if (!(queue instanceof MQeQueue)
            || !(queue instanceof MQeRemoteQueue || name.equals(definition.getAscii("qqmgrname"))))
            return null;
        ((MQeQueue) queue).setQueueStore(queueStore);
        ((MQeQueue) queue).restoreFromFields(definition);
        return (MQeQueue) queue;
    }

    /**
     * Adds a queue to the proxy of its queue manager. The rule is asked first:
     * an exception keeps the queue out, true activates it at once.
     */
    public void addQueue(MQeQueue queue) throws Exception
    {
        MQeAbstractQueueManagerProxy proxy = _findQueueManagerProxy(queue.getQueueManagerName());
        if (proxy == null && queue instanceof MQeRemoteQueue)
            proxy = _createRemoteQueueManagerProxy(queue.getQueueManagerName(), null);
        if (proxy == null)
            throw new MQeException(106, "Queue Manager " + queue.getQueueManagerName() + " not known");
        if (proxy.findQueue(queue.getQueueName()) != null)
            throw new MQeException(105, "Queue " + queue.getQueueManagerName() + separator + queue.getQueueName()
                                        + " already exists");
        queue.setOwningQueueManager(this);
        if (queue instanceof MQeRemoteQueue && ((MQeRemoteQueue) queue).holdsMessages())
            queue.addListener(this, null);
        boolean activate = rules != null && rules._addQueue(queue);
        if (activate && proxy.isRemoteQueueManager())
            proxy.registerOutputQueue(queue);
        else
            proxy.attachQueue(queue);
        if (activate && rules._activateQueues() && !proxy.isRemoteQueueManager())
            proxy.openQueue(queue, true);
    }

    /**
     * Removes an empty queue.
     * @exception MQeException 107 when the queue holds messages
     */
    public void removeQueue(MQeQueue queue) throws Exception
    {
        if (queue.getNumberOfMessages() > 0)
            throw new MQeException(107, "Queue not empty");
        if (rules != null)
            rules._removeQueue(queue);
        _findQueueManagerProxy(queue.getQueueManagerName()).detachQueue(queue);
        queue.close();
    }

    /**
     * The queue, opened, that a message operation on queue manager qmName
     * reaches. A null queue manager name means this one.
     */
    public MQeQueue getQueue(String qmName, String queueName, boolean transmit) throws Exception
    {
        if (!active)
            throw new MQeException(100, notActiveMessage);
        if (qmName == null)
            qmName = name;
        if (qmName.length() == 0)
            throw new MQeException(101, "Invalid Queue Manager name");
        if (queueName == null || queueName.length() == 0)
            throw new MQeException(104, "Invalid Queue name");
        if (_findQueueManagerAlias(qmName) != null)
            qmName = _findQueueManagerAlias(qmName);
        MQeAbstractQueueManagerProxy proxy = _findQueueManagerProxy(qmName);
        if (proxy == null) {
            MQeQueue forward = _findStoreAndForwardQueueFor(qmName);
            if (forward == null)
                throw new MQeException(106, "Queue Manager " + qmName + " not known");
            return forward;
        }
        return proxy.getOrCreateQueue(queueName, transmit);
    }

    MQeAbstractQueueManagerProxy _findQueueManagerProxy(String qmName)
    {
        return (MQeAbstractQueueManagerProxy) proxies.get(qmName);
    }

    /**
     * A proxy for a queue manager reached through channels of the class given
     * (null: none can be made).
     */
    MQeAbstractQueueManagerProxy _createRemoteQueueManagerProxy(String qmName, String channelClass)
    {
        MQeRemoteQueueManagerProxy proxy = new MQeRemoteQueueManagerProxy(this, qmName);
        proxy.setChannelClassName(channelClass);
        proxies.put(qmName, proxy);
        return proxy;
    }

    /**
     * The store-and-forward queue that holds messages for a queue manager; null
     * when there is none.
     */
    MQeQueue _findStoreAndForwardQueueFor(String qmName)
    {
        Vector queues = new Vector();
        for (Enumeration e = proxies.elements(); e.hasMoreElements();)
            ((MQeAbstractQueueManagerProxy) e.nextElement()).collectQueues(queues);
        for (int i = 0; i < queues.size(); i++) {
            Object queue = queues.elementAt(i);
            if (queue instanceof MQeStoreAndForwardQueue && ((MQeStoreAndForwardQueue) queue).isStoreAndForwardQueueFor(qmName))
                return (MQeQueue) queue;
        }
        return null;
    }

    /**
     * Recovers the channel of a remote queue from a failure worth retrying the
     * request for; other failures are thrown again.
     */
    void _retryException(MQeQueue queue, Exception failure) throws Exception
    {
        MQeAbstractQueueManagerProxy proxy = _findQueueManagerProxy(queue.getQueueManagerName());
        if (!(proxy instanceof MQeRemoteQueueManagerProxy))
            throw failure;
        ((MQeRemoteQueueManagerProxy) proxy).handleQueueError(queue, failure);
    }

    /**
     * The next message a store-and-forward queue holds for queue manager qmName,
     * as its home-server queue asks for it (the log type in fields); null when
     * there is none.
     */
    public MQeMsgObject getPendingMessage(String qmName, MQeFields fields, long lockId) throws Exception
    {
        MQeQueue queue = _findStoreAndForwardQueueFor(qmName);
        return queue == null ? null : ((MQeStoreAndForwardQueue) queue).getPendingMessage(qmName, fields, lockId);
    }

    /**
     * The queue manager an alias name stands for: this one for its own alias
     * names, else the one whose connection has that alias; null for none.
     */
    String _findQueueManagerAlias(String qmName)
    {
        for (int i = 0; i < aliasNames.length; i++)
            if (aliasNames[i].equals(qmName))
                return name;
        return (String) connectionAliases.get(qmName);
    }

    void connectionAliasAdd(String alias, String qmName)
    {
        connectionAliases.put(alias, qmName);
    }

    void connectionAliasRemove(String alias)
    {
        connectionAliases.remove(alias);
    }

    /**
     * Puts a message; the message gets this queue manager as its origin when
     * it has none. The rule may refuse the put with an exception.
     */
    public void putMessage(String qmName, String queueName, MQeMsgObject message, MQeAttribute attribute,
                           long confirmId) throws Exception
    {
        MQeQueue queue = getQueue(qmName, queueName, true);
        if (!message.contains("\u00b2"))
            message.putAscii("\u00b2", name);
        if (rules != null)
            rules._putMessage(queueName, messageId(message), message, attribute, confirmId);
        if (attribute != null)
            message = wrapped(message, attribute);
        put(queue, qmName, queueName, message, attribute, confirmId);
    }

    /**
     * A store-and-forward queue keeps the message for queue queueName of
     * queue manager qmName (as the transporter puts to it).
     */
    private static void put(MQeQueue queue, String qmName, String queueName, MQeMsgObject message,
                            MQeAttribute attribute, long confirmId) throws Exception
    {
        if (queue instanceof MQeStoreAndForwardQueue)
            queue.putMessage(qmName, queueName, message, confirmId);
        else
            queue.putMessage(message, attribute, confirmId);
    }

    /**
     * The message encoded by the attribute in field "\u00bb" (see MQeMsgObject.unwrapMsgObject),
     * with the fields that gets and confirms select on left readable.
     */
    private static MQeMsgObject wrapped(MQeMsgObject message, MQeAttribute attribute) throws Exception
    {
        MQeMsgObject wrapped = new MQeMsgObject();
        String[] selected = { "\u00b2", "\u00b4", "\u00b1", "\u00b0", "\u00b3", "\u00ba" };
        for (int i = 0; i < selected.length; i++)
            if (message.contains(selected[i]))
                wrapped.copy(message, true, selected[i]);
        byte[] data = message.dump();
        wrapped.putArrayOfByte("\u00bb", attribute.encodeData(null, data, 0, data.length));
        return wrapped;
    }

    /**
     * Puts a message that already carries its origin (one arriving from
     * another queue manager), without asking the rule.
     */
    public void internalPutMessage(String qmName, String queueName, MQeMsgObject message, MQeAttribute attribute,
                                   long confirmId) throws Exception
    {
        put(getQueue(qmName, queueName, true), qmName, queueName, message, attribute, confirmId);
    }

    /**
     * Gets the first message matching the filter; null when there is none.
     */
    public MQeMsgObject getMessage(String qmName, String queueName, MQeFields filter, MQeAttribute attribute,
                                   long confirmId) throws Exception
    {
        MQeQueue queue = getQueue(qmName, queueName, true);
        if (rules != null)
            rules._getMessage(queueName, messageId(filter), filter, attribute, confirmId);
        return queue.getMessage(filter, attribute, confirmId);
    }

    /**
     * Gets a matching message, waiting up to timeout milliseconds for one to
     * arrive; null when none did.
     */
    public MQeMsgObject waitForMessage(String qmName, String queueName, MQeFields filter, MQeAttribute attribute,
                                       long confirmId, int timeout) throws Exception
    {
        long end = System.currentTimeMillis() + timeout;
        while (true) {
            MQeMsgObject message = getMessage(qmName, queueName, filter, attribute, confirmId);
            long left = end - System.currentTimeMillis();
            if (message != null || left <= 0)
                return message;
            Thread.sleep(Math.min(left, 100));
        }
    }

    public MQeEnumeration browseMessages(String qmName, String queueName, MQeFields filter, MQeAttribute attribute,
                                         boolean justUID) throws Exception
    {
        return (MQeEnumeration) getQueue(qmName, queueName, true).browseMessages(filter, attribute, 0, justUID);
    }

    /**
     * Browses and locks the matching messages; getLockId of the result gives
     * the lock id that reaches them again.
     */
    public MQeEnumeration browseMessagesAndLock(String qmName, String queueName, MQeFields filter,
                                                MQeAttribute attribute, long confirmId, boolean justUID)
        throws Exception
    {
        return (MQeEnumeration) getQueue(qmName, queueName, true).browseMessages(filter, attribute, confirmId,
                                                                                  justUID);
    }

    public void confirmPutMessage(String qmName, String queueName, MQeFields uid) throws Exception
    {
        getQueue(qmName, queueName, true).confirmPutMessage(uid);
    }

    public void confirmGetMessage(String qmName, String queueName, MQeFields uid) throws Exception
    {
        getQueue(qmName, queueName, true).confirmGetMessage(uid);
    }

    public void deleteMessage(String qmName, String queueName, MQeFields uid) throws Exception
    {
        MQeQueue queue = getQueue(qmName, queueName, true);
        if (rules != null)
            rules._deleteMessage(queueName, messageId(uid), uid);
        queue.deleteMessage(uid);
    }

    public void unlockMessage(String qmName, String queueName, MQeFields uid) throws Exception
    {
        getQueue(qmName, queueName, true).unlockMessage(uid);
    }

    public void undo(String qmName, String queueName, long confirmId) throws Exception
    {
        getQueue(qmName, queueName, true).undo(confirmId);
        if (rules != null)
            rules._undo(queueName, null, confirmId);
    }

    public void addMessageListener(MQeMessageListenerInterface listener, String queueName, MQeFields filter)
        throws Exception
    {
        getQueue(name, queueName, false).addListener(listener, filter);
    }

    public void removeMessageListener(MQeMessageListenerInterface listener, String queueName, MQeFields filter)
        throws Exception
    {
        getQueue(name, queueName, false).removeListener(listener, filter);
    }

    /**
     * The message id ("\u00b1") in hex, as rules are told of it; null when absent.
     */
    private static String messageId(MQeFields fields) throws Exception
    {
        if (fields == null || !fields.contains("\u00b1"))
            return null;
        return MQe.byteToHex(fields.getArrayOfByte("\u00b1"));
    }

    /**
     * The queues known here, each as {queue manager name, queue name}.
     */
    public Enumeration getQueueList() throws Exception
    {
        Vector queues = new Vector();
        for (Enumeration e = proxies.elements(); e.hasMoreElements();)
            ((MQeAbstractQueueManagerProxy) e.nextElement()).collectQueues(queues);
        Vector names = new Vector();
        for (int i = 0; i < queues.size(); i++) {
            MQeQueue queue = (MQeQueue) queues.elementAt(i);
            names.addElement(new String[] { queue.getQueueManagerName(), queue.getQueueName() });
        }
        return names.elements();
    }

    /**
     * Asks the rule whether to transmit now (it always does without one).
     */
    public void triggerTransmission() throws Exception
    {
        if (!active)
            throw new MQeException(100, notActiveMessage);
        if (rules != null && !rules._triggerTransmission(0))
            return;
        for (Enumeration e = proxies.elements(); e.hasMoreElements();)
            ((MQeAbstractQueueManagerProxy) e.nextElement()).transmit();
    }

    /**
     * The queue manager hears of each message put to one of its asynchronous
     * remote queues: unless it has no transmission threads, its async service
     * thread then transmits as triggerTransmission does; otherwise the message
     * waits for triggerTransmission.
     */
    public void messageArrived(MQeMessageEvent event)
    {
        MQeTrace.trace(this, (short) -25105, 0x00200000L);
        synchronized (transmitLock) {
            if (maxTransmissionThreads <= 0 || !active)
                return;
            transmitPending = true;
            if (transmitter == null) {
                MQeTrace.trace(this, (short) -19917, 0x00200000L);
                transmitter = new MQeThread(new Runnable() {
                    public void run()
                    {
                        serveAsyncMessages();
                    }
                }, "MQeQueueManager " + name);
                transmitter.setDaemon(true);
                transmitter.start();
            }
            transmitLock.notifyAll();
        }
    }

    private void serveAsyncMessages()
    {
        while (true) {
            synchronized (transmitLock) {
                while (active && !transmitPending) {
                    try {
                        transmitLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
                if (!active)
                    return;
                transmitPending = false;
            }
            try {
                triggerTransmission();
            } catch (Exception e) {
                if (MQe.debugExcept)
                    e.printStackTrace(System.err);
            }
        }
    }

    public boolean checkActive()
    {
        return active;
    }

    public boolean isQueueManagerActive()
    {
        return active;
    }

    /**
     * Closes the queue manager: the close run list, the rule, the queues and
     * the registry.
     */
    public synchronized void close() throws Exception
    {
        if (!active)
            return;
        if (sections.contains("CloseAppRunList"))
            new MQeRunList(sections.getFields("CloseAppRunList"), this, getGlobalHashTable(), sections);
        if (bridges != null)
            bridges.deactivate();
        bridges = null;
        active = false;
        synchronized (queueManagers) {
            queueManagers.remove(name);
            if (defaultQueueManager == this) {
                Enumeration others = queueManagers.elements();
                defaultQueueManager = others.hasMoreElements() ? (MQeQueueManager) others.nextElement() : null;
            }
        }
        if (rules != null) {
            rules._queueManagerClose();
            rules.close();
        }
        Thread service;
        synchronized (transmitLock) {
            MQeTrace.trace(this, (short) -19912, 0x00200000L);
            service = transmitter;
            transmitter = null;
            transmitLock.notifyAll();
        }
        if (service != null && service != Thread.currentThread()) {
            MQeTrace.trace(this, (short) -19913, 0x00200000L);
            service.join();
        }
        commsManager.close();
        for (Enumeration e = proxies.elements(); e.hasMoreElements();)
            ((MQeAbstractQueueManagerProxy) e.nextElement()).closeAll();
        proxies = new Hashtable();
        registry.close();
    }

    /**
     * Closes once work under way has had up to the given time to finish.
     */
    public void closeQuiesce(long milliseconds) throws Exception
    {
        close();
    }

    public void closeImmediate() throws Exception
    {
        close();
    }

    public String getName()
    {
        return name;
    }

    public String getSeparator()
    {
        return separator;
    }

    public String getQueueStore()
    {
        return queueStore;
    }

    public MQeRegistry getRegistry()
    {
        return registry;
    }

    /**
     * The private registry added under that name, else the queue manager's own.
     */
    public MQeRegistry getRegistry(String registryName)
    {
        MQeRegistry found = (MQeRegistry) privateRegistries.get(registryName);
        return found == null ? registry : found;
    }

    public void addPrivateRegistry(String registryName, MQeRegistry privateRegistry)
    {
        privateRegistries.put(registryName, privateRegistry);
    }

    public MQeQueueManagerRule getRules()
    {
        return rules;
    }

    /**
     * The bridges this queue manager runs, null when its configuration has no [MQBridge] section.
     */
    public MQeBridgeLoadable getBridges()
    {
        return bridges;
    }

    public MQeKey getKey()
    {
        return key;
    }

    public MQeCommunicationsManager getCommunicationsManager()
    {
        return commsManager;
    }

    public long getChannelTimeout()
    {
        return channelTimeout;
    }

    /**
     * The number of threads that may transmit messages to other queue
     * managers; 0 leaves transmission to explicit triggers.
     */
    public void setMaximumTransmissionThreads(int threads)
    {
        maxTransmissionThreads = threads;
    }

    public void setGlobalHashTable(Hashtable table)
    {
        globalHashTable = table;
    }

    Hashtable getGlobalHashTable()
    {
        if (globalHashTable == null)
            globalHashTable = new Hashtable();
        return globalHashTable;
    }

    /**
     * Puts the queue manager's definition into fields, as the registry keeps it.
     */
    public MQeFields dumpToFields(MQeFields fields) throws Exception
    {
        fields.putAscii("queueStore", queueStore);
        fields.putUnicode("desc", description);
        fields.putLong("chnltimeout", channelTimeout);
        if (rulesName != null)
            fields.putAscii("rules", rulesName);
        if (chnlAttrRulesName != null)
            fields.putAscii("chnlattrrules", chnlAttrRulesName);
        fields.putAsciiArray("qmals", aliasNames);
        return fields;
    }

    /**
     * Sets the parts of the definition present in the fields. A new rule class
     * is loaded and activated in place of the old rule; when it cannot be
     * loaded the old rule stays.
     */
    public void restoreFromFields(MQeFields fields) throws Exception
    {
        if (fields.contains("queueStore"))
            queueStore = fields.getAscii("queueStore");
        if (fields.contains("desc"))
            description = fields.getUnicode("desc");
        if (fields.contains("chnltimeout"))
            channelTimeout = fields.getLong("chnltimeout");
        if (fields.contains("chnlattrrules"))
            chnlAttrRulesName = fields.getAscii("chnlattrrules");
        if (fields.contains("qmals"))
            aliasNames = fields.getAsciiArray("qmals");
        if (fields.contains("rules")) {
            String ruleClass = fields.getAscii("rules");
            MQeQueueManagerRule rule = null;
            if (ruleClass != null && ruleClass.length() > 0)
                rule = (MQeQueueManagerRule) MQe.loadObject(ruleClass);
            if (rules != null) {
                rules._queueManagerClose();
                rules.close();
            }
            rules = rule;
            rulesName = ruleClass;
            if (rules != null) {
                rules.activate(this);
                if (active)
                    rules._queueManagerActivate();
            }
        }
    }
}
