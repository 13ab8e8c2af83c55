package examples.midp.exampleapp.textapp;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.ListenerCreate;
import examples.administration.commandline.ListenerStart;
import examples.administration.commandline.LocalQueueCreator;
import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.administration.commandline.RemoteQueueCreator;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * The model of the text app: it runs the app's queue manager. The first
 * time, it defines the queue manager with the local queues, connections and
 * remote queues the subclass chooses. Each message that arrives on a local
 * queue chosen "sync" is handed to the subclass by its type ("\u00b7": 1
 * request, 2 reply, else datagram); requests stay on the queue for the
 * subclass to remove, replies and datagrams are taken off first. Local
 * queues chosen "async" keep their messages for others to get. A client
 * model transmits what waits for its servers every few seconds.
 * <p>
 * On a phone (a MIDlet controller) the queue manager is kept in record stores
 * and reaches the servers through the MIDP HTTP adapter; elsewhere it is kept
 * on disk under the queue manager's name and uses the TCP/IP HTTP adapter.
 */
public abstract class AppModel implements MQeMessageListenerInterface
{
    public static short[] version = { 2, 0, 0, 10 };

    /** the adapter parameters and options of the connections to the servers: the adapter's own */
    public static final String GatewayCommand = null;
    public static final String GatewayOptions = null;

    /** how often a client transmits (and collects through its home-server queue), in ms */
    private static final long PumpInterval = 3000;

    private AppController controller;
    private String localQMname;
    private MsgService msgService;
    private String storeAdapter;
    private Hashtable properties = new Hashtable();
    private volatile Thread pump = null;
    private int sent = 0, received = 0;

    /**
     * Starts the queue manager, defining it first when it is not yet.
     */
    public void initialize(AppController controller, String qmName) throws Exception
    {
        this.controller = controller;
        localQMname = qmName;
        boolean phone = controller instanceof MIDlet;
        MQe.alias("Network", phone ? "com.ibm.mqe.adapters.MQeMidpHttpAdapter"
                                   : "com.ibm.mqe.adapters.MQeTcpipHttpAdapter");
        storeAdapter = phone ? "com.ibm.mqe.adapters.MQeMidpFieldsAdapter"
                             : "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";
        try {
            start();
        } catch (MQeException e) {
            if (e.code() != 113)
                throw e;
            initialConfiguration();
        }
    }

    private MQeFields config()
    {
        MQeFields queueManager = new MQeFields();
        queueManager.putAscii("Name", localQMname);
        MQeFields registry = new MQeFields();
        registry.putAscii("DirName", localQMname + "/Registry");
        registry.putAscii("Adapter", storeAdapter);
        MQeFields config = new MQeFields();
        config.putFields("QueueManager", queueManager);
        config.putFields("Registry", registry);
        return config;
    }

    private void start() throws Exception
    {
        MQeQueueManager queueManager = new MQeQueueManager();
        queueManager.activate(config());
        msgService = new MsgService(queueManager);
        processStatus("Queue manager " + localQMname + " started");
    }

