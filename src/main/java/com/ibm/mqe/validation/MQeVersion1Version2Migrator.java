package com.ibm.mqe.validation;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;

import java.io.File;

/**
 * An instance of this class will migrate a version 1 MQe queue manager to version 2 format.
 */
class MQeVersion1Version2Migrator extends MQeDiskImageMigrator {
   //register this version's code level
   static public short[] version={2,0,0,10};
   private MQeFields queueManagerFields=null;

   /**
    * _convertAdapterDescription is used to convert
    * adapter descriptions coded as minor versions of
    * Backus-Naur form
    *    descr=   cac { ":" cada }
    *    cada  =  { caix  "::" cava }
    *    caix  = NO COLONS :
    *    cava  = { ANY TEXT } ;
    * into the current encoding.
    */

   private final boolean _convertAdapterDescription( String oldDescription, MQeFields fields) throws Exception {
      boolean reply=true;
      String adix=null;
      // 58 is the character code of ':'; the first colon ends the cac part.
      int adixEndIndex=oldDescription.indexOf(58);

      // With no colon at all, the whole description is stored under "cv" and no cac or cada is
      // written.
      if (-1==adixEndIndex) {
         //adix is all data
         fields.putAscii( "cv", oldDescription);
      }
      //cac before first :
      else {
         fields.putAscii( "cac", oldDescription.substring(0,adixEndIndex));
         //catch trailing part of string and see if we have cada
         String remain=oldDescription.substring(adixEndIndex+1);
         // A second colon is required after cac. If it is missing the method reports an error and
         // returns false, but "cac" has already been put into fields.
         adixEndIndex=remain.indexOf(58);
         if ( -1 == adixEndIndex ) {
            reportError("invalid format for adapter description: "+oldDescription);
            reply=false;
         } else {
            String caix=remain.substring(0,adixEndIndex);
            String cava=remain.substring(adixEndIndex+1);
            // Worked examples: "a:b::" gives caix "b" and cava ":", stored as the single entry
            // {"b::"}; "a:b:c" gives {"b","c"}; "a:b::c" gives {"b",":c"}.
            if ( ":".equals(cava) ) {
               fields.putAsciiArray( "cada", new String[] { caix+"::" });
            } else {
               fields.putAsciiArray( "cada", new String[] { caix, cava });
            }
         }
      }
         //string should start with cac followed by cada
         //end of cac is first colon
         //then next colon separates cada name from cada value

      return reply;
   }

   /**
    * Connections need no conversion in this step; returning true lets the migration continue.
    */
   protected boolean migrateConnection( MQeFields fields) throws Exception {
      return true;
   }

   /**
    * Queues need no conversion in this step; returning true lets the migration continue.
    */
   protected boolean migrateQueue( MQeFields fields) throws Exception {
      return true;
   }

   protected boolean migrateQueueManager( MQeFields fields) throws Exception {
      // The bridge directories are moved before the queue manager fields are touched. Even when
      // that move fails, the fields are still kept and registryVersion is still written; only the
      // returned result reports the failure.
      boolean reply=importAllBridgeConfig();
      queueManagerFields=fields;
      fields.putLong("registryVersion", MQe.shortsToLong((short)2,(short)0,(short)0,(short)0));
      return reply;
   }

   /**
    * Moves the four bridge object directories out of <qmdir>/Registry/mqbridge, in a fixed order,
    * and stops at the first one that fails. If there is no Registry or mqbridge directory, nothing
    * happens and the result is true.
    */
   private final boolean importAllBridgeConfig() {
      boolean reply=true;

      String qmDir=getQueueManagerRegistryDir();
      String bridgeDir=qmDir+File.separator+"Registry";
      File registryDirFile=new File(bridgeDir);
      if ( registryDirFile.exists() && registryDirFile.isDirectory() ) {
         //migrate each object
         bridgeDir+=File.separator+"mqbridge";
         File bridgeDirFile=new File(bridgeDir);
         if ( bridgeDirFile.exists() && bridgeDirFile.isDirectory() ) {
            //move mq-transmit-queue-listener
            reply=importBridgeListenerConfig();
            if ( reply ) {
               //move mq-client-connection
               reply=importBridgeConnectionConfig();
               if ( reply ) {
                  //move mq-queue-manager-proxy
                  reply=importQMgrProxyConfig();
                  if ( reply ) {
                     //move mq-bridge
                     reply = importBridgeConfig();
                  }
               }
            }
            // Deletion runs only after every move succeeded. File.delete fails on a non-empty
            // directory, so leftover files keep mqbridge in place; that only produces a warning.
            if (reply) {
               if ( !bridgeDirFile.delete() ) {
                  reportWarning("There is no bridge configuration to migrate in directory "+bridgeDir+" attempted to delete the directory, but could not. Migration work will continue unaffected.");
               }
            }
         }
         // Registry is removed last, after mqbridge. It is also attempted when no mqbridge
         // directory existed, and a non-empty Registry only gives a warning.
         if (reply) {
            if ( !registryDirFile.delete() ) {
               reportWarning("There is no bridge configuration to migrate in directory "+bridgeDir+". Attempted to delete the directory, but the delete operation failed. Migration work will continue unaffected.");
            }
         }
      }
      return reply;
   }

