/*
 * Checks that a queue manager with a private-session registry gets a mini-certificate from a
 * MiniCertServer. This happens either when GetCredentials is driven with its fields set directly
 * or when MQeLauncher starts it with a certificate request PIN. Before each test,
 * certificateServer starts a fresh server that will issue for PrivQM against request PIN reqPIN,
 * and define writes PrivQM's ini and creates the queue manager. Success is judged by certified,
 * which looks for the certificate file in PrivQM's registry folder. The server socket and all
 * frames are closed after each test.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;
import com.ibm.mqeplus.getstarted.MQeLauncher;
import com.ibm.mqeplus.tools.MessageDialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import minicertserver.MiniCertServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A queue manager with a private registry, defined from the ini DefineQM writes for one, gets its
 * credentials from the mini-certificate server through GetCredentials or on the launcher's first start.
 */
class CredentialsTest {

    @TempDir
    Path dir;

    /**
     * The certificate server's listening socket; it is null when the test was skipped before the
     * server was opened, hence the check in stop.
     */
    ServerSocket ca;

    @BeforeEach
    void certificateServer() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        MQeMiniCertSvrRegistry registry = new MQeMiniCertSvrRegistry();
        // This PIN, key ring password and folder belong to the certificate server's own registry,
        // kept apart from PrivQM's registry under dir/Registry.
        registry.activate("caPIN", "caKRP", dir + "/CA");
        // reqPIN is the request PIN that both tests present on PrivQM's behalf.
        registry.addAuthEntity("PrivQM", "reqPIN");
        // listen(0) binds a free port, which the tests read back with getLocalPort.
        ca = new MiniCertServer(registry).listen(0);
    }

    @AfterEach
    void stop() throws Exception {
        if (ca != null)
            ca.close();
        // Disposes the frames a test left open so they do not carry over into later tests.
        for (Frame f : Frame.getFrames())
            f.dispose();
    }

    /** Defines PrivQM; the registry lines given are then added to its ini. */
    String define(String... registry) throws Exception {
        Path ini = dir.resolve("PrivQM.ini");
        // The base ini is written before createQMgr and the extra lines appended after it, so
        // those lines reach only later readers of the file, such as the launcher.
        Files.writeString(ini, "[Alias]\n(ascii)MsgLog=com.ibm.mqe.adapters.MQeDiskFieldsAdapter\n[QueueManager]\n"
            + "(ascii)Name=PrivQM\n[Registry]\n(ascii)LocalRegType=com.ibm.mqe.registry.MQePrivateSession\n"
            + "(ascii)DirName=" + dir.resolve("Registry") + "\n(ascii)PIN=1234\n(ascii)KeyRingPassword=myKRP\n");
        assertTrue(new SimpleCreateQM().createQMgr(ini.toString(), dir.resolve("Queues").toString()));
        // With no arguments this appends just a newline.
        Files.writeString(ini, String.join("\n", registry) + "\n", StandardOpenOption.APPEND);
        return ini.toString();
    }

    boolean certified() {
        return Files.exists(dir.resolve("Registry/PrivQM/MiniCert/PrivQM_MiniCertificate.reg"));
    }

    @Test
    void getCredentialsCertifiesTheRegistry() throws Exception {
        GetCredentials credentials = new GetCredentials(define());
        // Fields that GetCredentials otherwise gathers interactively are set directly;
        // configFields comes from verifying the ini named at construction.
        credentials.configFields = credentials.utils.verifyIniFile(credentials.configFileValue);
        credentials.qmName = "PrivQM";
        credentials.prPinValue = "1234";
        credentials.prCertAddrValue = "127.0.0.1";
        credentials.prCertPortValue = String.valueOf(ca.getLocalPort());
        credentials.prCertPinValue = "reqPIN";
        boolean[] got = { false };
        // getCredentials runs on its own thread because it raises a MessageDialog; the loop waits
        // up to 30 s for one to show, and then every window is disposed before joining.
        Thread get = new Thread(() -> got[0] = credentials.getCredentials());
        get.start();
        for (int i = 0; i < 300 && !Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof MessageDialog && w.isShowing()); i++)
            Thread.sleep(100);
        for (Window w : Window.getWindows())
            w.dispose();
        get.join();
        assertTrue(got[0]);
        assertTrue(certified());
    }

    @Test
    void theLauncherCertifiesTheRegistryOnItsFirstStart() throws Exception {
        // The appended CAIPAddrPort line points PrivQM's registry at the test certificate server,
        // and -CertReqPin supplies the request PIN for the first start.
        String ini = define("(ascii)CAIPAddrPort=Network:127.0.0.1:" + ca.getLocalPort());
        MQeLauncher launcher = new MQeLauncher(new String[] { "-IniFile", ini, "-Silent", "-PIN", "1234",
            "-KeyRingPwd", "myKRP", "-CertReqPin", "reqPIN" });
        try {
            assertTrue(launcher.getQM().getRegistry().isSecure());
            assertTrue(certified());
        } finally {
            launcher.stop();
        }
    }
}
