/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The Windows registry, kept in a file of this machine: the file named by the system property
 * com.installshield.registry, else .installshield-registry in the user's home. Keys and value
 * names ignore case, as the registry's do; a root (4 is HKEY_LOCAL_MACHINE) is kept by its number.
 * The boolean of getStringValue and setStringValue (expand environment variables) is not used.
 */
package com.installshield.wizard.platform.win32;

import com.installshield.wizard.service.ServiceException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

public class Win32RegistryService
{
    private File file = new File(System.getProperty("com.installshield.registry",
                                 System.getProperty("user.home") + File.separator + ".installshield-registry"));

    public boolean keyExists(int root, String key) throws ServiceException
    {
        String k = name(root, key);
        for (Iterator i = load().keySet().iterator(); i.hasNext(); )
        {
            String entry = (String) i.next();
            if (entry.equals(k) || entry.startsWith(k + "\\"))
                return true;
        }
        return false;
    }

    public void createKey(int root, String parent, String name) throws ServiceException
    {
        Properties registry = load();
        registry.setProperty(name(root, parent + "\\" + name), "");
        save(registry);
    }

    public void setStringValue(int root, String key, String name, boolean expand, String value)
        throws ServiceException
    {
        if (!keyExists(root, key) || value == null)
            throw new ServiceException("cannot set " + name + " of registry key " + key);
        Properties registry = load();
        registry.setProperty(name(root, key) + "|" + name.toLowerCase(), value);
        save(registry);
    }

    public String getStringValue(int root, String key, String name, boolean expand) throws ServiceException
    {
        String value = load().getProperty(name(root, key) + "|" + name.toLowerCase());
        if (value == null)
            throw new ServiceException("no value " + name + " in registry key " + key);
        return value;
    }

    /** Deletes the key with its values; its subkeys too when recursive, else a key with subkeys stays. */
    public void deleteKey(int root, String parent, String name, boolean recursive) throws ServiceException
    {
        String k = name(root, parent + "\\" + name);
        if (!keyExists(root, parent + "\\" + name))
            throw new ServiceException("no registry key " + parent + "\\" + name);
        Properties registry = load();
        for (Iterator i = registry.keySet().iterator(); i.hasNext(); )
        {
            String entry = (String) i.next();
            if (entry.startsWith(k + "\\") && !recursive)
                throw new ServiceException("registry key " + name + " has subkeys");
            if (entry.equals(k) || entry.startsWith(k + "|") || entry.startsWith(k + "\\"))
                i.remove();
        }
        save(registry);
    }

    private static String name(int root, String key)
    {
        return root + "\\" + key.toLowerCase();
    }

    private Properties load() throws ServiceException
    {
        Properties registry = new Properties();
        if (file.exists())
        {
            try (InputStream in = new FileInputStream(file))
            {
                registry.load(in);
            }
            catch (IOException e)
            {
                throw new ServiceException("cannot read the registry " + file + ": " + e);
            }
        }
        return registry;
    }

    private void save(Properties registry) throws ServiceException
    {
        try (OutputStream out = new FileOutputStream(file))
        {
            registry.store(out, "registry");
        }
        catch (IOException e)
        {
            throw new ServiceException("cannot write the registry " + file + ": " + e);
        }
    }
}
