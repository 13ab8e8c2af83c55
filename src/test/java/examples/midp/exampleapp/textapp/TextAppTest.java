/*
 * Runs the text application end to end as separate JVM processes: a gateway server, a registration
 * server and a client. The client is either the console Client or MicroEmulator running the
 * MidpClient MIDlet. Each process gets its own home and working directory under the temporary
 * directory, with its combined output in a file named out there. The test writes lines to a
 * process's standard input and polls that file for expected text. Each test calls startServers
 * first; it takes a machine-wide file lock and waits for ports 8082 and 8083 before starting both
 * servers, and the AfterEach hook destroys the processes, waits for them and releases the lock.
 */
package examples.midp.exampleapp.textapp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The gateway and registration servers and a console client, each a program in a directory of its own. */
class TextAppTest {

    /**
     * Parent of each program's own directory, which is named after the program string given to
     * start.
     */
    @TempDir
    File dir;

    /**
     * Each stays null when a test never starts it, which stop checks for.
     */
    Process gateway, registration, client;

    /**
     * Launches a fresh JVM on this test's classpath; a name without a dot is taken as a class in
     * the textapp package, so "TextAppTest$PausedPhone" becomes
     * examples.midp.exampleapp.textapp.TextAppTest$PausedPhone, while "org.microemu.app.Main" runs
     * as given.
     */
    Process start(String program, String... args) throws Exception {
        File home = new File(dir, program);
        home.mkdirs();
        // user.home and the working directory both point at the program's own directory, so the
        // files each program writes stay apart from the others'.
        String[] command = { new File(System.getProperty("java.home"), "bin/java").getPath(), "-Duser.home=" + home, "-cp",
                             System.getProperty("java.class.path"), program.indexOf('.') < 0 ? "examples.midp.exampleapp.textapp." + program : program };
        // Builds the full command with the program's own arguments after the main class name.
        String[] all = new String[command.length + args.length];
        System.arraycopy(command, 0, all, 0, command.length);
        System.arraycopy(args, 0, all, command.length, args.length);
        // Merges stderr into stdout and writes both to home/out, which output and await read.
        return new ProcessBuilder(all).directory(home).redirectErrorStream(true).redirectOutput(new File(home, "out")).start();
    }

    /** the app's own ports (8082, 8083) are taken by one run of this test at a time on the machine */
    static FileLock ports;

