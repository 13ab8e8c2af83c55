/*
 * Starts a mini-certificate server on a free port with PrivQM as an authorised entity, then writes
 * an ini that names a private registry and that server's address. It defines the queue manager and
 * starts MQePrivateServer, whose registry must then be secure and hold a mini-certificate for
 * PrivQM. A second load of the same ini with another PIN must be refused.
 */
package examples.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import minicertserver.MiniCertServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The private server example: its registry is certified by the mini-certificate server. */
class MQePrivateServerTest {

    @TempDir
    File dir;

    @Test
    void startsWithACertifiedPrivateRegistryAndRefusesAWrongPin() throws Exception {
        MQeMiniCertSvrRegistry ca = new MQeMiniCertSvrRegistry();
        ca.activate("caPIN", "caKRP", dir + "/CA");
        ca.addAuthEntity("PrivQM", "reqPIN");
        // listen(0) takes any free port; the returned socket's port goes into the ini, and closing
        // it in finally stops the server.
        ServerSocket socket = new MiniCertServer(ca).listen(0);
        try {
            String ini = dir + "/PrivQM.ini";
            FileWriter writer = new FileWriter(ini);
            writer.write("[QueueManager]\n(ascii)Name=PrivQM\n[Registry]\n"
                + "(ascii)LocalRegType=com.ibm.mqe.registry.MQePrivateSession\n(ascii)DirName=" + dir + "/Registry\n"
                + "(ascii)CAIPAddrPort=Network:127.0.0.1:" + socket.getLocalPort() + "\n");
            writer.close();
            MQeFields definition = MQeQueueManagerUtils.loadConfigFile(ini);
            // Only this in-memory definition drops the CA address and supplies the PIN and key
            // ring password itself; the ini on disk keeps the address for MQePrivateServer.
            definition.getFields("Registry").delete("CAIPAddrPort");
            definition.getFields("Registry").putAscii("PIN", "1234");
            definition.getFields("Registry").putAscii("KeyRingPassword", "myKRP");
            MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(definition,
                "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
            configure.defineQueueManager();
            configure.close();

            // The PIN and key ring password match those the registry was defined with, and reqPIN
            // matches the one the CA registered for PrivQM.
            MQePrivateServer server = new MQePrivateServer(ini, "1234", "myKRP", "reqPIN");
            server.activate(true);
            assertTrue(MQePrivateServer.queueManager.getRegistry().isSecure());
            assertNotNull(MQePrivateServer.queueManager.getRegistry().read("MiniCert", "PrivQM_MiniCertificate"));
            server.close();

            MQeFields wrongPin = MQeQueueManagerUtils.loadConfigFile(ini);
            wrongPin.getFields("Registry").putAscii("PIN", "9999");
            wrongPin.getFields("Registry").putAscii("KeyRingPassword", "myKRP");
            // PIN 9999 differs from the 1234 the registry was defined with, so processing must
            // throw with a message containing bad PIN.
            Exception refused = assertThrows(Exception.class, () -> MQeQueueManagerUtils.processQueueManager(wrongPin));
            assertTrue(refused.getMessage().contains("bad PIN"), refused.getMessage());
        } finally {
            socket.close();
        }
    }
}
