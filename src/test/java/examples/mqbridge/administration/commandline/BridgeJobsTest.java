/*
 * Drives the bridge command-line tools against queue manager BQM and a separate JVM running
 * com.ibm.mq.MQServer, then sends messages across the bridge in each direction. Before each test
 * the server process starts on a port it picks, four of its queues are defined through PCF, and
 * BQM is defined with a load bridge rule; after each test the process is killed. Tests build the
 * pieces in order: bridge, proxy, client connection, then a bridge queue or a listener, and a
 * connection is refused while no proxy exists. Admin changes go through send, which runs BQM only
 * for that one message. Message tests instead start BQM with start and close it in a finally block
 * with new MQeServer().close().
 */
package examples.mqbridge.administration.commandline;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mq.MQC;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.jms.MQeJMSMsgWrapper;
import com.ibm.mqe.jms.MQeTextMessage;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;
import com.ibm.mqe.mqbridge.MQeJMSRFHTransformer;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueueAdminMsg;
import com.ibm.mqe.mqbridge.MQeMQQMgrProxyAdminMsg;
import com.ibm.mqe.mqbridge.MQeUndeliveredMessageRule;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeServer;
import examples.queuemanager.MQeServerTest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Hashtable;

import javax.jms.DeliveryMode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The bridge jobs: the command-line tools configure a bridge of queue manager BQM to a queuing
 * server stand-in (another process) and messages cross it both ways.
 */
class BridgeJobsTest {

    /**
     * Holds BQM's ini, registry and queues, and the server's own data under mq.
     */
    @TempDir
    File dir;

    /**
     * server is the server's queue manager name, built from nanoTime modulo 1000000000 so that
     * each test gets a different one, for example MQT123456789.
     */
    String ini, server;
    /**
     * The port the server reported, reused when the server is restarted.
     */
    int port;
    Process process;

    @BeforeEach
    void defineQueueManagers() throws Exception {
        server = "MQT" + System.nanoTime() % 1000000000L;
        // Port "0" lets the server pick a free port, which startServer then reads back.
        startServer("0");
        // Each call sends one PCF command and requires a zero reason; together they define SYNCQ,
        // MQQ1, XMITQ and TO.MQE, the last naming BQM, SYSTEM.DEFAULT.LOCAL.QUEUE and XMITQ.
        pcf(new MQCFST(2016, "SYNCQ"), new MQCFIN(20, 1));
        pcf(new MQCFST(2016, "MQQ1"), new MQCFIN(20, 1));
        pcf(new MQCFST(2016, "XMITQ"), new MQCFIN(20, 1), new MQCFIN(12, 1));
        pcf(new MQCFST(2016, "TO.MQE"), new MQCFIN(20, 6), new MQCFST(2017, "BQM"),
            new MQCFST(2018, "SYSTEM.DEFAULT.LOCAL.QUEUE"), new MQCFST(2024, "XMITQ"));
        // The MQBridge section naming the load bridge rule is what IsQueueManagerBridgeCapable
        // reports as capable.
        ini = MQeServerTest.define(dir, "BQM", "[QueueManager]\n(ascii)Name=BQM\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n"
            + "[MQBridge]\n(ascii)MQLoadBridgeRule=com.ibm.mqe.mqbridge.MQeLoadBridgeRule\n", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
    }

    @AfterEach
    void stopServer() throws Exception {
        // Kills the server and waits, so no server outlives its test; XMITQ-listener.sta lies in
        // the working directory rather than the temporary one, so it is deleted here.
        process.destroy();
        process.waitFor();
        new File(System.getProperty("user.dir"), "XMITQ-listener.sta").delete();
    }

    void startServer(String onPort) throws Exception {
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "com.ibm.mq.MQServer", server, onPort, dir + "/mq")
            .redirectErrorStream(true).start();
        // Reads only the first output line and takes the digits between ' port ' and ','; a line
        // containing ' port 41234, ' gives 41234.
        String started = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        port = Integer.parseInt(started.replaceAll(".* port (\\d+),.*", "$1"));
    }

    void pcf(PCFParameter... parameters) throws Exception {
        // Connects over the SYSTEM.DEF.SVRCONN channel, sends command 11 with the given parameters
        // and checks the reason in the header of the first reply.
        PCFAgent agent = new PCFAgent("127.0.0.1", port, "SYSTEM.DEF.SVRCONN");
        assertEquals(0, new MQCFH(agent.send(11, parameters)[0]).reason);
        agent.disconnect();
    }

