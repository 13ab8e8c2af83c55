/*
 * Writes a queue manager's definition, and the definitions of its four default queues, into a
 * registry opened under that queue manager's name, and deletes them again. activate must run
 * first, directly or through the two-argument constructor. It reads the name, opens the registry
 * and loads any stored definition, so the setters amend that definition. defineQueueManager then
 * stores the definition together with the queue store and a registry version. Queue entries are
 * keyed by the queue manager name, the registry separator and the queue name. close sets the
 * registry to null, so activate must run again before any other registry call.
 */
package com.ibm.mqe;

import com.ibm.mqe.registry.MQeRegistry;

/**
 * Defines a queue manager, and its default queues, in its registry (and
 * removes them), while the queue manager is not running. The ini sections
 * are those MQeQueueManager.activate reads; the queue store
 * ("[message store class:]adapter class:path") is where queues keep their
 * messages unless a queue names its own.
 */
public class MQeQueueManagerConfigure extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    public static final String SystemQueue      = "SYSTEM.DEFAULT.LOCAL.QUEUE";
    public static final String DeadLetterQueue  = "SYSTEM.DEAD.LETTER.QUEUE";
    public static final String AdminQueue       = "AdminQ";
    public static final String AdminReplyQueue  = "AdminReplyQ";

    protected String      name       = null;
    protected String      queueStore = null;
    protected MQeRegistry registry   = null;
    /**
     * Starts empty; activate replaces it with the stored entry when one exists, which discards any
     * values set before activate.
     */
    private   MQeFields   definition = new MQeFields();

    public MQeQueueManagerConfigure()
    {
    }

    public MQeQueueManagerConfigure(MQeFields iniSections, String queueStore) throws Exception
    {
        activate(iniSections, queueStore);
    }

    public void activate(MQeFields iniSections, String queueStore) throws Exception
    {
        // Trimming keeps surrounding spaces in the ini value out of the registry name and out of
        // every queue key built from it.
        name = iniSections.getFields("QueueManager").getAscii("Name").trim();
        this.queueStore = queueStore;
        registry = new MQeRegistry();
        // Without a Registry section the registry is activated with an empty MQeFields rather than
        // null.
        registry.activate(name, iniSections.contains("Registry") ? iniSections.getFields("Registry") : new MQeFields());
        // Loading an existing entry lets the setters change its fields, but defineQueueManager
        // will still refuse to write it because the entry exists.
        MQeFields existing = registry.read(MQeQueueManager.Registry_QueueManager, name);
        if (existing != null)
            definition = existing;
    }

    public Object getName()
    {
        return name;
    }

    public void setDescription(String description) throws Exception
    {
        definition.putUnicode("desc", description);
    }

    public void setChannelTimeout(long timeout) throws Exception
    {
        definition.putLong("chnltimeout", timeout);
    }

    public void setChnlAttributeRuleName(String ruleName) throws Exception
    {
        definition.putAscii("chnlattrrules", ruleName);
    }

    public void setQMgrRuleName(String ruleName) throws Exception
    {
        definition.putAscii("rules", ruleName);
    }

    /**
     * @exception MQeException 103 when the queue manager is defined already
     */
    public void defineQueueManager() throws Exception
    {
        // The check runs before any field is added, so a failed call leaves the registry
        // unchanged.
        if (registry.read(MQeQueueManager.Registry_QueueManager, name) != null)
            throw new MQeException(103, "Queue manager " + name + " already exists");
        definition.putAscii("queueStore", queueStore);
        definition.putLong("registryVersion", shortsToLong((short) 2, (short) 0, (short) 0, (short) 0));
        registry.createEntry(MQeQueueManager.Registry_QueueManager, name, definition);
    }

    public void defineDefaultSystemQueue() throws Exception
    {
        defineQueue(SystemQueue, "com.ibm.mqe.MQeQueue", "Default local queue", queueStore);
    }

    public void defineDefaultSystemQueue(String description, String store) throws Exception
    {
        defineQueue(SystemQueue, "com.ibm.mqe.MQeQueue", description, store);
    }

    public void defineDefaultDeadLetterQueue() throws Exception
    {
        defineQueue(DeadLetterQueue, "com.ibm.mqe.MQeQueue", "Dead letter queue", queueStore);
    }

    public void defineDefaultDeadLetterQueue(String description, String store) throws Exception
    {
        defineQueue(DeadLetterQueue, "com.ibm.mqe.MQeQueue", description, store);
    }

    public void defineDefaultAdminQueue() throws Exception
    {
        defineQueue(AdminQueue, "com.ibm.mqe.MQeAdminQueue", "Administration queue", queueStore);
    }

    public void defineDefaultAdminQueue(String description, String store) throws Exception
    {
        defineQueue(AdminQueue, "com.ibm.mqe.MQeAdminQueue", description, store);
    }

    public void defineDefaultAdminReplyQueue() throws Exception
    {
        defineQueue(AdminReplyQueue, "com.ibm.mqe.MQeQueue", "Administration reply queue", queueStore);
    }

    public void defineDefaultAdminReplyQueue(String description, String store) throws Exception
    {
        defineQueue(AdminReplyQueue, "com.ibm.mqe.MQeQueue", description, store);
    }

    /**
     * @exception MQeException 105 when the queue is defined already
     */
    private void defineQueue(String queueName, String queueClass, String description, String store) throws Exception
    {
        // Checks the composite key, so queues with the same name under different queue managers
        // don't collide.
        if (registry.readFields(MQeQueueManager.Registry_Queue, key(queueName)) != null)
            throw new MQeException(105, "Queue " + key(queueName) + " already exists");
        // The class is instantiated by name; the cast throws ClassCastException unless it is
        // MQeQueue or a subclass, as MQeAdminQueue is used here.
        MQeQueue queue = (MQeQueue) MQe.loadObject(queueClass);
        queue.setQueueManagerName(name);
        queue.setQueueName(queueName);
        queue.setQueueStore(store);
        // The queue's own attributes are written into a fresh MQeFields, and the description and
        // creation time are then added to them.
        MQeFields fields = queue.dumpToFields(new MQeFields());
        fields.putUnicode("qd", description);
        // qcd holds the creation time in milliseconds since the epoch.
        fields.putLong("qcd", System.currentTimeMillis());
        registry.createEntry(MQeQueueManager.Registry_Queue, key(queueName), fields);
    }

    private String key(String queueName)
    {
        // For example, for queue manager QM1 and AdminQ the key is QM1 followed by the registry's
        // separator and then AdminQ.
        return name + registry.getSeparator() + queueName;
    }

    public void deleteSystemQueueDefinition() throws Exception
    {
        // Deletes without checking that the entry exists first, unlike
        // deleteStandardQMDefinitions.
        registry.deleteEntry(MQeQueueManager.Registry_Queue, key(SystemQueue));
    }

    public void deleteDeadLetterQueueDefinition() throws Exception
    {
        registry.deleteEntry(MQeQueueManager.Registry_Queue, key(DeadLetterQueue));
    }

    public void deleteAdminQueueDefinition() throws Exception
    {
        registry.deleteEntry(MQeQueueManager.Registry_Queue, key(AdminQueue));
    }

    public void deleteAdminReplyQueueDefinition() throws Exception
    {
        registry.deleteEntry(MQeQueueManager.Registry_Queue, key(AdminReplyQueue));
    }

    public void deleteQueueManagerDefinition() throws Exception
    {
        registry.deleteEntry(MQeQueueManager.Registry_QueueManager, name);
    }

    /**
     * Deletes the default queues and the queue manager, those that exist.
     */
    public void deleteStandardQMDefinitions() throws Exception
    {
        // The queues are removed before the queue manager entry, and each one is checked first, so
        // queues that were never defined are skipped.
        String[] queues = { SystemQueue, DeadLetterQueue, AdminReplyQueue, AdminQueue };
        for (int i = 0; i < queues.length; i++) {
            if (registry.readFields(MQeQueueManager.Registry_Queue, key(queues[i])) != null)
                registry.deleteEntry(MQeQueueManager.Registry_Queue, key(queues[i]));
        }
        if (registry.read(MQeQueueManager.Registry_QueueManager, name) != null)
            deleteQueueManagerDefinition();
    }

    public void close()
    {
        // The null check lets close run twice, or before activate, without error.
        if (registry != null)
            registry.close();
        registry = null;
    }
}
