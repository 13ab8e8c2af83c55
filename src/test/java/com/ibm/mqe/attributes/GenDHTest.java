/*
 * Runs MQeGenDH with argument 512 as a separate java process in a temp directory. It then compiles
 * the MQeDHk.java written there and loads it through a class loader that cannot see the built
 * classes. This checks that the new prime has 512 bits, is probably prime and differs from the
 * built-in one, and that the generator lies between 1 and the prime.
 */
package com.ibm.mqe.attributes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenDHTest {

    /** "MQeGenDH 512" run in a directory writes an MQeDHk.java there that compiles and holds a new prime. */
    @Test
    void writesACompilableMQeDHkWithNewParameters(@TempDir Path dir) throws Exception {
        // The path of the directory or jar holding MQeGenDH becomes the child process's class
        // path.
        String classes = new File(MQeGenDH.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes,
                "com.ibm.mqe.attributes.MQeGenDH", "512").directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor so the child cannot block on a full pipe; the output
        // becomes the message of any failed assertion.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertTrue(out.contains("new MQeDHk.java created OK"), out);

        Path source = dir.resolve("MQeDHk.java");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.toString(), source.toString()));
        // A null parent keeps the loader from finding the MQeDHk already compiled into the build,
        // so loadClass returns the newly generated one.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL()}, null)) {
            Class<?> generated = loader.loadClass("com.ibm.mqe.attributes.MQeDHk");
            Object params = generated.getConstructor().newInstance();
            BigInteger p512 = new BigInteger((byte[]) generated.getMethod("getdhp").invoke(params));
            BigInteger g = new BigInteger((byte[]) generated.getMethod("getdhgen").invoke(params));
            assertEquals(512, p512.bitLength());
            assertTrue(p512.isProbablePrime(50));
            // The built-in MQeDHk, loaded normally, has a different prime.
            assertNotEquals(new BigInteger(new MQeDHk().getdhp()), p512);
            assertTrue(g.compareTo(BigInteger.ONE) > 0 && g.compareTo(p512) < 0);
        }
    }
}
