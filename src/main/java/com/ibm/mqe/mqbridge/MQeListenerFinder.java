/*
 * Finds a listener by first resolving its client connection through the inherited client
 * connection lookup, then asking that object for a child named by the listener name. Either step
 * failing gives null.
 */
package com.ibm.mqe.mqbridge;

class MQeListenerFinder extends MQeClientConnectionFinder
{
  public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";
  public static short[] version = {2, 0, 0, 10};
  private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeListenerFinder.java, MQemqbridge, la200, la200-L030807 1.6";


/**
 * Returns null when the client connection is not found or has no matching child; listenerName is
 * dereferenced only when a client connection exists.
 */
public static MQeAdministeredObject findAdministeredObject(MQeBridgeName bridgeName, MQeMQQMgrName MQQMgrProxyName,String ClientConnectionName,MQeMQQName listenerName)
  {
    
    MQeAdministeredObject clientConnection = null;
    MQeAdministeredObject listener = null;
    
    clientConnection = MQeClientConnectionFinder.findAdministeredObject(bridgeName, MQQMgrProxyName,ClientConnectionName);
    
    if (clientConnection != null)
    	listener = clientConnection.findChild(listenerName.toString() );
    return( listener );
  }

  public static MQeListener find(MQeBridgeName bridgeName, MQeMQQMgrName MQQMgrProxyName,String ClientConnectionName,MQeMQQName listenerName)
  {
    // A null result passes through the cast unchanged, so callers must check for null, as
    // getResource does.
    return( (MQeListener) findAdministeredObject(bridgeName,MQQMgrProxyName,ClientConnectionName,listenerName) );
  }

}
