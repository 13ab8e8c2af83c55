/*
 * Represents an admin message aimed at one bridge listener, named by a four-part path of bridge,
 * queue manager proxy, client connection and listener name, all stored through the superclass put
 * methods. getResource resolves that path with MQeListenerFinder and needs all four names set
 * first, whether by setName or the four put methods. performAction hands every action to the
 * superclass, wrapped in trace and enter/exit calls. The two postEvent overloads report changes:
 * one stamps an event with the listener's full address and passes it to the bridges object, and
 * the other fires an admin event for actions 1 and 2.
 */
package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.event.MQeAdminEventDispatch;

public class MQeListenerAdminMsg extends MQePersistentBridgeResourceAdminMsg
{
  public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";
  public static short[] version = {2, 0, 0, 10};
  private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeListenerAdminMsg.java, MQemqbridge, la000, la000-L030502 1.20";


public MQeListenerAdminMsg() throws Exception
  {
    super();
  }

   /**
    * Sets the four-part name and the affect-children flag in one step, so the message can locate
    * its listener without further setup; the first trace argument is simply the bridge and proxy
    * names joined.
    */
   public MQeListenerAdminMsg(String Bridgename, String QMgrProxyName, String ClientConnName, String ListenerName,boolean affectChildren)
    throws Exception
  {

    super();
    MQeTrace.trace(this,(short) -12100, 260L,Bridgename + QMgrProxyName,ClientConnName,ListenerName, affectChildren + sccsid);
    setName(Bridgename,QMgrProxyName, ClientConnName,ListenerName );
    putAffectChildren(affectChildren);
    MQeTrace.trace(this,(short) -12101, 264L);
  }

  
    /**
     * Stores all four path parts together; getResource later reads every one of them, so leaving
     * any unset breaks the lookup.
     */
    public void setName(String bridgeName,String QMgrProxyName,String clientConnName,String listenerName)
    throws Exception
    {
      super.putBridgeName(bridgeName);
      super.putMQQMgrProxyName(QMgrProxyName);
      super.putClientConnectionName(clientConnName);
      super.putListenerName(listenerName);
    }
    
   public void putListenerName(String listenerName) throws Exception
   {
     super.putListenerName(listenerName);
   }

   public String getListenerName() throws Exception
    {
	return super.getListenerName();
    }

    /**
     * Builds the field set from a fresh characteristics object and a fresh registry entry, copying
     * the characteristics fields first and the registry entry fields second.
     */
    public MQeFields characteristics() throws Exception
    {
	MQeTrace.trace(this,(short) -12102, 260L);
	MQeFields fields = new MQeFields();
	MQeListenerCharacteristics characteristics = new MQeListenerCharacteristics();
	MQeListenerRegistryEntry rEntry = new MQeListenerRegistryEntry();
	fields.copy(characteristics.toMQeFields(),true);
	fields.copy(rEntry.toMQeFields(),true);
	MQeTrace.trace(this,(short) -12103, 264L);
    	return (fields);
    }   

    
    
    public void putClientConnectionName(String clientConnectionName) throws Exception
   {
     super.putClientConnectionName(clientConnectionName);
   }

   public String getClientConnectionName() throws Exception
    {
	return super.getClientConnectionName();
    }
    
    public void putMQQMgrProxyName(String ThisName) throws Exception     
   {
     super.putMQQMgrProxyName( ThisName);
   }

   public String getMQQMgrProxyName() throws Exception
    {
	return super.getMQQMgrProxyName();
    }
    
    
    public void putBridgeName(String ThisName) throws Exception
   {
     super.putBridgeName(ThisName);
   }

   public String getBridgeName() throws Exception
    {
	return super.getBridgeName();
    }

 
    /**
     * Returns the listener name, or null if reading it throws; the exception is swallowed, so a
     * null result does not say whether the name was missing or the read failed.
     */
    public String getName()
    {
      String theName = null;
	    try
	    {
		theName = getListenerName();
	    }
	    catch (Exception ignore)
	    {
	    }

	return theName;
    }

 
   /**
    * This same string is the first target address key that postEvent(MQeEvent) stamps on events.
    */
   protected String getRegistryType()
   {
    return "mq-transmit-queue-listener";
   }
   
   /*
    * Method to create a new registry entry with given input fields
    */
   protected MQeRegistryEntry createNewRegistryEntry() throws Exception
   {
    // The new entry is built from whatever input fields the message currently carries.
    return new MQeListenerRegistryEntry(getInputFields());
   }

