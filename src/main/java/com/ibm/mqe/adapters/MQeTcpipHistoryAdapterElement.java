package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeTrace;

class MQeTcpipHistoryAdapterElement extends MQe {
	
	/** History stored for this element. */
	protected byte[] history = null;
	/** Index of this element. */
	protected int index = 0;
	/** Limit of matching before minimum string that this is
		worth setting as a history. */
	protected int limit = 0;
	/** Creation time stamp. */
	protected long TimeStamp = System.currentTimeMillis();
	/** Use Count, this counts each time encode or decode is called. */
	protected int useCount = 0;

	public MQeTcpipHistoryAdapterElement(byte[] data, int index)
	throws Exception {

		// Save the data ( clone it so we have our own copy ).
		history = new byte[data.length];
		System.arraycopy(data, 0, history, 0, data.length);
		this.index = index;

		MQeTrace.trace(
			this,
			(short) -815,
			2097152L,
			String.valueOf(this.index),
			String.valueOf(history.length));

		// Definitley worth writing a history instead.
		limit = 5;
	} // End Of Constructor.


	/**
	* Inflate data sent through by writer to fully qualified string to be used.
	*/
	public void decode(byte[] data, int offset, int len) {

		MQeTrace.trace(
			this,
			(short) -816,
			2097152L,
			String.valueOf(index),
			String.valueOf(offset),
			String.valueOf(len - offset),
			String.valueOf(data.length));

		// Restore the matched prefix from the history.
		System.arraycopy(history, 0, data, 0, offset);
		//
		// Its used count.
		//
		useCount++;

	}

	/**
	 * Encode a data array. Output is a five byte header followed by the unmatched data:
	 * # - Control code marker
	 * # - Set or use index code
	 * # - Index of this history element
	 * # - Length matched against the history
	 * # - Total data length
	 * ### - Data
	 */
	public byte[] encode(byte[] inData) {

		//
		// Data can only be up to 256 bytes.
		//
		int matchIndex = 0;
		int matchLen = 0;
		int idCode = 0;

		byte[] data = null;

		if (null == inData) {
			data = history;
			idCode = MQeTcpipHistoryAdapter.Code_SetIndex;
		}
		else {
			data = inData;
			idCode = MQeTcpipHistoryAdapter.Code_UseIndex;
			matchLen = match(inData);
		}

		byte[] out = new byte[data.length - matchLen + 5];
		//
		// Mark the output as a control code.
		//
		out[matchIndex++] = (byte) 0;

		// Which Control Code Defines which Compact to use
		out[matchIndex++] = (byte) idCode;
		// Define where the index will be.
		out[matchIndex++] = (byte) index;
		// Define how far we have matched up to.
		out[matchIndex++] = (byte) matchLen;
		// Define where the data will be.
		out[matchIndex++] = (byte) (data.length);

		//
		// Copy to the end position of data.
		//
		System.arraycopy(
			data,
			matchLen,
			out,
			matchIndex,
			(data.length - matchLen));

		MQeTrace.trace(
			this,
			(short) -817,
			2097152L,
			String.valueOf(index),
			String.valueOf(matchLen),
			String.valueOf(data.length - matchLen),
			String.valueOf(out.length));
		//
		// Its used count.
		//
		useCount++;

		return out;
	}

	/**
	 * Return the length of the common prefix of the data and the history,
	 * or 0 if it is not longer than the limit.
	 */
	public int match(byte[] data) {

		if (null == data) 
			return 0;

		int max = history.length;
		if (max > data.length) 
			max = data.length;

		for (int i = 0; i < max; i++) {
			if (history[i] != data[i]) {
				if (i > limit) 
					return i;
				else 
					return 0;
			}
		}

		return max;
	}

	/**
	* Count of the number of times this buffer was used.
	*/
	public int useCount() {
		return useCount;
	}

}
