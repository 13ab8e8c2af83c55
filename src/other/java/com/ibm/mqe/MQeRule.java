package com.ibm.mqe;

public class MQeRule extends MQe
{
  public static short[] version = { 1, 2, 3 };
  protected Object owner;
  /**
    * The <tt>newRule</tt> method activates the given rule with the given owner
    * and returns it. A null rule is returned as it is.
    */
  
    public MQeRule newRule(Object obj, MQeRule o)
           throws Exception
    {
        if(o != null)
            o.activate(obj);
        return o;
    }    

    public Object permit(Object obj, Object obj1, Object obj2)
           throws Exception
    {
        // The default permits by returning the third argument unchanged.
        return obj2;
    }

    public void activate(Object obj)
    {
        // The owner is set only once; later activations keep the first owner.
        if(owner == null)
            owner = obj;
    }

    public void close()
    {
    }

    public boolean equals(Object obj)
    {
        // A rule equals only itself.
        return obj == this;
    }
}
