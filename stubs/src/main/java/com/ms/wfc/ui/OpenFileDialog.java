/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the dialog that picks a file
 * to open.
 */
package com.ms.wfc.ui;

public class OpenFileDialog extends FileDialog
{
  boolean save()
  {
    return false;
  }

  public String[] getFileNames()
  {
    return new String[] {getFileName()};
  }
}
