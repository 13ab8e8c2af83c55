/*
 * Defines queue managers from the example ini resources, runs MQeServer as a separate process on a
 * free loopback port and opens client queue managers through MQeClient with connections to
 * ServerQM; other test classes reuse the static define, startServer and freePort. A test calls
 * serverIni first, since it picks the port that the ini, the server and the client connections all
 * use. Admin tools act on the static queue manager MQeClient holds, so tools that open one from an
 * ini run only while it is closed. Each test ends by closing that queue manager and destroying the
 * server.
 */
package examples.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAdministrator;
import com.ibm.mqe.MQeChannel;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.MQeRemoteQueue;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;

import examples.administration.commandline.ListenerCreate;
import examples.administration.commandline.ListenerInquire;
import examples.administration.commandline.ListenerStop;
import examples.administration.commandline.LocalQueueCreator;
import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.administration.commandline.QueueInquire;
import examples.administration.commandline.RemoteQueueCreator;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import minicertserver.MiniCertServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * MQeServer started from the example ini listens on a loopback port; client queue managers made
 * from the other example inis reach it through connections.
 */
public class MQeServerTest {

    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @TempDir
    File dir;

    /**
     * Set by serverIni; until then it is zero, so ini and client rely on a test having called
     * serverIni first.
     */
    int port;

    Process server;

    /**
     * The example ini of that queue manager with its registry in dir and its listener on the port;
     * defines it. Registry lines, when given, stand in place of its registry type.
     */
    public static String ini(File dir, int port, String name, String... registry) throws Exception {
        // Every DirName value is prefixed with dir, and each "::8082" becomes the chosen port, for
        // example ::8082 turns into ::40123.
        InputStream in = MQeServerTest.class.getResourceAsStream("ExampleMQe" + name + ".ini");
        String text = new String(in.readAllBytes(), "ASCII").replace("DirName=", "DirName=" + dir + "/")
                                                            .replace("::8082", "::" + port);
        // The registry lines take the place of the file-session type line only where that exact
        // text appears; an ini without it keeps its own lines and the given ones are dropped.
        if (registry.length > 0)
            text = text.replace("(ascii)LocalRegType=com.ibm.mqe.registry.MQeFileSession", String.join("\n", registry));
        in.close();
        // Defined with the channel attribute rule ChannelAttrRules, which the cryptor tests depend
        // on.
        return define(dir, name, text, "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", "ChannelAttrRules");
    }

    /**
     * Writes the ini text to dir/name.ini and defines its queue manager (with the channel attribute
     * rule given, unless null) and its default queues, kept by the adapter in dir/name/Queues.
     */
    public static String define(File dir, String name, String text, String adapter, String rule) throws Exception {
        File ini = new File(dir, name + ".ini");
        FileWriter writer = new FileWriter(ini);
        writer.write(text);
        writer.close();
        // The sections pass through processAlias before configuration, so alias entries such as
        // the Network adapter name are applied when the queue manager is defined.
        MQeFields sections = MQeQueueManagerUtils.loadConfigFile(ini.getPath());
        MQeQueueManagerUtils.processAlias(sections);
        // The queue store is the adapter class, a colon and dir/name/Queues; for name Server that
        // is the adapter followed by a path ending in Server/Queues.
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(sections, adapter + ":" + dir + "/" + name + "/Queues");
        if (rule != null)
            configure.setChnlAttributeRuleName(rule);
        // The queue manager is defined before its default queues, and the configuration is closed
        // before the ini path is returned to start a queue manager from.
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
        return ini.getPath();
    }

    String ini(String name, String... registry) throws Exception {
        return ini(dir, port, name, registry);
    }

