package com.ibm.mqe;

import com.ibm.mqe.registry.MQeRegistry;

/**
 * The bridges a queue manager loads when its configuration has an [MQBridge] section: activated
 * with the queue manager's registry, which holds their definitions, and deactivated when the
 * queue manager closes.
 */
public interface MQeBridgeLoadable
{
    public void activate( MQeRegistry registry ) throws Exception;

    public void deactivate() throws Exception;
}
