/*
 * Drives firstSteps.sgs through a SmartGuideFrame by clicking its buttons and reading its text,
 * then checks the queue manager folders it leaves on disk. Helpers that the other guide tests
 * share do the setup. They point the static folders at a temporary directory by reflection and
 * open a script relative to the working directory. They also select list items, read the hub's
 * registration file and start a hub in a child JVM. Every test needs a display and is skipped
 * without one.
 */
package com.ibm.mqeplus.getstarted;

import static com.ibm.mqeplus.getstarted.GuideStepTest.click;
import static com.ibm.mqeplus.getstarted.GuideStepTest.text;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.getstarted.smartguidetasks.ListAllQM;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.awt.TextField;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import sguide.SmartGuideFrame;

/**
 * The first-steps guide defines a hub and a satellite, lists them and deletes them; it refuses an
 * invalid name and a port in use with their messages.
 */
class FirstStepsTest {

    /** Points the getting-started folder (resolved once per JVM) at a new one in dir. */
    static String useFolder(Path dir) throws Exception {
        // createDirectories does nothing for a folder that already exists, so useFolder can be
        // called again on the same dir.
        Files.createDirectories(dir.resolve("images"));
        Files.createDirectories(dir.resolve("queuemanagers"));
        set(PostcardAssistant.class, "dir", dir.toString());
        set(PostcardTasks.class, "queuemanagers_dir", dir.resolve("queuemanagers").toString());
        return dir.resolve("queuemanagers").toString();
    }

    /**
     * Writes a static field, hence the null target; setAccessible lets it reach a private field,
     * but set still throws if the field is final.
     */
    static void set(Class<?> c, String name, String value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    static SmartGuideFrame guide(String script) {
        // The script path is relative, so the tests must run with the project root as the working
        // directory.
        SmartGuideFrame frame = new SmartGuideFrame("getstarted/scripts/" + script);
        frame.start();
        return frame;
    }

    static void choose(SmartGuideFrame frame, String item) {
        // Selects each item equal to the given one; if none matches, nothing is selected, but Next
        // is still clicked.
        List list = (List) GuideStepTest.find(frame, List.class, null);
        for (int i = 0; i < list.getItemCount(); i++)
            if (list.getItem(i).equals(item))
                list.select(i);
        click(frame, "Next >");
    }

    /** The text of the hub's store-and-forward queue definition, which names its satellites. */
    static String registered(String qms, String hub) throws Exception {
        // Walks the whole hub folder and takes the first file ending in StoreAndForwardQ.reg; get
        // throws NoSuchElementException if there is none, and the try closes the walk's stream.
        try (java.util.stream.Stream<Path> files = Files.walk(Path.of(qms, hub))) {
            Path queue = files.filter(p -> p.toString().endsWith("StoreAndForwardQ.reg")).findFirst().get();
            // ISO-8859-1 maps each byte to one char, so any file content decodes without error.
            return new String(Files.readAllBytes(queue), "ISO-8859-1");
        }
    }

    /** Starts the queue manager's launcher, as its user would, and waits until it listens. */
    static Process launch(String qms, String qm) throws Exception {
        // The launcher's output goes to launcher.out, beside the queuemanagers folder, which puts
        // it in the test's temporary dir.
        Process launcher = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "com.ibm.mqeplus.getstarted.MQeLauncher",
            "-IniFile", qms + File.separator + qm + File.separator + qm + ".ini", "-Silent")
            .redirectOutput(new File(qms, "../launcher.out")).redirectErrorStream(true).start();
        // Waits while the port is still free, up to 300 × 100 ms = 30 seconds, and returns the
        // process whether or not it listens by then.
        for (int i = 0; i < 300 && PostcardTasks.isPortFree(Integer.parseInt(PostcardTasks.getQMPort(qm))); i++)
            Thread.sleep(100);
        return launcher;
    }

