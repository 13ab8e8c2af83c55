/*
 * Holds, as static state, the settings and defaults shared by the administration proxies and
 * dialogs: public DEFAULT_ fields any class may read or assign, class-name lists, and
 * getDefaultXxx methods that say what "(default)" resolves to. Codes turn into display text and
 * back through one resource bundle, which is loaded on first use and then kept. The bridge proxy,
 * for one, resolves "(default)" through getDefaultDescription, getDefaultStartupRule and
 * getDefaultTransformer, and fills a missing object class through getDefaultObjectClass. The array
 * getters return the stored arrays themselves, so their elements are shared by every caller.
 */
package com.ibm.mqe.adminservices;

import java.io.File;
import java.util.ResourceBundle;

/**
 * The settings and defaults of the administration services.
 * <P>
 * The DEFAULT_xxx fields are the settings every proxy starts from; the proxies read and set them
 * through MQeAbstractProxy. Codes turn into text, and text back into codes, through the bundle
 * MQePropertyResources. The class lists feed the combo boxes of the add and modify dialogs; the
 * lists an application may change have setters. The getDefaultXxx methods give the value that
 * "(default)" stands for in those dialogs.
 */
public class MQeProperty
{
    public static final String copyright =
    "Licensed Materials - Property of Example Corp\n\r"
    + "Product number: 5724-C77\n\r"
    + "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r"
    + "US Government Users Restricted Rights - use, duplication or\n\r"
    + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static short[] version = { 2, 0, 0, 0 };

    private static final String ONLINE_ADMIN_Q  = "AdminQ";
    private static final String OFFLINE_ADMIN_Q = "OfflineAdminQ";

    /** Milliseconds a proxy waits for an answer (1 second to 5 minutes). */
    public static int DEFAULT_TIMEOUT = 10000;
    /** Milliseconds a waiting proxy or worker sleeps between looks (50 to 1000). */
    public static int DEFAULT_SLEEP_UNIT = 100;
    /** Number of worker threads that run the queued work (5 to 100). */
    public static int DEFAULT_LOADER_LIMIT = 10;
    /** Work actions whose late answers are logged: create, delete, update, stop, start, renew and new credentials. */
    public static int[] DEFAULT_LOG_DELAYED_ACTIONS = { 2, 3, 4, 5, 6, 7, 8 };
    /**
     * Public and assignable, whereas getDefaultOnlineAdminQName and getDefaultOfflineAdminQName
     * return the constants, so assigning a new queue name here does not change what those methods
     * give.
     */
    public static String DEFAULT_ADMIN_Q_SYNC = ONLINE_ADMIN_Q;
    public static String DEFAULT_ADMIN_Q_ASYNC = OFFLINE_ADMIN_Q;
    public static String DEFAULT_ADMIN_REPLY_Q = "AdminReplyQ";
    public static int DEFAULT_ADMIN_MSG_RETRIES = 1;
    /** Life of an admin message in milliseconds, online 5 minutes and offline 2 days. */
    public static int DEFAULT_ADMIN_ONLINE_MSG_LIFE = 5 * 60 * 1000;
    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which still fits an int; the online life works out
     * to 300,000 ms.
     */
    public static int DEFAULT_ADMIN_OFFLINE_MSG_LIFE = 2 * 24 * 60 * 60 * 1000;
    public static boolean DEFAULT_DEBUG_MSG_COPY = false;
    /** Returned for a message without id; callers compare the reference. */
    public static final byte[] MESSAGE_MSG_ID_UNKNOWN = new byte[0];
    /**
     * A separate empty array from the message-id marker, so the two markers are different
     * references even though both are empty.
     */
    public static final byte[] MESSAGE_CORREL_ID_UNKNOWN = new byte[0];

