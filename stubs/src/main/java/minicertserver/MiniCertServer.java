/*
 * Stand-in for the mini-certificate server, a program that is not in the tree: it issues the
 * mini-certificates that private registries request (com.ibm.mqe.attributes.MQeMiniCertRequest)
 * and answers the certificate requests of public registries, from the tree's own
 * MQeMiniCertSvrRegistry (which makes the server's key and certificate on first activation).
 *
 *   java minicertserver.MiniCertServer <dir> <PIN> <KeyRingPassword> <port> [<entity> <certReqPIN>]...
 *
 * opens the registry in <dir>, allows each <entity> to request a certificate with its
 * <certReqPIN>, and answers on 127.0.0.1:<port> (the protocol is described in
 * MQeMiniCertRequest). A new certificate is valid for a year; the server keeps it, so that it can
 * renew it or give it to others.
 */
package minicertserver;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.attributes.MQeMiniCertRequest;
import com.ibm.mqe.attributes.MQeWTLSCertificate;
import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;
import com.ibm.mqe.sslite.CL3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class MiniCertServer
{
  private static final String SERVER_CERT = "MiniCertificateServer_MiniCertificate";
  private static final long ONE_YEAR = 365L * 24 * 60 * 60;

  private final MQeMiniCertSvrRegistry registry;

  public MiniCertServer(MQeMiniCertSvrRegistry registry)
  {
    this.registry = registry;
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length < 4 || args.length % 2 != 0)
    {
      System.out.println("usage: MiniCertServer <dir> <PIN> <KeyRingPassword> <port> [<entity> <certReqPIN>]...");
      return;
    }
    MQeMiniCertSvrRegistry registry = new MQeMiniCertSvrRegistry();
    registry.activate(args[1], args[2], args[0]);
    for (int i = 4; i < args.length; i += 2)
    {
      if (registry.readAuthEntity(args[i]) == null)
        registry.addAuthEntity(args[i], args[i + 1]);
      else
        registry.updateAuthEntity(args[i], args[i + 1]);
    }
    ServerSocket server = new MiniCertServer(registry).listen(Integer.parseInt(args[3]));
    System.out.println("mini-certificate server listening on 127.0.0.1:" + server.getLocalPort());
  }

  /** Answers on 127.0.0.1:port (0 for a free one), in a thread of its own, until the socket is closed. */
  public ServerSocket listen(int port) throws Exception
  {
    final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    new Thread()
    {
      public void run()
      {
        serve(server);
      }
    }.start();
    return server;
  }

  /** Answers the connections of the server socket, one at a time, until it is closed. */
  public void serve(ServerSocket server)
  {
    while (!server.isClosed())
    {
      Socket socket;
      try
      {
        socket = server.accept();
      }
      catch (Exception closed)
      {
        return;
      }
      try
      {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        while (true)
        {
          byte[] data = new byte[in.readInt()];
          in.readFully(data);
          byte[] reply = answer(new MQeFields(data)).dump();
          out.writeInt(reply.length);
          out.write(reply);
          out.flush();
        }
      }
      catch (EOFException done)
      {
        // the requester closed the connection
      }
      catch (Exception e)
      {
        System.out.println("request failed: " + e);
      }
      finally
      {
        try
        {
          socket.close();
        }
        catch (Exception e)
        {
          // already gone
        }
      }
    }
  }

  /** The answer to one request: the certificate asked for, or an Error text. */
  public MQeFields answer(MQeFields request) throws Exception
  {
    byte type = request.getByte(MQeMiniCertRequest.REQUEST);
    if (type == MQeMiniCertRequest.SERVER_CERTIFICATE)
      return registry.getCertificate(SERVER_CERT);
    String name = request.getAscii(MQeMiniCertRequest.NAME);
    if (type == MQeMiniCertRequest.GET_CERTIFICATE)
    {
      MQeFields certificate = registry.getCertificate(name);
      return certificate != null ? certificate : error(name + " has no certificate");
    }
    if (type != MQeMiniCertRequest.NEW_CERTIFICATE && type != MQeMiniCertRequest.RENEW_CERTIFICATE)
      return error("invalid MiniCertSvr command");
    if (!registry.authoriseMiniCertRequest(name, request.getAscii(MQeMiniCertRequest.PIN)))
      return error("Bad request from " + name + ", bad certreqPIN");

    byte[][] key;
    if (type == MQeMiniCertRequest.NEW_CERTIFICATE)
      key = new byte[][] {request.getArrayOfByte(MQeMiniCertRequest.MODULUS), {1, 0, 1}};
    else if (registry.getCertificate(name) != null)
      key = new MQeWTLSCertificate(registry.getCertificate(name).getArrayOfByte("WTLS")).getRSAPublicKey();
    else
      return error(name + " has no certificate to renew");

    MQeWTLSCertificate certificate = new MQeWTLSCertificate();
    certificate.setIssuer(new MQeWTLSCertificate(registry.getCertificate(SERVER_CERT).getArrayOfByte("WTLS")).getSubjectString());
    certificate.setSubject(name);
    long now = System.currentTimeMillis() / 1000;
    certificate.setNotBefore(now);
    certificate.setNotAfter(now + ONE_YEAR);
    certificate.setRSAPublicKey(key[0], key[1]);
    byte[] toBeSigned = certificate.getToBeSigned();
    byte[] digest = new byte[20];
    CL3.sha(null, toBeSigned, 0, toBeSigned.length, digest, 0);
    certificate.setSignature(registry.crtKeySign(digest));

    MQeFields fields = new MQeFields();
    fields.putArrayOfByte("WTLS", certificate.getCertificate());
    registry.putCertificate(fields, name);
    System.out.println("issued a certificate to " + name);
    return fields;
  }

  private static MQeFields error(String text)
  {
    MQeFields fields = new MQeFields();
    fields.putAscii(MQeMiniCertRequest.ERROR, text);
    System.out.println(text);
    return fields;
  }
}
