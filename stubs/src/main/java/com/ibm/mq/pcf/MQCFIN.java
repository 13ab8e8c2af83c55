/*
 * Stands in for an integer parameter of a PCF command of the larger queuing server's Java client
 * (com.ibm.mq.pcf).
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQMessage;

import java.io.IOException;

public class MQCFIN extends PCFParameter
{
    static final int TYPE = 3;

    public MQCFIN(int parameter, int value)
    {
        super(parameter, Integer.valueOf(value));
    }

    void write(MQMessage message) throws IOException
    {
        message.writeInt(TYPE);
        message.writeInt(parameter);
        message.writeInt(((Integer) getValue()).intValue());
    }
}
