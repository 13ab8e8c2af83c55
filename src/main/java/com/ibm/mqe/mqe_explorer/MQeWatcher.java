/*
 * Supervises a pool of background object loader threads that fill a shared cache, and reports
 * loader errors in dialog boxes. The constructor sizes the pool from the options and builds an
 * admin key and listener filter. Every half second, run counts the live and busy loaders and
 * starts one more when all are busy. On every watch-cycle boundary it also stops a busy loader
 * whose load count has not moved since the last boundary. terminate asks every loader to stop and
 * frees its slot.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ms.wfc.ui.MessageBox;

public class MQeWatcher

extends			Thread

{
	//	Copyright and version information

	public static final String copyright = "Licensed Materials - Property of Example Corp.\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999, 2000, 2001  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";

	public static short[] version = {1, 2, 6};

	//	Which may be used to keep an eye on the data loaders
	private MQeObjectLoader[] loader = null;
	public static boolean[] working;
	private long[] lastLoadCount;
	private MQeCache loadCache;
	private long newLoaders;
	public static byte adminKey[];
	public static MQeFields listenerFilter;
	public boolean running;
	private MQeMsgObject messageCopy;
	private int noLoaders;

	//	maximum number of loader threads possible
	private int maxNoLoaders = 100;
	//	number of watch cycles between checks for stalled loaders
	private int watchCount;
	private int thisWatchCount;
	private ThreadGroup threadGroup = new ThreadGroup("Loaders");
	/**
	 * Indexed by the type argument of errorMessage, so type must be between 0 and 8.
	 */
	static String objectType[] = { "not used", "queue manager", "connection", "queue", "bridges", "MQ bridge", "qMgr. proxy", "client connection", "listener" };
	static int errorCount;

	public MQeWatcher(MQeCache thisCache, ThreadGroup thisThreadGroup, String thisThreadName)

	{

		super(thisThreadGroup, thisThreadName);

		// The pool size is clamped to 1..maxNoLoaders, so the loop in run always has at least one
		// slot.
		noLoaders = MQe_Explorer.option.optionsConcurrent;
		if (noLoaders > maxNoLoaders)
			noLoaders = maxNoLoaders;
		if (noLoaders < 1)
			noLoaders = 1;
		loader = new MQeObjectLoader[noLoaders];
		// Starts at -1 so the first loader started is named Loader-0.
		newLoaders = -1;
		lastLoadCount = new long[noLoaders];

		working = new boolean[noLoaders];
		running = true;
		loadCache = thisCache;
		// At 500 ms per cycle the stall check runs once every watchCount+1 cycles; with a wait
		// time of 5, watchCount is 20, so the check comes about every 10.5 seconds.
		watchCount = MQe_Explorer.option.optionsWaitTime * ((int) 4);
		if (watchCount < 10)
			watchCount = 10;
		thisWatchCount = 0;
		// Derived from the start time, so each watcher gets a different key; the filter stores it
		// under a one-character field name.
		adminKey = MQe.longToByte(System.currentTimeMillis());
		errorCount = 0;
		listenerFilter = new MQeFields();
		try {
			listenerFilter.putArrayOfByte("\u00b0", adminKey);
		} catch (Exception e) {
			MQeAdminOps.printStackTrace(e);
		}
	}

	//	Style 52 shows Yes/No buttons with an exclamation icon, result 7 is No;
	//	style 16 shows an OK button with an error icon
	public static synchronized void errorMessage(String message, int error, int type, Throwable ex)

	{

		int res;

		// Counted before any early return, so the number shown in a dialog title includes
		// suppressed errors.
		errorCount++;
		Integer count = new Integer(errorCount);
		switch (error) {

			case (0) : {
				if (!MQeOptions.showLinkageErrors)
					return;
				// The flag is cleared before the dialog opens, and is set again only when the user
				// answers No (result 7); answering Yes suppresses later messages of that kind.
				MQeOptions.showLinkageErrors = false;
				res = MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "\n\nSuppress future messages?", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 52);
				if (res == 7)
					MQeOptions.showLinkageErrors = true;
				break;
			}

			case (1) : {
				if (!MQeOptions.showClassNotFoundErrors)
					return;
				MQeOptions.showClassNotFoundErrors = false;
				res = MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "\n\nSuppress future messages?", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 52);
				if (res == 7)
					MQeOptions.showClassNotFoundErrors = true;
				break;
			}

			case (2) : {
				if (!MQeOptions.showIllegalAccessErrors)
					return;
				MQeOptions.showIllegalAccessErrors = false;
				res = MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "\n\nSuppress future messages?", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 52);
				if (res == 7)
					MQeOptions.showIllegalAccessErrors = true;
				break;
			}

			case (3) : {
				if (!MQeOptions.showIOExceptionErrors)
					return;
				MQeOptions.showIOExceptionErrors = false;
				res = MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "\n\nSuppress future messages?", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 52);
				if (res == 7)
					MQeOptions.showIOExceptionErrors = true;
				break;
			}

			case (4) : {
				if (!MQeOptions.showExceptionErrors)
					return;
				MQeOptions.showExceptionErrors = false;
				res = MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "\n\nSuppress future messages?", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 52);
				if (res == 7)
					MQeOptions.showExceptionErrors = true;
				break;
			}

			case (5) : {
				// Errors of kind 5 have no suppression flag and are always shown.
				MessageBox.show(message + " - " + MQeAdminOps.exceptText(ex) + "", "MQe_Explorer - background " + objectType[type] + " loader (" + count.toString() + ")", 16);
				break;
			}

		}

	}

	//	Watch the loader threads, stopping stalled ones and starting new ones
	public void run()

	{

		int lc, working, free, loaderLeak, activeCount;
		int l;
		String newLoaderName;

		//	Loop until terminated
		while (running) {
			try {

				//	see if we should delete any loaders
				thisWatchCount++;
				if (thisWatchCount > watchCount)
					thisWatchCount = 0;
				if (thisWatchCount == watchCount)
					for (l = 0; l < loader.length; l++) {
						if (loader[l] != null) {
							// A loader is treated as stalled only while it is busy; an idle loader
							// with an unchanged count is kept and its count is recorded again.
							if ((loader[l].loadCount == lastLoadCount[l]) && (loader[l].working)) {
								loader[l].running = false;
								loader[l] = null;

							} else
								lastLoadCount[l] = loader[l].loadCount;
						}
					}

				//	count active loaders and see if a new loader
				//	is needed

				lc = working = 0;
				// free ends as the highest empty slot. It is always valid when a loader is
				// started, because either no slot is used or fewer than noLoaders are used.
				free = loaderLeak = -1;
				for (l = 0; l < loader.length; l++) {
					if (loader[l] != null) {
						loaderLeak = l;
						lc++;
						if (loader[l].working)
							working++;
					} else
						free = l;
				}

				//	count all active threads - if threads seem to be leaking then limit activity

				activeCount = threadGroup.activeCount();

				//	start new loader thread
				if ((lc == 0) || (((working == lc) && (lc < noLoaders)) && (activeCount < (noLoaders * 2)))) {
					try {
						newLoaders++;
						newLoaderName = "Loader-" + Long.toHexString(newLoaders);
						loader[free] = new MQeObjectLoader(loadCache, threadGroup, newLoaderName);
						loader[free].setDaemon(true);
						loader[free].start();
						// The new slot starts idle with a zero baseline, so it cannot be judged
						// stalled until it has done a first load.
						loader[free].working = false;
						lastLoadCount[free] = 0;
					} catch (Throwable e) {
						MQeAdminOps.printStackTrace(e);
					}
				}

				//	pause before the next check
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					MQeAdminOps.printStackTrace(e);
				}
			} catch (Throwable e) {
				//	log unexpected errors and keep watching
				MQeAdminOps.printStackTrace(e);
			}
		}

	}

	public void terminate()

	{

		int l;

		for (l = 0; l < loader.length; l++) {
			// Each loader is only asked to stop; the slot is freed at once, without waiting for
			// that thread to end.
			if (loader[l] != null) {
				loader[l].running = false;
				loader[l] = null;
			}
		}

	}

}
