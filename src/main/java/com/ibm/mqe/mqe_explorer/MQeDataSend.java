/*
 * Provides a WFC dialog that sends a message to a queue on a queue manager the user picks, and
 * subclasses supply the actual send through the abstract send handler. Construction builds the
 * controls and registers the form with the explorer singleton. activate must run before the form
 * is used, because it fetches the network proxy that loading, validation and queue listing all
 * read. activate then clears and refills the combo boxes, sets which controls are enabled, and
 * shows the form. Picking a queue manager rebuilds the queue list from that manager's proxy and
 * the host manager's proxy. checkValidity checks the inputs in a fixed order, and some rules
 * branch on whether the form is an MQeTestMessage or an MQeSendFile.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.ImageListStreamer;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.SaveFileDialog;
import com.ms.wfc.ui.UpDown;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class MQeDataSend extends Form 
{
	public final static String copyright =
		"Licensed Materials - Property of IBM\n\r" + 
		"Product number: 5724-C77\n\r" +
		"Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
		"US Government Users Restricted Rights - use, duplication or\n\r" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static short[] version = {2, 0, 0, 0};
	
	private MQeFields characteristics;
	
	/**
	 * Name of the queue manager reported by the network proxy, set in activate;
	 * qMgrBox_textChanged uses it in place of the "(local)" entry when it looks up proxies and
	 * queue pairs.
	 */
	String localQMgrName = null;
	/**
	 * Set true by activate and false by dispose, so activate can stop if the form was closed while
	 * pending events were processed.
	 */
	private boolean running;
	/**
	 * Queue manager to preselect in loadFields, as passed to activate.
	 */
	String qQM;
	/**
	 * Queue to preselect; qMgrBox_textChanged applies it again each time it rebuilds the queue
	 * list.
	 */
	String queue;
	
	/**
	 * Null until activate runs; loadFields, checkValidity and qMgrBox_textChanged all call through
	 * it.
	 */
	MQeNetworkProxy networkProxy;
	private MQe_Explorer mqe_explorer;
	/**
	 * Current profile, read for the admin queue names in checkValidity and the starting folder of
	 * the file dialog.
	 */
	MQeExplProperty properties;
	
	Container components = new Container();
	GroupBox messageGroup = new GroupBox();
	ComboBox messageBox = new ComboBox();
	ComboBox fieldBox = new ComboBox();
	Label messageBoxLabel = new Label();
	Label fieldBoxLabel = new Label();
	Label encodingBoxLabel = new Label();
	ComboBox encodingBox = new ComboBox();
	GroupBox groupBox2 = new GroupBox();
	ComboBox qMgrBox = new ComboBox();
	Label qMgrBoxLabel = new Label();
	ComboBox queueBox = new ComboBox();
	Label queueBoxLabel = new Label();
	Edit priorityEdit = new Edit();
	UpDown upDownTest = new UpDown();
	GroupBox groupBox3 = new GroupBox();
	Button refreshBtn = new Button();
	Button sendBtn = new Button();
	Button closeBtn = new Button();
	CheckBox priorityCheck = new CheckBox();
	CheckBox mqeMQMsgObject = new CheckBox();
	Button searchBtn = new Button();
	CheckBox sizeCheck = new CheckBox();
	UpDown sizeUpDown = new UpDown();
	Edit sizeEdit = new Edit();
	ImageList imageList1 = new ImageList();

	/**
	 * Removes both the items and the typed text, so that a repeated activate (for example from
	 * Refresh) does not add duplicate entries.
	 */
	private void clearFields(){
		ComboBox cList[] = {qMgrBox,queueBox,messageBox,fieldBox,encodingBox};
		for(int i=0;i<cList.length;i++){
			cList[i].removeAll();
			cList[i].setText("");
		}
	}
	private void closeBtn_click(Object sender,Event e){
		dispose();
	}
	
	
	/**
	 * Expects clearFields to have run, since it only appends items. The combos are sorted, so the
	 * preselected manager is found with findStringExact rather than by the order it was added; if
	 * qQM is not listed exactly, the text is left empty.
	 */
	void loadFields(){
		messageBox.addItem("(default)");
		messageBox.setSelectedIndex(0);
		
		fieldBox.addItem("(default)");
		fieldBox.setSelectedIndex(0);

		encodingBox.addItem("Ascii");
		encodingBox.addItem("Unicode");
		encodingBox.setSelectedIndex(0);
		
		// Replaces the "0" set in initForm each time the form is activated.
		priorityEdit.setText("5");
		priorityCheck.setChecked(false);	
		mqeMQMsgObject.setChecked(false);
		
		Vector v = networkProxy.getQMgrNames();
		qMgrBox.addItem("(local)");
		for(Enumeration names = v.elements();names.hasMoreElements();){
			qMgrBox.addItem((String)names.nextElement());
		}
		int index = qMgrBox.findStringExact(qQM);
		if(index==-1){
			qMgrBox.setText("");
		}
		else{
			qMgrBox.setSelectedIndex(index);
		}	
	}
	/**
	 * Re-applies the enabled states after the checkbox changes and re-enables Send.
	 */
	private void priorityCheck_click(Object sender,Event e){
		setFieldDependencies();
		sendBtn.setEnabled(true);

	}
	