    private static String _applicationName = "MQe_AdminServices";
    /**
     * Null until getResources first loads the bundle; a failed load throws before assignment and
     * leaves it null, so the next call tries again.
     */
    private static ResourceBundle _currentResources = null;
    /**
     * Each entry must be exactly two letters long, because stringToType skips two characters after
     * each match.
     */
    private static final String[] _upperCaseStrings = { "MQ", "QM" };

    /**
     * Shared constants, so the adapter, store and registry defaults below and the class lists
     * above name the same classes.
     */
    private static final String MSG_STORE = "com.ibm.mqe.messagestore.MQeMessageStore";
    private static final String DISK_ADAPTER = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";
    private static final String COMMS_ADAPTER = "com.ibm.mqe.adapters.MQeTcpipHistoryAdapter";
    private static final String FILE_REGISTRY = "com.ibm.mqe.registry.MQeFileSession";
    private static final String PRIVATE_REGISTRY = "com.ibm.mqe.registry.MQePrivateSession";
    /**
     * With "/" as the separator this is "./Queues/"; with "\" it is ".\Queues\".
     */
    private static final String QUEUES_PATH = "." + File.separator + "Queues" + File.separator;

    // the class lists an application may change
    private static String[] _attributeRules = { "com.ibm.mqe.MQeAttributeRule", "com.ibm.mqeplus.rules.AttributeRule" };
    private static String[] _authenticators = { "com.ibm.mqe.attributes.MQeWTLSCertAuthenticator" };
    private static String[] _bridgeAdapters = { "com.ibm.mqe.mqbridge.MQeMQAdapter" };
    /**
     * COMMS_ADAPTER comes first and is also what getDefaultCommsAdapter and
     * getDefaultCertificateServerAdapter return.
     */
    private static String[] _commsAdapters = { COMMS_ADAPTER, "com.ibm.mqe.adapters.MQeTcpipLengthAdapter", "com.ibm.mqe.adapters.MQeTcpipHttpAdapter" };
    private static String[] _compressors = { "com.ibm.mqe.attributes.MQeLZWCompressor", "com.ibm.mqe.attributes.MQeRleCompressor", "com.ibm.mqe.attributes.MQeGZIPCompressor" };
    private static String[] _cryptors = { "com.ibm.mqe.attributes.MQeDESCryptor", "com.ibm.mqe.attributes.MQe3DESCryptor", "com.ibm.mqe.attributes.MQeRC4Cryptor", "com.ibm.mqe.attributes.MQeXorCryptor" };
    private static String[] _loads = { "examples.mqe_explorer.PerfTest" };
    private static String[] _msgStores = { MSG_STORE, "com.ibm.mqe.messagestore.MQeShortFilenameMessageStore" };
    /**
     * Empty to start with, so getPreloads returns a zero-length array rather than null.
     */
    private static String[] _preloads = {};
    private static String[] _qMgrRules = { "com.ibm.mqe.MQeQueueManagerRule", "com.ibm.mqeplus.rules.TimedTriggerQMRule" };
    private static String[] _queueAdapters = { DISK_ADAPTER, "com.ibm.mqe.adapters.MQeMemoryFieldsAdapter", "com.ibm.mqe.adapters.MQeReducedDiskFieldsAdapter", "com.ibm.mqe.adapters.MQeCaseInsensitiveDiskAdapter" };
    private static String[] _queueRules = { "com.ibm.mqe.MQeQueueRule" };
    private static String[] _registryAdapters = { DISK_ADAPTER };
    private static String[] _stateStoreAdapters = { DISK_ADAPTER, "com.ibm.mqe.adapters.MQeMemoryFieldsAdapter" };
    private static String[] _syncQPurgerRules = { "com.ibm.mqe.mqbridge.MQeSyncQueuePurgerRule" };
    /**
     * The first entry is what getDefaultTransformer returns, so replacing this list through
     * setTransformers also changes that default.
     */
    private static String[] _transformers = { "com.ibm.mqe.mqbridge.MQeBaseTransformer", "com.ibm.mqe.mqbridge.MQeGeneralRFHTransformer", "com.ibm.mqe.mqbridge.MQeJMSRFHTransformer" };
    private static String[] _undeliveredMsgRules = { "com.ibm.mqe.mqbridge.MQeUndeliveredMessageRule" };

