/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A ChoiceComponent's selection changed.
 */
package com.installshield.wizardx.ui;

import java.util.EventObject;

public class ChoiceComponentEvent extends EventObject
{
    public ChoiceComponentEvent(Object source)
    {
        super(source);
    }
}
