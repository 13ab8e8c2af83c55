package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * This class accepts no input parameters and starts the Explorer tool on the
 * first Explore queue manager.
 */

public class RunExplorer
    implements SmartGuideExit {

  /**
   * Constructor for the RunExplorer object
   */
  public RunExplorer() {
  }

  // Add to classpath
  private static String addToClasspath(String classpath, String value,
                                       boolean add) {
    // Quote entries unless they are already quoted
    if (value.indexOf("\"") < 0) {
      // Entries containing a space are quoted. A trailing backslash is dropped first so the
      // closing quote is not read as escaped. Example: C:\a b\ becomes "C:\a b".
      if (value.indexOf(" ") >= 0) { // Quote odd names only
        if (value.endsWith("\\")) {
          value = value.substring(0, value.length() - 1);
        }
        value = "\"" + value + "\"";
      }
    }

    // Add values not yet present, at the front or at the back
    if (classpath.indexOf(value) < 0) {
      // add=true prepends and add=false appends, each entry followed by ";". Presence is a
      // substring test, so an entry contained in one already added is dropped too.
      return ( (add ? value + ";" : "") + classpath + (add ? "" : (value + ";")));
    }
    else {
      return classpath;
    }
  }

  /**
   * Splits on ";" and rebuilds the class path with duplicates removed and order kept. Example:
   * "a.jar;b.jar;a.jar" gives "a.jar;b.jar;".
   */
  public static String cleanClasspath() {
    String cp = System.getProperty("java.class.path");

    StringTokenizer st = new StringTokenizer(cp, ";");
    String newCP = "";
    while (st.hasMoreTokens()) {
      newCP = addToClasspath(newCP, st.nextToken(), false);
    }
    return newCP;
  }

  /**
   * The go method is called by the SmartGuides application The go method calls
   * the method that is links to in SmartGuides
   *
   * @param xvs
   *            XVariableSet
   * @param table
   *            Hashtable
   * @param stringToParse
   *            String
   * @return String
   */
  public String go(XVariableSet xvs, Hashtable table, String stringToParse) {
    // Starts Explorer on the ini file of the first Explore queue manager, with paths under the
    // resolved install directory. It does not wait for the process, and it returns "" whether or
    // not exec succeeded.
    Process p = null;

    String mqedir = PostcardAssistant.resolveDir();
    String queuemanagername = PostcardTasks.firstQMbyType("Explore");
    String s = File.separator;
    String[] command = { System.getProperty("java.home") + s + "bin" + s + "java", "-cp",
        System.getProperty("java.class.path"), "com.ibm.mqe.mqe_explorer.MQe_Explorer",
        "-s", "suppressIO",
        "/i", mqedir + s + "queuemanagers" + s + queuemanagername + s + queuemanagername + ".ini",
        "/c", mqedir + s + "windows" + s + "MQe_Explorer.cfg" };

    try {
      Runtime run = Runtime.getRuntime();
      p = run.exec(command);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

} // End of class RunExplorer
