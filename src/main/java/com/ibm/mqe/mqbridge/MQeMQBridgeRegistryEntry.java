package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Registry entry holding the configuration of an MQ bridge.
 */
public final class MQeMQBridgeRegistryEntry extends MQeRegistryEntry 
{

    public static final String copyright =
      "Licensed Materials - Property of IBM\n\r"
    + "Product number: 5765-E63\n\r"
    + "Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
    + "US Government Users Restriced Rights - use, duplication or\n\r"
    + "disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] = {2,0,0,10} ;

    /**
     * The RCS ID for this source file.
     */
    private static final String sccsid =
       "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeRegistryEntry.java, MQemqbridge, la200, la200-L030807 1.13";

    protected static final String DEFAULT_TRANSFORMER_CLASS_NAME = "com.ibm.mqe.mqbridge.MQeBaseTransformer" ;

    private MQeBridgeName bridgeName = null ;
    private String defaultTransformerClass = null ;

    /**
     * The class to be instantiated to maintain the state of this
     * configuration object.
     */
    public static final String DEFAULT_ADMIN_OBJECT_CLASS = "com.ibm.mqe.mqbridge.MQeMQBridge" ;

    /**
     * Heartbeat interval
     */
    public static final int DEFAULT_HEARTBEAT_INTERVAL = 5;
    public static final int MINUMUM_HEARTBEAT_INTERVAL = 1;
    public static final int MAXIMUM_HEARTBEAT_INTERVAL = 60;

    private int heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;

    /**
     * Constructor
     */
    public MQeMQBridgeRegistryEntry() throws Exception
    {
        // Starts the entry with the base transformer class and a heartbeat interval of 5.
        this(DEFAULT_TRANSFORMER_CLASS_NAME,DEFAULT_HEARTBEAT_INTERVAL);
    }

    /**
     * Construct an entry with specified default values for the required characteristics
     */
    public MQeMQBridgeRegistryEntry( String defaultTransformerClass, int heartbeatInterval ) throws Exception
    {
        // The transformer class is stored before the heartbeat is checked, so a heartbeat outside
        // 1 to 60 throws MQeException 620 after the transformer is set and before the admin object
        // class is set.
        setDefaultTransformerClass(defaultTransformerClass);
        setHeartbeatInterval(heartbeatInterval);
        setAdminObjectClass(getDefaultAdminObjectClass());
    }

    /**
     * constructor created from the supplied fields
     */
    protected MQeMQBridgeRegistryEntry(MQeFields fields) throws Exception
    {
        // The superclass reads its own attributes first, then update() reads the transformer and
        // heartbeat from the same fields.
        super(fields);
        update(fields);
    }

    /**
     * Get the default class used to implement the administered object.
     * @return          String          returns a class name
     */
    protected String getDefaultAdminObjectClass()
    {
        return DEFAULT_ADMIN_OBJECT_CLASS ;
    }

    /**
     * update this registry entry with the values from this supplied fields.
     * @param fields - contains information to update with.
     */
    protected void update(MQeFields fields) throws Exception
    {
        // A key missing from fields resets that value to its default; the current value is not
        // kept.
        MQeTrace.trace(this, (short) -13400, 260L);

        /* Set and validate the transformer class */
        setDefaultTransformerClass(getDefaultTransformerClassFromFields(fields));

        /* Set and validate the heartbeat interval */
        setHeartbeatInterval(getHeartbeatIntervalFromFields(fields));

        // The heartbeat is checked before super.update runs, so an interval outside 1 to 60 throws
        // before any inherited attribute changes.
        super.update(fields);

        MQeTrace.trace(this, (short) -13401, 264L);
    }

    /**
     * Returns the fields for this registry entry.
     * @return MQeFields - the field object for this registry entry.
     */
    protected MQeFields toMQeFields() throws Exception
    {
        MQeFields fields = null ;

        // The two attributes of this class are added to the superclass fields, and each is checked
        // again as it is written.
        fields = super.toMQeFields() ;

        /* Get and validate the transformer class */
        putDefaultTransformerClassToFields(fields,getDefaultTransformerClass());

        /* Get and validate the heartbeat interval */
        putHeartbeatIntervalToFields(fields,getHeartbeatInterval());

        return fields ;
    }

