package com.ibm.mqe.adapters;

import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

/**
 * A class for adapters that do TCP/IP communications with a history.
 */
public class MQeTcpipHistoryAdapter extends MQeTcpipLengthAdapter
{
   /** Adapter Version */
   public static short[] version = new short[] {2, 0, 0, 10};

   // These constants define the reserved codes for the TCPIP History Adapter

   /** Used for History Adapter - This is a control code number used for HistoryAdapters to set the data in slot SlotNo */
   protected final static short Code_SetIndex 		= 2;
   /** Used for History Adapter - This is a control code number used for HistoryAdapters to use data in slot SlotNo */
   protected final static short Code_UseIndex 		= 3;

   /**
    * Read table of each available slot.
    */
   private MQeTcpipHistoryAdapterElement[] hRead = null;

   /**
    * Write table of each available slot.
    */
   private MQeTcpipHistoryAdapterElement[] hWrite = null;

   /**
    * Close the connection to the remote host.
    *
    * @exception Exception
    */
   public void close()
              throws Exception {
		MQeTrace.trace(this, (short)-800, 4L);
		// History slots are dropped on close, so a reopened connection starts with empty tables.
		hRead  = null;
		hWrite = null;
		super.close();
		MQeTrace.trace(this, (short)-801, 8L);
	}

   /**
    * Write a block of data, with a history encoding optimisation.
    * @param data byte array to write
    *
    * @exception Exception if there was an unrecoverable write error
    */
    public void writeData(byte[] data)
                      throws Exception {
       MQeTrace.trace(this, (short)-802, 4L);
       // One attempt plus adapterMaxRetries, with a close and reopen between attempts; the last
       // failure is rethrown.
       int tries = 1 + super.adapterMaxRetries;
       synchronized (writeLock) {
           do {
               try {
                   byte[] historyData = matchHistory(data);
                   // history encoded data starts with a 0 byte and is sent as a control code
                   if (historyData != null && historyData != data && historyData[0] == 0) {
                       writeControlCode(historyData);
                   }
                   else
                       super.writeData(data);
                   tries = 0;
               }
               catch (Exception x) {
                   if (--tries == 0) {
                       MQeTrace.trace(this, (short)-803, 1L, x);
                       throw x;
                   }
                   try {
                       close();
                   }
                   catch (Exception ignore) {
                       // Clearing the socket makes open() create a new one even for a persistent
                       // adapter.
                       socket = null;
                   }
                   open();
               }
           }
           while (tries != 0);
           ioActive = true;
       }
       MQeTrace.trace(this, (short)-804, 8L);
    }

   /**
    * Write a block of data, with a history encoding optimisation.
    * @param data byte[] to write
    *
    * @exception Exception if there was an unrecoverable write error
    */
   public void writeResponse(byte[] data)
                          throws Exception {
      writeData(data);
   }

   /**
    * control codes read data from history.
    * @param type type of control code identifier for this transmission
    *
    * @exception Exception
    */
	protected byte[] controlCode(int type)
         throws Exception {
      MQeTrace.trace(this, (short)-805, 4L, String.valueOf(type));
      switch (type) {
      case Code_UseIndex:
      case Code_SetIndex:
		  synchronized (readLock) {
			  // slot, len1 and len2 each come from one byte, so each is in the range 0 to 255.
			  int slot      = readByte();
			  int len1      = readByte();
			  int len2      = readByte();
			  int delta     = len2-len1;
			  // len2 smaller than len1 is rejected before any allocation.
			  if (delta < 0) {
				  MQeCommunicationsException exception =
				  new MQeCommunicationsException(700, "invalid history length");
				  MQeTrace.trace(this, (short)-807, 8L);
				  throw exception;
			  }
			  byte[] data   = new byte[len2];
			  if (delta > 0)
				  readBytes(data, len1, delta);
			  if (hRead == null)
				  hRead = new MQeTcpipHistoryAdapterElement[256];
			  if (slot < 0 || slot >= hRead.length
				  || (type == Code_UseIndex && hRead[slot] == null)) {
				  MQeCommunicationsException exception =
				  new MQeCommunicationsException(700, "invalid history slot");
				  MQeTrace.trace(this, (short)-807, 8L);
				  throw exception;
			  }
			  if (type == Code_SetIndex)
				  hRead[slot] = new MQeTcpipHistoryAdapterElement(data, slot);
			  else
				  hRead[slot].decode(data, len1, len2);
                MQeTrace.trace(this, (short)-806, 8L);
                return data;
          }
      default:
	  		MQeTrace.trace(this, (short)-807, 8L);
	  		// Codes other than the two history codes are handled by the superclass.
	  		return super.controlCode(type);
      }
	}

