/*
 * Caches MQeFields objects under backslash-separated tree paths, whose second segment is the queue
 * manager name. clearQueue builds the path of a queue and hands it to clearPath, which evicts
 * every key that starts with that path. resetQueueManagerNames evicts the entries whose manager is
 * not in a given list.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adminservices.MQeList;
import com.ms.wfc.util.IEnumerator;
import com.ms.wfc.util.List;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeFieldCache extends Hashtable 
{
 
		public static final String copyright =
		    "Licensed Materials - Property of Example Corp\n\r" +
		    "Product number: 5724-C77\n\r" +
		    "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
		    "US Government Users Restricted Rights - use, duplication or\n\r" +
		    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		public static short[] version = {2,0,0,0};
		
		public MQeFieldCache(){
			// Initial capacity of 1000 entries.
			super(1000);
		}

		public MQeFields get(String name){
			return (MQeFields)super.get(name);
		}

		void clearPath(String pathName){
			List list = new List();
			
			Enumeration pathNames = keys();
			
			while (pathNames.hasMoreElements())
			{
				String nextPath = (String)pathNames.nextElement();
				
				// A prefix match: the entry for the path itself and every key that begins with it
				// are removed.
				if (nextPath.indexOf( pathName ) == 0)
				{
					list.addItem( nextPath );
				}
			}

			// Keys are collected first and removed afterwards, so the table is not changed while
			// its key enumeration is still running.
			IEnumerator pathEnumerator = list.getItemEnumerator();
			
			while (pathEnumerator.hasMoreItems())
			{
				remove( (String)pathEnumerator.nextItem() );
			}
		}

		public void clearQueue(String localMgr, String remoteMgr, String queueName){
			// Build the path name
			String pathName = null;
			
			// A queue owned by the local manager sits under the local-queues folder; any other
			// manager's queue sits under that manager's node in the connections folder.
			if (localMgr.equals(remoteMgr))
				pathName =  MQeTreeView.CAPTION_ROOT_NODE + 
							"\\" + localMgr + "\\" + 
							MQeTreeView.CAPTION_LOCAL_QUEUES_FOLDER + 
							"\\" + queueName;
			else
				pathName =  MQeTreeView.CAPTION_ROOT_NODE + 
							"\\" + localMgr + "\\" + 
							MQeTreeView.CAPTION_CONNECTIONS_FOLDER + "\\" + remoteMgr +
							"\\" + queueName;

			// And now clear all cached details for the queue
			clearPath(pathName);
		}

		/**
		 * Reset the queue manager name cache against the list of current queue mgr names.
		 */

		public void resetQueueManagerNames(MQeList currentNameList)
		{
			// The loop enumerates the clone's keys, so removals from this table do not disturb the
			// enumeration.
			MQeFieldCache	thisClone = (MQeFieldCache)this.clone();
		    Enumeration 	entries = thisClone.keys();
			String 			cacheKey;
			int				index, index2;

			while (entries.hasMoreElements())
			{
				cacheKey = (String)entries.nextElement();
				String manager = "";
				
				index = cacheKey.indexOf( "\\" );

				// Keys with no backslash, or with nothing after the first one, carry no manager
				// name and are kept.
				if ((index == -1) || (cacheKey.length() < (index + 2)))
					continue;

				// Example: for "A\QM1\Queues\Q1", index is 1 and index2 is 3 within
				// "QM1\Queues\Q1", so manager is "QM1"; "A\QM1", which has no second backslash,
				// also gives "QM1".
				index2 = cacheKey.substring(index+1).indexOf( "\\" );
				if (index2 != -1)
					manager = cacheKey.substring(index+1, index + 1 + index2);
				else
					manager = cacheKey.substring(index+1);
				
				if (!currentNameList.contains(manager))
					remove( cacheKey );
			}
		}
	
}
