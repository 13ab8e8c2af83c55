package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * <i>Smart Guide tasks to go around certain loops.</i>
 * </p>
 */
public class DoesAQMExist
  implements SmartGuideExit {


  //=======================================================
  //
  //  P U B L I C   S M A R T   G U I D E   E X I T   M E T H O D S   (sguide.SmartGuideExit)
  //
  //=======================================================

  /**
    * Called when leaving the SmartGuide.
    *
    * @param xvs The variable set associated with this panel.
    * @param args Arguments
    * @return String naming the next page to jump to.
    */
   public String go(XVariableSet xvs, Hashtable va, String args) {
 
     Hashtable argTable = Arg.parseArgs(args,new Arg[] {
                        new Arg("Good"),  
                        new Arg("Bad") });

     String Good = (String) (argTable.get("Good"));
     String Bad  = (String) (argTable.get("Bad"));
     
     // Pipe-separated names of local queue managers.
     String dir  = PostcardTasks.listQMs();

     // Good only when at least one name is listed; a blank or whitespace-only list gives Bad.
     if ( !dir.equals(null) && !dir.trim().equals("") )
       return Good;

     return Bad;
     
  }

} // End of DoesAQMExist class.
