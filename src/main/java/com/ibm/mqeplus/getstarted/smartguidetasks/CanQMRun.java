package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqe.MQe;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/*
 * This checks to see if a queuemanager can run.
 */

public class CanQMRun implements SmartGuideExit
{
    public String go(XVariableSet vars, Hashtable userRecord, String argString)
    {
        Hashtable parsed = Arg.parseArgs(argString, new Arg[]
          {new Arg ("Name"),
           new Arg ("Good"),
           new Arg ("Bad"),
           new Arg ("Bad1"),
           new Arg ("NoMQe")});
        String QMname = (String)parsed.get("Name");
        String willExit = (String)parsed.get("Good");
        String errorExit = (String)parsed.get("Bad");
        String needsDelete = (String)parsed.get("Bad1");
        String noMQeExit = (String)parsed.get("NoMQe");
        //check MQe version, must be >=1.26
        try
        {
            short [] version = MQe.version;
            // Digits are combined as hundreds, tens and units: {1,2,6} gives 100+20+6=126. A part
            // of 10 or more carries into the next place, so {1,10,0} gives 200.
            if (((version[0] * 100)+
                (version[1] * 10) +version[2])<126)
            {//version is too low, no checks are needed...
                return noMQeExit;
            }
        }
        catch (Exception e)
        { //MQe version is not available
            // An unreadable version (including a short array) takes the same NoMQe exit as a
            // version that is too low.
            return noMQeExit;
        }

        if (QMname == null)
        {//default to the first hub
            // With no Name given, the first queue manager of type "Hub" is checked.
            QMname = PostcardTasks.firstQMbyType("Hub");
        }
        // Any answer other than "canrun" or "portinuse" leads to the Bad1 exit.
        String canRun = PostcardTasks.canQMbeRun(QMname);
        if (canRun.equals("canrun"))
        {//queuemanager can run...
            return willExit;
        }
        else if(canRun.equals("portinuse"))
        {
            return errorExit;
        }
        else
        {
            return needsDelete;
        }
        
    }
}
