package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Registry entry for a queue manager proxy. It adds a host name, stored under "host-name", to the
 * base entry fields.
 */
public class MQeMQQMgrProxyRegistryEntry extends MQeRegistryEntry
{
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor\n\r" +
        "Product number: 5765-E63\n\r" +
        "Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
        "US Government Users Restriced Rights - use, duplication or\n\r" +
        "disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

    public static short version[] = {2, 0, 0, 10};

    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQQMgrProxyRegistryEntry.java, MQemqbridge, la200, la200-L030807 1.10";

    //
    // --------- local data member declarations ------------
    //
    private String             hostName = null;

    // ---------------------------------------------------
    //               default data constants
    // ---------------------------------------------------
    protected static final String DEFAULT_HOST_NAME = "";
    /**
    * The default administered object class
    */
    public final static String DEFAULT_ADMIN_OBJECT_CLASS = "com.ibm.mqe.mqbridge.MQeMQQMgrProxy";

  /**
   * Construct a default MQQMgrProxy registry entry.
   * <p>
   *
   */
    protected MQeMQQMgrProxyRegistryEntry()
    throws Exception
    {
        // Defaults to an empty host name and, through the next constructor, to the MQeMQQMgrProxy
        // admin object class.
        this(DEFAULT_HOST_NAME);

        MQeTrace.trace(this, (short) -14600, 260L, sccsid);

        MQeTrace.trace(this, (short) -14601, 264L);
    }

    /**
     * Construct an MQQMgrProxy registry entry.
     * <p>
     * @param hostNm   the name of the host where the actual associated
     *               MQQueueManager runs.
     */
    protected MQeMQQMgrProxyRegistryEntry(String hostNm)
    throws Exception
    {
        MQeTrace.trace(this, (short) -14602, 260L, sccsid);

        // The host name is set before the admin object class. A null host name throws
        // NullPointerException when it is copied.
        setHostName(hostNm);
        setAdminObjectClass( getDefaultAdminObjectClass() );

        MQeTrace.trace(this, (short) -14603, 264L);
    }

  //
  // --------- constructor to create an MQQMgrProxyRegistryEntry ------------
  // --------- from the associated MQeFields represntation         ------------
  //
    protected MQeMQQMgrProxyRegistryEntry(MQeFields entryFields) throws Exception
    {
        // parent constructor applies base class initialisation from MQeFields
        super(entryFields);

        // update our own specifics...
        update(entryFields);
    }

  //
  // --------- update our data member from the MQeFields ------------
  // --------- unpack those fields                       ------------
  //
    protected void update(MQeFields entryFields) throws Exception
    {
        MQeTrace.trace(this, (short) -14604, 260L);

        // Specifics are applied before the base class fields. A missing "host-name" field resets
        // the host name to empty rather than keeping the old value.
        setHostName( getHostNameFromFields(entryFields) );

        // parent update applies our base class fields update now
        // following our specifics update.
        super.update(entryFields);

        MQeTrace.trace(this, (short) -14605, 264L);
    }


    protected MQeFields toMQeFields() throws Exception
    {
        MQeFields entryFields = super.toMQeFields();

        putHostNameToFields(entryFields,getHostName());

        return entryFields;
    }


    // -------------------------------------------------------
    // setHostName
    // -------------------------------------------------------
    private void setHostName(String hostNm) throws Exception
    {
        validateHostName(hostNm);
        hostName = new String(hostNm);
    }

    // -------------------------------------------------------
    //validateHostName()
    //
    // No validation of the hostName value is performed.
    // -------------------------------------------------------
    private void validateHostName( String hostNm ) throws MQeException
    {

    }

    // -------------------------------------------------------
    // getHostName
    // Get method for host name
    // -------------------------------------------------------
    protected String getHostName()
    {
        return hostName;
    }

    // -------------------------------------------------------
    //getHostNameFromFields()
    //
    // Get the "host-name" field from the registry fields
    // representing the MQ QMgr Proxy's registry entry.
    //
    // If the field is not present, the default (empty) host name
    // is used.
    //
    // @param values registry fields.
    // -------------------------------------------------------
    private String getHostNameFromFields(MQeFields values) throws Exception
    {
        // A missing field gives the empty string. A present field is returned as stored, even when
        // it is empty.
        String hostNm = DEFAULT_HOST_NAME;

        if (values.contains("host-name"))
            hostNm = values.getUnicode("host-name");

        return (hostNm);
    }

