package com.ibm.mqe.adminservices;

public class MQeReferenceHashtable extends java.util.Hashtable
{ 
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor" +
                 "\n\r" + "Product number: " + "5724-C77" + 
        "\n\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved." +
        "\n\r" + "US Government Users Restricted Rights - use, duplication or" +
        "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

    public static short[] version = { 2, 0, 0, 0 };   

   private java.util.Hashtable _refCount;  // reference count on the proxies 
    
    // ----------------------------------------------
    //                   Constructors
    // ----------------------------------------------
    
    /**
     * Constructs a new, empty hashtable with a default capacity and load factor, which is 0.75.
     */
    public MQeReferenceHashtable()
    {
        super();
        _refCount = new java.util.Hashtable();
    }
    
    /**
     * Constructs a new, empty hashtable with a the specified initial capacity and default load factor, which is 0.75.
     */
    public MQeReferenceHashtable(int initialCapacity)
    {
        super(initialCapacity);
        _refCount = new java.util.Hashtable(initialCapacity);
    }
    
    // +----------------------------------------------------------------------------------------
    // | Name:        addReference
    // +----------------------------------------------------------------------------------------
    // | Description: This method adds a new entry to the Hashtable and increments the reference
    // |              count for that particular entry
    // +----------------------------------------------------------------------------------------

    public void addReference(Object key, Object value)
    {
        Integer refcount;
        int count;

        // Put the proxy into the Hashtable
        super.put(key, value);
        
        refcount = (Integer)_refCount.get(key);

        count = 0;
        if (refcount != null)
            count = refcount.intValue();

        // Now increment the reference count
        _refCount.put(key, new Integer(count + 1));
    }
    
    // +----------------------------------------------------------------------------------------
    // | Name:        deleteReferences
    // +----------------------------------------------------------------------------------------
    // | Description: This method removes the entry and its reference count from the Hashtable.
    // +----------------------------------------------------------------------------------------

    public void deleteReferences(Object key)
    {
        super.remove(key);
        _refCount.remove(key);
    }

    // +----------------------------------------------------------------------------------------
    // | Name:        deleteReference
    // +----------------------------------------------------------------------------------------
    // | Description: This method removes a single reference from the hashtable
    // +----------------------------------------------------------------------------------------

    public void deleteReference(Object key)
    {
        Integer Ref;
        int  refCount;

        // don't have any reference counters, then don't bother
        Ref = (Integer)_refCount.get(key);

        refCount = 0;
        if (Ref != null)
            refCount = Ref.intValue();

        // Does anything reference this proxy?  If not - then leave
        if (refCount <= 0)
            return;

        // Decrement the reference count
        if (refCount == 1)
            deleteReferences(key);
        else
            _refCount.put(key, new Integer(refCount - 1));
    }     
}
