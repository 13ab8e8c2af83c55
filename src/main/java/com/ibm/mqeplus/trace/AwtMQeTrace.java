/*
 * Shows MQ Everyplace trace output in an AWT window and acts as the MQe trace handler by passing
 * every message call on to baseTrace. baseTrace is either the handler already installed or a new
 * MQeTrace. activate builds the menu, the Center text areas and the South options panel from a GUI
 * resource bundle. It then replays each checkbox's start-up state through action and installs this
 * window with MQe.setTraceHandler. action turns menu and option events into changes to MQeTrace
 * flags, static MQe debug flags, stream trapping and panel visibility. file_TrapIO redirects
 * System.out and System.err into AwtOutputStreams on the two text areas, and close puts back the
 * streams saved in activate.
 */
package com.ibm.mqeplus.trace;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTraceInterface;
import com.ibm.mqeplus.awttoolkit.AwtDialog;
import com.ibm.mqeplus.awttoolkit.AwtFrame;
import com.ibm.mqeplus.awttoolkit.AwtOutputStream;
import com.ibm.mqeplus.tools.MQeAssistant;

import java.awt.Checkbox;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.TimeZone;

/** Class: com.ibm.mqeplus.trace.AwtMQeTrace
*
* Description:    AWT frame that displays the trace output of
*                 MQ Everyplace.
*/

public class AwtMQeTrace extends AwtFrame implements MQeTraceInterface
{
    /**
     * Shown in the About dialog as three dot-separated numbers, next to MQe.version.
     */
    public static short version[] = { 1, 0, 0 };

    /**
     * Created only on the first trap enable and then reused, so they are null until trapping has
     * been switched on; the Log and Filter options check for this.
     */
    protected AwtOutputStream awtSysOut = null;
    protected AwtOutputStream awtSysErr = null;

    /**
     * Message numbering, formatting and filtering are all done here; the South option flags only
     * take effect when this is an MQeTrace.
     */
    protected MQeTraceInterface baseTrace = null;
    protected ResourceBundle  resource = null;

    protected TextArea systemOut = null;
    protected TextArea systemErr = null;

    /**
     * Captured in activate before any redirection, so that file_TrapIO(false) and close can
     * restore the console streams.
     */
    protected PrintStream saveOut = null;
    protected PrintStream saveErr = null;

    /**
     * Values 100 to 107 do not overlap the option positions 0 to 11, so traceAction can tell menu
     * codes apart from South option positions.
     */
    public static final int AwtTraceAction_Clear   = 100;
    public static final int AwtTraceAction_SaveAs  = 101;
    public static final int AwtTraceAction_Log     = 102;
    public static final int AwtTraceAction_TrapIO  = 103;
    public static final int AwtTraceAction_Exit    = 104;

    public static final int AwtTraceAction_Options        = 105;
    public static final int AwtTraceAction_SystemOut      = 106;
    public static final int AwtTraceAction_SystemErr      = 107;

    /**
     * Values 0 to 11 are both action modes for topic South and positions in the options panel, so
     * their order must match the layout built in activate.
     */
    public static final int AwtTraceAction_Information    = 0;
    public static final int AwtTraceAction_Warning        = 1;
    public static final int AwtTraceAction_Error          = 2;
    public static final int AwtTraceAction_Security       = 3;
    public static final int AwtTraceAction_Debug          = 4;
    public static final int AwtTraceAction_System         = 5;
    public static final int AwtTraceAction_TimeStamp      = 6;
    public static final int AwtTraceAction_Prefix         = 7;
    public static final int AwtTraceAction_ThreadNames    = 8;
    public static final int AwtTraceAction_Exceptions     = 9;
    public static final int AwtTraceAction_DebugCallStack = 10;
    public static final int AwtTraceAction_Filter         = 11;
    /**
     * Builds only the frame; activate must be called before any other method, because the text
     * areas, resource and baseTrace stay null until then.
     */
    public AwtMQeTrace()
    {
        super("MQe Trace Window");
    }

