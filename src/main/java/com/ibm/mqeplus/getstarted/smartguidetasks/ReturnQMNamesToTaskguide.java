package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ReturnQMNamesToTaskguide Return Queue Manager names to SmartGuides.
 *
 * This class has been created to be called from SmartGuides
 */
public class ReturnQMNamesToTaskguide
    implements SmartGuideExit {

  public ReturnQMNamesToTaskguide() {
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

    // Arg names for parsing the input string
    String[] args = new String[] {
        "NoOfQMNames",
    };
    // The input string is parsed twice, once for each key. Type is null when it is absent and is
    // passed to suggestNames as it is.
    Hashtable inputParams = Arg.parseArgs(stringToParse,
                                          new Arg[] {
                                          new Arg(args[0]),
    });
    String noOfQMStr = (String) inputParams.get(args[0]);

    // Arg names for parsing the input string
    String[] argQM = new String[] {
        "Type",
    };
    Hashtable inputQM = Arg.parseArgs(stringToParse,
                                      new Arg[] {
                                      new Arg(argQM[0]),
    });
    String type = (String) inputQM.get(argQM[0]);
    // Defaults to one name when NoOfQMNames is absent. A non-numeric value throws
    // NumberFormatException.
    int noOfQM = 1; // default

    if (noOfQMStr != null) {
      noOfQM = Integer.parseInt(noOfQMStr);
    }

    String[] names = new String[noOfQM];
    names = PostcardTasks.suggestNames(type, noOfQM);
    // Fills QMName1 to QMNameN, so suggestNames must return at least noOfQM entries. The first
    // suggestion is returned.
    for (int i = 1; i <= noOfQM; i++) {
      xvs.lookup("QMName" + i).setValue(names[i - 1]);
    }
    return names[0];
  }
} // end ReturnQMNamesToTaskguide
