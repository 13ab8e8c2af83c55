/*
 * Reads a named public static field of a given class through reflection, and returns its value or
 * null when the lookup or read fails.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;

public class MQeDiagnosticsLoader
extends MQe
{
   public static short version[] = {2, 0, 0, 10};

	private static final String sccsid = 
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeDiagnosticsLoader.java, MQeSupport, la000, la000-L010313 1.1";


	public static Object getProtectedField(Class loadableClass, String property)
	{
		Object field = null;
		try
		{
			// getField finds only public fields, and get(null) can read only static ones; any
			// exception is swallowed and null is returned.
			field = loadableClass.getField(property).get(null);
		}
		catch (Exception loadException)
		{
		}
		return field;
	}
}
