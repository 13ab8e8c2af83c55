/*
 * Stands in for the session class of the larger queuing server's client transport, which the
 * bridge setup's prerequisite check (CheckPreReqs) loads to see that the client classes are there.
 */
package com.ibm.mq.iiop;

public class MQSESSION
{
    public static final int MQRC_NONE = 0;
}
