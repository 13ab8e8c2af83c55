package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.util.Enumeration;

/**
 *   <p> An administration component that contains all of the configurable 
 * properties of a connection between queue managers in MQ Everyplace.</p>
 * 
**/
public class MQeConnProxy extends MQeAbstractProxy {

        public static final String   copyright = 
    "Licensed Materials - Property of Example Corp" +   "\n\r" + 
    "Product number: 5724-C77"             +   "\n\r" +
    "Copyright Example Corp. 1999 - 2003  All Rights Reserved." + "\n\r" +
    "US Government Users Restricted Rights - use, duplication or" + "\n\r" +
    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";  

        public  static  short  version[] = { 2, 0, 0, 0 };

        private  MQeQMgrProxy  _qMgrProxy;

        MQeConnProxy(MQeQMgrProxy
                     qMgrProxy,
                     String connName,
                     int[] properties)
        {
                super(qMgrProxy, (String)qMgrProxy.getName(), connName, properties);

                _qMgrProxy = qMgrProxy;
                _name = connName;
                _type = 1100003;

                // Called only after _qMgrProxy, _name and _type are assigned, so anything it reads
                // sees them.
                refreshOnCreate(properties);
        }




        /**
         * Check the given alias names.
         * @param aliasNames MQeList of alias names for this connection
         * @return check report number
         */
        public int checkAliasNames(MQeList aliasNames)
        {
            int check = 1500001;
            Enumeration aliases = null;

            if (aliasNames == null)
            {
                check = 1002006;
            }
            else
            {
                // Stops at the first name that fails checkMQeName. An empty list passes with
                // 1500001.
                for (aliases = aliasNames.elements(); aliases.hasMoreElements(); )
                {
                    if (!checkMQeName((String)aliases.nextElement()))
                    {
                        check = 1002006;
                        break;
                    }
                }
            }

            return(check);
        }


        /**
         * Method to complete a connection delete operation.
         * A connection has nothing further to put.
         */
        void proxyPutDelete(MQeResultsInterface resultsI)
        {
        }




        /**
         * Method to overwrite the super-class method 'childProxies' 
         * because a connection does not have any child proxies.
         */
        MQeList getChildProxies()
        {
            // A fresh empty list is returned on each call, never null.
            return(new MQeList());
        }