    protected String getDefaultTransformerClass()
    {
        return defaultTransformerClass;
    }

    /**
     * Retrieve the transformer class name from a fields object.
     */
    private String getDefaultTransformerClassFromFields(MQeFields fields) throws Exception
    {
        MQeTrace.trace(this, (short) -13402, 260L);

        // Used when fields has no "default-transformer" key.
        String className = DEFAULT_TRANSFORMER_CLASS_NAME;

        if (fields.contains("default-transformer"))
            className = fields.getUnicode("default-transformer");

        MQeTrace.trace(this, (short) -13403, 264L);

        return(className);
    }

    /**
     * Stores the transformer class name
     */
    private void setDefaultTransformerClass(String className) throws Exception
    {
        validateDefaultTransformerClass(className);
        defaultTransformerClass = className;
    }

    /**
     * Stores the transformer class name in a fields object
     */
    private void putDefaultTransformerClassToFields(MQeFields fields,String className) throws Exception
    {
        validateDefaultTransformerClass(className);
        fields.putUnicode("default-transformer", className);
    }

    /**
     * Set the transformer class name Using a fields object
     */
    private void setDefaultTransformerClass(MQeFields fields) throws Exception
    {

        // Unlike getDefaultTransformerClassFromFields, this form has no default and throws 606
        // when the key is absent.
        if (fields.contains("default-transformer"))
        {
            setDefaultTransformerClass(getDefaultTransformerClassFromFields(fields));
        }
        else
        {
            throw new MQeException(Except_Characteristic_Not_Found_In_Input, "Characteristic not found", "default-transformer"  );
        }
    }

    /**
     * Check that transformer class name is valid
     */
    private void validateDefaultTransformerClass(String className)
    {
        // No validation done
    }

    /**
     * handle a set characteristic message for this registry entry (a msg for this registry
     * entry only, not other registry entries).
     */
    public boolean handleSetCharacteristic (String attrName, MQeFields fields, boolean makeChanges) throws Exception
    {
        // Only "default-transformer" and "heartbeat-interval" are handled here; other names go to
        // the superclass.
        boolean handled = false;
        int changed = 0;

        MQeTrace.trace(this, (short) -13405, 260L, attrName);

        MQeFields updFields = null ;

        /* get the AdminObject in order to determine the status of it */
        MQeAdministeredObject owner = this.getOwner();
        // With no owner, nothing is changed or written, and the call still reports the attribute
        // as handled.
        if (owner == null)
        {
            MQeTrace.trace(this, (short) -13406, 2097152L, null);
            handled = true;
        }
        else
        {
            boolean dynamicallyUpdated = false;
            MQeRunStateImplementation runState;

            updFields = null ;
            updFields = new MQeFields() ;

            runState = owner.getRunState();
            // The in-memory value changes only in this run state and only when makeChanges is
            // true.
            if (runState.equals(MQeRunState.RUN_STATE_STOPPED))
            {
                /* only in this run state are the changes applied to this entry */
                dynamicallyUpdated = makeChanges;
            }

            // The additional attributes are processed before the inherited ones

            if (attrName.equals("default-transformer"))
            {
                changed = 1;
                // A missing key gives the default value, which is then written as if it had been
                // supplied.
                String className  = getDefaultTransformerClassFromFields(fields);
                // The value is checked here, so a bad value throws before the entry or the
                // registry changes.
                putDefaultTransformerClassToFields(updFields,className);
                handled = true;
                if (dynamicallyUpdated) 
                    setDefaultTransformerClass(className);
            }
            else if (attrName.equals("heartbeat-interval"))
            {
                changed = 1;
                // A missing key gives the default of 5, which is then written to the registry.
                int intvl = getHeartbeatIntervalFromFields(fields);
                // A value outside 1 to 60 throws 620 here, before the entry or the registry
                // changes.
                putHeartbeatIntervalToFields(updFields,intvl);
                handled = true ;
                if (dynamicallyUpdated)
                    setHeartbeatInterval(intvl);
            }
            else
            {
                /* try and handle this characteristic or event in the superclass */
                handled = super.handleSetCharacteristic(attrName,fields,makeChanges);
            }
            // This flag is set only for this class's attributes, so the registry is written even
            // when makeChanges is false or the run state blocks the in-memory change.
            if (changed != 0)
            {

                MQeTrace.trace(this, (short) -13407, 2097152L, null);

                /* location to change the attribute in the registry. */
                boolean updated = owner.getRegistry().update(owner.getType(), owner.getRegistryEntryName().getFullName(), updFields );
                // Error 605 is raised after the in-memory value may already have changed.
                if (!updated)
                {
                    throw new MQeException
                    (
                        Except_Registry_Update_Failed,
                        "Failed to update the specified attribute in the registry",
                        "attrName: " + "\"" + attrName + "\""
                    );
                }
            }
        }

        MQeTrace.trace(this, (short) -13408, 264L, attrName, String.valueOf(handled));

        return handled;
    }

