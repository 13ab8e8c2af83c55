/*
 * Supplies the English text of an MQe-MQ bridge setup wizard as a standard ListResourceBundle:
 * each entry in the static contents table pairs a String key with the String shown for it. The
 * entries cover button labels, page titles and instructions, planned-work and work-result lines,
 * error messages and the comment banners of a generated runmqsc script. Many values carry numbered
 * markers such as '#0', '#1' and '#2' inside the text, and several end in a newline so that the
 * lines can be appended one after another. Lookups go through the inherited ResourceBundle
 * methods, which read this table through getContents.
 */
package com.ibm.mqeplus.mqbridge;

import java.util.ListResourceBundle;

/*=====================================================================
 * Purpose:  to contain the resource strings used by the
 * administration wizard which invoked after an MQe application has made a
 * connection to an active Queue Manager
 *=====================================================================
 */

public class WizardResource extends ListResourceBundle
{
 // version of this resource bundle
 public static short[] version = {1,0,0};
 
 /*
  * Contents
  */
 static final Object[][] contents =
 {
    
    // Translation STARTS
   
    //Basic application related strings
    { "ApplicationTitle", "MQe-MQ bridge setup wizard" },
    { "qAndQMgrSeparator", " on " },
    { "viaSeparator", " via " },

    { "PreviousButtonLabel", "Previous" },
    { "NextButtonLabel", "Next" },
    { "QuitButtonLabel", "Quit" },
    
    //generic error strings
    { "ErrorMsgPrefix", "Error" },
    { "ErrorCode", "Code" },

    // Work strings
    { "WorkItemIndent", "   "},
    { "CreateNewBridge", "Create a new bridge called '#0'\n" },
    { "MakeSureBridgeExists", "Make sure bridge '#0' exists\n" },
    { "MakeSureProxyExists", "Make sure that MQ queue manager proxy '#0' exists\n" },
    { "MakeSureHostName", "Make sure that its host name is '#0'\n" },
    { "MakeSureClientConExists", "Make sure that a client connection '#0' exists\n" },
    { "MakeSurePort", "Make sure that its port is '#0'\n" },
    { "CreateScriptForQMgr", "Create a script file that can be used to configure the MQ system '#0'\n" },
    { "CreateSyncQ", "Define a local 'sync' queue called '#0'\n" },
    { "CreateServerChan", "Define a server connection channel called '#0'\n" },
    { "CreateXmitQ", "Define a transmission queue '#0' to carry all the traffic to MQe\n" },
    { "MakeSureListener", "Make sure there is a listener moving MQ messages from the MQ transmission queue '#0'\n" },
    
    { "DeleteQueues", "Delete #0 MQBridge queue definition(s):\n" },
    { "CreateMQBridgeQDefns", "Create #0 MQBridge queue definition(s):\n" },

    { "DefineRemoteQDefns", "Define a remote queue manager alias definition for #0 MQe queue managers:\n" },
    
    { "AboutMQeVersion", "MQe version #0.#1.#2" },
    { "AboutAppVersion", "Application version #0.#1.#2" },
    { "AboutDlgTitle", "About" },
    { "AboutProdNumber", "product number #0" },
    { "AboutCopyRight", "Copyright (c) IBM Corp #0" },

    // command line error string
    { "CmdLineError", "Error: You must run this tool within the same " +
            "Java Virtual Machine (JVM) as an active MQe queue manager.\n" +
            "Use the AwtMQBridgeServer example program, for instance." },

    

    // runmqsc script strings
    { "RunmqscXmitQ", 
      "**********************************************************\n"+
      "*\n" +
      "* Define the transmission queue used to dispatch\n" +
      "* messages to the #0\n" +
      "* MQe queue manager.\n" +
      "* Note: This transmission queue does NOT require a\n" +
      "* channel.\n" +
      "* The queue is consumed by a 'transmission queue listener'\n" +
      "* controlled by the MQ bridge software on the MQe server\n" +
      "*\n" +
      "* Having only one 'transmission queue listener' transferring\n" +
      "* messages from MQ to MQe may prove to be a performance\n" +
      "* bottleneck. If it is, we recommend you create more\n" +
      "* transmission queues on MQ, and more listeners on the\n" +
      "* MQ bridge to distribute the traffic evenly.\n" +
      "*\n" +
      "**********************************************************" },

    { "RunmqscRemoteQHdr",
      "**********************************************************\n" +
      "*\n" +
      "* Define the queue managers which the MQe queue manager\n" +
      "* '#0' knows about.\n" +
      "* Each queue manager is defined on the MQ system with a\n" +
      "* remote queue manager alias definition.\n" +
      "* All such remote queue manager aliases from the wizard\n" +
      "* route traffic through the same transmission queue, though\n" +
      "* you may wish to change this to use multiple transmission queues\n" +
      "* to improve overall throughput.\n" +
      "*\n" +
      "**********************************************************" },

    { "RunmqscRemoteQHdr2",
      "*\n" +
      "* The queue manager '#0' can be reached by passing message traffic\n" +
      "* to MQe queue manager '#1'" },


    { "RunmqscChannelHdr",
      "**********************************************************\n" +
      "*\n" +
      "* Define a server connection channel, to allow the MQe\n" +
      "* bridge to connect to the MQ queue manager using the\n" +
      "* MQ Java Client or Bindings.\n" +
      "*\n" +
      "**********************************************************" },

    { "RunmqscSyncQ",
      "**********************************************************\n" +
      "*\n" +
      "* Define a sync queue for each server connection channel\n" +
      "* that the MQ Bridge will use.\n" +
      "* This example only defines one server connection channel\n" +
      "* so we only define one sync queue as a result\n" +
      "* A sync queue in this context is a persistant store\n" +
      "* of messages used to allow the MQ Bridge to restore the correct\n" +
      "* state of all messages following a system failure.\n" +
      "*\n" +
      "**********************************************************" },

    { "RunmqscHdr",
      "**********************************************************\n" +
      "*\n" +
      "* File name : '#0'\n" +
      "*\n" +
      "* Used to define the MQ Series objects required to\n" +
      "* communicate to the '#1' MQe queue manager,\n" +
      "* its queues and other MQe queue managers it knows about.\n" +
      "*\n" +
      "* Note : This is an example file. You may have to edit it\n" +
      "* to ensure that your naming conventions for MQ Series\n" +
      "* objects are followed, and tailor it to your\n" +
      "* specific requirements.\n" +
      "*\n" +
      "**********************************************************\n" +
      "*\n" +
      "*" },

    // Work results strings
  
    { "ResultsDefinedXmitQ", "    Defined transmission queue '#0'\n" },
    { "ResultsDefinedRemQ", "    Defined remote queue manager alias for queue manager '#0'\n" },
    { "ResultsDefinedChan", "    Defined server connection channel '#0'\n" },
    { "ResultsDefinedSyncQ", "    Defined a sync queue '#0'\n" },

    { "ResultsBridgeExists", "MQBridge '#0' already exists on MQe queue manager '#1' so we don't need to create it again.\n" },
    { "ResultsBridgeCreating", "MQBridge '#0' does not already exist on MQe queue manager '#1'. Creating it dynamically now...\n" },
    { "ResultsBridgeCreated", "MQBridge '#0' has been successfully created on MQe queue manager '#1'.\n" },
    { "ResultsBridgeStarting", "Starting MQ bridge '#0' now...\n" },
    { "ResultsBridgeStarted", "Started MQ bridge '#0' OK.\n" },

    { "ResultsProxyExists", "MQ queue manager proxy '#0' already exists on MQe queue manager '#1' on bridge '#2' so we don't need to create it again.\n" },
    { "ResultsProxyHostWrong", "MQ queue manager proxy '#0' currently has a host name parameter set to '#1' where it should be '#2'. Updating it dynamically now...\n" },
    { "ResultsProxyUpdated", "MQ queue manager proxy has had it's host name parameter successfully updated to '#0'.\n" },
    { "ResultsRestartWarning", "MQ queue manager proxy '#0' is currently running (so the updated host name parameter will not take effect until the Q Mgr Proxy is re-started. Re-starting it dynamically now...\n" },
    { "ResultsProxyStopping", "Stopping MQ queue manager proxy '#0' now...\n" },
    { "ResultsProxyStopped", "MQ queue manager proxy '#0' successfully stopped.\n" },
    { "ResultsProxyCreating", "MQ queue manager proxy '#0' does not already exist on MQe queue manager '#1' on bridge '#2'. Creating it dynamically now...\n" }, 
    { "ResultsProxyCreated", "MQ queue manager proxy '#0' has been successfully created on MQe queue manager '#1' on bridge '#2'.\n" }, 
    { "ResultsProxyStarting", "Starting MQ queue manager proxy '#0' now...\n" },
    { "ResultsProxyStarted", "Started MQ queue manager proxy '#0' OK.\n" },

    { "ResultsCConExists", "Client connection '#0' already exists on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3' so we don't need to create it again.\n" },
    { "ResultsCConSyncQWrong", "Client connection '#0' currently has a sync queue name parameter set to '#1' where it should be '#2'. Updating it dynamically now...\n" },
    { "ResultsCConPortWrong", "Client connection '#0' currently has a port parameter set to '#1' where it should be '#2'. Updating it dynamically now...\n" },
    { "ResultsCConUpdated", "Client connection '#0' has had it's parameters successfully updated.\n" },
    { "ResultsCConStartWarn", "Client connection '#0' is currently running so the updated parameters will not take effect until it is re-started.Re-starting it dynamically now...\n" },
    { "ResultsCConStopping", "Stopping client connection '#0' now...\n" },
    { "ResultsCConStopped", "Stopped client connection '#0' OK.\n" },
    { "ResultsCConNew", "Client connection '#0' does not already exist on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3'. Creating it dynamically now...\n" }, 
    { "ResultsCConCreated", "Client connection '#0' has been successfully created on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3'.\n" }, 
    { "ResultsCConStarting", "Starting client connection '#0' now...\n" },
    { "ResultsCConStarted", "Started client connection '#0' OK.\n" },
    
    { "ResultsListenerExists", "Transmission queue listener '#0' already exists on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3' on client connection '#4' so we don't need to create it again.\n" },
    { "ResultsListenerNew", "Transmission queue listener '#0' does not already exist on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3' on client connection '#4'. Creating it dynamically now...\n" }, 
    { "ResultsListenerCreated", "Transmission queue listener '#0' has been successfully created on MQe queue manager '#1' on bridge '#2' on MQ queue manager proxy '#3' on client connection '#4' .\n" }, 
    { "ResultsListenerNeedsStarting", "Transmission queue listener '#0' exists, but has not been started.\n" +
                                      "Invoke the runmqsc program using the script created by this tool, then start the listener using the  administration application, or by restarting the MQe server.\n" }, 
    { "ResultsListenerStarting", "Starting transmission queue listener '#0' now...\n" },
    { "ResultsListenerStarted", "Transmission queue listener '#0' successfully started.\n" },
    { "ResultsSavedOk", "Saved file runmqsc script file to '#0'\n" }, 
    { "ResultsConCreating", "Creating MQe connection to the '#0' MQ queue manager now...\n" }, 
    { "ResultsConCreated", "Created MQe connection to the '#0' MQ queue manager Ok.\n" },
    { "ResultsQDeleting", "Deleting MQe bridge queue '#0' on '#1' now...\n" },
    { "ResultsQDeleted", "Deleted MQe bridge queue '#0' on '#1' Ok.\n" },
    { "ResultsQCreating", "Creating MQe bridge queue '#0' ('#1' on '#2') now...\n" },
    { "ResultsQCreated", "Created MQe bridge queue '#0' ('#1' on '#2') OK.\n" },
    { "ResultsGeneratingScr", "Generating the runmqsc script file...\n" },
    
    
    
    { "NoResponseError", "Error: No response received from our admin message request" },
    { "InquireFailedError", "Error: Inquire Failed: reason='#0'" },

    // "add an mq queue" dialog specific strings
    { "AddMQQToListTitle", "Add an MQ queue" },
    { "AddMQQToListInstructions", "You have chosen to allow the MQe queue manager to send\n" +
                                  "messages to an MQ queue (possibly via the \n" +
                                  "'#0' MQ queue manager)\n" +
                                  "Please type the name of the MQ queue, the MQ queue manager\n" +
                                  "on which queue is located, and the name by which the MQe\n" +
                                  "queue manager will know this queue.\n" +
                                  "Leave the queue manager name blank if the queue is located\n" +
                                  "on the '#1' MQ queue manager.\n" +
                                  "Leave the MQe queue name blank if the queue is to have\n" +
                                  "the same name on MQe as it does on MQ\n" +
                                  "Press the Next button to add the details to the list.\n" },
    { "AddMQToListQNameReqd", "You must type in the name of an MQ queue "+
                              "or use the Previous button." },
    { "AddMQToListQNameUsed", "That MQ queue name is already in your list." },
    { "AddMQQToListQName", "MQ queue name:" },
    { "AddMQQToListQMgrName", "MQ queue manager:" },
    { "AddMQQToListMQeQName", "MQe queue name:" },
    
    { "AddMQQToListQNameTooLong", "MQ queue name is too long" },
    { "AddMQQToListQMgrNameTooLong", "MQ queue manager name is too long" },
    { "AddMQQToListMQeQNameTooLong", "MQe queue name is too long" },
    
    // "Again ?" dialog specific strings
    { "AgainTitle", "Repeat ?" },
    { "AgainInstructions", "You have finished configuring the '#0'\n"+
                           "MQe queue manager.\n"+
                           "\n" +
                           "Press the Next button to re-start the tool if you\n" +
                           "wish to do more configuration work.\n" },

    // buildMQQTool specific strings
    { "BuildMQQListAddButton", "Add" },
    { "BuildMQQListRemoveButton", "Remove" },
    { "BuildMQQListTitle", "Build new MQ queue list" },
    { "BuildMQQListInstructions", 
        "If an MQe message can be sent to an MQ queue, the MQ\n" +
        "queue must have a queue definition defined on the MQe\n" +
        "system.\n"+
        "\n"+
        "This tool can add definitions to the MQe system to configure\n" +
        "the '#0' MQe queue manager so it can send\n" +
        "messages to an MQe queue.\n"+
        "\n"+
        "Build up a list of those MQ queues you wish MQe applications\n" +
        "to put to below, using the '#1'\n" +
        "and '#2' buttons.\n" +
        "\n"+
        "Please press Next when you are happy the list is complete.\n" +
        "\n" +
        "Note: To remove items from the list, select the items to\n" +
        "be deleted (multiple selections are allowed), then hit the\n" +
        "'#3' button.\n"  },
        
        // Get the MQ channel details specific strings
    { "DetailsTitle", "Get MQ Details" },
    { "DetailsInstructions", "Please supply some details about the '#0'\n" +
                             "MQ queue manager.\n" +
                             "Leave the hostname field blank if the MQ queue manager is\n" +
                             "located on the local host.\n" +
                             "Leave the cluster field blank if you do not wish to\n" +
                             "publish MQe queue definitions on your MQ system, or if\n" +
                             "your MQ queue manager does not support clusters.\n" +
                             "Press Next to continue.\n" },
    { "DetailsPortReqd", "You must type in a port name" },
    { "DetailsPortIntError", "Your port must be an integer value" },
    { "DetailsChanReqd", "You must specify a channel value" },
    { "DetailsHostName", "Host name" },
    { "DetailsPort", "Port" },
    { "DetailsChannel", "Client channel name" },
    { "DetailsCluster", "Cluster" },
    { "DetailsChanTooLong", "Client channel name is too long" },

    // Greetings applet specific strings
    { "GreetTitle", "Greeting" },
    { "GreetInstructions", "Welcome to the MQBridge configuration Wizard\n" +
                           "\n"+
                           "You are connected to the '#0' MQe Queue Manager. This tool\n" +
                           "will help you configure this Queue Manager.\n"+
                           "\n"+
                           "Please select the actions you would like to perform, then\n"+
                           "press the Next button.\n" },

    { "GreetMQtoMQe", "Configure to allow MQ  messages to pass onto the MQe network" },
    { "GreetMQetoMQ", "Configure to allow MQe messages to pass onto the MQ  network" },
    { "GreetSelectOneError", "You must selected at least one of the options." },
    
    // new bridge basic strings    
    { "NewBridgeTitle", "Create new bridge" }, 
    { "NewBridgeInstructions", "Please type the name of the new MQ bridge you wish to\n" +
                               "create and configure below.\n" },
    { "NewBridgeNameReqd", "You must type in a bridge name" },
    { "NewBridgeExistsError", "Information: This bridge exists already!" },
    { "NewBridgeCheckError", "Error: Failed to check whether this bridge exists already!" },
    { "NewBridgeBridgeName", "New bridge name" },
    
    
    //Select existing bridge or create a new bridge specific strings
    { "SelBridgeNewBridge", "Create new bridge" },
    { "SelBridgeTitle", "Select bridge" }, 
    { "SelBridgeInstructions", "Please select the bridge you wish to configure from the\n"+
                               "list below or select the '#0'\n" +
                               "item if you wish to create a bridge that currently\n" +
                               "does not exist.\n" },
    { "SelBridgeOneItemReqd", "You must select one item from the list" },

    //Select a file name for the runmqsc script specific strings
    { "SelFileTitle", "Select .tst file name" },
    { "SelFileInstructions", "This tool will create a script file which you can move to your MQ\n" +
                             "machine and execute using the standard 'runmqsc' MQ tool.\n" +
                             "The filename below is where the script file will be created.\n" +
                             "Change the name using the keyboard, or press the\n" +
                             "'Change The File Name'\n" +
                             "button to change the file name using a selection dialog\n" },
    { "SelFileFileReqd", "You must specify a file name" },
    { "SelFileFileLabel", "File name" },
    { "SelFileChangeFileButton", "Change The File Name" },
    { "SelFileChangeDlgTitle", "Where do you want your runmqsc.tst script file saved ?" },
    { "SelFileError", "Error"},

    //Allows admin to type MQ queue manager name for which we will
    //have to create remote queue manager alias definitions so that
    //messages can reach the transmission queue listener
    { "SelQMgrTitle", "Select MQ queue manager" }, 
    { "SelQMgrInstructions", "Please type the name of the MQ Queue Manager you wish to configure.\n" },
    { "SelQMgrNameReqd", "You must type in an MQ queue manager name" },
    { "SelQMgrLabel", "MQ queue manager name:" },
    { "SelQMgrNameTooLong", "MQ queue manager name is too long" },

    // MQTMQeQMgrsTool specific strings
    { "SelMQeQMgrsTitle", "Build list of MQe queue managers" }, 
    { "SelMQeQMgrsAddButton", "Add" },
    { "SelMQeQMgrsRemoveButton", "Remove" },
    { "SelMQeQMgrsInstructions", 
        "If an MQ message can be sent to an MQe queue, the MQ\n" +
        "system must have some way of routing messages to a transmit queue\n" +
        "so the bridge 'transmission queue listener' can move the message\n" +
        "onto the MQe network.\n" +
        "This wizard does this by defining a queue manager alias for\n" +
        "each MQe queue manager that a message can be sent to.\n"+
        "\n"+
        "Build up a list of those MQe queue managers you wish MQ\n" +
        "applications to put to below, using the '#1'\n" +
        "and '#2' buttons.\n" +
        "\n"+
        "Please press Next when you are happy the list is complete.\n" +
        "\n" +
        "Note: To remove items from the list, select the items to\n" +
        "be deleted (multiple selections are allowed), then hit the\n" +
        "'#3' button.\n"  },
    { "AddMQeQToListTitle", "Add an MQ queue" },
    { "AddMQeQToListInstructions", "You have chosen to allow the MQ queue manager to send\n" +
                                   "messages to an MQe queue manager (via the \n" +
                                   "'#0' MQe queue manager)\n" +
                                   "Please type the name of the MQe queue manager you wish to\n" +
                                   "allow MQ applications to send messages to.\n" +
                                   "Press the Next button to add the details to the list.\n" },
    { "AddMQeToListQNameReqd", "You must type in the name of an MQ queue manager "+
                                "or use the Previous button." },
    { "AddMQeToListQNameUsed", "That MQe queue manager is already in your list." },
    { "AddMQeQToListQMgrName", "MQe queue manager:" },
    
    
    // Wait applet specific strings
    { "WaitTitle", "Wait to start" },
    { "WaitInstructions", "This tool has configured the MQBridge and created a 'runmqsc' script.\n" +
                          "Please copy the '#0' file onto your MQ machine\n"+
                          "('#1')\n" +
                          "Check that the script does what you expect.\n" +
                          "Invoke the runmqsc MQ tool passing it the '#2' file.\n" +
                          "Check that no errors or warnings were produced.\n" +
                          "Make sure the server connection channel is running.\n" +
                          "Decide whether you want to start the MQBridge components this tool\n" +
                          "you have either just created or modified. Set the check-box below\n" +
                          "accordingly.\n" +
                          "Then press the next button.\n" },                          
        
    { "WaitBoxLabel", "Re-start the new/updated MQBridge components" },

    // Display results summary specific strings
    { "WorkResultsTitle", "Work Results" }, 
    { "WorkResultsInstructions", "The tool has performed actions as requested.\n" +
                                 "The list below shows the actions, and the results of those actions\n" +
                                 "Press the Next button to continue." },

    //display work summary prior to actually doing it
    { "WorkSummaryTitle", "Work summary" }, 
    { "WorkSummaryInstructions", "This tool will perform the following actions when you\n" +
                                 "press the Next button.\n" +
                                 "Please review the list of actions that are planned,\n" +
                                 "and use the Previous button to change any incorrect data.\n" +
                                 "\n" +
                                 "Press the Next button when you are happy to have the\n" +
                                 "following actions performed.\n"},
    // Translation ENDS
 };

 /** 
  * Returns an 2D array of Objects where each Object[i] is a pair of Strings
  *    that holds one substitution item.<P>
  * @return Object[][] An array of Object arrays that holds the
  *         substitution items for this application.<P>
  */
 public Object[][] getContents()
 {
   // The static table itself is returned, not a copy, so every instance of this bundle shares the
   // same rows. ListResourceBundle calls this method the first time a key is looked up and copies
   // the pairs into its own lookup map; a change to the array after that point is not seen by that
   // bundle instance. Each row must hold a non-null String key at index 0 and a non-null value at
   // index 1, or that first lookup throws. Every value here is a String, so getString can be used
   // for any key. A key that is not in the table, and not in any parent bundle, makes the lookup
   // throw MissingResourceException. Keys are compared exactly, so 'AddMQToListQNameReqd' and
   // 'AddMQQToListQName' are separate entries.
   return contents;
 }
}
