package com.ibm.mqeplus.tools;

import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.SmartGuideFrame;
import sguide.XVariableSet;

/* <p>
 * This Taskguide can display another taskguide.
 * </p>
 * <p>
 * This provides a facility to display a taskguide that is built with another MQe product than the taskguide
 * that is enabling the display.
 * </p>
 */
public class TaskguideTaskguide implements SmartGuideExit
{

    // model for arguments
    public static final Arg[] syntax =
    {
        new Arg("File" , Arg.FILE          , false)
    ,   new Arg("Panel", true       )
    }; 

    // paths to the images and scripts directories
    private static String imagesDir = System.getProperty("com.ibm.mqeplus.getstarted.dir")
                                    + File.separator
                                    + "images"
                                    + File.separator;

    /**
     * When the property is unset, the concatenation starts with the text "null", so both
     * directories become relative paths under a directory literally named "null".
     */
    private static String scriptsDir = System.getProperty("com.ibm.mqeplus.getstarted.dir")
                                     + File.separator
                                     + "scripts"
                                     + File.separator;

/**
 * <code>TaskguideTaskguide</code> constructor, used when the class is called as a Smart Guide Java Exit.
 */

    public TaskguideTaskguide()
    {
    } // constructor


/**
 * Run another taskguide.
 * @param vars the variable set of the calling SmartGuideFrame.
 * @param record the record part of the data flow exit.
 * @param in A string that is a parameter list that is a sequence of name-value pairs in the paramatised
 *        form.
 * @return the result of the exit, always "done".
 */

    public String go( XVariableSet vars, Hashtable record, String in )
    {
        // parse arguments
        Hashtable arg = Arg.parseArgs( in, syntax );

        // A missing Panel argument arrives as null, and runTaskguide then leaves the guide on the
        // panel that start() selects.
        runTaskguide( ((File)arg.get("File")).getAbsolutePath()
                     , (String)arg.get("Panel")
                     );

        // not meaningful to return anything other than "done"
        return "done";
    }

/**
 * Run another taskguide.
 * @param args is command arguments<br>
 * Command line parameters -<br>
 *     -File  = definition file of the taskguide to be shown.<br>
 *     -Panel = optional panel to be shown on the taskguide.<br>
 */
    public static void main(String [] args)
    {
        // parse arguments
        Hashtable arg = Arg.complete( "TaskguideTaskguide"
                                    , "Running a taskguide from a taskguide\n"
                                    + "A filename for the sgs script is required"
                                    , syntax
                                    , args
                                    );


        String sguideFileName = ((File)arg.get("File")).getAbsolutePath();
        String panelName = (String)arg.get("Panel");

        if (sguideFileName == null) {
            System.exit(1);
        }

        try
        {
            // Only this path attaches TaskguideExit, so closing this window ends the JVM. Frames
            // opened through runTaskguide, including the noMQe fallback, have no such listener.
            SmartGuideFrame sgf = new SmartGuideFrame (sguideFileName);
    
            sgf.addWindowListener (new TaskguideExit());
            sgf.start();
            // The panel is switched only after start(), the same order runTaskguide uses.
            if (panelName != null) sgf.changeCurrentPanel(panelName);
            sgf.setVisible (true);
            sgf.setResizable (false);
            sgf.setIconImage (Toolkit.getDefaultToolkit ().getImage (imagesDir + "1stIcon.gif"));
        }
        catch (NoClassDefFoundError e)
        {
            // This ensures that if MQe classes are not available the taskguide can still run
            runTaskguide (scriptsDir+"noMQe.sgs");
        }

    } // main

    /**
     * Only windowClosing acts; it exits with status 0 and ignores every other window event.
     */
    static class TaskguideExit implements WindowListener
    {
        public void windowOpened (WindowEvent e)
        {
        }

        public void windowClosing (WindowEvent e)
        {
            System.exit(0);
        }

        public void windowClosed (WindowEvent e)
        {
        }

        public void windowActivated (WindowEvent event)
        {
        }

        public void windowDeactivated (WindowEvent event)
        {
        }

        public void windowDeiconified (WindowEvent event)
        {
        }

        public void windowIconified (WindowEvent event)
        {
        }
    }
/**
 * This method is a wrapper for runTaskguide(String, String) and is a slightly easier API for when the panel
 * that is brought up with the taskguide is irrelevant.
 * @return The method returns true if a taskguide is started, false if parameters seem insufficient to
 *          start a taskguide.
 * @param taskguideFileName is the name of the taskguide definition file.
 * @see #runTaskguide(String, String)
 */

    public static boolean runTaskguide (String taskguideFileName)
    {
        // A null panel means no panel change after start().
        return runTaskguide (taskguideFileName, null);
    }

/**
 * This method uses a SmartGuideFrame object to start the taskguide in the named Smart Guide file.
 * @return The method returns true if a taskguide is started, false if parameters seem insufficient to
 *          start a taskguide.
 * @param taskguideFileName is the name of the taskguide definition file.
 * @param panel is an optional panel name to shown when the taskguide begins display.
 */

    public static boolean runTaskguide (String taskguideFileName, String panel)
    {
        // A null name is the only case that returns false. Any other name is handed to
        // SmartGuideFrame, and a failure there propagates as an exception rather than a false
        // result.
        if (taskguideFileName == null)
            return false;

        // No window listener is added here, so closing this frame does not end the process that
        // launched it.
        SmartGuideFrame sgf = new SmartGuideFrame (taskguideFileName);
        sgf.start();
        if (panel != null) sgf.changeCurrentPanel(panel);
        sgf.setVisible (true);
        sgf.setResizable (false);
        sgf.setIconImage (Toolkit.getDefaultToolkit ().getImage (imagesDir + "1stIcon.gif"));

        return true;
    }

}
