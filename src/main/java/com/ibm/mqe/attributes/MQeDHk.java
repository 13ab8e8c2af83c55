/*
 * Supplies one fixed Diffie-Hellman prime and base as byte arrays through two getters. The values
 * sit in instance fields with initializers, so every new instance starts with the same bytes.
 * MQeGenDH emits source of this same shape.
 */
package com.ibm.mqe.attributes;

/**
 * 
 * This class represents the Diffie Helman key parameters
 * 
 */
public class MQeDHk
{
    public static short[] version = {2, 0, 2, 16};
    
    /**
     * Held as 65 raw bytes written as byte literals, four per row, the layout MQeGenDH produces.
     */
    private  byte[]  dh_prime =  {
            (byte)0x00, (byte)0xfd, (byte)0x74, (byte)0x26, 
            (byte)0xac, (byte)0x90, (byte)0x05, (byte)0xab, 
            (byte)0x7f, (byte)0x5f, (byte)0x64, (byte)0x08, 
            (byte)0x54, (byte)0x78, (byte)0x95, (byte)0x1c, 
            (byte)0x27, (byte)0xb7, (byte)0x1d, (byte)0xc6, 
            (byte)0x73, (byte)0x40, (byte)0x4f, (byte)0x95, 
            (byte)0xe7, (byte)0x08, (byte)0xef, (byte)0x35, 
            (byte)0x66, (byte)0xff, (byte)0xa1, (byte)0xeb, 
            (byte)0x10, (byte)0xe1, (byte)0xa9, (byte)0xd2, 
            (byte)0x93, (byte)0x44, (byte)0xd1, (byte)0xcb, 
            (byte)0x9a, (byte)0xe5, (byte)0xac, (byte)0x18, 
            (byte)0x33, (byte)0x53, (byte)0x8d, (byte)0x5b, 
            (byte)0x17, (byte)0x74, (byte)0xde, (byte)0x97, 
            (byte)0xfa, (byte)0x78, (byte)0x42, (byte)0x33, 
            (byte)0x34, (byte)0xe8, (byte)0xb3, (byte)0xf9, 
            (byte)0xcc, (byte)0x2f, (byte)0x73, (byte)0xf5, 
            (byte)0x63 
    };
    /**
     * The base is a single byte.
     */
    private byte[] dh_base = {(byte)0x05};
   
    /**
     *   returns the Prime parameter
     */
    public byte[] getdhp() 
    { 
       // Returns the field itself rather than a copy, so a caller that writes into the array
       // changes the prime for this instance.
       return(dh_prime);
    } 
    
    /** 
     *   returns the Generator for the base parameter
     */
    public byte[] getdhgen() 
    { 
       // Also hands out the live field, so writes by a caller alter this instance's base.
       return(dh_base);
    } 

} // end MQeDHk.java
