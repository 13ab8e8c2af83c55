/*
 * Stands in for the put options of the larger queuing server's Java client (com.ibm.mq): 2 puts
 * under syncpoint, 4 outside it, 1024 and 2048 keep the identity and all context of the message.
 */
package com.ibm.mq;

public class MQPutMessageOptions
{
    public int options = 0;
}
