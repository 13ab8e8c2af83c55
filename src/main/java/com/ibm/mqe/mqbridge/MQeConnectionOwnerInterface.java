/*
 * Declares one callback, relinquishConnection, taking an int seqnum, plus a version array.
 */
package com.ibm.mqe.mqbridge;

public interface MQeConnectionOwnerInterface 
{
	public static short[] version = {2,0,0,10};
	public void relinquishConnection(int seqnum) ;
}
