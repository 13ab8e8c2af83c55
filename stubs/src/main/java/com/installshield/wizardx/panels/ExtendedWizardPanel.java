/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A wizard panel. The host enters it (the first time its components are made: initialize(),
 * then createUI()) and leaves it; the panel may refuse either.
 */
package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Panel;

public class ExtendedWizardPanel extends WizardBean
{
    private Container contentPane = new Panel(new BorderLayout());
    private String description;
    private boolean componentInitialized = false;

    /** The host's part: @return whether the panel is shown */
    public boolean enter(WizardBeanEvent evt)
    {
        if (!queryEnter(evt))
            return false;
        if (!componentInitialized)
        {
            initialize();
            createUI(evt);
            componentInitialized = true;
        }
        return entered(evt);
    }

    /** The host's part: @return whether the panel lets the user go on */
    public boolean leave(WizardBeanEvent evt)
    {
        if (!queryExit(evt))
            return false;
        exited(evt);
        return true;
    }

    protected void initialize()
    {
    }

    protected void createUI(WizardBeanEvent evt)
    {
    }

    public boolean queryEnter(WizardBeanEvent evt)
    {
        return true;
    }

    public boolean entered(WizardBeanEvent evt)
    {
        return true;
    }

    public boolean queryExit(WizardBeanEvent evt)
    {
        return true;
    }

    public void exited(WizardBeanEvent evt)
    {
    }

    public Container getContentPane()
    {
        return contentPane;
    }

    public boolean isComponentInitialized()
    {
        return componentInitialized;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
