package com.ibm.mqe.xml;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;

/**
 * <CODE>Default_Errorhandler</CODE> is a default errorhandler tha will automatically be used by a
 * <CODE>BaseXMLConverter</CODE> or its subclasses when no other errorhandler was supplied. It just forwards any errormessage
 * or exception to the MQe trace facility.
 * <P>
 * Version <CODE>1.0.0</CODE>.
 */
public class Default_Errorhandler implements Errorhandler
{

protected static MQe myMQe = null;

/**
 * Version <CODE>1.0.0</CODE>.
 */
public static short[] version = { 1,0,0 };

/**
           *  Constructor
           */
public Default_Errorhandler()
  {
    myMQe = new MQe();
  }

/**
 * This method is called to treat each argument given (message and exception) in the text trace facility of MQe.
 * It will no throw a further exception when this action fails.
 * @param message A descriptive message for the error that has occured.
 * @param e The exception that has occured.
 */
public void error(String message,Exception e)
  {
    // Every failure is swallowed so that reporting an error never throws, including the
    // NullPointerException from e.toString() when e is null, in which case nothing is traced.
    try
      {
        // MQe and XML exceptions contribute only their message text; any other exception
        // contributes toString(), which also names its class.
        if (e instanceof MQeException)
          {
            MQeException mqe = (MQeException)e;
            myMQe.trace(message+mqe.getMessage());
          }
        else
          {
            if (e instanceof com.ibm.uia.xml.XMLException)
              {
                com.ibm.uia.xml.XMLException mqe = (com.ibm.uia.xml.XMLException)e;
                myMQe.trace(message+mqe.getMessage());
              }
            else
              {
                myMQe.trace(message+e.toString());
              }
          }
      }
    catch (Exception ex)
      {
        // fail safe
      }
  }
}
