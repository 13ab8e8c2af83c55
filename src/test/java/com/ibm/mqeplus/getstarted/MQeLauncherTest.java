/*
 * Defines a queue manager with DefineQM and opens it with MQeLauncher in silent mode. It then
 * drives the launcher window's Stop, Start and Monitor buttons, checking the queue manager's
 * active state and the monitor's queue list and log. A second test runs DefineQM with an invalid
 * name on another thread, which leaves the test thread free to read the error dialog through
 * PostcardTest.dialogText. Windows are found by title among all frames, so every frame is disposed
 * at the end.
 */
package com.ibm.mqeplus.getstarted;

import static com.ibm.mqeplus.getstarted.GuideStepTest.click;
import static com.ibm.mqeplus.getstarted.GuideStepTest.find;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqeplus.getstarted.smartguidetasks.DefineQM;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.awt.TextArea;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The launcher starts a defined queue manager with its ini's launch tasks; Stop, Start and Monitor act on it. */
class MQeLauncherTest {

    @Test
    void launchTasksStopStartAndMonitorTheQueueManager(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        new DefineQM().runTask(new String[] { "-Name", "LaunchQM", "-Pathname", dir.toString() });
        MQeLauncher launcher = new MQeLauncher(new String[] {
            "-IniFile", dir.resolve("LaunchQM/LaunchQM.ini").toString(), "-Silent" });
        // The launcher's window is looked up by its title, which includes the queue manager name;
        // frame fails the test if no such window exists.
        Frame window = frame("MQeLauncher: LaunchQM");
        try {
            assertTrue(launcher.getQM().checkActive());
            click(window, "Stop");
            assertFalse(launcher.getQM().checkActive());
            assertTrue(find(window, Button.class, "Start").isEnabled());
            click(window, "Start");
            assertTrue(launcher.getQM().checkActive());

            click(window, "Monitor");
            Frame monitor = frame("MQe Monitor: LaunchQM");
            // Putting one message must update the monitor's list and its log; the list entry is
            // matched exactly, spaces included.
            launcher.getQM().putMessage(null, "SYSTEM.DEFAULT.LOCAL.QUEUE", new MQeMsgObject(), null, 0);
            assertTrue(Arrays.asList(((List) find(monitor, List.class, null)).getItems())
                .contains("SYSTEM.DEFAULT.LOCAL.QUEUE   1 messages"));
            assertTrue(((TextArea) find(monitor, TextArea.class, null)).getText()
                .contains("message arrived on SYSTEM.DEFAULT.LOCAL.QUEUE"));
            click(window, "Stop");
            assertFalse(monitor.isDisplayable(), "the monitor closes with its queue manager");
        } finally {
            // stop runs and every frame is disposed even when a check fails, so no window or queue
            // manager outlives the test.
            launcher.stop();
            for (Frame f : Frame.getFrames())
                f.dispose();
        }
    }

    @Test
    void anInvalidQueueManagerNameIsRefusedWithItsMessage(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Thread define = new Thread(() -> new DefineQM().runTask(new String[] { "-Name", "bad name", "-Pathname", dir.toString() }));
        define.start();
        assertTrue(PostcardTest.dialogText().contains("Queue Manager Name is invalid"));
        define.join();
        // The refused name must leave nothing behind in dir.
        assertEquals(0, dir.toFile().list().length);
    }

    static Frame frame(String title) {
        for (Frame f : Frame.getFrames())
            if (title.equals(f.getTitle()))
                return f;
        // The assertion names the missing title, so a failure shows which window was expected.
        throw new AssertionError("no window " + title);
    }
}
