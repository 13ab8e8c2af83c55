/*
 * Shows an AWT message dialog with a word-wrapped message, an optional icon on the left and
 * optional OK and Cancel buttons, and reports which one closed it. Every static showMessage
 * overload ends in the seven-argument one, which builds the dialog on a new owner Frame, centres
 * it on screen and shows it. The constructor calls initialize, which adds the icon panel first so
 * that formatMessage can wrap lines in the width left beside it. It then adds the buttons and
 * moves the contents into a ScrollPane if they are too large. The event handler stores OK, CANCEL
 * or CLOSED in returnVal before disposing the dialog.
 */
package com.ibm.mqeplus.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;
import java.util.Vector;

public class MessageDialog extends Dialog {
  public static final int CLOSED = 3;
  public static final int CANCEL = 2;
  public static final int OK = 1;
  /**
   * Stays 0 until a button, or an allowed window close, sets it.
   */
  private int returnVal = 0;
  private boolean showOK = true;
  /**
   * When false, the window's close control is ignored and only a button can end the dialog.
   */
  private boolean allowclose = false;
  private Panel buttonPanel = new Panel(new GridLayout());
  /**
   * Half the screen size caps both the wrapped label width and the scroll pane size; for a
   * 1024x768 screen these are 512 and 384.
   */
  private int maxWidth = (Toolkit.getDefaultToolkit().getScreenSize()).width / 2;
  private int maxHeight = (Toolkit.getDefaultToolkit().getScreenSize()).height / 2;
  private Button cancelButton = new Button("Cancel");
  private Panel contentsPane = new Panel(new GridLayout(0, 1));
  private ScrollPane scroll;
  private TextArea message = new TextArea();
  private String messageString;
  private String imageFile = new String();
  public static final int NONMODAL = 0;
  private Button oKbutton = new Button("    OK    ");
  private boolean showCANCEL = true;
  private int iconWidth = 0;
  private int noOfLines;
  private String iconFile;
  
