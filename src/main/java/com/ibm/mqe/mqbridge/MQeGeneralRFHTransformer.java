package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

//-------------------------------------------------------------------------------------------------
/**
Transforms between MQSeries messages and MQe message objects
**/
//-------------------------------------------------------------------------------------------------
public class MQeGeneralRFHTransformer implements MQeTransformerInterface
{
	public static final String copyright = "Licensed Materials - Property of Example Corp\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Corp. 2002  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";
    private static final String sccsid =
        "mqe_java/source/com/ibm/mqe/mqbridge/MQeGeneralRFHTransformer.java, MQemqbridge, la000 1.1";

	public static short version[] = {2, 0, 0, 10};

	/**
	 * Bodies of these types hold a serialized MQe message object. Type 112 is what
	 * transform(MQeMsgObject, ...) writes for plain message objects and is rebuilt with the byte[]
	 * constructor. Type 113 is rebuilt with restore().
	 */
	public static final int MQMT_MQE_FIELDS_FROM_MQE = 112;
	public static final int MQMT_MQE_FIELDS = 113;

	private static final long MQHEADER_ASCII  = 0x4d51480000000000L;
	private static final long MQHEADER_EBCDIC = 0xd4d8c80000000000L;
	/**
	 * The mask keeps only the top three bytes of the 8-byte format. A format matches when those
	 * bytes equal either constant above, whatever the other five are.
	 */
	private static final long MQHEADER_MASK   = 0xffffff0000000000L;

	private static final long MQRFH2_ASCII    = 0x4d51485246322020L;
	private static final long MQRFH2_EBCDIC   = 0xd4d8c8d9c6f24040L;

