package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.adminservices.MQeResult;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;
import com.ms.wfc.app.ThreadExceptionEventHandler;
import com.ms.wfc.app.Version;
import com.ms.wfc.core.Container;
import com.ms.wfc.ui.ContextMenu;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.Menu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.OpenFileDialog;
import com.ms.wfc.ui.Splitter;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolTip;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class MQe_Explorer extends Form implements MQeExplInterface
{

    public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5724-C77\n\rCopyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    String progName = "MQe_Explorer";
    private short _supervisorState = 0;
    private int preReqMQeLevel = 2003;
    private MQeCreator qManagerCreator;
    private static MQeTreeView explTreeView;
    private MQeListView explListView;
    private MQePing pinger;
    /**
     * Keyed by a tree node's full path. An entry means that node's children have already been
     * loaded.
     */
    private static MQeFieldCache myTable;
    private ToolBarButton fileNewBtn;
    private ToolBarButton hideEmptyColsBtn;
    private ToolBarButton fileOpenBtn;
    private ToolBarButton fileCloseBtn;
    private ToolBarButton cutBtn;
    private ToolBarButton copyBtn;
    private ToolBarButton pasteBtn;
    private ToolBarButton refreshBtn;
    private ToolBarButton triggerBtn;
    private ToolBarButton showMultipleRowsBtn;
    private ToolBarButton translateBtn;
    private ToolBarButton upOneLevelBtn;
    private ToolBarButton startBtn;
    private ToolBarButton stopBtn;
    private ToolBarButton pingBtn;
    private int place;
    private MQeExplProperty properties;
    private MQeOptions options;
    static MQeConsole console;
    private String localQMgrName;
    private MQeQueueManager localQMgr;
    private static long newStatWatchers = -1L;
    private String explReplyQ;
    Hashtable aliasTable;
    private boolean dragDropSuccess;
    private boolean dragDropCopy;
    private static String invokedArgs[];
    private static String curDirectory;
    private MQeStatusWatch myStatusWatch;
    private ThreadGroup statusGroup;
    private Version platformVersion;
    private MQeAdminMsg respMsg;
    private static short operatingMode;
    private static Date dateSavedDate = null;
    private static Thread mainThread;
    ThreadExceptionEventHandler threadExceptionEventHandler;
    private Hashtable destroyForms;
    public MQeExplTrace explTrace;
    private MQeNetworkProxy networkProxy;
    private MQeQMgrProxy hostProxy;
    private MQeNetworkListener networkListener;
    private static MQe_Explorer mqe_explorer;
    static final short MODE_MASTER_EXISTING = 0;
    static final short MODE_MASTER_NEW = 1;
    static final short MODE_SLAVE = 2;
    static final short STRING_INI_FILE = 0;
    static final short STRING_OPTION_FILE = 1;
    static final short STRING_SUPPRESSION = 2;
    static final short SUPERVISOR_STATE_ON = 1;
    static final short SUPERVISOR_STATE_OFF = 0;
    public static short version[] = {
        2, 0, 0, 0
    };
    static final int ICON_PING_QUEUE_MANAGER = 39;
    static final int ICON_DELETE = 52;
    static final int ICON_SHOW_DETAIL = 53;
    static final int ICON_HIDE_EMPTY_COLUMNS = 57;
    static final int ICON_OPEN = 58;
    static final int ICON_CLOSE = 59;
    static final int ICON_CUT_TO_CLIPBOARD = 60;
    static final int ICON_COPY_TO_CLIPBOARD = 61;
    static final int ICON_PASTE_FROM_CLIPBOARD = 62;
    static final int ICON_REFRESH = 63;
    static final int ICON_SHOW_MULTIPLE_ROWS = 64;
    static final int ICON_UP_ONE_LEVEL = 65;
    static final int ICON_TRIGGER_TRANSMISSION = 80;
    static final int ICON_VIEW_REQUEST = 81;
    static final int ICON_VIEW_REPLY = 82;
    static final int ICON_VIEW_OTHER = 83;
    static final int ICON_TRANSLATE_NAME = 84;
    static final int ICON_CREATE_NEW_QUEUE_MANAGER = 85;
    static final int ICON_START_OBJECT = 100;
    static final int ICON_STOP_OBJECT = 101;
    Container components = new Container();
    StatusBar statusBar1 = new StatusBar();
    MainMenu mainMenu1 = new MainMenu();
    ToolBar toolBar1 = new ToolBar();
    TreeView treeView1 = new TreeView();
    public ListView listView1 = new ListView();
    Splitter splitter1 = new Splitter();
    MenuItem messageNewFileMnu = new MenuItem();
    MenuItem openFileMnu = new MenuItem();
    MenuItem remoteNewFileMnu = new MenuItem();
    MenuItem menuItem6 = new MenuItem();
    MenuItem propertiesFileMnu = new MenuItem();
    MenuItem menuItem7 = new MenuItem();
    MenuItem refreshViewMnu = new MenuItem();
    MenuItem loadToolsMnu = new MenuItem();
    MenuItem optionsToolsMnu = new MenuItem();
    OpenFileDialog openFileDialog1 = new OpenFileDialog();
    MenuItem toolsMnu = new MenuItem();
    MenuItem menuItem2 = new MenuItem();
    MenuItem menuItem4 = new MenuItem();
    MenuItem smallViewMnu = new MenuItem();
    MenuItem viewMnu = new MenuItem();
    StatusBarPanel statusBarPanel1 = new StatusBarPanel();
    StatusBarPanel statusBarPanel2 = new StatusBarPanel();
    StatusBarPanel statusBarPanel3 = new StatusBarPanel();
    MenuItem clearEditMnu = new MenuItem();
    MenuItem cutEditMnu = new MenuItem();
    MenuItem pasteEditMnu = new MenuItem();
    MenuItem listViewMnu = new MenuItem();
    MenuItem menuItem1 = new MenuItem();
    MenuItem traceViewMnu = new MenuItem();
    MenuItem hideEmptyViewMnu = new MenuItem();
    MenuItem useMultipleViewMnu = new MenuItem();
    MenuItem closeFileMnu = new MenuItem();
    MenuItem menuItem5 = new MenuItem();
    ContextMenu contextMenuTree = new ContextMenu();
    ContextMenu contextMenuList = new ContextMenu();
    MenuItem menuItem8 = new MenuItem();
    MenuItem newConnListMnu = new MenuItem();
    MenuItem deleteListMnu = new MenuItem();
    MenuItem newFileMnu = new MenuItem();
    MenuItem queueNewFileMnu = new MenuItem();
    MenuItem fileMnu = new MenuItem();
    MenuItem copyEditMnu = new MenuItem();
    MenuItem deleteEditMnu = new MenuItem();
    MenuItem editMnu = new MenuItem();
    MenuItem clearListMnu = new MenuItem();
    MenuItem deleteTreeMnu = new MenuItem();
    MenuItem clearTreeMnu = new MenuItem();
    MenuItem propTreeMnu = new MenuItem();
    MenuItem newMessageTreeMnu = new MenuItem();
    MenuItem menuItem11 = new MenuItem();
    MenuItem newConnTreeMnu = new MenuItem();
    MenuItem newMessageListMnu = new MenuItem();
    MenuItem exitFileMnu = new MenuItem();
    MenuItem propListMnu = new MenuItem();
    MenuItem newQueueListMnu = new MenuItem();
    StatusBarPanel statusBarPanel4 = new StatusBarPanel();
    MenuItem helpMnu = new MenuItem();
    MenuItem menuItem9 = new MenuItem();
    MenuItem menuItem10 = new MenuItem();
    MenuItem demoToolsMnu = new MenuItem();
    MenuItem repliesViewMnu = new MenuItem();
    MenuItem aboutHelpMnu = new MenuItem();
    MenuItem detailsViewMnu = new MenuItem();
    MenuItem menuItem12 = new MenuItem();
    MenuItem barTreeMnu = new MenuItem();
    MenuItem refreshTreeMnu = new MenuItem();
    MenuItem menuItem14 = new MenuItem();
    MenuItem barListMnu = new MenuItem();
    MenuItem refreshListMnu = new MenuItem();
    MenuItem menuItem16 = new MenuItem();
    MenuItem selectAllEditMnu = new MenuItem();
    public ImageList imageList = new ImageList();
    MenuItem newQueueTreeMnu = new MenuItem();
    MenuItem bridgeNewFileMnu = new MenuItem();
    MenuItem windowMnu = new MenuItem();
    MenuItem closeWindowMnu = new MenuItem();
    MenuItem minimiseWindowMnu = new MenuItem();
    MenuItem menuItem13 = new MenuItem();
    MenuItem restoreWindowMnu = new MenuItem();
    ToolTip toolTip1 = new ToolTip(components);
    MenuItem translateViewMnu = new MenuItem();
    MenuItem queueManagerNewFileMnu = new MenuItem();
    MenuItem actionMnu = new MenuItem();
    MenuItem startActionMnu = new MenuItem();
    MenuItem stopActionMnu = new MenuItem();
    MenuItem triggerActionMnu = new MenuItem();
    MenuItem menuItem15 = new MenuItem();
    MenuItem proxyNewFileMnu = new MenuItem();
    MenuItem clientNewFileMnu = new MenuItem();
    MenuItem listenerNewFileMnu = new MenuItem();
    MenuItem startTreeMnu = new MenuItem();
    MenuItem stopTreeMnu = new MenuItem();
    MenuItem menuItem17 = new MenuItem();
    MenuItem stopListMnu = new MenuItem();
    MenuItem startListMnu = new MenuItem();
    MenuItem menuItem20 = new MenuItem();
    MenuItem newBridgeTreeMnu = new MenuItem();
    MenuItem newClientTreeMnu = new MenuItem();
    MenuItem newListenerTreeMnu = new MenuItem();
    MenuItem newProxyTreeMnu = new MenuItem();
    MenuItem newBridgeListMnu = new MenuItem();
    MenuItem newClientListMnu = new MenuItem();
    MenuItem newListenerListMnu = new MenuItem();
    MenuItem newProxyListMnu = new MenuItem();
    StatusBarPanel statusBarPanel5 = new StatusBarPanel();
    MenuItem consoleViewMnu = new MenuItem();
    MenuItem pingActionMnu = new MenuItem();
    MenuItem renewActionMnu = new MenuItem();
    MenuItem getActionMnu = new MenuItem();
    MenuItem menuItem18 = new MenuItem();
    MenuItem menuItem19 = new MenuItem();
    MenuItem sendActionMnu = new MenuItem();
    MenuItem receiveActionMnu = new MenuItem();
    MenuItem commsListenerNewFileMnu = new MenuItem();
    MenuItem newCommsListenerTreeMnu = new MenuItem();
    MenuItem newCommsListenerListMnu = new MenuItem();

    /**
     * Two message kinds are accepted. An MQ message is handed whole to MQeReceiveFile with the
     * chosen path. A file-transfer message is reassembled from every sibling segment in the same
     * queue.
     */
    private void receiveFile(String name, String msgRef[], String filePath)
    {
        MQeMsgProxy proxy = MQeAbstractProxy.findMsgProxy(name, msgRef);
        MQeMsgObject message = proxy.toMessage();
        // Any other message type is rejected with an error box and nothing is written.
        if(!(message instanceof MQeMQMsgObject) && !(message instanceof MQeFileTransferMsg))
        {
            MessageBox.show("Message does not contain a transferred file", progName, 16);
            return;
        }
        if(!(message instanceof MQeMQMsgObject))
        {
            long uniqueId = 0L;
            String originQMgr = "";
            String newName = "";
            MQeFileTransferMsg transferMsg = (MQeFileTransferMsg)message;
            try
            {
                uniqueId = transferMsg.getUniqueId();
                originQMgr = ((MQeMsgObject) (transferMsg)).getOriginQMgr();
            }
            catch(Exception e)
            {
                MQeAdminOps.printStackTrace(e);
            }
            // Keeps the directory part of filePath, including the final backslash. For example,
            // "C:\in\a.txt" gives "C:\in\". With no backslash, -1 + 1 = 0, so the prefix is empty.
            newName = filePath.substring(0, filePath.lastIndexOf("\\") + 1);
            // The parent of a message proxy is expected to be a queue proxy, or this cast fails.
            Enumeration msgProxies = ((MQeQProxy)proxy.getParentProxy()).getMsgProxies();
            Hashtable segments = new Hashtable();
            Hashtable segmentNumbers = new Hashtable();
            // Gather every segment of the same transfer (same id and origin queue manager)
            while(msgProxies.hasMoreElements())
            {
                MQeMsgProxy proxy2 = (MQeMsgProxy)msgProxies.nextElement();
                String name2[] = (String[])proxy2.getName();
                MQeMsgObject message2 = proxy2.toMessage();
                if(message2 instanceof MQeFileTransferMsg)
                {
                    MQeFileTransferMsg msg2 = (MQeFileTransferMsg)message2;
                    try
                    {
                        // Segments belong to the same transfer only when both the unique id and
                        // the origin queue manager match.
                        if(msg2.getUniqueId() == uniqueId && ((MQeMsgObject) (msg2)).getOriginQMgr().equals(originQMgr))
                        {
                            // The segment number in text form is the key in both tables. Two
                            // messages with the same segment number leave only the one seen last.
                            String segment = Integer.toString(msg2.getSegment());
                            segments.put(segment, proxy2);
                            // Each segment's output path is the kept directory plus the third
                            // element of that message's name.
                            segmentNumbers.put(segment, (new StringBuffer()).append(newName).append(name2[2]).toString());
                        }
                    }
                    catch(Exception e)
                    {
                        MQeAdminOps.printStackTrace(e);
                    }
                }
            }

            // The two tables share keys, so the receiver can pair each segment's proxy with its
            // output path.
            new MQeReceiveFile().activate(segments, segmentNumbers);
            return;
        } else
        {
            new MQeReceiveFile().activate(proxy, filePath);
            return;
        }
    }

    static MQe_Explorer getInstance()
    {
        return mqe_explorer;
    }

    /**
     * Handles a queue manager proxy, or a queue proxy through its parent queue manager. Any other
     * proxy type returns false with no message. The command itself is sent to proxyObj, so a queue
     * proxy receives it directly. Returns true only when the result arrives in time and reports
     * success.
     */
    private boolean renewCredentials(MQeAbstractProxy proxyObj, boolean forceRenew)
    {
        boolean rtn = false;
        MQeQMgrProxy proxy;
        if(proxyObj instanceof MQeQMgrProxy)
            proxy = (MQeQMgrProxy)proxyObj;
        else
        if(proxyObj instanceof MQeQProxy)
            proxy = (MQeQMgrProxy)proxyObj.getParentProxy();
        else
            return rtn;
        // Credentials can be changed only on the host queue manager of the network proxy. Each
        // failure path from here on restores the default cursor before it returns.
        if(!((String)proxy.getName()).equals(MQeNetworkProxy.getHostQMgrName()))
        {
            MessageBox.show("Credential actions are only possible for the local queue manager and its queues", "MQe_Explorer", 48);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        if(proxy.getRegistrySecurity() != 1000215)
        {
            MessageBox.show("Queue manager does not have a secure registry", "MQe_Explorer", 48);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        String certPIN = proxy.getCertificateRequestPin();
        String KRPass = proxy.getKeyringPassword();
        String regPIN = proxy.getRegistryPin();
        if(certPIN == null || KRPass == null || regPIN == null)
        {
            MessageBox.show("Queue manager registry is not correctly configured", "MQe_Explorer", 48);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        // A certificate request PIN marked "(prompt)" or "(prompted)" is replaced. The value held
        // by MQeCreator is used first, and the user is prompted only when that value is null.
        if(certPIN != null && (certPIN.equals("(prompt)") || certPIN.equals("(prompted)")))
        {
            String rePIN = MQeCreator.getCertificateRequestPin();
            if(rePIN == null)
            {
                boolean passGood = false;
                String pass = null;
                // Keep prompting until a valid PIN is entered
                while(!passGood)
                {
                    pass = new MQePassword().activate("CertReqPIN", false, false);
                    if(MQeAdminOps.checkPassword(pass))
                    {
                        passGood = true;
                        continue;
                    }
                    MessageBox.show("Invalid password - please enter a new password", "MQe_Explorer", 48);
                }

                proxy.changeCertificateRequestPin(pass);
            } else
            {
                proxy.changeCertificateRequestPin(rePIN);
            }
        }
        // The keyring password and registry PIN are replaced only for the exact marker "(prompt)",
        // and always from MQeCreator without prompting.
        if(KRPass.equals("(prompt)"))
        {
            String reKRPass = MQeCreator.getKeyringPassword();
            proxy.changeKeyringPassword(reKRPass);
        }
        if(regPIN.equals("(prompt)"))
        {
            String reRegPIN = MQeCreator.getRegistryPin();
            proxy.changeRegistryPin(reRegPIN);
        }
        int command = 1500303;
        // forceRenew selects a different command code. Everything else about the request is
        // identical.
        if(forceRenew)
            command = 1500302;
        // The same tag is used to send the command, wait for it and fetch its result. It also
        // yields the admin id reported when the reply is late.
        String replyToTag = MQeAbstractProxy.getUniqueId();
        int ret = proxyObj.commandObject(replyToTag, command);
        // Any return code other than 1500001 means the command was not accepted. That code is
        // shown through typeToString.
        if(ret != 1500001)
        {
            MessageBox.show((new StringBuffer()).append("Command error - ").append(MQeProperty.typeToString(ret)).toString(), "MQe_Explorer", 48);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        if(proxyObj.waitForCommandResult(replyToTag))
        {
            MQeResult res = proxyObj.getCommandResult(replyToTag);
            // A null result falls through and is reported as success. Only a non-null result whose
            // value is not 1 counts as a failure.
            if(res != null && res.getResult() != 1)
            {
                Enumeration e = res.getErrorStrings().elements();
                // A failed result with no error strings returns false without showing a message.
                if(!e.hasMoreElements())
                    return false;
                // Only the first error is reported
                MessageBox.show((new StringBuffer()).append("Error(s) occurred processing the command on '").append(proxyObj.toString()).append("' - ").append((String)e.nextElement()).toString(), "MQe_Explorer", 16);
                setCursor(Cursor.DEFAULT);
                return false;
            }
            MessageBox.show("Credentials updated", "MQe_Explorer", 64);
            rtn = true;
        }
        else
        {
            // The result may still arrive later, but this method returns false.
            MessageBox.show((new StringBuffer()).append("Response is delayed - available later: Admin id = ").append(MQeAdminOps.genAdminId(replyToTag)).toString(), "MQe_Explorer", 64);
        }
        setCursor(Cursor.DEFAULT);
        return rtn;
    }

    private void removeTreeMenuItems()
    {
        // The menu is read once, so the removals below do not change the array being scanned.
        MenuItem menu[] = contextMenuTree.getMenuItems();
        Object removeObjects[] = {
            barTreeMnu, newQueueTreeMnu, newConnTreeMnu, newMessageTreeMnu, newBridgeTreeMnu, newClientTreeMnu, newListenerTreeMnu, newProxyTreeMnu, newCommsListenerTreeMnu
        };
        // Items that are not on the menu are skipped, so calling this again is harmless.
        for(int i = 0; i < removeObjects.length; i++)
        {
            for(int z = 0; z < menu.length; z++)
                if(menu[z] == removeObjects[i])
                    contextMenuTree.remove((MenuItem)removeObjects[i]);

        }

    }

    /**
     * Loads the MQ proxies under a bridge into the tree once per node path. The list view is
     * redisplayed on every call.
     */
    private void processMQBridge(TreeNode node, String qMgrName, String bridgeName, int node_index)
    {
        MQeBridgeProxy bridgeProxy = MQeAbstractProxy.findBridgeProxy(qMgrName, bridgeName);
        selectMenuEnable(0);
        String path = node.getFullPath();
        // Children are built only when the path is not yet cached and the bridge reports data.
        // Otherwise nothing is fetched.
        if(!myTable.containsKey(path) && bridgeProxy.dataExists(properties.getRefreshObjects(1100006)))
        {
            // The path is marked before loading. A later call for the same node therefore skips
            // the rebuild, even if no children are found.
            myTable.put(path, new String[0]);
            bridgeProxy.requestMQProxies(properties.getRefreshObjects(1100007));
            List nodeList = new List();
            Enumeration proxies = bridgeProxy.getMQProxyProxies();
            MQeMQProxyProxy mqProxy = null;
            String name[] = null;
            while(proxies.hasMoreElements())
            {
                name = null;
                mqProxy = (MQeMQProxyProxy)proxies.nextElement();
                // The return value is ignored. The call is made for each MQ proxy before its name
                // is read.
                mqProxy.dataExists(properties.getRefreshObjects(1100006));
                name = (String[])mqProxy.getName();
                // Element 1 of the MQ proxy name becomes the node label.
                nodeList.addItem(new TreeNode(name[1], 94, 95));
            }
            try
            {
                // An empty result leaves the node's existing children untouched.
                if(nodeList.getSize() > 0)
                {
                    // getAllItems needs the element class so that the returned array can be cast
                    // to TreeNode[].
                    TreeNode allNodes[] = (TreeNode[])nodeList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode"));
                    node.setNodes(allNodes);
                }
            }
            catch(Exception e)
            {
                MQeAdminOps.printStackTrace(e);
            }
        }
        explListView.displayMQProxies(bridgeProxy);
    }
}
