package examples.osgi.client;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 OSGi bundle activator that starts and stops the example client.
 */
public class MQeClientBundleActivator implements BundleActivator
{

	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	MQeClientApp app;

	public void start(BundleContext ctx) throws Exception
	{

		// Either property may be unset, and then null is passed on to MQeAdmin.
		String port = System.getProperty("examples.osgi.server.port");
		String address =
			System.getProperty("examples.osgi.server.address");
		System.out.println("MQeClientApp - starting in 2 seconds...");
		// The framework's start call blocks for these 2000 ms before any setup.
		Thread.sleep(2000L);

		app = new MQeClientApp("MyQM", "c:\\MQeClient");
		app.setServerAddressAndPort(address,port);
		app.setupMQeClient();
		app.runTest();
		System.out.println("MQeClientApp has been started");

	}// start

	public void stop(BundleContext ctx) throws Exception
	{
		// app is assigned only after the sleep, so it is null here if start threw before that
		// point.
		app.shutdownMQeClient();
		System.out.println("MQeClientApp has been stopped");
	}// stop

}// activator
