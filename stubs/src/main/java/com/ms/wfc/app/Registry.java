/*
 * Stand-in for the Windows forms library (com.ms.wfc): the Windows registry. This machine has
 * none, so the registry answers as an empty one.
 */
package com.ms.wfc.app;

public class Registry
{
  public static final RegistryKey LOCAL_MACHINE = new RegistryKey();
}
