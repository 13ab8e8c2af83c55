/*
 * Stand-in for the Windows forms library (com.ms.wfc): a key of the Windows registry, which is
 * empty here: a key has no values and no subkey can be opened.
 */
package com.ms.wfc.app;

public class RegistryKey
{
  RegistryKey()
  {
  }

  /** Opens an existing subkey; null, as the empty registry has none. */
  public RegistryKey getSubKey(String subKey)
  {
    return null;
  }

  public void close()
  {
  }

  public Object getValue(String name)
  {
    return null;
  }
}
