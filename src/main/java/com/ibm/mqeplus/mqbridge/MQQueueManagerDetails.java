package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQException;
import com.ibm.mq.pcf.PCFAgent;

/**
 * MQQueueManagerDetails provides a container for all the information required to
 * connect to and configure an MQ/MQe Bridge. Specifically it contains the queue manager
 * connection details (host, port and channel if a TCP/IP connection is required),
 * queue manager name and whether it is a full or partial repository queue manager.
 *
 */
public class MQQueueManagerDetails
{
    /**
     * Every string field starts as "" so that equals and toString can call name.equals and
     * host.equals without a null check, unless a constructor or setName stores null.
     */
    String name = "";
    boolean bindings = false;
    String host = "";
    int port = 1414;
    String channel = "";
    boolean repository = false;

    /**
     * Constructor
     * Creates a MQQueueManagerDetails object for the queue manager name
     * running on the local machine. bindings will be set to true and host
     * and channel will be empty strings.
     * @param name queue manager name as a string
     */
    public MQQueueManagerDetails(String name){
	this.name = name;
	bindings = true;
    }
    /**
     * Constructor
     * Creates a MQQueueManagerDetails object for a queue manager running
     * on a remote machine. bindings will be false.
     * @param host machine name
     * @param port port (integer)
     * @param channel server connection channel name
     */
    public MQQueueManagerDetails(String host, int port, String channel){
	// This constructor leaves name empty. getPCFAgent fills it in from the queue manager it
	// connects to.
	bindings = false;
	this.host = host;
	this.port = port;
	this.channel = channel;
    }

    /**
     * Constructor.
     * Create a MQQueueManagerDetails object from the parameters passed on the command line.
     * The connection string is a the form machine(listener port). the server connection
     * channel name defaults to SYSTEM.AUTO.SVRCONN.
     * @param manager name of queue manager
     * @param connectionString machine(listenerport) e.g. localhost(1414)
     * @param repository true if the queue manager is a repository
     * @exception Exception if the connection string is invalid.
     */
    public MQQueueManagerDetails(String manager, String connectionString, boolean repository)
	throws Exception{
	this.name = manager;
	setRepository(repository);

	// Only the first "(" and the first ")" count, and any text after ")" is ignored. For example
	// "localhost(1414)" gives host "localhost" and port 1414. A non-numeric port makes parseInt
	// throw NumberFormatException. bindings stays false.
	int openParenPos = connectionString.indexOf("(");
	int closeParenPos = connectionString.indexOf(")");
	if (openParenPos == -1 || closeParenPos == -1 || openParenPos > closeParenPos)
	    throw new Exception("Invalid connection string "+connectionString);
	host = connectionString.substring(0, openParenPos);
	port = Integer.parseInt(connectionString.substring(openParenPos+1, closeParenPos));
	channel = "SYSTEM.AUTO.SVRCONN";
    }

    /**
     * determine the equality of this object and another. Considered to be equal
     * if the names (of the queue managers) are the same or host,port and channel are
     * all the same.
     * @param object - the queue manager to be compared to.
     * @return boolean true if they are considered 'equal'
     */
    public boolean equals(Object object){
	boolean equal = false;

        if (object instanceof MQQueueManagerDetails) {
	    MQQueueManagerDetails that = (MQQueueManagerDetails)object;
	    // Names are compared first, so two objects with the same non-empty name
	    // are equal whatever their host, port and channel.
	    if (!this.name.equals("") && this.name.equals(that.getName()))
	        equal = true;
	    else if (this.port == that.getPort() && this.host.equals(that.getHost()) &&
		this.channel.equals(that.getChannel()))
		equal = true;
	}
	return equal;
    }

    /**
     * Connects by name for bindings, otherwise by host, port and channel. The name is then
     * overwritten with the one the queue manager reports. If the connection throws MQException,
     * name is left unchanged.
     */
    public PCFAgent getPCFAgent()
	throws MQException{
	PCFAgent agent = null;
	if (bindings)
	    agent = new PCFAgent(this.name);
	else
	    agent = new PCFAgent(this.host, this.port, this.channel);
	/**
	 * set queue manager name in, so that we know it
	 */
	name = agent.getQManagerName();
	return agent;
    }

    protected boolean getBindings(){
	return bindings;
    }

    protected String getHost(){
	return host;
    }

    protected int getPort(){
	return port;
    }

    protected String getChannel(){
	return channel;
    }

    public String getName(){
	return name;
    }

    public boolean getRepository(){
	return repository;
    }

    /**
     * set the queue manager name
     * @param name String
     */
    public void setName (String name){
	this.name = name;
    }

    /**
     * Note whether the queue manager of interest is a repository
     * @param repository boolean
     */
    public void setRepository(boolean repository){
	this.repository = repository;
    }

    public String toString(){
	String string = "Queue Manager";
	if (bindings)
	    string = string + " name="+name+" on this machine";
	else {
	    // A remote connection leaves the name out while it is still empty, for example before
	    // getPCFAgent has run, giving "Queue Manager on machine h port 1414 channel c".
	    if (name.equals(""))
		;
	    else
		string = string + " name="+name;
	    string = string + " on machine " + host + " port " + port + " channel " +channel;
	}
	return string;
    }
}
