/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The wizard's navigation buttons.
 */
package com.installshield.wizard.awt;

import java.awt.Button;

public class NavigationController
{
    private Button next = new Button("Next >");

    public Button next()
    {
        return next;
    }
}
