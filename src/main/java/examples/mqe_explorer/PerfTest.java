/*
 * Runs timed put, get, browse or consecutive-put tests against a queue chosen from the network's
 * queue managers, and shows the timings in a tabbed WFC form. The constructor gets the network
 * proxy and the host queue manager, then fills the queue manager list, whose selection handler
 * loads that manager's queues. Text and click handlers keep tries, preload and msgPayload current
 * and call setFieldDependencies, which enables, disables or hides controls once the loaded flag is
 * set. runBtn_click checks the input, can clear and preload the queue, builds confirm ids and
 * messages, times the chosen loop through hostQMgr, subtracts a measured loop overhead and fills
 * the Results tab. error shows a message box and restores the buttons and cursor before each early
 * return.
 */
package examples.mqe_explorer;

import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeNetworkProxy;
import com.ibm.mqe.adminservices.MQeQMgrProxy;
import com.ibm.mqe.mqe_explorer.MQeAdminOps;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;
import com.ms.wfc.ui.UpDown;
import com.ms.wfc.util.Value;

import java.text.NumberFormat;
import java.util.Enumeration;

// returns the queue managers that are defined on a network
// select a queue manager
// get queue list for queue manager
// select a queue
public class PerfTest extends Form {

    public static final String copyright = 
                  "Licensed Materials - Property of Example Vendor\n\r" +
                  "Product number: 5765-E63\n\r" +
                  "Copyright Example Vendor 1999 - 2002  All Rights Reserved.\n\r" +
                  "US Government Users Restricted Rights - use, duplication or\n\r" +
                  "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    public static short[] version = { 1, 2, 7 };
    
    // class fields
    String   hostQMgrName;      
    /**
     * Host queue manager through which every clearing, loading, browse, put and get call in
     * runBtn_click is made; the target queue manager and queue names are passed to it on each
     * call.
     */
    MQeQueueManager hostQMgr;
    /**
     * Number of test cycles, kept in step with the Cycles field by noCount_textChanged;
     * non-numeric text sets it to 0, which runBtn_click refuses.
     */
    int tries;
    /**
     * Messages loaded onto the cleared queue before a test, taken from the Init msgs field and
     * bounded by initialUpDown's maximum of 1000.
     */
    int preload;
    /**
     * Payload size in bytes, set by msgCount_textChanged: the entered value as is in bytes mode,
     * or that value times 1024 in Kbytes mode.
     */
    int msgPayload;
    MQeFields characteristics;
    NumberFormat nFormatter;
    /**
     * setFieldDependencies compares the type combo's text with these entries: index 0 turns off
     * queue clearing and preloading, and index 1 is the default the constructor selects.
     */
    String[] types = {"WebSphere MQ qMgr.", 
                      "WebSphere MQ Everyplace qMgr."};
    /**
     * Captured once in the constructor and passed to the MQeAdminOps helpers on every
     * setFieldDependencies pass.
     */
    TabPage[] tabPages;
    /**
     * Stays false until the constructor sets it at the end, so setFieldDependencies returns at
     * once for handler calls made while the form is still being set up.
     */
    boolean loaded = false;

    MQeQMgrProxy hostQMgrProxy;  
    /**
     * Obtained in the constructor; networkProxy also supplies the queue manager names that
     * refreshBtn_click lists.
     */
    MQeNetworkProxy networkProxy;  

    // global controls
    Container components = new Container();
    StatusBar statusBar1 = new StatusBar();
    StatusBarPanel statusBarPanel1 = new StatusBarPanel();
    StatusBarPanel statusBarPanel2 = new StatusBarPanel();
    TabControl testTabs = new TabControl();
    TabPage testTab = new TabPage();
    RadioButton bytesRadioBtn = new RadioButton();
    TabPage resultsTab = new TabPage();
    Button runBtn = new Button();
    Button closeBtn = new Button();
    Button refreshBtn = new Button();
    GroupBox groupBox1 = new GroupBox();
    GroupBox groupBox2 = new GroupBox();
    CheckBox putCheckBox = new CheckBox();
    CheckBox getCheckBox = new CheckBox();
    CheckBox confirmCheckBox = new CheckBox();
    Edit msgCount = new Edit();
    UpDown msgUpDown = new UpDown();
    Label payloadLabel = new Label();
    Edit noCount = new Edit();
    UpDown noUpDown = new UpDown();
    Label cyclesLabel = new Label();
    GroupBox groupBox3 = new GroupBox();
    ComboBox qComboBox = new ComboBox();
    ComboBox qMgrComboBox = new ComboBox();
    Label qMgrLabel = new Label();
    Label qLabel = new Label();
    RadioButton kBytesRadioBtn = new RadioButton();
    Label payloadResultsLabel = new Label();
    Label functionLabel = new Label();
    GroupBox groupBox4 = new GroupBox();
    Label modeLabel = new Label();
    Label noTestsLabel = new Label();
    GroupBox groupBox5 = new GroupBox();
    Label totalTimeLabel = new Label();
    Label unitTimeLabel = new Label();
    Label initialDepthLabel = new Label();
    Label throughputLabel = new Label();
    Label payload = new Label();
    Label function = new Label();
    Label noTests = new Label();
    Label mode = new Label();
    Label totalTime = new Label();
    Label unitTime = new Label();
    Edit initialCount = new Edit();
    Label throughput = new Label();
    Label initialDepth = new Label();
    Label dataRateLabel = new Label();
    Label dataRate = new Label();
    CheckBox browseCheckBox = new CheckBox();
    CheckBox uidOnlyCheckBox = new CheckBox();
    UpDown initialUpDown = new UpDown();
    Label initialCountLabel = new Label();
    Label elapsedTimeLabel = new Label();
    Label elapsedTime = new Label();
    CheckBox mqeMQMsgObjectCheckBox = new CheckBox();
    TabPage general = new TabPage();
    Label typeLabel = new Label();
    ComboBox type = new ComboBox();
    CheckBox clearQCheckBox = new CheckBox();
    CheckBox putOnlyCheckBox = new CheckBox();

    /**
     * Blanks every value label on the Results tab; called at the start of each run and on each
     * setFieldDependencies pass so figures from a previous run do not stay next to changed
     * settings.
     */
    private void clearResults() {
        payload.setText("");
        function.setText("");
        noTests.setText("");
        mode.setText("");
        totalTime.setText("");
        unitTime.setText("");
        throughput.setText("");
        initialDepth.setText("");
        dataRate.setText("");
        elapsedTime.setText("");
    }

    /**
     * Disposes the form and ends the message loop thread; the put/get loop also calls it directly,
     * with null arguments, when the thread is interrupted.
     */
    private void closeBtn_click(Object sender, Event e)
    {
        dispose();
        Application.exitThread();
    }

