/*
 * Runs the installer example in a separate JVM against a product folder and a registry file inside
 * a temporary directory, feeding each run its standard input. The test installs, installs again
 * over the same folder, then uninstalls. After each step it checks the installed files, the
 * uninstall list and the registry text. It is skipped when no display is available.
 */
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The installer example installs the beans' product into a folder and uninstalls it. */
class InstallerExampleTest {

    @Test
    void installsAndUninstalls(@TempDir Path dir) throws Exception {
        // Without a display the child JVM could not open its windows, so the assumption skips the
        // test instead of failing it.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Path product = Files.createDirectories(dir.resolve("product/scripts"));
        Files.writeString(product.resolve("notes.txt"), "notes\n");
        Path registry = dir.resolve("registry");
        Path folder = dir.resolve("install/gs");

        assertEquals(0, run(registry, "yes\n", "install", folder.toString(), dir.resolve("product").toString()));
        assertTrue(Files.exists(folder.resolve("scripts/notes.txt")));
        String keys = Files.readString(registry);
        // The registry stores each backslash of the path doubled, so on Windows `C:\t\gs` must
        // appear as `C:\\t\\gs`. On other systems the replace changes nothing.
        assertTrue(keys.contains("|installdir=" + folder.toString().replace("\\", "\\\\")), keys);
        // installing again over the same folder replaces the files and still lists them all
        assertEquals(0, run(registry, "yes\n", "install", folder.toString(), dir.resolve("product").toString()));
        // The `_uninst/files` list must still name the copied file after the second install.
        assertTrue(Files.readString(folder.resolve("_uninst/files")).contains("notes.txt"));

        // Uninstall needs no answer, so it gets empty input and sees end of stream at once.
        assertEquals(0, run(registry, "", "uninstall", folder.toString()));
        assertFalse(Files.exists(folder));
        assertFalse(Files.readString(registry).contains("installdir"));
    }

    /**
     * Starts the child with the test JVM's own java executable and classpath, so
     * `InstallerExample` and its libraries resolve as they do here. The registry file location
     * goes in through the `com.installshield.registry` property. Output is inherited so it shows
     * in the test log. Input is piped, and closing it after writing gives the child end of stream.
     * Returns the child's exit code.
     */
    static int run(Path registry, String input, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "-Dcom.installshield.registry=" + registry, "-cp", System.getProperty("java.class.path"), "InstallerExample"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).inheritIO().redirectInput(ProcessBuilder.Redirect.PIPE).start();
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        return p.waitFor();
    }
}
