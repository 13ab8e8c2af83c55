package com.ibm.mqeplus.rules;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerRule;
import com.ibm.mqe.MQeRule;
import com.ibm.mqeplus.tools.MQeAssistant;

public class TimedTriggerQMRule extends MQeQueueManagerRule implements Runnable
{ 
  /**
   * This is static, so it is shared by every instance. A new value takes effect at each thread's
   * next sleep.
   */
  protected static int triggerInterval = 30000; // thirty seconds

  protected volatile Thread thread = null;
  protected volatile boolean threadRunning = false;

  public void activate(Object object)
  {
    // An existing owner is kept, and the first non-null object becomes the owner.
    if (this.owner == null)
    {
      this.owner = object;
    }
    if (this.owner != null)
    {
      startThread();
    }
  }

  public static int getTriggerInterval()
  {
    return(triggerInterval);
  } 

  /**
   * Called when a Queue Manager owning this Rule is activated. Starts the
   * internal Thread if it is not already running (and if an owner is set).
   */
  public void queueManagerActivate()
  {
    if ((this.owner != null) && (this.threadRunning == false))
    {
      startThread();
    }

    return;
  }
   
  /**
   * Called when a Queue Manager owning this Rule is closed. Stops the
   * Thread which periodically triggers transmission.
   */
  public void queueManagerClose()
  {
    // The thread only notices this when it wakes, so it may sleep for up to one full interval
    // first.
    this.threadRunning = false;
    return;
  }

  /**
   * Periodically triggers transmission on the owning Queue Manager while
   * it is active.
   */
  public void run()
  {
    // Validate the Thread creation parameters.

    if (this.owner == null)
    {
      System.err.println("no owner");
      return;
    }

    try
    {
      while (threadRunning && (Thread.currentThread() == this.thread))
      {
        // The thread sleeps before triggering, so the first trigger comes one interval after
        // start.
        Thread.sleep(triggerInterval);

        try
        {
          // An inactive owner ends the loop. Exceptions from a single trigger are printed and the
          // loop continues.
          if (((MQeQueueManager)this.owner).checkActive())
          {
            ((MQeQueueManager)this.owner).triggerTransmission();
          }
          else
          {
            // stop running when owner get closed
            this.threadRunning = false;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }			
    catch (Exception e)
    {
      e.printStackTrace(System.err);
    }
    return;
  }

  /**
   * Sets the time to sleep between transmission triggers.
   * @param milliSeconds the number of milliseconds to wait
   */
  public static void setTriggerInterval(int milliSeconds) 
  {
    triggerInterval = milliSeconds;
  }

  /**
   * Sets the time to sleep between transmission triggers.
   * @param seconds the number of seconds to wait
   */
  public static void setTriggerIntervalSeconds(float seconds) 
  {
    // Fractions of a millisecond are truncated. For example, 2.5 seconds becomes 2500 ms.
    triggerInterval = (int)(seconds * 1000);
  }

  /**
   * Starts this Rule's internal Thread. 
   */
  private void startThread()
  {
    // If the thread is not already running then start it.

    if (!threadRunning)
    {
      MQeAssistant._comment("TriggerTransmission thread starting");
      this.thread = new Thread(this, "Timed TriggerTransmission");
      // As a daemon, this thread does not keep the JVM alive.
      this.thread.setDaemon(true);            
      // This is set before start() so that run() enters its loop.
      threadRunning = true;
      this.thread.start();
    }      
    return;
  }
}
