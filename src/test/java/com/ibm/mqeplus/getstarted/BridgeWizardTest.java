/*
 * Drives the bridge wizard script end to end against a queuing server started in a child JVM. The
 * script is copied with that server's port, the frame is stepped through by clicking its buttons,
 * and each panel's text is checked. The wizard is pointed first at an address where nothing
 * answers, then at the server. Direct creates of the transmission queue and channel must fail, and
 * a local queue is created through a panel button and then refused when created again. Finally a
 * remote queue routes back to the hub and a postcard crosses the bridge both ways. The folder is
 * set with FirstStepsTest.useFolder, which changes static state shared with the other guide tests.
 */
package com.ibm.mqeplus.getstarted;

import static com.ibm.mqeplus.getstarted.GuideStepTest.click;
import static com.ibm.mqeplus.getstarted.GuideStepTest.find;
import static com.ibm.mqeplus.getstarted.GuideStepTest.text;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mqeplus.getstarted.postcard.MQePostcard;
import com.ibm.mqeplus.getstarted.postcard.Mailbox;
import com.ibm.mqeplus.mqbridge.MQLocalQueueCreator;
import com.ibm.mqeplus.mqbridge.MQRemoteQueueCreator;
import com.ibm.mqeplus.mqbridge.MQServerConnectionChannelCreator;
import java.awt.Button;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import sguide.SmartGuideFrame;

/**
 * The bridge wizard connects the hub to the queuing-server stand-in: queues and channel there,
 * bridge, proxy, client connection and listener on the hub; a create the server refuses takes
 * the wizard's bad branch; a postcard crosses the bridge to the server and back.
 */
class BridgeWizardTest {

    /**
     * Alice on the hub sends a postcard to herself on the server's queue manager: the bridge queue
     * takes it there, the server's postcard queue routes it back through the transmission queue,
     * and the bridge's listener brings it to the hub.
     */
    static String postcardThereAndBack(String mq) throws Exception {
        // The hub is started by name, so it must already be defined under the folder that
        // useFolder set.
        AdministerQM hub = new AdministerQM("WizardHub", false, false, true);
        assertTrue(hub.start());
        Mailbox mailbox = new Mailbox();
        mailbox.setUsername("alice");
        try {
            assertTrue(mailbox.activate());
            mailbox.postNow(new MQePostcard("alice", mq, mq, "Hello across the bridge"));
            // Polls up to 100 times at 200 ms, about 20 seconds in all, and stops at the first
            // non-empty batch.
            MQePostcard[] cards = {};
            for (int i = 0; i < 100 && cards.length == 0; i++) {
                Thread.sleep(200);
                mailbox.sendAndReceive();
                cards = mailbox.getPostcards();
            }
            // Any count other than one is returned as text, so the caller's assertEquals shows it.
            return cards.length == 1 ? cards[0].getMessage() : cards.length + " postcards";
        } finally {
            // Deactivate and shutdown run even when something fails, which frees the hub's port
            // for later tests.
            mailbox.deactivate();
            hub.shutdown();
        }
    }

    @Test
    void connectsTheHubToTheQueuingServer(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        String qms = FirstStepsTest.useFolder(dir);
        // Binds port 0 to learn a free port number, then closes the socket so the hub can listen
        // there.
        ServerSocket free = new ServerSocket(0);
        String hubPort = String.valueOf(free.getLocalPort());
        free.close();
        assertTrue(DefinePostcardQM.createQM("WizardHub", hubPort, qms, "Hub", null, null, null, true));
        // The time-derived suffix, taken modulo 100000, gives each run its own queue manager name.
        String mq = "MQW" + System.nanoTime() % 100000;
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "com.ibm.mq.MQServer", mq, "0", dir.resolve("mq").toString())
            .redirectErrorStream(true).start();
        try {
            // The server's first output line carries its port; the regex keeps the digits between
            // " port " and the next comma. If the line lacks that pattern, replaceAll returns the
            // line unchanged and parseInt fails.
            String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            String port = started.replaceAll(".* port (\\d+),.*", "$1");
            Path script = dir.resolve("wizard.sgs");
            // The script must contain exactly "set mqPort 1414", or replace leaves it unchanged
            // and the wizard keeps that port.
            Files.writeString(script, Files.readString(Path.of("getstarted/scripts/mqbridgewizard.sgs"))
                .replace("set mqPort 1414", "set mqPort " + port));
            SmartGuideFrame frame = new SmartGuideFrame(script.toString());
            try {
                frame.start();
                click(frame, "Next >");
                ((TextField) find(frame, TextField.class, null)).setText("127.0.0.2");
                click(frame, "Next >");
                assertTrue(text(frame).contains("No queue manager answers"), text(frame));
                click(frame, "Next >");
                ((TextField) find(frame, TextField.class, null)).setText("127.0.0.1");
                click(frame, "Next >");
                assertTrue(text(frame).contains("Objects to create"), text(frame));
                click(frame, "Next >");
                assertTrue(text(frame).contains(mq + "|127.0.0.1"), text(frame));
                PCFAgent agent = new PCFAgent("127.0.0.1", Integer.parseInt(port), "SYSTEM.DEF.SVRCONN");
                assertThrows(Exception.class, () -> MQLocalQueueCreator.createMQQueue(agent, "MQE.XMITQ", "", true, false, false));
                assertThrows(Exception.class, () -> MQServerConnectionChannelCreator.createMQChannel(agent, "MQE.SVRCONN", "", false));
                Button create = (Button) find(frame, Button.class, "Create a local queue on the server");
                // Fires the button's first listener with the button's own action command, as a
                // real click would.
                create.getActionListeners()[0].actionPerformed(new ActionEvent(create, 0, create.getActionCommand()));
                ((TextField) find(frame, TextField.class, null)).setText("letters");
                click(frame, "Next >");
                assertTrue(text(frame).contains("is created"), text(frame));
                // Going back and then forward runs the create again, and this time the panel
                // reports it as refused.
                click(frame, "< Back");
                click(frame, "Next >");
                assertTrue(text(frame).contains("refused"), text(frame));
                // doWork returns the value after -good when it succeeds; this remote queue sends
                // postcards back to WizardHub through MQE.XMITQ, and the round trip below depends
                // on it.
                assertEquals("routed", new MQRemoteQueueCreator().doWork(" -good routed -bad bad -remote -host 127.0.0.1 -port "
                    + port + " -channel SYSTEM.DEF.SVRCONN -qname postcard -xmit MQE.XMITQ -remoteq postcard -remoteqmgr WizardHub"));
                assertEquals("Hello across the bridge", postcardThereAndBack(mq));
            } finally {
                frame.dispose();
            }
        } finally {
            // destroy followed by waitFor ensures the server process has ended before the
            // temporary directory is removed.
            server.destroy();
            server.waitFor();
        }
    }
}