    // the classes of each object type; the first is the default
    private static final String[] _qMgrs = { "com.ibm.mqe.MQeQueueManager" };
    private static final String[] _applicationQueues = { "com.ibm.mqe.MQeQueue" };
    private static final String[] _remoteQueues = { "com.ibm.mqe.MQeRemoteQueue" };
    private static final String[] _adminQueues = { "com.ibm.mqe.MQeAdminQueue" };
    private static final String[] _storeQueues = { "com.ibm.mqe.MQeStoreAndForwardQueue" };
    private static final String[] _homeServerQueues = { "com.ibm.mqe.MQeHomeServerQueue" };
    private static final String[] _bridgeQueues = { "com.ibm.mqe.mqbridge.MQeMQBridgeQueue" };
    private static final String[] _commsListeners = { "com.ibm.mqe.communications.MQeListener" };
    private static final String[] _bridges = { "com.ibm.mqe.mqbridge.MQeMQBridge" };
    private static final String[] _mqProxies = { "com.ibm.mqe.mqbridge.MQeMQQMgrProxy" };
    private static final String[] _clientConnections = { "com.ibm.mqe.mqbridge.MQeClientConnection" };
    private static final String[] _listeners = { "com.ibm.mqe.mqbridge.MQeListener" };

    /** Codes of the properties each object type has (see propertyIsValid). */
    private static final int[] _qMgrProperties = { 1200905, 1200906, 1200907, 1200908, 1200910, 1200911, 1200912, 1200913, 1200914 };
    private static final int[] _queueProperties = { 1201000, 1201001, 1201002, 1201003, 1201004, 1201006, 1201007, 1201008, 1201009, 1201010, 1201011, 1201012, 1201013, 1201014, 1201015, 1201017, 1201018, 1201019, 1201020, 1201021, 1201022, 1201023, 1201024, 1201025, 1201026, 1201027, 1201028, 1201901 };
    private static final int[] _connProperties = { 1202000, 1202001, 1202002, 1202003, 1202004, 1202005, 1202006, 1202007 };

    //-----------------------------------------------------------------------------------------
    // codes and their text
    //-----------------------------------------------------------------------------------------
    /**
     * Returns the text of a code with its first letter in upper case, e.g. 1100002 gives "Queue",
     * or "Type = n" when the bundle has no text for it.
     */
    public static String typeToString(int value)
    {
        // Set first so that a missing bundle or a missing key, both caught below, leaves text such
        // as "Type = 42".
        String description = "Type = " + Integer.toString(value);
        try
        {
            // The key is the code in decimal, so 1100002 is looked up as the string "1100002".
            description = getResources().getString(Integer.toString(value));
            // Only the first character is upper-cased, so a text "abc" gives "Abc". An empty text
            // throws here after description was already set to it, so the result is then empty
            // rather than "Type = n".
            description = description.substring(0, 1).toUpperCase() + description.substring(1);
        }
        catch (Exception e)
        {
            // no text for this code: keep "Type = n"
        }
        return description;
    }

