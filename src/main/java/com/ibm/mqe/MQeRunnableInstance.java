package com.ibm.mqe;

import java.util.Vector;

/**
 *
 * Defines commonality for classes that run asynchronously so they can be started and stopped safely.
 *
 * A child class must implement the 'runnableRun()' method to provide the background thread processing code.
 * This is done because the synchronization code to start/stop a threaded class is awkward to
 * implement properly, so we provide a base class to do this, allowing the child classes to focus
 * on what they do best.
 * Child classes should be structured with processing loop that exits when runnableStopRequested()
 * is true.  There can be additional conditions but exit should always be dependent on
 * runnableStopRequested().
 *
 * Other runnables can be registered with runnableManage() so that stop requests and
 * running checks cover them as well.
 *
 */
public abstract class MQeRunnableInstance
	implements MQeRunnable, Runnable
{
	public static short[] version	= {	2,0,0,10};

	/** Granularity of the stop check, how often we poll to see if we should really stop.
	 * This has some impact on the time we wait for a thread to stop. */
	private final static long	STOP_CHECK_GRANULARITY	= 2 * 1000L; // Wait 2 seconds between checking stop state;

	/** An incrementing counter used to create unique thread names.*/
	private static long		Counter					= 1;

	/** The thread that runs the background processing. */
	private MQeThread			backgroundThread			= null;

	/** A list of any child MQeRunnables that this object looks after.*/
	private Vector				managedRunnables			= null;

	/** Set true to indicate a stop was demanded. */
	private volatile boolean	stopDemanded				= false;

	/** Set true to indicate a stop was requested. */
	private volatile boolean	stopRequested				= false;
	/**
	 * threadLock guards backgroundThread and the start and reset decisions. waitObject guards
	 * notified and the runnableWait handshake. Where both are taken, threadLock is taken first.
	 */
	private final Object		threadLock				= new Object();
	private final Object		waitObject				= new Object();

	/** Set by runnableNotify/runnableNotifyAll until consumed by runnableWait. */
	private	boolean			notified					= false;

	protected final void _trace(String event)
	{
	}

	/**
	 * The body of the actual thread, the run method.
	 *
	 * This method calls runnableRun and when that returns, if a stop was
	 * requested, calls the runnableJustStopped method.
	 *
	 * If subclassing MQeRunnableInstance, you do NOT need to write
	 * this method, instead you must provide a runnableRun method and
	 * can use runnableJustStopped to do any post-stop processing.
	 */
	public final void run()
	{
		_trace("started(" + Thread.currentThread().hashCode() + ")");

		try
		{
			runnableRun();
		}
		finally
		{
			_trace("stopped(" + Thread.currentThread().hashCode() + ")");

			// runnableJustStopped runs only when the loop ended after a stop request, not when
			// runnableRun simply returned.
			if (stopRequested)
			{
				runnableJustStopped();
			}

			// Clearing the thread lets runnableStart make a new one. runnableStart still refuses
			// while stopRequested is set, so a stopped instance needs runnableReset first.
			backgroundThread = null;
		}
 	}

	/**
	 * Demands that the background thread and all managed runnables stop,
	 * and waits for the background thread to finish.
	 *
	 * @return boolean	true if stop succeeded.
	 *
	 * @param timeToWait milliseconds to wait for stop, less than 1 to wait until stopped.
	 */
	public boolean runnableDemandStop(long timeToWait)
	{
		boolean answer = true;

		// Remember whether we were running before the call
		boolean tempI = runnableIsRunning(); // Before call

		// First flag the stop demanded
		stopRequested = true;
		stopDemanded = true;

		// A thread still alive now will see stopRequested and tidy up in run.
		MQeThread aliveThread = backgroundThread;
		boolean threadAlive = (null != aliveThread) && aliveThread.isAlive();

		// Next, stop it.
		synchronized (threadLock)
		{
			if ((null != backgroundThread) && (backgroundThread.isAlive()))
			{
				// setDemandStop also sets the thread's request-stop flag.
				MQeThread.setDemandStop(backgroundThread);
			}
		}

		// Now do the same for all the children runnables we manage.
		if (null != managedRunnables)
		{
			synchronized (managedRunnables)
			{
				int count = managedRunnables.size();
				for (int index = 0; index < count; index++)
				{
					MQeRunnable runnable = (MQeRunnable)managedRunnables.elementAt(index);
					if (runnable.runnableIsRunning())
					{
						// Each running child gets the full timeToWait, so the whole call can take
						// longer than timeToWait.
						runnable.runnableDemandStop(timeToWait);
					}
				}
			}
		}

		if (1 > timeToWait)
		{
			// Indefinite wait, just keep trying until thread is stopped.
			synchronized (threadLock)
			{
				// Wake any runnableWait so the thread can notice the stop
				while ((null != backgroundThread) && (backgroundThread.isAlive()))
				{
 					try
					{
						synchronized(waitObject)
						{

							// Wakes a thread blocked in runnableWait so it notices stopRequested.
							// threadLock.wait acts as a 2 s poll between checks.
							waitObject.notify();
						}
						threadLock.wait(STOP_CHECK_GRANULARITY);
					}
					catch (InterruptedException ex)
					{
					}
				}
			}
		}
		else
		{
			// Finite wait, wait upto wait duration
			synchronized (threadLock)
			{
				while ((null != backgroundThread) && (backgroundThread.isAlive()) && (0 < timeToWait))
				{
 					try
					{
						synchronized(waitObject)
						{

							waitObject.notify();
						}
						threadLock.wait(STOP_CHECK_GRANULARITY);
						// Example: 5000 becomes 3000, then 1000, then -1000, so there are three
						// rounds and up to 6000 ms of waiting.
						timeToWait -= STOP_CHECK_GRANULARITY;
					}
					catch (InterruptedException ex)
					{
						timeToWait -= STOP_CHECK_GRANULARITY;
					}

				}
			}
		}

		// Counts managed children too, so one running child makes the demand report failure.
		boolean stopped = (!runnableIsRunning());

		answer = stopped;

		if ((tempI) && (stopped) && (!threadAlive)) // If runnable was running before call and now isn't, and run has not tidied up
		{
			runnableJustStopped();
		}
		return answer;
	}

	/**
	 * Method to check if a thread is running.
	 *
	 * @return boolean	true if the background thread or any managed runnable is running.
	 */
	public final boolean runnableIsRunning()
	{
		// True as soon as any managed child is running; the background thread is checked only
		// after that.
		boolean running = false;
		if (null != managedRunnables)
		{
			synchronized (managedRunnables)
			{
				int count = managedRunnables.size();

				for (int index = 0; (!running) && (index < count); index++)
				{
					MQeRunnable runnable = (MQeRunnable)managedRunnables.elementAt(index);
					running = runnable.runnableIsRunning();
				}
			}
		}

		if (!running)
		{
			running = ((null != backgroundThread) && (backgroundThread.isAlive()));

			if (running)
			{
				MQeTrace.trace(this,(short) -20800,2097152L,this);
			}
		}

		return running;
	}

	/**
	 * Invoked when the runnable has just stopped after a stop request so
	 * that any tidy-up can be performed.  Subclasses should override this
	 * method as they see fit.
	 *
	 */
	protected void runnableJustStopped()
	{
	}

	/**
	 * Adds a runnable to the list of children whose stop and running state
	 * are handled together with this one.
	 */
	protected final void runnableManage(MQeRunnable nextManaged) {
		// Created on first use. The same runnable can be added twice and will then be stopped
		// twice.
		if (null == managedRunnables) {
			managedRunnables = new Vector();
		}
		managedRunnables.addElement(nextManaged);
	}

	/**
	 * Method to request stop a concrete thread, by setting stopRequested.
	 * The request is passed on to the background thread and all managed runnables.
	 */
	public void runnableRequestStop()
	{
		// Set the state to indicate we want a stop
		stopRequested = true;

		// Next, flag the stop request on the background thread
		synchronized (threadLock)
		{
			if ((null != backgroundThread) && (backgroundThread.isAlive()))
			{
				MQeThread.setRequestStop(backgroundThread);
			}
		}

		// Now do the same for all the children runnables we manage.
		if (null != managedRunnables)
		{
			synchronized (managedRunnables)
			{
				int count = managedRunnables.size();

				for (int index = 0; index < count; index++)
				{
					MQeRunnable runnable = (MQeRunnable)managedRunnables.elementAt(index);
					runnable.runnableRequestStop();
				}
			}
		}
	}

	/**
	 * Reset the thread to allow it to be re-started.
	 *
	 * If the thread is still running then does nothing otherwise clears the
	 * thread and the stop flags.
	 *
	 * @return true if successfully reset and can be re-run.
	 */
	public final boolean runnableReset()
	{
		boolean answer = false;

		synchronized (threadLock)
		{
			// Only a missing or finished thread is reset. Clearing stopRequested is what allows
			// runnableStart to run again.
			if ((null == backgroundThread) || (!backgroundThread.isAlive()))
			{
				backgroundThread = null;
				stopRequested  = false;
				stopDemanded    = false;
				answer = true;
			}
		}

		return answer;
	}

	/**
	 * The method to be defined in the subclassing class.
	 * This method provides the main loop logic and background processing
	 * of the thread.  It is expected that the subclass must provide
	 * a processing loop that is conditional on runnableStopRequested.
	 *
	 * runnableWait and runnableSleep may be used to provide
	 * interruptable wait and sleep methods.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableStart()
	 */
	public abstract void runnableRun();

	/**
	 * Method to interrupable sleep for the given duration.
 	 * This method will put the thread to sleep and return early
	 * if a stop request is posted.
	 *
	 * Note that threads use the runnableStopRequested method to
	 * determine if it should continue running.  Setting stopRequested
	 * simply posts a stop request but the thread must determine whether
	 * to ignore it.
	 *
	 * @return boolean true if no stop has been requested, false otherwise.
	 *
	 * @param durationMillisecs duration in milliseconds to sleep for.
	 */
	public final boolean runnableSleep(long durationMillisecs)
	{
		// Sleep in chunks of time, allowing us to wake-up regularly
		// to check for a stop request.
		for (; (!stopRequested) && (0 < durationMillisecs); durationMillisecs -= STOP_CHECK_GRANULARITY)
		{
			try
			{
				Thread.sleep(Math.min(STOP_CHECK_GRANULARITY, durationMillisecs));
			}
			catch (InterruptedException ex)
			{
			}
		}

		// False whenever a stop was requested, even if it came during the last step.
		return (!stopRequested);
	}

	/**
	 * Public method to start the defined thread with a generated name
	 * and normal priority.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableStart(String, int)
	 */
	public void runnableStart()
	{
		synchronized (threadLock)
		{
			runnableStart(getClass().getName() + "-" + Counter++, Thread.NORM_PRIORITY);
		}
	}

	/**
	 * Public method to start the defined thread with the given name and priority.
	 * Does nothing if the thread already exists or a stop has been requested.
	 */
	public void runnableStart(String Name, int Priority)
	{
		synchronized (threadLock)
		{
			// No thread is started while one exists or a stop is pending; a second call is a
			// no-op.
			if ((null == backgroundThread) && (!stopRequested))
			{
				backgroundThread = new MQeThread(this, Name);

				backgroundThread.setPriority(Priority);
				backgroundThread.start();
			}
		}
	}

	/**
	 * Flag indicating that the stop process has been demanded of this runnable.
	 *
	 * @return true if runnableDemandStop has been called
	 */
	public final boolean runnableStopDemanded()
	{
		return stopDemanded;
	}

	/**
	 * Flag indicating that the stop process has been requested of this runnable.
	 *
	 * @return true if runnableRequestStop or runnableDemandStop has been called
	 */
	public final boolean runnableStopRequested()
	{
		return stopRequested;
	}

	/**
	 * Method to unmanage a previously managed MQeRunnable.
	 *
	 * Use runnableManage() to managed a runnable, then use this method to
	 * unmanage it i.e. to remove the managed runnable from the list of managed
	 * runnables.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableManage
	 */
	protected final void runnableUnmanage(MQeRunnable previousManaged)
	{
		if (null != managedRunnables)
		{
			// Removes only the first equal entry.
			managedRunnables.removeElement(previousManaged);
		}
	}

	/**
	 *
	 * Waits until notified, a stop is demanded or the time runs out.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableNotify
	 * @param aWaitTime millisecs to suspend waiting for an event
	 * @return true if notified, false if stopped or timed out.
	 */
	public final boolean runnableWait(long aWaitTime)
	{
		boolean answer = false;
		synchronized (waitObject)
		{
			// A notify sent before this call is not lost: the flag is already set, so the wait is
			// skipped.
			if( notified == false )
			{
				try
				{
					// As with Object.wait, 0 means wait until notified.
					waitObject.wait(aWaitTime);
				}
				catch (InterruptedException ex)
				{
				}
			}

			if (stopRequested)
			{
				// A stop discards any pending notification, and the call reports false.
				answer = notified = false;		
			}

			if (notified)
			{
				answer = true;
				notified = false;		
			}
		}

		return answer;
	}

	/**
	 *
	 * Wakes one thread waiting in runnableWait.
	 */
	public void runnableNotify() {

		synchronized (waitObject) 
		{
			// The flag is set under the same lock before notifying, so a waiter that has not yet
			// reached wait still sees it.
			notified = true;
			waitObject.notify();
		}
	}
	/**
	 *
	 * Wakes all threads waiting in runnableWait.
	 */
	public void runnableNotifyAll() {
		synchronized (waitObject) 
		{
			notified = true;
			waitObject.notifyAll();
		}
	}
	
}
