/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 */
package com.installshield.wizardx.ui;

public interface ChoiceComponentListener
{
    public void choiceComponentStateChanged(ChoiceComponentEvent evt);
}
