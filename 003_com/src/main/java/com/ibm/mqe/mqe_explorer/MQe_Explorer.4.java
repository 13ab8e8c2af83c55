package com.ibm.mqe.mqe_explorer;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeBridgeProxy;
import com.ibm.mqe.adminservices.MQeBridgesProxy;
import com.ibm.mqe.adminservices.MQeClientConnProxy;
import com.ibm.mqe.adminservices.MQeCommsListenerProxy;
import com.ibm.mqe.adminservices.MQeListenerProxy;
import com.ibm.mqe.adminservices.MQeMQProxyProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.adminservices.MQeResult;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.ColumnClickEvent;
import com.ms.wfc.ui.ColumnHeader;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.ui.TreeViewEvent;
import com.ms.wfc.util.List;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class MQe_Explorer extends Form implements MQeExplInterface
{    
  String    progName = "MQe_Explorer";
  private MQeQueueManager localQMgr;
  private String localQMgrName;
  
  private MQeNetworkProxy networkProxy;
  
  private MQeExplProperty properties;

  // Path/Node view data
  
  private int place;
  
  // Data cacheing
  
  private static MQeFieldCache myTable;
  
  // Forms created by the explorer, keyed by hash code
  
  private Hashtable destroyForms;

  /**
   * This field is static, like the cache and operating mode, so it is shared by every explorer
   * form in the process.
   */
  private static MQeTreeView explTreeView;
  private MQeListView explListView;

  private static short operatingMode;
  private static Date dateSavedDate;

  Container components = new Container();
  TreeView treeView1 = new TreeView();
  public ListView listView1 = new ListView();
  StatusBarPanel statusBarPanel1 = new StatusBarPanel();
  MenuItem useMultipleViewMnu = new MenuItem();
  
  private void triggerActionMnu_click(Object sender, Event e)
  {
      try
      {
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
    // Forms are keyed by hash code, so a second form with an equal hash code replaces the first
    // entry.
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
    if (headings == null || headings.length == 0) return;
    
    // The current sort column and order are passed in, and the same fields are read back after
    // sorting. The list view keeps whatever values they hold afterwards.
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
    myTable.clearPath(path);
  }

//  Listeners folder selected

  private void processCommsListenersFolder(TreeNode selectedNode,
                                          String queueManagerName,
                                          int selectedNodeImage)
  {
    MQeQMgrProxy qProxy = networkProxy.getQMgrProxy(queueManagerName);
    selectMenuEnable(0);

    String returnedKey;

// Check cache

    returnedKey = selectedNode.getFullPath();

    // Children are fetched only once per tree path. The dummy cache entry marks the path as
    // loaded, so later selections go straight to the list view until clearPath removes the entry.
    if (!myTable.containsKey(returnedKey) && qProxy.dataExists(new int[0]))
    {
      // The entry is stored before the request, so it stays even if no listeners come back or
      // building the nodes fails.
      myTable.put(returnedKey,new String[0]);  // Dummy entry to show data has been retrieved
      qProxy.requestCommsListeners();  
      List newList = new List();
      
      Enumeration listeners =  qProxy.getCommsListenerProxies();
      while (listeners.hasMoreElements())
      {
        MQeCommsListenerProxy listProxy = (MQeCommsListenerProxy)listeners.nextElement();
        // Each listener's data is checked for before its name is used for the tree node.
        listProxy.dataExists();
        newList.addItem(new TreeNode((String)listProxy.getName(),44,45));
      }
      
      try
      {
        // Child nodes are replaced only when something was found, so an empty result leaves the
        // existing children in place. The Class argument makes getAllItems return an array that
        // can be cast to TreeNode[].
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
    MQeAbstractProxy proxy = null;
    setCursor(Cursor.WAIT);

    switch (objectType)
    {
      // With a target, an existing proxy is looked up. Without one, the instance is obtained by
      // name alone. Only the first name part identifies a comms listener, while the other object
      // types pass the whole name array.
      case 1100005:                     // Comms listener
      if (target != null)
        proxy = MQeAbstractProxy.findCommsListenerProxy(queueManagerName,objectName[0]);
      else
        proxy = MQeCommsListenerProxy.getInstance(queueManagerName,objectName[0],null);
      if (proxy == null) return;
      // A running comms listener is refused rather than stopped.
      if (((MQeCommsListenerProxy)proxy).getRunState() == 1004202)
      {
        MessageBox.show("Comms. listener cannot be deleted whilst running",progName,16);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of comms. listener '"+proxy.toString()+"'",progName,52) == 7)  // No
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100006:                     // Bridge
      proxy = MQeAbstractProxy.findBridgeProxy(queueManagerName,objectName[0]);
      if (proxy == null) return;
      // Data is checked for before the child count is read. A bridge, MQ proxy or client
      // connection is deleted only when it has no children, so removal has to go bottom-up.
      // Listeners have no such check.
      proxy.dataExists(new int[]{1100006});
      if (((MQeBridgeProxy)proxy).getMQProxyCount() > 0)
      {
        MessageBox.show("Bridge '"+proxy.toString()+"' has proxies defined",progName,16);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of bridge '"+proxy.toString()+"'",progName,52) == 7)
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
        MessageBox.show("MQ proxy '"+proxy.toString()+"' has client connections defined",progName,16);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of MQ proxy '"+proxy.toString()+"'",progName,52) == 7)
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
        MessageBox.show("Client connection '"+proxy.toString()+"' has listeners defined",progName,16);
        setCursor(Cursor.DEFAULT);
        return;
      }
      if (MessageBox.show("Confirm deletion of client connection '"+proxy.toString()+"'",progName,52) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      case 1100009:                     // Listener
      proxy = MQeAbstractProxy.findListenerProxy(queueManagerName,objectName);
      if (proxy == null) return;
      if (MessageBox.show("Confirm deletion of listener '"+proxy.toString()+"'",progName,52) == 7)
      {
        setCursor(Cursor.DEFAULT);
        return;
      }
      break;

      default:
      break;
    }

    // Earlier delete results on this proxy are discarded before a new request is issued.
    proxy.clearDeleteResults();

// Without a target the delete request is not waited for

    int deleteAction = 1500200;
    // A targeted delete is waited for. An untargeted one is sent with the no-wait action and flag,
    // and it always ends at the "Response delayed" message.
    boolean noWait = false;
    if (target == null)
    {
      noWait = true;
      deleteAction = 1500201;
    }

    // The unique id ties this request to its result and to the admin id shown if the reply is
    // late.
    String uniqueId = MQeAbstractProxy.getUniqueId();
    proxy.deleteObject(uniqueId,deleteAction,noWait);

    // If the wait fails, processing also falls through to the delayed-response message. The object
    // stays in the tree until a later refresh.
    if (deleteAction == 1500200 && proxy.waitForDeleteResult(uniqueId))
    {
      MQeResult deleteResult = proxy.getDeleteResult(uniqueId);
      // A missing result counts as success. Any result other than 1 shows one message box per
      // error string and leaves the tree unchanged.
      if (deleteResult != null && deleteResult.getResult() != 1)
      {
        Enumeration errors = deleteResult.getErrorStrings().elements();
        while (errors.hasMoreElements())
        {
          MessageBox.show("Error(s) occurred whilst deleting the object '"+proxy.toString()+"' - "+(String)errors.nextElement(),progName,16);
        }
        setCursor(Cursor.DEFAULT);
        return;
      }

// Remove the deleted object from its parent

      MQeAbstractProxy parentProxy = proxy.getParentProxy();
      // Each cast assumes a fixed parent: comms listener under a queue manager, bridge under a
      // bridges proxy, MQ proxy under a bridge, client connection under an MQ proxy, and listener
      // under a client connection.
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

    MessageBox.show("Response delayed - available later: Admin id = "+MQeAdminOps.genAdminId(uniqueId),progName,64);
    setCursor(Cursor.DEFAULT);
  }
    
// Dispose form

  public void dispose()
  {
    // The saved date is dropped on dispose only in operating mode 2.
    if (operatingMode == 2)
      dateSavedDate = null;

    super.dispose();

    components.dispose(); 
  }

// Queues folder selected

  private void processQueuesFolder(TreeNode selectedNode, String queueManagerName, String nodeName, int queuesType)
  {
    MQeQProxy qProxy;
    List      queueList;

    MQeQMgrProxy qMgrProxy = networkProxy.getQMgrProxy(queueManagerName);

    selectMenuEnable(0);   
    String returnedKey = selectedNode.getFullPath();

    // This uses the same once-per-path rule as the comms listeners folder. If data is not
    // available, the dummy entry is still stored, so the queues are not requested again until the
    // path is cleared.
    if (!myTable.containsKey(returnedKey) && qMgrProxy.dataExists(properties.getRefreshObjects(1100002)))
    {
      myTable.put(returnedKey,new String[0]);  // Dummy entry to show data has been retrieved
      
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
          // Queue names have two parts. Only queues whose first part equals nodeName become
          // children, and they are labelled by the second part.
          String[] name = (String[])qProxy.getName(); 
          int qType = qProxy.getQType();
          if (name[0].equals(nodeName))
          {
            // Each queue type has its own icon pair. Queues of any type not listed are left out of
            // the tree.
            switch (qType)
            {
              case 1100101:
              queueList.addItem(new TreeNode(name[1],5,6));
              break;
              
              case 1100102:
              queueList.addItem(new TreeNode(name[1],35,36));
              break;
                      
              case 1100103:
              queueList.addItem(new TreeNode(name[1],50,51));
              break;
            
              case 1100104:
              queueList.addItem(new TreeNode(name[1],40,41));
              break;
              
              case 1100105:
              queueList.addItem(new TreeNode(name[1],42,43));
              break;
              
              case 1100106:
              queueList.addItem(new TreeNode(name[1],27,28));
              break;
              
              case 1100107:
              queueList.addItem(new TreeNode(name[1],66,67));
              break;

              case 1100108:
              queueList.addItem(new TreeNode(name[1],68,69));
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
    String queueManagerName = null;
    String messageServerName = null;
    String queueName = null;
    TreeNode selectedNode;
    
    selectedNode = treeView1.getSelectedNode();
    if (selectedNode == null) return;
    setCursor(Cursor.WAIT);
    // The image index identifies the node kind, so the switches below dispatch on icons rather
    // than on names or depth.
    setText(localQMgrName+": "+treeView1.getSelectedNode().getFullPath());
    statusBarPanel1.setText(" ");
    place = selectedNode.getImageIndex();

//  Map bespoke icons to common processing icon values

    switch (place)
    {
      case 27:
      case 50:
      case 66:
      case 68:  
      place = 35;
      break;
      
      case 40:
      case 42:
      place = 5;
      break;
    }

    switch (place)
    {
      case 0:                           // Root node
      processRoot(selectedNode);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 1:
      case 75:                          // Display queue manager as default
      // 75 is normalised to 1 so processQueueManager always receives 1 for a queue manager node.
      if (place == 75)
        place = 1;
      queueManagerName = selectedNode.getText();
      processQueueManager(selectedNode,queueManagerName,place);
      setCursor(Cursor.DEFAULT);
      return;
 
      case 3:
      case 31:
      case 88:                          // Queues folders
      {
        // Folder 3 hangs directly off the queue manager, so the parent is the queue manager and
        // the node name. Folders 31 and 88 sit one level deeper, with the queue manager as
        // grandparent.
        String nodeName = null;
        if (place == 3)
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
      
      case 5:
      case 35:                          // Queues
      {
        String nodeName = null;
        if (place == 5)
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

      case 7:
      case 37:                          // Messages
      if (place == 7)
      {
        messageServerName = selectedNode.getParent().getParent().getParent().getText();
        queueName = selectedNode.getParent().getText();
        queueManagerName = messageServerName;
      }
      if (place == 37)
      {
        messageServerName = selectedNode.getParent().getParent().getText();
        queueName = selectedNode.getParent().getText();
        queueManagerName = selectedNode.getParent().getParent().getParent().getParent().getText();
      }
      processMessage(selectedNode,queueManagerName,messageServerName,queueName,place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 21:                          // Field; second element of the full path
      {
        // The field name is the second path element. For "A\B\C", subPath is "B\C" and the name
        // passed is "B". The path needs at least three elements, or the inner indexOf returns -1.
        String fullPath = selectedNode.getFullPath();
        String subPath = fullPath.substring(fullPath.indexOf("\\")+1);
        processField(selectedNode,subPath.substring(0,subPath.indexOf("\\")),place);
        setCursor(Cursor.DEFAULT);
        return;
      }
      
      case 29:                          // Connections folder
      processConnectionsFolder(selectedNode,(String)selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 44:
      case 98:
      processLeafNode();
      setCursor(Cursor.DEFAULT);
      return;

      case 46:                          // Comms Listeners folder
      processCommsListenersFolder(selectedNode,(String)selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      
      case 90:
      // Hanging off queue manager node
      processBridges(selectedNode,(String)selectedNode.getParent().getText(),place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 92:
      // Node for bridge
      processMQBridge(selectedNode,
                      (String)selectedNode.getParent().getParent().getText(), // qMgr Name
                      (String)selectedNode.getText(), // bridge Name
                      place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 94:
      // Node for MQProxy
      processMQProxy(selectedNode,
                     (String)selectedNode.getParent().getParent().getParent().getText(),  // qMgrName
                     (String)selectedNode.getParent().getText(),   // bridge Name
                     (String)selectedNode.getText(),  // proxy Name
                     place);
      setCursor(Cursor.DEFAULT);
      return;
      
      case 96:
      // Node for MQClientConn
      processMQClientConn(selectedNode,
                          (String)selectedNode.getParent().getParent().getParent().getParent().getText(), // qMgrName
                          (String)selectedNode.getParent().getParent().getText(),  // bridgeName
                          (String)selectedNode.getParent().getText(),   // proxyName
                          (String)selectedNode.getText(),  // connName
                          place);
      setCursor(Cursor.DEFAULT);
      return;
      
      default:
      setCursor(Cursor.DEFAULT);
      return;
    }
  }
} // MQe_Explorer
