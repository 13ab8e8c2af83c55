/*
 * Stand-in for the Windows forms library (com.ms.wfc): a source of a form's resources.
 */
package com.ms.wfc.core;

public interface IResourceManager
{
  Object getObject(String key);
}
