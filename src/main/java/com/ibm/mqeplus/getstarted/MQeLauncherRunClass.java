package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQe;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

/**
 * Type the name of a class into this text box, then click "Run Class" and this will
 * try to run the main method of that class
 */

public class MQeLauncherRunClass implements MQeLaunchTask {


/**
 * Shared by the button and the text field, so pressing Enter also runs the class.
 */
class RunClassHandler implements ActionListener {
  public void actionPerformed(ActionEvent e){
    MQeAssistant._comment("MQeLauncherRunClass activated");
    runClass(classToRun.getText());
  }
  }

  private Button              button      =   new Button("Run Class");
  private TextField           classToRun  =   new TextField(20);
  private MQeLauncherInterface launcher;
  private boolean              initialised =  false;
  private Panel                panel       =  new Panel(new BorderLayout());
  public void eventOccured(MQeLauncherEvent mle) {}

  /**
   * Entry point
   * @param args command line parameters
   */
  public static void main(String[] args) {
    Frame qMWindow =  new Frame("Java Class Launcher");
    MQeLauncherRunClass me = new MQeLauncherRunClass();
    qMWindow.addWindowListener(new WindowAdapter() {
                                                     public void windowClosing(WindowEvent we) {System.exit(0);}
                                                    }
                              );
    qMWindow.add(me.readyPane(null));
    qMWindow.pack();
    qMWindow.show();

  }

  /**
   * Show the global object to the user
   * @param qML the launcher
   * @return Component the panel containing everything
   */
  public Component readyPane(MQeLauncherInterface qML) {
    // Wiring happens once. Later calls return the same panel and keep the first launcher. main()
    // passes null.
    if (! initialised) {
      this.launcher = qML;
      RunClassHandler runHandler = new RunClassHandler();
      button.addActionListener(runHandler);
      classToRun.addActionListener(runHandler);
      this.panel.add(classToRun,BorderLayout.CENTER);
      this.panel.add(button,BorderLayout.EAST);
      initialised = true;
    }
    return this.panel;
  }

  /**
   * Invokes each public method named main declared directly on the class, with an empty String
   * array. Inherited main methods are skipped.
   */
  public static void runClass(String classToRun) {
    MQeAssistant._comment ("Running "+classToRun+"......");
    String[] args = new String[] {};
    // arguments passed to main, which is static so is invoked on null
    Object[] invokeArgs = new Object[] {args};
    try {
      Class c = MQe.loader.loadClass(classToRun,false);
      Method[] mArray = c.getMethods();
      for (int i = 0; i < mArray.length; i++) {
        if (mArray[i].getDeclaringClass() == c) {
          if (mArray[i].getName ().equals ("main")) {
            mArray[i].invoke(null, invokeArgs);
          }
        }
      }
    } catch (Exception e) {
      // Load failures and exceptions thrown by main, which invoke wraps, are all shown in a
      // dialog.
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      MessageDialog.showMessage("Error trying to run class",sw.toString(),false,true,false);
    }
  }
}
