package com.ibm.mqe.communications;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeChannelListener;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The communications side of a queue manager: the listeners through which other queue managers
 * open channels to it. A listener is defined by its "Listener" registry entry
 * (MQeCommunicationsListenerAdminMsg): "listen", the adapter's properties (class and port),
 * "channelTimeout" (ms an idle channel is kept), "maxChannels" (0 for no limit). Each running
 * listener is an MQeChannelListener serving its own MQeChannelManager. Each active queue
 * manager has one communications manager; the listeners defined start with the queue manager.
 */
public class MQeCommunicationsManager extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    protected MQeQueueManager queueManager;
    protected Hashtable       listeners = new Hashtable();

    public MQeCommunicationsManager(MQeQueueManager queueManager)
    {
        this.queueManager = queueManager;
    }

    public String getQueueManagerName()
    {
        return queueManager.getName();
    }

    /**
     * Starts each listener defined in the registry; one that fails to start is left stopped.
     */
    public void startListeners() throws Exception
    {
        String[] names = queueManager.getRegistry().list("Listener");
        for (int i = 0; i < names.length; i++) {
            try {
                startListener(names[i], queueManager.getRegistry().readFields("Listener", names[i]));
            } catch (Exception e) {
                if (MQe.debugExcept)
                    e.printStackTrace(System.err);
            }
        }
    }

    /**
     * Starts listening as the definition says; a listener running already (as the listeners
     * defined are from the queue manager's start) goes on.
     */
    public synchronized void startListener(String name, MQeFields definition) throws Exception
    {
        if (listeners.containsKey(name))
            return;
        MQeFields listen = definition.getFields("listen");
        start(name, listen.getUnicode(MQeCommunicationsAdapter.COMMS_ADAPTER_CLASS) + "::"
                    + listen.getUnicode(MQeCommunicationsAdapter.COMMS_ADAPTER_PORT),
              definition.getInt("maxChannels"), definition.getLong("channelTimeout"));
    }

    /**
     * Listens on the adapter ("class::port") of a peer connection, under that name.
     */
    public synchronized void startPeerListener(String adapter) throws Exception
    {
        if (!listeners.containsKey(adapter))
            start(adapter, adapter, 0, queueManager.getChannelTimeout());
    }

    private void start(String name, String adapter, int maxChannels, long channelTimeout) throws Exception
    {
        MQeChannelManager channelManager = new MQeChannelManager();
        channelManager.numberOfChannels(maxChannels);
        MQeChannelListener listener = new MQeChannelListener(adapter, null, channelManager);
        listener.setTimer((int) (channelTimeout / 1000));
        listeners.put(name, new Object[] { listener, channelManager });
    }

    /**
     * @exception MQeException 6 when the listener is not running
     */
    public synchronized void stopListener(String name) throws Exception
    {
        Object[] listener = (Object[]) listeners.remove(name);
        if (listener == null)
            throw new MQeException(6, "Listener " + name + " not running");
        ((MQeChannelListener) listener[0]).stop();
    }

    public boolean isRunning(String name)
    {
        return listeners.containsKey(name);
    }

    /**
     * The number of channels open through the listener, 0 when it is not running.
     */
    public int getChannelCount(String name)
    {
        Object[] listener = (Object[]) listeners.get(name);
        return listener == null ? 0 : ((MQeChannelManager) listener[1]).getChannelCount();
    }

    /**
     * Stops every listener.
     */
    public synchronized void close()
    {
        for (Enumeration e = listeners.elements(); e.hasMoreElements();)
            ((MQeChannelListener) ((Object[]) e.nextElement())[0]).stop();
        listeners = new Hashtable();
    }
}
