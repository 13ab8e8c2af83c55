package com.ibm.mqe.bindings;

import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;

/** <b><i>MQeMessageListenerStub</i></b>. <br>
  * <br>For Internal MQe Use Only.
  */
public class MQeMessageListenerStub implements MQeMessageListenerInterface, CallbackHandlerInterface
{
 public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
 public static short version[] = {2, 0, 0, 10};

  CallbackHandler handler = null;

  public  MQeMessageListenerStub()
  {
    // The handler is created here so that messageArrived has one to use even if setCallbackHandler
    // is never called.
    this.handler = new CallbackHandler();
  }


  /**
   * Implemention of MQeMessageListenerInterface, redirects the messageArrived 
   * call to application via the callback handler class.
   *
   * @param   event the message event.
   */
  public void messageArrived(MQeMessageEvent event)
  {
    // The callback is looked up by name on every event, so a handler set later takes effect from
    // the next event.
    Callback cb = handler.getCallback("messageArrived");
    // The event is passed as the only element of the argument array.
    Object[] args = new Object[1];
    args[0] = event;
    handler.makeCallback(cb,args);
  }

  /**
   * This is an implementation of CallbackHandleInterface.
   * Method to get the callbackHandler.
   */

  public CallbackHandler getCallbackHandler()
  {
    return handler;
  }


  /** 
   * Method to set callbackHandler.
   */

  public void setCallbackHandler(CallbackHandler ch)
  {
   // Replaces the handler for all later messageArrived calls.
   handler = ch;
  }


}
