/*
 * Shows an AWT window that collects the address, port and PIN of a certificate server, and
 * optionally a queue manager ini file path and its registry PIN, then uses
 * MQePrivateRegistryConfigure to fetch signon credentials for that queue manager. A constructor
 * loads the text strings, builds the frame and shows it. Pressing OK in configGCFrame.action runs
 * checkDetails, confirmDetails and getCredentials in that order, each only if the previous one
 * returned true, and the window closes only after all three succeed. The field values and text
 * fields live on the outer instance and are shared by these steps. A null configFileTF marks the
 * mode where the configuration fields were passed in rather than read from a file.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.registry.MQePrivateRegistryConfigure;
import com.ibm.mqeplus.awttoolkit.AwtDialog;
import com.ibm.mqeplus.awttoolkit.AwtFrame;
import com.ibm.mqeplus.tools.MQeAssistant;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.TextField;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * <CODE>GetCredentials</CODE> is used to obtain signon credentials from
 * a Private Registry server.
 *
 * <b>GetCredentials Invocation</b>:<br>
 * Command-line invocation:<br>
 * <UL>
 * <code>[ INIFile ]</code>
 * </UL>
 * where:<br>
 * <ul><li><code>INIFile</code> is the <var>mqeini</var> file of the target
 * queue manager.</li>
 * </ul>
 */
public
class GetCredentials {

    /**
     * Version History
     */
    static public short[] version = { 1, 0, 0 };

    /**
     * Provides dialogs, file browsing, ini verification, port checking and the resource bundle; it
     * must exist before initStrings runs, so both constructors create it first.
     */
    ConfigUtils utils;

    /**
     * Get Credentials Frame
     *
     */
    static
    class configGCFrame extends AwtFrame {
        /**
         * Back reference to the outer instance, whose buttons and fields action compares against
         * and updates.
         */
        private final GetCredentials credentials;
        String   frameTitle;

        configGCFrame(GetCredentials credentials, String frameTitle) {
            super(frameTitle);
            this.credentials = credentials;
            this.frameTitle = frameTitle;
        }

        /**
         * Finds the component that fired by identity against the outer instance's buttons; Cancel
         * ends the process through close, so nothing after it runs.
         */
        public void action(Object target, int anID, int index,
           String command, boolean state) {

            if (target == credentials.cancelB) {
                credentials.close();
            }

            // Replaces the path with the browse result and clears the registry PIN field, so a PIN
            // must be typed again after each browse.
            if (target == credentials.browseB) {
                credentials.configFileValue =
                    credentials.utils.browseFile(
                        this,
                        frameTitle+" - "+credentials.selectCFStr,
                        credentials.configFileTF.getText());
                credentials.configFileTF.setText(credentials.configFileValue);
                credentials.prPinTF.setText("");
            } else if (target == credentials.okB) {
                // Short-circuit order matters: the inputs are validated first, then shown for
                // confirmation, then the fetch runs; any false result leaves the window open for
                // correction.
                if (!credentials.checkDetails() ||
                    !credentials.confirmDetails() ||
                    !credentials.getCredentials()) {
                    return;
                }
                credentials.close();
            }
        }
    }

    /**
     * Set by confirmDetails from the QueueManager section and read by continueDialog and
     * getCredentials; it stays null if that section or its Name is missing.
     */
    String qmName = null;

    configGCFrame GCF;

    String titleStr;

    /* Config File Path. */
    String configFileLblStr, configFileStr;
    /**
     * Left null in the mode without an ini file; checkDetails and getCredentials test it to choose
     * their path.
     */
    TextField configFileTF = null;
    String configFileValue = "";

    /* Config File Path.Browse button. */
    Button browseB;
    String browseLblStr;

    /* Private Registry Pin. */
    String prPinLblStr;
    TextField prPinTF;
    String prPinValue = "";

    /* Private Registry Certificate Server Address. */
    String prCertAddrLblStr;
    TextField prCertAddrTF;
    String prCertAddrValue = "";

