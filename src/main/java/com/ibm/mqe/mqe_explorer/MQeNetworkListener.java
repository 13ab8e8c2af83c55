/*
 * Receives network errors and sleep notifications from the shared network proxy, registering for
 * both in its constructor. Each error is counted. Each of the five known error types shows a
 * yes/no box, which the user can turn off for that type through flags kept in MQeExplProperty; an
 * unknown error always shows a plain error box. While a proxy sleeps on the main thread with the
 * trace or console form active, it pumps UI events so those forms keep responding.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkEvent;
import com.ibm.mqe.adminservices.MQeNetworkListenerInterface;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.adminservices.MQeSleepActionInterface;
import com.ms.wfc.app.Application;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.MessageBox;

public class MQeNetworkListener
    implements MQeNetworkListenerInterface,
               MQeSleepActionInterface
{

  final public static String copyright =
     "Licensed Materials - Property of Examplesoft\n\r" +
     "Product number: 5724-C77\n\r" +
     "Copyright Examplesoft Inc. 1999 - 2003  All Rights Reserved.\n\r" +
     "US Government Users Restricted Rights - use, duplication or\n\r" +
     "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

  public static short[] version = createVersion();
  private static short[] createVersion()
  {
    short[] version = new short[4];
    version[0] = 2;
    return version;
  }
  /**
   * Counts every networkError call since construction, including calls whose box is suppressed;
   * the count appears in each box title.
   */
  private int                 _errorCount;
  private MQeExplProperty     _properties;
  private MQe_Explorer        _mqe_explorer = MQe_Explorer.getInstance();
  /**
   * Captured once at construction from MQe_Explorer, so later sleep notifications can tell the
   * main thread from any other.
   */
  private Thread              _mainThread;

  public void enteringSleepElement(MQeAbstractProxy proxy, int secs)
  {
    Form currentForm;
    // Only act on the sleep action when running in the main thread.
    if (this._mainThread != Thread.currentThread()) return;
    // If the trace listener or the console is in the active form, then we
    // must service the input loop, otherwise, we need do nothing to
    // interrupt action.
    currentForm = Application.getActiveForm();
    if (currentForm instanceof MQeExplTrace || currentForm instanceof MQeConsole)
    {
      Application.doEvents();
    }
  }

  public MQeNetworkListener()
  {
    _properties = MQeExplProperty.getCurrentProfile();
    _mainThread = _mqe_explorer.getMainThread();
    // Register ourselves as the network listener.
    MQeNetworkProxy.getNetworkProxy().addNetworkListener(this);
    MQeNetworkProxy.getNetworkProxy().addSleepAction(this);
    _errorCount = 0;
  }

  public void networkError(MQeNetworkEvent event)
  {
    // Three parts to this code;
    // 1. increment the network error count
    // 2. determine if we are interested in this type of error
    // 3. bring up the correct message box for the error.
    // The message boxes ask Yes/No with a warning icon (52); 7 is the No answer.
    _errorCount++;
    // The count rises before the type check, so suppressed errors still advance it: after two
    // suppressed errors, the next box shown is titled with "loader (3)".
    Integer errorCount = new Integer(_errorCount);
    String qmgrName = event.getProxy().getQMgrName();
    Throwable throwable = event.getThrowable();
    int ot = event.getProxy().getObjectType();

    switch (event.getEventType())
    {
      case 1300000: // linkage error
        if (!MQeExplProperty.getShowLinkageError()) return;
        // The flag is cleared before the box opens, so a same-type error arriving while the box is
        // up returns at the check above instead of opening a second box; answering No sets the
        // flag back, while Yes leaves that type suppressed.
        MQeExplProperty.setShowLinkageError(false);
        if (MessageBox.show(qmgrName + " - " + throwable.toString() +
                            "\n\nSuppress future messages?",
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
          MQeExplProperty.setShowLinkageError(true);
        break;

      case 1300001: // class not found
        if (!MQeExplProperty.getShowClassNotFoundError()) return;
        // Same pattern as the linkage case: the flag is cleared first and restored only on a No
        // answer.
        MQeExplProperty.setShowClassNotFoundError(false);
        if (MessageBox.show(qmgrName + " - " + throwable.toString() +
                            "\n\nSuppress future messages?",
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
          MQeExplProperty.setShowClassNotFoundError(true);
        break;

      case 1300002: // illegal access
        if (!MQeExplProperty.getShowIllegalAccessError()) return;
        // Same pattern again: the flag is cleared first and restored only on a No answer.
        MQeExplProperty.setShowIllegalAccessError(false);
        if (MessageBox.show(qmgrName + " - " + throwable.toString() +
                            "\n\nSuppress future messages?",
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
          MQeExplProperty.setShowIllegalAccessError(true);
        break;

      case 1300003: // input/output error
        if (!MQeExplProperty.getShowInputOutputError()) return;
        MQeExplProperty.setShowInputOutputError(false);
        if (MessageBox.show(qmgrName + " - " + throwable.toString() +
                            "\n\nSuppress future messages?",
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
        MQeExplProperty.setShowInputOutputError(true);
        break;

      case 1300004: // other exception
        if (!MQeExplProperty.getShowExceptionError()) return;
        MQeExplProperty.setShowExceptionError(false);
        if (MessageBox.show(qmgrName + " - " + throwable.toString() +
                            "\n\nSuppress future messages?",
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.YESNO|MessageBox.ICONEXCLAMATION) == 7)
          MQeExplProperty.setShowExceptionError(true);
          break;

      // Unknown errors have no suppression flag and ask no question, so every one of them opens a
      // box.
      case 1300005: // unknown error, error icon (16)
          MessageBox.show(qmgrName + " - " + throwable.toString(),
                            MQeProperty.typeToString(ot) + " loader (" + errorCount.toString() + ")",
                            MessageBox.ICONERROR);
  }

}

}
