/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a push button; a click runs its click handlers.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import javax.swing.JButton;

public class Button extends Control
{
  public Button()
  {
    super(new JButton());
    clickByAction = true;
    JButton b = (JButton)peer;
    b.setMargin(new java.awt.Insets(0, 0, 0, 0));
    b.addActionListener(e -> fire("click", new Event()));
  }

  void textChanged()
  {
    ((JButton)peer).setText(plain(text));
    ((JButton)peer).setMnemonic(mnemonic(text));
  }
}
