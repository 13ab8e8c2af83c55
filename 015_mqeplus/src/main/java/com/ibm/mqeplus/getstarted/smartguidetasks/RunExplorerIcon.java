package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;

/**
 * This class accepts no input parameters and starts the Explorer tool using wjview.exe (no DOS window)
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
    String command = "wjview /cp " + RunExplorer.cleanClasspath() + ";" + "\""+mqedir+"\\jars\\explorer.jar\" com.ibm.mqe.mqe_explorer.MQe_Explorer " +
      				"/c "+mqedir+"\\windows\\MQe_Explorer.cfg";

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
