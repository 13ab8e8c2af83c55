/*
 * Adds a listener under a bridge, proxy and connection by sending a listener create admin message.
 * activate takes seven positional arguments, starts a server queue manager from the ini file and
 * calls createListener with the default queue manager. That call sits inside a try block whose
 * finally deactivates and closes the server, so shutdown happens whether or not the send throws.
 * createListener optionally sets the transformer, fills the create request, names the listener by
 * four parts and sends it with sendWaitMessage.
 */
package examples.mqbridge.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqbridge.MQeListenerAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeServer;

public class MQListenerCreator extends MQeAbstractCmdLineAdminTool{

  public static short[] version = { 2 , 0 , 0 , 10 };

  static final String syntax =

  "Syntax: java MQListenerCreator <bridgeName> <proxyName> <connectionName> <listenerName> <transformer> <qMgr> <iniFile>\n"+
  "Where...\n"+
  "bridgeName\n"+
  "  The name of the parent bridge.\n"+
  "proxyName\n"+
  "  The name of the WMQ queue manager proxy.\n"+
  "connectionName\n"+
  "  The name of the connection. This must match the name of a server-channel\n"+
  "  connection on the WMQ queue manager.\n"+
  "listenerName\n"+
  "  The name of the listener. This must match the name of a transmission queue on WMQ\n"+
  "transformer\n"+
  "  The name of the transformer to use to convert messages pulled from the WMQ transmission queue\n"+
  "  This is a class name, including the .class extension.\n"+
  "  Specify \"null\" if you wish to default the transformer to use the one specified on the bridge object\n"+
  "qMgr\n"+
  "  The name of the WMQe queue manager to which the administration message is\n"+
  "  to be sent to, and which will have the new object configured as a result.\n"+
  "  The queue manager must be a bridge-enabled queue manager.\n"+
  "iniFile\n"+
  "  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
  "  be used to issue the administration message.\n";

  /**
   *
   * @param args String[]
   */
  public static void main(String[] args) {
      // The exit status is 0 on success and 1 when activate throws, after the error has been
      // printed.
      int RC = 0;
      MQListenerCreator adminTool = new MQListenerCreator();
      try {
          adminTool.activate(args);
      } catch (Exception e) {
          System.out.println("Error: activate() failed. " + e.toString());
          RC = 1;
      }
      System.exit(RC);
  }

  /**
   *
   * @param args String[]
   * @throws Exception
   */
  public void activate(String[] args) throws Exception {

    String connectionStr = null;              // name of the connection
    String qMgrName = null;                   //  name of the WMQe queue manager.
    String iniFileName = null;                //  name and location of the .ini file to use.
    String bridgeStr = null;
    String proxyStr = null;
    String localListenerName = null;
    String transformer = null;
    // Fewer than seven arguments throws before anything is started; arguments beyond the seventh
    // are ignored.
    if (args.length < 7) throw new Exception(
                                             	"Error: Not enough parameters.\n"+
                                             	"Syntax: java MQListenerCreator <bridgeName> <proxyName> <connectionName> <listenerName> <transformer> <qMgr> <iniFile>\n"+
                                             	"Where...\n"+
                                             	"bridgeName\n"+
                                             	"  The name of the parent bridge.\n"+
                                             	"proxyName\n"+
                                             	"  The name of the WMQ queue manager proxy.\n"+
                                             	"connectionName\n"+
                                             	"  The name of the connection. This must match the name of a server-channel\n"+
                                             	"  connection on the WMQ queue manager.\n"+
                                             	"listenerName\n"+
                                             	"  The name of the listener. This must match the name of a transmission queue on WMQ\n"+
                                             	"transformer\n"+
                                             	"  The name of the transformer to use to convert messages pulled from the WMQ transmission queue\n"+
                                             	"  This is a class name, including the .class extension.\n"+
                                                 "  Specify \"null\" if you wish to default the transformer to use the one specified on the bridge object\n"+
                                             	"qMgr\n"+
                                             	"  The name of the WMQe queue manager to which the administration message is\n"+
                                             	"  to be sent to, and which will have the new object configured as a result.\n"+
                                             	"  The queue manager must be a bridge-enabled queue manager.\n"+
                                             	"iniFile\n"+
                                             	"  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
                                             	"  be used to issue the administration message.\n");
    // Arguments are trimmed and read by fixed position: listener name at index 3, transformer at
    // 4, target queue manager at 5 and ini file at 6.
    bridgeStr           = args[0].trim();
    proxyStr            = args[1].trim();
    connectionStr       = args[2].trim();
    localListenerName   = args[3].trim();
    transformer         = args[4].trim();
    qMgrName            = args[5].trim();
    iniFileName         = args[6].trim();
    MQeServer qMgr = new MQeServer(iniFileName, true);
    qMgr.activate(true);
    // The finally block makes deactivate and close run after a failed send too. The exception
    // still reaches main once the server is closed.
    try {
      createListener(bridgeStr, proxyStr, connectionStr, localListenerName, transformer, qMgrName, MQeQueueManager.getDefaultQueueManager());
    } finally {
      qMgr.activate(false);
      qMgr.close();
    }
  } // end activate()

  /**
   *
   * @param bridgeStr String
   * @param proxyStr String
   * @param connectionStr String
   * @param localListenerName String
   * @param qMgrName String
   * @param qMgr MQeQueueManager
   * @throws Exception
   */

  protected void createListener(String bridgeStr, String proxyStr, String connectionStr, String localListenerName, String transformer, String qMgrName, MQeQueueManager qMgr) throws Exception {
    MQeListenerAdminMsg adminMsg = null;
    MQeFields param = null;
    adminMsg = new MQeListenerAdminMsg();
    param = new MQeFields();
    // Only putUnicode depends on this test despite the indentation below; create, setName and the
    // printed message always run. The test is case-sensitive on the trimmed text, so null sends an
    // empty fields object, while Null is sent as a class name.
    if (!transformer.equals("null"))
        param.putUnicode("transformer",transformer);
        adminMsg.create(param);
        // The listener is addressed by bridge, proxy, connection and listener name, in that order,
        // after create has stored the fields.
        adminMsg.setName(bridgeStr, proxyStr, connectionStr, localListenerName);
        // The reply from sendWaitMessage is not examined. Success means only that no exception
        // came back through the finally block in activate.
        System.out.println("Built the admin message.");
    // Send the message to target queue manager
    MQeAbstractCmdLineAdminTool.sendWaitMessage(qMgr, qMgrName, adminMsg);

  } // end createListener()
}
