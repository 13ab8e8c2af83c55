/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The wizard's window interface: its navigation buttons.
 */
package com.installshield.wizard.awt;

import com.installshield.wizard.WizardUI;

public class AWTWizardUI extends WizardUI
{
    private NavigationController navigation = new NavigationController();

    public NavigationController getNavigationController()
    {
        return navigation;
    }
}
