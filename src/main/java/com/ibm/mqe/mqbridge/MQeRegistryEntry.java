package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * A common base for all registry entries.
 */
 
public class MQeRegistryEntry extends MQeBridgeServices {

    public static short[] version = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeRegistryEntry.java, MQemqbridge, la200, la200-L030807 1.12";


    //-- the owning object. This can be null UNTIL the object is added to 
    //-- the registry. 
    private MQeAdministeredObject owner = null;
        
    //-- all administered objects have a class which holds behaviour-like things.
    //-- They also all have rules for how they behave when first started, and
    //-- all have a description field. 
    private String adminObjectClass = null;
    private String startupRuleClass = null;
    private String description = null;
    
    //-- some values
    private static final String DEFAULT_STARTUP_RULE_CLASS = "com.ibm.mqe.mqbridge.MQeStartupRule";
    /**
     * An empty description is the default both for a new entry and for fields that have no
     * "description" key.
     */
    private static final String DEFAULT_DESCRIPTION = ""; 


    //-------------------------------------------------------------------------
    // constructors 
    //-------------------------------------------------------------------------

    protected MQeRegistryEntry() throws Exception {
        // Every attribute gets a default here, so a fresh entry has no null attribute unless a
        // setter is later given null.
        MQeTrace.trace ( this, (short)-15000, 260L, sccsid);

        //-- set the name of the entry class.
        setAdminObjectClass(getDefaultAdminObjectClass());

        //-- set up the default startup behaviour. 
        setStartupRuleClass(DEFAULT_STARTUP_RULE_CLASS);

        //-- set an empty description. 
        setDescription(DEFAULT_DESCRIPTION);
        
        MQeTrace.trace ( this, (short)-15001, 264L);
    }

    //-------------------------------------------------------------------------
    /**
     * construct a new instance, and initialise it with the values from an
     * MQeFields object. 
     * @param entryAsFields an MQeFields object is used to initialise all the 
     * attribute values. 
     * @exception Exception if an exception occurs
     */
    protected MQeRegistryEntry(MQeFields entryAsFields) throws Exception {
        // The no-arg defaults are not run on this path. Instead, update() supplies a default for
        // any key that is missing from entryAsFields. getDefaultAdminObjectClass() is called from
        // inside this constructor, so an override must not rely on fields of its own subclass,
        // because those are not yet initialised.
        MQeTrace.trace ( this, (short)-15002, 260L, sccsid);

        //-- this will update all attributes
        update(entryAsFields);
        
        MQeTrace.trace ( this, (short)-15003, 264L);
    }


    //-------------------------------------------------------------------------

    /**
     * return the default value for the admin object class. This must be over-
     * ridden for every extended type of registry entry. 
     * @return the name of the "default" admin object class.
     */

    protected String getDefaultAdminObjectClass() {
        // Subclasses override this; without an override, an entry whose fields lack the class key
        // ends up with "".
        return (""); 
    }

    //-------------------------------------------------------------------------

    /**
     * update the registry entry  from the characteristic values held in an MQeFields.
     * object. 
     * @param entryAsFields an MQeFields object contains the values for this
     * entry.
     * @exception Exception if an exception occurs
     */

    protected void update(MQeFields entryAsFields) throws Exception {
        // All three attributes are replaced. A key missing from entryAsFields resets that
        // attribute to its default instead of keeping the current value.
        MQeTrace.trace ( this, (short)-15004, 260L);
        
        //-- set up the fields. Missing values fall back to the defaults.
        setAdminObjectClass(getAdminObjectClassFromFields(entryAsFields));
        setStartupRuleClass(getStartupRuleClassFromFields(entryAsFields));
        setDescription(getDescriptionFromFields(entryAsFields));
        
        MQeTrace.trace ( this, (short)-15005, 264L);
    }

    //-------------------------------------------------------------------------

    /**
     * used to update an MQeFields object with the values of an admin object
     * @return an up-to-date MQeFields with the attribute values for this
     * admin object.  
     * @exception Exception if an exception occurs
     */

    protected MQeFields toMQeFields() throws Exception {
        // All three keys are always written, so this output fed back to update() or the
        // constructor restores the same values.
        MQeFields fields = new MQeFields();

        putAdminObjectClassToFields(fields, getAdminObjectClass());
        putStartupRuleClassToFields(fields, getStartupRuleClass());
        putDescriptionToFields(fields, getDescription());

        return fields;
    }

     //-------------------------------------------------------------------------

     /**
      * used to get the short name of this object.
      */

    protected String getShortName() throws MQeException {
        // This throws 602 through getName() while the entry has no owner.
        return (getName().getShortName());
    }
    
    //-------------------------------------------------------------------------
    /**
     * Get the full name of this registry entry.
     * @return the name of the entry, as held by the owning object.
     */

