/*
 * Drives the Explorer's Swing UI end to end with a real display and mouse. Each test writes a
 * queue manager configuration into a fresh temp dir, may seed queues and messages through a
 * standalone queue manager that it closes first, and then runs the Explorer's main on its own
 * thread. The test waits until the Explorer hosts that queue manager and its tree has nodes. The
 * helpers do every UI read and write on the event dispatch thread through edt, and poll with
 * until. They find frames, buttons, drop-downs and message boxes by their text, and use Robot
 * where a real drag or click is needed. The close step disposes open dialogs, clicks Close on the
 * root frame, waits for the Explorer thread and destroys any server process.
 */
package com.ibm.mqe.mqe_explorer;

import static examples.queuemanager.MQeServerTest.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeRemoteAdminTest;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ms.wfc.ui.ListItem;
import com.ms.wfc.ui.TreeNode;

import examples.administration.commandline.LocalQueueCreator;
import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeClient;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Explorer started as its README says, on a queue manager in a temp dir, worked with the mouse and menus. */
class MQeExplorerJobsTest {

    /**
     * JUnit deletes this directory after each test; it holds the queue manager files, the options
     * file passed with -o and any file a test saves.
     */
    @TempDir
    File dir;

    /**
     * Only start sets this, so close uses a non-null value to tell that a UI was opened and must
     * be shut.
     */
    Thread explorer;
    /**
     * Only the ping test sets this, to a separate server process.
     */
    Process server;

    void start(String ini) throws Exception {
        // The assumption skips the test rather than failing it when there is no display.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        // main runs on a separate thread so the test thread stays free to poll; -i names the
        // configuration and -o puts the Explorer's options file in the temp dir.
        explorer = new Thread(() -> MQe_Explorer.main(new String[] { "-i", ini, "-o", dir + "/expl.opt" }));
        explorer.start();
        // The identity check (==) requires the network proxy to host the very queue manager the
        // creator made. A non-empty tree gives select a root to walk.
        until(() -> MQeCreator.getQMgr() != null && MQeNetworkProxy.getHostQMgr() == MQeCreator.getQMgr()
                    && ui().treeView1.getNodeCount() > 0);
        // The frame gets a fixed size before any row or cell position is taken for the Robot.
        edt(() -> { ui().setSize(1000, 800); return null; });
    }

    @AfterEach
    void close() throws Exception {
        if (explorer != null) {
            // Dialogs go first, for example a message box the ping test left showing, then the
            // root frame is closed and disposed.
            for (Window w : Window.getWindows())
                if (w instanceof JDialog)
                    w.dispose();
            SwingUtilities.invokeAndWait(() -> {
                click(frame("root"), "Close");
                ui().dispose();
            });
            // Waits at most 10 s; a thread still alive after that does not fail the test.
            explorer.join(10000);
        }
        if (server != null)
            server.destroy();
    }

    static MQe_Explorer ui() {
        return MQe_Explorer.getInstance();
    }

    static void until(Callable<Boolean> done) throws Exception {
        // Polls at most 150 times, 100 ms apart, so about 15 s. The final assertion evaluates once
        // more, so a condition that never holds fails the test instead of hanging it.
        for (int i = 0; i < 150 && !edt(done); i++)
            Thread.sleep(100);
        assertTrue(edt(done));
    }

    static <T> T edt(Callable<T> call) throws Exception {
        // The one-element array carries the result out of the lambda. A checked exception from the
        // call is wrapped, and invokeAndWait then rethrows it to the test thread inside an
        // InvocationTargetException.
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return (T) result[0];
    }

    /** Clicks the enabled menu item or button of that text in the window. */
    static void click(Container c, String text) {
        AbstractButton b = button(c, text);
        assertNotNull(b, text);
        b.doClick();
    }

