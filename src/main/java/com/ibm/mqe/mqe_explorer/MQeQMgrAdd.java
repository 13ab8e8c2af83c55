/*
 * Form for creating a new queue manager's initialization file. loadFields fills the form with
 * defaults and shows the version as read-only. applyBtn_click validates the form, builds an
 * MQeFields from it and saves the ini file. It then records the path, reopens the file in the main
 * window in new-master mode and disposes the form. thisNewForm points to the live instance from
 * construction until dispose.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.MessageBox;

/**
  Queue manager add panel
 */

public class MQeQMgrAdd extends MQeQMgr
{
  public static final String copyright = "Licensed Materials - Property of ExampleCorp\n\rProduct number: 5724-C77\n\rCopyright ExampleCorp 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with ExampleCorp.";
  public static short[] version = { 2, 0, 0, 0 };

  /**
   * Static handle to the open add form; null once it is disposed.
   */
  public static MQeQMgrAdd thisNewForm = null;

  //-> applyBtn_click()

  void applyBtn_click(Object sender, Event args)
  {
    // On invalid input nothing is written; apply is disabled and the cursor is reset.
    if(!checkValidity())   // check form validity
    {
      applyBtn.setEnabled(false);
      setCursor(Cursor.DEFAULT);
      return;
    }

    String iniPath = getDirPath();
    String iniFullName = getFilePath();
    MQeFields fields = new MQeFields();

    fields = getEnvParms(iniPath, fields);    // get the parameters from the form

    // A failed save ends the same way, before the ini path is recorded.
    if(!saveIniFile(fields, iniPath, iniFullName))
    {
      applyBtn.setEnabled(false);
      setCursor(Cursor.DEFAULT);
      return;
    }

    // If I get to here, the ini file is OK!

    properties.setIniPath(iniPath);

    MessageBox.show("An initialization file has been created - " + iniFullName, "MQe_Explorer", MessageBox.ICONINFORMATION);

    // The form hides before the new file is opened, and is disposed only after the cursor and
    // button are reset.
    hide();
    mqe_explorer.setMode(MQe_Explorer.MODE_MASTER_NEW);
    mqe_explorer.openFileMnu_click(iniFullName, new Event());
    setCursor(Cursor.DEFAULT);
    applyBtn.setEnabled(false);
    dispose();
  }

  //-> closeBtn_click()

  public void closeBtn_click(Object sender, Event args)
  {
    super.closeBtn_click(sender, args);
    mqe_explorer.selectMenuEnable(196);
  }

  //-> loadFields()

  void loadFields()
  {
    String iniFullName = properties.getIniPath();
    path.setText(iniFullName);
    path.addItem(iniFullName);
    MQeAdminOps.loadValue(qMgrClass, MQeProperty.getQMgrs(), "(default)");
    descr.addItem("(default)");
    descr.setText("(default)");
    MQeAdminOps.loadValue(msgStore, MQeProperty.getMsgStores(), "(default)");
    MQeAdminOps.loadValue(queueAdapter, MQeProperty.getQueueAdapters(), "(default)");
    queuePath.addItem("(default)");
    queuePath.setText("(default)");
    MQeAdminOps.loadValue(qMgrRules, MQeProperty.getQMgrRules(), "(default)");

    MQeAdminOps.loadValue(chAttrRules, MQeProperty.getAttributeRules(), "(default)");

    chTimeoutBox.setText(Long.toString(MQeProperty.getDefaultQMgrChnlTimeout()));

    registryPath.addItem("(default)");
    registryPath.setText("(default)");
    MQeAdminOps.loadValue(registryAdapter, MQeProperty.getRegistryAdapters(), "(default)");

    int defaultMaxTransThreads = MQeProperty.getDefaultMaxTransThreads();
    // Same "no limit" convention as elsewhere: 0 with the checkbox ticked.
    if(defaultMaxTransThreads == 1000217)  // no limit
    {
      maxThreads.setText("0");
      maxThreadsNoLimit.setChecked(true);
    }
    else
    {
      maxThreads.setText(Integer.toString(defaultMaxTransThreads));
      maxThreadsNoLimit.setChecked(false);
    }

    fileRegistry.setChecked(true);
    certificateBased.setChecked(false);
    prompt.setChecked(true);
    queueRegistry.setChecked(false);
    MQeAdminOps.loadValue(cAdapter, MQeProperty.getCommsAdapters(), "(default)");

    // Calling the reset handlers with a null event fills the preload and class alias lists with
    // their defaults.
    preLoadsResetBtn_click(this, null);
    classAliasesResetBtn_click(this, null);

    String ver = "";
    for(int i = 0; i < MQe.version.length; i++)
      ver = ver + Integer.toString(MQe.version[i]) + ".";
    String version = ver.substring(0, ver.length() - 1);
    qMgrVersion.setText(version);
    qMgrVersion.setReadOnly(true);
  }

  //-> MQeQMgrAdd()

  public MQeQMgrAdd()
  {
    super(true);

    thisNewForm = this;
    MQeAdminOps.useCreate(this);
  }

  //-> forceChanges()

  void forceChanges()
  {
    // A new file needs every environment setting written.
    for(int i = 0; i < envsToChange.length; i++) envsToChange[i] = true;
  }

  //-> refreshBtn_click()

  void refreshBtn_click(Object sender, Event args)
  {
    // Refresh reloads the form as if freshly activated with an empty name.
    activate("", false);
  }

  //-> dispose()

  public void dispose()
  {
    super.dispose();
    // Cleared after the inherited dispose so the static no longer points to a closed form.
    thisNewForm = null;
  }
}
