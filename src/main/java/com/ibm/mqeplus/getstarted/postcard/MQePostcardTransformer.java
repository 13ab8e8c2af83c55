/*
 * Converts postcards between a fixed-layout MQ message and an MQe message object, in both
 * directions. The MQ-to-MQe transform recognises a postcard by its message id, reads the fixed
 * fields in order into an MQePostcard and serialises that with toMessageObj; any other message
 * goes to the base transformer. The MQe-to-MQ transform rebuilds an MQePostcard from the message
 * object and writes the same fields in the same order, using the same width constants. The read
 * order and the write order must stay in step, because the layout has no field tags.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqbridge.MQeBaseTransformer;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueue;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * 
 * This is an MQ to MQe transformer which looks for specially
 * formatted MQ messages containing Postcards.
 * 
 */
public class MQePostcardTransformer extends MQeBaseTransformer
{
	public static final String copyright =
		"Licensed Materials - Property of Example Corp.\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Corp. 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Corp.";

	private static final String sccsid = "mqe_getstarted/source/com/ibm/mqeplus/getstarted/postcard/MQePostcardTransformer.java, MQeGetStarted, la124 1.4.1.4";

	public static short[] version = {1, 0, 0};

	/**
	 * The expected message id: a message is treated as a postcard only if its id matches this
	 * array byte for byte, and the same array is set as the id of every outgoing postcard.
	 */
	private static byte[] postcardMessageID =
    	{ 0x49, 0x42, 0x4D, 0x4D, 0x51, 0x53, 0x65, 0x72, 0x69, 0x65, 0x73, 0x50, 0x6F, 0x73, 0x74, 0x43, 0x61, 0x72, 0x64, 0x44, 0x61, 0x74, 0x61, 0x20 };

	/**
	 * Widths, in characters, of the fixed string fields; readMQStringField and writeMQStringField
	 * both use them, so changing one changes both the read and the write layout.
	 */
	public static final int POSTCARD_MSG_LENGTH                     = 0x0101;
	public static final int POSTCARD_SENDER_NAME_LENGTH             = 21;
	public static final int POSTCARD_SENDER_COMPUTER_NAME_LENGTH    = 265;
	public static final int POSTCARD_RECEIVER_NAME_LENGTH           = 21;
	public static final int POSTCARD_RECEIVER_COMPUTER_NAME_LENGTH  = 265;
	public static final int POSTCARD_STRUCTURE_VERSION              = 1;
	public static final int POSTCARD_MESSAGE_TYPE_PCARD             = 0;

    // We add an MQe object to this class in order to be able to log diagnostic information.
    private MQe myMQe = new MQe();


	/**
	 * The options are ignored, so activation always succeeds.
	 */
	public void activate(StringTokenizer options)
	throws java.lang.Exception
	{
		// There are no options defined.
		return;
	}


	/**
	 * Reads exactly stringLength characters, so the message position always advances by the full
	 * field width. Null characters are dropped wherever they occur, not only at the end; for
	 * example, with width 5, the characters 'b','o','b',0,0 give "bob".
	 */
	private String readMQStringField(MQMessage mqm, int stringLength)
		throws MQException, java.lang.Exception
	{
	    String tempString = new String("");

	    for(int i = 0; i < stringLength; i++)
	    {
	        char tempChar = mqm.readChar();
	        if(tempChar != '\000')
	        {
	            tempString += tempChar;
	        }
	    }

	    return tempString;
	}


    /**
     * Write a trace message expression to the trace log (if present).
     */
    private void trace(String expression)
    {
        // Exceptions from tracing are swallowed, so diagnostics never abort a transform.
        try {
            myMQe.trace(expression);
        } catch (java.lang.Exception e) {
        }
    }


