package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.trace.MQeTraceToReadable;

import examples.administration.commandline.ListenerCreate;
import examples.administration.commandline.ListenerInquire;
import examples.administration.commandline.ListenerStart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * <p>
 * The <code>MQeQueueManagerUtils</code> centralizes and provides all utility
 * methods used by <code>MQeQueueManager</code> classes.
 */
public class MQeQueueManagerUtils extends MQe
{

	/** This object's version number */
	public static short []
	version = {	2, 0, 0, 10 };

	// Initialization file section names
	public static final String	Section_Alias             = "Alias",
					Section_ChannelManager    = "ChannelManager",
					Section_Listener          = "Listener",
					Section_PreLoad           = "PreLoad",
					Section_QueueManager      = "QueueManager",
					Section_MQBridge	  = "MQBridge",
				        SECTION_NAME_SYSTEM_PROPERTIES = "SystemProperties";
		

	// Listener name
	private static final String	 LISTENER_NAME	  = "MyListener";

	/**
	 * Used to keep track of which sections have been processed at arbitrary points in the
	 * object's lifetime
	 */
	private static Vector sectionsNotProcessed = new Vector();


	/**
	 * Load a config file and return it as an MQFields object
	 */
	static public MQeFields loadConfigFile(String filePath) throws Exception
	{

		// Get a buffer to read the file into
		File 
			inFile = new File(filePath);
		        
		// lastc holds the character before currentc as read from the file, so a CR inserted by
		// this loop is never taken for one already present.
		char 
			lastc = '\0',
			currentc;
			
		// The whole file is read into one buffer sized from its length on disk.
		byte 
			tmpData[] = new byte[(int)inFile.length()];

		FileInputStream 
			fin = new FileInputStream(inFile);

		fin.read(tmpData);
		fin.close();

		StringBuffer data=new StringBuffer(MQe.byteToAscii(tmpData));

		// add a cr before every lf that is not already preceded by one
		for (int i=0;i<data.length();i++)
		{
			currentc=data.charAt(i);
			// Each LF gets a CR in front unless one is already there. The i++ steps past the
			// inserted CR, so the LF is not examined twice. For example "a\nb" becomes "a\r\nb",
			// and "a\r\nb" is left as it is.
			if (currentc=='\n'&&lastc!='\r')
				data.insert(i++,'\r');
			lastc=currentc;
		}

		// Parse the config data
		MQeFields parsed = MQeFields.restoreFromString("\r\n",
		                                         "[#0]",
		                                         "(#0)#1=#2",
		                                         data.toString()+"\r\n");
		
		// List the sections for potential debugging purposes
		Enumeration keys = parsed.fields();
		// The list is rebuilt on every load, so it only ever describes the most recent file. Each
		// name is removed again by sectionProcessed.
		sectionsNotProcessed = new Vector();
		while(keys.hasMoreElements())
		{
			sectionsNotProcessed.addElement((String)keys.nextElement());
		}
		// Return the Sectioned fields, failure is indicated by an exception
		return parsed;
	}


	/**
	 * Use the alias section of the ini file
	 */
	static public void processAlias(MQeFields inifields) throws Exception
	{

		Enumeration keys;
		String		key;
		MQeFields	content;

		// Check if we have an alias file section	  
		if(inifields.contains(Section_Alias))
		{
                        // get alias fields
			key=Section_Alias;
			// Only the values are trimmed. Keys are passed on exactly as they were parsed.
			content = inifields.getFields(key);	
			
			// update alias details
			keys = content.fields();
			while (keys.hasMoreElements())
			{
				key = (String)keys.nextElement();
				MQe.alias(key, content.getAscii(key).trim());
			}
			// The section is marked as handled only when it is present.
			sectionProcessed(Section_Alias);
		}
		return;
	}


