/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Options as check boxes; unless multiple selection is on, checking one clears the others.
 * The selected index is -1 when none is checked.
 */
package com.installshield.wizardx.ui;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class ChoiceComponent extends Panel implements ItemListener
{
    private String[] options = new String[0];
    private boolean multiple = false;
    private int selected = -1;
    private Checkbox[] boxes = new Checkbox[0];
    private Vector listeners = new Vector();

    public void setOptions(String[] options)
    {
        this.options = options;
    }

    public void setMultipleSelection(boolean multiple)
    {
        this.multiple = multiple;
    }

    /** Every type is shown as check boxes here. */
    public void setComponentType(int type)
    {
    }

    public void addChoiceComponentListener(ChoiceComponentListener l)
    {
        listeners.addElement(l);
    }

    public void setSelectedIndex(int index)
    {
        selected = index;
        for (int i = 0; i < boxes.length; i++)
            boxes[i].setState(i == index);
    }

    public int getSelectedIndex()
    {
        return selected;
    }

    public void createComponentUI()
    {
        removeAll();
        setLayout(new GridLayout(0, 1));
        boxes = new Checkbox[options.length];
        for (int i = 0; i < options.length; i++)
        {
            boxes[i] = new Checkbox(options[i], i == selected);
            boxes[i].addItemListener(this);
            add(boxes[i]);
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        int index = -1;
        for (int i = 0; i < boxes.length; i++)
        {
            if (e.getSource() == boxes[i] && e.getStateChange() == ItemEvent.SELECTED)
                index = i;
            else if (!multiple)
                boxes[i].setState(false);
        }
        selected = index;
        for (int i = 0; i < listeners.size(); i++)
            ((ChoiceComponentListener) listeners.elementAt(i)).choiceComponentStateChanged(new ChoiceComponentEvent(this));
    }
}
