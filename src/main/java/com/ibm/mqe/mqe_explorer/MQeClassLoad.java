/*
 * A dialog that runs the static main method of a class named by the user. The user types or
 * browses for a class name followed by optional arguments separated by whitespace. On Load, or
 * Return in the combo box, loadBtn_click checks the text, removes a trailing ".class" and starts a
 * LauncherTask on a new named thread in this dialog's thread group. The static tasks vector holds
 * each started thread until its main returns or fails. activate fills the list from the stored
 * loads, and dispose removes the form from the explorer.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.adminservices.MQeProperty;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Cursor;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.OpenFileDialog;
import com.ms.wfc.ui.Point;

import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;

/**
 * <p>
 * This class is used to load an arbitrary java class into the same JVM in which
 * the MQe_Explorer is running.</p>
 */
public class MQeClassLoad extends Form {

    public static final String copyright =
        "Licensed Materials - Property of Examplesoft\n\rProduct number: 5724-C77\n\rCopyright Examplesoft 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    public static short[] version = new short[] { 2, 0, 0, 0 };

    /** Keep track of tasks which have been started */
    public static java.util.Vector tasks = new java.util.Vector();
    /** Number of load-and-run classes */
    static long loadedClasses = -1;
    /** Group for load-and-run classes */
    private java.lang.ThreadGroup classGroup;
    /**
     * Set in the constructor to the explorer singleton, which registers this form there; dispose
     * uses it to remove the form again.
     */
    private MQe_Explorer mqe_explorer = null;
    /**
     * The current profile supplies the starting directory for the Search dialog and stores the
     * directory the user last picked.
     */
    private MQeExplProperty properties;

    /**
     * Disposed last in dispose, after the form itself.
     */
    Container components = new Container();

    ComboBox loadList = new ComboBox();
    Label label1 = new Label();
    Button loadBtn = new Button();
    Button closeBtn = new Button();
    Button searchBtn = new Button();
    CheckBox daemonBox = new CheckBox();

    private void closeBtn_click(Object sender, Event e) {
        dispose();
    }

    /**
     * Validates the combo text, then starts the class on its own thread. Every path that gets past
     * the blank check ends with the Load button disabled, so a new edit, selection or key press is
     * needed before the next load.
     */
    private void loadBtn_click(Object sender, Event e) {
        String start = loadList.getText();
        // Blank or whitespace-only input is ignored and leaves the cursor and button state as they
        // were.
        if( start.trim().equals("") ){
            return;
        }
        this.setCursor(Cursor.WAIT);
        // The raw entry goes to the top of the history only if no exact match exists. It is added
        // before validation, so an invalid name is removed again further down.
        if( loadList.findStringExact(start) == -1 ){
            loadList.insertItem( 0, start );
        }

        // The first token is the class name and the rest become the arguments to main. The trim
        // check above guarantees at least one token, so nextToken cannot fail here.
        StringTokenizer st = new StringTokenizer(start, " \n\r\t");
        String className = st.nextToken();
        // Any backslash means a file path was typed rather than a class name, so the entry is
        // rejected.
        if (className.lastIndexOf("\\") != -1) {
            MessageBox.show("A file path must not be specified", "MQe_Explorer", MessageBox.ICONERROR);
            loadBtn.setEnabled(false);
            this.setCursor(Cursor.DEFAULT);
            return;
        }
        // countTokens runs after the first token has been taken, so "Foo a b" gives params {"a",
        // "b"} and "Foo" alone gives an empty array.
        String[] params = new String[st.countTokens()];
        int index = 0;
        while (st.hasMoreTokens()) {
            params[index++] = st.nextToken();
        }
        // if a .class is present, remove it
        if (className.length() >= 7) {
            // The length of at least 7 requires one character before the suffix: "Foo.class"
            // becomes "Foo", while ".class" on its own is left as it is.
            if (className.substring(className.length() - 6).equals(".class"))
                className = className.substring(0, className.length() - 6);
        }
        // check the class name is valid as regards length etc.
        if (MQeAbstractProxy.checkClassName(className) == false) {
            // remove the name from the combo box
            int p = loadList.findStringExact(start);
            // The search uses the original text, which is the same text that was inserted into the
            // list above.
            if (p != -1) {
                loadList.removeItem(p);
            }
            String msg = "Invalid class name '"+start+"'";
            MessageBox.show(msg, "MQe_Explorer", MessageBox.ICONERROR);
            loadBtn.setEnabled(false);
            this.setCursor(Cursor.DEFAULT);
            return;
        }
        try {
            LauncherTask load = new LauncherTask(this,className, params);
            // The counter is static and starts at -1, so it is shared by all dialogs and the first
            // thread is named with suffix 0. It is incremented only after the task object has been
            // built.
            loadedClasses++;
            // The suffix is hexadecimal, so the 17th load of Foo is named "Foo-10".
            String name = className + "-" + Long.toHexString(loadedClasses);
            Thread t = new Thread(classGroup, load, name);
            // A daemon thread does not keep the JVM alive, so with the box checked the loaded
            // program ends when the explorer exits.
            if (this.daemonBox.getChecked()) {
                t.setDaemon(true);
            } else {
                t.setDaemon(false);
            }
            // The thread is recorded before start, so the removeElement at the end of run always
            // finds it.
            tasks.addElement(t);
            t.start();
        }
        catch (Exception ee) {
            MessageBox.show("Unable to load class", "MQe_Explorer", MessageBox.ICONERROR);
            this.setCursor(Cursor.DEFAULT);
            loadBtn.setEnabled(false);
            return;
        }
        loadBtn.setEnabled(false);
        this.setCursor(Cursor.DEFAULT);
    }

