/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The wizard's strings that the beans name.
 */
package com.installshield.wizard.i18n;

import java.util.ListResourceBundle;

public class WizardResources extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return new Object[][] {
            {"yes", "Yes"},
            {"no", "No"},
            {"ok", "OK"},
            {"finish", "Finish"},
        };
    }
}
