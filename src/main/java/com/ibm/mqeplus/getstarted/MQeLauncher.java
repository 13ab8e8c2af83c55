package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeChannelListener;
import com.ibm.mqe.MQeChannelManager;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqbridge.MQeMQBridges;
import com.ibm.mqeplus.getstarted.smartguidetasks.DefineQM;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.GetArgs;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
Class to start the queue manager.<BR>As a convenience,
also includes a small GUI showing the state of the running queue manager.<BR>
It also allows you to add tasks that are MQeLaunchTasks, which can be sensitive to
the state of the MQeQueueManager running in this launcher.<BR>
<BR>
To start a queue manager use the command:<BR>
java com.ibm.mqeplus.getstarted.MQeLauncher -IniFile filename<BR>
where 'filename' is replaced by the full names and paths of your queue manager configuration file<BR>

*/
public class MQeLauncher implements MQeLauncherInterface {

// ============== vars for queue manager etc... ======================
protected MQeFields          iniFileFields        =   null;
protected MQeQueueManager    mqeQM                =   null;
protected Vector             eventListeners       =   new Vector();
protected MQeMQBridges       mqBridges            =   null;
public static final String   SECTION_LAUNCH       =   "LaunchTasks";
protected static final String SECTION_QUEUEMANAGER = "QueueManager";
public static final String   taskHelp             =   "MQeLauncher requires some parameters\n\nIt needs to know the inifile from which you\nwish to start the queue manager.\n\nOnly the IniFile parameter is compulsory.\nImmediate is a class to execute immediately\nSilent is true if you don't want to display a GUI\nand the other  parameters are for a private queue\nmanager.";
public static final String   taskName             =   "MQeLauncher";
protected boolean            hasBridge            =   false;
protected Hashtable          parameters           =   null;
protected GridBagConstraints cnstrs               =   new GridBagConstraints();
private MenuItem addTaskItem = new MenuItem("Add...");

EventHandler  eventHandler  =   new EventHandler();

private MenuItem            exitMenuItem      =     new MenuItem("Exit");
private Frame               qMwindow          =   new Frame("Running Queue Manager");
private Label               status            =   new Label("Running Queue Manager");
private Panel               taskPane          =   new Panel();
protected MQeChannelListener channelListener   =   null;
protected MQeChannelManager  channelManager    =   null;
protected boolean            hasListener       =   false;
protected boolean            initialised       =   false;
protected String             listenPort        =   null;
protected Hashtable          loadTable         =   new Hashtable();
protected static final       String SECTION_MQBRIDGE = "MQBridge";

protected static final Arg[] SYNTAX = {  new Arg("IniFile",Arg.FILE,false)
                                       , new Arg("Silent",Arg.FLAG,false,Arg.EXPERT)
                                       , new Arg("Immediate",true,Arg.EXPERT)
                                       , new Arg("PIN",Arg.STRING,true,Arg.EXPERT)
                                       , new Arg("KeyRingPwd",true,Arg.EXPERT)
                                       , new Arg("CertReqPin",true,Arg.EXPERT)
                                     };

/**
 * Constructor if you don't yet have all the properties
 */
public MQeLauncher() {
  initializeGUI();
}

/**
 * Given the options hashtable, initialise the queue manager
 * @param h with all necessary parameters
 */
public MQeLauncher(Hashtable h) {
    initializeGUI();
    // A null table from Arg.complete makes initQM dispose the window and start nothing.
    initQM(Arg.complete("MQeLauncher", taskHelp, SYNTAX, h));
  }

/**
 * Constructor from command line
 * @param args command line arguments
 */
public MQeLauncher(String[] args) {
    MQeAssistant._comment("Constructor invoked");
    initializeGUI();
    MQeAssistant._comment("Constructing Hashtable");
    Hashtable h = Arg.complete("MQeLauncher", taskHelp, SYNTAX, args);
    MQeAssistant._comment(String.valueOf(h));
    MQeAssistant._comment("initQM being called");
    initQM(h);
}

public void addTaskItem() {
 // A null Classname means nothing was entered, so the window is left alone.
 Hashtable h=  GetArgs.getArgs("Please enter the name of the MQeLaunchTask to add",new Arg[] {new Arg("Classname")});
 if (h.get("Classname") != null) {
   try {
    String taskName = (String)h.get("Classname");
    MQeLaunchTask mlt = (MQeLaunchTask) MQe.loader.loadObject(taskName);
    // Added without the shared constraints, so it does not join the column that addTasks builds.
    taskPane.add(mlt.readyPane(this));
  } catch (Exception e) {
    MessageDialog.showMessage("Invalid class", "That class could not be added\nCheck that you typed its fully qualified name\ncorrectly and that it is a MQeLaunchTask");
    e.printStackTrace();
  }
  // Hiding and re-showing repacks the window so the new pane gets space.
  qMwindow.setVisible(false);
  showWindow();
 }
}

/**
 * Add the tasks to the Launcher UI
 * @param taskList to display on this launcher
 */
public void addTasks(MQeFields taskList) {
  Enumeration e = taskList.fields();
  // cnstrs is shared: gridx 1 with RELATIVE gridy stacks every task in one column, in enumeration
  // order. Each call replaces the layout of taskPane.
  cnstrs.fill = GridBagConstraints.HORIZONTAL;
  cnstrs.gridy=GridBagConstraints.RELATIVE;
  cnstrs.gridx=1;
  GridBagLayout g = new GridBagLayout();
  taskPane.setLayout(g);
  while (e.hasMoreElements()) {
    String tag = (String) e.nextElement();
    // A task that fails to load or is not an MQeLaunchTask is printed and skipped; the rest are
    // still added.
    try {
      String taskName = taskList.getAscii(tag);
      MQeLaunchTask mlt = (MQeLaunchTask) MQe.loader.loadObject(taskName);
      taskPane.add(mlt.readyPane(this),cnstrs);
    } catch (Exception E) {
      E.printStackTrace();
    }
  }
}

/**
 * Close the launcher window
 * @param we window that triggered this
 */
public void closeMainWindow(WindowEvent we) {
  MQeAssistant._comment("Closing down");
  // stop() runs first because it closes the bridges, listener and queue manager through these
  // references.
  stop();
  MQeAssistant._comment("Releasing stuff");
  channelListener = null;
  mqeQM           = null;
  mqBridges       = null;
  MQeAssistant._comment("Firing LauncherStopping event");
  // Published after the queue manager has stopped, so tasks are told only once shutdown is done.
  publishEvent(new LauncherStoppingEvent());
  MQeAssistant._comment("Disposing of this window");
  qMwindow.dispose();
  MQeAssistant._comment("Window disposed of");
  System.exit(0);
}

/**
 * Shuts down like closeMainWindow but keeps the JVM running, then tries to remove the temporary
 * directory two levels above the registry DirName. File.delete only removes an empty directory,
 * and any failure is printed, not thrown.
 */
public static void closeTemporaryLauncher(MQeLauncher l) {
    l.stop();
    l.channelListener = null;
    l.mqeQM           = null;
    l.mqBridges       = null;
    l.publishEvent(new LauncherStoppingEvent());
    l.qMwindow.dispose();
    File tmpDir       = null;
    try {
      tmpDir = new File(l.getIniFile().getFields("Registry").getAscii("DirName"));
      tmpDir = new File(tmpDir.getParent()); // ..../tmpdir/.regs/
      tmpDir = new File(tmpDir.getParent()); // .../tmpdir/
      tmpDir.delete();
    } catch (Exception e) {
      e.printStackTrace();
    }
}

public MQeFields getIniFile() { return iniFileFields; }

public MQeQueueManager getQM() { return mqeQM; }
/**
 * Retrieve the syntax parameters for this Task
 * @return Arg array of syntax information
 */
public static Arg[] getSyntax() {
  return SYNTAX;
}

/**
 * Initialise everything having read in the iniFile
 * @param iniFileFields MQeFields from the iniFile
 * @param h Hashtable of run time parameters
 */
private void initQM(MQeFields iniFileFields, Hashtable h) {
  // A null table disposes the window and leaves the queue manager unstarted.
  if (h==null) {
    qMwindow.dispose();
    return;
  }

  String immediate   = null;
  String pin         = null;
  String keyringPwd  = null;
  String certReqPin  = null;
  boolean silent     = false;

  Object param = null;
  // ========= start using the parameters =================

  this.iniFileFields = iniFileFields;


  // If there is an immediate class to run...

  param = h.get("Immediate");
  if (param != null) immediate = (String)param;


  // If there was a PIN...

  param = h.get("PIN");
  if (param != null) {
    pin = (String)param;
  }

  // If there is a KeyRingPwd...

  param = h.get("KeyRingPwd");
  if (param != null) {
    keyringPwd = (String)param;
  }


  // If there is a CertReqPin to use

  param = h.get("CertReqPin");
  if (param != null) {
    certReqPin = (String)param;
  }

  // If we are not silent

  param = h.get("Silent");
  // Silent must be held as a Boolean in the table.
  if (param != null) silent = ((Boolean) param).booleanValue();

  try {

    // Aliases are resolved before any section below is read.
    MQeAssistant.processAlias(this.iniFileFields);

    // If we have a [Listener] section

    hasListener = false;
    listenPort = null;
    // A listener is used only when both the Listener section and its Listen key exist. Both flags
    // are reset on every call.
    if (this.iniFileFields.contains("Listener") && this.iniFileFields.getFields("Listener").contains("Listen")){
      listenPort = this.iniFileFields.getFields("Listener").getAscii("Listen");
      hasListener = true;
    }

    // If we were given a PIN, pref it

    MQeFields regValues = this.iniFileFields.getFields("Registry");
    // Values given at run time override those in the Registry section.
    if (pin != null) {
      regValues.putAscii("PIN",pin);
      MQeAssistant._comment("Using given PIN");
    }


    // if we were given a keyringpassword, pref it

    if (keyringPwd != null) {
      regValues.putAscii("KeyRingPassword",keyringPwd);
      MQeAssistant._comment("Using given KeyRingPwd");
    }


    // if we were given a certreqpin, pref it

    if (certReqPin != null) {
      regValues.putAscii("CertReqPIN",certReqPin);
      MQeAssistant._comment("Using given CertReqPIN");
    }
    // Written back so that activation in start() sees the overrides.
    this.iniFileFields.putFields("Registry",regValues);

    // Tasks are added before start() so that any of them registering in readyPane receive the
    // starting event.
    if (this.iniFileFields.contains(MQeLauncher.SECTION_LAUNCH)) {
        addTasks(this.iniFileFields.getFields(MQeLauncher.SECTION_LAUNCH));
    }
    start();
  // start() reports its own failures, so the immediate class runs whether or not the queue manager
  // came up.
  if (immediate != null) MQeLauncherRunClass.runClass(immediate);

  } catch (Exception e) {
    status.setText("Unable to load queue manager");
    MessageDialog.reportError(e,"MQeLauncher","initQM","Unable to load queue manager");
  }
  // The window is shown even after a load failure, unless Silent is true.
  if (! silent) showWindow();
}


/**
 * Initialise everything having read in the iniFile
 * @param h Hashtable of run time parameters
 */
private void initQM(Hashtable h) {

  if (h==null) {
    qMwindow.dispose();
    return;
  }

  File   iniFile     = null;

  Object param = null;
  // ========= start using the parameters =================

  // First of all, if there is a filename let's read it in and merge things

  param = h.get("IniFile");
  if (param != null) {
    iniFile = (File) param;

  }
  // On a load failure the error is reported and initQM carries on with whatever iniFileFields
  // already holds.
  try {
    iniFileFields = MQeAssistant.loadConfigFile(iniFile.getAbsolutePath());
  } catch (Exception e) {
    status.setText("Unable to load queue manager defined in "+iniFile.getAbsolutePath());
    MessageDialog.reportError(e,"MQeLauncher","initQM","Unable to load queue manager");
  }
  initQM(iniFileFields,h);
}

private void initializeGUI() {
    try {
      qMwindow.setName("QMwindow");
      Menu mainMenu = new Menu("Main Menu");
      mainMenu.add(addTaskItem);
      mainMenu.add(exitMenuItem);
      MenuBar menuBar = new MenuBar();
      menuBar.add(mainMenu);
      qMwindow.setMenuBar(menuBar);
      qMwindow.setLayout(new BorderLayout(4,4));
      qMwindow.setBackground(Color.lightGray);
      qMwindow.setBounds(23, 45, 395, 204);
      qMwindow.add(taskPane,BorderLayout.CENTER);
      qMwindow.addWindowListener (eventHandler);
      exitMenuItem.addActionListener(eventHandler);
      addTaskItem.addActionListener(eventHandler);
      status.setName ("Status");
      status.setBackground (Color.lightGray);
      status.setAlignment(Label.CENTER);
      qMwindow.add(status,BorderLayout.NORTH);
     } catch (Exception e)
     {
     e.printStackTrace();
     }
}

/**
 * Add a task to run when this event occurs
 * @param mle to listen for
 * @param mlt to receive the event
 */
public void listenForEvent(MQeLauncherEvent mle, MQeLaunchTask mlt) {
  // Each entry is a pair of task and event class. Publishing matches with isInstance, so
  // subclasses of the registered class are also delivered.
  Object[] listener = new Object[2];
  listener[0] = mlt;
  listener[1] = mle.getClass();
  eventListeners.addElement(listener);
}

/**
 * @param args the command line arguments
 */
public static void main(java.lang.String[] args) {
  MQeAssistant._comment("Main executing...");
  try {
    new MQeLauncher(args);
  } catch (Throwable T) {
    MQeAssistant._error("Exception occurred in main()", T instanceof Exception ? (Exception) T : new Exception(T.toString()));
  }
  MQeAssistant._comment("Main finished....");
}

public static MQeLauncher newTemporaryLauncher(String port, String rootDir, String qmName) {
    new MQeFields();
    if (rootDir==null) {
        rootDir = System.getProperty("java.io.tmpdir");
    }
    String queueManagerName = qmName;
    if (queueManagerName==null) {
    // The millisecond suffix gives each temporary queue manager a distinct default name.
    queueManagerName = "TmpQM"+System.currentTimeMillis();
    }
    // With no port, the last two slots are empty strings rather than being dropped. With port
    // "8081" they are "-Port", "8081".
    String []qmTmpArgs = new String[] {"-Name",queueManagerName,"-Pathname",rootDir,port==null?"":"-Port",port==null?"":port};
    new DefineQM().runTask(qmTmpArgs);
    // DefineQM places the ini file at rootDir/name/name.ini, for example /tmp/TmpQM1/TmpQM1.ini.
    // The launcher runs without a window.
    String []params = new String[] {"-IniFile",rootDir+File.separator+queueManagerName+File.separator+queueManagerName+".ini","-Silent"};
    return new MQeLauncher(params);
}

/**
 * Returns null for an empty or all-blank value, and otherwise the value untrimmed. A null value
 * throws.
 */
protected String nullifyBlank(String value) {
  String outValue = null;
  if (! value.trim().equals("")) {
    outValue = value;
  }
  return outValue;
}

/**
 * Publish an event to registered listeners
 * @param mle event to publish
*/
public void publishEvent(MQeLauncherEvent mle) {
  Enumeration e;
  Vector eL = null;
  Object[] listener = null;
  synchronized(this) {
    // Delivery iterates a snapshot, so a task that registers or unregisters inside eventOccured
    // does not disturb this loop.
    eL = (Vector) eventListeners.clone();
  }
  e = eL.elements();
  while (e.hasMoreElements()) {
    listener = (Object[]) e.nextElement();
    if (((Class)listener[1]).isInstance(mle))
      ((MQeLaunchTask)listener[0]).eventOccured(mle);
  }
}

public void showMessageWindow(String message) {
  MessageDialog.showMessage("MQeLauncher",message);
}

/**
 * Show the window for this object
 */
public void showWindow() {
  qMwindow.pack();
  qMwindow.show();
}

/**
 * Start running the queue manager
 */
public void start() {
  try {
    // Preload, permissions and the queue manager object are set up only until a start succeeds.
    // Later starts reactivate the same instance.
    if (! initialised) {
      loadTable = MQeAssistant.processPreLoad(iniFileFields);
      MQeAssistant.processPermission(iniFileFields);
      mqeQM = new MQeQueueManager();
    }
    if (hasListener) {
      // The channel manager is rebuilt on every start when listening. It must exist before
      // activate, which takes its global hashtable.
      channelManager = MQeAssistant.processChannelManager(iniFileFields);
    }
    mqeQM.setGlobalHashTable(channelManager != null ? channelManager.getGlobalHashtable() : null);
    mqeQM.activate(iniFileFields);
    if (hasListener) {
      // The listener is created only after the queue manager is active.
      channelListener = MQeAssistant.processListener(iniFileFields,channelManager);
    }
    try {
      // The bridge is loaded at most once and kept across stop/start.
      if (mqBridges  == null && iniFileFields.contains("MQBridge")) {
        this.mqBridges = (MQeMQBridges) MQe.loader.loadObject("MQBridge");
        hasBridge = true;
      }
    } catch (NoClassDefFoundError ndcfe) {
      hasBridge = false;
      mqBridges = null;
      // Removing the section makes later starts skip the bridge instead of failing again.
      iniFileFields.delete("MQBridge");
      MQeAssistant._warning("Unable to find the MQ classes, so starting this queue manager without bridge support");
    }
    if (mqBridges != null) {
      mqBridges.activate(iniFileFields);
    }
    MQeAssistant._comment("Queue manager "+mqeQM.getName()+" started");
    qMwindow.setTitle("MQeLauncher: "+ mqeQM.getName());
    String listening = "";
    if (hasListener) {
      listening = " listening on  "+iniFileFields.getFields("Listener").getAscii("Listen");
    }
    status.setText("Queue manager "+ mqeQM.getName()+" started"+listening);
    MQeAssistant._comment("Firing queue manager started event");
    publishEvent(new LauncherQueueManagerEvent("Queue manager starting"));
    // Set only after everything succeeded. A failed first start repeats the preload and creates a
    // new queue manager next time.
    initialised = true;
  } catch (Exception e) {
    String m = "";
    // The name lookup has its own try, so a missing section cannot replace the original error.
    try {m = " '" + iniFileFields.getFields(SECTION_QUEUEMANAGER).getAscii("Name")+"'";} catch (Exception ex) {}
    status.setText("Unable to start queue manager"+m);
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    MessageDialog.showMessage("start: Error",sw.toString(),false,true,false);
  }
}

// Stops the MQe environment

/**
 * Stop the queue manager associated with this Launcher
 */
public void stop() {
  // Order is bridges, then channel listener, then queue manager. The references are kept so that
  // start() can reuse them.
  try {
    if (mqBridges!=null) {
      MQeAssistant._comment("Stopping bridges");
      this.mqBridges.close();
    }
    if (channelListener != null) {
      MQeAssistant._comment("Stopping channel listener");
      channelListener.stop();
    }
    if (mqeQM != null)
    mqeQM.close();

    MQeAssistant._comment("Publishing stopping event");
    // Published even when there is no queue manager to close.
    publishEvent(new LauncherQueueManagerEvent("Queue manager stopping"));
    String m = "";
    try {m = " '" + iniFileFields.getFields(SECTION_QUEUEMANAGER).getAscii("Name")+"'";} catch (Exception ex) {}
    status.setText("Queue manager "+m+" stopped");
  } catch (Exception e) {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    MessageDialog.showMessage("stop: Error",sw.toString(),false,true,false);
  }
  MQeAssistant._comment("Queue Manager Stopped");
}

/**
 * Stop listening for this event
 * @param mle to listen for
 * @param mlt to receive the event
 */
public void unlistenForEvent(MQeLauncherEvent mle, MQeLaunchTask mlt) {
  // Removes only the first matching pair. The class must match exactly, unlike publishEvent's
  // isInstance.
  for (int i=0; i<eventListeners.size(); i++) {
    Object[] listener = (Object[]) eventListeners.elementAt(i);
    if ((((MQeLaunchTask)listener[0])==mlt) && ((Class)listener[1])==mle.getClass()) {
      eventListeners.removeElementAt(i);
      break;
    }
  }
}

/**
 * Serves both the menu items and the main window's close button.
 */
class EventHandler implements ActionListener, WindowListener {
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == exitMenuItem) {
      closeMainWindow(null);
    }
    if (e.getSource() == addTaskItem) {
      addTaskItem();
    }
  }

  public void windowActivated(WindowEvent windowEvent) {}
  public void windowClosed(WindowEvent windowEvent) {}

  public void windowClosing(WindowEvent windowEvent) {
    if (windowEvent.getSource()==qMwindow)
      closeMainWindow(windowEvent);
  }

  public void windowDeactivated(WindowEvent windowEvent) {}
  public void windowDeiconified(WindowEvent windowEvent) {}
  public void windowIconified(WindowEvent windowEvent) {}
  public void windowOpened(WindowEvent windowEvent) {}
}
}
