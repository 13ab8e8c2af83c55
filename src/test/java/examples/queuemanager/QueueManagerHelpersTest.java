/*
 * Exercises three helpers, each against its own piece of MQe. MessageWaiter runs against a disk
 * queue manager that a background thread feeds after a delay. MQeChannelTimer watches a channel
 * manager into which the test hand-feeds one open request. MQeResourceMonitor writes into a Sheet
 * that records both its output and its clear calls.
 */
package examples.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The helper classes the queue manager examples offer to programs: message waiter, channel timer, resource monitor. */
class QueueManagerHelpersTest {

    @TempDir
    File dir;

    @Test
    void theWaiterGetsAMessageThatArrivesWithinItsTimeAndNullAfterIt() throws Exception {
        // Builds in memory the same sections an ini file would hold: the QueueManager name and the
        // Registry directory.
        MQeFields ini = new MQeFields();
        MQeFields qm = new MQeFields();
        qm.putAscii("Name", "WaiterQM");
        ini.putFields("QueueManager", qm);
        MQeFields registry = new MQeFields();
        registry.putAscii("DirName", dir.getPath());
        ini.putFields("Registry", registry);
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(ini, "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir);
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.close();
        MQeQueueManager queueManager = new MQeQueueManager();
        queueManager.activate(ini);
        try {
            MessageWaiter waiter = new MessageWaiter(queueManager, "WaiterQM", "SYSTEM.DEFAULT.LOCAL.QUEUE");
            // Puts the message 300 ms after the wait has started; any exception is swallowed, so a
            // failed put shows up only as the first wait returning nothing.
            new Thread(() -> {
                try {
                    Thread.sleep(300);
                    MQeMsgObject msg = new MQeMsgObject();
                    msg.putAscii("text", "late");
                    queueManager.putMessage(null, "SYSTEM.DEFAULT.LOCAL.QUEUE", msg, null, 0);
                } catch (Exception e) {
                }
            }).start();
            assertEquals("late", waiter.waitForMessage(null, 5000, 100).getAscii("text"));
            // The queue is now empty, so the wait must run its full 500 ms before returning null.
            long start = System.currentTimeMillis();
            assertNull(waiter.waitForMessage(null, 500, 100));
            assertTrue(System.currentTimeMillis() - start >= 500);
            // With a last argument of 0 the wait must still end; the preemptive 10 second limit
            // fails the test if it loops forever.
            assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertNull(waiter.waitForMessage(null, 300, 0)));
        } finally {
            queueManager.close();
        }
    }

    @Test
    void theTimerClosesAChannelLeftIdle() throws Exception {
        MQeChannelManager manager = new MQeChannelManager();
        MQeFields open = new MQeFields();
        // The request frame is the byte 'C' followed by a dumped MQeFields carrying ct, cx and cd
        // (cd is itself an empty dumped MQeFields).
        open.putAscii("ct", "[Open]");
        open.putBoolean("cx", false);
        open.putArrayOfByte("cd", new MQeFields().dump());
        byte[] dump = open.dump();
        byte[] frame = new byte[dump.length + 1];
        frame[0] = 'C';
        System.arraycopy(dump, 0, frame, 1, dump.length);
        manager.processRequest(frame);
        assertEquals(1, manager.getChannelCount());
        // With a 200 ms timer the loop allows up to 30 × 100 ms = 3 s for the idle channel to be
        // closed.
        MQeChannelTimer timer = new MQeChannelTimer(manager, 200);
        for (int i = 0; i < 30 && manager.getChannelCount() > 0; i++)
            Thread.sleep(100);
        assertEquals(0, manager.getChannelCount());
        timer.stop();
    }

    /**
     * Counts clear calls so the test can check how often the monitor clears its output stream.
     */
    static class Sheet extends ByteArrayOutputStream implements MQeClearable {
        int cleared = 0;

        public void clear() {
            cleared++;
        }
    }

    @Test
    void theMonitorWritesOneCommaSeparatedReadingEachInterval() throws Exception {
        MQeResourceMonitor monitor = new MQeResourceMonitor();
        Sheet sheet = new Sheet();
        monitor.setOutputStream(sheet);
        monitor.setFormatCommaSeparatedFields(true);
        monitor.setMilliSecsBetweenReadings(1000);
        monitor.start();
        // Running 1500 ms with readings every 1000 ms must yield exactly two lines.
        Thread.sleep(1500);
        monitor.stop();
        String[] lines = sheet.toString().split("\\R");
        assertEquals(2, lines.length, sheet.toString());
        for (String line : lines)
            assertTrue(line.matches("\\d+,\\d+,\\d+,\\d+,\\d+, @RESOUCE_REPORT@"), line);
        assertEquals(3, sheet.cleared);
    }
}
