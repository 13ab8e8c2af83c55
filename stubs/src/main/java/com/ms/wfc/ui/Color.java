/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a colour, and the system colours the forms use.
 */
package com.ms.wfc.ui;

import java.awt.SystemColor;

public class Color
{
  public static final Color BLUE = new Color(java.awt.Color.BLUE);
  public static final Color CONTROL = new Color(SystemColor.control);
  public static final Color CONTROLLIGHTLIGHT = new Color(SystemColor.controlLtHighlight);
  public static final Color WINDOW = new Color(SystemColor.window);
  public static final Color WINDOWTEXT = new Color(SystemColor.windowText);

  final java.awt.Color awt;

  Color(java.awt.Color awt)
  {
    this.awt = awt;
  }

  public boolean equals(Object o)
  {
    return o instanceof Color && ((Color)o).awt.getRGB() == awt.getRGB();
  }

  public int hashCode()
  {
    return awt.getRGB();
  }
}
