package com.ibm.mqe;

import java.util.Vector;

/**
 * This is threadpool class which is used to create one or more threads which
 * attempt to execute a task which is implemented by a Target supplied to this
 * class.
 * <p>
 * The threads within the threadpool are used to execute several
 * implementations of the same task.
 *
 */
public final class MQeThreadPool implements MQeRunnable {
	/**
	 * As an interface field this array is implicitly public, static and final. The reference
	 * cannot be reassigned, but its elements can still be changed by any caller.
	 */
	public static short[] version = new short[] { 2, 0, 2, 16 };

	/**
	 * tell the threadpool the maximum noumber of threads which can be
	 * simultaneously created.
	 *
	 * @param newMaximum -
	 *            the maximum number of threads which can be created.
	 * @return boolean - true if the maximum was successfully set.
	 */
	public final synchronized boolean setMaximumThreads(int newMaximum) {
		boolean success = false;

		// The maximum can only change while no run is active. Otherwise false is returned and the
		// old value stays.
		if (!runnableIsRunning()) {
			_maximumThreads = newMaximum;
			success = true;
		}

		return success;
	}

	/**
	 * Read the number of simultaneous threads which can be created to execute
	 * the implementation of the task.
	 *
	 * @return int - the maximum number of simultaneous threads that can be
	 *         associated with the task
	 */
	public final int getMaximumThreads() {
		return _maximumThreads;
	}

	/**
	 * Each pooled thread runs exactly one task, identified by its index, and then calls back into
	 * the pool, which replaces it while the run continues.
	 */
	private final class PooledThread extends MQeThread {
		private final MQeThreadPool owner;
		private int index = -1;

		private PooledThread(int index) {
			owner = MQeThreadPool.this;
			this.index = index;
			// The thread name is the pool name followed by the task index, for example "Pool(3)"
			// for index 3.
			StringBuffer sb = new StringBuffer(poolName);
			sb.append('(');
			sb.append(Integer.toString(index));
			sb.append(')');
			setMQeName(sb.toString());
		}

		public void run() {
			owner._run(index);
		}
	}

	/**
	 * The task executed by the threadpool, which also receives the
	 * threadpool's reports.
	 */
	public interface Target {
		int ERROR = 1;
		int WARNING = 2;
		int INFORMATION = 3;
		int DEBUG = 4;
		int RUN_STARTED = 100;
		int TASK_STARTED = 101;
		int TASK_ENDED = 102;
		int RUN_ENDED = 103;

		boolean threadPoolRun(int taskIndex) throws InterruptedException;

		void threadPoolReport(int reportType, String text);
	}

	public final static long MINIMUM_JOIN_WAIT = 50;
	private final Vector pool = new Vector();
	private int currentThreadIndex = 0;
	private volatile boolean performingRun = false;
	private volatile int _maximumThreads = 0;
	private final Vector additionalTasks = new Vector();
	private volatile boolean stoppingRun = false;
	private volatile boolean cycleComplete = false;
	private Target target;
	private String poolName;

	private final void _debug(String s) {
		target.threadPoolReport(Target.DEBUG, poolName + ": " + s);
	}

	private final void _error(String s) {
		target.threadPoolReport(Target.ERROR, poolName + ": " + s);
	}

	private final void _information(String s) {
		target.threadPoolReport(Target.INFORMATION, poolName + ": " + s);
	}

	private final void _newThread() {
		synchronized (pool) {
			int newThreadIndex = 0;
			// Queued rerun indexes are served before new sequential indexes, and they are still
			// served after the cycle is complete.
			if (additionalTasks.size() > 0) {
				Integer taskNumber = (Integer) additionalTasks.firstElement();
				additionalTasks.removeElement(taskNumber);
				newThreadIndex = taskNumber.intValue();
			} else {
				if (cycleComplete) {
					_debug("No new thread created");
					return;
				}
				newThreadIndex = currentThreadIndex;
				currentThreadIndex++;
			}

			PooledThread newThread = new PooledThread(newThreadIndex);
			newThread.setPriority(4);
			newThread.start();
			_debug("Adding thread to pool " + newThread.toString());
			pool.addElement(newThread);

		}
	}

	private final void _run(int taskIndex) {
		Thread thisThread = Thread.currentThread();
		try {
			target.threadPoolReport(Target.TASK_STARTED, "[" + taskIndex
					+ "] " + thisThread.toString());
			// A false return from the task marks the cycle complete. The run is stopped here only
			// if no reruns are queued.
			cycleComplete = !target.threadPoolRun(taskIndex);
			if (cycleComplete) {
				if (additionalTasks.size() == 0) {
					stoppingRun = true;
					_debug("Stop run indicated by task [" + taskIndex + "] "
							+ thisThread);
				}
			}
		} catch (InterruptedException ieException) {
			_debug("Task interrupted [" + taskIndex + "] " + thisThread);
		} catch (Throwable t) {
			_warning("Task exception [" + taskIndex + "] " + thisThread + "  "
					+ t);
		} finally {
			synchronized (pool) {
				target.threadPoolReport(
						Target.TASK_ENDED,
						"[" + taskIndex + "] " + thisThread.toString());
				// In the caller-thread mode the caller's thread is added to the pool before each
				// task, so this removal applies to it as well.
				if (pool.contains(thisThread)) {
					pool.removeElement(thisThread);
					_debug("Threadpool size = " + pool.size());
					if (stoppingRun) {
						// performingRun is cleared only by the last thread to leave the pool once
						// stopping has been requested.
						if (pool.size() == 0) {
							_runEnded("Last task ended [" + taskIndex + "]");
							performingRun = false;
						}
					} else {
						// Only pooled threads are replaced; the caller's thread loops in
						// runnableStart instead.
						if (thisThread instanceof PooledThread) {
							_debug("Creating new thread as run not finished");
							_newThread();
						}
					}
				} else
					_warning("Thread was not within threadpool "
							+ thisThread.toString());
			}
		}
	}

