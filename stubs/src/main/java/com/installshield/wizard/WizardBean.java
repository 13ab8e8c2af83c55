/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * What panels and actions share: the wizard they run in, its services, its strings, its log.
 */
package com.installshield.wizard;

public class WizardBean
{
    private Wizard wizard;

    /** The host puts each bean into its wizard before it builds or runs it. */
    public void setWizard(Wizard wizard)
    {
        this.wizard = wizard;
    }

    public Wizard getWizard()
    {
        return wizard;
    }

    public Object getService(String name) throws com.installshield.wizard.service.ServiceException
    {
        return wizard.getServices().getService(name);
    }

    public String resolveString(String s)
    {
        return wizard.resolveString(s);
    }

    public void logEvent(Object source, String message, Exception e)
    {
        System.err.println(source.getClass().getName() + ": " + message + ": " + e);
    }

    /** Names the services and classes the bean needs. */
    public void build(WizardBuilderSupport support)
    {
    }

    public void execute(WizardBeanEvent evt)
    {
    }
}
