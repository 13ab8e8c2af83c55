package com.ibm.mqe.attributes;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.communications.MQeChannel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * <B>Exported</B> API class for the GZIP Compressor derived from the MQeCompressor class.
 * 
 * Functional Description:
 * <ul>
 * <li>
 * This is the GZIP compression one of the compressing/decompressing methods that
 * software developers can use to transfer messages where compression may be
 * applied.
 * </ul>
 */

public class MQeGZIPCompressor extends MQeCompressor
{
	   public static short[] version = {2, 0, 2, 16};
	    
	    private static int bufferSize = 8192;   // decompression buffer size 

	    /**
	     * Returns whether two MQeGZIPCompressor objects are the same. Two
	     * objects are the same if the superclass considers them equal and
	     * the other object is also an MQeGZIPCompressor.
	     */
	    public boolean equals(Object o)
	    {
	    	if (!super.equals(o))
	    		return false;
	    	return (o instanceof MQeGZIPCompressor);
	    }
	    
	    public byte[] compress(MQeChannel channel, MQeAttribute attrVal, byte[] buf) throws Exception {
	    	// nothing to compress if the input is less than 1 byte long
	    	if (buf.length < 1)  
	    		return buf; 
	        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	        // Zip the data and write to the buffer 
	        GZIPOutputStream gzStream = new GZIPOutputStream(outStream);
	      	gzStream.write(buf); 
	        gzStream.close();     
	        // set buffer to compressed data 
	        buf = outStream.toByteArray();
	        
	    	return buf; 
	    }
	    public byte[] decompress(MQeChannel channel, MQeAttribute attrVal, byte[] buf) throws Exception {
	    	// nothing to decompress if the input is less than 1 byte long
	    	if (buf.length < 1) 
	    		return buf; 
	        // setup streams to unzip the mq message
	        ByteArrayInputStream dataStream = new ByteArrayInputStream(buf);
	        GZIPInputStream gzStream = new GZIPInputStream(dataStream);
	        byte[] zipData = new byte[bufferSize];
	        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	        
	        // unzip to a buffer
	        int i;
	        try {
	        while ((i = gzStream.read(zipData, 0, bufferSize)) != -1)
	        	outStream.write(zipData, 0, i);  
	        } finally {
	        // close stream now we have unzipped the data
	        gzStream.close();
	        }
	        // set buffer to unzipped data 
	        buf = outStream.toByteArray();
	        
	    	return buf; 
	    }
} // end MQeGZIPCompressor.java