    protected MQeRegistryEntryName getName() throws MQeException {
        final MQeRegistryEntryName entryName = null;

        // The name lives in the owner, so an entry has no name until setOwner() is given a
        // non-null object.
        if (owner != null) {
            return (owner.getRegistryEntryName());
            
        } else {
            throw new MQeException(Except_Characteristic_Unknown,
                "Cannot get the name of the registry entry, as it's not owned by an administered object");
        }
    }

    //-------------------------------------------------------------------------
    // generic attribute handling.
    //-------------------------------------------------------------------------

    /**
     * An administered object can be asked for the value of an attribute. If the
     * characteristic can be handled by the object, then we return true. 
     *
     * @param characteristicName the name of the characteristic we want to get
     * @param outputFields the fields into which we hope to stuff the requested
     * value.
     * @return <i>true</i> if the request could be handled; otherwise <i>false</i>
     */

    public boolean handleGetCharacteristic(String characteristicName, MQeFields outputFields)
        throws Exception {
            // A null characteristicName throws NullPointerException. An unknown name leaves
            // outputFields untouched and returns false, so the caller can try another handler.
            MQeTrace.trace ( this, (short)-15006, 260L, characteristicName);
        boolean isKnown = false;

        if (characteristicName.equals("administered-object-class")) {
            putAdminObjectClassToFields(outputFields, getAdminObjectClass());
            isKnown = true;
            
        } else if (characteristicName.equals("startup-rule")) {
            putStartupRuleClassToFields(outputFields, getStartupRuleClass());
            isKnown = true;

        } else if (characteristicName.equals("description")) {
            putDescriptionToFields(outputFields, getDescription());
            isKnown = true;
        }
        
        MQeTrace.trace ( this, (short)-15007, 264L, characteristicName, String.valueOf(isKnown));
        
        return(isKnown);
    }

    //-------------------------------------------------------------------------

    /**
     * An administered object can be asked to set the value of an attribute. If the
     * characteristic can be handled by the object, then we return true. 
     *
     * @param characteristicName the name of the characteristic we want to set
     * @param inputFields the fields from which we hope to read the value to set.
     * @param updateRegistry whether the local value may be updated when the owner is stopped
     * @return <i>true</i> if the request could be handled; otherwise <i>false</i>
     * @exception Exception if an exception occurs
     */

    public boolean handleSetCharacteristic(String characteristicName, MQeFields inputFields, boolean updateRegistry)
        throws Exception {
            MQeTrace.trace ( this, (short)-15008,  260L, characteristicName);
        boolean isKnown = false;
        boolean updateAgent = false;
        MQeFields fieldsToUpdate = new MQeFields();
        // The owner must already be set; with no owner this line throws NullPointerException.
        MQeRunStateImplementation runState = owner.getRunState();
        boolean updateLocal = false;

        // The local copy changes only when the owner is stopped and the caller allows it. While
        // the owner is running, only the registry is changed.
        if (runState.equals(MQeRunState.RUN_STATE_STOPPED)) {
            updateLocal = updateRegistry;
        }
        
        if (characteristicName.equals("administered-object-class")) {
            updateAgent = true;
            // If inputFields lacks the key, the default class is sent to the registry rather than
            // the current value.
            String ao_class = getAdminObjectClassFromFields(inputFields);
            putAdminObjectClassToFields(fieldsToUpdate, ao_class);
            isKnown = true;
            
            if (updateLocal) setAdminObjectClass(ao_class);
            
        } else if (characteristicName.equals("startup-rule")) {
            updateAgent = true;
            String sr_class = getStartupRuleClassFromFields(inputFields);
            putStartupRuleClassToFields(fieldsToUpdate,  sr_class);
            isKnown = true;

            if (updateLocal) setStartupRuleClass(sr_class);
            
        } else if (characteristicName.equals("description")) {
            updateAgent = true;
            String desc = getDescriptionFromFields(inputFields);
            putDescriptionToFields(fieldsToUpdate,  desc);
            isKnown = true;

           if (updateLocal) setDescription(desc);
        }
        
        //-- have we got anything to tell the registry about?
        if (updateAgent) {
            MQeTrace.trace ( this, (short)-15009, 2097152L, null);
            //-- tell the registry that we've got some changes. This must be done
            //-- regardless of whether we update the local copy
            boolean updated;
            // The registry is always updated for a known characteristic, whatever updateLocal is.
            // A false result becomes exception 605.
            updated = owner.getRegistry().update(owner.getType(), owner.getRegistryEntryName().getFullName(), fieldsToUpdate);

            //-- check for success
            if (!updated) {
                throw new MQeException(Except_Registry_Update_Failed, 
                    "Failed to update the specified attribute in the registry", 
                    "attrName: \"" + characteristicName + "\"");
            }
        }

        MQeTrace.trace ( this, (short)-15010, 264L, characteristicName, String.valueOf(isKnown));
        
        return(isKnown);
    }

    //-------------------------------------------------------------------------
    // set/get methods. Protected visibility is fine.
    //-------------------------------------------------------------------------
    
    /**
     * An entry knows about the object which holds it.
     *
     * @param owner the administered object which privately holds this entry.
     */