    /**
     * handle a get characteristic message.
     * @param  attrName - name of the attribute we are trying to get
     * @param  fields - where to put the returned value.
     * @return boolean - true if the characteristic was handled else false.
     */
    public boolean handleGetCharacteristic (String attrName, MQeFields fields) throws Exception
    {
        boolean          handled = false;

        MQeTrace.trace(this, (short) -13409, 260L, attrName);

        // Writes the current value under the same key that handleSetCharacteristic reads.
        if (attrName.equals("default-transformer"))
        {
            putDefaultTransformerClassToFields(fields,getDefaultTransformerClass());
            handled = true;
        }
        else if (attrName.equals("heartbeat-interval"))
        {
            putHeartbeatIntervalToFields(fields,getHeartbeatInterval());
            handled = true;
        }
        else
        {
            /* try and handle this characteristic or event in the superclass */
            handled = super.handleGetCharacteristic(attrName,fields);
        }

        MQeTrace.trace(this, (short) -13410, 264L, attrName);

        return handled;
    }

    /**
     * Retrieve the heartbeat interval from the registry entry
     */
    protected int getHeartbeatInterval()
    {
        return heartbeatInterval;
    }

    /**
     * Retrieve the heartbeat interval from a fields object
     */
    private int getHeartbeatIntervalFromFields(MQeFields fields) throws Exception
    {
        // Used when fields has no "heartbeat-interval" key.
        int retval = DEFAULT_HEARTBEAT_INTERVAL;
        
        if (fields.contains("heartbeat-interval"))
        {
            retval = fields.getInt("heartbeat-interval");
        }

        return(retval);
    }

    /**
     * Stores the heartbeat interval
     */
    private void setHeartbeatInterval(int heartbeatInterval) throws Exception
    {
        validateHeartbeatInterval(heartbeatInterval);
        this.heartbeatInterval = heartbeatInterval;
    }

    /**
     * Save the heartbeat interval to a field object
     */
    private void putHeartbeatIntervalToFields(MQeFields fields, int heartbeatInterval) throws Exception
    {
        validateHeartbeatInterval(heartbeatInterval);
        fields.putInt("heartbeat-interval", heartbeatInterval);
    }

    /**
     * Validate a heartbeat interval
     */
    private void validateHeartbeatInterval(int heartbeatInterval) throws Exception
    {
        // Both limits are inclusive: 1 and 60 pass, while 0 and 61 throw 620.
        if (heartbeatInterval < MINUMUM_HEARTBEAT_INTERVAL)
        {
            throw new MQeException
            (
                Except_Invalid_Characteristic,
                "A characteristic has a value set lower than the minumum value allowed.",
                new StringBuffer()
                    .append( "characteristic=" ).append( "heartbeat-interval" )
                    .append( " value=" ).append( heartbeatInterval )
                    .append( " minimum=" ).append( MINUMUM_HEARTBEAT_INTERVAL )
                    .toString()
            );
        }

        if (heartbeatInterval > MAXIMUM_HEARTBEAT_INTERVAL)
        {
            throw new MQeException
            (
                Except_Invalid_Characteristic,
                "A characteristic has a value set higher than the minumum value allowed.",
                new StringBuffer()
                    .append( "characteristic=" ).append( "heartbeat-interval" )
                    .append( " value=" ).append( heartbeatInterval )
                    .append( " maximum=" ).append( MAXIMUM_HEARTBEAT_INTERVAL )
                    .toString()
            );
        }
    }
}