    public AwtMQeTrace(String title, String language)
    {
        super(title);
        activate(title, language);
    }

    public AwtMQeTrace(String title, String language, String language_gui)
    {
        super(title);
        activate(title, language, language_gui);
    }

    /**
     * Topic Menu is the menu bar with mode as the item number, North the top panel, and South the
     * options panel with mode as an AwtTraceAction_ value.
     */
    public void action(Object obj, int topic, int mode, String filename, boolean state)
    {
        switch(topic)
        {
            case Menu:   /* menu bar */
                switch(mode)
                {
                    case 0:   /* Clear */
                        file_Clear();
                        break;

                    case 1:   /* Save */
                        file_SaveAs();
                        break;

                    case 2:   /* Log */
                        // The Log checkbox does two things: it sets MsgLog, which makes MQeTrace
                        // send every displayed message to MQe.log, and it picks a log file for the
                        // trapped error stream.
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgLog = state;

                        if(awtSysErr != null)
                        {
                            try
                            {
                                if(state)
                                {
                                    String  name = "AwtMQeTrace";
                                    FileDialog log = new FileDialog(this, name, FileDialog.SAVE);
                                    // The pattern gives day, month and four-digit year with no
                                    // separators, so the suggested name is "AwtMQeTrace", eight
                                    // digits and ".log" in the current directory.
                                    String  fn = (new SimpleDateFormat("ddMMyyyy")).format(new java.util.Date());

                                    log.setDirectory("./");
                                    log.setFile(name + fn + ".log");
                                    log.show();

                                    // A cancelled dialog gives a null file, and the current log
                                    // file is then left unchanged.
                                    if( log.getDirectory() != null &&
                                        log.getFile()      != null)
                                    {
                                        awtSysErr.setLogFile(log.getDirectory() + log.getFile());
                                    }
                                }
                                else
                                    awtSysErr.setLogFile(null);
                            }
                            catch(Exception ex)
                            {
                                System.err.println("Exception occured:  " + ex);
                                // A stack trace is printed only when MQe.debugExcept is set and
                                // the exception is not an MQeException; otherwise only the
                                // one-line message appears.
                                if( MQe.debugExcept == true &&
                                    (ex instanceof MQeException)==false)
                                    ex.printStackTrace();
                            }
                        }

                        break;

                    case 3:   /* Trap */
                        file_TrapIO(state);
                        break;

                    case 4:   /* Halt */
                        // Ends the JVM whatever the checkbox state is, without calling close.
                        kill(state);
                        break;

                    case 5:   /* Options */
                        visible(South, state);
                        break;

                    case 6:   /* SystemOut */
                        // Index 0 is the System.out text area and index 1 the System.err text area
                        // in the Center panel.
                        checkVisible(0, state);
                        break;

                    case 7:   /* SystemErr */
                        checkVisible(1, state);
                        break;

                    case 8:   /* About */
                        help_About();
                        break;

                    default:
                        break;
                }

                break;

            case North:   /* Top */
                try
                {
                    // northAction does nothing here; a subclass can override it together with
                    // northPanel, and its exceptions are printed rather than passed to the caller.
                    northAction(obj,mode, filename, state);
                }
                catch(Exception ex)
                {
                    System.err.println("Exception occured:  " + ex);
                    if( MQe.debugExcept == true &&
                        (ex instanceof MQeException)==false)
                        ex.printStackTrace();
                }
                break;

            case South:   /* trace options */
                switch(mode)
                {
                    case AwtTraceAction_Information:
                        // Each flag toggle is skipped silently when baseTrace is some other
                        // MQeTraceInterface.
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgInf = state;

                        break;

                    case AwtTraceAction_Warning:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgWarn = state;

                        break;

                    case AwtTraceAction_Error:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgErr = state;

                        break;

                    case AwtTraceAction_Security:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgSecurity = state;

                        break;

                    case AwtTraceAction_Debug:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgDebug = state;

                        break;

                    case AwtTraceAction_System:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgSys = state;

                        break;

                    case AwtTraceAction_TimeStamp:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgTime = state;

                        break;

                    case AwtTraceAction_Prefix:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgPrefix = state;

                        break;

                    case AwtTraceAction_ThreadNames:
                        if(baseTrace instanceof MQeTrace)
                            ((MQeTrace)baseTrace).MsgThread = state;

                        break;

                    case AwtTraceAction_Exceptions:
                        // These set static MQe flags, so they work whatever baseTrace is;
                        // debugExcept also decides whether this class's catch blocks print stack
                        // traces.
                        MQe.debugExcept = state;
                        MQe.debugMQeExcept = state;
                        break;

                    case AwtTraceAction_DebugCallStack:
                        MQe.debugCall = state;
                        break;

                    case AwtTraceAction_Filter:
                        // Position 11 is the South text field; its current text is passed as the
                        // filter for the error stream.
                        if(awtSysErr != null)
                            awtSysErr.filter(getText(topic, mode));
                        break;

                    default:
                        break;
                }

                break;

            default:
                break;
        }
    }

