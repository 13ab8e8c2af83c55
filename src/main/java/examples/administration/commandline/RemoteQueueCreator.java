package examples.administration.commandline;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;

import examples.queuemanager.MQeClient;

// ---------------------------------------------------------------
//                RemoteQueueCreator Class
// ---------------------------------------------------------------
/**
 * Class that encapsulates the activity of defining a remote queue on an instance of a queue manager.
 *
 * It does this by sending an administration message to the queue manager.
 */
public class RemoteQueueCreator extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public short[] version = {2, 0, 0, 10};
  /**
   * The order listed here matches activate's indices 0 to 8; the mode is a separate argument
   * placed after the hosting queue manager.
   */
  static final String syntax = "Syntax:\n"+
                                "java ...RemoteQueueCreator <queue_name> <hosting_queue_manager mode>\n"+
                                "<compressor> <cryptor> <authenticator> <queue_manager_name> <ini_file>\n"+
                                "Parameters:\n"+
                                "queue_name\n"+
                                "     is the name of the remote queue we are creating.\n"+
                                "hosting_queue_manager\n"+
                                "     is the name of the queue manager on which the queue actually exists.\n"+
                                "mode\n"+
                                "     is either 'Synchronous' or 'Asynchronous'\n"+
                                "compressor\n"+
                                "     The class name used to compress data before sending\n"+
                                "cryptor\n"+
                                "     The class name used to encrypt data before sending\n"+
                                "authenticator\n"+
                                "     The authenticator to use when someone tries to put data onto this queue\n"+
                                "queue_manager_name\n"+
                                "     is the name of the queue manager on which the remote queue\n"+
                                "     definition is to be created on.\n"+
                                "ini_file\n"+
                                "     Name of the ini file used to open a client queue manager, to\n"+
                                "     send the admin messages from.\n"+
                                "storageLocation\n"+
                                "     A string, following the syntax <adapter>:<path>\n"+
                                "     Where the adapter is a class name without the .class extension,\n"+
                                "     and the path is the name of the directory in which the files containing\n"+
                                "     queue messages are stored.\n"+ 
                                "     eg: com.ibm.mqe.adapers.MQeDiskFieldsAdapter:C:\\ServerQMgr23\\RemoteQ48\n";

                            
   /**
    * Only an exact, case-sensitive match with this value selects synchronous mode.
    */
   public final static String SYNCHRONOUS_PARAM  = "Synchronous";
   public final static String ASYNCHRONOUS_PARAM = "Asynchronous";                                      
// ---------------------------------------------------------------
//                          MAIN METHOD
// ---------------------------------------------------------------
/**
 * This is the class's main method. It is here that the example sets up a new 
 * RemoteQueueCreator object, and calls its activate method.
 * 
 * @param args The arguments for the RemoteQueueCreator object.
 */
