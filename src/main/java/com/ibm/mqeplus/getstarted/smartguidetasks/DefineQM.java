package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Label;
import java.awt.TextField;
import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * <p>Title: DefineQM</p>
 * <p>Description: A SmartGuide task that creates an ini file for a specified queue manager.</p>
 */
 
public class DefineQM
  extends SimpleCreateQM
  implements MQeParmsTask, MQeSmartTask, SmartGuideExit {

  //SmartGuide task interface information
  public static short[] version = {1,0,0};

  // Smart task field default values.
  public String defRegDir = "Registry";
  /**
   * Used in buildParams: only a separator differing from this default is written to the registry
   * stanza.
   */
  public String defRegSeparator = "+";
  public String defQMName = "ExampleQM";

  /** indent distance */
  String indent = "        ";

  /** The correct title for this task */
  String titleStr;

  /** Field label */
  String qmNameLblStr;
  /** The text field for entering the queue manager name */
  TextField qmNameTF;
  /** The value entered into the queue manager name field */
  String qmNameValue = "";

  /** Field label */
  String baseDirLblStr;
  /** The name derived from the Queue Manager Name to be used for the directories 
    * and the config file name.*/
  String baseDirValue;

  /** Field label */
  String queueDirLblStr;
  /** The text field for entering the queue directory */
  TextField queueDirTF;
  /** The value entered into the queue directory field */
  String queueDirValue;

  /** Field label */
  String regDirLblStr;
  /** The text field for entering the registry directory */
  TextField regDirTF;
  /** The value entered into the registry directory field */
  String regDirValue;

  /** Field label */
  String regSepLblStr;
  /** The text field for entering the registry separator string */
  TextField regSepTF;
  /** The value entered into the registry separator field */
  String regSepValue = defRegSeparator;

  /** Field label */
  String clientLblStr;
  /** Indicates whether we want a client or server or hub configuration */
  Checkbox clientCB;
  /** The value of the state of the client checkbox */
  boolean clientValue = true;

  /** Field label */
  String serverLblStr;
  /** Indicates whether we want a client or server or hub configuration */
  Checkbox serverCB;
  /** The value of the state of the server checkbox */
  boolean serverValue = false;

  /** This field label is not shown until serverCB is checked */
  Label listenPortLabel;
  /** Field label */
  String listenPortLblStr;
  /** The text field for entering the listener port */
  TextField listenPortTF;
  /** The value entered into the listener port field */
  String listenPortValue = "8081";

  /** Field label */
  String bridgeLblStr;
  /** Indicates whether we want to include bridge support */
  Checkbox bridgeCB;
  /** The value of the state of the bridge checkbox */
  boolean bridgeValue = false;

  /** Field label */
  String traceLblStr;
  /** Indicates whether to include support for the trace adapters */
  Checkbox traceCB;
  /** The value of the state of the trace checkbox */
  boolean traceValue = false;

  /** Field label */
  String privRegLblStr;
  /** Whether we want a file-based or private registry */
  Checkbox privRegCB;
  /** The value of the private registry checkbox */
  boolean privRegValue = false;

  /** This field label is not shown until privRegCB is checked */
  Label prPinLabel;
  /** Field label */
  String prPinLblStr;
  /** Private registry PIN */
  TextField prPinTF;
  /** Private registry PIN value */
  String prPinValue = "";

  /** This field label is not shown until privRegCB is checked */
  Label prVPinLabel;
  /** Field label */
  String prVPinLblStr;
  /** Private registry PIN verification */
  TextField prVPinTF;
  /** Private registry PIN verification value */
  String prVPinValue = "";

  /** This field label is not shown until privRegCB is checked */
  Label prKrpLabel;
  /** Field label */
  String prKrpLblStr;
  /** Private registry key-ring password */
  TextField prKrpTF;
  /** Private registry key-ring password value */
  String prKrpValue = "";

  /** This field label is not shown until privRegCB is checked */
  Label prVKrpLabel;
  /** Field label */
  String prVKrpLblStr;
  /** Private registry key-ring password verification */
  TextField prVKrpTF;
  /** Private registry key-ring password verification value */
  String prVKrpValue = "";

  /** OK button */
  Button okB;
  /** Button caption for ok button */
  String okLabelStr;
  /** Cancel button */
  Button cancelB;
  /** Button caption for cancel button */
  String cancelLabelStr;

  // Working fields

  /** The generated config file name */
  String configFileId = "";
  /** Generate a set of MsgLog queue definitions with the specified names */
  boolean adminQ = false;
  /** Generate a set of MsgLog queue definitions with the specified names */
  boolean adminReplyQ = false;
  /** Generate a set of MsgLog queue definitions with the specified names */
  boolean defaultSysQ = false;
  /** Generate a set of MsgLog queue definitions with the specified names */
  boolean deadLetterQ = false;
  /** The fields to go into the config file */
  MQeFields configFields;
  /** The fields for the registry */
  MQeFields regFields;

  /** Aliases and classes to go into the Alias stanza of the generated config file */
  String[] aliasQMgr = {"QueueManager", "com.ibm.mqe.MQeQueueManager"};
  String[] aliasNetwork = {"Network", "com.ibm.mqe.adapters.MQeTcpipHttpAdapter"};
  String[] aliasMsgLog = {"MsgLog", "com.ibm.mqe.adapters.MQeDiskFieldsAdapter"};
  String[] aliasNTRas = {"NTRas", "com.ibm.mqe.adapters.MQeNTRasAdapter"};
  String[] aliasEvent = {"EventLog", "com.ibm.mqe.tools.LogToDiskFile"};
  String[] aliasTrace = {"Trace", "com.ibm.mqeplus.trace.AwtMQeTrace"};
  String[] aliasAdmin = {"Admin", "examples.administration.console.Admin"};
  String[] aliasServer = {"Server", "examples.queuemanager.MQeServer"};
  String[] aliasChannel = {"DefaultChannel", "com.ibm.mqe.MQeChannel"};
  String[] aliasChnlAttrRule = {"ChannelAttrRules", "com.ibm.mqeplus.rules.AttributeRule"};
  String[] aliasTransporter = {"DefaultTransporter", "com.ibm.mqe.MQeTransporter"};

  /** Aliases and classes for the registry sessions and attribute keys */
  String[] aliasFileReg = {"FileRegistry", "com.ibm.mqe.registry.MQeFileSession"};
  String[] aliasPrivReg = {"PrivateRegistry", "com.ibm.mqe.registry.MQePrivateSession"};
  String[] aliasKeyPrefix1 = {"AttributeKey_1", "com.ibm.mqe.MQeKey"};
  String[] aliasKeyPrefix2 = {"AttributeKey_2", "com.ibm.mqe.attributes.MQeSharedKey"};

  /** Aliases and classes to go into the Alias stanza of the generated config file for bridge use*/
  String[] aliasBrdg = {"MQBridge", "com.ibm.mqe.mqbridge.MQeMQBridges"};
  String[] aliasBrdgTrace = {"Trace", "com.ibm.mqeplus.trace.AwtMQBridgeTrace"};
  String[] aliasBrdgAdmin = {"Admin", "examples.mqbridge.administration.console.AdminGateway"};
  String[] aliasBrdgServer = {"Server", "examples.mqbridge.queuemanager.MQBridgeServer"};

  /** Default Bridge Loading rule for autoloading bridges on startup */
  String[] bridgeLoadRule = {"MQLoadBridgeRule", "com.ibm.mqe.mqbridge.MQeLoadBridgeRule"};

  /** The directories are only confirmed as created if this is true for each one */
  boolean baseDirCreated = false;
  boolean queueDirCreated = false;
  boolean regDirCreated = false;
  /** This is true if the config file has been created */
  boolean configFileCreated = false;
  /**Whether close exits the system */
  boolean exitFlag = true;

  // Texts used in the dialogs

  /** Mismatch confirm key-ring password message */
  String badKRPconfirmStr;
  /** Mismatch confirm PIN message */
  String badPINconfirmStr;
  /** Bridge */
  String bridgeStr;
  /** Client */
  String clientStr;
  /** Config file */
  String configFileStr;
  /** Config */
  String configStr;
  /** Confirmation of the key-ring password */
  String confirmKrpStr;
  /** Private registry PIN verification prompt */
  String confirmPRPINStr;
  /** Queue manager details confirmation dialog title */
  String confirmQMStr;
  /** Created */
  String createdStr;
  /** Dialog for main error message */
  String defineErrorStr;
  /** Message for invalid listen port */
  String enterForListPortStr;
  /** Prompt for details of the queue manager */
  String enterQMdetStr;
  /** Error */
  String errorStr;
  /** Exists */
  String existsStr;
  /** Get credentials prompt */
  String getCredStr;
  /** Invalid queue manager name message */
  String invQMNameStr;
  /** Field label */
  String listenPortStr;
  /** No base directory name supplied message*/
  String noBaseDirStr;
  /** Missing key-ring password message */
  String noKrpStr;
  /** No listen port supplied message*/
  String noListPortStr;
  /** Missing PIN message */
  String noPRPinStr;
  /** No queue manager name message */
  String noQMNameStr;
  /** No queue directory name supplied message */
  String noQueueDirStr;
  /** No registry directory name supplied message*/
  String noRegDirStr;
  /** Not Required */
  String notRequiredStr;
  /** Now or later prompt */
  String nowLaterStr;
  /** Private registry field label */
  String privRegStr;
  /** Private registry warning */
  String privRegWarnStr;
  /** Queue manager name */
  String qMgrNameStr;
  /** Queue manager */
  String qMgrStr;
  /** Queue directory field label */
  String queueDirStr;
  /** Registry directory field label */
  String regDirStr;
  /** Registry separator must be 1 character */
  String regSep1Str;
  /** Required */
  String requiredStr;
  /** Server */
  String serverStr;
  /** Trace */
  String traceStr;

  protected boolean doCompletionCheck = true;

  private static String taskName = "DefineQM";

  protected static String dataHelp =
     "Name is name for the queuemanager, and the inifile. It is the\n"
    +"only required parameter, although if you are defining a Hub\n"
    +"you will need to give a port number (eg. 8085) as well.\n\n"
    +"Pathname is the location that the directory containing the\n"
    +"ini file is put in,and is defaulted to Getstarted\\queuemanagers\n"
    +"Port is optional, and if given is the port that the queuemanager\n"
    +"will listen on.\n"
    +"The other parameters are for use by Taskguide authors.\n";

  protected static String taskDesc = "Defines a queuemanager, and creates the ini file for it.";

  protected boolean hub = false ;
  protected String returnValue = "Success";
  public String badReturn = "Failed";
  public String goodReturn = "Success";

  /**
   * Name has no default. Pathname defaults to the queuemanagers directory under
   * PostcardAssistant.resolveDir().
   */
  protected Arg[] syntax = new Arg[] {
    new Arg("Name"),
    // Base directory in which the other directories are created
    new Arg("Pathname", PostcardAssistant.resolveDir() + File.separator + "queuemanagers"),
    new Arg("Port", true),
    new Arg("Hub", Arg.FLAG, false),          // boolean isHUB
    new Arg("Good",true,Arg.SYSTEM),  // "Success"
    new Arg("Bad",true,Arg.SYSTEM),   // "Failed",
    new Arg("Debug",Arg.FLAG,false,Arg.SYSTEM)
    };

  protected Hashtable parameters;

  public static boolean debug;

  /*
   * Constructor
   */
  public DefineQM() {
    super();
  }

  /**
   * Method buildParams
   *
   * Build the fields for the mqeplus config file
   */
  public void buildParams() throws Exception {

    MQeFields aliasFields = null;
    MQeFields qmFields = null;
    MQeFields listenerFields = null;
    MQeFields channelManagerFields = null;
    MQeFields bridgeFields = null;
    MQeFields launchTaskFields = null ;
    MQeFields getStartedFields = null ;

    // Create the mqeplus field objects

    // Create a list of fields to be put into each stanza

    configFields = new MQeFields();
    regFields = new MQeFields();

    channelManagerFields = new MQeFields();
    listenerFields = new MQeFields();
    aliasFields =  new MQeFields();
    qmFields = new MQeFields();
    bridgeFields = new MQeFields();
    launchTaskFields = new MQeFields() ;
    getStartedFields = new MQeFields() ;

    // Fill out the list of fields to be put in the mqeplus Alias stanza

    aliasFields.putAscii(aliasQMgr[0], aliasQMgr[1]);
    aliasFields.putAscii(aliasNetwork[0], aliasNetwork[1]);
    aliasFields.putAscii(aliasMsgLog[0], aliasMsgLog[1]);
    aliasFields.putAscii(aliasFileReg[0], aliasFileReg[1]);
    aliasFields.putAscii(aliasPrivReg[0], aliasPrivReg[1]);
    aliasFields.putAscii(aliasChannel[0], aliasChannel[1]);
    aliasFields.putAscii(aliasTransporter[0], aliasTransporter[1]);
    aliasFields.putAscii(aliasKeyPrefix1[0], aliasKeyPrefix1[1]);
    aliasFields.putAscii(aliasKeyPrefix2[0], aliasKeyPrefix2[1]);
    aliasFields.putAscii(aliasChnlAttrRule[0], aliasChnlAttrRule[1]);

    // Fill out the list of fields to be put in the QueueManager stanza

    qmFields.putAscii("Name", qmNameValue);

    // Fill out the list of fields to be put in the registry stanza

    regFields.putAscii("DirName", regDirValue);
    if (privRegValue) {
      regFields.putAscii("LocalRegType", aliasPrivReg[0]);
      regFields.putAscii("PIN", prPinValue);
      regFields.putAscii("KeyRingPassword", prKrpValue);
    } else {
      regFields.putAscii("LocalRegType", aliasFileReg[0]);
    }
    // The separator is written only when it differs from the default "+".
    if (!regSepValue.equals(defRegSeparator))
      regFields.putAscii("Separator", regSepValue);

    // Server and hub configurations get either the bridge aliases or the plain Admin and Server
    // aliases, never both. They also get ChannelManager and Listener settings.
    if (serverValue) {
      if (bridgeValue) {
        aliasFields.putAscii(aliasBrdg[0], aliasBrdg[1]);
        aliasFields.putAscii(aliasBrdgAdmin[0], aliasBrdgAdmin[1]);
        aliasFields.putAscii(aliasBrdgServer[0], aliasBrdgServer[1]);
        bridgeFields.putAscii(bridgeLoadRule[0], bridgeLoadRule[1]);
      }
      else {
        aliasFields.putAscii(aliasAdmin[0], aliasAdmin[1]);
        aliasFields.putAscii(aliasServer[0], aliasServer[1]);
      }
    channelManagerFields.putInt("MaxChannels", 0);
    // With the default port this yields "Network::8081". The alias name must match the Network
    // alias put into the Alias stanza.
    listenerFields.putAscii("Listen", aliasNetwork[0] + "::" + listenPortValue);
    listenerFields.putAscii("Network", aliasNetwork[0] + ":");
    listenerFields.putInt("TimeInterval", 300);
    }

    // All four standard queues are always requested, whatever the configuration.
    adminQ = true;
    adminReplyQ = true;
    defaultSysQ = true;
    deadLetterQ = true;

    if (traceValue) {
      aliasFields.putAscii(aliasEvent[0], aliasEvent[1]);
      // With bridge support the Trace alias maps to the bridge trace class instead of the plain
      // one. Both use the key "Trace".
      if (bridgeValue) {
        aliasFields.putAscii(aliasBrdgTrace[0], aliasBrdgTrace[1]);
      }
      else {
        aliasFields.putAscii(aliasTrace[0], aliasTrace[1]);
      }
    }
      /*
	Add fields in the Launchtasks and Getstarted stanza, so that a postcard or other
	app can be easily launched.
       */
      launchTaskFields.putAscii("StandardTasks","com.ibm.mqeplus.getstarted.MQeLauncherStandardTasks");
      launchTaskFields.putAscii("PostcardButtons","com.ibm.mqeplus.getstarted.postcard.PostcardButtons");
      launchTaskFields.putAscii("LauncherRunClass","com.ibm.mqeplus.getstarted.MQeLauncherRunClass");
      // The same flag that selects the server configuration in doIt sets the queue manager type
      // here.
      getStartedFields.putAscii("QMType", hub ? "Hub" : "Satellite");// Could be "Hub" or "Satellite"


    configFields.putFields("Alias", aliasFields);
    configFields.putFields("QueueManager", qmFields);
    configFields.putFields("Registry", regFields);

    configFields.putFields("LaunchTasks", launchTaskFields) ;
    configFields.putFields("GetStarted", getStartedFields) ;

    // These stanzas are added only for a server, matching the fields filled in above. MQBridge is
    // added only when the bridge is also wanted.
    if (serverValue) {
      configFields.putFields("ChannelManager", channelManagerFields);
      configFields.putFields("Listener", listenerFields);
      if (bridgeValue)
        configFields.putFields("MQBridge", bridgeFields);
    }
  }

  /**
   * Method checkQmgrName
   *
   * @param qmName String
   */
  public boolean checkQmgrName(String qmName) {
    boolean okFlag = false;
    MQeAdminMsg adminMsg;

    // Get a message object to use its checking method
    try {
      adminMsg = new MQeQueueManagerAdminMsg();
      okFlag = adminMsg.checkName(qmName);
    } catch (Exception e) {
    }
    return okFlag;
  }

  /**
   * Method cleanUp
   *
   * Deletes the config file and directories created by this task.
   */
  public void cleanUp() {

    // Removal runs in reverse order of creation: the file first, then the queue and registry
    // directories, and the base directory last. File.delete does not remove a directory that still
    // has entries. Each flag is reset, so a second call does nothing.
    if (configFileCreated) {
      new File(configFileId).delete();
      configFileCreated = false;
    }
    if (queueDirCreated) {
      new File(queueDirValue).delete();
      queueDirCreated = false;
    }
    if (regDirCreated) {
      new File(regDirValue).delete();
      regDirCreated = false;
    }
    if (baseDirCreated) {
      new File(baseDirValue).delete();
      baseDirCreated = false;
    }
  }

  /**
   * Method close
   */
  private void close() {
    // The JVM exits only when exitFlag is set. createQMgr clears it when the credentials step is
    // started.
    if(exitFlag)System.exit(0);
  }

  /**
   * Method confirmDetails
   * Displays a message to check whether user is happy with queue manager details
   */
  public boolean confirmDetails() {
    StringBuffer sb = new StringBuffer();
    String eol = "\r\n";
    String detSep = ":  ";

    sb.append(qMgrNameStr).append(detSep).append(qmNameValue).append(eol);
    sb.append(configFileStr).append(detSep).append(configFileId).append(eol);
    sb.append(queueDirStr).append(detSep).append(queueDirValue).append(eol);
    sb.append(regDirStr).append(detSep).append(regDirValue).append(eol);
    // Only clientValue picks the label, so it must stay the inverse of serverValue.
    sb.append(configStr).append(detSep).append(clientValue ? clientStr : serverStr).append(eol);

    if (serverValue) {
      sb.append(listenPortStr).append(detSep).append(listenPortValue).append(eol);
      sb.append(bridgeStr).append(detSep).append(bridgeValue ? requiredStr : notRequiredStr).append(eol);
    }

    sb.append(traceStr).append(detSep).append(traceValue ? requiredStr : notRequiredStr).append(eol);

    if (privRegValue) {
      sb.append(privRegStr).append(detSep).append(requiredStr);
      // The warning is appended with no separator, so its text must supply its own spacing.
      sb.append(privRegWarnStr);
    } else {
      sb.append(privRegStr).append(detSep).append(notRequiredStr);
    }
    // Returns whatever the confirm dialog reports.
    return super.utils.confirmDialog(confirmQMStr, sb.toString());
  }

  /**
   * Method createQMgr
   */
  public boolean createQMgr() {

    MQeFields regTemp ;

    try {
        buildParams();

        // Create the directories and the file

        baseDirCreated = super.utils.makeDirectory(baseDirValue);
        regDirCreated = super.utils.makeDirectory(regDirValue);
        queueDirCreated = super.utils.makeDirectory(queueDirValue);
        MQeAssistant.saveConfigFile(configFileId, configFields);
        // Set only after the save succeeds, so cleanUp never deletes a config file that this run
        // did not write.
        configFileCreated = true;

        // Create QMgr definition in defaultConfiguration

        regTemp=new MQeFields() ;
                // Snapshot of regFields taken before defQMRegistry runs. It is copied back before
                // GetCredentials, so that step sees the registry fields exactly as buildParams
                // built them.
                regTemp.copy(regFields,true) ;
        defQMRegistry(configFields,aliasMsgLog[0]+":"+queueDirValue,adminQ, adminReplyQ, defaultSysQ, deadLetterQ);
                // The credentials prompt appears only for a private registry. Answer OK stops close
                // from exiting the JVM, so the credentials window can stay open.
                if(privRegValue&& MessageDialog.showMessage(titleStr,
                qMgrStr + "  '" + qmNameValue + "'  " + createdStr + "  \n" + getCredStr + "  \n" + nowLaterStr + "  ") ==  MessageDialog.OK) {
                exitFlag=false;
                        regFields.copy(regTemp,true);
                        GetCredentials gc = new GetCredentials(configFields);
                }
    } catch (Exception exc) {
      // Any failure undoes the files and directories made so far before reporting. The method then
      // returns false.
      cleanUp();
      returnValue = badReturn;
      super.utils.messageDialog(titleStr + " - " + errorStr, defineErrorStr + ": " + exc.getMessage());
      return false;
    }
        return true;
  }

    public void doIt() {
           doIt(parameters);
    }
     public String doIt(Hashtable hash){
            hash = Arg.complete(this.getTaskname(), dataHelp, this.getSyntax(),hash);
            // Dont even try if hash is invalid
            if (hash == null) return  badReturn;

            // Set up good and bad return code
            if(hash.get("Good") !=null ) goodReturn = (String)hash.get("Good");
            if(hash.get("Bad") !=null ) badReturn = (String)hash.get("Bad");

            // Set-up debugging
            debug = false;
            if(hash.get("Debug") != null && ((Boolean)hash.get("Debug")).booleanValue()) {
             debug = true;
             MQeAssistant.traceOn();
            }

      returnValue = goodReturn; // optimistic.

      MQeAssistant._comment( this.getTaskname()+" activated with these values....");
      MQeAssistant._comment(hash.toString());

      qmNameValue = (String) hash.get("Name");
      // Hub is cast straight to Boolean, so the completed table must always hold a Boolean for it.
      hub = ((Boolean) hash.get("Hub")).booleanValue();
      String pathname = (String)hash.get("Pathname");
      // Each directory path ends in a separator, so later concatenation needs no extra one. For
      // example, Pathname "/qm" and Name "QM1" give base "/qm/QM1/" and registry
      // "/qm/QM1/Registry/".
      baseDirValue  = pathname + File.separator + qmNameValue + File.separator;
      queueDirValue = baseDirValue + defQueueDir + File.separator;
      regDirValue   = baseDirValue + defRegDir + File.separator;

      // A hub is always a server with bridge support; any other queue manager is a client with
      // neither.
      serverValue = hub ;
      clientValue = !hub ;
      bridgeValue = hub ;

      // The port is read only for a hub, because only a server configuration gets a Listener
      // stanza. Otherwise the field default stays.
      if(hub)listenPortValue = (hash.get("Port") == null) ? "" : (String) hash.get("Port");
      // The && short-circuits, so createQMgr runs only when newCheckDetails has accepted every
      // value. Nothing is created on disk for invalid input.
      MQeAssistant._comment( "DefineQM finished :" + (newCheckDetails() && createQMgr()) ) ;
      MQeAssistant._comment( "DefineQM return: " + returnValue);
      return returnValue ;
     }
  /**
   * Method gatherInformation
   *
   */
  public boolean gatherInformation(){
      return gatherInformation(new String[0]);
  }

  public boolean gatherInformation(String[] args){
      // A null result means Arg.complete could not complete the arguments, and that is reported as
      // false.
      this.parameters = Arg.complete(this.getTaskname(), this.dataHelp,this.syntax,args);

      return (this.parameters == null) ? false : true;
  }


    public boolean getIsApplicable() {
         return true ;
     }
  public Arg[] getSyntax() {
          return this.syntax ;
     }
  /**
   * Method getTaskDescription
   *
   */
  public String getTaskDescription() {
    return this.taskDesc;
  }


 public String getTaskname() {
          return this.taskName;
  }
    public String go(XVariableSet set, Hashtable hash, String args)
    {
          // The argument string is parsed against the same syntax table that doIt completes
          // against.
          return doIt(Arg.parseArgs( args, this.getSyntax() ));
    }


 /**
   * Method initStrings
   *
   * Initialises language specific strings for display in the panel.
   */
  public void initStrings() {

    super.initStrings();

    ResourceBundle rb = super.utils.getResourceBundle();

    // Verification labels are the "confirm" text prefixed to the matching field label.
    String label = rb.getString("confirm");

    badKRPconfirmStr = rb.getString("badKRPconfirm");
    badPINconfirmStr = rb.getString("badPINconfirm");
    baseDirLblStr = rb.getString("baseDirLbl");
    bridgeLblStr = rb.getString("bridgeLbl");
    bridgeStr = bridgeLblStr;
    cancelLabelStr = rb.getString("cancelButton");
    clientLblStr = rb.getString("clientLbl");
    clientStr = rb.getString("client");
    configFileStr = rb.getString("configFile");
    configStr = rb.getString("config");
    confirmKrpStr = rb.getString("confirmKrp");
    confirmPRPINStr = rb.getString("confirmPRPIN");
    confirmQMStr = rb.getString("confirmQM");
    createdStr = rb.getString("created");
    defineErrorStr = rb.getString("defineError");
    enterForListPortStr = rb.getString("enterForListPort");
    enterQMdetStr = rb.getString("enterQMdet");
    errorStr = rb.getString("error");
    existsStr = rb.getString("exists");
    getCredStr = rb.getString("getCred");
    invQMNameStr = rb.getString("invQMName");
    listenPortLblStr = rb.getString("listenPortLbl");
    listenPortStr = listenPortLblStr;
    noBaseDirStr = rb.getString("noBaseDir");
    noKrpStr = rb.getString("noKrp");
    noListPortStr = rb.getString("noListPort");
    noPRPinStr = rb.getString("noPRPin");
    noQMNameStr = rb.getString("noQMName");
    noQueueDirStr = rb.getString("noQueueDir");
    noRegDirStr = rb.getString("noRegDir");
    notRequiredStr = rb.getString("notRequired");
    nowLaterStr = rb.getString("nowLater");
    okLabelStr = rb.getString("okButton");
    privRegLblStr = rb.getString("privRegLbl");
    privRegStr = privRegLblStr;
    privRegWarnStr = rb.getString("privRegWarn");
    prKrpLblStr = rb.getString("prKrpLbl");
    prPinLblStr = rb.getString("prPinLbl");
    prVKrpLblStr = label + prKrpLblStr;
    prVPinLblStr = label + prPinLblStr;
    qmNameLblStr = rb.getString("qMgrName");
    qMgrNameStr = qmNameLblStr;
    qMgrStr = rb.getString("qMgr");
    queueDirLblStr = rb.getString("queueDir");
    queueDirStr = queueDirLblStr;
    regDirLblStr = rb.getString("regDir");
    regDirStr = regDirLblStr;
    regSepLblStr = rb.getString("regSepLbl");
    regSep1Str = rb.getString("regSep1");
    requiredStr = rb.getString("required");
    serverLblStr = rb.getString("serverLbl");
    serverStr = rb.getString("server");
    titleStr = rb.getString("defineTitle");
    traceLblStr = rb.getString("traceLbl");
    traceStr = traceLblStr;
  }

  /**
   * Method main
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    DefineQM sc = new DefineQM();
    sc.runTask(args);
    // With debug on, the JVM is not forced to exit.
    if (!debug) System.exit(0) ;
  }

  /**
   * Method newCheckDetails
   */
  private boolean newCheckDetails() {

    String message = null;

    // Checks run in order, and the first failure decides the message shown. Port and private
    // registry checks run only when the earlier ones have passed.
    if (qmNameValue == null) message = noQMNameStr;
    else if (qmNameValue.length() == 0) message = noQMNameStr;
    else if (!checkQmgrName(qmNameValue)) message = invQMNameStr;
    else if (baseDirValue.equals("")) message = noBaseDirStr;
    else if (queueDirValue.equals("")) message = noQueueDirStr;
    else if (regDirValue.equals("")) message = noRegDirStr;
    else if (regSepValue.length() != 1) message = regSep1Str;

    if((message == null) && serverValue) {
      if (listenPortValue.equals("")) message = noListPortStr;
      else {
        // checkPortNumber yields null for an acceptable port. Otherwise it returns a reason, and
        // the re-entry prompt is appended to it.
        message = super.utils.checkPortNumber(listenPortValue);
        if (message != null) message += enterForListPortStr;
      }
    }

    // PIN and key-ring password must each be non-empty and match their confirmation copy. This
    // applies only when a private registry is chosen.
    if ( (message == null) && privRegValue) {
      if (prPinValue.equals("")) message = noPRPinStr;
      else if (prVPinValue.equals("")) message = confirmPRPINStr;
      else if (!prPinValue.equals(prVPinValue)) message = badPINconfirmStr;
      else if (prKrpValue.equals("")) message = noKrpStr;
      else if (prVKrpValue.equals("")) message = confirmKrpStr;
      else if (!prKrpValue.equals(prVKrpValue)) message = badKRPconfirmStr;
    }

    if (message == null) {
      // doIt already ends baseDirValue with a separator. This guard keeps configFileId correct for
      // values set any other way.
      if (!baseDirValue.endsWith(File.separator)) {
        baseDirValue += File.separator;
      }
      configFileId = baseDirValue + qmNameValue + ".ini";

      // An existing config file is refused rather than overwritten.
      if (new File(configFileId).exists())
        message = configFileStr + " '" + configFileId + "' " + existsStr;
    }

    // Append a file separator for the benefit of the user.

    if (message == null) {
      if (!queueDirValue.endsWith(File.separator)) {
        queueDirValue += File.separator;
      }
      if (!regDirValue.endsWith(File.separator)) {
        regDirValue += File.separator;
      }
      return true;
    }
      // Only validation failures set the bad return code here.
      returnValue = badReturn;
    super.utils.messageDialog(titleStr + " - " + errorStr, message);
    return false;
  }

  /**
   * Method processArgs
   *
   * @param keys String[]
   * @param args String[]
   */
  public String[] processArgs(String[] keys, String[] args) {

    // Create an array to contain the edited args

    String[] parms = new String[keys.length];

    // Loop through the supplied args

    for (int i = 0; i < args.length; i++) {

      // Find the key that matches this arg

      int ix;
      for (ix = 0; ix < keys.length; ix++) {
        // Keys match case-insensitively with a leading "-". An argument that matches no key is
        // skipped.
        if (args[i].equalsIgnoreCase("-" + keys[ix])) break;
      }

      // Add the value or a standard "true" if not specified

      if (ix < keys.length) {
        // The value is the following argument, unless that argument is missing or starts with "-",
        // in which case it is "true". A negative number is therefore read as a flag. For example,
        // keys {"name","port"} with args {"-Name","QM1","-port"} give {"QM1","true"}.
        if ( (i + 1) < args.length) {

          // Pick up the next element after the key, but not if it
          // is another key
          if (args[i + 1].startsWith("-")) {
            parms[ix] = "true";
          } else {
            // A repeated key keeps its last value. Keys never supplied stay null in the result.
            parms[ix] = args[i + 1];
          }

        } else {
          parms[ix] = "true";
        }
      }
    }
    return parms;
  }

public void runTask() { this.runTask(new String[0]); }
/**
 * doIt runs only when the arguments were gathered successfully.
 */
public void runTask(String[] args) { if(this.gatherInformation(args))doIt(); }

  }
