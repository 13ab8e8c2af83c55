package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.io.File;

/**
 * Persists how far one message has moved from an MQSeries queue to an MQe queue, so that after a
 * restart the listener can tell which step was last completed. The record goes to either a disk
 * adapter or an MQeMQAdapter, and the choice changes how it is opened, written and closed.
 */
class MQeListenerState extends MQeBridgeServices {

    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor Corp. 1999 " +
        " All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    public static short[] version = {2, 0, 0, 10};
    
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeListenerState.java, MQemqbridge, la000, la000-L010314 1.6";

    /********************************
     *    Types                    */

    
    // stateDone is used to say we have no outstanding messages.
    public static final int stateDone           =0;
    
    // stateGotFromMQ indicates that we have got a message from the MQSeries
    // queue, but have not started to write it to the MQe Q.
    public static final int stateGotFromMQ      =1;
    
    // statePutToMQe means we have written the message to the MQe Q, but have
    // not deleted it from the MQSeries Q.
    public static final int statePutToMQe       =2;
    
    // stateDeletedFromMQ means the message has been deleted from the MQSeries Q.
    public static final int stateDeletedFromMQ  =3;
    
    /********************************
     *    Constants/Fields         */

    // This marks the progress of message movement.
    public static final String keyProgress      ="State";
    
    // This is the MQSeries message ID.
    public static final String keyMQUID         ="MQUID";
    
    // This is the unique id of the message on the destination MQe queue.
    public static final String keyMQeUID        ="MQeUID";
    
    // This is the name of the destination queue manager.
    public static final String keyDestQMgr      ="DestQMgr";
    
    // This is the name of the destination MQe queue.
    public static final String keyDestQ         ="DestQ";
    
    // Bridge name
    public static final String keyBridge        ="BridgeName";
    
    // Unique id used when undoing a message move.
    public static final String keyUndoId        ="MQeUndoID";
    
    /**
     * Suffix appended to the transmission queue name to form the default
     * state file name.
     */
    public static final String DEFAULT_STATE_FILENAME = "-listener.sta";
    
    /**
     * Multiplied by the listener's flows per commit to size the MQ adapter's flow limit. For
     * example, 10 flows per commit gives 4 x 10 = 40.
     */
    public static final int STATE_UPDATES_PER_MESSAGE = 4;
    
    /********************************
     *    Variables                */

    MQeAdapter    stateAdapter;
    /**
     * Set to true in the constructor for any adapter that is not an MQeMQAdapter. It selects the
     * null write key, and it allows the record to be erased in finish.
     */
    private boolean useDiskFieldsMethodCalls = false; // if we are writing values to disk, then use the normal adapter interface for FIELD output.
    