    /**
     * Returns the code of a text typeToString gave (the case of its letters does not matter), or
     * 1500004 when there is none.
     */
    public static int stringToType(String value)
    {
        int type = 1500004;
        try
        {
            // Lower-cases everything, then restores each two-letter piece listed in
            // _upperCaseStrings, so "Bridge qm" and "BRIDGE QM" both become "bridge QM" before the
            // lookup. A null value throws here and also ends in 1500004.
            String str = value.toLowerCase();
            int at;
            for (int i = 0; i < _upperCaseStrings.length; i++)
            {
                // indexOf is case sensitive, so once "mq" has become "MQ" it is no longer found
                // and the loop ends; every occurrence is replaced, so "mq qm" becomes "MQ qm" and
                // then "MQ QM".
                while ((at = str.indexOf(_upperCaseStrings[i].toLowerCase())) != -1)
                {
                    str = str.substring(0, at) + _upperCaseStrings[i] + str.substring(at + 2);
                }
            }
            // The adjusted text is itself the bundle key, and its value must parse as a decimal
            // int; a missing key or a non-numeric value leaves 1500004.
            type = Integer.parseInt(getResources().getString(str));
        }
        catch (Exception e)
        {
            // no code for this text
        }
        return type;
    }

    /** Returns the text of a result or exception code. */
    public static String errorToString(int code)
    {
        // Result codes and type codes share one bundle, so this is the same lookup with the same
        // "Type = n" fallback.
        return typeToString(code);
    }

    private static ResourceBundle getResources()
    {
        if (_currentResources == null)
        {
            // The base name is fixed and the bundle is chosen for the default locale at first
            // load; because it is kept, a later locale change is not seen.
            _currentResources = ResourceBundle.getBundle("com.ibm.mqe.adminservices.MQePropertyResources");
        }
        return _currentResources;
    }

    private static String[] typeStrings(int[] types)
    {
        // Keeps input order, so a list shows its texts in the order its codes are given.
        String[] texts = new String[types.length];
        for (int i = 0; i < types.length; i++)
        {
            texts[i] = typeToString(types[i]);
        }
        return texts;
    }

    /** The names of the application that writes the files, as written into them. */
    public static void setApplicationName(String name)
    {
        _applicationName = name;
    }

    public static String getApplicationName()
    {
        return _applicationName;
    }

    /**
     * Returns the property codes an object type has, or null for a type with none.
     */
    public static int[] getObjectProperties(int objectType)
    {
        // Only three codes have lists; any other type, such as the 1100006 the bridge proxy uses,
        // gets null.
        switch (objectType)
        {
            case 1100001:
                return _qMgrProperties;
            case 1100002:
                return _queueProperties;
            case 1100003:
                return _connProperties;
            default:
                return null;
        }
    }

    /**
     * Returns the class an object of the type (and, for a queue, of the queue type) gets when
     * none is given.
     */
    public static String getDefaultObjectClass(int objectType, int subType)
    {
        // subType is read only for 1100002; any other type ignores it, so the bridge proxy's call
        // with 1100006 gets _bridges[0] whatever its second argument is.
        switch (objectType)
        {
            case 1100001:
                return _qMgrs[0];
            case 1100002:
                // Subtype 1100105 or 1100106, for example, gives the store-and-forward class.
                return getQueueClasses(subType)[0];
            case 1100005:
                return _commsListeners[0];
            case 1100006:
                return _bridges[0];
            case 1100007:
                return _mqProxies[0];
            case 1100008:
                return _clientConnections[0];
            case 1100009:
                return _listeners[0];
            default:
                return null;
        }
    }

    private static String[] getQueueClasses(int queueType)
    {
        switch (queueType)
        {
            case 1100102:
            case 1100103:
                return _remoteQueues;
            case 1100104:
                return _adminQueues;
            case 1100105:
            case 1100106:
                return _storeQueues;
            case 1100107:
                return _homeServerQueues;
            case 1100108:
                return _bridgeQueues;
            default:
                // Covers 1100101 and every unlisted code alike, so an unknown queue type gets the
                // application queue class.
                return _applicationQueues;
        }
    }

    //-----------------------------------------------------------------------------------------
    // lists the dialogs offer
    //-----------------------------------------------------------------------------------------
    public static String[] getQueueTypes()
    {
        // Eight codes in ascending order; any of them with no text in the bundle shows as "Type =
        // n".
        return typeStrings(new int[] { 1100101, 1100102, 1100103, 1100104, 1100105, 1100106, 1100107, 1100108 });
    }

