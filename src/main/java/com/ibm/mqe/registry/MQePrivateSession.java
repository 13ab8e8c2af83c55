/*
 * Opens a PIN-guarded private registry session, then finds a stored mini-certificate or requests
 * one from a certificate authority. open_sp must run before the other methods, since it sets
 * EntityName and KeyRingPwdDig, which they all read. A PIN is checked through a verifier: a
 * 20-byte SHA digest of the PIN, used as an RC4 key to encipher the entity name, stored under
 * "EntityId". The key ring password digest is the RC4 key that getCRTKey uses to decipher the
 * stored CRT key parts. The sign and decrypt methods combine those parts with the public key from
 * the mini-certificate.
 */
package com.ibm.mqe.registry;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.attributes.MQeMiniCertRequest;
import com.ibm.mqe.attributes.MQeSharedKey;
import com.ibm.mqe.attributes.MQeWTLSCertificate;
import com.ibm.mqe.sslite.CL3;

import java.math.BigInteger;

class MQePrivateSession extends MQeFileSession
{
    private String EntityName = null;
    /**
     * 20-byte SHA digest of the trimmed key ring password, set in open_sp only when
     * "KeyRingPassword" is present; getCRTKey uses its first 16 bytes as the RC4 key, and without
     * a password it stays null.
     */
    private byte[] KeyRingPwdDig;
    /**
     * Becomes true once a mini-certificate is found in the registry or obtained and saved from the
     * certificate authority.
     */
    private boolean isSecure = false;
    /**
     * Set by checkPin only when it creates a new verifier entry, so the failure paths in open_sp
     * remove only a verifier made by this open.
     */
    private boolean addedPIN = false;

    private static  long perm = 2064737499334935870L;
    public static short[] version = {2, 0, 2, 16 };

    public MQePrivateSession()
    {
        super();
    }

