/*
 * Authenticates both ends of a channel by trading WTLS mini-certificates kept in each side's
 * registry and checking each against the Mini-Certificate Server's certificate. The initiator
 * calls activateMaster to send its own certificate bytes; the responder's activateSlave verifies
 * them, installs an MQeSharedKey seeded with the initiator's modulus, and returns its own
 * certificate; the initiator then verifies that reply in slaveResponse. A null channel turns each
 * entry point into a local identity test. masterRegistry is set by activateMaster and read by
 * slaveResponse, so on one instance the first must run before the second.
 */
package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeAuthenticator;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.registry.MQeRegistry;
import com.ibm.mqe.sslite.CL3;

import java.math.BigInteger;
import java.util.Date;

public class MQeWTLSCertAuthenticator extends MQeAuthenticator
{

    public static short[] version =
    {
        2, 0, 2, 16
    };
    /**
     * Public key parts of the initiator's certificate, filled on the responder; element 0 is used
     * as the RSA modulus.
     */
    private BigInteger[] certificateParts = null;
    /**
     * Starts true and is cleared by activateSlave once this instance acts as the responder.
     */
    private boolean isMaster = true;
    /**
     * Set only in the channel branch of activateMaster and used by slaveResponse to verify the
     * responder's certificate; stays null otherwise.
     */
    private MQeRegistry masterRegistry = null;
    private MQeRegistry slaveRegistry = null;
    /**
     * Set as soon as a signature verifies, before the validity window is checked, and never reset
     * by a later failure.
     */
    public String authenticatedSubject = null;
    private final static boolean debugEnabled = false;

    public MQeWTLSCertAuthenticator() throws Exception
    {
    }

    public byte[] activateMaster(MQeChannel channel, MQeAttribute attribute) throws Exception
    {
        byte[] arrayOfByte = null;

        // Identity test: reads this side's own certificate, verifies it against the local registry
        // and returns null.
        if (channel == null)   // if no channel then this is just an identity test
        {
            MQeRegistry myRegistry = attribute.getRegistry();

            if (myRegistry == null)
            {
                throw new MQeException(506, "initiator's Registry not available");
            }

            // get the mini-certificate from the registry
            MQeFields myFields = null;
            // Certificates are stored in the "MiniCert" section under the registry name plus
            // "_MiniCertificate"; for example, registry "QM1" reads field "QM1_MiniCertificate".
            String myField = myRegistry.getRegistryName() + "_MiniCertificate";

            myFields = myRegistry.read("MiniCert", myField);

            if ((myFields == null) || (myFields.contains("WTLS") == false))
            {
                MQeTrace.trace(this, (short) -4200, 131072L, myRegistry.getRegistryName());

                throw new MQeException(505,
                                       myRegistry.getRegistryName() + "'s MiniCert not found");
            }

            // Any failure here, including MQeException, is rethrown as a plain Exception carrying
            // the original text.
            try
            {
                // get mini-certificate from the mini cert fields.
                MQeWTLSCertificate myMiniCert = new MQeWTLSCertificate(myFields.getArrayOfByte("WTLS"));

                verifyCertificate(myMiniCert, myRegistry);
            }
            catch (Exception e)
            {
                throw new Exception("activateMaster exception = " + e.toString());
            }

            return (null);
        }
        else       // this is a channel being created
        {

            // the initiator sends its mini-certificate to the responder
            MQeFields myFields = new MQeFields();

            if (channel.getAttribute().getRegistry() == null)
            {
                throw new MQeException(506, "initiator's Registry not available");
            }

            // get the registry
            masterRegistry = channel.getAttribute().getRegistry();

            String mRegName = masterRegistry.getRegistryName();

            MQeTrace.trace(this, (short) -4201, 131072L, "Master", mRegName);

            // get the mini-certificate from the registry
            String myField = mRegName + "_MiniCertificate";
            // Unlike the identity test, this branch does not verify its own certificate before
            // sending it.
            MQeFields myMiniCertificates = masterRegistry.read("MiniCert", myField);

            if (myMiniCertificates == null)
            {
                MQeTrace.trace(this, (short) -4202, 131072L, mRegName);
                throw new MQeException(505,
                                       mRegName + "'s MiniCert not found");
            }

            MQeTrace.trace(this, (short) -4203, 131072L, mRegName);
            myFields = null;

            // return the minicert to the responder
            if (myMiniCertificates.contains("WTLS") == true)
            {
                arrayOfByte = myMiniCertificates.getArrayOfByte("WTLS");
            }
            else
            {
                arrayOfByte = myMiniCertificates.dump();
            }
        }

        return (arrayOfByte);
    }

