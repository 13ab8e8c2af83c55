package examples.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of inquiring on a local queue which sits on an instance of a queue manager.
 */
public class QueueInquire extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public short[] version = {2, 0, 0, 10};

/**
 * This is the class's main method. It is here that the example sets up a new 
 * QueueInquire object, and calls its activate method. 
 * 
 * @param args The arguments for the QueueInquire object. 
 */
public static void main(String[] args)
 {
  // Exit status: 0 on success, 1 when activate throws.
  int rc = 0;

  QueueInquire adminTool = new QueueInquire ();

   // activate() the QueueInquire object with the appropriate command-line arguments.
   try { adminTool.activate(args); }
   catch (Exception e) 
    {
     System.out.println("Error: activate() failed. " + e.toString());
     rc = 1 ; 
    }
  
  System.exit(rc);
 }

/**
 * Activates the QueueInquire object.
 * This is the object's main method. It is called by the
 * 'main' method.
 * 
 * @param input The arguments for the QueueInquire object:
 * A command line parameter that specifies the name of the local queue on which to inquire. 
 * A command line parameter that specifies the name of the queue manager that owns
 *   the local queue on which inquiry is to be made. 
 * A command line parameter that specifies the name of the queue manager that calls
 *   the queue being inquired. 
 * A command line parameter that specifies the name of the initialisation file which 
 *   was used to set up the instance of the queue manager that calls the instance which is queried. 
 */
public void activate(String[] input)
                        throws Exception

 {
  String qManager      = null;
  String queueName     = null;
  String initFile      = null;  
  String destsQmgr     = null;             


  // Retrieve command line parameters (if there are any)
  if (input.length >= 4)
   {
    // Argument order: 0 queue name, 1 queue manager owning the queue, 2 queue manager the request
    // is sent to, 3 ini file. Extra arguments are ignored.
    queueName   = input[0].trim(); 
    destsQmgr   = input[1].trim(); 
    qManager    = input[2].trim();
    initFile    = input[3].trim(); 
   }
  else
   {
    throw new Exception("Error: Not enough parameters. " +
                        "Syntax :QueueInquire <queueName> <destinatinQmgrOfQueue> <QMgr> <ini_file>");
   }

  System.out.println("i: Attempting to inquire on queue " + queueName + " destination of " + destsQmgr +
                     " on qmgr "+ qManager +
                     " using the "+ initFile +" ini file");

  // open a base client queue manager for our use
  MQeClient client = new MQeClient(initFile, true);

  // inquire on the queue
  MQeFields result = inquireQueue(queueName, destsQmgr, 
                                  qManager, MQeClient.queueManager);
  
  // Printed only after the request succeeded; any failure throws before this line and skips the
  // print.
  System.out.println(result.toString());

  // Close the queue manager instance.
  client.close();
 }

// ----------------------------------------
//               DETAILS
// ----------------------------------------
/**
 * Inquires on the named local queue from the owning queue manager. 
 * <p>
 * Encapsulates the inquire process into a separate method from the activate method, 
 * so that later the actual code to 
 * inquire on a local queue can be easily copied and used by an applet or another program.
 *
 * @param qName The name of the local queue on the queue manager on which to inquire.
 * @param destsQmgr The name of the queue manager that is to own the queue on which 
 *                  to inquire.
 * @param qman The name of the queue manager that calls the inquiry.
 * @param qmgr The MQeQueueManager instance to use to send the admin msg.                    
 * 
 * @return aMsg Message fields returned after the admin request.
 * 
 * @exception Exception If this method should fail. 
 */
public static MQeFields inquireQueue(String qName,
                                     String destsQmgr,
                                     String qman,
                                     MQeQueueManager qmgr)
                              throws Exception

 {
  System.out.println("Build an admin message to inquire on a queue");

  // build admin msg to inquire on an existing queue
  MQeQueueAdminMsg admMsg = new MQeQueueAdminMsg();
  // destsQmgr names the owner inside the message, while qman only decides where the request is
  // delivered.
  admMsg.setName(destsQmgr, qName);
  // Requests all of the queue's attributes; they come back in the returned fields.
  admMsg.inquireAll(null);

  // send admin msg, and wait for a reply 
  MQeFields replyMsg = sendWaitMessage(qmgr, qman, admMsg);
  
  System.out.println("Inquire was successful.");

  // return the fields from the admin msg
  return replyMsg;
 }
} // end of QueueInquire .Class
