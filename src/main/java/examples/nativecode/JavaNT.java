package examples.nativecode;

/**
 * This class provides a wrapper which can be used to retrieve Windows
 * NT capabilities such as security and Event logging.
 *
 */
public class JavaNT {
    public static short[] version = {2,0,0,10 };

    /**
     * Logon types passed unchanged to the native logonUser, so these values must stay as they are.
     */
    public static final int INTERACTIVE = 2;
    public static final int NETWORK     = 3;
    public static final int BATCH       = 4;
    public static final int SERVICE     = 5;

    /**
     * Event types passed unchanged to the native reportEvent. The non-zero values are single bits.
     */
    public static final byte EVENTLOG_SUCCESS             =0;
    public static final byte EVENTLOG_ERROR_TYPE          =1;
    public static final byte EVENTLOG_WARNING_TYPE        =2;
    public static final byte EVENTLOG_INFORMATION_TYPE    =4;
    public static final byte EVENTLOG_AUDIT_SUCCESS       =8;
    public static final byte EVENTLOG_AUDIT_FAILURE       =16;

    /**
     * Zero means no event source is registered; record and close check it before calling native
     * code.
     */
    protected int handle = 0;

    /**
     * The logonUser method attempts to log a user on to the local system.
     * The user can then use this logon token to impersonate to another
     * user.
     *
     * @parm String - the user name to use for logging on to the system
     * @parm String - the domain that the user belongs to
     * @parm String - the password to use for authentication on the system
     * @parm int    - the type of logon desired (NETWORK, INTERACTIVE, BATCH,
     *               or SERVICE)
     *
     * @return int  - the logon token
     */
    public native int logonUser(String user, String domain, String password, int type);


    /**
     * This method will logoff the user associated with logonToken.
     *
     * @param int - the logon token (created from the logonUser method)
     */
    public native void  logoffUser( int logonToken );


    /**
     * The impersonateLoggedOnUser method attempts to impersonate the
     * user associated with the logonToken.
     *
     * @parm int - the logon token for the user to impersonate
     */
    public native boolean impersonateLoggedOnUser( int logonToken );


    /**
     * The registerEventSource method provides any need registration
     * required to allow the application to log to the Windows NT
     * Event Logs.
     *
     * @parm String - the name of the service
     *
     * @return int - handle - the handle to the event source
     */
    public native int registerEventSource( String serviceName );


    /**
     * The reportEvent method is used to log information to the NT Application
     * event log.  This can be done multiple times with different messages
     * once the event source has been registered.  After the application
     * has completed, the deregisterEventSource method should be called.
     *
     * @param handle  - the handle for the current event source.
     * @param type  - one of the types listed:
     *                SUCCESS, ERROR, WARNING, INFORMATION, 
     *                     AUDIT_SUCCESS, AUDIT_FAILURE
     * @param ref       message reference id
     * @param message       the message to display in the log
     * @param data          additional data to include in the log
     *
     * @return boolean
     */
    public native boolean reportEvent( int    handle,
                                         int    type,
                                         int    ref,
                                         Object message,
                                         byte[] data );


    /**
     * This method will disconnect from the event source. 
     *
     * @param handle - the handle to be disconnected
     *
     * @return boolean
     */
    public native boolean deregisterEventSource( int handle );


    /**
     * Initialize native library
     * You must set the library path accordingly.
     */
    public JavaNT() throws Exception {
	    // Resolves the platform file name for "JavaNT" on java.library.path. If it is not found,
	    // an UnsatisfiedLinkError is thrown, which is an Error and not covered by the declared
	    // Exception.
	    System.loadLibrary("JavaNT");
    } // end of JavaNT() 


    /**
     * Initialize native library and register the event source.
     * You must set the library path accordingly.
     */
    public JavaNT( String appName ) throws Exception {
	    System.loadLibrary("JavaNT");

        // At this point handle is always 0, because the field initializer runs before the
        // constructor body. If registration returns 0, record keeps returning false.
        if ( handle == 0 ) {
            handle = registerEventSource( appName );
        }
    } // end of JavaNT( String ) 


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
    public boolean record( byte type,
                             int  ref,
                             Object message,
                             byte[] data )
    {
        boolean rc = false;

        if ( handle != 0 ) {
            // The byte type is widened to int for the native call.
            rc = reportEvent( handle, type, ref, message, data );
        }

        return rc;
    } // end of record( byte, int, Object, byte[] )


    /**
     * Dis-associate our instance from the event source.
     */
    public void close() {
        if ( handle != 0 ) {
            deregisterEventSource( handle );
        }
        // Reset even when nothing was registered, so close can be called repeatedly and
        // deregisters at most once.
        handle = 0;
    } // end of close()


    /**
     * finalize - this will deregister from the Windows event source
     */
    protected void finalize() {
        // Deregisters at garbage collection if close was never called; after an explicit close
        // this call does nothing.
        close();
    }

}
