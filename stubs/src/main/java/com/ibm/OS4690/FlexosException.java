/*
 * Stand-in for the 4690 POS device's file API (com.ibm.OS4690), which no registry serves: its
 * files are ordinary files of this machine here.
 * A file operation failed.
 */
package com.ibm.OS4690;

import java.io.IOException;

public class FlexosException extends IOException
{
    public FlexosException(String message)
    {
        super(message);
    }
}
