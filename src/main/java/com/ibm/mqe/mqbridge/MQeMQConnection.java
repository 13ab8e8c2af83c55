package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQManagedObject;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeTrace;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * MQeMQConnection is a wrapper class for managing the MQ Java Interface API.
 *
 * MQeMQConnection also manages the MQQueueManager and MQQueue (hence the
 * name Connection) objects, allows browsing and getting etc. All these use
 * the current Queues which are accessed via convenience calls to the
 * MQeMQConnection.
 *
 * @see com.ibm.mqe.mqbridge.MQeMQAdapter
 */
public class MQeMQConnection extends MQeBridgeServices {

    public static final String copyright = "Licensed Materials - Example Product. All Rights Reserved.";

    public static short[] version = {2, 0, 0, 10};

    /** SCCS string */
    private static final String sccsid =
        "mqe_java/source/com/ibm/" +
        "mqe/mqbridge/MQeMQConnection.java, MQemqbridge, la200, la200-L030324.1 1.24";

   /* Package Constants */

    /**
     * MQ queue manager handle
     */
    private MQQueueManager qmgrHandle = null;

    /**
     * Index of the sync queue
     */
    protected static final int syncQueue = 0;

    /**
     * Transmission queue
     */
    protected static final int xmitQueue = 1;

    /**
     * Dead Letter Queue
     */
    protected static final int dlQueue = 2;

    /**
     * Destination Queue
     */
    protected static final int destQueue = 3;

    /**
     * Number of queue handles held by this connection
     */
    private static final int maxQueues = 4;

    /** MQ Queue Handles. */
    private MQQueue[] qHandles = new MQQueue[maxQueues];

    /** MQe Qnames for MQ queues used by this instance of MQeMQConnection. */
    private MQeMQQName[] qNames = new MQeMQQName[maxQueues];

    /** Used as a storing point for getMessage calls */
    private MQMessage tempStore = new MQMessage();

    /** Time this connection was last used */
    private GregorianCalendar timeLastUsed;

    /* Statics for queue usage inquire */

    /**
     * IA_USAGE
     */
    private static final int MQIA_USAGE = 12;

    /**
     * US_TRANSMISSION
     */
    private static final int MQUS_TRANSMISSION = 1;

    /**
     * Age in seconds beyond which the purge rule is consulted
     */
    private static final long AGE_BEFORE_PURGE_RULE_INVOKED = 60L;

    // Connection states

    /**
     * Connection is up and running
     */
    public static final int CONNECTION_GOOD = 0;

    /**
     * Lowest numbered connection state
     */
    public static final int CONNECTION_FIRST = 0;

    /**
     * An exception has occurred on a single thread, possibly
     * because of a lost connection, but the connection may still
     * be viable for now
     */
    public static final int CONNECTION_BAD = 1;

    /**
     * All threads have encountered errors on the same connection
     * so it is likely that the connection is lost
     */
    public static final int CONNECTION_ALL_BAD = 2;

    /**
     * Connection has been deemed as timed out
     */
    public static final int CONNECTION_TIMEOUT = 3;

    /**
     * Connection has not been used yet, so its state is unknown
     */
    public static final int CONNECTION_UNKNOWN = 4;

    /**
     * Highest numbered connection state
     */
    public static final int CONNECTION_LAST = 4;


    // The current state of the connection
    private int connectionState = CONNECTION_UNKNOWN;

    private boolean qGetsEnabled = false;

    /* For tracing */

    // The array of strings used for the tracing of state changes
    private static final String[] stateStrings = {"good",
                                                  "bad",
                                                  "all-bad",
                                                  "timeout",
                                                  "unknown"};

    /**
     * Return a string representing the state index
     * @ param index The number of the state to be represented.
     * @ return The string value for the state
     */
    public final static String getStringFromState(int index) {
        // Indexes outside the table give a bracketed number, so 7 gives "[7]". The table order
        // must match the CONNECTION_ values 0 to 4.
        String out;
        try {
            out = stateStrings[index];
        } catch (Exception e) {
            out = "["+index+"]";
        }
        return out;
    }

    /**
     * Set the state of the connection
     * @param newState The new state index for the connection
     */
    public void setState(int newState) {
        //Check state is in correct range
        if ((newState > CONNECTION_LAST) || (newState < CONNECTION_FIRST)) {
            // Out-of-range values are traced and ignored, and the state is left unchanged.
            MQeTrace.trace(this, (short) -13900,
                           2097152L,
                           new Integer(newState));
        } else if (newState != connectionState) {
            // Only a real change is traced and stored, so setting the current state again does
            // nothing.
            MQeTrace.trace(this, (short) -13901,
                           2097152L,
                           getStringFromState(connectionState),
                           getStringFromState(newState));
            connectionState = newState;
        }
    }

    /**
     * Returns the current state of the connection
     */
    public int getState() {
        return connectionState;
    }

    /* handle all real contact here only */

    /**
     * Disconnect from MQ
     * @exception MQeException An error occured during disconnecting
     * from MQ.
     */
    protected void disconnect()
                               throws MQeException
    {
        MQeTrace.trace(this, (short) -13902,
                                   260L);
        // The queue slots are replaced before the queue manager disconnect, so they are empty even
        // if the disconnect fails. qmgrHandle is nulled only on success, after which no method
        // that uses it may be called.
        try {
            qNames = new MQeMQQName[maxQueues];
            qHandles = new MQQueue[maxQueues];
            qmgrHandle.disconnect();
            qmgrHandle = null;

        } catch (MQException mqE) {
            MQeTrace.trace(this, (short) -13903,
                                   264L, mqE);
            throw MQeExceptionMapper.transform(mqE);
        }
        MQeTrace.trace(this, (short) -13904,
                       264L);
    }

