package com.ibm.mqeplus.mqbridge;

import java.util.Vector;

// Simple class to hold details on a connection between a MQe and MQSeries queue manager
public class MQConnectionDetails { 
  String mqQMgrName = null; 
  String hostName   = null; 
  String bridgeName = null; 
  Vector connections= null; 

  MQConnectionDetails(String bName, String qmName, String hName, Vector children)  { 
    mqQMgrName = qmName;
    hostName   = hName; 
    bridgeName = bName; 
    // Copied into a new Vector, so later changes to the caller's vector do not show through here.
    connections= new Vector(children); 
  }

  String getBridgeName() { return bridgeName; }

  Vector getConnections() { return connections; }

  String getHostName() { 
    return hostName; 
  }
  
  String getQMgrName() { return mqQMgrName; }
}
