/*
 * Stand-in for the SmartGuide task-guide host (package sguide), which no registry serves.
 * A window that runs a guide script (.sgs) of panels, one at a time, with Back, Next and Cancel.
 *
 * The script, one statement a line (# starts a comment line):
 *   title <text>                   the window's title
 *   set <var> <value>              a variable's first value
 *   panel <name>                   starts a panel; the first panel is shown first
 *   value <var> <class> <args>     on entering the panel: the step's result goes into <var>
 *   text <html>                    the panel's text (lines join)
 *   field <var> <label>            a text field for <var>
 *   choose <var> <a|b|c>           <var> takes one of the options
 *   select <var> <a|b|c>           the options chosen go into <var>0, <var>1, ...
 *   button <panel> <label>         a button that goes to <panel>
 *   exit <class> <args>            on Next: the step's result, when it names a panel, is the next one
 *   next <panel>                   the next panel otherwise; a panel without one ends the guide
 * $(var) puts a variable in; in a step's arguments an empty one is put in as [empty].
 * A step is a class with a no-argument constructor that implements SmartGuideExit.
 */
package sguide;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class SmartGuideFrame extends Frame implements ActionListener
{
  private XVariableSet vars = new XVariableSet();
  private Hashtable panels = new Hashtable();        // panel name -> Vector of its statements
  private String firstPanel;
  private String currentPanel;
  private Vector history = new Vector();
  private Vector inputs = new Vector();              // {variable, component} of the panel shown

  private JEditorPane text = new JEditorPane("text/html", "");
  private Panel controls = new Panel(new GridLayout(0, 2));
  private Button back = new Button("< Back");
  private Button next = new Button("Next >");
  private Button cancel = new Button("Cancel");

  public SmartGuideFrame(String[] args)
  {
    this(args[0]);
  }

  public SmartGuideFrame(String scriptFile)
  {
    try
    {
      readScript(scriptFile);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException("cannot read guide " + scriptFile + ": " + e);
    }
    text.setEditable(false);
    setLayout(new BorderLayout());
    add(new JScrollPane(text), BorderLayout.CENTER);
    Panel south = new Panel(new BorderLayout());
    south.add(controls, BorderLayout.CENTER);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(back);
    buttons.add(next);
    buttons.add(cancel);
    south.add(buttons, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);
    back.addActionListener(this);
    next.addActionListener(this);
    cancel.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    setSize(640, 480);
  }

  private void readScript(String scriptFile) throws IOException
  {
    BufferedReader in = new BufferedReader(new FileReader(scriptFile));
    Vector statements = null;
    String line;
    while ((line = in.readLine()) != null)
    {
      String[] s = split(line.trim(), 2);
      if (s[0].length() == 0 || s[0].startsWith("#"))
        continue;
      if (s[0].equals("title"))
        setTitle(s[1]);
      else if (s[0].equals("set"))
        vars.lookup(split(s[1], 2)[0]).setValue(split(s[1], 2)[1]);
      else if (s[0].equals("panel"))
      {
        statements = new Vector();
        panels.put(s[1], statements);
        if (firstPanel == null)
          firstPanel = s[1];
      }
      else if (statements == null)
        throw new IOException("'" + line + "' comes before the first panel");
      else
        statements.addElement(s);
    }
    in.close();
    if (firstPanel == null)
      throw new IOException("no panel");
  }

  /** @return the first n-1 words of the line and the rest of it */
  private static String[] split(String line, int n)
  {
    String[] s = new String[n];
    for (int i = 0; i < n - 1; i++)
    {
      int space = line.indexOf(' ');
      s[i] = (space < 0) ? line : line.substring(0, space);
      line = (space < 0) ? "" : line.substring(space + 1).trim();
    }
    s[n - 1] = line;
    return s;
  }

  /** Shows the first panel. */
  public void start()
  {
    changeCurrentPanel(firstPanel);
  }

  public void changeCurrentPanel(String name)
  {
    if (!panels.containsKey(name))
    {
      System.err.println("SmartGuideFrame: there is no panel " + name);
      return;
    }
    if (currentPanel != null)
      history.addElement(currentPanel);
    currentPanel = name;
    Vector statements = (Vector) panels.get(name);
    String html = "";
    controls.removeAll();
    inputs.removeAllElements();
    for (int i = 0; i < statements.size(); i++)
    {
      String[] s = (String[]) statements.elementAt(i);
      String[] a = split(s[1], 2);
      if (s[0].equals("value"))
      {
        String[] step = split(a[1], 2);
        String result = runStep(step[0], step[1]);
        if (result != null)
          vars.lookup(a[0]).setValue(result);
      }
      else if (s[0].equals("text"))
        html += vars.substitute(s[1], "") + "\n";
      else if (s[0].equals("field"))
        addInput(a[0], a[1], new TextField(vars.substitute("$(" + a[0] + ")", ""), 30));
      else if (s[0].equals("choose") || s[0].equals("select"))
      {
        List list = new List(4, s[0].equals("select"));
        StringTokenizer options = new StringTokenizer(vars.substitute(a[1], ""), "|");
        while (options.hasMoreTokens())
          list.add(options.nextToken());
        addInput(a[0], "", list);
      }
      else if (s[0].equals("button"))
      {
        Button b = new Button(a[1]);
        b.setActionCommand(a[0]);
        b.addActionListener(this);
        controls.add(b);
        controls.add(new Label(""));
      }
    }
    text.setText(html);
    text.setCaretPosition(0);
    back.setEnabled(history.size() > 0);
    next.setLabel(statement("next") == null && statement("exit") == null ? "Finish" : "Next >");
    validate();
  }

  private void addInput(String variable, String label, Component c)
  {
    controls.add(new Label(label));
    controls.add(c);
    inputs.addElement(new Object[] {variable, c});
  }

  private String statement(String keyword)
  {
    Vector statements = (Vector) panels.get(currentPanel);
    for (int i = 0; i < statements.size(); i++)
      if (((String[]) statements.elementAt(i))[0].equals(keyword))
        return ((String[]) statements.elementAt(i))[1];
    return null;
  }

  /** Puts what was entered on the panel into its variables. */
  private void storeInputs()
  {
    for (int i = 0; i < inputs.size(); i++)
    {
      String variable = (String) ((Object[]) inputs.elementAt(i))[0];
      Component c = (Component) ((Object[]) inputs.elementAt(i))[1];
      if (c instanceof TextField)
        vars.lookup(variable).setValue(((TextField) c).getText());
      else if (((List) c).isMultipleMode())
      {
        for (int n = 0; vars.variableExists(variable + n); n++)
          vars.remove(variable + n);
        String[] chosen = ((List) c).getSelectedItems();
        for (int n = 0; n < chosen.length; n++)
          vars.lookup(variable + n).setValue(chosen[n]);
      }
      else
        vars.lookup(variable).setValue(((List) c).getSelectedItem());
    }
  }

  /** Runs a step: @return its result, or null when it failed. */
  private String runStep(String className, String args)
  {
    String in = vars.substitute(args, "[empty]");
    Hashtable table = new Hashtable();
    String name = null;
    StringTokenizer words = new StringTokenizer(in, " ");
    while (words.hasMoreTokens())
    {
      String word = words.nextToken();
      if (word.startsWith("-"))
        table.put(name = word.substring(1), "true");
      else if (name != null)
        table.put(name, table.get(name).equals("true") ? word : table.get(name) + " " + word);
    }
    try
    {
      SmartGuideExit step = (SmartGuideExit) Class.forName(className).getDeclaredConstructor().newInstance();
      return step.go(vars, table, in);
    }
    catch (Exception e)
    {
      System.err.println("SmartGuideFrame: step " + className + " failed: " + e);
      e.printStackTrace();
      return null;
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    storeInputs();
    if (e.getSource() == cancel)
      dispose();
    else if (e.getSource() == back)
    {
      String previous = (String) history.lastElement();
      history.removeElementAt(history.size() - 1);
      currentPanel = null;
      changeCurrentPanel(previous);
    }
    else if (e.getSource() == next)
      leavePanel();
    else
      changeCurrentPanel(vars.substitute(e.getActionCommand(), ""));
  }

  /** Runs the panel's exits; the first result that names a panel is the next one. */
  private void leavePanel()
  {
    Vector statements = (Vector) panels.get(currentPanel);
    for (int i = 0; i < statements.size(); i++)
    {
      String[] s = (String[]) statements.elementAt(i);
      if (s[0].equals("exit"))
      {
        String[] step = split(s[1], 2);
        String result = runStep(step[0], step[1]);
        if (result == null)
          return;
        if (panels.containsKey(result))
        {
          changeCurrentPanel(result);
          return;
        }
      }
    }
    String following = statement("next");
    if (following == null)
      dispose();
    else
      changeCurrentPanel(vars.substitute(following, ""));
  }
}
