/*
 * Checks the two waits of `MQeThread`. A timed join returns as soon as the thread ends, well
 * before its timeout. A wait on a worker that has been asked to stop throws `InterruptedException`
 * that names the worker.
 */
package com.ibm.mqe;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The waits of MQeThread, as the thread pool and other threads call them. */
public class MQeThreadTest {

    @Test
    void aTimedJoinReturnsOnceTheThreadHasEnded() throws Exception {
        MQeThread worker = new MQeThread(() -> { }, "worker");
        worker.start();
        long start = System.currentTimeMillis();
        worker.mqeJoin(2000);
        assertFalse(worker.isAlive());
        // The thread does nothing, so the join must return well inside its 2000 ms limit.
        assertTrue(System.currentTimeMillis() - start < 2000);
    }

    @Test
    void aPlainThreadWaitingOnAStoppedWorkerIsInterrupted() {
        MQeThread worker = new MQeThread("worker");
        MQeThread.setRequestStop(worker);
        InterruptedException e = assertThrows(InterruptedException.class, () -> worker.mqeWait(10));
        assertTrue(e.getMessage().contains("worker"));
    }
}
