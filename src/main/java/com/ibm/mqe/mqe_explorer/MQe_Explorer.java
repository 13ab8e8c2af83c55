/*
 * Main window of an administration explorer for an MQe network, built on WFC: a tree of network
 * objects on the left and, on the right, a list of the selected object's children or details.
 * Selecting a tree node runs treeViewAfterSelect, which picks a process* method by the node's
 * image index. Each of those methods builds the child nodes once per tree path, recording the path
 * in the shared static field cache myTable, and then hands the matching admin proxy to
 * MQeListView. Menu, toolbar and context-menu handlers find their target through getTreeViewNode,
 * read names by walking parent nodes, and then open add or modify dialogs or send admin requests
 * through the proxies, rebuilding the tree afterwards with refresh. openFileMnu_click has to
 * succeed before most handlers can work, because it creates networkProxy, localQMgr and the root
 * node; closeFileMnu_click releases them again.
 */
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
import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.DataObject;
import com.ms.wfc.ui.ListItem;
import com.ibm.mqe.MQe;
import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeCommsListenerProxy;
import com.ibm.mqe.adminservices.MQeListenerProxy;
import com.ms.wfc.ui.ColumnClickEvent;
import com.ms.wfc.ui.ColumnHeader;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ColumnClickEventHandler;
import com.ms.wfc.ui.DragEventHandler;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageListStreamer;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.SplitterEventHandler;
import com.ms.wfc.ui.TreeViewEventHandler;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.DragEvent;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.ToolBarButtonClickEventHandler;
import com.ms.wfc.ui.CommonDialog;
import com.ms.wfc.ui.FileDialog;
import com.ibm.mqe.adminservices.MQeConnProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.MQeTrace;
import com.ms.wfc.app.ThreadExceptionEvent;
import com.ms.wfc.ui.MouseEvent;
import com.ms.wfc.ui.SplitterEvent;

/**
 * There is one form per JVM. The constructor stores itself in the static mqe_explorer so that
 * other classes can reach it through getInstance, and main refuses to start a second explorer
 * while dateSavedDate is set.
 */
public class MQe_Explorer extends Form implements MQeExplInterface
{

    public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5724-C77\n\rCopyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    String progName = "MQe_Explorer";
    /**
     * Starts as OFF. setSupervisorState shows the value in statusBarPanel5, and while it is ON
     * processRoot builds no queue manager nodes and leaves the list view as it is.
     */
    private short _supervisorState = SUPERVISOR_STATE_OFF;
    /**
     * The minimum MQe level, written as a run of decimal digits. checkMQeLevel folds MQe.version
     * into one number the same way: a version array {2,0,0,3} gives 2003 and passes, while
     * {2,0,0,2} gives 2002 and stops start-up.
     */
    private int preReqMQeLevel = 2003;
    /**
     * openFileMnu_click creates a new creator on every call and closes it again whenever a load
     * fails. closeFileMnu_click closes it and sets it to null only outside MODE_SLAVE.
     */
    private MQeCreator qManagerCreator;
    /**
     * Wraps treeView1 together with the field cache. deleteObject, deleteConnection and
     * deleteQueue use it to find nodes, clearQueue uses it to find a queue node, and deleteMessage
     * uses it to remove message nodes.
     */
    private static MQeTreeView explTreeView;
    private MQeListView explListView;
    /**
     * Created in openFileMnu_click after the network proxy has been asked to refresh.
     * closeFileMnu_click terminates it and clears its running flag.
     */
    private MQePing pinger;
    /**
     * Field cache keyed by a node's full tree path. An entry, an empty String[] used as a marker,
     * means that node's children have already been built. The process* methods skip the rebuild
     * while the key exists, and refresh, clearPath and the delete paths remove keys so that the
     * next selection rebuilds the children.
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
    /**
     * Scratch image index shared by most handlers. Each handler sets it from the node or list item
     * it works on, so its value means something only inside the current handler; selectMenuEnable
     * starts by setting it to -1.
     */
    private int place;
    private MQeExplProperty properties;
    private MQeOptions options;
    static MQeConsole console;
    /**
     * Set in openFileMnu_click from MQeCreator.getQMgrName. It appears in the window title, marks
     * the QMGR_UP node in processRoot, and in deleteConnection it stops a connection named after
     * the explorer's own queue manager from being removed.
     */
    private String localQMgrName;
    private MQeQueueManager localQMgr;
    /**
     * Counter used to name status threads. The first watcher built in a JVM is called 'Status-1',
     * and the hex form is used from 10 upward.
     */
    private static long newStatWatchers = 0;
    private String explReplyQ;
    /**
     * Maps the alias text shown in the list view to the key text used on tree nodes.
     * getTreeViewNode, listViewAfterDoubleClick and pasteEditMnu_click read it; the constructor
     * creates it empty.
     */
    Hashtable aliasTable;
    /**
     * listView1_mouseMove sets this to false before doDragDrop, and treeView1_dragDrop sets it
     * afterwards. The mouse-move handler deletes the source messages of a move only when the flag
     * is true once the drag ends.
     */
    private boolean dragDropSuccess;
    /**
     * treeView1_dragDrop sets this from the Ctrl key at drop time. listView1_mouseMove reads it to
     * choose between copy and move.
     */
    private boolean dragDropCopy;
    /**
     * The command-line arguments, read by getPassedValue as flag/value pairs.
     */
    private static String invokedArgs[];
    /**
     * getPassedValue puts this in front of ini and option paths that start with './' or '.\\'.
     */
    private static String curDirectory;
    private MQeStatusWatch myStatusWatch;
    private ThreadGroup statusGroup;
    private Version platformVersion;
    private MQeAdminMsg respMsg;
    /**
     * Holds one of the MODE_* values. It is set by the constructor, by openFileMnu_click on every
     * load, and by setMode.
     */
    private static short operatingMode;
    /**
     * Non-null while an explorer runs in this JVM. main checks it to refuse a second start and
     * clears it once Application.run returns; dispose also clears it in MODE_SLAVE.
     */
    private static Date dateSavedDate = null;
    private static Thread mainThread;
    ThreadExceptionEventHandler threadExceptionEventHandler;
    /**
     * Forms registered with addForm, keyed by the Integer of their hashCode so that removeForm can
     * rebuild the same key. The Window menu handlers and closeWindowMnu_click walk its values.
     */
    private Hashtable destroyForms;
    public MQeExplTrace explTrace;
    private MQeNetworkProxy networkProxy;
    private MQeQMgrProxy hostProxy;
    private MQeNetworkListener networkListener;
    private static MQe_Explorer mqe_explorer;
    /**
     * Operating modes. In the constructor, MODE_SLAVE is chosen when
     * MQeQueueManager.getReference(null) succeeds. openFileMnu_click sets the mode again from its
     * arguments: a null sender gives SLAVE, a String sender with an event gives MASTER_NEW, and
     * anything else gives MASTER_EXISTING.
     */
    static final short MODE_MASTER_EXISTING = 0;
    static final short MODE_MASTER_NEW = 1;
    static final short MODE_SLAVE = 2;
    /**
     * Indexes for getPassedValue. 0 looks for -i or /i and appends '.ini' when needed, 1 looks for
     * -o or /o and appends '.opt', and 2 looks for -s and lower-cases the value.
     */
    static final short STRING_INI_FILE = 0;
    static final short STRING_OPTION_FILE = 1;
    static final short STRING_SUPPRESSION = 2;
    /**
     * setSupervisorState shows 0 as 'MQe' and 1 as 'MQe+' in the environment panel.
     */
    static final short SUPERVISOR_STATE_ON = 1;
    static final short SUPERVISOR_STATE_OFF = 0;
    public static short version[] = {
        2, 0, 0, 0
    };
    /**
     * Image indexes into imageList used for the toolbar buttons. startActionMnu_click compares a
     * button's image index with ICON_START_OBJECT to tell start from stop.
     */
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
    /**
     * Owns the tooltip component; dispose and the failed-level exit dispose it together with the
     * form.
     */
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
    /**
     * Loaded from the form's resource stream in initForm and shared with the toolbar in the
     * constructor.
     */
    public ImageList imageList = new ImageList();
    MenuItem newQueueTreeMnu = new MenuItem();
    MenuItem bridgeNewFileMnu = new MenuItem();
    MenuItem windowMnu = new MenuItem();
    MenuItem closeWindowMnu = new MenuItem();
    MenuItem minimiseWindowMnu = new MenuItem();
    MenuItem menuItem13 = new MenuItem();
    MenuItem restoreWindowMnu = new MenuItem();
    /**
     * selectMenuEnable clears it on every pass, and it is set again for the root node, a queue or
     * a message.
     */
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
     * Receives the file carried by a message. msgRef is the three-part message name (owner, queue,
     * message id) and filePath is the message's tree path. For a segmented transfer, every message
     * on the same queue that has the same unique id and origin queue manager is collected, and
     * each segment's tree path is built from the directory part of filePath.
     */
    private void receiveFile(String name, String msgRef[], String filePath)
    {
        MQeMsgProxy proxy = MQeAbstractProxy.findMsgProxy(name, msgRef);
        MQeMsgObject message = proxy.toMessage();
        // Only these two message classes carry files. Any other message gets an error box and
        // nothing is received.
        if(!(message instanceof MQeMQMsgObject) && !(message instanceof MQeFileTransferMsg))
        {
            MessageBox.show("Message does not contain a transferred file", progName, MessageBox.ICONERROR);
            return;
        }
        // An MQeMQMsgObject goes to MQeReceiveFile whole, together with its path. The branch below
        // handles an MQeFileTransferMsg, whose file may be split over several messages on the same
        // queue.
        if(!(message instanceof MQeMQMsgObject))
        {
            long uniqueId = 0L;
            String originQMgr = "";
            String newName = "";
            MQeFileTransferMsg transferMsg = (MQeFileTransferMsg)message;
            // If reading the id or the origin fails, the defaults set above stay in place and the
            // segment scan compares against those defaults.
            try
            {
                uniqueId = transferMsg.getUniqueId();
                originQMgr = ((MQeMsgObject) (transferMsg)).getOriginQMgr();
            }
            catch(Exception e)
            {
                MQeAdminOps.printStackTrace(e);
            }
            // Keeps the selected message's parent path, including the final backslash; for example
            // 'a\\b\\Q1\\m1' gives 'a\\b\\Q1\\'. Each segment's own message id is appended to this
            // path.
            newName = filePath.substring(0, filePath.lastIndexOf("\\") + 1);
            // Walks every message proxy on the queue that holds the selected message. This
            // includes the selected message, which therefore becomes one of the segments.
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
                        if(msg2.getUniqueId() == uniqueId && ((MQeMsgObject) (msg2)).getOriginQMgr().equals(originQMgr))
                        {
                            // Segments are keyed by their segment number as a string. Two messages
                            // with the same number leave only the later one in both tables, and
                            // both tables always share the same keys.
                            String segment = Integer.toString(msg2.getSegment());
                            segments.put(segment, proxy2);
                            segmentNumbers.put(segment, (new StringBuffer()).append(newName).append(name2[2]).toString());
                        }
                    }
                    catch(Exception e)
                    {
                        MQeAdminOps.printStackTrace(e);
                    }
                }
            }

            // MQeReceiveFile gets two tables: segment number to proxy, and segment number to tree
            // path.
            new MQeReceiveFile().activate(segments, segmentNumbers);
            return;
        } else
        {
            new MQeReceiveFile().activate(proxy, filePath);
            return;
        }
    }

    /**
     * Returns the form stored by the constructor, or null before any form has been built.
     */
    static MQe_Explorer getInstance()
    {
        return mqe_explorer;
    }

    /**
     * Asks the host queue manager, selected directly or as the parent of a selected queue, to
     * renew its credentials. Any stored-as-prompt PIN or password is supplied again first.
     * forceRenew selects command 1500302 instead of 1500303. Returns true only when the command is
     * accepted, its result arrives within the wait and reports success; a delayed reply shows an
     * admin id and returns false.
     */
    private boolean renewCredentials(MQeAbstractProxy proxyObj, boolean forceRenew)
    {
        boolean rtn = false;
        MQeQMgrProxy proxy;
        // Proxies of any other kind return false without a message.
        if(proxyObj instanceof MQeQMgrProxy)
            proxy = (MQeQMgrProxy)proxyObj;
        else
        if(proxyObj instanceof MQeQProxy)
            proxy = (MQeQMgrProxy)proxyObj.getParentProxy();
        else
            return rtn;
        // Only the host queue manager named by MQeNetworkProxy qualifies; any other queue manager,
        // or a queue on it, stops here with a warning.
        if(!((String)proxy.getName()).equals(MQeNetworkProxy.getHostQMgrName()))
        {
            MessageBox.show("Credential actions are only possible for the local queue manager and its queues", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        // Registry security code 1000215 is required; any other value gets the 'no secure
        // registry' message.
        if(proxy.getRegistrySecurity() != 1000215)
        {
            MessageBox.show("Queue manager does not have a secure registry", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        String certPIN = proxy.getCertificateRequestPin();
        String KRPass = proxy.getKeyringPassword();
        String regPIN = proxy.getRegistryPin();
        // All three settings must be present. The null test comes before the string comparisons
        // below, which call equals on each value.
        if(certPIN == null || KRPass == null || regPIN == null)
        {
            MessageBox.show("Queue manager registry is not correctly configured", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        // '(prompt)' and '(prompted)' mark a PIN that is not stored. The value cached by
        // MQeCreator is used when there is one; otherwise the user is asked.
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
                    MessageBox.show("Invalid password - please enter a new password", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
                }

                proxy.changeCertificateRequestPin(pass);
            } else
            {
                proxy.changeCertificateRequestPin(rePIN);
            }
        }
        // For the keyring password and the registry PIN only '(prompt)' is matched, and the value
        // cached by MQeCreator replaces it without asking the user.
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
        // 1500303 is the default command. forceRenew, which renewActionMnu_click sets only when
        // the Renew menu item is the sender, switches it to 1500302.
        int command = 1500303;
        if(forceRenew)
            command = 1500302;
        // The unique tag ties this command to its result for waitForCommandResult and
        // getCommandResult.
        String replyToTag = MQeAbstractProxy.getUniqueId();
        int ret = proxyObj.commandObject(replyToTag, command);
        // 1500001 is the accepted return code. Any other code is shown as text through
        // MQeProperty.typeToString and returns false.
        if(ret != 1500001)
        {
            MessageBox.show((new StringBuffer()).append("Command error - ").append(MQeProperty.typeToString(ret)).toString(), "MQe_Explorer", MessageBox.ICONEXCLAMATION);
            setCursor(Cursor.DEFAULT);
            return false;
        }
        // A false wait means the reply did not arrive in time. The user gets an admin id to look
        // the reply up later, and the method returns false.
        if(proxyObj.waitForCommandResult(replyToTag))
        {
            MQeResult res = proxyObj.getCommandResult(replyToTag);
            // A null result counts as success. A result other than 1 reports only its first error
            // string; with no error strings it returns false without a message.
            if(res != null && res.getResult() != 1)
            {
                Enumeration e = res.getErrorStrings().elements();
                if(!e.hasMoreElements())
                    return false;
                // Only the first error is reported
                MessageBox.show((new StringBuffer()).append("Error(s) occurred processing the command on '").append(proxyObj.toString()).append("' - ").append((String)e.nextElement()).toString(), "MQe_Explorer", MessageBox.ICONERROR);
                setCursor(Cursor.DEFAULT);
                return false;
            }
            MessageBox.show("Credentials updated", "MQe_Explorer", MessageBox.ICONINFORMATION);
            rtn = true;
        }
        else
        {
            MessageBox.show((new StringBuffer()).append("Response is delayed - available later: Admin id = ").append(MQeAdminOps.genAdminId(replyToTag)).toString(), "MQe_Explorer", MessageBox.ICONINFORMATION);
        }
        setCursor(Cursor.DEFAULT);
        return rtn;
    }

    /**
     * Removes the category-specific entries, the new-object items and their separator, from the
     * tree context menu. selectMenuEnable can then insert only the ones that fit the selection.
     * Each entry is removed only if it appears in the snapshot taken first, so entries that are
     * not present are left alone.
     */
    private void removeTreeMenuItems()
    {
        MenuItem menu[] = contextMenuTree.getMenuItems();
        Object removeObjects[] = {
            barTreeMnu, newQueueTreeMnu, newConnTreeMnu, newMessageTreeMnu, newBridgeTreeMnu, newClientTreeMnu, newListenerTreeMnu, newProxyTreeMnu, newCommsListenerTreeMnu
        };
        for(int i = 0; i < removeObjects.length; i++)
        {
            for(int z = 0; z < menu.length; z++)
                if(menu[z] == removeObjects[i])
                    contextMenuTree.remove((MenuItem)removeObjects[i]);

        }

    }

    /**
     * Shows a bridge's MQ proxies. On the first visit to the node's path, and only if the bridge
     * data loads, the path is cached, the proxy list is requested and one tree node is added per
     * proxy. The list view is updated on every call.
     */
    private void processMQBridge(TreeNode node, String qMgrName, String bridgeName, int node_index)
    {
        MQeBridgeProxy bridgeProxy = MQeAbstractProxy.findBridgeProxy(qMgrName, bridgeName);
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
        String path = node.getFullPath();
        // The cache is checked first, so bridge data is fetched only for an unvisited path. If the
        // fetch fails the path stays uncached and the next selection tries again.
        if(!myTable.containsKey(path) && bridgeProxy.dataExists(properties.getRefreshObjects(1100006)))
        {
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
                // Each proxy's data is loaded before its name is read; the name array is {bridge,
                // proxy}, and the node shows the second part.
                mqProxy.dataExists(properties.getRefreshObjects(1100006));
                name = (String[])mqProxy.getName();
                nodeList.addItem(new TreeNode(name[1], MQeTreeView.TREE_NODE_MQ_PROXY, MQeTreeView.TREE_NODE_MQ_PROXY_SELECTED));
            }
            try
            {
                // An empty list skips setNodes, so a bridge with no proxies gets no child nodes on
                // this visit.
                if(nodeList.getSize() > 0)
                {
                    // Class.forName supplies the element type, so getAllItems returns an array
                    // that can be cast to TreeNode[]. Any failure is logged and the node keeps no
                    // children.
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

/**
 * Recomputes menus, toolbar buttons, tooltips and the new-object entries of both context menus for
 * one kind of node. With selectorHere 0, the kind comes from the focused control: the selected
 * tree node, a single selected list item, or TREE_NODE_LIST_VIEW_MULTIPLE_SELECT for several
 * items. A non-zero argument is used as the kind directly. Category entries are removed and nearly
 * everything is disabled first, then the switch on place enables what fits.
 */
public void selectMenuEnable(int selectorHere) {
  // -1 means no kind has been found. With argument 0 and neither view focused it stays -1, and the
  // method returns after clearing the two status panels.
  place = -1;
  statusBarPanel4.setText("");
  statusBarPanel1.setText("");
  // With tree focus, the selected node's image index becomes the kind; with no selected node,
  // place stays -1.
  if (treeView1.getFocused() && selectorHere == 0) {
    TreeNode tn = treeView1.getSelectedNode();
    if (tn != null) {
      place = tn.getImageIndex();
    }
  }
  if (listView1.getFocused() && selectorHere == 0) {
 
    ListItem[] lia = listView1.getSelectedItems();
    // An empty list selection disables every list context entry and returns before any other menu
    // is changed.
    if (lia == null || lia.length == 0) {
      MenuItem[] mia = contextMenuList.getMenuItems();
      for (int i=0; i<mia.length; i++) {
        mia[i].setEnabled(false);
      }
      return;
    }
    if (lia.length == 1) {
      place = lia[0].getImageIndex();
    }
    // For example, three selected items set place to the multiple-selection kind and show '3
    // selected' in statusBarPanel4.
    if (lia.length > 1) {
      place = MQeTreeView.TREE_NODE_LIST_VIEW_MULTIPLE_SELECT;

      // Display number selected
      String numberSelected = (new Integer(lia.length)).toString();
      statusBarPanel4.setText((numberSelected + " selected"));       
    }

  }
  if (selectorHere != 0) {
    place = selectorHere;  // A place has to be set.
  }
  if (place == -1) {
    return;
  }

  // From here the state is rebuilt from scratch. Category entries are removed, the block below
  // sets the defaults, and the switch enables the rest.
  removeTreeMenuItems();
  removeListMenuItems();
  // Set to 1 when the selection lies under a node with image index 75
  int parentMatch = 0;
  toolTip1.removeAll();
  MQeAdminOps.disableMenus(contextMenuTree);
  MQeAdminOps.disableMenus(contextMenuList);
  fileMnu.setEnabled(true);

  // Close is disabled in MODE_SLAVE on every pass, in both the File menu and the toolbar.
  if (operatingMode == MODE_SLAVE) {
    closeFileMnu.setEnabled(false);
    fileCloseBtn.setEnabled(false);
  } else {
    closeFileMnu.setEnabled(true);
    fileCloseBtn.setEnabled(true);
  }
  newFileMnu.setEnabled(false);
  remoteNewFileMnu.setEnabled(false);
  queueNewFileMnu.setEnabled(false);
  queueManagerNewFileMnu.setEnabled(false);
  messageNewFileMnu.setEnabled(false);
  bridgeNewFileMnu.setEnabled(false);
  proxyNewFileMnu.setEnabled(false);
  clientNewFileMnu.setEnabled(false);
  listenerNewFileMnu.setEnabled(false);
  commsListenerNewFileMnu.setEnabled(false);
  openFileMnu.setEnabled(false);
  propertiesFileMnu.setEnabled(false);
  exitFileMnu.setEnabled(true);
 
  MQeAdminOps.disableMenus(editMnu);
  viewMnu.setEnabled(true);
  traceViewMnu.setEnabled(true);

  hideEmptyViewMnu.setEnabled(true);
  useMultipleViewMnu.setEnabled(true);
  translateViewMnu.setEnabled(true);

  smallViewMnu.setEnabled(true);
  listViewMnu.setEnabled(true);
  detailsViewMnu.setEnabled(true);
  refreshViewMnu.setEnabled(false);
  repliesViewMnu.setEnabled(true);
  consoleViewMnu.setEnabled(true);
  actionMnu.setEnabled(true);
  startActionMnu.setEnabled(false);
  stopActionMnu.setEnabled(false);
  triggerActionMnu.setEnabled(true);
  pingActionMnu.setEnabled(false);
  renewActionMnu.setEnabled(false);
  getActionMnu.setEnabled(false);
  sendActionMnu.setEnabled(false);
  receiveActionMnu.setEnabled(false);
  toolsMnu.setEnabled(true);
  loadToolsMnu.setEnabled(true);
  optionsToolsMnu.setEnabled(true);

  demoToolsMnu.setEnabled(true);
  MQeAdminOps.enableMenus(windowMnu);
  MQeAdminOps.enableMenus(helpMnu);
 
  fileOpenBtn.setEnabled(false);
  fileNewBtn.setEnabled(false);

  triggerBtn.setEnabled(true);
  pingBtn.setEnabled(false);

  upOneLevelBtn.setEnabled(true);
  cutBtn.setEnabled(false);
  copyBtn.setEnabled(false);
  pasteBtn.setEnabled(false);
  refreshBtn.setEnabled(false);
  startBtn.setEnabled(false);
  stopBtn.setEnabled(false);
  // Each case enables what its kind supports. Cases that insert context entries use positions 0, 1
  // and 2, so the new-object items and their separator sit at the top of the menu.
  switch (place) {
    case MQeTreeView.TREE_NODE_ROOT :
      upOneLevelBtn.setEnabled(false);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      // Platform id 1 gets no tooltips here, and the constructor sets no button tooltips for it
      // either.
      if (platformVersion.platformId != 1) {
        toolTip1.setToolTip(treeView1, "MQe network object hierarchy");
        toolTip1.setToolTip(listView1, "Selected object's children");
      }
    break;
    case MQeTreeView.TREE_NODE_QMGR_UP :
    case MQeTreeView.TREE_NODE_QMGR_ALIAS :
    case MQeTreeView.TREE_NODE_QMGR_DOWN :
      fileMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      // With the list focused, a queue manager item is a child of the root, so moving up one level
      // is turned off.
      if (listView1.getFocused()) {
        upOneLevelBtn.setEnabled(false);
      }

      refreshBtn.setEnabled(true);
      pingActionMnu.setEnabled(true);
      pingBtn.setEnabled(true);
      sendActionMnu.setEnabled(true);
      // Renew and Get credentials are offered for queue manager and alias nodes outside
      // MODE_SLAVE, but not for the QMGR_DOWN kind.
      if (place != MQeTreeView.TREE_NODE_QMGR_DOWN && operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_QUEUES_FOLDER :
        // With tree focus the folder itself is selected, so its parent is checked. With list focus
        // the list shows a queue manager's folders and the selected tree node is that queue
        // manager. A folder under a QMGR_DOWN node gets Properties and Delete instead of Refresh.
        if (treeView1.getFocused()) {
          if (treeView1.getSelectedNode().getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
            parentMatch = 1;
          }
        } else if (treeView1.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
          parentMatch = 1;
        }
		sendActionMnu.setEnabled(true);
          // New....
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // Same for list view....
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        if (parentMatch == 0) {
            refreshViewMnu.setEnabled(true);
            refreshTreeMnu.setEnabled(true);
            refreshListMnu.setEnabled(true);
            refreshBtn.setEnabled(true);
        } else {
            propertiesFileMnu.setEnabled(true);
            propListMnu.setEnabled(true);
            propTreeMnu.setEnabled(true);
            deleteTreeMnu.setEnabled(true);
            deleteListMnu.setEnabled(true);
            editMnu.setEnabled(true);
            deleteEditMnu.setEnabled(true);
        }
    break;    
    case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
    case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
      sendActionMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      clearEditMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      clearTreeMnu.setEnabled(true);
      clearListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      // Paste is turned on only when the clipboard holds 'IBM_MQe_msg' data, the format written by
      // cutCopyMessages and listView1_mouseMove.
      if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
        pasteBtn.setEnabled(true);
        pasteEditMnu.setEnabled(true);
      }
      if (operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_MSG_LOCAL :
    case MQeTreeView.TREE_NODE_MSG_REMOTE :
      receiveActionMnu.setEnabled(true);

      // Edit menu
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      cutBtn.setEnabled(true);
      copyBtn.setEnabled(true);
      cutEditMnu.setEnabled(true);
      copyEditMnu.setEnabled(true);
      selectAllEditMnu.setEnabled(true);

      // View menu
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS :
    case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS :
		contextMenuList.insert(0, newMessageListMnu);
        contextMenuList.insert(1, barListMnu);
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);

        refreshViewMnu.setEnabled(true);

        deleteListMnu.setEnabled(false);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);

        cutBtn.setEnabled(false);
        copyBtn.setEnabled(false);
        pasteBtn.setEnabled(false);
        refreshBtn.setEnabled(true);

        // Display paste button if MQe object in Clipboard
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
            pasteBtn.setEnabled(true);
            
            pasteEditMnu.setEnabled(true);
        }

		if (operatingMode != MODE_SLAVE) {
          renewActionMnu.setEnabled(true);
          getActionMnu.setEnabled(true);
		}
    break;
    case MQeTreeView.TREE_NODE_FIELD_UNTYPED :
    case MQeTreeView.TREE_NODE_FIELD_ASCII :
    case MQeTreeView.TREE_NODE_FIELD_UNICODE :
    case MQeTreeView.TREE_NODE_FIELD_BOOLEAN :
    case MQeTreeView.TREE_NODE_FIELD_BYTE :
    case MQeTreeView.TREE_NODE_FIELD_SHORT :
    case MQeTreeView.TREE_NODE_FIELD_INT :
    case MQeTreeView.TREE_NODE_FIELD_LONG :
    case MQeTreeView.TREE_NODE_FIELD_FLOAT :
    case MQeTreeView.TREE_NODE_FIELD_DOUBLE :
    case MQeTreeView.TREE_NODE_FIELD_ARRAY_ELEMENT :
    case MQeTreeView.TREE_NODE_FIELD_FIELDS :
      // Field kinds return straight after the reset above, so a selected field leaves only the
      // default File, View, Action, Tools, Window and Help entries available.
      return;
    case MQeTreeView.TREE_NODE_CONNECTION_REMOTE_ALIAS :
        sendActionMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        newFileMnu.setEnabled(true);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        contextMenuList.insert(1, newMessageListMnu);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        pingActionMnu.setEnabled(true);
        pingBtn.setEnabled(true);
        refreshBtn.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS :
    case MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS :
    case MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS :
    		contextMenuList.insert(0, newMessageListMnu);
        contextMenuList.insert(1, barListMnu);
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);

        refreshViewMnu.setEnabled(true);
        deleteListMnu.setEnabled(false);
        clearListMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        cutBtn.setEnabled(false);
        copyBtn.setEnabled(false);
        pasteBtn.setEnabled(false);
        refreshBtn.setEnabled(true);
        clearEditMnu.setEnabled(true);

        // Paste button
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
            pasteBtn.setEnabled(true);

            pasteEditMnu.setEnabled(true);
        }
		if (operatingMode != MODE_SLAVE) {
          renewActionMnu.setEnabled(true);
          getActionMnu.setEnabled(true);
		}
    break;
    case MQeTreeView.TREE_NODE_QUEUE_FORWARD :
    case MQeTreeView.TREE_NODE_QUEUE_STORE :
    case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER :
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      if (operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER :
      // Same parent test as for the queues folder: a connections folder under a QMGR_DOWN node
      // offers Properties and Delete instead of Refresh.
      if (treeView1.getFocused()) {
        if (treeView1.getSelectedNode().getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
          parentMatch = 1;
        }
      } else if (treeView1.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
        parentMatch = 1;
      }
      newFileMnu.setEnabled(true);
      remoteNewFileMnu.setEnabled(true);
      contextMenuTree.insert(0,newConnTreeMnu);
      newConnTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newConnListMnu);
      newConnListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);

      if (parentMatch == 0) {
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
      } else {
        propertiesFileMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_CONNECTION_REMOTE :
    		sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // treeView
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list View...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
        pingActionMnu.setEnabled(true);
        pingBtn.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
    case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
      sendActionMnu.setEnabled(true);
      newFileMnu.setEnabled(true);
      messageNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      contextMenuTree.insert(0, newMessageTreeMnu);
      newMessageTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // Same for list view....
      contextMenuList.insert(0, newMessageListMnu);
      newMessageListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);

      if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
        pasteBtn.setEnabled(true);
        pasteEditMnu.setEnabled(true);
      }
      if (operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_COMMS_LISTENER :
    case MQeTreeView.TREE_NODE_LISTENER :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER :
      // Same parent test again: a comms listener folder under a QMGR_DOWN node offers Properties
      // and Delete instead of Refresh.
      if (treeView1.getFocused()) {
        if (treeView1.getSelectedNode().getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
          parentMatch = 1;
        }
      } else if (treeView1.getSelectedNode().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
        parentMatch = 1;
      }
      newFileMnu.setEnabled(true);
      commsListenerNewFileMnu.setEnabled(true);
      contextMenuTree.insert(0,newCommsListenerTreeMnu);
      newCommsListenerTreeMnu.setEnabled(true);
      contextMenuTree.insert(1,barTreeMnu);

      // same for list view....
      contextMenuList.insert(0,newCommsListenerListMnu);
      newCommsListenerListMnu.setEnabled(true);
      contextMenuList.insert(1,barListMnu);

      if (parentMatch == 0) {
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
      } else {
        propertiesFileMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ_ALIAS :
        sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // tree view
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
    	sendActionMnu.setEnabled(true);
        newFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);
        propertiesFileMnu.setEnabled(true);
        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        clearEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);

        propListMnu.setEnabled(true);
        contextMenuTree.insert(0, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, barTreeMnu);

        // Same for list view....
        contextMenuList.insert(0, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(1, barListMnu);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        clearTreeMnu.setEnabled(true);
        clearListMnu.setEnabled(true);
        refreshBtn.setEnabled(true);

        // Paste button
        if (((DataObject)Clipboard.getDataObject()).getDataPresent("IBM_MQe_msg")) {
          pasteBtn.setEnabled(true);
          pasteEditMnu.setEnabled(true);
        }
      if (operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_QUEUE_FORWARD_ALIAS :
    case MQeTreeView.TREE_NODE_QUEUE_STORE_ALIAS :
    case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER_ALIAS :
      propertiesFileMnu.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);

      refreshBtn.setEnabled(true);
      if (operatingMode != MODE_SLAVE) {
        renewActionMnu.setEnabled(true);
        getActionMnu.setEnabled(true);
      }
    break;
    case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ :
		sendActionMnu.setEnabled(true);
        // New....
        newFileMnu.setEnabled(true);
        queueNewFileMnu.setEnabled(true);
        messageNewFileMnu.setEnabled(true);

        // tree view
        contextMenuTree.insert(0, newQueueTreeMnu);
        newQueueTreeMnu.setEnabled(true);
        contextMenuTree.insert(1, newMessageTreeMnu);
        newMessageTreeMnu.setEnabled(true);
        contextMenuTree.insert(2, barTreeMnu);

        // list view...
        contextMenuList.insert(0, newQueueListMnu);
        newQueueListMnu.setEnabled(true);
        contextMenuList.insert(1, newMessageListMnu);
        newMessageListMnu.setEnabled(true);
        contextMenuList.insert(2, barListMnu);
        propertiesFileMnu.setEnabled(true);

        editMnu.setEnabled(true);
        deleteEditMnu.setEnabled(true);
        refreshViewMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(true);
        refreshListMnu.setEnabled(true);
        deleteTreeMnu.setEnabled(true);
        deleteListMnu.setEnabled(true);
        propTreeMnu.setEnabled(true);
        propListMnu.setEnabled(true);

        refreshBtn.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_BRIDGES_FOLDER :
      {
        String qmgrName;
        // With tree focus the bridges folder is selected and its parent names the queue manager.
        // With list focus the selected tree node is the queue manager itself.
        if (treeView1.getFocused()) {
          qmgrName = treeView1.getSelectedNode().getParent().getText();
        } else {
          qmgrName = treeView1.getSelectedNode().getText();
        }

        // Bridge menus only apply to a gateway capable queue manager
        MQeQMgrProxy proxy = MQeAbstractProxy.findQMgrProxy(qmgrName);
        // Gateway capability code 1000204 unlocks the bridge actions. Without it, or if no proxy
        // is found, the folder offers only the defaults.
        if (proxy != null && proxy.getGatewayCapable() == 1000204) {
          stopActionMnu.setEnabled(true);
          stopTreeMnu.setEnabled(true);
          stopListMnu.setEnabled(true);
          stopBtn.setEnabled(true);
          startActionMnu.setEnabled(true);
          startTreeMnu.setEnabled(true);
          startListMnu.setEnabled(true);
          startBtn.setEnabled(true);
          refreshViewMnu.setEnabled(true);
          refreshTreeMnu.setEnabled(true);
          refreshListMnu.setEnabled(true);
          refreshBtn.setEnabled(true);
          newFileMnu.setEnabled(true);
          bridgeNewFileMnu.setEnabled(true);
          contextMenuTree.insert(0, newBridgeTreeMnu);
          newBridgeTreeMnu.setEnabled(true);
          contextMenuTree.insert(1, barTreeMnu);

          // same for list view....
          contextMenuList.insert(0, newBridgeListMnu);
          newBridgeListMnu.setEnabled(true);
          contextMenuList.insert(1, barListMnu);
        }
      }
    break;
    case MQeTreeView.TREE_NODE_BRIDGE :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      proxyNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newProxyTreeMnu);
      newProxyTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newProxyListMnu);
      newProxyListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_MQ_PROXY :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      clientNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newClientTreeMnu);
      newClientTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newClientListMnu);
      newClientListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    case MQeTreeView.TREE_NODE_CLIENT_CONN :
      stopActionMnu.setEnabled(true);
      stopTreeMnu.setEnabled(true);
      stopListMnu.setEnabled(true);
      stopBtn.setEnabled(true);
      startActionMnu.setEnabled(true);
      startTreeMnu.setEnabled(true);
      startListMnu.setEnabled(true);
      startBtn.setEnabled(true);
      refreshViewMnu.setEnabled(true);
      refreshTreeMnu.setEnabled(true);
      refreshListMnu.setEnabled(true);
      refreshBtn.setEnabled(true);
      newFileMnu.setEnabled(true);
      listenerNewFileMnu.setEnabled(true);
      propertiesFileMnu.setEnabled(true);
      contextMenuTree.insert(0, newListenerTreeMnu);
      newListenerTreeMnu.setEnabled(true);
      contextMenuTree.insert(1, barTreeMnu);

      // same for list view....
      contextMenuList.insert(0, newListenerListMnu);
      newListenerListMnu.setEnabled(true);
      contextMenuList.insert(1, barListMnu);
      propTreeMnu.setEnabled(true);
      propListMnu.setEnabled(true);
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
    break;
    // Several list items at once allow only delete, cut and copy.
    case MQeTreeView.TREE_NODE_LIST_VIEW_MULTIPLE_SELECT :
      editMnu.setEnabled(true);
      deleteEditMnu.setEnabled(true);
      deleteTreeMnu.setEnabled(true);
      deleteListMnu.setEnabled(true);
      cutEditMnu.setEnabled(true);
      copyEditMnu.setEnabled(true);
      cutBtn.setEnabled(true);
      copyBtn.setEnabled(true);
    break;
    // State before a queue manager is loaded. OPEN_NEW enables New, Open and the New Queue Manager
    // item outside MODE_SLAVE. OPEN, set while the new queue manager form is open, leaves them off
    // and turns both file buttons off again at the end.
    case MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW :
    case MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN :
        if (operatingMode == MODE_SLAVE) {
          newFileMnu.setEnabled(false);
          openFileMnu.setEnabled(false);
          fileOpenBtn.setEnabled(false);
          fileNewBtn.setEnabled(false);
        } else if (place != MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN) {
          openFileMnu.setEnabled(true);
          newFileMnu.setEnabled(true);
          fileOpenBtn.setEnabled(true);
          fileNewBtn.setEnabled(true);
        }
        closeFileMnu.setEnabled(false);
        if (place != MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN) {
		    queueManagerNewFileMnu.setEnabled(true);
        }
        bridgeNewFileMnu.setEnabled(false);
        clientNewFileMnu.setEnabled(false);
        listenerNewFileMnu.setEnabled(false);
        proxyNewFileMnu.setEnabled(false);
        commsListenerNewFileMnu.setEnabled(false);
        refreshViewMnu.setEnabled(false);
        repliesViewMnu.setEnabled(false);
        windowMnu.setEnabled(true);
        actionMnu.setEnabled(false);
        toolsMnu.setEnabled(true);
        optionsToolsMnu.setEnabled(true);
        refreshTreeMnu.setEnabled(false);
        startTreeMnu.setEnabled(false);
        stopTreeMnu.setEnabled(false);
        refreshListMnu.setEnabled(false);
        startListMnu.setEnabled(false);
        stopListMnu.setEnabled(false);
        fileCloseBtn.setEnabled(false);
        triggerBtn.setEnabled(false);
        pingBtn.setEnabled(false);
        upOneLevelBtn.setEnabled(false);
        refreshBtn.setEnabled(false);
        startBtn.setEnabled(false);
        stopBtn.setEnabled(false);
        hideEmptyColsBtn.setEnabled(false);
        showMultipleRowsBtn.setEnabled(false);
        hideEmptyColsBtn.setEnabled(false);
        translateBtn.setEnabled(false);

        if (place == MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN) {
            fileNewBtn.setEnabled(false);
            fileOpenBtn.setEnabled(false);
        }
    return;
    default :
      return;
  }
}

    /**
     * Shares renewActionMnu_click. The sender is not renewActionMnu, so the renewal runs with
     * forceRenew false and command 1500303.
     */
    private void getActionMnu_click(Object sender, Event e)
    {
        renewActionMnu_click(sender, e);
    }

    // Exits if the installed MQe level is below the prerequisite level
    private void checkMQeLevel()
    {
        // Folds each version digit into one decimal number and builds a dotted label for the
        // message; for example {2,0,0,3} gives 2003 and '2.0.0.3.'.
        int mqeLevel = 0;
        String mqeName = "";
        String digNum ="";

        for(int i=0; i < MQe.version.length; i++)
        {
            mqeLevel = mqeLevel*10 + MQe.version[i];
            mqeName = mqeName + Integer.toString(MQe.version[i]) + ".";
        }
        if(mqeLevel < preReqMQeLevel)
        {
            digNum ="";
            String prereqName = "";
            // The prerequisite number is split back into digits for the message, so 2003 becomes
            // '2.0.0.3.'.
            String numStr = Integer.toString(preReqMQeLevel);
            for(int i=0; i<numStr.length(); i++)
                {
                digNum = numStr.substring(i, i+1);
                prereqName = prereqName + digNum + ".";
            }
            // 16 = error icon
            MessageBox.show("The installed version of MQe is v" + mqeName + " - the minimum required is v" + prereqName, progName, MessageBox.ICONERROR);
            // In MODE_SLAVE only the WFC message loop is ended, through Application.exit.
            // Otherwise the form and its components are disposed and the JVM exits with status 0.
            if(operatingMode==MODE_SLAVE)
                    {
                Application.exit();
            } else {
                super.dispose();
                components.dispose();
                System.exit(0);
            }
        }
    }

    /**
     * Minimises every registered form. The options and console forms are minimised only while
     * visible, so hidden ones are left hidden.
     */
    private void minimiseWindowMnu_click(Object sender, Event e)
    {
        Enumeration eForms = destroyForms.elements();

        while(eForms.hasMoreElements())
        {
            Form thisForm = (Form)(eForms.nextElement());
            if(thisForm == null)
            {
                continue;
            }

            // Options and console forms are only minimised when visible; 1 = minimised
            if (thisForm instanceof MQeOptions || thisForm instanceof MQeConsole) {
                 if(thisForm.getVisible())
                 {
                     thisForm.setWindowState(1);
                 }
            } else {
                 thisForm.setWindowState(1);
            }
        }
    }

    /**
     * Opens the send-file form for the selected node, with a queue manager (or connection) name
     * and a queue name or empty string. Local queues find their queue manager two levels up, above
     * the queues folder; queues listed under a connection take that connection, one level up.
     */
    private void sendActionMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        MQeDataSend thisSend = new MQeSendFile();
        String qMgrName    = null;
        String queueName  = null;
        String proxyName   = null;

        switch (place)
        {
        case MQeTreeView.TREE_NODE_QMGR_UP:
        case MQeTreeView.TREE_NODE_QMGR_DOWN:
            qMgrName  = selectedAT.getText();
            thisSend.activate(qMgrName, "");
            break;

        case MQeTreeView.TREE_NODE_QUEUES_FOLDER:
            qMgrName  = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, "");
            break;

        case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
        case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
        case MQeTreeView.TREE_NODE_QUEUE_STORE:
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
        case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        // A connection node passes its own name in the queue manager position, with no queue.
        case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
        case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ:
            proxyName = selectedAT.getText();
            thisSend.activate(proxyName, "");
            break;

        case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
        case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        }
    }

    /**
     * Delegates to startActionMnu_click, which tells start from stop by the sender. A menu item
     * whose text is not '&Start', or a toolbar button without ICON_START_OBJECT, means stop.
     */
    private void stopActionMnu_click(Object sender, Event e)
    {
        startActionMnu_click(sender, e);
    }

    private void clientNewFileMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();
        String qMgrName = null;
        String qCluster = null;
        String qProxyName = null;

        // Only an MQ proxy node opens the form. qProxyName holds the parent (bridge) text and
        // qCluster the node's own (proxy) text, and the queue manager is three levels up.
        switch(place)
        {
        case MQeTreeView.TREE_NODE_MQ_PROXY: //Proxy
            qMgrName        = selectedAT.getParent().getParent().getParent().getText();
            qProxyName      = selectedAT.getParent().getText();
            qCluster        = selectedAT.getText();

            MQeClientConnAdd clientConnectionCreate = new MQeClientConnAdd();
            clientConnectionCreate.activate(qMgrName, qProxyName, qCluster, "");
            break;

        default:
            break;
        }
    }

    private void queueManagerNewFileMnu_click(Object sender, Event e)
    {
        // MQeQMgrAdd.thisNewForm is non-null while an add form is open; a second request restores
        // that form instead of opening another.
        if(MQeQMgrAdd.thisNewForm!=null)
        {
            // ie a new form is already open, so unminimise this one (0 = normal)
            MQeQMgrAdd.thisNewForm.setWindowState(0);
        }
        else
        {
            // Switches menus to the pre-load OPEN state, which keeps New and Open off while the
            // form is open.
            selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN);

            MQeQMgrAdd thisForm = new MQeQMgrAdd();
            ((MQeQMgr)thisForm).activate("", false);
            thisForm.show();
        }
    }

    private void remoteNewFileMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        boolean residentIfConn = false;

        String qMgrName = null;

        // Only a connections folder opens the add-connection form. residentIfConn is true when the
        // folder's queue manager node is of the QMGR_DOWN kind.
        switch(place)
        {
        case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER: //Remote connections
            qMgrName = selectedAT.getParent().getText();

            if(selectedAT.getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) residentIfConn = true;

            MQeConnAdd remoteQueueCreate = new MQeConnAdd();
            remoteQueueCreate.activate(qMgrName,"", residentIfConn);

            break;

        default:
            break;
        }
    }

    private void proxyNewFileMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;

        place = selectedAT.getImageIndex();

        String qMgrName  = null;
        String proxyName = null;

        // Only a bridge node opens the add-proxy form, with the queue manager two levels up and
        // the bridge name from the node.
        switch (place)
        {
        case MQeTreeView.TREE_NODE_BRIDGE: //Bridges
            qMgrName  = selectedAT.getParent().getParent().getText();
            proxyName = selectedAT.getText();

            MQeProxyAdd proxyCreate = new MQeProxyAdd();
            proxyCreate.activate(qMgrName,proxyName,"");
            break;

        default:
            break;
        }
    }

    private void MQe_Explorer_click(Object sender, Event e)
    {
        this.setCursor(Cursor.DEFAULT);
    }

    private void newClientListMnu_click(Object sender, Event e)
    {
        clientNewFileMnu_click(sender, e);
    }

    private void newListenerTreeMnu_click(Object sender, Event e)
    {
        listenerNewFileMnu_click(sender, e);
    }

    private void newMessageListMnu_click(Object sender, Event e)
    {
        messageNewFileMnu_click(sender, e);
    }

    /**
     * Opens the modify form for the selected object. A first switch folds queue kinds into two
     * groups, then the second switch reads names by walking parent nodes. modeFlag is true for a
     * QMGR_DOWN queue manager; folder-level calls pass true themselves; everything else passes
     * false.
     */
    private void propertiesFileMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        boolean modeFlag = false;

        String qMgrName   = null;
        String folderName = null;

        // Map related node types onto the ones handled below
        switch(place)
        {
        // Queues listed under a connection are folded into SYNC_PROXY and local queues into
        // APPLICATION, so each group shares one naming path below.
        case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
        case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
        case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
            place = MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY;
            break;

        case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
        case MQeTreeView.TREE_NODE_QUEUE_STORE:
            place = MQeTreeView.TREE_NODE_QUEUE_APPLICATION;
            break;

        default:
            break;
        }

        switch(place)
        {
        case MQeTreeView.TREE_NODE_QMGR_UP:
        case MQeTreeView.TREE_NODE_QMGR_DOWN:
            qMgrName = selectedAT.getText();
            if(selectedAT.getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) modeFlag = true;
            ((MQeQMgr)new MQeQMgrMod()).activate(qMgrName, modeFlag);
            break;

        case MQeTreeView.TREE_NODE_QUEUES_FOLDER:
            qMgrName = selectedAT.getParent().getText();
            ((MQeQ)new MQeQMod()).activate(qMgrName, "", "", true);
            break;

        case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
        case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
            // APPLICATION-group queues sit in the local queues folder: the queue manager is two
            // levels up and is also the owner. SYNC_PROXY-group queues sit under a connection: the
            // queue manager is three levels up and the connection is the owner.
            if(place == MQeTreeView.TREE_NODE_QUEUE_APPLICATION)
            {
                qMgrName   = selectedAT.getParent().getParent().getText();
                folderName = qMgrName;
            }
            else
            {
                qMgrName   = selectedAT.getParent().getParent().getParent().getText();
                folderName = selectedAT.getParent().getText();
            }
            ((MQeQ)new MQeQMod()).activate(qMgrName, folderName, selectedAT.getText(), modeFlag);
            break;

        case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER:
            qMgrName = selectedAT.getParent().getText();
            ((MQeConn)new MQeConnMod()).activate(qMgrName, "", true);
            break;

        case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
        case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ:
            String connName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getParent().getText();
            ((MQeConn)new MQeConnMod()).activate(qMgrName, connName, modeFlag);
            break;

        case MQeTreeView.TREE_NODE_COMMS_LISTENER:
            qMgrName = selectedAT.getParent().getParent().getText();
            new MQeCommsListenerMod().activate(qMgrName, selectedAT.getText(), modeFlag);
            break;

        case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER:
            qMgrName = selectedAT.getParent().getText();
            new MQeCommsListenerMod().activate(qMgrName, "", true);
            break;

        case MQeTreeView.TREE_NODE_BRIDGE: //Bridges
            qMgrName = selectedAT.getParent().getParent().getText();
            new MQeBridgeMod().activate(qMgrName, selectedAT.getText());
            break;

        case MQeTreeView.TREE_NODE_MQ_PROXY: //Proxy
            qMgrName = selectedAT.getParent().getParent().getParent().getText();
            new MQeProxyMod().activate(qMgrName, selectedAT.getParent().getText(), selectedAT.getText());
            break;

        case MQeTreeView.TREE_NODE_CLIENT_CONN: //client connection
            // A client connection sits four levels below its queue manager, under the bridges
            // folder, a bridge and an MQ proxy.
            qMgrName = selectedAT.getParent().getParent().getParent().getParent().getText();
            new MQeClientConnMod().activate(qMgrName, selectedAT.getParent().getParent().getText(),
                    selectedAT.getParent().getText(), selectedAT.getText());
            break;

        case MQeTreeView.TREE_NODE_LISTENER: //listener
            // A listener sits five levels below its queue manager; the form gets the bridge, proxy
            // and client connection names from three, two and one level up.
            qMgrName = selectedAT.getParent().getParent().getParent().getParent().getParent().getText();
            new MQeListenerMod().activate(qMgrName, selectedAT.getParent().getParent().getParent().getText(),
                    selectedAT.getParent().getParent().getText(), selectedAT.getParent().getText(),
                    selectedAT.getText());
            break;

        default:
            break;
        }
    }

