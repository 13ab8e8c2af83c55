package com.ibm.mqe.event;

import com.ibm.mqe.MQeFields;

import java.util.Vector;

/**
 * This class used to Dispatch Admin Events.  It is defined as a
 * singleton to which all listeners of these events must register with.
 * 
 */

public class MQeAdminEventDispatch
{
    /**
     * Version
     */
    public static short[] version = { 2, 0 , 2 , 16  };
    
    /**
     * List of Subscribers
     * 
     */
    private static final Vector listeners;

    /**
     * The reference to this object
     */
    private static final MQeAdminEventDispatch _singleton;

    static
    {
        listeners = new Vector(20);
        _singleton = new MQeAdminEventDispatch();
    }
    
    /** Creates a new instance of MQeAdminEventDispatch */
    private MQeAdminEventDispatch() {
    }   
    
    /**
     * Remove an Admin Event Listener
     * 
     * @param listener that has been previously subscribed
     * @return true if subscription has been removed otherwise false
     */
    private boolean removeEventListener(MQeAdminEventListener  listener)
    {
        boolean result = false;
        synchronized(listeners)
        {
            // removeElement drops only the first match, so a listener added twice needs two
            // removals.
            result = listeners.removeElement(listener);
        }
        return result;
    }
    
    public static void RemoveAdminEventListener(MQeAdminEventListener listener)
    {
        // The removal result is discarded, so removing an unregistered listener does nothing.
        _singleton.removeEventListener(listener);
    }
    public static void AddAdminEventListener(MQeAdminEventListener  listener)
    {
        _singleton.addEventListener(listener);
    }

    /**
     * Adds an Admin Event Listener
     * 
     * @param listener to be subscribed
     */
    private void addEventListener(MQeAdminEventListener  listener)
    {
        synchronized(listeners)
        {
            // Duplicates are kept, so a listener added twice is notified twice per event.
            listeners.addElement(listener);
        }
    }
    
    public static void FireEvent( Object source, int type, MQeFields data )
    {
        _singleton.fireEvent(source, type, data );
    }
    
    /**
     * Dispatch an Event to all listeners in the listeners list
     */
    private void fireEvent( Object source, int type, MQeFields data )
    {
        // The list is copied before dispatch, so a listener added or removed from inside
        // adminChanged() takes effect from the next call. Each listener gets its own MQeAdminEvent
        // carrying the same source, type and data references.
        Object[] snapshot;
        synchronized(listeners)
        {
            snapshot = new Object[listeners.size()];
            listeners.copyInto(snapshot);
        }
        for( int i = 0; i < snapshot.length; i++ )
        {
            MQeAdminEventListener listener = (MQeAdminEventListener) snapshot[i];
            listener.adminChanged( new MQeAdminEvent( source, type, data, listener ) );
        }
    }
    
}
