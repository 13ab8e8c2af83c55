package examples.administration.commandline;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;

import examples.queuemanager.MQeClient;

// ---------------------------------------------------------------
//                QueueManagerUpdater Class
// ---------------------------------------------------------------
/**
 * Class that encapsulates the activity of updating a queue manager definition on an instance of a queue manager.
 *
 * It does this by sending an administration message to the queue manager.
 */
public class QueueManagerUpdater extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public  short[] version = {2, 0, 0, 10};
  /**
   * The argument order documented here must match activate: the rule first, then the queue
   * manager, then the ini file.
   */
  static final String syntax = "Syntax :\n"+
                                "QueueManagerUpdater <rule> <queue_manager_name> <ini_file>\n"+
                                "Parameters:\n"+
                                "<rule> is the name of the new queue manager rule"+
                                "<queue_manager_name>\n"+
                                "     is the name of the queue manager on which the remote queue\n"+
                                "     definition is to be created on.\n"+
                                "<ini_file>\n"+
                                "     Name of the ini file used to open a client queue manager, to\n"+
                                "     send the admin messages from.\n";
// ---------------------------------------------------------------
//                          MAIN METHOD
// ---------------------------------------------------------------
/**
 * This is the class's main method. It is here that the example sets up a new 
 * QueueManagerUpdater object, and calls its activate method.
 * 
 * @param args The arguments for the QueueManagerUpdater object.
 */
public static void main(String[] args)
 {
  // Exit status: 0 on success, 1 when activate throws.
  int rc = 0;

  QueueManagerUpdater adminTool = new QueueManagerUpdater();

  // activate() the QueueManagerUpdater object with the appropriate command-line arguments.
  try { adminTool.activate(args); }
  catch (Exception e)
   {
    System.out.println("Error: activate() failed. "+ e.toString());
    rc = 1; 
   }

  System.exit(rc);
 }

// ---------------------------------------------------------------
//                           ACTIVATE
// ---------------------------------------------------------------
/**
 * Activates the QueueManagerUpdater object.
 * This is the object's main method. It is called by the main method.
 * 
 * @param input The arguments for the QueueManagerUpdater object: 
 * A command-line parameter that specifies the new queue manager rule.
 * A command-line parameter that specifies the name of the queue manager that is to be
 *   updated. 
 * An command-line parameter that specifies the name of the initialisation file that
 *   is used to open the client queue manager that sends the admin message. 
 */
public void activate(String[] input)
                        throws Exception

 {
  String qmgrRules       = null;
  String qman            = null;             
  String iniFile         = null;
 
  // Retrieve command line parameters (if there are any)
  if (input.length >= 3)
   {
    // The rule comes first on the command line but second in updateQueueManager's parameters, and
    // the call below swaps them back. Extra arguments are ignored.
    qmgrRules         = input[0].trim(); 
    qman              = input[1].trim(); 
    iniFile           = input[2].trim();
   }
  else
   throw new Exception ("Not enough parameters !\n" +
                        syntax);               
  System.out.println("i: Attempting to update queue manager " + qman + " using the " + iniFile +
                     " ini file."+ " new rule="+qmgrRules);

  // open a base client queue manager for our use
  MQeClient client = new MQeClient(iniFile, true);
  
  // update the queue manager
  updateQueueManager(qman, qmgrRules, MQeClient.queueManager);
  
  // Close the queue manager instance.
  client.close();
 }

// ----------------------------------------
//               DETAILS
// ----------------------------------------
/**
 * Updates the queue manager definition on a queue manager.
 * Encapsulates the process into a separate method from the activate method, so that later 
 * the actual code to update a queue manager can be easily copied and used by an applet or another program.
 *
 * @param qmgrName          The name of the queue manager to update.
 * @param rule              The new queue manager rule.
 * @param qmgr              The MQeQueueManager to use for putting the admin msg.
 * @exception Exception If the queue manager couldn't be updated successfully. 
 */
public static void updateQueueManager( String qmgrName, String rule, MQeQueueManager qmgr) 
                                throws Exception
 {
  System.out.println("Building the admin message to update the queue manager " +
                     " on queue manager " + qmgrName + " rule="+rule );

  // setup the queue manager definition
  // Build admin msg to update the queue manager
  MQeAdminMsg admMsg = new MQeQueueManagerAdminMsg(qmgrName);
  // The rule text is sent verbatim under "rules"; unlike the queue creators, there is no "null" or
  // "default" marker.
  MQeFields qfields = new MQeFields();
  
  // setup field of the queue manager definition
  qfields.putAscii("rules", rule);
  // Create the admin msg to send, validating the data fields
  admMsg.update(qfields);
   
  // The same name both names the queue manager in the message and is the destination, so the queue
  // manager updates its own definition.
  System.out.println("Built the admin message.");
  
  // send admin msg, and wait for a reply
  sendWaitMessage(qmgr, qmgrName, admMsg);
  
  // Reached only after a reply with return code 0.
  System.out.println("Queue manager updated successfully.");
 }
}// end of QueueManagerUpdater
