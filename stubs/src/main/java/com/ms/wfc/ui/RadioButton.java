/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a radio button; checking it unchecks the other radio buttons of its parent.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JRadioButton;

public class RadioButton extends Control
{
  private boolean checked;

  public RadioButton()
  {
    super(new JRadioButton());
    clickByAction = true;
    ((JRadioButton)peer).addActionListener(e ->
    {
      setChecked(true);
      fire("click", new Event());
    });
  }

  void textChanged()
  {
    ((JRadioButton)peer).setText(plain(text));
    ((JRadioButton)peer).setMnemonic(mnemonic(text));
  }

  public void setChecked(boolean checked)
  {
    boolean changed = checked != this.checked;
    this.checked = checked;
    ((JRadioButton)peer).setSelected(checked);
    if (checked && parent != null)
      for (Control c : parent.controls)
        if (c != this && c instanceof RadioButton)
          ((RadioButton)c).setChecked(false);
    if (changed)
      fire("checkedChanged", new Event());
  }

  public boolean getChecked()
  {
    return checked;
  }

  public void addOnCheckedChanged(EventHandler h)
  {
    on("checkedChanged", h);
  }

  /** 0 left, 1 right, 2 centre. */
  public void setTextAlign(int align)
  {
    ((JRadioButton)peer).setHorizontalAlignment(Label.swingAlign(align));
  }
}
