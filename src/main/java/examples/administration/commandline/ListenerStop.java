package examples.administration.commandline;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of stopping a listener on a queue manager.
 */
public class ListenerStop extends MQeAbstractCmdLineAdminTool
 {
  // Version code
  static public short[] version = {2, 0, 0, 10};

/**
 * This is the class's main method. It is here that the example sets up a new 
 * ListenerStop object, and calls its activate method. 
 * 
 * @param args The arguments for the ListenerStop object. 
 */
public static void main(String[] args)
 {
  // Exit status: stays 0 on success and becomes 1 when activate throws, which includes being given
  // too few arguments.
  int rc = 0;

  ListenerStop adminTool = new ListenerStop();

   // activate() the ListenerStop object with the appropriate command-line arguments.
   try { adminTool.activate(args); }
   catch (Exception e) 
    {
     System.out.println("Error: activate() failed. " + e.toString());
     rc = 1 ; 
    }
  
  // System.exit ends the JVM with rc, so a calling script can test the result.
  System.exit(rc);
 }

/**
 * Activates the ListenerStop object.
 * This is the object's main method. It is called by the
 * 'main' method.
 * 
 * @param input The arguments for the ListenerStop object:
 * A command line parameter that specifies the name of the listener to stop. 
 * A command line parameter that specifies the name of the queue manager calling the listener.
 * A command line parameter that specifies the name of the initialisation file used to open the
 *   client queue manager that sends the admin message. 
 */
public void activate(String[] input)
                        throws Exception

 {
  String listnrName = null;
  String qman = null;             
  String iniFile = null;

  // Retrieve command line parameters (if there are any)
  if (input.length >= 3)
   {
    // Only the first three arguments are read, in the order listener, queue manager, ini file.
    // Each is trimmed and any extra arguments are ignored.
    listnrName   = input[0].trim(); 
    qman         = input[1].trim(); 
    iniFile      = input[2].trim();
   }
  else
   {
    throw new Exception("Error: Not enough parameters. " +
                        "Syntax :ListenerStop <listenerName> <qMgr> <ini_file>");
   }

  System.out.println("i: Attempting to Stop a listener " + listnrName + " on qmgr "+ qman +
                     " using the "+iniFile+" ini file");

  // open a base client queue manager for our use
  MQeClient client = new MQeClient(iniFile, true);

  // stop the listener
  try
   {
    stopListener(listnrName, qman, 
                 MQeClient.queueManager);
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
 * Stops listener.
 * Encapsulates the process of stopping a listener on a queue manager into a separate
 * method from the activate method, so that later the actual code to stop a listener
 * can be easily copied and used by an applet or another program.
 *
 * @param listnrName The name of the listener to be stopped.
 * @param qman The name of the queue manager calling the listener.
 * @param qmgr The MQeQueueManager to use for putting the admin msg.                    
 * @exception Exception If the request fails to be sent or the reply is unsuccessful which indicates the listener couldn't be stopped.
 */
public static void stopListener(String listnrName, String qman,
                                MQeQueueManager qmgr)
                         throws Exception

 {
  System.out.println("Build an admin message to stop a listener");

  // build admin msg to stop an existing listener
  MQeCommunicationsListenerAdminMsg admMsg = new MQeCommunicationsListenerAdminMsg();
  // The name set here selects the listener; qman is used only as the destination of the admin
  // message.
  admMsg.setName(listnrName);
  admMsg.stop();

  // send admin msg, and wait for a reply 
  sendWaitMessage(qmgr, qman, admMsg);
  
  // Reached only when sendWaitMessage returned, which means a reply arrived with a zero return
  // code.
  System.out.println("Listen stopped successfully.");
 }
} // end of ListenerStop
