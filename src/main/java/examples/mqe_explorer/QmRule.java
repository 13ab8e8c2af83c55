package examples.mqe_explorer;

import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerRule;

public class QmRule extends MQeQueueManagerRule implements Runnable {

	public final static String copyright = "Licensed Materials - Property of Example Corp\n\r"
			+ "Product number: 5765-E63\n\r"
			+ "Copyright Example Corp. 1999 - 2002  All Rights Reserved.\n\r"
			+ "US Government Users Restricted Rights - use, duplication or\n\r"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static short version[] = { 1, 2, 7 };

	/**
	 * Milliseconds, as passed to Thread.sleep; 5000 waits 5 seconds between checks.
	 */
	protected int triggerInterval = 5000;

	protected Thread th = null;

	/**
	 * Called when the queue manager closes; stops the transmission interval thread
	 */
	public void queueManagerClose() throws Exception {
		super.queueManagerClose();

		// Null when the queue manager was never activated.
		if (th != null) {
			th.stop();
		}
	}

	/**
	 * Every trigger interval, asks the rule whether transmission should be
	 * triggered and, if so, triggers it on the owning queue manager.
	 */
	public void run() {

		// Never exits on its own. An exception, including an interrupt during sleep, is printed
		// and the loop continues, so only the stop in queueManagerClose ends it.
		while (true) {
			try {
				Thread.sleep(triggerInterval);
				if (triggerTransmission(0, null)) {
					((MQeQueueManager) owner).triggerTransmission();
				}
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		}
	}

	/**
	 * Activates the transmission interval thread
	 */
	public void queueManagerActivate() throws Exception {
		super.queueManagerActivate();

		th = new Thread(this, "TriggerThread");
		th.start();
	}
}
