package com.ibm.mqe.mqbridge;

/**
 * A class to manage and trigger MQ bridge test points from
 * JVM System properties.
 * <p>
 * Each test point has an integer ID (its index) and a symbolic
 * name stored at the same index in an internal name array.
 * </p>
 * <p>
 * Test points are activated from JVM properties of the form:
 *
 *  -Dcom.ibm.mqe.mqbridge.<i>NAME</i>=n
 *
 *    where <i>NAME</i> is the symbolic name of the test point and
 *    n is the number of times the test point must be reached
 *    before it is activated.
 * </p>
 */

class MQeTestPoints
{
     public static final String copyright = "Licensed Materials - Property of IBM\n\rProduct number: 5765-E63\n\rCopyright IBM Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with IBM Corp.";   public static short [] version = {02,00,00,10};private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeTestPoints.java, MQemqbridge, la200, la200-L030324.1 1.5";

     /** is a negative number like -1 */
     private final static int VALUE_DISABLED    = -1;

     /** Strobe the test point now */
     private final static int VALUE_ACTIVATE_NOW =  0;

     
     /**
      * Each ID is an index into both value and symbolic. The name at that index in symbolic must
      * match the constant, and IDs must run from 0 to NUMBER_OF_TEST_POINTS - 1.
      */
     public static final int UNUSED_0                          = 0 ;
     public static final int LISTENER_JUST_BEEN_TOLD_TO_DIE    = UNUSED_0 + 1 ;
     public static final int LISTENER_JUST_BROWSED_MQ_Q_FOR_MSG= UNUSED_0 + 2 ;
     public static final int LISTENER_JUST_SET_STATE_GOT_FROM_MQ=UNUSED_0 + 3 ;
     public static final int LISTENER_JUST_PUT_MSG_TO_MQE      = UNUSED_0 + 4 ;
     public static final int LISTENER_JUST_PUT_STATE_PUT_TO_MQE= UNUSED_0 + 5 ;
     public static final int LISTENER_ABOUT_TO_DELETE_MQ_MSG   = UNUSED_0 + 6 ;
     public static final int LISTENER_JUST_DELETED_MQ_MSG      = UNUSED_0 + 7 ;
     public static final int LISTENER_ABOUT_TO_SET_STATE_DONE  = UNUSED_0 + 8 ;
     public static final int LISTENER_JUST_SET_STATE_DONE      = UNUSED_0 + 9 ;

     /**
      * Must equal the length of symbolic; a larger value makes the static initializer throw
      * ArrayIndexOutOfBoundsException.
      */
     private final static int NUMBER_OF_TEST_POINTS   = 10 ;




                /*
                 * Remaining count for each test point, read from the JVM
                 * system property "com.ibm.mqe.mqbridge." + symbolic name.
                 *
                 *      Every time the test point is
                 *      executed ( by a call to isActivated ( id ) )  the count
                 *      is reduced by one; when it reaches 0 (zero)
                 *      the test point is activated.
                 *
                 *      If the property is absent the test point stays disabled.
                 */
     private static int[] value = new int[NUMBER_OF_TEST_POINTS] ;


     private final static String[] symbolic =
   {
   "UNUSED_0",
   "LISTENER_JUST_BEEN_TOLD_TO_DIE",
   "LISTENER_JUST_BROWSED_MQ_Q_FOR_MSG",
   "LISTENER_JUST_SET_STATE_GOT_FROM_MQ",
   "LISTENER_JUST_PUT_MSG_TO_MQE",
   "LISTENER_JUST_PUT_STATE_PUT_TO_MQE",
   "LISTENER_ABOUT_TO_DELETE_MQ_MSG",
   "LISTENER_JUST_DELETED_MQ_MSG",
   "LISTENER_ABOUT_TO_SET_STATE_DONE",
   "LISTENER_JUST_SET_STATE_DONE"
   };

     static {
        for ( int i = 0 ; i < NUMBER_OF_TEST_POINTS ; i++ ) {
            value[i] = VALUE_DISABLED ;
            // Example property name: com.ibm.mqe.mqbridge.LISTENER_JUST_DELETED_MQ_MSG.
            String s = System.getProperty (
                           "com.ibm.mqe.mqbridge."+symbolic[i]
                        );
             if ( s != null ) {
                String strobeValue = s.trim () ;
                // Surrounding blanks are tolerated. A non-integer value makes parseInt throw
                // during class initialisation, so the class fails to load.
                value[i] = ( Integer.parseInt ( strobeValue ) ) ;
             }
        }
     } // ---------------------------------------------------------------

     /**
      * @param strobe  any of the test point IDs listed at the top of this class.
      *
      * The JVM property to activate a symbolic test point is
      *
      *   -Dcom.ibm.mqe.mqbridge.NAME=theValue
      *
      * Returns <code>true</code> if the test point is activated,
      * <code>false</code> otherwise.
      */
      static boolean isActivated ( int strobe  )
     { boolean activated=false ;

       // strobe must be a valid ID; any other index throws ArrayIndexOutOfBoundsException.
       if ( value[strobe] != VALUE_DISABLED )   // it is enabled ( not == -1 )
       {
           // decrement the strobe count
           value[strobe]-- ;
           // A start value of n fires on the n-th call: n=3 counts 2, 1, 0, and the third call
           // returns true. The next call takes the count to -1, which equals VALUE_DISABLED, so a
           // point that has fired stays disabled from then on. A start value of 0 goes straight to
           // -1 and never fires.
           if ( ( value[strobe] ) == VALUE_ACTIVATE_NOW )
           {    // it's running out ( it's zero )
                activated = true ;

                System.out.println (
                               "Information: MQ bridge test point "
                               + symbolic[strobe]
                               + " has been activated."
                               );
           }
       }

       return activated ;
     } // ---------------------------------------------------------------



}  //=== end of MQeTestPoints ======================================================
