/*
 * Stands in for a string parameter of a PCF command of the larger queuing server's Java client
 * (com.ibm.mq.pcf).
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQMessage;

import java.io.IOException;

public class MQCFST extends PCFParameter
{
    static final int TYPE = 4;

    public MQCFST(int parameter, String value)
    {
        super(parameter, value);
    }

    void write(MQMessage message) throws IOException
    {
        message.writeInt(TYPE);
        message.writeInt(parameter);
        message.writeUTF((String) getValue());
    }
}
