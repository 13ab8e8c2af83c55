package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeRule;

/**
 * The rule an [MQBridge] section names as its MQLoadBridgeRule: the queue manager that activates
 * with that section asks it for the bridges to run, then activates them from its registry.
 */
public class MQeLoadBridgeRule extends MQeRule
{
    public static short[] version = { 2, 0, 0, 10 };

    /**
     * permit - the bridges for the queue manager (queueManager), configured by the fields of its
     * [MQBridge] section (bridgeSection)
     */
    public Object permit( Object queueManager, Object bridgeSection, Object unused ) throws Exception
    {
        return new MQeBridges();
    }
}
