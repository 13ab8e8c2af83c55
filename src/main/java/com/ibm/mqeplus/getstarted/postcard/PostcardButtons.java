package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqeplus.getstarted.LauncherQueueManagerEvent;
import com.ibm.mqeplus.getstarted.MQeLaunchTask;
import com.ibm.mqeplus.getstarted.MQeLauncherEvent;
import com.ibm.mqeplus.getstarted.MQeLauncherInterface;
import com.ibm.mqeplus.getstarted.smartguidetasks.AsyncSatelliteSetupTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.AsyncSatelliteUnsetup;
import com.ibm.mqeplus.getstarted.smartguidetasks.HubSetupTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.HubUnsetupTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.MQeSmartTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.SatelliteDeregisterTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.SatelliteRegisterTask;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.Button;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the main buttons and explanations on the left
 * of the getstarted sample main window
 *
 */
public class PostcardButtons implements MQeLaunchTask, ActionListener {

   /**
    * Each name is loaded by reflection in readyPane and runTask, so each class must be an
    * MQeSmartTask with a public no-argument constructor. Array order is the order of the button
    * rows.
    */
   private String[] satTasks = new String[] {
      AsyncSatelliteSetupTask.class.getName(),
      AsyncSatelliteUnsetup.class.getName(),
      SatelliteRegisterTask.class.getName(),
      SatelliteDeregisterTask.class.getName(),
      PostcardDefaultGUI.class.getName() };

   private String[] hubTasks = new String[] {
      HubSetupTask.class.getName(),
      HubUnsetupTask.class.getName(),
      PostcardDefaultGUI.class.getName()
   };

   /**
    * Stays empty until readyPane picks either hubTasks or satTasks.
    */
   private String[] usingTasks = new String[0];

   private Panel panel = new Panel(new GridBagLayout());

   /**
    * Capture the button press
    */
   public void actionPerformed(ActionEvent ae) {
      // The action command is the task's class name, set in getButton.
      runTask(ae.getActionCommand());
   }


   /**
    * Execute a smart task as a gui daemon
    */
   private void runTask(String sCommand) {

      // Every task runs with an empty argument list, parsed against that task's own syntax.
      final String[] args = new String[0];
      MQeSmartTask mqst = null;

      // Get an instance of the task
      try {
         // Any failure here, including a class that is not an MQeSmartTask, leaves mqst null and
         // leads to the "Unable to run task" dialog.
         mqst = (MQeSmartTask)MQe.loader.loadClass(sCommand, false).newInstance();
      } catch(Exception e) {
         e.printStackTrace();
      }

      // Ensure the task gets run
      if (mqst != null) {
         // This runs on the AWT event thread, so the window does not respond until doIt returns.
         String sResult = mqst.doIt(Arg.parseArgs(args, mqst.getSyntax()));
         // The default GUI task gets no result dialog; every other task reports its result.
         if (!sCommand.equals(PostcardDefaultGUI.class.getName()))
            MessageDialog.showMessage(
               mqst.getTaskname(),
               sCommand+"\nHas run and returned :"+sResult,
               true, false, true, false
               );
      } else
         MessageDialog.showMessage(
            sCommand,
            "Unable to run task",
            true, false, true, false
            );

   }


   /**
    * Listen for the queue manager stopping
    */
   public void eventOccured(MQeLauncherEvent evtIn) {
      // Only this exact event name disables the panel; any other launcher event enables it again.
      if (evtIn.getEventName().equals("Queue manager stopping")) {
         panel.setEnabled(false);
      } else {
         panel.setEnabled(true);
      }
   }


   //*************************************
   // Instance methods
   //*************************************

   /*
    * Construct a button containing a task
    */
   private java.awt.Button getButton (MQeSmartTask smart) {
      Button button = new Button(smart.getTaskname());
      // Only the class name is kept, so each click creates a fresh task instance in runTask.
      button.setActionCommand(smart.getClass().getName());
      button.addActionListener(this);
      return button;
   }


   /*
    * Construct  a label to tell the user what the task does
    */
   private Label getLabel (MQeSmartTask smart) {
      return new Label(smart.getTaskDescription());
   }


   /**
    * Returns an Component (usually a Panel) which will
    * be shown in the centre of this sample's main panel.
    */
   public Component readyPane(MQeLauncherInterface dispatcher) {

      // Get the Listen flag from the inifile
      //
      boolean flgListen   = false;
      // Set when the GetStarted section has a QMType field, whatever its value.
      boolean flgQMtype   = false;
      // True only when QMType is exactly "Hub"; any other value counts as a satellite.
      boolean bHubOrSat	  = false;

      // If reading the ini file fails, every flag stays false and the satellite tasks are shown.
      try {
         MQeFields mqfInstIniFile = dispatcher.getIniFile();

         // GetStarted is only read inside the Listener section check, so without a Listener
         // section QMType is ignored.
         if (mqfInstIniFile.contains("Listener")) {

            MQeFields mqfListener = mqfInstIniFile.getFields("Listener");
            if (mqfListener.contains("Listen"))
               flgListen = true;

            // Get the hub_or_sat flag from the inifile
            if (mqfInstIniFile.contains("GetStarted")) {
               MQeFields mqfGetStart = mqfInstIniFile.getFields("GetStarted");
               if (mqfGetStart.contains("QMType"))
                  flgQMtype = true;

               // Which kind of QMgr is this?
               if (flgQMtype) {
                  String s = mqfGetStart.getAscii("QMType");
                  bHubOrSat = s.equals("Hub");
               }
            }
         }
      } catch(Exception e) {
         e.printStackTrace();
      }

      // Decide which of the tasks to do
      //
      dispatcher.listenForEvent(new LauncherQueueManagerEvent(), this);

      // If the queue manager has the Listen field set,
      // show the hub setup buttons, otherwise show the sat setup
      // ones.
      //
      if (flgListen)
         usingTasks = hubTasks;
      else
         usingTasks = satTasks;

      // If the Qmgr of a particular kind has been configured as such,
      //
      if (flgQMtype && bHubOrSat)
         usingTasks = hubTasks;
      // Together with the test above, an explicit QMType overrides the Listen flag. For example,
      // Listen set with QMType "Hub" gives hubTasks, but Listen set with any other QMType gives
      // satTasks.
      if (flgQMtype && !bHubOrSat)
         usingTasks = satTasks;


      // Give each button and label it's task and descriptions
      //
      for(int i = 0; i < usingTasks.length; i++) {

         MQeSmartTask mst;
         try {
            // The instance is only used to read the task name and description. If it fails, that
            // row is skipped and its gridy value is left empty.
            mst = (MQeSmartTask)MQe.loader.loadClass(usingTasks[i],false).newInstance();
            MQeAssistant._comment("Resolved "+ usingTasks[i]);

            GridBagConstraints gbc1 = new GridBagConstraints();
            // Row i holds the button in column 0 and its description label in column 1.
            gbc1.gridx=0; gbc1.gridy=i;
            gbc1.anchor=GridBagConstraints.CENTER;
            gbc1.fill =GridBagConstraints.HORIZONTAL;
            gbc1.insets = new Insets(2,2,2,2);
            panel.add(getButton(mst),gbc1);

            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.gridx=1; gbc2.gridy=i;
            gbc2.anchor=GridBagConstraints.CENTER;
            gbc2.fill =GridBagConstraints.HORIZONTAL;
            gbc2.insets = new Insets(2,2,2,2);
            panel.add(getLabel(mst),gbc2);
         } catch (Exception e) {
            e.printStackTrace();
         }
      } // for

      // Rows are added to the same panel field on every call.
      return panel;
   }

}
