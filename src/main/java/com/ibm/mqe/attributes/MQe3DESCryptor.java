package com.ibm.mqe.attributes;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeCryptor;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.sslite.CL3;

/*
 * <B>Exported</B> API class for an 3DES Cryptor Class (tripple DES cryptor).
 * 
 * Functional Description:
 * <ul>
 * <li>The MQe3DESCryptor class contains routines for performing data encryption and decryption
 * for transport data origin authentication. 
 * <li> the keys used for encryption and descryption are taken from a
 * shared secret. The key is 24 bytes long.
 * 
 */
public class MQe3DESCryptor extends MQeCryptor
{
    public static short[] version = {2, 0, 2, 16};

    private final int       keySize = 24;


    /**
     * Constructor for the MQe3DESCryptor object.
     */
    public MQe3DESCryptor()
    {
    	super.level = "3DES"; 
    }


    /**
     * Encrypt using 3DES algorithm.
     * 
     * @param channel
     * @param attrVal
     *            The attribute that is involved in the encryption - used to get the key
     * @param data
     *            The data to encrypt
     * @return byte[] The resultant data
     * @exception Exception
     *                error
     */
    public byte[] encrypt(MQeChannel channel, MQeAttribute attrVal, byte[] data)
            throws Exception
    {
    	return crypt(true, data, attrVal); 


    } // end encrypt


    /**
     * Decrypt using 3DES algorithm.
     * 
     * @param channel
     * @param attrVal
     *            The attribute that is involved in the decryption - used to get the key
     * @param data
     *            The data to decrypt
     * @return byte[] The resultant data
     * @exception Exception
     *                error
     */
    public byte[] decrypt(MQeChannel channel, MQeAttribute attrVal, byte[] data)
            throws Exception
    {
    	return crypt(false, data, attrVal); 
    } // end descrypt


    protected synchronized byte[] crypt(boolean encryptMode, byte[] data, MQeAttribute attrVal)
            throws Exception
    {
        /*
         * The initVector is fixed (bytes 0..7) and must be the same for sender and receiver.
         */
        byte[] encKey = new byte[keySize];
        CL3 cipDES = null; 
        byte[] encData = null; 
        byte[] paddedData = null; 
        int padLength = 0; 
        byte initVector[] = new byte[8];
        for (int i = 0; i < initVector.length; i++) {
        	// initialise CBC starting point
            initVector[i] = (byte) i;  
        }
        

        try {
            if (encryptMode == true) {
                // Encrypt
                                
                // use a different key for encrypting and decrypting
                if (attrVal.getKey(true).type().indexOf("SharedKey") == -1)
                    System.arraycopy(attrVal.getKey(true).nextEncryptKey(true, attrVal), 0 , encKey, 0, encKey.length);
                else
                	System.arraycopy(attrVal.getKey(true).nextEncryptKey(false, attrVal), 0 , encKey, 0, encKey.length);
                
                // Create a 3DES key from a serialised key
                MQeTrace.trace(this, (short) -2300, 131072L, "cipDES", new Integer(encKey.length).toString());

                cipDES = CL3.desKey(encKey, 0, encKey.length);

                /*
                 * We need the data in encryptable size, so it is always padded to a multiple of 8
                 * and every padding byte holds the padding size. This is needed by the receiving
                 * end so it can remove the padding during decyrption
                 */

                if ((data.length % 8) == 0) {
                    // Data divisible by 8 - therefore pad with eight octets
                    paddedData = new byte[data.length + 8];
                    System.arraycopy(data, 0, paddedData, 0, data.length);
                    for (int i = data.length; i < paddedData.length; i++)
                        paddedData[i] = (byte) 8;
                } else {
                    // Data not divisible by 8 so pad with correct number of octets
                    padLength = 8 - (data.length % 8);
                    paddedData = new byte[data.length + padLength];
                    System.arraycopy(data, 0, paddedData, 0, data.length);
                    for (int i = data.length; i < paddedData.length; i++)
                        paddedData[i] = (byte) padLength;
                }

                // encrypt the data
                encData = new byte[paddedData.length];
                CL3.des(cipDES, CL3.ENCRYPT, initVector, 0, paddedData, 0, encData, 0, paddedData.length);
                return encData; 
                
            } else {
                // Decrypt
                
                // use a different key for encrypting and decrypting
                if (attrVal.getKey(true).type().indexOf("SharedKey") == -1)
                    System.arraycopy(attrVal.getKey(true).nextDecryptKey(true, attrVal), 0 , encKey, 0, encKey.length);
                else
                	System.arraycopy(attrVal.getKey(true).nextDecryptKey(false, attrVal), 0 , encKey, 0, encKey.length);

                MQeTrace.trace(this, (short) -2301, 131072L, "cipDES", new Integer(encKey.length).toString());

                cipDES = CL3.desKey(encKey, 0, encKey.length);
                encData = data; 
                
                // need to remove the padding after decryption
               
                paddedData = new byte[encData.length];
                CL3.des(cipDES, CL3.DECRYPT, initVector, 0, encData, 0, paddedData, 0, encData.length);
                padLength = paddedData[paddedData.length - 1]; // get the padded byte
                encData = new byte[paddedData.length - padLength];
                System.arraycopy(paddedData, 0, encData, 0, paddedData.length - padLength);
                return encData;
            } 
          
        } catch (Exception ex) {
            if (encryptMode)
	            MQeTrace.trace(this, (short) -2302, 131072L, "3DES", ex);
	        else
	            MQeTrace.trace(this, (short) -2303, 131072L, "3DES", ex);
            if (ex instanceof java.lang.ArrayIndexOutOfBoundsException)
            	throw new MQeException(501, "cip3DES, wrong cipher or key");
            else
            	throw ex; 
        } // end catch
	
    } // end crypt


    public boolean digest()
    {
        return true; 
    }


	public int getKeyType() throws MQeException {
		return 2; 
	}


} // end MQe3DESCryptor.java
