package examples.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeThread;
import com.ibm.mqe.adapters.MQeCommunicationsAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A trivial example of a simple length based Tcpip adapter.
 * Using a activate style switch structure to avoid inheritance
 * this COM/TCP adapter will support both request and reply as for other TCP adapters.
 */
public class MQeTcpipLengthGUIAdapter extends MQeCommunicationsAdapter {
    static public short[] version={2,0,0,10};

    // Internal version of the fields that exist on the base class
    private int port;
    private String address;

    private BufferedInputStream input=null;
    private BufferedOutputStream output=null;
    private Socket mySocket=null;
    private ServerSocket serverSocket=null;
    private int nonBlockingTimeout=1000;//1 sec
    private Object readLock=null;
    private Object writeLock=null;
    private String greeting;
    private static String GREETING="examples.adapters.MQeTcpipLengthGUIAdapter";
    private int defaultPacketSize=4096;
    private int defaultTimeout=5000;
    private int adapterTimeout;
    private int adapterPacketSize;

	/**
	 * MQeTcpipLengthGUIAdapter Constructor.
	 */
	public MQeTcpipLengthGUIAdapter() {
		super();
	}

   /**
    * Activate the adapter by processing the MQePropertyProvider object and setting local data based on properties
    * contained in that dictionary.
    * @param dictionary provides the properties for this adapter
    */
   public void activate( MQePropertyProvider dictionary) throws Exception {
      // Defaults: port 8080, packetSize 4096 bytes, timeout 5000 ms. Non-numeric property text
      // throws NumberFormatException.
      String tmpString;
      //Used by both the listeningAdapter and by the normal adapters
      
      if (!listeningAdapter){
         // A listening adapter binds only a port, so it reads no address.
         address=dictionary.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.address");
      }
      tmpString=dictionary.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port");
      if (null==tmpString){
          port=8080;
       }else{
          port=new Integer(tmpString).intValue();
       }
      
      // The greeting property is keyed by the class name, and that same name is the default value.
      greeting=dictionary.getProperty(GREETING);
      if (null==greeting){
    	  greeting=GREETING;
      }
      /*
       * packetSize is the maximum size of the array to allocate for receiving data
       */
      tmpString=dictionary.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.packetSize");
      if (null==tmpString){
    	  adapterPacketSize=defaultPacketSize;
            }else{
    	  adapterPacketSize=new Integer(tmpString).intValue();
            }
      
      tmpString=dictionary.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.timeout");
      if (null==tmpString){
    	  adapterTimeout=defaultTimeout;
            }else{
    	  adapterTimeout=new Integer(tmpString).intValue();
            }
       // The locks exist only after activate, so read and writeData must not run before it.
       readLock=new Object();
       writeLock=new Object();
   }

   /**
    * The close method closes the resources allocated to the adapter
    */
   public void close() throws Exception {
	   // Sockets are closed before their streams. Any exception is printed, not thrown.
	   try{
		   if (null!=serverSocket){
	   		serverSocket.close();
	   		serverSocket=null;
		   }

		   if (null!=mySocket){
			   mySocket.close();
			   mySocket=null;
		   }
		   
		   if (null!=input){
			   input.close();
			   input=null;
		   }
		   
		   if (null!=output){
			   output.close();
			   output=null;
		   }
	   } catch (Exception e){
		   e.printStackTrace();
	   }
   }

   /**
    * The open method is used to establish a conversational communications path, it
    * allows an adapter to defer connections until a mesage needs to be transmitted.
    */
   public void open() throws Exception {
	   // A listener creates its server socket once, with an accept timeout. A responder already
	   // has its socket from setSoTimeout's caller, so it neither listens nor connects.
	   if (listeningAdapter && null==serverSocket){
			   serverSocket=new ServerSocket(port);
			   serverSocket.setSoTimeout(adapterTimeout);
	   } else if (!listeningAdapter && !responderAdapter && null==mySocket){
				  mySocket=new Socket(InetAddress.getByName(address),port);
				  mySocket.setSoTimeout(adapterTimeout);
	   }
   }