// *******************************************************************

    private void processField(TreeNode selectedAT, String fieldName, int place)
    {
        // Expands a field node of a message. The proxy address is built from the node's ancestors:
        // a local message gives {queue manager, queue, message, field…} and a message under a
        // connection gives {connection, queue, message, field…}. The children are built once per
        // full path, and the list view shows the field proxy on every call.
        MQeFieldsProxy fieldsProxy;
        Enumeration  proxies;
        int offset = 0;
        int isApplication = 0;
        TreeNode nodeAT = selectedAT.getParent();
        int i = 0;

        // Counts the levels between the field's parent and the root, noting whether a queues
        // folder is passed. For root\\QM1\\queues folder\\Q1\\M1\\F1 the count is 4 and
        // isApplication becomes 1.
        while(nodeAT.getImageIndex() != MQeTreeView.TREE_NODE_ROOT)
        {
            nodeAT = nodeAT.getParent();
            offset++;

            int imageAT = nodeAT.getImageIndex();

            if(nodeAT.getImageIndex() == MQeTreeView.TREE_NODE_QUEUES_FOLDER) {
                isApplication = 1;
            }
        }

        // A message under a connection sits one level deeper, so one level is taken off.
        // root\\QM1\\connections folder\\C1\\Q1\\M1\\F1 counts 5 and keeps 4.
        if(isApplication == 0)
        {
            offset--;
        }

        String[] myAddress = new String[offset];

        nodeAT = selectedAT;

        // Fills positions offset-1 down to 1, from the field upward, with untranslated node texts;
        // the local example gets F1, M1 and Q1 in positions 3, 2 and 1.
        for(i=offset-1; i>0; i--)
        {
            myAddress[i] = MQeAdminOps.unTranslate(nodeAT.getText());
            nodeAT = nodeAT.getParent();
        }

        // Position 0 is the queue manager name passed in (local case) or the connection node the
        // walk stopped on (remote case). This gives {QM1,Q1,M1,F1} or {C1,Q1,M1,F1}.
        if(isApplication != 0)
        {
            myAddress[0] = fieldName;
        }
        else
        {
            myAddress[0] = nodeAT.getText();
        }

        // fieldName, the second element of the tree path, is also the queue manager argument of
        // the lookup.
        fieldsProxy = MQeAbstractProxy.findFieldsProxy(fieldName, myAddress);

        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);

        String fullPath = selectedAT.getFullPath();

        if (!myTable.containsKey(fullPath)) {
            boolean localStatus = fieldsProxy.dataExists(properties.getRefreshObjects(1100011));

            // The path is cached only when the field data loads, so a failed load is tried again
            // on the next selection.
            if (localStatus) {
                myTable.put(fullPath, new String[] {});
                fieldsProxy.requestFields(properties.getRefreshObjects(1100011)); // Request the initial list of fields

                List nodeList = new List();
                proxies = fieldsProxy.getFieldsProxies();

                while(proxies.hasMoreElements())
                {
                    MQeFieldsProxy nextFieldsProxy = (MQeFieldsProxy)proxies.nextElement();
                    nextFieldsProxy.dataExists(properties.getRefreshObjects(1100011));
                    String[] objName = (String[])nextFieldsProxy.getName();
                    int lengthVar = objName.length;
                    // Each child shows only the last part of its name, passed through
                    // MQeAdminOps.translate for display.
                    String firstPart = objName[lengthVar-1];

                    nodeList.addItem(new TreeNode(MQeAdminOps.translate(firstPart, false), MQeTreeView.TREE_NODE_FIELD_FIELDS, MQeTreeView.TREE_NODE_FIELD_FIELDS_SELECTED));
                }

                try
                {
                    int listSize = nodeList.getSize();

                    if(listSize > 0)
                    {
                        selectedAT.setNodes((TreeNode[])nodeList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
                    }
                }
                catch (Exception e)
                {
                    MQeAdminOps.printStackTrace(e);
                }
            }
        }
        explListView.displayFields(fieldsProxy);
    } // end processField

    /**
     * Fetches fresh data for the selected object through its proxy, then rebuilds the selected
     * node (tree focus) or its parent (list focus) through refresh. startActionMnu_click calls it
     * with a null sender, which skips the fetch and only rebuilds. Kinds without a case, and field
     * nodes, reset the cursor and return without a rebuild.
     */
    public void refreshViewMnu_click(Object sender, Event e) {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;

        place = selectedAT.getImageIndex();
        String qMgrName       = null;
        String queueName      = null;
        String qClusterName   = null;
        String qListenerName  = null;
        String fullPath = selectedAT.getFullPath();
        MQeQMgrProxy qMgrProxy;

        this.setCursor(Cursor.WAIT);    // Changes the cursor to an hour glass

        if(sender != null) //If sender was null, it was to carry out a refresh of the current view (not update of object repository)
        {
            switch(place)
            {
            // Root: refreshes the network proxy, reloads the host queue manager once data arrives,
            // and clears the whole field cache so that every node is rebuilt on its next visit.
            case MQeTreeView.TREE_NODE_ROOT:
                networkProxy.refresh(properties.getRefreshObjects(1100000));

                boolean status = networkProxy.waitForData();

                if(status)
                {
                    hostProxy = networkProxy.getQMgrProxy(networkProxy.getQMgrName());
                    hostProxy.dataExists(properties.getRefreshObjects(1100001));
                }
                myTable.clear();
                break;

            case MQeTreeView.TREE_NODE_QMGR_UP:
            case MQeTreeView.TREE_NODE_QMGR_DOWN:
                qMgrName = selectedAT.getText();
                MQeQMgrProxy thisQMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                // Refresh this qmgrproxy
                thisQMgrProxy.refresh(properties.getRefreshObjects(1100001));
                thisQMgrProxy.waitForData();
                break;

            case MQeTreeView.TREE_NODE_QUEUES_FOLDER:
                qMgrName = selectedAT.getParent().getText();
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                qMgrProxy.refreshLocalQs(properties.getRefreshObjects(1100001));
                break;

            case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
            case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
            case MQeTreeView.TREE_NODE_QUEUE_STORE:
                qMgrName  = selectedAT.getParent().getParent().getText();
                queueName = selectedAT.getText();
                // Local queues are addressed as {queue manager, queue}; queues under a connection
                // use {connection, queue}, with the queue manager three levels up.
                MQeAbstractProxy.findQProxy(qMgrName, new String[]{qMgrName, queueName})
                        .refresh(properties.getRefreshObjects(1100002));
                break;

            case MQeTreeView.TREE_NODE_MSG_LOCAL:
                qMgrName  = selectedAT.getParent().getParent().getParent().getText();
                queueName = selectedAT.getParent().getText();
                String msgUID = selectedAT.getText();
                MQeAbstractProxy.findMsgProxy(qMgrName, new String[]{qMgrName, queueName, msgUID})
                        .refresh(properties.getRefreshObjects(1100010));
                break;

            case MQeTreeView.TREE_NODE_FIELD_FIELDS:
                this.setCursor(Cursor.DEFAULT);
                return;

            case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
            case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
            case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
            case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
            case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
                qMgrName = selectedAT.getParent().getParent().getParent().getText();
                queueName = selectedAT.getParent().getText();
                MQeAbstractProxy.findQProxy(qMgrName, new String[]{queueName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100002));
                break;

            case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER: //Remote connections
                qMgrName = selectedAT.getParent().getText();
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                qMgrProxy.refreshConnsAndRemoteQs(properties.getRefreshObjects(1100001));
                break;

            case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
            case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ:
                // A connection node refreshes the queue manager's remote queue list as well as the
                // connection proxy itself.
                qMgrName       = selectedAT.getParent().getParent().getText();

                // Get qmgrproxy
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                // Refresh remote queues
                qMgrProxy.refreshRemoteQs(properties.getRefreshObjects(1100001));

                // Refresh this connproxy
                MQeAbstractProxy.findConnProxy(qMgrName, selectedAT.getText()).refresh();
                break;

            case MQeTreeView.TREE_NODE_MSG_REMOTE:
                qMgrName      = selectedAT.getParent().getParent().getParent().getParent().getText();
                qClusterName  = selectedAT.getParent().getParent().getText();
                queueName     = selectedAT.getParent().getText();
                String termConnection = selectedAT.getText();
                // A message under a connection is addressed as {connection, queue, message}, with
                // the queue manager four levels up.
                MQeAbstractProxy.findMsgProxy(qMgrName, new String[]{qClusterName, queueName, termConnection})
                        .refresh(properties.getRefreshObjects(1100010));
                break;

            case MQeTreeView.TREE_NODE_COMMS_LISTENER:
                MQeAbstractProxy.findCommsListenerProxy(selectedAT.getParent().getParent().getText(),
                        selectedAT.getText()).refresh();
                break;

            case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER:
                if(sender != null)
                {
                    qMgrName = selectedAT.getParent().getText();
                    qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                    qMgrProxy.refreshCommsListeners();
                }
                break;

            case MQeTreeView.TREE_NODE_BRIDGES_FOLDER:
                MQeAbstractProxy.findBridgesProxy(selectedAT.getParent().getText())
                        .refresh(properties.getRefreshObjects(1100004));
                break;

            case MQeTreeView.TREE_NODE_BRIDGE: //Bridges
                MQeAbstractProxy.findBridgeProxy(selectedAT.getParent().getParent().getText(),
                        selectedAT.getText()).refresh(properties.getRefreshObjects(1100006));
                break;

            case MQeTreeView.TREE_NODE_MQ_PROXY: //Proxy
                qMgrName = selectedAT.getParent().getParent().getParent().getText();
                qClusterName = selectedAT.getParent().getText();
                MQeAbstractProxy.findMQProxyProxy(qMgrName, new String[]{qClusterName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100007));
                break;

            case MQeTreeView.TREE_NODE_CLIENT_CONN: //client connection
                qMgrName = selectedAT.getParent().getParent().getParent().getParent().getText();
                qClusterName  = selectedAT.getParent().getParent().getText();
                qListenerName = selectedAT.getParent().getText();
                MQeAbstractProxy.findClientConnProxy(qMgrName, new String[]{qClusterName, qListenerName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100008));
                break;

            case MQeTreeView.TREE_NODE_LISTENER: //listener
                qMgrName = selectedAT.getParent().getParent().getParent().getParent().getParent().getText();
                qClusterName = selectedAT.getParent().getParent().getParent().getText();
                qListenerName = selectedAT.getParent().getParent().getText();
                String qClientConnName = selectedAT.getParent().getText();
                queueName = selectedAT.getText();
                MQeAbstractProxy.findListenerProxy(qMgrName, new String[]{qClusterName, qListenerName, qClientConnName, queueName})
                        .refresh(properties.getRefreshObjects(1100009));
                break;

            default:
                this.setCursor(Cursor.DEFAULT);
                return;
            }
        }

        // With tree focus getTreeViewNode returned the selected node. With list focus it returned
        // a child of the selected tree node, so the parent is rebuilt and the list redrawn.
        if(treeView1.getFocused())
        {
            refresh(selectedAT);
        }
        else
        {
            refresh(selectedAT.getParent());
        }
        this.setCursor(Cursor.DEFAULT);    // Reset to default cursor
    }

