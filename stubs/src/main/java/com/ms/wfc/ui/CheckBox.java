/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a check box. Its state is 0 unchecked, 1 checked or 2 indeterminate (shown checked); a
 * click changes it unless auto check is off, then runs the check-changed and click handlers.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JCheckBox;

public class CheckBox extends Control
{
  private int state;
  private boolean autoCheck = true, threeState;

  public CheckBox()
  {
    super(new JCheckBox());
    clickByAction = true;
    ((JCheckBox)peer).addActionListener(e ->
    {
      if (autoCheck)
        setCheckState(threeState ? (state + 1) % 3 : 1 - state);
      else
        show(state);
      fire("click", new Event());
    });
  }

  void textChanged()
  {
    ((JCheckBox)peer).setText(plain(text));
    ((JCheckBox)peer).setMnemonic(mnemonic(text));
  }

  private void show(int state)
  {
    ((JCheckBox)peer).setSelected(state != 0);
  }

  public void setCheckState(int state)
  {
    int old = this.state;
    this.state = state;
    show(state);
    if ((old == 0) != (state == 0))
      fire("checkedChanged", new Event());
    if (old != state)
      fire("checkStateChanged", new Event());
  }

  public void setChecked(boolean checked)
  {
    setCheckState(checked ? 1 : 0);
  }

  public boolean getChecked()
  {
    return state != 0;
  }

  public void setThreeState(boolean threeState)
  {
    this.threeState = threeState;
  }

  public boolean getThreeState()
  {
    return threeState;
  }

  public void setAutoCheck(boolean autoCheck)
  {
    this.autoCheck = autoCheck;
  }

  public void addOnCheckedChanged(EventHandler h)
  {
    on("checkedChanged", h);
  }

  public void addOnCheckStateChanged(EventHandler h)
  {
    on("checkStateChanged", h);
  }

  /** 0 left, 1 right, 2 centre. */
  public void setTextAlign(int align)
  {
    ((JCheckBox)peer).setHorizontalAlignment(Label.swingAlign(align));
  }
}
