package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
 * Abstraction of one bridge of a queue manager's bridges object.
 * <p>
 * An MQeBridgeProxy holds the details of a bridge (description, object class, startup rule,
 * default transformer, heartbeat interval and run state) and the proxies of its MQ queue manager
 * proxies, which are named {bridge name, MQ proxy name}.
 */
public class MQeBridgeProxy extends MQeAbstractProxy
{
    public static final String copyright =
    "Licensed Materials - Property of Example Corp\n\r"
    + "Product number: 5724-C77\n\r"
    + "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r"
    + "US Government Users Restricted Rights - use, duplication or\n\r"
    + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static short[] version = { 2, 0, 0, 0 };

    private MQeBridgesProxy   _bridgesProxy;
    private MQeProxyHashtable _mqProxyProxies;

    /**
     * Constructs a bridge proxy under a bridges proxy.
     * @param parent the bridges proxy of the bridge's queue manager
     * @param name the name of the bridge
     * @param refreshOptions the objects to refresh at once
     */
    MQeBridgeProxy(MQeBridgesProxy parent, String name, int[] refreshOptions)
    {
        super(parent, parent.getQMgrName(), name, refreshOptions);
        _bridgesProxy = parent;
        _mqProxyProxies = new MQeProxyHashtable();
        _type = 1100006;
        refreshOnCreate(refreshOptions);
    }

    /**
     * Creates a bridge proxy, with a bridges proxy of its own, for the named bridge of a queue
     * manager. setParent moves it under the bridges proxy of the tree.
     * @param qMgrName the name of the queue manager
     * @param bridgeName the name of the bridge
     * @param options the objects to refresh at once
     * @return the proxy, or null when a name is null or no network proxy exists
     */
    public static MQeBridgeProxy getInstance(String qMgrName, String bridgeName, int[] options)
    {
        if ((qMgrName == null) || (bridgeName == null) || (findNetworkProxy() == null))
        {
            return null;
        }
        MQeBridgesProxy bridgesProxy = MQeBridgesProxy.getInstance(qMgrName, new int[0]);
        if (bridgesProxy == null)
        {
            return null;
        }
        MQeBridgeProxy bridgeProxy = new MQeBridgeProxy(bridgesProxy, bridgeName, options);
        bridgesProxy.addBridgeProxy(bridgeProxy);
        return bridgeProxy;
    }

