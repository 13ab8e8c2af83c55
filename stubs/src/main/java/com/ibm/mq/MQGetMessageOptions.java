/*
 * Stands in for the get options of the larger queuing server's Java client (com.ibm.mq): how
 * MQQueue.get reads (browse first/next, under the cursor, wait, syncpoint) and which ids it matches.
 */
package com.ibm.mq;

public class MQGetMessageOptions
{
    public int options = MQC.MQGMO_NO_WAIT;

    public int matchOptions = MQC.MQMO_MATCH_MSG_ID | MQC.MQMO_MATCH_CORREL_ID;

    /** Milliseconds a get with MQGMO_WAIT waits for a message, MQWI_UNLIMITED for ever. */
    public int waitInterval = 0;
}
