/*
 * Stand-in for the 4690 POS device's file API (com.ibm.OS4690), which no registry serves: its
 * files are ordinary files of this machine here.
 * A file was opened with a mode other than "r" or "rw".
 */
package com.ibm.OS4690;

public class InvalidParameterException extends Exception
{
    public InvalidParameterException(String message)
    {
        super(message);
    }
}
