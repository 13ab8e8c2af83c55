package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQEnvironment;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Registry entry holding the settings of a client connection: port, user ID, password, CCSID, exit
 * names, adapter and purger-rule classes, sync queue name and purge interval, and idle time. Every
 * value is validated on the way in (setters) and again on the way out to MQeFields.
 */
public class MQeClientConnectionRegistryEntry 
extends MQeRegistryEntry
{
	public static final String copyright =
		   "Licensed Materials - Property of Example Corp\n" 
		  + "\r"
		  +"Product number: 5765-E63\n"
		  + "\r"
		  +"Copyright Example Corp. 1999  All Rights Reserved.\n"
		  + "\r"
		  +"US Government Users Restriced Rights - use, duplication or\n"
		  + "\r"
		  +"disclosure restriced by GSA ADP Schedule Contract with Example Corp.";
	
	public static short[] version = {2,0,0,10};
	private static final String sccsid ="mqe_java/source/com/ibm/mqe/mqbridge/MQeClientConnectionRegistryEntry.java, MQemqbridge, la200, la200-L030807 1.10";
	/**
	 * These instance defaults read MQEnvironment when each object is built. The constructors
	 * overwrite them straight away.
	 */
	private int port         = MQEnvironment.port;
	private String	userID   = MQEnvironment.userID;
	private String password  = MQEnvironment.password;
	private int CCSID        = MQEnvironment.CCSID;

    /**
     * Static finals are captured once, when the class initialises. Later changes to MQEnvironment
     * do not change these defaults.
     */
    private static final int    DEFAULT_PORT         = MQEnvironment.port;
    private static final String DEFAULT_USER_ID      = MQEnvironment.userID;
    private static final String DEFAULT_PASSWORD     = MQEnvironment.password;
	private static final int    DEFAULT_CCSID        = MQEnvironment.CCSID;
    /**
     * Lower bound is inclusive, so a CCSID of 0 is accepted.
     */
    private static final int    MIN_CCSID            = 0;

	private String sendExitName      = "";
	private String receiveExitName   = "";
	private String securityExitName  = "";

	private static final String DEFAULT_SEND_EXIT_NAME      = "";
	private static final String DEFAULT_RECEIVE_EXIT_NAME   = "";
	private static final String DEFAULT_SECURITY_EXIT_NAME  = "";

		
	private String adapterClass = ""; 
    private static final String DEFAULT_MQ_BRIDGE_ADAPTER_CLASS = "com.ibm.mqe.mqbridge.MQeMQAdapter:";
    protected static final String DEFAULT_SYNC_Q_PURGER_RULES_CLASS = "com.ibm.mqe.mqbridge.MQeSyncQueuePurgerRule";
	private String syncQPurgerRulesClass = null;
	public  static final String DEFAULT_ADMIN_OBJECT_CLASS=
						"com.ibm.mqe.mqbridge.MQeClientConnection";
	/**
	 * Idle time must lie in the inclusive range 0..720. For example, 720 is accepted and 721
	 * throws MQeException 620.
	 */
	protected static final int DEFAULT_MAX_CONNECTION_IDLE_TIME   = 5;
	protected static final int MINUMUM_MAX_CONNECTION_IDLE_TIME   = 0;
	protected static final int MAXIMUM_MAX_CONNECTION_IDLE_TIME   = 720;
	private int maxConnectionIdleTime                 = DEFAULT_MAX_CONNECTION_IDLE_TIME;
	protected static final String DEFAULT_SYNC_Q_NAME="MQE.SYNCQ.DEFAULT";
	// synchronous queue
	private MQeMQQName syncQName;
	protected static final int DEFAULT_SYNC_Q_PURGE_INTERVAL   = 60;
	/**
	 * The purge interval has a lower bound of 0 and no upper bound.
	 */
	protected static final int MIN_SYNC_Q_PURGE_INTERVAL       = 0;
	private   int  syncQPurgeInterval=DEFAULT_SYNC_Q_PURGE_INTERVAL;


/** 
 * Basic constructor used when populating from a stream.
 * @exception Exception Thrown if the MQeClientConnectionRegistryEntry cannot be created.
 */
protected MQeClientConnectionRegistryEntry() throws Exception
{
	// Every attribute starts from its class default. A new MQeMQQName is built per object, so
	// entries never share a sync queue name instance.
	this(DEFAULT_PORT, 
		 DEFAULT_USER_ID, 
		 DEFAULT_PASSWORD,
		 DEFAULT_CCSID, 
		 DEFAULT_SEND_EXIT_NAME, 
		 DEFAULT_RECEIVE_EXIT_NAME, 
		 DEFAULT_SECURITY_EXIT_NAME,
		 DEFAULT_MQ_BRIDGE_ADAPTER_CLASS,
		 DEFAULT_SYNC_Q_PURGER_RULES_CLASS,
		 DEFAULT_MAX_CONNECTION_IDLE_TIME,
		 new MQeMQQName(DEFAULT_SYNC_Q_NAME),
		 DEFAULT_SYNC_Q_PURGE_INTERVAL);
	MQeTrace.trace(this, (short) -10902, 2097416,sccsid);	
}

/** 
 * Constructor used to create the object with all the relevant fields.
 * @param newPortNumber <int> A new port number for the unlying network channel.
 * @param newUserID <String> A user ID to be used.
 * @param newPassword <String> The password to be stored in the registry.
 * @param newCCSID <int> A custom CCSID
 * @param sendExitName <String> The name of send exit to be used.
 * @param receiveExitName <String> The name of receive exit to be used.
 * @param securityExitName <String> The name of security exit to be used.
 * @param adapterClass <String> The class name of the adapter to the MQSeries
 *										Network.
 * @exception Exception Thrown if the MQeClientConnectionRegistryEntry cannot be created.
 */
public MQeClientConnectionRegistryEntry(int newPortNumber, String newUserID, String newPassword, int newCCSID, String sendExitName, String receiveExitName, String securityExitName, String adapterClass,String syncQPurgerRulesClass,int maxConnectionIdleTime,MQeMQQName syncQName,int syncQPurgeInterval) throws Exception
{
    super();
    MQeTrace.trace(this, (short) -10903, 2097412,sccsid);
	setPort(newPortNumber);
	setUserID(newUserID);
    setPassword(newPassword);
    setCCSID(newCCSID);
	setSendExitName(sendExitName);
	setReceiveExitName(receiveExitName);
	setSecurityExitName(securityExitName);
	setAdapterClass(adapterClass);
	setSyncQName(syncQName);
	setSyncQPurgerRulesClass(syncQPurgerRulesClass);
	setMaxConnectionIdleTime(maxConnectionIdleTime);
	// The admin object class is always reset to this class's default, whatever the caller passed
	// in.
	setAdminObjectClass(getDefaultAdminObjectClass());
	setSyncQPurgeInterval(syncQPurgeInterval);
	MQeTrace.trace(this,(short)-10904,2097416);	
}
   

/** 
 * Sub-class constructor used when populating from a stream.
 * @param fields the fields to set this object's attributes to
 * @exception Exception Thrown when a failure occured.
 */
protected MQeClientConnectionRegistryEntry(MQeFields fields)
		throws Exception
{
	super(fields);	
	MQeTrace.trace (this, (short) -10905, 2097412,sccsid);
	// Our own attributes are read after super(fields), so update() overwrites anything the
	// superclass set for the same keys.
	update (fields);
	MQeTrace.trace (this, (short) -10906,2097416);
}


/**
 * A key missing from fields resets that attribute to its default rather than keeping the current
 * value. An out-of-range value throws part way through, leaving earlier attributes already
 * changed.
 */
protected void update (MQeFields fields)
		throws Exception
{
	setPort(getPortFromFields(fields));
	setUserID(getUserIDFromFields(fields));
	setPassword(getPasswordFromFields(fields));
	setCCSID(getCCSIDFromFields(fields));
	setSendExitName(getSendExitNameFromFields(fields));
	setReceiveExitName(getReceiveExitNameFromFields(fields));
	setSecurityExitName(getSecurityExitNameFromFields(fields));
	setAdapterClass(getAdapterClassFromFields(fields));
	setSyncQName(getSyncQNameFromFields(fields));
	setSyncQPurgerRulesClass(getSyncQPurgerRulesClassFromFields(fields));
	
	setSyncQPurgeInterval(getSyncQPurgeIntervalFromFields(fields));
	setMaxConnectionIdleTime(getMaxConnectionIdleTimeFromFields(fields));

	// Superclass attributes are applied last, after all of this class's setters have passed
	// validation.
	super.update (fields);
}

/** 
 * Method to write this registry entry object to an MQeFields object.
 * @return the MQeFields object created from the information in this object
 * @exception Exception thrown to allow derived classes to throw an Exception.
 */
protected MQeFields toMQeFields()
		throws Exception
{
	// Start from the superclass fields so one MQeFields holds both levels. The put methods
	// validate again, so an invalid value throws here instead of being stored.
	MQeFields fields = super.toMQeFields();

	putPortToFields(fields, getPort());
	putUserIDToFields(fields, getUserID());
	putPasswordToFields(fields, getPassword());
	putCCSIDToFields(fields, getCCSID());
	putSendExitNameToFields(fields, getSendExitName());
	putReceiveExitNameToFields(fields, getReceiveExitName());
	putSecurityExitNameToFields(fields, getSecurityExitName());
	putAdapterClassToFields(fields, getAdapterClass());
	putSyncQNameToFields(fields, getSyncQName());
	putSyncQPurgerRulesClassToFields(fields, getSyncQPurgerRulesClass());
	putMaxConnectionIdleTimeToFields(fields, getMaxConnectionIdleTime());
	putSyncQPurgeIntervalToFields(fields, getSyncQPurgeInterval());

	return fields;
}


/**
 * Handle the request to set the named characteristic in this object.
 * @param attrName The name of the characteristic whose value is to be set.
 * @param fields The new value to be set, in an MQeFields object
 * @return boolean - <P>A boolean value of <I>true</I> is returned if the attribute
 *               name was handled successfully (i.e., it was recognized as valid
 *               name for an attribute of this type of object), otherwise
 *               <I>false</I> is returned.  This allows the caller to determine
 *               whether or not the attribute name was valid.  An exception may
 *               still be thrown if the attribute name is valid, but another
 *               error is encountered, for example if the attribute value is not
 *               valid or is referring to a resource that is not available at
 *               this time. </P>
 * @exception Exception If the value specified is in any way invalid, an
 *            MQeException is thrown
 */
public boolean handleSetCharacteristic(String attrName, MQeFields fields, boolean apply)
		throws Exception
{
	// Recognised attributes are always written to the registry. The in-memory value changes only
	// when the owner's run state equals 0 and apply is true.
	boolean rc=false;

	MQeTrace.trace(this, (short) -10907, 2097412, attrName);
	MQeAdministeredObject owner = getOwner();
    // With no owner there is nowhere to persist the change. The request is reported as handled and
    // nothing changes.
    if (owner == null)
    {
		MQeTrace.trace(this, (short) -10900, 2097408);
		rc = true;
    }
    else
    {
		boolean operationSucceeded = false;
		MQeFields updatedFields = new MQeFields();
		MQeRunStateImplementation currentRunState = owner.getRunState();
		boolean objectIsStopped = false;

		// objectIsStopped stays false for any other run state, even when apply is true.
		if (currentRunState.equals(MQeRunState.RUN_STATE_STOPPED))
			objectIsStopped = apply;

		if (attrName.equals("port"))
		{
			// ------------------------------------------------------
			// Set 'port' 
			// ------------------------------------------------------
			operationSucceeded = true;
			// If fields lacks the key, the default port is written, not the current one.
			int newPortNumber = getPortFromFields(fields);

			// putPortToFields validates, so a negative port throws before the registry is touched.
			putPortToFields(updatedFields, newPortNumber);
			rc=true;
			if (objectIsStopped)
				setPort(newPortNumber);
		}
		else if (attrName.equals("ccsid"))
		{
			// ------------------------------------------------------
			// Set 'ccsid' 
			// ------------------------------------------------------
			operationSucceeded = true;
			int newCCSID = getCCSIDFromFields(fields);

			putCCSIDToFields(updatedFields, newCCSID);
			rc=true;
			if (objectIsStopped)
				setCCSID(newCCSID);
		}
		else if (attrName.equals("password"))
		{
			// ------------------------------------------------------
			// Set 'password' 
			// ------------------------------------------------------
			operationSucceeded = true;
			String password = getPasswordFromFields(fields);

			putPasswordToFields(updatedFields, password);
			rc=true;
			if (objectIsStopped)
				setPassword(password);
		}
		else if (attrName.equals("receive-exit"))
		{
			// ------------------------------------------------------
			// Set 'receive-exit' 
			// ------------------------------------------------------
			operationSucceeded = true;
			String receiveExitName = getReceiveExitNameFromFields(fields);

			putReceiveExitNameToFields(updatedFields, receiveExitName);
			rc=true;
			if (objectIsStopped)
				setReceiveExitName(receiveExitName);
		}
		else if (attrName.equals("send-exit"))
		{
			// ------------------------------------------------------
			// Set 'send-exit' 
			// ------------------------------------------------------
			operationSucceeded = true;
			String sendExitName = getSendExitNameFromFields(fields);

			putSendExitNameToFields(updatedFields, sendExitName);
			rc=true;
			if (objectIsStopped)
				setSendExitName(sendExitName);
		}
		else if (attrName.equals("security-exit"))
		{
			// ------------------------------------------------------
			// Set 'security-exit' 
			// ------------------------------------------------------
			operationSucceeded = true;
			String securityExitName = getSecurityExitNameFromFields(fields);

			putSecurityExitNameToFields(updatedFields, securityExitName);
			rc=true;
			if (objectIsStopped)
				setSecurityExitName(securityExitName);
		}
		else if (attrName.equals("user-id"))
		{
			// ------------------------------------------------------
			// Set 'user-id' 
			// ------------------------------------------------------
			operationSucceeded = true;
			String userID = getUserIDFromFields(fields);

			putUserIDToFields(updatedFields, userID);
			rc=true;
			if (objectIsStopped)
				setUserID(userID);
		}
		else if (attrName.equals("mq-bridge-adapter-class"))
		{
			operationSucceeded = true;
			String adapterClass = getAdapterClassFromFields(fields);

			putAdapterClassToFields(updatedFields, adapterClass);
			rc = true;
			if (objectIsStopped)
				setAdapterClass(adapterClass);
		}
		else if (attrName.equals("sync-q-purger-rules-class"))
		{
			operationSucceeded = true;
			String syncQPurgerRulesClass = getSyncQPurgerRulesClassFromFields(fields);

			putSyncQPurgerRulesClassToFields(updatedFields, syncQPurgerRulesClass);
			rc = true;
			if (objectIsStopped)
				setSyncQPurgerRulesClass(syncQPurgerRulesClass);
		}	
		else if (attrName.equals("max-connection-idle-time"))
		{
			operationSucceeded = true;
			int maxConnectionIdleTime = getMaxConnectionIdleTimeFromFields(fields);

			putMaxConnectionIdleTimeToFields(updatedFields, maxConnectionIdleTime);
			rc = true;
			if (objectIsStopped){
				setMaxConnectionIdleTime(maxConnectionIdleTime);
			}
		}
		else if (attrName.equals("sync-q-name"))
		{
			operationSucceeded = true;
			// The name is copied into updatedFields, and setSyncQName(MQeFields) below re-reads it
			// from there. A missing key therefore gives MQE.SYNCQ.DEFAULT.
			putSyncQNameToFields(updatedFields,getSyncQNameFromFields(fields));
			rc = true;
			if(objectIsStopped){
				setSyncQName(updatedFields);
			}
		}
		else if (attrName.equals("sync-q-purge-interval"))
		{
			operationSucceeded = true;
			int syncQPurgeInterval = getSyncQPurgeIntervalFromFields(fields);

			putSyncQPurgeIntervalToFields(updatedFields, syncQPurgeInterval);
			rc = true;
			if(objectIsStopped){
				setSyncQPurgeInterval(syncQPurgeInterval);

            }
		}
		else
		{
			// ------------------------------------------------------
			// Attribute name was not recognized, so pass up entries to
			// super class to handle
			// ------------------------------------------------------
			rc = super.handleSetCharacteristic(attrName, fields, apply);
		}

		// All recognised attributes share one registry update of the single-key updatedFields.
		if (operationSucceeded)
		{
			MQeTrace.trace(this, (short) -10901, 2097408);
			// A false return from the registry is turned into MQeException 605 naming the
			// attribute. The in-memory value may already have been changed above.
			if (owner.getRegistry().update(owner.getType(),
										   owner.getRegistryEntryName().getFullName(),
										   updatedFields) == false)
			{
				MQeTrace.trace(this, (short) -10909, (long) 265, attrName);
				throw new MQeException(MQeBridgeServices.Except_Registry_Update_Failed,
									   "Failed to update the specified attribute in the registry",
									   "attrName: \"" + attrName + "\"");
			}
    	}
	}
	MQeTrace.trace(this, (short) -10908, 2097416, attrName,new Boolean(rc));
	return (rc);
}


/**
 * Handle the request to get the named characteristic, as a string,
 * from this object.
 *
 * @param attrName The name of the characteristic whose value is to be
 *                 returned.
 * @param fields The returned value, in an MQeFields object
 *
 * @return boolean - <P>A boolean value of <I>true</I> is returned if the attribute
 *               name was handled successfully (i.e., it was recognized as valid
 *               name for an attribute of this type of object), otherwise
 *               <I>false</I> is returned.  This allows the caller to determine
 *               whether or not the attribute name was valid.  An exception may
 *               still be thrown if the attribute name is valid, but another
 *               error is encountered, for example if the attribute value is not
 *               valid or is referring to a resource that is not available at
 *               this time. </P>
 *
 * @exception Exception If the value specified is invalid, an
 *            MQeException is thrown.
 */
public boolean handleGetCharacteristic(String attrName, MQeFields fields)
		throws Exception
{
	// Writes the value into the caller's fields under the same key that handleSetCharacteristic
	// reads. Unknown names are passed to the superclass.
	boolean rc         = false;
	MQeTrace.trace(this, (short) -10911, 2097412, attrName);
	if (attrName.equals("port"))
	{
		// ----------------------------------------------------------------
		// Get 'port' 
		// ----------------------------------------------------------------
		rc = true;

		// Put methods validate on read as well. Values set through the setters always pass.
		putPortToFields(fields, getPort());
	}
	else if (attrName.equals("ccsid"))
	{
		// ----------------------------------------------------------------
		// Get 'ccsid' 
		// ----------------------------------------------------------------
		rc = true;

		putCCSIDToFields(fields, getCCSID());
	}
	else if (attrName.equals("password"))
	{
		// ----------------------------------------------------------------
		// Get 'password' 
		// ----------------------------------------------------------------
		rc = true;

		putPasswordToFields(fields, getPassword());
	}
	else if (attrName.equals("receive-exit"))
	{
		// ----------------------------------------------------------------
		// Get 'receive-exit' 
		// ----------------------------------------------------------------
		rc = true;

		putReceiveExitNameToFields(fields, getReceiveExitName());
	}
	else if (attrName.equals("send-exit"))
	{
		// ----------------------------------------------------------------
		// Get 'send-exit' 
		// ----------------------------------------------------------------
		rc = true;

		putSendExitNameToFields(fields, getSendExitName());
	}
	else if (attrName.equals("security-exit"))
	{
		// ----------------------------------------------------------------
		// Get 'security-exit' 
		// ----------------------------------------------------------------
		rc = true;

		putSecurityExitNameToFields(fields, getSecurityExitName());
	}
	else if (attrName.equals("user-id"))
	{
		// ----------------------------------------------------------------
		// Get 'user-id' 
		// ----------------------------------------------------------------
		rc = true;

		putUserIDToFields(fields, getUserID());
	}
	else if (attrName.equals("mq-bridge-adapter-class"))
	{
		// ----------------------------------------------------------------
		// Get 'mq-bridge-adapter-class' 
		// ----------------------------------------------------------------
		rc = true;

		putAdapterClassToFields(fields, getAdapterClass());
	}
	else if (attrName.equals("sync-q-purger-rules-class"))
	{
		// ----------------------------------------------------------------
		// Get 'sync-q-purger-rules-class' 
		// ----------------------------------------------------------------
		rc = true;

		putSyncQPurgerRulesClassToFields(fields, getSyncQPurgerRulesClass());
	}
	else if (attrName.equals("max-connection-idle-time"))
	{
		rc = true;

		putMaxConnectionIdleTimeToFields(fields, getMaxConnectionIdleTime());
	}
	else if (attrName.equals("sync-q-name"))
	{
		rc = true;
		// getSyncQName() may be null if a null name was set, and putSyncQNameToFields calls
		// toString() on it.
		putSyncQNameToFields(fields, getSyncQName());
	}
	else if (attrName.equals("sync-q-purge-interval"))
	{
		rc = true;
		putSyncQPurgeIntervalToFields(fields, getSyncQPurgeInterval());
	}
	else
	{
		// -------------------------------------------------------------------
		// Attribute name was not recognized, so pass up entries to
		// super class to handle
		// -------------------------------------------------------------------
		rc = super.handleGetCharacteristic(attrName, fields);
	}

	MQeTrace.trace(this, (short) -10912, 2097416, attrName, new Boolean(rc));
	return (rc);
}


/**
 * Private method used to set the attribute that represents the adapterClass.
 * @param adapterClass <String> The class name of the adapter to the network.
 */
private void setAdapterClass(String adapterClass )throws Exception
{
	this.adapterClass  = adapterClass;
}

/**
 * When the key is absent, the default adapter class string is returned unchanged.
 */
private String getAdapterClassFromFields(MQeFields fields) throws Exception
{
	String adapterClass = DEFAULT_MQ_BRIDGE_ADAPTER_CLASS;

	if (fields.contains("mq-bridge-adapter-class"))
		adapterClass = fields.getUnicode("mq-bridge-adapter-class");

	return adapterClass;
}

private void putAdapterClassToFields(MQeFields fields, String adapterClass)
		throws Exception
{
	fields.putUnicode("mq-bridge-adapter-class", adapterClass);
}


/**
 * Get values from the registry entry
 *
 */
protected String getAdapterClass()
{
	return adapterClass;
}

/**
 * Private method used to set the attribute that represents the Port number.
 *
 * @param portNumber A new port number for the unlying network channel.
 */
private void setPort( int portNumber )
		throws Exception
{
	validatePort (portNumber);
	port  = portNumber;
}

/**
 * A missing "port" key yields DEFAULT_PORT. A present key is returned without validation, which is
 * left to setPort or putPortToFields.
 */
private int getPortFromFields(MQeFields fields) throws Exception
{
	int port = DEFAULT_PORT;

	if (fields.contains("port"))
		port = fields.getInt("port");

	return port;
}

private void putPortToFields(MQeFields fields, int port)
		throws Exception
{
	validatePort(port);
	fields.putInt("port", port);
}

/**
 * Get values from the registry entry
 *
 */
protected int getPort()
{
	return port;
}


/**
 * Only negative values are rejected, so 0 and any positive int are accepted.
 */
private void validatePort(int port)
		throws Exception
{
	if (port < 0)
		throw new MQeException (MQeBridgeServices.Except_Invalid_Characteristic,
							"A characteristic has an invalid value (it should not be negative)",
							"characteristic=port" + " value=" + port);
}


/**
 * Private method used to set the attribute that represents the connectionUserID.
 *
 * @param userID A user ID.
 */
private void setUserID( String userID )
		throws Exception
{
	validateUserID(userID);
	// The copy constructor throws NullPointerException for a null userID, so null is never stored.
	this.userID  = new String(userID);
}

private void putUserIDToFields(MQeFields fields, String userID)
		throws Exception
{
	validateUserID(userID);
	fields.putUnicode("user-id", userID);
}

private String getUserIDFromFields(MQeFields fields) throws Exception
{
	String userID = DEFAULT_USER_ID;

	if (fields.contains("user-id"))
		userID = fields.getUnicode("user-id");

	return userID;
}

/**
 * Accepts every value. Callers still invoke it so that checks can be added in one place.
 */
private void validateUserID(String userID)
		throws Exception
{
}


/**
 * Get values from the registry entry
 *
 */
protected String getUserID()
{
	return userID;
}

/**
 * Private method used to set the attribute that represents the connectionPassword
 *
 * @param password the pasword to be stored in the registry entry
 */
private void setPassword(String password )
		throws Exception
{
	validatePassword (password);
	// As with user ID, a null password throws NullPointerException from the copy.
	this.password  = new String(password);
}


private String getPasswordFromFields(MQeFields fields) throws Exception
{
	String password = DEFAULT_PASSWORD;

	if (fields.contains("password"))
		password = fields.getUnicode("password");

	return password;
}

private void putPasswordToFields(MQeFields fields, String password)
		throws Exception
{
	validatePassword (password);
	fields.putUnicode("password", password);
}

private void validatePassword(String password)
		throws MQeException
{
}


/**
 * Get values from the registry entry
 *
 */
protected String getPassword()
{
	return password;
}

/**
 * Private method used to set the attribute that represents the ccsid
 *
 * @param ccsid the CCSID to be stored in the registry entry
 */
private void setCCSID(int ccsid )
		throws Exception
{
	validateCCSID (ccsid );
	CCSID = ccsid;
}

/**
 * Get the CCSID from the registry entry
 *
 */
protected int getCCSID()
{
	return CCSID;
}

/**
 * Rejects values below MIN_CCSID with MQeException 620. For example, -1 throws and 0 passes.
 */
private void validateCCSID (int ccsid)
		throws MQeException
{
	if (ccsid < MIN_CCSID)
		throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic,
					"CCSID is lower than the allowed minimum value",
					"Minimum=" + MIN_CCSID +
					"Invalid Value=" + String.valueOf(ccsid));
}

