/*
 * Shared base for the server-side models. It marks the model as a server, adds a network listener
 * after the base configuration, and shows each datagram message as a status line. The listener
 * port defaults to 8082, and subclasses override getListenerPort. processMessage labels each
 * message by its message-type field, then prints either the payload bytes of an MQ-style message
 * or a field-by-field dump.
 */
package examples.midp.exampleapp.textapp;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;

public abstract class AppModelServer extends AppModel
{

    public static short[] version = { 2, 0, 0, 10 };

    protected boolean isServer() {
        return true;
    }
    
    public void processDataGramMsg(MQeMsgObject msgObj, String qmName, String qname)
    {
        /* No Replies here */
        processMessage(msgObj);
    }
    
    /**
     * createListener runs only after super.initialConfiguration completes, so a failing base
     * configuration leaves no listener.
     */
    protected void initialConfiguration() throws Exception {
        super.initialConfiguration();
        
        createListener();
    }

    public void processMessage(MQeMsgObject msgObj) {
        
        String prefix = "Datagram   : ";
        String source = msgObj.getOriginQMgr();
        
        try
        {
            // Message type: 1 = request, 2 = reply
            if (msgObj.contains("\u00b7") )
            {
                // Type 1 shows the sending queue manager, for example "QM_A >> : ". Type 2 shows a
                // reply. Any other value, or a missing field, keeps the Datagram prefix.
                if (msgObj.getInt("\u00b7") == 1)
                { prefix = source + " >> : "; }                
                else if (msgObj.getInt("\u00b7") == 2)
                { prefix = "<< Reply   : "; }
            }
            if (msgObj instanceof MQeMQMsgObject) {
                processStatus(prefix+MQe.byteToAscii(((MQeMQMsgObject)msgObj).getData()));
            } else {
                // dumpToString fills this pattern for each field, one line per field, each
                // starting with the chosen prefix.
                processStatus(msgObj.dumpToString(prefix+"#0\t#1\t= #2\n"));
            }
        }
        catch (Exception e)
        {
            // Parse errors are shown as status and do not leave this method.
            processStatus("Error parsing new msg: " + e);
        }        
        
    }

    protected int getListenerPort() {
        return 8082;
    }        

}
