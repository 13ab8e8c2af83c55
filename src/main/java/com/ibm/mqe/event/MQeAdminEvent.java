package com.ibm.mqe.event;

import com.ibm.mqe.MQeFields;

/**
 * Subclass of MQeEvent that represents a queue/connection addition,removal,or update
 * 
 */
public class MQeAdminEvent extends MQeEvent
{
    /**
     * Version
     */
    public static short[] version = { 2, 0 , 2 , 16  };

    /**
     * Types of Admin Events
     * 
     * 0x001 - Queue Events
     *  0x002 - Connection Events
     *  0x004 - Listener Events
     *  0x008 - MQeBridge Events
     *  0x010 - MQRef Proxy Events
     *   
     */
    
    /** Unknown Admin Event Type */
    public static final int MQE_UNKNOWN_EVENT = 0x000;
    
    /** A Queue Event */
    public static final int MQE_QUEUE_EVENT = 0x001;
    
    /** A Connection Event */
    public static final int MQE_CONNECTION_EVENT = 0x002;
    
    /** A Listener Event */
    public static final int MQE_COMMS_LISTENER_EVENT = 0x004;
    
    /** A Bridge Event */
    public static final int MQE_BRIDGE_EVENT = 0x008;
    
    /** An MQRef Proxy Event */
    public static final int MQE_MQQMPROXY_EVENT = 0x010;
    
    /** A client connection event */
    public static final int MQE_CLIENTCONNECTION_EVENT = 0x020; 
    
    /** An MQ Listener Event */
    public static final int MQE_MQLISTENER_EVENT = 0x040;

    /** A queue manager event */
    public static final int MQE_QUEUEMANAGER_EVENT = 0x080;
    
    
    /**
     * Actual Admin Events
     * 
     */
    /** A Queue has been added */
    public static final int MQE_QUEUE_ADDED = 0x0001;
    
    /** A Queue has been removed */
    public static final int MQE_QUEUE_REMOVED = 0x0002;
    
    /** An Alias to a Queue has been added */
    public static final int MQE_QUEUE_ALIAS_ADDED = 0x0004;
    
    /** An Alias to a Queue has been removed */
    public static final int MQE_QUEUE_ALIAS_REMOVED = 0x0008;
    
    /** Queue properties have been updated */
    public static final int MQE_QUEUE_UPDATED = 0x0010;
    
    /** Connection to a remote System has been added */
    public static final int MQE_CONNECTION_ADDED = 0x0020;
    
    /** Connection to a remote System has been removed */
    public static final int MQE_CONNECTION_REMOVED = 0x0040;
    
    /** An Alias to a Connection has been added */
    public static final int MQE_CONNECTION_ALIAS_ADDED = 0x0080;
    
    /** An Alias to a Connection has been removed */
    public static final int MQE_CONNECTION_ALIAS_REMOVED = 0x0100;
    
    /** Connection to a remote system has been updated */
    public static final int MQE_CONNECTION_UPDATED = 0x0200;
    
    /** Listener to a transport type has been added */
    public static final int MQE_COMMS_LISTENER_ADDED = 0x0400;
    
    /** Listener for a transport type has been removed */
    public static final int MQE_COMMS_LISTENER_REMOVED = 0x0800;
    
    /** Bridge between a local and a remote queue manager has been added */
    public static final int MQE_BRIDGE_ADDED = 0x1000;
    
    /** Bridge between a local and a remote queue manager has been removed */
    public static final int MQE_BRIDGE_REMOVED = 0x2000;
    
    /** A queue manager proxy model of an MQRef queue manager has been added */
    public static final int MQE_MQQMPROXY_ADDED = 0x4000;
    
    /** A queue manager proxy model of an MQRef queue manager has been removed */
    public static final int MQE_MQQMPROXY_REMOVED = 0x8000;
    
    /** A Client has connect into an mqeclient queue manager listener */
    public static final int MQE_CLIENTCONNECTION_ADDED = 0x10000;
       
    /** A Client has disconnected from an mqeclient queue manager listener */
    public static final int MQE_CLIENTCONNECTION_REMOVED = 0x20000;
    
    /** A proxy listener has been added to mqeserver */
    public static final int MQE_MQLISTENER_ADDED = 0x40000;
    
    /** A proxy listener has been removed from mqeserver */
    public static final int MQE_MQLISTENER_REMOVED = 0x80000;
    
    /** Queue manager is activated **/
    public static final int MQE_QUEUEMANAGER_ACTIVATED = 0x100000;
    
    /** Queue manager is closed **/
    public static final int MQE_QUEUEMANAGER_CLOSED = 0x200000;
    
    /** Queue manager alias is added **/
    public static final int MQE_QUEUEMANAGER_ALIAS_ADDED = 0x400000;
    
    /** Queue manager alias is removed **/
    public static final int MQE_QUEUEMANAGER_ALIAS_REMOVED = 0x800000;
    
    /** Queue manager is updated **/
    public static final int MQE_QUEUEMANAGER_UPDATED = 0x1000000;
    
