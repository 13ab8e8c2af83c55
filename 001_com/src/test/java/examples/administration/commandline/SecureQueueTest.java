package examples.administration.commandline;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.attributes.MQeDESCryptor;
import com.ibm.mqe.attributes.MQeMAttribute;

import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeQueueManagerUtils;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Queues defined with a cryptor and a compressor, and messages put with an attribute. */
class SecureQueueTest {

    @TempDir
    File dir;

    MQeQueueManager qm;

    @BeforeEach
    void defineQueueManagerAndSecureQueue() throws Exception {
        String ini = new File(dir, "SecQM.ini").getPath();
        FileWriter writer = new FileWriter(ini);
        writer.write("[QueueManager]\n(ascii)Name=SecQM\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n");
        writer.close();
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeQueueManagerUtils.loadConfigFile(ini),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.defineDefaultSystemQueue();
        configure.close();
        new LocalQueueCreator().activate(new String[] { "SQ", "com.ibm.mqe.attributes.MQeLZWCompressor",
            "com.ibm.mqe.attributes.MQeDESCryptor", "null", "default", "nolimit", "SecQM", ini, "default" });
        new MQeClient(ini, true);
        qm = MQeClient.queueManager;
    }

    @AfterEach
    void close() throws Exception {
        new MQeClient().close();
    }

    MQeMsgObject message(String text) throws Exception {
        MQeMsgObject message = new MQeMsgObject();
        message.putAscii("text", text);
        return message;
    }

    boolean storedInClear(String text) throws Exception {
        for (File file : Files.walk(dir.toPath()).map(p -> p.toFile()).filter(File::isFile).toArray(File[]::new))
            if (new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains(text))
                return true;
        return false;
    }

    /** A queue with DES and LZW keeps its messages encoded and gives them back unchanged. */
    @Test
    void aQueueWithACryptorStoresEncodedAndGivesBack() throws Exception {
        qm.putMessage(null, "SQ", message("the secret plans"), null, 0);
        qm.putMessage(null, "SYSTEM.DEFAULT.LOCAL.QUEUE", message("the open plans"), null, 0);
        assertTrue(storedInClear("the open plans"));
        assertFalse(storedInClear("the secret plans"));
        assertEquals("the secret plans", qm.getMessage(null, "SQ", null, null, 0).getAscii("text"));
    }

    MQeMAttribute attribute(String key) throws Exception {
        MQeMAttribute attribute = new MQeMAttribute(null, new MQeDESCryptor(), null);
        MQeKey localKey = new MQeKey();
        localKey.setLocalKey(key);
        attribute.setKey(localKey);
        return attribute;
    }

    /** A message put with an attribute is got with the same one; the wrong key fails and leaves it. */
    @Test
    void aMessagePutWithAnAttributeNeedsItsKeyToBeGot() throws Exception {
        String q = "SYSTEM.DEFAULT.LOCAL.QUEUE";
        qm.putMessage(null, q, message("for key one"), attribute("one"), 0);
        assertFalse(storedInClear("for key one"));
        assertThrows(Exception.class, () -> qm.getMessage(null, q, null, attribute("two"), 0));
        assertEquals("for key one", qm.getMessage(null, q, null, attribute("one"), 0).getAscii("text"));
        assertNull(qm.getMessage(null, q, null, null, 0));
    }
}