    public void activate(String title, String language) {
        // A null GUI bundle name makes the three-argument form derive it from language.
        activate(title, language, null);
    }

    public void activate(String title, String language, String language_gui)
    {
       MQeAssistant._comment("AwtMQeTrace: activate() entered. title="+title);

       if (language == null)
       {
          MQeAssistant._comment("language is null");
       }
       else
       {
          MQeAssistant._comment("languate is "+language);
       }
       saveOut = System.out;
       saveErr = System.err;
       baseTrace = MQe.getTraceHandler();
       if (baseTrace == null)
       {
          baseTrace = new MQeTrace(title, language);
       }
       setTitle(title);

       try
       {
          // With no language, the bridge resource class is loaded once and cached in the static
          // field, and its name is used; a missing class raises NoClassDefFoundError, which the
          // catch (Exception) below does not catch.
          if (language == null)
          {
             // assume that the caller wants our trace messages
             if (bridgeResourceClass == null)
             {
                bridgeResourceClass =
                   loadClass("com.ibm.mqeplus.trace.MQeTraceBridgeResource");
                language = bridgeResourceClass.getName();
             }
             else
             {
                language = bridgeResourceClass.getName();
             }
             MQeAssistant._comment(
               "AwtMQeTrace: activate(): assuming trace bundle of " +
               language);
          }
          if (language_gui == null)
          {
             // For example "com.ibm.mqeplus.trace.MQeTraceBridgeResource" becomes
             // "com.ibm.mqeplus.trace.MQeTraceBridgeResourceGUI".
             language_gui = language + "GUI";
             MQeAssistant._comment(
               "AwtMQeTrace: activate(): GUI assuming trace bundle of " +
               language_gui);
          }
          // getBundle throws MissingResourceException when the bundle cannot be found; the catch
          // below prints it, and the window is then left without panels or a handler.
          resource = ResourceBundle.getBundle(language_gui);

          if(resource != null)
          {
              // action numbers the items across all menus in order and skips separators and
              // titles: Clear 0, Save 1, Log 2, Trap 3, Halt 4, Options 5, SystemOut 6, SystemErr
              // 7, About 8. Adding an item therefore shifts those cases.
              format(Menu, new String[][][]
                  { { { resource.getString("File")  },
                      { " ", resource.getString("Clear") },
                      { " ", resource.getString("Save") },
                      { "-"  },
                      checkResource("Log"),
                      checkResource("Trap"),
                      { "-"  },
                      { " ", resource.getString("Halt") } },

                    { { resource.getString("View") },
                      checkResource("Options"),
                      { "-"  },
                      checkResource("SystemOut"),
                      checkResource("SystemErr"),
                    },

                    { { resource.getString("Help") },
                      { " ", resource.getString("About") } } } );

              format(North, northPanel());

              // System.out and System.err text areas
              format(Center, new String[][][]
                  { { { "AP", "" },
                      { "AP", "" } } } );

              // Positions run row by row: Information 0 to System 5 in the first row, then
              // Timestamp 6 to CallStack 10, and the text field at 11. This order must match the
              // AwtTraceAction_ values.
              format(South, new String[][][]
                  { { checkResource("Information"),
                      checkResource("Warning"),
                      checkResource("Error"),
                      checkResource("Security"),
                      checkResource("Debug"),
                      checkResource("System") },

                    { checkResource("Timestamp"),
                      checkResource("Objects"),
                      checkResource("Threads"),
                      checkResource("Exceptions"),
                      checkResource("CallStack"),
                      { "TK", "" } } } );
          }
        // The casts depend on the two "AP" entries of the Center spec producing TextAreas at
        // positions 0 and 1.
        systemOut = (TextArea )getObject(Center, 0);
        systemErr = (TextArea )getObject(Center, 1);

        systemOut.setBackground(new Color(212,232,255));
        systemErr.setBackground(new Color(255,212,232));

        // The initial visibility of the options panel and of each text area follows the default
        // checkbox states, which come from the bundle through checkResource.
        visible(South, getCheckState(Menu, 5));
        checkVisible(0, getCheckState(Menu, 6));
        checkVisible(1, getCheckState(Menu, 7));

        // Now update start-up options...
        action(null, Menu, 2, null, getCheckState(Menu, 2));

        // Trap is applied after Log, so on a first activation awtSysErr is still null when Log
        // runs, and only MsgLog is taken from the Log checkbox.
        action(null, Menu, 3, null, getCheckState(Menu, 3));

        // Stops at CallStack, so the filter is not applied at start-up.
        for(int i = AwtTraceAction_Information; i <= AwtTraceAction_DebugCallStack; i++)
        {
            // This pushes each checkbox's default into baseTrace or MQe, so the trace starts out
            // matching what the panel shows.
            action(null, South, i, null, getCheckState(South, i));
        }

        // This repeats the trap with the same state; because the streams are created only once, it
        // just installs new PrintStreams over the same AwtOutputStreams.
        file_TrapIO(getCheckState(Menu, 3));
        visible(true);
        // From here on MQe sends trace calls to this window, which passes them to baseTrace.
        MQe.setTraceHandler(this);
       }
       catch(Exception e)
       {
           e.printStackTrace();
       }
    }

