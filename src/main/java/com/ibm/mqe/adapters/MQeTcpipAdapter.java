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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * A base class for adapters that do TCP/IP communications.
 */
public abstract class MQeTcpipAdapter extends MQeCommunicationsAdapter
{
   /** Adapter Version */
   public static short[] version = new short[] {2, 0, 0, 10};

   /**
    * <code>host</code> is the remote IP host name/IP address.
    */
   protected String host = "";

   /**
    *  <code>port</code> is the port number used for the connection.
    */
   protected int port = 0;

   /**
    * default time to wait for connection on ServerSocket before returning to check
    * for demand unload of the adapter. Set in milliseconds
    */
   protected static int DefaultNonBlockingTimeout = 1000;

   /**
    * Default size of TCP/IP backlog
    */
   protected static int DefaultBacklog = 128;

   /**
    * <code>DefaultTimeOut</code> is the default TCP/IP time out in milliseconds for a socket connection.
    */
   protected static int DefaultTimeOut = 5000;

   /**
    * Default value of port number
    */
   protected static int DefaultPortNumber = 8082;

   /**
    * <code>DefaultPacketSize</code> is the default packet size used to
    * break up large TCP/IP messages.
    */
   protected static int DefaultPacketSize = 4096;

   /**
    * Default maximum number of times to retry a failed
    * TCPIP operation.
    */
   protected static int DefaultRetry = 3;

   /** Background thread used by the adapter */
   protected MQeThread running = null;

   /** Socket used to listen for incoming connection requests. */
   protected ServerSocket serversocket = null;

   /** Socket used to send and receive data over a connection */
   protected Socket socket = null;

   /** Byte input stream */
   protected InputStream stream_in = null;

   /** Byte output stream */
   protected OutputStream stream_out = null;

   /** String object used to do locking on reading */
   protected String readLock = null;

   /** String object used to do locking on writing */
   protected String writeLock = null;

   /** Indicator to show when an IO opperation involved a socket */
   protected boolean ioActive = false;

   /**
    * Activates the adapter.
    *
    * The adapter properties should defined the port number and the
    * remote host to which messages will be sent. 
   
    *
    * @param properties MQePropertyProvider that describes the behaviour
    * of the adapter.
    *
    * @exception Exception
    */
   public void activate(MQePropertyProvider properties)
								throws Exception {
		MQeTrace.trace(this, (short)-700, 4L, String.valueOf(properties));
		
		// Create our read and write locks
		readLock = new String();
		// new String() always creates a distinct object, so the read and write locks never share
		// one monitor.
		writeLock = new String();

		// Get the port number to use
		String port_str = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port");
		// A non-numeric port string throws NumberFormatException from activate.
		if (null==port_str)
				port = DefaultPortNumber;
		else
				port = new Integer(port_str).intValue();

		// Get the timeout value to use for non -blocking ServerSocket
		String nonBlocking_str = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.nonBlockingTimeout");
		// The non-blocking timeout has a floor of DefaultNonBlockingTimeout, so "200" becomes 1000
		// ms.
		if (null != nonBlocking_str)
			adapterNonBlockingTimeout = new Integer(nonBlocking_str).intValue();
		// Set to default non-blocking timeout if not set or too small
		if (null==nonBlocking_str || adapterNonBlockingTimeout < DefaultNonBlockingTimeout)
				adapterNonBlockingTimeout = DefaultNonBlockingTimeout;

		// Get the host name/IP address to use
		if (false == listeningAdapter) {
	        // Only non-listening adapters need an address; a listener binds to the local port.
	        host = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.address");
	        if (null==host) {
	            throw new MQeException(2, " adapter information does not contain the address");
	        }
	        // handle the case where the address is a URL, eg starts with //
	        if (host.startsWith("//")) {
	        	host = host.substring(2);
	        }
	        // Anything from the first '/' onwards is dropped, so "//server/path" becomes "server".
	        int colonPos = host.indexOf('/');
	        if (colonPos > -1) {
		            host = host.substring(0,colonPos);
	        }
		}

		// Get the timeout value used for a complete TCPIP block of data received
		String timeOut_str = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout");
		// This clamp uses the non-blocking timeout already resolved above, so that step must stay
		// first.
		if (null != timeOut_str) {
			// Protect against timeout values less than the non-blocking timeout
			adapterSocketTimeout = new Integer(timeOut_str).intValue();
			if (adapterSocketTimeout < adapterNonBlockingTimeout)
				adapterSocketTimeout = adapterNonBlockingTimeout;
		}
		// Set to default if timeout was not set
		if (null == timeOut_str)
				adapterSocketTimeout = DefaultTimeOut;

		// Get the packet size value (size of buffer used at IO call)
		String packet_str = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize");
		if (null != packet_str)
			adapterPacketSize = new Integer(packet_str).intValue();
		// A zero or negative packet size falls back to DefaultPacketSize; zero would otherwise
		// never advance the write loop.
		if (null == packet_str || adapterPacketSize <= 0)
				adapterPacketSize = DefaultPacketSize;

		// Get the maximum number of retries to be used
		String retries_str = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.retries");
		if (null != retries_str)
			adapterMaxRetries = new Integer(retries_str).intValue();
		// Zero retries is accepted; only a negative value falls back to DefaultRetry.
		if (null == retries_str || adapterMaxRetries < 0)
				adapterMaxRetries = DefaultRetry;

		MQeTrace.trace(this, (short)-701, 8L, new Integer(port),
								host, new Integer(adapterSocketTimeout),new Integer(adapterNonBlockingTimeout));
	}