private int getCCSIDFromFields(MQeFields fields) throws Exception
{
	int ccsid = DEFAULT_CCSID;

	if (fields.contains("ccsid"))
		ccsid = fields.getInt("ccsid");

	return ccsid;
}

private void putCCSIDToFields(MQeFields fields, int ccsid)
		throws Exception
{
	validateCCSID(ccsid);
	fields.putInt("ccsid", ccsid);
}

/**
 * The exit name is copied, so a null name throws NullPointerException.
 */
private void setSendExitName( String exitName )
		throws Exception
{
	validateExitName (exitName);
	this.sendExitName = new String(exitName );
}

/**
 * Get send exit from the registry entry
 *
 */
protected String getSendExitName()
{
	return sendExitName;
}

private void validateExitName( String exitName )
		throws MQeException
{
}

/**
 * Unlike port or CCSID, exit names are not validated when written to fields.
 */
private void putSendExitNameToFields(MQeFields fields, String exitName)
		throws Exception
{
	fields.putUnicode("send-exit", exitName);
}

private String getSendExitNameFromFields(MQeFields fields)
		throws Exception
{
	String exitName = DEFAULT_SEND_EXIT_NAME;

	if (fields.contains("send-exit"))
		exitName = fields.getUnicode("send-exit");

	return exitName;
}