    @Test
    void definesHubAndSatelliteThenDeletesThem(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String qms = useFolder(dir);
        SmartGuideFrame frame = guide("firstSteps.sgs");
        try {
            click(frame, "Next >");
            assertTrue(text(frame).contains("There is no hub"), text(frame));
            click(frame, "Next >");
            assertTrue(text(frame).contains("Next defines the hub"), text(frame));
            click(frame, "Next >");
            assertTrue(text(frame).contains("is registered with the hub"), text(frame));
            // The guide picks the names itself, so the test looks them up by type instead of
            // fixing them.
            String hub = PostcardTasks.firstQMbyType("Hub"), sat = PostcardTasks.firstQMbyType("AsyncSat");
            assertEquals(hub, PostcardTasks.getRegisteredHub(qms, sat));
            click(frame, "Next >");
            assertTrue(text(frame).contains(sat + "|Local|" + hub), text(frame));
            click(frame, "Next >");
            click(frame, "Next >");
            assertTrue(text(frame).contains("Choose the queue managers to delete"), text(frame));
            assertTrue(registered(qms, hub).contains(sat));
            // The satellite is deleted while the hub is running, and afterwards the hub's
            // registration no longer names it.
            Process launcher = launch(qms, hub);
            try {
                choose(frame, sat);
                assertTrue(text(frame).contains("Next deregisters and deletes"), text(frame));
                click(frame, "Next >");
                assertTrue(text(frame).contains("removed from"), text(frame));
            } finally {
                // Ending the launcher frees the hub's port and files before the folder checks and
                // the delete-all below.
                launcher.destroy();
                launcher.waitFor();
            }
            assertFalse(registered(qms, hub).contains(sat));
            assertFalse(new File(qms, sat).exists());
            click(frame, "Next >");
            click(frame, "Next >");
            // After DELETEALL is chosen, three more Next clicks reach the panel that reports no
            // queue managers.
            choose(frame, ListAllQM.DELETEALL);
            click(frame, "Next >");
            click(frame, "Next >");
            click(frame, "Next >");
            assertTrue(text(frame).contains("no queue managers"), text(frame));
            // The queuemanagers folder itself must remain, and it must be empty.
            assertEquals(0, new File(qms).list().length);
        } finally {
            frame.dispose();
        }
    }

    /** A queue manager whose ini has no type (as the console defines one) is listed and deleted. */
    @Test
    void deletesAQueueManagerOfNoType(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String qms = useFolder(dir);
        Files.createDirectories(Path.of(qms, "Plain"));
        Files.writeString(Path.of(qms, "Plain", "Plain.ini"), "[QueueManager]\n(ascii)Name=Plain\n");
        SmartGuideFrame frame = guide("firstSteps.sgs");
        try {
            // Jumps straight to the delete panel by name instead of clicking through the define
            // steps.
            frame.changeCurrentPanel("chooseDelete");
            choose(frame, "Plain");
            assertTrue(text(frame).contains("Next deregisters and deletes"), text(frame));
            // Going back returns to the list, so delete-all can be chosen instead.
            click(frame, "< Back");
            choose(frame, ListAllQM.DELETEALL);
            click(frame, "Next >");
            assertTrue(text(frame).contains("removed from"), text(frame));
            assertEquals(0, new File(qms).list().length);
        } finally {
            frame.dispose();
        }
    }

    @Test
    void refusesAnInvalidNameAndAPortInUse(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        useFolder(dir);
        SmartGuideFrame frame = guide("firstSteps.sgs");
        try {
            click(frame, "Next >");
            TextField hubName = (TextField) GuideStepTest.find(frame, TextField.class, null);
            // The default name is kept so it can be restored after the invalid one is refused.
            String name = hubName.getText();
            hubName.setText("Hub name?");
            click(frame, "Next >");
            assertTrue(text(frame).contains("The following information is invalid"), text(frame));
            assertTrue(text(frame).contains("<b>Hub</b>"), text(frame));
            ((TextField) GuideStepTest.find(frame, TextField.class, null)).setText(name);
            // suggestPort must return the same port the guide fills in, or this socket does not
            // block the port the guide uses.
            try (ServerSocket taken = new ServerSocket(Integer.parseInt(PostcardTasks.suggestPort()))) {
                click(frame, "Next >");
                assertTrue(text(frame).contains("already in use"), text(frame));
                assertTrue(text(frame).contains(":" + taken.getLocalPort()), text(frame));
            }
            // Neither refusal may leave a queue manager folder behind.
            assertEquals(0, new File(dir.toFile(), "queuemanagers").list().length);
        } finally {
            frame.dispose();
        }
    }
}
