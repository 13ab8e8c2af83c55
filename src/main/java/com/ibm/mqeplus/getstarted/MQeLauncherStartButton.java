package com.ibm.mqeplus.getstarted;

import com.ibm.mqeplus.tools.MQeAssistant;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class to start a queue manager from the current task 
 * 
 */

public class MQeLauncherStartButton implements MQeLaunchTask {

class StartButtonHandler implements ActionListener {
  public void actionPerformed(ActionEvent e){
    MQeAssistant._comment("MQeLauncherStartButton clicked");
    launcher.start();
  }
  }

  private Button              button      =   new Button("Start");
  private MQeLauncherInterface launcher;
  private boolean              initialised =  false; 

  /**
   * show queue manager starting
   * @param mle event received
   */
  public void eventOccured(MQeLauncherEvent mle) {
    MQeAssistant._comment("MQeLauncherStartButton has received a "+mle.getClass().getName()+" event");
    // Matches the event names that MQeLauncher.start and stop publish. The button is enabled only
    // while the queue manager is stopped.
    if (mle.getEventName().equals("Queue manager stopping")) button.setEnabled(true);
    if (mle.getEventName().equals("Queue manager starting")) button.setEnabled(false);
  }

  /**
   * Add a button to start the queue manager to the launcher
   * @param qML the launcher
   * @return Component the start button
   */
  public Component readyPane(MQeLauncherInterface qML) {
    if (! initialised) {
      this.launcher = qML;
      // Registration happens once, however often readyPane is called.
      qML.listenForEvent(new LauncherQueueManagerEvent(),this);
      button.addActionListener(new StartButtonHandler());
      initialised = true;
    }
    try {
      // Initial state follows the current queue manager. With none yet the button stays enabled. A
      // failing check is printed and leaves the button as it was.
      if (qML.getQM()!= null) button.setEnabled(qML.getQM().checkActive() == false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return button;
  }
}