    public void addMessage(int topic, String message) throws Exception {
        // The MQeTrace delegate rejects a number that is already in its shared table with a
        // "Duplicate" exception.
        baseTrace.addMessage(topic,message);
    }

    public void addMessage(String name) throws Exception {
        baseTrace.addMessage(name);
    }

    public void addMessageBundle(String language) throws Exception {
        baseTrace.addMessageBundle(language);
    }

   public String[] checkResource(String name)
   {
      // The first character of the bundle value is moved into the kind code after "C", and the
      // rest becomes the label, so a value of n characters gives a label of n-1; an empty value
      // throws StringIndexOutOfBoundsException.
      String s[] = new String[2];

      s[1] = resource.getString(name);
      s[0] = "C"+s[1].charAt(0);
      s[1] = s[1].substring(1);

      return s;
   }
    /**
    * DESCRIPTION: Displays or hides one of the trace output windows.
    *
    * PARAMETERS:_
    * @param mode         - Integer. Stream to change: 0 for System.out,
    *                       1 for System.err
    *
    * @param state        - Boolean. True to display the stream, false
    *                       to hide it
    */
   protected void checkVisible(int mode, boolean state)
   {
      // Re-adding at a fixed index keeps System.out above System.err in the Center panel.
      Container p = getPanel(Center);

      switch(mode)
      {
         case 0:
            if(state) p.add(systemOut, null, 0);
            else p.remove(systemOut);
            break;

         case 1:
            // When System.out is shown (menu item 6), err goes in at index 1 after it, otherwise
            // at 0. The filter field is shown or hidden with err, because the filter only acts on
            // the error stream.
            if(state)
            {
               if(getCheckState(Menu, 6))
                    p.add(systemErr, null, 1);
               else p.add(systemErr, null, 0);
            }
            else p.remove(systemErr);

            ((TextField)getObject(South, AwtTraceAction_Filter)).setVisible(state);
            break;

         default:
            break;
      }

      // Repacks so the frame resizes to the panels that are now present.
      this.pack();
   }

