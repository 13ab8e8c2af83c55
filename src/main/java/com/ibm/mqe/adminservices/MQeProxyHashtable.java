package com.ibm.mqe.adminservices;

import java.util.StringTokenizer;

public class MQeProxyHashtable extends java.util.Hashtable
                               implements java.util.Enumeration, Cloneable
{
    private java.util.Enumeration _enum; 
 
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor" +
                 "\n\r" + "Product number: " + "5724-C77" + 
        "\n\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved." +
        "\n\r" + "US Government Users Restricted Rights - use, duplication or" +
        "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

    public static short[] version = { 2, 0, 0, 0 };   
    
    /**
     * Returns the next element of the Hash object.
     * It may be a string, and if it ends in @, then it is a multiple key.
     */
    public Object nextElement() 
    {
        
        Object element = _enum.nextElement();
       
        if (element instanceof String)
        {
            String s = (String)element;

            // Does the string end with an @ (signifying a multiple key?)
            if (s.endsWith("@"))
            {
                // ok, so now we have to split the string into its constituent keys
                StringTokenizer st = new StringTokenizer(s, "@", false);
                String[] strArr = new String[st.countTokens()];

                int i = -1;
                while (st.hasMoreTokens())
                {
                    i++;
                    strArr[i] = st.nextToken();
                }
                return strArr;
            }
        }

        return element;
    }
    
    /**
     * Returns the value to which the specified key is mapped in this Hashtable. 
     *
     * @param key - A key in the Hashtable
     * @return the value to which the key is mapped in this hashtable; null if the key is not mapped to any value in this hashtable.
     */
    public synchronized Object get(Object key) 
    {
        return super.get(stringKey(key));
    }
    
    /**
     * Maps the specified key to the specified value in this Hashtable. 
     *
     * @param key - the hashtable key 
     * @param value - the value
     * @return always null.
     */
    public synchronized Object put(Object key, Object value)
    {
        super.put(stringKey(key), value);
        return null;
    }

    
    /**
     * Constructs a new, empty hashtable with a default capacity and load factor, which is 0.75.
     *
     */
    public MQeProxyHashtable() 
    {
        super();
    }
    
    /**
     * Constructs a new, empty hashtable with a the specified initial capacity and default load factor, which is 0.75.
     *
     * @param initialCapacity - the initial capacity of the hashtable
     */
    public MQeProxyHashtable(int initialCapacity) 
    {
        super(initialCapacity);
    }
    
    /**
     * Tests if the key enumeration has more elements.
     *
     * @return true if the key enumeration has more elements to return;
     *         false otherwise.
     */
    public boolean hasMoreElements() 
    {
        return _enum.hasMoreElements();
    }
    
    /**
     * Tests if the specified object is a key in the Hashtable. 
     *
     * @param key The key to search for in the Hashtable
     * @return true if the key, converted by stringKey(Object), is in the hashtable.
     */
    public synchronized boolean containsKey(Object key) 
    {
        return super.containsKey(stringKey(key));
    }
    
    /**
     * Returns a string representation of the key: if the key is a String then it
     * is returned, if it is an array of Strings, then they are concatenated with a
     * @ at the end for each element,
     */
    private String stringKey(Object key)
    {
        String s;
        
        if (key instanceof String[])
        {
            String[] t = (String[])key;
            
            s = "";
            for (int i=0; i<t.length; i++)
            {
                s = s + t[i] + "@";
            }
            return s;
        }
        else
        {   
            s = (String)key;
            return s;
        }
    }
    
    /**
     * Returns an enumeration of the keys in this hashtable. 
     *
     * @return an enumeration of the keys in this hashtable.
     */
    public synchronized java.util.Enumeration keys() 
    {
        _enum = super.keys();
        MQeProxyHashtable e = new MQeProxyHashtable(1);
        e._enum = super.keys();
        return e;
    }
    
    /**
     * Returns an array of the proxies in this hashtable. 
     *
     * @return an array of the proxies in this hashtable.
     */
    public synchronized Object[] proxies() 
    {
        java.util.Enumeration e = elements();
        Object[] os = new Object[this.size()];
        int i = 0;
        
        while (e.hasMoreElements())
        {
            os[i] = e.nextElement();
            i++;
        }
        
        return os;
    }
    
    /**
     * Remove a proxy from the Hashtable, given a string key (including a multiple key)
     *
     * @param key - the hashtable key that is being removed
     * @return the old proxy that has been removed.
     */    
    public synchronized Object remove(Object key)
    {
        Object o = get(key);
        super.remove(stringKey(key));
        return o;
    }    
}
