/*
 * Opens a PIN-locked registry whose local type is a private session, and keeps a principal's
 * mini-certificate under its name with "_MiniCertificate" appended. activate opens the store
 * through super.activate, reads the stored certificate and passes it to
 * MQePrivateSession.validateKeyRingPasswd. The certificate methods use that opened store, so
 * activate must run first. genCRTKey is static and independent: it makes a fresh RSA key and
 * returns its CRT components encrypted under a keyring password digest.
 */
package com.ibm.mqe.registry;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.sslite.CL3;

public class MQePrivateRegistry extends MQeRegistry
{
   public static short[] version = {
      2,                    // release
      0,                    // major
      2,                    // minor
      16};                  // fix level

   /**
    * A PIN and a keyring password are required, and either being null throws before
    * super.activate. certReqPin and caIpAddrPort are only added to props when non-null. The Object
    * arguments are cast to String, so any other type fails with ClassCastException.
    */
   public void activate(String  name,
                        String  dirName,
                        String  pin, 
                        Object keyRingPasswd, 
                        Object certReqPin,
                        Object caIpAddrPort) throws Exception
   {
      MQeFields props = null;
      MQeFields entry = null;

      //
      // Basic Init
      //
      props = new MQeFields();
      props.putAscii("DirName", dirName);
      props.putAscii("LocalRegType", "com.ibm.mqe.registry.MQePrivateSession");

      //
      // A PIN and a keyring password are required.
      //

      if(pin != null)
      {
         props.putAscii("PIN",pin);
      }
      else
      {
         MQeTrace.trace(this,(short)-22000,1L,name + "PrivateRegistry","BadPIN");
         throw new com.ibm.mqe.MQeException(350,
                                            "Activating "+name+" PrivateRegistry: code="+350+" (PIN=null)");
      }
      if(keyRingPasswd != null)
      {
         props.putAscii("KeyRingPassword", (String)keyRingPasswd);
      }
      else
      {
         throw new com.ibm.mqe.MQeException(351,"no keyRingPassword");
      }
      if(certReqPin != null)
      {
         props.putAscii("CertReqPIN", (String)certReqPin);
      }
      if (caIpAddrPort != null)
      {
         props.putAscii("CAIPAddrPort", (String)caIpAddrPort);
      }

      super.activate(name, props);
      //
      // Validate keyring password
      //
      {
         entry = null;
         
         // getCertificate reads under name+"_MiniCertificate"; if nothing is stored the result is
         // null, and that null is still passed to validation.
         entry = getCertificate(name);
       
         //validate the password..
         MQePrivateSession.validateKeyRingPasswd(this,entry);         
      }

   }

   public void putCertificate(MQeFields miniCertificate, String name) throws Exception
   {
      try
      {
         // Archive failures are swallowed, for example when no certificate exists yet, so the
         // first store still reaches createEntry.
         archive("MiniCert", name+"_MiniCertificate");
      }
      catch(Exception e)
      {
      }

      createEntry("MiniCert",
           name+"_MiniCertificate",
           miniCertificate);
   }

   public MQeFields getCertificate(String name) 
                                  throws MQeException
   {
         // Get the principal's certificate.
         return read("MiniCert",
                     name+"_MiniCertificate");
   }

   public void deleteCertificate(String name) throws Exception
   {

      deleteEntry("MiniCert",
                  name+"_MiniCertificate");
   }

   public void close()
   {
         super.close();
   }
   
   /**
    * outPrivateKey needs at least one slot; element 0 receives a copy of decoded component 0.
    */
   public static MQeFields genCRTKey(byte[][] outPrivateKey, byte[] keyRingPwdDig)
                                     throws Exception
   {      
      CL3 RSAKey = CL3.rsaKeyGen(1024, null);
      byte[] pkcs8key = CL3.exportKey(RSAKey, CL3.PKCS8);
      
      // Only the exported PKCS8 bytes are used after this, so the native key object can be
      // released.
      CL3.dispose(RSAKey);
      
      byte[][] pCRTKeyArray = (byte[][])CL3.decodeKeyMaterial(CL3.PKCS8, pkcs8key, false);
      
      outPrivateKey[0] = new byte[pCRTKeyArray[0].length];
      System.arraycopy(pCRTKeyArray[0],0,outPrivateKey[0],0,pCRTKeyArray[0].length);
      
      // The RC4 key is rebuilt from the first 16 bytes of the digest before each component, so
      // every component starts at the same keystream position and can be decrypted on its own.
      // keyRingPwdDig must hold at least 16 bytes, such as a 20-byte SHA digest.
      CL3 rc4Key = CL3.rc4Key(keyRingPwdDig, 0, 16);
      byte[] pri1 = new byte[pCRTKeyArray[3].length];
      CL3.rc4(rc4Key, pCRTKeyArray[3], 0, pri1, 0,pCRTKeyArray[3].length);
      rc4Key = CL3.rc4Key(keyRingPwdDig, 0, 16);
      byte[] pri2 = new byte[pCRTKeyArray[4].length];
      CL3.rc4(rc4Key, pCRTKeyArray[4], 0, pri2, 0,pCRTKeyArray[4].length);
      rc4Key = CL3.rc4Key(keyRingPwdDig, 0, 16);
      byte[] exp1 = new byte[pCRTKeyArray[5].length];
      CL3.rc4(rc4Key, pCRTKeyArray[5], 0, exp1, 0,pCRTKeyArray[5].length);
      rc4Key = CL3.rc4Key(keyRingPwdDig, 0, 16);
      byte[] exp2 = new byte[pCRTKeyArray[6].length];
      CL3.rc4(rc4Key, pCRTKeyArray[6], 0, exp2, 0,pCRTKeyArray[6].length);
      rc4Key = CL3.rc4Key(keyRingPwdDig, 0, 16);
      byte[] crtc = new byte[pCRTKeyArray[7].length];
      CL3.rc4(rc4Key, pCRTKeyArray[7], 0, crtc, 0,pCRTKeyArray[7].length);     
      
      // Only the encrypted components 3 to 7 are returned here; component 0 goes back solely
      // through outPrivateKey.
      MQeFields mqField = new MQeFields();
      mqField.putArrayOfByte("pri1", pri1);  
      mqField.putArrayOfByte("pri2", pri2);
      mqField.putArrayOfByte("exp1", exp1);
      mqField.putArrayOfByte("exp2", exp2);
      mqField.putArrayOfByte("crtc", crtc);
      
      return mqField;     
   }
}       // MQePrivateRegistry
