/*
 * Serves one accepted connection on its own thread. The constructor opens the adapter and starts
 * the thread, and run passes the adapter to the listener's process method. On failure, run writes
 * an "Exception:" text response to the client. The adapter is closed in every case, and both
 * references are then dropped.
 */
package com.ibm.mqe;

import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

class MQeChannelListenerSlave
extends MQe
implements Runnable
{
	public static short[] version = {2, 0, 0, 10};

	protected MQeThread running;
	protected MQeChannelListener channelListener;
	protected MQeCommunicationsAdapter clientAdapter;

	private final static String CLS_THREAD_NAME = "Channel Listener Slave";

	public MQeChannelListenerSlave(MQeChannelListener listen, MQeCommunicationsAdapter adapter)
	throws Exception
	{
		this.channelListener = listen;
		this.clientAdapter = adapter;
		clientAdapter.open();

		running = new MQeThread(this, CLS_THREAD_NAME);
		MQeTrace.trace( this, (short) -17500, 2097152L, null );
		running.start();
	}

	public void run()
	{
		try
		{
			try	{
				channelListener.process(clientAdapter);
			} catch (Exception e) {
				MQeTrace.trace( this, (short) -17503, 32768L, e );
				clientAdapter.writeResponse(MQe.asciiToByte("Exception:"+e));
			} finally {
				clientAdapter.close();
			}
		}
		catch (Exception e) {
			MQeTrace.trace( this, (short) -17501, 32768L, e );
		}
		// Dropping the references lets stop skip its join after the work has ended.
		clientAdapter = null;
		running = null;
	}

	public void stop()
	{
		MQeTrace.trace( this, (short) -17502, 2097152L, null );
		if (running != null)
		{
			Thread runningThread = running;
			running = null;
			try	{
				runningThread.join();
			}
			catch (InterruptedException e) {}
		}
	}
}
