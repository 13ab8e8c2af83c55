package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

 /*
 * Checks the data in the details page of the creation and setup smartguides.
 */

public class CheckRemoteQMDetails implements SmartGuideExit
{
    public String go(XVariableSet vars, Hashtable userRecord, String argString)
    {
        //default = hub and 2 satellites
        int defaultNumber = 3;
        //the arguments
        Hashtable parsed = Arg.parseArgs(argString, new Arg[]
          {new Arg ("QMName"),
           new Arg ("Port", true),
           new Arg ("Good"),
           new Arg ("Bad"),
           new Arg ("Variable")
          }
         );
        // With a variable set but no Variable argument, messages go to "nameerror".
        String nameError = (String)parsed.get("Variable");
        boolean doBad = false;
        String badMess = "";
        String QMname = (String)parsed.get("QMName");
        String portNum = (String)parsed.get("Port");
        boolean blankName = true;
        boolean blankPort = true;
        if (vars!=null && nameError==null)
        { //where do we put our messages? if we should modify a variable
            nameError = "nameerror";
        }
        String mess = "<p>"+"The following information is invalid:</p>";
        String messStartName = "<p>"+"Queue Manager Name";
        // An invalid name and a non-numeric port are collected into one message before returning
        // Bad.
        if (!PostcardTasks.isQMnameValid(QMname))
        {
            mess += messStartName;
            messStartName = "";
            doBad = true;
            blankName = false;
        }
        if (!blankName)
        {
            mess += "</p>";
        }
        String messStartPort = "<p>"+"Port Number";
        try
        {
            // A missing Port gives parseInt null, which throws NumberFormatException, so it is
            // reported as invalid. The checkPort result is ignored here.
            int portNumber = Integer.parseInt(portNum);
            PostcardTasks.checkPort(portNumber);
        }
        catch (NumberFormatException e)
        {
            mess += messStartPort;
            messStartPort = "";
            doBad = true;
            blankPort = false;
         }
         if (!blankPort)
         {
             mess += "</p>";
         }
         blankPort = true;
         if (vars != null)
         {//put the invalid names message in gui
             vars.lookup(nameError).setValue(mess);
         }
         if (doBad)
         {//if names are invalid, go back....
             return (String)parsed.get("Bad");
         }
         /**************************cont checking if exist already************/
         mess = "<p>"+"The Queue Manager Name is already in use or is non-unique:</p>";
         // Unlike the invalid pass, the in-use text is written to the variable even when the name
         // is free.
         if (!PostcardTasks.checkQMname(QMname) )
         {//is the name already in use?
             doBad = true;
         }
         if (vars != null)
         {//if we are modifying a list
             vars.lookup(nameError).setValue(mess);
         }
         if (doBad)
         {//this name exists, go back
             return (String)parsed.get("Bad");
         }
         return ((String)parsed.get("Good"));
    }

}
