/*
 * Queue-domain connection factory that can be stored in JNDI. createQueueConnection authenticates
 * the credentials, starts the queue manager through startConnection and wraps it in an
 * MQeQueueConnection. getReference is overridden to name MQeJNDIQueueConnectionFactoryFactory, so
 * a lookup rebuilds a queue factory; it reuses the base getReferences and the subclass hook for
 * the entries.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeTrace;

import java.io.Serializable;
import java.net.URL;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.Reference;
import javax.naming.Referenceable;

public class MQeJNDIQueueConnectionFactory
       extends MQeJNDIConnectionFactory
       implements QueueConnectionFactory, Referenceable, Serializable
{
    public static short[] version = {2, 0, 1, 4};


    //
    // Constructors
    //

    public MQeJNDIQueueConnectionFactory()
    {
        super();
    }

    public MQeJNDIQueueConnectionFactory(String fileName)
    {
        super(fileName);
    }

    public MQeJNDIQueueConnectionFactory(URL fileURL)
    {
        super(fileURL);
    }
    
    

    //
    // QueueConnectionFactory methods
    //

    // Uses the default user name and password
    public QueueConnection createQueueConnection() throws JMSException
    {
      MQeTrace.trace(this, (short)-8330, 1114116L);
      // The finally block writes the exit trace even when connection creation throws.
      try
      {
        // Both the user name and the password are the literal "default".
        return createQueueConnection("default", "default");
      }
      finally
      {
        MQeTrace.trace(this, (short)-8331, 1114120L);
      }
    }

    public QueueConnection createQueueConnection(String userName, String password)
        throws JMSException
    {
      MQeTrace.trace(this, (short)-8332, 1114116L);
      try
      {
        // Authentication comes first: if it throws, startConnection is never reached and no queue
        // manager is started for this call.
        authenticateConnection(userName, password);
        MQeQueueManager queueManager = startConnection();
        return new MQeQueueConnection(this, queueManager, userName);
      }
      finally
      {
        MQeTrace.trace(this, (short)-8333, 1114120L);
      }
    }

    //
    // ObjectFactory support
    //

    public Reference getReference()
    {
        MQeTrace.trace(this, (short)-8334, 65540L);

        // Only the object factory name differs from the base getReference; with the base one, a
        // lookup would go to MQeJNDIConnectionFactoryFactory instead.
        Reference ref = new Reference(this.getClass().getName(),
            MQeJNDIQueueConnectionFactoryFactory.class.getName(), null);

        getReferences(ref);

        getSubclassReferences(ref);

        MQeTrace.trace(this, (short)-8335, 65544L);

        return ref;
    }

}
