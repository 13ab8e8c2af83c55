package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;

/**
 * Encapsulates an MQe registry entry name. The MQe adminsitration model uses  
 * long object names consisting of a base name and a short name. For exmaple, 
 * <code>.mygroup.provisioners.webserver</code> could be an MQe long name using 
 * &quot;.&quot; as a label separator. A name can also be a short name without a 
 * base name. For example, <code>webserver</code>. The base name and short name
 * are then accessed by used getters available in this class. 
 */
public class MQeRegistryEntryName extends MQeBridgeServices {

    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeRegistryEntryName.java, MQemqbridge, la200, la200-L030324.1 1.5";

    /**
     * Here "" means there is no base name, and getFullName() then returns the short name alone.
     */
    private String baseName = "";
    private String shortName = "";
    
    private MQeMQBridgeRegistry registry = null;

    //--------------------------------------------------------------------------
    // constructor
    //--------------------------------------------------------------------------

    /**
     * Create a new instance with the specified name. The name may be in short or long
     * name form.
     * @param  connectName  The registry entry name as a full long name
     * or just a short name if no base name is present. 
     */

    public MQeRegistryEntryName(String connectName, MQeMQBridgeRegistry registry) 
        throws MQeException
    {
        String separator = null;
        int n = 0;
        
        if (registry == null) {
            // With no registry given, a new one is created; this class uses it only for its
            // separator.
            this.registry = new MQeMQBridgeRegistry();
        } else {
            this.registry = registry;

        }

        // The same registry's separator is used again in getFullName(), so parsing and rebuilding
        // agree.
        separator = this.registry.getSeparator();
        
        //-- need to find the last separator in the string 
        n = connectName.lastIndexOf(separator);
                                
        // The last separator splits the name, so the base name may contain separators. With "." as
        // the separator, "a.b.c" gives base "a.b" and short "c". A null connectName throws
        // NullPointerException.
        if (n == -1) {
            //-- no separator in the string - use as it is
            setShortName(connectName);
            setBaseName("");
            
        } else {
            // A trailing separator is rejected; for example, "a.b." throws 608.
            if ((n + 1)< connectName.length()) {
                setShortName(connectName.substring(n+1));
            } else {
                throw new MQeException(Except_Invalid_Registry_Entry_Name, 
                "Invalid registry entry name. Separator " + separator
                + " cannot end the entry name.",
                connectName);
            }
                
            // Only a separator at index 0 is rejected, for example ".b". The class example
            // ".mygroup.provisioners.webserver" passes, with base ".mygroup.provisioners".
            if ((n-1) >= 0) {
                setBaseName(connectName.substring(0, n));
            } else {
                throw new MQeException(Except_Invalid_Registry_Entry_Name, 
                    "Invalid registry entry name. Separator " + separator
                    + " cannot start the entry name.",
                    connectName);
            }
        }
    }

    //-----------------------------------------------------------------------------

    /**
     * Compare the first name with this object and return <i>true</i> if they are equal
     * and false if they are not. Both the short name and the base name must match.
     * <p>
     * @param firstName The first name to compare
     */
    
    public boolean equals(String firstName) {
        // The comparison is against the rebuilt full name and is case-sensitive; a null argument
        // throws NullPointerException.
        return firstName.equals(getFullName());
    }
    
    //-----------------------------------------------------------------------------
    // set and get methods
    //-----------------------------------------------------------------------------

    private void setShortName(String short_name) {
        shortName = short_name;
    }

    //-----------------------------------------------------------------------------

    private void setBaseName(String base_name) {
        baseName = base_name;
    }
    
    //-----------------------------------------------------------------------------

    /**
     * Get the base name of the name. The base name is the first part of the name up to
     * (but not including) the last separator. 
     * @return    the base name of the name
     */
    
    public String getBaseName() {
        return baseName;
    }
    
    //-----------------------------------------------------------------------------

    /** 
     * Get the short name. This is the name of the last eleent in the label and is
     * after the last occurance of the separator string. 
     * @return    the short name of the entry
     */

    public String getShortName() {
        return shortName;
    }
    
    //-----------------------------------------------------------------------------

    /** 
     * Get the full name. This is the base name (if there is one) concatenated
     * onto the short name (if there is one).
     * @return    the long name of the entry
     */

    public String getFullName() {
        String name = null;
        
        // The constructor only ever stores a substring or "", so this branch is not reached
        // through it.
        if (baseName == null) {
            name = "null!";
            
        } else if (baseName.equals("")) {
            name = shortName;
            
        } else {
            // For base "a.b" and short "c" with separator ".", this gives "a.b.c".
            name = baseName + registry.getSeparator() + shortName;
        }
        
        return(name);
    }

    //-----------------------------------------------------------------------------

    public String toString() {
        //-- delegate this to the get full name method
        return getFullName();
    }
}
