package com.ibm.mqe.validation;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adapters.MQeDiskFieldsAdapter;
import com.ibm.mqe.messagestore.MQeMessageStore;
import com.ibm.mqe.registry.MQeRegistry;

import java.io.File;

/**
 * Brings a queue manager's disk image from one layout to the next: the
 * queue manager, queue and connection entries of its registry and the
 * messages in its queue stores are handed in turn to the subclass, and what
 * it changes is written back.
 */
abstract class MQeDiskImageMigrator {
   static public short[] version={2,0,0,10};

   private MQeDiskImageValidationReporter reporter=null;
   private String queueManagerName=null;
   private String registryDir=null;
   // the queue store directory being migrated
   private MQeDiskFieldsAdapter store=null;

   /**
    * One message file of the image: the name it had and the name it is to have.
    */
   class MigrationRecord {
      private String originalFilename;
      private String ultimateFilename;

      MigrationRecord(String filename) {
         originalFilename=filename;
         ultimateFilename=filename;
      }
      public String getOriginalFilename() {
         return originalFilename;
      }
      public void setUltimateFilename(String filename) {
         ultimateFilename=filename;
      }
      public String getUltimateFilename() {
         return ultimateFilename;
      }
   }

   protected abstract boolean migrateQueueManager( MQeFields fields) throws Exception;
   protected abstract boolean migrateQueue( MQeFields fields) throws Exception;
   protected abstract boolean migrateConnection( MQeFields fields) throws Exception;
   /**
    * @param fields the message as it was stored; changed in place
    * @param newFields "QQMN": the queue manager that owns the message's queue
    */
   protected abstract boolean migrateMessage( MigrationRecord record, MQeFields fields, MQeFields newFields) throws Exception;

   protected void reportError(String text) {
      reporter.validationError(text);
   }
   protected void reportWarning(String text) {
      reporter.validationWarning(text);
   }
   protected void reportInformation(String text) {
      reporter.validationInformation(text);
   }
   protected String getQueueManagerRegistryDir() {
      return registryDir;
   }
   protected String getQueueManagerName() {
      return queueManagerName;
   }

   /**
    * Writes fields into the directory being migrated.
    */
   protected void writeRegistryFile(String filename, MQeFields fields) throws Exception {
      store.open(filename);
      store.writeObject(null, fields);
   }

   /**
    * Migrates the image of a queue manager whose registry is open.
    * @param registryDir the registry's directory (its DirName)
    * @return whether every step succeeded; the queue manager entry is
    *         written back only then
    */
   boolean migrate(MQeDiskImageValidationReporter reporter, MQeRegistry registry, String queueManagerName, String registryDir) throws Exception {
      this.reporter=reporter;
      this.queueManagerName=queueManagerName;
      this.registryDir=registryDir;
      MQeFields queueManager=registry.readFields(MQeRegistry.QMgr, queueManagerName);
      boolean reply=migrateQueueManager(queueManager);
      String[] queues=registry.list(MQeRegistry.Q);
      for (int i=0; reply && i<queues.length; i++) {
         MQeFields queue=registry.readFields(MQeRegistry.Q, queues[i]);
         reply=migrateQueue(queue);
         if (reply) {
            registry.update(MQeRegistry.Q, queues[i], queue);
            reply=migrateMessages(queue, queueManager);
         }
      }
      String[] connections=registry.list(MQeRegistry.RemQMgr);
      for (int i=0; reply && i<connections.length; i++) {
         MQeFields connection=registry.readFields(MQeRegistry.RemQMgr, connections[i]);
         reply=migrateConnection(connection);
         if (reply) {
            registry.update(MQeRegistry.RemQMgr, connections[i], connection);
         }
      }
      if (reply) {
         registry.update(MQeRegistry.QMgr, queueManagerName, queueManager);
      }
      return reply;
   }

   /**
    * Migrates the message files of a queue's store: "<path>/<queue manager>/<queue>"
    * where the store descriptor (the queue's, else the queue manager's) is
    * "[store:]adapter:path".
    */
   private boolean migrateMessages(MQeFields queue, MQeFields queueManager) throws Exception {
      String owner=queue.getAscii("qqmgrname");
      String descriptor=queue.contains("qfd") ? queue.getAscii("qfd") : queueManager.getAscii("queueStore");
      String[] parts=descriptor.split(":", 3);
      String path=descriptor.substring(descriptor.indexOf(':')+1);
      try {
         if (parts.length==3 && MQe.loadObject(parts[0]) instanceof MQeMessageStore) {
            path=parts[2];
         }
      } catch (Exception notAClass) {
         // an alias of this image's configuration: an adapter
      }
      File dir=new File(path, owner+File.separator+queue.getAscii("qname"));
      if (!dir.isDirectory()) {
         return true;
      }
      store=new MQeDiskFieldsAdapter();
      store.activate("com.ibm.mqe.adapters.MQeDiskFieldsAdapter:"+dir.getPath(), null, "<UPDATE>", 0, 0);
      boolean reply=true;
      try {
      String[] files=store.listMatchingFiles();
      MQeFields newFields=new MQeFields();
      newFields.putAscii("QQMN", owner);
      for (int i=0; reply && i<files.length; i++) {
         String name=files[i].toLowerCase();
         if (!name.endsWith(".mqemsg") && !name.endsWith("mq")) {
            continue;
         }
         MigrationRecord record=new MigrationRecord(files[i]);
         store.open(files[i]);
         MQeFields message=(MQeFields) store.readObject(null);
         reply=migrateMessage(record, message, newFields);
         if (reply) {
            writeRegistryFile(record.getUltimateFilename(), message);
            if (!record.getUltimateFilename().equals(files[i])) {
               store.erase(files[i]);
            }
         }
      }
      } finally {
         store.close(null);
      }
      return reply;
   }
}
