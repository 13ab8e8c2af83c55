/*
 * Supplies the English text for the queue manager Smart Guide dialogs, labels and error messages
 * as key/value pairs. As a ListResourceBundle subclass, it answers lookups such as
 * getString("noPort") from the pairs returned by getContents. ConfigUtils loads it with
 * ResourceBundle.getBundle using this class's name, caches a few of the port and directory
 * messages, and hands the bundle to callers. Asking for a key that is not in the table makes
 * getString throw MissingResourceException, so any key used by the guides must be added here. Some
 * values are fragments meant to be joined to other text: "confirm" ends with a space, the
 * "enterFor..." entries start with one, and "privRegWarn" holds a CR LF line break.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import java.util.ListResourceBundle;

/** 
 * <i>Resource bundle for </i><b>MQe Queue Manager</b><i> Smart Guides.</i>
 * </p>
 */
public class ConfigResource extends ListResourceBundle {


	/** Version numbers. */
    public static short[] version = { 1, 0, 0 };

  
    // String constants for use with message dialogs
    final static Object[][] contents = {
	{"browse", "Browse"},
	{"cancelButton", "Cancel"},  // Buttons
	{"configFile", "Configuration File"},
	{"confirm", "Confirm "},
	{"confirmQM", "Confirm Queue Manager Details"},
	{"created","created"},
	{"error", "Error"},
	{"noFile", "Must specify a MQe configuration (.ini) file."},
	{"noPRPin", "Must enter a Private Registry PIN"},
	{"notConfigFile", "is not a valid MQe configuration file."},
	{"okButton", "OK"},
	{"qMgr", "Queue Manager"},
	{"qMgrName", "Queue Manager Name"},
	{"queueDir", "Directory for the Queues"},
	{"prPinLbl", "Private Registry PIN"},
	{"regDir", "Directory for Registry"},
	{"selectCF", "Select configuration file"},
	{"negativePort","Negative port number"},
	{"noDir", "Cannot create directory"},
	{"nonNumPort","Non-numeric port number"},
	{"noPort","Empty port number"},
	{"errCreatingQM","Error creating Queue Manager"},
	{"qmDescription","Queue Manager entry for "},
	{"createTitle","MQe Create Queue Manager"},
	{"errDeletingQM","Error deleting Queue Manager"}, 
	{"deleted","deleted"}, 
	{"deleteLbl","Delete Configuration File"}, 
	{"deleteTitle","MQe Delete Queue Manager"}, 
	{"configDel1","Configuration file WILL be deleted."},
	{"configDel2","Configuration file will not be deleted."},
	{"badKRPconfirm","Confirm Password does not match Key Ring Password"},
	{"badPINconfirm","Confirm PIN does not match Private Registry PIN"},
	{"baseDirLbl", "Base Directory for configuration (.ini) file"},
	{"bridgeLbl", "MQ Bridge"},
	{"clientLbl", "Client"},
	{"client", "client"},
	{"config", "Configuration"},
	{"confirmKrp", "Must confirm the Key Ring Password"}, 
	{"confirmPRPIN", "Must confirm the Private Registry PIN"},
	{"defineError", "Error defining Queue Manager"}, 
	{"defineTitle", "MQe Define Queue Manager"}, 
	{"enterForListPort", " entered for  Channel Listener Port"},
	{"enterQMdet", "Enter Queue Manager Details"},
	{"exists","already exists"},
	{"getCred","Do you wish to obtain Credentials for the Private Registry"},
	{"invQMName","Queue Manager Name is invalid"},
	{"listenPortLbl", "Channel Listener Port"}, 
	{"noBaseDir", "Must enter a Base Directory for the .ini file"},  
	{"noKrp", "Must enter a Key Ring Password"}, 
	{"noListPort", "Must enter a Channel Listener Port number"}, 
	{"noQMName", "Must enter a Queue Manager Name"}, 
	{"noQueueDir", "Must enter a Directory for the Queues"}, 
	{"noRegDir", "Must enter a Directory for the Registry"},
	{"notRequired", "not required"},
	{"nowLater","now (OK) or later (Cancel) ?"},
	{"privRegLbl", "Private Registry"},
	{"privRegWarn", "  -  NOTE: Security-related information for\r\n"
	              + "    the Private Registry will be written to the configuration (.ini) file."},
	{"prKrpLbl", "Key Ring Password"},
	{"regSepLbl", "Registry Separator Character"},
	{"regSep1", "Registry Separator should be one character"},
	{"required", "required"},
	{"serverLbl", "Server"},
	{"server", "server"},
	{"traceLbl", "Trace"},
	{"badServerPin", "Confirm PIN does not match Mini-Certificate Server PIN"},
	{"certServer", "Mini-Certificate Server"},  
	{"confirmServerPin", "Must confirm the Mini-Certificate Server PIN"},
	{"continue","Do you wish continue ?"},
	{"credExist","Credentials already exist for Queue Manager"},
	{"credRenamed","Existing credentials renamed with the prefix"},
	{"enterForPort", " entered for Mini-Certificate Server Port"},
	{"getCredTitle","Get Private Registry Credentials"},
	{"gotCred","Private Registry Credentials obtained for"},
	{"noServerAddr", "Must enter an address for the Mini-Certificate Server"}, 
	{"noServerPin", "Must enter a Mini-Certificate Server PIN"}, 
	{"noServerPort", "Must enter a Port number for the Mini-Certificate Server"}, 
	{"notPR", "This is not a Private Registry"},
	{"prCertAddrLbl", "Mini-Certificate Server Address"},
	{"prCertPinLbl", "Mini-Certificate Server PIN"},
	{"prCertPortLbl", "Mini-Certificate Server Port Number"}, 
      };

    // Return String constants

    public Object[][] getContents() {
	// The shared static table is returned itself, not a copy. The base class reads it to build its
	// key lookup, so changes made through the returned array by a caller would reach every user of
	// the bundle. Each row must be a String key followed by its value.
	return contents;
    }
}
