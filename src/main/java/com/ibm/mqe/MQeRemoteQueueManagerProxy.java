/*
 * Manages the queues that live on one remote queue manager: it creates remote queues, binds each
 * to a channel, and keeps queuesByChannel so that closing a channel also closes the open queues
 * still bound to it. selectChannel finds a channel in three steps: reuse a connected, non-idle
 * channel whose attribute matches, change the attribute of such a channel, or create and connect a
 * new one. bindChannel, findIdleChannel, closeChannel and the code-24 branch of handleQueueError
 * hold the shared lock object while they work on channels. Message counting checks the connection
 * of queues that have messages or are the home server queue, and rebinds them through bindChannel
 * and handleQueueError. The home server queue is kept in its own field and is not passed to the
 * superclass's attachQueue, so attachQueue, detachQueue, findQueue, collectQueues and closeAll
 * handle it separately.
 */
package com.ibm.mqe;

import com.ibm.mqe.registry.MQeRegistry;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

    /**
     * Proxy for a remote queue manager.
     * It binds remote queues to channels and counts the messages pending on them.
    */
final class MQeRemoteQueueManagerProxy extends MQeAbstractQueueManagerProxy
{
  public static short[] version = { 1, 2, 3 };
  /**
   * Set by attachQueue or registerOutputQueue and cleared by detachQueue and closeAll; findQueue,
   * collectQueues and the count methods reach the home server queue only through this field.
   */
  private MQeHomeServerQueue homeServerQueue;
  /**
   * A String object made with new String(), so it is distinct from any interned string; it
   * serialises channel selection, rebinding and closing between threads.
   */
  private String lock = new String();
  /**
   * Maps each channel to a Vector of the remote queues bound to it; closeChannel uses it to find
   * the queues to close, and closeAll replaces it with an empty table.
   */
  private Hashtable queuesByChannel;
  /**
   * Holds every channel that createChannel connected, in creation order; the reuse scans walk it
   * front to back, so earlier channels are preferred, and closeChannel removes entries.
   */
  private Vector channels;

  /**
   * When null, createChannel returns a plain new MQeChannel without activating or recording it,
   * createRemoteQueue picks a channel through selectChannel, and creation failures in
   * getOrCreateQueue and createQueue become code 108; when set, createRemoteQueue always creates a
   * new channel of this class.
   */
  private String channelClassName;

  public MQeRemoteQueueManagerProxy(MQeQueueManager manager, String name)
  {
    super(manager, name);
    queuesByChannel = new Hashtable();
    channels = new Vector();
  }
  /**
  * Count the number of messages pending on this queue. If there are
  * messages pending, or the queue is the home server queue, the queue
  * is reconnected when its connection check fails.
  */

  private final int countMessages(MQeRemoteQueue queue)
  {
    String name = getQueueName(queue);
    trace(1532, new String[] {queueManagerName, nameSeparator, name});
    int result = 0;

    // A count that cannot be read stays 0, so such a queue is checked and reconnected only when it
    // is the home server queue.
    try {
      result = queue.getNumberOfMessages();
    } catch (Exception exc) {}
    /*
     if there are more messages still to send, or if this is the home server queue,
     then check the connection of the queue and reconnect it if needed
     */
    if ((result > 0) || (queue instanceof MQeHomeServerQueue) ) {
      // The result of reconnectQueue is not used; the count is read again either way, and a
      // failure on that second read reports 0.
      if (!isQueueConnected(queue)) reconnectQueue(queue);

      try {
        result = queue.getNumberOfMessages();
      } catch (Exception exc) { result = 0; }
    }
    return result;
  }


  private final boolean isQueueConnected(MQeRemoteQueue queue)
  {
    // A closed queue (state 0) counts as unconnected without any check; an open one counts as
    // connected only when checkConnection returns without throwing.
    boolean result = false;
    try {
      if (queue.state() != 0) {
        queue.checkConnection();
        result = true;
      }
    } catch (Exception exc) { result = false; }
    return result;
  }


  private final boolean reconnectQueue(MQeRemoteQueue queue)
  {
    boolean result = false;
    Exception lastError = null;

    // When a rule exists and its transmit returns false for the queue, no bind is tried and false
    // is returned.
    MQeQueueManagerRule rule = getQueueManagerRule();
    if ((rule == null) ||
      (
        (rule != null) &&
        (rule.transmit(queue) != false)
      )
    ) {
      try {
        bindChannel(queue);
        result = true;
      } catch (MQeException me) {
        // An MQeException with code 106 ends the attempt with false and no error handling; any
        // other failure goes to handleQueueError followed by one more bindChannel.
        if (me.code() != 106) lastError = me;
      } catch (Exception e) {
        lastError = e;
      }
    }
    if (lastError != null) {
      try {
        handleQueueError(queue, lastError);
        bindChannel(queue);
        result = true;
      } catch (Exception fexc) {
        // If that recovery also fails, the queue is closed and false is returned; exceptions from
        // close itself are ignored.
        trace(5, fexc);
        try { queue.close(); } catch (Exception ex) {}
      }
    }
    return result;
  }


