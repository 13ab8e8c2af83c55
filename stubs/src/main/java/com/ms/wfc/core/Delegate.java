/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of its delegate types.
 * A delegate names a method of a target object; the method is looked up by that name and its
 * number of parameters, and is called reflectively, so a handler may be private.
 */
package com.ms.wfc.core;

import com.ms.wfc.app.Application;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Delegate
{
  private final Object target;
  private final Method method;

  protected Delegate(Object target, String methodName, int parameters)
  {
    this.target = target;
    for (Class c = target.getClass(); c != null; c = c.getSuperclass())
      for (Method m : c.getDeclaredMethods())
        if (m.getName().equals(methodName) && m.getParameterCount() == parameters)
        {
          m.setAccessible(true);
          this.method = m;
          return;
        }
    throw new IllegalArgumentException("No method " + methodName + " with " + parameters
                                       + " parameters in " + target.getClass().getName());
  }

  /**
   * Calls the method. What it throws goes to the application's thread-exception handlers, as an
   * exception in a window's event handler does.
   */
  public Object dynamicInvoke(Object[] args)
  {
    try
    {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      Application.threadException(e.getCause());
      return null;
    }
    catch (IllegalAccessException e)
    {
      throw new WFCException(e.toString());
    }
  }
}
