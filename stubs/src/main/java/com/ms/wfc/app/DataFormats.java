/*
 * Stand-in for the Windows forms library (com.ms.wfc): clipboard format names.
 */
package com.ms.wfc.app;

public class DataFormats
{
  public static class Format
  {
    public final String name;

    Format(String name)
    {
      this.name = name;
    }
  }

  public static Format getFormat(String name)
  {
    return new Format(name);
  }
}
