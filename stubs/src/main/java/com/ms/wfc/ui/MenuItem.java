/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: an item of a menu: text ("-" makes a separator, '&' marks the mnemonic), check mark,
 * shortcut key, and its own items, which make it a submenu. Clicking it runs its click handlers;
 * it does not check itself.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class MenuItem extends Menu
{
  Menu owner;
  private JComponent swing;
  private String text = "";
  private boolean enabled = true, checked, radioCheck;
  private int shortcut;
  private final ArrayList<EventHandler> click = new ArrayList<EventHandler>();
  private final ArrayList<EventHandler> popup = new ArrayList<EventHandler>();

  /** The Swing item, made anew when the kind of item it must be has changed. */
  private Class kind()
  {
    return text.equals("-") ? JSeparator.class : !items.isEmpty() ? JMenu.class
      : radioCheck ? JRadioButtonMenuItem.class : JCheckBoxMenuItem.class;
  }

  JComponent swing()
  {
    Class kind = kind();
    if (swing == null || swing.getClass() != kind)
    {
      if (kind == JSeparator.class)
        swing = new JSeparator();
      else
      {
        JMenuItem m = kind == JMenu.class ? new JMenu() : radioCheck ? new JRadioButtonMenuItem() : new JCheckBoxMenuItem();
        m.addActionListener(e ->
        {
          m.setSelected(checked);
          for (EventHandler h : click.toArray(new EventHandler[0]))
            h.invoke(this, new Event());
        });
        if (m instanceof JMenu)
          ((JMenu)m).addMenuListener(new MenuListener()
          {
            public void menuSelected(MenuEvent e)
            {
              for (EventHandler h : popup.toArray(new EventHandler[0]))
                h.invoke(MenuItem.this, new Event());
            }

            public void menuDeselected(MenuEvent e)
            {
            }

            public void menuCanceled(MenuEvent e)
            {
            }
          });
        swing = m;
      }
      show();
      rebuild();
    }
    return swing;
  }

  /** Shows the item's state on its Swing item. */
  private void show()
  {
    if (!(swing instanceof JMenuItem))
      return;
    JMenuItem m = (JMenuItem)swing;
    m.setText(Control.plain(text));
    m.setMnemonic(Control.mnemonic(text));
    m.setEnabled(enabled);
    m.setSelected(checked);
    if (!(m instanceof JMenu))
      m.setAccelerator(shortcut == 0 ? null : KeyStroke.getKeyStroke(Control.javaKey(shortcut & 0xFFFF),
        ((shortcut & 0x10000) != 0 ? InputEvent.SHIFT_DOWN_MASK : 0)
        | ((shortcut & 0x20000) != 0 ? InputEvent.CTRL_DOWN_MASK : 0)
        | ((shortcut & 0x40000) != 0 ? InputEvent.ALT_DOWN_MASK : 0)));
  }

  /** Shows the change; if the kind of item changed, the menu that holds it puts in a new one. */
  private void changed()
  {
    if (swing != null && swing.getClass() != kind() && owner != null)
      owner.rebuild();
    else if (swing != null)
      show();
  }

  void rebuild()
  {
    if (swing instanceof JMenu)
    {
      JMenu m = (JMenu)swing;
      m.removeAll();
      for (MenuItem i : items)
        m.add(i.swing());
    }
    else
      changed();
  }

  public void addOnClick(EventHandler h)
  {
    click.add(h);
  }

  public void addOnPopup(EventHandler h)
  {
    popup.add(h);
  }

  public void setText(String text)
  {
    this.text = text;
    changed();
  }

  public String getText()
  {
    return text;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
    changed();
  }

  public boolean getEnabled()
  {
    return enabled;
  }

  public void setChecked(boolean checked)
  {
    this.checked = checked;
    changed();
  }

  public boolean getChecked()
  {
    return checked;
  }

  /** A checked item shows a dot instead of a check mark. */
  public void setRadioCheck(boolean radioCheck)
  {
    this.radioCheck = radioCheck;
    changed();
  }

  /** The Windows key code, plus 0x10000 shift, 0x20000 control, 0x40000 alt. */
  public void setShortcut(int shortcut)
  {
    this.shortcut = shortcut;
    changed();
  }
}
