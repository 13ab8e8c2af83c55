/*
 * Runs a periodic thread that waits timerInterval milliseconds on its own monitor and then calls
 * the listener's timeInterval. stop clears running and notifies so the wait ends early. The loop
 * ends once the interval is zero or less, or once this thread is no longer the running one.
 */
package com.ibm.mqe;

class MQeChannelListenerTimer
extends MQe
implements Runnable
{
	public static short[] version = {2, 0, 0, 10};

	private volatile MQeThread running;
	protected MQeChannelListener channelListener;

	private final static String CLT_THREAD_NAME = "Channel Listener Timer";

	public MQeChannelListenerTimer(MQeChannelListener listen)
	throws Exception
	{
		this.channelListener = listen;
		running = new MQeThread(this, CLT_THREAD_NAME);
		running.start();
	}

	public synchronized void run()
	{
		try
		{
			while ((Thread.currentThread() == running) && channelListener.timerInterval > 0)
			{
				this.wait(channelListener.timerInterval);
				MQeTrace.trace( this, (short) -17601, 2097152L );
				// After stop wakes the wait, this check skips the callback.
				if (Thread.currentThread() == running) { channelListener.timeInterval(); }
			}
		} catch (Exception e) {
			MQeTrace.trace( this, (short) -17600, 2129920L, e );
		}
	}

	public void stop()
	{
		if (running != null)
		{
			Thread runningThread = running;
			running = null;
			// notify needs the monitor and ends the timed wait, so the join does not last a full
			// interval.
			synchronized (this) { this.notify(); }
			try	{
				runningThread.join();
			}
			catch (InterruptedException e) { e.printStackTrace(); }
		}
	}
}