    static AbstractButton button(Container c, String text) {
        // A JMenu's items come from getMenuComponents, not getComponents. The search is depth
        // first and returns the first match; disabled buttons and instances of anonymous classes
        // with the same text are passed over.
        for (Component k : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()) && k.isEnabled()
                && !k.getClass().isAnonymousClass())
                return (AbstractButton) k;
            AbstractButton found = k instanceof Container ? button((Container) k, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** Selects the tree nodes of the path in turn, each once its parent's selection shows it. */
    static void select(String... path) throws Exception {
        // Holds the node found so far; null means the children of the tree's first root node are
        // searched.
        TreeNode[] node = { null };
        for (String name : path) {
            until(() -> {
                // If several children carry the name, the last one wins. While the name is
                // missing, node[0] stays the parent, so the text check below keeps the poll from
                // passing early.
                for (TreeNode n : node[0] == null ? ui().treeView1.getNodes()[0].getNodes() : node[0].getNodes())
                    if (n.getText().equals(name))
                        node[0] = n;
                return node[0] != null && node[0].getText().equals(name);
            });
            edt(() -> { ui().treeView1.setSelectedNode(node[0]); return null; });
        }
    }

    /** The point on the screen of the Explorer's tree node of that text. */
    static Point node(String text) throws Exception {
        return edt(() -> {
            // Rows are matched by the toString of their last path component. Only visible rows are
            // scanned, so a node under a collapsed parent gives null.
            JTree tree = (JTree) MQePasswordTest.find(frame("root"), JTree.class);
            for (int row = 0; row < tree.getRowCount(); row++)
                if (tree.getPathForRow(row).getLastPathComponent().toString().equals(text)) {
                    Rectangle r = tree.getRowBounds(row);
                    // This point is 10 px into the row and at mid-height. It is converted to
                    // screen coordinates because Robot works in screen space.
                    Point p = new Point(r.x + 10, r.y + r.height / 2);
                    SwingUtilities.convertPointToScreen(p, tree);
                    return p;
                }
            return null;
        });
    }

    /** The showing frame whose title holds the text, or null. */
    static Container frame(String text) {
        // The first showing JFrame, in Window.getWindows order, whose title contains the text
        // matches; it is a substring match, so "root" matches any title holding it.
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().contains(text))
                return w;
        return null;
    }

