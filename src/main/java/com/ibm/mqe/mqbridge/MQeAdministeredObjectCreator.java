package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * This class will create an instance of an MQeAdministeredObject
 * given an MQeRegistryEntryName that should exist in the registry.  
 */
 
class MQeAdministeredObjectCreator extends MQeBridgeServices 
{
  public static final String copyright =
    "Licensed Materials - Property of Acme Systems" + "\n\r"
    + "Product number: 5765-E63" + "\n\r"
  	+ "Copyright Acme Systems 1999  All Rights Reserved." + "\n\r"
    + "US Government Users Restriced Rights - use, duplication or" + "\n\r"
    + "disclosure restriced by GSA ADP Schedule Contract with Acme Systems.";

  public static short[] version = {2, 0, 0, 10};

  private static final String sccsid = 
    "1.9 mqe_java/source/com/ibm/mqe/mqbridge/MQeAdministeredObjectCreator.java, MQemqbridge, la200, la200-L030324.1";

  /*
   * Reads the registry entry of the given type and name, loads the administered
   * object class it names and activates the new object under the given parent.
   */
  public MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry registry, MQeRegistryEntryName registryName,
                                                           MQeAdministeredObject parent,
                                                           String type) throws Exception
  {
    MQeTrace.trace(this, (short)-9600, 2097412L, registryName);
    
    // Fails with code 303, giving the name and type, when the registry has nothing stored for
    // them.
    MQeFields sinkFields = registry.read(type, registryName);

    if ( sinkFields == null )
    {
      MQeTrace.trace(this, (short)-9602, 257L, registryName, type);
      throw new MQeException (303,
                              "Could not create new administered object, as it does not exist in the registry!",
                              "registryName=" + registryName + " type=" + type);
    }

    MQeRegistryEntry sinkEntry = new MQeRegistryEntry(sinkFields);
    
    // The entry names the class to load. That class must extend MQeAdministeredObject or the cast
    // fails.
    MQeAdministeredObject result = (MQeAdministeredObject)MQe.loadObject(sinkEntry.getAdminObjectClass());
    // Activation reads the entry again through the subclass. The fields read here only choose
    // which class to load.
    result.activate(registry, registryName, parent);
    
    MQeTrace.trace(this, (short)-9601, 2097416L, registryName);
    
    return result;
  }    
}