    /* Private Registry Certificate Server Port. */
    String prCertPortLblStr;
    TextField prCertPortTF;
    /**
     * Initial port shown in the port field; checkDetails reads the field back, so this value
     * applies only until edited.
     */
    String prCertPortValue = "8081";

    /* Private Registry Certificate Server Pin. */
    String prCertPinLblStr;
    TextField prCertPinTF;
    String prCertPinValue = "";

    /* Private Registry Certificate Server Confirm Pin. */
    String prVCertPinLblStr;
    TextField prVCertPinTF;
    String prVCertPinValue = "";

    /* Ok button. */
    Button okB;
    String okLabelStr;

    /* Cancel button. */
    Button cancelB;
    String cancelLabelStr;

    /* Fields. */
    MQeFields configFields;

    /**
     * Message and label texts, all filled by initStrings from the resource bundle.
     */
    String 
            badServerPinStr,
            certServerStr,
            confirmQMStr,
            confirmServerPinStr,
            continueStr,
            credExistStr,
            credRenamedStr,
            enterForPortStr,
            errorStr,
            gotCredStr,
            noFileStr,
            noPRPinStr,
            noServerAddrStr,
            noServerPinStr,
            noServerPortStr,
            notConfigFileStr,
            notPRStr,
            qMgrNameStr,
            regDirStr,
            selectCFStr;

    /**
     * GetCredentials build frame, using already loaded
     * configuration fields.
     *
     */
    public GetCredentials (MQeFields specFields) {

        utils = new ConfigUtils();

        initStrings();

        // The caller supplies the configuration fields, so the frame is built without the file and
        // registry PIN rows.
        configFields = specFields;

        GCF = buildFrame(false);
        GCF.show();
    }

    /**
     * GetCredentials build frame, asking for the
     * configuration file.
     *
     */
    public GetCredentials (String iniFilePath) {

        utils = new ConfigUtils();

        initStrings();

        // With no path, configFileValue stays empty and the file field starts blank.
        if (iniFilePath != null) {
            configFileValue = iniFilePath;
        }

        GCF = buildFrame(true);
        GCF.show();
    }

