/*
 * Stand-in for the 4690 POS device's file API (com.ibm.OS4690), which no registry serves: its
 * files are ordinary files of this machine here.
 * A file opened with a mode ("r" or "rw"), read and written at its file pointer, which each
 * transfer moves on. The constructors without a size open a file that exists; the ones with a
 * size (the flags argument) and two header values create the file at that size, zero-filled.
 * The access, the header values and the location and length arguments of read and write (the
 * same constants at every caller) do not change what an ordinary file does.
 */
package com.ibm.OS4690;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class POSFile
{
    private RandomAccessFile file;

    public POSFile(File filename, String mode, int desiredAccess)
        throws FlexosException, InvalidParameterException
    {
        open(filename, mode, -1);
    }

    public POSFile(String filename, String mode, int desiredAccess)
        throws FlexosException, InvalidParameterException
    {
        open(new File(filename), mode, -1);
    }

    public POSFile(File filename, String mode, int desiredAccess, int flags)
        throws FlexosException, InvalidParameterException
    {
        open(filename, mode, -1);
    }

    public POSFile(String filename, String mode, int desiredAccess, int flags)
        throws FlexosException, InvalidParameterException
    {
        open(new File(filename), mode, -1);
    }

    public POSFile(File filename, String mode, int desiredAccess, int size, short header0, byte header1)
        throws FlexosException, InvalidParameterException
    {
        open(filename, mode, size);
    }

    public POSFile(String filename, String mode, int desiredAccess, int size, short header0, byte header1)
        throws FlexosException, InvalidParameterException
    {
        open(new File(filename), mode, size);
    }

    /** Opens the file, or creates it when a size is given. */
    private void open(File name, String mode, int size) throws FlexosException, InvalidParameterException
    {
        if (!mode.equals("r") && !mode.equals("rw"))
            throw new InvalidParameterException("mode " + mode);
        if (size < 0 && !name.isFile())
            throw new FlexosException("no file " + name);
        if (size >= 0 && (name.exists() || mode.equals("r")))
            throw new FlexosException("cannot create " + name);
        try
        {
            file = new RandomAccessFile(name, mode);
            if (size >= 0)
                file.setLength(size);
        }
        catch (IOException e)
        {
            throw new FlexosException(name + ": " + e.getMessage());
        }
    }

    public void seek(int position) throws FlexosException
    {
        try
        {
            file.seek(position);
        }
        catch (IOException e)
        {
            throw new FlexosException(e.getMessage());
        }
    }

    /** Reads up to exactSize bytes into toBuffer at toAddress: @return how many it read */
    public int read(byte[] toBuffer, int toAddress, int length, int readLocation, int exactSize)
        throws FlexosException
    {
        try
        {
            int done = 0;
            int n;
            while (done < exactSize && (n = file.read(toBuffer, toAddress + done, exactSize - done)) > 0)
                done += n;
            return done;
        }
        catch (IOException e)
        {
            throw new FlexosException(e.getMessage());
        }
    }

    /** Writes exactSize bytes of fromBuffer from fromAddress on. */
    public void write(byte[] fromBuffer, int fromAddress, int length, short writeLocation, int exactSize)
        throws FlexosException
    {
        try
        {
            file.write(fromBuffer, fromAddress, exactSize);
        }
        catch (IOException e)
        {
            throw new FlexosException(e.getMessage());
        }
    }

    /** Writes realLength bytes of the buffer at the end of the file. */
    public void writeAppend(byte[] buffer, int realLength) throws FlexosException
    {
        try
        {
            file.seek(file.length());
            file.write(buffer, 0, realLength);
        }
        catch (IOException e)
        {
            throw new FlexosException(e.getMessage());
        }
    }

    public void closeFull() throws FlexosException
    {
        try
        {
            file.close();
        }
        catch (IOException e)
        {
            throw new FlexosException(e.getMessage());
        }
    }
}
