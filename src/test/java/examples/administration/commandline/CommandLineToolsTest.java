/*
 * Tests the queue command-line tools against a queue manager, CmdQM, that is defined afresh in a
 * temporary directory before each test. It also checks that a queue with a cryptor, or a put with
 * an attribute, keeps the message text out of the files on disk. Each tool is driven through
 * activate with a positional argument array that includes the queue manager name and the ini path.
 * A queue manager is opened with new MQeClient(ini, true) and reached through the static
 * MQeClient.queueManager. Each opened client is closed again with new MQeClient().close(), either
 * in a finally block, in refused, or by the AfterEach hook, so that the next tool or test can open
 * CmdQM again.
 */
package examples.administration.commandline;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerRule;
import com.ibm.mqe.attributes.MQeDESCryptor;
import com.ibm.mqe.attributes.MQeMAttribute;

import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeServerTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The queue administration tools against a queue manager defined from an ini file. */
class CommandLineToolsTest {

    /**
     * JUnit gives each test a fresh directory holding the ini file, the registry and the queue
     * files, so storedInClear scans only this test's data.
     */
    @TempDir
    File dir;

    /**
     * Path of the ini file written by MQeServerTest.define, which is passed both to every tool and
     * to MQeClient.
     */
    String ini;

    @BeforeEach
    void defineQueueManager() throws Exception {
        // Defines CmdQM with a disk fields adapter and its registry under the temporary directory;
        // the returned ini path is what the tools read.
        ini = MQeServerTest.define(dir, "CmdQM", "[QueueManager]\n(ascii)Name=CmdQM\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n",
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
    }

    @AfterEach
    void closeClient() throws Exception {
        // Closes whatever client a test left open, such as the one opened by withQueues, before
        // the next test defines CmdQM again.
        new MQeClient().close();
    }

    /**
     * Opens CmdQM and asks QueueInquire for the named queue's fields, closing the client even when
     * the inquiry throws; a queue that does not exist surfaces as that exception.
     */
    MQeFields inquire(String queue) throws Exception {
        new MQeClient(ini, true);
        try {
            return QueueInquire.inquireQueue(queue, "CmdQM", "CmdQM", MQeClient.queueManager);
        } finally {
            new MQeClient().close();
        }
    }

    @Test
    void createInquireAndDeleteAQueue() throws Exception {
        // The size 4096 is read back as field qms and 'nolimit' as qmqs -1, as the assertions
        // below check; qcs is 0 on a queue that was just created.
        new LocalQueueCreator().activate(new String[] { "Q1", "null", "null", "null", "4096", "nolimit", "CmdQM", ini,
                                                        "default" });
        MQeFields queue = inquire("Q1");
        assertEquals(4096, queue.getInt("qms"));
        assertEquals(-1, queue.getInt("qmqs"));
        assertEquals(0, queue.getInt("qcs"));
        new QueueDelete().activate(new String[] { "Q1", "CmdQM", "CmdQM", ini });
        // Once the queue is deleted, the same inquiry throws instead of returning fields.
        assertThrows(Exception.class, () -> inquire("Q1"));
    }

    /** Runs a tool that must fail, closing the client it leaves open; gives the failure's text. */
    String refused(String[] args, ToolRun tool) throws Exception {
        // e.toString() holds the exception class name as well as its message, which lets a caller
        // match text such as 'NumberFormatException'.
        Exception e = assertThrows(Exception.class, () -> tool.run(args));
        new MQeClient().close();
        return e.toString();
    }

    /**
     * Lets method references to each tool's activate be passed to refused.
     */
    interface ToolRun {
        void run(String[] args) throws Exception;
    }

    @Test
    void refusesAMissingQueueAndABadArgument() throws Exception {
        // Both QueueDelete and QueueInquire report a queue that does not exist with text
        // containing 108.
        assertTrue(refused(new String[] { "NoQ", "CmdQM", "CmdQM", ini }, new QueueDelete()::activate).contains("108"));
        assertTrue(refused(new String[] { "NoQ", "CmdQM", "CmdQM", ini }, new QueueInquire()::activate).contains("108"));
        // 'big' stands in the position that was 4096 in the creation above, and it cannot be
        // parsed as a number.
        assertTrue(refused(new String[] { "Q2", "null", "null", "null", "big", "default", "CmdQM", ini, "default" },
                           new LocalQueueCreator()::activate).contains("NumberFormatException"));
        // A single argument is too few for QueueInquire, which refuses before touching any queue.
        assertTrue(refused(new String[] { "NoQ" }, new QueueInquire()::activate).contains("Not enough parameters"));
    }

    @Test
    void updatesTheRuleAndRefusesAnUnknownOne() throws Exception {
        // Sets CmdQM's rule class by name; the client opened next shows that the active rules
        // object is of exactly that class.
        new QueueManagerUpdater().activate(new String[] { "com.ibm.mqe.MQeQueueManagerRule", "CmdQM", ini });
        new MQeClient(ini, true);
        assertEquals(MQeQueueManagerRule.class, MQeClient.queueManager.getRules().getClass());
        new MQeClient().close();
        // An unknown rule class name makes the updater fail with text containing 'Error(s)
        // occured'.
        assertTrue(refused(new String[] { "no.such.Rule", "CmdQM", ini }, new QueueManagerUpdater()::activate)
                   .contains("Error(s) occured"));
    }

    MQeMsgObject message(String text) throws Exception {
        MQeMsgObject message = new MQeMsgObject();
        message.putAscii("text", text);
        return message;
    }

    /**
     * Reads every regular file under the test directory as ISO-8859-1, which maps each byte to one
     * char, so ASCII text stored unencoded shows up as a substring; it returns false only after
     * every file has been checked.
     */
    boolean storedInClear(String text) throws Exception {
        for (File file : Files.walk(dir.toPath()).map(p -> p.toFile()).filter(File::isFile).toArray(File[]::new))
            if (new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains(text))
                return true;
        return false;
    }

    /**
     * Creates SQ with an LZW compressor and a DES cryptor, and PQ with neither, then opens CmdQM;
     * the client stays open until the AfterEach hook closes it.
     */
    MQeQueueManager withQueues() throws Exception {
        new LocalQueueCreator().activate(new String[] { "SQ", "com.ibm.mqe.attributes.MQeLZWCompressor",
            "com.ibm.mqe.attributes.MQeDESCryptor", "null", "default", "nolimit", "CmdQM", ini, "default" });
        new LocalQueueCreator().activate(new String[] { "PQ", "null", "null", "null", "default", "nolimit", "CmdQM", ini,
                                                        "default" });
        new MQeClient(ini, true);
        return MQeClient.queueManager;
    }

    /** A queue with DES and LZW keeps its messages encoded and gives them back unchanged. */
    @Test
    void aQueueWithACryptorStoresEncodedAndGivesBack() throws Exception {
        MQeQueueManager qm = withQueues();
        qm.putMessage(null, "SQ", message("the secret plans"), null, 0);
        qm.putMessage(null, "PQ", message("the open plans"), null, 0);
        // PQ's text is found as it was put, while SQ's text is absent because the queue stored it
        // compressed and encrypted.
        assertTrue(storedInClear("the open plans"));
        assertFalse(storedInClear("the secret plans"));
        // Getting from SQ decodes the message back to the original text.
        assertEquals("the secret plans", qm.getMessage(null, "SQ", null, null, 0).getAscii("text"));
    }

    /**
     * Builds an attribute whose only part is a DES cryptor keyed by a local key made from the
     * given string; the test relies on two attributes made from the same string decoding each
     * other's messages.
     */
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
        MQeQueueManager qm = withQueues();
        qm.putMessage(null, "PQ", message("for key one"), attribute("one"), 0);
        assertFalse(storedInClear("for key one"));
        // Getting with a key made from 'two' throws, and the message stays on PQ for the next get.
        assertThrows(Exception.class, () -> qm.getMessage(null, "PQ", null, attribute("two"), 0));
        assertEquals("for key one", qm.getMessage(null, "PQ", null, attribute("one"), 0).getAscii("text"));
        // After its one message has been got, PQ is empty and getMessage returns null rather than
        // throwing.
        assertNull(qm.getMessage(null, "PQ", null, null, 0));
    }
}
