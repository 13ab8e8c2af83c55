package com.ibm.mqe.adapters;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQePropertyProvider;

import java.net.ServerSocket;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The history adapter over the length adapter: blocks a persistent connection carries, encoded against the ones before. */
class MQeTcpipHistoryAdapterTest {

    static MQePropertyProvider properties(String port, String key, String value) {
        Hashtable properties = new Hashtable();
        properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_CLASS, MQeTcpipHistoryAdapter.class.getName());
        properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_PORT, port);
        properties.put(MQeCommunicationsAdapter.COMMS_ADAPTER_ADDRESS, "127.0.0.1");
        properties.put(key, value);
        return name -> (String) properties.get(name);
    }

    @Test
    @Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void repeatedBlocksArriveWholeAndAreAnswered() throws Exception {
        ServerSocket free = new ServerSocket(0);
        String port = String.valueOf(free.getLocalPort());
        free.close();
        MQePropertyProvider listening = properties(port, MQeCommunicationsAdapter.COMMS_ADAPTER_LISTEN, "true");
        MQeCommunicationsAdapter listener = MQeCommunicationsAdapter.createNewAdapter(listening);
        listener.open();
        Thread server = new Thread(() -> {
            try {
                MQeCommunicationsAdapter responder = listener.waitForContact(listening);
                responder.open();
                while (true)
                    responder.writeResponse(("re:" + new String(responder.read())).getBytes());
            } catch (Exception e) {
                // the client has closed the connection
            }
        });
        server.start();
        MQeCommunicationsAdapter client = MQeCommunicationsAdapter.createNewAdapter(
            properties(port, MQeCommunicationsAdapter.COMMS_ADAPTER_PERSIST, "true"));
        String[] blocks = { "a block of some forty bytes, number 1", "a block of some forty bytes, number 2",
                            "a block of some forty bytes, number 3", "short", "\u0000short" };
        for (int i = 0; i < blocks.length; i++) {
            client.open();
            client.writeData(blocks[i].getBytes());
            assertEquals("re:" + blocks[i], new String(client.read()));
            client.temporaryClose();
        }
        client.close();
        server.join(10000);
        listener.close();
    }
}