    /**
     * Runs one complete test: reads the check boxes, validates input, can clear and preload the
     * target queue, builds confirm ids and messages, times the operation loop, corrects for loop
     * overhead and fills the Results tab. Close and Refresh are disabled on entry and are enabled
     * again either by error or at the very end.
     */
    private void runBtn_click(Object sender, Event e)
    {
        // global variables that require re-setting
        closeBtn.setEnabled(false);
        refreshBtn.setEnabled(false);
        setCursor(com.ms.wfc.ui.Cursor.WAIT);
        boolean put = putCheckBox.getChecked();
        boolean get = getCheckBox.getChecked();
        boolean browse = browseCheckBox.getChecked();
        boolean uidOnly = uidOnlyCheckBox.getChecked();
        boolean confirm = confirmCheckBox.getChecked();
        // consecutive marks Consecutive puts mode: put is forced on and the get half of each cycle
        // is skipped, so messages pile up on the queue.
        boolean consecutive = false;

        if (putOnlyCheckBox.getChecked()) {
            put = true;
            consecutive = true;
        }

        boolean validate = true;
        // validate follows the enabled state setFieldDependencies gives the Init msgs field, so
        // clearing, preloading and counting happen only for the MQe type with Clear target queue
        // checked.
        if (initialCount.getEnabled() == false) validate = false;
        boolean useMQeMsgs = true;
        // Checking Use MQeMQMsgObject switches both the preload and the test messages to
        // MQeMQMsgObject, whose payload goes in through setData instead of a byte-array field.
        if (mqeMQMsgObjectCheckBox.getChecked()) useMQeMsgs = false;
        String remoteQueue = qComboBox.getText();
        String remoteQMgr = qMgrComboBox.getText();

        // clear the results area
        clearResults();

        // Start of the whole run, so the elapsed figure includes validation, queue preparation and
        // message creation, not only the timed loop.
        final long start = System.currentTimeMillis();

        // check that we have data to work with
        statusBarPanel1.setText("Checking test details...");
        // doEvents lets the status text repaint, because the whole test runs on the UI thread and
        // would otherwise block painting.
        Application.doEvents();
        // Each check returns through error, which restores the cursor and buttons, so no later
        // step runs with zero cycles, an empty payload, a bad name or no operation.
        if (tries <= 0) {
            error("Zero operations specified");
            return;
        }
        if (msgPayload <= 0) {
            error("No message payload specified");
            return;
        }
        // The typed text of both combos is checked, since the user can enter a name that is not in
        // either list.
        if (!MQeAbstractProxy.checkMQeName(qMgrComboBox.getText())) {
            error("Illegal target queue manager name");
            return;
        }
        if (!MQeAbstractProxy.checkMQeName(qComboBox.getText())) {
            error("Illegal target queue name");
            return;
        }
        if ((put == false) && (get == false) && (browse == false)) {
            error("No test operation checked");
            return;
        }

        // precondition by clearing the test queue and loading a number of 
        // messages as determined by the initial depth
        int depth = 0;
        // Queue preparation: empty the queue, load preload messages, then count what is actually
        // there.
        if (validate) {
            MQeEnumeration msgEnum = null;
            statusBarPanel1.setText("Clearing target queue...");

            // clear the message queue

            // exception handling
            try {
                // Browses every message on the target queue with the final argument true, the same
                // position the browse test fills with uidOnly; the loop below deletes each
                // returned entry so the test starts from an empty queue.
                msgEnum = hostQMgr.browseMessages(remoteQMgr, remoteQueue, null, null, true);
            }
            catch (Throwable ex) {
                error("Unable to clear the target queue");
                return;
            }
            if (msgEnum != null ) {
                while (msgEnum.hasMoreElements()) {
                    // A failure on a single delete is ignored so one message that cannot be
                    // removed does not stop the clearing; null entries are skipped.
                    try {
                        // Interrupt checks appear in every long loop of this method, so an
                        // interrupted thread closes the form instead of finishing the run.
                        if (Thread.currentThread().isInterrupted()) {
                            close();
                            return;
                        }
                        MQeFields msg = (MQeFields) msgEnum.nextElement();
                        if (msg == null) continue;
                        hostQMgr.deleteMessage(remoteQMgr, remoteQueue, msg);
                    }
                    catch (Exception ex) {
                    }
                }
            }
            msgEnum = null;
            statusBarPanel1.setText("Loading target queue...");
            Application.doEvents();
            // load the queue enough messages for the tests
            try {
                // Loads preload messages, each carrying msgPayload random bytes, and puts each one
                // with confirm id 0; any failure aborts the whole run.
                for (int i=0; i < preload; i++) {
                    if (Thread.currentThread().isInterrupted()) {
                        close();
                        return;
                    }
                    // create the messages
                    Object msg = null;
                    if (useMQeMsgs == false) msg = new MQeMQMsgObject();
                    else msg = new MQeMsgObject();
                    // set the fixed length data
                    byte[] data = new byte[msgPayload];
                    for (int j=0; j < msgPayload; j++) 
                        data[j] = new Double(1000000 * Math.random()).byteValue();
                    // Preloaded MQeMsgObject messages carry the payload under field X, while the
                    // test messages built later use Data.
                    if (msg instanceof MQeMQMsgObject)
                        ((MQeMQMsgObject) msg).setData(data);
                    else ((MQeFields) msg).putArrayOfByte("X", data);
                    // put the message to the queue
                    hostQMgr.putMessage(remoteQMgr, remoteQueue, (MQeMsgObject) msg, null, 0);
                }
            } // loading errors
            catch (Exception ex) {
                error("Unexpected errors in queue loading");
                return;
            }

            // count the message on the queue
            depth = 0;
            // The depth is counted by browsing rather than taken from preload, so messages that
            // survived clearing are included; it feeds the browse average and the Init msgs
            // result.
            msgEnum = null;
            statusBarPanel1.setText("Counting messages on queue...");
            Application.doEvents();
            // check errors when browsing
            try {
                msgEnum = hostQMgr.browseMessages(remoteQMgr, remoteQueue, null, null, true);
            }
            catch (Throwable ex) {
                error("Unable to count messages on the target queue");
                return;
            }
            if (msgEnum != null) {
                while (msgEnum.hasMoreElements()) {
                    if (Thread.currentThread().isInterrupted()) {
                        close();
                        return;
                    }
                    msgEnum.nextElement();
                    depth++;
                }
            } // count messages on the queue
            // A browse average is divided by depth, so a browse on an empty queue is refused here.
            if (browse) {
                // there are no messages to browse!
                if (depth == 0) {
                    error("No messages to browse");
                    return;
                }
            }
        } // preparing the queue for use

        // One confirm id per cycle, drawn in advance so random number generation stays outside the
        // timed loop; with two phase off each id is 0, which the loop treats as no confirm step.
        // Random ids lie between 0 and 999999.
        long[] confirmIds = null;

        // pre-create the confirm Ids
        if (put || get) {
            statusBarPanel1.setText("Creating confirm ids...");
            Application.doEvents();
            confirmIds = new long[tries];
            for (int i=0; i < tries; i++) {
                if (Thread.currentThread().isInterrupted()) {
                    close();
                    return;
                }
                if (confirm)
                    confirmIds[i] = new Double(1000000 * Math.random()).longValue();
                else
                    confirmIds[i] = 0;
            }
        } // tests dependent on confirm Ids

        // pre-create the test messages
        MQeMsgObject[] msgs = null;
        // Messages for all cycles are also built before timing; msgs[i] is the one put in cycle i.
        // The single | on two booleans evaluates both sides and gives the same result as ||.
        if ((put) | (get)) {
            statusBarPanel1.setText("Creating test messages...");
            Application.doEvents();
            try {
                msgs = new MQeMsgObject[tries];
                for (int i=0; i < tries; i++) {
                    if (Thread.currentThread().isInterrupted()) {
                        close();
                        return;
                    }

                    if (useMQeMsgs == false) msgs[i] = new MQeMQMsgObject();
                    else msgs[i] = new MQeMsgObject();

                    // set the fixed length data
                    byte[] data = new byte[msgPayload];
                    for (int j=0; j < msgPayload; j++)
                        data[j] = new Double(1000000 * Math.random()).byteValue();
                    if (msgs[i] instanceof MQeMQMsgObject)
                        ((MQeMQMsgObject) msgs[i]).setData(data);
                    else ((MQeFields) msgs[i]).putArrayOfByte("Data", data);
                }
            }
            catch (Exception ex) {
                error("Unexpected errors in message creation");
                return;
            }
        }

        // Browse locks only when two phase is checked; a confirmId of 0 makes the browse loop call
        // plain browseMessages.
        long confirmId = 0;

        // browse with a random lock id only when two phase is checked
        if (browse && confirm)
            confirmId = new Double(1000000 * Math.random()).longValue();
        else confirmId = 0;

        Application.doEvents();

        // clean up this run
        System.runFinalization();
        // Finalization and a collection are requested just before the timed loop so garbage left
        // from message creation is less likely to be collected while timing.
        System.gc();

        statusBarPanel1.setText("Running test...");

        // accumulated operation time and loop start time
        long time = 0;
        // time sums only the measured spans; loopTime holds the start of the span now being timed.
        long loopTime = 0;

        try {
            // Browse test: neither put nor get is set, and the earlier check has already refused
            // the case with all three off.
            if ((get == false) && (put == false)) {
                for (int i=0; i < tries; i++) {
                    if (Thread.currentThread().isInterrupted()) {
                        close();
                        return;
                    }
                    long millis = System.currentTimeMillis();

                    // BROWSE
                    MQeEnumeration msgEnum;
                    if (confirmId == 0)
                        msgEnum = hostQMgr.browseMessages(remoteQMgr, remoteQueue, null, null, uidOnly);
                    else
                        msgEnum = hostQMgr.browseMessagesAndLock(remoteQMgr, remoteQueue, null, null, confirmId, uidOnly);

                    // Only the browse call itself is timed; the unlocking below falls outside the
                    // measured span.
                    time += System.currentTimeMillis() - millis;

                    // unlock the browsed messages using the enumeration's lock id
                    if (confirm) {
                        // Each browsed entry gets the enumeration's lock id under the shown key
                        // before unlockMessage is called, so every cycle releases the locks its
                        // own browse took.
                        long lockId = msgEnum.getLockId();

                        while ( msgEnum.hasMoreElements() ) {
                            MQeFields fields = (MQeFields) msgEnum.nextElement();
                            fields.putLong("\u00b8", lockId);
                            hostQMgr.unlockMessage(remoteQMgr, remoteQueue, fields); 
                        }
                    }
                }
            }

            // put and get tests
            else {
                // Put/get test. msgs[i] is put on every cycle, even with only get checked, so each
                // get finds a message; in that case the put runs before loopTime is taken and is
                // not timed.
                for (int i=0; i < tries; i++) {
                    if (Thread.currentThread().isInterrupted()) {
                        closeBtn_click(null, null);
                        return;
                    }

                    // Each half of the cycle uses confirmIds[i] only when its own box is checked,
                    // so with both checked the put and the get of cycle i share one id.
                    if (put) confirmId = confirmIds[i];
                    else confirmId = 0;

                    // timing start if putting
                    if (put) loopTime = System.currentTimeMillis();

                    // if 'put' is checked preserve any message confirm Id
                    hostQMgr.putMessage(remoteQMgr, remoteQueue, msgs[i], null, confirmId);

                    // A non-zero id means the put was made two phase, and confirmPutMessage with
                    // the message's UID fields completes it; this confirm falls inside the timed
                    // span.
                    if (confirmId != 0)
                        hostQMgr.confirmPutMessage(remoteQMgr, remoteQueue, msgs[i].getMsgUIDFields());

                    // timing end if only putting
                    if (put && (get == false)) time += (System.currentTimeMillis() -      loopTime);

                    // get as well as put
                    if (consecutive == false) {
                        // With only put checked, the get below still runs unless consecutive is
                        // set, and uses confirm id 0.
                        if (get) confirmId = confirmIds[i];
                        else confirmId = 0;

                        // With get only, timing starts here; with put and get, the loopTime taken
                        // before the put is kept so one span covers the whole pair.
                        if ((put == false) && get) loopTime = System.currentTimeMillis();

                        // if 'get' is checked preserve any message confirm Id 
                        MQeMsgObject message = hostQMgr.getMessage(remoteQMgr, remoteQueue, null, null, confirmId);
                        if (confirmId != 0)
                            hostQMgr.confirmGetMessage(remoteQMgr, remoteQueue, message.getMsgUIDFields());

                        // timing end
                        if (get) time += System.currentTimeMillis() - loopTime;

                    }
                } 
            }
        }
        catch (Exception ex) {
            // The exception text is added because any call inside the timed loops can fail, and
            // the message box is the only report.
            error("Unexpected errors running test - " + ex.toString());
            return;
        }

        // measurement of test loop overhead
        statusBarPanel1.setText("Correcting test timings...");
        Application.doEvents();
        // Overhead correction: the clock is read tries × BLOCK times, matching the two clock reads
        // each cycle makes, and that duration is taken off time; for example tries 10 gives 20
        // reads, and if they took 2 ms, time drops by 2.
        int BLOCK = 2;
        final long loop = System.currentTimeMillis();
        for(int i=0; i < tries * BLOCK; i++) 
            System.currentTimeMillis();
        // time + loop - now equals time minus the measured overhead.
        time = time + loop - System.currentTimeMillis();
        // For put, get, pairs or consecutive puts, avg is the whole corrected time and is divided
        // by tries later. A browse with preconditioning divides by the counted depth. Without
        // preconditioning a browse sets neither branch, so avg stays 0.0, and setFieldDependencies
        // hides the figures derived from it in that case.
        double avg = 0.0;

        // single operation put and get is operation time per two operations 
        if (put || get)
            avg = time * 1.0;

        // browse is operation time per browse operation
        if (browse)
            if (validate) avg = time * 1.0 / depth;

        statusBarPanel1.setText("Test completed");
        Application.doEvents();

        // guard against unmeasurable tests (<10ms)
        if (time < 10) {
            // Runs that total under 10 ms are reported as too short instead of producing figures.
            error("Test too short to time");
            return;
        }

        // run test elapsed time
        long runtime = System.currentTimeMillis() - start;

        // RESULTS
        // payload / function / number of test / api function mode / runtimes / other stats
        Integer number = new Integer(msgPayload);
        payload.setText(number.toString());
        String text = "";
        // Later assignments override earlier ones, so the label priority is Browse, then
        // Consecutive puts, then Put/get pairs, then Put, then Get; for example put and get both
        // checked ends at Put/get pairs.
        if (get == true) text = "Get (in put/get pairs)";
        if (put == true) text = "Put (in put/get pairs)";
        if ((get == true) && (put == true)) text = "Put/get pairs";
        if ((put == true) && (consecutive == true)) text = "Consecutive puts";
        if (browse == true) text = "Browse";
        function.setText(text);
        number = new Integer(tries);
        noTests.setText(number.toString());
        text = "";
        // The browse lines come last and overwrite any put/get mode; uidOnly only changes the
        // browse wording.
        if (((get == true) || (put == true)) && (confirm == true)) text = "Confirm";
        if (((get == true) || (put == true)) && (confirm == false)) text = "Non-confirm";
        if (browse == true) if ((confirm == true) && (uidOnly == false)) text = "Lock and unlock, return message";
        if (browse == true) if ((confirm == true) && (uidOnly == true)) text = "Lock and unlock, return UID";
        if (browse == true) if ((confirm == false) && (uidOnly == true)) text = "No lock, return UID";
        if (browse == true) if ((confirm == false) && (uidOnly == false)) text = "No lock, return message";
        mode.setText(text);

        // Elapsed run time in seconds, from the start mark taken before validation.
        elapsedTime.setText(Value.formatNumber(runtime / 1000.0,1,16) + " s");

        // calculate stats
        totalTime.setText(Value.formatNumber(time / 1000.0,1,16) + " s");
        // Derived figures traced for a put test with tries 10 and avg 500: unit time 500 / 10 = 50
        // ms, throughput 1000 × 10 / 500 = 20 messages per second, and with a 1024-byte payload a
        // data rate of 1000 × 10 × 1024 / 500 = 20480 bytes per second.
        double f = avg / tries;
        unitTime.setText(Value.formatNumber(f,2,16) + " ms");
        f = 1000.0 * tries/avg;
        throughput.setText(Value.formatNumber(f,2,16) + " m/s");
        initialDepth.setText(new Integer(depth).toString());
        f = 1000.0 * tries * msgPayload / avg;
        dataRate.setText(Value.formatNumber(f,0,16) + " b/s");

        // Reached only on success; every failure path relies on error to enable these controls
        // again.
        closeBtn.setEnabled(true);
        refreshBtn.setEnabled(true);
        setCursor(Cursor.DEFAULT);
    }

