/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The wizard's services by name, the values beans keep in it, and questions to the user (asked
 * on the console).
 */
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;
import java.io.IOException;
import java.util.Hashtable;

public class WizardServices
{
    private Hashtable services = new Hashtable();
    private Hashtable values = new Hashtable();

    public void putService(String name, Object service)
    {
        services.put(name, service);
    }

    public Object getService(String name) throws ServiceException
    {
        Object service = services.get(name);
        if (service == null)
            throw new ServiceException("no service " + name);
        return service;
    }

    public Object getValue(String name)
    {
        return values.get(name);
    }

    public void setValue(String name, Object value)
    {
        values.put(name, value);
    }

    /** @return the choice the user types (the default on an empty line or at the end of input) */
    public Object getUserInput(String title, String message, Object[] choices, Object defaultChoice)
        throws ServiceException
    {
        String list = "";
        for (int i = 0; i < choices.length; i++)
            list += (i == 0 ? "" : "/") + choices[i];
        try
        {
            while (true)
            {
                System.out.print(title + ": " + message + " [" + list + "] (" + defaultChoice + "): ");
                String answer = readLine();
                if (answer == null || answer.trim().length() == 0)
                    return defaultChoice;
                for (int i = 0; i < choices.length; i++)
                    if (answer.trim().equalsIgnoreCase(choices[i].toString()))
                        return choices[i];
            }
        }
        catch (IOException e)
        {
            throw new ServiceException(e.toString());
        }
    }

    /** @return a line of the console, read without reading past it; null at its end */
    public static String readLine() throws IOException
    {
        StringBuffer line = new StringBuffer();
        int c;
        while ((c = System.in.read()) >= 0 && c != '\n')
            line.append((char) c);
        return (c < 0 && line.length() == 0) ? null : line.toString().trim();
    }
}
