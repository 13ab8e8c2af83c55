package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.registry.MQeRegistry;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * MQeMQBridgeRegistry provides config information for MQe to MQ Bridges
 */
class MQeMQBridgeRegistry extends MQeBridgeServices
  {
   public static final String copyright =
"Licensed Materials - Property of IBM\n\r"+
"Product number: 5765-E63\n\r"+
"Copyright IBM Corp. 1999  All Rights Reserved.\n\r"+
"US Government Users Restriced Rights - use, duplication or\n\r"+
"disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

// sccs identifiers
    public static short   version[] = {  2 , 0 , 0 ,10 };
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeRegistry.java, MQemqbridge, la000, la000-L010313 1.5";

    /**
     * This stays null after the no-arg constructor. getSeparator covers that case.
     */
    private MQeRegistry         registry = null;   // The MQeRegistry
    /**
     * This is handed to each filter rule's permit call in getList.
     */
    private MQeFields startupParams = null;


//-----------------------------------------------------------------
//  getRegistry
//-----------------------------------------------------------------
    /**
     * @return com.ibm.mqe.registry.MQeRegistry
     */

    public MQeRegistry getRegistry()
      { return registry;
      };

//-----------------------------------------------------------------
//  CONSTANTS
//-----------------------------------------------------------------

    public final static String BRIDGE_REGISTRY_DIRECTORY      = "mqbridge";

    public static final String REGISTRY_TYPE_UNKNOWN          = "unknown";
    public static final String REGISTRY_TYPE_BRIDGES          = "mq-bridges";
    public static final String REGISTRY_TYPE_BRIDGE           = "mq-bridge";
    public static final String REGISTRY_TYPE_MQQMGRPROXY      = "mq-queue-manager-proxy";
    public static final String REGISTRY_TYPE_CLIENTCONNECTION = "mq-client-connection";
	public static final String REGISTRY_TYPE_LISTENER         = "mq-transmit-queue-listener";

    /**
     * Order matters here. findTypeIndex returns a position in this array, and getList and
     * setFilterRule use that same position to pick a slot in the static filterRule array. Both
     * arrays must keep the same length and order. For example, "mq-bridge" gives index 2 and uses
     * filterRule[2]. Because filterRule is static, its slots are shared by every
     * MQeMQBridgeRegistry instance.
     */
    private static final String  [] registryTypes = {REGISTRY_TYPE_UNKNOWN
                                  ,REGISTRY_TYPE_BRIDGES
                                  ,REGISTRY_TYPE_BRIDGE
                                  ,REGISTRY_TYPE_MQQMGRPROXY
                                  ,REGISTRY_TYPE_CLIENTCONNECTION
                                  ,REGISTRY_TYPE_LISTENER} ;

    // Need to allow a filter rule to be applied to each of the types
    // of listing that can be done
    private static MQeRule [] filterRule = {null, null, null, null, 
                                            null, null} ;


	//   Section names for the ini file
	public static final String INI_FILE_SECTION_NAME_QUEUE_MANAGER  = "QueueManager";
	public static final String INI_FILE_SECTION_NAME_REGISTRY  = "Registry";
    public static final String INI_FILE_ATTRIBUTE_LABEL_NAME = "Name";


//-----------------------------------------------------------------
//  MQeMQBridgeRegistry
//-----------------------------------------------------------------
    public MQeMQBridgeRegistry()
      { super();
      }

    /**
     * MQeMQBridgeRegistry - constructor.
     * @param registry The registry holding the bridge configuration.
     * @exception java.lang.Exception The exception description.
     */
    public MQeMQBridgeRegistry(MQeRegistry registry)
        throws Exception
      {
        super();
        MQeTrace.trace(this, (short)-13300, 260L);

        this.registry = registry;

        MQeTrace.trace(this, (short)-13301, 264L);
      }


//-----------------------------------------------------------------
//  read
//-----------------------------------------------------------------
    protected
	    MQeFields read( String type
                      , MQeRegistryEntryName subName )
            throws Exception
      { MQeFields configFields = this.registry.read(type,
                                                    subName.getFullName()) ;

        // A missing entry is traced and returned as null, not thrown. The "name" field that create
        // adds is stripped here, so callers get back only the entry's own fields.
        if ( configFields == null )
            MQeTrace.trace(this, (short)-13303, 2097152L,
                    type, subName.getFullName());
        else
           if ( configFields.contains("name") )  //remove the name field that we inserted
               configFields.delete("name");

        return configFields;
      }


    /*********************************************************************
    * Returns a listing of all known members of a particular registry type
    *  type   MUST be a public constants in this class
    *  filter specifies a filter to apply to the list of registry names
    *
    * Returns enumeration of MQeRegistryEntryName objects
    ********************************************************************/
    protected
	    Enumeration getList( String regType
		                   , String filter )
            throws Exception
      { 
        MQeTrace.trace(this, (short)-13306, 260L,
                regType, filter);

        MQeFields configFields;
        Hashtable table = new Hashtable();
        String name;

        // The type is resolved before the registry is searched, so an unknown type throws before
        // the registry is touched.
        int filterIndex = findTypeIndex(regType);

        configFields = this.registry.search(regType);

        Enumeration list = configFields.fields();

        while (list.hasMoreElements())
          { // Check for filter subName 
            name = (String) list.nextElement();    
            // This is a prefix match, so an empty filter matches every name and a null filter
            // throws NullPointerException.
            if (name.startsWith(filter))
              // Put into table for easy removing of duplicates
              { boolean allowed = true;
                // A filter rule allows an entry simply by returning from permit. Any MQeException
                // from permit leaves that entry out, while other exception types propagate out of
                // getList.
                if ( MQeMQBridgeRegistry.filterRule[filterIndex] != null)
                    try
                       { MQeMQBridgeRegistry.filterRule[filterIndex].permit(name,
                                                             this.startupParams,
                                                             this.registry);
                       }
                    catch ( MQeException e )
                       { allowed = false;
                       }
                // The Hashtable is keyed by name, so a duplicate name keeps only its last entry.
                // The enumeration order is that of the table, not of the registry.
                if ( allowed )
                    table.put(name,new MQeRegistryEntryName(name,this));
              }
          }

        MQeTrace.trace(this, (short)-13307, 264L,
                regType, filter, String.valueOf(table.size()));

        // Return enumeration of list
        return table.elements();
      }


    /*********************************************************************
    * Sets a filtering rule for the getList to check each element to
    * allow it to be returned.  The rule's permit method will be used
    *
    * Only one filter rule can be set for each registry type.
    *
    *********************************************************************/
    protected
	    void setFilterRule	( String regType
		                    , MQeRule rule )
            throws Exception
      { 
        // An unknown type throws here, before any slot is changed.
        int index = findTypeIndex(regType);
        // The rule being replaced is first told about its successor through newRule(null, rule),
        // and only then is the slot overwritten. Passing a null rule clears the filter for that
        // type, and this affects all instances.
        if  ( MQeMQBridgeRegistry.filterRule[index] != null)
            MQeMQBridgeRegistry.filterRule[index].newRule(null, rule);
        MQeMQBridgeRegistry.filterRule[index] = rule;
      }

    
    /*********************************************************************
    * Find the index of the type in the list of valid types.
    *
    * throw exception if invalid type
    *
    * Returns the index of the type
    *
    *********************************************************************/
    private int findTypeIndex( String regType ) 
               throws MQeException
      { boolean found = false;
        // An index of 0 ("unknown") comes back only when regType equals that type, because an
        // unmatched type throws below.
        int index = 0;
        for (int i = 0; i < MQeMQBridgeRegistry.registryTypes.length; i++)
            if  ( MQeMQBridgeRegistry.registryTypes[i].equals(regType) )
                { found = true;
                  index = i;
                  break;
                }
        if ( !found )
            throw new MQeException(Except_Invalid_Reg_Type,
                                   "Invalid registry type",
                                   "type="+regType);
        return index;
      }


//-----------------------------------------------------------------
//  create
//-----------------------------------------------------------------
    protected
	    void create   ( String regType
                      , MQeRegistryEntryName subName
                      , MQeRegistryEntry bridge )
            throws Exception
      { MQeFields constF = new com.ibm.mqe.MQeFields() ;

        //  flatten the entry information into the fields
        constF.copy(bridge.toMQeFields(), true) ;

        // This is written after the copy, so it replaces any "name" field that came from the
        // entry. read deletes it again.
        constF.putUnicode("name", subName.getShortName() );

        registry.createEntry(regType,
                             subName.getFullName(),
                             constF) ;
      }

//-----------------------------------------------------------------
//  delete
//-----------------------------------------------------------------
    /**
     * @exception java.lang.Exception The exception description.
     * @param regType the registry type
     * @param subName the name of the entry to delete
     */

    protected void delete ( String regType
                          , MQeRegistryEntryName subName )
                   throws Exception
      { registry.deleteEntry(regType, subName.getFullName()) ;
      }


//-----------------------------------------------------------------
//  update
//-----------------------------------------------------------------
    /**
     * @return the result of the registry update
     * @param regType java.lang.String
     * @param updateName java.lang.String
     * @param fields com.ibm.mqe.MQeFields
     * @exception com.ibm.mqe.MQeException The exception description.
     */

    protected 
	    boolean update(String regType, String updateName, MQeFields fields)
            throws Exception
      { 
        boolean rc = false;
        MQeTrace.trace(this, (short)-13312, 260L,
                regType, updateName);

        // A registry exception is traced by class name and rethrown unchanged. Otherwise the
        // method returns exactly what registry.update returned.
        try
          { // The callers give only the attributes that change: they join the entry's other fields.
            MQeFields entry = registry.read(regType, updateName) ;
            if ( entry != null )
              { entry.copy(fields, true) ;
                fields = entry ;
              }
            rc = registry.update(regType, updateName, fields) ;
          }
        catch (MQeException ex)
          {
            MQeTrace.trace(this, (short)-13313, 2097152L,
                    ex.getClass().getName());
            throw ex ;
          }
       
        MQeTrace.trace(this, (short)-13314, 264L,
                regType, updateName);
        return rc ;
      }

    //--------------------------------------------------------------------------
    //  getSeparator
    //--------------------------------------------------------------------------
	//  Needed in case there is already a registry, this should
	//  return the correct separator for that registry since it may
	//  be different to our default
    protected String getSeparator()
      { String separator = "" ;
        // With no registry attached, the separator comes from a temporary default MQeRegistry.
        if (registry != null)
            separator = registry.getSeparator() ;
        else 
          { //  No registry yet, so use the separator of a default registry
            MQeRegistry tempRegistry = new MQeRegistry() ;
            separator = tempRegistry.getSeparator();
          }
                                        
        return separator ;
      }

  } /* EndClass MQeMQBridgeRegistry */