    /** The first component of the type in c that the test accepts. */
    static <T> T find(Container c, Class<T> type, Predicate<T> test) {
        for (Component k : c.getComponents()) {
            // Depth first, the same walk as button but filtered by type and predicate.
            if (type.isInstance(k) && test.test(type.cast(k)))
                return type.cast(k);
            T found = k instanceof Container ? find((Container) k, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** The drop-down of the form that lists the item. */
    static JComboBox<?> list(String form, Object item) throws Exception {
        // Throws ClassCastException if a drop-down of the form uses a model other than
        // DefaultComboBoxModel. A drop-down matches when getIndexOf is 0 or more.
        return edt(() -> find(frame(form), JComboBox.class, b -> ((DefaultComboBoxModel<?>) b.getModel()).getIndexOf(item) >= 0));
    }

    /** The showing message box whose text starts so, or null. */
    static JOptionPane box(String text) {
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof JDialog) {
                JOptionPane pane = (JOptionPane) MQePasswordTest.find(w, JOptionPane.class);
                // String.valueOf lets a non-string message be matched by its toString; a null
                // message becomes "null".
                if (pane != null && String.valueOf(pane.getMessage()).startsWith(text))
                    return pane;
            }
        return null;
    }

    /** Drags with the mouse the first message in the list of the queue onto the tree node of the other. */
    static void dragFirstMessage(String queue, String onto) throws Exception {
        // Selecting ClientQM, Local queues and then the queue makes the list view show that
        // queue's messages; the wait needs exactly one.
        select("ClientQM", "Local queues", queue);
        until(() -> ui().listView1.getItemCount() == 1);
        Point from = edt(() -> {
            JTable table = (JTable) MQePasswordTest.find(frame("root"), JTable.class);
            // This cell is row 0, column 0, the first message in the list.
            Rectangle r = table.getCellRect(0, 0, true);
            Point p = new Point(r.x + 10, r.y + r.height / 2);
            SwingUtilities.convertPointToScreen(p, table);
            return p;
        }), to = node(onto);
        Robot robot = new Robot();
        // Each Robot event is followed by a 30 ms pause.
        robot.setAutoDelay(30);
        robot.mouseMove(from.x, from.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // With the button held, the mouse moves in 11 interpolated steps, i = 0..10, so Swing sees
        // a drag and not a jump. From (100,200) to (300,400), step i = 5 lands on (200,300).
        for (int i = 0; i <= 10; i++)
            robot.mouseMove(from.x + (to.x - from.x) * i / 10, from.y + (to.y - from.y) * i / 10);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }

    /**
     * A message dragged from one queue's list onto another queue arrives with its fields, and
     * View > Trace, File > Save Display As saves the display to a path of this machine.
     */
    @Test
    void aDraggedMessageKeepsItsFieldsAndTheTraceDisplayIsSaved() throws Exception {
        // A standalone queue manager on the same configuration creates Q1 and Q2 and puts one
        // message, and it is closed before the Explorer starts.
        String ini = ini(dir, 0, "Client");
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(MQeAdminOps.loadConfigFile(ini));
        for (String q : new String[] { "Q1", "Q2" })
            LocalQueueCreator.createQueue(q, "null", "null", "null", "4096", "nolimit", "ClientQM", "default", qm);
        MQeMsgObject msg = new MQeMsgObject();
        msg.putAscii("text", "dragged");
        qm.putMessage("ClientQM", "Q1", msg, null, 0);
        qm.close();
        start(ini);

        dragFirstMessage("Q1", "Q2");
        MQeQueueManager host = MQeNetworkProxy.getHostQMgr();
        // The Explorer's hosted queue manager is polled until Q1 is empty, and then the message is
        // read from Q2.
        until(() -> host.getQueue("ClientQM", "Q1", false).getNumberOfMessages() == 0);
        assertEquals("dragged", host.getMessage("ClientQM", "Q2", null, null, 0).getAscii("text"));

        edt(() -> { click(frame("root"), "Trace"); return null; });
        until(() -> frame("trace") != null);
        // The trace form's text is set directly so the saved file has known content.
        edt(() -> { MQeExplTrace.getTraceForm().systemOut.setText("a trace line"); return null; });
        // invokeLater is used, not edt: the file chooser this opens is modal, so a call that waits
        // for the EDT would not return while it shows.
        SwingUtilities.invokeLater(() -> click(frame("trace"), "Save Display As..."));
        JFileChooser[] chooser = { null };
        // The first showing dialog that contains a JFileChooser is kept.
        until(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof JDialog && chooser[0] == null)
                    chooser[0] = (JFileChooser) MQePasswordTest.find(w, JFileChooser.class);
            return chooser[0] != null;
        });
        File saved = new File(dir, "trace.rtf");
        // setSelectedFile followed by approveSelection acts as a user choosing the file; the save
        // happens afterwards, so the test polls for the file.
        edt(() -> { chooser[0].setSelectedFile(saved); chooser[0].approveSelection(); return null; });
        until(() -> saved.exists());
        assertTrue(Files.readString(saved.toPath()).contains("a trace line"));
    }

    /**
     * Forms filled in as a user does: New > Connection keeps the adapter picked from its list after
     * another one and lists its IP address once; New > Queue of type Home server shows its "Get
     * from" box and the home-server class list once; New > Message lists each queue once and sends
     * to the "(local)" queue manager; a double-click on a panel of the status bar opens the
     * outstanding-request status; Send file of an empty file puts one message.
     */
    @Test
    void formsKeepWhatIsPickedAndListEachEntryOnce() throws Exception {
        start(ini(dir, 0, "Client"));
        // the loader's errors for the new connection's queue manager (nothing listens there) are
        // suppressed, as after the first one's "Suppress future messages?"
        MQeExplProperty.setShowExceptionError(false);
        MQeExplProperty.setShowInputOutputError(false);
        String http = "com.ibm.mqe.adapters.MQeTcpipHttpAdapter", port = String.valueOf(freePort());
        // The connection form is built and filled on the EDT; the name is QMX, and the address and
        // port point at the local port from freePort.
        MQeConnAdd conn = edt(() -> {
            MQeConnAdd form = new MQeConnAdd();
            form.activate("ClientQM", "", false);
            form.name.setText("QMX");
            form.pAddress.setText("127.0.0.1");
            form.pPort.setText(port);
            return form;
        });
        // Picking another adapter and then the HTTP one checks that the adapter text follows the
        // last pick and not the first.
        JComboBox<?> adapters = list("new direct connection", http);
        edt(() -> { adapters.setSelectedItem("com.ibm.mqe.adapters.MQeTcpipHistoryAdapter"); return null; });
        edt(() -> { adapters.setSelectedItem(http); return null; });
        edt(() -> {
            assertEquals(http, conn.pCommsAdapter.getText());
            assertEquals(1, Arrays.stream(conn.pAddress.getItems()).filter("127.0.0.1"::equals).count());
            click(frame("new direct connection"), "Create");
            conn.dispose();
            return null;
        });
        // The stored connection is read back through the admin proxy, and the test waits for its
        // data before checking the adapter.
        MQeConnProxy made = MQeConnProxy.getInstance("ClientQM", "QMX", null);
        made.refresh(new int[] { 1100002 });
        assertTrue(made.waitForData());
        assertEquals(http, made.getCommsAdapter());

        MQeQAdd queue = edt(() -> {
            MQeQAdd form = new MQeQAdd();
            form.activate("ClientQM", "ClientQM", "", false);
            return form;
        });
        // Choosing Home server must relabel the queue manager box "Get from:" and leave exactly
        // one queue class to choose.
        JComboBox<?> types = list("new queue", "Home server");
        edt(() -> { types.setSelectedItem("Home server"); return null; });
        MQeTestMessage send = edt(() -> {
            assertEquals("Get from:", queue.queueQMgrLabel.getText());
            assertArrayEquals(new Object[] { "com.ibm.mqe.MQeHomeServerQueue" }, queue.qClass.getItems());
            queue.dispose();

            MQeTestMessage form = new MQeTestMessage();
            form.activate("ClientQM", "");
            // The queue list must hold these three names once each, in this order.
            assertArrayEquals(new Object[] { "AdminQ", "AdminReplyQ", "SYSTEM.DEFAULT.LOCAL.QUEUE" }, form.queueBox.getItems());
            form.qMgrBox.setSelectedIndex(form.qMgrBox.findStringExact("(local)"));
            form.queueBox.setText("SYSTEM.DEFAULT.LOCAL.QUEUE");
            return form;
        });
        // Posted with invokeLater so the test thread can poll for the "Message sent" box while the
        // EDT runs the Send action.
        SwingUtilities.invokeLater(() -> click(frame("send test message"), "Send"));
        until(() -> box("Message sent") != null);
        // The message on the hosted queue manager's default local queue must have a "Message"
        // field that starts with this text.
        assertTrue(MQeNetworkProxy.getHostQMgr().getMessage("ClientQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0)
                   .getAscii("Message").startsWith("Test message from 'ClientQM'"));
        edt(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog)
                    w.dispose();
            send.dispose();

            // The status-bar panel is the JLabel whose text is "MQe". The MOUSE_CLICKED event is
            // built at (5,5) with a click count of 2, so the panel sees a double-click without the
            // Robot.
            JLabel panel = find(frame("root"), JLabel.class, l -> "MQe".equals(l.getText()));
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
            return null;
        });
        until(() -> frame("Loading status") != null);
        edt(() -> { ((Window) frame("Loading status")).dispose(); return null; });

        // createNewFile must return true, so the file is new and, in a fresh temp dir, empty.
        File empty = new File(dir, "empty.txt");
        assertTrue(empty.createNewFile());
        MQeSendFile sendFile = edt(() -> {
            MQeSendFile form = new MQeSendFile();
            form.activate("ClientQM", "");
            form.qMgrBox.setText("ClientQM");
            form.queueBox.setText("SYSTEM.DEFAULT.LOCAL.QUEUE");
            form.fieldBox.setText(empty.getPath());
            return form;
        });
        // The form's send handler is called directly, with null arguments, through invokeLater.
        SwingUtilities.invokeLater(() -> sendFile.sendBtn_click(null, null));
        until(() -> box("File sent") != null);
        // Exactly one message must now be on the default local queue.
        assertEquals(1, MQeNetworkProxy.getHostQMgr().getQueue("ClientQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", false).getNumberOfMessages());
    }