    MQQueueManager connect() throws Exception {
        Hashtable properties = new Hashtable();
        properties.put("hostname", "127.0.0.1");
        properties.put("port", port);
        properties.put("channel", "SYSTEM.DEF.SVRCONN");
        return new MQQueueManager(server, properties);
    }

    /** Sends an admin message to BQM, running for the while; gives the reply's fields. */
    MQeFields send(MQeAdminMsg message) throws Exception {
        // Starts BQM from the ini, sends the message and waits for its reply, then closes BQM even
        // if sending fails, so that the tools or start can open it again.
        MQeServer bqm = new MQeServer(ini, true);
        bqm.activate(true);
        try {
            return MQeAbstractCmdLineAdminTool.sendWaitMessage(MQeQueueManager.getDefaultQueueManager(), "BQM", message);
        } finally {
            bqm.close();
        }
    }

    void bridge() throws Exception {
        // Creates Bridge1 on BQM with MQeBaseTransformer as its default transformer, which
        // createsABridge reads back.
        new MQBridgeCreator().activate(new String[] { "Bridge1", "com.ibm.mqe.mqbridge.MQeBaseTransformer", "BQM", ini });
    }

    /** The bridge's proxy of the server (no tool makes one). */
    void proxy() throws Exception {
        MQeMQQMgrProxyAdminMsg proxy = new MQeMQQMgrProxyAdminMsg();
        MQeFields host = new MQeFields();
        host.putUnicode("host-name", "127.0.0.1");
        proxy.create(host);
        proxy.setName("Bridge1", server);
        send(proxy);
    }

    void connection() throws Exception {
        // The port is passed as text, with SYNCQ among the arguments, for a connection under
        // Bridge1 to the server over SYSTEM.DEF.SVRCONN.
        new MQConnectionCreator().activate(new String[] { "Bridge1", server, "SYSTEM.DEF.SVRCONN", "" + port, "SYNCQ",
                                                          "BQM", ini });
    }

    void bridgeQueue() throws Exception {
        // Bridge queue for the server's MQQ1, through which BQM's puts to MQQ1 on the server queue
        // manager go.
        new MQBridgeQueueCreator().activate(new String[] { "Bridge1", server, "SYSTEM.DEF.SVRCONN", "MQQ1", "null",
                                                           "null", "null", "null", "BQM", ini });
    }

    void listener() throws Exception {
        // MQeListTransformer is the transformer used when a test does not name one.
        listener("examples.mqbridge.transformers.MQeListTransformer");
    }

    void listener(String transformer) throws Exception {
        // Listener on the server's XMITQ, the queue named in TO.MQE's definition, with the given
        // transformer.
        new MQListenerCreator().activate(new String[] { "Bridge1", server, "SYSTEM.DEF.SVRCONN", "XMITQ", transformer,
                                                        "BQM", ini });
    }

    MQeFields inquire(MQeAdminMsg message) throws Exception {
        // inquireAll with empty fields asks for every attribute, and the reply fields carry their
        // values.
        message.inquireAll(new MQeFields());
        return send(message);
    }

    /** Runs IsQueueManagerBridgeCapable on the ini file; gives the last line it printed. */
    String capability(String iniFile) throws Exception {
        // Captures System.out while the tool runs and restores it even if the tool throws; the
        // result is the last line after trimming, for example 'bridge-capable=true'.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new IsQueueManagerBridgeCapable().activate(new String[] { "BQM", iniFile });
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().trim().split("\n");
        return lines[lines.length - 1].trim();
    }

    @Test
    void tellsWhetherTheQueueManagerIsBridgeCapable() throws Exception {
        assertEquals("bridge-capable=true", capability(ini));
        // The same queue manager, written without the MQBridge section, must report false.
        File plain = new File(dir, "Plain.ini");
        FileWriter writer = new FileWriter(plain);
        writer.write("[QueueManager]\n(ascii)Name=BQM\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n");
        writer.close();
        assertEquals("bridge-capable=false", capability(plain.getPath()));
    }

    @Test
    void createsABridge() throws Exception {
        bridge();
        assertEquals("com.ibm.mqe.mqbridge.MQeBaseTransformer",
                     inquire(new MQeMQBridgeAdminMsg("Bridge1", false)).getUnicode("default-transformer"));
    }