private void setReceiveExitName( String exitName )
		throws Exception
{
	validateExitName (exitName);
	this.receiveExitName = new String(exitName);
}

private void putReceiveExitNameToFields(MQeFields fields, String exitName)
		throws Exception
{
	fields.putUnicode("receive-exit", exitName);
}

private String getReceiveExitNameFromFields(MQeFields fields) throws Exception
{
	String exitName = DEFAULT_RECEIVE_EXIT_NAME;

	if (fields.contains("receive-exit"))
		exitName = fields.getUnicode("receive-exit");

	return exitName;
}


protected String getReceiveExitName()
{
	return receiveExitName;
}

private void setSecurityExitName( String exitName )
		throws Exception
{
	validateExitName (exitName);
	this.securityExitName = new String( exitName);
}

private void putSecurityExitNameToFields(MQeFields fields, String exitName)
		throws Exception
{
	fields.putUnicode("security-exit", exitName);
}


private String getSecurityExitNameFromFields(MQeFields fields) throws Exception
{
	String exitName = DEFAULT_SECURITY_EXIT_NAME;

	if (fields.contains("security-exit"))
		exitName = fields.getUnicode("security-exit");

	return exitName;
}

protected String getSecurityExitName()
{
	return securityExitName;
}


/**
 * The channel name is always the entry's short name. There is no separate channel attribute.
 */
