package com.ibm.mqe;

/**
 *
 * An interface defining the methods a class should implement to support
 * background processing.
 *
 * The background processing should be a continuous loop that operates while no stop has been
 * requested, with an occasional wait or sleep to ensure no significant CPU utilization when there
 * is nothing to do.  When a stop is requested, the loop should exit.
 *
 */
public interface MQeRunnable
{
	/**
	 * Implementations loop until a stop is requested. runnableRequestStop only posts the request.
	 * runnableDemandStop also waits up to mSecs, and with mSecs below 1 it waits until stopped.
	 */
	short[] version = {2, 0, 0, 10};

	/**
	 * Method to demand stop a running Thread.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableDemandStop
	 *
	 * @return boolean	true if stop succeeded.
	 *
	 * @param mSecs milliseconds to wait for stop, less than 1 to wait until stopped.
	 */
	boolean runnableDemandStop(long mSecs);

	/**
	 * Method to check if a thread is running.
	 *
	 * @return boolean	true if background thread alive.
	 */
	boolean runnableIsRunning();

	/**
	 * Requests that the thread should stop running.
	 */
	void runnableRequestStop();

	/**
	 * Start the background processing.
	 *
	 * @see com.ibm.mqe.MQeRunnableInstance#runnableStart()
	 */
	void runnableStart();
}
