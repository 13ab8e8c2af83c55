package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;

import java.util.Hashtable;

/**
 * MQRemoteQueueCreator is a specialisation of MQAbstractTask and
 * has the goal of creating a (remote queue) queue manager alias on an MQ queue
 * manager.
 *
 */
public class MQRemoteQueueCreator extends MQAbstractTask
{
	// possible parameter names
	public static final String PREFIX_Q_NAME = "-qname";
	/**
	 * These prefixes are the keys looked up in the parameter table. A value of "true" is treated
	 * as a prefix given without a following value.
	 */
	public static final String PREFIX_Q_DESC = "-qdesc";
	public static final String PREFIX_REMOTE_Q_NAME = "-remoteq";
	public static final String PREFIX_REMOTE_Q_MGR = "-remoteqmgr";
	public static final String PREFIX_Q_XMIT = "-xmit";
	public static final String PREFIX_Q_REPLACE = "-replace";
	public static final String PREFIX_Q_PERSIST = "-persist";

	// default parameters
	public static final String DEFAULT_Q_DESC = "";
	public static final String DEFAULT_REMOTE_Q_NAME = "";
	public static final String DEFAULT_REMOTE_Q_MGR = "";

    /**
     * create a q using the PCF agent specified
     * @param agent
     * @param qName name of the queue to be created
     * @param qDesc description of the q to be created
     * @param xmitQName name of the xmit queue to use
     * @param replace - replace related queue if true
     * @param persist - messages on the queue are persistent by default if true
     * @param remoteQName - name of the remote queue
     * @param remoteQMgr name of the remote queue manager
     */
    public static void createMQQueue(PCFAgent agent, String qName, String qDesc, String xmitQName,
			    boolean replace, boolean persist, String remoteQName, String remoteQMgr)
       	throws Exception{

       	// This catch prints every exception, including the one thrown below for a non-zero reason,
       	// and passes it on to the caller.
       	try {
        int[] qAttrs = {2015};

        // the syntax of the PCFAgent.send is this:
        //   MQMessage[] send(int type, PCFParameter[] parameters)
        //    type is the command we want (Change, Create, Inquire...)
        //    Parameters are the PCF variables we want
        // 11 is the Create Queue command
        int qCommandType = 11;

	    // How many arguments will there be? This depends on number of cmd parameters handled below
        int numPCFParams = 5;

	if (! qDesc.equals(""))
	    numPCFParams ++;

	if (! remoteQName.equals(""))
	    numPCFParams ++;

	if (! remoteQMgr.equals(""))
	    numPCFParams ++;

        // For example, with a description and a remote queue but no remote queue manager, the
        // array holds 7 entries.
        PCFParameter[] qParameters = new PCFParameter[numPCFParams];
	int parameterNumber = 0;

        // ask for general create using queue name that is passed as a parameter
        qParameters[parameterNumber++] = new MQCFST( 2016, qName );        // queue name
        qParameters[parameterNumber++] = new MQCFIN( 20, 6);               // queue type: remote
		qParameters[parameterNumber++] = new MQCFST( 2024, xmitQName);     // transmission queue name

	// If the default persistence for created messages should be persistent then do the following line
	     if (persist)
		qParameters[parameterNumber++] = new MQCFIN( 5, 1);
	     else
		qParameters[parameterNumber++] = new MQCFIN( 5, 0);

	// Replace this queue if it already exists
	     if (replace)
		qParameters[parameterNumber++] = new MQCFIN( 1006, 1);
	     else
		qParameters[parameterNumber++] = new MQCFIN( 1006, 0);

	if (! qDesc.equals(""))
	    qParameters[parameterNumber++] = new MQCFST( 2013, qDesc );           // queue description

	if (! remoteQName.equals(""))
	qParameters[parameterNumber++] = new MQCFST( 2018, remoteQName );       // remote queue name

	if (! remoteQMgr.equals(""))
	qParameters[parameterNumber++] = new MQCFST( 2017, remoteQMgr );        // remote queue manager name

        // Only the first response message is examined.
        MQMessage[] responses = agent.send( qCommandType, qParameters );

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
            throw new Exception ("MQ failed to create queue. reason code=" + pcfHeader.reason);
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
     * Create the remote queue on the queue manager specified.
     * @param parameters command line parameters
     * @param agent connected to the queue manager where the queue is to be created
     * @param queueManager queue manager details
     * @return the result
     */
    protected String doMQTaskWork (Hashtable parameters, PCFAgent agent, MQQueueManagerDetails queueManager) throws Exception
    {
 		// The handle methods run left to right before the queue is created. The first one that
 		// throws makes the result bad and its message is printed.
 		String result = getGoodValue();

	try{
		MQRemoteQueueCreator.createMQQueue(agent,
    						   handleQNameParam(parameters),
    						   handleQDescriptionParam(parameters),
						       handleXmitParam(parameters),
                               handleReplaceParam(parameters),
						       handlePersistParam(parameters),
						       handleRemoteQParam(parameters),
						       handleRemoteQMgrParam(parameters));
	}
	catch (Exception e){
		System.err.println("Exception " + e);
		result = getBadValue();
	}
 	return result;
    }

	public String getTaskName() {
		return "MQRemoteQueueCreator";
	}


     /**
      * Only the presence of the key matters. Any value, including "true", gives true.
      */
     public boolean handlePersistParam(Hashtable parameters)
        throws Exception
    {
    	// set the persist flag to be false if the PREFIX_Q_PERSIST flag is not set
    	boolean result=false;
		String persistParam = (String)parameters.get(PREFIX_Q_PERSIST);
    	if (persistParam != null){
	    	result=true;
    	}

		return result;
	}

     public String handleQDescriptionParam(Hashtable parameters)
        throws Exception
    {
    	// if the description is missing, then set it to the default.
    	// if it is present but true, then that's an error.
		String result=null;
		// A missing description becomes "", which createMQQueue then leaves out of the command.
		String qDescParam = (String)parameters.get(PREFIX_Q_DESC);

		if (qDescParam == null)
	    	result = DEFAULT_Q_DESC;
		else {
	    	if (qDescParam.equals("true"))
	        	throw new Exception (PREFIX_Q_DESC +" must be followed by a name");
	    	else
				result = qDescParam;
		}
		return result;
    }

    /**
     *
     * @param parameters
     * @return the name of the new queue to be created
     * @exception Exception illegal argument exception if parameter prefixed by -qname
     *                      is not supplied properly
     */
     public String handleQNameParam(Hashtable parameters)
        throws Exception
    {
	// the value is the name of the queue to be created.
		// The parameter MUST be specified.
		String result=null;
		// Required. A missing key or a bare "-qname" both throw.
		String qNameParam = (String)parameters.get(PREFIX_Q_NAME);
		if (qNameParam == null)
			throw new Exception ("-qname must be specified!");
		else {
	  	 	if (qNameParam.equals("true"))
	            throw new Exception (PREFIX_Q_NAME +" must be followed by a name");
	    	else
				result = qNameParam;
		}
		return result;
    }

    /**
     *
     * @param parameters
     * @return the name of the remote queue manager, or the empty string
     * @exception Exception illegal argument exception if parameter prefixed by -remoteqmgr
     *                      is not followed by a name
     */
     public String handleRemoteQMgrParam(Hashtable parameters)
        throws Exception
    {
		// the value is the default queue manager to be used.
		// if it is missing, return the empty string
		String result=null;
		// Optional. "" makes createMQQueue omit the remote queue manager parameter.
		String remoteQMgrParam = (String)parameters.get(PREFIX_REMOTE_Q_MGR);
		if (remoteQMgrParam == null){
	    	result = DEFAULT_REMOTE_Q_MGR;
		}
		else {
	  	 	if (remoteQMgrParam.equals("true"))
	            throw new Exception (PREFIX_REMOTE_Q_MGR +" must be followed by the name of a q");
	    	else
				result = remoteQMgrParam;
		}
		return result;
    }
    /**
      *
      * @param parameters
      * @return the name of the remote queue, or the empty string
      * @exception Exception illegal argument exception if parameter prefixed by -remoteq
      *                      is not followed by a name
      */
      public String handleRemoteQParam(Hashtable parameters)
        throws Exception
    {
		// the parameter value is the name of the remote q to be used.
		// it is optional.
		// if it is not present, return the empty string
		String result=null;
		// Optional. "" makes createMQQueue omit the remote queue name parameter.
		String remoteQParam = (String)parameters.get(PREFIX_REMOTE_Q_NAME);
		if (remoteQParam == null)
	 		result = DEFAULT_REMOTE_Q_NAME;
		else {
	  	 	if (remoteQParam.equals("true"))
	            throw new Exception (PREFIX_REMOTE_Q_NAME +" must be followed by the name of a q");
	    		else
				result = remoteQParam;
		}
		return result;
    }
     public boolean handleReplaceParam(Hashtable parameters)
        throws Exception
    {
    	boolean result=false;
		String remoteQReplaceParam = (String)parameters.get(PREFIX_Q_REPLACE);
    	if (remoteQReplaceParam != null)
		    result=true;
		return result;
	}

    /**
     *
     * @param parameters
     * @return the name of the transmission queue to use
     * @exception Exception illegal argument exception if parameter prefixed by -xmit
     *                      is not supplied properly
     */
     public String handleXmitParam(Hashtable parameters)
        throws Exception
    {
		// the parameter is the name of the xmit q to use.
		// it is required!
		String result=null;
		// Required, like -qname.
		String qXmitParam = (String)parameters.get(PREFIX_Q_XMIT);
		if (qXmitParam == null)
			throw new Exception ("-xmit must be specified");
		else {
	  	 	if (qXmitParam.equals("true"))
	            throw new Exception (PREFIX_Q_XMIT +" must be followed by the name of a transmission q");
	    	else
				result = qXmitParam;
		}

		return result;
    }

	public static void main(String arg[])
	{
       	// The arguments are joined with a leading space each, so "-qname" "Q1" becomes " -qname
       	// Q1" before doWork receives it.
       	AbstractTask alsoDoThePredefinedMachinesTest = new MQRemoteQueueCreator ();
		String parameterString = "";
		for (int i = 0; i < arg.length; i ++)
			parameterString += " " + arg[i];
        String result = alsoDoThePredefinedMachinesTest.doWork(parameterString);
        System.out.println(result);
    }
}
