package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
*<p>
*Abstraction of the Bridges node of the Queue Manager configuration tree.
*<p>An MQeBridgesProxy represents an MQe bridge node object. It provides the
*top level interface for monitoring and managing MQe bridges, and holds the
*proxies of an existing Queue Manager's bridges.
*
*/
public class MQeBridgesProxy extends MQeAbstractProxy
{
    public    static  final  String   copyright =
    "Licensed Materials - Property of Example Corp\n\r"
    + "Product number: 5724-C77\n\r"
    + "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r"
    + "US Government Users Restricted Rights - use, duplication or\n\r"
    + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public    static  short[] version =
    {
        2, 0, 0, 0
    } ;


    private   MQeQMgrProxy      _qMgrProxy;
    private   MQeProxyHashtable _bridgeProxies;


    //method used by Proxy class to request children Proxies
    MQeList getChildProxies()
    {
        // The list is never null. It stays empty if the child proxies cannot be read.
        MQeList proxies = new MQeList();

        try
        {
            proxies.addElements(_bridgeProxies.proxies());
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

        return proxies;
    }

    int proxyUpdateCheck(boolean canUpdate)
    {
        // There are no updates that can be performed on this object
	return 1500003;
    }

//-----------------------------------------------------------------------------------------
// main member access methods
//-----------------------------------------------------------------------------------------
    /**
    *Retrieves the number of bridge proxies held by this bridges proxy.
    *@return the number of bridge proxy objects
    */
    public int getBridgeCount()
    {
        // This returns 0 if the table size cannot be read.
        Integer numBridges = null;
        try
        {
            numBridges = new Integer(_bridgeProxies.size());
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

        if(numBridges != null)
        {
            return numBridges.intValue();
        }
        else
        {
            return 0;
        }
    }

//-----------------------------------------------------------------------------------------
// changeable object interface methods
//-----------------------------------------------------------------------------------------
    void proxyPutUpdate(MQeResultsInterface returnMsg)
    {
        // There are no updates that can be performed on this object
    }

    /**
     *Constructs an MQeBridgesProxy object for a specified Queue Manager Proxy.
     *@param qMgrProxy the <code>MQeQMgrProxy</code> which owns the bridges proxy
     */
    MQeBridgesProxy(MQeQMgrProxy qMgrProxy, String machineName, int[] refreshOptions)
    {
        // The node takes the queue manager proxy's name. The constructor requires a non-null
        // qMgrProxy.
        super(qMgrProxy, (String)qMgrProxy.getName(), machineName, refreshOptions);

        _qMgrProxy     = qMgrProxy;
        _bridgeProxies = new MQeProxyHashtable();

        // bridges node type
        _type          = 1100004;
        // The child table and node type are set before refreshOnCreate runs, so that call is the
        // last step of construction.
        this.refreshOnCreate(refreshOptions);
    }


    /**
    *Adds a <code>MQeBridgeProxy</code> object to this bridges proxy.
    *@param bridgeProxy the <code>MQeBridgeProxy</code> object to add
    *@return true if the bridge proxy was successfully added, false otherwise
    */
    public boolean addBridgeProxy(MQeBridgeProxy bridgeProxy)
    {
        return addChildProxy(_bridgeProxies, bridgeProxy);
    }

    void proxyPutCommand(MQeResultsInterface returnMsg)
    {
	// There are no commands to put for this object
    }

    /**
    *Used by an MQe administration service to set the parent queue manager proxy
    *@param qMgrProxy the <code>MQeQMgrProxy</code>
    */
    public void setParent(MQeQMgrProxy qMgrProxy)
    {
        // A null parent is ignored and the current parent is kept. Otherwise the proxy leaves the
        // old queue manager before the fields change, then joins the new one. An exception from
        // removeBridgesProxy stops the move before any field changes.
        try
        {
            if(null == qMgrProxy)
            {
                return;
            }

            _qMgrProxy.removeBridgesProxy(this);
            _qMgrProxy = qMgrProxy;
            _parentProxy = (MQeAbstractProxy)_qMgrProxy;
            _qMgrProxy.addBridgesProxy(this);
        }
        catch(Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }
    }

    void proxyClearUpdates()
    {
        // There are no updates that can be performed on this object
    }
//-----------------------------------------------------------------------------------------
///Node Detail Interface
//-----------------------------------------------------------------------------------------
    /**
     *Gets the running state of this <code>MQeBridgesProxy</code>.
     *@return 1003202 if the bridge node is active,
     *<br>1003201 if it is not active, 1003200 if the state is unknown
     */
    public int getRunState()
    {
        // The state stays unknown when there are no details or no "run-state" entry. Only a value
        // of 1 counts as active, and every other value counts as not active.
        int runState = 1003200;
        try
        {
            if((null != _details) && (_details.contains("run-state")))
            {
                if(1 == _details.getInt("run-state"))
                {
                    runState = 1003202;
                }
                else
                    runState = 1003201;

            }
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

        return runState;
    }

//-----------------------------------------------------------------------------------------
/// MQe admin proxy methods
//-----------------------------------------------------------------------------------------
    int proxyCommandCheck(int token, int commandLength)
    {
        // Only these two tokens are accepted. Every other token gets the same result as the update
        // and delete checks.
        switch(token)
        {
            case 1500300:
            case 1500301:
                    return 1500001;

            default:
                    break;
        }
        return 1500003;
    }

    /**
     * An option of 1 keeps the child proxies. Every other option clears them.
     */
    void proxyClearDetails(int[] objectToRefresh)
    {
        int opt;
        try
        {
            opt = this.refreshOptions(objectToRefresh);
            switch(opt)
            {
                case LEAVE_CHILDREN:
                    // Detail refresh not required
                    return;

                default:
                    // Now refresh the details of our child objects
                    clearProxies(_bridgeProxies);
            }
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

    }

    /**
     * Child proxies are built only when refreshOptions gives 0 for the requested objects. Any
     * other result leaves the child table untouched.
     */
    void proxyPutDetails(MQeReturnInterface returnMsg)
    {
        try
        {
            int[] objectToRefresh = returnMsg.getRefreshObjects();
            if(LEAVE_NOTHING != this.refreshOptions(objectToRefresh))
            {
                return;
            }

            // Each entry of the "children" array names one bridge. A missing or empty array adds
            // no proxies.
            MQeFields[] childFields =
            _details.getFieldsArray("children");
            if((childFields != null) && (childFields.length > 0))
            {
                // Construct proxies for our child objects
                for(int childCount = 0; childCount < childFields.length; childCount++)
                {
                    String childName =
                    childFields[childCount].getUnicode("child");

                    // Each new child gets the same refresh objects that were requested for this
                    // node.
                    MQeBridgeProxy childProxy = new MQeBridgeProxy(this, childName, objectToRefresh);
                    // Proxies are keyed by the child name, which is the key that getBridgeProxy
                    // and getBridgeNames use. An exception partway through the loop keeps the
                    // children already added.
                    _bridgeProxies.put(childName, childProxy);
                }
            }
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

    }


//-----------------------------------------------------------------------------------------
/// MQeBridgesProxy specific methods
//-----------------------------------------------------------------------------------------
    /**
    *Returns the MQeBridgeProxy specified by the value held in the <i>bridgeName</i>
    *parameter.
    *@param  bridgeName      the name of the bridge
    *@return the <code>MQeBridgeProxy</code> object
    */
    public MQeBridgeProxy getBridgeProxy(String bridgeName)
    {
        try
        {
            // A null name returns null before the table is consulted.
            if(bridgeName == null)
            {
                return null;
            }

            return (MQeBridgeProxy)_bridgeProxies.get(bridgeName);
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
            return null;
        }

    }

    /**
     *Retrieves the <code>MQeBridgeProxy</code> objects held by this <code>MQeBridgesProxy</code>.
     *@return an enumeration of <code>MQeBridgeProxy</code> objects
     */
    public Enumeration getBridgeProxies()
    {
        try
        {
            return _bridgeProxies.elements();
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }
        // Callers get null only when the table's elements cannot be read.
        return null;
    }

//-----------------------------------------------------------------------------------------
///delete methods
//-----------------------------------------------------------------------------------------
    public int deleteObject(long timeout, int startingAt, boolean includeBridges)
    {
        // This object cannot be deleted
        return 1500003;
    }

    int proxyDeleteCheck()
    {
       return 1500003;
    }

    void proxyPutDelete(MQeResultsInterface returnMsg)
    {
    	// There are no deletes that can be performed on this object
    }

//-----------------------------------------------------------------------------------------
///reload methods
//------------------------------------------------------------------------------------------
    /**
     *Reloads all of the <code>MQeBridgeProxy</code> objects held by this
     *<code>MQeBridgesProxy</code>.
     */
    public void refreshBridges(int[] refreshValue)
    {
        try
        {
            MQeBridgeProxy    bridgeProxy;
            Enumeration     bridgeProxies = getBridgeProxies();
            while(bridgeProxies.hasMoreElements())
            {
                bridgeProxy = (MQeBridgeProxy)bridgeProxies.nextElement();

                // Refresh with the requested option
                bridgeProxy.refresh(refreshValue);
            }
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }
    }

    /**
     *Reloads only those <code>MQeBridgeProxy</code> objects which have not yet
     *requested data.
     *@param refreshValue  The data type to be requested.
     */
    public void requestBridges(int[] refreshValue)
    {

        try
        {
            MQeAbstractProxy    bridgeProxy;
            Enumeration       bridgeProxies  = getBridgeProxies();

            while(bridgeProxies.hasMoreElements())
            {
                bridgeProxy = (MQeBridgeProxy)bridgeProxies.nextElement();
                // Proxies that have already requested data are skipped. refreshBridges refreshes
                // every proxy instead.
                if(!bridgeProxy.dataWasRequested())
                {
                    bridgeProxy.refresh(refreshValue);
                }
            }
        }
        catch (Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

    }

    /**
     *Removes an MQeBridgeProxy object, specified by the value of the bridgeProxy parameter,
     *from the <code>MQeBridgeProxy</code> objects held by this
     *<code>MQeBridgesProxy</code>.
     *@param bridgeProxy the <code>MQeBridgeProxy</code> object to remove
     *@return true if the bridge proxy was successfully removed, false otherwise
     */
    public boolean removeBridgeProxy(MQeBridgeProxy bridgeProxy)
    {
        return removeChildProxy(_bridgeProxies, bridgeProxy);
    }

    //-----------------------------------------------------------------------------------------
    ///factory methods
    //-----------------------------------------------------------------------------------------
    /**
    *Creates an instance of this <code>MQeBridgesProxy</code> object.
    *@param hostQMgrName the name of the host queue manager
    *@param options the refresh options
    *@return an instance of this <code>MQeBridgesProxy</code> object
    */
    public static MQeBridgesProxy getInstance(String hostQMgrName, int[] options)
    {
        // This returns null when the name is null, when no network proxy exists, or when no queue
        // manager proxy can be had.
        if(hostQMgrName == null)
        {
            return null;
        }

        // A network proxy is required to construct the proxy
        if(findNetworkProxy() == null)
        {
            return null;
        }

        // The queue manager proxy is requested with no refresh options. Only the bridges proxy is
        // given the caller's options.
        MQeQMgrProxy qMgrProxy = MQeQMgrProxy.getInstance(hostQMgrName, new int[0]);
        if(qMgrProxy == null)
        {
            return null;
        }

        // The host queue manager name is also passed as the machine name.
        MQeBridgesProxy bridgesProxy = new MQeBridgesProxy(qMgrProxy, hostQMgrName, options);
        // The constructor does not register the new proxy with its queue manager, so that is done
        // here.
        qMgrProxy.addBridgesProxy(bridgesProxy);

        return bridgesProxy;
    }

    /**
     * Returns a list containing the names of the <code>MQeBridgeProxy</code> objects
     * held by this <code>MQeBridgesProxy</code>.
     * @return the <code>MQeList</code> object containing the bridge names.
     */
    public MQeList getBridgeNames()
    {
        // This always returns a list, never null. The list is empty when there are no bridges or
        // when reading the keys fails.
        MQeList names = new MQeList();
        try
        {
            //no bridges so return empty list
            if(0 == _bridgeProxies.size())
            {
                return names;
            }

            Enumeration bKeys =  _bridgeProxies.keys();
            while(bKeys.hasMoreElements())
            {
                names.addElement((String)bKeys.nextElement());
            }
        }
        catch(Exception caughtEx)
        {
            printStackTrace(caughtEx);
        }

        return names;

    }

}  //end of MQeBridgesProxy class