    /**
     * Access Queue routine
     * @ param queueNumber The index into the qHandles array to store the handle
     * @ param thisQName The Q name to be accessed
     * @ exception MQeException Access failed in some manner
     */
    protected void accessQueue(int queueNumber, MQeMQQName thisQName,
                               MQeMQQMgrName mqeMQQMgrName)
                               throws MQeException {
        MQeTrace.trace(this, (short) -13905,
                       260L);
        int openOptions;
        try {
            // A slot that already holds a handle for an equal name is reused as it is. No reopen
            // happens and the used time is not updated.
            if ((qHandles[queueNumber] != null) &&
                (qNames[queueNumber].equals(thisQName))) {
                MQeTrace.trace(this, (short) -13906,
                               264L);
                return;
            }
            // Each slot has its own open options. The transmission queue gets exclusive input and
            // browse, and the destination queue gets whatever its inhibit attributes allow. Every
            // other slot gets input as queue default, browse, output and set-all-context.
            switch (queueNumber) {
                case xmitQueue: //xmit queue
                                //Set the open options correctly
                                openOptions = MQC.MQOO_INPUT_EXCLUSIVE |
                                              MQC.MQOO_BROWSE |
                                              MQC.MQOO_INQUIRE |
                                              MQC.MQOO_FAIL_IF_QUIESCING;
                                try {
                                    qHandles[queueNumber] =
                                        qmgrHandle.accessQueue(thisQName.toString(),
                                                               openOptions);
                                    qNames[queueNumber] = thisQName;
                                } catch (MQException mqE) {
                                    // Reason 2042 is traced in more detail. Every reason code is
                                    // rethrown to the outer handler, which clears the slot and
                                    // sets the state.
                                    MQeTrace.trace(this, (short) -13907,
                                        1L,thisQName,String.valueOf(mqE.reasonCode));
                                    //queue is already in use elsewhere
                                    if(mqE.reasonCode == MQException.MQRC_OBJECT_IN_USE) {
                                        MQeTrace.trace(this,
                                                       (short) -13908,
                                                       2097152L,
                                                       thisQName);
                                        MQeTrace.trace(this,
                                                       (short) -13909,
                                                       2097152L,
                                                       null);
                                    }
                                    throw mqE;
                                }
                                //Check if it is actually a transmission queue
                                int [] selectors={MQIA_USAGE};
                                // The handle is accepted only when its usage attribute equals
                                // MQUS_TRANSMISSION; otherwise 609 is thrown.
                                int [] intAttrs=new int[1];
                                ((MQManagedObject)qHandles[queueNumber]).inquire(selectors,intAttrs,null);
                                if (intAttrs[0] != MQUS_TRANSMISSION) {
                                   MQeTrace.trace(this, (short) -13910, 264L);
                                   try {
                                       qHandles[queueNumber].close();
                                   } catch (MQException closeE) {
                                       MQeTrace.trace(this, (short) -13942, 2097152L);
                                   }
                                   qHandles[queueNumber] = null;
                                   qNames[queueNumber] = null;
                                   throw new MQeException(Except_Not_Transmission_Queue, thisQName + " is not a Transmission Queue","MQeMQConnection");
                                }
                                break;
                // The destination queue is first opened for inquire only, to read its inhibit-get
                // and inhibit-put attributes. It is then reopened with options chosen from them:
                // browse and shared input only when gets are allowed, and output and
                // set-all-context only when puts are allowed. MQOO_FAIL_IF_QUIESCING is always
                // kept.
                case destQueue: accessQueueInternal(queueNumber,thisQName,mqeMQQMgrName,
                                                    MQC.MQOO_INQUIRE | MQC.MQOO_FAIL_IF_QUIESCING);
                                // maybe browse, input & output
                                openOptions = MQC.MQOO_FAIL_IF_QUIESCING;
                                try {
                                    if (qHandles[queueNumber].getInhibitGet() == MQC.MQQA_GET_ALLOWED)
                                       openOptions |= MQC.MQOO_BROWSE | MQC.MQOO_INPUT_SHARED;
                                    if (qHandles[queueNumber].getInhibitPut() == MQC.MQQA_PUT_ALLOWED)
                                       openOptions |= MQC.MQOO_OUTPUT | MQC.MQOO_SET_ALL_CONTEXT;
                                } catch (MQException qE5) {
                                    // A 2068 from either inquiry still adds output and
                                    // set-all-context. Get options that were already added are
                                    // kept.
                                    if (qE5.reasonCode == 2068) { //selector not valid for this queue type
                                       MQeTrace.trace(this, (short) -13911, 2097152L,thisQName);
                                       // still, do not throw the exception
                                       openOptions |= MQC.MQOO_OUTPUT | MQC.MQOO_SET_ALL_CONTEXT;
                                    } else
                                       throw qE5;
                                }
                                // The inquire-only handle is closed and dropped from the slot
                                // before the reopen with the chosen options.
                                qHandles[queueNumber].close();
                                qHandles[queueNumber] = null;
                                accessQueueInternal(queueNumber,thisQName,mqeMQQMgrName,openOptions);
                                // The name is recorded only after the reopen succeeds, so the
                                // reuse check at the top never matches an inquire-only handle.
                                qNames[queueNumber] = thisQName;
                                break;
                default: qHandles[queueNumber] =
                                   qmgrHandle.accessQueue(thisQName.toString(),
                                                          MQC.MQOO_INPUT_AS_Q_DEF |
                                                          MQC.MQOO_BROWSE |
                                                          MQC.MQOO_OUTPUT |
                                                          MQC.MQOO_SET_ALL_CONTEXT |
                                                          MQC.MQOO_FAIL_IF_QUIESCING
                                                         );
                                qNames[queueNumber] = thisQName;
                                break;
            }
        }
        catch (ArrayIndexOutOfBoundsException aioobE) {
            // A queueNumber outside 0 to 3 surfaces as an out-of-bounds index and is reported as
            // 610.
            MQeTrace.trace(this, (short) -13912, 264L);
            throw new MQeException(Except_Bridge_Internal_Error, "An internal error (Invalid Queue Number)","MQeMQConnection");
        }
        catch  (MQException mqException) {
            // Any MQ failure clears both the handle and the name for this slot, so the next call
            // reopens it instead of reusing it.
            qHandles[queueNumber] = null; //Forget about this being good
            qNames[queueNumber] = null;
            MQeTrace.trace(this, (short) -13913,
                1L,thisQName,String.valueOf(mqException.reasonCode));
            MQeTrace.trace(this, (short) -13914,
                        264L, thisQName, mqException);
            MQeException mqE = MQeExceptionMapper.transform(mqException, "while attempting to access "+thisQName);
         //Analyse returned exception and set state appropriately
            if (mqE.code() == Except_MQ_QMgr_Unavailable)
               setState(CONNECTION_ALL_BAD);
            else
               setState(CONNECTION_BAD);
            throw mqE;
        }
        updateUsedTime();
        MQeTrace.trace(this, (short) -13915, 264L);
    }

