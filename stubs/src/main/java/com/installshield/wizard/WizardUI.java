/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the installer beans of part 002 use.
 * The user interface a wizard runs with.
 */
package com.installshield.wizard;

public class WizardUI
{
}
