package examples.mqbridge.transformers;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueue;
import com.ibm.mqe.mqbridge.MQeTransformerInterface;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Transform between MQe and MQSeries message formats.
 * If the source of the message is MQSeries and the message does not carry
 * an encoded MQe MsgObject, this class will load the MQMD specific fields
 * into a MQeMQMsgObject instance. The MQeMQMsgObject is a sub-class of
 * MQeMsgObject that holds the MQSeries specific attributes of the MQMD
 * structure.
 * <p>
 * This transformer will NOT perform any data conversion based on the code 
 * page of the MQ connection. To convert data to the correct code page, use a
 * subclass of this transformer that has awareness of the code page for the
 * connection.
 **/
public class MQeBaseTransformer implements MQeTransformerInterface { 
    /**
     * Four-part version of this class, held as a public static array.
     */
    public static short[] version = {2,0,0,10 };

    /**
     * Indicates that this MQMessage contains a MQe encoded MsgObject 
     * in the data.
     */
    public static final int MQMT_MQE_FIELDS_FROM_MQE = 112;
                                    
    /**
     * Indicates that this MQMessage contains an encoded MsgObject that is
     * restored into an empty MsgObject.
     */
    public static final int MQMT_MQE_FIELDS = 113;

    /**
     * Activate
     * <p>
     * This transformer needs no activation; the parameters are ignored.
     *
     * @param parms The parameters that provide specific information about how
     *              the transformer is to be activated
     *              
     * @exception Exception Transformer activation failed.
     */
    public void activate( StringTokenizer parms ) throws Exception {
    } // end of activate(...)
 

    /**
     * Transform from MQSeries to MQe
     * 
     * @param msg The MQSeries MQMessage input.
     * @param fromQMName The name of the MQe QueueManager that initiated 
     *                   transformation. 
     * @param fromQName The name of the MQe Queue where this message will end up.
     * 
     * @return MQeMsgObject The MQeMsgObject or MQeMQMsgObject that was generated 
     *                      from the MQSeries MQMessage
     * 
     * @exception Thrown if for some reason the transformation failed.
     *
     * @see MQeMQMsgObject
     */
    public MQeMsgObject transform( MQMessage msg, 
                                    String fromQMName, 
                                    String fromQName ) throws Exception {
        // Stays null only if a case fails to assign it; the list transformer treats a null result
        // as "not handled" and tries the next transformer.
        MQeMsgObject retMsg = null;
        byte[] mqeMsgObject = null;

        // Types 112 and 113 mark data that holds a dumped MsgObject. Any other type is treated as
        // a plain MQ message and copied field by field.
        switch ( msg.messageType ) {
        	case MQMT_MQE_FIELDS_FROM_MQE:
                // getDataLength has to be called before readFully 
                // to 'switch-around' buffers.
                mqeMsgObject = new byte[ msg.getDataLength() ];
                // readFully consumes the whole payload and moves the message's read position to
                // its end, so the same MQMessage cannot be read again without repositioning.
                msg.readFully( mqeMsgObject );
 
                // Indicate we have a MQe payload in the data.			
                retMsg = new MQeMsgObject( mqeMsgObject );
        			
                // MQe wants priority and the MQMD calls it priority.
                if ( msg.priority != -1 ) {
                    // An MQMD priority of -1 carries no priority of its own, so the field is set
                    // only for real values. MQ priorities 0 to 9 fit in the byte cast.
                    retMsg.putByte( "\u00b3", 
                                      (byte) msg.priority );
                }

    		    // MQe wants expire time, and the MQMD calls it expiry time.
                if ( msg.expiry != -1 ) {
                    // MQMD expiry counts tenths of a second and -1 means unlimited. Multiplying by
                    // 100 gives milliseconds, e.g. 50 (5 s) is stored as 5000. The stored value is
                    // an int, which the MQe-to-MQ path reads back through the relative-expiry
                    // conversion; one too large for an int is stored as a long expiry time.
                    MQeMQMsgObject.putMQExpiry( retMsg, msg.expiry );
                }
                break;

            case MQMT_MQE_FIELDS: // MQMT_MQE_FIELDS
        	    // getDataLength has to be called before readFully 
                // to 'switch-around' buffers.
                mqeMsgObject = new byte[ msg.getDataLength() ];
                msg.readFully( mqeMsgObject );

                // restore the MsgObject from the payload of the msg.
                retMsg = new MQeMsgObject();
                // Unlike the case above, the bytes are restored into a freshly built empty
                // MsgObject rather than passed to the constructor.
                retMsg.restore( mqeMsgObject );

                // MQe wants priority and the MQMD calls it priority.
                if ( msg.priority != -1 ) {
                    retMsg.putByte( "\u00b3", 
                                   (byte)msg.priority );
                }
        		 
                // MQe wants expire time, and the MQMD calls it expiry time.
                if ( msg.expiry != -1 ){
                    MQeMQMsgObject.putMQExpiry( retMsg, msg.expiry );
                }
                break;
            default:
                // Any other message type is copied field by field from the
                // MQMD into a new MQeMQMsgObject.
                retMsg = mqSeriesFormatToMQe( msg, fromQMName, fromQName ); 
        } // end switch

        // This transformer does not change the byte ordering of any  
        // payload in the packet. It is up to the Java/MQe applications to 
        // deal with and determine converting this payload to the proper
        // byte ordering and character ordering.
        
        return retMsg;
    } // end of transform( MQMessage, String, String )
 

