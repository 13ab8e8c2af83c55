package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeThread;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;

/**
 * An HTTP client adapter.
 *
 * <p>Generic parameters for activation: (Not including Framer Parameters)</p>
 *
 * <p><code>activate(MQePropertyProvider properties)</code></p>
 * <code>
 * &nbsp;&nbsp;properties - set of properties for this adapter<br>
 * </code>
 * <p>Properties:</p>
 * <p>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.port - TCP/IP port for this URL
 * connection<br>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.address - URL name<br>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.timeout - not used (this adapter does
 * not support time-outs)<br>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.retries - number of retries before
 * connection is reported as broken<br>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.packetSize - maximum packet size to send
 * as HTTP data<br>
 * &nbsp;&nbsp;MQeCommunicationsAdapter.servlet - name of HTTP servlet to
 * accept HTTP posts<br>
 *
 */

public class MQeMidpHttpAdapter extends MQeCommunicationsAdapter
{
   /**
   * Version of this adapter.
   */
   public static short[] version = { 2, 0, 0, 10 };

   /**
   * Server contact details.
   */
   private String host = "";
   /**
    * This default only holds until activate, which sets 8080 when no port property is given.
    */
   private int    port = 80;
   private String path = "/";

   /**
   * Default time-out value in milliseconds.
   */
   protected static int DefaultTimeOut = 5000;

   /**
   * Default packet size in bytes.
   */
   protected static int DefaultPacketSize = 4096;

   /**
   * Default retry attempts before reporting an error.
   */
   protected static int DefaultRetry = 3;

   /**
   * Servlet name to post messages too.
   */
   protected String servelet = "?Channel";

   /**
   * URL connection.
   */
   private HttpConnection conn = null;

   /**
   * Input stream.
   */
   private InputStream stream_in = null;

   /**
   * Output stream.
   */
   private OutputStream stream_out = null;

   /**
   * Input thread lock object.
   */
   private String readLock = null;

   /**
   * Output thread lock object.
   */
   private String writeLock = null;

   int value1,value2;


   /**
   * Activate the target address of the server to send to.
   *     adapterAddress - address of the server
   */
   public void activate(MQePropertyProvider properties)
          throws Exception
   {
      MQeTrace.trace(this,(short) -500,4L,properties);

      //  create thread locks for concurrent reader and writer.

      readLock = new String();
      writeLock = new String();

      // Now extract the run time configuration properties
      // incase they have been specified.
      // Get socket time-out value.

      String sTimeOut, sPacketSize, sRetry;

      // A non-numeric value makes Integer.valueOf throw; an absent or non-positive value falls
      // back to 5000 ms.
      sTimeOut = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout");
      if ( null != sTimeOut )
         adapterSocketTimeout = Integer.valueOf( sTimeOut ).intValue();
      if ( null == sTimeOut || adapterSocketTimeout <= 0 )
         adapterSocketTimeout = DefaultTimeOut;

      // Packet size.

      sPacketSize = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize");
      if ( null != sPacketSize )
         adapterPacketSize = Integer.valueOf( sPacketSize ).intValue();
      // An absent or non-positive packet size falls back to 4096 bytes.
      if ( null == sPacketSize || adapterPacketSize <= 0 )
         adapterPacketSize = DefaultPacketSize;

      // Retry.

      sRetry = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.retries");
      if ( null != sRetry )
         adapterMaxRetries = Integer.valueOf( sRetry ).intValue();
      // Zero is kept and means a single attempt; only a negative or absent value falls back to 3.
      if ( null == sRetry || adapterMaxRetries < 0 )
         adapterMaxRetries = DefaultRetry;

      String temp;

      // Servlet name.

      temp = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.servlet");
      if ( null != temp )
         servelet = temp;

      if ( true == listeningAdapter )
         throw new MQeException(8,
                                "cannot listen by this adapter");

      temp = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port");
      // With no port property the port is 8080, not the field's initial 80.
      if ( null == temp )
         port = 8080;
      else
         port = Integer.valueOf( temp ).intValue();
      host = properties.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.address");
      if ( null == host )
         host = "";
      if ( null != host )
      {
         // "//host/app" becomes "host", because the leading "//" and everything from the next '/'
         // are dropped.
         if ( host.startsWith("//") )
            host = host.substring(2);

         // Remove any path information.
         int ix = host.indexOf('/');
         if ( ix > -1 )
            host = host.substring(0, ix);
      }

      // Now we must check the system properties to see if a proxy has been set.

      String proxyHost, proxyPort, proxySet;
      proxyHost = System.getProperty("http.proxyHost");
      proxyPort = System.getProperty("http.proxyPort");
      proxySet   = System.getProperty("http.proxySet");

      // If a proxy host has been defined the assume that a proxy is available.

      if ( proxyHost != null && proxySet == null )
         proxySet = "true";

      // A proxy host alone turns the proxy on; the servlet becomes a full URL to the real server
      // and host and port are replaced by the proxy's.
      if ( proxyHost != null && proxySet.toLowerCase().equals("true") )
      {
         // A proxy is required.

         // Prefix servlet with full path.

         if ( !servelet.toLowerCase().startsWith("http://") )
            servelet = "http://" + host + ":" + port + "/" + servelet;

         else
         {
            // Already a full URL, so it is used as given.
         }

         // The proxy port defaults to 80 when it is not set.
         if ( proxyPort == null )
            proxyPort = "80";

         host = proxyHost;
         port = Integer.valueOf( proxyPort ).intValue();
      }

      MQeTrace.trace(this, (short) -501, 8L,
                  String.valueOf(adapterSocketTimeout),
                  String.valueOf(adapterMaxRetries),
                  String.valueOf(adapterPacketSize), servelet);

   }

