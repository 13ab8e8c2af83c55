/*
 * Defines, starts, administers and deletes one local MQe queue manager whose registry and queue
 * store are both held by the memory fields adapter. defineQM builds the parms and queueStore that
 * startQM, deleteQM and addRemoteQueueDefinition reuse, and startQM creates the qm instance that
 * all the message-based methods put to and wait on. So the calls must run in order:
 * setServerAddressAndPort and defineQM, then startQM, then any listener, connection or queue
 * command. The listener and connection commands build an admin message, tag it with a unique id,
 * put it on the local AdminQ, wait on AdminReplyQ for the reply with that id, and print its return
 * code.
 */
package examples.osgi.admin;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.adapters.MQeMemoryFieldsAdapter;
import com.ibm.mqe.administration.MQeCommunicationsListenerAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;

import java.util.Enumeration;

/**
 * Keeps all state in instance fields that later calls read, so one instance stands for one queue
 * manager across its whole define, start, stop and delete cycle; every public method catches its
 * own exceptions and prints them instead of passing them to the caller.
 */
public class MQeAdmin
{
        public static  short[] version    = {2,0,0,10} ;             
        /**
         * Class name passed to the listener create command; createConnection writes the same class
         * name as a literal in its address string, so changing this field does not change the
         * connection address.
         */
        private String adapterClass = "com.ibm.mqe.adapters.MQeTcpipHttpAdapter"; 
        /**
         * Computed in int arithmetic as 360000*10 = 3,600,000 and then widened to long; that is
         * far below Integer.MAX_VALUE, so the product cannot overflow. It is passed unchanged as
         * the third argument of the listener create command.
         */
        private long channelTimeout=360000*10;
        /**
         * Passed unchanged as the fourth argument of the listener create command.
         */
        private int maxNumberChannels=10;
        /**
         * Set by defineQM to a QueueManager subfield holding Name and a Registry subfield holding
         * DirName and Adapter; startQM and deleteQM both read it and see null until defineQM has
         * run.
         */
        private MQeFields parms;
    	/**
    	 * This default and the one for myReg are always replaced by the constructor, the only way
    	 * to set them, so whatever the caller passes, including null, is what defineQM uses.
    	 */
    	private String myQmName  = "myQM";
        private String myReg     = "c:\\myQM\\";
        private MQeQueueManager qm=null;
        private MQeQueueManagerConfigure qmConfig=null;
        private boolean stopping=false;
        /**
         * Adapter-prefixed queue store location built by defineQM and reused by deleteQM and
         * addRemoteQueueDefinition.
         */
        private String        queueStore;     
        //Memory Adapter
        private String MEM_ADAPTER  = "com.ibm.mqe.adapters.MQeMemoryFieldsAdapter";
        /**
         * Shared name: addRemoteQueueDefinition uses it as the queue manager owning the remote
         * queue, and createConnection and deleteConnection use it as the connection name.
         */
        private String remoteQueueManagerName = "MQeServer";
        private String queueName = "SYSTEM.DEFAULT.LOCAL.QUEUE";
        /**
         * Holds the loopback default until setServerAddressAndPort replaces it with a non-null
         * address.
         */
        private String receiverQMIPAddress = "127.0.0.1";
		/**
		 * Has no default here; it is set only by setServerAddressAndPort, so createListener and
		 * createConnection depend on that call having been made first.
		 */
		private String receiverQMPort;
		private MQeMemoryFieldsAdapter myMemory=null;
		
		
        /**
         * Only records the queue manager name and registry directory; nothing is defined, started
         * or connected until the later methods are called.
         */
        public MQeAdmin(String myQmName,String myReg)
        {
    	   this.myQmName = myQmName;
           this.myReg = myReg;
    	  
        }
   
