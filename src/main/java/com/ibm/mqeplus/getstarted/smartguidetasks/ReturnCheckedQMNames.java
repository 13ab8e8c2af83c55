package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ReturnCheckedQMNames
 *
 * This class has been created to be called from SmartGuides
 */
public class ReturnCheckedQMNames
    implements SmartGuideExit {

  private static final int SUGGESTNUM = 3;
  private static final String errStr =
      "The following Queue Manager names are already reserved or in use: ";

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
    // Checks up to SUGGESTNUM names. On any failure it stores a message and returns Bad, otherwise
    // Good.
    int i = 1;
    Hashtable retVal = null;

    Arg[] parseArg = new Arg[] {
        new Arg("QMName1"),
        new Arg("QMName2", true),
        new Arg("QMName3", true),
        new Arg("Good"),
        new Arg("Bad"),
        new Arg("Variable"),
    };

    retVal = Arg.parseArgs(stringToParse, parseArg);

    boolean error = false;
    String errStrNums = errStr;
    String comma = "";
    // A name that was not supplied is skipped. Failed names are listed comma-separated after
    // errStr, with no leading separator.
    for (i = 1; i <= SUGGESTNUM; i++) {
      if (retVal.get("QMName" + i) != null) {
        boolean checkQM = PostcardTasks.checkQMname( (String) retVal.get(
                      "QMName" + i));
        // Prints each name with its check result to standard output, for example "QM1false".
        System.out.println( (String) retVal.get("QMName" + i) + checkQM);     
        if (!checkQM) {
          errStrNums = errStrNums + comma + (String) retVal.get("QMName" + i);
          error = true;
          comma = ", ";
        }
      }
    }

    // The message goes into the SmartGuide variable named by Variable ("nameerror" if none). The
    // returned Bad or Good value names the next step.
    if (error) {
      String errVarName = (String) retVal.get("Variable");
      if (errVarName == null) {
        errVarName = "nameerror";
      }
      xvs.lookup(errVarName).setValue(errStrNums);
      return (String) retVal.get("Bad");
    }
    else {
      return (String) retVal.get("Good");
    }
  }

} // end ReturnCheckedQMNames
