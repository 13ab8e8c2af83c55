package com.ibm.mqe.jms;

/**
 * The names of the fields a JMS message is held in as an MQe message, shared by the classes that
 * build and read that form: "MQeJMSHeaderFields", "MQeJMSPropertyFields", "MQeJMSXPropertyFields",
 * "MQeJMSProviderPropertyFields", "MQeJMSBody", "MQeJMSMessageClass" and the JMS version
 * "\u00bc".
 */
public interface MQeJMSMsgFieldNames
{
}
