package com.ibm.mqeplus.trace;

import com.ibm.mqe.MQe;
import com.ibm.mqeplus.awttoolkit.AwtDialog;

import java.awt.Checkbox;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.ResourceBundle;

/** This class implements an MQe trace window. It is used to display trace entries received from
 * applications requesting tracing. This version has the usual MQeTrace controls plus a menu item for
 * switching on the MQI ma88 trace facility.
 *<br>
 * The trace GUI controls are:<br>
 * <ul>
 *      <li>File menu
 *          <ul>
 *              <li> Clear  - Clear the trace displays.
 *              <li> Save   - Save the trace displays to a file.
 *              <li> Log    - Save received trace entries to the log file (ie log=true). While logging is
 *                            on the MQ trace check box is disabled and ma88 tracing is stopped.
 *              <li> To File- Write the message from System.out and System.err
 *                             to their respective log file.
 *              <li> Trap   - Trap I/O operations.
 *              <li> Halt   - Exit the trace GUI.
 *          </ul>
 *      <li> View Menu
 *          <ul>
 *              <li> Options    - Toggle display of the trace options panel
 *              <li> SystemOut  - Display messages logged by System.out
 *              <li> SystemErr  - Display messages logged by System.err
 *          </ul>
 *      <li> Trace options panel. These items control which trace entries are traced:
 *          <ul>
 *              <li> Information - Information message
 *              <li> Warning     - Warning message
 *              <li> Error       - Error message
 *              <li> Security    - Security message
 *              <li> Debug       - Debug message
 *              <li> System      - System message
 *              <li> Timestamp   - Generate timestamp on all messages
 *              <li> Objects     - Prefix trace entries
 *              <li> Threads     - Show the thread of trace entries
 *              <li> Exceptions  - Log Java exception stack dump.
 *              <li> CallStack   - Log full call stack dump.
 *              <li> MQTrace     - Switch the ma88 MQ trace on or off
 *          </ul>
 * </ul>
 */
public class AwtMQBridgeTrace extends AwtMQeTrace
{

    /**
     * This is shown by help_About as major.minor.level, here "1.2.5".
     */
    public static short[] version = {1,2,5};
    String redirectedFileName = null;


