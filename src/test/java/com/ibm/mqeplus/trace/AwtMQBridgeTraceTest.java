/*
 * Tests the trace window AwtMQBridgeTrace and the MQeTrace message source. Lines traced through
 * MQeFields.trace appear in the window's systemErr text unless the filter field leaves them out,
 * and the captured text saves with CRLF line ends. File redirection keeps writing after trapping
 * is switched off and on. Each window test undoes its effects in finally by turning off I/O
 * trapping, clearing the static MQe trace handler and disposing the window.
 */
package com.ibm.mqeplus.trace;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The trace window shows the trace the core writes, keeps only lines with the filter text, and saves them. */
class AwtMQBridgeTraceTest {

    @Test
    void closingAnotherTraceKeepsTheActiveOnesMessages() {
        // Two traces exist at once; closing one must leave the other able to give message 2404,
        // whose text contains "Delete action".
        MQeTrace other = new MQeTrace("other", null);
        MQeTrace active = new MQeTrace("active", null);
        try {
            other.close();
            assertTrue(active.traceMessage("t", 2404, null).contains("Delete action"));
        } finally {
            active.close();
        }
    }

    @Test
    void traceIsShownFilteredAndSaved(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        AwtMQBridgeTrace window = new AwtMQBridgeTrace();
        window.activate("Trace test", null);
        try {
            MQeFields traced = new MQeFields();
            // This line is traced before any filter is set, so it stays shown although it lacks
            // "QB".
            traced.trace("E: first queue QA");
            TextField filter = field(window);
            filter.setText("QB");
            // The key listener is called directly with a released B key so the filter text takes
            // effect, as typing would.
            filter.getKeyListeners()[0].keyReleased(new KeyEvent(filter, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_B, 'B'));
            traced.trace("E: second queue QC");
            traced.trace("E: third queue QB");
            String shown = window.systemErr.getText();
            assertTrue(shown.contains("first queue QA") && shown.contains("third queue QB"), shown);
            assertFalse(shown.contains("second queue QC"), shown);
            window.awtSysErr.saveAs(dir.resolve("trace.err").toString());
            String saved = Files.readString(dir.resolve("trace.err"));
            // Each saved line must end in a single CRLF, with no doubled carriage return.
            assertTrue(saved.contains("third queue QB\r\n") && !saved.contains("\r\r"), saved);
        } finally {
            window.file_TrapIO(false);
            MQe.setTraceHandler(null);
            window.dispose();
        }
    }

    @Test
    void redirectionGoesOnAfterTrapIsTurnedOffAndOn(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        AwtMQBridgeTrace window = new AwtMQBridgeTrace();
        window.activate("Trace test", null);
        try {
            window.redirectedFileName = dir.resolve("run").toString();
            // With redirectedFileName set, action code 3 is switched on and code 4 switched off
            // and on; a line traced afterwards must still reach run.err, the file name plus
            // ".err".
            window.action(null, 77, 3, null, true);
            window.action(null, 77, 4, null, false);
            window.action(null, 77, 4, null, true);
            new MQeFields().trace("E: after trap QD");
            assertTrue(Files.readString(dir.resolve("run.err")).contains("after trap QD"));
        } finally {
            // Code 3 is switched off again even when the test fails.
            window.action(null, 77, 3, null, false);
            window.file_TrapIO(false);
            MQe.setTraceHandler(null);
            window.dispose();
        }
    }

    /**
     * Depth-first search for the first TextField; for a container holding one, the recursive call
     * runs twice, once to test and once to return it.
     */
    static TextField field(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof TextField)
                return (TextField) k;
            if (k instanceof Container && field((Container) k) != null)
                return field((Container) k);
        }
        return null;
    }
}
