/*
 * Stand-in for the Windows forms library (com.ms.wfc): data held under format names.
 */
package com.ms.wfc.app;

public interface IDataObject
{
  boolean getDataPresent(String format);

  Object getData(String format);
}
