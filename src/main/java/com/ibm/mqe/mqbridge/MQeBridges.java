/*
 * Holds the root of the MQ bridge tree. activate wraps the given registry and activates this
 * object under an empty entry name, so its child list is read from "mq-bridge" entries with an
 * empty parent name. It then points the class-wide finder at this object and calls justLoaded.
 * deactivate sends a shut-down event that propagates to children and clears the finder's bridges
 * reference. setMQTrace routes MQ client tracing into the MQe trace stream. MQ exception logging
 * is switched off when the class loads and again on each activation.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mqe.MQeBridgeLoadable;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.registry.MQeRegistry;
import com.ibm.mqe.trace.MQeTraceOutputStream;

import java.io.PrintStream;

/**
   <BR><B>Functional Description:</B>
    This class is the owner of the MQ bridges object and contains the list of
    configured bridges.
*/
public class MQeBridges extends MQeAdministeredObject implements MQeBridgeLoadable
{
  public final static String copyright = 
    "Licensed Materials - Property of Example Vendor\n\rProduct number: 5765-E63\n\rCopyright Example Vendor 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Vendor.";
  
  public static short[] version = {2, 0, 0, 10};
  
  private final static String sccsid =
    "1.13 mqe_java/source/com/ibm/mqe/mqbridge/MQeBridges.java, MQemqbridge, la200, la200-L030807";

  /**
   * Static, so one finder is shared by the whole class; each activate replaces it, and deactivate
   * clears its bridges reference but keeps the finder object itself.
   */
  private static MQeMQBridgesFinder finder = null;
  private static MQeTestPoints testPoints = null;

  static
  {
    //turn off all MQ exception logging
    MQException.log = null;
    
  }
  public MQeBridges() throws Exception
  {
    super();
    
    MQeTrace.trace(null, (short) -10001, 2097408L, sccsid);
  }

  public void activate(MQeRegistry registry) throws Exception
  {
    // Turn off all MQ exception logging
    MQException.log = null;
    
    // The entry name is empty, so createChildList looks children up under an empty parent, and new
    // children get names with no parent prefix.
    MQeMQBridgeRegistry myRegistry = new MQeMQBridgeRegistry(registry);
    MQeRegistryEntryName name = new MQeRegistryEntryName("", myRegistry);
    activate(myRegistry, name, null);

    // The finder is created and pointed at this object only after activate has built the child
    // list; justLoaded runs last.
    finder = new MQeMQBridgesFinder();
    finder.setBridges(this);
    justLoaded();
  }
  
  public void deactivate() throws Exception
  {
    // Nothing is sent when the object is not active; MQeChildList removes each child that receives
    // the shut-down, so this both stops the bridges and empties the list.
    if (isActive())
    {
      MQeEvent mqe = new MQeEvent(MQeEvent.MQE_EVENT_SHUT_DOWN);
      mqe.setPropogateToChildren(true);
      eventOccurred(mqe);

      finder.setBridges((com.ibm.mqe.mqbridge.MQeBridges) null);
    }
  }
  
  protected MQeChildList createChildList(MQeAdministeredObject owner) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10002, 2097412L);
    
    MQeAdministeredObjectCreator creator = new MQeAdministeredObjectCreator();
    // Children are loaded from every "mq-bridge" registry entry under the empty root name, and
    // each child is built by the creator.
    MQeChildList childList = new MQeChildList(owner, "", "mq-bridge", creator);

    
    MQeTrace.trace(this, (short) -10003, 2097416L);
    
    return childList;
  }
  
  protected String getType()
  {
    return "mq-bridges";
  }

  protected MQeRegistryEntry readRegistryEntry(String registryEntryType,
                                               MQeRegistryEntryName registryEntryName) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10004, 2097412L);
    
    MQeRegistryEntry registry = null;
    
    
    MQeTrace.trace(this, (short) -10005, 2097416L);
    
    return registry;
  }

  protected MQeCharacteristics createCharacteristics(MQeAdministeredObject owner) throws Exception
  {
    return new MQeMQBridgesCharacteristics(owner);
  }
  
  protected String getChildType()
  {
    return "mq-bridge";
  }

  public synchronized void eventOccurred(MQeEvent event) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10000, 2097408L, event);
    
    super.eventOccurred(event);

  }

  // Enables or disables MQ tracing.
  public void setMQTrace(boolean traceOnOff)
  {
    // True sends MQ tracing at the maximum level defined below, through a PrintStream that writes
    // into an MQe trace stream; false turns MQ tracing off.
    if (traceOnOff)
    {
      MQeTraceOutputStream out = new MQeTraceOutputStream(8388608L, (short) -10006);
      MQEnvironment.enableTracing(MQSERIES_MAX_TRACE_LEVEL, new PrintStream(out));
    }
    else
      MQEnvironment.disableTracing();
  }

  public static final String MQE_FIELD_LABEL_SECTION_NAME_MQBRIDGE = "MQBridge";
  public static final String MQE_FIELD_LABEL_ATTRIBUTE_LOAD_BRIDGE_RULE = "MQLoadBridgeRule";

  // The depth of MQ tracing.
  private static final int MQSERIES_MAX_TRACE_LEVEL = 5;
}
