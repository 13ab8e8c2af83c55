package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

// This class implements a cache for WorkFlow results

public class MQeCache
{
	// Identification fields
	public static final String copyright = "Licensed Materials - Property of Example Corp\n\r" + "Product number: 5765-E63\n\r" + "Copyright Example Corp. 1999, 2000, 2001"+"  All Rights Reserved.\n\r"
			+ "US Government Users Restriced Rights - use, duplication or\n\r" + "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";

	public static short version[] = { 1, 2, 6 };

	/**
	 * Related queue manager name.
	 */

	public String cacheQM[];

	/**
	 * Related other queue manager name or other associated name.
	 */

	public String cacheOther[];

	/**
	 * Number of tries remaining.
	 */

	public int cacheTries[];

	/**
	 * Cached workflow work.
	 */

	public MQeFields cacheData[];

	/**
	 * Related queue manager name, qqm.
	 */

	public String cacheQQM[];

	/**
	 * Related client connection name.
	 */

	public String cacheCCon[];

	/**
	 * Related listener name.
	 */

	public String cacheList[];

	/**
	 * Type of work.
	 * <p>
	 * It should be one of: 1, queue manager 2, bridge connection 3, queue 4, all bridges 5, a specific bridge 6, a proxy 7, a client connection 8,
	 * a listener; 0 marks an empty slot
	 */

	public int cacheType[];

	/**
	 * Time that last accessed.
	 */

	public long cacheTime[];

	/**
	 * Number of allocated slots in cache
	 */

	public int free;

	/**
	 * Cache size.
	 */

	private int cacheSize = MQe_Explorer.option.optionsCacheSize;

	/**
	 * Reference to associated queue manager.
	 */

	private MQeQueueManager myQM;

	/**
	 * Number of tries for failed work.
	 */

	private int tryCount = MQe_Explorer.option.optionsCommsRetries + 1;

	/**
	 * This is the slot index for the insert in progress, read only within the same synchronized
	 * call that set it.
	 */
	private int freeSlot;

	/**
	 * MQeCache, global reference to the cache.
	 */

	public static MQeCache cache;

	/**
	 * alertBridgesDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void alertBridgesDetails(String qmName)
	{
		alertDetails(4, qmName, "", "", "", "");
	}

	/**
	 * alertDetails method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param otherName
	 *            String
	 * @param clientConnName
	 *            String
	 * @param listenerName
	 *            String
	 */

	private synchronized void alertDetails(int type, String qmName, String qqmName, String otherName, String clientConnName, String listenerName)
	{
		boolean found = false;
		// if its in the cache we ignore this one, just alert someone already has it.
		if ((free > 0))
		{

			for (int i = 0; i < free; i++)
			{
				// The key is all five names plus the type, and an entry matches only when every
				// part is equal.
				if ((cacheQM[i].equals(qmName) && (cacheQQM[i].equals(qqmName)) && (cacheOther[i].equals(otherName)) && (cacheCCon[i].equals(clientConnName))
						&& (cacheList[i].equals(listenerName)) && (cacheType[i] == type)))
				{
					found = true;

					// An entry that already holds data is left untouched. Only one without data
					// gets its tries and age reset.
					if (cacheData[i] == null)
					{
						// just update it, no data to give to call
						cacheTries[i] = tryCount;
						// Backdating by optionsWaitTime seconds makes the entry due on the next
						// getWork pass. For example, a wait time of 5 stores the current time
						// minus 5000 ms.
						cacheTime[i] = System.currentTimeMillis() - 1000L * MQe_Explorer.option.optionsWaitTime; // we fake the wait
					}
					break;
				}
			}
		}

		// engage we have it already
		if (found)
		{
			return;
		}

		// add all details to the cache
		freeSlot = getFreeSlot();
		// When absent, add a new pending request, evicting through getFreeSlot if the cache is
		// full.
		cacheQM[freeSlot] = qmName;
		cacheOther[freeSlot] = otherName;
		cacheData[freeSlot] = null;
		cacheTries[freeSlot] = tryCount;
		cacheType[freeSlot] = type;
		cacheQQM[freeSlot] = qqmName;
		cacheCCon[freeSlot] = clientConnName;
		cacheList[freeSlot] = listenerName;
		cacheTime[freeSlot] = System.currentTimeMillis() - 1000L * MQe_Explorer.option.optionsWaitTime; // fake the age

		return;
	}

