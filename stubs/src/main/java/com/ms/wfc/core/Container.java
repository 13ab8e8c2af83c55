/*
 * Stand-in for the Windows forms library (com.ms.wfc): the components of a form that are not
 * controls (tool tips); dispose disposes them.
 */
package com.ms.wfc.core;

import java.util.Vector;

public class Container
{
  private final Vector components = new Vector();

  public void add(IComponent component)
  {
    components.addElement(component);
  }

  public void dispose()
  {
    for (int i = components.size() - 1; i >= 0; i--)
      ((IComponent)components.elementAt(i)).dispose();
    components.removeAllElements();
  }
}
