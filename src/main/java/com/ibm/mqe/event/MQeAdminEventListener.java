package com.ibm.mqe.event;

/**
 * This interface should be implemented by any object that wishes to receive
 * queue or connection admin events
 * 
 */

public interface MQeAdminEventListener extends MQeEventListener
{
    /**
     * Version
     */
    short[] version = { 2, 0, 2 , 16   };
    

    /**
     * The admin event method will be called when a Queue or Connection Admin Event
     * occurs
     * 
     * @param event
     */
    void adminChanged(MQeAdminEvent event);

}
