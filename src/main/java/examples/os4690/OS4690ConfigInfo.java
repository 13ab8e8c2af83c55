package examples.os4690;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;

/**
 * OS4690ConfigInfo
 * 
 * This is a helper class to manage the config information.
 */
public class OS4690ConfigInfo
{
	/**
	 * The version.
	 */
	public static short[] version= {
		2,0,0,10
	};
	
	
	// This is the name of the queueManager configured by
	// the Configure example and run by
	// the Run example.
	private String queueManagerName;
	// This is the name of the directory into which all the
	// MQ Everywhere data for this queue manager will be stored.
	private String baseDirectoryName;
	// This is the adapter and directory used by the
	// configuration of the queue manager. 
	private String storageLocation;
	
	// These are the names of the test queue.
	private String testQueueLongName;
	/**
	 * The short name names the test queue's store; the long name is the queue name that messages
	 * are put to.
	 */
	private String testQueueShortName;
	
	// The MQe configuration. 
	private MQeFields config = null;
	
	/**
	 * the constructor.
	 */
	public OS4690ConfigInfo()
	{
	} // end of constructor
	
	/**
	 * getQueueManagerName
	 * 
	 * This method returns the name of the queue manager
	 * used by this set of examples.
	 * @return String - the name of the queueManager
	 */
	public String getQueueManagerName()
	{
		// All getters return null until activate has run; every caller in this package calls
		// activate first.
		return queueManagerName;
	}
	
	/**
	 * getBaseDirectoryName
	 * 
	 * This method returns the directory name into which
	 * all queue manager data will be stored.
	 */
	public String getBaseDirectoryName()
	{
		return baseDirectoryName;
	}
	
	/**
	 * getStorageLocation
	 * 
	 * @return String the location of the queue manager store.
	 */
	public String getStorageLocation()
	{
		return storageLocation;
	}
	
	/**
	 * getTestQueueLongName
	 * 
	 * @return String The long name of the test queue
	 */
	public String getTestQueueLongName()
	{
		return testQueueLongName;
	}
	
	/**
	 * getTestQueueShortName
	 * 
	 * @return String the short name of the test queue store.
	 */
	public String getTestQueueShortName()
	{
		return testQueueShortName;
	}
	
	public MQeFields getConfigFields()
	{
		return config;
	}
	
	
	//
	// Mapping adapter debugging.
	//
	
	private static final boolean DEBUG_MAPPING_ADAPTER = false;
	
	/**
	 * activate
	 * 
	 * This method initialises the object with everything
	 * previously hardcoded.
	 * This includes the adapter and directory to use for 
	 * storing the configuring into.
	 */
	public void activate() throws Exception
	{
		// Create a new queue manager on 4690 with this name
		queueManagerName = "AReallyLongQueueManagerName";

		// Create a queue name (long).
		testQueueLongName = "MyTestQueueWithAVeryLongName";
	
		// Create a queue name (short)
		testQueueShortName = "TQ1";
		
		// Used below to build paths, e.g. "C:\QM1" when the separator is "\".
		String fileSeparator = MQe.fileSeparator();
		
		
		System.out.println("Using a queue manager name of " + queueManagerName);


        // Where is the queue manager to be configured and stored?
        baseDirectoryName = 
        	"C:" 
        	+ fileSeparator 
        	+ "QM1";
  
		// The location is a disk adapter
		String locationType = 
			"com.ibm.mqe.messagestore.MQe4690ShortFilenameMessageStore:"; 
		// Case insensitive
		locationType = 
			locationType + 
			"com.ibm.mqe.adapters.MQeCaseInsensitiveDiskAdapter";

		// Adapter chain and directory joined by ":", e.g.
		// "com.ibm.mqe.messagestore.MQe4690ShortFilenameMessageStore:com.ibm.mqe.adapters.MQeCaseInsensitiveDiskAdapter:C:\QM1".
		storageLocation = locationType + ":" + baseDirectoryName;

		// Discover if anything has been defined yet onto 4690.
		// New queue managers require new directories.
		// If directories already exist then the queue manager could be the same
		// as earlier queue managers. This could cause unexpected behaviour on 4690.
		//
		// The example does not check this, you must delete any existing queue managers 
		// prior to re-using queue manager names and directories.
		
		// Build the MQe configuration data.
		
		config = new MQeFields();
		
		// The queue manager name
		MQeFields configQueueManager = new MQeFields();
		// The name must match what Configure, Run and UnConfigure pass as the target queue
		// manager; all read it from here.
		configQueueManager.putAscii
			("Name", queueManagerName);
	
		config.putFields("QueueManager", configQueueManager);
		
		// Build the registry object.
		// Where is the data to be configured into?
		MQeFields registryConfig = new MQeFields();

		// Specify a MQeMappingAdapter.
		registryConfig.putAscii
			("Adapter", 
			 "com.ibm.mqe.adapters.MQeMappingAdapter" );
	
		// The registry gets the plain base directory, not the adapter-prefixed storage location
		// used for queue stores.
		registryConfig.putAscii("DirName", baseDirectoryName);
		
		// config holds exactly two sections: "QueueManager" and "Registry".
		config.putFields("Registry", registryConfig);  
		

		// The mapping adapter keeps its translation table with a private
		// MQeDiskFieldsAdapter and delegates the data to another
		// MQeDiskFieldsAdapter using case insensitive 8+extension names.
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.PrivateAdapter.Name"
		     , "com.ibm.mqe.adapters.MQeDiskFieldsAdapter");
		// System properties are JVM-wide. Each activate sets them before its caller builds a queue
		// manager or configure object from config, and repeated calls write identical values.
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.PrivateAdapter.NameDesc"
		  , baseDirectoryName + fileSeparator + "MAP" + fileSeparator);
		// The translation table lives at C:\QM1\MAP\TRANSTBL.MQE when the separator is "\".
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.PrivateAdapter.NameTable"
			 , "TRANSTBL.MQE");   
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.Name",
			"com.ibm.mqe.adapters.MQeDiskFieldsAdapter");
		// Mapped registry data goes under C:\QM1\CFG\, apart from the MAP directory.
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.NameDesc"
			, baseDirectoryName + fileSeparator + "CFG" + fileSeparator);
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.NamePrefix"
			, "");
		// With an empty prefix, length 8 and ".MQE", stored names take the 8.3 form, such as
		// "ABCDEFGH.MQE".
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.NameLength"
		, "8"); 
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.NameExtension"
			, ".MQE");     			
		System.setProperty
			("com.ibm.mqe.adapters.MQeMappingAdapter.DelegateAdapter.NameCaseSensitive"
			, "no"); 
	}// end of activate

}
