/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Empty space in a column.
 */
package com.installshield.wizard.awt;

import java.awt.Component;
import java.awt.Dimension;

public class Spacing
{
    public static Component createVerticalSpacing(final int height)
    {
        return new Component()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(0, height);
            }
        };
    }
}
