/*
 * Loads one module per field of config, taking the field's trimmed ASCII value as the class name,
 * and activates each module that implements MQeRunListInterface with owner, parms and the
 * same-named subfields of activationConfigs, or null when there are none. A failure on one field
 * is printed and the next field is tried.
 */
package com.ibm.mqe;

import java.util.Enumeration;
import java.util.Hashtable;

public class MQeRunList extends MQe
{
  public static short[] version = { 1, 2, 3 };
    public MQeRunList(MQeFields config, Object owner, Hashtable parms, MQeFields activationConfigs)
    {
		for(Enumeration fieldList = config.fields(); fieldList.hasMoreElements(); ) {
		    try {
		        String fieldName = (String)fieldList.nextElement();
		        String name = config.getAscii(fieldName).trim();
		        Object module = MQe.loader.loadObject(name);
		        if(module instanceof MQeRunListInterface) {
		            MQeFields activationConfig = null;
		            if(activationConfigs.contains(fieldName))
		                activationConfig = activationConfigs.getFields(fieldName);
			        ((MQeRunListInterface)module).activate(owner, parms, activationConfig);
		        }
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
    }
}