    /**
     * Defines the queue manager, its default queues and the queues and
     * connections chosen, and starts it.
     */
    protected void initialConfiguration() throws Exception
    {
        processStatus("Defining queue manager " + localQMname);
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(config(), storeAdapter + ":" + localQMname + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.defineDefaultDeadLetterQueue();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
        start();
        MQeQueueManager queueManager = msgService.queueManager;
        String[] queues = chooseLocalQueues();
        for (int i = 0; i < queues.length; i += 2)
            LocalQueueCreator.createQueue(queues[i], "null", "null", "null", "default", "default", localQMname,
                                          "default", queueManager);
        String[] connections = chooseConnections();
        for (int i = 0; i < connections.length; i += 4) {
            MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
            connection.setName(connections[i]);
            connection.create(connections[i + 1], connections[i + 2], connections[i + 3], "DefaultChannel", null);
            administer(connection);
        }
        queues = chooseRemoteQueues();
        for (int i = 0; i < queues.length; i += 3)
            RemoteQueueCreator.createRemoteQueue(queues[i + 1], localQMname, queues[i], queueManager,
                                                 (byte) ("sync".equals(queues[i + 2]) ? 2 : 1), "null", "null",
                                                 "null", "default");
        initializeOtherQueues();
    }

    /**
     * Creates and starts the listener of a server on its port.
     */
    protected void createListener() throws Exception
    {
        ListenerCreate.createListener("AppListener", "Network", getListenerPort(), 300000, 0, localQMname,
                                      msgService.queueManager);
        ListenerStart.startListener("AppListener", localQMname, msgService.queueManager);
    }

    /**
     * Sends an admin message to this queue manager and checks its reply.
     */
    protected MQeFields administer(MQeAdminMsg message) throws Exception
    {
        return MQeAbstractCmdLineAdminTool.sendWaitMessage(msgService.queueManager, localQMname, message);
    }

    /**
     * Serves the "sync" local queues, the messages waiting first; a client
     * starts transmitting.
     */
    public void run() throws Exception
    {
        String[] queues = chooseLocalQueues();
        for (int i = 0; i < queues.length; i += 2) {
            if (!"sync".equals(queues[i + 1]))
                continue;
            msgService.queueManager.addMessageListener(this, queues[i], null);
            MQeEnumeration waiting = msgService.queueManager.browseMessages(null, queues[i], null, null, true);
            while (waiting.hasMoreElements())
                dispatch(queues[i], (MQeFields) waiting.nextElement());
        }
        if (!isServer()) {
            pump = new Thread() {
                public void run()
                {
                    while (pump == this) {
                        try {
                            Thread.sleep(PumpInterval);
                            msgService.queueManager.triggerTransmission();
                        } catch (Exception e) {
                        }
                    }
                }
            };
            pump.start();
        }
        processStatus("Queue manager " + localQMname + " running");
    }

    public void messageArrived(MQeMessageEvent event) throws Exception
    {
        dispatch(event.getQueueName(), event.getMsgFields());
    }

    private void dispatch(String queue, MQeFields uid)
    {
        try {
            MQeEnumeration match = msgService.queueManager.browseMessages(null, queue, uid, null, false);
            if (!match.hasMoreElements())
                return;
            MQeMsgObject msg = (MQeMsgObject) match.nextElement();
            received++;
            int type = msg.contains("\u00b7") ? msg.getInt("\u00b7") : 0;
            if (type == 1) {
                processRequestMsg(msg, localQMname, queue);
                return;
            }
            msgService.getMessage(localQMname, queue, msg.getMsgUIDFields());
            if (type == 2)
                processReplyMsg(msg, localQMname, queue);
            else
                processDataGramMsg(msg, localQMname, queue);
        } catch (Exception e) {
            processStatus("Failed to process a message on " + queue + ": " + e);
        }
    }

    /**
     * Stops transmitting and closes the queue manager.
     */
    public void stop() throws Exception
    {
        Thread stopping = pump;
        pump = null;
        if (stopping != null) {
            stopping.interrupt();
            stopping.join();
        }
        if (msgService != null)
            msgService.close();
    }

    public String statusReport()
    {
        return "Queue manager " + localQMname + "\nMessages sent: " + sent + "\nMessages received: " + received;
    }

    public void processStatus(String status)
    {
        controller.displayStatus(status);
    }

    public String getLocalQMname()
    {
        return localQMname;
    }

    public MsgService getMsgService()
    {
        return msgService;
    }

    /**
     * Sets a setting of the model; a null value leaves it unset.
     */
    public void setProperty(String name, String value)
    {
        if (value != null)
            properties.put(name, value);
    }

    protected String getProperty(String name, String defaultValue)
    {
        String value = (String) properties.get(name);
        return value == null ? defaultValue : value;
    }

    protected boolean isServer()
    {
        return false;
    }

    /**
     * The port a server listens on; a client has no listener.
     */
    protected int getListenerPort()
    {
        return 0;
    }

    /** pairs of local queue name and "sync" (served) or "async" (kept) */
    protected abstract String[] chooseLocalQueues();

    /** threes of queue manager, queue name and "sync" or "async" */
    protected abstract String[] chooseRemoteQueues();

    /** fours of queue manager, adapter address, adapter parameters and options */
    protected abstract String[] chooseConnections();

    protected abstract void initializeOtherQueues() throws Exception;

    public abstract void processDataGramMsg(MQeMsgObject msg, String qmName, String qName);

    public abstract void processRequestMsg(MQeMsgObject msg, String qmName, String qName);

    public abstract void processReplyMsg(MQeMsgObject msg, String qmName, String qName);

    /**
     * The messaging the model and its subclasses do through the queue manager.
     */
    public class MsgService
    {
        private MQeQueueManager queueManager;

        MsgService(MQeQueueManager queueManager)
        {
            this.queueManager = queueManager;
        }

        /**
         * Readies an admin message for the queue manager qmName, with this
         * queue manager's reply queue.
         */
        public MQeFields primeAdminMsg(String qmName, MQeAdminMsg msg) throws Exception
        {
            return MQeAbstractCmdLineAdminTool.primeAdminMsg(qmName, msg);
        }

        /**
         * Sends a primed admin message and waits for its reply; null when none comes.
         */
        public MQeAdminMsg processAdminMsg(String qmName, MQeAdminMsg msg) throws Exception
        {
            MQeFields match = new MQeFields();
            match.putArrayOfByte("\u00b0", msg.getArrayOfByte("\u00b0"));
            return MQeAbstractCmdLineAdminTool.processAdminMsg(queueManager, qmName, msg, match);
        }

        public void sendMessage(String qmName, String queueName, MQeMsgObject msg) throws Exception
        {
            queueManager.putMessage(qmName, queueName, msg, null, 0);
            sent++;
        }

        public MQeMsgObject getMessage(String qmName, String queueName, MQeFields filter) throws Exception
        {
            return queueManager.getMessage(qmName, queueName, filter, null, 0);
        }

        public void close() throws Exception
        {
            queueManager.close();
        }
    }
}