    @Test
    void createsAConnectionOnceItsProxyExists() throws Exception {
        bridge();
        Exception refused = assertThrows(Exception.class, this::connection);
        // Before a proxy exists, the connection tool is refused with Code=614 in the message.
        assertTrue(refused.getMessage().contains("Code=614"), refused.getMessage());
        // Closes the BQM instance that is running before proxy starts it again through send.
        new MQeServer().close();
        proxy();
        connection();
        // The inquired connection must report the same port that was given to the tool.
        assertEquals(port, inquire(new MQeClientConnectionAdminMsg("Bridge1", server, "SYSTEM.DEF.SVRCONN", false))
                           .getInt("port"));
    }

    @Test
    void createsAListener() throws Exception {
        bridge();
        proxy();
        connection();
        listener();
        assertEquals("examples.mqbridge.transformers.MQeListTransformer",
                     inquire(new MQeListenerAdminMsg("Bridge1", server, "SYSTEM.DEF.SVRCONN", "XMITQ", false))
                     .getUnicode("transformer"));
    }

    @Test
    void createsABridgeQueue() throws Exception {
        bridge();
        proxy();
        connection();
        bridgeQueue();
        // The bridge queue is looked up by server queue manager and queue name; its q-mq-bridge
        // field names the bridge it belongs to.
        MQeMQBridgeQueueAdminMsg queue = new MQeMQBridgeQueueAdminMsg();
        queue.setName(server, "MQQ1");
        assertEquals("Bridge1", inquire(queue).getAscii("q-mq-bridge"));
    }

    MQeQueueManager start() throws Exception {
        // Starts BQM and leaves it running; the caller closes it with new MQeServer().close().
        new MQeServer(ini, true).activate(true);
        return MQeQueueManager.getDefaultQueueManager();
    }

    void putOnBridgeQueue(MQeQueueManager bqm, String text) throws Exception {
        MQeMQMsgObject message = new MQeMQMsgObject();
        message.setData(text.getBytes());
        // Addressed to MQQ1 on the server queue manager, so BQM sends it through the bridge queue.
        bqm.putMessage(server, "MQQ1", message, null, 0);
    }

    String getFromServer(MQQueueManager client, String queue) throws Exception {
        MQMessage message = new MQMessage();
        // Opens for shared input and gets with default options, so there is no wait and the get
        // throws if no message is there.
        client.accessQueue(queue, MQC.MQOO_INPUT_SHARED).get(message, new MQGetMessageOptions());
        byte[] data = new byte[message.getDataLength()];
        message.readFully(data);
        return new String(data);
    }

    void putOnServer(String text) throws Exception {
        MQMessage message = new MQMessage();
        message.write(text.getBytes());
        // A message put on TO.MQE is expected on BQM's SYSTEM.DEFAULT.LOCAL.QUEUE through the
        // listener on XMITQ, which arrived checks.
        connect().accessQueue("TO.MQE", MQC.MQOO_OUTPUT).put(message, new MQPutMessageOptions());
    }

