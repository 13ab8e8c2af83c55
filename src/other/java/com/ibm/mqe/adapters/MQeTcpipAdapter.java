/*
 * Provides TCP/IP socket transport for a communications adapter that acts as a listener, a
 * responder or a client, chosen by inherited flags. activate must run first: it reads the
 * configuration and creates the read and write lock objects. open then binds a server socket or
 * connects a client socket, and setSocket attaches the streams. Every socket gets a short poll
 * timeout. Each read, write or accept that times out uses up one poll interval from a larger
 * timeout budget and checks for a stop request, and Error charges a retry each time a budget runs
 * out. waitForContact hands each accepted socket to a new responder adapter, while the listener
 * keeps its server socket.
 */
package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeThread;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/** <p> Central TCPIP adapter code. </p>*/
public abstract class  MQeTcpipAdapter extends MQeCommunicationsAdapter {

	public static short[] version = { (short)2, (short)0, (short)2, (short)16 };

	protected String host = ""; // Name of machine at remote end of connection.
	protected int port = 0;     // Port number of connection to be used.

	/**
	 * Poll interval in milliseconds, used as the socket SO timeout and as the smallest allowed
	 * nonBlockingTimeout.
	 */
	protected static int DefaultNonBlockingTimeout = 1000;
	protected static int DefaultBacklog = 128;
	/**
	 * Per-retry timeout budget in milliseconds, used when no timeout property is given.
	 */
	protected static int DefaultTimeOut = 5000;
	protected static int DefaultPortNumber = 1881;
	protected static int DefaultPacketSize = 4096;
	protected static int DefaultRetry = 3;

	protected MQeThread running = null;
	/**
	 * Set by activate from the first three characters of the java.version property.
	 */
	protected double javaVersion = 0.0;
	/**
	 * Loaded by reflection in open and built with a host string and a port.
	 */
	private final static String inetAddress =
		"java.net.InetSocketAddress";

	/** Listening server socket. */
	protected ServerSocket serversocket = null;
	/** Backlog limit. */
	protected int backlog = -1;

	//
	// State information.
	//
	/** Socket object */
	protected Socket socket = null;
	/** Input data stream. */
	protected InputStream stream_in = null;
	/** Output data stream. */
	protected OutputStream stream_out = null;

	/** Input lock, only one read at a time. */
	protected String readLock = null;
	/** Output lock, only one write at a time. */
	protected String writeLock = null;

	/** Set once IO has been performed. */
	protected boolean ioActive = false;
	/**
	 * True when the runtime reports 1.4 or later, which enables the connect-with-timeout path in
	 * open.
	 */
	protected boolean isConnect = false;

	/** Cached java.lang.String class used for the reflective InetSocketAddress lookup. */
	static Class stringClass;

