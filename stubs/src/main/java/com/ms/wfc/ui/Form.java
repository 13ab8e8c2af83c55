/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a window. Its controls go in
 * its client area at the positions the designer code sets; show opens it as a frame, showDialog
 * as a modal dialog that returns once the form is hidden or disposed.
 */
package com.ms.wfc.ui;

import com.ms.wfc.app.Application;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class Form extends Control
{
  static
  {
    // With key preview on, a form gets the keys pressed in any of its controls first.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e ->
    {
      if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED)
      {
        Form f = of(SwingUtilities.getWindowAncestor(e.getComponent()));
        if (f != null && f.keyPreview)
          f.fire("keyDown", new KeyEvent(windowsKey(e.getKeyCode())));
      }
      return false;
    });
  }

  private Window window = new JFrame();
  private int startPosition = 2;
  private boolean resizable = true, topMost, keyPreview, disposed;
  private Icon icon;
  private MainMenu menu;
  private Button cancelButton;
  private Control activeControl;

  public Form()
  {
    super(panel());
    peer.putClientProperty(Form.class, this);
    dress(window);
    window.setSize(300, 300);
  }

  static Form of(Window w)
  {
    return w instanceof RootPaneContainer
      ? (Form)((JComponent)((RootPaneContainer)w).getContentPane()).getClientProperty(Form.class) : null;
  }

  /** Puts the form's client area, menu and settings into the window. */
  private void dress(Window w)
  {
    RootPaneContainer r = (RootPaneContainer)w;
    r.setContentPane(peer);
    if (w instanceof JFrame)
    {
      ((JFrame)w).setTitle(plain(text));
      ((JFrame)w).setResizable(resizable);
      ((JFrame)w).setJMenuBar(menu == null ? null : menu.bar());
      ((JFrame)w).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    else
    {
      ((JDialog)w).setTitle(plain(text));
      ((JDialog)w).setResizable(resizable);
      ((JDialog)w).setJMenuBar(menu == null ? null : menu.bar());
      ((JDialog)w).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    if (icon != null)
      w.setIconImage(icon.swing.getImage());
    w.setAlwaysOnTop(topMost);
    r.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
      .put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
    r.getRootPane().getActionMap().put("cancel", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (cancelButton != null)
          cancelButton.fire("click", new Event());
      }
    });
    w.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close();
      }

      public void windowActivated(WindowEvent e)
      {
        fire("activate", new Event());
        if (activeControl != null)
          activeControl.focus();
      }
    });
  }

  /** Sizes the window so that its client area has the given size. */
  private void fit(Dimension client)
  {
    peer.setPreferredSize(client);
    window.pack();
    peer.setPreferredSize(null);
  }

  void textChanged()
  {
    if (window instanceof JFrame)
      ((JFrame)window).setTitle(plain(text));
    else
      ((JDialog)window).setTitle(plain(text));
  }

  Rectangle bounds()
  {
    return window.getBounds();
  }

  void setBounds(int x, int y, int width, int height)
  {
    window.setBounds(x, y, width, height);
    window.validate();
  }

  public Point getClientSize()
  {
    return new Point(peer.getWidth(), peer.getHeight());
  }

  public void setClientSize(Point p)
  {
    fit(new Dimension(p.x, p.y));
  }

  /** The size of the designer's font, which these controls' sizes are made for; not scaled. */
  public void setAutoScaleBaseSize(Point p)
  {
  }

  /** Forms here keep their controls within the client area the designer set; no scrolling. */
  public void setAutoScroll(boolean autoScroll)
  {
  }

  public void setIcon(Icon icon)
  {
    this.icon = icon;
    if (icon != null)
      window.setIconImage(icon.swing.getImage());
  }

  public void setMenu(MainMenu menu)
  {
    this.menu = menu;
    Dimension client = peer.getSize();
    if (window instanceof JFrame)
      ((JFrame)window).setJMenuBar(menu.bar());
    else
      ((JDialog)window).setJMenuBar(menu.bar());
    fit(client);
  }

  /** 0 none, 1 fixed single, 2 fixed 3D, 3 fixed dialog, 4 sizable, 5 and 6 tool windows. */
  public void setBorderStyle(int style)
  {
    resizable = style == 4 || style == 6;
    if (window instanceof JFrame)
      ((JFrame)window).setResizable(resizable);
    else
      ((JDialog)window).setResizable(resizable);
  }

  /** Whether the title bar has its system menu and buttons; the title bar here always has them. */
  public void setControlBox(boolean controlBox)
  {
  }

  public void setMaximizeBox(boolean maximizeBox)
  {
  }

  public void setMinimizeBox(boolean minimizeBox)
  {
  }

  public void setShowInTaskbar(boolean showInTaskbar)
  {
  }

  /** 0 where set, 1 centre of the screen, 2 and 3 where the system puts it, 4 centre of the owner. */
  public void setStartPosition(int startPosition)
  {
    this.startPosition = startPosition;
  }

  public void setTopMost(boolean topMost)
  {
    this.topMost = topMost;
    window.setAlwaysOnTop(topMost);
  }

  public void setKeyPreview(boolean keyPreview)
  {
    this.keyPreview = keyPreview;
  }

  public void setCancelButton(Button button)
  {
    cancelButton = button;
  }

  public void setActiveControl(Control control)
  {
    activeControl = control;
    if (window.isActive())
      control.focus();
  }

  public void addOnActivate(EventHandler h)
  {
    on("activate", h);
  }

  /** 0 normal, 1 minimized, 2 maximized. */
  public void setWindowState(int state)
  {
    if (window instanceof Frame)
      ((Frame)window).setExtendedState(state == 1 ? Frame.ICONIFIED : state == 2 ? Frame.MAXIMIZED_BOTH : Frame.NORMAL);
  }

  public int getWindowState()
  {
    if (!(window instanceof Frame))
      return 0;
    int s = ((Frame)window).getExtendedState();
    return (s & Frame.ICONIFIED) != 0 ? 1 : (s & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH ? 2 : 0;
  }

  public boolean getVisible()
  {
    return window.isVisible();
  }

  public void setVisible(boolean visible)
  {
    if (visible)
      show();
    else
      window.setVisible(false);
  }

  public void show()
  {
    if (window instanceof JDialog)
      ((JDialog)window).setModal(false);
    open();
  }

  private void open()
  {
    if (!window.isVisible())
    {
      if (startPosition == 1)
        window.setLocationRelativeTo(null);
      else if (startPosition == 4)
        window.setLocationRelativeTo(window.getOwner());
    }
    window.setVisible(true);
    window.toFront();
  }

  /** Shows the form as a modal dialog; returns when it is hidden or disposed. */
  public void showDialog()
  {
    Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    JDialog dialog = new JDialog(owner == window ? null : owner, JDialog.DEFAULT_MODALITY_TYPE);
    Dimension client = peer.getSize();
    Rectangle r = window.getBounds();
    window.dispose();
    window = dialog;
    dress(dialog);
    fit(client);
    dialog.setLocation(r.x, r.y);
    open();
  }

  public void close()
  {
    dispose();
  }

  public void dispose()
  {
    disposed = true;
    window.dispose();
    Application.formClosed();
  }

  public boolean isDisposed()
  {
    return disposed;
  }

  public void setCursor(Cursor cursor)
  {
    window.setCursor(cursor.awt);
  }
}
