package com.ibm.mqe.registry;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.attributes.MQeMiniCertRequest;
import com.ibm.mqe.sslite.CL3;

public class MQePrivateRegistryConfigure
{
   public static short[] version = {
      2,                    // release
      0,                    // major
      2,                    // minor
      16};                  // fix level

   MQeRegistry registry = null;
   String regName = null;


   /**
    * Construct a MQePrivateRegistryConfigure.
    * You should call the activate method to activate the registry
    */
   public MQePrivateRegistryConfigure()
   {
   }
   /**
    * Construct and activate a MQePrivateRegistryConfigure.
    * @param name Name of the private registry
    * @param props Property fields for the private registry.
    *              Each of these property fields will be copied
    *              with the exception of the following fields:
    *                 "CertReqPIN" 
    *                 "CAIPAddrPort"
    *              If you put "Separator" field in the Property fields,
    *              you can set your separator in the name of the entity.
    *              The default separator is "+".
    * @param certReqPin PIN for the registry
    *
    */
   public MQePrivateRegistryConfigure(String name,
                                  MQeFields props,
                                  String certReqPin) throws Exception
   {
      activate(name, props, certReqPin);
   }

   /**
    * Activate a MQePrivateRegistryConfigure.
    * Before calling this method, you need to call the constuctor first.
    * @param name Name of the private registry
    * @param props Property fields for the private registry.
    *              Each of these property fields will be copied
    *              with the exception of the following fields:
    *                 "CertReqPIN" 
    *                 "CAIPAddrPort"
    *              If you put "Separator" field in the Property fields,
    *              you can set your separator in the name of the entity.
    *              The default separator is "+".
    * @param certReqPin PIN for the registry
    *
    */
   public void activate(String name,
                        MQeFields props,
                        String certReqPin)
                        throws Exception
   { 
      regName = name;
      MQeFields tmpProps = copyFields(props, certReqPin);
      registry = new MQeRegistry(name, tmpProps);
   }
   /**
    * Test if the registry is a private registry
    * @return true if the registry is a private registry. 
    *
    * @exception MQeException
    */

   public boolean isPrivateRegistry() throws MQeException 
   {
      checkStatus();       
      return registry.hasPIN();
   }

   /**
    * Test if the credentials exist
    * @return true if they do
    *
    * @exception MQeException
    */

   public boolean credentialsExist() throws MQeException
   {
      checkStatus();
      
      MQeFields mqFields = registry.read("EntityCRTKey", regName + "_CRTKey");
                 
      return mqFields == null ? false : true;
   }

   /**
    * Get new credentials for the registry
    * @param props Property fields for the private registry.
    *              Each of these property fields will be copied
    *              with the exception of the following fields:
    *                 "CertReqPIN" 
    *                 "CAIPAddrPort"
    *              If you put "Separator" field in the Property fields,
    *              you can set your separator in the name of the entity.
    *              The default separator is "+".
    * @param certReqPin PIN for the registry
    * @param caIpAddrPort Certificate authority's IPaddress and port number
    * @param newNamePrefix Certificate request pin
    * @param oldNamePrefix Old name prefix
    *
    */