/**
 * Only builds controls and registers the form; network state is not loaded until activate is
 * called.
 */
public MQeDataSend() {
	initForm();
	mqe_explorer = MQe_Explorer.getInstance();
	mqe_explorer.addForm(this);	
	properties = MQeExplProperty.getCurrentProfile();
	}
	
	// WFC initialization method.
	private void initForm() {

        // Looks up the form icon and the image list stream under the "MQeDataSend" resource name.
        IResourceManager m = new ResourceManager(this, "MQeDataSend");
	messageGroup.setLocation(new Point(8,8));
	messageGroup.setSize(new Point(544,80));
	messageGroup.setTabIndex(3);
	messageGroup.setTabStop(false);
	messageGroup.setText("Message");
	messageBox.setLocation(new Point(72,24));
	messageBox.setSize(new Point(320,21));
	messageBox.setTabIndex(0);
	messageBox.setText("");
	messageBox.setSorted(true);
	fieldBox.setLocation(new Point(72,48));
	fieldBox.setSize(new Point(120,21));
	fieldBox.setTabIndex(1);
	fieldBox.setText("");
	fieldBox.setSorted(true);
	messageBoxLabel.setLocation(new Point(8,24));
	messageBoxLabel.setSize(new Point(64,16));
	messageBoxLabel.setTabIndex(3);
	messageBoxLabel.setTabStop(false);
	messageBoxLabel.setText("Contents:");
	fieldBoxLabel.setLocation(new Point(8,50));
	fieldBoxLabel.setSize(new Point(64,16));
	fieldBoxLabel.setTabIndex(4);
	fieldBoxLabel.setTabStop(false);
	fieldBoxLabel.setText("Field name:");
	encodingBoxLabel.setLocation(new Point(408,26));
	encodingBoxLabel.setSize(new Point(48,16));
	encodingBoxLabel.setTabIndex(5);
	encodingBoxLabel.setTabStop(false);
	encodingBoxLabel.setText("Encoding:");
	encodingBox.setLocation(new Point(464,24));
	encodingBox.setSize(new Point(72,21));
	encodingBox.setTabIndex(2);
	encodingBox.setText("");
	encodingBox.setSorted(true);
	encodingBox.setStyle(2);
	groupBox2.setLocation(new Point(304,96));
	groupBox2.setSize(new Point(248,80));
	groupBox2.setTabIndex(4);
	groupBox2.setTabStop(false);
	groupBox2.setText("Destination");
	qMgrBox.setLocation(new Point(72,24));
	qMgrBox.setSize(new Point(168,21));
	qMgrBox.setTabIndex(0);
	qMgrBox.setText("");
	qMgrBox.setSorted(true);
	// Handlers are bound by method name, so each named method must keep that exact name and its
	// (Object, Event) signature, or the binding fails.
	qMgrBox.addOnTextChanged(new EventHandler(this, "qMgrBox_textChanged"));
	qMgrBoxLabel.setLocation(new Point(8,26));
	qMgrBoxLabel.setSize(new Point(56,16));
	qMgrBoxLabel.setTabIndex(2);
	qMgrBoxLabel.setTabStop(false);
	qMgrBoxLabel.setText("QMgr:");
	queueBox.setLocation(new Point(72,48));
	queueBox.setSize(new Point(168,21));
	queueBox.setTabIndex(1);
	queueBox.setText("");
	queueBox.setSorted(true);
	queueBoxLabel.setLocation(new Point(8,50));
	queueBoxLabel.setSize(new Point(48,16));
	queueBoxLabel.setTabIndex(3);
	queueBoxLabel.setTabStop(false);
	queueBoxLabel.setText("Queue:");
	priorityEdit.setLocation(new Point(176,48));
	priorityEdit.setSize(new Point(56,20));
	priorityEdit.setTabIndex(2);
	priorityEdit.setText("0");
	// The priority can only change through its up-down buddy, which allows at most 9.
	priorityEdit.setReadOnly(true);
	priorityEdit.setTextAlign(1);
	upDownTest.setBuddyControl(priorityEdit);
	upDownTest.setEnabled(false);
	upDownTest.setLocation(new Point(232,48));
	upDownTest.setSize(new Point(16,20));
	upDownTest.setTabIndex(5);
	upDownTest.setMaximum(9);
	groupBox3.setLocation(new Point(8,96));
	groupBox3.setSize(new Point(256,104));
	groupBox3.setTabIndex(5);
	groupBox3.setTabStop(false);
	groupBox3.setText("Transmission");
	refreshBtn.setLocation(new Point(312,192));
	refreshBtn.setSize(new Point(56,24));
	refreshBtn.setTabIndex(2);
	refreshBtn.setText("Refresh");
	refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
	sendBtn.setLocation(new Point(480,192));
	sendBtn.setSize(new Point(56,24));
	sendBtn.setTabIndex(0);
	sendBtn.setText("Send");
	sendBtn.addOnClick(new EventHandler(this, "sendBtn_click"));
	closeBtn.setLocation(new Point(400,192));
	closeBtn.setSize(new Point(56,24));
	closeBtn.setTabIndex(1);
	closeBtn.setText("Close");
	closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
	setText("Send test message");
	setAutoScaleBaseSize(new Point(5,13));
	setBorderStyle(1);
	// Escape acts as a Close click, which disposes the form.
	setCancelButton(closeBtn);
	setClientSize(new Point(559,223));
        setIcon((Icon) m.getObject("this_icon"));
	setMaximizeBox(false);
	setStartPosition(1);
	priorityCheck.setLocation(new Point(8,48));
	priorityCheck.setSize(new Point(144,16));
	priorityCheck.setTabIndex(1);
	priorityCheck.setText("Priority:");
	priorityCheck.setTextAlign(0);
	priorityCheck.addOnClick(new EventHandler(this, "priorityCheck_click"));
	mqeMQMsgObject.setLocation(new Point(8,24));
	mqeMQMsgObject.setSize(new Point(144,16));
	mqeMQMsgObject.setTabIndex(0);
	mqeMQMsgObject.setText("Use MQeMQMsgObject:");
	mqeMQMsgObject.setTextAlign(0);
	mqeMQMsgObject.addOnClick(new EventHandler(this, "mqeMQMsgObject_click"));
	searchBtn.setLocation(new Point(408,48));
	searchBtn.setSize(new Point(56,24));
	searchBtn.setTabIndex(6);
	searchBtn.setText("Search...");
	searchBtn.addOnClick(new EventHandler(this, "searchBtn_click"));
	sizeCheck.setLocation(new Point(8,72));
	sizeCheck.setSize(new Point(144,16));
	sizeCheck.setTabIndex(3);
	sizeCheck.setText("Segment size (10K units):");
	sizeCheck.setTextAlign(0);
	sizeCheck.addOnClick(new EventHandler(this, "sizeCheck_click"));
	sizeEdit.setLocation(new Point(176,72));
	sizeEdit.setSize(new Point(56,20));
	sizeEdit.setTabIndex(4);
	sizeEdit.setText("1");
	sizeEdit.setTextAlign(1);
	sizeUpDown.setBuddyControl(sizeEdit);
	sizeUpDown.setEnabled(false);
	sizeUpDown.setLocation(new Point(232,72));
	sizeUpDown.setSize(new Point(16,20));
	sizeUpDown.setTabIndex(6);
	// The segment size is a count of 10K units, limited by this control to 1 through 32767.
	sizeUpDown.setMinimum(1);
	sizeUpDown.setMaximum(32767);
	sizeUpDown.setValue(1);
	imageList1.setImageStream((ImageListStreamer) m.getObject("imageList1_imageStream"));
	// Sets the parent of each control; the locations given above for controls inside a group box
	// are relative to that box.
	setNewControls(new Control[] { refreshBtn, closeBtn, sendBtn, groupBox3, groupBox2, messageGroup});
	messageGroup.setNewControls(new Control[] { searchBtn, fieldBox, messageBox, encodingBox, encodingBoxLabel, fieldBoxLabel, messageBoxLabel});
	groupBox2.setNewControls(new Control[] { queueBox, qMgrBoxLabel, qMgrBox, queueBoxLabel});
	groupBox3.setNewControls(new Control[] { sizeUpDown, sizeEdit, upDownTest, priorityEdit, sizeCheck, priorityCheck, mqeMQMsgObject});
	}
	    
	
	/**
	 * Runs the checks in order and returns false at the first failure after showing a message box.
	 * The queue manager must be a valid name known to the network proxy, or "(local)". The queue
	 * name is checked only for syntax. The field box is a field name for a test message, or an
	 * existing file path for a file send. The contents must not be empty, and admin queues are
	 * confirmed for test messages and refused for files.
	 */
	boolean checkValidity(){

		String temp;
		/*
		** Checks that the queue manager entered in the combo box
		** is (a) valid and (b) known to the DRG 
		*/
		temp = qMgrBox.getText().trim();
		if(!(MQeAbstractProxy.checkMQeName(temp) || "(local)".equals(temp))){
			MessageBox.show("Input error - invalid queue manager name",
								  "MQe_Explorer",
								  MessageBox.ICONEXCLAMATION);
			return false;
		}
		if(!(networkProxy.getQMgrNames().contains(temp) || "(local)".equals(temp))){
			MessageBox.show("Input error - no addressability to the target queue manager",
								  "MQe_Explorer",
								  MessageBox.ICONEXCLAMATION);
			return false;
		}
	
		/*
		** Check that a valid queue name has been entered in the queue combo box
		** No check on whether the queue name is known to the DRG
		*/
		temp = queueBox.getText().trim();
		if(!MQeAbstractProxy.checkMQeName(temp)){
			MessageBox.show("Input error - invalid queue name",
								  "MQe_Explorer",
								  MessageBox.ICONEXCLAMATION);
			return false;
		}
	
		/*
		** Check that a valid field name has been entered in the field combo box 
		** For MQeSendFile a valid file spec must have been entered
		*/
		String fieldText = fieldBox.getText().trim();
		// A form that is neither subclass skips the field check entirely.
		if(this instanceof MQeTestMessage){
			if(!(MQeAbstractProxy.checkMQeName(fieldText)||"(default)".equals(fieldText))){
				MessageBox.show("Input error - invalid message field name",
									  "MQe_Explorer",
									  MessageBox.ICONERROR);
				sendBtn.setEnabled(true);
				return false;
			}
		}
		else if(this instanceof MQeSendFile){
			if(!MQeAbstractProxy.checkFileSpec(fieldText)){
				MessageBox.show("Input error - invalid file specification",
									  "MQe_Explorer",
									  MessageBox.ICONERROR);
				sendBtn.setEnabled(true);
				return false;
			}
			// Now check file exists
			FileInputStream in;
			// The file is opened and closed straight away just to prove that it exists and can be
			// read; any other failure is reported with the exception text.
			try{
				in = new FileInputStream(fieldText);
				in.close();
			}
			catch(FileNotFoundException e){
				MessageBox.show("Input error - file cannot be found",
									  "MQe_Explorer",
									  MessageBox.ICONERROR);
				sendBtn.setEnabled(true);
				return false;
			}
			catch(Exception e){
				MessageBox.show("Input error - invalid file - " + e.toString(),
									  "MQe_Explorer",
									  MessageBox.ICONERROR);
				sendBtn.setEnabled(true);
				return false;
			}
		}	
			
	
		/*
		** Message must have some content
		*/
		if(messageBox.getText().equals("")){
			MessageBox.show("Message has no content",
								  "MQe_Explorer",
								  MessageBox.ICONERROR);
			sendBtn.setEnabled(true);
			return false;
		}
	
		/*
		** Confirm a message to the administration queue for a
		** test message and disallow send to admin for a file
		*/
		temp = queueBox.getText();
		if(temp.equals("AdminQ")||temp.equals(properties.getAdminQName(true))||temp.equals(properties.getAdminQName(false))){
			if(this instanceof MQeTestMessage){
				// 36 = Yes/No with question icon; 7 = "No" answer
				int response = MessageBox.show("Confirm that a test message is to be sent to an admin queue",
												 "MQe_Explorer",
												 MessageBox.YESNO|MessageBox.ICONQUESTION);
				if(response == 7){
					return false;
				}
			}
			else{
				MessageBox.show("A file cannot be sent to an admin queue",
									  "MQe_Explorer",
									  MessageBox.ICONERROR);
				sendBtn.setEnabled(true);
				return false;
			}
		}
		return true;
	}

	/**
	 * Bound to the Send button by name in initForm, so every concrete subclass must define a
	 * method with this name.
	 */
	abstract void sendBtn_click(Object s,Event e);
	
	/**
	 * Order matters: the proxy and local name must be set before loadFields and
	 * qMgrBox_textChanged use them, and clearFields must come before loadFields. After doEvents
	 * handles pending messages, a dispose that ran meanwhile leaves running false, and the form is
	 * not shown.
	 */
	public void activate(String qQM,String queue){
	
		networkProxy = MQeNetworkProxy.getNetworkProxy();
		localQMgrName = networkProxy.getQMgrName();
		
		this.qQM = qQM;
		this.queue = queue;
		running = true;
		
		clearFields();
		loadFields();
		setFieldDependencies();
		Application.doEvents();
		if(!running)
			return;
		// Sets the requested queue text after the lists are loaded.
		queueBox.setText(queue);
		show();
		this.setActiveControl(sendBtn);
		
	}

	
	/**
	 * Rebuilds the queue list for the chosen manager. Text that does not exactly match a listed
	 * manager leaves the list empty, so a partly typed name lists nothing. Each element of
	 * getQNames is a String array of the form [queue manager, queue], and only pairs whose first
	 * entry matches the manager are kept.
	 */
	private void qMgrBox_textChanged(Object sender,Event e){
	
		
		queueBox.removeAll();
		String qMgrName = qMgrBox.getText().trim();
		
		if(qMgrBox.findStringExact(qMgrName)==-1){
			return;
		}
				
		// "(local)" is only a display entry; lookups use the real local name.
		if(qMgrName.equals("(local)")){
			qMgrName = localQMgrName;
		}
		
		MQeQMgrProxy qMgrProxy = MQeAbstractProxy.findQMgrProxy(qMgrName);
		
				
		if(qMgrProxy != null){
			
			for(Enumeration pairs = qMgrProxy.getQNames().elements();pairs.hasMoreElements();){
				String[] pair = (String[])pairs.nextElement();
				if(pair[0].equals(qMgrName)){
					queueBox.addItem(pair[1]);
				}
				
			}
		}
		
		// The host queue manager's view is always searched as well, even when no proxy was found
		// for the selected name; a queue listed already is not listed again.
		for(Enumeration pairs = networkProxy.getHostQMgrProxy().getQNames().elements();pairs.hasMoreElements();){
			String[] pair = (String[])pairs.nextElement();
			if(pair[0].equals(qMgrName) && queueBox.findStringExact(pair[1])==-1){
				queueBox.addItem(pair[1]);
			}			
		}
		
		// Restores the stored queue if it is still offered. For example, if queue is "Q1" and the
		// new manager lists only "Q2", the queue text is cleared.
		int index2 = queueBox.findStringExact(queue);
		if(index2 == -1){
			queueBox.setText("");
		}
		else{
			queueBox.setSelectedIndex(index2);
		}
	
		
		
	}

	/**
	 * Keeps the enabled controls consistent with the checkboxes and the subclass type. The
	 * priority edit and its spinner follow the priority checkbox. For a test message, the
	 * MQeMQMsgObject option disables the field name. For a file send, that option disables the
	 * contents and every segment size control; otherwise the size edit and spinner follow the size
	 * checkbox.
	 */
	void setFieldDependencies(){
		if(priorityCheck.getChecked()){
			priorityEdit.setEnabled(true);
			upDownTest.setEnabled(true);
		}
		else{
			priorityEdit.setEnabled(false);
			upDownTest.setEnabled(false);
		}
		if(this instanceof MQeTestMessage){
			if(mqeMQMsgObject.getChecked()){
				fieldBox.setEnabled(false);
				fieldBoxLabel.setEnabled(false);
			}
			else{
				fieldBox.setEnabled(true);
				fieldBoxLabel.setEnabled(true);
			}
		}
		else if(this instanceof MQeSendFile){
			if(mqeMQMsgObject.getChecked()){
				sizeEdit.setEnabled(false);
				sizeUpDown.setEnabled(false);
				sizeCheck.setEnabled(false);
				messageBoxLabel.setEnabled(false);
				messageBox.setEnabled(false);
			}
			else{
				messageBoxLabel.setEnabled(true);
				messageBox.setEnabled(true);
				sizeCheck.setEnabled(true);
				if(sizeCheck.getChecked()){
					sizeEdit.setEnabled(true);
					sizeUpDown.setEnabled(true);
				}
				else{
					sizeEdit.setEnabled(false);
					sizeUpDown.setEnabled(false);
					
				}
			}
		}
	}
	
	private void mqeMQMsgObject_click(Object sender,Event e){
		setFieldDependencies();
		sendBtn.setEnabled(true);
	}	
	/**
	 * Clears running first so that an activate still in progress returns instead of showing the
	 * form, then deregisters the form from the explorer before the form and its component
	 * container are disposed.
	 */
	public void dispose(){
	
		running = false;
		mqe_explorer.removeForm(this);
		super.dispose();
		components.dispose();
	}
	/**
	 * Reloads everything while passing the current texts as the values to preselect, so the
	 * choices survive when they are still listed.
	 */
	private void refreshBtn_click(Object sender, Event e) {
		activate(qMgrBox.getText(), queueBox.getText());
	}
	private void sizeCheck_click(Object sender,Event e){
		setFieldDependencies();
		sendBtn.setEnabled(true);
	}
	/**
	 * A save dialog with both prompts turned off is used only to choose a path; nothing is
	 * written. It starts in the profile's ini path.
	 */
	private void searchBtn_click(Object sender,Event e){
		SaveFileDialog dialog = new SaveFileDialog();
		dialog.setTitle("Set file path");
		
		dialog.setInitialDir(properties.getIniPath());
		dialog.setDefaultExt("txt");
		dialog.setFilter("All files (*.*)|*.*");
		dialog.setFilterIndex(0);
		dialog.setCreatePrompt(false);
		dialog.setOverwritePrompt(false);
		
		// Only the return value 1 copies the chosen path into the field box and re-enables Send.
		if(dialog.showDialog()==1){
			fieldBox.setText(dialog.getFileName());
			sendBtn.setEnabled(true);
		}
	
	}
}
