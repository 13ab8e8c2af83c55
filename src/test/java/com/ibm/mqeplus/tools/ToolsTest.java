/*
 * Runs the command-line tools RunClass, MQeAssistant, DefinePostcardQM and MQeConsole each in a
 * separate JVM through run, which feeds them standard input and returns their combined output.
 * Results are checked in that output or in queue managers the test holds open. Queue managers are
 * defined in a temporary folder, either in this process with DefineQM or through the tools. Hubs
 * are started in this process with MQeLauncher so the tools can reach them over the network. The
 * last test shows the FileField demo frame and checks its layout.
 */
package com.ibm.mqeplus.tools;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQeStoreAndForwardQueue;
import com.ibm.mqeplus.getstarted.DefinePostcardQM;
import com.ibm.mqeplus.getstarted.MQeLauncher;
import com.ibm.mqeplus.getstarted.smartguidetasks.DefineQM;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The command-line tools run their commands, each in its own JVM as a user starts it. */
class ToolsTest {

    static String run(Path dir, String input, String... args) throws Exception {
        // Four fixed entries come before the tool's arguments: the java binary, the folder
        // property, -cp and the classpath.
        String[] command = new String[args.length + 4];
        command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The DefinePostcardQM runs below depend on this property to place queue managers under
        // dir/queuemanagers, where the test then looks for them.
        command[1] = "-Dcom.ibm.mqeplus.getstarted.dir=" + dir;
        command[2] = "-cp";
        command[3] = System.getProperty("java.class.path");
        System.arraycopy(args, 0, command, 4, args.length);
        Path out = Files.createTempFile(dir, "tool", ".out");
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        // Input is written in full and the stream closed before waiting, so a tool reading
        // standard input reaches end of input after the last line.
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        // A nonzero exit code fails the test with the tool's output as the message.
        assertEquals(0, p.waitFor(), Files.readString(out));
        return Files.readString(out);
    }

    @Test
    void runClassCreatesAnObjectAndCallsItsMethods(@TempDir Path dir) throws Exception {
        // -Object names the class and -Create gives the constructor arguments; each -Method is
        // then called in turn on the same object, so "abc" reversed gives "cba" and its length
        // gives 3.
        String out = run(dir, "", RunClass.class.getName(), "-Object", "java.lang.StringBuffer", "-Create", "abc",
            "-Method", "reverse", "-Method", "length");
        assertTrue(out.contains("method reverse result is :cba") && out.contains("method length result is :3"), out);
    }

    @Test
    void runClassPassesNegativeNumbersPrimitiveArraysAndUnclosedReferences(@TempDir Path dir) throws Exception {
        // "-5" must reach Math.abs as a number and not as an option (result 5), "{a,b,c}" must
        // reach String.copyValueOf as a character array (result "abc"), and the indexOf argument
        // must give -1.
        String out = run(dir, "", RunClass.class.getName(), "-Object", "java.lang.StringBuffer", "-Create", "abc",
            "-Method", "toString", "-Method", "indexOf", "x#ref-0", "-Method", "Math.abs", "-5", "-Method", "String.copyValueOf", "{a,b,c}");
        assertTrue(out.contains("method indexOf result is :-1") && out.contains("method Math.abs result is :5")
            && out.contains("method String.copyValueOf result is :abc"), out);
    }

    @Test
    void assistantRunsAMethodOnTheIniFilesQueueManager(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        // The queue is created and then checked in separate JVMs, so the check can only pass if
        // creation was written to ToolQM's files under dir.
        new DefineQM().runTask(new String[] { "-Name", "ToolQM", "-Pathname", dir.toString() });
        String ini = dir.resolve("ToolQM/ToolQM.ini").toString();
        run(dir, "", MQeAssistant.class.getName(), "-IniFile", ini, "-Method", "createQueue", "ToolQ", "ToolQM");
        String out = run(dir, "", MQeAssistant.class.getName(), "-IniFile", ini, "-Method", "queueExists", "ToolQ", "ToolQM", "ToolQM");
        assertTrue(out.contains("Result is :true"), out);
        // The queue is also found when named as "ToolQM+ToolQ" with a single queue manager
        // argument.
        out = run(dir, "", MQeAssistant.class.getName(), "-IniFile", ini, "-Method", "queueExists", "ToolQM+ToolQ", "ToolQM");
        assertTrue(out.contains("Result is :true"), out);
    }

