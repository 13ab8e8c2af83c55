package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

/**
 * Simple example showing how to configure and activate a private MQe client queue manager 
 * using MQe's high-level queue manager utilities.
 */
public class MQePrivateClient extends MQe
{
	/**
	 * These numbers are only stored in this public field and are never read here.
	 */
	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	/**
	 * This is static and shared. init throws while it is set.
	 */
	public static MQeQueueManager queueManager;

	public static MQeFields sections;

	private String thisPIN = null;
	private String thisKeyRingPwd = null;
	private String thisCertReqPIN;

	private static final boolean START_MQE_TRACE = false;

	/**
	 * A null or empty argument is ignored, so any value already in the Registry section is kept.
	 */
	public MQePrivateClient(String config, String PIN, String KeyRingPwd, String CertReqPIN ) 
		throws Exception 
	{
		// Store details and then continue check.
		if( PIN != null && !PIN.equals("") ) {
			// Save off the supplied PIN to set in the Registry section below
			thisPIN = PIN;
		} 

		if( KeyRingPwd != null && !KeyRingPwd.equals("") ) {
			// Save off the supplied KeyRingPwd to set in the Registry section below
			thisKeyRingPwd = KeyRingPwd;
		} 

		if( CertReqPIN != null && !CertReqPIN.equals("") ) {
			// Save off the supplied CertReqPIN.
			thisCertReqPIN = CertReqPIN;
		} 

		// init runs during construction, so the given credentials are applied to the config at
		// that point.
		init(MQeQueueManagerUtils.loadConfigFile(config));
	}

	public void close() 
		throws Exception 
	{
		if (queueManager != null)
			queueManager.close(); 
		queueManager = null;
	}

	public void init(MQeFields config)
		throws Exception 
	{

		// Make sure MQe didn't go ahead and create a default queue manager before we got here
		if (queueManager != null)
			throw new Exception("Client already running");

		// Setup and perform templating
		sections = config;
		// Aliases are resolved before the dump, so the printout shows resolved values.
		MQeQueueManagerUtils.processAlias(sections);

		// This sample always displays the config settings. 
		System.out.println(sections.dumpToString("#1\t=\t#2\r\n"));

		// WARNING - if PIN, KeyRingPwd, and/or CertReqPIN were set via the MQe NAMEVALUE style
		// properties and then PIN, KeyRingPwd, and/or CertReqPIN is/are also given to the
		// constructor, then this sample will only use the given values, not the properties settings.
		
		MQeFields registrySection = sections.getFields( "Registry");

		// The credentials are written after the dump, so they never appear in the printout. Given
		// values replace any Registry values.
		if (thisPIN != null) {
			registrySection.putAscii( "PIN", thisPIN);
			System.out.println("Using given PIN");
		}

		if (thisKeyRingPwd != null) {
			registrySection.putAscii( "KeyRingPassword", thisKeyRingPwd);
			System.out.println("Using given KeyRingPwd");
		}

		if (thisCertReqPIN != null) {
			registrySection.putAscii( "CertReqPIN", thisCertReqPIN);
			System.out.println("Using given CertReqPIN");
		}

		// The edited section is written back under the same name before the queue manager reads
		// it.
		sections.putFields( "Registry", registrySection);
		// The PIN and key ring password are cleared after use. CertReqPIN is kept.
		thisPIN = null;
		thisKeyRingPwd = null;

		// sections is static and is set to null right after this, so it holds nothing once init
		// returns.
		queueManager = MQeQueueManagerUtils.processQueueManager(sections);

		// Free and garbage collect up the little used sections fields. 
		sections = null;

	}

}
