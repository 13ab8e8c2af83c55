/*
 * Gives the launcher a button, and Smart Guide a task, that connect the running queue manager to
 * itself through a peer channel on a chosen port. readyPane stores the launcher, registers for
 * queue manager events and returns the button. A button click and go both lead to doIt, which
 * completes the parameters, makes the self-connection and then calls checkDisableButton. That
 * method asks getPeerInfo whether a self-connection already exists, and if one does it disables
 * and relabels the button. readyPane must run first, because doIt and getPeerInfo read
 * launcher.getQM().
 */
package com.ibm.mqeplus.getstarted;

import com.ibm.mqeplus.getstarted.smartguidetasks.MQeSmartTask;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class AddPeerChannel implements MQeLaunchTask, MQeSmartTask, SmartGuideExit {

	protected String badReturn = null;
	private Button bt = new Button("Add a Peer Channel");
	private boolean buttonEnabled = true;
	protected String goodReturn = null;
	protected MQeLauncherInterface launcher = null;
	/**
	 * goodReturn is still null when this initializer runs, so returnValue starts as null; doIt
	 * resets it on each call.
	 */
	protected String returnValue = goodReturn;

	class ButtonHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			doIt(new Hashtable());
		}
	}

	private final static Arg[] SYNTAX = {
		new Arg("PeerPort"),
		new Arg("GoodReturn", true, Arg.SYSTEM),
		new Arg("BadReturn", true, Arg.SYSTEM)
	};

	public void checkDisableButton() {
		// Once the button has been disabled, this flag stops any later check, so the label keeps
		// its first port.
		if (!buttonEnabled) {
			return;
		}

		try {
			String port = getPeerInfo();
			if (port != null) {
				bt.setEnabled(false);
				bt.setLabel("Peer " + port);
				buttonEnabled = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String doIt(Hashtable parms) {

		parms =
			Arg.complete(
				getTaskname(),
				"PeerPort is the port number that the peer channel will listen on",
				getSyntax(),
				parms);

		// A null from Arg.complete ends the task with badReturn before any connection is tried.
		if (parms == null) {
			return badReturn;
		}

		if (parms.get("GoodReturn") != null) {
			goodReturn = (String) parms.get("GoodReturn");
		}
		if (parms.get("BadReturn") != null) {
			badReturn = (String) parms.get("BadReturn");
		}
		returnValue = goodReturn;

		String peerPort = null;
		if (parms.get("PeerPort") != null) {
			peerPort = (String) parms.get("PeerPort");
		}

		try {

			if (peerPort != null) {
				MQeAssistant._comment("Adding PeerChannel listener to port " + peerPort);
				//
				// Establish connection to self
				//
				MQeAssistant.connectToQM(
					launcher.getQM().getName(),
					"Network::" + peerPort,
					"com.ibm.mqe.MQePeerChannel");
				checkDisableButton();
			}

		} catch (Exception e) {
			// Without a BadReturn value the error is shown in a dialog, and returnValue stays
			// goodReturn.
			if (badReturn == null) {
				MessageDialog.showMessage(
					"Error From AddPeerChannel",
					MessageDialog.getStackTrace(e));
			} else {
				returnValue = badReturn;
			}
		}

		return returnValue;
	}

	public void eventOccured(MQeLauncherEvent event) {
		if (event.getEventName().equals(LauncherQueueManagerEvent.STARTING)) {
			checkDisableButton();
		}
	}

	public String getPeerInfo() {

		String peerInfo = null;

		try {

			String qmName = launcher.getQM().getName();

            if (MQeAssistant.connectionExists(qmName, qmName)) {

                MQeAssistant._comment("Connection to itself exists");
                String[] ports = MQeAssistant.getConnectionAdapters(qmName, qmName);
                peerInfo = ports[0];
                int index = peerInfo.lastIndexOf(":");
                // The substring starts at the last colon and keeps it: "Network::8082" gives
                // ":8082", so the button reads "Peer :8082". An empty array or any exception
                // leaves null.
                peerInfo = peerInfo.substring(index);

            }
            
		} catch (Exception e) {
			e.printStackTrace();
		}

		return peerInfo;
	}

	public Arg[] getSyntax() {
		return SYNTAX;
	}

	public String getTaskDescription() {
		return (
			"Adds a peer channel to make it easy to administer this queue manager");
	}

	public String getTaskname() {
		return ("AddPeerChannel");
	}

	public String go(XVariableSet v, Hashtable parms, String taskname) {
		return doIt(parms);
	}

	public Component readyPane(MQeLauncherInterface launcher) {
		bt.addActionListener(new ButtonHandler());
		this.launcher = launcher;
		// The launcher is assigned before the check, because getPeerInfo reads it; later STARTING
		// events repeat the check through eventOccured.
		launcher.listenForEvent(new LauncherQueueManagerEvent(), this);
		if (launcher.getQM() != null) {
			checkDisableButton();
		}
		return (bt);
	}

}