	/**
	 * Each property falls back to a default when absent; present values are parsed with Integer,
	 * so a non-numeric value throws NumberFormatException and activation stops there.
	 */
	public void activate(MQePropertyProvider inMQePropertyProvider)
	throws Exception {

		MQeTrace.trace(this, (short) -700, 4L,
						String.valueOf(inMQePropertyProvider));
				
		// new String() gives a distinct object for each lock, so reads and writes use separate
		// monitors; synchronizing before this runs would throw NullPointerException.
		readLock = new String();
		writeLock = new String();
				
		//
		// Port number.
		//
		String portStr =
		inMQePropertyProvider.getProperty(
			"com.ibm.mqe.adapters.MQeCommunicationsAdapter.port");
		if (null == portStr)
			port = DefaultPortNumber;
		else
			port = new Integer(portStr).intValue();		
				
		//
		// Listener read time out
		//
		portStr =
		inMQePropertyProvider.getProperty(
			"com.ibm.mqe.adapters.MQeCommunicationsAdapter.nonBlockingTimeout");
				
		if (null != portStr) 
			adapterNonBlockingTimeout = new Integer(portStr).intValue();		

		// Values below the 1000 ms floor are raised to it, so a configured 200 ends as 1000.
		if (null == portStr || adapterNonBlockingTimeout < DefaultNonBlockingTimeout) 
			adapterNonBlockingTimeout = DefaultNonBlockingTimeout;

		//
		// Remote machine name (ignored for listener).
		//
		if (!listeningAdapter) {
			host =
			inMQePropertyProvider.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.address");
			if (null == host) 
				throw new MQeException(2, 
									 " adapter " +
									 "information does not contain the address");
			// Only the host name is kept: "//myhost/extra" becomes "myhost" after the leading
			// slashes and everything from the next slash are removed; the port always comes from
			// the port property.
			if (host.startsWith("//")) 
				host = host.substring(2);
					
			// Remove any 'meta data information'.
			int firstSlash = host.indexOf('/');
				
			if (firstSlash > -1) 
				host = host.substring(0, firstSlash);
		}

		//
		// Socket read time out value.
		//
		String timeOutStr =
		inMQePropertyProvider.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout");
				
		if (null != timeOutStr) {
			adapterSocketTimeout = new Integer(timeOutStr).intValue();

			// The budget can never be shorter than one poll interval; with a poll of 1000, a
			// configured 500 becomes 1000.
			if (adapterSocketTimeout < adapterNonBlockingTimeout) 
				adapterSocketTimeout = adapterNonBlockingTimeout;
		}
				
		if (null == timeOutStr) 
			adapterSocketTimeout = DefaultTimeOut;

		//
		// Backlog value.
		//
		String backStr =
		inMQePropertyProvider.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.backlog");
				
		if (null != backStr) 
			backlog = new Integer(backStr).intValue();
				
		else
			backlog = DefaultBacklog;
				
		//
		// Socket Connect Timeout value.
		//
		String connTimeoutStr =
			inMQePropertyProvider.getProperty(
				"com.ibm.mqe.adapters.MQeCommunicationsAdapter.socketConnectTimeout");
				
		if (null != connTimeoutStr) {
			this.socketConnectTimeout = new Integer(connTimeoutStr).intValue();
		}
		else {
				
			// -1 means no connect timeout, and open then uses the plain Socket constructor.
			this.socketConnectTimeout = -1;
				
		}

		javaVersion = getJavaVersion();
		if (javaVersion >= 1.4) {
			isConnect = true;
		}

		//
		// Socket Packet size.
		//
		timeOutStr = inMQePropertyProvider.getProperty(
			"com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize");
									   
		if (null != timeOutStr) 
			adapterPacketSize = new Integer(timeOutStr).intValue();

		// Zero or negative sizes are replaced by 4096.
		if (null == timeOutStr || adapterPacketSize <= 0) 
			adapterPacketSize = DefaultPacketSize;

		//
		// Socket Comms read and write retries value.
		//
		timeOutStr = inMQePropertyProvider.getProperty(
			"com.ibm.mqe.adapters.MQeCommunicationsAdapter.retries");
									   
		if (null != timeOutStr) 
			adapterMaxRetries = new Integer(timeOutStr).intValue();

		// Zero is kept and allows a single timeout budget; only a negative value falls back to 3.
		if (null == timeOutStr || adapterMaxRetries < 0) 
			adapterMaxRetries = DefaultRetry;

		MQeTrace.trace(this, (short) -701, 8L,
					   host + ":" + port, 
					   new Integer(adapterSocketTimeout),
					   new Integer(adapterNonBlockingTimeout),
					   new Integer(backlog));
	}

	/**
	* Close connection and streams.
	*/
	public void close() throws Exception {

		MQeTrace.trace(this, (short) -702, 4L);

		// Output is flushed before the streams close so buffered bytes are sent; closing
		// serversocket here also ends a listener.
		if (stream_out != null) {
			stream_out.flush();
			stream_out.close();
			stream_out = null;
		}

		if (stream_in != null) {
			stream_in.close();
			stream_in = null;
		}

		if (socket != null) {
			socket.close();
			socket = null;
		}

		if (serversocket != null) {
			serversocket.close();
			serversocket = null;
		}

		MQeTrace.trace(this, (short) -703, 8L);
	}

