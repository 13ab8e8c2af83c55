package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The common parent of all administered objects.
 */
 
abstract class MQeAdministeredObject extends MQeBridgeServices implements MQeEventCatcherInterface, MQeComparable
{
  ////////////////////////////////////////////////////////////////////////
  // Attributes
  ////////////////////////////////////////////////////////////////////////
  
  public static final String copyright =
    "Licensed Materials - Property of Acme Systems" + "\n\r"
    + "Product number: 5765-E63" + "\n\r"
  	+ "Copyright Acme Systems 1999  All Rights Reserved." + "\n\r"
    + "US Government Users Restriced Rights - use, duplication or" + "\n\r"
    + "disclosure restriced by GSA ADP Schedule Contract with Acme Systems.";

  public static short[] version = {2, 0, 0, 10};

  private static final String sccsid = 
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeAdministeredObject.java, MQemqbridge, la000, la000-L010313 1.5";

  private MQeAdministeredObject parent = null;
  /**
   * Null until activate's last step; every use checks for null.
   */
  private MQeChildList childList = null;
  private MQeMQBridgeRegistry registry = null;
  /**
   * Null when activated without a name or when the registry holds no entry for it.
   */
  private MQeRegistryEntry registryEntry = null;
  private MQeRegistryEntryName name = null;
  private MQeCharacteristics myCharacteristics = null;
  private boolean active = false;
  
  private MQeRunStateImplementation runState = new MQeRunStateImplementation();
  
  ////////////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////////////