  protected void openQueue(MQeQueue queue, boolean bindChannel)
               throws Exception
  {
    int savedState;
    // savedState is 1 only when the queue was closed before this call.
    if (queue.state() != 0) savedState = 0;
    else savedState = 1;

    /* open the queue */
    super.openQueue(queue, bindChannel);

    // The queue manager is added as listener only when this call opened an access-mode-1 queue, so
    // calling openQueue on a queue that is already open adds no second listener.
    if ((queue.getAccessMode() == 1) &&
        (savedState == 1)        &&
        (queue.state() != 0)
      )
    {
      queue.addListener(super.queueManager, null);
    }
  }
  /**
   * Given a queue, count the number of messages pending on that queue,
   * opening the queue and reconnecting its channel when needed.
   */

  protected final int fetchMessageCount(MQeQueue queue)
             throws Exception
  {
    MQeQueueManagerRule rule = getQueueManagerRule();
    String name = getQueueName(queue);

    // A closed queue is opened first, with binding requested, while the queue's monitor is held.
    if (queue.state() == 0) {
      synchronized (queue) { openQueue(queue, true); }
    }

    int result = 0;
    try {
      result = queue.getNumberOfMessages();
    } catch (Exception exc) {}


    if ( (result > 0) || (queue instanceof MQeHomeServerQueue) ) {
      // The cast requires any queue with pending messages, and the home server queue, to be an
      // MQeRemoteQueue.
      MQeRemoteQueue remote = (MQeRemoteQueue) queue;
      trace(1532, new String[] {queueManagerName, nameSeparator, name});

      boolean reconnectQueue = !isQueueConnected(remote);

      if (reconnectQueue) {
          // Binding is tried only when the queue fails its connection check and either no rule
          // exists or the rule's transmit allows it.
          if ( (rule == null) || ( (rule != null) && (rule.transmit(remote) != false) &&
                 reconnectQueue != false)) {

            try {
              bindChannel(remote);
            } catch (MQeException me) {
              // Unlike reconnectQueue, code 106 is passed to the caller here; other codes get
              // handleQueueError and a second bind, and if those fail the queue is closed.
              if ( (me instanceof MQeException) && (me.code() == 106) ) throw me;
              else {
                try {
                  handleQueueError(remote, me);
                  bindChannel(remote);
                } catch (Exception exc) {
                  trace (5, exc);
                  remote.close();
                }
              }
            }
          }
      }

    }

    // This final read is not guarded, so an exception from it reaches the caller; a result of 0,
    // for example an open and empty home server queue, calls queueEmptied with the queue name.
    result = queue.getNumberOfMessages();

    if (result == 0) {
      queueEmptied(name);
    }
    return result;
  }
  /**
  * Binds a channel to the queue if it has access mode 2.
  * If this fails, the queue is closed and the exception is rethrown.
  */


  final void reconnectOutputQueue(MQeQueue queue)
              throws Exception
  {
    try {
      // Access-mode-1 queues are left as they are; any failure, including the cast for a queue
      // that is not remote, closes the queue before the exception is rethrown.
      if (queue.getAccessMode() == 2) {
        MQeRemoteQueue remote = (MQeRemoteQueue) queue;
        /* reconnect the queue - will choose best channel for this queue */
        bindChannel(remote);
      }
    } catch (Exception exc) {
      queue.close();
      throw exc;
    }
  }


  private final void registerQueueChannel(MQeRemoteQueue queue, MQeChannel channel)
  {
    // A null queue or a null channel is ignored.
    if ((channel != null) && (queue != null)) {
      Vector queues = (Vector)queuesByChannel.get(channel);
      if (queues == null) {
        // The Vector is created on first use; addElement does not check for duplicates, so binding
        // the same queue to the same channel twice stores it twice, and unregisterQueueChannel
        // removes one occurrence per call.
        queues = new Vector();
        queuesByChannel.put(channel, queues);
      }
      queues.addElement(queue);
    }
  }


