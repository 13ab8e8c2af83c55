/*
 * Runs MQeServlet in a separate Jetty JVM and drives it from an in-process client queue manager
 * over HTTP. The test copies the server ini into a temporary directory at the relative path it is
 * read from, and starts Jetty with that directory as its working directory. It then defines a
 * client queue manager on disk and adds a connection named ServerQM that routes to the servlet's
 * URL. Finally it puts two messages on the server's queue and reads them back.
 */
package examples.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MQeServlet in Jetty with its web.xml (run from a directory holding the ini it names) serves a client's channel. */
class MQeServletTest {

    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @TempDir
    File dir;

    Process jetty;

    @AfterEach
    void stop() throws Exception {
        // Runs before Jetty is destroyed, so the client is closed while the server it is connected
        // to is still up.
        new MQeClient().close();
        if (jetty != null)
            jetty.destroy();
    }

    @Test
    void aClientPutsAndGetsThroughTheServlet() throws Exception {
        // Jetty runs with dir as its working directory (see directory(dir) below), so a relative
        // ini path resolves to this copy.
        File ini = new File(dir, "src/main/resources/examples/queuemanager/ExampleMQeServer.ini");
        ini.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("ExampleMQeServer.ini")) {
            Files.copy(in, ini.toPath());
        }
        int port;
        // Port 0 makes the OS pick a free port; the socket is closed at once so Jetty can bind
        // that port number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Uses the test's own JVM and classpath, so the servlet and the MQe classes are the same
        // ones the client uses; Jetty's output goes to jetty.out in dir.
        jetty = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "org.eclipse.jetty.runner.Runner", "--port", String.valueOf(port),
            new File("src/main/webapp").getAbsolutePath())
            .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "jetty.out")).start();
        // Polls up to 300 times with 100 ms sleeps, about 30 seconds, until a TCP connect
        // succeeds; if it never does, the loop just ends and the later admin call fails instead.
        for (int i = 0; i < 300; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }

        File clientIni = new File(dir, "Client.ini");
        FileWriter writer = new FileWriter(clientIni);
        writer.write("[QueueManager]\n(ascii)Name=ServletClientQM\n[Registry]\n(ascii)DirName=" + dir + "/Client\n");
        writer.close();
        // The queue manager and its admin queues must be defined on disk before MQeClient can
        // start it; its queues live under dir/Client/Queues.
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeQueueManagerUtils.loadConfigFile(clientIni.getPath()),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Client/Queues");
        configure.defineQueueManager();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
        new MQeClient(clientIni.getPath(), true);
        MQeQueueManager client = MQeClient.queueManager;
        // The connection is created through an admin message to the client's own admin queue, and
        // sendWaitMessage waits for the reply, so the route exists before the first put.
        MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
        connection.setName("ServerQM");
        connection.create("com.ibm.mqe.adapters.MQeTcpipHttpAdapter:127.0.0.1:" + port + "/servlet/MQe", null, null,
                          "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(client, client.getName(), connection);
        for (String text : new String[] { "first", "second" }) {
            MQeMsgObject msg = new MQeMsgObject();
            msg.putAscii("text", text);
            client.putMessage("ServerQM", Q, msg, null, 0);
        }
        // Gets return the messages in put order, and a third get returning null shows the
        // servlet-side queue is now empty.
        assertEquals("first", client.getMessage("ServerQM", Q, null, null, 0).getAscii("text"));
        assertEquals("second", client.getMessage("ServerQM", Q, null, null, 0).getAscii("text"));
        assertNull(client.getMessage("ServerQM", Q, null, null, 0));
    }
}