    /** A ping's answer box left open does not make the ping fail: its reply is delivered while the box shows. */
    @Test
    void aPingAnswerLeftOpenIsNoFailure() throws Exception {
        // connected starts a server process in the temp dir, and the Explorer is started on
        // Client.ini from that same dir.
        server = MQeRemoteAdminTest.connected(dir);
        new MQeClient().close();
        start(new File(dir, "Client.ini").getPath());

        select("ServerQM");
        Point node = node("ServerQM");
        // A real Robot click on the ServerQM node, after selecting it, gives the tree the focus
        // that the wait below checks before Ping is clicked.
        Robot robot = new Robot();
        robot.mouseMove(node.x, node.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        until(() -> ui().treeView1.getFocused());
        SwingUtilities.invokeLater(() -> click(frame("root"), "Ping"));
        until(() -> box("Ping response received from 'ServerQM'") != null);
        // After the answer box appears, the test waits 8 s with it still open; no "Unable to ping"
        // box may show after that.
        Thread.sleep(8000);
        assertNull(edt(() -> box("Unable to ping")));
    }

    /**
     * View > Offline Admin, Detail of the reply to an update that names a field the queue does not
     * have: the detail shows that field's error.
     */
    @Test
    void anOfflineReplyShowsItsErrors() throws Exception {
        start(ini(dir, 0, "Client"));
        MQeQueueManager host = MQeNetworkProxy.getHostQMgr();
        // The update names a field the queue does not have, nosuchfield, so its reply should carry
        // an error.
        MQeQueueAdminMsg update = new MQeQueueAdminMsg("ClientQM", "SYSTEM.DEFAULT.LOCAL.QUEUE");
        MQeFields fields = new MQeFields();
        fields.putAscii("nosuchfield", "x");
        update.update(fields);
        update.putBoolean("\u00b0E", true); // the Explorer's mark and id of its admin requests
        update.putUnicode("\u00b0E8", String.valueOf(System.currentTimeMillis()));
        MQeAbstractCmdLineAdminTool.primeAdminMsg("ClientQM", update);
        // The request goes straight onto AdminQ; the test then waits until exactly one reply is on
        // AdminReplyQ.
        host.putMessage("ClientQM", "AdminQ", update, null, 0);
        until(() -> host.getQueue("ClientQM", "AdminReplyQ", false).getNumberOfMessages() == 1);

        edt(() -> { click(frame("root"), "Offline Admin"); return null; });
        until(() -> frame("Off-line administration") != null);
        edt(() -> { click(frame("Off-line administration"), "Select All"); return null; });
        edt(() -> { click(frame("Off-line administration"), "Detail"); return null; });
        // The detail form is found among the Explorer's getDestroyForms values, since the test
        // holds no reference to it.
        until(() -> ui().getDestroyForms().values().stream().anyMatch(f -> f instanceof MQeRepDetail));
        MQeRepDetail detail = edt(() -> (MQeRepDetail) ui().getDestroyForms().values().stream()
                                  .filter(f -> f instanceof MQeRepDetail).findFirst().get());
        ListItem[] rows = edt(() -> detail.msgDetail.getItems());
        // If this fails, its message lists every row so the actual errors can be seen.
        assertTrue(Arrays.stream(rows).anyMatch(r -> Arrays.asList(r.getSubItems()).contains("Invalid admin field")),
                   Arrays.toString(rows));
    }

    /** A message dragged onto a full queue, where its put fails, stays on the queue it came from. */
    @Test
    void aMessageDraggedOntoAFullQueueStaysWhereItWas() throws Exception {
        String ini = ini(dir, 0, "Client");
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(MQeAdminOps.loadConfigFile(ini));
        LocalQueueCreator.createQueue("Q1", "null", "null", "null", "4096", "nolimit", "ClientQM", "default", qm);
        // This creates the Full queue with "1" where Q1 has "nolimit", and the loop below puts one
        // message on each queue. Each message's text is the name of its queue.
        LocalQueueCreator.createQueue("Full", "null", "null", "null", "4096", "1", "ClientQM", "default", qm);
        for (String q : new String[] { "Q1", "Full" }) {
            MQeMsgObject msg = new MQeMsgObject();
            msg.putAscii("text", q);
            qm.putMessage("ClientQM", q, msg, null, 0);
        }
        qm.close();
        start(ini);

        dragFirstMessage("Q1", "Full");
        // A fixed 5 s sleep is used because success here is an absence of change, and there is
        // nothing to poll for.
        Thread.sleep(5000);
        MQeQueueManager host = MQeNetworkProxy.getHostQMgr();
        assertEquals(1, host.getQueue("ClientQM", "Q1", false).getNumberOfMessages());
        // Q1 must still hold one message, and it must be its own, with text "Q1".
        assertEquals("Q1", host.getMessage("ClientQM", "Q1", null, null, 0).getAscii("text"));
    }
}
