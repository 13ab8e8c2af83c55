/*
 * Polls the shared work queue from the network proxy's static getProxyWork, running each item on
 * the calling thread and sleeping one default sleep unit whenever getWork returns null. close only
 * clears _running, which is checked between items, so an item already executing finishes first.
 * _working and _loadCount let other threads see whether an item is in progress and how many items
 * were taken.
 */
package com.ibm.mqe.adminservices;

/**
 * Executes the work items queued in the network proxy's MQeProxyWork.
 */
public class MQeObjectLoader implements Runnable
{
  public static final String
  copyright = "Licensed Materials - Property of Examplesoft\n\r" +
              "Product number: 5724-C77\n\r" +
              "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
              "US Government Users Restricted Rights - use, duplication or\n\r" +
              "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  public static short[] version = {0x0002, 0x0000, 0x0000, 0x0000};

  private long
  _loadCount = 0;
  
  /**
   * volatile so values written by the loop thread or by close are seen across threads.
   */
  private volatile boolean
  _running,
  _working;

  public MQeObjectLoader()
  {
    _working = false;
    _running = true;
  }

  /**
   * Returns a boolean whether this loader is working, ie. has objects to load.
   */
  boolean getWorking()
  {
    return _working;
  }
  
  long getLoadCount()
  {
    return _loadCount;
  }
  
  void close()
  {
    _running = false;
  }

  /**
   * When work exists this loads the object
   */
  public void run()
  {
    MQeProxyWork
    proxyWork = MQeNetworkProxy.getProxyWork();

    while (_running)
    {
      MQeWorkItem
      workItem = proxyWork.getWork();

      if (workItem == null)
      {
        try
        { 
          // Cleared before sleeping so getWorking reports idle while the queue is empty.
          _working = false;
          
          Thread.sleep(MQeProperty.DEFAULT_SLEEP_UNIT);
        }
        catch (InterruptedException interruptedException)
        {
          // An interrupt is only logged; the loop keeps polling while _running is true.
          MQeAbstractProxy.printStackTrace(interruptedException);
        }
      }
      else
      {
        _loadCount++;
        
        _working = true;

        workItem.execute();
        
        _working = false;
      }
    }
  }
}
