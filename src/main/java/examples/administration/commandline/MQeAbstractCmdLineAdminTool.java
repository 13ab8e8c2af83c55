package examples.administration.commandline;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import examples.queuemanager.MQeClient;

import java.util.Enumeration;

// ---------------------------------------------------------------
//            MQeAbstractCmdLineAdminTool Class
// ---------------------------------------------------------------
/**
 * Encapsulates code which is common to all the admin tools. Issuing a message 
 * to a queue manager and waiting for a response.
 * <p>
 * (Provides methods for sending a message, examining the error messages
 *  if something should go wrong, and so on.)
 */
public class MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public short[] version = {2, 0, 0, 10};
  /**
   * Requests always go to this queue on the target queue manager.
   */
  static public String ADMIN_Q_NAME = "AdminQ";
  /**
   * Used twice per request: primeAdminMsg writes it into the message as the reply queue, and
   * processAdminMsg waits on it on the target queue manager. Both read this mutable static, so it
   * must not change between the two calls.
   */
  static public String REPLY_TO_Q   = "AdminReplyQ";

  /**
   * Upper bound for waitForMessage in processAdminMsg: 10000 ms is 10 seconds.
   */
  static public int TIMEOUT_MILLISECS = 10000;

/**
 * Runs a tool from its main method: activates it with the command-line arguments and exits with
 * 0, or with 1 when activate throws.
 *
 * @param tool The tool to activate.
 * @param args The command-line arguments.
 */
public static void run(MQeAbstractCmdLineAdminTool tool, String[] args)
 {
  int rc = 0;

  try { tool.activate(args); }
  catch (Exception e)
   {
    System.out.println("Error: activate() failed. " + e.toString());
    rc = 1 ;
   }

  System.exit(rc);
 }

/**
 * Activates the tool with its command-line arguments; a tool that runs from the command line
 * does its work here.
 *
 * @param input The command-line arguments.
 * @exception Exception Always, for a tool that does not run from the command line.
 */
public void activate(String[] input)
                        throws Exception
 {
  throw new Exception("Error: " + getClass().getName() + " does not run from the command line");
 }

/**
 * Opens the base client queue manager of the ini file given as the last of the arguments a tool
 * needs; the tool closes it when its request is done.
 *
 * @param input The command-line arguments.
 * @param count The number of arguments the tool needs, the ini file last.
 * @param syntax The tool's name and arguments, for the error when there are too few.
 * @exception Exception If there are too few arguments or the queue manager does not start.
 */
protected static MQeClient openClient(String[] input, int count, String syntax)
                                throws Exception
 {
  if (input.length < count)
   {
    throw new Exception("Error: Not enough parameters. Syntax :" + syntax);
   }
  return new MQeClient(input[count - 1].trim(), true);
 }

// ---------------------------------------
//             SEND-WAIT-MESSAGE
// ---------------------------------------
/**
 * Sends a message to the queue manager and waits for a reply. 
 * 
 * @param sourceQmgr The queue manager to source this request from. 
 * @param targetQmgr The name of the queue manager where the source is to get its information from. 
 * @param adminMsg The message containing the source task request. 
 * 
 * @return aMsg An MQeFields message containing the information returned by the queue manager.
 * 
 * @exception Exception    If there is a problem sending the message, or if no message has been returned.
 */
public static MQeFields sendWaitMessage(MQeQueueManager  sourceQmgr, 
                                        String                targetQmgr,  
                                        MQeAdminMsg        adminMsg)
                                 throws Exception
 {
 // Order matters: primeAdminMsg must run before the put, because it adds the reply options and the
 // match value that the wait filters on.
 MQeAdminMsg aMsg;

 System.out.println("..Sending the admin message to "+targetQmgr+
                       " using queue manager "+sourceQmgr.getName()); 

 // prepare and send the Admin message to the destination Queue Manager
 MQeFields replyParam = primeAdminMsg(targetQmgr, adminMsg);

 // send the msg and wait to see the results
 aMsg = processAdminMsg( sourceQmgr, 
                             targetQmgr, 
                             adminMsg, replyParam);

 // Check the success/failure of the admin request
 checkAdminReply(aMsg);
                              
 System.out.println("..Admin request was successful."); 

 // Only reached after checkAdminReply passed; a missing or failed reply throws instead.
 return aMsg.getOutputFields();
}// end of sendWaitMessage

// ---------------------------------------
//             PROCESS-ADMIN-MSG
// ---------------------------------------
/**
 * Sends a message to a queue manager, and waits for its destination queue manager to reply.
 * 
 * @param srcMgr  The queue manager to source this request from. 
 * @param targetMgr The name of the queue manager where the source is to get its information from. 
 * @param message The message containing the source task request. 
 * @param pmrFields The message containing the administrative fields. 
 * 
 * @return reply The MQeAdminMsg containing the reply message from the queue manager.
 * 
 * @exception Exception     If there is a problem sending the message.
 */
