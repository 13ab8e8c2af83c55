/*
 * Writes a 150000-byte record through `EnhancedPOSFile` and reads it back whole, first at offset 0
 * and then with separate source and destination offsets. The file's length must equal the record's
 * length.
 */
package com.ibm.mqe.adapters;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A record longer than 64K goes through the staging buffer in pieces and comes back whole. */
class EnhancedPOSFileTest {

    @Test
    void writesAndReadsARecordLongerThan64K(@TempDir Path dir) throws Exception {
        byte[] data = new byte[150000];
        // The fixed seed gives the same bytes on every run, so a failure can be reproduced.
        new Random(1).nextBytes(data);
        File f = dir.resolve("Q1.msg").toFile();

        EnhancedPOSFile out = new EnhancedPOSFile(f, "rw", 0, data.length, (short) 16, (byte) 1);
        out.write(data, 0, 0, (short) 1, data.length);
        out.closeFull();

        EnhancedPOSFile in = new EnhancedPOSFile(f, "rw", 0);
        in.seek(0);
        byte[] back = new byte[data.length];
        assertEquals(data.length, in.read(back, 0, 256, 0, back.length));
        in.closeFull();
        assertArrayEquals(data, back);
        // The file holds exactly the record's bytes, 150000, and nothing beyond them.
        assertEquals(data.length, f.length());

        File g = dir.resolve("Q2.msg").toFile();
        out = new EnhancedPOSFile(g, "rw", 0, data.length - 10, (short) 16, (byte) 1);
        // The record starts 10 bytes into the source and is read into position 15 of a larger
        // buffer. Comparing the two ranges shows that each offset is applied on its own side.
        out.write(data, 10, 0, (short) 1, data.length - 10);
        out.closeFull();
        in = new EnhancedPOSFile(g, "rw", 0);
        in.seek(0);
        byte[] shifted = new byte[data.length + 5];
        assertEquals(data.length - 10, in.read(shifted, 15, 256, 0, data.length - 10));
        in.closeFull();
        assertArrayEquals(Arrays.copyOfRange(data, 10, data.length), Arrays.copyOfRange(shifted, 15, shifted.length));
    }
}
