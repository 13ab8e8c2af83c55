package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQException;
import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeThread;
import com.ibm.mqe.MQeTrace;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class MQeListener extends MQeAdministeredObject implements Runnable {

  public static final String copyright
  = "Licensed Materials - Property of IBM\n\r"
      +"Product number: 5765-E63\n\r"
      +"Copyright IBM Corp. 1999  All Rights Reserved.\n\r"
      +"US Government Users Restriced Rights - use, duplication or\n\r"
      +"disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

  public static short[] version = new short[] { 2, 0, 0, 10 };

  public static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeListener.java, MQemqbridge, la200, la200-L030925 1.38";

    /*
     *===========================================================================
     *
     *    Instance Variables
     *
     *===========================================================================
     */
    private volatile MQeThread listener;
    /**
     * Written by the stopping thread and polled by the listener thread, hence volatile.
     */
    public volatile boolean toldToDie;
    private MQeMQConnection mqConnection;

    private MQeListenerState stateFile;

    private MQTransmissionQueueMessage mqMessage;  // MQ message structure for incoming messages

    private MQeMsgObject  mqeMessage;
        
    private MQeTransformerCache cachedTransformer;

    private MQeRule cachedUndeliveredMessageRuleClass;

    private MQeQueueManager mqeQMgrHandle;

    private MQeClientConnection ccon;

    private int consecutiveFailedPuts;

    /**
     * -2 selects the default handling: remove or dead-letter the message according to its report
     * options.
     */
    private final static int DEFAULT_UNDELIVERED_MESSAGE_ACTION = -2;

    //
    // counter for unique thread name 
    //
    private static int _threadCounter = 0;
    /**
     * Synchronized and static so every listener gets a distinct thread number.
     */
    private static final synchronized int allocThreadNum(){ _threadCounter++; return _threadCounter; }

    //Period to wait until polling QMgr to see if it's active
    private final static long POLL_PERIOD_TO_WAIT_FOR_QMGR_TO_START_MS = 5000;

    // expected size of message read
    // used when resizing message buffer to minimize resizes and buffer waste
    private static final int EXPECTED_MSG_LENGTH_BYTES = 10000;
    
    // property name used to specify Listener Thread Priority
    private static final String PROPERTY_NAME_THREAD_PRIORITY = "com.ibm.mqe.mqbridge.MQeListener.threadPriority";
    
    /*
     *=======================================================================
     *
     * Method: initialise
     * 
     * @exception MQeException
     *=======================================================================
     */
    private void initialise() throws MQeException
    {    

      MQeTrace.trace(this, (short)-12000, 260L);

      ccon = (MQeClientConnection) getParent();

      initialiseListenerMQConnectionSpecifics(ccon);
      
        mqMessage = new MQTransmissionQueueMessage();
	  try{
		mqeMessage = new MQeMsgObject();
	  }
      catch(Exception toEvil) {
        /* internal error on MQe instantiation */
        throw new MQeException(Except_Bridge_Internal_Error, "MQeMsgObject.<init> threw"+" "+"java.lang.Exception", "MQeListener");
      }
    
	  toldToDie = false;

	  //
	  // failed put attempt counter initialised to 0 here
	  //
	  // will be incremented each time attempt to put to MQe fails
	  // and reset to 0 when the put succeeds or MDI specifies
	  // undeliverable action
	  // 
	  consecutiveFailedPuts = 0;
    
	  //
	  // create and cache transformer for later use
	  //
      cachedTransformer = new MQeTransformerCache();
      cachedTransformer.load(getTransformerClassName());

        listener = new MQeThread(this);
		setThreadPriority(listener);
      
      //naming the thread
      
      String threadName = 
            new StringBuffer("MQBridge Listener ").append(Integer.toString(allocThreadNum())).toString();
      // If the registry lookup fails, the thread keeps the name without the queue suffix, e.g.
      // "MQBridge Listener 3".
      try
      {
              threadName = new StringBuffer(threadName)
              				.append(" - ")
              				.append(((MQeListenerRegistryEntry)getRegistryEntry()).getXmitQName().toString())
              				.toString();                                  
      }                    
      catch (Exception fail)
      {
      	
      }                    
      try
      {
        listener.setMQeName(threadName);
      }
      catch (SecurityException fail)
      {
      }      
      
      // The thread starts only after the queue access and the transformer load have succeeded, so
      // those errors make startMe fail instead of the thread.
      listener.start();        
      MQeTrace.trace(this, (short)-12001, 264L); 
    }
    
	/**
	* Sets the priority of the listener thread to the integer value of the
	* thread priority system property, if that property is set.
	*/
	private void setThreadPriority(Thread thread) {
		String property = System.getProperty(PROPERTY_NAME_THREAD_PRIORITY);
		if (null != property)
		{
			try
			{
			// Values that are not integers, or are outside the range Thread accepts, are only
			// traced and the default priority is kept.
			thread.setPriority(Integer.parseInt(property));	
			}
			catch (Exception e)
			{
              MQeTrace.trace(
                    this,
                    (short)-12099,
                    33025L,
                    PROPERTY_NAME_THREAD_PRIORITY,
                    property,
                    e);					
			}
		}
	}

	/*
	 *===========================================================================
	 *
	 * Method: InitialiseListenerMQConnectionSpecifics
	 *
	 * @param    ccon   MQeclientConnection    The connection to be used.
	 *
	 * @exception MQeException
	 *===========================================================================
	 */
	private void initialiseListenerMQConnectionSpecifics (MQeClientConnection ccon) throws MQeException 
	{
		MQeTrace.trace(this, (short)-12002, 260L);

		//
		// get access to physical queue connection
		//
		mqConnection = ccon.getConnection();

		//
		// create ourselves a state save file adapter
		//
		stateFile = new MQeListenerState(this, mqConnection);

		//
		// ask connection wrapper to access transmit queue
		//
		try {
			// Check that Q can be accessed
			MQeMQQName transmitQName = ((MQeListenerRegistryEntry) getRegistryEntry()).getXmitQName();
			// Access is checked here so a bad or missing queue name fails at start-up. Any error
			// that is not an MQeException is reported as code 610.
			mqConnection.accessQueue(MQeMQConnection.xmitQueue, transmitQName, null);
		} catch (Exception e) {
			if (e instanceof MQeException) {
				throw (MQeException)e;
			} else {
            /* incorrect or missing transmission queue name */
            throw new MQeException(Except_Bridge_Internal_Error, "Xmit Queue Name invalid or not present in Listener Registry", "MQeListener");
			}
		}

		MQeTrace.trace(this, (short)-12003, 264L);
	} 

    /*
     *===========================================================================
     *
     * Method: Run
     *
     *===========================================================================
     */
    public void run(){

      MQeTrace.trace(this, (short)-12004, 260L);
    
      try
      {
        while (! toldToDie)
        {
          try
          {
            //Get a handle on the default queue manager
            mqeQMgrHandle = MQeQueueManager.getDefaultQueueManager();
          }
          catch (Exception e)
          {
            e.printStackTrace();
            throw new MQeException(Except_Bridge_Internal_Error, "Couldn't get reference to MQeQueueManager object", "MQeListener");
          }

          // The queue manager handle is fetched again on every pass. While it is missing or
          // inactive, the thread polls every 5 seconds.
          if( null != mqeQMgrHandle && mqeQMgrHandle.isQueueManagerActive() )
          {
            //Enter the listener flows subroutines
            listenerFlowsLoop();
            testPoint(1); //We've gone back round the loop
          }
          else
          {
            Thread.sleep(POLL_PERIOD_TO_WAIT_FOR_QMGR_TO_START_MS);         
          }
        }//End while(not been told to die) loop
      }
      catch(Exception e)
      {
        e.printStackTrace();
        if( e instanceof MQeException)
        {
          // The exception code decides the connection state set here: 600 gives 1, 601 gives 2,
          // anything else gives 4.
          int thrownRC = ((MQeException)e).code();
          String thrownRCString = Integer.toString(thrownRC);
          if ( Except_Generic_MQ_Error == thrownRC )
          {
            mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
            MQeTrace.trace(this, (short)-12005, 257L, thrownRCString, e);
          }
          else if ( Except_MQ_QMgr_Unavailable == thrownRC )
          {
            mqConnection.setState(MQeMQConnection.CONNECTION_ALL_BAD);
            String mdiName = "";
            try
            {
              mdiName = getParent().getParent().getRegistryEntry().getShortName();
            }
            catch(com.ibm.mqe.MQeException ex)
            { 
            mdiName = "";
            }      
            MQeTrace.trace(this, (short)-12006, 258L, mdiName, e);
          }
          else
          {
            mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
            MQeTrace.trace(this, (short)-12007, 257L, thrownRCString, e);
          }
        }
        else
        {
          // Generic exception handler
          mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
          MQeTrace.trace(this, (short)-12008, 257L, e.getClass().getName());
        }
        MQeTrace.trace(this, (short)-12009, 258L);
      }
      catch(Throwable t)
      {
        System.gc();
        mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
        MQeTrace.trace(this, (short)-12010, 257L, t);
        MQeTrace.trace(this, (short)-12011, 266L, t);
      }

      // Cleanup continues even if finishing the state file fails, so the connection is still
      // returned and stopMe still runs.
      try
      {
        stateFile.finish();
        stateFile = null;
      }
      catch(Exception e)
      {
        //cannot be certain that the above will succeed, we cannot handle any exception that comes out, all we can hope to
        //do is free up any remaining resources in the run() method before thread dies . . .
        MQeTrace.trace(this, (short)-12012, 33026L, e);
      }

    //free up any resources held by the listener from run methods 
      ccon.returnConnection(mqConnection);
      mqConnection = null;

      try
      {
        super.stopMe();
      }
      catch(Exception e)
      {
        //at this point we're committed to stopping, so all we can do is trace the error and get out...
        MQeTrace.trace(this, (short)-12013, 33026L, e);
      }
        MQeTrace.trace(this, (short)-12014, 264L);
    }

    /*
     *=======================================================================
     *
     * Method:  startMe
     * 
     * @exception MQeException
     *=======================================================================
     */
    public void startMe() throws Exception
    {
      MQeTrace.trace(this, (short)-12015, 260L);

      try
      {
        initialise();
        super.startMe();
      }

      catch(Exception e)
      {
        
        // A thread that was already started must be stopped and joined before the connection is
        // returned. The original exception is then rethrown.
        if ( (listener != null) && (listener.isAlive()) )
        {
          MQeTrace.trace(this, (short)-12016, 258L, e);
          stopMe();
        }

        if( mqConnection != null && ccon != null )
        {
          MQeTrace.trace(this, (short)-12017, 258L);
          mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
          ccon.returnConnection(mqConnection);
          mqConnection = null;
        }
        MQeTrace.trace(this, (short)-12018, 264L, e);          
        throw e;
      }
      MQeTrace.trace(this, (short)-12019, 264L);
    }

    protected void preStopWarningMe()throws Exception
    { 

      MQeTrace.trace(this, (short)-12020, 260L);

      // nothing to warn if the listener thread was never created
      if( listener == null )
      {        
        MQeTrace.trace(this, (short)-12021, 258L); 
      }
      else
      {
        // Setting the flag early lets the browse and wait loops start winding down before stopMe
        // joins the thread.
        toldToDie = true;
        super.preStopWarningMe();
      }
      MQeTrace.trace(this, (short)-12022, 264L);
    }

    /*
     *=======================================================================
     *
     * Method: StopListener
     *
     * @exception MQeException
     *=======================================================================
     */
    public void stopMe() throws Exception
    {      

      MQeTrace.trace(this, (short)-12023, 260L);

      // nothing to stop if the listener thread was never created
      if (listener == null)
      {
        MQeTrace.trace(this, (short)-12024, 266L); 
        return;
      }

      try
      {
        toldToDie = true;

        //
        // block until thread gets to bottom of run() method and dies
        //

        MQeTrace.trace(this, (short)-12025, 2097408L);

        try
        {
          // Blocks until run() finishes; run() itself returns the MQ connection. If the join is
          // interrupted, listener stays set.
          listener.join();
          listener = null;
        }
        catch(InterruptedException e){}

        //free up any resources held by the listener
        cachedTransformer = null;
        cachedUndeliveredMessageRuleClass = null;
        super.stopMe();
        MQeTrace.trace(this, (short)-12026, 264L);
      }
      catch(Exception e)
      {
        MQeTrace.trace(this, (short)-12027, 264L);
        throw e;
      }
    }

    /*
    *======================================================================
    *
    *    Private Methodes.
    *
    *=======================================================================
    */

    /**
    * Transforms the incoming transmission queue message into an
    * MQe message using the cached transformer
    *
    * @return resultant MQeMsgObject
    */
    private MQeMsgObject transform(MQTransmissionQueueMessage mqMessageParm) throws MQeException
    {

      MQeTrace.trace(this, (short)-12028, 260L);
    
      MQeMsgObject transformedObject;
    
      // invoke transformer class's transform method         
      try{
          transformedObject = cachedTransformer.transform(mqMessageParm, mqMessageParm.remoteQMgrName, mqMessageParm.remoteQName);
      }
      catch(Exception  t)
      {
        MQeTrace.trace(this, (short)-12029, 264L);
        throw new MQeException(Except_Transformation_Error, 
                      new StringBuffer("Invoke caused ")
                        .append( t.getClass().getName())
                                .toString(), 
                      "MQeListener");
      }
    
      //
      // check we got something back from the transformer object
      //
        
      if( transformedObject == null)
      {
        MQeTrace.trace(this, (short)-12030, 264L);
        throw new MQeException(Except_Transformation_Error,  
                               "Transformer returned null object",
                               "MQeListener");
      }

        MQeTrace.trace(this, (short)-12031, 264L);    
        return transformedObject;
    }
    
    
    /**
      * Returns the name of the transformer class to use for this listener
     * 
     * 1. From a transformer object property in the listener registry entry (if not empty or whitespace)
     * 2. Otherwise from transformer object property in MDI registry entry (if not empty or whitespace)
     * 3. Otherwise throws exception.
      */
     private String getTransformerClassName() throws MQeException {
         String className = null;

         MQeTrace.trace(this, (short)-12032, 264L);

         String listenerTransformerClass = ((MQeListenerRegistryEntry) getRegistryEntry()).getTransformer();

         // A listener entry that is blank or only whitespace counts as unset, and the MDI default
         // is used. The name is returned untrimmed.
         if (listenerTransformerClass != null && !listenerTransformerClass.trim().equals("")) {
             className = listenerTransformerClass;
        	 MQeTrace.trace(this, (short)-12033, 2097408L, className);
         } 
             
         if (className == null) {

        	 MQeMQBridgeRegistryEntry mdiRE = (MQeMQBridgeRegistryEntry) ccon.getParent().getParent().getRegistryEntry();
        	 if (mdiRE != null) {
        		 String mdiTransformerClass = mdiRE.getDefaultTransformerClass();
        		 if (mdiTransformerClass != null && !mdiTransformerClass.trim().equals("")) { 
                  className = mdiTransformerClass;
        		  MQeTrace.trace(this, (short)-12034, 2097408L, className);
        		 }
        	 }
         } 

         if (className == null) {
        	 //we failed to find a transformer class
              MQeTrace.trace(this, (short)-12035, 257L);
              throw new MQeException(Except_No_Transformer_Found, "Could not find a default transformer!", "MQeListener");
         }

         MQeTrace.trace(this, (short)-12036, 264L);
         return className;
     }

    /*
     *=======================================================================
     *
     * Method: listenerFlowsLoop
     *
     *=======================================================================
     */
    private void listenerFlowsLoop() throws MQeException{

      MQeTrace.trace(this, (short)-12037, 260L);

      int state;
      byte[] mqUniqueIdAgreedInPhase1;
    
      state = stateFile.getState();
      mqUniqueIdAgreedInPhase1 = stateFile.getMQUniqueId();

    
      //
      // state 1: a put to MQe may not have completed, so undo it
      //
      if( state == MQeListenerState.stateGotFromMQ)
      {
        boolean iAmHappy = false;
        // Undo of a put that may not have completed. The listed codes are accepted like a
        // successful undo, so the state drops to 0 and the message is browsed and put again on the
        // next pass. Any other MQe code propagates and ends run().
        try
        {
          mqeQMgrHandle.undo( stateFile.getRemoteQMgrName(), stateFile.getRemoteQName(), stateFile.getUndoId() );
          iAmHappy = true;
        }
        catch(MQeException e)
        {
          switch( e.code() ){
                  case     2:
                    iAmHappy = true;
                  break;
              
                  case   100:
                  case   101:
                  case   104:
                  case   106:
                  case   108:
                  case   121:
                  case   129:
                    iAmHappy = true;
                  break;
          
                  default:
                    throw e; /* re-throw up stack - don't lose it ! */
            
                } /* end switch */
        }
        catch(Exception  e)
        {
          // Non-MQe failures become code 0, which run() handles like any other unlisted code.
          throw new MQeException(0, "Failed to undo previously put mqe message.Original exception = " + e.toString());
        }
          // The method returns here rather than falling through; the caller loops back and starts
          // from state 0.
          stateFile.setState(MQeListenerState.stateDone);
          return;
      }
    
      //
      // ok, we are either in state 0, 2 or 3
      //
      mqeMessage = null;

        try{
        // A fresh, pre-sized message on every pass means no data is left over from the previous
        // message and most reads avoid a buffer resize.
        mqMessage = new MQTransmissionQueueMessage();
        mqMessage.clearMessage();
        mqMessage.resizeBuffer(EXPECTED_MSG_LENGTH_BYTES);
        } catch (IOException ex) { throw new MQeException(ex.toString()); }

      if (state != MQeListenerState.stateDone)
      {
               /* trace if state interesting */
              MQeTrace.trace(this, (short)-12038,
                             2097408L, new Integer(state) );
      }

    
      if (state != MQeListenerState.stateDeletedFromMQ)
      {
        MQeTrace.trace(this, (short)-12039, 2097408L);
          
          int next = 0;
          // This browse repeats while no message is available, checking toldToDie between waits. A
          // stop therefore waits up to getSecondsWaitForMsg seconds.
          while (next == 0 && (! toldToDie))
          {
              try{
              mqConnection.browseXmitQTopMessage(mqMessage, ((MQeListenerRegistryEntry) getRegistryEntry()).getSecondsWaitForMsg());
            	next = 1;
              }
              catch(MQException e) {
                // Reason 2260 gets its own message text. Any reason other than no message
                // available ends the listener.
                if (e.reasonCode == 2260)
                {
                  throw MQeExceptionMapper.transform(e,"(an application has probably written directly to the MQ transmission queue)");
                }
                else if (e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE)
                {
                  // this is unexpected at this point
                  throw MQeExceptionMapper.transform(e,"while attempting a browse from the MQ transmission queue");
                }
              }
          }
          
          if( toldToDie)
          {
            MQeTrace.trace(this, (short)-12040, 264L);
            return;
          }
    
          testPoint(2);
          
      // we got an xmitq message !!
      // generate unique id for it
      mqUniqueIdAgreedInPhase1 = generateMQUID(mqMessage);
      
      if (state == MQeListenerState.stateDone)
      {
        // transform incoming MQTransmissionQueueMessage into an MQeMsgObject          
        try{
        	// A transform failure happens while the state is still 0, so nothing needs undoing;
        	// the undelivered-message handling decides what happens next.
        	mqeMessage = transform(mqMessage);
        }
          catch(MQeException  e)
        {                    
                    MQeTrace.trace(this, (short)-12041, 257L, Integer.toString(e.code()), e );                  
            handleUndeliveredMessage(e, null, mqMessage, new String[] { mqMessage.remoteQMgrName, mqMessage.remoteQName } );
            MQeTrace.trace(this, (short)-12042, 264L);
          return;
        }
          
        //
        // only reached if the transform succeeded
        //

        if( state == MQeListenerState.stateDone) {
          // State 1 must be on disk before the put starts. If the process dies mid-put, the next
          // pass sees state 1 and undoes the put using the undo ID, so the message is not
          // delivered twice.
          stateFile.setState(MQeListenerState.stateGotFromMQ);
          testPoint(3);
        }

        try {
          MQeTrace.trace(this, (short)-12046, 2097408L,
                       mqMessage.remoteQName, mqMessage.remoteQMgrName);
          // Messages carrying this field go through internalPutMessage, all others through
          // putMessage. Both pass the undo ID kept in the state file, which the state 1 recovery
          // relies on.
          if (mqeMessage.contains("\u00b2"))
          {
            MQeTrace.trace(this, (short)-12047, 2097408L, mqeMessage.getAscii("\u00b2"));
            mqeQMgrHandle.internalPutMessage(mqMessage.remoteQMgrName, mqMessage.remoteQName, mqeMessage, null, stateFile.getUndoId() );
          }
          else
          {
            mqeQMgrHandle.putMessage( mqMessage.remoteQMgrName, mqMessage.remoteQName, mqeMessage, null, stateFile.getUndoId() );
          }
          // The failure count runs only across consecutive failures; any successful put clears it.
          consecutiveFailedPuts = 0;
        } catch (Throwable t) {
          System.gc();
          if (t instanceof MQeException) {
                        MQeException excep = (MQeException)t;
                        MQeTrace.trace(this, (short)-12048, 257L, Integer.toString(excep.code()), excep );
                        // After a failed put the state file remains at 1, so the next pass undoes
                        // the attempt before retrying.
                        handleUndeliveredMessage(excep, mqeMessage, mqMessage, new String[] { mqMessage.remoteQMgrName, mqMessage.remoteQName } );
          } else {
                        // apply undelivered message handler as exception is attributable to failed put
                        handleUndeliveredMessage(new MQeException(Except_Message_Undelivered, new StringBuffer(t.getClass().getName()) .append(" returned from InternalPutMsg").toString(), ""), mqeMessage, mqMessage, new String[] { mqMessage.remoteQMgrName, mqMessage.remoteQName } );
          }
          StringWriter stringThrowable = new StringWriter();
          PrintWriter out = new PrintWriter(stringThrowable);
          t.printStackTrace(out);
                    MQeTrace.trace(this, (short)-12049, 264L, t.getClass().getName(),stringThrowable);
          return;
        }
        
        //
        // get the generated msg id as a fields object
        // so that we can store it in our on disk state file
        // in case we crash out at this point . . .
        //
        MQeFields mqeUniqueIdAgreedInPhase1;
        try{
          // The MQe UID is saved in the state file so the put can be confirmed after a restart
          // without the original MQeMsgObject.
          mqeUniqueIdAgreedInPhase1 = mqeMessage.getMsgUIDFields();
            MQeTrace.trace(this, (short)-12050, 2097408L, MQe.byteToHex(mqeUniqueIdAgreedInPhase1.dump()));
        } catch(Exception e){
          e.printStackTrace();
          throw new MQeException(Except_Bridge_Internal_Error, "Couldn't get MQe Unique ID", "MQeListener");
        }

        testPoint(4);

        //
        // we are now in waiting for confirmation state, waiting for MQe to respond
        //
        stateFile.setState( MQeListenerState.statePutToMQe,
                         mqUniqueIdAgreedInPhase1,
                             mqeUniqueIdAgreedInPhase1,
                 mqMessage.remoteQMgrName,
                 mqMessage.remoteQName,
                             null,
                             stateFile.getUndoId() );

        testPoint(5);

      }  /* end if state == 0 */
                
      // Recovery from state 2 re-browses the queue top, so this compares the browsed ID with the
      // one saved before the crash. If they differ, the saved message was already removed before
      // state 3 was written. Removing again would drop an unrelated message, so only the saved put
      // is reconfirmed.
      if ( (state == MQeListenerState.statePutToMQe) && (! MQeBridgeServices.equals(stateFile.getMQUniqueId(), mqUniqueIdAgreedInPhase1 )) )
      {
        // message being browsed has changed !!!
        // we will just reconfirm the current put to MQe
        MQeTrace.trace(this, (short)-12051, 2097408L);
      }
      else
      {
        // remove the message under the browse cursor from the xmit queue
        mqConnection.removeMessageUnderBrowseCursor(MQeMQConnection.xmitQueue, false);
        testPoint(6);
        
        // mark file as confirmed !!
        stateFile.setState(MQeListenerState.stateDeletedFromMQ);
        testPoint(7);
      
      }
          
    } /* end if (state != 3) */
    else
    {
         /* trace when recovering from condition */
             MQeTrace.trace(this, (short)-12052, 2097408L);
    }

    //
    // now that we know we have updated disk state to confirmed,
    // go off and reissue confirmation to MQe
    //
    try{
        // The confirmation uses the names and ID from the state file rather than mqMessage. In
        // state 3 nothing has been browsed on this pass, so the file is the only source.
        String remoteQName = stateFile.getRemoteQName();
        String remoteQMgrName = stateFile.getRemoteQMgrName();
        MQeFields mqeUniqueIdAgreedInPhase1 = stateFile.getMQeUniqueId();
                MQeTrace.trace(this, (short)-12053, 2097408L, MQe.byteToHex(mqeUniqueIdAgreedInPhase1.dump()), remoteQName, remoteQMgrName);

        try
        { 
          mqeQMgrHandle.confirmPutMessage(remoteQMgrName, remoteQName, mqeUniqueIdAgreedInPhase1);
        }
        catch(MQeException e)
        {
          // code 6 is accepted and treated as confirmed
          if (e.code() != 6)
          {
            throw e;
          }
        
          MQeTrace.trace(this, (short)-12054, 258L);
        }                    
                testPoint(8);

        //
        // message has been confirmed in MQe, so clear the state file
        //
        stateFile.setState(MQeListenerState.stateDone);

                testPoint(9);
      }
      catch(Exception e){
        MQeTrace.trace(this, (short)-12055, 264L);
        if( !(e instanceof MQeException))
        {
                    throw new MQeException(Except_Bridge_Internal_Error, new StringBuffer("ConfirmMessage() threw ").append(e.getClass().getName()).toString(), "MQeListener");
        }
      
        int thrownRC = ((MQeException)e).code();
        MQeTrace.trace(this, (short)-12056, 258L, new Integer(thrownRC));

        // The entry state decides whether a confirmation error is fatal. On a recovery pass (2 or
        // 3) the error is swallowed and the file stays at 3, so the next pass retries the
        // confirmation. From state 0 the error is rethrown and the listener stops with the file
        // still at 3.
        if ((state == MQeListenerState.statePutToMQe) || (state == MQeListenerState.stateDeletedFromMQ))
        {
          //we can hope to recover from this, it could have been a transient error
          MQeTrace.trace(this, (short)-12057, 2097408L);
        }
        else
        {
          throw (MQeException)e;
        }

      }    
        MQeTrace.trace(this, (short)-12058, 2097416L);
    }

    private byte[] generateMQUID( MQTransmissionQueueMessage xmitQMessage )
    {
        // Returns the message's own ID array, not a copy.
        return xmitQMessage.xmitQMessageId;   
    }
    
    protected MQeChildList createChildList(MQeAdministeredObject  listener) throws Exception {
      return null;
    }
    
    protected String getType() {
        return "mq-transmit-queue-listener";
    }
    
    protected String getChildType() {
        return "unknown"; // listeners don't have children
    }
    
    protected MQeRegistryEntry readRegistryEntry(String type, MQeRegistryEntryName name) throws Exception {
      return new MQeListenerRegistryEntry(getRegistry().read(type,name));
    }

    protected MQeCharacteristics createCharacteristics(MQeAdministeredObject lr) throws Exception {
      return new MQeListenerCharacteristics(lr);
    }

    protected static void setResend(MQeMsgObject msg) throws Exception 
    { 
      msg.putBoolean("\u00b9",true); 
    }

    /**
     * Is called wherever the listener fails to deliver a message successfully.
     * The action is taken from the listener's undelivered message rule class, if any:
     * 
     * -1 := throw an exception, which stops the listener
     * 
     * n >= 0 := wait n seconds, then return so the put is retried
     * (0 means retry immediately)
     * 
     * -2 := default (also used when no rule class is configured or it cannot be created):
     * depending on the message's report options, either remove the message from
     * the transmission queue, or post it to the dead letter queue
     */
    private void handleUndeliveredMessage(MQeException problem, MQeMsgObject mqeMessageIn, MQMessage mqMessageIn, String[] destinationNames) throws MQeException
    {

      MQeTrace.trace(this, (short)-12059, 260L);

      int action = DEFAULT_UNDELIVERED_MESSAGE_ACTION;
      boolean useDefaultOption = false;
    
      String delivRuleClassName = ((MQeListenerRegistryEntry) getRegistryEntry()).getUndeliveredMessageRuleClass();
      String delivRuleClassNameCached = "";
      if (cachedUndeliveredMessageRuleClass != null)
      {
        delivRuleClassNameCached = cachedUndeliveredMessageRuleClass.getClass().getName();
      }
      
      if (delivRuleClassName.equals(""))
      {
        MQeTrace.trace(this, (short)-12060, 2097408L);
        useDefaultOption = true;
      }
      else if (! delivRuleClassNameCached.equals(delivRuleClassName) )
      {
              //create a new instance of the one requested
              Object o = MQeBridgeServices.objectFromString(delivRuleClassName);
              if (o instanceof MQeRule)
              {
          cachedUndeliveredMessageRuleClass = (MQeRule) o;
              }
              else
              {
                MQeTrace.trace(this, (short)-12061, 258L, delivRuleClassName); 
                useDefaultOption = true;
              }
      }
    
      if (! useDefaultOption)
      {
        MQeRule undeliverableClassCopy = cachedUndeliveredMessageRuleClass;

        // the undeliverable event passed to the rule is represented as an array of ints 
        // problemIndicator[0] -> failure reason
      // problemIndicator[1] -> How many consecutive puts have failed            
      int[] problemIndicator = new int[2];
      problemIndicator[0] = problem.code(); //reason code           
      // The count grows only when a rule class is consulted. For example, the third failure in a
      // row passes {code, 3} to permit().
      consecutiveFailedPuts++; 
            problemIndicator[1] = consecutiveFailedPuts;
            
              try{
        // A response that is not an Integer, or an exception from permit(), leaves action at -2,
        // the default handling.
        Object response = undeliverableClassCopy.permit(problemIndicator,destinationNames,mqeMessageIn);      
        if(response instanceof Integer)
                  action = ((Integer)response).intValue();
        else
                      MQeTrace.trace(this, (short)-12063, 258L);
        
              }catch(Exception  t){
                      MQeTrace.trace(this, (short)-12064, 258L);
                  }
    
            }
          
      MQeTrace.trace(this, (short)-12065, 2097408L, new Integer(action) );
      if (action == MQeUndeliveredMessageRule.STOP_LISTENER) //kill yourself
      {
        MQeTrace.trace(this, (short)-12066, 264L);
        throw new MQeException (Except_Message_Undelivered, "Message could not be delivered to MQe", "MQeListener");
      }
      else if ( action >= 0) //wait for n seconds then return (0 means retry immediately)
      {
        boolean connectionReturned = false;
        MQeTrace.trace(this, (short)-12067, 2097408L, new Integer(action));

        // The idle time is multiplied by 60 to give seconds, e.g. an idle time of 5 gives 300. A
        // wait longer than this releases the connection instead of holding it idle.
        int maxHoldSeconds = 60 * ((MQeClientConnectionRegistryEntry) ccon.getRegistryEntry()).getMaxConnectionIdleTime();

        //if went over our maximum allowed hold on to message time, give the connection back while waiting
        if (action > maxHoldSeconds) 
        {
          MQeTrace.trace(this, (short)-12068, 2097408L, new Integer(maxHoldSeconds));

          try
          {
            //close the state file before returning the connection
            stateFile.finish();
          }
          catch(Exception e)
          {
            throw new MQeException(Except_Bridge_Internal_Error, new StringBuffer("Couldn't close Listener StateFile Adapter, caught ").append(e.getClass().getName()).toString(), "MQeListener");
          }

          ccon.returnConnection(mqConnection);
          mqConnection = null;
          connectionReturned = true;
        }
      
        // The wait is taken in one-second steps so a stop request ends it within about a second.
        // For example, action 30 means up to 30 sleeps.
        while (action > 0 && !(toldToDie))
        {
          try
          {
            Thread.sleep(1000);
          }
          catch (InterruptedException e) { }
          action--;
        }

        // The connection and state file are re-acquired only if the listener is still running.
        if (connectionReturned && !toldToDie)
        {
          initialiseListenerMQConnectionSpecifics(ccon);
        }
      
      }
      else /* any other action: default handling */
      {
        //
        // reset failure counter so that if message we toss back to
        // MQ still fails, we either stop processing it on same basis,
        // or put it on the same dead letter queue, rather than
        // using total number of messages that have ever failed
        //
        consecutiveFailedPuts = 0;

                if (action >= 0) {
                   MQeTrace.trace(this, (short)-12069, 258L);
                } else if (action != MQeUndeliveredMessageRule.USE_MQ_REPORT_OPTIONS) {
                     MQeTrace.trace(this, (short)-12070, 2097408L);
                }
               
                // With this report bit set, the message is dropped from the transmission queue
                // instead of being dead-lettered.
                if ((((MQMD)mqMessageIn).report & 0x8000000) == 0x8000000)
        {
          //
          // remove the message from under the browse cursor
          // and return to the main loop
          //
          mqConnection.removeMessageUnderBrowseCursor(MQeMQConnection.xmitQueue, false);
          stateFile.setState(MQeListenerState.stateDone);
          MQeTrace.trace(this, (short)-12079, 2097408L);
        }
        else
        {
                  MQeTrace.trace(this, (short)-12071, 2097408L);
          //
          // post message back to dead letter queue so it doesn't stall
          // the current transmission queue for everyone !!
          //
          try
          {
            //place the message in state waiting, so on restart we go for the message under the cursor again
            stateFile.setState(MQeListenerState.stateDone);
            
            //the dead-letter-queue name to put the message to
            MQeMQQName deadLetterQueueName = ((MQeListenerRegistryEntry) getRegistryEntry()).getDeadLetterQName();
        
            //get access to dead letter queue    
            mqConnection.accessQueue(MQeMQConnection.dlQueue, deadLetterQueueName, null);
          
            //remove the message from the original browse cursor
            mqConnection.removeMessageUnderBrowseCursor(MQeMQConnection.xmitQueue, true);

            MQeTrace.trace(this, (short)-12072, 2097408L);

            //
            // rewind the message
            //
            mqMessage.seek(0);
        
            //
            // skip the transmission queue header, and an MQHMDE header if present
            //
            mqMessage.skipBytes(428);                        
            // The format field is 8 characters, blank padded. It is blanked because the MQHMDE
            // header has been skipped and is not copied to the dead-letter message.
            if(((MQMD)mqMessage).format.equals("MQHMDE  ") )
            {
              MQeTrace.trace(this, (short)-12073, 2097408L);
              ((MQMD)mqMessage).format = "        ";
                          mqMessage.skipBytes(72);
            }
        
            // getDataLength gives the bytes left after the skipped headers, so ba holds only the
            // original payload.
            byte[] ba = new byte[mqMessage.getDataLength()];
            mqMessage.readFully(ba);
        
            // mqMessage is emptied and reused as the outgoing dead-letter message; the payload
            // survives only in ba.
            mqMessage.clearMessage();
          
            //
            // put the original message (not transformed) onto the dead letter Q
            //
            if (!mqConnection.isWindows())
            {
              MQeTrace.trace(this, (short)-12074, 2097408L);
        
              mqMessage.writeMQDLH();
            }
            else
            {
              MQeTrace.trace(this, (short)-12075, 2097408L);
            }
          
            mqMessage.write(ba);
            mqConnection.putMessage(mqMessage, MQeMQConnection.dlQueue, true, null);
            mqConnection.commit();
            MQeTrace.trace(this, (short)-12076, 258L, ((MQeListenerRegistryEntry) getRegistryEntry()).getDeadLetterQName(), new Integer(problem.code()));
            return;
          }
          catch(Exception t)
          {
          try{
            // if we fail the operations above
            // then ensure that message hasn't been sent 
            mqConnection.backout();      
            mqConnection.removeMessageUnderBrowseCursor(MQeMQConnection.xmitQueue, false);                                
            MQeTrace.trace(this, (short)-12077, 258L, ((MQeListenerRegistryEntry) getRegistryEntry()).getDeadLetterQName(), t.getClass().getName(), new Integer(problem.code()));
          }catch(MQeException  t2)
          {
                      MQeTrace.trace(this, (short)-12078, 33034L, ((MQeListenerRegistryEntry) getRegistryEntry()).getDeadLetterQName(), new Integer(problem.code()), t2);
                      throw t2;
                  }
          }
        
        }
      } /* else */
      MQeTrace.trace(this, (short)-12080, 2097416L);
    }
    /*
     *=======================================================================
     *
     *    Private Diagnostic Methodes.
     *
     *=======================================================================
     */
    /**
    * Test hook called at numbered points in the listener flows; does nothing.
    */
    private void testPoint(int i){
    }
}