  MQeAdministeredObject() 
  {
    MQeTrace.trace(null, (short)-9500, 2097412L, sccsid);
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Implementation
  ////////////////////////////////////////////////////////////////////////
  
    
  /**
   * Activates this object: reads its registry entry and creates its
   * characteristics and child list.
   */
  void activate(MQeMQBridgeRegistry registry, MQeRegistryEntryName name, MQeAdministeredObject parent) 
    throws Exception
  {
    String type = getType();

    this.name = name;
    this.parent = parent;
    this.registry = registry;

    MQeTrace.trace(this, (short)-9501, 2097412L, type, this.name);
    
    this.registry = registry;
    if ( name != null && !name.equals("") )
    {
      registryEntry = readRegistryEntry(type, this.name);

      if ( registryEntry == null )
      {
        MQeTrace.trace(this, (short)-9502, 2097152L, type, this.name);
      }
      
      if ( registryEntry != null )
      {
        registryEntry.setOwner(this); // bi-directional association
      }
    }

    myCharacteristics = createCharacteristics(this);
    // Created last because createChildList may rely on the name, registry, registry entry and
    // characteristics set above. If it ran earlier, children built here could see this object
    // half-initialised.
    childList = createChildList(this); // MUST do this at the end
      // as we need the above objects available 

    active = true;
      
    MQeTrace.trace(this, (short)-9503, 2097416L, getName(),getType());
  }
  
  protected boolean isActive()
  {
    return active;
  }
  
  /**
   * Called once this object has been loaded. Runs the startup rule from the
   * registry entry, if any, to decide whether to start this object (and
   * possibly its children), then forwards the call to the child list.
   */
  void justLoaded() throws Exception
  {
    MQeTrace.trace(this, (short)-9504, 2097412L);
    
    if ( registryEntry != null )
    {
      /*
       * check whether this object is meant to start up.
       */
      String startupRuleClass = registryEntry.getStartupRuleClass();
      MQeTrace.trace(this, (short)-9505, 2097408L, getName(), getType(), startupRuleClass);
      
      int action = 0; // 0 == no action, 1 == action to self only, 2 == action to all children
      
      if ( startupRuleClass!=null && !startupRuleClass.equals("") )
      {
        try
        {
          MQeRule rule = (MQeRule)MQe.loadObject(startupRuleClass);
          // The rule gets this object's name, type and the underlying registry. Its answer must be
          // an Integer.
          Integer subTreeSpecifier = (Integer)(rule.permit(name.toString(), getType(), registry.getRegistry()));
          
          // if subTreeSpecifier is 1 then our action only effects our object.
          // if subTreeSpecifier is 2 then our action effects this object and all its children.
          
          final int actionType = subTreeSpecifier.intValue();
          
          // Only 0, 1 or 2 are taken. Any other value is traced and leaves action at 0, so the
          // object does not start.
          if ( actionType >= 0 && actionType <= 2 )
          {
            action = actionType;
          }
          else
          {
            MQeTrace.trace(this, (short)-9506, 258L, getName(), subTreeSpecifier);
          }
        }
        catch (Exception e)
        {
          // Any failure here leaves action at 0 and is traced, not thrown. This includes a class
          // that will not load, a rule that refuses, or a result that is not an Integer. Loading
          // then continues with the children.
          if ( e instanceof MQeException )
          {
            MQeException mqe = (MQeException)e;
            MQeTrace.trace(this, (short)-9507, 33026L, getName(), new Integer(mqe.code()), mqe);
          }
          else
          {
            MQeTrace.trace(this, (short)-9508, 33026L, getName(), e);
          }
        }
      }

      if ( action != 0 ) // if action is not 1 or 2 - then don't do any startup
      {
        // Code 2 is the start code handled by eventOccurred. Action 1 starts only this object;
        // action 2 also starts every child.
        MQeEvent startEvent = new MQeEvent(MQeEvent.MQE_EVENT_START); // start event

        if ( action == 1 )
        {
          // we don't want our event to propogate to children
          startEvent.setPropogateToChildren(false);
        }
        else
        {
          // we DO want our event to propogate to children
          startEvent.setPropogateToChildren(true);
        }

        MQeAdministeredObject currentObject = this; // start with us

        // Collects the chain of type/name targets from this object up to the root. The event can
        // then be handed to the top-level object by the finder and routed back down to here like
        // any other targeted event.
        while ( currentObject != null )
        {
          startEvent.addTargetAddress(currentObject.getType(), currentObject.getName());

          currentObject = currentObject.getParent();
        }
        
        /**
         * Now, we have a properly formed targetted event whose target is this object and
         * its parents. It is processed the same way as any other event.
         */
        try
        {
          MQeMQBridgesFinder finder = new MQeMQBridgesFinder();
          finder.find().eventOccurred(startEvent);
        }
        catch (Exception e)
        {
          if ( e instanceof MQeException )
          {
            MQeException mqe = (MQeException)e;
            MQeTrace.trace(this, (short)-9509, 2130177L, getName(), new Integer(mqe.code()), mqe);
          }
          else
          {
            MQeTrace.trace(this, (short)-9510, 2130177L, getName(), e);
          }
        }
      }
    }

    // Children are told they have loaded even when this object has no registry entry or did not
    // start.
    if ( childList != null )
    {
      childList.justLoaded();
    }

    MQeTrace.trace(this, (short)-9511, 2097416L);
  }

  protected abstract MQeRegistryEntry readRegistryEntry(String type, MQeRegistryEntryName name) throws Exception;

  protected abstract MQeChildList createChildList(MQeAdministeredObject parent) throws Exception; 
  protected abstract String getChildType();
  
  protected abstract MQeCharacteristics createCharacteristics(MQeAdministeredObject enclosingRunStateManager) throws Exception;

  protected abstract String getType();
  
  protected MQeRegistryEntryName getRegistryEntryName()
  {
    return name;
  }
  
  protected MQeMQBridgeRegistry getRegistry()
  {
    return registry;
  }

  protected MQeRegistryEntry getRegistryEntry()
  {
    return registryEntry;
  }
  
  Enumeration getChildrenNames()
  {
    MQeTrace.trace(this, (short)-9512, 2097412L);
    Enumeration keys = null;
    
    if ( childList != null )
    {
      keys = childList.getChildrenNames();
    }
    else
    {
      // Callers get an empty enumeration instead of null when there is no child list.
      Hashtable dummyHashForEmptyEnumerationReturn = new Hashtable();
      keys = dummyHashForEmptyEnumerationReturn.keys();
    }

    MQeTrace.trace(this, (short)-9513, 2097416L);
    return keys;
  }
  
  MQeChildList getChildList()
  {
    return childList;
  }
  
  public synchronized void setCharacteristic(String characteristicName, MQeFields characteristicFields, boolean targetObject) 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9514, 2097412L, characteristicName, new Boolean(targetObject));
    
    // This object's characteristics are asked first and the registry entry second. Code 602 is
    // thrown when neither recognises the name.
    boolean known = myCharacteristics.handleSetCharacteristic(characteristicName, characteristicFields, targetObject);
    
