package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/*
 * <i>Smart Guide tasks to go around certain loops.</i>
 * </p>
 */
public class ExploreQMExistsOnLocalMachine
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
 
     // The page names for each outcome come from the exit's argument string.
     Hashtable argTable = Arg.parseArgs(args,new Arg[] {
                        new Arg("Explore"),  
                        new Arg("NoExplore") });

     String Explore = (String) (argTable.get("Explore"));
     String NoExplore  = (String) (argTable.get("NoExplore"));

     // The Explore page is chosen only when a local queue manager has the type "Explore";
     // otherwise NoExplore.
     if (PostcardTasks.getTypes(null).containsKey("Explore"))
       return Explore;

     return NoExplore;

   }

} // End of ExploreQMExistsOnLocalMachine class.
