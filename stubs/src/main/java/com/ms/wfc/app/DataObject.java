/*
 * Stand-in for the Windows forms library (com.ms.wfc): data held under format names, for the
 * clipboard and drag and drop. "Text" and "UnicodeText" name the same text.
 */
package com.ms.wfc.app;

import java.util.Hashtable;

public class DataObject implements IDataObject
{
  private final Hashtable data = new Hashtable();

  public DataObject()
  {
  }

  public DataObject(String format, Object value)
  {
    setData(format, value);
  }

  public void setData(String format, Object value)
  {
    data.put(key(format), value);
  }

  public Object getData(String format)
  {
    return data.get(key(format));
  }

  public boolean getDataPresent(String format)
  {
    return data.containsKey(key(format));
  }

  private static String key(String format)
  {
    return format.equals("UnicodeText") ? "Text" : format;
  }
}
