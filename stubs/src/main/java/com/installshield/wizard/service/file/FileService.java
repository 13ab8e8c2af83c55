/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Files and directories of this machine.
 */
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;
import java.io.File;

public class FileService
{
    public boolean fileExists(String name) throws ServiceException
    {
        return new File(name).exists();
    }

    public String getParent(String name) throws ServiceException
    {
        return new File(name).getAbsoluteFile().getParent();
    }

    public boolean isDirectoryWritable(String name) throws ServiceException
    {
        return new File(name).isDirectory() && new File(name).canWrite();
    }

    /** Makes the directory and any parents it lacks. */
    public void createDirectory(String name) throws ServiceException
    {
        if (!new File(name).mkdirs() && !new File(name).isDirectory())
            throw new ServiceException("cannot create directory " + name);
    }

    public void deleteDirectory(String name) throws ServiceException
    {
        if (!new File(name).isDirectory() || !new File(name).delete())
            throw new ServiceException("cannot delete directory " + name);
    }
}