    public void open_sp(MQeRegistry registry)
        throws MQeException
    {
      // The parent open runs first, before any read, create or delete of entries below.
      super.open_sp(registry);
      EntityName = registry.getRegistryName();
      MQeFields initParms = registry.initParms;

      String PIN = "";
      try
      {
        PIN = initParms.getAscii("PIN").trim();
        // checkPin reads the PIN from initParms itself, so the PIN must still be there when it
        // runs.
        checkPin(EntityName, initParms);
        // Removed only after a successful check, so the plain PIN is not left in the registry's
        // init parameters.
        initParms.delete("PIN");

        if (initParms.contains("KeyRingPassword"))
        {
           String s = initParms.getAscii("KeyRingPassword").trim();
           if (s != null)
           {
              KeyRingPwdDig = new byte[20];
              // The digest covers the ASCII bytes of the trimmed password, and only the digest is
              // kept once the entry is deleted below.
              CL3.sha(null, MQe.asciiToByte(s), 0, s.length(), KeyRingPwdDig, 0);
           }
           initParms.delete("KeyRingPassword");
        }
      }
      catch(Exception e)
      {
		// A verifier created earlier in this open is deleted again, so a failed open does not fix
		// the PIN; errors from that delete are swallowed, so the original failure is the one
		// reported.
		if (addedPIN)
		{
			try 
			{
				deleteEntry_sp("EntityId", EntityName);
			} catch(Exception ex){}
		}
		
        MQeTrace.trace(this, (short)-22200, 32769L, e);
        // Every failure in the PIN or password step surfaces as code 304, with the cause's text in
        // the message.
        throw new MQeException(304, "Registry Open Failed", "Msg=" + e);
     }

     MQeMiniCertRequest request = null;
     try
     {
         String keyReg = EntityName + "_MiniCertificate";
         int debugc = 0x200000;
         MQeTrace.trace(this, (short)-22201, debugc, EntityName);
         // The entry key is the entity name plus "_MiniCertificate"; for an entity "QM1" this
         // reads "QM1_MiniCertificate" from the "MiniCert" entries.
         MQeFields miniCert = read_sp("MiniCert", keyReg);
         if (miniCert != null)
         {
              // We are a secure provider; we have a miniCertificate.
              MQeTrace.trace(this, (short)-22202, debugc, EntityName); 
              MQeTrace.trace(this, (short)-22203, debugc, EntityName); 
              isSecure = true;
              // Returns early, skipping the certificate authority request below.
              return;
         } else
         {
              // We are not a secure provider.
              // We do not have a miniCertificate.
              // Attempt to register a miniCertificate with the Certificate Authority
              // if a Certificate Authority address is configured.
              debugc = 1;
              MQeTrace.trace(this, (short)-22204, debugc, EntityName);
              String caIpAddrPort = null;
              if (initParms.contains("CAIPAddrPort"))
              {
                 caIpAddrPort = initParms.getAscii("CAIPAddrPort").trim();
              }
              // Without "CAIPAddrPort" the open still succeeds, but isSecure stays false.
              if (caIpAddrPort != null)
              {
                  debugc = 0x200000;
                  MQeTrace.trace(this, (short)-22205, debugc, caIpAddrPort);

                  String certReqPin = null;
                  if (initParms.contains("CertReqPIN"))
                      certReqPin = initParms.getAscii("CertReqPIN").trim();

                  request = new MQeMiniCertRequest();
                  request.setServerAddress(caIpAddrPort);
                  // The certificate is requested, saved and the request closed before isSecure is
                  // set; any failure in these steps jumps to the catch below.
                  request.requestCertificate(registry, EntityName, certReqPin, KeyRingPwdDig);
                  request.saveCertificate(registry);
                  request.close();
                  isSecure = true;

                  MQeTrace.trace(this, (short)-22206, debugc, EntityName); 
             }
         }

     }catch(Exception e1)
     {
        // Closed on failure too, because an exception can leave the request open.
        if (request != null) request.close();
		try 
		{
			// One try covers all the deletes, so the first delete that throws skips the rest; the
			// verifier is removed only if this open created it.
			if (addedPIN) 
			{
				deleteEntry_sp("EntityId", EntityName);
			}
			deleteEntry_sp("EntityCRTKey", EntityName + "_CRTKey");
			deleteEntry_sp("MiniCert", EntityName + "_MiniCertificate");
			deleteEntry_sp("MiniCert", "MiniCertificate" + "Server" + "_MiniCertificate");
		} catch (Exception ex){}

		MQeTrace.trace(this, (short)-22207, 1L, e1);
        // Both branches use code 351, but a NullPointerException gets a fixed message while other
        // exceptions put their own text in the message.
        if (e1 instanceof NullPointerException)
          throw new MQeException(351, "Certificate Request Failed");
        else
          throw new MQeException(351, "Registration exception = " +
                                  e1.toString());
     }
    }
    /**
     * Checks the key ring password by signing a fixed 20-byte challenge with the registry's CRT
     * key and verifying it against the public key in authFields' "WTLS" certificate. A wrong
     * password deciphers wrong key parts, so the signature fails verification.
     */
    public static void validateKeyRingPasswd(MQeRegistry registry, MQeFields authFields)
        throws MQeException
    {
        // Starts true, so an exception in signing or verifying also counts as a bad password and
        // leads to the 351 throw below.
        boolean badKRP = true;
        try {
            byte[] chalBytes = {
                 1,  2,  3,  4,  5,  6,  7,  8,  9,10,
                11, 12, 13, 14, 15, 16, 17, 18, 19,20};
            byte[] signature = registry.crtKeySign(chalBytes);
            MQeWTLSCertificate mqepublicCert =
               new MQeWTLSCertificate(
                  authFields.getArrayOfByte("WTLS"));

            badKRP = !CL3.rsaVerify(mqepublicCert.exportPublicKey(), CL3.RSA_ISO9796,
                    null, chalBytes, 0,chalBytes.length,
                    signature, 0, signature.length);

        }catch (Exception e){
           MQeTrace.trace(null, (short)-22214, 32769L, e);
        }
        if (badKRP)
        {
           MQeException ee = new MQeException(351,"Possibly Bad Key Ring Password");
           MQeTrace.trace(null, (short)-22213, 32769L, ee);
           throw ee;
        }
    }

