package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;

/**
 * static class for locating the single instance of MQBridges.
 */
class MQeMQBridgesFinder extends MQeBridgeServices
{

    public static final String copyright =
	  "Licensed Materials - Property of IBM\n\r"
	+ "Product number: 5765-E63\n\r"
	+ "Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
	+ "US Government Users Restriced Rights - use, duplication or\n\r"
	+ "disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,10} ;

    /**
     * The RCS ID for this source file.
     */
    private static final String sccsid =
       "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgesFinder.java, MQemqbridge, la200, la200-L030324.1 1.5";

    /**
     * The one bridges instance for the JVM, held in a static field and null until setBridges
     * stores a value.
     */
    private static MQeBridges bridges = null ;

    /**
     * Constructor
     */
    public MQeMQBridgesFinder()
    {
    }

    /**
     * Main method to retrieve the Administered Object.
     * @return MQeAdministeredObject - singleton AdminObject.
     */
    protected static MQeAdministeredObject findAdministeredObject()
    {
        // May return null when no instance has been set.
        return bridges;
    }

    /**
     * convenience method to locate the single instance of MQeBridges.
     * @return MQeBridges
     */
    public static MQeBridges find() 
    {
        // A null result passes through the cast unchanged.
        return (MQeBridges) findAdministeredObject();
    }

    /**
     * Set the instance of the bridges
     */
    synchronized void setBridges( MQeBridges mqeBridges ) throws Exception
    {
        // Only replacing one non-null instance with another is refused with error 630; passing
        // null clears the slot, so a new instance can be set afterwards.
        if ( (bridges != null) && (mqeBridges != null) )
            throw new MQeException( Except_Bridges_Already_Loaded, "You tried to load >1 instances of the bridges object in one JVM. Not permitted." );
        else
            bridges = mqeBridges;
    }
}