    public AwtMQBridgeTrace()
    {
        super();
    }

/** Constructor that specified application name and localisation requirements
 * @param AppName is the name of the application
 * @param BaseName is the name of the base localisation file or null if the
 * default is to be used.
 */
    public AwtMQBridgeTrace(String AppName, String BaseName)
    {
        super(AppName, BaseName);
    }


/** Handle menu action selection.
 * @param source is action source object
 * @param menu is the menu number
 * @param item is the menu item
 * @param name is the menu item name
 * @param state is the menu item check state
 */
    public void action(Object source,int menu, int item, String name, boolean state)
    {
        // Menu is the id whose format() call builds the File/View/Help menus, South is the trace
        // options panel, and Center is the console panel.
        switch (menu)
        {
            /* Main frame menu */
            case Menu:
                // Item numbers run through the three menus in format() row order, skipping menu
                // headings and "-" separators. Clear is 0, Save 1, Log 2, ToFile 3, Trap 4, Halt
                // 5, Options 6, SystemOut 7, SystemErr 8 and About 9.
                switch(item)
                {
                    /* File */
                    /* Clear all areas */
                    case 0: file_Clear(); break;
                    /* Save the trace displays to a file */
                    case 1: file_SaveAs(); break;
                    /* Switch to log=true to log trace messages to the file */
                    case 2: file_Log(state); break;
                    /* Switch on/off the redirection of the System.out and err streams */
                    case 3: file_ToFile(state); break;
                    /* Switch on/off the trapping of I/O */
                    case 4: file_TrapIO(state); break;
                    /* Close the program/window */
                    case 5: System.exit(0); break;

                    /* View */
                    /* Visible trace options panel */
                    case 6: this.visible(South, state); break;
                    /* Visible System.out messages area */
                    case 7: this.checkVisible(0, state); break;
                    /* Visible System.err messages area */
                    case 8: this.checkVisible(1, state); break;

                    /* Help */
                    /* Display the application information dialog */
                    case 9: this.help_About(); break;
                }
                break;

           /* Trace entries types menu */
            case South:
                // Items follow the format(South) rows in order. Information to System are 0-5,
                // Timestamp 6, Objects 7, Threads 8, Exceptions 9 and CallStack 10. The "TK"
                // filter field is 11 and MQTrace is 12.
                switch(item)
                {
                    /* Trace entry type Information = true */
                    case  0: ((MQeTrace)this.baseTrace).MsgInf = state; break;
                    /* Trace entry type Warning = true */
                    case  1: ((MQeTrace)this.baseTrace).MsgWarn = state; break;
                    /* Trace entry type Error = true */
                    case  2: ((MQeTrace)this.baseTrace).MsgErr = state; break;
                    /* Trace entry type Security = true */
                    case  3: ((MQeTrace)this.baseTrace).MsgSecurity = state; break;
                    /* Trace entry type Debug = true */
                    case  4: ((MQeTrace)this.baseTrace).MsgDebug = state; break;
                    /* Trace entry type System = true */
                    case  5: ((MQeTrace)this.baseTrace).MsgSys = state; break;
                    /* Trace Timestamp = true */
                    case  6: ((MQeTrace)this.baseTrace).MsgTime = state; break;
                    /* Trace active entry prefix = true */
                    case  7: ((MQeTrace)this.baseTrace).MsgPrefix = state; break;
                    /* Trace entry type Thread id = true */
                    case  8: ((MQeTrace)this.baseTrace).MsgThread = state; break;
                    /* Trace Exceptions = true */
                    case  9: MQe.debugExcept = state; MQe.debugMQeExcept = state; break;
                    /* Trace Callstacks = true */
                    case 10: MQe.debugCall   = state; break;
                    /* Filter the System.err area with the entered text */
                    case 11: if (this.awtSysErr != null)
                                 this.awtSysErr.filter (this.getText(menu, item));
                             break;
                    case 12: if (state) {
                                 startMQTracing();
                             } else {
                                 stopMQTracing();
                             }
                }
                break;
            default:
                break;
        }

    } // action


/**
This method completes construction of the interface by associating language specific labels for
the menu items and other controls with the items as they are shown to the user. It also initialises
the state of the window and the user variables maintained in the class from system properties.
* @param title is the title used for the trace window.
* @param base is the name of the resource bundle base name, or null to use
* "com.ibm.mqeplus.trace.MQeTraceBridgeResource".
* @see MQeTrace#MQeTrace()
*/

