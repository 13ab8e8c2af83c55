package com.ibm.mqe.communications;

import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeRunnableInstance;

/**
 * Serves the channels of other queue managers through a servlet: each HTTP POST body is a
 * request of a channel (as the MQeTcpipHttpAdapter of the other queue manager sends it), whose
 * reply becomes the response body. The queue manager served is the default one of the servlet's
 * JVM. Once started, the wrapper's thread closes the channels idle for longer than that queue
 * manager's channel time out.
 */
public class MQeServletWrapper extends MQeRunnableInstance
{
    public static short[] version = { 2, 0, 0, 10 };

    protected MQeChannelManager channelManager = new MQeChannelManager();

    /**
     * The reply to the request a POST carried.
     */
    public byte[] processPost(byte[] request) throws Exception
    {
        return channelManager.processRequest(request);
    }

    /**
     * Starts the thread that times idle channels out.
     */
    public void startWrapper()
    {
        runnableStart();
    }

    public void runnableRun()
    {
        while (!runnableStopRequested()) {
            MQeQueueManager queueManager = MQeQueueManager.getDefaultQueueManager();
            long timeout = queueManager == null ? 0 : queueManager.getChannelTimeout();
            runnableSleep(timeout > 0 ? timeout : 60000);
            if (timeout > 0)
                channelManager.timeOut(timeout);
        }
    }
}
