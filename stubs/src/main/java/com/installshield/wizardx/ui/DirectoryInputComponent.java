/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A directory name the user enters: in a field on the panel, or on the console.
 */
package com.installshield.wizardx.ui;

import com.installshield.wizard.WizardServices;
import com.installshield.wizard.service.file.FileService;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.io.IOException;

public class DirectoryInputComponent extends Panel
{
    private String directory;
    private TextField field;

    public DirectoryInputComponent(String directory, Frame parent, FileService fileService)
    {
        this.directory = directory;
    }

    public void createComponentUI()
    {
        field = new TextField(directory, 40);
        setLayout(new BorderLayout());
        add(field, BorderLayout.CENTER);
    }

    public String getDirectoryName()
    {
        return (field == null) ? directory : field.getText();
    }

    /** Asks for the directory on the console; an empty line keeps it. */
    public void consoleInteraction()
    {
        System.out.print("Directory [" + getDirectoryName() + "]: ");
        try
        {
            String line = WizardServices.readLine();
            if (line != null && line.trim().length() > 0)
            {
                directory = line.trim();
                if (field != null)
                    field.setText(directory);
            }
        }
        catch (IOException e)
        {
        }
    }
}