    public static String[] getConnectionTypes()
    {
        return typeStrings(new int[] { 1100201, 1100202, 1100203 });
    }

    public static String[] getTargetRegistries()
    {
        // getDefaultTargetRegistry returns the first of these codes, 1001216.
        return typeStrings(new int[] { 1001216, 1001217, 1001218 });
    }

    /**
     * The type lists are final but their elements are not, and these getters return the arrays
     * themselves, so writing element 0 of what getBridges returns changes the class
     * getDefaultObjectClass gives for 1100006.
     */
    public static String[] getQMgrs() { return _qMgrs; }
    public static String[] getApplicationQueues() { return _applicationQueues; }
    /**
     * The sync and async proxy getters hand out the same remote-queue array, as the store and
     * forward getters share one array.
     */
    public static String[] getSyncProxyQueues() { return _remoteQueues; }
    public static String[] getAsyncProxyQueues() { return _remoteQueues; }
    public static String[] getAdminQueues() { return _adminQueues; }
    public static String[] getStoreQueues() { return _storeQueues; }
    public static String[] getForwardQueues() { return _storeQueues; }
    public static String[] getHomeServerQueues() { return _homeServerQueues; }
    public static String[] getBridgeQueues() { return _bridgeQueues; }
    public static String[] getCommsListeners() { return _commsListeners; }
    public static String[] getBridges() { return _bridges; }
    public static String[] getMQProxies() { return _mqProxies; }
    public static String[] getClientConnections() { return _clientConnections; }
    public static String[] getListeners() { return _listeners; }

    /**
     * These build a new array on each call, so a change to a result reaches no other caller.
     */
    public static String[] getDescriptions() { return new String[] { "(default)" }; }
    /**
     * getDefaultChannel() comes first, so the default is offered at the top.
     */
    public static String[] getChannels() { return new String[] { getDefaultChannel(), "com.ibm.mqe.MQePeerChannel" }; }
    public static String[] getCommsOptions() { return new String[] { "<PERSIST>", "<NOPERSIST>", "(none)" }; }
    public static String[] getCommsAsciiParms() { return new String[] { "" }; }
    public static String[] getTransporters() { return new String[] { getDefaultTransporter() }; }
    public static String[] getFileRegistries() { return new String[] { FILE_REGISTRY }; }
    public static String[] getPrivateRegistries() { return new String[] { PRIVATE_REGISTRY }; }
    /**
     * "(none)" is what the bridge proxy's setStartupRule turns into an empty rule.
     */
    public static String[] getStartUpRules() { return new String[] { getDefaultStartupRule(), "(none)" }; }
    public static String[] getHostNames() { return new String[] { "localhost", "(none)" }; }
    public static String[] getUserIds() { return new String[] { "(none)" }; }
    public static String[] getSendExits() { return new String[] { "(none)" }; }
    public static String[] getReceiveExits() { return new String[] { "(none)" }; }
    public static String[] getSecurityExits() { return new String[] { "(none)" }; }
    public static String[] getSyncQNames() { return new String[] { getDefaultSyncQName(), "(none)" }; }
    public static String[] getDLQNames() { return new String[] { getDefaultDLQName(), "(none)" }; }

    /** The class aliases a new queue manager's .ini starts with, as {alias, class} pairs. */
    public static String[][] getClassAliasNames()
    {
        // A new array on each call; the queue manager and default channel entries are read from
        // _qMgrs[0] and getDefaultChannel, so they follow those values.
        return new String[][] {
            { "MsgLog", DISK_ADAPTER },
            { "QueueManager", _qMgrs[0] },
            { "Network", COMMS_ADAPTER },
            { "DefaultChannel", getDefaultChannel() } };
    }