    /**
     * Runs on the initiator with the responder's certificate bytes returned by activateSlave.
     */
    public void slaveResponse(MQeChannel channel, MQeAttribute attribute, byte[] data) throws Exception
    {
        if (channel == null)   // if no channel then this is just an identity test
        {
            return;
        }

        try
        {
            MQeWTLSCertificate myMiniCert = new MQeWTLSCertificate(data);

            // Verify the responder's certificate
            verifyCertificate(myMiniCert, masterRegistry);
            BigInteger[] keyParts = myMiniCert.getPublicKeyParts();

            MQeKey myKey = attribute.getKey(false);

            // A null key also fails the instanceof test, so the modulus is only handed over when
            // the attribute already holds an MQeSharedKey.
            if ((myKey != null) && (myKey instanceof MQeSharedKey))
            {
                // A non-null public key makes MQeSharedKey.activate skip generating its own RSA
                // pair and take the mini-certificate exchange path instead.
                myKey.setPublicKey(keyParts[0].toByteArray());
            }

            return;
        }
        catch (MQeException e)
        {
            throw new Exception("SlaveResponse exception = " + e.toString());
        }

    }

    public byte[] activateSlave(MQeChannel channel, MQeAttribute attribute, byte[] data) throws Exception
    {
        if (channel == null)   // if no channel then this is just an identity test
        {
            return (null);
        }

        try
        {
            MQeTrace.trace(this, (short) -4204, 131072L, "Master", (new Integer(data.length)).toString());

            isMaster = false;

            if (channel.getAttribute().getRegistry() == null)
            {
                throw new MQeException(506, "recipient's Registry not available");
            }

            // The attribute must not yet carry a key, because this method installs its own
            // MQeSharedKey; otherwise it fails with 504.
            if (channel.getAttribute().getKey(false) != null)
            {
                throw new MQeException(504, "invalid attribute");
            }
            else
            {
                slaveRegistry = channel.getAttribute().getRegistry();
                MQeTrace.trace(this, (short) -4205, 131072L, "Slave", slaveRegistry.getRegistryName());

                MQeWTLSCertificate myMiniCert = new MQeWTLSCertificate(data);

                // Verify master's certificate
                verifyCertificate(myMiniCert, slaveRegistry);
                certificateParts = myMiniCert.getPublicKeyParts();

                // create a shared key seeded with the master's public key
                MQeKey myKey = new MQeSharedKey();

                // On the responder, MQeSharedKey.computeSecretFromRegistry later encrypts its
                // Diffie-Hellman reply with this modulus.
                myKey.setPublicKey(certificateParts[0].toByteArray());
                channel.getAttribute().setKey(myKey); // set the key!
            }

            String mRegName = slaveRegistry.getRegistryName();
            MQeFields myFields = null;
            String myField = mRegName + "_MiniCertificate";

            myFields = slaveRegistry.read("MiniCert", myField);

            // The responder insists on a "WTLS" field, unlike activateMaster, which falls back to
            // a full fields dump.
            if ((myFields == null) || (myFields.contains("WTLS") == false))
            {
                MQeTrace.trace(this, (short) -4206, 131072L, mRegName);
                throw new MQeException(505,
                                       mRegName + "'s MiniCert not found");
            }

            MQeTrace.trace(this, (short) -4207, 131072L, mRegName);
            return (myFields.getArrayOfByte("WTLS"));
        }
        catch (MQeException e)
        {
            throw new Exception("ActivateSlave exception = " + e.toString());
        }

    }

    /**
     * Checks only the given certificate; the server's own certificate is not re-verified because
     * tryHarder is false.
     */
    public void verifyCertificate(MQeWTLSCertificate myMiniCert, MQeRegistry registry) throws Exception
    {
        verifyCertificateChain(myMiniCert, registry, false);
    }

