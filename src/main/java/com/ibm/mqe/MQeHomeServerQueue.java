package com.ibm.mqe;

import com.ibm.mqe.messagestore.MQeMessageStore;

/**
 * A queue on a home server (its queue manager) from which this queue manager collects the
 * messages held for it there, on a store-and-forward queue that names it as a target. Each
 * message collected is put to the queue it is addressed to here and then confirmed, so the home
 * server removes it. It collects when the queue manager triggers transmission and, when its
 * timer interval (qti, milliseconds) is not 0, every interval while it is active.
 */
public class MQeHomeServerQueue extends MQeRemoteQueue implements Runnable
{
    public static short[] version = { 2, 0, 0, 10 };

    protected long    timerInterval = 0;
    private MQeThread poller        = null;

    public MQeHomeServerQueue() throws MQeException
    {
        super();
        setAccessMode((byte) 1);
    }

    protected boolean holdsMessages()
    {
        return false;
    }

    String getTransporterQueueName()
    {
        return null;
    }

    public synchronized void activateQueue(MQeKey key, boolean local) throws Exception
    {
        super.activateQueue(key, local);
        if (timerInterval > 0 && (poller == null || !poller.isAlive())) {
            poller = new MQeThread(this, "Home server queue " + qMgrName + "+" + qName);
            poller.setDaemon(true);
            poller.start();
        }
    }

    public void run()
    {
        while (!runnableStopRequested()) {
            try {
                Thread.sleep(timerInterval);
                transmit();
            } catch (Exception e) {
                if (MQe.debugExcept)
                    e.printStackTrace(System.err);
            }
        }
    }

    /**
     * Collects the messages held on the home server, in passes until none is left: each message
     * is put here, and the next request tells the home server it arrived.
     */
    synchronized void transmit() throws Exception
    {
        MQeMsgObject message;
        while (!runnableStopRequested() && null != (message = pendingMessage((byte) -1))) {
            do {
                byte logType = message.getByte(MQeMessageStore.LogType);
                message.delete(MQeMessageStore.LogType);
                if (logType == MQeMessageStore.FORWARD)
                    deliver(message);
                message = pendingMessage(logType);
            } while (message != null);
        }
    }

    private MQeMsgObject pendingMessage(byte logType) throws Exception
    {
        MQeFields request = new MQeFields();
        request.putByte(MQeMessageStore.LogType, logType);
        return getTransporter().getPendingMessage(request, 0);
    }

    /**
     * Puts the message to the queue it names; one that arrived before is not put again.
     */
    private void deliver(MQeMsgObject message) throws Exception
    {
        try {
            getOwningQueueManager().internalPutMessage(message.getAscii("\u00b0DQM"), message.getAscii("\u00b0DQ"),
                                                       message, null, 0);
        } catch (MQeException e) {
            if (e.code() != 103)
                throw e;
        }
    }

    public MQeFields dumpToFields(MQeFields fields) throws Exception
    {
        super.dumpToFields(fields);
        fields.putLong("qti", timerInterval);
        return fields;
    }

    public void restoreFromFields(MQeFields fields) throws Exception
    {
        super.restoreFromFields(fields);
        if (fields.contains("qti"))
            timerInterval = fields.getLong("qti");
    }
}
