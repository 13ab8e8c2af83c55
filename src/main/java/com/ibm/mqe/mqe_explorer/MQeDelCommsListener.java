/*
 * Shows a modal dialog that asks which comms listener to delete on a queue manager named by the
 * caller, and returns that listener name or null. The constructor builds the controls and then
 * fills the read-only queue manager field. activate shows the form, blocks until it closes and
 * returns whatever returnValue holds then. OK checks the trimmed listener name with
 * MQeAbstractProxy.checkMQeName. If the name passes, OK stores it and disposes the form; if it
 * fails, an error box appears and the dialog stays open for correction, while Cancel stores null
 * and disposes.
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
 * <h1>MQeDelCommsListener</h1><br>
 * <p>
 * <h2><a name="Description">Description</a></h2><p>
 * The MQe delete comms. listener dialog
 *     <br>
*/

public class MQeDelCommsListener extends Form {

    public final static String copyright =
    "Licensed Materials - Property of Acme\n\r" +
    "Product number: 5724-C77\n\r" +
    "Copyright Acme Corp. 1999 - 2003  All Rights Reserved.\n\r" +
    "US Government Users Restricted Rights - use, duplication or\n\r" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public static short[] version = {2, 0, 0, 0};

    /**
     * Result handed back by activate: null until OK accepts a name, and set to null again by
     * Cancel, so a caller can treat null as nothing to delete.
     */
    String returnValue = null;		/* return value			*/

    Container components = new Container();
    Label label1 = new Label();
    Edit qMgrName = new Edit();
    Edit commsListenerName = new Edit();
    Label qMgrNameLabel = new Label();
    Label commsListenerNameNameLabel = new Label();
    Button okBtn = new Button();
    Button cancelBtn = new Button();

    /**
     * parm1 is written after initForm because initForm sets qMgrName's text to an empty string,
     * which would overwrite an earlier value.
     */
    public MQeDelCommsListener(String parm1) {
	super();

	initForm();
	qMgrName.setText(parm1);
    }
    private void initForm() {
	this.label1.setLocation(new Point(8, 8));
	this.label1.setSize(new Point(288, 16));
	this.label1.setTabIndex(4);
	this.label1.setTabStop(false);
	this.label1.setText("Identify the comms. listener to be deleted");
	this.label1.setTextAlign(2);
	this.qMgrName.setLocation(new Point(120, 32));
	this.qMgrName.setSize(new Point(168, 20));
	this.qMgrName.setTabIndex(0);
	this.qMgrName.setText("");
	this.qMgrName.setReadOnly(true);
	this.commsListenerName.setLocation(new Point(120, 56));
	this.commsListenerName.setSize(new Point(168, 20));
	this.commsListenerName.setTabIndex(1);
	this.commsListenerName.setText("");
	this.qMgrNameLabel.setLocation(new Point(16, 34));
	this.qMgrNameLabel.setSize(new Point(96, 16));
	this.qMgrNameLabel.setTabIndex(5);
	this.qMgrNameLabel.setTabStop(false);
	this.qMgrNameLabel.setText("Queue manager:");
	this.commsListenerNameNameLabel.setLocation(new Point(16, 58));
	this.commsListenerNameNameLabel.setSize(new Point(96, 16));
	this.commsListenerNameNameLabel.setTabIndex(6);
	this.commsListenerNameNameLabel.setTabStop(false);
	this.commsListenerNameNameLabel.setText("Comms. listener:");
	this.okBtn.setLocation(new Point(232, 88));
	this.okBtn.setSize(new Point(56, 24));
	this.okBtn.setTabIndex(2);
	this.okBtn.setText("OK");
	// Handlers are bound by method name through EventHandler, so renaming okBtn_click or
	// cancelBtn_click without changing these strings disconnects the buttons.
	this.okBtn.addOnClick(new EventHandler(this, "okBtn_click"));
	this.cancelBtn.setLocation(new Point(160, 88));
	this.cancelBtn.setSize(new Point(56, 24));
	this.cancelBtn.setTabIndex(3);
	this.cancelBtn.setText("Cancel");
	this.cancelBtn.addOnClick(new EventHandler(this, "cancelBtn_click"));
	this.setText("MQe_Explorer");
	this.setAutoScaleBaseSize(new Point(5, 13));
	this.setBorderStyle(3);
	// Registering cancelBtn as the form's cancel button sends the cancel key through
	// cancelBtn_click, so that path also leaves returnValue null.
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
	    commsListenerNameNameLabel,
	    qMgrNameLabel,
	    commsListenerName,
	    qMgrName,
	    label1});
    }

    /**
     * showDialog blocks until one of the button handlers disposes the form, so returnValue is read
     * only after the user has finished.
     */
    public String activate() {
	this.showDialog();
	return returnValue;
    }
    /**
     * Releases the form and then its components container; both button handlers end by calling
     * this.
     */
    public void dispose() {
	super.dispose();
	components.dispose();
    }
    private void cancelBtn_click(Object sender, Event e) {
	returnValue = null;
	dispose();
    }
    private void okBtn_click(Object sender, Event e) {

	// The name is trimmed before the check, so surrounding spaces never cause rejection, but the
	// error text quotes the untrimmed input as typed.
	if (MQeAbstractProxy.checkMQeName(commsListenerName.getText().trim()) == false) {
	    MessageBox.show("Comms. listener name '" + commsListenerName.getText()
	     + "' is invalid", "MQe_Explorer", MessageBox.ICONERROR);
	    return;
	}

	// The stored value is the trimmed text, e.g. "  Listener1 " is returned as "Listener1".
	returnValue = commsListenerName.getText().trim();
	dispose();
    }
}
