/*
 * Runs the example's main in this JVM with System.out captured, restores it even if main throws,
 * and checks the printed log.
 */
package examples.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The in-memory queue manager example, run from its main. */
class MQeMemoryQMTest {

    @Test
    void definesStartsPutsGetsStopsAndDeletes() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            MQeMemoryQM.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Got the test message."), text);
        // Appending the platform line separator makes the deletion message the very last line
        // printed.
        assertTrue(text.endsWith("Queue manager is now deleted." + System.lineSeparator()), text);
    }
}
