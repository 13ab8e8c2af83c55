/*
 * Runs the JMS layer against a JMSQM queue manager defined anew for each test. Its ini is the one
 * shipped beside this class, with the registry path rewritten into the temp directory. start opens
 * a started connection and a session on the factory for that ini. After each test the connection
 * is closed and no default queue manager may remain, because a shutdown delay of 0 lets the queue
 * manager shut down as soon as the connection is closed. The tests cover a factory bound in JNDI,
 * every message type with selectors, IS NULL selectors and stream byte fields, transactions, and
 * temporary queues.
 */
package com.ibm.mqe.jms;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Hashtable;

import javax.jms.BytesMessage;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The JMS layer over the queue manager of the shipped JMSQM.ini, defined in a temp dir. */
class MQeJMSTest {

    @TempDir
    File dir;

    String ini;
    MQeJNDIQueueConnectionFactory factory;
    QueueConnection connection;

    /**
     * The queue that defineDefaultSystemQueue creates during setup.
     */
    static final String Q = "SYSTEM.DEFAULT.LOCAL.QUEUE";

    @BeforeEach
    void defineQueueManager() throws Exception {
        InputStream shipped = getClass().getResourceAsStream("JMSQM.ini");
        // ISO-8859-1 maps every byte to one char, so only the registry path is changed.
        String text = new String(shipped.readAllBytes(), StandardCharsets.ISO_8859_1);
        ini = new File(dir, "JMSQM.ini").getPath();
        // Moves the registry into the temp directory so that runs share no state.
        Files.write(new File(ini).toPath(), text.replace("JMSQM/Registry", dir + "/Registry").getBytes());
        // Queues are stored as MsgLog under the temp directory. The configuration is closed before
        // the factory opens the queue manager itself.
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeJMSQueueManagerUtils.loadConfigFile(ini),
            "MsgLog:" + dir + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.close();
        factory = new MQeJNDIQueueConnectionFactory(ini);
        // With no shutdown delay, closing the connection shuts the queue manager down at once;
        // closeConnection's assertNull depends on this.
        factory.setShutdownDelay(0);
    }

    @AfterEach
    void closeConnection() throws Exception {
        // The connection is still null if a test fails before opening one.
        if (connection != null)
            connection.close();
        assertNull(MQeQueueManager.getDefaultQueueManager());
    }

    QueueSession start(boolean transacted) throws Exception {
        connection = factory.createQueueConnection();
        connection.start();
        return connection.createQueueSession(transacted, Session.AUTO_ACKNOWLEDGE);
    }

    @Test
    void aFactoryBoundInJndiAndLookedUpConnectsToTheQueueManagerOfItsIni() throws Exception {
        // The file system context stores its bindings under the temp directory.
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.fscontext.RefFSContextFactory");
        env.put(Context.PROVIDER_URL, dir.toURI().toString());
        factory.setClientID("client1");
        factory.setDUPSOKCount(3);
        new InitialContext(env).bind("JMSQMFactory", factory);

        MQeJNDIQueueConnectionFactory found = (MQeJNDIQueueConnectionFactory) new InitialContext(env).lookup(
            "JMSQMFactory");
        // The lookup rebuilds a new factory from the bound one; the ini name, DUPS-OK count and
        // shutdown delay carry over, and the client id reaches the connection.
        assertNotSame(factory, found);
        assertEquals(ini, found.getIniFileName());
        assertEquals(3, found.getDUPSOKCount());
        assertEquals(0, found.getShutdownDelay());
        connection = found.createQueueConnection();
        assertEquals("client1", connection.getClientID());
        assertEquals("JMSQM", ((MQeConnection) connection).getQueueManager().getName());
        // The connection uses the default queue manager, the one named in the ini.
        assertSame(MQeQueueManager.getDefaultQueueManager(), ((MQeConnection) connection).getQueueManager());
    }

    // the body of a sent or received message, comparable
    static Object body(Message message) throws Exception {
        // Turns both sent and received messages into values that equals can compare.
        if (message instanceof TextMessage)
            return ((TextMessage) message).getText();
        // reset rewinds a sent message still in write mode and a received one alike. The bytes
        // become hex because arrays do not compare by content.
        if (message instanceof BytesMessage) {
            ((BytesMessage) message).reset();
            byte[] bytes = new byte[(int) ((BytesMessage) message).getBodyLength()];
            ((BytesMessage) message).readBytes(bytes);
            return MQe.byteToHex(bytes);
        }
        // The map messages here hold their value under "v".
        if (message instanceof MapMessage)
            return ((MapMessage) message).getObject("v");
        if (message instanceof StreamMessage) {
            ((StreamMessage) message).reset();
            return ((StreamMessage) message).readObject();
        }
        if (message instanceof ObjectMessage)
            return ((ObjectMessage) message).getObject();
        // A plain Message has no body, so both sides give null.
        return null;
    }

