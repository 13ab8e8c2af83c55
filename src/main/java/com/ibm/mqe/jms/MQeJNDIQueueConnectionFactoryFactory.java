/*
 * A JNDI ObjectFactory for queue connection factories, following the same steps as
 * MQeJNDIConnectionFactoryFactory but with a narrower type check. It loads the class named in the
 * Reference and requires it to be MQeJNDIQueueConnectionFactory or a subclass. It then creates the
 * instance and restores its settings through setReferences. A reference to a plain
 * MQeJNDIConnectionFactory yields null here.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class MQeJNDIQueueConnectionFactoryFactory
       implements ObjectFactory
{
    public static short[] version = {2 , 0 , 1 , 4 };

    //
    // Constructor
    //

    public MQeJNDIQueueConnectionFactoryFactory()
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
        MQeTrace.trace(this, (short)-6605, 65540L);

        // Declared as the base type because setReferences is defined there; the instance assigned
        // below is always a queue factory.
        MQeJNDIConnectionFactory cf = null;

        if (refObj instanceof Reference)
        {
            Reference ref = (Reference)refObj;
            Class refClass = Class.forName(ref.getClassName());

            // The check is narrower than in MQeJNDIConnectionFactoryFactory: a plain
            // MQeJNDIConnectionFactory fails it.
            if (loadClass("com.ibm.mqe.jms.MQeJNDIQueueConnectionFactory").isAssignableFrom(refClass))
            {
                // We have a valid ConnectionFactory of some kind
                cf = (MQeJNDIQueueConnectionFactory)refClass.newInstance();

                // Set up the correct values
                cf.setReferences(ref);
            }
        }

        if (cf != null) MQeTrace.trace(this, (short)-6606, 2162688L);

        MQeTrace.trace(this, (short)-6607, 65544L);

        return cf;
    }
    

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so that callers need no
     * catch.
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
