package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.registry.MQePrivateRegistry;
import com.ibm.mqe.registry.MQeRegistry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

/**
 * Gets mini-certificates for a private registry from the mini-certificate server.
 *
 * The server is reached at an address "[adapter:]host:port" (the registry's CAIPAddrPort). Each
 * request and each answer is an MQeFields, sent as its 4-byte length and its dump. A request
 * holds Request (NEW_CERTIFICATE with the entity's Name, certificate request PIN and the new
 * public key's Modulus; RENEW_CERTIFICATE with Name and PIN, for the key the server certified
 * before; SERVER_CERTIFICATE; GET_CERTIFICATE with the Name of any certified entity); the
 * answer holds the certificate as WTLS, or an Error text.
 */
public class MQeMiniCertRequest extends MQe
{
    public static short[] version = {2, 0, 2, 16};

    public static final String REQUEST = "Request";
    public static final String NAME = "Name";
    public static final String PIN = "PIN";
    public static final String MODULUS = "Modulus";
    public static final String CERTIFICATE = "WTLS";
    public static final String ERROR = "Error";

    public static final byte NEW_CERTIFICATE = 1;
    public static final byte RENEW_CERTIFICATE = 2;
    public static final byte SERVER_CERTIFICATE = 3;
    public static final byte GET_CERTIFICATE = 4;

    private static final String SERVER_CERT_NAME = "MiniCertificateServer_MiniCertificate";

    private String serverAddress = null;
    private String requestPin = null;

    private Socket socket = null;
    private DataInputStream in = null;
    private DataOutputStream out = null;

    // the certificates got, and the entity they are for
    private String entityName = null;
    private byte[] certificate = null;
    private byte[] serverCertificate = null;
    private MQeFields newKey = null;

    public void setServerAddress(String address)
    {
        serverAddress = address;
    }

    public void setRequestPin(String pin)
    {
        requestPin = pin;
    }

    /**
     * Makes a new RSA key for the entity, keeps its private parts in the registry protected with
     * the key ring password digest, and gets its certificate and the server's certificate.
     */
    public void requestCertificate(MQeRegistry registry, String name, String pin, byte[] keyRingPwdDig) throws Exception
    {
        open(serverAddress);
        newCertRequest(registry, name, pin, keyRingPwdDig);
        getCACertRequest(registry);
    }

    /** Stores the certificates that requestCertificate got in the registry. */
    public void saveCertificate(MQeRegistry registry) throws Exception
    {
        store(registry);
    }

    /** Gets a new certificate for the key the entity has and the server's certificate. */
    public void requestCertificates(MQeRegistry registry, String name, String address) throws Exception
    {
        open(address);
        renewCertRequest(registry, name, requestPin);
        getCACertRequest(registry);
    }

    /** Stores the certificates that requestCertificates got in the registry. */
    public void storeCertificates(MQeRegistry registry) throws Exception
    {
        store(registry);
    }

    public void close()
    {
        try {
            if (socket != null)
                socket.close();
        } catch (Exception e) {
            // the connection is gone either way
        }
        socket = null;
    }

    /** Connects to the server at "[adapter:]host:port". */
    public void open(String address) throws Exception
    {
        if (address == null)
            throw new MQeException(351, "no mini-certificate server address");
        int port = address.lastIndexOf(':');
        int host = address.lastIndexOf(':', port - 1);
        socket = new Socket(address.substring(host + 1, port), Integer.parseInt(address.substring(port + 1).trim()));
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        MQeTrace.trace(this, (short) -3500, 131072L, address);
    }

    /** Sends a request and gives back the certificate of the answer. */
    public byte[] request(MQeFields request) throws Exception
    {
        byte[] data = request.dump();
        out.writeInt(data.length);
        out.write(data);
        out.flush();
        data = new byte[in.readInt()];
        in.readFully(data);
        MQeFields answer = new MQeFields(data);
        if (answer.contains(ERROR))
            throw new MQeException(351, answer.getAscii(ERROR));
        return answer.getArrayOfByte(CERTIFICATE);
    }

    private void newCertRequest(MQeRegistry registry, String name, String pin, byte[] keyRingPwdDig) throws Exception
    {
        MQeTrace.trace(this, (short) -3501, 131072L);
        byte[][] publicKey = new byte[1][];
        MQeFields crtKey = MQePrivateRegistry.genCRTKey(publicKey, keyRingPwdDig);
        MQeTrace.trace(this, (short) -3502, 131072L);
        newKey = null;
        MQeTrace.trace(this, (short) -3503, 131072L);

        MQeFields request = new MQeFields();
        request.putByte(REQUEST, NEW_CERTIFICATE);
        request.putAscii(NAME, name);
        request.putAscii(PIN, pin == null ? "" : pin);
        request.putArrayOfByte(MODULUS, publicKey[0]);
        entityName = name;
        certificate = request(request);
        newKey = crtKey;
    }

    private void renewCertRequest(MQeRegistry registry, String name, String pin) throws Exception
    {
        MQeTrace.trace(this, (short) -3511, 131072L);
        MQeFields request = new MQeFields();
        newKey = null;
        request.putByte(REQUEST, RENEW_CERTIFICATE);
        request.putAscii(NAME, name);
        request.putAscii(PIN, pin == null ? "" : pin);
        entityName = name;
        certificate = request(request);
    }

    private void getCACertRequest(MQeRegistry registry) throws Exception
    {
        MQeTrace.trace(this, (short) -3507, 131072L);
        MQeFields request = new MQeFields();
        request.putByte(REQUEST, SERVER_CERTIFICATE);
        serverCertificate = request(request);
    }

    private void store(MQeRegistry registry) throws Exception
    {
        if (certificate == null || serverCertificate == null)
            throw new MQeException(351, "no certificate requested");
        if (newKey != null)
            registry.update("EntityCRTKey", entityName + "_CRTKey", newKey, true);
        MQeFields fields = new MQeFields();
        fields.putArrayOfByte(CERTIFICATE, certificate);
        registry.update("MiniCert", entityName + "_MiniCertificate", fields, true);
        fields = new MQeFields();
        fields.putArrayOfByte(CERTIFICATE, serverCertificate);
        registry.update("MiniCert", SERVER_CERT_NAME, fields, true);
        MQeTrace.trace(this, (short) -3506, 131072L);
    }
}
