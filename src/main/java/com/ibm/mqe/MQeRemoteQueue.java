package com.ibm.mqe;

import com.ibm.mqe.messagestore.MQeMessageStore;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A queue owned by another queue manager, reached through a transporter over a channel that the
 * proxy of that queue manager binds to it (setChannel).
 * <p>
 * A synchronous queue (access mode 2, or 0 for one made when first used) passes every operation
 * to the owning queue manager at once. An asynchronous queue (access mode 1) keeps the messages
 * put to it in its own message store until the queue manager transmits them (triggerTransmission):
 * each is first put to the owning queue manager under a confirm id, then confirmed there, so that
 * it is neither lost nor delivered twice when the connection fails. Only put is supported on an
 * asynchronous queue.
 * <p>
 * Characteristics besides those of MQeQueue: qtc, the transporter class.
 */
public class MQeRemoteQueue extends MQeQueue
{
    public static short[] version = { 2, 0, 0, 10 };

    /** the access mode: 1 asynchronous, otherwise synchronous */
    public int qMode = 0;

    protected String         qTransporterClass = "DefaultTransporter";
    protected MQeChannel     channel           = null;
    protected MQeTransporter transporter       = null;
    protected boolean        discoveryRequired = false;
    private   boolean        active            = false;
    private   boolean        stopRequested     = false;
    private   long           confirmId         = 0;
    private   String         origin            = null;

    /** the requests made of the owning queue manager */
    private final static int Put = 1, Get = 2, Browse = 3, Delete = 4, Unlock = 5, ConfirmGet = 6,
                             ConfirmPut = 7, Confirm = 8, Undo = 9;

    /**
     * A synchronous queue.
     */
    public MQeRemoteQueue()
    {
        super();
        _setAccessMode((byte) 2);
        qMode = 2;
    }

    public void setAccessMode(byte mode) throws MQeException
    {
        super.setAccessMode(mode);
        qMode = mode;
    }

    public void setQueueManagerName(String name)
    {
        qMgrName = name;
    }

    public void setQueueName(String name)
    {
        qName = name;
    }

    public void setTransporterClass(String name)
    {
        qTransporterClass = name;
    }

    /**
     * The characteristics of the queue are read from its owner when a channel is first bound.
     */
    public void setDiscoveryRequired()
    {
        discoveryRequired = true;
    }

    /**
     * Whether the queue keeps messages in a store of its own.
     */
    protected boolean holdsMessages()
    {
        return qMode == 1;
    }

    public void activate(MQeKey key, boolean local) throws Exception
    {
        activateQueue(key, local);
    }

    public synchronized void activateQueue(MQeKey key, boolean local) throws Exception
    {
        stopRequested = false;
        if (holdsMessages())
            super.activateQueue(key, local);
        active = true;
    }

    public int state()
    {
        return holdsMessages() ? super.state() : (active ? 1 : 0);
    }

    public synchronized void close()
    {
        stopRequested = true;
        active = false;
        if (transporter != null)
            transporter.close();
        transporter = null;
        super.close();
    }

    public boolean runnableStopRequested()
    {
        return stopRequested;
    }

    /**
     * Binds the queue to a channel to its queue manager, through a new transporter; a synchronous
     * queue whose characteristics are not known yet reads them.
     * @exception MQeException 20 when the queue needs another attribute than the channel's
     */
    public void setChannel(com.ibm.mqe.communications.MQeChannel channel, String originQMgr) throws Exception
    {
        MQeTransporter newTransporter = (MQeTransporter) MQe.loadObject(qTransporterClass);
        newTransporter.setDestination((MQeChannel) channel, originQMgr, qMgrName, getTransporterQueueName());
        synchronized (this) {
            if (transporter != null)
                transporter.close();
            this.channel = (MQeChannel) channel;
            transporter = newTransporter;
            origin = originQMgr;
        }
        if (discoveryRequired && !holdsMessages())
            discover();
    }

