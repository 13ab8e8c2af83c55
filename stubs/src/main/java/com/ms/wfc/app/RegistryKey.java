/*
 * Stand-in for the Windows forms library (com.ms.wfc): a key of the Windows registry, which is
 * empty here: a key has no values and no subkey can be opened or created.
 */
package com.ms.wfc.app;

public class RegistryKey
{
  RegistryKey()
  {
  }

  /** Opens or creates a subkey; null, as the empty registry can do neither. */
  public RegistryKey createSubKey(String subKey)
  {
    return null;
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
