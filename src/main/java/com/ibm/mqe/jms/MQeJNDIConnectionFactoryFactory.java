/*
 * A JNDI ObjectFactory that turns a stored Reference back into a connection factory. It loads the
 * class named in the reference and accepts it only if it is MQeJNDIConnectionFactory or a
 * subclass. It then creates the instance with that class's no-argument constructor and copies the
 * settings in through setReferences. For anything else it returns null, which by the JNDI
 * convention means this factory cannot build the object. The name, context and environment
 * arguments are not used.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class MQeJNDIConnectionFactoryFactory
       implements ObjectFactory
{
    public static short[] version = {2 , 0 , 1 , 4 };

    //
    // Constructor
    //

    public MQeJNDIConnectionFactoryFactory()
    {
    }

    //
    // ObjectFactory method
    //

    public Object getObjectInstance(Object refObj,
                                    Name name,
                                    Context ctx,
                                    Hashtable environment) throws Exception
    {
        MQeTrace.trace(this, (short)-6601, 65540L);

        MQeJNDIConnectionFactory cf = null;

        if (refObj instanceof Reference)
        {
            Reference ref = (Reference)refObj;
            // A class name that cannot be loaded throws ClassNotFoundException out of
            // getObjectInstance to the naming caller.
            Class refClass = Class.forName(ref.getClassName());

            // A reference naming MQeJNDIQueueConnectionFactory also passes, because that class
            // extends the one checked.
            if (loadClass("com.ibm.mqe.jms.MQeJNDIConnectionFactory").isAssignableFrom(refClass))
            {
                // We have a valid ConnectionFactory of some kind
                cf = (MQeJNDIConnectionFactory)refClass.newInstance();

                // Set up the correct values
                cf.setReferences(ref);
            }
        }

        if (cf != null)
        {
            MQeTrace.trace(this, (short)-6602, 2162688L);
        }

        MQeTrace.trace(this, (short)-6603, 65544L);

        return cf;
    }


    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so that callers need no
     * catch for a class of this package.
     */
    static Class loadClass(String className)
    {
      try {
        return(Class.forName(className));  
      }
      catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }   

}
