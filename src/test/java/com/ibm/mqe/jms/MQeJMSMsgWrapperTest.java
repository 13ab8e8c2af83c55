/*
 * Checks how JMS messages are stored in MQe messages and how selectors become filters. Each test
 * gets a queue manager WrapQM activated in its own temp directory and closed afterwards. roundTrip
 * sets one property and several headers, wraps the message, dumps it to bytes and unwraps a
 * rebuilt MQeMsgObject. It asserts that the class and headers survive and returns the copy so the
 * caller can check the body. The selector tests match filters against a wrapped message and expect
 * malformed selectors to be refused.
 */
package com.ibm.mqe.jms;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerTest;

import java.io.File;
import java.util.Date;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JMS messages kept in MQe messages, and the filters selectors make for them. */
class MQeJMSMsgWrapperTest {

    @TempDir
    File dir;

    MQeQueueManager qm;

    @BeforeEach
    void start() throws Exception {
        qm = new MQeQueueManager();
        qm.activate(MQeQueueManagerTest.define(dir, "WrapQM", false, false));
    }

    @AfterEach
    void stop() throws Exception {
        qm.close();
    }

    MQeMessage roundTrip(MQeMessage message) throws Exception {
        message.setStringProperty("colour", "red");
        message.setJMSCorrelationID("corr");
        message.setJMSType("order");
        message.setJMSPriority(7);
        message.setJMSReplyTo(new MQeJMSQueue("WrapQM", "Replies"));
        // Building a new MQeMsgObject from the dumped bytes makes the round trip pass through the
        // serialized form, not only the object.
        MQeMessage back = MQeJMSMsgWrapper.unwrap(new MQeMsgObject(MQeJMSMsgWrapper.wrap(message).dump()));
        assertSame(message.getClass(), back.getClass());
        assertEquals("red", back.getStringProperty("colour"));
        assertEquals("corr", back.getJMSCorrelationID());
        assertEquals("order", back.getJMSType());
        assertEquals(7, back.getJMSPriority());
        assertEquals(new MQeJMSQueue("WrapQM", "Replies"), back.getJMSReplyTo());
        // The message id is never set here, yet the copy carries one starting with "ID:".
        assertTrue(back.getJMSMessageID().startsWith("ID:"));
        return back;
    }

    @Test
    void eachMessageTypeComesBackAsItWasWrapped() throws Exception {
        assertEquals("hello", ((MQeTextMessage) roundTrip(new MQeTextMessage("hello"))).getText());

        MQeBytesMessage bytes = new MQeBytesMessage();
        bytes.writeInt(42);
        bytes.writeUTF("b");
        bytes = (MQeBytesMessage) roundTrip(bytes);
        // The copy is read from the start after reset; the same applies to the stream message
        // below.
        bytes.reset();
        assertEquals(42, bytes.readInt());
        assertEquals("b", bytes.readUTF());

        MQeMapMessage map = new MQeMapMessage();
        map.setDouble("d", 1.5);
        map.setBytes("raw", new byte[] { 1, 2 });
        map = (MQeMapMessage) roundTrip(map);
        assertEquals(1.5, map.getDouble("d"));
        assertArrayEquals(new byte[] { 1, 2 }, map.getBytes("raw"));

        MQeStreamMessage stream = new MQeStreamMessage();
        // The number is written as the string "7" and read back with readInt, so the stream
        // message's conversion from string to int survives wrapping.
        stream.writeString("7");
        stream.writeChar('c');
        stream = (MQeStreamMessage) roundTrip(stream);
        stream.reset();
        assertEquals(7, stream.readInt());
        assertEquals('c', stream.readChar());

        // Date compares by value, so an equal Date proves the object body was kept.
        assertEquals(new Date(5), ((MQeObjectMessage) roundTrip(new MQeObjectMessage(new Date(5)))).getObject());
        // A null message has no body, so only the headers are checked.
        roundTrip(new MQeNullMessage());
    }

    @Test
    void aSelectorFilterMatchesOnlyTheMessagesItDescribes() throws Exception {
        MQeTextMessage message = new MQeTextMessage("x");
        message.setStringProperty("colour", "red");
        message.setLongProperty("size", 3);
        message.setJMSType("order");
        // The value has leading and doubled spaces, quotes and an '=' inside. The selector below
        // writes each quote doubled, and the value must still match literally.
        message.setStringProperty("note", " say  'hi' = 'bye'");
        MQeMsgObject wrapped = MQeJMSMsgWrapper.wrap(message);
        assertTrue(wrapped.includes(MQeJMSSimpleSelector.generateFilter("note = ' say  ''hi'' = ''bye''' AND size = 3")));
        assertTrue(wrapped.includes(MQeJMSSimpleSelector.generateFilter("colour = 'red' AND JMSType = 'order'")));
        assertTrue(wrapped.includes(MQeJMSSimpleSelector.generateFilter("size = 3")));
        // A wrong value, or one false term joined by AND, excludes the message.
        assertFalse(wrapped.includes(MQeJMSSimpleSelector.generateFilter("colour = 'blue'")));
        assertFalse(wrapped.includes(MQeJMSSimpleSelector.generateFilter("colour = 'red' AND size = 4")));
    }

    @Test
    void aSelectorOutsideTheSimpleFormIsRefused() {
        // Each selector breaks the simple form: an operator other than =, OR, an unquoted or
        // unterminated string, an unknown JMS header, no comparison, a trailing ';', a bad
        // delivery mode value, IS NULL, or a dangling AND.
        String[] bad = { "size > 3", "colour = 'red' OR size = 3", "colour = red'", "JMSFoo = 1", "colour",
                         "size = 3;", "JMSDeliveryMode = 'SOMETIMES'", "colour IS NULL",
                         "colour = 'red", "colour = 'red' AND" };
        for (int i = 0; i < bad.length; i++) {
            final String selector = bad[i];
            // The selector is the failure message, so a failing case names itself.
            assertThrows(InvalidSelectorException.class, () -> MQeJMSSimpleSelector.generateFilter(selector), selector);
        }
        // An MQe message that holds no wrapped JMS message cannot be unwrapped.
        assertThrows(JMSException.class, () -> MQeJMSMsgWrapper.unwrap(new MQeMsgObject()));
    }
}
