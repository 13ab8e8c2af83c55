/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The user interface a wizard runs with.
 */
package com.installshield.wizard;

public class WizardUI
{
}