	public MQeMsgObject transform(	MQMessage mqmsg,
									String fromQmgr,
									String putApplName)
	throws java.lang.Exception
	{
		MQeMsgObject result = null;
		byte[] bytes = mqmsg.messageId;
		boolean match = true;
		int count = 0;
		// Compares the incoming id with the expected id one byte at a time and stops at the first
		// difference.
		while(match && count < bytes.length)
		{
			if(bytes[count] != postcardMessageID[count])
				match = false;
			count++;
		}
		if(match)
		{
			// we have a suspected Postcard ID - crack open the mqmessage and
			// read it!

			String message = readMQStringField(mqmsg, POSTCARD_MSG_LENGTH);
			// Trimming removes the spaces left around the text once the null padding has been
			// dropped.
			message = message.trim();
			trace("d: Postcard transformer read message \"" + message + "\"");

			// These two bytes pair with the two padding bytes written after the message field in
			// the other transform.
			mqmsg.skipBytes(2); // skip the 2 padding bytes

			// Any other structure version leaves result null, so the message falls through to the
			// base transformer.
			int structVersion = mqmsg.readInt4();
			trace("d: Postcard transformer read structure version " + structVersion);
			// only one structure version is recognised

			if(structVersion == POSTCARD_STRUCTURE_VERSION)
			{
				// The message type is read to keep the position right, but its value only goes to
				// the trace.
				int messageType = mqmsg.readInt4();
				trace("d: Postcard transformer read message type " + messageType);

				short year = mqmsg.readInt2();
				trace("d: Postcard transformer read year " + year);

                short month = mqmsg.readInt2();
                trace("d: Postcard transformer read month " + month);
				// NOTE: convert the month value to the equivalent Java Date
				// value (Java months are 0-based, the message's months are 1-based)

                int calendarMonth = 0;
                // Maps the 1-based month in the message to the Calendar constant; a value outside
                // 1 to 12 leaves calendarMonth at 0, which is January.
                switch(month)
                {
                    case 1:     calendarMonth = Calendar.JANUARY; break;
                    case 2:     calendarMonth = Calendar.FEBRUARY; break;
                    case 3:     calendarMonth = Calendar.MARCH; break;
                    case 4:     calendarMonth = Calendar.APRIL; break;
                    case 5:     calendarMonth = Calendar.MAY; break;
                    case 6:     calendarMonth = Calendar.JUNE; break;
                    case 7:     calendarMonth = Calendar.JULY; break;
                    case 8:     calendarMonth = Calendar.AUGUST; break;
                    case 9:     calendarMonth = Calendar.SEPTEMBER; break;
                    case 10:    calendarMonth = Calendar.OCTOBER; break;
                    case 11:    calendarMonth = Calendar.NOVEMBER; break;
                    case 12:    calendarMonth = Calendar.DECEMBER; break;
                }
				trace("d: converted month to " + Integer.toString(calendarMonth));


				// Day of week is read only to advance past it; the calendar below is built without
				// it.
				short dayOfWeek = mqmsg.readInt2();
                trace("d: Postcard transformer read day of week " + dayOfWeek);

				short day = mqmsg.readInt2();
                trace("d: Postcard transformer read day " + day);

				short hour = mqmsg.readInt2();
                trace("d: Postcard transformer read hour " + hour);

				short minute = mqmsg.readInt2();
                trace("d: Postcard transformer read minute " + minute);

				short second = mqmsg.readInt2();
                trace("d: Postcard transformer read second " + second);

				short millisecond = mqmsg.readInt2();
                trace("d: Postcard transformer read millisecond " + millisecond);

                // The calendar starts from the current time in the default time zone, and every
                // field that affects the result is then overwritten. The fields are therefore read
                // as local time; the reverse transform writes local time too.
                GregorianCalendar cal = new GregorianCalendar();
                cal.set(year, calendarMonth, day, hour, minute, second);
                cal.set(Calendar.MILLISECOND, millisecond);
                Date date = cal.getTime();
                long millis = date.getTime();

				String senderName = readMQStringField(mqmsg, POSTCARD_SENDER_NAME_LENGTH);
				senderName = senderName.trim();
                trace("d: Postcard transformer read sender name \"" + senderName + "\"");

				// Eight padding bytes sit between the sender name and the sender computer name;
				// the other transform writes the same eight.
				mqmsg.skipBytes(8); // skip 8 bytes of padding

				String senderComputerName = readMQStringField(mqmsg, POSTCARD_SENDER_COMPUTER_NAME_LENGTH);
				senderComputerName = senderComputerName.trim();
                trace("d: Postcard transformer read sender computer name \"" + senderComputerName + "\"");

				String receiverName = readMQStringField(mqmsg, POSTCARD_RECEIVER_NAME_LENGTH);
				receiverName = receiverName.trim();
                trace("d: Postcard transformer read receiver name \"" + receiverName + "\"");

				mqmsg.skipBytes(8); // skip 8 bytes of padding

				String receiverComputerName = readMQStringField(mqmsg, POSTCARD_RECEIVER_COMPUTER_NAME_LENGTH);
				receiverComputerName = receiverComputerName.trim();
                trace("d: Postcard transformer read receiver computer name \"" + receiverComputerName + "\"");

				// if the sender computer name lacks the QM_ prefix but the reply-to
				// queue manager is its QM_ form, use the reply-to queue manager instead
				String newFromQmgr = senderComputerName.toString();
				// Example: a sender computer name of "HOST1" with a reply-to queue manager of
				// "QM_HOST1" gives "QM_HOST1"; any other reply-to value keeps "HOST1".
				if (!newFromQmgr.startsWith("QM_"))
				{
					String replyTo = mqmsg.replyToQueueManagerName.trim();
					if (replyTo.equals("QM_"+newFromQmgr))
					{
						newFromQmgr = replyTo;
						trace("d: Postcard transformer: changing fromqmgr from " + senderComputerName + " to " + newFromQmgr);
					}
				}

				// The from queue manager and the from mailbox both take newFromQmgr, and the to
				// queue manager and the to mailbox both take the receiver computer name.
				MQePostcard pc = new MQePostcard(
					senderName
					, newFromQmgr
					, newFromQmgr
					, receiverName
					, receiverComputerName // to qmgr
					, receiverComputerName // to mailbox
					, message, "Garbage", millis);

				result = pc.toMessageObj();
				// The origin queue manager is set to the corrected name, not to the fromQmgr
				// parameter.
				result.putOriginQMgr(newFromQmgr);
			}
		}

		if(result == null)
			result = super.transform(mqmsg, fromQmgr, putApplName);

		return result;
	}


