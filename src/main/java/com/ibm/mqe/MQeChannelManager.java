package com.ibm.mqe;

import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Serves the channels other queue managers open to this one: a channel listener hands it each
 * connection it accepts (process), and it answers the requests read from it until the other end
 * closes the connection. It keeps the receiving side of each open channel, closes those idle
 * longer than the time out (timeOut) and refuses new ones beyond the number of channels set.
 */
public class MQeChannelManager extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    protected Hashtable channels        = new Hashtable();
    protected Hashtable globalHashtable = new Hashtable();
    protected int       maxChannels     = 0;

    public MQeChannelManager()
    {
    }

    /**
     * A table the applications of the queue manager served here may share.
     */
    public Hashtable getGlobalHashtable()
    {
        return globalHashtable;
    }

    /**
     * The most channels kept open at once, 0 for no limit.
     */
    public void numberOfChannels(int max)
    {
        maxChannels = max;
    }

    public int getChannelCount()
    {
        return channels.size();
    }

    /**
     * Answers each request read from the connection until it is closed.
     */
    public void process(MQeCommunicationsAdapter adapter) throws Exception
    {
        byte[] request;
        while (null != (request = readRequest(adapter)))
            adapter.writeResponse(processRequest(request));
    }

    /**
     * The reply to one request read from a connection.
     */
    public byte[] processRequest(byte[] request) throws Exception
    {
        return MQeChannel.frame(serve(request));
    }

    private static byte[] readRequest(MQeCommunicationsAdapter adapter)
    {
        try {
            return adapter.read();
        } catch (Exception e) {
            return null;    // the other end has closed the connection
        }
    }

    /**
     * The reply to one request; a failure is sent back as its text and code.
     */
    protected MQeFields serve(byte[] frame)
    {
        MQeFields reply = new MQeFields();
        try {
            MQeFields request = MQeChannel.unframe(frame);
            String type = request.getAscii(MQeChannel.Command_Type);
            MQeChannel channel;
            if (type.equals(MQeChannel.Open)) {
                if (maxChannels > 0 && channels.size() >= maxChannels)
                    throw new MQeException(14, "Too many channels");
                channel = new MQeChannel();
                channels.put(channel.id(), channel);
                reply.putAscii(MQeChannel.Channel_Id, channel.id());
            } else {
                channel = (MQeChannel) channels.get(request.getAscii(MQeChannel.Channel_Id));
                if (channel == null)
                    throw new MQeException(24, "Channel not open");
                if (type.equals(MQeChannel.Close))
                    channels.remove(channel.id());
            }
            reply.putArrayOfByte(MQeChannel.Command_Data,
                                 channel.serve(type, request.getArrayOfByte(MQeChannel.Command_Data),
                                               request.getBoolean(MQeChannel.Command_Xor)));
        } catch (Exception e) {
            reply = new MQeFields();
            reply.putAscii(MQeChannel.Error_Text, e instanceof MQeException ? e.getMessage() : e.toString());
            reply.putInt(MQeChannel.Error_Code, e instanceof MQeException ? ((MQeException) e).code() : 0);
        }
        return reply;
    }

    /**
     * Closes the channels idle for longer than timeout milliseconds.
     */
    public void timeOut(long timeout)
    {
        for (Enumeration e = channels.elements(); e.hasMoreElements();) {
            MQeChannel channel = (MQeChannel) e.nextElement();
            if (channel.idle(timeout)) {
                channels.remove(channel.id());
                channel.close();
            }
        }
    }
}