    public MQeClassLoad() {
        initForm();

        mqe_explorer = MQe_Explorer.getInstance();
        mqe_explorer.addForm(this);

        properties = MQeExplProperty.getCurrentProfile();

        // Each dialog instance gets its own group, and every thread it launches is placed in it.
        this.classGroup = new java.lang.ThreadGroup("Class loads");
    }

    private void initForm() {
        IResourceManager resources = new ResourceManager(this,
            "MQeClassLoad");

        loadList.setLocation(new Point(16, 40));
        loadList.setSize(new Point(432, 112));
        loadList.setTabIndex(0);
        loadList.setText("");
        loadList.setStyle(0);
        // All three list handlers re-enable Load, and the key handler also starts a load when
        // Return is pressed.
        loadList.addOnKeyDown( new KeyEventHandler(this, "loadList_keyDown") );
        loadList.addOnSelectedIndexChanged( new EventHandler(this, "loadList_selectedIndexChanged") );
        loadList.addOnTextChanged( new EventHandler(this, "loadList_textChanged") );

        label1.setLocation(new Point(16, 16));
        label1.setSize(new Point(176, 16));
        label1.setTabIndex(4);
        label1.setTabStop(false);
        label1.setText("Class name and parameters:");

        loadBtn.setLocation(new Point(392, 160));
        loadBtn.setSize(new Point(56, 24));
        loadBtn.setTabIndex(1);
        loadBtn.setText("Load");
        loadBtn.addOnClick(new EventHandler(this, "loadBtn_click"));

        closeBtn.setLocation(new Point(320, 160));
        closeBtn.setSize(new Point(56, 24));
        closeBtn.setTabIndex(2);
        closeBtn.setText("Close");
        closeBtn.addOnClick(new EventHandler(this, "closeBtn_click"));

        this.setText("Load class");
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setBorderStyle(1);
        // Pressing Escape activates Close, which disposes the form.
        this.setCancelButton(closeBtn);
        this.setClientSize(new Point(464, 189));
        this.setIcon((com.ms.wfc.ui.Icon) resources.getObject("this_icon"));
        this.setMaximizeBox(false);
        this.setStartPosition( 1 );

        searchBtn.setLocation(new Point(248, 160));
        searchBtn.setSize(new Point(56, 24));
        searchBtn.setTabIndex(3);
        searchBtn.setText("Search...");
        searchBtn.addOnClick( new EventHandler(this, "searchBtn_click") );

        daemonBox.setLocation(new Point(40, 160));
        daemonBox.setSize(new Point(144, 16));
        daemonBox.setTabIndex(5);
        daemonBox.setText("Run on daemon thread");
        // New loads run on daemon threads unless the user unchecks this box.
        daemonBox.setChecked(true);
        daemonBox.setCheckState(1);

        this.setNewControls(new Control[] {
                daemonBox,
                searchBtn,
                loadList,
                closeBtn,
                loadBtn,
                label1 });
    }

    /**
     * This method is called by the mqe_explorer to show the dialog.
     * It checks to see whether there are any stored values and inserts
     * them into the combo-field of loaded classes.
     * It then sets the focus to the <b>Close</b> button.
     *
     * <p>Note that once the dialog is no longer needed, it should be
     * disposed of by calling the inherited dispose method.
     */
    public void activate() {
        // Each stored entry is inserted at index 0, so the list shows them in reverse: stored
        // {"A", "B"} appears with B above A.
        String[] load = MQeProperty.getLoads();
        if( load != null && load.length > 0 ){
            for( int i = 0; i < load.length; i++ ){
                loadList.insertItem( 0, load[i] );
            }
        }
        // Load stays disabled until the user edits or selects an entry, and Close starts with the
        // focus.
        loadBtn.setEnabled(false);
        this.setActiveControl(closeBtn);
    }

