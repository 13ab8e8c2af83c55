package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.registry.MQeMiniCertSvrRegistry;
import com.ibm.mqe.sslite.CL3;

import java.net.InetAddress;
import java.util.Date;

public class MQeGenCAKey extends MQe 
{
    public static short[] version = {2, 0, 2, 16};
    
    protected final static String caCertName = "MiniCertificateServer_MiniCertificate";
    protected final static long oneYearSeconds = 365 * 24 * 60 * 60;
    protected final static long twoYearsSeconds =  2 * oneYearSeconds;
    
    /**
     * This method creates a new WTLS CA Certificate and key pair and stores
     * them in the Registry of the Mini Certificate Server. This method can be
     * used to create a completely new set of CA credentials.
     * 
     * @param reg
     *            The Registry from which to store the CA Certificate and Key
     *            Pair
     * @param rc4Key
     *            The Key to use to encrypt the CA Private Key.
     */
    public void createCAKey(MQeMiniCertSvrRegistry reg, byte[] rc4Key) throws Exception
    {
        MQeWTLSCertificate ourCert = null;
        
        // generate a new key
        CL3 theKey = CL3.rsaKeyGen(1024, null);
        
        // extract the key in two steps, first export, then parse
        byte[] exportedKey = CL3.exportKey(theKey, CL3.PKCS8);
        byte[][] keyBytes = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, exportedKey, false);
        
        // and store private key in the registry
        reg.putCRTKey(encodePrivateKeyFields(keyBytes, rc4Key));
        
        // build a local WTLS certificate for this public RSA key
        byte[] exponent = new byte[3];
        exponent[0] = 1;
        exponent[1] = 0;
        exponent[2] = 1;

        try
        {
            ourCert = buildCertificate(keyBytes[0], exponent, null, theKey);
        
        } finally
        {
            // tidy up
            CL3.dispose(theKey);
        }

        // cache the certificate in it's own fields
        MQeFields ourFields = new MQeFields();
        ourFields.putArrayOfByte("WTLS", ourCert.getCertificate());
        
        // store our certificate
        reg.putCertificate(ourFields, caCertName);
    }
    
    /**
     * This method retrieves the existing CA Public Key from the MiniCertServer
     * Registry and creates a new Certificate for that public key with Valid
     * Dates starting on now and expiring 2 years later. The new Certificate is
     * cached in the Registry. This method can be used to renew an existing CA
     * Certficiate and key pair once they have expired.
     * 
     * @param reg
     *            The Registry from which to retrieve and store the required CA
     *            credentials
     */
    public void renewCAKey(MQeMiniCertSvrRegistry reg) throws Exception
    {
        byte[][] pubKey = null;
        MQeWTLSCertificate ourCert = null;
        
        // from the fields found cache the simple Certificate
        MQeFields flds = reg.read("MiniCert", caCertName);
        
        if ((flds != null) && flds.contains("WTLS"))
        {
            MQeWTLSCertificate cert = new MQeWTLSCertificate(flds.getArrayOfByte("WTLS"));
            pubKey = cert.getRSAPublicKey();
        } else
            throw new MQeException(6, "cannot read " + caCertName);
        
        // rebuild the certificate
        ourCert = buildCertificate(pubKey[0], pubKey[1], reg, null);
        
        // cache the certificate in it's own fields
        MQeFields ourFields = new MQeFields();
        ourFields.putArrayOfByte("WTLS", ourCert.getCertificate());
        
        // store our certificate
        reg.putCertificate(ourFields, caCertName);
    }
    
    /**
     * Constructs a MQeWTLSCertificate for the RSA Public Key components passed
     * 
     * @param modulus
     *            The bytes containing the modulus of the public key.
     * @param publicExponent
     *            The byte array containing the Public Exponent of the public
     *            key.
     * @param reg
     *            The registry containing the CRT key used to sign the
     *            certificate.
     * @param priKey
     *            An ready instantiated CL3 private key to sign the certificate
     *            if no registry is supplied.
     * @returns the signed certificate.
     */
    private MQeWTLSCertificate buildCertificate(byte[] modulus, byte[] publicExponent, MQeMiniCertSvrRegistry reg, CL3 priKey) throws Exception
    {
        MQeWTLSCertificate aCertifcate = new MQeWTLSCertificate();
        String issuer = "MQeMCS@" + InetAddress.getLocalHost().getHostName() + "; ; ";
        
        // set up the costants
        aCertifcate.setIssuer(issuer);
        
        long now = new Date().getTime() / 1000L;
        aCertifcate.setNotBefore(now);
        aCertifcate.setNotAfter(now + twoYearsSeconds);
        
        aCertifcate.setSubject(issuer);
        
        // set up the public key
        aCertifcate.setRSAPublicKey(modulus, publicExponent);
        
        // get the ToBeSigned part
        byte[] tbsCertificate = aCertifcate.getToBeSigned();
        
        // and hash it
        byte[] sigText = new byte[20];
        CL3.sha(null, tbsCertificate, 0, tbsCertificate.length, sigText, 0);
        
        // now encrypt the hash
        if (reg == null)
        {
            // use the private key passed
            byte[] signature = new byte[128];
            CL3.rsaSign(priKey, CL3.RSA_ISO9796, null, sigText, 0, sigText.length, signature, 0);
            
            // save the signature
            aCertifcate.setSignature(signature);
        } else
        {
            // use the CA Sign key
            aCertifcate.setSignature(reg.crtKeySign(sigText));
        }
        
        return aCertifcate;
    }
    
    /**
     * Encrypts and encodes the private parts of an RSA Private Key
     */
    private static MQeFields encodePrivateKeyFields(byte[][] priKey, byte[] rc4Key) throws Exception
    {
        CL3 rc4Cipher = null;

        byte[] pri1 = null;
        byte[] pri2 = null;
        byte[] exp1 = null;
        byte[] exp2 = null;
        byte[] crtc = null;

        {
            // pri1
            rc4Cipher = CL3.rc4Key(rc4Key, 0, 16);
            pri1 = new byte[priKey[3].length];
            CL3.rc4(rc4Cipher, priKey[3], 0, pri1, 0, priKey[3].length);

            // pri2
            rc4Cipher = CL3.rc4Key(rc4Key, 0, 16);
            pri2 = new byte[priKey[4].length];
            CL3.rc4(rc4Cipher, priKey[4], 0, pri2, 0, priKey[4].length);

            // exp1
            rc4Cipher = CL3.rc4Key(rc4Key, 0, 16);
            exp1 = new byte[priKey[5].length];
            CL3.rc4(rc4Cipher, priKey[5], 0, exp1, 0, priKey[5].length);

            // exp2
            rc4Cipher = CL3.rc4Key(rc4Key, 0, 16);
            exp2 = new byte[priKey[6].length];
            CL3.rc4(rc4Cipher, priKey[6], 0, exp2, 0, priKey[6].length);

            // crtc
            rc4Cipher = CL3.rc4Key(rc4Key, 0, 16);
            crtc = new byte[priKey[7].length];
            CL3.rc4(rc4Cipher, priKey[7], 0, crtc, 0, priKey[7].length);
        }

        // build the fields
        MQeFields privateKeyFields = new MQeFields();
        privateKeyFields.putArrayOfByte("pri1", pri1);
        privateKeyFields.putArrayOfByte("pri2", pri2);
        privateKeyFields.putArrayOfByte("exp1", exp1);
        privateKeyFields.putArrayOfByte("exp2", exp2);
        privateKeyFields.putArrayOfByte("crtc", crtc);

        return privateKeyFields;
    }
    
} // end MQeGenCAKey.java
