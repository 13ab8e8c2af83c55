/*
 * Accepts client connections on a communications adapter in a background daemon thread and hands
 * each one to a new slave, whose thread routes it through process to a channel manager. activate
 * has to run first: it fills adapterInfo, opens the adapter and starts the accept loop. The
 * running field is the loop flag that run and stop share; stop clears it, closes the adapter and
 * joins the thread. An optional timer calls timeInterval every timerInterval milliseconds, and
 * timeInterval passes that interval on to the manager.
 */
package com.ibm.mqe;

import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.util.Hashtable;

public class MQeChannelListener
extends MQe
implements Runnable, MQePropertyProvider
{
	public static short[] version = {2, 0, 0, 10};

	protected MQeCommunicationsAdapter listen = null;
	protected Object processor = null;
	protected String fileType = null;
	protected volatile MQeThread running = null;
	protected MQeChannelListenerTimer timerRun = null;
	protected int timerInterval = 0;
	/**
	 * Adapter settings read by getProperty; it is only created in activate, so activate must run
	 * before getProperty is called.
	 */
	protected Hashtable adapterInfo;

	private final static String CL_THREAD_NAME = "Channel Listener";

	public MQeChannelListener()
	throws Exception
	{
	}
  	
  	public MQeChannelListener(Object adapter, String fileT, Object proc)
	throws Exception
	{
	  	activate(adapter, fileT, proc);
	}

    public String getProperty ( String name ) 
	{
        // Values parsed from the adapter name take precedence over JVM system properties of the
        // same name.
        String value = (String)adapterInfo.get(name);
        if ( null == value ) value = System.getProperty(name);
        return value;
    }

  	public void setTimer(int seconds)
	throws Exception
	{
		// Stored in milliseconds, so 30 seconds gives 30000; a timer is created at most once, and
		// zero or a negative value creates none.
		timerInterval = seconds * 1000;
		if (timerInterval>0 && timerRun==null)
		{
			timerRun = new MQeChannelListenerTimer(this);
		}
	}

  	public void activate(Object adapter, String fileT, Object proc)
	throws Exception
	{
		fileType = fileT;
		processor = proc;
        adapterInfo = new Hashtable();
        // A string name is split into adapterInfo, and createNewAdapter gets this listener as its
        // property provider.
        if ( adapter instanceof String ) {
            this._parseInOldStyleAdapterName((String)adapter);
            listen = MQeCommunicationsAdapter.createNewAdapter(this);
        }
		else if (adapter instanceof MQeCommunicationsAdapter)
		{
            listen = (MQeCommunicationsAdapter)adapter;
		}
		else
		{
			throw new MQeException(4, "Type:"+adapter );
		}
		listen.open();
		running = new MQeThread(this, CL_THREAD_NAME);
		// As a daemon, the accept thread does not keep the JVM alive on its own.
		running.setDaemon(true);
		MQeTrace.trace( this, (short) -17400, 2097152L, adapter );
		running.start();

	}
	  

	public void process(MQeCommunicationsAdapter adapter)
	throws Exception
	{
		// The default manager is created lazily under the lock, so concurrent slaves share one
		// instance; a processor of any other type makes this a no-op.
		synchronized (this) { if (processor == null) { processor = new MQeChannelManager(); } }

		if (processor instanceof MQeChannelManager)
		{
			MQeChannelManager Mgr = (MQeChannelManager) processor;
			Mgr.process(adapter);
		}
	}

	public void run()
	{
		while (running != null)
		{
			try	{
				// Blocks until a client makes contact; failures are traced and the loop keeps
				// accepting.
				MQeCommunicationsAdapter clientAdapter = listen.waitForContact(this);
				new MQeChannelListenerSlave(this, clientAdapter);
			}
			catch (Exception e) {
				MQeTrace.trace( this, (short) -17401, 1L, e );
			}
		}

		stop();
	}


	public void stop()
	{
		try	{
			if (listen != null)
			{
				MQeTrace.trace( this, (short) -17402, 2097152L );
				listen.temporaryClose();
			}
		}
		catch (Exception ee) {}
		listen = null;

		if (running != null) {
			// running is cleared before the join so the accept loop sees null and exits.
			Thread runningThread = running;
			running = null;
			try	{
				runningThread.join();
			}
			catch (InterruptedException e) {}
		}

		if (timerRun != null) { timerRun.stop(); }
		timerRun = null;
	}

	protected void timeInterval()
	throws Exception
	{
		if (processor instanceof MQeChannelManager)
		{
			MQeChannelManager Mgr = (MQeChannelManager) processor;
			Mgr.timeOut(timerInterval);
		}
	}

    // Parses "class", "class::port" (listening) or "class:address:port" into adapterInfo
    private final void _parseInOldStyleAdapterName ( String it ) throws MQeException
    {
        // Worked cases: "X::8080" leaves p as ":8080" with an empty host, giving port 8080 and
        // listen true; "X:h:80" gives address h and port 80; "X:80" stores only the class.
        int i = 1;
		int j = it.indexOf(':');
        if ( -1 == j ) {
            adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class",it);
        }
        else {
            adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class",it.substring(0,j));
            String p = it.substring(j+i);
            j = p.indexOf(':');
            if ( -1 != j ) {
                String h = p.substring(0,j);
                if ( h.equals("") ) {
                    adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port",p.substring(1));
                    adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.listen","true");
                }
                else {
                    String port = p.substring(j+i);
                    adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port",port);
                    adapterInfo.put("com.ibm.mqe.adapters.MQeCommunicationsAdapter.address",h);
                }
            }
        }
    }
}