   /**
   * Close this adapter.
   * Close the client socket connection.
   */
   public void close() throws Exception
   {
      MQeTrace.trace(this,(short) -502,4L);

      // Each stream is closed in its own try, so a failure on one still lets the other and the
      // connection be closed; such failures are only traced.
      try
      {
         if ( stream_out != null )
         {
            stream_out.close();
            stream_out = null;
         }
      }
      catch (Exception e)
      {
         MQeTrace.trace(this,(short) -522,1L,e);
      }

      try
      {
         if ( stream_in != null )
         {
            stream_in.close();
            stream_in = null;
         }
      }
      catch (Exception e)
      {
         MQeTrace.trace(this,(short) -523,1L,e);
      }

      if ( conn != null )
      {
         MQeTrace.trace(this,(short) -503,2097152L,host + port);

         conn.close();
         // Cleared so that the next read or write opens a new connection through getConnection.
         conn = null;
      }
      MQeTrace.trace(this,(short) -504,8L);
   }

   /**
   * Temporary close of the connection.
   */
   public void temporaryClose() throws Exception
   {
      // Close down the socket connection if the adapter does not
      // stay connected persistently.
      if ( false == persistentAdapter )
         close();
   }

   /**
   * Method not supported by this adapter.
   */
   public MQeCommunicationsAdapter waitForContact(MQePropertyProvider serverAddress)
                             throws Exception
   {
      throw new MQeException(8,
                                "cannot listen by this adapter");
   }

   /**
   * Internal error handler for re-try logic.
   */
   private int error(int maxRetries, Exception e)
         throws Exception
   {
      // tries starts at retries+1, e.g. retries 3 gives 4 attempts; a failure on the 4th closes
      // the adapter and throws MQeCommunicationsException.
      if ( --maxRetries <= 0 )
      {
         MQeTrace.trace(this,(short) -505,32769L,
                        e);
         close();
         throw new MQeCommunicationsException(e);
      }

      // A short pause before the caller retries.
      Thread.sleep(10);

      return maxRetries;
   }

   /**
   * Open a url connection to the server specified on activation.
   */
   public void open() throws Exception
   {
      MQeTrace.trace(this,(short) -506,4L,host + port);

      // With no server address, open does nothing.
      if ( host.equals("") )
      {
         // Address for server has not been supplied, nothing to open.
      }

      else
      {
         // Open the socket if we are not persistently connected or if there is no connection.
         if ( conn == null || false == persistentAdapter )
         {
            setSocket(conn);
         }
      }
      MQeTrace.trace(this,(short) -507,8L);
   }

