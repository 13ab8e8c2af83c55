package examples.nativecode;

/**
 * This class provides a wrapper which can be used to retrieve Unix
 * capabilities such as security and Event logging.
 *
 */
public class JavaUnix { 
    public static short[] version = {2,0,0,10 };

    /**
     * Passed unchanged to the native reportEvent. They match the syslog severities info, err and
     * warning.
     */
    public static final int EVENTLOG_SUCCESS_TYPE      = 6;
    public static final int EVENTLOG_ERROR_TYPE        = 3;
    public static final int EVENTLOG_WARNING_TYPE      = 4;

    /**
     * Only this flag tracks registration, because the native registerEventSource returns nothing.
     */
    protected boolean registeredEventSource = false;


    /**
     * The logonUser method attempts to log a user on to the local system.
     *
     * @param String - the user name to use for logging on to the system
     * @param String - the password to use for authentication on the system
     *
     * @return boolean  - success or failure of logon
     */
    public native boolean logonUser( String user, String password );


    /**
     * This method will logoff the logged on user.
     */
    public native void logoffUser();


    /**
     * The registerEventSource method provides any need registration
     * required to allow the application to log to the Unix system logging
     * facility. This method opens the system log for logging.
     *
     * @parm String - the name of the service
     */
    public native void registerEventSource( String serviceName );


    /**
     * The addEventSource method provides any need registration
     * required to allow the application to log to the Unix system logging
     * facility. This method changes the string that precedes each system
     * log message.
     *
     * @parm String - the name of the service
     */
    public native void addEventSource( String serviceName );


    /**
     * The reportEvent method is used to log information to the system
     * log.  This can be done multiple times with different messages
     * once the event source has been registered.  After the application
     * has completed, the deregisterEventSource method should be called.
     *
     * @param type  - SUCCESS, ERROR, WARNING
     * @param ref       message reference id 
     * @param message       the message to display in the log
     * @param data          additional data to include in the log
     *
     * @return boolean
     */
    public native boolean reportEvent( int type,
                                       int ref,
                                       Object message,
                                       byte[] data
                                     );


    /**
     * This method will disconnect from the event source. 
     * 
     * @return boolean
     */
    public native boolean deregisterEventSource();


    /**
     * Initialize native library
     * You must set the library path accordingly.
     */
    public JavaUnix() throws Exception {
	    // Resolves the platform file name for "MQeJavaUnix" on java.library.path. If it is
	    // missing, an UnsatisfiedLinkError is thrown, which is an Error and not an Exception.
	    System.loadLibrary("MQeJavaUnix");
    } // end of JavaUnix() 


    /**
     * Initialize native library and register the event source.
     * You must set the library path accordingly.
     */
    public JavaUnix( String appName ) throws Exception { 
	    System.loadLibrary("MQeJavaUnix");

        // Always false here, since the field initializer runs before the constructor body. The
        // flag is set true without any success result from native code.
        if ( !registeredEventSource ) {
            registerEventSource( appName );
            registeredEventSource = true;
        }
    } // end of JavaUnix( String ) 


    /**
     * Record event
     *
     * This is just a wrapper to the native code implementation
     *
     * @param type
     * @param ref
     * @param message
     * @param data
     */
    public boolean record( int    type,
                             int    ref,
                             Object message,
                             byte[] data )
    {
        boolean rc = false;

        if ( registeredEventSource ) {
            // The event type is passed as given and is not checked against the constants above.
            rc = reportEvent( type, ref, message, data );
        }

        return rc;
    } // end of record( int, int, Object, byte[] )


    /**
     * Dis-associate our instance from the event source.
     */
    public void close() {
        if ( registeredEventSource ) {
            deregisterEventSource();
        }
        // Reset unconditionally, so repeated close calls deregister at most once.
        registeredEventSource = false;
    } // end of close()


    /**
     * finalize - this will deregister from the event source
     */
    protected void finalize() {
        // Deregisters at garbage collection if close was never called explicitly.
        close();
    }

}