     private void accessQueueInternal(int queueNumber,
              MQeMQQName thisQName,MQeMQQMgrName remoteQMgr,int options)
               throws MQException {
       // With no remote queue manager the queue is opened on the connected one. Otherwise the open
       // names the remote manager, passes "MQE*" as the dynamic queue name and no alternate user
       // id. An MQException is left to the caller, which clears the slot.
       if (remoteQMgr == null)
          qHandles[queueNumber] =
                 qmgrHandle.accessQueue(thisQName.toString(),options);
       else
          qHandles[queueNumber] =
                 qmgrHandle.accessQueue(thisQName.toString(),options,
                                        remoteQMgr.toString(),"MQE*",null);
     }

    private void updateUsedTime() {
        timeLastUsed=new GregorianCalendar();
    }

    /**
     * getLastUsedTime
     * @ return seconds since this connection was last used
     */
    protected long getLastUsedTime() {
        Calendar currentTime=new GregorianCalendar();
        // Milliseconds since the last update, truncated to whole seconds, so 59,999 ms gives 59.
        // timeLastUsed is always set once the constructor returns.
        long timeDifference=currentTime.getTime().getTime() - timeLastUsed.getTime().getTime();
        //convert milliseconds to seconds
        return (timeDifference/1000);
    }

    /**
     * Browse the first message in the transmission queue.
     *
     * @ param source the message to browse into
     * @ param timeBlock seconds to wait for a message, -1 to wait forever
     * @ exception MQException on failing to browse message from transmit queue
     * @ exception MQeException no queue handle
     */
    protected void browseXmitQTopMessage(MQTransmissionQueueMessage source, int timeBlock )
                                         throws MQeException, MQException{
        // The handle is null until accessQueue opens the transmission queue, and again after
        // prepareForReuse closes it.
        if ( qHandles[xmitQueue] == null ) {
            MQeTrace.trace(this, (short) -13917, 264L);
            throw new MQeException(Except_Lost_MQ_Q_Handle,
                                   "Transmission Queue handle was null",
                                   "MQeMQConnection");
        }

        MQGetMessageOptions opGet = new MQGetMessageOptions();
        // BROWSE_FIRST is always used, so each call reads the top message again rather than moving
        // on. The browse also sets the cursor that removeMessageUnderBrowseCursor relies on.
        opGet.options = MQC.MQGMO_WAIT |
                        MQC.MQGMO_NO_SYNCPOINT |
                        MQC.MQGMO_BROWSE_FIRST |
                        MQC.MQGMO_FAIL_IF_QUIESCING;

        // timeBlock is in seconds and the wait interval is in milliseconds, so 5 becomes 5000 and
        // 0 means no wait. Values above 2147483 overflow the int product.
        if (timeBlock == MQC.MQWI_UNLIMITED) //-1 means wait forever
                opGet.waitInterval = MQC.MQWI_UNLIMITED ;
        else //0 (no wait) or some seconds time
                opGet.waitInterval = timeBlock*1000;

        opGet.matchOptions = MQC.MQMO_NONE ; // As C MQGMO_NO_MATCH_OPTIONS

        //This will throw exception on queue empty as requested
        qHandles[xmitQueue].get( source, opGet );

        //The following only evaluated if no exception
        MQeTrace.trace(this, (short) -13918,
                       2097152L, null);
        try {
            // The body must start with a transmission queue header. If that header cannot be read,
            // 610 is thrown and the used time is not updated.
            source.readMQXQH();
        } catch (IOException ioE) {
            // The message did not have the correct MQXQH
            MQeTrace.trace(this, (short) -13919,
                           264L);
            throw new MQeException(Except_Bridge_Internal_Error, "User data in message had an invalid MQXQH",
                                   "MQeMQConnection");
        }
        updateUsedTime();
        MQeTrace.trace(this, (short) -13921,
                       264L);
    }