	//MQRFH2_STRUC_LENGTH_FIXED_1
	public static final int MQRFH_STRUC_LENGTH_FIXED_1   = 28;

//-------------------------------------------------------------------------------------------------
/**
This method is called to configure the transformer based on the arguments from a format string.

@param configurationArguments Not used
**/
//--------------------------------- ----------------------------------------------------------------
	public void activate(StringTokenizer configurationArguments) throws Exception
	{
	}

//-------------------------------------------------------------------------------------------------
/**
Run the conversion on a generic MQMessage that is either in MQe-FORMATted MQSeries format or
standard MQe PUTmessage format and return the MQe message object.

The conversion sets the priority and expiry time of the object from the MQMessage.

@param message the MQMessage to transform
**/
//--------------------------------- ----------------------------------------------------------------
	public MQeMsgObject transform(MQMessage message,String remoteQMgr, String remoteQName)
	throws Exception
	{
		MQeMsgObject mqemessage = null;

		if (message.messageType == MQMT_MQE_FIELDS_FROM_MQE ||
			message.messageType == MQMT_MQE_FIELDS)
		{
			// The whole body is read, so the read cursor ends at the end of the data.
			byte[] messageData = new byte[message.getDataLength()];
			message.readFully(messageData);

			if (message.messageType == MQMT_MQE_FIELDS_FROM_MQE)
			{
				mqemessage = new MQeMsgObject(messageData);
			}
			else
			{
				mqemessage = new MQeMsgObject();
				mqemessage.restore(messageData);
			}

			// A value of -1 leaves the field the object already had. Any other priority overwrites
			// it.
			if (message.priority != -1)
			{
				mqemessage.putByte("\u00b3", (byte) message.priority);
			}

			if (message.expiry != -1)
			{
				// MQ expiry counts tenths of a second, and times 100 gives milliseconds, so 50
				// becomes 5000.
				MQeMQMsgObject.putMQExpiry(mqemessage, message.expiry);
			}
		}
		else
		{
			mqemessage = mqSeriesFormatToMQe(message,remoteQMgr,remoteQName);
		}

		return mqemessage;
	}


//-------------------------------------------------------------------------------------------------
/**
Run the conversion on an MQe message object and return a generic MQMessage.  The MQMessage is an
MQe-FORMATted MQSeries format of the MQe message object.

The conversion extracts the priority and expiry time form the message object and places them into
the MQMessage.

@param message the MQeMsgObject to transform
**/
//--------------------------------- ----------------------------------------------------------------
	public MQMessage transform(MQeMsgObject message,MQeMQBridgeQueue queue, MQPutMessageOptions pmo)
	throws Exception
	{
		MQMessage mqmessage = null;

		if (message instanceof MQeMQMsgObject)
		{
		// MQPMO_SET_ALL_CONTEXT
			pmo.options = 2048;
			// The pmo options above are assigned rather than ORed, so any options the caller set
			// are replaced.
			mqmessage = mqSeriesFormatFromMQe((MQeMQMsgObject) message ,
											  queue.getMQQMgr(),
											  queue.getRemoteQName());
		}
		else
		{
			mqmessage = new MQMessage();

			// Written as type 112 so the reverse transform recognises it and rebuilds the object
			// from the dumped bytes.
			mqmessage.messageType = MQMT_MQE_FIELDS_FROM_MQE;
			mqmessage.putApplicationName = "MQe Bridge";
			mqmessage.write(message.dump());

			if (message.contains("\u00b3"))
			{
				mqmessage.priority = message.getByte("\u00b3");
			}

			if (message.contains("\u00ba"))
			{
				long currentTime = System.currentTimeMillis();
				// An int expiry is converted as relative and a long as absolute. Any other type is
				// rejected.
				switch (message.dataType("\u00ba"))
				{
					case '\u00c6':
						mqmessage.expiry = MQeMQMsgObject.mqeRelativetExpiryToMQ(message.getInt("\u00ba"));
						break;
					case '\u00c7':
						mqmessage.expiry = MQeMQMsgObject.mqeAbsolutetExpiryToMQ(message.getLong("\u00ba"));
						break;
					default:
						throw new Exception("ExpireTime neither int nor long!");
				}
			}
		}

		return mqmessage;
	}

//-------------------------------------------------------------------------------------------------
/**
Run the conversion on a generic MQMessage and return an MQe message object.

@param message the MQMessage to transform
@param remoteQMgr not used
@param remoteQName not used
**/
//--------------------------------- ----------------------------------------------------------------
	public MQeMsgObject mqSeriesFormatToMQe(MQMessage message, String remoteQMgr, String remoteQName)
	throws Exception
	{
		return mqSeriesFormatToMQe(message);
	}

//-------------------------------------------------------------------------------------------------
/**
Run the conversion on a generic MQMessage and return an MQe message object.

@param message the MQMessage to transform
**/
//--------------------------------- ----------------------------------------------------------------
	public MQeMQMsgObject mqSeriesFormatToMQe(MQMessage message)
	throws Exception
	{
		MQeMQMsgObject mqemessage = new MQeMQMsgObject();

		mqemessage.setPriority(message.priority);
		mqemessage.setMessageId(message.messageId);
		mqemessage.setCorrelationId(message.correlationId);
		// Reply-to names are stored trimmed, so surrounding blanks are lost. A null name throws
		// NullPointerException.
		mqemessage.setReplyToQueueName(message.replyToQueueName.trim());
		mqemessage.setReplyToQueueManagerName(message.replyToQueueManagerName.trim());
		mqemessage.setReport(message.report);
		mqemessage.setMessageType(message.messageType);
		mqemessage.setExpiry(message.expiry);
		mqemessage.setFeedback(message.feedback);
		mqemessage.setEncoding(message.encoding);
		mqemessage.setCharacterSet(message.characterSet);
		mqemessage.setFormat(message.format);
		mqemessage.setPersistence(message.persistence);
		mqemessage.setBackoutCount(message.backoutCount);
		mqemessage.setUserId(message.userId);
		mqemessage.setAccountingToken(message.accountingToken);
		mqemessage.setApplicationIdData(message.applicationIdData);
		mqemessage.setPutApplicationType(message.putApplicationType);
		mqemessage.setPutApplicationName(message.putApplicationName);
		mqemessage.setApplicationOriginData(message.applicationOriginData);
		mqemessage.setPutDateTime(message.putDateTime);
		mqemessage.setGroupId(message.groupId);
		mqemessage.setMessageSequenceNumber(message.messageSequenceNumber);
		mqemessage.setOffset(message.offset);
		mqemessage.setMessageFlags(message.messageFlags);
		mqemessage.setOriginalLength(message.originalLength);

		// Must run after the descriptor fields are copied. It consumes the user data from the
		// current read position to the end.
		extractHeadersFromUserData(message,mqemessage);

		return mqemessage;
	}

//-------------------------------------------------------------------------------------------------
/**
Removes MQH headers from the start of the user data and copies them to the MQ headers element of
the MQeMQMsgObject

@param message the MQMessage to transform
@param mqemessage the MQeMQMsgObject to fill
**/
//--------------------------------- ----------------------------------------------------------------
	public void extractHeadersFromUserData(MQMessage message, MQeMQMsgObject mqemessage)
	throws Exception
	{
		byte[] mqemessageData;

		int totalSize = message.getDataLength();
		int mqheadersStart = 0;
		int headerLength = 0;

		String format = message.format;
		long formatLong = 0;
		byte [] formatBytes = new byte[8];
		copyStrIntoBytes(format,formatBytes);
		formatLong = getFormatAsLong(formatBytes);

		// Each MQ header names the format of what follows it. The loop walks that chain until a
		// format no longer matches.
		while ((formatLong & MQHEADER_MASK) == MQHEADER_ASCII ||
			(formatLong & MQHEADER_MASK) == MQHEADER_EBCDIC)
		{
		// Skip over the StrucIdentifer, version and CCSID
			message.skipBytes(8);
		// Get the StructLength
			headerLength = message.readInt();
			// Each header has 28 bytes read: 8 skipped, a 4-byte length, 8 skipped, then the
			// 8-byte format. A length below 28 or beyond the remaining data is rejected, so every
			// pass moves forward and stays inside the message.
			if (headerLength < MQRFH_STRUC_LENGTH_FIXED_1 || headerLength > totalSize - mqheadersStart)
			{
				throw new Exception("Invalid MQ header length " + headerLength);
			}
			mqheadersStart += headerLength;
		// Skip the Encoding
			message.skipBytes(8);
		// Get the format
			copyStrIntoBytes(message.readString(8), formatBytes);
			formatLong = getFormatAsLong(formatBytes);
			// Skips the rest of this header. A length of 36 leaves 8 bytes after the 28 already
			// read.
			message.seek(message.getDataOffset() + (headerLength - MQRFH_STRUC_LENGTH_FIXED_1));
		}

	// Go back to the start of the headers
		message.seek(message.getDataOffset() - mqheadersStart);

	// Read in the MQ Headers
		if (mqheadersStart > 0)
		{
			// All headers are kept as one raw byte block in their original order. The field is set
			// only when at least one header was found.
			byte[] mqheaders = new byte[mqheadersStart];
			message.readFully(mqheaders);

			mqemessage.putArrayOfByte("\u00bd", mqheaders);
		}

		// Whatever follows the headers becomes the body.
		mqemessageData = new byte[totalSize - mqheadersStart];
		message.readFully(mqemessageData);
		mqemessage.setData(mqemessageData);
	}

//-------------------------------------------------------------------------------------------------
/**
Run the conversion on an MQe message object and return a generic MQMessage.

@param mqeMessage the MQeMQMsgObject to transform
@param remoteQMgr not used
@param remoteQName not used
**/
//--------------------------------- ----------------------------------------------------------------
	public MQMessage mqSeriesFormatFromMQe(MQeMQMsgObject mqeMessage, String remoteQMgr, String remoteQName)
	throws Exception
	{
		return mqSeriesFormatFromMQe(mqeMessage);
	}

//-------------------------------------------------------------------------------------------------
/**
Run the conversion on an MQe message object and return a generic MQMessage.  The MQMessage is an
MQe-FORMATted MQSeries format of the MQe message object.

@param mqeMessage the MQeMQMsgObject to transform
**/
//--------------------------------- ----------------------------------------------------------------
	public MQMessage mqSeriesFormatFromMQe(MQeMQMsgObject mqeMessage)
	throws Exception
	{
		byte[] messageData;

		MQMessage message = new MQMessage();

		message.priority =  mqeMessage.getPriority();
		message.messageId =  mqeMessage.getMessageId();
		message.correlationId = mqeMessage.getCorrelationId();
		message.replyToQueueName = mqeMessage.getReplyToQueueName();
		message.replyToQueueManagerName = mqeMessage.getReplyToQueueManagerName();
		message.report = mqeMessage.getReport();
		message.messageType = mqeMessage.getMessageType();
		message.expiry = mqeMessage.getExpiry();
		message.feedback = mqeMessage.getFeedback();
		message.encoding = mqeMessage.getEncoding();
		message.characterSet = mqeMessage.getCharacterSet();
		message.format = mqeMessage.getFormat();
		message.persistence = mqeMessage.getPersistence();
		message.backoutCount = mqeMessage.getBackoutCount();
		message.userId = mqeMessage.getUserId();
		message.accountingToken = mqeMessage.getAccountingToken();
		message.applicationIdData = mqeMessage.getApplicationIdData();
		message.putApplicationType = mqeMessage.getPutApplicationType();
		message.putApplicationName = mqeMessage.getPutApplicationName();
		message.applicationOriginData = mqeMessage.getApplicationOriginData();

		GregorianCalendar calendar = new GregorianCalendar();
		// A new calendar is built, so the MQMessage does not hold the object's own calendar. A
		// null put date time throws NullPointerException.
		calendar.setTime(mqeMessage.getPutDateTime().getTime());
		message.putDateTime = calendar;

		message.groupId = mqeMessage.getGroupId();
		message.messageSequenceNumber = mqeMessage.getMessageSequenceNumber();
		message.offset = mqeMessage.getOffset();
		message.messageFlags = mqeMessage.getMessageFlags();
		message.originalLength = mqeMessage.getOriginalLength();

		// Headers are written before the body, which is the layout extractHeadersFromUserData
		// splits apart.
		if (mqeMessage.contains("\u00bd"))
		{
			byte[] mqheaders = mqeMessage.getArrayOfByte("\u00bd");
			if (mqheaders != null && mqheaders.length > 0)
			{
				message.write(mqheaders);
			}
		}

		messageData = mqeMessage.getData();
		if (messageData == null)
		{
			// A missing body is written as zero bytes.
			messageData = new byte[0];
		}
		message.write(messageData);

		return message;
	}

//-------------------------------------------------------------------------------------------------
/**
Copies a String into a fixed size byte array.  If the length of the String is shorter than the array,
the remainder of the array is paddded with ASCII spaces.  If the length of the String is longer than
the array, only the initial part is copied.
**/

