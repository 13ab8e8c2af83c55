package com.ibm.mqe.trace;
import java.util.Hashtable;

/*
 * Holds the trace point registrations for several MQe components, added to
 * a shared table in groups of init methods.
 */
class MQeTraceResource 
{
   /**
    * This table is shared by every instance and by all the init methods. It starts as null, so a
    * Hashtable must be assigned here before any init method runs, or the first put throws
    * NullPointerException. Hashtable synchronizes each single put, but not a whole init method, so
    * a reader running at the same time can see a group only partly filled.
    */
   private static Hashtable tracePointsTable = null;

   /**
    * Registers the trace points of MQePrivateSession, MQePublicRegistry and MQeRegistry. Each put
    * replaces any entry already stored under the same key, so running this again leaves the same
    * set of keys. A key typed twice silently drops the earlier point instead of failing. Hashtable
    * rejects null keys and values, so every argument pair here must be non-null.
    */
   private void init43()
   {
      // The string key and the short id must name the same number, because lookups go by the key
      // while the id travels inside the point. Ids must stay within the short range of -32768 to
      // 32767. A value outside it wraps without any error: (short)(-40000) becomes 25536, while
      // the key would still read "-40000". The fifth argument is cast to short as well and has the
      // same limit.
      tracePointsTable.put( "-22200", new MQeTracePoint((short)(-22200), "Registry open failed: Exception : #" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)174 , 1L));
      tracePointsTable.put( "-22201", new MQeTracePoint((short)(-22201), "reading # Mini Certificate" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)188 , 2097152L));
      tracePointsTable.put( "-22202", new MQeTracePoint((short)(-22202), "# Mini Certificate read OK" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)199 , 2097152L));
      tracePointsTable.put( "-22203", new MQeTracePoint((short)(-22203), "# PrivateRegistry has MiniCert" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)206 , 2097152L));
      tracePointsTable.put( "-22204", new MQeTracePoint((short)(-22204), "# Mini Certificate not found" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)216 , 1L));
      tracePointsTable.put( "-22205", new MQeTracePoint((short)(-22205), "Req'g new Mini Certificate from #" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)231 , 2097152L));
      tracePointsTable.put( "-22206", new MQeTracePoint((short)(-22206), "# PrivateRegistry has registered OK" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)253 , 2097152L));
      tracePointsTable.put( "-22207", new MQeTracePoint((short)(-22207), "MiniCert Registration error =#" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)281 , 1L));
      tracePointsTable.put( "-22208", new MQeTracePoint((short)(-22208), "# PrivateRegistry Open failed #" , "MQePrivateSession" ,"void checkPin(String, MQeFields ) " , (short)379 , 1L));
      tracePointsTable.put( "-22209", new MQeTracePoint((short)(-22209), "PrivateRegistry PIN initialised OK" , "MQePrivateSession" ,"void checkPin(String, MQeFields )" , (short)403 , 2097152L));
      // This repeats the text of -22208. Only the id tells the two points apart, so a message may
      // be reused, but each point needs an id of its own.
      tracePointsTable.put( "-22210", new MQeTracePoint((short)(-22210), "# PrivateRegistry Open failed #" , "MQePrivateSession" ,"void checkPin(String, MQeFields )" , (short)413 , 1L));
      tracePointsTable.put( "-22211", new MQeTracePoint((short)(-22211), "Error caught. Exception=#" , "MQePrivateSession" ,"byte[] crtKeyDec_sp(byte[])" , (short)572 , 163841L));
      tracePointsTable.put( "-22212", new MQeTracePoint((short)(-22212), "Exception caught. Exception=#" , "MQePrivateSession" ,"byte[] crtKeySign_sp(byte[])" , (short)619 , 163841L));
      tracePointsTable.put( "-22213", new MQeTracePoint((short)(-22213), "Possible bad key ring password. Exception = #" , "MQePrivateSession" ,"validateKeyRingPasswd(MQeRegistry,MQeFields)" , (short)333 , 32769L));
      tracePointsTable.put( "-22214", new MQeTracePoint((short)(-22214), "Failed to validate the keyring password. Exception = #" , "MQePrivateSession" ,"validateKeyRingPasswd(MQeRegistry,MQeFields)" , (short)323 , 32769L));
      // The ids from -22300 to -22319 belong to MQePublicRegistry. Each class shown here has its
      // own block of one hundred ids, so new points for a class go in its own block and do not
      // collide with the next class.
      tracePointsTable.put( "-22300", new MQeTracePoint((short)(-22300), "PublicRegistry initialised OK" , "MQePublicRegistry" ,"void activate( String name, String dirName )" , (short)128 , 2097152L));
      tracePointsTable.put( "-22301", new MQeTracePoint((short)(-22301), "PublicRegistry Activate exception=#" , "MQePublicRegistry" ,"void activate( String name, String dirName )" , (short)141 , 1L));
      tracePointsTable.put( "-22302", new MQeTracePoint((short)(-22302), "CommandProcessor Activate" , "MQePublicRegistry" ,"void activate( MQeChannel, byte[] )" , (short)158 , 131072L));
      tracePointsTable.put( "-22303", new MQeTracePoint((short)(-22303), "Put MiniCert Request" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)523 , 2097152L));
      tracePointsTable.put( "-22304", new MQeTracePoint((short)(-22304), "channel to # opened OK" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)550 , 2097152L));
      tracePointsTable.put( "-22305", new MQeTracePoint((short)(-22305), "Put MiniCert Request of # to #" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)566 , 2097152L));
      tracePointsTable.put( "-22306", new MQeTracePoint((short)(-22306), " MiniCert Put response=#" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)582 , 2097152L));
      tracePointsTable.put( "-22307", new MQeTracePoint((short)(-22307), "Get MiniCert Request" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)391 , 2097152L));
      tracePointsTable.put( "-22308", new MQeTracePoint((short)(-22308), "channel to # opened OK" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)418 , 2097152L));
      tracePointsTable.put( "-22309", new MQeTracePoint((short)(-22309), "Get MiniCert Request of # from #" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)433 , 2097152L));
      tracePointsTable.put( "-22310", new MQeTracePoint((short)(-22310), "Response length=#" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)455 , 2097152L));
      tracePointsTable.put( "-22311", new MQeTracePoint((short)(-22311), "# MiniCert saved in PublicRegistry" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String )" , (short)471 , 2097152L));
      tracePointsTable.put( "-22312", new MQeTracePoint((short)(-22312), "ProcessCommand Type=#" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)194 , 2097152L));
      tracePointsTable.put( "-22313", new MQeTracePoint((short)(-22313), "invalid PublicRegistry command #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)221 , 1L));
      tracePointsTable.put( "-22314", new MQeTracePoint((short)(-22314), "ProcessCommand Type#0 = #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)232 , 2097152L));
      tracePointsTable.put( "-22315", new MQeTracePoint((short)(-22315), "# MiniCert saved in PublicRegistry" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)249 , 2097152L));
      tracePointsTable.put( "-22316", new MQeTracePoint((short)(-22316), "invalid PublicRegistry command #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)275 , 1L));
      tracePointsTable.put( "-22317", new MQeTracePoint((short)(-22317), "ProcessCommand Type# = #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)286 , 2097152L));
      tracePointsTable.put( "-22318", new MQeTracePoint((short)(-22318), "returning # MiniCert" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)301 , 2097152L));
      tracePointsTable.put( "-22319", new MQeTracePoint((short)(-22319), "invalid PublicRegistry command" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)316 , 1L));
      // MQeRegistry uses the -224xx block, running up to -22430. A new point for this class takes
      // the next free number in that block.
      tracePointsTable.put( "-22400", new MQeTracePoint((short)(-22400), "Registry # already open" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)230 , 1L));
      tracePointsTable.put( "-22401", new MQeTracePoint((short)(-22401), "# loaded" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)273 , 2097152L));
      tracePointsTable.put( "-22402", new MQeTracePoint((short)(-22402), "Registry separator is # " , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)288 , 2097152L));
      tracePointsTable.put( "-22403", new MQeTracePoint((short)(-22403), "Activate: error instantiating # " , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)302 , 1L));
      tracePointsTable.put( "-22404", new MQeTracePoint((short)(-22404), "Registry # session opened" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)325 , 2097152L));
      tracePointsTable.put( "-22405", new MQeTracePoint((short)(-22405), "Registry # session closed" , "MQeRegistry" ,"void close()" , (short)355 , 2097152L));
      tracePointsTable.put( "-22406", new MQeTracePoint((short)(-22406), "Deleting Registry" , "MQeRegistry" ,"void cleanUp(String pin)" , (short)381 , 2097152L));
      tracePointsTable.put( "-22407", new MQeTracePoint((short)(-22407), "createEntry: # " , "MQeRegistry" ,"void createEntry(String,String,MQeFields) " , (short)510 , 2097152L));
      tracePointsTable.put( "-22408", new MQeTracePoint((short)(-22408), "createEntry: #/# failed" , "MQeRegistry" ,"void createEntry(String,String,MQeFields)" , (short)537 , 1L));
      tracePointsTable.put( "-22409", new MQeTracePoint((short)(-22409), "deleteEntry: # " , "MQeRegistry" ,"void deleteEntry(String type,String name)" , (short)561 , 2097152L));
      tracePointsTable.put( "-22410", new MQeTracePoint((short)(-22410), "deleteEntry: #/# failed" , "MQeRegistry" ,"void deleteEntry(String type,String name)" , (short)582 , 1L));
      tracePointsTable.put( "-22411", new MQeTracePoint((short)(-22411), "read: #" , "MQeRegistry" ,"read(String type,String name)" , (short)610 , 2097152L));
      tracePointsTable.put( "-22412", new MQeTracePoint((short)(-22412), "read: #/# failed" , "MQeRegistry" ,"read(String type,String name)" , (short)635 , 1L));
      tracePointsTable.put( "-22413", new MQeTracePoint((short)(-22413), "list: # " , "MQeRegistry" ,"String [] list(String type)" , (short)663 , 2097152L));
      tracePointsTable.put( "-22414", new MQeTracePoint((short)(-22414), "Entry type is null" , "MQeRegistry" ,"String [] list(String type)" , (short)675 , 1L));
      tracePointsTable.put( "-22415", new MQeTracePoint((short)(-22415), "list: # failed" , "MQeRegistry" ,"String [] list(String type)" , (short)695 , 1L));
      tracePointsTable.put( "-22416", new MQeTracePoint((short)(-22416), "search: # " , "MQeRegistry" ,"MQeFields search(String type)" , (short)723 , 2097152L));
      tracePointsTable.put( "-22417", new MQeTracePoint((short)(-22417), "Entry type is null" , "MQeRegistry" ,"MQeFields search(String type)" , (short)737 , 1L));
      tracePointsTable.put( "-22418", new MQeTracePoint((short)(-22418), "search: # failed" , "MQeRegistry" ,"MQeFields search(String type)" , (short)771 , 1L));
      tracePointsTable.put( "-22419", new MQeTracePoint((short)(-22419), "update: # " , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)829 , 2097152L));
      tracePointsTable.put( "-22420", new MQeTracePoint((short)(-22420), "update, creating: # " , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)852 , 2097152L));
      tracePointsTable.put( "-22421", new MQeTracePoint((short)(-22421), "update: #/# failed" , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)875 , 1L));
      tracePointsTable.put( "-22422", new MQeTracePoint((short)(-22422), "rename: # to # " , "MQeRegistry" ,"void rename(String,String,String)" , (short)901 , 2097152L));
      tracePointsTable.put( "-22423", new MQeTracePoint((short)(-22423), "Entry type is null" , "MQeRegistry" ,"void rename(String,String,String)" , (short)914 , 1L));
      tracePointsTable.put( "-22424", new MQeTracePoint((short)(-22424), "Entry name is null" , "MQeRegistry" ,"void rename(String,String,String)" , (short)926 , 1L));
      tracePointsTable.put( "-22425", new MQeTracePoint((short)(-22425), "rename: #/# failed" , "MQeRegistry" ,"void rename(String,String,String)" , (short)947 , 1L));
      tracePointsTable.put( "-22426", new MQeTracePoint((short)(-22426), "Registry # not open" , "MQeRegistry" ,"void checkSession()" , (short)1056 , 1L));
      tracePointsTable.put( "-22427", new MQeTracePoint((short)(-22427), "Entry type is null" , "MQeRegistry" ,"void validateParms(String type, String name)" , (short)1082 , 1L));
      tracePointsTable.put( "-22428", new MQeTracePoint((short)(-22428), "Entry name is null" , "MQeRegistry" ,"void validateParms(String type, String name)" , (short)1095 , 1L));
      tracePointsTable.put( "-22429", new MQeTracePoint((short)(-22429), "read: # " , "MQeRegistry" ,"MQeFields readFields(String type,String name)" , (short)1192 , 2097152L));
      tracePointsTable.put( "-22430", new MQeTracePoint((short)(-22430), "read: #/# failed" , "MQeRegistry" ,"MQeFields readFields(String type,String name)" , (short)1215 , 1L));
   }

   /**
    * Registers the MQeTraceFromBinary points in the -234xx block. Like the other init methods, it
    * adds to the shared table and does not clear it first.
    */
   private void init45()
   {
      tracePointsTable.put( "-23400", new MQeTracePoint((short)(-23400), "Trace File Header. MagicNumber=# FormatVersion=# Version=# Release=# Modification=# Fix=# MQe.sccsid=#" , "MQeTraceFromBinary" ,"void processHeader(ByteArrayInputStream in,PrintStream outStream,MQeTraceRenderer renderer)" , (short)241 , 2097152L));
      tracePointsTable.put( "-23401", new MQeTracePoint((short)(-23401), "Trace file ended unexpectedly. It wasn't closed." , "MQeTraceFromBinary" ,"void unexpectedEndOfFileReached(PrintStream outStream, MQeTraceRenderer renderer)" , (short)290 , 2097154L));
   }

   /**
    * Registers the MQeTraceToBinaryFile points in the -240xx block. Each of the three points
    * records a different reason for closing a trace file, so each way a file gets closed has its
    * own id.
    */
   private void init46()
   {
      tracePointsTable.put( "-24000", new MQeTracePoint((short)(-24000), "Trace file closed due to it wrapping to another file." , "MQeTraceToBinaryFile" ,"boolean writeRecord(byte[])" , (short)412 , 2097152L));
      tracePointsTable.put( "-24001", new MQeTracePoint((short)(-24001), "Trace file closed due to trace being stopped in orderly manner." , "MQeTraceToBinaryFile" ,"boolean off()" , (short)502 , 2097152L));
      tracePointsTable.put( "-24002", new MQeTracePoint((short)(-24002), "Closing trace file because MQeTraceToBinaryFile is being garbage collected." , "MQeTraceToBinaryFile" ,"unknown" , (short)533 , 2097152L));
   }
}
