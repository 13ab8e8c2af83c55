package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqe.MQeFields;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.util.ResourceBundle;

/** 
 * <i>Common methods for use with </i><b>MQe Queue Manager</b><i> Smart Guides.</i>
 * </p>
 */
public class ConfigUtils {

    
	/** Version numbers. */
    public static short[] version = { 1, 0, 0 };

  
    /**
     * Handed to FileDialog.setFile as the initial name, so the browse dialog starts on .ini files.
     */
    String fileSpec = "*.ini";  
    /**
     * Loaded once by initStrings from the constructor; the cached message strings below come from
     * this bundle.
     */
    ResourceBundle resources; // Resources from ConfigResource
    String noPortStr;
    String negativePortStr;
    String nonNumPortStr;
    String noDirStr;
    
    public ConfigUtils() {
      
      // Must run before checkPortNumber or makeDirectory, which return or throw the cached
      // strings.
      initStrings();
    } // End of ConfigUtils().

    //=======================================================
    //
    //  M E T H O D S   A C C E S S I B L E   T O   O U T S I D E   C L A S S E S
    //
    //=======================================================


    /*
     * Brings up a <code>FileDialog</code> to browse for file.
     */
   public String browseFile (Frame frame,
	                         String title,
                             String currFile) {
      
      // Stays null when there is no current file or it has no parent, as with a bare name like
      // "qm.ini"; the dialog then opens in its default directory.
      String dir = null;
      if (currFile != null && currFile.length() > 0) {
        dir = (new File(currFile)).getParent();
      }

      FileDialog fileDialog = new FileDialog(frame, title, FileDialog.LOAD);
      fileDialog.setFile(fileSpec);
      if (dir != null)
        fileDialog.setDirectory(dir);
      // FileDialog is modal, so this returns only after the user picks a file or cancels.
      fileDialog.show();

      String retFile;
      // A null file means the user cancelled; the current file is returned unchanged, and it may
      // itself be null or empty.
      if (fileDialog.getFile() == null)
        retFile = currFile;
      else {
        // Directory and file name are joined as returned, with no separator added here.
        retFile = new StringBuffer().append(fileDialog.getDirectory())
                                    .append(fileDialog.getFile())
                                    .toString();   
      }      

      return retFile;
      
    } // End of browseFile(Frame, String, String). 

    
    /*
     * Checks whether a port number is valid or not.
     *
     * Parameter String - port number.
     * Returns String - null if port number valid, message otherwise.
     */
    public String checkPortNumber (String pnStr) {
	
      // Must have a port number
      if (pnStr == null || pnStr.equals(""))
	return noPortStr;
		
      // First character should not be a minus sign
      if (pnStr.charAt(0) == '-') {
	// Checked before parsing because Integer.parseInt accepts a leading minus; "-1" gives the
	// negative-port message, not the non-numeric one.
	return negativePortStr;
      }

      // Port must be numeric
      try {
	// Fails for letters and for values beyond int range, so "abc" and "99999999999" both give the
	// non-numeric message; null or "" were caught above.
	Integer.parseInt(pnStr);
      } catch (NumberFormatException e) {
	return nonNumPortStr;
      }	

      // A null result means the port passed every check; callers treat any non-null value as the
      // message to show.
      return null; // Must be OK
	
    } // End of checkPortNumber(String).

    public boolean confirmDialog (String title, String text) {
	
      int rc = MessageDialog.showMessage(title,          // Title
			               text,           // Text
			               true,
		                       true,
		                       false,
		                       true);
      // Only a result of OK counts as confirmation; every other result counts as refusal.
      if (rc == MessageDialog.OK)
        return true; 
      else 
        return false;

    }    

    /*
     * Return ResourceBundle.
     */
    public ResourceBundle getResourceBundle() {
      
      return resources;
      
    }

    //=======================================================
    //
    //  P R I V A T E   M E T H O D S
    //
    //=======================================================

    
    /*
     * Get the strings from the resource file.
     */
    private void initStrings() {

      // Get the resources for the smart guides
      resources = ResourceBundle.getBundle(ConfigResource.class.getName());

      // Cache some frequently used strings
      noPortStr = resources.getString("noPort");
      negativePortStr = resources.getString("negativePort");
      nonNumPortStr = resources.getString("nonNumPort");
      noDirStr = resources.getString("noDir");

    } // End of initStrings().

    
    /*
     * Makes a directory if it doesn't exist.
     *
     * @param path directory path
     * @return true if the directory was created, false if it already existed
     * @exception Exception directory could not be accessed
     */
    public boolean makeDirectory(String path) throws Exception {
      
      // Set when the path did not exist beforehand, even if mkdirs then fails; that case is caught
      // by the check below and thrown.
      boolean gotDir = false;
      File filePath = new File(path);

      // Need to create the directory?
      if (filePath.exists() == false) {
        // The mkdirs result is not used; the exists and isDirectory check below decides success.
        filePath.mkdirs();
        gotDir = true;
      }

      // Verify that it exists as a directory
      if (filePath.exists() && filePath.isDirectory()) {
        // Its okay
      }
      else {
        // Can't create directory
        throw new Exception(noDirStr + ": '" + path + "'");
      }

      // True only when this call created the directory; an existing directory gives false, and an
      // existing plain file throws.
      return gotDir;
      
    } // End of makeDirectory(String).

    
    /*
     * Displays a message dialog.
     *
     * @param title Title
     * @param text Message text
     */
    public void messageDialog(String title, String text) {

      MessageDialog.showMessage(title,           // Title
			      text,            // Text
			      true,
			      false,
			      false,
			      true);

    }    

    
    /*
     * Displays a message dialog.
     *
     * @param title Title
     * @param text Message text
     * @param text2 more Message text 
     */
    public void messageDialog(String title, String text, String text2) {

      // The two texts are shown as one message with a blank line between them.
      MessageDialog.showMessage(title,               // Title
			      text + "\n\n" + text2,           // Text
			      true,
			      false,
			      false,
			      true);

    }    
  	
  
    /*
     * Verify an existing configuration file
     *
     * @param configFile path of the configuration file
     * @return MQeFields object containing the contents of the configuration file 
     */
    public MQeFields verifyIniFile (String configFile) {
    
      // The result is non-null only when the file loads and has a QueueManager stanza with a Name
      // field.
      MQeFields iniFields = null; 
      String name = null;

      // See if file exists and is a valid MQ configuration file
      try {
        iniFields = MQeAssistant.loadConfigFile(configFile);
        // Find the Queue manager stanza
        if (iniFields.contains("QueueManager")) {
          MQeFields queueManager = iniFields.getFields("QueueManager");
          if (queueManager.contains("Name"))
            name = queueManager.getAscii("Name");
        }	
      } catch (Exception e) {
        // Any failure while loading or reading the file is absorbed here, so callers see null and
        // never an exception.
        name = null; 
      }  

      // If no queue manager name then valid file not obtained
      if (name == null)
        iniFields = null; 

      return iniFields;

    } // End of verifyIniFile(String).


} // End of class ConfigUtils.