	private final void _runEnded(String s) {
		target.threadPoolReport(Target.RUN_ENDED, s);
	}

	private final void _runStarted(String s) {
		target.threadPoolReport(Target.RUN_STARTED, s);
	}

	private final void _warning(String s) {
		target.threadPoolReport(Target.WARNING, poolName + ": " + s);
	}

	/**
	 * This is the constructor for the thread pool.
	 *
	 * @param newTarget -
	 *            the implementation of the task which will be executed.
	 */

	public MQeThreadPool(final Target newTarget) {
		this(newTarget, null);
	}

	public MQeThreadPool(final Target newTarget, final String name) {

		if (null == newTarget) {
			throw new IllegalArgumentException("Null targets not allowed");
		}
		target = newTarget;

		poolName = "ThreadPool(" + MQe.byteToHex(MQe.longToByte(this.hashCode())) + ")";
		if (null != name) {
			poolName = name;
		}
		_debug("Created");
	}

	/**
	 * ask the threadpool to reRun the specified task.
	 *
	 * @param taskNumber -
	 *            the ordinal task number to rerun.
	 */
	public final void reRun(int taskNumber) {
		_debug("Calling reRun with index " + taskNumber);
		additionalTasks.addElement(new Integer(taskNumber));
		// When the pool is already at its maximum, the queued index waits until a finishing thread
		// is replaced.
		if (pool.size() < _maximumThreads) {
			_debug("Calling _newThread as Threadpool not at maximum");
			_newThread();
		}
	}

	public final boolean runnableDemandStop(long timeout) {
		boolean success = false;
		Object[] threads = null;

		synchronized (pool) {
			// This returns true only when no run was active. After interrupting threads it still
			// returns false.
			if (!performingRun) {
				_debug("Already stopped");
				success = true;
			} else {
				stoppingRun = true;
				threads = new Object[pool.size()];
				pool.copyInto(threads);
			}
		}
		if (null != threads) {
			// Timeouts below MINIMUM_JOIN_WAIT, including zero or negative values, are raised
			// to it.
			if (MINIMUM_JOIN_WAIT > timeout) {
				_warning("Substituting specified join time (" + timeout
						+ ") with minimum value(" + MINIMUM_JOIN_WAIT
						+ ")");
				timeout = MINIMUM_JOIN_WAIT;
			}
			// Threads are joined one after another, so the total wait can reach the timeout
			// multiplied by the pool size.
			for (int i = 0; i < threads.length; i++) {
				MQeThread pooledThread = (MQeThread) threads[i];
				if (pooledThread.isAlive()) {
					_debug("interupting thread " + pooledThread);
					MQeThread.setDemandStop(pooledThread);
					try {
						_debug("joining thread " + pooledThread);
						pooledThread.mqeJoin(timeout);
						_debug("joined thread " + pooledThread);
					} catch (InterruptedException e) {
						_warning("Thread join interupted " + pooledThread);
					}
				}
			}
		}
		return success;
	}

	public final boolean runnableIsRunning() {
		return performingRun;
	}

	public final void runnableRequestStop() {
		synchronized (pool) {
			if (!performingRun) {
				_debug("already stopped");
			} else {
				stoppingRun = true;
				_debug("stopping");
			}
		}
	}

	public final void runnableStart() {
		synchronized (pool) {
			if (performingRun) {
				_debug("already running");
				return;
			}
			performingRun = true;
			// Reset so that each run numbers its tasks from zero again.
			currentThreadIndex = 0;
			stoppingRun = false;
			cycleComplete = false;
		}
		int numThreads = _maximumThreads;
		// With a maximum of zero or less, tasks run one after another on the calling thread, and
		// this call blocks until a stop is requested.
		if (0 < numThreads) {
			int taskCount = 0;
			_runStarted("Starting " + numThreads + " threads");
			// Stops starting threads early if a task has already ended the run.
			for (int i = 0; !stoppingRun && (i < numThreads); i++) {
				_newThread();
				taskCount++;
			}
			_debug("Started " + taskCount + " threads");
		} else {
			_runStarted("Running on caller's thread");
			int taskIndex = 0;
			try {
				while (!stoppingRun) {
					synchronized (pool) {
						pool.addElement(Thread.currentThread());
					}
					_run(taskIndex);
					taskIndex++;
				}
			} finally {
				synchronized (pool) {
					// Cleared in a finally block so the pool is marked idle even if _run throws.
					performingRun = false;
				}
			}
		}
	}

}