public static MQeAdminMsg processAdminMsg(MQeQueueManager  srcMgr, 
                                            String               targetMgr,  
                                            MQeAdminMsg         message, 
                                            MQeFields        pmrFields)
                                     throws Exception


 {
  //send msg to target Queue Manager for processing
  System.out.println("..Put admin message to QM/queue: "+targetMgr+ "/" +ADMIN_Q_NAME);

  // Send the message
  srcMgr.putMessage(targetMgr, 
                     ADMIN_Q_NAME, 
                     message, 
                     null,
                     0L );  

  // The reply is read from REPLY_TO_Q on targetMgr and filtered by pmrFields, so only a reply
  // carrying this request's match value is returned.
  System.out.println("..Waiting for a response to the admin message to arrive");

  // Wait for a reply to our message
  MQeAdminMsg reply = (MQeAdminMsg)srcMgr.waitForMessage(targetMgr, 
                                                           REPLY_TO_Q,
                                                           pmrFields, 
                                                           null,
                                                           0L,
                                                           TIMEOUT_MILLISECS);  // timeout
  
  // Returned unchecked; checkAdminReply treats a null reply as no response.
  return reply;
 }// end of processAdminMsg

// ---------------------------------------
//           CHECK-ADMIN-REPLY-MSG
// ---------------------------------------
/**
 * Checks a reply to an administration message sent to a target queue manager.
 *
 * @param reply The message returned after the administration request. 
 * 
 * @return true if the reply indicates success. 
 *  
 * @exception MQeException    If no reply was received, or the reply indicates an error. 
 */
public static boolean checkAdminReply(MQeAdminMsg reply)
                               throws Exception
 {
  // This method returns true or throws MQeException; it never returns false.
  if (reply == null)
    {
     System.out.println("..No response received to the request");
     throw new MQeException("No response message received");
    }

   /* It is often a good idea to check the return code, especially during the
       development stage of your applications.*/
  if (reply.getRC() != MQeAdminMsg.RC_Success)
   {
    // Any non-zero return code fails the request; code 2 additionally lists the fields in error
    // before throwing.
    System.out.println("..Action Failed: "+ reply.getReason());

    // Extra processing for error of bad parameters
    if(reply.getRC() == MQeAdminMsg.RC_Mixed)
      {
       MQeFields errorFields = reply.getErrorFields();
       Enumeration fieldNames = errorFields.fields();

       while(fieldNames.hasMoreElements())
        {
         // Reset for each field, so a field that is skipped prints nothing.
         String[] fieldsInError = new String[0];
         String fieldName = (String)fieldNames.nextElement();

         // Fields whose name contains ':' are not reported
         if (errorFields.dataType(fieldName) == '\u00ca')
          fieldsInError = errorFields.getAsciiArray(fieldName);
         else
          if (fieldName.indexOf(':') < 0)
           fieldsInError = new String[] {errorFields.getAscii(fieldName)};

         // Print each of the bad fields found in the list
         for (int i=0; i<fieldsInError.length; i++)
          System.out.println("Field in error: "+ fieldName + "  " + fieldsInError[i]);
        }
      }

     // Use exception to return the error message back to the caller.
     throw new MQeException(reply.getReason());
    }//endif not ok
   return true;
  }// end of checkAdminReply
  
// -----------------------------------------------------------------------
//     PRIME ADMIN FIELDS TO INCLUDE REPLY DATA IN THE MESSAGE FIELDS
// -----------------------------------------------------------------------
/**
 * Prepares the admin fields with data that tells the queue manager where to reply to.
 *
 * @param targetQmgr The name of the queue manager where the source is to get its information from. 
 * @param msg The message containing the source task request.
 * 
 *  @return reply_value Place this reference into the pmr fields 
 *                      on a subsequent waitForMessage()
 *                      so that the correct message is returned.
 *  
 * @exception Exception    If things should go wrong. 
 */
public static MQeFields primeAdminMsg(String targetQmgr, MQeAdminMsg msg)
                               throws Exception
 {
  MQeFields pmrFields;

  /*
    In order for the target queue manager to be able to reply to us
    the reply options must be set in the admin message.
  */
  msg.setTargetQMgr(targetQmgr);
  // These reply options are set on the message before it is put; processAdminMsg sends the message
  // unchanged.
  msg.putInt( "\u00b7", 1 );
  msg.putAscii( "\u00b5", REPLY_TO_Q );
  msg.putAscii( "\u00b6", targetQmgr);

  /*
    Generate a unique value and put into the admin message OTAData field.
    Place this value into the pmr fields in the call to waitForMessage()
     so that only a reply to our Admin message is returned. Otherwise we
     could receive any arbitrary admin reply message!
   */
  msg.putArrayOfByte( "\u00b0", (Long.toHexString(MQe.uniqueValue())).getBytes());

  // Holds only the match value, so waitForMessage selects by that value alone.
  pmrFields = new MQeFields();

  // Copied back from the message instead of calling uniqueValue again, so both sides hold
  // identical bytes. For example, a unique value of 255 becomes "ff", which is the bytes 0x66
  // 0x66.
  pmrFields.putArrayOfByte( "\u00b0", msg.getArrayOfByte("\u00b0"));

  return pmrFields;
 }// end of primeAdminMsg
}// end of MQeAbstractCmdLineAdminTool
