package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ListSatelliteInfo Lists information of type of satellite and
 * satellite type.
 *
 * This class has been created to be called from SmartGuides
 */
public class ListSatelliteInfo
    implements SmartGuideExit {

  public ListSatelliteInfo() {
  }

  /**
   * Returns "name|type|hub|" for each runnable queue manager of the given type. Each group ends
   * with a bar. The result is empty when the type has no entries.
   */
  public String getInfo(String typename) {
    String retval = "";
    String satelliteType = "Local";
    String satConnection = "Remote";

    // Get Satellite types
    Hashtable qmTypes = PostcardTasks.getTypes(null);
    Vector qmOfType;

    if (typename == "AsyncSat") {
      satelliteType = "Local";
    }
    else {
      satelliteType = satConnection;
    }

    qmOfType = (Vector) qmTypes.get(typename);
    if (qmOfType != null) {
      Enumeration qmsThisType = qmOfType.elements();
      while (qmsThisType.hasMoreElements()) {
        String thisQm = (String) qmsThisType.nextElement();
        String hubName = null;

        hubName = PostcardTasks.getRegisteredHub(null, thisQm);
        if ( (hubName == null) || (hubName.equals(""))) {
          hubName = "No Registered Hub";
        }

        // Only queue managers that canQMbeRun reports as "canrun" are listed.
        if (PostcardTasks.canQMbeRun(thisQm).equals("canrun")) {
          retval = retval + thisQm + "|" + satelliteType + "|" + hubName + "|";
        }
      }

    }
    return retval;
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

    String retval = getInfo("AsyncSat");
    // AsyncSat entries always come before SyncSat entries.
    retval = retval + getInfo("SyncSat");

    if (retval.length() != 0) {

      // Drops the trailing bar, so "Q1|Local|H1|" becomes "Q1|Local|H1". The length check keeps
      // substring from failing on an empty result.
      retval = retval.substring(0, retval.length() - 1);
    }

    return retval;
  }

} // end ListSatelliteInfo