protected String getChannelName()
		throws MQeException
{
	return getShortName();
}

/**
 * Subclasses can override this to change which admin object class the constructor stores.
 */
protected String getDefaultAdminObjectClass()
{
	return DEFAULT_ADMIN_OBJECT_CLASS;
}
private void setSyncQPurgerRulesClass(String syncQPurgerRules)
		throws Exception
{
	validateSyncQPurgerRulesClass(syncQPurgerRules );
	// Stored as given. Null is possible only through the twelve-argument constructor.
	syncQPurgerRulesClass=syncQPurgerRules;
}
private void validateSyncQPurgerRulesClass(String syncQPurgerRules)
		throws Exception
{
}

private static void putSyncQPurgerRulesClassToFields(MQeFields fields
		, String syncQPurgerRulesClass)
		throws Exception
{
	fields.putUnicode("sync-q-purger-rules-class",syncQPurgerRulesClass );
}

/**
 * Gives the same result as reading with getSyncQPurgerRulesClassFromFields, since that method
 * already falls back to the default.
 */
private void setSyncQPurgerRulesClass(MQeFields fields) throws Exception
{
	String syncQPurgerRulesClass=DEFAULT_SYNC_Q_PURGER_RULES_CLASS;
	if(fields.contains("sync-q-purger-rules-class")){
		syncQPurgerRulesClass=getSyncQPurgerRulesClassFromFields(fields);
	}
	setSyncQPurgerRulesClass(syncQPurgerRulesClass);
	
}

