/*
 * Keeps the postcard sample's settings as messages on a queue of the active queue manager, one
 * message per setting, each tagged in a type field with the kind of setting it holds: default user
 * or registration record. Readers browse that queue filtered on the type field, deleters get (and
 * so remove) a matching message, and writers put a new one. The set methods refuse to add a second
 * record of a kind, while changeDefaultUser first removes every existing default user message.
 * Each public method catches its own exceptions and shows an error dialog that either lets the
 * program continue or ends it. The queue must exist before any message is put.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

/**
 * Configuration class, manages the configuration queue
 *
 */
public class PostcardConfigQMgr {

   // 'Statics'. The actual message types
   public static String CONFIG_QUEUE_NAME = "PostcardConfigQ";
   /**
    * Name of the field every config message carries and every browse or get filter matches on.
    */
   public static String CONFIG_MSG_TYPE   = "ConfigMessageType";
   /**
    * Used both as the type value and as the name of the field that holds the user name.
    */
   public static String DEFAULT_USER      = "DefaultUsername";
   /**
    * Used both as the type value and as the name of the field that holds the registration string.
    */
   public static String REGISTER_RECORD   = "RegistrationRecord";



   /**
    * Update the default user
    */
   public static void changeDefaultUser(String sNewUser) {

      // The loop ends when no default user message remains on the config queue, however many
      // there were.
      try {
         // Delete old config messages that contain defaultusername
         while(true) {
            if (!configMessageExists(DEFAULT_USER))
               break;
            // Each call removes one matching message, so the loop repeats until a browse finds
            // none; with three old messages it runs three times.
            delConfigMessage(DEFAULT_USER);
         }

         // Create and put the new config message
         MQeMsgObject mqMsgObj = new MQeMsgObject();
         // Without this field the filters in configMessageExists and getDefaultUser would never
         // match the message.
         mqMsgObj.putAscii(CONFIG_MSG_TYPE, DEFAULT_USER); // Mandatory field
         mqMsgObj.putAscii(DEFAULT_USER, sNewUser);
         // Passing the active queue manager's own name puts the message on its local config queue.
         MQeAssistant.getActiveQM().putMessage(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME, mqMsgObj, null, 0L);

      } catch (Exception e) {
         // A true result from the dialog lets the program carry on without the new message; false
         // ends the process with status 0.
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "setDefaultUser",
               "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   }



   /**
    * Does the config queue exist?
    */
   public static boolean configQueueExists() {
      try {
         // If the check throws and the user chooses to continue, the method falls through and
         // answers false.
         return MQeAssistant.queueExists(CONFIG_QUEUE_NAME);
      } catch (Exception e) {
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "configQueueExists",
               "Weird Error"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   	return false;
   }


   /**
    * Create the config queue
    */
   public static void createConfigQueue() {
      try {
         // The queue is created on the active queue manager itself.
         MQeAssistant.createQueue(CONFIG_QUEUE_NAME, MQeAssistant.getActiveQM().getName());
      } catch (Exception e) {
      	if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "createConfigQueue",
               "*** Fatal Error ***"))
         	MQeAssistant._comment("Continuing anyway....");
         else
         	System.exit(0);
      }
   }


   /**
    * Delete the specified message
    */
   private static void delConfigMessage(String sMsgType) {

      MQeAssistant._comment("Deleting config message of type "+sMsgType);

      // Read from the queue
      try {
      	MQeFields mqMsgObjSpec = new MQeFields();
      	mqMsgObjSpec.putAscii(CONFIG_MSG_TYPE, sMsgType);
         // A get, unlike a browse, takes the matching message off the queue; that removal is the
         // whole effect of this method.
         MQeAssistant.getActiveQM().getMessage(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME,
            mqMsgObjSpec,
            null, 0L);

      } catch (Exception e) {
         if (MessageDialog.reportError(
                e,
                "PostcardConfigQMgr",
                "getDefaultUser",
                "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }

      return;
   }

   /**
    * Delete the registration record
    */
   public static void delRegistered() {
      try {
         // Delete hte registration record from the repository
         delConfigMessage(REGISTER_RECORD);
      } catch (Exception e) {
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "delRegistered",
               "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   }



   /**
    * Whether the config queue holds a message of the given type, however many there are
    */
   private static boolean configMessageExists(String sMsgType) throws Exception {
      MQeFields mqMsgObjSpec = new MQeFields();
      mqMsgObjSpec.putAscii(CONFIG_MSG_TYPE, sMsgType);
      // True as soon as at least one message of the given type is on the queue.
      return MQeAssistant.getActiveQM().browseMessages(
         MQeAssistant.getActiveQM().getName(),
         CONFIG_QUEUE_NAME, mqMsgObjSpec, null, false).hasMoreElements();
   }



   /**
    * Delete the config queue
    */
   public static void deleteConfigQueue(boolean bDelOldConfMsgs) {
      try {

         // When false, no messages are removed before the queue itself is deleted.
         if (bDelOldConfMsgs) {
            // Delete user messages from the config queue
            while(true) {
               if (!configMessageExists(DEFAULT_USER))
                  break;
               delConfigMessage(DEFAULT_USER);
            }
            // Delete hte registration record from the repository
            while(true) {
               // getRegistered answers null both when no record is left and when its browse fails,
               // so either case ends the loop.
               String sRepositoryRecord = getRegistered();
               if (null == sRepositoryRecord)
                  break;
               delConfigMessage(REGISTER_RECORD);
            }
         }

         // Runs whether or not old messages were cleared.
         MQeAssistant.deleteQueue(CONFIG_QUEUE_NAME, MQeAssistant.getActiveQM().getName());
      } catch (Exception e) {
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "deleteConfigQueue",
               "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   }



   /**
    * Get the default user
    */
   public static String getDefaultUser() {
      String    sDefaultUsername = null;

      // Read from the config queue
      try {
      	MQeFields mqMsgObjSpec = new MQeFields();
      	mqMsgObjSpec.putAscii(CONFIG_MSG_TYPE, DEFAULT_USER);

         MQeMsgObject msg = null;
         MQeEnumeration mqEnum = MQeAssistant.getActiveQM().browseMessages(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME, mqMsgObjSpec, null, false);
         // Only the first matching message is read.
         if(mqEnum.hasMoreElements())
         	sDefaultUsername = ((MQeMsgObject)mqEnum.nextElement()).getAscii(DEFAULT_USER);
         // A second match counts as an error, so two default user messages lead to a null result
         // after the dialog rather than either name.
         if(mqEnum.hasMoreElements())
         	throw new Exception("There isn't supposed to be more than one default user");

      } catch (Exception e) {
         // Discards any name already read so callers never get a half-checked value.
         sDefaultUsername = null;
         if (MessageDialog.reportError(
                e,
                "PostcardConfigQMgr",
                "getDefaultUser",
                "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
      // Null means either that no default user is stored or that reading failed.
      return sDefaultUsername;
   }

   /**
    * Get the registration record string
    */
   public static String getRegistered() {
      String sRepositoryRecord = null;

      // Read from the config queue
      try {
         MQeFields mqMsgObjSpec = new MQeFields();
         mqMsgObjSpec.putAscii(CONFIG_MSG_TYPE, REGISTER_RECORD);

         MQeMsgObject msg = null;
         MQeEnumeration mqEnum = MQeAssistant.getActiveQM().browseMessages(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME, mqMsgObjSpec, null, false);
         // Only the first matching record is read; a second match is handled like a failure and
         // gives null.
         if(mqEnum.hasMoreElements())
            sRepositoryRecord = ((MQeMsgObject)mqEnum.nextElement()).getAscii(REGISTER_RECORD);
         if(mqEnum.hasMoreElements())
            throw new Exception("There isn't supposed to be more than one default user");

      } catch (Exception e) {
         sRepositoryRecord = null;
         if (MessageDialog.reportError(
                e,
                "PostcardConfigQMgr",
                "getDefaultUser",
                "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }

      // Return value
      return sRepositoryRecord;
   }


   /**
    * Enable easy testing from the command line
    */
   public static void main(String args[]) {
   String inifile[] = new String[] {
      "-IniFile",
      "D:\\QMs\\Server.ini",
      "-Server"};

   // Create an instance of this class
   PostcardConfigQMgr pCQM = new PostcardConfigQMgr();


   MQeAssistant._comment("Configuration queue exists: "+configQueueExists());
   // The queue must exist before the default user can be put on it below.
   if (!configQueueExists())
      createConfigQueue();

   try {
      System.out.println("Default Username :"+getDefaultUser());
   } catch (Exception e) {
      e.printStackTrace();
   }

   // If a default user is already stored this only reports an error, and the name printed next is
   // the old one.
   setDefaultUser("TestUser");
   MQeAssistant._comment("New Default Username :"+getDefaultUser());

   return;
   }




   /**
    * Set the default user
    */
   public static void setDefaultUser(String sNewUser)  {
      try {
         // Check for previously set default user (none allowed)
         String sDefaultUser = getDefaultUser();
         // Unlike changeDefaultUser, an existing name is not replaced; the throw goes to the
         // dialog and nothing is put.
         if (null != sDefaultUser)
            throw new Exception("Not allowed to have more than one default user set");
         MQeMsgObject mqMsgObj = new MQeMsgObject();
         // The type field makes the message findable by getDefaultUser and configMessageExists.
         mqMsgObj.putAscii(CONFIG_MSG_TYPE, DEFAULT_USER); // Mandatory field
         mqMsgObj.putAscii(DEFAULT_USER, sNewUser);
         MQeAssistant.getActiveQM().putMessage(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME, mqMsgObj, null, 0L);

      } catch (Exception e) {
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "setDefaultUser",
               "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   }

   /**
    * Set the registered record
    */
   public static void setRegistered(String sRepositoryRecord)  {
      try {
         // Check for a previously set registration record (none allowed)
         String sOldRecord = getRegistered();
         // A stored record blocks a new one; delRegistered must be called first to change it.
         if (null != sOldRecord)
            throw new Exception("Already registered with a server");
         MQeMsgObject mqMsgObj = new MQeMsgObject();
         // The type field makes this record findable by getRegistered and delConfigMessage.
         mqMsgObj.putAscii(CONFIG_MSG_TYPE, REGISTER_RECORD); // Mandatory field
         mqMsgObj.putAscii(REGISTER_RECORD, sRepositoryRecord);
         // Puts the record on the active queue manager's own config queue, where getRegistered
         // browses for it.
         MQeAssistant.getActiveQM().putMessage(
            MQeAssistant.getActiveQM().getName(),
            CONFIG_QUEUE_NAME, mqMsgObj, null, 0L);

      } catch (Exception e) {
         if (MessageDialog.reportError(
               e,
               "PostcardConfigQMgr",
               "setRegistered",
               "*** Fatal Error ***"))
            MQeAssistant._comment("Continuing anyway....");
         else
            System.exit(0);
      }
   }

}