   /**
    * Close the connection to the remote host.
    * @exception Exception
    */
   public void close()
              throws Exception {
		MQeTrace.trace(this, (short)-702, 4L);
		// Output is flushed before closing so buffered bytes are sent, and each field is nulled so
		// a second close does nothing.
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
		MQeTrace.trace(this, (short)-703, 8L);
   }

   /**
    * Open a TCPIP socket to the remote host. The socket should already have
    * been set up if this is an responder adapter.
    *
    * @exception Exception
    */
   public void open()
             throws Exception {
       MQeTrace.trace(this, (short)-704, 4L);
       // If this is a listening adapter then create the ServerSocket so we
       // can listen for connections
       if (true == listeningAdapter) {
            try {
				// The accept timeout is the non-blocking timeout so accept returns periodically
				// and the listener can check for demand stop.
				serversocket = new ServerSocket(port, DefaultBacklog);
				serversocket.setSoTimeout(adapterNonBlockingTimeout);
            }
            catch(Exception exception) {
                MQeCommunicationsException ex = new MQeCommunicationsException(exception);
                MQeTrace.trace(this, (short)-723, 32769L, ex);
                throw ex;
            }
		} else if (true == responderAdapter) {
			// A responder already received its socket from waitForContact, so only the byte count
			// is reset.
			adapterBytesRead	= 0;	// only use this for responder
		} else if (null == socket || false == persistentAdapter) {
            // Not a listening adapter, so connect explicitly. A persistent adapter
            // reuses an existing socket; a non-persistent one always creates a new socket.
			// Get the socket using the host and port information
			try {
				socket = new Socket(host,port);
            }
            catch(Exception exception) {
                MQeCommunicationsException ex = new MQeCommunicationsException(exception);
                MQeTrace.trace(this, (short)-724, 32769L, String.valueOf(host), String.valueOf(port), ex);
                throw ex;
            }
			// setSocket applies the non-blocking read timeout and fetches the socket's streams.
			setSocket(socket);
		}

		MQeTrace.trace(this, (short)-705, 8L);
   }

   /**
    * Read a block of bytes up to the number specified.
    *
    * @param length length of block to read
    *
    * @exception Exception
    */
   public byte[] readLength(int length)
                          throws Exception {
        MQeTrace.trace(this, (short)-706, 4L, String.valueOf(length));

        // Use length as the size of the buffer to be read. If a length
        // of zero or less is supplied then size the buffer to the packet size.
        int buffLength;
        // With length <= 0, readBytes returns 0, so the result is an empty array.
        if (length > 0)
			buffLength = length;
		else
			buffLength = adapterPacketSize;

		// Declare the buffer
        byte[] buff = new byte[buffLength];
        int count = 0;
        // Lock the input stream and then read the buffer
        synchronized (readLock) {
            // readLock keeps concurrent readers from splitting one block between them.
            count = readBytes(buff, 0, length);
        }
        // If fewer bytes were read than the buffer holds, return a buffer of the correct length
        if (count < buff.length) {
			byte[] data = MQe.sliceByteArray(buff, 0, count);
			MQeTrace.trace(this, (short)-707, 8L);
			return data;
        }
        MQeTrace.trace(this, (short)-707, 8L);
        return buff;
    }

