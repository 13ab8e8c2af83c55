/*
 * Console front end. main builds a Client, initialize starts its model with a queue manager name
 * taken from the host name, and run reads lines from standard input until end of input, passing
 * each to processInput. Lines other than help, status and quit are sent as messages through an
 * AppModelClient. The model is created lazily by getNewModel. Subclasses override it, along with
 * getQMname and processInput, to reuse this loop for the gateway and registration servers.
 */
package examples.midp.exampleapp.textapp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;

public class Client
    implements AppController
{
    public static short[] version = { 2, 0, 0, 10 };

    public static final String initialPromptMessage = "Use the command 'help' for help";
    
    /**
     * Created on first use by getModel. stop and processInput read this field directly, so they
     * rely on initialize having created it.
     */
    private AppModel          model;

    /**
     * Created by the first promptFor call and reused, so buffered input is kept between prompts.
     */
    private BufferedReader    inputReader;

    public static void main(String argv[]) {
        Client client = new Client();

        try
        { 
            client.initialize();
            client.run(); 
        }
        catch (Exception e)
        {
            client.displayStatus("App failed");
            e.printStackTrace();
        }
    }

    
    protected void initialize() throws Exception {
        getModel().initialize(this, getQMname());
    }

    
    protected AppModel getModel() {
        if ( model == null ) { model = getNewModel(); }
        return model;
    }
    
        
    public void stop()
        throws Exception
    {
        model.stop();
    }
    


    public void run() throws Exception {
        getModel().run();

        displayStatus(initialPromptMessage);
        String uinput;
        // getInput returns null at end of standard input, which ends the loop and returns from
        // run.
        while ((uinput = getInput()) != null) {
            processInput(uinput);
        }
    }
    
    
    public void displayHelp() {

        displayStatus("-=Commands=-");
        displayStatus("help :  Displays this dialog");
        displayStatus("status: Displays a status report");
        displayStatus("quit :  Quits the app");            
    }
    
    
    /**
     * Handles one line; run reads and passes the next one, until "quit" calls System.exit.
     */
    public void processInput(String uinput) {        
        if (uinput.equals("help"))
        { displayHelp(); }
        
        else if ( uinput.equals("status") )
        { displayStatus(model.statusReport()); }
        
        else if ( uinput.equals("quit") )
        { 
            try 
                { stop(); } 
            catch (Exception ix) { }
            System.exit(0); 
        }
        
        else
        {
            // The cast holds for this class's getNewModel. Subclasses that return another model
            // override processInput and never reach this branch.
            try {
                ((AppModelClient)getModel()).sendNewMessage(uinput);
            } catch (Exception e) {
                displayStatus("Failed to send message: " + e);
            }
        }        
    }

    
    protected String getInput()
    {
        return promptFor("-->", null);        
    }
    
    
    protected AppModel getNewModel() {
        return new AppModelClient();
    }
    
    
    public String getQMname() {
        try
        {
            String localhost = InetAddress.getLocalHost().getHostName();
            // A dot past index 1 cuts the host name to its first label, so a host pc7 followed by
            // a domain gives QM_pc7_App; otherwise the whole name is used.
            int pLocation = localhost.indexOf('.');
            if (pLocation > 1)
            {            
                localhost = localhost.substring(0, pLocation);
                return "QM_" + localhost + "_App";
            }
            else
            {
                return "QM_" + localhost + "_App";
            }
        }
        catch (Exception e)
        {
            // If the local host cannot be looked up, the fixed name QM_AppClient is used.
            displayStatus("Could not get Local Host - using default name");
            return "QM_AppClient";
        }        
    }
    
    
    public void displayStatus(String status)
    {
        System.out.println(status);
    }
    
    
    /**
     * Prints the prompt as its own line and blocks for one line. A read error prints the trace and
     * ends the process with status 1.
     */
    protected String promptFor(String prompt, String dflt) {
        String line;
                
        displayStatus(prompt);

        if (inputReader == null) {
            inputReader = new BufferedReader(
                new InputStreamReader(System.in));
        }
        BufferedReader inbuf = inputReader;

        line = null;

        try { line = inbuf.readLine(); }
        catch (Exception ie)
        { ie.printStackTrace(); System.exit(1); }

        return line;
    }
    
}