    /** Checks the PIN in the given parameters against the stored verifier
     *  for the entity, storing a new verifier if none exists yet.
     *  @param  entityName  name of the entity.
     *  @param  parms       parameters holding the PIN.
     */
    void checkPin(String entityName, MQeFields parms)
         throws Exception
    { 
        // get the PIN from init parms
        String PIN = null;
        // The PIN is trimmed here as in open_sp, so surrounding spaces never change the verifier.
        if (parms.contains("PIN"))
        {
            PIN = parms.getAscii("PIN").trim();
        }

        // Collects every missing input into one message; a null name and no PIN give "name=null,
        // PIN=null".
        String erp = null;
        if (entityName == null)
          erp = "name=null";

        if (PIN == null)
        {
          if (erp != null)
              erp += ", PIN=null";
          else
              erp = "PIN=null";
        }

        if (erp != null)
        {
          int debugc = 1;
          MQeTrace.trace(this, (short)-22208, debugc, entityName, "BadPIN");
          throw new MQeException(350, "PrivateRegistry Open failed: code=350 (" + erp + ")");
        }

        // create the verifier (protected PIN)
        MQeFields newPIN = new MQeFields();
        // Built before the stored entry is read, so one verifier serves both the first-time store
        // and the comparison.
        byte[] verifier = protectPIN(entityName, PIN);
        newPIN.putArrayOfByte("protpin", verifier);

        // check the verifier...
        // try to get access to PIN protected file
        MQeFields entityPIN = read_sp("EntityId", entityName);

        // No stored verifier means the entity is opened for the first time, and the PIN given now
        // becomes its PIN.
        if (entityPIN == null)
        {
            // create an entry for protected PIN
            createEntry_sp("EntityId", entityName, newPIN);
            addedPIN = true;
            int debugc = 0x200000;
            MQeTrace.trace(this, (short)-22209, debugc, null);
        }
        else
        {
            // compare the verifiers
            if (!newPIN.isEqualTo(entityPIN))
            {
                int debugc = 1;
                MQeTrace.trace(this, (short)-22210, debugc, entityName, "BadPIN");
                throw new MQeException(350, "Activating " + entityName + " PrivateRegistry: code=" + 350 + " (bad PIN)");
            }
        }
    }
    /**
     * Deletes the stored verifier only after the current PIN reproduces it; a mismatch is thrown
     * as code 319.
     */
    public void cleanUp_sp(String currentPIN) throws MQeException
    {
        MQeFields newPIN = new MQeFields();
        try {
             // A null PIN leaves the fields empty, so the check then compares empty fields with
             // the stored entry.
             if (currentPIN != null) {
                byte[] verifier = protectPIN(EntityName, currentPIN);
                newPIN.putArrayOfByte("protpin", verifier);
             }
             // compare the verifiers
             if (!newPIN.isEqualTo(read_sp("EntityId", EntityName))) {
                throw new Exception ("Bad current PIN provided");
             }
             // Errors from the delete itself are ignored, so only a failed PIN check leads to code
             // 319.
             try {
             deleteEntry_sp("EntityId", EntityName);
         }catch (MQeException e){}
       } catch (Exception e1) {
          throw new MQeException(319, e1.getMessage());
       }
    }
    public boolean hasPIN_sp(){
         // Every session of this type reports a PIN, because each open requires and checks one.
         return true;
    }
    public boolean isSecure_sp() {
        return isSecure;
    }
    /**
     * Replaces the verifier once the current PIN matches it; the new PIN is checked for null only
     * after that, and either failure is thrown as code 316.
     */
    public void resetPIN_sp(String currentPIN, String newPIN)
        throws MQeException
    {
        MQeFields oldPINData = new MQeFields();
        try {
             if (currentPIN != null) {
                byte[] verifier = protectPIN(EntityName, currentPIN);
                oldPINData.putArrayOfByte("protpin", verifier);
             }
             // compare the verifiers
             if (!oldPINData.isEqualTo(read_sp("EntityId", EntityName))) {
                throw new Exception ("Bad current PIN provided");
             }
             if (newPIN == null) {
                throw new Exception ("Bad new PIN provided");
             }
             MQeFields newPINData = new MQeFields();
             byte []newPINVerifier = protectPIN(EntityName, newPIN);
             newPINData.putArrayOfByte("protpin", newPINVerifier);
             update_sp("EntityId", EntityName , newPINData);
         }catch (Exception e){
          throw new MQeException(316, e.getMessage());
         }
    }
    public byte[] crtKeyDec_sp(byte[] msgBytes)
           throws MQeException
    {
            // Replaced by getCRTKey's array, which fills slots 3 to 7; this method fills slots 0
            // to 2.
            byte[][] crtKey = new byte[8][];
            byte[][] publicKey = null;
            try
            {
                MQeFields miniCert = read_sp("MiniCert", EntityName + "_MiniCertificate");
                // Get CRT Key from key register
                crtKey = getCRTKey();
                
                if (miniCert == null || !miniCert.contains("WTLS"))
                   throw new Exception("Mini certificate not available");
                if (crtKey == null)
                   throw new Exception("CRT key not available");
                
                MQeWTLSCertificate mqepublicCert =
                   new MQeWTLSCertificate(
                      miniCert.getArrayOfByte("WTLS"));   
                publicKey = mqepublicCert.getRSAPublicKey();
                crtKey[0] = publicKey[0];    // m
                crtKey[1] = publicKey[1];    // e
                // d = e^-1 mod (p-1)(q-1)
                crtKey[2] = new BigInteger(crtKey[1])
                        .modInverse(new BigInteger(crtKey[3]).subtract(BigInteger.valueOf(1L))
                        .multiply(new BigInteger(crtKey[4]).subtract(BigInteger.valueOf(1L)))).toByteArray();
                                
                // All eight slots are filled by here; any failure, including a missing certificate
                // or key, is traced and thrown as code 317.
                return MQeSharedKey.decryptWithKeyMaterial(crtKey,msgBytes);
            }catch(Exception e){
              MQeTrace.trace(this, (short)-22211, 163841L, e);
              throw new MQeException(317, e.toString());
            }
            
    }
    public byte[] crtKeySign_sp(byte[] digest)
           throws MQeException
    {
            byte[][] crtKey = new byte[8][];
            byte[][] publicKey = null;
            try
            {
                MQeFields miniCert = read_sp("MiniCert", EntityName + "_MiniCertificate");
                                                
                // Get CRT Key from key register
                crtKey = getCRTKey();

                if (miniCert == null || !miniCert.contains("WTLS"))
                   throw new Exception("Mini certificate not available");
                if (crtKey == null)
                   throw new Exception("CRT key not available");
                
                MQeWTLSCertificate mqepublicCert =
                   new MQeWTLSCertificate(
                      miniCert.getArrayOfByte("WTLS"));   
                // assign publicKey to crtKey                      
                publicKey = mqepublicCert.getRSAPublicKey();
                crtKey[0] = publicKey[0];    // m
                crtKey[1] = publicKey[1];    // e
                // d = e^-1 mod (p-1)(q-1)
                crtKey[2] = new BigInteger(crtKey[1])
                        .modInverse(new BigInteger(crtKey[3]).subtract(BigInteger.valueOf(1L))
                        .multiply(new BigInteger(crtKey[4]).subtract(BigInteger.valueOf(1L)))).toByteArray();
                
                // Build keyMaterial from crtKey vector
                byte[] keyMaterial = CL3.encodeKeyMaterial(crtKey);
                // All eight key parts, including the derived private exponent, are encoded into
                // key material and imported as a PKCS8 key for signing.
                CL3 key = CL3.importKey(CL3.PKCS8, keyMaterial, 0, keyMaterial.length);
                
                // sign Digest with key material making up private key
                byte[] signature = new byte[128];
                // The signature is written into a fixed 128-byte buffer, so the returned array is
                // always 128 bytes long.
                CL3.rsaSign(key,CL3.RSA_ISO9796, null, digest, 0, digest.length,signature,0);
                // The imported key is released before the signature is returned.
                CL3.dispose(key); 
                return signature;
           }catch(Exception e){
                MQeTrace.trace(this, (short)-22212, 163841L, e);
                throw new MQeException(318, e.toString());
           }   
    }
    