    /**
     * Try to remove the message last gotten on the browse cursor
     * @ param queueNumber The index into the qHandles array to store the handle
     * associated with the queue to get the message.
     * @ param inSyncPoint whether to remove the message under syncpoint
     * @ exception MQeException If getting fails
     */
    protected void removeMessageUnderBrowseCursor(int queueNumber,
                  boolean inSyncPoint)
                  throws MQeException {
        MQeTrace.trace(this, (short) -13922,
                       260L);
        // Precondition: a browse on this same handle must already have placed the cursor, because
        // the get removes the message under it.
        if (qHandles[queueNumber] == null) {
            MQeTrace.trace(this, (short) -13923, 264L, new Integer(queueNumber));
            throw new MQeException(Except_Lost_MQ_Q_Handle, "MQQueue Handle not available", "MQeMQConnection");
        }

        // With inSyncPoint the removal stays pending until commit() or backout().
        MQGetMessageOptions opGet = new MQGetMessageOptions();

        //Delete previously retrieved message

        if (inSyncPoint)
            opGet.options = MQC.MQGMO_SYNCPOINT |
                            MQC.MQGMO_MSG_UNDER_CURSOR |
                            MQC.MQGMO_FAIL_IF_QUIESCING;
        else
            opGet.options = MQC.MQGMO_NO_SYNCPOINT |
                            MQC.MQGMO_MSG_UNDER_CURSOR |
                            MQC.MQGMO_FAIL_IF_QUIESCING;

        opGet.matchOptions = MQC.MQMO_NONE ; // As C MQGMO_NO_MATCH_OPTIONS

        try {
            // tempStore only receives the removed message, and its previous content is
            // overwritten.
            qHandles[queueNumber].get( tempStore, opGet );
        } catch (MQException mqE) {
            // A message that vanished before removal is not an error. Nothing is thrown, the state
            // is unchanged and the used time is still updated.
            if (mqE.reasonCode == MQException.MQRC_NO_MSG_UNDER_CURSOR) {
                //The message under the cursor has gone before removal
                MQeTrace.trace(this, (short) -13924, 2097152L, null);
            } else {
                MQeTrace.trace(this, (short) -13925,
                               264L, mqE);

                // Transform the MQ exception
                MQeException mqETransformed =
                    MQeExceptionMapper.transform(mqE,
                                                 "while removing a previously browsed message from "+
                                                 qNames[queueNumber]);
                // Analyse state and set appropriately
                if (mqETransformed.code() == Except_MQ_QMgr_Unavailable) {
                    setState(CONNECTION_ALL_BAD);
                } else {
                    setState(CONNECTION_BAD);
                }

                throw mqETransformed;
            }
        }
        updateUsedTime();
        MQeTrace.trace(this, (short) -13926,
                       264L);
    }

    /**
     * Used for setting sync request and responses state
     * @ param theMessage An object of the correct type
     * @ param browseFromTop get first or next
     * @ exception MQException on getting or removing message
     * @ exception MQeException on not being able to remove/get
     */
    protected void browseSyncQueueMessageById(MQMessage theMessage,
                                          boolean browseFromTop)
                                          throws MQException, MQeException {
        MQeTrace.trace(this, (short) -13927,
                       260L);
        if (qHandles[syncQueue] == null) {
            MQeTrace.trace(this, (short) -13928,
                           264L);
            throw new MQeException(Except_Lost_MQ_Q_Handle,
                                   "Sync Queue handle was null",
                                   "MQeMQConnection");
        }
        MQGetMessageOptions opGet = new MQGetMessageOptions();
        // The messageId already set in theMessage selects the message. browseFromTop restarts at
        // the head of the queue; otherwise the search continues from the current cursor. Failures
        // propagate as MQException without a state change.
        if (browseFromTop) {
            opGet.options = MQC.MQGMO_NO_SYNCPOINT |
                            MQC.MQGMO_BROWSE_FIRST |
                            MQC.MQGMO_FAIL_IF_QUIESCING;
            MQeTrace.trace(this, (short) -13929,
                           2097152L,
                           MQe.byteToHex(theMessage.messageId));
        } else {
            opGet.options = MQC.MQGMO_NO_WAIT |
                            MQC.MQGMO_NO_SYNCPOINT |
                            MQC.MQGMO_BROWSE_NEXT |
                            MQC.MQGMO_FAIL_IF_QUIESCING;
            MQeTrace.trace(this, (short) -13930,
                           2097152L,
                           MQe.byteToHex(theMessage.messageId));
        }
        opGet.matchOptions = MQC.MQMO_MATCH_MSG_ID; // As C MQMO_MATCH_MSG_ID

        //This will throw exception on queue empty as requested
        qHandles[syncQueue].get(theMessage, opGet);
        //The following only evaluated if no exception
        updateUsedTime();
        MQeTrace.trace(this, (short) -13931,
                       264L);
    }

    /**
     * Get a message from the destination queue with the given options
     * @ param browseForMessage An object of the correct type
     * @ param gmo the get message options to use
     * @ exception MQException on getting the message
     * @ exception MQeException no queue handle
     */
    protected void browseQueueMessage(MQMessage browseForMessage, MQGetMessageOptions gmo)
            throws MQException, MQeException {
        MQeTrace.trace(this, (short) -13932,
                       260L);
        if (qHandles[destQueue] == null) {
            MQeTrace.trace(this, (short) -13933,
                           264L);
            throw new MQeException(Except_Lost_MQ_Q_Handle,
                                   "Dest Queue handle was null",
                                   "MQeMQConnection");
        }
        // The caller's options are used unchanged, and an MQException passes out without touching
        // the connection state.
        qHandles[destQueue].get(browseForMessage, gmo);
        //The following only if no exception
        updateUsedTime();
        MQeTrace.trace(this, (short) -13934,
                       264L);
    }

