package com.ibm.mqe;

import com.ibm.mqe.registry.MQeRegistry;

import java.util.Vector;

/**
 * Administers the queues and remote queue manager definitions of an
 * MQeQueueManager.
 */

public class MQeAdministrator extends MQe
{
    public static short levels[] =     {
        1,
        2,
        3
    };

    /*
     * static strings
     */
    private final static String notActiveMessage = "Queue Manager not active";

    /*
     * variables
     */
    private MQeQueueManager queueManager;
    protected String        separator;

    public MQeAdministrator(MQeQueueManager queueManager)
    {
        this.queueManager     = queueManager;
        separator             = queueManager.getSeparator();
    }

    final MQeAbstractQueueManagerProxy findProxy(String name){
        return queueManager._findQueueManagerProxy(name);
    }

    /*
     * Various helper routines
     */
    private final String resolveQueueManagerName(String queueMgrName) throws Exception
    {
        // The active check comes first. A null name then defaults to the local queue manager, and
        // an empty name fails with 101.
        if (!queueManager.checkActive())
            throw new MQeException(100, notActiveMessage);

        if (queueMgrName == null)
            queueMgrName = queueManager.getName();

        if (queueMgrName.length() == 0)
            throw new MQeException(101,
                                  "Invalid Queue Manager name");
        return queueMgrName;
    }

    private final void checkQueueName(String queueName) throws Exception
    {
        if (queueName == null || queueName.length() == 0)
            throw new MQeException(104,
                                  "Invalid Queue name");
    }

    /**
     * Adds the definition of a remote queue manager (that this queue
     * manager can then reference) and creates a proxy for it.
     */

    public void addRemoteQueueManager(MQeConnectionDefinition defn) throws Exception
    {
        if (!queueManager.checkActive())  // fail if not active
            throw new MQeException(100, notActiveMessage);

        String remQM = defn.getName();

        // Error if already exists
        MQeConnectionDefinition existing = findRemoteDefinition(remQM);
        // A name already used by a stored definition or by an alias is rejected with 103 before
        // any proxy is created.
        if (existing != null || queueManager._findQueueManagerAlias(remQM) != null)
            throw new MQeException(103, "Already exists");

        // Now add the new QM proxy
        String chnlName = defn.getChannel();
        queueManager._createRemoteQueueManagerProxy(remQM, chnlName);

        // Connection Definitions are retained
        defn.activate(true);

        // trace that something happened
        trace(1502,defn.getName());

        /*
         * if the remote queue manager we have just added is the current queue manager
         * we check for the existence of a peer channel.
         */
        if(remQM.equals(queueManager.name)) {
            queueManager.addPeerChnlListener(defn);
        }
    }


    /**
     * Adds a queue to a local queue manager proxy, setting up the registry
     * its authenticator needs.
     */
    public void addLocalQueue(MQeLocalQueueManagerProxy ourProxy, MQeQueue queue) throws Exception
    {
        // is the rule is loaded already?
        boolean useRule = false;

        MQeQueueManagerRule rule = queueManager.getRules();
        String ourQMgrName = queue.getQueueManagerName();
        String qName = queue.getQueueName();

        if(rule != null) {
            useRule = rule.addQueue(queue);
        }
        // does it require security?
        MQeFields fields = new MQeFields();;
        MQeAttribute myAtr = queue.getQueueAttribute();

        if(myAtr != null) {
            fields = myAtr.query();
        }

        // Registry setup runs only when the attribute query holds this field and the authenticator
        // requires a registry.
        if (fields.contains("\u0098") && myAtr.getAuthenticator().isRegistryRequired()) {
            MQeRegistry theRegistry = queueManager.getRegistry();

            // Security essential - check that the current registry is secure.
            if(!theRegistry.isSecure()) {
                // No secure registry is available.
                trace(1509,null);
                throw new MQeException(321,"secure registry required");
            }

            // trace the authentication target of the queue
            trace(1508,new String[] {fields.getAscii("\u00a0"),qName,fields.getAscii("\u0098")});

            // We have a registry. Lets check that the users SSO target is the registry.
            MQeRegistry regConfig;
            //if a target, add a registry
            if(!myAtr.getTarget().equals(theRegistry.getRegistryName())) {
                if((regConfig = myAtr.getRegistry()) == null) {
                    regConfig = new MQeRegistry();
                    myAtr.setRegistry(regConfig);
                }
                else {
                    // This needs closing.
                    regConfig.close();
                }

                //add reg to registry list...
                queueManager.addPrivateRegistry(myAtr.getTarget(),regConfig);
            }
            else { //if not a target, add the "primary registry" if not already added.
                // When the target is the queue manager's own registry, a registry already set on
                // the attribute is kept.
                if(myAtr.getRegistry() == null) {
                    myAtr.setRegistry(theRegistry);
                }
            }
        }

        ourProxy.d(queue);
        // a is called only when the rule accepted the queue.
        if(useRule) {
            ourProxy.a(queue,true);
        }
        // trace that something happened
        trace(1510,new String[]{ourQMgrName,qName});
    }


