/*
 * Stand-in for the Windows forms library (com.ms.wfc): the version of the operating system.
 * platformId is 2, the NT line, which has every feature the callers ask about; major is the
 * first number of os.version.
 */
package com.ms.wfc.app;

public class Version
{
  public int platformId = 2;
  public int major;

  public static Version getVersion()
  {
    Version v = new Version();
    try
    {
      v.major = Integer.parseInt(System.getProperty("os.version").split("[^0-9]")[0]);
    }
    catch (Exception e)
    {
    }
    return v;
  }
}