    /**
     * Put the message into the Q chosen
     * @ param message theMessage to be putted
     * @ param queueNumber The index of the qHandles array containing the handle
     *   to the queue that we wish o receive the message
     * @ param inSyncPoint Whether to put under syncpoint or not
     * @ pmo putMessageOptions to use on the put
     * @ exception MQeException Error putting
     */
    protected void putMessage(MQMessage message,
                              int queueNumber,
                              boolean inSyncPoint,
                              MQPutMessageOptions pmo)
                              throws MQeException
    {
        // A pmo supplied by the caller is changed in place: its syncpoint bits are rewritten and
        // 0x2000 is ORed in, and those changes remain after return.
        MQeTrace.trace(this, (short) -13935,
                       260L);
        // Default putMessageHandle
        if (pmo == null)
            pmo = new MQPutMessageOptions();
        // 2 - SYNCPOINT / 4 - NO SYNCPOINT
        if (inSyncPoint) {
            // The two syncpoint bits must not both be set, so the opposite bit is cleared before
            // the wanted one is ORed in. The subtraction runs only after the bit test, so it
            // removes exactly that bit. Example: options 4 with inSyncPoint true becomes 0, then
            // 0x2002.
            if ((pmo.options & 4) == 4) {
                pmo.options -= 4;
                MQeTrace.trace(this, (short) -13936,
                               2L, null);
            }
            pmo.options |= (2 | 0x2000);
        } else {
            if ((pmo.options & 2) == 2) {
                pmo.options -= 2;
                MQeTrace.trace(this, (short) -13937,
                               2L, null);
            }
            pmo.options |= (4 | 0x2000);
        }

        try {
            // The MQeException thrown here is not an MQException, so it leaves the method without
            // a state change.
            if (qHandles[queueNumber] == null)
                throw new MQeException(Except_Lost_MQ_Q_Handle,"MQ Queue handle was null","MQeMQConnection");
            qHandles[queueNumber].put(message, pmo);
            MQeTrace.trace(this, (short) -13938,
                2097152L, qNames[queueNumber], new Integer(pmo.options));
        } catch (MQException mqException) {
            MQeTrace.trace(this, (short) -13939,
                        264L, mqException);
            // A rejected message type is rethrown with its own text and leaves the connection
            // state as it is. Every other put failure marks the state BAD, or ALL_BAD when the
            // mapped code is 601.
            if (mqException.reasonCode == MQException.MQRC_MSG_TYPE_ERROR) {
            //The message type was rejected by MQ, which can happen when
            //funnelling with MQeBaseTransformer
            throw MQeExceptionMapper.transform(mqException, "MQMD.MessageType rejected by MQ - if funnelling using MQeBaseTransformer the MQ QMgr may require patching");
            } else {
                MQeException mqe = MQeExceptionMapper.transform(mqException,
                                                                "while attempting a put to " + qNames[queueNumber]);
                //Analyse returned exception and set appropriately
                if (mqe.code() == Except_MQ_QMgr_Unavailable) {
                    setState(CONNECTION_ALL_BAD);
                } else {
                        setState(CONNECTION_BAD);
                }
                throw mqe;
            }
        }
        updateUsedTime();
        MQeTrace.trace(this, (short) -13940,
                       264L);
    }

    /**
     * Go ahead and commit the changes associated with the current MQ UOW
     * @exception MQeException An MQeException representing the
     *   failure to commit.
     */
     protected void commit() throws MQeException {
         try {
             // This commits every syncpoint put and removal made through this queue manager
             // handle. A failure marks the state BAD, or ALL_BAD when the mapped code is 601.
             qmgrHandle.commit();
             updateUsedTime();
         } catch (MQException mqException) {
             MQeException mqe = MQeExceptionMapper.transform(mqException,
                                                             "while attempting a commit on the MQ Queue Manager");
             // Analyse returned exception and set appropriately
             if (mqe.code() == Except_MQ_QMgr_Unavailable) {
                 setState(CONNECTION_ALL_BAD);
             } else {
                 setState(CONNECTION_BAD);
             }
             throw mqe;
         }
     }

    /**
     * Back out the changes associated with the current MQ UOW
     * @exception MQeException An MQeException representing the
     *   failure to back out.
     */
    protected void backout() throws MQeException {
        try {
            // This discards every pending syncpoint put and removal. A failure is handled the same
            // way as in commit().
            qmgrHandle.backout();
            updateUsedTime();
        } catch (MQException mqException) {
            MQeException mqe = MQeExceptionMapper.transform(mqException,
                                                            "while attempting a backout on the MQ Queue Manager");
            // Analyse returned exception and set appropriately
            if (mqe.code() == Except_MQ_QMgr_Unavailable) {
                setState(CONNECTION_ALL_BAD);
            } else {
                setState(CONNECTION_BAD);
            }
            throw mqe;
        }
    }

    /**
     * Make ready for use with a different Listener name
     */
    protected void prepareForReuse() {
        MQeTrace.trace(this, (short) -13941,
                       260L);
        //Close the xmit queue
        if (qHandles[xmitQueue] != null) {
            // Only the transmission queue is closed; the other slots stay open. If the close
            // fails, the handle and name are kept, so a later accessQueue with the same name
            // reuses the old handle.
            try {
                qHandles[xmitQueue].close();
                qHandles[xmitQueue] = null;
                qNames[xmitQueue] = null;
            } catch (MQException mqE) {
                 MQeTrace.trace(this,
                 (short) -13942, 2097152L);
            }
        }
        MQeTrace.trace(this, (short) -13943,
                       264L);
    }

    /**
     * isWindows answers the question Is MQ installed on some MS Windows platform
     * @ return whether the OS the MQ QMgr is running on is Windows
     */
    protected boolean isWindows()  {
        MQeTrace.trace(this, (short) -13944, 260L);
        int[] selectors={MQC.MQIA_PLATFORM};
        int[] intAttrs=new int[1]; // required for integer attributes
        try {
            ((MQManagedObject)qmgrHandle).inquire(selectors,intAttrs,null);
        } catch (MQException mqe) {
            // An inquiry failure is taken as Windows NT, so this returns true when the platform
            // cannot be read.
            MQeTrace.trace(this, (short) -13945, 2L, null);
            // platform unknown, assume Windows NT
            intAttrs[0] = MQC.MQPL_WINDOWS_NT;
        }
        boolean isWindows =
           ((intAttrs[0] == MQC.MQPL_WINDOWS) ||
            (intAttrs[0] == MQC.MQPL_WINDOWS_NT));
         MQeTrace.trace(this, (short) -13946,
                        264L, new Integer(intAttrs[0]));
        return isWindows;
    }