    /*
     * Adds a new queue to the proxy of its queue manager. For a
     * store-and-forward queue a proxy is created when the queue
     * manager is not yet known.
     */

    public void addQueue(MQeQueue newQueue) throws Exception
    {
        String remQMgrName = newQueue.getQueueManagerName();
        MQeAbstractQueueManagerProxy qmProxy = findProxy(remQMgrName);

        /*
         * If this remote queue manager does not exist in
         * this local list of known Queue Managers
         * then we create and add a proxy representing it.
         */
        if (qmProxy == null && newQueue instanceof MQeStoreAndForwardQueue)
        {
            //get channel name
            String chnlName = null;
            MQeConnectionDefinition defn = findRemoteDefinition(remQMgrName);
            if (defn != null) {
                chnlName = defn.getChannel();
            }
            qmProxy = queueManager._createRemoteQueueManagerProxy(remQMgrName, chnlName);
        }

        // Every other queue type needs its queue manager to be known already.
        if (qmProxy == null)
            throw new MQeException(-106,"Queue Manager not known");

        String newQName = newQueue.getQueueName();


        // If either name is invalid, reject the queue.
        if ((newQName == null || newQName.length() == 0) ||
           (remQMgrName == null || remQMgrName.length() ==0) ) {
            throw new MQeException(104, "Queue not valid");
        }

        if (qmProxy.c(newQName) != null) {
            throw new MQeException(105,
                                   "Queue " + remQMgrName + separator + newQName + " already exists");
        }

        // When neither check holds, the queue is not added and no error is raised.
        if (qmProxy.h()) {
            //local
            addLocalQueue((MQeLocalQueueManagerProxy)qmProxy, newQueue);
        } else if (qmProxy.i()) {
            //remote
            addRemoteQueue((MQeRemoteQueueManagerProxy)qmProxy, newQueue);
        }
            //nothing for non-registered queue managers.
    }

    /**
     * Adds a queue to a remote queue manager proxy. Only one home server
     * queue and one store-and-forward queue per queue manager are allowed.
     */
    public void addRemoteQueue(MQeRemoteQueueManagerProxy qmProxy,  MQeQueue newQueue) throws Exception
    {
        // is the rule is loaded already?
        boolean useRule = false;

        MQeQueueManagerRule rule = queueManager.getRules();
        String ourQMgrName = newQueue.getQueueManagerName();
        String newQName = newQueue.getQueueName();

        // iType 1 means k already gave a result for a home server queue. iType 2 means
        // d(ourQMgrName) gave a result for a store-and-forward queue. Either one rejects the new
        // queue with 105.
        int iType = 0;
        if (newQueue instanceof MQeHomeServerQueue)
        {
            if (qmProxy.k() != null)
                iType = 1;
        }
        else if (newQueue instanceof MQeStoreAndForwardQueue)
        {
            if (qmProxy.d(ourQMgrName) != null)
                iType = 2;
        }

        if (iType != 0){
            String typeName = newQueue.type();
            // Only the part after the first colon of the type is reported, so "a:B" gives "B".
            // With no colon, indexOf is -1 and the whole type is used.
            String baseName=typeName.substring(typeName.indexOf(":")+1);
            throw new MQeException(105,
                                   baseName + " already exists to "+ourQMgrName);
        }

        // is this queue being added to the rule system ?
        if (rule != null) {
            useRule = rule.addQueue(newQueue);
        }

        // add the queue and save the new Key
        qmProxy.d(newQueue);

        // Both calls happen only when the rule accepted the queue; otherwise only d is called.
        if(useRule) {
            qmProxy.a(newQueue,true);
            qmProxy.m(newQueue);
        }
        // trace that something happened
        trace(1510,new String[]{ourQMgrName,newQName});

    }

