/*
 * Runs the three example programs in turn, each as a separate JVM in the same temporary working
 * directory. What Configure writes there is what Run then uses and UnConfigure removes.
 */
package examples.os4690;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Configure, Run and UnConfigure, each a program of its own in one working directory. */
class OS4690ExamplesTest {

    @TempDir
    File dir;

    /**
     * Starts the program with this JVM and class path, merges its error output into a file named
     * after it, requires exit code 0 and returns all it printed.
     */
    String run(String program) throws Exception {
        File out = new File(dir, program + ".out");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                       System.getProperty("java.class.path"), "examples.os4690." + program)
            .directory(dir).redirectErrorStream(true).redirectOutput(out).start();
        assertEquals(0, p.waitFor());
        return new String(Files.readAllBytes(out.toPath()));
    }

    @Test
    void configureRunAndUnconfigure() throws Exception {
        String configured = run("Configure");
        assertTrue(configured.contains("Created queue MyTestQueueWithAVeryLongName"), configured);
        // This relative path resolves against the working directory; every file in it must have an
        // eight-digit name with the extension MQE, and none may remain after UnConfigure.
        File cfg = new File(dir, "C:/QM1/CFG");
        for (String name : cfg.list())
            assertTrue(name.matches("\\d{8}\\.MQE"), name);

        String ran = run("Run");
        assertTrue(ran.contains("Message contained the text 'Hello World!'"), ran);

        String removed = run("UnConfigure");
        assertTrue(removed.contains("Deleted queue MyTestQueueWithAVeryLongName"), removed);
        assertTrue(removed.contains("Queue manager is now deleted."), removed);
        assertEquals(0, cfg.list().length);
    }
}
