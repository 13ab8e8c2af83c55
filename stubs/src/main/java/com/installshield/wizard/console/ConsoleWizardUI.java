/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The wizard's console interface.
 */
package com.installshield.wizard.console;

import com.installshield.wizard.WizardUI;

public class ConsoleWizardUI extends WizardUI
{
}