    /**
     * GetCredentials build frame.
     *
     */
    public configGCFrame buildFrame (boolean wantIni) {

        configGCFrame frame = new configGCFrame(this, titleStr);

        if (wantIni) {
            // Each row has two cells numbered row by row from 0, so the second cell of row r is
            // 2r+1: file row 1 gives 3, Browse row 2 gives 5, PIN row 4 gives 9, and rows 6 to 9
            // give 13, 15, 17 and 19.
            frame.format(AwtFrame.Center, new String[][][]{
                { {"L",""}, {"L",""} },
                { {"L",configFileLblStr}, {"T",configFileValue} },
                { {"L",""}, {"B",browseLblStr} },
                { {"L",""}, {"L",""} },
                { {"L",prPinLblStr}, {"T*",prPinValue} },
                { {"L",""}, {"L",""} },
                { {"L",prCertAddrLblStr}, {"T",prCertAddrValue} },
                { {"L",prCertPortLblStr}, {"T",prCertPortValue} },
                { {"L",prCertPinLblStr}, {"T*",prCertPinValue} },
                { {"L",prVCertPinLblStr},
                    {"T*",prVCertPinValue} },
                { {"L",""}, {"L",""} }
                                            }   );
            configFileTF=(TextField)frame.getObject(AwtFrame.Center, 3);
            browseB = (Button)frame.getObject(AwtFrame.Center, 5);
            prPinTF=(TextField)frame.getObject(AwtFrame.Center, 9);
            prCertAddrTF=(TextField)frame.getObject(AwtFrame.Center, 13);
            prCertPortTF=(TextField)frame.getObject(AwtFrame.Center, 15);
            prCertPinTF=(TextField)frame.getObject(AwtFrame.Center, 17);
            prVCertPinTF=(TextField)frame.getObject(AwtFrame.Center, 19);
        } else {
            // The same numbering over the shorter layout puts the four server fields in rows 1 to
            // 4, cells 3, 5, 7 and 9.
            frame.format(AwtFrame.Center, new String[][][]{
                { {"L",""}, {"L",""} },
                { {"L",prCertAddrLblStr}, {"T",prCertAddrValue} },
                { {"L",prCertPortLblStr}, {"T",prCertPortValue} },
                { {"L",prCertPinLblStr}, {"T*",prCertPinValue} },
                { {"L",prVCertPinLblStr},
                    {"T*",prVCertPinValue} },
                { {"L",""}, {"L",""} }
                                            }   );
            // These nulls tell checkDetails and getCredentials that no file or registry PIN was
            // asked for.
            configFileTF=null;
            browseB = null;
            prPinTF=null;
            prCertAddrTF=(TextField)frame.getObject(AwtFrame.Center, 3);
            prCertPortTF=(TextField)frame.getObject(AwtFrame.Center, 5);
            prCertPinTF=(TextField)frame.getObject(AwtFrame.Center, 7);
            prVCertPinTF=(TextField)frame.getObject(AwtFrame.Center, 9);
        }

        // The South panel is one row of five cells, with spacer labels between the buttons, so OK
        // is cell 1 and Cancel is cell 3.
        frame.format(AwtFrame.South, new String[][][]{ { {"L","       "},
                                          {"B",okLabelStr},
                                          {"L","      "},
                                          {"B",cancelLabelStr},
                                          {"L","      "} } } );
        okB = (Button)frame.getObject(AwtFrame.South, 1);
        cancelB = (Button)frame.getObject(AwtFrame.South, 3);

        return frame;
    }

    /**
     * Check cred gen fields.
     *
     */
    private boolean checkDetails() {

        // Holds the first failing message; each check runs only while no earlier one has failed,
        // so the user sees one problem at a time.
        String badValue = null;

        // The file and registry PIN are checked only in file mode; the path is taken untrimmed
        // while the PIN is trimmed.
        if (configFileTF != null) {
            this.configFileValue = configFileTF.getText();
            this.prPinValue = prPinTF.getText().trim();

            if (configFileValue.equals("")) {
                badValue = noFileStr;
            } else if (prPinValue.equals("")) {
                badValue = noPRPinStr;
            } else {
                // A successful check replaces configFields with the fields read from the file;
                // null means the file is not a usable configuration.
                configFields = utils.verifyIniFile(configFileValue);
                if (configFields == null) {
                    badValue = "'"+configFileValue+"' " +notConfigFileStr;
                }
            }
        }

        if (badValue == null) {
            this.prCertAddrValue = prCertAddrTF.getText().trim();
            this.prCertPortValue = prCertPortTF.getText().trim();
            this.prCertPinValue = prCertPinTF.getText().trim();
            this.prVCertPinValue = prVCertPinTF.getText().trim();

            if (prCertAddrValue.equals("")) {
                badValue = noServerAddrStr;
            } else if (prCertPortValue.equals("")) {
                badValue = noServerPortStr;
            } else {
                // checkPortNumber returns null for an acceptable port, otherwise a message that
                // gets the enterForPortStr hint appended.
                if ((badValue =
                    utils.checkPortNumber(prCertPortValue))!= null) {
                    badValue += enterForPortStr;
                } else {
                    if (prCertPinValue.equals("")) {
                        badValue = noServerPinStr;
                    } else if (prVCertPinValue.equals("")) {
                        badValue = confirmServerPinStr;
                    } else if (!prCertPinValue.equals(prVCertPinValue)) {
                        badValue = badServerPinStr;
                    }
                }
            }
        }

        if (badValue != null) {
            utils.messageDialog(titleStr+" - "+errorStr, badValue);
            return false;
        }

        return true;
    }

