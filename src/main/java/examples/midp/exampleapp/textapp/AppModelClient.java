package examples.midp.exampleapp.textapp;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;

/**
 * The model of a client (console or phone). The first time, it registers
 * its queue manager with the registration server, which has the gateway
 * keep the messages for it in its store-and-forward queue SFQ1; a
 * home-server queue collects them into REPLYQUEUE. Each text is sent to the
 * gateway as a request; the gateway's reply arrives on REPLYQUEUE. The
 * servers are reached at the settings "RegistrationIP" and "GatewayIP"
 * (this machine when unset).
 */
public class AppModelClient extends AppModel
{
    public static short[] version = { 2, 0, 0, 10 };

    /** how long the registration reply is waited for, in ms */
    private static final int RegistrationTimeout = 30000;

    protected String[] chooseLocalQueues() {
        return new String[] { "REPLYQUEUE", "sync" };
    }

    protected String[] chooseRemoteQueues() {
        return new String[] {
            "QM_AppRegistration", "RegistrationQueue",      "sync",
            "QM_AppRegistration", "RegistrationReplyQueue", "sync",
            "QM_AppGateway",      "GatewayQueue",           "async",
        };
    }

    protected String[] chooseConnections() {
        return new String[] {
            "QM_AppRegistration", "Network://" + getProperty("RegistrationIP", "127.0.0.1") + ":8083",
            AppModel.GatewayCommand, AppModel.GatewayOptions,
            "QM_AppGateway",      "Network://" + getProperty("GatewayIP", "127.0.0.1") + ":8082",
            AppModel.GatewayCommand, AppModel.GatewayOptions
        };
    }

    /**
     * The home-server queue that collects this queue manager's messages
     * from the gateway's store-and-forward queue.
     */
    protected void initializeOtherQueues() throws Exception {
        MQeHomeServerQueueAdminMsg home = new MQeHomeServerQueueAdminMsg();
        home.setName("QM_AppGateway", "SFQ1");
        home.create(new MQeFields());
        administer(home);
    }

    protected void initialConfiguration() throws Exception {
        super.initialConfiguration();
        register();
    }

    /**
     * Asks the registration server to register this queue manager and waits
     * for its answer.
     */
    protected void register() throws Exception {
        processStatus("Registering " + getLocalQMname());
        MQeMsgObject request = new MQeMsgObject();
        request.putInt("\u00b7", 1);
        request.putAscii("QMgrName", getLocalQMname());
        getMsgService().sendMessage("QM_AppRegistration", "RegistrationQueue", request);
        MQeFields match = new MQeFields();
        match.putArrayOfByte("\u00b0", MQe.asciiToByte(getLocalQMname()));
        MQeMsgObject reply = null;
        for (long end = System.currentTimeMillis() + RegistrationTimeout;
             reply == null && System.currentTimeMillis() < end; Thread.sleep(500))
            reply = getMsgService().getMessage("QM_AppRegistration", "RegistrationReplyQueue", match);
        if (reply == null)
            throw new MQeException("No registration reply");
        if (!reply.getBoolean("Success"))
            throw new MQeException("Registration failed: " + reply.getUnicode("Reason"));
        processStatus("Registered with QM_AppRegistration");
    }

    /**
     * Sends a text to the gateway, which replies to REPLYQUEUE.
     */
    public void sendNewMessage(String text) throws Exception {
        MQeMsgObject msg = new MQeMsgObject();
        msg.putInt("\u00b7", 1);
        msg.putAscii("\u00b5", "REPLYQUEUE");
        msg.putAscii("\u00b6", getLocalQMname());
        msg.putUnicode("Text", text);
        getMsgService().sendMessage("QM_AppGateway", "GatewayQueue", msg);
        processStatus("Sent: " + text);
    }

    public void processReplyMsg(MQeMsgObject msg, String qmName, String qName) {
        try {
            processStatus("<< Reply   : " + msg.getUnicode("Text"));
        } catch (Exception e) {
            processStatus("<< Reply   : " + msg);
        }
    }

    public void processDataGramMsg(MQeMsgObject msg, String qmName, String qName) {
        processStatus("Datagram   : " + msg);
    }

    public void processRequestMsg(MQeMsgObject msg, String qmName, String qName) {
        processStatus(msg.getOriginQMgr() + " >> : " + msg);
    }
}