    /**
     *  Called when a queue is no longer being used.
     */
    public final void releaseQueue(MQeQueue queue) throws Exception
    {
        if (queue == null)
            return;

        MQeAbstractQueueManagerProxy qmProxy = findProxy(queue.getQueueManagerName());
        if (qmProxy == null)
            return;

        qmProxy.h(queue);
    }


    /**
     * Acquire this queue.
     */
    public final void acquireQueue(MQeQueue queue) throws Exception
    {
        // A null queue or an unknown queue manager is ignored without error.
        if (queue == null)
            return;

        MQeAbstractQueueManagerProxy qmProxy = findProxy(queue.getQueueManagerName());
        if (qmProxy == null)
            return;

        qmProxy.i(queue);
    }


    /**
     * Checks that the queue is empty and no longer active.
     */
    public final void deleteQueue(MQeQueue queue) throws Exception
    {
        if (queue == null)
            return;

        MQeAbstractQueueManagerProxy qmProxy = findProxy(queue.getQueueManagerName());
        if (qmProxy == null)
            return;

        int num = 0;

        // The message count is read only for non-remote queues, or for remote queues with access
        // mode 1. Otherwise num stays 0 and only the active check below decides.
        if (!(queue instanceof MQeRemoteQueue) || queue.getAccessMode() == 1) {
            // Added to rule system?
            if (queue.getUseCount() == 0)
            {
                qmProxy.a(queue, true);
            }
            num = queue.getNumberOfMessages();
        }
        if (num > 0)
        {
            throw new MQeException(107, "Queue not empty");
        }
        else
        {
            // A false result from i is reported as 128, "Queue active"; a non-empty queue has
            // already failed with 107.
            if (!qmProxy.i(queue))
                throw new MQeException(128, "Queue active");
        }
    }

    /*
     *
     * Interface exposed to clients...
     *
     */

    /**
     *  Finds a queue and, depending on mode, acquires (1), deletes (2) or
     *  releases (3) it before updating its use. Mode 0 only finds it.
     */
    public MQeQueue getQueue(String remQMgr, String qName, int mode, boolean foreignOnly) throws Exception
    {
        MQeQueue q = null;

        // With foreignOnly set, exceptions from findQueue propagate, such as -108 for an unknown
        // queue manager. Otherwise they are swallowed and the store-and-forward queue for remQMgr
        // is tried instead.
        if (foreignOnly) {
            q = findQueue(remQMgr, qName);
        } else {
            try {
                q = findQueue(remQMgr, qName);
            } catch (Exception e) {}  // fall back to the store-and-forward queue
            if (q == null) {
                q = findStoreAndForwardQueue(remQMgr);
            }
        }

        if (q == null)
            throw new MQeException(108,
                                   "Queue " + remQMgr + separator + qName +
                                   " does not exist");

        // Holding the queue's lock keeps the mode action and the use update together for each
        // queue. Mode 0 returns before updateQueueUse, while an unknown mode still updates use.
        synchronized (q) {
            switch (mode) {
            case 0:
                return q;

            case 1:
                acquireQueue(q);
                break;

            case 2:
                deleteQueue(q);
                break;

            case 3:
                releaseQueue(q);
                break;

            default:
            }
            // When the mode action throws, as deleteQueue does for a non-empty or active queue,
            // this update is skipped.
            updateQueueUse(q);

            return q;
        }

    }

    /**
     * Updates the use of the queue in its queue manager's proxy.
     */
    public final void updateQueueUse
        (MQeQueue queue) throws Exception
    {
        if (queue == null) {
            return;
        }

        MQeAbstractQueueManagerProxy qmProxy = findProxy(queue.qMgrName);
        if (qmProxy == null) {
            return;
        }

        qmProxy.f(queue);
    }

    /**
     * Tells the adminstrator this is a queue manager that is allowed to
     * send messages to this queue manager, but it is not allowed a direct connection.
     */

    public final void addQueueManagerAlias(String queueManagerToImpersonate,
                                          String queueManagerName)
    {
        // The alias is added only when the impersonated name has no proxy and the target does.
        // Otherwise the call is silently ignored.
        if (queueManager._findQueueManagerProxy(queueManagerToImpersonate) != null)
            return;
        if (queueManager._findQueueManagerProxy(queueManagerName) == null) {
            return;
        }

        queueManager.connectionAliasAdd(queueManagerToImpersonate, queueManagerName);
    }

    public final void removeQueueManagerAlias(String queueManagerName)
    {
        if (queueManager._findQueueManagerAlias(queueManagerName) != null) {
            queueManager.connectionAliasRemove(queueManagerName);
        }
    }


