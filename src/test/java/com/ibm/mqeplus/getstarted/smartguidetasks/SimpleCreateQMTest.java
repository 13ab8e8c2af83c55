/*
 * Defines a queue manager from a copy of the example ini, renamed to SimpleQM with its registry
 * moved into the temporary folder. It proves the result runs by putting and getting a message on
 * the default local queue through MQeClient, and checks that createQMgr throws for an ini file
 * that does not exist.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeMsgObject;
import examples.queuemanager.MQeClient;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SimpleCreateQM defines an ini file's queue manager and its default queues, which then run. */
class SimpleCreateQMTest {

    @Test
    void definesTheQueueManagerOfAnIniFile(@TempDir Path dir) throws Exception {
        Path ini = dir.resolve("SimpleQM.ini");
        // The registry path is replaced before the bare name, because replacing "ExampleQM" first
        // would turn "ExampleQM/Registry" into text the first replace no longer matches.
        Files.writeString(ini, Files.readString(Path.of("src/main/resources/examples/queuemanager/ExampleQM.ini"))
            .replace("ExampleQM/Registry", dir.resolve("Registry").toString()).replace("ExampleQM", "SimpleQM"));
        assertTrue(new SimpleCreateQM().createQMgr(ini.toString(), dir.resolve("Queues").toString()));
        MQeClient client = new MQeClient(ini.toString(), true);
        try {
            MQeMsgObject message = new MQeMsgObject();
            message.putAscii("text", "defined");
            MQeClient.queueManager.putMessage("SimpleQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", message, null, 0);
            assertEquals("defined", MQeClient.queueManager.getMessage("SimpleQM", "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0).getAscii("text"));
        } finally {
            client.close();
        }
        // none.ini is never written, so this checks the failure path for an absent file.
        assertThrows(Exception.class, () -> new SimpleCreateQM().createQMgr(dir.resolve("none.ini").toString(), null));
    }
}