    /**
     * These return the current arrays, so they reflect the most recent setter call.
     */
    public static String[] getAttributeRules() { return _attributeRules; }
    public static String[] getAuthenticators() { return _authenticators; }
    public static String[] getBridgeAdapters() { return _bridgeAdapters; }
    public static String[] getCommsAdapters() { return _commsAdapters; }
    public static String[] getCompressors() { return _compressors; }
    public static String[] getCryptors() { return _cryptors; }
    public static String[] getLoads() { return _loads; }
    public static String[] getMsgStores() { return _msgStores; }
    public static String[] getPreloads() { return _preloads; }
    public static String[] getQMgrRules() { return _qMgrRules; }
    public static String[] getQueueAdapters() { return _queueAdapters; }
    public static String[] getQueueRules() { return _queueRules; }
    public static String[] getRegistryAdapters() { return _registryAdapters; }
    public static String[] getStateStoreAdapters() { return _stateStoreAdapters; }
    public static String[] getSyncQPurgerRules() { return _syncQPurgerRules; }
    public static String[] getTransformers() { return _transformers; }
    public static String[] getUndeliveredMsgRules() { return _undeliveredMsgRules; }

    /**
     * Each setter stores the given array reference as it is, without a copy, so later changes the
     * caller makes to that array show through the getters; getDefaultTransformer reads
     * _transformers afresh on every call.
     */
    public static void setAttributeRules(String[] names) { _attributeRules = names; }
    public static void setAuthenticators(String[] names) { _authenticators = names; }
    public static void setBridgeAdapters(String[] names) { _bridgeAdapters = names; }
    public static void setCommsAdapters(String[] names) { _commsAdapters = names; }
    public static void setCompressors(String[] names) { _compressors = names; }
    public static void setCryptors(String[] names) { _cryptors = names; }
    public static void setLoads(String[] names) { _loads = names; }
    public static void setMsgStores(String[] names) { _msgStores = names; }
    public static void setPreloads(String[] names) { _preloads = names; }
    public static void setQMgrRules(String[] names) { _qMgrRules = names; }
    public static void setQueueAdapters(String[] names) { _queueAdapters = names; }
    public static void setQueueRules(String[] names) { _queueRules = names; }
    public static void setRegistryAdapters(String[] names) { _registryAdapters = names; }
    public static void setStateStoreAdapters(String[] names) { _stateStoreAdapters = names; }
    public static void setSyncQPurgerRules(String[] names) { _syncQPurgerRules = names; }
    public static void setTransformers(String[] names) { _transformers = names; }
    public static void setUndeliveredMsgRules(String[] names) { _undeliveredMsgRules = names; }

    //-----------------------------------------------------------------------------------------
    // what "(default)" stands for
    //-----------------------------------------------------------------------------------------
    public static String getDefaultOnlineAdminQName() { return ONLINE_ADMIN_Q; }
    public static String getDefaultOfflineAdminQName() { return OFFLINE_ADMIN_Q; }
    /**
     * The empty text the bridge proxy stores when a description of "(default)" is set.
     */
    public static String getDefaultDescription() { return ""; }

    // queue manager
    public static String getDefaultDefaultMsgStore() { return MSG_STORE; }
    public static String getDefaultDefaultQAdapter() { return DISK_ADAPTER; }
    public static String getDefaultDefaultQPath() { return QUEUES_PATH; }
    public static String getDefaultQMgrRule() { return "com.ibm.mqe.MQeQueueManagerRule"; }
    public static String getDefaultAttrRule() { return "com.ibm.mqe.MQeAttributeRule"; }
    /**
     * 300000 ms is 5 minutes, the same value getDefaultListenerChnlTimeout gives.
     */
    public static long getDefaultQMgrChnlTimeout() { return 300000L; }
    public static int getDefaultMaxTransThreads() { return 1000217; }
    public static String getDefaultRegistry() { return FILE_REGISTRY; }
    public static String getDefaultFileRegistry() { return FILE_REGISTRY; }
    public static String getDefaultPrivateRegistry() { return PRIVATE_REGISTRY; }
    public static String getDefaultRegistryAdapter() { return DISK_ADAPTER; }
    public static String getDefaultCertificateServerAdapter() { return COMMS_ADAPTER; }
    public static String getDefaultCertificateServerAddress() { return "localhost"; }
    /**
     * One above the 8081 that getDefaultCommsPort returns.
     */
    public static int getDefaultCertificateServerPort() { return 8082; }

