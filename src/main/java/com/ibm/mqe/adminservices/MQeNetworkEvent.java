/*
 * Carries one failure from the network side of the proxy tree as an AWT event with the private id
 * 6999. The failed work item and the throwable it raised are set through package-private setters,
 * and getEventType maps the throwable's class to a numeric code for listeners.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeException;

import java.awt.AWTEvent;
import java.io.IOException;

public class MQeNetworkEvent extends AWTEvent
{
    public static final String copyright = 
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,0};
    /**
     * Passed to AWTEvent as the event id.
     */
    private static final int NETWORK_EVENT = 6999;
    private MQeProxyWorkItem _proxyWorkItem;
    private Throwable _throwable;

    void setProxyWorkItem(MQeProxyWorkItem proxyWorkItem)
    {
        _proxyWorkItem = proxyWorkItem;
    }

    public MQeNetworkEvent(MQeWatcher source)
    {
        super(source,NETWORK_EVENT);
    }

    public int getEventType()
    {
        // Returned when the throwable is null or matches none of the checks below; the checks run
        // in order, so the first matching type wins.
        int eventType = 1300005;

        if ( _throwable instanceof LinkageError )
        {
            eventType = 1300000;
        }
        else if ( _throwable instanceof ClassNotFoundException )
        {
            eventType = 1300001;
        }
        else if ( _throwable instanceof IllegalAccessException )
        {
            eventType = 1300002;
        }
        else if ( _throwable instanceof IOException)
        {
            eventType = 1300003;
        }
        else if ( _throwable instanceof MQeException )
        {
            eventType = 1300004;
        }

        return eventType;
    }

    /**
     * Needs setProxyWorkItem to have been called first, since a null work item throws here.
     */
    public MQeAbstractProxy getProxy()
    {
        return _proxyWorkItem.getProxy();
    }

    public Throwable getThrowable()
    {
        return _throwable;
    }

    void setThrowable(Throwable throwable)
    {
        _throwable = throwable;
    }
}