    /** Type of Event this holds */
    private int type;
    
    /**
     * Constructor for Admin Events
     * 
     * @param source - usually an MQeQueueManager Object
     * @param type - type of admin event
     * @param data - fields used to describe the event
     * @param listener - the subscriber that will be notified
     */
    public MQeAdminEvent( Object source, int type, MQeFields data, MQeAdminEventListener listener )
    {
        // The listener is kept by the superclass and cast back to MQeAdminEventListener in
        // dispatch(). The parameter type makes that cast succeed, but a null listener makes
        // dispatch() throw NullPointerException.
        super( source, data, listener );
        
        // type is stored without checking. Group values share numbers with action values, so a
        // group value passed here is read as an action: MQE_BRIDGE_EVENT (0x008) equals
        // MQE_QUEUE_ALIAS_REMOVED and groups as MQE_QUEUE_EVENT.
        this.type = type;
    }
    
    /**
     * Returns the single action value given to the constructor, such as MQE_QUEUE_ADDED;
     * getGroupType() gives its category.
     */
    public int getType()
    {
        return type;
    }
    
    /**
     * Maps an action value to the group constant it belongs to, or MQE_UNKNOWN_EVENT (0x000) when
     * none matches.
     */
    public int getGroupType()
    {
        // Each test compares for equality, so type must hold exactly one action value. A
        // combination such as MQE_QUEUE_ADDED | MQE_QUEUE_REMOVED (0x3) falls through to
        // MQE_UNKNOWN_EVENT. Every action value is a distinct single bit, so at most one branch
        // can match and the order of the tests does not matter.
        if( ( type == MQeAdminEvent.MQE_QUEUEMANAGER_ACTIVATED ) || ( type == MQeAdminEvent.MQE_QUEUEMANAGER_CLOSED )||
             ( type == MQeAdminEvent.MQE_QUEUEMANAGER_ALIAS_ADDED ) || ( type == MQeAdminEvent.MQE_QUEUEMANAGER_ALIAS_REMOVED ) ||
             ( type == MQeAdminEvent.MQE_QUEUEMANAGER_UPDATED ) )
            return MQE_QUEUEMANAGER_EVENT;
        
        if( ( type == MQeAdminEvent.MQE_MQLISTENER_ADDED )  || ( type == MQeAdminEvent.MQE_MQLISTENER_REMOVED ) ) 
            return MQE_MQLISTENER_EVENT; 

        if( ( type == MQeAdminEvent.MQE_CLIENTCONNECTION_ADDED ) || ( type == MQeAdminEvent.MQE_CLIENTCONNECTION_REMOVED ) )
            return MQE_CLIENTCONNECTION_EVENT;
        
        
        if( ( type == MQeAdminEvent.MQE_MQQMPROXY_ADDED ) || ( type == MQeAdminEvent.MQE_MQQMPROXY_REMOVED ) )
            return MQE_MQQMPROXY_EVENT;
        
        if( ( type == MQeAdminEvent.MQE_BRIDGE_ADDED ) || ( type == MQeAdminEvent.MQE_BRIDGE_REMOVED ) )
            return MQE_BRIDGE_EVENT;
        
        if( ( type == MQeAdminEvent.MQE_COMMS_LISTENER_ADDED ) || ( type == MQeAdminEvent.MQE_COMMS_LISTENER_REMOVED ) )
            return MQE_COMMS_LISTENER_EVENT;
        
        // Alias and update actions belong to the same group as add and remove, so a listener
        // filtering on MQE_CONNECTION_EVENT sees all five.
        if( ( type == MQeAdminEvent.MQE_CONNECTION_ADDED ) || ( type == MQeAdminEvent.MQE_CONNECTION_REMOVED ) || 
            ( type == MQeAdminEvent.MQE_CONNECTION_ALIAS_ADDED ) || ( type == MQeAdminEvent.MQE_CONNECTION_ALIAS_REMOVED ) ||
            ( type == MQeAdminEvent.MQE_CONNECTION_UPDATED ) )
            return MQE_CONNECTION_EVENT;
       
        if( ( type == MQeAdminEvent.MQE_QUEUE_ADDED ) || ( type == MQeAdminEvent.MQE_QUEUE_REMOVED ) ||
            ( type == MQeAdminEvent.MQE_QUEUE_ALIAS_ADDED ) || ( type == MQeAdminEvent.MQE_QUEUE_ALIAS_REMOVED ) ||
            ( type == MQeAdminEvent.MQE_QUEUE_UPDATED ) )
            return MQE_QUEUE_EVENT;
        
        // Reached for zero, for any value built from two or more action bits, and for bits above
        // MQE_QUEUEMANAGER_UPDATED (0x1000000).
        return MQE_UNKNOWN_EVENT ; 
    }
    
    /** 
     * Fire the Event to the Subscribers
     * 
     */
    public void dispatch()
    {
        ((MQeAdminEventListener)getListener()).adminChanged( this );
    }
    
}
