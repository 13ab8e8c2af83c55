/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A label whose text wraps.
 */
package com.installshield.wizard.awt;

import java.awt.TextArea;

public class FlowLabel extends TextArea
{
    public FlowLabel(String text)
    {
        super(text, 4, 60, SCROLLBARS_NONE);
        setEditable(false);
    }
}
