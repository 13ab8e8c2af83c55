/*
 * Writes a small guide script and runs it in a SmartGuideFrame to check variable substitution,
 * value steps, field input and exit branching. The static helpers here are shared with the other
 * guide tests. One reads the frame's JEditorPane, one fires a Button's first action listener, and
 * one searches the component tree depth first.
 */
package com.ibm.mqeplus.getstarted;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JEditorPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import sguide.SmartGuideFrame;

/** A guide runs its steps: a value step's result is shown, an exit's result picks the next panel. */
class GuideStepTest {

    /**
     * Run with echo, ExternalExecute returns the rest of its arguments, so the value and exit
     * steps here get predictable results.
     */
    static final String STEP = ExternalExecute.class.getName();

    @Test
    void valueStepIsStoredAndExitResultBranches(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        Path script = dir.resolve("t.sgs");
        Files.writeString(script, String.join("\n",
            "title Test guide",
            "set target second",
            "panel first",
            "value level " + STEP + " echo level-$(target)",
            "text <p>Got $(level)</p>",
            "field target Go to",
            "exit " + STEP + " echo $(target)",
            "next third",
            "panel second",
            "value blank " + STEP + " echo $(unset)",
            "text <p>second $(blank)</p>",
            "panel third",
            "text <p>third</p>", ""));
        SmartGuideFrame frame = new SmartGuideFrame(script.toString());
        try {
            frame.start();
            assertTrue(text(frame).contains("Got level-second"), text(frame));
            click(frame, "Next >");
            // An unset variable expands to nothing, and an empty value is shown as [empty].
            assertTrue(text(frame).contains("second [empty]"), text(frame));
            click(frame, "< Back");
            ((TextField) find(frame, TextField.class, null)).setText("nowhere");
            // The exit echoes "nowhere", which names no panel, so the guide moves on to its next
            // panel, third.
            click(frame, "Next >");
            assertTrue(text(frame).contains("third"), text(frame));
        } finally {
            frame.dispose();
        }
    }

    static String text(Container c) {
        return ((JEditorPane) find(c, JEditorPane.class, null)).getText();
    }

    static void click(Container c, String label) {
        Button b = (Button) find(c, Button.class, label);
        // Calls only the first action listener, directly on the calling thread, so the panel has
        // changed by the time click returns.
        b.getActionListeners()[0].actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }

    static Component find(Container c, Class<?> type, String label) {
        for (Component k : c.getComponents()) {
            // When a label is given, each component of the right type is cast to Button, so labels
            // only work when type is Button or a subclass of it.
            if (type.isInstance(k) && (label == null || label.equals(((Button) k).getLabel())))
                return k;
            // Searches depth first: a match inside a child container is returned before later
            // siblings are looked at.
            if (k instanceof Container && find((Container) k, type, label) != null)
                return find((Container) k, type, label);
        }
        // Returns null when nothing matches; callers cast and use the result, so a missing
        // component ends in a NullPointerException.
        return null;
    }
}
