package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

import java.net.Socket;

/**
 * A TCP/IP adapter that sends each block of data behind its length.
 * <p>
 * On the wire a data block is the byte <code>Code_Data</code>, the length as four bytes and the
 * data. A zero byte starts a control code instead: the next byte says which, and what follows is
 * up to the code. Subclasses add codes of their own by overriding <code>controlCode</code>; the
 * data handed to <code>writeData</code> must not start with a zero byte.
 */
public class MQeTcpipLengthAdapter extends MQeTcpipAdapter
{
	public static short[] version = { 2, 0, 0, 10 };

	/** First byte of a control code. */
	protected final static short Code_Control = 0x00;
	/** First byte of a data block. */
	protected final static short Code_Data = 0x01;
	/** Control code: the connection stays open between requests. */
	protected final static short Code_Persist = 0x01;

	public MQeTcpipLengthAdapter()
	{
		super();
	}

	public void activate(MQePropertyProvider properties) throws Exception
	{
		MQeTrace.trace(this, (short) -1000, 4L, String.valueOf(properties));
		super.activate(properties);
		MQeTrace.trace(this, (short) -1001, 8L, String.valueOf(persistentAdapter),
					   String.valueOf(adapterMaxRetries), String.valueOf(adapterPacketSize));
	}

	/**
	 * Opens the connection; a persistent adapter tells the other end on each new socket, so that
	 * its responder keeps the connection open as well.
	 */
	public synchronized void open() throws Exception
	{
		MQeTrace.trace(this, (short) -1002, 4L);
		Socket previous = socket;
		super.open();
		if (persistentAdapter && socket != previous)
			writeControlCode(new byte[] { (byte) Code_Control, (byte) Code_Persist });
		MQeTrace.trace(this, (short) -1003, 8L);
	}

	/**
	 * Reads the next block of data, handling any control codes before it.
	 */
	public byte[] read() throws Exception
	{
		MQeTrace.trace(this, (short) -1004, 4L);
		byte[] data = null;
		synchronized (readLock) {
			while (null == data) {
				if (Code_Control == readByte()) {
					data = controlCode(readByte());
				} else {
					byte[] length = new byte[4];
					readBytes(length, 0, 4);
					data = readLength(MQe.byteToInt(length, 0));
				}
			}
		}
		MQeTrace.trace(this, (short) -1005, 8L);
		return data;
	}

	public void writeData(byte[] data) throws Exception
	{
		MQeTrace.trace(this, (short) -1006, 4L);
		byte[] block = new byte[data.length + 5];
		block[0] = (byte) Code_Data;
		System.arraycopy(MQe.intToByte(data.length), 0, block, 1, 4);
		System.arraycopy(data, 0, block, 5, data.length);
		write(-1, block);
		MQeTrace.trace(this, (short) -1007, 8L);
	}

	public void writeResponse(byte[] data) throws Exception
	{
		writeData(data);
	}

	/**
	 * Writes a control code, already encoded with its leading zero byte.
	 */
	protected void writeControlCode(byte[] code) throws Exception
	{
		write(-1, code);
	}

	/**
	 * Handles a control code read from the connection; returns the data it carries, or null when
	 * it carries none.
	 */
	protected byte[] controlCode(int code) throws Exception
	{
		if (Code_Persist == code) {
			persistentAdapter = true;
			MQeTrace.trace(this, (short) -1008, 2097152L);
			return null;
		}
		throw new MQeCommunicationsException(700, "invalid control code " + code);
	}
}
