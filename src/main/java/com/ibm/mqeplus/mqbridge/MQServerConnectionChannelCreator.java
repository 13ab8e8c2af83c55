package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;

import java.util.Hashtable;

/**
 * MQServerConnectionChannelCreator is a specialisation of MQAbstractTask and
 * has the goal of creating a server connection channel on an MQ queue
 * manager.
 *
 */
public class MQServerConnectionChannelCreator extends MQAbstractTask
{
	// possible parameter names
	public static final String PREFIX_CH_NAME = "-chname";
	public static final String PREFIX_CH_DESC = "-chdesc";
	public static final String PREFIX_CH_REPLACE = "-replace";

	// default parameters
	public static final String DEFAULT_CH_DESC = "";

    /**
     * create a server connection channel  using the PCF agent specified
     * @param agent the PCF agent used to get to the queue manager.
     * @param chName name of the channel to be created
     * @param chDesc description of the channel to be created
     * @param replace - replace related channel if true
     */
    public static void createMQChannel(PCFAgent agent, String chName, String chDesc,
			    boolean replace)
       	throws Exception{

       	// Every exception, including the non-zero reason thrown below, is printed here and passed
       	// on to the caller.
       	try {
        // points to the CreateChannel command
        int chCommandType = 23;

	    // How many arguments will there be? This depends on number of cmd parameters handled below
        int numPCFParams = 3;

	if (! chDesc.equals(""))
	    numPCFParams ++;

        PCFParameter[] chParameters = new PCFParameter[numPCFParams];
	int parameterNumber = 0;

        // ask for general create using channel name that is passed as a parameter
        chParameters[parameterNumber++] = new MQCFST( 3501, chName );      // channel name
        chParameters[parameterNumber++] = new MQCFIN( 1511, 7);            // channel type: server connection

	// Replace this channel if it already exists
	     if (replace)
		chParameters[parameterNumber++] = new MQCFIN( 1006, 1);
	     else
		chParameters[parameterNumber++] = new MQCFIN( 1006, 0);

	if (! chDesc.equals(""))
	    chParameters[parameterNumber++] = new MQCFST( 3502, chDesc );      // channel description

        // Only the first response message is examined. nextParameter consumes it parameter by
        // parameter.
        MQMessage[] responses = agent.send( chCommandType, chParameters );

        // convert the first message into a PCF header and check the reason in the header
        MQCFH pcfHeader = new MQCFH(responses[0] );

        if (pcfHeader.reason != 0) {
            System.out.println( pcfHeader );        // print out the header
            // display the parameters returned
            for (int p=0; p < pcfHeader.parameterCount; p++) {
                PCFParameter pcfParm = PCFParameter.nextParameter(responses[0]);
                System.out.println( pcfParm );
            }//for (each parameter)
            // reason is not supposed to be non zero.
            throw new Exception ("MQ failed to create server connection channel. reason code=" + pcfHeader.reason);
        }
        else {
	       	for (int p=0; p < pcfHeader.parameterCount; p++) {
	   	    	 PCFParameter pcfParm = PCFParameter.nextParameter(responses[0]);
	          	 System.out.println( "\t attribute id "+ pcfParm.getParameter()+ "="+pcfParm.getValue());
	        }//for (each parameter)
	 	}//else
	} catch (Exception err)	{
		System.err.println("Exception " + err);
		err.printStackTrace();
		throw err;
	}//catch
    }

    /**
     * Create the server connection channel on the queue manager specified.
     * @param parameters command line parameters
     * @param agent connected to the queue manager where the channel is to be created
     * @param queueManager queue manager details including whether the queue manager is a repository one
     * @return the result
     * @exception Exception invalid parameters on the command line
     */
    protected String doMQTaskWork (Hashtable parameters, PCFAgent agent, MQQueueManagerDetails queueManager) throws Exception
    {
 		// The handle methods run left to right before the channel is created. A failure in one of
 		// them, or in the create itself, turns the result bad.
 		String result = getGoodValue();

	try{
		MQServerConnectionChannelCreator.createMQChannel(agent,
    						   handleChNameParam(parameters),
    						   handleChDescriptionParam(parameters),
                               handleReplaceParam(parameters));
	}
	catch (Exception e){
		System.err.println("Exception " + e);
		result = getBadValue();
	}
 	return result;
    }

	public String getTaskName() {
		return "MQServerConnectionChannelCreator";
	}

     public String handleChDescriptionParam(Hashtable parameters)
        throws Exception
    {
    	// if the description is missing, then set it to the default.
    	// if it is present but true, then that's an error.
		String result=null;
		// A missing description becomes "", which leaves the description parameter out of the
		// command.
		String chDescParam = (String)parameters.get(PREFIX_CH_DESC);

		if (chDescParam == null)
	    	result = DEFAULT_CH_DESC;
		else {
	    	if (chDescParam.equals("true"))
	        	throw new Exception (PREFIX_CH_DESC +" must be followed by a name");
	    	else
				result = chDescParam;
		}
		return result;
    }

    /**
     *
     * @param parameters
     * @return the name of the new channel to be created
     * @exception Exception illegal argument exception if parameter prefixed by -chname
     *                      is not supplied properly
     */
     public String handleChNameParam(Hashtable parameters)
        throws Exception
    {
	// the value is the name of the channel to be created.
		// The parameter MUST be specified.
		String result=null;
		// Required. A missing key or a bare "-chname" both throw.
		String chNameParam = (String)parameters.get(PREFIX_CH_NAME);
		if (chNameParam == null)
			throw new Exception ("-chname must be specified!");
		else {
	  	 	if (chNameParam.equals("true"))
	            throw new Exception (PREFIX_CH_NAME +" must be followed by a name");
	    	else
				result = chNameParam;
		}
		return result;
    }

    /**
      *
      * @param parameters
      * @return true if an existing channel is to be replaced
      */
     public boolean handleReplaceParam(Hashtable parameters)
        throws Exception
    {
    	// Only the presence of the key matters. Any value makes this true.
    	boolean result=false; // don't overwrite a channel by default
		String chReplaceParam = (String)parameters.get(PREFIX_CH_REPLACE);
    	if (chReplaceParam != null)
		    result=true;
		return result;
	}

	public static void main(String arg[])
	{
       	// Unlike MQRemoteQueueCreator.main, the raw arguments are handed straight to
       	// invokedFromMain.
       	AbstractTask alsoDoThePredefinedMachinesTest = new MQServerConnectionChannelCreator();
       	alsoDoThePredefinedMachinesTest.invokedFromMain(arg);
    }
}
