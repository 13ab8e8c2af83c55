package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Returns the name of an "explore" client to the smart guide
 *
 */
public
class GetExploreQMName implements SmartGuideExit {

    /**
     * Called from the Smart Guide post-action.
     * @param vars   Reference to the Smart Guide variable set.
     * @param extras Reference to a hashtable with special parameters.
     * @param param  A string containing parameters to pass to the advisor.
     * @return The queue manager name, or "null" if there is none.
     */
    public String go(XVariableSet vars, Hashtable extras, String param) {
        // call the method that determines this
        String qmName = PostcardTasks.firstQMbyType("Explore");
        // Returns the text "null" instead of a null reference, so the smart guide always receives
        // a string, even when there is no Explore queue manager.
        return (qmName == null? "null" : qmName);
    }
}
