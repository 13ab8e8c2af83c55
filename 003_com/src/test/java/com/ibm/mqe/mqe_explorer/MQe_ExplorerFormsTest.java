package com.ibm.mqe.mqe_explorer;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.adminservices.MQeConnProxy;

import examples.queuemanager.MQeServerTest;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Explorer on a queue manager of its -i ini, its forms filled in as a user does: picks from lists, clicks. */
public class MQe_ExplorerFormsTest {

    @TempDir
    File dir;

    static Window window(String title) {
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().startsWith(title))
                return w;
        return null;
    }

    /** The first component of the type in c that the test accepts. */
    public static <T> T find(Container c, Class<T> type, java.util.function.Predicate<T> test) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && test.test(type.cast(k)))
                return type.cast(k);
            if (k instanceof Container && find((Container) k, type, test) != null)
                return find((Container) k, type, test);
        }
        return null;
    }

    /** The menu item of that text, in the menus of m. */
    static AbstractButton item(MenuElement m, String text) {
        for (MenuElement e : m.getSubElements()) {
            if (e instanceof AbstractButton && text.equals(((AbstractButton) e).getText()))
                return (AbstractButton) e;
            if (item(e, text) != null)
                return item(e, text);
        }
        return null;
    }

    @Test
    void formsKeepWhatIsPickedListEachEntryOnceAndTheStatusBarOpensTheStatus() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String ini = MQeServerTest.define(dir, "FormsQM", "[Alias]\n(ascii)QueueManager=com.ibm.mqe.MQeQueueManager\n"
            + "[QueueManager]\n(ascii)Name=FormsQM\n[Registry]\n(ascii)LocalRegType=com.ibm.mqe.registry.MQeFileSession\n"
            + "(ascii)DirName=" + dir + "/Registry\n", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
        MQe_Explorer[] explorer = new MQe_Explorer[1];
        SwingUtilities.invokeAndWait(() -> {
            explorer[0] = new MQe_Explorer(new String[] { "-i", ini, "-o", dir + "/explorer.opt" });
            explorer[0].show();
            // the loader's errors for the new connection's queue manager (nothing listens there) are
            // suppressed, as after the first one's "Suppress future messages?"
            MQeExplProperty.setShowExceptionError(false);
            MQeExplProperty.setShowInputOutputError(false);
        });
        try {
            // New > Connection: the user picks the History adapter, then the Http one, from the list
            String http = "com.ibm.mqe.adapters.MQeTcpipHttpAdapter";
            MQeConnAdd[] conn = new MQeConnAdd[1];
            SwingUtilities.invokeAndWait(() -> {
                conn[0] = new MQeConnAdd();
                conn[0].activate("FormsQM", "", false);
                conn[0].name.setText("QMX");
                conn[0].pAddress.setText("127.0.0.1");
                conn[0].pPort.setText("8099");
            });
            Window form = window("FormsQM: new direct connection");
            JComboBox<?> adapters = find(form, JComboBox.class, b -> ((DefaultComboBoxModel<?>) b.getModel()).getIndexOf(http) >= 0);
            SwingUtilities.invokeAndWait(() -> adapters.setSelectedItem("com.ibm.mqe.adapters.MQeTcpipHistoryAdapter"));
            SwingUtilities.invokeAndWait(() -> adapters.setSelectedItem(http));
            SwingUtilities.invokeAndWait(() -> {
                assertEquals(http, conn[0].pCommsAdapter.getText());
                assertEquals(1, Arrays.stream(conn[0].pAddress.getItems()).filter("127.0.0.1"::equals).count());
                find(form, AbstractButton.class, b -> "Create".equals(b.getText())).doClick();
                find(form, AbstractButton.class, b -> "Close".equals(b.getText())).doClick();
            });
            MQeConnProxy made = MQeConnProxy.getInstance("FormsQM", "QMX", null);
            made.refresh(new int[] { 1100002 });
            assertTrue(made.waitForData());
            assertEquals(http, made.getCommsAdapter());

            // New > Queue of type Home server: its partner box is "Get from", its class list the home-server one
            MQeQAdd[] queue = new MQeQAdd[1];
            SwingUtilities.invokeAndWait(() -> {
                queue[0] = new MQeQAdd();
                queue[0].activate("FormsQM", "FormsQM", "", false);
            });
            JComboBox<?> types = find(window("FormsQM: new queue"), JComboBox.class, b -> ((DefaultComboBoxModel<?>) b.getModel()).getIndexOf("Home server") >= 0);
            SwingUtilities.invokeAndWait(() -> types.setSelectedItem("Home server"));
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Get from:", queue[0].queueQMgrLabel.getText());
                assertArrayEquals(new Object[] { "com.ibm.mqe.MQeHomeServerQueue" }, queue[0].qClass.getItems());
                queue[0].dispose();
            });

            // New > Message lists each queue once
            SwingUtilities.invokeAndWait(() -> {
                MQeTestMessage send = new MQeTestMessage();
                send.activate("FormsQM", "");
                assertArrayEquals(new Object[] { "AdminQ", "AdminReplyQ", "SYSTEM.DEFAULT.LOCAL.QUEUE" },
                    send.queueBox.getItems());
                send.dispose();
            });

            // a double-click on a panel of the status bar opens the outstanding-request status
            SwingUtilities.invokeAndWait(() -> {
                JLabel panel = find(window("FormsQM: MQe root"), JLabel.class, l -> "MQe".equals(l.getText()));
                panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
            });
            Window status = null;
            for (int i = 0; i < 50 && status == null; i++, Thread.sleep(100))
                status = window("Loading status");
            assertNotNull(status, "no status window");
            SwingUtilities.invokeAndWait(status::dispose);
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                item(((JFrame) window("FormsQM: MQe root")).getJMenuBar(), "Close").doClick();
                explorer[0].dispose();
            });
        }
    }
}