    // -------------------------------------------------------
    // putHostNameToFields
    // Put method for host name
    // -------------------------------------------------------
    private void putHostNameToFields(MQeFields values, String hostNm) throws Exception
    {
        validateHostName( hostNm );

        values.putUnicode("host-name", hostNm);
    }



  /**
   * Handle a request for an attribute change.
   * <p>
   * If the attribute being updated is specific to the subclass then
   * this method handles this specific attribute and writes it to the
   * registry, otherwise the update is performed by the superclass method.
   * <p>
   * @param attrName     the name of the required attribute
   * @param inputFields  the required value
   * @param apply        true - active change , false - not active.
   * @return     true - handled ok , false - error occurred
   * @exception Exception
   */
    public boolean handleSetCharacteristic(String attrName,
                                           MQeFields inputFields,
                                           boolean      apply )
              throws Exception
    {
        MQeTrace.trace(this, (short) -14606, 260L, attrName);

        boolean                     result    = false;
        boolean                     update    = false;
        int                       index     = 0;
        boolean                     activeApply = false;

        // Without an owner nothing is written, and the call reports success for any attribute,
        // including ones the superclass would otherwise handle.
        MQeAdministeredObject         managedObject = getOwner();

        if ( managedObject == null )
        {
        // no owning managed object: the fields are left as handed
        // by the caller and nothing is written to the registry.
            MQeTrace.trace(this, (short) -14607, 2097152L, null);

            result = true;
        }
        else
        {
            MQeFields                 outputFields = new MQeFields();
            MQeRunStateImplementation state        = managedObject.getRunState();

            // the new value is only applied locally in run state 0
            if ( state.equals(MQeRunState.RUN_STATE_STOPPED) )
                activeApply = apply;

            // When an owner exists, setting "host-name" always writes the registry, whatever the
            // run state or apply flag. The in-memory value changes only when apply is true and the
            // run state equals 0.
            if ( attrName.equals("host-name") )
            {
                update = true;
                String hostNm = getHostNameFromFields( inputFields );

                putHostNameToFields( outputFields, hostNm );
                result = true;

                if ( activeApply == true )
                    setHostName(hostNm);
            }
            else
                result = super.handleSetCharacteristic(attrName,inputFields,apply);

            // update stays false for attributes passed to the superclass, so this method writes to
            // the registry only for "host-name".
            if (update)
            {
                MQeTrace.trace(this, (short) -14608, 2097152L, null);

                // A false result from the registry update becomes MQeException 605 naming the
                // attribute. By then the in-memory value has already been set if the apply was
                // active.
                if ( !managedObject.getRegistry().update(managedObject.getType(),
                        managedObject.getRegistryEntryName().getFullName(), outputFields) ) {
                    throw new MQeException(Except_Registry_Update_Failed,
                        "Failed to update the specified attribute in the registry",
                        "attrName: \"" + attrName + "\"" );
                }
            }
        }

        MQeTrace.trace(this, (short) -14609, 264L, attrName, String.valueOf(result));

        return result;
    }


  /**
   * Handle a request to obtain attribute value - override in
   * a subclass if required.
   * <p>
   * If the attribute is specific to the subclass then we handle
   * the request directly, otherwise the superclass method is used
   * to handle the request.
   * <p>
   * @param attrName  the required attribute name
   * @param values  the object value.
   * @return     true - supported , false - not supported
   * @exception Exception
   */
    public boolean handleGetCharacteristic(String attrName,
                                           MQeFields values)
              throws Exception
    {
        MQeTrace.trace(this, (short) -14610, 260L, attrName);

        boolean result = false;
        int index=0;

    // The value returned is the in-memory host name, not one re-read from the registry.
    if (attrName.equals("host-name"))
    {
      // Add "host-name" field to the values.
      putHostNameToFields(values, getHostName());
      result = true;
    }
    else
      result = super.handleGetCharacteristic(attrName,values);

    MQeTrace.trace(this, (short) -14611, 264L, attrName, String.valueOf(result));
    return result;
  }

  /**
   * Returns the default administered object class name for
   * the MQQManagerProxy specific implementation.
   *
   * @return         the default administered object class name.
   */
  protected String getDefaultAdminObjectClass()
  {
    return DEFAULT_ADMIN_OBJECT_CLASS;
  }
}
