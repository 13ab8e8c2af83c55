/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of the controls.
 * A control keeps one Swing component (its peer), which its parent places at the bounds the
 * designer code sets; a control with a dock value (1 top, 2 bottom, 3 left, 4 right, 5 fill) is
 * laid along a side of its parent instead. The handlers added by addOnX run on the user's clicks,
 * keys, mouse moves and drags, on Swing's event thread.
 */
package com.ms.wfc.ui;

import com.ms.wfc.app.DataObject;
import com.ms.wfc.app.MethodInvoker;
import com.ms.wfc.core.Delegate;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.WFCException;
import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MouseInfo;
import java.awt.Rectangle;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.dnd.DragSource;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class Control
{
  private static int modifiers;

  static
  {
    // The designer sizes are made for the small plain Windows dialog font; windows draw their
    // own title bars, so they look the same with or without a window manager.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
    for (Object key : UIManager.getLookAndFeelDefaults().keySet().toArray())
      if (key.toString().endsWith(".font"))
        UIManager.put(key, new FontUIResource("Dialog", java.awt.Font.PLAIN, 11));
    // Menu items show a check mark or a dot only when checked.
    UIManager.put("CheckBoxMenuItem.checkIcon", new Check(false));
    UIManager.put("RadioButtonMenuItem.checkIcon", new Check(true));
    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
    Toolkit.getDefaultToolkit().addAWTEventListener(e -> modifiers = ((InputEvent)e).getModifiersEx(),
      AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  private static class Check implements javax.swing.Icon
  {
    private final boolean dot;

    Check(boolean dot)
    {
      this.dot = dot;
    }

    public void paintIcon(Component c, java.awt.Graphics g, int x, int y)
    {
      if (!((javax.swing.AbstractButton)c).isSelected())
        return;
      g.setColor(c.getForeground());
      if (dot)
        g.fillOval(x + 2, y + 2, 5, 5);
      else
        g.drawPolyline(new int[] {x + 1, x + 3, x + 8}, new int[] {y + 4, y + 7, y + 1}, 3);
    }

    public int getIconWidth()
    {
      return 9;
    }

    public int getIconHeight()
    {
      return 9;
    }
  }

  /** Sets the look before the first window opens. */
  static void ui()
  {
  }

  final JComponent peer;
  /** The component that takes the user's input: the peer, or the one its scroll pane shows. */
  JComponent view;
  Control parent;
  final ArrayList<Control> controls = new ArrayList<Control>();
  private final HashMap<String, ArrayList<Delegate>> handlers = new HashMap<String, ArrayList<Delegate>>();
  String text = "";
  int dock;
  private int tabIndex;
  boolean visible = true;
  /** Button-like controls fire click on their action, not on a mouse click. */
  boolean clickByAction;
  private ContextMenu contextMenu;
  private boolean allowDrop;
  /** The control that has the focus (see getFocused). */
  private static Control focused;

  Control(JComponent peer)
  {
    this(peer, peer);
  }

  Control(JComponent peer, JComponent view)
  {
    this.peer = peer;
    this.view = view;
    peer.putClientProperty(Control.class, this);
    listen(view);
  }

  /** A container for child controls. */
  static javax.swing.JPanel panel()
  {
    return new javax.swing.JPanel(new DockLayout());
  }

  void listen(JComponent c)
  {
    Input input = new Input();
    c.addMouseListener(input);
    c.addMouseMotionListener(input);
    c.addKeyListener(input);
    c.addFocusListener(input);
  }

  void on(String event, Delegate handler)
  {
    ArrayList<Delegate> list = handlers.get(event);
    if (list == null)
      handlers.put(event, list = new ArrayList<Delegate>());
    list.add(handler);
  }

  void fire(String event, Event e)
  {
    ArrayList<Delegate> list = handlers.get(event);
    if (list != null)
      for (Delegate d : list.toArray(new Delegate[0]))
        d.dynamicInvoke(new Object[] {this, e});
  }

  boolean has(String event)
  {
    return handlers.containsKey(event);
  }

  public void addOnClick(EventHandler h)
  {
    on("click", h);
  }

  public void addOnDoubleClick(EventHandler h)
  {
    on("doubleClick", h);
  }

  public void addOnKeyDown(KeyEventHandler h)
  {
    on("keyDown", h);
  }

  public void addOnMouseUp(MouseEventHandler h)
  {
    on("mouseUp", h);
  }

  public void addOnMouseMove(MouseEventHandler h)
  {
    on("mouseMove", h);
  }

  public void addOnMouseEnter(EventHandler h)
  {
    on("mouseEnter", h);
  }

  public void addOnEnter(EventHandler h)
  {
    on("enter", h);
  }

  public void addOnTextChanged(EventHandler h)
  {
    on("textChanged", h);
  }

  public void addOnResize(EventHandler h)
  {
    if (!has("resize"))
      peer.addComponentListener(new ComponentAdapter()
      {
        public void componentResized(java.awt.event.ComponentEvent e)
        {
          fire("resize", new Event());
        }
      });
    on("resize", h);
  }

  public void addOnDragOver(DragEventHandler h)
  {
    on("dragOver", h);
  }

  public void addOnDragDrop(DragEventHandler h)
  {
    on("dragDrop", h);
  }

  // ---- text

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text == null ? "" : text;
    textChanged();
  }

  /** Shows the new text. */
  void textChanged()
  {
  }

  /** The text without its '&' mnemonic marks ("&&" is a plain '&'). */
  static String plain(String text)
  {
    return text.replaceAll("&(.)", "$1");
  }

  /** The key of the text's mnemonic mark, or 0. */
  static int mnemonic(String text)
  {
    for (int i = text.indexOf('&'); i >= 0 && i < text.length() - 1; i = text.indexOf('&', i + 2))
      if (text.charAt(i + 1) != '&')
        return Character.toUpperCase(text.charAt(i + 1));
    return 0;
  }

  public void setFont(Font font)
  {
    view.setFont(font.awt);
  }

  public Font getFont()
  {
    return new Font(view.getFont());
  }

  // ---- place and size

  Rectangle bounds()
  {
    return peer.getBounds();
  }

  void setBounds(int x, int y, int width, int height)
  {
    peer.setBounds(x, y, width, height);
    peer.revalidate();
    if (peer.getParent() != null)
      peer.getParent().revalidate();
    peer.repaint();
  }

  public void setLocation(Point p)
  {
    Rectangle r = bounds();
    setBounds(p.x, p.y, r.width, r.height);
  }

  public Point getLocation()
  {
    Rectangle r = bounds();
    return new Point(r.x, r.y);
  }

  public void setSize(Point p)
  {
    Rectangle r = bounds();
    setBounds(r.x, r.y, p.x, p.y);
  }

  public void setSize(int width, int height)
  {
    setSize(new Point(width, height));
  }

  public Point getSize()
  {
    Rectangle r = bounds();
    return new Point(r.width, r.height);
  }

  public int getLeft()
  {
    return bounds().x;
  }

  public void setLeft(int x)
  {
    Rectangle r = bounds();
    setBounds(x, r.y, r.width, r.height);
  }

  public int getTop()
  {
    return bounds().y;
  }

  public void setTop(int y)
  {
    Rectangle r = bounds();
    setBounds(r.x, y, r.width, r.height);
  }

  public int getWidth()
  {
    return bounds().width;
  }

  public void setWidth(int width)
  {
    Rectangle r = bounds();
    setBounds(r.x, r.y, width, r.height);
  }

  public int getHeight()
  {
    return bounds().height;
  }

  public void setHeight(int height)
  {
    Rectangle r = bounds();
    setBounds(r.x, r.y, r.width, height);
  }

  /** The size of the inside, without borders and scroll bars. */
  public Point getClientSize()
  {
    if (peer instanceof JScrollPane)
    {
      Dimension d = ((JScrollPane)peer).getViewport().getExtentSize();
      return new Point(d.width, d.height);
    }
    Insets i = peer.getInsets();
    return new Point(peer.getWidth() - i.left - i.right, peer.getHeight() - i.top - i.bottom);
  }

  public void setClientSize(Point p)
  {
    Point c = getClientSize();
    Rectangle r = bounds();
    setBounds(r.x, r.y, r.width + p.x - c.x, r.height + p.y - c.y);
  }

  /** Screen coordinates to this control's. */
  public Point pointToClient(Point p)
  {
    java.awt.Point a = new java.awt.Point(p.x, p.y);
    SwingUtilities.convertPointFromScreen(a, view);
    return new Point(a.x, a.y);
  }

  public void setDock(int dock)
  {
    this.dock = dock;
    if (peer.getParent() != null)
      peer.getParent().revalidate();
  }

  // ---- state

  public void setEnabled(boolean enabled)
  {
    peer.setEnabled(enabled);
    view.setEnabled(enabled);
  }

  public boolean getEnabled()
  {
    return peer.isEnabled();
  }

  public void setVisible(boolean visible)
  {
    this.visible = visible;
    peer.setVisible(visible);
    if (peer.getParent() != null)
      peer.getParent().revalidate();
  }

  public boolean getVisible()
  {
    return visible;
  }

  public void show()
  {
    setVisible(true);
  }

  public void hide()
  {
    setVisible(false);
  }

  public void focus()
  {
    focused = this;
    view.requestFocusInWindow();
  }

  /**
   * As in Windows, a control has the focus from the moment the mouse is pressed on it (Swing moves
   * it later, after the click handlers ran), and keeps it while a menu it opened is up.
   */
  public boolean getFocused()
  {
    return focused == this;
  }

  public void setTabIndex(int tabIndex)
  {
    this.tabIndex = tabIndex;
  }

  public int getTabIndex()
  {
    return tabIndex;
  }

  public void setTabStop(boolean tabStop)
  {
    view.setFocusable(tabStop);
  }

  public void setCursor(Cursor cursor)
  {
    peer.setCursor(cursor.awt);
    view.setCursor(cursor.awt);
  }

  public void setBackColor(Color color)
  {
    view.setBackground(color.awt);
    view.setOpaque(true);
  }

  public void setForeColor(Color color)
  {
    view.setForeground(color.awt);
  }

  public Color getForeColor()
  {
    return new Color(view.getForeground());
  }

  public void setContextMenu(ContextMenu menu)
  {
    contextMenu = menu;
  }

  // ---- child controls

  public void setNewControls(Control[] list)
  {
    for (Control c : controls.toArray(new Control[0]))
      remove(c);
    for (Control c : list)
      add(c);
  }

  void add(Control c)
  {
    if (c.parent != null)
      c.parent.remove(c);
    c.parent = this;
    controls.add(c);
    peer.add(c.peer);
    peer.revalidate();
    peer.repaint();
  }

  void remove(Control c)
  {
    controls.remove(c);
    c.parent = null;
    peer.remove(c.peer);
    peer.revalidate();
    peer.repaint();
  }

  public Control[] getControls()
  {
    return controls.toArray(new Control[0]);
  }

  public int getControlIndex()
  {
    return parent == null ? -1 : parent.controls.indexOf(this);
  }

  public Control getParent()
  {
    return parent;
  }

  public void setParent(Control parent)
  {
    parent.add(this);
  }

  public void bringToFront()
  {
    if (parent != null)
    {
      parent.controls.remove(this);
      parent.controls.add(0, this);
      parent.peer.setComponentZOrder(peer, 0);
      parent.peer.repaint();
    }
  }

  // ---- threads

  /** Runs the method on the UI thread and waits for it. */
  public void invoke(MethodInvoker method)
  {
    if (EventQueue.isDispatchThread())
      method.invoke();
    else
    {
      try
      {
        EventQueue.invokeAndWait(method::invoke);
      }
      catch (Exception e)
      {
        throw new WFCException(e.toString());
      }
    }
  }

  public void invokeAsync(MethodInvoker method)
  {
    EventQueue.invokeLater(method::invoke);
  }

  // ---- keys and mouse

  /** The shift (0x10000), control (0x20000) and alt (0x40000) keys held. */
  public static int getModifierKeys()
  {
    return ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0 ? 0x10000 : 0)
      | ((modifiers & InputEvent.CTRL_DOWN_MASK) != 0 ? 0x20000 : 0)
      | ((modifiers & InputEvent.ALT_DOWN_MASK) != 0 ? 0x40000 : 0);
  }

  /** The left (0x100000), right (0x200000) and middle (0x400000) mouse buttons held. */
  public static int getMouseButtons()
  {
    return ((modifiers & InputEvent.BUTTON1_DOWN_MASK) != 0 ? 0x100000 : 0)
      | ((modifiers & InputEvent.BUTTON3_DOWN_MASK) != 0 ? 0x200000 : 0)
      | ((modifiers & InputEvent.BUTTON2_DOWN_MASK) != 0 ? 0x400000 : 0);
  }

  /** The mouse position on the screen. */
  public static Point getMousePosition()
  {
    java.awt.Point p = MouseInfo.getPointerInfo().getLocation();
    return new Point(p.x, p.y);
  }

  /** A Java key code as the Windows virtual-key code; they differ for a few keys. */
  static int windowsKey(int key)
  {
    switch (key)
    {
      case java.awt.event.KeyEvent.VK_ENTER: return 13;
      case java.awt.event.KeyEvent.VK_DELETE: return 46;
      case java.awt.event.KeyEvent.VK_INSERT: return 45;
      default: return key;
    }
  }

  static int javaKey(int key)
  {
    switch (key)
    {
      case 13: return java.awt.event.KeyEvent.VK_ENTER;
      case 46: return java.awt.event.KeyEvent.VK_DELETE;
      case 45: return java.awt.event.KeyEvent.VK_INSERT;
      default: return key;
    }
  }

  private class Input extends MouseAdapter implements KeyListener, FocusListener
  {
    public void mouseClicked(java.awt.event.MouseEvent e)
    {
      if (clickByAction)
        return;
      fire("click", new Event());
      if (e.getClickCount() == 2)
        fire("doubleClick", new Event());
    }

    public void mousePressed(java.awt.event.MouseEvent e)
    {
      if (view.isFocusable())
        focused = Control.this;
      popup(e);
    }

    public void mouseReleased(java.awt.event.MouseEvent e)
    {
      popup(e);
      fire("mouseUp", new MouseEvent());
    }

    private void popup(java.awt.event.MouseEvent e)
    {
      if (e.isPopupTrigger() && contextMenu != null)
        contextMenu.show(e.getComponent(), e.getX(), e.getY());
    }

    public void mouseMoved(java.awt.event.MouseEvent e)
    {
      if (!Drag.active)
        fire("mouseMove", new MouseEvent());
    }

    public void mouseDragged(java.awt.event.MouseEvent e)
    {
      mouseMoved(e);
    }

    public void mouseEntered(java.awt.event.MouseEvent e)
    {
      fire("mouseEnter", new Event());
    }

    public void keyPressed(java.awt.event.KeyEvent e)
    {
      fire("keyDown", new KeyEvent(windowsKey(e.getKeyCode())));
    }

    public void keyReleased(java.awt.event.KeyEvent e)
    {
    }

    public void keyTyped(java.awt.event.KeyEvent e)
    {
    }

    public void focusGained(FocusEvent e)
    {
      focused = Control.this;
      fire("enter", new Event());
    }

    public void focusLost(FocusEvent e)
    {
    }
  }

  // ---- drag and drop, within this program

  public void setAllowDrop(boolean allowDrop)
  {
    this.allowDrop = allowDrop;
  }

  /**
   * Drags the data with the mouse until its button is let go: the control under the mouse that
   * accepts drops gets dragOver on each move and, if it chose copy or move, dragDrop on the
   * release. Returns the effect of the drop, 0 if none was made.
   */
  public int doDragDrop(DataObject data, int allowedEffects)
  {
    return new Drag(data).run();
  }

  private static class Drag implements AWTEventListener
  {
    static boolean active;
    private final DataObject data;
    private final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    private Control target;
    private DragEvent last;
    private int result;

    Drag(DataObject data)
    {
      this.data = data;
    }

    int run()
    {
      if (active)
        return 0;
      active = true;
      Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.MOUSE_EVENT_MASK
        | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
      loop.enter();
      Toolkit.getDefaultToolkit().removeAWTEventListener(this);
      active = false;
      return result;
    }

    public void eventDispatched(AWTEvent e)
    {
      if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED
          && ((java.awt.event.KeyEvent)e).getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE)
        loop.exit();
      if (!(e instanceof java.awt.event.MouseEvent))
        return;
      java.awt.event.MouseEvent m = (java.awt.event.MouseEvent)e;
      java.awt.Point p = m.getLocationOnScreen();
      if (m.getID() == java.awt.event.MouseEvent.MOUSE_DRAGGED || m.getID() == java.awt.event.MouseEvent.MOUSE_MOVED)
      {
        target = at(p);
        last = null;
        if (target != null)
        {
          last = new DragEvent(data, p.x, p.y);
          target.fire("dragOver", last);
        }
        ((Component)m.getSource()).setCursor(last != null && (last.effect & 3) != 0
          ? ((last.effect & 2) != 0 ? DragSource.DefaultMoveDrop : DragSource.DefaultCopyDrop)
          : DragSource.DefaultMoveNoDrop);
      }
      else if (m.getID() == java.awt.event.MouseEvent.MOUSE_RELEASED)
      {
        ((Component)m.getSource()).setCursor(null);
        if (target != null && last != null && (last.effect & 3) != 0)
        {
          DragEvent drop = new DragEvent(data, p.x, p.y);
          drop.effect = last.effect;
          target.fire("dragDrop", drop);
          result = drop.effect;
        }
        loop.exit();
      }
    }

    /** The control at the screen point that accepts drops. */
    private static Control at(java.awt.Point p)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w.getBounds().contains(p))
        {
          java.awt.Point q = new java.awt.Point(p);
          SwingUtilities.convertPointFromScreen(q, w);
          for (Component c = SwingUtilities.getDeepestComponentAt(w, q.x, q.y); c != null; c = c.getParent())
            if (c instanceof JComponent)
            {
              Object o = ((JComponent)c).getClientProperty(Control.class);
              if (o != null && ((Control)o).allowDrop)
                return (Control)o;
            }
        }
      return null;
    }
  }

  /**
   * Places the docked children of a control along its sides, in the order the forms' designer
   * code assumes: the top and bottom ones first, then the left and right ones, then the one that
   * fills the rest; within each, the last in the list of controls first. The other children stay
   * where they were put.
   */
  static class DockLayout implements LayoutManager
  {
    public void layoutContainer(java.awt.Container parent)
    {
      Control owner = (Control)((JComponent)parent).getClientProperty(Control.class);
      if (owner == null)
        return;
      Insets in = parent.getInsets();
      Rectangle r = new Rectangle(in.left, in.top, parent.getWidth() - in.left - in.right,
                                  parent.getHeight() - in.top - in.bottom);
      for (int pass = 0; pass < 3; pass++)
        for (int i = owner.controls.size() - 1; i >= 0; i--)
        {
          Control c = owner.controls.get(i);
          int d = c.dock;
          if (!c.visible || pass != (d == 1 || d == 2 ? 0 : d == 3 || d == 4 ? 1 : d == 5 ? 2 : -1))
            continue;
          int w = c.peer.getWidth(), h = c.peer.getHeight();
          switch (d)
          {
            case 1: c.peer.setBounds(r.x, r.y, r.width, h); r.y += h; r.height -= h; break;
            case 2: c.peer.setBounds(r.x, r.y + r.height - h, r.width, h); r.height -= h; break;
            case 3: c.peer.setBounds(r.x, r.y, w, r.height); r.x += w; r.width -= w; break;
            case 4: c.peer.setBounds(r.x + r.width - w, r.y, w, r.height); r.width -= w; break;
            default: c.peer.setBounds(r);
          }
        }
    }

    public Dimension preferredLayoutSize(java.awt.Container parent)
    {
      if (parent.getWidth() > 0 || parent.getHeight() > 0)
        return parent.getSize();
      Rectangle all = new Rectangle();
      for (Component c : parent.getComponents())
        all = all.union(c.getBounds());
      return new Dimension(all.x + all.width, all.y + all.height);
    }

    public Dimension minimumLayoutSize(java.awt.Container parent)
    {
      return new Dimension();
    }

    public void addLayoutComponent(String name, Component c)
    {
    }

    public void removeLayoutComponent(Component c)
    {
    }
  }
}
