/*
 * MIDlet version of the text client. startApp stores the display and calls start, which looks for
 * a record store named appQMname- plus a name; if there is none, it prompts for a queue manager
 * name and records it through addNewQM. Initialization builds an AppModelClient with the
 * registration and gateway addresses from the application properties and shows the main form.
 * There, Send passes the typed text to the model and Status shows the model's report. The mode
 * field tells commandAction and displayStatus which screen is active. A failed initialization
 * closes the message service, deletes every record store of the MIDlet and destroys the app.
 */
package examples.midp.exampleapp.textapp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

public class MidpClient extends MIDlet
    implements AppController, CommandListener
{
    public static short[] version = { 2, 0, 0, 10 };

    
    private final static Command ok
                             = new Command("Ok",Command.OK, 0);
    
    private static final Command options
                             = new Command("Options",Command.SCREEN, 0);
    
    private static final Command status 
                             = new Command("Status",Command.SCREEN, 0);
    
    private static final Command send   
                             = new Command("Send",Command.SCREEN, 0);  

                            
    /**
     * Values for mode: INITIALIZING routes displayStatus to initialScreen, WAITINGFORQMNAME makes
     * Ok on the prompt start initialization, and the other two follow the main and status screens.
     */
    private static final int INITIALIZING        = 0;    
    private static final int WAITINGFORQMNAME    = 1;
    private static final int WAITINGFORINPUT     = 2;
    private static final int SHOWINGSTATUS       = 3;     

    
    private AppModelClient model;
    private int mode;
    
    private TextField prompt;
    private TextBox statusScreen;
    private TextBox initialScreen;
    private Form mainScreen;
    private TextField message;
    private StringItem statusbar;
    private Display display;
  
    /**
     * Instance arrays of the shared static commands, attached to each screen by attachButtons.
     */
    private Command mainScreenButtons[]   = { send,status } ;
    private Command statusScreenButtons[] = { ok };

    
    /**
     * The display must be stored before start(), because every screen change goes through it.
     * A resume after pauseApp finds it stored and goes on with the app as it was.
     */
    public void startApp() throws MIDletStateChangeException {

        if (this.display != null) { return; }
        this.display = Display.getDisplay(this);
        start();        
    }
    
    
    protected void attachButtons(Displayable screen, Command[] buttons)
    {
        for (int i = 0; i < buttons.length; i++)
        { screen.addCommand(buttons[i]); }
    }
    
    /**
     * Called after the model is created and before model.initialize. getAppProperty returns null
     * for an attribute that is not defined.
     */
    protected void setPumpProperties()
    {
        model.setProperty("RegistrationIP", 
                               getAppProperty("App_Registration_ServerIP"));
              
        model.setProperty("GatewayIP", 
                               getAppProperty("App_Gateway_ServerIP"));
    }
    
    protected void start() 
    {
        String qmname = getQMname();
        // null means no appQMname- record store exists yet; once addNewQM has created one, later
        // launches reuse its name without prompting.
        if (qmname == null) 
        {
            mode = WAITINGFORQMNAME;
            promptFor("Enter a name for the QM", "QM_MidpAppClient");
        }
        else
        { 
            initialize(qmname); 
        }
    }
    
    
    protected void initializeMainScreen()
    {
        this.mainScreen = new Form("Text App");
        this.message = new TextField("== Send Message ==", 
                "Test Message", 100, TextField.ANY);  
        this.statusbar = new StringItem("== Status Bar ==", "");
        this.mainScreen.append(message);
        this.mainScreen.append(statusbar);
        attachButtons(mainScreen, mainScreenButtons);
    }
    
    
    protected void initialize(String qmname) 
    {     
        mode = INITIALIZING;
        // initialScreen is created and shown before any step that may call displayStatus while
        // mode is INITIALIZING.
        initialScreen = new TextBox("Initializing", "", 100, TextField.ANY);
        changeDisplay(initialScreen);
        
        try 
        { 
            model = new AppModelClient();
            setPumpProperties();
            model.initialize(this, qmname);
            mode = WAITINGFORINPUT;
            
            initializeMainScreen();
            mainScreen.setCommandListener(this);
            changeDisplay(mainScreen);
            // model.run is called only after the main screen is shown with this MIDlet as its
            // command listener.
            model.run(); 
            
        }
        catch (Exception e) 
        {  
            displayStatus("[Failed to initialize app] " + e.getMessage()); 
            e.printStackTrace(); 
            // Deleting every record store also removes the appQMname- entry, so the next launch
            // asks for a name again.
            deleteQueueManager();  
            try { destroyApp(true); } catch (Exception ex) { } 
        }
    }
    
    
    public void deleteQueueManager()
    {
        // Errors on closing the service and on each store are ignored, so deletion goes on through
        // the whole list.
        try
        { model.getMsgService().close(); } catch (Exception fx) { }
                
        String stores[] = RecordStore.listRecordStores();
        if (stores != null) 
        {
            for (int i = 0; i < stores.length; i++) 
            {
                try
                { RecordStore.deleteRecordStore(stores[i]); }
                catch (Exception ft) { }
            }
        }
    }

    
    
    public void stop()
        throws Exception
    {
        model.stop();             
    }

    
    
    public void pauseApp() {
        
    }
    
    
    public void destroyApp(boolean con) 
        throws MIDletStateChangeException 
    {
        try 
        { stop(); }
        catch (Exception e) 
        { 
            System.out.println("Failure to shutdown app");
            e.printStackTrace();         
        }        
    }
    
    
    public void promptFor(String question, String dflt)
    {
        Form responseScreen = new Form ("Text app");
        prompt = new TextField(question,dflt,100,TextField.ANY);
        responseScreen.append(prompt);
        
        // The same listener handles Ok here; commandAction recognises this prompt by mode, not by
        // screen.
        responseScreen.addCommand(ok);
        responseScreen.setCommandListener (this);
        
        changeDisplay(responseScreen);
    }

    
    
    protected void changeDisplay(Screen newDisplay) { 
        display.setCurrent(newDisplay);
    }
    
    
    public void commandAction(Command c, Displayable s)
    {
        if (c == status) { showStatus(); }
        
        // The name is stored as a record store first, so getQMname finds it on the next launch,
        // and then the app is initialized with it. initialize changes mode, so a later Ok reaches
        // the status-screen branch instead.
        if ((mode == WAITINGFORQMNAME) && (c == ok))
        {
            addNewQM(prompt.getString());
            initialize(prompt.getString()); 
        }    
        else if (s == mainScreen)
        {
            if (c == status) { showStatus(); }
            else if (c == send)
            { 
                try{ model.sendNewMessage(message.getString()); }
                catch (Exception e)
                {
                    displayStatus("Failed to send message");
                    e.printStackTrace();
                }
                // The text field is cleared whether or not the send succeeded.
                clearMessage();
            }
        }
        
        else if (s == statusScreen)
        { 
            changeDisplay(mainScreen);
        }
    }
    
    
    protected void addNewQM(String qmName)
    {
        try
        {         
            // Only the store's name carries data: an empty store named appQMname-QM_Phone records
            // QM_Phone.
            RecordStore appStore = 
                RecordStore.openRecordStore("appQMname-" + qmName, true);
            appStore.closeRecordStore();
        }
        catch (Exception e) { e.printStackTrace(); }   
    }
               
    
    protected void showStatus()
    {
        mode = SHOWINGSTATUS;
        // A new status screen is built on each request and holds up to 1000 characters of the
        // report.
        statusScreen = new TextBox("-= Status =-", model.statusReport(), 1000, TextField.ANY);  
        attachButtons(statusScreen, statusScreenButtons);
        statusScreen.setCommandListener(this);          
        changeDisplay(statusScreen);
    }
    
    
    protected void clearMessage()
    {
        this.message.setString("");
    }
    
    
    public String getQMname()
    { 
        //Get record stores - if there is one starting with "appQMname-"
        //then take it as the QMname of what we're looking for
        
        String stores[] = RecordStore.listRecordStores();
        if (stores != null) 
        {
            for (int i = 0; i < stores.length; i++) 
            {
                String store = new String(stores[i]);
                if (store.startsWith("appQMname-")) 
                {
                    // 10 is the length of "appQMname-", so appQMname-QM_Phone yields QM_Phone. The
                    // first match in list order wins.
                    return store.substring(10);
                }
            }            
            return null;
        }        
        return null;
    }   
    
    
    /**
     * Every message is also printed to standard output, whichever screen shows it.
     */
    public void displayStatus(String status) {
       
        if (mode != INITIALIZING)
        { this.statusbar.setText(status); }
        else
        { this.initialScreen.setString(status); }    
        
        System.out.println(status);
    }
}