// *******************************************************************

    private void startActionMnu_click(Object sender, Event e)
    {
        // Starts or stops a comms listener, the bridges folder, a bridge, an MQ proxy, a client
        // connection or a listener through MQeAdminOps.applyUpdates. When applyUpdates returns
        // true, the view is rebuilt with a null-sender refresh, which does not fetch from the
        // proxies again.
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        String qMgrName        = null;
        MQeAbstractProxy property;

        // 6 = start, 5 = stop
        int whatToDo = 6;

        // Menu items route here from the Action menu and both context menus. Stop items are
        // labelled 'Sto&p', so any text other than '&Start' selects stop.
        if(sender instanceof MenuItem)
        {
            if (!((MenuItem)sender).getText().equals("&Start")) {
                whatToDo = 5;
            }
        }
        else if(sender instanceof ToolBarButton)
        {
            // Use imageIndex so it works regardless of text bitmap specified
            if (!(((ToolBarButton)sender).getImageIndex()== ICON_START_OBJECT )) {
                whatToDo = 5;
            }
        } else return;

        switch (place)
        {
        case MQeTreeView.TREE_NODE_COMMS_LISTENER:
            qMgrName = selectedAT.getParent().getParent().getText();
            property = MQeAbstractProxy.findCommsListenerProxy(qMgrName, selectedAT.getText());
            break;

        case MQeTreeView.TREE_NODE_BRIDGES_FOLDER:
            qMgrName  = selectedAT.getParent().getText();
            property = MQeAbstractProxy.findBridgesProxy(qMgrName);
            break;

        case MQeTreeView.TREE_NODE_BRIDGE: //Bridges
            qMgrName  = selectedAT.getParent().getParent().getText();
            property = MQeAbstractProxy.findBridgeProxy(qMgrName, selectedAT.getText());
            break;

        case MQeTreeView.TREE_NODE_MQ_PROXY: //Proxy
            qMgrName = selectedAT.getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findMQProxyProxy(qMgrName,
                    new String[]{selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        case MQeTreeView.TREE_NODE_CLIENT_CONN: //client connection
            qMgrName        = selectedAT.getParent().getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findClientConnProxy(qMgrName,
                    new String[]{selectedAT.getParent().getParent().getText(), selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        case MQeTreeView.TREE_NODE_LISTENER: //listener
            qMgrName        = selectedAT.getParent().getParent().getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findListenerProxy(qMgrName,
                    new String[]{selectedAT.getParent().getParent().getParent().getText(), selectedAT.getParent().getParent().getText(),
                    selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        default:
            // Do nothing as not a node that can be started or stopped
            return;
        }

        // applyUpdates gets this form, the proxy and the action code, with a final flag of false.
        if(property!=null && MQeAdminOps.applyUpdates(this, property, whatToDo, false)) {
            refreshViewMnu_click(null, new Event());
        }
    }

    /**
     * Null while tracing is off; traceViewMnu_click creates the trace window and clears the field
     * again.
     */
    public MQeExplTrace getTrace()
    {
        return this.explTrace;
    }

    private void startTreeMnu_click(Object sender, Event e)
    {
        startActionMnu_click(sender, e);
    }

    /**
     * Calls startActionMnu_click directly; the item's text 'Sto&p' makes the call a stop.
     */
    private void stopTreeMnu_click(Object sender, Event e)
    {
        startActionMnu_click(sender, e);
    }

    /**
     * The button's pushed state is inverted and the menu check is set to the old pushed state;
     * toolbar_click then copies the new pushed state back to the check. Both end up flipped, and
     * the tree node is re-selected so the list is drawn with the new setting.
     */
    private void translateViewMnu_click(Object sender, Event e)
    {
        // Simulate a click on the translate toolbar button
        ToolBarButtonClickEvent buttonEvent = new ToolBarButtonClickEvent(translateBtn);
        if (translateBtn.getPushed()) {
            translateBtn.setPushed(false);
            translateViewMnu.setChecked(true);
        } else {
            translateBtn.setPushed(true);
            translateViewMnu.setChecked(false);
        }
        toolbar_click(this, buttonEvent);
    }

    private void aboutHelpMnu_click(Object sender, Event e)
    {
        new MQeExplAbout();
    }
  
  private void triggerActionMnu_click(Object sender, Event e)
  {
      try
      {
          // localQMgr stays null until a queue manager has been opened; a null reference or a
          // failed trigger is logged by the catch below and nothing else happens.
          localQMgr.triggerTransmission();
      }
      catch (Exception qme)
      {
          MQeAdminOps.printStackTrace(qme);          
      }
  }
    
  private void newCommsListenerTreeMnu_click(Object sender, Event e)
  {
    commsListenerNewFileMnu_click(sender,e);
  }

  void addForm(Form newForm)
  {
    // The Integer of the form's hashCode is the key, matching the key removeForm builds.
    destroyForms.put(new Integer(newForm.hashCode()),newForm);
  }

  boolean getUseMultipleRows()
  {
    if (useMultipleViewMnu.getChecked())
      return true;
    else
      return false;
  }
// ListView column header clicked
  
  private void columnHeaderClicked(Object sender, ColumnClickEvent e)
  {
//    Reject column header clicks unless any list items have been created

    ColumnHeader[] headings = listView1.getColumns();
    // The current sort column and order are handed over in a field set. listViewSort can change
    // them there, and they are read back into explListView so the next header click starts from
    // the new state.
    if (headings == null || headings.length == 0) return;
    
    MQeFields sortSpec = new MQeFields();
    sortSpec.putInt("lastSortedColumn",explListView.getSortColumnNo());
    sortSpec.putInt("lastSortOrder",explListView.getSortOrder());
    MQeAdminOps.listViewSort(listView1,e,this,sortSpec,true); 
    try
    {
      explListView.setSortStatus(sortSpec.getInt("lastSortedColumn"),sortSpec.getInt("lastSortOrder"));
    }
    catch (Exception a) 
    {
      MQeAdminOps.printStackTrace(a);
    }
  }
  
// Delete path from field cache

  void clearPath(String path)
  {
    // Removes the cached entry for a path, so the next selection of that node rebuilds its
    // children.
    myTable.clearPath(path);
  }

//  Listeners folder selected

  private void processCommsListenersFolder(TreeNode selectedNode,
                                          String queueManagerName,
                                          int selectedNodeImage)
  {
    // Builds the comms listener nodes once per path. The queue manager data is checked with an
    // empty object list, and each child uses literal image indexes 44 and 45. The list view is
    // redrawn on every call.
    MQeQMgrProxy qProxy = networkProxy.getQMgrProxy(queueManagerName);
    selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);

    String returnedKey;

// Check cache

    returnedKey = selectedNode.getFullPath();

    // The cache is tested before the data fetch, so a visited folder does not reach the queue
    // manager again until refresh clears its path.
    if (!myTable.containsKey(returnedKey) && qProxy.dataExists(new int[0]))
    {
      myTable.put(returnedKey,new String[0]);  // Dummy entry to show data has been retrieved
      qProxy.requestCommsListeners();  
      List newList = new List();
      
      Enumeration listeners =  qProxy.getCommsListenerProxies();
      while (listeners.hasMoreElements())
      {
        MQeCommsListenerProxy listProxy = (MQeCommsListenerProxy)listeners.nextElement();
        listProxy.dataExists();
        newList.addItem(new TreeNode((String)listProxy.getName(),44,45));
      }
      
      try
      {
        if (newList.getSize() > 0)
          selectedNode.setNodes((TreeNode[])newList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
      }
      catch (Exception a){MQeAdminOps.printStackTrace(a);}
    }
    
// Update list view    

    explListView.displayCommsListeners(qProxy);
  }

// Delete a comms listener, bridge, MQ proxy, client connection or listener

  private void deleteObject(String queueManagerName, String[] objectName, int objectType, String target)
  {
    // Deletes a comms listener, bridge, MQ proxy, client connection or listener after its checks
    // and a confirmation. target is the node's tree path for objects picked in the tree and null
    // for objects chosen in a dialog. A null target switches to delete action 1500201 with noWait,
    // so no result is read and the tree is not updated; the user gets an admin id instead.
    MQeAbstractProxy proxy = null;
    setCursor(Cursor.WAIT);

    switch (objectType)
    {
      case 1100005:                     // Comms listener
      // A comms listener chosen in a dialog gets its proxy from MQeCommsListenerProxy.getInstance
      // rather than the tree's proxy lookup.
      if (target != null)
        proxy = MQeAbstractProxy.findCommsListenerProxy(queueManagerName,objectName[0]);
      else
        proxy = MQeCommsListenerProxy.getInstance(queueManagerName,objectName[0],null);
      if (proxy == null) return;
      // Run state 1004202 blocks deletion with an error message.
      if (((MQeCommsListenerProxy)proxy).getRunState() == 1004202)
      {
        MessageBox.show("Comms. listener cannot be deleted whilst running",progName,MessageBox.ICONERROR);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of comms. listener '"+proxy.toString()+"'",progName,MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)  // No
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100006:                     // Bridge
      proxy = MQeAbstractProxy.findBridgeProxy(queueManagerName,objectName[0]);
      if (proxy == null) return;
      proxy.dataExists(new int[]{1100006});
      // A bridge can be deleted only when it has no MQ proxies; its data is loaded first so the
      // count is current. The proxy and client connection cases check their children the same way.
      if (((MQeBridgeProxy)proxy).getMQProxyCount() > 0)
      {
        MessageBox.show("Bridge '"+proxy.toString()+"' has proxies defined",progName,MessageBox.ICONERROR);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of bridge '"+proxy.toString()+"'",progName,MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100007:                     // MQ proxy
      proxy = MQeAbstractProxy.findMQProxyProxy(queueManagerName,objectName);
      if (proxy == null) return;
      proxy.dataExists(new int[]{1100007});
      if (((MQeMQProxyProxy)proxy).getClientConnCount() > 0)
      {
        MessageBox.show("MQ proxy '"+proxy.toString()+"' has client connections defined",progName,MessageBox.ICONERROR);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of MQ proxy '"+proxy.toString()+"'",progName,MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100008:                     // Client connection
      proxy = MQeAbstractProxy.findClientConnProxy(queueManagerName,objectName);
      if (proxy == null) return;
      proxy.dataExists(new int[]{1100008});
      if (((MQeClientConnProxy)proxy).getListenerCount() > 0)
      {
        MessageBox.show("Client connection '"+proxy.toString()+"' has listeners defined",progName,MessageBox.ICONERROR);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of client connection '"+proxy.toString()+"'",progName,MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100009:                     // Listener
      proxy = MQeAbstractProxy.findListenerProxy(queueManagerName,objectName);
      if (proxy == null) return;
      if (MessageBox.show("Confirm deletion of listener '"+proxy.toString()+"'",progName,MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      default:
      break;
    }

    // Earlier delete results are cleared before a new request, so the wait below sees only this
    // one.
    proxy.clearDeleteResults();

// Without a target the delete request is not waited for

    int deleteAction = 1500200;
    boolean noWait = false;
    if (target == null)
    {
      noWait = true;
      deleteAction = 1500201;
    }

    String uniqueId = MQeAbstractProxy.getUniqueId();
    proxy.deleteObject(uniqueId,deleteAction,noWait);

    // Only the waited action (1500200) reads a result. A timed-out wait falls through to the
    // delayed-response message at the end.
    if (deleteAction == 1500200 && proxy.waitForDeleteResult(uniqueId))
    {
      MQeResult deleteResult = proxy.getDeleteResult(uniqueId);
      if (deleteResult != null && deleteResult.getResult() != 1)
      {
        Enumeration errors = deleteResult.getErrorStrings().elements();
        // Each error string gets its own message box, and the tree is left unchanged.
        while (errors.hasMoreElements())
        {
          MessageBox.show("Error(s) occurred whilst deleting the object '"+proxy.toString()+"' - "+(String)errors.nextElement(),progName,MessageBox.ICONERROR);
        }
        setCursor(Cursor.DEFAULT);
        return;
      }

// Remove the deleted object from its parent

      MQeAbstractProxy parentProxy = proxy.getParentProxy();
      // Removes the proxy from its parent's child list, so later displays built from the parent no
      // longer include it.
      switch (objectType)
      {
        case 1100005:
        ((MQeQMgrProxy)parentProxy).removeCommsListenerProxy((MQeCommsListenerProxy)proxy);
        break;

        case 1100006:
        ((MQeBridgesProxy)parentProxy).removeBridgeProxy((MQeBridgeProxy)proxy);
        break;

        case 1100007:
        ((MQeBridgeProxy)parentProxy).removeMQProxyProxy((MQeMQProxyProxy)proxy);
        break;

        case 1100008:
        ((MQeMQProxyProxy)parentProxy).removeClientConnProxy((MQeClientConnProxy)proxy);
        break;

        case 1100009:
        ((MQeClientConnProxy)parentProxy).removeListenerProxy((MQeListenerProxy)proxy);
        break;

        default:
        break;
      }

// Select and refresh the parent tree node

      TreeNode deletedNode = explTreeView.findNode(queueManagerName,proxy);
      if (deletedNode != null)
      {
        TreeNode parentNode = deletedNode.getParent();
        treeView1.setSelectedNode(parentNode);
        refresh(parentNode);
      }
      setCursor(Cursor.DEFAULT);
      return;
    }

    MessageBox.show("Response delayed - available later: Admin id = "+MQeAdminOps.genAdminId(uniqueId),progName,MessageBox.ICONINFORMATION);
    setCursor(Cursor.DEFAULT);
  }
    
// Dispose form

  public void dispose()
  {
    // In MODE_SLAVE the running flag is cleared here, so another call to main in the same JVM is
    // accepted.
    if (operatingMode == MODE_SLAVE)
      dateSavedDate = null;

    super.dispose();

    components.dispose(); 
  }

// Queues folder selected

  private void processQueuesFolder(TreeNode selectedNode, String queueManagerName, String nodeName, int queuesType)
  {
    // Builds queue nodes for a queues folder or a connection node. Only queues whose owner,
    // name[0], equals nodeName are shown, with an icon chosen by queue type code 1100101 to
    // 1100108; other types add no node. The list view is redrawn on every call.
    MQeQProxy qProxy;
    List      queueList;

    MQeQMgrProxy qMgrProxy = networkProxy.getQMgrProxy(queueManagerName);

    selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);   
    String returnedKey = selectedNode.getFullPath();

    if (!myTable.containsKey(returnedKey) && qMgrProxy.dataExists(properties.getRefreshObjects(1100002)))
    {
      myTable.put(returnedKey,new String[0]);  // Dummy entry to show data has been retrieved
      
      // dataIsAvailable is tested after the path is cached, so a false result leaves the path
      // marked but without children until refresh clears it.
      if (qMgrProxy.dataIsAvailable())
      {
        qMgrProxy.requestQs(properties.getRefreshObjects(1100002));
        queueList = new List();

// Sort out queues in into queue groups
      
        Enumeration queList = qMgrProxy.getQProxies();
       
        while (queList.hasMoreElements())
        { 
          qProxy = (MQeQProxy)queList.nextElement();
          qProxy.dataExists(properties.getRefreshObjects(1100002));
          String[] name = (String[])qProxy.getName(); 
          int qType = qProxy.getQType();
          // For example, nodeName 'QM1' keeps {QM1,Q1} and skips {C1,Q2}, which is listed under
          // connection C1 instead.
          if (name[0].equals(nodeName))
          {
            switch (qType)
            {
              case 1100101:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_APPLICATION,MQeTreeView.TREE_NODE_QUEUE_APPLICATION_SELECTED));
              break;
              
              case 1100102:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY,MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_SELECTED));
              break;
                      
              case 1100103:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY,MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_SELECTED));
              break;
            
              case 1100104:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_ADMIN,MQeTreeView.TREE_NODE_QUEUE_ADMIN_SELECTED));
              break;
              
              case 1100105:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_STORE,MQeTreeView.TREE_NODE_QUEUE_STORE_SELECTED));
              break;
              
              case 1100106:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_FORWARD,MQeTreeView.TREE_NODE_QUEUE_FORWARD_SELECTED));
              break;
              
              case 1100107:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER,MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER_SELECTED));
              break;

              case 1100108:
              queueList.addItem(new TreeNode(name[1],MQeTreeView.TREE_NODE_QUEUE_BRIDGE,MQeTreeView.TREE_NODE_QUEUE_BRIDGE_SELECTED));
              break;
            }
          } // if
        } // while
      

// Now build the list      

        try
        {
          if (queueList.getSize() > 0)
            selectedNode.setNodes((TreeNode[])queueList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
        } 
        catch (Exception a) {MQeAdminOps.printStackTrace(a);}
      }
    }

// Update list view

    explListView.displayQueues(qMgrProxy,nodeName);
  }