	/**
	 * availableListenerDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 */

	public synchronized boolean availableListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName)
	{
		return availableDetails(8, qmName, qqm, otherName, cConName, listName, false);
	}

	/**
	 * availableListenerDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName, boolean peek)
	{
		return availableDetails(8, qmName, qqm, otherName, cConName, listName, peek);
	}

	/**
	 * deleteAllQueueDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param remoteQMName
	 *            String
	 */

	public synchronized void deleteAllQueueDetails(String qmName, String remoteQMName)
	{
		for (int i = 0; i < free; i++)
		{
			// Only type 3 entries are cleared here. Setting type 0 alone stops the slot matching
			// any lookup, since lookups use types 1 to 8.
			if (cacheQM[i].equals(qmName) && (cacheQQM[i].equals(remoteQMName)) && (cacheType[i] == 3))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * deleteListenerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 */

	public synchronized void deleteListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName)
	{
		deleteDetails(8, qmName, qqm, otherName, cConName, listName);

		return;
	}

	/**
	 * deleteAllProxyDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param bridgeName
	 *            String
	 * @param proxyName
	 *            String
	 */

	public synchronized void deleteAllProxyDetails(String qmName, String bridgeName, String proxyName)
	{
		// Removes the proxy entry and the client connection and listener entries below it
		for (int i = 0; i < free; i++)
		{
			// Cleared slots hold empty names and would otherwise match a call that passes empty
			// strings.
			if (cacheType[i] == 0)
			{
				continue;
			}

			// This matches entries of types 6 to 8 whose queue manager, other and qqm fields equal
			// the given names, so the proxy entry and the client connection and listener entries
			// filed under it go together.
			if (cacheQM[i].equals(qmName) && (cacheOther[i].equals(bridgeName)) && (cacheQQM[i].equals(proxyName))
					&& (cacheType[i] >= 6 && cacheType[i] <= 8))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * deleteAllClientConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 */

	public synchronized void deleteAllClientConnDetails(String qmName, String otherName, String qqm, String cConName)
	{
		// Removes the client connection entry and the listener entries below it
		for (int i = 0; i < free; i++)
		{
			if (cacheType[i] == 0)
			{
				continue;
			}

			// This matches types 7 and 8 whose first four names match, so the client connection
			// and its listeners go together.
			if (cacheQM[i].equals(qmName) && (cacheOther[i].equals(otherName)) && (cacheQQM[i].equals(qqm)) && (cacheCCon[i].equals(cConName))
					&& (cacheType[i] >= 7 && cacheType[i] <= 8))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * getBridgeDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized MQeFields getBridgeDetails(String qmName, String name)
	{
		return getDetails(5, qmName, "", name, "", "", false);
	}

	/**
	 * getBridgeDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getBridgeDetails(String qmName, String name, boolean peek)
	{
		return getDetails(5, qmName, "", name, "", "", peek);
	}

	/**
	 * getQueueManagerDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 */

	public synchronized MQeFields getQueueManagerDetails(String qmName)
	{
		return getDetails(1, qmName, "", "", "", "", false);
	}

	/**
	 * getQueueManagerDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getQueueManagerDetails(String qmName, boolean peek)
	{
		return getDetails(1, qmName, "", "", "", "", peek);
	}

	/**
	 * refreshBridgesDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void refreshBridgesDetails(String qmName)
	{
		refreshDetails(4, qmName, "", "", "", "");

		return;
	}

	/**
	 * refreshDetails method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param name
	 *            String
	 * @param clientConnName
	 *            String
	 * @param listenerName
	 *            String
	 */

	private synchronized void refreshDetails(int type, String qmName, String qqmName, String name, String clientConnName, String listenerName)
	{
		// Loop through and find this record .. should have been added from call getDetails
		for (int i = 0; i < free; i++)
		{
			// Only the first match is reset. If the entry is absent nothing is added, unlike
			// alertDetails.
			if (cacheQM[i].equals(qmName) && (cacheOther[i].equals(name)) && (cacheQQM[i].equals(qqmName)) && (cacheCCon[i].equals(clientConnName))
					&& (cacheList[i].equals(listenerName)) && (cacheType[i] == type))
			{
				// Dropping the data and restoring the full try count turns a finished entry back
				// into a pending request.
				cacheData[i] = null;
				cacheTries[i] = tryCount;
				cacheTime[i] = System.currentTimeMillis() - 1000L * MQe_Explorer.option.optionsWaitTime; // we fake the age

				break;
			}
		}

		return;
	}

	/**
	 * alertBridgeDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void alertBridgeDetails(String qmName, String name)
	{
		alertDetails(5, qmName, "", name, "", "");

		return;
	}

	/**
	 * alertQueueManagerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void alertQueueManagerDetails(String qmName)
	{
		alertDetails(1, qmName, "", "", "", "");

		return;
	}

	/**
	 * availableClientConnDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param qqm
	 *            String
	 * @param clientConnName
	 *            String
	 */

	public synchronized boolean availableClientConnDetails(String qmName, String name, String qqm, String clientConnName)
	{
		return availableDetails(7, qmName, qqm, name, clientConnName, "", false);
	}

	/**
	 * availableClientConnDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param qqm
	 *            String
	 * @param clientConnName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableClientConnDetails(String qmName, String name, String qqm, String clientConnName, boolean peek)
	{
		return availableDetails(7, qmName, qqm, name, clientConnName, "", peek);
	}

	/**
	 * availableConnDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized boolean availableConnDetails(String qmName, String name)
	{
		return availableDetails(2, qmName, "", name, "", "", false);
	}

	/**
	 * availableConnDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableConnDetails(String qmName, String name, boolean peek)
	{
		return availableDetails(2, qmName, "", name, "", "", peek);
	}

	/**
	 * availableProxyDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 */

	public synchronized boolean availableProxyDetails(String name, String otherName, String qmName)
	{
		// The first argument is stored as the queue manager and the third as qqm.
		// refreshProxyDetails and deleteAllProxyDetails use the same layout, with the proxy name
		// in qqm.
		return availableDetails(6, name, qmName, otherName, "", "", false);
	}

	/**
	 * availableProxyDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableProxyDetails(String name, String otherName, String qmName, boolean peek)
	{
		return availableDetails(6, name, qmName, otherName, "", "", peek);
	}

	/**
	 * availableQueueDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 */

	public synchronized boolean availableQueueDetails(String qmName, String qqm, String queueName)
	{
		return availableDetails(3, qmName, qqm, queueName, "", "", false);
	}

	/**
	 * availableQueueDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableQueueDetails(String qmName, String qqm, String queueName, boolean peek)
	{
		return availableDetails(3, qmName, qqm, queueName, "", "", peek);
	}

	/**
	 * deleteClientConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 */

	public synchronized void deleteClientConnDetails(String qmName, String otherName, String qqm, String cConName)
	{
		deleteDetails(7, qmName, qqm, otherName, cConName, "");

		return;
	}

	/**
	 * deleteConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void deleteConnDetails(String qmName, String name)
	{
		deleteDetails(2, qmName, "", name, "", "");

		return;
	}

	/**
	 * deleteProxyDetails method
	 * <p>
	 * 
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 */

	public synchronized void deleteProxyDetails(String name, String otherName, String qmName)
	{
		deleteDetails(6, name, qmName, otherName, "", "");

		return;
	}

	/**
	 * deleteQueueDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 */

	public synchronized void deleteQueueDetails(String qmName, String qqm, String queueName)
	{
		deleteDetails(3, qmName, qqm, queueName, "", "");

		return;
	}

	/**
	 * deleteAllBridgesDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void deleteAllBridgesDetails(String qmName)
	{
		for (int i = 0; i < free; i++)
		{
			if (cacheType[i] == 0)
			{
				continue;
			}

			// Every entry of types 4 to 8 under this queue manager is cleared, whatever its other
			// names.
			if (cacheQM[i].equals(qmName) && (cacheType[i] >= 4 && cacheType[i] <= 8))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * getListenerDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 */

	public synchronized MQeFields getListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName)
	{
		return getDetails(8, qmName, qqm, otherName, cConName, listName, false);
	}

	/**
	 * getListenerDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName, boolean peek)
	{
		return getDetails(8, qmName, qqm, otherName, cConName, listName, peek);
	}

	/**
	 * refreshBridgeDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void refreshBridgeDetails(String qmName, String name)
	{
		refreshDetails(5, qmName, "", name, "", "");

		return;
	}

	/**
	 * refreshQueueManagerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void refreshQueueManagerDetails(String qmName)
	{
		refreshDetails(1, qmName, "", "", "", "");

		return;
	}

	/**
	 * getFreeSlot method
	 * <p>
	 * 
	 * @return int
	 */

	public synchronized int getFreeSlot()
	{
		// Always get a free one, its the simplest, if we can use 0

		if (free < cacheSize)
		{
			// Unused slots are filled first, and free is the next untouched index. For example,
			// with free at 3 this returns slot 3 and leaves free at 4.
			free++;

			return free - 1;
		}

		// find the first available entry

		for (int i = 0; i < cacheSize; i++)
		{
			// Once every slot has been used, a slot cleared by a delete (type 0) is reused.
			if (cacheType[i] == 0)
			{
				return i;
			}
		}

		// find the oldest record, leaving the first entries alone
		int index = (cacheSize > 10 + 1) ? 10 + 1 : 0;
		// With no cleared slot left, the entry with the oldest cacheTime from index 11 upward is
		// evicted; slots 0 to 10 are chosen here only when the cache has no slot above them. cacheTime is set on insert, on each
		// hand-out, and backdated by alert and refresh, but not touched by reads.
		long timeNow = Long.MAX_VALUE;
		for (int i = index; i < cacheSize; i++)
		{
			// The strict comparison keeps the lowest index among equal times.
			if (cacheTime[i] < timeNow)
			{
				timeNow = cacheTime[i];
				index = i;
			}
		}

		// The chosen entry is overwritten without notice. A later lookup for it misses and adds
		// the request again.
		return index;
	}

	/**
	 * reportWork method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param fields
	 *            MQeFields
	 */

	public synchronized void reportWork(int type, String qmName, MQeFields fields)
	{
		reportWork(type, qmName, "", "", "", "", fields);

		return;
	}

	/**
	 * reportWork method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param fields
	 *            MQeFields
	 */

	public synchronized void reportWork(int type, String qmName, String otherName, MQeFields fields)
	{
		reportWork(type, qmName, "", otherName, "", "", fields);

		return;
	}

	/**
	 * reportWork method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param otherName
	 *            String
	 * @param fields
	 *            MQeFields
	 */

	public synchronized void reportWork(int type, String qmName, String qqmName, String otherName, MQeFields fields)
	{
		reportWork(type, qmName, qqmName, otherName, "", "", fields);

		return;
	}

	/**
	 * reportWork method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param otherName
	 *            String
	 * @param clientConnName
	 *            String
	 * @param fields
	 *            MQeFields
	 */

	public synchronized void reportWork(int type, String qmName, String qqmName, String otherName, String clientConnName, MQeFields fields)
	{
		reportWork(type, qmName, qqmName, otherName, clientConnName, "", fields);

		return;
	}

	/**
	 * reportWork method
	 * <p>
	 * 
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param otherName
	 *            String
	 * @param clientConnName
	 *            String
	 * @param listName
	 *            String
	 * @param fields
	 *            MQeFields
	 */

	public synchronized void reportWork(int type, String qmName, String qqmName, String otherName, String clientConnName, String listName, MQeFields fields)
	{
		// Loop through and find this record .. should have been added from call getWork
		for (int i = 0; i < free; i++)
		{
			// If the entry was deleted or evicted in the meantime, no slot matches and the report
			// is dropped.
			if (cacheQM[i].equals(qmName) && (cacheQQM[i].equals(qqmName)) && (cacheOther[i].equals(otherName)) && (cacheCCon[i].equals(clientConnName))
					&& (cacheList[i].equals(listName)) && (cacheType[i] == type))
			{
				// Only the first report after a request is stored. Later reports are dropped until
				// a refresh or alert resets the entry. A null fields still marks the entry
				// finished.
				if (cacheTries[i] != -1)
				{
					cacheData[i] = fields;
				}
				// -1 stops getWork handing the entry out, and makes get and available calls treat
				// it as done.
				cacheTries[i] = -1;

				break;
			}
		}

		return;
	}

	/**
	 * alertListenerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 */

	public synchronized void alertListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName)
	{
		alertDetails(8, qmName, qqm, otherName, cConName, listName);

		return;
	}

	/**
	 * availableBridgesDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param name
	 *            String
	 */

	public synchronized boolean availableBridgesDetails(String name)
	{
		return availableDetails(4, name, "", "", "", "", false);
	}

	/**
	 * availableBridgesDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param name
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableBridgesDetails(String name, boolean peek)
	{
		return availableDetails(4, name, "", "", "", "", peek);
	}

	/**
	 * availableDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param otherName
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 * @param peek
	 *            boolean
	 */

	private synchronized boolean availableDetails(int type, String qmName, String qqm, String otherName, String cConName, String listName, boolean peek)
	{
		boolean found = false;

		// Loop through and find this record .. should have been added from call getWork

		if ((free > 0))
		{
			for (int i = 0; i < free; i++)
			{
				if (cacheQM[i].equals(qmName) && (cacheQQM[i].equals(qqm)) && (cacheOther[i].equals(otherName)) && (cacheCCon[i].equals(cConName)) && (cacheList[i].equals(listName))
						&& (cacheType[i] == type))
				{
					found = true;

					// True means a result was reported, even when its data is null.
					if (cacheTries[i] == -1)
					{
						return true;
					}
					else
					{
						// A peek reads the status without refilling the try budget. A normal call
						// resets it to tryCount, so the request keeps being retried while someone
						// is asking for it.
						if (peek == false)
						{
							// just update it, no data to give to call
							cacheTries[i] = tryCount;
						}
					}

					break;
				}
			}
		}

		if (found)
		{
			return false; // still there in the cache
		}

		// not in the cache, so fake it up here for the caller, caller has to wait for a while now
		// add all details to the cache
		freeSlot = getFreeSlot();
		// When absent, the request is added even for a peek. It is backdated so getWork can hand
		// it out on its next pass.
		cacheQM[freeSlot] = qmName;
		cacheOther[freeSlot] = otherName;
		cacheData[freeSlot] = null;
		cacheTries[freeSlot] = tryCount;
		cacheType[freeSlot] = type;
		cacheQQM[freeSlot] = qqm;
		cacheCCon[freeSlot] = cConName;
		cacheList[freeSlot] = listName;
		cacheTime[freeSlot] = System.currentTimeMillis() - 1000L * MQe_Explorer.option.optionsWaitTime; // fake the age

		return false; // still waiting for it to appear somewhere
	}

	/**
	 * deleteBridgesDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void deleteBridgesDetails(String qmName)
	{
		deleteDetails(4, qmName, "", "", "", "");

		return;
	}

	/**
	 * deleteDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param qqmName
	 *            String
	 * @param otherName
	 *            String
	 * @param clientConnName
	 *            String
	 * @param listenerName
	 *            String
	 * @param type
	 *            int
	 */

	private synchronized void deleteDetails(int type, String qmName, String qqmName, String otherName, String clientConnName, String listenerName)
	{
		// Loop through and find this record .. should have been added from call getDetails
		for (int i = 0; i < free; i++)
		{
			// Only the first matching slot is cleared.
			if (cacheQM[i].equals(qmName) && (cacheOther[i].equals(otherName)) && (cacheQQM[i].equals(qqmName)) && (cacheCCon[i].equals(clientConnName))
					&& (cacheList[i].equals(listenerName)) && (cacheType[i] == type))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;

				return;
			}
		}

		return;
	}

	/**
	 * deleteAllBridgeDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param bridgeName
	 *            String
	 */

	public synchronized void deleteAllBridgeDetails(String qmName, String bridgeName)
	{
		for (int i = 0; i < free; i++)
		{
			if (cacheType[i] == 0)
			{
				continue;
			}

			// For types 5 to 8 the bridge name is held in the other field.
			if (cacheQM[i].equals(qmName) && (cacheOther[i].equals(bridgeName)) && (cacheType[i] >= 5 && cacheType[i] <= 8))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * deleteAllQueueManagerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 */

	public synchronized void deleteAllQueueManagerDetails(String qmName)
	{
		for (int i = 0; i < free; i++)
		{
			if (cacheType[i] == 0)
			{
				continue;
			}

			// Every entry of any type under this queue manager is cleared.
			if (cacheQM[i].equals(qmName))
			{
				cacheQM[i] = "";
				cacheOther[i] = "";
				cacheData[i] = null;
				cacheTries[i] = 0;
				cacheType[i] = 0;
				cacheQQM[i] = "";
				cacheCCon[i] = "";
				cacheList[i] = "";
				cacheTime[i] = 0;
			}
		}

		return;
	}

	/**
	 * getClientConnDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 */

	public synchronized MQeFields getClientConnDetails(String qmName, String otherName, String qqm, String cConName)
	{
		return getDetails(7, qmName, qqm, otherName, cConName, "", false);
	}

	/**
	 * getClientConnDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getClientConnDetails(String qmName, String otherName, String qqm, String cConName, boolean peek)
	{
		return getDetails(7, qmName, qqm, otherName, cConName, "", peek);
	}

	/**
	 * getConnDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized MQeFields getConnDetails(String qmName, String name)
	{
		return getDetails(2, qmName, "", name, "", "", false);
	}

	/**
	 * getConnDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getConnDetails(String qmName, String name, boolean peek)
	{
		return getDetails(2, qmName, "", name, "", "", peek);
	}

	/**
	 * getProxyDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 */

	public synchronized MQeFields getProxyDetails(String name, String otherName, String qmName)
	{
		return getDetails(6, name, qmName, otherName, "", "", false);
	}

	/**
	 * getProxyDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getProxyDetails(String name, String otherName, String qmName, boolean peek)
	{
		return getDetails(6, name, qmName, otherName, "", "", peek);
	}

	/**
	 * getQueueDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 */

	public synchronized MQeFields getQueueDetails(String qmName, String qqm, String queueName)
	{
		return getDetails(3, qmName, qqm, queueName, "", "", false);
	}

	/**
	 * getQueueDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getQueueDetails(String qmName, String qqm, String queueName, boolean peek)
	{
		return getDetails(3, qmName, qqm, queueName, "", "", peek);
	}

	/**
	 * refreshListenerDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 */

	public synchronized void refreshListenerDetails(String qmName, String otherName, String qqm, String cConName, String listName)
	{
		refreshDetails(8, qmName, qqm, otherName, cConName, listName);

		return;
	}

	/**
	 * deleteBridgeDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void deleteBridgeDetails(String qmName, String name)
	{
		deleteDetails(5, qmName, "", name, "", "");

		return;
	}

	/**
	 * alertClientConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cConName
	 *            String
	 */

	public synchronized void alertClientConnDetails(String qmName, String otherName, String qqm, String cConName)
	{
		alertDetails(7, qmName, qqm, otherName, cConName, "");

		return;
	}

	/**
	 * alertConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void alertConnDetails(String qmName, String name)
	{
		alertDetails(2, qmName, "", name, "", "");

		return;
	}

	/**
	 * alertProxyDetails method
	 * <p>
	 * 
	 * @param name
	 *            String
	 * @param otherName
	 *            String
	 * @param qmName
	 *            String
	 */

	public synchronized void alertProxyDetails(String name, String otherName, String qmName)
	{
		alertDetails(6, name, qmName, otherName, "", "");

		return;
	}

	/**
	 * alertQueueDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 */

	public synchronized void alertQueueDetails(String qmName, String qqm, String queueName)
	{
		alertDetails(3, qmName, qqm, queueName, "", "");

		return;
	}

	/**
	 * availableBridgeDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized boolean availableBridgeDetails(String qmName, String name)
	{
		return availableDetails(5, qmName, "", name, "", "", false);
	}

	/**
	 * availableBridgeDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableBridgeDetails(String qmName, String name, boolean peek)
	{
		return availableDetails(5, qmName, "", name, "", "", peek);
	}

	/**
	 * availableQueueManagerDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 */

	public synchronized boolean availableQueueManagerDetails(String qmName)
	{
		return availableDetails(1, qmName, "", "", "", "", false);
	}

	/**
	 * availableQueueManagerDetails method
	 * <p>
	 * 
	 * @return boolean
	 * @param qmName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized boolean availableQueueManagerDetails(String qmName, boolean peek)
	{
		return availableDetails(1, qmName, "", "", "", "", peek);
	}

	/**
	 * getBridgesDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 */

	public synchronized MQeFields getBridgesDetails(String qmName)
	{
		return getDetails(4, qmName, "", "", "", "", false);
	}

	/**
	 * getBridgesDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param qmName
	 *            String
	 * @param peek
	 *            boolean
	 */

	public synchronized MQeFields getBridgesDetails(String qmName, boolean peek)
	{
		return getDetails(4, qmName, "", "", "", "", peek);
	}

	/**
	 * getDetails method
	 * <p>
	 * 
	 * @return MQeFields
	 * @param type
	 *            int
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param name
	 *            String
	 * @param cConName
	 *            String
	 * @param listName
	 *            String
	 * @param peek
	 *            boolean
	 */

	private synchronized MQeFields getDetails(int type, String qmName, String qqm, String name, String cConName, String listName, boolean peek)
	{
		boolean found = false;

		if ((free > 0))
		{

			// Loop through and find this record .. should have been added from call getWork
			for (int i = 0; i < free; i++)
			{
				if (cacheQM[i].equals(qmName) && (cacheQQM[i].equals(qqm)) && (cacheOther[i].equals(name)) && (cacheCCon[i].equals(cConName)) && (cacheList[i].equals(listName))
						&& (cacheType[i] == type))
				{
					found = true;

					// A finished entry whose data is null returns the same null as a pending one;
					// availableDetails tells the two apart.
					if (cacheTries[i] == -1)
					{
						// the names are same so get the data and completes
						return cacheData[i];
					}
					else
					{
						// replace this value, so its kept fresh
						if (peek == false)
						{
							// A peek leaves the try budget as it is.
							cacheTries[i] = tryCount;
						}
					}

					break;
				}
			}
		}

		if (found)
		{
			return null; // nothing yet
		}

		// not in the cache, so fake it up here for the caller, caller has to wait for a while now
		// add all details to the cache
		freeSlot = getFreeSlot();
		// When absent, the request is added even for a peek, evicting through getFreeSlot if the
		// cache is full. It is backdated so getWork can hand it out on its next pass.
		cacheQM[freeSlot] = qmName;
		cacheOther[freeSlot] = name;
		cacheData[freeSlot] = null;
		cacheTries[freeSlot] = tryCount;
		cacheType[freeSlot] = type;
		cacheQQM[freeSlot] = qqm;
		cacheCCon[freeSlot] = cConName;
		cacheList[freeSlot] = listName;
		cacheTime[freeSlot] = System.currentTimeMillis() - 1000L * MQe_Explorer.option.optionsWaitTime; // fake the age

		return null; // no data yet
	}

	/**
	 * refreshClientConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param qqm
	 *            String
	 * @param cconName
	 *            String
	 */

	public synchronized void refreshClientConnDetails(String qmName, String otherName, String qqm, String cconName)
	{
		refreshDetails(7, qmName, qqm, otherName, cconName, "");

		return;
	}

	/**
	 * refreshConnDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param name
	 *            String
	 */

	public synchronized void refreshConnDetails(String qmName, String name)
	{
		refreshDetails(2, qmName, "", name, "", "");

		return;
	}

	/**
	 * refreshProxyDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param otherName
	 *            String
	 * @param proxyName
	 *            String
	 */

	public synchronized void refreshProxyDetails(String qmName, String otherName, String proxyName)
	{
		refreshDetails(6, qmName, proxyName, otherName, "", "");

		return;
	}

	/**
	 * refreshQueueDetails method
	 * <p>
	 * 
	 * @param qmName
	 *            String
	 * @param qqm
	 *            String
	 * @param queueName
	 *            String
	 */

	public synchronized void refreshQueueDetails(String qmName, String qqm, String queueName)
	{
		refreshDetails(3, qmName, qqm, queueName, "", "");

		return;
	}

	/**
	 * MQeCache constructor
	 */

	public MQeCache()
	{
		// This must be at least 1 so a new request is handed out at least once, and so a pending
		// count never equals the 0 or -1 states.
		if (tryCount <= 0)
		{
			tryCount = 1;
		}

		// The most recently constructed cache becomes the global one.
		MQeCache.cache = this;

		// All nine arrays are parallel, so index i across them describes one request, and every
		// insert or clear must set them together. cacheTries holds tryCount down to 1 while a
		// request is pending, 0 once its hand-outs are used up, and -1 once reportWork has marked
		// it finished.
		cacheTries = new int[cacheSize];
		cacheQM = new String[cacheSize];
		cacheOther = new String[cacheSize];
		cacheData = new MQeFields[cacheSize];
		cacheQQM = new String[cacheSize];
		cacheList = new String[cacheSize];
		cacheCCon = new String[cacheSize];
		cacheType = new int[cacheSize];
		cacheTime = new long[cacheSize];

		// free is the number of slots ever handed out by getFreeSlot, not the number of live
		// entries. Cleared slots below it keep type 0 and empty names.
		free = 0;

		for (int i = 0; i < cacheSize; i++)
		{
			// Names start as empty strings rather than null because every lookup calls equals on
			// the stored value.
			cacheQM[i] = "";
			cacheQQM[i] = "";
			cacheOther[i] = "";
			cacheList[i] = "";
			cacheCCon[i] = "";
			cacheData[i] = null;
			cacheTries[i] = 0;
			cacheType[i] = 0;
			cacheTime[i] = 0;
		}

	}

	/**
	 * emptyCache method
	 */

	public synchronized void emptyCache()
	{
		// There has been a comms problem, so the cache may be out of date

		free = 0;

		// With free reset, lookups and getWork see no entries. getFreeSlot hands each slot out
		// again before it is seen, and every insert rewrites all of its fields.
		for (int i = 0; i < free; i++)
		{
			cacheQM[i] = "";
			cacheOther[i] = "";
			cacheCCon[i] = "";
			cacheList[i] = "";
			cacheData[i] = null;
			cacheTries[i] = 0;
			cacheType[i] = 0;
			cacheQQM[i] = "";
			cacheTime[i] = 0;
		}

		return;
	}

	/**
	 * getWork method
	 * <p>
	 * 
	 * @return int
	 * @param fields
	 *            MQeFields
	 * @exception Exception
	 */

	public synchronized int getWork(MQeFields fields) throws Exception
	{
		long timeNow = System.currentTimeMillis();

		// Calculate when to re-do an action to obtain results
		long timeToProcess = timeNow - 1000L * MQe_Explorer.option.optionsWaitTime;

		// tries is the lowest remaining-try count this call will hand out. It is clamped to
		// tryCount and written back to fields on return.
		int tries = fields.getInt("tries");
		// This is re-read on every call, so a changed retry option applies to the scan range and
		// to requests added later. For example, optionsCommsRetries of 2 gives a tryCount of 3: a
		// request is handed out with 3, 2 and 1 tries left, then rests at 0.
		this.tryCount = MQe_Explorer.option.optionsCommsRetries + 1;

		if (tries > tryCount)
		{
			tries = tryCount;
		}

		// Nothing in the cache, so return 0
		if (free == 0)
		{
			return 0;
		}

		// loop through, doing the tasks in order from most to fewest requests
		for (int iCounter = tryCount; iCounter >= tries; iCounter--)
		{
			// Try for a request in the cache
			for (int i = 0; i < free; i++)
			{
				// If try count ranges between tries and tryCount and record of type to do, do it
				if (cacheTries[i] >= iCounter && cacheType[i] != 0)
				{
					// Entries with the most tries left are handed out first, so new or refreshed
					// requests come before ones already retried. Within one level the lower slot
					// index wins. An entry is due only once its cacheTime is older than
					// optionsWaitTime seconds, which gives the previous hand-out that long to
					// report back.
					if (cacheTime[i] < timeToProcess)
					{
						// Each hand-out spends one try and restarts the wait. At 0 the entry stops
						// being handed out.
						cacheTries[i] = cacheTries[i] - 1;
						cacheTime[i] = timeNow;

						// Save results in cache result
						fields.putInt("tries", tries);
						fields.putAscii("qm", cacheQM[i]);
						fields.putAscii("qqm", cacheQQM[i]);
						fields.putAscii("other", cacheOther[i]);
						fields.putAscii("clientConn", cacheCCon[i]);
						fields.putAscii("listener", cacheList[i]);

						// The slot's names are in fields for the worker, which reports back
						// through reportWork with the same key and type.
						return cacheType[i];
					}
				}
			}
		}

		// With polling on, exhausted entries (tries 0) idle for longer than optionsDelayTime
		// seconds get one more try. Finished entries (-1) are not polled.
		if (MQe_Explorer.option.optionsPoll)
		{
			timeToProcess = timeNow - 1000L * MQe_Explorer.option.optionsDelayTime;

			for (int i = 0; i < free; i++)
			{
				if (cacheTries[i] == 0 && cacheType[i] != 0)
				{
					if (cacheTime[i] < timeToProcess)
					{
						cacheTries[i] = 1;
						// Resetting the time makes the revived entry wait a further
						// optionsWaitTime before it is handed out, and then only to a caller whose
						// tries is 1 or less.
						cacheTime[i] = timeNow;
					}
				}
			}
		}

		// Save results in cache result
		fields.putInt("tries", tries);

		// 0 means nothing is due now.
		return 0;
	}
}
