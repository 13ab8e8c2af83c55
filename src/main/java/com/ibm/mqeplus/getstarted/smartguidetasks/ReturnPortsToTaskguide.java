package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ReturnPortsToTaskguide
 *
 * This class has been created to be called from SmartGuides
 */
public class ReturnPortsToTaskguide
    implements SmartGuideExit {

  public ReturnPortsToTaskguide() {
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
        "NoOfPorts",
    };
    Hashtable inputParams = Arg.parseArgs(stringToParse,
                                            new Arg[] {
                                            new Arg(args[0]),
    });
    String noOfPortsStr = (String) inputParams.get(args[0]);
    // Defaults to one port when NoOfPorts is absent. A non-numeric value throws
    // NumberFormatException.
    int noOfPorts = 1; // default

    if (noOfPortsStr != null) {
      noOfPorts = Integer.parseInt(noOfPortsStr);
    }

    String[] ports = new String[noOfPorts];
    ports = PostcardTasks.suggestPorts(noOfPorts);
    // Fills the SmartGuide variables port1 to portN, so NoOfPorts 3 sets port1, port2 and port3.
    // suggestPorts must return at least noOfPorts entries. The first suggestion is returned.
    for (int i = 1; i <= noOfPorts; i++) {
      xvs.lookup("port" + i).setValue(ports[i - 1]);
    }
    return ports[0];
  }
} // end ReturnPortsToTaskguide
