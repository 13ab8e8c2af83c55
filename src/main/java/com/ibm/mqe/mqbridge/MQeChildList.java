/*
 * Keeps, in a sorted list, the administered objects that are children of one owner, and passes
 * events down to them. The constructor reads every registry entry of the given type under the
 * given parent name and builds a child for each through the creator. eventOccurred either creates
 * a new child, writing the registry entry first and then the object, or delivers the event to
 * every targeted child. After a shut-down, or after a delete aimed at the child itself, that child
 * is removed, and a delete also erases its registry entry. A failing child does not stop the rest:
 * as in justLoaded, the first exception is kept and rethrown after all children are done.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;
import java.util.Vector;

/**
    <BR> <B>Functional Description:</B>
     Keeps a list of administered objects known to this object.
*/
class MQeChildList extends MQeBridgeServices implements MQeEventCatcherInterface
{  
  public final static String copyright = 
    "Licensed Materials - Property of Example Vendor\n\rProduct number: 5765-E63\n\rCopyright Example Vendor 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Vendor.";
  
  public static short[] version = {2, 0, 0, 10};
  
  private final static String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeChildList.java, MQemqbridge, la200, la200-L030807 1.11";
  
  protected MQeChildList(MQeAdministeredObject owner,
                         String entryName,
                         String entryType,
                         MQeAdministeredObjectCreator creator) 
    throws Exception
  {
    
    MQeTrace.trace(this, (short) -10400, 2097408L, entryName, entryType, sccsid);
    
    listOwner = owner;
    creatorFactory = creator;
    // The list must exist before the loop below calls createNewChild.
    childList = new MQeSortedList();
    
    // The owner's registry must already be available, because every child is listed and built from
    // it.
    MQeMQBridgeRegistry myRegistry = listOwner.getRegistry();
    Enumeration children = myRegistry.getList(entryType, entryName);
    
    while (children.hasMoreElements())
    {
      MQeRegistryEntryName childName = (MQeRegistryEntryName) children.nextElement();
      
      MQeTrace.trace(this, (short) -10401, 2097152L, childName);
      
      createNewChild(childName, entryType);
    }
    
    MQeTrace.trace(this,
                   (short) -10402,
                   264L,
                   entryName,
                   entryType);
    
  }
  
  private void createNewChild(MQeRegistryEntryName childName, String entryType) 
                              throws Exception
  {
    
    MQeTrace.trace(this, (short) -10403, 264L, childName);
    
    // The new child shares the owner's registry and has this list's owner as its parent.
    MQeAdministeredObject admObj = creatorFactory.createNewAdministeredObject(listOwner.getRegistry(),
                                                                              childName,
                                                                              listOwner,
                                                                              entryType);
    
    childList.add(admObj);

    MQeTrace.trace(this,
                   (short) -10404,
                   2097152L,
                   childName.getShortName(),
                   listOwner.getRegistryEntryName());
    
    MQeTrace.trace(this, (short) -10405, 264L, childName);
  }
  
  protected Enumeration getChildrenNames()
  {
    
    // Names are copied into a new Vector, so the returned enumeration is not affected by later
    // additions to or removals from the child list.
    Vector childrenNames = new Vector();
    Enumeration children = childList.elements();
    
    while (children.hasMoreElements())
    {
      MQeAdministeredObject admObj = (MQeAdministeredObject) children.nextElement();
      childrenNames.addElement(admObj.getName());
    }
    
    return childrenNames.elements();
  }
  
  /**
   * Returns an enumeration over the live list; eventOccurred copies it into an array before doing
   * anything that can change the list.
   */
  protected Enumeration getChildren()
  {
    return childList.elements();
  }
  
  protected int size()
  {
    return childList.size();
  }
  
  protected MQeAdministeredObject find(String name)
  {
    
    MQeTrace.trace(this, (short) -10406, 260L, name);
    
    MQeAdministeredObject admObj = null;
    Enumeration children = childList.elements();
    
    // The scan does not stop at a match, so when names repeat the last match in list order is
    // returned; null means no child has that name.
    while (children.hasMoreElements())
    {
      MQeAdministeredObject obj = (MQeAdministeredObject) children.nextElement();
      
      if (name.equals(obj.getName()))
      {
        admObj = obj;
      }
    }
    
    if (admObj == null)
    {
      MQeTrace.trace(this, (short) -10407, 264L, name);
    }
    else
    {
      
      MQeTrace.trace(this, (short) -10408, 264L, name);
    }
    
    return admObj;
  }
  
  protected void justLoaded() throws Exception
  {
    
    MQeTrace.trace(this, (short) -10409, 260L);
    
    Enumeration children = childList.elements();
    // Every child gets justLoaded even if an earlier one failed; the first exception is rethrown
    // after the loop, and then the end trace is skipped.
    Exception exception = null;
    
    while (children.hasMoreElements())
    {
      MQeAdministeredObject childObject = (MQeAdministeredObject) children.nextElement();
      
      try
      {
        childObject.justLoaded();
      }
      catch (Exception e)
      {
        if (exception == null)
        {
          exception = e;
        }
      }
    }
    
    if (exception != null)
    {
      throw exception;
    }
    
    MQeTrace.trace(this, (short) -10410, 264L);
    
  }
  
