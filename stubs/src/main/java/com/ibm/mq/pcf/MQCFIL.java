/*
 * Stands in for an integer-list parameter of a PCF command of the larger queuing server's Java
 * client (com.ibm.mq.pcf).
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQMessage;

import java.io.IOException;

public class MQCFIL extends PCFParameter
{
    static final int TYPE = 5;

    private final int[] values;

    public MQCFIL(int parameter, int[] values)
    {
        this.parameter = parameter;
        this.values = values;
    }

    public Object getValue()
    {
        return values;
    }

    void write(MQMessage message) throws IOException
    {
        message.writeInt(TYPE);
        message.writeInt(parameter);
        message.writeInt(values.length);
        for (int i = 0; i < values.length; i++)
            message.writeInt(values[i]);
    }
}
