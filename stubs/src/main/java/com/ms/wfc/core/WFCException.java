/*
 * Stand-in for the Windows forms library (com.ms.wfc): its runtime exception.
 */
package com.ms.wfc.core;

public class WFCException extends RuntimeException
{
  public WFCException(String message)
  {
    super(message);
  }
}