  public void eventOccurred(MQeEvent event) throws Exception
  {
    
    Exception fp = null;
    
    // A create event is handled here only when its entry type equals the owner's child type; any
    // other create event falls through to the children, like other events.
    if ((event.getCode() == MQeEvent.MQE_EVENT_CREATE_CHILD) && (event.getChildRegistryEntryType().equals(listOwner.getChildType())))
    {
      processEventCreateChild(event);
    }
    else
    {
      Enumeration children = childList.elements();
      
      // copy the children first, since handling the event may change the child list
      MQeAdministeredObject[] allChildren = new MQeAdministeredObject[childList.size()];
      int i = 0;
      
      while (children.hasMoreElements())
      {
        allChildren[i++] = (com.ibm.mqe.mqbridge.MQeAdministeredObject) (children.nextElement());
      }
      
      // the event goes to every child that it is targetted at
      boolean targetHit = false;
      
      for (int z = 0; z < allChildren.length; z++)
      {
        MQeAdministeredObject admObj = allChildren[z];
        
        // Untargeted children are skipped; targetHit records whether any child matched.
        if (event.isTargettedAtMeOrMyChildren(admObj.getType(), admObj.getName()))
        {
          
          try
          {
            targetHit = true;
            admObj.eventOccurred(event);
            
            boolean removeAdmObj = false;
            
            if (!event.isTargettedAtA(admObj.getChildType()))
            {
              if (event.getCode() == MQeEvent.MQE_EVENT_DELETE)
              {
                // a delete that is not aimed at the child's own children deletes the child itself
                removeAdmObj = true;
              }
            }
            
            if (event.getCode() == MQeEvent.MQE_EVENT_SHUT_DOWN)
            {
              // a deactivated child is removed from the list as well
              removeAdmObj = true;
            }
                        
            if (removeAdmObj)
            {
              MQeAdministeredObject tmpObj = null;
              
              // Removal goes by name, so if the name resolves to a different object than this
              // child, the identity check fails and an exception is thrown.
              if ((tmpObj = removeChild(admObj.getName())) != admObj)
              {
                MQeTrace.trace(this, (short) -10412, 1L,
                               admObj.getName(), admObj.getType());
                
                throw new MQeException(Except_Could_Not_Delete_Myself,
                                       "An administered object could not delete itself from it's parent's child list."
                                       + "It did not exist on the parent's child list!",
                                       new StringBuffer().append("administered object name=")
                                       .append(admObj.getRegistryEntryName()).toString());
              }
            }
            
            if ((removeAdmObj) && (event.getCode() == MQeEvent.MQE_EVENT_DELETE))
            {
              
              MQeTrace.trace(this, (short) -10413, 2097152L, admObj.getName(),
                             admObj.getType());
              
              // The registry entry is erased only after the object has left the list; a shut-down
              // removes the object but keeps its registry entry.
              admObj.getRegistry().delete(admObj.getType(), admObj.getRegistryEntryName());
              
              MQeTrace.trace(this,
                             (short) -10414,
                             2097152L,
                             admObj.getName(),
                             admObj.getType(),
                             admObj.getRegistryEntryName());
            }
            
            if (event.getCode() == MQeEvent.MQE_EVENT_SHUT_DOWN)
            {
              
              MQeTrace.trace(this, (short) -10415, 2097152L, admObj.getName(),
                             admObj.getType());
            }
          }
          catch (Exception e)
          {
            // Only the first failure is kept; the children after it still get the event.
            if (fp == null)
            {
              fp = e;
            }
          }
        }
        
        // drop the reference to this child
        allChildren[z] = null;
      }
      
      // A targeted event that matched no child throws resource-not-found, and this takes
      // precedence over any child failure held in fp; for example, a delete for a name not in the
      // list ends here.
      if (event.isTargetted() && !targetHit)
      {
        MQeTrace.trace(this, (short) -10416, 2097152L, listOwner.getChildType());
        
        throw new MQeException(Except_Resource_Not_Found,
                               "Admin msg tried to find a resource to administer. " + "It does not exist",
                               " resource type=\"" + listOwner.getChildType() + "\"");
      }
      
      // rethrow the first exception thrown by a child
      if (fp != null)
      {
        throw fp;
      }
    }
    
    return;
  }
  
  protected MQeAdministeredObject removeChild(String childName)
  {
    
    MQeTrace.trace(this, (short) -10418, 260L, childName);
    
    
    // The lookup goes through find, so when names repeat, the last match is removed.
    MQeAdministeredObject admObj = find(childName);
    
    if (admObj == null)
    {
      MQeTrace.trace(this, (short) -10419, 264L, childName);
    }
    else
    {
      childList.removeElement(admObj);
      MQeTrace.trace(this, (short) -10420, 264L, childName);
    }
    
    return admObj;
  }
  
  protected void processEventCreateChild(MQeEvent event) throws Exception
  {
    
    MQeMQBridgeRegistry registry = listOwner.getRegistry();
    MQeRegistryEntryName parentName = listOwner.getRegistryEntryName();
    MQeRegistryEntryName entryName = null;
    
    
    // build the child's full registry name from the parent's full name,
    // unless the parent's name is empty
    if ((parentName.getFullName().equals("")) == true)
      entryName = new MQeRegistryEntryName(event.getChildName(), registry);
    else
      entryName = new MQeRegistryEntryName(parentName.getFullName() + registry.getSeparator() + event.getChildName(),
                                           registry);
    
    // The registry entry is written first, so that createNewChild can build the new object from
    // it; if the write throws, no object is added.
    registry.create(listOwner.getChildType(), entryName, event.getChildRegistryEntry());
    createNewChild(entryName, listOwner.getChildType());
  }
  
  // a sorted list of MQeAdministeredObject's
  private MQeSortedList childList = null;
  // the administered object that owns this list
  private MQeAdministeredObject listOwner = null;
  /**
   * Builds each child object from its registry entry; set once in the constructor.
   */
  private MQeAdministeredObjectCreator creatorFactory = null;
}
