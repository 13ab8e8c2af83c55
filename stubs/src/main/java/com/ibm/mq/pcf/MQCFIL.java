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

    public MQCFIL(int parameter, int[] value)
    {
        super(parameter, value);
    }

    void write(MQMessage message) throws IOException
    {
        int[] values = (int[]) getValue();
        message.writeInt(TYPE);
        message.writeInt(parameter);
        message.writeInt(values.length);
        for (int i = 0; i < values.length; i++)
            message.writeInt(values[i]);
    }
}
