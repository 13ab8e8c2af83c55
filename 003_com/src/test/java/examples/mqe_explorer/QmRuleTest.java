package examples.mqe_explorer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.administration.commandline.QueueInquire;
import examples.administration.commandline.QueueManagerUpdater;
import examples.administration.commandline.RemoteQueueCreator;
import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeQueueManagerUtils;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * QmRule, set as a queue manager's rule by the queue manager tool, transmits what waits on an
 * asynchronous remote queue every 5 s (the queue manager's own transmission thread is off here).
 */
class QmRuleTest {

    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @TempDir
    File dir;

    Process server;

    String define(String name, String more) throws Exception {
        File ini = new File(dir, name + ".ini");
        FileWriter writer = new FileWriter(ini);
        writer.write("[Alias]\n(ascii)Network=com.ibm.mqe.adapters.MQeTcpipHttpAdapter\n[QueueManager]\n(ascii)Name=" + name
                     + "\n[Registry]\n(ascii)DirName=" + dir + "/" + name + "\n" + more);
        writer.close();
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeQueueManagerUtils.loadConfigFile(ini.getPath()),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/" + name + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
        return ini.getPath();
    }

    @AfterEach
    void stop() throws Exception {
        new MQeClient().close();
        if (server != null)
            server.destroy();
    }

    @Test
    void theRuleTransmitsAnAsynchronousMessageByItself() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String serverIni = define("RuleServerQM", "[Listener]\n(ascii)Listen=Network::" + port + "\n");
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "examples.queuemanager.MQeServer", serverIni)
            .redirectOutput(new File(dir, "server.out")).redirectErrorStream(true).start();
        for (int i = 0; i < 200; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        String clientIni = define("RuleClientQM", "");
        new QueueManagerUpdater().activate(new String[] { "examples.mqe_explorer.QmRule", "RuleClientQM", clientIni });
        new MQeClient().close();

        new MQeClient(clientIni, true);
        MQeQueueManager client = MQeClient.queueManager;
        assertTrue(client.getRules() instanceof QmRule);
        client.setMaximumTransmissionThreads(0);
        MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
        connection.setName("RuleServerQM");
        connection.create("Network:127.0.0.1:" + port, null, null, "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(client, client.getName(), connection);
        RemoteQueueCreator.createRemoteQueue(Q, "RuleClientQM", "RuleServerQM", client, (byte) 1, "null", "null", "null", "default");
        client.putMessage("RuleServerQM", Q, new MQeMsgObject(), null, 0);
        assertEquals(0, QueueInquire.inquireQueue(Q, "RuleServerQM", "RuleServerQM", client).getInt("qcs"));
        int count = 0;
        for (int i = 0; i < 80 && count == 0; i++) {
            Thread.sleep(100);
            count = QueueInquire.inquireQueue(Q, "RuleServerQM", "RuleServerQM", client).getInt("qcs");
        }
        assertEquals(1, count);
    }
}