    @Test
    void assistantRemovesASatelliteFromItsHubsStoreAndForwardQueue(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Files.createDirectories(dir.resolve("images"));
        Path qms = Files.createDirectories(dir.resolve("queuemanagers"));
        String hubPort, satPort;
        // Both ports are read while both sockets are open, so they differ; they are freed again
        // before the queue managers bind them.
        try (ServerSocket h = new ServerSocket(0); ServerSocket s = new ServerSocket(0)) {
            hubPort = String.valueOf(h.getLocalPort());
            satPort = String.valueOf(s.getLocalPort());
        }
        run(dir, "", DefinePostcardQM.class.getName(), "-Name", "HubR", "-Port", hubPort, "-Type", "Hub");
        run(dir, "", DefinePostcardQM.class.getName(), "-Name", "SatR", "-Port", satPort, "-Type", "AsyncSat",
            "-HubName", "HubR", "-HubPort", hubPort);
        // The hub runs in this JVM so its store-and-forward queue can be inspected after the tool
        // has worked on it from another process.
        MQeLauncher hub = new MQeLauncher(new String[] { "-IniFile", qms.resolve("HubR/HubR.ini").toString(), "-Silent" });
        try {
            run(dir, "", MQeAssistant.class.getName(), "-IniFile", qms.resolve("SatR/SatR.ini").toString(),
                "-Method", "removeQMfromSAFQ", "SatR", "HubR", "StoreAndForwardQ");
            MQeStoreAndForwardQueue saf = (MQeStoreAndForwardQueue) hub.getQM().getQueue(null, "StoreAndForwardQ", false);
            // After removeQMfromSAFQ the hub's StoreAndForwardQ must list no queue managers.
            assertEquals(0, saf.listQueueManagers().length);
        } finally {
            hub.stop();
        }
    }

    @Test
    void consoleRunsCommandsOnAQueueManagerItReaches(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Files.createDirectories(dir.resolve("images"));
        Path qms = Files.createDirectories(dir.resolve("queuemanagers"));
        String port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = String.valueOf(s.getLocalPort());
        }
        new DefineQM().runTask(new String[] { "-Name", "ConsoleQM", "-Pathname", qms.toString(), "-Port", port, "-Hub" });
        MQeLauncher launcher = new MQeLauncher(new String[] {
            "-IniFile", qms.resolve("ConsoleQM/ConsoleQM.ini").toString(), "-Silent" });
        try {
            // Console input is the queue manager name, port and address, then two commands and
            // QuitConsole; the prompts "0. > " and "2. > " must appear, and Q2 must then exist on
            // the launcher's queue manager.
            String out = run(dir, "ConsoleQM\n" + port + "\n127.0.0.1\ncreateQueue Q2\nqueueExists Q2\nQuitConsole\n",
                MQeConsole.class.getName());
            assertTrue(out.contains("0. > ") && out.contains("2. > "), out);
            assertTrue(launcher.getQM().getQueue(null, "Q2", false) != null);
            // Lines containing "Comment" are removed first, and the rest must hold two lines that
            // are exactly "true".
            assertTrue(out.replaceAll("[^\n]*Comment[^\n]*\n", "").matches("(?s).*\ntrue\n.*\ntrue\n.*"), out);
        } finally {
            launcher.stop();
        }
    }

    @Test
    void fileFieldDemoShowsItsFieldAndButton() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        FileField.main(new String[0]);
        // Picks the first visible frame whose first component is a FileField; get throws if main
        // showed none.
        Frame frame = Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getComponent(0) instanceof FileField).findFirst().get();
        try {
            Component field = frame.getComponent(0);
            // The field must have been laid out at least at its preferred size in both width and
            // height.
            assertTrue(field.getWidth() >= field.getPreferredSize().width && field.getHeight() >= field.getPreferredSize().height,
                field.getSize() + " < " + field.getPreferredSize());
        } finally {
            frame.dispose();
        }
    }
}