  private final boolean attributesMatch(MQeAttribute open, MQeAttribute active, boolean mapping)
                   throws Exception
  {
    // open is the channel's attribute and active the queue's, in the order findIdleChannel passes
    // them.
    boolean result = false;

    if ( (active == null) && (open == null) ) {
      result = true;
      trace(1512, null);
    } else {
      /*
          If both not null, compare the attributes. */
      if ( (active != null) && (open != null) ) {
        if (MQe.getTraceHandler() != null) traceAttributeCompare(open, active);
        result = active.equals(open);
        trace(1511, String.valueOf(result));
      } else {
        /*
         One of the attributes is null, create an empty (default) attribute for comparison.
         */
        if (mapping) {
          // With one side null, a match is possible only under mapping, by comparing the non-null
          // side with a default attribute built from the channel attribute rule; for example, a
          // queue attribute equal to that default matches a channel that has no attribute, and
          // without mapping the result stays false.
          MQeRule rule = getChannelAttributeRule();
          MQeAttribute newAttr = new MQeAttribute(rule, null, null, null);
          if (open != null) {
            result = open.equals(newAttr);
          } else {
            if (active != null) result = active.equals(newAttr);
          }
          if (result) trace(1511, "true");
          else trace(1513, null);
        }
      }
    }
    return result;
  }


  private final MQeChannel createChannel(MQeQueue targetQueue)
                 throws Exception
  {
    // The destination name is what the channel is activated for and what is passed to addChannel.
    String name = getDestinationName(targetQueue);

    MQeRegistry registry = getRegistry();
    MQeQueueManagerRule rule = getQueueManagerRule();
    MQeAttribute attribute = null;
    MQeAttribute a2 = null;

    MQeRule attrRule = getChannelAttributeRule();

    // With no channel class set, the plain channel skips activation, the connection wait and the
    // entry in channels.
    if (channelClassName == null) {
      return new MQeChannel();
    }
    MQeChannel channel = (MQeChannel)MQe.loader.loadObject(channelClassName);

    /*
     If there is an attribute associated with the remote queue, rebuild it
     from its query form and use it for the destination channel. */
    if (targetQueue.getQueueAttribute() != null) {
      // The queue's attribute is rebuilt from its query form, and the authenticator, cryptor,
      // compressor and target of the rebuilt attribute are combined with the channel attribute
      // rule, the registry and the key type; without a queue attribute the channel is activated
      // with null.
      a2 = MQeAttribute.queryReply(targetQueue.getQueueAttribute().query());
      attribute = new MQeAttribute(attrRule, a2.getAuthenticator(), a2.getCryptor(), a2.getCompressor());
      attribute.setTarget(a2.getTarget());
      attribute.setRegistry(registry);
      attribute.setKey(attribute.keyType());
    }

    trace(1516, name);

    channel.activateMaster(null, attribute, name);

    /*
     If a rule has been provided, then set the channel session
     to use its retry count.
     */
    if (rule != null) {
      // The rule's retry count is stored under "Retry" in the channel's quality-of-service fields.
      int retryCount = rule.getRetryCount();
      channel.qualityOfService(null).putInt("Retry", retryCount);
    }

    int idCount = 0;
    // Polls once a second, up to 20 times, so a channel that never connects costs about 20 seconds
    // before code 14 is thrown, and it is never added to channels.
    while (!channel.connected() && idCount < 20 ) {
      // Maximum wait of 20 seconds.
      Thread.sleep(1000);
      idCount = idCount + 1;
    }
    if (!channel.connected()) {
      throw new MQeException(14, "Channel failed to connect");
    }

    addChannel(name, channel);

    int count = 1;
    // The channel list is traced only when a trace handler is set; with none, count stays 1 and
    // 1539 reports 0, and with two channels traced count ends at 3 and 1539 reports 2.
    if (MQe.getTraceHandler() != null) {
      Enumeration channels = this.channels.elements();
      while (channels.hasMoreElements()) {
        MQeChannel enumChannel = (MQeChannel) channels.nextElement();
        trace(1538, new String[] { new Integer(count).toString(), enumChannel.getDestination() });
        if (enumChannel.getAttribute() == null) trace(1537, null);
        else trace(1536, new String[] {
          "",
          String.valueOf(enumChannel.getAttribute().getAuthenticator()),
          String.valueOf(enumChannel.getAttribute().getCryptor()),
          String.valueOf(enumChannel.getAttribute().getCompressor()),
          String.valueOf(enumChannel.getAttribute().getKey(false)),
          String.valueOf(enumChannel.getAttribute().getRegistry())
         });

        count = count + 1;
      }
    }
    trace(1539, String.valueOf(count - 1));

    trace(1517, name);

    return channel;
  }


