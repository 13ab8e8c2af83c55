package examples.administration.commandline;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of starting a listener on a queue manager.
 */
public class ListenerStart extends MQeAbstractCmdLineAdminTool
 {
  static public short[] version = {2, 0, 0, 10};

/**
 * The class's main method: runs a new ListenerStart with the command-line arguments.
 *
 * @param args <listenerName> <qMgr> <ini_file>
 */
public static void main(String[] args)
 {
  run(new ListenerStart(), args);
 }

/**
 * Activates the ListenerStart object: opens the client queue manager of the ini file, sends the
 * request and closes the client queue manager.
 *
 * @param input <listenerName> <qMgr> <ini_file>
 */
public void activate(String[] input)
                        throws Exception
 {
  MQeClient client = openClient(input, 3, "ListenerStart <listenerName> <qMgr> <ini_file>");

  try
   {
    startListener(input[0].trim(), input[1].trim(), MQeClient.queueManager);
   }
  finally
   {
    // Close the queue manager instance.
    client.close();
   }
 }

/**
 * Starts a listener.
 *
 * @param listnrName The name of the listener to be started.
 * @param qman The name of the queue manager owning the listener.
 * @param qmgr The MQeQueueManager to use for putting the admin msg.
 * @exception Exception If the request fails to be sent or the reply is unsuccessful.
 */
public static void startListener(String listnrName, String qman,
                                 MQeQueueManager qmgr)
                          throws Exception
 {
  System.out.println("Build an admin message to start a listener");

  MQeCommunicationsListenerAdminMsg admMsg = new MQeCommunicationsListenerAdminMsg();
  admMsg.setName(listnrName);
  admMsg.start();

  sendWaitMessage(qmgr, qman, admMsg);

  System.out.println("Listener started successfully.");
 }
} // end of ListenerStart
