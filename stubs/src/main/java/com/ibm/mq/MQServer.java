/*
 * Stands in for the larger queuing server that the bridge and the bridge setup tasks reach
 * through the com.ibm.mq client classes: one queue manager, started with its name, a loopback
 * port and a data directory where its queues, their messages and its channels are kept.
 *
 *   java com.ibm.mq.MQServer <queue manager> <port> <data directory> [default]
 *
 * Clients connect through a server-connection channel it defines (SYSTEM.DEF.SVRCONN and
 * SYSTEM.AUTO.SVRCONN at first), or by name alone from this machine: the server registers its
 * port under its name (and as the default queue manager when asked) in <tmp>/mqserver.
 *
 * Local queues hold messages (in order of arrival) for put, get, browse under a cursor, matched by
 * message and correlation id, waiting, and syncpoint (commit and backout). A message put to a
 * remote queue definition, or to another queue manager, lands on the transmission queue that
 * leads there, behind a transmission header: "XQH ", version 1, the remote queue and queue
 * manager names (48 bytes each) and the 324-byte descriptor that starts "MD  ". PCF commands
 * create local and remote queues and server-connection channels, and inquire the queue manager's
 * name and platform.
 */
package com.ibm.mq;

import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.PCFParameter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class MQServer
{
    // requests a client sends
    static final int CONNECT = 0, OPEN = 1, CLOSE = 2, PUT = 3, GET = 4, INQUIRE = 5, COMMIT = 6,
        BACKOUT = 7, DISCONNECT = 8;

    static final String[] REQUESTS = {"connect", "open", "close", "put", "get", "inquire", "commit",
        "backout", "disconnect"};

    /** Where PCF commands are put; each one's response goes to its reply-to queue. */
    private static final String COMMAND_QUEUE = "SYSTEM.ADMIN.COMMAND.QUEUE";

    // reasons of failure besides those MQException names
    private static final int MQRC_HOBJ_ERROR = 2019, MQRC_NOT_OPEN_FOR_INPUT = 2037,
        MQRC_NOT_OPEN_FOR_INQUIRE = 2038, MQRC_NOT_OPEN_FOR_OUTPUT = 2039,
        MQRC_OPTION_NOT_VALID_FOR_TYPE = 2045, MQRC_SELECTOR_ERROR = 2067,
        MQRC_SELECTOR_NOT_FOR_TYPE = 2068, MQRC_UNKNOWN_REMOTE_Q_MGR = 2087,
        MQRC_XMIT_Q_USAGE_ERROR = 2199;

    // PCF command reasons
    private static final int COMMAND_NOT_KNOWN = 3007, PARAMETER_MISSING = 3014,
        OBJECT_ALREADY_EXISTS = 4001, OBJECT_WRONG_TYPE = 4003;

    private static final int LOCAL = 1, REMOTE = 6, TRANSMISSION = 1, SERVER_CONNECTION = 7;

    /**
     * Every inquiry of the platform gets this one value, whatever machine the server runs on. A
     * real queue manager reports the platform it actually runs on.
     */
    private static final int PLATFORM_UNIX = 3;

    /** Where running queue managers register their ports by name. */
    private static final File REGISTRY = new File(System.getProperty("java.io.tmpdir"), "mqserver");

    private static final int INPUT = MQC.MQOO_INPUT_AS_Q_DEF | MQC.MQOO_INPUT_SHARED | MQC.MQOO_INPUT_EXCLUSIVE;

    private final String name;

    private final File store;

    private final ServerSocket listener;

    private final File[] registrations;

    private final Map<String, Queue> queues = new TreeMap<String, Queue>();

    private final Map<String, Integer> channelTypes = new TreeMap<String, Integer>();

    private final Map<String, String> channelDescriptions = new TreeMap<String, String>();

    private final List<Session> sessions = new ArrayList<Session>();

    private long sequence = 0;

    private int idCount = 0;

    private boolean stopping = false;

    private static class Queue
    {
        String name, description = "", transmissionQueue = "", remoteQueue = "", remoteQueueManager = "";
        int type = LOCAL, usage = 0, defaultPersistence = 0, inputs = 0;
        boolean exclusive = false;
        List<Stored> messages = new ArrayList<Stored>();
    }

    private static class Stored
    {
        Queue queue;
        MQMessage message;
        long sequence, putAt;
        Session lockedBy;
    }

    private static class Handle
    {
        Queue object, target;
        String remoteQueue, remoteQueueManager;     // set when the target is a transmission queue
        int options;
        long cursor = -1;
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 3)
        {
            System.err.println("usage: MQServer <queue manager> <port> <data directory> [default]");
            System.exit(1);
        }
        final MQServer server = new MQServer(args[0], Integer.parseInt(args[1]), new File(args[2]),
            args.length > 3 && args[3].equals("default"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Queue manager " + server.name + " listening on port " + server.getLocalPort()
            + ", data in " + args[2]);
    }

    MQServer(String name, int port, File directory, boolean isDefault) throws IOException
    {
        this.name = name;
        directory.mkdirs();
        store = new File(directory, "qmgr.dat");
        if (store.exists())
            load();
        else
        {
            channelTypes.put("SYSTEM.DEF.SVRCONN", SERVER_CONNECTION);
            channelTypes.put("SYSTEM.AUTO.SVRCONN", SERVER_CONNECTION);
            createQueue(COMMAND_QUEUE, new HashMap<Integer, Object>(), false);
            createQueue("SYSTEM.ADMIN.REPLY.QUEUE", new HashMap<Integer, Object>(), false);
        }
        // Listens on the loopback address only, so clients on other machines cannot connect. A
        // real queue manager's listener by default accepts connections on every interface.
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        REGISTRY.mkdirs();
        registrations = isDefault ? new File[] {new File(REGISTRY, name + ".port"), new File(REGISTRY, "default.port")}
            : new File[] {new File(REGISTRY, name + ".port")};
        for (int i = 0; i < registrations.length; i++)
            Files.write(registrations[i].toPath(), String.valueOf(getLocalPort()).getBytes());
        new Thread(this::accept, "MQServer " + name).start();
    }

    int getLocalPort()
    {
        return listener.getLocalPort();
    }

    /** The port the queue manager of this name (empty: the default one) registered, or -1. */
    static int registeredPort(String queueManager)
    {
        return registeredPort(new File(REGISTRY, (queueManager.length() == 0 ? "default" : queueManager) + ".port"));
    }

    private static int registeredPort(File file)
    {
        try
        {
            return Integer.parseInt(new String(Files.readAllBytes(file.toPath())).trim());
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    /** Stops listening and drops every connection; what is not committed is backed out. */
    void stop()
    {
        List<Session> open;
        synchronized (this)
        {
            stopping = true;
            notifyAll();
            open = new ArrayList<Session>(sessions);
        }
        try
        {
            listener.close();
        }
        catch (IOException e)
        {
        }
        for (Session session : open)
            session.close();
        for (int i = 0; i < registrations.length; i++)
            if (registeredPort(registrations[i]) == getLocalPort())
                registrations[i].delete();
    }

    private void accept()
    {
        try
        {
            while (true)
            {
                Session session = new Session(listener.accept());
                synchronized (this)
                {
                    sessions.add(session);
                }
                new Thread(session, "MQServer " + name + " client").start();
            }
        }
        catch (IOException e)
        {
            // stopped
        }
    }

    /** Writes a frame: two numbers (request, or completion code and reason) and the values. */
    static void send(DataOutputStream out, int first, int second, Object... values) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (Object value : values)
        {
            if (value instanceof Integer)
                data.writeInt(((Integer) value).intValue());
            else if (value instanceof Boolean)
                data.writeBoolean(((Boolean) value).booleanValue());
            else if (value instanceof byte[])
            {
                data.writeInt(((byte[]) value).length);
                data.write((byte[]) value);
            }
            else if (value instanceof int[])
            {
                data.writeInt(((int[]) value).length);
                for (int i : (int[]) value)
                    data.writeInt(i);
            }
            else if (value instanceof MQMessage)
                ((MQMessage) value).writeTo(data);
            else if (value instanceof MQMD)
                ((MQMD) value).writeDescriptor(data);
            else
                data.writeUTF(value == null ? "" : value.toString());
        }
        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
        out.flush();
    }

    private static byte[] readBytes(DataInputStream in) throws IOException
    {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private MQException failure(int reason)
    {
        return new MQException(2, reason, name);
    }

    private static boolean blank(String text)
    {
        return text == null || text.trim().length() == 0;
    }

    private static boolean none(byte[] id)
    {
        for (int i = 0; id != null && i < id.length; i++)
            if (id[i] != 0)
                return false;
        return true;
    }

    /** A connection from one client, served request by request on its own thread. */
    private class Session implements Runnable
    {
        private final Socket socket;
        private final Map<Integer, Handle> handles = new HashMap<Integer, Handle>();
        private final List<Stored> puts = new ArrayList<Stored>(), gets = new ArrayList<Stored>();
        private int handleCount = 0;
        private String user = "";

        Session(Socket socket)
        {
            this.socket = socket;
        }

        public void run()
        {
            try
            {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                int request;
                do
                {
                    request = in.readInt();
                    in.readInt();
                    DataInputStream arguments = new DataInputStream(new ByteArrayInputStream(readBytes(in)));
                    try
                    {
                        send(out, 0, 0, serve(request, arguments));
                    }
                    catch (MQException e)
                    {
                        send(out, e.completionCode, e.reasonCode);
                    }
                }
                while (request != DISCONNECT);
            }
            catch (IOException e)
            {
                // the client went away
            }
            close();
        }

        void close()
        {
            synchronized (MQServer.this)
            {
                end(false);
                for (Handle handle : new ArrayList<Handle>(handles.values()))
                    close(handle);
                sessions.remove(this);
            }
            try
            {
                socket.close();
            }
            catch (IOException e)
            {
            }
        }

        private Object[] serve(int request, DataInputStream in) throws IOException, MQException
        {
            synchronized (MQServer.this)
            {
                if (stopping)
                    throw failure(MQException.MQRC_Q_MGR_STOPPING);
                switch (request)
                {
                    case CONNECT:
                        String queueManager = in.readUTF(), channel = in.readUTF();
                        // The user name is taken as given and only stamped on puts. Nothing here
                        // checks authority on connect, open, put, get or PCF commands, as a real
                        // queue manager does.
                        user = in.readUTF();
                        if (queueManager.length() > 0 && !queueManager.equals(name))
                            throw failure(MQException.MQRC_Q_MGR_NAME_ERROR);
                        if (!in.readBoolean() && !Integer.valueOf(SERVER_CONNECTION).equals(channelTypes.get(channel)))
                            throw failure(MQException.MQRC_Q_MGR_NOT_AVAILABLE);
                        return new Object[0];
                    case OPEN:
                        handles.put(++handleCount, open(in.readUTF(), in.readInt(), in.readUTF()));
                        return new Object[] {handleCount};
                    case CLOSE:
                        close(handle(in.readInt()));
                        return new Object[0];
                    case PUT:
                        Handle target = handle(in.readInt());
                        int options = in.readInt();
                        MQMessage message = new MQMessage();
                        message.readFrom(in);
                        return new Object[] {put(target, options, message)};
                    case GET:
                        return new Object[] {get(handle(in.readInt()), in.readInt(), in.readInt(), in.readInt(),
                            readBytes(in), readBytes(in))};
                    case INQUIRE:
                        int object = in.readInt();
                        int[] selectors = new int[in.readInt()];
                        for (int i = 0; i < selectors.length; i++)
                            selectors[i] = in.readInt();
                        return new Object[] {inquire(object == 0 ? null : handle(object), selectors)};
                    default:
                        end(request != BACKOUT);
                        return new Object[0];
                }
            }
        }

        private Handle handle(int id) throws MQException
        {
            Handle handle = handles.get(id);
            if (handle == null)
                throw failure(MQRC_HOBJ_ERROR);
            return handle;
        }

        private void close(Handle handle)
        {
            handles.values().remove(handle);
            if ((handle.options & INPUT) != 0)
            {
                handle.target.inputs--;
                handle.target.exclusive = false;
            }
        }

        /** Ends the unit of work: commits or backs out the puts and gets under syncpoint. */
        private void end(boolean commit)
        {
            for (Stored put : puts)
                if (commit)
                    append(put);
            for (Stored got : gets)
            {
                if (commit)
                    got.queue.messages.remove(got);
                else
                    got.message.backoutCount++;
                got.lockedBy = null;
            }
            if (puts.size() + gets.size() > 0)
                save();
            puts.clear();
            gets.clear();
        }

        private Handle open(String queueName, int options, String queueManager) throws MQException
        {
            Handle handle = new Handle();
            handle.options = options;
            if (blank(queueManager) || queueManager.trim().equals(name))
            {
                handle.object = queues.get(queueName.trim());
                if (handle.object == null)
                    throw failure(MQException.MQRC_UNKNOWN_OBJECT_NAME);
                if (handle.object.type == LOCAL)
                    handle.target = handle.object;
                else
                    route(handle, handle.object.remoteQueue, handle.object.remoteQueueManager, handle.object.transmissionQueue);
            }
            else
                route(handle, queueName.trim(), queueManager.trim(), "");
            if (handle.remoteQueueManager != null && (options & (INPUT | MQC.MQOO_BROWSE)) != 0)
                throw failure(MQRC_OPTION_NOT_VALID_FOR_TYPE);
            if ((options & INPUT) != 0)
            {
                boolean exclusive = (options & MQC.MQOO_INPUT_EXCLUSIVE) != 0;
                if (handle.target.exclusive || (exclusive && handle.target.inputs > 0))
                    throw failure(MQException.MQRC_OBJECT_IN_USE);
                handle.target.inputs++;
                handle.target.exclusive = exclusive;
            }
            return handle;
        }

        /**
         * Resolves a queue on another queue manager: through the transmission queue given, else a
         * queue manager alias (a remote definition without a remote queue name), else the
         * transmission queue named after the queue manager.
         */
        private void route(Handle handle, String queue, String queueManager, String transmissionQueue) throws MQException
        {
            if (blank(queueManager))
                queueManager = name;
            if (blank(transmissionQueue))
            {
                Queue alias = queues.get(queueManager);
                if (alias != null && alias.type == REMOTE && blank(alias.remoteQueue))
                {
                    transmissionQueue = alias.transmissionQueue;
                    if (!blank(alias.remoteQueueManager))
                        queueManager = alias.remoteQueueManager.trim();
                }
                if (queueManager.equals(name))
                {
                    handle.target = queues.get(queue);
                    if (handle.target == null || handle.target.type != LOCAL)
                        throw failure(MQException.MQRC_UNKNOWN_OBJECT_NAME);
                    return;
                }
                if (blank(transmissionQueue))
                    transmissionQueue = queueManager;
            }
            handle.target = queues.get(transmissionQueue.trim());
            if (handle.target == null || handle.target.type != LOCAL)
                throw failure(MQRC_UNKNOWN_REMOTE_Q_MGR);
            if (handle.target.usage != TRANSMISSION)
                throw failure(MQRC_XMIT_Q_USAGE_ERROR);
            handle.remoteQueue = queue;
            handle.remoteQueueManager = queueManager;
        }

        private MQMD put(Handle handle, int options, MQMessage message) throws MQException, IOException
        {
            if ((handle.options & MQC.MQOO_OUTPUT) == 0)
                throw failure(MQRC_NOT_OPEN_FOR_OUTPUT);
            if (message.messageType < 1 || message.messageType > 999999999)
                throw failure(MQException.MQRC_MSG_TYPE_ERROR);
            message.messageId = none(message.messageId) ? newId() : Arrays.copyOf(message.messageId, 24);
            message.correlationId = Arrays.copyOf(message.correlationId == null ? new byte[0] : message.correlationId,
                MQC.MQ_CORREL_ID_LENGTH);
            // Either context option is honoured without checking that the handle was opened with
            // the matching set-context open option. A real queue manager requires that open
            // option.
            if ((options & 2048) == 0 || message.putDateTime == null)
            {
                message.putDateTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
                message.putApplicationType = 28;
                message.putApplicationName = "java";
            }
            if ((options & (1024 | 2048)) == 0)
                message.userId = user;
            // A priority meant to come from the queue's default always becomes 0 here, as queues
            // keep no default priority. A real queue manager uses the queue's own default priority
            // attribute.
            if (message.priority == -1)
                message.priority = 0;
            if (message.persistence == 2)
                message.persistence = (handle.object != null ? handle.object : handle.target).defaultPersistence;
            Stored stored = new Stored();
            stored.queue = handle.target;
            // Nothing here moves messages off a transmission queue; they stay there until an
            // application gets them. A real queue manager's sender channel delivers them to the
            // other queue manager.
            stored.message = handle.remoteQueueManager == null ? message : transmissionMessage(handle, message);
            if ((options & 2) != 0)
                puts.add(stored);
            else
            {
                append(stored);
                save();
            }
            return message;
        }

        private MQMessage get(Handle handle, int options, int match, int wait, byte[] messageId, byte[] correlationId)
            throws MQException
        {
            boolean browse = (options & (MQC.MQGMO_BROWSE_FIRST | MQC.MQGMO_BROWSE_NEXT)) != 0;
            if (browse && (handle.options & MQC.MQOO_BROWSE) == 0)
                throw failure(MQC.MQRC_NOT_OPEN_FOR_BROWSE);
            if (!browse && (handle.options & INPUT) == 0)
                throw failure(MQRC_NOT_OPEN_FOR_INPUT);
            messageId = (match & MQC.MQMO_MATCH_MSG_ID) == 0 || none(messageId) ? null : Arrays.copyOf(messageId, 24);
            correlationId = (match & MQC.MQMO_MATCH_CORREL_ID) == 0 || none(correlationId) ? null
                : Arrays.copyOf(correlationId, MQC.MQ_CORREL_ID_LENGTH);
            long until = (options & MQC.MQGMO_WAIT) == 0 ? 0
                : wait == MQC.MQWI_UNLIMITED ? Long.MAX_VALUE : System.currentTimeMillis() + wait;
            while (true)
            {
                Stored found = find(handle, options, messageId, correlationId);
                if (found != null)
                {
                    if (browse)
                        handle.cursor = found.sequence;
                    else if ((options & MQC.MQGMO_SYNCPOINT) != 0)
                    {
                        found.lockedBy = this;
                        gets.add(found);
                    }
                    else
                    {
                        found.queue.messages.remove(found);
                        save();
                    }
                    return found.message;
                }
                if ((options & MQC.MQGMO_MSG_UNDER_CURSOR) != 0)
                    throw failure(MQException.MQRC_NO_MSG_UNDER_CURSOR);
                long left = until - System.currentTimeMillis();
                if (left <= 0)
                    throw failure(MQException.MQRC_NO_MSG_AVAILABLE);
                try
                {
                    MQServer.this.wait(Math.min(left, 60000));
                }
                catch (InterruptedException e)
                {
                    throw failure(MQException.MQRC_UNEXPECTED_ERROR);
                }
                if (stopping)
                    throw failure(MQException.MQRC_Q_MGR_STOPPING);
            }
        }

        /** The first message of the queue that is free and matches; those expired are discarded. */
        private Stored find(Handle handle, int options, byte[] messageId, byte[] correlationId)
        {
            long now = System.currentTimeMillis();
            // Messages stay in arrival order, and priority plays no part in which one a get finds
            // first. A real queue with the usual priority delivery sequence hands out higher
            // priorities first.
            for (Iterator<Stored> all = handle.target.messages.iterator(); all.hasNext();)
            {
                Stored stored = all.next();
                MQMessage message = stored.message;
                int elapsed = (int) ((now - stored.putAt) / 100);
                if (message.expiry > 0 && elapsed >= message.expiry && stored.lockedBy == null)
                {
                    all.remove();
                    continue;
                }
                boolean wanted = (options & MQC.MQGMO_MSG_UNDER_CURSOR) != 0 ? stored.sequence == handle.cursor
                    : stored.sequence > ((options & MQC.MQGMO_BROWSE_NEXT) != 0 ? handle.cursor : -1)
                        && (messageId == null || Arrays.equals(messageId, message.messageId))
                        && (correlationId == null || Arrays.equals(correlationId, message.correlationId));
                if (wanted && stored.lockedBy == null)
                {
                    if (message.expiry > 0)
                    {
                        message.expiry -= elapsed;
                        stored.putAt += elapsed * 100L;
                    }
                    return stored;
                }
            }
            return null;
        }

        private int[] inquire(Handle handle, int[] selectors) throws MQException
        {
            if (handle != null && (handle.options & MQC.MQOO_INQUIRE) == 0)
                throw failure(MQRC_NOT_OPEN_FOR_INQUIRE);
            int[] values = new int[selectors.length];
            for (int i = 0; i < selectors.length; i++)
            {
                Queue queue = handle == null ? null : handle.object;
                // On the queue manager object only the platform can be inquired, and on a queue
                // only three selectors are answered. Any other selector fails with
                // MQRC_SELECTOR_ERROR, where a real queue manager answers it.
                if (handle == null && selectors[i] == MQC.MQIA_PLATFORM)
                    values[i] = PLATFORM_UNIX;
                else if (handle == null || (selectors[i] != 9 && selectors[i] != 10 && selectors[i] != 12))
                    throw failure(MQRC_SELECTOR_ERROR);
                else if (queue == null || (queue.type != LOCAL && selectors[i] != 9))
                    throw failure(MQRC_SELECTOR_NOT_FOR_TYPE);
                else
                    values[i] = selectors[i] == 12 ? queue.usage : 0;   // gets and puts are never inhibited
            }
            return values;
        }
    }

    /** Adds the message to its queue; a PCF command is run instead and its response added. */
    private void append(Stored stored)
    {
        MQMessage message = stored.message;
        // A message put to the command queue never stays there: it is run as a command at once, or
        // at commit when put under syncpoint. A real queue manager leaves it on the queue for its
        // command server to get.
        if (stored.queue.name.equals(COMMAND_QUEUE))
        {
            try
            {
                message.seek(0);
                stored.message = command(message);
            }
            catch (Exception e)
            {
                return;     // not a command: no response
            }
            stored.message.messageType = 2;
            stored.message.messageId = newId();
            stored.message.correlationId = message.messageId;
            stored.queue = queues.get(message.replyToQueueName.trim());
            if (stored.queue == null)
                return;
        }
        stored.sequence = ++sequence;
        stored.putAt = System.currentTimeMillis();
        stored.queue.messages.add(stored);
        notifyAll();
    }

    private byte[] newId()
    {
        // Message ids are built from the first 12 bytes of the queue manager name, the clock in
        // milliseconds in bytes 12 to 19 and a counter in bytes 20 to 23. This is not the form a
        // real queue manager generates.
        byte[] id = Arrays.copyOf(name.getBytes(), 24);
        long time = System.currentTimeMillis();
        int count = ++idCount;
        for (int i = 0; i < 8; i++)
            id[12 + i] = (byte) (time >> (56 - 8 * i));
        for (int i = 0; i < 4; i++)
            id[20 + i] = (byte) (count >> (24 - 8 * i));
        return id;
    }

    /** The message as it lies on a transmission queue: header, descriptor, then its data. */
    private MQMessage transmissionMessage(Handle handle, MQMessage message) throws IOException
    {
        MQMessage wrapped = new MQMessage();
        ByteArrayOutputStream descriptor = new ByteArrayOutputStream();
        message.writeDescriptor(new DataOutputStream(descriptor));
        wrapped.readDescriptor(new DataInputStream(new ByteArrayInputStream(descriptor.toByteArray())));
        wrapped.format = "MQXMIT  ";
        wrapped.messageId = newId();
        Calendar time = (Calendar) message.putDateTime.clone();
        time.setTimeZone(TimeZone.getTimeZone("GMT"));
        wrapped.write("XQH ".getBytes());
        wrapped.writeInt(1);
        wrapped.write(text(handle.remoteQueue, 48));
        wrapped.write(text(handle.remoteQueueManager, 48));
        wrapped.write("MD  ".getBytes());
        wrapped.writeInt(1);
        int[] numbers = {message.report, message.messageType, message.expiry, message.feedback,
            message.encoding, message.characterSet};
        for (int i = 0; i < numbers.length; i++)
            wrapped.writeInt(numbers[i]);
        wrapped.write(text(message.format, 8));
        wrapped.writeInt(message.priority);
        wrapped.writeInt(message.persistence);
        wrapped.write(wrapped.setArrayToLength(message.messageId, 24));
        wrapped.write(wrapped.setArrayToLength(message.correlationId, MQC.MQ_CORREL_ID_LENGTH));
        wrapped.writeInt(message.backoutCount);
        wrapped.write(text(message.replyToQueueName, 48));
        wrapped.write(text(message.replyToQueueManagerName, 48));
        wrapped.write(text(message.userId, 12));
        wrapped.write(wrapped.setArrayToLength(message.accountingToken, 32));
        wrapped.write(text(message.applicationIdData, 32));
        wrapped.writeInt(message.putApplicationType);
        wrapped.write(text(message.putApplicationName, 28));
        wrapped.write(text(String.format("%04d%02d%02d", time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1,
            time.get(Calendar.DAY_OF_MONTH)), 8));
        wrapped.write(text(String.format("%02d%02d%02d%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE),
            time.get(Calendar.SECOND), time.get(Calendar.MILLISECOND) / 10), 8));
        wrapped.write(text(message.applicationOriginData, 4));
        message.seek(0);
        byte[] data = new byte[message.getDataLength()];
        message.readFully(data);
        wrapped.write(data);
        return wrapped;
    }

    /** The text padded with blanks, or cut, to the width of its field. */
    private static byte[] text(String text, int width)
    {
        byte[] field = new byte[width];
        Arrays.fill(field, (byte) ' ');
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(bytes, 0, field, 0, Math.min(width, bytes.length));
        return field;
    }

    /** Runs a PCF command and returns its response: header and parameters. */
    private MQMessage command(MQMessage request) throws Exception
    {
        MQCFH header = new MQCFH(request);
        Map<Integer, Object> parameters = new HashMap<Integer, Object>();
        for (int i = 0; i < header.parameterCount; i++)
        {
            PCFParameter parameter = PCFParameter.nextParameter(request);
            parameters.put(parameter.getParameter(), parameter.getValue());
        }
        MQMessage values = new MQMessage();
        int count = 0, reason = 0;
        String object = (String) parameters.get(header.command == 23 ? 3501 : 2016);
        // Only three commands are understood, and any other is answered with COMMAND_NOT_KNOWN. A
        // real command server runs many more.
        if (header.command == 2)
        {
            int[] attributes = parameters.containsKey(1001) ? (int[]) parameters.get(1001) : new int[] {1009};
            for (int attribute : attributes)
            {
                if (attribute == 2015 || attribute == 1009)
                {
                    // Parameters are written without the structure length of real PCF parameters.
                    // The name goes as Java modified UTF-8 rather than with the character set and
                    // string length fields of a real string parameter.
                    values.writeInt(4);
                    values.writeInt(2015);
                    values.writeUTF(name);
                    count++;
                }
                if (attribute == MQC.MQIA_PLATFORM || attribute == 1009)
                {
                    values.writeInt(3);
                    values.writeInt(MQC.MQIA_PLATFORM);
                    values.writeInt(PLATFORM_UNIX);
                    count++;
                }
            }
        }
        else if (header.command != 11 && header.command != 23)
            reason = COMMAND_NOT_KNOWN;
        else if (blank(object))
            reason = PARAMETER_MISSING;
        else if (header.command == 11)
            reason = createQueue(object.trim(), parameters, Integer.valueOf(1).equals(parameters.get(1006)));
        else
            reason = createChannel(object.trim(), parameters, Integer.valueOf(1).equals(parameters.get(1006)));
        MQMessage response = new MQMessage();
        // The response header is only four integers (command, completion code, reason, parameter
        // count). The real PCF header also carries the type, length, version, sequence number and
        // control fields.
        response.writeInt(header.command);
        response.writeInt(reason == 0 ? 0 : 2);
        response.writeInt(reason);
        response.writeInt(count);
        response.write(bytes(values));
        return response;
    }

    private static byte[] bytes(MQMessage message) throws IOException
    {
        message.seek(0);
        byte[] bytes = new byte[message.getDataLength()];
        message.readFully(bytes);
        return bytes;
    }

    private static int number(Map<Integer, Object> parameters, int parameter, int fallback)
    {
        Object value = parameters.get(parameter);
        return value instanceof Integer ? ((Integer) value).intValue() : fallback;
    }

    private static String string(Map<Integer, Object> parameters, int parameter)
    {
        Object value = parameters.get(parameter);
        return value instanceof String ? ((String) value).trim() : "";
    }

    private int createQueue(String queueName, Map<Integer, Object> parameters, boolean replace)
    {
        Queue queue = queues.get(queueName);
        int type = number(parameters, 20, LOCAL);
        if (queue != null && !replace)
            return OBJECT_ALREADY_EXISTS;
        if (queue != null && queue.type != type)
            return OBJECT_WRONG_TYPE;
        if (queue == null)
        {
            queue = new Queue();
            queue.name = queueName;
            queues.put(queueName, queue);
        }
        // Only the type, default persistence, usage, description, transmission queue and remote
        // names are kept. Any other attribute in the command is ignored, where a real queue
        // manager would apply it.
        queue.type = type;
        queue.defaultPersistence = number(parameters, 5, 0);
        queue.usage = number(parameters, 12, 0);
        queue.description = string(parameters, 2013);
        queue.transmissionQueue = string(parameters, 2024);
        queue.remoteQueue = string(parameters, 2018);
        queue.remoteQueueManager = string(parameters, 2017);
        save();
        return 0;
    }

    private int createChannel(String channel, Map<Integer, Object> parameters, boolean replace)
    {
        if (channelTypes.containsKey(channel) && !replace)
            return OBJECT_ALREADY_EXISTS;
        channelTypes.put(channel, number(parameters, 1511, SERVER_CONNECTION));
        channelDescriptions.put(channel, string(parameters, 3502));
        save();
        return 0;
    }

    /** Writes the queue manager's objects and committed messages to its data directory. */
    private void save()
    {
        File next = new File(store.getPath() + ".new");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(next))))
        {
            out.writeUTF(name);
            out.writeInt(channelTypes.size());
            for (String channel : channelTypes.keySet())
            {
                out.writeUTF(channel);
                out.writeInt(channelTypes.get(channel));
                out.writeUTF(channelDescriptions.containsKey(channel) ? channelDescriptions.get(channel) : "");
            }
            out.writeInt(queues.size());
            for (Queue queue : queues.values())
            {
                send(out, queue.type, queue.usage, queue.name, queue.description, queue.transmissionQueue,
                    queue.remoteQueue, queue.remoteQueueManager, queue.defaultPersistence, queue.messages.size());
                // Every message is written, persistent or not, and load brings all of them back. A
                // real queue manager discards non-persistent messages when it restarts.
                for (Stored stored : queue.messages)
                {
                    out.writeLong(stored.putAt);
                    stored.message.writeTo(out);
                }
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot write " + next, e);
        }
        try
        {
            Files.move(next.toPath(), store.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot write " + store, e);
        }
    }

    private void load() throws IOException
    {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(store))))
        {
            String stored = in.readUTF();
            if (!stored.equals(name))
                throw new IOException(store + " holds queue manager " + stored + ", not " + name);
            for (int i = in.readInt(); i > 0; i--)
            {
                String channel = in.readUTF();
                channelTypes.put(channel, in.readInt());
                channelDescriptions.put(channel, in.readUTF());
            }
            for (int i = in.readInt(); i > 0; i--)
            {
                Queue queue = new Queue();
                queue.type = in.readInt();
                queue.usage = in.readInt();
                in.readInt();
                queue.name = in.readUTF();
                queue.description = in.readUTF();
                queue.transmissionQueue = in.readUTF();
                queue.remoteQueue = in.readUTF();
                queue.remoteQueueManager = in.readUTF();
                queue.defaultPersistence = in.readInt();
                for (int j = in.readInt(); j > 0; j--)
                {
                    Stored message = new Stored();
                    message.queue = queue;
                    message.putAt = in.readLong();
                    message.message = new MQMessage();
                    message.message.readFrom(in);
                    message.sequence = ++sequence;
                    queue.messages.add(message);
                }
                queues.put(queue.name, queue);
            }
        }
    }
}