    public void activate(String title, String base)
    {
        // The original streams are captured before the trap and to-file actions later in this
        // method run.
        this.saveOut = System.out;
        this.saveErr = System.err;

        this.setTitle(title);

        try
        {

            // Set base name if required
            if (base == null)
            {
                // Labels come from a second bundle whose name is this base with "GUI" appended.
                base="com.ibm.mqeplus.trace.MQeTraceBridgeResource";
            }


            this.baseTrace = new MQeTrace(title, base);
            // getBundle throws MissingResourceException when no bundle matches. The outer catch
            // then ends activate before the window is shown or registered as trace handler.
            this.resource = ResourceBundle.getBundle(base + "GUI");


            if (this.resource != null)
            {
                // Create default localisation menus
                this.format(Menu, new String[][][]
                {
                    {
                        {resource.getString("File")}
                        ,{" ", resource.getString("Clear")}
                        ,{" ", resource.getString("Save")}
                        ,{"-"}
                        ,checkResource("Log")
                        ,checkResource("ToFile")
                        ,checkResource("Trap")
                        ,{"-"}
                        ,{" ", resource.getString("Halt")}

                    },
                    {
                        {resource.getString("View")}
                        ,checkResource("Options")
                        ,{"-"}
                        ,checkResource("SystemOut")
                        ,checkResource("SystemErr")
                    },
                    {

                        {resource.getString("Help")}
                        ,{" ", resource.getString("About")}
                    }
                });

                // The console panel holds two text areas: index 0 becomes the System.out area and
                // index 1 the System.err area.
                this.format(Center,
                            new String[][][] {{{"AP", ""}, {"AP", ""}}});

                this.format(South, new String[][][]
                {
                    {
                        checkResource("Information")
                        ,checkResource("Warning")
                        ,checkResource("Error")
                        ,checkResource("Security")
                        ,checkResource("Debug")
                        ,checkResource("System")
                    },
                    {
                        checkResource("Timestamp")
                        ,checkResource("Objects")
                        ,checkResource("Threads")
                        ,checkResource("Exceptions")
                        ,checkResource("CallStack") 
                        ,{"TK", ""}
                    },
                    {
                        checkResource("MQTrace")
                    }

                });
            }

            // set up the text area for system out and err redirection
            this.systemOut = (TextArea)this.getObject(Center,
                                                 0);
            this.systemErr = (TextArea)this.getObject(Center,
                                                 1);
            this.systemOut.setBackground(new Color(212,232, 255));
            // pale blue background
            this.systemErr.setBackground(new Color(255, 212, 232));
            // pale pink background


            // For each type of trace message that can be displayed if the enabling property is set then
            // set the check box for that type. An item in the property list with value "TRUE"
            // (case is ignored) means that the box is checked.
            String [] traceControls =
            {
                "com.ibm.mqeplus.trace.Information"
                ,"com.ibm.mqeplus.trace.Warning"
                ,"com.ibm.mqeplus.trace.Error"
                ,"com.ibm.mqeplus.trace.Security"
                ,"com.ibm.mqeplus.trace.Debug"
                ,"com.ibm.mqeplus.trace.System"
                ,"com.ibm.mqeplus.trace.Timestamp"
                ,"com.ibm.mqeplus.trace.Objects"
                ,"com.ibm.mqeplus.trace.Threads"
                ,"com.ibm.mqeplus.trace.Exceptions"
                ,"com.ibm.mqeplus.trace.CallStack"
                ,null    // no control for filter text
                ,"com.ibm.mqeplus.trace.MQTrace"
            };

            // Array positions must match the item numbers of panel South. A position is skipped when
            // its entry is null (the filter text field at 11 is not a Checkbox) or when the
            // property is unset, which leaves the default state. Any value other than "TRUE",
            // compared after trimming and ignoring case, unchecks the box.
            for (int itemIndex = 0; itemIndex < traceControls.length; itemIndex++)
            {
                String propertyEntry = traceControls[itemIndex];
                String control = null;
                if (propertyEntry != null)
                    control = System.getProperty(propertyEntry);
                if (control != null)
                {
                    control = control.trim().toUpperCase();
                    ((Checkbox)this.getObject(South, itemIndex)).setState(control.equals("TRUE"));
                }
            }


            // Positions must match the item numbers of the Menu. The array stops at 8, so About (9)
            // is never read.
            String [] controlProperty =
            {
                null                              // no property for clear
                ,null                             // no property for save as
                ,null                             // no property for log
                ,"com.ibm.mqeplus.trace.ToFile"   // toFile
                ,"com.ibm.mqeplus.trace.Trap"     // trap i/o
                // no property control for halt
                ,null                             // halt  (next set deal with View)
                ,"com.ibm.mqeplus.trace.Options"  // Options
                ,"com.ibm.mqeplus.trace.SystemOut" // System out is visible==true
                ,"com.ibm.mqeplus.trace.SystemErr" // System err is visible==true
            };

            for (int itemIndex = 0; itemIndex < controlProperty.length; itemIndex++)
            {
                // Each item is guarded separately, so a failing cast or lookup on one item still
                // lets the rest be applied.
                try
                {
                    String propertyEntry = controlProperty[itemIndex];
                    String control = null;
                    if (propertyEntry != null)
                        control = System.getProperty(propertyEntry);
                    if (control != null)
                    {
                        control = control.trim().toUpperCase();
                        ((CheckboxMenuItem)this.getObject(Menu, itemIndex)).setState(control.equals("TRUE"));
                    }
                }
                catch (Exception Any)
                {
                    System.out.println("Error: Exception: "+Any);
                    Any.printStackTrace();
                }
            }

            // This is the name of the property that holds the file name, not the file name itself.
            String fileName = "com.ibm.mqeplus.trace.ToFileName";
            // The name is read only when ToFile is checked. A blank value is treated as unset, so
            // file_ToFile falls back to the file dialog.
            if (this.getCheckState(Menu, 3))
            {
                this.redirectedFileName = System.getProperty (fileName);
                if (this.redirectedFileName != null)
                {
                    this.redirectedFileName = this.redirectedFileName.trim ();
                    if (this.redirectedFileName.equals (""))
                        this.redirectedFileName = null; // no file name so disable file redirection
                }
            }

            // Show the enabled panels and apply the menu states.
            this.visible(South, this.getCheckState(Menu,6));
            // System.out is placed first because checkVisible(1) reads item 7 to decide whether
            // System.err goes at index 1 or 0.
            this.checkVisible(0,this.getCheckState(Menu,7));
            this.checkVisible(1,this.getCheckState(Menu,8));

            // Stored states are applied through action() so the same handlers as user menu clicks
            // run.
            this.action(null, Menu, 2, null, this.getCheckState(Menu,2));
            this.action(null, Menu, 4, null, this.getCheckState(Menu,4));
            for (int itemIndex = 0; itemIndex < 11; itemIndex++)
            {
				this.action(null, South, itemIndex, null, this.getCheckState(South, itemIndex));
			}
			if (!this.getCheckState(Menu,2))
				this.action(null, South, 12, null, this.getCheckState(South, 12));

            this.file_TrapIO(this.getCheckState(Menu,4));
            // ToFile is applied after the file name has been read above. When no name was found,
            // this is where the file dialog opens during startup.
            this.action(null, Menu, 3, null, this.getCheckState(Menu,3));

			this.visible(true);


            // This is reached only if every step above succeeded; an exception anywhere before it
            // leaves the window unregistered with MQe.
            MQe.setTraceHandler(this);
        }
        catch (Exception Any)
        {
            Any.printStackTrace();
        }
    }

