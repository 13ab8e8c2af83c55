package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ReturnCheckedPorts
 *
 * This class has been created to be called from SmartGuides
 */
public class ReturnCheckedPorts
    implements SmartGuideExit {

  private static final int SUGGESTNUM = 3;
  private static final String errStr =
      "The following ports are already reserved or in use: ";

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
    int i = 1;
    Hashtable retVal = null;

    // Each port is parsed with Integer.parseInt, and a non-numeric value is
    // reported with the rejected ports.
    Arg[] parseArg = new Arg[] {
        new Arg("Port1"),
        new Arg("Port2", true),
        new Arg("Port3", true),
        new Arg("Good"),
        new Arg("Bad"),
        new Arg("Variable")
    };

    retVal = Arg.parseArgs(stringToParse, parseArg);

    boolean error = false;
    // comma starts empty so the list has no leading separator. Example: "...in use: 1881, 1882".
    String errStrNums = errStr;
    String comma = "";
    // Port1 to Port3 are checked, and a port that was not supplied is skipped.
    for (i = 1; i <= SUGGESTNUM; i++) {
      if (retVal.get("Port" + i) != null
          && !portOk( (String) retVal.get("Port" + i))) {
        errStrNums = errStrNums + comma + (String) retVal.get("Port" + i);
        error = true;
        comma = ", ";
      }
    }

    // The message goes into the SmartGuide variable named by Variable ("porterror" if none). Bad
    // names the next step, and Good is returned when every port passes.
    if (error) {
      String errVarName = (String) retVal.get("Variable");
      if (errVarName == null) {
        errVarName = "porterror";
      }
      xvs.lookup(errVarName).setValue(errStrNums);
      return (String) retVal.get("Bad");
    }
    else {
      return (String) retVal.get("Good");
    }
  }

  private static boolean portOk(String port) {
    try {
      return PostcardTasks.checkPort(Integer.parseInt(port));
    }
    catch (NumberFormatException e) {
      return false;
    }
  }

} // end ReturnCheckedPorts