	/**
	* Open the listening server socket, or connect the client socket.
	*/
	public void open() throws Exception {

		MQeTrace.trace(this, (short) -704, 4L);

		// The listener binds with the configured backlog and uses the poll interval as its accept
		// timeout.
		if (true == listeningAdapter) {
			try {
				serversocket = (new ServerSocket(port, backlog));
				serversocket.setSoTimeout(adapterNonBlockingTimeout);
			}
			catch (Exception e) {
				MQeCommunicationsException ioExc =
				new MQeCommunicationsException(700, e.toString());
				MQeTrace.trace(this, (short) -723, 32769L, ioExc);
				throw ioExc;
			}
		}
		else if (responderAdapter) {
			// A responder already holds the socket given by waitForContact, so only the byte count
			// is reset.
			adapterBytesRead = 0;
		}
		else  if (socket != null && false != persistentAdapter) {
			// If the adapter is a persistent connection - we do not
			// have anything to do here.
		}
		else {
			// If the adapter is not persistent - close a socket that is
			// already open.
			if (socket != null) 
				close();

			try {
				// Taken only on 1.4 or later with a configured timeout; the address is built by
				// reflection and connect waits at most socketConnectTimeout ms.
				if (isConnect && socketConnectTimeout != -1) {
					socket = new Socket();
					Object socketAddress = new Object();
					Class cls = Class.forName(inetAddress);
					// The String class is looked up once and cached in the static field.
					Class[] param = {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, int.class};
					Integer portInt = new Integer(port);
					Constructor cons = cls.getConstructor(param);
					Object[] inArgs = new Object[]{host, portInt};

					try {
						socketAddress = cons.newInstance(inArgs);
						socket.connect((SocketAddress) socketAddress, socketConnectTimeout);
					}
					catch (Exception e) {
						MQeCommunicationsException ioExc =
							new MQeCommunicationsException(
								700,
								e.toString());

						MQeTrace.trace(
							this, 
							(short) -1009, 
							32769L,
							String.valueOf(host),
							String.valueOf(port), 
							ioExc);

						// This exception is caught by the outer catch below and wrapped again into
						// another code-700 exception.
						throw ioExc;
					}
				}
				else {
					socket = new Socket(host, port);
				}
			}
			catch (Exception e) {
				// Clearing the socket keeps a failed connection from counting as an open
				// persistent socket on the next open.
				socket = null;
				MQeCommunicationsException ioExc =
				new MQeCommunicationsException(700, e.toString());
				MQeTrace.trace(this, (short) -724, 32769L, 
							   String.valueOf(host),
							   String.valueOf(port), 
							   ioExc);
				throw ioExc;
			}
			// Applies the poll timeout and attaches both streams to the new socket.
			setSocket(socket);
		}
		MQeTrace.trace(this, (short) -705, 8L);
	} 
	
	private static double getJavaVersion() {
	
		String javaVersion;
		javaVersion = System.getProperty("java.version");
	
		if (javaVersion == null) {
			return -1.0;
		}
	
		// Keeps three characters: "1.4.2" gives 1.4, "11.0.2" gives "11." which parses as 11.0,
		// and "9" is used whole; a missing property gives -1.0.
		if (javaVersion.length() > 2) {
			javaVersion = javaVersion.substring(0,3);
		}
	
		return Double.valueOf(javaVersion).doubleValue();
	}

	/*
	 * Read a part or the entire packet.
	 */
	public byte[] readLength(int len) throws Exception {

		MQeTrace.trace(this, (short) -706, 4L,
					   String.valueOf(len));

		// A positive len sizes the buffer exactly; otherwise the packet size is used.
		int readLen = (len > 0) ? (len) : (adapterPacketSize);
		byte[] data = new byte[readLen];

		int bytesRead = 0;
		synchronized (readLock) {
			bytesRead = readBytes(data, 0, len);
		}
		// The array is trimmed to the bytes actually read.
		if (bytesRead < data.length) 
			data = MQe.sliceByteArray(data, 0, bytesRead);

		MQeTrace.trace(this, (short) -707, 8L);

		return data;
	}

	/**
	* Read a line terminated by a newline, ignoring carriage returns.
	*/
	public String readln() throws Exception {

		MQeTrace.trace(this, (short) -708, 4L);

		String retVal = null;
		synchronized (readLock) {

			int input = -1;
			StringBuffer sb = new StringBuffer(256);

			// Bytes are widened straight to char, so "abc\r\n" returns "abc"; carriage returns
			// anywhere in the line are dropped.
			while (-1 != (input = readByte())) {
				switch (input) {
				case '\n':
					retVal = sb.toString();
					break;
				case '\r':
					break;
				default:
					sb.append((char) input);
					break;
				}
				if ('\n' == (char) input) 
					break;
			}
			if (-1 == input) 
				throw new EOFException();

			MQeTrace.trace(this, (short) -709, 8L, retVal);
		}

		return retVal;
	} 

	/**
	 * Terminate a connection after a non persistent request.
	 */
	public void temporaryClose() throws Exception {

		// A persistent adapter keeps its socket open between requests.
		if (false == persistentAdapter) 
			close();
	} 