   public void getCredentials(MQeFields props,
                              String certReqPin,
                              String caIpAddrPort,
                              String newNamePrefix,
                              String oldNamePrefix) throws Exception
   {
      if (!isPrivateRegistry())
         throw new MQeException(2, "Not a Private Registry");

      boolean renamed = false;

      if (credentialsExist())
      {
         renameCredentials("", oldNamePrefix);
         renamed = true;
      }

      MQeFields tmpProps = copyFields(props, certReqPin);
      tmpProps.putAscii("CAIPAddrPort", caIpAddrPort);
      tmpProps.putAscii("CertReqPIN", newNamePrefix);
      try
      {
         registry.close();
         registry = null;
         registry = new MQeRegistry(regName, tmpProps);
      }
      catch(Exception e)
      {
         if (renamed)
         {
            tmpProps = copyFields(props, certReqPin);
            registry = new MQeRegistry(regName, tmpProps);
            renameCredentials(oldNamePrefix, "");
         }
         throw e;
      }
   }
   /**
    * Renews the certificates of the registry.
    * @param newNamePrefix New name prefix
    * @param certReqPin Certificate request pin
    * @param caIpAddrPort Certificate authority's IPaddress and port number
    * @param oldNamePrefix old name prefix
    *
    */
   public void renewCertificates(String newNamePrefix,
								 String certReqPin,
                                 String caIpAddrPort,
                                 String oldNamePrefix) throws Exception
   {
      if (!isPrivateRegistry())
         throw new MQeException(2, "Not a Private Registry");

      boolean renamed = false;

      if (registry.isSecure())
      {
         renameCertificates("", oldNamePrefix);
         renamed = true;
      }

      MQeMiniCertRequest mqMCertRequest = null;
      try
      {
         mqMCertRequest = new MQeMiniCertRequest();
         mqMCertRequest.setRequestPin(certReqPin);
         mqMCertRequest.requestCertificates(registry, regName, caIpAddrPort);
         mqMCertRequest.storeCertificates(registry);
         mqMCertRequest.close();
      }
      catch(Exception e)
      {
         mqMCertRequest.close();
         if (renamed)
         {
            renameCertificates(oldNamePrefix, "");
         }
         throw e;
      }
   }
   /**
    * Close the MQePrivateRegistry.
    * You can re-activate the registry again.
    */
   public void close()
   {
      if (registry != null)
      {
         registry.close();
         registry = null;
      }
   }
   
   private void checkStatus() throws MQeException
   {   
      if (registry == null)
      {
         throw new MQeException(100,
                       "MQePrivateRegistryConfigure is not activate");
      }
   }
   
   private MQeFields copyFields(MQeFields fields, String certReqPin)
               throws Exception
   {
      MQeFields mtmpFields = new MQeFields();
      mtmpFields.copy(fields, true);

      if(certReqPin != null)
      {
         mtmpFields.putAscii("PIN",certReqPin);
      }
      
      String sIdSep = "+";
      if (mtmpFields.contains("Separator"))
         sIdSep = mtmpFields.getAscii("Separator");
         
      // Check the IdSep character
      if (regName.indexOf(sIdSep) > -1)
      {
         // Convert PIN        
         if (mtmpFields.contains("PIN"))
         {
            String oldPIN = mtmpFields.getAscii("PIN");
            byte[] digest = new byte[20];

            CL3.sha(null,
                     MQe.asciiToByte(oldPIN),
                     0,
                     oldPIN.length(),
                     digest,
                     0);
            mtmpFields.putAscii("PIN", MQe.byteToAscii(digest));
         }
         
         // Convert KeyRingPassword
         if (mtmpFields.contains("KeyRingPassword"))
         {
            String oldKeyRingPassword = mtmpFields.getAscii("KeyRingPassword");
            byte[] digest = new byte[20];

            CL3.sha(null,
                     MQe.asciiToByte(oldKeyRingPassword),
                     0,
                     oldKeyRingPassword.length(),
                     digest,
                     0);
            mtmpFields.putAscii("KeyRingPassword", MQe.byteToAscii(digest));
         }
      }
      
      mtmpFields.delete("CAIPAddrPort");
      mtmpFields.delete("CertReqPIN");
      
      return mtmpFields;
   }
   
   private void renameCredentials(String oldNamePrefix, String newNamePrefix)
               throws Exception
   {
      registry.rename("EntityCRTKey", oldNamePrefix + regName + "_CRTKey", newNamePrefix + regName + "_CRTKey");
      renameCertificates(oldNamePrefix, newNamePrefix);
   }

   private void renameCertificates(String oldNamePrefix, String newNamePrefix)
               throws Exception
   {
      registry.rename("MiniCert", oldNamePrefix + regName + "_MiniCertificate", newNamePrefix + regName + "_MiniCertificate");
      registry.rename("MiniCert", oldNamePrefix + "MiniCertificateServer_MiniCertificate", newNamePrefix + "MiniCertificateServer_MiniCertificate");
   }
} // MQePrivateRegistryConfigure
