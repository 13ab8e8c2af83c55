/*
 * Every call to doIt picks the queue manager, either the launcher's or the one active in this JVM,
 * and stores it in onQM. listenQueues then registers this object as a message listener on each
 * queue owned by that manager and keeps their names in listenedQueues. Each arrival appends a
 * timestamped line and re-reads the message counts. Closing the window, or a STOPPING event from
 * the launcher, removes the listeners and disposes the window. The launcher reaches doIt through
 * the button from readyPane, and the smart guide reaches it through go.
 */
package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqeplus.getstarted.smartguidetasks.MQeSmartTask;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * Monitor window and launcher task: lists the local queues of a queue manager with the number of
 * messages on each, and logs each message that arrives on them. The queue manager is the
 * launcher's, or else the one active in this JVM.
 */
public class MonitorTask
    extends Frame
    implements MQeLaunchTask, MQeSmartTask, SmartGuideExit, MQeMessageListenerInterface
{
    /**
     * Declares the two inputs that doIt reads to replace the success and failure strings it
     * returns.
     */
    protected Arg [] syntax = { new Arg ("Good", true, Arg.EXPERT), new Arg ("Bad", true, Arg.EXPERT) };
    protected MQeLauncherInterface launcher = null;
    /**
     * Set by each doIt before listening, so listenQueues, showQueues and unListenQueues all act on
     * that manager.
     */
    protected MQeQueueManager onQM = null;
    /** Names of the queues this window listens on. */
    protected Vector listenedQueues = new Vector();
    protected Button launchButton = new Button("Monitor");
    private List queueList = new List(6);
    private TextArea arrivals = new TextArea(10, 50);
    /**
     * Hour, minute and second only, for example 14:05:09, so entries from different days are not
     * told apart.
     */
    private SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");
    private String goodReturnValue = "Success, monitor running";
    private String badReturnValue = "Failed";

    class LaunchButtonHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            MQeQueueManager qm = launcher.getQM();
            if (qm != null)
                setTitle("MQe Monitor: " + qm.getName());
            // An empty table keeps whatever return strings earlier calls set, and doIt resolves
            // the queue manager again itself.
            doIt(new Hashtable());
        }
    }

    public MonitorTask()
    {
        super("MQe Monitor");
        setLayout(new BorderLayout());
        add(queueList, BorderLayout.NORTH);
        arrivals.setEditable(false);
        add(arrivals, BorderLayout.CENTER);
        setSize(450, 320);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closing();
            }
        });
    }

    /**
     * Stops listening and closes the window; the queue manager keeps running.
     */
    protected void closing()
    {
        // Listeners go first so no later arrival writes to the disposed window.
        unListenQueues();
        dispose();
    }

    public String doIt(Hashtable input)
    {
        // Stored in fields, so an override also holds for later calls that omit it.
        if (input.get("Good") != null)
            goodReturnValue = (String) input.get("Good");
        if (input.get("Bad") != null)
            badReturnValue = (String) input.get("Bad");

        // launcher is set only by readyPane, so a run from the smart guide without it falls back
        // to the manager active in this JVM.
        onQM = (launcher != null) ? launcher.getQM() : MQeAssistant.getActiveQM();
        if (onQM == null || !onQM.checkActive()) {
            MessageDialog.showMessage(getTaskname(),
                    "There is no queue manager running in this JVM,\n"
                    + "try running this task from within MQe Launcher.", false, true, true);
            return badReturnValue;
        }
        try {
            // If this fails partway, the queues already registered stay in listenedQueues, and the
            // next listenQueues or closing removes them.
            listenQueues();
        }
        catch (Exception e) {
            MessageDialog.reportError(e, getTaskname(), "doIt", "Unable to monitor the queues");
            return badReturnValue;
        }
        show();
        return goodReturnValue;
    }

    public void eventOccured(MQeLauncherEvent event)
    {
        // The queues go when the queue manager stops, so the window goes with them.
        if (LauncherQueueManagerEvent.STOPPING.equals(event.getEventName()) && isShowing())
            closing();
    }

    public Arg[] getSyntax()
    {
        return syntax;
    }

    public String getTaskDescription()
    {
        return "Shows the queues of the queue manager and the messages arriving on them";
    }

    public String getTaskname()
    {
        return "MQe Monitor";
    }

    public String go(XVariableSet v, Hashtable h, String s)
    {
        return doIt(h);
    }

    /**
     * Listens on each local queue of the queue manager and shows the list.
     */
    protected void listenQueues() throws Exception
    {
        // Clears earlier registrations so that running doIt again does not add this listener
        // twice.
        unListenQueues();
        Enumeration queues = onQM.getQueueList();
        while (queues.hasMoreElements()) {
            String[] queue = (String[]) queues.nextElement();
            // Each entry pairs an owning queue manager name with a queue name. Only queues whose
            // owner is this manager are kept, and entries owned by any other manager are skipped.
            if (queue[0].equals(onQM.getName())) {
                onQM.addMessageListener(this, queue[1], null);
                listenedQueues.addElement(queue[1]);
            }
        }
        showQueues();
    }

    public void messageArrived(MQeMessageEvent event)
    {
        arrivals.append(timeFormatter.format(new Date()) + "  message arrived on " + event.getQueueName() + "\n");
        showQueues();
    }

    public Component readyPane(MQeLauncherInterface qML)
    {
        // A non-null launcher marks the first call, so the event listener and action handler are
        // added only once however often the pane is requested.
        if (launcher == null) {
            launcher = qML;
            qML.listenForEvent(new LauncherQueueManagerEvent(), this);
            launchButton.addActionListener(new LaunchButtonHandler());
        }
        return launchButton;
    }

    /**
     * One row per listened queue: its name and how many messages it holds.
     */
    protected void showQueues()
    {
        queueList.removeAll();
        for (int i = 0; i < listenedQueues.size(); i++) {
            String name = (String) listenedQueues.elementAt(i);
            try {
                // A queue that cannot be read shows its exception message instead of a count, and
                // the remaining rows are still listed.
                queueList.add(name + "   " + onQM.getQueue(null, name, false).getNumberOfMessages() + " messages");
            }
            catch (Exception e) {
                queueList.add(name + "   " + e.getMessage());
            }
        }
    }

    /**
     * Stops listening on the queues; a queue that has gone meanwhile is passed over.
     */
    protected void unListenQueues()
    {
        for (int i = 0; i < listenedQueues.size(); i++) {
            try {
                onQM.removeMessageListener(this, (String) listenedQueues.elementAt(i), null);
            }
            catch (Exception e) {
                MQeAssistant._comment("MonitorTask: " + e);
            }
        }
        // Emptied even when some removals failed, so those queues are not retried.
        listenedQueues.removeAllElements();
    }
}
