/*
 * Holds the postcard app's queue names and locates its install directory. resolveDir uses a system
 * property if set. Otherwise it climbs from the working directory to the first directory that has
 * both images and queuemanagers subdirectories.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqeplus.tools.MQeAssistant;

import java.io.File;

public class PostcardAssistant
	extends MQeAssistant
{
	public static String POSTCARD_QUEUE = "postcard";
	public static String OUTGOING_Q = "ToHub";
	public static String STORE_Q = "StoreAndForwardQ";
	
	private static String dir = null;
	
	public PostcardAssistant()
	{
		super();
	}
	
	public static String resolveDir()
	{
		if (dir != null)
			return dir;
		
		boolean dirKnown = false;
		
		String propDir = System.getProperty("com.ibm.mqeplus.getstarted.dir");
		if (propDir != null)
		{
			dirKnown = true;
			dir = propDir;
		}
		
		try
		{
			File checkDir = new File(new File(".").getCanonicalPath());
			// If no ancestor qualifies, dir stays null and is returned. A later call searches
			// again, since only a non-null result is cached.
			while (!dirKnown && (checkDir != null))
			{
				File images = new File(checkDir, "images");
				File qms = new File(checkDir, "queuemanagers");
                if (images.isDirectory() && qms.isDirectory())
				{
					dirKnown = true;
					dir = checkDir.getCanonicalPath();
				}
				
				if (!dirKnown && (checkDir.getParent() != null))
					checkDir =
						new File(new File(checkDir.getParent()).getCanonicalPath());
				else
					checkDir = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return dir;
	}
}
