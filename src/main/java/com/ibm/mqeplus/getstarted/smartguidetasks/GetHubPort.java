package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Returns the port of the first hub queue manager to the smart guide
 *
 */
public
class GetHubPort implements SmartGuideExit {

    /**
     * Called from the Smart Guide post-action.
     * @param vars   Reference to the Smart Guide variable set.
     * @param extras Reference to a hashtable with special parameters.
     * @param param  A string containing parameters to pass to the advisor.
     * @return The hub port, or "no hub defined".
     */
    public String go(XVariableSet vars, Hashtable extras, String param) {
        // call the method that determines this
        String qmName = PostcardTasks.firstQMbyType("Hub");
        // A null port, including the case where no hub name was found, becomes "no hub defined".
        // That text is stored in thisHubPort only when a variable set is supplied.
        String res = PostcardTasks.getQMPort(qmName);
        String retval = (res == null ? "no hub defined" : res);
        if (vars != null)
            vars.lookup("thisHubPort").setValue(retval);
        return retval;
    }
}
