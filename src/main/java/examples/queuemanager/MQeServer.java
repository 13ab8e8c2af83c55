package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import java.io.File;
import java.util.Hashtable;

/**
 * <p>
 * The <code>MQeServer</code> class runs an <code>MQeQueueManager</code>
 * configured from an ini file.
 *
 */
public class MQeServer extends MQe
{

	/** This object's version number */
	public static short []
	version = {	2, 0, 0, 10 };

	/**
	 * The queue manager created by this example
	 */
	public static MQeQueueManager queueManager;
	
	/**
	 * The objects loaded from the PreLoad section
	 */
	public static Hashtable loadTable;

	/**
	 * used to prevent multiple gettings of the preload, queue etc
	 */
	public static boolean initialised = false;

	/**
	 * used to pass the ini file structure between methods etc
	 */
	public static MQeFields sections = null;

    	/** whether MQe tracing to standard out is wanted; not used by
	 * this example.
	 */
	private final static boolean START_MQE_TRACE = false;


	/**
	 * Default constructor
	 */
	public MQeServer()
	{ }


	/**
	 * Constructor with MQeFields
	 */
	public MQeServer(MQeFields config) throws Exception
	{
		// This constructor applies the configuration without loading a file, and it prints the
		// fields because silent is false.
		init(config);
	}


	/**
	 * Initilize queue manager from file
	 */
	public MQeServer(String filePathAndName) throws Exception
	{
		this(filePathAndName, false);
	}


	/**
	 * Initilize queue manager from file
	 */
	public MQeServer(String filePathAndName, boolean silent) throws Exception
	{
		// The file is parsed first. If parsing fails, the exception propagates and nothing is
		// applied.
		init( MQeQueueManagerUtils.loadConfigFile(filePathAndName), silent );
	}

//
// Object Methods
//



	/**
	 * Activates/Deactivates the server
	 */
	public void activate(boolean active) throws Exception
	{
		// The fields are static, so every MQeServer instance shares one queue manager, one
		// configuration and one initialised flag.
		if(active)
		{
			// preload classes, add alias'ing to preloading
			if(!initialised)
			{
				// Aliases and preloads run only on the first activation after init or close. The
				// queue manager and listener are processed on every activation.
				MQeQueueManagerUtils.processAlias(sections);
				loadTable=MQeQueueManagerUtils.processPreLoad(sections);
				initialised=true;
			}

			// Create the queue manager
			queueManager = MQeQueueManagerUtils.processQueueManager(sections);
			
			// Create the listener and channels
			MQeQueueManagerUtils.processListenerSections(sections, queueManager);
		}
		else
		{
			// Clearing initialised lets init be called again and makes the next activation redo
			// aliases and preloads.
			if(queueManager!=null)queueManager.close();
			queueManager = null;
			initialised=false;
		}
	}



	/**
	 * Stops the server
	 */
	public void close() throws Exception
	{
		activate(false);
	}


	/**
	 * Initialise and configure the server from the file
	 */
	public void init(MQeFields config) throws Exception
	{
		init(config, false);
	}


	/**
	 * Initialise and configure the server from the file
	 */
	public void init(MQeFields config, boolean silent) throws Exception
	{
		// Because initialised is static, this rejects a second init on any instance once a server
		// has been activated.
		if(initialised)
			throw new Exception("Server already running");

		sections = config;
		// Aliases are applied here and again on the first activate(true).
		MQeQueueManagerUtils.processAlias( sections );

		// apply the system properties section
		MQeQueueManagerUtils.processSystemProperties
				( sections );

		if(!silent)
			System.out.println( sections.dumpToString("#1\t=\t#2\r\n") );
	}


//
// Entry point methods
//



	/**
	 * Main entrance point, creates and activates the server from the
	 * ini file given as the first argument.
	 */
	static public void main( String [] args)
	{
            try 
            {
               // initialise the queue manager
	        String file = "." + File.separator + "ExamplesMQeServer.ini";

		if (args.length == 0)
		 {	
	            System.out.println("Usage : java examples.queuemanager.MQeServer '"
		                     +".ini filename' ");
	            System.out.println("Must specify the <.ini> filename.");
		 }
 		else 
		 {
		     // The path given as an argument replaces the default file name.
		     file = args[0];

		     MQeServer mqem = new MQeServer(file);

		     // start it
		     mqem.activate(true);
		 }
            } 
	    catch (Exception e) 
	     {
		e.printStackTrace();
	     }
	}
}
