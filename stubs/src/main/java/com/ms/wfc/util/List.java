/*
 * Stand-in for the Windows forms library (com.ms.wfc): a growable list of objects.
 */
package com.ms.wfc.util;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class List
{
  private final ArrayList items = new ArrayList();

  public void addItem(Object item)
  {
    items.add(item);
  }

  public void removeItem(Object item)
  {
    items.remove(item);
  }

  public int getSize()
  {
    return items.size();
  }

  /** The items in an array whose elements are of the given class. */
  public Object getAllItems(Class type)
  {
    return items.toArray((Object[])Array.newInstance(type, items.size()));
  }

  public IEnumerator getItemEnumerator()
  {
    return new IEnumerator()
    {
      int next;

      public boolean hasMoreItems()
      {
        return next < items.size();
      }

      public Object nextItem()
      {
        return items.get(next++);
      }
    };
  }
}