        /**
         * Method to support a proxy connection 'create' or 'update'.
         * Checks the updated channel and adapters against the connection
         * type, then applies the channel and adapters implied by that type.
         * 
         * @param proxyExists value to check whether a proxy already exists
         * @return check report number
         */
        int proxyUpdateCheck(boolean proxyExists)
        {
            int type;
            MQeFields[] updateAdapters;

            try
            {
                // A type pending from setConnType takes priority over the stored one, so the
                // checks follow the type being set.
                type = getUpdateConnType();
                Enumeration e = _updates.fields();

                for (String key; e.hasMoreElements(); )
                {
                    key = (String)e.nextElement();
                    if (key.equals("cals"))
                        continue;
                    if (key.equals("cd"))
                        continue;

                    // A channel may only be given for type 1100202, and
                    // it must be a subclass of MQeChannel.
                    if (key.equals("ccc")) {
                        // A channel is refused with 1002011 for types 1100201 and 1100203, and
                        // with 1002010 for any type other than 1100202. For 1100202 the expanded
                        // class must be MQeChannel or a subclass.
                        if ((type == 1100201) || (type == 1100203)) {
                            return(1002011);
                        } else if (type == 1100202) {
                            String className = classExpand(_updates.getAscii("ccc"));
                            try
                            {
                                Class cls = Class.forName(className);
                                Class sup = Class.forName("com.ibm.mqe.communications.MQeChannel");
                                if (!sup.isAssignableFrom(cls))
                                {
                                    return(1002011);
                                }
                            }
                            catch(Throwable t) { }
                        } else {
                            return(1002010);
                        }
                        continue;
                    }


                    if (key.equals("cads")) {
                        updateAdapters = getUpdateAdapters();
                        String fd = null;

                        // Adapter rules by type: 1100200 accepts no adapter update at all, and
                        // 1100201 accepts only a null array. Types 1100202 and 1100203 need
                        // exactly one adapter, and for 1100203 it may carry no ASCII parms or
                        // options.
                        switch (type) {
                        case 1100200:
                            return(1002010);
                        case 1100201:
                            if (updateAdapters != null) {
                                return(1002010);
                            }
                            break;
                        case 1100202:
                            // The adapter is permitted to have other properties.
                            if ((updateAdapters == null) || 
                                (updateAdapters.length != 1)) {
                                return(1002010);
                            }
                            break;
                        case 1100203:
                            if ((updateAdapters == null) || 
                                (updateAdapters.length != 1)) {
                                return(1002010);
                            }
                            if ((updateAdapters[0].contains("cadap")) ||
                                (updateAdapters[0].contains("caopt"))) {
                                return(1002010);
                            }
                            break;
                        default:
                            break;
                        }

                        switch (type) {
                        // The first switch has already returned unless type 1100203 has exactly
                        // one adapter here, so indexing element 0 cannot go out of range.
                        case 1100203:
                            // reduce the adapter details to the comms address
                            fd = updateAdapters[0].getAscii("cad");
                            // For type 1100203 the pending "cad" value is cut down to what
                            // getCommsAddress returns for it. This matches getConnType, which
                            // reads an address with no adapter name as type 1100203.
                            updateAdapters[0].putAscii("cad", getCommsAddress(fd));
                            break;

                        default:
                            break;
                        }
                    }
                }

                // These run after the key loop whether or not the caller supplied the keys. Type
                // 1100201 always ends with an empty adapter array and a null channel in the
                // updates. Type 1100203 always gets the plain channel class, MQeChannel.
                if (type == 1100201) {
                    MQeFields[] f = { };

                    _updates.putFieldsArray("cads", f);
                    _updates.putAscii("ccc", null);
                }
                if (type == 1100203) {
                    _updates.putAscii("ccc", "com.ibm.mqe.MQeChannel");
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                // Any change already made to the updates, such as the reduced "cad" above, stays
                // in place when this reports 1500002.
                printStackTrace(ex);
                return(1500002);
            }
        }
  



        /**
         * Method to complete a connection create or update operation.
         * A connection has nothing further to put.
         */
        void proxyPutUpdate(MQeResultsInterface resultsI)
        {

        } 






        /**
         * Method to complete a command put operation. A connection
         * has no commands.
         * @param resultsI MQeResultsInterface the results of the put
         */
        void proxyPutCommand(MQeResultsInterface resultsI)
        {

        } 




        /**
         * Check to see whether delete of this object is possible.
         * @return check report number
         */
        int proxyDeleteCheck()
        {
            
            // Deletion is never blocked.
            return 1500001;

        } 





        /**
         * To check if the specified operation on the specified object
         * is possible. No command is allowed on a connection.
         * 
         * @param operation operation code
         * @param code operation modifier code
         * @return check report number
         */
        int proxyCommandCheck(int operation, int code)
        {

            return 1500003;

        } 






        /**
         * Method to complete a 'get details' operation. 
         * A connection has nothing further to put.
         * @param resultsI MQeReturnInteface the results of the get
         */
        void proxyPutDetails(MQeReturnInterface resultsI)
        {

        }




        /**
         * Method to complete a 'clear updates' operation.
         * A connection has nothing further to clear.
         */
        void proxyClearUpdates()
        {

        }






        /**
         * Method to complete a 'clear details' operation.
         * A connection has nothing further to clear.
         * @param properties array of properties that define the 
         * scope of the detail fields to be cleared.
         */
        void proxyClearDetails(int[] properties)
        {

        } 







        /**
         * Method to check if a specified property is valid for this administrative 
         * object, given the current connection type.
         *
         * @param property int identifier of the property to check
         * @return validity flag, true if property is valid
         */
        public boolean propertyIsValid(int property)
        {
            boolean valid = true;

            // A property the superclass rejects is never valid here, whatever the type.
            if (super.propertyIsValid(property) == false)
                return(false);
            try
            {
                // Validity follows the type in the stored details, not a type pending in the
                // updates.
                int type = getConnType();

                switch (property)
                {
                    // channel, adapter name, port, parms and options
                    case 1202002:
                    case 1202003:
                    case 1202004:
                    case 1202005:
                    case 1202006:
                        // None of these apply to types 1100201 and 1100203.
                        switch (type)
                        {
                            case 1100201:
                            case 1100203:
                                valid = false;
                                break;
                        }
                        break;

                    // adapter address
                    case 1202007:
                        // The address stays valid for type 1100203, which keeps only an address.
                        switch (type)
                        {
                            case 1100201:
                                valid = false;
                                break;
                        }
                        break;
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                // If the type cannot be read, every property is reported invalid.
                valid = false;
            }

            return(valid);
        }

        private int getUpdateConnType() {
            int type = getConnType();

            try {

            // Without updates, or if reading fails, the stored type is kept.
            if (_updates != null) {
                if (_updates.contains("\u00b2E2")) {
                    type = _updates.getInt("\u00b2E2");
                }
            }
            }
            catch (Exception ex) {
                printStackTrace(ex);
            }

            return(type);
        }


        /*
         * Method to get the channel 
         * @see MQeConnProxy#setChannel
         */
        public String getChannel()
        {
            String channel = null;

            /*
             * check allowed
             */
            if (propertyIsValid(1202002) == false)
                return(channel);

            try
            {
                if (_details != null)
                {
                    if (_details.contains("ccc"))
                    {
                        channel = _details.getAscii("ccc");
                        // The stored class name is expanded before it is returned, as
                        // proxyUpdateCheck does before loading it.
                        channel = classExpand(channel);

                        /* 
                         * no default channel is applied here; a connection
                         * may have no channel.
                         */
                    }
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(channel);
        }



        private MQeFields[] getAdapters()
        {
            MQeFields[] adapters = null;

            try
            {
                if (_details != null)
                {
                    if (_details.contains("cads"))
                        adapters = _details.getFieldsArray("cads");
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(adapters);
        }







        private MQeFields[] getUpdateAdapters()
        {
            MQeFields[] adapters = null;

            try
            {
                if (_updates != null)
                {
                    if (_updates.contains("cads"))
                        adapters = _updates.getFieldsArray("cads");
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(adapters);
        }



        /*
         * Method to interogate the comms adapter details to
         * return the adapter name part
         */

        public String getCommsAdapter()
        {

            String adapter = null;
            MQeFields[] adapters;


            /*
             * check that a comms adapter is allowed.
             */
            if (propertyIsValid(1202003) == false)
                return(adapter);

            try
            {
                adapters = getAdapters();
                // Returns null when the property is invalid for the type, or unless exactly one
                // adapter is stored.
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cad"))
                        adapter = getCommsAdapter(adapters[0].getAscii("cad"));
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(adapter);
        }




        /*
         * Method to interogate the comms adapter details to
         * return the trailing ASCII parms.
         */

        public String getCommsAsciiParms()
        {

            String parms = null;
            MQeFields[] adapters;


            /*
             * check that the comms parms are allowed.
             */
            if (propertyIsValid(1202005) == false)
                return(parms);

            try
            {
                adapters = getAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cadap"))
                        parms = adapters[0].getAscii("cadap");
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(parms);
        }





        /*
         * Method to interogate the comms adapter details to
         * return the adapter options.
         */

        public String getCommsOptions()
        {

            String options = null;
            MQeFields[] adapters;

            if (propertyIsValid(1202006) == false)
                return(options);

            try
            {
                adapters = getAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("caopt"))
                        options = adapters[0].getAscii("caopt");
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(options);
        }




        /**
         * Sets the list of alias names for this connection.
         * @param aliasNames MQeList of names to use as aliases for this
         * connection
         * @return check report number
         * @see MQeConnProxy#getAliasNames
         */
        public int setAliasNames(MQeList aliasNames)
        {

            // A failing check code is returned as is and nothing is stored.
            int check = checkAliasNames(aliasNames);

            if (check != 1500001)
                return(check);

            try
            {
                String[] s = (String[])aliasNames.getAllElements(Class.forName("java.lang.String"));


                if (_updates != null)
                {
                    _updates.putAsciiArray("cals", s);
                    _updateIsAvailable = true;
                }
                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }




        /** 
         * Method to request the list of alias names for this connection.
         * @return alias names MQeList 
         * @see MQeConnProxy#setAliasNames
         */
        public MQeList getAliasNames()
        {
            MQeList aliasNames = null;
            String[] s = null;

            if (propertyIsValid(1202000) == false)
                return(aliasNames);

            try 
            {
                if ((_details != null) &&
                    (_details.contains("cals")))
                {
                    s = _details.getAsciiArray("cals");
                    // A stored but empty alias array gives an empty list, while a missing "cals"
                    // entry gives null.
                    aliasNames = new MQeList();

                    if ((s != null) && (s.length > 0))
                    {
                        aliasNames.addElements(s);
                    }
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(aliasNames);
        }




        /**
         * Static method to request the 'find or create' of a connection 
         * administration component in a locally hosted inquirer. A NULL may be 
         * returned if the configuration is not yet available.
         * @param qMgrName the name of the parent queue manager  
         * @param connName the name of the queue manager to be connected to
         * @param properties int array of properties to be refreshed
         * @return connProxy the administration component in the local inquirer,
         * or NULL if the component could not be obtained.
         */
        public static MQeConnProxy getInstance(String   qMgrName, 
                                               String   connName,
                                               int[]    properties)
        {
            MQeConnProxy connProxy = null;

            // Null names, or no network proxy, give null before any parent lookup.
            if ((qMgrName == null) || (connName == null))
            {
                return(null);

            }
            else if (findNetworkProxy() == null)
            {
                return(null);

            }

            // The parent proxy is requested with an empty property array.
            MQeQMgrProxy qMgrProxy = MQeQMgrProxy.getInstance(qMgrName, new int[0]);
            if (qMgrProxy == null)
            {
                return(null);
            }

            // Every call that gets past the checks constructs a new proxy and registers it with
            // the parent.
            connProxy = new MQeConnProxy(qMgrProxy,connName,properties);

            qMgrProxy.addConnProxy(connProxy);

            return(connProxy);
        }



        /**
         * Moves this connection to another parent queue manager.
         * A null parent is ignored.
         * @param qMgrProxy the new parent queue manager
         */
        public void setParent(MQeQMgrProxy qMgrProxy)
        {
            try
            {
                // A null parent leaves the current parent unchanged.
                if (qMgrProxy == null)
                    return;

                // The proxy must leave the old parent before _qMgrProxy is reassigned, because
                // afterwards that reference points at the new parent.
                _qMgrProxy.removeConnProxy(this);
                _qMgrProxy = qMgrProxy;
                // _parentProxy is kept equal to _qMgrProxy.
                _parentProxy = qMgrProxy;
                _qMgrProxy.addConnProxy(this);
                // synchronize runs only after the proxy has been added to the new parent.
                _qMgrProxy.synchronize(this);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }
        }



        /*
         * Method to (re)set the comms adapter part 
         * of the adapter details. 
         * Since the setting of this property may be achieved
         * as a combination of setCommsAddress, setCommsAdapter
         * and setCommsPort, and since the user cannot guarantee
         * an exact sequence of such subsequent set calls, then
         * it is not sensible to perform cross checks here because
         * they might be based on old, or yet-to-be updated, data.
         * All checks are therefore done at put time.
         */

        public int setCommsAdapter(String name)
        {

            try
            {
                int check = checkCommsAdapter(name);

                if (check != 1500001)
                    return(check);

                // "(default)" passes checkCommsAdapter without a class name check and is swapped
                // for the configured default only here.
                if (name.equals("(default)"))
                    name = MQeProperty.getDefaultCommsAdapter();

                String address = null;
                int port = 0;
                String adap = null;

                // A pending adapter takes priority, and the port and address come from it.
                // Otherwise they come from the stored details, with defaults filling in a missing
                // address or a port of 1002200.
                if (getUpdateCommsAdapter() != null)
                {
                    port = getUpdateCommsPort();
                    address = getUpdateCommsAddress();
                }
                else
                {
                    port = getCommsPort();
                    if (port == 1002200)
                        port = MQeProperty.getDefaultCommsPort();

                    address = getCommsAddress();
                    if (address == null)
                        address = MQeProperty.getDefaultCommsAddress();
                }

                // For example, name "X", address "h" and port 80 give "X:h:80". This replaces the
                // "cad" value of the first pending adapter.
                adap = name + ":" + address + ":" + Integer.toString(port);

                setCommsFileDescriptor(adap);

                _updateIsAvailable = true;

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }


        /*
         * Method to (re)set the comms address
         * part of the adapter details.
         * Since the setting of this property may be achieved
         * as a combination of setCommsAddress, setCommsAdapter
         * and setCommsPort, and since the user cannot guarantee
         * an exact sequence of such subsequent set calls, then
         * it is not sensible to perform cross checks here because
         * they might be based on old, or yet-to-be updated, data.
         * All checks are therefore done at put time.
         */

        public int setCommsAddress(String address)
        {

            try
            {
                int check = checkCommsAddress(address);

                if (check != 1500001)
                    return(check);

                String adapter = null;
                int port = 0;
                String adap = null;


                // The same priority applies as in setCommsAdapter: pending adapter first, then
                // stored details, then defaults.
                if (getUpdateCommsAdapter() != null)
                {
                    port = getUpdateCommsPort();
                    adapter = getUpdateCommsAdapter();
                }
                else
                {
                    port = getCommsPort();
                    if (port == 1002200)
                        port = MQeProperty.getDefaultCommsPort();

                    adapter = getCommsAdapter();
                    if (adapter == null)
                        adapter = MQeProperty.getDefaultCommsAdapter();
                }

                adap = adapter + ":" + address + ":" + Integer.toString(port);

                setCommsFileDescriptor(adap);

                _updateIsAvailable = true;

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }



        /*
         * Method to (re)set the comms ASCII parms
         * part of the adapter details.
         * Missing adapter details are first filled in
         * from the current or default settings.
         */


        public int setCommsAsciiParms(String asciiA)
        {

            try
            {
                // Null parms are refused with 1002003; any other string, empty included, is
                // accepted.
                int check = checkCommsAsciiParms(asciiA);

                if (check != 1500001)
                    return(check);


                // If no adapter array could be built, indexing it throws and the catch reports
                // 1500002.
                MQeFields[] adapters = getSetUpdateAdapters();

                adapters[0].putAscii("cadap", asciiA);

                if (_updates != null)
                {
                    _updates.putFieldsArray("cads", adapters);
                    _updateIsAvailable = true;
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }



        /*
         * Method to (re)set the comms options
         * part of the adapter details.
         * Missing adapter details are first filled in
         * from the current or default settings.
         */

        public int setCommsOptions(String options)
        {

            try
            {
                int check = checkCommsOptions(options);

                if (check != 1500001)
                    return(check);

                // "(default)" is mapped first, then "(none)" becomes an empty string.
                if (options.equals("(default)"))
                    options = MQeProperty.getDefaultCommsOptions();
                if (options.equals("(none)"))
                    options = "";

                MQeFields[] adapters = getSetUpdateAdapters();

                adapters[0].putAscii("caopt", options);


                if (_updates != null)
                {
                    _updates.putFieldsArray("cads", adapters);
                    _updateIsAvailable = true;
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }




        /*
         * Method to ensure that the user has been able to set
         * adapters from an empty state. Since an empty array of
         * adapters cannot be updated, the adapter details are
         * filled in from the current settings, or the defaults
         * where there are none.
         */

        private MQeFields[] getSetUpdateAdapters()
        {

            MQeFields[] updateAdapters = null;
            String s;
            int itemp;

            try
            {
                updateAdapters = getUpdateAdapters();

                // When no adapter is pending, one is built by three setters in this order.
                // setCommsAdapter creates the pending "cad". After that, setCommsAddress and
                // setCommsPort find it and take the other parts from it rather than from the
                // details. Missing current values fall back to the defaults, with 1002200 meaning
                // no port.
                if ( (updateAdapters == null) || (updateAdapters.length == 0))
                {
                    s = getCommsAdapter();
                    if (s == null)
                        s = MQeProperty.getDefaultCommsAdapter();
                    setCommsAdapter(s);

                    s = getCommsAddress();
                    if (s == null)
                        s = MQeProperty.getDefaultCommsAddress();
                    setCommsAddress(s);

                    itemp = getCommsPort();
                    if (itemp == 1002200)
                        itemp = MQeProperty.getDefaultCommsPort();
                    setCommsPort(itemp);

                    // The updates are read again because setCommsFileDescriptor may have stored a
                    // new array. With no updates object the result stays null.
                    updateAdapters = getUpdateAdapters();
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(updateAdapters);
        }




        /**
         * Method to set the channel's properties. 
         * @see MQeConnProxy#getChannel
         */
        public int setChannel(String channel)
        {
            try
            {
                int check = checkChannel(channel);

                if (check != 1500001)
                    return(check);

                // Null and "(null)" both reach the updates as a null channel.
                if (channel != null && channel.equals("(default)"))
                    channel = MQeProperty.getDefaultChannel();
                if (channel != null && channel.equals("(null)"))
                    channel = null;

                if (_updates != null)
                {
                    _updates.putAscii("ccc", channel);
                    _updateIsAvailable = true;
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }





        /**
         * Method to set the connection's description. 
         * @see MQeConnProxy#getDescription
         */

        public int setDescription(String description)
        {
            try
            {
                int check = checkDescription(description);

                if (check != 1500001)
                    return(check);

                if (description.equals("(default)"))
                    description = MQeProperty.getDefaultDescription();

                if (_updates != null)
                {
                    // Stored with putUnicode, and getDescription reads it back with getUnicode.
                    _updates.putUnicode("cd", description);
                    _updateIsAvailable = true;
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }





        /**
         * Method to get the connection's description. 
         * @see MQeConnProxy#setDescription
         */
        public String getDescription()
        {
            String description = null;

            /*
             * Check for a valid property
             */
            if (propertyIsValid(1202001) == false)
                return(description);
            try
            {
                if (_details != null)
                {
                    if (_details.contains("cd"))
                        description = _details.getUnicode("cd");
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(description);
        }





        /**
         * Method to return the connection type, derived from the
         * adapter details.
         * @return int the connection type. If the details of this
         * connection are not available, or cannot be read, the type
         * is 1100200.
         */
        public int getConnType()
        {
            // Details that are not loaded or cannot be read give 1100200. Otherwise the type comes
            // from the first adapter's "cad": no address gives 1100201, an address with no adapter
            // name gives 1100203, and both together give 1100202.
            int type = 1100200;
            String fd = null;
            String channel = null;
            String address = null;
            MQeFields[] adapters = null;


            if (_dataIsAvailable == false)
                return(type);

            try
            {
                adapters = getAdapters();

                // This reads the first of any number of adapters, while the comms getters need
                // exactly one.
                if ((adapters != null) && (adapters.length >= 1) &&
                    (adapters[0].contains("cad")))
                {
                    try
                    {
                        fd = adapters[0].getAscii("cad");
                    }
                    catch (Exception ex1)
                    {
                        printStackTrace(ex1);
                    }
                }
                if (fd != null)
                {
                    channel = getCommsAdapter(fd);
                    address = getCommsAddress(fd);
                }

                if (address == null)
                {
                    type = 1100201;
                }
                else if (channel == null)
                {
                    type = 1100203;
                }
                else
                {
                    type = 1100202;
                }

            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                type = 1100200;
            }

            return(type);

        }

        /**
         * check connection type
         */
        public int checkConnType(int type)
        {
            int check = 1500001;

            // Only the three concrete types can be set. 1100200, which getConnType returns when
            // details are unavailable, is refused with 1002008.
            switch (type)
            {
                case 1100201:
                case 1100202:
                case 1100203:
                    break;

                default:
                    check = 1002008;
                    break;
            }
            return(check);
        }

        /*
         * Method to update the connection type.
         */

        public int setConnType(int type)
        {

            try
            {
                int check = checkConnType(type);

                if (check != 1500001)
                    return(check);

                if (_updates != null)
                {
                    // getUpdateConnType reads the pending type back under the same key.
                    _updates.putInt("\u00b2E2", type);
                    _updateIsAvailable = true;
                }

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }


        /**
         * Check the given comms parms.
         * @param asciiA String to base the check upon
         * @return check report number
         */
        public int checkCommsAsciiParms(String asciiA)
        {
            int check = 1500001;

            if (asciiA == null)
                check = 1002003;

            return(check);
        }



        /**
         * Check the given comms options.
         * @param options String to base the check upon
         * @return check report number
         */
        public int checkCommsOptions(String options)
        {
            int check = 1500001;

            // Accepts "(default)", "(none)", the empty string or anything checkAdapterOptions
            // accepts. Null is always refused.
            if (options == null || 
                ( !options.equals("(default)") &&
                  !options.equals("(none)") && 
                  !checkAdapterOptions(options) &&
                  !options.equals("")))
                check = 1002005;

            return(check);
        }

        /**
         * Check the given comms address. 
         * @param address String to base the check upon
         * @return check report number
         */
        public int checkCommsAddress(String address)
        {
            int check = 1500001;

            // The address must pass both the IP address check and the MQe name check.
            if ( (address == null) || (!checkIPAddress(address)) || (!checkMQeName(address)))
                check = 1002002;

            return(check);
        }


        /**
         * Check the given comms port. 
         * @param port int to base the check upon
         * @return check report number
         */
        public int checkCommsPort(int port)
        {
            int check = 1500001;

            if (!checkIPPort(port))
                check = 1002004;

            return(check);
        }


        /**
         * Check the given comms name. 
         * @param name String to base the check upon
         * @return check report number
         */
        public int checkCommsAdapter(String name)
        {
            int check = 1500001;

            if (name == null || 
                (!name.equals("(default)") &&
                 !checkClassName(name)))

                check = 1002001;

            return(check);
        }

        /**
         * Check the channel. 
         * @param channel String to base the check upon
         * @return check report number
         */
        public int checkChannel(String channel)
        {

            int check = 1500001;

            // A null channel passes the check.
            if (channel != null)
            {
                if (channel.equals("(null)") ||
                    channel.equals("(default)"))
                    check = 1500001;
                else if (checkClassName(channel) == false)
                    check = 1002007;
            }

            return(check);
        }





        /**
         * Check the given description. 
         * @param description String to base the check upon
         * @return check report number
         */
        public int checkDescription(String description)
        {

            int check = 1500001;

            if (description == null) 
                check = 1002009;

            return(check);
        }


        /*
         * Method to store the comms adapter part of the
         * adapter details.
         */

        private void setCommsFileDescriptor(String channel)
        {

            try
            {
                MQeFields[] adapters = getUpdateAdapters();

                // A single empty adapter is created when none is pending. Only the first adapter's
                // "cad" is replaced, so other keys such as "cadap" and "caopt" are kept.
                if ((adapters == null) || (adapters.length == 0))
                {
                    adapters = new MQeFields[1];
                    adapters[0] = new MQeFields();
                }

                adapters[0].putAscii("cad", channel);

                // Callers set _updateIsAvailable. With no updates object the built array is not
                // stored anywhere.
                if (_updates != null)
                    _updates.putFieldsArray("cads", adapters);

            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }


        }


        private String getUpdateCommsAdapter()
        {
            MQeFields[] adapters = null;
            String channel = null;

            try
            {
                adapters = getUpdateAdapters();
                // Each pending getter reads "cad" only when exactly one adapter is pending.
                // Otherwise it returns null, or 1002200 for the port.
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cad"))
                    {
                        channel = adapters[0].getAscii("cad");
                        channel = getCommsAdapter(channel);
                    }
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(channel);
        }


        private int getUpdateCommsPort()
        {
            MQeFields[] adapters = null;
            String channel = null;
            int port = 1002200;

            try
            {
                adapters = getUpdateAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cad"))
                    {
                        channel = adapters[0].getAscii("cad");
                        port = getCommsPort(channel);
                    }
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(port);
        }



        private String getUpdateCommsAddress()
        {
            MQeFields[] adapters = null;
            String channel = null;

            try
            {
                adapters = getUpdateAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cad"))
                    {
                        channel = adapters[0].getAscii("cad");
                        channel = getCommsAddress(channel);
                    }
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(channel);
        }


        
        /*
         * Method to get port number. If no port is
         * currently defined, return the value 1002200.
         */
        
        public int getCommsPort()
        {

            // 1002200 stands for no port. The setters compare against it before falling back to
            // the default port.
            int port = 1002200;

            /*
             * check that the comms port is allowed.
             */
            if (propertyIsValid(1202004) == false)
                return(port);

            try
            {
                MQeFields[] adapters = getAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    String channel = null;
                    if (adapters[0].contains("cad"))
                        channel = adapters[0].getAscii("cad");

                    port = getCommsPort(channel);
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(port);
        }





        /*
         * Method to return the address part of the
         * adapter details.
         */

        
        public String getCommsAddress()
        {

            String address = null;
            MQeFields[] adapters;


            /*
             * check that a comms address is allowed.
             */
            if (propertyIsValid(1202007) == false)
                return(address);

            try
            {
                adapters = getAdapters();
                if ((adapters != null) && (adapters.length == 1))
                {
                    if (adapters[0].contains("cad"))
                        address = getCommsAddress(adapters[0].getAscii("cad"));
                }
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
            }

            return(address);
        }





        /*
         * Method to store the port number part of the
         * adapter details.
         */

        public int setCommsPort(int port)
        {

            try
            {
                int check = checkCommsPort(port);

                if (check != 1500001)
                    return(check);

                String name = null;
                String address = null;
                String adap = null;


                // The name and address come from the pending adapter when one exists, otherwise
                // from the stored details or defaults.
                if (getUpdateCommsAdapter() != null)
                {
                    name = getUpdateCommsAdapter();
                    address = getUpdateCommsAddress();
                }
                else
                {
                    name = getCommsAdapter();
                    if (name == null)
                        name = MQeProperty.getDefaultCommsAdapter();

                    address = getCommsAddress();
                    if (address == null)
                        address = MQeProperty.getDefaultCommsAddress();
                }

                adap = name + ":" + address + ":" + Integer.toString(port);

                setCommsFileDescriptor(adap);

                _updateIsAvailable = true;

                return(1500001);
            }
            catch (Exception ex)
            {
                printStackTrace(ex);
                return(1500002);
            }
        }
}