protected String getSyncQPurgerRulesClass()
{
	return syncQPurgerRulesClass;
}
private static String getSyncQPurgerRulesClassFromFields(MQeFields fields) throws Exception
{
	String rulesClass=DEFAULT_SYNC_Q_PURGER_RULES_CLASS;

	if (fields.contains("sync-q-purger-rules-class"))
		rulesClass=fields.getUnicode("sync-q-purger-rules-class");
	return rulesClass;
}
private void setMaxConnectionIdleTime(int maxConnectionIdleTime) throws Exception{
	validateMaxConnectionIdleTime(maxConnectionIdleTime);
	this.maxConnectionIdleTime=maxConnectionIdleTime;

}
/**
 * Both bounds are inclusive and each failure throws MQeException 620.
 */
private void validateMaxConnectionIdleTime(int maxConnectionIdleTime)throws Exception{
	if(maxConnectionIdleTime < MINUMUM_MAX_CONNECTION_IDLE_TIME ){
		throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic,
			"A characteristic has a value set lower than the minumum value allowed."
			,"characteristic=max-connection-idle-time"+" value="+maxConnectionIdleTime
			+" minimum="+MINUMUM_MAX_CONNECTION_IDLE_TIME);
	}
	if(maxConnectionIdleTime > MAXIMUM_MAX_CONNECTION_IDLE_TIME ){
		throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic,
			"A characteristic has a value set higher than the maximum value allowed."
			,"characteristic=max-connection-idle-time"+" value="+maxConnectionIdleTime
			+" minimum="+MAXIMUM_MAX_CONNECTION_IDLE_TIME);
	}

}
private int getMaxConnectionIdleTimeFromFields(MQeFields fields)throws Exception{
	int maxConnectionIdleTime =DEFAULT_MAX_CONNECTION_IDLE_TIME ;

	if (fields.contains("max-connection-idle-time"))
		maxConnectionIdleTime = fields.getInt("max-connection-idle-time");

	return maxConnectionIdleTime;
}
private void putMaxConnectionIdleTimeToFields(MQeFields fields
	,int maxConnectionIdleTime)throws Exception{
	validateMaxConnectionIdleTime(maxConnectionIdleTime);
	fields.putInt("max-connection-idle-time",maxConnectionIdleTime);
}
protected int getMaxConnectionIdleTime(){
	return maxConnectionIdleTime;
}