    /**
     * Transform the MQe MsgObject (or MQeMQMsgObject) to MQSeries.
     *
     * @param mqeMsg  The MsgObject
     * @param mqbQ   The bridge queue instance that will put the 
     *               message on MQ.
     * @param putmo  The default PutMessageOptions instance that 
     *               will be used when the bridge puts 
     *               the message on the MQ Queue.
     * 
     * @exception Exception Transformation failed.
     * 
     * @return MQMessage The message that will be put on MQ.
     */
    public MQMessage transform( MQeMsgObject  mqeMsg, 
                                 MQeMQBridgeQueue mqbQ, 
                                 MQPutMessageOptions putmo) throws Exception { 

        // Exactly one branch below assigns this, so the method never returns null.
        MQMessage mqm = null;

        // If the message already holds the MQMD fields, copy them over
        if ( mqeMsg instanceof MQeMQMsgObject ) { 
            // This overwrites any options the caller set on putmo; it does not add to them. It
            // happens only when MQMD fields are carried over.
            putmo.options = 2048;
            mqm = mqSeriesFormatFromMQe( (MQeMQMsgObject)mqeMsg,
                                           mqbQ.getMQQMgr(),
                                           mqbQ.getRemoteQName() );
        } else {
            // Otherwise the whole MQeMsgObject becomes the data, with
            // priority and expiry copied into the MQMD.
            mqm = new MQMessage();
            // Type 112 lets transform(MQMessage, ...) rebuild the object from the dumped bytes
            // when the message comes back from MQ, so the round trip keeps every MsgObject field.
            mqm.messageType = MQMT_MQE_FIELDS_FROM_MQE;
            mqm.putApplicationName = "MQe Bridge";
            // The whole MsgObject, including its priority and expiry fields, travels as the
            // payload. The MQMD copies below only let MQ itself honour them.
            mqm.write( mqeMsg.dump() );

            // MQMD calls it priority, MQe wants priority.
            if ( mqeMsg.contains( "\u00b3" ) ) { 
                // The stored byte is widened to int, so a negative byte stays negative in the
                // MQMD.
                mqm.priority = mqeMsg.getByte( "\u00b3" ); 
            }	
                
            // MQMD calls it expiry time, MQe wants expire time.
            if ( mqeMsg.contains( "\u00ba" ) ) {
                System.currentTimeMillis();
                // Expiry may be stored as an int, read by getInt and converted as relative, or as
                // a long, read by getLong and converted as absolute. Any other stored type fails
                // the whole transform.
                switch( mqeMsg.dataType( "\u00ba" ) ) {
                    case '\u00c6':
                        mqm.expiry =  MQeMQMsgObject.mqeRelativetExpiryToMQ( 
                                        mqeMsg.getInt( "\u00ba" )); 
                        break;
                    case '\u00c7':
                        mqm.expiry = MQeMQMsgObject.mqeAbsolutetExpiryToMQ( 
                                        mqeMsg.getLong( "\u00ba" )) ;
                        break;
                    default:
                        throw new Exception("ExpireTime neither int nor long!" );
                } //end switch
            } //end if
        } //end else
        return mqm;
    } // end of transform( MsgObject, MQeMQBridgeQueue, MQPutMessageOptions)