	/*
	 * Wait for a remote connection on the listening socket and return a new
	 * responder adapter bound to the accepted socket.
	 */
	public MQeCommunicationsAdapter waitForContact(MQePropertyProvider prop)
	throws Exception {

		MQeTrace.trace(this, (short) -710, 4L, prop);

		MQeTcpipAdapter nonListen = null;

		if (true == listeningAdapter) {

			Socket request = null;

			// accept waits at most one poll interval and then throws SocketTimeoutException, so
			// this loop polls until a connection arrives or a stop is demanded.
			do {
				// Block until a remote contacts you.
				try {
					request = serversocket.accept();
				}
				catch (InterruptedIOException e) {
					//
					// Has a stop been demanded?
					// Note, there may be no new connections after
					// the timeout.
					//
					if (MQeThread.getDemandStop()) 
						throw e;
					// getSoTimeout serves as a probe here; a SocketException means the server
					// socket can no longer be used and must be rebuilt.
					try {
						serversocket.getSoTimeout();
					}
					catch (SocketException se) {
						//
						// Server socket is invalid re-create the serversocket.
						//

						int retry = adapterMaxRetries;
						SocketException lastException = null;
						serversocket = null;

						// Allows adapterMaxRetries plus one attempts: with 3, retry goes 3, 2, 1,
						// 0, -1 over four failures. The rebuilt socket is bound with the port
						// only, not the configured backlog.
						do {
							try {
								serversocket = new ServerSocket(port);
								serversocket.setSoTimeout(adapterNonBlockingTimeout);
							}
							catch (SocketException se2) {
								retry--;
								lastException = se2;
							}
						} while (0 <= retry && null == serversocket);

						if (null == serversocket && null != lastException) {
							throw lastException;
						}
					}
				}
			} while (null == request);

			// Setting responder on and listener off makes the new adapter's open only reset its
			// byte count, because it already owns the accepted socket.
			nonListen = (MQeTcpipAdapter) createNewAdapter(prop);
			nonListen.responderAdapter = true;
			nonListen.listeningAdapter = false;
			nonListen.setSocket(request);
		}
		else {
			MQeCommunicationsException ce =
				new MQeCommunicationsException(
					700,
					"adapter not a " +
					"listening adapter");
			MQeTrace.trace(this, (short) -712, 32769L, ce);
			throw ce;
		}

		MQeTrace.trace(this, (short) -711, 8L);

		return nonListen;
	}  

	/**
	 * Called when a timeout budget is used up; it decrements and throws once the count reaches
	 * zero. Callers start at adapterMaxRetries plus one, so with 3 retries the fourth exhausted
	 * budget throws exception code 14.
	 */
	protected int Error(int retry) throws Exception {

		if (0 >= --retry) {

			MQeCommunicationsException ce =
				new MQeCommunicationsException(14,
											 "socket timeout and retries exhausted");

			MQeTrace.trace(this, (short) -713, 32769L, ce);

			throw ce;
		}

		return retry;
	}

	protected int readByte() throws Exception {

		int input = -1;
		// With the default values, each budget is 5000 / 1000 = 5 polls, and 4 budgets give about
		// 20 seconds before failure.
		int retry = adapterMaxRetries + 1;
		int timeout = adapterSocketTimeout;

		do {
			try {
				input = stream_in.read();
				// A zero retry count ends the poll loop after a successful read.
				retry = 0;
			}
			catch (InterruptedIOException e) {
				// Each timed-out read uses up one poll interval from the budget.
				timeout -= adapterNonBlockingTimeout;
				//
				// Has a stop been requested?
				//
				if (MQeThread.getRequestStop()) {
					throw new MQeCommunicationsException(10, 
												   "Adapter closed");
				}

				if (0 >= timeout) {
					// Throws exception if out of retries.  
					retry = Error(retry);
					// A new full budget starts after a retry is charged.
					timeout = adapterSocketTimeout;
				}
			}
		} while (0 != retry);

		ioActive = true;
		adapterBytesRead++;

		if (-1 == input) 
			throw new EOFException();

		return input;
	}

