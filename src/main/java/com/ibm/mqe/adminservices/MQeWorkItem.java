/*
 * An abstract base for administrative work items. It holds a priority, an action code, a mode and
 * a logging flag with defaults, and it leaves execute and clone to subclasses. It also offers a
 * matched pair of helpers that write and read a configuration file: a text file of bracketed
 * sections, each holding the lines of a nested MQeFields in the same line pattern.
 */
package com.ibm.mqe.adminservices;

import com.ibm.mqe.MQeFields;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Enumeration;

public abstract class MQeWorkItem implements Cloneable
{
	// Product Identification
	public final static String copyright =
		"Licensed Materials - Property of Acme Ltd.\n\r"+
      "Product number: 5724-C77\n\r"+
		"Copyright Acme Ltd. 1999 - 2003  All Rights Reserved.\n\r"+
		"US Government Users Restricted Rights - use, duplication or\n\r"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";		
	
	/**
	 * @Version 2.00
	 */
	public static short version[] = {2,00,00,00};
	
	/**
	 * Two priority levels; new items start at PRIORITY_NORMAL.
	 */
	static final int PRIORITY_NORMAL=0;
	static final int PRIORITY_HIGH=5;

	static final int[] REFRESH_OBJECTS_ALL = {1100013};
	static final int[] REFRESH_OBJECTS_NONE = {1100012};

	/**
	 * Action codes 1 to 8; the constructor defaults to ACTION_INQUIRE.
	 */
	static final int ACTION_INQUIRE=1;
	static final int ACTION_CREATE=2;
	static final int ACTION_DELETE=3;
	static final int ACTION_UPDATE=4;
	static final int ACTION_STOP=5;
	static final int ACTION_START=6;
	static final int ACTION_RENEW_CREDENTIALS=7;
	static final int ACTION_NEW_CREDENTIALS=8;

	int _priority;
	int _action;
	int _mode;
	boolean _log;

	MQeWorkItem()
	{
		_priority = PRIORITY_NORMAL;
		_action = ACTION_INQUIRE;
		_mode = 1500200;
		_log = false;
	}
	
	boolean saveConfigFile(String filename, MQeFields data)
	{
		boolean result = true;
		
		try
		{
			Date dt = new Date(System.currentTimeMillis());
			
			StringBuffer sb = new StringBuffer();
			// The header line starts with "*" so loadConfigFile can recognise it and skip it
			// before the first section.
			sb.append("* Last updated by "+MQeProperty.getApplicationName()+" "+dt.toLocaleString()+"\r\n\r\n");
			Enumeration en =  data.fields();
			while (en.hasMoreElements())
			{
				String prefix = (String) en.nextElement();
				sb.append("[");
				sb.append(prefix);
				sb.append("]\r\n");
				// Every top-level field in data must itself be an MQeFields; any other type
				// throws, and the method then returns false.
				sb.append(data.getFields(prefix).dumpToString("(#0)#1=#2\r\n"));
				sb.append("\r\n");
			}
			File file = new File(filename);
			FileOutputStream stream = new FileOutputStream(file);
			try
			{
				// The text is encoded with the platform default charset, so files are only
				// portable between platforms with the same default.
				stream.write(sb.toString().getBytes());
			}
			finally
			{
				stream.close();
			}
		}
		catch (Exception e)
		{
			MQeAbstractProxy.printStackTrace(e);
			result = false;
		}
		
		return result;
	}

	void setAction(int value)
	{
		_action = value;
	}

	abstract void execute();

	int getMode()
	{
		return _mode;
	}
	
	void setMode(int value)
	{
		_mode = value;
	}
	
	int getPriority()
	{
		return _priority;
	}
	
	void setPriority(int value)
	{
		_priority = value;
	}

	public abstract Object clone();

	boolean getLogging()
	{
		return _log;
	}
	
	void setLogging(boolean value)
	{
		_log = value;
	}

	MQeFields loadConfigFile(String filename)
	{
		MQeFields result = null;
		
		try
		{
			File f = new File(filename);
			// The buffer is sized from the file length, so the whole file is read into memory as
			// text in the default charset.
			byte[] data = new byte[(int) f.length()];
			FileInputStream fs = new FileInputStream(f);
			try
			{
				fs.read(data);
			}
			finally
			{
				fs.close();
			}
			String ts = new String(data);
			int firstComment = ts.indexOf("*");
			int firstPrefix = ts.indexOf("[");
			// The header is skipped only when the file starts with "*" and a "[" follows later;
			// otherwise the text is parsed from its start.
			if (firstComment == 0 && firstPrefix > 0) // first prefix after comments
			{
				ts = ts.substring(firstPrefix);
			}
			StringBuffer expanded = new StringBuffer(ts);
			// turn each LF not preceded by CR into CR LF
			char current=0;
			char last=0;
			for (int k=0; k < expanded.length(); k++)
			{
				last = current;
				current = expanded.charAt(k);
				if (current == '\n' && last != '\r')
				{
					// Example: "a\nb" becomes "a\r\nb"; k is advanced past the inserted CR so the
					// same LF is not seen twice, while an existing "\r\n" is left as is.
					expanded.insert(k,'\r');
					k++;
				}
			}
		// The trailing CRLF ends the last line even when the file does not; any failure leaves the
		// result null.
		result = MQeFields.restoreFromString("\r\n","[#0]","(#0)#1=#2",expanded.toString()+"\r\n");
		}
		catch (Exception ex)
		{
			MQeAbstractProxy.printStackTrace(ex);
		}

		return result;
	}

	int getAction()
	{
		return _action;
	}
	
}
