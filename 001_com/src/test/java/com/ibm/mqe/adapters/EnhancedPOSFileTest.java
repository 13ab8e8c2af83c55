package com.ibm.mqe.adapters;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A record longer than 64K goes through the staging buffer in pieces and comes back whole. */
class EnhancedPOSFileTest {

    @Test
    void writesAndReadsARecordLongerThan64K(@TempDir Path dir) throws Exception {
        byte[] data = new byte[150000];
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
        assertEquals(data.length, f.length());
    }
}
