/*
 * Rebuilds a transferred file from one or more queued messages and lets the user save it to disk.
 * One of the two activate overloads must run first: it fills the form and sets the shared fields
 * fileData, msgProxies and msgPaths, then shows the form. receiveBtn_click reads those fields to
 * write the bytes and, if the checkbox is ticked, hands the proxies and paths to deleteMessages.
 * The segmented overload sets corruptedData or missingData when segments are absent or empty,
 * which disables Receive. The constructor registers the form with the explorer instance and
 * dispose unregisters it.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeMsgProxy;
import com.ibm.mqe.adminservices.MQeQProxy;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.CommonDialog;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.SaveFileDialog;
import com.ms.wfc.ui.TreeNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class MQeReceiveFile extends Form {

  public static final String copyright = "Licensed Materials - Property of Example Corp.\n\rProduct number: 5724-C77\n\rCopyright Example Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restrited Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** update when changes require version of code to be incremented.
    * version has four parts. eg: 1.2.3.4
    * element 0: specifies API release
    * element 1: specifies service release eg:where the first set of most significant changes have been applied.
    * element 2: specifies the level of the fix set within the existing functionality.
    * element 3: specifies the level to which the component was changed for patch developments*/
  public static short[] version = {2,0,0,0};

  /**
   * Bytes written by receiveBtn_click; built by either activate overload, starting from an empty
   * array in the segmented case.
   */
  private byte[] fileData;
  /**
   * Set when any segment has no data or reading the segments throws; only the constructor sets it
   * false, so it stays true for the life of this form.
   */
  private boolean corruptedData;
  /**
   * Set when the number of received segments differs from the count the first message declares.
   */
  private boolean missingData;
  private String qMgrName;
  private String qQMgrName;
  private String qName;
  /**
   * Parallel to msgPaths: entry i of each belongs to the same message, and both are passed
   * together to deleteMessages.
   */
  private MQeMsgProxy[] msgProxies;
  private String[] msgPaths;
  private MQe_Explorer mqe_explorer;
  private MQeTreeView treeView;
  private MQeExplProperty properties;

  Container components = new Container();
  Button closeBtn = new Button();
  Button receiveBtn = new Button();
  GroupBox groupBox1 = new GroupBox();
  Edit descr = new Edit();
  ComboBox path = new ComboBox();
  Label descrLabel = new Label();
  Label pathLabel = new Label();
  GroupBox groupBox2 = new GroupBox();
  Edit segsSent = new Edit();
  Edit segsReceived = new Edit();
  Label segsSentLabel = new Label();
  Label segsReceivedLabel = new Label();
  Edit segsErrors = new Edit();
  Label segsErrorsLabel = new Label();
  Button searchBtn = new Button();
  Edit bytesReceived = new Edit();
  Label bytesReceivedLabel = new Label();
  CheckBox deleteMessages = new CheckBox();

  /**
   * Deletes each message, detaches it from its queue proxy, clears its explorer path and drops it
   * from the tree, then refreshes the list view. paths must be at least as long as deleteProxies.
   * An empty array returns before element 0 is read.
   */
  private void deleteMessages(MQeMsgProxy[] deleteProxies, String[] paths) {
    if (deleteProxies.length == 0) { return; }
    // The parent comes from the first proxy only, so every proxy is removed from that one queue
    // proxy.
    MQeQProxy qProxy = (MQeQProxy) deleteProxies[0].getParentProxy();
    for (int i = 0; i < deleteProxies.length; i++) {
      deleteProxies[i].deleteObject(null);
      qProxy.removeMsgProxy(deleteProxies[i]);
    }
    MQe_Explorer explorer = MQe_Explorer.getInstance();
    for (int i = 0; i < deleteProxies.length; i++)
      explorer.clearPath(paths[i]);
    treeView.deleteMessages(deleteProxies);
    TreeNode treeNode = explorer.treeView1.getSelectedNode();
    if (treeNode != null) {
      // refresh the view when the selected node shows message lists
      switch (treeNode.getImageIndex()) {
      case MQeTreeView.TREE_NODE_QUEUES_FOLDER:
      case MQeTreeView.TREE_NODE_QUEUE_APPLICATION:
      case MQeTreeView.TREE_NODE_QUEUE_FORWARD:
      case MQeTreeView.TREE_NODE_CONNECTION_REMOTE:
      case MQeTreeView.TREE_NODE_QUEUE_SYNC_PROXY:
      case MQeTreeView.TREE_NODE_QUEUE_ADMIN:
      case MQeTreeView.TREE_NODE_QUEUE_STORE:
      case MQeTreeView.TREE_NODE_QUEUE_ASYNC_PROXY:
      case MQeTreeView.TREE_NODE_QUEUE_HOME_SERVER:
      case MQeTreeView.TREE_NODE_QUEUE_BRIDGE:
      case MQeTreeView.TREE_NODE_CONNECTION_ALIAS_MQ:
        // Re-running the after-select handler with a null event rebuilds the message list, so the
        // deleted messages disappear from the view.
        explorer.treeViewAfterSelect(explorer.treeView1, null);
        break;
      default:
        break;
      }
    }
  }

  /**
   * Concatenates two arrays into a new one; if either is null the other is returned as it is.
   * Example: lengths 3 and 2 give a 5-byte array with the second array's byte 0 at index 3. Each
   * call copies all earlier bytes, so joining n segments copies the leading data n times.
   */
  private byte[] addDataArrays(byte[] fileData1, byte[] fileData2) {
    if (fileData1 == null) { return fileData2; }
    if (fileData2 == null) { return fileData1; }
    byte[] fileData = new byte[fileData1.length + fileData2.length];
    for (int i = 0; i < fileData1.length; i++)
      fileData[i] = fileData1[i];
    for (int i = 0; i < fileData2.length; i++)
      fileData[i + fileData1.length] = fileData2[i];
    return fileData;
  }

  private void closeBtn_click(Object sender, Event e) {
    dispose();
  }

  /**
   * The title uses the queue manager name from MQeCreator; the flags start false so activate can
   * only turn them on.
   */
  public MQeReceiveFile() {
    initForm();
    mqe_explorer = MQe_Explorer.getInstance();
    mqe_explorer.addForm(this);
    treeView = mqe_explorer.getTreeView();
    properties = MQeExplProperty.getCurrentProfile();
    setText(MQeCreator.getQMgrName() + ": receive file");
    corruptedData = false;
    missingData = false;
    qMgrName = "";
    qQMgrName = "";
    qName = "";
  }

  /**
   * Lays out the controls. Close is the cancel button, so Escape closes the form. Receive has tab
   * index 0.
   */
  private void initForm() {
    IResourceManager resources = new ResourceManager(this, "MQeReceiveFile");
    closeBtn.setLocation(new Point(336, 192));
    closeBtn.setSize(new Point(56, 24));
    closeBtn.setTabIndex(1);
    closeBtn.setText("Close");
    closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
    this.setText("Receive file");
    this.setAutoScaleBaseSize(new Point(5, 13));
    this.setBorderStyle(1);
    this.setCancelButton(closeBtn);
    this.setClientSize(new Point(495, 223));
    this.setIcon((Icon)resources.getObject("this_icon"));
    this.setMaximizeBox(false);
    this.setStartPosition(1);
    receiveBtn.setLocation(new Point(416, 192));
    receiveBtn.setSize(new Point(56, 24));
    receiveBtn.setTabIndex(0);
    receiveBtn.setText("Receive");
    receiveBtn.addOnClick(new EventHandler(this, "receiveBtn_click"));

    groupBox1.setLocation(new Point(8, 8));
    groupBox1.setSize(new Point(480, 80));
    groupBox1.setTabIndex(2);
    groupBox1.setTabStop(false);
    groupBox1.setText("File");
    descr.setLocation(new Point(72, 24));
    descr.setSize(new Point(320, 20));
    descr.setTabIndex(0);
    descr.setText("");
    path.setLocation(new Point(72, 48));
    path.setSize(new Point(320, 21));
    path.setTabIndex(4);
    path.setText("");
    path.setSorted(true);
    descrLabel.setLocation(new Point(8, 26));
    descrLabel.setSize(new Point(56, 16));
    descrLabel.setTabIndex(2);
    descrLabel.setTabStop(false);
    descrLabel.setText("Description:");
    pathLabel.setLocation(new Point(8, 50));
    pathLabel.setSize(new Point(48, 16));
    pathLabel.setTabIndex(3);
    pathLabel.setTabStop(false);
    pathLabel.setText("File spec:");
    groupBox2.setLocation(new Point(8, 96));
    groupBox2.setSize(new Point(392, 80));
    groupBox2.setTabIndex(3);
    groupBox2.setTabStop(false);
    groupBox2.setText("Transmission");
    segsSent.setLocation(new Point(120, 24));
    segsSent.setSize(new Point(40, 20));
    segsSent.setTabIndex(0);
    segsSent.setText("");
    segsSent.setTextAlign(1);
    segsReceived.setLocation(new Point(120, 48));
    segsReceived.setSize(new Point(40, 20));
    segsReceived.setTabIndex(1);
    segsReceived.setText("");
    segsReceived.setTextAlign(1);
    segsSentLabel.setLocation(new Point(8, 26));
    segsSentLabel.setSize(new Point(96, 16));
    segsSentLabel.setTabIndex(3);
    segsSentLabel.setTabStop(false);
    segsSentLabel.setText("Segments sent:");
    segsReceivedLabel.setLocation(new Point(8, 50));
    segsReceivedLabel.setSize(new Point(100, 16));
    segsReceivedLabel.setTabIndex(4);
    segsReceivedLabel.setTabStop(false);
    segsReceivedLabel.setText("Segments received:");
    segsErrors.setLocation(new Point(296, 48));
    segsErrors.setSize(new Point(72, 20));
    segsErrors.setTabIndex(2);
    segsErrors.setText("");
    segsErrors.setTextAlign(1);
    segsErrorsLabel.setLocation(new Point(184, 50));
    segsErrorsLabel.setSize(new Point(104, 16));
    segsErrorsLabel.setTabIndex(5);
    segsErrorsLabel.setTabStop(false);
    segsErrorsLabel.setText("Segments with errors:");
    searchBtn.setLocation(new Point(408, 48));
    searchBtn.setSize(new Point(56, 24));
    searchBtn.setTabIndex(1);
    searchBtn.setText("Search...");
    searchBtn.addOnClick(new EventHandler(this, "searchBtn_click"));
    bytesReceived.setLocation(new Point(296, 24));
    bytesReceived.setSize(new Point(72, 20));
    bytesReceived.setTabIndex(6);
    bytesReceived.setText("");
    bytesReceived.setTextAlign(1);
    bytesReceivedLabel.setLocation(new Point(184, 24));
    bytesReceivedLabel.setSize(new Point(100, 16));
    bytesReceivedLabel.setTabIndex(7);
    bytesReceivedLabel.setTabStop(false);
    bytesReceivedLabel.setText("Bytes received:");
    deleteMessages.setLocation(new Point(24, 184));
    deleteMessages.setSize(new Point(192, 24));
    deleteMessages.setTabIndex(4);
    deleteMessages.setText("Delete messages after receipt of file");
    // Only the top-level controls are attached here; each group box attaches its own children on
    // the following lines.
    this.setNewControls(new Control[] { deleteMessages, groupBox2, groupBox1, receiveBtn, closeBtn });
    groupBox1.setNewControls(new Control[] { path, searchBtn, pathLabel, descrLabel, descr });
    groupBox2.setNewControls(new Control[] { bytesReceivedLabel, bytesReceived, segsErrorsLabel, segsErrors, segsReceivedLabel, segsSentLabel, segsReceived, segsSent });
  }

  /**
   * Both tables are keyed by segment index as a decimal string, "0" to "n-1". The segment count,
   * description and file path are taken from whichever element the enumeration returns first.
   */
  public void activate(Hashtable additionalProxies,Hashtable paths) {
    MQeMsgProxy msgProxy = (MQeMsgProxy) additionalProxies.elements().nextElement();
    MQeFileTransferMsg fileMsg = (MQeFileTransferMsg) msgProxy.toMessage();
    try {
      segsReceived.setText(Integer.toString(additionalProxies.size()));
      segsSent.setText(Integer.toString(fileMsg.getSegments()));
      descr.setText(fileMsg.getDescription());
      path.setText(fileMsg.getFilePath());
      path.addItem(fileMsg.getFilePath());
      deleteMessages.setChecked(true);
      int badSegs = 0;
      fileData = new byte[0];
      // Segments are joined only when every declared segment arrived, in key order 0, 1, 2…, so
      // byte order follows the index, not the order of arrival. Example: 3 sent and 2 received
      // sets missingData, appends nothing and blanks the byte count.
      if (additionalProxies.size() == fileMsg.getSegments()) {
        msgProxies = new MQeMsgProxy[additionalProxies.size()];
        msgPaths = new String[additionalProxies.size()];
        for (int i = 0; i < additionalProxies.size(); i++) {
          // If a key in the range is absent (say keys 0, 2 and 5 in a table of size 3), get
          // returns null, toMessage throws, and the catch below marks the data corrupted.
          MQeMsgProxy currentMsgProxy = (MQeMsgProxy) additionalProxies.get(Integer.toString(i));
          MQeFileTransferMsg currentFileMsg = (MQeFileTransferMsg) currentMsgProxy.toMessage();
          msgProxies[i] = currentMsgProxy;
          msgPaths[i] = (String) paths.get(Integer.toString(i));
          byte[] data = currentFileMsg.getData();
          // An empty segment is counted but not appended; the loop continues, so segsErrors shows
          // the total number of bad segments.
          if (data == null) {
            corruptedData = true;
            badSegs++;
          }
          else
            fileData = addDataArrays(fileData, data);
        }
      }
      else
        missingData = true;
      segsErrors.setText(Integer.toString(badSegs));
      // The byte count is shown only when the whole file was assembled.
      if (missingData || corruptedData) {
        bytesReceived.setEnabled(false);
        bytesReceivedLabel.setEnabled(false);
        bytesReceived.setText("");
      }
      else {
        bytesReceived.setEnabled(true);
        bytesReceivedLabel.setEnabled(true);
        bytesReceived.setText(Integer.toString(fileData.length));
      }
    }
    catch (Exception e) {
      corruptedData = true;
      MQeAdminOps.printStackTrace(e);
    }
    // With incomplete data the user can neither save nor delete, so the messages stay on the
    // queue.
    if (corruptedData || missingData) {
      receiveBtn.setEnabled(false);
      deleteMessages.setEnabled(false);
      MessageBox.show("Transferred file cannot be saved - data is missing or corrupted",
          "MQe_Explorer", MessageBox.ICONERROR);
    }
    else {
      receiveBtn.setEnabled(true);
      deleteMessages.setEnabled(true);
    }
    // The form is shown before focus is set; focus goes to Close on failure and to Receive
    // otherwise.
    show();
    if (corruptedData || missingData)
      setActiveControl(closeBtn);
    else
      setActiveControl(receiveBtn);
  }

  /**
   * Treats a single MQ message's whole payload as the file. There is no stored description or
   * path, so the description is disabled and the user must enter or search for a destination.
   */
  public void activate(MQeMsgProxy msgProxy, String msgPath) {
    try {
      segsReceived.setText("1");
      segsSent.setText("1");
      descr.setEnabled(false);
      descrLabel.setEnabled(false);
      path.setText("");
      path.addItem("");
      deleteMessages.setChecked(true);
      MQeMQMsgObject mqeMsg = (MQeMQMsgObject) (Object) msgProxy.toMessage();
      fileData = mqeMsg.getData();
      // The segment error count does not apply to a single message, so it is disabled.
      segsErrors.setEnabled(false);
      segsErrorsLabel.setEnabled(false);
      bytesReceived.setText(Integer.toString(fileData.length));
      msgProxies = new MQeMsgProxy[1];
      msgPaths = new String[1];
      msgProxies[0] = msgProxy;
      msgPaths[0] = msgPath;
    }
    catch (Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
    show();
    setActiveControl(receiveBtn);
  }

  /**
   * Validates the path, backs up any existing file, writes fileData, optionally deletes the source
   * messages, then closes the form.
   */
  private void receiveBtn_click(Object sender, Event e) {
    String filePath = path.getText().trim();
    if (!MQeAbstractProxy.checkFileSpec(filePath)) {
      MessageBox.show("Input error - invalid file specification",
          "MQe_Explorer", MessageBox.ICONEXCLAMATION);
      return;
    }
    File destinationFile = new File(filePath);
    if (destinationFile.exists()) {
      // The extension is replaced only if the last dot comes after the last separator. Example:
      // "C:\data\report.txt" gives "C:\data\report.bak", while "C:\dir.v2\out" gives
      // "C:\dir.v2\out.bak".
      int dotPos = filePath.lastIndexOf(".");
      String destPath = filePath;
      if (dotPos > Math.max(filePath.lastIndexOf('\\'), filePath.lastIndexOf('/')))
        destPath = filePath.substring(0, dotPos);
      destPath = destPath + ".bak";
      File bakFile = new File(destPath);
      // An older backup is removed first, since the rename targets the same name.
      if (bakFile.exists())
        bakFile.delete();
      destinationFile.renameTo(new File(destPath));
      MessageBox.show("Existing file has been saved as '" + destPath + "'",
          "MQe_Explorer", MessageBox.ICONEXCLAMATION);
    }
    try {
      // Missing parent directories are created before the stream opens, so a new path can be
      // written.
      com.ms.wfc.io.File.createDirectories(com.ms.wfc.io.File.getDirectory(filePath));
      FileOutputStream fileStream = new FileOutputStream(filePath);
      // The stream is closed in finally, so a failed write does not leave the file open.
      try {
        fileStream.write(fileData);
      } finally {
        fileStream.close();
      }
      MessageBox.show("Transferred file saved as '" + filePath + "'",
          "MQe_Explorer", MessageBox.ICONINFORMATION);
    }
    catch (Exception inExc) {
      MessageBox.show("Unexpected errors occurred during the save operation - " + inExc.toString(),
          "MQe_Explorer", MessageBox.ICONERROR);
      // Returning here skips deletion, so the messages are kept whenever the file was not written.
      return;
    }
    // Deletion errors are reported on their own, and the form still closes afterwards.
    try {
      if (deleteMessages.getChecked())
        deleteMessages(msgProxies, msgPaths);
    } catch (Exception inExc) {
      MessageBox.show("Unexpected errors occurred during message deletion - " + inExc.toString(),
          "MQe_Explorer", MessageBox.ICONERROR);
    }
    // Closes through the same handler as the Close button, which disposes the form.
    closeBtn_click(this, new Event());
  }

  /**
   * The form is removed from the explorer's list before the framework disposes it.
   */
  public void dispose() {
    mqe_explorer.removeForm(this);
    super.dispose();
    components.dispose();
  }

  /**
   * Chooses a destination path, starting in the profile's ini directory. Overwrite prompting is
   * off because receiveBtn_click backs up an existing file itself.
   */
  private void searchBtn_click(Object sender, Event e) {
    CommonDialog cmDBox;
    SaveFileDialog saveDBox = new SaveFileDialog();
    saveDBox.setTitle("Set file path");
    saveDBox.setInitialDir(properties.getIniPath());
    saveDBox.setDefaultExt("txt");
    saveDBox.setFilter("All files (*.*)|*.*");
    saveDBox.setFilterIndex(0);
    saveDBox.setCreatePrompt(false);
    saveDBox.setOverwritePrompt(false);
    cmDBox = (CommonDialog)saveDBox;
    // The chosen name is copied only when showDialog returns 1; it is also added to the sorted
    // combo list so it stays selectable.
    if (cmDBox.showDialog() == 1) {
      path.setText(saveDBox.getFileName());
      path.addItem(saveDBox.getFileName());
    }
  }

}
