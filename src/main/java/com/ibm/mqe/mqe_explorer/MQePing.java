package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeQueueManager;
import com.ms.wfc.ui.MessageBox;

/**
 * Listens on AdminReplyQ for replies carrying this ping's key and shows the round-trip time.
 * terminate must be called to remove the listener.
 */
public class MQePing implements MQeMessageListenerInterface
{

final public static String copyright =
   "Licensed Materials - Property of Examplesoft\n\r" +
   "Product number: 5724-C77\n\r" +
   "Copyright Examplesoft Inc. 1999 - 2003  All Rights Reserved.\n\r" +
   "US Government Users Restricted Rights - use, duplication or\n\r" +
   "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

   public static short[] version = createVersion();
   private static short[] createVersion()
   {
     short[] version = new short[4];
     version[0] = 2;
     return version;
   }
  private MQeQueueManager   queueMgr = MQeCreator.getQMgr();
  public  boolean           running;
  private String            queueMgrName = MQeCreator.getQMgrName();
  public  static  byte[]    pingKey;
  private MQeFields         pingFilter;

  public MQePing()
  {
    // Static, so each new instance replaces the key for every instance.
    pingKey = MQe.longToByte(System.currentTimeMillis() + 1);
    pingFilter = new MQeFields();
    try
    {
      pingFilter.putArrayOfByte("\u00b0", pingKey);
    }
    catch (Exception e)
    {
      // Failures here are only printed, and construction continues.
      MQeAdminOps.printStackTrace(e);
    }
    // Create a listener to wait for ping response messages
    try
    {
      queueMgr.addMessageListener(this, "AdminReplyQ", pingFilter);
    }
    catch (Exception e)
    {
      MQeAdminOps.printStackTrace(e);
    }
  }

  /**
   * Synchronized, so replies are handled one at a time. The delta is the current time minus the
   * time stored in the reply, e.g. 1500 - 1380 gives 120 ms.
   */
  public synchronized void messageArrived(MQeMessageEvent event) throws Exception
  {
    try
    {
      MQeAdminMsg reply = (MQeAdminMsg)MQeCreator.get(pingFilter);
      long arrivalTime = System.currentTimeMillis();
      long sentTime = reply.getLong(MQeCreator.explPing);
      Long delta = new Long(arrivalTime - sentTime);
      String qmgr = reply.getAscii("admqmgr");
      final String text = "Ping response received from '" +
                          qmgr +
                          "' - " + delta.toString().trim() + " ms";
      // The box is shown on a thread of its own, so the thread that delivered the reply does not
      // wait on it: the ping's own put waits for that delivery and would time out meanwhile.
      new Thread(new Runnable()
      {
        public void run()
        {
          MessageBox.show(text, "MQe_Explorer", MessageBox.ICONINFORMATION); // information icon
        }
      }).start();
    }
    catch (Exception e)
    {
      MQeAdminOps.printStackTrace(e);
    }
  }

  // Remove the listener created for waiting for ping response messages
  public void terminate()
  {
    try
    {
      // The queue name and filter must match the ones used when registering.
      queueMgr.removeMessageListener(this, "AdminReplyQ", pingFilter);
    }
    catch (Exception e)
    {
      MQeAdminOps.printStackTrace(e);
    }
  }
}
