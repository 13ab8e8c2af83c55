/*
 * Wraps one queued message for the admin proxy tree, reading its header values from the inherited
 * _details fields object. Most getters read one key and return a fixed numeric code or null when
 * details are absent, the key is missing, or the read throws. A message proxy sits under a queue
 * proxy: getInstance gets that parent from MQeQProxy.getInstance using the first two uid elements,
 * and setParent moves the proxy between parents by rewriting those elements. Its children are
 * fields proxies kept in _fieldsProxies; proxyPutDetails creates them, proxyClearDetails discards
 * them, and refreshFields or requestFields refresh them.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeAttributeRule;
import com.ibm.mqe.MQeAuthenticator;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.MQeCryptor;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

import java.util.Date;
import java.util.Enumeration;

public class MQeMsgProxy extends MQeAbstractProxy
{
                
    public static final String copyright = 
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,0};
    /**
     * Current parent queue proxy; setParent swaps it and keeps the base-class _parentProxy in
     * step.
     */
    private MQeQProxy _qProxy;
    /**
     * Child fields proxies keyed by String[] names; proxyPutDetails stores the one for this
     * message under _name.
     */
    private MQeProxyHashtable _fieldsProxies;
    /**
     * Registration fields handed in at construction and returned unchanged by getUid.
     */
    private MQeFields _uid;
    /**
     * Length limit that formatByteArray uses to cut long ids short; the constructor starts it at
     * 128.
     */
    private int _maxLength;

    public byte[] getMessageId()
    {
        // Starts from the shared MESSAGE_MSG_ID_UNKNOWN array so getMessageIdString can spot the
        // unset case by reference.
        byte[] msgId = MQeProperty.MESSAGE_MSG_ID_UNKNOWN;
        try
        {
            if (_details != null && _details.contains("\u00b1"))
                msgId = _details.getArrayOfByte("\u00b1");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return msgId;
    }

	/**
	 * The only children of a message are its fields proxies; on an exception the returned list
	 * holds whatever was added before it.
	 */
	MQeList getChildProxies()
	{
		MQeList result = new MQeList();

		try
		{
			result.addElements(_fieldsProxies.proxies());
		}
		catch (Exception ex)
		{
			MQeAbstractProxy.printStackTrace(ex);
		}
		
		return result;
	}

    /**
     * Yields null both when no details are loaded and when they are a plain fields object rather
     * than a message object.
     */
    public MQeMsgObject toMessage()
    {
        if (_details instanceof MQeMsgObject)
            return (MQeMsgObject)_details;
        else
            return null;
    }

    /**
     * Returns a fixed code whatever the argument; proxyCommandCheck and proxyDeleteCheck likewise
     * ignore their input.
     */
    int proxyUpdateCheck(boolean subordinateRefresh)
    {
        return 1500003;
    }

    void proxyClearUpdates()
    {
    }

    void proxyPutUpdate(MQeResultsInterface results)
    {
    }

    /**
     * Only formatByteArray reads this; with zero or a tiny value the cut-off applies right after
     * the first pair whenever more bytes follow.
     */
    public void setMaxLength(int length)
    {
        _maxLength = length;
    }

    public String getReplyToQName()
    {
        String replyQName = null;

        try
        {
            if (_details != null && _details.contains("\u00b5"))
            {
                // Masks the stored type code with 0xcf before comparing, so the value is read as
                // ASCII or Unicode according to its type; any other type leaves the result null.
                char dataType = (char)(_details.dataType("\u00b5") & 0xcf);
                if (dataType == '\u00c1')
                    replyQName = _details.getAscii("\u00b5");
                else if (dataType == '\u00c2')
                    replyQName = _details.getUnicode("\u00b5");
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return replyQName;
    }

    public int getStyle()
    {
        // Stored values 1, 2 and 8 each map to their own code; a missing field or any other value
        // keeps this default.
        int style = 1009211;

        try
        {
            if (_details != null && _details.contains("\u00b7"))
            {
                switch ( _details.getInt("\u00b7") )
                {
                    case 1:
                        style = 1009213;
                    break;

                    case 2:
                        style = 1009212;
                    break;

                    case 8:
                        style = 1009214;
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return style;
    }

    public String getCreationDate()
    {
        // 1009200 is the value getCreationTime returns when no time is found, so no date string is
        // built for it.
        long creationTime = getCreationTime();
        String creationDate = null;

        if (creationTime != 1009200L)
        {
            Date date = new Date(creationTime);
            // Date.toLocaleString formats in the JVM's default locale and time zone, so the text
            // varies by host.
            creationDate = date.toLocaleString();
        }

        return creationDate;
    }

    public int getResend()
    {
        // Three outcomes: a missing field keeps this code, true gives 1009209 and false gives
        // 1009210.
        int resend = 1009208;

        try 
        {
            if (_details != null && _details.contains("\u00b9"))
                if (_details.getBoolean("\u00b9"))
                    resend = 1009209;
                else
                    resend = 1009210;
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return resend;
    }

    public String getCryptor()
    {       
        String cryptorName = null;

        try
        {
            if (_details != null)
            {
                MQeCryptor cryptor = null;
                // The cryptor, rule, compressor and authenticator getters all go through the
                // attribute attached to the details, and return null when either the attribute or
                // the requested part is absent.
                MQeAttribute attribute = _details.getAttribute();

                if (attribute != null)
                    cryptor = attribute.getCryptor();

                if (cryptor != null)
                    cryptorName = cryptor.toString();
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return cryptorName;
    }

    public String getAttrRule()
    {       
        String attrRuleName = null;

        try
        {
            if (_details != null)
            {
                MQeAttributeRule attrRule = null;
                MQeAttribute attribute = _details.getAttribute();

                if (attribute != null)
                    attrRule = attribute.getRule();

                if (attrRule != null)
                    attrRuleName = attrRule.toString();
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return attrRuleName;
    }

    public byte[] getCorrelId()
    {
        // Same reference-default pattern as getMessageId, checked by getCorrelIdString.
        byte[] correlId = MQeProperty.MESSAGE_CORREL_ID_UNKNOWN;        
       
        try
        {
            if (_details != null && _details.contains("\u00b0"))
                correlId = _details.getArrayOfByte("\u00b0");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return correlId;
    }

    public String getOriginQMgrName()
    {
        String originQMgrName = null;

        try
        {
            if (_details != null)
            {
                // A message object answers through its own getOriginQMgr; other fields objects
                // fall back to reading the key, as ASCII only.
                if (_details instanceof MQeMsgObject)
                    originQMgrName = ((MQeMsgObject)_details).getOriginQMgr();
                else if (_details.contains("\u00b2"))
                    originQMgrName = _details.getAscii("\u00b2");
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return originQMgrName;
    }

    public String getReplyToQMgrName()
    {
        String replyQMgrName = null;

        try
        {
            if (_details != null && _details.contains("\u00b6"))
            {
                // Same type masking as getReplyToQName, applied to the reply queue manager key.
                char dataType = (char)(_details.dataType("\u00b6") & 0xcf);
                if (dataType == '\u00c1')
                    replyQMgrName = _details.getAscii("\u00b6");
                else if (dataType == '\u00c2')
                    replyQMgrName = _details.getUnicode("\u00b6");
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return replyQMgrName;
    }

    /**
     * Lists the top-level keys of the details, unlike getFieldsNames, which lists the keys of the
     * child fields proxies.
     */
    public MQeList getFieldNames()
    {
        MQeList names = new MQeList();

        try
        {
            if (_details != null)
            {
                Enumeration fieldsEnum = _details.fields();
                while (fieldsEnum.hasMoreElements())
                {
                    String field = (String)fieldsEnum.nextElement();

                    // skip names that contain a colon
                    if ( field.indexOf(":") == -1 )
                        names.addElement(field);
                }
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return names;
    }

    int proxyDeleteCheck()
    {
        return 1500001;
    }

    /**
     * Turns bytes into a brace-wrapped, comma-separated list of two-character hex pairs; null
     * gives "(null)".
     */
    private String formatByteArray(byte[] data)
    {
        if (data == null)
            return "(null)";

        String bArray = "";
        String bMessId = MQe.byteToHex(data);

        // Each pass moves one pair from the hex string to the output: if byteToHex returns "0A1B",
        // the result is "{0A, 1B}".
        while ( !bMessId.equals("") )
        {
            if ( !bArray.equals("") )
                bArray += ", ";
            bArray += bMessId.substring(0,2);
            if ( bMessId.length() == 2 )
                break;
            else
                bMessId = bMessId.substring(2);
            // The length check only runs when more hex remains, so the last pair never gets "...";
            // with the default 128, output stops once the pairs exceed 120 characters.
            if ( bArray.length() > _maxLength-8 )
            {
                bArray += "...";
                break;
            }
        }
        bArray = "{" + bArray + "}";

        return bArray;
    }

    /**
     * Refreshes every child fields proxy unconditionally; requestFields is the variant that skips
     * some of them.
     */
    public void refreshFields(int[] refreshData)
    {
        try
        {
            // getFieldsProxies returns null after its own failure; the resulting
            // NullPointerException lands in the catch below.
            Enumeration eProxy = getFieldsProxies();

            while ( eProxy.hasMoreElements() )
            {
                MQeFieldsProxy proxy = (MQeFieldsProxy)eProxy.nextElement();
                proxy.refresh(refreshData);
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }
    }

    public void requestFields(int[] refreshData)
    {
        try
        {
            Enumeration eProxy = getFieldsProxies();

            while ( eProxy.hasMoreElements() )
            {
                MQeFieldsProxy proxy = (MQeFieldsProxy)eProxy.nextElement();
                // Refreshes only the proxies whose dataWasRequested is false.
                if ( !proxy.dataWasRequested() )
                    proxy.refresh(refreshData);
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }
    }

    public int getExpiryDuration()
    {
        int expiryDuration = 1009206;

        try
        {
            // getExpiryDuration and getExpiryTime share this key and tell it apart by masked type
            // code, 198 here and 199 there, so at most one of them returns a stored value.
            if ( _details != null &&
                  _details.contains("\u00ba") &&
                  (_details.dataType("\u00ba") & 0xcf) == 198)
                expiryDuration = _details.getInt("\u00ba");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return expiryDuration;
    }

    public String getAttribute()
    {
        String attr = null;

        try
        {
            if (_details != null)
            {
                MQeAttribute attribute = null;
                attribute = _details.getAttribute();

                if (attribute != null)
                    attr = attribute.toString();
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return attr;
    }

    public int getFieldCount()
    {
        // 1009201 marks missing details; details whose keys all contain colons give 0.
        int fieldCount = 1009201;

        try
        {
            if (_details != null)
            {
                int count = 0;
                Enumeration fieldsEnum = _details.fields();
                while (fieldsEnum.hasMoreElements())
                {
                    String field = (String)fieldsEnum.nextElement();

                    // skip names that contain a colon
                    if ( field.indexOf(":") == -1 )
                        ++count;
                }
                fieldCount = count;
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return fieldCount;
    }

    public MQeFields getUid()
    {
        return _uid;
    }

    public String getMessageIdString()
    {
        byte[] msgId = getMessageId();
        // Compared by reference, so only the untouched default counts as unknown; a null id also
        // returns null.
        if (msgId == null || msgId == MQeProperty.MESSAGE_MSG_ID_UNKNOWN)
            return null;
        else
            return formatByteArray(msgId);
    }

    /**
     * Package-private; getInstance builds proxies this way and then registers them with the queue
     * proxy.
     */
    MQeMsgProxy(MQeQProxy qProxy, String[] name, MQeFields uid, int[] refreshData)
    {
        // The parent queue proxy supplies the queue manager name passed to the base constructor.
        super(qProxy, qProxy.getQMgrName(), name, refreshData);

        _qProxy = qProxy;
        _uid = uid;
        _fieldsProxies = new MQeProxyHashtable();
        _maxLength = 128;
        _type = 1100010;
        // Called last so the fields table and the length limit already exist when the initial
        // refresh runs.
        refreshOnCreate(refreshData);
    }

    static String genMsgNameElement(int elId)
    {
        // Pad shorter elements with leading blanks to a length of four
        String msgNameElement = Integer.toString(elId);
        // Only results shorter than four characters get blanks: 7 becomes "   7", 1234 stays as it
        // is, and five or more digits come back unpadded.
        String blanks = "      ";
        if ( msgNameElement.length() < 5 )
            msgNameElement = blanks.substring(0,4-msgNameElement.length()) + msgNameElement;
    
        return msgNameElement;
    }

    public String getAuthenticator()
    {
        String authenticatorName = null;
        // No catch here, unlike the other attribute getters, so an exception from getAttribute or
        // toString reaches the caller.
        if (_details != null)
        {
            MQeAuthenticator authenticator = null;
            MQeAttribute attribute = _details.getAttribute();
            if (attribute != null)
                authenticator = attribute.getAuthenticator();
            if (authenticator != null)
                authenticatorName = authenticator.toString();
        }

        return authenticatorName;
    }

    void proxyPutCommand(MQeResultsInterface results)
    {
    }

    public void setParent(MQeQProxy qProxy)
    {
        try
        {
            // A null target leaves the proxy where it is.
            if (qProxy == null)
                return;

            // Unregisters from the old parent before the name changes, then re-registers under the
            // new one below.
            _qProxy.removeMsgProxy(this);

            // The first two name elements are the owning queue's name, matching how getInstance
            // derives the queue from uid; they are rewritten in place inside the existing _name
            // array.
            String[] qName = (String[])qProxy.getName();
            String[] msgName = (String[])_name;
            msgName[0] = qName[0];
            msgName[1] = qName[1];

            _qProxy = qProxy;
            _parentProxy = qProxy;

            _qProxy.addMsgProxy(this);
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

    }

    /**
     * False when no details are loaded or when the lookup throws.
     */
    public boolean contains(String fieldName)
    {
        boolean result = false;

        try
        {
            if (_details != null && _details.contains(fieldName))
                result = true;
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return result;
    }

    public long getCreationTime()
    {
        long creationTime = 1009200L;

        try
        {
            if (_details != null)
            {
                // Same precedence as getOriginQMgrName: the message object's timestamp wins over
                // the stored key.
                if (_details instanceof MQeMsgObject)
                    creationTime = ((MQeMsgObject)_details).getTimeStamp();
                else if (_details.contains("\u00b4"))
                    creationTime = _details.getLong("\u00b4");
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return creationTime;
    }

    public long getExpiryTime()
    {
        // 1009205 marks no details, no key, or a key whose masked type is not 199.
        long expiryTime = 1009205L;

        try
        {
            if (_details != null &&
                _details.contains("\u00ba") &&
                  (_details.dataType("\u00ba") & 0xcf) == 199)
                expiryTime = _details.getLong("\u00ba");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return expiryTime;
    }

    /**
     * Returns null, not an empty enumeration, if reading the table throws.
     */
    public Enumeration getFieldsProxies()
    {
        try
        {
            return _fieldsProxies.elements();
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
            return null;
        }
    }

    public int getPriority()
    {
        // 1009204 marks a missing priority; the stored byte is widened to int.
        int priority = 1009204;

        try
        {
            if (_details != null && _details.contains("\u00b3"))
                priority = _details.getByte("\u00b3");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return priority;
    }

    void proxyClearDetails(int[] refreshData)
    {
        try
        {
            // LEAVE_CHILDREN keeps the fields proxies; every other option discards them.
            int optionality = refreshOptions(refreshData);

            if (optionality == LEAVE_CHILDREN)
                return;

            clearProxies(_fieldsProxies);
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }
    }

    public String getCorrelIdString()
    {
        byte[] correlId = getCorrelId();
        // Same reference check as getMessageIdString.
        if (correlId == null || correlId == MQeProperty.MESSAGE_CORREL_ID_UNKNOWN)
            return null;
        else
            return formatByteArray(correlId);
    }

    /**
     * Fetches the fields proxy that proxyPutDetails stored under this message's own name.
     */
    public MQeFieldsProxy getFieldsProxy()
    {
        try
        {
            return (MQeFieldsProxy)_fieldsProxies.get(_name);
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
            return null;
        }
    }

    public MQeFieldsProxy getFieldsProxy(String[] uid)
    {
        try
        {
            // A null uid returns null without touching the table.
            if (uid == null)
                return null;

            return (MQeFieldsProxy)_fieldsProxies.get(uid);
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
            return null;
        }
    }

    public String getCompressor()
    {       
        String compName = null;

        try
        {
            if (_details != null)
            {
                MQeCompressor comp = null;
                MQeAttribute attribute = _details.getAttribute();

                if (attribute != null)
                    comp = attribute.getCompressor();

                if (comp != null)
                    compName = comp.toString();
            }
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return compName;
    }

    void proxyPutDetails(MQeReturnInterface resultsInterface)
    {
        try
        {
            int[] refreshData = resultsInterface.getRefreshObjects();

            // A fields proxy is built only when the options say nothing is to be kept; other
            // options leave the table as it is.
            int optionality = refreshOptions(refreshData);
            if (optionality != LEAVE_NOTHING)
                return;

            MQeFieldsProxy msgFieldsProxy = new MQeFieldsProxy(this,(String[])_name,refreshData);
            // put replaces any earlier fields proxy under the same name, so the table holds at
            // most one per message name.
            _fieldsProxies.put(_name,msgFieldsProxy);
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }
    }

    public MQeList getFieldsNames()
    {
        MQeList names = new MQeList();

        try
        {
            // An empty table returns the empty list early; otherwise each String[] key is added as
            // it is.
            if (_fieldsProxies.size() == 0)
                return names;

            Enumeration keys = _fieldsProxies.keys();

            while (keys.hasMoreElements())
                names.addElement((String[])keys.nextElement());
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return names;
    }

    public String getObjectClass()
    {
        String objectClass = null;

        try
        {
            // Class.toString adds a "class " prefix to the name; details that are not a message
            // object give null.
            if (_details != null && _details instanceof MQeMsgObject)
                objectClass = _details.getClass().toString();
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return objectClass;
    }

    int proxyCommandCheck(int command,int options)
    {
        return 1500003;
    }

    public long getLockId()
    {
        // 1009207 marks missing details or a missing lock key.
        long lockId = 1009207L;

        try
        {
            if (_details != null && _details.contains("\u00b8"))
                lockId = _details.getLong("\u00b8");
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return lockId;
    }

    /**
     * Counts child fields proxies, not the header keys that getFieldCount counts.
     */
    public int getFieldsCount()
    {
        int fieldsCount = 0;

        try
        {
            fieldsCount = _fieldsProxies.size();
        }
        catch (Exception ex)
        {
            MQeAbstractProxy.printStackTrace(ex);
        }

        return fieldsCount;
    }

    void proxyPutDelete(MQeResultsInterface results)
    {
    }

    /**
     * Returns null when either name argument is null, when no network proxy exists, or when the
     * queue proxy cannot be obtained.
     */
    public static MQeMsgProxy getInstance(String qMgrName, 
                                          String[] uid, 
                                          MQeFields registrationFields, 
                                          int refreshData[])
    {
        if (qMgrName == null || uid == null)
            return null;
        MQeAbstractProxy proxy = MQeAbstractProxy.findNetworkProxy();

        if (proxy == null)
            return null;
        else
        {
            // The queue is identified by the first two uid elements and requested with an empty
            // refresh list, so uid must hold at least two elements.
            MQeQProxy qProxy =
            MQeQProxy.getInstance(
                                 qMgrName,
                                 new String[] {uid[0],uid[1]},
                                 new int[] {});
            
            if (qProxy == null)
                return null;
            else
            {
                MQeMsgProxy msgProxy = new MQeMsgProxy(qProxy,uid,registrationFields,refreshData);
                // Registering with the parent here matches the removal and re-add that setParent
                // performs.
                qProxy.addMsgProxy(msgProxy);
                return msgProxy;
            }
        }
    }
}
