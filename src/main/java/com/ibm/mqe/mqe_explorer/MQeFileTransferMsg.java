/*
 * Carries one segment of a file transfer as a message whose fields hold the file path, a
 * description, the segment number and count, a unique id, a priority, a numeric code and the data
 * bytes. setData stores an SHA digest alongside non-empty data. getData recomputes that digest and
 * returns null when the stored digest is missing or differs from it. Each getter returns a default
 * when its field is absent, and each setter replaces a null or out-of-range argument before
 * storing it.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeMsgObject;

import java.security.MessageDigest;

public class MQeFileTransferMsg extends MQeMsgObject {
 
		public static final String copyright =
		    "Licensed Materials - Property of Example Corp\n\r" +
		    "Product number: 5724-C77\n\r" +
		    "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
		    "US Government Users Restricted Rights - use, duplication or\n\r" +
		    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		public static short[] version = {2,0,0,0};

	/**
	 * The field names under which values are stored; a message read elsewhere must use the same
	 * names, spelling included.
	 */
	private final String _data		= "Data";
	private final String _descr		= "Description";
	private final String _path		= "Path";
	private final String _segments	= "Seqments";
	private final String _segment	= "Segment";
	private final String _id		= "Id";
	private final String _digest	= "Digest";
	private final String _code   	= "Code";

	/**
	 * Every field is written up front, so a new message already holds values; segments and segment
	 * start at 1 rather than the getters' default of 0.
	 */
	public MQeFileTransferMsg() throws Exception{
		super();

		setFilePath("");
		setUniqueId(0);
		setSegments(1);
		setSegment(1);
		setData(new byte[0]);
		setDescription("");
		setPriority((byte) 5);
		setCode(0);
	}

	public String getDescription() throws Exception{
		if (contains(_descr))
			return getUnicode(_descr);
        else
            return "";
	}

	public byte[] getData() throws Exception{
		if (contains(_data))
		{
			byte[] retVal = getArrayOfByte(_data);

			// optimise for the often requested 0 length byte array
			if (retVal.length == 0)
				return retVal;

			// ensure that data integrity checking is performed
			MessageDigest digester = MessageDigest.getInstance( "SHA" );
			// The digest is recomputed from the stored bytes, so any change to the data field
			// after setData makes the comparison fail.
			byte[] digest = digester.digest( retVal );
			
			byte[] digest2 = new byte[0];
			
			if (contains(_digest))
			{
				digest2 = getArrayOfByte( _digest );
			}
			
			// With no stored digest, digest2 stays empty, so the length mismatch rejects the data
			// rather than returning it unchecked.
			if (digest.length != digest2.length)
			{
				// problem with data integrity - do not return the data
				retVal = null;
			}
			else
			{
				for (int i=0; i<digest.length; i++)
				{
					if (digest[i] != digest2[i])
					{
						// problem with data integrity - do not return the data
						retVal = null;
						break;
					}
				}
			}
			
			// Here null means the integrity check failed, while an absent data field gives an
			// empty array, so callers can tell the two cases apart.
			return retVal;
		}
		else
			return new byte[0];
	}

	public String getFilePath() throws Exception{
		if (contains(_path))
			return getAscii(_path);
        else
            return "";
	}

	public int getCode() throws Exception{
		if (contains(_code))
			return getInt(_code);
        else
            return 0;
	}

	public int getSegment() throws Exception{
		if (contains(_segment))
			return getInt(_segment);
		else
			return 0;
	}

	public int getSegments() throws Exception{
		if (contains(_segments))
			return getInt(_segments);
		else
			return 0;
	}

	public byte getPriority() throws Exception{
		// Priority is kept under a field name shared only with setPriority; 5 is returned when
		// that field is missing.
		if (contains("\u00b3"))
			return getByte("\u00b3");
        else
            return 5;
	}

	public long getUniqueId() throws Exception{
		if (contains(_id))
			return getLong(_id);
		else
			return 0;
	}

	public void setDescription(String value) throws Exception{
		if (value == null)
			value = "";

		putUnicode(_descr, value);
	}

	private void setDigest(byte[] data) throws Exception{
		MessageDigest digester = MessageDigest.getInstance( "SHA" );
		byte[] digest = digester.digest( data );
		
		putArrayOfByte( _digest, digest );
	}

	public void setData(byte[] value) throws Exception{
		if (value == null)
			value = new byte[0];

		putArrayOfByte(_data, value);

		// Empty data gets no new digest; getData returns empty data before any check, so a digest
		// left over from earlier data does no harm.
		if (value.length > 0) // don't generate digest if no data
			setDigest( value );
	}

	public void setCode(int value) throws Exception{
		putInt(_code, value);
	}

	public void setFilePath(String value) throws Exception{
		if (value == null)
			value = "";

		putAscii(_path, value);
	}

	public void setPriority(byte value) throws Exception{
		// Values are clamped to 0 to 9; for example -3 is stored as 0 and 12 as 9.
		if (value < 0)
			value = 0;

		if (value > 9)
			value = 9;

		putByte("\u00b3", value);
	}

	public void setSegment(int value) throws Exception{
		if (value < 0)
			value = 0;

		putInt(_segment, value);
	}

	public void setSegments(int value) throws Exception{
		// At least one segment is always recorded, whereas a segment number may be 0.
		if (value < 1)
			value = 1;

		putInt(_segments, value);
	}

	public void setUniqueId(long value) throws Exception{
		putLong(_id, value);
	}
}