    /**
     * Remove state message for old listener
     * Remove all messages on sync queue with correlId of listenerName
     * @exception MQeException If any unexpected failures occur
     */
    protected void removeStateMessagesForThisListener(String listenerName)
        throws MQeException {
        MQeTrace.trace(this, (short) -13947,
                       260L);
        if (qHandles[syncQueue] == null) {
            MQeTrace.trace(this, (short) -13948, 264L);
            throw new MQeException(Except_Lost_MQ_Q_Handle,
                                   "Sync Queue handle was null",
                                   "MQeMQConnection");
        }
        int msgCount=0;
        MQMessage browseFor = new MQMessage();
        // The listener name bytes are fitted to MQ_CORREL_ID_LENGTH so that the browse matches
        // only this listener's correlation id. A failure there propagates as an MQeException
        // before anything is browsed.
        browseFor.correlationId = MQeBridgeServices.setArrayToLength( listenerName.getBytes(), MQC.MQ_CORREL_ID_LENGTH );
        //Set up browse for old listener messages
        MQGetMessageOptions browseStarters = new MQGetMessageOptions();
        browseStarters.options = MQC.MQGMO_NO_SYNCPOINT |
                                 MQC.MQGMO_NO_WAIT |
                                 MQC.MQGMO_BROWSE_FIRST ;
        browseStarters.matchOptions = MQC.MQMO_MATCH_CORREL_ID; // As C MQMO_MATCH_CORREL_ID

        MQGetMessageOptions removeStarters = new MQGetMessageOptions();
        // Removals are under syncpoint, so they take effect only after commit().
        removeStarters.options = MQC.MQGMO_SYNCPOINT |
                                 MQC.MQGMO_NO_WAIT |
                                 MQC.MQGMO_MSG_UNDER_CURSOR ;
        try {
            //Browse for states of this listener and remove them
            while (true) {
                try {
                    browseFor.clearMessage();
                } catch (IOException ioe) {
                    // Must use clearMessage per javadoc
                    MQeTrace.trace(this, (short) -13949,
                                   2097152L, null);
                    // The fresh message needs its correlation id set again, because the browse
                    // match depends on it.
                    browseFor = new MQMessage();
                    browseFor.correlationId = MQeBridgeServices.setArrayToLength( listenerName.getBytes(), MQC.MQ_CORREL_ID_LENGTH );
                }
                // The first pass browses from the head of the queue, then the options switch to
                // BROWSE_NEXT. The loop ends only through MQException, with MQRC_NO_MSG_AVAILABLE
                // as the normal end.
                qHandles[syncQueue].get(browseFor, browseStarters);
                //Ok here so start checking flag and removing messages
                //Check stated listener of message
                browseStarters.options = MQC.MQGMO_NO_SYNCPOINT |
                                         MQC.MQGMO_NO_WAIT |
                                         MQC.MQGMO_BROWSE_NEXT ;
                try {
                    // Only a message whose body starts with this listener name is removed, and it
                    // is removed as the message under the cursor.
                    if (browseFor.readUTF().equals(listenerName)) {
                        qHandles[syncQueue].get(browseFor, removeStarters);
                        msgCount++;
                      } else {
                        // This should never happen
                        MQeTrace.trace(this, (short) -13950,
                                                   2097152L, null);
                        }
                } catch (IOException ioE) {
                // This should not happen - unless previous state messages are different!!
                    MQeTrace.trace(this, (short) -13951,
                                                   2097152L);
                }
            }
        } catch (MQException mqE) {
            // Any other reason code is mapped and sets the state. Running out of matching messages
            // just ends the method, with the removed count traced.
            if (mqE.reasonCode != MQC.MQRC_NO_MSG_AVAILABLE) {
                //Anything other than MQRC_NO_MSG_AVAILABLE is a failure
                MQeTrace.trace(this, (short) -13952,
                               264L, mqE);
                MQeException mqe = MQeExceptionMapper.transform(mqE, "while removing state messages from " + qNames[syncQueue]);
                //Analyse returned exception and set state appropriately
                if (mqe.code() == Except_MQ_QMgr_Unavailable) {
                    setState(CONNECTION_ALL_BAD);
                } else {
                    setState(CONNECTION_BAD);
                }
                throw mqe;
            } else {
                MQeTrace.trace(this, (short) -13953,
                               264L, new
                               Integer(msgCount));
                return;
            }
        }
    }