    /**
     * The System.out area is always inserted at index 0, keeping it above System.err. The
     * System.err area goes to index 1 when System.out is shown and to 0 otherwise. The filter
     * field (South, 11) is shown and hidden together with the System.err area. pack() resizes the
     * frame after every change.
     */
    protected void checkVisible (int console, boolean state)
    {
      Container cp = this.getPanel (Center);
      switch (console)
      {
      case 0:
        if (state)
          cp.add(this.systemOut, null, 0);
        else
          cp.remove(this.systemOut);
        break;
      case 1:
        if (state)
        {
          if (this.getCheckState (Menu,7))
            cp.add (this.systemErr, null, 1);
          else cp.add (this.systemErr, null, 0);
        }
        else
        {
          cp.remove (this.systemErr);
        }
        ((TextField)this.getObject (South,11)).setVisible(state);
        break;
      }
      this.pack ();
    }


    /**
     * MQ tracing is stopped before the base window closes.
     */
    public void close ()
    {
        stopMQTracing();
        super.close ();
    }

/** Handles the log menu item
 * @param state is the menu item check state
 */
    protected void file_Log(boolean state)
    {
        // Turning logging on while MQTrace is checked shows a notice and stops MQ tracing. The
        // MQTrace checkbox stays disabled for as long as logging is on.
        if (state)
        {
            if (this.getCheckState(South, 12))
            {
                try
                {

                    String title = this.resource.getString("StopMQTraceDlgTitle");

                    new AwtDialog( title
                                    , AwtDialog.Show_None
                                    ,new String[][][]
                                    {
                                        {
                                            {"L", this.resource.getString("Line1")}
                                        }
                                        ,
                                        {
                                            {"L", this.resource.getString("Line2")}
                                        }
                                        ,
                                        {
                                            {"L", this.resource.getString("Line3")}
                                        }
                                        ,
                                        {
                                            {"L", this.resource.getString("Line4")}
                                        }
                                        ,
                                        {
                                            {"L", this.resource.getString("Line5")}
                                        }
                                        ,
                                        {
                                            {"L", " "}
                                        }
                                        ,
                                        {
                                            {"B", this.resource.getString("OK")}
                                        }
                                    }).dispose();

                }
                catch(Exception Any)
                {
                    System.out.println("Error: Exception:"+Any);
                    Any.printStackTrace();
                }
                // Tracing is stopped even if the notice dialog failed.
                this.stopMQTracing();
            }
            ((Checkbox)this.getObject(South, 12)).disable();
            ((MQeTrace)this.baseTrace).MsgLog = state;
        }
        else
        {
            ((MQeTrace)this.baseTrace).MsgLog = state;
            ((Checkbox)this.getObject(South, 12)).enable();
            // The current MQTrace check state is re-applied, so MQ tracing resumes if the box is
            // still checked.
            this.action(null, South, 12, null, this.getCheckState(South, 12));
        }

    } // file_Log()

/** Handles the toFile menu item. If no file name was set by property, a dialog asks the user for one.
 * @param state is the menu item check state
 */

