/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * What the host hands a bean when it calls it.
 */
package com.installshield.wizard;

public class WizardBeanEvent
{
    private WizardUI ui;

    public WizardBeanEvent(WizardUI ui)
    {
        this.ui = ui;
    }

    public WizardUI getUserInterface()
    {
        return ui;
    }
}
