package examples.osgi.server;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 OSGi bundle activator that starts and stops the example server.
 */
public class MQeServerBundleActivator implements BundleActivator
{

	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	MQeServerApp app;
	/**
	 * This is cleared only when setupMQeServer or runTest throws. Stop then skips shutdown.
	 */
	private boolean cleanStart = true; // set to true so that stop can shutdown cleanly

	public void start(BundleContext ctx) throws Exception
	{

		String port = System.getProperty("examples.osgi.server.port");
		// Only the port property is read, and the address is always passed as null.
		String address = null; 
		System.out.println("MQeServerApp starting in 2 seconds...");
		Thread.sleep(2000L);

		app = new MQeServerApp("MQeServer", "c:\\MQeServer");
		app.setServerAddressAndPort(address, port);
		try
		{
			app.setupMQeServer();
			app.runTest();
			System.out.println("MQeServerApp has been started OK");
		} catch (Exception e)
		{
			cleanStart = false;
			System.out.println(e.toString());
			System.out.println("MQeServerApp not started cleanly.");
		}
	}// start

	public void stop(BundleContext ctx) throws Exception
	{
		if (cleanStart)
			app.shutdownMQeServer();
		System.out.println("MQeServerApp stopped.");
	}// stop

}// activator
