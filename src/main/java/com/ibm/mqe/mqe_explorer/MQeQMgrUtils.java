/*
 * Turns a registry configuration Fields object into runtime state. processAlias registers each
 * entry of the Alias section as an MQe alias, with its value trimmed. processPreLoad loads each
 * class named in the PreLoad section and returns the loaded objects. processQueueManager loads and
 * activates a queue manager when the QueueManager section is present. The methods share no state,
 * but processQueueManager consults the "QueueManager" alias, so aliases registered beforehand can
 * change which class it loads.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeQMgrUtils
{
	public static final String copyright = "Licensed Materials - Property of Example Vendor"+
			"\n\rProduct number: 5724-C77"+
			"\n\rCopyright Example Vendor 1999 - 2003  All Rights Reserved."+
			"\n\rUS Government Users Restricted Rights - use, duplication or"+
			"\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static short[] version = {2,0,0,0};


/**
 *	The name of the Fields-object section containing aliases
 *	definitions.
 */
	public static final String Section_Alias = "Alias";
/**
 *	The name of the Fields-object section containing preloaded
 *	object definitions.
 */
	public static final String Section_PreLoad = "PreLoad";
/**
 *	The name of the Fields-object section containing general
 *	Queue Manager parameters.
 */
	public static final String Section_QueueManager = "QueueManager";

	/**
	 * Returns null when there is no QueueManager section, when that section is null, or when
	 * loadObject gives null. Activation receives the whole registryParms, not just the section.
	 */
	public static MQeQueueManager processQueueManager(MQeFields registryParms) throws Exception
	{
		MQeQueueManager qMgr = null;

		if (registryParms.contains(Section_QueueManager))
		{

			// Section Name, Parameters Fields
			MQeFields section = registryParms.getFields(Section_QueueManager);
			String qMgrName = "com.ibm.mqe.MQeQueueManager";

			if (section != null)
			{
				// The class is chosen in this order: an explicit "QueueManager" entry in the
				// section, then the alias, used only if it resolves to something other than its
				// own name, then the default class name.
				if (section.contains("QueueManager"))
				{
					qMgrName = section.getAscii("QueueManager");
				}
				else if (!MQe.resolveAlias("QueueManager").equals("QueueManager"))
				{
					qMgrName = MQe.resolveAlias("QueueManager");
				}

				qMgr = (MQeQueueManager) MQe.loadObject(qMgrName);
				if (qMgr != null)
				{
					qMgr.activate(registryParms);
				}
			}
		}

		return(qMgr);
	}

/**
 *  Process the "Alias" portion of the configuration parm.
 *
 */
	public static void processAlias(MQeFields registryParms) throws Exception
	{
		if (registryParms.contains(Section_Alias) == false)
			return;

		// Each field name in the section is an alias name and its ASCII value is the target. The
		// value is trimmed so padding in the configuration does not become part of the target.
		MQeFields alia = registryParms.getFields(Section_Alias);
		Enumeration aliases = alia.fields();
		String next = null;

		while (aliases.hasMoreElements())
		{
			next = (String) aliases.nextElement();
			MQe.alias(next,alia.getAscii(next).trim());
		}
	}


/**
 *  Process the "PreLoad" portion of the configuration parm.
 *
 */
	public static Hashtable processPreLoad(MQeFields registryParms) throws Exception
	{
		// The table is created before the section check, so callers always get a non-null table,
		// which is empty when there is no PreLoad section.
		Hashtable preLoadTable = new Hashtable();

		if (registryParms.contains(Section_PreLoad) == false)
			return(preLoadTable);

		MQeFields preLoads = registryParms.getFields(Section_PreLoad);
		Enumeration loads = preLoads.fields();
		String next = null;

		Object preLoad = null;

		while (loads.hasMoreElements())
		{
			try
			{
				// Field names are ignored and only the values are used. The table is keyed by the
				// trimmed value, so two entries naming the same class leave one entry holding the
				// later load.
				next = preLoads.getAscii((String) loads.nextElement()).trim();

				preLoad = MQe.loadObject(next);
				preLoadTable.put( next, preLoad );
			}
			catch(Exception e)
			{
				// A failed load is printed and skipped, so the remaining entries are still loaded
				// and simply have no table entry.
				MQeAdminOps.printStackTrace(e);
			}
		}
		return preLoadTable;
	}

}
