/*
 * Checks the modal password prompt: MQePassword.activate runs in a background future because it
 * returns only after the prompt closes. The test polls up to 100 times, 50 ms apart, so about 5 s,
 * for a showing dialog. On the EDT it then types padded text and clicks the first button, and
 * expects the trimmed text and a disposed dialog.
 */
package com.ibm.mqe.mqe_explorer;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The password prompt opens modal; a click on OK reaches okBtn_click, which returns the typed text trimmed. */
class MQePasswordTest {

    @Test
    void okClickReturnsTheTrimmedEntry() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        MQePassword form = new MQePassword();
        // supplyAsync runs on the common pool, which leaves the test thread free to find and work
        // the modal prompt.
        CompletableFuture<String> answer = CompletableFuture.supplyAsync(() -> form.activate("Passphrase", false, false));
        JDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    dialog = (JDialog) w;
        }
        assertNotNull(dialog, "the prompt did not open");
        assertTrue(dialog.isModal());
        JDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Password prompt", shown.getTitle());
            ((JPasswordField) find(shown.getContentPane(), JPasswordField.class)).setText("  open sesame ");
            ((JButton) find(shown.getContentPane(), JButton.class)).doClick();
        });
        assertEquals("open sesame", answer.get(10, TimeUnit.SECONDS));
        assertFalse(shown.isDisplayable(), "okBtn_click disposes the form");
    }

    /**
     * Depth-first search that returns the first component of the type; MQeExplorerJobsTest also
     * uses it.
     */
    static Component find(Container c, Class<?> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                return k;
            if (k instanceof Container) {
                Component f = find((Container) k, type);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}
