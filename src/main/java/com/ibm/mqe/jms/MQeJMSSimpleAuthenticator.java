package com.ibm.mqe.jms;

import javax.jms.JMSException;

/**
 * The authenticator a connection factory asks, unless it is set to another,
 * before it makes a connection: this one lets every user name and password
 * connect. An authenticator that checks users extends it, overrides
 * authenticate, and is named to the factory by setAuthenticatorClass.
 */
public class MQeJMSSimpleAuthenticator
{
  public static short[] version =
  { 2, 0, 1, 4 };

  public MQeJMSSimpleAuthenticator()
  {
  }

  /**
   * @exception JMSException when the user may not connect
   */
  public void authenticate(String userName, String password) throws JMSException
  {
  }
}
