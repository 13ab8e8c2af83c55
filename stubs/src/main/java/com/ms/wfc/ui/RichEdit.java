/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a text box of styled text.
 * The selection's font and colour apply to the selected text, or with nothing selected to the
 * text typed or inserted next; the text reads back as RTF too.
 */
package com.ms.wfc.ui;

import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.DataFormats;
import java.io.ByteArrayOutputStream;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

public class RichEdit extends Edit
{
  public RichEdit()
  {
    super(new JTextPane());
  }

  private JTextPane pane()
  {
    return (JTextPane)box;
  }

  public int getSelectionStart()
  {
    return box.getSelectionStart();
  }

  public int getSelectionEnd()
  {
    return box.getSelectionEnd();
  }

  /** Puts the caret at start (at most the end of the text), selecting nothing. */
  public void setSelectionStart(int start)
  {
    box.setCaretPosition(Math.min(start, box.getDocument().getLength()));
  }

  public void setSelLength(int length)
  {
    int start = box.getSelectionStart();
    box.select(start, Math.min(start + length, box.getDocument().getLength()));
  }

  /** Replaces the selection with the text, in the selection's font and colour; "\r\n" ends a line as "\n" does. */
  public void setSelectedText(String text)
  {
    text = text.replace("\r\n", "\n");
    int start = box.getSelectionStart();
    try
    {
      StyledDocument doc = pane().getStyledDocument();
      doc.remove(start, box.getSelectionEnd() - start);
      doc.insertString(start, text, pane().getInputAttributes().copyAttributes());
      box.setCaretPosition(start + text.length());
    }
    catch (BadLocationException e)
    {
    }
  }

  public String[] getLines()
  {
    String text = box.getText();
    return text.length() == 0 ? new String[0] : text.split("\r?\n", -1);
  }

  private AttributeSet selection()
  {
    int start = box.getSelectionStart();
    return start == box.getSelectionEnd() ? pane().getInputAttributes()
      : pane().getStyledDocument().getCharacterElement(start).getAttributes();
  }

  public Font getSelFont()
  {
    return new Font(pane().getStyledDocument().getFont(selection()));
  }

  public void setSelFont(Font font)
  {
    SimpleAttributeSet a = new SimpleAttributeSet();
    StyleConstants.setFontFamily(a, font.awt.getFamily());
    StyleConstants.setFontSize(a, font.awt.getSize());
    StyleConstants.setBold(a, font.getBold());
    StyleConstants.setItalic(a, font.getItalic());
    StyleConstants.setUnderline(a, font.getUnderline());
    StyleConstants.setStrikeThrough(a, font.getStrikeout());
    pane().setCharacterAttributes(a, false);
  }

  public Color getSelColor()
  {
    return new Color(StyleConstants.getForeground(selection()));
  }

  public void setSelColor(Color color)
  {
    SimpleAttributeSet a = new SimpleAttributeSet();
    StyleConstants.setForeground(a, color.awt);
    pane().setCharacterAttributes(a, false);
  }

  /** The whole text as RTF. */
  public String getRTF()
  {
    return rtf(0, box.getDocument().getLength());
  }

  public String getSelRTF()
  {
    return rtf(box.getSelectionStart(), box.getSelectionEnd() - box.getSelectionStart());
  }

  private String rtf(int start, int length)
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      new RTFEditorKit().write(out, box.getDocument(), start, length);
      return out.toString("ISO-8859-1");
    }
    catch (Exception e)
    {
      return "";
    }
  }

  /** Pastes the clipboard's text over the selection. */
  public void paste(DataFormats.Format format)
  {
    Object text = Clipboard.getDataObject().getData(format.name);
    if (text != null)
      setSelectedText(text.toString());
  }

  /**
   * Finds text from start and selects it; options 4 match case, 2 whole words only. Returns where
   * it starts, or -1.
   */
  public int find(String text, int start, int options)
  {
    String all = box.getText();
    String regex = java.util.regex.Pattern.quote(text);
    if ((options & 2) != 0)
      regex = "\\b" + regex + "\\b";
    java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex,
      (options & 4) != 0 ? 0 : java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE)
      .matcher(all);
    if (start > all.length() || !m.find(start))
      return -1;
    box.select(m.start(), m.end());
    box.getCaret().setSelectionVisible(true);
    return m.start();
  }

  /** Whether the tab key types a tab instead of moving the focus. */
  public void setAcceptsTab(boolean acceptsTab)
  {
    box.setFocusTraversalKeysEnabled(!acceptsTab);
  }
}