        public void setServerAddressAndPort(String receiverQMIPAddress,String receiverQMPort) {
        	
     	   if (receiverQMIPAddress!=null) this.receiverQMIPAddress = receiverQMIPAddress;
           if (receiverQMPort!=null) this.receiverQMPort = receiverQMPort;
           else
        	   this.receiverQMPort="8085";
     	  
        }
        
        /**
         * Builds the definition fields and the queue store location, then uses a configurator to
         * write the queue manager and its default queues to the registry. Callers need the side
         * effect on parms and queueStore even when the registry already exists, because startQM
         * and deleteQM read those fields.
         */
        public void defineQM()
        {
        	
        		try {
        				myMemory = new MQeMemoryFieldsAdapter();;
        				// Joins the adapter class name, a colon, the registry directory, the
        				// platform separator and "queues"; for example with myReg "data" and
        				// separator "/" this gives the adapter class name followed by
        				// ":data/queues".
        				queueStore = MEM_ADAPTER +":"+ myReg + java.io.File.separator + "queues";
        			   // Create basic Queue Manager definition
        			   parms = new MQeFields();
        			   MQeFields qmParms = new MQeFields();
        			   MQeFields registryParms = new MQeFields();

        			   // The queue manager name goes in its own subfield, and the registry
        			   // directory and adapter go in another; both are then nested in parms under
        			   // the QueueManager and Registry keys.
        			   qmParms.putAscii("Name", myQmName);
        			   registryParms.putAscii("DirName", myReg);
        			   // Registry is held by the MQeMemoryFieldsAdapter
         			   registryParms.putAscii("Adapter", MEM_ADAPTER);
        			   parms.putFields("QueueManager", qmParms);
        			   parms.putFields("Registry", registryParms);

        			   // Configure the Queue Manager using the memory adapter
        			   // and create the minimal definitions for using the Queue Manager
        			   
        			  
        			   qmConfig = new MQeQueueManagerConfigure(parms,queueStore);
        			   
        			   // The queue manager is defined before its default queues. An exception at
        			   // any step skips the steps after it.
        			   try {
        			   qmConfig.defineQueueManager();
        			   qmConfig.defineDefaultSystemQueue();
        			   qmConfig.defineDefaultDeadLetterQueue();
        			   qmConfig.defineDefaultAdminReplyQueue();
        			   qmConfig.defineDefaultAdminQueue();
        			   } finally {
        			   // Closing in finally releases the configurator whether or not a define step
        			   // threw; any exception still reaches the outer catch after the close.
        			   qmConfig.close();
        			   }
        		}
        	    catch (Exception ex)
                {
                    // Any failure, from the configurator constructor or any define step, ends up
                    // here; the method prints it and returns normally, so a rerun against an
                    // existing registry goes on to startQM with the fields built above.
                    System.out.println("Error defining QM "+ex) ;
                    System.out.println("Reg probably already exists so ignore"); 
                }
        }
        
        /**
         * Needs the qm created by startQM; quiesces it with the argument 3000L and prints rather
         * than rethrows any failure.
         */
        public void stopQM()
        {
        	   try{
		             System.out.println("Stopping QM");
		             qm.closeQuiesce(3000L) ;
		    	}
		    	catch (Exception ex)
		    	{
		    		System.out.println("Error closing QM "+ex);
		    	}
        }

        
        /**
         * Builds a new configurator from the parms and queueStore left by defineQM, because
         * defineQM always closes its own configurator before returning. The delete runs inside
         * try/finally so the configurator is closed even on failure, and myMemory is cleared only
         * when the delete and close both completed without an exception.
         */
        public void deleteQM()
        {
        	   try{
 
		             qmConfig = new MQeQueueManagerConfigure(parms,queueStore);
		    		 System.out.println("Deleting QM");
		    		 try {
		    		 qmConfig.deleteStandardQMDefinitions();
		    		 } finally {
		    		 qmConfig.close();
		    		 }
		    		 myMemory=null;
		    	}
		    	catch (Exception ex)
		    	{
		    		System.out.println("Error Deleting QM Definition"+ex);
		    	}
        }

