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
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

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

    /** The button or text box showing that text. */
    static JComponent find(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (text.equals(k instanceof AbstractButton ? ((AbstractButton) k).getText()
                            : k instanceof JTextComponent ? ((JTextComponent) k).getText() : null))
                return (JComponent) k;
            JComponent found = k instanceof Container ? find((Container) k, text) : null;
            if (found != null)
                return found;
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
            });
            AbstractButton run = null;
            JTextComponent cycles = null;
            for (Window w : Window.getWindows())
                if (run == null && w.isShowing()) {
                    run = (AbstractButton) find(w, "Run");
                    cycles = (JTextComponent) find(w, "10");
                }
            // the cycles typed over the selection, the payload left at the 1 KB shown
            JTextComponent typed = cycles;
            SwingUtilities.invokeAndWait(typed::selectAll);
            SwingUtilities.invokeAndWait(() -> typed.replaceSelection("500"));
            SwingUtilities.invokeLater(run::doClick);
            for (int i = 0; i < 100 && perf[0].throughput.getText().length() == 0; i++)
                Thread.sleep(100);
            assertEquals("500", perf[0].noTests.getText());
            assertEquals("1024", perf[0].payload.getText());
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