	protected int readBytes(byte b[], int off, int len) throws Exception {

		// A zero or negative length reads nothing and returns 0.
		if (0 >= len) {
			MQeTrace.trace(this, (short) -725, 2097152L);
			return 0;
		}

		
		MQeTrace.trace(this, (short) -716, 4L,
					   new Integer(off), new Integer(len));

		//
		// Do not assume that the number of bytes requested
		// will be returned.
		//
		int total = 0;
		int bytesRead = 0;
		int maxRetries = adapterMaxRetries;

		do {
			// Each chunk gets a fresh budget and retry count, so the total wait grows with the
			// number of short reads.
			int timeout = adapterSocketTimeout;

			int retry = maxRetries + 1;

			do {
				try {
					// A read may return fewer bytes than asked for, so the next pass continues at
					// off + total.
					bytesRead = stream_in.read(b, off + total, len - total);

					adapterBytesRead += bytesRead;
					retry = 0;
				}
				catch (InterruptedIOException e) {

					timeout -= adapterNonBlockingTimeout;
					//
					// Has a stop been requested?
					//
					if (MQeThread.getRequestStop()) {
						throw new MQeCommunicationsException(10, 
													   "Adapter closed");
					}

					if (0 >= timeout) {
						// Throws exception if out of retries.  
						retry = Error(retry);
						timeout = adapterSocketTimeout;
					}
				}
			} while (0 != retry);

			ioActive = true;

			// End of stream before any byte of this call arrives gives exception code 700.
			if (0 > bytesRead && 0 == total) {
				MQeCommunicationsException ce =
					new MQeCommunicationsException(700, "no bytes read");

				MQeTrace.trace(this, (short) -718, 32769L, ce);

				throw ce;
			}

			total += bytesRead;

		} while (total < len);

		MQeTrace.trace(this, (short) -717, 8L, String.valueOf(total));

		return total;
	}

	protected void write(int lengthToWrite, byte[] data) throws Exception {

		MQeTrace.trace(this, (short) -719, 4L,
					   String.valueOf(lengthToWrite));

		synchronized (writeLock) {
			if (null != data) {
				int written = 0;
				int retry = 0;
				int timeout = 0;
				int packet = adapterPacketSize;
				int maxRetries = adapterMaxRetries;
				// A negative length means the whole array; writeln passes -1.
				int csize = lengthToWrite;

				if (0 > lengthToWrite && null != data) 
					csize = data.length;

				do {
					// The last chunk shrinks to what remains: 10000 bytes with a packet size of
					// 4096 are sent as 4096, 4096 and 1808.
					if (csize < packet) 
						packet = csize;

					retry = maxRetries + 1;
					timeout = adapterSocketTimeout;

					do {
						try {
							// Flushing after each chunk pushes it onto the socket before the next
							// chunk is written.
							stream_out.write(data, written, packet);
							stream_out.flush();

							retry = 0;
						}
						catch (InterruptedIOException e) {
							timeout -= adapterNonBlockingTimeout;
							//
							// Has a stop been requested?
							//
							if (MQeThread.getRequestStop()) {
								throw new MQeCommunicationsException(10, 
															   "Adapter " +
															   "closed");
							}

							if (0 >= timeout) {
								// Throws exception if out of retries.  
								retry = this.Error(retry);
								timeout = adapterSocketTimeout;
							}
						}
					} while (0 != retry);

					written += packet;
					csize -= packet;

				} while (csize > 0);

				ioActive = true;
			}
		}

		MQeTrace.trace(this, (short) -720, 8L);
	}  

	protected void writeln(String message) throws Exception {

		if (null == message) 
			message = "";

		// CRLF is appended; readln on the other end drops the CR.
		message += "\r\n";

		byte[] data = MQe.asciiToByte(message);

		write(-1, data);
	}


	/**
	* Set Sending Socket
	*/
	private void setSocket(Socket _socket) throws Exception {

		MQeTrace.trace(this, (short) -721, 4L);

		try {
			// Streams of a previous socket are closed first, and close errors are ignored so the
			// new socket can still be attached.
			if (stream_out != null) stream_out.close();
			if (stream_in != null) stream_in.close();
		}
		catch (IOException io) {
		};

		if (_socket != null) {

			socket = _socket;
			//
			// No timeout - uses read time out to poll for timeout
			//
			socket.setSoTimeout(adapterNonBlockingTimeout);
			stream_out = socket.getOutputStream();
			stream_in = socket.getInputStream();
		}

		MQeTrace.trace(this, (short) -722, 8L);

	} 
	
	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside an
	 * expression, as open does.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


} // End class