   /**
    * DESCRIPTION: Loads a class by name
    *
    * PARAMETERS:_
    * @param name  - String. Name of class to search for
    */
    static Class bridgeResourceClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error that catch (Exception)
     * blocks do not catch.
     */
    static Class loadClass(String name)
    {
        Class myClass = null;
        try {
            myClass = Class.forName(name);
        } catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
        return myClass;
    }

    /**
    * DESCRIPTION: Close the trace and restore the original system I/O streams
    *              to their original settings.
    *
    * PARAMETERS:  None
    */

    public void close()
    {
        // Only clears the handler if it is still this window, so a handler installed later is not
        // removed.
        if(MQe.getTraceHandler() == this)
            MQe.setTraceHandler(null);

        // For an MQeTrace this also drops the shared message table once no handler is left, which
        // affects every MQeTrace instance.
        baseTrace.close();

        // Both streams are restored whether or not trapping is on, so closing always returns
        // console output to the streams saved in activate.
        if(saveOut != null)
            System.setOut(saveOut);

        if(saveErr != null)
            System.setErr(saveErr);

        dispose();
    }

    /**
    * DESCRIPTION: Close the main trace frame
    *
    * PARAMETERS:  None
    */
    protected void closeFrame() {
        // close has already disposed the frame; hiding and disposing again covers the window-close
        // path.
        close();
        setVisible(false);
        dispose();
    }

    /**
    * DESCRIPTION: Clears the system output windows
    *
    * PARAMETERS:  None
    */

    protected void file_Clear()
    {
      systemOut.setText("");
      systemErr.setText("");
    }

    /**
    * DESCRIPTION: Saves the current messages in the output window
    *              to a file
    *
    * PARAMETERS:  None
    */
    protected void file_SaveAs()
    {
        FileDialog save = new FileDialog(this, "", FileDialog.SAVE);
        String filename;

        DateFormat fmtDate = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        fmtDate.setTimeZone(TimeZone.getDefault());
        // The pattern gives day, month and year, an underscore, then hours and minutes; ".out" and
        // ".err" are added to the chosen name on save.
        String fn = (new SimpleDateFormat("ddMMyyyy_HHmm")).format(new java.util.Date());

        save.setFile("MQeTrace_"+fn);
        save.show();

        if( save.getDirectory() != null &&
            save.getFile()      != null)
        {
            filename =  save.getDirectory() + save.getFile();

            try
            {
                // Both areas are written to separate files that share the name picked in the
                // dialog.
                awtSysOut.saveAs(filename + ".out");
                awtSysErr.saveAs(filename + ".err");
            }
            catch(Exception ioe) { System.err.println("Error:" + ioe); }
        }
    }


   /**
    * DESCRIPTION: Trap the system I/O streams and route them
    *              to a MQe AWT OutputStreams for display in the
    *              output frames.
    *
    * PARAMETERS:  state - Boolean. The new status of the I/O trap.
    */

   protected void file_TrapIO(boolean state)
   {
      // Each enable routes System.out and System.err to the output streams on the text areas,
      // creating those streams the first time.
      if(state)
      {
         // Creating the streams only once keeps each text area's contents, log file and filter
         // across repeated trap toggles.
         if(awtSysOut == null) awtSysOut = new AwtOutputStream(systemOut);
         if(awtSysErr == null) awtSysErr = new AwtOutputStream(systemErr);

         System.setOut(new PrintStream(awtSysOut));
         System.setErr(new PrintStream(awtSysErr));
      }
      else
      {
         // Disabling only points the system streams back at the saved ones; the AwtOutputStreams
         // are kept for the next enable.
         if(saveOut != null) System.setOut(saveOut);
         if(saveErr != null) System.setErr(saveErr);
      }
    }