	/**
	 * Load the classes listed in the PreLoad section of the ini file
	 */
	static public Hashtable processPreLoad(MQeFields inifields) throws Exception
	{

		Hashtable	preLoaded 	= new Hashtable();

		Enumeration keys;
		String		key;
		MQeFields	section;
	
		// Check if we have a preload file section	  
		if(inifields.contains(Section_PreLoad))
		{
			// get the preload fields
			section = inifields.getFields(Section_PreLoad);
		
			// preload classes
			keys = section.fields();
			while (keys.hasMoreElements())
			{
				// A class that fails to load is reported and left out of the table, and loading
				// carries on with the next entry. The returned table is keyed by the trimmed
				// value, not by the ini key.
				try
				{
					key = (String)keys.nextElement();
					key = section.getAscii(key).trim();
		
					preLoaded.put(key, MQe.loadObject(key));
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
		// This runs even when the PreLoad section is absent.
		sectionProcessed(Section_PreLoad);
		return  preLoaded;
	}

	/**
	 * Update the SystemProperties, from the "SystemProperties" section.
	 */
	static public void processSystemProperties(MQeFields inifields) throws Exception
	{
		if(inifields.contains(SECTION_NAME_SYSTEM_PROPERTIES))
		{
			MQeFields section = inifields.getFields(SECTION_NAME_SYSTEM_PROPERTIES);
			Enumeration elements = section.fields();
                        String key = "";
			Properties sysProps = System.getProperties();
			boolean changed = false;

			while(elements.hasMoreElements())
			{
				try
				{
					key = (String)elements.nextElement();
					// Values are stored untrimmed, unlike in the Alias and PreLoad sections. A
					// failing entry is skipped and the rest are still applied.
					sysProps.put(key, section.getAscii(key));
					changed = true;
				}
				catch(Exception e)
				{
					// Catch this exception as we want to
					// keep processing sysprops.
					e.printStackTrace();
				}
			}
			// setProperties is called only if at least one entry was stored.
			if(changed)
			{
				System.setProperties(sysProps);
			}
		}
	}

	/**
	 * Create the queue manager; the load table is not used
	 */
	static public MQeQueueManager processQueueManager(MQeFields iniFile, Hashtable loadTable) throws Exception
	{
		return processQueueManager(iniFile);
	}

	/**
	 * Save an MQFields object out as a config file
	 */
	static public void saveConfigFile(String filePath, MQeFields outFile) throws Exception
	{
		StringBuffer 
			sb=new StringBuffer();
			
		Enumeration 
			secNames;
			
		byte 
			tmpData[];

		FileOutputStream
			outS;

		secNames = outFile.fields();
		while(secNames.hasMoreElements())
		{
			// get section name out so we can store it
			String name = (String)secNames.nextElement();
			// This writes the same "[name]" header and "(#0)#1=#2" line pattern that
			// loadConfigFile parses, so a saved file can be loaded back. Each section ends with a
			// blank line.
			sb.append("[");
			sb.append(name);
			sb.append("]\r\n");
			sb.append(outFile.getFields(name).dumpToString
			                                 ("(#0)#1=#2"+"\r\n"));
			sb.append("\r\n");
		}
		
		outS=new FileOutputStream(new File(filePath));
		tmpData = MQe.asciiToByte(sb.toString());
		outS.write(tmpData);
		outS.close();
		return;
	}

    /**
     * Stop the trace of MQe exceptions to stdout
     */
    static public void traceOff()
    {
        MQeTrace.setHandler(null);
    }

    /**
     * Enable the trace of MQe exceptions to stdout
     */
    static public void traceOn()
    {
        // if traceOn previously called, ignore this request and
        // return to caller - avoids stack trace caused by
        // creation of MQeTraceToReadable object twice
        if (null == MQeTrace.getHandler()) {
            try {
                MQeTrace.setHandler(new MQeTraceToReadable());
            } catch (Exception ex) {
                System.out.println("Trace failed to start: " + ex.toString());
                ex.printStackTrace();
            }
        }
    }

	/**
         * Debug method to keep track of which sections in the ini file have been
	 * processed
	 */
	static public void sectionProcessed(String sectionName)
	{
		sectionsNotProcessed.removeElement(sectionName);
	}

	/**
	 * Processes all the listener sections of the config file, creates and
	 * starts the specified listener if it does not already exist.
	 */
	static public void processListenerSections
			(MQeFields iniFields, MQeQueueManager qm) throws Exception
	{
		if(iniFields.contains(Section_Listener))
		{
			MQeFields section = iniFields.getFields(Section_Listener);
			boolean exists = true;
			try
			{
				// Any exception from the inquiry counts as "the listener does not exist", so a
				// failure of any kind leads to a create attempt.
				ListenerInquire.inquireListener
					(MQeQueueManagerUtils.LISTENER_NAME, qm.getName(), qm);
			}
			catch (Exception e)
			{
				exists = false;
			}

			if(exists)
			{
				// When the listener already exists, the Listener and ChannelManager sections are
				// not marked as processed.
				System.out.println("Listener (" +
					LISTENER_NAME + ") already exists, no need to create a new one");
			}
			else
			{
				System.out.println("Listener (" +
					LISTENER_NAME + ") does not exist, create one and start it.");

				// The listen adapter
				String
					listen = section.getAscii("Listen").trim(),
					adapter=listen.substring(0, listen.indexOf(':')).trim();

				// The port
				int
					port = Integer.parseInt
						(listen.substring(listen.lastIndexOf(':') + 1).trim()),
					maxChannels = 0;

				// The time interval in millisec
				long
					timeInterval = 0x493e0; // 5min default

				if(section.contains("TimeInterval"))
				{
					// TimeInterval is given in seconds, so 60 becomes 60000 ms.
					timeInterval = section.getInt("TimeInterval") * 1000;
				}
				sectionProcessed(Section_Listener);

				// Check if channel manager parameters
				if(iniFields.contains(Section_ChannelManager))
				{
					section = iniFields.getFields(Section_ChannelManager);
					if(section.contains("MaxChannels"))
					{
						maxChannels = section.getInt("MaxChannels");
					}
					sectionProcessed(Section_ChannelManager);
				}

				// maxChannels stays 0 unless the ChannelManager section supplies MaxChannels.
				ListenerCreate.createListener
						(MQeQueueManagerUtils.LISTENER_NAME,
						 adapter,
						 port,
						 timeInterval,
						 maxChannels,
						 qm.getName(),
						 qm);
				// The listener is created first and then started. Both calls use the same name and
				// queue manager.
				ListenerStart.startListener
						(MQeQueueManagerUtils.LISTENER_NAME,qm.getName(),qm);
			}
		}

	}

	/**
	 * Creates and activates the <code>MQeQueueManager</code> object, if
	 * the fields contain a queue manager section.
	 *
	 * @param inifields <code>MQeFields</code> allows
	 *	information about the queue manager to be specified.
	 */
	static public MQeQueueManager processQueueManager(MQeFields iniFields) throws Exception
	{

		MQeQueueManager queueManager = null;
		// The method returns null when there is no QueueManager section.
		if(iniFields.contains(Section_QueueManager))
		{
			queueManager = new MQeQueueManager();

			if  (queueManager!=null)
			{
				// activate receives the whole fields object, not only the QueueManager section.
				queueManager.activate(iniFields);
				sectionProcessed(Section_QueueManager);
				// These sections are marked as handled together with QueueManager, even though
				// this class never reads them itself.
				sectionProcessed("Registry");
				sectionProcessed("AppRunList");
				sectionProcessed("CloseAppRunList");
			}
		}
		return queueManager;
	}

}
