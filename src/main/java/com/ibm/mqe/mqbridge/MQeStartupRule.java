package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeRule;
import com.ibm.mqe.registry.MQeRegistry;

public class MQeStartupRule extends MQeRule {
public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";   public static short [] version = {02,00,00,10};private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeStartupRule.java, MQemqbridge, la200, la200-L030807 1.6";


   /**
    * These values are returned boxed in an Integer. An override of the typed permit should return
    * one of these three.
    */
   public static final int START_NOTHING = 0;
   public static final int START_PARENTS_AND_ME = 1;
   public static final int START_PARENTS_AND_ME_AND_CHILDREN = 2;

   //-------------------------------------------------------------------------------------
   /**
    * Entry point of the rule.
    *
    * This rule returns an Integer describing whether the specified queue or
    * any of its ancestors should be started.
    *
    * Valid return values are the constants of this class:
    *       START_NOTHING
    *       START_PARENTS_AND_ME
    *       START_PARENTS_AND_ME_AND_CHILDREN
    *
    * The expected input parameters  and their types:
    * @param parameters   String  queueName
    * @param mqeClientID  String  the queue GROUP string
    * @param theRegistry  MQeRegistry  a reference to the registry holding the Q
    *                                  useful if the decision as to what to start
    *                                  is made from info held in the Q.
    *
    */

   public Object permit(Object parameters, Object mqeClientID, Object theRegistry) throws Exception {
      //
      // Simple run-time check that the parameters given are of the correct type.
      //
      if (!(parameters instanceof String) ||
          !(mqeClientID instanceof String) ||
          !(theRegistry instanceof MQeRegistry)) {
         // A null argument also fails instanceof, so any missing argument is rejected here with
         // error 13 before the typed overload runs.
         throw new MQeException(13,
                                "Disallowed by rule",
                                "Parameters have incorrect types");
      }


      //
      // Call the customer method
      //

      return(permit((String)parameters,(String)mqeClientID,(MQeRegistry)theRegistry));

      } // -----------------------------------------------------------------------------------


   /**
    * Default implementation - always returns START_PARENTS_AND_ME.
    */
   protected Integer permit(String queueName, String queueGroup, MQeRegistry theRegistry) {
         // All three arguments are ignored. Override this overload to base the decision on the
         // queue name, group or registry; the Object version reaches it only after its type
         // checks.
         return(new Integer(START_PARENTS_AND_ME));
      } // -----------------------------------------------------------------------------------

} //=== End of MQeStartupRule.java ========================================================
