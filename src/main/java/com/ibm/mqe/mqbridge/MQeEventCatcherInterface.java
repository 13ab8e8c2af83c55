package com.ibm.mqe.mqbridge;

//-------------------------------------------------------------------------------------------------
/**
MQeEventCatcherInterface allows classes implementing this interface to test for events of any type
**/
//-------------------------------------------------------------------------------------------------	
public interface MQeEventCatcherInterface
{
    /**
     * eventOccurred may throw any Exception, so code that calls implementations has to catch
     * Exception rather than a narrower type.
     */
    public static short version[] = {2, 0, 0, 10};
	
//-------------------------------------------------------------------------------------------------
/**
Called when an event occurs

@param event The event that occurred
**/
//-------------------------------------------------------------------------------------------------
	public void eventOccurred(MQeEvent event) 
	throws Exception;
}
