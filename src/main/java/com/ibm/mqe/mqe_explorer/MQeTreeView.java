/*
 * Keeps a tree view in step with queue managers and the objects under them by finding, adding and
 * removing nodes in a fixed hierarchy. Every lookup starts at the single top node, matches queue
 * manager nodes by name, folder nodes by caption and deeper nodes by their text, and each finder
 * calls the finder for the level above, so a lookup returns null as soon as any level is missing.
 * Add methods first look for an existing node, then attach a new node under its parent only when
 * alwaysShow is set or the parent's full path is a key in the shared field cache. Delete methods
 * locate a node the same way and remove it. nodeAboveAffected tells node kinds apart by the image
 * indexes given when nodes are created; findNode tells them apart by proxy object type codes.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeList;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Methods to keep the queue/message/connection/listener tree view up to date.
 */
public class MQeTreeView {

    public static final String copyright = "Licensed Materials - Property of Example Vendor\n" +
    "\r" + "Product number: 5724-C77\n" +
    "\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved.\n" +
    "\r" + "US Government Users Restricted Rights - use, duplication or\n" +
    "\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    public static short[] version = {
        2, 0, 0, 0
    };
    private TreeNode rootNode = null;
    /**
     * Static, so one flag is shared by every instance of this class; close sets it back to false.
     */
    private static boolean rootNodePresent = false;
    /**
     * root node caption
     */
    public static String CAPTION_ROOT_NODE = "MQe root";
    /**
     * local queues folder caption
     */
    public static String CAPTION_LOCAL_QUEUES_FOLDER = "Local queues";
    /**
     * bridge folder caption
     */
    public static String CAPTION_BRIDGES_FOLDER = "Bridges";
    /**
     * connections folder caption
     */
    public static String CAPTION_CONNECTIONS_FOLDER = "Connections";
    /**
     * comms listeners folder caption
     */
    public static String CAPTION_COMMS_LISTENER_FOLDER = "Comms. listeners";
    //-------------------------------------------------------------------------
    // members
    //-------------------------------------------------------------------------
    private TreeView treeView;
    /**
     * Each add method consults this cache: unless alwaysShow is set, a child is attached only
     * under a parent whose full path is a key here. resetQueueManagerNames also passes its new
     * list on to it.
     */
    private MQeFieldCache fieldCache;
    /**
     * Set from the singleton in the constructor; this class uses only its image list.
     */
    private MQe_Explorer mqe_explorer;
    //-------------------------------------------------------------------------
    // image indexes
    //-------------------------------------------------------------------------
    static final int TREE_NODE_ROOT = 0;
    /**
     * Indexes into the explorer's image list, set on nodes as pairs of normal and selected images.
     * nodeAboveAffected tells node kinds apart by these values alone, so each kind's normal index
     * has to stay distinct from the others.
     */
    static final int TREE_NODE_QMGR_UP = 1;
    static final int TREE_NODE_QMGR_UP_SELECTED = 2;
    static final int TREE_NODE_QUEUES_FOLDER = 3;
    static final int TREE_NODE_QUEUES_FOLDER_SELECTED = 4;
    static final int TREE_NODE_QUEUE_APPLICATION = 5;
    static final int TREE_NODE_QUEUE_APPLICATION_SELECTED = 6;
    static final int TREE_NODE_MSG_LOCAL = 7;
    static final int TREE_NODE_MSG_LOCAL_SELECTED = 8;
    static final int TREE_NODE_QUEUE_ASYNC_PROXY_ALIAS = 9;
    static final int TREE_NODE_FIELD_UNTYPED = 10;
    static final int TREE_NODE_FIELD_ASCII = 11;
    static final int TREE_NODE_FIELD_UNICODE = 12;
    static final int TREE_NODE_FIELD_BOOLEAN = 13;
    static final int TREE_NODE_FIELD_BYTE = 14;
    static final int TREE_NODE_FIELD_SHORT = 15;
    static final int TREE_NODE_FIELD_INT = 16;
    static final int TREE_NODE_FIELD_LONG = 17;
    static final int TREE_NODE_FIELD_FLOAT = 18;
    static final int TREE_NODE_FIELD_DOUBLE = 19;
    static final int TREE_NODE_FIELD_ARRAY_ELEMENT = 20;
    static final int TREE_NODE_FIELD_FIELDS = 21;
    static final int TREE_NODE_FIELD_FIELDS_SELECTED = 22;
    static final int TREE_NODE_QMGR_ALIAS = 23;
    static final int TREE_NODE_CONNECTION_REMOTE_ALIAS = 24;
    static final int TREE_NODE_QUEUE_APPLICATION_ALIAS = 25;
    static final int TREE_NODE_QUEUE_SYNC_PROXY_ALIAS = 26;
    static final int TREE_NODE_QUEUE_FORWARD = 27;
    static final int TREE_NODE_QUEUE_FORWARD_SELECTED = 28;
    static final int TREE_NODE_CONNECTIONS_FOLDER = 29;
    static final int TREE_NODE_CONNECTIONS_FOLDER_SELECTED = 30;
    static final int TREE_NODE_CONNECTION_REMOTE = 31;
    static final int TREE_NODE_CONNECTION_REMOTE_SELECTED = 32;
    static final int TREE_NODE_QUEUE_SYNC_PROXY = 35;
    static final int TREE_NODE_QUEUE_SYNC_PROXY_SELECTED = 36;
    static final int TREE_NODE_MSG_REMOTE = 37;
    static final int TREE_NODE_MSG_REMOTE_SELECTED = 38;
    static final int TREE_NODE_QUEUE_ADMIN = 40;
    static final int TREE_NODE_QUEUE_ADMIN_SELECTED = 41;
    static final int TREE_NODE_QUEUE_STORE = 42;
    static final int TREE_NODE_QUEUE_STORE_SELECTED = 43;
    static final int TREE_NODE_COMMS_LISTENER = 44;
    static final int TREE_NODE_COMMS_LISTENER_SELECTED = 45;
    static final int TREE_NODE_COMMS_LISTENER_FOLDER = 46;
    static final int TREE_NODE_COMMS_LISTENER_FOLDER_SELECTED = 47;
    static final int TREE_NODE_CONNECTION_ALIAS_MQ_ALIAS = 49;
    static final int TREE_NODE_QUEUE_ASYNC_PROXY = 50;
    static final int TREE_NODE_QUEUE_ASYNC_PROXY_SELECTED = 51;
    static final int TREE_NODE_OFFLINE_ADMIN_REPLY_ERROR = 54;
    static final int TREE_NODE_OFFLINE_ADMIN_REPLY = 55;
    static final int TREE_NODE_OFFLINE_ADMIN_REQUEST = 56;
    static final int TREE_NODE_QUEUE_HOME_SERVER = 66;
    static final int TREE_NODE_QUEUE_HOME_SERVER_SELECTED = 67;
    static final int TREE_NODE_QUEUE_BRIDGE = 68;
    static final int TREE_NODE_QUEUE_BRIDGE_SELECTED = 69;
    static final int TREE_NODE_QUEUE_FORWARD_ALIAS = 70;
    static final int TREE_NODE_QUEUE_ADMIN_ALIAS = 71;
    static final int TREE_NODE_QUEUE_STORE_ALIAS = 72;
    static final int TREE_NODE_QUEUE_HOME_SERVER_ALIAS = 73;
    static final int TREE_NODE_QUEUE_BRIDGE_ALIAS = 74;
    static final int TREE_NODE_QMGR_DOWN = 75;
    static final int TREE_NODE_QMGR_DOWN_SELECTED = 76;
    static final int TREE_NODE_OFFLINE_ADMIN_UNKNOWN = 77;
    static final int TREE_NODE_OFFLINE_ADMIN_FIELD_DETAIL = 78;
    static final int TREE_NODE_OFFLINE_ADMIN_ERROR_DETAIL = 79;
    static final int TREE_NODE_CONNECTION_ALIAS_MQ = 88;
    static final int TREE_NODE_CONNECTION_ALIAS_MQ_SELECTED = 89;
    static final int TREE_NODE_BRIDGES_FOLDER = 90;
    static final int TREE_NODE_BRIDGES_FOLDER_SELECTED = 91;
    static final int TREE_NODE_BRIDGE = 92;
    static final int TREE_NODE_BRIDGE_SELECTED = 93;
    static final int TREE_NODE_MQ_PROXY = 94;
    static final int TREE_NODE_MQ_PROXY_SELECTED = 95;
    static final int TREE_NODE_CLIENT_CONN = 96;
    static final int TREE_NODE_CLIENT_CONN_SELECTED = 97;
    static final int TREE_NODE_LISTENER = 98;
    static final int TREE_NODE_LISTENER_SELECTED = 99;
    static final int TREE_NODE_LIST_VIEW_MULTIPLE_SELECT = 195;
    static final int TREE_NODE_BEFORE_LOAD_OPEN_NEW = 196;
    static final int TREE_NODE_BEFORE_LOAD_OPEN = 197;

    //-------------------------------------------------------------------------
    // public methods
    //-------------------------------------------------------------------------
    /**
     * add comms listener - empty if not shown
     */
    public void addCommsListener(String queueManagerName, String commsListenerName, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (commsListenerName == null) return;

        // abort if already in tree

        if (findCommsListener(queueManagerName, commsListenerName) != null) return;

        // otherwise add

        TreeNode folder = findCommsListenersFolder(queueManagerName);
        // The folder is found by its caption under the named queue manager. If the queue manager
        // or the folder is not in the tree, nothing is added.
        if (folder != null) {
            // Unless alwaysShow is set, the listener is attached only when the folder's full path
            // is a field cache key. A folder whose path is not cached keeps no children.
            if (alwaysShow || fieldCache.containsKey(folder.getFullPath())) {
                folder.addNode(new TreeNode(commsListenerName,
                        TREE_NODE_COMMS_LISTENER,
                        TREE_NODE_COMMS_LISTENER_SELECTED));
            }
        }
    }

    /**
     * add listener - empty if not shown
     */
    public void addListener(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName, String listenerName, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        // All five names form the path root, queue manager, Bridges folder, bridge, proxy, client
        // connection. Any null name makes the call do nothing.
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;
        if (clientConnName == null) return;
        if (listenerName == null) return;

        // abort if already in tree

        if (findListener(queueManagerName, mqBridgeName, mqProxyName, clientConnName, listenerName) != null) return;

        // otherwise add

        TreeNode folder = findClientConn(queueManagerName, mqBridgeName, mqProxyName, clientConnName);
        // The parent is the client connection node itself, found through the bridge and proxy
        // levels. If any level is absent, nothing is added.
        if (folder != null) {
            // The same cache rule as the other add methods applies, keyed on the client
            // connection's full path.
            if (alwaysShow || fieldCache.containsKey(folder.getFullPath())) {
                folder.addNode(new TreeNode(listenerName,
                        TREE_NODE_LISTENER,
                        TREE_NODE_LISTENER_SELECTED));
            }
        }
    }

    /**
     * is the selected node below the given node?
     */
    public boolean nodeBelow(TreeNode rootNode) {

        // Walks the parent chain up from the selected node. The result is true only when rootNode
        // is a strict ancestor, so selecting rootNode itself gives false. With no selection the
        // loop never runs and the result is false.
        boolean selectedNodeBelow = false;

        // walk up from the selected node looking for the given node as a parent

        TreeNode child = treeView.getSelectedNode();
        while (child != null) {
            // The top node has no parent, so the walk ends there without a match.
            if (child.getParent() != null) {
                if (child.getParent() == rootNode) {
                    selectedNodeBelow = true;
                    break;
                }
            }
            // Example: with Root > QM1 > Local queues > Q1 selected, nodeBelow(QM1) steps Q1 to
            // Local queues, whose parent is QM1, and returns true.
            child = child.getParent();
        }
        return selectedNodeBelow;
    }

    /**
     * is node or parent being affected by operation on selected node?
     */
    public TreeNode nodeAboveAffected(TreeNode node) {

        // Returns the selected node only when it shows the queue-manager-up image and the given
        // node's image marks one of the listed object kinds. In every other case it returns null.
        TreeNode affected = null;

        // The match uses getImageIndex, the normal image. A queue manager added by addQueueManager
        // carries the down image, so it does not qualify until its image index becomes
        // TREE_NODE_QMGR_UP.
        TreeNode selectedNode = treeView.getSelectedNode();

        // parent node?

        if (selectedNode.getImageIndex() == TREE_NODE_QMGR_UP) {

            // Example: selected node has image 1 and node has image 5 (application queue), so the
            // selected node is returned. If node has image 7 (local message), no case matches and
            // null is returned.
            switch (node.getImageIndex()) {

                case TREE_NODE_QUEUE_APPLICATION:
                case TREE_NODE_QUEUE_ASYNC_PROXY:
                case TREE_NODE_QUEUE_FORWARD:
                case TREE_NODE_QUEUE_SYNC_PROXY:
                case TREE_NODE_QUEUE_ADMIN:
                case TREE_NODE_QUEUE_STORE:
                case TREE_NODE_COMMS_LISTENER:
                case TREE_NODE_CONNECTION_REMOTE:
                case TREE_NODE_QUEUE_HOME_SERVER:
                case TREE_NODE_QUEUE_BRIDGE:
                case TREE_NODE_CONNECTION_ALIAS_MQ:
                case TREE_NODE_BRIDGE:
                    affected = selectedNode;
                    break;
            }
        }
        return affected;
    }

    /**
     * find tree node for proxy
     */
    public TreeNode findNode(String queueManagerName, MQeAbstractProxy proxy) {

        // A null proxy has no node, so the method returns null at once.
        if (proxy == null) return null;
        // The name is a String for single-name object types and a String[] path for the nested
        // types cast below.
        Object name = proxy.getName();

        // Each object type code leads to the finder for its depth. Unknown codes return null. The
        // element counts used are two for 1100002 and 1100007, three for 1100008 and 1100010, and
        // four for 1100009.
        switch (proxy.getObjectType()) {

            case 1100000:
                return findRoot();

            case 1100001:
                return findQueueManager(queueManagerName);

            case 1100002:
                // Elements are the queue's owning queue manager name and the queue name, matching
                // findQueue's second and third parameters.
                String[] names = (String[]) name;
                return findQueue(queueManagerName, names[0], names[1]);

            case 1100003:
                return findConnection(queueManagerName, (String) name);

            case 1100004:
                return findBridgesFolder(queueManagerName);

            case 1100005:
                return findCommsListener(queueManagerName, (String) name);

            case 1100006:
                return findMQBridge(queueManagerName, (String) name);

            case 1100007:
                names = (String[]) name;
                return findProxy(queueManagerName, names[0], names[1]);

            case 1100008:
                names = (String[]) name;
                return findClientConn(queueManagerName, names[0], names[1], names[2]);

            case 1100009:
                names = (String[]) name;
                return findListener(queueManagerName, names[0], names[1], names[2], names[3]);

            case 1100010:
                names = (String[]) name;
                return findMessage(queueManagerName, names[0], names[1], names[2]);

            // The name is a message path (queue manager, queue, message) followed by one text per
            // field node level below the message.
            case 1100011:
                names = (String[]) name;
                TreeNode node = findMessage(queueManagerName, names[0], names[1], names[2]);
                // With exactly three elements the message node itself is the result, as in the
                // 1100010 case.
                if (node == null || names.length == 3) return node;
                // descend through the field nodes named after the message
                for (int i = 3; i < names.length; i++) {
                    TreeNode[] nodes = node.getNodes();
                    if (nodes != null) {
                        boolean stop = true;
                        for (int j = 0; j < nodes.length; j++) {
                            if (nodes[j].getText().equals(names[i])) {
                                node = nodes[j];
                                stop = false;
                                break;
                            }
                        }
                        // No child with the wanted text means the path does not exist in the tree,
                        // so the result is null.
                        if (stop) {
                            node = null;
                            break;
                        }
                    }
                }
                return node;

            default:
                return null;
        }
    }

    /**
     * delete proxy
     */
    public void deleteProxy(String queueManagerName, String mqBridgeName, String mqProxyName) {

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;

        // The proxy is found under its bridge. Removing it drops the client connections and
        // listeners below it as well.
        TreeNode node = findProxy(queueManagerName, mqBridgeName, mqProxyName);
        if (node == null) return;
        node.remove();
    }

    /**
     * find comms listener folder node
     */
    public TreeNode findCommsListenersFolder(String queueManagerName) {

        // validate entry

        if (queueManagerName == null) return null;

        // find folder

        TreeNode[] nodes = null;
        // Searches the named queue manager's direct children for the comms listeners caption, and
        // takes the first match.
        TreeNode node = findQueueManager(queueManagerName);
        if (node != null) nodes = node.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {

            for (int i = 0; i < nodes.length; i++) {
                // The match compares exact text with CAPTION_COMMS_LISTENER_FOLDER, so the caption
                // must equal the folder node's text.
                if (nodes[i].getText().equals(CAPTION_COMMS_LISTENER_FOLDER)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }

    /**
     * find queue manager node
     */
    public TreeNode findQueueManager(String queueManagerName) {

        // validate entry

        if (queueManagerName == null) return null;

        // find queue manager

        TreeNode[] nodes = null;
        // This local variable hides the rootNode field. findRoot returns null unless exactly one
        // top node exists.
        TreeNode rootNode = findRoot();
        if (rootNode != null) nodes = rootNode.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // The comparison is exact and case-sensitive. If two nodes share a name, the
                    // first one in getNodes order wins.
                    if (nodes[i].getText().equals(queueManagerName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * delete connection
     */
    public void deleteConnection(String queueManagerName, String connectionName) {

        if (queueManagerName == null) return;
        if (connectionName == null) return;

        // delete the connection

        TreeNode node = findConnection(queueManagerName, connectionName);
        // Queues of other queue managers are added under their connection node, so removing the
        // connection removes those queue nodes too.
        if (node == null) return;
        node.remove();
    }

    /**
     * find message
     */
    public TreeNode findMessage(String queueManagerName,
            String parentQueueManagerName,
            String queueName,
            String msgName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (parentQueueManagerName == null) return null;
        if (queueName == null) return null;
        if (msgName == null) return null;

        // find message

        TreeNode[] nodes = null;
        // findQueue picks the local queues folder or a connection node depending on whether the
        // two queue manager names match.
        TreeNode node = findQueue(queueManagerName, parentQueueManagerName, queueName);

        if (node != null) nodes = node.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // Message nodes are matched by exact text. The first match is returned.
                    if (nodes[i].getText().equals(msgName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * find MQ bridge
     */
    public TreeNode findMQBridge(String queueManagerName, String mqBridgeName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (mqBridgeName == null) return null;

        // find MQ bridge

        TreeNode[] nodes = null;
        TreeNode folder = null;
        // A bridge is looked up only in the Bridges folder of its queue manager. A missing folder
        // gives null.
        folder = findBridgesFolder(queueManagerName);

        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // Matches on the exact bridge name among the folder's direct children.
                    if (nodes[i].getText().equals(mqBridgeName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * clear queue
     */
    public int clearQueue(String queueManagerName, String parentQueueManagerName, String queueName) {

        // validate entry

        if (queueManagerName == null) return 0;
        if (parentQueueManagerName == null) return 0;
        if (queueName == null) return 0;

        // remove messages

        TreeNode subNode = findQueue(queueManagerName, parentQueueManagerName, queueName);
        int messageCount = 0;
        if (subNode != null) {

            // The count is read before removeAll, so the return value is the number of child nodes
            // removed. Example: a queue node with 3 messages returns 3. A queue not in the tree,
            // or any null argument, returns 0.
            messageCount = subNode.getNodeCount();
            subNode.removeAll();
        }
        return messageCount;
    }

    /**
     * delete queue
     */
    public void deleteQueue(String queueManagerName, String parentQueueManagerName, String queueName) {

        if (queueManagerName == null) return;
        if (parentQueueManagerName == null) return;
        if (queueName == null) return;

        // remove the queue node

        TreeNode node = findQueue(queueManagerName, parentQueueManagerName, queueName);
        if (node == null) return;
        node.remove();
    }

    /**
     * get list of queue manager names
     */
    public MQeList getQueueManagerNames() {

        // get names of queue managers

        MQeList queueManagerList = new MQeList();
        // Every direct child of the top node is taken as a queue manager name, in getNodes order.
        // With no single top node the list is empty.
        TreeNode rootNode = findRoot();
        if (rootNode != null) {

            TreeNode[] rootNodes = rootNode.getNodes();
            if ((rootNodes != null) && (rootNodes.length > 0)) {

                for (int i = 0; i < rootNodes.length; i++) {
                    queueManagerList.addElement(rootNodes[i].getText());
                }
            }
        }
        return queueManagerList;
    }

    /**
     * reset queue manager names
     */
    public void resetQueueManagerNames(MQeList qmgrList) {

        // abort if no list

        if (qmgrList == null) return;

        // add queue manager names not in tree

        Vector names = getQueueManagerNames();
        // names is taken before any additions. The second pass therefore only deletes earlier
        // names that are absent from the new list. Example: tree {A,B} and list {B,C} add C,
        // delete A and keep B.
        Enumeration enu = qmgrList.elements();
        while (enu.hasMoreElements()) {

            String queueManagerName = (String) enu.nextElement();
            // contains compares with equals, so names must match exactly, including case.
            if (!names.contains(queueManagerName)) addQueueManager(queueManagerName);
        }

        // delete queue manager names not in list

        enu = names.elements();
        while (enu.hasMoreElements()) {

            String queueManagerName = (String) enu.nextElement();
            // Deleting a queue manager node removes its whole branch, folders included.
            if (!qmgrList.contains(queueManagerName)) deleteQueueManager(queueManagerName);
        }

        // reset field cache

        fieldCache.resetQueueManagerNames(qmgrList);
    }

    /**
     * find MQ client connection
     */
    public TreeNode findClientConn(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (mqBridgeName == null) return null;
        if (mqProxyName == null) return null;
        if (clientConnName == null) return null;

        // find client connection

        TreeNode[] nodes = null;
        TreeNode folder = null;
        // A client connection sits directly under its proxy, which sits under its bridge. Any
        // missing level gives null.
        folder = findProxy(queueManagerName, mqBridgeName, mqProxyName);
        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // Matches on exact text among the proxy node's direct children.
                    if (nodes[i].getText().equals(clientConnName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * add proxy - empty if not shown
     */
    public void addProxy(String queueManagerName, String mqBridgeName, String mqProxyName, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;

        // abort if already in tree

        if (findProxy(queueManagerName, mqBridgeName, mqProxyName) != null) return;

        // otherwise add

        TreeNode node = findMQBridge(queueManagerName, mqBridgeName);
        // The parent is the bridge node itself. A proxy cannot be added before its bridge is in
        // the tree.
        if (node != null) {
            // The cache check is keyed on the bridge's full path.
            if (alwaysShow || fieldCache.containsKey(node.getFullPath())) {
                node.addNode(new TreeNode(mqProxyName,
                        TREE_NODE_MQ_PROXY,
                        TREE_NODE_MQ_PROXY_SELECTED));
            }
        }
    }

    /**
     * delete queue manager
     */
    public void deleteQueueManager(String queueManagerName) {

        if (queueManagerName == null) return;

        // Removing the queue manager node drops every folder, queue, message and bridge below it.
        TreeNode node = findQueueManager(queueManagerName);
        if (node == null) return;

        // remove the queue manager node

        node.remove();
    }

    /**
     * find bridges folder node
     */
    public TreeNode findBridgesFolder(String queueManagerName) {

        // validate entry

        if (queueManagerName == null) return null;

        // find folder

        TreeNode[] nodes = null;
        // Looks for the Bridges caption among the named queue manager's direct children.
        TreeNode node = findQueueManager(queueManagerName);

        if (node != null) nodes = node.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // Exact match against CAPTION_BRIDGES_FOLDER. The first match is returned.
                    if (nodes[i].getText().equals(CAPTION_BRIDGES_FOLDER)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * delete messages
     */
    public void deleteMessages(String queueManagerName, String parentQueueManagerName, String queueName, String[] msgNames) {

        // validate entry

        if (queueManagerName == null) return;
        if (parentQueueManagerName == null) return;
        if (queueName == null) return;
        if (msgNames == null) return;

        // find the messages of the queue

        TreeNode[] nodes = null;

        TreeNode node = findQueue(queueManagerName, parentQueueManagerName, queueName);

        if (node != null) nodes = node.getNodes();
        // Nothing happens when the queue is not in the tree or has no child nodes.
        if ((nodes == null) || (nodes.length <= 0)) return;

        // nodes is an array taken before the loop, so removing a node inside the loop does not
        // shift later indexes. Example: with messages M1, M2, M3 and msgNames {M2, M3}, only M1 is
        // left.
        for (int i = 0; i < nodes.length; i++) {

            // compare each of the msg names against existing message tree items

            if (msgNames.length <= 0) continue;
            // Each message node is compared with every requested name.
            for (int j = 0; j < msgNames.length; j++) {
                if (nodes[i].getText().equals(msgNames[j])) nodes[i].remove();
            }
        }
    }

    /**
     * add connection - empty if not shown
     */
    public void addConnection(String queueManagerName, String connectionName, int connectionType, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (connectionName == null) return;

        // abort if already in tree

        if (findConnection(queueManagerName, connectionName) != null) return;

        // otherwise add

        TreeNode folder = findConnectionsFolder(queueManagerName);

        // Connections are placed only in the queue manager's Connections folder. If that folder is
        // missing, nothing is added.
        if (folder != null) {
            // The cache check is keyed on the Connections folder's full path.
            if (alwaysShow || fieldCache.containsKey(folder.getFullPath())) {

                TreeNode node = null;
                // The connection type code picks the images. 1100201 gives the MQ alias image
                // pair. 1100202 and 1100203 both give the remote connection pair. Any other code
                // leaves node null, so nothing is added.
                switch (connectionType) {

                    case 1100201:
                        node = new TreeNode(connectionName,
                                TREE_NODE_CONNECTION_ALIAS_MQ,
                                TREE_NODE_CONNECTION_ALIAS_MQ_SELECTED);
                        break;

                    case 1100202:
                    case 1100203:
                        node = new TreeNode(connectionName,
                                TREE_NODE_CONNECTION_REMOTE,
                                TREE_NODE_CONNECTION_REMOTE_SELECTED);
                        break;
                }

                if (node != null) folder.addNode(node);
            }
        }
    }

    /**
     * close
     */
    public void close() {
        // beginUpdate and endUpdate bracket the removal so the view redraws once rather than per
        // node.
        treeView.beginUpdate();
        treeView.removeAll();
        treeView.endUpdate();
        // After close, findRoot returns null, so every finder returns null and every add does
        // nothing until a single top node exists again.
        rootNodePresent = false;
    }

    /**
     * delete MQ bridge
     */
    public void deleteMQBridge(String queueManagerName, String mqBridgeName) {

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;

        // Removing the bridge node drops its proxies, client connections and listeners too.
        TreeNode node = findMQBridge(queueManagerName, mqBridgeName);
        if (node == null) return;

        // remove the bridge node

        node.remove();
    }

    /**
     * delete messages
     */
    public void deleteMessages(MQeMsgProxy[] messages) {

        // Each message is handed to the name-based overload one at a time, so the queue is looked
        // up again for every message.
        for (int i = 0; i < messages.length; i++) {

            // Null entries in the array are skipped.
            if (messages[i] == null) continue;
            // The name is read as {owning queue manager, queue, message}. getQMgrName picks the
            // queue manager branch the message sits under.
            String[] names = (String[]) messages[i].getName();
            deleteMessages(messages[i].getQMgrName(), names[0], names[1], new String[]{
                names[2]
            });
        }
    }

    /**
     * find connections folder node
     */
    public TreeNode findConnectionsFolder(String queueManagerName) {

        // validate entry

        if (queueManagerName == null) return null;

        // find folder

        TreeNode[] nodes = null;
        // Looks for the Connections caption among the named queue manager's direct children.
        TreeNode node = findQueueManager(queueManagerName);
        if (node != null) nodes = node.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {

            for (int i = 0; i < nodes.length; i++) {
                // Exact match against CAPTION_CONNECTIONS_FOLDER. The first match is returned.
                if (nodes[i].getText().equals(CAPTION_CONNECTIONS_FOLDER)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }

    //-------------------------------------------------------------------------
    // constructors
    //-------------------------------------------------------------------------
    /**
     * construct manager with reference to tree view
     */
    public MQeTreeView(TreeView inTreeView, MQeFieldCache inFieldCache) {
        // The view and cache are kept for the life of this object, and every method below works
        // through them.
        treeView = inTreeView;
        fieldCache = inFieldCache;
        mqe_explorer = MQe_Explorer.getInstance();
        // The TREE_NODE_* values are indexes into this image list, so the list must hold an image
        // at each index used.
        treeView.setImageList(mqe_explorer.imageList);
        // The view sorts its nodes, so the order of children is set by the view rather than by the
        // order in which add methods insert them.
        treeView.setSorted(true);
    }

    /**
     * add MQ client connection - empty if not shown
     */
    public void addClientConn(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;
        if (clientConnName == null) return;

        // abort if already in tree

        if (findClientConn(queueManagerName, mqBridgeName, mqProxyName, clientConnName) != null) return;

        // otherwise add

        TreeNode node = findProxy(queueManagerName, mqBridgeName, mqProxyName);
        // The parent is the proxy node, found through its bridge. If the proxy is absent, nothing
        // is added.
        if (node != null) {
            // The cache check is keyed on the proxy's full path.
            if (alwaysShow || fieldCache.containsKey(node.getFullPath())) {
                node.addNode(new TreeNode(clientConnName,
                        TREE_NODE_CLIENT_CONN,
                        TREE_NODE_CLIENT_CONN_SELECTED));
            }
        }
    }

    /**
     * delegate to tree view to get selected node
     */
    TreeNode getSelectedNode() {
        return treeView.getSelectedNode();
    }

    /**
     * delegate to tree view to select node
     */
    void setSelectedNode(TreeNode node) {
        treeView.setSelectedNode(node);
    }

    /**
     * delete comms listener
     */
    public void deleteCommsListener(String queueManagerName, String listenerName) {

        if (queueManagerName == null) return;
        if (listenerName == null) return;

        // Comms listeners are looked up only in the queue manager's comms listeners folder.
        TreeNode node = findCommsListener(queueManagerName, listenerName);
        if (node == null) return;
        node.remove();
    }

    /**
     * delete listener
     */
    public void deleteListener(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName, String listenerName) {

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;
        if (clientConnName == null) return;
        if (listenerName == null) return;

        // The listener is found through bridge, proxy and client connection in turn. Any missing
        // level makes the call do nothing.
        TreeNode node = findListener(queueManagerName, mqBridgeName, mqProxyName, clientConnName, listenerName);
        if (node == null) return;
        node.remove();
    }

    /**
     * get the root node of the tree or null if not valid
     */
    public TreeNode findRoot() {
        TreeNode rootNode = null;
        TreeNode[] rootNodes = treeView.getNodes();
        // Exactly one top-level node is required. Zero or several give null, which in turn makes
        // every finder in this class return null.
        if ((rootNodes != null) && (rootNodes.length == 1)) {
            rootNode = rootNodes[0];
        }
        return rootNode;
    }

    /**
     * add queue - empty if not shown
     */
    public void addQueue(String queueManagerName, String parentQueueManagerName, String queueName, int queueType, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (parentQueueManagerName == null) return;
        if (queueName == null) return;

        // abort if already in tree

        if (findQueue(queueManagerName, parentQueueManagerName, queueName) != null) return;

        // otherwise add

        TreeNode folder = null;
        TreeNode node = null;

        // local queue manager?
        // add to queue manager folder otherwise connection folder

        if (queueManagerName.equals(parentQueueManagerName)) {
            // When both names match, the queue belongs to this queue manager and goes in its local
            // queues folder. Otherwise it goes under the connection named after the owning queue
            // manager. Example: addQueue("QM1","QM2","Q",...) puts Q under connection QM2 of QM1.
            folder = findQueuesFolder(queueManagerName);
        } else {
            folder = findConnection(queueManagerName, parentQueueManagerName);
        }

        if (folder != null) {
            // The cache check is keyed on whichever parent was chosen above.
            if (alwaysShow || fieldCache.containsKey(folder.getFullPath())) {

                // Each queue type code from 1100101 to 1100108 selects one image pair. Any other
                // code leaves node null, so nothing is added.
                switch (queueType) {

                    case 1100101:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_APPLICATION,
                                TREE_NODE_QUEUE_APPLICATION_SELECTED);
                        break;

                    case 1100102:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_SYNC_PROXY,
                                TREE_NODE_QUEUE_SYNC_PROXY_SELECTED);
                        break;

                    case 1100103:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_ASYNC_PROXY,
                                TREE_NODE_QUEUE_ASYNC_PROXY_SELECTED);
                        break;

                    case 1100104:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_ADMIN,
                                TREE_NODE_QUEUE_ADMIN_SELECTED);
                        break;

                    case 1100105:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_STORE,
                                TREE_NODE_QUEUE_STORE_SELECTED);
                        break;

                    case 1100106:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_FORWARD,
                                TREE_NODE_QUEUE_FORWARD_SELECTED);
                        break;

                    case 1100107:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_HOME_SERVER,
                                TREE_NODE_QUEUE_HOME_SERVER_SELECTED);
                        break;

                    case 1100108:
                        node = new TreeNode(queueName,
                                TREE_NODE_QUEUE_BRIDGE,
                                TREE_NODE_QUEUE_BRIDGE_SELECTED);
                        break;
                }

                // A node is attached only when its type code was recognised.
                if (node != null) folder.addNode(node);
            }
        }
    }

    /**
     * delete MQ client connection
     */
    public void deleteClientConn(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName) {

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;
        if (mqProxyName == null) return;
        if (clientConnName == null) return;

        // Removing the client connection drops its listener nodes as well.
        TreeNode node = findClientConn(queueManagerName, mqBridgeName, mqProxyName, clientConnName);
        if (node == null) return;
        node.remove();
    }

    /**
     * find proxy
     */
    public TreeNode findProxy(String queueManagerName, String mqBridgeName, String mqProxyName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (mqBridgeName == null) return null;
        if (mqProxyName == null) return null;

        // find MQ proxy

        TreeNode[] nodes = null;
        TreeNode folder = null;
        // Proxies live directly under their bridge node. A missing bridge gives null.
        folder = findMQBridge(queueManagerName, mqBridgeName);

        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    // Matches on the exact proxy name. The first match is returned.
                    if (nodes[i].getText().equals(mqProxyName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * find comms listener
     */
    public TreeNode findCommsListener(String queueManagerName, String commsListenerName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (commsListenerName == null) return null;

        // find comms listener

        TreeNode[] nodes = null;
        // Searches only the comms listeners folder of the named queue manager.
        TreeNode folder = findCommsListenersFolder(queueManagerName);
        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            for (int i = 0; i < nodes.length; i++) {

                if (nodes[i].getText().equals(commsListenerName)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }

    /**
     * find listener
     */
    public TreeNode findListener(String queueManagerName, String mqBridgeName, String mqProxyName, String clientConnName, String listenerName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (mqBridgeName == null) return null;
        if (mqProxyName == null) return null;
        if (clientConnName == null) return null;
        if (listenerName == null) return null;

        // find listener

        TreeNode[] nodes = null;
        TreeNode folder = null;
        // Listeners are direct children of their client connection node.
        folder = findClientConn(queueManagerName, mqBridgeName, mqProxyName, clientConnName);

        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            {
                for (int i = 0; i < nodes.length; i++) {

                    if (nodes[i].getText().equals(listenerName)) {
                        foundNode = nodes[i];
                        break;
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * find queues folder node
     */
    public TreeNode findQueuesFolder(String queueManagerName) {

        // validate entry

        if (queueManagerName == null) return null;

        // find folder

        TreeNode[] nodes = null;
        // Looks for the local queues caption among the named queue manager's direct children.
        TreeNode node = findQueueManager(queueManagerName);
        if (node != null) nodes = node.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {

            for (int i = 0; i < nodes.length; i++) {
                if (nodes[i].getText().equals(CAPTION_LOCAL_QUEUES_FOLDER)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }

    /**
     * find connection
     */
    public TreeNode findConnection(String queueManagerName, String connectionName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (connectionName == null) return null;

        // find connection

        TreeNode[] nodes = null;
        // Connections are searched only in the Connections folder of the named queue manager.
        TreeNode folder = findConnectionsFolder(queueManagerName);
        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            for (int i = 0; i < nodes.length; i++) {

                if (nodes[i].getText().equals(connectionName)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }

    /**
     * add MQ bridge - empty if not shown
     */
    public void addMQBridge(String queueManagerName, String mqBridgeName, boolean alwaysShow) {

        // validate entry

        if (queueManagerName == null) return;
        if (mqBridgeName == null) return;

        // abort if already in tree

        if (findMQBridge(queueManagerName, mqBridgeName) != null) return;

        // otherwise add

        TreeNode folder = findBridgesFolder(queueManagerName);
        // Bridges are added only to an existing Bridges folder. A missing folder means nothing is
        // added.
        if (folder != null) {
            // The cache check is keyed on the Bridges folder's full path.
            if (alwaysShow || fieldCache.containsKey(folder.getFullPath())) {
                folder.addNode(new TreeNode(mqBridgeName,
                        TREE_NODE_BRIDGE,
                        TREE_NODE_BRIDGE_SELECTED));
            }
        }
    }

    /**
     * add queue manager
     */
    public void addQueueManager(String queueManagerName) {

        // The duplicate check below uses exact text, so names differing only in case are treated
        // as different queue managers.
        if (queueManagerName == null) return;

        // don't add a duplicate

        if (findQueueManager(queueManagerName) != null) return;

        // add the queue manager to the tree

        TreeNode node = findRoot();
        // A new queue manager starts with the down image. Only this node is created, so adds that
        // need its folders find none until folder nodes exist under it.
        TreeNode queueManager = new TreeNode(queueManagerName, TREE_NODE_QMGR_DOWN, TREE_NODE_QMGR_DOWN_SELECTED);
        // Without a single top node, the new node is created but never attached.
        if (node != null) node.addNode(queueManager);
    }

    /**
     * find queue
     */
    public TreeNode findQueue(String queueManagerName, String qmgrName, String queueName) {

        // validate entry

        if (queueManagerName == null) return null;
        if (qmgrName == null) return null;
        if (queueName == null) return null;

        // find queue

        TreeNode[] nodes = null;
        TreeNode folder = null;

        // local queue manager?
        // find from queue manager folder otherwise connection folder

        if (queueManagerName.equals(qmgrName)) {
            // This branch mirrors addQueue's placement, so lookups search the same parent that
            // adds use: the local queues folder for the queue manager's own queues.
            folder = findQueuesFolder(queueManagerName);
        } else {
            // For queues of another queue manager, the parent is the connection node of that name
            // in this queue manager's Connections folder.
            folder = findConnection(queueManagerName, qmgrName);
        }

        if (folder != null) nodes = folder.getNodes();
        TreeNode foundNode = null;
        if (nodes != null) {
            for (int i = 0; i < nodes.length; i++) {

                // Matches on exact queue name. The first match is returned.
                if (nodes[i].getText().equals(queueName)) {
                    foundNode = nodes[i];
                    break;
                }
            }
        }
        return foundNode;
    }
}
