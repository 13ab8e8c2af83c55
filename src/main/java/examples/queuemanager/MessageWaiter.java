package examples.queuemanager;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;

/**
 *
 * <code>MessageWaiter</code> provides a generic means for waiting for
 * asynchronous events to occur.  For simplicty it has been coded as spinning
 * rather than using such things as general <code>notify()</code> and
 * <code>wait()</code> calls.
 *
 */
public class MessageWaiter
{
	/** This object's version number */
	public static short []
		version = {	2, 0, 0, 10 };

	MQeQueueManager
		queueManager;

	String
		queueQueueManagerName,
		queueName;

	public MessageWaiter(MQeQueueManager qm, String qmName, String qName)
	{
		queueManager = qm;
		queueQueueManagerName = qmName;
		queueName = qName;
	}

    /**
     * Get a message from the queue without waiting.
     * Returns null if the get fails with MQe code 121; any other
     * MQe error is rethrown.
     *
     * @param options - specifies the calling
     *	parameters for the get.
     * @see com.ibm.mqe.MQeMsgObject
     *
     */
    public final MQeMsgObject getMessage (MQeFields options)
            throws Exception
    {
        MQeMsgObject msg = null;

        try
        {
            // The last two arguments are null and 0L on every call.
            msg = queueManager.getMessage(queueQueueManagerName,queueName, options, null, 0L);
        }
        catch ( MQeException m )
        {
            switch (m.code())
            {
                // Only code 121 is turned into a null result. Any other MQeException reaches the
                // caller.
                case 121:
                {
                    return null;
                }
                default:
                {
                    throw m;
                }
            }
        }

        return msg;
    }

    /**
     * This utility method waits some maximum interval for a message to arrive.
     * @param options - the basic information for the get
     * @param waitTimeMs - maximum time to wait in milliseconds, 0 = return immediately
     * @param loopIntervalMs - interval for each loop around the wait, 0 = loop as fast as possible
     * @return The message retrieved or null if the interval expired before a message arrived.
     * @exception java.lang.Exception - something has gone wrong during the get
     */
    public final MQeMsgObject waitForMessage (MQeFields options,
                                                long waitTimeMs,
                                                long loopIntervalMs)
            throws Exception
    {
        // see if message is already awaiting us.
        MQeMsgObject msg = getMessage(options);
        long deadline = System.currentTimeMillis()+waitTimeMs;
        // A wait time of 0 or less means a single attempt with no sleep.
        while ((msg==null)&&(waitTimeMs>0))
        {

            long waitThisTime = loopIntervalMs;
            // The final sleep is cut to whatever time is left. With 2500 ms to wait and a 1000 ms
            // interval, the sleeps are 1000, 1000 and 500, giving four gets in all.
            if (waitThisTime>waitTimeMs)
            {
                waitThisTime = waitTimeMs;
                waitTimeMs = 0;
            }
            else
                waitTimeMs = waitTimeMs-waitThisTime;

            Thread.sleep(waitThisTime);
            if (waitThisTime==0)
                waitTimeMs = deadline-System.currentTimeMillis();

            // try, try, again
            msg = getMessage(options);
        }
        return msg;
    }


}
