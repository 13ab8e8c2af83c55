/*
 * Defines a client connection under a bridge and proxy by sending a client connection create admin
 * message. activate takes seven positional arguments, converts the port to an int, starts a server
 * queue manager from the ini file and passes the default queue manager to createMQConnection. That
 * method puts the port and sync queue name into the create fields, names the connection by bridge,
 * proxy and connection name, and sends it with sendWaitMessage. activate then deactivates and
 * closes the server.
 */
package examples.mqbridge.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqbridge.MQeClientConnectionAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeServer;

public class MQConnectionCreator extends MQeAbstractCmdLineAdminTool{

  public static short[] version = { 2 , 0 , 0 , 10 };
  
  static final String syntax = 
	  
  "Syntax: java MQConnectionCreator <bridgeName> <proxyName> <connectionName> <port> <syncQName> <qMgr> <iniFile>\n"+
  "Where...\n"+ 
  "bridgeName\n"+
  "  The name of the parent bridge.\n"+
  "proxyName\n"+
  "  The name of the WMQ queue manager proxy.\n"+
  "connectionName\n"+
  "  The name of the connection. This must match the name of a server-channel\n"+
  "  connection on the WMQ queue manager.\n"+
  "port\n"+
  "  The port number on which the WMQ queue manager is listening on for client connections\n"+
  "syncQName\n"+
  "  The name of the sync queue to use (a local queue on the WMQ queue manager used to store state)\n"+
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
      // The exit code is 0 unless activate throws. A bad port or a missing argument ends as a
      // printed error with code 1.
      int RC = 0;
      MQConnectionCreator adminTool = new MQConnectionCreator();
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
    String portStr = null;
    String bridgeStr = null;
    String proxyStr = null;
    String syncQName = null;
    // Seven is the minimum; an eighth or later argument is accepted and ignored.
    if (args.length < 7) throw new Exception(
                                             	"Error: Not enough parameters.\n"+
                                             	"Syntax: java MQConnectionCreator <bridgeName> <proxyName> <connectionName> <port> <syncQName> <qMgr> <iniFile>\n"+
                                             	"Where...\n"+ 
                                               	"bridgeName\n"+
                                             	"  The name of the parent bridge.\n"+
                                             	"proxyName\n"+
                                             	"  The name of the WMQ queue manager proxy.\n"+
                                             	"connectionName\n"+
                                             	"  The name of the connection. This must match the name of a server-channel\n"+
                                             	"  connection on the WMQ queue manager.\n"+
                                             	"port\n"+
                                             	"  The port number on which the WMQ queue manager is listening on for client connections\n"+
                                             	"syncQName\n"+
                                             	"  The name of the sync queue to use (a local queue on the WMQ queue manager used to store state)\n"+
                                             	"qMgr\n"+
                                             	"  The name of the WMQe queue manager to which the administration message is\n"+
                                             	"  to be sent to, and which will have the new object configured as a result.\n"+
                                             	"  The queue manager must be a bridge-enabled queue manager.\n"+
                                             	"iniFile\n"+
                                             	"  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
                                             	"  be used to issue the administration message.\n");
    // Each argument is trimmed, so " 1414 " reaches parseInt as 1414.
    bridgeStr     = args[0].trim();
    proxyStr      = args[1].trim();
    connectionStr = args[2].trim();
    portStr       = args[3].trim();
    syncQName     = args[4].trim();
    qMgrName      = args[5].trim();
    iniFileName   = args[6].trim();
    System.out.println("Atempting to create a new WMQConnection on qmgr " + qMgrName + " bridge " + bridgeStr + " proxy " + proxyStr + " which has a port of " + portStr + " using the ini file " + iniFileName);
    // Parsing happens before the server is built, so a port such as 14a4 raises
    // NumberFormatException without any queue manager being started. A value beyond int range
    // fails the same way. No range check is made here, so -1 parses and is sent.
    int port = Integer.parseInt(portStr);
    // The default queue manager passed on is looked up after activate(true), so the server is
    // started first. Deactivation and close follow only after createMQConnection returns normally.
    MQeServer qMgr = new MQeServer(iniFileName, true);
    qMgr.activate(true);
    createMQConnection(bridgeStr, proxyStr, connectionStr, port, syncQName, qMgrName, MQeQueueManager.getDefaultQueueManager());
    qMgr.activate(false);
    qMgr.close();
  } // end activate()

  /**
   * 
   * @param bridgeStr String
   * @param proxyStr String
   * @param connectionStr String
   * @param port int
   * @param qMgrName String
   * @param qMgr MQeQueueManager
   * @throws Exception
   */

  protected void createMQConnection(String bridgeStr, String proxyStr, String connectionStr, int port, String syncQName, String qMgrName, MQeQueueManager qMgr) throws Exception {
    MQeClientConnectionAdminMsg adminMsg = null;
    MQeFields param = null;
    adminMsg = new MQeClientConnectionAdminMsg();
    param = new MQeFields();
        // The port goes in as an int field and the sync queue name as a Unicode field. setName
        // then addresses the connection by the three-part bridge, proxy and connection name.
        param.putInt("port",port);
        param.putUnicode("sync-q-name",syncQName);
        adminMsg.create(param);
        adminMsg.setName(bridgeStr, proxyStr, connectionStr);
        // Whatever sendWaitMessage returns is discarded; the caller learns of failure only through
        // an exception.
        System.out.println("Built the admin message.");
    // Send the message to target queue manager
    MQeAbstractCmdLineAdminTool.sendWaitMessage(qMgr, qMgrName, adminMsg);
   
  } // end createMQConnection()
}
