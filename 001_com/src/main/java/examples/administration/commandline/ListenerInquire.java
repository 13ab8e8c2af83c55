package examples.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;

/**
 * Class that encapsulates the activity of inquiring on a listener of a queue manager.
 */
public class ListenerInquire extends MQeAbstractCmdLineAdminTool
 {
  static public short[] version = {2, 0, 0, 10};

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
