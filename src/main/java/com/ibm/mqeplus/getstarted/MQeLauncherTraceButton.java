package com.ibm.mqeplus.getstarted;

import com.ibm.mqeplus.tools.MQeAssistant;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class to switch trace on for the launcher's JVM, with the trace handler the ini's "Trace" alias
 * names (the trace window by default)
 */

public class MQeLauncherTraceButton implements MQeLaunchTask {

class TraceButtonHandler implements ActionListener {
  public void actionPerformed(ActionEvent e){
    MQeAssistant._comment("MQeLauncherTraceButton clicked");
    MQeAssistant.traceOn();
  }
  }

  private Button              button      =   new Button("Trace");
  private boolean              initialised =  false;

  public void eventOccured(MQeLauncherEvent mle) {}

  /**
   * Add a button to start trace to the launcher
   * @param qML the launcher
   * @return Component the trace button
   */
  public Component readyPane(MQeLauncherInterface qML) {
    if (! initialised) {
      button.addActionListener(new TraceButtonHandler());
      initialised = true;
    }
    return button;
  }
}