	/**
	 * Writes the postcard fields in the same order, and with the same widths and padding, as the
	 * other transform reads them.
	 */
	public MQMessage transform(	MQeMsgObject mo
								, MQeMQBridgeQueue putQ
								, MQPutMessageOptions putMsgOpt)
	throws java.lang.Exception
	{
		MQMessage result = null;
		MQePostcard p = null;

		try
		{

			// The MQePostcard constructor throws for anything that is not a current-version
			// postcard; that exception is rethrown, so such messages never reach the base
			// transformer.
			p = new MQePostcard(mo);

		}
		catch(java.lang.Exception e)
		{

			throw(e);
		}

		// we have a Postcard, so create a compatible MQ message

		result=new MQMessage();
		result.messageId = postcardMessageID;

		// Correlation id holds the receiver name, padded with spaces
		byte[] toUserBytes = new byte[24];
		// The 24-byte correlation id starts as all spaces before the receiver name is copied in.
		for (int i = 0; i < 24; i++)
		{
			toUserBytes[i] = 0x20;
		}

		byte[] to = MQe.asciiToByte(p.getToUser());
		int i=0;
		for(i=0;i<to.length && i<toUserBytes.length;i++)
		{
			toUserBytes[i] = to[i];
		}
		// A name shorter than 23 bytes is ended with a zero byte. For example, "bob" gives
		// 'b','o','b',0 followed by 20 spaces. A name of 23 or more bytes fills the id with no
		// terminator, and a name longer than 24 bytes is cut at 24.
		if (i<23)
			toUserBytes[i]=0;

		result.correlationId = toUserBytes;
		result.persistence = MQC.MQPER_PERSISTENT;
		result.format = MQC.MQFMT_STRING;
		result.characterSet = 1200;
		result.encoding = 546;
		writeMQStringField(result, POSTCARD_MSG_LENGTH,p.getMessage());

		// write the 2 bytes of padding
		byte[] padding = { 0x00, 0x00,  0x00, 0x00,  0x00, 0x00,  0x00, 0x00 };
		// Only the first two bytes of the zero array are written here; the eight-byte writes later
		// reuse the same array.
		result.write(padding, 0, 2);

		// write the structure version...
      	result.writeInt4(POSTCARD_STRUCTURE_VERSION);
		// the message type - a postcard
       	result.writeInt4(POSTCARD_MESSAGE_TYPE_PCARD);

       	// get the time from the postcard
       	long cpcTime = p.getTime();

		// The stored millisecond time is split into local calendar fields by a calendar in the
		// default time zone.
		Date date = new Date(cpcTime);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		int year = gc.get(Calendar.YEAR);
		trace("d: year is " + Integer.toString(year));
       	int month = gc.get(Calendar.MONTH);
		trace("d: source month is " + Integer.toString(month));

// We get month as a 0-based figure from the Calendar class, and want to write it out as a 1-based figure
		int msmonth = 1;
		// Converts the 0-based Calendar month to the 1-based month of the layout; an unexpected
		// value is traced and written as 1.
		switch(month)
		{
			case Calendar.JANUARY:   msmonth=1; break;
			case Calendar.FEBRUARY:  msmonth=2; break;
			case Calendar.MARCH:     msmonth=3; break;
			case Calendar.APRIL:     msmonth=4; break;
			case Calendar.MAY:       msmonth=5; break;
			case Calendar.JUNE:      msmonth=6; break;
			case Calendar.JULY:      msmonth=7; break;
			case Calendar.AUGUST:    msmonth=8; break;
			case Calendar.SEPTEMBER: msmonth=9; break;
			case Calendar.OCTOBER:   msmonth=10; break;
			case Calendar.NOVEMBER:  msmonth=11; break;
			case Calendar.DECEMBER:  msmonth=12; break;
			default: trace("e: Unknown calendar month ! " + Integer.toString(month)); break;
		}
		trace("d: msmonth is " + Integer.toString(msmonth));

		// Calendar numbers days of the week from 1 (Sunday) to 7, and that value is written
		// unchanged.
		int dayOfWeek = gc.get(Calendar.DAY_OF_WEEK);
		trace("d: dayOfWeek: " + Integer.toString(dayOfWeek));

		int day = gc.get(Calendar.DATE);
		trace("d: day: " + Integer.toString(day));

		int hour = gc.get(Calendar.HOUR_OF_DAY);
		trace("d: hour: " + Integer.toString(hour));

		int minute = gc.get(Calendar.MINUTE);
		trace("d: minute: " + Integer.toString(minute));

		int second = gc.get(Calendar.SECOND);
		trace("d: second: " + Integer.toString(second));

		int millisecond = gc.get(Calendar.MILLISECOND);
		trace("d: millisecond: " + Integer.toString(millisecond));

		// These eight two-byte values must stay in this order, because the other transform reads
		// year, month, day of week, day, hour, minute, second and millisecond in this order.
		result.writeInt2(year);
		result.writeInt2(msmonth);
		result.writeInt2(dayOfWeek);
		result.writeInt2(day);

		result.writeInt2(hour);
		result.writeInt2(minute);
		result.writeInt2(second);
		result.writeInt2(millisecond);

		String from = p.getFromUser();
		writeMQStringField(result, POSTCARD_SENDER_NAME_LENGTH,from);
		// Padding between the sender name and the sender computer name, matching the skip in the
		// read direction.
		result.write(padding, 0, 8);

		trace("d: setting the sender computer name to " +  p.getFromMailboxOnQM());
		// The from mailbox goes into the sender computer name field; when the postcard was read
		// from an MQ message, this is the same value as its from queue manager.
		writeMQStringField(result, POSTCARD_SENDER_COMPUTER_NAME_LENGTH, p.getFromMailboxOnQM());
		trace("d: wrote that ok.");

		trace("d: setting the receiver name to " + p.getToUser());
		writeMQStringField(result, POSTCARD_RECEIVER_NAME_LENGTH, p.getToUser());
		trace("d: wrote that ok.");

		// Padding between the receiver name and the receiver computer name, matching the skip in
		// the read direction.
		result.write(padding, 0, 8);

		trace("d: writing the receiver computer name " + p.getToMailboxOnQM());
		writeMQStringField(result, POSTCARD_RECEIVER_COMPUTER_NAME_LENGTH, p.getToMailboxOnQM());
		trace("d: done that ok.");


		if(result == null)
			result = super.transform(mo, putQ, putMsgOpt);
			// if we could not transform anything, then maybe
			// the base transformer may be able to

		return result;
	}// transform

   	/**
   	 * Writes exactly stringLength characters: longer text is cut at the width and shorter text is
   	 * padded with null characters. For example, "hi" with width 4 writes 'h','i',0,0. A width of 0
   	 * writes nothing.
   	 */
   	private void writeMQStringField(MQMessage mqm, int stringLength, String stringValue)
						throws MQException, java.lang.Exception
	{

	    int currentIndex = 0;
	    if (stringLength != 0)
	    {
			if (stringValue.length()>0)
			{
			  StringCharacterIterator  s = new StringCharacterIterator(stringValue);

			  // The loop stops when the text ends or the width is reached, whichever comes first;
			  // currentIndex then holds the count written, and the padding loop below continues
			  // from it.
			  for(char cd = s.first();
				cd != CharacterIterator.DONE && currentIndex<stringLength;
				cd = s.next(),currentIndex++)
			  {
			  	mqm.writeChar(cd);
			  }
			}
			// pad the rest of the field with nulls
			for (; currentIndex< stringLength;currentIndex++)
			  mqm.writeChar('\000');
		}
	}


}
