package com.ibm.mqe;

import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.util.Hashtable;

/**
 * The default channel ("DefaultChannel"): it carries the commands of transporters and attributes
 * from this queue manager to another over the communications adapter that the connection
 * definition of that queue manager names, and serves them on the other side.
 * <p>
 * The initiator opens the channel with activateMaster, sends commands and gets their replies
 * with command, and ends it with close. On the receiving queue manager an MQeChannelManager
 * keeps one instance per channel opened to it and hands it each request (serve). A command names
 * the agent that serves it: an agent this channel holds under that id (persistentPut), or else a
 * new instance of the MQeChannelCommandInterface class of that name, activated with the
 * command's data. Commands in brackets are the channel's own: "[Open]", "[Attrib]" (the
 * attribute's key agreement, see MQeAttribute.processControl) and "[Close]".
 * <p>
 * Each request and reply is the byte Frame_Mark followed by the dump of fields: Channel_Id,
 * Command_Type, Command_Xor and Command_Data in a request; Command_Data, or Error_Text and
 * Error_Code, in a reply. The data of agent commands is encoded with the channel's attribute.
 */
public class MQeChannel extends com.ibm.mqe.communications.MQeChannel implements MQePropertyProvider
{
    public static short[] version = { 2, 0, 0, 10 };

    protected final static byte   Frame_Mark   = (byte) 'C';
    protected final static String Channel_Id   = "ci";
    protected final static String Command_Type = "ct";
    protected final static String Command_Xor  = "cx";
    protected final static String Command_Data = "cd";
    protected final static String Error_Text   = "ce";
    protected final static String Error_Code   = "cc";
    protected final static String Open         = "[Open]";
    protected final static String Attrib       = "[Attrib]";
    protected final static String Close        = "[Close]";
    /** the start of the ids of the agents the receiver keeps */
    protected final static String Agent_Prefix = "PID";
    /** the attribute's query in the fields of "[Open]" */
    protected final static String Attribute_Query = "ca";

    protected String                   channelId   = "Channel" + MQe.uniqueValue();
    protected String                   peerId      = null;   // the receiver's id, set while open
    protected String                   destination = null;
    protected MQeCommunicationsAdapter adapter     = null;
    protected Hashtable                adapterInfo = new Hashtable();
    protected MQeFields                qos         = new MQeFields();
    protected Hashtable                agents      = new Hashtable();
    protected long                     lastUsed    = System.currentTimeMillis();

    public MQeChannel() throws Exception
    {
    }

    /**
     * Opens the channel to the queue manager destination with the attribute (null for none),
     * over the adapter of its connection definition.
     */
    public synchronized void activateMaster(Object parms, MQeAttribute attribute, String destination) throws Exception
    {
        this.destination = destination;
        adapterInfo = MQeConnectionDefinition.adapterProperties(destination);
        adapter = MQeCommunicationsAdapter.createNewAdapter(this);
        open(attribute);
    }

    /**
     * Agrees a new attribute with the receiver, in place of the current one, when the current
     * one's rule permits the change (a rule refuses it with an exception, such as code 13).
     */
    public synchronized void changeAttribute(Object parms, MQeAttribute attribute) throws Exception
    {
        if (this.attribute != null && this.attribute.rule != null)
            this.attribute.rule.permit(this.attribute, this, attribute);
        if (peerId != null)
            command(Close, new byte[0]);
        open(attribute);
    }

    private void open(MQeAttribute newAttribute) throws Exception
    {
        peerId = null;
        attribute = newAttribute;
        MQeFields request = new MQeFields();
        if (attribute != null) {
            request.putFields(Attribute_Query, attribute.query());
            attribute.activateMaster(this, request);
        }
        MQeFields reply = exchange(Open, request.dump(), false);
        peerId = reply.getAscii(Channel_Id);
        if (attribute != null)
            attribute.slaveResponse(this, new MQeFields(reply.getArrayOfByte(Command_Data)));
    }

    public String getProperty(String name)
    {
        String value = (String) adapterInfo.get(name);
        return value == null ? System.getProperty(name) : value;
    }

    /**
     * Sends data as a command of the given type and gives back the reply's data.
     */
    public byte[] command(String type, byte[] data) throws Exception
    {
        return exchange(type, data, false).getArrayOfByte(Command_Data);
    }

    /**
     * Sends the fields to the agent cmdPID and restores its reply into recv; xor scrambles both.
     */
    public void command(String cmdPID, MQeFields send, MQeFields recv, boolean xor) throws Exception
    {
        recv.restore(exchange(cmdPID, send.dump(xor), xor).getArrayOfByte(Command_Data), xor);
    }

    /**
     * Sends the agent cmdPID an empty command, which ends it.
     */
    public void command(String cmdPID, Object data) throws Exception
    {
        command(cmdPID, new byte[0]);
    }

