/*
 * Tests remote administration between two queue managers. connected starts ServerQM in a child
 * process and ClientQM in this one, then wires a connection each way plus ClientQM's listener.
 * open builds that fixture and a network proxy that must receive data before any test runs. close
 * takes it down again and destroys the server process even when closing the client side throws.
 * Each test drives proxies on ClientQM against ServerQM and checks the outcome separately with
 * QueueInquire; the second test routes its request through an admin queue and then waits for the
 * reply to reach ClientQM's AdminReplyQ.
 */
package com.ibm.mqe.adminservices;

import static examples.queuemanager.MQeServerTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeAdminQueueAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import examples.administration.commandline.ListenerCreate;
import examples.administration.commandline.ListenerStart;
import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.administration.commandline.QueueInquire;
import examples.administration.commandline.RemoteQueueCreator;
import examples.queuemanager.MQeClient;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Explorer's proxies administer ServerQM, run by MQeServer in its own process, from ClientQM;
 * ServerQM's replies come back through its connection to ClientQM's listener.
 */
public class MQeRemoteAdminTest {

    @TempDir
    File dir;

    /**
     * The child process running ServerQM; close destroys it in a finally block so it never
     * outlives a test.
     */
    Process server;
    MQeQueueManager qm;
    /**
     * Stays null if open fails before creating it, which is why close checks it before closing.
     */
    MQeNetworkProxy network;

    /**
     * Defines, on queue manager `at`, a connection named `to` that reaches the loopback address on
     * `port`, and waits for the admin reply. For example, connect(qm, "ServerQM", "ClientQM",
     * clientPort) is carried to ServerQM over the ClientQM-to-ServerQM connection made earlier.
     */
    static void connect(MQeQueueManager qm, String at, String to, int port) throws Exception {
        MQeConnectionAdminMsg msg = new MQeConnectionAdminMsg();
        msg.setName(to);
        msg.create("Network:127.0.0.1:" + port, null, null, "DefaultChannel", null);
        MQeAbstractCmdLineAdminTool.sendWaitMessage(qm, at, msg);
    }

    /**
     * ServerQM run by MQeServer in its own process, and ClientQM (dir/Client.ini) started here as
     * MQeClient with its listener L1; each has a connection to the other.
     */
    public static Process connected(File dir) throws Exception {
        // Both ports are picked before anything starts. The client ini gets port 0 because
        // ClientQM listens through L1, which is created below on clientPort.
        int serverPort = freePort(), clientPort = freePort();
        Process server = startServer(dir, ini(dir, serverPort, "Server"), serverPort);
        new MQeClient(ini(dir, 0, "Client"), true);
        MQeQueueManager qm = MQeClient.queueManager;
        // The order matters: ClientQM needs its connection to ServerQM before it can send ServerQM
        // an admin message. L1 must be running before ServerQM is told to connect back on
        // clientPort.
        connect(qm, "ClientQM", "ServerQM", serverPort);
        ListenerCreate.createListener("L1", "Network", clientPort, 300000L, 0, "ClientQM", qm);
        ListenerStart.startListener("L1", "ClientQM", qm);
        connect(qm, "ServerQM", "ClientQM", clientPort);
        return server;
    }

    @BeforeEach
    void open() throws Exception {
        server = connected(dir);
        // MQeClient.queueManager is the static field filled by the MQeClient constructed in
        // connected.
        qm = MQeClient.queueManager;
        network = new MQeNetworkProxy(qm, null);
        // A refresh is asynchronous, so waitForData blocks until the data arrives; a false result
        // fails the setup before any test body runs.
        network.refresh(new int[] { 1100001 });
        assertTrue(network.waitForData());
    }

    @AfterEach
    void close() throws Exception {
        try {
            if (network != null)
                network.close();
            new MQeClient().close();
        } finally {
            server.destroy();
        }
    }

    @Test
    void aRemoteQueueManagerIsBrowsedAndGetsAQueue() throws Exception {
        // Gets the proxy for ServerQM by name; its refresh is answered over the two connections
        // built in open.
        MQeQMgrProxy remote = MQeQMgrProxy.getInstance("ServerQM", new int[0]);
        remote.refresh(new int[] { 1100001, 1100002 });
        assertTrue(remote.waitForData());

        MQeQProxy q = MQeQProxy.getInstance("ServerQM", new String[] { "ServerQM", "RQ1" }, new int[0]);
        q.setQType(1100101);
        // The unique id ties this create request to the update result fetched below.
        String id = MQeAbstractProxy.getUniqueId();
        assertEquals(1500001, q.createObject(id));
        assertTrue(q.waitForUpdateResult(id));
        assertEquals(MQeResult.RESULT_OK, q.getUpdateResult(id).getResult());
        // Confirms the queue through a separate admin inquiry rather than the proxy: its qqmn
        // field must name ServerQM.
        assertEquals("ServerQM", QueueInquire.inquireQueue("RQ1", "ServerQM", "ServerQM", qm).getAscii("qqmn"));
    }

    /** Offline requests wait on an asynchronous remote queue and are performed by an admin queue. */
    @Test
    void anOfflineRequestIsTransmittedAndItsReplyKept() throws Exception {
        // Creates OfflineAdminQ on ServerQM. A remote queue definition on ClientQM then points at
        // it, so requests sent while offline wait there until ServerQM's admin queue performs
        // them.
        MQeAdminQueueAdminMsg offline = new MQeAdminQueueAdminMsg();
        offline.setName("ServerQM", "OfflineAdminQ");
        offline.create(new MQeFields());
        MQeAbstractCmdLineAdminTool.sendWaitMessage(qm, "ServerQM", offline);
        RemoteQueueCreator.createRemoteQueue("OfflineAdminQ", "ClientQM", "ServerQM", qm, (byte) 1, "null", "null",
                                             "null", "default");

        MQeQProxy q = MQeQProxy.getInstance("ServerQM", new String[] { "ServerQM", "OFFQ" }, new int[0]);
        q.setQType(1100101);
        // The request's result code matches the code createObject returns in the other test, even
        // though the queue is created offline.
        assertEquals(1500001, q.updateObject(MQeAbstractProxy.getUniqueId(), 1500201, false, true));
        // Polls at most 100 times, 100 ms apart (about 10 s), and stops as soon as a reply appears
        // on AdminReplyQ.
        for (int i = 0; i < 100 && qm.getQueue("ClientQM", "AdminReplyQ", false).getNumberOfMessages() == 0; i++)
            Thread.sleep(100);
        assertEquals("ServerQM", QueueInquire.inquireQueue("OFFQ", "ServerQM", "ServerQM", qm).getAscii("qqmn"));
        // Exactly one reply is kept on the reply queue.
        assertEquals(1, qm.getQueue("ClientQM", "AdminReplyQ", false).getNumberOfMessages());
    }
}
