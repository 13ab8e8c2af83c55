/*
 * Runs the registration server's side of the messaging app. processRequestMsg hands each message
 * from RegistrationQueue to processRegistrationRequest, which reads the client's queue manager
 * name and sends QM_AppGateway an admin message adding that name to its store-and-forward queue
 * SFQ1. It then sends a reply with a Success flag to RegistrationReplyQueue, and the request is
 * removed from its queue by its UID fields. A name the gateway already knows counts as a success.
 * The queue and connection tables are flat string arrays laid out in fixed-size groups.
 */
package examples.midp.exampleapp.textapp;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;

public class  AppModelRegistrationServer extends AppModelServer
{
    public static short[] version = { 2, 0, 0, 10 };

    /**
     * Entries come in pairs of queue name and mode. RegistrationQueue is where requests arrive;
     * processRequestMsg removes each one after processing.
     */
    protected String[] chooseLocalQueues() { 
        return new String[] {
            "REPLYQUEUE",                                                              "async",
            "RegistrationQueue",                                                       "sync",
            "RegistrationReplyQueue",                                                  "async",
        };
    }    
    
    protected void initializeOtherQueues() throws Exception { }

    /**
     * Entries come in triples of owning queue manager, queue name and mode; both queues belong to
     * QM_AppGateway, the queue manager that createResourcesForNewClientQM addresses.
     */
    protected String[] chooseRemoteQueues() {
        return new String[] {
            "QM_AppGateway", "AdminQ",       "sync",
            "QM_AppGateway", "AdminReplyQ",  "sync",
        };
    }
    
    /**
     * One group: the gateway queue manager name, its network address on the local host at port
     * 8082 (AppModelServer's default listener port), then the gateway command and options from
     * AppModel.
     */
    protected String[] chooseConnections() {
        return new String[] { 
            "QM_AppGateway",  "Network://127.0.0.1:8082", 
            AppModel.GatewayCommand, AppModel.GatewayOptions
        };
    }

    /**
     * Differs from the default 8082 used by the gateway, to which this server connects on the same
     * host.
     */
    protected int getListenerPort() {
        return 8083;
    }
        
    /**
     * The message-type field is set to 2, which AppModelServer.processMessage shows as a reply.
     * The client name goes in as ASCII bytes. processRegistrationRequest adds the Success and
     * Reason fields later.
     */
    protected MQeMsgObject createRegistrationReplyMsg(String clientQM) throws Exception {
        MQeMsgObject msg = new MQeMsgObject();
        msg.putInt("\u00b7", 2);
        msg.putArrayOfByte("\u00b0", MQe.asciiToByte(clientQM));
        return msg;
    }
    
    protected void createResourcesForNewClientQM(String clientName) throws Exception {
        
        MQeStoreAndForwardQueueAdminMsg mqm = null;
        
        // The admin message is primed for QM_AppGateway before its target and action are set.
        // processAdminMsg then sends it there and returns the response.
        mqm = new MQeStoreAndForwardQueueAdminMsg();        
        getMsgService().primeAdminMsg("QM_AppGateway", mqm);         
            
        String queueManagerName = "QM_AppGateway";
        String storeandforwardname = "SFQ1";
        
        
        // Targets store-and-forward queue SFQ1 on the gateway; addQueueManager asks that queue to
        // also hold messages for the new client queue manager.
        mqm.setName( queueManagerName,
                     storeandforwardname );
        mqm.addQueueManager(clientName);
        
        MQeAdminMsg mqeam =
            getMsgService().processAdminMsg("QM_AppGateway", mqm);
        
       
        // A null response, or any failure other than the already-registered case, throws.
        // processRegistrationRequest turns that into a failure reply.
        if ( mqeam == null )
        {
            processStatus("..No response received to the request");
            throw new MQeException("No response message received");
        }
        else if ( mqeam.getRC()!=MQeAdminMsg.RC_Success )
        {
            MQeFields mqf = mqeam.getErrorFields();
            String reason = mqeam.getReason();
            if ( mqf != null && mqf.contains("qqmnl") )
            {
                String[] qqmnl = mqf.getAsciiArray("qqmnl");
                // Characters 5 to 7 of the first qqmnl entry hold a numeric code, which is
                // compared as text with "105".
                String s = qqmnl[0].substring(5,8);
                
                // Error code 105: the queue manager is already known to the store-and-forward queue
                String tobecompared = String.valueOf(105);
                if (s.equals(tobecompared))
                {
                    
                    // Registering the same client twice is not an error: the method returns
                    // normally, so the reply reports success.
                    processStatus("target already registered on: QM_AppGateway");
                }
                else
                {
                    throw new MQeException(reason);
                }
            }
            else
            {
                throw new MQeException(reason);
            }
        }          
    }
    
    protected void processRegistrationRequest(MQeMsgObject regMessage)
        throws Exception
    {
        
        /* Extract client queue manager name from message */
        String targetClientName = null;
        // A message without a QMgrName field is not treated as a registration request. It is only
        // shown through processMessage, no reply is sent, and processRequestMsg still removes it
        // from the queue.
        try
        {
            targetClientName = regMessage.getAscii("QMgrName"); 
            processStatus("\n== Processing registration request from " + 
                              targetClientName + " ==");
        }
        catch (Exception e)
        {
            processStatus("Registration cannot process non registration message");
            processMessage(regMessage);
            return;
        }

        // The reply is built before the gateway call, so the success and failure paths both send
        // this one message, differing in the Success flag.
        MQeMsgObject replyMsg = createRegistrationReplyMsg(targetClientName);
        
        try 
        {
            createResourcesForNewClientQM(targetClientName);
            replyMsg.putBoolean("Success", true);
            processStatus("Registration was a success");
        } 
        catch (Exception e) 
        {
            processStatus("Registration failed, will send failure message: " + e);
            e.printStackTrace();
            // If the failure fields cannot be added, no reply is sent at all.
            try
            {
                replyMsg.putBoolean("Success", false);
                replyMsg.putUnicode("Reason", e.toString());
            }
            catch (Exception ex)
            {
                processStatus("Registration failed sending reply: " + ex);
                ex.printStackTrace();
                return;
            }
        }
            
        /* Send confirmation message */        
        try
        { 
            // The reply goes to RegistrationReplyQueue on this server's own queue manager; a send
            // failure is only reported.
            getMsgService().sendMessage(getLocalQMname(), "RegistrationReplyQueue", replyMsg);
        }
        catch (Exception e)
        { 
            processStatus("Failed sending registration reply msg: " + e );
        }   
    }
    

    /**
     * Once processing returns, getMessage with the message's UID fields takes it off
     * RegistrationQueue so it is not handled again. If processing throws, the get is skipped and
     * the message stays on the queue.
     */
    public void processRequestMsg(MQeMsgObject srvMsg, String qmName, String qName) {
        try
        {
            processRegistrationRequest(srvMsg);
            getMsgService().getMessage(getLocalQMname(), "RegistrationQueue", srvMsg.getMsgUIDFields());
        }
        catch (Exception e)
        { processStatus("Failed to process registration request: " + e); }
    }
    
    /**
     * Replies need no handling on this server.
     */
    public void processReplyMsg(MQeMsgObject replyMsg, String qm, String qName)
    {
    }

}
