package com.ibm.mqe.event;

import com.ibm.mqe.MQeFields;

/**
 * Super class of all MQe Event Classes
 * 
 */
public abstract class MQeEvent 
{
    /**
     * Version
     */
    public static short[] version = { 2, 0 , 2 , 16  };
   
    /** The sender of the Event */
    private Object source;
    
    /** Data that is provided with this Event */
    private MQeFields data; 
    
    /** Subscriber */
    private MQeEventListener listener = null;  
    
    /**
     * Standard Types of Events
     * 
     */
    /** Message Arrived Event */
    public static final int MQE_MESSAGE_ARRIVED = 0x0001;
    
    /** Continue Get Event */
    public static final int MQE_GET_UNCONFIRMED_UNDO = 0x0002;
    
    /** Type of this Event */
    protected int eventType = MQE_MESSAGE_ARRIVED;
    
    public static final String MQE_FIRE_HISTORIC_EVENTS = "FireHistoric";
    
    public MQeEvent( Object source, MQeFields data )
    {
        // Leaves the listener null, so getListener() returns null for events built this way.
        this( source, data, null );
    }
     
    /**
     * Constructor for an Event
     * 
     * @param source - source of the Event
     * @param data - Data to be sent with the Event
     * @param listener - subscriber to the Event
     */
    public MQeEvent( Object source, MQeFields data, MQeEventListener listener )
    {        
        // All three are stored as given, without copying or null checks; getData() hands back the
        // same MQeFields reference.
        this.listener = listener;
        this.source = source;
        this.data = data;
    }
    
    /** 
     * To be implemented by child classes to dispatch the event 
     */
    public abstract void dispatch();
    
    /**
     * Get the subscriber to the Event
     * 
     * @return subscriber
     */
    protected MQeEventListener getListener()
    {
        return listener;
    }
    
    /**
     * Get the data associated with this Event
     * 
     * @return The underlying data associated with this Event
     */
    public MQeFields getData()
    {
        return data;
    }
    
    /**
     * Get the type of this event
     * 
     *  @return the type of this event
     */
    public int getEventType() {
        // No constructor sets eventType, so this returns MQE_MESSAGE_ARRIVED unless a subclass
        // assigns the field.
        return eventType;
    }
    
}
