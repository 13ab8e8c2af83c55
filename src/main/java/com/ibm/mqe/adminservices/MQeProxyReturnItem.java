package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeAdministrator;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.registry.MQeRegistry;

import java.util.Enumeration;

public class MQeProxyReturnItem extends MQeWorkItem implements MQeReturnInterface, MQeResultsInterface
{
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor" +
                 "\n\r" + "Product number: " + "5724-C77" + 
        "\n\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved." +
        "\n\r" + "US Government Users Restricted Rights - use, duplication or" +
        "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

    public static short[] version = { 2, 0, 0, 0 };   

           
    // ***********************************************************************
    // Reference to the admin message received by the client 
    // ***********************************************************************
    private MQeAdminMsg           _msg;
 
    // ***********************************************************************
    // The list of proxy objects that need to be refreshed.  
    // ***********************************************************************
    private int[]                 _refreshObjects;
    
    // ***********************************************************************
    // The proxy object that this returning work item is destined for
    // ***********************************************************************
    private MQeAbstractProxy      _proxy; 

    /**
     * Get the unique Id for this admin message 
     * 
     */
    public String getUniqueId()
    {
         String rId = "";

         try   
         {
             if (_msg.contains("\u00b0E8"))
                 rId = _msg.getUnicode("\u00b0E8");                   
         }
         catch(Exception e)
         {
             MQeAbstractProxy.printStackTrace(e);
         }
         
         return rId;   
    }
    
    /*
     * Set the action that the admin message encapsulates
     */
    void setAction()
    {
    	if (_msg.contains("admact"))  
        {
    		try
    	    {
                switch(_msg.getInt("admact"))
                {
                    case MQeAdminMsg.Action_Create  :   _action = ACTION_CREATE;
                                break;
                    case MQeAdminMsg.Action_Delete  :   _action = ACTION_DELETE;
                                break;
                    case MQeAdminMsg.Action_Inquire  :
                    case MQeAdminMsg.Action_InquireAll  :   _action = ACTION_INQUIRE;
                                break;
                    case MQeAdminMsg.Action_Update  :   _action = ACTION_UPDATE;
                                break;
                    case MQeAdminMsg.Action_Stop  :   _action = ACTION_STOP;
                                break;
                    case MQeAdminMsg.Action_Start  :   _action = ACTION_STOP;
                                break;
                }         
    	    }
    	    catch(Exception e)
    	    {
    	        MQeAbstractProxy.printStackTrace(e);
    	    }
        }
    }
    
    /**
     *  Get the hashcode that identifies the object that this admin message 
     *  is destined for
     */
    private int getProxyHash()
    {
        int proxyHash = 0;

        try
        {
            if (_msg.contains("\u00b0E7"))
                proxyHash = _msg.getInt("\u00b0E7");
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e);
        }

