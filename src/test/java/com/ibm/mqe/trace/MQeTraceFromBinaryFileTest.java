/*
 * Writes binary trace through MQeTraceToBinaryFile while real code runs, then decodes the files
 * with MQeTraceFromBinaryFile. Decoding runs either in a child JVM through the decoder's main
 * entry or in-process through decodeBinaryFile. The first test checks the header, class and
 * trace-point records of a disk adapter write, then corrupts the file's first byte and expects the
 * decoder to fail. The second test sets a tiny size limit, so a single call spills from the first
 * file into the next file of a two-file ring. The handler is installed globally on MQeTrace, so
 * each test sets it back to null in finally.
 */
package com.ibm.mqe.trace;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeResourceControlBlock;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.adapters.MQeDiskFieldsAdapter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MQeTraceFromBinaryFileTest {

    /**
     * Runs the decoder's main in a child JVM on the same class path, so its exit code, standard
     * output and error output can each be checked on their own.
     */
    private static Process decode(Path file) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "com.ibm.mqe.trace.MQeTraceFromBinaryFile", file.toString()).start();
    }

    @Test
    void rendersTheTraceOfADiskAdapterWriteAndRefusesAWrongMagicNumber(@TempDir Path dir) throws Exception {
        Path store = Files.createDirectory(dir.resolve("store"));
        // Ring of 2 files, each limited to 1 << 20 = 1048576 bytes, which is large enough that
        // this whole run stays in run0.trc.
        MQeTrace.setHandler(new MQeTraceToBinaryFile(dir.toString(), "run", ".trc", 2, 1 << 20));
        try {
            MQeMsgObject msg = new MQeMsgObject();
            msg.putUnicode("text", "hello");
            MQeAdapter writer = new MQeDiskFieldsAdapter();
            writer.activate("MsgLog:" + store, null, "<UPDATE>", 0, 0);
            writer.open("m1.msg");
            writer.writeObject(null, msg);
            writer.close(null);
        } finally {
            // Clearing the handler ends the trace in an orderly way, which produces the closing
            // record asserted below; it also keeps later tests from tracing into this directory.
            MQeTrace.setHandler(null);
        }
        Path file = dir.resolve("run0.trc");

        Process good = decode(file);
        // The child's output is read to its end before waitFor, so a full pipe cannot block the
        // child while the test waits.
        String text = new String(good.getInputStream().readAllBytes());
        assertEquals(0, good.waitFor(), text);
        assertTrue(text.contains("Trace File Header. MagicNumber=-17978438 FormatVersion=1 Version=2"), text);
        assertTrue(text.contains("| com.ibm.mqe.adapters.MQeDiskFieldsAdapter (0x"), text);
        // Each record ends with the method signature and the number recorded at its trace point,
        // so changing that trace point in the adapter changes the expected text.
        assertTrue(text.contains("| Object selected.filepath=" + store + File.separator
                + " filename=m1.msg | MQeDiskFieldsAdapter, void open( Object opt ), 619"), text);
        assertTrue(text.contains("| writeObject | MQeDiskFieldsAdapter, void writeObject( Object opt, Object data), 822"), text);
        assertTrue(text.contains("Trace file closed due to trace being stopped in orderly manner."), text);

        byte[] bytes = Files.readAllBytes(file);
        // Zeroing byte 0 spoils the header's magic number, so the decoder must stop before
        // rendering any adapter record.
        bytes[0] = 0;
        Path bad = dir.resolve("bad.trc");
        Files.write(bad, bytes);
        Process refused = decode(bad);
        String refusedText = new String(refused.getInputStream().readAllBytes());
        String error = new String(refused.getErrorStream().readAllBytes());
        assertNotEquals(0, refused.waitFor());
        assertTrue(error.contains("ERROR_HEADER_INVALID_MAGIC_NUMBER"), error);
        assertFalse(refusedText.contains("MQeDiskFieldsAdapter"), refusedText);
    }

    @Test
    void aFullFileIsClosedAndTheTraceGoesOnInTheNextFileOfTheRing(@TempDir Path dir) throws Exception {
        // A 300-byte limit lets the trace of this single call fill run0.trc, so the rest must
        // continue in run1.trc.
        MQeTrace.setHandler(new MQeTraceToBinaryFile(dir.toString(), "run", ".trc", 2, 300));
        try {
            // The anonymous control block is marked for deletion only to produce trace records;
            // its cleanup does nothing.
            new MQeResourceControlBlock("resource") {
                protected void cleanupResource(Object resource) {
                }
            }.markForDeletion();
        } finally {
            MQeTrace.setHandler(null);
        }

        ByteArrayOutputStream first = new ByteArrayOutputStream();
        // decodeBinaryFile returns true when the file decodes; here the rendered text goes to the
        // given stream instead of standard output.
        assertTrue(new MQeTraceFromBinaryFile(new PrintStream(first, true), new MQeTraceRenderer())
                .decodeBinaryFile(dir.resolve("run0.trc").toString()));
        assertTrue(first.toString().contains("Trace file closed due to it wrapping to another file."), first.toString());

        ByteArrayOutputStream second = new ByteArrayOutputStream();
        assertTrue(new MQeTraceFromBinaryFile(new PrintStream(second, true), new MQeTraceRenderer())
                .decodeBinaryFile(dir.resolve("run1.trc").toString()));
        assertTrue(second.toString().contains("Trace File Header."), second.toString());
        assertTrue(second.toString().contains("orderly manner."), second.toString());
    }
}