    /** MQeServer on the ini in a process of its own (its output in dir/server.out), once it listens on the port. */
    public static Process startServer(File dir, String ini, int port) throws Exception {
        // Runs MQeServer under this JVM and class path; its standard and error output both go to
        // dir/server.out.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "examples.queuemanager.MQeServer", ini)
            .redirectOutput(new File(dir, "server.out")).redirectErrorStream(true).start();
        // Probes the port up to 200 times at 100 ms, about 20 s, and returns on the first connect
        // that succeeds; on timeout the process is destroyed, and fail, which always throws, ends
        // the test.
        for (int i = 0; i < 200; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                return server;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        server.destroy();
        return fail("MQeServer does not listen");
    }

    void startServer(String ini) throws Exception {
        server = startServer(dir, ini, port);
    }

    public static int freePort() throws Exception {
        // Port 0 asks the system for any free port; the socket is closed on return so the caller
        // can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    String serverIni(String... registry) throws Exception {
        // A fresh port is picked before ini reads it, so every test that starts a server must call
        // this first.
        port = freePort();
        return ini("Server", registry);
    }

    /** Opens the client queue manager of the ini with connections to ServerQM and through it. */
    MQeQueueManager client(String ini, String... via) throws Exception {
        new MQeClient(ini, true);
        // ServerQM is reached over the loopback address on the server's port.
        connect("ServerQM", "Network:127.0.0.1:" + port);
        // Each name in via gets ServerQM in place of an adapter address, so its messages go by way
        // of the server; client(ini, "HomeQM") lets the sender address HomeQM.
        for (int i = 0; i < via.length; i++)
            connect(via[i], "ServerQM");
        return MQeClient.queueManager;
    }

    void connect(String qm, String adapter) throws Exception {
        MQeConnectionAdminMsg msg = new MQeConnectionAdminMsg();
        msg.setName(qm);
        msg.create(adapter, null, null, "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(MQeClient.queueManager, MQeClient.queueManager.getName(), msg);
    }

    static void put(MQeQueueManager qm, String target, String queue, String text) throws Exception {
        MQeMsgObject msg = new MQeMsgObject();
        // The text travels in the ascii field named text, which the tests read back with
        // getAscii("text").
        msg.putAscii("text", text);
        qm.putMessage(target, queue, msg, null, 0);
    }

    /** The number of messages on a queue of ServerQM, as an admin message to it gives it. */
    static int count(MQeQueueManager qm, String queue) throws Exception {
        // The inquiry goes to ServerQM and is answered by ServerQM; qcs in its reply holds the
        // count.
        return QueueInquire.inquireQueue(queue, "ServerQM", "ServerQM", qm).getInt("qcs");
    }

    @AfterEach
    void stop() throws Exception {
        // Closes whatever queue manager MQeClient still holds, even after a failed test, before
        // the server process is destroyed.
        new MQeClient().close();
        if (server != null)
            server.destroy();
    }

    @Test
    void aClientPutsToTheServerSynchronouslyAndAsynchronously() throws Exception {
        String serverIni = serverIni();
        startServer(serverIni);
        MQeQueueManager client = client(ini("Client"));
        // With no transmission threads, asynchronous messages move only when triggerTransmission
        // is called.
        new MQeAdministrator(client).queueManagerSetMaximumTransmissionThreads(0);
        put(client, "ServerQM", Q, "at once");
        // The put and the get both reach ServerQM at once, with no transmission step.
        assertEquals("at once", client.getMessage("ServerQM", Q, null, null, 0).getAscii("text"));

        // LATER is a local queue on ServerQM and, on ClientQM, a remote queue with mode byte 1:
        // the put leaves the server count at 0 until triggerTransmission makes it 1.
        LocalQueueCreator.createQueue("LATER", "null", "null", "null", "4096", "nolimit", "ServerQM", "default", client);
        RemoteQueueCreator.createRemoteQueue("LATER", "ClientQM", "ServerQM", client, (byte) 1, "null", "null", "null",
                                             "default");
        put(client, "ServerQM", "LATER", "later");
        assertEquals(0, count(client, "LATER"));
        client.triggerTransmission();
        assertEquals(1, count(client, "LATER"));

        // With the server gone a put to the queue with no remote definition throws, while one to
        // LATER stays on the client: one message after a trigger that cannot reach the server,
        // none after the restart and trigger.
        server.destroy();
        server.waitFor();
        assertThrows(Exception.class, () -> put(client, "ServerQM", Q, "refused"));
        put(client, "ServerQM", "LATER", "pending");
        client.triggerTransmission();
        assertEquals(1, client.getQueue("ServerQM", "LATER", false).getNumberOfMessages());
        // Restarting from the same ini and port reopens the server's disk queues, so the message
        // sent earlier is still there and the count becomes 2.
        startServer(serverIni);
        client.triggerTransmission();
        assertEquals(0, client.getQueue("ServerQM", "LATER", false).getNumberOfMessages());
        assertEquals(2, count(client, "LATER"));
    }

    @Test
    void adminToolsWithTheirReplies() throws Exception {
        startServer(serverIni());
        String clientIni = ini("Client");
        client(clientIni);
        // The command-line tools below open the client queue manager from its ini themselves, so
        // the one MQeClient holds is closed first and reopened only for the inquiries.
        new MQeClient().close();

        new RemoteQueueCreator().activate(new String[] { Q, "ServerQM", "Synchronous", "null", "null", "null",
                                                         "ClientQM", clientIni, "default" });
        new ListenerCreate().activate(new String[] { "L1", "Network", "0", "300000", "0", "ClientQM", clientIni });
        new MQeClient(clientIni, true);
        // On ClientQM the queue is a remote definition, while the same name inquired on ServerQM
        // reports ServerQM in qqmn.
        assertTrue(QueueInquire.inquireQueue(Q, "ServerQM", "ClientQM", MQeClient.queueManager).getAscii("admtype")
                              .endsWith("MQeRemoteQueue"));
        assertEquals("ServerQM", QueueInquire.inquireQueue(Q, "ServerQM", "ServerQM", MQeClient.queueManager)
                                             .getAscii("qqmn"));
        assertTrue(ListenerInquire.inquireListener("L1", "ClientQM", MQeClient.queueManager).getBoolean("running"));
        // ListenerStop opens the queue manager from the ini, so MQeClient's is closed before it
        // runs.
        new MQeClient().close();
        new ListenerStop().activate(new String[] { "L1", "ClientQM", clientIni });
    }

    @Test
    void storeAndForwardAndHomeServerQueuesCarryAMessage() throws Exception {
        startServer(serverIni());
        String homeIni = ini("Home");
        // The sender gets connections to ServerQM and, by way of ServerQM, to HomeQM.
        MQeQueueManager sender = client(ini("Client"), "HomeQM");
        // SFQ is a store-and-forward queue on ServerQM that holds messages addressed to HomeQM.
        MQeStoreAndForwardQueueAdminMsg sfq = new MQeStoreAndForwardQueueAdminMsg("ServerQM", "SFQ");
        MQeFields targets = new MQeFields();
        targets.putAsciiArray(MQeStoreAndForwardQueueAdminMsg.Queue_QMgrNameList, new String[] { "HomeQM" });
        sfq.create(targets);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(sender, "ServerQM", sfq);
        RemoteQueueCreator.createRemoteQueue("INBOX", "ClientQM", "HomeQM", sender, (byte) 1, "null", "null", "null", "default");
        put(sender, "HomeQM", "INBOX", "via the server");
        // Polls up to 10 s until the message lands on SFQ, since the put may return before the
        // server has stored it.
        for (int i = 0; i < 100 && count(sender, "SFQ") == 0; i++)
            Thread.sleep(100);
        // The sender is closed so the home queue manager can become the one MQeClient holds.
        new MQeClient().close();

        MQeQueueManager home = client(homeIni);
        // INBOX must exist on HomeQM before the home-server queue brings the message down.
        LocalQueueCreator.createQueue("INBOX", "null", "null", "null", "4096", "nolimit", "HomeQM", "default", home);
        // The home-server queue names SFQ on ServerQM; the trigger pulls what waits there into
        // HomeQM's INBOX, after which SFQ is empty.
        MQeHomeServerQueueAdminMsg hsq = new MQeHomeServerQueueAdminMsg();
        hsq.setName("ServerQM", "SFQ");
        hsq.create(new MQeFields());
        MQeAbstractCmdLineAdminTool.sendWaitMessage(home, "HomeQM", hsq);
        home.triggerTransmission();
        assertEquals("via the server", home.getMessage("HomeQM", "INBOX", null, null, 0).getAscii("text"));
        assertEquals(0, count(home, "SFQ"));
    }

    /** Counts its instances; it is no channel command, attribute part, key or fields. */
    public static class Made {
        static int count = 0;

        public Made() {
            count++;
        }
    }

    /** The reply of the channel manager to a request of the type, with the data, on the channel (null for none). */
    static MQeFields request(MQeChannelManager manager, String channel, String type, MQeFields data) throws Exception {
        MQeFields request = new MQeFields();
        if (channel != null)
            request.putAscii("ci", channel);
        request.putAscii("ct", type);
        request.putBoolean("cx", false);
        request.putArrayOfByte("cd", data.dump());
        byte[] dump = request.dump();
        byte[] frame = new byte[dump.length + 1];
        frame[0] = 'C';
        System.arraycopy(dump, 0, frame, 1, dump.length);
        byte[] reply = manager.processRequest(frame);
        return new MQeFields(Arrays.copyOfRange(reply, 1, reply.length));
    }

    /**
     * A request that names a class of another kind, as its command, as a part of its attribute, as
     * its key or as the class of fields it carries, is refused without an instance of that class.
     */
    @Test
    void aRequestNamingAClassOfAnotherKindIsRefusedWithoutMakingIt() throws Exception {
        MQeChannelManager manager = new MQeChannelManager();
        String made = Made.class.getName();
        MQeFields carried = new MQeFields();
        // The anonymous subclass reports Made's class name as its type, so the dumped data names
        // Made as the class of the fields it carries.
        carried.putFields("n", new MQeFields() {
            public String type() {
                return made;
            }
        });
        // Naming Made as the class of carried fields must give cc 3.
        assertEquals(3, request(manager, null, "[Open]", carried).getInt("cc"));
        MQeFields query = new MQeFields(), open = new MQeFields();
        // Made named as the Cryptor in the ca query of an Open must give cc 504.
        query.putAscii("Cryptor", made);
        open.putFields("ca", query);
        assertEquals(504, request(manager, null, "[Open]", open).getInt("cc"));
        // An empty ca opens a channel, and its ci is used for the next two requests.
        open.putFields("ca", new MQeFields());
        String channel = request(manager, null, "[Open]", open).getAscii("ci");
        // Made's class name used as the request type, that is as the command, must give cc 4.
        assertEquals(4, request(manager, channel, made, new MQeFields()).getInt("cc"));
        MQeFields key = new MQeFields();
        // Made named as the key in an Attrib request must give cc 504.
        key.putAscii("\u009f", made);
        assertEquals(504, request(manager, channel, "[Attrib]", key).getInt("cc"));
        // After the four refused requests Made must never have been constructed.
        assertEquals(0, Made.count);
    }

    /**
     * A queue with DES and LZW is reached through a channel with them, which agrees a shared key and
     * carries the messages encoded; a channel without the queue's attribute is refused (20).
     */
    @Test
    void aQueueWithACryptorIsReachedOnlyThroughAChannelWithIt() throws Exception {
        startServer(serverIni());
        MQeQueueManager client = client(ini("Client"));
        String des = "com.ibm.mqe.attributes.MQeDESCryptor", lzw = "com.ibm.mqe.attributes.MQeLZWCompressor";
        // SQ and SQ2 carry LZW and DES on the server, but only SQ's remote definition asks for
        // them, so only SQ's channel matches its queue.
        LocalQueueCreator.createQueue("SQ", lzw, des, "null", "4096", "nolimit", "ServerQM", "default", client);
        LocalQueueCreator.createQueue("SQ2", lzw, des, "null", "4096", "nolimit", "ServerQM", "default", client);
        RemoteQueueCreator.createRemoteQueue("SQ", "ClientQM", "ServerQM", client, (byte) 2, lzw, des, "null", "default");
        RemoteQueueCreator.createRemoteQueue("SQ2", "ClientQM", "ServerQM", client, (byte) 2, "null", "null", "null",
                                             "default");
        put(client, "ServerQM", "SQ", "carried in secret");
        assertEquals("carried in secret", client.getMessage("ServerQM", "SQ", null, null, 0).getAscii("text"));
        // A put through SQ2's definition, which lacks the queue's attribute, must fail with code
        // 20.
        MQeException refused = assertThrows(MQeException.class, () -> put(client, "ServerQM", "SQ2", "refused"));
        assertEquals(20, refused.code(), refused.getMessage());
    }

    /**
     * Under the example inis' channel attribute rule a channel takes a stronger cryptor for another
     * queue but does not drop to a weaker one: that queue gets a channel of its own.
     */
    @Test
    void aChannelTakesAStrongerCryptorButNotAWeakerOne() throws Exception {
        startServer(serverIni());
        MQeQueueManager client = client(ini("Client"));
        String[] queues = { "D", "T", "D2" };
        MQeChannel[] channels = new MQeChannel[queues.length];
        for (String q : queues) {
            // The cryptor is MQeDESCryptor for D and D2 and MQe3DESCryptor for T.
            String cryptor = "com.ibm.mqe.attributes.MQe" + (q.equals("T") ? "3" : "") + "DESCryptor";
            LocalQueueCreator.createQueue(q, "null", cryptor, "null", "4096", "nolimit", "ServerQM", "default", client);
            RemoteQueueCreator.createRemoteQueue(q, "ClientQM", "ServerQM", client, (byte) 2, "null", cryptor, "null", "default");
        }
        // Puts go in the order D, T, D2: D opens a channel with DES, T takes it up to 3DES so
        // channels 0 and 1 are the same object, and D2 needs a new one since the channel does not
        // go back to DES.
        for (int i = 0; i < queues.length; i++) {
            put(client, "ServerQM", queues[i], "secret");
            channels[i] = ((MQeRemoteQueue) client.getQueue("ServerQM", queues[i], false)).getChannel();
        }
        assertSame(channels[0], channels[1]);
        assertNotSame(channels[1], channels[2]);
        assertEquals("3DES", channels[1].getAttribute().getCryptor().securityLevel());
    }

    /**
     * Queue managers with private registries certified by the mini-certificate server: a queue with
     * the certificate authenticator is reached through a channel whose ends check each other's
     * certificates and agree a key with their certificates' keys.
     */
    @Test
    void aQueueWithTheCertificateAuthenticatorIsReachedByCertifiedQueueManagers() throws Exception {
        MQeMiniCertSvrRegistry ca = new MQeMiniCertSvrRegistry();
        ca.activate("caPIN", "caKRP", dir + "/CA");
        // The authorised names and request PINs match the CertReqPIN lines given to each queue
        // manager below.
        ca.addAuthEntity("ServerQM", "serverReq");
        ca.addAuthEntity("ClientQM", "clientReq");
        ServerSocket caSocket = new MiniCertServer(ca).listen(0);
        try {
            String caAddress = "(ascii)CAIPAddrPort=Network:127.0.0.1:" + caSocket.getLocalPort();
            // These lines replace the file-session line, giving each queue manager a private
            // registry with its own PIN, key ring password and request PIN, plus the CA's address.
            startServer(serverIni("(ascii)PIN=1", "(ascii)KeyRingPassword=serverKRP", "(ascii)CertReqPIN=serverReq",
                                  caAddress, "(ascii)LocalRegType=com.ibm.mqe.registry.MQePrivateSession"));
            MQeQueueManager client = client(ini("Client", "(ascii)PIN=2", "(ascii)KeyRingPassword=clientKRP",
                "(ascii)CertReqPIN=clientReq", caAddress, "(ascii)LocalRegType=com.ibm.mqe.registry.MQePrivateSession"));
            String wtls = "com.ibm.mqe.attributes.MQeWTLSCertAuthenticator", des = "com.ibm.mqe.attributes.MQeDESCryptor";
            LocalQueueCreator.createQueue("AQ", "null", des, wtls, "4096", "nolimit", "ServerQM", "default", client);
            RemoteQueueCreator.createRemoteQueue("AQ", "ClientQM", "ServerQM", client, (byte) 2, "null", des, wtls, "default");
            put(client, "ServerQM", "AQ", "from a certified client");
            assertEquals("from a certified client", client.getMessage("ServerQM", "AQ", null, null, 0).getAscii("text"));
        } finally {
            // Stops the mini-certificate server even when an assertion failed.
            caSocket.close();
        }
    }
}