   /**
    * Moves <qmdir>/Registry/mqbridge/mq-transmit-queue-listener to <qmdir>/<queue manager
    * name>/mq-transmit-queue-listener. A missing source directory is not an error.
    */
   private final boolean importBridgeListenerConfig() {
      boolean reply=true;

      //open mqbridge/mq-transmit-queue-listener
      //scan directory, and move objects to qm name subdir
      if (reply) {
         //migrate each object in mq-transmit-queue-listener to queue manager directory
         //get list of transmit queue listeners
         String queueDir=getQueueManagerRegistryDir();
         queueDir+=File.separator+"Registry"+File.separator+"mqbridge"+File.separator+"mq-transmit-queue-listener";
         File queueFile=new File(queueDir);
         if ( queueFile.exists() && queueFile.isDirectory() ) {
            //remember that the mq object store is "<qmdir>=<registry>=<register>=<id>
            String qm=getQueueManagerRegistryDir();
            String bridgeMQOSDir=qm+File.separator+getQueueManagerName();
            File bridgeMQOSDirFile=new File(bridgeMQOSDir);

            //lets see if the dir exists
            if ( ! bridgeMQOSDirFile.exists() ) {
               // mkdir creates one level only, so the registry directory itself must already
               // exist.
               reply=bridgeMQOSDirFile.mkdir();
               if ( !reply ) {
                  reportError("Cannot create directory "+bridgeMQOSDir);
               }
            }
            if (reply) {
               //object store is there, lets move the files
               bridgeMQOSDir+=File.separator+"mq-transmit-queue-listener";

               // The whole directory moves in one rename; its files are not copied one by one.
               reply=queueFile.renameTo( new File( bridgeMQOSDir));

               if ( !reply ) {
                  reportError("Cannot move directory "+queueDir+" to "+bridgeMQOSDir);
               }
            }

         }
      }
      return reply;
   }

   /**
    * Same move as the listener step, for mq-client-connection.
    */
   private final boolean importBridgeConnectionConfig() {
      boolean reply=true;

      //create the object store queue manager name
      //open mqbridge/mq-client-connection
      //scan directory, and move objects to qm name subdir
      if (reply) {
         //migrate each object in mq-client-connection to queue manager directory
         //get list of client connections
         String connDir="";
         String qm=getQueueManagerRegistryDir();
         connDir=qm+File.separator+"Registry"+File.separator+"mqbridge"+File.separator+"mq-client-connection";

         File connFile=new File(connDir);

         if ( connFile.exists() && connFile.isDirectory() ) {
            //remember that the mq object store is "<qmdir>=<registry>=<register>=<id>
            String bridgeMQOSDir=qm+File.separator+getQueueManagerName();
            File bridgeMQOSDirFile=new File(bridgeMQOSDir);

            //lets see if the dir exists
            if ( ! bridgeMQOSDirFile.exists() ) {
               reply=bridgeMQOSDirFile.mkdir();
               if ( !reply ) {
                  reportError("Cannot create directory "+bridgeMQOSDir);
               }
            }
            if (reply) {
               //object store is there, lets move the files
               bridgeMQOSDir+=File.separator+"mq-client-connection";

               reply=connFile.renameTo( new File( bridgeMQOSDir));

               if ( !reply ) {
                  reportError("Cannot move directory "+connDir+" to "+bridgeMQOSDir);
               }
            }

         }
      }

      return reply;
   }

