package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mqe.MQeTrace;

import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/*  Java MQMessage Class Extension holding the transmission queue header data */

class MQTransmissionQueueMessage
    extends
        MQMessage
{
    /* Product string */
    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n"
            + "\rProduct number: 5765-E63\n"
            + "\rCopyright Example Corp. 1999  All Rights Reserved.\n"
            + "\rUS Government Users Restriced Rights - use, duplication or\n"
            + "\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";

    /* Product Versions */
    public static short[] version =
        {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQTransmissionQueueMessage.java, MQemqbridge, la200, la200-L030807 1.13";

    /*-------------------------------------------------------------------------*/
    /* Constants                                                               */
    /*-------------------------------------------------------------------------*/

    //
    // Transmission Queue message constants
    //
    public static final int XMITQ_EYECATCHER = 0x58514820;  //XQH

    public static final int MQXQH_VERSION_1 = 1;

    public static final int MQMDE_EYECATCHER = 0x4d444520;  //MDE

    public static final int MQMD_EYECATCHER = 0x4d442020; //MD

    public static final int MQMDE_VERSION_2 = 2;

    /**
     * 4 eyecatcher + 4 version + 48 remote queue name + 48 remote queue manager name + 324
     * embedded MQMD = 428.
     */
    public static final int SIZEOF_MQXQH = 428;

    /**
     * 12 bytes of eyecatcher, version and length, 20 skipped bytes, 24 group id and four 4-byte
     * fields: 12 + 20 + 24 + 16 = 72.
     */
    public static final int SIZEOF_MQMDE = 72;

    //
    // remote qName and qMgrName
    //
    public String remoteQName = "";

    public String remoteQMgrName = "";

    //
    // The message id held before the MQMD of the transmission queue
    // header is read.
    //
    public byte[] xmitQMessageId = new byte[24];

    //
    // buffer for extracting ints from bytes
    //
    private byte[] buffer = new byte[4];

    /*
     * Reads the transmission queue header from the MQMessage buffer, followed
     * by the MQMD data it contains, producing a fully populated MQMessage
     * object.
     */
    public void readMQXQH()
        throws MQException, IOException
    {
        MQeTrace.trace(this, (short) -16100, 260L);

        // read eyecatcher field
        int int_eyeCatcher = readBytesAsInt();
        MQeTrace.trace(this, (short) -16101, 2097152L, String.valueOf(int_eyeCatcher));

        // Check the header is the XMITQ header structure
        if (int_eyeCatcher != XMITQ_EYECATCHER)
        {
            MQeTrace.trace(this, (short) -16102, 2097152L, String.valueOf(int_eyeCatcher));
            MQeTrace.trace(this, (short) -16103, 264L);
            // Thrown after the eyecatcher bytes are consumed but before any field of this object
            // is changed.
            throw new MQException(2, 2260, this);
        }

        // read the version field
        int int_verion = readInt();
        // Only version 1 of the transmission header is accepted.
        if (int_verion != MQXQH_VERSION_1)
        {
            MQeTrace.trace(this, (short) -16104, 2097152L, String.valueOf(int_verion));
            MQeTrace.trace(this, (short) -16105, 264L);
            throw new MQException(2, 2260, this);
        }

        //
        // read remoteQName from XQH
        //
        byte[] remoteQueueName = new byte[48];
        readFully(remoteQueueName);
        // Trimmed to drop the blank padding of the fixed 48-byte field. The reply-to names read
        // below are kept padded.
        remoteQName = (new String(remoteQueueName)).trim();

        //
        // read RemoteQMgrName from XQH
        //
        byte[] remoteQMgrNameArray = new byte[48];
        readFully(remoteQMgrNameArray);
        remoteQMgrName = (new String(remoteQMgrNameArray)).trim();

        MQeTrace.trace(this, (short) -16106, 1L);

        // reads the MQMD data
        readMQMD();

        MQeTrace.trace(this, (short) -16107, 264L);
    }

    /*
     * Reads the MQMD structure from the message buffer into the message
     * fields.
     */
    private void readMQMD()
        throws IOException, MQException
    {
        MQeTrace.trace(this, (short) -16108, 260L);

        // 324 is the byte count of the fields read below: 8 integer fields (32), format 8,
        // priority and persistence 8, two ids 48, backout count 4, two reply names 96, user id 12,
        // accounting token 32, appl id data 32, put appl type 4, put appl name 28, date and time
        // 16, origin data 4.
        if (getDataLength() < 324)
        {
            MQeTrace.trace(this, (short) -16109, 264L);
            throw new MQException(2, 2195, this);
        }

        //
        // read eyecatcher field
        //
        int int_eyeCatcher = readBytesAsInt();
        if (int_eyeCatcher != MQMD_EYECATCHER)
        {
            MQeTrace.trace(this, (short) -16110, 2097152L, String.valueOf(int_eyeCatcher));
            MQeTrace.trace(this, (short) -16111, 264L);
            throw new MQException(2, 2260, this);
        }
        // skip version field
        skipBytes(4);

        // read report field
        report = readInt();

        // read msg type
        messageType = readInt();

        // read expiry 
        expiry = readInt();

        // read feedback
        feedback = readInt();

        // read encoding
        int int_encoding = readInt();

        // read character set
        characterSet = readInt();

        // read format
        byte[] format_bytes = new byte[8];
        readFully(format_bytes, 0, 8);
        format = new String(format_bytes);

        // skip priority
        skipBytes(4);

        // skip persistence
        skipBytes(4);

        // save the MessageId 
        System.arraycopy(messageId, 0, xmitQMessageId, 0, 24);

        // read the message id
        messageId = setArrayToLength(messageId, 24);
        readFully(messageId, 0, 24);

        // read correl id
        correlationId = setArrayToLength(correlationId, 24);
        readFully(correlationId, 0, 24);

        //read back out count
        backoutCount = readInt();

        // read reply to queue name
        byte[] queueNameBytes = new byte[48];
        readFully(queueNameBytes, 0, 48);
        replyToQueueName = new String(queueNameBytes);

        // read reply to queue manager name
        byte[] queueManagerNameBytes = new byte[48];
        readFully(queueManagerNameBytes, 0, 48);
        replyToQueueManagerName = new String(queueManagerNameBytes);

        // reads userid
        byte[] userIdBytes = new byte[12];
        readFully(userIdBytes, 0, 12);
        userId = new String(userIdBytes);

        //read accounting token
        accountingToken = setArrayToLength(accountingToken, 32);
        readFully(accountingToken, 0, 32);

        // applidData
        byte[] applidDataBytes = new byte[32];
        readFully(applidDataBytes, 0, 32);
        applicationIdData = new String(applidDataBytes);

        // read the put application type 
        putApplicationType = readInt();

        // read putApplication name
        byte[] putApplicationBytes = new byte[28];
        readFully(putApplicationBytes, 0, 28);
        putApplicationName = new String(putApplicationBytes);

        // read put date
        byte[] putDateBytes = new byte[8];
        readFully(putDateBytes, 0, 8);
        String putDate = new String(putDateBytes);

        // read put time
        byte[] putTimeBytes = new byte[8];
        readFully(putTimeBytes, 0, 8);
        String putTime = new String(putTimeBytes);

        putDateTime = getDateAndTimeTQM(putDate, putTime);

        // read AppOriginData
        byte[] applOriginDataBytes = new byte[4];
        readFully(applOriginDataBytes, 0, 4);
        applicationOriginData = new String(applOriginDataBytes);

        // read MQMD Extension if present
        if (format.equals("MQHMDE  "))
        {
            MQeTrace.trace(this, (short) -16113, 1L);
            readMQMDEStructure();
        }
        else
        {
            //reset the group and sequence fields
            groupId = MQC.MQGI_NONE;
            messageSequenceNumber = 1;
            offset = 0;
            messageFlags = 0;
            originalLength = -1;
        }

        //restore the encoding read from the MQMD
        encoding = int_encoding;

        MQeTrace.trace(this, (short) -16114, 264L);
    }

    /*
     * Reads the MQMD extension structure from the message buffer into the
     * group and segmentation fields.
     */
    private void readMQMDEStructure()
        throws MQException, IOException
    {
        MQeTrace.trace(this, (short) -16115, 260L);

        // read eye catcher field
        int eyeCatcher = readBytesAsInt();

        // read version field
        int ver = readInt();

        // read struct length field
        int structLength = readInt();

        if (eyeCatcher != MQMDE_EYECATCHER)
        {
            MQeTrace.trace(this, (short) -16116, 2097152L, String.valueOf(MQMDE_EYECATCHER),
                String.valueOf(eyeCatcher));
            throw new MQException(2, 2026, this);
        }

        if (ver != MQMDE_VERSION_2)
        {
            MQeTrace.trace(this, (short) -16117, 2097152L, "Ignoring MQMDE structure, expected v" + MQMDE_VERSION_2 + ", got v" + ver + ".");
            // The eyecatcher, version and length fields (12 bytes) are already consumed, so only
            // the rest of the structure is skipped.
            skipBytes(structLength - 12);
        }
        else
        {
            // skip the encoding, character set, format and flags fields
            skipBytes(20);

            // read the group id
            byte[] groupIdBytes = new byte[24];
            // Reads into a new array, which then becomes the groupId.
            readFully(groupIdBytes, 0, 24);
            groupId = groupIdBytes;

            // read the seq number
            messageSequenceNumber = readInt();

            // offset
            offset = readInt();

            // message flags
            messageFlags = readInt();

            // original length
            originalLength = readInt();
            MQeTrace.trace(this, (short) -16118, 1L);
        }
        MQeTrace.trace(this, (short) -16119, 264L);
    }

    /**
     * read four bytes from stream and return as integer
     * @throw IOException
     * @return int
     */
    private int readBytesAsInt()
        throws IOException
    {
        readFully(buffer, 0, 4);

        // Always decodes the four bytes big-endian, whatever the encoding field says, so
        // eyecatchers compare equal on any platform. The top byte is left signed, giving a signed
        // int: bytes 58 51 48 20 hex give 0x58514820.
        return (buffer[3] & 0xff) + (buffer[2] & 0xff) * 256 + (buffer[1] & 0xff) * 256 * 256
            + buffer[0] * 256 * 256 * 256;

    }

    /*
     * Writes a Dead Letter Header
     */
    public void writeMQDLH()
        throws MQException, IOException
    {
        MQeTrace.trace(this, (short) -16120, 260L);

        // write header id "DLH "
        write(new byte[]{68, 76, 72, 32});

        // write version
        writeInt(1);

        // write reason code
        writeInt(0);

        // write dest queue name
        byte[] remoteQNameArray = setArrayToLength(remoteQName.getBytes(),
            48);
        write(remoteQNameArray);

        // write dest queue manager name
        byte[] remoteQMgrNameArray = setArrayToLength(remoteQMgrName
            .getBytes(), 48);
        write(remoteQMgrNameArray);

        // write the encoding
        writeInt(encoding);

        // write the code page
        writeInt(characterSet);

        // format
        byte[] formatArray = setArrayToLength(format.getBytes(),
            8);
        write(formatArray);

        // write put application type
        writeInt(28);

        // put application name
        byte[] putApplicationBytes = setArrayToLength(putApplicationName
            .getBytes(), 28);
        write(putApplicationBytes);

        // write the put date
        GregorianCalendar putCal = new GregorianCalendar(TimeZone
            .getTimeZone("GMT"));
        byte[] putDateBytes = setArrayToLength(getDateTQM(putCal).getBytes(), 8);
        // Date and time are stamped in GMT, both from the same calendar.
        write(putDateBytes);

        // write the put time
        byte[] putTimeBytes = setArrayToLength(getTimeTQM(putCal).getBytes(), 8);
        write(putTimeBytes);

        // update format field
        format = "MQDEAD  ";

        MQeTrace.trace(this, (short) -16121, 264L);
    }

    /*
     * Helper method for formatting a date field as YYYYMMDD.
     */
    static final String getDateTQM(GregorianCalendar gcal)
    {
        String fullDate = "        ";

        // A null calendar yields eight blanks, keeping the field its fixed width.
        if (gcal != null)
        {
            String year = new Integer(gcal.get(GregorianCalendar.YEAR)).toString();
            // Calendar months are zero-based, so the third month (index 2) becomes "3", padded to
            // "03".
            String month = new Integer(gcal.get(GregorianCalendar.MONTH) + 1).toString();
            String day = new Integer(gcal.get(GregorianCalendar.DAY_OF_MONTH)).toString();

            fullDate = setNumberToLengthTQM(year, 4)
                + setNumberToLengthTQM(month, 2)
                + setNumberToLengthTQM(day, 2);
        }

        return fullDate;
    }

    /*
     * Helper method for formatting a time field as HHMMSSTH.
     */
    static final String getTimeTQM(GregorianCalendar gcal)
    {
        String fullTime = "        ";

        if (gcal != null)
        {
            String hours = new Integer(gcal.get(GregorianCalendar.HOUR_OF_DAY))
                .toString();
            String minutes = new Integer(gcal.get(GregorianCalendar.MINUTE))
                .toString();
            String seconds = new Integer(gcal.get(GregorianCalendar.SECOND))
                .toString();
            // Milliseconds become hundredths: 987 ms gives 98, and 50 ms gives 5, padded to "05".
            String hundredthsOfSeconds = new Integer(
                gcal.get(GregorianCalendar.MILLISECOND) / 10).toString();

            fullTime = setNumberToLengthTQM(hours, 2)
                + setNumberToLengthTQM(minutes, 2)
                + setNumberToLengthTQM(seconds, 2)
                + setNumberToLengthTQM(hundredthsOfSeconds,
                    2);
        }

        return fullTime;
    }

    /*
     * Helper method that ensures a field of the specified length contains the
     * desired number, padding with leading zeros or truncating as needed.
     */
    private static final String setNumberToLengthTQM(String number, int length)
    {
        String paddedNumber;
        int numberLength = number.length();

        // Longer values keep their leading characters: "12345" at length 4 gives "1234". Shorter
        // ones gain leading zeros: "7" at length 2 gives "07". The number must not be null.
        if (numberLength > length)
        {
            paddedNumber = number.substring(0, length);
        }
        else
        {
            paddedNumber = new String(number);

            for (int i = numberLength; i < length; i++)
            {
                paddedNumber = "0" + paddedNumber;
            }
        }

        return paddedNumber;
    }

    /*
     * Helper method for converting putDate and putTime string values into a
     * corresponding GregorianCalendar object. Supplied strings must not contain
     * leading white space.
     */
    protected final GregorianCalendar getDateAndTimeTQM(String putDate,
        String putTime)
    {
        GregorianCalendar gcal;

        MQeTrace.trace(this, (short) -16122, 260L);
        MQeTrace.trace(this, (short) -16123, 2097152L, putDate, putTime);

        try
        {
            // Only the first 8 characters of each string are used. A blank or non-numeric field
            // throws NumberFormatException, and a string shorter than 8 characters throws
            // StringIndexOutOfBoundsException; both are handled below.
            int year = Integer.parseInt(putDate.substring(0, 4));
            int month = Integer.parseInt(putDate.substring(4, 6));
            int day = Integer.parseInt(putDate.substring(6, 8));

            int hours = Integer.parseInt(putTime.substring(0, 2));
            int minutes = Integer.parseInt(putTime.substring(2, 4));
            int seconds = Integer.parseInt(putTime.substring(4, 6));
            // The last two digits are hundredths of a second: "45" gives 450 ms.
            int hundredthsOfSeconds = Integer.parseInt(putTime
                .substring(6, 8)) * 10;

            // The month is made zero-based for the calendar: "12" becomes 11.
            gcal = new GregorianCalendar(year, month - 1,
                day, hours, minutes, seconds);

            gcal.setTimeZone(TimeZone.getTimeZone("GMT"));
            gcal.set(GregorianCalendar.MILLISECOND, hundredthsOfSeconds);
        }
        catch (StringIndexOutOfBoundsException sioobe)
        {
            MQeTrace.trace(this, (short) -16124, 2097152L, sioobe);

            // set to the system default
            gcal = new GregorianCalendar();
        }
        catch (NumberFormatException nfe)
        {
            MQeTrace.trace(this, (short) -16125, 2097152L, nfe);

            // set to the system default
            gcal = new GregorianCalendar();
        }

        MQeTrace.trace(this, (short) -16126, 264L);
        return gcal;
    }

    /*
     * Returns the message fields as a string in human readable form.
     */
    public String dumpFields()
    {
        return "     Report = " + report + "\n" + "MessageType = " + messageType
            + "\n" + "     Expiry = " + expiry + "\n" + "   Feedback = "
            + feedback + "\n" + "   Encoding = " + encoding + "\n"
            + "      CCSID = " + characterSet + "\n" + "     Format = "
            + format + "\n" + "   Priority = " + priority + "\n"
            + "Persistence = " + persistence + "\n" + "  MessageId = "
            + new String(messageId) + "\n" + "   CorrelId = "
            + new String(correlationId) + "\n" + "    Backout = "
            +  backoutCount + "\n"+ "   ReplyToQ = "
            + replyToQueueName + "\n" + "ReplyToQMgr = "
            + replyToQueueManagerName + "\n" + "     UserId = " + userId
            + "\n" + " Accounting = " + new String(accountingToken) + "\n"
            + " ApplIdData = " + applicationIdData + "\n" + "PutApplType = "
            + putApplicationType + "\n" + "PutApplName = " + putApplicationName
            + "\n" + "PutDateTime = " + putDateTime + "\n" + " ApplOrigin = "
            + applicationOriginData + "\n" + "    GroupId = "
            + new String(groupId) + "\n" + "  MsgSeqNum = "
           + messageSequenceNumber + "\n" + "     Offset = " + offset + "\n"
            + "   MsgFlags = " + messageFlags + "\n" + " OrigLength = "
            + originalLength + "\n" + "    RemoteQ = " + remoteQName + "\n"
            + " RemoteQMgr = " + remoteQMgrName + "\n" + " XmitQMsgId = "
            + new String(xmitQMessageId);
    }
}