    /** Waits for the app's ports: another run of this test, or another program, may hold them. */
    void startServers() throws Exception {
        // Blocks until no other JVM holds the lock on this shared temp file; the lock stays held
        // until stop closes its channel.
        ports = FileChannel.open(new File(System.getProperty("java.io.tmpdir"), "mqe-textapp-ports.lock").toPath(),
                                 StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        // For each port in turn, tries to bind it up to 300 times at 100 ms, about 30 seconds; the
        // first successful bind closes the socket and moves on to the next port.
        for (int port : new int[] { 8082, 8083 })
            for (int i = 0; i < 300; i++) {
                try (ServerSocket free = new ServerSocket(port)) {
                    break;
                } catch (Exception e) {
                    Thread.sleep(100);
                }
            }
        // Each server is confirmed by its 'running' line before the next one is started.
        gateway = start("GatewayServer");
        await("GatewayServer", "Queue manager QM_AppGateway running");
        registration = start("RegistrationServer");
        await("RegistrationServer", "Queue manager QM_AppRegistration running");
    }

    String output(String program) throws Exception {
        // Rereads the whole out file on each call, so text the program has printed since the last
        // call is included; bytes are decoded with the platform charset.
        return new String(Files.readAllBytes(new File(dir, program + "/out").toPath()));
    }

    /** Waits until the program has printed the text. */
    void await(String program, String text) throws Exception {
        // Polls up to 300 times at 100 ms, about 30 seconds, and then asserts with the program's
        // full output as the failure message.
        for (int i = 0; i < 300 && !output(program).contains(text); i++)
            Thread.sleep(100);
        assertTrue(output(program).contains(text), output(program));
    }

    void type(Process program, String line) throws Exception {
        OutputStream in = program.getOutputStream();
        // Flushes so that the line reaches the child's standard input at once instead of waiting
        // in a buffer.
        in.write((line + "\n").getBytes());
        in.flush();
    }

    @AfterEach
    void stop() throws Exception {
        // Destroys every started process first and only then waits for each, so they shut down
        // together rather than one after another.
        for (Process p : new Process[] { client, registration, gateway })
            if (p != null)
                p.destroy();
        for (Process p : new Process[] { client, registration, gateway })
            if (p != null)
                p.waitFor();
        // Closing the channel releases the lock taken in startServers, letting another run go
        // ahead.
        if (ports != null)
            ports.channel().close();
    }

    @Test
    void aClientRegistersAndTheGatewayRepliesToEachText() throws Exception {
        startServers();
        client = start("Client");
        await("Client", "Registered with QM_AppRegistration");
        await("RegistrationServer", "Registration was a success");
        // Each typed text reaches the gateway and comes back to the client as a reply; after two
        // texts 'status' shows a count of 2, and 'quit' must end the client with exit code 0.
        type(client, "hello");
        await("GatewayServer", "Text\t= hello");
        await("Client", "<< Reply   : Received 'hello'");
        type(client, "again");
        await("Client", "<< Reply   : Received 'again'");
        type(client, "status");
        await("Client", "Messages received: 2");
        type(client, "quit");
        assertEquals(0, client.waitFor());
    }

    /** The MIDlet in MicroEmulator (on a display with no window manager): Ok takes the name offered, Send the text. */
    @Test
    void thePhoneRegistersAndGetsTheGatewaysReply() throws Exception {
        // Skips rather than fails when there is no display for the emulator window and the Robot.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        startServers();
        client = start("org.microemu.app.Main", "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                       new File(getClass().getResource("TextApp.jad").toURI()).getPath(),
                       "examples.midp.exampleapp.textapp.MidpClient");
        Robot robot = new Robot();
        // A fixed wait for the emulator window to come up before the first click.
        Thread.sleep(8000);
        // The same soft key is pressed twice: the first press must bring the MIDlet's queue
        // manager up, and the second must bring back the gateway's reply.
        for (String awaited : new String[] { "Queue manager QM_MidpAppClient running", "<< Reply   : Received 'Test Message'" }) {
            robot.mouseMove(182, 320); // the right soft key
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            // The emulator's out file is in the directory named after its main class string.
            await("org.microemu.app.Main", awaited);
        }
    }

    /** MicroEmulator that pauses its MIDlet on a line "pause" and resumes it on "resume", as it does when its window is minimized and restored. */
    public static class PausedPhone {
        /**
         * Starts MicroEmulator, then reads standard input until it ends; "pause" pauses the
         * current MIDlet, and any other line, not only "resume", starts it again.
         */
        public static void main(String[] args) throws Exception {
            org.microemu.app.Main.main(args);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null;) {
                boolean pause = line.equals("pause");
                // invokeAndWait runs the lifecycle call on the Swing event thread and blocks until
                // it is done, so the next line is only read afterwards.
                SwingUtilities.invokeAndWait(() -> {
                    MIDletAccess midlet = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
                    try {
                        if (pause)
                            midlet.pauseApp();
                        else
                            midlet.startApp();
                    } catch (Exception e) {
                        // A failing lifecycle call is printed, and the loop goes on reading lines.
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /** Paused (say, by a call) and resumed, the phone goes on with the queue manager it runs and keeps its name. */
    @Test
    void thePhonePausedAndResumedGoesOnWithItsQueueManager() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Robot robot = new Robot();
        startServers();
        // The name has no dot, so start prefixes the textapp package and runs this nested class.
        client = start("TextAppTest$PausedPhone", "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                       new File(getClass().getResource("TextApp.jad").toURI()).getPath(),
                       "examples.midp.exampleapp.textapp.MidpClient");
        Thread.sleep(8000);
        robot.mouseMove(182, 320); // the right soft key: Ok
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        await("TextAppTest$PausedPhone", "Queue manager QM_MidpAppClient running");
        // PausedPhone's input loop turns these two lines into pauseApp and then startApp.
        type(client, "pause");
        type(client, "resume");
        // A fixed wait for the resumed MIDlet before Send is pressed.
        Thread.sleep(5000);
        robot.mouseMove(182, 320); // the right soft key: Send
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        await("TextAppTest$PausedPhone", "<< Reply   : Received 'Test Message'");
        String out = output("TextAppTest$PausedPhone");
        // indexOf equals lastIndexOf only when the 'started' line occurs at most once, so a second
        // start of the queue manager on resume would fail this.
        assertEquals(out.indexOf("Queue manager QM_MidpAppClient started"), out.lastIndexOf("Queue manager QM_MidpAppClient started"), out);
    }
}
