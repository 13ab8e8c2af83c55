/*
 * Stands in for the constants of the larger queuing server's local-bindings client, which the
 * bridge setup's prerequisite check (CheckPreReqs) loads to see that the client classes are there.
 */
package com.ibm.mqbind;

public interface MQC
{
    int MQMO_NONE = com.ibm.mq.MQC.MQMO_NONE;
}
