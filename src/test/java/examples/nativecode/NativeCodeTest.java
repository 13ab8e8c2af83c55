/*
 * Drives each native wrapper as a caller would: a logon with a wrong password fails, an event is
 * recorded while the wrapper is open, and record returns false once close has run.
 */
package examples.nativecode;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The native calls of JavaNT and JavaUnix through the stand-in libraries in target/native. */
class NativeCodeTest {

    @Test
    void javaNTLogsEventsUntilClosedAndRefusesWrongPassword() throws Exception {
        JavaNT nt = new JavaNT("NativeCodeTest");
        // JavaNT reports a failed logon as 0, where JavaUnix returns false.
        assertEquals(0, nt.logonUser("root", ".", "not the password", JavaNT.NETWORK));
        assertTrue(nt.record(JavaNT.EVENTLOG_WARNING_TYPE, 7, "test event", new byte[] {1}));
        nt.close();
        assertFalse(nt.record(JavaNT.EVENTLOG_WARNING_TYPE, 7, "after close", null));
    }

    @Test
    void javaUnixLogsEventsUntilClosedAndRefusesWrongPassword() throws Exception {
        JavaUnix unix = new JavaUnix("NativeCodeTest");
        assertFalse(unix.logonUser("root", "not the password"));
        assertTrue(unix.record(JavaUnix.EVENTLOG_ERROR_TYPE, 8, "test event", null));
        unix.close();
        assertFalse(unix.record(JavaUnix.EVENTLOG_ERROR_TYPE, 8, "after close", null));
    }
}
