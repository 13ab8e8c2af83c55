/*
 * Runs the adapters example. A server queue manager runs in its own process and a client in this
 * JVM, both defined from the AdaptersServer and AdaptersClient ini resources with their folders
 * and port rewritten. They exchange two messages, and the server's queue files are then checked
 * for the sample disk adapter's format. A second test drives MQeTcpipLengthGUIAdapter over a
 * loopback socket pair to check that length-prefixed frames arriving back to back are read apart
 * correctly. After each test MQeClient is closed and any server process destroyed.
 */
package examples.adapters;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeServerTest;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sample length adapter carries the messages and the sample disk adapter stores them, as the example inis name them. */
class SampleAdaptersTest {

    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @TempDir
    File dir;

    /**
     * Must be set before ini is called, because ini writes it into the ini in place of port 8086.
     */
    int port;

    Process server;

    /** The example ini with its registry here and the free port; defines its queue manager and queues. */
    String ini(String name) throws Exception {
        InputStream in = getClass().getResourceAsStream("Adapters" + name + ".ini");
        // DirName values are made relative to the temporary folder and "::8086" is replaced with
        // the chosen port; the resource text is read as ASCII.
        String text = new String(in.readAllBytes(), "ASCII").replace("DirName=", "DirName=" + dir + "/")
                                                            .replace("::8086", "::" + port);
        in.close();
        return MQeServerTest.define(dir, name, text, "MsgLog", null);
    }

    @AfterEach
    void stop() throws Exception {
        // Runs after every test, including failed ones, before the server process is destroyed.
        new MQeClient().close();
        if (server != null)
            server.destroy();
    }

    @Test
    void messagesCrossTheLengthAdapterAndAreStoredByTheSampleDiskAdapter() throws Exception {
        port = MQeServerTest.freePort();
        String serverIni = ini("Server");
        server = MQeServerTest.startServer(dir, serverIni, port);
        new MQeClient(ini("Client"), true);
        MQeQueueManager client = MQeClient.queueManager;
        MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
        connection.setName("AdaptersServerQM");
        // Defines on the client a connection named AdaptersServerQM to the server's port, sent as
        // an admin message to the client's own queue manager and waited for.
        connection.create("Network:127.0.0.1:" + port, null, null, "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(client, client.getName(), connection);
        for (String text : new String[] { "first", "second" }) {
            MQeMsgObject msg = new MQeMsgObject();
            msg.putAscii("text", text);
            client.putMessage("AdaptersServerQM", Q, msg, null, 0);
        }
        // The client is closed and the server destroyed and waited for before its files are read,
        // so no process is still using them.
        new MQeClient().close();
        server.destroy();
        server.waitFor();

        File[] stored = new File(dir, "Server/Queues/AdaptersServerQM/" + Q).listFiles();
        // Four files are expected in the server's queue folder after the two messages.
        assertEquals(4, stored.length);
        for (File file : stored)
            assertNotEquals((byte) 0xCF, Files.readAllBytes(file.toPath())[1], file + " has the product adapter's header");
        // Opening the server ini in this process reads the stored messages back, in the order they
        // were put.
        new MQeClient(serverIni, true);
        assertEquals("first", MQeClient.queueManager.getMessage(null, Q, null, null, 0).getAscii("text"));
        assertEquals("second", MQeClient.queueManager.getMessage(null, Q, null, null, 0).getAscii("text"));
    }

    /** Two frames sent back to back, the header of the second split, are read one after the other, whole. */
    @Test
    void theLengthAdapterReadsFramesSentBackToBack() throws Exception {
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket peer = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort())) {
            MQeTcpipLengthGUIAdapter adapter = new MQeTcpipLengthGUIAdapter();
            // Activated with a lookup that returns null for every name.
            adapter.activate(name -> null);
            adapter.setSocket(listener.accept());
            OutputStream out = peer.getOutputStream();
            out.write(MQe.intToByte(5));
            out.write("first".getBytes());
            // Only the first two bytes of the second frame's length go out now, so the first read
            // must return "first" without waiting for the rest.
            out.write(MQe.intToByte(6), 0, 2);
            out.flush();
            // Fails after 20 s if a read blocks, for example on the split length.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
                assertEquals("first", new String(adapter.read()));
                Thread.sleep(200);
                // The rest of the length and the six-byte body complete the second frame after a
                // pause, and the second read must return it whole.
                out.write(MQe.intToByte(6), 2, 2);
                out.write("second".getBytes());
                out.flush();
                assertEquals("second", new String(adapter.read()));
            });
            adapter.close();
        }
    }
}
