/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Lays components out one under the other, each at its preferred height.
 */
package com.installshield.wizard.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

public class ColumnLayout implements LayoutManager2
{
    private Hashtable constraints = new Hashtable();

    public void addLayoutComponent(Component c, Object constraint)
    {
        if (constraint instanceof ColumnConstraints)
            constraints.put(c, constraint);
    }

    public void addLayoutComponent(String name, Component c)
    {
    }

    public void removeLayoutComponent(Component c)
    {
        constraints.remove(c);
    }

    public void layoutContainer(Container parent)
    {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right;
        int y = in.top;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            Dimension d = c.getPreferredSize();
            ColumnConstraints cc = (ColumnConstraints) constraints.get(c);
            boolean fill = cc != null && cc.fill == ColumnConstraints.HORIZONTAL;
            c.setBounds(in.left, y, fill ? width : Math.min(d.width, width), d.height);
            y += d.height;
        }
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        Insets in = parent.getInsets();
        Dimension size = new Dimension(0, in.top + in.bottom);
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Dimension d = parent.getComponent(i).getPreferredSize();
            size.width = Math.max(size.width, d.width + in.left + in.right);
            size.height += d.height;
        }
        return size;
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent)
    {
        return 0;
    }

    public float getLayoutAlignmentY(Container parent)
    {
        return 0;
    }

    public void invalidateLayout(Container parent)
    {
    }
}
