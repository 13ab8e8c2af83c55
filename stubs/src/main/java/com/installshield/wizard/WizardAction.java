/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A bean the wizard executes.
 */
package com.installshield.wizard;

public class WizardAction extends WizardBean
{
}
