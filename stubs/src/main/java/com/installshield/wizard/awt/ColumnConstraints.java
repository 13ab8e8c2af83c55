/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * Where ColumnLayout puts a component in its row: at the left, or across the whole width.
 */
package com.installshield.wizard.awt;

public class ColumnConstraints
{
    public static final int LEFT = 1;
    public static final int HORIZONTAL = 2;
    int align;
    int fill;

    public ColumnConstraints(int align, int fill)
    {
        this.align = align;
        this.fill = fill;
    }

    public static ColumnConstraints createHorizontalFill()
    {
        return new ColumnConstraints(LEFT, HORIZONTAL);
    }
}