    private MQeFields stateFields = new MQeFields();
    private String syncQName;
    private String bridgeName;
    
    
    /**
     * Works out the adapter name, opens the adapter, then loads the stored record or writes a
     * fresh one. Fails with MQeException 610 if the adapter cannot be created, and with 619 if it
     * cannot be opened or the default record cannot be written.
     */
    public MQeListenerState
    ( MQeListener listener
    , MQeMQConnection connection
    )
    throws MQeException
    {super();
        enter(this, "<init>", sccsid);
        
        MQeListenerRegistryEntry info = (MQeListenerRegistryEntry) listener.getRegistryEntry();
        
        String fullStateName=null;
        String dir = null;
        String stateFileName = null;
        
        
        /* First we have to work out if the adapter has specified a name for the
         * sync file, or if it should be generated, and if so, where it
         * should live.
         */
        
        String stateAdapterName = info.getListenerStateStoreAdapter();
        // Everything up to and including the first ':' is the scheme; the rest is a directory plus
        // an optional file name. With no ':' at all, the whole string becomes the scheme and the
        // working directory is used.
        int colonIndex = stateAdapterName.indexOf(':');
        // -v- scheme part
        String scheme = null;
        
        if(colonIndex < 0)
        {
            scheme = stateAdapterName+":";
            // use the current dir for the state file(s)
            dir = System.getProperty("user.dir") + File.separator;
        }
        else
        {
            // -v- eats the ':' as well
            scheme = stateAdapterName.substring(0, colonIndex+1);
            if((colonIndex+1) >= stateAdapterName.length()) // eg "scheme:"
            dir = "";
            else
            // might be a length==0 string remaining
            dir = stateAdapterName.substring(colonIndex+1);
            
            MQeTrace.trace(this, (short) -12500, 2097152L, scheme, dir);
        }
        
        /* Next split the remainder into the directory part and the state
         * file name.
         */
        
        int finalSeparatorIndex = dir.lastIndexOf(File.separator);
        if(finalSeparatorIndex == -1) // does not seem to be a file/dir name.
        {
            stateFileName = (dir.length() == 0) ? info.getXmitQName() + DEFAULT_STATE_FILENAME : dir;
            dir = System.getProperty("user.dir") + File.separator;
        }
        else
        {
            // A trailing separator means no file name was given, so one is built from the
            // transmission queue name. For example, queue "XQ" gives "XQ-listener.sta".
            if( (finalSeparatorIndex+1) >= dir.length()) // at the end of the string
            // no file name given, derive one from the transmission queue name
            stateFileName = info.getXmitQName() + DEFAULT_STATE_FILENAME;
            else
            stateFileName = dir.substring(finalSeparatorIndex+File.separator.length());
            // the dir part keeps its trailing separator
            dir = dir.substring(0, finalSeparatorIndex+File.separator.length());
            MQeTrace.trace(this, (short) -12501, 2097152L, dir, stateFileName);
        }
        // For a disk adapter this is the file name passed to open. The MQ branch below replaces it
        // with the sync queue name from the registry.
        syncQName = stateFileName;
        // The adapter name holds only the scheme and the directory. The file or queue name is
        // supplied separately when the adapter is opened.
        fullStateName = scheme + dir;
        
        
        // ok, we have fully constructed the adapter name.
        // The adapter is treated as a disk adapter unless it is an MQeMQAdapter.
        
        MQeTrace.trace(this, (short) -12502, 2097152L, fullStateName);
        try
        {
            stateAdapter = MQeBridgeServices.newAdapter(fullStateName, null, "<UPDATE>");
        }
        catch(Exception e)
        {
            exit(this, "<init>", "...after NewAdapter() threw "+e.getClass().getName());
            // The cause is reduced to its class name; the exit trace is written before throwing so
            // that enter/exit stay paired.
            throw new MQeException(Except_Bridge_Internal_Error, "NewAdapter() failed with "+e.getClass().getName(), "MQeListenerState");
        }
        
        // Only an MQeMQAdapter takes the queue-based path. Every other adapter type is handled as
        // a disk store.
        if(stateAdapter instanceof MQeMQAdapter)
        {
            MQeTrace.trace(this, (short) -12504, 2097152L, null);
        }
        else
        {
            useDiskFieldsMethodCalls = true;
            MQeTrace.trace(this, (short) -12503, 2097152L, null);
        }
        
        // Kept so that setState can fall back to it when called with a null bridge name.
        this.bridgeName = listener.getParent().getParent().getParent().getName();
        
        try
        {
            if(useDiskFieldsMethodCalls==true)
            {
                MQeTrace.trace(this, (short) -12505, 2097152L, syncQName);
                stateAdapter.open(syncQName);
            }
            else
            {
                // Set the name.
                syncQName = ((MQeClientConnectionRegistryEntry)listener.getParent().getRegistryEntry()).getSyncQName().toString();
                // The sync queue is accessed on the connection before the adapter is opened
                // against it.
                connection.accessQueue(MQeMQConnection.syncQueue, new MQeMQQName(syncQName), null);
                // open with an array of objects.
                String shortName;
                shortName = ((MQeListenerRegistryEntry)listener.getRegistryEntry()).getShortName();
                int maxNoOfFlows = STATE_UPDATES_PER_MESSAGE * ((MQeListenerRegistryEntry)listener.getRegistryEntry()).getFlowsPerCommit();
                // The MQ adapter is opened with an argument array rather than a name. The last
                // three slots are always null here.
                Object[] args = {shortName, (MQeClientConnection)listener.getParent(), connection, new Integer(maxNoOfFlows), null, null, null};
                stateAdapter.open(args);
            }
        }
        catch(Exception e)
        {
            // Any open failure, on either path, is reported as 619, and the original exception is
            // not kept.
            throw new MQeException(Except_Listener_State_Error, "Couldn't open listener state adapter.", "MQeListenerState");
        }
        
        // See if we might have a state part on disk
        try
        {
            // Reads any record left by an earlier run. Each getter below throws if its field is
            // missing or has the wrong type, so a partial record falls through to the default
            // write just like an absent one.
            stateFields = (MQeFields)stateAdapter.readObject(null);
            // touch the flags to see if valid.
            getState(); getMQeUniqueId(); getMQUniqueId();
            getRemoteQMgrName(); getRemoteQName();
            getBridgeName();
            // worked ok to reach here.
            MQeTrace.trace(this, (short) -12506, 2097152L, Integer.toString(getState()));
        }
        catch(Exception e)
        {
            // No valid state stored: write a fresh default state to the adapter.
            try
            {
                MQeTrace.trace(this, (short) -12507, 2097152L, null);
                // Writing the default record (done, a 24-byte MQ id, an empty MQe id, empty
                // destination names, a new undo id) also creates the store for later updates.
                setState(MQeListenerState.stateDone, new byte[24], new MQeFields(), "", "", bridgeName, MQe.uniqueValue());
            }
            catch(Exception e2)
            {
                throw new MQeException(Except_Listener_State_Error, "Couldn't create new state store", "MQeListenerState");
            }
        }
        exit(this, "<init>");
    }

    
    
