/*
 * Console entry point for the registration server. It reuses Client's input loop with an
 * AppModelRegistrationServer model under the fixed queue manager name QM_AppRegistration.
 * Registration itself runs inside the model; this console accepts only help, status and quit, and
 * reports any other line as an unknown command instead of sending it.
 */
package examples.midp.exampleapp.textapp;

public class RegistrationServer extends Client
{
    public static short[] version = { 2, 0, 0, 10 };

    public RegistrationServer()
    {
        super();
    }


    public static void main(String argv[]) {
        Client registrationServer = new RegistrationServer();
        
        try
        { 
            registrationServer.initialize(); 
            registrationServer.run(); 
        } 
        catch (Exception e) 
        { 
            registrationServer.displayStatus("App failed"); 
            e.printStackTrace(); 
        }
    }
    
    
    /**
     * Called by getModel on first use. The model listens on port 8083 and connects to the gateway
     * on 8082.
     */
    protected AppModel getNewModel() {
        return new AppModelRegistrationServer();
    }

    
    public String getQMname() {
        return "QM_AppRegistration";
    }
    
    
    /**
     * Overrides Client's version, so typed lines are never cast to AppModelClient, which this
     * model is not.
     */
    public void processInput(String uinput) {        
        if (uinput.equals("help"))
        { displayHelp(); }
        
        else if (uinput.equals("status"))
        { displayStatus(getModel().statusReport()); }
        
        else if (uinput.equals("quit"))
        { 
            try { stop(); } 
            catch (Exception ix) { }
            System.exit(0); 
        }
        
        else
        {   displayStatus("Unknown command '" + uinput + 
                          "' use 'help' for a list of available commands"); }
    }

    
    public void displayHelp() {
 
        displayStatus("-=Commands=-");
        displayStatus("help : Displays this dialog");
        displayStatus("status: Displays a status report");
        displayStatus("quit : Quits the app");
    }
}
