package com.ibm.mqe.mqe_explorer;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeSettings extends Hashtable {
    public static final String copyright = 
      "Licensed Materials - Property of Example Vendor\n\r" +
      "Product number: 5765-E63\n\r"+
      "Copyright Example Vendor 1999, 2000, 2001  All Rights Reserved.\n\r" +
      "US Government Users Restriced Rights - use, duplication or\n\r" +
      "disclosure restriced by GSA ADP Schedule Contract with Example Vendor."; 
    /**
    * Version with version and release
    */
    public static short[] version = {1, 2, 6};

	/**
	 * @param initialCapacity initial capacity of the table
	 */
public MQeSettings(int initialCapacity) {
	super(initialCapacity);
}
/**
 * Removes every key that starts with substring; an empty substring matches and removes all keys.
 * Every key must be a String or the cast fails.
 */
public void deleteKeyString(String substring){
	// Take a copy
	MQeSettings cloneRegion = (MQeSettings)clone();
	
	// Enumerate through settings
	Enumeration memberKeys = cloneRegion.keys();
	
	while (memberKeys.hasMoreElements()) {
		String nextMember = (String)memberKeys.nextElement();
		
		// Match to substring
		if (nextMember.indexOf(substring) == 0) {
		
			// Delete if match
			remove(nextMember);
		}
	}
	cloneRegion = null;
}
}
