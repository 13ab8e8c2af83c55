/*
 * Stands in for the queue manager connection of the larger queuing server's Java client
 * (com.ibm.mq): a loopback socket to MQServer. The host, port, channel and user come from the
 * properties given (keys "hostname", "port", "channel", "userID"), else from MQEnvironment. With
 * no host name the queue manager is looked up by name among the servers running on this machine
 * (no name: the default one). A server that is not running cannot be reached:
 * MQRC_Q_MGR_NOT_AVAILABLE.
 */
package com.ibm.mq;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

public class MQQueueManager extends MQManagedObject
{
    private static final int MQRC_CONNECTION_BROKEN = 2009;

    private Socket socket;

    private DataInputStream in;

    private DataOutputStream out;

    private boolean connected = false;

    public MQQueueManager(String queueManagerName) throws MQException
    {
        this(queueManagerName, new Hashtable());
    }

    public MQQueueManager(String queueManagerName, Hashtable properties) throws MQException
    {
        connection = this;
        String host = (String) setting(properties, "hostname", MQEnvironment.hostname);
        int port = ((Integer) setting(properties, "port", MQEnvironment.port)).intValue();
        String channel = (String) setting(properties, "channel", MQEnvironment.channel);
        String user = (String) setting(properties, "userID", MQEnvironment.userID);
        String wanted = queueManagerName == null ? "" : queueManagerName.trim();
        boolean local = host == null || host.trim().length() == 0;
        if (local)
        {
            port = MQServer.registeredPort(wanted);
            if (port < 0)
                throw new MQException(2, MQException.MQRC_Q_MGR_NAME_ERROR, this);
            host = null;
        }
        try
        {
            socket = new Socket(host, port);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_Q_MGR_NOT_AVAILABLE, this);
        }
        connected = true;
        try
        {
            call(MQServer.CONNECT, wanted, local ? "" : channel, user, local);
        }
        catch (MQException e)
        {
            close();
            throw e;
        }
    }

    private static Object setting(Hashtable properties, String key, Object fallback)
    {
        Object value = properties == null ? null : properties.get(key);
        return value == null ? fallback : value;
    }

    public MQQueue accessQueue(String queueName, int openOptions) throws MQException
    {
        return accessQueue(queueName, openOptions, null, null, null);
    }

    /**
     * Opens a queue of this queue manager, or, when another queue manager is named, the way to it
     * (its transmission queue); the dynamic queue name and alternate user id are not used.
     */
    public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName,
        String dynamicQueueName, String alternateUserId) throws MQException
    {
        try
        {
            return new MQQueue(this, call(MQServer.OPEN, queueName, openOptions, queueManagerName).readInt());
        }
        catch (IOException e)
        {
            throw new MQException(2, MQException.MQRC_UNEXPECTED_ERROR, this);
        }
    }

    public void commit() throws MQException
    {
        call(MQServer.COMMIT);
    }

    public void backout() throws MQException
    {
        call(MQServer.BACKOUT);
    }

    /** Commits what is pending, closes the queues and the connection. */
    public void disconnect() throws MQException
    {
        if (connected)
        {
            try
            {
                call(MQServer.DISCONNECT);
            }
            finally
            {
                close();
            }
        }
    }

    public boolean isConnected()
    {
        return connected;
    }

    private void close()
    {
        connected = false;
        try
        {
            socket.close();
        }
        catch (IOException e)
        {
        }
    }

    /** Sends one request to the server and returns its reply; a failed one is thrown. */
    synchronized DataInputStream call(int request, Object... arguments) throws MQException
    {
        if (!connected)
            throw new MQException(2, MQRC_CONNECTION_BROKEN, this);
        int completionCode, reasonCode;
        byte[] reply;
        try
        {
            MQServer.send(out, request, 0, arguments);
            completionCode = in.readInt();
            reasonCode = in.readInt();
            reply = new byte[in.readInt()];
            in.readFully(reply);
        }
        catch (IOException e)
        {
            close();
            completionCode = 2;
            reasonCode = MQRC_CONNECTION_BROKEN;
            reply = new byte[0];
        }
        if (MQEnvironment.trace != null)
            MQEnvironment.trace.println("MQ " + MQServer.REQUESTS[request] + " " + (arguments.length > 0 ? arguments[0] : "")
                + ": completion code " + completionCode + ", reason " + reasonCode);
        if (completionCode != 0)
            throw new MQException(completionCode, reasonCode, this);
        return new DataInputStream(new ByteArrayInputStream(reply));
    }
}
