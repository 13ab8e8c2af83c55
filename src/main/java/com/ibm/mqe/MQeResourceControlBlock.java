package com.ibm.mqe;

/**
 *
 * This is an abstract class providing for basic lease management of a particular
 * resource.  It is used where many threads may want access to the resource.
 * The real resource is hidden inside this block and the block provides synchronized
 * access to that resource.  If the resource is taken away, markForDeletion() should
 * be used to tell everyone that is interested.
 *
 * MQeResourceControlBlock is not intended to be used directly by end
 * developers through the public MQSeries Everyplace API.
 *
 */
public abstract class MQeResourceControlBlock
{
	public static short[] version	= {	2,0,0,10};

	/**
	 * owningThread is the thread holding the lock and lockCount counts its nested getResource
	 * calls; owningThread goes back to null only when releaseResource brings lockCount to zero.
	 */
	private Thread owningThread;
	private int lockCount;
	private Object resource;
	private boolean markedForDeletion;

	/**
	* Creates a new MQeResourceControlBlock instance
	*
	* @param aResource The resource being protected.
	*/
	protected MQeResourceControlBlock(Object aResource)
	{
		lockCount = 0;
		markedForDeletion = false;

		owningThread = null;

		MQeTrace.trace(this,(short) -20500,2097152L);

		resource = aResource;
	}

	/**
	* A debugging aid - allows access to the resource that this control block protects.
	* WARNING - no thread checking is performed
	*
	* @return The resource being protected.
	*/
	protected final Object _resource()
	{
		return resource;
	}

	/**
	* The method invoked to clean up the resource when it is deleted.
	*/
	protected abstract void cleanupResource(Object theResource);

	/**
	* Remove the reference to the resource inside the block and return it.
	*/
	protected final Object deleteResourceReference()
	{
		MQeTrace.trace(this,(short) -20501,4L);

		Object temp = null;

		 // The get, null and release all run under this block's monitor, so no other thread can
		 // take the resource between reading and clearing it. The release wakes waiters, who then
		 // find a null resource and get null back.
		 synchronized (this)
		{
			 // Get hold of resource first
			temp = getResource();

			 // Now can safely null the resource object.
			resource = null;

			// Finally notify anyone waiting that it is now null
			releaseResource();
		}

		MQeTrace.trace(this,(short) -20502,8L);

		return temp;
	}

	/**
	* Gets hold of a resource for this thread.  This is allowed only if the
	* control block has not been marked for deletion and if no other thread
	* is holding one.
	*
	* This method will only return when the block is unlocked and ownership
	* will be taken by the current thread.  A count is maintained on the lock
	* such that locking may be nested by the owning thread.
	*
	* If the object has been marked for deletion, or a stop has been requested
	* of the current thread, it will return a null object.
	*
	* Each call on this method must be matched with a call to releaseResource().
	*/
	protected final Object getResource()
	{
		MQeTrace.trace(this,(short) -20503,4L);

		Object temp = null;
		Thread current = Thread.currentThread();
		boolean requestStop = MQeThread.getRequestStop(current);

		synchronized (this)
		{
			// Waits only while another live thread holds the lock. A dead owner no longer blocks.
			// The timed wait re-reads this thread's stop request every second, because setting
			// that flag notifies nothing here.
			while ((!markedForDeletion) &&
					(!requestStop) &&
					(null != resource) &&
					(null != owningThread) &&
					(owningThread != current) &&
					owningThread.isAlive())
			{
				try
				{
					wait(1000);
				}
				catch (InterruptedException ex)
				{
				}

				requestStop = MQeThread.getRequestStop(current);
			}

			// A null return takes no lock count.
			if ((!markedForDeletion) && (null != resource) && (!requestStop))
			{
				owningThread = current;
				lockCount++;
				temp = resource;
			}
		}

		MQeTrace.trace(this,(short) -20505,8L);

		return temp;
	}

	public final boolean isMarkedForDeletion()
	{
		return (markedForDeletion);
	}

	/**
	* Check if this is valid; default to object not null and not marked for deletion
	*/
	public boolean isValid()
	{
		return ((!markedForDeletion) && (null != _resource()));
	}

	/**
	* Mark all current clients of the resource as invalid.  This is normally called when a
	* resource is removed.
	*
	* The resource is cleaned up here only if no thread owns it or the current thread owns it.
	*/
	public final synchronized void markForDeletion()
	{
		MQeTrace.trace(this,(short) -20504,4L);
		MQeTrace.trace(this,(short) -20509,2097152L,owningThread,Thread.currentThread());

		// Someone else owns it, so cleanup is left to that owner's final releaseResource, which
		// sees the flag set below. getResource must run before the flag is set, because it returns
		// null once the block is marked.
		if ((null == owningThread) || (Thread.currentThread() == owningThread))
		{
			Object temp = getResource();

			MQeTrace.trace(this,(short) -20507,2097152L,temp);

			if (null != temp)
			{
				// Call the subclass to cleanup
				cleanupResource(temp);
				resource = null;

				// Give back the lock count taken above, as releaseResource would.
				lockCount--;
				if (0 >= lockCount)
				{
					owningThread = null;
					notifyAll();
				}
			}
		}

		// Finally, mark the RCB
		markedForDeletion = true;
	}

	/**
	* Releases the resource lock, allowing other threads to gain access.
	*
	* @see MQeResourceControlBlock#getResource
	*/
	protected final synchronized void releaseResource()
	{
		MQeTrace.trace(this,(short) -20506,4L);

		if (Thread.currentThread() == owningThread)
		{
			lockCount--;

			// The last release of a marked block cleans up and clears the resource, so later
			// getResource calls return null.
			if (0 >= lockCount)
			{
				if (markedForDeletion && (null != resource))
				{
					cleanupResource(resource);
					resource = null;
				}

				owningThread = null;
				notifyAll();
			}
		}

		MQeTrace.trace(this,(short) -20508,8L);
	}

	public final void report()
	{
		System.out.println(new StringBuffer().append("RCB(").append(hashCode()).append(") lock count = ").append(lockCount).toString() );
	}

	public void setInvalid()
	{
		// After this, isValid is false and getResource returns null.
		resource = null;
	}
}
