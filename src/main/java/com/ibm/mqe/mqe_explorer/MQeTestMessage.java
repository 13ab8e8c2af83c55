/*
 * Adapts the data-send dialog inherited from MQeDataSend to send test messages. The constructor
 * hides and disables the search and size controls and titles the window with the queue manager
 * name. The send handler builds a message from the dialog fields and puts it on the chosen queue,
 * then reports success or the failure in a message box. The send button is disabled during a send
 * and re-enabled both when validation fails and after the send attempt.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.MessageBox;

import java.util.Date;

/**
 * Support for test messages.
 */
public class MQeTestMessage extends MQeDataSend
{
	/**	Version information */
	public static short[] version = {2 , 0 , 0 , 0};

public final static String copyright = "" +
	"Licensed Materials - Property of Example Corp" + '\n' +
	"" + '\r' +
	"Product number: 5724-C77" + '\n' +
	"" + '\r' +
	"Copyright Example Corp. 1999 - 2003 " +
	" All Rights Reserved." + '\n' +
	"" + '\r' +
	"US Government Users Restricted Rights - " +
	"use, duplication or" + '\n' +
	"" + '\r' +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

/**
 * MQeTestMessage constructor; hides the controls not used for test messages.
 */
public MQeTestMessage()
{
	searchBtn.setEnabled(false);
	searchBtn.hide();
	sizeCheck.hide();
	sizeCheck.setEnabled(false);
	sizeEdit.hide();
	sizeEdit.setEnabled(false);
	sizeUpDown.hide();
	sizeUpDown.setEnabled(false);
	
	this.setText(MQeCreator.getQMgrName() + ": send test message");
}


	/**
	 * Send the test message - check if all fields have the legal values, ...
	 * @see com.ibm.mqe.mqe_explorer.MQeDataSend#checkValidity()
	 */
	void sendBtn_click(Object sender, Event e)
	{
		// Disabled first so the button cannot start another send until this one ends.
		sendBtn.setEnabled(false);
		
		if(!checkValidity())
		{
			sendBtn.setEnabled(true);
			return;
		}
		
		long nowLong = System.currentTimeMillis();
		
		String now = new Date(nowLong).toLocaleString();
		
		//message
		String message = messageBox.getText();
		// The "(default)" placeholders are replaced: the text becomes one naming the local queue
		// manager and the local time, and the field name becomes "Message".
		if(message.equals("(default)"))
		{
			message = "Test message from '" + localQMgrName + "' on " + now;
		}
		
		//field
		String field = fieldBox.getText().trim();
		if(field.equals("(default)"))
		{
			field = "Message";
		}
		
		//Target queue manager
		String qmgr = qMgrBox.getText();
		// "(local)" targets this dialog's own queue manager.
		if(qmgr.equals("(local)")) qmgr = localQMgrName;
		
		try
		{
			MQeMsgObject msgObj = null;
			
			// An MQ-style message carries the text as raw bytes with priority set through its
			// setter; a plain message stores the text under the named field, with priority in a
			// byte field. In both cases "Ascii" picks ASCII bytes and any other encoding picks
			// Unicode.
			if(mqeMQMsgObject.getChecked())
			{
				msgObj = new MQeMQMsgObject();
				if(encodingBox.getText().equals("Ascii"))
					((MQeMQMsgObject)msgObj).setData(MQe.asciiToByte(message));
				else ((MQeMQMsgObject)msgObj).setData(MQe.unicodeToByte(message));
				
				if(priorityCheck.getChecked()) ((MQeMQMsgObject)msgObj).setPriority(Integer.parseInt(priorityEdit.getText()));
			}
			else
			{
				msgObj = new MQeMsgObject();
				
				if(encodingBox.getText().equals("Ascii"))
					msgObj.putAscii(field, message);
				else msgObj.putUnicode(field, message);
			
				if(priorityCheck.getChecked())
				{
					// A non-numeric priority throws here and is reported in the general error box.
					String priority = priorityEdit.getText();
					msgObj.putByte("\u00b3", new Byte(priority));
				}
			}
			
			// Adds a timeout field to the message before it is put.
			msgObj.putInt("\u00ba", MQeAbstractProxy.getAdminMsgTimeout(1500200));
			MQeCreator.put(qmgr, queueBox.getText(), msgObj);
		
			MessageBox.show("Message sent from '" + localQMgrName + "' on " + now, "MQe_Explorer", MessageBox.ICONINFORMATION);
		}
		catch (Throwable t)
		{
			// Linkage and class-loading failures are reported as missing classes, other exceptions
			// as ordinary send failures and any remaining errors as serious.
			if((t instanceof LinkageError) || (t instanceof ClassNotFoundException) || (t instanceof IllegalAccessException))
			{
				MessageBox.show("Unable to send the message since MQe/MQSeries classes are missing - " + t.toString(), "MQe_Explorer", MessageBox.ICONERROR);
			}
			else if(t instanceof Exception)
						MessageBox.show("Unable to send the message - " + t.toString(), "MQe_Explorer", MessageBox.ICONERROR);
					else
						MessageBox.show("Unable to send the message because of serious errors - " + t.toString(), "MQe_Explorer", MessageBox.ICONERROR);
		}
		
		sendBtn.setEnabled(true);
	}
}