   /**
    * encodes data, depending upon the quality of the match.
    * @param data original fields object (to be encoded)
    * @param level level of match
    * @param best first slot number that will match
    * @param freeSlot the index of a free slot
    * @param leastSlot the index of the least used slot
    *
    * @exception Exception
    */
	protected byte[] historyEncode(byte[] data, int level, int best, int freeSlot, int leastSlot)
		throws Exception {
        MQeTrace.trace(this, (short)-808, 4L);
        // Only data of 11 to 255 bytes is history encoded; everything else is returned unchanged.
        if (data != null && data.length > 10 && data.length < 256){
            // Integer percentage: for 40 bytes, a match of 16 gives 40 and encodes against the
            // best slot; 15 gives 37 and does not.
            if ((level*100/data.length) >= 38) { // give a little extra to encode as a history
                MQeTrace.trace(this, (short)-809, 8L);
                return hWrite[best].encode(data);
			}
			else if (freeSlot > -1) {	// we haven't used all of the available slots yet
		            // A free slot is filled first; the least-used slot is replaced only when none
		            // is free.
		            hWrite[freeSlot] = new MQeTcpipHistoryAdapterElement(data,freeSlot);
                    MQeTrace.trace(this, (short)-810, 8L);
					return hWrite[freeSlot].encode(null);
            }
            else if (leastSlot > -1) {
			        hWrite[leastSlot] = new MQeTcpipHistoryAdapterElement(data,leastSlot);
                    MQeTrace.trace(this, (short)-811, 8L);
                    return hWrite[leastSlot].encode(null);
            }
        }
        MQeTrace.trace(this, (short)-812, 8L);
        return data;
	}

   /**
    * Remember data, and encode it using a history matching optimisation.
    * @param data byte[] to match
    *
    * @exception Exception
    */
	protected byte[] matchHistory(byte[] data)
		throws Exception {
        MQeTrace.trace(this, (short)-813, 4L);
        if (hWrite == null)
            hWrite = new MQeTcpipHistoryAdapterElement[256];
        int freeslot  = -1;
        int leastSlot = -1;
        int leastTime = Integer.MAX_VALUE;
        int match     = -1;
        int best      = -1;
        // freeslot ends as the highest empty index, and leastSlot as the first slot with the
        // lowest useCount.
        for (int iIndex=0; iIndex < hWrite.length; iIndex++ ) {
            if (hWrite[iIndex] == null) {
				//remember a free slot, a free slot is always the best choice
                freeslot = iIndex;
            }
            else {
                if (hWrite[iIndex].useCount() < leastTime) {
                    leastTime = hWrite[iIndex].useCount();
                    leastSlot = iIndex;
                }
                int currentMatch = hWrite[iIndex].match(data);
                // match starts at -1, so the first occupied slot always becomes best.
                if (match < currentMatch) {
					match = currentMatch;
					best = iIndex;
                }
            }
        }
		byte[] returnedData = historyEncode(data, match, best, freeslot, leastSlot);
        MQeTrace.trace(this, (short)-814, 8L);
		return returnedData;
	}

}
