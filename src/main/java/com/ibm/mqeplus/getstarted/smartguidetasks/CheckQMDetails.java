package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

 /*
 * Checks the data in the details page of the creation and setup smartguides.
 */

public class CheckQMDetails implements SmartGuideExit
{
    /**
     * Four passes run in order: missing, invalid, duplicated, already in use. Each pass writes its
     * message into the variable, and the first failing pass returns Bad, so later passes never
     * run.
     */
    public String go(XVariableSet vars, Hashtable userRecord, String argString)
    {
        //default = hub and 2 satellites
        int defaultNumber = 3;
        //the arguments
        Hashtable parsed = Arg.parseArgs(argString, new Arg[]
          {new Arg ("QMName1"),
           new Arg ("QMName2", true),    
           new Arg ("QMName3", true),
           new Arg ("Port1", true),
           new Arg ("Port2", true),
           new Arg ("Port3", true),
           new Arg ("Good"),
           new Arg ("Bad"),
           new Arg ("Variable"),
           new Arg ("NumberToCheck")
          }
         );
        String nameError = (String)parsed.get("Variable");
        String badMess = "";
        String numberToCheckStr = (String)parsed.get("NumberToCheck");
        // "[empty]" counts as not given, here and for each name and port.
        if (numberToCheckStr==null ||
            numberToCheckStr.equals("[empty]"))
        {
            numberToCheckStr = "3";    //default of 3 queuemanagers
        }
        // A non-numeric NumberToCheck throws NumberFormatException out of go.
        int numberToCheck =
            Integer.parseInt (numberToCheckStr);
        // Index i holds QMName(i+1) and Port(i+1). Index 0 is the hub, and whichQM labels use the
        // same index.
        String QMnames[] = new String [numberToCheck];
        String portNums[] = new String [numberToCheck];
        boolean good = true;
        boolean blankNames = true;
        boolean blankPorts = true;
        // With a variable set but no Variable argument, messages go to "nameerror".
        if (vars!=null && nameError==null)
        { //where do we put our messages? if we should modify a variable
            nameError = "nameerror";
        }
        for (int i=0; i<numberToCheck; i++)
        {//for each queue manager, fill up the names
            String numStr = String.valueOf(i+1);
            QMnames[i] = (String)parsed.get("QMName"+numStr);
        }
        for (int i=0; i<numberToCheck; i++)
        {//for each port
            String numStr = String.valueOf(i+1);
            portNums[i] = (String)parsed.get("Port"+numStr);
       }
        String whichQM[] = {"<br><b>Hub</b>",
                            "<br><b>Satellite 1</b>",
                            "<br><b>Satellite 2</b>"};
        /**************here we look for the blank entries and report them*******/
        String mess = "<p>"+"The following information is missing:</p>";
        String messStartName = "<p>"+"Queue Manager Names for:";
        for (int i=0; i<QMnames.length; i++)
        {
            if (QMnames[i]==null || QMnames[i].equals("[empty]") ||  
                QMnames[i].equals(""))
            {
                mess += messStartName+whichQM[i];
                // Cleared after the first match so that the heading appears once and later labels
                // follow it.
                messStartName = "";
                good = false;
                blankNames = false;
            }
        }
        if (!blankNames)
        {
            mess += "</p>";
        }
        blankNames = true;
        String messStartPort = "<p>"+"Port Numbers for:";
        for (int i=0; i<portNums.length; i++)
        {
            if (portNums[i]==null || portNums[i].equals("[empty]") ||  
                portNums[i].equals(""))
            {
                mess += messStartPort+whichQM[i];
                messStartPort = "";
                good = false;
                blankPorts = false;
             }
        }
        if (!blankPorts)
        {
            mess += "</p>";
        }
        blankPorts = true;
        // This is written even when nothing is missing, so the variable may hold only the heading.
        if (vars != null)
        {//put the message somewhere
            vars.lookup(nameError).setValue(mess);
        }
        if (!good)
        {//if we are missing information, go back to getting it....
            return (String)parsed.get("Bad");
        }
        /***************cont checking to see if names are invalid***************/
        String OTHERmess = "<p>"+"The following information is invalid:</p>";
        String messStartValName = "<p>"+"Queue Managers "+"Names for:";
        for (int i=0; i<QMnames.length; i++)
        {//no blank names, make sure none are invalid
            if (!PostcardTasks.isQMnameValid(QMnames[i]))
            {
                OTHERmess += messStartValName+whichQM[i];
                messStartValName = "";
                good = false;
                blankNames = false;
             }
        }
        if (!blankNames)
        {
            OTHERmess += "</p>";
        }
        messStartPort = "<p>"+"Port Numbers for:";
        for (int i=0; i<portNums.length; i++)
        {//no blanks again, check to see if numeric
            try
            {
                // The checkPort result is ignored in this pass. Only a parse failure, such as
                // "30a1", marks a port invalid.
                int portNumber = Integer.parseInt(portNums[i]);
                PostcardTasks.checkPort(portNumber);
            }
            catch (NumberFormatException e)
            {
                OTHERmess += messStartPort+whichQM[i];
                messStartPort = "";
                good = false;
                blankPorts = false;
             }
        }
        if (!blankPorts)
        {
            OTHERmess += "</p>";
        }
        if (vars != null)
        {//put the invalid names message in gui
            vars.lookup(nameError).setValue(OTHERmess);
        }
        if (!good)
        {//if names are invalid, go back....
            return (String)parsed.get("Bad");
        }
        /***************cont checking, validate queuemanagers not same names****/
        OTHERmess = "<p>"+"The following information has been duplicated:</p>";
        messStartValName = "<p>"+"Queue Manager "+"Names for:";
        int j=0;
        // Names are compared as text, ignoring case, and ports as numbers, so ports "3001" and
        // "03001" are duplicates.
        if ((QMnames.length>1))
        {//if there is at least 1 satellite, check hub/satellite 1
            if (QMnames[j].equalsIgnoreCase(QMnames[j+1]))
            { //if names are the same
                if ( QMnames.length > 2 && 
                    QMnames[j].equalsIgnoreCase(QMnames[j+2]))
                {//all names are the same!wow!
                    OTHERmess += messStartValName+whichQM[j]+whichQM[j+1]+
                                 whichQM[j+2];
                    good = false;
                    blankNames = false;
                }
                else
                {//only hub and one satellite
                    OTHERmess += messStartValName+whichQM[j]+whichQM[j+1];
                    good = false;
                    blankNames = false;
                 }
            }
            else if (QMnames.length > 2)
            {//if more than one satellite 
                if (QMnames[j].equalsIgnoreCase(QMnames[j+2]))
                {//hub is the same as satellite 2
                    OTHERmess += messStartValName+whichQM[j]+whichQM[j+2];
                    good = false;
                    blankNames = false;
                }
                else if (QMnames[j+1].equalsIgnoreCase(QMnames[j+2]))
                {//satellite 1 is the same as satellite 2
                    OTHERmess += messStartValName+whichQM[j+1]+whichQM[j+2];
                    good = false;
                    blankNames = false;
                }
            }//if > 1 satellite
            if (!blankNames)
            {
                OTHERmess += "</p>";
            }
        }//if > 0 satellites
        // Names and ports of this pass share one message. The names paragraph is closed inside the
        // block above, and the ports paragraph below.
        blankNames = true;
        messStartPort = "<p>"+"Port Numbers for:";
        if ((portNums.length>1))
        {//if there is at least 1 satellite, check hub/satellite 1
            if (Integer.parseInt(portNums[j]) == Integer.parseInt(portNums[j+1]))
            { //if ports are the same
                if (portNums.length > 2 && 
                    Integer.parseInt(portNums[j]) == Integer.parseInt(portNums[j+2]))
                {//all ports are the same!wow!
                    OTHERmess += messStartPort+whichQM[j]+whichQM[j+1]+
                                 whichQM[j+2];
                    good = false;
                    blankPorts = false;
                }
                else
                {//only hub and one satellite
                    OTHERmess += messStartPort+whichQM[j]+whichQM[j+1];
                    good = false;
                    blankPorts = false;
                 }
            }
            else if (portNums.length > 2)
            {//if more than one satellite 
                if (Integer.parseInt(portNums[j]) == Integer.parseInt(portNums[j+2]))
                {//hub is the same as satellite 2
                    OTHERmess += messStartPort+whichQM[j]+whichQM[j+2];
                    good = false;
                    blankPorts = false;
                }
                else if (Integer.parseInt(portNums[j+1]) == Integer.parseInt(portNums[j+2]))
                {//satellite 1 is the same as satellite 2
                    OTHERmess += messStartPort+whichQM[j+1]+whichQM[j+2];
                    good = false;
                    blankPorts = false;
                }
            }//if > 1 satellite
        }
        if (!blankPorts)
        {
            OTHERmess += "</p>";
        }
        blankPorts = true;
        if (vars != null)
        {//put the duplicated details message in gui
            vars.lookup(nameError).setValue(OTHERmess);
        }
        if (!good)
        {//if details are duplicated, go back....
            return (String)parsed.get("Bad");
        }        
        /**********************and one more time, not exist already************/
        mess = "<p>"+"The following information is already in use or is non-unique:</p>";
        messStartName = "<p>"+"Queue Manager Names for:";
        for (int i=0; i<QMnames.length; i++)
        {
            // checkQMname returns false for a name already in use.
            if (!PostcardTasks.checkQMname(QMnames[i]) )
            {//so the name is already in use
                mess += messStartName+whichQM[i]+":"+QMnames[i];
                messStartName = "";
                good = false;
                blankNames = false;
             }
        }
        if (!blankNames)
        {
            mess += "</p>";
        }
        blankNames = true;
        messStartPort = "<p>"+"Port Numbers for:";
        for (int i=0; i<portNums.length; i++)
        {
            // parseInt cannot fail here because the invalid pass already rejected non-numeric
            // ports. A false result from checkPort means the port is in use.
            if (!PostcardTasks.checkPort(Integer.parseInt(portNums[i])) )
            {//is the port already in use
                mess += messStartPort+whichQM[i]+":"+portNums[i];
                messStartPort = "";
                good = false;
                blankPorts = false;
             }
        }
        if (!blankPorts)
        {
            mess += "</p>";
        }
        blankPorts = true;        
        if (vars != null)
        {//if we are modifying a list
            vars.lookup(nameError).setValue(mess);
        }
        if (!good)
        {//this name exists, go back
            return (String)parsed.get("Bad");
        }
        return ((String)parsed.get("Good"));
    }


    /**
     * Test method.
     */

    public static void main (String [] args)
    {
        // One queue manager whose name is "[empty]" takes the missing-information path. vars is
        // null, so nothing is written and "fail" is printed.
        String answer = 
        "-QMName1 [empty] -Port1 3001 " +
         " -Good success -Bad fail -NumberToCheck 1";
        CheckQMDetails checker = new CheckQMDetails();
        System.out.println(checker.go(null, null, answer));
    }
}