  /**
   * One instance listens to both buttons and to the dialog window, so it tells events apart by
   * their source.
   */
  class MessageEventHandler implements ActionListener, WindowListener {
  
    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == cancelButton) {
        returnVal = CANCEL;
        dispose();
      }
      if (e.getSource() == oKbutton) {
        returnVal = OK;
        dispose();
      }
    }
  
    public void windowActivated(WindowEvent e) {
    }
  
    public void windowClosed(WindowEvent e) {
    }
  
    /**
     * Closes the dialog if closing is allowed.
     */
    public void windowClosing(WindowEvent e) {
      if (e.getSource() == MessageDialog.this) {
        if (allowclose) {
          returnVal = CLOSED;
          dispose();
        }
      }
    }
  
    public void windowDeactivated(WindowEvent e) {
    }
  
    public void windowDeiconified(WindowEvent e) {
    }
  
    public void windowIconified(WindowEvent e) {
    }
  
    public void windowOpened(WindowEvent e) {
    }
  }
  
  private MessageDialog(Frame frame, String title, String message, boolean showOK, boolean showCANCEL, boolean allowclose, boolean modal) {

    this(frame, title, message, showOK, showCANCEL, allowclose, modal, "");
  }
  
  private MessageDialog(Frame frame, String title, String message, boolean showOK, boolean showCANCEL, boolean allowclose, boolean modal, String imageFile) {

    super(frame, title, modal);
    messageString = message;
    this.message.setText(messageString);
    this.showOK = showOK;
    this.showCANCEL = showCANCEL;
    this.allowclose = allowclose;
    // Must run before initialize, because addIconPanel reads iconFile.
    setIconFile(imageFile);
    initialize();
  }
    
  /**
   * Packs first so contentsPane has a real height, which sizes the ImagePanel; with no file it
   * adds an empty Panel, and after a pack returns its width for formatMessage to subtract.
   */
  public int addIconPanel() {
    if (new File(iconFile ).exists()) {
      pack();
      Dimension paneSize = contentsPane.getSize();
      Component icon = new ImagePanel(iconFile, paneSize.height);
      add(icon, BorderLayout.WEST);
      pack();
      return icon.getWidth();
      
    } else {
      Component icon = new Panel();
      add(icon, BorderLayout.WEST);
      pack();
      
      return icon.getWidth();
      
    }
  }

  /**
   * Splits each message line into labels no wider than the space left beside the icon.
   */
  private void formatMessage() {
    Label label;
    Container contents = new Panel(new GridLayout(0, 1));
    int splitPos = 0;
    String add = "";
    Vector labels = new Vector();
    // Blank lines disappear, because the tokenizer skips consecutive newlines and the delimiters
    // are not returned.
    StringTokenizer tokenizer = new StringTokenizer(messageString, "\n", false);
    while (tokenizer.hasMoreTokens()) {
      String line = tokenizer.nextToken().trim();
    
      while (line.length() != 0) {
        // A label has no width until it is laid out, so each candidate is added to a temporary
        // panel and the dialog is packed before measuring.
        label = new Label(line, Label.LEFT);
        contents.add(label);
        add(contents, BorderLayout.CENTER);
        pack();
      
        // Moves the last space-separated word onto the front of the remainder until the label
        // fits; for example, if "aa bb cc" is too wide, the label becomes "aa bb" and " cc" is
        // carried over.
        while (label.getWidth() > (maxWidth - iconWidth)) {
        
          contents.remove(label);
          remove(contents);
          line = line.trim();
          splitPos = line.lastIndexOf(" ");
          // With no space left, a single word is kept even if it is still too wide.
          if (splitPos == -1) {
            break;
          }
          add = line.substring(splitPos).concat(add);
          line = line.substring(0, splitPos);
          label = new Label(line, Label.LEFT);
          contents.add(label);
          add(contents, BorderLayout.CENTER);
          pack();
        }
        labels.addElement(label);
        // The carried-over words become the next line, so one long line produces several labels.
        line = add.trim();
        add = "";
        // Each label leaves the temporary panel before it is added to contentsPane, since an AWT
        // component can have only one parent.
        contents.remove(label);
        remove(contents);
      }
    }
    for (int i = 0; i < labels.size(); i++) {
      contentsPane.add((Label)labels.elementAt(i));
    }
    remove(contents);
    add(contentsPane, BorderLayout.CENTER);
  }
  
  /**
   * Captures printStackTrace output as a string so reportError can show it in the dialog.
   */
  public static String getStackTrace(Exception e) {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }
  
  private void initialize() {
    setName("MessageDialog");
    setBackground(Color.lightGray);
    BorderLayout bl = new BorderLayout();
    bl.setHgap(10);
    bl.setVgap(5);
    setLayout(bl);
    add(new Panel(), BorderLayout.NORTH);
    // adds an empty panel when there is no icon file
    iconWidth = addIconPanel();
    // Depends on iconWidth, so it must follow addIconPanel.
    formatMessage();
    setResizable(false);
    
    cancelButton.setName("CancelButton");
    buttonPanel.setName("ButtonPanel");
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    buttonPanel.setBackground(Color.lightGray);
    if (showOK == true) {
      buttonPanel.add(oKbutton, oKbutton.getName());
    }
    if (showCANCEL == true) {
      buttonPanel.add(cancelButton, cancelButton.getName());
    }
    contentsPane.setName("ContentsPane");
    contentsPane.setBackground(Color.lightGray);
    
    add(contentsPane, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    MessageEventHandler mHandler = new MessageEventHandler();
    
    addWindowListener(mHandler);
    cancelButton.addActionListener(mHandler);
    oKbutton.setName("OKbutton");
    oKbutton.addActionListener(mHandler);
    message.setBackground(Color.lightGray);
    
    // Packing here gives real sizes to compare with the half-screen limits.
    pack();
    Dimension paneSize = contentsPane.getSize();
    Dimension dialogSize = getSize();
    // If either dimension is too large, the capped size becomes the scroll pane's size; for
    // example, a pane 500 high against a limit of 384 gives scrollHeight 384.
    if ((paneSize.height > maxHeight) || (paneSize.width > maxWidth + iconWidth)) {
    
      int scrollWidth = dialogSize.width;
      int scrollHeight = dialogSize.height;
      if (dialogSize.width > (maxWidth + iconWidth)) {
        dialogSize = getSize();
        contentsPane.setSize(maxWidth, dialogSize.height);
        scrollWidth = maxWidth;

      }
      if (dialogSize.height > maxHeight) {
        dialogSize = getSize();
        contentsPane.setSize(dialogSize.width, maxHeight);
        scrollHeight = maxHeight;
      }
      scroll = new ScrollPane();
      scroll.setSize(scrollWidth, scrollHeight);
      scroll.add(contentsPane);
      scroll.setBackground(Color.lightGray);
      add(scroll, BorderLayout.CENTER);
      pack();
    }
  }
  
  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(String[] args) {
    // Demo that shows a message with an icon and passes the returned code to
    // MQeAssistant._comment.
    MQeAssistant._comment(""+showMessage("A Message", "You\n have \nnot\n seleted \na \npostcard \nfrom\n th\ne l\nog \nlis\nt t\no d\nele\nte.\n Se\nlec\nt t\nhe \npost\ncar\nd y\nou want to delete and try again", true, true, true, false, "1Steps.gif"));
  }
  
  public static boolean reportError(Exception e, String title, String location, String detail) {
    
    return reportError(e, title, location, detail, "");
	
  }
  
  public static boolean reportError(Exception e, String title, String location, String detail, String imageFile) {
    // Modal, with OK and Cancel buttons but no window close, so the result is true only when OK is
    // pressed.
    int k = showMessage(title, "Exception in " + location + "\n" + detail + "\n" + e.getMessage() + "\n" + getStackTrace(e), true, true, false, true, imageFile);
    return k == OK;
  }

  public void setIconFile(String file) {
    iconFile = file;
  }
  
  public static int showMessage(String message) {
    return showMessage("Message", message, true, false, false);
  }
  
  public static int showMessage(String title, String message) {
    return showMessage(title, message, true, false, false);
  }
  
  public static int showMessage(String title, String message, boolean showOK, boolean showCANCEL, boolean allowclose) {
    return showMessage(title, message, showOK, showCANCEL, allowclose, true);
  }
  
  public static int showMessage(String title, String message, boolean showOK, boolean showCANCEL, boolean allowclose, boolean modal) {
    return showMessage(title, message, showOK, showCANCEL, allowclose, modal, "");
  }
  public static int showMessage(String title, String message, boolean showOK, boolean showCANCEL, boolean allowclose, boolean modal, String imageFile) {
    // With no buttons, the close control is the only way out, so it is forced on.
    if (showOK == false && showCANCEL == false) {
      allowclose = true;
  
    }
    // A new hidden owner per dialog, disposed once the dialog closes so that it does not stay
    // open.
    final Frame owner = new Frame();
    MessageDialog dialog = new MessageDialog(owner, title, message, showOK, showCANCEL, allowclose, modal, imageFile);
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        owner.dispose();
      }
    });
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dialogSize = dialog.getSize();
    // Centres the dialog; for a 1024-wide screen and a 300-wide dialog, x is 362.
    dialog.setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);
    dialog.show();
    // Only a modal dialog's show waits for the user, so only then does this reflect the button
    // chosen.
    return dialog.returnVal;
  }
}
