package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeTrace;

/**
 * Generic class for Communication Adapters.
 * This abstract class defines the required interfaces for Communication Adapters.
 * Communication Adapters provide an abstract means
 * of sending a logical frame of data to another MQe manager instance.
 *
 */

public abstract class MQeCommunicationsAdapter {

/** Version
  */
  public static short[] version = {2,0,0,10};

/** Adapter class to create for reading or writing queues.
  * This MQePropertyProvider key should be set to the name of a class that
  * extends MQeCommunicationsAdapter.
  */
  public static final String COMMS_ADAPTER_CLASS    =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.class";

/** Address to connect to for write queues.
  */
  public static final String COMMS_ADAPTER_ADDRESS  =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.address";

/** Port to connect to on the target machine.
  */
  public static final String COMMS_ADAPTER_PORT      =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.port";

/** Listen for connections.
  * When this MQePropertyProvider key is set to "true" the adapter is a listening adapter.
  */
  public static final String COMMS_ADAPTER_LISTEN    =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.listen";

/** Use a persistent connection.
  * When this MQePropertyProvider key is set to "true" the adapter is persistent.
  */
  public static final String COMMS_ADAPTER_PERSIST   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.persist";

/** Servlet URL (if required)
  */
  public static final String COMMS_ADAPTER_SERVLET   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.servlet";

/** Maximum connection retries
  */
  public static final String COMMS_ADAPTER_RETRIES   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.retries";

/** Socket time out
  */
  public static final String COMMS_ADAPTER_TIMEOUT   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout";

/** Non-blocking IO Timeout
  */
  public static final String COMMS_ADAPTER_NONBLOCKING_TIMEOUT   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.nonBlockingTimeout";

/** Packet size
  */
  public static final String COMMS_ADAPTER_PKTSIZE   =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize";

/** Do not use persistent connections.
  */
  public static final String COMMS_ADAPTER_NOPERSIST =
      "com.ibm.mqe.adapters.MQeCommunicationsAdapter.nopersist";

/** HTTP version property.
  */
  public static final String COMMS_ADAPTER_HTTP_VERSION="com.ibm.mqe.adapters.MQeCommunicationsAdapter.httpVersion";

/** Group size property.
  */
  public static final String COMMS_ADAPTER_GROUP_SIZE="com.ibm.mqe.adapter.MQeCommunicationsAdapter.groupSize";
/** Variance property.
  */
  public static final String COMMS_ADAPTER_VARIANCE="com.ibm.mqe.adapters.MQeCommunicationsAdapter.variance";


/** Adapter key for opening a persistent connection
  */
  public static final String MQe_Adapter_PERSIST   = "<PERSIST>";

/** Adapter key for using non-persistent connections
  */
  public static final String MQe_Adapter_NOPERSIST = "<NOPERSIST>";

/** Persistent comms
  */
  protected boolean          persistentAdapter    = false; // pessimistic default

/** Listening comms
  */
  protected boolean          listeningAdapter     = false; // pessimistic default
  
/** Responder comms
  */
  protected boolean          responderAdapter  = false; // pessimistic default

/** Bytes read
  */
  protected int              adapterBytesRead     = 0; 

/** Pulse interval
  */
  protected int              adapterPulse         = -1;

/** Socket read timeout time
  */
  protected int				 adapterSocketTimeout = -1;

/** Packet size
  */
  protected int				 adapterPacketSize    = -1;

/** Retries for sending failed
  */
  protected int				 adapterMaxRetries    = -1;

/** Non-blocking IO read timeout time
  */
  protected int				 adapterNonBlockingTimeout = -1;

/**
 * Create a new instance of MQeCommunicationsAdapter.
 * This creates a new instance of a concrete MQeCommunicationsAdapter derived
 * class, as specified in the MQePropertyProvider configuration properties.
 * @param connection MQePropertyProvider Configuration parameters.
 * @exception An exception is returned if any errors occur.
*/
    public static final MQeCommunicationsAdapter createNewAdapter(MQePropertyProvider connection) throws Exception {
        // Trace points -1200 and -1201 bracket creation. The exit trace is skipped if any step
        // throws.
        MQeTrace.trace("com.ibm.mqe.adapters.MQeCommunicationsAdapter",(short)-1200,4L,
                       connection);

        // The class named by COMMS_ADAPTER_CLASS must extend MQeCommunicationsAdapter, otherwise
        // this cast throws ClassCastException.
        MQeCommunicationsAdapter adapter =
             (MQeCommunicationsAdapter)MQe.loadObject(
                                  connection.getProperty(COMMS_ADAPTER_CLASS));

        String listen = connection.getProperty(COMMS_ADAPTER_LISTEN);
        // Only "true", in any letter case, sets the flag. An absent or different value leaves the
        // false default. The flag is never cleared here.
        if (null != listen) if (listen.toLowerCase().equals("true")) adapter.listeningAdapter = true;

        String persist = connection.getProperty(COMMS_ADAPTER_PERSIST);
        // Same rule as listen. COMMS_ADAPTER_NOPERSIST is not consulted at creation.
        if (null != persist) if (persist.toLowerCase().equals("true")) adapter.persistentAdapter = true;

        // Activation runs only after the listen and persist flags are set, so implementations can
        // branch on them while configuring. If activate throws, the exception propagates and no
        // adapter is returned.
        adapter.activate(connection);
        MQeTrace.trace("com.ibm.mqe.adapters.MQeCommunicationsAdapter",(short)-1201,8L);
        return adapter;
    }

/**
  * Return true if adapter is set to use a persistent connection.
  */
    public boolean adapterIsPersistent() {
        // Reflects COMMS_ADAPTER_PERSIST as read in createNewAdapter, or whatever a subclass has
        // set since.
        return persistentAdapter;
    }

/** Write from the MQeCommunicationsAdapter.
  * The data is sent to the target end point.
  * @param buffer The data to write.
  */
    abstract public void writeData(byte[] buffer) throws Exception;

/** Write the response.
  * The response is sent back to the originating end point.
  * @param buffer The data to write as the response.
  */
    abstract public void writeResponse(byte[] buffer) throws Exception;

/** Wait for contact from a client.
  * @param manager MQePropertyProvider The property provider.
  * @return MQeCommunicationsAdapter a contact to an active client connection.
  */
    abstract public MQeCommunicationsAdapter waitForContact(MQePropertyProvider manager) throws Exception;

/** Activate the MQeCommunicationsAdapter implementation with the property provider.
  * The connection property provider contains properties sensitive to the implementation class.
  * @param connection the properties used to configure the instance.
  * @exception Only exceptions related to the configuration of the instance should be raised.
  */
    abstract public void activate(MQePropertyProvider connection) throws Exception;

/** Read data from the MQeCommunicationsAdapter.
  * @return byte[] The returned data.
  */
    abstract public byte[] read() throws Exception;

/** Open the MQeCommunicationsAdapter.
  */
    abstract public void open() throws Exception;

/** Temporarily close the MQeCommunicationsAdapter.
  */
    abstract public void temporaryClose() throws Exception;

/** Close the MQeCommunicationsAdapter and release all resources.
  */
    abstract public void close() throws Exception;
}
