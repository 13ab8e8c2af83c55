package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeRule;

public class MQeUndeliveredMessageRule extends MQeRule {
public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";   public static short [] version = {02,00,00,10};
    private static final String sccsid =
    "mqe_java/source/com/ibm/mqe/mqbridge/MQeUndeliveredMessageRule.java, MQemqbridge, la200, la200-L030807 1.6";

    /**
     * Both constants are negative, so neither can be mistaken for a delay; the default
     * implementation only returns positive delays.
     */
    public static final int STOP_LISTENER = -1;
    public static final int USE_MQ_REPORT_OPTIONS = -2;

    //-------------------------------------------------------------------------------------
    /**
     * Entry point of the rule.
     *
     * This rule returns an Integer giving the delay to be applied prior to
     * attempting to redeliver the current message.
     *
     * Valid return values are:
     *      positive integer -- a delay before the next delivery attempt
     *      STOP_LISTENER (-1) requests that the listener abort its loop.
     *      USE_MQ_REPORT_OPTIONS (-2) requests that the report options from the MQe
     *           message be trusted rather than automatically generating an exception
     *           message to the MQ server.
     *
     * The expected input parameters  and their types:
     * @param intArgs     int[]  index 1 holds the redelivery cycle count
     * @param stringArgs  String[]
     * @param message     MQeMsgObject  The message being delivered, or null.
     *
     */

   public Object permit(Object intArgs, Object stringArgs, Object message) throws Exception {
      //
      // Simple run-time check that the parameters given are of the correct type.
      //
      if (message != null) {
         // With a message, all three arguments must match. With a null message, only the two
         // arrays are checked, so null arrays are still rejected.
         if (!(intArgs   instanceof int[]) || !(stringArgs   instanceof String[]) || !(message instanceof MQeMsgObject)) {
            throw new MQeException(13,
                                   "Disallowed by rule",
                                   "Parameters have incorrect types");
         }
      } else {
         if (!(intArgs   instanceof int[]) || !(stringArgs   instanceof String[])) {
            throw new MQeException(13,
                                   "Disallowed by rule",
                                   "Parameters have incorrect types");
         }
      }
      //
      // Call the customer method
      //
      int[] ints = (int[]) intArgs;
      String[] strings = (String[]) stringArgs;
      // This stays null when no message was given, so overrides must accept a null msgObj.
      MQeMsgObject object = null;
      if (message != null) {
         object = (MQeMsgObject) (message);
      }

      return(permitUndeliveredMessage(ints,strings,object));

   }

   //-------------------------------------------------------------------------------------
   /**
    * Default implementation - returns a delay that grows with the cycle count,
    * then STOP_LISTENER.
    */
   protected Integer permitUndeliveredMessage(int[] intArgs, String[] stringArgs, MQeMsgObject msgObj)
      throws Exception {

      Integer msDelay = null;

      int innerLoopIndex;
      try {
         innerLoopIndex    = intArgs[1];
      } catch(ArrayIndexOutOfBoundsException e) {
         // An intArgs shorter than two elements takes the STOP_LISTENER branch, since 30 exceeds
         // the last delay bound of 26.
         innerLoopIndex    = 30;           // force permanent exit
      }

      /*
         Cycle  0..12  delay 5
         Cycle 13..18  delay 10
         Cycle 19..26  delay 60
         Cycle 27+     STOP_LISTENER
      */

      if ( innerLoopIndex <= 12 ) {
         // Bounds are inclusive, and a negative cycle count also gets 5. Example: count 15 gives
         // 10, and count 27 stops the listener.
         msDelay =  new Integer(    5 );

      } else if ( innerLoopIndex <= 18 ) {
         msDelay =  new Integer(   10 );

      } else if ( innerLoopIndex <= 26 ) {
         msDelay =  new Integer(   60 );

      } else
       {
         msDelay = new Integer( STOP_LISTENER );

      }

      // USE_MQ_REPORT_OPTIONS is never returned here; only an override can request it.
      return msDelay ;

   } // End of permitUndeliveredMessage
}
