/*
 * Checks that MQeDiagnostics reads a properties file of class names and reports on each class. For
 * a class it can load, it writes an info line with the class's version and where it was loaded
 * from. For a class it cannot load, it writes a warning and counts it. The report goes to the
 * PrintStream given to setinfo, so setinfo has to be called before filesInfo.
 */
package com.ibm.mqe.support;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MQeDiagnosticsTest {

    @Test
    void reportsVersionAndOriginOfEachClassAndWarnsOfAMissingOne(@TempDir Path dir) throws Exception {
        Path props = dir.resolve("classes.properties");
        Files.write(props, "com.ibm.mqe.MQeFields=+version\ncom.ibm.mqe.NoSuchClass=version\n".getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MQeDiagnostics diagnostics = new MQeDiagnostics();
        diagnostics.setinfo(new PrintStream(out, true));

        diagnostics.filesInfo(props.toString());

        String report = out.toString();
        assertTrue(report.contains("i: com.ibm.mqe.MQeFields: version 2.0.0.10(com.ibm.mqe.MQeFields loaded from "), report);
        assertTrue(report.contains("w: com.ibm.mqe.NoSuchClass: class not found"), report);
        // Only the class that cannot be loaded counts as a warning; the class that is found adds
        // an info line instead, so the count is exactly one.
        assertEquals(1, diagnostics.getNumberOfWarnings());
    }
}
