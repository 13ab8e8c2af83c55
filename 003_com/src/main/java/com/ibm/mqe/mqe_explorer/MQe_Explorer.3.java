package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeFieldsProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.TreeNode;
import com.ms.wfc.ui.TreeView;
import com.ms.wfc.util.List;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class MQe_Explorer is the main UI for
 * the MQ Everyplace Explorer.
 */
public class MQe_Explorer extends Form implements MQeExplInterface
{
    // The minimum MQe level required, one digit per version part
    private int preReqMQeLevel = 2003;

    /** The explorer's list view. */
    private MQeListView explListView;

    /** The cache of tree paths whose fields have been loaded. */
    private static MQeFieldCache myTable;

    private ToolBarButton translateBtn;

    /**
     * The image index of the selected tree node.
     */
    private int place;

    /**
     * The properties for the administration commands.
     */
    private MQeExplProperty properties;

    /**
     * The operating mode of the form.
     */
    private static short operatingMode;

    String progName = "MQe_Explorer";

    /**
     * The forms opened from the explorer.
     */
    private Hashtable destroyForms;

    /** The trace object. */
    public MQeExplTrace explTrace;

    private MQeNetworkProxy networkProxy;

    private MQeQMgrProxy hostProxy;

    Container components = new Container();

    TreeView treeView1 = new TreeView();

    com.ms.wfc.ui.MenuItem translateViewMnu = new com.ms.wfc.ui.MenuItem();

    private void getActionMnu_click(Object sender, Event e)
    {
        renewActionMnu_click(sender, e);
    }

    // Exits if the installed MQe level is below the prerequisite level
    private void checkMQeLevel()
    {
        // The level packs each version part in as one decimal digit, so parts {2,0,0,3} give 2003.
        // A part of 10 or more would carry into the next digit.
        int mqeLevel = 0;
        String mqeName = "";
        String digNum ="";

        // mqeName gets a dot after every part, so {2,0,0,3} prints as "2.0.0.3.".
        for(int i=0; i < MQe.version.length; i++)
        {
            mqeLevel = mqeLevel*10 + MQe.version[i];
            mqeName = mqeName + Integer.toString(MQe.version[i]) + ".";
        }
        // The comparison is numeric. It only orders versions correctly while both values have the
        // same number of parts.
        if(mqeLevel < preReqMQeLevel)
        {
            digNum ="";
            String prereqName = "";
            String numStr = Integer.toString(preReqMQeLevel);
            // This splits the prerequisite back into one digit per part, so 2003 prints as
            // "2.0.0.3." to match mqeName.
            for(int i=0; i<numStr.length(); i++)
                {
                digNum = numStr.substring(i, i+1);
                prereqName = prereqName + digNum + ".";
            }
            // 16 = error icon
            MessageBox.show("The installed version of MQe is v" + mqeName + " - the minimum required is v" + prereqName, progName, 16);
            // In mode 2 the explorer closes through the application loop. In any other mode the
            // form and its components are disposed and the JVM exits, so nothing after this call
            // runs.
            if(operatingMode==2)
                    {
                Application.exit();
            } else {
                super.dispose();
                components.dispose();
                System.exit(0);
            }
        }
    }

