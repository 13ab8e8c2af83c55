package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

import java.io.File;
import java.util.Hashtable;

/**
 * An example that configures and activates a private MQe server queue manager.
 * The PIN, key ring password and certificate request PIN are put into the
 * Registry section of the configuration before the queue manager and its
 * listeners are started.
 */
public class MQePrivateServer extends MQe
{
  /**
   * These numbers are only stored in this public field and are never read here.
   */
  public static short[] version = new short[]{ 2, 0, 0, 10 } ;

    public static MQeQueueManager queueManager;
    public static Hashtable loadTable;

    /**
     * This is static and set on the first activate(true). init throws once it is set, so later
     * construction in the same class loader fails.
     */
    public static boolean initialised = false;

    public static MQeFields sections = null;

    private String thisPIN = null;
    private String thisKeyRingPwd = null;
    private String thisCertReqPIN;

    private static final boolean START_MQE_TRACE = false;

    public MQePrivateServer(String config, String PIN, String KeyRingPwd, String CertReqPIN)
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

        // The constructor only prepares sections. Nothing is started until activate(true).
        init(MQeQueueManagerUtils.loadConfigFile(config));

    }

    /**
     * activate(false) does nothing. Alias processing and preload run only on the first activation,
     * and later calls reuse loadTable. Each true call builds a new queue manager and overwrites
     * queueManager.
     */
    public void activate(boolean activate)
        throws Exception
    {

        if (activate)
        {
            if (!initialised)
            {
                MQeQueueManagerUtils.processAlias(sections);
                loadTable = MQeQueueManagerUtils.processPreLoad(sections);
                initialised = true;
            }

            queueManager = MQeQueueManagerUtils.processQueueManager(sections);

            // Listeners are processed after the queue manager because they are given it.
            MQeQueueManagerUtils.processListenerSections(sections, queueManager);
        }

    }

    public void close()
        throws Exception
    {
        // With false this has no effect. The close below does the work.
        activate(false);
        if (queueManager != null)
            queueManager.close();
        queueManager = null;
    }

    public void init(MQeFields config)
        throws Exception
    {

        // Make sure the server has not already been activated
        if (initialised)
            throw new Exception("Server already running");

        // Setup and perform templating
        sections = config;
        MQeQueueManagerUtils.processAlias(sections);

        // This sample always displays the config settings.
        System.out.println(sections.dumpToString("#1\t=\t#2\r\n"));

        // WARNING - if PIN, KeyRingPwd, and/or CertReqPIN were set via the MQe NAMEVALUE style
        // properties and then PIN, KeyRingPwd, and/or CertReqPIN is/are also set on the command
        // line, then this sample will only use the command line values, not the properties settings.

        MQeFields registrySection = sections.getFields("Registry");

        // Credentials are written after the dump, so they are not printed. Given values replace
        // any Registry values.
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

        sections.putFields( "Registry", registrySection);
        // The PIN and key ring password are cleared after use. CertReqPIN is kept.
        thisPIN = null;
        thisKeyRingPwd = null;

    }

    public static void main (String args[])
    {
        try
        {

            // With no arguments, the ini file is looked up in the working directory.
            String configurationFile = (".")+File.separator+"MQePrivateServer.ini";
            // Defaults, overridden by the command line arguments.
            String thePIN = "<pin>";
            String theKeyRingPwd = "<keyring-password>";
            String theCertReqPIN = "<cert-request-pin>";

            // Arguments are read in order: config file, PIN, key ring password, certificate
            // request PIN. Missing trailing arguments keep the defaults.
            if (args.length > 0)
            {
                configurationFile = args[0];
            }

            if (args.length > 1)
            {
                thePIN = args[1];
            }

            if (args.length > 2)
            {
                theKeyRingPwd = args[2];
            }

            if (args.length > 3)
            {
                theCertReqPIN = args[3];
            }

            MQePrivateServer server = new MQePrivateServer(configurationFile, thePIN, theKeyRingPwd, theCertReqPIN);

            server.activate(true);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