        return proxyHash;
    }      

    /**
     *  This is the runnable method that will get called to process the admin msg
     */
    void execute()
    {
        // We do not expect to see messages for which we requested logging
        if (getLogging() == true)
            return;
    
        // Look to see if we have a client side proxy that this return message
        // is being targetted at.
        _proxy = MQeNetworkProxy.getProxyRef(getProxyHash());
            
        // The client side proxy wasn't found?
        if (_proxy == null)   
            return;
            
        // Delete the ref so that nothing else can find it
        MQeNetworkProxy.deleteProxyRef(_proxy); 
            
        switch(getAction())
        {
            case ACTION_INQUIRE : returnInquire();
                     break;
            case ACTION_CREATE : 
            case ACTION_UPDATE : returnUpdate();
                     break;
            case ACTION_DELETE : returnDelete();
                     break;
            case ACTION_STOP :  
            case ACTION_START : returnRun();
                     break;
        }
        return;
    }
    
    /*
     * This method will be called in the event that a client proxy has timed out waiting for a
     * response to a request.  In this case we need to handle the delayed response by storing
     * it on the reply queue.
     */
    private void logMsg()
    {  
        if (_msg != null)
        {
            MQeMsgObject localMsg = null;  
        
            try   
            {
                // Create an admin msg to send back to the client side
                localMsg = (MQeMsgObject)((MQeFields)_msg).deepCopy();
                localMsg.resetMsgUIDFields(); 
                
                // set the destination of the message.  This field may already
                // be there (but with a different value)
                ((MQeFields)localMsg).putInt("\u00b0E9", 1500201);

                // get the names of the host queue manager and its admin reply queue
                String qm = MQeNetworkProxy.getHostQMgrName(); 
                String q  = MQeAbstractProxy.getHostAdminReplyQName();

                // store the message on the host queue manager
                MQeNetworkProxy.getHostQMgr().putMessage(qm, q, localMsg, null, 0L);
            }             
      
            catch(Exception e)
            {
                MQeAbstractProxy.printStackTrace(e);
            }       
        }
        return;
    }            
    
    /*
     * Pass this return item back to the calling proxy so that it can handle the 
     * response to a run or stop request.
     */
    private void returnRun()
    {
        try
        {                            
            if (_proxy != null)
            { 
                if (System.currentTimeMillis() - _proxy.getLastCommandRequestTime() >= _proxy.getTimeout())
                {       
                    if (_proxy.logDelayedResponse(getAction())) 
                        logMsg();
                }
                
                _proxy.putCommand(this);                  
            }   
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e);
        }    
        return;
    }
        
    /*
     * Constructor for this object
     */
    MQeProxyReturnItem(MQeAdminMsg msg)
    {
        _msg              = msg;          
        _priority         = PRIORITY_HIGH; 
        _refreshObjects   = REFRESH_OBJECTS_NONE;
        
        // The following sets the field  _action for this WorkItem
        setAction();
    }

    /**
     * Get the return code that goes with this admin message 
     * 
     */
    byte getReturnCode()
    {
         byte rc = 0;

         try   
         {
             rc = _msg.getByte("admrc");                   
         }
         catch(Exception e)
         {
             MQeAbstractProxy.printStackTrace(e);
         }
         return rc;
    }    
    
    /**
     * Get the results from an admin request
     * 
     */    
    public MQeResult getRequestResults()
    {               
        MQeResult res = new MQeResult();
        res.processMessage(_msg);        
        return res;
    }    
    
    /**
     *  This method copies extra information into the object details fields of
     *  the response message.
     */    
    void getAdditionalProperties()
    {
        switch(getProxyObjectType())
        {
            case 1100001 :
                        // The details can only be filled out if the qmgr name is equal to the name of the 
                        // host queue manager!
                        if (getQMgrName() != null && getQMgrName().equals(MQeNetworkProxy.getHostQMgrName()) == true)
                        {    
                            // First get the objectdetails field - this is what we will use to fill in any
                            // extra info; don't forget that this might be null                   
                            MQeFields objectDetails = null;
                    
                            try
                            {
                                if (_msg != null && _msg.contains("admparms"))
                                    objectDetails = _msg.getFields("admparms");
                            }
                            catch(Exception e)
                            {
                                MQeAbstractProxy.printStackTrace(e);
                            }
                                                     
                            // Load the host queue manager's config file, if there is one
                            MQeFields ecf          = null; 
                            String    hostFilePath = MQeNetworkProxy.getHostFilePath();
                            
                            if (hostFilePath != null)
                                ecf = loadConfigFile(hostFilePath);   
                        
                            if (ecf != null && objectDetails != null)
                            {
                                try
                                { 
                                    objectDetails.putAscii("\u00b1E4", hostFilePath);
                                }
                                catch(Exception e)
                                {
                                    MQeAbstractProxy.printStackTrace(e);
                                }
                                        
                                // Extract the relevant pieces to send back to the client
                                MQeFields registry            = null;   
                                MQeFields alias               = null;
                                MQeFields mqregpreload        = null;        
                                        
                                try
                                {
                                    // Retrieve the various parts of the ini file
                                    if (ecf.contains("Registry"))
                                        registry = ecf.getFields("Registry");
                                
                                    if (ecf.contains("Alias"))
                                       alias = ecf.getFields("Alias");
                                  
                                    if (ecf.contains("PreLoad"))
                                        mqregpreload = ecf.getFields("PreLoad");                                    
                                }
                                catch(Exception e)
                                {
                                    MQeAbstractProxy.printStackTrace(e);
                                }
                                                                                   
                                // Put the registry fields into the admin message
                                try
                                { 
                                    if (registry != null)
                                    {
                                        String  empty = "";
                                        if (registry.contains("DirName"))
                                            objectDetails.putAscii("\u00b1E2", registry.getAscii("DirName"));
                                        if (registry.contains("Adapter"))
                                            objectDetails.putAscii("\u00b1E1", registry.getAscii("Adapter"));
                                        if (registry.contains("LocalRegType"))
                                            objectDetails.putAscii("\u00b1E0", registry.getAscii("LocalRegType"));                                        
                                        if (registry.contains("KeyRingPassword"))
                                            objectDetails.putAscii("\u00b1E6", registry.getAscii("KeyRingPassword")); 
                                        if (registry.contains("CertReqPIN"))
                                            objectDetails.putAscii("\u00b1E7", registry.getAscii("CertReqPIN"));                                        
                                        if (registry.contains("PIN"))
                                            objectDetails.putAscii("\u00b1E8", registry.getAscii("PIN"));                                        
                                        if (registry.contains("CAIPAddrPort"))
                                            objectDetails.putAscii("\u00b1E5", registry.getAscii("CAIPAddrPort"));  
                                        int     qRegInt = 1;
                                        if (registry.contains("QueueRegistry"))
                                            objectDetails.putBoolean("\u00b1E9", registry.getBoolean("QueueRegistry")); 
                                    }
                                }
                                catch(Exception e)
                                {
                                    MQeAbstractProxy.printStackTrace(e);
                                }

                                // Put the alias fields into the admin message
                                try
                                {
                                    if (alias != null)
                                        objectDetails.putFields("\u00b1E3", alias);
                                }
                                catch(Exception e)
                                {
                                    MQeAbstractProxy.printStackTrace(e);
                                }                        
                                        
                                 // Put the preload list into the admin message
                                try
                                {
                                    if (mqregpreload != null)
                                    {
                                        int         count = 0;
                                        Enumeration e     = mqregpreload.fields();
                                        
                                        while(e.hasMoreElements())
                                        {
                                            count++;
                                            e.nextElement();
                                        }
                                    
                                        String[]    pl = new String[count];
                                        int         i  = 0;
                                        e              = mqregpreload.fields();
                                        while(e.hasMoreElements())
                                        {
                                            String value = mqregpreload.getAscii((String)e.nextElement());
                                            pl[i] = value;
                                            i++;
                                        }
                                        
                                        objectDetails.putAsciiArray("\u00b1EA", pl);
                                        
                                    }
                                }
                                catch(Exception e)
                                {
                                    MQeAbstractProxy.printStackTrace(e);
                                }
                            }
                            
                            // Now check if the registry was secure
                            try
                            {
                                MQeQueueManager qmgr = MQeQueueManager.getReference(null);
                                MQeAdministrator qmgrAdmin = new MQeAdministrator(qmgr);
                                int regType = 1000214;
                                boolean secure = qmgrAdmin.isRegistrySecure();
                                
                                if (secure)
                                {
                                    regType = 1000215;
                                    MQeFields miniCert;
                                   
                                    miniCert = qmgr.getRegistry().search("MiniCert");
                                    
                                    if (miniCert != null && objectDetails != null)
                                       objectDetails.putFields("\u00b2E0", miniCert);
                                }
                                
                                if (objectDetails != null)
                                    objectDetails.putInt("\u00b2E1", regType);
                            }
                            catch (Exception ex) 
                            {
                                MQeAbstractProxy.printStackTrace(ex);                              
                            }
                                            
                            // Put the objectdetails field back
                            try
                            {
                                _msg.putFields("admparms", objectDetails);
                            }
                            catch(Exception e)
                            {
                                MQeAbstractProxy.printStackTrace(e);
                            }
                       }
                       break;  
         case 1100002 :
                        // Some queue types carry a miniCert in the registry of the queue
                        if (getQMgrName() != null && getQMgrName().equals(MQeNetworkProxy.getHostQMgrName()) == true)
                        {   
                            // First get the objectdetails field - this is what we will use to fill in any
                            // extra info; don't forget that this might be null                   
                            MQeFields objectDetails = null;
                    
                            try
                            {
                                if (_msg != null && _msg.contains("admparms"))
                                {
                                    objectDetails = _msg.getFields("admparms");
                                }
                            }
                            catch(Exception e)
                            {
                                MQeAbstractProxy.printStackTrace(e);
                            }
                                                         
                            // Get any additional properties for the queue
                            try
                            {
                                if (_proxy != null)
                                {
                                    MQeQProxy myProxy = null;
                                    MQeQueueManager qmgr = null;
                                    String[] clusterName;
                               
                                    myProxy = (MQeQProxy)_proxy;
                                    qmgr = MQeQueueManager.getReference(null);
                                    clusterName = (String[])myProxy.getName();

                                    // Check type of queue, not all have minicerts
                                    switch (myProxy.getQType())
                                    {
                                        case 1100100 :
                                        case 1100101 :
                                        case 1100104 :
                                        {
                                            MQeRegistry registry = qmgr.getRegistry(clusterName[0] + "+" + clusterName[1]);

                                            if (registry != null)
                                            {
                                                MQeFields miniCert = registry.search("MiniCert");

                                                if (miniCert != null && objectDetails != null)
                                                    objectDetails.putFields("\u00b2E4", miniCert);
                                            }
                                            break;
                                        }
                                        default:
                                            break;    
                                    }
                                }
                            }
                            catch (Exception ex) 
                            {
                                MQeAbstractProxy.printStackTrace(ex);                              
                            }
                                
                            // Put the objectdetails field back
                            try
                            {
                                _msg.putFields("admparms", objectDetails);
                            }
                            catch(Exception e)
                            {
                                MQeAbstractProxy.printStackTrace(e);
                            }
                       }
                       break;
                       
           default:
                       break; 
        }  
    }
        
    /*
     * Get the qmgrname for the message object
     */
    String getQMgrName()
    {
        MQeFields objectDetails;
        String    qmgrName = null;
    
        // Get the target addressed from the message
        objectDetails = getObjectDetails(); 
               
        try
        {
            switch(getProxyObjectType())
            {
                case 1100001 : qmgrName = objectDetails.getAscii("admname"); 
                               break;
                case 1100002 :
                case 1100003 :
                case 1100004 :
                case 1100005 :
                case 1100006 :
                case 1100007 :
                case 1100008 :
                case 1100009 :
                        qmgrName = _msg.getAscii("admqmgr"); 
                        break; 
            }
        }
        catch(Exception e)
        {
           MQeAbstractProxy.printStackTrace(e);
        }
        return qmgrName;
    }
    
    /*
     * Pass this return item back to the calling proxy.  The proxy will handle the response
     * to a delete request.  
     */
    private void returnDelete()
    {
        try
        {
            if (_proxy != null)
            {                            
                if (System.currentTimeMillis() - _proxy.getLastDeleteRequestTime() >= _proxy.getTimeout())
                {
                    if (_proxy.logDelayedResponse(getAction()))
                        logMsg();
                }
                
                _proxy.putDelete(this);     
            }                   
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e); 
        }
        return;
    }
    
    /**
     * Get the object details that are targeted at the object
     * and pass them back to the caller.  These could be null!
     */ 
    public MQeFields getObjectDetails()
    {    
        MQeFields fields = null;   
        
        try
        {   
            if (_msg.contains("admparms"))
                fields = _msg.getFields("admparms");   
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e);
        }
        
        return fields;
    }  
 
    /**
     * Sets the object details in the message; null removes them.  
     */
    void setObjectDetails(MQeFields fields)
    { 
        if (fields == null)
        {
            if (_msg.contains("admparms"))
                _msg.delete("admparms");
        }
        else
        {
            try
            {
                _msg.putFields("admparms", fields);
            }
            catch(Exception e)
            {
                MQeAbstractProxy.printStackTrace(e);
            }
        }
        return;
    }

    /*
     * Pass this return item back to the calling proxy.  The proxy will handle the response
     * to an inquiry request. 
     */
    private void returnInquire()
    {        
        // Add in any extra information to the object details we will be
        // passing back along with the response.
        getAdditionalProperties();    

        // Process the received response message (if any) and pass
        // what we find on to the proxy
        try
        {   
            byte ret = getReturnCode();
            long actionTime = getActionTime();
            
            // If the request failed, set the detailsFields to
            // null in the message to show this. 
            if (ret != 0)
            {
                setObjectDetails(null);
            }
        
            if (_proxy == null)
                return;
            
            // If the refresh message is newer than our response, ignore this
            // return item.
            if (_proxy.getLastRefreshTime() >= actionTime) 
                return; 
                
            // The return item is newer than the refresh message
            _proxy.putDetails(this);                   
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e); 
        }
        
        return;
    }

    /**
     * Get the time of the action that this return item relates to
     * as a timestamp and return it to the caller
     */
    public long getActionTime()
    {
        return ((MQeMsgObject)_msg).getTimeStamp();
    }
         
    /**
     * Get the proxy objects (if any) that need to be refreshed as a result
     * of this return item.
     */
    public int[] getRefreshObjects()
    {
        try
        {
            if (_msg.contains("\u00b0E6"))
                _refreshObjects = _msg.getIntArray("\u00b0E6");
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e);     
        }
        
        return _refreshObjects;
    }             
   
    /**
     * This method provides a method by which Proxy return items can be cloned.
     * The method makes a deep copy of this object and sets all of the fields
     * appropriately.
     */
    public Object clone()
    {                
        MQeAdminMsg    ma = null;
        
        // first simply clone the _msg object
        try
        {
            ma = (MQeAdminMsg)((MQeFields)_msg).deepCopy();  
            ((MQeFields)ma).copy(_msg, true);
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e);
        }
        
        // We now have an identical message, create the work item and load in
        // all of the related data
        MQeProxyReturnItem item = new MQeProxyReturnItem(ma);
        item._action = this._action;
        item._priority = this._priority;
        item._mode     = this._mode;
        item._log      = this._log;
        item._refreshObjects = new int[this._refreshObjects.length];
        
        for(int i=0; i < this._refreshObjects.length; i++)
        {
            item._refreshObjects[i] = this._refreshObjects[i];
        }
        
        return item;
    }
    
    /*
     * Pass this return item back to the calling proxy.  The proxy will handle the response
     * to an update request. 
     */
    private void returnUpdate()
    {
        try
        {
            if (_proxy != null)
            {
                if (System.currentTimeMillis() - _proxy.getLastUpdateRequestTime() >= _proxy.getTimeout())
                {
                    if (_proxy.logDelayedResponse(getAction()))
                        logMsg();
                }
                
                _proxy.putUpdate(this);                
            }
        }
        catch(Exception e)
        {
            MQeAbstractProxy.printStackTrace(e); 
        }
        return;
    }  
    
    /*
     * Get the object type of the target proxy, or a default type if there is no proxy.
     */
    int getProxyObjectType()
    {
        int proxyType = 1100012;
        
        if (_proxy != null)
            proxyType = _proxy.getObjectType();
        
        return proxyType;
    }
}
