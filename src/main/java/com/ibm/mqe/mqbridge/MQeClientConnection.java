package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * MQeClientConnection represents the bridges latch point
 * into a MQSeries Q Manager.  All work that is performed
 * by the bridge will be done via a connection that was
 * obtained from this class.
 *
 * The connections created are managed by the MQeConnectionPool.
 * The heartbeat of this class asks connection owners to give
 * back idle connections and reaps old connections from the pool.
 *
 */

public class MQeClientConnection extends MQeAdministeredObject
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeClientConnection.java, MQemqbridge, la200, la200-L030807 1.14";

    /**
     * After finding the MQeClientConnection object, the bridge activates
     * it.  This sets up the sync queue purge timing, the list of connection
     * owners and the connection pool.
     *
     * @param mqbri The bridges registry
     * @param regname The register name of the object
     * @param parent The bridge
     */

    // This class supports a series of states which move on from this point.
    // Some previous classes have been quiet about these states but from
    // here on we will blatantly let everyone know by tracing them.

    void activate(MQeMQBridgeRegistry mqbri, MQeRegistryEntryName regname, MQeAdministeredObject parent)
    throws Exception
    {
        MQeTrace.trace(this, (short) -10514, 2097412L);
        super.activate(mqbri, regname, parent);

        // We also need to put the last connection purge time in the past.
        GregorianCalendar gc = new GregorianCalendar();
        long timenow = gc.getTime().getTime();
        // The purge interval is in minutes. Zero or less turns purging off and leaves
        // timeOfLastPurge at 0, which syncQPurgeHeartbeat then never reads.
        int syncqpurge = ((MQeClientConnectionRegistryEntry)getRegistryEntry()).getSyncQPurgeInterval();
        if (syncqpurge > 0)
        {
            // Put the pretend last time of purge a random number of minutes in the past
            int secs = (int)(Math.random() * syncqpurge);
            // secs holds whole minutes, from 0 to syncqpurge-1, since Math.random() is below 1. It
            // is scaled by 60*1000 to milliseconds. With syncqpurge 30 and secs 12, the last purge
            // is dated 720000 ms ago and the first purge falls due after 18 minutes, the value
            // traced. The first purge thus comes between 1 and syncqpurge minutes after
            // activation, not always a full interval.
            timeOfLastPurge = timenow - (secs * 60 * 1000L);
            MQeTrace.trace(this, (short) -10500, 2097408L,
            new Integer(syncqpurge - secs));
    }
    else
            MQeTrace.trace(this, (short) -10501, 2097408L);

    // The owner list and the pool exist only from here on. getConnection, returnConnection and
    // stopMe dereference them, so none of these may run before activate.
    listOfOwners = new Vector();

    ourPool = new MQeConnectionPool(this);
    MQeTrace.trace(this, (short) -10515, 2097416L);
}

    /**
     * Return a child list (which might be empty) of the children of this object.
     *
     * @return A child list (or null) of objects.
     *
     * @exception Exception Something untoward has happend.
     */

    protected MQeChildList createChildList(MQeAdministeredObject parent)
    throws Exception
    {
        MQeTrace.trace(this, (short) -10516, 2097412L);
        // Create a child list class so we can keep a list of all our listeners.
        MQeAdministeredObjectCreator creator = new MQeAdministeredObjectCreator();

        // Children are named under our full registry name plus the registry separator. The child
        // type here must match getChildType.
        MQeChildList mcl = new MQeChildList(parent, getRegistryEntryName().getFullName() + getRegistry().getSeparator(), "mq-transmit-queue-listener", creator);
        MQeTrace.trace(this, (short) -10517, 2097416L);
        return mcl;
    }

    /**
     * Return the MQe type we belong to.
     *
     * @return The string that you expect.
     */

    protected String getType()
    {
        return "mq-client-connection";
    }

    /**
     * Read the registry entry specific to the super class.
     *
     * @param type The type of what we want to read
     * @param rn The name
     *
     * @exception Exception Something silly happened
     */

    protected MQeRegistryEntry readRegistryEntry(String type, MQeRegistryEntryName rn)
    throws Exception
    {
        MQeFields reply = getRegistry().read(type, rn);
        return new MQeClientConnectionRegistryEntry(reply);
    }

    /**
     * Make the correct characteristics object for someone to talk to.
     *
     * @param owner Logically the rest of the world is our owner, but becuase
    object nesting this could be something else.
     *
     * @return The characteristics object.
     *
     * @exception Exception Something untoward happened.
     *
     */

    protected MQeCharacteristics createCharacteristics(MQeAdministeredObject owner)
    throws Exception
    {
        return new MQeClientConnectionCharacteristics(owner);
    }

    /**
     * Acquire a connection to MQ.  The life of this connection is not managed
     * by the requestor it is managed by the MQeClientConnection.
     *
     * @return A connection to MQ from the pool of connections.
     *
     * @exception Thrown if not in a valid state to give our connection away.
     */

    protected MQeMQConnection getConnection()
    throws MQeException
    {
        return getConnection(null);
    }

    /**
     * Acquire a connection to MQ.  The life of this connection is not managed
     * by the requestor it is managed by the MQeClientConnection.  If the requestor
     * supplies a <code>MQeConnectionOwnerInterface</code> then the MQeClientConnection will ask
     * them to give their connection back, should we need them to.  The owner is
     * remembered until it returns its connection.
     *
     * @param owner The owner of the connection, or null if we are not to track the owner.
     *
     * @return A connection to MQ from the pool of connections.
     *
     * @exception Thrown if not in a valid state to give our connection away.
     */

    protected MQeMQConnection getConnection(MQeConnectionOwnerInterface owner)
    throws MQeException
    {
        MQeTrace.trace(this, (short) -10518, 2097412L);
        MQeMQConnection mqc = null;
        MQeRunStateImplementation mqrsi = getRunState();
        // stopMe also locks the run state, so a stop cannot slip in between the stopped check and
        // the allocation.
        synchronized(mqrsi)
        {
            // Run state 0 is treated as stopped: no connection is handed out and error 625 is
            // raised.
            if (mqrsi.equals(MQeRunState.RUN_STATE_STOPPED))
            {
                MQeTrace.trace(this, (short) -10520, 33033L);
                throw new MQeException(Except_Object_Not_Started, "Couldn't allocate connection as Client Connection object is stopped.", "MQeClientConnection");
            }
            else
            {
                // From this pool we know it is safe to allocate connections.
                mqc = ourPool.getConnection();
                if (owner != null)
                {
                    // The Vector keeps duplicates. An owner holding two connections is listed
                    // twice and asked twice, and each return made with that owner removes one
                    // entry.
                    listOfOwners.addElement(owner);
                    MQeTrace.trace(this, (short) -10502, 2097408L);
                }
            }
        }

        MQeTrace.trace(this, (short) -10519, 2097416L);
        return mqc;
    }

    /**
     * Warn the children of this object that it is about to stop, by
     * an event that is propagated down the child list.
     */

    protected void issuePreStopWarningEvent()
    throws Exception
    {
        MQeTrace.trace(this, (short) -10521, 2097412L);
        MQeEvent prestop = new MQeEvent(MQeEvent.MQE_EVENT_PRE_STOP_WARNING);

        // We can make the first event propogate down so that our listeners and their
        // listeners are told about this.
        prestop.setPropogateToChildren(true);
        MQeChildList mcl = getChildList();
        if (mcl != null) mcl.eventOccurred(prestop);
        MQeTrace.trace(this, (short) -10522, 2097416L);
    }

    /**
     * This method can only stop the object if no connections are in use.
     * Owners of connections are first asked to give them back.
     *
     * @exception MQeException Couldn't stop the object for whatever reason.
     */

    protected void stopMe()
    throws MQeException
    {
        MQeTrace.trace(this, (short) -10523, 2097412L);
        synchronized(getRunState())
        {
            // Owners are asked with an idle time of 0, so any connection they hold counts as idle.
            // They may refuse. If any connection is still in use afterwards, error 626 is thrown
            // and the object keeps running.
            if (ourPool.getConnectionsInUse() > 0)
            {
                askOwnersToRelinquishConnections(0);
                int healthstatus = ourPool.getConnectionsInUse();
                if (healthstatus > 0) {

                    MQeTrace.trace(this, (short) -10526, 33033L, new Integer(healthstatus));
                throw new MQeException(Except_ShutDown_Children_First, "Couldn't stopMe() as " + healthstatus + " connection(s) are in use.", "MQeClientConnection");
            }
        }

        // So we stop the connections in the pool
        ourPool.reapOldConnections(0L);
        MQeTrace.trace(this, (short) -10503, 2097408L);
        try
    {
        super.stopMe();
}
    catch (Exception e)
    {
        MQeTrace.trace(this, (short) -10525, 33033L, e);
        // Any failure of the base stop is reported as error 625 carrying only the exception class
        // name. The exception itself goes only to the trace.
        throw new MQeException(Except_Object_Not_Started, "MQeAdministeredObject.stopMe() threw " + e.getClass().getName(), "MQeClientConnection");
    }
}
MQeTrace.trace(this, (short) -10524, 2097416L);
    }

    /**
     * Call all the the connection owner and ask them to relinquish a connection
     * if we have their connection.  They might not give up the connection.
     * They will notify our pool if they do though.
     *
     * @param idletime The time we take to mean an idle time for this connection.
     *                 If it is more than this value, we consider it idle.
     */

    private void askOwnersToRelinquishConnections(int idletime)
    {
        MQeTrace.trace(this, (short) -10527, 2097412L);
        // The idle time is 0 when called from stopMe and the configured maximum idle time when
        // called from the heartbeat.
        Enumeration e = listOfOwners.elements();
        while (e.hasMoreElements())
        {
            ((MQeConnectionOwnerInterface)e.nextElement()).relinquishConnection(idletime);
        }
        MQeTrace.trace(this, (short) -10528, 2097416L);
    }

    /**
     * The heartbeat method - purge the sync queue when it is due, ask the
     * owners to give back idle connections and reap old connections from
     * the pool.
     */

    protected void myHeartbeat()
    throws Exception
    {
        MQeTrace.trace(this, (short) -10529, 2097412L);
        // The purge runs first. It borrows a connection and returns it, so that connection is back
        // in the pool before owners are asked and old connections are reaped.
        syncQPurgeHeartbeat();
        askOwnersToRelinquishConnections(((MQeClientConnectionRegistryEntry)getRegistryEntry()).getMaxConnectionIdleTime());
        ourPool.reapOldConnections();
        MQeTrace.trace(this, (short) -10530, 2097416L);
    }

    /**
     * This method touches the sync queue on the remote QMgr to ensure
     * that we don't collect lots of old messages there.  We only do
     * this if we have been asked to.
     */

    private void syncQPurgeHeartbeat()
    {
        // This is the interval between running the MQe sync q purge.
        // The interval is in minutes, convert it to milliseconds.
        long msc_purge_interval = ((MQeClientConnectionRegistryEntry)getRegistryEntry()).getSyncQPurgeInterval() * 60 * 1000;

        // Example: an interval of 30 minutes gives 1800000 ms. Zero or less means purging is off.
        if (msc_purge_interval > 0)
        {
            GregorianCalendar gc = new GregorianCalendar();
            long timenow = gc.getTime().getTime();
            if (timeOfLastPurge + msc_purge_interval < timenow)
            {
                // The time is recorded before purging, so a purge that is postponed or fails is
                // not retried until a full interval has passed.
                timeOfLastPurge = timenow;
                purgeOldSyncQMessages();
            }
            // Whole minutes to the next purge, truncated. 90 seconds left gives 1, and under a
            // minute gives 0. Right after a purge it is the full interval.
            int minsleft = (int)(((timeOfLastPurge + msc_purge_interval) - timenow) / 60000L);
            if (minsleft == 0)
                MQeTrace.trace(this, (short) -10504, 2097408L);
            else
                MQeTrace.trace(this, (short) -10505, 2097408L, new Integer(minsleft));
        }
        else
            MQeTrace.trace(this, (short) -10506, 2097408L);
    }

    /**
     * Return the given connection to the pool.  We will try to use it
     * again for someone else very soon.  If the connection was
     * asked for with a MQeConnectionOwnerInterface, then it must be returned
     * with the same MQeConnectionOwnerInterface otherwise the client connection object
     * will be confused.
     *
     * @param con The connection to return.
     */

    protected void returnConnection(MQeMQConnection con)
    {
        returnConnection(con, null);
    }

    /**
     * Return the given connection to the pool.  We will try to use it
     * again for someone else very soon.
     *
     * @param con The connection to return.
     * @param owner The owner of the connection
     */

    protected void returnConnection(MQeMQConnection con, MQeConnectionOwnerInterface owner)
    {
        MQeTrace.trace(this, (short) -10531, 2097412L);
        // The connection goes back to the pool whether or not the owner is listed. An owner that
        // took a connection must be passed here again, or it stays in listOfOwners and keeps being
        // asked to relinquish.
        ourPool.returnConnection(con);
        if (owner != null)
        {
            // removeElement drops one matching entry. False means the owner was not listed, which
            // is only traced.
            if (listOfOwners.removeElement(owner))
                MQeTrace.trace(this, (short) -10507, 2097408L);
            else
                MQeTrace.trace(this, (short) -10508, 258L);
        }

        MQeTrace.trace(this, (short) -10532, 2097416L);
    }


    /**
     * This method purges old sync q messages using the rules class
     * named in the registry.
     */

    private void purgeOldSyncQMessages()
    {
        MQeTrace.trace(this, (short) -10533, 2097412L);
        // There is nothing to do if we have no purger class to run.
        String prc = ((MQeClientConnectionRegistryEntry)getRegistryEntry()).getSyncQPurgerRulesClass();
        boolean postpone = false;
        // A null or empty class name means no purger is configured. Nothing is done, yet the timer
        // has already been reset by the caller.
        if (prc != null)
        {
            if (prc.equals(""))
                postpone = true;
        }
        else
            postpone = true;

        if (postpone)
        {
            MQeTrace.trace(this, (short) -10536, 2097416L);
            return;
        }

        MQeMQConnection mqc = null;
        try
    {
        // Taken without an owner, so this connection is never in listOfOwners and is never asked
        // to be relinquished.
        mqc = getConnection();
}
catch (MQeException mqbre)
{
        // Forget the purge, we will try again later.
        MQeTrace.trace(this, (short) -10535, 2097416L);
        return;
}

// Open the sync queue before purging it.
Object mqr = null;
try
{
        // The sync queue must be opened on this connection before old unconfirmed messages are
        // purged from it.
        mqc.accessQueue(MQeMQConnection.syncQueue, ((MQeClientConnectionRegistryEntry)getRegistryEntry()).getSyncQName(), null);

        // We might still have the cached MQeRule for testing for old messages.
        // Have we created a rule before or do we need to do so again?
        boolean needtoregen = true;
        if (cachedPurgerRulesObject != null)
        {
            // The cached rule is reused only while its class name still equals the registry value.
            // After a change a new instance is created.
            if (cachedPurgerRulesObject.getClass().getName().equals(prc))
            {
                MQeTrace.trace(this, (short) -10509, 2097408L, prc);
                needtoregen = false;
                mqc.purgeOldUnconfirmedMessages(cachedPurgerRulesObject);
            }
        }

        // Create the rules object from its class name.
        if (needtoregen)
        {
            mqr = MQeBridgeServices.objectFromString(prc);
            if (mqr != null)
            {
                // An object that is not an MQeRule is traced and is neither cached nor run. The
                // previous cached rule stays in place.
                if (mqr instanceof MQeRule)
                {
                    MQeTrace.trace(this, (short) -10510, 2097408L);
                    cachedPurgerRulesObject = (MQeRule)mqr;
                    mqc.purgeOldUnconfirmedMessages(cachedPurgerRulesObject);
                }
                else
                    MQeTrace.trace(this, (short) -10511, 258L, mqr.getClass().getName());
            }
            else
                MQeTrace.trace(this, (short) -10512, 2097408L);
        }
    }
    catch (MQeException mqe)
    {
        // An MQeException from opening or purging is only traced. The purge is tried again at the
        // next interval.
        MQeTrace.trace(this, (short) -10513, 33026L, mqe);
    }

    // Reached after success and after any MQeException, so in those cases the borrowed connection
    // goes back to the pool.
    returnConnection(mqc);

    MQeTrace.trace(this, (short) -10534, 2097416L);
}

    /**
     * Return the type of our children.
     *
     * @return The child type.
     */

    protected String getChildType()
    {
        return "mq-transmit-queue-listener";
    }


    /**
     * Manages the connections
     */

    MQeConnectionPool ourPool = null;

    /**
     * If defining the class for how to purge old sync queue messages has been
     * put into the registry, then this holds the object once we have
     * created it.  If the class name in the registry changes we will create
     * it again.
     */

    private MQeRule cachedPurgerRulesObject = null;

    /**
     * The time we last purged the sync queue.
     */

    private long timeOfLastPurge = 0;

    /**
     * Things we have given a connection to
     */

    private Vector listOfOwners = null;
}
