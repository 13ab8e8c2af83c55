/*
 * Opens the postcard window for a named queue manager, either as a SmartGuide exit through go or
 * from the command line through main. Both paths first reject a missing nickname (null, empty or
 * "[empty]") with the NoName string. They then start an AdministerQM for QMname, yielding Bad if
 * the start fails and otherwise passing the parsed arguments to doIt. closing reverses this order:
 * it deactivates mb, disposes the window, shuts down the queue manager and exits the JVM.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.XVariableSet;

/**
 * This class provides the standalone version of the Postcard GUI.
 */
public class StandalonePostcardGUI extends PostcardDefaultGUI
{

  protected static Arg[] syntax = {
                                    new Arg("QMname"),
                                    new Arg("Name"),
                                    new Arg("Hub",true),
                                    new Arg("PollSeconds",true,Arg.EXPERT),
                                    new Arg("Good",true,Arg.EXPERT),
                                    new Arg("Bad",true,Arg.EXPERT),
                                    new Arg("NoName",true,Arg.EXPERT)
                                  };

  protected AdministerQM qmManager;

  //=======================================================================

  public StandalonePostcardGUI()
  {
    setSize(625,255);
  }

  //=======================================================================

  protected void closing()
  {
    mb.deactivate();
    dispose();
    qmManager.shutdown();
    System.exit(0);
  }

  //=======================================================================

  public String go(XVariableSet v, Hashtable h, String s)
  {
    Hashtable argList = Arg.parseArgs(s, syntax);

    String nickname = (String)(argList.get("Name"));
    System.out.println("nickname is: " + nickname);

    // "[empty]" counts as no nickname, the same as null or an empty string.
    if (nickname == null || nickname.equals("") || nickname.equals("[empty]"))
      return (String) (argList.get("NoName"));

    String qmName = (String)(argList.get("QMname"));

    // Unlike the monitor, there is no Hub fallback, so a missing QMname reaches AdministerQM as
    // null.
    qmManager = new AdministerQM(qmName,false,false,true);

    if (qmManager.start() != true)
      return (String) (argList.get("Bad"));

    return doIt(argList);
  }

  //=======================================================================

  public static void main(String argsc[])
  {
  // main repeats go's checks but prints each outcome string instead of returning it.
  Hashtable argList = Arg.parseArgs(argsc, syntax);

  String nickname = (String) (argList.get("Name"));
  if (nickname == null
      || nickname.equals("")
      || nickname.equals("[empty]")
      ) {
    System.out.println((String) (argList.get("NoName")));
    return;
  }

  String qmName = (String)(argList.get("QMname"));
  StandalonePostcardGUI spg = new StandalonePostcardGUI();
  spg.qmManager = new AdministerQM(qmName,false,false,true);

  if (spg.qmManager.start() != true) {
    System.out.println((String) (argList.get("Bad")));
    return;
  }

  // Only doIt's result is printed on success; no Good string follows, unlike the monitor's main.
  System.out.println(spg.doIt(argList));
  }

} // end StandalonePostcardGUI class
