/*
 * Holds an MQeResult, an identifier string and an action time, and returns them through the
 * MQeResultsInterface getters.
 */
package com.ibm.mqe.adminservices;

public class MQeOpResult implements MQeResultsInterface
{
  public static final String
  copyright = "Licensed Materials - Property of Examplesoft\n\r" +
              "Product number: 5724-C77\n\r" +
              "Copyright Examplesoft Corp. 1999 - 2003  All Rights Reserved.\n\r" +
              "US Government Users Restricted Rights - use, duplication or\n\r" +
              "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  public static short[] version = {0x0002, 0x0000, 0x0000, 0x0000};

  private MQeResult
  _mqeResult;

  private String
  _id;

  private long
  _actionTime;

  public MQeOpResult(MQeResult mqeResult,String id)
  {
    _mqeResult  = mqeResult;
    _id         = id;
    // The action time starts as the construction time in milliseconds; setActionTime can replace
    // it with any other value.
    _actionTime = System.currentTimeMillis();
  }

  public long getActionTime() 
  {
    return _actionTime;
  }

  public void setActionTime(long	actionTime) 
  {
    _actionTime = actionTime;
  }

  public MQeResult getRequestResults()
  {
    return _mqeResult;
  }

  public String getUniqueId()
  {
    return _id;
  }
}
