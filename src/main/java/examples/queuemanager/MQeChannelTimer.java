package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeTrace;

/**
 * This class sets up a "timer" which periodically calls the channel
 * manager's time out handling.
 * 
 * <p>This class uses MQ Everyplace's 
 * {@link com.ibm.mqe.MQe com.ibm.mqe.MQe} class to interface with the system.
 */
public class MQeChannelTimer
		extends MQe
		implements Runnable
{
	/**
	 * These numbers are only stored in this public field and are never read here.
	 */
	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	protected Thread running = null;
	private volatile boolean toldToStop = false;
	/**
	 * This default is always replaced by the constructor's argument.
	 */
	protected long timeout = 10000L; // 10 seconds = 10,000 mil-seconds
	protected MQeChannelManager channelManager;

	/**************************************************************************
	 *
	 *	Constructor
	 *
	 **************************************************************************/

	/**
	 * Create a new timer object that calls a channel manager every so often.
	 *
	 * @param	aManager	MQeChannelManager.
	 * @param	aTimeout	The time out in mil-seconds between calls
	 *				to the channel manager.
	 * @exception	Exception	If anything goes wrong.
	 */
	public MQeChannelTimer(MQeChannelManager aManager, long aTimeout)
			throws Exception
	{
		channelManager = aManager;
		timeout = aTimeout;

		// The thread starts inside the constructor, so run may begin before a subclass constructor
		// has finished.
		running = new Thread(this);

		// start background thread
		// -----------------------
		toldToStop = false;
		running.start();
	}

	/**************************************************************************
	 *
	 *	Implementation of Runnable
	 *
	 **************************************************************************/

	/**
	 * Implementation of the Runnable interface.
	 *
	 * <p>Runs on the background thread started by the constructor.
	 */
	public void run()
	{
		try
		{
			running.setName("ExampleMQeChannelTimerThread");
			// With timeout 10000, timeOut(10000) is called about every 10 s. A timeout of 0 or
			// less skips the loop entirely. Any exception from sleep or timeOut ends the loop
			// without a report.
			while (!toldToStop && running != null && timeout > 0)
			{
				// Wait the amount of time specified.
				Thread.sleep(timeout);

				if (toldToStop)
				{
					break;
				}
				// Let the channel manager do the work.
				MQeTrace.trace(this, (short) 0, 2097152L, null);
				channelManager.timeOut(timeout);
			}
		} catch (Exception e)
		{
		}
		if (!toldToStop)
		{
			stop();
		}
	}

	/**
	 * Stop method to shutdown service threads.
	 */
	public void stop()
	{
		toldToStop = true;
		if (running != null)
		{
			Thread dead = running;
			if (dead != Thread.currentThread())
			{
				dead.interrupt();
			}
			try
			{
				// This waits at most timeout ms. running is cleared only when the join is not
				// interrupted.
				dead.join(timeout);
				running = null;
			} catch (InterruptedException e)
			{
			}
		}
	}

}
