package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class RunnableSatExistsOnLocalMachine checks to see if a satellite
 * queuemanager that can be run exists on the local machine.
 *
 * This class has been created to be called from SmartGuides
 */
public class RunnableSatExistsOnLocalMachine
    implements SmartGuideExit {

  /**
   * Returns true as soon as one queue manager of the type reports "canrun". Returns false when the
   * type is absent or none can run.
   */
  public boolean getInfo(String typename) {
    boolean retval = false;

    // queue manager names grouped by type
    Hashtable qmTypes = PostcardTasks.getTypes(null);
    Vector qmOfType;

    if (qmTypes.containsKey(typename)) {

      qmOfType = (Vector) qmTypes.get(typename);
      if (qmOfType != null) {
        Enumeration qmsThisType = qmOfType.elements();
        while (qmsThisType.hasMoreElements()) {
          String thisQm = (String) qmsThisType.nextElement();

          if (PostcardTasks.canQMbeRun(thisQm).equals("canrun")) {
            retval = true;
            break;
          }

        }

      }

      return retval;
    }
    else {
      return retval;
    }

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

    // AsyncSat and NoAsyncSat hold next-step names. The AsyncSat value is also returned when only
    // a SyncSat queue manager can run.
    Hashtable parseArg = Arg.parseArgs(stringToParse,
                                       new Arg[] {
                                       new Arg("AsyncSat"), new Arg("NoAsyncSat")
    });

    boolean retAsynch = getInfo("AsyncSat");
    boolean retSynch = getInfo("SyncSat");

    if ( (retAsynch == false) && (retSynch == false)) {
      return (String) parseArg.get("NoAsyncSat");
    }
    else {
      return (String) parseArg.get("AsyncSat");
    }
  }

} // end RunnableSatExistsOnLocalMachine
