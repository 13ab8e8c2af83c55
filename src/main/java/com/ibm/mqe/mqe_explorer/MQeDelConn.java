/*
 * Asks which connection to delete from the queue manager named by the caller and returns that
 * connection name, or null if cancelled. The constructor lays out the controls and then sets the
 * read-only queue manager field. activate shows the form modally and returns returnValue once it
 * closes. Only the OK handler can set a non-null result, and only after the trimmed connection
 * name passes MQeAbstractProxy.checkMQeName. A failed check shows an error and keeps the dialog
 * open.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;

/**
 * <h1>MQeDelConn</h1><br>
 * <p>
 * <h2><a name="Description">Description</a></h2><p>
 * The MQe delete connection dialog
 *     <br>
*/

public class MQeDelConn extends Form {

    public final static String copyright =
    "Licensed Materials - Property of Acme\n\r" +
    "Product number: 5724-C77\n\r" +
    "Copyright Acme Corp. 1999 - 2003  All Rights Reserved.\n\r" +
    "US Government Users Restricted Rights - use, duplication or\n\r" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public static short[] version = {2, 0, 0, 0};

    /**
     * Stays null unless OK accepts a name; Cancel resets it to null before closing.
     */
    String returnValue = null;		/* return value			*/

    Container components = new Container();
    Label label1 = new Label();
    Edit qMgrName = new Edit();
    Edit connName = new Edit();
    Label qMgrNameLabel = new Label();
    /**
     * Despite its name, this label is the caption for connName and reads "Connection name:".
     */
    Label qQMgrNameLabel = new Label();
    Button okBtn = new Button();
    Button cancelBtn = new Button();

    public MQeDelConn(String parm1) {
	super();

	initForm();
	// Must follow initForm, which sets qMgrName to an empty string.
	qMgrName.setText(parm1);
    }
    private void initForm() {
	this.label1.setLocation(new Point(8, 8));
	this.label1.setSize(new Point(288, 16));
	this.label1.setTabIndex(4);
	this.label1.setTabStop(false);
	this.label1.setText("Identify the connection to be deleted");
	this.label1.setTextAlign(2);
	this.qMgrName.setLocation(new Point(120, 32));
	this.qMgrName.setSize(new Point(168, 20));
	this.qMgrName.setTabIndex(0);
	this.qMgrName.setText("");
	// The queue manager is fixed by the caller, so only connName is editable and validated.
	this.qMgrName.setReadOnly(true);
	this.connName.setLocation(new Point(120, 56));
	this.connName.setSize(new Point(168, 20));
	this.connName.setTabIndex(1);
	this.connName.setText("");
	this.qMgrNameLabel.setLocation(new Point(16, 34));
	this.qMgrNameLabel.setSize(new Point(96, 16));
	this.qMgrNameLabel.setTabIndex(5);
	this.qMgrNameLabel.setTabStop(false);
	this.qMgrNameLabel.setText("Queue manager:");
	this.qQMgrNameLabel.setLocation(new Point(16, 58));
	this.qQMgrNameLabel.setSize(new Point(96, 16));
	this.qQMgrNameLabel.setTabIndex(6);
	this.qQMgrNameLabel.setTabStop(false);
	this.qQMgrNameLabel.setText("Connection name:");
	this.okBtn.setLocation(new Point(232, 88));
	this.okBtn.setSize(new Point(56, 24));
	this.okBtn.setTabIndex(2);
	this.okBtn.setText("OK");
	this.okBtn.addOnClick(new EventHandler(this, "okBtn_click"));
	this.cancelBtn.setLocation(new Point(160, 88));
	this.cancelBtn.setSize(new Point(56, 24));
	this.cancelBtn.setTabIndex(3);
	this.cancelBtn.setText("Cancel");
	this.cancelBtn.addOnClick(new EventHandler(this, "cancelBtn_click"));
	this.setText("MQe_Explorer");
	this.setAutoScaleBaseSize(new Point(5, 13));
	this.setBorderStyle(3);
	// The form's cancel key goes through cancelBtn_click, giving the same null result as pressing
	// Cancel.
	this.setCancelButton(cancelBtn);
	this.setClientSize(new Point(302, 115));
	this.setControlBox(false);
	this.setMaximizeBox(false);
	this.setMinimizeBox(false);
	this.setShowInTaskbar(false);
	this.setStartPosition(1);
	this.setTopMost(true);
	this.setNewControls(new com.ms.wfc.ui.Control[] {
	    cancelBtn,
	    okBtn,
	    qQMgrNameLabel,
	    qMgrNameLabel,
	    connName,
	    qMgrName,
	    label1});
    }

    /**
     * Blocks in showDialog until a handler disposes the form, then returns the trimmed connection
     * name or null.
     */
    public String activate() {
	this.showDialog();
	return returnValue;
    }
    public void dispose() {
	super.dispose();
	components.dispose();
    }
    private void cancelBtn_click(Object sender, Event e) {
	returnValue = null;
	dispose();
    }
    private void okBtn_click(Object sender, Event e) {

	// Validation uses the trimmed text, but the message shows the raw text, e.g. " conn A "
	// appears with its spaces.
	if (MQeAbstractProxy.checkMQeName(connName.getText().trim()) == false) {
	    MessageBox.show("Connection name '" + connName.getText() 
	     + "' is invalid", "MQe_Explorer", MessageBox.ICONERROR);
	    return;
	}

	// Set only after validation passes, so any non-null return has passed checkMQeName in its
	// trimmed form.
	returnValue = connName.getText().trim();
	dispose();
    }
}
