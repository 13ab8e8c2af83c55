/*
 * Stands in for a parameter of a PCF command or response of the larger queuing server's Java
 * client (com.ibm.mq.pcf). In a message each is its type (3 integer, 4 string, 5 integer list),
 * its parameter id and its value.
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;

import java.io.IOException;

public abstract class PCFParameter
{
    final int parameter;

    private final Object value;

    PCFParameter(int parameter, Object value)
    {
        this.parameter = parameter;
        this.value = value;
    }

    public int getParameter()
    {
        return parameter;
    }

    public Object getValue()
    {
        return value;
    }

    abstract void write(MQMessage message) throws IOException;

    /** Reads the parameter at the message's cursor. */
    public static PCFParameter nextParameter(MQMessage message) throws MQException, IOException
    {
        int type = message.readInt();
        int parameter = message.readInt();
        switch (type)
        {
            case MQCFIN.TYPE:
                return new MQCFIN(parameter, message.readInt());
            case MQCFST.TYPE:
                return new MQCFST(parameter, message.readUTF());
            case MQCFIL.TYPE:
                int[] values = new int[message.readInt()];
                for (int i = 0; i < values.length; i++)
                    values[i] = message.readInt();
                return new MQCFIL(parameter, values);
            default:
                throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, message);
        }
    }

    public String toString()
    {
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + " parameter "
            + parameter + " = " + (value instanceof int[] ? java.util.Arrays.toString((int[]) value) : value);
    }
}
