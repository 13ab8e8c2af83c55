package examples.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

import examples.queuemanager.MQeClient;

/**
 * Class that encapsulates the activity of inquiring on a listener of a queue manager.
 */
public class ListenerInquire extends MQeAbstractCmdLineAdminTool
 {
  static public short[] version = {2, 0, 0, 10};

/**
 * The class's main method: runs a new ListenerInquire with the command-line arguments.
 *
 * @param args <listenerName> <qMgr> <ini_file>
 */
public static void main(String[] args)
 {
  run(new ListenerInquire(), args);
 }

/**
 * Activates the ListenerInquire object: opens the client queue manager of the ini file, sends the
 * request and closes the client queue manager.
 *
 * @param input <listenerName> <qMgr> <ini_file>
 */
public void activate(String[] input)
                        throws Exception
 {
  MQeClient client = openClient(input, 3, "ListenerInquire <listenerName> <qMgr> <ini_file>");

  try
   {
    System.out.println(inquireListener(input[0].trim(), input[1].trim(), MQeClient.queueManager));
   }
  finally
   {
    // Close the queue manager instance.
    client.close();
   }
 }

/**
 * Inquires on a listener.
 *
 * @param listnrName The name of the listener.
 * @param qman The name of the queue manager owning the listener.
 * @param qmgr The MQeQueueManager to use for putting the admin msg.
 * @return The listener's characteristics.
 * @exception Exception If the listener does not exist or the request fails.
 */
public static MQeFields inquireListener(String listnrName, String qman,
                                        MQeQueueManager qmgr)
                                 throws Exception
 {
  MQeCommunicationsListenerAdminMsg admMsg = new MQeCommunicationsListenerAdminMsg();
  admMsg.setName(listnrName);
  admMsg.inquireAll(null);

  return sendWaitMessage(qmgr, qman, admMsg);
 }
} // end of ListenerInquire
