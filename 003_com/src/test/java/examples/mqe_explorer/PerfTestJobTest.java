package examples.mqe_explorer;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerTest;
import com.ibm.mqe.adminservices.MQeNetworkProxy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The performance test, as the Explorer's Tools > Load opens it in its admin services
 * environment: Run puts and gets the messages the Test page sets on the host queue manager's queue
 * (enough of them that a warm JVM does not finish under the 10 ms PerfTest refuses as too short to time).
 */
class PerfTestJobTest {

    @TempDir
    File dir;

    static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
                return (AbstractButton) k;
            if (k instanceof Container && button((Container) k, text) != null)
                return button((Container) k, text);
        }
        return null;
    }

    @Test
    void runPutsAndGetsTheMessagesAndShowsTheResults() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(MQeQueueManagerTest.define(dir, "PerfQM", true, true));
        MQeNetworkProxy network = new MQeNetworkProxy(qm, null);
        PerfTest[] perf = new PerfTest[1];
        try {
            network.refresh(new int[] { 1100001 });
            assertTrue(network.waitForData());
            SwingUtilities.invokeAndWait(() -> {
                perf[0] = new PerfTest();
                perf[0].show();
                perf[0].qComboBox.setText("SYSTEM.DEFAULT.LOCAL.QUEUE");
                perf[0].noCount.setText("500");
                perf[0].msgCount.setText("2");
            });
            AbstractButton run = null;
            for (Window w : Window.getWindows())
                if (run == null && w.isShowing())
                    run = button(w, "Run");
            SwingUtilities.invokeLater(run::doClick);
            for (int i = 0; i < 100 && perf[0].throughput.getText().length() == 0; i++)
                Thread.sleep(100);
            assertEquals("500", perf[0].noTests.getText());
            assertEquals("2048", perf[0].payload.getText());
            assertTrue(perf[0].throughput.getText().endsWith(" m/s"), perf[0].throughput.getText());
            assertNull(qm.getMessage(null, "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0));
        } finally {
            if (perf[0] != null)
                SwingUtilities.invokeAndWait(perf[0]::dispose);
            network.close();
            qm.close();
        }
    }
}
