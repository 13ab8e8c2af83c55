package com.ibm.mqe;

/**
 * Base of the adapters that store fields (disk, memory, MIDP record stores) or reach another
 * system (the bridge's queue adapter). An adapter is activated with a descriptor
 * "adapter:location" such as "MsgLog:/data/QM1/Queues", then opened on a key and read, written
 * or erased. The operations a kind of adapter does not support fail with MQeException 2.
 */
public class MQeAdapter extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // the descriptor the adapter was activated with, "adapter:location"
    protected String    fileId    = null;

    // activation parameter; an MQeAttribute here encodes what is written and decodes what is read
    protected Object    parameter = null;

    // options such as "<READ>", "<WRITE>" or "<UPDATE>"
    protected Object    options   = null;

    // counters of the work done, such as "Size", "BytesRead" and "BytesWritten"
    protected MQeFields qos       = new MQeFields();

/**
 * MQeAdapter - empty constructor
 */
    public MQeAdapter()
    {
    }

/**
 * activate - make the adapter ready
 * @param fileId descriptor "adapter:location"
 * @param parameter an MQeAttribute for the data, or what the adapter needs
 * @param options options such as "<UPDATE>"
 * @param value1 adapter specific
 * @param value2 adapter specific
 */
    public void activate( String fileId, Object parameter, Object options, int value1, int value2 ) throws Exception
    {
        this.fileId = fileId;
        this.parameter = parameter;
        this.options = options;
    }

/**
 * open - select what later calls work on
 */
    public void open( Object key ) throws Exception
    {
        throw new MQeException(2, "Not supported");
    }

/**
 * close - end the work on what open selected
 */
    public void close( Object key ) throws Exception
    {
    }

/**
 * readObject - read an object
 */
    public Object readObject( Object key ) throws Exception
    {
        throw new MQeException(2, "Not supported");
    }

/**
 * writeObject - write an object
 */
    public void writeObject( Object key, Object data ) throws Exception
    {
        throw new MQeException(2, "Not supported");
    }

/**
 * erase - remove an object
 */
    public void erase( Object key ) throws Exception
    {
        throw new MQeException(2, "Not supported");
    }

/**
 * control - change the adapter or ask it to do something beyond read and write
 */
    public Object control( Object option, Object value ) throws Exception
    {
        throw new MQeException(2, "Not supported");
    }

/**
 * status - the value of a counter of the work done ("Size", "BytesRead", "BytesWritten")
 */
    public String status( Object option ) throws Exception
    {
        if (option instanceof String && qos.contains((String)option))
            return String.valueOf(qos.getInt((String)option));
        throw new MQeException(2, "Not supported");
    }

/**
 * checkOption - whether the activation options hold option
 */
    protected boolean checkOption( String option )
    {
        return checkOption(options, option);
    }

/**
 * checkOption - whether value (a string of options such as "<READ><WRITE>") holds option
 */
    protected boolean checkOption( Object value, String option )
    {
        return value instanceof String && ((String)value).indexOf(option) >= 0;
    }

/**
 * qosIncrement - add to a counter of the work done
 */
    protected void qosIncrement( String counter, int amount ) throws Exception
    {
        qos.putInt(counter, (qos.contains(counter) ? qos.getInt(counter) : 0) + amount);
    }

/**
 * attributeEncode - data as it is to be stored: encoded by the attribute given at activation,
 * unchanged when there is none
 */
    protected byte[] attributeEncode( byte[] data ) throws Exception
    {
        if (parameter instanceof MQeAttribute)
            return ((MQeAttribute)parameter).encodeData(null, data, 0, data.length);
        return data;
    }

/**
 * attributeDecode - stored data as it was before attributeEncode
 */
    protected byte[] attributeDecode( byte[] data ) throws Exception
    {
        if (parameter instanceof MQeAttribute)
            return ((MQeAttribute)parameter).decodeData(null, data, 0, data.length);
        return data;
    }
}
