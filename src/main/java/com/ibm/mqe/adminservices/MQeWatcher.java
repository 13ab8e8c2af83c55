/*
 * Runs a supervisor loop that starts MQeObjectLoader threads in one "Loaders" thread group, up to
 * a limit, and closes any loader that is working but has made no progress. The constructor also
 * builds the static admin key and listener filter that MQeReturns uses when it registers and reads
 * replies, so a watcher must be constructed before those getters return non-null. Errors reported
 * through error are posted as MQeNetworkEvent on the AWT system event queue and then fanned out to
 * registered network listeners in processEvent. close ends the loop; the most recently constructed
 * instance is the one getWatcher returns.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

public class MQeWatcher extends Component implements Runnable
{
	// Product Identification
	public final static String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      	"Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      	"disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";		

	/**
	 * @Version 2.00
	 */
	public static short version[] = {2,00,00,00};
	private MQeObjectLoader[] _loaders;
	/**
	 * Load count each loader had at the last progress check, indexed like _loaders.
	 */
	private long[] _lastLoadCount;
	/**
	 * Sequence number for loader thread names; it starts at -1, so the first thread is "Loader-0".
	 */
	private long _newLoaders;
	private static byte[] _adminKey;
	private static MQeFields _listenerFilter;
	private volatile boolean _running;
	private int _loaderLimit;
	private int _watchCount;
	private int _thisWatchCount;
	private ThreadGroup _threadGroup;
	private EventQueue _eventQueue;
	private Vector _listeners;
	private Vector _sleepActions;
	private static MQeWatcher _watcher;

	public static MQeWatcher getWatcher()
	{
		return _watcher;
	}
	
	public void close()
	{
		// Loaders are closed first, then the loop flag is cleared; the loop notices only after its
		// current sleep ends.
		for (int j=0; j < _loaders.length; j++)
		{
			if (_loaders[j] != null)
			{
				_loaders[j].close();
			}
		}
		_running = false;
	}
	
	public void processSleepAction(MQeAbstractProxy sleepElement, int sleepElementID)
	{
		Enumeration en = _sleepActions.elements();
		while (en.hasMoreElements())
		{
			MQeSleepActionInterface sleepAction = (MQeSleepActionInterface) en.nextElement();
			if (sleepAction != null)
			{
				sleepAction.enteringSleepElement(sleepElement, sleepElementID);
			}
		}		
	}
	
	public void processEvent(AWTEvent e)
	{
		// Other AWT events are ignored; null listener entries are skipped.
		if (e instanceof MQeNetworkEvent)
		{
			Enumeration en = _listeners.elements();
			while (en.hasMoreElements())
			{
				MQeNetworkListenerInterface listener = (MQeNetworkListenerInterface) en.nextElement();
				if (listener != null)
				{
					listener.networkError((MQeNetworkEvent) e);
				}
			}
		}
	}

	public MQeWatcher()
	{
		_watcher = this;
		_loaderLimit = MQeAbstractProxy.getLoaderLimit();
		_threadGroup = new ThreadGroup("Loaders");
		_loaders = new MQeObjectLoader[_loaderLimit];
		_newLoaders = -1;
		_lastLoadCount = new long[_loaderLimit];
		_running = true;
		_watchCount = 10;
		_thisWatchCount = 0;
		// The key comes from the current time in milliseconds, so each construction replaces the
		// shared key and filter seen by later callers.
		_adminKey = MQe.longToByte(System.currentTimeMillis());
		_listenerFilter = new MQeFields();
		try
		{
			_listenerFilter.putArrayOfByte("\u00b0", _adminKey);
			_listenerFilter.putInt("\u00b0E9", 1500200);	
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
		_listeners = new Vector();
		_sleepActions = new Vector();
		_eventQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();
		enableEvents(0);
	}
	
	public void removeMQeNetworkListener(MQeNetworkListenerInterface m)
	{
		// Registration uses Vector.contains, so it goes by equals; a duplicate add or the removal
		// of an unknown listener does nothing.
		if (_listeners.contains(m))
		{
			_listeners.removeElement(m);
		}
	}

	static byte[] getAdminKey()
	{
		return _adminKey;
	}

	public void addMQeNetworkListener(MQeNetworkListenerInterface m)
	{
		if (! _listeners.contains(m))
		{
			_listeners.addElement(m);
		}
	}
	
	public void removeMQeSleepAction(MQeSleepActionInterface m)
	{
		if (_sleepActions.contains(m))
		{
			_sleepActions.removeElement(m);
		}
	}
	
	static MQeFields getListenerFilter()
	{
		return _listenerFilter;
	}

	public void run()
	{
		while (_running)  // runs until close() is called
		{
			try
			{
				// The counter wraps from 11 back to 0, so the check runs when it reaches 10: on
				// pass 10, then every 11 passes after that (21, 32, ...).
				_thisWatchCount++;
				if (_thisWatchCount > _watchCount)
				{
					_thisWatchCount = 0;
				}
				if (_thisWatchCount == _watchCount)
				{
					// for all loaders check if they are making progress
					for (int j=0; j < _loaders.length; j++)
					{
						if (_loaders[j] != null)
						{
							// A loader that has not moved and is not working is idle and is left
							// alone; one that has not moved but claims to be working is closed,
							// and its slot freed for a replacement.
							if (_loaders[j].getLoadCount() == _lastLoadCount[j])
							{
								if (_loaders[j].getWorking())
								{
									_loaders[j].close();  // stop the thread by killing the loader
									_loaders[j] = null;
								}
							}
							else
							{
								_lastLoadCount[j] = _loaders[j].getLoadCount();
							}
						}
					}
				}
				int totalLoaders = 0;
				int allLoadersWorking = 0;
				int newLoaderSlot=-1;
				int reuseLoaderSlot=-1;
				// After the scan, newLoaderSlot holds the highest empty index; it is only used
				// when the condition below guarantees at least one empty slot.
				for (int i=0; i < _loaders.length; i++)
				{
					if (_loaders[i] != null)
					{
						reuseLoaderSlot = i;
						++totalLoaders;
						if (_loaders[i].getWorking())
						{
							++allLoadersWorking;
						}
					}
					else
					{
						newLoaderSlot = i;
					}
				}
				// this is a safety valve, it is better not to have
				// more threads in the loader thread group

				int activeThreads = _threadGroup.activeCount();
				// Example with limit 3: two loaders, both working, and 4 active threads (under 6)
				// start a third. If any loader is idle, no new one is started.
				if ((totalLoaders == 0) || ((allLoadersWorking == totalLoaders) && (totalLoaders < _loaderLimit) && (activeThreads < 2 * _loaderLimit)))
				{
					try
					{
						_newLoaders = _newLoaders + 1;
						String loaderID = "Loader-"+Long.toHexString(_newLoaders);
						_loaders[newLoaderSlot] = new MQeObjectLoader();
						Thread t = new Thread(_threadGroup, _loaders[newLoaderSlot], loaderID);
						t.setDaemon(true);
						t.start();
						// The new slot's baseline is reset so the next check compares against this
						// loader's own count, not the previous occupant's.
						_lastLoadCount[newLoaderSlot] = 0;
					}
					catch (Throwable ex)
					{
						MQeAbstractProxy.printStackTrace(ex);
					}
				}
				try
				{
					Thread.sleep(4 * MQeProperty.DEFAULT_SLEEP_UNIT);
				}
				catch (InterruptedException e)
				{
					MQeAbstractProxy.printStackTrace(e);
				}
			}
			catch (Throwable t)
			{
				// Catching Throwable keeps the supervisor loop alive after any failure in one
				// pass.
				MQeAbstractProxy.printStackTrace(t);
			}
		}
	}

	/**
	 * Posting is asynchronous, so listeners are notified later on the event dispatch thread, not
	 * on the thread that reported the error.
	 */
	public synchronized void error(MQeProxyWorkItem errorItem, Throwable t)
	{
		// post the error as a network event for the registered network listeners
		MQeNetworkEvent networkEvent = new MQeNetworkEvent(this);
		networkEvent.setProxyWorkItem(errorItem);
		networkEvent.setThrowable(t);
		_eventQueue.postEvent(networkEvent);
	}
	
	public void addMQeSleepAction(MQeSleepActionInterface m)
	{
		if (! _sleepActions.contains(m))
		{
			_sleepActions.addElement(m);
		}
	}
}
