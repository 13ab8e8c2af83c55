package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;

/**
 * This class accepts no input parameters and starts the Explorer tool in a new JVM with this class path
 */

public class RunExplorerIcon {

  /**
   * Constructor for the RunExplorerIcon object
   */
  public RunExplorerIcon() {
  }

  /**
   * Starts Explorer with only the config file and no queue manager ini, without waiting. A failure
   * to start is only printed.
   */
  public static void main (String args[]) {
    Process p = null;

    String mqedir = PostcardAssistant.resolveDir();
    String s = java.io.File.separator;
    String[] command = { System.getProperty("java.home") + s + "bin" + s + "java", "-cp",
        System.getProperty("java.class.path"), "com.ibm.mqe.mqe_explorer.MQe_Explorer",
        "/c", mqedir + s + "windows" + s + "MQe_Explorer.cfg" };

    try {
      Runtime run = Runtime.getRuntime();
      p = run.exec(command);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return;
  }

} // End of class RunExplorerIcon
