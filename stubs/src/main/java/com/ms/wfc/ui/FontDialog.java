/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the dialog that picks a font
 * (name, size, bold, italic, underline, strikeout) and, if asked, a colour.
 */
package com.ms.wfc.ui;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.font.TextAttribute;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class FontDialog extends CommonDialog
{
  private Font font = Font.DEFAULT_GUI;
  private Color color = Color.WINDOWTEXT;
  private boolean showColor;

  boolean run(Window owner)
  {
    JComboBox<String> name = new JComboBox<String>(
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    name.setSelectedItem(font.awt.getFamily());
    JSpinner size = new JSpinner(new SpinnerNumberModel(font.awt.getSize(), 1, 200, 1));
    JCheckBox bold = new JCheckBox("Bold", font.getBold());
    JCheckBox italic = new JCheckBox("Italic", font.getItalic());
    JCheckBox underline = new JCheckBox("Underline", font.getUnderline());
    JCheckBox strikeout = new JCheckBox("Strikeout", font.getStrikeout());
    java.awt.Color[] chosen = {color.awt};
    // The colour comes from Swing's full colour chooser, while the Windows font dialog offers a
    // drop-down list of sixteen fixed colours.
    JButton colour = new JButton("Colour...");
    colour.setForeground(chosen[0]);
    colour.addActionListener(e ->
    {
      java.awt.Color c = JColorChooser.showDialog(colour, "Colour", chosen[0]);
      if (c != null)
        colour.setForeground(chosen[0] = c);
    });
    JPanel p = new JPanel(new GridLayout(0, 2, 4, 4));
    p.add(name);
    p.add(size);
    p.add(bold);
    p.add(italic);
    p.add(underline);
    p.add(strikeout);
    if (showColor)
      p.add(colour);
    if (JOptionPane.showConfirmDialog(owner, p, "Font", JOptionPane.OK_CANCEL_OPTION,
                                      JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
      return false;
    // Only weights 400 and 700 come back, while the Windows dialog returns the weight of the style
    // picked, such as semibold.
    font = new Font((String)name.getSelectedItem(), ((Number)size.getValue()).floatValue(), 0,
                    bold.isSelected() ? 700 : 400, italic.isSelected(), underline.isSelected(),
                    strikeout.isSelected(), 0, 0);
    color = new Color(chosen[0]);
    return true;
  }

  public void setFont(Font font)
  {
    this.font = font;
  }

  public Font getFont()
  {
    return font;
  }

  public void setColor(Color color)
  {
    this.color = color;
  }

  public Color getColor()
  {
    return color;
  }

  public void setShowColor(boolean showColor)
  {
    this.showColor = showColor;
  }

  /** Whether only installed fonts may be chosen; the dialog offers only those. */
  public void setFontMustExist(boolean mustExist)
  {
  }
}
