package com.ibm.mqe;

/**
 * The queue administration requests are put to. Each admin message that
 * becomes available is performed on the queue manager and its reply, when the
 * request asks for one ("\u00b7" = 1), is put to the queue and queue manager
 * the request names ("\u00b5", "\u00b6"; the origin queue manager when no
 * reply queue manager is named).
 */
public class MQeAdminQueue extends MQeQueue
{
    public static short[] version = { 2, 0, 0, 10 };

    private Object processLock = new Object();

    public void putMessage(String qmName, String queueName, MQeMsgObject message, long confirmId) throws Exception
    {
        if (!(message instanceof MQeAdminMsg))
            throw new MQeException(4, "Not an admin message");
        super.putMessage(qmName, queueName, message, confirmId);
        if (confirmId == 0)
            processMessages();
    }

    public void confirmPutMessage(MQeFields filter) throws Exception
    {
        super.confirmPutMessage(filter);
        processMessages();
    }

    public void confirm(long confirmId) throws Exception
    {
        super.confirm(confirmId);
        processMessages();
    }

    /**
     * Performs the admin messages on the queue, one at a time.
     */
    protected void processMessages() throws Exception
    {
        synchronized (processLock) {
            MQeMsgObject message;
            while ((message = getMessage(null, null, 0)) != null) {
                if (message instanceof MQeAdminMsg)
                    process((MQeAdminMsg) message);
            }
        }
    }

    private void process(MQeAdminMsg request)
    {
        try {
            request.adminQ = this;
            while (true) {
                request.attempt++;
                try {
                    request.performAction();
                    break;
                } catch (Exception e) {
                    if (!request.isRetry(e) || request.attempt >= request.getMaxAttempts()) {
                        request.setResult(MQeAdminMsg.RC_Fail, e);
                        break;
                    }
                }
            }
            MQeAdminMsg reply = request.createReplyMsg();
            if (reply != null) {
                String replyQMgr = request.contains("\u00b6") ? text(request, "\u00b6") : request.getAscii("\u00b2");
                owner.putMessage(replyQMgr, text(request, "\u00b5"), reply, null, 0);
            }
        } catch (Exception e) {
            if (MQe.debugExcept)
                e.printStackTrace(System.err);
        }
    }

    /**
     * Reply queue names are ascii or unicode fields.
     */
    private static String text(MQeFields fields, String name) throws Exception
    {
        if ((fields.dataType(name) & 0xCF) == 0xC2)
            return fields.getUnicode(name);
        return fields.getAscii(name);
    }

    /**
     * The admin message class that manages a resource of the given class: the
     * resource's own package or the administration package, named after the
     * resource with "AdminMsg" added (MQeQueue gives MQeQueueAdminMsg).
     * @return null when there is no such class
     */
    public String resolveManagedResource(String resourceClass) throws Exception
    {
        String simple = resourceClass.substring(resourceClass.lastIndexOf('.') + 1);
        String[] candidates = { resourceClass + "AdminMsg", "com.ibm.mqe.administration." + simple + "AdminMsg" };
        for (int i = 0; i < candidates.length; i++) {
            try {
                if (MQeAdminMsg.class.isAssignableFrom(MQe.loadClass(candidates[i], true)))
                    return candidates[i];
            } catch (Throwable e) {
            }
        }
        return null;
    }
}