   /**
    * Read data from open conversational path (if defered using open method)
    */
   public byte[] read() throws Exception {
	   // Each frame is a 4-byte length from MQe.byteToInt followed by that many payload bytes.
	   if (null==input){
		   input=new BufferedInputStream(mySocket.getInputStream());
	   }
	    byte[] buffer=new byte[4];
	   int bytes=0;
	   synchronized(readLock){ 
		   // Timeouts are retried until data arrives, unless a thread stop has been demanded.
		   do{
		   		try{		   		
		   			int n=input.read(buffer,bytes,4-bytes); //blocking for number of bytes. may time out
		   			if (n<0){
		   				bytes=n;
		   				break;
		   			}
		   			bytes+=n;
		   		} catch(InterruptedIOException e){
		   			if (MQeThread.getDemandStop()){
		   				throw e;
		   			}	
		   		}
		   }while (bytes<4); //poor man's synchronous read
	   if (bytes<0){
		   throw new IOException("connection closed");
	   }

	   int length=MQe.byteToInt(buffer,0);
	   if (length<0){
		   throw new IOException("invalid data length: "+length);
	   }

	   //grow the buffer as data arrives rather than trusting the announced length
	   ByteArrayOutputStream data=new ByteArrayOutputStream(Math.min(length,defaultPacketSize));
	   byte[] chunk=new byte[defaultPacketSize];
	   while (data.size()<length){
		   int count=input.read(chunk,0,Math.min(chunk.length,length-data.size()));
		   // At end of stream the bytes received so far are returned, which may be fewer than the
		   // announced length.
		   if (count<0){
			   break;
		   }
		   data.write(chunk,0,count);
	   }
	   buffer=data.toByteArray();
	   bytes=buffer.length;
	   System.out.println(bytes+" bytes read");

	   return buffer;
	   }
   }

   /**
    * Temporary close - called when operation is likely to suspend adapter while waiting for a
    * conversational reply.
    */
   public void temporaryClose() throws Exception {
      // Persistent adapters keep their sockets open across conversations.
      if (!persistentAdapter){
          close();
      }
   }
   
   	/**
   	 * waitForContact is used by a listening adapter. When a client is detected, a Send adapter using
   	 * this socket is created and returned to the calling Receiver as the result.
   	 */
  	public MQeCommunicationsAdapter waitForContact(MQePropertyProvider adapterDict) throws Exception {
  		Socket tempSocket=null;
  		// accept timeouts are retried until a client connects or a stop is demanded.
  		do{
	    	try{
	    		tempSocket=serverSocket.accept();
	    	}
	    	catch(InterruptedIOException i) {
    			if (MQeThread.getDemandStop()){
    				throw i;
    			}
    		}
  		} while(null==tempSocket);
  		MQeTcpipLengthGUIAdapter receiver=(MQeTcpipLengthGUIAdapter)MQeCommunicationsAdapter.createNewAdapter(adapterDict);
  		// The new adapter is marked as a responder, so its open() neither listens nor connects and
  		// it uses the accepted socket.
  		receiver.responderAdapter=true;
  		receiver.listeningAdapter=false;
  		receiver.setSocket(tempSocket);
  		return receiver;
  	}
  	
    /**
     * This method is called by users to send data to the open conversational path (if used with open/temporaryClose).
     */
  	
   public void writeData(byte[] buffer) throws Exception {
	   output=new BufferedOutputStream(mySocket.getOutputStream());
	   synchronized(writeLock){
		   int length=buffer.length;
		   // Oversized data is only logged; the whole buffer is still sent.
		   if (length>adapterPacketSize){
			   System.out.println("data longer than packet, data being truncated");
		   }
		   System.out.println("Length of data being written is: "+length);
		   // Header and payload are built into one buffer, so a single write and flush send the
		   // whole frame.
		   byte[] outBuffer=new byte[length+4];
		   //copy length to outBuffer
		   System.arraycopy(MQe.intToByte(length),0,outBuffer,0,4);
		   System.arraycopy(buffer,0,outBuffer,4,length);
		   output.write(outBuffer);
		   output.flush();
		   
	   }
   }

   public void writeResponse(byte[] buffer) throws Exception {
	   // Replies use the same length-prefixed framing as requests.
	   writeData(buffer);
   }
   
   /*
    * used by adapter FACTORY.
    */
   protected void setSocket(Socket socket) throws Exception{
  		mySocket=socket;
  		// adapterTimeout must already be set by activate, otherwise the timeout is 0.
  		mySocket.setSoTimeout(adapterTimeout);
   }
}
