package com.ibm.mq;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIL;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;
import java.io.File;
import java.net.ServerSocket;
import java.util.Hashtable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MQServerTest {

    @TempDir
    File dir;

    private final String name = "QMTEST" + System.nanoTime();
    private MQServer server;

    @BeforeEach
    void start() throws Exception {
        server = new MQServer(name, 0, dir, false);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private MQQueueManager connect() throws MQException {
        Hashtable properties = new Hashtable();
        properties.put("hostname", "127.0.0.1");
        properties.put("port", server.getLocalPort());
        properties.put("channel", "SYSTEM.DEF.SVRCONN");
        return new MQQueueManager(name, properties);
    }

    private int pcf(int command, PCFParameter... parameters) throws Exception {
        PCFAgent agent = new PCFAgent("127.0.0.1", server.getLocalPort(), "SYSTEM.DEF.SVRCONN");
        MQCFH header = new MQCFH(agent.send(command, parameters)[0]);
        agent.disconnect();
        return header.reason;
    }

    private static MQMessage message(String text, String correlationId) throws Exception {
        MQMessage message = new MQMessage();
        message.correlationId = correlationId.getBytes();
        message.writeUTF(text);
        return message;
    }

    private static int reason(Executable call) {
        return assertThrows(MQException.class, call::run).reasonCode;
    }

    interface Executable {
        void run() throws Exception;
    }

    @Test
    void putThenBrowseAndGetByIdsFromAnotherConnection() throws Exception {
        assertEquals(0, pcf(11, new MQCFST(2016, "Q1"), new MQCFIN(20, 1)));
        MQQueue out = connect().accessQueue("Q1", MQC.MQOO_OUTPUT);
        MQMessage first = message("first", "A");
        out.put(first, new MQPutMessageOptions());
        out.put(message("second", "B"), new MQPutMessageOptions());

        MQQueue in = connect().accessQueue("Q1", MQC.MQOO_INPUT_SHARED | MQC.MQOO_BROWSE);
        MQGetMessageOptions browse = new MQGetMessageOptions();
        browse.options = MQC.MQGMO_BROWSE_FIRST;
        browse.matchOptions = MQC.MQMO_MATCH_CORREL_ID;
        MQMessage found = message("", "B");
        in.get(found, browse);
        assertEquals("second", found.readUTF());
        browse.options = MQC.MQGMO_BROWSE_NEXT;
        assertEquals(MQException.MQRC_NO_MSG_AVAILABLE, reason(() -> in.get(message("", "B"), browse)));

        MQGetMessageOptions get = new MQGetMessageOptions();
        get.matchOptions = MQC.MQMO_MATCH_MSG_ID;
        MQMessage got = new MQMessage();
        got.messageId = first.messageId;
        in.get(got, get);
        assertEquals("first", got.readUTF());
        MQMessage again = new MQMessage();
        again.messageId = first.messageId;
        assertEquals(MQException.MQRC_NO_MSG_AVAILABLE, reason(() -> in.get(again, get)));
    }

    @Test
    void putUnderSyncpointShowsOnCommitAndBackedOutGetReturns() throws Exception {
        pcf(11, new MQCFST(2016, "Q1"));
        MQQueueManager writer = connect();
        MQPutMessageOptions syncpoint = new MQPutMessageOptions();
        syncpoint.options = 2;
        writer.accessQueue("Q1", MQC.MQOO_OUTPUT).put(message("held", "C"), syncpoint);
        MQQueueManager reader = connect();
        MQQueue in = reader.accessQueue("Q1", MQC.MQOO_INPUT_SHARED);
        MQGetMessageOptions get = new MQGetMessageOptions();
        get.options = MQC.MQGMO_SYNCPOINT;
        assertEquals(MQException.MQRC_NO_MSG_AVAILABLE, reason(() -> in.get(new MQMessage(), get)));
        writer.commit();
        in.get(new MQMessage(), get);
        reader.backout();
        MQMessage back = new MQMessage();
        in.get(back, get);
        assertEquals(1, back.backoutCount);
        assertEquals("held", back.readUTF());
    }

    @Test
    void pcfCreatesAQueueOnceAndInquiresTheQueueManagerName() throws Exception {
        assertEquals(0, pcf(11, new MQCFST(2016, "Q1"), new MQCFIN(20, 1)));
        assertEquals(4001, pcf(11, new MQCFST(2016, "Q1"), new MQCFIN(20, 1), new MQCFIN(1006, 0)));
        assertEquals(0, pcf(11, new MQCFST(2016, "Q1"), new MQCFIN(20, 1), new MQCFIN(1006, 1)));
        PCFAgent agent = new PCFAgent("127.0.0.1", server.getLocalPort(), "SYSTEM.DEF.SVRCONN");
        MQMessage response = agent.send(2, new PCFParameter[] {new MQCFIL(1001, new int[] {2015})})[0];
        assertEquals(1, new MQCFH(response).parameterCount);
        PCFParameter parameter = PCFParameter.nextParameter(response);
        assertEquals(2015, parameter.getParameter());
        assertEquals(name, parameter.getValue());
        assertEquals(name, agent.getQManagerName());
    }

    @Test
    void queuesAndMessagesOutliveTheServer() throws Exception {
        pcf(11, new MQCFST(2016, "Q1"));
        connect().accessQueue("Q1", MQC.MQOO_OUTPUT).put(message("kept", "E"), new MQPutMessageOptions());
        server.stop();
        server = new MQServer(name, 0, dir, false);
        MQMessage kept = new MQMessage();
        connect().accessQueue("Q1", MQC.MQOO_INPUT_AS_Q_DEF).get(kept, new MQGetMessageOptions());
        assertEquals("kept", kept.readUTF());
    }

    @Test
    void aServerThatIsNotRunningCannotBeReached() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Hashtable properties = new Hashtable();
        properties.put("hostname", "127.0.0.1");
        properties.put("port", port);
        properties.put("channel", "SYSTEM.DEF.SVRCONN");
        assertEquals(MQException.MQRC_Q_MGR_NOT_AVAILABLE, reason(() -> new MQQueueManager(name, properties)));
    }
}
