/*
 * Implements the postcard window, an AWT frame in which one named user writes, sends, saves,
 * replies to and browses short text messages through a Mailbox on the local MQe queue manager.
 * doIt is reached from go, runTask, main or the launcher button. It resolves the queue manager and
 * parameters, creates and activates the Mailbox with this frame as its listener, and shows the
 * window. Button and menu events reach IvjEventHandler, which dispatches on the event source to
 * the connEto methods. Every postcard lives in postcardLog, and updateList rebuilds the visible
 * list from it after each change, so list row i describes log entry i.
 */
package com.ibm.mqeplus.getstarted.postcard;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqeplus.getstarted.MQeLaunchTask;
import com.ibm.mqeplus.getstarted.MQeLauncherEvent;
import com.ibm.mqeplus.getstarted.MQeLauncherInterface;
import com.ibm.mqeplus.getstarted.smartguidetasks.MQeSmartTask;
import com.ibm.mqeplus.getstarted.smartguidetasks.MQeTask;
import com.ibm.mqeplus.rules.TimedTriggerQMRule;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.ListeningPanelWithBackground;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * One object serves as the launcher task, the smart-guide exit and the mailbox listener at once.
 * Every entry point shares the single mailbox in mb, the log in postcardLog and the widgets that
 * the private get methods build lazily and cache.
 */
