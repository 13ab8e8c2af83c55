/*
 * Stand-in for the Windows forms library (com.ms.wfc): a component a Container disposes.
 */
package com.ms.wfc.core;

public interface IComponent
{
  void dispose();
}
