/*
 * Implemented by modules that MQeRunList loads and activates with their configuration.
 */
package com.ibm.mqe;

import java.util.Hashtable;

public interface MQeRunListInterface
{
    public Object activate(Object owner, Hashtable parms, MQeFields config) throws Exception;
}