    public String getMessage(int topic) {
        return baseTrace.getMessage(topic);
    }

    /**
    * DESCRIPTION: Shows the 'About' Dialog Box.
    *
    * PARAMETERS:  None
    */

    protected void help_About() {
        // MQe's own version is shown first, then this window's version from the static array.
        String ver1 = resource.getString("AboutVersion")+" "+MQe.version[0]+"."+MQe.version[1]+"."+MQe.version[2];
        String ver2 = resource.getString("AboutTrace")+" "+version[0]+"."+version[1]+"."+version[2];
        String prod = resource.getString("AboutProduct");

        new AwtDialog(this, resource.getString("AboutTitle"),AwtDialog.Show_OK, new String[][][]
          {
             { { "L", ver1 } },
             { { "L", ver2 } },
             { { "L", resource.getString("AboutCopyright2") } },
             { { "L", prod } },
             { { "L", resource.getString("AboutCopyright") } },
             { { "L", resource.getString("AboutComments") } }
          });
    }


    /**
    *
    * DESCRIPTION: Exits the program
    *
    * PARAMETERS:   None
    */
    protected void kill(boolean disable)
    {
        System.exit(0);
    }

    /**
     * A hook for the North panel that action calls; here it does nothing.
     */
    protected void northAction(Object obj, int mode, String filename, boolean state) throws Exception
    {
    }

    protected String[][][] northPanel() throws Exception {
        // With no spec here, format(North, ...) in activate receives null.
        return null;
    }

    /**
    * DESCRIPTION:  Sets a trace option and keeps the GUI in step
    *               with it.
    *
    * PARAMETERS:_
    *  @param which_opt - Integer. AwtTraceAction_ value of the option.
    *
    *  @param newvalue  - Boolean. New state of the option.
    */
    public void traceAction(int which_opt, boolean newvalue) {

      // For the menu codes the checkbox item is set first and then action runs, so the visible
      // check state and the behaviour stay in step.
      switch(which_opt)
      {
        case AwtTraceAction_Clear:
            file_Clear();
            break;

        case AwtTraceAction_SaveAs:
            // Save has no checkbox, so it goes straight to action, which opens the save dialog.
            action(null, Menu, 1, null, newvalue);
            break;

        case AwtTraceAction_Log:
            // Sync the GUI log option with the framework
            ((CheckboxMenuItem)getObject(Menu, 2)).setState(newvalue);
            action(null, Menu, 2, null, newvalue);
            break;

        case AwtTraceAction_TrapIO:
            // Sync the GUI trap I/O option with the framework
            ((CheckboxMenuItem)getObject(Menu, 3)).setState(newvalue);
            action(null, Menu, 3, null, newvalue);
            break;

        case AwtTraceAction_Options:
            ((CheckboxMenuItem)getObject(Menu, 5)).setState(newvalue);
            action(null, Menu, 5, null, newvalue);
            break;

        case AwtTraceAction_SystemOut:
            ((CheckboxMenuItem)getObject(Menu, 6)).setState(newvalue);
            action(null, Menu, 6, null, newvalue);
            break;

        case AwtTraceAction_SystemErr:
            ((CheckboxMenuItem)getObject(Menu, 7)).setState(newvalue);
            action(null, Menu, 7, null, newvalue);
            break;

        default:
            ((Checkbox)getObject(South, which_opt)).setState(newvalue);
            action(null, South, which_opt, null, newvalue);
            break;
      }
      return;
    }


    /** Return the message pattern to the calling thread */
    public String traceMessage(String name, int topic, Object list) {
        // Number lookup, filtering, prefixes and output all happen in baseTrace; this window only
        // shows what reaches the trapped streams.
        return baseTrace.traceMessage(name,topic,list);
    }
}