    private void discover() throws Exception
    {
        MQeFields state = getTransporter().getQueueState();
        discoveryRequired = false;
        description = state.getUnicode("QD");
        expiryInterval = state.getLong("QE");
        maxMessageSize = state.getInt("QMS");
        maxQueueSize = state.getInt("QMQS");
        defaultPriority = state.getByte("QP");
        if (state.contains("QA")) {
            MQeAttribute attribute = MQeAttribute.queryReply(state.getFields("QA"));
            setQueueAttribute(attribute);
            if (!attribute.equals(channel.getAttribute()))
                throw new MQeException(20, "Attribute mismatch");
        }
    }

    public MQeChannel getChannel()
    {
        return channel;
    }

    /**
     * The queue the transporter acts on at the owning queue manager.
     */
    String getTransporterQueueName()
    {
        return qName;
    }

    /**
     * @exception MQeException 14 when no channel is bound or it has closed
     */
    public void checkConnection() throws Exception
    {
        if (channel == null || !channel.connected())
            throw new MQeException(14, "Queue " + qMgrName + "+" + qName + " not connected");
    }

    public synchronized MQeTransporter getTransporter() throws Exception
    {
        checkConnection();
        return transporter;
    }

    /**
     * The confirm id of this queue's messages that are put, not yet confirmed, to the owner.
     */
    public long getConfirmID()
    {
        if (confirmId == 0)
            confirmId = MQe.uniqueValue();
        return confirmId;
    }

    public int getNumberOfMessages() throws Exception
    {
        return holdsMessages() ? super.getNumberOfMessages() : 0;
    }

    public void putMessage(MQeMsgObject message, MQeAttribute attribute, long confirmId) throws Exception
    {
        if (holdsMessages())
            super.putMessage(message, attribute, confirmId);
        else
            request(Put, message, confirmId, false);
    }

    /**
     * Keeps a copy of the message, of its own class, for transmission to queue queueName of queue
     * manager qmName.
     */
    public void putMessage(String qmName, String queueName, MQeMsgObject message, long confirmId) throws Exception
    {
        MQeMsgObject copy = (MQeMsgObject) MQeFields.reMake(message.dump(), null);
        if (!qmName.equals(qMgrName) || !queueName.equals(qName)) {
            copy.putAscii("\u00b0DQM", qmName);
            copy.putAscii("\u00b0DQ", queueName);
        }
        super.putMessage(qmName, queueName, copy, confirmId);
    }

    public void putMessage(String qmName, String queueName, MQeMsgObject message, MQeAttribute attribute,
                           long confirmId) throws Exception
    {
        putMessage(qmName, queueName, message, confirmId);
    }

    public void confirmPutMessage(String qmName, String queueName, MQeFields uid) throws Exception
    {
        confirmPutMessage(uid);
    }

    public MQeMsgObject getMessage(MQeFields filter, MQeAttribute attribute, long confirmId) throws Exception
    {
        MQeMsgObject message = (MQeMsgObject) synchronousRequest(Get, filter, confirmId, false);
        return (message == null || attribute == null) ? message : message.unwrapMsgObject(attribute);
    }

    public Enumeration browseMessages(MQeFields filter, MQeAttribute attribute, long confirmId, boolean justUID)
        throws Exception
    {
        MQeFields[] found = (MQeFields[]) synchronousRequest(Browse, filter, confirmId, justUID);
        long lockId = 0;
        Vector messages = new Vector();
        for (int i = 0; i < found.length; i++) {
            if (found[i].contains(MQeMessageStore.LockId)) {
                lockId = found[i].getLong(MQeMessageStore.LockId);
                found[i].delete(MQeMessageStore.LockId);
            }
            messages.addElement(found[i]);
        }
        return new MQeEnumeration(messages.elements(), lockId);
    }

    public void deleteMessage(MQeFields filter) throws Exception
    {
        synchronousRequest(Delete, filter, 0, false);
    }

    public void unlockMessage(MQeFields filter) throws Exception
    {
        synchronousRequest(Unlock, filter, 0, false);
    }

