/*
 * Stand-in for the Windows forms library (com.ms.wfc): the clipboard. The data object stays in
 * this process and its text also goes to the system clipboard; once another program puts
 * something there, the clipboard holds that program's text as "Text".
 */
package com.ms.wfc.app;

import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

public class Clipboard
{
  private static DataObject held = new DataObject();
  private static boolean owned;
  private static final ClipboardOwner owner = (clipboard, contents) -> owned = false;

  public static void setDataObject(DataObject data)
  {
    held = data;
    Object text = data.getData("Text");
    try
    {
      system().setContents(new StringSelection(text == null ? "" : text.toString()), owner);
      owned = true;
    }
    catch (Exception e)
    {
      owned = false;
    }
  }

  /** copy asks the data to stay after the program ends; the system clipboard keeps the text. */
  public static void setDataObject(DataObject data, boolean copy)
  {
    setDataObject(data);
  }

  public static IDataObject getDataObject()
  {
    if (!owned)
    {
      held = new DataObject();
      try
      {
        Transferable t = system().getContents(null);
        if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor))
          held.setData("Text", t.getTransferData(DataFlavor.stringFlavor));
      }
      catch (Exception e)
      {
      }
    }
    return held;
  }

  private static java.awt.datatransfer.Clipboard system()
  {
    return Toolkit.getDefaultToolkit().getSystemClipboard();
  }
}
