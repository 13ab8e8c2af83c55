/*
 * Keeps the explorer's user settings in one static Hashtable that load fills from a serialized
 * file and save writes back, with the current version array stamped in. Each getter looks up its
 * key in that table and falls back to the MQeExplProperty default when the entry is absent. Each
 * setter writes its key, and several also push the value into MQeProperty, MQeAbstractProxy or the
 * JVM's http.proxy system properties. All state is static and shared by every instance. load must
 * run before the setters that check for a table, because until then they store nothing.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.io.File;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Overrides the MQeExplProperty getters so that a stored profile value wins over the built-in
 * default, and adds setters and file persistence on top.
 */
class MQeExplProfile extends MQeExplProperty
{
	public static final String copyright =
"Licensed Materials - Property of Example Corp\n\r" +
"Product number: 5724-C77\n\r" +
"Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
"US Government Users Restricted Rights - use, duplication or\n\r" +
"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Written into the profile on every save and compared element by element in upgrade, so
	 * changing any element makes the next load drop the stored column orders.
	 */
	public static short[] version = {(short)2, (short)0, (short)0, (short)0};

	/**
	 * File that save writes to, set by load, either from its argument or from the default file
	 * name in the current directory.
	 */
	private static String _profilePath = null;
	/**
	 * Holds every stored setting under several kinds of key: an Integer class id for class lists,
	 * a column number with a letter suffix for column settings, a bare number string for queue
	 * creation flags, and fixed escape-code strings for the other settings.
	 */
	private static Hashtable _profileValues = null;
	/**
	 * MQeProperty class lists as they stood just before the last load applied its stored lists;
	 * reset puts these back.
	 */
	private static Hashtable _adminServicesDefaults = null;
	/**
	 * JVM proxy host seen when an instance was first created; the IE proxy option restores it.
	 */
	private static String _savedJvmProxyHost = null;
    private static String _savedJvmProxyPort = null;

	/**
	 * Each instance reads a proxy value only while its static copy is still null, so the first
	 * non-null value seen is kept even after setHttpProxyOption has changed the system properties.
	 */
	MQeExplProfile()
	{
		// Remember the JVM proxy settings present at start-up
		Hashtable properties = System.getProperties();
		if (_savedJvmProxyHost==null)
		{
			_savedJvmProxyHost = (String)properties.get("http.proxyHost");
		}
		if (_savedJvmProxyPort==null)
		{
			_savedJvmProxyPort = (String)properties.get("http.proxyPort");
		}
	}

/**
  * Set an array of class names identified by classId, apply it to
  * MQeProperty and store it in the profile.
  */
	static void setClass(int classId,String[] names)
	{
		// Known ids are applied to MQeProperty at once; an unknown id falls through to default and
		// is only stored.
		switch(classId)
		{
			case CLASS_LOADS:
				MQeProperty.setLoads(names);
				break;

			case CLASS_ATTRIBUTE_RULES:
				MQeProperty.setAttributeRules(names);
				break;

			case CLASS_AUTHENTICATORS:
				MQeProperty.setAuthenticators(names);
				break;

			case CLASS_BRIDGE_ADAPTERS:
				MQeProperty.setBridgeAdapters(names);
				break;

			case CLASS_COMMS_ADAPTERS:
				MQeProperty.setCommsAdapters(names);
				break;

			case CLASS_COMPRESSORS:
				MQeProperty.setCompressors(names);
				break;

			case CLASS_CRYPTORS:
				MQeProperty.setCryptors(names);
				break;

			case CLASS_MESSAGE_STORES:
				MQeProperty.setMsgStores(names);
				break;

			case CLASS_PRELOADS:
				MQeProperty.setPreloads(names);
                break;

            case CLASS_Q_MGR_RULES:
				MQeProperty.setQMgrRules(names);
				break;

			case CLASS_QUEUE_ADAPTERS:
				MQeProperty.setQueueAdapters(names);
				break;

            case CLASS_QUEUE_RULES:
				MQeProperty.setQueueRules(names);
				break;

			case CLASS_REGISTRY_ADAPTERS:
				MQeProperty.setRegistryAdapters(names);
				break;

			case CLASS_STATE_STORE_ADAPTERS:
				MQeProperty.setStateStoreAdapters(names);
				break;

			case CLASS_SYNC_Q_PURGER_RULES:
				MQeProperty.setSyncQPurgerRules(names);
				break;

			case CLASS_TRANSFORMERS:
				MQeProperty.setTransformers(names);
				break;

			case CLASS_UNDELIVERED_MSG_RULES:
				MQeProperty.setUndeliveredMsgRules(names);
				break;

			default:
				break;
		}
        // Stored under an Integer key, so it cannot collide with the String keys; load reads these
        // entries back and replays them through this method.
        _profileValues.put(new Integer(classId),names);
	}

