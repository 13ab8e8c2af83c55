package com.ibm.mqe.mqbridge;

/**
 * Looks up a queue manager proxy by first finding its bridge, then the bridge's child with the
 * queue manager name.
 */
class MQeMQQMgrProxyFinder extends MQeMQBridgeFinder
{
	public final static String copyright =
		"Licensed Materials - Property of Example Vendor\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	public static short version[] = {2, 0, 0, 10};

	private static final String sccsid =
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrProxyFinder.java, MQemqbridge, la200, la200-L030807 1.6";

	public MQeMQQMgrProxyFinder()
	{
		super();
	}

	/**
	 * Finds a MQQMgrProxy Administered object that has the given name and belongs to the specified bridge
	 * @param mqBridgeName - identifies the bridge the mqQMgrProxy should belong to
	 * @param mqQMgrName - the mqQMgrProxy being searched for
	 * @return MQeAdministeredObject - null if not found
	 */
	protected static MQeAdministeredObject findAdministeredObject(MQeBridgeName mqBridgeName, MQeMQQMgrName mqQMgrName)
	{
		MQeAdministeredObject administeredObject = null;
        MQeAdministeredObject mqBridge =
            MQeMQBridgeFinder.findAdministeredObject(mqBridgeName);

        // If no bridge of that name is found, null is returned without searching any children.
        if ( mqBridge != null)
            administeredObject = mqBridge.findChild(mqQMgrName.toString());

		return administeredObject;

	}

	/**
	 * Finds a MQQMgrProxy Administered object that has the given name and belongs to the specified bridge
	 * @param mqBridgeName - identifies the bridge the mqQMgrProxy should belong to
	 * @param mqQMgrName - the mqQMgrProxy being searched for
	 * @return MQeMQQMgrProxy - null if not found
	 */
	public static MQeMQQMgrProxy find(MQeBridgeName mqBridgeName, MQeMQQMgrName mqQMgrName)
	{
		// The cast throws ClassCastException if the child found is not an MQeMQQMgrProxy. A null
		// result passes through as null.
		return (MQeMQQMgrProxy) findAdministeredObject(mqBridgeName, mqQMgrName);
	}
}