    /**
     * @exception MQeException 14 when the channel is not open; 24 when the receiver does not know
     *            it (then it is no longer open)
     */
    private synchronized MQeFields exchange(String type, byte[] data, boolean xor) throws Exception
    {
        if (peerId == null && !type.equals(Open))
            throw new MQeException(14, "Channel to " + destination + " not open");
        boolean agent = isAgent(type);
        MQeFields request = new MQeFields();
        if (peerId != null)
            request.putAscii(Channel_Id, peerId);
        request.putAscii(Command_Type, type);
        request.putBoolean(Command_Xor, xor);
        request.putArrayOfByte(Command_Data, agent ? encode(data) : data);
        byte[] answer;
        try {
            adapter.open();
            adapter.writeData(frame(request));
            answer = adapter.read();
        } finally {
            adapter.temporaryClose();
        }
        lastUsed = System.currentTimeMillis();
        MQeFields reply = unframe(answer);
        if (reply.contains(Error_Text)) {
            if (reply.getInt(Error_Code) == 24)
                peerId = null;
            throw new MQeException(reply.getInt(Error_Code), reply.getAscii(Error_Text));
        }
        if (agent)
            reply.putArrayOfByte(Command_Data, decode(reply.getArrayOfByte(Command_Data)));
        return reply;
    }

    private static boolean isAgent(String type)
    {
        return !type.startsWith("[");
    }

    private byte[] encode(byte[] data) throws Exception
    {
        return attribute == null ? data : attribute.encodeData(this, data, 0, data.length);
    }

    private byte[] decode(byte[] data) throws Exception
    {
        return attribute == null ? data : attribute.decodeData(this, data, 0, data.length);
    }

    static byte[] frame(MQeFields fields) throws Exception
    {
        byte[] dump = fields.dump();
        byte[] frame = new byte[dump.length + 1];
        frame[0] = Frame_Mark;
        System.arraycopy(dump, 0, frame, 1, dump.length);
        return frame;
    }

    /**
     * The fields of a frame; text that is no frame (a failure the listener reports) is thrown.
     */
    static MQeFields unframe(byte[] frame) throws Exception
    {
        if (frame.length == 0 || frame[0] != Frame_Mark)
            throw new MQeException(14, MQe.byteToAscii(frame));
        return new MQeFields(MQe.sliceByteArray(frame, 1, frame.length - 1));
    }

    /**
     * Receiving side: serves one command of the initiator; returns the reply's data.
     */
    byte[] serve(String type, byte[] data, boolean xor) throws Exception
    {
        lastUsed = System.currentTimeMillis();
        if (type.equals(Open)) {
            MQeFields request = new MQeFields(data);
            MQeFields replies = new MQeFields();
            if (request.contains(Attribute_Query)) {
                attribute = MQeAttribute.queryReply(request.getFields(Attribute_Query));
                MQeQueueManager queueManager = MQeQueueManager.getDefaultQueueManager();
                if (queueManager != null)
                    attribute.setRegistry(queueManager.getRegistry());
                attribute.activateSlave(this, request, replies);
            }
            return replies.dump();
        }
        if (type.equals(Attrib))
            return attribute.processControl(this, new MQeFields(data)).dump();
        if (type.equals(Close)) {
            close();
            return new byte[0];
        }
        data = decode(data);
        MQeChannelCommandInterface agent = (MQeChannelCommandInterface) agents.get(type);
        if (agent == null && type.startsWith(Agent_Prefix))
            throw new MQeException(24, "Agent " + type + " not known");
        if (agent == null) {
            agent = (MQeChannelCommandInterface) MQe.loader.loadObject(type, MQeChannelCommandInterface.class);
            if (agent == null)
                throw new MQeException(4, "Not a channel command: " + type);
            agent.activate(this, xor ? unscrambled(data) : data);
        }
        return encode(agent.processCommand(data));
    }

    private static byte[] unscrambled(byte[] data) throws Exception
    {
        MQeFields fields = new MQeFields();
        fields.setXor(true);
        fields.restore(data, true);
        return fields.dump();
    }

    /**
     * Receiving side: keeps the agent for later commands; returns the id they name it by.
     */
    public String persistentPut(MQeTransporter agent)
    {
        String pid = Agent_Prefix + MQe.uniqueValue();
        agents.put(pid, agent);
        return pid;
    }

    public void persistentRemove(String pid)
    {
        agents.remove(pid);
    }

    /**
     * Ends the channel: the initiator tells the receiver, which forgets its agents.
     */
    public synchronized void close()
    {
        try {
            if (adapter != null && peerId != null)
                command(Close, new byte[0]);
        } catch (Exception e) {
            if (MQe.debugExcept)
                e.printStackTrace(System.err);
        }
        try {
            if (adapter != null)
                adapter.close();
        } catch (Exception e) {
            if (MQe.debugExcept)
                e.printStackTrace(System.err);
        }
        peerId = null;
        agents.clear();
        if (attribute != null)
            attribute.close(this);
    }

    public boolean connected()
    {
        return peerId != null;
    }

    public boolean idle(long timeout)
    {
        return System.currentTimeMillis() - lastUsed > timeout;
    }

    public String id()
    {
        return channelId;
    }

    public String getDestination()
    {
        return destination;
    }

    /**
     * The quality of service the channel is used with, such as "Retry", the number of times a
     * rule asks a failed transmission to be tried again.
     */
    public MQeFields qualityOfService(Object parms)
    {
        return qos;
    }
}
