/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: tips shown when the mouse
 * rests on controls; while it is not active they do not show.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.IComponent;
import java.util.HashMap;

public class ToolTip implements IComponent
{
  private final HashMap<Control, String> tips = new HashMap<Control, String>();
  private boolean active = true;

  public ToolTip(Container container)
  {
    container.add(this);
  }

  public void setToolTip(Control control, String text)
  {
    tips.put(control, text);
    control.view.setToolTipText(active ? text : null);
  }

  public void setActivate(boolean active)
  {
    this.active = active;
    for (Control c : tips.keySet())
      c.view.setToolTipText(active ? tips.get(c) : null);
  }

  public void removeAll()
  {
    for (Control c : tips.keySet())
      c.view.setToolTipText(null);
    tips.clear();
  }

  public void dispose()
  {
    removeAll();
  }
}
