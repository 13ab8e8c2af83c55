package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

 /*
 * This class is used in the asynchronous client in the Smartguide.
 * It returns whether a satellite exists on the local machine.
 */
public class AsyncSatExistsOnLocalMachine implements SmartGuideExit 
{
    public String go (XVariableSet vars, Hashtable userRecord, String argString)
    {
        //parse the arguments
        Arg[] syntax = new Arg[] {
            new Arg ("AsyncSat"),               //where to go if this is an asynchronous satellite
            new Arg ("NoAsyncSat")              //where to go if there is no satellite here
        };
        Hashtable parsed = Arg.parseArgs (argString, syntax);
        Hashtable allQmgs = PostcardTasks.getTypes (null);
        // Either kind of satellite queue manager counts, so a synchronous satellite also leads to
        // the "AsyncSat" exit.
        if (allQmgs.containsKey("AsyncSat") || allQmgs.containsKey("SyncSat"))
        { //there are satellite queue managers that exist
            // The returned string is the SmartGuide exit named in the argument string; it is null
            // if that argument was not given.
            return ((String)parsed.get("AsyncSat"));
        }
        else
        {
            return ((String)parsed.get("NoAsyncSat"));
        } 
    }
    
}