    /**
     * Keeps preload in step with the Init msgs field. Input over initialUpDown's maximum is
     * rewritten to that maximum and the method returns before preload or the field rules are
     * updated; non-numeric text resets both the field and preload to 0.
     */
    private void initialCount_textChanged(Object sender, Event e)
    {
        try {
            int qty = new Integer(initialCount.getText()).intValue();
            if (qty > initialUpDown.getMaximum()) {
                qty = initialUpDown.getMaximum();
                initialCount.setText(new Integer(qty).toString());
                return;
            }
            else preload = qty;
        }
        catch (Exception ex) {
            initialCount.setText("0");
            preload = 0;
        }
        setFieldDependencies();
    }

    /**
     * Toggling UID only can change the field rules, so the controls are recomputed.
     */
    private void uidOnlyCheckBox_click(Object sender, Event e)
    {
        setFieldDependencies();
    }

    /**
     * Switching the type changes whether queue clearing and preloading are offered, so the
     * controls are recomputed.
     */
    private void type_selectedIndexChanged(Object sender, Event e)
    {
        setFieldDependencies();
    }

    private void mqeMQMsgObjectCheckBox_click(Object sender, Event e)
    {
        setFieldDependencies();
    }

    /**
     * Builds the form, then connects to the admin environment, fills the queue manager list
     * through refreshBtn_click and fills the type combo. If the network proxy or host queue
     * manager cannot be obtained, an error box is shown and the form is disposed without filling
     * any lists.
     */
    public PerfTest()
    {
        // Required by the Forms Designer
        initForm();

        // get handle onto the tab pages and their contents
        tabPages = testTabs.getTabs();

        // obtain the network proxy component and the queue manager names
        try {
            // All four lookups share one try block, so a failure in any of them stops construction
            // at the catch below.
            networkProxy = MQeNetworkProxy.getNetworkProxy();
            hostQMgrProxy = networkProxy.getHostQMgrProxy();
            hostQMgrName = (String) hostQMgrProxy.getName();
            hostQMgr = MQeNetworkProxy.getHostQMgr();
        }
        catch (Throwable e) {
            MessageBox.show("Unable to run - AdminServices environment not created", "Performance test", MessageBox.ICONERROR);
            dispose();
            return;
        }

        // get the name of the host queue
        statusBarPanel2.setText(hostQMgrName);

        // Update the list of queue managers and queues
        refreshBtn_click(new Object(),new Event());

        // populate the types control
        for (int i = 0; i < types.length; i++)        type.addItem(types[i]);
        // The type combo is sorted, so the position of types[1] is looked up by exact text rather
        // than assumed.
        type.setSelectedIndex(type.findStringExact(types[1]));
        putCheckBox.setChecked(true);

        // disable controls which are not valid selections
        uidOnlyCheckBox.setEnabled(false);
        // clear the q by default
        clearQCheckBox.setChecked(true);
        // Puts start checked, UID only starts disabled and Clear target queue starts checked, so
        // by default validate is true for the MQe type.
        setFieldDependencies();
        // From here on, handler calls to setFieldDependencies apply the field rules instead of
        // returning at once.
        loaded = true;
    }

