package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;

import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Class ListAllQM Lists all queuemanagers registered that are not explore
 * queue managers
 * 
 * This class has been created to be called from SmartGuides
 **/
public class ListAllQM
        implements SmartGuideExit {
    public static String DELETEALL="Delete all Queue Managers";

    /**
     * The go method is called by the SmartGuides application The go method
     * calls the method that is links to in SmartGuides
     * 
     * @param xvs
     *            XVariableSet
     * @param table
     *            Hashtable
     * @param stringToParse
     *            String
     * @return String
     */
    public String go(XVariableSet xvs, Hashtable table, String stringToParse) {

        // listQMs returns "|"-separated names, and empty tokens are skipped. Explore queue
        // managers are left out. DELETEALL is always the first entry, so with no queue managers it
        // is the only choice. Example: "A|B" where B is Explore gives "Delete all Queue
        // Managers|A".
        String qmStore = PostcardTasks.listQMs();

        StringTokenizer tokenizer = new StringTokenizer(qmStore,"|",false);
       
        String all=ListAllQM.DELETEALL;
        while (tokenizer.hasMoreTokens()) {
        	String temp = tokenizer.nextToken();
            if(!"Explore".equals(PostcardTasks.getQMtype(temp)))
            	all=all+"|"+temp;
		}
        return (all);

    }

} // end ListAllQM