    public void verifyCertificateChain(MQeWTLSCertificate myMiniCert, MQeRegistry registry, boolean tryHarder) throws Exception
    {
        long now;
        long notBefore;
        long notAfter;

        // Only the to-be-signed portion is digested, and the 20-byte SHA-1 result is what the
        // server's signature must cover.
        byte[] miniCert = myMiniCert.getToBeSigned();

        MQeTrace.trace(this, (short) -4214, 131072L, (new Integer(miniCert.length)).toString());

        // Get the SHA-1 digest of the certificate data
        byte[] digest = new byte[20];

        CL3.sha(null, miniCert, 0, miniCert.length, digest, 0);

        MQeFields theCert = null; // Mini-Certificate Server's certificate
        // Fixed field name, so every registry that verifies certificates must hold the
        // Mini-Certificate Server's certificate under it.
        String myField = "MiniCertificateServer_MiniCertificate";

        // first get Mini Cert Fields from this Registry.
        theCert = registry.read("MiniCert", myField);

        if ((theCert == null) || (theCert.contains("WTLS") == false))
        {
            MQeTrace.trace(this, (short) -4215, 131072L, "Mini-Certificate Server");

            throw new MQeException(505, "Mini-Certificate Server's certificate not found");
        }

        //
        // now verify the signature and check the validity period
        //
        MQeWTLSCertificate myServerCert = new MQeWTLSCertificate(theCert.getArrayOfByte("WTLS"));
        CL3 myVerifier = myServerCert.getVerifier(); // get Verification Engine from cert!
        byte[] sign = myMiniCert.getSignature();
        String user = myMiniCert.getSubjectString();
        // drop trailing garbage and log
        String userSimpleName = null;

        // The subject is cut at the first "; ", so "CN=alpha; O=x" becomes "CN=alpha"; a subject
        // without that separator is used whole.
        int off = user.indexOf("; ");
        if (off>-1)
        {
            userSimpleName = (user.substring(0,off));
        }
        else
        {
            userSimpleName = user;
        }

        MQe.log((byte) 4, 5100, userSimpleName);

        // The verifier built from the server certificate's key checks the signature over the
        // digest using ISO 9796 padding; a false result leads to error 502.
        if (CL3.rsaVerify(myVerifier, CL3.RSA_ISO9796, null, digest, 0, digest.length, sign, 0, sign.length) == true)
        {
            MQeTrace.trace(this, (short) -4216, 131072L, userSimpleName);
            authenticatedSubject = userSimpleName;
            MQe.log((byte) 0, 1010, userSimpleName);

            // Get the current date and time
            Date currentDate = new Date();

            // seconds since the Unix epoch
            now = currentDate.getTime() / 1000;

            // myMiniCert.getNotBefore() and myMiniCert.getNotAfter() are UNIX epoch longs
            // seconds since 1970

            notBefore = myMiniCert.getNotBefore();
            notAfter = myMiniCert.getNotAfter();

            // Both bounds are strict and notBefore is eased by one hour: with notBefore 10000 and
            // notAfter 20000, now 6401 passes, while 6400 and 20000 fail with 503.
            if ((now > (notBefore - 3600)) && (now < notAfter))
            {
                MQeTrace.trace(this, (short) -4218, 131072L, userSimpleName);

                // The recursive call passes false, so at most one extra level runs, and the server
                // certificate is checked against the same registry's server certificate.
                if ((tryHarder == true) && (myServerCert != null))
                {
                    // also check the server's own certificate
                    verifyCertificateChain(myServerCert, registry, false);
                }

                return; // NORMAL RETURN
            }
            else
            {
                MQeTrace.trace(this, (short) -4219, 131072L, userSimpleName);
                throw new MQeException(503, "MiniCert = " + userSimpleName);
            }
        }
        else
        {
            MQeTrace.trace(this, (short) -4217, 131072L, userSimpleName);
            MQe.log((byte) 1, 1011, userSimpleName);
            throw new MQeException(502, "MiniCert = " + userSimpleName);
        }
    }

    /**
       Returns the Authenticated ID (like an mqe user identifier)

       Returns the most recent identity confirmed by a successful certificate verification.
    */
    public String authenticatedID()
    {
        // Null until the first successful signature check on this instance.
        return authenticatedSubject;
    }
    /*
      This Method is called to determine whether the Authentication requires the
      use of a Registry.
    */
    public boolean isRegistryRequired() throws MQeException
    {
        // Always true, so callers must supply a registry before any of the activate methods can
        // succeed.
        return true;
    }

}
