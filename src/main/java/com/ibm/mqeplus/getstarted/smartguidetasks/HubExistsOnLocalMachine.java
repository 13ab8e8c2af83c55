package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Tells the smart guide whether a hub queue manager exists on this machine
 *
 */
public
class HubExistsOnLocalMachine implements SmartGuideExit {

    /**
     * Called from the Smart Guide post-action.
     * @param vars   Reference to the Smart Guide variable set.
     * @param extras Reference to a hashtable with special parameters.
     * @param param  A string containing parameters to pass to the advisor.
     * @return The "next guide to go to" determination.
     */
    public String go(XVariableSet vars, Hashtable extras, String param) {
        // The param string supplies the result for each case as Hub and NoHub values. The return
        // is whichever matches whether a Hub type is known here.
        String retval = null;
        // call the method that determines this
        Arg[] knownArgs = 
            new Arg[] { 
                new Arg("Hub"),
                new Arg("NoHub")
            };
        Hashtable parmValues = Arg.parseArgs(param, knownArgs);
        // get the known queue manager types
        Hashtable types = PostcardTasks.getTypes(null);        
        // If the matching argument is absent from param, Hashtable.get gives null and the guide
        // receives null.
        if (types.containsKey("Hub"))
            retval = (String)parmValues.get("Hub");
        else
            retval = (String)parmValues.get("NoHub");
        return retval;
    }
}
