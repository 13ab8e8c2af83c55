/*
 * Drives administration jobs through the proxies against a queue manager defined on disk in a
 * temporary folder. Before each test `start` activates it from the ini file and refreshes a
 * network proxy; after each test the proxy is closed before the queue manager. The tests create,
 * use, update and delete queues, and check a refused entry and its text. They also check the
 * mapping between type texts and codes, a via connection, remote and store-and-forward queues, and
 * an alias that persists across a restart.
 */
package com.ibm.mqe.adminservices;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqe_explorer.MQeAdminOps;

import examples.queuemanager.MQeServerTest;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Explorer's administration jobs, through the proxies, on a queue manager in a temp dir. */
class MQeProxyJobsTest {

    @TempDir
    File dir;

    String ini;
    MQeQueueManager qm;
    MQeNetworkProxy network;

    @BeforeEach
    void open() throws Exception {
        // `define` writes the queue manager and its ini, using the disk adapter for queues, and
        // returns the ini path that `start` and the proxy read.
        ini = MQeServerTest.define(dir, "ProxyQM", "[QueueManager]\n(ascii)Name=ProxyQM\n[Registry]\n(ascii)DirName="
            + dir + "/Registry\n", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter", null);
        start();
    }

    /**
     * Kept apart from `open` so the alias test can restart the queue manager on the same folder by
     * calling `close` then `start`.
     */
    void start() throws Exception {
        qm = new MQeQueueManager();
        qm.activate(MQeAdminOps.loadConfigFile(ini));
        network = new MQeNetworkProxy(qm, ini);
        network.refresh(new int[] { 1100001 });
        assertTrue(network.waitForData());
    }

    @AfterEach
    void close() throws Exception {
        network.close();
        qm.close();
    }

    MQeQProxy create(String name) {
        // The name pair is the owning queue manager and the queue. The empty int array is passed
        // as given.
        MQeQProxy q = MQeQProxy.getInstance("ProxyQM", new String[] { "ProxyQM", name }, new int[0]);
        q.setQType(1100101);
        q.setDescription("(default)");
        applied(q, true);
        return q;
    }

    /** The proxy's create (or update) is sent and done. */
    static void applied(MQeAbstractProxy proxy, boolean create) {
        // Each request gets a fresh id, so its result can be waited for and fetched without being
        // confused with other requests.
        String id = MQeAbstractProxy.getUniqueId();
        assertEquals(1500001, create ? proxy.createObject(id) : proxy.updateObject(id));
        assertTrue(proxy.waitForUpdateResult(id));
        assertEquals(MQeResult.RESULT_OK, proxy.getUpdateResult(id).getResult());
    }

    @Test
    void aQueueAddedIsUsedThenDeleted() throws Exception {
        MQeQProxy q = create("Q1");
        MQeMsgObject msg = new MQeMsgObject();
        msg.putAscii("text", "hello");
        qm.putMessage("ProxyQM", "Q1", msg, null, 0L);
        assertEquals("hello", qm.getMessage("ProxyQM", "Q1", null, null, 0L).getAscii("text"));

        String id = MQeAbstractProxy.getUniqueId();
        assertEquals(1500001, q.deleteObject(id));
        assertTrue(q.waitForDeleteResult(id));
        assertEquals(MQeResult.RESULT_OK, q.getDeleteResult(id).getResult());
        // Once deleted, the queue can no longer take a put, and the error code must be nonzero.
        MQeException e = assertThrows(MQeException.class, () -> qm.putMessage("ProxyQM", "Q1", msg, null, 0L));
        assertNotEquals(0, e.code());
    }

    @Test
    void aPropertyChangedIsSeenOnRefresh() {
        MQeQProxy q = create("Q2");
        q.setDescription("changed by a test");
        String id = MQeAbstractProxy.getUniqueId();
        assertEquals(1500001, q.updateObject(id));
        assertTrue(q.waitForUpdateResult(id));
        // After the update is done, a refresh fetches the stored values, so the description shows
        // the change.
        q.refresh(new int[] { 1100002 });
        assertTrue(q.waitForData());
        assertEquals("changed by a test", q.getDescription());
    }

    @Test
    void aBadEntryIsRefusedWithItsText() {
        MQeQProxy q = create("Q3");
        // Priority 12 is refused with 1001020, and `errorToString` turns that code into its text.
        int result = q.setPriority(12);
        assertEquals(1001020, result);
        assertEquals("Queue priority invalid", MQeProperty.errorToString(result));
        // with nothing to send, an update is refused too
        assertEquals(1500004, q.updateObject(MQeAbstractProxy.getUniqueId()));
    }

    @Test
    void typeTextsTheDialogsShowTurnBackIntoTheirCodes() {
        String[] types = MQeProperty.getQueueTypes();
        // The eight queue type texts map back to consecutive codes starting at 1100101, in the
        // order they are listed.
        assertEquals(8, types.length);
        for (int i = 0; i < types.length; i++)
            assertEquals(1100101 + i, MQeProperty.stringToType(types[i]));
        assertEquals(1100201, MQeProperty.stringToType(MQeProperty.getConnectionTypes()[0]));
        assertEquals(1001218, MQeProperty.stringToType(MQeProperty.typeToString(1001218)));
        // A text that is not a known type gives 1500004.
        assertEquals(1500004, MQeProperty.stringToType("no such type"));
    }

    @Test
    void aViaConnectionGetsAChannelThatLoads() throws Exception {
        MQeConnProxy via = MQeConnProxy.getInstance("ProxyQM", "FarQM", new int[0]);
        via.setConnType(1100203);
        via.setCommsAddress("NearQM");
        applied(via, true);
        // After the connection is created, its registry entry names a class under `ccc`, and that
        // class must load.
        assertNotNull(MQe.loadObject(qm.getRegistry().readFields("RemoteQMgr", "FarQM").getAscii("ccc")));
    }

    /** An asynchronous remote queue is listed, with its properties, as asynchronous. */
    @Test
    void anAsynchronousRemoteQueueIsListedAsSuch() {
        MQeQProxy q = MQeQProxy.getInstance("ProxyQM", new String[] { "FarQM", "AQ" }, new int[0]);
        q.setQType(1100103);
        applied(q, true);
        MQeQMgrProxy host = network.getHostQMgrProxy();
        // The host is refreshed with both codes before the listed queue proxy is taken, and that
        // proxy must load its own data before its type is read.
        host.refresh(new int[] { 1100001, 1100002 });
        assertTrue(host.waitForData());
        MQeQProxy listed = host.getQProxy(new String[] { "FarQM", "AQ" });
        assertTrue(listed.waitForData());
        assertEquals(1100103, listed.getQType());
    }

    /** The store-and-forward queue dialog checks its destinations against the alias names. */
    @Test
    void aStoreAndForwardQueueIsAddedForItsDestinations() {
        MQeQMgrProxy host = network.getHostQMgrProxy();
        host.refresh(new int[] { 1100001 });
        assertTrue(host.waitForData());
        // No aliases exist yet, so the destination `FarQM` is not an alias name, and
        // `setDestNames` still accepts it.
        assertEquals(0, host.getAliasNames().size());
        MQeQProxy q = MQeQProxy.getInstance("ProxyQM", new String[] { "ProxyQM", "SFQ" }, new int[0]);
        q.setQType(1100105);
        MQeList dests = new MQeList();
        dests.addElement("FarQM");
        assertEquals(1500001, q.setDestNames(dests));
        applied(q, true);
    }

    /** An alias set in the queue manager's properties is shown after a restart and addresses it. */
    @Test
    void anAliasOfTheQueueManagerIsKeptAndAddressesIt() throws Exception {
        create("Q5");
        MQeQMgrProxy host = network.getHostQMgrProxy();
        host.refresh(new int[] { 1100001 });
        assertTrue(host.waitForData());
        MQeList aliases = new MQeList();
        aliases.addElement("ProxyAlias");
        assertEquals(1500001, host.setAliasNames(aliases));
        // The aliases are sent as an update of the existing host, not as a create.
        applied(host, false);

        close();
        start();
        host = network.getHostQMgrProxy();
        host.refresh(new int[] { 1100001 });
        assertTrue(host.waitForData());
        assertTrue(host.getAliasNames().containsName("ProxyAlias"));
        MQeMsgObject msg = new MQeMsgObject();
        msg.putAscii("text", "to the alias");
        // A put addressed to the alias reaches `Q5` on `ProxyQM`, where the plain get finds it.
        qm.putMessage("ProxyAlias", "Q5", msg, null, 0L);
        assertEquals("to the alias", qm.getMessage("ProxyQM", "Q5", null, null, 0L).getAscii("text"));
    }
}