    /**
     * Get rid of the dialog.
     */
    public void dispose() {
        // The form is removed from the explorer before the window and its components are disposed.
        this.mqe_explorer.removeForm(this);
        super.dispose();
        components.dispose();
    }


    /**
     * Called when the Search button is pushed.
     * @param sender the button pushed
     * @param event an Event object
     */
    private void searchBtn_click(Object sender, Event event) {
        String[] filenames = new String[1];
        filenames[0] = "";
        OpenFileDialog ofd = new OpenFileDialog();
        ofd.setTitle("Find class to run");
        ofd.setInitialDir( properties.getClassLoadPath() );
        ofd.setDefaultExt("class");
        ofd.setFilter("Class files (*.class)|*.class|All files (*.*)|*.*");
        ofd.setFilterIndex(1);
        if (ofd.showDialog() == 1) {
            filenames = ofd.getFileNames();
            // set the new 'current directory' in properties..
            int i = filenames[0].lastIndexOf("\\");
            // Keeps everything up to and including the last backslash as the new starting
            // directory. With no backslash, i is -1 and the stored path becomes empty.
            properties.setClassLoadPath( filenames[0].substring( 0, i+1 ) );
            String className = null;
            // convert the path name to a class path
            if( filenames[0].indexOf( ':' ) != -1 ){
                // strip the drive name
                className = filenames[0].substring( filenames[0].indexOf( ':' ) + 2 );
            }
            else{
                className = filenames[0];
            }
            // After the drive letter and the following separator are removed, the whole remaining
            // path becomes a dotted name. For example, "C:\work\Foo.class" becomes
            // "work.Foo.class", and loadBtn_click later strips it to "work.Foo".
            className = className.replace( '\\', '.' );
            loadList.setText( className );
            loadBtn.setEnabled(true);
        }
        return;
    }

    /**
     * Occurs when the selection in the list changes.
     *
     * This enables the Load button.
     * @param source the object that was changed
     * @param e   an Event object
     */
    private void loadList_selectedIndexChanged(Object source, Event e) {
        loadBtn.setEnabled(true);
    }


    private void loadList_textChanged(Object sender, Event e) {
        loadBtn.setEnabled(true);
    }

    /**
     * Called when a key is pressed down.
     * @param sender    The object where the event occurred
     * @param e         The event.
     */
    private void loadList_keyDown(Object sender, KeyEvent e) {
        loadBtn.setEnabled(true);
        // The Return key runs the same path as clicking Load.
        if( e.getKeyCode() == 0x0d ){ // return
            this.loadBtn_click(this, new Event() );
        }
    }


    /**
     * Holds one class name and its argument array and runs that class's main on the thread it is
     * given.
     */
    class LauncherTask implements Runnable {

        MQeClassLoad owner = null;
        String name = null;
        Object args = null;

        public LauncherTask(MQeClassLoad owner, String name, Object args) throws Exception {
            this.owner = owner;
            this.name = name;
            this.args = args;
        }

        public void run() {
            Class launch = null;
            try {
                launch = Class.forName(name);
                // args is a String[], so this looks up main(String[]). For a static main the
                // receiver passed to invoke is ignored.
                java.lang.reflect.Method main = launch.getMethod("main", new Class[] { args.getClass() });
                main.invoke(this, new Object[] { args });
            }
            catch (ClassFormatError e) {
                MessageBox.show("Unable to load & run class - class format error", "MQe_Explorer", MessageBox.ICONERROR);
            }
            catch( NoSuchMethodException e ){
                MessageBox.show("Unable to load & run class - method 'main' does not exist", "MQe_Explorer", MessageBox.ICONERROR);
            }
            catch (ClassNotFoundException e) {
                MessageBox.show("Unable to load & run class - class not found", "MQe_Explorer", MessageBox.ICONERROR);
            }
            catch( InvocationTargetException e ){
                // An exception thrown inside the loaded main arrives wrapped here and is reported
                // with its text.
                MessageBox.show("Error occurred in running class \'"+ name + "\' - invocation target exception: "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
            }
            catch (Exception e) {
                MessageBox.show("Error occurred in running class \'"+ name + "\' - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
            }
            catch (LinkageError e) {
                MessageBox.show("Unable to load & run class \'"+ name + "\' - "+e.toString(), "MQe_Explorer", MessageBox.ICONERROR);
            }
            // the list holds the threads, not the tasks
            MQeClassLoad.tasks.removeElement(Thread.currentThread());
        }

    }


}