    /**
     * Exit the application.
     *
     */
    private void close() {
        // Ends the whole process with status 0; used both for Cancel and after a successful fetch.
        System.exit(0);
    }

    /**
     * Require user confirmation details.
     *
     */
    public boolean confirmDetails () {

        MQeFields regFields = null;

        // A missing section or field is ignored; qmName then keeps its earlier value, null on the
        // first call.
        try {
            regFields = configFields.getFields("QueueManager");
            qmName = regFields.getAscii("Name");
        } catch (Exception ex ) {;}

        String regDir = null;

        try {
            regFields = configFields.getFields("Registry");
            regDir = regFields.getAscii("DirName");
        } catch (Exception ex ) {;}

        // The queue manager name, config file and registry directory each appear only when known,
        // with CRLF line breaks; the server line is always present.
        StringBuffer buffer = new StringBuffer();
        String newLine = "\r\n";
        String sep = ":  ";

        if (qmName != null) {
            buffer.append(qMgrNameStr).append(sep).append(qmName).
                   append(newLine).append(newLine);
        }

        if (configFileValue.length()>0) {
            buffer.append(configFileStr).append(sep).append(configFileValue).
                   append(newLine);
        }

        if (regDir != null) {
            buffer.append(regDirStr).append(sep).append(regDir).
                   append(newLine).append(newLine);
        }

        // For example, address "host" and port "8081" show as "host:8081", the same form passed to
        // the fetch.
        buffer.append(certServerStr).append(sep).append(prCertAddrValue).
               append(":").append(prCertPortValue).
               append(newLine);

        // The user's choice becomes the result, so declining stops the OK sequence before any
        // fetch.
        return utils.confirmDialog(confirmQMStr, buffer.toString());
    }

    /**
     * Ask whether to continue when credentials already exist.
     *
     */
    private boolean continueDialog() {
        // Shows a five-row message naming qmName and asking whether to continue, with OK and
        // Cancel buttons.
        AwtDialog dialog = new AwtDialog (
            titleStr,
            AwtDialog.Show_OK_Cancel,
            new String[][][]{
                { {"L"," "} },
                { {"L","  "+credExistStr+"  '"+qmName+"'  "} },
                { {"L"," "} },
                { {"L","  "+continueStr+"  "} },
                { {"L"," "} }
            }
        );

        // Only the OK button of the South panel counts as continuing; any other choice returns
        // false.
        return (dialog.getActionIndex(AwtDialog.South) == AwtDialog.Button_OK);
    }

    /**
     * Get Credentials.
     *
     */
    boolean getCredentials () {

        boolean retValue = true;

        MQePrivateRegistryConfigure reg = null;
        MQeFields regFields;
        String label = null;
        Cursor savedCursor = null;
        String genPassword = null;

        try {
            regFields = configFields.getFields("Registry");
            genPassword = null;

            // The registry PIN is passed only in file mode; otherwise null goes to both the
            // registry constructor and the fetch.
            if (configFileTF != null) {
                genPassword = prPinValue;
            }

            // Applied to the whole configuration before the registry is opened from its Registry
            // section.
            MQeAssistant.processAlias(configFields);

            reg = new MQePrivateRegistryConfigure (qmName, regFields,
                                                   genPassword);
            // A registry that is not private is closed and reported through the catch block using
            // notPRStr.
            if (!reg.isPrivateRegistry()) {
                reg.close();
                reg = null;
                throw new Exception(notPRStr);
            }

            // When credentials already exist and the user continues, the new ones get a label of
            // the current time in milliseconds plus "_", for example "123456789_"; declining skips
            // the fetch but still closes the registry.
            if (reg.credentialsExist()) {
                if (continueDialog()) {
                    label = Long.toString(new Date().getTime())+"_";
                } else {
                    retValue = false;
                }
            }

            if (retValue) {
                // OK and Cancel are disabled and a wait cursor is shown during the fetch; the
                // lines after the try block restore both on every path.
                okB.setEnabled(false);
                cancelB.setEnabled(false);
                savedCursor = GCF.getCursor();
                GCF.setCursor(new Cursor(Cursor.WAIT_CURSOR));

                reg.getCredentials(regFields, genPassword,
                    prCertAddrValue+":"+prCertPortValue, prCertPinValue, label);

                String message = gotCredStr+"  '"+qmName+"'";
                // The rename note is added only when a label was generated for existing
                // credentials.
                if (label == null) {
                    utils.messageDialog(titleStr, message);
                } else {
                    utils.messageDialog(titleStr, message,
                        credRenamedStr+": "+label);
                }
            }

            reg.close();
        } catch (Exception ex) {
            // Any failure, including a bad registry, is shown in an error dialog and the registry
            // is closed, ignoring a further failure from close.
            utils.messageDialog(titleStr+" - "+errorStr, ex.getMessage());
            retValue = false;
            if (reg != null) {
                try {
                    reg.close();
                } catch (Exception closeEx) {;}
            }
        }

        // savedCursor is still null when the failure came before the wait cursor was set.
        GCF.setCursor(savedCursor);
        okB.setEnabled(true);
        cancelB.setEnabled(true);

        return retValue;
    }

