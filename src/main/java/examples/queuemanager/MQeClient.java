/*
 * Keeps one client queue manager for the whole process in static fields. init applies aliases and
 * system properties to the configuration sections, prints them unless quiet, and then builds the
 * queue manager from them. Because queueManager is static, a second init before close throws.
 * close resets the field so that init can run again.
 */
package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

/**
 * A very simple MQe client example.
 */
public class MQeClient extends MQe
{
	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	public static MQeQueueManager         queueManager;

	public static MQeFields               sections;

	private static final boolean START_MQE_TRACE = false;

	/**
	 * Sets nothing up; queueManager stays unset until init is called.
	 */
	public MQeClient()
	{
		
	}
	
	public MQeClient(MQeFields config)
		throws Exception 
	{
		init(config);
	}

	public MQeClient(String config) 
		throws Exception 
	{
		this(config, false);
	}

	public MQeClient(String config, boolean quiet) 
		throws Exception 
	{
		init(MQeQueueManagerUtils.loadConfigFile(config), quiet);
	}
	
	public void close() 
		throws Exception 
	{
		if (queueManager != null)
			queueManager.close(); 
		queueManager = null;
	}

	public void init(MQeFields sections) 
		throws Exception 
	{
		init(sections, false);
	}
	
	public void init(MQeFields sections, boolean quiet)
		throws Exception
	{


		if (queueManager != null)
			throw new Exception("Client already running");

		MQeClient.sections = sections;

		MQeQueueManagerUtils.processAlias(MQeClient.sections);
		MQeQueueManagerUtils.processSystemProperties( MQeClient.sections );

		if (!quiet) { System.out.println(MQeClient.sections.dumpToString("#1\t=\t#2\r\n")); }

		queueManager = MQeQueueManagerUtils.processQueueManager(MQeClient.sections);
	}
	
		
}