   /**
    * Same move as the listener step, for mq-queue-manager-proxy.
    */
   private final boolean importQMgrProxyConfig() {
      boolean reply=true;
      //create the object store queue manager name
      //open mqbridge/mq-queue-manager-proxy
      //scan directory, and move objects to qm name subdir
      if (reply) {
         //migrate each object in mq-queue-manager-proxy to queue manager directory
         //get list of queue manager proxies
         String proxyDir="";
         String qm=getQueueManagerRegistryDir();
         proxyDir=qm+File.separator+"Registry"+File.separator+"mqbridge"+File.separator+"mq-queue-manager-proxy";

         File proxyFile=new File(proxyDir);

         if ( proxyFile.exists() && proxyFile.isDirectory() ) {
            //remember that the mq object store is "<qmdir>=<registry>=<register>=<id>
            String bridgeMQOSDir=qm+File.separator+getQueueManagerName();
            File bridgeMQOSDirFile=new File(bridgeMQOSDir);

            //lets see if the dir exists
            if ( ! bridgeMQOSDirFile.exists() ) {
               reply=bridgeMQOSDirFile.mkdir();
               if ( !reply ) {
                  reportError("Cannot create directory "+bridgeMQOSDir);
               }
            }
            if (reply) {
               //object store is there, lets move the files
               bridgeMQOSDir+=File.separator+"mq-queue-manager-proxy";

               reply=proxyFile.renameTo( new File( bridgeMQOSDir));

               if ( !reply ) {
                  reportError("Cannot move directory "+proxyDir+" to "+bridgeMQOSDir);
               }
            }

         }
      }

      return reply;
   }

    /**
     * Same move as the listener step, for mq-bridge; it runs last in importAllBridgeConfig.
     */
    private final boolean importBridgeConfig() {
        boolean reply = true;
        //migrate each object in mq-bridge to queue manager directory
        String bridgeDir = "";
        String qm = getQueueManagerRegistryDir();

        File bridgeMQOSDirFile;

        if (reply) {
            bridgeDir = qm + File.separator + "Registry" + File.separator + "mqbridge" + File.separator + "mq-bridge";

            File bridgeFile = new File(bridgeDir);

            if ( bridgeFile.exists() && bridgeFile.isDirectory() ) {
                //remember that the mq object store is "<qmdir>=<registry>=<register>=<id>
                String bridgeMQOSDir = qm + File.separator + getQueueManagerName();
                bridgeMQOSDirFile = new File(bridgeMQOSDir);

                //lets see if the dir exists
                if ( !bridgeMQOSDirFile.exists() ) {
                    reply = bridgeMQOSDirFile.mkdir();
                    if ( !reply ) {
                        reportError("Cannot create directory " + bridgeMQOSDir);
                    }
                }

                if (reply) {
                    //object store is there, lets move the files
                    bridgeMQOSDir += File.separator + "mq-bridge";
                    reply = bridgeFile.renameTo( new File(bridgeMQOSDir) );
                    if ( !reply ) {
                        reportError("Cannot move directory " + bridgeDir + " to " + bridgeMQOSDir);
                    }
                }
            }

        }

        return reply;
    }

