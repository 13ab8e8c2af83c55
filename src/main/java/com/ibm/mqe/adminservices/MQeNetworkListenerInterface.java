/*
 * Callback contract for objects that want network errors raised during proxy work, each one
 * delivered as an MQeNetworkEvent.
 */
package com.ibm.mqe.adminservices;

import java.util.EventListener;

public interface MQeNetworkListenerInterface extends EventListener
{

    public static final String copyright = 
        "Licensed Materials - Property of IBM\n\r" +
        "Product number: 5724-C77\n\r" +
        "Copyright IBM Corp. 1999 - 2003  All Rights Reserved.\n\r" +
        "US Government Users Restricted Rights - use, duplication or\n\r" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,0};

    /**
     * Receives one failure; the event carries its throwable and a type code.
     */
    public void networkError(MQeNetworkEvent event);
}