        /**
         * Creates the qm instance that every admin-message method uses and activates it with the
         * parms from defineQM. qm is assigned before activate, so if activate throws, qm still
         * refers to the new instance that was not activated.
         */
        public void startQM()
        {
        	 try {
        		 qm = new MQeQueueManager();

        		 qm.activate(parms) ;
        	}
        	catch (Exception ex)
        	{
        		System.out.println("Error starting QM "+ex);
        	}
        }     
        
        /**
         * Sends a create command for the listener named "Listener 1", built from adapterClass, the
         * parsed port, channelTimeout and maxNumberChannels, then waits for the matching reply.
         * Unlike startListener and createConnection, any return code other than RC_Success becomes
         * an MQeException, which this method's own catch prints as a stack trace.
         */
        public void createListener()
        {
        	 try {
    			   MQeCommunicationsListenerAdminMsg admin = new MQeCommunicationsListenerAdminMsg();

    			   admin.setName("Listener 1");
    			   // Integer.parseInt("8085") gives 8085; a port of null, left when
    			   // setServerAddressAndPort was never called, throws NumberFormatException here
    			   // and nothing is sent.
    			   admin.create(adapterClass,
    					            Integer.parseInt(receiverQMPort), 
    					            channelTimeout, 
    					            maxNumberChannels);

    			   // The command is addressed to the local queue manager, the same one it is put
    			   // to below.
    			   admin.setTargetQMgr(myQmName);
                   // The three single-character fields set here hold the int 1, the queue name
                   // AdminReplyQ and the local queue manager name; every command in this class
                   // that waits for a reply sets the same three, and addRemoteQueueDefinition sets
                   // none of them.
                   admin.putInt("\u00b7",1);
                   admin.putAscii("\u00b5", "AdminReplyQ");
                   admin.putAscii("\u00b6", myQmName);
                   // A unique id so that we can wait for the reply to this command
                   String msg = "Msg" + System.currentTimeMillis();
                   // The id is "Msg" followed by the current millisecond count, stored with
                   // getBytes in the platform default charset; the match fields below use the same
                   // call, so the two byte arrays compare equal.
                   admin.putArrayOfByte("\u00b0", msg.getBytes());
                   System.out.println("connection administration message created");
                   // Put on AdminQ of the local queue manager with no attribute and the final
                   // argument 0L; the reply is read back from AdminReplyQ of the same queue
                   // manager.
                   qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
                   System.out.println("create administration message put to AdminQ");
           
                   // Get the reply message
                   MQeFields match = new MQeFields();
                   // The match fields hold only the id field, so waitForMessage picks the reply
                   // that carries this command's id and not some other message on AdminReplyQ.
                   match.putArrayOfByte("\u00b0", msg.getBytes());
                   // The cast means the returned message must be an MQeAdminMsg; a
                   // ClassCastException would be caught by this method's catch like any other
                   // exception.
                   MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,
                                                                 "AdminReplyQ", 
                                                                  match, 
                                                                  (MQeAttribute)null, 0L, 3000);
           
                   // Check the return code                           
                   switch (reply.getRC())
                   {
                       case MQeAdminMsg.RC_Success : System.out.println("listener created");
                                break;
                       case MQeAdminMsg.RC_Fail : System.out.println("listener not created, failed with: "
                                                   +reply.getReason());
                                break;    
                       // A mixed result prints the reason first, then walks every field in the
                       // reply's error fields and prints each failed value.
                       case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                                MQeFields msgReturned = reply.getErrorFields();
       
                                Enumeration fields = msgReturned.fields();
                                         
                                while (fields.hasMoreElements())
                                {
                                    String field = (String)fields.nextElement();
                    
                                    String[] values;
    
                                    // A field whose data type code equals this character is read
                                    // as an ascii array; any other field is read as one ascii
                                    // string wrapped in a one-element array. The loop below
                                    // therefore prints one line per value, for example two lines
                                    // for a two-element array.
                                    if (msgReturned.dataType(field) == '\u00ca')
                                    {
                                        values = msgReturned.getAsciiArray(field);
                                    }
                                    else
                                    {
                                        values = new String[] {msgReturned.getAscii(field)};
                                    }
                                                                 
                                    for (int j=0; j < values.length; j++)
                                    System.out.println("Field "+field+" failed with "
                                                                       +values[j]);
                                } // end of fields
                                System.out.println("listener connection failed with: "
                                                   +reply.getReason());
                                break;
                   }
           
                   // Runs after the switch, so RC_Fail and RC_Mixed have already printed their
                   // details before the exception is thrown and caught below.
                   if (reply.getRC() != MQeAdminMsg.RC_Success)
                   {
                      throw new MQeException(reply.getReason());
                   }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }    	
        	
        }
        
        
        /**
         * Uses the same send, match and report steps as createListener, but with a start action
         * for the name "Listener 1" used there. A non-success return code is only printed, never
         * thrown, so the port-in-use hint below appears only for exceptions raised in the try
         * block.
         */
        public void startListener()
        {
        	 try {
    			   MQeCommunicationsListenerAdminMsg admin = new MQeCommunicationsListenerAdminMsg();

    			   admin.setName("Listener 1");
    			   // start() is called right after setName, so the message carries the start
    			   // action for that listener name.
    			   admin.start();

    			   admin.setTargetQMgr(myQmName);
                   admin.putInt("\u00b7",1);
                   admin.putAscii("\u00b5", "AdminReplyQ");
                   admin.putAscii("\u00b6", myQmName);
                   // A unique id so that we can wait for the reply to this command
                   String msg = "Msg" + System.currentTimeMillis();
                   admin.putArrayOfByte("\u00b0", msg.getBytes());
                   System.out.println("connection administration message created");
                   qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
                   System.out.println("create administration message put to AdminQ");
           
                   // Get the reply message
                   MQeFields match = new MQeFields();
                   match.putArrayOfByte("\u00b0", msg.getBytes());
                   MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,
                                                                 "AdminReplyQ", 
                                                                  match, 
                                                                  (MQeAttribute)null, 0L, 3000);
           
                   // Check the return code                           
                   switch (reply.getRC())
                   {
                       case MQeAdminMsg.RC_Success : System.out.println("listener started");
                                break;
                       case MQeAdminMsg.RC_Fail : System.out.println("listener not started, failed with: "
                                                   +reply.getReason());
                                break;    
                       case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                                MQeFields msgReturned = reply.getErrorFields();
       
                                Enumeration fields = msgReturned.fields();
                                         
                                while (fields.hasMoreElements())
                                {
                                    String field = (String)fields.nextElement();
                    
                                    String[] values;
    
                                    if (msgReturned.dataType(field) == '\u00ca')
                                    {
                                        values = msgReturned.getAsciiArray(field);
                                    }
                                    else
                                    {
                                        values = new String[] {msgReturned.getAscii(field)};
                                    }
                                                                 
                                    for (int j=0; j < values.length; j++)
                                    System.out.println("Field "+field+" failed with "
                                                                       +values[j]);
                                } // end of fields
                                System.out.println("listener start failed with: "
                                                   +reply.getReason());
                                break;
                   }
                }
                catch (Exception ex)
                {
                    // Printed for any exception in the try block, including a failed put or a
                    // failed cast of the reply.
                    System.out.println("Error creating starting Listener. "+ex);
                    System.out.println("Check that another server is not running and that nothing else is using this port");
                }    	
        	
        	
        }
        
        /**
         * Sends a stop action for "Listener 1" and waits for the reply with the matching id; like
         * createListener it throws an MQeException for any non-success return code and prints its
         * stack trace.
         */
        public void stopListener()
        {
        	 try {
                   MQeCommunicationsListenerAdminMsg admin = new MQeCommunicationsListenerAdminMsg();;

                   admin.setName("Listener 1");
                   // stop() is called right after setName, so the message carries the stop action
                   // for that listener name.
                   admin.stop();

                   admin.setTargetQMgr(myQmName);
                   admin.putInt("\u00b7",1);
                   admin.putAscii("\u00b5", "AdminReplyQ");
                   admin.putAscii("\u00b6", myQmName);
                   // A unique id so that we can wait for the reply to this command
                   String msg = "Msg" + System.currentTimeMillis();
                   admin.putArrayOfByte("\u00b0", msg.getBytes());
                   System.out.println("stop listener administration message created");
                   qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
                   System.out.println("stop listener administration message put to AdminQ");
           
                   // Get the reply message
                   MQeFields match = new MQeFields();
                   match.putArrayOfByte("\u00b0", msg.getBytes());
                   MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,
                                                                 "AdminReplyQ", 
                                                                  match, 
                                                                  (MQeAttribute)null, 0L, 3000);
           
                   // Check the return code                           
                   switch (reply.getRC())
                   {
                       case MQeAdminMsg.RC_Success : System.out.println("listener stopped");
                                break;
                       case MQeAdminMsg.RC_Fail : System.out.println("listener not stopped, failed with: "
                                                   +reply.getReason());
                                break;    
                       case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                                MQeFields msgReturned = reply.getErrorFields();
       
                                Enumeration fields = msgReturned.fields();
                                         
                                while (fields.hasMoreElements())
                                {
                                    String field = (String)fields.nextElement();
                    
                                    String[] values;
    
                                    if (msgReturned.dataType(field) == '\u00ca')
                                    {
                                        values = msgReturned.getAsciiArray(field);
                                    }
                                    else
                                    {
                                        values = new String[] {msgReturned.getAscii(field)};
                                    }
                                                                 
                                    for (int j=0; j < values.length; j++)
                                    System.out.println("Field "+field+" failed with "
                                                                       +values[j]);
                                } // end of fields
                                System.out.println("listener stop failed with: "
                                                   +reply.getReason());
                                break;
                   }
           
                   // Only RC_Success avoids the throw; a return code outside the switch cases also
                   // throws here even though nothing was printed for it above.
                   if (reply.getRC() != MQeAdminMsg.RC_Success)
                   {
                      throw new MQeException(reply.getReason());
                   }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }    	
        	
        	
        }
        
        /**
         * Deletes "Listener 1" by setting Action_Delete directly with setAction; the sending,
         * matching, reporting and throwing steps are the same as in stopListener.
         */
        public void deleteListener()
        {
        	 try {
    			   MQeCommunicationsListenerAdminMsg admin = new MQeCommunicationsListenerAdminMsg();
    			   admin.setName("Listener 1");
    			   admin.setAction(MQeAdminMsg.Action_Delete);

                   admin.setTargetQMgr(myQmName);
                   admin.putInt("\u00b7",1);
                   admin.putAscii("\u00b5", "AdminReplyQ");
                   admin.putAscii("\u00b6", myQmName);
                   // A unique id so that we can wait for the reply to this command
                   String msg = "Msg" + System.currentTimeMillis();
                   admin.putArrayOfByte("\u00b0", msg.getBytes());
                  System.out.println("delete listener administration message created");
                   qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
                   System.out.println("delete listener administration message put to AdminQ");
           
                   // Get the reply message
                  MQeFields match = new MQeFields();
                   match.putArrayOfByte("\u00b0", msg.getBytes());
                   MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,
                                                                 "AdminReplyQ", 
                                                                  match, 
                                                                  (MQeAttribute)null, 0L, 3000);
           
                   // Check the return code                           
                   switch (reply.getRC())
                   {
                       case MQeAdminMsg.RC_Success : System.out.println("listener deleted");
                                break;
                       case MQeAdminMsg.RC_Fail : System.out.println("listener not deleted, failed with: "
                                                   +reply.getReason());
                                break;    
                       case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                                MQeFields msgReturned = reply.getErrorFields();
       
                                Enumeration fields = msgReturned.fields();
                                         
                                while (fields.hasMoreElements())
                                {
                                    String field = (String)fields.nextElement();
                    
                                    String[] values;
    
                                    if (msgReturned.dataType(field) == '\u00ca')
                                    {
                                        values = msgReturned.getAsciiArray(field);
                                    }
                                    else
                                    {
                                        values = new String[] {msgReturned.getAscii(field)};
                                    }
                                                                 
                                    for (int j=0; j < values.length; j++)
                                    System.out.println("Field "+field+" failed with "
                                                                       +values[j]);
                                } // end of fields
                                System.out.println("listener delete failed with: "
                                                   +reply.getReason());
                                break;
                   }
           
                   if (reply.getRC() != MQeAdminMsg.RC_Success)
                   {
                      throw new MQeException(reply.getReason());
                   }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }    	
        	
        }
        
        /**
         * Puts a create command for a remote queue definition of queueName, owned by
         * remoteQueueManagerName, on the local AdminQ. It sets none of the reply fields and does
         * not wait, so the result of the definition is not observed by this method.
         */
        public void addRemoteQueueDefinition()
        {
        	  try
        	  {
        		   MQeAdminMsg admin = new MQeRemoteQueueAdminMsg(remoteQueueManagerName,queueName);
        		   MQeFields qDefinition = new MQeFields();
        		   // The definition carries a Unicode description under "qd", the byte 1 under
        		   // "qm" and the queueStore string from defineQM under "qfd", so this method
        		   // relies on defineQM having run first.
        		   qDefinition.putUnicode("qd", "This is a def for MQeServers local queue");
        		   qDefinition.putByte("qm", (byte)1);
        		   qDefinition.putAscii("qfd",queueStore);

                   // create takes the whole qDefinition field set built above.
                   admin.create(qDefinition);

                   qm.putMessage(myQmName,"AdminQ",admin,(MQeAttribute)null,0L);
                }
                catch (Exception ex)
                {

                }
           
            
        }
           
        public void createConnection()
        {
        	try
        	{
                   
                   MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();

                   admin.setName(remoteQueueManagerName);
                   // The port is concatenated here as the raw string and is never parsed, so
                   // unlike createListener a non-numeric port causes no NumberFormatException in
                   // this method.
                   admin.create("com.ibm.mqe.adapters.MQeTcpipHttpAdapter:"+receiverQMIPAddress+":"+receiverQMPort,null,null,"DefaultChannel","Example connection");
           
                   admin.setTargetQMgr(myQmName);
                   admin.putInt("\u00b7",1);
                   admin.putAscii("\u00b5", "AdminReplyQ");
                   admin.putAscii("\u00b6", myQmName);
                   // A unique id so that we can wait for the reply to this command
                   String msg = "Msg" + System.currentTimeMillis();
                   admin.putArrayOfByte("\u00b0", msg.getBytes());
                   System.out.println("connection administration message created");
                   qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
                   System.out.println("create administration message put to AdminQ");
           
                   // Get the reply message
                   MQeFields match = new MQeFields();
                   match.putArrayOfByte("\u00b0", msg.getBytes());
                   MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,
                                                                 "AdminReplyQ", 
                                                                  match, 
                                                                  (MQeAttribute)null, 0L, 3000);
           
                   // Check the return code                           
                   switch (reply.getRC())
                   {
                       case MQeAdminMsg.RC_Success : System.out.println("connection created");
                                break;
                       case MQeAdminMsg.RC_Fail : System.out.println("connection not created, failed with: "
                                                   +reply.getReason());
                                break;    
                       case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                                MQeFields msgReturned = reply.getErrorFields();
       
                                Enumeration fields = msgReturned.fields();
                                         
                                while (fields.hasMoreElements())
                                {
                                    String field = (String)fields.nextElement();
                    
                                    String[] values;
    
                                    if (msgReturned.dataType(field) == '\u00ca')
                                    {
                                        values = msgReturned.getAsciiArray(field);
                                    }
                                    else
                                    {
                                        values = new String[] {msgReturned.getAscii(field)};
                                    }
                                                                 
                                    for (int j=0; j < values.length; j++)
                                    System.out.println("Field "+field+" failed with "
                                                                       +values[j]);
                                } // end of fields
                                System.out.println("create connection failed with: "
                                                   +reply.getReason());
                                break;
                   }
			}
		    catch (Exception ex)
		    {
		  	   // Catches failures from the create call, the put, the wait or the cast, and prints
		  	   // them.
		  	   System.out.println("Error creating connection "+ex);
		    }
        }
        

        /**
         * Deletes the connection named remoteQueueManagerName through Action_Delete and waits for
         * the reply with the matching id. It reports the return code the same way createConnection
         * does, but then throws an MQeException for any non-success code and prints its stack
         * trace.
         */
        private void deleteConnection()
        {
           try
           {
              MQeConnectionAdminMsg admin = new MQeConnectionAdminMsg();
              // The target queue manager is set before the name and action here, while the other
              // commands set it after the action is chosen.
              admin.setTargetQMgr(myQmName);
              admin.setName(remoteQueueManagerName);
              admin.setAction(MQeAdminMsg.Action_Delete);
              admin.putInt("\u00b7",1);
              admin.putAscii("\u00b5", "AdminReplyQ");
              admin.putAscii("\u00b6", myQmName);
              // A unique id so that we can wait for the reply to this command
              String msg = "Msg" + System.currentTimeMillis();
              admin.putArrayOfByte("\u00b0", msg.getBytes());
              System.out.println("delete connection administration message created");
              qm.putMessage(myQmName,"AdminQ", admin, (MQeAttribute)null, 0L);
              System.out.println("delete administration message put to AdminQ");
              // Get the reply message
              MQeFields match = new MQeFields();
              match.putArrayOfByte("\u00b0", msg.getBytes());
              MQeAdminMsg reply = (MQeAdminMsg)qm.waitForMessage(myQmName,"AdminReplyQ",
              match, (MQeAttribute)null, 0L, 3000);
              // Check the return code
              switch (reply.getRC())
              {
                     case MQeAdminMsg.RC_Success : System.out.println("connection deleted");
                     break;
                     case MQeAdminMsg.RC_Fail : System.out.println("connection not deleted, failed with: "
                     +reply.getReason());
                     break;
                     case MQeAdminMsg.RC_Mixed : System.out.println("Partial failure with: "+reply.getReason());
                              MQeFields msgReturned = reply.getErrorFields();
                              
                              Enumeration fields = msgReturned.fields();
                              
                              while (fields.hasMoreElements())
                              {
                                  String field = (String)fields.nextElement();
                              
                              String[] values;
                              
                              // Same split as in the other commands: an ascii array for this data
                              // type code, otherwise one ascii string wrapped in a one-element
                              // array.
                              if (msgReturned.dataType(field) == '\u00ca')
                              {
                                        values = msgReturned.getAsciiArray(field);
                              }
                              else
                              {
                                   values = new String[] {msgReturned.getAscii(field)};
                              }
                              
                              for (int j=0; j < values.length; j++)
                              System.out.println("Field "+field+" failed with "
                              +values[j]);
                              } // end of fields
                              System.out.println("delete connection failed with: "
                            		             +reply.getReason());
                              break;
              }
              // Thrown inside the try, so the catch below prints its stack trace and the method
              // returns normally.
              if (reply.getRC() != MQeAdminMsg.RC_Success)
              {
                  throw new MQeException(reply.getReason());
              }
           }
           catch (Exception ex)
           {
                ex.printStackTrace();
           }
        }
}
