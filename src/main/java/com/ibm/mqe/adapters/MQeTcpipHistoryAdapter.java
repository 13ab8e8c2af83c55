package com.ibm.mqe.adapters;

import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

public class MQeTcpipHistoryAdapter extends MQeTcpipLengthAdapter {
	//
	// History Adapter statics
	//
	public static short[] version = { 2, 0, 2, 16 };



	/** Maximum number of elements that can sent out or received. */
	protected int maxElements = 256;
	/** Number of elements local adapter can send out. */
	protected int numWriteElements = 8;

	/** List of elements for copy of writers cache. */
	private MQeTcpipHistoryAdapterElement[] hRead = null;
	/** List of elements for output stream. */
	private MQeTcpipHistoryAdapterElement[] hWrite = null;

	//
	// State information.
	//
	/** Control codes over and above MQeTcpipLengthAdapter. */
	protected final static short Code_SetIndex = 0x02;
	protected final static short Code_UseIndex = 0x03;


	public MQeTcpipHistoryAdapter() {
		super();
	}


	/**
	* Define specific properties.
	*/
	public void activate(MQePropertyProvider inProperty)
	throws Exception {

		super.activate(inProperty);

		String historyPara = 
			System.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.historyCacheSize");

		if (null != historyPara) {
			numWriteElements = Integer.parseInt(historyPara);

			if (numWriteElements > maxElements) 
				numWriteElements = maxElements;
			if (numWriteElements < 0) 
				numWriteElements = 0;
		}
	} 

	/**
	* Release History caches and close the connection.
	*/
	public void close() throws Exception {

		MQeTrace.trace(this, (short) -800, 4L);

		//
		// Clear history
		//
		hRead = null;
		hWrite = null;

		super.close();

		MQeTrace.trace(this, (short) -801, 8L);
	}  

	/*
	* Match the data against the history cache and write it,
	* either encoded or as plain data.
	*/
	public void writeData(byte[] inData) throws Exception {

		MQeTrace.trace(this, (short) -802, 4L);

		int retry = adapterMaxRetries + 1;

		synchronized (writeLock) {
			do {
				try {
					byte[] newData = matchHistory(inData);
					if ((null == newData) || (newData == inData) || (0 != newData[0])) {
						super.writeData(inData);
					}
					else {
						writeControlCode(newData);
					}
					// Reset the retry value.
					retry = 0;
				}
				catch (Exception e) {
					//
					// On failure reconnect and try again.
					//
					retry--;
					if (0 == retry) {
						MQeTrace.trace(this, (short) -803, 1L, e);
						throw e;
					}
					else {
						try {
							close();
						}
						catch (Exception ce) {
							socket = null;
						}
						// Try to open the connection.
						open();
					}
				}
			} while (0 != retry);
			ioActive = true;
		}
		MQeTrace.trace(this, (short) -804, 8L);
	} 

	public void writeResponse(byte[] inData) throws Exception {
		writeData(inData);
	}  

	/**
	* Handles the history control codes (set and use a history index);
	* other codes are passed to the superclass.
	*/
	protected byte[] controlCode(int code)
	throws Exception {

		MQeTrace.trace(this, (short) -805, 4L,
					   String.valueOf(code));

		switch (code) {
		case Code_SetIndex: // Set a history element.
		case Code_UseIndex: {
			synchronized (readLock) {
				int index = readByte();
				int hoffset = readByte();
				int toffset = readByte();
				if (hoffset > toffset) 
					throw invalidHistory();
				int dataLen = toffset - hoffset;
				byte[] data = new byte[toffset];
				if (dataLen > 0) 
					readBytes(data, hoffset, dataLen);
				//
				// Create the read history on first use.
				//
				if (null == hRead) 
					hRead = new MQeTcpipHistoryAdapterElement[
						(maxElements > index) ? maxElements : (index + 1)];
				if (index >= hRead.length) 
					throw invalidHistory();
				if (code == Code_UseIndex
					&& (null == hRead[index]
						|| hoffset > hRead[index].history.length)) 
					throw invalidHistory();
				//
				// Initialise or decode the data.
				//
				if (code == Code_SetIndex) 
					hRead[index] = new
								   MQeTcpipHistoryAdapterElement(data, index);
				else 
					hRead[index].decode(data, hoffset, toffset);

				// return the new data as it will be exactly right.
				MQeTrace.trace(this, (short) -806, 8L);

				return data;
			}
		} 
		default: 
			MQeTrace.trace(this, (short) -807, 8L);

			return super.controlCode(code);
		} 
	} 

	private MQeCommunicationsException invalidHistory() {
		MQeCommunicationsException ce =
			new MQeCommunicationsException(700, "invalid history control data");
		MQeTrace.trace(this, (short) -807, 8L);
		return ce;
	}

	/**
	* Encode the data against a close history match, or store it in a free
	* or the least used history element.
	*/
	protected byte[] historyEncode(byte[] data,
								   int mlen,
								   int mhPos,
								   int fhPos,
								   int uhPos)
	throws Exception {

		MQeTrace.trace(this, (short) -808, 4L);

		if (null != data && 10 < data.length && 256 > data.length) {
			//
			// Is there a close match with the history ?
			//
			if (((mlen * 100) / data.length) >= 38) {
				MQeTrace.trace(this, (short) -809, 8L);
				return hWrite[mhPos].encode(data);
			}
			else 
				if (0 <= fhPos) {
					// Intialise a new maximum length history element.
					hWrite[fhPos] = new MQeTcpipHistoryAdapterElement(data, fhPos);
					MQeTrace.trace(this, (short) -810, 8L);

					return hWrite[fhPos].encode(null);
				}
				else if (0 <= uhPos) {
					// Re-use the least used buffer.
					hWrite[uhPos] = new MQeTcpipHistoryAdapterElement(data, uhPos);
					MQeTrace.trace(this, (short) -811, 8L);

					return hWrite[uhPos].encode(null);
				}
		}

		//
		// Just send the data.
		//
		MQeTrace.trace(this, (short) -812, 8L);

		return data;
	} 

	/**
	* Look at old packets and find a match.
	*/
	protected byte[] matchHistory(byte[] data) throws Exception {

		MQeTrace.trace(this, (short) -813, 4L);

		int fhPos = -1;
		int uhPos = -1;
		int uuse = Integer.MAX_VALUE;
		int mhPos = -1;
		int mlen = -1;

		if (null == hWrite) 
			hWrite = new MQeTcpipHistoryAdapterElement[numWriteElements];

		//
		// Find the least used or non set element.
		//
		for (int i = 0; i < hWrite.length; i++) {
			if (null == hWrite[i]) 
				fhPos = i;
			else {

				int match = 0;

				if (hWrite[i].useCount() < uuse) {
					uuse = hWrite[i].useCount();
					uhPos = i;
				}

				//
				// Find the closest match.
				//
				if (mlen < (match = hWrite[i].match(data))) {
					mlen = match;
					mhPos = i;
				}
			}
		}
		byte[] encodedData = historyEncode(data, mlen, mhPos, fhPos, uhPos);
		MQeTrace.trace(this, (short) -814, 8L);

		return encodedData;

	} 


} // End class
