package com.ibm.mqeplus.tools;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/********************************************************
 * This class is called from an Action Super handle to
 * close the taskguide.
 ********************************************************
 */

public class CloseTaskguide implements SmartGuideExit
{
  public static void closeTaskguide()
  {
    // This ends the whole JVM, so the return and "done" are not reached when it succeeds.
    System.exit(0);
    return;
  }

  public String go(XVariableSet theXVariableSet, Hashtable theInputParams, String theSmartGuideArea)
  {
    closeTaskguide();
    return("done");
  }
}
