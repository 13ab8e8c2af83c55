/*
 * Wraps a POSFile so that reads and writes larger than 64K are split into pieces of at most 65536
 * bytes, staged through one private buffer. Each constructor passes its arguments to the matching
 * POSFile constructor and allocates that buffer. write, writeAppend and read handle the first 64K
 * themselves, then pass the rest to writeFromPointer or readFromPointer. Those helpers loop over
 * full chunks and finish with an exactly sized temporary array.
 */
package com.ibm.mqe.adapters;

import com.ibm.OS4690.FlexosException;
import com.ibm.OS4690.InvalidParameterException;
import com.ibm.OS4690.POSFile;

import java.io.File;

public class EnhancedPOSFile extends POSFile {

    public static short[] version = {2, 0, 0, 10};

    public static final int K = 1024;
    /**
     * 65536 bytes, the staging buffer size and so the threshold above which transfers are split.
     */
    public static final int K64 = 64 * K;

    /**
     * Shared staging area reused by every chunked read and write; the methods are synchronized so
     * two calls on one instance cannot overwrite it mid-transfer.
     */
    private byte[] _buffer;

    public EnhancedPOSFile(File filename,
                           String locale,
                           int desiredAccess)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess);
        _buffer = new byte[K64];
    }

    public EnhancedPOSFile(File filename,
                           String locale,
                           int desiredAccess,
                           int flags)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess, flags);
        _buffer = new byte[K64];
    }

    public EnhancedPOSFile(File filename,
                           String locale,
                           int desiredAccess,
                           int flags,
                           short crfh0,
                           byte crfh1)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess, flags, crfh0, crfh1);
        _buffer = new byte[K64];
    }

    public EnhancedPOSFile(String filename,
                           String locale,
                           int desiredAccess)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess);
        _buffer = new byte[K64];
    }

    public EnhancedPOSFile(String filename,
                           String locale,
                           int desiredAccess,
                           int flags)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess, flags);
        _buffer = new byte[K64];
    }

    public EnhancedPOSFile(String filename,
                           String locale,
                           int desiredAccess,
                           int flags,
                           short crfh0,
                           byte crfh1)
        throws FlexosException, InvalidParameterException {
        super(filename, locale, desiredAccess, flags, crfh0, crfh1);
        _buffer = new byte[K64];
    }

	protected synchronized void writeFromPointer(byte[] source, int start, short writeLocation, int length) throws FlexosException {
		// length is an end offset, not a count, because callers pass fromAddress + exactSize. For
		// fromAddress 0 and exactSize 150000, start is 65536, so (150000 - 65536) / 65536 gives 1
		// full chunk.
		int numberOfBuffers = (length - start) / _buffer.length;

		int index = start;
		for (int i = 0; i < numberOfBuffers ; i++) {
			System.arraycopy(source, index, _buffer, 0, _buffer.length);
			// Each chunk passes K/4 (256) as the length argument and the same writeLocation on
			// every call.
			super.write(_buffer, 0, K/4, writeLocation, _buffer.length);
			index += _buffer.length;
		}

		// In the 150000 example, index reaches 131072 after the loop, leaving 18928 bytes for the
		// temporary array; nothing more is written when the range divides evenly.
		if (index < length) {
			byte[] temp = new byte[length-index];
			System.arraycopy(source, index, temp, 0, temp.length);
			super.write(temp, 0, K/4, writeLocation, temp.length);
		}
	}

    public synchronized void write(byte[] fromBuffer,
                                   int fromAddress,
                                   int length,
                                   short writeLocation,
                                   int exactSize)
		throws FlexosException {
		// Exactly 65536 bytes, or a null buffer, go to POSFile in a single call.
		if (fromBuffer != null && exactSize > _buffer.length) {
			// The first chunk is taken from offset fromAddress of fromBuffer. The rest starts
			// 65536 bytes after it.
			System.arraycopy(fromBuffer, fromAddress, _buffer, 0, _buffer.length);
			super.write(_buffer, 0, length, writeLocation, _buffer.length);
			writeFromPointer(fromBuffer, fromAddress + _buffer.length, writeLocation, fromAddress + exactSize);
		}
		else {
			super.write(fromBuffer, fromAddress, length, writeLocation, exactSize);
		}
	}

    public synchronized void writeAppend(byte[] buffer,
                                         int realLength)
        throws FlexosException {
		// Only appends over 64K are split: the first 64K goes through writeAppend, and the
		// remainder goes through writeFromPointer, which calls super.write with writeLocation 1.
		if (buffer != null && realLength > _buffer.length) {
			System.arraycopy(buffer, 0, _buffer, 0, _buffer.length);
			super.writeAppend(_buffer, _buffer.length);
			writeFromPointer(buffer, _buffer.length, (short) 1, realLength);
		}
		else {
			super.writeAppend(buffer, realLength);
		}
	}

    public synchronized int read(byte[] toBuffer,
                                 int toAddress,
                                 int length,
                                 int readLocation,
                                 int exactSize)
		throws FlexosException {
		// Reads larger than the buffer are assembled the same way as writes: the first 64K is read
		// into the staging buffer, then the rest is read from 65536 bytes past toAddress.
		if (toBuffer != null && exactSize > _buffer.length) {
			int actualRead = 0;
			// actualRead sums the counts POSFile reports, while the copy below always moves the
			// full 65536 staged bytes.
			actualRead += super.read(_buffer, 0, length, readLocation, _buffer.length);
			System.arraycopy(_buffer, 0, toBuffer, toAddress, _buffer.length);
			actualRead += readFromPointer(toBuffer, toAddress + _buffer.length, readLocation, toAddress + exactSize);
			return actualRead;
		}
		else {
			return super.read(toBuffer, toAddress, length, readLocation, exactSize);
		}
	}

	protected synchronized int readFromPointer(byte[] toBuffer, int toAddress, int readLocation, int exactSize) throws FlexosException {
		// exactSize here is the end offset toAddress + exactSize passed by read, mirroring
		// writeFromPointer.
		int numberOfBuffers = (exactSize - toAddress) / _buffer.length;
		int actualRead = 0;
		int index = toAddress;
		for (int i = 0; i < numberOfBuffers ; i++) {
			actualRead += super.read(_buffer, 0, K/4, readLocation, _buffer.length);
			System.arraycopy(_buffer, 0, toBuffer, index, _buffer.length);
			index += _buffer.length;
		}

		if (index < exactSize) {
			byte[] temp = new byte[exactSize-index];
			actualRead += super.read(temp, 0, K/4, readLocation, temp.length);
			System.arraycopy(temp, 0, toBuffer, index, temp.length);
		}
		// Sum of the per-call counts, which read adds to its first-chunk count.
		return actualRead;
	}

}
