/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A modal message with a button per choice; a choice that starts with * is the default.
 */
package com.installshield.wizard.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MessageDialog extends Dialog implements ActionListener
{
    private String result;

    public MessageDialog(Frame parent, String message, String title, String[] choices)
    {
        super(parent, title, true);
        add(new Label(message), BorderLayout.CENTER);
        Panel buttons = new Panel();
        for (int i = 0; i < choices.length; i++)
        {
            Button b = new Button(choices[i].startsWith("*") ? choices[i].substring(1) : choices[i]);
            b.addActionListener(this);
            buttons.add(b);
            if (choices[i].startsWith("*"))
                result = b.getLabel();
        }
        add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public void actionPerformed(ActionEvent e)
    {
        result = e.getActionCommand();
        dispose();
    }

    /** @return the choice pressed, or the default */
    public String getResult()
    {
        return result;
    }
}
