/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the installer beans of part 002 use.
 * A bean the wizard executes.
 */
package com.installshield.wizard;

public class WizardAction extends WizardBean
{
}
