/*
 * Stands in for the header of a PCF command or response of the larger queuing server's Java
 * client (com.ibm.mq.pcf): command, completion code, reason and the number of parameters that
 * follow it in the message.
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;

import java.io.IOException;

public class MQCFH
{
    public int command;

    public int compCode;

    public int reason;

    public int parameterCount;

    /** Reads the header at the message's cursor. */
    public MQCFH(MQMessage message) throws MQException, IOException
    {
        command = message.readInt();
        compCode = message.readInt();
        reason = message.readInt();
        parameterCount = message.readInt();
    }

    public String toString()
    {
        return "MQCFH command " + command + ", completion code " + compCode + ", reason " + reason
            + ", " + parameterCount + " parameters";
    }
}
