/*
 * Console entry point for the gateway. It reuses Client's input loop but supplies an
 * AppModelGatewayServer model under the fixed queue manager name QM_AppGateway, the name the
 * registration server connects to. Its processInput accepts only help, status and quit, and
 * reports any other line as an unknown command instead of sending it.
 */
package examples.midp.exampleapp.textapp;

public class GatewayServer extends Client
{
    public static short[] version = { 2, 0, 0, 10 };

    public GatewayServer()
    {
        super();
    }


    public static void main(String argv[]) {
        Client gatewayServer = new GatewayServer();
        
        try
        { 
            gatewayServer.initialize(); 
            gatewayServer.run(); 
        } 
        catch (Exception e) 
        { 
            gatewayServer.displayStatus("App failed"); 
            e.printStackTrace(); 
        }
    }
    
    
    /**
     * Called by getModel on first use, replacing Client's client model with the gateway model.
     */
    protected AppModel getNewModel() {
        return new AppModelGatewayServer();
    }

    
    public String getQMname() {
        return "QM_AppGateway";
    }
    
    
    /**
     * Overrides Client's version, so typed lines are never cast to AppModelClient, which the
     * gateway model is not.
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
