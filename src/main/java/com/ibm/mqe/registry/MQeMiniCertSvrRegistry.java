package com.ibm.mqe.registry;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.attributes.MQeGenCAKey;
import com.ibm.mqe.sslite.CL3;

public class MQeMiniCertSvrRegistry extends MQeRegistry
{
   public static short[] version = {
      2,                    // release
      0,                    // major
      2,                    // minor
      16};                  // fix level

   public static final String AuthEntity = "AuthEntity";
   public static final String EntityAddr = "EntityAddr";

   public static final String reqPinName = "_CertReqPIN";

   private byte[] KeyRingPwdDig;
   
   // used for blanking PIN digest in database
   private static byte[]  zeroDigest =    {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

   /**
    * Creates an MQe Minicertificate Server Registry that is
    * locked with the supplied PIN.
    *
    * @param pin String
    *
    * @param keyRingPassword String - Password used to generate encryption key used for the CA key
    *
    * @param dirName
    */
   public void activate(String pin, String keyRingPassword, String dirName) throws Exception
   {
      MQeFields props = null;
      MQeFields entry = null;

      try
      {
         props = new MQeFields();
         props.putAscii("DirName", dirName + MQe.fileSeparator() + "MiniCertSvrRegistry");
         
         props.putAscii("LocalRegType", "com.ibm.mqe.registry.MQePrivateSession");

         props.putAscii("PIN", pin);
         props.putAscii("KeyRingPassword", keyRingPassword);
         super.activate("MiniCertificateServer", props);

         entry = null;

         //
         // Check to see if this is the first time that the registry
         // has been activated.  If so we need to:-
         // 1) Generate a KeyRingPassword Digest
         // 2) Generate a CA key pair
         // 3) Store the new CA key in the registry using the keyring password digest as the wrapping key
         //
         entry = null;
         MQeTrace.trace(this, (short)-21900, 2097152L, "MiniCertificateServer");
 

         entry = getCertificate("MiniCertificateServer_MiniCertificate");
         
         if(entry == null)
         {                        
            if(null == keyRingPassword || keyRingPassword.equals(""))
            {
               throw new com.ibm.mqe.MQeException(361, " keyRingPassword missing or invalid");
            }
              
            // Need to generate keyringpassword dig here.. using digest of string..!
            KeyRingPwdDig = new byte[20];

            CL3.sha(null,
                     MQe.asciiToByte(keyRingPassword),
                     0,
                     keyRingPassword.length(),
                     KeyRingPwdDig,
                     0);                                                                   
                                                                             
            new MQeGenCAKey().createCAKey(this, KeyRingPwdDig);            
         }
         else
         {
            //validate the password..
            MQePrivateSession.validateKeyRingPasswd(this,entry);
            MQeTrace.trace(this, (short)-21901, 2097152L, null);
         }
      }
      catch(Exception e)
      {
         MQeTrace.trace(this, (short)-21902, 1L, e);
         throw new com.ibm.mqe.MQeException(361,
                                            e.toString());
      }
   }
                                                                                                                        
   /**
    * Adds a miniCertificate to the registry
    * @param miniCertificate MQeFields
    * @param name String
    */
   public void putCertificate(MQeFields miniCertificate, String name)
      throws MQeException
   {
      try
      {
         archive("MiniCert", name);
      }
      catch(Exception e)
      {
      }

      createEntry("MiniCert",
                  name,
                  miniCertificate);
   }

   /**
    * Reads a miniCertificate from the  registry
    *
    * @param name String
    *
    * @return miniCertificate MQeFields
    */
   public MQeFields getCertificate(String name)
      throws MQeException
   {
      return read("MiniCert",
                  name);
   }

   /**
    * Deletes a miniCertificate from the registry
    * @param name String
    */
   public void deleteCertificate(String name)
      throws MQeException
   {
      deleteEntry("MiniCert",
                  name);
   }
   /**
    * Performs authenticated miniCertificate request 
    */
   public boolean authoriseMiniCertRequest(String entityName, String pin)
   {
      boolean authenticated = false;
 
      // Generate the digest of the pin       
      byte[] pwdDigest = digest( entityName + pin );
                                                                                                                           
      // Retrieve the very same hashed pwd from the database
      try 
      {
         byte[] tmpPwd = readAuthEntity(entityName);
         // Convert to HEX Strings
         String hexStr0 = MQe.byteToHex(tmpPwd);
         String hexStr1 = MQe.byteToHex(pwdDigest);
                  
         // Compare 
         if ( hexStr0.equals(hexStr1) ) 
         {
            authenticated = true;
         }
      } catch(Exception e) {
         authenticated= false;
      }

      // Return
      return authenticated;
   }

   /**
    * Adds a PIN for certificate requests to the registry
    *
    * @param entity String
    *
    * @param pin String
    */
   public void addAuthEntity(String entity, String pin)
      throws MQeException
   {
      MQeFields mqEntry = new MQeFields();

      try{
         // Add pin to MQEntry
         byte[] digest = digest( entity + pin );

         mqEntry.putArrayOfByte("certreqpin", digest);
      }
      catch(Exception ex)
      {
          throw new com.ibm.mqe.MQeException(7);
      }
       
      createEntry("AuthEntity",
                  entity + reqPinName,
                  mqEntry);
             
   }

   /**
    * Updates a PIN for certificate requests to the registry
    *
    * @param entity String
    *
    * @param pin String
    */
   public boolean updateAuthEntity(String entity, String pin) throws MQeException
   {
      MQeFields mqEntry = new MQeFields();

      byte[] digest = null;
      
      if(pin!=null) {
         // Add pin to MQEntry
         digest = digest(entity+pin );         
      } else { //Blanking pin, use zero digest for pin..
         digest = zeroDigest;
      }
      try{
         mqEntry.putArrayOfByte("certreqpin", digest);               
      }catch(Exception ex) {
         throw new com.ibm.mqe.MQeException(7);
      }
       
      return update("AuthEntity",
                  entity + reqPinName,
                  mqEntry);
   }

   /**
    * Reads a certificate request PIN digest from the registry
    *
    * @param entity String
    *
    * @return byte[]
    */
   public byte[] readAuthEntity(String entity)
      throws MQeException
   {
      byte[] digest = null;
      MQeFields mqEnt = read("AuthEntity", entity+reqPinName);
      
      if(mqEnt != null) {
         try
         {
            digest = mqEnt.getArrayOfByte("certreqpin");
         }
         catch(Exception ex)
         {
            throw new com.ibm.mqe.MQeException(7);
         }
      }

      return digest;
   }

   /**
    * Deletes a certificate request PIN entry from the registry
    *
    * @param entity String
    */
   public void deleteAuthEntity(String entity)
      throws MQeException
   {
      deleteEntry("AuthEntity", entity + reqPinName);
   }

   /**
    * Adds an Entity Address entry to the registry
    *
    * @param name String
    *
    * @param entry MQeFields
    */
   public void addEntityAddr(String name,
                                  MQeFields entry)
      throws MQeException
   {
      createEntry("EntityAddr",
                  name,
                  entry);
   }

   /**
    * Updates an Entity Address entry in the registry
    *
    * @param name String
    *
    * @param entry MQeFields
    */
   public boolean updateEntityAddr(String name,
                                  MQeFields entry)
      throws MQeException
   {
      return update("EntityAddr",
                  name,
                  entry);
   }

   /**
    * Reads an Entity Address entry from the registry
    *
    * @param name String
    *
    * @return MQeFields
    */
   public MQeFields readEntityAddr(String name)
      throws MQeException
   {
      return read("EntityAddr",
                  name);
   }

   /**
    * Deletes an Entity Address entry from the registry
    *
    * @param name String
    */
   public void deleteEntityAddr(String name)
      throws MQeException
   {
      deleteEntry("EntityAddr",
                  name);
   }

   /**
    * Adds the server's CRT key entry to the registry
    *
    * @param mqEntry MQeFields
    */
   public void putCRTKey(MQeFields mqEntry)
      throws MQeException
   {
      try
      {
         archive("EntityCRTKey", "MiniCertificateServer_CRTKey");
      }
      catch(Exception e)
      {
      }

      createEntry("EntityCRTKey",
                  "MiniCertificateServer_CRTKey",
                  mqEntry);
   }

   private byte[] digest(String data)
   {
      byte[] digest = new byte[20];

      CL3.sha(null, MQe.asciiToByte(data), 0, data.length(), digest, 0);

      return digest;
   }

} // MQeMiniCertSvrRegistry
