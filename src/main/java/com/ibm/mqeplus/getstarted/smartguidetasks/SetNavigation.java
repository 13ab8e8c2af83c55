/*
 * Sets a SmartGuide variable (backToSat by default) to createHubDoneSat when Panel is noHubHere.
 * Otherwise, including when Panel is absent, it sets createHubDone. It always returns an empty
 * string.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableInterface;
import sguide.XVariableSet;

public class SetNavigation implements SmartGuideExit
{

	public String go(
		XVariableSet vs, 
		Hashtable valueMap, 
		String arguments)
	{
		Hashtable parsed = Arg.parseArgs(arguments , new Arg[] {new Arg("Panel"), new Arg("Variable")});
		String 	panel = (String) parsed.get("Panel");
		if (panel == null) panel="createHubDone";
		String  variableName = (String) parsed.get("Variable");
		if (variableName == null) variableName="backToSat";

		// The lookup result is used without a null check, so the named variable must exist.
		XVariableInterface xV=vs.lookup(variableName);
		if (panel.equals("noHubHere")) 
			xV.setValue("createHubDoneSat");
		else
			xV.setValue("createHubDone");
		
		return "";
	}
}
