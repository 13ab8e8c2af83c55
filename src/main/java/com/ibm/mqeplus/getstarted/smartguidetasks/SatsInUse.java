/*
 * Tells a SmartGuide whether satellite queue managers are available. It splits the "|"-separated
 * list of Sat-type managers and returns the Free argument if any can run, InUse if none can, and
 * None if the list is null or blank.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class SatsInUse implements SmartGuideExit
{

	public String go(
		XVariableSet vs, 
		Hashtable valueMap,
		String arguments)
	{
		Hashtable parsed = Arg.parseArgs(arguments , new Arg[] {new Arg("Free"), new Arg("InUse"), new Arg("None")});
		String 	free = (String) parsed.get("Free");
		String 	inUse = (String) parsed.get("InUse");
		String 	none = (String) parsed.get("None");
        
		String returnValue;
		
		String qms = PostcardTasks.listQMsbyType("Sat");
		
		if ((qms == null )|| (qms.trim().equals("")))
		{
			returnValue = none;
		}
		else
		{
			StringTokenizer tokens = new StringTokenizer(qms, "|", false);
			while (tokens.hasMoreTokens())
			{
				// Returns as soon as one manager can run, so later ones are not checked.
				if (PostcardTasks.canQMbeRun(tokens.nextToken()).equals("canrun"))
				{
					return free;
				}	
			}
			returnValue = inUse;
		}
		
		return returnValue;
		
	
	}
}
