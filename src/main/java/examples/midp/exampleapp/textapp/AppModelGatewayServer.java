package examples.midp.exampleapp.textapp;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;

/**
 * The model of the gateway: it shows each text the clients send to
 * GatewayQueue and replies to it. A client is reached through the
 * store-and-forward queue SFQ1, to which the registration server adds it.
 */
public class AppModelGatewayServer extends AppModelServer
{
    public static short[] version = { 2, 0, 0, 10 };

    protected String[] chooseLocalQueues() {
        return new String[] { "GatewayQueue", "sync" };
    }

    protected String[] chooseRemoteQueues() {
        return new String[0];
    }

    protected String[] chooseConnections() {
        return new String[0];
    }

    protected void initializeOtherQueues() throws Exception {
        MQeStoreAndForwardQueueAdminMsg queue = new MQeStoreAndForwardQueueAdminMsg(getLocalQMname(), "SFQ1");
        queue.create(new MQeFields());
        administer(queue);
    }

    /**
     * Shows the text and replies to the queue the request names.
     */
    public void processRequestMsg(MQeMsgObject msg, String qmName, String qName) {
        processMessage(msg);
        try {
            MQeMsgObject reply = new MQeMsgObject();
            reply.putInt("\u00b7", 2);
            reply.putUnicode("Text", "Received '" + msg.getUnicode("Text") + "'");
            getMsgService().sendMessage(msg.getAscii("\u00b6"), msg.getAscii("\u00b5"), reply);
            getMsgService().getMessage(qmName, qName, msg.getMsgUIDFields());
        } catch (Exception e) {
            processStatus("Failed to reply: " + e);
        }
    }

    public void processReplyMsg(MQeMsgObject msg, String qmName, String qName) {
        processMessage(msg);
    }
}
