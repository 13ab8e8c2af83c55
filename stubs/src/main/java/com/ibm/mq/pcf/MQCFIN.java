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

    private final int value;

    public MQCFIN(int parameter, int value)
    {
        this.parameter = parameter;
        this.value = value;
    }

    public Object getValue()
    {
        return Integer.valueOf(value);
    }

    void write(MQMessage message) throws IOException
    {
        message.writeInt(TYPE);
        message.writeInt(parameter);
        message.writeInt(value);
    }
}
