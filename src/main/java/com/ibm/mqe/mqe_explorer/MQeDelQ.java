/*
 * Collects the two names that identify a queue to delete: the queue's own queue manager name and
 * the queue name, for the queue manager passed in by the caller. The constructor builds the form
 * and then shows the caller's name read-only. activate displays the form modally and returns an
 * MQeFields built by OK, or null. OK checks both trimmed names in turn with
 * MQeAbstractProxy.checkMQeName and stops at the first bad one with an error box, leaving the
 * dialog open. When both pass, it stores them under the keys "qQMgrName" and "qName" and disposes
 * the form.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;

/**
 * <h1>MQeDelQ</h1><br>
 * <p>
 * <h2><a name="Description">Description</a></h2><p>
 * The MQe  delete queue dialog
 *     <br>
*/

public class MQeDelQ extends Form {

    public final static String copyright =
    "Licensed Materials - Property of Acme\n\r" +
    "Product number: 5724-C77\n\r" +
    "Copyright Acme Corp. 1999 - 2003  All Rights Reserved.\n\r" +
    "US Government Users Restricted Rights - use, duplication or\n\r" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public static short[] version = {2, 0, 0, 0};
    /**
     * Null until OK builds it and reset to null by Cancel; when set, it carries the ASCII fields
     * "qQMgrName" and "qName".
     */
    MQeFields returnValue = null;

    Container components = new Container();
    Label label1 = new Label();
    Edit qMgrName = new Edit();
    Edit qQMgrName = new Edit();
    Label qMgrNameLabel = new Label();
    Label qQMgrNameLabel = new Label();
    Button okBtn = new Button();
    Button cancelBtn = new Button();
    Label qNameLabel = new Label();
    Edit qName = new Edit();

    public MQeDelQ(String parm1) {
	super();

	initForm();
	// Set after initForm, which blanks qMgrName.
	qMgrName.setText(parm1);
    }
    private void initForm() {
	this.label1.setLocation(new Point(8, 8));
	this.label1.setSize(new Point(288, 16));
	this.label1.setTabIndex(5);
	this.label1.setTabStop(false);
	this.label1.setText("Identify the queue to be deleted");
	this.label1.setTextAlign(2);
	this.qMgrName.setBackColor(Color.CONTROLLIGHTLIGHT);
	this.qMgrName.setLocation(new Point(120, 32));
	this.qMgrName.setSize(new Point(168, 20));
	this.qMgrName.setTabIndex(0);
	this.qMgrName.setText("");
	this.qMgrName.setReadOnly(true);
	this.qQMgrName.setLocation(new Point(120, 56));
	this.qQMgrName.setSize(new Point(168, 20));
	this.qQMgrName.setTabIndex(1);
	this.qQMgrName.setText("");
	this.qMgrNameLabel.setLocation(new Point(16, 34));
	this.qMgrNameLabel.setSize(new Point(96, 16));
	this.qMgrNameLabel.setTabIndex(6);
	this.qMgrNameLabel.setTabStop(false);
	this.qMgrNameLabel.setText("Queue manager:");
	this.qQMgrNameLabel.setLocation(new Point(16, 58));
	this.qQMgrNameLabel.setSize(new Point(96, 16));
	this.qQMgrNameLabel.setTabIndex(7);
	this.qQMgrNameLabel.setTabStop(false);
	this.qQMgrNameLabel.setText("Queue qMgr name:");
	this.okBtn.setLocation(new Point(232, 112));
	this.okBtn.setSize(new Point(56, 24));
	this.okBtn.setTabIndex(3);
	this.okBtn.setText("OK");
	this.okBtn.addOnClick(new EventHandler(this, "okBtn_click"));
	this.cancelBtn.setLocation(new Point(160, 112));
	this.cancelBtn.setSize(new Point(56, 24));
	this.cancelBtn.setTabIndex(4);
	this.cancelBtn.setText("Cancel");
	this.cancelBtn.addOnClick(new EventHandler(this, "cancelBtn_click"));
	this.setText("MQe_Explorer");
	this.setAutoScaleBaseSize(new Point(5, 13));
	this.setBorderStyle(3);
	this.setCancelButton(cancelBtn);
	this.setClientSize(new Point(302, 141));
	this.setControlBox(false);
	this.setMaximizeBox(false);
	this.setMinimizeBox(false);
	this.setShowInTaskbar(false);
	this.setStartPosition(1);
	this.setTopMost(true);
	// Although set up last, qName has tab index 2, so tabbing goes from qQMgrName to qName and
	// then to OK.
	this.qNameLabel.setLocation(new Point(16, 82));
	this.qNameLabel.setSize(new Point(96, 16));
	this.qNameLabel.setTabIndex(8);
	this.qNameLabel.setTabStop(false);
	this.qNameLabel.setText("Queue name:");
	this.qName.setLocation(new Point(120, 80));
	this.qName.setSize(new Point(168, 20));
	this.qName.setTabIndex(2);
	this.qName.setText("");
	this.setNewControls(new com.ms.wfc.ui.Control[] {
	    qName,
	    qNameLabel,
	    cancelBtn,
	    okBtn,
	    qQMgrNameLabel,
	    qMgrNameLabel,
	    qQMgrName,
	    qMgrName,
	    label1});
    }

    /**
     * Returns null after Cancel, otherwise the fields object filled in okBtn_click.
     */
    public MQeFields activate() {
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

	// qQMgrName is checked first, so when both names are bad only its error shows, and the queue
	// name error appears on the next OK.
	if (MQeAbstractProxy.checkMQeName(qQMgrName.getText().trim()) == false) {
	    MessageBox.show("Queue qMgr name '" + qQMgrName.getText() 
	     + "' is invalid", "MQe_Explorer", MessageBox.ICONERROR);
	    return;
	}

	if (MQeAbstractProxy.checkMQeName(qName.getText().trim()) == false) {
	    MessageBox.show("Queue name '" + qName.getText() 
	     + "' is invalid", "MQe_Explorer", MessageBox.ICONERROR);
	    return;
	}

	// If creating or filling the MQeFields throws, the trace is printed and the dialog still
	// closes, so returnValue can hold an object with only some fields set.
	try {
	    returnValue = new MQeFields();
	    // Both values are stored trimmed, e.g. " Q1 " is stored as "Q1".
	    returnValue.putAscii("qQMgrName", qQMgrName.getText().trim());
	    returnValue.putAscii("qName", qName.getText().trim());
	} catch (Exception ex) {
	    MQeAdminOps.printStackTrace(ex);
	}
	dispose();
    }
}