    /**
     * Find the highest sequence number among the state messages of this listener
     * on the sync queue.
     * @ exception MQeException Unexpected behaviour occurred
     * @ return highest sequence number found, -1 if none, 0 if the listener
     * name could not be used as a correlation id
     */
    protected int findMostRecentStateForThisListener(MQMessage tempStore, String listenerName)
        throws MQeException {
        MQeTrace.trace(this, (short) -13954,
                       260L);
        // opGet starts with BROWSE_FIRST and is switched to BROWSE_NEXT after the first successful
        // get, so one options object drives the whole scan from the head of the queue.
        MQGetMessageOptions opGet = new MQGetMessageOptions();
        //Just browse for last sequence value max seq number
        opGet.options = MQC.MQGMO_NO_SYNCPOINT |
                        MQC.MQGMO_NO_WAIT |
                        MQC.MQGMO_BROWSE_FIRST ;
        opGet.matchOptions = MQC.MQMO_MATCH_CORREL_ID; // As C MQMO_MATCH_CORREL_ID

        // seqValue starts at -1 so that any real sequence, including 0, replaces it. -1 is
        // returned when no state message for this listener is found.
        int seqValue = -1;
        MQMessage newTempStore = new MQMessage();
        MQMessage storeHighest = new MQMessage();
        MQMessage browseFor = new MQMessage();
        try {
            browseFor.correlationId = MQeBridgeServices.setArrayToLength(listenerName.getBytes(), MQC.MQ_CORREL_ID_LENGTH );
        } catch (MQeException mqE) {
            tempStore = null;
            MQeTrace.trace(this, (short) -13955,
                           264L);
            // A return of 0 from here cannot be told apart from a listener whose highest state
            // message has sequence 0.
            return 0;
        }
        // The loop ends only through the MQException handler. MQRC_NO_MSG_AVAILABLE returns the
        // result; any other reason code sets the state and throws.
        while(true) {
            try {
                browseFor.clearMessage();
            } catch (IOException ioE) {
                //Must use clearMessage as per javadoc
                MQeTrace.trace(this, (short) -13956, 2097152L, null);
                //Try again
                browseFor = new MQMessage();
                try {
                    browseFor.correlationId = MQeBridgeServices.setArrayToLength( listenerName.getBytes(), MQC.MQ_CORREL_ID_LENGTH );
                } catch (MQeException mqE) {
                    tempStore = null;
                    MQeTrace.trace(this, (short) -8485,
                                   264L);
                    return 0;
                }
            }
            try {
                //This will throw exception if no msg available from get
                qHandles[syncQueue].get(browseFor, opGet);

                //This next op must go slowly as I don't know what is in the msg
                //May be State of other listener
                opGet.options = MQC.MQGMO_NO_SYNCPOINT |
                                MQC.MQGMO_NO_WAIT |
                                MQC.MQGMO_BROWSE_NEXT ;
                // The body is expected to hold the listener name as UTF followed by an int
                // sequence. A message that does not read that way is traced and skipped, and the
                // scan goes on.
                try {
                String thisListener = browseFor.readUTF();
                if (thisListener.equals(listenerName)) {
                    int thisSeqValue = browseFor.readInt();
                    //Now I have a state message for this listener
                    if (thisSeqValue > seqValue) {
                        //So keep this message, switch browseFor and newTempStore
                        storeHighest=newTempStore;//Store this
                        newTempStore=browseFor; //Reuse old store
                        browseFor=storeHighest;

                        seqValue = thisSeqValue;
                    }
                } else {
                        MQeTrace.trace(this, (short) -13958,
                                       2097152L, null);
                }
                } catch (Exception ioE) {
                   MQeTrace.trace(this, (short) -13959,
                                  2097152L, ioE.getClass().getName());
                }
            } catch (MQException mqE) {
                //If MQMQ_NO_MSG_AVAILABLE found, expected cond at end of Q
                if (mqE.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE) {
                //Other exception not wanted
                    MQeTrace.trace(this, (short) -13960, 264L,mqE);
                    MQeException mqe = MQeExceptionMapper.transform(mqE);
                    //Analyse returned exception and set appropriately
                    if (mqe.code() == Except_MQ_QMgr_Unavailable) {
                        setState(CONNECTION_ALL_BAD);
                    } else {
                        setState(CONNECTION_BAD);
                    }
                    throw mqe;
                } else {
                //Branch as expecting this
                        //If I have a message to return then OK
                        int msgLength1 = 0;
                        try {
                            // An empty kept buffer means no message for this listener was kept, so
                            // tempStore is set to null.
                            msgLength1 = newTempStore.getMessageLength();
                            if (msgLength1 != 0) {
                                // The rest of the kept message, the stored state, goes into the
                                // caller's message.
                                byte[] state = new byte[newTempStore.getDataLength()];
                                newTempStore.readFully(state);
                                tempStore.encoding = newTempStore.encoding;
                                tempStore.write(state);
                                tempStore.seek(0);
                            } else {
                               tempStore = null;
                            }
                        }  catch (IOException ioE) {
                            tempStore = null;
                        }
                    updateUsedTime();
                        MQeTrace.trace(this, (short) -13961,
                                       264L);
                    return seqValue;
                }
            }
        }
    }

    /**
     * isAlive.
     * Returns true if there is a connection
     * @ return Is the connection alive
     */
    protected boolean isAlive() {
        // qmgrHandle is null after a successful disconnect(), so this must not be called after
        // that.
        return qmgrHandle.isConnected();
    }

