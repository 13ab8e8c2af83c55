package examples.midp.exampleapp.textapp;

/**
 * The front end of the text app (console or phone) that a model reports to.
 */
public interface AppController
{
    /**
     * Shows a line of status to the user.
     */
    public void displayStatus(String status);

    /**
     * The name of the app's queue manager.
     */
    public String getQMname();

    /**
     * Stops the app's model.
     */
    public void stop() throws Exception;
}