public static void main(String[] args)
 {
  // rc stays 0 whenever activate returns normally. A failed createRemoteQueue is passed on
  // by activate, so it sets rc to 1.
  int rc = 0;

  RemoteQueueCreator adminTool = new RemoteQueueCreator();

  // activate() the RemoteQueueCreator object with the appropriate command-line arguments.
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
 * Activates the RemoteQueueCreator object.
 * This is the object's main method. It is called by the main method.
 * 
 * @param input The arguments for the RemoteQueueCreator object: 
 * A command-line parameter that specifies the name of the remote queue that 
 *   is to be created. 
 * A command-line parameter that specifies the name of the queue manager on which
 *   the queue actually exists. 
 * A command-line parameter that specifies whether this is to be a synchronous or an asynchronous remote queue. 
 * Four command-line parameters that set the remote queue's compressor, cryptor, authenticator and 
 *   queue manager definitions. 
 * A command-line parameter that specifies the name of the initialisation file which is 
 *   used to open the client queue manager that sends the admin message. 
 * A command-line parameter that specifies the location where the queue store is located. 
 */
public void activate(String[] input)
                        throws Exception

 {
  String qman            = null;             
  String iniFile         = null;  
  String queueName       = null;
  String syncType        = null;
  String compressor      = null;
  String cryptor         = null;
  String authenticator   = null;
  String destsQmgr       = null;
  String storageLocation = null;
 
  // Retrieve command line parameters (if there are any)
  if (input.length < 9)
   throw new Exception ("Not enough parameters !" +
                        syntax); 
  // Unlike the other tools, this one accepts exactly nine arguments; too many is an error.
  if (input.length > 9)
   throw new Exception ("Too many parameters !" +
                        syntax);                   
  // Argument order: 0 queue, 1 hosting queue manager, 2 mode, 3 compressor, 4 cryptor, 5
  // authenticator, 6 queue manager that receives the definition, 7 ini file, 8 storage location.
  queueName         = input[0].trim(); 
  destsQmgr         = input[1].trim(); 
  syncType          = input[2].trim();
  compressor        = input[3].trim(); 
  cryptor           = input[4].trim(); 
  authenticator     = input[5].trim(); 
  qman              = input[6].trim(); 
  iniFile           = input[7].trim();
  storageLocation   = input[8].trim(); 
                    
  System.out.println("i: Attempting to define a " + syncType+ " remote queue definition "+queueName +
                     " on queue manager " + qman + " using the " + iniFile +
                     " ini file."
                     +" which refers to queue "+queueName+" on queue manager " +destsQmgr+ " which uses storage location "+storageLocation);
 
  // open a base client queue manager for our use
  MQeClient client = new MQeClient(iniFile, true);
  
  // create the remote queue
  MQeQueueManager qmgr = MQeClient.queueManager;
  // Failures here are printed, client.close still runs, and the exception is passed on so main
  // exits with status 1 when the queue was not created.
  try
   {
    // Mode byte: "Synchronous" gives 2; any other text, such as "Asynchronous", "synchronous" or a
    // typo, gives 1.
    if (syncType.equals(SYNCHRONOUS_PARAM))
     {
      createRemoteQueue(queueName,
            qman,
            destsQmgr,
            qmgr,
            (byte)2,
            compressor,
            cryptor,
            authenticator, 
            storageLocation         
             );
     }
    else
     {
      createRemoteQueue(queueName,
            qman,
            destsQmgr,
            qmgr,
            (byte)1,
            compressor,
            cryptor,
            authenticator,
            storageLocation
            );
     }
   }
  catch (Exception e)
   {
    System.out.println("Exception "+e.toString());
    client.close();
    throw e;
   }
  
  // Close the queue manager instance.
  client.close();
 }

// ----------------------------------------
//               DETAILS
// ----------------------------------------
/**
 * Creates a remote queue.
 * Encapsulates the process of creating a remote queue on a queue manager into a
 * separate method from the activate method, so that later the actual code to
 * create a remote queue can be easily copied and used by an applet or another program.
 *
 * @param qName             The name of the remote queue on the queue manager that is to be created.
 * @param qman              The name of the queue manager that is to own the remote queue that is to be created.
 * @param destsQmgr         The name of the queue manager on which the queue actually exists. 
 * @param qmgr              The MQeQueueManager to use for putting the admin msg. 
 * @param syncType          The queue mode: 2 for a synchronous queue, 1 for an asynchronous queue. 
 * @param compressor        The class name used to compress data before sending.
 * @param cryptor           The class name used to encrypt data before sending.
 * @param authenticator     The authenticator to use for signing a message before sending.
 * @param storageLocation   A string, following the syntax <adapter>:<path> 
 *                          where the adapter is a class name without the .class extension,
 *                          and the path is the name of the directory in which the
 *                          files containing queue messages are stored. 
 * 
 * @exception Exception If this method should fail. 
 */
public static void createRemoteQueue(String qName, 
                                     String qman,
                                     String destsQmgr, 
                                     MQeQueueManager qmgr,
                                     byte syncType,
                                     String compressor,
                                     String cryptor,                                  
                                     String authenticator,
                                     String storageLocation)
                              throws Exception

 {
  // The message is named with the hosting queue manager destsQmgr, while qman only decides where
  // it is sent; no setName call follows.
  System.out.println("Building the admin message to create a remote queue "+qName +
                     " on queue manager " + qman + " which refers to queue "+qName+"on queue manager " +destsQmgr+" sitting on adapter "+storageLocation);

  // setup the remote queue definition
  // Build admin msg to create a queue
  MQeAdminMsg admMsg = new MQeRemoteQueueAdminMsg(destsQmgr, qName);
  // Only qm is always present; the other options are left out when given as "null" or "default".
  MQeFields qfields = new MQeFields();
  
  // setup field of the remote queue definition
  qfields.putByte("qm",syncType);
  
  // The literal word "null" (case-sensitive) omits the cryptor, authenticator or compressor key;
  // any other text is sent as given.
  if (!(cryptor.equals("null"))) qfields.putAscii("qcr",cryptor);
  
  if (!(authenticator.equals("null"))) qfields.putAscii("qau",authenticator);
  
  if (!(compressor.equals("null"))) qfields.putAscii("qco",compressor);
  
  // "default" omits qfd; any other text is sent unchanged in the <adapter>:<path> form.
  if (!(storageLocation.equals("default")))
   qfields.putAscii("qfd",storageLocation); 
  
  // Create the admin msg to send, validating the data fields
  admMsg.create(qfields);
  
  
  System.out.println("Built the admin message.");
  
  // send admin msg, and wait for a reply
  sendWaitMessage(qmgr, qman, admMsg);
  
  // Reached only after a reply with return code 0; otherwise the exception goes to the catch in
  // activate.
  System.out.println("Remote queue created successfully.");
 }
}// end of RemoteQueueCreator