  private final MQeRule getChannelAttributeRule()
           throws Exception
  {
    String classname = queueManager.chnlAttrRulesName;

    MQeRule rule = null;

    // A null or empty class name gives a null rule; otherwise the rule is loaded through
    // MQe.loader on every call, with no caching here.
    if (classname != null) {
      if (!classname.equals("")) rule = (MQeRule) MQe.loader.loadObject(classname);
    }

    return rule;
  }
  /**
  * The <tt>createRemoteQueue</tt> method creates a remote queue and associates an
  * appropriate transporter instance with it.
  */

  private final synchronized MQeQueue createRemoteQueue(String qName, boolean open)
                          throws Exception
  {
    MQeKey key = getKey();

    MQeRemoteQueue remote = new MQeRemoteQueue();
    remote.setQueueManagerName(queueManagerName);
    remote.setQueueName(qName);
    remote.setTransporterClass("DefaultTransporter");

    MQeRule rule = getChannelAttributeRule();

    // Each new queue gets a default attribute from the channel attribute rule and is marked for
    // discovery before a channel is chosen.
    remote.setQueueAttribute(new MQeAttribute(rule, null, null, null));
    remote.setDiscoveryRequired();

    trace(1530, new String[] {queueManagerName, nameSeparator, qName});
    MQeChannel channel = null;

    // Without a channel class an existing channel may be reused; with one, every new remote queue
    // gets its own new channel.
    if (channelClassName == null) {
      channel = selectChannel(remote);
    } else {
      channel = createChannel(remote);
    }

    // The channel is chosen before the queue is activated, and registration follows only when
    // setChannel succeeds.
    remote.activate(key, false);
    try {
      remote.setChannel(channel, queueManager.getName());
      registerQueueChannel(remote, channel);
    } catch (MQeException me) {
      // On code 24 the channel is closed, otherwise the new queue is closed; either way the
      // exception is rethrown and the queue is neither attached nor marked used.
      if (me.code() == 24) {
        closeChannel(channel);
      } else remote.close();
      throw me;
    } catch (Exception exc) {
      /*
        Clean up the queue. */
      remote.close();
      throw exc;
    }

    attachQueue(remote);
    markQueueUsed(remote);

    return remote;
  }


  private final synchronized MQeChannel findIdleChannel(MQeQueue queue, boolean mapping)
                                 throws Exception
  {
    MQeChannel result = null;

    MQeAttribute actQueueAttr = queue.getQueueAttribute();
    /* if the authenticator of the remote queue requires a registry,
    let it find its own channel. */
    if ((actQueueAttr == null) ||
        ((actQueueAttr.getAuthenticator() == null))
         ||(actQueueAttr.getAuthenticator().isRegistryRequired() == false))
    {

      synchronized (lock) {
        try {
          // Picks the first channel in the list that is connected, is not idle for the channel
          // timeout, and matches the queue's attribute; each rejected candidate is reset to null
          // so the loop continues.
          for (Enumeration channels = this.channels.elements();
               result == null && channels.hasMoreElements(); )
          {
            result = (MQeChannel) channels.nextElement();

            if (result.connected() && !result.idle(getChannelIdleTimeout())) {
              trace(1541, result.getDestination());
              if (attributesMatch(result.getAttribute(), actQueueAttr, mapping)) {
                trace(1518, queueManagerName);
              } else {
                result = null;
              }
            } else {
              result = null;
            }
          }
        } catch (MQeException exc) {
          // An MQeException with code 6 during the scan is not rethrown; any other code is.
          if (exc.code() != 6) {
            throw exc;
          }
        }
      }
    }

    return result;
  }
  // Find a connected, active channel and change its attribute to the one required by the queue.

