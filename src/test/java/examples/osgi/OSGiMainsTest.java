/*
 * Runs the server and client mains as separate JVMs in the temporary directory and rereads the
 * server's redirected output file to see what it has printed so far. The server is stopped by
 * writing a newline to its standard input and must then exit with 0.
 */
package examples.osgi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The server and client programs: each run of the client puts a message the server prints (port 8085, as their mains set). */
class OSGiMainsTest {

    @TempDir
    File dir;

    ProcessBuilder program(String main, String out) {
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                  System.getProperty("java.class.path"), main)
            .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, out));
    }

    String server() throws Exception {
        return new String(Files.readAllBytes(new File(dir, "server.out").toPath()));
    }

    @Test
    void theServerPrintsEachMessageTheClientSendsUntilEnter() throws Exception {
        // port 8085 is taken by one run of this test at a time on the machine
        FileChannel lock = FileChannel.open(new File(System.getProperty("java.io.tmpdir"), "mqe-osgi-port.lock").toPath(),
                                            StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // An exclusive lock on a file in the system temporary directory blocks until any other run
        // on the machine releases it; it is released when the channel closes in the finally block.
        lock.lock();
        Process server = program("examples.osgi.server.MQeServerApp", "server.out").start();
        try {
            // Waits up to 10 s for the server to report its listener, since a client that ran
            // before then would have nothing to receive its message.
            for (int i = 0; i < 100 && !server().contains("registering message listener"); i++)
                Thread.sleep(100);
            for (int run = 1; run <= 2; run++) {
                assertEquals(0, program("examples.osgi.client.MQeClientApp", "client.out").start().waitFor());
                // After run n the server's output must hold the message exactly n times, counted
                // by splitting with limit -1.
                assertEquals(run, server().split("Message = This is a test message", -1).length - 1, server());
            }
            server.getOutputStream().write('\n');
            server.getOutputStream().flush();
            assertEquals(0, server.waitFor());
            assertTrue(server().contains("listener stopped"), server());
        } finally {
            server.destroy();
            server.waitFor();
            lock.close();
        }
    }
}