    @Test
    void eachMessageTypeSentToAQueueComesBackAndASelectorPicksIt() throws Exception {
        QueueSession session = start(false);
        Queue queue = session.createQueue(Q);
        BytesMessage bytes = session.createBytesMessage();
        bytes.writeLong(-5);
        MapMessage map = session.createMapMessage();
        map.setFloat("v", 2.5f);
        StreamMessage stream = session.createStreamMessage();
        stream.writeString("s");
        // Six messages, one of each type, get properties n = 0..5 and kind = "k0".."k5".
        Message[] sent = { session.createTextMessage("hello"), bytes, map, stream,
                           session.createObjectMessage(new Date(9)), session.createMessage() };
        QueueSender sender = session.createSender(queue);
        for (int i = 0; i < sent.length; i++) {
            sent[i].setIntProperty("n", i);
            sent[i].setStringProperty("kind", "k" + i);
            sender.send(sent[i]);
        }
        // Receiving in reverse order of sending shows the selector picks its message wherever it
        // sits on the queue; each receive waits up to 2 s.
        for (int i = sent.length - 1; i >= 0; i--) {
            QueueReceiver receiver = session.createReceiver(queue, "kind = 'k" + i + "'");
            Message received = receiver.receive(2000);
            assertSame(sent[i].getClass(), received.getClass());
            assertEquals(sent[i].getJMSMessageID(), received.getJMSMessageID());
            assertEquals(i, received.getIntProperty("n"));
            assertEquals(body(sent[i]), body(received));
            assertEquals(queue, received.getJMSDestination());
            receiver.close();
        }
        // All six have been taken, so the queue is empty.
        assertNull(session.createReceiver(queue).receiveNoWait());
        // A comparison other than = is refused when the receiver is created.
        assertThrows(InvalidSelectorException.class, () -> session.createReceiver(queue, "n > 1"));
    }

    @Test
    void isNullSelectorsPickTheMessagesWithoutThatHeaderAndAStreamBytesFieldEndsWithMinusOne() throws Exception {
        QueueSession session = start(false);
        Queue queue = session.createQueue(Q);
        QueueSender sender = session.createSender(queue);
        TextMessage typed = session.createTextMessage("typed");
        typed.setJMSType("order");
        // The string "NULL" is a value, not an absent header, so this message fails the IS NULL
        // test on both headers.
        typed.setJMSCorrelationID("NULL");
        sender.send(typed);
        StreamMessage plain = session.createStreamMessage();
        plain.writeBytes(new byte[] { 1, 2 });
        plain.writeChar('c');
        sender.send(plain);
        // Only the stream message has neither header, so it is the one picked.
        StreamMessage received = (StreamMessage) session.createReceiver(queue,
            "JMSType IS NULL AND JMSCorrelationID IS NULL").receiveNoWait();
        assertEquals(plain.getJMSMessageID(), received.getJMSMessageID());
        // The text message is still queued but has a correlation id, so it does not match.
        assertNull(session.createReceiver(queue, "JMSCorrelationID IS NULL").receiveNoWait());
        // The first call returns the 2 bytes of the field and the next returns -1 to mark the
        // field's end; only then is the following char read. After reset the same sequence holds.
        assertEquals(2, received.readBytes(new byte[8]));
        assertEquals(-1, received.readBytes(new byte[8]));
        assertEquals('c', received.readChar());
        received.reset();
        assertEquals(2, received.readBytes(new byte[8]));
        assertEquals('c', received.readChar());
    }

    @Test
    void aTransactedSessionShowsItsWorkOnlyOnCommit() throws Exception {
        QueueSession session = start(true);
        Queue queue = session.createQueue(Q);
        QueueReceiver receiver = session.createReceiver(queue);
        session.createSender(queue).send(session.createTextMessage("one"));
        // An uncommitted send is not visible to the receiver.
        assertNull(receiver.receiveNoWait());
        session.commit();
        assertEquals("one", ((TextMessage) receiver.receiveNoWait()).getText());
        // Rollback puts the received message back, so the next receive returns it again.
        session.rollback();
        TextMessage again = (TextMessage) receiver.receiveNoWait();
        assertEquals("one", again.getText());
        // This commit consumes it, so the queue is then empty.
        session.commit();
        assertNull(receiver.receiveNoWait());
        // A received message's body is read-only.
        assertThrows(JMSException.class, () -> again.setText("read-only"));
    }

    @Test
    void aTemporaryQueueIsMadeAndDeletedWithTheMessagesLeftOnIt() throws Exception {
        QueueSession session = start(false);
        TemporaryQueue temporary = session.createTemporaryQueue();
        String name = ((MQeJMSQueue) temporary).getMQeQueueName();
        // Temporary queue names have the prefix SYSTEM.JMS.TEMP.Q and exist on the queue manager.
        assertTrue(name.startsWith("SYSTEM.JMS.TEMP.Q"));
        assertTrue(MQeJMSQueueManagerUtils.queueExists(name));
        session.createSender(temporary).send(session.createTextMessage("left behind"));
        QueueReceiver receiver = session.createReceiver(temporary);
        // Deleting fails while a receiver is open on the queue.
        assertThrows(JMSException.class, temporary::delete);
        receiver.close();
        // With the receiver closed, deletion succeeds even though a message is still on the queue.
        temporary.delete();
        assertFalse(MQeJMSQueueManagerUtils.queueExists(name));
    }
}