  private final MQeChannel findChannelForAttribute(MQeAttribute queueAttribute)
                            throws Exception
  {
    MQeChannel result = null;

    for (Enumeration channels = this.channels.elements();
            result == null && channels.hasMoreElements(); )
    {
        MQeChannel channel = (MQeChannel) channels.nextElement();
        if (channel.connected() && !channel.idle(getChannelIdleTimeout()))
        {
            trace(1541, channel.getDestination());

            // A queue without attribute cannot use a channel that has one.
            if ((queueAttribute != null) || (channel.getAttribute() == null))
            {
              try {
                MQeRule rule = getChannelAttributeRule();
                MQeAttribute attr;
                if (queueAttribute == null) {
                  attr = new MQeAttribute(rule, null, null, null);
                } else {
                  attr = new MQeAttribute(rule, queueAttribute.getAuthenticator(), queueAttribute.getCryptor(), queueAttribute.getCompressor());
                }
                // The channel's attribute is replaced with one built from the queue's
                // authenticator, cryptor and compressor under the channel attribute rule, or with
                // a default when the queue has no attribute; the first channel whose change
                // succeeds is returned.
                channel.changeAttribute(null, attr);

                result = channel;
            } catch (Exception e) {
              // A failed change moves on to the next channel; only failures that are not
              // MQeException are printed, and only when debugExcept is set.
              if (MQe.debugExcept) {
                if ( !(e instanceof MQeException) ) {
                  e.printStackTrace(System.err);
                }
              }
            }
          }
        }
    }
    return result;
  }


  private final MQeChannel selectChannel(MQeRemoteQueue remote)
               throws Exception
  {
    MQeChannel channel = null;

    // look for an idle connection we can use
    channel = findIdleChannel(remote, true);

    // Changing an existing channel's attribute is tried only after no channel matched as it stood,
    // and a new channel is created only after that, so new connections are made last.
    if (channel == null) {
      channel = findChannelForAttribute(remote.getQueueAttribute());
    }

    if (channel == null) {

      // If none are available, make a new one.
      trace(1519, null);
      channel = createChannel(remote);
    }
    return channel;
  }


  private String resolveMapFile(String name)
          throws Exception
  {
    String result = null;
    // Returns the element at index 3 of the descriptor resolved for name, as a string, or null
    // when nothing is resolved.
    Object[] mapDescriptor = MQe.mapFileNameResolve(new Object[] { name }, null);
    if ((mapDescriptor != null) && (mapDescriptor.length > 2))
    {
      result = mapDescriptor[3].toString();
    }
    return result;
  }
  /**
  * attachQueue sets homeServerQueue if the queue being attached is an instance of
  * MQeHomeServerQueue, otherwise it calls the attachQueue of the superclass.
  */

  protected final void attachQueue(MQeQueue queue)
  {
    if (queue instanceof MQeHomeServerQueue) {
      homeServerQueue = (MQeHomeServerQueue) queue;
    } else {
      super.attachQueue(queue);
    }
  }
  /**
  * detachQueue sets the homeServerQueue to null if the queue being detached is the home server queue,
  * otherwise it calls the detachQueue of the superclass.
  */

  protected final void detachQueue(MQeQueue queue)
  {
    
    // Detaching any home server queue clears the field, whether or not it is the instance stored
    // there.
    if (queue instanceof MQeHomeServerQueue) {
      homeServerQueue = null;
    } else {
      super.detachQueue(queue);
    }
  }


  final void unregisterQueueChannel(MQeQueue queue, MQeChannel channel)
  {
    if ((channel != null) && (queue != null)) {
      Vector queues = (Vector) queuesByChannel.get(channel);
      if (queues != null) {
        queues.removeElement(queue);
        // An emptied list is removed from the table, so closeChannel later finds no queues for
        // that channel.
        if (queues.isEmpty() != false) {
          queuesByChannel.remove(channel);
        }
      }
    }
  }


  protected final void handleQueueError(MQeQueue queue, Exception exc)
               throws Exception
  {
    // The queue must be an MQeRemoteQueue.
    MQeRemoteQueue remote = (MQeRemoteQueue) queue;
    // For network errors the old channel is closed, which also closes this queue when it is open
    // and still bound to that channel, and bindChannel then reopens the queue and picks a channel;
    // reconnectQueue and fetchMessageCount call bindChannel once more after this returns.
    if ( (exc instanceof ConnectException) || 
                 (exc instanceof SocketException) || 
                 (exc instanceof EOFException) )
    { 
      MQeChannel channel = remote.getChannel();
      if (channel != null) closeChannel(channel);
      bindChannel(remote);
    } else {
      if ( (exc instanceof MQeException) ) {
        switch (((MQeException) exc).code()) {
          // Codes 12 and 20 rebind without closing the current channel.
          case 12:
          case 20:
            bindChannel(remote);
            break;

          case 24:
            /*
             Create a new channel for this queue, then close the current one: the queue is
             rebound first, so closing the channel does not close the queue (and the message
             store of a transmission in progress) under the request being retried.
             */
            MQeChannel badChannel = remote.getChannel();

            synchronized (lock) {
              // Held under lock so that no other rebind or close runs between opening the queue
              // and setting its new channel.
              if (queue.state() == 0) {
                synchronized (queue) { openQueue(queue, true); }
              }
              // A new channel is always created here rather than selected, so the queue is not
              // given back the failing channel.
              MQeChannel newChannel = createChannel(queue);
              remote.setChannel(newChannel, queueManager.name);
            }
            registerQueueChannel(remote, remote.getChannel());

            if (badChannel != null) closeChannel(badChannel);
            break;

          default:
            // Other codes are rethrown only for access-mode-2 queues; for any other mode the error
            // is dropped and the caller carries on as if it were handled.
            if (queue.getAccessMode() == 2) {
              /*
                Reflect the exception back to the client. */
              throw exc;
            }
            break;
        }
      } else {
          // Exceptions that are neither network errors nor MQeException are always rethrown.
          throw exc;
      }
    }
  }


