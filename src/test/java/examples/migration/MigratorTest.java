/*
 * Checks Migrator, run through main with a queue manager name and a registry directory, in two
 * cases. A queue manager defined and updated with the current tools must come out byte for byte
 * unchanged. An image built to look like version 1 must be rearranged so that a queue manager can
 * activate on it and read its message. That image is made by defining OldQM normally, deleting
 * registryVersion from its registry entry, writing a message file by hand with a .mqemsg name and
 * placing a bridge entry under Registry/Registry/mqbridge.
 */
package examples.migration;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.registry.MQeRegistry;

import examples.administration.commandline.QueueManagerUpdater;
import examples.queuemanager.MQeServerTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A queue manager's version 1 image (single message files, bridge entries under Registry/mqbridge) migrated and run. */
class MigratorTest {

    @TempDir
    File dir;

    /**
     * Builds in memory the same QueueManager and Registry sections as the ini text of the first
     * test, so configure, the registry and activate all find OldQM under this directory's
     * Registry.
     */
    MQeFields ini() {
        MQeFields ini = new MQeFields();
        MQeFields qm = new MQeFields();
        qm.putAscii("Name", "OldQM");
        ini.putFields("QueueManager", qm);
        MQeFields registry = new MQeFields();
        registry.putAscii("DirName", dir + "/Registry");
        ini.putFields("Registry", registry);
        return ini;
    }

    @Test
    void leavesAQueueManagerDefinedAndUpdatedNowAsItIs() throws Exception {
        String ini = MQeServerTest.define(dir, "OldQM", "[QueueManager]\n(ascii)Name=OldQM\n[Registry]\n(ascii)DirName="
            + dir + "/Registry\n", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
        // Updating the rule rewrites the queue manager's registry entry, whose bytes are then
        // compared before and after migration.
        new QueueManagerUpdater().activate(new String[] { "com.ibm.mqe.MQeQueueManagerRule", "OldQM", ini });
        File entry = new File(dir, "Registry/OldQM/QueueManager/OldQM.reg");
        byte[] defined = Files.readAllBytes(entry.toPath());
        Migrator.main(new String[] { "OldQM", dir + "/Registry" });
        assertArrayEquals(defined, Files.readAllBytes(entry.toPath()));
    }

    @Test
    void migratesAVersion1ImageThatTheQueueManagerThenRuns() throws Exception {
        // The queue store is named as one 'adapter:path' string, placing queue files under Queues.
        MQeQueueManagerConfigure configure = new MQeQueueManagerConfigure(ini(),
            "com.ibm.mqe.adapters.MQeDiskFieldsAdapter:" + dir + "/Queues");
        configure.defineQueueManager();
        configure.defineDefaultSystemQueue();
        configure.close();
        MQeRegistry registry = new MQeRegistry("OldQM", ini().getFields("Registry"));
        MQeFields entry = registry.readFields(MQeRegistry.QMgr, "OldQM");
        // With registryVersion deleted and the entry written back, the queue manager entry is what
        // Migrator must treat as the old form.
        entry.delete("registryVersion");
        registry.update(MQeRegistry.QMgr, "OldQM", entry);
        registry.close();
        MQeMsgObject old = new MQeMsgObject();
        old.putUnicode("text", "kept since version 1");
        old.putByte("\u00b0LT", (byte) 0);
        File queue = new File(dir, "Queues/OldQM/SYSTEM.DEFAULT.LOCAL.QUEUE");
        queue.mkdirs();
        // The message dump is written as a single file with the .mqemsg suffix in the default
        // local queue's directory.
        Files.write(new File(queue, "1a2.mqemsg").toPath(), old.dump());
        File bridges = new File(dir, "Registry/Registry/mqbridge/mq-bridge");
        bridges.mkdirs();
        Files.write(new File(bridges, "Bridge1.reg").toPath(), new MQeFields().dump());

        Migrator.main(new String[] { "OldQM", dir + "/Registry" });

        // After migration the bridge entry sits under OldQM's own registry directory, the
        // Registry/Registry tree is gone, and the one message file has become the pair 1a2.MQe and
        // 1a2.Msg.
        assertTrue(new File(dir, "Registry/OldQM/mq-bridge/Bridge1.reg").exists());
        assertFalse(new File(dir, "Registry/Registry").exists());
        assertArrayEquals(new String[] { "1a2.MQe", "1a2.Msg" }, sorted(queue.list()));
        // Activating on the migrated image and getting from the default local queue must give back
        // the text written in the old file.
        MQeQueueManager qm = new MQeQueueManager();
        qm.activate(ini());
        try {
            MQeMsgObject got = qm.getMessage(null, "SYSTEM.DEFAULT.LOCAL.QUEUE", null, null, 0);
            assertEquals("kept since version 1", got.getUnicode("text"));
        } finally {
            qm.close();
        }
    }

    /**
     * Sorts in place, because File.list returns names in no guaranteed order.
     */
    static String[] sorted(String[] names) {
        java.util.Arrays.sort(names);
        return names;
    }
}
