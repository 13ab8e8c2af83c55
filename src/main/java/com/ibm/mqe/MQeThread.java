package com.ibm.mqe;

/**
 * Defines a thread used throughout the system, carrying a name and
 * request stop and demand stop flags.
 *
 */
public class MQeThread extends Thread
{
	public static short[] version	= {	2,0,0,10};
	
	/* mqe name value for thread */
	String mqeName;

	/**Set true to indicate a stop was requested.*/
	volatile boolean requestStop		= false;

	/**Set true to indicate a stop was demanded.*/
	volatile boolean demandStop			= false;

	/**Time at which mqeJoin times out.*/
	long stopTime						= 0;


	/** the amount of time between checking for stopTime in mqeJoin*/
	long WAIT_INCREMENT 					= 50;

	/**
	 * Create a Thread without an MQeName value
	 */
	public MQeThread()
	{
		super();
	}
	/**
	 * Create a Thread with object to run
	 */
	public MQeThread(Runnable target)
	{
		super(target);
	}
	/**
	 * Create a Thread with user defined MQeName value
	 */
	public MQeThread(String name)
	{
		super();
		mqeName = name;
	}
	/**
	 * Create a Thread with object to run and user defined MQeName value
	 */
	public MQeThread(Runnable target, String name)
	{
		super(target);
		mqeName = name;
	}
	/**
	 * set MQeName value for specified Thread
	 *
	 */
	public void setMQeName(String name)
	{
		mqeName = name;
	}
	/**
	 * get MQeName value for specified Thread
	 *
	 */
	public String getMQeName()
	{
		return mqeName;
	}
	/**
	 * mqeJoin
	 *
	 * Waits on this thread in small increments until it ends, a stop is requested of the
	 * calling thread or the time expires.  If the time expires an
	 * InterruptedException is thrown.
	 *
	 * @param  mSecs time to wait in milliseconds
	 *
	 */
	public void mqeJoin (long mSecs) throws InterruptedException
	{
		// Checks this thread's flag first, but the loop checks the calling thread's flag. It
		// returns normally once this thread has ended or the caller has a stop requested;
		// otherwise it throws once stopTime passes. Example: 200 ms on a thread that runs on
		// gives about four 50 ms waits and then throws.
		if (requestStop)
		{
			throw new InterruptedException("Thread, " + mqeName + " interrupted in mqeJoin" );
		}
		stopTime = System.currentTimeMillis() + mSecs;

		while (isAlive() && !getRequestStop() && System.currentTimeMillis() < stopTime)
		{
			synchronized (this)
			{
				wait(WAIT_INCREMENT);
				if (System.currentTimeMillis() >= stopTime)
				{
					throw new InterruptedException("Thread, " + mqeName + " mqeJoin Timed Out" );
				}
			}
		}
	}

	/**
	 * mqeJoin
	 *
	 * Joins this thread, unless a stop has been requested of it.
	 *
	 */
	public void mqeJoin () throws InterruptedException
	{
		if (requestStop)
		{
			throw new InterruptedException("Thread, " + mqeName + " interrupted in mqeJoin" );
		}
		join();
	}

	/**
	 * mqeSleep
	 *
	 * Sleeps the current thread, unless a stop has been requested of it.
	 */
	public static void mqeSleep (long mSecs) throws InterruptedException
	{
		// The cast below runs only when the current thread is an MQeThread, because only then can
		// the flag be true.
		if (getRequestStop())
		{
			throw new InterruptedException("Thread, " + ((MQeThread)Thread.currentThread()).getMQeName() + " interrupted in mqeSleep" );
		}
		Thread.sleep(mSecs);
	}

	/**
		 * mqeWait
		 *
		 * This method performs a dynamic wait operation allowing for
		 * notification by the caller.
		 **/
	public void mqeWait (long mSecs) throws InterruptedException
	{
		if (requestStop)
		{
			throw new InterruptedException("Thread, " + mqeName + " interrupted in mqeWait" );
		}
		synchronized (this)
		{
			// Returns on notify or timeout; as with Object.wait, 0 means wait until notified.
			wait(mSecs);
		}

	}

	/**
	 * setRequestStop
	 *
	 * This method sets the flag to request stop of the current thread
	 */
	public static void setRequestStop()
	{
		setRequestStop(Thread.currentThread());
	}

	public static void setRequestStop(Thread theThread)
	{
		// Non-MQeThread threads are ignored silently.
		if (theThread instanceof MQeThread)
		{
			((MQeThread)theThread).requestStop = true;
		}
	}

	public static void setDemandStop(Thread theThread)
	{
		if (theThread instanceof MQeThread)
		{
			((MQeThread)theThread).demandStop = true;
			((MQeThread)theThread).requestStop = true;
		}
	}
	/**
	 * getRequestStop
	 *
	 * This method returns whether a stop has been requested of the current thread
	 */
	public static boolean getRequestStop()
	{
		return getRequestStop(Thread.currentThread());
	}

	public static boolean getRequestStop(Thread theThread)
	{
		boolean theStatus = false;

		// A non-MQeThread thread always reports false.
		if (theThread instanceof MQeThread)
		{
			theStatus = ((MQeThread)theThread).requestStop;
		}

		return theStatus;
	}

		/**
		 * Returns whether a stop has been demanded of the current thread.
		 *
		 */
		public static boolean getDemandStop()
		{
			boolean theStatus = false;

			Thread theThread = Thread.currentThread();

			if (theThread instanceof MQeThread)
			{
				theStatus = ((MQeThread)theThread).demandStop;
			}

			return theStatus;
		}

	public String toString()
	{
		// Shows "Thread [null]" when no MQe name was given.
		return "Thread [" + mqeName + "]";
	}
}
