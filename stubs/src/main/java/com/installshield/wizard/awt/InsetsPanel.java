/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A panel with margins.
 */
package com.installshield.wizard.awt;

import java.awt.Insets;
import java.awt.Panel;

public class InsetsPanel extends Panel
{
    private Insets insets = new Insets(0, 0, 0, 0);

    public void setInsets(Insets insets)
    {
        this.insets = insets;
    }

    public Insets getInsets()
    {
        return insets;
    }
}
