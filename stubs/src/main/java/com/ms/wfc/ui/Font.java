/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a font: its name, size in points, weight (700 and more is bold), italic, underline and
 * strikeout.
 */
package com.ms.wfc.ui;

import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;
import javax.swing.UIManager;

public class Font
{
  public static final Font DEFAULT_GUI = new Font(defaultFont());

  private static java.awt.Font defaultFont()
  {
    Control.ui();
    return UIManager.getFont("Label.font");
  }

  final java.awt.Font awt;

  Font(java.awt.Font awt)
  {
    this.awt = awt;
  }

  /** units, charSet and pitchAndFamily choose among Windows font forms and are not used. */
  public Font(String name, float size, int units, int weight, boolean italic, boolean underline,
              boolean strikeout, int charSet, int pitchAndFamily)
  {
    this(styled(new java.awt.Font(name, java.awt.Font.PLAIN, 1).deriveFont(size), weight, italic,
                underline, strikeout));
  }

  public Font(Font font, int weight, boolean italic, boolean underline, boolean strikeout)
  {
    this(styled(font.awt, weight, italic, underline, strikeout));
  }

  private static java.awt.Font styled(java.awt.Font f, int weight, boolean italic,
                                      boolean underline, boolean strikeout)
  {
    Map a = new HashMap();
    // Any weight from 700 up becomes plain bold and any lower one regular, so a weight such as 600
    // gets no semibold face of its own here, unlike a Windows font.
    a.put(TextAttribute.WEIGHT, weight >= 700 ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
    a.put(TextAttribute.POSTURE, italic ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
    a.put(TextAttribute.UNDERLINE, underline ? TextAttribute.UNDERLINE_ON : -1);
    a.put(TextAttribute.STRIKETHROUGH, strikeout);
    return f.deriveFont(a);
  }

  public boolean getBold()
  {
    return awt.isBold();
  }

  public boolean getItalic()
  {
    return awt.isItalic();
  }

  public boolean getUnderline()
  {
    return TextAttribute.UNDERLINE_ON.equals(awt.getAttributes().get(TextAttribute.UNDERLINE));
  }

  public boolean getStrikeout()
  {
    return Boolean.TRUE.equals(awt.getAttributes().get(TextAttribute.STRIKETHROUGH));
  }
}