    protected void file_ToFile (boolean state)
    {
        try
        {
            if (state)
            {
                String file = null;
                // The user is prompted only when no name is known. A name from the property or
                // from an earlier dialog is reused without asking.
                if (this.redirectedFileName == null)
                {
                        // Use dialog to get the file name from the user
                    FileDialog fd = new FileDialog(this, "", FileDialog.SAVE);
                    java.text.DateFormat dateFormat
                        = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT
                                                                    ,java.text.DateFormat.SHORT);
                    dateFormat.setTimeZone(java.util.TimeZone.getDefault());
                    java.text.SimpleDateFormat stampFormat  = new java.text.SimpleDateFormat("ddMMyyyy_HHmm");
                    // The suggested name carries the current day, month, year, hour and minute.
                    // For example, at 09:05 the name ends in "_0905".
                    file = "MQeTrace_" +stampFormat.format(new java.util.Date());
                    fd.setFile(file);
                    fd.show();
                    // A cancelled dialog returns null, which unchecks ToFile and leaves the name
                    // null, so no redirection is set up.
                    if ( (fd.getDirectory() != null) && (fd.getFile() != null))
                    {
                        // Remember the chosen file name for redirection
                        try
                        {
                            file = fd.getDirectory()+fd.getFile()+ "";
                            this.redirectedFileName = file;
                        }
                        catch (Exception IO)
                        {
                            System.err.println("Error:"+IO);
                        }
                    }
                    else
                    {
                        // null directory - null file name
                        ((CheckboxMenuItem)this.getObject(Menu, 3)).setState(false);
                    }
                }
                // Two files are written, the name plus ".out" and the name plus ".err". For
                // example, "trace" gives trace.out and trace.err.
                if (this.redirectedFileName != null)
                {
                    System.out.println ("Redirecting System.out to file \"" + this.redirectedFileName
                                  + ".out" + "\"");
                    this.awtSysOut.setLogFile (this.redirectedFileName + ".out");
                    System.out.println ("Redirecting System.err to file \"" + this.redirectedFileName
                                  + ".err" + "\"");
                    this.awtSysErr.setLogFile (this.redirectedFileName + ".err");
                }
            }
            else
            {
                // Before I/O is first trapped there are no streams, so nothing is redirected.
                if (this.awtSysOut != null)
                {
                    this.awtSysOut.setLogFile (null);
                    this.awtSysErr.setLogFile (null);
                }
                // Clearing the name means the next enable opens the dialog again, because the
                // property is read only in activate.
                this.redirectedFileName = null;
            }
        }
        catch (Exception Any)
        {
            System.out.println("Error: Exception: "+Any);
            Any.printStackTrace();
        }

    } // file_ToFile()

/** Handles the about menu item
 */
    protected void help_About()
    {
        // Each version triplet is rendered as "a.b.c", for example {1,2,5} becomes 1.2.5.
        String vers1 = this.resource.getString("AboutVersion") + " " +
                       MQe.version[0]+ "." + MQe.version[1]+ "." + MQe.version[2];
        String vers2 = this.resource.getString("AboutTrace") + " " +
                        version[0]+ "." + version[1]+ "." + version[2];
        String prod = this.resource.getString("AboutProduct");

        new AwtDialog( this
                        , this.resource.getString("AboutTitle")
                        , AwtDialog.Show_OK
                        , new String[][][]
                        {
                            {
                                {"L", vers1}
                            }
                            ,
                            {
                                {"L", vers2}
                            }
                            ,
                            {
                                {"L", prod}
                            }
                            ,
                            {
                                {"L", resource.getString("AboutCopyright")}
                            }
                            ,
                            {
                                {"L", this.resource.getString("AboutComments")}
                            }
                        });
    }


/** Starts the trace window
 */
    public static void main (String[] args)
    {
        // Create the trace object and activate the Frame
        (new AwtMQBridgeTrace()).activate("MQeMQBridgeTrace", null);
    }

    protected void startMQTracing()
    {
        try {
            // The MQ classes are referenced only here and in stopMQTracing. When they are absent,
            // the error is reported and the trace window keeps running.
            com.ibm.mq.MQEnvironment.enableTracing(5,this.awtSysErr);
        } catch (NoClassDefFoundError e) {
            System.err.println("Unable to find MQ classes, ma88 not in classpath");
        }
    }

    protected void stopMQTracing()
    {
        try {
            com.ibm.mq.MQEnvironment.disableTracing();
        } catch (NoClassDefFoundError e) {
            System.err.println("Unable to find MQ classes, ma88 not in classpath");
        }
    }
}
