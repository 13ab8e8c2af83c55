/*
 * Runs a queue manager whose registry and queues live in a temporary directory. Before each test
 * it is defined with the default local queue and activated from the ini fields; after each test it
 * is closed. The tests cover messages kept across a restart, filtered gets, listeners and the
 * removal of one of their filters, and puts, gets and locks that stay hidden until confirmed or
 * undone. One test checks the error for a queue manager name that was never defined.
 */
package com.ibm.mqe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A queue manager whose registry and queues are on disk. */
public class MQeQueueManagerTest {

    @TempDir
    File dir;

    MQeFields ini;
    MQeQueueManager qm;

    /**
     * Defines the queue manager with its registry and queues in dir, with the default local queue
     * and the admin and admin reply queues when asked; gives its ini fields.
     */
    public static MQeFields define(File dir, String name, boolean systemQueue, boolean adminQueues) throws Exception {
        // The ini holds a `QueueManager` section naming the manager and a `Registry` section with
        // the registry folder. The same fields are later passed to `activate`.
        MQeFields ini = new MQeFields();
        MQeFields section = new MQeFields();
        section.putAscii("Name", name);
        ini.putFields("QueueManager", section);
        section = new MQeFields();
        section.putAscii("DirName", dir + "/Registry");
        ini.putFields("Registry", section);
        // The second argument is the queue store, written as the adapter class name and the queue
        // folder joined by a colon.
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(ini,
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
        // The queue manager is defined before its queues, and `close` ends the configuration so
        // the definitions are kept for `activate`.
        configure.defineQueueManager();
        if (systemQueue)
            configure.defineDefaultSystemQueue();
        if (adminQueues) {
            configure.defineDefaultAdminQueue();
            configure.defineDefaultAdminReplyQueue();
        }
        configure.close();
        return ini;
    }

    @BeforeEach
    void define() throws Exception {
        ini = define(dir, "TestQM", true, false);
        qm = new MQeQueueManager();
        qm.activate(ini);
    }

    @AfterEach
    void close() throws Exception {
        qm.close();
    }

    MQeMsgObject message(String colour) throws Exception {
        MQeMsgObject message = new MQeMsgObject();
        message.putAscii("colour", colour);
        return message;
    }

    MQeFields colour(String colour) throws Exception {
        MQeFields filter = new MQeFields();
        filter.putAscii("colour", colour);
        return filter;
    }

    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @Test
    void messagesPutBeforeARestartAreThereAfterIt() throws Exception {
        // A confirm id of 0 makes the message available at once. The confirm test shows that a
        // nonzero id keeps it hidden until confirmed.
        qm.putMessage(null, Q, message("red"), null, 0);
        qm.putMessage(null, Q, message("blue"), null, 0);
        // A new instance activated with the same ini reads the queue back from disk, so the
        // messages and their order survive.
        qm.close();
        qm = new MQeQueueManager();
        qm.activate(ini);
        assertEquals("red", qm.getMessage(null, Q, null, null, 0).getAscii("colour"));
        assertEquals("blue", qm.getMessage(null, Q, null, null, 0).getAscii("colour"));
        // Once the queue is empty, `getMessage` returns null rather than throwing.
        assertNull(qm.getMessage(null, Q, null, null, 0));
    }

    @Test
    void aGetWithAFilterReturnsOnlyMatchingMessages() throws Exception {
        qm.putMessage(null, Q, message("red"), null, 0);
        qm.putMessage(null, Q, message("blue"), null, 0);
        qm.putMessage(null, Q, message("red"), null, 0);
        assertEquals("red", qm.getMessage(null, Q, colour("red"), null, 0).getAscii("colour"));
        assertEquals("red", qm.getMessage(null, Q, colour("red"), null, 0).getAscii("colour"));
        assertNull(qm.getMessage(null, Q, colour("red"), null, 0));
        // The two red messages were taken by the filter, so only the blue one is left.
        assertEquals(1, qm.getQueue(null, Q, false).getNumberOfMessages());
    }

    @Test
    void aListenerHearsMatchingPuts() throws Exception {
        final Vector heard = new Vector();
        // The listener is registered with a blue filter, so only the second put reaches it.
        qm.addMessageListener(new MQeMessageListenerInterface() {
            public void messageArrived(MQeMessageEvent event) throws Exception {
                heard.addElement(event);
            }
        }, Q, colour("blue"));
        qm.putMessage(null, Q, message("red"), null, 0);
        qm.putMessage(null, Q, message("blue"), null, 0);
        assertEquals(1, heard.size());
        MQeMessageEvent event = (MQeMessageEvent) heard.elementAt(0);
        assertEquals(Q, event.getQueueName());
        // The event's message fields act as a filter that selects the message that caused the
        // event.
        assertEquals("blue", qm.getMessage(null, Q, event.getMsgFields(), null, 0).getAscii("colour"));
    }

    @Test
    void removingOneFilterOfAListenerKeepsItsOtherFilter() throws Exception {
        final Vector heard = new Vector();
        MQeMessageListenerInterface listener = new MQeMessageListenerInterface() {
            public void messageArrived(MQeMessageEvent event) throws Exception {
                heard.addElement(event);
            }
        };
        MQeFields red = colour("red");
        qm.addMessageListener(listener, Q, colour("blue"));
        qm.addMessageListener(listener, Q, red);
        // Removal passes the same red filter object that was added, and the blue registration
        // stays. Only the blue put is therefore heard.
        qm.removeMessageListener(listener, Q, red);
        qm.putMessage(null, Q, message("red"), null, 0);
        qm.putMessage(null, Q, message("blue"), null, 0);
        assertEquals(1, heard.size());
    }

    @Test
    void unconfirmedPutsAndGetsAndLocksStayHiddenUntilConfirmedOrUndone() throws Exception {
        MQeMsgObject put = message("red");
        // A put with confirm id 11 stays invisible until `confirmPutMessage` is called with the
        // message's UID fields.
        qm.putMessage(null, Q, put, null, 11);
        assertNull(qm.getMessage(null, Q, null, null, 0));
        qm.confirmPutMessage(null, Q, put.getMsgUIDFields());
        // A get under id 12 hides the message, and undoing id 12 makes it visible again.
        MQeMsgObject got = qm.getMessage(null, Q, null, null, 12);
        assertNull(qm.getMessage(null, Q, null, null, 0));
        qm.undo(null, Q, 12);
        // Browsing with lock id 13 returns UID fields and leaves the message locked and invisible
        // to plain gets.
        MQeEnumeration locked = qm.browseMessagesAndLock(null, Q, null, null, 13, true);
        MQeFields uid = (MQeFields) locked.nextElement();
        assertNull(qm.getMessage(null, Q, null, null, 0));
        // To unlock, the enumeration's lock id is stored in the UID fields under this key before
        // calling `unlockMessage`.
        uid.putLong("\u00b8", locked.getLockId());
        qm.unlockMessage(null, Q, uid);
        got = qm.getMessage(null, Q, null, null, 14);
        qm.confirmGetMessage(null, Q, got.getMsgUIDFields());
        assertEquals(0, qm.getQueue(null, Q, false).getNumberOfMessages());
        // Undoing an unconfirmed put removes it, so the count stays 0.
        qm.putMessage(null, Q, message("blue"), null, 15);
        qm.undo(null, Q, 15);
        assertEquals(0, qm.getQueue(null, Q, false).getNumberOfMessages());
    }

    @Test
    void aQueueManagerNotDefinedAnswers113() throws Exception {
        // Only `TestQM` was defined in this folder, so activating under another name is expected
        // to fail with code 113.
        ini.getFields("QueueManager").putAscii("Name", "OtherQM");
        MQeException e = assertThrows(MQeException.class, () -> new MQeQueueManager().activate(ini));
        assertEquals(113, e.code());
    }
}
