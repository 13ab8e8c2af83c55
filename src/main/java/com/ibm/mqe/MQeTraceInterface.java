package com.ibm.mqe;

/**
 * This interface is used to define the public methods of a trace viewer
 * implementation. A class which implements this public interface can be used as
 * the trace viewer of an MQ Everyplace trace logger.
 *
 */

public interface MQeTraceInterface {

	/**
	 * As an interface field this array is implicitly public, static and final, so the reference
	 * cannot be reassigned, but its elements can still be changed by any caller. It holds the same
	 * four values as the version field of MQeThreadPool, and every implementing class inherits it.
	 */
	short[] version = { 2, 0, 2, 16 };

	/**
	 * This method enables the trace viewer extension.
	 *
	 */
		public abstract void activate(String logFile, String viewer);
	/**
	 * This method is called which causes the pre-loaded log messages to be read
	 * from the file based log message repository. This is a localized version
	 * of the standard trace log messages repository MQeMessages.properties,
	 * where language suffixes are qualified in this properties file's name.<br>
	 * For example, the French rendition of the standard MQeMessages.properties
	 * file would be MQeMessages_FR.properties.
	 */
		public abstract void addMessageBundle(String path) throws Exception;

	/**
	 * This method adds specified trace message string along with the its
	 * identifying message index into the trace viewer's message string
	 * repository.
	 *
	 * @param messageID -
	 *            an integer value which is the universal index of the required
	 *            trace message.
	 * @param messageText -
	 *            the formatted trace message as a string.
	 */
		public abstract void addMessage(int messageID, String messageText) throws Exception;

	/**
	 * Add a trace message to the trace viewer which has already been generated.
	 *
	 * @param messageText -
	 *            a message string which already contains substituted message
	 *            inserts.
	 */
		public abstract void addMessage(String messageText) throws Exception;

	/**
	 * This method can be called to cause disconnection from the viewer process.
	 */
		public abstract void close();

	/**
	 * This method is used to retrieve a formatted message from the viewer's
	 * string pool of formatted message text.
	 *
	 * @param messageID -
	 *            a universal identifier which uniquely identifies an
	 *            existential message via its property index into the message
	 *            string pool.
	 * @return String -the formated string associated with the messageID.
	 */
		public abstract String getMessage(int messageID);

	/**
	 * Method must be supplied which pads and inserts and traces the specified
	 * text string.
	 *
	 * @param routine -
	 *            is a string used to identify the executing routine. Generally
	 *            this is the name of the java class.
	 * @param format -
	 *            an integer identifying the trace message whose text is
	 *            formatted.
	 * @param arguments -
	 *            a set of arguments. The type of the arguments must support
	 *            conditional processing, and the object's toString method will
	 *            be used to derive the string insert.
	 */
		public abstract String traceMessage(String routine, int format, Object arguments);
}
