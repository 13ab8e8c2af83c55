package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ibm.mqe.mqbridge.MQeMQBridges;
import com.ms.wfc.ui.MessageBox;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
* Class used to create and manage a MQe Queue Manager
*/
public class MQeCreator extends MQe {

/**
 * Constant containing the product copyright
 */
  public final static String copyright = 
                 "Licensed Materials - Property of Example Corp\n\r" +
                 "Product number: 5724-C77\n\r" +
                 "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
                 "US Government Users Restricted Rights - use, duplication or\n\r" +
                 "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
 
/**
 * String object containing the keyring password
 */
  private static String _keyringPassword = null;

/**
 * String object containing the certificate registry pin
 */
  private static String _registryPin = null;

/**
 * String object containing the pin for a certificate request
 */
  private static String _certRequestPin = null;  
 
/**
 * MQe version number
 */
 public static short version [] = new short [] {2, 0, 0, 0};

/**
 * Variable containing a MQe queue manager object
 */
 private static MQeQueueManager localQueueManager = null;

/**
 * Variable containing the configuration file object
 */
 public static MQeFields configuration = null;

/**
 * Variable holding the MQe queue manager bridges object
 */
 public static MQeMQBridges localBridges = null;

/**
 * Variable containing the name of the local queue manager
 */
 private static String localQMgrName = "******";

/**
 * Variable containing the properties the local queue manager was started with
 */
 private static MQeFields startProperties = null;

/**
 * Variable containing the name of the loaded classes
 */
 private Hashtable loadTable = null;

/**
 * Variable containing the name of the MQe base queue directory
 */
 private String defQueueDir = "Queues";

/**
 * Variable containing the name of the MQe base registry directory
 */
 private String defRegDir = "Registry";

/**
 * Variable containing the name of the MQe base registry separator
 */
 private String defRegSeparator = "+";

/**
 * Field containing the MQe Explorer identifier name
 */
 public static MQeFields explIdFilter = null;

/**
 * String containing the MQe Explorer identifier name
 */
 public static String explIdName= "°E";
 
/**
  * String containing an internal identifier
  */
 public static String explIdAsyncLoad = "°E1";
 
/**
  * String containing an internal identifier
  */
 public static String explOriginalCID = "°E2";
 
/**
  * String containing an internal identifier
  */
 public static String explOriginalUID = "°E3";
 
/**
  * String containing an internal identifier
  */
 public static String explCopyInfo= "°E4";
 
/**
  * String containing an internal identifier
  */
 public static String explPing = "°E5";
	  
/**
  * MQe configuration file
  */
 public static String fileString;
 
/**
  * MQe_Explorer instance
  */
 public static MQeCreator thisCreator;

/**
  * MQe_Explorer section of the config file
  */
 private MQeFields explSection;

/**
 * Variable containing the MQe configuration file path
 */
 private static String _hostFilePath;

/**
 * Variable containing the MQe_Explorer instance
 */
 private static MQe_Explorer mqe_explorer;

/**
 * Variable containing the MQe_Explorer properties
 */
 private static MQeExplProperty properties;

/**
  * Static method returns the local queue manager object
  * @return
  * MQeQueueManager object
  */
 public static MQeQueueManager getQMgr() {
   return localQueueManager;
 }

/**
 * Method to purge the config file of unnecessary entries
 */
  private void purgeConfigFile() {
    // The removed keys are exactly the QueueManager entries that configQueueManager reads. They
    // are no longer needed once the queue manager exists.
    boolean needToSave = false;

    try {
      MQeFields queueManagerSection = null;

      if (configuration != null) 	 
        if (configuration.contains("QueueManager")) 
            queueManagerSection = configuration.getFields("QueueManager");	  
      
      if (queueManagerSection != null) {
        String fields_to_purge[] = {"Description", 
                                    "MessageStore" , 
                                    "QueueAdapter" ,
                                    "QueuePath"    ,
                                    "QMgrRule"     ,
                                    "ChAttrRule"    ,
                                    "ChTimeout"     };      

        for (int i=0; i<fields_to_purge.length; i++) {
           if (queueManagerSection.contains(fields_to_purge[i]))  {	    
             queueManagerSection.delete   (fields_to_purge[i]);
             needToSave = true;
           }
        }
        // The section is written back even when nothing was removed, but the file is saved only if
        // something changed.
        configuration.putFields("QueueManager", queueManagerSection);
      }


	  if (MQeAdminOps.isQMgrSecure(getQMgrName())) {
        MQeFields registrySection = null;
        String certRequestPIN     = "";
	    boolean queueRegistry     = true;

        if (configuration != null)
          if (configuration.contains("Registry"))
            registrySection = configuration.getFields("Registry");

        if (registrySection != null)
          if (registrySection.contains("CertReqPIN")) {
          certRequestPIN= registrySection.getAscii("CertReqPIN");
          }

        if (registrySection != null)
          if (registrySection.contains("QueueRegistry")) {
          queueRegistry = registrySection.getBoolean("QueueRegistry");
          }

        // "(prompted)" is written back in place of "(prompt)" when QueueRegistry is false.
        // getPrompts only prompts on an exact "(prompt)", so the next activation no longer asks
        // for this PIN.
        if (certRequestPIN.equals("(prompt)") && (queueRegistry == false))
        {
          registrySection.putAscii("CertReqPIN", "(prompted)");
          needToSave = true;
        }
        configuration.putFields("Registry", registrySection);
	  }


      // The file is rewritten only when an entry was actually removed or changed, and only if a
      // file path and a loaded configuration exist.
      if (needToSave && (fileString != null) && (configuration != null))
        MQeAdminOps.saveConfigFile(fileString, configuration);
    }
    catch(Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
  }
  
/**
 * Method used to remove the reference to certificates servers from a fields object (config file)
 * 
 * @param fields
 * Input MQeFields object
 * 
 * @exception Exception
 * 
 * @return
 * MQeFields object
 */
  private MQeFields removeCertServer(MQeFields fields) throws Exception {
    // A Registry section must be present; the three certificate server entries are removed only if
    // they exist.
    MQeFields regSection  = fields.getFields("Registry");

    if(regSection.contains("KeyRingPassword")) regSection.delete("KeyRingPassword");
    if(regSection.contains("CAIPAddrPort"   )) regSection.delete("CAIPAddrPort"   );
    if(regSection.contains("CertReqPIN"     )) regSection.delete("CertReqPIN");
    fields.putFields("Registry",regSection);
    
    return fields;
  }

/**
 * Method used to close the local queue manager
 */
 public void close() {
    // Bridges are closed before the queue manager. A failing close is traced, and the static
    // references are cleared in any case.
    try {
      if(localBridges != null) localBridges.close();
    }
    catch(Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
    try {
      if(localQueueManager != null) localQueueManager.close();
    }
    catch(Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
    localQueueManager = null;
    localBridges      = null;
    configuration     = null;
    loadTable         = null;
   }

/**
 * Method to retrieve a message from the local queue manager
 * 
 * @param queueObject
 * MQeFields object that contains the details about the
 * message which should be got from the queue manager
 * 
 * @exception Exception
 * 
 * @return
 * MQeMsgObject
 */
  public static MQeMsgObject get(MQeFields queueObject) throws Exception {
    MQeMsgObject tObject    = null;

    thisCreator.callTrace(localQMgrName,"AdminReplyQ",null,"getMessage()");

    // queueObject is passed to getMessage as a filter. The result may be null when nothing
    // matches.
    tObject = localQueueManager.getMessage(localQMgrName,"AdminReplyQ",queueObject,null,0);

	// If 'Enable Demo' checked, copy message
    if(tObject != null 
	   && mqe_explorer.demoToolsMnu.getChecked() 
	   && tObject instanceof MQeAdminMsg) {	    	 
	  MQeMsgObject copiedMsg = copy( tObject );
	  if( null != copiedMsg ) {
        thisCreator.callTrace(localQMgrName,"AdminReplyQ",copiedMsg,"putMessage()");
	    localQueueManager.putMessage(localQMgrName,"AdminReplyQ",copiedMsg,null,0);
	  }
    }

    return tObject;
   }

/**
 * Method used to get the certificate authority request pin
 *
 * @return
 * String object containing the certificate request pin
 */
  static String getCertificateRequestPin() {
    return _certRequestPin;
  }

/**
 * Method to put a message on the specified queue
 * 
 * @param routeQMgr
 * String object containing the name of the queue manager
 * which routes the message to the target queue manager
 * 
 * @param targetQName
 * String object containing the name of the target queue
 * 
 * @param putMsg
 * MQeMsgObject which contains details about the message
 * which should be put on the queue 
 * 
 * @exception Exception
 */
  public static void put(String routeQMgr, String targetQName, MQeMsgObject putMsg) throws Exception {
    thisCreator.callTrace(routeQMgr,targetQName,putMsg,"putMessage()");
    localQueueManager.putMessage(routeQMgr,targetQName,putMsg,null,0);

	// If 'Enable Demo' menu checked then copy message to local reply qmgr
    if(mqe_explorer.demoToolsMnu.getChecked() && putMsg instanceof MQeAdminMsg) {
	  MQeMsgObject copiedMsg = copy( putMsg );
	  if( null != copiedMsg ) {
        thisCreator.callTrace( localQMgrName
		                     , "AdminReplyQ"
							 , copiedMsg
							 , "putMessage()");
	    localQueueManager.putMessage( localQMgrName
			                        , "AdminReplyQ"
									, copiedMsg
									, null, 0 );  
	  }
    }
  }

/**
 * Method used to ping a queue manager
 * 
 * @param targetQMgr
 * String object containing the name of the target queue manager
 */
  public static void ping(String targetQMgr) {
	try {
      MQeQueueManagerAdminMsg msg = MQeAdminOps.getNewQMgrMsg(targetQMgr);
      msg.putInt("admact",MQeAdminMsg.Action_Inquire);

      MQeFields parms = new MQeFields();
      parms.putAscii("admname",targetQMgr);
      parms.putAscii("admtype","com.ibm.MQeQueueManager");
      parms.putLong("chnltimeout" , 0L);

      msg.putInt("\u00ba", MQeAbstractProxy.getAdminMsgTimeout(1500200));
      msg.putFields("admparms", parms);
      msg.putArrayOfByte("\u00b0", MQePing.pingKey);  // Used to identify ping

      long time = System.currentTimeMillis();  // Store time to allow pings to be key by time
      msg.putLong( explPing, time );    // Store time in the ping
      put(targetQMgr, properties.getAdminQName(true), msg); // Put the Ping      
	}
    catch (Exception e) {
      // Any failure while building or putting the ping only shows a message box; nothing is thrown
      // to the caller.
      MessageBox.show("Unable to ping queue manager '" + targetQMgr+"'","MQe_Explorer",MessageBox.ICONEXCLAMATION);
	}    
	
  }

/**
 * Copy message object. Used for global channel demo
 * 
 * @return MQeMsgObject, null if the message could not be copied
 */
  public static MQeMsgObject copy( MQeMsgObject from ) {
    // The result is null only when deepCopy itself fails. A failure after that still returns the
    // copy as far as it got.
    MQeMsgObject to = null;
	try {
      to = (MQeMsgObject)from.deepCopy(); 	
      // Resetting the UID fields makes the copy a separate message from the original. For a reply
      // that came from a remote queue manager, the remote UID is kept under explOriginalUID first.
      if ( null == from.getOriginQMgr() ) to.resetMsgUIDFields();
	  else {
	    // Copy of message of a reply from a remote mgr
          MQeFields remoteUid = from.getMsgUIDFields();
          to.putFields(explOriginalUID, remoteUid);
          to.resetMsgUIDFields();
      }
      // The correlation id is moved to explOriginalCID and replaced by 8 zero bytes, so the copy
      // does not carry the original's id.
      if( from.contains("\u00b0") ) {
        byte[] originalCID = from.getArrayOfByte("\u00b0");
	    to.putArrayOfByte( explOriginalCID, originalCID );
		to.putArrayOfByte( "\u00b0", new byte[8] );
	  }
      to.putUnicode( explCopyInfo, "Copied " + MQeAdminOps.getDefaultComment() );
	} catch(Throwable e) {
	}
	return to;
  }

/**
 * Method to configure a queue manager
 * @param theProperties
 * MQeFields object containing the queue manager properties
 * @param fileString
 * String object containing the path of the configuration file
 * @return Boolean. True if successful.
 */
  private boolean configQueueManager(MQeFields theProperties, String fileString) {
    MQeFields qmgrSection           = null;
    String    qmgrName              = null;
    String    queuePath             = null;
    String    defaultQueuePath      = null;
    String    msgStore              = null;
    String    defaultMsgStore       = null;
    String    queueAdapter          = null;
    String    defaultQueueAdapter   = null;
    String    attrRule              = null;
    String    defaultAttrRule       = null;
    String    qMgrRule              = null;
    String    defaultQMgrRule       = null;
    String    storeString           = null;
    String    parentDir             = "";
    long      chTimeout             = 0;
    long      defaultQMgrChnlTimeout= 0;

    MQeQueueManagerConfigure queueManagerConfig = null;

    try {
      if (!theProperties.contains("QueueManager")) {
        MessageBox.show("Initialization file cannot be processed - no queue manager section", "MQe_Explorer", MessageBox.ICONERROR);
        return false;
      }
      qmgrSection = theProperties.getFields("QueueManager");
      if ((qmgrSection != null) && qmgrSection.contains("Name")) {
        qmgrName = qmgrSection.getAscii("Name");
        // Mode 0 asks before configuring. A reply of 7 leaves the queue manager unconfigured.
        if (mqe_explorer.getMode() == MQe_Explorer.MODE_MASTER_EXISTING) {  // Prompt for configure queue manager
          if (MessageBox.show("'"+qmgrName+"' queue manager is not configured. Do you want MQe_Explorer to configure?","MQe_Explorer",MessageBox.YESNO|MessageBox.ICONQUESTION) == 7)
            return false; 
        }
      }
      else {
        MessageBox.show("Initialization file cannot be processed - invalid queue manager section","MQe_Explorer",MessageBox.ICONERROR);
        return false;
      }
    }
    catch(Exception e) {
      MessageBox.show("Initialization file cannot be processed - " + e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      return false;
    }

    // The fileString parameter hides the static field of the same name. Only the local copy is
    // reshaped here.
    File configDir = new File(fileString);
    fileString = configDir.getAbsolutePath();    

    // if fileString ends in qmgrname.cfg, then it is most likely contained in directory called qmgrname
    // first strip off the file name to get the config directory
    int end_stop = fileString.lastIndexOf(File.separator);
    if (end_stop > -1) {
      fileString = fileString.substring(0, end_stop);
      int start_stop = fileString.lastIndexOf(File.separator);
      if (start_stop > -1)
        parentDir = fileString.substring(start_stop + 1);
    }
    if (!parentDir.equalsIgnoreCase(qmgrName))
      fileString = fileString + File.separator + qmgrName;


    // construct default queue dir
    defaultQueuePath = fileString + File.separator + defQueueDir + File.separator;

    defaultMsgStore = MQeProperty.getDefaultMsgStore ();

    try {
      if (qmgrSection.contains("MessageStore")) {
        msgStore = qmgrSection.getAscii("MessageStore");
        if (msgStore.equals("(default)"))
          msgStore = defaultMsgStore;
      }
      else {
        msgStore = defaultMsgStore;
      }
    }
    catch (Exception e) {
      msgStore = defaultMsgStore;
      MQeAdminOps.printStackTrace(e);
    }

    defaultQueueAdapter= MQeProperty.getDefaultQAdapter(); 
	
    try {
      if (qmgrSection.contains("QueueAdapter")) {
        queueAdapter = qmgrSection.getAscii("QueueAdapter");
        if (queueAdapter.equals("(default)"))
          queueAdapter = defaultQueueAdapter;
      }
      else {
        queueAdapter = defaultQueueAdapter;
      }
	}
    catch (Exception e) {
      queueAdapter = defaultQueueAdapter;
      MQeAdminOps.printStackTrace(e);
    }

    queuePath = defaultQueuePath;
    try {
      if (qmgrSection.contains("QueuePath")) {
        queuePath = qmgrSection.getAscii("QueuePath");
        if (queuePath.equals("(default)"))
          queuePath = defaultQueuePath;
      }
    }
    catch (Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
    configDir = new File(queuePath);

    // The directory is created when missing. If the path exists but is a file, configuration stops
    // here.
    if (!configDir.exists())
      configDir.mkdirs();
    else if (!configDir.isDirectory()) {
       MessageBox.show("Unable to create the queue directory", "MQe_Explorer", MessageBox.ICONERROR);
       return false;
    }

    // The store string has the form messageStore:queueAdapter:queuePath, for example
    // "<store>:<adapter>:C:\mqe\QM1\Queues\".
    storeString = msgStore + ":" + 
                  queueAdapter+ ":" +
                  queuePath;
    try {
      queueManagerConfig = new 
        MQeQueueManagerConfigure(theProperties.deepCopy(),storeString);
    }
    catch (MQeException e) {
      MQeAdminOps.printStackTrace(e);

      String mqeErrorMessage  = e.getMessage();

      // Only a 351 whose message contains "Registration exception" gives the user the choice of
      // retrying without the certificate server. The text after the last "=" is shown as the
      // reason. A reply of 7 ends the configuration.
      if ((e.code() == 351) && (mqeErrorMessage.indexOf("Registration exception") != -1)) {
         int answer = MessageBox.show("Unexpected errors whilst registering with the certificate server - "+mqeErrorMessage.substring(mqeErrorMessage.lastIndexOf("=") + 1)+".\n\nContinue without certificate server support?","MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

         if (answer == 7) {
          if (queueManagerConfig != null) queueManagerConfig.close();
          return false;
         }

        try {
          // removeCertServer edits theProperties in place, so the caller's object also loses
          // KeyRingPassword, CAIPAddrPort and CertReqPIN from its Registry section.
          MQeFields noServerProperties = removeCertServer(theProperties);
          queueManagerConfig   = new MQeQueueManagerConfigure(noServerProperties,storeString);
        }
		catch (Exception re) {
          MessageBox.show("Queue manager could not be configured without the server - " + re.toString(), "MQe_Explorer", MessageBox.ICONERROR);
          MQeAdminOps.printStackTrace(re);
          if (queueManagerConfig != null) queueManagerConfig.close();
          return false;
        }
      }
      else {
        MessageBox.show("Queue manager could not be configured - " + e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
        if (queueManagerConfig != null) queueManagerConfig.close();
        return false;
      }	  
    }
    catch (Exception e) {
      MessageBox.show("Queue manager could not be configured - " + e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      if (queueManagerConfig != null) queueManagerConfig.close();
      return false;
    }

    // From this point on, every failing step closes queueManagerConfig before returning false. A
    // new step should do the same.
    try {
      String defaultDescription = MQeProperty.getDefaultDescription();
      String description = defaultDescription;

      if (qmgrSection.contains("Description")) 
      {
        description = qmgrSection.getUnicode("Description");
        if (description.equals("(default)"))
          description = defaultDescription;
      }

      queueManagerConfig.setDescription(description);
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst setting the description - "+ e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      defaultAttrRule   = MQeProperty.getDefaultAttrRule();

      if (qmgrSection.contains("ChAttrRule"))
      {
        attrRule = qmgrSection.getAscii("ChAttrRule");
        if (attrRule.equals("(default)"))
          attrRule= defaultAttrRule;
      }
      else
          attrRule= defaultAttrRule;

      queueManagerConfig.setChnlAttributeRuleName(attrRule);
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst setting the channel attribute rule - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      defaultQMgrRule   = MQeProperty.getDefaultQMgrRule();

      if (qmgrSection.contains("QMgrRule"))
      {
        qMgrRule = qmgrSection.getAscii("QMgrRule");
        if (qMgrRule.equals("(default)"))
        qMgrRule= defaultQMgrRule;
      }
      else
        qMgrRule= defaultQMgrRule;

      queueManagerConfig.setQMgrRuleName(qMgrRule); 
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst setting the queue manager rule - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    // When ChTimeout is absent, the profile default is used.
    try {
      defaultQMgrChnlTimeout= MQeProperty.getDefaultQMgrChnlTimeout();
      chTimeout = defaultQMgrChnlTimeout;
      if (qmgrSection.contains("ChTimeout")) 
        chTimeout = qmgrSection.getLong("ChTimeout");

      queueManagerConfig.setChannelTimeout(chTimeout);
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst setting the channel timeout - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      queueManagerConfig.defineQueueManager();
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst creating the registry - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      queueManagerConfig.defineDefaultAdminQueue();
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst creating the system admin queue - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      queueManagerConfig.defineDefaultAdminReplyQueue();
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst creating the system admin reply queue - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      // The dead letter queue and the default system queue are created only when the current
      // profile enables them. The admin and admin reply queues are always defined.
      if(properties.getCreateQueue(MQeExplProperty.QUEUE_DEAD_LETTER_QUEUE)) queueManagerConfig.defineDefaultDeadLetterQueue();
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst creating the dead letter queue - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    try {
      if(properties.getCreateQueue(MQeExplProperty.QUEUE_DEFAULT_SYSTEM_QUEUE)) queueManagerConfig.defineDefaultSystemQueue();
    }
    catch (Exception e) {
      MessageBox.show("Unexpected errors whilst creating the default system queue - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
      MQeAdminOps.printStackTrace(e);
      queueManagerConfig.close();
      return false;
    }

    // The configure object is closed on success as well, before activate starts the queue manager.
    queueManagerConfig.close();
    return true;
  }

/**
 * Method used to get the input from the user (prompts)
 * 
 * @param theProperties
 * MQeFields object containing the properties
 * 
 * @param prompt
 * boolean flag
 * 
 * @return
 * MQeFields object
 */
  private MQeFields getPrompts(MQeFields theProperties, boolean prompt) {
    MQeFields       promptedFields = null;
    boolean queueReg	   = true;


    try {
      // Prompted values are written into a deep copy, so the caller's fields never receive the
      // entered passwords.
      promptedFields = theProperties.deepCopy();
      MQeFields regFields=null;
      if (promptedFields.contains("Registry")) {
         regFields = promptedFields.getFields("Registry");
         if (regFields == null)
            return promptedFields;

         if (regFields.contains("QueueRegistry"))
            queueReg = regFields.getBoolean("QueueRegistry");
      }

      // Need to access the three password
      String keyNames[]= {"PIN",
                          "KeyRingPassword",
                          "CertReqPIN"};

      for(int count=0;count<keyNames.length;count++) {
        String password=null;

        if (regFields.contains(keyNames[count]))
        {
          String myKey = regFields.getAscii(keyNames[count]).trim();

          // Only an entry equal to "(prompt)" after trimming is replaced by the dialog value.
          if (myKey.equals("(prompt)")) {
	    boolean ok = false;

	    // The dialog is shown again until ok is set. Without validation, one pass is enough.
	    while(!ok) 
			{
	      MQePassword passwordDialog = new MQePassword();
	  	  password = passwordDialog.activate(keyNames[count],prompt,queueReg);

	      if (prompt && count != 2) {
        	if(MQeAdminOps.checkPassword(password)) ok=true;
            else MessageBox.show("Invalid password - please enter a new password", "MQe_Explorer", MessageBox.ICONEXCLAMATION);
          } else ok = true;
	    }

        regFields.putAscii(keyNames[count],password);
       }
      }

      if(count == 0) _registryPin    = password;
      if(count == 1) _keyringPassword= password;
      if(count == 2) _certRequestPin = password;

     }

    }
    catch (Exception e) {
      MQeAdminOps.printStackTrace(e);
    }

    return promptedFields;
  }

/**
 * Method used to verify the user's input
 * @param initProperties
 * MQeFields object containing the queue manager properties
 *  
 * @return
 * boolean indicating successful operation
 */
  boolean checkConfiguration(MQeFields initProperties) {
	       
    // The checks read the static configuration loaded in activate.
    try {   
      // Verify the ini file - Must contain a QueueManager and Registry section
      if (!configuration.contains("QueueManager") || 
          !configuration.contains("Registry")) {
         MessageBox.show("A [QueueManager] or [Registry] section of the initialization file is missing", "MQe_Explorer", MessageBox.ICONERROR);
         return false;
      }
      // Verify the Registry section - Must contain DirName and LocalRegType 
      MQeFields regSection  = configuration.getFields("Registry");

      if (!regSection.contains("DirName") || 
          !regSection.contains("LocalRegType")) {
          MessageBox.show("A 'DirName' or 'LocalRegType' entry in the [Registry] section of the initialization file is missing", "MQe_Explorer", MessageBox.ICONERROR);
          return false;
       }
      // Verify the QueueManager section - Must contain Name 
      MQeFields qMgrSection = configuration.getFields("QueueManager");

      if (!qMgrSection.contains("Name")) {
          MessageBox.show("The 'Name' entry in the [QueueManager] section of the initialization file is missing", "MQe_Explorer", MessageBox.ICONERROR);
          return false;
       }
     }    	   
     catch (Exception e) {
        MQeAdminOps.printStackTrace(e);
        MessageBox.show("Unexpected error(s) processing the configuration file - " + e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
        return false;
     }    

     return true;
  }

/**
 * Waits for a message; not implemented
 * 
 * @return
 * always null
 */
  public static MQeMsgObject getWait(MQeFields queueObject) throws Exception {
    // Always returns null; the filter is not read.
    return null;
  }

/**
 * Constructor method
 */
  public MQeCreator() {
    // The static get, put and ping methods trace through thisCreator, so the most recently
    // constructed instance is the one used.
    thisCreator = this;
    mqe_explorer= MQe_Explorer.getInstance();

    // The filter holds a single boolean entry, explIdName = true.
    explIdFilter= new MQeFields();
    try { 
      explIdFilter.putBoolean(explIdName, true); 
    }
    catch (Exception e) {
        MQeAdminOps.printStackTrace(e); 
    }
  }

/**
 * Method used to prefix relative paths (".\") with the base directory of the configuration file
 *
 * @param anMQeFields
 * MQeFields object containing the properties
 *
 * @param fileString
 * String object containing the path
 *
 * @return
 * boolean - true if any relative path was replaced
 */
  private boolean relative( MQeFields anMQeFields, String fileString ) {

    String base, txt_value, key1, key2;
    boolean retCode = false;

    try {

       // The base keeps everything up to and including the last backslash. For example,
       // "C:\cfg\qm.ini" plus ".\Queues" gives "C:\cfg\Queues". With no backslash the base is
       // empty.
       base = fileString.substring(0, fileString.lastIndexOf('\\') + 1);

       // Only one level of sections is walked, and only ASCII entries that start with ".\" are
       // rewritten.
       for ( Enumeration eField = anMQeFields.fields(); eField.hasMoreElements(); ) {
          key1 = (String) eField.nextElement();
          // Only sections (fields containers) are examined
          if( (char) (anMQeFields.dataType(key1) & 0xcf) == '\u00cb' )
          {
          MQeFields temp_fields = anMQeFields.getFields(key1);
             for ( Enumeration eField1 = temp_fields.fields(); eField1.hasMoreElements();) {
                key2 = (String) eField1.nextElement();
                // Only ascii entries are examined
                if( (char) (temp_fields.dataType(key2) & 0xcf) == '\u00c1' )
                {
                   txt_value = temp_fields.getAscii(key2);
                   if( txt_value.startsWith( ".\\" ) )
                   {
                     temp_fields.putAscii(key2,base + txt_value.substring(2));
                     retCode = true;
                   }
                }
             }
          }
       }

    } catch (Exception e) {
      MQeAdminOps.printStackTrace(e);
    }

    return retCode;
  }

/**
 * Accessor method to obtain the Keyring password
 *
 * @return
 * String object containing the Keyring password
 */
   static String getKeyringPassword()
   {
   return _keyringPassword;
   }

/**
 * Method used to retrieve the local queue manager name
 * 
 * @return
 * String object
 */
 public static String getQMgrName() {
    // Returns "" when no queue manager is active. If getName fails, the last cached name is
    // returned, which starts as "******".
    if(localQueueManager == null) return new String("");
    try { localQMgrName = localQueueManager.getName(); }
    catch(Exception e) {
      MQeAdminOps.printStackTrace(e);
    }
    return localQMgrName;
  }

/**
 * Method to activate a queue manager
 * @param fileString Config file from which to activate
 * @return 
 * boolean indicating success
 */
  public boolean activate(String fileString) {

    properties= MQeExplProperty.getCurrentProfile();

    this.fileString = fileString;

    MQeFields initProperties = null;
    MQeFields nonPrompts = null;
    _hostFilePath = fileString;
 
    try {
      configuration= MQeAdminOps.loadConfigFile(fileString);
      nonPrompts= configuration.deepCopy();
    }
    catch (Exception e) {
      MQeAdminOps.printStackTrace(e);
      MessageBox.show("The initialization file '" + fileString + "' could not be loaded" , "MQe_Explorer", MessageBox.ICONERROR);
      return false;
    }


	// Check for relative paths in queue and registry path
	if( relative(nonPrompts,fileString) ) {
      MessageBox.show("Entry(ies) in the intialization file use relative paths - the base directory is assumed to be '"+fileString.substring(0, fileString.lastIndexOf('\\') + 1 )+"'" , "MQe_Explorer", MessageBox.ICONEXCLAMATION);
	}


    // Mode 0 prompts without validating. Any other mode checks the PIN and the keyring password
    // with checkPassword and repeats the dialog until one passes. CertReqPIN is never checked.
    if(mqe_explorer.getMode() == MQe_Explorer.MODE_MASTER_EXISTING) 
      initProperties= getPrompts(nonPrompts,false);
    else
      initProperties= getPrompts(nonPrompts,true);


    if (!checkConfiguration(initProperties)) return false;
 
    // Process Alias - Throwable used as an alias can provoke different exceptions.
	try {
	  if (initProperties.contains("Alias") ) 
		MQeQMgrUtils.processAlias(initProperties);
    }
    catch (Throwable e) {
      MessageBox.show("Unexpected errors whilst processing aliases - " + e.toString(), "MQe_Explorer", MessageBox.ICONEXCLAMATION);
      MQeAdminOps.printStackTrace(e);
	}

	// Process classes to be pre-loaded		
    try {
      if(!initProperties.contains("PreLoad")) {}
      else {
	    loadTable= MQeQMgrUtils.processPreLoad(initProperties);

		int reply = 0;

		// An empty or null table asks whether to continue. A reply of 7 ends activation.
		if(loadTable == null || loadTable.isEmpty())
          reply = MessageBox.show("No classes were pre-loaded. Continue?", "MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);

		if(reply == 7) return false;
      }
    }
    catch (Throwable e) {
      int reply = MessageBox.show("Unexpected errors whilst pre-loading classes - " + e.toString() + ". Continue?", "MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);
      MQeAdminOps.printStackTrace(e);
	  if(reply == 7) return false;
    }

    startProperties = initProperties;
    try {
      // Check is queue manager configured or not and process Qmgr startup
      if(mqe_explorer.getMode() == MQe_Explorer.MODE_MASTER_NEW) throw new MQeException(113);
      // A deep copy is passed so initProperties stays intact for the configure-and-retry paths
      // below.
      localQueueManager= MQeQMgrUtils.processQueueManager(initProperties.deepCopy());
     }
     catch (MQeException e) {
       if (e.code() == 113) {

        // A false result means the user declined or a configure step failed, and that step has
        // already reported it.
        if ( !configQueueManager(initProperties, fileString) ) return false;

        // Activate Stage 2
        try {
          localQueueManager= MQeQMgrUtils.processQueueManager (initProperties.deepCopy()); 
        } catch (Throwable ce) {
            MessageBox.show("Unexpected errors whilst activating the configured queue manager - "+ce.toString(), "MQe_Explorer", MessageBox.ICONERROR);
            MQeAdminOps.printStackTrace(ce);
            return false;
        }

       } else {
           // The cast selects Throwable.getMessage for the text that is searched for "Registration
           // exception".
           String mqeErrorMessage  = e.getMessage();

          if ((e.code() == 351) && (mqeErrorMessage.indexOf("Registration exception") != -1)) {
            int answer = MessageBox.show("Unexpected errors whilst registering with the certificate server - "+mqeErrorMessage.substring(mqeErrorMessage.lastIndexOf("=") + 1)+".\n\nContinue without certificate server support?","MQe_Explorer", MessageBox.YESNO|MessageBox.ICONEXCLAMATION);
            MQeAdminOps.printStackTrace(e);
            if (answer == 7)
              return false;

            try {
              MQeFields noServerProperties = removeCertServer(initProperties.deepCopy());
              localQueueManager = MQeQMgrUtils.processQueueManager(noServerProperties.deepCopy());
              startProperties = noServerProperties;
            } catch (Throwable qme) {
               // A 113 here means the queue manager is not configured, and it is handled like the
               // first 113 above.
               if ((qme instanceof MQeException) && ((MQeException)qme).code() == 113) {
                 if (!configQueueManager(initProperties, fileString)) return false;

                 // Activate Stage 2
                 try {
                   localQueueManager= MQeQMgrUtils.processQueueManager (initProperties.deepCopy()); 
                 } catch (Throwable qme_) {
                     MessageBox.show("Unexpected errors whilst activating the configured queue manager - "+qme_.toString(), "MQe_Explorer", MessageBox.ICONERROR);
                     MQeAdminOps.printStackTrace(qme_);
                     return false;
                 }
               } else {
		           MessageBox.show("Unexpected errors whilst activating the queue manager without the server - "+qme.toString(), "MQe_Explorer", MessageBox.ICONERROR);
		           MQeAdminOps.printStackTrace(qme);
                   return false;
               }
            }
          }
          else {

            // Not a certificate server registration error
            MessageBox.show("Queue manager could not be started - "+e.toString()+"\n\n"+mqeErrorMessage, "MQe_Explorer", MessageBox.ICONERROR);
		    MQeAdminOps.printStackTrace(e);
		    return false;
      	  }
       }
    }
    catch (Throwable e) {
       MessageBox.show("Queue manager could not be started - " + e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
       MQeAdminOps.printStackTrace(e);
       return false;
    }

    // Purge config file of unnecessary entries
    purgeConfigFile();

    return true;
  }

/**
 * Method to obtain the certificate registry pin
 * 
 * @return
 * String object containing the certificate registry pin
 */
  static String getRegistryPin() {
    return _registryPin;
  }

/**
 * Method to retrieve the MQe configuration file path
 * 
 * @return
 * String object containing the MQe configuration file path
 */
  static String getHostFilePath() {
    return _hostFilePath;
  }

/**
 * Method used to recreate missing system queues
 * @return
 * boolean indicating successful operation
 */
  public boolean createKeyQueues() {
    try {
     Enumeration queueList = localQueueManager.getQueueList();	 
     String[] queue = null;
	 boolean adminQMissing = true;
	 boolean adminReplyQMissing = true;

	 // Only entries whose owner equals the cached localQMgrName count. That name is refreshed only
	 // by getQMgrName.
	 while(queueList.hasMoreElements()) {
       queue = (String[])queueList.nextElement();	   
       if( queue[0].equals(localQMgrName) && queue[1].equals("AdminQ") ) 
         adminQMissing = false;
       if( queue[0].equals(localQMgrName) && queue[1].equals("AdminReplyQ") ) 
         adminReplyQMissing = false;
	 }	 
	 // When both admin queues exist, nothing is closed or reopened.
	 if(!adminQMissing && !adminReplyQMissing) {
	   return true;
	 }

     // Queues are added while the queue manager is closed, through a configure object on the same
     // store. The queue manager is then started again from the properties it was activated with.
     String storeString = localQueueManager.getQueueStore(); // save before close()
     localQueueManager.close();
     localQueueManager = null;

     try {
       MQeQueueManagerConfigure queueManagerConfig = new MQeQueueManagerConfigure(startProperties.deepCopy(), storeString);
       try {
	 if(adminQMissing) {
	   MessageBox.show("Admin queue must be created","MQe_Explorer",MessageBox.ICONINFORMATION );
	   queueManagerConfig.defineDefaultAdminQueue();
	 }
	 if(adminReplyQMissing) {
	   MessageBox.show("Admin replies queue must be created","MQe_Explorer",MessageBox.ICONINFORMATION );
       queueManagerConfig.defineDefaultAdminReplyQueue();
	 }
       } finally {
         queueManagerConfig.close();
       }
     } finally {
       localQueueManager = MQeQMgrUtils.processQueueManager (startProperties.deepCopy());
     }
	 
     return true;	  
    } catch(Exception ex) {
      MQeAdminOps.printStackTrace(ex);
    } 
    return false;
  }

  /**
   * Trace text is built only when a trace handler is installed, so tracing costs nothing
   * otherwise.
   */
  private void callTrace(String target, String queue, MQeMsgObject msg, String method) {
	// Trace only when a trace handler is installed
	if( null != MQeTrace.getHandler() ) {
        String type = "n/a";
	    if( null != msg ) type = msg.getClass().getName();
		MQeTrace.trace( null, (short) 2000, 2097152L, method+" ; qMgr="+target+"; q="+queue+"; class="+type+"; thread="+Thread.currentThread().getName() );
	}
  }


 
}
