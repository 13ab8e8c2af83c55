/*
 * Writes a minimal ini for HostQM into a temp directory and runs the native mqebindingshost from
 * java.library.path with a disk adapter define, the ini, a queue name and two texts. It then
 * checks the combined output for the arrival lines of both texts, a trace callback line and the
 * final shutdown line.
 */
package com.ibm.mqe.bindings;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The C host (target/native/mqebindingshost) runs the layer: arrival and trace callbacks reach it. */
class BindingsHostTest {

    @TempDir
    File dir;

    @Test
    void theHostHearsTheMessagesItPutsAndTheirTrace() throws Exception {
        File ini = new File(dir, "HostQM.ini");
        try (FileWriter w = new FileWriter(ini)) {
            // The registry directory lies under the temp directory, so each run starts empty.
            w.write("[QueueManager]\n(ascii)Name=HostQM\n\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n");
        }
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.library.path") + "/mqebindingshost",
            "-define", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues",
            ini.getPath(), "SYSTEM.DEFAULT.LOCAL.QUEUE", "first", "second");
        // The host receives this test's class path through CLASSPATH.
        pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
        pb.redirectErrorStream(true);
        Process host = pb.start();
        String out;
        try (InputStream in = host.getInputStream()) {
            // Output is read to its end before waiting, so the host cannot stall on a full pipe.
            out = new String(in.readAllBytes());
        }
        // waitFor returns false if the host is still running after 60 s.
        assertTrue(host.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, host.exitValue(), out);
        assertTrue(out.contains("arrival callback: queue SYSTEM.DEFAULT.LOCAL.QUEUE\n  value=0.25 text=first"), out);
        assertTrue(out.contains("value=0.5 text=second"), out);
        // (?s) lets .* span line breaks, so the trace line may appear anywhere in the output.
        assertTrue(out.matches("(?s).*trace callback: \\d+ \\| -208 \\| writeObject \\|.*"), out);
        assertTrue(out.endsWith("callbacks shut down\n"), out);
    }
}