    /**
     * Check the age of all the messages and remove according to a rule
     * @ param rule the rule used to determine which messages to remove
     */
    protected void purgeOldUnconfirmedMessages(MQeRule rule) {
        MQeTrace.trace(this, (short) -13962,
                       260L);
        // Without a sync queue handle there is nothing to purge. This method never throws an
        // MQException and never changes the connection state.
        if (qHandles[syncQueue] == null) {
            MQeTrace.trace(this, (short) -13963, 264L);
            return;
        }
        MQMessage browseFor = new MQMessage();
        // Only messages whose correlation id equals UNSET_ID_FIELD are considered.
        browseFor.correlationId = MQeMQAdapter.UNSET_ID_FIELD;
        //Set up browse for messages with an unset correlation id
        MQGetMessageOptions browseStarters = new MQGetMessageOptions();
        browseStarters.options = MQC.MQGMO_NO_SYNCPOINT |
                                 MQC.MQGMO_NO_WAIT |
                                 MQC.MQGMO_BROWSE_FIRST ;
        browseStarters.matchOptions = MQC.MQMO_MATCH_CORREL_ID; // As C MQMO_MATCH_CORREL_ID

        MQGetMessageOptions removeStarters = new MQGetMessageOptions();
        removeStarters.options = MQC.MQGMO_SYNCPOINT |
                                 MQC.MQGMO_NO_WAIT |
                                 MQC.MQGMO_MSG_UNDER_CURSOR ;

        int msgCount = 0;
        try {
            //Browse for unconfirmed messages and remove those the rule permits
            while (true) {
                try {
                    browseFor.clearMessage();
                } catch (IOException ioe) {
                    // Must use clearMessage per javadoc
                    MQeTrace.trace(this, (short) -13964, 2097152L, null);
                }
                qHandles[syncQueue].get(browseFor, browseStarters);
                browseStarters.options = MQC.MQGMO_NO_SYNCPOINT |
                                         MQC.MQGMO_NO_WAIT |
                                         MQC.MQGMO_BROWSE_NEXT ;
                //Now check timer and invoke the rule if ok
                //  If putDateTime > 60 seconds, then apply rule
                //First, need current dateTime
                Calendar current = (new GregorianCalendar());
                //Then get difference in seconds
                Calendar put = browseFor.putDateTime;
                // Age in whole seconds since the MQ put time. Only messages older than
                // AGE_BEFORE_PURGE_RULE_INVOKED are offered to the rule. Example: a message 61 s
                // old is offered, while one 60.9 s old truncates to 60 and waits for a later pass.
                long secondsDiff = (current.getTime().getTime() - put.getTime().getTime()) / 1000 ;
                if (secondsDiff > AGE_BEFORE_PURGE_RULE_INVOKED) {
                        // A message is removed only when the rule returns Boolean true. Null, any
                        // other type, or an exception from the rule keeps the message.
                        boolean purge = false;
                        Object result = null;
                        try {
                            result = rule.permit(browseFor,new Long(secondsDiff),qNames[syncQueue].toString());
                            if (result != null) {
                                if (result instanceof Boolean) {
                                    purge = ((Boolean)result).booleanValue();
                                } else {
                                    MQeTrace.trace(this, (short) -13965, 2L, null);
                                }
                            } else {
                                MQeTrace.trace(this, (short) -13966, 2L, null);
                            }
                        } catch (Exception e) {
                            //Do not delete if not sure
                            MQeTrace.trace(this, (short) -13967, 2L, e.getClass().getName());
                        }
                        if (purge) {
                            try {
                                // The removal is under syncpoint and needs a later commit(). A
                                // failed removal is traced and the scan moves on.
                                qHandles[syncQueue].get(browseFor, removeStarters);
                                msgCount++;
                            } catch (MQException mqException) {
                                MQeTrace.trace(this, (short) -13968, 2L, new Integer(mqException.reasonCode));
                                continue;
                            }
                        }
                    } else { //leave this message on queue until next time
                    // This message is too young
                   }
                }
        } catch (MQException mqE) {
            // This is the only way out of the loop. Reasons other than MQRC_NO_MSG_AVAILABLE are
            // traced, not thrown, and the used time is updated either way.
            if (mqE.reasonCode != MQC.MQRC_NO_MSG_AVAILABLE) {
                //Anything other than MQRC_NO_MSG_AVAILABLE is unexpected
                MQeTrace.trace(this, (short) -13969, 264L, mqE);
            } else {//end of queue found so stop looking
            }
            updateUsedTime();
            MQeTrace.trace(this, (short) -13970, 264L, new Integer(msgCount));
        }
    }
   /**
    * Accessing class's constructor
    *
    * @param   myClientEntry The MQeClientEntry for the feAdapter
    * @param qmgrProxyEntry The MQeMQQMgrProxyRegistryEntry for the qmgr to be connected to
    *
    * @exception com.ibm.mqe.MQeException If an MQException occurred while
    *                                      connecting, this will be a translated MQeException
    */
    protected MQeMQConnection(MQeClientConnectionRegistryEntry myClientEntry,
                              MQeMQQMgrProxyRegistryEntry qmgrProxyEntry)
        throws MQeException {
        MQeTrace.trace(this, (short) -13971, 260L, sccsid);
        // Connection properties come from both registry entries, and the queue manager name is the
        // proxy entry's short name.
        Hashtable environment=new MQeMQEnvironmentPropertiesHashtable().getProperties(myClientEntry, qmgrProxyEntry);
        MQeTrace.trace(this, (short) -13972, 2097152L, qmgrProxyEntry.getShortName(), environment);
        try {
            qmgrHandle = new MQQueueManager(qmgrProxyEntry.getShortName(), environment);
            // The state moves from UNKNOWN to GOOD only after the connect succeeds. On failure it
            // is set BAD or ALL_BAD by the mapped code, and the exception ends construction.
            setState(CONNECTION_GOOD);
            MQeTrace.trace(this, (short) -13973,
                                   2097152L, null);
        } catch (MQException mqException) {
            MQeTrace.trace(this, (short) -13974,
                           1L, String.valueOf(mqException.reasonCode));
            MQeTrace.trace(this, (short) -13975,
                        264L, mqException);
            MQeException mqException2 =
                MQeExceptionMapper.transform(mqException,
                                             "while attempting to connect to MQ QMgr "+qmgrProxyEntry.getShortName());
            //Analyse returned exception and set appropriately
            if (mqException2.code() == Except_MQ_QMgr_Unavailable) {
                setState(CONNECTION_ALL_BAD);
            } else {
                setState(CONNECTION_BAD);
            }
            throw mqException2;
        }
        // Setting the time here lets getLastUsedTime work on any constructed instance.
        updateUsedTime();
        MQeTrace.trace(this, (short) -13976, 264L);
    } // end of constructor

} // end of class
