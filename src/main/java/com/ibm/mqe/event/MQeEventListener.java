package com.ibm.mqe.event;

/**
 * Super class of all MQe event listener
 *
 */
public interface MQeEventListener 
{
    /**
     * Version
     */
    short[] version = { 2, 0 , 2 , 16  };
}
