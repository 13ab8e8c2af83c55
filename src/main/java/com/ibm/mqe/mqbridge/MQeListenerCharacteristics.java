/*
 * Answers characteristic queries for a listener by walking up the parent chain of its owning
 * administered object. The owner's short name gives the listener name, its parent the client
 * connection, the grandparent the queue manager proxy and the great-grandparent the bridge; a
 * missing link yields an empty string rather than an error. handleGetCharacteristic serves these
 * four names and passes other requests to the superclass. handleSetCharacteristic accepts the same
 * four names but changes nothing, so they cannot be altered through this class. toMQeFields adds
 * all four names to the superclass fields.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

class MQeListenerCharacteristics extends MQeCharacteristics
{
        public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";
        public static short[] version = {2, 0, 0, 10};
        private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeListenerCharacteristics.java, MQemqbridge, la200, la200-L030324.1 1.7";


    /**
     * The owner is the administered object whose short name and ancestors supply the reported
     * names.
     */
    protected MQeListenerCharacteristics(MQeAdministeredObject owner) throws Exception
    {
        super(owner);
        MQeTrace.trace(this,(short) -12200, 260L, sccsid);
        MQeTrace.trace(this,(short) -12201, 264L);
    }

    protected MQeListenerCharacteristics() throws Exception
    {
        MQeTrace.trace(this,(short) -12202, 260L, sccsid);
        MQeTrace.trace(this,(short) -12203, 264L);
    }

    /**
     * Returns true when this class or the superclass supplied the requested value; the four name
     * keys are checked here before falling back.
     */
    protected boolean handleGetCharacteristic(String requestString, MQeFields fields) throws Exception
    {
      MQeTrace.trace(this,(short) -12204, 260L,requestString);
      boolean handled = false;

      if ( requestString.equals( "listener-name" ) )
      {
          handled = true;
          putListenerName( fields );
      }
      else
      if ( requestString.equals("mq-q-mgr-proxy-name") )
      {
        handled = true;
        putMQQMgrProxyName(fields);
      }
      else
      if ( requestString.equals("bridge-name") )
      {
        handled = true;
        putBridgeName(fields);
      }
      else
      if ( requestString.equals("client-connection-name") )
      {
        handled = true;
        putClientConnectionName(fields);
      }
      else
        handled = super.handleGetCharacteristic(requestString,fields);

      MQeTrace.trace(this,(short) -12205, 264L,requestString, String.valueOf(handled));
      return( handled );
    }

    /**
     * Uses the owner's own short name, or "" when there is no owner.
     */
    protected void putListenerName( MQeFields fields ) throws Exception
    {
        MQeAdministeredObject listener = getOwner();
        String  listenerName = "";

        if(listener != null)
        {
           listenerName = listener.getRegistryEntryName().getShortName();
        }
        fields.putUnicode( "listener-name", listenerName );
    }

    /**
     * Despite the local names, the value is the short name of the owner's parent, one level up; ""
     * if the owner or its parent is null.
     */
    protected void putClientConnectionName(MQeFields fields) throws Exception
    {
        MQeAdministeredObject clientConnection = getOwner();
        MQeAdministeredObject listener = null;
        String  clientConnectionName = "";

        if(clientConnection !=null)
        {
            listener = clientConnection.getParent();
            if (listener != null)
            {
             clientConnectionName = listener.getRegistryEntryName().getShortName();
            }
        }
        fields.putUnicode("client-connection-name", clientConnectionName);
    }

    /**
     * Two levels up from the owner, i.e. the owner's grandparent; each null check along the way
     * falls back to "".
     */
    protected void putMQQMgrProxyName(MQeFields fields) throws Exception
    {
        MQeAdministeredObject clientConnection = getOwner();
        MQeAdministeredObject listener = null;
        MQeAdministeredObject mqqMgrProxy = null;
        String  mqqMgrProxyName = "";

        if(clientConnection !=null)
        {
            listener = clientConnection.getParent();
            if (listener != null)
            {
              mqqMgrProxy = listener.getParent();
           if(mqqMgrProxy !=null)
           {
           mqqMgrProxyName = mqqMgrProxy.getRegistryEntryName().getShortName();
         }
        }
      }
        fields.putUnicode("mq-q-mgr-proxy-name", mqqMgrProxyName);
    }
    
  /**
   * The four name keys are reported as handled but the fields are ignored and nothing is stored,
   * so a set request for them succeeds silently with no effect.
   */
  protected boolean handleSetCharacteristic(String requestString, MQeFields fields, boolean ignoreRunning) throws Exception
  {
    boolean handled = false;
    
    MQeTrace.trace(this,(short) -12206, 260L,requestString);
    if (requestString.equals("mq-q-mgr-proxy-name")  ||
    
    	requestString.equals("bridge-name")  ||
    	
    	requestString.equals("client-connection-name")  ||
    	
    	requestString.equals("listener-name"))
    {
      MQeTrace.trace(this,(short) -12207, 2097152L, requestString);
      
      handled = true;
    }
    
    else
      handled = super.handleSetCharacteristic(requestString,fields, ignoreRunning);
     
    MQeTrace.trace(this,(short) -12208, 264L,requestString, String.valueOf(handled));
    return(handled);
  }



    /**
     * Three levels up: for owner L under client connection C under proxy P under bridge B the
     * result is "B"; if P has no parent it is "".
     */
    protected void putBridgeName(MQeFields fields) throws Exception
    {
    MQeTrace.trace(this,(short) -12209, 260L);
    
        MQeAdministeredObject clientConnection = getOwner();
        MQeAdministeredObject listener = null;
        MQeAdministeredObject mqqMgrProxy = null;
	MQeAdministeredObject aBridge = null;
        String  bridgeName= "";

        if(clientConnection !=null)
        {
            listener = clientConnection.getParent();
            if (listener != null)
            {
              mqqMgrProxy = listener.getParent();
           	if(mqqMgrProxy !=null)
           	{
           	  
           	    aBridge =  mqqMgrProxy.getParent();
           	    if(aBridge != null)
           	    {
           	        bridgeName = aBridge.getRegistryEntryName().getShortName();
           	    }
           	}
           }
       }
        fields.putUnicode("bridge-name", bridgeName);
	MQeTrace.trace(this,(short) -12210, 264L);
    }


    /**
     * After this returns normally all four name keys are present in the fields, empty where the
     * parent chain is incomplete.
     */
    protected MQeFields toMQeFields() throws Exception
    {
        MQeTrace.trace(this,(short) -12211, 260L);
        MQeFields fields = super.toMQeFields();

        putMQQMgrProxyName(fields);
        putBridgeName(fields);
        putClientConnectionName(fields);
        putListenerName(fields);
        MQeTrace.trace(this,(short) -12212, 264L);

        return( fields );
    }
}
