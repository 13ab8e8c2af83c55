/*
 * Stands in for the PCF agent of the larger queuing server's Java client (com.ibm.mq.pcf): sends
 * a command with its parameters, as a message on the command queue, to the queue manager
 * (MQServer) it is connected to and returns the response messages, each starting with an MQCFH
 * header.
 */
package com.ibm.mq.pcf;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;
import java.util.Hashtable;

public class PCFAgent
{
    private static final String REPLY_QUEUE = "SYSTEM.ADMIN.REPLY.QUEUE";

    private MQQueueManager queueManager;

    private boolean own;

    /** An agent not yet connected. */
    public PCFAgent()
    {
    }

    /** Connects to the queue manager of this name on this machine. */
    public PCFAgent(String queueManagerName) throws MQException
    {
        Hashtable properties = new Hashtable();
        properties.put("hostname", "");
        queueManager = new MQQueueManager(queueManagerName, properties);
        own = true;
    }

    /** Connects through the server-connection channel at the host and port. */
    public PCFAgent(String host, int port, String channel) throws MQException
    {
        Hashtable properties = new Hashtable();
        properties.put("hostname", host);
        properties.put("port", Integer.valueOf(port));
        properties.put("channel", channel);
        queueManager = new MQQueueManager("", properties);
        own = true;
    }

    public PCFAgent(MQQueueManager queueManager)
    {
        this.queueManager = queueManager;
    }

    /** Asks the queue manager its name (PCF inquire queue manager, attribute 2015). */
    public String getQManagerName() throws MQException
    {
        try
        {
            MQMessage response = send(2, new PCFParameter[] {new MQCFIL(1001, new int[] {2015})})[0];
            new MQCFH(response);
            return ((String) PCFParameter.nextParameter(response).getValue()).trim();
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, this);
        }
    }

    /** Puts the command on the command queue and waits for its response on the reply queue. */
    public MQMessage[] send(int command, PCFParameter[] parameters) throws MQException, IOException
    {
        MQMessage request = new MQMessage();
        request.messageType = 1;
        request.format = "MQADMIN ";
        request.replyToQueueName = REPLY_QUEUE;
        request.writeInt(command);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(parameters.length);
        for (int i = 0; i < parameters.length; i++)
            parameters[i].write(request);
        MQQueue commands = queueManager.accessQueue("SYSTEM.ADMIN.COMMAND.QUEUE", MQC.MQOO_OUTPUT);
        MQQueue replies = queueManager.accessQueue(REPLY_QUEUE, MQC.MQOO_INPUT_SHARED);
        try
        {
            commands.put(request, new MQPutMessageOptions());
            MQMessage response = new MQMessage();
            response.correlationId = request.messageId;
            MQGetMessageOptions options = new MQGetMessageOptions();
            options.options = MQC.MQGMO_WAIT | MQC.MQGMO_NO_SYNCPOINT;
            options.matchOptions = MQC.MQMO_MATCH_CORREL_ID;
            options.waitInterval = 30000;
            replies.get(response, options);
            return new MQMessage[] {response};
        }
        finally
        {
            commands.close();
            replies.close();
        }
    }

    /** Disconnects the connection the agent made itself. */
    public void disconnect() throws MQException
    {
        if (own)
            queueManager.disconnect();
        queueManager = null;
    }
}
