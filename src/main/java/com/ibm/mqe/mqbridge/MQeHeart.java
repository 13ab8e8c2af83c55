package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

/**
 * A thread that sends events to a specified 'receiver' at 
 * regular intervals, in the way that a hearbeat might.
 *
 */
public class MQeHeart extends Thread
{

  public static final String copyright        = 
        "Licensed Materials - Property of IBM\n\r"
      + "Product number: 5765-E63\n\r"
      + "Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
      + "US Government Users Restriced Rights - use, duplication or\n\r"
      + "disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";
  public static short[]  version              =   { 2,0,0,10 };
  private final static String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeHeart.java, MQemqbridge, la200, la200-L030324.1 1.12";

  MQeBridgeServices services = new MQeBridgeServices();

  private boolean pleaseDie = false;
  // the number of seconds between each heartbeat
  private int secondsBetweenBeats = 0;
  private MQeEventCatcherInterface heartbeatReceiver = null;
  private MQeEvent eventToSend = null;

  private static final String THREAD_NAME = "MQBridge Heart ";
  private static int _threadCounter=0; // the num to append to the thread name

  /**
   * Synchronized so concurrently started hearts get distinct numbers.
   */
  private static synchronized int allocThreadNum() {
    _threadCounter++;
    return _threadCounter;
  }

  protected void stopHeart()
  {
     MQeTrace.trace(this, (short) -11809, 2097412L );
     pleaseDie = true;
     // Wakes the sleeping thread so it stops without waiting out the interval.
     interrupt();
     MQeTrace.trace(this, (short) -11808, 2097416L );
  }

  /**
   * Start the heartbeat
   *
   * @param heartbeatReceiver A MQeEventCatcherInterface which receives the heartbeat
   * @param secondsBetweenBeats The number of seconds between each heartbeat
   * @param eventToSend    The event to send as the heartbeat
   */
  protected void startHeart
    (
      MQeEventCatcherInterface heartbeatReceiver, 
      int secondsBetweenBeats, 
      MQeEvent eventToSend
    )
  {
    MQeTrace.trace(this, (short) -11806, 2097412L );
    // Fields are set before start() so the new thread sees them.
    pleaseDie = false;
    this.secondsBetweenBeats = secondsBetweenBeats;
    this.heartbeatReceiver = heartbeatReceiver;
    this.eventToSend = eventToSend;

    // Name the thread with a unique counter value, if we are
    // permitted to.
    try {
      setName ( THREAD_NAME + Integer.toString(allocThreadNum()));
    } catch (java.lang.SecurityException se) {
        // ignore - whether we have succeeded or
        // not we just get on with the job
    }

    // A Thread starts only once, so a second startHeart call throws IllegalThreadStateException.
    start(); 
    MQeTrace.trace(this, (short) -11807, 2097416L );
  }


  public void run()
  {
    MQeTrace.trace(this, (short) -11805, 2097412L );
    // Int multiplication before widening, so only up to 2147483 seconds gives the intended delay;
    // 30 seconds gives 30000 ms.
    long sleepMillis = secondsBetweenBeats * 1000;
    while ( pleaseDie == false )
    {
      try
      {
        Thread.sleep(sleepMillis);
        // Rechecked after sleeping so no beat is delivered once stopHeart has run during the
        // sleep.
        if ( pleaseDie == false )
        {
          // Each beat sends a new event built from the template, with propagation set on that
          // event.
          MQeEvent event = new MQeEvent(eventToSend);
          event.setPropogateToChildren(true);
          if (heartbeatReceiver != null)
          try {
            heartbeatReceiver.eventOccurred(event);
          } catch (Exception e) {
            MQeTrace.trace(this, (short) -11801, 2130176L, e);
            if (e instanceof MQeException) {
              MQeException mqe = (MQeException)e;
              String errorString = Integer.toString(mqe.code());
              MQeTrace.trace(this, (short) -11802, 33026L, new Integer(errorString), e);
            }
          }
        }
   
      } catch (InterruptedException ie)
      {
        MQeTrace.trace(this, (short) -11803, 2130176L, ie);
      }
    }
    MQeTrace.trace(this, (short) -11804, 2097416L);
  }
}
