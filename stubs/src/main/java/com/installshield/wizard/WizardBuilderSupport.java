/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * What a bean's build() names: the services it needs (the wizard must have them) and the classes
 * to ship with it (they must be on the class path).
 */
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;
import java.io.IOException;

public class WizardBuilderSupport
{
    private WizardServices services;

    public WizardBuilderSupport(WizardServices services)
    {
        this.services = services;
    }

    public void putRequiredService(String name)
    {
        try
        {
            services.getService(name);
        }
        catch (ServiceException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public void putClass(String className) throws IOException
    {
        if (ClassLoader.getSystemResource(className.replace('.', '/') + ".class") == null)
            throw new IOException("class " + className + " not found");
    }
}
