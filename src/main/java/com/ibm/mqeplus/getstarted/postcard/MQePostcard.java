package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqeplus.tools.MQeAssistant;

/**
 * 
 * A Java object representation of a postcard
 * 
 */
public class MQePostcard
{
	/**
	 * Field names used as keys in the message object; the read constructor and toMessageObj must
	 * use the same names.
	 */
	public static final String PostcardID        ="Type";
	public static final String Version           ="Version";
	public static final String FromUser          ="FromNickname";
	public static final String FromQM            ="FromQM";
	public static final String ToMailboxOnQM     ="ToMailboxOnQM";
	public static final String FromMailboxOnQM   = "\u00b6";
	public static final String ToUser            ="ToNickname";
	public static final String ToQM              ="ToQM";
	public static final String Message           ="Message";
	public static final String ServerAddress     ="ServerAddress";
	public static final String Time              ="Time";


	/**
	 * Value stored under PostcardID; a message whose PostcardID field holds anything else is
	 * rejected as "Not a Postcard".
	 */
	public static final String PostcardIDString = "This is a MQe postcard object";

	/**
	 * Written by toMessageObj and required exactly by the message constructor; any other stored
	 * version is rejected.
	 */
	public static final int CurrentVersion=3;

	protected long   time = 0;
	protected String fromUser = null;
	protected String fromQM = null;
	protected String message = "";
	protected String fromMailboxOnQM = null;
	protected String toUser = null;
	protected String toQM = null;
	protected String serverAddress = null;
	protected String toMailboxOnQM = null;


	public MQePostcard()
	{
	}