   /**
   * Set the socket with the connection opened by the framer.
   */
   private void setSocket(HttpConnection socket) throws Exception
   {
      if ( stream_out != null )
         stream_out.close();

      if ( stream_in != null )
         stream_in.close();

      if ( socket != null )
         conn = socket;
   }

   /**
   * Read a raw block of bytes from the stream.
   */
   private byte[] readRaw(int length) throws Exception
   {
      MQeTrace.trace(this,(short) -508,4L,String.valueOf(length));

      int tot = 0;
      // A buffer of one packet bounds each read, e.g. 10000 bytes at 4096 are read as 4096, 4096
      // and 1808.
      byte[] buffer = new byte [adapterPacketSize];
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      // Using a thread lock to prevent concurrent reads.

      synchronized (readLock)
      {
         // Read in packet sized blocks so that storage grows only as
         // data actually arrives.
         while ( tot < length )
         {
            int chunk = Math.min(buffer.length, length - tot);
            // readBytes only returns once chunk bytes are filled, so n equals chunk here.
            int n = readBytes(buffer, 0, chunk);
            out.write(buffer, 0, n);
            tot += n;
         }
      }

      MQeTrace.trace(this,(short) -509,8L,String.valueOf(tot));

      return out.toByteArray();
   }

   /**
   * Read a byte from stream.
   */
   private int readByte() throws Exception
   {
      MQeTrace.trace(this,(short) -510,4L);

      int data = -1;
      int tries = adapterMaxRetries + 1;
      do {

         try
         {
            if ( conn == null )
               getConnection();

            if ( stream_in == null )
               stream_in = ((InputConnection) conn).openInputStream();

            // A result of -1 at end of stream leaves the retry loop and is turned into
            // EOFException below.
            data =  stream_in.read();
            tries = 0;

         }

         catch (Exception e)
         {
            // On a demand stop the connection is closed and the exception is rethrown without
            // retrying.
            if (MQeThread.getDemandStop())
            {
               ((Connection) conn).close();
               throw e;
            }
            tries = error(tries, e);
            // Dropping the connection makes the next attempt reopen it through getConnection.
            close();
         }
      } while (tries != 0);

      if ( data == -1 )
         throw new EOFException();

      MQeTrace.trace(this,(short) -511,8L,String.valueOf(data));

      return data;
   }

   /**
   *  Read n-bytes from stream.
   */
   private int readBytes(byte[] buffer, int off, int len) throws Exception
   {

      MQeTrace.trace(this,(short) -512,4L,String.valueOf(off),String.valueOf(len));

      int n = 0;
      int tot = 0;
      int tries;
      int maxRetries = adapterMaxRetries;
      while ( tot < len )
      {
         n = 0;
         // Each read gets its own full retry budget.
         tries= maxRetries + 1;
         do
         {
            try
            {
               if ( conn == null )
                  getConnection();

               if ( stream_in == null )
                  stream_in = ((InputConnection) conn).openInputStream();

               n = stream_in.read(buffer, off + tot, len - tot);
               tries = 0;
            }
            catch (Exception e)
            {
               if (MQeThread.getDemandStop())
               {
                  close();
                  throw e;
               }
               tries = error(tries, e);
               close();
            }
         } while (tries != 0);

         // A negative count means the stream ended before len bytes arrived, which gives
         // MQeException 700.
         if ( n < 0 )
            throw new MQeException(700,
                                      "no bytes read");
         tot += n;
      }

      MQeTrace.trace(this,(short) -513,8L,String.valueOf(tot));

      return tot;
   }

