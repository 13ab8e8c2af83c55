/*
 * Stand-in for the Windows forms library (com.ms.wfc): walks the items of a List.
 */
package com.ms.wfc.util;

public interface IEnumerator
{
  boolean hasMoreItems();

  Object nextItem();
}
