package examples.administration.commandline;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Remote queues with a cryptor and a compressor, served by an MQeServer of its own process. */
class SecureChannelTest {

    static final String DES = "com.ibm.mqe.attributes.MQeDESCryptor", LZW = "com.ibm.mqe.attributes.MQeLZWCompressor";
    static final String ADAPTER = "com.ibm.mqe.adapters.MQeTcpipHistoryAdapter";

    @TempDir
    File dir;

    MQeQueueManager client;
    Process server;

    MQeFields ini(String name) throws Exception {
        MQeFields ini = new MQeFields();
        MQeFields section = new MQeFields();
        section.putAscii("Name", name);
        ini.putFields("QueueManager", section);
        section = new MQeFields();
        section.putAscii("DirName", dir + "/" + name + "/Registry");
        ini.putFields("Registry", section);
        return ini;
    }

    MQeQueueManager define(String name) throws Exception {
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(ini(name),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/" + name + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(ini(name));
        return qm;
    }

    @AfterEach
    void stop() throws Exception {
        if (client != null)
            client.close();
        if (server != null)
            server.destroy();
    }

    /** The channel to a queue with DES and LZW agrees a key and carries the messages; a channel without them is refused. */
    @Test
    void remoteQueueWithCryptorIsReachedOnlyThroughAChannelWithIt() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        MQeQueueManager defining = define("ServerQM");
        LocalQueueCreator.createQueue("SQ", LZW, DES, "null", "default", "nolimit", "ServerQM", "default", defining);
        LocalQueueCreator.createQueue("SQ2", LZW, DES, "null", "default", "nolimit", "ServerQM", "default", defining);
        defining.close();

        MQe.alias("DefaultTransporter", "com.ibm.mqe.MQeTransporter");
        client = define("ClientQM");
        MQeConnectionAdminMsg connection = new MQeConnectionAdminMsg();
        connection.setName("ServerQM");
        connection.create(ADAPTER + ":127.0.0.1:" + port, null, null, "com.ibm.mqe.MQeChannel", "to the server");
        MQeAbstractCmdLineAdminTool.sendWaitMessage(client, "ClientQM", connection);
        RemoteQueueCreator.createRemoteQueue("SQ", "ClientQM", "ServerQM", client, (byte) 2, LZW, DES, "null", "default");
        RemoteQueueCreator.createRemoteQueue("SQ2", "ClientQM", "ServerQM", client, (byte) 2, "null", "null", "null", "default");

        File serverIni = new File(dir, "ServerQM.ini");
        FileWriter writer = new FileWriter(serverIni);
        writer.write("[Alias]\n(ascii)DefaultTransporter=com.ibm.mqe.MQeTransporter\n[QueueManager]\n(ascii)Name=ServerQM\n[Registry]\n(ascii)DirName=" + dir + "/ServerQM/Registry\n"
                     + "[Listener]\n(ascii)Listen=" + ADAPTER + ":" + port + "\n");
        writer.close();
        String classes = new File(MQeQueueManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes,
                                    "examples.queuemanager.MQeServer", serverIni.getPath())
            .redirectErrorStream(true).redirectOutput(new File(dir, "server.out")).start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception notYet) {
                assertTrue(i < 100, "server did not listen: " + new String(java.nio.file.Files.readAllBytes(new File(dir, "server.out").toPath())));
                Thread.sleep(100);
            }
        }

        MQeMsgObject message = new MQeMsgObject();
        message.putAscii("text", "carried in secret");
        client.putMessage("ServerQM", "SQ", message, null, 0);
        assertEquals("carried in secret", client.getMessage("ServerQM", "SQ", null, null, 0).getAscii("text"));
        MQeException refused = assertThrows(MQeException.class, () -> client.putMessage("ServerQM", "SQ2", message, null, 0));
        assertEquals(20, refused.code(), refused.getMessage());
    }
}
