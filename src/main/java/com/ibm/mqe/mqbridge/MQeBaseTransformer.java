/*
 * Converts messages between MQSeries (MQMessage) and MQe (MQeMsgObject) in both directions. Going
 * in, an MQ message whose type marks it as carrying MQe fields is rebuilt from its body bytes, and
 * its descriptor priority and expiry are added as fields. Any other MQ message has each descriptor
 * field and its body copied into an MQeMQMsgObject. Going out, an MQeMQMsgObject has its fields
 * copied back into a new MQMessage. Any other MQe message is dumped whole into the body under type
 * MQMT_MQE_FIELDS_FROM_MQE, so the inbound path can rebuild it from those bytes.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * <code>Base Transformer</code> is a <code>transformer</code>
 * for transforming messages between MQSeries and MQe.
 * Default implementation is to do a straight transform.
 */
public class MQeBaseTransformer
    implements MQeTransformerInterface
{
    /**
     * The copyright notice.
     */
    public static final String copyright =
        "Licensed Materials - Property of Acme Software\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Acme Software 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Acme Software.";

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeBaseTransformer.java, MQemqbridge, la200, la200-L030807 1.24";

    /** Version of this class. */
    public static short[] version = {2, 0, 0, 10};

    /**
     * message type indicating MQe fields from MQe
     */
    public static final int MQMT_MQE_FIELDS_FROM_MQE = 112;
    /**
     * message type indicating MQe fields
     */
    public static final int MQMT_MQE_FIELDS = 113;

    /**
     * The tokenizer is never read, so this transformer takes no configuration and activation
     * cannot fail.
     */
    public void activate(StringTokenizer tokenizer) throws Exception
   {
        // Base transformer does nothing active
        return ;
    }

    /**
     * MQ-to-MQe direction; the message type in the descriptor alone decides whether the body holds
     * MQe fields or plain application data.
     */
    public MQeMsgObject transform(
        MQMessage mqMessage,
        String queueName,
        String queueManager) throws Exception
    {
        MQeMsgObject transformedMessage = null;

        // MQMessage extends MQMD in the MQ Java classes, so these casts always succeed and just
        // expose the descriptor fields.
        if (((MQMD) mqMessage).messageType == MQMT_MQE_FIELDS_FROM_MQE
            || ((MQMD) mqMessage).messageType == MQMT_MQE_FIELDS)
        {
            // getDataLength gives the bytes still unread, so the body is read from the current
            // position to the end.
            byte[] data = new byte[mqMessage.getDataLength()];

            mqMessage.readFully(data);
            // Type 112 is what the outbound path writes at 117 with dump(), so the dumped bytes go
            // to the constructor; type 113 bodies are loaded with restore on an empty object
            // instead.
            if (((MQMD) mqMessage).messageType == MQMT_MQE_FIELDS_FROM_MQE)
            {
                // Create message object from the dumped fields
                transformedMessage = new MQeMsgObject(data);
            } else
            {
                transformedMessage = new MQeMsgObject();
                transformedMessage.restore(data);
            }

            // A priority of -1 adds no priority field; any other value is cast to a byte, so
            // priority 5 is stored as byte 5.
            if (((MQMD) mqMessage).priority != -1)
            {
                transformedMessage.putByte(
                    "\u00b3",
                    (byte) ((MQMD) mqMessage).priority);
            }
            // An expiry of -1 (unlimited in MQ) leaves the MQe message without expiry.
            if (((MQMD) mqMessage).expiry != -1)
            {
                // MQ expiry is in tenths of a second
                MQeMQMsgObject.putMQExpiry(transformedMessage, ((MQMD) mqMessage).expiry);
            }
        } else
        {
            // Neither MQe field type matched, so the full descriptor and body are copied field by
            // field.
            transformedMessage = mqSeriesFormatToMQe(
                mqMessage,
                queueName,
                queueManager);
        }
        // Null is never returned: each branch assigns a message or throws.
        return transformedMessage;
    }

    /**
     * MQe-to-MQ direction; the queue supplies the queue manager and remote queue names passed on
     * to mqSeriesFormatFromMQe.
     */
    public MQMessage transform(
        MQeMsgObject mqeMessage,
        MQeMQBridgeQueue queue,
        MQPutMessageOptions putOptions)
        throws Exception
    {
        MQMessage mqMessage = null;

        // The put options are assigned a fixed value, not combined with the caller's, so any
        // options already set are replaced for this kind of message.
        if (mqeMessage instanceof MQeMQMsgObject)
        {
            // call the transform in this object...
            putOptions.options = 2048;
            mqMessage = mqSeriesFormatFromMQe(
                (MQeMQMsgObject) mqeMessage,
                queue.getMQQMgr(),
                queue.getRemoteQName());
        } else
        {
            // do simple transform...
            mqMessage = new MQMessage();
            ((MQMD) mqMessage).messageType = MQMT_MQE_FIELDS_FROM_MQE;
            ((MQMD) mqMessage).putApplicationName = "MQe Bridge";
            // The whole MQe message is serialized into the body, matching the type 112 case of the
            // inbound transform.
            mqMessage.write(mqeMessage.dump());

            // Without a priority field the MQMessage keeps its default priority.
            if (mqeMessage.contains("\u00b3"))
            {
                ((MQMD) mqMessage).priority =
                    mqeMessage.getByte("\u00b3");
            }

            // Expiry is only copied when the field exists; its stored data type picks the
            // conversion to MQ tenths of a second.
            if (mqeMessage.contains("\u00ba"))
            {
                System.currentTimeMillis();
                switch (mqeMessage.dataType("\u00ba"))
                {
                    case '\u00c6' :
                        // Relative expiry held as an int
                        ((MQMD) mqMessage).expiry =
                            MQeMQMsgObject.mqeRelativetExpiryToMQ(
                                mqeMessage.getInt("\u00ba"));
                        break;
                    case '\u00c7' :
                        {
                            // Absolute expiry held as a long
                            ((MQMD) mqMessage).expiry =
                                MQeMQMsgObject.mqeAbsolutetExpiryToMQ(
                                    mqeMessage.getLong("\u00ba"));

                        }
                        break;
                    default :
                        // The body has already been written when this throws, but the partly built
                        // MQMessage is dropped and never returned.
                        throw new Exception("ExpireTime neither int nor long!");
                }
            }

        }
        return mqMessage;
    }

    /**
     * This is called on a Transform for a mqseries put message to MQe
     */
    public MQeMsgObject mqSeriesFormatToMQe(
        MQMessage mqMessage,
        String queueName,
        String queueManager) throws Exception
    {
        // The queue and queue manager names are ignored; only the message itself shapes the
        // result.
        return mqSeriesFormatToMQe(mqMessage);
    }

    /**
     * Copies every descriptor field one to one, then takes the unread body as the MQe message
     * data.
     */
    public MQeMQMsgObject mqSeriesFormatToMQe(MQMessage mqMessage)
        throws Exception
    {
        MQeMQMsgObject mqeMQMessage = new MQeMQMsgObject();

        mqeMQMessage.setPriority(((MQMD) mqMessage).priority);
        mqeMQMessage.setMessageId(((MQMD) mqMessage).messageId);
        mqeMQMessage.setCorrelationId(((MQMD) mqMessage).correlationId);
        // MQ pads fixed-length names with blanks, so trimming turns "REPLYQ   " into "REPLYQ"; a
        // null name would throw NullPointerException here.
        mqeMQMessage.setReplyToQueueName(
            ((MQMD) mqMessage).replyToQueueName.trim());
        mqeMQMessage.setReplyToQueueManagerName(
            ((MQMD) mqMessage).replyToQueueManagerName.trim());
        mqeMQMessage.setReport(((MQMD) mqMessage).report);
        mqeMQMessage.setMessageType(((MQMD) mqMessage).messageType);
        mqeMQMessage.setExpiry(((MQMD) mqMessage).expiry);
        mqeMQMessage.setFeedback(((MQMD) mqMessage).feedback);
        mqeMQMessage.setEncoding(((MQMD) mqMessage).encoding);
        mqeMQMessage.setCharacterSet(((MQMD) mqMessage).characterSet);
        mqeMQMessage.setFormat(((MQMD) mqMessage).format);
        mqeMQMessage.setPersistence(((MQMD) mqMessage).persistence);
        mqeMQMessage.setBackoutCount(((MQMD) mqMessage).backoutCount);
        mqeMQMessage.setUserId(((MQMD) mqMessage).userId);
        mqeMQMessage.setAccountingToken(((MQMD) mqMessage).accountingToken);
        mqeMQMessage.setApplicationIdData(((MQMD) mqMessage).applicationIdData);
        mqeMQMessage.setPutApplicationType(
            ((MQMD) mqMessage).putApplicationType);
        mqeMQMessage.setPutApplicationName(
            ((MQMD) mqMessage).putApplicationName);
        mqeMQMessage.setApplicationOriginData(
            ((MQMD) mqMessage).applicationOriginData);
        mqeMQMessage.setPutDateTime(((MQMD) mqMessage).putDateTime);
        mqeMQMessage.setGroupId(((MQMD) mqMessage).groupId);
        mqeMQMessage.setMessageSequenceNumber(
            ((MQMD) mqMessage).messageSequenceNumber);
        mqeMQMessage.setOffset(((MQMD) mqMessage).offset);
        mqeMQMessage.setMessageFlags(((MQMD) mqMessage).messageFlags);
        mqeMQMessage.setOriginalLength(((MQMD) mqMessage).originalLength);

        // The data length is read before readFully, so the array exactly fits the remaining body.
        byte transformedData[] = new byte[mqMessage.getDataLength()];

        mqMessage.readFully(transformedData);
        mqeMQMessage.setData(transformedData);

        return mqeMQMessage;
    }

    /**
     * This is called on a Transform for an MQe message to a mqseries message
     */
    public MQMessage mqSeriesFormatFromMQe(
        MQeMQMsgObject mqeMessage,
        String queueManager,
        String queueName)
        throws Exception
    {
        // The queue manager and queue names are ignored; only the message fields shape the result.
        return mqSeriesFormatFromMQe(mqeMessage);
    }

    /**
     * Inverse of mqSeriesFormatToMQe: each descriptor field is set from the matching MQe field,
     * and the reply-to names go back unpadded.
     */
    public MQMessage mqSeriesFormatFromMQe(MQeMQMsgObject mqeMessage)
        throws Exception
    {
        MQMessage mqMessage = new MQMessage();

        ((MQMD) mqMessage).priority = mqeMessage.getPriority();
        ((MQMD) mqMessage).messageId = mqeMessage.getMessageId();
        ((MQMD) mqMessage).correlationId = mqeMessage.getCorrelationId();
        ((MQMD) mqMessage).replyToQueueName = mqeMessage.getReplyToQueueName();
        ((MQMD) mqMessage).replyToQueueManagerName =
            mqeMessage.getReplyToQueueManagerName();
        ((MQMD) mqMessage).report = mqeMessage.getReport();
        ((MQMD) mqMessage).messageType = mqeMessage.getMessageType();
        ((MQMD) mqMessage).expiry = mqeMessage.getExpiry();
        ((MQMD) mqMessage).feedback = mqeMessage.getFeedback();
        ((MQMD) mqMessage).encoding = mqeMessage.getEncoding();
        ((MQMD) mqMessage).characterSet = mqeMessage.getCharacterSet();
        ((MQMD) mqMessage).format = mqeMessage.getFormat();
        ((MQMD) mqMessage).persistence = mqeMessage.getPersistence();
        ((MQMD) mqMessage).backoutCount = mqeMessage.getBackoutCount();
        ((MQMD) mqMessage).userId = mqeMessage.getUserId();
        ((MQMD) mqMessage).accountingToken = mqeMessage.getAccountingToken();
        ((MQMD) mqMessage).applicationIdData =
            mqeMessage.getApplicationIdData();
        ((MQMD) mqMessage).putApplicationType =
            mqeMessage.getPutApplicationType();
        ((MQMD) mqMessage).putApplicationName =
            mqeMessage.getPutApplicationName();
        ((MQMD) mqMessage).applicationOriginData =
            mqeMessage.getApplicationOriginData();

        // A new calendar is given the put time, so the MQ descriptor does not share the calendar
        // object held by the MQe message; a null put time would throw here.
        GregorianCalendar putDateTime = new GregorianCalendar();
        putDateTime.setTime(mqeMessage.getPutDateTime().getTime());
        ((MQMD) mqMessage).putDateTime = putDateTime;

        ((MQMD) mqMessage).groupId = mqeMessage.getGroupId();
        ((MQMD) mqMessage).messageSequenceNumber =
            mqeMessage.getMessageSequenceNumber();
        ((MQMD) mqMessage).offset = mqeMessage.getOffset();
        ((MQMD) mqMessage).messageFlags = mqeMessage.getMessageFlags();
        ((MQMD) mqMessage).originalLength = mqeMessage.getOriginalLength();
        byte[] theData = mqeMessage.getData();

        // A message with no data becomes an empty body instead of passing null to write.
        if (theData == null)
        {
            theData = new byte[0];
        }
        mqMessage.write(theData);
        return mqMessage;
    }
}
