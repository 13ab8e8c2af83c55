package com.ibm.mqeplus.mqbridge;

import com.ibm.mqeplus.getstarted.LauncherQueueManagerEvent;
import com.ibm.mqeplus.getstarted.MQeLaunchTask;
import com.ibm.mqeplus.getstarted.MQeLauncherEvent;
import com.ibm.mqeplus.getstarted.MQeLauncherInterface;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import sguide.SmartGuideFrame;

/**
 * MQeConnectMQeToMQTask is a 'GetStarted' launch task.
 */
public class MQeConnectMQeToMQTask implements MQeLaunchTask
{
    private Button button = new Button("Configure Connection to MQSeries");
    private boolean initialised = false;
    // name of RAS recipe
    private static final String taskGuideFileName = "mqbridgewizard.sgs";
    // name of scripts directory
    private static final String scriptDirName = "scripts";
    // full path of mqbridgewizard.sgs file
    private static String fullScriptPath = "";
    private MQeLauncherInterface launcher;

    /**
     * fullScriptPath is static, so each construction overwrites it for every instance. If
     * resolveDir returns null, it keeps its previous value, which is "" the first time.
     */
    public MQeConnectMQeToMQTask() {
	String dir = PostcardAssistant.resolveDir();
	if (dir == null) {
	    System.out.println("MQeConnectMQeToMQTask cannot find the GetStarted directory. Button disabled.");
	} else {
	    fullScriptPath = dir + File.separator + scriptDirName + File.separator + taskGuideFileName;
	    System.out.println("Wizard to connect MQe to MQ is at " + fullScriptPath);
	}
    }

    // eventOccured is called when one of the MQe Launcher interfaces
    // 'generates an event' i.e. information has changed.
    public void eventOccured(MQeLauncherEvent e) {
	System.out.println("MQeConnectMQeToMQTask has received a "+e.getClass().getName() + " event");
        isButtonPushable();
    }

    /**
     * disable the button if the MQe queue manager has not started.
     */

    private void isButtonPushable() {
        // launcher is null until readyPane sets it. A NullPointerException from an earlier event
        // would be caught and printed here.
        try {
            if (launcher.getQM() == null) {
                button.setEnabled(false);
            }
            else {
                // The button is enabled only while the queue manager reports itself active.
                button.setEnabled(launcher.getQM().checkActive());
            }
        }
        catch (Exception e) { // should not happen!
            e.printStackTrace();
        }
    }

    /**
     * launchScript will launch the RAS wizard.
     * this public so that a secondary main can be constructed
     * for debugging purposes.
     */
    public void launchScript(String scriptName) {
	System.out.println("MQeConnectMQeToMQTask button clicked - Launching "+scriptName);
	String scriptArg[] = new String[1];
	scriptArg[0] = scriptName;

	// The frame is not kept, so each click opens a new one.
	final SmartGuideFrame frame = new SmartGuideFrame(scriptArg);
	frame.start();
	frame.setVisible(true);
    }

    // dumb test main - used when debugging
    public static void main(String arg[]){
	MQeConnectMQeToMQTask enableEmail = new MQeConnectMQeToMQTask();
	// Needs a script path as the first argument. Without one, this throws
	// ArrayIndexOutOfBoundsException.
	enableEmail.launchScript(arg[0]);
    }

    public Component readyPane(MQeLauncherInterface l) {
	// The guard registers the listeners only once across repeated calls. A launcher passed on
	// later calls is ignored.
	if (initialised == false) {
	    // register for events that indicate that the queue manager
	    // has started.
	    l.listenForEvent(new LauncherQueueManagerEvent(), this);
	    button.addActionListener(new ConfigButtonHandler());
	    launcher = l;
	    initialised = true;
	}
	isButtonPushable();
	return(button);
    }

    class ConfigButtonHandler implements ActionListener	{
	public void actionPerformed(ActionEvent event){
	    launchScript(fullScriptPath);
	}
    }
}