    /**
     * Reverse transform from MQSeries to MQe
     * 
     * @param msg The MQSeries MQMessage input.
     * @param fromQMName The name of the MQe QueueManager that initiated 
     *                   transformation. 
     * @param fromQName The name of the MQe Queue where this message will end up.
     * 
     * @exception Thrown if for some reason the transformation failed.
     * 
     * @return MQeMQMsgObject The MQeMQMsgObject instance generated from the MQSeries message.
     *	 
     * @see MQeMQMsgObject
     */
    public MQeMsgObject mqSeriesFormatToMQe(
        MQMessage msg, 
        String fromQMName, 
        String fromQName ) throws Exception { 
 
        // The queue manager and queue names are not used in this conversion.
        return mqSeriesFormatToMQe( msg );
    } // end of mqSeriesFormatToMQe( MQMessage, String, String )


    /**
     * This is where you would put your code for converting a message from 
     * MQSeries to MQe.
     * 
     * @param msg The msg to be transformed
     * 
     * @exception Exception If for some reason the transformation failed.
     * 
     * @see MQeMQMsgObject
     */
    public MQeMQMsgObject mqSeriesFormatToMQe( MQMessage msg ) throws Exception { 
        MQeMQMsgObject retMQeMsgObject = new MQeMQMsgObject();

        // Transform from MQSeries...
        retMQeMsgObject.setPriority( msg.priority );
        retMQeMsgObject.setMessageId( msg.messageId );
        retMQeMsgObject.setCorrelationId( msg.correlationId );
        // MQMD name fields are blank-padded to a fixed length; trimming stops the padding from
        // becoming part of the MQe names.
        retMQeMsgObject.setReplyToQueueName( msg.replyToQueueName.trim() );
        retMQeMsgObject.setReplyToQueueManagerName( msg.replyToQueueManagerName.trim() );
        retMQeMsgObject.setReport( msg.report );
        retMQeMsgObject.setMessageType( msg.messageType );
        retMQeMsgObject.setExpiry( msg.expiry ); 
        retMQeMsgObject.setFeedback( msg.feedback );
        retMQeMsgObject.setEncoding( msg.encoding );
        retMQeMsgObject.setCharacterSet( msg.characterSet );
        retMQeMsgObject.setFormat( msg.format );
        retMQeMsgObject.setPersistence( msg.persistence );
        retMQeMsgObject.setBackoutCount( msg.backoutCount ); 
        retMQeMsgObject.setUserId( msg.userId );
        retMQeMsgObject.setAccountingToken( msg.accountingToken ); 
        retMQeMsgObject.setApplicationIdData( msg.applicationIdData ); 
        retMQeMsgObject.setPutApplicationType( msg.putApplicationType );
        retMQeMsgObject.setPutApplicationName( msg.putApplicationName );
        retMQeMsgObject.setApplicationOriginData( msg.applicationOriginData );
        retMQeMsgObject.setPutDateTime( msg.putDateTime );
        retMQeMsgObject.setGroupId( msg.groupId );
        retMQeMsgObject.setMessageSequenceNumber( msg.messageSequenceNumber );
        retMQeMsgObject.setOffset( msg.offset ); 
        retMQeMsgObject.setMessageFlags( msg.messageFlags );
        retMQeMsgObject.setOriginalLength( msg.originalLength ); 

        // and now the data...
        byte[] mqeMsgObjectArray = new byte[ msg.getDataLength() ];
        // Same as in transform: the payload is consumed, so the bytes are available only to the
        // first reader of this message.
        msg.readFully( mqeMsgObjectArray );
        retMQeMsgObject.setData( mqeMsgObjectArray );

        // the data is copied as it is, without any conversion to the
        // code page of the connection

        return retMQeMsgObject;
    } // end of mqSeriesFormatToMQe( MQMessage )


