package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.jms.MQeJMSMsgFieldNames;
import com.ibm.mqe.jms.MQeJMSUtilityMethods;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This class contains methods to transform a MQSeries message into a MQe message.
 * Depending on whether the MQSeries message has a JMS RFH2 header, it will produce
 * either a MQe message holding the JMS headers, properties and body, or a
 * MQeMQMsgObject holding the mqmd fields and the message data.
 *
 * Conversely, MQe Message objects are transformed into a MQSeries JMS RFH2 Header and
 * JMS message stream.
 */

public class MQeJMSRFHTransformer
  implements MQeTransformerInterface, MQeJMSMsgFieldNames
{
  public static final String copyright =
    "Licensed Materials - Property of Example Corp\n\r" +
    "Product number: 5765-E63\n\r" +
    "Copyright Example Corp. 2002  All Rights Reserved.\n\r"+
    "US Government Users Restriced Rights - use, duplication or\n\r"+
    "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";

  /**
   * SCCS source identifier : The source identifier for the current level of the class.
   */
  private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeJMSRFHTransformer.java, MQemqbridge, la000 1.1";


  /** The version of the MQe - MQSeries bridge */
  public static short[]version = { 2, 0, 0, 10 };

  /** A user Message Type that indicates the MQMessage body is a dumped MQeMsgObject.
   */
  public static final int MQMT_MQE_FIELDS_FROM_MQE = 112;

  /** A user Message Type that indicates the MQMessage body is restored into a new MQeMsgObject.
   */
  public static final int MQMT_MQE_FIELDS = 113;

  /** Encoding value of the MQMD encoding field for reversed (little endian) integers.
   */
  public static final int MQENC_INTEGER_REVERSED = 0x00000002;

  /** Mask of the MQMD encoding field covering the integer encoding.
   *  @see MQeJMSRFHTransformer#MQENC_INTEGER_REVERSED
   */
  public static final int MQENC_INTEGER_MASK = 0x0000000F;

  /** The JMS applications view of the default mqmd characterSet. This constant
   *  is used in calculations for marshalling / demarshalling the RFH2 fields.
   */
  private final static int RFH_CHARACTER_SET      = 1208;

  /** Byte arrays used for padding out RFH2 headers */
  private final static byte[] SPACES = 
                 {' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
                  ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};

  /** The JMS applications view of the default mqmd characterSet as a string.
   */
  private final static String  RFH_CHAR_SET_STRING = "UTF8";

  /** Struct Identifier of the RFH header, "RFH "
   */
  public final static String    MQRFH_STRUC_ID     = "RFH "; // Exactly 4 chars.

  /** Use version 2 of the RFH header.  */
  public final static int       MQRFH_VERSION_2    = 2;

  /** Integer flags fiels is set to zero when using RFH2. Defined as MQRFH_NONE in C. */
  public final static int       MQRFH_NO_FLAGS     = 0;

  /** Indicates that the RFH2 Format precedes the message data.  */
  public final static String    MQFMT_RF_HEADER_2  = "MQHRF2  "; // MAX LENGTH FIELD

  /** Length in bytes of the MQRFH2's static header fields, excluding the fields that
   *  contain the length of the subsequent folders within the RFH.
   */
  public final static int       MQRFH_STRUC_LENGTH_FIXED_2 = 36;

  /** This is a cached byte[] of the MQRFH header that contains all the static fields
   *  suitable for the RFH2. Only the StrucLength has to be adjusted after
   *  populating the folders.
   */
  private byte[] cachedFixedRFH2 = null;
  /** The position in the byte[] of the 4 byte whole header length field */
  private final static int RFH2_LENGTH_OFFSET = 8;
  /** The position in the byte[] of the 4 byte data portion (everything from
   *  the end of the header to the end of the message) encoding field 
   */
  private final static int RFH2_ENCODING_OFFSET = 12;
  /** The position in the byte[] of the 4 byte data portion (everything from
   *  the end of the header to the end of the message) characterSet field 
   */
  private final static int RFH2_CHARSET_OFFSET  = 16;
  /** The position in the byte[] of the 8 byte next format field */
  private final static int RFH2_FORMAT_OFFSET   = 20;
  /** The StrucLength currently held in the cached RFH2 header. It is compared
   *  with the required length each time the header is built, and the cached
   *  header is updated when they differ.
   */
  private int cachedRFH2Length;
 
  /** The "MQH" prefix of the MQ header format names, in ASCII and EBCDIC,
   *  used to check whether the format of an MQMessage names a further MQ header.
   */
  private final static long MQHEADER_ASCII  = 0x4D51480000000000L;
  private final static long MQHEADER_EBCDIC = 0xD4D8C80000000000L;
  /** Mask used to extract the most significant 3 bytes of the MQFormat field that hold
   *  the "MQH" prefix.
   */
  private final static long MQHEADER_MASK   = 0xFFFFFF0000000000L;

  /** The 8 bytes of the "MQHRF2  " format name, in ASCII and EBCDIC.
   */
  private final static long MQRFH2_ASCII    = 0x4D51485246322020L;
  private final static long MQRFH2_EBCDIC   = 0xD4D8C8D9C6F24040L;

  /** Maps MQ coded character set ids to Java character set names.
   */
  private static Hashtable characterSetsTable = new Hashtable(16);

  /** Parsed jms folder used while demarshalling the RFH.  */
  private String jmsFolder = null;
  /** Parsed mcd folder used while demarshalling the RFH.  */
  private String mcdFolder = null;
  /** Parsed usr folder used while demarshalling the RFH.  */
  private String usrFolder = null;
  /** The MQ header bytes that precede the user data.  */
  byte[] headerData = null;
  /** Data portion of the MQMessage. */
  byte[] userData = null;

  private static final short JMS_VERSION = 1;
  /** Field holding the MQMD format of a JMS message received from MQ */
  static final String MQ_Format = "MQ_Format";
  /** Encoding written into a constructed RFH2 header */
  static final int defEncoding = 273;
  /** Next format written into a constructed RFH2 header */
  static final String defFormat = "        ";
  static final int defCharacterSet = 1208;

  static {
    characterSetsTable.put("37",   "Cp037");
    characterSetsTable.put("2022", "JIS");
    characterSetsTable.put("932",  "SJIS");
    characterSetsTable.put("954",  "EUCJIS");
    characterSetsTable.put("1250", "Cp1250");
    characterSetsTable.put("1251", "Cp1251");
    characterSetsTable.put("1252", "Cp1252");
    characterSetsTable.put("1253", "Cp1253");
    characterSetsTable.put("1254", "Cp1254");
    characterSetsTable.put("1255", "Cp1255");
    characterSetsTable.put("1256", "Cp1256");
    characterSetsTable.put("1257", "Cp1257");
    characterSetsTable.put("1258", "Cp1258");
    characterSetsTable.put("5601", "KSC5601");
    characterSetsTable.put("1208", "UTF8");
    characterSetsTable.put("819",  "ISO8859_1");
  }

  /**
   * Construct a new transformer to be used with a MQe JMS bridge.
   */

  public MQeJMSRFHTransformer()
  { ; }

  public void activate(StringTokenizer properties)
    throws Exception
  { ; }

  /**
   * Transform a MQSeries message to a MQe message.
   *
   * @param mqMessage The MQSeries message
   * @param qMgr The remote MQSeries Queue Manager
   * @param qName The remote MQSeries queue
   * @return A MQe message
   */

  public MQeMsgObject transform(MQMessage mqMessage, String qMgr, String qName )
    throws Exception
  {
    MQeMsgObject message = null;

    if ((mqMessage.messageType == MQMT_MQE_FIELDS_FROM_MQE) ||
        (mqMessage.messageType == MQMT_MQE_FIELDS)) {
      byte[]bdata = new byte[mqMessage.getDataLength()];
      mqMessage.readFully(bdata);

      if( mqMessage.messageType == MQMT_MQE_FIELDS_FROM_MQE) {
        // The body is a dumped MQeMsgObject
        message = new MQeMsgObject(bdata);
      } else { // ( mqMessage.messageType == MQMT_MQE_FIELDS)
        // These may have fields, header fields or even usrFolders
        message = new MQeMsgObject();
        message.restore(bdata);
      }
      if (mqMessage.priority != -1)
        message.putByte("\u00b3",
                        (byte) mqMessage.priority );
      if (mqMessage.expiry != -1)
        MQeMQMsgObject.putMQExpiry(message, mqMessage.expiry);
    } else { // An actual MQI message, convert format, and store data!

      jmsFolder = null;
      mcdFolder = null;
      usrFolder = null;
      headerData = null;
      userData = null;

      this.processMQHeaders(mqMessage);

      /* If the jmsFolder is still null in the message after it has been processed,
         then the message doesn't contain a JMS headers & properties. Transform fields
         contained within the mqmd to MQe.   */
      if( jmsFolder == null) {  // May contain Header & User fields as well!
        message = mqSeriesFormatToMQe(mqMessage, qMgr, qName);
      } else {  // May contain Header, JMSXDeliveryCount & User Fields
        message = mqSeriesJMSToMQe(mqMessage, qMgr, qName);
      }
    }

    return message;
  }

  /**
   * Transform a MQeMsgObject into a MQSeries message. This will be in
   * either JMS form, or a MQSeries format message. The determining factor
   * being whether the JMS message type field is present.
   *
   * @param message The given MQeMsgObject message
   * @param queue The given MQeMQBridgeQueue queue
   * @param opts The given MQPutMessageOptions
   * @return A new MQSeries message
   */
  public MQMessage transform(MQeMsgObject message, MQeMQBridgeQueue queue,
                             MQPutMessageOptions opts)
    throws Exception
  {
    MQMessage result = null;

    // Reset the class header fields in case the previous transformation failed.
    headerData = null;
    userData   = null;

    if (message instanceof MQeMQMsgObject) {
      // an MQMessage that has been received by MQe, transformed to message,
      // and now back to MQMessage again.
      opts.options = 2048; // MQPMO_SET_IDENTITY_CONTEXT
      result = this.mqSeriesFormatFromMQe((MQeMQMsgObject)message, queue.getMQQMgr(), queue.getRemoteQName());
    } else if( message.contains("\u00bc")) {
      result = this.mqSeriesJMSFromMQe(message, queue.getMQQMgr(), queue.getRemoteQName());
    } else { // MQMT_FROM_FIELDS
      result = new MQMessage();
      result.messageType = MQeJMSRFHTransformer.MQMT_MQE_FIELDS_FROM_MQE;
      result.putApplicationName = "MQe Bridge";

      result.write(message.dump());

      if(message.contains( "\u00b3"))
        result.priority = (int)message.getByte("\u00b3");
      
      if (message.contains("\u00ba")) {
        long now = System.currentTimeMillis();
        switch (message.dataType( "\u00ba")) {
          case '\u00c6': // int: relative expiry
            result.expiry = MQeMQMsgObject.mqeRelativetExpiryToMQ(message.getInt(    "\u00ba"));
            break;
          case '\u00c7': // long: absolute expiry
            result.expiry = MQeMQMsgObject.mqeAbsolutetExpiryToMQ(message.getLong(   "\u00ba"));
            break;
          default: throw new Exception("ExpireTime neither int nor long!");
        }
      }
    }

    return result;
  }

  /**
   * Transform a MQSeries message to an MQe message.
   *
   * @param mqMessage The MQSeries message
   * @param qm The remote MQSeries Queue Manager
   * @param Q The remote MQSeries queue
   * @return A MQe message
   */
  public MQeMsgObject mqSeriesFormatToMQe( MQMessage mqMessage,
                                           String qm, String Q)
    throws Exception
  {
    return mqSeriesFormatToMQe( mqMessage);
  }

  /**
   * Transform a MQSeries message to an MQe message.
   * The MQMD 'format' field is a format other than MQFMT_RF_HEADER or
   * MQFMT_RF_HEADER_2.
   *
   * @param mqMessage The MQSeries message
   * @return A MQe message
   */
  public MQeMQMsgObject mqSeriesFormatToMQe(MQMessage mqMessage)
    throws Exception
  {
    MQeMQMsgObject message = new MQeMQMsgObject();

    // ------------------------------------
    // Process the mqmd fields
    // ------------------------------------
    message.setPriority                 (mqMessage.priority);

    message.setMessageId                (mqMessage.messageId);
    message.setCorrelationId            (mqMessage.correlationId);

    message.setReplyToQueueName         (mqMessage.replyToQueueName.trim());
    message.setReplyToQueueManagerName  (mqMessage.replyToQueueManagerName.trim());

    message.setReport                   (mqMessage.report);

    message.setMessageType              (mqMessage.messageType);         // Special Types
    message.setExpiry                   (mqMessage.expiry);              // In tenths of a second
    message.setFeedback                 (mqMessage.feedback);
    message.setEncoding                 (mqMessage.encoding);
    message.setCharacterSet             (mqMessage.characterSet);

    message.setFormat                   (mqMessage.format);
    message.setPersistence              (mqMessage.persistence);

    message.setBackoutCount             (mqMessage.backoutCount);

    message.setUserId                   (mqMessage.userId);
    message.setAccountingToken          (mqMessage.accountingToken);

    message.setApplicationIdData        (mqMessage.applicationIdData);
    message.setPutApplicationType       (mqMessage.putApplicationType);
    message.setPutApplicationName       (mqMessage.putApplicationName);
    message.setApplicationOriginData    (mqMessage.applicationOriginData);

    message.setPutDateTime              (mqMessage.putDateTime);

    message.setGroupId                  (mqMessage.groupId);
    message.setMessageSequenceNumber    (mqMessage.messageSequenceNumber);

    message.setOffset                   (mqMessage.offset);

    message.setMessageFlags                   (mqMessage.messageFlags);
    message.setOriginalLength           (mqMessage.originalLength);

    // add the rfh data into a mqeFields bytearray if
    // it contains anything.
    if(( headerData != null) && ( headerData.length > 0))
      message.putArrayOfByte( "\u00bd",
                              headerData);

    // Add the user data
    message.setData(userData);  // even if it's zero length
    return message;
  }

  /**
   * Transform a MQe message to a MQSeries message.
   */
  public MQMessage mqSeriesFormatFromMQe(MQeMQMsgObject msg,
                                         String qm, String q)
    throws Exception
  {
    return mqSeriesFormatFromMQe( msg);
  }
  /**
   * Transforms a MQe message to a MQSeries message.
   * Any stored MQ header data is written ahead of the message body.
   */
  public MQMessage mqSeriesFormatFromMQe(MQeMQMsgObject message)
    throws Exception
  {
    MQMessage result = new MQMessage();

    result.priority   = message.getPriority();

    result.messageId  = message.getMessageId();
    result.correlationId   = message.getCorrelationId();

    result.replyToQueueName         = message.getReplyToQueueName();
    result.replyToQueueManagerName  = message.getReplyToQueueManagerName();

    result.report = message.getReport();
    result.messageType = message.getMessageType();
    result.expiry = message.getExpiry();
    result.feedback = message.getFeedback();
    result.encoding = message.getEncoding();
    result.characterSet = message.getCharacterSet();

    result.format = message.getFormat();
    result.persistence = message.getPersistence();
    result.backoutCount = message.getBackoutCount();

    result.userId = message.getUserId();
    result.accountingToken = message.getAccountingToken();
    result.applicationIdData = message.getApplicationIdData();

    result.putApplicationType = message.getPutApplicationType();
    result.putApplicationName = message.getPutApplicationName();
    result.applicationOriginData = message.getApplicationOriginData();

    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTime( message.getPutDateTime().getTime());
    result.putDateTime = calendar;
    result.groupId = message.getGroupId();
    result.messageSequenceNumber = message.getMessageSequenceNumber();
    result.offset = message.getOffset();
    result.messageFlags = message.getMessageFlags();
    result.originalLength = message.getOriginalLength();

    // If the incoming message contained a RFH2 StrucId, then add in any rfh.
    if( message.contains( "\u00bd")) {

      byte[] rfh = message.getArrayOfByte
        ( "\u00bd");
      if(( rfh != null) && ( rfh.length > 0))
        result.write(rfh);
    }

    byte[] data = null;
    if (message.contains("MQeJMSBody"))
      data = message.getArrayOfByte("MQeJMSBody");
    else
      data = message.getData();
    if( data == null) data = new byte[0];
    result.write(data);

    return result;
  }


  /**
   * Walks the MQ headers at the start of the message data. The mcdFolder,
   * jmsFolder and usrFolder variables are set from the first MQRFH2 header
   * found, the header bytes are copied into headerData and the remaining
   * message data into userData.
   */
  public void processMQHeaders(MQMessage mqMessage)
    throws Exception
  {
    // Length of the message data before any header has been read
    int dataLength = mqMessage.getDataLength();
    int totalRFHHeaderLength = 0;
    long nextMQHeader = 0L;
    byte[] formatBuffer = new byte[8];
    this.copyStrIntoBytes( mqMessage.format, formatBuffer);
    // Copy the first 8 bytes into a long.
    nextMQHeader = getFormatAsLong( formatBuffer);

    // While there are more MQHeaders to process.
    while( ((nextMQHeader & MQeJMSRFHTransformer.MQHEADER_MASK) == MQeJMSRFHTransformer.MQHEADER_ASCII) ||
           ((nextMQHeader & MQeJMSRFHTransformer.MQHEADER_MASK) == MQeJMSRFHTransformer.MQHEADER_EBCDIC)) {
      // Format of the header being read now
      long currentMQHeader = nextMQHeader;

      // Skip the StrucId and Version fields
      mqMessage.skipBytes( 8);

      // StrucLength of this header
      int rfhLength = mqMessage.readInt();
      totalRFHHeaderLength += rfhLength;

      // Encoding field of this header
      int encoding = mqMessage.readInt();
      // Unused CodedCharSetId field
      mqMessage.skipBytes( 4);
      // Get the "next" format value, to see whether there are any more headers to process.
      copyStrIntoBytes( mqMessage.readString( 8), formatBuffer);
      nextMQHeader = getFormatAsLong( formatBuffer);


      // If the current header is a MQRFH2, and the jmsFolder has not been set, then try to set it!
      if(( this.jmsFolder == null) &&
         (( currentMQHeader == MQeJMSRFHTransformer.MQRFH2_ASCII) ||
          ( currentMQHeader == MQeJMSRFHTransformer.MQRFH2_EBCDIC))) {
        // Determine the character set of the MQRFH2 String data.
        mqMessage.skipBytes( 4);  // Unused Flags field
        String rfhCharsetString = getCharacterSetString(mqMessage.readInt(), encoding);

        // Set pos to the end of the fixed part of the MQRFH2 structure
        int pos = MQRFH_STRUC_LENGTH_FIXED_2 ;

        // While there are still folders to parse.
        while( pos < rfhLength) {
          // Get the length of the next MQRFH2 String element. (Folder)
          int folderLength = mqMessage.readInt();
          // The folder must fit in the rest of this header and the message data.
          if(( folderLength < 0) ||
             ( folderLength > rfhLength - pos - 4) ||
             ( folderLength > mqMessage.getDataLength()))
            throw new Exception("invalid folder length in MQ RFH2 header");
          // The position is now the next byte after the folder.
          pos += (4 + folderLength);

          byte[] bytes = new byte[folderLength];
          mqMessage.readFully( bytes);

          // Use a String constructor that takes a charset
          String folder  = new String( bytes, rfhCharsetString);

          if( folder.startsWith( "<mcd>")) {

            mcdFolder = folder;

          } else if( folder.startsWith( "<usr>")) {

            usrFolder = folder;

          } else if( folder.startsWith( "<jms>")) {

            jmsFolder = folder;
          }
        }
      } else {  // Otherwise, jump over the rest of this header
        mqMessage.seek( mqMessage.getDataOffset() + (rfhLength - 28));
      }
        // There may be more!
    }

    // "(re)set" the offset of the message to be the start of the headers.
    mqMessage.seek( mqMessage.getDataOffset() - totalRFHHeaderLength);

    // Copy the header bytes into a byte array.
    if(totalRFHHeaderLength > 0) {
      headerData = new byte[totalRFHHeaderLength];
      mqMessage.readFully(headerData);
    }

    // And finally copy the users data into the userData for transforming
    // into the body later!
    userData = new byte[dataLength - totalRFHHeaderLength];
    mqMessage.readFully( userData);
  }



 /**
   * Transform a JMS MQSeries message to an MQe message.
   */
  public MQeMsgObject mqSeriesJMSToMQe(MQMessage mqMessage, String qm, String q)
    throws Exception
  {
    MQeMsgObject message = new MQeMsgObject();

    MQeFields m_headers  = new MQeFields();
    message.putFields("MQeJMSHeaderFields",m_headers);

    MQeFields xm_headers  = new MQeFields();
    message.putFields("MQeJMSXPropertyFields",xm_headers);

    MQeFields jms_headers  = new MQeFields();
    message.putFields("MQeJMSProviderPropertyFields",jms_headers);

    MQeFields user_headers  = new MQeFields();
    message.putFields("MQeJMSPropertyFields",user_headers);

    // Set the JMS Message Type
    message.putShort("\u00bc" ,
                     (short) 1);

    // default values for mandatory SDK fields.
    m_headers.putBoolean    ("MQeJMSRedelivered",false);
    m_headers.putAscii      ("MQeJMSType"     ,null);
    message.putLong         ("\u00ba"    ,0L);

    // The priority is held in a byte field.
    message.putByte("\u00b3",(byte) mqMessage.priority);

    // Message.correlationId is a byte array in MQSeries; it is stored as a byte array.
    message.putArrayOfByte ("\u00b0"  ,mqMessage.correlationId);

    m_headers.putInt ("MQeJMSDeliveryMode",              mqMessage.persistence);

    // In MQSeries mqMessage.messageId is a byte array and is represented in a string by
    // its HEX digits.
    m_headers.putUnicode("MQeJMSMessageID",
                        "ID:" + MQe.byteToHex(mqMessage.messageId));

    xm_headers.putUnicode("JMSXApplID",            mqMessage.putApplicationName.trim());
    xm_headers.putUnicode("JMSXUserID",           mqMessage.userId.trim());

    jms_headers.putInt( "JMS_IBM_PutApplType",       mqMessage.putApplicationType);

    // if there is a replyToDestination then keep its queueName and
    // queueManagerName
    String replyToQ = mqMessage.replyToQueueName.trim();
    if (replyToQ.length() > 0) {
      message.putAscii("\u00b5"  ,replyToQ);
      message.putAscii("\u00b6"  ,mqMessage.replyToQueueManagerName.trim());
    }

    //--------------------------------------------------------------
    // If message is a member of a group, then set the JMS header
    //--------------------------------------------------------------
    String groupId = new String(mqMessage.groupId).trim();
    if (groupId.length() > 0) {
      xm_headers.putUnicode("JMSXGroupID",  groupId);
      xm_headers.putInt(   "JMSXGroupSeq" , mqMessage.messageSequenceNumber);
    }

    //-----------------------------------------------------
    // Process mcd folder
    //-----------------------------------------------------
    parseMcdFolder(message,m_headers,mcdFolder);

    if (!message.contains("MQeJMSMessageClass") ||
                  "jms_map".equals(message.getAscii("MQeJMSMessageClass")) || 
                  "jms_stream".equals(message.getAscii("MQeJMSMessageClass")) ) {

      throw new Exception("MQ message has unsupported JMS Message class");
    }

    //-----------------------------------------------------
    // Process jms folder
    //-----------------------------------------------------
    parseJmsFolder(message,m_headers,jmsFolder);

    //-----------------------------------------------------
    // Process usr folder
    //-----------------------------------------------------
    if( (usrFolder != null) && (usrFolder.length() > 0))
      parseUsrFolder(xm_headers,jms_headers,user_headers,usrFolder);

    message.putArrayOfByte("MQeJMSBody",userData);

    // keep the MQ format and the header data
    message.putUnicode( MQ_Format, mqMessage.format);
    message.putArrayOfByte( "\u00bd", headerData);

    return message;
  }

  /**
   * Internal method used to parse the 'mcd' folder of the MQRFH2 header.
   * @param message The MQeMsgObject that will set up with the relevant fields.
   * @param mHeaders The MQeFields that contains the MQSeries message header fields
   * @param mcdFolder The MQRFH2 'mcd' folder holding the JMS MessageClass and Type
   */
  public void parseMcdFolder(MQeMsgObject message, MQeFields mHeaders, String mcdFolder)
    throws Exception
  {
    StringTokenizer st = new StringTokenizer(mcdFolder, "<>");

    if(!st.nextToken().equals("mcd"))   throw new Exception("mcd folder not found when expected in MQ RFH2 header");

    String tag = st.nextToken();

    while (!tag.equals("/mcd")) {

      String content = st.nextToken();
      String terminator = null;
      // An empty element has its end tag straight after the open tag.
      if (content.equals("/" + tag)) {
        terminator = content;
        content = "";
      }

      if (tag.equals("Msd")) {
        message.putAscii("MQeJMSMessageClass",content);
      } else if (tag.equals("Type")) {
        // JMS Type field
        mHeaders.putAscii("MQeJMSType",content);
      }

      if (terminator == null) terminator = st.nextToken();
      if (terminator.charAt(0) != '/') throw new Exception("terminator not found in mcd folder of MQ RFH2 header");

      tag = st.nextToken();
    }
  }

  /**
   * Internal method used to parse the 'jms' folder of the MQRFH2 header.
   * @param message The MQeMsgObject that will set up with the relevant fields.
   * @param mHeaders The MQeFields that contains the MQSeries message header fields
   * @param jmsFolder The MQRFH2 nested 'jms' folder that is parsed for jms header fields
   */
  public void parseJmsFolder(MQeMsgObject message, MQeFields mHeaders, String jmsFolder)
    throws Exception
  {

    StringTokenizer st = new StringTokenizer(jmsFolder, "<>");

    if(!st.nextToken().equals("jms"))   throw new Exception("jms folder not found when expected in MQ RFH2 header");

    String tag = st.nextToken();

    while (!tag.equals("/jms")) {
      String tagContent = st.nextToken();

      String content = "";
      if(tagContent.charAt(0) != '/')
        content = tagContent;

      if (tag.equals("Tms")) {
        //-----------------------------------------------------
        // Contains a JMSTimestamp
        //-----------------------------------------------------
        mHeaders.putLong("MQeJMSTimestamp",Long.parseLong(content));
      } else if (tag.equals("Dlv")) {
        //-----------------------------------------------------
        // Contains a JMSDeliveryMode
        //-----------------------------------------------------
        mHeaders.putInt("MQeJMSDeliveryMode",Integer.parseInt(content));
      } else if (tag.equals("Exp")) {
        //-----------------------------------------------------
        // Contains an expiration time
        //-----------------------------------------------------
        message.putLong("\u00ba", Long.parseLong(content));
      } else if (tag.equals("Cid")) {
        //---------------------------------------------------------------------
        // message.correlationId is a byte array in MQSeries, but a string
        // in the JMS CorrelationId field.
        //---------------------------------------------------------------------
        message.putArrayOfByte("\u00b0" , content.getBytes( RFH_CHAR_SET_STRING));
      }

      if( tagContent.charAt(0) != '/') {
        tagContent =  st.nextToken();  // skip the / and tag
      }
      if (tagContent.charAt(0) != '/')  throw new Exception("terminator not found in jms folder of MQ RFH2 header");

      tag = st.nextToken();  // if not /jms then there are more elements.
    }
  }


  /**
   * Internal method used to parse the 'usr' folder of the MQRFH2 header.
   * @param xMqHeaders The fields (MQeFields) defined in the JMS spec as JMSX fields
   * @param ibmMqHeaders The fields (MQeFields) defined in the JMS spec as JMS_IBM fields
   * @param uMqHeaders The fields (MQeFields) defined in the JMS spec as application properties
   * @param usrFolder The string usrFolder in the MQRFH(2) to be parsed for property information
   */
  public void parseUsrFolder(MQeFields xMqHeaders, MQeFields ibmMqHeaders,
                             MQeFields uMqHeaders, String usrFolder)
    throws Exception
  {

    StringTokenizer st = new StringTokenizer(usrFolder, "<>");

    if(!st.nextToken().equals("usr"))   throw new Exception("usr folder not found when expected in MQ RFH2 header");

    String tag = st.nextToken();
    while (!tag.equals("/usr")) {

      String content = st.nextToken();

      // If setting the property in the JMS allowable area
      String key = tag;
      // Store the data type
      String type = "String";
      // Get where the datatype is within the open tag info.
      int index = tag.indexOf("dt='");
      int closeQuote = 0;
      if( index > 0) {
        key = tag.substring( 0, index).trim();// Cut off everthing from the dt onwards
        // Increment the index to be the position of the first character of the content
        index += 4;
        // The characters upto the next ' are the type
        closeQuote = tag.indexOf( '\'', index);
        if( closeQuote > 0)
          type = tag.substring( index, closeQuote);
      }

      String terminator = null;
      // An empty element has its end tag straight after the open tag.
      if (content.equals("/" + key)) {
        terminator = content;
        content = "";
      }
      content = unescapeXml(content);

      MQeFields mqheaders = null;   // Fields that hold JMS properties
      if (key.startsWith("JMSX")) {
        mqheaders = xMqHeaders;
      } else if (key.startsWith("JMS_IBM")) {
        mqheaders = ibmMqHeaders;
      } else {
        mqheaders = uMqHeaders;
      }

      if     (type.equals("i4"))        mqheaders.putInt(key, Integer.parseInt(content));
      else if(type.equals("i1"))        mqheaders.putByte (key, Byte.parseByte(content));
      else if(type.equals("i2"))        mqheaders.putShort (key, Short.parseShort(content));
      else if(type.equals("i8") ||
              type.equals("int"))       mqheaders.putLong (key, Long.parseLong(content));
      else if(type.equals("r4"))        mqheaders.putFloatAsInt(key, Float.floatToIntBits(new Float(content).floatValue()));
      else if(type.equals("r8"))        mqheaders.putDoubleAsLong(key, Double.doubleToLongBits(new Double(content).doubleValue()));
      else if(type.equals("boolean"))   mqheaders.putBoolean(key, content.equals("1")?true:false);
      else                              mqheaders.putUnicode(key, content);

      tag = (terminator != null) ? terminator : st.nextToken();

      if (tag.charAt(0) != '/') {
        throw new Exception("terminator not found in usr folder of MQ RFH2 header");
      }
      tag = st.nextToken();
    }
  }

  /**
   * Internal method which gets the character set name as used in MQRFH2 headers
   * for members of the original set of JMS standard character sets
   */
  private static String getCharacterSetString(int charSet, int encoding) {

    if( charSet == 0) charSet = 819;  // Sample 0 code page is ascii
    String charsetString;

    if((charSet % 4096 )== 1200 /* UtF 16 */) {
      int encodingMod = (encoding & 0x0000000F);
      if(encodingMod!= 2 /* LSB */)
        charsetString  = "UnicodeBig";
      else
        charsetString  = "UnicodeLittle";
    } else {
      String numericCharsetString = Integer.toString( charSet);
      // Check in the characters table to see if there is a direct coded page mapping
      charsetString  = (String)characterSetsTable.get(numericCharsetString);
      // If not, use the numeric value as the name.
      if( charsetString == null)  charsetString  = numericCharsetString;
    }
    return  charsetString;
  }

  /**
   * Internal utility method which copies the bytes from a string into the byte
   * array of length n, with remaining bytes set to ' '.
   */
  public void copyStrIntoBytes( String str, byte bytes[])
  {
    int strLength = str.length();
    if (bytes.length > strLength) {
      int i = 0;
      for ( i = strLength; i < bytes.length; i++)
        bytes[i] = (byte) ' ';
    } else if( strLength > bytes.length) {
       strLength = bytes.length;
    }

    int i = 0;
    for( i = 0; i < strLength; i++)
      bytes[i] = (byte) str.charAt(i);
  }

  /**
   * Internal utility method which copies the first 8 bytes of a byte array
   * into the returned long, most significant byte first.
   */
  public long getFormatAsLong( byte formatBytes[]) throws Exception
  {
    long  formatCode = 0;
    for ( int i = 0; i < 8; i++) {
      formatCode = formatCode << 8; // Move a byte to the left
      // bash in the current byte as a long
      formatCode = formatBytes[i]<0 ? formatCode + 256 + formatBytes[i] : formatCode + formatBytes[i];
    }
    return formatCode;
  }

  /**
   * Transform a MQeMsgObject into a MQSeries JMS message.
   *
   * @param message The MQeMsgObject
   * @param qmgr The MQSeries queue manager
   * @param Q The MQSeries queue
   * @return A MQSeries message
   */
  public MQMessage mqSeriesJMSFromMQe(MQeMsgObject message,
                                      String qmgr,
                                      String Q)
    throws Exception
  {
    // Data to be populated when the message is marshalled!
    MQMessage result = new MQMessage();

    //
    // -----> MQe to MQSeries JMS ------>
    // -------------------------------------------------
    MQeFields m_headers  = message.getFields("MQeJMSHeaderFields");
    MQeFields xm_headers = message.getFields("MQeJMSXPropertyFields");
    MQeFields jm_headers = message.getFields("MQeJMSProviderPropertyFields");
    MQeFields u_headers  = message.getFields("MQeJMSPropertyFields");

    //-------------------------------------------------
    // Set up all the mqmd and mqd data
    //-------------------------------------------------
    setJMSmqmdFields(message, m_headers, result);

    if( message.contains( "\u00bd")) { // There is a MQRFH2 Header to inject into the MQMessage.

      // Extract the content of the MQMessage
      byte[] rfh = message.getArrayOfByte( "\u00bd");

      if(( rfh != null) && ( rfh.length > 0)) {
        result.write(rfh);
        // Restore the format that describes the stored header.
        result.format = message.getUnicode(MQ_Format);
      }

    } else {  // Construct our own "minimal" MQRFH2 header.

      // Create 3 folders which will contain the halfstruc data
      byte[] mcdFolder = createMcdFolder(message, m_headers);
      byte[] jmsFolder = createJmsFolder(message, m_headers, qmgr, Q);
      byte[] usrFolder = createUsrFolder(xm_headers, jm_headers, u_headers);

      // Marshall the folders and work out the correct length of the MQRFH2 header.
      result.write( constructRFHHeader( mcdFolder, jmsFolder, usrFolder));

      // Set the format to be the MQRFH2 format
      result.format = MQFMT_RF_HEADER_2;
    }


    // Copy the "bytes" data portion of MQeMsgObject into MQ message body
    byte[] data = message.getArrayOfByte("MQeJMSBody");
    if( data == null) data = new byte[0];
    result.write(data);
    return result;
  }

  /**
   * Sets up all the MQMD essential fields that occur before the
   * RFH information.
   */
  public void setJMSmqmdFields(MQeMsgObject message,
                               MQeFields m_headers,
                               MQMessage result)
    throws Exception
  {
    //-------------------------------------------------
    // If jms message has a reply to destination
    //-------------------------------------------------
    if (message.contains("\u00b6")) result.replyToQueueManagerName = message.getAscii("\u00b6");
    if (message.contains("\u00b5"))   result.replyToQueueName        = message.getAscii("\u00b5");
    //------------------------------------------------
    // Set the delivery mode
    //------------------------------------------------
    // JMS PERSISTENT (2) maps to MQ persistent (1), otherwise MQ not persistent (0)
    result.persistence     = (m_headers.getInt("MQeJMSDeliveryMode") == 2) ? 1 : 0;
    //------------------------------------------------
    // Set the expiry
    //------------------------------------------------
    long expire = 0;
    long expiryTime = this.getExpiryTime(message);
    if(expiryTime > 0) {
      expire = expiryTime - System.currentTimeMillis();
    }

    if ((expire == 0) || (expire > 214748364700L)) {
      result.expiry = -1; // MQ Forever
    } else {
      if (expire < 100) {
        result.expiry = 1; // Minimal positive expiry
      } else {
        result.expiry  = (int)(expire / 100);
      }
    }

    result.priority        = message.getByte( "\u00b3"  );

    // ------------------------------------------------
    // Set the messageID in the MQ header
    // ------------------------------------------------
    if (m_headers.contains("MQeJMSMessageID")) {
      // If the field has been written do the inverse of the action of MQ to produce the
      // string that is held in the JMS field, stripping the "ID:" off the start.
      String jmsMsgId = m_headers.getUnicode("MQeJMSMessageID");
      result.messageId      = MQe.hexToByte(jmsMsgId.substring(3));
    } else {
      // Otherwise generate a new one from the address & counter of the MQe etc.
      result.messageId      = MQeJMSUtilityMethods.generateMessageID(
                                    message.getAscii( "\u00b2"),
                                    message.getLong( "\u00b4"));
    }

    // Copy the correlation id bytes.
    if (message.contains("\u00b0")) {
      result.correlationId   = message.getArrayOfByte("\u00b0");
    }
  }

  /**
   * Creates the MQRFH2 Folder holding the JMS mcd tag of mcdFolder.
   */
  public byte[] createMcdFolder(MQeMsgObject message, MQeFields mHeaders)
    throws Exception
  {
    // Both MsgClass and Type are accessible from the message, so we get them
    // now to marshall them straight into XML.
    StringBuffer xml = new StringBuffer(40);
    xml.append("<mcd><Msd>");
    xml.append(message.getAscii("MQeJMSMessageClass"));
    xml.append("</Msd>");
    // Don't include if there isn't one.
    if( mHeaders.contains( "MQeJMSType")) {
      xml.append("<Type>");
      xml.append(mHeaders.getAscii("MQeJMSType"));
      xml.append("</Type>");
    }
    xml.append("</mcd>");
    return xml.toString().getBytes( RFH_CHAR_SET_STRING);
  }
  /**
   * Creates the MQRFH2 Folder holding the JMS jms tag. This folder has
   * content such as the Destination & ReplyTo  specified as "<prefixType></prefixType>",
   * the JMS Message priority, and the JMS correlationId and JMSTimestamp.
   */
  public byte[] createJmsFolder(MQeMsgObject message, MQeFields mHeaders, String qmgr, String Q)
    throws Exception
  {
    // Holds the "possible" elements in the jms folder.
    StringBuffer xml = new StringBuffer(80);

    xml.append("<jms>");

    //-------------------------------------------------
    // Get the Destination
    //-------------------------------------------------
    xml.append("<Dst>");
    xml.append("queue://");
    xml.append(qmgr);
    xml.append("/");
    xml.append(Q);
    xml.append("</Dst>");

    //-------------------------------------------------
    // Get the expiration time
    //-------------------------------------------------
    long exp = this.getExpiryTime(message);
    if( exp > 0) {
      xml.append("<Exp>");
      xml.append(exp);
      xml.append("</Exp>");
    }

    //----------------------------------------------------
    // Get the message priority
    //----------------------------------------------------
    if (message.contains( "\u00b3"  )) {
      byte priority = message.getByte(  "\u00b3"  );
      xml.append("<Pri>");
      xml.append(priority);
      xml.append("</Pri>");
    }

    //-------------------------------------------------
    // Get The JMS Delivery
    //-------------------------------------------------
    if(mHeaders.contains( "MQeJMSDeliveryMode")) {
      // JMS Delivery Mode Field
      int dMode = mHeaders.getInt("MQeJMSDeliveryMode");
      xml.append("<Dlv>");
      xml.append(dMode);
      xml.append("</Dlv>");
    }

    //-------------------------------------------------
    // Get the correlationId
    //-------------------------------------------------
    if (message.contains("\u00b0")) {
      byte[] bytes = message.getArrayOfByte("\u00b0");
      xml.append("<Cid>");
      xml.append(new String(bytes));
      xml.append("</Cid>");
    }

    //-------------------------------------------------
    // add the timestamp to the message header
    //-------------------------------------------------
    xml.append("<Tms>");
    xml.append(message.getLong( "\u00b4"));
    xml.append("</Tms>");

    //-------------------------------------------------
    // Get the reply-to field
    //-------------------------------------------------
    if(message.contains("\u00b5"))
    {
      String repToQ = message.getAscii("\u00b5");
      String repToQmgr = "";

      if(message.contains("\u00b6"))
        repToQmgr = message.getAscii("\u00b6");

      xml.append("<Rto>");
      xml.append("queue://");
      xml.append(repToQmgr);
      xml.append("/");
      xml.append(repToQ);
      xml.append("</Rto>");
    }

    xml.append("</jms>");

    return xml.toString().getBytes( RFH_CHAR_SET_STRING);
  }

  /**
   * Creates the MQRFH2 Folder holding the JMS usr tag, into which
   * all the fields for JMSX, JMS_IBM, and user property headers is set.
   * The fieldTypes are also set in this method, as part of the dt attribute
   * of each property
   */
  public byte[] createUsrFolder( MQeFields xmHeaders, MQeFields jmHeaders,
                                 MQeFields uHeaders)
    throws Exception
  {
    // Create a string buffer with initial capacity 100.
    StringBuffer xml = new StringBuffer(100);

    xml.append("<usr>");

    //------------------------------------------------
    // Iterate through the field names,
    // so that we can cast them to the most appropriate
    // datatype and set the XML element as appropriate.
    //------------------------------------------------

    // get the entries from the JMSX table.
    getUserPropFromFieldsObj( xmHeaders, xml);

    // get the entries from the JMS_IBM table.
    getUserPropFromFieldsObj( jmHeaders, xml);

    // get the entries from the User Properties
    // table.
    getUserPropFromFieldsObj( uHeaders, xml);

    xml.append("</usr>");

    return xml.toString().getBytes(RFH_CHAR_SET_STRING);
  }

  /**
   * Processes the fields in the MQeFields object and puts the correct MQRFH2
   * constructions in the <b>xml</b> StringBuffer, setting up the preserved data
   * types as required in the 'dt' attribute of the open XML tag.
   */
  private void getUserPropFromFieldsObj( MQeFields headers, StringBuffer xml)
    throws Exception
  {
    String value = null;
    String type = null;
    for( Enumeration enumF = headers.fields(); enumF.hasMoreElements(); ) {
      String key = (String)enumF.nextElement();
      value = null;
      type = null;
      // See what the datatype (of the property) is to determine what the type
      // attribute of the content should be. Also cast to a string if it isn't one!
      if(headers.dataType( key) == '\u00c1') { // ascii
        value     = headers.getAscii(key);
        type    = "string";
      }
      else if ( headers.dataType( key) == '\u00c2') { // unicode
        value     = headers.getUnicode(key);
        type    = "string";
      }
      else if ( headers.dataType( key) == '\u00c4') { // byte
        value = String.valueOf(headers.getByte(key));
        type    = "i1";
      }
      else if ( headers.dataType( key) == '\u00c5') { // short
        value = String.valueOf(headers.getShort(key));
        type  = "i2";
      }
      else if ( headers.dataType( key) == '\u00c6') { // int
        value = String.valueOf(headers.getInt(key));
        type  = "i4";
      }
      else if ( headers.dataType( key) == '\u00c7') { // long
        value = String.valueOf(headers.getLong(key));
        type  = "i8";
      }
      else if ( headers.dataType( key) == '\u00c8') { // float
        value = String.valueOf(Float.intBitsToFloat(headers.getFloatAsInt( key)));
        type  = "r4";
      }
      else if ( headers.dataType( key) == '\u00c9') { // double
        value = String.valueOf(Double.longBitsToDouble(headers.getDoubleAsLong( key)));
        type  = "r8";
      }
      else if ( headers.dataType( key) == '\u00c3') { // boolean
        if(headers.getBoolean(key)) value = String.valueOf(1);
        else value = String.valueOf(0);
        type  = "boolean";
      }
      // Only write the element once a type has been found.
      if( type  != null)
        formatElement( key, type, value, xml);
    }
  }

  /**
   * Builds an MQRFH2 header holding the mcd, jms and (optional) usr folders,
   * each padded with spaces to a multiple of 4 bytes.
   */
  public byte[] constructRFHHeader(byte[] mcdFolder, byte[] jmsFolder, byte[] usrFolder)
  {
    byte[] result;
    int pos = 0, rfhStrucLength = 0, startLength = 0;

    // the MQRFH2 aligns on 4 byte boundaries, so add up to 3 extra bytes
    // for each signficant header
    int mcdPadding = 3 - ((mcdFolder.length - 1) % 4);
    int mcdLength = mcdFolder.length + mcdPadding;

    int jmsPadding = 3 - ((jmsFolder.length - 1) % 4);
    int jmsLength = jmsFolder.length + jmsPadding;

    // Fixed part, plus a length field before each folder
    rfhStrucLength = MQRFH_STRUC_LENGTH_FIXED_2 + 4 + mcdLength + 4 + jmsLength;
    int usrLength = 0;
    int usrPadding = 0;

    if ((usrFolder != null) && (usrFolder.length >= 12)) {
      usrPadding = 3 - ((usrFolder.length - 1) % 4);
      usrLength = usrFolder.length + usrPadding;
      rfhStrucLength +=  4+ usrLength;
    } else {
      usrFolder = null;
    }

    // If the cached header has not yet been set!
    if( cachedFixedRFH2 == null) {
      this.cachedRFH2Length = rfhStrucLength;
      startLength = 0;

      cachedFixedRFH2 = new byte[MQRFH_STRUC_LENGTH_FIXED_2];
      // Copy the strucid into the first 4 bytes
      for( int i = 0; i < MQRFH_STRUC_ID.length(); i++)
        cachedFixedRFH2[i+startLength] = (byte)MQRFH_STRUC_ID.charAt( i);
      // 4) Version Field
      startLength += MQRFH_STRUC_ID.length();
      insertIntIntoByteArray( MQRFH_VERSION_2, cachedFixedRFH2, startLength);

      // 5) StrucLength Field
      startLength += 4;
      insertIntIntoByteArray( cachedRFH2Length, cachedFixedRFH2,startLength);

      // 6) The Encoding field
      startLength += 4;
      insertIntIntoByteArray( defEncoding, cachedFixedRFH2, startLength);

      // 7) The CodedCharSetId field
      startLength += 4;
      insertIntIntoByteArray( RFH_CHARACTER_SET, cachedFixedRFH2, startLength);

      // 8) Next Format
      startLength += 4;
      for( int i = 0; i < defFormat.length(); i++)
        cachedFixedRFH2[i+startLength] = (byte)defFormat.charAt( i);

      // 9) Flags
      startLength += 8;
      insertIntIntoByteArray( MQRFH_NO_FLAGS, cachedFixedRFH2, startLength);

      // 10) NameValueCCSID
      startLength += 4;
      insertIntIntoByteArray( RFH_CHARACTER_SET, cachedFixedRFH2, startLength);

    } else {  // If the cached header holds the wrong length, then update it!
      if( cachedRFH2Length != rfhStrucLength) {
        cachedRFH2Length = rfhStrucLength;
        this.insertIntIntoByteArray( cachedRFH2Length, cachedFixedRFH2,RFH2_LENGTH_OFFSET);
      }
    }

    // Setup the result to be exactly the correct size.
    result = new byte[rfhStrucLength];

    // Copy the initial static "template" header
    System.arraycopy( this.cachedFixedRFH2, 0, result, pos, cachedFixedRFH2.length);
    pos += cachedFixedRFH2.length;  // 36

    // 11) Folder Strings
    // Each is padded to a length divisible by 4
    // 11.1) Write the length of the following mcd folder,and the folder
    insertIntIntoByteArray( mcdLength, result, pos);
    pos += 4;
    System.arraycopy( mcdFolder, 0, result, pos, mcdFolder.length); pos += mcdFolder.length;
    System.arraycopy(  SPACES,   0, result, pos, mcdPadding);       pos += mcdPadding;

    // 11.2) Write the length of the following jms folder and the folder
    insertIntIntoByteArray( jmsLength, result, pos);
    pos += 4;
    System.arraycopy( jmsFolder, 0, result, pos, jmsFolder.length); pos += jmsFolder.length;
    System.arraycopy(  SPACES,   0, result, pos, jmsPadding);       pos += jmsPadding;


    // 11.3) Write the length of the following (optional) user folder and the folder data
    if( usrFolder != null) {
      insertIntIntoByteArray( usrLength, result, pos);
      pos += 4;
      System.arraycopy( usrFolder, 0, result, pos, usrFolder.length); pos += usrFolder.length;
      System.arraycopy(  SPACES,   0, result, pos, usrPadding);       pos += usrPadding;
    }


    return result;
  }

  /**
   * Internal utility method which inserts the int <b>l</b> into the bytes array
   * <b>b</b> at position <b>off</b>, in Big Endian format.
   */
  private final void insertIntIntoByteArray( int l, byte[] b, int off)
  {
    b[off + 0] = (byte) (((l) >>> 24) & 0xFF);
    b[off + 1] = (byte) (((l) >>> 16) & 0xFF);
    b[off + 2] = (byte) (((l) >>> 8) & 0xFF);
    b[off + 3] = (byte) (((l) >>> 0) & 0xFF);
  }

  /**
   * Internal utility method which inserts the long <b>l</b> into the bytes array
   * <b>b</b> at position <b>off</b>, in Big Endian format.
   */
  private final void insertLongIntoByteArray( long l, byte[] b, int off)
  {
    b[off + 0] = (byte) (((l) >>> 56) & 0xFF);
    b[off + 1] = (byte) (((l) >>> 48) & 0xFF);
    b[off + 2] = (byte) (((l) >>> 40) & 0xFF);
    b[off + 3] = (byte) (((l) >>> 32) & 0xFF);
    b[off + 4] = (byte) (((l) >>> 24) & 0xFF);
    b[off + 5] = (byte) (((l) >>> 16) & 0xFF);
    b[off + 6] = (byte) (((l) >>> 8) & 0xFF);
    b[off + 7] = (byte) (((l) >>> 0) & 0xFF);
  }

  /**
   * Used by the marshaller, this parses the MQeMsgObject
   * field so that the relative time for a relative expiry time, or
   * the absolute expiry time is caught and returned. If the
   * expiry field is 0, then the method returns 0L, (the MQe
   * equivalent of ExpiryTimeToLive 0 being forever)
   */
  private long getExpiryTime( MQeMsgObject message)
    throws Exception
  {
    long result = 0L;
    if(message.contains( "\u00ba")) {
      //-----------------------------------------------------
      // If a relative expiration time
      //----------------------------------------------------
      if(message.dataType( "\u00ba") == '\u00c6') {
        int exp = message.getInt( "\u00ba"  );
        if(exp > 0)  result = System.currentTimeMillis() + exp;
      //----------------------------------------------------
      // If a absolute time
      //----------------------------------------------------
      } else if(message.dataType( "\u00ba") == '\u00c7') {
        result = message.getLong( "\u00ba");
      }
    }
    return result;
  }

  /**
   * Internal utility method used to format a string which will give the
   * XML element and the dt attribute specifing the property type.
   */
  private void formatElement( String key, String type, String value, StringBuffer buffer)
    throws Exception
  {
    buffer.append("<");
    buffer.append(key);
    if(type != "")
      buffer.append( " dt='"+ type +"'");
    buffer.append(">");

    buffer.append(escapeXml(value));

    buffer.append("</");
    buffer.append(key);
    buffer.append(">");
  }

  /**
   * Internal utility method which replaces the XML markup characters in a
   * element value with their entity references.
   */
  private static String escapeXml(String value)
  {
    if (value == null) return value;
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '<') escaped.append("&lt;");
      else if (c == '>') escaped.append("&gt;");
      else if (c == '&') escaped.append("&amp;");
      else escaped.append(c);
    }
    return escaped.toString();
  }

  /**
   * Internal utility method which replaces the entity references written by
   * escapeXml with the characters they stand for.
   */
  private static String unescapeXml(String value)
  {
    return value.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
  }
}