    /* ****************************************************************************
     * Name: getState
     *
     * Description: This returns the progress of message movement.
     */
    
    public int getState() throws MQeException
    {
        int result;
        try
        {
            result = stateFields.getInt(keyProgress);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12508, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine flows progress", "MQeListenerState");
        }
        return result;
    }
    
    
      /* ****************************************************************************
       * Name: getMQUniqueId
       *
       * Description: This returns the id of the message fetched from the MQ queue.
       */
    
    public byte[] getMQUniqueId() throws MQeException
    {
        byte[] result = null;
        try
        {
            result = stateFields.getArrayOfByte(keyMQUID);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12509, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine MQ UID", "MQeListenerState");
        }
        
        return result;
    }
    
    
      /* ****************************************************************************
       * Name: getMQeUniqueId
       *
       * Description: This returns the unique id of the message on the MQe queue.
       */
    
    public MQeFields getMQeUniqueId() throws MQeException
    {
        MQeFields result = null;
        try
        {
            result = stateFields.getFields(keyMQeUID);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12510, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine MQe UID", "MQeListenerState");
        }
        return result;
    }
    
    
    /* ****************************************************************************
     * Name: getRemoteQMgrName
     *
     * Description: This method returns the name of the destination queue manager.
     */
    
    public String getRemoteQMgrName() throws MQeException
    {
        String result = null;
        
        try
        {
            result = stateFields.getAscii(keyDestQMgr);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12511, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine destination MQe QMgr name", "MQeListenerState");
        }
        return result;
    }
    
    
    /* ****************************************************************************
     * Name: getRemoteQName
     *
     * Description: This method returns the name of the destination queue.
     */
    
    public String getRemoteQName() throws MQeException
    {
        String result = null;
        try
        {
            result = stateFields.getAscii(keyDestQ);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12512, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine destination MQe Queue name", "MQeListenerState");
        }
        return result;
    }
    
    /* ****************************************************************************
     * Name: getBridgeName
     *
     * Description: This method returns the value assigned to this key, if present.
     */
    
    public String getBridgeName() throws MQeException
    {
        String result = null;
        
        try
        {
            result = stateFields.getAscii(keyBridge);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12513, 2097152L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine Bridge name", "MQeListenerState");
        }
        return result;
    }
    