    void setOwner(MQeAdministeredObject owner) {
        // getName() and handleSetCharacteristic() both depend on this being set.
        this.owner = owner;
    }
    
    //-------------------------------------------------------------------------

    /**
     * An entry knows about the object which holds it.
     *
     * @return a reference the administered object which privately holds this entry.
     */

    MQeAdministeredObject getOwner() {
        return(owner);
    }
    
    //-------------------------------------------------------------------------

    protected String getAdminObjectClass() {
        return(adminObjectClass);
    }

    //-------------------------------------------------------------------------

    protected String getStartupRuleClass() {
        return(startupRuleClass);
    }

    //-------------------------------------------------------------------------

    protected String getDescription() {
        return(description);
    }

    //-------------------------------------------------------------------------
    
    protected String getAdminObjectClassFromFields(MQeFields flds)
        throws Exception {
            MQeTrace.trace ( this, (short)-15011, 260L);
            // The default is used only when the key is absent; a value that is present is returned
            // as stored, even if it is empty.
            String entryClass = getDefaultAdminObjectClass();

        if (flds.contains("administered-object-class")) {
            entryClass = flds.getUnicode("administered-object-class");
        }
        
        MQeTrace.trace ( this, (short)-15012, 264L, entryClass);
        
        return (entryClass);
    }

    //-------------------------------------------------------------------------

    protected String getStartupRuleClassFromFields(MQeFields flds)
        throws Exception {
            MQeTrace.trace ( this, (short)-15013, 260L);
            // The default startup rule is used when the key is absent.
            String entryClass = DEFAULT_STARTUP_RULE_CLASS;

        if (flds.contains("startup-rule")) {
            entryClass = flds.getUnicode("startup-rule");
        }
        
        MQeTrace.trace ( this, (short)-15014, 264L, entryClass);
        
        return (entryClass);
    }

    //-------------------------------------------------------------------------

    protected String getDescriptionFromFields(MQeFields flds)
        throws Exception {
            MQeTrace.trace ( this, (short)-15015, 260L);
            // The description falls back to "" when the key is absent.
            String desc = DEFAULT_DESCRIPTION;

        if (flds.contains("description")) {
            desc = flds.getUnicode("description");
        }
        
        MQeTrace.trace ( this, (short)-15016, 264L);
        
        return (desc);
    }

    //-------------------------------------------------------------------------

    protected void setAdminObjectClass(String adminObj) 
        throws Exception {
            MQeTrace.trace ( this, (short)-15017, 260L, adminObj);
        adminObjectClass = adminObj;
        MQeTrace.trace ( this, (short)-15018, 264L);
    }

    //-------------------------------------------------------------------------

    protected void setStartupRuleClass(String style) 
        throws Exception {
        startupRuleClass = style;
    }

    //-------------------------------------------------------------------------

    protected void setDescription(String desc) throws Exception {
        description = desc;
    }

    //-------------------------------------------------------------------------
    // helpers for writing attribute values into an MQeFields object
    //-------------------------------------------------------------------------
    
    protected void putAdminObjectClassToFields(MQeFields flds, String entryClassName)
        throws Exception {
        // These key strings must stay identical to the ones read by the FromFields getters and
        // matched in the characteristic handlers.
        flds.putUnicode("administered-object-class", entryClassName);
    }

    //-------------------------------------------------------------------------

    protected void putStartupRuleClassToFields(MQeFields flds, String startupClassName)
        throws Exception {
        flds.putUnicode("startup-rule", startupClassName);
    }

    //-------------------------------------------------------------------------

    protected void putDescriptionToFields(MQeFields flds, String description)
        throws Exception {
        flds.putUnicode("description", description);
    }

    //-------------------------------------------------------------------------

    protected void setAdminObjectClass(MQeFields flds) 
        throws Exception {
        // Unlike the FromFields getters, these setters treat a missing key as error 606 and do not
        // fall back to a default.
        if (flds.contains("administered-object-class")) {
            setAdminObjectClass(getAdminObjectClassFromFields(flds));
        } else {
            throw new MQeException(Except_Characteristic_Not_Found_In_Input, 
                "Characteristic not found", "administered-object-class");
        }
    }

    //-------------------------------------------------------------------------

    protected void setStartupRuleClass(MQeFields flds) 
        throws Exception {
        if (flds.contains("startup-rule")) {
            setStartupRuleClass(getStartupRuleClassFromFields(flds));
        } else {
            throw new MQeException(Except_Characteristic_Not_Found_In_Input, 
                "Characteristic not found", "startup-rule");
        }
    }

    //-------------------------------------------------------------------------

    protected void setDescription(MQeFields flds) 
        throws Exception {
        if (flds.contains("description")) {
            setDescription(getDescriptionFromFields(flds));
        } else {
            throw new MQeException(Except_Characteristic_Not_Found_In_Input, 
                "Characteristic not found", "description");
        }
    }

    //-------------------------------------------------------------------------

}
