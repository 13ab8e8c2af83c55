/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the dialog that picks a file
 * to save to; it can ask before creating a new file or replacing one.
 */
package com.ms.wfc.ui;

import java.io.File;

public class SaveFileDialog extends FileDialog
{
  private boolean createPrompt, overwritePrompt = true;

  boolean save()
  {
    return true;
  }

  boolean confirm(File f)
  {
    if (f.exists() && overwritePrompt)
      return MessageBox.show(f.getPath() + " already exists.\nDo you want to replace it?", "Save As",
                             MessageBox.YESNO | MessageBox.ICONEXCLAMATION) == 6;
    if (!f.exists() && createPrompt)
      return MessageBox.show(f.getPath() + " does not exist.\nDo you want to create it?", "Save As",
                             MessageBox.YESNO | MessageBox.ICONQUESTION) == 6;
    return true;
  }

  public void setCreatePrompt(boolean createPrompt)
  {
    this.createPrompt = createPrompt;
  }

  public void setOverwritePrompt(boolean overwritePrompt)
  {
    this.overwritePrompt = overwritePrompt;
  }
}