   /**
    * Return a line from the remote host.
    *
    * @exception Exception
    */
   public String readln()
                  throws Exception {
		MQeTrace.trace(this, (short)-708, 4L);
        synchronized (readLock) {
            int rc = -1;

            StringBuffer b = new StringBuffer(256);

            // Read each character until we get a line separator; carriage returns are skipped.
			while (true) {
				// Each byte becomes the char of the same value, so only single-byte characters
				// come through intact.
				rc = readByte();
				switch(rc) {
				case -1:
					throw new EOFException();
				case '\r':
					continue;
				case '\n':
					break;
				default:
					b.append((char)rc);
					continue;
				}
				// The break inside the switch only leaves the switch; this one ends the loop after
				// a '\n'.
				break;
			}
			// Return the line
			String s = b.toString();
            MQeTrace.trace(this, (short)-709, 8L, s);
            return s;
        }
   }

   /**
    * close a non-persistent connection.
    */
    public void temporaryClose()
                              throws Exception {
        // Only run this if the adapter is non-persistent
        if(false == persistentAdapter) {
            close();
        }
    }
   /**
    * Wait for a connection from a remote host and return it.
    *
    * @exception Exception
    */
   public MQeCommunicationsAdapter waitForContact(MQePropertyProvider properties)
											throws Exception {

        MQeTrace.trace(this, (short)-710, 4L, properties);

        Socket socket = null;

        // Stay in this loop until a valid socket is created. An
        // exception will be thrown if a fatal error occurrs. Also
        // will exception if the ServerSocket is closed but keeps
        // blocking on the accept.
        if (true == listeningAdapter) {
            do
            {
                // wait and in the non-blocking accept
                try {
					// accept throws InterruptedIOException each time the non-blocking timeout
					// expires without a connection.
					socket = serversocket.accept();
                }
                catch(InterruptedIOException x) {
                    // Did we time out? If so we need to check for demand stop. If a demand stop
                    // is detected then throw the InterruptedIOException back up to exit thread.
                    if(MQeThread.getDemandStop())
                        throw x;
                    // the accept timed out so just loop back around and try again. Check for a
                    // SocketException (would have been reported as an InterruptedIOException but
                    // it could be an OS problem). If the exception is for that then re-open the
                    // ServerSocket (try a specific number of times).
                    try {
						// getSoTimeout is only a probe; it throws SocketException when the
						// ServerSocket is no longer usable.
						serversocket.getSoTimeout();
                    }
					catch(SocketException e) {
						// Try to open the ServerSocket again, a set number of times
						int numTries = adapterMaxRetries;
						SocketException myException = null;
						serversocket = null;
						do {
	                        try {
								// Open the ServerSocket on the local host and port
								serversocket = new ServerSocket(port);
								// Set the timeout to the non-blocking timeout so that the
								// listener thread can check periodically for demand stop.
								serversocket.setSoTimeout(adapterNonBlockingTimeout);
	                        }
							catch(SocketException nx) {
								// Couldn't open again, decrement number of tries and remember the
								// last exception thrown
								numTries--;
								myException = nx;
							}
						} while (numTries >= 0 && null==serversocket);

						// If the serversocket is null then we couldn't open the ServerSocket again,
						// so throw the last exception if there is one
						if (null==serversocket && null!=myException)
								throw myException;
					}
				}
            } while(null == socket);

            // Get a new adapter filled with the details
            MQeTcpipAdapter acceptAdapter = (MQeTcpipAdapter)MQeCommunicationsAdapter.createNewAdapter(properties);

            // The accepted connection becomes a responder, so its open() neither listens nor opens
            // a new socket.
            acceptAdapter.responderAdapter = true;
            acceptAdapter.listeningAdapter = false;
            acceptAdapter.setSocket(socket);
            MQeTrace.trace(this, (short)-711, 8L);
            return acceptAdapter;
        }
        else {
            MQeCommunicationsException exception = new MQeCommunicationsException(700,
                                    "adapter not a listening adapter");
            MQeTrace.trace(this, (short)-712, 32769L, exception);
            throw exception;
        }
    }

   /**
    * Error - handles a failed IO attempt.
    * Returns count to be used for subsequent retries; a non-persistent
    * adapter throws once its retries are used up.<p>
    *
    * @param count number of retries remaining
    * @param exception Exception either causing re-try or being rethrown
    */
    protected int Error(int count, Exception exception)
       throws Exception
    {
        // A requested stop rethrows the original exception without using up a retry.
        if(MQeThread.getRequestStop())
          throw exception;

        // Persistent adapters never decrement, so they retry indefinitely; for others, count 4
        // returns 3 and count 1 throws.
        if (false == persistentAdapter) {
            count--;
            if (count<=0) {
                MQeTrace.trace(this, (short)-713, 32769L, exception);
                throw new MQeCommunicationsException(exception);
            }
        }
        return count;
    }

