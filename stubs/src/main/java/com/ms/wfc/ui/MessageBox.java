/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a modal message box. The style
 * adds a set of buttons (0 OK, 1 OK Cancel, 2 Abort Retry Ignore, 3 Yes No Cancel, 4 Yes No,
 * 5 Retry Cancel) and an icon (0x10 error, 0x20 question, 0x30 warning, 0x40 information); show
 * answers the button pressed: 1 OK, 2 Cancel, 3 Abort, 4 Retry, 5 Ignore, 6 Yes, 7 No. Closing
 * the box answers its last button.
 */
package com.ms.wfc.ui;

import java.awt.KeyboardFocusManager;
import javax.swing.JOptionPane;

public class MessageBox
{
  public static final int OK = 0;
  public static final int YESNO = 4;
  public static final int ICONERROR = 0x10;
  public static final int ICONQUESTION = 0x20;
  public static final int ICONEXCLAMATION = 0x30;
  public static final int ICONINFORMATION = 0x40;

  private static final String[][] BUTTONS = {{"OK"}, {"OK", "Cancel"}, {"Abort", "Retry", "Ignore"},
    {"Yes", "No", "Cancel"}, {"Yes", "No"}, {"Retry", "Cancel"}};
  private static final int[][] ANSWERS = {{1}, {1, 2}, {3, 4, 5}, {6, 7, 2}, {6, 7}, {4, 2}};

  public static int show(String text, String caption, int style)
  {
    Control.ui();
    int set = Math.min(style & 0xF, 5);
    int icon = style & 0xF0;
    int type = icon == ICONERROR ? JOptionPane.ERROR_MESSAGE : icon == ICONQUESTION ? JOptionPane.QUESTION_MESSAGE
      : icon == ICONEXCLAMATION ? JOptionPane.WARNING_MESSAGE : icon == ICONINFORMATION ? JOptionPane.INFORMATION_MESSAGE
      : JOptionPane.PLAIN_MESSAGE;
    int i = JOptionPane.showOptionDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
      text, caption, JOptionPane.DEFAULT_OPTION, type, null, BUTTONS[set], BUTTONS[set][0]);
    int[] answers = ANSWERS[set];
    return answers[i < 0 ? answers.length - 1 : i];
  }
}
