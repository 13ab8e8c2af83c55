package examples.queuemanager;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeServletWrapper;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that hands HTTP POST bodies to MQeServletWrapper and starts a queue manager from an ini
 * file when the JVM has none yet.
 */
public class MQeServlet extends HttpServlet {
    
	/** This object's version number */
	public static short []
	       version = {	2, 0, 0, 10 };

	/**
	 * Default name and path of the initialisation file to use
	 * named with the servlet init parameter <code>Startup</code>
	 */
	public String defaultStartupInifile = "./ExampleMQeServer.ini";
	
	/**
	 * Default queue store file path specified as servlet init parameter
	 * <code>queueStore</code>
	 */
	public String defaultQueueStore = "./Queues";

	/**
	 * Provides the implementation for the wrapper friend class.
	 */
	protected MQe mqe = new MQe(); // MQe class implementation provider
	
	/**
	 * The MQeServletWrapper instance processes all the communications
	 * requests.
	 */
	protected MQeServletWrapper wrapper = new MQeServletWrapper();
	
	/**
	 * The queue manager used by this servlet.
	 */
	protected MQeQueueManager queueManager = null;

	/**
	 * To ensure synchronized servlet initialization
	 */
	private static Object mqeLock = new Object();
	
	/**
	 * Number of times servlet initialized
	 */
	private static int numberOfReferences = 0;


// HttpServlet methods
	
	/**
	 * Closes the queue manager when the last reference goes and
	 * stops the wrapper
	 */
	public void destroy()
	{
		// Stop the queue manager
		synchronized ( mqeLock )
		{
			// mqeLock and numberOfReferences are static, so the count is shared by every instance
			// of this servlet class.
			numberOfReferences--;
			if ( 0 == numberOfReferences )
		    {	
		    	try{ queueManager.closeImmediate(); } catch(Exception e){} 
			}

		}
		wrapper.runnableRequestStop();
		queueManager = null;

		// Trace calls are made after the wrapper is asked to stop, and before tracing is turned
		// off.
		MQeTrace.trace(this, (short)0x0000, 2097152L);

		// Stop trace, clean up
		MQeQueueManagerUtils.traceOff();
		mqe = null;
	}


	public void doPost ( HttpServletRequest request,
	                     HttpServletResponse response )
		throws IOException
	{

		byte [] inPut = null;

		// A null request is rejected before the response stream is touched.
		if (null == request)
		{
			throw new IOException("Invalid request");
		}
			
		try
		{
			OutputStream outPutStream = response.getOutputStream();
			inPut = read ( request.getInputStream(), request.getContentLength() );
			byte [] outPut = wrapper.processPost( inPut );
			// The length is set before the body is written, as required once the response starts
			// being committed.
			response.setContentLength ( outPut.length );
			outPutStream.write ( outPut );
			
		}
		catch ( Exception e )
		{
			// Every failure, including one from the wrapper, reaches the container as an
			// IOException.
			throw new IOException( "Request failed" + e);
		}
	}

	public void init(ServletConfig config)
		throws ServletException
	{
		super.init(config);

		// Create the queue manager
		synchronized ( mqeLock )
		{
			// An existing default queue manager is reused. The ini file is read only when there is
			// none.
			queueManager = MQeQueueManager.getDefaultQueueManager();
			if ( null == queueManager )
			{
				try
				{

			        // get the ini file from the servlet init parameters
					String initFileName = getInitParameter("Startup");
	
				    // If no init file specified use the default
					if (initFileName == null)
					{
						initFileName = defaultStartupInifile;
					}

	                // load the queue manager structure from the ini file
					MQeFields iniFields = MQeQueueManagerUtils.loadConfigFile( initFileName);
					// the aliases name the classes, such as the MsgLog adapter of the queue store
					MQeQueueManagerUtils.processAlias(iniFields);

				    // Get  optional queue store path
					String qStore = getInitParameter("queueStore");
	
				    // If no queue store specified use the default
					if (qStore == null)
				        {
					    qStore = defaultQueueStore;
                                        }
					try
					{
						queueManager = MQeQueueManagerUtils.processQueueManager(iniFields);
                                    	}
					catch ( MQeException m ) /* on code 113 define the queue manager */
					{
					    switch ( m.code() )
					    {
					      default:
					         throw m;
					      // Only code 113 leads to the queue manager and its default queues being
					      // defined, with queue store "MsgLog:" plus the queueStore path.
					      case 113:
					      {
					         MQeQueueManagerConfigure definitions = new MQeQueueManagerConfigure(iniFields,
									    "MsgLog:" + qStore  );

						 definitions.defineQueueManager();
						 
				        	// define the default queues
						 definitions.defineDefaultSystemQueue();
						 definitions.defineDefaultDeadLetterQueue();
						 definitions.defineDefaultAdminReplyQueue();
						 definitions.defineDefaultAdminQueue();
						 definitions.setChannelTimeout(0L);
						 definitions.close();
						 // start the queue manager just defined
						 queueManager = MQeQueueManagerUtils.processQueueManager(iniFields);
					      }
					    }					    
					}
					
					log("MQe servlet started");

					// start the worker thread
					wrapper.startWrapper();
				}
				catch ( Exception e )
				{
		        	throw new ServletException(e.toString());
		    	}
			}
			// The count is raised for every instance that initialises successfully.
			numberOfReferences++;
		}
	}

//
// Worker methods
//

	/**
	 * Takes an inputStream and returns its contents as a byte array.
	 */
	public byte[] read(InputStream in, int contentLength)
		throws java.io.IOException
	{
		byte[] result = null;
		ByteArrayOutputStream baos = null;
		// A length of -1 means the length is unknown, so the stream is read byte by byte until it
		// ends.
		if (-1 == contentLength)
		{
			baos = new ByteArrayOutputStream( );
			int tempInt;

			while ((tempInt = in.read()) != -1)
			{
				baos.write((byte) tempInt);
			}
			result = baos.toByteArray();
		}
		else
		{
			baos = new ByteArrayOutputStream( );
			byte[] buffer = new byte [4096];

			int count = 0, bytesRead=0;
			while (count < contentLength)
			{
				// Each read is capped at the bytes still expected, so nothing beyond contentLength
				// is consumed.
				bytesRead = in.read(buffer, 0, Math.min(buffer.length, contentLength - count));
				if (bytesRead < 0)
				{
					// If the stream ends before contentLength bytes have arrived, this throws
					// instead of returning a short body.
					throw new EOFException();
				}
				baos.write(buffer, 0, bytesRead);
				count += bytesRead;
			}
			result = baos.toByteArray();
		}
		return result;
	}
	
}
