/*
 * Maps short lookup keys to the English text of menu items, options and About-dialog lines, using
 * the standard ListResourceBundle lookup. Some values begin with "!" or a space, and that
 * character is part of the returned string.
 */
package com.ibm.mqeplus.trace;

import java.util.ListResourceBundle;

public class MQeTraceResourceGUI extends ListResourceBundle 
{
    public static short[] version ={1, 0, 0};
    /**
     * Each row is a {key, value} pair; keys must be unique Strings, and a lookup for an unlisted
     * key throws MissingResourceException.
     */
    static final Object[][]contents = 
    {
		{ "File"	, "File"},
		{ "Clear"	, "Clear"},
		{ "Save"	, "Save As..."},
		{ "Log"		, " Trace to Log"},
		{ "Trap"	, "!Trap I/O"},
		{ "Halt"	, "Kill"},

		{ "View"	, "View"},
		{ "Options"	, "!View Options"},
		{ "SystemOut"	, "!System.out"},
		{ "SystemErr"	, " System.err"},

		{ "Help"	, "Help"},
		{ "About"	, "About..."},

		{ "Information"	, " Information"},
		{ "Warning"	, "!Warning"},
		{ "Error"	, "!Error"},
		{ "Debug"	, " Debug"},
		{ "Security"	, " Security"},
		{ "System"	, "!System"},
		{ "Timestamp"	, " Timestamp"},
		{ "Objects"	, " Object names"},
		{ "Threads"	, " Thread names"},
		{ "Exceptions"	, " Exceptions"},
		{ "CallStack"	, " Calls to Debug"},

		{ "AboutTitle"	, "About MQe Trace"},
		{ "AboutVersion", "MQe version"},
		{ "AboutProduct", "Product number 5639-I47"},
		{ "AboutCopyright",  "(C) Copyright Example Corp. 1999 All Rights Reserved"},
		{ "AboutCopyright2",  "Licensed Materials - Property of Example Corp."},
		{ "AboutTrace",  "Trace version"},
		{ "AboutComments",  " "},

		{ "OK"  , "OK"},

    };
    public Object[][]getContents()
    {
	// Returns the shared array itself, not a copy.
	return contents;
    }
}
