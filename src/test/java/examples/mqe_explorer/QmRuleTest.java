/*
 * Starts a server queue manager in a process of its own and defines a client queue manager whose
 * rule the updater tool sets to QmRule. It then checks that a message put to an asynchronous
 * remote queue reaches the server with no explicit trigger. The client reaches the server through
 * a connection admin message, so the server's listener port and the client's connection address
 * must name the same port. The queue manager held statically by MQeClient is closed after each
 * test so the next one can open its own.
 */
package examples.mqe_explorer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.administration.commandline.QueueInquire;
import examples.administration.commandline.QueueManagerUpdater;
import examples.administration.commandline.RemoteQueueCreator;
import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeServerTest;

import java.io.File;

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

    /**
     * The ini gets a Network alias for the TCP/IP HTTP adapter, the queue manager name and a
     * registry directory under dir, followed by any extra sections; it is defined with disk queues
     * and no channel attribute rule.
     */
    String define(String name, String more) throws Exception {
        return MQeServerTest.define(dir, name, "[Alias]\n(ascii)Network=com.ibm.mqe.adapters.MQeTcpipHttpAdapter\n[QueueManager]\n"
            + "(ascii)Name=" + name + "\n[Registry]\n(ascii)DirName=" + dir + "/" + name + "\n" + more,
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
    }

    @AfterEach
    void stop() throws Exception {
        // A fresh MQeClient's close closes the shared queue manager a test left open, before the
        // server process is ended.
        new MQeClient().close();
        if (server != null)
            server.destroy();
    }

    @Test
    void theRuleTransmitsAnAsynchronousMessageByItself() throws Exception {
        int port = MQeServerTest.freePort();
        server = MQeServerTest.startServer(dir, define("RuleServerQM", "[Listener]\n(ascii)Listen=Network::" + port + "\n"), port);
        String clientIni = define("RuleClientQM", "");
        // The updater opens the client queue manager from its ini to set the rule, so it is closed
        // again before MQeClient reopens it from the same ini.
        new QueueManagerUpdater().activate(new String[] { "examples.mqe_explorer.QmRule", "RuleClientQM", clientIni });
        new MQeClient().close();

        new MQeClient(clientIni, true);
        MQeQueueManager client = MQeClient.queueManager;
        assertTrue(client.getRules() instanceof QmRule);
        // With no transmission threads the rule is the only thing left to move the asynchronous
        // message.
        client.setMaximumTransmissionThreads(0);
        MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
        connection.setName("RuleServerQM");
        connection.create("Network:127.0.0.1:" + port, null, null, "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(client, client.getName(), connection);
        RemoteQueueCreator.createRemoteQueue(Q, "RuleClientQM", "RuleServerQM", client, (byte) 1, "null", "null", "null", "default");
        client.putMessage("RuleServerQM", Q, new MQeMsgObject(), null, 0);
        // A count of zero right after the put shows the put itself did not transmit.
        assertEquals(0, QueueInquire.inquireQueue(Q, "RuleServerQM", "RuleServerQM", client).getInt("qcs"));
        int count = 0;
        // Polls up to 80 times at 100 ms, 8 s in all, which covers one 5 s interval of the rule.
        for (int i = 0; i < 80 && count == 0; i++) {
            Thread.sleep(100);
            count = QueueInquire.inquireQueue(Q, "RuleServerQM", "RuleServerQM", client).getInt("qcs");
        }
        assertEquals(1, count);
    }
}
