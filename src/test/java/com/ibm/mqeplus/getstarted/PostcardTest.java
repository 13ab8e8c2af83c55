/*
 * Exercises the postcard sample end to end against queue managers defined in a temporary folder.
 * hubAndSatellites defines a hub and its satellites. exchange starts one satellite at a time,
 * pulls the expected postcard through a Mailbox and then posts the next one. checkConnectionShows
 * runs Mailbox.isHubContactable on a side thread while dialogText reads and dismisses the
 * MessageDialog it raises. In the first test the hub runs in its own JVM so it can be killed and
 * the satellite's view of an unreachable hub checked; ports come from freePort, and listening
 * polls until the hub accepts connections.
 */
package com.ibm.mqeplus.getstarted;

import static com.ibm.mqeplus.getstarted.GuideStepTest.find;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqeplus.getstarted.postcard.MQePostcard;
import com.ibm.mqeplus.getstarted.postcard.Mailbox;
import com.ibm.mqeplus.getstarted.postcard.PostcardDefaultGUI;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Hub and asynchronous satellites defined as the getting-started guide does; a postcard goes from
 * Sat1 through the hub (its own process) to Sat2 and the reply comes back; with the hub gone,
 * Check Connection says it cannot be reached.
 */
class PostcardTest {

    @Test
    void postcardAndReplyTravelThroughTheHub(@TempDir Path gs) throws Exception {
        // freePort closes its probe socket before returning, so the port is only likely to be free
        // when the hub later binds it.
        String hubPort = freePort();
        String qms = hubAndSatellites(gs, hubPort, "Sat1", "Sat2");

        // The hub uses the same java binary and classpath as the test, so it loads the same
        // classes; its output goes to hub.out in the temporary folder.
        Process hub = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), MQeLauncher.class.getName(),
            "-IniFile", qms + "/HubT/HubT.ini", "-Silent")
            .redirectOutput(gs.resolve("hub.out").toFile()).redirectErrorStream(true).start();
        try {
            // Waits up to 100 × 200 ms = 20 s for the hub to accept connections; if it never does,
            // the loop just ends and the exchanges below fail instead.
            for (int i = 0; i < 100 && !listening(hubPort); i++)
                Thread.sleep(200);
            // Order matters: Sat1 posts to bob with nothing to collect, Sat2 then collects "Hello
            // bob" and replies, and Sat1 finally collects "Hi alice". Each satellite is shut down
            // before the next starts, so the cards must wait at the hub in between.
            exchange("Sat1", "alice", new MQePostcard("bob", "Sat2", "Sat2", "Hello bob"), null);
            exchange("Sat2", "bob", new MQePostcard("alice", "Sat1", "Sat1", "Hi alice"), "Hello bob");
            exchange("Sat1", "alice", null, "Hi alice");
        } finally {
            // waitFor after destroy makes sure the hub process has ended before the
            // unreachable-hub check below.
            hub.destroy();
            hub.waitFor();
        }
        // Sat1 is started again with the hub process gone, so its mailbox check must report that
        // no contact can be made.
        AdministerQM sat1 = new AdministerQM("Sat1", false, false, true);
        assertTrue(sat1.start());
        checkConnectionShows("No contact can be established with the Hub");
        sat1.shutdown();
    }

    @Test
    void checkConnectionNamesTheQueueTheHubLacks(@TempDir Path gs) throws Exception {
        // Skipped without a display because the check raises an AWT dialog.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String qms = FirstStepsTest.useFolder(gs);
        assertTrue(DefinePostcardQM.createQM("HubT", freePort(), qms, "Hub", null, null, null, true));
        AdministerQM hub = new AdministerQM("HubT", false, false, true);
        assertTrue(hub.start());
        // Deleting the hub's postcard queue after it starts makes the check fail on the missing
        // queue while the hub itself is still reachable.
        MQeAssistant.deleteQueue("postcard", "HubT");
        checkConnectionShows("has not been setup correctly. No Postcard Queue exists.");
        hub.shutdown();
    }

    @Test
    void aHubThatCannotListenOnItsPortIsNotDefined(@TempDir Path gs) throws Exception {
        String qms = FirstStepsTest.useFolder(gs);
        // The socket holds the port for the whole createQM call, so the hub cannot listen there;
        // afterwards no HubT folder may be left behind.
        try (ServerSocket taken = new ServerSocket(0)) {
            assertFalse(DefinePostcardQM.createQM("HubT", String.valueOf(taken.getLocalPort()), qms, "Hub", null, null, null, true));
        }
        assertFalse(new File(qms, "HubT").exists());
    }

    @Test
    void aPostcardForAClosedWindowStaysOnTheQueueAfterTheWindowRanTwice(@TempDir Path gs) throws Exception {
        hubAndSatellites(gs, freePort(), "Sat1");
        AdministerQM sat1 = new AdministerQM("Sat1", false, false, true);
        assertTrue(sat1.start());
        try {
            PostcardDefaultGUI gui = new PostcardDefaultGUI();
            Hashtable<String, String> args = new Hashtable<>();
            args.put("Name", "alice");
            gui.doIt(args);
            // The same window runs doIt twice and is then closed; a postcard put afterwards must
            // still be browsable on the queue, so the closed window did not take it off.
            gui.doIt(args);
            gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING));
            MQeQueueManager qm = MQeQueueManager.getReference("Sat1");
            qm.putMessage("Sat1", "postcard", new MQePostcard("alice", "Sat1", "Sat1", "Hello alice").toMessageObj(), null, 0L);
            assertTrue(qm.browseMessages("Sat1", "postcard", null, null, false).hasMoreElements());
        } finally {
            sat1.shutdown();
        }
    }

    @Test
    void aPostcardWithoutASenderReadsBackFromItsMessage() throws Exception {
        // Round trip through toMessageObj with a null sender: the sender reads back as null, and
        // the recipient given as "Bob" comes back as "bob".
        MQePostcard back = new MQePostcard(new MQePostcard("Bob", "Sat2", "Sat2", "Hello bob").toMessageObj());
        assertNull(back.getFromUser());
        assertEquals("bob", back.getToUser());
        assertEquals("Hello bob", back.getMessage());
    }

    /** Defines the hub HubT on hubPort and the asynchronous satellites registered with it. */
    static String hubAndSatellites(Path gs, String hubPort, String... sats) throws Exception {
        // The assumption skips the calling test, not just this helper, when no display is
        // available.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String qms = FirstStepsTest.useFolder(gs);
        assertTrue(DefinePostcardQM.createQM("HubT", hubPort, qms, "Hub", null, null, null, true));
        // Each satellite gets its own free port and is defined as an asynchronous satellite naming
        // HubT on hubPort as its hub.
        for (String sat : sats)
            assertTrue(DefinePostcardQM.createQM(sat, freePort(), qms, "AsyncSat", "HubT", hubPort, null, true));
        return qms;
    }

    /** Alice's mailbox on the running satellite checks its hub; the dialog must show the text. */
    static void checkConnectionShows(String text) throws Exception {
        Mailbox mailbox = new Mailbox();
        mailbox.setUsername("alice");
        mailbox.activate();
        // The check runs on a separate thread so this thread can find and answer the dialog it
        // raises; join then waits for the check to finish before the mailbox is deactivated.
        Thread check = new Thread(mailbox::isHubContactable);
        check.start();
        assertTrue(dialogText().contains(text));
        check.join();
        mailbox.deactivate();
    }

    /** Runs the satellite, collects the postcard expected (from the hub), then posts one and sends it. */
    static void exchange(String qm, String user, MQePostcard post, String expected) throws Exception {
        AdministerQM sat = new AdministerQM(qm, false, false, true);
        assertTrue(sat.start());
        Mailbox mailbox = new Mailbox();
        mailbox.setUsername(user);
        assertTrue(mailbox.activate());
        try {
            if (expected != null) {
                MQePostcard[] cards = {};
                // Polls up to 50 times, 100 ms apart, calling sendAndReceive to pull postcards
                // from the hub until at least one arrives; exactly one is then expected.
                for (int i = 0; i < 50 && cards.length == 0; i++) {
                    mailbox.sendAndReceive();
                    cards = mailbox.getPostcards();
                    Thread.sleep(100);
                }
                assertEquals(1, cards.length);
                assertEquals(expected, cards[0].getMessage());
            }
            if (post != null) {
                // The card is posted and sent at once, before the finally block shuts the
                // satellite down.
                mailbox.postNow(post);
                mailbox.sendNow();
            }
        } finally {
            // Runs even when an assertion fails, so the satellite is stopped before the next
            // exchange or test starts a queue manager.
            mailbox.deactivate();
            sat.shutdown();
        }
    }

    /** The text of the message dialog that comes up, which is then closed with OK. */
    static String dialogText() throws Exception {
        // Scans every window every 100 ms for up to 300 rounds, about 30 s, for a showing
        // MessageDialog.
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof MessageDialog && w.isShowing()) {
                    StringBuilder text = new StringBuilder();
                    labels(w, text);
                    // The OK button is found by its padded label text, and its first action
                    // listener is called directly, as a click would.
                    Button ok = (Button) find(w, Button.class, "    OK    ");
                    ok.getActionListeners()[0].actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
                    return text.toString();
                }
            Thread.sleep(100);
        }
        throw new AssertionError("no message dialog");
    }

    /**
     * Collects text depth first: each Label's text followed by a space, recursing into nested
     * containers; labels "A" then "B" give "A B ".
     */
    static void labels(Container c, StringBuilder text) {
        for (Component k : c.getComponents())
            if (k instanceof Label)
                text.append(((Label) k).getText()).append(' ');
            else if (k instanceof Container)
                labels((Container) k, text);
    }

    /**
     * Binding port 0 lets the system pick an unused port; the socket is closed on return, so
     * another process could still take it before it is used.
     */
    static String freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return String.valueOf(s.getLocalPort());
        }
    }

    /**
     * True when anything accepts a TCP connection on the loopback port; any exception, including
     * from a malformed port string, counts as not listening.
     */
    static boolean listening(String port) {
        try (Socket s = new Socket("127.0.0.1", Integer.parseInt(port))) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
