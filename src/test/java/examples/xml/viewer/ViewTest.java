/*
 * Runs View.main in process with standard output and error captured, and checks the XML it prints
 * for message files. One test writes two messages through a disk queue manager, one plain and one
 * LZW-compressed. It then views their .Msg files, checking escaping, the header fields and
 * unwrapping of the compressed body. The other test feeds View a text file and expects a read
 * error on both streams.
 */
package examples.xml.viewer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.attributes.MQeLZWCompressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ViewTest {

    static final String DISK = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";

    @TempDir
    File dir;

    /**
     * Standard error from the most recent view call only.
     */
    String err;

    /** View's main run with these arguments; what it printed to standard output */
    String view(String... args) {
        // The original streams are restored in finally, so a throwing main still leaves System.out
        // and System.err as they were.
        PrintStream out = System.out, errors = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream(), failed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(failed, true));
        try {
            View.main(args);
        } finally {
            System.setOut(out);
            System.setErr(errors);
        }
        err = failed.toString();
        return printed.toString();
    }

    @Test
    void viewPrintsAStoredMessagePlainAndUnwrapsAnLZWCompressedOne() throws Exception {
        MQeFields config = new MQeFields(), section = new MQeFields();
        section.putAscii("Name", "ViewQM");
        config.putFields("QueueManager", section);
        section = new MQeFields();
        section.putAscii("Adapter", DISK);
        section.putAscii("DirName", dir + "/Registry");
        config.putFields("Registry", section);
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(config, DISK + ":" + dir + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.close();
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(config);
        MQeMsgObject plain = new MQeMsgObject();
        plain.putUnicode("text", "plain <hello>");
        qm.putMessage("ViewQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", plain, null, 0);
        MQeMsgObject packed = new MQeMsgObject();
        packed.putUnicode("text", "packed packed packed");
        qm.putMessage("ViewQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", packed, new MQeAttribute(null, null, new MQeLZWCompressor()), 0);
        // Closing the queue manager before listing the directory ensures both messages are on disk
        // as .Msg files.
        qm.closeQuiesce(1000);

        File[] stored = new File(dir, "Queues/ViewQM/SYSTEM.DEFAULT.LOCAL.QUEUE").listFiles((d, name) -> name.endsWith(".Msg"));
        // Sorting by path puts the plain message first, which the assertions on stored[0] and
        // stored[1] rely on.
        Arrays.sort(stored);
        assertEquals(2, stored.length);
        String plainFile = stored[0].getPath(), packedFile = stored[1].getPath();
        String shown = view(plainFile);
        // The angle brackets in the text must come out as XML entities.
        assertTrue(shown.startsWith("<DecodedFile name=\"" + plainFile + "\">\n<MQeFields class=\"com.ibm.mqe.MQeMsgObject\">"), shown);
        assertTrue(shown.contains("<text type=\"unicode\">plain &lt;hello&gt;</text>")
                   && shown.contains("<OriginQMgr type=\"ascii\">ViewQM</OriginQMgr>"), shown);

        // Without an unwrap option the compressed body is shown only as a WrapMsg byte field; with
        // -unwrapcompressor lzw it is decoded into an UnwrappedMsg fields element.
        assertTrue(view(packedFile).contains("<WrapMsg type=\"byte\">"));
        shown = view(packedFile, "-unwrapcompressor", "lzw");
        assertFalse(shown.contains("WrapMsg"), shown);
        assertTrue(shown.contains("<UnwrappedMsg type=\"fields\">") && shown.contains("<text type=\"unicode\">packed packed packed</text>"), shown);
        // Checks only the last view call's standard error, which must be empty.
        assertEquals("", err);
    }

    @Test
    void viewSaysWhenAFileIsNotAMessage() throws Exception {
        File text = new File(dir, "notes.txt");
        FileWriter writer = new FileWriter(text);
        writer.write("just some text\n");
        writer.close();
        String shown = view(text.getPath());
        // A non-message file is reported on standard output as a FieldsReadError element and on
        // standard error as a message.
        assertTrue(shown.contains("<FieldsReadError comment=\"file is not a dumped MQeFields object\">" + text.getPath() + "</FieldsReadError>"), shown);
        assertTrue(err.contains("is not a valid dumped MQeFields object"), err);
    }
}