   private final boolean _migrateDataFromFilename( String filename, MQeFields fields, MQeFields newFields) throws Exception {
      boolean reply=true;

      // Only the last path component is parsed, and it is lower-cased, so the suffix checks and
      // hex digits ignore case.
      String lowerCaseFilename=filename.substring(filename.lastIndexOf(File.separatorChar)+1).toLowerCase();
      if (lowerCaseFilename.endsWith(".mqemsg")) {

         //extract data from fileName
         byte endpoint=Byte.parseByte(lowerCaseFilename.substring(0,1));
         long persistenceType=java.lang.Long.parseLong(lowerCaseFilename.substring(1,lowerCaseFilename.indexOf('.')),16);
         fields.putLong("°QS",persistenceType);
         fields.putByte("°EP", endpoint);
      } else if (lowerCaseFilename.endsWith("mq")) {

         // Form "<hex>.<endpoint digit>...mq". For example, "1f.2mq" gives °QS 0x1f = 31 and
         // endpoint 2. A name ending in "mq" must contain a dot.
         int endOfHexIndex = lowerCaseFilename.indexOf( '.');
         long persistenceType=java.lang.Long.parseLong(lowerCaseFilename.substring(0,endOfHexIndex),16);
         fields.putLong("°QS",persistenceType);
         byte endpoint=java.lang.Byte.parseByte(lowerCaseFilename.substring(endOfHexIndex+1,endOfHexIndex+2));
         fields.putByte("°EP", endpoint);
      } else {
         // An unrecognised name only warns; reply stays true and the message is still migrated
         // without °QS or °EP.
         reportWarning("unrecognise file name: "+filename);
      }
      return reply;
   }
   /**
    * queueManagerFields here is the newFields passed by migrateMessage, not the instance field.
    * Its "QQMN" value decides whether the message belongs to this queue manager.
    */
   private final boolean _migrateStateData( MigrationRecord record, MQeFields fields, MQeFields queueManagerFields) throws Exception {
      boolean reply=true;

      String fromQueueManagerName=queueManagerFields.getAscii("QQMN");
      if ( getQueueManagerName().equals( fromQueueManagerName ) ) {
         // Only an °LT of -15 on the local queue manager is rewritten. °CT is always removed; when
         // it is absent the category is 0, so °LT becomes -12.
         if (fields.contains("°LT") && -15==fields.getByte( "°LT") ) {
            byte category = 0;
            //custodian becomes originator, and sendertransactionstate of sender, or rollsback if roll back
            if (fields.contains("°CT")) {
               category=fields.getByte( "°CT");
               fields.delete( "°CT");
            }
            // (byte)0xf0 is -16 as a signed byte; only that category maps °LT to -11.
            if ( (byte)0xf0 == category ) {
               fields.putByte( "°LT", (byte)-11);
            } else {
               fields.putByte( "°LT", (byte)-12);
            }
         }
      } else {
         // For messages from another queue manager °LT is left alone and only °CT is dropped.
         if (fields.contains("°CT")) {
            //custodian state becomes null
            fields.delete( "°CT");
         }
      }

      return reply;
   }
   private final boolean _migrateToTwoFiles( MigrationRecord record, MQeFields fields, MQeFields newFields) throws Exception {
      boolean reply=true;

      String oldName=record.getOriginalFilename();

      // The base name is everything before the last dot, or the whole name if there is none. For
      // example, "1a2.mqemsg" gives message file "1a2.Msg" and index file "1a2.MQe".
      int lastDotPos=oldName.lastIndexOf('.');
      String baseFileName=oldName;
      if ( -1 < lastDotPos) {
         baseFileName=oldName.substring(0,lastDotPos);
      }

      reportInformation("request rename "+oldName+" to "+baseFileName+".Msg");
      //instead of rename, should delete ".MQe" work and change extension to ".Msg"
      record.setUltimateFilename( baseFileName+".Msg");
      //set up key arrays
      String[] indexKeys={"²","´","±","°","³","º","¸","°DQM","°DQ"};
      // Message keys are moved: they are copied to the index and then deleted from the message
      // fields.
      String[] messageKeys={"°LT","°CI","°TA","°QS","°EP","°PC"};
      //create new index file

      MQeFields indexFields=new MQeFields();

      try {
         int loop;
         //loop through index keys and copies to indexFields
         for (loop=0; loop<indexKeys.length; loop++ ) {
            if (fields.contains(indexKeys[loop])) {
               //copy data from fields to indexFields
               indexFields.copy(fields,true,indexKeys[loop]);
            }
         }

         //loop through message keys and copies to indexFields
         for (loop=0; loop<messageKeys.length; loop++ ) {
            if (fields.contains(messageKeys[loop])) {
               //copy data from fields to indexFields
               indexFields.copy(fields,true,messageKeys[loop]);
               //delete keys from fields
               fields.delete(messageKeys[loop]);
            }
         }
      } catch (Exception orMebbeError) {
         // A failure part way through may leave some message keys already deleted from fields. No
         // index file is written in that case.
         reportError("Error copying fields from message to index: "+orMebbeError);
         reply=false;
      }

      if (reply) {
         reportInformation("creating new index file: "+baseFileName+".MQe");
         writeRegistryFile(baseFileName+".MQe", indexFields);
      }

      return reply;
   }
   //convert stored message
   protected boolean migrateMessage( MigrationRecord record, MQeFields fields, MQeFields newFields) throws Exception {
      // Filename data runs first because the °QS and °EP it adds are message keys that
      // _migrateToTwoFiles then moves into the index file.
      boolean reply=_migrateDataFromFilename( record.getOriginalFilename(), fields, newFields);
      if (reply) {
         //migrate custodian, and connection and sequence keys
         reply=_migrateStateData( record, fields, newFields);
      }
      if (reply) {
         //create index file
         reply=_migrateToTwoFiles( record, fields, newFields);
      }
      return reply;
   }
}