   /**
   * Write a block of data to stream.
   */
   private void write(int totalDataLength, byte[] data)
                 throws Exception
   {
      MQeTrace.trace(this,(short) -516,4L,String.valueOf(totalDataLength));

      if ( data != null )
      {
         int off = 0;
         int packetLength = totalDataLength;
         // Data is sent in packets of this size, e.g. 10000 bytes at 4096 go as 4096, 4096 and
         // 1808.
         int len = adapterPacketSize;

         int maxRetries = adapterMaxRetries;
         int tries;
         do
         {
            // The last packet is shortened to what remains.
            if ( packetLength < len ) len = packetLength;
            // Each packet gets its own full retry budget.
            tries = maxRetries + 1;
            do
            {
               try
               {
                  if ( conn == null )
                     getConnection();

                  if ( stream_out == null )
                      stream_out = ((OutputConnection) conn).openOutputStream();

                  stream_out.write(data, off, len);
                  // only flush if more than any given packet size
                  if (totalDataLength > adapterPacketSize)
                      stream_out.flush();
                  tries = 0;
               }
               catch (Exception e)
               {
                  if (MQeThread.getDemandStop())
                  {
                     close();
                     throw e;
                  }
                  tries = error(tries, e);
                  close();
               }
            } while (tries != 0);
            // Moves on only after the current packet has been written.
            off += len;
            packetLength -= len;
         } while ( packetLength > 0 );
      }
      MQeTrace.trace(this,(short) -517,8L);
   }

   /**
   * Read a block HTTP message.
   */
   public byte[] read() throws Exception
   {
      MQeTrace.trace(this,(short) -518,4L);

      byte[] data = null;
      int length = 0;

      // use a lock to reserialize the reads
      // as we close sockets between reads
      // and need to complete the read before
      // the next read is started

      synchronized (readLock)
      {
         // The readLock is held here and again in readRaw; Java monitors are reentrant, so this
         // does not deadlock.
         if ( conn == null )
            getConnection();

         // Find out number of bytes to read...

         length = (int) ((ContentConnection) conn).getLength();

         // ContentConnection.getLength gives -1 when the length is unknown; the body is then read
         // to end of stream.
         if ( length == -1 )
         {
            // Hopefully server closes connection after sending the data.

             try
             {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int b;
                if ( stream_in == null )
                   stream_in = ((InputConnection) conn).openInputStream();

                while ( (b = stream_in.read()) != -1 )
                   out.write(b);

                data = out.toByteArray();
             }

             catch (Exception e)
             {
                // Failures on this path are wrapped at once, with no retry.
                throw new MQeCommunicationsException(e);
             }

         }

         else
         {
             // Read specified number of bytes....

            data = readRaw(length);

         }
      }
      MQeTrace.trace(this,(short) -519,8L,String.valueOf(length));

      return data;
   }

   /**
   * Write a data buffer to the url stream
   */
   public synchronized void writeData(byte[] data)
                 throws Exception
   {
      MQeTrace.trace(this,(short) -520,4L);

      synchronized (writeLock)
      {
         int length = 0;
         if ( data != null )
            length = data.length;

         // The path is set on every write so the URL follows the servlet, including the proxy form
         // set up on activation.
         setPath(servelet);
         // A connection is only opened when none exists, so an existing one keeps the URL it was
         // opened with.
         getConnection();

         write(length, data);
      }
      MQeTrace.trace(this,(short) -521,8L);
   }

   /**
   * Not supported by this adapter.
   */
   public synchronized void writeResponse(byte[] data)
                 throws Exception
   {
      throw new MQeException(8,
                                "invalid request to write response");
   }

   /**
   * Generate a host URL.
   */
   private String getUrl()
   {
      String url = "http://" + host;
      if ( port > 0 )
         url = url + ':' + port;
      return url + path;
   }

   /**
   * Generate a path servelet name.
   */
   private void setPath(String servContext)
   {
      String tmp = servContext;
      // "?Channel" becomes "/?Channel".
      if ( !servContext.startsWith("/") )
         tmp = "/" + servContext;
      path = tmp;
   }

   /**
   * Setup HTTP URL connection for writes.
   */
   private void getConnection() throws Exception
   {
      // Open the connection if it is not already open.
      try
      {
         if ( conn == null )
         {
            // The third argument asks for timeout exceptions where the platform supports them.
            conn = (HttpConnection) Connector.open(getUrl(),Connector.READ_WRITE, true);
            // HttpConnection only accepts the request method before its streams are opened, so it
            // is set right after opening.
            conn.setRequestMethod("POST");
         }
      }
      catch (Exception e)
      {
         MQeTrace.trace(this,(short) -514,1L,e);
         throw e;
      }
   }
}
