/*
 * Client-side proxy for one queue manager's administration data. It keeps four keyed tables of
 * child proxies: queues keyed by a {queue manager, queue name} array, connections and comms
 * listeners keyed by name, and bridges keyed by this manager's own name. Refresh requests go
 * through refresh, which adds extra object codes when this is the host queue manager. When results
 * come back, proxyClearDetails drops the children chosen by refreshOptions, and proxyPutDetails
 * rebuilds them from the "queues", "conns" and "commsls" entries of _details. Getters read
 * _details, while setters validate with the matching check method, then stage the value in
 * _updates and set _updateIsAvailable. Registry PIN, certificate request PIN and keyring password
 * also have local overrides that replace the detail value in the getters.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;

import java.util.Enumeration;
import java.util.Vector;

public class MQeQMgrProxy extends MQeAbstractProxy
{
	public static final String			copyright	= 
		"Licensed Materials - Property of Example Corp\n\r" + 
		"Product number: 5724-C77\n\r" + 
		"Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" + 
		"US Government Users Restricted Rights - use, duplication or\n\r" + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Version of this proxy class as four shorts; getVersion reports the queue manager's own
	 * version from the "qmver" detail instead.
	 */
	public static short[] version = {2, 0, 0, 0};

	/**
	 * Queue proxies keyed by a two-element array {owning queue manager, queue name}. Holds local
	 * queues (first element equals this manager's name) and remote ones alike; proxyClearDetails
	 * and proxyPutDetails split them by that first element.
	 */
	private MQeProxyHashtable _qProxies;

	/**
	 * Connection proxies keyed by connection name; proxyPutDetails never adds an entry named after
	 * this queue manager itself.
	 */
	private MQeProxyHashtable _connProxies;

	/**
	 * In the shown code proxyPutDetails stores a single bridges proxy here under _name, and only
	 * when getGatewayCapable returns 1000204.
	 */
	private MQeProxyHashtable _bridgesProxies;

	/**
	 * Comms listener proxies keyed by listener name, filled from the "commsls" array in the
	 * details.
	 */
	private MQeProxyHashtable _commsListenerProxies;

	/**
	 * Network proxy given at construction; refresh and synchronize fetch one again through
	 * MQeNetworkProxy.getNetworkProxy rather than reading this field.
	 */
	private MQeNetworkProxy _networkProxy;

	/**
	 * Override set by changeRegistryPin. getRegistryPin returns it in place of the detail value,
	 * but only while the details also hold a PIN. It is kept in this object only and never written
	 * to _updates.
	 */
	private String _changedRegistryPIN = null;

	/**
	 * Override set by changeCertificateRequestPin, used by getCertificateRequestPin under the same
	 * rule as the registry PIN override.
	 */
	private String _changedCertRequestPIN = null;

	/**
	 * Override set by changeKeyringPassword, used by getKeyringPassword under the same rule as the
	 * PIN overrides.
	 */
	private String _changedKeyringPassword = null;
	
	MQeQMgrProxy(MQeNetworkProxy networkProxy, String qMgrName, int[] requestedObjects) 
	{
		// Both name arguments to the superclass are the queue manager name. _name is set again
		// here because this class casts it to String and uses it as the bridges key and in the
		// local-queue test.
		super(networkProxy, qMgrName, qMgrName, requestedObjects);

		_name = qMgrName;
		_networkProxy = networkProxy;
		_qProxies = new MQeProxyHashtable();
		_connProxies = new MQeProxyHashtable();
		_bridgesProxies = new MQeProxyHashtable();
		_commsListenerProxies = new MQeProxyHashtable();
		// Fixed type code shared by every instance of this class.
		_type = 1100001;
		
		// Runs last so that the four child tables already exist before any refresh work for the
		// requested objects starts.
		refreshOnCreate(requestedObjects);
	}

	/**
	 * Returns null instead of throwing when the name is null or no network proxy is found.
	 * Otherwise it builds a new proxy each time, so two calls with the same name give two separate
	 * instances.
	 */
	public static MQeQMgrProxy getInstance(String qMgrName, int[] requestedObjects)
	{
		MQeQMgrProxy proxy = null;

		if (qMgrName == null)
		{
			return proxy;
		}
		
		MQeNetworkProxy networkProxy = MQeAbstractProxy.findNetworkProxy();
		
		if (networkProxy == null)
		{
			return proxy;
		}

		proxy = new MQeQMgrProxy(networkProxy, qMgrName, requestedObjects);

		return proxy;
	}

	//
	// Properties
	//

	public int getBridgesCount()
	{
		try
		{
			return _bridgesProxies.size();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 0;
	}

	public int getCommsListenerCount()
	{
		try
		{
			return _commsListenerProxies.size();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 0;
	}

	public int getConnCount()
	{
		try
		{
			return _connProxies.size();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 0;
	}

	public int getLocalQCount()
	{
		int count = 0;

		// Counts queue keys whose first element equals _qMgrName. For example, keys {QM1,A},
		// {QM1,B} and {QM2,C} on a proxy for QM1 give 2 here and 1 from getRemoteQCount. An
		// exception stops the count and returns what was tallied so far.
		try
		{
			Enumeration e = getQNames().elements();

			while (e.hasMoreElements())
			{
				String[] qName = (String[])e.nextElement();
				if (qName[0].equals(_qMgrName))
				{
					count++;
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return count;
	}

	public int getQCount()
	{
		try
		{
			return _qProxies.size();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 0;
	}

	public int getRemoteQCount()
	{
		int count = 0;

		// Complement of getLocalQCount over the same keys from getQNames: it counts keys whose
		// owning manager differs from _qMgrName.
		try
		{
			Enumeration e = getQNames().elements();

			while (e.hasMoreElements())
			{
				String[] qName = (String[])e.nextElement();
				if (!qName[0].equals(_qMgrName))
				{
					count++;
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return count;
	}

	//
	// Proxies
	//

	//
	// Bridges Proxies
	//

	public boolean addBridgesProxy(MQeBridgesProxy bProxy)
	{
		// Unlike the queue, connection and comms listener adders, no synchronize call follows
		// here.
		return addChildProxy(_bridgesProxies, bProxy);
	}

	public Enumeration getBridgesProxies()
	{
		try
		{
			return _bridgesProxies.elements();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public MQeBridgesProxy getBridgesProxy()
	{
		try
		{
			// Looks up by the queue manager's own name, the same key proxyPutDetails uses for the
			// bridges proxy it creates.
			return (MQeBridgesProxy)_bridgesProxies.get(_name);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public boolean removeBridgesProxy(MQeBridgesProxy bProxy)
	{
		return removeChildProxy(_bridgesProxies, bProxy);
	}

	//
	// Comms Listener Proxies
	//

	public boolean addCommsListenerProxy(MQeCommsListenerProxy cProxy)
	{
		boolean result = addChildProxy(_commsListenerProxies, cProxy);
		// synchronize acts only on queue-manager, queue and connection proxies. An argument of any
		// other kind passes through its checks with no call to the network proxy.
		synchronize(cProxy);

		return result;
	}

	public Enumeration getCommsListenerProxies()
	{
		try
		{
			return _commsListenerProxies.elements();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public MQeCommsListenerProxy getCommsListenerProxy(String cName)
	{
		try
		{
			if (cName == null)
			{
				return null;
			}

			return (MQeCommsListenerProxy)_commsListenerProxies.get(cName);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public boolean removeCommsListenerProxy(MQeCommsListenerProxy cProxy)
	{
		// No synchronize call on removal, unlike removeConnProxy and removeQProxy.
		return removeChildProxy(_commsListenerProxies, cProxy);
	}

	//
	// Connection Proxies
	//

	public boolean addConnProxy(MQeConnProxy cProxy)
	{
		boolean result = addChildProxy(_connProxies, cProxy);
		// For a connection, synchronize reaches the network proxy only when the connection's
		// parent is the host queue manager proxy.
		synchronize(cProxy);

		return result;
	}

	public Enumeration getConnProxies()
	{
		try
		{
			return _connProxies.elements();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public MQeConnProxy getConnProxy(String cName)
	{
		try
		{
			if (cName == null)
			{
				return null;
			}

			return (MQeConnProxy)_connProxies.get(cName);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public boolean removeConnProxy(MQeConnProxy cProxy)
	{
		boolean result = removeChildProxy(_connProxies, cProxy);
		// synchronize runs after removal as well as after adding, so a connection of the host
		// queue manager triggers it either way.
		synchronize(cProxy);

		return result;
	}

	//
	// Q Proxies
	//

	public boolean addQProxy(MQeQProxy qProxy)
	{
		boolean result = addChildProxy(_qProxies, qProxy);
		// For a queue, synchronize reaches the network proxy only when the queue's parent is the
		// host queue manager proxy and its type is 1100105 or 1100106.
		synchronize(qProxy);

		return result;
	}

	public Enumeration getQProxies()
	{
		try
		{
			return _qProxies.elements();
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public MQeQProxy getQProxy(String[] qName)
	{
		try
		{
			// The key must be a two-element array in the {queue manager, queue name} order that
			// proxyPutDetails uses when it stores queues.
			if (qName == null)
			{
				return null;
			}
			
			return (MQeQProxy)_qProxies.get(qName);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return null;
	}

	public boolean removeQProxy(MQeQProxy qProxy)
	{
		boolean result = removeChildProxy(_qProxies, qProxy);
		// Removal also goes through synchronize, under the same parent and queue-type conditions
		// as addQProxy.
		synchronize(qProxy);

		return result;
	}

	//
	// Methods
	//

	public MQeList getDestNames()
	{
		String[] exceptName = {"", ""};
		// The exclusion pair of empty strings skips a queue only if both parts of its name are
		// empty.
		return getDestNamesExcept(exceptName);
	}

	public MQeList getDestNamesExcept(String[] exceptName)
	{
		MQeList names = new MQeList();

		try
		{
			// Returns an empty list when the exclusion pair is null or has a null part, and while
			// _details is still null.
			if (exceptName == null || exceptName[0] == null || 
				exceptName[1] == null || _details == null)
			{
				return names;
			}

			Enumeration qProxies = _qProxies.elements();
						
			while (qProxies.hasMoreElements())
			{
				MQeQProxy qProxy = (MQeQProxy)qProxies.nextElement();
				String[] qName = (String[])qProxy.getName();
				
				// A queue is skipped only when both its manager and its queue name match. For
				// example, excluding {QM1,A} still includes {QM2,A}.
				if (exceptName[0].equals(qName[0]) &&
					exceptName[1].equals(qName[1]))
				{
					continue;
				}
				
				// Destination names from every other queue are merged into one list, each name
				// added once, in the order first seen.
				Vector destNames = qProxy.getDestNames();
				
				if (destNames != null)
				{
					Enumeration en = destNames.elements();
						
					while (en.hasMoreElements())
					{
						String destName = (String)en.nextElement();
						
						if (!names.containsName(destName))
						{
							names.addElement(destName);
						}
					}	
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public MQeList getQAliasNames()
	{
		String[] exceptName = {"", ""};
		return getQAliasNamesExcept(exceptName);
	}

	public MQeList getQAliasNamesExcept(String[] exceptName)
	{
		MQeList names = new MQeList();

		try
		{
			if (exceptName == null || exceptName[0] == null || 
				exceptName[1] == null || _details == null)
			{
				return names;
			}

			Enumeration qProxies = _qProxies.elements();
						
			while (qProxies.hasMoreElements())
			{
				MQeQProxy qProxy = (MQeQProxy)qProxies.nextElement();
				String[] qName = (String[])qProxy.getName();
				
				if (exceptName[0].equals(qName[0]) &&
					exceptName[1].equals(qName[1]))
				{
					continue;
				}
				
				// Alias entries are String arrays here, unlike the String destination names, and
				// containsName is applied to each whole array.
				Vector qAliasNames = qProxy.getAliasNames();
				
				if (qAliasNames != null)
				{
					Enumeration en = qAliasNames.elements();
						
					while (en.hasMoreElements())
					{
						String[] qAliasName = (String[])en.nextElement();
						
						if (!names.containsName(qAliasName))
						{
							names.addElement(qAliasName);
						}
					}	
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public MQeList getKnownQMgrNames()
	{
		// Merges connection names first, then destination names from all queues, keeping each
		// once. For example, connections {QM2} and destinations {QM2, QM3} give {QM2, QM3}.
		MQeList names = new MQeList();

		try
		{
			Enumeration en = null;
			MQeList[] namesList = { null, null };
			
			namesList[0] = getConnNames();
			namesList[1] = getDestNames();

			for (int i = 0; i < namesList.length; i++)
			{
				en = namesList[i].elements();
						
				while (en.hasMoreElements())
				{
					String qMgrName = (String)en.nextElement();
					
					if (!names.contains(qMgrName))
					{
						names.addElement(qMgrName);
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public MQeList getQNames()
	{
		MQeList names = new MQeList();

		try
		{
			// Each element added below is a {queue manager, queue name} key array; getLocalQCount
			// and getRemoteQCount read element 0 of these.
			if (_qProxies.size() == 0)
			{
				return names;
			}

			Enumeration e = _qProxies.keys();

			while (e.hasMoreElements())
			{
				names.addElement((String[])e.nextElement());
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public MQeList getConnNames()
	{
		MQeList names = new MQeList();

		try
		{
			if (_connProxies.size() == 0)
			{
				return names;
			}

			// Connection table keys are plain names, so the list holds Strings.
			Enumeration e = _connProxies.keys();

			while (e.hasMoreElements())
			{
				names.addElement((String)e.nextElement());
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public MQeList getConnAliasNames()
	{
		return getConnAliasNamesExcept("");
	}
	
	public MQeList getConnAliasNamesExcept(String exceptName)
	{
		MQeList names = new MQeList();

		try
		{
			// Returns an empty list when exceptName is null or _details is null.
			if (exceptName == null || _details == null)
			{
				return names;
			}

			Enumeration connProxies = _connProxies.elements();
						
			while (connProxies.hasMoreElements())
			{
				MQeConnProxy connProxy = (MQeConnProxy)connProxies.nextElement();
				
				// The connection whose name equals exceptName contributes no aliases. Aliases of
				// the others are merged, each once.
				if (!exceptName.equals((String)connProxy.getName()))
				{
					Vector connAliasNames = connProxy.getAliasNames();
				
					if (connAliasNames != null)
					{
						Enumeration en = connAliasNames.elements();
						
						while (en.hasMoreElements())
						{
							String connAliasName = (String)en.nextElement();
						
							if (!names.containsName(connAliasName))
							{
								names.addElement(connAliasName);
							}
						}	
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return names;
	}

	public void refresh(int[] requestedObjects)
	{
		try
		{
			MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
			MQeAbstractProxy localQMgrProxy = networkProxy.getHostQMgrProxy();
			
			// Only the host queue manager proxy gets the three extra object codes and a timeout of
			// at least the network proxy's. For example, timeouts of 2000 here and 5000 on the
			// network proxy make this proxy's 5000 before the superclass refresh runs.
			if (localQMgrProxy == this)
			{
				int[] refreshObjects = { 1100004, 1100003, 1100002 };		
					
				requestedObjects = addRefreshObjects(requestedObjects, refreshObjects);
					
				// Make sure the local q mgr proxy waits at least as long as the
				// network proxy
				
				if (localQMgrProxy.getTimeout() < networkProxy.getTimeout())
				{
					localQMgrProxy.setTimeout(networkProxy.getTimeout());
				}	
			}
			
			super.refresh(requestedObjects);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public void refreshConns()
	{
		// Takes no caller list: only the connections code is sent, plus the host codes that
		// refresh may add. refreshCommsListeners works the same way with its own code.
		int[] requestedObjects = { 1100091 };
		refresh(requestedObjects);
	}
	
	public void refreshQs(int[] requestedObjects)
	{
		// Each of these helpers appends one fixed object code to the caller's list through
		// addRefreshObjects, and refresh may add the host-manager codes on top.
		int[] refreshObjects = { 1100097 };		
		refresh(addRefreshObjects(requestedObjects, refreshObjects));
	}

	public void refreshLocalQs(int[] requestedObjects)
	{
		int[] refreshObjects = { 1100096 };		
		refresh(addRefreshObjects(requestedObjects, refreshObjects));
	}

	public void refreshRemoteQs(int[] requestedObjects)
	{
		int[] refreshObjects = { 1100095 };		
		refresh(addRefreshObjects(requestedObjects, refreshObjects));
	}

	public void refreshConnsAndRemoteQs(int[] requestedObjects)
	{
		int[] refreshObjects = { 1100094 };		
		refresh(addRefreshObjects(requestedObjects, refreshObjects));
	}
	
	public void refreshBridges(int[] requestedObjects)
	{
		int[] refreshObjects = { 1100090 };		
		refresh(addRefreshObjects(requestedObjects, refreshObjects));
	}

	public void refreshCommsListeners()
	{
		int[] requestedObjects = { 1100092 };
		refresh(requestedObjects);
	}
	
	MQeList getChildProxies()
	{
		// Collects children in a fixed order: connections, bridges, queues, then comms listeners.
		MQeList proxyList = new MQeList();
		
		try
		{
			proxyList.addElements(_connProxies.proxies());
			proxyList.addElements(_bridgesProxies.proxies());
			proxyList.addElements(_qProxies.proxies());
			proxyList.addElements(_commsListenerProxies.proxies());
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
		
		return proxyList;
	}

	MQeFields getRegistryConfig()
	{
		MQeFields registryConfig = null;
		
		try
		{
			// Returns null unless this proxy names the host queue manager with a known file path
			// and its data is available. Otherwise each setting present in the details is copied
			// into a new MQeFields, and absent ones are left out.
			if (!iniFileProps() || !dataIsAvailable())
			{
				return registryConfig;
			}
			
			registryConfig = new MQeFields();
			
			// The keyring password, certificate request PIN and registry PIN getters return their
			// change overrides when set, so those overrides reach this map.
			String keyringPassword = getKeyringPassword();
			
			if (keyringPassword != null)
			{
				registryConfig.putAscii("KeyRingPassword", keyringPassword);
			}
			
			String registryPath = getRegistryPath();
			
			if (registryPath != null)
			{
				registryConfig.putAscii("DirName", registryPath);
			}
			
			int certPort = getCertificateServerPort();
			
			// 1000200 is what getCertificateServerPort returns for a parsed port of 1002200, so
			// CAIPAddrPort is written for any other port. For example, adapter X, address host1
			// and port 8081 give "X:host1:8081".
			if (certPort != 1000200)
			{
				StringBuffer buffer = new StringBuffer();
				buffer.append(getCertificateServerAdapter()).append(":")
					.append(getCertificateServerAddress()).append(":").append(Integer.toString(certPort));
				
				registryConfig.putAscii("CAIPAddrPort", buffer.toString());
			}
			
			String registry = getRegistry();
			
			if (registry != null)
			{
				registryConfig.putAscii("LocalRegType", registry);
			}
			
			// getQRegistryEnabled returns 1000209 when the detail is missing; that value falls to
			// the default branch, so QueueRegistry is left out of the map.
			switch (getQRegistryEnabled())
			{
				case 1000207:
					registryConfig.putBoolean("QueueRegistry", false);
					break;
					
				case 1000208:
					registryConfig.putBoolean("QueueRegistry", true);
					break;
					
				default:
					break;
			}
			
			String certificateRequestPin = getCertificateRequestPin();
			
			if (certificateRequestPin != null)
			{
				registryConfig.putAscii("CertReqPIN", certificateRequestPin);
			}
			
			String registryAdapter = getRegistryAdapter();
			
			if (registryAdapter != null)
			{
				registryConfig.putAscii("Adapter", registryAdapter);
			}
			
			// The PIN written here is the plain value or the changeRegistryPin override;
			// getQRegistryConfig swaps in a digest for its copy.
			String registryPin = getRegistryPin();
			
			if (registryPin != null)
			{
				registryConfig.putAscii("PIN", registryPin);
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registryConfig;
	}

	private String getQRegistryPin()
	{
		// Returns null when there is no PIN, when the PIN is one of the two prompt placeholders,
		// when getQRegistryEnabled gives 1000207 (the value setQRegistryEnabled stores as false),
		// or on any exception.
		String qRegistryPin = null;
		
		try
		{
			String pin = getRegistryPin();
			
			if (pin == null)
			{
				return qRegistryPin;
			}
			else if ((pin.equals("(prompt)") == true) || 
				(pin.equals("(prompted)") == true))
			{
				return qRegistryPin;
			}
			else if (getQRegistryEnabled() == 1000207)
			{
				return qRegistryPin;
			}
			else 
			{			
				// The hash covers pin.length() bytes of the ASCII form from offset 0 and fills a
				// 20-byte digest, which is then turned back into a string.
				byte[] pBuffer = MQe.asciiToByte(pin);
				byte[] digestBuffer = new byte[20];
			
				//
				// sha hash
				//
				MQeKey.sha(null, pBuffer, 0, pin.length(), digestBuffer, 0);
				
				qRegistryPin = MQe.byteToAscii(digestBuffer);
			}

		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
			qRegistryPin = null;
		}

		return qRegistryPin;
	}

	MQeFields getQRegistryConfig()
	{
		// Returns null when getRegistryConfig does, for example on a proxy that is not the host
		// queue manager.
		MQeFields registryConfig = getRegistryConfig();
			
		if (registryConfig == null)
		{
			return registryConfig;
		}
		
		MQeFields qRegistryConfig = null;
		
		try
		{
			// Works on a deep copy so that the map from getRegistryConfig keeps its own PIN. When
			// getQRegistryPin returns null, the copy keeps whatever PIN getRegistryConfig wrote,
			// such as a "(prompt)" placeholder.
			qRegistryConfig = registryConfig.deepCopy();
			
			String qRegistryPin = getQRegistryPin();
				
			if (qRegistryConfig != null && qRegistryPin != null)
			{
				qRegistryConfig.putAscii("PIN", qRegistryPin);
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return qRegistryConfig;
	}
		
	public void requestConns()
	{
		try
		{
			// Only connection proxies not yet asked for data are refreshed, each with an empty
			// object list. Already-requested ones are skipped, so a repeat call sends nothing for
			// them.
			Enumeration e = getConnProxies();

			while (e.hasMoreElements())
			{
				MQeAbstractProxy proxy = (MQeConnProxy)e.nextElement();
				
				if (!proxy.dataWasRequested())
				{
					proxy.refresh(new int[0]);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}
	
	public void requestBridges(int[] requestedObjects)
	{
		try
		{
			// Same pattern as requestConns, but each bridges proxy is refreshed with the caller's
			// object list.
			Enumeration e = getBridgesProxies();

			while (e.hasMoreElements())
			{
				MQeAbstractProxy proxy = (MQeBridgesProxy)e.nextElement();
				
				if (!proxy.dataWasRequested())
				{
					proxy.refresh(requestedObjects);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public void requestCommsListeners()
	{
		try
		{
			// Same pattern as requestConns for comms listeners, with an empty object list.
			Enumeration e = getCommsListenerProxies();

			while (e.hasMoreElements())
			{
				MQeAbstractProxy proxy = (MQeCommsListenerProxy)e.nextElement();
				
				if (!proxy.dataWasRequested())
				{
					proxy.refresh(new int[0]);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public void requestQs(int[] requestedObjects)
	{
		try
		{
			// Same pattern as requestBridges for queue proxies, passing the caller's list.
			Enumeration e = getQProxies();

			while (e.hasMoreElements())
			{
				MQeAbstractProxy proxy = (MQeQProxy)e.nextElement();
				
				if (!proxy.dataWasRequested())
				{
					proxy.refresh(requestedObjects);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public boolean dataIsAllAvailable()
	{
		try
		{
			// Returns true only when this proxy and every child in all four tables report data
			// available. The scan stops at the first child without data, and any exception gives
			// false.
			if (dataIsAvailable() == false)
			{
				return false;
			}
		
			Enumeration e = _qProxies.elements();

			while (e.hasMoreElements())
			{
				if (((MQeQProxy)e.nextElement()).dataIsAvailable() == false)
				{
					return false;
				}
			}

			e = _connProxies.elements();

			while (e.hasMoreElements())
			{
				if (((MQeConnProxy)e.nextElement()).dataIsAvailable() == false)
				{
					return false;
				}
			}

			e = _commsListenerProxies.elements();

			while (e.hasMoreElements())
			{
				if (((MQeCommsListenerProxy)e.nextElement()).dataIsAvailable() == false)
				{
					return false;
				}
			}
			
			e = _bridgesProxies.elements();

			while (e.hasMoreElements())
			{
				if (((MQeBridgesProxy)e.nextElement()).dataIsAvailable() == false)
				{
					return false;
				}
			}
			return true;
		}
		catch (Exception e)
		{
			printStackTrace(e);
		}

		return false;
	}

	boolean waitForAllData()
	{
		try
		{
			// This proxy's own data is waited for through waitForData before the children are
			// polled.
			waitForData();

			// A request time of 1500000L skips polling and only reports the current state.
			if (_refreshRequestTime == 1500000L)
			{
				return (dataIsAllAvailable());
			}
			
			// Loops until every child has data or _timeout milliseconds have passed since
			// _refreshRequestTime. For example, a 5000 ms timeout with a 100 ms _sleepUnit wakes
			// about 50 times.
			while (!dataIsAllAvailable() && 
				   (System.currentTimeMillis() - _refreshRequestTime) < _timeout)
			{
				try
				{
					MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
										
					if (networkProxy != null)
					{
						// Before each sleep, the network proxy handles sleep action 1500401 for
						// this proxy.
						networkProxy.processSleepAction(this, 1500401);
					}
					
					// An interrupt only ends the current sleep; the loop continues until its own
					// conditions stop it.
					Thread.sleep(_sleepUnit);
				}
				catch (InterruptedException e)
				{
				}
			}

			// Final check after the loop, so a timeout still returns true if the last child's data
			// arrived during the final sleep.
			return (dataIsAllAvailable());
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return false;
	}

	int proxyCommandCheck(int command, int timeout)
	{
		int returnCode = 1500001;

		try
		{
			// Commands 1500302 and 1500303 are tested in order and the first failure wins. A
			// timeout of 1500201 gives 1500006, missing data or a false iniFileProps gives
			// 1500004, registry security other than 1000215 gives 1000022, and no certificate
			// request PIN gives 1000013. Passing all leaves 1500001. Every other command gets
			// 1500003, and an exception gives 1500002.
			switch (command)
			{
				case 1500300:
				case 1500301:
					returnCode = 1500003;
					break;

				case 1500302:
				case 1500303:
					if (timeout == 1500201)
					{
						returnCode = 1500006;
					}
					else if (!dataExists())
					{
						returnCode = 1500004;
					}
					else if (!iniFileProps())
					{
						returnCode = 1500004;
					}
					else if (getRegistrySecurity() != 1000215)
					{
						returnCode = 1000022;
					}
					else if (getCertificateRequestPin() == null)
					{
						returnCode = 1000013;
					}
					break;

				default:
					returnCode = 1500003;
					break;
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
			returnCode = 1500002;
		}

		return returnCode;
	}

	int proxyDeleteCheck()
	{
		// Always 1500003 for this proxy type, like deleteObject.
		return 1500003;
	}

	/**
	 * This hook and the three after it do nothing for a queue manager proxy.
	 */
	void proxyPutCommand(MQeResultsInterface results)
	{
	}

	void proxyPutUpdate(MQeResultsInterface results)
	{
	}

	void proxyPutDelete(MQeResultsInterface results)
	{
	}

	void proxyClearUpdates()
	{
	}

	void proxyClearDetails(int[] requestedObjects)
	{
		try
		{
			// Drops the child proxies that proxyPutDetails rebuilds for the same refresh option,
			// so a refresh of one kind leaves the other tables alone. For example,
			// LEAVE_CHILDREN_EXCEPT_CONNECTIONS clears only the connection table.
			int option = refreshOptions(requestedObjects);

			switch (option)
			{
				case  LEAVE_NOTHING:
					clearProxies(_qProxies);
					clearProxies(_connProxies);
					clearProxies(_bridgesProxies);
					clearProxies(_commsListenerProxies);
					break;
					
				case  LEAVE_CHILDREN_EXCEPT_QUEUES:
					clearProxies(_qProxies);
					break;
					
				case LEAVE_CHILDREN_EXCEPT_LOCAL_QUEUES:
				{
					// Clears only queues owned by this queue manager and leaves remote ones. Names
					// are gathered in qVec and removed after the loop, so the table is not changed
					// while its enumeration is still in use.
					Vector qVec = new Vector();
												
					Enumeration e = _qProxies.elements();

					while (e.hasMoreElements())
					{
						MQeAbstractProxy proxy = (MQeAbstractProxy)e.nextElement();
						String[] qName = (String[])proxy.getName();
						
						if (((String)_name).equals(qName[0]) == true)
						{
							proxy.clear();
							qVec.addElement(qName);
						}
					}
					
					// Remove Qs from queue proxy internal hashtable
					e = qVec.elements();
					
					while (e.hasMoreElements())
					{
						String[] qName = (String[])e.nextElement();
						
						_qProxies.remove(qName);
					}
					
					break;
				}

				case LEAVE_CHILDREN_EXCEPT_REMOTE_QUEUES:
				{
					// Mirror of the case above: clears and removes queues whose owning manager is
					// not this one.
					Vector qVec = new Vector();
												
					Enumeration e = _qProxies.elements();

					while (e.hasMoreElements())
					{
						MQeAbstractProxy proxy = (MQeAbstractProxy)e.nextElement();
						String[] qName = (String[])proxy.getName();
						
						if (((String)_name).equals(qName[0]) == false)
						{
							proxy.clear();
							qVec.addElement(qName);
						}
					}
					
					// Remove Qs from queue proxy internal hashtable
					e = qVec.elements();
					
					while (e.hasMoreElements())
					{
						String[] qName = (String[])e.nextElement();
						
						_qProxies.remove(qName);
					}
					
					break;
				}
				
				case LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES:
		
					// Clears every connection plus the remote queues, matching proxyPutDetails,
					// which for this option rebuilds connections and remote queues only.
					clearProxies(_connProxies);
					
					Vector qVec = new Vector();
												
					Enumeration e = _qProxies.elements();

					while (e.hasMoreElements())
					{
						MQeAbstractProxy proxy = (MQeAbstractProxy)e.nextElement();
						String[] qName = (String[])proxy.getName();
						
						if (((String)_name).equals(qName[0]) == false)
						{
							proxy.clear();
							qVec.addElement(qName);
						}
					}
					
					// Remove Qs from queue proxy internal hashtable
					e = qVec.elements();
					
					while (e.hasMoreElements())
					{
						String[] qName = (String[])e.nextElement();
						
						_qProxies.remove(qName);
					}
					
					break;
				
				case  LEAVE_CHILDREN_EXCEPT_CONNECTIONS:
					clearProxies(_connProxies);
					break;
					
				case  LEAVE_CHILDREN_EXCEPT_BRIDGES:
					clearProxies(_bridgesProxies);
					break;

				case  LEAVE_CHILDREN_EXCEPT_COMMS_LISTENERS:
					clearProxies(_commsListenerProxies);
					break;

				// LEAVE_CHILDREN, LEAVE_CHILDREN_UPDATES_ETC and any other option clear nothing
				// here.
				default:
					// Do Nothing
					break;
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	void proxyPutDetails(MQeReturnInterface returned)
	{
		try
		{
			// Child proxies are built from _details using the same requestedObjects list that came
			// back with the results. LEAVE_CHILDREN returns before any of that and before
			// synchronize.
			int[] requestedObjects = returned.getRefreshObjects();
			
			int option = refreshOptions(requestedObjects);

			if (option == LEAVE_CHILDREN)
			{
				return;
			}

			if (_details != null)
			{

				// Queue proxies are rebuilt for these six options and filtered by owner below.
				if ( (option == LEAVE_NOTHING) || (option == LEAVE_CHILDREN_UPDATES_ETC) ||
					 (option == LEAVE_CHILDREN_EXCEPT_QUEUES) || (option == LEAVE_CHILDREN_EXCEPT_LOCAL_QUEUES) || 
					 (option == LEAVE_CHILDREN_EXCEPT_REMOTE_QUEUES) || (option == LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES) )
				{
					String currentQMgrName = (String)_name;
										
					MQeFields[] qs = _details.getFieldsArray("queues");

					if (qs != null)
					{
						if (qs.length > 0)
						{
							for (int i = 0; i < qs.length; i++)
							{
								// The key is {owning queue manager, queue name}, taken from
								// qqmgrname and qname. For example, queue A on QM2 seen from QM1
								// becomes {QM2, A}, a remote entry.
								String[] qName = { null, null };

								qName[1] = qs[i].getAscii("qname");
								qName[0] = qs[i].getAscii("qqmgrname");

								// The remote-only and connections-plus-remote options skip local
								// queues; the local-only option skips remote ones.
								if ( (option == LEAVE_CHILDREN_EXCEPT_REMOTE_QUEUES) && 
									 (currentQMgrName.equals(qName[0])) )
								{
									continue;
								}

								if ( (option == LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES) && 
									 (currentQMgrName.equals(qName[0])) )
								{
									continue;
								}
							
								if ( (option == LEAVE_CHILDREN_EXCEPT_LOCAL_QUEUES) && 
								 	 !(currentQMgrName.equals(qName[0])) )
								{
									continue;
								}
							
								MQeQProxy proxy = new MQeQProxy(this, qName, requestedObjects);
								_qProxies.put(qName, proxy);
							}
						}
					}
				}
					
				if ( (option == LEAVE_NOTHING) || (option == LEAVE_CHILDREN_UPDATES_ETC) ||
					 (option == LEAVE_CHILDREN_EXCEPT_CONNECTIONS) || (option == LEAVE_CHILDREN_EXCEPT_CONNS_QUEUES))
				{
					String[] conns = _details.getAsciiArray("conns");

					if (conns != null)
					{
						if (conns.length > 0)
						{
							for (int i = 0; i < conns.length; i++)
							{
								// An entry naming this queue manager itself gets no connection
								// proxy.
								if (!conns[i].equals((String)getName()))
								{
									MQeConnProxy proxy = new MQeConnProxy(this, conns[i], requestedObjects);
									_connProxies.put(conns[i], proxy);
								}
							}
						}
					}
				}

				if ( (option == LEAVE_NOTHING) || (option == LEAVE_CHILDREN_UPDATES_ETC) ||
					 (option == LEAVE_CHILDREN_EXCEPT_COMMS_LISTENERS) )
				{
					String[] commsListenerNames = _details.getAsciiArray("commsls");

					if (commsListenerNames != null)
					{
						if (commsListenerNames.length > 0)
						{
							for (int i = 0; i < commsListenerNames.length; i++)
							{
								MQeCommsListenerProxy proxy = 
									new MQeCommsListenerProxy(this, commsListenerNames[i], requestedObjects);
								_commsListenerProxies.put(commsListenerNames[i], proxy);
							}
						}
					}
				}
			}

			// This block sits outside the _details check, but getGatewayCapable returns 1000205
			// when _details is null, so no bridges proxy is made then.
			if ( (option == LEAVE_NOTHING) || (option == LEAVE_CHILDREN_UPDATES_ETC) ||
				 (option == LEAVE_CHILDREN_EXCEPT_BRIDGES) )
			{
				if (getGatewayCapable() == 1000204)
				{
					MQeBridgesProxy bProxy = new MQeBridgesProxy(this, (String)_name, requestedObjects);
					_bridgesProxies.put(_name, bProxy);
				}
			}

			// Reaches the network proxy's synchronize only when this is the host queue manager
			// proxy.
			synchronize((MQeAbstractProxy)this);
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public int deleteObject(long timeout, int forceOption, boolean resynch)
	{
		return 1500003;
	}

	void synchronize(MQeAbstractProxy proxy)
	{
		try
		{
			MQeNetworkProxy networkProxy = MQeNetworkProxy.getNetworkProxy();
			MQeQMgrProxy qMgrProxy = networkProxy.getHostQMgrProxy();
			
			// The network proxy's synchronize is called only for the host proxy itself, its
			// connections, or its queues of type 1100105 or 1100106. Anything else, including a
			// null proxy, falls through with no call.
			if (proxy instanceof MQeQMgrProxy)
			{
				if (proxy == qMgrProxy)
				{
					networkProxy.synchronize();
				}
			}
			else if (proxy instanceof MQeQProxy)
			{
				if (proxy.getParentProxy() == qMgrProxy)
				{
					int proxyType = ((MQeQProxy)proxy).getQType();
		
					if ((proxyType == 1100105) || 
						(proxyType == 1100106))
					{
						networkProxy.synchronize();
					}
				}
			}
			else if (proxy instanceof MQeConnProxy)
			{
				if (proxy.getParentProxy() == qMgrProxy)
				{
					networkProxy.synchronize();
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}
	}

	public String getQMgrRule()
	{
		String qMgrRule = null;

		try
		{
			// Returns null when there are no details or no "rules" entry; otherwise the entry is
			// returned after classExpand.
			if (_details != null && _details.contains("rules"))
			{
				qMgrRule = MQeAbstractProxy.classExpand(_details.getAscii("rules"));
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return qMgrRule;
	}

	public MQeList getCommsListenerNames()
	{
		MQeList names = new MQeList();
		// Unlike the other name getters this has no exception guard, so a failure reaches the
		// caller.
		Enumeration e = _commsListenerProxies.keys();

		while (e.hasMoreElements())
		{
			names.addElement(e.nextElement());
		}

		return names;
	}

	public String getChnlAttrRule()
	{
		String attrRule = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("chnlattrrules") == true)
				{
					attrRule = _details.getAscii("chnlattrrules");
					attrRule = MQeAbstractProxy.classExpand(attrRule);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return attrRule;
	}

	public long getChnlTimeout()
	{
		// Returns 1000202L when there are no details or no "chnltimeout" field.
		long chnlTimeout = 1000202L;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("chnltimeout") == true)
				{
					chnlTimeout = _details.getLong("chnltimeout");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return chnlTimeout;
	}

	public int getGatewayCapable()
	{
		// Gives one of three values: 1000204 for a true bridge_capable flag, 1000203 for false,
		// and 1000205 when there are no details or no flag. proxyPutDetails makes a bridges proxy
		// only on 1000204.
		int gatewayCapable = 1000205;

		try
		{
			if (_details != null)
			{
				if (_details.contains("bridge_capable") == true)
				{
					boolean bridgeCapable = _details.getBoolean("bridge_capable");
					
					if (bridgeCapable == true)
					{
						gatewayCapable = 1000204;
					}
					else
					{
						gatewayCapable = 1000203;
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return gatewayCapable;
	}

	boolean iniFileProps()
	{
		// True only when this proxy names the host queue manager and the host file path is known.
		// The registry, certificate, keyring, preload, queue registry and class alias setters
		// return 1500003 otherwise, and getRegistryConfig returns null.
		boolean iniFileProperties = false;
		
		try
		{
			String hostQMgrName = MQeNetworkProxy.getHostQMgrName();
			String hostQMgrPath = MQeNetworkProxy.getHostFilePath();
			
			if ( (((String)_name).equals(hostQMgrName)) && (hostQMgrPath != null) )
			{
				iniFileProperties = true;
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return iniFileProperties;
	}

	int proxyUpdateCheck(boolean preUpdate)
	{
		int returnCode = 1500001;
		
		try
		{
			// Before an update this always returns 1500003.
			if (preUpdate == true)
			{
				returnCode = 1500003;
			}
			else
			{
				// Scans the staged field names. Any pending change to the fields written by the
				// certificate server, keyring password, certificate request PIN or queue registry
				// setters gives 1000021 unless getRegistryType, read from _details, is 1000211.
				// The first such field ends the scan.
				Enumeration fields = _updates.fields();
				String fieldName = null;
				
				while (fields.hasMoreElements())
				{
					fieldName = (String)fields.nextElement();
					
					if ( (fieldName.equals("\u00b1E5")) ||
						(fieldName.equals("\u00b1E7")) || 
						(fieldName.equals("\u00b1E6")) || 
						(fieldName.equals("\u00b1E9")) )
					{
						if (getRegistryType() != 1000211)
						{
							returnCode = 1000021;
							break;
						}
					}
				}	
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
			returnCode = 1500002;
		}

		return returnCode;
	}

	public boolean propertyIsValid(int paramCode)
	{
		try
		{
			// The superclass decides first. Then 1200905, 1200906 and 1200914 need iniFileProps,
			// while 1200907, 1200908 and 1200910 to 1200913 also need a registry type other than
			// 1000210. All other codes keep the superclass answer, and an exception gives false.
			if (super.propertyIsValid(paramCode) == false)
			{
				return false;
			}
			
			boolean returnCode = true;
			
			switch (paramCode)
			{
				case 1200905:
				case 1200906:
				case 1200914:

					if (iniFileProps() == false)
					{
						returnCode = false;
					}
					
					break;

				case 1200907:
				case 1200908:
				case 1200910:
				case 1200911:
				case 1200912:
				case 1200913:

					if (iniFileProps() == false)
					{
						returnCode = false;
					}
					else if (getRegistryType() == 1000210)
					{
						returnCode = false;
					}

					break;

				default:

					break;
			}

			return returnCode;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return false;
	}

	//
	// Queue manager parameter methods
	//

	public short[] getVersion()
	{
		// This is the queue manager's version from the details, not the class field version. It is
		// null when absent.
		short[] qMgrVersion = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("qmver"))
				{
					qMgrVersion = _details.getArrayOfShort("qmver");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return qMgrVersion;
	}

	public String getObjectClass()
	{
		String objectClass = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("admtype"))
				{
					// Expanded through classExpand, like the rule getters.
					objectClass = _details.getAscii("admtype");
					objectClass = MQeAbstractProxy.classExpand(objectClass);
				}
			}
		}
		catch (Exception e)
		{
			printStackTrace(e);
		}

		return objectClass;
	}

	public String getDescription()
	{
		String description = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("desc"))
				{
					// Read as Unicode, matching the putUnicode in setDescription.
					description = _details.getUnicode("desc");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return description;
	}

	public MQeList getAliasNames()
	{
		// Null when there are no details or no "qmals" field, but an empty list when the field
		// exists with no entries.
		MQeList aliasNames = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("qmals"))
				{
					String[] aliases = _details.getAsciiArray("qmals");
					aliasNames = new MQeList();
					
					if (aliases != null && aliases.length > 0)
					{
						aliasNames.addElements(aliases);
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return aliasNames;
	}

	public String[][] getClassAliases()
	{
		String[][] classAliases = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E3"))
				{
					MQeFields aliasFields = _details.getFields("\u00b1E3");
					
					// The first pass only counts the fields so the array can be sized. The second
					// pass fills each row as {field name, ASCII value}, the same pairs
					// setClassAliases writes; two stored aliases give a 2x2 array.
					int count = 0;
					Enumeration e = aliasFields.fields();
					
					while (e.hasMoreElements())
					{
						e.nextElement();
						count++;
					}
					
					classAliases = new String[count][2];
					
					int i = 0;
					e = aliasFields.fields();
					
					while (e.hasMoreElements())
					{
						classAliases[i][0] = (String)e.nextElement();
						classAliases[i][1] = aliasFields.getAscii(classAliases[i][0]);
						i++;
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return classAliases;
	}

	public String getIniFilePath()
	{
		String iniFilePath = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E4"))
				{
					iniFilePath = _details.getAscii("\u00b1E4");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return iniFilePath;
	}

	public int setChnlTimeout(long timeout)
	{
		try
		{
			// Stages the value in _updates only. getChnlTimeout reads _details and does not see
			// it; the other setters work the same way.
			int returnCode = checkChnlTimeout(timeout);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}
		
			if (_updates != null)
			{
				_updates.putLong("chnltimeout", timeout);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public int setQMgrRule(String qMgrRule)
	{
		try
		{
			// The check accepts null, "(null)", "(default)" and valid class names. "(default)"
			// becomes the default rule, and "(null)" becomes null, which is then written as the
			// rules value.
			int returnCode = checkQMgrRule(qMgrRule);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (qMgrRule != null)
			{
				if (qMgrRule.equals("(default)"))
				{
					qMgrRule = MQeProperty.getDefaultQMgrRule();
				}
			}
			
			if (qMgrRule != null)
			{
				if (qMgrRule.equals("(null)"))
				{
					qMgrRule = null;
				}
			}

			if (_updates != null)
			{
				_updates.putAscii("rules", qMgrRule);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int setChnlAttrRule(String chnlAttrRule)
	{
		try
		{
			int returnCode = checkChnlAttrRule(chnlAttrRule);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// Null was already refused by checkChnlAttrRule, so this equals call always has a
			// string to work on. The same holds for the "(default)" tests in the other setters.
			if (chnlAttrRule.equals("(default)"))
			{
				chnlAttrRule = MQeProperty.getDefaultAttrRule();
			}
			
			if (_updates != null)
			{
				_updates.putAscii("chnlattrrules", chnlAttrRule);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int setDescription(String description)
	{
		try
		{
			int returnCode = checkDescription(description);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (description.equals("(default)"))
			{
				description = MQeProperty.getDefaultDescription();
			}
			
			if (_updates != null)
			{
				_updates.putUnicode("desc", description);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public int setAliasNames(MQeList aliasNames)
	{
		try
		{
			int returnCode = checkAliasNames(aliasNames);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// Elements come out as a String array; the check above has already required each to
			// pass checkMQeName.
			String[] aliasArray = (String[])aliasNames.getAllElements(Class.forName("java.lang.String"));

			if (_updates != null)
			{
				_updates.putAsciiArray("qmals", aliasArray);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public int setClassAliases(String[][] classAliases)
	{
		try
		{
			// Every pair must pass checkClassAliases before any is written, so one bad pair leaves
			// _updates unchanged.
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkClassAliases(classAliases);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			MQeFields aliasFields = new MQeFields();
			
			for (int i = 0; i < classAliases.length; i++)
			{
				aliasFields.putAscii(classAliases[i][0], classAliases[i][1]);
			}

			if (_updates != null)
			{
				_updates.putFields("\u00b1E3", aliasFields);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public int getRegistrySecurity()
	{
		// Returns 1000213 when the detail is missing; proxyCommandCheck requires 1000215 for its
		// two checked commands.
		int registrySecurity = 1000213;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b2E1") == true)
				{
					registrySecurity = _details.getInt("\u00b2E1");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registrySecurity;
	}

	public int setMaxTransThreads(int maxTransThreads)
	{
		try
		{
			int returnCode = checkMaxTransThreads(maxTransThreads);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// 1000217 is stored as -1, and getMaxTransThreads turns any negative stored value back
			// into 1000217. Other negatives are refused by the check; zero and positives are
			// stored as given.
			if (maxTransThreads == 1000217)
			{
				maxTransThreads = -1;
			}

			if (_updates != null)
			{
				_updates.putInt("maximumTransmissionThreads", maxTransThreads);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public int setDefaultQAdapter(String defaultQAdapter)
	{
		try
		{
			// queueStore holds three parts, message store:adapter:path, and this setter replaces
			// the adapter part. For example, details "S:A1:/q" and a new adapter A2 stage
			// "S:A2:/q".
			int returnCode = checkDefaultQAdapter(defaultQAdapter);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (defaultQAdapter.equals("(default)"))
			{
				defaultQAdapter = MQeProperty.getDefaultDefaultQAdapter();
			}
				
			String defaultMsgStore = null;
			String defaultQPath = null;
			
			// A queueStore already staged in _updates is read first, so an earlier setter's change
			// survives. For example, setDefaultQPath then setDefaultQAdapter keeps both new parts.
			// Without a staged value, the details are used, then MQeProperty defaults.
			if (_updates.contains("queueStore"))
			{
				String queueStore = _updates.getAscii("queueStore");
				
				defaultMsgStore = getMessageStore(queueStore);
				defaultQPath = getQPath(queueStore);
			}
			else
			{
				defaultMsgStore = getDefaultMsgStore();
						
				if (defaultMsgStore == null)
				{
					defaultMsgStore = MQeProperty.getDefaultDefaultMsgStore();
				}
	
				defaultQPath = getDefaultQPath();
			
				if (defaultQPath == null)
				{
					defaultQPath = MQeProperty.getDefaultDefaultQPath();
				}	
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(defaultMsgStore).append(":").append(defaultQAdapter).append(":").append(defaultQPath);

			if (_updates != null)
			{			
				_updates.putAscii("queueStore",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int setDefaultQPath(String defaultQPath)
	{
		try
		{
			// Same three-part rebuild, replacing the path. Unlike the other two setters there is
			// no "(default)" substitution, and the path must pass checkDirectoryPath.
			int returnCode = checkDefaultQPath(defaultQPath);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}
				
			String defaultMsgStore = null;
			String defaultQAdapter = null;
			
			if (_updates.contains("queueStore"))
			{
				String queueStore = _updates.getAscii("queueStore");
				
				defaultMsgStore = getMessageStore(queueStore);
				defaultQAdapter = getQAdapter(queueStore);
			}
			else
			{
				defaultMsgStore = getDefaultMsgStore();
						
				if (defaultMsgStore == null)
				{
					defaultMsgStore = MQeProperty.getDefaultDefaultMsgStore();
				}
	
				defaultQAdapter = getDefaultQAdapter();
			
				if (defaultQAdapter == null)
				{
					defaultQAdapter = MQeProperty.getDefaultDefaultQAdapter();
				}	
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(defaultMsgStore).append(":").append(defaultQAdapter).append(":").append(defaultQPath);

			if (_updates != null)
			{			
				_updates.putAscii("queueStore",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int setDefaultMsgStore(String defaultMsgStore)
	{
		try
		{
			// Same three-part rebuild, replacing the message store part and keeping any staged
			// adapter and path.
			int returnCode = checkDefaultMsgStore(defaultMsgStore);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}
				
			if (defaultMsgStore.equals("(default)"))
			{
				defaultMsgStore = MQeProperty.getDefaultDefaultMsgStore();
			}
				
			String defaultQAdapter = null;
			String defaultQPath = null;
			
			if (_updates.contains("queueStore"))
			{
				String queueStore = _updates.getAscii("queueStore");
				
				defaultQAdapter = getQAdapter(queueStore);
				defaultQPath = getQPath(queueStore);
			}
			else
			{
				defaultQAdapter = getDefaultQAdapter();
						
				if (defaultQAdapter == null)
				{
					defaultQAdapter = MQeProperty.getDefaultDefaultQAdapter();
				}
	
				defaultQPath = getDefaultQPath();
			
				if (defaultQPath == null)
				{
					defaultQPath = MQeProperty.getDefaultDefaultQPath();
				}	
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(defaultMsgStore).append(":").append(defaultQAdapter).append(":").append(defaultQPath);

			if (_updates != null)
			{			
				_updates.putAscii("queueStore",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
		
	public int getRegistryType()
	{
		// Returns 1000212 when there is no registry adapter or it matches neither list, 1000210
		// for MQeProperty's file registries and 1000211 for its private ones. The private list is
		// checked second, so an adapter in both lists gives 1000211.
		int registryType = 1000212;
		
		try
		{
			String registryAdapter = getRegistryAdapter();
			
			if (registryAdapter != null)
			{
				String[] fileRegistries = MQeProperty.getFileRegistries();
				
				for(int i = 0; i < fileRegistries.length; i++)
				{
					if (registryAdapter.equals(fileRegistries[i]))
					{
						registryType = 1000210;
					}
				}
				
				String[] privateRegistries = MQeProperty.getPrivateRegistries();
				
				for(int i = 0; i < privateRegistries.length; i++)
				{
					if (registryAdapter.equals(privateRegistries[i]))
					{
						registryType = 1000211;
					}
				}
				
				return registryType;
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registryType;
	}

	public String getRegistry()
	{
		String registry = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E0") == true)
				{
					registry = _details.getAscii("\u00b1E0");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registry;
	}

	public int setRegistry(String registry)
	{
		try
		{
			// Like the other host-only setters, this refuses with 1500003 before validating when
			// iniFileProps is false.
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkRegistry(registry);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// "(default)" is swapped for MQeProperty's default before staging; setRegistryAdapter
			// does the same with its own default.
			if (registry.equals("(default)"))
			{
				registry = MQeProperty.getDefaultRegistry();
			}
				
			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E0", registry);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public String getRegistryAdapter()
	{
		String registryAdapter = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E1") == true)
				{
					registryAdapter = _details.getAscii("\u00b1E1");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registryAdapter;
	}

	public int setRegistryAdapter(String registryAdapter)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkRegistryAdapter(registryAdapter);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (registryAdapter.equals("(default)"))
			{
				registryAdapter = MQeProperty.getDefaultRegistryAdapter();
			}
				
			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E1", registryAdapter);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public String getRegistryPath()
	{
		String registryPath = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E2") == true)
				{
					registryPath = _details.getAscii("\u00b1E2");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registryPath;
	}

	public int setRegistryPath(String registryPath)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkRegistryPath(registryPath);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E2", registryPath);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}

	public String getDefaultQAdapter()
	{
		String defaultQAdapter = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("queueStore"))
				{
					String queueStore = _details.getAscii("queueStore");
					defaultQAdapter = getQAdapter(queueStore);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return defaultQAdapter;
	}

	public String getCertificateRequestPin()
	{
		String certificateRequestPin = null;
		
		try
		{
			// A changeCertificateRequestPin override replaces the detail value, but only when the
			// details hold a PIN. With none, this returns null whatever was changed.
			if (_details != null)
			{
				if (_details.contains("\u00b1E7") == true)
				{
					certificateRequestPin = _details.getAscii("\u00b1E7");
					
					if (certificateRequestPin != null)
					{
						if (_changedCertRequestPIN != null)
						{
							certificateRequestPin = _changedCertRequestPIN;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return certificateRequestPin;
	}

	public int setCertificateRequestPin(String certificateRequestPin)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkCertificateRequestPin(certificateRequestPin);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E7",  certificateRequestPin);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int changeCertificateRequestPin(String certificateRequestPin)
	{
		// Allowed only while a PIN exists; otherwise returns 1500003. A non-null value must pass
		// the setter's check, and null skips the check and clears the override, so the getter goes
		// back to the detail value. Nothing is staged in _updates.
		if (getCertificateRequestPin() == null)
		{
			return 1500003;
		}
		
		int returnCode = 1500001;
		
		if (certificateRequestPin != null)
		{
			returnCode = checkCertificateRequestPin(certificateRequestPin);
		}
		
		if (returnCode != 1500001)
		{
			return returnCode; 
		}

		_changedCertRequestPIN = certificateRequestPin;

		return returnCode;
	}
	
	public int getMaxTransThreads()
	{
		// Returns 1000216 when there are no details or no "maximumTransmissionThreads" field.
		int maxTransThreads = 1000216;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("maximumTransmissionThreads") == true)
				{
					maxTransThreads = _details.getInt("maximumTransmissionThreads");
					
					if (maxTransThreads < 0)
					{
						maxTransThreads = 1000217;
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return maxTransThreads;
	}
	
	public String getDefaultQPath()
	{
		String defaultQPath = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("queueStore"))
				{
					// The path is the third part of the message store:adapter:path queueStore
					// string, taken out by getQPath.
					String queueStore = null;
					queueStore = _details.getAscii("queueStore");
					
					defaultQPath = getQPath(queueStore);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return defaultQPath;
	}
	
	public String getDefaultMsgStore()
	{
		String defaultMsgStore = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("queueStore"))
				{
					String queueStore = _details.getAscii("queueStore");
					// The message store is the first part of the same queueStore string.
					defaultMsgStore = getMessageStore(queueStore);
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return defaultMsgStore;
	}
		
	public MQeFields getCertificates()
	{
		MQeFields certificates = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b2E0") == true)
				{
					certificates = _details.getFields("\u00b2E0");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return certificates;
	}

	//
	// ini file parameters
	//

	public String getRegistryPin()
	{
		// Applies the changeRegistryPin override under the same rule as getCertificateRequestPin.
		String registryPIN = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E8") == true)
				{
					registryPIN = _details.getAscii("\u00b1E8");
					
					if (registryPIN != null)
					{
						if (_changedRegistryPIN != null)
						{
							registryPIN = _changedRegistryPIN;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return registryPIN;
	}

	public int setRegistryPin(String registryPin)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkRegistryPin(registryPin);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E8",  registryPin);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int changeRegistryPin(String registryPin)
	{
		// Same rules as changeCertificateRequestPin, applied to the registry PIN override.
		if (getRegistryPin() == null)
		{
			return 1500003;
		}
		
		int returnCode = 1500001;
		
		if (registryPin != null)
		{
			returnCode = checkRegistryPin(registryPin);
		}
		
		if (returnCode != 1500001)
		{
			return returnCode; 
		}

		_changedRegistryPIN = registryPin;

		return returnCode;
	}
	
	public int getQRegistryEnabled()
	{
		// Returns one of three values: 1000208 for a stored true, 1000207 for false, and 1000209
		// when there are no details or no field.
		int qRegistry = 1000209;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E9") == true)
				{
					boolean qReg = _details.getBoolean("\u00b1E9");
					
					if (qReg)
					{
						qRegistry = 1000208;
					}
					else
					{
						qRegistry = 1000207;
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return qRegistry;
	}

	public int setQRegistryEnabled(int qRegistry)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkQRegistryEnabled(qRegistry);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// Only 1000207 and 1000208 pass the check; 1000208 is stored as true and 1000207 as
			// false, which getQRegistryEnabled reverses.
			boolean qReg = false;
			
			if (qRegistry == 1000208)
			{
				qReg = true;
			}
	
			if (_updates != null)
			{			
				_updates.putBoolean("\u00b1E9", qReg);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;	
	}

	public String getCertificateServerAdapter()
	{
		// All three certificate server getters parse the same adapter:address:port string from
		// getCertificateServerFileDescr.
		String certServerString = getCertificateServerFileDescr();
		
		return getCommsAdapter(certServerString);
	}

	public int setCertificateServerAdapter(String certificateServerAdapter)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkCertificateServerAdapter(certificateServerAdapter);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// A null adapter is staged as the text "(null)", so the rebuilt string keeps all three
			// parts.
			if (certificateServerAdapter == null)
			{
				certificateServerAdapter = "(null)";
			}
			
			if (certificateServerAdapter.equals("(default)"))
			{
				certificateServerAdapter = MQeProperty.getDefaultCertificateServerAdapter();
			}
	
			String certAddress = null;
			int certPort = 0;
					
			// Address and port come from a staged value first, then the details, then defaults; a
			// port of 1000200 from getCertificateServerPort is replaced by the default port. For
			// example, details "A:h:8081" with new adapter B stage "B:h:8081".
			if (_updates.contains("\u00b1E5"))
			{
				String certAddrPort = _updates.getAscii("\u00b1E5");
				
				certAddress = getCommsAddress(certAddrPort);
				certPort = getCommsPort(certAddrPort);
			}
			else
			{
				certAddress = getCertificateServerAddress();
				
				if (certAddress == null)
				{
					certAddress = MQeProperty.getDefaultCertificateServerAddress();
				}
	
				certPort = getCertificateServerPort();
				
				if (certPort == 1000200)
				{
					certPort = MQeProperty.getDefaultCertificateServerPort();
				}
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(certificateServerAdapter).append(":").append(certAddress).append(":").append(Integer.toString(certPort));

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E5",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
		
	public String getCertificateServerAddress()
	{
		String certServerString = getCertificateServerFileDescr();

		return getCommsAddress(certServerString);
	}

	public int setCertificateServerAddress(String certificateServerAddress)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkCertificateServerAddress(certificateServerAddress);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			// A null address is staged as "(null)", as in setCertificateServerAdapter; adapter and
			// port are kept the same way.
			if (certificateServerAddress == null)
			{
				certificateServerAddress = "(null)";
			}
	
			String certAdapter = null;
			int certPort = 0;
					
			if (_updates.contains("\u00b1E5"))
			{
				String certAddrPort = _updates.getAscii("\u00b1E5");
				
				certAdapter = getCommsAdapter(certAddrPort);
				certPort = getCommsPort(certAddrPort);
			}
			else
			{
				certAdapter = getCertificateServerAdapter();
				
				if (certAdapter == null)
				{
					certAdapter = MQeProperty.getDefaultCertificateServerAdapter();
				}
	
				certPort = getCertificateServerPort();
				
				if (certPort == 1000200)
				{
					certPort = MQeProperty.getDefaultCertificateServerPort();
				}
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(certAdapter).append(":").append(certificateServerAddress).append(":").append(Integer.toString(certPort));

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E5",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
		
	public int getCertificateServerPort()
	{
		String certServerString = getCertificateServerFileDescr();
		int certificateServerPort = getCommsPort(certServerString);

		// A parsed port of 1002200 is reported as 1000200, the value that the setters and
		// getRegistryConfig test for.
		if (certificateServerPort == 1002200)
		{
			certificateServerPort = 1000200;
		}

		return certificateServerPort;
	}

	public int setCertificateServerPort(int certificateServerPort)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			// The port must pass checkIPPort; adapter and address are then taken from a staged
			// value, the details or defaults, as in the other two setters.
			int returnCode = checkCertificateServerPort(certificateServerPort);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}
	
			String certAdapter = null;
			String certAddress = null;
					
			if (_updates.contains("\u00b1E5"))
			{
				String certAddrPort = _updates.getAscii("\u00b1E5");
				
				certAdapter = getCommsAdapter(certAddrPort);
				certAddress = getCommsAddress(certAddrPort);
			}
			else
			{
				certAdapter = getCertificateServerAdapter();
				
				if (certAdapter == null)
				{
					certAdapter = MQeProperty.getDefaultCertificateServerAdapter();
				}
	
				certAddress = getCertificateServerAddress();
				
				if (certAddress == null)
				{
					certAddress = MQeProperty.getDefaultCertificateServerAddress();
				}
			}

			StringBuffer buffer = new StringBuffer();
			buffer.append(certAdapter).append(":").append(certAddress).append(":").append(Integer.toString(certificateServerPort));

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E5",  buffer.toString());
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public String getKeyringPassword()
	{
		String keyringPassword = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1E6") == true)
				{
					// Applies the changeKeyringPassword override under the same rule as the PIN
					// getters.
					keyringPassword = _details.getAscii("\u00b1E6");
					
					if (keyringPassword != null)
					{
						if (_changedKeyringPassword != null)
						{
							keyringPassword = _changedKeyringPassword;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return keyringPassword;
	}

	public int setKeyringPassword(String keyringPassword)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			int returnCode = checkKeyringPassword(keyringPassword);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			if (_updates != null)
			{			
				_updates.putAscii("\u00b1E6",  keyringPassword);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	public int changeKeyringPassword(String keyringPassword)
	{
		// Same rules as changeCertificateRequestPin, applied to the keyring password override.
		if (getKeyringPassword() == null)
		{
			return 1500003;
		}
		
		int returnCode = 1500001;
		
		if (keyringPassword != null)
		{
			returnCode = checkKeyringPassword(keyringPassword);
		}
		
		if (returnCode != 1500001)
		{
			return returnCode; 
		}

		_changedKeyringPassword = keyringPassword;

		return returnCode;
	}

	public MQeList getPreloads()
	{
		// Null when the field is absent or holds no entries; otherwise a list of the preload
		// names.
		MQeList preloadsList = null;
		
		try
		{
			if (_details != null)
			{
				if (_details.contains("\u00b1EA") == true)
				{
					String[] preloads = _details.getAsciiArray("\u00b1EA");
				
					if (preloads.length > 0)
					{
						preloadsList = new MQeList();
						preloadsList.addElements(preloads);
					}
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return preloadsList;
	}
	
	public int setPreloads(MQeList preloadsList)
	{
		try
		{
			if (iniFileProps() == false)
			{
				return 1500003;
			}
			
			// Each preload must pass checkClassName before the list is staged as a String array.
			int returnCode = checkPreloads(preloadsList);
			
			if (returnCode != 1500001)
			{
				return returnCode;
			}

			String[] preloadsArray = (String[])preloadsList.getAllElements(Class.forName("java.lang.String"));

			if (_updates != null)
			{			
				_updates.putAsciiArray("\u00b1EA", preloadsArray);
				_updateIsAvailable = true;
			}
			
			return 1500001;
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return 1500002;
	}
	
	//
	// Internal methods
	//

	String getCertificateServerFileDescr()
	{
		// Raw combined adapter:address:port string as stored in the details, or null.
		String certificateServerFileDescr = null;
		
		try
		{	
			if (_details != null)
			{
				if (_details.contains("\u00b1E5") == true)
				{
					certificateServerFileDescr = _details.getAscii("\u00b1E5");
				}
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
		}

		return certificateServerFileDescr;
	}
	
	//
	// ini file parameter checking
	//

	public int checkDescription(String desc)
	{ 
		int returnCode = 1500001;
		
		// Only null is refused, with 1000001.
		if (desc == null)
		{
			return 1000001;
		}
		
		return returnCode;
	}
	
	public int checkQMgrRule(String qMgrRule)
	{ 
		int returnCode = 1500001;

		// Accepts null and both placeholders, unlike most checks here. Other values must pass
		// checkClassName or get 1000004.
		if (qMgrRule == null)
		{
			return returnCode;
		}
		else if (qMgrRule.equals("(null)"))
		{
			return returnCode;
		}
		else if (qMgrRule.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(qMgrRule) == false)
		{
			return 1000004;
		}
		
		return returnCode;
	}
	
	public int checkChnlAttrRule(String chnlAttrRule)
	{ 
		int returnCode = 1500001;

		// Null is refused here, unlike checkQMgrRule.
		if (chnlAttrRule == null)
		{
			return 1000003;
		}
		else if (chnlAttrRule.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(chnlAttrRule) == false)
		{
			return 1000003;
		}
		
		return returnCode;
	}
	
	public int checkClassAliases(String[][] classAliases)
	{
		int returnCode = 1500001;
		
		// Each row must be non-null with exactly two non-null entries, both valid class names. The
		// first failing row stops the scan with 1000019, and an empty outer array passes.
		if (classAliases == null)
		{
			return 1000019;
		}
		
		for (int i = 0; i < classAliases.length; i++)
		{
			if (classAliases[i] == null)
			{
				return 1000019;
			}
			else if (classAliases[i].length != 2)
			{
				return 1000019;
			}
			else if (classAliases[i][0] == null || classAliases[i][1] == null)
			{
				return 1000019;
			}
			
			if (MQeAbstractProxy.checkClassName(classAliases[i][0]) == false)
			{
				return 1000019;
			}
			
			if (MQeAbstractProxy.checkClassName(classAliases[i][1]) == false)
			{
				return 1000019;
			}
		}

		return returnCode;
	}
	
	public int checkAliasNames(MQeList aliasNames)
	{
		int returnCode = 1500001;
		
		// Each alias must pass checkMQeName; an empty list passes.
		if (aliasNames == null)
		{
			return 1000024;
		}
		
		Enumeration e = aliasNames.elements();
				
		while (e.hasMoreElements())
		{
			String aliasName = (String)e.nextElement();
							
			if (MQeAbstractProxy.checkMQeName(aliasName) == false)
			{
				return 1000024;
			}
		}

		return returnCode;
	}
	
	public int checkPreloads(MQeList preloads)
	{
		int returnCode = 1500001;
		
		// Each preload must pass checkClassName; an empty list passes.
		if (preloads == null)
		{
			return 1000020;
		}
		
		Enumeration e = preloads.elements();
				
		while (e.hasMoreElements())
		{
			String preload = (String)e.nextElement();
			
			if (MQeAbstractProxy.checkClassName(preload) == false)
			{
				return 1000020;
			}
		}

		return returnCode;
	}
	
	public int checkMaxTransThreads(int maxTransThreads)
	{
		int returnCode = 1500001;

		// 1000217 passes as a special value, any other negative fails with 1000023, and zero and
		// positives pass.
		if (maxTransThreads == 1000217)
		{
			return returnCode;
		} 
		else if (maxTransThreads < 0)
		{
			return 1000023;
		}

		return returnCode;
	}
	
	public int checkDefaultQAdapter(String defaultQAdapter)
	{ 
		int returnCode = 1500001;
	
		if (defaultQAdapter == null)
		{
			return 1000006;
		}
		else if (defaultQAdapter.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(defaultQAdapter) == false)
		{
			return 1000006;
		}
		
		return returnCode;
	}
	
	public int checkDefaultQPath(String defaultQPath)
	{ 
		int returnCode = 1500001;
		
		// There is no "(default)" placeholder here; only a valid directory path passes.
		if (defaultQPath == null)
		{
			return 1000005;
		}
		else if (MQeAbstractProxy.checkDirectoryPath(defaultQPath) == false)
		{
			return 1000005;
		}
		
		return returnCode;
	}
	
	public int checkDefaultMsgStore(String defaultMsgStore)
	{ 
		int returnCode = 1500001;
		
		if (defaultMsgStore == null)
		{
			return 1000007;
		}
		else if (defaultMsgStore.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(defaultMsgStore) == false)
		{
			return 1000007;
		}
		
		return returnCode;
	}
	
	public int checkRegistry(String registry)
	{ 
		int returnCode = 1500001;
		
		if (registry == null)
		{
			return 1000011;
		}
		else if (registry.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(registry) == false)
		{
			return 1000011;
		}
		
		return returnCode;
	}
	
	public int checkRegistryAdapter(String registryAdapter)
	{ 
		int returnCode = 1500001;
		
		if (registryAdapter == null)
		{
			return 1000010;
		}
		else if (registryAdapter.equals("(default)"))
		{
			return returnCode;
		} 
		else if (MQeAbstractProxy.checkClassName(registryAdapter) == false)
		{
			return 1000010;
		}
		
		return returnCode;
	}
	
	public int checkRegistryPath(String registryPath)
	{ 
		int returnCode = 1500001;
		
		if (registryPath == null)
		{
			return 1000009;
		}
		else if (MQeAbstractProxy.checkDirectoryPath(registryPath) == false)
		{
			return 1000009;
		}
		
		return returnCode;
	}
	
	public int checkCertificateRequestPin(String certificateRequestPin)
	{
		int returnCode = 1500001;
		
		// The two prompt placeholders pass without checkMQePassword; getQRegistryPin treats the
		// same two strings as having no PIN to hash.
		if (certificateRequestPin == null)
		{
			return 1000013;
		}
		else if (certificateRequestPin.equals("(prompt)") == true)
		{
			return returnCode;
		}
		else if (certificateRequestPin.equals("(prompted)") == true)
		{
			return returnCode;
		}
		else if (MQeAbstractProxy.checkMQePassword(certificateRequestPin) == false)
		{
			return 1000013;
		}
		
		return returnCode;
	}
	
	public int checkRegistryPin(String registryPin)
	{
		// Same placeholder rules as checkCertificateRequestPin, with 1000014 as the failure code.
		int returnCode = 1500001;

		if (registryPin == null)
		{
			return 1000014;
		}
		else if (registryPin.equals("(prompt)") == true)
		{
			return returnCode;
		}
		else if (registryPin.equals("(prompted)") == true)
		{
			return returnCode;
		}
		else if (MQeAbstractProxy.checkMQePassword(registryPin) == false)
		{
			return 1000014;
		}
		
		return returnCode;
	}
	
	public int checkQRegistryEnabled(int qRegistry)
	{
		int returnCode = 1500001;

		// Only 1000207 and 1000208 pass; 1000209, which the getter returns when unset, is refused
		// with 1000018.
		switch (qRegistry)
		{
			case 1000207:
			case 1000208:
				
				break;

			default:

				return 1000018;
		}
			
		return returnCode;
	}
	
	public int checkCertificateServerAdapter(String certificateServerAdapter)
	{
		int returnCode = 1500001;

		// Null passes, and setCertificateServerAdapter then stages it as "(null)".
		if (certificateServerAdapter == null)
		{
			return returnCode;
		}
		else if (certificateServerAdapter.equals("(default)") == true)
		{
			return returnCode;
		}
		else if (certificateServerAdapter.equals("(null)") == true)
		{
			return returnCode;
		}
		else if (MQeAbstractProxy.checkClassName(certificateServerAdapter) == false)
		{
			return 1000017;
		}
		
		return returnCode;
	}

	public int checkCertificateServerAddress(String certificateServerAddress)
	{
		int returnCode = 1500001;

		// Null and "(null)" pass; any other value must pass checkIPAddress or gets 1000015.
		if (certificateServerAddress == null)
		{
			return returnCode;
		}
		else if (MQeAbstractProxy.checkIPAddress(certificateServerAddress) == false)
		{
			if (certificateServerAddress.equals("(null)") == false)
			{
				return 1000015;
			}
		}
	
		return returnCode;
	}
	
	public int checkCertificateServerPort(int certificateServerPort)
	{
		int returnCode = 1500001;

		// Validity of the port is left entirely to checkIPPort; failure gives 1000016.
		if (MQeAbstractProxy.checkIPPort(certificateServerPort) == false)
		{
			return 1000016;
		}

		return returnCode;
	}

	public int checkKeyringPassword(String keyringPassword)
	{
		int returnCode = 1500001;
		
		// Same placeholder rules as the PIN checks, with 1000012 as the failure code.
		if (keyringPassword == null)
		{
			return 1000012;
		}
		else if (keyringPassword.equals("(prompt)") == true)
		{
			return returnCode;
		}
		else if (keyringPassword.equals("(prompted)") == true)
		{
			return returnCode;
		}
		else if (MQeAbstractProxy.checkMQePassword(keyringPassword) == false)
		{
			return 1000012;
		}
		
		return returnCode;
	}
	
	public int checkChnlTimeout(long chnlTimeout)
	{
		int returnCode = 1500001;

		// Anything below 1000 is refused with 1000002, so 999 fails and 1000 passes. There is no
		// upper bound.
		if (chnlTimeout < 1000L)
		{
			return 1000002;
		}

		return returnCode;
	}
}
