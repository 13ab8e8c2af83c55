package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.Hashtable;

//-------------------------------------------------------------------------------------------------
/**
Represents a single event that is propogated up and down the queue manager tree.
**/
//-------------------------------------------------------------------------------------------------
class MQeEvent extends MQeBridgeServices
{
	/*************************************************/
    /* MQe Version declaration                       */
    /*  by=@(#) 1.9                          */
    /*************************************************/
    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Corp. 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Corp.";
        
   public static short version[] = {2, 0, 0, 10};
 	
	private static final String sccsid = 
		"mqe_java/source/com/ibm/mqe/mqbridge/MQeEvent.java, MQemqbridge, la200, la200-L030324.1 1.9";

/**
The event type
**/
	private int code = 0;

/**
A description of the event
**/
	private String description = "";

/**
Set to true if this event is propogated down to child queue managers
**/
	private boolean	propogateToChildren = true;

/**
Hashtable of the target to which this event should be prop up or down to
**/
	Hashtable targetAddress = new Hashtable();
	
	/**
Event type provided by MQe in the main body of the engine
**/

	public static final int	MQE_EVENT_UNKNOWN			= 0;
	/**
	 * These values index symbolicEventName. Keep them contiguous from 0 and in the same order as
	 * that array.
	 */
	public static final int MQE_EVENT_SHUT_DOWN			= 1;
	public static final int MQE_EVENT_START				= 2;
	public static final int	MQE_EVENT_STOP				= 3;
	public static final int MQE_EVENT_DELETE			= 4;
	public static final int MQE_EVENT_HEARTBEAT			= 5;
	public static final int	MQE_EVENT_CREATE_CHILD		= 6;
    public static final int MQE_EVENT_PRE_STOP_WARNING  = 7;
    
    

/**
String names for each of the MQE_EVENT types for the toString() method
**/
	String [] symbolicEventName = { "MQE_EVENT_UNKNOWN",
									"MQE_EVENT_SHUT_DOWN",
									"MQE_EVENT_START",
									"MQE_EVENT_STOP",
									"MQE_EVENT_DELETE",
									"MQE_EVENT_HEARTBEAT",
									"MQE_EVENT_CREATE_CHILD",
                                    "MQE_EVENT_PRE_STOP_WARNING" };


/**
The name of the child for sending add/delete child events
**/
	private String childName = null;

/**
The MQeRegistryEntry of the new child queue manager
**/
	MQeRegistryEntry childRegEntry = null;
	String regEntryType = "";

//-------------------------------------------------------------------------------------------------
/**
Constructs a new event for a code of 0
**/
//-------------------------------------------------------------------------------------------------	
	public MQeEvent()
	{
		// Code 0 is MQE_EVENT_UNKNOWN.
		this(MQE_EVENT_UNKNOWN);
	}
	
//-------------------------------------------------------------------------------------------------
/**
Constructs a new event with the specified code and no description

@param code The event code
**/
//-------------------------------------------------------------------------------------------------
	public MQeEvent(int code)
	{
	    this(code,"");
	}

//-------------------------------------------------------------------------------------------------
/**
Constructs a new event with the specified code and description

@param code The event code
@param description The description of the event
**/
//-------------------------------------------------------------------------------------------------
	public MQeEvent(int code,String description)
	{

	    MQeTrace.trace(this, (short) 0xd378, 0x20010c, new Integer(code), description, sccsid);
	    
	    this.code = code;
		// A null description throws NullPointerException here, so description is never null after
		// construction.
		this.description = new String(description);
	}
	
//-------------------------------------------------------------------------------------------------
/**
Constructs a new event from an existing event

@param oldEvent the existing MQeEvent
**/
//-------------------------------------------------------------------------------------------------
	public MQeEvent(MQeEvent oldEvent)
	{
	    MQeTrace.trace(this, (short) 0xd377, 0x20010c, oldEvent);
		// Only code, description, the propagation flag and the target address are copied.
		// childName, childRegEntry and regEntryType keep their defaults.
		code = oldEvent.getCode();
		description = new String(oldEvent.getDescription());
		setPropogateToChildren(oldEvent.getPropogateToChildren());
		// getWholeTargetAddress returns a fresh Hashtable, so adding or clearing targets on this
		// event leaves oldEvent unchanged.
		targetAddress = oldEvent.getWholeTargetAddress();
	}
	
//-------------------------------------------------------------------------------------------------
/**
Return the code for this event

return The code for this event
**/
//-------------------------------------------------------------------------------------------------
	int getCode()
	{
		return code;
	}



//-------------------------------------------------------------------------------------------------
/**
Return the description for this event

return The description of this event
**/
//-------------------------------------------------------------------------------------------------
	public String getDescription()
	{
		return description;
	}

//-------------------------------------------------------------------------------------------------
/**
Return then String name of this event

return The String name of this event
**/
//-------------------------------------------------------------------------------------------------
	public String getSymbolicEventName()
	{
		// A code below 0 or above 7 throws ArrayIndexOutOfBoundsException, here and in toString.
		return symbolicEventName[code];
	}

//-------------------------------------------------------------------------------------------------
/**
A short printable description of this event

@return A short printable description of this event
**/
//-------------------------------------------------------------------------------------------------
	public String toString()
	{
		String me = Integer.toString(code);
		if (symbolicEventName != null)
		{
			me = me + " (" + symbolicEventName[code] + ")";
		}
		me = me + " ToChildren=" + propogateToChildren +
				  " Description=\"" + description + "\"";
		// Hashtable enumeration order is unspecified, so the order of the type/value pairs can
		// differ between runs.
		if (targetAddress != null && !targetAddress.isEmpty())
		{
			String type;
			String value;
			Enumeration enumOfTypes = targetAddress.keys();
			while (enumOfTypes.hasMoreElements())
			{
				type = (String)enumOfTypes.nextElement();
				// Keys and values must be Strings, or the casts throw ClassCastException.
				value = (String)targetAddress.get(type);
				me = me + " type="+"\""+type+ "\"" + " value="+"\""+value+ "\"";
			}
		}
		return me;
	}

//-------------------------------------------------------------------------------------------------
/**
Set the flag indicating whether this event should be propogated to children

@param propogate	Whether to propogate or not
**/
//-------------------------------------------------------------------------------------------------
	public void setPropogateToChildren(boolean propogate)
	{
		propogateToChildren = propogate;
	}

//-------------------------------------------------------------------------------------------------
/**
Return the flag indicating whether this event should be propogated to children

@return propogateToChildren Whether to propogate or not
**/
//-------------------------------------------------------------------------------------------------
	public boolean getPropogateToChildren()
	{
		return propogateToChildren;
	}

//-------------------------------------------------------------------------------------------------
/**
Return true if this event is targetted at anyone

@return true if this event is targetted at anyone
**/
//-------------------------------------------------------------------------------------------------
	public boolean isTargetted()
	{
		// An event with no address components is a broadcast, and isBroadcast is the exact
		// negation.
		return !targetAddress.isEmpty();
	}

//-------------------------------------------------------------------------------------------------
/**
Return true if this event is is not targetted at anyone

@return  true if this event is is not targetted at anyone
**/
//-------------------------------------------------------------------------------------------------
	public boolean isBroadcast()
	{
		return !isTargetted();
	}

//-------------------------------------------------------------------------------------------------
/**
Clears the target address from this event
**/
//-------------------------------------------------------------------------------------------------
	public void clearTargetAddress()
	{
		// After clearing, the event is a broadcast again.
		targetAddress.clear();
	}

//-------------------------------------------------------------------------------------------------
/**
Add a component to the target address of this event

@param type The type of the address component
@param value The value of the address component
**/
//-------------------------------------------------------------------------------------------------
	public void addTargetAddress(String type,String value)
	{
		// Hashtable rejects null, so a null type or value throws NullPointerException. A second
		// value for the same type replaces the first.
		targetAddress.put(type,value);
	}

//-------------------------------------------------------------------------------------------------
/**
Return one component from the target address

@param type The type of the address component

@returns The String value associated with that component
**/
//-------------------------------------------------------------------------------------------------
	public String getTargetAddress(String type)
	{
		// Returns null when no component of this type exists.
		return (String) targetAddress.get(type);
	}

//-------------------------------------------------------------------------------------------------
/**
Return the entire target address as a clone

@returns A cloned hashtable of the complete target address of this event
**/
//-------------------------------------------------------------------------------------------------
	protected Hashtable getWholeTargetAddress()
	{
		// Entries are copied one by one into a new Hashtable. The String keys and values
		// themselves are shared, not duplicated.
		Hashtable copy = new Hashtable();

		String type;
		Enumeration enumOfTypes = targetAddress.keys();
		while (enumOfTypes.hasMoreElements())
		{
			type = (String) enumOfTypes.nextElement();
			copy.put(type, (String) targetAddress.get(type));
		}

		return copy;
	}


//-------------------------------------------------------------------------------------------------
/**
Returns true if this event is either targetted at me, or is not targetted at all

@return true if this event is either targetted at me regardless of whether it is targetted at
anyone else, or is not targetted at all
**/
//-------------------------------------------------------------------------------------------------
	public boolean isTargettedAtMeOrMyChildren(String type,String me)
	{
		String target;
		boolean meOrMyChildren = false;

		// A broadcast matches everyone. A targetted event matches only when its component of this
		// type equals me, and other components are not checked. A null type throws
		// NullPointerException only in the targetted case.
		if (isTargetted())
		{
			target = getTargetAddress(type);
			if (target != null && target.equals(me))
			{
				meOrMyChildren = true;
			}
		}
		else
		{
			meOrMyChildren = true;
		}
		return meOrMyChildren;

	}

//-------------------------------------------------------------------------------------------------
/**
Returns true if this event is targetted and has an address component of the given type

@return true if this event is targetted and has an address component of the given type
**/
//-------------------------------------------------------------------------------------------------
	public boolean isTargettedAtA(String type)
	{
		boolean meOrAChild = false;

		if (isTargetted())
		{
			String target = getTargetAddress(type);
			// Hashtable cannot hold null values, so a non-null result just means the type is
			// present. Its value is not compared.
			if (target != null )
			{
				meOrAChild = true;
			}
		}
		return meOrAChild;
	}


//-------------------------------------------------------------------------------------------------
/**
Sets the name of the child for sending add/delete child events

@param name The name of the child
**/
//-------------------------------------------------------------------------------------------------
	public void setChildName(String name)
	{
		childName = name;
	}

//-------------------------------------------------------------------------------------------------
/**
Returns the name of the child for sending add/delete child events

@return The name of the child
**/
//-------------------------------------------------------------------------------------------------
	public String getChildName()
	{
		return childName;
	}

//-------------------------------------------------------------------------------------------------
/**
Sets the child Registry entry

@param regEntry for the child queue manager
**/
//-------------------------------------------------------------------------------------------------
	public void setChildRegistryEntry(MQeRegistryEntry regEntry)
	{
		childRegEntry = regEntry;
	}

//-------------------------------------------------------------------------------------------------
/**
Returns the child registry entry

@return the Registry entry of the child
**/
//-------------------------------------------------------------------------------------------------
	public MQeRegistryEntry getChildRegistryEntry()
	{
		return childRegEntry;
	}

//-------------------------------------------------------------------------------------------------
/**
Set the MQe Registry entry type, I.e. mqeClientConnection, etc.

@param type The MQeRegestryEntry class type 
**/
//-------------------------------------------------------------------------------------------------
	public void setChildRegistryEntryType(String type)
	{
		regEntryType = type;
	}

//-------------------------------------------------------------------------------------------------
/**
Return the MQeRegistryEntry type as a string

@return The MQeRegistryType string
**/
//-------------------------------------------------------------------------------------------------
	public String getChildRegistryEntryType()
	{
		return regEntryType;
	}
}