    /*
     * Method to get our administered object
     */
   protected MQe getResource() throws Exception
   {
     MQeTrace.trace(this,(short) -12104, 260L, this.getBridgeName(), this.getMQQMgrProxyName(), this.getClientConnectionName());
     // Resolves the path step by step, from bridge to proxy to client connection to the listener
     // child; if any step is missing the result is null, which is turned into a resource-not-found
     // exception below.
     MQeListener listener = MQeListenerFinder.find( new MQeBridgeName(this.getBridgeName()),
						    new MQeMQQMgrName(this.getMQQMgrProxyName()),
						    this.getClientConnectionName(),
						    new MQeMQQName(this.getListenerName()));
     if( listener == null)
     {
        throw new MQeException( MQeBridgeServices.Except_Resource_Not_Found, "Admin msg tried to find a resource to administer. It does not exist", "Bridge=" + this.getBridgeName() + " MQQMgr=" + this.getMQQMgrProxyName() + " ClientConnection=" + this.getClientConnectionName() + " Listener=" + this.getListenerName());
     }
     MQeTrace.trace(this,(short) -12105, 264L);
     return((MQe) listener);
   }

   
   /**
    * Nothing is acquired by getResource beyond a lookup, so there is nothing to give back here.
    */
   protected void releaseResource() throws Exception
   {
     // nothing required
   }   
   
  
    
   protected void performAction() throws Exception
    {
      MQeTrace.trace(this,(short) -12106, 260L, this.getBridgeName(), this.getMQQMgrProxyName(), this.getClientConnectionName(), this.getListenerName());
      MQeBridgeServices.enter("MQeListenerAdminMsg","PerformAction", "Bridge=" + this.getBridgeName() + " MQQMgr=" + this.getMQQMgrProxyName() + " ClientConnection=" + this.getClientConnectionName() + " Listener=" + this.getListenerName());
               
		// The switch has only a default branch, so every action value, known or not, goes to the
		// superclass; new listener-specific actions would be added as cases above it.
		int Action = getAction();
		switch(Action)
		{
          default:
                  super.performAction();
        }
      MQeTrace.trace(this,(short) -12107, 264L);
      MQeBridgeServices.exit("MQeListenerAdminMsg","PerformAction");
    }

    protected void postEvent(MQeEvent event)
    throws Exception
    {
      // Set up Target address of event info in queue to this queues path
      event.addTargetAddress("mq-transmit-queue-listener",this.getListenerName());
      // Addresses are added from the listener upward to the bridge, ending with the root
      // "mq-bridges" entry, which has an empty name.
      event.addTargetAddress("mq-client-connection",this.getClientConnectionName());
      event.addTargetAddress("mq-queue-manager-proxy",this.getMQQMgrProxyName());
      event.addTargetAddress("mq-bridge", this.getBridgeName());
      event.addTargetAddress("mq-bridges", "");
      // We will have to pass this to the MQeMQBridges Administered object to dispatch
      MQeMQBridgesFinder.find().eventOccurred(event);
    }

	/* 
	  This method puts together the info for the AdminEventDispatch, then
	  fires the admin event.
	*/
	protected void postEvent()
	throws Exception
	{
		MQeFields fields;
		try
		{
			// The four names are read from the output fields, so this runs after the action has
			// filled them in.
			fields = new MQeFields(); // Build the fields needed for the event
			fields.putUnicode("bridge-name", getOutputFields().getUnicode("bridge-name"));
			fields.putUnicode("mq-q-mgr-proxy-name", getOutputFields().getUnicode("mq-q-mgr-proxy-name"));
			fields.putUnicode("client-connection-name", getOutputFields().getUnicode("client-connection-name"));
			fields.putUnicode("listener-name", getOutputFields().getUnicode("listener-name"));
			
			// Action 1 fires event code 262144 and action 2 fires 524288; any other action builds
			// the fields but fires nothing.
			if (getAction() == 1)
			{
				MQeAdminEventDispatch.FireEvent(this, 262144, fields);
			}
			else
			if (getAction() == 2)
			{
				MQeAdminEventDispatch.FireEvent(this, 524288, fields);
			}
		}
		catch(Exception e)
		{
			// The exception is rethrown unchanged; the catch adds no handling.
			throw e;
		}
	} //end postEvent()

}
