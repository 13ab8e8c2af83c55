/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Text shown on a panel.
 */
package com.installshield.wizardx.ui;

import java.awt.TextArea;

public class TextDisplayComponent extends TextArea
{
}