    /**
     * A changed queue name clears the shown results through setFieldDependencies; doEvents first
     * lets pending UI messages run.
     */
    private void qComboBox_textChanged(Object sender, Event e)
    {
        // update the results list
        Application.doEvents();
        setFieldDependencies();
    }

    /**
     * This method is called by the constructor to initialize the
     * form.
     */
    private void initForm()
    {
        // Load the Form Icon
        IResourceManager rmgr = new ResourceManager(this, "PerfTest");

        // Create Controls
        statusBarPanel1.setAutoSize(2);
        // Layout of the form and its controls; the sizes and positions below are fixed pixel
        // values.
        statusBarPanel1.setWidth(293);
        statusBarPanel2.setAutoSize(3);
        statusBarPanel2.setWidth(20);
        statusBar1.setBackColor(Color.CONTROL);
        statusBar1.setLocation(new Point(0, 345));
        statusBar1.setSize(new Point(329, 20));
        statusBar1.setTabIndex(0);
        statusBar1.setText("statusBar1");
        statusBar1.setShowPanels(true);
        statusBar1.setPanels(new com.ms.wfc.ui.StatusBarPanel[] {
                                                                    statusBarPanel1,
                                                                    statusBarPanel2});
        testTabs.setLocation(new Point(8, 8));
        testTabs.setSize(new Point(312, 290));
        testTabs.setTabIndex(1);
        testTabs.setText("tabControl1");
        testTabs.setSelectedIndex(1);
        testTab.setLocation(new Point(4, 25));
        testTab.setSize(new Point(304, 261));
        testTab.setTabIndex(1);
        testTab.setText("Test");
        testTab.setToolTipText("Test details");
        bytesRadioBtn.setLocation(new Point(160, 24));
        bytesRadioBtn.setSize(new Point(48, 16));
        bytesRadioBtn.setTabIndex(3);
        bytesRadioBtn.setText("bytes");
        // Handlers are bound by the method name given here as a string, so each handler method
        // must keep the name passed to its EventHandler.
        bytesRadioBtn.addOnCheckedChanged(new EventHandler(this, 
        "bytesRadioBtn_checkedChanged"));
        resultsTab.setLocation(new Point(4, 25));
        resultsTab.setSize(new Point(304, 261));
        resultsTab.setTabIndex(2);
        resultsTab.setText("Results");
        resultsTab.setToolTipText("Test results");
        runBtn.setLocation(new Point(256, 312));
        runBtn.setSize(new Point(56, 24));
        runBtn.setTabIndex(2);
        runBtn.setText("Run");
        runBtn.addOnClick(new EventHandler(this, "runBtn_click"));
        closeBtn.setLocation(new Point(184, 312));
        closeBtn.setSize(new Point(56, 24));
        closeBtn.setTabIndex(3);
        closeBtn.setText("Close");
        closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));
        this.setText("Performance test");
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setBorderStyle(1);
        // Close is also the form's cancel button, so cancelling the form runs closeBtn_click.
        this.setCancelButton(closeBtn);
        this.setClientSize(new Point(329, 365));
        // The form icon is read from the resources loaded for PerfTest at the top of this method.
        this.setIcon((Icon) rmgr.getObject("this_icon"));
        this.setMaximizeBox(false);
        this.setStartPosition(1);
        refreshBtn.setLocation(new Point(112, 312));
        refreshBtn.setSize(new Point(56, 24));
        refreshBtn.setTabIndex(4);
        refreshBtn.setText("Refresh");
        refreshBtn.addOnClick(new EventHandler(this, "refreshBtn_click"));
        groupBox1.setLocation(new Point(8, 16));
        groupBox1.setSize(new Point(288, 112));
        groupBox1.setTabIndex(0);
        groupBox1.setTabStop(false);
        groupBox1.setText("Operations");
        groupBox2.setLocation(new Point(8, 144));
        groupBox2.setSize(new Point(288, 104));
        groupBox2.setTabIndex(1);
        groupBox2.setTabStop(false);
        groupBox2.setText("Details");
        putCheckBox.setLocation(new Point(16, 32));
        putCheckBox.setSize(new Point(120, 16));
        putCheckBox.setTabIndex(0);
        putCheckBox.setText("Put message");
        putCheckBox.setChecked(true);
        putCheckBox.setCheckState(1);
        putCheckBox.addOnClick(new EventHandler(this, "putCheckBox_click"));
        getCheckBox.setLocation(new Point(16, 48));
        getCheckBox.setSize(new Point(120, 16));
        getCheckBox.setTabIndex(1);
        getCheckBox.setText("Get message");
        getCheckBox.addOnClick(new EventHandler(this, "getCheckBox_click"));
        // right hand side of groupBox1
        confirmCheckBox.setLocation(new Point(144, 32));
        confirmCheckBox.setSize(new Point(120, 16));
        confirmCheckBox.setTabIndex(4);
        confirmCheckBox.setText("Two phase");
        confirmCheckBox.addOnClick(new EventHandler(this, "confirmCheckBox_click"));
        msgCount.setLocation(new Point(80, 24));
        msgCount.setSize(new Point(40, 20));
        msgCount.setTabIndex(5);
        msgCount.setText("1");
        msgCount.setTextAlign(1);
        msgCount.addOnTextChanged(new EventHandler(this, "msgCount_textChanged"));
        msgUpDown.setBuddyControl(msgCount);
        msgUpDown.setLocation(new Point(120, 24));
        msgUpDown.setSize(new Point(16, 20));
        msgUpDown.setTabIndex(0);
        // The payload spinner starts at 32767; the radio handlers later switch it between 32767
        // for bytes and 1024 for Kbytes.
        msgUpDown.setMaximum(32767);
        msgUpDown.setThousandsSeparator(false);
        msgUpDown.setValue(1);
        payloadLabel.setLocation(new Point(16, 26));
        payloadLabel.setSize(new Point(56, 16));
        payloadLabel.setTabIndex(8);
        payloadLabel.setTabStop(false);
        payloadLabel.setText("Payload:");
        noCount.setLocation(new Point(80, 48));
        noCount.setSize(new Point(40, 20));
        noCount.setTabIndex(7);
        noCount.setText("10");
        noCount.setTextAlign(1);
        noCount.addOnTextChanged(new EventHandler(this, "noCount_textChanged"));
        noUpDown.setBuddyControl(noCount);
        noUpDown.setLocation(new Point(120, 48));
        noUpDown.setSize(new Point(16, 20));
        noUpDown.setTabIndex(1);
        noUpDown.setMaximum(32767);
        noUpDown.setThousandsSeparator(false);
        noUpDown.setValue(10);
        cyclesLabel.setLocation(new Point(16, 50));
        cyclesLabel.setSize(new Point(48, 16));
        cyclesLabel.setTabIndex(9);
        cyclesLabel.setTabStop(false);
        cyclesLabel.setText("Cycles:");
        groupBox3.setLocation(new Point(8, 16));
        groupBox3.setSize(new Point(288, 120));
        groupBox3.setTabIndex(0);
        groupBox3.setTabStop(false);
        groupBox3.setText("Target");
        qComboBox.setLocation(new Point(80, 56));
        qComboBox.setSize(new Point(200, 21));
        qComboBox.setTabIndex(1);
        qComboBox.setText("");
        qComboBox.setSorted(true);
        qComboBox.addOnTextChanged(new EventHandler(this, "qComboBox_textChanged"));
        qMgrComboBox.setLocation(new Point(80, 32));
        qMgrComboBox.setSize(new Point(200, 21));
        qMgrComboBox.setTabIndex(0);
        qMgrComboBox.setText("");
        qMgrComboBox.setSorted(true);
        qMgrComboBox.addOnSelectedIndexChanged(new EventHandler(this, 
        "qMgrComboBox_selectedIndexChanged"));
        qMgrLabel.setLocation(new Point(16, 32));
        qMgrLabel.setSize(new Point(64, 16));
        qMgrLabel.setTabIndex(3);
        qMgrLabel.setTabStop(false);
        qMgrLabel.setText("QMgr:");
        qLabel.setLocation(new Point(16, 56));
        qLabel.setSize(new Point(56, 16));
        qLabel.setTabIndex(4);
        qLabel.setTabStop(false);
        qLabel.setText("Queue:");
        kBytesRadioBtn.setLocation(new Point(216, 24));
        kBytesRadioBtn.setSize(new Point(60, 16));
        kBytesRadioBtn.setTabIndex(6);
        kBytesRadioBtn.setTabStop(true);
        kBytesRadioBtn.setText("Kbytes");
        // Kbytes is checked by default, so the payload field is read as kilobytes: a value of 1
        // means a 1024-byte payload.
        kBytesRadioBtn.setChecked(true);
        kBytesRadioBtn.addOnCheckedChanged(new EventHandler(this, 
        "kBytesRadioBtn_checkedChanged"));
        payloadResultsLabel.setLocation(new Point(24, 80));
        payloadResultsLabel.setSize(new Point(48, 16));
        payloadResultsLabel.setTabIndex(0);
        payloadResultsLabel.setTabStop(false);
        payloadResultsLabel.setText("Payload:");
        functionLabel.setLocation(new Point(24, 32));
        functionLabel.setSize(new Point(48, 16));
        functionLabel.setTabIndex(1);
        functionLabel.setTabStop(false);
        functionLabel.setText("Function:");
        groupBox4.setLocation(new Point(8, 8));
        groupBox4.setSize(new Point(288, 144));
        groupBox4.setTabIndex(2);
        groupBox4.setTabStop(false);
        groupBox4.setText("Test summary");
        modeLabel.setLocation(new Point(16, 48));
        modeLabel.setSize(new Point(40, 16));
        modeLabel.setTabIndex(0);
        modeLabel.setTabStop(false);
        modeLabel.setText("Mode:");
        noTestsLabel.setLocation(new Point(16, 96));
        noTestsLabel.setSize(new Point(48, 16));
        noTestsLabel.setTabIndex(1);
        noTestsLabel.setTabStop(false);
        noTestsLabel.setText("Cycles:");
        groupBox5.setLocation(new Point(8, 160));
        groupBox5.setSize(new Point(288, 96));
        groupBox5.setTabIndex(3);
        groupBox5.setTabStop(false);
        groupBox5.setText("Statistics");
        totalTimeLabel.setLocation(new Point(16, 48));
        totalTimeLabel.setSize(new Point(56, 16));
        totalTimeLabel.setTabIndex(0);
        totalTimeLabel.setTabStop(false);
        totalTimeLabel.setText("Total time:");
        unitTimeLabel.setLocation(new Point(16, 72));
        unitTimeLabel.setSize(new Point(48, 16));
        unitTimeLabel.setTabIndex(1);
        unitTimeLabel.setTabStop(false);
        unitTimeLabel.setText("Unit time:");
        initialDepthLabel.setLocation(new Point(16, 120));
        initialDepthLabel.setSize(new Point(48, 16));
        initialDepthLabel.setTabIndex(6);
        initialDepthLabel.setTabStop(false);
        initialDepthLabel.setText("Init msgs:");
        throughputLabel.setLocation(new Point(136, 72));
        throughputLabel.setSize(new Point(48, 16));
        throughputLabel.setTabIndex(2);
        throughputLabel.setTabStop(false);
        throughputLabel.setText("T/put:");
        payload.setLocation(new Point(80, 72));
        payload.setSize(new Point(48, 16));
        payload.setTabIndex(2);
        payload.setTabStop(false);
        payload.setText("");
        function.setLocation(new Point(80, 24));
        function.setSize(new Point(200, 16));
        function.setTabIndex(3);
        function.setTabStop(false);
        function.setText("");
        noTests.setLocation(new Point(80, 96));
        noTests.setSize(new Point(48, 16));
        noTests.setTabIndex(4);
        noTests.setTabStop(false);
        noTests.setText("");
        mode.setLocation(new Point(80, 48));
        mode.setSize(new Point(200, 16));
        mode.setTabIndex(5);
        mode.setTabStop(false);
        mode.setText("");
        totalTime.setLocation(new Point(80, 48));
        totalTime.setSize(new Point(48, 16));
        totalTime.setTabIndex(3);
        totalTime.setTabStop(false);
        totalTime.setText("");
        unitTime.setLocation(new Point(80, 72));
        unitTime.setSize(new Point(48, 16));
        unitTime.setTabIndex(4);
        unitTime.setTabStop(false);
        unitTime.setText("");
        initialCount.setLocation(new Point(80, 72));
        initialCount.setSize(new Point(40, 20));
        initialCount.setTabIndex(10);
        initialCount.setText("0");
        initialCount.setTextAlign(1);
        initialCount.addOnTextChanged(new EventHandler(this, 
        "initialCount_textChanged"));

        throughput.setLocation(new Point(192, 72));
        throughput.setSize(new Point(88, 16));
        throughput.setTabIndex(5);
        throughput.setTabStop(false);
        throughput.setText("");
        initialDepth.setLocation(new Point(80, 120));
        initialDepth.setSize(new Point(48, 16));
        initialDepth.setTabIndex(7);
        initialDepth.setTabStop(false);
        initialDepth.setText("");
        dataRateLabel.setLocation(new Point(136, 48));
        dataRateLabel.setSize(new Point(48, 16));
        dataRateLabel.setTabIndex(6);
        dataRateLabel.setTabStop(false);
        dataRateLabel.setText("Data rate:");
        dataRate.setLocation(new Point(192, 48));
        dataRate.setSize(new Point(88, 16));
        dataRate.setTabIndex(7);
        dataRate.setTabStop(false);
        dataRate.setText("");
        browseCheckBox.setLocation(new Point(16, 64));
        browseCheckBox.setSize(new Point(120, 16));
        browseCheckBox.setTabIndex(2);
        browseCheckBox.setText("Browse message");
        browseCheckBox.addOnClick(new EventHandler(this, "browseCheckBox_click"));
        uidOnlyCheckBox.setLocation(new Point(144, 48));
        uidOnlyCheckBox.setSize(new Point(120, 16));
        uidOnlyCheckBox.setTabIndex(5);
        uidOnlyCheckBox.setText("UID only");
        uidOnlyCheckBox.addOnClick(new EventHandler(this, "uidOnlyCheckBox_click"));
        initialUpDown.setBuddyControl(initialCount);
        initialUpDown.setLocation(new Point(120, 72));
        initialUpDown.setSize(new Point(16, 20));
        initialUpDown.setTabIndex(2);
        // Caps the preload at 1000 messages; initialCount_textChanged enforces the same bound on
        // typed input.
        initialUpDown.setMaximum(1000);
        initialUpDown.setThousandsSeparator(false);
        initialCountLabel.setLocation(new Point(16, 74));
        initialCountLabel.setSize(new Point(48, 16));
        initialCountLabel.setTabIndex(11);
        initialCountLabel.setTabStop(false);
        initialCountLabel.setText("Init msgs:");
        elapsedTimeLabel.setLocation(new Point(16, 24));
        elapsedTimeLabel.setSize(new Point(56, 16));
        elapsedTimeLabel.setTabIndex(8);
        elapsedTimeLabel.setTabStop(false);
        elapsedTimeLabel.setText("Elapsed:");
        elapsedTime.setLocation(new Point(80, 24));
        elapsedTime.setSize(new Point(48, 16));
        elapsedTime.setTabIndex(9);
        elapsedTime.setTabStop(false);
        elapsedTime.setText("");
        mqeMQMsgObjectCheckBox.setLocation(new Point(144, 64));
        mqeMQMsgObjectCheckBox.setSize(new Point(136, 16));
        mqeMQMsgObjectCheckBox.setTabIndex(6);
        mqeMQMsgObjectCheckBox.setText("Use MQeMQMsgObject");
        mqeMQMsgObjectCheckBox.addOnClick(new EventHandler(this, 
        "mqeMQMsgObjectCheckBox_click"));
        general.setLocation(new Point(4, 25));
        general.setSize(new Point(304, 261));
        general.setTabIndex(0);
        general.setText("General");
        general.setToolTipText("General test details");
        typeLabel.setLocation(new Point(16, 80));
        typeLabel.setSize(new Point(56, 16));
        typeLabel.setTabIndex(5);
        typeLabel.setTabStop(false);
        typeLabel.setText("Type:");
        type.setLocation(new Point(80, 80));
        type.setSize(new Point(200, 21));
        type.setTabIndex(2);
        type.setText("");
        type.setMaxDropDownItems(2);
        type.setSorted(true);
        type.setStyle(2);
        type.addOnSelectedIndexChanged(new EventHandler(this, 
        "type_selectedIndexChanged"));
        clearQCheckBox.setLocation(new Point(160, 74));
        clearQCheckBox.setSize(new Point(112, 16));
        clearQCheckBox.setTabIndex(4);
        clearQCheckBox.setText("Clear target queue");
        clearQCheckBox.addOnClick(new EventHandler(this, "clearQCheckBox_click"));
        putOnlyCheckBox.setLocation(new Point(16, 80));
        putOnlyCheckBox.setSize(new Point(104, 16));
        putOnlyCheckBox.setTabIndex(3);
        putOnlyCheckBox.setText("Consecutive puts");
        putOnlyCheckBox.addOnClick(new EventHandler(this, "putOnlyCheckBox_click"));
        // The setNewControls calls build the control tree; testTabs receives the General, Test and
        // Results pages in that order, which is the array the constructor later reads back as
        // tabPages.
        this.setNewControls(new Control[] {
                                              refreshBtn,
                                              closeBtn,
                                              runBtn,
                                              testTabs,
                                              statusBar1});
        testTabs.setNewControls(new Control[] {
                                                  general,
                                                  testTab,
                                                  resultsTab});
        testTab.setNewControls(new Control[] {
                                                 groupBox2,
                                                 groupBox1});
        resultsTab.setNewControls(new Control[] {
                                                    groupBox5,
                                                    functionLabel,
                                                    payloadResultsLabel,
                                                    groupBox4});
        groupBox1.setNewControls(new Control[] {
                                                   putOnlyCheckBox,
                                                   mqeMQMsgObjectCheckBox,
                                                   uidOnlyCheckBox,
                                                   browseCheckBox,
                                                   confirmCheckBox,
                                                   getCheckBox,
                                                   putCheckBox});
        groupBox2.setNewControls(new Control[] {
                                                   clearQCheckBox,
                                                   initialUpDown,
                                                   initialCount,
                                                   kBytesRadioBtn,
                                                   bytesRadioBtn,
                                                   cyclesLabel,
                                                   noUpDown,
                                                   noCount,
                                                   payloadLabel,
                                                   msgUpDown,
                                                   msgCount,
                                                   initialCountLabel});
        groupBox3.setNewControls(new Control[] {
                                                   type,
                                                   typeLabel,
                                                   qComboBox,
                                                   qMgrComboBox,
                                                   qMgrLabel,
                                                   qLabel});
        groupBox4.setNewControls(new Control[] {
                                                   initialDepth,
                                                   initialDepthLabel,
                                                   mode,
                                                   noTests,
                                                   function,
                                                   payload,
                                                   noTestsLabel,
                                                   modeLabel});
        groupBox5.setNewControls(new Control[] {
                                                   elapsedTime,
                                                   elapsedTimeLabel,
                                                   dataRate,
                                                   dataRateLabel,
                                                   throughput,
                                                   unitTime,
                                                   totalTime,
                                                   throughputLabel,
                                                   unitTimeLabel,
                                                   totalTimeLabel});
        general.setNewControls(new Control[] {
                                                 groupBox3});
    }

    /**
     * The main entry point for the application.
     *
     */
    public static void main(String args[])
    {

        try {
            // Any throwable from constructing or running the form is caught and dropped.
            Application.run(new PerfTest()); }
        catch (Throwable e) { }
    }

    /**
     * Both radio handlers set the payload maximum for the current mode, then rerun
     * msgCount_textChanged so the entered value is bounded by the new maximum and, when it fits,
     * msgPayload is recomputed in the new unit; for example 4 entered in bytes mode becomes 4096
     * bytes after switching to Kbytes.
     */
    private void bytesRadioBtn_checkedChanged(Object sender, Event e)
    {
        if (bytesRadioBtn.getChecked())
            msgUpDown.setMaximum(32767);
        else 
            msgUpDown.setMaximum(1024);
        msgCount_textChanged(new Object(), new Event());
        setFieldDependencies();
    }

    /**
     * Mirrors bytesRadioBtn_checkedChanged, so whichever radio's event runs, the maximum matches
     * the checked mode; the field rules are reached through msgCount_textChanged.
     */
    private void kBytesRadioBtn_checkedChanged(Object sender, Event e)
    {
        if (kBytesRadioBtn.getChecked())
            msgUpDown.setMaximum(1024);
        else
            msgUpDown.setMaximum(32767);
        msgCount_textChanged(new Object(), new Event());
    }

    /**
     * Parses the payload field. Above msgUpDown's maximum the text is rewritten to that maximum
     * and the method returns before msgPayload is set, so the bounded value reaches msgPayload
     * only if the rewritten text raises this handler again. Empty or non-numeric text becomes 0,
     * which runBtn_click refuses.
     */
    private void msgCount_textChanged(Object sender, Event e)
    {
        // Validate the number entered
        try {
            int qty = new Integer(msgCount.getText()).intValue();
            if (qty > msgUpDown.getMaximum()) {
                qty = msgUpDown.getMaximum();
                msgCount.setText(new Integer(qty).toString());
                return;
            }
            else {
                if (bytesRadioBtn.getChecked())
                    msgPayload = qty;
                else
                    msgPayload = qty * 1024;
            }
        }
        catch (Exception ex) {
            msgCount.setText("0");
            msgPayload = 0;
        }
        setFieldDependencies();
    }

    /**
     * Same pattern for the cycle count: text above noUpDown's maximum of 32767 is rewritten, and
     * bad text becomes 0 with tries reset to 0.
     */
    private void noCount_textChanged(Object sender, Event e)
    {
        // Validate the number entered
        try {
            int qty = new Integer(noCount.getText()).intValue();
            if (qty > noUpDown.getMaximum()) {
                qty = noUpDown.getMaximum();
                noCount.setText(new Integer(qty).toString());
                return;
            }
            else tries = qty;
        }
        catch (Exception ex) {
            noCount.setText("0");
            tries = 0;
        }
        setFieldDependencies();
    }

    /**
     * Recomputes which controls are enabled and which result labels are shown from the type, Clear
     * target queue and Browse settings, then reselects the tab the user was on.
     */
    private void setFieldDependencies() {
        // Handlers raised while the constructor is still running return here, before the controls
        // they would touch are ready.
        if (loaded == false) return;

        // general is the fallback tab if reading the selected tab throws.
        TabPage curTab = general;
        try {
            curTab = testTabs.getSelectedTab();
        }
        catch (Exception e) {
        }

        // make all controls safe
        MQeAdminOps.enableTabPages(tabPages);
        // The rules below only ever disable or hide controls, so anything they switch off stays
        // off unless these MQeAdminOps calls restore it; results are cleared because the changed
        // settings make any shown figures stale.
        MQeAdminOps.unhideTabPages(tabPages);
        clearResults();

        // For a WebSphere MQ queue manager no clearing or preloading is offered, which also makes
        // runBtn_click skip preparation; initial depth is hidden, and for browse the per-message
        // figures are hidden because avg stays 0.0 without a counted depth.
        if (( type.getText().equals(types[0]) )) {
            clearQCheckBox.setEnabled(false);
            initialCountLabel.setEnabled(false);
            initialCount.setEnabled(false);
            initialUpDown.setEnabled(false);
            initialDepthLabel.hide();
            initialDepth.hide();
            if (browseCheckBox.getChecked()) {
                throughputLabel.hide();
                throughput.hide();
                unitTimeLabel.hide();
                unitTime.hide();
                dataRateLabel.hide();
                dataRate.hide();
            }
        }

        // An MQe queue manager with Clear target queue unchecked gets the same limits, but the
        // clear box stays enabled so it can be checked again.
        if (( type.getText().equals(types[1]) && (clearQCheckBox.getChecked() == false) )) {
            initialCountLabel.setEnabled(false);
            initialCount.setEnabled(false);
            initialUpDown.setEnabled(false);
            initialDepthLabel.hide();
            initialDepth.hide();
            if (browseCheckBox.getChecked()) {
                throughputLabel.hide();
                throughput.hide();
                unitTimeLabel.hide();
                unitTime.hide();
                dataRateLabel.hide();
                dataRate.hide();
            }
        }

        // UID only is passed only to the browse calls, so it is disabled whenever Browse is
        // unchecked.
        if (browseCheckBox.getChecked() == false)
           uidOnlyCheckBox.setEnabled(false);

        // With browse and no clearing, runBtn_click creates no messages at all, so the message
        // class choice is disabled.
        if ((browseCheckBox.getChecked() == true) && (clearQCheckBox.getChecked() == false))
            mqeMQMsgObjectCheckBox.setEnabled(false);

        // The tabs are shown again and the tab saved at the start is reselected.
        MQeAdminOps.showUnhiddenTabs(testTabs, tabPages);
        testTabs.setSelectedTab(curTab);

    }

    /**
     * Shared by the Put and Get boxes. Checking either clears Browse and Consecutive puts, because
     * runBtn_click runs either the browse loop or the put/get loop; if the click leaves no
     * operation checked, Browse is turned on so one remains.
     */
    private void getCheckBox_click(Object sender, Event e)
    {
        if (putCheckBox.getChecked() || getCheckBox.getChecked()) {
            browseCheckBox.setChecked(false);
            putOnlyCheckBox.setChecked(false);
        } 
        // fall back to browse when no operation is checked
        if (!putCheckBox.getChecked() && !getCheckBox.getChecked() && !browseCheckBox.getChecked() && !putOnlyCheckBox.getChecked())
            browseCheckBox.setChecked(true);
        setFieldDependencies();
    }

    /**
     * Disposes the form first and then the components container.
     */
    public void dispose()
    {
        super.dispose();
        components.dispose();
    }

    /**
     * Put and Get share one rule set, so the Put click is handled by getCheckBox_click.
     */
    private void putCheckBox_click(Object sender, Event e)
    {
        getCheckBox_click(sender, e);
    }

    /**
     * Reloads the queue manager names from the network proxy and selects the host queue manager,
     * with Close and Run disabled meanwhile. A failure to read the names is ignored and leaves the
     * list empty.
     */
    private void refreshBtn_click(Object sender, Event e)
    {
        closeBtn.setEnabled(false);
        runBtn.setEnabled(false);
        setCursor(Cursor.WAIT);
        qMgrComboBox.removeAll();

        // exception handling
        try {
            qMgrComboBox.setItems(networkProxy.getQMgrNames().getAllElements(Class.forName("java.lang.String")));
        }
        catch (Exception ex) {}

        // Selecting by exact name keeps the host queue manager chosen after a refresh even though
        // the combo is sorted; the selection change then loads that manager's queues through
        // qMgrComboBox_selectedIndexChanged.
        qMgrComboBox.setSelectedIndex(qMgrComboBox.findStringExact(hostQMgrName));
        Application.doEvents();

        closeBtn.setEnabled(true);
        runBtn.setEnabled(true);
        setCursor(Cursor.DEFAULT);
    }

    private void clearQCheckBox_click(Object sender, Event e)
    {
        setFieldDependencies();
    }

    /**
     * Browse excludes the other operations; unchecking it falls back to plain puts so one
     * operation stays checked.
     */
    private void browseCheckBox_click(Object sender, Event e)
    {
        if (browseCheckBox.getChecked())  {
            // browse only
            putCheckBox.setChecked(false);
            getCheckBox.setChecked(false);
            putOnlyCheckBox.setChecked(false);
        } else {
            // puts only
            putCheckBox.setChecked(true);
            getCheckBox.setChecked(false);
            putOnlyCheckBox.setChecked(false);
        }
        setFieldDependencies();
    }

    /**
     * Consecutive puts stands alone: checking it clears Put, Get and Browse, and runBtn_click then
     * forces put on by itself; unchecking it selects plain puts.
     */
    private void putOnlyCheckBox_click(Object sender, Event e)
    {
        if (putOnlyCheckBox.getChecked()) {
            //put only
            putCheckBox.setChecked(false);
            getCheckBox.setChecked(false);
            browseCheckBox.setChecked(false);
        }
        else {
            // set to puts only
            putCheckBox.setChecked(true);
        }
        setFieldDependencies();
    }

    /**
     * Lists the queues of the chosen queue manager, clearing the old list and queue text first;
     * the first queue is then selected when any were found.
     */
    private void qMgrComboBox_selectedIndexChanged(Object sender, Event e)
    {
        String selQueueManagerName = (String) qMgrComboBox.getSelectedItem();
        qComboBox.removeAll();
        qComboBox.setText("");

        // When no proxy is found for the chosen name, the queue list simply stays empty.
        MQeQMgrProxy qMgr = MQeAbstractProxy.findQMgrProxy(selQueueManagerName);
        if (qMgr != null) {
            qMgr.request();
            qMgr.waitForData();

            // now get the queues on this queue manager
            String str[] = null;
            // The proxy is asked for its data and waited on before its names are read. Each entry
            // is a String array holding a queue manager name and a queue name; only entries for
            // the chosen manager are kept, and AdminQ is left out.
            for (Enumeration e1 = qMgr.getQNames().elements(); e1.hasMoreElements() ; ) {
                str = (String[]) e1.nextElement();
                if (str[0].equals(selQueueManagerName)) {
                    if (str[1].equals("AdminQ") == false)
                        qComboBox.addItem(str[1]);
                }
            }
        }

        // set the queue
        if (qComboBox.getItemCount() > 0) qComboBox.setSelectedIndex(0);
        setFieldDependencies();
    }

    private void confirmCheckBox_click(Object sender, Event e)
    {
        setFieldDependencies();
    }

    /**
     * Shows the message box first, then restores the cursor, enables Close and Refresh and clears
     * the status text; every caller returns straight after it.
     */
    private void error(String text) {
        MessageBox.show(text, "Performance test", MessageBox.ICONERROR);
        setCursor(Cursor.DEFAULT);
        closeBtn.setEnabled(true);
        refreshBtn.setEnabled(true);
        statusBarPanel1.setText("");
    }
}