    if ( known == false && registryEntry != null ) // characteristic is unknown by object.
    {
      known = registryEntry.handleSetCharacteristic(characteristicName, characteristicFields, targetObject);
    }
    
    if ( known == false )
    {
      MQeTrace.trace(this, (short)-9515, 33033L, 
                     getName(), getType(), characteristicName);
                             
      throw new MQeException(Except_Characteristic_Unknown,
                             "tried to set a characteristic that was unknown to the object it was targetting",
                             characteristicName);
    }
    
    MQeTrace.trace(this, (short)-9516, 2097416L, characteristicName, new Boolean(targetObject));
  }
  
  public void getCharacteristic(String characteristicName, MQeFields resultFields)
    throws Exception
  {
    MQeTrace.trace(this, (short)-9517, 2097412L, characteristicName);
    
    // Same lookup order as setCharacteristic: characteristics first, then the registry entry, else
    // code 602.
    boolean known = myCharacteristics.handleGetCharacteristic(characteristicName, resultFields);
    
    if ( !known && registryEntry != null ) // characteristic is unknown by object.
    {
      known = registryEntry.handleGetCharacteristic(characteristicName, resultFields);
    }
    
    if ( !known )
    {
      MQeTrace.trace(this, (short)-9518, 2130177L, getName(), getType(), characteristicName);
                          
      throw new MQeException(Except_Characteristic_Unknown,
                             "Admin msg tried to get a characteristic that was unknown to the object it was targetting",
                             characteristicName);
    }
    
    MQeTrace.trace(this, (short)-9519, 2097416L, characteristicName);
  }
  
  protected MQeAdministeredObject findChild(String searchChildName)
  {
    MQeTrace.trace(this, (short)-9520, 2097412L, searchChildName);
    
    MQeAdministeredObject child = null;
    
    if ( childList == null )
    {
      MQeTrace.trace(this, (short)-9521, 2097408L, searchChildName);
    }
    else
    {
      child = childList.find(searchChildName);
    }
    
    MQeTrace.trace(this, (short)-9522, 2097416L, child);

    return child;
  }
  
  protected MQeAdministeredObject getParent()
  {
    return parent;
  }
  
  /**
   * eventOccurred is part of the MQeEventCatcherInterface and interested objects will call it when interesting
   * things happen. The event is dispatched on its code; unknown codes are passed on to the children.
   */
  public synchronized void eventOccurred(MQeEvent event) 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9523, 2097412L, event);
   
    // An event that names neither this object nor its children is rejected with code 614, not
    // ignored.
    if ( event.isTargettedAtMeOrMyChildren(getType(), getName()) )
    {
      switch(event.getCode())
      {
        case MQeEvent.MQE_EVENT_SHUT_DOWN: // shutdown
          processEventShutDown(event);
          break;
          
        case MQeEvent.MQE_EVENT_START: // start
          processEventStart(event);
          break;
    
        case MQeEvent.MQE_EVENT_STOP: // stop
          processEventStop(event);
          break;
          
        case MQeEvent.MQE_EVENT_DELETE: // delete
          processEventDelete(event);
          break;
      
        case MQeEvent.MQE_EVENT_HEARTBEAT: // heartbeat
          processHeartbeatEvent(event);
          break;
          
        case MQeEvent.MQE_EVENT_CREATE_CHILD: // create child
          processEventCreateChild(event);
          break;
          
        case MQeEvent.MQE_EVENT_PRE_STOP_WARNING: // pre-stop warning
          processEventPreStopWarning(event);
          break;
          
        // Codes not listed above go on to the children unchanged.
        default:
        	if ( childList != null )
        	{
        		childList.eventOccurred(event);
        	}
        	break;
      }
      MQeTrace.trace(this, (short)-9525, 2097416L, event);
      return;
    }
    
    MQeTrace.trace(this, (short)-9524, 2097409L, getType());
    
    throw new MQeException(Except_Resource_Not_Found,
                           "Admin msg tried to find a resource to administer. It does not exist",
                           " resource type=\"" + getType() + "\"");
  }
  
  /**
   * Processes the start event.
   */
  protected void processEventStart(MQeEvent event) 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9526, 2097412L, event);
        
    /**
     * process ourselves 
     */
    if ( !runState.equals(MQeRunState.RUN_STATE_RUNNING) ) // not started
    {
      startMe();
    }
    
    /**
     * process our children
     */
    if ( event.isTargettedAtA(getChildType()) )
    {
      /**
       * Here the event was targetted specifically at our children. So we will want to 
       * forward the event unaltered to our children.
       */
      if ( childList != null )
      {  
        childList.eventOccurred(event);
      }
    }
    else
    {
      // Unlike stop, start reaches the children only when the event asks to propagate.
      if ( event.getPropogateToChildren() )
      { 
        MQeEvent modifiedEvent = event;
        if ( event.isTargetted() )
        {
          // as we are given an event which has been targetted - we 'un-target' it.
          // as children will not be targetted normally, although the event target may
          // contain all the child targets
          modifiedEvent = new MQeEvent(MQeEvent.MQE_EVENT_START); // start event
          modifiedEvent.setPropogateToChildren(true);
        }

        if ( childList != null )
        {
          childList.eventOccurred(modifiedEvent);
        }
      }
    }
    MQeTrace.trace(this, (short)-9527, 2097416L);
  }
  
  protected void startMe() 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9528, 2097412L);
    
    runState.setState(MQeRunState.RUN_STATE_RUNNING); // started

    MQeTrace.trace(this, (short)-9529, 2097408L, getName(), getType());
    
    MQeTrace.trace(this, (short)-9530, 2097416L);
  }

  /**
   * processes the prestop warning event
   */
  protected void processEventPreStopWarning(MQeEvent event) 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9531, 2097412L);
        
    // A stopped object drops the warning entirely; its children are not warned either.
    if ( !runState.equals(MQeRunState.RUN_STATE_STOPPED) ) // not stopped
    {
      /**
       * Special behaviour is required if the original event was targetted directly at the
       * child - as we have to determine if it is being directed at us or proxying down to our
       * children.
       */
      if ( event.isTargettedAtA(getChildType()) )
      {
        /**
         * Here the event was targetted specifically at our children. So we will want to 
         * forward the same event exactly to our children.
         */
        if ( childList != null )
        {  
          childList.eventOccurred(event);
        }
      }
      else
      { 
        MQeEvent modifiedEvent = event;
        if ( event.isTargetted() )
        {
          // as we are given an event which has been targetted - we 'un-target' it.
          // as children will not be targetted normally, although the event target may
          // contain all the child targets
          modifiedEvent = new MQeEvent(MQeEvent.MQE_EVENT_PRE_STOP_WARNING); // pre-stop warning event
          modifiedEvent.setPropogateToChildren(true);
        }

        // Children are warned before this object.
        if ( childList != null )
        {
          childList.eventOccurred(modifiedEvent);
        }
        
        preStopWarningMe();
      }
    }
    
    MQeTrace.trace(this, (short)-9532, 2097416L);
  }
  
  /**
   * processes the stop event.
   */
  protected void processEventStop(MQeEvent event) 
    throws Exception
  {
    MQeTrace.trace(this, (short)-9533, 2097412L);
    
    // When this object is already stopped, the stop is not passed on to its children.
    if ( !runState.equals(MQeRunState.RUN_STATE_STOPPED) ) // not stopped
    {
      /**
       * Now, we have to process the stop event.
       * Special behaviour is required if the original stop event was targetted directly at the
       * child - as we have to determine if the stop is being directed at us or proxying down to our
       * children.
       */
      if ( event.isTargettedAtA(getChildType()) )
      {
        /**
         * Here the event was targetted specifically at our children. So we will want to 
         * forward the same event exactly to our children.
         */
        if ( childList != null )
        {  
          childList.eventOccurred(event);
        }
      }
      else
      { 
        // Order is warning, then children stopped, then this object stopped. The children are
        // stopped whatever the propagate flag says.
        issuePreStopWarningEvent(); // send a pre-stop warning event first

        MQeEvent modifiedEvent = event;
        if ( event.isTargetted() )
        {
          // as we are given an event which has been targetted - we 'un-target' it.
          // as children will not be targetted normally, although the event target may
          // contain all the child targets
          modifiedEvent = new MQeEvent(MQeEvent.MQE_EVENT_STOP); // stop event
          modifiedEvent.setPropogateToChildren(true);
        }

        if ( childList != null )
        {
          childList.eventOccurred(modifiedEvent);
        }
        
        stopMe();
      }
    }
    
    MQeTrace.trace(this, (short)-9534, 2097416L);
  }
  
  /**
   * Hook for subclasses to issue a pre-stop warning before this object stops.
   */
  protected void issuePreStopWarningEvent()
    throws Exception
  {
  }
  
  /**
   * Called when this object receives a pre-stop warning.
   */
  protected void preStopWarningMe() throws Exception
  {
    MQeTrace.trace(this, (short)-9535, 2097412L);
    
    MQeTrace.trace(this, (short)-9536, 2097416L);
  }
  
  /**
   * Marks this object stopped and refreshes the cached registry entry.
   */
  protected void stopMe() throws Exception
  {
    MQeTrace.trace(this, (short)-9537, 2097412L);
    
    runState.setState(MQeRunState.RUN_STATE_STOPPED); // stopped

    MQeTrace.trace(this, (short)-9538, 2097408L, getName(), getType());
    
    /**
     * skirt the registry cache's - getting the CURRENT status from the real registry
     * and updating our cached registry entry.
     */
    if ( registryEntry != null )
    {
      MQeRegistryEntry onDiskRegistryEntry = readRegistryEntry(getType(), name);
      if ( onDiskRegistryEntry == null )
      {
        MQeTrace.trace(this, (short)-9539, 257L, 
                       getName(), getType(), name);
      }
      else
      {
        // update our registry entry with the disk state
        registryEntry.update(onDiskRegistryEntry.toMQeFields());
      }
    }
    
    MQeTrace.trace(this, (short)-9540, 2097416L);
  }
  
  /**
   * processes the delete event.
   * 
   * If the event is targetted at our children it is passed on unchanged. Otherwise this
   * object and its children are stopped, the delete is passed on to the children if it is
   * to propogate, and this object is deleted only when it has no children left.
   */
  protected void processEventDelete(MQeEvent event)
    throws Exception
  {
    MQeTrace.trace(this, (short)-9541, 2097412L);

    if ( event.isTargettedAtA(getChildType()) )
    {
      /**
       * Here the event was targetted specifically at our children. So we will want to 
       * forward the same event exactly to our children.
       */
      if ( childList != null )
      {  
        childList.eventOccurred(event);
      }
    }
    else //////////////////////////// process event at my level
    {      
      /**
       * Stop ourself - including our children - cause they may not have
       * been told to stop beforehand.
       */
      if ( !runState.equals(MQeRunState.RUN_STATE_STOPPED) ) // not stopped
      {
        MQeEvent stopEvent = new MQeEvent(MQeEvent.MQE_EVENT_STOP); // stop event
        stopEvent.setPropogateToChildren(true);
        
        if ( childList != null )
        {
          childList.eventOccurred(stopEvent);
        }
        
        stopMe();
      }

      /**
       * process our children.
       */
      if ( event.getPropogateToChildren() )
      {
        MQeEvent modifiedEvent = event;
        if ( event.isTargetted() )
        {
          // as we are given an event which has been targetted - we 'un-target' it.
          // as children will not be targetted normally, although the event target may
          // contain all the child targets
          modifiedEvent = new MQeEvent(MQeEvent.MQE_EVENT_DELETE); // delete event
          modifiedEvent.setPropogateToChildren(true);
        }

        if ( childList != null )
        {
          childList.eventOccurred(modifiedEvent);
        }
      }
      
      // When this throws with code 621, this object and its children have already been stopped.
      if ( childList != null && childList.size() != 0 )
      {
        MQeTrace.trace(this, (short)-9542, 33025L, getName(), getType());
        throw new MQeException(Except_Delete_Children_First,
                               "Attempt to delete object failed. Delete it's children first or use the affect-children flag");
      }
    
      deleteMe();
    }
    MQeTrace.trace(this, (short)-9543, 2097416L);
  }

  /**
   * delete ourselves.
   */
  protected void deleteMe()
    throws Exception
  {
    MQeTrace.trace(this, (short)-9544, 2097412L);

    MQeTrace.trace(this, (short)-9545, 2097416L);
  }
  
  
  /**
   * processes the shutdown event.
   */
  protected void processEventShutDown(MQeEvent event)
    throws Exception
  {
    MQeTrace.trace(this, (short)-9546, 2097412L);

    if ( !runState.equals(MQeRunState.RUN_STATE_STOPPED) ) // not stopped
    {
      /**
       * stop ourself - including our children - cause they may not have
       * been told to stop
       */
      MQeEvent stopEvent = new MQeEvent(MQeEvent.MQE_EVENT_STOP); // stop event
      stopEvent.setPropogateToChildren(true);
      
      if ( childList != null )
      {
        childList.eventOccurred(stopEvent);
      }
      
      stopMe();
    }


    // The shutdown is passed on still carrying its original targets. Other events are untargeted
    // before they are passed on.
    if ( event.getPropogateToChildren() && childList != null)
    {
      /**
       * Pass the shutdown event on to our children.
       */
      childList.eventOccurred(event);
    }
            
      
    // When this throws with code 626, this object has already been stopped and shutDownMe is not
    // called.
    if ( childList != null && childList.size() != 0 )
    {
      MQeTrace.trace(this, (short)-9547, 33025L, getName(), getType(), new Integer(childList.size()));
      throw new MQeException(Except_ShutDown_Children_First, 
                             "Attempt to shut down object failed.", "object name=" + getName());
    }

    shutDownMe();

    MQeTrace.trace(this, (short)-9548, 2097416L);
  }

  /**
   * implements any task logic left until this object receives the shutdown
   * event from above.
   */
  protected void shutDownMe()
    throws Exception
  {
    MQeTrace.trace(this, (short)-9549, 2097412L);
    
    MQeTrace.trace(this, (short)-9550, 2097416L);
  }
  

  /**
   * Processes the heartbeat event.
   *
   * Calls myHeartbeat and passes the event down to the children should
   * they not be directly targetted with this event.
   */
  protected void processHeartbeatEvent(MQeEvent event)
    throws Exception
  {
    // Heartbeats are ignored while stopped. This object's own heartbeat runs before its
    // children's.
    if ( !runState.equals(MQeRunState.RUN_STATE_STOPPED) ) // not stopped
    {
      if ( event.isTargettedAtA(getChildType()) )
      {
        /**
         * Here the event was targetted specifically at our children. So we will want to 
         * forward the same event exactly to our children.
         */
        if ( childList != null )
        {  
          childList.eventOccurred(event);
        }
      }
      else
      {
        this.myHeartbeat();
        
        MQeEvent modifiedEvent = event;
        if ( event.isTargetted() )
        {
          // as we are given an event which has been targetted - we 'un-target' it.
          // as children will not be targetted normally, although the event target may
          // contain all the child targets
          modifiedEvent = new MQeEvent(MQeEvent.MQE_EVENT_HEARTBEAT); // heartbeat event
          modifiedEvent.setPropogateToChildren(true);
        }

        if ( childList != null )
        {
          childList.eventOccurred(modifiedEvent);
        }
      }
    }
  }
  
  protected void myHeartbeat( ) throws Exception
  {
  }
  
  protected MQeRunStateImplementation getRunState()
  {
    return runState;
  }

  
  /* 
   * compares objects by their upper-cased short names
   */
  public int compareTo(Object other )
  {
    MQeTrace.trace(this, (short)-9553, 2097412L);
    
    // The other object must be an MQeAdministeredObject, and both must have been activated with a
    // name.
    MQeAdministeredObject object = (MQeAdministeredObject)other;
    
    String cName = this.getRegistryEntryName().getShortName();
    String oName = object.getRegistryEntryName().getShortName();
    
    /*
     * compare upper case strings.
     */
    cName = cName.toUpperCase();
    oName = oName.toUpperCase();
    
    int result = cName.compareTo( oName );
    
    MQeTrace.trace(this, (short)-9554, 2097416L, cName, oName, new Integer(result));

    return result;
  }
  
  public String getName()
  {
    String result = null;
    // Null when the object was activated without a name.
    if ( name != null )
    {
      result = name.getShortName();
    }
    return result;
  }
  
  protected void processEventCreateChild(MQeEvent event)
    throws Exception
  {
    MQeTrace.trace(this, (short)-9555, 2097412L);
    
    // This level takes no action of its own: a create is forwarded only when it targets the child
    // type.
    if ( event.isTargettedAtA(getChildType()) )
    {
      if ( childList != null )
      {  
        childList.eventOccurred(event);
      }
    }
    
    MQeTrace.trace(this, (short)-9556, 2097416L);
  }
}
