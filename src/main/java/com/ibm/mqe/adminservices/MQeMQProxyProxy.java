package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
 *  Class representing an MQ proxy object (under the context of an
 *  MQe bridge proxy object)
 */
public class MQeMQProxyProxy extends MQeAbstractProxy {
    public final static String copyright = "Licensed Materials - Property of IBM\n\r"
             + "Product number: 5724-C77\n\r"
             + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r"
             + "US Government Users Restricted Rights - use, duplication or\n\r"
             + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     *  The version / level / modification / fix of this class
     */
    public static short[] version = {2, 0, 0, 0};


    private MQeBridgeProxy _bridgeProxy;
    private MQeProxyHashtable _clientConnProxies;

    /**
     *  Gets the startup rule string value of this MQProxyProxy
     *
     *@return    the String associated with the "startup-rule" key in
     *      the "_details" MQeFields object of this proxy
     */
    public String getStartupRule() {
        String startupRule = null;

        try {
            if ((_details != null) &&
                 _details.contains("startup-rule")) {
                // The stored rule is passed through classExpand, while getHostName returns its
                // value unexpanded.
                startupRule = classExpand(_details.getUnicode("startup-rule"));
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        return startupRule;
    }


    /**
     *  Sets the host name value of this MQProxyProxy
     *
     *@param  host                 the value to which the String associated
     *      with the "host-name" key in the updates "_updates"
     *      MQeFields object of this proxy to be set
     *@return                      Integer representing the result of the
     *      operation: "1500001" for a successful operation, "1006002" if
     *      attempting to set an illegal host name, otherwise the command
     *      failed
     *
     */
    public int setHostName(String host) {
        int retVal = 0;

        try {
            retVal = checkHostName(host);

            // Check if the host name is invalid
            if (retVal != 1500001) {
                return retVal;
            }

            // Set to default host name value
            if (host != null) {
                // "(default)" is swapped for the configured default before the "(none)" test runs.
                if (host.equals("(default)")) {
                    host = MQeProperty.getDefaultHostName();
                }
            }

            // Set to "no host name" value
            if (host != null) {
                // "(none)" is stored as the empty string, meaning no host name.
                if (host.equals("(none)")) {
                    host = "";
                }
            }

            // Update the host name
            if (_updates != null) {
                _updates.putUnicode("host-name", host);
                _updateIsAvailable = true;
            }
        }
        catch (Exception e) {
            printStackTrace(e);
            return 1500002;
        }

        return 1500001;
    }


    /**
     *  Gets the host name value of this MQProxyProxy
     *
     *@return    the String associated with the "host-name" key in the "_details"
     *      MQeFields object of this proxy
     */
    public String getHostName() {
        String host = null;

        try {
            if ((_details != null) && _details.contains("host-name")) {
                host = _details.getUnicode("host-name");
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        return host;
    }


    /**
     *  Checks the supplied host name, and if not suitable, return an error
     *
     *@param  host  the host name to be checked
     *@return       an integer representing the success or failure of the
     *      checks
     */
    public int checkHostName(String host) {
        int retVal = 1500001;

        // A null host passes this check, unlike a null rule or class. setHostName then writes the
        // null as it is.
        if (host != null) {
            // "(default)", "(none)" and "" are accepted without the address check. Anything else
            // must pass checkIPAddress.
            if (!host.equals("(default)") &&
                 !host.equals("(none)") &&
                 !host.equals("") &&
                 !checkIPAddress(host)) {
                retVal = 1006002;
            }
        }

        return retVal;
    }


    /**
     *  Gets the children of this MQeMQProxyProxy object in an MQeList
     *
     *@return    the MQeList of children of this MQeMQProxyProxy
     */
    MQeList getChildProxies() {
        MQeList children = new MQeList();

        try {
            // On any failure the list comes back empty rather than null.
            children.addElements(_clientConnProxies.proxies());
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        return children;
    }


    /**
     *  Gets the client connection proxies
     *  of this MQeMQProxyProxy object in an Enumeration
     *
     *@return    the Enumeration of client connection proxies of this
     *      MQeMQProxyProxy.
     */
    public Enumeration getClientConnProxies() {
        try {
            // Returns null instead of throwing on failure, so callers must check for it.
            return _clientConnProxies.elements();
        }
        catch (Exception e) {
            printStackTrace(e);
            return null;
        }
    }


    /**
     *  Sets the startup rule string value of this MQProxyProxy
     *
     *@param  rule                 the value to which the String associated
     *      with the "startup-rule" key in the updates "_updates"
     *      MQeFields object of this proxy to be set
     *@return                      Integer representing the result of the
     *      operation: "1500001" for a successful operation, "1006001" if
     *      attempting to set an illegal startup rule string, otherwise the command
     *      failed
     *
     */
    public int setStartupRule(String rule) {
        int retVal = 0;

        try {
            retVal = checkStartupRule(rule);

            // Check if the startup rule string is invalid
            if (retVal != 1500001) {
                return retVal;
            }

            // Set to default startup rule value
            if (rule != null) {
                if (rule.equals("(default)")) {
                    rule = MQeProperty.getDefaultStartupRule();
                }
            }

            // Set to disabled / no rule exists value
            if (rule != null) {
                // "(none)" is stored as "", meaning the rule is disabled.
                if (rule.equals("(none)")) {
                    rule = "";
                }
            }

            // Update the startup rule
            if (_updates != null) {
                _updates.putUnicode("startup-rule", rule);
                _updateIsAvailable = true;
            }
        }
        catch (Exception e) {
            printStackTrace(e);
            return 1500002;
        }

        return 1500001;
    }


    /**
     *  Checks proxy details about to be updated, and if not suitable, return an error
     *
     *@param  createProxyState If true the proxy state will be +create
     *@return              an integer representing the success or failure of the
     *      checks
     */
    int proxyUpdateCheck(boolean createProxyState) {
        try {
            // The object class can only be given when the proxy is created
            Enumeration updates = _updates.fields();
            while (updates.hasMoreElements()) {
                String key = (String) updates.nextElement();
                // Any update that carries the object class is rejected with 1006003 unless the
                // proxy is being created.
                if (key.equals("administered-object-class") && !createProxyState) {
                    return 1006003;
                }
            }

            // If there is no object class set, set it to the default
            if (!_updates.contains("administered-object-class") && createProxyState) {
                String defaultObjectClass = MQeProperty.getDefaultObjectClass(1100007, 1500007);
                _updates.putUnicode("administered-object-class", defaultObjectClass);
            }
        }
        catch (Exception e) {
            printStackTrace(e);
            return 1500002;
        }

        return 1500001;
    }


    /**
     *  Value change methods need updating, but not
     *  in this class
     *
     *@param  results  The results
     */
    void proxyPutUpdate(MQeResultsInterface results) { }


    /**
     *  Gets a clientConnProxy by its client connection name
     *
     *@param  name  The name
     *@return       a MQeClientConnProxy with the specified name
     */
    public MQeClientConnProxy getClientConnProxy(String name) {
        return getClientConnProxy(genChildProxyName(name));
    }


    /**
     *  Gets a clientConnProxy with the specified name
     *
     *@param  theName  the name of the MQeClientConnProxy to be returned
     *@return          a MQeClientConnProxy with the specified name
     */
    public MQeClientConnProxy getClientConnProxy(String[] theName) {
        try {
            if (theName == null) {
                return null;
            }
            return (MQeClientConnProxy) _clientConnProxies.get(theName);
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        return null;
    }


    /**
     *  Gets the names of client connections of this MQeMQProxyProxy object in
     *  an MQeList, including the query name part
     *
     *@return    the MQeList of client connection of this MQeMQProxyProxy including the query name part
     */
    public MQeList getClientConnNames() {
        MQeList names = new MQeList();
        try {
            // Each element added is a String[] name, not a single String. With no connections an
            // empty list is returned.
            if (_clientConnProxies.size() == 0) {
                return names;
            }

            Enumeration connList = _clientConnProxies.keys();
            while (connList.hasMoreElements()) {
                String[] qName = (String[]) connList.nextElement();
                names.addElement(qName);
            }
            return names;
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        return names;
    }


    /**
     *  Gets the number of MQeClientConnProxy objects contained in this MQeMQProxyProxy
     *
     *@return    the number of MQeClientConnProxy objects contained in this MQeMQProxyProxy
     */
    public int getClientConnCount() {
        try {
            return _clientConnProxies.size();
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        return 0;
    }


    /**
     *  Gets the current running state of the remote object the proxy is representing
     *
     *@return    the remote object's run state
     */
    public int getRunState() {
        // 1006200 is returned when run-state is absent or _details is null, because the resulting
        // exception is caught. A stored value of 1 gives 1006202, and any other value gives
        // 1006201.
        int state = 1006200;

        try {
            if (_details.contains("run-state")) {
                if (_details.getInt("run-state") == 1) {
                    state = 1006202;
                } else {
                    state = 1006201;
                }
            }
        } catch (Exception e) {
            printStackTrace(e);
        }

        return state;
    }


    /**
     *  Adds a MQeClientConnProxy to this MQeMQProxyProxy as a proxy.
     *
     *@param  mqQPcfProxy        The MQeClientConnProxy that is to represent
     *      the remote MQeClientConnProxy
     *@return                    true if the MQeClientConnProxy was added
     *      successfully, false otherwise
     */
    public boolean addClientConnProxy(MQeClientConnProxy mqQPcfProxy) {
        return addChildProxy(_clientConnProxies, mqQPcfProxy);
    }


    /**
     *  Checks the supplied startup rule string, and if not suitable, return an error
     *
     *@param  rule  the startup rule string to be checked
     *@return              an integer representing the success or failure of the
     *      checks
     */
    public int checkStartupRule(String rule) {
        int retVal = 1500001;

        if (rule == null) {
            retVal = 1006001;
        } else {
            // "(default)", "(none)" and "" skip the class-name check. Any other rule must pass
            // checkClassName.
            if (!rule.equals("(default)") &&
                 !rule.equals("(none)") &&
                 !rule.equals("") &&
                 !checkClassName(rule)) {
                retVal = 1006001;
            }
        }

        return retVal;
    }


    /**
     *  Deletes check method
     *
     *@return    an integer representing the success or failure of the checks
     */
    int proxyDeleteCheck() {
        // Deletion is never blocked for this proxy type.
        return 1500001;
    }


    /**
     *  Checks the supplied Object class, and if not suitable, return an error
     *
     *@param  objectClass    the object class name
     *@return                an integer representing the success or failure of the
     *      checks
     */
    public int checkObjectClass(String objectClass) {
        int retVal = 1500001;

        if (objectClass == null) {
            retVal = 1006004;
        } else {
            // Unlike the host and rule checks, "" is not exempt here and must pass checkClassName.
            // "(none)" is not exempt either.
            if (!objectClass.equals("(default)") &&
                 !checkClassName(objectClass)) {
                retVal = 1006004;
            }
        }

        return retVal;
    }


    /**
     *  Gets the description of this MQProxyProxy
     *
     *@return    the String associated with the "description" key in the "_details"
     *      MQeFields object of this proxy
     */
    public String getDescription() {
        String description = null;

        try {
            if ((_details != null) &&
                 _details.contains("description")) {
                description = _details.getUnicode("description");
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        return description;
    }


    /**
     *  Sets the description string value of this MQProxyProxy
     *
     *@param  description          the value to which the String associated
     *      with the "description" key in the updates "_updates" MQeFields
     *      object of this proxy to be set
     *@return                      Integer representing the result of the
     *      operation: "1500001" for a successful operation, "1006000" if a null
     *      description is entered, otherwise the command failed
     */
    public int setDescription(String description) {
        int retVal = 0;

        try {
            retVal = checkDescription(description);

            // Check if the description is invalid
            if (retVal != 1500001) {
                return retVal;
            }

            // Set to default description value
            if (description.equals("(default)")) {
                description = MQeProperty.getDefaultDescription();
            }

            // Update the description
            if (_updates != null) {
                _updates.putUnicode("description", description);
                _updateIsAvailable = true;
            }
        }
        catch (Exception e) {
            printStackTrace(e);
            return 1500002;
        }

        return 1500001;
    }


    /**
     *  Checks the supplied description, and if not suitable, return an error
     *
     *@param  description          the description to be checked
     *@return                      an integer representing the success or
     *      failure of the checks
     */
    public int checkDescription(String description) {
        int retVal = 1500001;

        // Only null is rejected. Any non-null text, "(none)" included, is accepted.
        if (description == null) {
            retVal = 1006000;
        }

        return retVal;
    }


    /**
     *  Refreshes all the MQeClientConnProxy objects whose details have not yet been
     *  requested
     *
     *@param  options  a set of refresh options for the level of data required
     */
    public void requestClientConns(int[] options) {
        try {
            // An exception inside getClientConnProxies yields null. The loop then throws, and the
            // catch below ends it.
            Enumeration connProxies = getClientConnProxies();
            while (connProxies.hasMoreElements()) {
                MQeAbstractProxy connProxy = (MQeClientConnProxy) connProxies.nextElement();
                // Only proxies whose data has never been requested are refreshed.
                // refreshClientConns refreshes all of them.
                if (!connProxy.dataWasRequested()) {
                    connProxy.refresh(options);
                }
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }
    }


    /**
     *  Refreshes all the MQeClientConnProxy objects
     *
     *@param  options  a set of refresh options for the level of data required
     */
    public void refreshClientConns(int[] options) {
        try {
            Enumeration connProxies = getClientConnProxies();
            while (connProxies.hasMoreElements()) {
                ((MQeClientConnProxy) connProxies.nextElement()).refresh(options);
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }
    }


    /**
     *  Clears the details field of the proxy if one exists
     *
     *@param  options  an array defining what to refresh
     */
    void proxyClearDetails(int[] options) {
        try {
            // Level 1 keeps the existing child proxies. Every other level discards them before new
            // details arrive.
            switch (refreshOptions(options)) {
                case LEAVE_CHILDREN:
                    {
                        /*
                         *  Don't want to clear details
                         */
                        return;
                    }

                default:
                    {
                        clearProxies(_clientConnProxies);
                    }
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }
    }


    /**
     *  Gets clientConn proxies successfully retrieved of this MQProxyProxy identified by "query"
     *  and their details and then continues along the chain of commands
     *
     *  Details of return values from a put method.
     *  Waiting for a return on reply queue, parse MQeFields object
     *  in message and populate details
     *
     *@param  returnObject  MQeReturnInterface containing MQeFields object with
     *      reply msg information
     */
    void proxyPutDetails(MQeReturnInterface returnObject) {
        try {
            int[] options = returnObject.getRefreshObjects();
            // Any refresh level other than 0 leaves the child table untouched, even though the
            // reply has been received.
            if (refreshOptions(options) != LEAVE_NOTHING) {
                /*
                 *  Don't want to instantiate any gathered details.
                 */
                return;
            }

            // A null _details throws here. The exception is caught, so no children are added.
            MQeFields[] subFields = _details.getFieldsArray("children");
            if ((subFields != null) && (subFields.length > 0)) {
                for (int i = 0; i < subFields.length; i++) {
                    String clientConnName = subFields[i].getUnicode("child");
                    String[] queManName = (String[]) getName();
                    // Each child name keeps only the first two parts of this proxy's name and puts
                    // the child name third, dropping the MQProxy part. For example, a proxy named
                    // {"QM", "BR", "MQP"} with child "CC" gives {"QM", "BR", "CC"}.
                    String[] name =
                        {queManName[0], queManName[1], clientConnName};
                    MQeClientConnProxy clientConnProxy = new MQeClientConnProxy(this, name, options);
                    _clientConnProxies.put(name, clientConnProxy);
                }
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }
    }


    /**
     *  Removes a MQeClientConnProxy from this MQeMQProxyProxy
     *
     *@param  branchProxy        The MQeClientConnProxy to be removed
     *@return                    true if the MQeClientConnProxy was found and removed
     *      successfully, false otherwise
     */
    public boolean removeClientConnProxy(MQeClientConnProxy branchProxy) {
        return removeChildProxy(_clientConnProxies, branchProxy);
    }


    /**
     *  Gets the object class name of the MQe object this MQProxy relates to
     *
     *@return    the String associated with the "administered-object-class" key in
     *      the "_details" MQeFields object of this proxy
     */
    public String getObjectClass() {
        String objClass = null;

        try {
            if ((_details != null) &&
                 _details.contains("administered-object-class")) {
                objClass =
                    classExpand(_details.getUnicode("administered-object-class"));
            }
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        return objClass;
    }


    /**
     *  Sets the object class string value of this MQeMQProxyProxy
     *
     *@param  objClass             the value to which the String associated
     *      with the "administered-object-class" key in the updates "_updates"
     *      MQeFields object of this proxy to be set
     *@return                      Integer representing the result of the
     *      operation: "1500001" for a successful operation, "1006004" if
     *      attempting to set an illegal object class string, otherwise the command
     *      failed
     *
     */
    public int setObjectClass(String objClass) {
        int retVal = 0;

        try {
            retVal = checkObjectClass(objClass);

            // Check if the object class string is invalid
            if (retVal != 1500001) {
                return retVal;
            }

            // Default object class value: nothing to update
            if (objClass != null) {
                if (objClass.equals("(default)")) {
                    // "(default)" is accepted but never written. The default class is filled in
                    // only by proxyUpdateCheck, and only when the proxy is being created.
                    return retVal;
                }
            }

            if (_updates != null) {
                _updates.putUnicode("administered-object-class", objClass);
                _updateIsAvailable = true;
            }
        }
        catch (Exception e) {
            printStackTrace(e);
            return 1500002;
        }

        return 1500001;
    }


    /**
     *  Constructor for this class.
     *
     *@param  parent               the parent proxy of this proxy
     *@param  name                 the name of this proxy
     *@param  refreshParms         the level of information to be obtained from
     *      this proxy
     */
    MQeMQProxyProxy(MQeBridgeProxy parent, String[] name, int[] refreshParms) {
        // The parent must be non-null, because it supplies the queue manager name before anything
        // else is set.
        super(parent, parent.getQMgrName(), name, refreshParms);
        _bridgeProxy = parent;
        _clientConnProxies = new MQeProxyHashtable();
        // 1100007 is the same type code that proxyUpdateCheck passes when it asks for the default
        // object class.
        _type = 1100007;

        // This is called last, so the child table and the type already exist when the first
        // refresh starts.
        refreshOnCreate(refreshParms);
    }


    /**
     *  Refreshes command method
     *
     *@param  command  The Command
     */
    void proxyPutCommand(MQeResultsInterface command) { }


    /**
     *  Commands that can be sent to this proxy
     *
     *@param  command  The command that is to be sent to this proxy
     *@param  options  The options for this command
     *@return          an integer representing the success or failure of the checks
     */
    int proxyCommandCheck(int command, int options) {
        int result = 1500001;

        // Only 1500300 and 1500301 are accepted. Every other command, including 1500302 and
        // 1500303, gets 1500003.
        switch (command) {
            case 1500300:
            case 1500301:
                result = 1500001;
                break;
            case 1500302:
            case 1500303:
            default:
                result = 1500003;
                break;
        }

        return result;
    }


    /**
     *  The update method needs overriding as well but not
     *  in this class
     *
     *@param  results  The results
     */
    void proxyPutDelete(MQeResultsInterface results) { }


    /**
     *  Clearing updates is not needed in this class
     */
    void proxyClearUpdates() { }


    /**
     *  Sets the parent proxy of this MQeMQProxyProxy
     *
     *@param  parent  the MQeBridgeProxy to be set as the parent of this MQeMQProxyProxy
     */
    public void setParent(MQeBridgeProxy parent) {
        try {
            // A null parent leaves the proxy where it is, under its current name.
            if (parent == null) {
                return;
            }

            /*
             *  Move the proxy under the new bridge proxy and reset the first
             *  part of its name
             */
            _bridgeProxy.removeMQProxyProxy(this);
            // This is a cast, not a copy, so writing name[0] renames this proxy's own _name array
            // in place.
            String[] name = (String[]) _name;
            name[0] = (String) parent.getName();
            _bridgeProxy = parent;
            _parentProxy = parent;
            // Re-adding comes last, after the name and both parent fields point at the new bridge.
            _bridgeProxy.addMQProxyProxy(this);
        }
        catch (Exception e) {
            printStackTrace(e);
        }
    }


    /**
     *  Creates an MQeMQProxyProxy which represents a proxy based on the MQProxy with the specified name
     *
     *@param  hostPort     a String containing the socket address in URL form
     *      that is to be used as the connectivity
     *@param  name         a String[](QueueManager, Bridge, MQProxy) containing the name of the MQProxy
     *@param  refreshOpts  an int[] which describes the level to recover the data objects
     *@return              an MQeMQProxyProxy which represents a proxy based on
     *      the MQProxy with the specified name
     */
    public static MQeMQProxyProxy getInstance(String hostPort,
            String[] name,
            int[] refreshOpts) {
        /*
         *  Defaults
         */
        MQeMQProxyProxy mqProxyProxy = null;

        // name[0] is read below, so name must have at least one element. An empty array throws and
        // is not caught here.
        if ((hostPort == null) || (name == null)) {
            return null;
        }

        // Check if the network layer is installed
        if (findNetworkProxy() == null) {
            return mqProxyProxy;
        }

        /*
         *  Get the BridgeProxy object that has been defined to connect to the specified MQProxyProxy's
         *  particular queue manager
         */
        MQeBridgeProxy bridgeProxy = MQeBridgeProxy.getInstance(hostPort, name[0], new int[0]);
        if (bridgeProxy == null) {
            return mqProxyProxy;
        }

        /*
         *  Then create the MQProxyProxy under the BridgeProxy object
         */
        mqProxyProxy = new MQeMQProxyProxy(bridgeProxy, name, refreshOpts);
        // The constructor does not register itself with the bridge, so it is added here.
        bridgeProxy.addMQProxyProxy(mqProxyProxy);

        return mqProxyProxy;
    }

}
