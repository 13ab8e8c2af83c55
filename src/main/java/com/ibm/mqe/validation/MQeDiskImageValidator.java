package com.ibm.mqe.validation;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.registry.MQeRegistry;

/**
 * Checks that a queue manager's disk image is of the layout this code
 * reads, and migrates an image of the version 1 layout (its queue manager
 * entry has no "registryVersion") to it.
 */
public class MQeDiskImageValidator {
   static public short[] version={2,0,0,10};

   private MQeDiskImageValidationReporter reporter=null;

   public void setReporter(MQeDiskImageValidationReporter reporter) {
      this.reporter=reporter;
   }

   private static String versionText(long version) {
      return (version>>>48)+"."+((version>>>32)&0xFFFF)+"."+((version>>>16)&0xFFFF)+"."+(version&0xFFFF);
   }

   /**
    * @param queueManagerName the queue manager
    * @param registryDir the directory of its registry (the registry's DirName)
    * @param requiredVersion the version of the layout wanted
    * @return true when the image is (now) of that layout
    */
   public boolean validateRegistry(String queueManagerName, String registryDir, long requiredVersion) {
      MQeRegistry registry=new MQeRegistry();
      try {
         MQeFields parms=new MQeFields();
         parms.putAscii(MQeRegistry.DirName, registryDir);
         registry.activate(queueManagerName, parms);
         MQeFields queueManager=registry.readFields(MQeRegistry.QMgr, queueManagerName);
         if (queueManager==null) {
            reporter.validationError("There is no queue manager "+queueManagerName+" in directory "+registryDir);
            return false;
         }
         long imageVersion=MQe.shortsToLong((short)1,(short)0,(short)0,(short)0);
         if (queueManager.contains("registryVersion")) {
            imageVersion=queueManager.getLong("registryVersion");
         }
         reporter.validationInformation("Queue manager "+queueManagerName+" has a disk image of version "+versionText(imageVersion));
         if (imageVersion>=requiredVersion) {
            return true;
         }
         if (imageVersion>=MQe.shortsToLong((short)2,(short)0,(short)0,(short)0)) {
            reporter.validationError("No migration from version "+versionText(imageVersion)+" to "+versionText(requiredVersion));
            return false;
         }
         reporter.validationInformation("Migrating to version 2.0.0.0");
         return new MQeVersion1Version2Migrator().migrate(reporter, registry, queueManagerName, registryDir);
      } catch (Exception e) {
         reporter.validationError(e.toString());
         return false;
      } finally {
         registry.close();
      }
   }
}