	public void copyStrIntoBytes(String source, byte[] target)
	{
		// Each char is cast to a byte, keeping only its low 8 bits. "AB" copied into 8 bytes gives
		// 'A', 'B' and six spaces. A null source throws NullPointerException.
		int sourceLen = source.length();
		int stop = sourceLen;

		if (target.length > sourceLen)
		{
			for (int i=sourceLen;i < target.length;i++)
			{
				target[i] = (byte) ' ';
			}
		}
		else if (sourceLen > target.length)
		{
			stop = target.length;
		}

		for (int i=0;i < stop;i++)
		{
			target[i] = (byte) source.charAt(i);
		}
	}

//-------------------------------------------------------------------------------------------------
/**
Converts the first 8 bytes of a byte[] to a long.  Note:  No checks are performed to ensure the passed
byte[] is at least 8 bytes long.
**/
	public long getFormatAsLong(byte[] b)
	throws Exception
	{
		long formatAsLong = 0;

		for (int i=0; i < 8;i++)
		{
			formatAsLong = formatAsLong << 8;
			// Bytes are read big-endian and made unsigned, so byte -1 becomes 255 and the first
			// byte ends in the top 8 bits. An array shorter than 8 throws
			// ArrayIndexOutOfBoundsException.
			long temp = b[i];
			if (temp < 0)
			{
				temp += 256;
			}
			formatAsLong += temp;
		}

		return formatAsLong;
	}
}
