/*
 * Sets up a mini-certificate server with its own registry and an authorised entity for `PrivQM`,
 * listening on a free port. It writes an ini file for a queue manager with a private registry that
 * points at that server. It then defines and activates the queue manager, opens a network proxy,
 * refreshes the host proxy and sends it a command. The test passes when the result is OK and the
 * registry's `MiniCert` folder holds four entries. Everything opened is closed in `finally`.
 */
package com.ibm.mqe.adminservices;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;

import examples.queuemanager.MQeQueueManagerUtils;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import minicertserver.MiniCertServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The host queue manager's private registry renews its certificate from the mini-certificate server. */
class MQeCredentialsTest {

    @TempDir
    File dir;

    @Test
    void credentialsAreRenewedKeepingTheOldOnes() throws Exception {
        MQeMiniCertSvrRegistry ca = new MQeMiniCertSvrRegistry();
        ca.activate("caPIN", "caKRP", dir + "/CA");
        // The `CertReqPIN` written into the ini must match the PIN given here for `PrivQM`.
        ca.addAuthEntity("PrivQM", "reqPIN");
        // Listening on port 0 takes any free port, which is then read back and written into the
        // ini.
        ServerSocket socket = new MiniCertServer(ca).listen(0);
        MQeQueueManager qm = new MQeQueueManager();
        // Left null until the proxy is built, so `finally` closes it only if setup got that far.
        MQeNetworkProxy network = null;
        try {
            String ini = dir + "/PrivQM.ini";
            FileWriter writer = new FileWriter(ini);
            writer.write("[QueueManager]\n(ascii)Name=PrivQM\n[Registry]\n"
                + "(ascii)LocalRegType=com.ibm.mqe.registry.MQePrivateSession\n(ascii)DirName=" + dir + "/Registry\n"
                + "(ascii)PIN=1234\n(ascii)KeyRingPassword=myKRP\n(ascii)CertReqPIN=reqPIN\n"
                + "(ascii)CAIPAddrPort=Network:127.0.0.1:" + socket.getLocalPort() + "\n");
            writer.close();
            MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeQueueManagerUtils.loadConfigFile(ini),
                "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
            configure.defineQueueManager();
            configure.defineDefaultAdminQueue();
            configure.defineDefaultAdminReplyQueue();
            configure.close();
            qm.activate(MQeQueueManagerUtils.loadConfigFile(ini));
            network = new MQeNetworkProxy(qm, ini);
            // The network proxy must finish its refresh before the host queue manager proxy can be
            // taken from it.
            network.refresh(new int[] { 1100001 });
            assertTrue(network.waitForData());
            MQeQMgrProxy host = network.getHostQMgrProxy();
            host.refresh(new int[] { 1100001 });
            assertTrue(host.waitForData());

            // The unique id ties the command to its later result, which is fetched with the same
            // id.
            String id = MQeAbstractProxy.getUniqueId();
            assertEquals(1500001, host.commandObject(id, 1500302));
            assertTrue(host.waitForCommandResult(id));
            // On failure the assertion message carries the command's error strings.
            assertEquals(MQeResult.RESULT_OK, host.getCommandResult(id).getResult(), host.getCommandResult(id).getErrorStrings().toString());
            assertEquals(4, new File(dir, "Registry/PrivQM/MiniCert").list().length);
        } finally {
            if (network != null)
                network.close();
            qm.close();
            socket.close();
        }
    }
}
