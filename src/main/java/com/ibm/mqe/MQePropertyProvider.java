package com.ibm.mqe;

/**
 * Gives the settings of a communications adapter by name, for example
 * "com.ibm.mqe.adapters.MQeCommunicationsAdapter.port"; null when a setting is not given.
 */
public interface MQePropertyProvider
{
    public String getProperty( String name );
}