    // queue
    public static String getDefaultMsgStore() { return MSG_STORE; }
    public static String getDefaultQAdapter() { return DISK_ADAPTER; }
    public static String getDefaultQPath() { return QUEUES_PATH; }
    public static String getDefaultQRule() { return "com.ibm.mqe.MQeQueueRule"; }
    public static String getDefaultTransporter() { return "com.ibm.mqe.MQeTransporter"; }
    /**
     * Here and in the next two methods, "(default)" resolves to null, meaning no class.
     */
    public static String getDefaultAuthenticator() { return null; }
    public static String getDefaultCryptor() { return null; }
    public static String getDefaultCompressor() { return null; }
    public static String getDefaultRemoteQName() { return ""; }
    public static int getDefaultTargetRegistry() { return 1001216; }
    public static int getDefaultMaxMsgSize() { return 1001208; }
    public static int getDefaultMaxDepth() { return 1001210; }
    public static int getDefaultMsgExpiry() { return 1001214; }
    public static int getDefaultMaxIdleTime() { return 5; }
    public static int getDefaultPriority() { return 4; }
    public static long getDefaultTimerInterval() { return 0L; }

    // connection and comms listener
    public static String getDefaultChannel() { return "com.ibm.mqe.MQeChannel"; }
    public static String getDefaultCommsAdapter() { return COMMS_ADAPTER; }
    public static String getDefaultCommsAddress() { return "localhost"; }
    public static int getDefaultCommsPort() { return 8081; }
    public static String getDefaultCommsOptions() { return ""; }
    public static long getDefaultListenerChnlTimeout() { return 300000L; }
    public static int getDefaultMaxChannels() { return 1004207; }

    // bridge objects
    public static String getDefaultStartupRule() { return "com.ibm.mqe.mqbridge.MQeStartupRule"; }
    /**
     * Follows _transformers, so after setTransformers(new String[0]) it returns null instead of
     * throwing.
     */
    public static String getDefaultTransformer() { return _transformers.length > 0 ? _transformers[0] : null; }
    public static int getDefaultHeartbeat() { return 5; }
    public static String getDefaultHostName() { return ""; }
    public static int getDefaultMQPort() { return 1414; }
    public static int getDefaultCcsid() { return 0; }
    public static String getDefaultBridgeAdapter() { return "com.ibm.mqe.mqbridge.MQeMQAdapter"; }
    public static String getDefaultUserId() { return ""; }
    public static String getDefaultPassword() { return ""; }
    public static String getDefaultSendExit() { return ""; }
    public static String getDefaultReceiveExit() { return ""; }
    public static String getDefaultSecurityExit() { return ""; }
    public static String getDefaultSyncQName() { return "MQE.SYNCQ.DEFAULT"; }
    public static String getDefaultSyncQPurgerRule() { return "com.ibm.mqe.mqbridge.MQeSyncQueuePurgerRule"; }
    public static int getDefaultPurgerInterval() { return 60; }
    public static String getDefaultDLQName() { return "SYSTEM.DEAD.LETTER.QUEUE"; }
    public static String getDefaultUndeliveredMsgRule() { return "com.ibm.mqe.mqbridge.MQeUndeliveredMessageRule"; }
    public static String getDefaultStateStoreAdapter() { return DISK_ADAPTER; }
    public static int getDefaultFlowsPerCommit() { return 20; }
}
