package examples.administration.commandline;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

/**
 * Class that encapsulates the activity of starting a listener on a queue manager.
 */
public class ListenerStart extends MQeAbstractCmdLineAdminTool
 {
  static public short[] version = {2, 0, 0, 10};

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