    public MQeQueue findQueue
        (String remQMgr, String qName) throws MQeException
    {
        MQeQueue q = null;

        // Check the specified Queue exists
        if ((qName == null) || (remQMgr == null))
            return q;                               // no such queue

        // Check the specified Queue Manager exists
        MQeAbstractQueueManagerProxy qmProxy = findProxy(remQMgr);
        if (qmProxy == null)
            throw new MQeException(-108, "Queue Manager not known");

        // An exception from the lookup is swallowed and null is returned.
        try {
            q = qmProxy.c(qName);

        }
        catch (Exception e) {
        }

        return q;
    }


    public MQeQueue findStoreAndForwardQueue
        (String remQMgr)
    {
        return queueManager._findStoreAndForwardQueueFor(remQMgr);
    }

    public final String findQueueManagerAlias(String queueManagerName)
    {
        return queueManager._findQueueManagerAlias(queueManagerName);
    }

    /**
     * Go get the definition
     */
    public MQeConnectionDefinition findRemoteDefinition(String remQMgrName)
    {
        MQeConnectionDefinition cd = null;

        // Any exception from the registry read yields null, so callers see the definition as
        // absent.
        try{
            cd = (MQeConnectionDefinition)registry().read("RemoteQMgr",remQMgrName);
        }
        catch (Exception e) {}

        return cd;
    }


    public MQeEnumeration listRemoteQueueManagers() throws Exception
    {
        // Queue manager names come from the "RemoteQMgr" registry entries, not from the proxies.
        String qmgrs[] = registry().list("RemoteQMgr");
        Vector  names    = new Vector(qmgrs.length);
        for (int i = 0; i < qmgrs.length; i++)
            names.addElement(qmgrs[i]);
        return new MQeEnumeration(names.elements());
    }

    /**
     * Whether the queue manager's registry is a secure one (it holds a certificate).
     */
    public boolean isRegistrySecure() throws Exception
    {
        return registry().isSecure();
    }

    /**
     * Limits the threads the queue manager transmits messages with; 0 stops
     * it transmitting by itself.
     */
    public void queueManagerSetMaximumTransmissionThreads(int threads) throws Exception
    {
        queueManager.setMaximumTransmissionThreads(threads);
    }

    /**
     *  Returns the registry object stored in the Queue Manager.
     */
    protected final MQeRegistry registry()
    {
        return queueManager.getRegistry();
    }

    /*
     *
     * Interface for removing queue managers.
     * Deactivates the definition and stops any peer channel listener.
     *
     */


    public void removeRemoteQueueManager(MQeConnectionDefinition defn) throws Exception
    {
        if (!queueManager.checkActive())  // fail if not active
            throw new MQeException(100, notActiveMessage);
        defn.activate(false);

        // stop any outstanding peer listeners
        MQeFields[] adapters = defn.getAdapters();
        // Only the first adapter is examined. A "cad" value containing "::" stops its peer channel
        // listener.
        if(adapters.length > 0 ) {
            if(adapters[0] != null) {
                String adapt = adapters[0].getAscii("cad");
                if(adapt != null && adapt.indexOf("::") > -1){
                    queueManager.stopPeerChannelListener(adapt);
                }
            }
        }
        trace(1524,defn.getName());

    }


    public void removeQueue(String remQMgr, String qName) throws Exception
    {

        // A null queue manager name resolves to the local one. Both names are validated before any
        // proxy lookup.
        remQMgr = resolveQueueManagerName(remQMgr);
        checkQueueName(qName);

        // Check the specified Queue exists
        MQeAbstractQueueManagerProxy qmProxy = findProxy(remQMgr);
        if (qmProxy == null)
            throw new MQeException(-106, "Queue Manager not known");

        MQeQueue delQueue = qmProxy.c(qName);
        if (delQueue == null)
            throw new MQeException(108,
                                   "Queue " + remQMgr + separator + qName +
                                   " does not exist");

        // deleteQueue throws for a non-empty or active queue. The rule and proxy updates below
        // therefore run only once it has passed.
        deleteQueue(delQueue);

        MQeQueueManagerRule rule = queueManager.getRules();
        // is the rule is loaded already?
        if (rule != null) {
            rule.removeQueue(delQueue);
        }
        qmProxy.j(delQueue);
        qmProxy.f(delQueue);

        trace(1525,new String[] {remQMgr,queueManager.separator,qName});

    }

}
