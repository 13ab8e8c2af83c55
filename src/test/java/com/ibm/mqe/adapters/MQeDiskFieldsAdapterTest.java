/*
 * Writes the same message with `MQeDiskFieldsAdapter` once in each write format selected by the
 * system property. For each format it checks the file's header bytes, then has a second adapter
 * opened for reading find the message by its UID fields and rebuild an equal `MQeMsgObject`. The
 * property is cleared afterwards so later tests see the default.
 */
package com.ibm.mqe.adapters;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MQeDiskFieldsAdapterTest {

    private static final String FORMAT = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter.WriteFormatVersion";

    @Test
    void messageWrittenInEitherFormatIsReadBackEqualByANewAdapter(@TempDir Path dir) throws Exception {
        try {
            for (String format : new String[] { "1", "2" }) {
                System.setProperty(FORMAT, format);
                // The store string is `MsgLog:` followed by a folder, so `substring(7)` strips
                // those seven characters to recover the folder.
                String store = "MsgLog:" + dir.resolve("format" + format);
                MQeMsgObject msg = new MQeMsgObject();
                msg.putOriginQMgr("QM1");
                msg.putUnicode("text", "format " + format);
                msg.putArrayOfByte("\u00b0", new byte[] { 1, 2, 3 });
                MQeFields inner = new MQeFields();
                inner.putInt("n", 42);
                msg.putFields("inner", inner);

                MQeAdapter writer = new MQeDiskFieldsAdapter();
                writer.activate(store, null, "<UPDATE>", 0, 0);
                writer.open("m1.msg");
                writer.writeObject(null, msg);
                writer.close(null);

                byte[] file = Files.readAllBytes(new File(store.substring(7), "m1.msg").toPath());
                // The header bytes must be present when the format is 2 and absent when it is 1.
                // Comparing the two booleans checks both cases.
                assertEquals(format.equals("2"), file[1] == (byte) 0xCF && file[2] == (byte) 0xDE && file[4] == 2,
                        "format " + format + " header");

                // a new adapter finds the message by its identity, as a message store does
                MQeAdapter reader = new MQeDiskFieldsAdapter();
                reader.activate(store, null, "<READ>", 0, 0);
                Object back = reader.readObject(msg.getMsgUIDFields());
                assertTrue(back instanceof MQeMsgObject, "format " + format);
                assertTrue(((MQeFields) back).isEqualTo(msg), "format " + format);
            }
        } finally {
            // Clearing in `finally` resets the JVM-wide property even when an assertion fails.
            System.clearProperty(FORMAT);
        }
    }
}