    /**
     * Moves this proxy under another bridges proxy; a null parent is ignored.
     */
    public void setParent(MQeBridgesProxy parent)
    {
        try
        {
            if (parent == null)
            {
                return;
            }
            _bridgesProxy.removeBridgeProxy(this);
            _bridgesProxy = parent;
            _parentProxy = parent;
            _bridgesProxy.addBridgeProxy(this);
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
    }

//-----------------------------------------------------------------------------------------
// MQ proxy children
//-----------------------------------------------------------------------------------------
    MQeList getChildProxies()
    {
        MQeList children = new MQeList();
        try
        {
            children.addElements(_mqProxyProxies.proxies());
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
        return children;
    }

    public boolean addMQProxyProxy(MQeMQProxyProxy mqProxyProxy)
    {
        return addChildProxy(_mqProxyProxies, mqProxyProxy);
    }

    public boolean removeMQProxyProxy(MQeMQProxyProxy mqProxyProxy)
    {
        return removeChildProxy(_mqProxyProxies, mqProxyProxy);
    }

    public int getMQProxyCount()
    {
        return _mqProxyProxies.size();
    }

    /**
     * Returns the names of the MQ proxies, each a String[] {bridge name, MQ proxy name}.
     */
    public MQeList getMQProxyNames()
    {
        MQeList names = new MQeList();
        Enumeration keys = _mqProxyProxies.keys();
        while (keys.hasMoreElements())
        {
            names.addElement(keys.nextElement());
        }
        return names;
    }

    public Enumeration getMQProxyProxies()
    {
        return _mqProxyProxies.elements();
    }

    public MQeMQProxyProxy getMQProxyProxy(String name)
    {
        return getMQProxyProxy(genChildProxyName(name));
    }

    public MQeMQProxyProxy getMQProxyProxy(String[] name)
    {
        if (name == null)
        {
            return null;
        }
        return (MQeMQProxyProxy) _mqProxyProxies.get(name);
    }

    /**
     * Refreshes the MQ proxies whose data has not been requested yet.
     */
    public void requestMQProxies(int[] options)
    {
        Enumeration proxies = getMQProxyProxies();
        while (proxies.hasMoreElements())
        {
            MQeAbstractProxy proxy = (MQeAbstractProxy) proxies.nextElement();
            if (!proxy.dataWasRequested())
            {
                proxy.refresh(options);
            }
        }
    }

    void proxyClearDetails(int[] options)
    {
        // level 1 keeps the children
        if (refreshOptions(options) != LEAVE_CHILDREN)
        {
            clearProxies(_mqProxyProxies);
        }
    }

    /**
     * Builds a proxy for each child named in the details, when the refresh asked for them.
     */
    void proxyPutDetails(MQeReturnInterface returnObject)
    {
        try
        {
            int[] options = returnObject.getRefreshObjects();
            if (refreshOptions(options) != LEAVE_NOTHING)
            {
                return;
            }
            MQeFields[] children = _details.getFieldsArray("children");
            for (int i = 0; (children != null) && (i < children.length); i++)
            {
                String[] name = { (String) getName(), children[i].getUnicode("child") };
                _mqProxyProxies.put(name, new MQeMQProxyProxy(this, name, options));
            }
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
    }

//-----------------------------------------------------------------------------------------
// details
//-----------------------------------------------------------------------------------------
    private String getDetail(String key)
    {
        try
        {
            if ((_details != null) && _details.contains(key))
            {
                return _details.getUnicode(key);
            }
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
        return null;
    }

    private int putUpdate(String key, String value)
    {
        _updates.putUnicode(key, value);
        _updateIsAvailable = true;
        return 1500001;
    }

    public String getDescription()
    {
        return getDetail("description");
    }

    public int checkDescription(String description)
    {
        return (description == null) ? 1005000 : 1500001;
    }

    public int setDescription(String description)
    {
        int result = checkDescription(description);
        if (result != 1500001)
        {
            return result;
        }
        if (description.equals("(default)"))
        {
            description = MQeProperty.getDefaultDescription();
        }
        return putUpdate("description", description);
    }

    public String getObjectClass()
    {
        String objectClass = getDetail("administered-object-class");
        return (objectClass == null) ? null : classExpand(objectClass);
    }

    public int checkObjectClass(String objectClass)
    {
        if ((objectClass == null) || (!objectClass.equals("(default)") && !checkClassName(objectClass)))
        {
            return 1005005;
        }
        return 1500001;
    }

    /**
     * "(default)" is accepted and records nothing: proxyUpdateCheck puts the default class when
     * the bridge is created.
     */
    public int setObjectClass(String objectClass)
    {
        int result = checkObjectClass(objectClass);
        if ((result != 1500001) || objectClass.equals("(default)"))
        {
            return result;
        }
        return putUpdate("administered-object-class", objectClass);
    }

    public String getStartupRule()
    {
        String rule = getDetail("startup-rule");
        return (rule == null) ? null : classExpand(rule);
    }

    public int checkStartupRule(String rule)
    {
        if ((rule == null) || (!rule.equals("(default)") && !rule.equals("(none)") && !rule.equals("") && !checkClassName(rule)))
        {
            return 1005001;
        }
        return 1500001;
    }

    /**
     * "(default)" gives the default startup rule and "(none)" no rule.
     */
    public int setStartupRule(String rule)
    {
        int result = checkStartupRule(rule);
        if (result != 1500001)
        {
            return result;
        }
        if (rule.equals("(default)"))
        {
            rule = MQeProperty.getDefaultStartupRule();
        }
        if (rule.equals("(none)"))
        {
            rule = "";
        }
        return putUpdate("startup-rule", rule);
    }

    public String getDefaultTransformer()
    {
        String transformer = getDetail("default-transformer");
        return (transformer == null) ? null : classExpand(transformer);
    }

    public int checkDefaultTransformer(String transformer)
    {
        if ((transformer == null) || (!transformer.equals("(default)") && !checkClassName(transformer)))
        {
            return 1005002;
        }
        return 1500001;
    }

    public int setDefaultTransformer(String transformer)
    {
        int result = checkDefaultTransformer(transformer);
        if (result != 1500001)
        {
            return result;
        }
        if (transformer.equals("(default)"))
        {
            transformer = MQeProperty.getDefaultTransformer();
        }
        return putUpdate("default-transformer", transformer);
    }

    /**
     * Returns the heartbeat interval in minutes, or 1005200 when it is not known.
     */
    public int getHeartbeat()
    {
        try
        {
            if ((_details != null) && _details.contains("heartbeat-interval"))
            {
                return _details.getInt("heartbeat-interval");
            }
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
        return 1005200;
    }

    public int checkHeartbeat(int heartbeat)
    {
        return (heartbeat < 1) ? 1005003 : 1500001;
    }

    public int setHeartbeat(int heartbeat)
    {
        int result = checkHeartbeat(heartbeat);
        if (result != 1500001)
        {
            return result;
        }
        _updates.putInt("heartbeat-interval", heartbeat);
        _updateIsAvailable = true;
        return 1500001;
    }

    /**
     * Returns 1005203 when the bridge runs, 1005202 when it is stopped and 1005201 when the state
     * is not known.
     */
    public int getRunState()
    {
        try
        {
            if ((_details != null) && _details.contains("run-state"))
            {
                return (_details.getInt("run-state") == 1) ? 1005203 : 1005202;
            }
        }
        catch (Exception e)
        {
            printStackTrace(e);
        }
        return 1005201;
    }

//-----------------------------------------------------------------------------------------
// admin requests
//-----------------------------------------------------------------------------------------
    /**
     * The object class can be given only when the bridge is created; a new bridge without one
     * gets the default class.
     */
    int proxyUpdateCheck(boolean create)
    {
        if (_updates.contains("administered-object-class") && !create)
        {
            return 1005004;
        }
        if (!_updates.contains("administered-object-class") && create)
        {
            _updates.putUnicode("administered-object-class", MQeProperty.getDefaultObjectClass(1100006, 1500007));
        }
        return 1500001;
    }

    int proxyDeleteCheck()
    {
        return 1500001;
    }

    /**
     * A bridge can be started (1500300) and stopped (1500301).
     */
    int proxyCommandCheck(int command, int mode)
    {
        return ((command == 1500300) || (command == 1500301)) ? 1500001 : 1500003;
    }

    void proxyPutUpdate(MQeResultsInterface results)
    {
    }

    void proxyPutDelete(MQeResultsInterface results)
    {
    }

    void proxyPutCommand(MQeResultsInterface results)
    {
    }

    void proxyClearUpdates()
    {
    }
}