    String arrived(MQeQueueManager bqm) throws Exception {
        // Waits up to 15000 ms and gives null on timeout, so the assertion shows null instead of a
        // cast failure.
        MQeMsgObject message = bqm.waitForMessage("BQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0, 15000);
        return message == null ? null : new String(((MQeMQMsgObject) message).getData());
    }

    @Test
    void aMessagePutOnABridgeQueueArrivesOnTheServerQueue() throws Exception {
        bridge();
        proxy();
        connection();
        bridgeQueue();
        MQeQueueManager bqm = start();
        try {
            putOnBridgeQueue(bqm, "to the server");
        } finally {
            // BQM is closed even if the put fails, before the server queue is read.
            new MQeServer().close();
        }
        assertEquals("to the server", getFromServer(connect(), "MQQ1"));
    }

    @Test
    void aMessageExpiringInThirtyDaysKeepsItsExpiryAcrossTheBridge() throws Exception {
        bridge();
        proxy();
        connection();
        bridgeQueue();
        MQeQueueManager bqm = start();
        try {
            MQeMQMsgObject message = new MQeMQMsgObject();
            message.setData("for a month".getBytes());
            // MQ expiry counts tenths of a second: 30*24*3600*10 = 25920000 for thirty days.
            message.setExpiry(30 * 24 * 3600 * 10);
            bqm.putMessage(server, "MQQ1", message, null, 0);
        } finally {
            new MQeServer().close();
        }
        MQMessage arrived = new MQMessage();
        connect().accessQueue("MQQ1", MQC.MQOO_INPUT_SHARED).get(arrived, new MQGetMessageOptions());
        // The server copy must still exceed 29 days, 25056000 tenths, which leaves a day's margin
        // for any expiry used up in transit.
        assertTrue(arrived.expiry > 29 * 24 * 3600 * 10, "expiry " + arrived.expiry);
    }

    @Test
    void aMessagePutToTheTransmissionQueueArrivesOnTheLocalQueue() throws Exception {
        bridge();
        proxy();
        connection();
        listener();
        MQeQueueManager bqm = start();
        try {
            putOnServer("to the local queue");
            assertEquals("to the local queue", arrived(bqm));
        } finally {
            new MQeServer().close();
        }
    }

    @Test
    void aJmsMessageCrossesTheBridgeEachWayAndNeverExpires() throws Exception {
        bridge();
        proxy();
        connection();
        bridgeQueue();
        listener(MQeJMSRFHTransformer.class.getName());
        MQeQueueManager bqm = start();
        try {
            bqm.putMessage(server, "MQQ1", MQeJMSMsgWrapper.wrap(new MQeTextMessage("to the server")), null, 0);
            MQMessage toServer = new MQMessage();
            connect().accessQueue("MQQ1", MQC.MQOO_INPUT_SHARED).get(toServer, new MQGetMessageOptions());
            // -1 is the unlimited expiry on the server side.
            assertEquals(-1, toServer.expiry);
            byte[] data = new byte[toServer.getDataLength()];
            toServer.readFully(data);
            // The server message's body is an MQe message dump; rebuilt as an MQeMsgObject and
            // unwrapped, it yields the JMS text.
            assertEquals("to the server", ((MQeTextMessage) MQeJMSMsgWrapper.unwrap(new MQeMsgObject(data))).getText());

            // Builds a server-side JMS message with the transformer's own mqSeriesJMSFromMQe,
            // addressed to BQM's default local queue, and puts it on TO.MQE for the listener to
            // bring back.
            MQMessage toMQe = new MQeJMSRFHTransformer().mqSeriesJMSFromMQe(
                MQeJMSMsgWrapper.wrap(new MQeTextMessage("to MQe")), "BQM", "SYSTEM.DEFAULT.LOCAL.QUEUE");
            connect().accessQueue("TO.MQE", MQC.MQOO_OUTPUT).put(toMQe, new MQPutMessageOptions());
            MQeMsgObject arrived = bqm.waitForMessage("BQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0, 15000);
            assertEquals("to MQe", ((MQeTextMessage) MQeJMSMsgWrapper.unwrap(arrived)).getText());
        } finally {
            new MQeServer().close();
        }
    }

    @Test
    void aNonPersistentJmsMessageKeepsItsModeAndPropertiesAcrossTheBridge() throws Exception {
        bridge();
        proxy();
        connection();
        listener(MQeJMSRFHTransformer.class.getName());
        MQeQueueManager bqm = start();
        try {
            MQeTextMessage text = new MQeTextMessage("to MQe");
            text.setJMSDeliveryMode(DeliveryMode.NON_PERSISTENT);
            // An empty value and one with &, < and > check that both come through the
            // transformation unchanged.
            text.setStringProperty("empty", "");
            text.setStringProperty("markup", "a&b<c>");
            MQMessage toMQe = new MQeJMSRFHTransformer().mqSeriesJMSFromMQe(MQeJMSMsgWrapper.wrap(text), "BQM",
                "SYSTEM.DEFAULT.LOCAL.QUEUE");
            // The NON_PERSISTENT delivery mode must appear as persistence 0 on the server message.
            assertEquals(0, toMQe.persistence);
            connect().accessQueue("TO.MQE", MQC.MQOO_OUTPUT).put(toMQe, new MQPutMessageOptions());
            MQeMsgObject arrived = bqm.waitForMessage("BQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0, 15000);
            MQeTextMessage received = (MQeTextMessage) MQeJMSMsgWrapper.unwrap(arrived);
            assertEquals("", received.getStringProperty("empty"));
            assertEquals("a&b<c>", received.getStringProperty("markup"));
        } finally {
            new MQeServer().close();
        }
    }

    @Test
    void theBridgeReportsTheServerStoppedAndRecoversWhenItReturns() throws Exception {
        bridge();
        proxy();
        connection();
        bridgeQueue();
        listener();
        MQeQueueManager bqm = start();
        try {
            putOnBridgeQueue(bqm, "first");
            // Kills the server after the first put has gone through.
            process.destroy();
            process.waitFor();
            // With the server down, the put throws, and its message names the put to MQQ1.
            Exception stopped = assertThrows(Exception.class, () -> putOnBridgeQueue(bqm, "lost"));
            assertTrue(stopped.getMessage().contains("(while attempting a put to MQQ1)"), stopped.getMessage());
            // Restarts on the same port, so the connection settings already given still reach the
            // server.
            startServer("" + port);
            putOnBridgeQueue(bqm, "second");
            putOnServer("after the restart");
            // Sends a start admin message to the listener and waits for the reply; after that, the
            // message put on TO.MQE must arrive on BQM.
            MQeListenerAdminMsg start = new MQeListenerAdminMsg("Bridge1", server, "SYSTEM.DEF.SVRCONN", "XMITQ", false);
            start.start();
            MQeAbstractCmdLineAdminTool.sendWaitMessage(bqm, "BQM", start);
            assertEquals("after the restart", arrived(bqm));
        } finally {
            new MQeServer().close();
        }
        MQQueueManager client = connect();
        // MQQ1 holds 'first' and then 'second'; the 'lost' put was refused and does not appear.
        assertEquals("first", getFromServer(client, "MQQ1"));
        assertEquals("second", getFromServer(client, "MQQ1"));
    }

    /** Asks for the listener's default handling of a message it cannot deliver. */
    public static class ByReportOptions extends MQeUndeliveredMessageRule {
        /**
         * Returns USE_MQ_REPORT_OPTIONS for every undeliverable message, whatever its details.
         */
        protected Integer permitUndeliveredMessage(int[] ints, String[] strings, MQeMsgObject message) {
            return new Integer(USE_MQ_REPORT_OPTIONS);
        }
    }

    @Test
    void anUndeliverableMessageGoesToTheServersDeadLetterQueueByItsRule() throws Exception {
        // Adds a dead letter queue and TO.NOWHERE, which like TO.MQE names BQM and XMITQ but names
        // NOSUCHQ as the target queue.
        pcf(new MQCFST(2016, "SYSTEM.DEAD.LETTER.QUEUE"), new MQCFIN(20, 1));
        pcf(new MQCFST(2016, "TO.NOWHERE"), new MQCFIN(20, 6), new MQCFST(2017, "BQM"), new MQCFST(2018, "NOSUCHQ"),
            new MQCFST(2024, "XMITQ"));
        bridge();
        proxy();
        connection();
        listener();
        // Sets the listener's undelivered-message rule class to ByReportOptions through an update
        // admin message sent to BQM.
        MQeListenerAdminMsg update = new MQeListenerAdminMsg("Bridge1", server, "SYSTEM.DEF.SVRCONN", "XMITQ", false);
        MQeFields rule = new MQeFields();
        rule.putUnicode("undelivered-message-rule-class", ByReportOptions.class.getName());
        update.update(rule);
        send(update);
        start();
        try {
            MQMessage message = new MQMessage();
            message.write("undeliverable".getBytes());
            connect().accessQueue("TO.NOWHERE", MQC.MQOO_OUTPUT).put(message, new MQPutMessageOptions());
            MQGetMessageOptions wait = new MQGetMessageOptions();
            // Waits up to 15000 ms for the message to reach the dead letter queue.
            wait.options = MQC.MQGMO_WAIT;
            wait.waitInterval = 15000;
            MQMessage dead = new MQMessage();
            connect().accessQueue("SYSTEM.DEAD.LETTER.QUEUE", MQC.MQOO_INPUT_SHARED).get(dead, wait);
            byte[] data = new byte[dead.getDataLength()];
            dead.readFully(data);
            // 'MQDEAD  ', with two trailing spaces, is the 8-character dead letter header format,
            // and the original body follows that header.
            assertEquals("MQDEAD  ", dead.format);
            assertTrue(new String(data).endsWith("undeliverable"));
        } finally {
            new MQeServer().close();
        }
    }
}