    private void minimiseWindowMnu_click(Object sender, Event e)
    {
        // Entries that are null are skipped.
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

    private void sendActionMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        // Every node type gets a new send form. Node types not listed below never have activate
        // called on the form.
        MQeDataSend thisSend = new MQeSendFile();
        String qMgrName    = null;
        String queueName  = null;
        String proxyName   = null;

        switch (place)
        {
        case 1:
        case 75:
            qMgrName  = selectedAT.getText();
            thisSend.activate(qMgrName, "");
            break;

        case 3:
            qMgrName  = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, "");
            break;

        case 5:
        case 40:
        case 42:
            // For these queue nodes the queue manager is two levels up, because a folder node sits
            // between them.
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        case 27:
        case 35:
            // For these queue nodes the queue manager is the direct parent.
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        case 31:
        case 88:
            // For connection nodes the connection name goes in as the target queue manager, with
            // no queue.
            proxyName = selectedAT.getText();
            thisSend.activate(proxyName, "");
            break;

        case 50:
        case 66:
        case 68:
            queueName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getText();
            thisSend.activate(qMgrName, queueName);
            break;

        }
    }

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

        switch(place)
        {
        case 94: //Proxy
            // The queue manager is three levels above the proxy node, and the proxy name comes
            // from the parent.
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
        // Only one add form is allowed at a time. While one exists, a repeat click only restores
        // its window.
        if(MQeQMgrAdd.thisNewForm!=null)
        {
            // ie a new form is already open, so unminimise this one (0 = normal)
            ((Form)MQeQMgrAdd.thisNewForm).setWindowState(0);
        }
        else
        {
            selectMenuEnable(197);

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

        switch(place)
        {
        case 29: //Remote connections
            qMgrName = selectedAT.getParent().getText();

            // Image index 75 on the parent queue manager is the only case that sets
            // residentIfConn.
            if(selectedAT.getParent().getImageIndex() == 75) residentIfConn = true;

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

        switch (place)
        {
        case 92: //Bridges
            // The queue manager is the grandparent of the bridge node.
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
        ((Control)this).setCursor(Cursor.DEFAULT);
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

        default:
            break;
        }

        switch(place)
        {
        case 1:
        case 75:
            qMgrName = selectedAT.getText();
            // modeFlag is true here only for image index 75. Most other cases pass modeFlag
            // unchanged as false. Cases 3, 29 and 46 pass true directly.
            if(selectedAT.getImageIndex() == 75) modeFlag = true;
            ((MQeQMgr)new MQeQMgrMod()).activate(qMgrName, modeFlag);
            break;

        case 3:
            qMgrName = selectedAT.getParent().getText();
            ((MQeQ)new MQeQMod()).activate(qMgrName, "", "", true);
            break;

        case 5:
        case 35:
            // A type-5 node sits directly under its queue manager's folder, so the folder name is
            // the queue manager name. A type-35 node has an extra level above it, and its parent
            // names the folder.
            if(place == 5)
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

        case 29:
            qMgrName = selectedAT.getParent().getText();
            ((MQeConn)new MQeConnMod()).activate(qMgrName, "", true);
            break;

        case 31:
        case 88:
            String connName = selectedAT.getText();
            qMgrName = selectedAT.getParent().getParent().getText();
            ((MQeConn)new MQeConnMod()).activate(qMgrName, connName, modeFlag);
            break;

        case 44:
            qMgrName = selectedAT.getParent().getParent().getText();
            new MQeCommsListenerMod().activate(qMgrName, selectedAT.getText(), modeFlag);
            break;

        case 46:
            qMgrName = selectedAT.getParent().getText();
            new MQeCommsListenerMod().activate(qMgrName, "", true);
            break;

        case 92: //Bridges
            qMgrName = selectedAT.getParent().getParent().getText();
            new MQeBridgeMod().activate(qMgrName, selectedAT.getText());
            break;

        case 94: //Proxy
            qMgrName = selectedAT.getParent().getParent().getParent().getText();
            new MQeProxyMod().activate(qMgrName, selectedAT.getParent().getText(), selectedAT.getText());
            break;

        case 96: //client connection
            // Every level of the client connection path becomes its own argument, from the queue
            // manager (four levels up) down to the node itself.
            qMgrName = selectedAT.getParent().getParent().getParent().getParent().getText();
            new MQeClientConnMod().activate(qMgrName, selectedAT.getParent().getParent().getText(),
                    selectedAT.getParent().getText(), selectedAT.getText());
            break;

        case 98: //listener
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
        MQeFieldsProxy fieldsProxy;
        Enumeration  proxies;
        int offset = 0;
        int isApplication = 0;
        TreeNode nodeAT = selectedAT.getParent();
        int i = 0;

        // This counts the ancestors above the parent up to the first node with image index 0. That
        // node must exist, because the walk stops only there.
        while(nodeAT.getImageIndex() != 0)
        {
            nodeAT = nodeAT.getParent();
            offset++;

            int imageAT = nodeAT.getImageIndex();

            // An image-index-3 node on the path keeps the full count and makes fieldName the first
            // address element.
            if(nodeAT.getImageIndex() == 3) {
                isApplication = 1;
            }
        }

        // Without an image-index-3 ancestor the address is one element shorter, and element 0 is
        // the text of the node where the fill stops.
        if(isApplication == 0)
        {
            offset--;
        }

        // Example: with root(0) > A > B > selected and no type-3 node, offset is 2-1 = 1. The loop
        // below does nothing, and the address is just the selected node's text.
        String[] myAddress = new String[offset];

        nodeAT = selectedAT;

        // This fills the address from the last element down to element 1, starting at the selected
        // node and untranslating each label. Element 0 is set after the loop.
        for(i=offset-1; i>0; i--)
        {
            myAddress[i] = MQeAdminOps.unTranslate(nodeAT.getText());
            nodeAT = nodeAT.getParent();
        }

        if(isApplication != 0)
        {
            myAddress[0] = fieldName;
        }
        else
        {
            myAddress[0] = nodeAT.getText();
        }

        fieldsProxy = MQeAbstractProxy.findFieldsProxy(fieldName, myAddress);

        selectMenuEnable(0);

        String fullPath = selectedAT.getFullPath();

        // myTable keys on the full tree path and is static, so a loaded path is skipped by every
        // explorer instance until case 0 of the refresh clears it.
        if (!myTable.containsKey(fullPath)) {
            // When no data exists the path is not cached, so the next selection tries again.
            boolean localStatus = fieldsProxy.dataExists(properties.getRefreshObjects(1100011));

            if (localStatus) {
                // The path is marked as loaded before the fields are requested, so a later
                // selection does not add the child nodes a second time.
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
                    // Only the last element of each child's name becomes the label of its tree
                    // node.
                    String firstPart = objName[lengthVar-1];

                    // Field nodes use image indexes 21 and 22. The refresh handler returns early
                    // for image index 21.
                    nodeList.addItem(new TreeNode(MQeAdminOps.translate(firstPart, false), 21, 22));
                }

                try
                {
                    int listSize = nodeList.getSize();

                    if(listSize > 0)
                    {
                        // The element class is passed so that getAllItems returns an array that
                        // can be cast to TreeNode[]. If this fails, the trace is printed and the
                        // node keeps its existing children.
                        selectedAT.setNodes((TreeNode[])nodeList.getAllItems(Class.forName("com.ms.wfc.ui.TreeNode")));
                    }
                }
                catch (Exception e)
                {
                    MQeAdminOps.printStackTrace(e);
                }
            }
        }
        // This runs on every call, whether the fields came from the cache or no data existed.
        explListView.displayFields(fieldsProxy);
    } // end processField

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

        ((Control)this).setCursor(Cursor.WAIT);    // Changes the cursor to an hour glass

        // startActionMnu_click passes a null sender after applying an update, which skips the
        // proxy refresh and only redraws the view.
        if(sender != null) //If sender was null, it was to carry out a refresh of the current view (not update of object repository)
        {
            switch(place)
            {
            case 0:
                networkProxy.refresh(properties.getRefreshObjects(1100000));

                boolean status = networkProxy.waitForData();

                if(status)
                {
                    hostProxy = networkProxy.getQMgrProxy(networkProxy.getQMgrName());
                    hostProxy.dataExists(properties.getRefreshObjects(1100001));
                }
                // A network refresh clears the whole field cache, so every field node is loaded
                // again on its next selection.
                myTable.clear();
                break;

            case 1:
            case 75:
                qMgrName = selectedAT.getText();
                MQeQMgrProxy thisQMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                // Refresh this qmgrproxy
                thisQMgrProxy.refresh(properties.getRefreshObjects(1100001));
                thisQMgrProxy.waitForData();
                break;

            case 3:
                qMgrName = selectedAT.getParent().getText();
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                qMgrProxy.refreshLocalQs(properties.getRefreshObjects(1100001));
                break;

            case 5:
            case 40:
            case 42:
                qMgrName  = selectedAT.getParent().getParent().getText();
                queueName = selectedAT.getText();
                MQeAbstractProxy.findQProxy(qMgrName, new String[]{qMgrName, queueName})
                        .refresh(properties.getRefreshObjects(1100002));
                break;

            case 7:
                qMgrName  = selectedAT.getParent().getParent().getParent().getText();
                queueName = selectedAT.getParent().getText();
                String msgUID = selectedAT.getText();
                MQeAbstractProxy.findMsgProxy(qMgrName, new String[]{qMgrName, queueName, msgUID})
                        .refresh(properties.getRefreshObjects(1100010));
                break;

            // Field nodes are not refreshed. The cursor has to be reset here because the return
            // skips the reset at the end.
            case 21:
                ((Control)this).setCursor(Cursor.DEFAULT);
                return;

            case 27:
            case 35:
            case 50:
            case 66:
            case 68:
                qMgrName = selectedAT.getParent().getParent().getParent().getText();
                queueName = selectedAT.getParent().getText();
                MQeAbstractProxy.findQProxy(qMgrName, new String[]{queueName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100002));
                break;

            case 29: //Remote connections
                qMgrName = selectedAT.getParent().getText();
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                qMgrProxy.refreshConnsAndRemoteQs(properties.getRefreshObjects(1100001));
                break;

            case 31:
            case 88:
                qMgrName       = selectedAT.getParent().getParent().getText();

                // Get qmgrproxy
                qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                // Refresh remote queues
                qMgrProxy.refreshRemoteQs(properties.getRefreshObjects(1100001));

                // Refresh this connproxy
                MQeAbstractProxy.findConnProxy(qMgrName, selectedAT.getText()).refresh();
                break;

            case 37:
                qMgrName      = selectedAT.getParent().getParent().getParent().getParent().getText();
                qClusterName  = selectedAT.getParent().getParent().getText();
                queueName     = selectedAT.getParent().getText();
                String termConnection = selectedAT.getText();
                MQeAbstractProxy.findMsgProxy(qMgrName, new String[]{qClusterName, queueName, termConnection})
                        .refresh(properties.getRefreshObjects(1100010));
                break;

            case 44:
                MQeAbstractProxy.findCommsListenerProxy(selectedAT.getParent().getParent().getText(),
                        selectedAT.getText()).refresh();
                break;

            case 46:
                if(sender != null)
                {
                    qMgrName = selectedAT.getParent().getText();
                    qMgrProxy = networkProxy.getQMgrProxy(qMgrName);
                    qMgrProxy.refreshCommsListeners();
                }
                break;

            case 90:
                MQeAbstractProxy.findBridgesProxy(selectedAT.getParent().getText())
                        .refresh(properties.getRefreshObjects(1100004));
                break;

            case 92: //Bridges
                MQeAbstractProxy.findBridgeProxy(selectedAT.getParent().getParent().getText(),
                        selectedAT.getText()).refresh(properties.getRefreshObjects(1100006));
                break;

            case 94: //Proxy
                qMgrName = selectedAT.getParent().getParent().getParent().getText();
                qClusterName = selectedAT.getParent().getText();
                MQeAbstractProxy.findMQProxyProxy(qMgrName, new String[]{qClusterName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100007));
                break;

            case 96: //client connection
                qMgrName = selectedAT.getParent().getParent().getParent().getParent().getText();
                qClusterName  = selectedAT.getParent().getParent().getText();
                qListenerName = selectedAT.getParent().getText();
                MQeAbstractProxy.findClientConnProxy(qMgrName, new String[]{qClusterName, qListenerName, selectedAT.getText()})
                        .refresh(properties.getRefreshObjects(1100008));
                break;

            case 98: //listener
                qMgrName = selectedAT.getParent().getParent().getParent().getParent().getParent().getText();
                qClusterName = selectedAT.getParent().getParent().getParent().getText();
                qListenerName = selectedAT.getParent().getParent().getText();
                String qClientConnName = selectedAT.getParent().getText();
                queueName = selectedAT.getText();
                MQeAbstractProxy.findListenerProxy(qMgrName, new String[]{qClusterName, qListenerName, qClientConnName, queueName})
                        .refresh(properties.getRefreshObjects(1100009));
                break;

            // Any type not listed returns without redrawing, so the cursor is reset here as well.
            default:
                ((Control)this).setCursor(Cursor.DEFAULT);
                return;
            }
        }

        // When the tree has focus, the selected node is redrawn. Otherwise the action came from
        // the list view, and its parent is redrawn.
        if(((Control)treeView1).getFocused())
        {
            refresh(selectedAT);
        }
        else
        {
            refresh(selectedAT.getParent());
        }
        ((Control)this).setCursor(Cursor.DEFAULT);    // Reset to default cursor
    }

// *******************************************************************

    private void startActionMnu_click(Object sender, Event e)
    {
        TreeNode selectedAT = getTreeViewNode();
        if(selectedAT==null) return;
        place = selectedAT.getImageIndex();

        String qMgrName        = null;
        MQeAbstractProxy property;

        // 6 = start, 5 = stop
        int whatToDo = 6;

        // Start and stop share this handler. The sender decides which one runs, and any other kind
        // of sender does nothing.
        if(sender instanceof MenuItem)
        {
            // Any menu text other than "&Start" is treated as stop.
            if (!((MenuItem)sender).getText().equals("&Start")) {
                whatToDo = 5;
            }
        }
        else if(sender instanceof ToolBarButton)
        {
            // Use imageIndex so it works regardless of text bitmap specified
            if (!(((ToolBarButton)sender).getImageIndex()== 100 )) {
                whatToDo = 5;
            }
        } else return;

        switch (place)
        {
        case 44:
            qMgrName = selectedAT.getParent().getParent().getText();
            property = MQeAbstractProxy.findCommsListenerProxy(qMgrName, selectedAT.getText());
            break;

        case 90:
            qMgrName  = selectedAT.getParent().getText();
            property = MQeAbstractProxy.findBridgesProxy(qMgrName);
            break;

        case 92: //Bridges
            qMgrName  = selectedAT.getParent().getParent().getText();
            property = MQeAbstractProxy.findBridgeProxy(qMgrName, selectedAT.getText());
            break;

        case 94: //Proxy
            qMgrName = selectedAT.getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findMQProxyProxy(qMgrName,
                    new String[]{selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        case 96: //client connection
            qMgrName        = selectedAT.getParent().getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findClientConnProxy(qMgrName,
                    new String[]{selectedAT.getParent().getParent().getText(), selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        case 98: //listener
            qMgrName        = selectedAT.getParent().getParent().getParent().getParent().getParent().getText();
            property = MQeAbstractProxy.findListenerProxy(qMgrName,
                    new String[]{selectedAT.getParent().getParent().getParent().getText(), selectedAT.getParent().getParent().getText(),
                    selectedAT.getParent().getText(), selectedAT.getText()});
            break;

        default:
            // Do nothing as not a node that can be started or stopped
            return;
        }

        // The view is redrawn only when the update is applied. Passing a null sender makes the
        // redraw skip the proxy refresh.
        if(property!=null && MQeAdminOps.applyUpdates(this, property, whatToDo, false)) {
            refreshViewMnu_click(null, new Event());
        }
    }

    public MQeExplTrace getTrace()
    {
        return this.explTrace;
    }

    private void startTreeMnu_click(Object sender, Event e)
    {
        startActionMnu_click(sender, e);
    }

    private void stopTreeMnu_click(Object sender, Event e)
    {
        startActionMnu_click(sender, e);
    }

    private void translateViewMnu_click(Object sender, Event e)
    {
        // Simulate a click on the translate toolbar button
        ToolBarButtonClickEvent buttonEvent = new ToolBarButtonClickEvent(translateBtn);
        // The button's pushed state is flipped, and the menu check is set to the opposite of the
        // button's new state.
        if (translateBtn.getPushed()) {
            translateBtn.setPushed(false);
            translateViewMnu.setChecked(true);
        } else {
            translateBtn.setPushed(true);
            translateViewMnu.setChecked(false);
        }
        // The toolbar handler then runs the same way as for a real click on the translate button.
        toolbar_click(this, buttonEvent);
    }

    private void aboutHelpMnu_click(Object sender, Event e)
    {
        new MQeExplAbout();
    }

} // end public class MQe_Explorer extends Form implements MQeExplInterface