    /**
     * Transform an MQeMQMsgObject to an MQSeries message.
     *
     * @param msg     The MQeMQMsgObject message from MQe to be 
     *                transformed to MQSeries.
     * @param toQMan  The MQSeries queue manager that we wish to put
     *                this message on.
     * @param toQname The MQSeries queue name that we wish to put put this
     *                message on.
     *
     * @return MQMessage The transformed message.
     * 
     * @exception Exception Transformation failed.
     * 
     * @see MQeMQMsgObject
     */
    public MQMessage mqSeriesFormatFromMQe( MQeMQMsgObject msg,
                                              String toQMan, 
                                              String toQname ) throws Exception { 
        // The target queue manager and queue names are not used in this conversion.
        return mqSeriesFormatFromMQe( msg );
    } // end of mqSeriesFormatFromMQe( MQeMQMsgObject, String, String )


    /**
     * Transforms the MQeMQMsgObject to an MQSeries Message.
     * 
     * @param msg The MQeMQMsgObject to be tranformed.
     * @return MQMessage The transformed message.
     * 
     * @exception Exception Thrown if for some reason the message could not be 
     *                      converted.
     * @see MQeMQMsgObject
     */
    public MQMessage mqSeriesFormatFromMQe( MQeMQMsgObject msg ) throws Exception{ 
        // Every MQMD field is overwritten from msg, so none of the new MQMessage defaults survive
        // except where msg supplies the same value.
        MQMessage retmsg = new MQMessage();
        retmsg.priority = msg.getPriority(); 
        retmsg.messageId = msg.getMessageId(); 
        retmsg.correlationId = msg.getCorrelationId(); 
        retmsg.replyToQueueName = msg.getReplyToQueueName(); 
        retmsg.replyToQueueManagerName = msg.getReplyToQueueManagerName(); 
        retmsg.report = msg.getReport(); 
        retmsg.messageType = msg.getMessageType(); 
        retmsg.expiry = msg.getExpiry(); 
        retmsg.feedback = msg.getFeedback();
        retmsg.encoding = msg.getEncoding(); 
        retmsg.characterSet = msg.getCharacterSet();  
        retmsg.format = msg.getFormat();  
        retmsg.persistence = msg.getPersistence();  
        retmsg.backoutCount = msg.getBackoutCount(); 
        retmsg.userId = msg.getUserId();   
        retmsg.accountingToken = msg.getAccountingToken();  
        retmsg.applicationIdData = msg.getApplicationIdData();  
        retmsg.putApplicationType = msg.getPutApplicationType();  
        retmsg.putApplicationName = msg.getPutApplicationName(); 
        retmsg.applicationOriginData = msg.getApplicationOriginData();  
        // copy the put date/time into a new Calendar
        GregorianCalendar calendar = new GregorianCalendar();
        // Builds a separate Calendar from the same instant, so the outgoing message does not hold
        // the object returned by getPutDateTime. A null put date/time throws a
        // NullPointerException here.
        calendar.setTime( msg.getPutDateTime().getTime() );
        retmsg.putDateTime = calendar; 
        retmsg.groupId = msg.getGroupId();  
        retmsg.messageSequenceNumber = msg.getMessageSequenceNumber();  
        retmsg.offset = msg.getOffset();  
        retmsg.messageFlags = msg.getMessageFlags();  
        retmsg.originalLength = msg.getOriginalLength(); 

        byte[] data = msg.getData();
        // A message without data still goes out, with an empty payload.
        if (data == null) data = new byte[0];

        retmsg.write( data );
        return retmsg;
    } // end of mqSeriesFormatFromMQe( MQeMQMsgObject )

} // end of MQeBaseTransformer
