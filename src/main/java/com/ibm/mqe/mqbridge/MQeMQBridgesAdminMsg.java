/*
 * Builds administration messages for the single bridges object held by the finder. That object is
 * both the resource returned by getResource and the receiver of posted events. characteristics()
 * returns the fields of a new characteristics object. getRegistryType gives "mq-bridges", the same
 * string that postEvent adds as the target address.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Administration Message for the MQeMQBridge package.
 */
public class MQeMQBridgesAdminMsg extends MQeBridgeResourceAdminMsg
{

    public static final String copyright =
	  "Licensed Materials - Property of IBM\n\r"
	+ "Product number: 5765-E63\n\r"
	+ "Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
	+ "US Government Users Restriced Rights - use, duplication or\n\r"
	+ "disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,10} ;

    private static final String sccsid =
       "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgesAdminMsg.java, MQemqbridge, la200, la200-L030807 1.24";

    protected static MQeBridgeServices services = new MQeBridgeServices() ;

    /**
     * Create a new administration message to be sent to this object.
     */
    public MQeMQBridgesAdminMsg() throws Exception
    {
        MQeTrace.trace(this, (short) -13600, 260L, sccsid) ;

        // all defaults by default

        MQeTrace.trace(this, (short) -13601, 264L) ;

    } // constructor

    public MQeMQBridgesAdminMsg( boolean affectChildren ) throws Exception
    {
        MQeTrace.trace(this, (short) -13602, 260L, String.valueOf(affectChildren), sccsid);

        // Unlike the no-argument constructor, this one records the affectChildren flag in the
        // message before the exit trace.
        putAffectChildren(affectChildren) ;

        MQeTrace.trace(this, (short) -13603, 264L) ;

    } // constructor

    /**
     * Return the characteristics of the MQMQBRIDGE Administered Object.
     */
    public MQeFields characteristics() throws Exception
    {

        MQeTrace.trace(this, (short) -13604, 260L);

        MQeFields retval = null ;
        retval = new MQeFields() ;

        MQeCharacteristics characteristics = new MQeMQBridgesCharacteristics() ;
        // The result is a newly created MQeFields filled by copy, so the caller receives a
        // separate object from the one toMQeFields produced.
        retval.copy(characteristics.toMQeFields(),true) ;

        MQeTrace.trace(this, (short) -13605, 264L);

        return retval;

    } // characteristics


    protected MQe getResource () throws Exception
    {
        MQe retval = null ;

        MQeTrace.trace(this, (short) -13606, 260L) ;

        // Returns the instance last stored through the finder's setBridges, or null if none has
        // been stored yet.
        retval = MQeMQBridgesFinder.find() ;

        MQeTrace.trace(this, (short) -13607, 264L) ;

        return retval ;
    }

    protected void releaseResource () throws Exception
    {
    }

    protected void postEvent( MQeEvent event ) throws Exception
    {
        MQeTrace.trace(this, (short) -13608, 260L);
        
        // The target address is added before dispatch. If no bridges instance has been stored,
        // find() yields null and the call below throws a NullPointerException.
        event.addTargetAddress("mq-bridges","") ;
        
        MQeMQBridgesFinder.find().eventOccurred(event);
        MQeTrace.trace(this, (short) -13609, 264L);
    }
    
    protected void postEvent()
    {
    	
    }

    public String getName()
    {
    	return "";
    }
    
     protected String getRegistryType()
	{
		return "mq-bridges";
	}

}
