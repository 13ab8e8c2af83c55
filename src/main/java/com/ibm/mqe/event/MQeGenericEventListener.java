package com.ibm.mqe.event;

/**
 * This interface should be implemented by any object that wishes to receive
 * generic events
 * 
 */
public interface MQeGenericEventListener extends MQeEventListener
{
    /**
     * Version
     */
    short[] version = { 2, 0, 2 , 16   };

    /**
     * Called when a generic event occurs.
     * 
     * @param event The event that occurred
     */
    void eventOccured(MQeEvent event);

}
