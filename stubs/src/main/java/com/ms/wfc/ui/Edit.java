/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a text box, one line (or a
 * password) or many lines; its text-changed handlers run on each change.
 */
package com.ms.wfc.ui;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

public class Edit extends Control
{
  JTextComponent box;
  private boolean multiline, readOnly, hideSelection = true;
  private int align, scrollBars, borderStyle = 2;

  public Edit()
  {
    this(new JTextField());
  }

  Edit(JTextComponent box)
  {
    super(new JPanel(new BorderLayout()), box);
    use(box);
  }

  /** Puts the text component in, with the text and settings of the one before. */
  void use(JTextComponent box)
  {
    JTextComponent old = this.box;
    this.box = box;
    if (old != null)
    {
      box.setText(old.getText());
      box.setFont(old.getFont());
      box.setForeground(old.getForeground());
      box.setEnabled(old.isEnabled());
      box.setFocusable(old.isFocusable());
      listen(box);
    }
    box.setEditable(!readOnly);
    if (box instanceof JTextField)
      ((JTextField)box).setHorizontalAlignment(Label.swingAlign(align));
    onEachChange(box, this::changed);
    box.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        if (!hideSelection)
          Edit.this.box.getCaret().setSelectionVisible(true);
      }
    });
    view = box;
    wrap();
  }

  /** Puts the text component in the control, in a scroll pane when it has many lines. */
  private void wrap()
  {
    peer.removeAll();
    JComponent c = box;
    if (multiline || !(box instanceof JTextField))
      c = new JScrollPane(box, (scrollBars & 2) != 0 ? JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
        : box instanceof JTextArea ? JScrollPane.VERTICAL_SCROLLBAR_NEVER : JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        (scrollBars & 1) != 0 ? JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS : JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    c.setBorder(border(borderStyle));
    peer.add(c);
    peer.revalidate();
  }

  void changed()
  {
    fire("textChanged", new com.ms.wfc.core.Event());
  }

  /**
   * Runs the handlers once for each edit that changes the text, a replace too (typing over a
   * selection, a set text), as a Windows edit control reports one change; they run when the
   * edit is done and may set the text in turn.
   */
  static void onEachChange(JTextComponent box, Runnable handlers)
  {
    ((AbstractDocument)box.getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet a) throws BadLocationException
      {
        replace(fb, offset, 0, text, a);
      }

      public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
      {
        replace(fb, offset, length, "", null);
      }

      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet a) throws BadLocationException
      {
        boolean same = fb.getDocument().getText(offset, length).equals(text == null ? "" : text);
        fb.replace(offset, length, text, a);
        if (!same)
          handlers.run();
      }
    });
  }

  /** 0 none, 1 a line, 2 sunken. */
  static Border border(int style)
  {
    return style == 0 ? BorderFactory.createEmptyBorder() : style == 1
      ? BorderFactory.createLineBorder(java.awt.Color.GRAY) : UIManager.getBorder("TextField.border");
  }

  public String getText()
  {
    return box.getText();
  }

  /** Text-changed handlers run once, if the text changes. */
  public void setText(String text)
  {
    box.setText(text);
  }

  public String getSelectedText()
  {
    String s = box.getSelectedText();
    return s == null ? "" : s;
  }

  public void selectAll()
  {
    box.selectAll();
  }

  /** 0 left, 1 right, 2 centre. */
  public void setTextAlign(int align)
  {
    this.align = align;
    if (box instanceof JTextField)
      ((JTextField)box).setHorizontalAlignment(Label.swingAlign(align));
  }

  public int getTextAlign()
  {
    return align;
  }

  public void setBorderStyle(int style)
  {
    borderStyle = style;
    ((JComponent)peer.getComponent(0)).setBorder(border(style));
  }

  /** Whether the selection shows while the box does not have the focus. */
  public void setHideSelection(boolean hide)
  {
    hideSelection = hide;
  }

  public void setMultiline(boolean multiline)
  {
    this.multiline = multiline;
    if (multiline && box instanceof JTextField)
    {
      JTextArea area = new JTextArea();
      area.setLineWrap((scrollBars & 1) == 0);
      area.setWrapStyleWord(true);
      use(area);
    }
  }

  public void setPasswordChar(char c)
  {
    if (!(box instanceof JPasswordField))
      use(new JPasswordField());
    ((JPasswordField)box).setEchoChar(c);
  }

  public void setReadOnly(boolean readOnly)
  {
    this.readOnly = readOnly;
    box.setEditable(!readOnly);
  }

  /** 0 none, 1 horizontal, 2 vertical, 3 both; for many lines. */
  public void setScrollBars(int scrollBars)
  {
    this.scrollBars = scrollBars;
    if (box instanceof JTextArea)
      ((JTextArea)box).setLineWrap((scrollBars & 1) == 0);
    if (!(box instanceof JTextField))
      wrap();
  }
}
