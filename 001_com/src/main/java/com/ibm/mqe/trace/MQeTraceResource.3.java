package com.ibm.mqe.trace;
import java.util.Hashtable;

// Fills the trace point table with entries for the MQeSharedKey, MQeWTLSCertAuthenticator,
// MQeXorCryptor and MQeChannel trace points.
class MQeTraceResource
{

  /**
   * Starts as null and neither init method creates it, so a Hashtable must be assigned here before
   * init8 or init9 runs, or the first put throws NullPointerException. Being static, it is one
   * table shared by every instance.
   */
  private static Hashtable tracePointsTable = null;
  
 /**
  * Registers the -41xx, -42xx and -44xx trace points. Each key is the decimal text of the short id
  * given as the first argument, so looking up that string finds the matching entry; every line
  * must keep the two in step. A repeated key silently replaces the earlier entry, so calling this
  * method twice only swaps in equal entries.
  */
 private  void init8(){
    tracePointsTable.put("-4100",new MQeTracePoint((short)-4100,"no prior cert exchange ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)104,0x00020000L));
    tracePointsTable.put("-4101",new MQeTracePoint((short)-4101,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)122,0x00020000L));
    tracePointsTable.put("-4102",new MQeTracePoint((short)-4102,"after AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)131,0x00020000L));
    tracePointsTable.put("-4103",new MQeTracePoint((short)-4103,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)166,0x00020000L));
    tracePointsTable.put("-4104",new MQeTracePoint((short)-4104,"after AttrCmd=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)175,0x00020000L));
    tracePointsTable.put("-4105",new MQeTracePoint((short)-4105,"Master k length=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)188,0x00020000L));
    tracePointsTable.put("-4106",new MQeTracePoint((short)-4106,"setting Secure Chnl State=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)206,0x00020000L));
    tracePointsTable.put("-4107",new MQeTracePoint((short)-4107,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)220,0x00020000L));
    tracePointsTable.put("-4108",new MQeTracePoint((short)-4108,"after AttrCmd=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)229,0x00020000L));
    tracePointsTable.put("-4109",new MQeTracePoint((short)-4109,"Master k length=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)244,0x00020000L));
    tracePointsTable.put("-4110",new MQeTracePoint((short)-4110,"setting Secure Chnl State=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)262,0x00020000L));
    tracePointsTable.put("-4111",new MQeTracePoint((short)-4111," ProcessControl,Key_Fn_# ","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)288,0x00020000L));
    tracePointsTable.put("-4112",new MQeTracePoint((short)-4112," ProcessControl,Key_Fn_# ","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)307,0x00020000L));
    tracePointsTable.put("-4113",new MQeTracePoint((short)-4113,"ProcessControl,Key_Fn_#","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)326,0x00020000L));
    tracePointsTable.put("-4114",new MQeTracePoint((short)-4114,"ControlF#,len of data RXd=#","MQeSharedKey","byte[] controlF1 ( MQeAttribute,byte[])",(short)352,0x00020000L));
    tracePointsTable.put("-4115",new MQeTracePoint((short)-4115,"ControlF#,len of data RXd=#","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)373,0x00020000L));
    tracePointsTable.put("-4116",new MQeTracePoint((short)-4116,"Slave k length=#","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)391,0x00020000L));
    tracePointsTable.put("-4117",new MQeTracePoint((short)-4117," setting Secure Chnl State=# ","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)410,0x00020000L));
    tracePointsTable.put("-4118",new MQeTracePoint((short)-4118,"ControlF#,len of data RXd=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[])",(short)428,0x00020000L));
    tracePointsTable.put("-4119",new MQeTracePoint((short)-4119,"ControlF3,Slave Reg Name=#","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[])",(short)439,0x00020000L));
    tracePointsTable.put("-4120",new MQeTracePoint((short)-4120,"Slave k length=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[]",(short)456,0x00020000L));
    tracePointsTable.put("-4121",new MQeTracePoint((short)-4121,"setting Secure Chnl State=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[]",(short)478,0x00020000L));
    // Its final mask is 0x00028001L, unlike the 0x00020000L used by the rest of the MQeSharedKey
    // group, so it cannot be copied from its neighbours unchanged.
    tracePointsTable.put("-4122",new MQeTracePoint((short)-4122,"caught exception. Exception=#","MQeSharedKey","<init>()",(short)77,0x00028001L));
    // Ids jump from -4122 to -4200, and later from -4207 to -4214; lookups for the keys in those
    // gaps find no entry.
    tracePointsTable.put("-4200",new MQeTracePoint((short)-4200,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)94,0x00020000L));
    tracePointsTable.put("-4201",new MQeTracePoint((short)-4201,"active # Registry=# ","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)124,0x00020000L));
    tracePointsTable.put("-4202",new MQeTracePoint((short)-4202,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)136,0x00020000L));
    tracePointsTable.put("-4203",new MQeTracePoint((short)-4203,"MiniCert read from # Registry OK","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)147,0x00020000L));
    tracePointsTable.put("-4204",new MQeTracePoint((short)-4204,"len of cert RXd from #=#","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)198,0x00020000L));
    tracePointsTable.put("-4205",new MQeTracePoint((short)-4205," active # Registry=# ","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)219,0x00020000L));
    tracePointsTable.put("-4206",new MQeTracePoint((short)-4206,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)242,0x00020000L));
    tracePointsTable.put("-4207",new MQeTracePoint((short)-4207,"MiniCert read from # Registry OK","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)253,0x00020000L));
    tracePointsTable.put("-4214",new MQeTracePoint((short)-4214,"ToBeSignCert length=# ","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)289,0x00020000L));
    tracePointsTable.put("-4215",new MQeTracePoint((short)-4215,"# MiniCert not found","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)305,0x00020000L));
    tracePointsTable.put("-4216",new MQeTracePoint((short)-4216,"#'s MiniCert signature validated OK","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)330,0x00020000L));
    tracePointsTable.put("-4217",new MQeTracePoint((short)-4217,"#'s MiniCert has invalid signature","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)344,0x00020000L));
    tracePointsTable.put("-4218",new MQeTracePoint((short)-4218,"#'s MiniCert has valid date","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)368,0x00020000L));
    tracePointsTable.put("-4219",new MQeTracePoint((short)-4219,"#'s MiniCert has expired","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)378,0x00020000L));
    tracePointsTable.put("-4400",new MQeTracePoint((short)-4400,"New XOR Encrypt key","MQeXorCryptor","void setEncryptKey( Object )",(short)148,0x00020000L));
    tracePointsTable.put("-4401",new MQeTracePoint((short)-4401,"New XOR Decrypt key","MQeXorCryptor","void setDecryptKey( Object )",(short)171,0x00020000L));
    tracePointsTable.put("-4402",new MQeTracePoint((short)-4402,"Error: # ","MQeXorCryptor","void setDecryptKey( Object )",(short)199,0x00020000L));
    // Unlike the other messages, this one numbers its markers as #0 and #1.
    tracePointsTable.put("-4403",new MQeTracePoint((short)-4403,"encode cipher=#0, length=#1","MQeXorCryptor","byte[] encrypt(MQeChannel,MQeAttribute,byte[])",(short)207,0x00020000L));
    tracePointsTable.put("-4404",new MQeTracePoint((short)-4404,"Error:# ","MQeXorCryptor","byte[] decrypt(MQeChannel,MQeAttribute,byte[])",(short)243,0x00020000L));
    tracePointsTable.put("-4405",new MQeTracePoint((short)-4405,"decode cipher=#, length=#","MQeXorCryptor","byte[] decrypt(MQeChannel,MQeAttribute,byte[])",(short)252,0x00020000L));
  }

/**
 * Registers the -51xx MQeChannel trace points. Most methods get a pair of entries: the 4L one has
 * the smaller fifth argument and the 8L one the larger. For example, close() has 407 with 4L and
 * 469 with 8L.
 */
private void init9() {
    tracePointsTable.put("-5101",new MQeTracePoint((short)-5101,"adapter is: # ","MQeChannel","MQeCommunicationsAdapter _createAdapter(MQePropertyProvider) ",(short)206,8L));
    // An empty message is stored as given. Hashtable only rejects null keys and values, and the
    // value put is always a new MQeTracePoint.
    tracePointsTable.put("-5102",new MQeTracePoint((short)-5102,"","MQeChannel","MQeFields activateMaster(MQeAttribute, MQePropertyProvider) ",(short)225,4L));
    tracePointsTable.put("-5103",new MQeTracePoint((short)-5103,"","MQeChannel","MQeFields activateMaster(MQeAttribute, MQePropertyProvider) ",(short)288,8L));
    tracePointsTable.put("-5104",new MQeTracePoint((short)-5104,"","MQeChannel","synchronized MQeFields activateSlave(Hashtable, MQeFields) ",(short)303,4L));
    tracePointsTable.put("-5105",new MQeTracePoint((short)-5105,"remote version is: #","MQeChannel","synchronized MQeFields activateSlave(Hashtable, MQeFields) ",(short)340,8L));
    tracePointsTable.put("-5106",new MQeTracePoint((short)-5106,"attribute being altered","MQeChannel","void" + "changeAttribute(MQeAttributeRule, MQeAttribute) ",(short)353,0x00200000L));
    tracePointsTable.put("-5107",new MQeTracePoint((short)-5107,"","MQeChannel","static void checkError(MQeFields) ",(short)368,4L));
    tracePointsTable.put("-5108",new MQeTracePoint((short)-5108,"","MQeChannel","static void checkError(MQeFields) ",(short)393,8L));
    tracePointsTable.put("-5109",new MQeTracePoint((short)-5109,"","MQeChannel","void close()",(short)407,4L));
    tracePointsTable.put("-5110",new MQeTracePoint((short)-5110,"","MQeChannel","void close()",(short)469,8L));
    tracePointsTable.put("-5111",new MQeTracePoint((short)-5111,"command is: #","MQeChannel","byte[] command(String, byte[]",(short)486,4L));
    tracePointsTable.put("-5112",new MQeTracePoint((short)-5112,"","MQeChannel","byte[] command(String, byte[]",(short)504,8L));
    // No entries exist for -5113 or -5114.
    tracePointsTable.put("-5115",new MQeTracePoint((short)-5115,"","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields )",(short)789,4L));
    tracePointsTable.put("-5116",new MQeTracePoint((short)-5116,"","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields )",(short)859,8L));
    tracePointsTable.put("-5117",new MQeTracePoint((short)-5117,"","MQeChannel","MQeFields processRequest(MQeFields )",(short)875,4L));
    tracePointsTable.put("-5118",new MQeTracePoint((short)-5118,"","MQeChannel","MQeFields processRequest(MQeFields )",(short)895,8L));
    // Belongs to processData yet is put after processRequest. Lookup is by key, so the order of
    // puts does not matter. Its fifth argument, 803, falls between that method's pair at 789 and
    // 859.
    tracePointsTable.put("-5119",new MQeTracePoint((short)-5119," channel id: #, command: #","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields) ",(short)803,0x00200000L));
  }

}
