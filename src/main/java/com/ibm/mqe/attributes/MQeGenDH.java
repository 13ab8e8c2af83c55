package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.sslite.CL3;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 *  
 * method generates the base and prime values for a Diffie-Hellman key exchange class
 * it generates textual Java code (see MQeDHk.java)
 * 
 * base and prime values are extracted from a CL3 key
 * 
 * the generated Java code can then be compiled and used for generating keys for secure encrypted
 * comms between two enpoints
 *
 */
public class MQeGenDH extends MQe
{
	public static short[] version = {2, 0, 2, 16};
    
    /**
     *  generates base and prime parameter values in a serialised fragment of java code
     */
    public void genParams(int lgh)
    {
    	System.out.println(" >>>> generating new DH params, be patient");

     	// generate a DH key, will produce prime and base values
    	// also contains a lot of other stuff as well, like copies of the private and public keys
    	CL3 key = CL3.dhKeyGen(null, lgh);
    	byte[] exportedKey = CL3.exportKey(key, CL3.PKCS8);
    	CL3.dispose(key);
 	    byte[][] keyBytes = (byte[][])CL3.decodeKeyMaterial(CL3.PKCS8, exportedKey, false);

     	System.out.println(" >>>> new DH parameters generated OK");
 	     	    
    	// parameters keyBytes[0] is prime, keyBytes[2] is base
     	java.util.Date d = new java.util.Date();
     	System.out.println(" >>>>  new DH params date = " + d.toString() );

     	String prog = new String();
     	prog = prog + "/* DH pair created:" + d.toString() + "*/" + '\n';
     	prog = prog + "package com.ibm.mqe.attributes;" + '\n';
     	prog = prog + "public class MQeDHk " + '\n';
     	prog = prog + "  {" + '\n';
     	prog = prog + "  " + '\n';
     	prog = prog + "  public static short[] version = { " + version[0] + ", " + version[1] + ", " + version[2] + " };" + '\n';
     	prog = prog + "  " + '\n';
  	
     	prog = prog + "  private byte[] dh_prime = {" + '\n';
     	byte[] bytes = keyBytes[0];
     	String  hexDump = MQe.byteToHex(bytes, 0, bytes.length);
     	int     offset = 0;
     	int     wrap = 0;
     	for (int i=0; i < hexDump.length()/2; i++)
     	{ 
     		prog = prog + "(byte)0x" + hexDump.substring(offset, offset+2);
     		prog = prog + ", ";
     		offset = offset + 2;
     		if (++wrap == 4)
     		{
     		 	prog = prog + '\n';
         	    wrap = 0;
     		}
     	} // end for 		
	    prog = prog + "  };" + '\n';

     	prog = prog + "  private byte[] dh_base = {" + '\n';
     	bytes = keyBytes[2];
     	hexDump = MQe.byteToHex(bytes, 0, bytes.length);
     	offset = 0;
     	wrap = 0;
     	for (int i=0; i < hexDump.length()/2; i++)
     	{ 
     		prog = prog + "(byte)0x" + hexDump.substring(offset, offset+2);
     		prog = prog + ", ";
     		offset = offset + 2;
     		if (++wrap == 4)
     		{
     		 	prog = prog + '\n';
         	    wrap = 0;
     		}
     	} // end for 		
	    prog = prog + "  };" + '\n';

	    
    	prog = prog + "  public byte[] getdhp() " + '\n';
      	prog = prog + "    {" + '\n';
    	prog = prog + "    return(dh_prime);" + '\n';
    	prog = prog + "    }" + '\n';	    

    	prog = prog + "  public byte[] getdhgen() " + '\n';
      	prog = prog + "    {" + '\n';
    	prog = prog + "    return(dh_base);" + '\n';
    	prog = prog + "    }" + '\n';	    

    	prog = prog + "  }";
    		    	
     	System.out.println(" >>>> ready to create new MQeDHk.java");

     	// write the generated source to a file
    	try
        { writeFile("./MQeDHk.java", MQe.asciiToByte(prog));
          System.out.println(" >>>> new MQeDHk.java created OK");
          prog = null;
        } // end try
        catch (Exception e)
        { System.out.println(" >>>> exception creating MQeDHk.java = " + e.toString()); 		
        } // end catch
    }
    
    /**
     * writes out the supplied byte[] to the specified file 
     */
    protected void writeFile(String fileName, byte[] buf) throws Exception
    {       	
    	FileOutputStream fos = new FileOutputStream (new File(fileName));
        fos.write (buf);
        fos.close ();       	
    } // end writeFile

    public static void main(String[] args)
    {
    	try
    	{ int bitLen = 512;
    	  if (args.length > 0)
    		  bitLen = Integer.parseInt(args[0]);
    	  new MQeGenDH().genParams(bitLen);
    	} // end try
    	catch (java.lang.ArrayIndexOutOfBoundsException e)
    	{ // fall back to the default length
    	   System.out.println(" >>>> invalid parameters, using len = 512, trace = notrace");
    	   new MQeGenDH().genParams(512);
    	} // end catch
    }
    
} // end MQeGenDH.java