   /**
    * Internal utility to read a single byte from the input stream.
    * This method is used via the interface to read individual bytes,
    * and is used by the <code>readln</code> method.
    * The byte is returned in the integer variable. An EOFException is thrown
    * if the input stream has closed (end of stream).
    *
    * @exception Exception if there was an unrecoverable read error
    *
    */
   protected int readByte()
                   throws Exception {
        // Loop until we either read a valid value, the input stream is closed (end-of-file)
        // or some other failure occurs.
        int      x = -1;
        boolean      rethrow = false;
        // tries is set to 0 on success, and 0 also ends the loop.
        int      tries = adapterMaxRetries + 1;
        int      timeout = adapterSocketTimeout;

        do {
            try {
                try {
                    x = stream_in.read();
                    tries = 0;
                }
                catch(InterruptedIOException e) {
                	// count down from specified timeout value - but only if this is not a persistent
                	// Adapter. Once set up then we allow a non-blocking method on the ServerSocket
                	// to keep it alive a indefinitely.
	        	    if (false == persistentAdapter)
					    timeout -= adapterNonBlockingTimeout;
                    if(MQeThread.getDemandStop() || timeout<=0 || MQeThread.getRequestStop()) {
                       rethrow = true;
                       throw new Exception("Adapter closed");
                    }
                    // Continue to read
                }
                catch(Exception e) {
                    // Any other exception is marked for rethrow, so the outer catch wraps it as
                    // code 10.
                    rethrow = true;
                    throw e;
                }
            }
            catch(Exception e) {
                if (rethrow)
                    throw new MQeCommunicationsException(10, e.toString());
                tries = Error(tries, e);
                timeout = adapterSocketTimeout;
                stream_in = socket.getInputStream();
            }
      } while(tries!=0);

      // ioActive records that a socket operation has taken place.
      ioActive = true;

      // increment the count of bytes read
      adapterBytesRead++;

      // If we did not read anything then we have reached end-of-file
      if(-1 == x) {
        throw new EOFException();
      }
      return x;
   }
   /**
    * Internal utility to read the requested number of bytes from a socket into a buffer.
    * This method is used via the interface to read complete blocks of data.
    *
    * The number of bytes read is returned. If the length requested is 0 or
    * less then 0 is returned without reading.
    *
    * @param buffer used to store results
    * @param start offset into buffer from where to start placing data
    * @param length read at most the length specified, returns number
    * of bytes actually read. For n > 0 it is the a blocking read until either
    * length is reached or we fail or the close of the input stream.
    *
    * @exception Exception if there was an unrecoverable read error
    *
    */

   protected int readBytes(byte[]     buffer,
                       int        start,
                       int        length)
                   throws Exception {
        // A length of zero or less reads nothing and returns 0.
        if (0>=length) {
            MQeTrace.trace(this, (short)-725, 2097152L);
        	return 0;
        }
        MQeTrace.trace(this, (short)-716, 4L, new Integer(start), new Integer(length));
        // Loop until we have read the length of bytes specified, or one of the
        // failures occur.
        int      count = adapterMaxRetries;
        int      readln = 0;
        boolean      rethrow = false;

        do {
            int      x = 0;
            int      tries = adapterMaxRetries + 1;
            int      timeout = adapterSocketTimeout;

            do {
				try {
					try {
						// Each read continues where the last one stopped: with length 100, a first
						// read of 60 is followed by a read of 40 at offset start+60.
						x = stream_in.read(buffer, start+readln, length-readln);
						// update the total bytes read during the life of this adapter
						adapterBytesRead += x;
						tries = 0;
					} catch(InterruptedIOException e) {
                        // count down from specified timeout value - but only if this is not a persistent
                        // Adapter. Once set up then we allow a non-blocking method on the ServerSocket
                        // to keep it alive a indefinitely.
                        if (false == persistentAdapter)
                    		timeout -= adapterNonBlockingTimeout;
						if(MQeThread.getDemandStop() || timeout<=0 || MQeThread.getRequestStop() ) {
						  rethrow = true;
						  throw new Exception("Adapter closed");
						}
						// Continue to read
					} catch(Exception e) {
						rethrow = true;
						throw e;
					}
				} catch(Exception e) {
					if (rethrow)
						throw new MQeCommunicationsException(10, e.toString());
					tries = Error(tries, e);
					timeout = adapterSocketTimeout;
				}
			} while(tries!=0);

			ioActive = true;

			// A negative length flags an end-of-file so throw 
			// and exception if you get this AND not already read some data into the buffer
			if(0 > x && 0 == readln) {
			    MQeCommunicationsException exception =
			    new MQeCommunicationsException(700, "no bytes read");
				MQeTrace.trace(this, (short)-718, 32769L, exception);
				throw exception;
			}
			// End of stream after some data was read, so return what we have
			if (0 > x)
				break;
			// update our count of bytes read
			readln += x;
        } while(readln<length);
        MQeTrace.trace(this, (short)-717, 8L, String.valueOf(readln));
        // return the total number of bytes read.
        return readln;
   }