  private final void bindChannel(MQeRemoteQueue queue)
               throws Exception
  {
    /*
      Select a new channel for this queue and store it back in the queue.
      Also ensure that we add it to the relationship between
      queues and channels. */
    synchronized (lock) {
      try {
        // A closed queue is opened before a channel is chosen for it.
        if (queue.state() == 0) {
          synchronized (queue) { openQueue(queue, true); }
        }
        MQeChannel newChannel = selectChannel(queue);
        queue.setChannel(newChannel, queueManager.name);
      } catch (MQeException me) {
        // Code 20 gets one more selectChannel try; if that fails with code 13 a new channel is
        // created instead, and any other MQeException from the second try is not rethrown, so the
        // queue keeps whatever channel it then has.
        if (me.code() != 20) {
          throw me;
        } else {
          /*
            Offer up another selected channel; on code 13
            create a new channel instead. */
          try {
            MQeChannel newChannel = selectChannel(queue);
            queue.setChannel(newChannel, queueManager.name);
          } catch (MQeException e2) {
            if (e2.code() == 13) {
              MQeChannel newChannel = createChannel(queue);
              queue.setChannel(newChannel, queueManager.name);
            }
          }
        }
      }
    }
    // Registration runs outside the lock and uses whatever channel the queue holds after the
    // attempts above, which may be its earlier one.
    registerQueueChannel(queue, queue.getChannel());
  }


    private final void traceAttribute(String s, MQeAttribute attribute)
    {
        try
        {
            MQeAuthenticator auth = attribute.getAuthenticator();
            MQeCryptor c = attribute.getCryptor();
            MQeCompressor comp = attribute.getCompressor();
            MQeKey key = attribute.getKey(false);
            MQeRegistry reg = attribute.getRegistry();

            // Each component the attribute lacks is traced as null; a failure while reading the
            // attribute is printed only when debugExcept is set.
            String authStr = null;
            String compStr = null;
            String cryptStr = null;
            String keyStr = null;
            String regStr = null;

            if(auth != null)
                authStr = auth.toString();

            if(c != null)
                cryptStr = c.toString();

            if(comp != null)
                compStr = comp.toString();

            if(key != null)
                keyStr = key.toString();

            if(reg != null)
                regStr = reg.toString();

            trace(1536, new String[] {
            		s,
            		authStr, 
            		cryptStr, 
            		compStr,
            		keyStr,
            		regStr
            }
            );
        }
        catch(Exception exception)
        {
            if(MQe.debugExcept)
            {
                exception.printStackTrace(System.err);
            }
        }
    }


    private final void traceAttributeCompare(MQeAttribute mqattribute, MQeAttribute mqattribute1)
    {
      // The second argument, the queue's required attribute, is traced before the first, the
      // channel's existing attribute.
      String s = "Attribute compare, comparing required attribute :";
      traceAttribute(s, mqattribute1);
      s = "Attribute compare, comparing existing channel attribute :";
      traceAttribute(s, mqattribute);
    }
  /**
   * This method returns the number of pending messages, after refreshing
   * the message count of the home server queue.
   */

  int countPendingMessages()
  {

    if (homeServerQueue != null) {
      // fetchMessageCount may open and rebind the home server queue and calls queueEmptied when it
      // is empty; any failure is ignored before the superclass count is taken.
      try { fetchMessageCount(homeServerQueue); } catch (Exception exc) {}
    }
    return super.countPendingMessages();
  }


  int getTotalMessageCount()
  {
    // The home server queue is counted only for the reconnect side effect of countMessages; its
    // count is not added to the total.
    if (homeServerQueue != null) countMessages(homeServerQueue);

    int total = 0;

    for (Enumeration enumeration = getQueues(); enumeration.hasMoreElements(); ) {
      MQeRemoteQueue q = (MQeRemoteQueue) enumeration.nextElement();
      // Only queues with qMode 1 are summed, and each must be an MQeRemoteQueue; for example,
      // mode-1 queues holding 3 and 0 messages give 3, and only the first is checked for
      // reconnection.
      if (q.qMode == 1) total += countMessages(q);
    }

    return total;
  }