	boolean getColumnVisible(int column)
	{
		boolean result = false;
		Boolean b = null;
		// The suffix separates the four column settings for the same column; for column 3 the keys
		// are "3V", "3A", "3O" and "3W".
		String key = Integer.toString(column)+"V";
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get(key);
		}
		if (b!=null)
		{
			result=b.booleanValue();
		}
		else
		{
			// No stored entry, or no table before load, gives the superclass default.
			result=super.getColumnVisible(column);
		}
		return result;
	}

	static void setColumnVisible(int column, boolean visible)
	{
		// Before load has created the table, the value is dropped without error.
		String key = Integer.toString(column)+"V";
		if (_profileValues!=null)
		{
			_profileValues.put(key,new Boolean(visible));
		}
	}

	int getColumnAlignment(int column)
	{
		int result = 0;
		Integer value = null;
		String key = Integer.toString(column)+"A";
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get(key);
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getColumnAlignment(column);
		}
		return result;
	}

	/**
	 * Stored under the column number plus "A", for example "12A" for column 12.
	 */
	static void setColumnAlignment(int column, int alignment)
	{
		String key = Integer.toString(column)+"A";
		if (_profileValues!=null)
		{
			_profileValues.put(key,new Integer(alignment));
		}
	}

	int getColumnOrder(int column)
	{
		int result = 0;
		Integer value = null;
		String key = Integer.toString(column)+"O";
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get(key);
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getColumnOrder(column);
		}
		return result;
	}

	/**
	 * Stored under the column number plus "O"; upgrade removes these keys when the profile version
	 * differs.
	 */
	static void setColumnOrder(int column, int order)
	{
		String key = Integer.toString(column)+"O";
		if (_profileValues!=null)
		{
			_profileValues.put(key,new Integer(order));
		}
	}

	int getColumnWidth(int column)
	{
		int result = 0;
		Integer value = null;
		String key = Integer.toString(column)+"W";
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get(key);
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getColumnWidth(column);
		}
		return result;
	}

	/**
	 * Stored under the column number plus "W", read back by getColumnWidth.
	 */
	static void setColumnWidth(int column, int width)
	{
		String key = Integer.toString(column)+"W";
		if (_profileValues!=null)
		{
			_profileValues.put(key,new Integer(width));
		}
	}

	boolean getCreateQueue(int queueType)
	{
		boolean result = false;
		Boolean b = null;
		if (_profileValues!=null)
		{
			// The key is the bare number string, for example "4", which cannot clash with column
			// keys because those always end with a letter.
			b=(Boolean)_profileValues.get(Integer.toString(queueType));
		}
		if (b!=null)
		{
			result=b.booleanValue();
		}
		else
		{
			result=super.getCreateQueue(queueType);
		}
		return result;
	}

	static void setCreateQueue(int queueType, boolean create)
	{
		if (_profileValues!=null)
		{
			_profileValues.put(Integer.toString(queueType),new Boolean(create));
		}
	}

    String getIniPath()
    {
		String result = null;
		if (_profileValues!=null)
		{
			// The same escape-code key is used by setIniPath, so a getter and its setter must be
			// kept in step when a key is changed.
			result=(String)_profileValues.get("\u00a01");
		}
        if (result==null)
        {
            result = super.getIniPath();
        }
        return result;
    }

	void setIniPath(String path)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a01",path);
		}
	}

	String getClassLoadPath()
	{
		String result = null;
		if (_profileValues!=null)
		{
			// A stored null path and a missing entry both give the superclass path.
			result=(String)_profileValues.get("\u00a02");
		}
        if (result==null)
        {
            result = super.getClassLoadPath();
        }
        return result;
	}

	void setClassLoadPath(String path)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a02",path);
		}
	}

    int getDefaultTimeout()
    {
		int result = 0;
		Integer value = null;
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get("\u00a10");
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getDefaultTimeout();
		}
		return result;
    }

	void setDefaultTimeout(int timeout)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a10",new Integer(timeout));
		}
		// The proxy receives the timeout even when there is no table to store it in.
		MQeAbstractProxy.setDefaultTimeout(timeout);
	}

 	boolean getHideEmptyViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a03");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getHideEmptyViewMenu();
        }
		return result;
	}

	void setHideEmptyViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a03",new Boolean(value));
		}
	}

	boolean getUseMultipleViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a04");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getUseMultipleViewMenu();
        }
		return result;
	}

	void setUseMultipleViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a04",new Boolean(value));
		}
	}

	boolean getTranslateViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a05");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getTranslateViewMenu();
        }
		return result;
	}

	void setTranslateViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a05",new Boolean(value));
		}
	}

    int getAdminMsgTimeout(boolean online)
    {
		// Online and offline timeouts are stored under separate keys, so each mode keeps its own
		// value.
		String key = "";
		Integer value = null;
		int result = 0;
		if (_profileValues!=null)
		{
			if (online)
			{
				key = "\u00a08";
			}
			else
			{
				key = "\u00a09";
			}

			value = (Integer)_profileValues.get(key);
		}
		if (value==null)
		{
			result = super.getAdminMsgTimeout(online);
		}
		else
		{
			result = value.intValue();
		}
		return result;
    }

	void setAdminMsgTimeout(boolean online, int timeout)
	{
		String key = "";
		if (_profileValues!=null)
		{
			if (online)
			{
				key = "\u00a08";
			}
			else
			{
				key = "\u00a09";
			}
			_profileValues.put(key,new Integer(timeout));
		}
		// Each mode passes its own fixed identifier to the proxy together with the timeout.
		if (online)
		{
			MQeAbstractProxy.setAdminMsgTimeout(1500200,timeout);
		}
		else
		{
			MQeAbstractProxy.setAdminMsgTimeout(1500201,timeout);
		}
	}

	boolean getSmallViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a06");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getSmallViewMenu();
        }
		return result;
	}

	void setSmallViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a06",new Boolean(value));
		}
	}

	boolean getListViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a07");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getListViewMenu();
        }
		return result;
	}

	void setListViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a07",new Boolean(value));
		}
	}

	boolean getDetailsViewMenu()
	{
		Boolean b = new Boolean(false);
		boolean result = false;
		if (_profileValues!=null)
		{
			b=(Boolean)_profileValues.get("\u00a0F");
		}
        if (b!=null)
        {
		    result=b.booleanValue();
        }
        else
        {
            result = super.getDetailsViewMenu();
        }
		return result;
	}

	void setDetailsViewMenu(boolean value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a0F",new Boolean(value));
		}
	}

	/**
	 * Has no superclass fallback, so it returns null before load or until coordinates have been
	 * stored; the caller gets the stored array itself.
	 */
	int[] getWindowCoords()
	{
		int[] result = null;
		if (_profileValues!=null)
		{
			result=(int[])_profileValues.get("\u00a00");
		}
		return result;
	}

	void setWindowCoords(int[] coords)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a00",coords);
		}
	}

	int getRefreshObjectsLevel()
	{
		int result = 0;
		Integer value = null;
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get("\u00a0D");
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getRefreshObjectsLevel();
		}
		return result;
	}

	static void setRefreshObjectsLevel(int level)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a0D",new Integer(level));
		}
	}

	/**
	 * The Integer constructor parses the text, so a non-numeric string throws
	 * NumberFormatException and nothing is stored.
	 */
	static void setRefreshObjectsLevel(String value)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a0D",new Integer(value));
		}
	}

	String getAdminQName(boolean online)
	{
		String key = "";
		String result = null;
		if (_profileValues!=null)
		{
			if (online)
			{
				key = "\u00a0A";
			}
			else
			{
				key = "\u00a0B";
			}
			result=(String)_profileValues.get(key);
		}
        if (result==null)
        {
            result = super.getAdminQName(online);
        }
		return result;
	}

	void setAdminQName(boolean online, String name)
	{
		String key = "";
		if (_profileValues!=null)
		{
			if (online)
			{
				key = "\u00a0A";
			}
			else
			{
				key = "\u00a0B";
			}
			// The placeholder "(default)" is replaced by the concrete default name from
			// MQeProperty, so the profile stores a real queue name rather than the placeholder.
			if (name.equals("(default)"))
			{
				if (online)
				{
					name = MQeProperty.getDefaultOnlineAdminQName();
				}
				else
				{
					name = MQeProperty.getDefaultOfflineAdminQName();
				}
			}
			_profileValues.put(key,name);
		}
	}

	String getHostReplyQueueName()
	{
		String result = null;
		if (_profileValues!=null)
		{
			result=(String)_profileValues.get("\u00a0E");
		}
        if (result==null)
        {
            result = super.getHostReplyQueueName();
        }
		return result;
	}

	/**
	 * Uses the same key that getHostReplyQueueName reads.
	 */
	void setHostReplyQName(String name)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a0E",name);
		}
	}

	int getHttpProxyOption()
	{
		int result = 0;
		Integer value = null;
        
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get("\u00a13");
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getHttpProxyOption();
		}
		return result;
	}

	/**
	 * Stores the option number, then rewrites the JVM http.proxyHost and http.proxyPort properties
	 * to match it; server and port matter only for the custom option.
	 */
	void setHttpProxyOption(int option, String server, String port)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a13",new Integer(option));
		}
		Properties props = System.getProperties();
		switch (option)
		{
			// No proxy: both properties are removed, whatever was set at start-up.
			case OPTION_HTTP_PROXY_NONE:
				props.remove("http.proxyHost");
				props.remove("http.proxyPort");
				break;

			// Restores the values captured by the constructor, and removes any property that was
			// absent at start-up.
			case OPTION_HTTP_PROXY_IE:
				if (_savedJvmProxyHost!=null)
				{
					props.put("http.proxyHost",_savedJvmProxyHost);
				}
				else
				{
					props.remove("http.proxyHost");
				}
				if (_savedJvmProxyPort!=null)
				{
					props.put("http.proxyPort",_savedJvmProxyPort);
					break;
				}
				props.remove("http.proxyPort");
				break;

			case OPTION_HTTP_PROXY_CUSTOM:
				// An input is stored, trimmed, only when it passes the MQeAbstractProxy check; a
				// null or rejected input leaves the previously stored value in place, and that
				// older value is the one applied below.
				if (server!=null && MQeAbstractProxy.checkIPAddress(server))
				{
					_profileValues.put("\u00a14",server.trim());
				}
				if (port!=null && MQeAbstractProxy.checkIPPort(port))
				{
					_profileValues.put("\u00a15",port.trim());
				}
				String host = (String)_profileValues.get("\u00a14");
				String hostPort = (String)_profileValues.get("\u00a15");
				// An empty stored host counts as no host and removes the property.
				if (host!=null && !host.equals(""))
				{
					props.put("http.proxyHost",host);
				}
				else
				{
					props.remove("http.proxyHost");
				}
				if (hostPort!=null && !hostPort.equals(""))
				{
					props.put("http.proxyPort",hostPort);
					break;
				}
				props.remove("http.proxyPort");
				break;

			default:
				break;
		}
		// The Properties object came from System.getProperties, and writing it back here makes the
		// edited set the current system properties.
		System.setProperties(props);
	}

	String getHttpProxyHostName()
	{
        String result = null;
        int option = getHttpProxyOption();

        // IE mode reports the live system property, custom mode reports the stored value, and any
        // other option gives null.
        switch (option)
        {
            case OPTION_HTTP_PROXY_IE:
                Hashtable props = System.getProperties();
                result = (String)props.get("http.proxyHost");
                break;

            case OPTION_HTTP_PROXY_CUSTOM:
                result = (String)_profileValues.get("\u00a14");
                break;
            
            default:
                break;
        }

        return result;
	}

	/**
	 * Works like getHttpProxyHostName but for the port.
	 */
	String getHttpProxyPort()
	{
        String result = null;
        int option = getHttpProxyOption();

        switch (option)
        {
            case OPTION_HTTP_PROXY_IE:
                Hashtable props = System.getProperties();
                result = (String)props.get("http.proxyPort");
                break;

            case OPTION_HTTP_PROXY_CUSTOM:
                result = (String)_profileValues.get("\u00a15");
                break;
            
            default:
                break;
        }

        return result;
	}

	int getAdminMsgRetries()
	{
		int result = 0;
		Integer value = null;
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get("\u00a12");
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getAdminMsgRetries();
		}
		return result;
	}

	void setAdminMsgRetries(int retries)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a12",new Integer(retries));
		}
		// The proxy receives the retry count even when there is no table to store it in.
		MQeAbstractProxy.setAdminMsgRetries(retries);
	}

    int getLoaderLimit()
    {
		int result = 0;
		Integer value = null;
		if (_profileValues!=null)
		{
			value=(Integer)_profileValues.get("\u00a0C");
		}
		if (value!=null)
		{
			result=value.intValue();
		}
		else
		{
			result=super.getLoaderLimit();
		}
		return result;
    }

	static void setLoaderLimit(int limit)
	{
		if (_profileValues!=null)
		{
			_profileValues.put("\u00a0C",new Integer(limit));
		}
		// Like setDefaultTimeout, the limit reaches MQeAbstractProxy whether or not it could be
		// stored.
		MQeAbstractProxy.setLoaderLimit(limit);
	}

	/**
	 * Profile load method
	**/
	boolean load(String profilePath)
	{
		boolean result = false;
		// Starts from an empty table, so when the file is missing or cannot be read the session
		// runs on superclass defaults.
		_profileValues = new Hashtable(200);

        if (profilePath==null)
        {
            // The default path is MQe_Explorer.opt in the current directory.
            profilePath = File.combine(File.getCurrentDirectory(), "MQe_Explorer.opt");
        }
        _profilePath = profilePath;

		try
		{
            if (_profilePath != null)
			{
				java.io.File prof = new java.io.File(_profilePath);
				if (prof.exists())
				{
					FileInputStream fileIn = new FileInputStream(prof);
					try
					{
						ObjectInputStream inStream = new ObjectInputStream(fileIn);
						// The deserialized table replaces the empty one whole, so no entries from
						// the empty table survive.
						_profileValues = (Hashtable)(inStream.readObject());
					}
					finally
					{
						fileIn.close();
					}
					// Runs only after a successful read; result is true only in that case.
					upgrade();
					result=true;
				}
			}
		}
		catch(Exception e)
		{
            // A read failure is reported but does not stop the steps below, which then work on the
            // empty table.
            MQeAdminOps.printStackTrace(e);
			result=false;
		}
		// Store the static setting of MQe constants for later use if required
		_adminServicesDefaults = new Hashtable();
		int[] classes = MQeExplProperty.getClasses();
		for (int i=0; i<classes.length; i++)
		{
			String[] values = MQeExplProperty.getClasses(classes[i]);
			if (values!=null)
			{
				_adminServicesDefaults.put(new Integer(classes[i]),values);
			}
		}
        /*
        *   Now load the Class set order from the stored hashtable
        */
        for (int i=0; i<classes.length; i++)
        {
            // Entries missing from the profile leave MQeProperty's current list for that class id
            // unchanged.
            String[] values = (String[])_profileValues.get(new Integer(classes[i]));
            if (values!=null)
            {
                setClass(classes[i],values);
            }
        }
        /*
        *   Apply the stored HTTP proxy option
        */
        int option = OPTION_HTTP_PROXY_NONE;
        String server = null;
        String port = null;
        // A profile with no stored option is treated as no proxy, which removes the JVM proxy
        // properties.
        Integer value = (Integer)_profileValues.get("\u00a13");
        if (value != null)
        {
            option = value.intValue();
        }
        // Only the custom option needs the stored server and port; passing them back through
        // setHttpProxyOption applies them again to the system properties.
        if (option == OPTION_HTTP_PROXY_CUSTOM)
        {
            server = (String)_profileValues.get("\u00a14");
            port = (String)_profileValues.get("\u00a15");
        }
        setHttpProxyOption(option,server,port);
        return result;
	}

	/**
	 * Profile reset to defaults
	**/
	boolean reset()
	{
		boolean result = true;
		// Discards every stored setting, so the getters return superclass defaults from here on.
		_profileValues = new Hashtable(200);
		// Restore the static setting of MQe constants to those which were 
		// present at the last profile load time
		if (_adminServicesDefaults!=null)
		{
			// Without a previous load there are no captured lists, and the MQeProperty lists are
			// left as they are.
			int[] classes = MQeExplProperty.getClasses();
			for (int i=0; i<classes.length; i++)
			{
					String[] values = (String[])_adminServicesDefaults.get(new Integer(classes[i]));
					if (values!=null)
					{
						setClass(classes[i],values);
					}
			}
		}
        // Writes the emptied table, apart from the version stamp, over the profile file, and the
        // result is the result of that save.
        result = save();
		return result;
	}

	boolean save()
	{
		boolean result = true;
		try
		{
			// With no path set, nothing is written and the method still returns true.
			if (_profilePath != null)
			{
				ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(_profilePath));
				if (_profileValues!=null)
				{
					// The version stamp is added before writing, so every saved profile carries
					// the current version for upgrade to check.
					_profileValues.put("\u00a11",version);
					out.writeObject(_profileValues);
				}
				out.close();
			}
		}
		catch(Exception e)
		{
			result=false;
            MQeAdminOps.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Returns the start-up value captured by the constructor, not the current system property,
	 * unlike getHttpProxyHostName.
	 */
	String getIEHttpProxyHostName()
	{
		return _savedJvmProxyHost;
	}

	String getIEHttpProxyPort()
	{
		return _savedJvmProxyPort;
	}

    String getProfilePath()
    {
        return _profilePath;
    }

	private static void upgrade()
	{
		if (_profileValues==null)
		{
			return;
		}

		boolean changed = false;
		// A profile saved without a version stamp counts as changed.
		short[] value = (short[])_profileValues.get("\u00a11");
		if (value!=null)
		{
			// Any element that differs marks the profile changed; for example a stored {1,0,0,0}
			// against {2,0,0,0} differs in the first element.
			for (int i=0; i<value.length; i++)
			{
				if (value[i] != version[i])
				{
					changed = true;
				}
			}
		}
		else
		{
			changed = true;
		}

		if (changed)
		{
			// Drop the stored column orders when the profile version differs
			int[] views = MQeExplProperty.getDisplays();
			// Only the column order keys ending in "O" are removed, for every column of every
			// display; visibility, alignment and width are kept.
			for (int i=0; i<views.length; i++)
			{
				int[] displayColumns = MQeExplProperty.getDisplayColumns(views[i]);
				for (int j=0; j<displayColumns.length; j++)
				{
					String key = Integer.toString(displayColumns[j])+"O";
					_profileValues.remove(key);
				}
			}
			// The new stamp exists only in memory and reaches the file at the next save.
			_profileValues.put("\u00a11",version);
		}
	}
}
