/*
 * Stands in for the receive exit type of the larger queuing server's Java client (com.ibm.mq): the
 * bridge only checks that a configured exit class is one of these and hands it on.
 */
package com.ibm.mq;

public interface MQReceiveExit
{
}
