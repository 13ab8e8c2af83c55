/*
 * Starts MQServer in a child JVM under a unique queue manager name and reads its port from the
 * first line it prints. Over PCF it defines a transmission queue XQ and a remote queue RQ that
 * routes through XQ. A message put to RQ through a client connection then lands on XQ, where it is
 * browsed into MQTransmissionQueueMessage. readMQXQH must expose the target queue and queue
 * manager and the original message's header fields before the body is read. The server is
 * destroyed in a finally block.
 */
package com.ibm.mqe.mqbridge;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mq.MQC;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MQTransmissionQueueMessageTest {

    @TempDir
    File dir;

    @Test
    void readsTheHeaderOfAMessagePutToARemoteQueue() throws Exception {
        // nanoTime makes the name unique, so runs do not collide.
        String name = "QMXQH" + System.nanoTime();
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "com.ibm.mq.MQServer", name, "0", dir.getPath()).redirectErrorStream(true).start();
        try {
            String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // Takes the digits between " port " and the next comma; for example "... port 5000,
            // ..." gives 5000.
            int port = Integer.parseInt(started.replaceAll(".* port (\\d+),.*", "$1"));
            PCFAgent agent = new PCFAgent("127.0.0.1", port, "SYSTEM.DEF.SVRCONN");
            // Two definition commands, XQ first because RQ refers to it by name.
            PCFParameter[][] commands = {
                {new MQCFST(2016, "XQ"), new MQCFIN(20, 1), new MQCFIN(12, 1)},
                {new MQCFST(2016, "RQ"), new MQCFIN(20, 6), new MQCFST(2024, "XQ"), new MQCFST(2018, "TARGET"),
                    new MQCFST(2017, "OTHERQM")}};
            for (PCFParameter[] command : commands)
                assertEquals(0, new MQCFH(agent.send(11, command)[0]).reason);
            agent.disconnect();

            Hashtable properties = new Hashtable();
            properties.put("hostname", "127.0.0.1");
            properties.put("port", port);
            properties.put("channel", "SYSTEM.DEF.SVRCONN");
            MQQueueManager queueManager = new MQQueueManager(name, properties);
            MQMessage sent = new MQMessage();
            // The correlation id is shorter than its field, so it comes back padded with zero
            // bytes to MQ_CORREL_ID_LENGTH, as Arrays.copyOf builds it below.
            sent.correlationId = "CORREL".getBytes();
            sent.replyToQueueName = "REPLYQ";
            sent.writeUTF("payload");
            queueManager.accessQueue("RQ", MQC.MQOO_OUTPUT).put(sent, new MQPutMessageOptions());

            MQTransmissionQueueMessage wrapped = new MQTransmissionQueueMessage();
            MQGetMessageOptions browse = new MQGetMessageOptions();
            browse.options = MQC.MQGMO_BROWSE_FIRST;
            // Browsing the first message reads it from XQ without removing it.
            queueManager.accessQueue("XQ", MQC.MQOO_INPUT_EXCLUSIVE | MQC.MQOO_BROWSE).get(wrapped, browse);
            // The transmission header is read first; only then does readUTF reach the payload.
            wrapped.readMQXQH();
            assertEquals("TARGET", wrapped.remoteQName);
            assertEquals("OTHERQM", wrapped.remoteQMgrName);
            assertArrayEquals(sent.messageId, wrapped.messageId);
            assertArrayEquals(Arrays.copyOf("CORREL".getBytes(), MQC.MQ_CORREL_ID_LENGTH), wrapped.correlationId);
            // The reply-to name is compared after trim, since the header field may carry trailing
            // padding.
            assertEquals("REPLYQ", wrapped.replyToQueueName.trim());
            // Put times are compared to 10 ms granularity: 1234 ms and 1236 ms both give 123.
            assertEquals(sent.putDateTime.getTimeInMillis() / 10, wrapped.putDateTime.getTimeInMillis() / 10);
            assertEquals("payload", wrapped.readUTF());
            queueManager.disconnect();
        } finally {
            server.destroy();
        }
    }
}