    /**
     * Allocates an undo id on first use if the record has none. The new id is held only in memory
     * until the next setState writes the record.
     */
    public long getUndoId() throws MQeException
    {
        if(stateFields.contains(keyUndoId) == false)
        {
            try
            {
                stateFields.putLong(keyUndoId, MQe.uniqueValue());
            }
            catch(Exception e)
            {
                throw new MQeException(Except_Listener_State_Error, "Couldn't allocate a unique undo id.", "MQeListenerState");
            }
        }
        long result=0;
        
        
        try
        {
            result = stateFields.getLong(keyUndoId);
        }
        catch(Exception e)
        {
            throw new MQeException(Except_Listener_State_Error, "Couldn't determine MQe undo ID", "MQeListenerState");
        }
        return result;
    }
    
      /* ****************************************************************************
       * Name: setState
       *
       * Description: This method sets the real state of the object.
       */
    public void setState
        ( int state
        , byte[] mqId
        , MQeFields mqeId
        , String mqeQMgr
        , String mqeQ
        , String bridgeName
        , long _undoId
        )
    throws MQeException
    {
        if(bridgeName == null)
        bridgeName = this.bridgeName;
        
        try
        {
            stateFields.putInt(keyProgress, state);
            stateFields.putArrayOfByte(keyMQUID, mqId);
            stateFields.putFields(keyMQeUID, mqeId);
            stateFields.putAscii(keyDestQMgr, mqeQMgr);
            
            stateFields.putAscii(keyDestQ, mqeQ);
            stateFields.putAscii(keyBridge, bridgeName);
            stateFields.putLong(keyUndoId, _undoId);
            
            if(useDiskFieldsMethodCalls == true)
            stateAdapter.writeObject(null, stateFields);
            else
            stateAdapter.writeObject(MQeMQAdapter.WRITE_LISTENER_STATE, stateFields);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12514, 2L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't write state file", "MQeListenerState");
        }
    }
    
    
      /* ****************************************************************************
       * Name: setState
       *
       * Description: This method sets the progress info.
       */
    public void setState
        (int state)
    throws MQeException
    {
        // Changes only the progress field; the other fields keep whatever was last set or read.
        // This put sits outside the try block, so its failure is not turned into 619.
        stateFields.putInt(keyProgress, state);
        
        try
        {
            if(useDiskFieldsMethodCalls == true)
            stateAdapter.writeObject(null, stateFields);
            else
            stateAdapter.writeObject(MQeMQAdapter.WRITE_LISTENER_STATE, stateFields);
        }
        catch(Exception e)
        {
            MQeTrace.trace(this, (short) -12515, 2L, null);
            throw new MQeException(Except_Listener_State_Error, "Couldn't write state progress field", "MQeListenerState");
        }
    }
    
    /* *****************************************************************************
     * Name: finish
     *
     * Description: Unwinds the adapter. If reporting done, then we delete
     * the adapter if possible.
     */
    
    public void finish() throws Exception
    {
        // A disk record is erased only in stateDone, so a move that was interrupted part-way
        // leaves its record for recovery. A failed erase is traced and does not stop the close. On
        // the MQ path, the current fields are handed to close instead.
        enter(this, "finish");
        if(useDiskFieldsMethodCalls == true)
        {
            // If the state is stateDone, we attempt to erase the adapter.
            if(getState() == stateDone)
            {
                try
                {
                    stateAdapter.erase(syncQName);
                    MQeTrace.trace(this, (short) -12516, 2097152L, null);
                }
                catch(Exception e)
                {
                    MQeTrace.trace(this, (short) -12517, 2L, syncQName);
                }
            }
            else
            {
                MQeTrace.trace(this, (short) -12518, 2097152L, Integer.toString(getState()));
            }
            stateAdapter.close(null);
        }
        else
        {
            stateAdapter.close(stateFields);
        }
        exit(this, "finish");
    }
    
}
