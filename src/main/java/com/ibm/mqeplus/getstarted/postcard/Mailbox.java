/*
 * Mailbox serves one user's postcard mailbox on the running queue manager. activate() decides
 * whether the client is asynchronous (a config queue exists, or this is the hub), finds the hub,
 * the user and the mailbox queue manager, and builds a ToNickname filter. It then either registers
 * as a message listener or starts a poll thread. Both routes lead to sendAndReceive, which
 * triggers transmission and browses the postcard queue for matches, notifying MailboxListeners.
 * getPostcards and postNow rely on state set by activate, so activate must succeed first.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqeplus.rules.TimedTriggerQMRule;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Mailbox
	implements MQeMessageListenerInterface, Runnable
{
	protected String 				username 		= null;
	protected MQeQueueManager		currentQM;
	protected boolean 				async;
	/**
	 * Starts true, so a first successful check fires nothing; only a change of state reaches
	 * listeners through setConnected.
	 */
	protected boolean 				connected 		= true;
	/**
	 * Set true only at the end of a successful activate; activate, deactivate, run, sendNow and
	 * setUsername all test it.
	 */
	protected boolean 				active 			= false;
	protected Vector 				syncPostcards 	= new Vector();
	protected Vector 				mailboxListeners = new Vector();
	/**
	 * Built by activate from the lowercased username, plus ToQM when worryAboutOn. The same object
	 * is used to add and remove the listener and to browse.
	 */
	protected MQeFields 			filter;
	/**
	 * Loop flag for the poll thread: run sets it true and deactivate clears it, so polling stops
	 * only after the current sleep ends.
	 */
	protected boolean 				threadRunning;
	protected Thread 				pollThread;
	protected boolean 				poll 			= false;
	protected String 				hub 			= null;
	protected String 				hubAddr 		= null;
	/**
	 * When true, sendAndReceive still triggers transmission but skips checkNow, so no arrivals are
	 * reported.
	 */
	protected boolean 				suspend 		= false;
	
	//Intended to demonstrate the use of a filter.  
	private boolean 				worryAboutOn 	= false;
	private String 					mailboxOnLoc 	= null;
	//track if we are running on the hub
	private boolean 				runningOnHub 	= false;
	
	/**
	 * Queue manager whose postcard queue holds this user's mail. It is filled only by activate and
	 * kept across later activations.
	 */
	private String mailboxOn;
	
	public Mailbox() {
	}
	
	/**
	 * Returns true at once if already active. Returns false when there is no running queue
	 * manager, when a synchronous client cannot find a hub, when no user is known, or on any
	 * exception.
	 */
	public boolean activate()
	{
		if (active)
			return true;
		
		currentQM = MQeAssistant.getActiveQM();
		try
		{
			// The exception is thrown only to be caught and printed just below, ending activation
			// with false.
			if (currentQM == null)
				throw new MQePostcardException("No currently running QM");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}

		PostcardConfigQMgr configQM = new PostcardConfigQMgr();
		// Marks the client asynchronous when the config queue exists; the hub check below can also
		// force this.
		async = PostcardConfigQMgr.configQueueExists();
		
		try
		{
			// A local store-and-forward queue shows that this queue manager is the hub itself.
			if (MQeAssistant.queueExists (PostcardAssistant.STORE_Q))
			{
				MQeAssistant._comment("Postcard running on Hub");
				runningOnHub = true;
				async = true;
			}
			if (runningOnHub)
				hub = currentQM.getName();
			
			if (async && !runningOnHub)
			{
				hub = PostcardConfigQMgr.getRegistered();
				MQeAssistant._comment("Async, not running on hub, " + PostcardConfigQMgr.getRegistered());
				// A missing registration only warns the user; activation carries on with hub still
				// null.
				if (hub == null)
					MessageDialog.showMessage("Mailbox",
						"You have not registered with a hub\nYou will be able to" +
						" send postcards\nbut only to other users on this queue manager,\n" +
						"and those it has connections to.", false, true,false, true);
			}
			
			if (!async)
			{
				if (hub == null)
				{
					// Hub not known yet, so will see where it is.
					Enumeration sqe = MQeAssistant.getQueues (currentQM.getName());
					// Each entry is read as a pair of queue manager name and queue name. The last
					// entry whose queue is POSTCARD_QUEUE sets the hub.
					while (sqe.hasMoreElements())
					{
						String [] s = (String []) sqe.nextElement();
						if (s[1].equals(PostcardAssistant.POSTCARD_QUEUE))
							hub = s[0];
					}
				}
				if (hub == null)
				{
					//this is the handler for when a hub is not setup.
					MessageDialog.showMessage ("Mailbox",
						"This queue manager is not properly set up for\n" +
						"sending postcards, you will not be able to\n" +
						"send. You should close this postcard app down,\n" +
						"and make sure you perform the setup. At least\n" +
						"SatelliteRegisterTask should be run, but you will\n" +
						"probably want to run AsyncSatelliteSetup as well.", false ,true, false, true);
					return false;
				}
				// Uses the first connection adapter to the hub; postNow needs hubAddr for
				// synchronous delivery.
				hubAddr = MQeAssistant.getConnectionAdapters(currentQM.getName(), hub)[0];
			}
			
			MQeAssistant._comment ("Using Hub :" + hub);
			// Only asynchronous clients fall back to the configured default user. Synchronous ones
			// need setUsername called before activate.
			if (username == null && async)
				username = configQM.getDefaultUser();
			if (username == null)
				throw new MQePostcardException ("No User specified");
			
			
			filter = new MQeFields();
			// The value is lowercased, so only messages whose ToNickname is stored in lower case
			// match.
			filter.putAscii("ToNickname", username.toLowerCase());
			if (worryAboutOn)
				filter.putAscii ("ToQM", currentQM.getName());
			
			if (async)
			{
				//if we are asynchronous then add a listener to know when messages matching the filter arrive.
				currentQM.addMessageListener(this, 
											 PostcardAssistant.POSTCARD_QUEUE,
											 filter);
				MQeAssistant._comment ("adding listener");
				MQeAssistant._comment ("Filter is:" + filter.dumpToString ("(#0)#1=#2\n"));
			}
			else
				MQeAssistant._comment ("Not async, so not adding listener");
			
			if (mailboxOn == null)
			{
				if (async)
					mailboxOn = currentQM.getName();
				else	
					mailboxOn = hub;
			}

			// Synchronous clients get no listener callbacks, so they must poll.
			if (!async)
				poll = true;
			
			// Must come before createPollThread, because run returns at once when the mailbox is
			// not active.
			active = true;
			
			if (poll)
				createPollThread();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		// Prints "an asynchronous" or "a synchronous" depending on async.
		MQeAssistant._comment("Mailbox activated as a" + (async?"n a":" ") +
			"synchronous client, for user " + username + 
			" with mailbox on " + mailboxOn);
		
		return true;
	}
	
	public void addMailboxListener (MailboxListener l)
	{
		mailboxListeners.addElement (l);
	}
	
	/**
	 * Browses only to learn whether any match exists and removes nothing. A successful browse
	 * marks the hub connected, and any exception marks it disconnected.
	 */
	public void checkNow()
	{
		try
		{
			MQeAssistant._comment("Filter is :" + filter.dumpToString ("(#0)#1=#2\n"));
			MQeEnumeration msgs = currentQM.browseMessages(mailboxOn,
															PostcardAssistant.POSTCARD_QUEUE,
															filter,
															null,
															true); 
			setConnected (true);
			if (msgs.hasMoreElements())
				notifyArrrivedListeners();
			else
				MQeAssistant._comment ("No message match this filter");
		}
		catch (Exception e)
		{
			System.out.println("the exception has been found");
			setConnected (false);
			e.printStackTrace();
		}
	}
	
	/**
	 * Each call starts another thread sharing the threadRunning flag.
	 */
	public void createPollThread()
	{
		pollThread = new Thread(this);
		pollThread.start();
	}
	
	/**
	 * Clears threadRunning without interrupting the poll thread. The listener is removed with the
	 * same filter it was added with.
	 */
	public void deactivate()
	{
		if (active == false)
			return;
		threadRunning = false;
		try
		{
			if (async)
				currentQM.removeMessageListener(this, PostcardAssistant.POSTCARD_QUEUE, filter);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		active = false;
	}
	
	private void dispPostcardArray (Vector pCardArray)
	{
		try
		{
			for (int count =0; count < pCardArray.size();count++)
				System.out.println("(message " +count +" of " +pCardArray.size() +")...." +((MQePostcard)pCardArray.elementAt(count)).getMessage());
		}
		catch (Exception e) {e.printStackTrace ();}
	}
	
	public String getHub()
	{ return hub; }
	
	public String getMailboxOn()
	{ return mailboxOn; }
	
	/**
	 * Wraps each matching message as a postcard, then deletes it by its UID. If the third delete
	 * throws, three cards are returned and the third message stays on the queue.
	 */
	public MQePostcard[] getPostcards()
	{
		Vector messages = new Vector();
		try
		{
			String msgID = null;
			MQeEnumeration msgs = currentQM.browseMessages (mailboxOn, 
															PostcardAssistant.POSTCARD_QUEUE, 
															filter,
															null, 
															false);
			while (msgs.hasMoreElements())
			{
				MQeMsgObject msg = (MQeMsgObject) msgs.nextElement();
				messages.addElement(new MQePostcard (msg));
				currentQM.deleteMessage (mailboxOn, PostcardAssistant.POSTCARD_QUEUE, msg.getMsgUIDFields());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		MQePostcard[] cards = new MQePostcard[messages.size()];
		messages.copyInto(cards);
		
		return cards;
	}
	
	public boolean getSuspend()
	{ return suspend; }
	
	public String getUsername()
	{ return username; }
	
	/*
	 * Checks that the hub can be reached and has the postcard and
	 * store-and-forward queues.
	 */
	public void isHubContactable()
	{
		PostcardAssistant assistant = new PostcardAssistant();
		
		String hubName = this.getHub();
		String opener = "The " +hubName +" has not been setup correctly. ";
		String definer = " Delete the existing Hub and then click on Get Started to create a new hub";
		try {
			boolean postcardQ = MQeAssistant.queueExists(PostcardAssistant.POSTCARD_QUEUE, hubName, hubName);
			boolean store = MQeAssistant.queueExists(PostcardAssistant.STORE_Q, hubName, hubName);
			
			// There are four outcomes: either queue missing, one of them missing, or both present.
			// An exception while checking means the hub could not be reached.
			if (!postcardQ) {
				String missing;
				if (!store)
					missing = "No Postcard Queue or Store and Forward Queue exist.";
				else
					missing = "No Postcard Queue exists.";
				MessageDialog.showMessage( 
						"Error with the Hub",
						opener + missing + definer, true, false,
						true);
				
			} else if (!store) {
				String missing = "No Store and Forward Queue exists.";
				MessageDialog.showMessage("Error with the Hub",
						opener + missing + definer, true,
						false, true);
			} else
				// existence of the hub has been established
				MessageDialog.showMessage( 
						"Contact with the Hub Established",
						"Contact has been successfully made with " + hubName,
						true, false, true);
		} catch (Exception e) {
			MessageDialog.showMessage("Error contacting the Hub",
									 "No contact can be established with the Hub. This" +
									 " suggests that the Hub is not running. To start" +
									 " the Hub go to Configure First Steps and click" +
									 " on Start the Hub" , true, false,true);
			
		}
	}
	
	public boolean isPoll()
	{ return poll; }
	
	public boolean isWorryAboutOn()
	{ return worryAboutOn; }
	
	/**
	 * Demo that parses arguments with defaults, activates, and posts one test postcard. OnQM is
	 * used as both target queue manager and target mailbox; the result of activate is not checked.
	 */
	public static void main(String[] args)
	{
		Arg[] argDefs = new Arg[]{new Arg ("Username", "Tester"),
								  new Arg ("ToUser", "George"),
								  new Arg ("OnQM", "Sat2") }; 
		Hashtable argHash = Arg.parseArgs (args, argDefs);
		
		Mailbox mailbox = new Mailbox();
		 
		mailbox.setUsername ((String) argHash.get("Username"));
		MQePostcard pc = new MQePostcard ((String) argHash.get("ToUser"),
										  (String) argHash.get("OnQM"),
										  (String) argHash.get("OnQM"),
										  "This is a test");
		mailbox.activate();
		try
		{
			mailbox.postNow (pc);
		}
		catch (Exception e)
		{
			MessageDialog.showMessage ("Error while posting",
				"Unable to post this message.\n\n" +
				"There are a number of possible reasons " +
				"for this. You might be operating " +
				"synchronously, or that might be an invalid " +
				"Queue manager name.\n" +
				"If you are on a synchronous Satellite, but\n" +
				"are currently disconnected, you will be\n" +
				"unable to send postcards. This is the nature\n" +
				"of synchronous communication. Try using\n" +
				"an asynchronous satellite.");
			e.printStackTrace();
			MQeAssistant._error ("Posting failed");
		}
	}
	
	/**
	 * Called by the queue manager for messages matching filter on POSTCARD_QUEUE.
	 */
	public void messageArrived (MQeMessageEvent event)
	throws Exception
	{
		sendAndReceive();
	}
	
	protected void notifyArrrivedListeners()
	{
		Vector l;
		MQeAssistant._comment("Sending out the message that some new Postcards have arrived....\n");
		synchronized(this)
		{
			// Copies the listeners under the lock so callbacks run without it, and listeners may
			// add or remove themselves during dispatch.
			l = (Vector) mailboxListeners.clone();
		}
		for (int i = 0; i < l.size(); i++)
			((MailboxListener) l.elementAt(i)).newPostcardsArrived();
	}
	
	protected void notifySyncConnChanged (boolean synchConnected)
	{
		Vector l;
		MQeAssistant._comment
			("Sending out the message that the synchronous connection status has" +
			" changed....\n");
		synchronized(this)
		{
			l = (Vector) mailboxListeners.clone();
		}
		
		for (int i = 0; i < l.size(); i++)
			((MailboxListener) l.elementAt(i))
				.syncConnChanged(synchConnected);
	}
	
	/**
	 * Stamps sender, time and origin, and sends to the target mailbox (toQM by default). An
	 * asynchronous satellite adds a store-and-forward route through the registered hub, and
	 * failures there are only printed. A synchronous one routes through hubAddr. On the hub it
	 * puts directly, and put errors propagate.
	 */
	public void postNow (MQePostcard pc) throws Exception
	{
		pc.setFromUser (username);
		pc.setTime (new Date().getTime());
		pc.setFromQM (currentQM.getName());
		pc.setFromMailboxOnQM (mailboxOn);
		
		if (pc.getToMailboxOnQM() == null)
			pc.setToMailboxOnQM (pc.getToQM());
		MQeAssistant._comment("Trying to post postcard:");
		MQeAssistant._comment(pc.toString());
		if (!runningOnHub)
		{
			if (async)
				{
					try {
						MQeAssistant._comment("ToMailbox :"+pc.getToMailboxOnQM()+" does not equal "+"hub ="+hub);
						MQeAssistant.addQMtoSAFQ (pc.getToMailboxOnQM(),
												  currentQM.getName(),
										  		  PostcardAssistant.OUTGOING_Q,
										  		  PostcardConfigQMgr.getRegistered());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			else
			{
				pc.setServerAddress (hubAddr);
				// Posts addressed to the hub need no extra route; other targets are reached
				// through the hub's address.
				if (!pc.getToMailboxOnQM().equals (hub))
					MQeAssistant.connectVia (pc.getToMailboxOnQM(), hubAddr);
			}
		}
		MQeAssistant._comment("Posting :" +pc.getToMailboxOnQM() + " "+ PostcardAssistant.POSTCARD_QUEUE + " "+ pc.toMessageObj());
		currentQM.putMessage 
			(pc.getToMailboxOnQM(), PostcardAssistant.POSTCARD_QUEUE, pc.toMessageObj(), 
	   		 null, 0L);
		
		MQeAssistant._comment("Posting succeeded");
	}
	
	public synchronized void removeMailboxListener (MailboxListener l)
	{
		mailboxListeners.removeElement(l);
	}
	
	/**
	 * Every trigger interval, runs sendAndReceive if the queue manager is still active. An
	 * interrupt ends polling.
	 */
	public void run()
	{
		if (! active)
			return;
		
		threadRunning = true;
		try
		{
            while (threadRunning)
			{
                Thread.sleep(TimedTriggerQMRule.getTriggerInterval());
				if (currentQM.checkActive())
					sendAndReceive();
            }
	    }
		catch (InterruptedException e)
		{
			MQeAssistant._comment("Poll Thread Interrupted!!!!");
	    }
	}
	
	public void sendAndReceive()
	{
		sendNow();
		if (!suspend)
			checkNow();
	}
	
	public void sendNow()
	{
		if (!active)
			return;
		
		try
		{
			// Only asynchronous clients have queued outbound messages to push; for synchronous
			// ones this does nothing.
			if (async)
				currentQM.triggerTransmission();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void setConnected (boolean connected)
	{
		// Only notify listeners when the state changes
		if (this.connected != connected)
		{
			// Listeners are told before the field changes, so during the callback the field still
			// holds the old value.
			notifySyncConnChanged (connected);
			this.connected = connected;
		}
	}
	
	public void setHub (String hub)
	{ this.hub = hub; }

	public void setSuspend (boolean suspend)
	{ this.suspend = suspend; }

	public void setUsername (String username)
	{
		// Ignored while active, because filter was built from the old name.
		if (!active)
			this.username = username;
	}

	/**
	 * Takes effect only at the next activate, which builds the filter.
	 */
	public void setWorryAboutOn (boolean worryAboutOn)
	{ this.worryAboutOn = worryAboutOn; }
}
