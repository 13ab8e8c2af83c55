package examples.administration.commandline;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of creating a listener on a queue manager.
 */
public class ListenerCreate extends MQeAbstractCmdLineAdminTool
 {
  static public short[] version = {2, 0, 0, 10};

/**
 * The class's main method: runs a new ListenerCreate with the command-line arguments.
 *
 * @param args <listenerName> <adapter> <port> <channelTimeout> <maxChannels> <qMgr> <ini_file>
 */
public static void main(String[] args)
 {
  run(new ListenerCreate(), args);
 }

/**
 * Activates the ListenerCreate object: opens the client queue manager of the ini file, sends the
 * request and closes the client queue manager.
 *
 * @param input <listenerName> <adapter> <port> <channelTimeout> <maxChannels> <qMgr> <ini_file>
 */
public void activate(String[] input)
                        throws Exception
 {
  MQeClient client = openClient(input, 7, "ListenerCreate <listenerName> <adapter> <port> <channelTimeout> <maxChannels> <qMgr> <ini_file>");

  try
   {

  createListener(input[0].trim(), input[1].trim(), Integer.parseInt(input[2].trim()),
                 Long.parseLong(input[3].trim()), Integer.parseInt(input[4].trim()),
                 input[5].trim(), MQeClient.queueManager);
   }
  finally
   {
    // Close the queue manager instance.
    client.close();
   }
 }

/**
 * Creates a listener.
 *
 * @param listnrName The name of the listener to be created.
 * @param adapter The adapter class (or its alias) the listener listens with.
 * @param port The port to listen on.
 * @param channelTimeout Milliseconds an idle channel is kept.
 * @param maxChannels The maximum number of channels, 0 for no limit.
 * @param qman The name of the queue manager that is to own the listener.
 * @param qmgr The MQeQueueManager to use for putting the admin msg.
 * @exception Exception If the request fails to be sent or the reply is unsuccessful.
 */
public static void createListener(String listnrName, String adapter, int port,
                                  long channelTimeout, int maxChannels,
                                  String qman, MQeQueueManager qmgr)
                           throws Exception
 {
  System.out.println("Build an admin message to create a listener");

  MQeCommunicationsListenerAdminMsg admMsg = new MQeCommunicationsListenerAdminMsg();
  admMsg.setName(listnrName);
  admMsg.create(adapter, port, channelTimeout, maxChannels);

  sendWaitMessage(qmgr, qman, admMsg);

  System.out.println("Listener created successfully.");
 }
} // end of ListenerCreate