	/**
	 * Identity is checked before version, so a message lacking either the PostcardID or the
	 * Version field fails with "Not a Postcard" rather than a version error. Absent string fields
	 * become null, and an absent Time leaves time at 0.
	 */
	public MQePostcard(MQeMsgObject msg)
	throws MQePostcardException
	{
		boolean ok = true;
		boolean goodversion = true;
		String  s = null;
		int     i=2;

		// Make sure this is really a Postcard
		try {
			s = msg.getAscii(PostcardID);
		}
		catch (Exception e) {
			ok = false;
		}
		// Comparing from the constant side lets a null s fail the check instead of throwing.
		if (!PostcardIDString.equals(s))
			ok = false;

		// Is it the right version ?
		try {
			i= msg.getInt(Version);
		}
		catch (Exception e) {
			goodversion = false;
			ok = false;
		}
		if (i!=CurrentVersion)
			goodversion = false;

		if (!ok)
			throw new MQePostcardException("Not a Postcard");
		else if (!goodversion)
			throw new MQePostcardException("Postcard Different Version");

		setFromUser(getStringField(msg,FromUser));
		// The from-mailbox must be set before setFromQM, which copies the QM into the mailbox only
		// while the mailbox is still null.
		setFromMailboxOnQM(getStringField(msg,FromMailboxOnQM));
		setFromQM(getStringField(msg,FromQM));
		setToUser(getStringField(msg,ToUser));
		setToQM(getStringField(msg,ToQM));
		setMessage(getStringField(msg,Message));
		setServerAddress(getStringField(msg,ServerAddress));
		setToMailboxOnQM(getStringField(msg,ToMailboxOnQM));
		
		long t=0;
		try
		{			
			t = msg.getLong(Time);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		setTime(t);
	}

	/**
	 * The from fields stay null and time stays 0. toUser must not be null because setToUser
	 * lower-cases it.
	 */
	public MQePostcard(String toUser, String toQM, String toMailbox, String message)
	{
		setMessage(message);
		setToUser(toUser);
		setToQM(toQM);
		setToMailboxOnQM(toMailbox);
	}

	/**
	 * Basic constructor for creating a Postcard.
	 * 
	 * @param fromUser is user sending the Postcard
	 * @param fromQM is QM that the fromUser is on
	 * @param fromMailbox is the mailbox the Postcard is sent from
	 * @param toUser is user that the Postcard is for
	 * @param toQM is the QM that the toUser is on
	 * @param toMailbox is the mailbox the Postcard is sent to
	 * @param message is the Postcard message contents
	 * @param serverAddress is the address of the Postcard server to use
	 * @param time is the creation time
	 */
	public MQePostcard(String fromUser, String fromQM, String fromMailbox, String toUser, String toQM, String toMailbox, String message, String serverAddress, long time)
	{
		setFromUser(fromUser);
		// setFromQM first seeds the from-mailbox with the QM; the explicit fromMailbox set two
		// lines later then replaces it, even when it is null.
		setFromQM(fromQM);
		setMessage(message);
		setFromMailboxOnQM(fromMailbox);
		setToUser(toUser);
		setToQM(toQM);
		setToMailboxOnQM(toMailbox);
		setServerAddress(serverAddress);
		setTime(time);
	}

	/**
	 * Returns the From mailbox
	 * (which another nickname)
	 */
	public String getFromMailboxOnQM()
	{
		return fromMailboxOnQM;
	}

	/**
	 * Returns the From QM
	 * (which should be the QM that the sender of the Postcard is on)
	 */
	public String getFromQM()
	{
		return fromQM;
	}

	/**
	 * Returns the fromUser
	 * (which should be the Postcard Writer sender)
	 */
	public String getFromUser()
	{
		return fromUser;
	}

	/**
	 * Return the message contents of the Postcard
	 */
	public String getMessage()
	{
		// Never returns null; a null message is returned as "".
		if (message == null)
			message = "";
		return message;
	}

	/**
	 * Return the Server for this Postcard
	 */
	public String getServerAddress()
	{
		return serverAddress;
	}


	/**
	 * Returns null when the field is absent or cannot be read; a read failure is logged, not
	 * thrown.
	 */
	protected String getStringField(MQeMsgObject mo, String field)
	{
		String s = null;
		try
		{
			if (mo.contains(field))
			{
				s = mo.getAscii(field);
			}
		}
		catch(Exception e)
		{
			MQeAssistant._error("Postcard: An exception occred as I tried to get the "+field+" field",e);
		}
		return s;
	}

	/**
	 * Return the last modified time of this Postcard
	 */
	public long getTime()
	{
		return time;
	}

	/**
	 * Returns the toMailbox
	 * (which another nickname)
	 */
	public String getToMailboxOnQM()
	{
		return toMailboxOnQM;
	}

	/**
	 * Returns the To QM
	 */
	public String getToQM()
	{
		// Side effect: when no to-mailbox is set, it is filled with the current toQM, so reading
		// the QM can change the object.
		if (getToMailboxOnQM() == null)
			setToMailboxOnQM(toQM);

		return toQM;
	}


	/**
	 * Returns the toUser
	 * (which should be the nickname for this Postcard
	 */
	public String getToUser()
	{
		return toUser;
	}


	public void setFromMailboxOnQM(String from)
	{
		fromMailboxOnQM = from;
	}

	public void setFromQM(String from)
	{
		// The from-mailbox defaults to the from QM only while it is unset; a later call never
		// overwrites a mailbox already present.
		if (getFromMailboxOnQM() == null)
			setFromMailboxOnQM(from);

		fromQM = from;
	}


	
	/**
	 * Set the Postcard writer senders nickname.
	 */
	public void setFromUser(String from)
	{
		// A null from is stored as null. The stored nickname is lower-cased with the default locale.
		fromUser = from == null ? null : from.toLowerCase(); 
	}

	/**
	 * Set the message contents of the Postcard
	 */
	public void setMessage(String string)
	{
		// A null message is stored as "", so getMessage and summary never see null.
		message = string == null ? "" : string;
	}

	/**
	 * Set the Server for this Postcard
	 */
	public void setServerAddress(String address)
	{
		serverAddress = address;
	}


	/**
	 * Set the time for this Postcard
	 */
	public void setTime(long l)
	{
		time = l;
	}

	public void setToMailboxOnQM(String to)
	{
		toMailboxOnQM = to;
	}

	public void setToQM(String to)
	{
		toQM = to;
	}


	/**
	 * Sets the toUser
	 * (which should be the last nickname from or to field)
	 */
	public void setToUser(String to)
	{
		// to must not be null. The stored nickname is lower-cased with the default locale.
		toUser = to.toLowerCase();
	}

	/**
	 * Return a human readability summary string of this Postcard.
	 * @return The summary
	 */
	public String summary(int length )
	{
		String summary= getFromUser()+
		" to "+
		getToUser()+
		": ";


		// The message gets what is left of length after the prefix and 3 characters for "...". For
		// example, with length 40 and prefix "ann to bob: " (12 characters), len is 25. A longer
		// message is cut to 25 characters plus "...", 40 in all. If len is 0 or less, only the
		// prefix is returned, even if it is longer than length.
		int len = length - summary.length()-3;

		String msg = getMessage();
		// Tabs and line breaks become spaces so the summary stays on one line.
		msg = msg.replace('\t',' ');
		msg = msg.replace('\n',' ');
		msg = msg.replace('\r',' ');
		if(len>0)
		{

			summary += (msg.length()<len? msg: (msg.substring(0,len)+"..."));
		}

		return summary;
	}

	/**
	 * Returns this Postcard in the format of a message object
	 * @return Postcard in MQe message format
	 */
	public MQeMsgObject toMessageObj() throws Exception
	{
		MQeMsgObject ob = new MQeMsgObject();
		
		ob.putInt(Version,CurrentVersion);
		ob.putAscii(FromMailboxOnQM,getFromMailboxOnQM());
		ob.putAscii(FromQM,getFromQM());
		ob.putAscii(FromUser,getFromUser());
		ob.putAscii(Message,getMessage());
		ob.putAscii(PostcardID,PostcardIDString);
		ob.putAscii(ServerAddress,getServerAddress());
		ob.putAscii(ToMailboxOnQM,getToMailboxOnQM());
		// getToQM may fill the to-mailbox, but the ToMailboxOnQM field has already been written on
		// the line above.
		ob.putAscii(ToQM,getToQM());
		ob.putAscii(ToUser,getToUser());
		ob.putLong(Time,getTime());
		

		return ob;
	}

	/**
	 * returns a human readable string representation of a postcard
	 * @return the string
	 */
	public String toString()
	{
		String retString = "MQePostcard version " +  CurrentVersion + "\n";
		
		retString += ("  " + PostcardID + " :" + PostcardIDString + "\n");
		retString += ("  ToUser :" + getToUser() + "\n");
		// getToQM may fill the to-mailbox here, so the next line can show the QM rather than null.
		retString += ("  " + ToQM + " :" + getToQM() + "\n");
		retString += ("  " + ToMailboxOnQM + " :" + getToMailboxOnQM() + "\n");
		retString += ("  FromUser :" + getFromUser() + "\n");
		retString += ("  " + FromQM + " :" + getFromQM() + "\n");
		retString += ("  FromMailboxOnQM :" + getFromMailboxOnQM() + "\n");
		retString += ("  " + Time + " :" + getTime() + "\n");
		retString += ("  " + ServerAddress + " :" + getServerAddress() + "\n");
		retString += ("  " + Message + " :" + getMessage() + "\n");
		
		return retString;
	}
}