  final void collectQueues(Vector results)
  {
    super.collectQueues(results);
    // The home server queue is added after the superclass's queues because attachQueue keeps it
    // out of the superclass.
    if (homeServerQueue != null) addQueue(homeServerQueue, results);
  }


  final void addChannel(String name, MQeChannel channel)
                 throws Exception
  {
        // The name is not used and duplicates are not checked; the list only feeds the reuse
        // scans, tracing and closing.
        channels.addElement(channel);
  }


  final boolean isQueueInUse(MQeQueue queue)
              throws Exception
  {
    /*
      If nobody uses the queue, open it and bind a channel to it. */
    int useCount = queue.getUseCount();
    // Only an unused access-mode-1 queue is opened here, and since reconnectOutputQueue binds only
    // access mode 2, it does no binding for such a queue; the result is true when the use count
    // afterwards is above 0.
    if ((useCount == 0) && (queue.getAccessMode() == 1)) {
      openQueue(queue, true);
      reconnectOutputQueue(queue);
    }

    if (queue.getUseCount() <= 0) return false;
    else return true;
  }


  final boolean releaseQueue(MQeQueue queue)
              throws Exception
  {
    int useCount = queue.getUseCount();
    // A queue is closed only when its use count is 1 or 2; for example, at 3 it is left open and
    // false is returned, while at 0 true is returned without closing.
    if (useCount <= 2 && (useCount > 0)) {
      queue.close();
      useCount = queue.getUseCount();

      // When the close brings the count to 0, the queue is marked used and its channel binding is
      // dropped, so closing that channel later leaves this queue alone.
      if (useCount == 0) {
        markQueueUsed(queue);
        unregisterQueueChannel(queue, ((MQeRemoteQueue) queue).getChannel());
      }
    }
    if (useCount == 0) return true;
    else return false;
  }


  final void closeIdleChannels(long timeout)
              throws Exception
  {
    // Iterates over a clone because closeChannel removes each closed channel from channels; a
    // channel is closed when it is disconnected or idle for timeout, which also closes its open
    // bound queues.
    for (Enumeration ch = ((Vector) channels.clone()).elements(); ch.hasMoreElements(); ) {
      MQeChannel channel = (MQeChannel) ch.nextElement();
      if ((!channel.connected()) || (channel.idle(timeout))) {
        trace(26, channel.id());
        closeChannel(channel);
      }
    }
  }


  protected final void closeAll()
              throws Exception
  {
    // Superclass queues are closed first, then the home server queue, then every channel; a
    // failure closing the home server queue is printed only under debugExcept.
    super.closeAll();

    try {
      if (homeServerQueue != null) {
        closeQueue(homeServerQueue);
        homeServerQueue = null; 
      }
    } catch (Exception exc1) {
      if (MQe.debugExcept) {
        exc1.printStackTrace(System.err);
      }
    }
    try {
      for (Enumeration channels = ((Vector) this.channels.clone()).elements(); channels.hasMoreElements(); ) {
        closeChannel((MQeChannel) channels.nextElement());
      }
    } catch (Exception exc2) {}

    // The table is replaced at the end, dropping any bindings that are left.
    queuesByChannel = new Hashtable();
  }


  final void closeChannel(MQeChannel channel)
              throws Exception
  {
      synchronized (lock)
      {
          Vector queues = (Vector)queuesByChannel.get(channel);
          if(queues != null)
          {
              for(Enumeration enumeration = queues.elements(); enumeration.hasMoreElements(); )
              {
                  MQeRemoteQueue queue = (MQeRemoteQueue)enumeration.nextElement();
                  // Only open queues still bound to this channel are closed; a queue already
                  // rebound elsewhere, as in the code-24 path of handleQueueError, stays open.
                  if(queue.state() != 0 && channel.equals(queue.getChannel()))
                      queue.close();
              }

              queuesByChannel.remove(channel);
          }
          // The channel is removed from the list before it is closed, so a failing close still
          // keeps it out of future reuse scans.
          channels.removeElement(channel);

          channel.close();
          trace(1515, new String[] {
              channel.getDestination(), channel.id()
          });
      }
  }
  /**
  * The <tt>activateQueue</tt> method activates a queue if it is not already active
   */