    public void confirmGetMessage(MQeFields filter) throws Exception
    {
        synchronousRequest(ConfirmGet, filter, 0, false);
    }

    public void confirmPutMessage(MQeFields filter) throws Exception
    {
        if (holdsMessages())
            super.confirmPutMessage(filter);
        else
            request(ConfirmPut, filter, 0, false);
    }

    public void confirm(long confirmId) throws Exception
    {
        if (holdsMessages())
            super.confirm(confirmId);
        else
            request(Confirm, null, confirmId, false);
    }

    public void undo(long confirmId) throws Exception
    {
        if (holdsMessages())
            super.undo(confirmId);
        else
            request(Undo, null, confirmId, false);
    }

    /**
     * @exception MQeException 2 on an asynchronous queue
     */
    private Object synchronousRequest(int request, MQeFields fields, long id, boolean justUID) throws Exception
    {
        if (holdsMessages())
            throw new MQeException(2, "Not supported on asynchronous queue " + qMgrName + "+" + qName);
        return request(request, fields, id, justUID);
    }

    /**
     * Makes a request of the owning queue manager. When it has lost the channel (code 24: it
     * restarted, or timed the channel out) the queue is bound to a new channel through its queue
     * manager and the request made once more.
     */
    private Object request(int request, MQeFields fields, long id, boolean justUID) throws Exception
    {
        try {
            return request(getTransporter(), request, fields, id, justUID);
        } catch (MQeException e) {
            if (e.code() != 24 || MQeQueueManager.getReference(origin) == null)
                throw e;
            MQeQueueManager.getReference(origin)._retryException(this, e);
            return request(getTransporter(), request, fields, id, justUID);
        }
    }

    private static Object request(MQeTransporter transporter, int request, MQeFields fields, long id, boolean justUID)
        throws Exception
    {
        switch (request) {
        case Put:
            return transporter.putMessage((MQeMsgObject) fields, id);
        case Get:
            return transporter.getMessage(fields, id);
        case Browse:
            return transporter.browseMessages(fields, id, justUID);
        case Delete:
            transporter.deleteMessage(fields);
            break;
        case Unlock:
            transporter.unlockMessage(fields);
            break;
        case ConfirmGet:
            transporter.confirmGetMessage(fields);
            break;
        case ConfirmPut:
            transporter.confirmPutMessage(fields);
            break;
        case Confirm:
            transporter.confirm(id);
            break;
        default:
            transporter.undo(id);
        }
        return null;
    }

    /**
     * Sends the messages waiting here, if the queue holds any: a pass that puts them to their
     * queue manager, then one that confirms them there.
     */
    void transmit() throws Exception
    {
        if (holdsMessages()) {
            transmitAllMessages();
            transmitAllMessages();
        }
    }

    /**
     * Puts each message waiting for transmission, then confirms each one put.
     */
    protected void transmitAllMessages() throws Exception
    {
        MQeMessageStore store = getMessageStore();
        MQeMsgObject message = store.getPendingMessage(qMgrName, (byte) -1);
        while (message != null && !runnableStopRequested()) {
            byte logType = message.getByte(MQeMessageStore.LogType);
            message.delete(MQeMessageStore.LogType);
            if (logType == MQeMessageStore.FORWARD)
                request(Put, message, getConfirmID(), false);
            else
                request(ConfirmPut, message.getMsgUIDFields(), 0, false);
            message = store.getPendingMessage(qMgrName, logType);
        }
    }

    public MQeFields dumpToFields(MQeFields fields) throws Exception
    {
        super.dumpToFields(fields);
        fields.putAscii("qtc", qTransporterClass);
        return fields;
    }

    public void restoreFromFields(MQeFields fields) throws Exception
    {
        super.restoreFromFields(fields);
        if (fields.contains("qtc") && fields.getAscii("qtc") != null)
            qTransporterClass = fields.getAscii("qtc");
    }
}
