package com.ibm.mqe.registry;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.attributes.MQeMiniCertRequest;

/**
 * A registry of the mini-certificates of other entities, for message protection
 * (MQeMTrustAttribute): a certificate not held here can be requested from a home server that
 * holds certificates (the mini-certificate server), and is kept here afterwards.
 */
public class MQePublicRegistry extends MQeRegistry
{
   public static short[] version = {
      2,                    // release
      0,                    // major
      2,                    // minor
      16};                  // fix level

   /**
    * Opens the public registry of the given name in the directory.
    */
   public void activate(String name, String dirName) throws Exception
   {
      MQeFields props = new MQeFields();
      props.putAscii("DirName", dirName);
      props.putAscii("LocalRegType", FileRegistry);
      super.activate(name, props);
      MQeTrace.trace(this, (short)-22300, 2097152L);
   }

   /**
    * The certificate of the named entity held here, null when there is none.
    */
   public MQeFields getCertificate(String name) throws Exception
   {
      return read("MiniCert", name + "_MiniCertificate");
   }

   /**
    * Requests the certificate of the named entity from the home server, reached on the
    * network (an adapter name) at homeServer ("host:port"), and keeps it here.
    */
   public MQeFields requestCertificate(String name, String homeServer, String network) throws Exception
   {
      MQeTrace.trace(this, (short)-22307, 2097152L);
      MQeMiniCertRequest request = new MQeMiniCertRequest();
      MQeFields certificate = new MQeFields();
      try
      {
         request.open(network + ":" + homeServer);
         MQeFields get = new MQeFields();
         get.putByte(MQeMiniCertRequest.REQUEST, MQeMiniCertRequest.GET_CERTIFICATE);
         get.putAscii(MQeMiniCertRequest.NAME, name);
         certificate.putArrayOfByte(MQeMiniCertRequest.CERTIFICATE, request.request(get));
      }
      finally
      {
         request.close();
      }
      update("MiniCert", name + "_MiniCertificate", certificate, true);
      MQeTrace.trace(this, (short)-22311, 2097152L, name);
      return certificate;
   }
}