    final void activateQueue(MQeQueue mqequeue)
                 throws Exception
    {
        synchronized(mqequeue)
        {
            // The state check and the open both run under the queue's monitor, so concurrent
            // callers open the queue once; reconnectOutputQueue then binds it when it has access
            // mode 2.
            if(mqequeue.state() == 0)
            {
                openQueue(mqequeue, true);
                reconnectOutputQueue(mqequeue);
            }
        }
    }
    /**
    * The <tt>findQueue</tt> method returns the handle for the queue whose name is
    * <tt>queueName</tt>, if it is the home server queue; otherwise the lookup
    * of the superclass is used.
    */

    final MQeQueue findQueue(String queueName)
    {
        if(homeServerQueue != null && getQueueName(homeServerQueue).equals(queueName))
            return homeServerQueue;
        else
            return super.findQueue(queueName);
    }
    /**
    * The <tt>getChannelIdleTimeout</tt> method gets the time
    * for which a channel must be idle before it can be closed.
    */

    final long getChannelIdleTimeout()
    {
        return queueManager.getChannelTimeout();
    }
    /**
    * The <tt>getHomeServerQueue</tt> method returns the home server queue.
    */

    final MQeHomeServerQueue getHomeServerQueue()
    {
        return homeServerQueue;
    }


    final MQeQueue getOrCreateQueue(String queueName, boolean transmit)
                   throws Exception
    {
        // Lookup order is an existing queue, then a store-and-forward queue for this remote queue
        // manager, then a new remote queue.
        MQeQueue queue = findQueue(queueName);
        if(queue == null)
            queue = queueManager._findStoreAndForwardQueueFor(queueManagerName);
        if(queue == null)
            try
            {
                queue = createRemoteQueue(queueName, transmit);
            }
            catch(MQeException mqexception)
            {
                // Without a channel class, any MQeException from creation is reported as code 108
                // (queue does not exist); with one, the original exception is rethrown.
                if(channelClassName == null)
                    throw new MQeException(108, ("Queue " + queueManagerName + nameSeparator + queueName) + " does not exist");
                else
                    throw mqexception;
            }
        synchronized(queue)
        {
            // transmit decides whether openQueue binds a channel; a queue that is already open is
            // returned as it is.
            if(queue.state() == 0)
            {
                openQueue(queue, transmit);
                reconnectOutputQueue(queue);
            }
        }
        return queue;
    }


    final MQeQueue createQueue(String queueName)
                   throws Exception
    {
        MQeQueue queue = null;
        // queue is always null here, so a new remote queue is always created, with no lookup first
        // and no opening afterwards.
        if(queue == null)
            try
            {
                queue = createRemoteQueue(queueName, true);
            }
            catch(MQeException mqexception)
            {
                if(channelClassName == null)
                    throw new MQeException(108, ("Queue " + queueManagerName + nameSeparator + queueName) + " does not exist");
                else
                    throw mqexception;
            }
        return queue;
    }


    protected boolean isRemoteQueueManager()
    {
        return true;
    }
    
    
    final int countQueuedMessages()
    {
        int sum = 0;
        for(Enumeration enumeration = getQueues(); enumeration.hasMoreElements();)
        {
            MQeQueue mqequeue = (MQeQueue)enumeration.nextElement();
            // Only access-mode-1 queues are summed, and an unreadable count adds 0; unlike
            // getTotalMessageCount, nothing is reconnected and the home server queue is not
            // refreshed.
            if(mqequeue.getAccessMode() != 1)
                continue;

            try
            {
                sum += mqequeue.getNumberOfMessages();
            }
            catch(Exception exception)
            {                
            }
        }
        return sum;
    }


    final void registerOutputQueue(MQeQueue queue)
                 throws Exception
    {
  boolean isOutputQueue = false;
      if(queue instanceof MQeHomeServerQueue)
      {
          // The home server queue is stored directly and always treated as an output queue; other
          // queues are attached and count as output only with access mode 1.
          homeServerQueue = (MQeHomeServerQueue)queue;
          isOutputQueue = true;
      } 
      else
      {
          attachQueue(queue);
          isOutputQueue = queue.getAccessMode() == 1;
      }    
      if(isOutputQueue)
      {
          MQeQueueManagerRule rule = getQueueManagerRule();
          // Output queues are activated by name unless a rule exists and its activateQueues
          // returns false.
          if(rule == null || rule.activateQueues())
                activateQueueByName(getQueueName(queue));
      }
  }


  final void setChannelClassName(String name)
  {
    // A null name makes createRemoteQueue reuse channels through selectChannel again.
    channelClassName = name;
  }
}
