package examples.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of deleting a local queue on an instance of a queue manager.
 */
public class QueueDelete extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public short[] version = {2, 0, 0, 10};

/**
 * This is the class's main method. It is here that the example sets up a new 
 * QueueDelete object, and calls its activate method. 
 * 
 * @param args The arguments for the QueueDelete object. 
 */
public static void main(String[] args)
 {
  // Exit status: 0 on success, 1 when activate throws.
  int rc = 0;

  QueueDelete adminTool = new QueueDelete ();

   // activate() the QueueDelete object with the appropriate command-line arguments.
   try { adminTool.activate(args); }
   catch (Exception e) 
    {
     System.out.println("Error: activate() failed. " + e.toString());
     rc = 1 ; 
    }
  
  System.exit(rc);
 }

/**
 * Activates the QueueDelete object.
 * This is the object's main method. It is called by the
 * 'main' method.
 * 
 * @param input The arguments for the QueueDelete object:
 * A command line parameter that specifies the name of the local queue to delete. 
 * A command line parameter that specifies the name of the queue manager that owns
 *   the local queue that is to be deleted. 
 * A command line parameter that specifies the name of the queue manager that calls
 *   the queue to delete. 
 * A command line parameter that specifies the name of the initialisation file which 
 *   was used to set up the instance of the queue manager that calls the queue to delete. 
 */
public void activate(String[] input)
                        throws Exception

 {
  // These are declared in a different order from the arguments; the indices below set the real
  // order.
  String qManager      = null;
  String queueName      = null;
  String initFile       = null;  
  String destsQmgr      = null;             


  // Retrieve command line parameters (if there are any)
  if (input.length >= 4)
   {
    // Argument order: 0 queue, 1 queue manager owning the queue, 2 queue manager the request is
    // sent to, 3 ini file. Extra arguments are ignored.
    queueName   = input[0].trim(); 
    destsQmgr   = input[1].trim(); 
    qManager    = input[2].trim();
    initFile    = input[3].trim(); 
   }
  else
   {
    throw new Exception("Error: Not enough parameters. " +
                        "Syntax :QueueDelete <queueName> <destinatinQmgrOfQueue> <QMgr> <ini_file>");
   }

  System.out.println("i: Attempting to delete queue " + queueName + " destination of " + destsQmgr +
                     " on qmgr "+ qManager +
                     " using the "+ initFile +" ini file");

  // open a base client queue manager for our use
  MQeClient client = new MQeClient(initFile, true);

  try
   {
  // delete the queue
  deleteQueue(queueName, destsQmgr, 
              qManager, MQeClient.queueManager);
   }
  finally
   {
  
  // Close the queue manager instance.
  client.close();
   }
 }

// ----------------------------------------
//               DETAILS
// ----------------------------------------
/**
 * Deletes the named local queue from the owning queue manager. 
 * <p>
 * Encapsulates the delete process into a separate method from the activate method, 
 * so that later the actual code to 
 * delete a local queue can be easily copied and used by an applet or another program.
 *
 * @param qName The name of the local queue on the queue manager that is to be deleted.
 * @param destsQmgr The name of the queue manager that is to own the queue that is 
 *                  to be deleted.
 * @param qman The name of the queue manager that calls the delete.
 * @param qmgr The MQeQueueManager instance to use to send the admin msg.                    
 * 
 * @return aMsg Message fields returned after the admin request.
 * 
 * @exception Exception If this method should fail. 
 */
public static MQeFields deleteQueue(String qName,
                                    String destsQmgr,
                                    String qman,
                                    MQeQueueManager qmgr)
                             throws Exception

 {
  System.out.println("Build an admin message to delete a queue");

  // build admin msg to delete an existing queue
  MQeQueueAdminMsg admMsg = new MQeQueueAdminMsg();
  // The owner name goes into the message, while qman below is only where the request is sent, so
  // the two may differ.
  admMsg.setName(destsQmgr, qName);
  // No extra fields are passed for a delete.
  admMsg.delete((MQeFields)null);

  // send admin msg, and wait for a reply 
  MQeFields replyMsg = sendWaitMessage(qmgr, qman, admMsg);
  
  // Reached only after a reply with return code 0; otherwise sendWaitMessage throws.
  System.out.println("Queue deleted successfully.");

  // return the fields from the admin msg
  
  return replyMsg;
 }
} // end of QueueDelete
