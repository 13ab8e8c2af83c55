package com.ibm.mqeplus.getstarted;

import com.ibm.mqeplus.tools.MQeAssistant;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class to stop the queue manager of the current task
 *
 */

public class MQeLauncherStopButton implements MQeLaunchTask {

class StopButtonHandler implements ActionListener {
  public void actionPerformed(ActionEvent e){
    MQeAssistant._comment("MQeLauncherStopButton clicked");
    launcher.stop();
  }
  }

  private Button              button      =   new Button("Stop");
  private MQeLauncherInterface launcher;
  private boolean              initialised =  false;

  /**
   * show queue manager stopping
   * @param mle event received
   */
  public void eventOccured(MQeLauncherEvent mle) {
    MQeAssistant._comment("MQeLauncherStopButton has received a "+mle.getClass().getName()+" event");
    // The button is enabled only while the queue manager runs.
    if (mle.getEventName().equals(LauncherQueueManagerEvent.STOPPING)) button.setEnabled(false);
    if (mle.getEventName().equals(LauncherQueueManagerEvent.STARTING)) button.setEnabled(true);
  }

  /**
   * Add a button to stop the queue manager to the launcher
   * @param qML the launcher
   * @return Component the stop button
   */
  public Component readyPane(MQeLauncherInterface qML) {
    if (! initialised) {
      this.launcher = qML;
      qML.listenForEvent(new LauncherQueueManagerEvent(),this);
      button.addActionListener(new StopButtonHandler());
      initialised = true;
    }
    // With no queue manager yet there is nothing to stop.
    button.setEnabled(qML.getQM() != null && qML.getQM().checkActive());
    return button;
  }
}
