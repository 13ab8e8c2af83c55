/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: up and down arrows that step
 * the number in their buddy text box between a minimum and a maximum (0 to 100 at first).
 */
package com.ms.wfc.ui;

import java.awt.GridLayout;
import java.text.NumberFormat;
import java.text.ParseException;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class UpDown extends Control
{
  private int minimum, maximum = 100, value;
  private boolean thousandsSeparator = true, interceptArrowKeys = true;
  private Edit buddy;

  public UpDown()
  {
    super(new JPanel(new GridLayout(2, 1)));
    BasicArrowButton up = new BasicArrowButton(SwingConstants.NORTH);
    BasicArrowButton down = new BasicArrowButton(SwingConstants.SOUTH);
    up.addActionListener(e -> step(1));
    down.addActionListener(e -> step(-1));
    peer.add(up);
    peer.add(down);
  }

  private void step(int by)
  {
    if (buddy != null)
    {
      try
      {
        value = NumberFormat.getIntegerInstance().parse(buddy.getText().trim()).intValue();
      }
      catch (ParseException e)
      {
      }
    }
    setValue(value + by);
  }

  /**
   * Sets the value, kept within the minimum and maximum, and shows it in the buddy: a text
   * change there even when the buddy showed that text already, as the Windows library sets it.
   */
  public void setValue(int value)
  {
    this.value = Math.max(minimum, Math.min(maximum, value));
    if (buddy != null)
    {
      NumberFormat f = NumberFormat.getIntegerInstance();
      f.setGroupingUsed(thousandsSeparator);
      String text = f.format(this.value);
      if (text.equals(buddy.getText()))
        buddy.changed();
      buddy.setText(text);
    }
  }

  public void setBuddyControl(Edit buddy)
  {
    this.buddy = buddy;
    buddy.box.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(java.awt.event.KeyEvent e)
      {
        if (interceptArrowKeys && e.getKeyCode() == java.awt.event.KeyEvent.VK_UP)
          step(1);
        else if (interceptArrowKeys && e.getKeyCode() == java.awt.event.KeyEvent.VK_DOWN)
          step(-1);
      }
    });
  }

  public void setInterceptArrowKeys(boolean intercept)
  {
    interceptArrowKeys = intercept;
  }

  public void setThousandsSeparator(boolean thousandsSeparator)
  {
    this.thousandsSeparator = thousandsSeparator;
  }

  public int getMinimum()
  {
    return minimum;
  }

  public void setMinimum(int minimum)
  {
    this.minimum = minimum;
  }

  public int getMaximum()
  {
    return maximum;
  }

  public void setMaximum(int maximum)
  {
    this.maximum = maximum;
  }
}
