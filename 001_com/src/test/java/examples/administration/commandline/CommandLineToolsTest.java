package examples.administration.commandline;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.MQeQueueManagerRule;

import examples.queuemanager.MQeClient;
import examples.queuemanager.MQeQueueManagerUtils;

import java.io.File;
import java.io.FileWriter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The queue administration tools against a queue manager defined from an ini file. */
class CommandLineToolsTest {

    @TempDir
    File dir;

    String ini;

    @BeforeEach
    void defineQueueManager() throws Exception {
        ini = new File(dir, "CmdQM.ini").getPath();
        FileWriter writer = new FileWriter(ini);
        writer.write("[QueueManager]\n(ascii)Name=CmdQM\n[Registry]\n(ascii)DirName=" + dir + "/Registry\n");
        writer.close();
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(MQeQueueManagerUtils.loadConfigFile(ini),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultAdminQueue();
        configure.defineDefaultAdminReplyQueue();
        configure.close();
    }

    @AfterEach
    void closeClient() throws Exception {
        new MQeClient().close();
    }

    MQeFields inquire(String queue) throws Exception {
        new MQeClient(ini, true);
        try {
            return QueueInquire.inquireQueue(queue, "CmdQM", "CmdQM", MQeClient.queueManager);
        } finally {
            new MQeClient().close();
        }
    }

    @Test
    void createInquireAndDeleteAQueue() throws Exception {
        new LocalQueueCreator().activate(new String[] { "Q1", "null", "null", "null", "4096", "nolimit", "CmdQM", ini,
                                                        "default" });
        MQeFields queue = inquire("Q1");
        assertEquals(4096, queue.getInt("qms"));
        assertEquals(-1, queue.getInt("qmqs"));
        assertEquals(0, queue.getInt("qcs"));
        new QueueDelete().activate(new String[] { "Q1", "CmdQM", "CmdQM", ini });
        assertThrows(Exception.class, () -> inquire("Q1"));
    }

    /** Runs a tool that must fail, closing the client it leaves open; gives the failure's text. */
    String refused(String[] args, ToolRun tool) throws Exception {
        Exception e = assertThrows(Exception.class, () -> tool.run(args));
        new MQeClient().close();
        return e.toString();
    }

    interface ToolRun {
        void run(String[] args) throws Exception;
    }

    @Test
    void refusesAMissingQueueAndABadArgument() throws Exception {
        assertTrue(refused(new String[] { "NoQ", "CmdQM", "CmdQM", ini }, new QueueDelete()::activate).contains("108"));
        assertTrue(refused(new String[] { "NoQ", "CmdQM", "CmdQM", ini }, new QueueInquire()::activate).contains("108"));
        assertTrue(refused(new String[] { "Q2", "null", "null", "null", "big", "default", "CmdQM", ini, "default" },
                           new LocalQueueCreator()::activate).contains("NumberFormatException"));
        assertTrue(refused(new String[] { "NoQ" }, new QueueInquire()::activate).contains("Not enough parameters"));
    }

    @Test
    void updatesTheRuleAndRefusesAnUnknownOne() throws Exception {
        new QueueManagerUpdater().activate(new String[] { "com.ibm.mqe.MQeQueueManagerRule", "CmdQM", ini });
        new MQeClient(ini, true);
        assertEquals(MQeQueueManagerRule.class, MQeClient.queueManager.getRules().getClass());
        new MQeClient().close();
        assertTrue(refused(new String[] { "no.such.Rule", "CmdQM", ini }, new QueueManagerUpdater()::activate)
                   .contains("Error(s) occured"));
    }
}