   /**
    * Internal utility to write a block of bytes to the output stream.<p>
    * This method is used via the interface to write blocks of data, and
    * is also used by the <code>writeln</code> method.<p>
    * This method attempts to write the data in sensibe sized packets. If the
    * value specified by the <code>length</code> parameter is negative then it
    * writes the entire byte[] buffer. A null buffer writes nothing.<p>
    *
    * @param length write at most the length specified. For n < 0, it writes
    * the entire contents of the buffer
    * @param buffer of data to write
    *
    * @exception Exception if there was an unrecoverable write error
    */
   protected void write(int length, byte[] buffer)
                    throws Exception {
        MQeTrace.trace(this, (short)-719, 4L, String.valueOf(length));
        // writeLock keeps the packets of two concurrent writes from interleaving.
        synchronized (writeLock) {
            // Loop until we have written the length of bytes specified, or one of the
            // failures occur.
			boolean rethrow = false;
			if (null != buffer) {
	            int writeln = 0;
	            int packetLength = adapterPacketSize;
	            int numTries = adapterMaxRetries;
	            int totalLength = length;
				// A negative length means the whole buffer is written.
				if (0>totalLength && null != buffer)
					totalLength = buffer.length;
				// break up the data into chunks if necessary and attempt to write the requested
				// amount of data
				do {
					// The final packet shrinks to the remainder: 10000 bytes at 4096 are sent as
					// 4096, 4096 and 1808; a length of 0 writes nothing.
					if (totalLength < packetLength)
						packetLength = totalLength;

					// do the write
					int tries = numTries + 1;
					// set the timeout to be used to the default socket timeout
					// (can be changed if the write fails - we subtract off timeout values
					// from this until it is complete)
					int timeout = adapterSocketTimeout;
					do {
						try {
							try {
								stream_out.write(buffer, writeln, packetLength);
								// Flushing after each packet pushes every chunk out before the
								// next one is sent.
								stream_out.flush();
								tries = 0;
							} catch(InterruptedIOException e) {
                                // Reduce the timeout if this is not a persistent  
                                // Adapter. Once set up then we allow a non-blocking method on the ServerSocket
                                // to keep it alive a indefinitely.
								if (false == persistentAdapter)
										timeout -= adapterNonBlockingTimeout;
								if(MQeThread.getDemandStop() || timeout<=0 || MQeThread.getRequestStop() ) {
									rethrow = true;
									throw new Exception("Adapter closed");
								}
							} catch(Exception e) {
								rethrow = true;
								throw e;
							}
						} catch(Exception e) {
							if (rethrow)
								throw new MQeCommunicationsException(10, e.toString());
							tries = Error(tries, e);
							// reset the timeout back to the default if we have to go round again
							// and perform another retry
							timeout = adapterSocketTimeout;
						}
					} while(tries!=0);

					writeln += packetLength;
					totalLength -= packetLength;
	            } while(totalLength>0);
	            ioActive = true;
            }
        }
        MQeTrace.trace(this, (short)-720, 8L);
   }

   /**
    * Write a String of data adding an end of line sequence.
    * @param str String to write
    *
    * @exception Exception if there was an unrecoverable write error
    */
   protected void writeln(String str)
                     throws Exception {
        if(null==str)
            str = "";
	    // A null string is sent as a bare CRLF line terminator.
	    byte [] buffer = MQe.asciiToByte(str + "\r\n");
        write(-1, buffer);
   }

   /**
    * Set up the default socket.
    *
    * @param theSocket Socket to be used as default socket
    *
    * @exception Exception if fail to get streams associated with socket
    */
   private void setSocket(Socket theSocket)
                  throws Exception {
        MQeTrace.trace(this, (short)-721, 4L);
		// If we already have a connection, close it
		try {
			// Close failures on the old streams are ignored so the new socket is still installed.
			if (stream_out != null)
				stream_out.close();
			if (stream_in != null)
				stream_in.close();
		}
		catch (IOException ignore) {
		}

		if(null != theSocket) {
			socket = theSocket;
			// The short read timeout wakes blocked reads periodically so they can count down the
			// timeout and check the stop flags.
			socket.setSoTimeout(adapterNonBlockingTimeout);
			stream_in = socket.getInputStream();
			stream_out = socket.getOutputStream();
		}
		MQeTrace.trace(this, (short)-722, 8L);
   }
}
