/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the application's message
 * loop. Handlers run on Swing's event thread; run shows the main form and returns once it is
 * closed or exit is called, and then closes the application's other windows.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public class Application
{
  private static final Vector threadExceptionHandlers = new Vector();
  private static final Object loop = new Object();
  private static boolean exiting;
  private static int loops;

  public static void run(Form form)
  {
    synchronized (loop)
    {
      exiting = false;
      loops++;
    }
    form.show();
    synchronized (loop)
    {
      while (!exiting && !form.isDisposed())
      {
        try
        {
          loop.wait();
        }
        catch (InterruptedException e)
        {
          break;
        }
      }
    }
    // A loop run on another thread (a program the application started) leaves the windows of
    // the loops still running.
    synchronized (loop)
    {
      if (--loops > 0)
        return;
    }
    for (Window w : Window.getWindows())
      w.dispose();
  }

  /** Ends run; called by exit and when a form is disposed. */
  public static void exit()
  {
    synchronized (loop)
    {
      exiting = true;
      loop.notifyAll();
    }
  }

  /**
   * Ends the message loop of the thread whose form closes. All handlers run on Swing's event
   * thread here, so this ends the loops whose form is closed and leaves the others running.
   */
  public static void exitThread()
  {
    formClosed();
  }

  /** A form was closed: run looks whether it was the main form. */
  public static void formClosed()
  {
    synchronized (loop)
    {
      loop.notifyAll();
    }
  }

  /**
   * Runs the events waiting in the queue, when called on the UI thread (a handler's); another
   * thread has no events of its own to run.
   */
  public static void doEvents()
  {
    if (EventQueue.isDispatchThread())
    {
      SecondaryLoop pending = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
      EventQueue.invokeLater(pending::exit);
      pending.enter();
    }
  }

  public static Form getActiveForm()
  {
    Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    if (w instanceof RootPaneContainer)
      return (Form)((JComponent)((RootPaneContainer)w).getContentPane()).getClientProperty(Form.class);
    return null;
  }

  public static void addOnThreadException(ThreadExceptionEventHandler handler)
  {
    threadExceptionHandlers.addElement(handler);
  }

  public static void removeOnThreadException(ThreadExceptionEventHandler handler)
  {
    threadExceptionHandlers.removeElement(handler);
  }

  /** An event handler threw: the thread-exception handlers get it, or else it is printed. */
  public static void threadException(Throwable t)
  {
    if (threadExceptionHandlers.isEmpty())
    {
      t.printStackTrace();
      return;
    }
    ThreadExceptionEvent e = new ThreadExceptionEvent(t);
    for (Object h : threadExceptionHandlers.toArray())
      ((ThreadExceptionEventHandler)h).invoke(Thread.currentThread(), e);
  }
}
