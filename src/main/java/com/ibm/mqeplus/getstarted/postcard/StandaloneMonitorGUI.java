/*
 * Starts the monitor window for a queue manager, either as a SmartGuide exit through go or from
 * the command line through main. Both paths parse their arguments against syntax. They skip
 * startup when StartNow equals DontStart, which defaults to "No". When QMname is absent they use
 * the first queue manager of type Hub. They then start an AdministerQM and pass the parsed
 * arguments to doIt. The qmManager field must be set before doIt runs, and closing shuts it down
 * before ending the JVM.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.getstarted.MonitorTask;
import com.ibm.mqeplus.tools.Arg;

import java.awt.Toolkit;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import sguide.XVariableSet;

/**
 * This class provides the standalone version of the Monitor GUI.
 */
public class StandaloneMonitorGUI extends MonitorTask
{

  /**
   * Argument names accepted by both entry points; Good and Bad carry the strings returned or
   * printed as outcomes.
   */
  protected static Arg[] syntax =
    {
      new Arg("QMname"),
      new Arg("Good",true,Arg.EXPERT),
      new Arg("Bad",true,Arg.EXPERT),
      new Arg("DontStart",true,Arg.EXPERT),
      new Arg("StartNow",true,Arg.EXPERT)
    };

  /**
   * Folder under the resolved install directory, ending in a separator so a file name can be
   * appended directly.
   */
  private static String imagesDir = PostcardAssistant.resolveDir()
                                    + File.separator + "images"
                                    + File.separator;

  protected AdministerQM qmManager;

  //=======================================================================

  protected void closing()
  {
    // The window and queue listening are released before the queue manager is shut down, and
    // System.exit means nothing after closing runs.
    unListenQueues();
    dispose();
    qmManager.shutdown();
    System.exit(0);
  }

  //=======================================================================

  public String go(XVariableSet v, Hashtable h, String s)
  {
    setResizable(true);

    Hashtable argsList = Arg.parseArgs(s, syntax);
    String doflag = (String)argsList.get("StartNow");
    String noflag = (String)argsList.get("DontStart");

    // With DontStart absent, only StartNow=No skips startup; for example StartNow=No returns Good
    // without starting any queue manager.
    if (noflag == null)
      noflag = "No";
    System.out.println("Doflag is " + doflag);
    System.out.println("noflag is " + noflag);
    if (doflag != null && doflag.equals(noflag))
      return (String) (argsList.get("Good"));

    String qmname = (String)(argsList.get("QMname"));

    // The Hub fallback yields null when no Hub-type queue manager exists, because an empty type
    // list gives a null first entry.
    if (qmname == null)
      qmname = PostcardTasks.firstQMbyType("Hub");

    qmManager = new AdministerQM(qmname);

    // A failed start returns the Bad string instead of opening the monitor.
    if (qmManager.start() != true)
      return (String) (argsList.get("Bad"));

    return doIt(argsList);
  }

  //=======================================================================

  public static void main(String argsc[])
  {
    StandaloneMonitorGUI smg = new StandaloneMonitorGUI();
    smg.setIconImage
    (Toolkit.getDefaultToolkit().getImage(imagesDir + "PostcardIcon.gif"));
    smg.setResizable(true);
    Hashtable argList = Arg.parseArgs(argsc, syntax);

    String doflag = (String)argList.get("StartNow");
    String noflag = (String)argList.get("DontStart");

    if (noflag == null)
      noflag = "No";

    // Same skip rule as go; when startup is skipped, only the Good string is printed.
    if (!(doflag != null && doflag.equals(noflag))) {
      String qmName = (String)(argList.get("QMname"));
      if (qmName == null)
        qmName = PostcardTasks.firstQMbyType("Hub");
      smg.qmManager = new AdministerQM(qmName,false,false,true);

      if (smg.qmManager.start() != true) {
        System.out.println((String) (argList.get("Bad")));
        return;
      }

      try {
        // The title shows the local host and the port reported by the started queue manager,
        // falling back to the port alone if host lookup fails.
        smg.setTitle("Hub running on " + InetAddress.getLocalHost() +
                     " on port " + smg.qmManager.getTargetQMport());
        } catch (UnknownHostException e) {
            smg.setTitle("Hub running on port " +
                     smg.qmManager.getTargetQMport());
        }

        System.out.println(smg.doIt(argList));
      }
      // Good is printed both after doIt's result and when startup was skipped.
      System.out.println((String) (argList.get("Good")));
  }

} //   end StandaloneMonitorGUI class
