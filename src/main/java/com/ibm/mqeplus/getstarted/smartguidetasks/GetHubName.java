package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Returns the name of the first hub queue manager to the smart guide
 *
 */
public
class GetHubName implements SmartGuideExit {

    /**
     * Called from the Smart Guide post-action.
     * @param vars   Reference to the Smart Guide variable set.
     * @param extras Reference to a hashtable with special parameters.
     * @param param  A string containing parameters to pass to the advisor.
     * @return The hub queue manager name, or "no hub defined".
     */
    public String go(XVariableSet vars, Hashtable extras, String param) {
        // call the method that determines this
        String val = PostcardTasks.firstQMbyType("Hub");
        // With no hub, the text "no hub defined" is both returned and stored. The thisHubName
        // variable is set only when a variable set is supplied.
        String retval = (val == null ? "no hub defined" : val);
        if (vars != null)
            vars.lookup("thisHubName").setValue(retval);
        return retval;
    }
}
