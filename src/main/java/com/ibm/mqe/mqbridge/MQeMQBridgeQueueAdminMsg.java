/*
 * Admin message that describes, reads and changes a bridge queue's settings, using the same field
 * names that the queue's dumpToFields writes and its restoreFromFields reads. The constructors
 * fill the input fields. characteristics() advertises the settings that apply.
 * performGetCharacteristic and performSetCharacteristic route each field name to the matching
 * getter or setter on the managed queue. A failure on one field is recorded with setFieldInError
 * rather than thrown, except for errors that MQe.checkForLinkageError does not accept, which
 * setting rethrows.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;

/** 
 *	MQe class.
 * A class for handling queue bridge operations 
 */
public class MQeMQBridgeQueueAdminMsg extends MQeRemoteQueueAdminMsg
  {
   public static final String copyright =
"Licensed Materials - Property of IBM\n\r"+
"Product number: 5765-E63\n\r"+
"Copyright IBM Corp. 1999  All Rights Reserved.\n\r"+
"US Government Users Restriced Rights - use, duplication or\n\r"+
"disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

// sccs identifiers
    public static short   version[] = {  2 , 0 , 0 ,10 };
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeQueueAdminMsg.java, MQemqbridge, la200, la200-L030807 1.21";

    /** bridge name */
    public static final String Queue_BridgeName = "q-mq-bridge";

    /** MQ Queue Manager*/
    public static final String Queue_MQQMgr = "q-mq-q-mgr";

    /** Client Connection name */
    public static final String Queue_ClientConnection = "q-mq-client-con";
    
    /** Name of remote MQ Queue name */
    public static final String Queue_RemoteQName = "q-mq-remote-q";

    /** Transformer action field */
    public static final String Queue_Transformer = "q-mq-transformer";
    
    /** Field containing the maximum idle time (how long a MQBridge connection should sit idle before timing out) */
    public static final String Queue_MaxIdleTime = "q-mq-max-idle-time";
    
  
    /**
     * constructor
     */
    public MQeMQBridgeQueueAdminMsg()
                                   throws Exception
       { super();
         // The resource type names the bridge queue class, so the managed resource that the two
         // perform methods cast must be that class.
         this.manageResourceType = "com.ibm.mqe.mqbridge.MQeMQBridgeQueue" ;
       }

    public MQeMQBridgeQueueAdminMsg(String bridge,
									String mqQMgr,
									String clientConnection,
									int maxIdleTime )
                                   throws Exception
       { this();

         // Null or blank names are left out of the input fields. Where these fields reach
         // restoreFromFields, an absent name is skipped, so the queue keeps its current value,
         // which is the empty default on a new queue.
         if (bridge != null && (! bridge.trim().equals(""))) 
             this.getInputFields().putAscii(MQeMQBridgeQueueAdminMsg.Queue_BridgeName, bridge);

         if (mqQMgr != null && (! mqQMgr.trim().equals(""))) 
             this.getInputFields().putAscii(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr, mqQMgr);

         if (clientConnection != null && (! clientConnection.trim().equals(""))) 
             this.getInputFields().putAscii(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection,
										    clientConnection );

         // The idle time is always written, unchecked, even when it is zero or negative. It
         // therefore overrides the fallback of DEFAULT_MAX_IDLE_TIME (5) that restoreFromFields
         // applies only when the field is missing.
         this.getInputFields().putInt(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime, maxIdleTime);
       }

    /**
     * characteristics
     * @return fields The queue characteristics
     * @exception java.lang.Exception The exception description.
     */
    public MQeFields characteristics()
       throws Exception
      {
        // The superclass's characteristics are taken first and then reshaped: the local-queue keys
        // below are dropped and the bridge settings are added.
        MQeFields fields =  super.characteristics();

        //  Remove the local queue characteristics that do not apply to a bridge queue
        if (fields.contains("qfd"))		
            { fields.delete("qfd"); }

        if (fields.contains("qmqs"))	
            { fields.delete("qmqs"); }

        if (fields.contains("qcs"))	
            { fields.delete("qcs"); }

		if (fields.contains("qtc"))
			{ fields.delete("qtc"); }

		if (fields.contains("qp"))
			{ fields.delete("qp"); }

        // The bridge names are listed with null values, so they appear as characteristics with no
        // value. The idle time instead carries the default of 5.
        fields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_BridgeName, null );
        fields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr, null );
        fields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection, null );
        fields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_RemoteQName, null );
        fields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_Transformer, null );
        fields.putInt(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime, MQeMQBridgeQueue.DEFAULT_MAX_IDLE_TIME);

        return fields;
      }


    /**
     * performGetCharacteristic
     *  get the specified characterstic.
     * @exception java.lang.Exception The exception description.
     */
    protected void performGetCharacteristic(String characteristic)
       throws Exception
      {
        // The cast sits outside the try, so a resource of another class raises a
        // ClassCastException to the caller instead of being recorded as a field error.
        MQeMQBridgeQueue queue =  (MQeMQBridgeQueue) this.manageResource;
        // getMQQMgr and getRemoteQName fall back to the queue manager name and the queue name when
        // the stored value is blank, so a get can report a value that was never set.
        try
          { if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_BridgeName) )
                parms.putAscii(characteristic, queue.getBridgeName() );
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr) )
                parms.putAscii(characteristic, queue.getMQQMgr() );
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection) )
                parms.putAscii(characteristic, queue.getClientConnection() );
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_RemoteQName) )
                parms.putAscii(characteristic, queue.getRemoteQName() );
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_Transformer) )
                parms.putAscii(characteristic, queue.getTransformer() );
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime) )
		        parms.putInt(characteristic, queue.getMaxIdleTime() );
            else
                super.performGetCharacteristic(characteristic);
          }
             
        catch (Exception ex)
          { this.setFieldInError(characteristic,ex.toString()); }

      }

    /**
     * performSetCharacteristic
     *  set the specified characterstic.
     * @exception java.lang.Exception The exception description.
     */
    protected void performSetCharacteristic(String characteristic)
       throws Exception
      {
        MQeMQBridgeQueue queue =  (MQeMQBridgeQueue) this.manageResource;
        // All setters except setMaxIdleTime call checkInactive, so changing them on an active
        // queue fails and is recorded as a field error. A new idle time is not checked for
        // activity; it reaches the adapter only when createBridgeAdapter next opens one. An empty
        // queue manager or remote queue name is accepted and means "use the queue's own name".
        try
          { if ( characteristic.equals (MQeMQBridgeQueueAdminMsg.Queue_BridgeName) )
                queue.setBridgeName(parms.getAscii(characteristic));
            else if ( characteristic.equals (MQeMQBridgeQueueAdminMsg.Queue_MQQMgr) )
                queue.setMQQMgr(parms.getAscii(characteristic));
            else if ( characteristic.equals (MQeMQBridgeQueueAdminMsg.Queue_ClientConnection) )
                queue.setClientConnection(parms.getAscii(characteristic));
            else if ( characteristic.equals (MQeMQBridgeQueueAdminMsg.Queue_RemoteQName) )
                queue.setRemoteQName(parms.getAscii(characteristic));
            else if ( characteristic.equals (MQeMQBridgeQueueAdminMsg.Queue_Transformer) )
                queue.setTransformer(parms.getAscii(characteristic));
            else if ( characteristic.equals(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime) )
			    queue.setMaxIdleTime(parms.getInt(characteristic));
            else
                super.performSetCharacteristic(characteristic);

          }
             
        catch (Exception ex)
          { this.setFieldInError(characteristic,ex.toString()); }
        catch (Error ee)
          { if (!MQe.checkForLinkageError(ee)) throw ee ;
            // Only errors that checkForLinkageError accepts are recorded against the field; any
            // other Error propagates to the caller.
            this.setFieldInError( characteristic, ee.toString());  }

      }

  }
