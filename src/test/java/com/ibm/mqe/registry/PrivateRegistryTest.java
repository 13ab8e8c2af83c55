/*
 * Runs MQeMTrustAttribute between two private registries whose certificates come from a mini
 * certificate server on a local port. Before each test, the server's registry is activated and
 * registers alice and bob with request PINs that open must repeat. The server then listens on a
 * free port, and the address built from that port is what each private registry activates with.
 * The test encodes on alice's side for target bob and decodes with bob's registries. It then
 * expects failure both for an envelope with one flipped bit and for alice decoding bob's message.
 */
package com.ibm.mqe.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.attributes.MQe3DESCryptor;
import com.ibm.mqe.attributes.MQeMTrustAttribute;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import minicertserver.MiniCertServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrivateRegistryTest {

    /**
     * Server, private and public registries each keep their own subdirectory under this per-test
     * directory.
     */
    @TempDir Path dir;
    private ServerSocket socket;
    private String address;

    @BeforeEach
    void startCertificateServer() throws Exception {
        MQeMiniCertSvrRegistry server = new MQeMiniCertSvrRegistry();
        server.activate("serverPIN", "serverKRP", dir.resolve("server").toString());
        server.addAuthEntity("alice", "aliceReq");
        server.addAuthEntity("bob", "bobReq");
        // listen is passed 0, and the port actually bound is read from the returned socket.
        socket = new MiniCertServer(server).listen(0);
        address = "Network:127.0.0.1:" + socket.getLocalPort();
    }

    @AfterEach
    void stop() throws Exception {
        // Closing the socket stops the server for the next test.
        socket.close();
    }

    private MQePrivateRegistry open(String name, String pin, String certReqPin) throws Exception {
        MQePrivateRegistry registry = new MQePrivateRegistry();
        // The key ring password is the name plus "KRP", and certReqPin must match the request PIN
        // given to addAuthEntity for that name.
        registry.activate(name, dir.resolve("registries").toString(), pin, name + "KRP", certReqPin, address);
        return registry;
    }

    /** MQeMTrustAttribute signs for and encrypts to the target's certificate; the target alone recovers it. */
    @Test
    void trustAttributeProtectsForTheTargetAndRefusesATamperedMessage() throws Exception {
        MQePrivateRegistry alice = open("alice", "1", "aliceReq");
        MQePrivateRegistry bob = open("bob", "2", "bobReq");
        MQePublicRegistry alicePublic = new MQePublicRegistry();
        alicePublic.activate("alicePublic", dir.resolve("public").toString());
        MQePublicRegistry bobPublic = new MQePublicRegistry();
        bobPublic.activate("bobPublic", dir.resolve("public").toString());
        // The receiver is given no home server, so bob's public registry is handed alice's
        // certificate here.
        bobPublic.update("MiniCert", "alice_MiniCertificate", alice.getCertificate("alice"), true);

        MQeMTrustAttribute sender = new MQeMTrustAttribute(null, new MQe3DESCryptor(), null);
        sender.setPrivateRegistry(alice);
        sender.setPublicRegistry(alicePublic);
        sender.setHomeServer(address.substring("Network:".length()));
        sender.setTarget("bob");
        byte[] data = "for bob only".getBytes(StandardCharsets.US_ASCII);
        byte[] wire = sender.encodeData(null, data, 0, data.length);
        // Encoding made alice's public registry fetch and store bob's certificate from the server.
        assertNotNull(alicePublic.getCertificate("bob"), "bob's certificate was requested from the home server");

        MQeMTrustAttribute receiver = new MQeMTrustAttribute(null, new MQe3DESCryptor(), null);
        receiver.setPrivateRegistry(bob);
        receiver.setPublicRegistry(bobPublic);
        assertArrayEquals(data, receiver.decodeData(null, wire, 0, wire.length));

        MQeFields fields = new MQeFields(wire);
        byte[] envelope = fields.getArrayOfByte(MQeMTrustAttribute.ENVELOPE_FIELD);
        // Flips the lowest bit of the envelope's middle byte; for a 100-byte envelope that is byte
        // 50. The fields are then written back to a new wire form.
        envelope[envelope.length / 2] ^= 1;
        fields.putArrayOfByte(MQeMTrustAttribute.ENVELOPE_FIELD, envelope);
        byte[] tampered = fields.dump();
        assertThrows(Exception.class, () -> receiver.decodeData(null, tampered, 0, tampered.length));

        MQeMTrustAttribute aliceReceiving = new MQeMTrustAttribute(null, new MQe3DESCryptor(), null);
        aliceReceiving.setPrivateRegistry(alice);
        aliceReceiving.setPublicRegistry(alicePublic);
        MQeException notHers = assertThrows(MQeException.class, () -> aliceReceiving.decodeData(null, wire, 0, wire.length));
        // Alice holds the sender's side but not the target's key, and the decode must fail with
        // MQeException code 506.
        assertEquals(506, notHers.code());
    }
}