public class PostcardDefaultGUI
    extends Frame
    implements MQeLaunchTask, MailboxListener, MQeSmartTask, MQeTask, SmartGuideExit
{
    private Label ivjCaptionLabel = null;
    private Label postcardRead = null;
    private Label postcardRead2 = null;
    private Label ivjConnected = null;
    private Label ivjSuspended = null;;
    private MenuItem ivjConnectNowItem = null;
    private ListeningPanelWithBackground ivjContentsPane = null;
    private Button ivjDeleteButton = null;
    /**
     * One handler instance is registered on every widget by initConnections. As a field
     * initializer it is created before the constructor body runs initialize, so it already exists
     * when the listeners are added.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private MenuItem ivjExitMenuItem = null;
    private MenuItem ivjIsConnectedItem = null;
    private Label ivjFromLabel = null;
    private Label ivjFromOnLabel = null;
    private TextField ivjFromOnQM = null;
    private TextField ivjFromUser = null;
    private Label ivjListLabel = null;
    /**
     * Rows of this list mirror postcardLog by position. Selecting a row makes logListItemEvent
     * read the log entry at the same index.
     */
    private List ivjLogList = null;
    /**
     * Checkbox state is kept in step with the mailbox suspend flag by connEtoC11 and connEtoC4.
     */
    private CheckboxMenuItem suspendItem = null;

    private TextArea ivjMessageArea = null;
    private Label ivjMQeLabel = null;
    private Button ivjNewButton = null;
    private MenuBar ivjPostcardDefaultGUIMenuBar = null;
    private Label ivjToLabel = null;
    private TextField ivjToOnBox = null;
    private Label ivjToOnLabel = null;
    private TextField ivjToUserBox = null;
    /**
     * These strings must equal the action commands set on the Edit, Reply and Send buttons,
     * because sendReplyButton_ActionPerformed picks its branch by comparing the event's command
     * with them.
     */
    protected String buttonFwd     = "Edit";
    protected String buttonRpl     = "Reply";
    protected String buttonSnd     = "Send";
    /**
     * Each element is an Object[3]. Slot 0 holds a state string (URD, RED, SNT, SAV or FLD), slot
     * 1 holds the MQePostcard, and slot 2 holds the HH:mm:ss time at which the entry was logged.
     * Entries are appended by savePostcard, newPostcardsArrived and the Send branch, and removed
     * only by delete.
     */
    protected Vector postcardLog     = new Vector();

    /**
     * State tags for slot 0 of a log entry, together with URD, SAV, SNT and FLD. lookAtPostcard
     * and updateList compare them with equals, so each value must stay distinct from the others.
     */
    protected String RED = "Read";
    protected String SAV = "Saved";
    protected String SNT = "Sent";

    protected String URD = "Unread";
    private Menu ivjMainMenu = null;
    /**
     * Becomes true only when a log entry has been selected and shown. newPostcard,
     * continueNewPostcard and replyPostcard clear it, and setComponents reads it to decide whether
     * the date and time labels reappear.
     */
    private boolean wasPostcardVisible = false;
    private Menu advMenu = null;
    private String timestamp = "";
    /**
     * Computed once when the class loads. Every image path used by the frame is this directory
     * plus a file name.
     */
    private static String imagesDir = PostcardAssistant.resolveDir() + File.separator + "images" + File.separator;

    /**
     * The launcher places this button through readyPane, and pressing it runs doIt with an empty
     * parameter table.
     */
    protected Button launchButton = new Button("MQePostcard");

    /**
     * Stays null until doIt creates it. closing, connectNow, testConnection, newPostcard and the
     * suspend handlers all call it, so they depend on doIt having run first.
     */
    protected Mailbox mb;
    /**
     * Set from the launcher by readyPane, or looked up by doIt from MQeAssistant when it is still
     * null at that point.
     */
    protected MQeQueueManager onQM = null;
    protected String onQMname = "No queue manager";

    /**
     * syntax[0] is Name and may be made optional by getSyntax. PollSeconds is optional and is
     * declared with Arg.EXPERT as its third argument.
     */
    protected Arg [] syntax = { new Arg ("Name"), new Arg ("Hub", true), new Arg ("PollSeconds", true, Arg.EXPERT) };
    /**
     * Produces the HH:mm:ss stamp stored in slot 2 of each log entry and the text of the second
     * date label. For example, a quarter past two in the afternoon and nine seconds is formatted
     * as 14:15:09.
     */
    private DateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");
    /**
     * Reset to zero and recounted on every updateList pass, so it always matches the number of URD
     * entries in the log after a rebuild.
     */
    protected int unread = 0;
    protected String user = "nobody";
    /**
     * True while the editor holds a draft that has not been sent. newPostcard and lookAtPostcard
     * check it and call savePostcard before replacing the fields, so the draft is logged as SAV
     * instead of being lost.
     */
    protected boolean workingOnPostcard = false;
    /**
     * doIt returns this string when it fails and goodReturnValue when it succeeds. A caller can
     * replace either one through the "Bad" and "Good" keys of the input table.
     */
    private String badReturnValue = "Failed";
    /**
     * frontImage, backImage and middleImage are assigned in getContentsPane and are only exposed
     * through their getters and setters.
     */
    private String frontImage;
    private String backImage;
    private String middleImage;
    private String postcardQMname;
    /**
     * initComponents fills exactly fourteen slots, and setComponents calls setVisible on every
     * slot. A component added to this group needs a larger array and a filled slot, or the loop
     * fails on null.
     */
    private Component [] components = new Component[14];
    protected String FLD = "Fail";
    private String goodReturnValue = "Success, GUI running";
    private Button ivjEditButton = null;
    private Button ivjReplyButton = null;
    private Button ivjSendButton = null;
    /**
     * Shown as help text by Arg.complete in both doIt and main.
     */
    private String parmhelp = "Name is a required parameter.  It is the username that you\n"
                             + "use to send and receive postcards.\n"
                             + "\n"
                             + "You will not normally need to fill in a value for Hub, it is\n"
                             + "only required if you are running on a synchronous satellite\n"
                             + "and there is more than one remote queue definition to a queue\n"
                             + "called \"postcard\".";

    /**
     * PostcardDefaultGUI constructor.
     */
    public PostcardDefaultGUI()
    {
        super();
        // Builds the whole widget tree and wires the listeners but creates no mailbox. The frame
        // stays hidden until doIt calls show.
        initialize();
    }

    /**
     * Deactivates the mailbox and disposes of the window.
     */
    protected void closing()
    {
        // Reached from the Exit menu item and the window close button. The mailbox is deactivated
        // before the frame is disposed, so it stops working for a window that no longer exists.
        mb.deactivate();
        this.dispose();
    }

    /**
     * Window close handler. Like every connEto method, it routes any Throwable to handleException,
     * so a failure stays inside the handler and does not reach the AWT event thread.
     */
    private void connEtoC1(WindowEvent event)
    {
        try {
            closing();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handles the Check Connection menu item. The result of isHubContactable is not used here.
     */
    private void connEtoC10()
    {
        try {
            testConnection();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handles the Suspend Postcards checkbox. The SUSPENDED label, the menu item state and the
     * mailbox flag are always set together, so the three stay consistent.
     */
    private void connEtoC11(ItemEvent event)
    {
        try {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                suspendGUI(true);
                suspendItem.setState(true);
                mb.setSuspend(true);
            }
            else {
                suspendGUI(false);
                suspendItem.setState(false);
                mb.setSuspend(false);
                // After resuming, the mailbox is asked to check at once rather than waiting for
                // its next trigger.
                mb.checkNow();
            }
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handles the Exit menu item, which takes the same closing path as the window close button.
     */
    private void connEtoC2()
    {
        try {
            closing();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC3()
    {
        try {
            // The card is turned to its front before the fields are cleared, so the freshly
            // cleared editor is the side that is shown.
            isFront();
            newPostcard();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC4()
    {
        try {
            // Connect Now clears the suspend state on both the menu item and the mailbox before
            // sendAndReceive, so the exchange is not blocked by an earlier suspend.
            suspendItem.setState(false);
            mb.setSuspend(false);
            connectNow();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handles the Delete button. The card is turned to its front before the selected entry is
     * removed and a new draft starts.
     */
    private void connEtoC5()
    {
        try {
            isFront();
            delete();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC6()
    {
        try {
            // The date and time labels are only shown when getReversed returns false.
            // wasPostcardVisible is recorded either way, so a later setComponents(true) brings
            // them back.
            if (!ivjContentsPane.getReversed()) {
                getPostcardReadLabel().setVisible(true);
                getPostcardReadLabel2().setVisible(true);
            }
            wasPostcardVisible = true;
            isFront();
            logListItemEvent();
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC7 and connEtoC8 pass the Edit and Reply events straight on.
     * sendReplyButton_ActionPerformed tells them apart by their action commands.
     */
    private void connEtoC7(ActionEvent event)
    {
        try {
            sendReplyButton_ActionPerformed(event);
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC8(ActionEvent event)
    {
        try {
            sendReplyButton_ActionPerformed(event);
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Only the Send path checks the destination queue manager name. An invalid name shows a
     * dialog, nothing is sent and nothing is logged.
     */
    private void connEtoC9(ActionEvent event)
    {
        try {
            if (PostcardTasks.isQMnameValid(getToOnBox().getText())) {
                sendReplyButton_ActionPerformed(event);
            }
            else {
                MessageDialog.showMessage("Invalid Queue Manager Name",
                        "The Queue Manager name that you wish to send the Postcard to is invalid.\n"
                        + "Check that it contains no spaces, no invalid characters and does not exceed the maximum length.");
            }
        }
        catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Asks the mailbox to exchange messages now. Requires doIt to have created mb.
     */
    public void connectNow()
    {
        mb.sendAndReceive();
    }

    /**
     * Reopens a sent, saved or failed entry as a new editable draft. The message and To fields are
     * copied, but From is always the current user and mailbox. The original log entry is left
     * unchanged, and the edited text enters the log only when it is saved or sent.
     */
    protected void continueNewPostcard(Object[] entry)
    {
        workingOnPostcard = true;
        getMessageArea().setEditable(true);
        getToOnBox().setEditable(true);
        getToUserBox().setEditable(true);
        String state = (String) entry[0];
        MQePostcard postcard = (MQePostcard) entry[1];
        // select(-1) clears the list selection so the draft is no longer tied to the row it came
        // from.
        getLogList().select(-1);
        getEditButton().setEnabled(false);
        getReplyButton().setEnabled(false);
        getSendButton().setEnabled(true);
        getMessageArea().setText(postcard.getMessage());
        getToOnBox().setText(postcard.getToMailboxOnQM());
        getToUserBox().setText(postcard.getToUser());
        getFromUser().setText(user);
        getFromOnQM().setText(mb.getMailboxOn());
        getPostcardReadLabel().setVisible(false);
        getPostcardReadLabel2().setVisible(false);
        wasPostcardVisible = false;
    }

    /**
     * Removes the selected postcard from the log.
     */
    protected void delete()
    {
        // getSelectedIndex returns -1 when no row is selected. In that case a dialog is shown and
        // the log is left untouched.
        if ( getLogList().getSelectedIndex() < 0 )
        {
            MessageDialog.showMessage("Postcard Not Selected",
                    "You have not seleted a postcard from the log list.\n"
                    + "Select the postcard you want to delete and try again.");
        }
        else
        {
            // Safe to use the list index directly because updateList adds log entry i at row i.
            postcardLog.removeElementAt(getLogList().getSelectedIndex());
            // newPostcard runs after the removal, so a draft it saves is appended to the already
            // shortened log. updateList then redraws the list without the deleted row.
            newPostcard();
            updateList();
        }
    }

    /**
     * Use the doIt() method to run the task with an empty parameter table.
     */
    public void doIt()
    {
        // An empty table leaves every argument to Arg.complete, and the result string of
        // doIt(Hashtable) is discarded.
        doIt(new Hashtable());
        return;
    }

    /**
     * Use the doIt(Hashtable) method to run the task with the parameters in
     * the hashtable given.
     * @param input A hashtable containing the required parameters.
     */
    public String doIt(Hashtable input)
    {
        // A null table fails at once, with no dialog, and the window stays hidden.
        if (input == null)
            return badReturnValue;

        // A queue manager already supplied by readyPane is kept; the active one is looked up only
        // when none was given.
        if (onQM == null) {
            onQM = MQeAssistant.getActiveQM();
        }
        
        // Optional "Good" and "Bad" entries replace the strings this call and later calls return.
        if (input.get("Good") != null) {
            goodReturnValue = (String) input.get("Good");
        }
        if (input.get("Bad") != null) {
            badReturnValue = (String) input.get("Bad");
        }

        if (onQM == null){
            // Without a queue manager there is no mailbox to work with, so the frame is disposed
            // and the failure value returned.
            MessageDialog.showMessage(this.getTaskname(),
                    "There is no queue manager running in this JVM,\n"
                    + "try running this task from within MQe Launcher.", false, true, true);
            dispose();
            return badReturnValue;
        }

        // Arg.complete merges the input with the syntax and help text; its result supplies Name,
        // Hub and PollSeconds.
        Hashtable completed = Arg.complete(this.getTaskname(), parmhelp, this.getSyntax(), input);
        String username = (String) completed.get("Name");
        MQeAssistant._comment(String.valueOf(completed) + "   " + username);
        String hub = (String) completed.get("Hub");
        String pollSeconds = (String) completed.get("PollSeconds");
        // PollSeconds is parsed as a float, so "2.5" sets an interval of 2.5 seconds. A
        // non-numeric value makes new Float throw; the exception is printed and the interval is
        // left unchanged. The value goes to a static method of TimedTriggerQMRule, not to this
        // window's mailbox.
        if (pollSeconds != null) {
            try {
                TimedTriggerQMRule.setTriggerIntervalSeconds((new Float(pollSeconds)).floatValue());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // user must be set before newPostcard below, which copies it into the From field.
        this.user = username;

        // If the name cannot be read and reportError returns true, the task carries on, and the
        // title keeps the previous onQMname ("No queue manager" on a first run).
        try {
            onQMname = onQM.getName();
        }
        catch (Exception e) {
            if (!MessageDialog.reportError(e, this.getTaskname(), "doIt", "Unable to get Queue manager name")) {
                dispose();
                return badReturnValue;
            }
        }

        // The mailbox must exist before newPostcard, which reads mb.getMailboxOn() for the From
        // field. A mailbox from an earlier run of this window is deactivated first.
        if (mb != null) mb.deactivate();
        mb = new Mailbox();
        mb.setUsername(username);
        mb.setHub(hub);
        mb.addMailboxListener(this);
        mb.activate();

        // For a non-async mailbox the title also names the mailbox location from getMailboxOn. For
        // an async one it shows only the user and queue manager.
        if (!mb.async) {
            this.setTitle("MQePostcard: " + username + " on " + onQMname + " mailbox " + mb.getMailboxOn());
        }
        else {
            this.setTitle("MQePostcard: " + username + " on " + onQMname);
        }

        // The frame is shown first, then newPostcard fills the From fields and readies an empty
        // draft.
        this.show();
        newPostcard();

        return goodReturnValue;
    }

    /**
     * Launcher events are ignored by this task.
     */
    public void eventOccured(MQeLauncherEvent event)
    {}

    /**
     * Method to gather the parameters that this task needs.
     *
     * @returns A boolean value indicating whether the method was successful or not.
     * This implementation always returns <TT>TRUE</TT>.
     */
    public boolean gatherInformation()
    {
        // No information needs gathering, so the task is always ready.
        return true;
    }

    /**
     * Get the Advanced menu
     */
    private Menu getAdvMenu()
    {
        // Holds the suspend checkbox and a Start Trace item. The trace item has its own anonymous
        // listener that calls MQeAssistant.traceOn and bypasses IvjEventHandler.
        if (advMenu == null) {
            try {
                advMenu = new Menu();
                advMenu.setLabel("Advanced");
                advMenu.add(getSuspendItem());

                MenuItem item = new MenuItem("Start Trace...");

                advMenu.add(item);
                item.addActionListener(new ActionListener() {

                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        MQeAssistant.traceOn();
                    }
                });
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return advMenu;
    }

    /**
     * Method to return the name of the image to be used as the background image
     * when the contents panel is in the flip position.
     */
    public String getBackImage()
    {
        return backImage;
    }

    /**
     * Return the CaptionLabel property value.
     * @return java.awt.Label
     */
    private Label getCaptionLabel()
    {
        // Like the other widget getters, this builds the widget on its first call and returns the
        // cached one afterwards. IvjEventHandler compares event sources with the objects these
        // getters return, which works only because every call hands back the same instance.
        if (ivjCaptionLabel == null) {
            try {
                ivjCaptionLabel = new Label();
                ivjCaptionLabel.setName("CaptionLabel");
                ivjCaptionLabel.setFont(new Font("Arial", Font.ITALIC, 12));
                ivjCaptionLabel.setText("Commercial Messaging");

                ivjCaptionLabel.setBackground(new Color(226, 231, 247));
                // Absolute bounds are required because the contents pane uses a null layout.
                ivjCaptionLabel.setBounds(8, 21, 138, 15);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjCaptionLabel;
    }

    /**
     * Return the ConnectNowItem property value.
     * @return java.awt.MenuItem
     */
    private MenuItem getConnectNowItem()
    {
        if (ivjConnectNowItem == null) {
            try {
                ivjConnectNowItem = new MenuItem();
                ivjConnectNowItem.setLabel("Connect Now");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjConnectNowItem;
    }

    /**
     * Return the Connected property value.
     * @return java.awt.Label
     */
    private Label getConnected()
    {
        if (ivjConnected == null) {
            try {
                ivjConnected = new Label();
                ivjConnected.setName("Connected");
                ivjConnected.setFont(new Font("dialog", Font.BOLD, 14));
                ivjConnected.setText("....DISCONNECTED....");
                ivjConnected.setForeground(Color.red);
                // This label occupies the same spot as the list label and starts hidden.
                // syncConnChanged moves the list label down 30 pixels and shows this one while the
                // mailbox is disconnected.
                ivjConnected.setBounds(370, 6, 229, 19);
                ivjConnected.setAlignment(Label.CENTER);
                ivjConnected.setVisible(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjConnected;
    }

    /**
     * Return the ContentsPane property value.
     * @return ListeningPanelWithBackground
     */
    private ListeningPanelWithBackground getContentsPane()
    {
        if (ivjContentsPane == null) {
            try {
                // The panel receives this frame, and setComponents and the image getters here are
                // public for it.
                ivjContentsPane = new ListeningPanelWithBackground(this);
                ivjContentsPane.setName("ContentsPane");
                ivjContentsPane.setImageFile(".//PCFrame.gif");
                ivjContentsPane.setLayout(null);
                ivjContentsPane.setBackground(new Color(173, 173, 173));
                // getContentsPane is called again while the panel is being filled. That is safe
                // because the field is already assigned and the inner call returns the same panel.
                getContentsPane().add(getToUserBox(), getToUserBox().getName());
                getContentsPane().add(getToOnBox(), getToOnBox().getName());
                getContentsPane().add(getMessageArea(), getMessageArea().getName());
                getContentsPane().add(getListLabel(), getListLabel().getName());
                getContentsPane().add(getMQeLabel(), getMQeLabel().getName());
                getContentsPane().add(getLogList(), getLogList().getName());
                getContentsPane().add(getNewButton(), getNewButton().getName());
                getContentsPane().add(getDeleteButton(), getDeleteButton().getName());
                getContentsPane().add(getCaptionLabel(), getCaptionLabel().getName());
                getContentsPane().add(getToLabel(), getToLabel().getName());
                getContentsPane().add(getToOnLabel(), getToOnLabel().getName());
                getContentsPane().add(getFromLabel(), getFromLabel().getName());
                getContentsPane().add(getFromUser(), getFromUser().getName());
                getContentsPane().add(getFromOnLabel(), getFromOnLabel().getName());
                getContentsPane().add(getFromOnQM(), getFromOnQM().getName());
                getContentsPane().add(getEditButton(), getEditButton().getName());
                getContentsPane().add(getSendButton(), getSendButton().getName());
                getContentsPane().add(getReplyButton(), getReplyButton().getName());
                getContentsPane().add(getConnected(), getConnected().getName());
                getContentsPane().add(getSuspended(), getSuspended().getName());
                getContentsPane().add(getPostcardReadLabel(), getPostcardReadLabel().getName());
                getContentsPane().add(getPostcardReadLabel2(), getPostcardReadLabel2().getName());
                // These three image names are only stored here; the last setImageFile below
                // replaces the relative image set at the start.
                setFrontImage(imagesDir + "back2front.gif");
                setBackImage(imagesDir + "front2back.gif");
                setMiddleImage(imagesDir + "nonstop.gif");
                ivjContentsPane.setImageFile(imagesDir + "PCFrame.gif");

            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjContentsPane;
    }

    /**
     * Return the DeleteButton property value.
     * @return java.awt.Button
     */
    private Button getDeleteButton()
    {
        if (ivjDeleteButton == null) {
            try {
                ivjDeleteButton = new Button();
                ivjDeleteButton.setName("DeleteButton");
                ivjDeleteButton.setBounds(487, 177, 90, 23);
                ivjDeleteButton.setLabel("Delete");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjDeleteButton;
    }

    /**
     * Return the EditButton property value.
     * @return java.awt.Button
     */
    private Button getEditButton()
    {
        if (ivjEditButton == null) {
            try {
                ivjEditButton = new Button();
                ivjEditButton.setName("EditButton");
                ivjEditButton.setBounds(185, 165, 56, 23);
                // This command and those of Reply and Send must match buttonFwd, buttonRpl and
                // buttonSnd.
                ivjEditButton.setActionCommand("Edit");
                ivjEditButton.setLabel("Edit");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjEditButton;
    }

    /**
     * Return the ExitMenuItem property value.
     * @return java.awt.MenuItem
     */
    private MenuItem getExitMenuItem()
    {
        if (ivjExitMenuItem == null) {
            try {
                ivjExitMenuItem = new MenuItem();
                ivjExitMenuItem.setLabel("Exit");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjExitMenuItem;
    }

    /**
     * Return the FromLabel property value.
     * @return java.awt.Label
     */
    private Label getFromLabel()
    {
        if (ivjFromLabel == null) {
            try {
                ivjFromLabel = new Label();
                ivjFromLabel.setName("FromLabel");
                ivjFromLabel.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjFromLabel.setText("From");

                ivjFromLabel.setBackground(new Color(226, 229, 247));
                ivjFromLabel.setBounds(9, 164, 36, 17);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjFromLabel;
    }

    /**
     * Return the FromOnLabel property value.
     * @return java.awt.Label
     */
    private Label getFromOnLabel()
    {
        if (ivjFromOnLabel == null) {
            try {
                ivjFromOnLabel = new Label();
                ivjFromOnLabel.setName("FromOnLabel");
                ivjFromOnLabel.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjFromOnLabel.setText("On");

                ivjFromOnLabel.setBackground(new Color(226, 229, 247));
                ivjFromOnLabel.setBounds(9, 186, 36, 17);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjFromOnLabel;
    }

    /**
     * Return the FromOnQM property value.
     * @return java.awt.TextField
     */
    private TextField getFromOnQM()
    {
        if (ivjFromOnQM == null) {
            try {
                ivjFromOnQM = new TextField();
                ivjFromOnQM.setName("FromOnQM");
                ivjFromOnQM.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjFromOnQM.setText("No Queue Manager");

                ivjFromOnQM.setBackground(Color.white);
                ivjFromOnQM.setBounds(49, 186, 124, 19);
                // Both From fields are read-only. Code fills them from user and the mailbox or
                // from a shown postcard, and savePostcard and Send read them back as the sender.
                ivjFromOnQM.setEditable(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjFromOnQM;
    }

    /**
     * Return the FromUser property value.
     * @return java.awt.TextField
     */
    private TextField getFromUser()
    {
        if (ivjFromUser == null) {
            try {
                ivjFromUser = new TextField();
                ivjFromUser.setName("FromUser");
                ivjFromUser.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjFromUser.setText("Nobody");

                ivjFromUser.setBackground(Color.white);
                ivjFromUser.setBounds(49, 165, 124, 19);
                ivjFromUser.setEditable(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjFromUser;
    }

    /**
     * Method to return the name of the image to be used as the front image
     * when the contents panel is in the flip position.
     */
    public String getFrontImage()
    {
        return frontImage;
    }

    /**
     * Return the false flag
     */
    public boolean getIsApplicable()
    {
        return false;
    }

    /**
     * Get the IsConnectedItem property
     */
    private MenuItem getIsConnectedItem()
    {
        if (ivjIsConnectedItem == null) {
            try {
                ivjIsConnectedItem = new MenuItem();
                ivjIsConnectedItem.setLabel("Check Connection");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjIsConnectedItem;
    }

    /**
     * Return the ListLabel property value.
     * @return java.awt.Label
     */
    private Label getListLabel()
    {
        if (ivjListLabel == null) {
            try {
                ivjListLabel = new Label();
                ivjListLabel.setName("ListLabel");
                ivjListLabel.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjListLabel.setText("Postcards Sent And Received");

                ivjListLabel.setBounds(370, 6, 233, 19);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjListLabel;
    }

    /**
     * Return the LogList property value.
     * @return java.awt.List
     */
    private List getLogList()
    {
        if (ivjLogList == null) {
            try {
                ivjLogList = new List();
                ivjLogList.setName("LogList");
                ivjLogList.setFont(new Font("monospaced", Font.PLAIN, 12));
                // A monospaced font keeps the fixed-width names that updateList writes aligned in
                // columns.
                ivjLogList.setBounds(371, 26, 229, 148);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjLogList;
    }

    /**
     * Return the MQeLabel property value.
     * @return java.awt.Label
     */
    private Label getMQeLabel()
    {
        if (ivjMQeLabel == null) {
            try {
                ivjMQeLabel = new Label();
                ivjMQeLabel.setName("MQeLabel");
                ivjMQeLabel.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 14));
                ivjMQeLabel.setText("MQSeries Everyplace");

                ivjMQeLabel.setBackground(new Color(226, 231, 247));
                ivjMQeLabel.setBounds(8, 4, 157, 18);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjMQeLabel;
    }

    /**
     * Return the MainMenu property value.
     * @return java.awt.Menu
     */
    private Menu getMainMenu()
    {
        if (ivjMainMenu == null) {
            try {
                ivjMainMenu = new Menu();
                ivjMainMenu.setLabel("Main Menu");
                ivjMainMenu.add(getConnectNowItem());
                ivjMainMenu.add(getIsConnectedItem());
                ivjMainMenu.add(getExitMenuItem());
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjMainMenu;
    }

    /**
     * Return the MessageArea property value.
     * @return java.awt.TextArea
     */
    private TextArea getMessageArea()
    {
        if (ivjMessageArea == null) {
            try {
                ivjMessageArea = new TextArea();
                ivjMessageArea.setName("MessageArea");
                ivjMessageArea.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjMessageArea.setBounds(9, 45, 164, 109);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjMessageArea;
    }

    /**
     * Method to return the name of the image to be used as the middle image
     * when the contents panel is in the flip position.
     */
    public String getMiddleImage()
    {
        return middleImage;
    }

    /**
     * Return the NewButton property value.
     * @return java.awt.Button
     */
    private Button getNewButton()
    {
        if (ivjNewButton == null) {
            try {
                ivjNewButton = new Button();
                ivjNewButton.setName("NewButton");
                ivjNewButton.setBounds(396, 177, 90, 23);
                ivjNewButton.setLabel("New");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjNewButton;
    }

    /**
     * Method to return a String to use to describe the expected parameters
     */
    public String getParmhelp()
    {
        return parmhelp;
    }

    /**
     * Return the PostcardDefaultGUIMenuBar property value.
     * @return java.awt.MenuBar
     */
    private MenuBar getPostcardDefaultGUIMenuBar()
    {
        if (ivjPostcardDefaultGUIMenuBar == null) {
            try {
                ivjPostcardDefaultGUIMenuBar = new MenuBar();
                ivjPostcardDefaultGUIMenuBar.add(getMainMenu());
                ivjPostcardDefaultGUIMenuBar.add(getAdvMenu());
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjPostcardDefaultGUIMenuBar;
    }

    /**
     * Return the date label
     * @return java.awt.Label
     */
    private Label getPostcardReadLabel()
    {
        if (postcardRead == null) {
            try {
                postcardRead = new Label();
                postcardRead.setName("postcardRead");
                postcardRead.setFont(new Font("dialog", Font.ITALIC, 12));
                postcardRead.setText("");
                postcardRead.setBackground(new Color(226, 229, 247));
                postcardRead.setBounds(191, 4, 120, 19);
                postcardRead.setAlignment(Label.RIGHT);
                postcardRead.setVisible(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return postcardRead;
    }

    /**
     * Return the time label
     * @return java.awt.Label
     */
    private Label getPostcardReadLabel2()
    {
        if (postcardRead2 == null) {
            try {
                postcardRead2 = new Label();
                postcardRead2.setName("postcardRead2");
                postcardRead2.setFont(new Font("dialog", Font.ITALIC, 12));
                postcardRead2.setText("");
                postcardRead2.setBackground(new Color(226, 229, 247));
                postcardRead2.setBounds(191, 23, 120, 19);
                postcardRead2.setAlignment(Label.RIGHT);
                postcardRead2.setVisible(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return postcardRead2;
    }

    /**
     * Return the ReplyButton property value.
     * @return java.awt.Button
     */
    private Button getReplyButton()
    {
        if (ivjReplyButton == null) {
            try {
                ivjReplyButton = new Button();
                ivjReplyButton.setName("ReplyButton");
                ivjReplyButton.setBounds(241, 165, 56, 23);
                ivjReplyButton.setActionCommand("Reply");
                ivjReplyButton.setLabel("Reply");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjReplyButton;
    }

    /**
     * Return the SendButton property value.
     * @return java.awt.Button
     */
    private Button getSendButton()
    {
        if (ivjSendButton == null) {
            try {
                ivjSendButton = new Button();
                ivjSendButton.setName("SendButton");
                ivjSendButton.setBounds(298, 165, 56, 23);

                ivjSendButton.setActionCommand("Send");
                ivjSendButton.setLabel("Send");
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjSendButton;
    }

    /**
     * Return the Suspend Postcards menu item.
     */
    private CheckboxMenuItem getSuspendItem()
    {
        if (suspendItem == null) {
            try {
                suspendItem = new CheckboxMenuItem();
                suspendItem.setLabel("Suspend Postcards");
                suspendItem.setState(false);
            }
            catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return suspendItem;
    }

    /**
     * Return the Suspended property value.
     * @return java.awt.Label
     */
    private Label getSuspended()
    {
        if (ivjSuspended == null) {
            try {
                ivjSuspended = new Label();
                ivjSuspended.setName("Suspended");
                ivjSuspended.setFont(new Font("dialog", Font.BOLD, 14));
                ivjSuspended.setText("....SUSPENDED....");
                ivjSuspended.setBounds(370, 208, 229, 19);
                ivjSuspended.setForeground(Color.red);
                ivjSuspended.setAlignment(Label.CENTER);
                ivjSuspended.setVisible(false);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjSuspended;
    }

    /**
     * Method used to return the syntax of the task's arguments.
     * The Name argument becomes optional when a default user is configured.
     * @returns the Arg objects so described.
     */
    public Arg[] getSyntax()
    {
        // Name becomes optional only when a configuration queue exists and supplies a default
        // user. Because the shared syntax array is changed in place and never set back, it stays
        // optional for this object afterwards.
        if (PostcardConfigQMgr.configQueueExists()) {
            if (PostcardConfigQMgr.getDefaultUser() != null) {
                syntax[0].setArgumentOptional(true);
            }
        }
        return syntax;
    }

    /**
     * Returns the full description of the task
     */
    public String getTaskDescription()
    {
        return "The postcard application uses MQe to send and receive simple text messages";
    }

    /**
     * Method used to return a name for the task
     */
    public String getTaskname()
    {
        return "MQe Postcard";
    }

    /**
     * Return the ToLabel property value.
     * @return java.awt.Label
     */
    private Label getToLabel()
    {
        if (ivjToLabel == null) {
            try {
                ivjToLabel = new Label();
                ivjToLabel.setName("ToLabel");
                ivjToLabel.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjToLabel.setText("To");

                ivjToLabel.setBackground(new Color(226, 229, 247));
                ivjToLabel.setBounds(191, 53, 27, 17);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjToLabel;
    }

    /**
     * Return the ToOnBox property value.
     * @return java.awt.TextField
     */
    private TextField getToOnBox()
    {
        if (ivjToOnBox == null) {
            try {
                ivjToOnBox = new TextField();
                ivjToOnBox.setName("ToOnBox");
                ivjToOnBox.setFont(new Font("dialog", Font.PLAIN, 12));

                // The To fields start editable and empty. lookAtPostcard makes them read-only, and
                // the draft methods make them editable again.
                ivjToOnBox.setBounds(191, 131, 160, 19);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjToOnBox;
    }

    /**
     * Return the ToOnLabel property value.
     * @return java.awt.Label
     */
    private Label getToOnLabel()
    {
        if (ivjToOnLabel == null) {
            try {
                ivjToOnLabel = new Label();
                ivjToOnLabel.setName("ToOnLabel");
                ivjToOnLabel.setFont(new Font("dialog", Font.PLAIN, 12));
                ivjToOnLabel.setText("On");

                ivjToOnLabel.setBackground(new Color(226, 229, 247));
                ivjToOnLabel.setBounds(191, 107, 27, 17);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjToOnLabel;
    }

    /**
     * Return the ToUserBox property value.
     * @return java.awt.TextField
     */
    private TextField getToUserBox()
    {
        if (ivjToUserBox == null) {
            try {
                ivjToUserBox = new TextField();
                ivjToUserBox.setName("ToUserBox");
                ivjToUserBox.setFont(new Font("dialog", Font.PLAIN, 12));

                ivjToUserBox.setBounds(191, 77, 160, 19);
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }

        return ivjToUserBox;
    }

    /**
     * The host calls the go method to start the task
     *
     * @param xvs A reference to the calling sub system
     * @param hash A hashtable containing the parameters necessary to execute the task
     * @param path A string containing path information
     */
    public String go(XVariableSet xvs, Hashtable hash, String path)
    {
        // Only the parameter table is used; xvs and path are ignored.
        return doIt(hash);
    }

    /**
     * Exceptions raised while building or driving the GUI are ignored.
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {
    }

    /**
     * Collects the postcard components whose visibility is switched together.
     */
    private void initComponents()
    {
        // setComponents treats all fourteen slots alike, so their order has no effect. The read
        // labels and status labels are left out and handled separately.
        components[0] = getToUserBox();
        components[1] = getToOnBox();
        components[2] = getMessageArea();
        components[3] = getSendButton();
        components[4] = getReplyButton();
        components[5] = getToLabel();
        components[6] = getToOnLabel();
        components[7] = getFromLabel();
        components[8] = getFromUser();
        components[9] = getFromOnLabel();
        components[10] = getFromOnQM();
        components[11] = getEditButton();
        components[12] = getMQeLabel();
        components[13] = getCaptionLabel();
    }

    /**
     * Registers the event handler with the components.
     */
    private void initConnections() throws Exception
    {
        // Every widget that drives behaviour shares the one handler, which sorts events by their
        // source.
        this.addWindowListener(ivjEventHandler);
        getExitMenuItem().addActionListener(ivjEventHandler);
        getNewButton().addActionListener(ivjEventHandler);
        getConnectNowItem().addActionListener(ivjEventHandler);
        getDeleteButton().addActionListener(ivjEventHandler);
        getLogList().addItemListener(ivjEventHandler);
        getEditButton().addActionListener(ivjEventHandler);
        getReplyButton().addActionListener(ivjEventHandler);
        getSendButton().addActionListener(ivjEventHandler);
        getIsConnectedItem().addActionListener(ivjEventHandler);
        getSuspendItem().addItemListener(ivjEventHandler);
    }

    /**
     * Initializes the frame.
     */
    private void initialize()
    {
        try {
            setName("PostcardDefaultGUI");
            // Fixed 625 by 240 and not resizable, matching the absolute bounds used in the
            // contents pane. The contents pane fills the BorderLayout centre.
            setMenuBar(getPostcardDefaultGUIMenuBar());
            setResizable(false);
            setLayout(new BorderLayout());
            setSize(625, 240);
            setTitle("MQe Postcard");
            this.setIconImage(Toolkit.getDefaultToolkit().getImage(imagesDir + "postcardIcon.gif"));
            add(getContentsPane(), "Center");
            initConnections();

            initComponents();
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Turns the postcard to its front side.
     */
    public void isFront()
    {
        // Uses the field directly, so it relies on initialize having built the contents pane.
        ivjContentsPane.swapToFront();
    }

    /**
     * Shows the postcard selected in the log list.
     */
    public void logListItemEvent()
    {
        // A selection event can leave no row selected; an index of -1 is skipped.
        if (getLogList().getSelectedIndex() >= 0) {
            lookAtPostcard((Object[]) postcardLog.elementAt(getLogList().getSelectedIndex()));
        }
    }

    protected void lookAtPostcard(Object[] entry)
    {
        // A draft in progress is saved before its fields are overwritten. savePostcard skips it if
        // the message is blank.
        if (workingOnPostcard) {
            savePostcard();
        }
        workingOnPostcard = false;

        // Opening an unread entry marks it read in place. updateList rebuilds the list, recounts
        // the unread total and restores the selection, and the row is selected again here.
        if ( ((String) entry[0]).equals(URD) ) {
            int selectedIndex = getLogList().getSelectedIndex();
            entry[0] = RED;
            updateList();
            getLogList().select(selectedIndex);
        }

        getMessageArea().setEditable(false);
        getToOnBox().setEditable(false);
        getToUserBox().setEditable(false);
        String state = (String) entry[0];
        MQePostcard postcard = (MQePostcard) entry[1];
        // Sent, saved and failed entries can only be edited; read entries can only be replied to.
        // Since URD was turned into RED above, the second test matches through RED.
        if (state.equals(SNT) || state.equals(SAV) || state.equals(FLD)) {
            getEditButton().setEnabled(true);
            getReplyButton().setEnabled(false);
            getSendButton().setEnabled(false);
        }
        if (state.equals(RED) || state.equals(URD)) {
            getEditButton().setEnabled(false);
            getReplyButton().setEnabled(true);
            getSendButton().setEnabled(false);
        }
        getMessageArea().setText(postcard.getMessage());
        getToOnBox().setText(postcard.getToMailboxOnQM());
        getToUserBox().setText(postcard.getToUser());
        getFromUser().setText(postcard.getFromUser());
        getFromOnQM().setText(postcard.getFromMailboxOnQM());
        // Saved and failed postcards are built with a time of 0, so only sent and read ones with a
        // real time show the date in the EEE MMM d yyyy pattern and the time in HH:mm:ss. Every
        // other case blanks both labels.
        if ( (state.equals(SNT) || state.equals(RED)) && postcard.getTime() != 0 ) {
            DateFormat dateFormatter = new SimpleDateFormat("EEE MMM d yyyy");
            Date stamp = new Date(postcard.getTime());
            String date = dateFormatter.format(stamp);
            String time = timeFormatter.format(stamp);
            getPostcardReadLabel().setText(date);
            getPostcardReadLabel2().setText(time);
        }
        else {
            getPostcardReadLabel().setText("");
            getPostcardReadLabel2().setText("");
        }
    }

    /**
     * Use the main method to run the task from the command line
     */
    public static void main(String[] args)
    {
        PostcardDefaultGUI gui = new PostcardDefaultGUI();

        // Command-line arguments go through the same Arg.complete step as doIt, whose result is
        // then completed a second time inside doIt.
        gui.doIt(Arg.complete(gui.getTaskname(), gui.getParmhelp(), gui.getSyntax(), args));
    }

    /**
     * Pads or truncates the trimmed input to the given length.
     */
    public String makeLength(String input, int length)
    {
        // The input is trimmed and padded with spaces up to length. For length 7, "  user1 "
        // becomes "user1  ", and "alexandra" (9 characters) becomes "alex" plus "..." to give 7.
        // Below length 3 it is truncated without dots, so "abc" at length 2 gives "ab". A null
        // input throws on trim.
        String result = input.trim();

        while (result.length() < length) {
            result += " ";
        }
        if (length < 3) {
            if (length < result.length()) {
                return result.substring(0, length);
            }
            else {
                return result;
            }
        }
        if (result.length() > length) {
            result = result.substring(0, length - 3) + "...";
        }
        return result;
    }

    protected void newPostcard()
    {
        // Any unsent draft is saved before the editor is cleared.
        if (workingOnPostcard) {
            savePostcard();
        }
        workingOnPostcard = true;
        getMessageArea().setEditable(true);
        getMessageArea().setText("");
        getToOnBox().setEditable(true);
        getToOnBox().setText("");
        getToUserBox().setEditable(true);
        getToUserBox().setText("");
        
        getFromUser().setText(user);
        // Needs mb, which is why doIt creates the mailbox before calling this method.
        getFromOnQM().setText(mb.getMailboxOn());
        // Clearing the selection keeps Edit and Reply from acting on a row that no longer matches
        // the editor.
        getLogList().select(-1);
        getEditButton().setEnabled(false);
        getReplyButton().setEnabled(false);
        getSendButton().setEnabled(true);
        getPostcardReadLabel().setVisible(false);
        getPostcardReadLabel2().setVisible(false);
        wasPostcardVisible = false;
    }

    public void newPostcardsArrived()
    {
        // Each postcard fetched from the mailbox is appended as an unread entry stamped with the
        // local time of arrival.
        MQePostcard[] postcards = mb.getPostcards();
        int top = 0;

        for (int ii = 0; ii < postcards.length; ii++) {
            Object[] entry = new Object[3];
            entry[0] = URD;
            entry[1] = postcards[ii];
            entry[2] = timeFormatter.format(new Date());
            postcardLog.addElement(entry);
            if (top == 0) {
                top = postcardLog.size() - 1;
            }
        }
        updateList();
        // After the rebuild the list scrolls to the position kept in top, bringing the new
        // arrivals into view.
        getLogList().makeVisible(top);
    }

    public Component readyPane(MQeLauncherInterface object)
    {
        // The launcher's queue manager is kept so that doIt does not need to look one up.
        onQM = object.getQM();

        launchButton.addActionListener(new LaunchButtonHandler());
        return launchButton;
    }

    protected void replyPostcard(Object[] entry)
    {
        // Starts a draft addressed back to the sender: To takes the postcard's From user and
        // mailbox, and the message starts empty.
        workingOnPostcard = true;
        getMessageArea().setEditable(true);
        getToOnBox().setEditable(true);
        getToUserBox().setEditable(true);
        
        String state = (String) entry[0];
        MQePostcard postcard = (MQePostcard) entry[1];
        getLogList().select(-1);
        getEditButton().setEnabled(false);
        getReplyButton().setEnabled(false);
        getSendButton().setEnabled(true);
        getMessageArea().setText("");
        getToOnBox().setText(postcard.getFromMailboxOnQM());
        getToUserBox().setText(postcard.getFromUser());
        getFromUser().setText(user);
        getFromOnQM().setText(mb.getMailboxOn());
        getPostcardReadLabel().setVisible(false);
        getPostcardReadLabel2().setVisible(false);
        wasPostcardVisible = false;
    }

    /**
     * Runs the task with default parameters.
     */
    public void runTask()
    {
        doIt();
    }

    protected void savePostcard()
    {
        // A blank or whitespace-only message is not saved, so starting a new card over an empty
        // editor adds nothing to the log.
        if (getMessageArea().getText().trim().equals("")) {
            return;
        }

        Object[] entry = new Object[3];
        // The From and To mailbox fields are each passed twice, with a time of 0. The postcard is
        // only logged as SAV and is not posted.
        MQePostcard postcard = new MQePostcard(getFromUser().getText(), getFromOnQM().getText(), getFromOnQM().getText(), getToUserBox().getText(), getToOnBox().getText(), getToOnBox().getText(), getMessageArea().getText(), null, 0L);
        entry[0] = SAV;
        entry[1] = postcard;
        entry[2] = timeFormatter.format(new Date());
        postcardLog.addElement(entry);
        updateList();

    }

    /**
     * Handles the Send, Edit and Reply buttons.
     * @param event java.awt.event.ActionEvent
     */
    public void sendReplyButton_ActionPerformed(ActionEvent event)
    {
        String actionCommand = event.getActionCommand();

        if (actionCommand.equals(buttonSnd)) {
            // Sending needs both a To user and a To mailbox. If either is blank, a dialog is shown
            // and nothing is logged.
            if ( getToUserBox().getText().trim().equals("") || getToOnBox().getText().trim().equals("")) {
                MessageDialog.showMessage("Unable to send Postcard"
                        , "Unable to send this postcard as you did not specify a username. \n"
                        + "Please enter a valid username and try sending the postcard again."
                        , true
                        , false
                        , true
                        , false);
                return;

            }
            MQePostcard postcard = new MQePostcard(getFromUser().getText(), getFromOnQM().getText(), getFromOnQM().getText(), getToUserBox().getText(), getToOnBox().getText(), getToOnBox().getText(), getMessageArea().getText(), null, 0L);
            Object[] entry = new Object[3];
            try {
                // A successful postNow logs the entry as SNT. Any exception logs it as FLD
                // instead, and the text is kept in the log either way so it can be reopened with
                // Edit.
                mb.postNow(postcard);
                entry[0] = SNT;
            }
            catch (Exception e) {
                MessageDialog.showMessage("Error while posting", "Unable to post this message.\n"
                        + "There are a number of possible reasons for this. You might be operating synchronously, or that might be an invalid Queue manager name.\n"
                        + "If you are on a synchronous Satellite, but are currently disconnected, you will be unable to send postcards. This is the nature of synchronous communication. Try using an asynchronous satellite.");
                e.printStackTrace();
                MQeAssistant._comment("Posting failed");
                entry[0] = FLD;
            }
            entry[1] = postcard;
            entry[2] = timeFormatter.format(new Date());
            postcardLog.addElement(entry);
            // Clearing the flag before newPostcard stops the text just sent from being saved again
            // as a draft.
            workingOnPostcard = false;
            updateList();
            newPostcard();
        }
        if (actionCommand.equals(buttonFwd)) {
            // Edit and Reply use the currently selected row. lookAtPostcard enables these buttons
            // only while a sent, saved, failed or read entry is shown from a selected row.
            continueNewPostcard((Object[]) postcardLog.elementAt(getLogList().getSelectedIndex()));
        }
        if (actionCommand.equals(buttonRpl)) {
            replyPostcard((Object[]) postcardLog.elementAt(getLogList().getSelectedIndex()));
        }
    }

    /**
     * Method to set the name of the image to be used as the background image
     * when the contents panel is in the flip position.
     */
    public void setBackImage(String image)
    {
        this.backImage = image;
    }

    /**
     * Set components visible or invisible.
     */
    public void setComponents(boolean visible)
    {
        // Hiding removes all fourteen grouped components and both date labels. Showing always
        // restores the group, but restores the date labels only when wasPostcardVisible says a
        // logged postcard was on display.
        for (int ii = 0; ii < components.length; ii++) {
            components[ii].setVisible(visible);
        }
        if (!visible) {
            getPostcardReadLabel().setVisible(visible);
            getPostcardReadLabel2().setVisible(visible);
        }
        else if (wasPostcardVisible) {
            getPostcardReadLabel().setVisible(visible);
            getPostcardReadLabel2().setVisible(visible);
        }
        this.repaint();
    }

    /**
     * Method to set the name of the image to be used as the front image
     * when the contents panel is in the flip position.
     */
    public void setFrontImage(String image)
    {
        this.frontImage = image;
    }

    /**
     * Method to set the name of the image to be used as the middle image
     * when the contents panel is in the flip position.
     */
    public void setMiddleImage(String image)
    {
        this.middleImage = image;
    }

    private void suspendGUI(boolean doSuspend)
    {
        // Only the SUSPENDED label changes; the mailbox is suspended separately by the caller.
        getSuspended().setVisible(doSuspend);
        this.repaint();
    }

    /**
     * Moves the log list down to show the disconnected label when not connected.
     * @param connected boolean
     */
    public void syncConnChanged(boolean connected)
    {
        // When disconnected the list label moves from y 6 to 36, and the list moves from y 26 to
        // 56 while shrinking from 148 to 118 pixels high. This keeps its bottom edge fixed and
        // uncovers the DISCONNECTED label beneath.
        int shift = 30;
        if (connected) {
            shift = 0;
        }
        getListLabel().setBounds(370, 6 + shift, 233, 19);
        getLogList().setBounds(371, 26 + shift, 229, 148 - shift);
        getConnected().setVisible(!connected);
        this.repaint();
    }

    public void testConnection()
    {
        // The answer from isHubContactable is discarded.
        mb.isHubContactable();
    }

    /**
     * Rebuilds the log list from the postcard log.
     */
    private synchronized void updateList()
    {
        // Synchronized so that a rebuild triggered by the mailbox and one triggered by the GUI
        // cannot interleave on the list and the unread counter.
        MQeAssistant._comment("Updating List");
        unread = 0;
        // The old row count and selection are kept so that the selection can be restored and the
        // view scrolled to the first new row after the list is emptied.
        int prevSize = getLogList().getItemCount();
        String editString = "no information";
        // Names are fixed at 7 characters by makeLength, so the mailbox column lines up in the
        // monospaced list.
        int nameLength = 7;
        int selectedIndex = getLogList().getSelectedIndex();

        getLogList().removeAll();
        for (int ii = 0; ii < postcardLog.size(); ii++) {
            Object[] entry = (Object[]) postcardLog.elementAt(ii);
            String state = (String) entry[0];
            String time = (String) entry[2];
            MQePostcard postcard = (MQePostcard) entry[1];

            // A sent entry logged at 14:15:09 to user1 on QM1 reads "  14:15:09 Sent to   user1
            // on QM1". The leading marker is blank for sent and read entries, "x" for unread, "s"
            // for saved and "f" for failed.
            if (state.equals(SNT)) {
                editString = "  " + time + " Sent to   " + makeLength(postcard.getToUser(), nameLength) + " on " + postcard.getToMailboxOnQM();
            }
            if (state.equals(RED)) {
                editString = "  " + time + " Recv from " + makeLength(postcard.getFromUser(), nameLength) + " on " + postcard.getFromMailboxOnQM();
            }
            if (state.equals(URD)) {
                editString = "x " + time + " Recv from " + makeLength(postcard.getFromUser(), nameLength) + " on " + postcard.getFromMailboxOnQM();
                unread++;
            }
            if (state.equals(SAV)) {
                editString = "s " + time + " Savd to   " + makeLength(postcard.getToUser(), nameLength) + " on " + postcard.getToMailboxOnQM();
            }
            if (state.equals(FLD)) {
                editString = "f " + time + " Not sent  " + makeLength(postcard.getToUser(), nameLength) + " on " + postcard.getToMailboxOnQM();
            }
            // Row ii is filled from log entry ii, which keeps list positions and log positions
            // aligned.
            getLogList().add(editString, ii);
        }
        // The unread count appears in the heading only while it is above zero.
        if (unread == 0) {
            getListLabel().setText("Postcards Sent And Received");
        }
        else {
            getListLabel().setText("Postcards Sent And Received" + " (" + unread + " unread)");
        }
        // Puts back the selection taken before the rebuild; a previous index of -1 leaves nothing
        // selected.
        getLogList().select(selectedIndex);
        // When the rebuild added rows, the list scrolls so the first of them is visible.
        if (getLogList().getItemCount() > prevSize) {
            getLogList().makeVisible(prevSize);
        }
    }

    /**
     * Dispatches every registered widget event by comparing the source with the cached widgets.
     */
    class IvjEventHandler
        implements ActionListener, ItemListener, WindowListener
    {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            // Each source matches at most one test, because every getter returns a distinct cached
            // widget.
            if (e.getSource() == PostcardDefaultGUI.this.getExitMenuItem()) {
                connEtoC2();
            }
            if (e.getSource() == PostcardDefaultGUI.this.getNewButton()) {
                connEtoC3();
            }
            if (e.getSource() == PostcardDefaultGUI.this.getConnectNowItem()) {
                connEtoC4();
            }
            if (e.getSource() == PostcardDefaultGUI.this.getDeleteButton()) {
                connEtoC5();
            }
            if (e.getSource() == PostcardDefaultGUI.this.getEditButton()) {
                connEtoC7(e);
            }
            if (e.getSource() == PostcardDefaultGUI.this.getReplyButton()) {
                connEtoC8(e);
            }
            if (e.getSource() == PostcardDefaultGUI.this.getSendButton()) {
                connEtoC9(e);
            }
            if (e.getSource() == PostcardDefaultGUI.this.getIsConnectedItem()) {
                connEtoC10();
            }
        }

        public void itemStateChanged(java.awt.event.ItemEvent e)
        {
            // A log-list selection shows that entry; a change to the suspend checkbox passes the
            // event on so its new state can be read.
            if (e.getSource() == PostcardDefaultGUI.this.getLogList()) {
                connEtoC6();
            }
            if (e.getSource() == PostcardDefaultGUI.this.getSuspendItem()) {
                connEtoC11(e);
            }
        }

        public void windowActivated(java.awt.event.WindowEvent e)
        {}

        public void windowClosed(java.awt.event.WindowEvent e)
        {}

        public void windowClosing(java.awt.event.WindowEvent e)
        {
            // Only closing this frame closes the postcard window; the other window events are
            // ignored.
            if (e.getSource() == PostcardDefaultGUI.this) {
                connEtoC1(e);
            }
        }

        public void windowDeactivated(java.awt.event.WindowEvent e)
        {}

        public void windowDeiconified(java.awt.event.WindowEvent e)
        {}

        public void windowIconified(java.awt.event.WindowEvent e)
        {}

        public void windowOpened(java.awt.event.WindowEvent e)
        {}
    }

    /**
     * Listener placed on launchButton by readyPane. Each press runs the task through doIt with an
     * empty parameter table.
     */
    class LaunchButtonHandler
        implements ActionListener
    {
        /**
         * Starts the postcard task when the launch button is pressed.
         * @param event java.awt.event.ActionEvent
         */
        public void actionPerformed(ActionEvent event)
        {
            doIt();
        }
    }
}
