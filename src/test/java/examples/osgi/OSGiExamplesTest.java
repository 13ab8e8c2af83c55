/*
 * Builds the server and client bundles as jars in a temporary directory from the compiled classes
 * and their manifest resources. It installs both in a framework found through ServiceLoader and
 * judges the run only by what the bundles print to System.out. The client is started, stopped and
 * started again, so the server must print the test message exactly twice. System.out and the port
 * property are process-wide, so the finally block restores both.
 */
package examples.osgi;

import static org.junit.jupiter.api.Assertions.*;

import examples.osgi.server.MQeServerApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/** The server and client bundles in one Felix framework, with their manifests and the host's settings. */
class OSGiExamplesTest {

    @TempDir
    File dir;

    /**
     * Each jar holds the classes of the named package plus those of the shared admin package,
     * under the manifest read from the test resources; Files.list does not descend, so subpackages
     * are left out.
     */
    File bundle(String name) throws Exception {
        // The compiled classes are found through the code source of a server class, so they must
        // sit in a directory that package paths can be resolved against.
        Path classes = Paths.get(MQeServerApp.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File jar = new File(dir, "examples.osgi." + name + ".jar");
        try (InputStream manifest = getClass().getResourceAsStream("/examples/osgi/" + name + "/MANIFEST.MF");
             JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), new Manifest(manifest))) {
            for (String pkg : new String[] { name, "admin" }) {
                try (Stream<Path> files = Files.list(classes.resolve("examples/osgi/" + pkg))) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        out.putNextEntry(new JarEntry("examples/osgi/" + pkg + "/" + file.getFileName()));
                        out.write(Files.readAllBytes(file));
                    }
                }
            }
        }
        return jar;
    }

    @Test
    void aMessagePassesFromTheClientBundleToTheServerBundleTwice() throws Exception {
        Properties host = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/examples/osgi/felix.properties")) {
            host.load(in);
        }
        Map<String, String> config = new HashMap<>();
        for (String key : host.stringPropertyNames())
            config.put(key, host.getProperty(key));
        // The bundle cache goes under the temporary directory, so nothing persists between runs.
        config.put(Constants.FRAMEWORK_STORAGE, new File(dir, "cache").getPath());
        // A port free at this moment is passed to the server bundle through a system property; the
        // socket is closed first so that the bundle can bind the port.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("examples.osgi.server.port", String.valueOf(free.getLocalPort()));
        }
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        Framework felix = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
        try {
            felix.start();
            Bundle server = felix.getBundleContext().installBundle(bundle("server").toURI().toString());
            Bundle client = felix.getBundleContext().installBundle(bundle("client").toURI().toString());
            server.start();
            client.start();
            client.stop();
            client.start();
        } finally {
            felix.stop();
            // Waits up to 20 s for the bundles to stop, so their shutdown output is captured
            // before System.out is restored.
            felix.waitForStop(20000);
            System.setOut(out);
            System.clearProperty("examples.osgi.server.port");
        }
        String text = printed.toString();
        assertTrue(text.contains("MQeServerApp has been started OK"), text);
        // Splitting with limit -1 keeps trailing empty strings, so the piece count minus one is
        // the number of occurrences: two messages give three pieces.
        assertEquals(2, text.split("Message = This is a test message", -1).length - 1, text);
        assertTrue(text.contains("MQeServerApp stopped."), text);
    }
}