// Child node selected
 
  public void treeViewAfterSelect(Object sender, TreeViewEvent e) 
  {
    // Central handler for a new tree selection. refresh, the toolbar toggles and deleteMessage
    // also call it with a null event to redraw. It sets the window title to the local queue
    // manager and the node path, maps kinds to shared handlers, calls one process method and
    // resets the cursor after each.
    String queueManagerName = null;
    String messageServerName = null;
    String queueName = null;
    TreeNode selectedNode;
    
    selectedNode = treeView1.getSelectedNode();
    if (selectedNode == null) return;
    setCursor(Cursor.WAIT);
    setText(localQMgrName+": "+treeView1.getSelectedNode().getFullPath());
    statusBarPanel1.setText(" ");
    place = selectedNode.getImageIndex();

//  Map bespoke icons to common processing icon values

    switch (place)
    {
      // Queues listed under a connection share the SYNC_PROXY path and local queues share the
      // APPLICATION path, which only differ in how names are found.
      case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
      case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
      case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
      case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:  
      place = MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY;
      break;
      
      case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
      case MQeTreeView.TREE_NODE_QUEUE_STORE:
      place = MQeTreeView.TREE_NODE_QUEUE_APPLICATION;
      break;
    }

    switch (place)
    {
      case MQeTreeView.TREE_NODE_ROOT:                           // Root node
      processRoot(selectedNode);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_QMGR_UP:
      case MQeTreeView.TREE_NODE_QMGR_DOWN:                          // Display queue manager as default
      // Both queue manager kinds are passed on as QMGR_UP.
      if (place == MQeTreeView.TREE_NODE_QMGR_DOWN)
        place = MQeTreeView.TREE_NODE_QMGR_UP;
      queueManagerName = selectedNode.getText();
      processQueueManager(selectedNode,queueManagerName,place);
      setCursor(Cursor.DEFAULT);
      return;
 
      case MQeTreeView.TREE_NODE_QUEUES_FOLDER:
      case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
      case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ:                          // Queues folders
      {
        String nodeName = null;
        // A queues folder lists the queue manager's own queues. A connection node lists the queues
        // owned by that connection, with the queue manager two levels up.
        if (place == MQeTreeView.TREE_NODE_QUEUES_FOLDER)
        {
          queueManagerName = selectedNode.getParent().getText();
          nodeName = queueManagerName;
        }
        else
        {
          queueManagerName = selectedNode.getParent().getParent().getText();
          nodeName = selectedNode.getText();
        }
        processQueuesFolder(selectedNode,queueManagerName,nodeName,place);
        setCursor(Cursor.DEFAULT);
        return;
      }
      
      case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
      case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:                          // Queues
      {
        String nodeName = null;
        if (place == MQeTreeView.TREE_NODE_QUEUE_APPLICATION)
        {
          queueManagerName = selectedNode.getParent().getParent().getText();
          nodeName = queueManagerName;
        }
        else
        {
          queueManagerName = selectedNode.getParent().getParent().getParent().getText();  
          nodeName = selectedNode.getParent().getText();
        }
        processQueue(selectedNode,queueManagerName,nodeName,selectedNode.getText(),place);
        setCursor(Cursor.DEFAULT);
        return;
      }

      case MQeTreeView.TREE_NODE_MSG_LOCAL:
      case MQeTreeView.TREE_NODE_MSG_REMOTE:                          // Messages
      // Local message: queue, folder and queue manager are one, two and three levels up. Message
      // under a connection: the connection is two up and the queue manager four up.
      if (place == MQeTreeView.TREE_NODE_MSG_LOCAL)
      {
        messageServerName = selectedNode.getParent().getParent().getParent().getText();
        queueName = selectedNode.getParent().getText();
        queueManagerName = messageServerName;
      }
      if (place == MQeTreeView.TREE_NODE_MSG_REMOTE)
      {
        messageServerName = selectedNode.getParent().getParent().getText();
        queueName = selectedNode.getParent().getText();
        queueManagerName = selectedNode.getParent().getParent().getParent().getParent().getText();
      }
      processMessage(selectedNode,queueManagerName,messageServerName,queueName,place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_FIELD_FIELDS:                          // Field; second element of the full path
      {
        String fullPath = selectedNode.getFullPath();
        // The text between the first and second backslash is the queue manager name;
        // 'root\\QM1\\folder\\Q1\\M1\\F1' gives 'QM1'.
        String subPath = fullPath.substring(fullPath.indexOf("\\")+1);
        processField(selectedNode,subPath.substring(0,subPath.indexOf("\\")),place);
        setCursor(Cursor.DEFAULT);
        return;
      }
      
      case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER:                          // Connections folder
      processConnectionsFolder(selectedNode,selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_COMMS_LISTENER:
      case MQeTreeView.TREE_NODE_LISTENER:
      processLeafNode();
      setCursor(Cursor.DEFAULT);
      return;

      case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER:                          // Comms Listeners folder
      processCommsListenersFolder(selectedNode,selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      
      case MQeTreeView.TREE_NODE_BRIDGES_FOLDER:
      // Hanging off queue manager node
      processBridges(selectedNode,selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_BRIDGE:
      // Node for bridge
      processMQBridge(selectedNode,
                      selectedNode.getParent().getParent().getText(), // qMgr Name
                      selectedNode.getText(), // bridge Name
                      place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_MQ_PROXY:
      // Node for MQProxy
      processMQProxy(selectedNode,
                     selectedNode.getParent().getParent().getParent().getText(),  // qMgrName
                     selectedNode.getParent().getText(),   // bridge Name
                     selectedNode.getText(),  // proxy Name
                     place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case MQeTreeView.TREE_NODE_CLIENT_CONN:
      // Node for MQClientConn
      processMQClientConn(selectedNode,
                          selectedNode.getParent().getParent().getParent().getParent().getText(), // qMgrName
                          selectedNode.getParent().getParent().getText(),  // bridgeName
                          selectedNode.getParent().getText(),   // proxyName
                          selectedNode.getText(),  // connName
                          place);
      setCursor(Cursor.DEFAULT);
      return;
      
      default:
      setCursor(Cursor.DEFAULT);
      return;
    }
  }

	/**
	 * Designer-style setup: text, shortcuts and click handlers for every menu item, the menu
	 * trees, status bar panels, context menus and view controls. Events are wired by method name,
	 * because the WFC EventHandler binds to the handler named in the string, so renaming a handler
	 * method needs the string here changed to match.
	 */
	private void initForm()
	{
		// Reads the image list stream and the window icon from the form's resources.
		IResourceManager resources = new ResourceManager(this,
						"MQe_Explorer");
		toolBar1.setSize(new Point(407, 22));
		toolBar1.setTabIndex(3);
		toolBar1.setAppearance(1);
		toolBar1.setDropDownArrows(true);
		toolBar1.setShowToolTips(true);
		splitter1.setDock(3);
		splitter1.setLocation(new Point(136, 22));
		splitter1.setSize(new Point(4, 161));
		splitter1.setTabIndex(4);
		splitter1.setTabStop(false);
		splitter1.addOnSplitterMoved(new SplitterEventHandler(this,
						"splitterMoved"));
		messageNewFileMnu.setEnabled(false);
		messageNewFileMnu.setText("&Message...");
		messageNewFileMnu.addOnClick(new EventHandler(this,
						"messageNewFileMnu_click"));
		openFileMnu.setShortcut(131151);
		openFileMnu.setText("&Open...");
		openFileMnu.addOnClick(new EventHandler(this, "openFileMnu_click"));
		remoteNewFileMnu.setText("&Connection...");
		remoteNewFileMnu.addOnClick(new EventHandler(this,
						"remoteNewFileMnu_click"));
		menuItem6.setText("-");
		propertiesFileMnu.setEnabled(false);
		propertiesFileMnu.setShortcut(115);
		propertiesFileMnu.setText("&Properties");
		propertiesFileMnu.addOnClick(new EventHandler(this,
						"propertiesFileMnu_click"));
		menuItem7.setText("-");
		refreshViewMnu.setShortcut(116);
		refreshViewMnu.setText("&Refresh");
		refreshViewMnu.addOnClick(new EventHandler(this,
						"refreshViewMnu_click"));
		loadToolsMnu.setShortcut(131148);
		loadToolsMnu.setText("&Load...");
		loadToolsMnu.addOnClick(new EventHandler(this, "loadToolsMnu_click"));
		optionsToolsMnu.setShortcut(131150);
		optionsToolsMnu.setText("&Options...");
		optionsToolsMnu.addOnClick(new EventHandler(this,
						"optionsToolsMnu_click"));
		menuItem2.setText("-");
		menuItem4.setText("-");
		smallViewMnu.setEnabled(false);
		smallViewMnu.setRadioCheck(true);
		smallViewMnu.setText("S&mall Icons");
		smallViewMnu.addOnClick(new EventHandler(this, "smallViewMnu_click"));
		statusBarPanel1.setAutoSize(2);
		statusBarPanel1.setToolTipText("Status and information");
		statusBarPanel1.setWidth(298);
		statusBarPanel2.setAutoSize(3);
		statusBarPanel2.setToolTipText("Outstanding work items");
		statusBarPanel2.setWidth(20);
		statusBarPanel3.setAutoSize(3);
		statusBarPanel3.setToolTipText("Local queue manager");
		statusBarPanel3.setWidth(20);
		clearEditMnu.setEnabled(false);
		clearEditMnu.setShortcut(131118);
		clearEditMnu.setText("Cle&ar");
		clearEditMnu.addOnClick(new EventHandler(this, "clearEditMnu_click"));
		cutEditMnu.setShortcut(131160);
		cutEditMnu.setText("Cu&t");
		cutEditMnu.addOnClick(new EventHandler(this, "cutEditMnu_click"));
		pasteEditMnu.setShortcut(131158);
		pasteEditMnu.setText("&Paste");
		pasteEditMnu.addOnClick(new EventHandler(this, "pasteEditMnu_click"));
		listViewMnu.setEnabled(false);
		listViewMnu.setRadioCheck(true);
		listViewMnu.setText("&List");
		listViewMnu.addOnClick(new EventHandler(this, "listViewMnu_click"));
		menuItem1.setText("-");
		traceViewMnu.setText("&Trace");
		traceViewMnu.addOnClick(new EventHandler(this, "traceViewMnu_click"));
		hideEmptyViewMnu.setEnabled(false);
		hideEmptyViewMnu.setText("&Hide Empty");
		hideEmptyViewMnu.addOnClick(new EventHandler(this,
						"hideEmptyViewMnu_click"));
		useMultipleViewMnu.setEnabled(false);
		useMultipleViewMnu.setText("&Use Multiple");
		useMultipleViewMnu.addOnClick(new EventHandler(this,
						"useMultipleViewMnu_click"));
		closeFileMnu.setEnabled(false);
		closeFileMnu.setText("&Close");
		closeFileMnu.addOnClick(new EventHandler(this, "closeFileMnu_click"));
		menuItem5.setText("-");
		menuItem8.setText("-");
		newConnListMnu.setText("New &Connection");
		newConnListMnu.addOnClick(new EventHandler(this,
						"newConnListMnu_click"));
		deleteListMnu.setEnabled(false);
		deleteListMnu.setShortcut(46);
		deleteListMnu.setText("&Delete");
		deleteListMnu.addOnClick(new EventHandler(this, "deleteListMnu_click"));
		queueNewFileMnu.setEnabled(false);
		queueNewFileMnu.setText("&Queue...");
		queueNewFileMnu.addOnClick(new EventHandler(this,
						"queueNewFileMnu_click"));
		copyEditMnu.setShortcut(131139);
		copyEditMnu.setText("&Copy");
		copyEditMnu.addOnClick(new EventHandler(this, "copyEditMnu_click"));
		deleteEditMnu.setEnabled(false);
		deleteEditMnu.setShortcut(46);
		deleteEditMnu.setText("&Delete");
		deleteEditMnu.addOnClick(new EventHandler(this, "deleteEditMnu_click"));
		clearListMnu.setEnabled(false);
		clearListMnu.setShortcut(131118);
		clearListMnu.setText("C&lear");
		clearListMnu.addOnClick(new EventHandler(this, "clearListMnu_click"));
		deleteTreeMnu.setShortcut(46);
		deleteTreeMnu.setText("&Delete");
		deleteTreeMnu.addOnClick(new EventHandler(this, "deleteTreeMnu_click"));
		clearTreeMnu.setShortcut(131118);
		clearTreeMnu.setText("C&lear");
		clearTreeMnu.addOnClick(new EventHandler(this, "clearTreeMnu_click"));
		propTreeMnu.setText("&Properties");
		propTreeMnu.addOnClick(new EventHandler(this, "propTreeMnu_click"));
		newMessageTreeMnu.setText("New &Message");
		newMessageTreeMnu.addOnClick(new EventHandler(this,
						"newMessageTreeMnu_click"));
		menuItem11.setText("-");
		newConnTreeMnu.setText("New &Connection");
		newConnTreeMnu.addOnClick(new EventHandler(this,
						"newConnTreeMnu_click"));
		newMessageListMnu.setText("New &Message");
		newMessageListMnu.addOnClick(new EventHandler(this,
						"newMessageListMnu_click"));
		exitFileMnu.setText("E&xit");
		exitFileMnu.addOnClick(new EventHandler(this, "exitFileMnu_click"));
		propListMnu.setText("&Properties");
		propListMnu.addOnClick(new EventHandler(this, "propListMnu_click"));
		newQueueListMnu.setText("New &Queue");
		newQueueListMnu.addOnClick(new EventHandler(this,
						"newQueueListMnu_click"));
		statusBarPanel4.setAutoSize(3);
		statusBarPanel4.setToolTipText("Objects selected");
		statusBarPanel4.setWidth(20);
		menuItem9.setText("-");
		menuItem10.setText("-");
		demoToolsMnu.setShortcut(131140);
		demoToolsMnu.setText("&Demo Mode");
		demoToolsMnu.addOnClick(new EventHandler(this, "demoToolsMnu_click"));
		// The array order is the display order of the menu; separators are items with the text
		// '-'.
		toolsMnu
			.setMenuItems(new MenuItem[]
						{ optionsToolsMnu, menuItem10, loadToolsMnu, menuItem9,
								demoToolsMnu });
		toolsMnu.setText("&Tools");
		repliesViewMnu.setShortcut(131142);
		repliesViewMnu.setText("&Offline Admin");
		repliesViewMnu.addOnClick(new EventHandler(this,
						"repliesViewMnu_click"));
		aboutHelpMnu.setText("&About MQe_Explorer...");
		aboutHelpMnu.addOnClick(new EventHandler(this, "aboutHelpMnu_click"));
		helpMnu.setMenuItems(new MenuItem[]
			{ aboutHelpMnu });
		helpMnu.setText("&Help");
		detailsViewMnu.setEnabled(false);
		detailsViewMnu.setRadioCheck(true);
		detailsViewMnu.setText("&Details");
		detailsViewMnu
			.addOnClick(new EventHandler(this, "detailsViewMnu_click"));
		menuItem12.setText("-");
		barTreeMnu.setText("-");
		refreshTreeMnu.setShortcut(116);
		refreshTreeMnu.setText("&Refresh");
		refreshTreeMnu.addOnClick(new EventHandler(this,
						"refreshTreeMnu_click"));
		menuItem14.setText("-");
		barListMnu.setText("-");
		refreshListMnu.setShortcut(116);
		refreshListMnu.setText("&Refresh");
		refreshListMnu.addOnClick(new EventHandler(this,
						"refreshListMnu_click"));
		menuItem16.setText("-");
		selectAllEditMnu.setShortcut(131137);
		selectAllEditMnu.setText("Select A&ll");
		selectAllEditMnu.addOnClick(new EventHandler(this,
						"selectAllEditMnu_click"));
		editMnu.setMenuItems(new MenuItem[]
			{ cutEditMnu, copyEditMnu, pasteEditMnu, menuItem7, deleteEditMnu,
					clearEditMnu, selectAllEditMnu });
		editMnu.setEnabled(false);
		editMnu.setText("&Edit");
		imageList.setImageStream((ImageListStreamer) resources
						.getObject("imageList_imageStream"));
		newQueueTreeMnu.setText("New &Queue");
		newQueueTreeMnu.addOnClick(new EventHandler(this,
						"newQueueTreeMnu_click"));
		bridgeNewFileMnu.setText("&Bridge...");
		bridgeNewFileMnu.addOnClick(new EventHandler(this,
						"bridgeNewFileMnu_click"));
		closeWindowMnu.setText("&Close All");
		closeWindowMnu.addOnClick(new EventHandler(this,
						"closeWindowMnu_click"));
		minimiseWindowMnu.setText("&Minimise All");
		minimiseWindowMnu.addOnClick(new EventHandler(this,
						"minimiseWindowMnu_click"));
		menuItem13.setText("-");
		restoreWindowMnu.setText("&Restore All");
		restoreWindowMnu.addOnClick(new EventHandler(this,
						"restoreWindowMnu_click"));
		windowMnu
			.setMenuItems(new MenuItem[]
						{ closeWindowMnu, menuItem13, minimiseWindowMnu,
								restoreWindowMnu });
		windowMnu.setText("&Window");
		toolTip1.setActivate(true);
		toolTip1.setToolTip(treeView1, "MQe network object hierarchy");
		toolTip1.setToolTip(listView1, "MQe object details");
		translateViewMnu.setEnabled(false);
		translateViewMnu.setText("Tra&nslate Admin");
		translateViewMnu.addOnClick(new EventHandler(this,
						"translateViewMnu_click"));
		queueManagerNewFileMnu.setText("Queue &Manager...");
		queueManagerNewFileMnu.addOnClick(new EventHandler(this,
						"queueManagerNewFileMnu_click"));
		startActionMnu.setShortcut(131155);
		startActionMnu.setText("&Start");
		startActionMnu
			.addOnClick(new EventHandler(this, "startActionMnu_click"));
		stopActionMnu.setShortcut(131152);
		stopActionMnu.setText("Sto&p");
		stopActionMnu.addOnClick(new EventHandler(this, "stopActionMnu_click"));
		triggerActionMnu.setShortcut(131156);
		triggerActionMnu.setText("&Trigger Local");
		triggerActionMnu.addOnClick(new EventHandler(this,
						"triggerActionMnu_click"));
		menuItem15.setText("-");
		proxyNewFileMnu.setText("MQ &Proxy...");
		proxyNewFileMnu.addOnClick(new EventHandler(this,
						"proxyNewFileMnu_click"));
		clientNewFileMnu.setText("Clie&nt Conn...");
		clientNewFileMnu.addOnClick(new EventHandler(this,
						"clientNewFileMnu_click"));
		listenerNewFileMnu.setText("&Listener...");
		listenerNewFileMnu.addOnClick(new EventHandler(this,
						"listenerNewFileMnu_click"));
		startTreeMnu.setShortcut(131155);
		startTreeMnu.setText("&Start");
		startTreeMnu.addOnClick(new EventHandler(this, "startTreeMnu_click"));
		stopTreeMnu.setShortcut(131152);
		stopTreeMnu.setText("Sto&p");
		stopTreeMnu.addOnClick(new EventHandler(this, "stopTreeMnu_click"));
		menuItem17.setText("-");
		stopListMnu.setShortcut(131152);
		stopListMnu.setText("Sto&p");
		stopListMnu.addOnClick(new EventHandler(this, "stopListMnu_click"));
		startListMnu.setShortcut(131155);
		startListMnu.setText("&Start");
		startListMnu.addOnClick(new EventHandler(this, "startListMnu_click"));
		menuItem20.setText("-");
		newBridgeTreeMnu.setText("New &Bridge");
		newBridgeTreeMnu.addOnClick(new EventHandler(this,
						"newBridgeTreeMnu_click"));
		newClientTreeMnu.setText("New Clie&nt Conn.");
		newClientTreeMnu.addOnClick(new EventHandler(this,
						"newClientTreeMnu_click"));
		newListenerTreeMnu.setText("New &Listener");
		newListenerTreeMnu.addOnClick(new EventHandler(this,
						"newListenerTreeMnu_click"));
		newProxyTreeMnu.setText("New MQ &Proxy");
		newProxyTreeMnu.addOnClick(new EventHandler(this,
						"newProxyTreeMnu_click"));
		newBridgeListMnu.setText("New &Bridge");
		newBridgeListMnu.addOnClick(new EventHandler(this,
						"newBridgeListMnu_click"));
		newClientListMnu.setText("New Clie&nt Conn.");
		newClientListMnu.addOnClick(new EventHandler(this,
						"newClientListMnu_click"));
		newListenerListMnu.setText("New &Listener");
		newListenerListMnu.addOnClick(new EventHandler(this,
						"newListenerListMnu_click"));
		newProxyListMnu.setText("New MQ &Proxy");
		newProxyListMnu.addOnClick(new EventHandler(this,
						"newProxyListMnu_click"));
		statusBarPanel5.setAutoSize(3);
		statusBarPanel5.setText("MQe");
		statusBarPanel5.setToolTipText("Local environment");
		statusBarPanel5.setWidth(33);
		statusBar1.setBackColor(Color.CONTROL);
		statusBar1.setLocation(new Point(0, 183));
		statusBar1.setSize(new Point(407, 20));
		statusBar1.setTabIndex(1);
		statusBar1.setText("");
		statusBar1.setShowPanels(true);
		// Panels from left to right: status text, environment (statusBarPanel5), selection count,
		// outstanding work, local queue manager.
		statusBar1.setPanels(new StatusBarPanel[]
			{ statusBarPanel1, statusBarPanel5, statusBarPanel4,
					statusBarPanel2, statusBarPanel3 });
		statusBar1.addOnDoubleClick(new EventHandler(this,
						"statusBar1_doubleClick"));
		consoleViewMnu.setShortcut(131162);
		consoleViewMnu.setText("&Console");
		consoleViewMnu.addOnClick(new EventHandler(this,
						"consoleViewMnu_click"));
		viewMnu
			.setMenuItems(new MenuItem[]
						{ traceViewMnu, menuItem2, hideEmptyViewMnu,
								useMultipleViewMnu, translateViewMnu, menuItem4,
								smallViewMnu, listViewMnu, detailsViewMnu,
								menuItem1, consoleViewMnu, repliesViewMnu,
								menuItem12, refreshViewMnu });
		viewMnu.setText("&View");
		pingActionMnu.setShortcut(131143);
		pingActionMnu.setText("Pin&g");
		pingActionMnu.addOnClick(new EventHandler(this, "pingActionMnu_click"));
		renewActionMnu.setShortcut(131154);
		renewActionMnu.setText("&Renew Credentials");
		renewActionMnu.addOnClick(new EventHandler(this,
						"renewActionMnu_click"));
		getActionMnu.setText("&Get New Credentials");
		getActionMnu
			.addOnClick(new EventHandler(this, "getActionMnu_click"));
		menuItem18.setText("-");
		menuItem19.setText("-");
		sendActionMnu.setText("Sen&d File");
		sendActionMnu
			.addOnClick(new EventHandler(this, "sendActionMnu_click"));
		receiveActionMnu.setText("Recei&ve File");
		receiveActionMnu.addOnClick(new EventHandler(this,
						"receiveActionMnu_click"));
		actionMnu
			.setMenuItems(new MenuItem[]
						{ startActionMnu, stopActionMnu, menuItem15,
								triggerActionMnu, pingActionMnu, menuItem18,
								getActionMnu, renewActionMnu, menuItem19,
								sendActionMnu, receiveActionMnu });
		actionMnu.setText("&Action");
		commsListenerNewFileMnu.setText("Comms. Listene&r...");
		commsListenerNewFileMnu.addOnClick(new EventHandler(this,
						"commsListenerNewFileMnu_click"));
		newFileMnu
			.setMenuItems(new MenuItem[]
						{ bridgeNewFileMnu, clientNewFileMnu,
								commsListenerNewFileMnu, remoteNewFileMnu,
								listenerNewFileMnu, messageNewFileMnu,
								proxyNewFileMnu, queueNewFileMnu,
								queueManagerNewFileMnu });
		newFileMnu.setEnabled(false);
		newFileMnu.setText("&New");
		fileMnu
			.setMenuItems(new MenuItem[]
						{ newFileMnu, openFileMnu, closeFileMnu, menuItem5,
								propertiesFileMnu, menuItem6, exitFileMnu });
		fileMnu.setText("&File");
		mainMenu1
			.setMenuItems(new MenuItem[]
						{ fileMnu, editMnu, viewMnu, actionMnu, toolsMnu,
								windowMnu, helpMnu });
		this.setText("MQe_Explorer");
		this.setAutoScaleBaseSize(new Point(5, 13));
		this.setClientSize(new Point(407, 203));
		this.setIcon((Icon) resources.getObject("this_icon"));
		// Key preview lets MQe_Explorer_keyDown see F6 before the focused control does.
		this.setKeyPreview(true);
		this.setMenu(mainMenu1);
		this.setStartPosition(1);
		this.addOnClick(new EventHandler(this, "MQe_Explorer_click"));
		this.addOnKeyDown(new KeyEventHandler(this, "MQe_Explorer_keyDown"));
		this.addOnResize(new EventHandler(this, "formResized"));
		newCommsListenerTreeMnu.setText("New Comms. Listene&r");
		newCommsListenerTreeMnu.addOnClick(new EventHandler(this,
						"newCommsListenerTreeMnu_click"));
		// Both context menus start with every entry. removeTreeMenuItems and removeListMenuItems
		// strip the new-object entries, and selectMenuEnable inserts back the ones that fit.
		contextMenuTree.setMenuItems(new MenuItem[]
			{ newBridgeTreeMnu, newClientTreeMnu, newCommsListenerTreeMnu,
					newConnTreeMnu, newListenerTreeMnu, newMessageTreeMnu,
					newProxyTreeMnu, newQueueTreeMnu, barTreeMnu,
					deleteTreeMnu, clearTreeMnu, menuItem14, refreshTreeMnu,
					menuItem17, startTreeMnu, stopTreeMnu, menuItem11,
					propTreeMnu });
		contextMenuTree
			.addOnPopup(new EventHandler(this, "contextMenuTree_popup"));
		treeView1.setAllowDrop(true);
		treeView1.setContextMenu(contextMenuTree);
		treeView1.setDock(3);
		treeView1.setForeColor(Color.WINDOWTEXT);
		treeView1.setLocation(new Point(0, 22));
		treeView1.setSize(new Point(136, 161));
		treeView1.setTabIndex(0);
		treeView1.setText("treeView1");
		treeView1.setIndent(19);
		// The tree is sorted, so nodes appear in text order whatever order setNodes receives them
		// in.
		treeView1.setSorted(true);
		treeView1.addOnClick(new EventHandler(this, "treeView1_click"));
		treeView1.addOnEnter(new EventHandler(this, "treeView1_enter"));
		treeView1.addOnDragOver(new DragEventHandler(this, "treeView1_dragOver"));
		treeView1.addOnDragDrop(new DragEventHandler(this, "treeView1_dragDrop"));
		treeView1.addOnAfterSelect(new TreeViewEventHandler(this,
						"treeViewAfterSelect"));
		newCommsListenerListMnu.setText("New Comms. Listene&r");
		newCommsListenerListMnu.addOnClick(new EventHandler(this,
						"newCommsListenerListMnu_click"));
		contextMenuList.setMenuItems(new MenuItem[]
			{ newBridgeListMnu, newClientListMnu, newCommsListenerListMnu,
					newConnListMnu, newListenerListMnu, newMessageListMnu,
					newProxyListMnu, newQueueListMnu, barListMnu,
					deleteListMnu, clearListMnu, menuItem16, refreshListMnu,
					menuItem8, startListMnu, stopListMnu, menuItem20,
					propListMnu });
		listView1.setAllowDrop(true);
		listView1.setContextMenu(contextMenuList);
		listView1.setLocation(new Point(136, 26));
		listView1.setSize(new Point(264, 160));
		listView1.setTabIndex(2);
		listView1.setText("listView1");
		listView1.addOnClick(new EventHandler(this, "listView1_click"));
		listView1.addOnDoubleClick(new EventHandler(this,
						"listViewAfterDoubleClick"));
		listView1.addOnMouseMove(new MouseEventHandler(this,
						"listView1_mouseMove"));
		listView1.addOnColumnClick(new ColumnClickEventHandler(this,
						"columnHeaderClicked"));
		this.setNewControls(new Control[]
			{ statusBar1, listView1, splitter1, treeView1, toolBar1 });
	}

    //
    // Method: getHideEmptyColumns
    //
    /**
     * Determine the state of the hide-empty-columns menu item.
     * @return true if the menu item is currently checked, false otherwise.
     */

    boolean getHideEmptyColumns() {
        if (hideEmptyViewMnu.getChecked())
            return true;
        else
            return false;
    }
    /**
     * Gets the supervisor status indicator
     *
     * @return The supervisor status indicator as a short.
     *
     */
    public short getSupervisorState() {
        return _supervisorState;
    }
    /**
     * Sets the supervisor status indicator
     *
     * @param state The supervisor status indicator as a short.
     *
     */
    public void setSupervisorState(short state) {
        _supervisorState = state;
        // Values other than 0 and 1 are stored but leave the panel text unchanged.
        switch (_supervisorState) {
        case SUPERVISOR_STATE_OFF:
            statusBarPanel5.setText("MQe");
            break;
        case SUPERVISOR_STATE_ON:
            statusBarPanel5.setText("MQe+");
            break;
        default:
            //  do nothing
        }
    }

    //
    // Method: processQueueManager
    //
    /**
     * Perform expansion of a queue manager tree item label.
     *
     * @param node The '+' node of the queue manager.
     * @param qmgrName The name of the queue manager being expanded.
     * @param level The expansion level.
     */

    private void processQueueManager(
            TreeNode node,
            String qmgrName,
            int level) {
        MQeQMgrProxy qMgrProxy;
        //
        // This method is called to expand a '+' in a queue manager. Make sure
        // that we update the objects in the queue manager.
        //
        qMgrProxy = networkProxy.getQMgrProxy(qmgrName);
        //
        // Set menu items appropriately
        //
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
        // The four folder nodes are added once per path, without waiting for the queue manager
        // data; the sorted tree orders them.
        String fullPath = node.getFullPath();
        if (!myTable.containsKey(fullPath)) {
            myTable.put(fullPath, new String[0]);
            qMgrProxy.dataExists( properties.
                        getRefreshObjects(1100001));
            List list = new List();
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_BRIDGES_FOLDER, MQeTreeView.TREE_NODE_BRIDGES_FOLDER, MQeTreeView.TREE_NODE_BRIDGES_FOLDER_SELECTED));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_CONNECTIONS_FOLDER, MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER, MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER_SELECTED));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_LOCAL_QUEUES_FOLDER, MQeTreeView.TREE_NODE_QUEUES_FOLDER, MQeTreeView.TREE_NODE_QUEUES_FOLDER_SELECTED));
            list.addItem(new TreeNode(
                    MQeTreeView.CAPTION_COMMS_LISTENER_FOLDER, MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER, MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER_SELECTED));
            try {
                if (list.getSize() > 0)
                    node.setNodes((TreeNode[]) list.getAllItems(
                            Class.forName("com.ms.wfc.ui.TreeNode")));
            } catch (Exception e) {
                MQeAdminOps.printStackTrace(e);
            }
        }
        // A timed-out refresh is issued again on every visit, cached or not, before the folders
        // are shown.
        if (qMgrProxy.refreshHasTimedOut())
            qMgrProxy.refresh(properties.
                    getRefreshObjects(1100001));
        //
        // Ensure that the queue manager itself becomes the current object
        // being considered
        //
        explListView.displayFolders(qMgrProxy);
    }

    //
    // Method: pasteMessages
    //
    /**
     * Paste messages from the clipboard into the specified queue.
     *
     * @param qmgr The queue manager where the queue is located.
     * @param queue The name of the queue to paste to.
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void pasteMessages(
            String qmgr,
            String queue,
            Object sender,
            Event event) {
        //
        // Paste the messages into the queue so that new ids are created for
        // them
        //
        MQeMsgObject messages[] = (MQeMsgObject[]) ((DataObject) Clipboard
                .getDataObject()).getData("IBM_MQe_msg");
        // Each message is copied, gets new UID fields and is put on the queue. A failure is logged
        // and the next message is tried, so the count shown is the clipboard count rather than the
        // number of messages put.
        for (int i = 0; i < messages.length; i++) {
            try {
                MQeMsgObject mobj = new MQeMsgObject();
                mobj.copy(messages[i], true);
                mobj.resetMsgUIDFields(); // reset uid for paste

                MQeCreator.put(qmgr, queue, mobj);
            } catch (Exception e) {
                MQeAdminOps.printStackTrace(e);
            }
        }
        // update status bar, and Refresh the ListView.

        Integer n = new Integer(messages.length);

        // Refreshes with the caller's sender and event. A non-null sender fetches the queue data
        // again before the node is rebuilt.
        refreshViewMnu_click(sender, event);
        statusBarPanel1.setText(n.toString() + " message(s) pasted");
    }

    //
    // Method: getTreeView
    //
    /**
     * Get the TreeView object.
     *
     */

    MQeTreeView getTreeView() {
        return explTreeView;
    }

    // F6 switches the focus between the tree and the list

    private void MQe_Explorer_keyDown(
            Object source,
            com.ms.wfc.ui.KeyEvent kEvent) {
        if (kEvent.getKeyCode() == 117) { // F6
            if (treeView1.getFocused()) {
                listView1.focus();
                if (listView1.getItemCount() > 0) {
                    ListItem li[] = listView1.getSelectedItems();
                    // With the list focused and nothing selected, the first item is selected so
                    // that the edit menus have a target.
                    if ((li != null) && (li.length == 0)) {
                        listView1.getItems()[0].setSelected(true);
                    }
                }
            } else {
                treeView1.focus();
                // With the tree focused and nothing selected, the first top node is selected,
                // which fires treeViewAfterSelect.
                if ((treeView1.getNodeCount() > 0) &&
                        (treeView1.getSelectedNode() == null))
                    treeView1.setSelectedNode(treeView1.getNode(0));
            }
        }
    }

    //
    // Method : getMainThread
    //
    /**
     * return the thread that is processing the Explorer main function
     *
     * @return a Thread object
     */

    public Thread getMainThread() {
        return mainThread;
    }

    //
    // Method : MQe_Explorer
    //
    /**
     * Constructor
     * 
     * @param args array containing the input parameters
     */

    public MQe_Explorer(String[] args) {
        // Order matters: controls are configured, the static fields and running flag are set, the
        // profile is loaded, the view helpers wrap the configured controls, the status thread
        // starts, the toolbar is built, the mode is detected and the MQe level checked, and
        // finally a queue manager is opened in slave mode or from -i.
        initForm();
        // getPassedValue reads this for the -o profile below and the -i file at the end, so it has
        // to be set first.
        invokedArgs = args;
        curDirectory = File.getCurrentDirectory();

        // Marks an explorer as running in this JVM; main refuses a second start while it is set.
        dateSavedDate = new Date();
        dateSavedDate.toLocaleString();
        mqe_explorer = this;
        mainThread = Thread.currentThread();
        //
        // Initialise this thread to handler method that has been defined
        threadExceptionEventHandler = new ThreadExceptionEventHandler(
                this, "threadException");
        // Unhandled WFC thread exceptions go to threadException until exitFileMnu_click removes
        // this handler.
        Application.addOnThreadException(threadExceptionEventHandler);
        destroyForms = new Hashtable();
        this.setCursor(Cursor.WAIT); // wait while we initialise

        new MQeAdminOps(this);
        setSupervisorState(SUPERVISOR_STATE_OFF);

        splitter1.setMinSize(50);
        splitter1.setMinExtra(50);

        listView1.setLeft(treeView1.getWidth() + splitter1.getWidth());
        // The list fills the width left after the tree and splitter, minus 4 pixels; formResized
        // later uses 7.
        listView1.setWidth(((Control) (Form) this).getWidth() - 
                splitter1.getWidth() - treeView1.getWidth() - 4);

        MQeProperty.setApplicationName("MQe_Explorer");
        properties = new MQeExplProfile();
        ((MQeExplProfile) properties).load(getPassedValue(STRING_OPTION_FILE));
        options = new MQeOptions();
        myTable = new MQeFieldCache();
        aliasTable = new Hashtable();
        explTreeView = new MQeTreeView(treeView1, myTable);
        explListView = new MQeListView(listView1);
        statusBarPanel1.setText("Ready...");
        statusBarPanel3.setText("      ");
        this.setText(progName);
        // The list starts in details view; restoreSessionInfo below may switch it.
        detailsViewMnu_click(this, null);
        //
        // Initialise the status view window
        //
        console = new MQeConsole();
        // The console is created and hidden at once, so View > Console only has to show it.
        console.activate(); // create the console window
        console.hide(); // then hide it
        explReplyQ = "AdminReplyQ";
        statusGroup = new ThreadGroup("Status");
        newStatWatchers++;
        myStatusWatch = new MQeStatusWatch(
                statusGroup,
                "Status-" + Long.toHexString(newStatWatchers));
        // As a daemon thread it does not keep the JVM alive when the explorer exits.
        myStatusWatch.setDaemon(true); // make this thread into a daemon
        myStatusWatch.start();
        myStatusWatch.setConsoleEnabled(true);
        // Restores the view options and window placement that saveSessionInfo stored in the
        // profile.
        restoreSessionInfo();
        toolBar1.setImageList(imageList);
        toolBar1.setShowToolTips(true);
        toolBar1.setDivider(true);
        toolBar1.setAppearance(1); // flat
        toolBar1.addOnButtonClick(new com.ms.wfc.ui.ToolBarButtonClickEventHandler(this,
                "toolbar_click"));

        // Buttons are added in display order. toolbar_click matches them by reference, and
        // selectMenuEnable enables them by kind.
        fileNewBtn = new ToolBarButton();
        toolBar1.addButton(fileNewBtn);
        fileNewBtn.setImageIndex(ICON_CREATE_NEW_QUEUE_MANAGER);

        fileOpenBtn = new ToolBarButton();
        toolBar1.addButton(fileOpenBtn);
        fileOpenBtn.setImageIndex(ICON_OPEN);

        fileCloseBtn = new ToolBarButton();
        toolBar1.addButton(fileCloseBtn);
        fileCloseBtn.setImageIndex(ICON_CLOSE);

        ToolBarButton sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3); // separator

        cutBtn = new ToolBarButton();
        toolBar1.addButton(cutBtn);
        cutBtn.setImageIndex(ICON_CUT_TO_CLIPBOARD);

        copyBtn = new ToolBarButton();
        toolBar1.addButton(copyBtn);
        copyBtn.setImageIndex(ICON_COPY_TO_CLIPBOARD);

        pasteBtn = new ToolBarButton();
        toolBar1.addButton(pasteBtn);
        pasteBtn.setImageIndex(ICON_PASTE_FROM_CLIPBOARD);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        refreshBtn = new ToolBarButton();
        toolBar1.addButton(refreshBtn);
        refreshBtn.setImageIndex(ICON_REFRESH);

        triggerBtn = new ToolBarButton();
        toolBar1.addButton(triggerBtn);
        triggerBtn.setImageIndex(ICON_TRIGGER_TRANSMISSION);

        pingBtn = new ToolBarButton();
        toolBar1.addButton(pingBtn);
        pingBtn.setImageIndex(ICON_PING_QUEUE_MANAGER);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        startBtn = new ToolBarButton();
        toolBar1.addButton(startBtn);
        startBtn.setImageIndex(ICON_START_OBJECT);

        stopBtn = new ToolBarButton();
        toolBar1.addButton(stopBtn);
        stopBtn.setImageIndex(ICON_STOP_OBJECT);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        hideEmptyColsBtn = new ToolBarButton();
        toolBar1.addButton(hideEmptyColsBtn);
        hideEmptyColsBtn.setImageIndex(ICON_HIDE_EMPTY_COLUMNS);
        hideEmptyColsBtn.setStyle(2); // toggle

        showMultipleRowsBtn = new ToolBarButton();
        toolBar1.addButton(showMultipleRowsBtn);
        showMultipleRowsBtn.setImageIndex(ICON_SHOW_MULTIPLE_ROWS);
        showMultipleRowsBtn.setStyle(2);

        translateBtn = new ToolBarButton();
        toolBar1.addButton(translateBtn);
        translateBtn.setImageIndex(ICON_TRANSLATE_NAME);
        translateBtn.setStyle(2);

        sep = new ToolBarButton();
        toolBar1.addButton(sep);
        sep.setStyle(3);

        upOneLevelBtn = new ToolBarButton();
        toolBar1.addButton(upOneLevelBtn);
        upOneLevelBtn.setImageIndex(ICON_UP_ONE_LEVEL);

        platformVersion = Version.getVersion();
        if (platformVersion.platformId != 1) {
            fileNewBtn.setToolTipText("Create a new queue manager configuration");
            fileOpenBtn.setToolTipText("Start an existing queue manager");
            fileCloseBtn.setToolTipText("Close current queue manager");
            cutBtn.setToolTipText("Cut selected object(s) in list to clipboard");
            copyBtn.setToolTipText("Copy selected object(s) in list to clipboard");
            pasteBtn.setToolTipText("Paste clipboard contents");
            refreshBtn.setToolTipText("Refresh selected object in tree");
            triggerBtn.setToolTipText("Trigger local message transmission");
            pingBtn.setToolTipText("Ping a queue manager to check if active on the network");
            startBtn.setToolTipText("Start object itself and any children");
            stopBtn.setToolTipText("Stop object itself and any children");
            hideEmptyColsBtn.setToolTipText("Hide empty columns");
            showMultipleRowsBtn.setToolTipText("Use multiple rows for aliases");
            translateBtn.setToolTipText("Translate coded admin field names");
            upOneLevelBtn.setToolTipText("Up one level");
        }
        // If getReference(null) succeeds, a queue manager already exists in this JVM and the
        // explorer runs as MODE_SLAVE. Otherwise the exception is logged and the mode stays
        // MODE_MASTER_EXISTING.
        operatingMode = MODE_MASTER_EXISTING;
        try {
            MQeQueueManager.getReference(null);
            // QMgr ref exists.
            operatingMode = MODE_SLAVE;
        } catch (Exception e) {
            MQeAdminOps.printStackTrace(e);
        }
        // The level check runs after the mode is known, because a failed check exits differently
        // in slave mode.
        checkMQeLevel();

        //
        // Handle initial menu state
        //
        selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
        // If we are already within an MQe system then open the local QMgr
        // and go directly to the explorer mode.
        if (operatingMode == MODE_SLAVE) {
            // Open the current QMgr

            openFileMnu_click(null, null);

        } else {
            // The -i file name; openFileMnu_click with a String sender and a null event opens it
            // without showing the file dialog.
            String name = getPassedValue(STRING_INI_FILE);
            if (name != null) {
                openFileMnu_click(name, null);
            }
        }
        this.setCursor(Cursor.DEFAULT);
    }

    //
    // Method: getMode
    //
    /**
     * Get the current operating mode of MQe_Explorer.
     *
     * The possible modes are:
     *
     * <ul>
     * <li>0 no local queue manager was found at start-up</li>
     * <li>2 a local queue manager was already running at start-up</li>
     * </ul>
     *
     * @see MQe_Explorer
     */

    public short getMode() {
        return operatingMode;
    }

    //
    // Method: setMode
    //
    /**
     * Sets the mode, does not alter the menus or anything else
     *
     * @param mode The mode desired
     *
     * @see MQe_Explorer
     * @see #getMode
     */

    public void setMode(short mode) {
        operatingMode = mode;
    }


    // Choose the drop effect for the tree node under the mouse, scrolling
    // the tree when near its top or bottom edge

    private void treeView1_dragOver(
            Object sender,
            DragEvent dr) {
        // Integer.MIN_VALUE is the starting effect and is kept for any node that cannot take
        // messages.
        int effect = Integer.MIN_VALUE;
        dr.effect = effect;
        int startY = treeView1.getTop();
        int startX = treeView1.getLeft();
        // Converts screen coordinates to form coordinates, then offsets by the tree's position to
        // get tree coordinates, as treeView1_dragDrop also does.
        Point p = this.pointToClient(new Point(dr.x, dr.y));
        int mouseY = p.y - startY;
        int mouseX = p.x - startX;
        Point mp = new Point(mouseX, mouseY);

        TreeNode targetNode = treeView1.getNodeAt(mp);
        if (targetNode == null)
            return;
        TreeNode node = null;
        // Within 10 pixels of the tree's top or bottom edge, the neighbouring node is made
        // visible, which scrolls the tree during a drag and makes that neighbour the target.
        if (mouseY <= 10) {
            node = targetNode.getPrevVisibleNode();
            if (node != null) {
                targetNode = node;
                targetNode.ensureVisible();
            }
        }
        if (mouseY >= (treeView1.getClientSize().y - 10)) {
            node = targetNode.getNextVisibleNode();
            if (node != null) {
                targetNode = node;
                targetNode.ensureVisible();
            }
        }
        place = targetNode.getImageIndex();
        switch (place) {
        case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
        case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
        case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
            // The selected node, the source queue, keeps the starting effect; treeView1_dragDrop
            // also ignores drops on it.
            if (!targetNode.isSelected()) {
                if (Control.getModifierKeys() == 131072) { // Ctrl held
                    effect = -2147483645;
                } else {
                    effect = -2147483646;
                }
            }
            break;
        default:
        }
        dr.effect = effect;
    }
    //
    // Method: renewActionMnu_click
    //
    /**
     * Renew the credentials of the selected object.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void renewActionMnu_click(
            Object sender,
            Event event) {
        // Finds the proxy for a QMGR_UP node or a queue and runs renewCredentials; forceRenew is
        // true only when the Renew menu item is the sender. On success the proxy is refreshed with
        // object code 1100099.
        MQeAbstractProxy q;

        TreeNode object = getTreeViewNode();
        if (object == null)
            return;
        place = object.getImageIndex();
        boolean fromRenew = false;
        if (sender == renewActionMnu) {
            fromRenew = true;
        }
        String ownerName = null;
        String itemName = null;
        switch (place) {
        //
        // Renew on a queue manager
        //
        case MQeTreeView.TREE_NODE_QMGR_UP:
            q = MQeAbstractProxy.findQMgrProxy(object.getText());
            break;
        case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
        case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
        case MQeTreeView.TREE_NODE_QUEUE_STORE:
            // Local queues are addressed as {queue manager, queue} with the queue manager two
            // levels up. Queues under a connection use {connection, queue} and look up the queue
            // manager three levels up.
            ownerName = object.getParent().getParent().getText();
            itemName = object.getText();
            q = (MQeAbstractProxy)(
                MQeAbstractProxy.findQProxy(
                    ownerName,
                    new String[] { ownerName, itemName }));
            break;
        case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
        case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
        case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
        case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
            ownerName = object.getParent().getText();
            itemName = object.getText();
            q = (MQeAbstractProxy)(
                MQeAbstractProxy.findQProxy(object.getParent().getParent().getParent().getText(),
                new String[] { ownerName, itemName}));
            break;
        default:
            return;
        }
        //
        // This is the proxy that we want to renew upon.
        if ((q != null) && (renewCredentials(q, fromRenew))) {
            // If it returns, then we want to update.
            q.refresh(new int[] {1100099});
        }
    }

    //
    // Method: smallViewMnu_click
    //
    /**
     * Change the view type in the ListView to small icons list.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void smallViewMnu_click(
            Object sender,
            Event event) {
        // View codes 2, 3 and 1 are set here, in listViewMnu_click and in detailsViewMnu_click;
        // the three radio items are kept exclusive by hand.
        listView1.setView(2); // small icons
        smallViewMnu.setChecked(true);
        listViewMnu.setChecked(false);
        detailsViewMnu.setChecked(false);
    }

    //
    // Method: bridgeNewFileMnu_click
    //
    /**
     * Add a new bridge.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void bridgeNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which queue manager is currently selected.
        //
        TreeNode node = getTreeViewNode();

        if (node == null)
            return;

        // Only a bridges folder opens the add-bridge form, with the queue manager taken from its
        // parent.
        place = node.getImageIndex();
        switch (place) {
        case MQeTreeView.TREE_NODE_BRIDGES_FOLDER:
            //
            // Determine qmgr name.
            //
            qmName = node.getParent().getText();
            new MQeBridgeAdd().activate(qmName, "");
            break;
        default:
        }
    }
    //
    // Method: closeFileMnu_click
    //
    /**
     * Close the current queue manager and all open object windows.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void closeFileMnu_click(
            Object sender,
            Event event) {
        // Teardown order: status watching is disabled, pending events run, object windows close,
        // the network proxy and pinger are closed, the cache is cleared, the creator (outside
        // slave mode) and views are closed, the session and profile are saved, and menus return to
        // the pre-load state.
        statusBarPanel1.setText("Closing...");
        this.setCursor(Cursor.WAIT);
        // The status watcher's main work is disabled before the proxies close; openFileMnu_click
        // enables it again after a successful load.
        myStatusWatch.setMainEnabled(false);
        // Application.doEvents processes pending window messages, so the 'Closing...' text is
        // painted before the slower steps.
        Application.doEvents();
        closeWindowMnu_click(sender, event);
        networkProxy.close();
        // With networkProxy null, getQMgr and getQMgrName return null until the next open.
        networkProxy = null;
        pinger.terminate();
        pinger.running = false;
        myTable.clear();
        // Status text and views are reset only when a creator exists. In MODE_SLAVE the creator is
        // left open and kept, because the queue manager was already there before the explorer.
        if (qManagerCreator != null) {
            if (operatingMode != MODE_SLAVE) {
                qManagerCreator.close();
                qManagerCreator = null;
            }
            statusBarPanel1.setText("MQe unloaded");
            statusBarPanel2.setText(" ");
            statusBarPanel3.setText("      ");
            statusBarPanel4.setText(" ");
            this.setText(progName);
            explTreeView.close();
            explListView.close();
        }
        saveSessionInfo();
        ((MQeExplProfile) properties).save();
        selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
        this.setCursor(Cursor.DEFAULT);
    }
    //
    // Method: closeWindowMnu_click
    //
    /**
     * Allow the user to close all open object windows
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void closeWindowMnu_click(
            Object sender,
            Event event) {

        // Disposes every registered form except the console, options and trace windows, which this
        // form creates itself and reuses. Entries are not removed from destroyForms here.
        Enumeration che = destroyForms.elements();
        Form tempo;
        while (che.hasMoreElements()) {
            tempo = (Form) (che.nextElement());
            if (tempo != null)
                if (!(tempo instanceof MQeConsole)) {
                    if (!(tempo instanceof MQeOptions)) {
                        if (!(tempo instanceof MQeExplTrace)) {
                            (tempo).dispose();
                        }
                    }
                }
        }
    }
    //
    // Method: commsListenerNewFileMnu_click
    //
    /**
     * Add a Comms Listener.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void commsListenerNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which queue manager is currently selected.
        //
        TreeNode node = this.getTreeViewNode();
        if (node == null)
            return;
        // Only a comms listener folder opens the add form; fromRoot is true when the folder's
        // queue manager node is of the QMGR_DOWN kind.
        place = node.getImageIndex();
        boolean fromRoot = false;
        switch (place) {
        case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER:
            //
            // Determine qmgr name.
            //
            qmName = node.getParent().getText();
            if (node.getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN) {
                fromRoot = true;
            }
            new MQeCommsListenerAdd().activate(qmName, "", fromRoot);
            break;
        default:
        }
    }
    //
    // Method: consoleViewMnu_click
    //
    /**
     * Open the console.
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void consoleViewMnu_click(
            Object sender,
            Event event) {
        console.setWindowState(0); // normal
        console.show();
    }

    //
    // Method: copyEditMnu_click
    //
    /**
     * Perform a copy operation from the ListView
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void copyEditMnu_click(
            Object sender,
            Event event) {
        cutCopyEditMnu_click(sender, event, false);
    }

    // Toggle the hide-empty-columns state and pass it on as a toolbar click

    private void hideEmptyViewMnu_click(
            Object sender,
            Event event) {
        // Same flip as translateViewMnu_click: the button and the menu check both end up inverted,
        // and toolbar_click hides or shows the empty columns.
        ToolBarButtonClickEvent s;

        s = new ToolBarButtonClickEvent(hideEmptyColsBtn);
        if (hideEmptyColsBtn.getPushed()) {
            hideEmptyColsBtn.setPushed(false);
            hideEmptyViewMnu.setChecked(true);
        } else {
            hideEmptyColsBtn.setPushed(true);
            hideEmptyViewMnu.setChecked(false);
        }
        toolbar_click(this, s);
    }

    //
    // Method: listenerNewFileMnu_click
    //
    /**
     * Add a Listener
     * 
     * @param sender Dummy parameter, see background standard events.
     * @param event Dummy parameter, see background standard events.
     */

    private void listenerNewFileMnu_click(
            Object sender,
            Event event) {
        String qmName;
        //
        // Determine which item is currently selected.
        //
        TreeNode node = getTreeViewNode();
        if (node == null)
            return;
        // Only a client connection node opens the add-listener form: the queue manager is four
        // levels up, the bridge two up, the MQ proxy one up, and the client connection is the node
        // itself.
        place = node.getImageIndex();
        Object grp = null;
        Object parent = null;
        switch (place) {
        case MQeTreeView.TREE_NODE_CLIENT_CONN:

             qmName = node.getParent().getParent().getParent().getParent().getText();
            String listenerName = node.getParent().getParent().getText();
             grp = node.getParent().getText();
             parent = node.getText();

            new MQeListenerAdd().activate(
                qmName, listenerName, (String) grp, (String) parent, "");
            break;
        default:
        }
    }
    //-------------------------------------------------------------------------
    //  Useful methods
    //-------------------------------------------------------------------------
    private void saveSessionInfo(){

        // Save windows coordinates
        int[] windowCoords = new int[5];
        // Five values in a fixed order: top, left, height, width, splitter left.
        // restoreSessionInfo reads them back by the same indexes and subtracts the status bar
        // height from the height.
        windowCoords[0] = getTop();
        windowCoords[1] = getLeft();
        windowCoords[2] = getHeight();
        windowCoords[3] = getWidth();
        windowCoords[4] = splitter1.getLeft();
        properties.setWindowCoords(windowCoords);
        // Save default view modes for listview
        properties.setHideEmptyViewMenu(hideEmptyViewMnu.getChecked());
        properties.setUseMultipleViewMenu(useMultipleViewMnu.getChecked());
        properties.setTranslateViewMenu(translateViewMnu.getChecked());
        properties.setSmallViewMenu(smallViewMnu.getChecked());
        properties.setListViewMenu(listViewMnu.getChecked());
        properties.setDetailsViewMenu(detailsViewMnu.getChecked());
    }

    private void listView1_click (Object sender, Event e)
    {
        setCursor(Cursor.DEFAULT);
        // Menus are recomputed for the new list selection when the list has focus.
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
    }

    private void newClientTreeMnu_click (Object sender, Event e)
    {
        clientNewFileMnu_click(sender, e);
    }

    private void newListenerListMnu_click (Object sender, Event e)
    {
        listenerNewFileMnu_click(sender, e);
    }

    private void newMessageTreeMnu_click (Object sender, Event e)
    {
        messageNewFileMnu_click(sender, e);
    }

    //-------------------------------------------------------------------------
    // Connectivity action methods
    //-------------------------------------------------------------------------
    private void pingActionMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        place = currentNode.getImageIndex();
    
        // Pings by the node's text; for a connection node the connection name is passed as the
        // queue manager name.
        switch(place) {
            case MQeTreeView.TREE_NODE_QMGR_UP:
            case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
            case MQeTreeView.TREE_NODE_QMGR_DOWN:
                                
                MQeCreator.ping(currentNode.getText());
            break;
                    
        default:
            return;
        }
        return;
    }

    /**
     * Expands an MQ proxy into client connection nodes once per path, labelled with the third part
     * of each client connection's name. The list view is redrawn on every call.
     */
    private void processMQProxy(TreeNode node, String qMgr, String text, String firstNodeText, int place) {
        
        MQeMQProxyProxy mQProxy = MQeAbstractProxy.findMQProxyProxy(qMgr, new String[] {text, firstNodeText});

        // Refresh menu flags
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
        
        // Display clientConns only if node has not been visited
        String nodeFullPath = node.getFullPath();

        if (!myTable.containsKey(nodeFullPath)) {
            // Ensure display info retrieved
            if (mQProxy.dataExists(properties.getRefreshObjects(1100007))) {

                // Mark node as visited
                myTable.put(nodeFullPath, new String[]{});
    
                // Retrieve clientConn list
                mQProxy.requestClientConns(properties.getRefreshObjects(1100008));
                TreeNode [] m_node;
        
                // Build a tree node for each client connection proxy
                List proxiesList = new List();
                Enumeration mQProxies = mQProxy.getClientConnProxies();
                while (mQProxies.hasMoreElements()) {
                    TreeNode mQNode;
                    
                    // Store and load data for each client proxy
                    MQeClientConnProxy clientConnProxy = (MQeClientConnProxy)mQProxies.nextElement();
                    clientConnProxy.dataExists(properties.getRefreshObjects(1100007));
                    String tempStr[] = (String[]) clientConnProxy.getName();
                    mQNode = new TreeNode(tempStr[2], MQeTreeView.TREE_NODE_CLIENT_CONN, MQeTreeView.TREE_NODE_CLIENT_CONN_SELECTED);
                                
                    proxiesList.addItem(mQNode);
                }
                // Assign nodes to display
                try {
                    if (proxiesList.getSize() > 0)
                    {
                        // Assign tree nodes
                        m_node = (TreeNode[])proxiesList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode"));
                        node.setNodes(m_node);
                    }
                } catch (Exception err) {
                    MQeAdminOps.printStackTrace(err);
                }
            }
        }
        explListView.displayClientConns(mQProxy);
    }

    private void queueNewFileMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        place = currentNode.getImageIndex();
      
        MQeQAdd newQWindow = null;
        String qMgr = null;
        TreeNode qMgrNode = null;
        
        boolean local = false;
        // A queues folder adds a queue to its own queue manager, with local true under a QMGR_DOWN
        // node. A connection node passes its queue manager (two levels up) first and its own name
        // second, with local false.
        switch(place) {
            case MQeTreeView.TREE_NODE_QUEUES_FOLDER: // adding a new queue to selected queue mgr
            
                qMgr = currentNode.getParent().getText();
                if (currentNode.getParent().getImageIndex() == MQeTreeView.TREE_NODE_QMGR_DOWN)
                    local = true;
                newQWindow = new MQeQAdd();
                newQWindow.activate(qMgr, qMgr, "", local);
            break;

            case MQeTreeView.TREE_NODE_CONNECTION_REMOTE: // add queue attached to selected remote queue mgr
            case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ: // add queue attached to selected remote queue mgr

                qMgr = currentNode.getText();
                qMgrNode = currentNode.getParent().getParent();
                String cluster = qMgrNode.getText();
                newQWindow = new MQeQAdd();
                newQWindow.activate(cluster, qMgr, "", local);
            break;
                    
            default:
                return;
        }
    }

    private void clearTreeMnu_click(Object sender, Event e)
    {
        clearEditMnu_click(sender, e);
    }

    private void deleteTreeMnu_click(Object sender, Event e)
    {
        deleteEditMnu_click(sender, e);
    }

    private void demoToolsMnu_click (Object sender, Event e)
    {
        // The check mark and MQeAbstractProxy.setDebugMsgCopy are switched together, so the mark
        // always shows the current setting.
        if (demoToolsMnu.getChecked()) {
            demoToolsMnu.setChecked(false);
            MQeAbstractProxy.setDebugMsgCopy(false);
        } else {
            demoToolsMnu.setChecked(true);
            MQeAbstractProxy.setDebugMsgCopy(true);
        }
    }

    private void exitFileMnu_click (Object sender, Event e)
    {
        Application.removeOnThreadException(threadExceptionEventHandler);
        // MODE_SLAVE always runs the close path and ends only the WFC loop. Otherwise the close
        // path runs if Close is enabled, or else the session and profile are saved directly, then
        // the form is disposed and the JVM exits with status 0.
        if (operatingMode == MODE_SLAVE) {
            // Deleting stuff so as to be identical to Close fn.
            closeFileMnu_click(sender, e);
            Application.exit();
        } else {
            if (closeFileMnu.getEnabled()) {
                closeFileMnu_click(sender, e);
            } else {
                // save session info
                saveSessionInfo();
                ((MQeExplProfile)properties).save(); 
            }
            dispose();
            System.exit(0);
        }
    }

    private void listViewAfterDoubleClick(Object sender, Event e)
    {
        // When a double-click event occurs for a node in the list view, this code searches for the
        // matching node in the tree view and selects it.
        try {            
            ListItem selectedItem = ((ListView) sender).getFocusedItem();
            String selectedText = selectedItem.getText();
            int selectedImageIndex = selectedItem.getImageIndex();

            switch (selectedImageIndex) {
            case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS:
            case MQeTreeView.TREE_NODE_QMGR_ALIAS:
            case MQeTreeView.TREE_NODE_CONNECTION_REMOTE_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_FORWARD_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_STORE_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS:
                // For aliased items, convert the displayed text to its key
                // so that the correct node on the tree can be selected.
                selectedText = (String) aliasTable.get(selectedText);
                break;
            default:
                break;
            }

            // Translate a quoted admin code title back to its code
            if (selectedImageIndex == MQeTreeView.TREE_NODE_FIELD_FIELDS) {
                // With translation on, a field shown as a quoted title is mapped back to its admin
                // code. "'Abc:2'" loses its quotes, has its first letter lower-cased to 'abc:2'
                // and is split at the last colon; if adminCode('abc') is not 'unknown', the text
                // becomes that code plus ':2'.
                if (translateViewMnu.getChecked() == true) {
                    if (selectedText.substring(0,1).equals("'")
                            && (selectedText.substring(selectedText.length() -1).equals("'"))
                            && (selectedText.length() >= 3)) {
                        String savedAdminCodeTitle = selectedText.substring(1, selectedText.length()-1);

                        savedAdminCodeTitle = (savedAdminCodeTitle.length() == 1)
                                ? savedAdminCodeTitle.toLowerCase()
                                : savedAdminCodeTitle.substring(0, 1).toLowerCase() + savedAdminCodeTitle.substring(1);

                        int pos = savedAdminCodeTitle.lastIndexOf(":"); 
                        String initialSubstring = savedAdminCodeTitle;
                        String finalSubstring = "";
                        if (pos != -1) { // if we found one
                            initialSubstring = savedAdminCodeTitle.substring(0, pos);
                            finalSubstring = savedAdminCodeTitle.substring(pos + 1);
                        }
                        String translatedAdminCodeTitle = MQeAdminOps.adminCode(initialSubstring);
                        if (!translatedAdminCodeTitle.equals("unknown")) {
                            selectedText = (pos != -1) ? translatedAdminCodeTitle + ":" + finalSubstring : translatedAdminCodeTitle;
                        }
                    }
                }
            }
            
            // Find the selected node 
            TreeNode selectedTreeNode = treeView1.getSelectedNode();

            // Search through all the nodes to find one with similar text
            TreeNode[] selNodes = selectedTreeNode.getNodes();
            // Every child with matching text is selected in turn, so the last match wins; any
            // exception in this method is swallowed by the catch below.
            for (int i = 0; i < selNodes.length; i++) {
                TreeNode selNodeChild = selNodes[i];
                if (selNodeChild.getText().equals(selectedText)) {
                    selectedTreeNode = selNodeChild;
                    treeView1.setSelectedNode(selectedTreeNode);
                }
            }
        } catch (Exception err) {
            // On error, do nothing
        }
    }

    private void listViewMnu_click (Object sender, Event e)
    {
        // Enable list view
        listView1.setView(3);
        smallViewMnu.setChecked(false);
        listViewMnu.setChecked(true);
        detailsViewMnu.setChecked(false);
    }

    private void messageNewFileMnu_click(Object sender, Event e)
    {
        // Check for valid attributes
        TreeNode currentNode = getTreeViewNode();
        if ( currentNode == null ) return;
        place = currentNode.getImageIndex();
        String fullPath = currentNode.getFullPath();

        // Opens the test message form with a queue manager and queue found at the depth each kind
        // sits. Queue manager and connection nodes pass their own name with an empty queue.
        MQeDataSend sendWin = new MQeTestMessage();
        
        String qMgr = null, mesg = null;
        TreeNode qMgrNode = null;
        
        // open send message properties window
        switch(place) {
        case MQeTreeView.TREE_NODE_QUEUES_FOLDER: // send message on selected queue mgr node
            qMgr = currentNode.getParent().getText();
            sendWin.activate(qMgr, "");
        break;
        case MQeTreeView.TREE_NODE_QUEUE_FORWARD: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_BRIDGE: // send message on selected queue msg node
            mesg = currentNode.getText();
            qMgr = (currentNode.getParent()).getText();
            sendWin.activate(qMgr, mesg);
        break;
        case MQeTreeView.TREE_NODE_QUEUE_APPLICATION: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_ADMIN: // send message on selected queue msg node
        case MQeTreeView.TREE_NODE_QUEUE_STORE: // send message on selected queue msg node
            mesg = currentNode.getText();
            qMgrNode = (currentNode.getParent()).getParent();
            qMgr = qMgrNode.getText();
            sendWin.activate(qMgr, mesg);
        break;
        case MQeTreeView.TREE_NODE_QMGR_UP: // send message on selected queue mgr node
        case MQeTreeView.TREE_NODE_CONNECTION_REMOTE: // send message on selected queue mgr node
        case MQeTreeView.TREE_NODE_QMGR_DOWN: // send message on selected queue mgr node
        case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ: // send message on selected queue mgr node
            qMgr = currentNode.getText();
            sendWin.activate(qMgr, "");
        break;
        default:
            return;
        }
    }

    private void newConnListMnu_click(Object sender, Event e)
    {
        remoteNewFileMnu_click(sender, e);
    }

    private void newBridgeTreeMnu_click (Object sender, Event e)
    {
        bridgeNewFileMnu_click(sender, e);
    }

    private void newProxyListMnu_click(Object sender, Event e)
    {
        proxyNewFileMnu_click(sender, e);
    }

    private void newQueueListMnu_click (Object sender, Event e)
    {
        queueNewFileMnu_click(sender, e);
    }

    /**
     * Loads a queue manager and builds the tree root. A null sender is MODE_SLAVE and uses the
     * queue manager already in the JVM. A String with an event is MODE_MASTER_NEW. Anything else
     * is MODE_MASTER_EXISTING, which shows the file dialog when an event exists and otherwise
     * treats the String sender as the ini path. Each failure closes the creator, resets menus to
     * the pre-load state and reports in the status bar.
     */
    void openFileMnu_click (Object sender, Event e)
    {
        String inputStr;

        // Turn cursor to wait
        setCursor(Cursor.WAIT);

        // Object windows left from an earlier session are closed first.
        closeWindowMnu_click(sender, e);

        // establish mode for operation:
        // 0 - using ini file dialog (or, when e is null, the string in sender)
        // 1 - sender is a string and e is set
        // 2 - sender is null
        if (sender == null) {
            operatingMode = MODE_SLAVE;
        } else if (sender instanceof String && e != null) {
            operatingMode = MODE_MASTER_NEW;
        } else {
            operatingMode = MODE_MASTER_EXISTING;
        }

        inputStr = "";

        if ( operatingMode == MODE_MASTER_EXISTING && e != null) {           // Setup default values

            // Setup file open dialog box
            OpenFileDialog dlg = new OpenFileDialog();
            dlg.setTitle("Open queue manager initialization file");
            dlg.setInitialDir(properties.getIniPath());
            dlg.setDefaultExt("ini");
            dlg.setFilter("Init files (*.ini)|*.ini|All files (*.*)|*.*");
            dlg.setFilterIndex(1);

            // Execute dialog box and exit if anything other than an Ok selected
            int result = ((CommonDialog) dlg).showDialog();
            // Any dialog result other than 1, the OK case, returns with the menus unchanged.
            if ( result != 1 )
            {
                setCursor(Cursor.DEFAULT);
                return;
            }

            // Retrieve specified file name (and save path)
            inputStr = ((FileDialog)dlg).getFileName();
            inputStr = inputStr.trim();
            // An empty name resets the menus to the pre-load state and reports the failure.
            if ((inputStr == null) || (inputStr.equals(""))) {
                selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
                MessageBox.show("No initialization file name supplied", progName, MessageBox.ICONERROR);
                statusBarPanel1.setText("MQe loading failed");
                statusBarPanel2.setText(" ");
                setCursor(Cursor.DEFAULT);
                return;
            } else {
                // Set global init path to dir containing opened ini file
                int pos2 = inputStr.lastIndexOf("\\");
                // Keeps the directory with its trailing backslash, so 'd:\\cfg\\qm1.ini' stores
                // 'd:\\cfg\\' as the dialog's starting folder next time.
                properties.setIniPath(inputStr.substring(0,pos2+1));
            }
        }

        // Provide startup message
        setCursor(Cursor.WAIT);
        statusBarPanel1.setText("MQe loading...");

        qManagerCreator = new MQeCreator(); 
        // In both master cases without a dialog, the String sender is the file name; slave mode
        // passes null to activate.
        if (operatingMode == MODE_MASTER_NEW) inputStr = (String)sender;
        if (operatingMode == MODE_MASTER_EXISTING && e == null) inputStr = (String)sender;
        if (operatingMode ==MODE_SLAVE) inputStr = null;

        try {
            // activate returning false, or throwing, closes the creator. Class loading errors get
            // a message saying the required classes are missing.
            if (!qManagerCreator.activate(inputStr)) {
                qManagerCreator.close();
                selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
                statusBarPanel1.setText("MQe loading failed");
                statusBarPanel2.setText(" ");
                setCursor(Cursor.DEFAULT);
                return;
            }
        } catch (Throwable err) {
            if ((err instanceof  java.lang.LinkageError) || (err instanceof  java.lang.ClassNotFoundException) || (err instanceof  java.lang.IllegalAccessException)) {
                // Required classes could not be loaded
                MessageBox.show("MQe loading failed as required classes are not available - " + err.toString(), progName, MessageBox.ICONERROR);
            } else {
                MessageBox.show("MQe loading failed - " + err.toString(), progName, MessageBox.ICONERROR);
            }
            qManagerCreator.close();
            selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
            statusBarPanel1.setText("MQe loading failed");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Initialise connection to local queue manager
        localQMgr = null;
        localQMgrName = "";
        try {
            // Query established queue manager instance for its name
            localQMgrName = MQeCreator.getQMgrName();
            // The name is read from the creator and a reference looked up by that name; both have
            // to succeed or the load is abandoned below.
            if (localQMgrName != null && localQMgrName != "") {
                // Get reference for this queue manager
                localQMgr = MQeQueueManager.getReference(localQMgrName);
            }
        } catch (Exception err) {
            MQeAdminOps.printStackTrace(err);
        }

        if (localQMgr == null || localQMgrName == "") {
            qManagerCreator.close();
            selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
            MessageBox.show("Unable to open or create a local queue manager", progName, MessageBox.ICONERROR);
            statusBarPanel1.setText("MQe loading failed");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Ensure admin queues exist
        if (!qManagerCreator.createKeyQueues()) {
            qManagerCreator.close();
            selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
            MessageBox.show("Unable to create essential admin queue(s)", progName, MessageBox.ICONERROR);
            statusBarPanel1.setText("MQe_Explorer initialization error");
            statusBarPanel2.setText(" ");
            setCursor(Cursor.DEFAULT);
            return;
        }

        // Get queue manager
        localQMgr = MQeCreator.getQMgr();

        // Initialise admin function for proxies
        MQeAbstractProxy.setDefaultTimeout(properties.getDefaultTimeout());
        MQeAbstractProxy.setLoaderLimit(properties.getLoaderLimit());
        MQeAbstractProxy.setAdminMsgTimeout(1500200, properties.getAdminMsgTimeout(true));
        MQeAbstractProxy.setAdminMsgTimeout(1500201, properties.getAdminMsgTimeout(false));
        MQeAbstractProxy.setAdminQName(1500200, properties.getAdminQName(true));
        MQeAbstractProxy.setAdminQName(1500201, properties.getAdminQName(false));
        MQeAbstractProxy.setHostAdminReplyQName(properties.getHostReplyQueueName());
        MQeAbstractProxy.setAdminMsgRetries(properties.getAdminMsgRetries());

        // Setup control objects
        networkProxy = new MQeNetworkProxy(localQMgr, MQeCreator.getHostFilePath());
	
	// Setup network event listener
        networkListener = new MQeNetworkListener();

        // The refresh is asked for first and the pinger created while it runs; waitForData then
        // blocks until the host data arrives or the wait ends.
        networkProxy.refresh(properties.getRefreshObjects(1100000));
        pinger = new MQePing();

        // Wait till host retrieve complete
        if (networkProxy.waitForData()) {
            // Retrieve host queue manager
            hostProxy = networkProxy.getQMgrProxy(networkProxy.getQMgrName());
            // Ensure display info retrieved
            hostProxy.dataExists(properties.getRefreshObjects(1100001));
        }

        statusBarPanel2.setText(" ");
        // If no host proxy was obtained, everything created so far is closed and only the status
        // bar reports the failure.
        if (hostProxy == null) {
            networkProxy.close();
            qManagerCreator.close();
            selectMenuEnable(MQeTreeView.TREE_NODE_BEFORE_LOAD_OPEN_NEW);
            statusBarPanel2.setText(" ");

            // Restore cursor
            setCursor(Cursor.DEFAULT);

            // Provide startup message
            statusBarPanel1.setText("Unable to complete the load of '" + localQMgrName + "' objects");
            return;
        }

        // Create root node in the tree view
        treeView1.beginUpdate();
        TreeNode rootNode = new TreeNode(MQeTreeView.CAPTION_ROOT_NODE, MQeTreeView.TREE_NODE_ROOT, MQeTreeView.TREE_NODE_ROOT);
        treeView1.addNode(rootNode);
        treeView1.endUpdate();

        // Reset menu items
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);

        // Select the root node
        treeView1.setSelectedNode(rootNode);
        treeView1.focus();

        // Update state labels
        if (operatingMode == MODE_SLAVE) {
            // Brackets around the name mark MODE_SLAVE in the status bar.
            statusBarPanel3.setText("[" + localQMgrName.trim() + "]");
        } else {
            statusBarPanel3.setText(localQMgrName.trim());
        }
        
        statusBarPanel4.setText(" ");
        setCursor(Cursor.DEFAULT);
        
        // Enable view buttons
        showMultipleRowsBtn.setEnabled(true);
        hideEmptyColsBtn.setEnabled(true);
        translateBtn.setEnabled(true);

        // Match button states to the view menu
        if (hideEmptyViewMnu.getChecked()) hideEmptyColsBtn.setPushed(true);
        else hideEmptyColsBtn.setPushed(false);
        if (useMultipleViewMnu.getChecked()) showMultipleRowsBtn.setPushed(true);
        else showMultipleRowsBtn.setPushed(false);
        if (translateViewMnu.getChecked()) translateBtn.setPushed(true);
        else translateBtn.setPushed(false);

        // Enable status watch
        myStatusWatch.setMainEnabled(true);
    }

    private void pasteEditMnu_click(Object sender, Event e)
    {
        // Pastes into the queue named by the focused view. In the tree, local queues use the queue
        // manager two levels up, and queues under a connection pass the connection as the queue
        // manager. In the list, the selected tree node gives the owner and the first selected item
        // gives the queue, with alias text mapped through aliasTable.
        if ((!treeView1.getFocused()) && (!listView1.getFocused())) return;
        
        // paste message to appropriate window using names taken
        // from selected TreeView or ListView object
        if (treeView1.getFocused()) {

            TreeNode currentNode = treeView1.getSelectedNode();
            place = currentNode.getImageIndex();
            String qMgr = null, mesg = null, cluster = null, fullPath = null;
            TreeNode qMgrNode = null;
            
            switch(place) {
            case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
            case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
                // paste message using grandparent node name and selected node name
                qMgr = currentNode.getParent().getParent().getText();
                mesg = currentNode.getText();
                fullPath = currentNode.getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY: // paste message
            case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY: // paste message
            case MQeTreeView.TREE_NODE_QUEUE_BRIDGE: // paste message
                    qMgrNode = ((currentNode.getParent()).getParent()).getParent();
                    cluster = qMgrNode.getText();
                // get parent node name
                mesg = (currentNode.getParent()).getText();
                
                // get selected node name
                String childMsg = currentNode.getText();
                fullPath = currentNode.getFullPath();

                // For a queue under a connection, the connection name stands in the queue manager
                // position of MQeCreator.put.
                pasteMessages(mesg, childMsg, sender, e);
            break;
            default:
                return;
            }
        } else if (listView1.getFocused()) {
            ListItem [] items = listView1.getSelectedItems();

            if ( items == null ) return;
            if ( items.length <= 0 ) return;

            String qMgr = null, mesg = null, cluster = null, fullPath = null;
            
            place = items[0].getImageIndex();
            switch(place) {
            case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
            case MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
            case MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS:
                    // With the list focused on local queue items, the selected tree node is a
                    // queues folder, so its parent is the queue manager.
                    qMgr = treeView1.getSelectedNode().getParent().getText();
                // aliased items are converted to their key
                if (place == MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS || place == MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS)
                    mesg = (String) aliasTable.get(items[0].getText());
                else mesg = items[0].getText();
                fullPath = treeView1.getSelectedNode().getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS:
            case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
            case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
            case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
            case MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS:
                    // Queues under a connection are listed while a connection node is selected;
                    // that connection's name becomes the queue manager argument of the put.
                    cluster = treeView1.getSelectedNode().getParent().getParent().getText();

                // get selected tree node name
                qMgr = treeView1.getSelectedNode().getText();
                
                // get list item name, converting aliased items to their key
                mesg = ((place == MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS || place == MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS || place == MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS) ? (String) aliasTable.get(items[0].getText()) : items[0].getText());
                fullPath = treeView1.getSelectedNode().getFullPath();
                pasteMessages(qMgr, mesg, sender, e);
            break;
            default:
                return;
            }
        }
    }
    
    /**
     * Expands a bridges folder into bridge nodes once per path. The list view shows the bridges of
     * the queue manager found by name, whether or not the folder data loaded.
     */
    private void processBridges(TreeNode node, String qMgr, int place) {
    
        MQeBridgesProxy bridges = MQeAbstractProxy.findBridgesProxy(qMgr);

        // Refresh menu flags
        selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
        
        // Display bridges only if node has not been visited
        String nodeFullPath = node.getFullPath();

        if (!myTable.containsKey(nodeFullPath)) {
            // Ensure display info retrieved
            if (bridges != null && bridges.dataExists(properties.getRefreshObjects(1100004))) {

                // Mark node as visited
                myTable.put(nodeFullPath, new String[]{});
    
                // Retrieve bridge list
                bridges.requestBridges(properties.getRefreshObjects(1100006));
                TreeNode [] m_node;
        
                // Build a tree node for each bridge proxy
                List proxiesList = new List();
                Enumeration bridgeProxies = bridges.getBridgeProxies();
                while (bridgeProxies.hasMoreElements()) {
                    TreeNode bridgeNode;
                    
                    // Store and load data for each bridge proxy
                    MQeBridgeProxy bridgeProxy = (MQeBridgeProxy)bridgeProxies.nextElement();
                    bridgeProxy.dataExists(properties.getRefreshObjects(1100004));
                    String bridgeName = (String) bridgeProxy.getName();
                    bridgeNode = new TreeNode(bridgeName, MQeTreeView.TREE_NODE_BRIDGE, MQeTreeView.TREE_NODE_BRIDGE_SELECTED);
                                
                    proxiesList.addItem(bridgeNode);
                }
                // Assign nodes to display
                try {
                    if (proxiesList.getSize() > 0)
                    {
                        // Assign tree nodes
                        m_node = (TreeNode[])proxiesList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode"));
                        node.setNodes(m_node);
                    }
                } catch (Exception err) {
                    MQeAdminOps.printStackTrace(err);
                }
            }
        }
        explListView.displayBridges(MQeAbstractProxy.findQMgrProxy(qMgr));
    }

	private void propListMnu_click(Object source, Event e)
	{
		// Defer to properties menu code
		propertiesFileMnu_click(source, e);
	}

	/**
	 * 'Refresh' the data held in a tree node
	 * 
	 * @param node the node whose contents will be 'refreshed'
	 */
	public void refresh(TreeNode node)
	{
		// Remove it from the field cache and see what we get ...
		String selectedStr = node.getFullPath();

		// The cache entry goes first, so the re-selection below rebuilds the children instead of
		// finding the path already visited.
		myTable.clearPath(selectedStr);

		node.removeAll();
		// Runs the selection handler on the tree's current selection, which is not necessarily
		// node; the delete paths select node before calling refresh.
		treeViewAfterSelect(treeView1, null);
	}

	private void refreshListMnu_click(Object source, Event e)
	{
		// Defer to refresh menu code
		refreshViewMnu_click(source, e);
	}

	/**
	 * Returns the id for this instance of MQe_Explorer
	 * 
	 * @return java.lang.String the id for this instance of MQe_Explorer
	 */
	public String getUniqueId()
	{
		// The explorer id held by MQeCreator.
		return MQeCreator.explIdName;
	}

	/**
	 * Returns the MQeQueueManager object for this instance of MQe_Explorer
	 * 
	 * @return com.ibm.mqe.MQeQueueManager the host queue manager, or null if there is no network proxy
	 */
	public MQeQueueManager getQMgr()
	{
		// Returns null once closeFileMnu_click has cleared networkProxy, and before any load.
		MQeQueueManager result = null;
		if (networkProxy != null)
			result = MQeNetworkProxy.getHostQMgr();

		return result;
	}

	/**
	 * Remove a Form from the table of forms opened by MQe_Explorer.
	 *
	 * @param form com.ms.wfc.ui.Form the form to be removed from the list
	 */
	void removeForm(Form form)
	{
		// Builds the same Integer key that addForm used.
		destroyForms.remove(new Integer(form.hashCode()));
	}

	/**
	 * Returns the number of times that the admin msg sender will retry an 'operation'
	 * 
	 * @return int the number of times an 'operation' is retried
	 */
	public int getAdminRetries()
	{
		return properties.getAdminMsgRetries();
	}

	/**
	 * Deletes some messages on a queue
	 * 
	 * @param qMgrName is the name of the Queue Manager holding the queue
	 * @param networkName is the name of the Queue Manager that owns the queue
	 * @param queueName the name of the queue
	 * @param msgIds an array of Strings that provide the msg-ids involved
	 * @param silent if true no confirmations are asked for
	 * @param msgPaths the tree paths of the messages to clear from the field cache
	 */
	private void deleteMessage(
		String qMgrName,
		String networkName,
		String queueName,
		String[] msgIds,
		boolean silent,
		String[] msgPaths)
	{
		// Deletes the named messages and removes them from the tree and cache. Silent callers
		// (cut, move, clear) skip both confirmations and the error summary.
		int deleteCount = 0;

		// Warn on admin q delete if not set by caller

		if ((queueName.equals("AdminQ")
			|| queueName.equals(properties.getAdminQName(true))
			|| queueName.equals(properties.getAdminQName(false)))
			&& !silent)
		{
			if (MessageBox
				.show(
					"Confirm the deletion of message(s) on an admin queue",
					progName,
					52) ==
				7)
				return;
		};

		// Then a count confirmation, such as 'Confirm 3 message(s) to be deleted'; 7 is the No
		// answer here too.
		String countStr = new Integer(msgIds.length).toString();
		// Ask for confirmation
		if (!silent)
		{
			if (MessageBox
				.show(
					"Confirm " + countStr + " message(s) to be deleted",
					progName,
					52) ==
				7)
				return;
		}

		// Get MQeMsgProxy objects to determine whether deleted or not
		MQeQProxy p = MQeAbstractProxy.findQProxy(qMgrName, new String[] { networkName, queueName });
		MQeMsgProxy msgProxy;

		// Messages without a proxy are skipped. deleteCount counts only those sent a delete, and
		// when not silent the shortfall is reported after the loop.
		for (int x = 0; x < msgIds.length; x++)
		{
			msgProxy = MQeAbstractProxy.findMsgProxy(qMgrName, new String[] { networkName, queueName, msgIds[x]});

			if (msgProxy != null)
			{
				msgProxy.deleteObject(null);
				deleteCount++;

				if (p != null)
				{
					p.removeMsgProxy(msgProxy);
				}
			}
		}
		// Every message path leaves the cache, so a reused message id is rebuilt from new data.
		for (int i = 0; i < msgPaths.length; i++)
		{
			myTable.clearPath(msgPaths[i]);
		}
		// Remove the messages from the tree view

		explTreeView.deleteMessages(qMgrName, networkName, queueName, msgIds);

		// Refresh if necessary

		TreeNode selectedNode = treeView1.getSelectedNode();
		if (selectedNode != null)
		{
			place = selectedNode.getImageIndex();

			// If a node that lists messages is selected, the view is rebuilt by running
			// treeViewAfterSelect again.
			switch (place)
			{
				case MQeTreeView.TREE_NODE_QUEUES_FOLDER :
				case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
				case MQeTreeView.TREE_NODE_QUEUE_FORWARD :
				case MQeTreeView.TREE_NODE_CONNECTION_REMOTE :
				case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
				case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
				case MQeTreeView.TREE_NODE_QUEUE_STORE :
				case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
				case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER :
				case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
				case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ :
					{
						treeViewAfterSelect(treeView1, null);

					}
				default :
					break;
			}
		}

		if (silent == false)
		{
			// For example, 5 ids with 3 proxies found gives 'Unable to delete 2 messages(s)'.
			int errCount = msgIds.length - deleteCount;
			if (errCount != 0)
			{
				String errCountStr = new Integer(errCount).toString();
				MessageBox.show("Unable to delete " + errCountStr + " messages(s)", progName, MessageBox.ICONERROR);

			}
		}
		
		statusBarPanel4.setText("");
	}

	private void startListMnu_click(Object source, Event e)
	{
		// Defer to start menu processing
		startActionMnu_click(source, e);
	}

	private void stopListMnu_click(Object source, Event e)
	{
		// Defer to stop menu processing
		stopActionMnu_click(source, e);
	}

	private void statusBar1_doubleClick(Object sender, Event e)
	{
		// Display the status window when the Status Bar is clicked
		MQeStatus status = new MQeStatus();
		status.activate();
	}

	private void toolbar_click(Object sender, com.ms.wfc.ui.ToolBarButtonClickEvent e)
	{

		// Buttons are routed by reference. Start and stop pass the button itself as sender so that
		// startActionMnu_click can read its image index.
		ToolBarButton button = e.button;
		if (button == fileOpenBtn)
			openFileMnu_click(sender, e);
		else if (button == fileNewBtn)
			queueManagerNewFileMnu_click(sender, e);
		else if (button == fileCloseBtn)
			closeFileMnu_click(sender, e);
		else if (button == triggerBtn)
			triggerActionMnu_click(sender, e);
		else if (button == pingBtn)
			pingActionMnu_click(sender, e);
		else if (button == cutBtn)
			cutEditMnu_click(sender, e);
		else if (button == copyBtn)
			copyEditMnu_click(sender, e);
		else if (button == pasteBtn)
			pasteEditMnu_click(sender, e);
		else if (button == refreshBtn)
			refreshViewMnu_click(sender, e);
		else if (button == startBtn)
			startActionMnu_click(button, e);
		else if (button == stopBtn)
			stopActionMnu_click(button, e);
		else if (button == hideEmptyColsBtn)
		{
			// Hide empty columns toggle button pushed
			if (hideEmptyColsBtn.getPushed() == true)
			{
				// The toggle is read after the click has flipped it, and the menu check is set to
				// the new pushed state.
				hideEmptyViewMnu.setChecked(true);
				explListView.hideEmptyColumns();
			}
			// Hide empty columns toggle button de-pushed
			else
			{
				hideEmptyViewMnu.setChecked(false);
				explListView.unhideEmptyColumns();
			}
		}
		else if (button == showMultipleRowsBtn)
		{
			// Display column details for multiple row entries toggle button pushed
			if (showMultipleRowsBtn.getPushed() == true)
			{
				// The multiple-rows and translate toggles redraw the list by running the selection
				// handler again.
				useMultipleViewMnu.setChecked(true);
			}
			// Display column details for multiple row entries toggle button de-pushed
			else
			{
				useMultipleViewMnu.setChecked(false);
			}

			treeViewAfterSelect(treeView1, null);
		}

		else if (button == translateBtn)
		{
			// Translate toggle button pushed
			if (translateBtn.getPushed() == true)
			{
				translateViewMnu.setChecked(true);
			}
			// Translate toggle button de-pushed
			else
			{
				translateViewMnu.setChecked(false);
			}

			treeViewAfterSelect(treeView1, null);

		}

		else if (button == upOneLevelBtn)
		{
			// At the root there is no parent, so the button is disabled instead of moving.
			if (treeView1.getSelectedNode().getParent() == null)
			{
				upOneLevelBtn.setEnabled(false);

			}
			else
			{
				TreeNode parent = treeView1.getSelectedNode().getParent();
				if (parent != null)
				{
					treeView1.setSelectedNode(parent);
				}
			}

		}

	}

	private void treeView1_click(Object sender, Event e)
	{
		// A rebuild happens only when the click lands on the node that is already selected; a
		// click that changes the selection is handled once by treeViewAfterSelect.
		setCursor(Cursor.DEFAULT);

		if (treeView1.getFocused() == true)
		{
			// Is this updating a valid node?
			TreeNode originalNode = treeView1.getSelectedNode();

			int topPos = treeView1.getTop();
			int leftPos = treeView1.getLeft();

			// Find out where the mouse pointer is (on an MS Windows desktop)
			Point mousePos = pointToClient(Control.getMousePosition());

			int mouseTop = mousePos.y;
			int mouseLeft = mousePos.x;

			// This describes the offset from the tree view's top left corner
			Point mousePointer = new Point(mouseLeft - leftPos, mouseTop - topPos);

			TreeNode newNode = treeView1.getNodeAt(mousePointer);

			if (newNode == null)
				return;

			if (originalNode != newNode)
				return;

			// Which 'bit' did we select anyway?
			place = newNode.getImageIndex();

			// Now decide what to do ... If it is one of these nodes
			// there is data to be 'got' else no action can be taken

			switch (place)
			{
				case MQeTreeView.TREE_NODE_ROOT :
				case MQeTreeView.TREE_NODE_QMGR_UP :
				case MQeTreeView.TREE_NODE_QUEUES_FOLDER :
				case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
				case MQeTreeView.TREE_NODE_MSG_LOCAL :
				case MQeTreeView.TREE_NODE_FIELD_FIELDS :
				case MQeTreeView.TREE_NODE_QUEUE_FORWARD :
				case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER :
				case MQeTreeView.TREE_NODE_CONNECTION_REMOTE :
				case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
				case MQeTreeView.TREE_NODE_MSG_REMOTE :
				case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
				case MQeTreeView.TREE_NODE_QUEUE_STORE :
				case MQeTreeView.TREE_NODE_COMMS_LISTENER :
				case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER :
				case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
				case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER :
				case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
				case MQeTreeView.TREE_NODE_QMGR_DOWN :
				case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ :
				case MQeTreeView.TREE_NODE_BRIDGES_FOLDER :
				case MQeTreeView.TREE_NODE_BRIDGE :
				case MQeTreeView.TREE_NODE_MQ_PROXY :
				case MQeTreeView.TREE_NODE_CLIENT_CONN :
				case MQeTreeView.TREE_NODE_LISTENER :
					{
						// Check the field cache to see if anything needs refreshing
						treeViewAfterSelect(treeView1, null);
						break;
					}
				default :
					break;
			};
		};
	}

	/**
	 * Lays out the list view beside the tree view and the splitter
	 */
	private void formResized(Object sender, Event e)
	{
		// The list fills the width to the right of the tree and splitter, minus 7 pixels, and
		// matches the tree's height. A form 407 wide with a 136 tree and a 4 splitter puts the
		// list at left 140, width 260.
		int treeViewWidth = treeView1.getWidth();
		int splitWidth = splitter1.getWidth();

		listView1.setLeft(treeViewWidth + splitWidth);

		listView1.setWidth(getWidth() - splitWidth - treeViewWidth - 7);
		listView1.setHeight(treeView1.getHeight());

	}

	private void newCommsListenerListMnu_click(Object source, Event e)
	{
		// Defer to the New Comms Listener menu code
		commsListenerNewFileMnu_click(source, e);
	}

	/**
	 * Display the list of connection proxies defined for this (local) Queue Manager 
	 */
	private void processConnectionsFolder(TreeNode selectedNode, String path, int place)
	{
		// First ask for a MQeQMgrProxy
		MQeQMgrProxy qMgrProxy = networkProxy.getQMgrProxy(path);

		// Set the menu items for this place
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);

		// Next expand the folder

		String selectedStr = selectedNode.getFullPath();

		// Builds connection nodes once per path. Connection types 1100200, 1100202 and 1100203
		// share one icon and 1100201 has another. The list view is redrawn on every call.
		if (myTable.containsKey(selectedStr) == false)
		{
			if (qMgrProxy.dataExists(new int[0]))
			{
				// Even though no data exists its name needs to be saved
				myTable.put(selectedStr, new String[0]);

				// Request update of the connections from the Queue manager
				qMgrProxy.requestConns();

				List treeNodes = new List();
				// Now expand the data relative to the TreeNode
				for (Enumeration e = qMgrProxy.getConnProxies(); e.hasMoreElements();)
				{
					MQeConnProxy proxy = (MQeConnProxy) e.nextElement();

					// Load the proxy data so that the connection type is known
					proxy.dataExists();
					int connType = proxy.getConnType();
					TreeNode tmpNode = null;
					String connName = (String) proxy.getName();

					switch (connType)
					{
						case 1100200 :
						case 1100202 :
						case 1100203 :
							{
								// Display MQe_Explorer candidate senders for Queue Managers
								tmpNode =
									new TreeNode(
										connName,
										MQeTreeView.TREE_NODE_CONNECTION_REMOTE,
										MQeTreeView.TREE_NODE_CONNECTION_REMOTE_SELECTED);

								break;
							}
						case 1100201 :
						{
							// Display connections to MQ queue managers
							tmpNode =
							new TreeNode(
								connName,
								MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ,
								MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ_SELECTED);

								break;
						}
						default :
							{
								break;

							}
					}

					treeNodes.addItem(tmpNode);

				}

				try
				{

					if (treeNodes.getSize() > 0)
						selectedNode.setNodes((TreeNode[]) treeNodes.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));

				}
				catch (Exception ex)
				{
					MQeAdminOps.printStackTrace(ex);
				}
			}
		}

		// Now display the updated properties in the window

		explListView.displayConns(qMgrProxy);

	}

	/**
	 * Delete a connection from the queue manager
	 */
	private void deleteConnection(String qMgr, String key, String fullPath)
	{

		// Deletes a connection after confirmation, first deleting every queue owned by it; any
		// queue delete error stops the connection delete. A null fullPath, for a connection chosen
		// in a dialog, uses getInstance and the no-wait action 1500201.
		MQeConnProxy connProxy;

		// Get the MQeConnProxy object  
		if (fullPath != null)
			connProxy = MQeAbstractProxy.findConnProxy(qMgr, key);
		else
			connProxy = MQeConnProxy.getInstance(qMgr, key, null);

		if (connProxy == null)
			return;

		// Start the cursor running
		setCursor(Cursor.WAIT);

		// The connection to MQe_Explorer itself cannot be deleted
		if (key.equals(localQMgrName) && !qMgr.equals(localQMgrName))
		{
			MessageBox.show("Connection '" + connProxy.toString() + "' to the MQe_Explorer cannot be deleted",
				progName, MessageBox.ICONERROR);
			setCursor(Cursor.DEFAULT);
			return;
		}

		if (MessageBox.show("Confirm connection '" + connProxy.toString() + "' to be deleted",
			progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
		{
			setCursor(Cursor.DEFAULT);
			return;
		}

		MQeQMgrProxy qMgrProxy = (MQeQMgrProxy) connProxy.getParentProxy();

		// Check whether any queues are defined on the connection's queue manager
		boolean TMAgentExists = false;
		
		// getQNames yields {owner, queue} pairs; any pair owned by the connection triggers the
		// second confirmation and the queue deletes.
		Enumeration localQProxies = qMgrProxy.getQNames().elements();
		
		while (localQProxies.hasMoreElements())
		{
			String[] qVals = (String[]) localQProxies.nextElement();
			
			if (qVals[0].equals(key))
			{
				TMAgentExists = true;
			}
		}
		
		if (TMAgentExists)
		{
			int buttonPressed = 0;
			
			switch (connProxy.getConnType())
			{
				case 1100201 :
				{
					buttonPressed = MessageBox.show("Connection '" + connProxy.toString() + "' to an MQ queue manager has queues defined - re-confirm deletion", progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION);
					break;
					
				}
				default :
					{
						buttonPressed = MessageBox.show("Connection '" + connProxy.toString() + "' has queues defined - re-confirm deletion", progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

						break;
					}
			}

			if (buttonPressed == 7) 
			{
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		boolean deleteError = false;
		// One admin id tags every queue delete. All requests are sent in the first pass and each
		// is waited on in the second, so no send waits for an earlier reply.
		String adminId = MQeAbstractProxy.getUniqueId();

		// Delete all associated queues
		if (TMAgentExists)
		{
			MQeQProxy qProxy;
			Enumeration qProxies = qMgrProxy.getQProxies();
			while (qProxies.hasMoreElements())
			{
				qProxy = (MQeQProxy) qProxies.nextElement();

				String qMgr1 = ((String[]) qProxy.getName())[0];
				if (!key.equals(qMgr1))
					continue;

				qProxy.clearDeleteResults();
				qProxy.deleteObject(adminId);
			}

			// Wait for the responses
			qProxies = qMgrProxy.getQProxies();
			while (qProxies.hasMoreElements())
			{
				qProxy = (MQeQProxy) qProxies.nextElement();

				String qMgr1 = ((String[]) qProxy.getName())[0];
				if (!key.equals(qMgr1))
					continue;

				// A queue whose wait times out does not count as an error, and the connection
				// delete goes ahead.
				if (qProxy.waitForDeleteResult(adminId))
				{
					// Check for an error
					if (qProxy.getDeleteResult(adminId).getResult() != 1)
					{
						deleteError = true;

					}
				}

			}
			if (deleteError)
				MessageBox.show("Error(s) occurred when deleting queues - connection will not be deleted", progName, MessageBox.ICONERROR);

		}

		// If no deletion error on any queues, delete the connProxy

		int safeDelete = 1500200;
		boolean ifDelete = false;

		if (!deleteError)
		{
			connProxy.clearDeleteResults();

			if (fullPath == null)
			{
				safeDelete = 1500201;
				ifDelete = true;
			}

			adminId = MQeAbstractProxy.getUniqueId();
			connProxy.deleteObject(adminId, safeDelete, ifDelete);

			// A result other than 1 that carries an error string stops here; without error strings
			// the removal below still runs.
			if (safeDelete == 1500200 && connProxy.waitForDeleteResult(adminId))
			{
				// set the cursor back now I've finished processing this request
				setCursor(Cursor.DEFAULT);

				MQeResult result = connProxy.getDeleteResult(adminId);

				if (result != null && result.getResult() != 1)
				{
					Enumeration eString = result.getErrorStrings().elements();
					if (eString.hasMoreElements())
					{
						MessageBox.show(
							"Error(s) occured whilst deleting the connection '" + connProxy.toString() + "' - " + ((String) eString.nextElement()),
							progName,
							MessageBox.ICONERROR);

						setCursor(Cursor.DEFAULT);
						return;
					}
				}
			}
			else
			{
				MessageBox.show(
					"Response delayed - available later: Admin id = " + MQeAdminOps.genAdminId(adminId),
					progName,
					MessageBox.ICONINFORMATION);
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		MQeQMgrProxy mainQMgrProxy = (MQeQMgrProxy) connProxy.getParentProxy();

		// Now remove the connProxy from allProxies()
		mainQMgrProxy.removeConnProxy(connProxy);

		// For a connection on the host queue manager, the tree's queue manager names are reset
		// from the network proxy's list.
		if (qMgr.equals(MQeNetworkProxy.getHostQMgrName()))
		{
			// We need to reset the list of remote connections for this host
			MQeNetworkProxy network = (MQeNetworkProxy) mainQMgrProxy.getParentProxy();
			MQeList qMgrNames = network.getQMgrNames();

			explTreeView.resetQueueManagerNames(qMgrNames);
		}

		// Find the connector for this item on the tree (within its category)
		TreeNode itemNode = explTreeView.findNode(qMgr, connProxy);

		// Refresh the tree
		if (itemNode != null)
		{
			// Move the selected node up to the folder level so that we won't lose it later
			TreeNode parentNode = itemNode.getParent();

			treeView1.setSelectedNode(parentNode);

			refresh(parentNode);
		}

		setCursor(Cursor.DEFAULT);
	}

	private void clearQueue(String qMgr, String networkQMgr, String localQName, String path)
	{
		// Deletes every message on a queue without asking. The queue is refreshed first, through
		// refreshViewMnu_click with the queue node as a non-null sender, so the message list is
		// current. Ids come from the third part of each name and tree paths are path + backslash +
		// id; 'x\\Q1' and id 'M7' give 'x\\Q1\\M7'.
		TreeNode queueNode = explTreeView.findQueue(qMgr, networkQMgr, localQName);

		if (queueNode == null)
			return;

		// First make sure we have up to date data for the currently selected queue
		refreshViewMnu_click(queueNode, new Event());

		MQeQProxy qProxy =
			MQeAbstractProxy.findQProxy(qMgr, new String[] { networkQMgr, localQName });

		if (qProxy != null)
		{
			Object[] msgNames = qProxy.getMsgNames().getAllElements();

			String[] selectedMsgIds = new String[msgNames.length];
			String[] msgPaths = new String[msgNames.length];
			
			int startPos = 0;
			int endPos = msgNames.length;
			int aCtr = 0;

			for (int i = startPos; i < endPos; i++)
			{
				selectedMsgIds[aCtr++] = ((String[]) msgNames[i])[2];
				msgPaths[aCtr-1] = path + "\\" + selectedMsgIds[aCtr-1];
			}

			if (selectedMsgIds.length > 0)
			{
				deleteMessage(qMgr, networkQMgr, localQName, selectedMsgIds, true, msgPaths);
			}
		}
	}

	private void deleteQueue(String qMgr, String[] qName, String fullPath)
	{
		// Deletes a queue after its checks. Local admin queues, under either admin queue name, are
		// refused. Queue types 1100100, 1100101, 1100104 and 1100108 need a second confirmation
		// when they hold messages, and every message is deleted first. A null fullPath uses
		// getInstance and the no-wait action 1500201.
		MQeQProxy qProxy;

		// Get the MQeQProxy object  
		if (fullPath != null)
			qProxy = MQeAbstractProxy.findQProxy(qMgr, qName);
		else
			qProxy = MQeQProxy.getInstance(qMgr, qName, null);

		if (qProxy == null)
			return;

		int buttonPressed = 0;

		// Start the cursor running
		setCursor(Cursor.WAIT);

		if ((qName[1].equals(MQeAbstractProxy.getAdminQName(1500200))
			|| qName[1].equals(MQeAbstractProxy.getAdminQName(1500201)))
			&& qName[0].equals(qMgr))
		{
			MessageBox.show("A local admin queue '" + qProxy.toString() + "' cannot be deleted", progName, MessageBox.ICONERROR);
			setCursor(Cursor.DEFAULT);
			return;
		}
		else
		{

			// Warn on a local queue delete
			if (qMgr.equals(qName[0]))
				buttonPressed = MessageBox.show("Confirm deletion of local queue '" + qProxy.toString() + "'", progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION);
			else
				buttonPressed = MessageBox.show("Confirm deletion of remote queue '" + qProxy.toString() + "'", progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

			if (buttonPressed == 7)
			{
				setCursor(Cursor.DEFAULT);
				return;
			}

			// Delete all associated messages requires that a delete msg be sent for each known msg

			switch (qProxy.getQType())
			{
				case 1100100 :
				case 1100101 :
				case 1100104 :
				case 1100108 :
					{
						int msgCount = qProxy.getMsgCount();

						if (msgCount > 0)
						{
							buttonPressed = MessageBox.show("Queue '" + qProxy.toString() + "' contains message(s) - re-confirm deletion", progName, MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

							if (buttonPressed == 7)
							{
								setCursor(Cursor.DEFAULT);
								return;
							}

						}

						// Get an MQeMsgProxy for each message

						MQeMsgProxy msgProxy;

						for (Enumeration e = qProxy.getMsgProxies(); e.hasMoreElements();)
						{
							msgProxy = (MQeMsgProxy) e.nextElement();

							// Each message delete is sent, and that message's delete result record
							// is then cleared.
							msgProxy.deleteObject(null);
							msgProxy.clearDeleteResults();
						}

						break;
					}
				default :
					{
						break;

					}
			}

			int safeDelete = 1500200;
			boolean ifDelete = false;

			if (fullPath == null)
			{
				safeDelete = 1500201;
				ifDelete = true;
			}

			String adminId = MQeAbstractProxy.getUniqueId();
			qProxy.deleteObject(adminId, safeDelete, ifDelete);

			if (safeDelete == 1500200 && qProxy.waitForDeleteResult(adminId))
			{
				MQeResult result = qProxy.getDeleteResult(adminId);

				// A null result or result 1 counts as success, and the proxy leaves its queue
				// manager's list.
				if (result == null || result.getResult() == 1)
				{
					MQeQMgrProxy qMgrProxy = (MQeQMgrProxy) qProxy.getParentProxy();
					qMgrProxy.removeQProxy(qProxy);

					// For a host queue of type 1100105 or 1100106 that has destination names, the
					// tree's queue manager names are rebuilt from the network proxy.
					if (qMgr.equals(MQeNetworkProxy.getHostQMgrName()) && (qProxy.getQType() == 1100105 || qProxy.getQType() == 1100106) && qProxy.getDestNames() != null && qProxy.getDestNames().size() > 0)
					{
						MQeNetworkProxy network = MQeNetworkProxy.getNetworkProxy();
						MQeList qMgrNames = network.getQMgrNames();

						explTreeView.resetQueueManagerNames(qMgrNames);
					}
				}
				else
				{
					Enumeration eString = result.getErrorStrings().elements();
					while (eString.hasMoreElements())
					{
						MessageBox.show(
							"Error(s) occurred whilst deleting the queue '" + qProxy.toString() + "' - " + ((String) eString.nextElement()),
							progName,
							MessageBox.ICONERROR);
					}

					setCursor(Cursor.DEFAULT);
					return;
				}
			}
			else
			{
				MessageBox.show(
					"Response is delayed - available later: Admin id = " + MQeAdminOps.genAdminId(adminId),
					progName,
					MessageBox.ICONINFORMATION);
				setCursor(Cursor.DEFAULT);
				return;
			}

		}

		// Find the connector for this item on the tree (within its category)
		TreeNode itemNode = explTreeView.findNode(qMgr, qProxy);

		// Refresh the tree
		if (itemNode != null)
		{
			// Move the selected node up to the folder level so that we won't lose it later
			TreeNode parentNode = itemNode.getParent();

			treeView1.setSelectedNode(parentNode);

			refresh(parentNode);
		}

		setCursor(Cursor.DEFAULT);
	}

	/**
	 * The main program for the MQe_Explorer application.
	 *
	 * @param arg The command-line arguments.
	 */

	public static void main(String[] arg)
	{
		// A second start in the same JVM is refused while the flag is set. A Throwable from
		// construction or the message loop shows one box, and the flag is cleared either way.
		if (dateSavedDate != null)
		{
			MessageBox.show("MQe_Explorer is already running in this JVM", "MQe_Explorer", MessageBox.ICONERROR);

			return;
		}

		try
		{
			Application.run(new MQe_Explorer(arg));
		}
		catch (Throwable t)
		{
			MessageBox.show(
				"Unrecoverable error - " + t.toString(),
				"MQe_Explorer",
				MessageBox.ICONERROR);
		}

		// Remove the flag to ensure that a further session can run in this JVM
		dateSavedDate = null;
	}

    /**
     * Finds the object a command acts on. With tree focus it is the selected node. With list focus
     * it is the child of the selected tree node whose text matches the first selected item, with
     * alias text mapped through aliasTable. It returns null with neither view focused, with no
     * selection or with no match.
     */
    TreeNode getTreeViewNode() {
        TreeNode treeNode = null;
        if (treeView1.getFocused()) {
            treeNode = treeView1.getSelectedNode();
            if (treeNode == null)
                return null;
            else
                return treeNode;
        } else if (listView1.getFocused()) {
            TreeNode[] treeNodes;
            
            treeNodes = treeView1.getSelectedNode().getNodes();
            if (treeNodes == null)
            	return null;

            ListItem[] aListView = listView1.getSelectedItems();

            if (aListView == null)
                return null;

            if (aListView.length == 0)
                return null;

            String itemName = aListView[0].getText();

            // These list entries show an alias; look up the tree node text
            switch (aListView[0].getImageIndex()) {
            	case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS:
            	case MQeTreeView.TREE_NODE_QMGR_ALIAS:
            	case MQeTreeView.TREE_NODE_CONNECTION_REMOTE_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_APPLICATION_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY_ALIAS:
            	case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_FORWARD_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_ADMIN_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_STORE_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER_ALIAS:
            	case MQeTreeView.TREE_NODE_QUEUE_BRIDGE_ALIAS:
                     itemName = (String) aliasTable.get(itemName);
                     break;
            	}

            for (int i = 0; i < treeNodes.length; i++) {
                if (treeNodes[i].getText().equals(itemName)) {
                    return treeNodes[i];
                }
            }
            return null;
        } else {
            return null;
        }
    }

	//
	// cutCopyMessages() - copy msgs from MQe_Fields structure to clipboard.
	//                     Optionally delete the msgs - to complete a "cut".
	//
   private void cutCopyMessages(String owner,
	     String connName, String queueName, String[] msgNames,
		  boolean cut, String[] qualName) {
      // Copies the named messages to the clipboard in the 'IBM_MQe_msg' format and, for a cut,
      // deletes them silently together with their cache paths. Each message is addressed as
      // {connName, queueName, msgName} under owner, the same address deleteMessage uses.
      MQeMsgObject msgObjs[] = null;    // local copy of msg objects
      MQeMsgObject msgObj;

      // Create copy of message objects
      msgObjs = new MQeMsgObject[msgNames.length];
      for (int i = 0; i < msgNames.length; i++) {
			// The browsed message, as deleteMessage finds it.
			msgObj = MQeAbstractProxy.findMsgProxy(owner, new String[] {connName, queueName, msgNames[i]}).toMessage();
			try { 
				// A failed copy ends the cut or copy here, so no empty message goes on the clipboard
				// and no message is deleted.
				msgObjs[i] = new MQeMsgObject();
				msgObjs[i].copy(msgObj, true);
			} catch (Exception ce) {
				MQeAdminOps.printStackTrace(ce);
				return;
			}
      }

      // Place a copy of the msg objects on the clipboard
		com.ms.wfc.app.DataObject dataObject = new com.ms.wfc.app.DataObject("IBM_MQe_msg",msgObjs);
		Integer nCount = new Integer(msgNames.length);

		Clipboard.setDataObject(dataObject);

		// Remove msgs if user wants to "cut"
		if (cut) {
			// The status text counts the messages requested, e.g. '2 message(s) cut to clipboard'.
			deleteMessage(owner,connName,queueName,msgNames,true,qualName);

			statusBarPanel1.setText(nCount.toString() +
		                        " message(s) cut to clipboard");
		} else {
			statusBarPanel1.setText(nCount.toString() +
		                        " message(s) copied to clipboard");
		}
		return;
   }


	/**
	 * Returns the value after a flag such as -i or /i, matched without regard to case. Arguments
	 * are read as flag/value pairs starting at index 0, so a flag at an odd position or without a
	 * following value is not found. Ini and option values starting with './' or '.\\' get the
	 * current directory in front, and values with no dot get the default extension: {'-I','qm1'}
	 * with type 0 gives 'qm1.ini'.
	 */
	public static String getPassedValue(short type) {
		final String[][] passedValues = { {"/i","-i"},{"/o","-o"},{"/s","-s"}};
		final String[] defaultValues = {".ini",".opt",""};
		String ans = null;
		int i,j = 0;

		if ( (invokedArgs == null) || (invokedArgs.length == 0)) {
			return null;
		}

		if ( (type < 0) || (type >= defaultValues.length)) {
			return null;
		}

		// A trailing argument with no partner ends the search with null when it is reached.
		for (i = 0; i < invokedArgs.length ; i = i + 2 ) {
			String curr = invokedArgs[i].toLowerCase();
			boolean found = false;

			//
			// Check if a value appears after invokedArgs[i]
			//
			if ((i+1) < invokedArgs.length) {
				ans = invokedArgs[i+1];
			} else {
				return null;
			}

			for (j = 0; j<passedValues[type].length;j++) {
				if (curr.equals(passedValues[type][j])) {
					found = true;
					break;
				}
			}
			if (found) break;

			ans = null;
		}

		if (ans == null) return null;

		switch (type) {
			// STRING_INI_FILE falls through and shares the option file handling, each using its
			// own default extension.
			case STRING_INI_FILE :;
			case STRING_OPTION_FILE :
				if ( ans.startsWith(".\\") || ans.startsWith("./") ) {
					ans = curDirectory + ans.substring(1);
				}

				if (ans.indexOf(".") == -1) {
					ans = ans + defaultValues[type];
				}
				break;
			case STRING_SUPPRESSION :
				ans = ans.toLowerCase();
				break;

		}

		return ans;
	}

	//
	// treeView1_dragDrop()
	//
	// Process the dropping of a message on the treeview. We have two cases:
	// 1. Dropped on the currently selected node - nothing to do.
	// 2. Dropped on another destination queue or secondary queue residing
	//    under a connection - we must move or copy the message to the
	//    new destination
	//
	private void treeView1_dragDrop(Object eventSender, DragEvent eventParam) {
		MQeMsgObject  msgObj;

		statusBarPanel1.setText("");

		int treeTop = treeView1.getTop();
		int treeLeft = treeView1.getLeft();
		Point tmpPt = pointToClient(new Point(eventParam.x,eventParam.y));
		Point tmpPt2 = new Point(tmpPt.x - treeLeft, tmpPt.y - treeTop);
		TreeNode tmpNode = treeView1.getNodeAt(tmpPt2);

		if (tmpNode == null) {
			return;
		}

		if (tmpNode.isSelected()) {
			return;
		}

		com.ms.wfc.app.DataObject data = (com.ms.wfc.app.DataObject) eventParam.data;
		if (!data.getDataPresent("IBM_MQe_msg")) {
			return;
		}

		String tmpQName;
		String tmpConn;
		String destQMgrName;

		// Application or admin queue: the put goes to the queue manager two levels up. Queue under
		// a connection: the put goes to the connection, and the queue manager three levels up is
		// used only to clear the cache.
		switch (tmpNode.getImageIndex()) {
			case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
			case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
				// Destination is queue or secondary queue
				tmpQName = tmpNode.getText();
				tmpConn = tmpNode.getParent().getParent().getText();
				destQMgrName = tmpConn;
				break;
			case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
			case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
			case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
				tmpQName = tmpNode.getText();
				tmpConn = tmpNode.getParent().getText();
				destQMgrName = tmpNode.getParent().getParent().getParent().getText();
				break;
			default :
				return;
		}

		MQeMsgObject[] aListView = (MQeMsgObject[]) data.getData("IBM_MQe_msg");

      // Set up flag indicating whether this is a Copy or a Move
      if (Control.getModifierKeys() == 131072) {
			dragDropCopy = true;
	   } else {
			dragDropCopy = false;
      }

		boolean putFailed = false;
		for (int i = 0; i < aListView.length; i++) {
			try {
				msgObj = new MQeMsgObject();
				msgObj.copy(aListView[i], true);
				// Each put sends a fresh copy with its UID fields reset. A failed put is logged
				// and skipped, and makes the drop fail, so a move deletes no source message.
				msgObj.resetMsgUIDFields();
				
				MQeCreator.put(tmpConn, tmpQName, msgObj);
			} catch (Exception e) {
				MQeAdminOps.printStackTrace(e);
				putFailed = true;
			}
		}

		// The count shows the number of messages dropped, even when some puts failed.
		Integer nCount = new Integer(aListView.length);
		if (dragDropCopy) {
			statusBarPanel1.setText(nCount.toString() + " message(s) copied");
		} else {
			statusBarPanel1.setText(nCount.toString() + " message(s) moved");
		}

		// Set only after the puts are attempted, and only when all of them went through. Every
		// early return above leaves the flag unchanged.
		dragDropSuccess = !putFailed;
		// The target node's children and its cached queue entries are dropped, so the next
		// selection reloads it.
		tmpNode.removeAll();
		myTable.clearQueue(destQMgrName,
		                   tmpConn,
		                   tmpNode.getText());
		return;
	}

	public String getQMgrName() {
		if (networkProxy != null) {
			return MQeNetworkProxy.getHostQMgrName();
		} else {
			return null;
		}
	}

	//
	// This method executes when a message is selected by the user
	// The child items will be generated here via a request to the DSS
	//
	private void processMessage(TreeNode tmpItem, String qmgrName,
	                      String connName, String queueName,
	                      int itemRequested) {
		// Expands a message into field nodes once per path. itemRef {connName, queueName, message}
		// addresses the message under qmgrName. Field proxies are looked up only when the message
		// data loads, and each node shows the fourth part of the field's name, translated.
		String itemName = tmpItem.getText();
		String[] itemRef = new String[3];
		itemRef[0] = connName;
		itemRef[1] = queueName;
		itemRef[2] = itemName;

		MQeMsgProxy mqeMsg = MQeAbstractProxy.findMsgProxy(qmgrName, itemRef);

		MQeFieldsProxy mqeFieldList = null;

		String[] pName;
		if (mqeMsg.dataExists(properties.getRefreshObjects(1100010))) {
			mqeFieldList = MQeAbstractProxy.findFieldsProxy(qmgrName,
		                                              itemRef);
		}

		String msgQualName;
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);

		msgQualName = tmpItem.getFullPath();

		// If we have not yet cached .. then so now.
		if ((!myTable.containsKey(msgQualName)) && (mqeFieldList != null) &&
			(mqeFieldList.dataExists(properties.getRefreshObjects(1100011)))) {
			myTable.put(msgQualName,new String[0]);

			mqeFieldList.requestFields(properties.getRefreshObjects(1100011));

			List newNodes = new List();
			for (Enumeration fieldEnum = mqeFieldList.getFieldsProxies();
			     fieldEnum.hasMoreElements(); ) {

				MQeAbstractProxy tmpField = (MQeFieldsProxy)fieldEnum.nextElement();
				tmpField.dataExists(properties.getRefreshObjects(1100011));
				pName = (String[])tmpField.getName();

				newNodes.addItem(new TreeNode(
										 MQeAdminOps.translate(pName[3], false),MQeTreeView.TREE_NODE_FIELD_FIELDS,MQeTreeView.TREE_NODE_FIELD_FIELDS_SELECTED));

			}
			try {
				if (newNodes.getSize() > 0) {
					tmpItem.setNodes((TreeNode[])newNodes.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
				}
			} catch (Exception e) {
				MQeAdminOps.printStackTrace(e);
			}
		}

		// If the message data did not load, the field list is still null and is passed to
		// displayFields as null.
		explListView.displayFields(mqeFieldList);

		// The tool tip is not set on platform id 1
		if (platformVersion.platformId != 1) {
			toolTip1.setToolTip(treeView1, mqeMsg.getObjectClass());
		}

		return;
	}

	/**
	 * Mirror of removeTreeMenuItems for the list context menu: removes the new-object entries and
	 * their separator if they are present.
	 */
	private void removeListMenuItems() {
		int i;
		MenuItem[] arrMenuItems = contextMenuList.getMenuItems();
		MenuItem[] categoryMenuItems = { barListMnu,newQueueListMnu, newConnListMnu, newMessageListMnu,
			newBridgeListMnu, newClientListMnu, newListenerListMnu, 
          newProxyListMnu, newCommsListenerListMnu };
		  
		// Remove all listview sub menu options
		for (i=0;i < categoryMenuItems.length;i++) {
			for (int k=0;k < arrMenuItems.length;k++) {
				if (arrMenuItems[k] == categoryMenuItems[i]) {
					contextMenuList.remove(categoryMenuItems[i]);
				}
			}
		}

	}

	/**
	 * Applies the saved view options. If more than one view flag is true, the last one applied
	 * wins: details over list over small icons.
	 */
	private void restoreSessionInfo() {
		int[] windowCoords = properties.getWindowCoords();
		boolean hideEmptyViewMenu = properties.getHideEmptyViewMenu();
		boolean useMultipleViewMenu = properties.getUseMultipleViewMenu();
		boolean translateViewMenu = properties.getTranslateViewMenu();
		boolean smallViewMenu = properties.getSmallViewMenu();
		boolean listViewMenu = properties.getListViewMenu();
		boolean detailsViewMenu = properties.getDetailsViewMenu();

		// View menu options
		if (hideEmptyViewMenu) {
			hideEmptyViewMnu.setChecked(true);
		} else {
			hideEmptyViewMnu.setChecked(false);
		}

		if (useMultipleViewMenu) {
			useMultipleViewMnu.setChecked(true);
		} else {
			useMultipleViewMnu.setChecked(false);
		}

		if (translateViewMenu) {
			translateViewMnu.setChecked(true);
		} else {
			translateViewMnu.setChecked(false);
		}

		if (smallViewMenu) {
			smallViewMnu.setChecked(true);
			listView1.setView(2);
		} else {
			smallViewMnu.setChecked(false);
		}

		if (listViewMenu) {
			listViewMnu.setChecked(true);
			listView1.setView(3);
		} else {
			listViewMnu.setChecked(false);
		}

		if (detailsViewMenu) {
			detailsViewMnu.setChecked(true);
			listView1.setView(1);
		} else {
			detailsViewMnu.setChecked(false);
		}

		setStartPosition(0);

		// Only an array of exactly five values is applied, read in the order saveSessionInfo wrote
		// it.
		if ((windowCoords != null) && (windowCoords.length == 5)) {
			setTop(windowCoords[0]);
			setLeft(windowCoords[1]);

			// Height is stored including status bar - we want height excl.
			setHeight(windowCoords[2] - statusBar1.getHeight());

			setWidth(windowCoords[3]);
			splitter1.setSplitPosition(windowCoords[4]);
		}

		return;
	}

	private void contextMenuTree_popup(Object eventSender, com.ms.wfc.core.Event eventParam) {
		// Selects the node under the mouse when the menu opens, so the right-clicked node rather
		// than the old selection becomes the target. Selecting it fires treeViewAfterSelect, which
		// also adjusts the menu entries.
		int treeTop = treeView1.getTop();
		int treeLeft = treeView1.getLeft();
		Point tmpPt1 = pointToClient(Control.getMousePosition());

		Point tmpPt2 = new Point(tmpPt1.x - treeLeft, tmpPt1.y - treeTop);
		TreeNode tmpNode = treeView1.getNodeAt(tmpPt2);

		if (tmpNode != null) {
			treeView1.setSelectedNode(tmpNode);
		}
		return;
	}

	public void traceViewMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {

		// If you're turning trace off
		if (traceViewMnu.getChecked()) {
			if (explTrace != null) {
				explTrace.finish();
				explTrace = null;
			}
			traceViewMnu.setChecked(false);
		} else {

			// If you're turning the trace on
			setCursor(Cursor.WAIT);
			traceViewMnu.setChecked(true);

			explTrace = new MQeExplTrace(this);
			explTrace.activate(localQMgrName + ": MQe_Explorer trace");
			explTrace.show();
			setCursor(Cursor.DEFAULT);
		}
	}

    public void reportViewMnu_click(Object eventSender, 
       com.ms.wfc.core.Event eventParam) { 
    }

	 private void clearEditMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		TreeNode tmpNode;

		String fieldClearPath;

		// Clears an application or admin queue (the queue manager two levels up is also the owner)
		// or a queue under a connection (connection one up, queue manager three up); other kinds
		// do nothing.
		tmpNode = getTreeViewNode();
		if (tmpNode == null) {
			return;
		}

		place = tmpNode.getImageIndex();
		fieldClearPath = tmpNode.getFullPath();
		switch (place) {
			case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
			case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
				String tmpName = tmpNode.getParent().getParent().getText();
				clearQueue(tmpName, tmpName,tmpNode.getText(),fieldClearPath);
				return;
			case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
			case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
			case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
				clearQueue(tmpNode.getParent().getParent().getParent().getText(),
									tmpNode.getParent().getText(), tmpNode.getText(), fieldClearPath);
				break;
			default :
				return;
		}

		return;
	}

	private void clearListMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		clearEditMnu_click(eventSender, eventParam);
	}

	//
	//  Determine which item the user wants to edit.  This is either
	//  a queue name or a listview item in which case we normalise
	//  and treat each interchangeably
	//
	private void cutCopyEditMnu_click(Object eventSender,
	                                  com.ms.wfc.core.Event eventParam,
	                                  boolean flag) {
		TreeNode tmpNode;
		String msgQualName = "";

		String editQMgrName;
		String editQName;
		String editQ2Name;
		String editConnName;

		if ((!treeView1.getFocused()) && (!listView1.getFocused())) {
			return;
		}

		// The entry has been selected from the root treeview list
		if (treeView1.getFocused() == true) {
			// With tree focus a single message node is handled; with list focus every selected
			// item is handled, with the kind taken from the first item.
			tmpNode = treeView1.getSelectedNode();
			place = tmpNode.getImageIndex();

			// User has selected msg node
			switch (place) {
				case MQeTreeView.TREE_NODE_MSG_LOCAL :

					// message node selected
					editQName = tmpNode.getParent().getParent().getParent().getText();
					editQ2Name = editQName;
					editConnName = tmpNode.getParent().getText();
					String[] selectedMsg = new String[1];
					selectedMsg[0] = tmpNode.getText();
					String[] objRef = new String[1];
					objRef[0] = tmpNode.getFullPath();
					cutCopyMessages(editQName,editQ2Name,editConnName,selectedMsg,
							flag,objRef);
					break;
				case MQeTreeView.TREE_NODE_MSG_REMOTE :

					// user selected secondary message node
					editQName = tmpNode.getParent().getParent().getParent().getParent().getText();
					editQ2Name = tmpNode.getParent().getParent().getText();
					editConnName = tmpNode.getParent().getText();
					String[] selectedSecMsg = new String[1];
					selectedSecMsg[0] = tmpNode.getText();
					String[] objSecRef = new String[1];
					objSecRef[0] = tmpNode.getFullPath();
					cutCopyMessages(editQName,editQ2Name,editConnName,selectedSecMsg,
							flag,objSecRef);
					break;
				default :
					break;
			}
			return;
		}

		// The entry has been selected from the listview
		if (listView1.getFocused()) {
			ListItem[] aListView = listView1.getSelectedItems();

			if (aListView == null) {
				return;
			}
			if (aListView.length == 0) {
				return;
			}

			place = aListView[0].getImageIndex();

			// Message objects selected
			switch (place) {
				case MQeTreeView.TREE_NODE_MSG_LOCAL :
					// User has selected message node in listview
					// so pick up the selected nodes and the values needed
					// to process msg further
					msgQualName = treeView1.getSelectedNode().getParent().getParent().getText();
					editQName = msgQualName;
					editQ2Name = treeView1.getSelectedNode().getText();
					String[] selectedMsgNames = new String[aListView.length];
					String qualRef = treeView1.getSelectedNode().getFullPath();
					String[] objRefs = new String[aListView.length];
					for (int k = 0; k < aListView.length; k++) {
						selectedMsgNames[k] = aListView[k].getText();
						objRefs[k] = qualRef + "\\" + selectedMsgNames[k];
					}
					cutCopyMessages(editQName,editQName,editQ2Name,selectedMsgNames,
											flag,objRefs);
					break;
				case MQeTreeView.TREE_NODE_MSG_REMOTE :
					editQMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
					editQName = treeView1.getSelectedNode().getParent().getText();
					editQ2Name = treeView1.getSelectedNode().getText();
					String[] selectedSecMsgNames = new String[aListView.length];
					qualRef = treeView1.getSelectedNode().getFullPath();
					objRefs = new String[aListView.length];
					for (int k = 0; k < aListView.length; k++) {
						selectedSecMsgNames[k] = aListView[k].getText();
						objRefs[k] = qualRef + "\\" + selectedSecMsgNames[k];
					}
					cutCopyMessages(editQMgrName,editQName,editQ2Name,selectedSecMsgNames,
											flag,objRefs);
					break;
				default :
					break;
			}

		}
		return;
	}

	private void cutEditMnu_click(Object eventSender, com.ms.wfc.core.Event eventParam) {
		cutCopyEditMnu_click(eventSender,eventParam,true);
		return;
	}

	private void deleteEditMnu_click(Object sender, Event e)
	{
		TreeNode tempNode = null;

		String qMgrName = null;
		String listName = null;
		String connName = null;
		String qName = null;
		String msgName = null;
		String statusMsg = null;
		String fullPath = null;
		String nodeLabel = null;
		String[] names = null;
		String[] paths = null;

		// A list selection of several messages is handled first. Anything else, including a single
		// item, goes through getTreeViewNode and the switch below.
		if (listView1.getFocused())
		{
			ListItem[] selectedItems = listView1.getSelectedItems();

			if (selectedItems == null)
				return;

			if (selectedItems.length > 1)
			{
				switch (selectedItems[0].getImageIndex())
				{
				case MQeTreeView.TREE_NODE_MSG_LOCAL :
					qMgrName = treeView1.getSelectedNode().getParent().getParent().getText();
					listName = qMgrName;
					qName = treeView1.getSelectedNode().getText();
					names = new String[selectedItems.length];
					fullPath = treeView1.getSelectedNode().getFullPath();
					paths = new String[selectedItems.length];

					for (int i = 0; i < selectedItems.length; i++)
					{
						names[i] = selectedItems[i].getText();
						paths[i] = fullPath + "\\" + names[i];
					}

					deleteMessage(qMgrName, listName, qName, names, false, paths);
					return;
				case MQeTreeView.TREE_NODE_MSG_REMOTE :
					qMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
					listName = treeView1.getSelectedNode().getParent().getText();
					qName = treeView1.getSelectedNode().getText();
					names = new String[selectedItems.length];
					fullPath = treeView1.getSelectedNode().getFullPath();
					paths = new String[selectedItems.length];

					for (int i = 0; i < selectedItems.length; i++)
					{
						names[i] = selectedItems[i].getText();
						paths[i] = fullPath + "\\" + names[i];
					}

					deleteMessage(qMgrName, listName, qName, names, false, paths);
					return;
				default :
					break;
				}
			}
		}

		tempNode = getTreeViewNode();
		if (tempNode == null)
			return;

		place = tempNode.getImageIndex();
		fullPath = tempNode.getFullPath();

		switch (place)
		{
		// On a queues folder a dialog picks the queue; its 'qQMgrName' and 'qName' fields are
		// deleted with a null path, which uses the no-wait delete.
		case MQeTreeView.TREE_NODE_QUEUES_FOLDER : // Queue
			qMgrName = tempNode.getParent().getText();

			MQeDelQ delQ = new MQeDelQ(qMgrName);
			MQeFields mqeFields = delQ.activate();

			if (mqeFields == null)
				return;

			String queueQMgrName = null;
			try
			{
				queueQMgrName = mqeFields.getAscii("qQMgrName");
				qName = mqeFields.getAscii("qName");
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}

			deleteQueue(qMgrName, new String[] { queueQMgrName, qName }, null);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_FORWARD :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_APPLICATION :
		case MQeTreeView.TREE_NODE_QUEUE_ADMIN :
		case MQeTreeView.TREE_NODE_QUEUE_STORE :
			qMgrName = tempNode.getParent().getParent().getText();
			qName = qMgrName;
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_BRIDGE :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = tempNode.getText();
			deleteQueue(qMgrName, new String[] { qName, listName }, fullPath);
			return;
		case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			deleteConnection(qMgrName, connName, fullPath);
			return;
		case MQeTreeView.TREE_NODE_CONNECTION_REMOTE :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			deleteConnection(qMgrName, connName, fullPath);
			return;
		case MQeTreeView.TREE_NODE_CONNECTIONS_FOLDER : // connection chosen in a dialog
			qMgrName = tempNode.getParent().getText();

			MQeDelConn delConn = new MQeDelConn(qMgrName);
			String connSelect = delConn.activate();
			if (connSelect == null)
				return;

			deleteConnection(qMgrName, connSelect, null);
			return;
		case MQeTreeView.TREE_NODE_MSG_LOCAL :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			listName = qMgrName;
			names = new String[1];
			names[0] = tempNode.getText();
			paths = new String[1];
			paths[0] = fullPath;

			deleteMessage(qMgrName, listName, qName, names, false, paths);
			return;
		case MQeTreeView.TREE_NODE_COMMS_LISTENER :
			listName = tempNode.getParent().getParent().getText();
			msgName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(listName, new String[] { msgName }, 1100005, fullPath);
			return;
		case MQeTreeView.TREE_NODE_MSG_REMOTE :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			listName = tempNode.getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			names = new String[1];
			names[0] = tempNode.getText();
			paths = new String[1];
			paths[0] = fullPath;

			deleteMessage(qMgrName, listName, qName, names, false, paths);
			return;
		case MQeTreeView.TREE_NODE_CLIENT_CONN :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			connName = tempNode.getParent().getParent().getText();
			qName = tempNode.getParent().getText();
			statusMsg = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName, qName, statusMsg }, 1100008, fullPath);
			return;
		case MQeTreeView.TREE_NODE_LISTENER :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getParent().getText();
			connName = tempNode.getParent().getParent().getParent().getText();
			qName = tempNode.getParent().getParent().getText();
			statusMsg = tempNode.getParent().getText();
			nodeLabel = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName, qName, statusMsg, nodeLabel }, 1100009, fullPath);
			return;

		case MQeTreeView.TREE_NODE_COMMS_LISTENER_FOLDER : // listener chosen in a dialog
			qName = tempNode.getParent().getText();

			MQeDelCommsListener delListener = new MQeDelCommsListener(qName);
			String listenerSelect = delListener.activate();
			if (listenerSelect == null)
				return;

			deleteObject(qName, new String[] { listenerSelect }, 1100005, null);
			return;
		case MQeTreeView.TREE_NODE_MQ_PROXY :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			listName = tempNode.getParent().getText();
			msgName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { listName, msgName }, 1100007, fullPath);
			return;
		case MQeTreeView.TREE_NODE_BRIDGE :
			qMgrName = tempNode.getParent().getParent().getText();
			connName = tempNode.getText();
			fullPath = tempNode.getFullPath();
			deleteObject(qMgrName, new String[] { connName }, 1100006, fullPath);
			return;

		}
		return;
	}

	private void deleteListMnu_click(Object sender, Event e)
	{
		deleteEditMnu_click(sender, e);
	}

	private void detailsViewMnu_click(Object sender, Event e)
	{
		listView1.setView(1);
		smallViewMnu.setChecked(false);
		listViewMnu.setChecked(false);
		detailsViewMnu.setChecked(true);
	}

	private void loadToolsMnu_click(Object sender, Event e)
	{
		MQeClassLoad load = new MQeClassLoad();
		load.activate();
		load.show();

		setCursor(Cursor.DEFAULT);
	}

	private void newConnTreeMnu_click(Object sender, Event e)
	{
		remoteNewFileMnu_click(sender, e);
	}

	private void newBridgeListMnu_click(Object sender, Event e)
	{
		bridgeNewFileMnu_click(sender, e);
	}

	private void newProxyTreeMnu_click(Object sender, Event e)
	{
		proxyNewFileMnu_click(sender, e);
	}

	private void newQueueTreeMnu_click(Object sender, Event e)
	{
		queueNewFileMnu_click(sender, e);
	}

	private void optionsToolsMnu_click(Object sender, Event e)
	{
		options.activate();
		options.setWindowState(0);
	}

	private void propTreeMnu_click(Object sender, Event e)
	{
		propertiesFileMnu_click(sender, e);
	}

	private void propTreeView_click(Object sender, Event e)
	{
		propertiesFileMnu_click(sender, e);
	}

	private void receiveActionMnu_click(Object sender, Event e)
	{
		// Local message names are {queue manager, queue, message}, with the queue manager three
		// levels up. Messages under a connection use {connection, queue, message}, with the queue
		// manager four levels up.
		TreeNode tempNode = getTreeViewNode();
		if (tempNode == null)
			return;
		place = tempNode.getImageIndex();
		String qMgrName = null;
		String[] names = new String[3];
		String fullPath = null;

		switch (place)
		{
		case MQeTreeView.TREE_NODE_MSG_LOCAL :
			qMgrName = tempNode.getParent().getParent().getParent().getText();
			names[0] = qMgrName;
			names[1] = tempNode.getParent().getText();
			names[2] = tempNode.getText();
			fullPath = tempNode.getFullPath();
			receiveFile(qMgrName, names, fullPath);
			return;
		case MQeTreeView.TREE_NODE_MSG_REMOTE :
			qMgrName = tempNode.getParent().getParent().getParent().getParent().getText();
			names[0] = tempNode.getParent().getParent().getText();
			names[1] = tempNode.getParent().getText();
			names[2] = tempNode.getText();
			fullPath = tempNode.getFullPath();
			receiveFile(qMgrName, names, fullPath);
			return;
		}
		return;
	}

	private void refreshTreeMnu_click(Object sender, Event e)
	{
		refreshViewMnu_click(sender, e);
	}

	private void repliesViewMnu_click(Object sender, Event e)
	{
		new MQeAdminReplies().activate();
	}

	private void restoreWindowMnu_click(Object sender, Event e)
	{
		// Mirror of minimiseWindowMnu_click: every registered form is restored, with hidden
		// options and console forms left hidden.
		Form form = null;
		Enumeration formEnum = destroyForms.elements();

		while (formEnum.hasMoreElements())
		{
			form = (Form)formEnum.nextElement();

			if (form == null)
				continue;

			if ((form instanceof MQeOptions) || (form instanceof MQeConsole))
			{
				if (form.getVisible())
					form.setWindowState(0);
			}
			else
			{
				form.setWindowState(0);
			}
		}
	}

	private void selectAllEditMnu_click(Object sender, Event e)
	{
		ListItem[] items = listView1.getItems();
		if ((items != null) && (items.length > 0))
		{
			for (int i = 0; i < items.length; i++)
				items[i].setSelected(true);
		}
		// Menus are recomputed afterwards, so the multiple-selection state applies when the list
		// has focus.
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
	}

	private void useMultipleViewMnu_click(Object sender, Event e)
	{
		// Same flip as the translate toggle: the button and the check both end up inverted, and
		// toolbar_click redraws the list.
		ToolBarButtonClickEvent tbce = new ToolBarButtonClickEvent(showMultipleRowsBtn);
		if (showMultipleRowsBtn.getPushed())
		{
			showMultipleRowsBtn.setPushed(false);
			useMultipleViewMnu.setChecked(true);
		}
		else
		{
			showMultipleRowsBtn.setPushed(true);
			useMultipleViewMnu.setChecked(false);
		}
		toolbar_click(this, tbce);
	}

	private void splitterMoved(Object sender, SplitterEvent e)
	{
		// Keeps at least MinSize for the tree and MinExtra for the list. With form width 407,
		// MinExtra 50 and splitter 4, a move to x=360 passes 353, so the list goes to left 349
		// with width 43; a move to x=200 gives left 204 and width 196.
		int leftPos = e.x;
		int splitWidth = splitter1.getWidth();

		if (leftPos <= splitter1.getMinSize())
			leftPos = splitter1.getMinSize();

		if (leftPos >= getWidth() - splitter1.getMinExtra() - splitWidth)
		{
			int rightPos = getWidth() - splitter1.getMinExtra() - splitWidth;
			listView1.setLeft(rightPos - splitWidth);
			listView1.setWidth(getWidth() - rightPos - splitWidth - 7);
		}
		else
		{
			listView1.setLeft(leftPos + splitWidth);
			listView1.setWidth(getWidth() - splitWidth - leftPos - 7);

			// switch the view and back to make the list redraw its layout
			int viewType = listView1.getView();
			listView1.setView(2);
			listView1.setView(viewType);
		}
	}

	public String getCurDirectory()
	{
		return curDirectory;
	}

	private void processRoot(TreeNode tempNode)
	{
		// Builds one node per queue manager known to the network proxy, once per path. The local
		// queue manager gets the QMGR_UP icon and every other one the QMGR_DOWN icon. With the
		// supervisor state ON, nothing is built and the list is not redrawn.
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
		String fullPath = tempNode.getFullPath();
		TreeNode node;

		if (_supervisorState == SUPERVISOR_STATE_ON)
			return;
		if (! myTable.containsKey(fullPath))
		{
			myTable.put(fullPath, new String[0]);

			networkProxy.requestQMgrs(properties.getRefreshObjects(1100000));

			MQeList list = new MQeList();
			String qMgrName;

			for (Enumeration en = networkProxy.getQMgrNames().elements(); en.hasMoreElements();)
			{
				qMgrName = (String)en.nextElement();

				if (qMgrName.equals(localQMgrName))
					node = new TreeNode(qMgrName, MQeTreeView.TREE_NODE_QMGR_UP, MQeTreeView.TREE_NODE_QMGR_UP_SELECTED);
				else
					node = new TreeNode(qMgrName, MQeTreeView.TREE_NODE_QMGR_DOWN, MQeTreeView.TREE_NODE_QMGR_DOWN_SELECTED);

				list.addElement(node);
			}

			try
			{
				if (list.size() > 0)
					tempNode.setNodes((TreeNode[])list.getAllElements(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayQMgrs();
	}

	private void treeView1_enter(Object sender, Event e)
	{
		// An empty tree means nothing is loaded, so the pre-load menu state is left in place.
		if (treeView1.getNodeCount() == 0)
			return;
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
	}

	private void processMQClientConn(TreeNode tempNode, String fileName, String qMgrName, String listName, String connName, int place)
	{
		// fileName is the queue manager, and the client connection is addressed as {qMgrName,
		// listName, connName}, the bridge, proxy and connection. Listener nodes show the fourth
		// part of each listener's name.
		MQeClientConnProxy abstProxy = MQeAbstractProxy.findClientConnProxy(fileName, new String[] { qMgrName, listName, connName });
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
		String fullPath = tempNode.getFullPath();

		if (!myTable.containsKey(fullPath) && abstProxy.dataExists(properties.getRefreshObjects(1100008)))
		{
			myTable.put(fullPath, new String[0]);
			abstProxy.requestListeners();

			MQeListenerProxy listenerProxy;
			List list = new List();
			String[] listenerName;

			for (Enumeration en = abstProxy.getListenerProxies(); en.hasMoreElements();)
			{
				listenerProxy = (MQeListenerProxy)en.nextElement();
				listenerProxy.dataExists(properties.getRefreshObjects(1100008));
				listenerName = (String[])listenerProxy.getName();

				list.addItem(new TreeNode(listenerName[3], MQeTreeView.TREE_NODE_LISTENER, MQeTreeView.TREE_NODE_LISTENER_SELECTED));
			}

			try
			{
				if (list.getSize() > 0)
					tempNode.setNodes((TreeNode[])list.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayListeners(abstProxy);
	}

	public MQeFields getConfiguration()
	{
		return null;
	}

	public void threadException(Object sender,ThreadExceptionEvent e)
	{
		// Unhandled exceptions on the WFC thread are traced when MQeTrace has a handler and
		// otherwise dropped; the cursor is reset either way.
		if (MQeTrace.getHandler() != null)
		{
			MQeTrace.trace(sender,(short)2001,32768L, "MQe_Explorer: ",e);
		}
		setCursor(Cursor.DEFAULT);
	}

	private void processQueue(TreeNode tempNode, String fileName, String qMgrName, String qListName, int place)
	{
		// Expands a queue into message nodes once per path. A message whose name[0] equals the
		// queue manager (fileName) gets the local icon, and any other owner gets the remote icon.
		MQeQProxy abstProxy = MQeAbstractProxy.findQProxy(fileName, new String[] { qMgrName, qListName });
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
		String fullPath = tempNode.getFullPath();

		if (!myTable.containsKey(fullPath) && abstProxy.dataExists(properties.getRefreshObjects(1100002)))
		{
			myTable.put(fullPath, new String[0]);

			abstProxy.requestMsgs(properties.getRefreshObjects(1100010));

			MQeMsgProxy msgProxy;
			List list = new List();
			String[] name;
			TreeNode node;

			for (Enumeration en = abstProxy.getMsgProxies(); en.hasMoreElements();)
			{
				msgProxy = (MQeMsgProxy)en.nextElement();
				msgProxy.dataExists(properties.getRefreshObjects(1100010));

				name = (String[])msgProxy.getName();

				if (fileName.equals(name[0]))
				{
					node = new TreeNode(name[2], MQeTreeView.TREE_NODE_MSG_LOCAL, MQeTreeView.TREE_NODE_MSG_LOCAL_SELECTED);
				}
				else
				{
					node = new TreeNode(name[2], MQeTreeView.TREE_NODE_MSG_REMOTE, MQeTreeView.TREE_NODE_MSG_REMOTE_SELECTED);
				}

				list.addItem(node);
			}

			try
			{
				if (list.getSize() > 0)
					tempNode.setNodes((TreeNode[])list.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
			}
		}
		explListView.displayMessages(abstProxy);

		String toolcontent = abstProxy.getObjectClass();
		// The queue's object class becomes the tree tooltip, except on platform id 1.
		if (toolcontent != "")
		{
			if (platformVersion.platformId != 1)
			toolTip1.setToolTip(treeView1, toolcontent);
		}
	}

	private void processLeafNode()
	{
		// Listener and comms listener nodes have no children, so the list is emptied and the
		// status bar says so.
		selectMenuEnable(MQeTreeView.TREE_NODE_ROOT);
		listView1.clear();
		statusBarPanel1.setText("No child objects");
	}

	public Hashtable getDestroyForms()
	{
		return destroyForms;
	}

	private void listView1_mouseMove(Object sender, MouseEvent e)
	{
		// A drag starts only while Control.getMouseButtons returns 1048576 and at least one
		// message is selected.
		if (Control.getMouseButtons() != 1048576)
				return;

		ListItem[] selectedItems = listView1.getSelectedItems();

		if (selectedItems == null)
			return;

		if (selectedItems.length == 0)
			return;

		String fullPath = null;
		String qMgrName = null;
		String qName = null;
		String listName = null;
		String[] names = null;
		String[] paths = null;

		switch (selectedItems[0].getImageIndex())
		{
		case MQeTreeView.TREE_NODE_MSG_LOCAL :
			// Local messages: the selected tree node is the queue and the queue manager is two
			// levels up; both the owner and the first address part are the queue manager.
			qMgrName = treeView1.getSelectedNode().getParent().getParent().getText();
			qName = qMgrName;
			listName = treeView1.getSelectedNode().getText();
			names = new String[selectedItems.length];
			fullPath = treeView1.getSelectedNode().getFullPath();
			paths = new String[selectedItems.length];

			for (int i = 0; i < selectedItems.length; i++)
			{
				names[i] = selectedItems[i].getText();
				paths[i] = fullPath + "\\" + names[i];
			}
			break;
		case MQeTreeView.TREE_NODE_MSG_REMOTE :
			// Messages under a connection: the queue manager is three levels up, the connection
			// one up, and the selected node is the queue.
			qMgrName = treeView1.getSelectedNode().getParent().getParent().getParent().getText();
			qName = treeView1.getSelectedNode().getParent().getText();
			listName = treeView1.getSelectedNode().getText();
			names = new String[selectedItems.length];
			fullPath = treeView1.getSelectedNode().getFullPath();
			paths = new String[selectedItems.length];

			for (int i = 0; i < selectedItems.length; i++)
			{
				names[i] = selectedItems[i].getText();
				paths[i] = fullPath + "\\" + names[i];
			}
			break;
		default :
			return;
		}

		// The tree accepts drops and the list refuses them, so messages cannot be dropped back
		// onto their own list.
		treeView1.setAllowDrop(true);
		listView1.setAllowDrop(false);

		int allowedEffects = -2147483645;

		MQeMsgObject[] msgs = new MQeMsgObject[names.length];

		for (int i = 0; i < names.length; i++)
		{
			// The browsed message, as deleteMessage finds it.
			MQeMsgObject tempMsg = MQeAbstractProxy.findMsgProxy(qMgrName, new String[] {qName, listName, names[i]}).toMessage();
			try
			{
				// A failed copy ends the drag before it starts, so no empty message is dropped and no
				// message is deleted.
				msgs[i] = new MQeMsgObject();
				msgs[i].copy(tempMsg, true);
			}
			catch (Exception ex)
			{
				MQeAdminOps.printStackTrace(ex);
				return;
			}
		}

		DataObject data = new DataObject("IBM_MQe_msg", msgs);
		Integer msgCount = new Integer(names.length);

		statusBarPanel1.setText(msgCount.toString() + " message(s) dragging");

		// Reset before the drag, so a cancelled or rejected drop leaves it false and no source
		// message is deleted.
		dragDropSuccess = false;
		listView1.doDragDrop(data, allowedEffects);
		if (!dragDropSuccess)
		{
			statusBarPanel1.setText("");
			return;
		}

		// a move removes the dragged messages from their source queue
		if (dragDropCopy == false)
			deleteMessage(qMgrName, qName, listName, names, true, paths);
	}

	/**
	* Returns MQe Explorers program/class name
	*
	*/
	public String getProgName()
	{
		return (progName);
	}
}
