/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the menu bar of a form.
 */
package com.ms.wfc.ui;

import javax.swing.JMenuBar;

public class MainMenu extends Menu
{
  private final JMenuBar bar = new JMenuBar();

  JMenuBar bar()
  {
    return bar;
  }

  void rebuild()
  {
    bar.removeAll();
    for (MenuItem m : items)
      bar.add(m.swing());
    bar.revalidate();
    bar.repaint();
  }
}
