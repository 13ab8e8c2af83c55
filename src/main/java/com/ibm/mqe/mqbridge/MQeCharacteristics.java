/*
 * Reports the administrative characteristics that every administered object shares: its children's
 * names, its run state and the affect-children flag. toMQeFields writes all three into a new
 * MQeFields. handleGetCharacteristic writes only the one named. handleSetCharacteristic throws for
 * children and run state, because they are read-only, and accepts affect-children without storing
 * it. Both handlers return false for any other name. The data is read from the owner given at
 * construction. When there is no owner, an empty children array and a newly built run state are
 * reported.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;

/** 
  <BR> <B>Functional Description:</B>
    Stores characteristic data as MQe fields.
*/
abstract class MQeCharacteristics extends MQeBridgeServices
{
  public final static String copyright = 
    "Licensed Materials - Property of Example Vendor\n\rProduct number: 5765-E63\n\rCopyright Example Vendor 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Vendor.";
  
  public static short[] version = {2, 0, 0, 10};
  
  private final static String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeCharacteristics.java, MQemqbridge, la200, la200-L030324.1 1.9";
  
  /**
   * Leaves the owner null, so this instance reports no children and a default run state.
   */
  protected MQeCharacteristics()
  {
    
    MQeTrace.trace(this, (short) -10306, 2097420L, sccsid);
    
  }
  
  protected MQeCharacteristics(MQeAdministeredObject owner)
  {
    
    MQeTrace.trace(this, (short) -10307, 2097420L, sccsid);
    
    this.owner = owner;
  }
  
  private void putChildrenField(MQeFields msgFields) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10308, 2097412L);
    
    // Starts as an empty array, so a missing owner or child list still yields an empty children
    // entry rather than no entry.
    MQeFields fields[] = new MQeFields[0];
    
    if (owner == null)
    {
      
      MQeTrace.trace(this, (short) -10300, 2097408L);
      
    }
    else
    {
      MQeChildList childList = owner.getChildList();
      
      if (childList != null)
      {
        // The array is sized from the list count and then filled in the order of getChildrenNames;
        // for example, three children give three fields, each holding one child name.
        fields = new MQeFields[childList.size()];
        
        MQeTrace.trace(this, (short) -10302, 2097408L, String.valueOf(childList.size()));
        
        Enumeration children = owner.getChildrenNames();
        int i = 0;
        
        while (children.hasMoreElements())
        {
          String childName = (String) children.nextElement();
          
          MQeTrace.trace(this, (short) -10303, 2097408L, childName);
          
          MQeFields childFields = new MQeFields();
          childFields.putUnicode(MQeCharacteristicLabels.MQE_FIELD_LABEL_CHILD, childName);
          fields[i++] = childFields;
        }
      }
      else
      {
        MQeTrace.trace(this, (short) -10301, 2097408L);
      }
    }
    
    // The children key is always written, whatever the owner's state.
    msgFields.putFieldsArray(MQeCharacteristicLabels.MQE_FIELD_LABEL_CHILDREN, fields);
    
    MQeTrace.trace(this, (short) -10309, 2097416L);
    
  }
  
  private void putRunStateField(MQeFields msgFields) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10310, 2097412L);
    
    MQeRunStateImplementation runState = null;
    
    if (owner == null)
    {
      
      MQeTrace.trace(this, (short) -10304, 2097408L);
      
      // With no owner, the state of a newly built run state is reported.
      runState = new MQeRunStateImplementation();
    }
    else
    {
      runState = owner.getRunState();
    }
    
    msgFields.putInt(MQeCharacteristicLabels.MQE_FIELD_LABEL_RUN_STATE, runState.getState());
    
    MQeTrace.trace(this, (short) -10311, 2097416L);
    
  }
  
  protected boolean handleGetCharacteristic(String characteristicName, MQeFields adminFields) throws Exception
  {
    
    MQeTrace.trace(this, (short) -10312, 2097412L, characteristicName);
    
    boolean found = false;
    
    // Matching uses equals, so it is exact and case-sensitive, and a null name throws
    // NullPointerException.
    if (characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_CHILDREN))
    {
      found = true;
      putChildrenField(adminFields);
    }
    else
    {
      if (characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_RUN_STATE))
      {
        found = true;
        putRunStateField(adminFields);
      }
      else
      {
        if (characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_AFFECT_CHILDREN))
        {
          // affect-children counts as handled, but nothing is added to adminFields.
          found = true;
          //ignore
        }
      }
    }
    
    MQeTrace.trace(this,
                   (short) -10313,
                   2097416L,
                   characteristicName,
                   new Boolean(found));
    
    return found;
  }
  
  protected boolean handleSetCharacteristic(String characteristicName, MQeFields msFields, boolean isNew)
                                            throws Exception
  {
    
    MQeTrace.trace(this, (short) -10314, 2097412L, characteristicName);
    
    boolean found = false;
    
    // Children and run state come from the owner, so an attempt to set either one throws instead
    // of returning false.
    if (characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_CHILDREN)
        || characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_RUN_STATE))
    {
      throw new MQeException(Except_Characteristic_Read_Only_Violation,
                             "An admin msg tried to set a read-only characteristic.",
                             characteristicName);
    }
    else
    {
      if (characteristicName.equals(MQeCharacteristicLabels.MQE_FIELD_LABEL_AFFECT_CHILDREN))
      {
        
        MQeTrace.trace(this, (short) -10305, 2097408L);
        
        // Counts as handled, but the value in msFields is neither read nor stored.
        found = true;
      }
      else
      {
        found = false;
      }
    }
    
    MQeTrace.trace(this, (short) -10315, 2097416L, characteristicName, new Boolean(found));
    
    return found;
  }
  
  private void putAffectChildrenField(MQeFields adminFields) throws Exception
  {
    // Always false, because the flag is never stored.
    adminFields.putBoolean(MQeCharacteristicLabels.MQE_FIELD_LABEL_AFFECT_CHILDREN, false);
  }
  
  protected MQeFields toMQeFields() throws Exception
  {
    
    MQeTrace.trace(this, (short) -10316, 2097412L);
    
    // Each helper writes under its own key into this new object, so the result has exactly these
    // three entries.
    MQeFields adminFields = new MQeFields();
    
    putChildrenField(adminFields);
    putRunStateField(adminFields);
    putAffectChildrenField(adminFields);
    
    MQeTrace.trace(this, (short) -10317, 2097416L);
    
    return adminFields;
  }
  
  /**
   * Returns the owner given to the constructor, or null for an instance built with no owner.
   */
  protected MQeAdministeredObject getOwner()
  {
    return owner;
  }
  
  // Data members.
  private MQeAdministeredObject owner = null;
}