    /**
     * Initialise text Strings.
     *
     */
    void initStrings () {

        // Every string is looked up by key, so a missing key in the bundle makes
        // ResourceBundle.getString throw while the window is being set up.
        ResourceBundle resources = utils.getResourceBundle();

        badServerPinStr =
            resources.getString("badServerPin");
        browseLblStr =
            resources.getString("browse");
        cancelLabelStr =
            resources.getString("cancelButton");
        certServerStr =
            resources.getString("certServer");
        configFileLblStr =
            resources.getString("configFile");
        // The confirmation summary uses the same text as the file field label.
        configFileStr = configFileLblStr;
        confirmQMStr =
            resources.getString("confirmQM");
        confirmServerPinStr =
            resources.getString("confirmServerPin");
        continueStr =
            resources.getString("continue");
        credExistStr =
            resources.getString("credExist");
        credRenamedStr =
            resources.getString("credRenamed");
        enterForPortStr =
            resources.getString("enterForPort");
        errorStr =
            resources.getString("error");
        gotCredStr =
            resources.getString("gotCred");
        noFileStr =
            resources.getString("noFile");
        noPRPinStr =
            resources.getString("noPRPin");
        noServerAddrStr =
            resources.getString("noServerAddr");
        noServerPinStr =
            resources.getString("noServerPin");
        noServerPortStr =
            resources.getString("noServerPort");
        notConfigFileStr =
            resources.getString("notConfigFile");
        notPRStr =
            resources.getString("notPR");
        okLabelStr =
            resources.getString("okButton");
        prCertAddrLblStr =
            resources.getString("prCertAddrLbl");
        prCertPinLblStr =
            resources.getString("prCertPinLbl");
        prCertPortLblStr =
            resources.getString("prCertPortLbl");
        prPinLblStr =
            resources.getString("prPinLbl");
        // The confirm PIN label is built by prefixing the "confirm" text to the server PIN label.
        prVCertPinLblStr =
            resources.getString("confirm") +
                prCertPinLblStr;
        qMgrNameStr =
            resources.getString("qMgrName");
        regDirStr =
            resources.getString("regDir");
        selectCFStr = 
            resources.getString("selectCF");
        titleStr  =
            resources.getString("getCredTitle");
    }

    /**
     * GetCredentials main.
     */
    public static void main( String[] args) {
        String iniFile = null;

        // Only the first argument is used as the ini path; with no arguments the window starts
        // with an empty file field.
        if (args.length != 0) {
            iniFile = args[0];
        }

        // main returns at once; the shown frame keeps the application running until close exits
        // it.
        new GetCredentials(iniFile);
    }
}
