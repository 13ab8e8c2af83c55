package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.MQeTrace;

import java.text.SimpleDateFormat;

public class MQeSyncQueuePurgerRule extends MQeRule {
public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";   public static short [] version = {02,00,00,10};private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeSyncQueuePurgerRule.java, MQemqbridge, la200, la200-L030808 1.9";

   /**
    * Ages above this many minutes (600 seconds) are traced as a warning, even when the message is
    * kept.
    */
   private static final long MINUTES_BEFORE_WARN =  10;
   /**
    * JVM system property giving the maximum message age in whole days. It is read again on every
    * call, so a change takes effect on the next message.
    */
   public static final String property = "com.ibm.mqe.mqbridge.MQeSyncQueuePurgerRule.maxDaysOld";
   private static final long SECONDS_IN_A_MINUTE =  60;

   //-------------------------------------------------------------------------------------
/**
 * Entry point of the rule.
 *
 * This rule returns a Boolean describing whether the specified
 * message is deemed invalid (old) or not.
 *
 * true   ... message is invalid - discard it.
 * false ... message is valid. Go ahead.
 *
 * The expected input parameters  and their types:
 * @param parameters    MQMessage  the MQ message
 * @param mqMsgAge      Long       the age of the message in seconds
 * @param theQueueName  String     the name of the queue
 *
 */

public Object permit(Object parameters, Object mqMsgAge, Object theQueueName) throws Exception {
   //
   // Simple run-time check that the parameters given are of the correct type.
   //
   if (!(parameters instanceof MQMessage) ||
       !(mqMsgAge   instanceof Long) ||
       !(theQueueName instanceof String))
      throw new MQeException(13,
                             "Disallowed by rule",
                             "Parameters have incorrect types");

   long maxAge = 0 ;

   MQMessage           mqmd = (MQMessage) parameters ;
   // Despite the name, this holds the message age in seconds, as passed by the caller.
   long     MinutesOldYoung = (long)      mqMsgAge ;  // SECONDS
   String      inQueueNamed = (String)    theQueueName ;


         // The property is given in days; maxAge is in seconds.
         String s = System.getProperty(property);
         // A value that is not an integer makes parseInt throw NumberFormatException out of
         // permit. Example: "2" gives 2*24*60*60 = 172800 seconds.
         if ( s != null )
            maxAge = Integer.parseInt(s)
                          * 24            /* hrs */
                          * 60            /* mins */
                          * 60;           /* secs */
         else
             maxAge = 0 ;    /* never - no message is ever too old */


            //  Give a warning of message age, if appropriate

         long qOldSecsWarningLevel =
                        MINUTES_BEFORE_WARN *
                        SECONDS_IN_A_MINUTE;

         if ( MinutesOldYoung > qOldSecsWarningLevel )
         {
            // The trace reports when the message was put, not its age.
            java.util.Date date = mqmd.putDateTime.getTime();
            //
            SimpleDateFormat fmt
                  = new SimpleDateFormat ( "HH:mm:ss 'on' dd MMMM, yyyy." );

            MQeTrace.trace(this, (short)-15600, 2097152L, inQueueNamed,
                           fmt.format (date ) );
                           
         }

          // With maxAge 0 nothing is ever discarded. Otherwise a message exactly maxAge seconds
          // old already counts as too old.
          return  maxAge != 0  &&  MinutesOldYoung >= maxAge
                   ?  (new Boolean ( true ))  // it's invalid
                   :  (new Boolean ( false )) ;  // okay thanks
} // ------------------------------------------------------------------------




} //===  end of  MQeSyncQueuePurgerRule.java ========================================================
