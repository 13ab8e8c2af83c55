package examples.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueAdminMsg;

import examples.queuemanager.MQeClient;

// ---------------------------------------------------------------
//                LocalQueueCreator Class
// ---------------------------------------------------------------
/**
 * Class that encapsulates the activity of defining a local queue on an instance of a queue manager.
 *
 * It does this by sending an administration message to the queue manager.
 */
public class LocalQueueCreator extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public  short[] version = {2, 0, 0, 10};
  /**
   * The order listed here must match the indices read in activate, from 0 for the queue name
   * through 8 for the storage location.
   */
  public static final String syntax = "Syntax: ...LocalQueueCreator <queue_name> <compressor> <cryptor> <authenticator>\n" +
                               "<maxMsgSize> <maxQDepth> <queue_manager_name> <ini_file> <storageLocation>";
// ---------------------------------------------------------------
//                          MAIN METHOD
// ---------------------------------------------------------------
/**
 * This is the class's main method. It is here that the example sets up a new
 * LocalQueueCreator object, and calls its activate method.
 * 
 * @param args The arguments for the LocalQueueCreator object.
 */
public static void main(String[] args)
 {
  // Exit status: 0 on success, 1 when activate throws; System.exit passes it to the caller.
  int rc = 0;

  LocalQueueCreator adminTool = new LocalQueueCreator();

  // activate() the LocalQueueCreator object with the appropriate command-line arguments.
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
 * Activates the LocalQueueCreator object.
 * This is the object's main method. It is called by the main method.
 * 
 * @param input The arguments for the LocalQueueCreator object: 
 * A command-line parameter that specifies the name of the local queue that is to be created. 
 * Five of the command-line parameters that sets the local queue's values: 
 *          <compressor>, <cryptor>, <authenticator>, <maxMsgSize> and <maxQDepth>. 
 * A command-line parameter that specifies the name of the queue manager that is to own
 *   the local queue. 
 * A command-line parameter that specifies the name of the initialisation file that
 *   is used to open the client queue manager that sends the admin message. 
 * A command-line parameter that specifies the location where the queue store is located. 
 */
public void activate(String[] input)
                        throws Exception

 {
  String locQueueName    = null;
  String compressor      = null;
  String cryptor         = null;
  String authenticator   = null;
  String maxMsgSize      = null;  
  String maxQDepth       = null;  
  String qman            = null;             
  String iniFile         = null;
  String storageLocation = null;
 
  // Retrieve command line parameters (if there are any)
  if (input.length >= 9)
   {
    // All nine arguments are required and read by position; anything after the ninth is ignored.
    locQueueName      = input[0].trim(); 
    compressor        = input[1].trim(); 
    cryptor           = input[2].trim(); 
    authenticator     = input[3].trim(); 
    maxMsgSize        = input[4].trim(); 
    maxQDepth         = input[5].trim();
    qman              = input[6].trim(); 
    iniFile           = input[7].trim();
    storageLocation   = input[8].trim(); 
   }
  else
   throw new Exception ("Not enough parameters !\n" +
                        syntax);               
  System.out.println("i: Attempting to define a queue "+locQueueName+" on " +
                     "queue manager " + qman + " using the " + iniFile +
                     " ini file.");

  // open a base client queue manager for our use
  MQeClient client = new MQeClient(iniFile, true);
  
  // create the local queue
  try {
  createQueue(locQueueName,
            compressor,
            cryptor,
            authenticator,
            maxMsgSize,
            maxQDepth, 
            qman,
            storageLocation,
            MQeClient.queueManager);
  }
  finally {
  // Close the queue manager instance.
  client.close();
  }
 }

// ----------------------------------------
//               DETAILS
// ----------------------------------------
/**
 * Creates a local queue.
 * Encapsulates the process of creating a local queue on a queue manager into a
 * separate method from the activate method, so that later the actual code to
 * create a local queue can be easily copied and used by an applet or another program.
 *
 * @param qName             The name of the local queue on the queue manager that is to be created.
 * @param compressor        The class name used to compress data before sending.
 * @param cryptor           The class name used to encrypt data before sending.
 * @param authenticator     The authenticator to use for signing a message before sending.
 * @param maxMsgSize        The maximum message size that can be on this queue.
 * @param maxQDepth         The maximum queue depth (# of messages) that can be on this queue waiting for delivery. 
 * @param qmgrName          The name of the queue manager that is to own the queue that is to be created.
 * @param storageLocation   A string, following the syntax <adapter>:<path> 
 *                          where the adapter is a class name without the .class extension, 
 *                          and the path is the name of the directory in which the 
 *                          files containing queue messages are stored.
 * @param qmgr              The MQeQueueManager to use for putting the admin msg.
 *
 * @exception Exception If the queue couldn't be created successfully.
 */
public static void createQueue(String qName,
                               String compressor,
                               String cryptor,
                               String authenticator,
                               String maxMsgSize,
                               String maxQDepth,
                               String qmgrName,
                               String storageLocation,
                               MQeQueueManager qmgr)
                        throws Exception

 {
  System.out.println("Building the admin message to create a local queue "+qName +
                     " on queue manager " + qmgrName);

  // setup the local queue definition
  // Build admin msg to create a queue
  MQeQueueAdminMsg admMsg = new MQeQueueAdminMsg(qmgrName, qName);
  // Only options given on the command line become keys here; a key left out is not sent at all.
  // The literal word "null" (case-sensitive) omits the cryptor, authenticator or compressor key.
  // Any other text, including "NULL", is sent as a class name.
  MQeFields qfields = new MQeFields();
  
  // setup field of the local queue definition
  // note: need to see if we have any data to be placed in our flds object
   if (!(cryptor.equals("null"))) qfields.putAscii("qcr",cryptor);
  
  if (!(authenticator.equals("null"))) qfields.putAscii("qau",authenticator);
  
  if (!(compressor.equals("null"))) qfields.putAscii("qco",compressor);
  
  if (!(maxMsgSize.equals("default")))
    {
     // "default" leaves the key out and "nolimit" is sent as -1; any other value must be a decimal
     // int. For example, "4096" puts qms=4096. Non-numeric or empty text makes parseInt throw
     // NumberFormatException, which reaches main and gives exit status 1.
     int max = (maxMsgSize.equals("nolimit"))? -1 : Integer.parseInt( maxMsgSize );
     
     qfields.putInt("qms", max );
    }
  
  if (!(maxQDepth.equals("default")))
    {
     // Same rules as for the size: "default" omits qmqs, "nolimit" sends -1, and "500" sends 500.
     int max = (maxQDepth.equals("nolimit"))? -1 : Integer.parseInt( maxQDepth );
     
     qfields.putInt("qmqs", max );
    }
  
  // "default" omits qfd; any other text is sent unchanged in the <adapter>:<path> form.
  if (!(storageLocation.equals("default")))
   qfields.putAscii("qfd",storageLocation); 
  
  // Create the admin msg to send, validating the data fields
  admMsg.create(qfields);
  
  // Set the queue manager and queue name on the message
  admMsg.setName(qmgrName, qName);
  
  // Printed before sending; success is reported only after sendWaitMessage returns.
  System.out.println("Built the admin message.");
  
  // send admin msg, and wait for a reply
  sendWaitMessage(qmgr, qmgrName, admMsg);
  
  // Reached only when a reply with return code 0 arrived; otherwise sendWaitMessage throws.
  System.out.println("Local queue created successfully.");
 }
}// end of LocalQueueCreator