    private byte[] protectPIN(String name, String PIN)
        throws MQeException
    {
        // generate verifier using PIN
        byte[] protectedPIN = new byte[20];
        // 20-byte SHA digest over the PIN's ASCII bytes.
        CL3.sha(null, MQe.asciiToByte(PIN), 0, PIN.length(), protectedPIN, 0);

        // now encipher the entity name using protect PIN
        byte[] rc4Key = new byte[16];
        // Only the first 16 of the 20 digest bytes form the RC4 key.
        System.arraycopy(protectedPIN, 0, rc4Key, 0, 16);
        CL3 hsession = CL3.rc4Key(rc4Key, 0, rc4Key.length);

        // The verifier is as long as the name, e.g. three bytes for "QM1"; because the name is
        // enciphered, one PIN gives different verifiers for different entities.
        byte[] protName = new byte[name.length()];
        CL3.rc4(hsession, MQe.asciiToByte(name),0, protName, 0, name.length());
        return protName;
    }
    
    private byte[][] getCRTKey()
        throws Exception
    {
        byte[][] crtKey = new byte[8][];
        MQeFields crtKeyField   = new MQeFields();
        // Read from "EntityCRTKey" under the entity name plus "_CRTKey".
        crtKeyField = read_sp("EntityCRTKey", EntityName + "_CRTKey");  

        // Create session key based on the dig so as to
        // decipher the value actually stored in the CRT key entry.
        CL3 hsession = CL3.rc4Key(KeyRingPwdDig, 0, 16);
        // Each part gets a freshly keyed RC4 session, so every stored value is deciphered from the
        // start of the keystream; reusing one session would continue the stream and produce wrong
        // bytes.
        byte[] bytes = crtKeyField.getArrayOfByte("crtc");
        // Parts are stored from slot 7 down: crtc in 7, exp2 in 6, exp1 in 5, pri2 in 4, pri1 in
        // 3.
        crtKey[7] = new byte[bytes.length];
        CL3.rc4(hsession, bytes, 0, crtKey[7], 0, bytes.length);

        // Create session key based on the dig so as to
        // decipher the value actually stored in the CRT key entry.
        hsession = CL3.rc4Key(KeyRingPwdDig, 0, 16);
        bytes = crtKeyField.getArrayOfByte("exp2");
        crtKey[6] = new byte[bytes.length];
        CL3.rc4(hsession, bytes, 0, crtKey[6], 0, bytes.length);

        // Create session key based on the dig so as to
        // decipher the value actually stored in the CRT key entry.
        hsession = CL3.rc4Key(KeyRingPwdDig, 0, 16);
        bytes = crtKeyField.getArrayOfByte("exp1");
        crtKey[5] = new byte[bytes.length];
        CL3.rc4(hsession, bytes, 0, crtKey[5], 0, bytes.length);

        // Create session key based on the dig so as to
        // decipher the value actually stored in the CRT key entry.
        hsession = CL3.rc4Key(KeyRingPwdDig, 0, 16);
        bytes = crtKeyField.getArrayOfByte("pri2");
        crtKey[4] = new byte[bytes.length];
        CL3.rc4(hsession, bytes, 0, crtKey[4], 0, bytes.length);

        // Create session key based on the dig so as to
        // decipher the value actually stored in the CRT key entry.
        hsession = CL3.rc4Key(KeyRingPwdDig, 0, 16);
        bytes = crtKeyField.getArrayOfByte("pri1");
        crtKey[3] = new byte[bytes.length];
        CL3.rc4(hsession, bytes, 0, crtKey[3], 0, bytes.length);
              
        // Slots 0 to 2 are still null here; the callers fill them with the modulus, the public
        // exponent and the derived private exponent.
        return crtKey;
    }
}