/**
 * No validation is done here, so null is accepted.
 */
private void setSyncQName(MQeMQQName syncQName)throws Exception{
	
	this.syncQName=syncQName;
}

/**
 * Stored as the name's toString() form and rebuilt with new MQeMQQName on read.
 */
private static void putSyncQNameToFields(MQeFields fields, MQeMQQName syncQName) throws Exception
{
	fields.putUnicode("sync-q-name",syncQName.toString() );
}

protected void setSyncQName(MQeFields fields) throws Exception
{
	MQeMQQName syncQName=new MQeMQQName(DEFAULT_SYNC_Q_NAME);
	if(fields.contains("sync-q-name")){
		syncQName=getSyncQNameFromFields(fields);
	}
	setSyncQName(syncQName);
	
}

protected MQeMQQName getSyncQName()
{
	return syncQName;
}
/**
 * Builds a new MQeMQQName on every call, from the stored string or from MQE.SYNCQ.DEFAULT.
 */
protected MQeMQQName getSyncQNameFromFields(MQeFields fields) throws Exception
{
	MQeMQQName syncQName=new MQeMQQName(DEFAULT_SYNC_Q_NAME);

	if (fields.contains("sync-q-name"))
		syncQName=new  MQeMQQName(fields.getUnicode("sync-q-name"));

	return syncQName;
	
}
private void setSyncQPurgeInterval(int interval) throws Exception{
	validateSyncQPurgeInterval(interval);	
	this.syncQPurgeInterval=interval;
}
private void putSyncQPurgeIntervalToFields(MQeFields fields,int syncQPurgeInterval)throws Exception{
	validateSyncQPurgeInterval(syncQPurgeInterval);	
	fields.putInt("sync-q-purge-interval",syncQPurgeInterval);	
}
protected int getSyncQPurgeIntervalFromFields(MQeFields fields)throws Exception{
	int intervalFromFields=DEFAULT_SYNC_Q_PURGE_INTERVAL;
	if (fields.contains("sync-q-purge-interval"))
		intervalFromFields=fields.getInt("sync-q-purge-interval");
	return intervalFromFields;

}

protected int getSyncQPurgeInterval(){
	return syncQPurgeInterval;
	
}
/**
 * Rejects only negative intervals. 0 is accepted and there is no maximum.
 */
private void validateSyncQPurgeInterval(int interval)throws Exception{
	if(interval < MIN_SYNC_Q_PURGE_INTERVAL ){
		throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic,
			"A characteristic has a value set lower than the minimum value allowed."
			,"characteristic=sync-q-purge-interval"+" value="+interval
			+" minimum="+MIN_SYNC_Q_PURGE_INTERVAL);
	}}		

}
