/*
 * Holds user-interface text, such as menu and option labels, About-box strings and a warning
 * dialog split into five lines, as a java.util.ListResourceBundle whose only data is one static
 * key-to-text table.
 */
package com.ibm.mqeplus.trace;

import java.util.ListResourceBundle;

public class MQeTraceBridgeResourceGUI extends ListResourceBundle {
    public static short[] version = { 0x01, 0x02, 0x05 } ;

    /**
     * Values are returned exactly as written, including the leading space or "!" on many labels.
     * Whatever displays them receives that first character as part of the text.
     */
    static final Object[][] contents = {

      {"File" , "File" }
      ,{"Clear" , "Clear"}
      ,{"Save" , "Save As..."}
      ,{"Log" , " Trace to Log"}
      ,{"Trap" , "!Trap I/O"}
      ,{"Halt" , "Kill"}
      ,{"View" , "View"}
      ,{"Options" , "!View Options"}
      ,{"SystemOut" , "!System.out"}
      ,{"SystemErr" , " System.err"}
      ,{"Help" , "Help"}
      ,{"About" , "About..."}
      ,{"Information" , " Information"}
      ,{"Warning" , "!Warning"}
      ,{"Error" , "!Error"}
      ,{"Debug" , " Debug"}
      ,{"Security" , " Security"}
      ,{"System" , "!System"}
      ,{"Timestamp" , " Timestamp"}
      ,{"Objects" , " Object names"}
      ,{"Threads" , " Thread names"}
      ,{"Exceptions" , " Exceptions"}
      ,{"CallStack" , " Calls to Debug"}
      ,{"AboutTitle" , "About MQe Trace"}
      ,{"AboutVersion" , "MQe version"}
      ,{"AboutProduct" , "Licensed Materials - Property of Example Corp - 5765-E63"}
      ,{"AboutCopyright" , "(C) Copyright Example Corp. 1999 All Rights Reserved"}
      ,{"AboutTrace" , "Trace version"}
      ,{"AboutComments" , " " }
      ,{"OK" , "OK" }
      ,{"MQTrace" , " MQSeries java trace" }
      ,{"ToFile" , " Redirect output to files" }
      ,{"StopMQTraceDlgTitle" , "Warning: stopping MQ tracing"}
      ,{"Line1" , "MQ tracing will be temporarily disabled"}
      ,{"Line2" , "in order to avoid large amounts of output"}
      ,{"Line3" , "appearing in the log."}
      ,{"Line4" , "It will be re-enabled when Trace to Log"}
      ,{"Line5" , "is turned off."}
    };

    /**
     * Returns the object list of descriptions for this resource.
     *
     * @return    the list of object descriptions resources.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle reads this array to
        // build its key lookup; if a key appeared twice, only the later value would be kept.
        return contents;
    }
}
